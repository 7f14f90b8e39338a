/*
 * Looks up the views of the fragment_manger_operation layout once and keeps them as final fields,
 * so callers can reach each widget without searching again. The inflate overloads build the view
 * tree from the layout and hand its root to bind. bind runs the lookups in a fixed order and calls
 * the private constructor only after every one of them has found a view. The included list-empty
 * section is wrapped in its own IncludeListNoDataBinding rather than stored as a plain view. A
 * missing view makes bind throw an exception naming the first resource that was not found.
 */
package com.prilarex.plus.internal.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;
import com.prilarex.plus.internal.ui.viewutils.RoundCornerImageView;

/**
 * {@link ViewBinding} class for {@link R.layout#fragment_manger_operation}.
 */
public final class FragmentMangerOperationBinding implements ViewBinding {
  /**
   * The root view of the layout.
   */
  private final RelativeLayout rootView;

  /**
   * {@code android:id=@+id/fl_content}
   */
  public final FrameLayout flContent;

  /**
   * {@code android:id=@+id/frame_tv_om_generalize}
   */
  public final FrameLayout frameTvOmGeneralize;

  /**
   * {@code android:id=@+id/include_list_no_data}.
   * <p>
   * This field maps to the root of the layout
   * {@code link R.layout#include_list_no_data}, specified by the {@code include}
   * tag in {@code link R.layout#fragment_manger_operation}.
   */
  public final IncludeListNoDataBinding includeListNoData;

  /**
   * {@code android:id=@+id/iv_module_bg}
   */
  public final RoundCornerImageView ivModuleBg;

  /**
   * {@code android:id=@+id/iv_om_generalize_bg}
   */
  public final RoundCornerImageView ivOmGeneralizeBg;

  /**
   * {@code android:id=@+id/ll_tab_one}
   */
  public final LinearLayout llTabOne;

  /**
   * {@code android:id=@+id/ll_tab_two}
   */
  public final LinearLayout llTabTwo;

  /**
   * {@code android:id=@+id/rl_content}
   */
  public final RelativeLayout rlContent;

  /**
   * {@code android:id=@+id/rl_layout}
   */
  public final RelativeLayout rlLayout;

  /**
   * {@code android:id=@+id/rl_om_generalize}
   */
  public final RelativeLayout rlOmGeneralize;

  /**
   * {@code android:id=@+id/rl_om_generalize_bg}
   */
  public final RelativeLayout rlOmGeneralizeBg;

  /**
   * {@code android:id=@+id/rl_page}
   */
  public final RelativeLayout rlPage;

  /**
   * {@code android:id=@+id/rv_list}
   */
  public final RecyclerView rvList;

  /**
   * {@code android:id=@+id/rv_mo_child}
   */
  public final RecyclerView rvMoChild;

  /**
   * {@code android:id=@+id/rv_om_generalize}
   */
  public final RecyclerView rvOmGeneralize;

  /**
   * {@code android:id=@+id/swipeRefreshWidget}
   */
  public final SwipeRefreshLayout swipeRefreshWidget;

  /**
   * {@code android:id=@+id/tab_text_one}
   */
  public final MyAppCompatTextView tabTextOne;

  /**
   * {@code android:id=@+id/tab_text_two}
   */
  public final MyAppCompatTextView tabTextTwo;

  /**
   * {@code android:id=@+id/tab_view_one}
   */
  public final View tabViewOne;

  /**
   * {@code android:id=@+id/tab_view_two}
   */
  public final View tabViewTwo;

  /**
   * {@code android:id=@+id/tv_day_data}
   */
  public final MyAppCompatTextView tvDayData;

  /**
   * {@code android:id=@+id/tv_day_month_hint}
   */
  public final MyAppCompatTextView tvDayMonthHint;

  /**
   * {@code android:id=@+id/tv_left_day}
   */
  public final MyAppCompatTextView tvLeftDay;

  /**
   * {@code android:id=@+id/tv_om_generalize}
   */
  public final MyAppCompatTextView tvOmGeneralize;

  /**
   * {@code android:id=@+id/tv_om_generalize_hint}
   */
  public final MyAppCompatTextView tvOmGeneralizeHint;

