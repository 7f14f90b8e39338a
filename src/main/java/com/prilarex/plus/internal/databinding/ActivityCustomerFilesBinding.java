/*
 * Binds the views of the activity_customer_files layout to typed final fields, so callers can
 * reach them without repeated lookups. The only ways to get an instance are inflate and bind.
 * inflate builds the view tree from the layout resource and passes its root to bind. bind finds
 * each required child by id, wraps each included sub-layout in its own binding object, and throws
 * a NullPointerException naming the first id it cannot find.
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
import com.prilarex.plus.internal.ui.viewutils.MyScrollView;

public final class ActivityCustomerFilesBinding implements ViewBinding {
  /**
   * Held as RelativeLayout because bind casts the view it receives to that type before calling the
   * constructor.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Wraps an included sub-layout; the children inside it are reached through this nested binding,
   * not through fields of this class.
   */
  @NonNull
  public final IncludeFileCustomerMsgBinding icCustomerMsg;

  @NonNull
  public final IncludeFileStaylistHistoryBinding icStaylist;

  @NonNull
  public final IncludeFilesHeaderBinding icTop;

  @NonNull
  public final IncludeFileCurrentBinding includeFileCurrent;

  @NonNull
  public final IncludeTitleBinding includeTitle;

  @NonNull
  public final MyScrollView scrollView;

  private ActivityCustomerFilesBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeFileCustomerMsgBinding icCustomerMsg,
      @NonNull IncludeFileStaylistHistoryBinding icStaylist,
      @NonNull IncludeFilesHeaderBinding icTop, @NonNull IncludeFileCurrentBinding includeFileCurrent,
      @NonNull IncludeTitleBinding includeTitle, @NonNull MyScrollView scrollView) {
    this.rootView = rootView;
    this.icCustomerMsg = icCustomerMsg;
    this.icStaylist = icStaylist;
    this.icTop = icTop;
    this.includeFileCurrent = includeFileCurrent;
    this.includeTitle = includeTitle;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerFilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the tree, so the parent only supplies layout
    // parameters. Attaching happens through addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_customer_files, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerFilesBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id holding the view that failed
    // and skips the constructor. Lookups run in a fixed order, so only the first missing id is
    // reported.
    missingId: {
      id = R.id.ic_customer_msg;
      View ic_customer_msg = rootView.findViewById(id);
      if (ic_customer_msg == null) {
        break missingId;
      }
      // The nested bind searches the included layout's own children and can throw before
      // ic_staylist is even checked.
      IncludeFileCustomerMsgBinding binding_icCustomerMsg = IncludeFileCustomerMsgBinding.bind(ic_customer_msg);

      id = R.id.ic_staylist;
      View ic_staylist = rootView.findViewById(id);
      if (ic_staylist == null) {
        break missingId;
      }
      IncludeFileStaylistHistoryBinding binding_icStaylist = IncludeFileStaylistHistoryBinding.bind(ic_staylist);

      id = R.id.ic_top;
      View ic_top = rootView.findViewById(id);
      if (ic_top == null) {
        break missingId;
      }
      IncludeFilesHeaderBinding binding_icTop = IncludeFilesHeaderBinding.bind(ic_top);

      id = R.id.include_file_current;
      View include_fileCurrent = rootView.findViewById(id);
      if (include_fileCurrent == null) {
        break missingId;
      }
      IncludeFileCurrentBinding binding_includeFileCurrent = IncludeFileCurrentBinding.bind(include_fileCurrent);

      id = R.id.include_title;
      View include_title = rootView.findViewById(id);
      if (include_title == null) {
        break missingId;
      }
      IncludeTitleBinding binding_includeTitle = IncludeTitleBinding.bind(include_title);

      id = R.id.scrollView;
      MyScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root handed to bind is not a RelativeLayout.
      return new ActivityCustomerFilesBinding((RelativeLayout) rootView, binding_icCustomerMsg,
          binding_icStaylist, binding_icTop, binding_includeFileCurrent, binding_includeTitle,
          scrollView);
    }
    // getResourceName turns the int id into a readable package:id/entry name. For example, if only
    // the scroll view is missing, the message ends in id/scrollView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
