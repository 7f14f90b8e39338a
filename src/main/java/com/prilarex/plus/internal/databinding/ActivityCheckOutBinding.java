/*
 * Binds the activity_check_out layout: an included checkout-confirmation layout, an included
 * title, a bottom RelativeLayout and four text views, all under a RelativeLayout root. inflate
 * creates the tree detached, optionally attaches it, and calls bind, which resolves each view by
 * id in the order the fields are declared. The first id not found ends the lookups and throws with
 * that id's resource name, so every view field of a returned binding is non-null.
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

public final class ActivityCheckOutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IncludeConfirmCheckoutBinding includeConfirmCheckout;

  @NonNull
  public final IncludeTitleBinding includeTitle;

  /**
   * rl_bottom_btn is a plain RelativeLayout in this layout, unlike the check-order-detail binding,
   * where the same id names an included layout.
   */
  @NonNull
  public final RelativeLayout rlBottomBtn;

  @NonNull
  public final MyAppCompatTextView tvCommitApply;

  @NonNull
  public final MyAppCompatTextView tvShouldPay;

  @NonNull
  public final MyAppCompatTextView tvShouldPayMsg;

  @NonNull
  public final MyAppCompatTextView tvThriftMoney;

  private ActivityCheckOutBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeConfirmCheckoutBinding includeConfirmCheckout,
      @NonNull IncludeTitleBinding includeTitle, @NonNull RelativeLayout rlBottomBtn,
      @NonNull MyAppCompatTextView tvCommitApply, @NonNull MyAppCompatTextView tvShouldPay,
      @NonNull MyAppCompatTextView tvShouldPayMsg, @NonNull MyAppCompatTextView tvThriftMoney) {
    this.rootView = rootView;
    this.includeConfirmCheckout = includeConfirmCheckout;
    this.includeTitle = includeTitle;
    this.rlBottomBtn = rlBottomBtn;
    this.tvCommitApply = tvCommitApply;
    this.tvShouldPay = tvShouldPay;
    this.tvShouldPayMsg = tvShouldPayMsg;
    this.tvThriftMoney = tvThriftMoney;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckOutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater builds no layout params for the root from its layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detaching here and adding afterwards keeps the value returned by inflate the layout root,
    // which bind requires to be a RelativeLayout.
    View root = inflater.inflate(R.layout.activity_check_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckOutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include_confirm_checkout;
      View includeConfirmCheckout = rootView.findViewById(id);
      if (includeConfirmCheckout == null) {
        break missingId;
      }
      // The included layout is checked by its own bind before the remaining ids here are looked
      // up.
      IncludeConfirmCheckoutBinding binding_includeConfirmCheckout = IncludeConfirmCheckoutBinding.bind(includeConfirmCheckout);

      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      IncludeTitleBinding binding_includeTitle = IncludeTitleBinding.bind(includeTitle);

      id = R.id.rl_bottom_btn;
      RelativeLayout rlBottomBtn = rootView.findViewById(id);
      if (rlBottomBtn == null) {
        break missingId;
      }

      id = R.id.tv_commit_apply;
      // The typed assignment casts the found view; a view of another class under tv_commit_apply
      // throws ClassCastException rather than the missing-view error.
      MyAppCompatTextView tvCommitApply = rootView.findViewById(id);
      if (tvCommitApply == null) {
        break missingId;
      }

      id = R.id.tv_should_pay;
      MyAppCompatTextView tvShouldPay = rootView.findViewById(id);
      if (tvShouldPay == null) {
        break missingId;
      }

      id = R.id.tv_should_pay_msg;
      MyAppCompatTextView tvShouldPayMsg = rootView.findViewById(id);
      if (tvShouldPayMsg == null) {
        break missingId;
      }

      id = R.id.tv_thrift_money;
      MyAppCompatTextView tvThriftMoney = rootView.findViewById(id);
      if (tvThriftMoney == null) {
        break missingId;
      }

      // Arguments follow the constructor order; four of them share MyAppCompatTextView, so a
      // swapped pair would compile and bind the wrong views.
      return new ActivityCheckOutBinding((RelativeLayout) rootView, binding_includeConfirmCheckout,
          binding_includeTitle, rlBottomBtn, tvCommitApply, tvShouldPay, tvShouldPayMsg,
          tvThriftMoney);
    }
    // Resolves the failing numeric id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
