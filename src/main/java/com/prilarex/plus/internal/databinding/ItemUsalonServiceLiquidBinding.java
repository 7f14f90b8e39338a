/*
 * Binds item_usalon_service_liquid to a ViewBinding holding a FlowLayout, six MyAppCompatTextView
 * fields and one plain View, with the root doubling as rlMedicalItem. bind looks up mflowLayout,
 * then casts the root, then looks up the remaining seven children in order. It stops at the first
 * absent one and turns its id into the exception message. Because the cast comes after the first
 * lookup, a tree missing mflowLayout reports that id even if its root is not a RelativeLayout.
 */
package com.prilarex.plus.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.FlowLayout;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class ItemUsalonServiceLiquidBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds only the FlowLayout found by id; this class adds no children to it.
   */
  @NonNull
  public final FlowLayout mflowLayout;

  /**
   * The same object as the private root, not a separate child.
   */
  @NonNull
  public final RelativeLayout rlMedicalItem;

  @NonNull
  public final MyAppCompatTextView tvActuallyUsePhr;

  @NonNull
  public final MyAppCompatTextView tvAddLiquidDosage;

  @NonNull
  public final MyAppCompatTextView tvExpectUsePhr;

  @NonNull
  public final MyAppCompatTextView tvLiquidActualPrice;

  @NonNull
  public final MyAppCompatTextView tvLiquidName;

  @NonNull
  public final MyAppCompatTextView tvLiquidPrice;

  /**
   * Declared as View, so any view type under view_margin passes the lookup.
   */
  @NonNull
  public final View viewMargin;

  private ItemUsalonServiceLiquidBinding(@NonNull RelativeLayout rootView,
      @NonNull FlowLayout mflowLayout, @NonNull RelativeLayout rlMedicalItem,
      @NonNull MyAppCompatTextView tvActuallyUsePhr,
      @NonNull MyAppCompatTextView tvAddLiquidDosage, @NonNull MyAppCompatTextView tvExpectUsePhr,
      @NonNull MyAppCompatTextView tvLiquidActualPrice,
      @NonNull MyAppCompatTextView tvLiquidName, @NonNull MyAppCompatTextView tvLiquidPrice,
      @NonNull View viewMargin) {
    this.rootView = rootView;
    this.mflowLayout = mflowLayout;
    this.rlMedicalItem = rlMedicalItem;
    this.tvActuallyUsePhr = tvActuallyUsePhr;
    this.tvAddLiquidDosage = tvAddLiquidDosage;
    this.tvExpectUsePhr = tvExpectUsePhr;
    this.tvLiquidActualPrice = tvLiquidActualPrice;
    this.tvLiquidName = tvLiquidName;
    this.tvLiquidPrice = tvLiquidPrice;
    this.viewMargin = viewMargin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUsalonServiceLiquidBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent for the root's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUsalonServiceLiquidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching happens below, and only when
    // attachToParent is true and parent is non-null.
    View root = inflater.inflate(R.layout.item_usalon_service_liquid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUsalonServiceLiquidBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.mflowLayout;
      FlowLayout mflowLayout = rootView.findViewById(id);
      if (mflowLayout == null) {
        break missingId;
      }

      // Needs no lookup, because it is the root. The cast raises ClassCastException for any other
      // root type, but only once mflowLayout has been found.
      RelativeLayout rlMedicalItem = (RelativeLayout) rootView;

      id = R.id.tv_actually_use_phr;
      MyAppCompatTextView tvActuallyUsePhr = rootView.findViewById(id);
      if (tvActuallyUsePhr == null) {
        break missingId;
      }

      id = R.id.tv_add_liquid_dosage;
      MyAppCompatTextView tvAddLiquidDosage = rootView.findViewById(id);
      if (tvAddLiquidDosage == null) {
        break missingId;
      }

      id = R.id.tv_expect_use_phr;
      MyAppCompatTextView tvExpectUsePhr = rootView.findViewById(id);
      if (tvExpectUsePhr == null) {
        break missingId;
      }

      id = R.id.tv_liquid_actual_price;
      MyAppCompatTextView tvLiquidActualPrice = rootView.findViewById(id);
      if (tvLiquidActualPrice == null) {
        break missingId;
      }

      id = R.id.tv_liquid_name;
      MyAppCompatTextView tvLiquidName = rootView.findViewById(id);
      if (tvLiquidName == null) {
        break missingId;
      }

      id = R.id.tv_liquid_price;
      MyAppCompatTextView tvLiquidPrice = rootView.findViewById(id);
      if (tvLiquidPrice == null) {
        break missingId;
      }

      // This is the last check; if it fails, id stays R.id.view_margin for the message.
      id = R.id.view_margin;
      View viewMargin = rootView.findViewById(id);
      if (viewMargin == null) {
        break missingId;
      }

      // rootView and rlMedicalItem are passed as the same instance.
      return new ItemUsalonServiceLiquidBinding((RelativeLayout) rootView, mflowLayout,
          rlMedicalItem, tvActuallyUsePhr, tvAddLiquidDosage, tvExpectUsePhr, tvLiquidActualPrice,
          tvLiquidName, tvLiquidPrice, viewMargin);
    }
    // Turns the stored int id into its package:type/entry name so the message names the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
