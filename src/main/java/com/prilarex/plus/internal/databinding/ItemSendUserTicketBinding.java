/*
 * Binds the item_send_user_ticket layout: a RelativeLayout root, one ImageView and six text views,
 * each found by ID and kept in a final field. inflate creates the tree, optionally attaches it to
 * a parent and calls bind. bind checks the children in a fixed order and throws at the first
 * missing one, so the binding is either complete or never created.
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

public final class ItemSendUserTicketBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as RelativeLayout; it is the same view passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPrerogative;

  @NonNull
  public final MyAppCompatTextView tvCheckItem;

  @NonNull
  public final MyAppCompatTextView tvCusName;

  @NonNull
  public final MyAppCompatTextView tvCusPhone;

  @NonNull
  public final MyAppCompatTextView tvCusService;

  @NonNull
  public final MyAppCompatTextView tvQueueNo;

  @NonNull
  public final MyAppCompatTextView tvQueuedStatus;

  private ItemSendUserTicketBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivPrerogative, @NonNull MyAppCompatTextView tvCheckItem,
      @NonNull MyAppCompatTextView tvCusName, @NonNull MyAppCompatTextView tvCusPhone,
      @NonNull MyAppCompatTextView tvCusService, @NonNull MyAppCompatTextView tvQueueNo,
      @NonNull MyAppCompatTextView tvQueuedStatus) {
    this.rootView = rootView;
    this.ivPrerogative = ivPrerogative;
    this.tvCheckItem = tvCheckItem;
    this.tvCusName = tvCusName;
    this.tvCusPhone = tvCusPhone;
    this.tvCusService = tvCusService;
    this.tvQueueNo = tvQueueNo;
    this.tvQueuedStatus = tvQueuedStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSendUserTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned detached and without parent-derived layout params; the caller adds it
    // wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSendUserTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build matching layout params while
    // still returning the layout's own root, which bind requires.
    View root = inflater.inflate(R.layout.item_send_user_ticket, parent, false);
    // parent must be non-null when this is true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSendUserTicketBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break skips the constructor call and falls through to the throw, with id left at the
    // failed lookup; if both tv_cus_phone and tv_queue_no are missing, only tv_cus_phone is
    // reported, because it is checked first.
    missingId: {
      id = R.id.iv_prerogative;
      ImageView ivPrerogative = rootView.findViewById(id);
      if (ivPrerogative == null) {
        break missingId;
      }

      id = R.id.tv_check_item;
      MyAppCompatTextView tvCheckItem = rootView.findViewById(id);
      if (tvCheckItem == null) {
        break missingId;
      }

      id = R.id.tv_cus_name;
      MyAppCompatTextView tvCusName = rootView.findViewById(id);
      if (tvCusName == null) {
        break missingId;
      }

      id = R.id.tv_cus_phone;
      MyAppCompatTextView tvCusPhone = rootView.findViewById(id);
      if (tvCusPhone == null) {
        break missingId;
      }

      id = R.id.tv_cus_service;
      MyAppCompatTextView tvCusService = rootView.findViewById(id);
      if (tvCusService == null) {
        break missingId;
      }

      id = R.id.tv_queue_no;
      MyAppCompatTextView tvQueueNo = rootView.findViewById(id);
      if (tvQueueNo == null) {
        break missingId;
      }

      id = R.id.tv_queued_status;
      MyAppCompatTextView tvQueuedStatus = rootView.findViewById(id);
      if (tvQueuedStatus == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root and raises ClassCastException otherwise; it runs only
      // after all seven children are found.
      return new ItemSendUserTicketBinding((RelativeLayout) rootView, ivPrerogative, tvCheckItem,
          tvCusName, tvCusPhone, tvCusService, tvQueueNo, tvQueuedStatus);
    }
    // The resource name makes the message point at the layout entry that lacks the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
