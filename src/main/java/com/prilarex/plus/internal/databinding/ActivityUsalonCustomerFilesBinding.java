/*
 * Gives typed access to the views of the activity_usalon_customer_files layout. The inflate
 * overloads build the view tree from that resource and then call bind. bind finds each required
 * view by ID under the root, wraps four included sub-layouts in their own binding classes, and
 * keeps the MyScrollView as it is. An object exists only once every lookup has succeeded, so its
 * public fields are never null, and getRoot returns the outer RelativeLayout that holds them all.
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

public final class ActivityUsalonCustomerFilesBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows ViewBinding's View return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IncludeFileCustomerMsgBinding icCustomerMsg;

  @NonNull
  public final IncludeTitleBinding includeTitle;

  @NonNull
  public final IncludeUsalonFileCurrentOrderBinding includeUsalonFileCurrentOrder;

  @NonNull
  public final IncludeUsalonFileHeaderBinding includeUsalonFileHeader;

  @NonNull
  public final MyScrollView scrollView;

  /**
   * Private, so bind is the only way to build an instance; it stores the references unchecked
   * because bind has already tested each one for null.
   */
  private ActivityUsalonCustomerFilesBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeFileCustomerMsgBinding icCustomerMsg,
      @NonNull IncludeTitleBinding includeTitle,
      @NonNull IncludeUsalonFileCurrentOrderBinding includeUsalonFileCurrentOrder,
      @NonNull IncludeUsalonFileHeaderBinding includeUsalonFileHeader,
      @NonNull MyScrollView scrollView) {
    this.rootView = rootView;
    this.icCustomerMsg = icCustomerMsg;
    this.includeTitle = includeTitle;
    this.includeUsalonFileCurrentOrder = includeUsalonFileCurrentOrder;
    this.includeUsalonFileHeader = includeUsalonFileHeader;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUsalonCustomerFilesBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to derive layout params from, so the root's
    // parent-dependent layout attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUsalonCustomerFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params; attaching is
    // done by addView below, so attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_usalon_customer_files, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUsalonCustomerFilesBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first one missing is reported by its resource name.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the ID just tried;
    // only when all five lookups pass does control reach the return inside.
    missingId: {
      id = R.id.ic_customer_msg;
      View icCustomerMsg = rootView.findViewById(id);
      if (icCustomerMsg == null) {
        break missingId;
      }
      // The include wrapper is built before the later lookups run, so any exception it raises
      // surfaces before the remaining IDs are checked.
      IncludeFileCustomerMsgBinding binding_icCustomerMsg = IncludeFileCustomerMsgBinding.bind(icCustomerMsg);

      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      IncludeTitleBinding binding_includeTitle = IncludeTitleBinding.bind(includeTitle);

      id = R.id.include_usalon_file_current_order;
      View includeUsalonFileCurrentOrder = rootView.findViewById(id);
      if (includeUsalonFileCurrentOrder == null) {
        break missingId;
      }
      IncludeUsalonFileCurrentOrderBinding binding_includeUsalonFileCurrentOrder = IncludeUsalonFileCurrentOrderBinding.bind(includeUsalonFileCurrentOrder);

      id = R.id.include_usalon_file_header;
      View includeUsalonFileHeader = rootView.findViewById(id);
      if (includeUsalonFileHeader == null) {
        break missingId;
      }
      IncludeUsalonFileHeaderBinding binding_includeUsalonFileHeader = IncludeUsalonFileHeaderBinding.bind(includeUsalonFileHeader);

      id = R.id.scrollView;
      // findViewById is generic, so the result is cast at this assignment; a view with this ID but
      // another type throws ClassCastException instead of taking the missing-view path.
      MyScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      // Requires the layout root to be a RelativeLayout; otherwise ClassCastException is thrown
      // here, after all lookups have passed.
      return new ActivityUsalonCustomerFilesBinding((RelativeLayout) rootView, binding_icCustomerMsg,
          binding_includeTitle, binding_includeUsalonFileCurrentOrder,
          binding_includeUsalonFileHeader, scrollView);
    }
    // getResourceName returns the full package:type/entry form, so a missing scrollView yields a
    // message ending in ":id/scrollView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
