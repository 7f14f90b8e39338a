/*
 * Binds the activity_select_coupons layout to typed fields: two RecyclerView lists, a tab row with
 * left and right titles, two separator views, a text view and two included sub-layouts. The
 * inflate overloads create the layout and pass its root to bind. bind checks ten IDs in order,
 * wraps include_list_no_data and include_title in their own binding types, and throws naming the
 * first absent ID. The root must be a RelativeLayout for the final cast.
 */
package com.prilarex.plus.internal.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class ActivitySelectCouponsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the nested binding built from the view under include_list_no_data, not the raw view.
   */
  @NonNull
  public final IncludeListNoDataBinding includeListNoData;

  @NonNull
  public final IncludeTitleBinding includeTitle;

  /**
   * rcvCoupList and rcvDeductionList are separate RecyclerView instances; each needs its own
   * adapter and layout manager, and bind does not set up either.
   */
  @NonNull
  public final RecyclerView rcvCoupList;

  @NonNull
  public final RecyclerView rcvDeductionList;

  @NonNull
  public final RelativeLayout rlTabTitle;

  @NonNull
  public final MyAppCompatTextView tvLeftTitle;

  @NonNull
  public final MyAppCompatTextView tvNoUse;

  @NonNull
  public final MyAppCompatTextView tvRightTitle;

  /**
   * viewLine1 and viewLine2 are plain View fields, so any view class under those IDs is accepted.
   */
  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  /**
   * Private so that instances are built only by bind, after every lookup has succeeded.
   */
  private ActivitySelectCouponsBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeListNoDataBinding includeListNoData,
      @NonNull IncludeTitleBinding includeTitle, @NonNull RecyclerView rcvCoupList,
      @NonNull RecyclerView rcvDeductionList, @NonNull RelativeLayout rlTabTitle,
      @NonNull MyAppCompatTextView tvLeftTitle, @NonNull MyAppCompatTextView tvNoUse,
      @NonNull MyAppCompatTextView tvRightTitle, @NonNull View viewLine1, @NonNull View viewLine2) {
    this.rootView = rootView;
    this.includeListNoData = includeListNoData;
    this.includeTitle = includeTitle;
    this.rcvCoupList = rcvCoupList;
    this.rcvDeductionList = rcvDeductionList;
    this.rlTabTitle = rlTabTitle;
    this.tvLeftTitle = tvLeftTitle;
    this.tvNoUse = tvNoUse;
    this.tvRightTitle = tvRightTitle;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_select_coupons, parent, false);
    // Inflation never attaches, so the root is added only here; when attachToParent is true,
    // parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectCouponsBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Any failed lookup breaks to the throw below, with id left at the ID being searched.
    missingId: {
      id = R.id.include_list_no_data;
      View includeListNoData = rootView.findViewById(id);
      if (includeListNoData == null) {
        break missingId;
      }
      // The sub-binding is built before the later lookups, so an exception from
      // IncludeListNoDataBinding.bind propagates before the remaining IDs are checked.
      IncludeListNoDataBinding binding_includeListNoData = IncludeListNoDataBinding.bind(includeListNoData);

      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      IncludeTitleBinding binding_includeTitle = IncludeTitleBinding.bind(includeTitle);

      id = R.id.rcv_coup_list;
      RecyclerView rcvCoupList = rootView.findViewById(id);
      if (rcvCoupList == null) {
        break missingId;
      }

      id = R.id.rcv_deduction_list;
      RecyclerView rcvDeductionList = rootView.findViewById(id);
      if (rcvDeductionList == null) {
        break missingId;
      }

      id = R.id.rl_tab_title;
      RelativeLayout rlTabTitle = rootView.findViewById(id);
      if (rlTabTitle == null) {
        break missingId;
      }

      id = R.id.tv_left_title;
      MyAppCompatTextView tvLeftTitle = rootView.findViewById(id);
      if (tvLeftTitle == null) {
        break missingId;
      }

      id = R.id.tv_no_use;
      MyAppCompatTextView tvNoUse = rootView.findViewById(id);
      if (tvNoUse == null) {
        break missingId;
      }

      id = R.id.tv_right_title;
      MyAppCompatTextView tvRightTitle = rootView.findViewById(id);
      if (tvRightTitle == null) {
        break missingId;
      }

      // Example: with view_line1 and view_line2 both missing, the block exits here, so only
      // view_line1 is reported.
      id = R.id.view_line1;
      View viewLine1 = rootView.findViewById(id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_line2;
      View viewLine2 = rootView.findViewById(id);
      if (viewLine2 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a RelativeLayout.
      return new ActivitySelectCouponsBinding((RelativeLayout) rootView, binding_includeListNoData,
          binding_includeTitle, rcvCoupList, rcvDeductionList, rlTabTitle, tvLeftTitle, tvNoUse,
          tvRightTitle, viewLine1, viewLine2);
    }
    // Converts the numeric ID left in id into its package-qualified resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
