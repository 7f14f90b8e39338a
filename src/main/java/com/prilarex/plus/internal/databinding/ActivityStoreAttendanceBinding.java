/*
 * Inflates the activity_store_attendance layout and keeps typed references to its twenty-one
 * required views: a ColorArcProgressBar, two ConstraintLayout sections, three LinearLayoutCompat
 * rows, three RecyclerViews, a Toolbar and eleven text views. It has no include bindings, so every
 * field is a plain view and bind makes no nested bind calls. Both inflate overloads end in bind,
 * the only place a binding is built. bind checks each ID in turn and throws on the first one that
 * is absent. The binding holds no state beyond these references; callers read the public final
 * fields and set content on them.
 */
package com.prilarex.plus.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.ColorArcProgressBar;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

/**
 * The root is a ConstraintLayout, so getRoot returns that type and bind casts the given root to
 * it.
 */
public final class ActivityStoreAttendanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A custom progress view from the app's viewutils package; whatever the layout places under
   * capb_attendance must be this class or a subclass, or the assignment in bind fails.
   */
  @NonNull
  public final ColorArcProgressBar capbAttendance;

  @NonNull
  public final ConstraintLayout cslAttendanceStatistics;

  @NonNull
  public final ConstraintLayout cslHolidayStatistics;

  @NonNull
  public final LinearLayoutCompat linearAllNumber;

  @NonNull
  public final LinearLayoutCompat linearAttendanceNumber;

  @NonNull
  public final LinearLayoutCompat linearDate;

  @NonNull
  public final RecyclerView recyclerViewAttendanceStatistics;

  @NonNull
  public final RecyclerView recyclerViewDate;

  @NonNull
  public final RecyclerView recyclerViewHolidayStatistics;

  /**
   * This is the androidx Toolbar, not android.widget.Toolbar, so the layout must use the androidx
   * class for the typed assignment in bind to succeed.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MyAppCompatTextView tvAllNumberHint;

  @NonNull
  public final MyAppCompatTextView tvAttendanceNumberHint;

  @NonNull
  public final MyAppCompatTextView tvAttendanceStatistics;

  @NonNull
  public final MyAppCompatTextView tvDate;

  @NonNull
  public final MyAppCompatTextView tvHint;

  @NonNull
  public final MyAppCompatTextView tvHolidayStatistics;

  @NonNull
  public final MyAppCompatTextView tvRightTitle;

  @NonNull
  public final MyAppCompatTextView tvShouldWorkNum;

  @NonNull
  public final MyAppCompatTextView tvTitle;

  @NonNull
  public final MyAppCompatTextView tvTodayHint;

  @NonNull
  public final MyAppCompatTextView tvWorkNum;

  /**
   * Private, and called only from bind after all twenty-one references have been checked against
   * null.
   */
  private ActivityStoreAttendanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ColorArcProgressBar capbAttendance,
      @NonNull ConstraintLayout cslAttendanceStatistics,
      @NonNull ConstraintLayout cslHolidayStatistics,
      @NonNull LinearLayoutCompat linearAllNumber,
      @NonNull LinearLayoutCompat linearAttendanceNumber,
      @NonNull LinearLayoutCompat linearDate,
      @NonNull RecyclerView recyclerViewAttendanceStatistics,
      @NonNull RecyclerView recyclerViewDate,
      @NonNull RecyclerView recyclerViewHolidayStatistics, @NonNull Toolbar toolbar,
      @NonNull MyAppCompatTextView tvAllNumberHint,
      @NonNull MyAppCompatTextView tvAttendanceNumberHint,
      @NonNull MyAppCompatTextView tvAttendanceStatistics, @NonNull MyAppCompatTextView tvDate,
      @NonNull MyAppCompatTextView tvHint, @NonNull MyAppCompatTextView tvHolidayStatistics,
      @NonNull MyAppCompatTextView tvRightTitle, @NonNull MyAppCompatTextView tvShouldWorkNum,
      @NonNull MyAppCompatTextView tvTitle, @NonNull MyAppCompatTextView tvTodayHint,
      @NonNull MyAppCompatTextView tvWorkNum) {
    this.rootView = rootView;
    this.capbAttendance = capbAttendance;
    this.cslAttendanceStatistics = cslAttendanceStatistics;
    this.cslHolidayStatistics = cslHolidayStatistics;
    this.linearAllNumber = linearAllNumber;
    this.linearAttendanceNumber = linearAttendanceNumber;
    this.linearDate = linearDate;
    this.recyclerViewAttendanceStatistics = recyclerViewAttendanceStatistics;
    this.recyclerViewDate = recyclerViewDate;
    this.recyclerViewHolidayStatistics = recyclerViewHolidayStatistics;
    this.toolbar = toolbar;
    this.tvAllNumberHint = tvAllNumberHint;
    this.tvAttendanceNumberHint = tvAttendanceNumberHint;
    this.tvAttendanceStatistics = tvAttendanceStatistics;
    this.tvDate = tvDate;
    this.tvHint = tvHint;
    this.tvHolidayStatistics = tvHolidayStatistics;
    this.tvRightTitle = tvRightTitle;
    this.tvShouldWorkNum = tvShouldWorkNum;
    this.tvTitle = tvTitle;
    this.tvTodayHint = tvTodayHint;
    this.tvWorkNum = tvWorkNum;
  }

  /**
   * Returns the same ConstraintLayout that was passed to bind, not a copy or a wrapper.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload that inflates detached with no parent; the caller attaches the root, for
   * example through setContentView.
   */
  @NonNull
  public static ActivityStoreAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed with false, so the inflater can create layout params matching the
    // parent's type before the optional manual attach.
    View root = inflater.inflate(R.layout.activity_store_attendance, parent, false);
    // A true flag with a null parent fails at addView, so callers that attach must supply a
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can bind an already inflated tree, such as one from setContentView or a fragment, not only one
   * built by inflate. Each required ID is looked up once, in field order.
   */
  @NonNull
  public static ActivityStoreAttendanceBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so it always identifies the view whose check is about to run.
    int id;
    // Any failed check breaks out of this block to the shared throw below, bypassing the
    // constructor call.
    missingId: {
      id = R.id.capb_attendance;
      // The generic findViewById casts implicitly on assignment, so a view with the right ID but a
      // different class raises ClassCastException here rather than the missing-ID error.
      ColorArcProgressBar capbAttendance = rootView.findViewById(id);
      if (capbAttendance == null) {
        break missingId;
      }

      id = R.id.csl_attendance_statistics;
      ConstraintLayout cslAttendanceStatistics = rootView.findViewById(id);
      if (cslAttendanceStatistics == null) {
        break missingId;
      }

      id = R.id.csl_holiday_statistics;
      ConstraintLayout cslHolidayStatistics = rootView.findViewById(id);
      if (cslHolidayStatistics == null) {
        break missingId;
      }

      id = R.id.linear_all_number;
      LinearLayoutCompat linearAllNumber = rootView.findViewById(id);
      if (linearAllNumber == null) {
        break missingId;
      }

      id = R.id.linear_attendance_number;
      LinearLayoutCompat linearAttendanceNumber = rootView.findViewById(id);
      if (linearAttendanceNumber == null) {
        break missingId;
      }

      id = R.id.linear_date;
      LinearLayoutCompat linearDate = rootView.findViewById(id);
      if (linearDate == null) {
        break missingId;
      }

      // The lookup uses the resource name exactly as declared in the layout, with its camelCase
      // part, so renaming the ID there means changing this reference too.
      id = R.id.recyclerView_attendance_statistics;
      RecyclerView recyclerViewAttendanceStatistics = rootView.findViewById(id);
      if (recyclerViewAttendanceStatistics == null) {
        break missingId;
      }

      id = R.id.recyclerView_date;
      RecyclerView recyclerViewDate = rootView.findViewById(id);
      if (recyclerViewDate == null) {
        break missingId;
      }

      id = R.id.recyclerView_holiday_statistics;
      RecyclerView recyclerViewHolidayStatistics = rootView.findViewById(id);
      if (recyclerViewHolidayStatistics == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_all_number_hint;
      MyAppCompatTextView tvAllNumberHint = rootView.findViewById(id);
      if (tvAllNumberHint == null) {
        break missingId;
      }

      id = R.id.tv_attendance_number_hint;
      MyAppCompatTextView tvAttendanceNumberHint = rootView.findViewById(id);
      if (tvAttendanceNumberHint == null) {
        break missingId;
      }

      id = R.id.tv_attendance_statistics;
      MyAppCompatTextView tvAttendanceStatistics = rootView.findViewById(id);
      if (tvAttendanceStatistics == null) {
        break missingId;
      }

      id = R.id.tv_date;
      MyAppCompatTextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      MyAppCompatTextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_holiday_statistics;
      MyAppCompatTextView tvHolidayStatistics = rootView.findViewById(id);
      if (tvHolidayStatistics == null) {
        break missingId;
      }

      id = R.id.tv_right_title;
      MyAppCompatTextView tvRightTitle = rootView.findViewById(id);
      if (tvRightTitle == null) {
        break missingId;
      }

      id = R.id.tv_should_work_num;
      MyAppCompatTextView tvShouldWorkNum = rootView.findViewById(id);
      if (tvShouldWorkNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MyAppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_today_hint;
      MyAppCompatTextView tvTodayHint = rootView.findViewById(id);
      if (tvTodayHint == null) {
        break missingId;
      }

      id = R.id.tv_work_num;
      MyAppCompatTextView tvWorkNum = rootView.findViewById(id);
      if (tvWorkNum == null) {
        break missingId;
      }

      // Runs only after every lookup has returned non-null. The argument order must match the
      // constructor's parameters, since many share the MyAppCompatTextView type and a swap would
      // still compile.
      return new ActivityStoreAttendanceBinding((ConstraintLayout) rootView, capbAttendance,
          cslAttendanceStatistics, cslHolidayStatistics, linearAllNumber, linearAttendanceNumber,
          linearDate, recyclerViewAttendanceStatistics, recyclerViewDate,
          recyclerViewHolidayStatistics, toolbar, tvAllNumberHint, tvAttendanceNumberHint,
          tvAttendanceStatistics, tvDate, tvHint, tvHolidayStatistics, tvRightTitle,
          tvShouldWorkNum, tvTitle, tvTodayHint, tvWorkNum);
    }
    // For example, if tv_work_num, the last of the twenty-one lookups, is missing, all twenty
    // earlier lookups still run, id is left at R.id.tv_work_num, and its full resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
