/*
 * Holds typed references to eighteen views of the activity_new_salary_detail layout. Both inflate
 * overloads create the tree and hand its root to bind. bind looks up each view by id in the order
 * the fields are declared, with no included sub-binding in this layout. If all are found, it
 * builds the instance through the private constructor. The first null lookup instead ends in an
 * exception naming that id, so an instance never has a null field. The fields are final references
 * into the one inflated tree, not copies of its state.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.AvatarView;
import com.prilarex.plus.internal.ui.viewutils.DragFloatActionButton;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;
import com.prilarex.plus.internal.ui.viewutils.TaskTextView;

public final class ActivityNewSalaryDetailBinding implements ViewBinding {
  /**
   * Set from the view given to bind after a cast to RelativeLayout, so the layout's top element
   * must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DragFloatActionButton dfabBtn;

  /**
   * Typed as LinearLayout, so the element with id fl_chart_form must be a LinearLayout or the
   * lookup in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout flChartForm;

  @NonNull
  public final AvatarView ivBarberHeader;

  @NonNull
  public final ImageView ivBtnLeft;

  @NonNull
  public final ImageView ivBtnRight;

  @NonNull
  public final LinearLayout llBtnBg;

  @NonNull
  public final RecyclerView rcvSalaryOrder;

  /**
   * The androidx Toolbar type; a platform Toolbar under id toolbar would fail the typed lookup in
   * bind.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MyAppCompatTextView tvBtnDfab;

  @NonNull
  public final MyAppCompatTextView tvDate;

  @NonNull
  public final MyAppCompatTextView tvEmployee;

  @NonNull
  public final MyAppCompatTextView tvNickname;

  /**
   * Unlike the other text fields this is a TaskTextView, so the element with id tv_salary_count
   * must be of that type.
   */
  @NonNull
  public final TaskTextView tvSalaryCount;

  @NonNull
  public final MyAppCompatTextView tvSalaryMonth;

  @NonNull
  public final MyAppCompatTextView tvStateMsg;

  @NonNull
  public final MyAppCompatTextView tvTv;

  /**
   * Typed as plain View, so any view type under id view satisfies the lookup.
   */
  @NonNull
  public final View view;

  @NonNull
  public final MyAppCompatTextView warningMsg;

  /**
   * Called only by bind once all eighteen lookups are non-null; the parameter order must match the
   * call in bind.
   */
  private ActivityNewSalaryDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull DragFloatActionButton dfabBtn, @NonNull LinearLayout flChartForm,
      @NonNull AvatarView ivBarberHeader, @NonNull ImageView ivBtnLeft,
      @NonNull ImageView ivBtnRight, @NonNull LinearLayout llBtnBg,
      @NonNull RecyclerView rcvSalaryOrder, @NonNull Toolbar toolbar,
      @NonNull MyAppCompatTextView tvBtnDfab, @NonNull MyAppCompatTextView tvDate,
      @NonNull MyAppCompatTextView tvEmployee, @NonNull MyAppCompatTextView tvNickname,
      @NonNull TaskTextView tvSalaryCount, @NonNull MyAppCompatTextView tvSalaryMonth,
      @NonNull MyAppCompatTextView tvStateMsg, @NonNull MyAppCompatTextView tvTv, @NonNull View view,
      @NonNull MyAppCompatTextView warningMsg) {
    this.rootView = rootView;
    this.dfabBtn = dfabBtn;
    this.flChartForm = flChartForm;
    this.ivBarberHeader = ivBarberHeader;
    this.ivBtnLeft = ivBtnLeft;
    this.ivBtnRight = ivBtnRight;
    this.llBtnBg = llBtnBg;
    this.rcvSalaryOrder = rcvSalaryOrder;
    this.toolbar = toolbar;
    this.tvBtnDfab = tvBtnDfab;
    this.tvDate = tvDate;
    this.tvEmployee = tvEmployee;
    this.tvNickname = tvNickname;
    this.tvSalaryCount = tvSalaryCount;
    this.tvSalaryMonth = tvSalaryMonth;
    this.tvStateMsg = tvStateMsg;
    this.tvTv = tvTv;
    this.view = view;
    this.warningMsg = warningMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewSalaryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree without a parent and leaves it unattached; no container layout params
    // apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewSalaryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return this layout's root rather than the parent, which is
    // the view bind expects.
    View root = inflater.inflate(R.layout.activity_new_salary_detail, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewSalaryDetailBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below with id still set to
    // the view not found; the first missing view in this order is the one reported.
    missingId: {
      id = R.id.dfab_btn;
      // The typed lookup means a view under this id of another type throws ClassCastException
      // instead of taking the break.
      DragFloatActionButton dfabBtn = rootView.findViewById(id);
      if (dfabBtn == null) {
        break missingId;
      }

      id = R.id.fl_chart_form;
      LinearLayout flChartForm = rootView.findViewById(id);
      if (flChartForm == null) {
        break missingId;
      }

      id = R.id.iv_barber_header;
      AvatarView ivBarberHeader = rootView.findViewById(id);
      if (ivBarberHeader == null) {
        break missingId;
      }

      id = R.id.iv_btn_left;
      ImageView ivBtnLeft = rootView.findViewById(id);
      if (ivBtnLeft == null) {
        break missingId;
      }

      id = R.id.iv_btn_right;
      ImageView ivBtnRight = rootView.findViewById(id);
      if (ivBtnRight == null) {
        break missingId;
      }

      id = R.id.ll_btn_bg;
      LinearLayout llBtnBg = rootView.findViewById(id);
      if (llBtnBg == null) {
        break missingId;
      }

      id = R.id.rcv_salary_order;
      RecyclerView rcvSalaryOrder = rootView.findViewById(id);
      if (rcvSalaryOrder == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Same check as the others: a null result breaks to the throw with id set to the toolbar id.
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_btn_dfab;
      MyAppCompatTextView tvBtnDfab = rootView.findViewById(id);
      if (tvBtnDfab == null) {
        break missingId;
      }

      id = R.id.tv_date;
      MyAppCompatTextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_employee;
      MyAppCompatTextView tvEmployee = rootView.findViewById(id);
      if (tvEmployee == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      MyAppCompatTextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_salary_count;
      // A view under tv_salary_count that is not a TaskTextView throws ClassCastException at this
      // assignment.
      TaskTextView tvSalaryCount = rootView.findViewById(id);
      if (tvSalaryCount == null) {
        break missingId;
      }

      id = R.id.tv_salary_month;
      MyAppCompatTextView tvSalaryMonth = rootView.findViewById(id);
      if (tvSalaryMonth == null) {
        break missingId;
      }

      id = R.id.tv_state_msg;
      MyAppCompatTextView tvStateMsg = rootView.findViewById(id);
      if (tvStateMsg == null) {
        break missingId;
      }

      id = R.id.tv_tv;
      MyAppCompatTextView tvTv = rootView.findViewById(id);
      if (tvTv == null) {
        break missingId;
      }

      id = R.id.view;
      // Any view type passes this lookup; only its absence breaks to the throw.
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.warning_msg;
      MyAppCompatTextView warningMsg = rootView.findViewById(id);
      if (warningMsg == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the RelativeLayout cast throws
      // ClassCastException for any other root type.
      return new ActivityNewSalaryDetailBinding((RelativeLayout) rootView, dfabBtn, flChartForm,
          ivBarberHeader, ivBtnLeft, ivBtnRight, llBtnBg, rcvSalaryOrder, toolbar, tvBtnDfab,
          tvDate, tvEmployee, tvNickname, tvSalaryCount, tvSalaryMonth, tvStateMsg, tvTv, view,
          warningMsg);
    }
    // getResourceName turns the saved id into package:type/entry, e.g. ending in id/warning_msg if
    // that view was the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
