/*
 * Binds the fresh_rcv_tab_list layout to thirteen typed references under a RelativeLayout root.
 * Two of them are included layouts held as their own bindings; the rest are views such as a
 * RecyclerView, a SwipeRefreshLayout and a TextClock. inflate builds the tree and passes it to
 * bind, which can also be called on a tree inflated elsewhere. bind walks the thirteen ids in a
 * fixed order, binding each included layout as soon as its root is found. It builds the object
 * only after the last lookup succeeds and otherwise throws naming the first missing id.
 */
package com.prilarex.plus.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class FreshRcvTabListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IncludeListNoDataBinding includeListNoData;

  /**
   * Like includeListNoData, this is reached through a nested binding built from the view found
   * under include_matrl_header.
   */
  @NonNull
  public final IncludeMatrlApplyHeaderBinding includeMatrlHeader;

  @NonNull
  public final ImageView ivApproveAll;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final RecyclerView rcvExamine;

  /**
   * rlPunchBtn is a RelativeLayout like the root but is a different view; getRoot returns the
   * root, not this one.
   */
  @NonNull
  public final RelativeLayout rlPunchBtn;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshWidget;

  @NonNull
  public final MyAppCompatTextView tvBottomBtn;

  @NonNull
  public final MyAppCompatTextView tvDisPay;

  @NonNull
  public final MyAppCompatTextView tvNPay;

  @NonNull
  public final MyAppCompatTextView tvPageNum;

  /**
   * Declared as TextClock, unlike the other tv fields, and bind requires the view under
   * tv_time_dis to be of that type.
   */
  @NonNull
  public final TextClock tvTimeDis;

  @NonNull
  public final MyAppCompatTextView tvYPay;

  private FreshRcvTabListBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeListNoDataBinding includeListNoData,
      @NonNull IncludeMatrlApplyHeaderBinding includeMatrlHeader, @NonNull ImageView ivApproveAll,
      @NonNull LinearLayout llFilter, @NonNull RecyclerView rcvExamine,
      @NonNull RelativeLayout rlPunchBtn, @NonNull SwipeRefreshLayout swipeRefreshWidget,
      @NonNull MyAppCompatTextView tvBottomBtn, @NonNull MyAppCompatTextView tvDisPay,
      @NonNull MyAppCompatTextView tvNPay, @NonNull MyAppCompatTextView tvPageNum,
      @NonNull TextClock tvTimeDis, @NonNull MyAppCompatTextView tvYPay) {
    this.rootView = rootView;
    this.includeListNoData = includeListNoData;
    this.includeMatrlHeader = includeMatrlHeader;
    this.ivApproveAll = ivApproveAll;
    this.llFilter = llFilter;
    this.rcvExamine = rcvExamine;
    this.rlPunchBtn = rlPunchBtn;
    this.swipeRefreshWidget = swipeRefreshWidget;
    this.tvBottomBtn = tvBottomBtn;
    this.tvDisPay = tvDisPay;
    this.tvNPay = tvNPay;
    this.tvPageNum = tvPageNum;
    this.tvTimeDis = tvTimeDis;
    this.tvYPay = tvYPay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FreshRcvTabListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FreshRcvTabListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root even when a parent
    // is given; the optional attach is done separately just after.
    View root = inflater.inflate(R.layout.fresh_rcv_tab_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FreshRcvTabListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each break jumps past the constructor to the throw at the end and carries the last assigned
    // id.
    missingId: {
      id = R.id.include_list_no_data;
      View includeListNoData = rootView.findViewById(id);
      if (includeListNoData == null) {
        break missingId;
      }
      // Any exception thrown by IncludeListNoDataBinding.bind propagates from here before
      // include_matrl_header is searched.
      IncludeListNoDataBinding binding_includeListNoData = IncludeListNoDataBinding.bind(includeListNoData);

      id = R.id.include_matrl_header;
      View includeMatrlHeader = rootView.findViewById(id);
      if (includeMatrlHeader == null) {
        break missingId;
      }
      IncludeMatrlApplyHeaderBinding binding_includeMatrlHeader = IncludeMatrlApplyHeaderBinding.bind(includeMatrlHeader);

      id = R.id.iv_approve_all;
      ImageView ivApproveAll = rootView.findViewById(id);
      if (ivApproveAll == null) {
        break missingId;
      }

      id = R.id.ll_filter;
      LinearLayout llFilter = rootView.findViewById(id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.rcv_examine;
      RecyclerView rcvExamine = rootView.findViewById(id);
      if (rcvExamine == null) {
        break missingId;
      }

      id = R.id.rl_punch_btn;
      RelativeLayout rlPunchBtn = rootView.findViewById(id);
      if (rlPunchBtn == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_widget;
      SwipeRefreshLayout swipeRefreshWidget = rootView.findViewById(id);
      if (swipeRefreshWidget == null) {
        break missingId;
      }

      id = R.id.tv_bottom_btn;
      MyAppCompatTextView tvBottomBtn = rootView.findViewById(id);
      if (tvBottomBtn == null) {
        break missingId;
      }

      id = R.id.tv_dis_pay;
      MyAppCompatTextView tvDisPay = rootView.findViewById(id);
      if (tvDisPay == null) {
        break missingId;
      }

      id = R.id.tv_n_pay;
      MyAppCompatTextView tvNPay = rootView.findViewById(id);
      if (tvNPay == null) {
        break missingId;
      }

      id = R.id.tv_page_num;
      MyAppCompatTextView tvPageNum = rootView.findViewById(id);
      if (tvPageNum == null) {
        break missingId;
      }

      // The assignment casts to TextClock, so a view of another type under this id throws
      // ClassCastException, not the missing-view exception.
      id = R.id.tv_time_dis;
      TextClock tvTimeDis = rootView.findViewById(id);
      if (tvTimeDis == null) {
        break missingId;
      }

      id = R.id.tv_y_pay;
      MyAppCompatTextView tvYPay = rootView.findViewById(id);
      if (tvYPay == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list; several neighbouring
      // parameters share the type MyAppCompatTextView, so swapping two of them would still
      // compile.
      return new FreshRcvTabListBinding((RelativeLayout) rootView, binding_includeListNoData,
          binding_includeMatrlHeader, ivApproveAll, llFilter, rcvExamine, rlPunchBtn,
          swipeRefreshWidget, tvBottomBtn, tvDisPay, tvNPay, tvPageNum, tvTimeDis, tvYPay);
    }
    // Example: if ll_filter is absent, the three lookups before it pass, id is R.id.ll_filter, and
    // the exception names ll_filter without searching the nine ids after it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
