/*
 * Binds the coupon dialog layout to typed references for its root LinearLayout and five text
 * views. Both inflate overloads build the tree and end in bind. bind looks up each required id in
 * a fixed order and either returns a filled binding or throws naming the first id it could not
 * find. Every field is final and set once in the private constructor.
 */
package com.prilarex.plus.internal.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

/**
 * @ClassName DialogCouponLayoutBinding
 */
public final class DialogCouponLayoutBinding implements ViewBinding {
  /**
   * The same object getRoot returns; it is private so callers reach it through that accessor.
   */
  private final LinearLayout rootView;

  public final MyAppCompatTextView btnCancel;

  public final MyAppCompatTextView btnConfirm;

  public final MyAppCompatTextView couponPrice;

  public final MyAppCompatTextView couponUseful;

  public final MyAppCompatTextView tvOrderNumber;

  private DialogCouponLayoutBinding(LinearLayout rootView,
      MyAppCompatTextView btnCancel, MyAppCompatTextView btnConfirm,
      MyAppCompatTextView couponPrice, MyAppCompatTextView couponUseful,
      MyAppCompatTextView tvOrderNumber) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.couponPrice = couponPrice;
    this.couponUseful = couponUseful;
    this.tvOrderNumber = tvOrderNumber;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogCouponLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogCouponLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Handing parent to the inflater with attach set to false lets layout params resolve against
    // parent, while attaching waits for the check below. When attachToParent is true, parent must
    // not be null or addView throws.
    View root = inflater.inflate(R.layout.dialog_coupon_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogCouponLayoutBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      MyAppCompatTextView btnCancel = (MyAppCompatTextView) rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      MyAppCompatTextView btnConfirm = (MyAppCompatTextView) rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.coupon_price;
      MyAppCompatTextView couponPrice = (MyAppCompatTextView) rootView.findViewById(id);
      if (couponPrice == null) {
        break missingId;
      }

      id = R.id.coupon_useful;
      MyAppCompatTextView couponUseful = (MyAppCompatTextView) rootView.findViewById(id);
      if (couponUseful == null) {
        break missingId;
      }

      id = R.id.tv_order_number;
      MyAppCompatTextView tvOrderNumber = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      // Reached only after all five lookups found a view. A root that is not a LinearLayout, or a
      // lookup that finds a view of another type, fails with ClassCastException instead.
      return new DialogCouponLayoutBinding((LinearLayout) rootView, btnCancel, btnConfirm,
          couponPrice, couponUseful, tvOrderNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
