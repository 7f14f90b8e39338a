/*
 * Gives typed access to the views of the activity_usalon_set_order_keep layout. The inflate
 * overloads inflate that resource and then delegate to bind. bind checks each required ID under
 * the root in a fixed order and wraps the two included sub-layouts in their binding classes. It
 * keeps the two RecyclerViews, the RelativeLayout and three MyAppCompatTextViews directly. A
 * missing view ends binding with an exception naming that view's resource, so a returned object
 * always has every field set.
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

public final class ActivityUsalonSetOrderKeepBinding implements ViewBinding {
  /**
   * Returned by getRoot with its concrete RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IncludeBottomBigBtnBinding icBottomBtn;

  @NonNull
  public final IncludeTitleBinding includeTitle;

  @NonNull
  public final RecyclerView rcvCouponList;

  @NonNull
  public final RecyclerView rcvOrderKeep;

  @NonNull
  public final RelativeLayout rlTopView;

  @NonNull
  public final MyAppCompatTextView tvCouponTitle;

  @NonNull
  public final MyAppCompatTextView tvExplain;

  @NonNull
  public final MyAppCompatTextView tvTitleTop;

  /**
   * Parameters are positional, and rcvCouponList and rcvOrderKeep, like the three text views,
   * share types, so reordering arguments in the call inside bind compiles but attaches views to
   * the wrong fields.
   */
  private ActivityUsalonSetOrderKeepBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeBottomBigBtnBinding icBottomBtn, @NonNull IncludeTitleBinding includeTitle,
      @NonNull RecyclerView rcvCouponList, @NonNull RecyclerView rcvOrderKeep,
      @NonNull RelativeLayout rlTopView, @NonNull MyAppCompatTextView tvCouponTitle,
      @NonNull MyAppCompatTextView tvExplain, @NonNull MyAppCompatTextView tvTitleTop) {
    this.rootView = rootView;
    this.icBottomBtn = icBottomBtn;
    this.includeTitle = includeTitle;
    this.rcvCouponList = rcvCouponList;
    this.rcvOrderKeep = rcvOrderKeep;
    this.rlTopView = rlTopView;
    this.tvCouponTitle = tvCouponTitle;
    this.tvExplain = tvExplain;
    this.tvTitleTop = tvTitleTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUsalonSetOrderKeepBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root's parent-dependent layout attributes
    // are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUsalonSetOrderKeepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the actual attach happens through addView,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_usalon_set_order_keep, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUsalonSetOrderKeepBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first one missing is reported by its resource name.
    int id;
    // On each null lookup, break leaves this labeled block with id unchanged, so the code after it
    // knows which view was missing.
    missingId: {
      id = R.id.ic_bottom_btn;
      View icBottomBtn = rootView.findViewById(id);
      if (icBottomBtn == null) {
        break missingId;
      }
      // Wrapping happens right after the lookup, so a failure inside the include wrapper is raised
      // before the remaining IDs are checked.
      IncludeBottomBigBtnBinding binding_icBottomBtn = IncludeBottomBigBtnBinding.bind(icBottomBtn);

      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      IncludeTitleBinding binding_includeTitle = IncludeTitleBinding.bind(includeTitle);

      id = R.id.rcv_coupon_list;
      // Cast to RecyclerView at assignment by the generic findViewById; a view of another type
      // under this ID throws ClassCastException, not the missing-view exception.
      RecyclerView rcvCouponList = rootView.findViewById(id);
      if (rcvCouponList == null) {
        break missingId;
      }

      id = R.id.rcv_order_keep;
      RecyclerView rcvOrderKeep = rootView.findViewById(id);
      if (rcvOrderKeep == null) {
        break missingId;
      }

      id = R.id.rl_top_view;
      RelativeLayout rlTopView = rootView.findViewById(id);
      if (rlTopView == null) {
        break missingId;
      }

      id = R.id.tv_coupon_title;
      MyAppCompatTextView tvCouponTitle = rootView.findViewById(id);
      if (tvCouponTitle == null) {
        break missingId;
      }

      id = R.id.tv_explain;
      MyAppCompatTextView tvExplain = rootView.findViewById(id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.tv_title_top;
      MyAppCompatTextView tvTitleTop = rootView.findViewById(id);
      if (tvTitleTop == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; a root that is not a RelativeLayout fails
      // here with ClassCastException.
      return new ActivityUsalonSetOrderKeepBinding((RelativeLayout) rootView, binding_icBottomBtn,
          binding_includeTitle, rcvCouponList, rcvOrderKeep, rlTopView, tvCouponTitle, tvExplain,
          tvTitleTop);
    }
    // getResourceName gives package:type/entry, so a missing rl_top_view produces a message ending
    // in ":id/rl_top_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
