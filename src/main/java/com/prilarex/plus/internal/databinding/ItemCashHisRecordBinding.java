/*
 * Exposes the seven text views of a cash record row, among them amount, status, refusal reason and
 * report date, as final typed fields. inflate loads the layout and delegates to bind, which is the
 * only place a holder is built. bind checks each id in turn and, on the first miss, turns that id
 * into its resource name and throws.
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

public final class ItemCashHisRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyAppCompatTextView tvCashMoney;

  @NonNull
  public final MyAppCompatTextView tvCashStatus;

  @NonNull
  public final MyAppCompatTextView tvCashTitle;

  @NonNull
  public final MyAppCompatTextView tvCusNameNum;

  @NonNull
  public final MyAppCompatTextView tvRefuseReason;

  @NonNull
  public final MyAppCompatTextView tvReportDate;

  @NonNull
  public final MyAppCompatTextView tvReportTitle;

  /**
   * The constructor is private, so a holder only comes from bind, after every view has been found.
   */
  private ItemCashHisRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull MyAppCompatTextView tvCashMoney, @NonNull MyAppCompatTextView tvCashStatus,
      @NonNull MyAppCompatTextView tvCashTitle, @NonNull MyAppCompatTextView tvCusNameNum,
      @NonNull MyAppCompatTextView tvRefuseReason, @NonNull MyAppCompatTextView tvReportDate,
      @NonNull MyAppCompatTextView tvReportTitle) {
    this.rootView = rootView;
    this.tvCashMoney = tvCashMoney;
    this.tvCashStatus = tvCashStatus;
    this.tvCashTitle = tvCashTitle;
    this.tvCusNameNum = tvCusNameNum;
    this.tvRefuseReason = tvRefuseReason;
    this.tvReportDate = tvReportDate;
    this.tvReportTitle = tvReportTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCashHisRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCashHisRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent even though attaching is deferred. With attachToParent true
    // the root is added at the end of parent's children, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_cash_his_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCashHisRecordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // id is reassigned before each findViewById, so the code after the block reports the view
      // that was actually missing, for example tv_cus_name_num if the first three were found.
      id = R.id.tv_cash_money;
      MyAppCompatTextView tvCashMoney = rootView.findViewById(id);
      if (tvCashMoney == null) {
        break missingId;
      }

      id = R.id.tv_cash_status;
      MyAppCompatTextView tvCashStatus = rootView.findViewById(id);
      if (tvCashStatus == null) {
        break missingId;
      }

      id = R.id.tv_cash_title;
      MyAppCompatTextView tvCashTitle = rootView.findViewById(id);
      if (tvCashTitle == null) {
        break missingId;
      }

      id = R.id.tv_cus_name_num;
      MyAppCompatTextView tvCusNameNum = rootView.findViewById(id);
      if (tvCusNameNum == null) {
        break missingId;
      }

      id = R.id.tv_refuse_reason;
      MyAppCompatTextView tvRefuseReason = rootView.findViewById(id);
      // tv_refuse_reason must exist in the layout tree even if a record has no refusal to show; if
      // it is absent, binding ends here.
      if (tvRefuseReason == null) {
        break missingId;
      }

      id = R.id.tv_report_date;
      MyAppCompatTextView tvReportDate = rootView.findViewById(id);
      if (tvReportDate == null) {
        break missingId;
      }

      id = R.id.tv_report_title;
      MyAppCompatTextView tvReportTitle = rootView.findViewById(id);
      if (tvReportTitle == null) {
        break missingId;
      }

      return new ItemCashHisRecordBinding((RelativeLayout) rootView, tvCashMoney, tvCashStatus,
          tvCashTitle, tvCusNameNum, tvRefuseReason, tvReportDate, tvReportTitle);
    }
    // Only a break reaches this line, since the block otherwise returns; id then holds the failing
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