  /**
   * {@code android:id=@+id/tv_right_month}
   */
  public final MyAppCompatTextView tvRightMonth;

  /**
   * {@code android:id=@+id/tv_title}
   */
  public final MyAppCompatTextView tvTitle;

  /**
   * {@code android:id=@+id/tv_title_child}
   */
  public final MyAppCompatTextView tvTitleChild;

  /**
   * {@code android:id=@+id/tv_title_child_hint}
   */
  public final MyAppCompatTextView tvTitleChildHint;

  /**
   * {@code android:id=@+id/tv_title_two}
   */
  public final MyAppCompatTextView tvTitleTwo;

  /**
   * {@code android:id=@+id/v_line1}
   */
  public final View vLine1;

  /**
   * {@code android:id=@+id/view_line}
   */
  public final View viewLine;

  /**
   * {@code android:id=@+id/view_line_one}
   */
  public final View viewLineOne;

  /**
   * Private, so every instance comes from bind, which has already checked each argument against
   * null; the public fields can therefore be used without null checks. Argument order must match
   * the call in bind exactly: many parameters share a type, so a swap would still compile but put
   * the wrong widget in a field.
   */
  private FragmentMangerOperationBinding(RelativeLayout rootView, FrameLayout flContent,
      FrameLayout frameTvOmGeneralize, IncludeListNoDataBinding includeListNoData,
      RoundCornerImageView ivModuleBg, RoundCornerImageView ivOmGeneralizeBg,
      LinearLayout llTabOne, LinearLayout llTabTwo, RelativeLayout rlContent,
      RelativeLayout rlLayout, RelativeLayout rlOmGeneralize, RelativeLayout rlOmGeneralizeBg,
      RelativeLayout rlPage, RecyclerView rvList, RecyclerView rvMoChild,
      RecyclerView rvOmGeneralize, SwipeRefreshLayout swipeRefreshWidget,
      MyAppCompatTextView tabTextOne, MyAppCompatTextView tabTextTwo, View tabViewOne,
      View tabViewTwo, MyAppCompatTextView tvDayData, MyAppCompatTextView tvDayMonthHint,
      MyAppCompatTextView tvLeftDay, MyAppCompatTextView tvOmGeneralize,
      MyAppCompatTextView tvOmGeneralizeHint, MyAppCompatTextView tvRightMonth,
      MyAppCompatTextView tvTitle, MyAppCompatTextView tvTitleChild,
      MyAppCompatTextView tvTitleChildHint, MyAppCompatTextView tvTitleTwo, View vLine1,
      View viewLine, View viewLineOne) {
    // These are plain assignments with no checking; the binding only holds references to views
    // that belong to the inflated tree.
    this.rootView = rootView;
    this.flContent = flContent;
    this.frameTvOmGeneralize = frameTvOmGeneralize;
    this.includeListNoData = includeListNoData;
    this.ivModuleBg = ivModuleBg;
    this.ivOmGeneralizeBg = ivOmGeneralizeBg;
    this.llTabOne = llTabOne;
    this.llTabTwo = llTabTwo;
    this.rlContent = rlContent;
    this.rlLayout = rlLayout;
    this.rlOmGeneralize = rlOmGeneralize;
    this.rlOmGeneralizeBg = rlOmGeneralizeBg;
    this.rlPage = rlPage;
    this.rvList = rvList;
    this.rvMoChild = rvMoChild;
    this.rvOmGeneralize = rvOmGeneralize;
    this.swipeRefreshWidget = swipeRefreshWidget;
    this.tabTextOne = tabTextOne;
    this.tabTextTwo = tabTextTwo;
    this.tabViewOne = tabViewOne;
    this.tabViewTwo = tabViewTwo;
    this.tvDayData = tvDayData;
    this.tvDayMonthHint = tvDayMonthHint;
    this.tvLeftDay = tvLeftDay;
    this.tvOmGeneralize = tvOmGeneralize;
    this.tvOmGeneralizeHint = tvOmGeneralizeHint;
    this.tvRightMonth = tvRightMonth;
    this.tvTitle = tvTitle;
    this.tvTitleChild = tvTitleChild;
    this.tvTitleChildHint = tvTitleChildHint;
    this.tvTitleTwo = tvTitleTwo;
    this.vLine1 = vLine1;
    this.viewLine = viewLine;
    this.viewLineOne = viewLineOne;
  }

