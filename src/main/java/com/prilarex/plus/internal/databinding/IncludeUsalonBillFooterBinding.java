/*
 * Gives callers typed, final references to the fourteen views of the footer layout
 * R.layout.include_usalon_bill_footer: five RelativeLayout rows and nine MyAppCompatTextView
 * labels. Both inflate overloads build the view tree and pass its root to bind. bind looks up
 * every child id in a fixed order and calls the private constructor only after all lookups
 * succeed, so every instance holds a complete set of non-null views. If any id is absent, bind
 * throws a NullPointerException naming that resource instead of returning a partly filled object.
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
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class IncludeUsalonBillFooterBinding implements ViewBinding {
  /**
   * Root of the inflated footer, exposed only through getRoot; it must be a RelativeLayout because
   * bind casts the passed view to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlCouponInfo;

  @NonNull
  public final RelativeLayout rlDeductionInfo;

  @NonNull
  public final RelativeLayout rlTopThirf;

  @NonNull
  public final RelativeLayout rlValueCardDiscount;

  @NonNull
  public final RelativeLayout rlValueCardInfo;

  @NonNull
  public final MyAppCompatTextView tvCardDiscountValue;

  @NonNull
  public final MyAppCompatTextView tvCouponThirf;

  @NonNull
  public final MyAppCompatTextView tvCouponTitle;

  @NonNull
  public final MyAppCompatTextView tvDeductionThirf;

  @NonNull
  public final MyAppCompatTextView tvTopThirf;

  @NonNull
  public final MyAppCompatTextView tvTotalPrice;

  @NonNull
  public final MyAppCompatTextView tvValueCardDiscountTitle;

  @NonNull
  public final MyAppCompatTextView tvValueCardThirf;

  @NonNull
  public final MyAppCompatTextView tvValueCardTitle;

  /**
   * Private, so the only way to create an instance is through bind, after every lookup has passed
   * its null check; the constructor only copies each argument into the matching field.
   */
  private IncludeUsalonBillFooterBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlCouponInfo, @NonNull RelativeLayout rlDeductionInfo,
      @NonNull RelativeLayout rlTopThirf, @NonNull RelativeLayout rlValueCardDiscount,
      @NonNull RelativeLayout rlValueCardInfo, @NonNull MyAppCompatTextView tvCardDiscountValue,
      @NonNull MyAppCompatTextView tvCouponThirf, @NonNull MyAppCompatTextView tvCouponTitle,
      @NonNull MyAppCompatTextView tvDeductionThirf, @NonNull MyAppCompatTextView tvTopThirf,
      @NonNull MyAppCompatTextView tvTotalPrice,
      @NonNull MyAppCompatTextView tvValueCardDiscountTitle,
      @NonNull MyAppCompatTextView tvValueCardThirf, @NonNull MyAppCompatTextView tvValueCardTitle) {
    this.rootView = rootView;
    this.rlCouponInfo = rlCouponInfo;
    this.rlDeductionInfo = rlDeductionInfo;
    this.rlTopThirf = rlTopThirf;
    this.rlValueCardDiscount = rlValueCardDiscount;
    this.rlValueCardInfo = rlValueCardInfo;
    this.tvCardDiscountValue = tvCardDiscountValue;
    this.tvCouponThirf = tvCouponThirf;
    this.tvCouponTitle = tvCouponTitle;
    this.tvDeductionThirf = tvDeductionThirf;
    this.tvTopThirf = tvTopThirf;
    this.tvTotalPrice = tvTotalPrice;
    this.tvValueCardDiscountTitle = tvValueCardDiscountTitle;
    this.tvValueCardThirf = tvValueCardThirf;
    this.tvValueCardTitle = tvValueCardTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params and is not attached; the
   * caller must add it to a hierarchy itself.
   */
  @NonNull
  public static IncludeUsalonBillFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater receives parent but always false for attaching, so the root takes layout params
   * from parent without being added yet; addView then runs only on request. When attachToParent is
   * true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static IncludeUsalonBillFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_usalon_bill_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeUsalonBillFooterBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup in progress, so after an early break it still identifies
    // the view that was not found.
    int id;
    // Every null lookup breaks out of this labeled block and skips the constructor. For example,
    // if rl_coupon_info is found but rl_deduction_info is not, id equals R.id.rl_deduction_info at
    // the break and the exception names it. Only the first missing view, in this order, is
    // reported.
    missingId: {
      id = R.id.rl_coupon_info;
      RelativeLayout rlCouponInfo = rootView.findViewById(id);
      if (rlCouponInfo == null) {
        break missingId;
      }

      id = R.id.rl_deduction_info;
      RelativeLayout rlDeductionInfo = rootView.findViewById(id);
      if (rlDeductionInfo == null) {
        break missingId;
      }

      id = R.id.rl_top_thirf;
      RelativeLayout rlTopThirf = rootView.findViewById(id);
      if (rlTopThirf == null) {
        break missingId;
      }

      id = R.id.rl_value_card_discount;
      RelativeLayout rlValueCardDiscount = rootView.findViewById(id);
      if (rlValueCardDiscount == null) {
        break missingId;
      }

      id = R.id.rl_value_card_info;
      RelativeLayout rlValueCardInfo = rootView.findViewById(id);
      if (rlValueCardInfo == null) {
        break missingId;
      }

      id = R.id.tv_card_discount_value;
      MyAppCompatTextView tvCardDiscountValue = rootView.findViewById(id);
      if (tvCardDiscountValue == null) {
        break missingId;
      }

      id = R.id.tv_coupon_thirf;
      MyAppCompatTextView tvCouponThirf = rootView.findViewById(id);
      if (tvCouponThirf == null) {
        break missingId;
      }

      id = R.id.tv_coupon_title;
      MyAppCompatTextView tvCouponTitle = rootView.findViewById(id);
      if (tvCouponTitle == null) {
        break missingId;
      }

      id = R.id.tv_deduction_thirf;
      MyAppCompatTextView tvDeductionThirf = rootView.findViewById(id);
      if (tvDeductionThirf == null) {
        break missingId;
      }

      id = R.id.tv_top_thirf;
      MyAppCompatTextView tvTopThirf = rootView.findViewById(id);
      if (tvTopThirf == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      MyAppCompatTextView tvTotalPrice = rootView.findViewById(id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_value_card_discount_title;
      MyAppCompatTextView tvValueCardDiscountTitle = rootView.findViewById(id);
      if (tvValueCardDiscountTitle == null) {
        break missingId;
      }

      id = R.id.tv_value_card_thirf;
      MyAppCompatTextView tvValueCardThirf = rootView.findViewById(id);
      if (tvValueCardThirf == null) {
        break missingId;
      }

      id = R.id.tv_value_card_title;
      MyAppCompatTextView tvValueCardTitle = rootView.findViewById(id);
      if (tvValueCardTitle == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned views; if the root is not a
      // RelativeLayout, the cast fails here with a ClassCastException.
      return new IncludeUsalonBillFooterBinding((RelativeLayout) rootView, rlCouponInfo,
          rlDeductionInfo, rlTopThirf, rlValueCardDiscount, rlValueCardInfo, tvCardDiscountValue,
          tvCouponThirf, tvCouponTitle, tvDeductionThirf, tvTopThirf, tvTotalPrice,
          tvValueCardDiscountTitle, tvValueCardThirf, tvValueCardTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message points
    // at the layout entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
