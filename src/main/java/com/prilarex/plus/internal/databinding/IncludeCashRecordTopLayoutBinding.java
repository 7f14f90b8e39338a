/*
 * Exposes the include_cash_record_top_layout views as typed final fields: a Button and five text
 * views under a RelativeLayout root. inflate builds the view tree and calls bind, and bind can
 * also wrap an existing tree. bind resolves the six ids in a fixed sequence and stops at the first
 * one missing, throwing a NullPointerException with its resource name. The RelativeLayout cast
 * comes only after all six lookups succeed.
 */
package com.prilarex.plus.internal.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class IncludeCashRecordTopLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as Button, so a view with this id must be a Button or a subclass. A view of another
   * type fails with ClassCastException at the generic lookup in bind.
   */
  @NonNull
  public final Button btnRightNowCash;

  @NonNull
  public final MyAppCompatTextView tvAlreadyCash;

  @NonNull
  public final MyAppCompatTextView tvCanCash;

  @NonNull
  public final MyAppCompatTextView tvExpectCash;

  @NonNull
  public final MyAppCompatTextView tvTotalCash;

  @NonNull
  public final MyAppCompatTextView tvTotalCashCount;

  private IncludeCashRecordTopLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnRightNowCash, @NonNull MyAppCompatTextView tvAlreadyCash,
      @NonNull MyAppCompatTextView tvCanCash, @NonNull MyAppCompatTextView tvExpectCash,
      @NonNull MyAppCompatTextView tvTotalCash, @NonNull MyAppCompatTextView tvTotalCashCount) {
    this.rootView = rootView;
    this.btnRightNowCash = btnRightNowCash;
    this.tvAlreadyCash = tvAlreadyCash;
    this.tvCanCash = tvCanCash;
    this.tvExpectCash = tvExpectCash;
    this.tvTotalCash = tvTotalCash;
    this.tvTotalCashCount = tvTotalCashCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCashRecordTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full overload with a null parent and false, so the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCashRecordTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent while passing false gives the root layout params for that parent
    // without adding it. addView then attaches it only on request, and only with a non-null
    // parent.
    View root = inflater.inflate(R.layout.include_cash_record_top_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCashRecordTopLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    // Order of checks: btn_right_now_cash, tv_already_cash, tv_can_cash, tv_expect_cash,
    // tv_total_cash, tv_total_cash_count. The reported id is the earliest missing one in this
    // order.
    missingId: {
      id = R.id.btn_right_now_cash;
      Button btnRightNowCash = rootView.findViewById(id);
      if (btnRightNowCash == null) {
        break missingId;
      }

      id = R.id.tv_already_cash;
      MyAppCompatTextView tvAlreadyCash = rootView.findViewById(id);
      if (tvAlreadyCash == null) {
        break missingId;
      }

      id = R.id.tv_can_cash;
      MyAppCompatTextView tvCanCash = rootView.findViewById(id);
      if (tvCanCash == null) {
        break missingId;
      }

      id = R.id.tv_expect_cash;
      MyAppCompatTextView tvExpectCash = rootView.findViewById(id);
      if (tvExpectCash == null) {
        break missingId;
      }

      id = R.id.tv_total_cash;
      MyAppCompatTextView tvTotalCash = rootView.findViewById(id);
      if (tvTotalCash == null) {
        break missingId;
      }

      id = R.id.tv_total_cash_count;
      MyAppCompatTextView tvTotalCashCount = rootView.findViewById(id);
      if (tvTotalCashCount == null) {
        break missingId;
      }

      // Reached only with all six views found. A root that is not a RelativeLayout fails here with
      // ClassCastException, not with the missing-id message.
      return new IncludeCashRecordTopLayoutBinding((RelativeLayout) rootView, btnRightNowCash,
          tvAlreadyCash, tvCanCash, tvExpectCash, tvTotalCash, tvTotalCashCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If tv_can_cash and tv_total_cash are both missing, the block is left at tv_can_cash, so only
    // R.id.tv_can_cash is named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
