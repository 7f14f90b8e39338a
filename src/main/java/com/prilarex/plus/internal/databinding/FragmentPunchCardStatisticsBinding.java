/*
 * Wraps the inflated fragment_punch_card_statistics layout so callers reach its views through
 * typed final fields instead of repeated id lookups. Both inflate overloads end in bind, which
 * finds nineteen views under the root in a fixed order and calls the private constructor only once
 * all of them are found. The first lookup that returns null stops the sequence and becomes a
 * NullPointerException naming that id, so an instance exists only when every field is non-null.
 * The nested IncludeBottomBigBtnBinding is created from the included view during the same pass.
 */
package com.prilarex.plus.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class FragmentPunchCardStatisticsBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, which is what the ViewBinding interface
   * requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout cslWaring;

  /**
   * Holds a binding object for the included layout rather than a View; bind creates it from the
   * view found under include_bottom_big_btn.
   */
  @NonNull
  public final IncludeBottomBigBtnBinding includeBottomBigBtn;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivCheckLeft;

  @NonNull
  public final ImageView ivCheckRight;

  @NonNull
  public final LinearLayout llTopTime;

  @NonNull
  public final LinearLayout llWeek;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlCal;

  @NonNull
  public final RecyclerView rvPushCardHistory;

  @NonNull
  public final MyAppCompatTextView tvClasses;

  @NonNull
  public final MyAppCompatTextView tvDate;

  @NonNull
  public final MyAppCompatTextView tvNotScheduled;

  @NonNull
  public final MyAppCompatTextView tvTimeTitle;

  @NonNull
  public final MyAppCompatTextView tvWaringCount;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLineTwo;

  @NonNull
  public final ViewPager vpCalendar;

  private FragmentPunchCardStatisticsBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout cslWaring, @NonNull IncludeBottomBigBtnBinding includeBottomBigBtn,
      @NonNull ImageView ivArrow, @NonNull ImageView ivCheckLeft, @NonNull ImageView ivCheckRight,
      @NonNull LinearLayout llTopTime, @NonNull LinearLayout llWeek,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlBottom,
      @NonNull RelativeLayout rlCal, @NonNull RecyclerView rvPushCardHistory,
      @NonNull MyAppCompatTextView tvClasses, @NonNull MyAppCompatTextView tvDate,
      @NonNull MyAppCompatTextView tvNotScheduled, @NonNull MyAppCompatTextView tvTimeTitle,
      @NonNull MyAppCompatTextView tvWaringCount, @NonNull View viewLine,
      @NonNull View viewLineTwo, @NonNull ViewPager vpCalendar) {
    this.rootView = rootView;
    this.cslWaring = cslWaring;
    this.includeBottomBigBtn = includeBottomBigBtn;
    this.ivArrow = ivArrow;
    this.ivCheckLeft = ivCheckLeft;
    this.ivCheckRight = ivCheckRight;
    this.llTopTime = llTopTime;
    this.llWeek = llWeek;
    this.recyclerView = recyclerView;
    this.rlBottom = rlBottom;
    this.rlCal = rlCal;
    this.rvPushCardHistory = rvPushCardHistory;
    this.tvClasses = tvClasses;
    this.tvDate = tvDate;
    this.tvNotScheduled = tvNotScheduled;
    this.tvTimeTitle = tvTimeTitle;
    this.tvWaringCount = tvWaringCount;
    this.viewLine = viewLine;
    this.viewLineTwo = viewLineTwo;
    this.vpCalendar = vpCalendar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container and is not attached
   * anywhere; the caller must place it in a hierarchy itself.
   */
  @NonNull
  public static FragmentPunchCardStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly. The inflater is always told not to attach, so a non-null parent only supplies
   * LayoutParams and the view is added afterward by hand.
   */
  @NonNull
  public static FragmentPunchCardStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_punch_card_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the root and its descendants by id. findViewById's result is cast to each declared
   * type at assignment, so a view of another class under an expected id fails with
   * ClassCastException rather than being skipped.
   */
  @NonNull
  public static FragmentPunchCardStatisticsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in "id" for the error message.
    int id;
    missingId: {
      // Lookups run in declaration order, so only the first missing id is reported; if csl_waring
      // and vp_calendar were both absent, the message names csl_waring and vp_calendar is never
      // checked.
      id = R.id.csl_waring;
      ConstraintLayout cslWaring = rootView.findViewById(id);
      if (cslWaring == null) {
        break missingId;
      }

      id = R.id.include_bottom_big_btn;
      View includeBottomBigBtn = rootView.findViewById(id);
      if (includeBottomBigBtn == null) {
        break missingId;
      }
      // Created only after the null check, so the include binding is never asked to bind a null
      // view.
      IncludeBottomBigBtnBinding binding_includeBottomBigBtn = IncludeBottomBigBtnBinding.bind(includeBottomBigBtn);

      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_check_left;
      ImageView ivCheckLeft = rootView.findViewById(id);
      if (ivCheckLeft == null) {
        break missingId;
      }

      id = R.id.iv_check_right;
      ImageView ivCheckRight = rootView.findViewById(id);
      if (ivCheckRight == null) {
        break missingId;
      }

      id = R.id.ll_top_time;
      LinearLayout llTopTime = rootView.findViewById(id);
      if (llTopTime == null) {
        break missingId;
      }

      id = R.id.ll_week;
      LinearLayout llWeek = rootView.findViewById(id);
      if (llWeek == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_cal;
      RelativeLayout rlCal = rootView.findViewById(id);
      if (rlCal == null) {
        break missingId;
      }

      id = R.id.rv_push_card_history;
      RecyclerView rvPushCardHistory = rootView.findViewById(id);
      if (rvPushCardHistory == null) {
        break missingId;
      }

      id = R.id.tv_classes;
      MyAppCompatTextView tvClasses = rootView.findViewById(id);
      if (tvClasses == null) {
        break missingId;
      }

      id = R.id.tv_date;
      MyAppCompatTextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_not_scheduled;
      MyAppCompatTextView tvNotScheduled = rootView.findViewById(id);
      if (tvNotScheduled == null) {
        break missingId;
      }

      id = R.id.tv_time_title;
      MyAppCompatTextView tvTimeTitle = rootView.findViewById(id);
      if (tvTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_waring_count;
      MyAppCompatTextView tvWaringCount = rootView.findViewById(id);
      if (tvWaringCount == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line_two;
      View viewLineTwo = rootView.findViewById(id);
      if (viewLineTwo == null) {
        break missingId;
      }

      id = R.id.vp_calendar;
      ViewPager vpCalendar = rootView.findViewById(id);
      if (vpCalendar == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; the cast requires the root passed to
      // bind to be a RelativeLayout.
      return new FragmentPunchCardStatisticsBinding((RelativeLayout) rootView, cslWaring,
          binding_includeBottomBigBtn, ivArrow, ivCheckLeft, ivCheckRight, llTopTime, llWeek,
          recyclerView, rlBottom, rlCal, rvPushCardHistory, tvClasses, tvDate, tvNotScheduled,
          tvTimeTitle, tvWaringCount, viewLine, viewLineTwo, vpCalendar);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so if
    // view_line_two were the first missing view the message would end in id/view_line_two.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
