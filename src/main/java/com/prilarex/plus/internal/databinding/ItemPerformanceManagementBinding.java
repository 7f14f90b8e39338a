/*
 * Binds the item_performance_management layout to typed references for its header, progress area,
 * divider lines and the text views around it. inflate creates the tree from the layout resource
 * and can add it to a parent, then passes the root to bind. bind runs 21 child lookups in a fixed
 * order and throws on the first that comes back null. The header field is the root itself, so it
 * needs no lookup. The finished binding holds 22 final references that callers use in place of
 * repeated findViewById calls on the same tree.
 */
package com.prilarex.plus.internal.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;
import com.prilarex.plus.internal.ui.viewutils.TaskTextView;

public final class ItemPerformanceManagementBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFly;

  @NonNull
  public final ProgressBar pbFly;

  @NonNull
  public final RelativeLayout rlFly;

  /**
   * Holds the same object as rootView, because bind assigns the root here instead of searching for
   * a child.
   */
  @NonNull
  public final RelativeLayout rlHeader;

  /**
   * tvAllSingleAmount and tvSingleAmountNum are TaskTextView while their neighbours are
   * MyAppCompatTextView, so the layout must declare exactly these classes for the assignments in
   * bind to succeed.
   */
  @NonNull
  public final TaskTextView tvAllSingleAmount;

  @NonNull
  public final MyAppCompatTextView tvAllSingleAmountNum;

  @NonNull
  public final MyAppCompatTextView tvClosingDate;

  @NonNull
  public final MyAppCompatTextView tvControlRates;

  @NonNull
  public final MyAppCompatTextView tvCount;

  @NonNull
  public final MyAppCompatTextView tvCreateScheme;

  @NonNull
  public final MyAppCompatTextView tvManagementHint;

  @NonNull
  public final MyAppCompatTextView tvQueryDetails;

  @NonNull
  public final MyAppCompatTextView tvQueryParticulars;

  @NonNull
  public final MyAppCompatTextView tvQueryRank;

  @NonNull
  public final MyAppCompatTextView tvRank;

  @NonNull
  public final MyAppCompatTextView tvSchedule;

  @NonNull
  public final MyAppCompatTextView tvShopManager;

  @NonNull
  public final MyAppCompatTextView tvSingleAmount;

  @NonNull
  public final TaskTextView tvSingleAmountNum;

  @NonNull
  public final MyAppCompatTextView tvTitle;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLineTwo;

  private ItemPerformanceManagementBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivFly, @NonNull ProgressBar pbFly, @NonNull RelativeLayout rlFly,
      @NonNull RelativeLayout rlHeader, @NonNull TaskTextView tvAllSingleAmount,
      @NonNull MyAppCompatTextView tvAllSingleAmountNum,
      @NonNull MyAppCompatTextView tvClosingDate, @NonNull MyAppCompatTextView tvControlRates,
      @NonNull MyAppCompatTextView tvCount, @NonNull MyAppCompatTextView tvCreateScheme,
      @NonNull MyAppCompatTextView tvManagementHint, @NonNull MyAppCompatTextView tvQueryDetails,
      @NonNull MyAppCompatTextView tvQueryParticulars, @NonNull MyAppCompatTextView tvQueryRank,
      @NonNull MyAppCompatTextView tvRank, @NonNull MyAppCompatTextView tvSchedule,
      @NonNull MyAppCompatTextView tvShopManager, @NonNull MyAppCompatTextView tvSingleAmount,
      @NonNull TaskTextView tvSingleAmountNum, @NonNull MyAppCompatTextView tvTitle,
      @NonNull View viewLine, @NonNull View viewLineTwo) {
    this.rootView = rootView;
    this.ivFly = ivFly;
    this.pbFly = pbFly;
    this.rlFly = rlFly;
    this.rlHeader = rlHeader;
    this.tvAllSingleAmount = tvAllSingleAmount;
    this.tvAllSingleAmountNum = tvAllSingleAmountNum;
    this.tvClosingDate = tvClosingDate;
    this.tvControlRates = tvControlRates;
    this.tvCount = tvCount;
    this.tvCreateScheme = tvCreateScheme;
    this.tvManagementHint = tvManagementHint;
    this.tvQueryDetails = tvQueryDetails;
    this.tvQueryParticulars = tvQueryParticulars;
    this.tvQueryRank = tvQueryRank;
    this.tvRank = tvRank;
    this.tvSchedule = tvSchedule;
    this.tvShopManager = tvShopManager;
    this.tvSingleAmount = tvSingleAmount;
    this.tvSingleAmountNum = tvSingleAmountNum;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
    this.viewLineTwo = viewLineTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPerformanceManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPerformanceManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only to generate layout parameters; addView below
    // performs the attach, and calling with attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_performance_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPerformanceManagementBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Lookups run from iv_fly to view_line_two, and the block exits on the first null with id
    // still set to that view's id. If tv_rank and tv_title are both absent, tv_rank is reported
    // because it is checked first.
    missingId: {
      id = R.id.iv_fly;
      ImageView ivFly = rootView.findViewById(id);
      if (ivFly == null) {
        break missingId;
      }

      id = R.id.pb_fly;
      ProgressBar pbFly = rootView.findViewById(id);
      if (pbFly == null) {
        break missingId;
      }

      // rlFly is a child found by id, unlike rlHeader below, so it can be missing and stop the
      // bind.
      id = R.id.rl_fly;
      RelativeLayout rlFly = rootView.findViewById(id);
      if (rlFly == null) {
        break missingId;
      }

      // The header is taken from the root by cast, not by lookup, so it can never trigger the
      // missing-view error; a root of another type throws a ClassCastException here.
      RelativeLayout rlHeader = (RelativeLayout) rootView;

      id = R.id.tv_all_single_amount;
      TaskTextView tvAllSingleAmount = rootView.findViewById(id);
      if (tvAllSingleAmount == null) {
        break missingId;
      }

      id = R.id.tv_all_single_amount_num;
      MyAppCompatTextView tvAllSingleAmountNum = rootView.findViewById(id);
      if (tvAllSingleAmountNum == null) {
        break missingId;
      }

      id = R.id.tv_closing_date;
      MyAppCompatTextView tvClosingDate = rootView.findViewById(id);
      if (tvClosingDate == null) {
        break missingId;
      }

      id = R.id.tv_control_rates;
      MyAppCompatTextView tvControlRates = rootView.findViewById(id);
      if (tvControlRates == null) {
        break missingId;
      }

      id = R.id.tv_count;
      MyAppCompatTextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_create_scheme;
      MyAppCompatTextView tvCreateScheme = rootView.findViewById(id);
      if (tvCreateScheme == null) {
        break missingId;
      }

      id = R.id.tv_management_hint;
      MyAppCompatTextView tvManagementHint = rootView.findViewById(id);
      if (tvManagementHint == null) {
        break missingId;
      }

      id = R.id.tv_query_details;
      MyAppCompatTextView tvQueryDetails = rootView.findViewById(id);
      if (tvQueryDetails == null) {
        break missingId;
      }

      id = R.id.tv_query_particulars;
      MyAppCompatTextView tvQueryParticulars = rootView.findViewById(id);
      if (tvQueryParticulars == null) {
        break missingId;
      }

      id = R.id.tv_query_rank;
      MyAppCompatTextView tvQueryRank = rootView.findViewById(id);
      if (tvQueryRank == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      MyAppCompatTextView tvRank = rootView.findViewById(id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_schedule;
      MyAppCompatTextView tvSchedule = rootView.findViewById(id);
      if (tvSchedule == null) {
        break missingId;
      }

      id = R.id.tv_shop_manager;
      MyAppCompatTextView tvShopManager = rootView.findViewById(id);
      if (tvShopManager == null) {
        break missingId;
      }

      id = R.id.tv_single_amount;
      MyAppCompatTextView tvSingleAmount = rootView.findViewById(id);
      if (tvSingleAmount == null) {
        break missingId;
      }

      id = R.id.tv_single_amount_num;
      // The assignment casts to TaskTextView, so a view with this id of another class fails with a
      // ClassCastException, not with the missing-view message.
      TaskTextView tvSingleAmountNum = rootView.findViewById(id);
      if (tvSingleAmountNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MyAppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Both divider lines are typed as plain View, so only the presence of their ids matters, not
      // their widget class.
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

      // Reached only after all 21 lookups succeed; rlHeader and the cast root here are the same
      // RelativeLayout instance.
      return new ItemPerformanceManagementBinding((RelativeLayout) rootView, ivFly, pbFly, rlFly,
          rlHeader, tvAllSingleAmount, tvAllSingleAmountNum, tvClosingDate, tvControlRates, tvCount,
          tvCreateScheme, tvManagementHint, tvQueryDetails, tvQueryParticulars, tvQueryRank, tvRank,
          tvSchedule, tvShopManager, tvSingleAmount, tvSingleAmountNum, tvTitle, viewLine,
          viewLineTwo);
    }
    // getResourceName maps the numeric id to its package:id/entry name, so the exception tells
    // which of the 21 required views the inflated layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
