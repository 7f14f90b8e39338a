/*
 * Wraps one inflated item_today_analysis layout, rooted at a RelativeLayout, holding seven text
 * views and one plain view as typed fields. The inflate overloads inflate the layout without
 * attaching and pass its root to bind, which looks up each child by id in a fixed order. bind
 * returns a binding only when all are found and otherwise throws naming the first missing id.
 */
package com.prilarex.plus.internal.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class ItemTodayAnalysisBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final MyAppCompatTextView todayOrderCount;

  public final MyAppCompatTextView tvDisplayCount;

  public final MyAppCompatTextView tvMoney;

  public final MyAppCompatTextView tvMonthRanking;

  public final MyAppCompatTextView tvPercent;

  public final MyAppCompatTextView tvTotalMonth;

  public final MyAppCompatTextView tvYesterdayRanking;

  /**
   * Typed as a plain View, and bind does no cast for it, so any view class under this id is
   * accepted.
   */
  public final View view;

  private ItemTodayAnalysisBinding(RelativeLayout rootView,
      MyAppCompatTextView todayOrderCount, MyAppCompatTextView tvDisplayCount,
      MyAppCompatTextView tvMoney, MyAppCompatTextView tvMonthRanking,
      MyAppCompatTextView tvPercent, MyAppCompatTextView tvTotalMonth,
      MyAppCompatTextView tvYesterdayRanking, View view) {
    this.rootView = rootView;
    this.todayOrderCount = todayOrderCount;
    this.tvDisplayCount = tvDisplayCount;
    this.tvMoney = tvMoney;
    this.tvMonthRanking = tvMonthRanking;
    this.tvPercent = tvPercent;
    this.tvTotalMonth = tvTotalMonth;
    this.tvYesterdayRanking = tvYesterdayRanking;
    this.view = view;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemTodayAnalysisBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemTodayAnalysisBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false builds layout params suited to parent yet returns
    // the layout root, which bind needs.
    View root = inflater.inflate(R.layout.item_today_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemTodayAnalysisBinding bind(View rootView) {
    int id;
    // Lookups break out of this block on the first null, with id left at the missing view's id.
    // Later views are not checked, so only one missing view is named per call.
    missingId: {
      id = R.id.today_order_count;
      MyAppCompatTextView todayOrderCount = (MyAppCompatTextView) rootView.findViewById(id);
      if (todayOrderCount == null) {
        break missingId;
      }

      id = R.id.tv_display_count;
      MyAppCompatTextView tvDisplayCount = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvDisplayCount == null) {
        break missingId;
      }

      id = R.id.tv_money;
      MyAppCompatTextView tvMoney = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_month_ranking;
      MyAppCompatTextView tvMonthRanking = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvMonthRanking == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      MyAppCompatTextView tvPercent = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tv_total_month;
      MyAppCompatTextView tvTotalMonth = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvTotalMonth == null) {
        break missingId;
      }

      id = R.id.tv_yesterday_ranking;
      MyAppCompatTextView tvYesterdayRanking = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvYesterdayRanking == null) {
        break missingId;
      }

      id = R.id.view;
      // Unlike the text-view lookups above, this step has no cast that could fail, so only a null
      // result stops it.
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The root cast needs the layout's top element to
      // be a RelativeLayout.
      return new ItemTodayAnalysisBinding((RelativeLayout) rootView, todayOrderCount, tvDisplayCount,
          tvMoney, tvMonthRanking, tvPercent, tvTotalMonth, tvYesterdayRanking, view);
    }
    // getResourceName turns the int id into its package:type/entry name, so a missing tv_percent
    // yields a message ending in id/tv_percent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
