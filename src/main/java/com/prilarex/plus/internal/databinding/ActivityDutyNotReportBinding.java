/*
 * Gives typed access to the views of the activity_duty_not_report layout: an empty-list include, a
 * title include, a RecyclerView inside a SwipeRefreshLayout context and a tip label. inflate
 * builds the tree and passes its root to bind, which also works on a root inflated elsewhere. bind
 * finds the five required views in a fixed order and binds both includes through their own binding
 * classes. It returns an instance holding all of them, or throws an error naming the first id that
 * was not found.
 */
package com.prilarex.plus.internal.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class ActivityDutyNotReportBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final IncludeListNoDataBinding includeListNoData;

  public final IncludeTitleBinding includeTitle;

  public final RecyclerView rcvDutyList;

  /**
   * Typed as SwipeRefreshLayout so callers can drive its refresh state and listener directly.
   */
  public final SwipeRefreshLayout swipeRefreshWidget;

  public final MyAppCompatTextView tvTopTip;

  private ActivityDutyNotReportBinding(RelativeLayout rootView,
      IncludeListNoDataBinding includeListNoData,
      IncludeTitleBinding includeTitle, RecyclerView rcvDutyList,
      SwipeRefreshLayout swipeRefreshWidget, MyAppCompatTextView tvTopTip) {
    this.rootView = rootView;
    this.includeListNoData = includeListNoData;
    this.includeTitle = includeTitle;
    this.rcvDutyList = rcvDutyList;
    this.swipeRefreshWidget = swipeRefreshWidget;
    this.tvTopTip = tvTopTip;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityDutyNotReportBinding inflate(LayoutInflater inflater) {
    // Delegates with no parent and no attach.
    return inflate(inflater, null, false);
  }

  public static ActivityDutyNotReportBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attach is always false for the inflater, and addView below does the attaching, so
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_duty_not_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView has to be a RelativeLayout; otherwise the cast when building the instance throws
   * ClassCastException.
   */
  public static ActivityDutyNotReportBinding bind(View rootView) {
    // On a missing view, id holds its resource id for the error below.
    int id;
    missingId: {
      // The lookups stop at the first absent view: with rcv_duty_list and tv_top_tip both missing,
      // the error names rcv_duty_list.
      View includeListNoData = rootView.findViewById(R.id.include_list_no_data);
      if (includeListNoData != null) {
        IncludeListNoDataBinding binding_includeListNoData = IncludeListNoDataBinding.bind(includeListNoData);
        View includeTitle = rootView.findViewById(R.id.include_title);
        if (includeTitle != null) {
          IncludeTitleBinding binding_includeTitle = IncludeTitleBinding.bind(includeTitle);
          RecyclerView rcvDutyList = rootView.findViewById(R.id.rcv_duty_list);
          if (rcvDutyList != null) {
            SwipeRefreshLayout swipeRefreshWidget = rootView.findViewById(R.id.swipe_refresh_widget);
            if (swipeRefreshWidget != null) {
              MyAppCompatTextView tvTopTip = rootView.findViewById(R.id.tv_top_tip);
              if (tvTopTip != null) {
                return new ActivityDutyNotReportBinding((RelativeLayout) rootView,
                    binding_includeListNoData, binding_includeTitle, rcvDutyList, swipeRefreshWidget,
                    tvTopTip);
              }
              id = R.id.tv_top_tip;
              break missingId;
            }
            id = R.id.swipe_refresh_widget;
            break missingId;
          }
          id = R.id.rcv_duty_list;
          break missingId;
        }
        id = R.id.include_title;
        break missingId;
      }
      id = R.id.include_list_no_data;
      break missingId;
    }
    // getResourceName expands the id to package:type/entry form for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
