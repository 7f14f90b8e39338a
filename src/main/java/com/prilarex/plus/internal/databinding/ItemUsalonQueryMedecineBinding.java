/*
 * Binds a medicine query row whose children are typed as image views, text views and one
 * ExpandableTextView. bind looks up each id under the root in turn and leaves its labelled block
 * at the first null, so the final step can name that id in a NullPointerException. The two inflate
 * overloads inflate the layout detached, optionally add it to parent, and end in bind. The
 * RelativeLayout root is stored privately for getRoot and publicly as rlItemView.
 */
package com.prilarex.plus.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.ExpandableTextView;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class ItemUsalonQueryMedecineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView rivMaterialIcon;

  @NonNull
  public final RelativeLayout rlItemView;

  @NonNull
  public final MyAppCompatTextView tvCheckItem;

  @NonNull
  public final MyAppCompatTextView tvDateTime;

  @NonNull
  public final MyAppCompatTextView tvLiquidName;

  /**
   * This is the only field of the expandable type; bind's assignment fixes that type, so a view of
   * another class under this id fails with ClassCastException.
   */
  @NonNull
  public final ExpandableTextView tvMaterialExplain;

  @NonNull
  public final MyAppCompatTextView tvMaterialName;

  @NonNull
  public final MyAppCompatTextView tvSelectModel;

  @NonNull
  public final MyAppCompatTextView tvSetCurrService;

  @NonNull
  public final MyAppCompatTextView tvStatusStr;

  /**
   * Private, so only bind creates instances, after its null checks; most parameters share
   * MyAppCompatTextView, so the argument order in bind must match this list exactly.
   */
  private ItemUsalonQueryMedecineBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView rivMaterialIcon, @NonNull RelativeLayout rlItemView,
      @NonNull MyAppCompatTextView tvCheckItem, @NonNull MyAppCompatTextView tvDateTime,
      @NonNull MyAppCompatTextView tvLiquidName, @NonNull ExpandableTextView tvMaterialExplain,
      @NonNull MyAppCompatTextView tvMaterialName, @NonNull MyAppCompatTextView tvSelectModel,
      @NonNull MyAppCompatTextView tvSetCurrService, @NonNull MyAppCompatTextView tvStatusStr) {
    this.rootView = rootView;
    this.rivMaterialIcon = rivMaterialIcon;
    this.rlItemView = rlItemView;
    this.tvCheckItem = tvCheckItem;
    this.tvDateTime = tvDateTime;
    this.tvLiquidName = tvLiquidName;
    this.tvMaterialExplain = tvMaterialExplain;
    this.tvMaterialName = tvMaterialName;
    this.tvSelectModel = tvSelectModel;
    this.tvSetCurrService = tvSetCurrService;
    this.tvStatusStr = tvStatusStr;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUsalonQueryMedecineBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no parent layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUsalonQueryMedecineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached so the returned view is the row's own root; parent only supplies
    // layout params, and it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_usalon_query_medecine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUsalonQueryMedecineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.riv_material_icon;
      ImageView rivMaterialIcon = rootView.findViewById(id);
      if (rivMaterialIcon == null) {
        break missingId;
      }

      // Cast without a check once riv_material_icon has been found; a wrong root type surfaces
      // here as ClassCastException, not as the missing-view error.
      RelativeLayout rlItemView = (RelativeLayout) rootView;

      id = R.id.tv_check_item;
      MyAppCompatTextView tvCheckItem = rootView.findViewById(id);
      if (tvCheckItem == null) {
        break missingId;
      }

      id = R.id.tv_date_time;
      MyAppCompatTextView tvDateTime = rootView.findViewById(id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tv_liquid_name;
      MyAppCompatTextView tvLiquidName = rootView.findViewById(id);
      if (tvLiquidName == null) {
        break missingId;
      }

      id = R.id.tv_material_explain;
      ExpandableTextView tvMaterialExplain = rootView.findViewById(id);
      if (tvMaterialExplain == null) {
        break missingId;
      }

      id = R.id.tv_material_name;
      MyAppCompatTextView tvMaterialName = rootView.findViewById(id);
      if (tvMaterialName == null) {
        break missingId;
      }

      id = R.id.tv_select_model;
      MyAppCompatTextView tvSelectModel = rootView.findViewById(id);
      if (tvSelectModel == null) {
        break missingId;
      }

      id = R.id.tv_set_curr_service;
      MyAppCompatTextView tvSetCurrService = rootView.findViewById(id);
      if (tvSetCurrService == null) {
        break missingId;
      }

      id = R.id.tv_status_str;
      MyAppCompatTextView tvStatusStr = rootView.findViewById(id);
      if (tvStatusStr == null) {
        break missingId;
      }

      return new ItemUsalonQueryMedecineBinding((RelativeLayout) rootView, rivMaterialIcon,
          rlItemView, tvCheckItem, tvDateTime, tvLiquidName, tvMaterialExplain, tvMaterialName,
          tvSelectModel, tvSetCurrService, tvStatusStr);
    }
    // For example, if riv_material_icon and tv_check_item exist but tv_date_time does not, id is
    // R.id.tv_date_time here and the message ends with id/tv_date_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
