/*
 * Binds six text children of an item layout whose root is a RelativeLayout to final fields. A
 * caller either inflates the layout through one of the two inflate overloads or passes an already
 * inflated tree to bind. Both paths end in bind, which checks each child in turn and builds the
 * binding only when all are present. Otherwise it throws a NullPointerException that names the
 * first child it could not find.
 */
package com.prilarex.plus.internal.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class ItemCustomerComplaintBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as RelativeLayout to match the cast in bind.
   */
  private final RelativeLayout rootView;

  public final MyAppCompatTextView tvFeedbackProgress;

  public final MyAppCompatTextView tvFeedbackType;

  public final MyAppCompatTextView tvMobilePhone;

  public final MyAppCompatTextView tvName;

  public final MyAppCompatTextView tvStatus;

  public final MyAppCompatTextView tvStoreName;

  /**
   * Receives views already verified by bind, in the same order as the fields.
   */
  private ItemCustomerComplaintBinding(RelativeLayout rootView,
      MyAppCompatTextView tvFeedbackProgress,
      MyAppCompatTextView tvFeedbackType, MyAppCompatTextView tvMobilePhone,
      MyAppCompatTextView tvName, MyAppCompatTextView tvStatus,
      MyAppCompatTextView tvStoreName) {
    this.rootView = rootView;
    this.tvFeedbackProgress = tvFeedbackProgress;
    this.tvFeedbackType = tvFeedbackType;
    this.tvMobilePhone = tvMobilePhone;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.tvStoreName = tvStoreName;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, leaving placement to the caller.
   */
  public static ItemCustomerComplaintBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemCustomerComplaintBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout root itself rather than the parent.
    // That lets bind receive the item root. attachToParent then controls adding it by hand, and
    // parent must be non-null for that.
    View root = inflater.inflate(R.layout.item_customer_complaint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemCustomerComplaintBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each lookup sets id before searching, so a break always leaves the id of the child that
      // was not found. If tv_name is missing, for instance, the lookups for tv_feedback_progress,
      // tv_feedback_type and tv_mobile_phone succeed. id holds tv_name, and tv_status and
      // tv_store_name are not searched.
      id = R.id.tv_feedback_progress;
      MyAppCompatTextView tvFeedbackProgress = rootView.findViewById(id);
      if (tvFeedbackProgress == null) {
        break missingId;
      }

      id = R.id.tv_feedback_type;
      MyAppCompatTextView tvFeedbackType = rootView.findViewById(id);
      if (tvFeedbackType == null) {
        break missingId;
      }

      id = R.id.tv_mobile_phone;
      MyAppCompatTextView tvMobilePhone = rootView.findViewById(id);
      if (tvMobilePhone == null) {
        break missingId;
      }

      id = R.id.tv_name;
      MyAppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      MyAppCompatTextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      MyAppCompatTextView tvStoreName = rootView.findViewById(id);
      if (tvStoreName == null) {
        break missingId;
      }

      // Runs only when all six children exist. A root that is not a RelativeLayout throws
      // ClassCastException here instead of the missing-view exception.
      return new ItemCustomerComplaintBinding((RelativeLayout) rootView, tvFeedbackProgress,
          tvFeedbackType, tvMobilePhone, tvName, tvStatus, tvStoreName);
    }
    // The exception carries the resource name rather than the raw integer, which makes a layout
    // that lacks one of these ids easier to trace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
