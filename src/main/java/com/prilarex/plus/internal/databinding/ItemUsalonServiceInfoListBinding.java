/*
 * Binds item_usalon_service_info_list to a ViewBinding with seven required children: two plain
 * Views, a RecyclerView and four MyAppCompatTextView fields. bind walks the ids in the same order
 * as the constructor's arguments, storing each id before its lookup so that the first missing one
 * is reported. Only when all seven are found does it cast the root to RelativeLayout and build the
 * binding. inflate merely creates the tree first.
 */
package com.prilarex.plus.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class ItemUsalonServiceInfoListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so any widget carrying this id satisfies the lookup.
   */
  @NonNull
  public final View lines;

  @NonNull
  public final View linesTop;

  /**
   * Only the view is stored; this class sets neither an adapter nor a layout manager on it.
   */
  @NonNull
  public final RecyclerView rcvServiceInfo;

  @NonNull
  public final MyAppCompatTextView tvAddLiquidDosage;

  @NonNull
  public final MyAppCompatTextView tvItemPrice;

  @NonNull
  public final MyAppCompatTextView tvServiceCount;

  @NonNull
  public final MyAppCompatTextView tvTitleName;

  private ItemUsalonServiceInfoListBinding(@NonNull RelativeLayout rootView,
      @NonNull View lines, @NonNull View linesTop, @NonNull RecyclerView rcvServiceInfo,
      @NonNull MyAppCompatTextView tvAddLiquidDosage, @NonNull MyAppCompatTextView tvItemPrice,
      @NonNull MyAppCompatTextView tvServiceCount, @NonNull MyAppCompatTextView tvTitleName) {
    this.rootView = rootView;
    this.lines = lines;
    this.linesTop = linesTop;
    this.rcvServiceInfo = rcvServiceInfo;
    this.tvAddLiquidDosage = tvAddLiquidDosage;
    this.tvItemPrice = tvItemPrice;
    this.tvServiceCount = tvServiceCount;
    this.tvTitleName = tvTitleName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUsalonServiceInfoListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, root layout_* attributes are not resolved and the result is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUsalonServiceInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_usalon_service_info_list, parent, false);
    // Reached only when attachToParent is true, which requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUsalonServiceInfoListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step sets id first. If lines and lines_top exist but rcv_service_info does not, the
      // break leaves id at R.id.rcv_service_info, and that name goes into the message.
      id = R.id.lines;
      View lines = rootView.findViewById(id);
      if (lines == null) {
        break missingId;
      }

      id = R.id.lines_top;
      View linesTop = rootView.findViewById(id);
      if (linesTop == null) {
        break missingId;
      }

      id = R.id.rcv_service_info;
      RecyclerView rcvServiceInfo = rootView.findViewById(id);
      if (rcvServiceInfo == null) {
        break missingId;
      }

      id = R.id.tv_add_liquid_dosage;
      MyAppCompatTextView tvAddLiquidDosage = rootView.findViewById(id);
      if (tvAddLiquidDosage == null) {
        break missingId;
      }

      id = R.id.tv_item_price;
      MyAppCompatTextView tvItemPrice = rootView.findViewById(id);
      if (tvItemPrice == null) {
        break missingId;
      }

      id = R.id.tv_service_count;
      MyAppCompatTextView tvServiceCount = rootView.findViewById(id);
      if (tvServiceCount == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      MyAppCompatTextView tvTitleName = rootView.findViewById(id);
      if (tvTitleName == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The cast throws ClassCastException if the
      // root is some other ViewGroup.
      return new ItemUsalonServiceInfoListBinding((RelativeLayout) rootView, lines, linesTop,
          rcvServiceInfo, tvAddLiquidDosage, tvItemPrice, tvServiceCount, tvTitleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only one id is ever reported, even when several views are absent; fixing it may reveal the
    // next missing one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
