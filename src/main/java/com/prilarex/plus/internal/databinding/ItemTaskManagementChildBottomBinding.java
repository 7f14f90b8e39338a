/*
 * Wraps one inflated item_task_management_child_bottom layout, rooted at a RelativeLayout, and
 * exposes its image, progress bar, nested layouts, text views and divider as typed fields, plus a
 * nested binding for an included layout. Both inflate overloads funnel into bind, which checks
 * each id in a fixed order and binds the include through its own binding class. It either returns
 * a binding with every field set or throws naming the first missing id. Callers read the fields
 * afterwards, and the binding holds no other state.
 */
package com.prilarex.plus.internal.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;
import com.prilarex.plus.internal.ui.viewutils.TaskTextView;

/**
 * Instances come only from bind, since the constructor is private, so a binding never exists with
 * a null view field.
 */
public final class ItemTaskManagementChildBottomBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * Held as the included layout's own binding rather than a raw View, so that layout's children
   * are reached through this object's fields.
   */
  public final ItemCityPersonnelIncreaseBinding itemCityPersonnelIncrease;

  public final ImageView ivFly;

  public final ProgressBar pbFly;

  public final RelativeLayout rlFly;

  public final RelativeLayout rlPerformance;

  public final RelativeLayout rlTaskManagement;

  public final MyAppCompatTextView tvAllSingleAmount;

  public final TaskTextView tvAllSingleAmountNum;

  public final MyAppCompatTextView tvControlRates;

  public final MyAppCompatTextView tvCount;

  public final MyAppCompatTextView tvManagementHint;

  public final MyAppCompatTextView tvPerformance;

  public final MyAppCompatTextView tvQueryDetails;

  public final MyAppCompatTextView tvRanking;

  public final MyAppCompatTextView tvSchedule;

  public final MyAppCompatTextView tvSingleAmount;

  public final TaskTextView tvSingleAmountNum;

  public final MyAppCompatTextView tvTitle;

  /**
   * Typed as a plain View, and bind does no cast for it, so any view class with this id is
   * accepted.
   */
  public final View viewLine;

  private ItemTaskManagementChildBottomBinding(RelativeLayout rootView,
      ItemCityPersonnelIncreaseBinding itemCityPersonnelIncrease,
      ImageView ivFly, ProgressBar pbFly, RelativeLayout rlFly,
      RelativeLayout rlPerformance, RelativeLayout rlTaskManagement,
      MyAppCompatTextView tvAllSingleAmount,
      TaskTextView tvAllSingleAmountNum, MyAppCompatTextView tvControlRates,
      MyAppCompatTextView tvCount, MyAppCompatTextView tvManagementHint,
      MyAppCompatTextView tvPerformance, MyAppCompatTextView tvQueryDetails,
      MyAppCompatTextView tvRanking, MyAppCompatTextView tvSchedule,
      MyAppCompatTextView tvSingleAmount, TaskTextView tvSingleAmountNum,
      MyAppCompatTextView tvTitle, View viewLine) {
    this.rootView = rootView;
    this.itemCityPersonnelIncrease = itemCityPersonnelIncrease;
    this.ivFly = ivFly;
    this.pbFly = pbFly;
    this.rlFly = rlFly;
    this.rlPerformance = rlPerformance;
    this.rlTaskManagement = rlTaskManagement;
    this.tvAllSingleAmount = tvAllSingleAmount;
    this.tvAllSingleAmountNum = tvAllSingleAmountNum;
    this.tvControlRates = tvControlRates;
    this.tvCount = tvCount;
    this.tvManagementHint = tvManagementHint;
    this.tvPerformance = tvPerformance;
    this.tvQueryDetails = tvQueryDetails;
    this.tvRanking = tvRanking;
    this.tvSchedule = tvSchedule;
    this.tvSingleAmount = tvSingleAmount;
    this.tvSingleAmountNum = tvSingleAmountNum;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemTaskManagementChildBottomBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the root is added to parent after inflation, so parent must be
   * non-null in that case.
   */
  public static ItemTaskManagementChildBottomBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root rather than the parent, which is
    // what bind expects. Parent is still passed so layout params matching it are applied.
    View root = inflater.inflate(R.layout.item_task_management_child_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemTaskManagementChildBottomBinding bind(View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first null, and id then names that view for the
    // exception below. If several views are missing, only the earliest in this sequence is
    // reported.
    missingId: {
      id = R.id.item_city_personnel_increase;
      // The include is first found as a plain View, so a missing include is reported under its own
      // id before ItemCityPersonnelIncreaseBinding.bind looks inside it.
      View itemCityPersonnelIncrease = rootView.findViewById(id);
      if (itemCityPersonnelIncrease == null) {
        break missingId;
      }
      // The nested bind runs before any later id here is checked, so whatever it does on a failure
      // happens first.
      ItemCityPersonnelIncreaseBinding binding_itemCityPersonnelIncrease = ItemCityPersonnelIncreaseBinding.bind(itemCityPersonnelIncrease);

      id = R.id.iv_fly;
      ImageView ivFly = (ImageView) rootView.findViewById(id);
      if (ivFly == null) {
        break missingId;
      }

      id = R.id.pb_fly;
      // Each cast assumes the layout declares that class for the id. A different class fails with
      // ClassCastException rather than the missing-view exception.
      ProgressBar pbFly = (ProgressBar) rootView.findViewById(id);
      if (pbFly == null) {
        break missingId;
      }

      id = R.id.rl_fly;
      RelativeLayout rlFly = (RelativeLayout) rootView.findViewById(id);
      if (rlFly == null) {
        break missingId;
      }

      id = R.id.rl_performance;
      RelativeLayout rlPerformance = (RelativeLayout) rootView.findViewById(id);
      if (rlPerformance == null) {
        break missingId;
      }

      id = R.id.rl_task_management;
      RelativeLayout rlTaskManagement = (RelativeLayout) rootView.findViewById(id);
      if (rlTaskManagement == null) {
        break missingId;
      }

      id = R.id.tv_all_single_amount;
      MyAppCompatTextView tvAllSingleAmount = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvAllSingleAmount == null) {
        break missingId;
      }

      id = R.id.tv_all_single_amount_num;
      TaskTextView tvAllSingleAmountNum = (TaskTextView) rootView.findViewById(id);
      if (tvAllSingleAmountNum == null) {
        break missingId;
      }

      id = R.id.tv_control_rates;
      MyAppCompatTextView tvControlRates = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvControlRates == null) {
        break missingId;
      }

      id = R.id.tv_count;
      MyAppCompatTextView tvCount = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_management_hint;
      MyAppCompatTextView tvManagementHint = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvManagementHint == null) {
        break missingId;
      }

      id = R.id.tv_performance;
      MyAppCompatTextView tvPerformance = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvPerformance == null) {
        break missingId;
      }

      id = R.id.tv_query_details;
      MyAppCompatTextView tvQueryDetails = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvQueryDetails == null) {
        break missingId;
      }

      id = R.id.tv_ranking;
      MyAppCompatTextView tvRanking = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvRanking == null) {
        break missingId;
      }

      id = R.id.tv_schedule;
      MyAppCompatTextView tvSchedule = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvSchedule == null) {
        break missingId;
      }

      id = R.id.tv_single_amount;
      MyAppCompatTextView tvSingleAmount = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvSingleAmount == null) {
        break missingId;
      }

      id = R.id.tv_single_amount_num;
      // The two amount-number views are cast to TaskTextView while their neighbours are cast to
      // MyAppCompatTextView, so swapping these classes in the layout breaks the casts.
      TaskTextView tvSingleAmountNum = (TaskTextView) rootView.findViewById(id);
      if (tvSingleAmountNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MyAppCompatTextView tvTitle = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all 19 lookups succeeded. The root cast assumes the layout's top element
      // is a RelativeLayout.
      return new ItemTaskManagementChildBottomBinding((RelativeLayout) rootView,
          binding_itemCityPersonnelIncrease, ivFly, pbFly, rlFly, rlPerformance, rlTaskManagement,
          tvAllSingleAmount, tvAllSingleAmountNum, tvControlRates, tvCount, tvManagementHint,
          tvPerformance, tvQueryDetails, tvRanking, tvSchedule, tvSingleAmount, tvSingleAmountNum,
          tvTitle, viewLine);
    }
    // getResourceName maps the numeric id back to its package:type/entry name, so a missing
    // tv_title gives a message ending in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
