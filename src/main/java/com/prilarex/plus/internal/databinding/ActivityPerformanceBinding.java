/*
 * Binds the activity_performance layout into typed final fields. These are two included layouts
 * wrapped as binding objects (an empty-list placeholder and a title), plus an image, layouts, a
 * RecyclerView and several text views. inflate creates the layout and delegates to bind. bind
 * finds every required id below the root in a fixed order and builds the instance through the
 * private constructor only when none is missing; otherwise it throws a NullPointerException naming
 * the first missing id.
 */
package com.prilarex.plus.internal.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class ActivityPerformanceBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout; the cast at the end of bind enforces that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Binding object for the included no-data layout, found by its include id and bound before the
   * title include.
   */
  @NonNull
  public final IncludeListNoDataBinding includeListNoData;

  @NonNull
  public final IncludeTitleBinding includeTitle;

  @NonNull
  public final ImageView ivClosedMsg;

  @NonNull
  public final LinearLayout llTopTitle;

  /**
   * Only the RecyclerView itself is bound; no adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView rcvTodayAnalysis;

  /**
   * A RelativeLayout field besides rootView; both are bound, and only rootView is returned by
   * getRoot.
   */
  @NonNull
  public final RelativeLayout rlUpdateData;

  @NonNull
  public final MyAppCompatTextView tvAccountChecking;

  @NonNull
  public final MyAppCompatTextView tvDataState;

  @NonNull
  public final MyAppCompatTextView tvLeftBtn;

  @NonNull
  public final MyAppCompatTextView tvNoAccountChecking;

  @NonNull
  public final MyAppCompatTextView tvRightBtn;

  @NonNull
  public final MyAppCompatTextView tvTimeUpdate;

  @NonNull
  public final MyAppCompatTextView tvTotalMoney;

  private ActivityPerformanceBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeListNoDataBinding includeListNoData, @NonNull IncludeTitleBinding includeTitle,
      @NonNull ImageView ivClosedMsg, @NonNull LinearLayout llTopTitle,
      @NonNull RecyclerView rcvTodayAnalysis, @NonNull RelativeLayout rlUpdateData,
      @NonNull MyAppCompatTextView tvAccountChecking, @NonNull MyAppCompatTextView tvDataState,
      @NonNull MyAppCompatTextView tvLeftBtn, @NonNull MyAppCompatTextView tvNoAccountChecking,
      @NonNull MyAppCompatTextView tvRightBtn, @NonNull MyAppCompatTextView tvTimeUpdate,
      @NonNull MyAppCompatTextView tvTotalMoney) {
    this.rootView = rootView;
    this.includeListNoData = includeListNoData;
    this.includeTitle = includeTitle;
    this.ivClosedMsg = ivClosedMsg;
    this.llTopTitle = llTopTitle;
    this.rcvTodayAnalysis = rcvTodayAnalysis;
    this.rlUpdateData = rlUpdateData;
    this.tvAccountChecking = tvAccountChecking;
    this.tvDataState = tvDataState;
    this.tvLeftBtn = tvLeftBtn;
    this.tvNoAccountChecking = tvNoAccountChecking;
    this.tvRightBtn = tvRightBtn;
    this.tvTimeUpdate = tvTimeUpdate;
    this.tvTotalMoney = tvTotalMoney;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPerformanceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root is created detached and without layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the new root instead of the parent; the
    // addView below does the attaching so that bind gets the layout's own root.
    View root = inflater.inflate(R.layout.activity_performance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPerformanceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Example: if the first six lookups succeed but tv_data_state is absent, the block exits with
    // id equal to R.id.tv_data_state, and both includes have already been bound.
    missingId: {
      id = R.id.include_list_no_data;
      View includeListNoData = rootView.findViewById(id);
      if (includeListNoData == null) {
        break missingId;
      }
      // Bound immediately, so a failure in a later lookup discards this binding together with the
      // rest.
      IncludeListNoDataBinding binding_includeListNoData = IncludeListNoDataBinding.bind(includeListNoData);

      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      IncludeTitleBinding binding_includeTitle = IncludeTitleBinding.bind(includeTitle);

      id = R.id.iv_closed_msg;
      ImageView ivClosedMsg = rootView.findViewById(id);
      if (ivClosedMsg == null) {
        break missingId;
      }

      id = R.id.ll_top_title;
      LinearLayout llTopTitle = rootView.findViewById(id);
      if (llTopTitle == null) {
        break missingId;
      }

      id = R.id.rcv_today_analysis;
      // findViewById searches the whole subtree under the root; a view of another class with this
      // id fails the RecyclerView assignment with ClassCastException.
      RecyclerView rcvTodayAnalysis = rootView.findViewById(id);
      if (rcvTodayAnalysis == null) {
        break missingId;
      }

      id = R.id.rl_update_data;
      RelativeLayout rlUpdateData = rootView.findViewById(id);
      if (rlUpdateData == null) {
        break missingId;
      }

      id = R.id.tv_account_checking;
      MyAppCompatTextView tvAccountChecking = rootView.findViewById(id);
      if (tvAccountChecking == null) {
        break missingId;
      }

      id = R.id.tv_data_state;
      MyAppCompatTextView tvDataState = rootView.findViewById(id);
      if (tvDataState == null) {
        break missingId;
      }

      id = R.id.tv_left_btn;
      MyAppCompatTextView tvLeftBtn = rootView.findViewById(id);
      if (tvLeftBtn == null) {
        break missingId;
      }

      id = R.id.tv_no_account_checking;
      MyAppCompatTextView tvNoAccountChecking = rootView.findViewById(id);
      if (tvNoAccountChecking == null) {
        break missingId;
      }

      id = R.id.tv_right_btn;
      MyAppCompatTextView tvRightBtn = rootView.findViewById(id);
      if (tvRightBtn == null) {
        break missingId;
      }

      id = R.id.tv_time_update;
      MyAppCompatTextView tvTimeUpdate = rootView.findViewById(id);
      if (tvTimeUpdate == null) {
        break missingId;
      }

      id = R.id.tv_total_money;
      MyAppCompatTextView tvTotalMoney = rootView.findViewById(id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast then throws ClassCastException
      // if the root is not a RelativeLayout.
      return new ActivityPerformanceBinding((RelativeLayout) rootView, binding_includeListNoData,
          binding_includeTitle, ivClosedMsg, llTopTitle, rcvTodayAnalysis, rlUpdateData,
          tvAccountChecking, tvDataState, tvLeftBtn, tvNoAccountChecking, tvRightBtn, tvTimeUpdate,
          tvTotalMoney);
    }
    // getResourceName turns the integer id into its package-qualified name, so the message reads,
    // for example, as ending in id/tv_total_money.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
