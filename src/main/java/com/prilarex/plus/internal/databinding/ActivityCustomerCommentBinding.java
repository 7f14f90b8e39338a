/*
 * Binds the activity_customer_comment layout. inflate creates the tree, and bind finds the no-data
 * include, two RecyclerViews, a text view and a plain view by ID. The private constructor keeps
 * them as final fields. Binding fails with an exception naming the first required ID not found.
 */
package com.prilarex.plus.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

/**
 * View binding for the {@code activity_customer_comment} layout.
 */
public final class ActivityCustomerCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding for the included no-data layout, built from the view with ID
   * include_list_no_data.
   */
  @NonNull
  public final IncludeListNoDataBinding includeListNoData;

  @NonNull
  public final RecyclerView rcvCommentContent;

  @NonNull
  public final RecyclerView rcvTag;

  @NonNull
  public final MyAppCompatTextView tvReceivedSeveral;

  @NonNull
  public final View view;

  private ActivityCustomerCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeListNoDataBinding includeListNoData,
      @NonNull RecyclerView rcvCommentContent, @NonNull RecyclerView rcvTag,
      @NonNull MyAppCompatTextView tvReceivedSeveral, @NonNull View view) {
    this.rootView = rootView;
    this.includeListNoData = includeListNoData;
    this.rcvCommentContent = rcvCommentContent;
    this.rcvTag = rcvTag;
    this.tvReceivedSeveral = tvReceivedSeveral;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly: the parent only shapes the root's layout parameters.
    // addView attaches the root when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_customer_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerCommentBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in field order and break at the first null, leaving id on that lookup; reaching
    // the return means all five lookups succeeded.
    missingId: {
      id = R.id.include_list_no_data;
      View includeListNoData = rootView.findViewById(id);
      if (includeListNoData == null) {
        break missingId;
      }
      IncludeListNoDataBinding binding_includeListNoData = IncludeListNoDataBinding.bind(includeListNoData);

      id = R.id.rcv_comment_content;
      RecyclerView rcvCommentContent = rootView.findViewById(id);
      if (rcvCommentContent == null) {
        break missingId;
      }

      id = R.id.rcv_tag;
      RecyclerView rcvTag = rootView.findViewById(id);
      if (rcvTag == null) {
        break missingId;
      }

      id = R.id.tv_received_several;
      MyAppCompatTextView tvReceivedSeveral = rootView.findViewById(id);
      if (tvReceivedSeveral == null) {
        break missingId;
      }

      // The view with this ID is looked up as a plain View, so any view type carrying that ID
      // satisfies the check.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout; otherwise a
      // ClassCastException is thrown even though every child was found.
      return new ActivityCustomerCommentBinding((RelativeLayout) rootView,
          binding_includeListNoData, rcvCommentContent, rcvTag, tvReceivedSeveral, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
