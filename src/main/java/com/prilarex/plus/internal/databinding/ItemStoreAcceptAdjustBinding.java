/*
 * Turns the item_store_accept_adjust layout into an object holding its root and six text views.
 * Both inflate methods build the tree and hand its root to bind. bind finds each text view by id
 * in declaration order and passes them to the private constructor only when all six are found.
 * Because the constructor is private and bind throws before calling it on any null lookup, every
 * field of an instance it returns refers to a view.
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

public final class ItemStoreAcceptAdjustBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyAppCompatTextView tvCommitDate;

  @NonNull
  public final MyAppCompatTextView tvGotoAccept;

  @NonNull
  public final MyAppCompatTextView tvRefuseReason;

  @NonNull
  public final MyAppCompatTextView tvStatus;

  @NonNull
  public final MyAppCompatTextView tvStoreName;

  @NonNull
  public final MyAppCompatTextView tvStoreType;

  /**
   * Private and check-free; it trusts bind to have rejected every null before the call.
   */
  private ItemStoreAcceptAdjustBinding(@NonNull RelativeLayout rootView,
      @NonNull MyAppCompatTextView tvCommitDate, @NonNull MyAppCompatTextView tvGotoAccept,
      @NonNull MyAppCompatTextView tvRefuseReason, @NonNull MyAppCompatTextView tvStatus,
      @NonNull MyAppCompatTextView tvStoreName, @NonNull MyAppCompatTextView tvStoreType) {
    this.rootView = rootView;
    this.tvCommitDate = tvCommitDate;
    this.tvGotoAccept = tvGotoAccept;
    this.tvRefuseReason = tvRefuseReason;
    this.tvStatus = tvStatus;
    this.tvStoreName = tvStoreName;
    this.tvStoreType = tvStoreType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreAcceptAdjustBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent-based layout params and stays unattached; the caller
    // adds getRoot() where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreAcceptAdjustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false here; the parent only helps build layout params for the root, and the addView
    // below attaches it.
    View root = inflater.inflate(R.layout.item_store_accept_adjust, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreAcceptAdjustBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order sets the reported id: if tv_status and tv_store_type were both absent, the
      // message would name tv_status, the earlier of the two.
      id = R.id.tv_commit_date;
      MyAppCompatTextView tvCommitDate = rootView.findViewById(id);
      if (tvCommitDate == null) {
        break missingId;
      }

      id = R.id.tv_goto_accept;
      MyAppCompatTextView tvGotoAccept = rootView.findViewById(id);
      if (tvGotoAccept == null) {
        break missingId;
      }

      id = R.id.tv_refuse_reason;
      MyAppCompatTextView tvRefuseReason = rootView.findViewById(id);
      if (tvRefuseReason == null) {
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

      id = R.id.tv_store_type;
      MyAppCompatTextView tvStoreType = rootView.findViewById(id);
      if (tvStoreType == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a RelativeLayout throws
      // ClassCastException here, after all six lookups.
      return new ItemStoreAcceptAdjustBinding((RelativeLayout) rootView, tvCommitDate, tvGotoAccept,
          tvRefuseReason, tvStatus, tvStoreName, tvStoreType);
    }
    // Reached only through a break; id then holds the first id that failed, and getResourceName
    // gives its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
