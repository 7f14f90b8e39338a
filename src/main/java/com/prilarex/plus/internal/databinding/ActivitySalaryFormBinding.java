/*
 * Holds typed references to the views of the activity_salary_form layout, so screen code reaches
 * the chart, text views and containers without repeated lookups. Either inflate overload creates
 * the layout and hands its root to bind, and bind can also be called directly on an existing root.
 * bind looks up each required ID in turn and wraps the two included sub-layouts in their own
 * binding objects. It builds an instance only after every view has been found, and every field is
 * final, so a binding stays tied to the one view tree it was built from.
 */
package com.prilarex.plus.internal.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;
import com.prilarex.plus.internal.ui.viewutils.MyTextView;

import lecho.lib.hellocharts.view.ColumnChartView;

public final class ActivitySalaryFormBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; it is typed RelativeLayout because bind casts
   * the root it receives to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ColumnChartView chartCount;

  /**
   * A nested binding rather than a raw view: bind passes the view found under include_list_no_data
   * to IncludeListNoDataBinding.bind, so that layout's inner views are reached through this
   * object.
   */
  @NonNull
  public final IncludeListNoDataBinding includeListNoData;

  @NonNull
  public final IncludeTitleBinding includeTitle;

  @NonNull
  public final RelativeLayout rlChartForm;

  @NonNull
  public final RelativeLayout rlNoData;

  @NonNull
  public final MyAppCompatTextView tvMonthSalary;

  @NonNull
  public final MyAppCompatTextView tvSalary;

  @NonNull
  public final MyTextView tvSalaryCount;

  @NonNull
  public final MyAppCompatTextView tvSalaryDetail;

  @NonNull
  public final MyAppCompatTextView tvSalaryMonth;

  @NonNull
  public final MyAppCompatTextView tvTotalSalary;

  @NonNull
  public final MyAppCompatTextView tvYearSet;

  /**
   * Private so that instances come only from bind, which passes an argument here only after its
   * lookup succeeded.
   */
  private ActivitySalaryFormBinding(@NonNull RelativeLayout rootView,
      @NonNull ColumnChartView chartCount, @NonNull IncludeListNoDataBinding includeListNoData,
      @NonNull IncludeTitleBinding includeTitle, @NonNull RelativeLayout rlChartForm,
      @NonNull RelativeLayout rlNoData, @NonNull MyAppCompatTextView tvMonthSalary,
      @NonNull MyAppCompatTextView tvSalary, @NonNull MyTextView tvSalaryCount,
      @NonNull MyAppCompatTextView tvSalaryDetail, @NonNull MyAppCompatTextView tvSalaryMonth,
      @NonNull MyAppCompatTextView tvTotalSalary, @NonNull MyAppCompatTextView tvYearSet) {
    this.rootView = rootView;
    this.chartCount = chartCount;
    this.includeListNoData = includeListNoData;
    this.includeTitle = includeTitle;
    this.rlChartForm = rlChartForm;
    this.rlNoData = rlNoData;
    this.tvMonthSalary = tvMonthSalary;
    this.tvSalary = tvSalary;
    this.tvSalaryCount = tvSalaryCount;
    this.tvSalaryDetail = tvSalaryDetail;
    this.tvSalaryMonth = tvSalaryMonth;
    this.tvTotalSalary = tvTotalSalary;
    this.tvYearSet = tvYearSet;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySalaryFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent layout parameters and is not attached anywhere;
    // the caller must place getRoot() into a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySalaryFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned view is the layout's own root rather
    // than the parent; parent is still passed so its layout parameters can be applied to that
    // root.
    View root = inflater.inflate(R.layout.activity_salary_form, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise the addView call throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySalaryFormBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below, with id still holding
    // the ID that was being searched for when the break happened.
    missingId: {
      id = R.id.chart_count;
      ColumnChartView chartCount = rootView.findViewById(id);
      if (chartCount == null) {
        break missingId;
      }

      id = R.id.include_list_no_data;
      View includeListNoData = rootView.findViewById(id);
      if (includeListNoData == null) {
        break missingId;
      }
      IncludeListNoDataBinding binding_includeListNoData = IncludeListNoDataBinding.bind(includeListNoData);

      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      IncludeTitleBinding binding_includeTitle = IncludeTitleBinding.bind(includeTitle);

      id = R.id.rl_chart_form;
      RelativeLayout rlChartForm = rootView.findViewById(id);
      if (rlChartForm == null) {
        break missingId;
      }

      id = R.id.rl_no_data;
      RelativeLayout rlNoData = rootView.findViewById(id);
      if (rlNoData == null) {
        break missingId;
      }

      id = R.id.tv_month_salary;
      MyAppCompatTextView tvMonthSalary = rootView.findViewById(id);
      if (tvMonthSalary == null) {
        break missingId;
      }

      // Worked case: if every earlier view is present but tv_salary is not, the block exits here
      // with id equal to R.id.tv_salary, and the exception message carries that resource's name.
      id = R.id.tv_salary;
      MyAppCompatTextView tvSalary = rootView.findViewById(id);
      if (tvSalary == null) {
        break missingId;
      }

      id = R.id.tv_salary_count;
      MyTextView tvSalaryCount = rootView.findViewById(id);
      if (tvSalaryCount == null) {
        break missingId;
      }

      id = R.id.tv_salary_detail;
      MyAppCompatTextView tvSalaryDetail = rootView.findViewById(id);
      if (tvSalaryDetail == null) {
        break missingId;
      }

      id = R.id.tv_salary_month;
      MyAppCompatTextView tvSalaryMonth = rootView.findViewById(id);
      if (tvSalaryMonth == null) {
        break missingId;
      }

      id = R.id.tv_total_salary;
      MyAppCompatTextView tvTotalSalary = rootView.findViewById(id);
      if (tvTotalSalary == null) {
        break missingId;
      }

      id = R.id.tv_year_set;
      MyAppCompatTextView tvYearSet = rootView.findViewById(id);
      if (tvYearSet == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a RelativeLayout, even
      // when all the child IDs were found.
      return new ActivitySalaryFormBinding((RelativeLayout) rootView, chartCount,
          binding_includeListNoData, binding_includeTitle, rlChartForm, rlNoData, tvMonthSalary,
          tvSalary, tvSalaryCount, tvSalaryDetail, tvSalaryMonth, tvTotalSalary, tvYearSet);
    }
    // Reached only through a break. The String may share the label's name because Java keeps
    // labels in a separate namespace, and getResourceName returns the package-qualified form
    // package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