  /**
   * Returns the view bind was given, cast to RelativeLayout, so callers need no cast; it is the
   * top of the inflated layout, not a container it was added to.
   */
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of {@link FragmentMangerOperationBinding}.
   */
  public static FragmentMangerOperationBinding inflate(LayoutInflater inflater) {
    // With no parent, the inflated root gets no LayoutParams from a container and is not attached,
    // so the caller must add getRoot() to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of {@link FragmentMangerOperationBinding}.
   */
  public static FragmentMangerOperationBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // False is always passed to the inflater and attaching is done by hand afterwards, so the
    // returned view is the layout's own root rather than the parent, which is what bind needs. A
    // non-null parent is still used by the inflater to build layout params of the parent's type.
    View root = inflater.inflate(R.layout.fragment_manger_operation, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it after
    // the tree has been built.
    if (attachToParent) {
      parent.addView(root);
    }
    // A layout missing any required id throws from here instead of returning a binding.
    return bind(root);
  }

  /**
   * Binds the given {@code View} tree.
   */
  public static FragmentMangerOperationBinding bind(View rootView) {
    // Holds the id of the lookup in progress; it is set before each findViewById, so when the
    // block is left early it still names the view that was not found.
    int id;
    // Labeled block used as a single exit for failures: any null lookup breaks out to the code
    // after the block, while full success returns from inside it, so the throw below runs only on
    // a miss.
    missingId: {
      id = R.id.fl_content;
      // findViewById searches the root and its descendants and returns null when nothing matches.
      // The result is typed by the assignment, so a view with this id but another class fails with
      // a ClassCastException rather than a null.
      FrameLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.frame_tv_om_generalize;
      FrameLayout frameTvOmGeneralize = rootView.findViewById(id);
      if (frameTvOmGeneralize == null) {
        break missingId;
      }

      // The include tag's id is looked up as a plain View; after the null check it is passed to
      // IncludeListNoDataBinding.bind, and the field keeps the nested binding that call returns.
      id = R.id.include_list_no_data;
      View includeListNoData = rootView.findViewById(id);
      if (includeListNoData == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind never receives null; any
      // exception it throws leaves this method before the later lookups run.
      IncludeListNoDataBinding binding_includeListNoData = IncludeListNoDataBinding.bind(includeListNoData);

      id = R.id.iv_module_bg;
      RoundCornerImageView ivModuleBg = rootView.findViewById(id);
      if (ivModuleBg == null) {
        break missingId;
      }

      id = R.id.iv_om_generalize_bg;
      RoundCornerImageView ivOmGeneralizeBg = rootView.findViewById(id);
      if (ivOmGeneralizeBg == null) {
        break missingId;
      }

      id = R.id.ll_tab_one;
      LinearLayout llTabOne = rootView.findViewById(id);
      if (llTabOne == null) {
        break missingId;
      }

      id = R.id.ll_tab_two;
      LinearLayout llTabTwo = rootView.findViewById(id);
      if (llTabTwo == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = rootView.findViewById(id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rl_layout;
      RelativeLayout rlLayout = rootView.findViewById(id);
      if (rlLayout == null) {
        break missingId;
      }

      id = R.id.rl_om_generalize;
      RelativeLayout rlOmGeneralize = rootView.findViewById(id);
      if (rlOmGeneralize == null) {
        break missingId;
      }

      id = R.id.rl_om_generalize_bg;
      RelativeLayout rlOmGeneralizeBg = rootView.findViewById(id);
      if (rlOmGeneralizeBg == null) {
        break missingId;
      }

      // Lookup order decides which id is reported: if both rl_page and rv_list are absent, id is
      // R.id.rl_page at the break, rv_list is never searched, and the message names rl_page.
      id = R.id.rl_page;
      RelativeLayout rlPage = rootView.findViewById(id);
      if (rlPage == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.rv_mo_child;
      RecyclerView rvMoChild = rootView.findViewById(id);
      if (rvMoChild == null) {
        break missingId;
      }

      id = R.id.rv_om_generalize;
      RecyclerView rvOmGeneralize = rootView.findViewById(id);
      if (rvOmGeneralize == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_widget;
      SwipeRefreshLayout swipeRefreshWidget = rootView.findViewById(id);
      if (swipeRefreshWidget == null) {
        break missingId;
      }

      id = R.id.tab_text_one;
      MyAppCompatTextView tabTextOne = rootView.findViewById(id);
      if (tabTextOne == null) {
        break missingId;
      }

      id = R.id.tab_text_two;
      MyAppCompatTextView tabTextTwo = rootView.findViewById(id);
      if (tabTextTwo == null) {
        break missingId;
      }

      id = R.id.tab_view_one;
      View tabViewOne = rootView.findViewById(id);
      if (tabViewOne == null) {
        break missingId;
      }

      id = R.id.tab_view_two;
      View tabViewTwo = rootView.findViewById(id);
      if (tabViewTwo == null) {
        break missingId;
      }

      id = R.id.tv_day_data;
      MyAppCompatTextView tvDayData = rootView.findViewById(id);
      if (tvDayData == null) {
        break missingId;
      }

      id = R.id.tv_day_month_hint;
      MyAppCompatTextView tvDayMonthHint = rootView.findViewById(id);
      if (tvDayMonthHint == null) {
        break missingId;
      }

      id = R.id.tv_left_day;
      MyAppCompatTextView tvLeftDay = rootView.findViewById(id);
      if (tvLeftDay == null) {
        break missingId;
      }

      id = R.id.tv_om_generalize;
      MyAppCompatTextView tvOmGeneralize = rootView.findViewById(id);
      if (tvOmGeneralize == null) {
        break missingId;
      }

      id = R.id.tv_om_generalize_hint;
      MyAppCompatTextView tvOmGeneralizeHint = rootView.findViewById(id);
      if (tvOmGeneralizeHint == null) {
        break missingId;
      }

      id = R.id.tv_right_month;
      MyAppCompatTextView tvRightMonth = rootView.findViewById(id);
      if (tvRightMonth == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MyAppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_child;
      MyAppCompatTextView tvTitleChild = rootView.findViewById(id);
      if (tvTitleChild == null) {
        break missingId;
      }

      id = R.id.tv_title_child_hint;
      MyAppCompatTextView tvTitleChildHint = rootView.findViewById(id);
      if (tvTitleChildHint == null) {
        break missingId;
      }

      id = R.id.tv_title_two;
      MyAppCompatTextView tvTitleTwo = rootView.findViewById(id);
      if (tvTitleTwo == null) {
        break missingId;
      }

      id = R.id.v_line_1;
      View vLine1 = rootView.findViewById(id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line_one;
      View viewLineOne = rootView.findViewById(id);
      if (viewLineOne == null) {
        break missingId;
      }

      // Reached only when all 33 lookups succeeded. The root is cast to RelativeLayout, so a
      // layout with another top-level type fails here with a ClassCastException, not with the
      // missing-view error.
      return new FragmentMangerOperationBinding((RelativeLayout) rootView, flContent,
          frameTvOmGeneralize, binding_includeListNoData, ivModuleBg, ivOmGeneralizeBg, llTabOne,
          llTabTwo, rlContent, rlLayout, rlOmGeneralize, rlOmGeneralizeBg, rlPage, rvList,
          rvMoChild, rvOmGeneralize, swipeRefreshWidget, tabTextOne, tabTextTwo, tabViewOne,
          tabViewTwo, tvDayData, tvDayMonthHint, tvLeftDay, tvOmGeneralize, tvOmGeneralizeHint,
          tvRightMonth, tvTitle, tvTitleChild, tvTitleChildHint, tvTitleTwo, vLine1, viewLine,
          viewLineOne);
    }
    // Only reached after a break, so id holds the failing lookup. getResourceName turns that
    // integer into its full package:id/entry name, so a missing tv_title, for example, gives a
    // message ending in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers get either a complete binding or none. The
    // local variable may share the label's name because Java keeps labels and variables in
    // separate namespaces.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
