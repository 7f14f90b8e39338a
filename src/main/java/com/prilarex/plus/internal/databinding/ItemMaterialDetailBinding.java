/*
 * Binds the item_material_detail layout, whose RelativeLayout root holds thirteen children
 * referenced directly and one included sub-layout. bind finds the view with id include and passes
 * it to IncludeChangeEdittextBinding.bind. The resulting nested binding, not the raw view, is what
 * this class stores. The other lookups, the missing-id error and both inflate paths follow the
 * same pattern as the other bindings here.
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
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class ItemMaterialDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the nested binding built from the view with id include, not that view itself.
   */
  @NonNull
  public final IncludeChangeEdittextBinding include;

  @NonNull
  public final ImageView rivMaterialIcon;

  @NonNull
  public final RelativeLayout rlBottomDisplay;

  @NonNull
  public final RelativeLayout rlRl;

  @NonNull
  public final RelativeLayout rlTopDisplay;

  @NonNull
  public final MyAppCompatTextView tvApplyDate;

  @NonNull
  public final MyAppCompatTextView tvApplyStatus;

  @NonNull
  public final MyAppCompatTextView tvComfirmReceive;

  @NonNull
  public final MyAppCompatTextView tvHisCount;

  @NonNull
  public final MyAppCompatTextView tvIconStatus;

  @NonNull
  public final MyAppCompatTextView tvMaterialName;

  @NonNull
  public final MyAppCompatTextView tvTitleLeft;

  /**
   * viewLine1 and viewLine2 are typed as plain View, so no class check applies to them.
   */
  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  private ItemMaterialDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeChangeEdittextBinding include, @NonNull ImageView rivMaterialIcon,
      @NonNull RelativeLayout rlBottomDisplay, @NonNull RelativeLayout rlRl,
      @NonNull RelativeLayout rlTopDisplay, @NonNull MyAppCompatTextView tvApplyDate,
      @NonNull MyAppCompatTextView tvApplyStatus, @NonNull MyAppCompatTextView tvComfirmReceive,
      @NonNull MyAppCompatTextView tvHisCount, @NonNull MyAppCompatTextView tvIconStatus,
      @NonNull MyAppCompatTextView tvMaterialName, @NonNull MyAppCompatTextView tvTitleLeft,
      @NonNull View viewLine1, @NonNull View viewLine2) {
    this.rootView = rootView;
    this.include = include;
    this.rivMaterialIcon = rivMaterialIcon;
    this.rlBottomDisplay = rlBottomDisplay;
    this.rlRl = rlRl;
    this.rlTopDisplay = rlTopDisplay;
    this.tvApplyDate = tvApplyDate;
    this.tvApplyStatus = tvApplyStatus;
    this.tvComfirmReceive = tvComfirmReceive;
    this.tvHisCount = tvHisCount;
    this.tvIconStatus = tvIconStatus;
    this.tvMaterialName = tvMaterialName;
    this.tvTitleLeft = tvTitleLeft;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attachment, so the root's layout_* attributes are not
   * applied as layout params.
   */
  @NonNull
  public static ItemMaterialDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent fails at parent.addView with a NullPointerException.
   */
  @NonNull
  public static ItemMaterialDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root is the item's own RelativeLayout even when it is attached
    // below.
    View root = inflater.inflate(R.layout.item_material_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, but that is checked only by the cast in the final return,
   * after all fourteen lookups succeed.
   */
  @NonNull
  public static ItemMaterialDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // If this view is missing, the error names R.id.include; otherwise the nested bind runs at
      // once, before any of the lookups that follow.
      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // The nested bind receives only the included view, not rootView.
      IncludeChangeEdittextBinding binding_include = IncludeChangeEdittextBinding.bind(include);

      id = R.id.riv_material_icon;
      ImageView rivMaterialIcon = rootView.findViewById(id);
      if (rivMaterialIcon == null) {
        break missingId;
      }

      id = R.id.rl_bottom_display;
      RelativeLayout rlBottomDisplay = rootView.findViewById(id);
      if (rlBottomDisplay == null) {
        break missingId;
      }

      id = R.id.rl_rl;
      RelativeLayout rlRl = rootView.findViewById(id);
      if (rlRl == null) {
        break missingId;
      }

      id = R.id.rl_top_display;
      RelativeLayout rlTopDisplay = rootView.findViewById(id);
      if (rlTopDisplay == null) {
        break missingId;
      }

      id = R.id.tv_apply_date;
      MyAppCompatTextView tvApplyDate = rootView.findViewById(id);
      if (tvApplyDate == null) {
        break missingId;
      }

      id = R.id.tv_apply_status;
      MyAppCompatTextView tvApplyStatus = rootView.findViewById(id);
      if (tvApplyStatus == null) {
        break missingId;
      }

      id = R.id.tv_comfirm_receive;
      MyAppCompatTextView tvComfirmReceive = rootView.findViewById(id);
      if (tvComfirmReceive == null) {
        break missingId;
      }

      id = R.id.tv_his_count;
      MyAppCompatTextView tvHisCount = rootView.findViewById(id);
      if (tvHisCount == null) {
        break missingId;
      }

      id = R.id.tv_icon_status;
      MyAppCompatTextView tvIconStatus = rootView.findViewById(id);
      if (tvIconStatus == null) {
        break missingId;
      }

      id = R.id.tv_material_name;
      MyAppCompatTextView tvMaterialName = rootView.findViewById(id);
      if (tvMaterialName == null) {
        break missingId;
      }

      id = R.id.tv_title_left;
      MyAppCompatTextView tvTitleLeft = rootView.findViewById(id);
      if (tvTitleLeft == null) {
        break missingId;
      }

      id = R.id.viewLine1;
      View viewLine1 = rootView.findViewById(id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.viewLine2;
      View viewLine2 = rootView.findViewById(id);
      if (viewLine2 == null) {
        break missingId;
      }

      // The constructor receives binding_include rather than the raw include view.
      return new ItemMaterialDetailBinding((RelativeLayout) rootView, binding_include,
          rivMaterialIcon, rlBottomDisplay, rlRl, rlTopDisplay, tvApplyDate, tvApplyStatus,
          tvComfirmReceive, tvHisCount, tvIconStatus, tvMaterialName, tvTitleLeft, viewLine1,
          viewLine2);
    }
    // Reached only through a break, with id holding the first id in the order above that was not
    // found; for example, R.id.tv_his_count if every earlier view exists but that one does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
