/*
 * Binds the item_hair_check_his layout: an image view and six text views under a RelativeLayout
 * root. inflate builds the tree and delegates to bind, which looks up all seven ids in a fixed
 * order. bind either constructs the binding through the private constructor or throws a
 * NullPointerException naming the first id it could not find. The fields are final and set once,
 * so a binding always refers to the tree it was bound from.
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

public final class ItemHairCheckHisBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final MyAppCompatTextView tvCheckReport;

  @NonNull
  public final MyAppCompatTextView tvCusNameNum;

  @NonNull
  public final MyAppCompatTextView tvCusState;

  @NonNull
  public final MyAppCompatTextView tvReportDate;

  @NonNull
  public final MyAppCompatTextView tvReportNo;

  @NonNull
  public final MyAppCompatTextView tvReportTitle;

  /**
   * Private, so bind is the only way in, and bind passes only views it has already found.
   */
  private ItemHairCheckHisBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivIcon,
      @NonNull MyAppCompatTextView tvCheckReport, @NonNull MyAppCompatTextView tvCusNameNum,
      @NonNull MyAppCompatTextView tvCusState, @NonNull MyAppCompatTextView tvReportDate,
      @NonNull MyAppCompatTextView tvReportNo, @NonNull MyAppCompatTextView tvReportTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvCheckReport = tvCheckReport;
    this.tvCusNameNum = tvCusNameNum;
    this.tvCusState = tvCusState;
    this.tvReportDate = tvReportDate;
    this.tvReportNo = tvReportNo;
    this.tvReportTitle = tvReportTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHairCheckHisBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is returned detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHairCheckHisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. addView below does so only when asked, and then parent
    // must be non-null.
    View root = inflater.inflate(R.layout.item_hair_check_his, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHairCheckHisBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // A break leaves id at the failed lookup. If tv_report_date is missing, the first four views
    // were found, the last two are never searched, and the message names tv_report_date.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_check_report;
      MyAppCompatTextView tvCheckReport = rootView.findViewById(id);
      if (tvCheckReport == null) {
        break missingId;
      }

      id = R.id.tv_cus_name_num;
      MyAppCompatTextView tvCusNameNum = rootView.findViewById(id);
      if (tvCusNameNum == null) {
        break missingId;
      }

      id = R.id.tv_cus_state;
      MyAppCompatTextView tvCusState = rootView.findViewById(id);
      if (tvCusState == null) {
        break missingId;
      }

      id = R.id.tv_report_date;
      MyAppCompatTextView tvReportDate = rootView.findViewById(id);
      if (tvReportDate == null) {
        break missingId;
      }

      id = R.id.tv_report_no;
      MyAppCompatTextView tvReportNo = rootView.findViewById(id);
      if (tvReportNo == null) {
        break missingId;
      }

      id = R.id.tv_report_title;
      MyAppCompatTextView tvReportTitle = rootView.findViewById(id);
      if (tvReportTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a RelativeLayout.
      return new ItemHairCheckHisBinding((RelativeLayout) rootView, ivIcon, tvCheckReport,
          tvCusNameNum, tvCusState, tvReportDate, tvReportNo, tvReportTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
