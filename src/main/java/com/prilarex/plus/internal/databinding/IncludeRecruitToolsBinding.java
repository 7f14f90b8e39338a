/*
 * Binds the views of the include_recruit_tools layout to final typed fields: a ViewPager, a
 * LinearLayout, three nested RelativeLayouts, a RecyclerView, four text views and two plain views.
 * The inflate methods inflate the layout and pass its root to bind, and bind can also be called on
 * an existing root. bind looks up the twelve children in a fixed order and builds the binding only
 * if all are found. Otherwise it throws a NullPointerException naming the first id that was not
 * found. Nothing is cached beyond the fields, so each call to bind repeats every lookup.
 */
package com.prilarex.plus.internal.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

/**
 * A view binding for an include layout that holds the recruit tools layout.
 * <p>
 * Wraps the inflated layout and provides access to its views.
 */
public final class IncludeRecruitToolsBinding implements ViewBinding {
  /**
   * Not looked up by id. bind casts the view it was given and stores it here, and getRoot returns
   * it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llPointGroup;

  @NonNull
  public final RelativeLayout rlBanner;

  @NonNull
  public final RelativeLayout rlIntegral;

  @NonNull
  public final RelativeLayout rlMineRecruit;

  @NonNull
  public final RecyclerView rvMineRecruit;

  @NonNull
  public final MyAppCompatTextView tvAwardMore;

  @NonNull
  public final MyAppCompatTextView tvIntegral;

  @NonNull
  public final MyAppCompatTextView tvIntegralMore;

  @NonNull
  public final MyAppCompatTextView tvMineRecruit;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLineTwo;

  @NonNull
  public final ViewPager viewpagerMain;

  /**
   * Private, so instances come only from bind after each of the twelve lookups has returned
   * non-null. The parameter order must match the argument order in bind's return.
   */
  private IncludeRecruitToolsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llPointGroup, @NonNull RelativeLayout rlBanner,
      @NonNull RelativeLayout rlIntegral, @NonNull RelativeLayout rlMineRecruit,
      @NonNull RecyclerView rvMineRecruit, @NonNull MyAppCompatTextView tvAwardMore,
      @NonNull MyAppCompatTextView tvIntegral, @NonNull MyAppCompatTextView tvIntegralMore,
      @NonNull MyAppCompatTextView tvMineRecruit, @NonNull View viewLine,
      @NonNull View viewLineTwo, @NonNull ViewPager viewpagerMain) {
    this.rootView = rootView;
    this.llPointGroup = llPointGroup;
    this.rlBanner = rlBanner;
    this.rlIntegral = rlIntegral;
    this.rlMineRecruit = rlMineRecruit;
    this.rvMineRecruit = rvMineRecruit;
    this.tvAwardMore = tvAwardMore;
    this.tvIntegral = tvIntegral;
    this.tvIntegralMore = tvIntegralMore;
    this.tvMineRecruit = tvMineRecruit;
    this.viewLine = viewLine;
    this.viewLineTwo = viewLineTwo;
    this.viewpagerMain = viewpagerMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRecruitToolsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeRecruitToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so it can supply layout params. Attaching happens in the addView
    // below, which dereferences parent, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.include_recruit_tools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeRecruitToolsBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one ends in the exception below.
    int id;
    // Any break jumps past the return to the throw, with id naming the view that was not found.
    // Later lookups are not attempted, so only the first absent view is reported even when several
    // are absent.
    missingId: {
      id = R.id.ll_point_group;
      // findViewById searches rootView and its descendants and returns the first match. Its
      // generic result is cast to the local's type at assignment, so a view with this id but an
      // unrelated class throws ClassCastException instead of reaching the null check.
      LinearLayout llPointGroup = rootView.findViewById(id);
      if (llPointGroup == null) {
        break missingId;
      }

      id = R.id.rl_banner;
      RelativeLayout rlBanner = rootView.findViewById(id);
      if (rlBanner == null) {
        break missingId;
      }

      id = R.id.rl_integral;
      RelativeLayout rlIntegral = rootView.findViewById(id);
      if (rlIntegral == null) {
        break missingId;
      }

      id = R.id.rl_mine_recruit;
      RelativeLayout rlMineRecruit = rootView.findViewById(id);
      if (rlMineRecruit == null) {
        break missingId;
      }

      id = R.id.rv_mine_recruit;
      RecyclerView rvMineRecruit = rootView.findViewById(id);
      if (rvMineRecruit == null) {
        break missingId;
      }

      id = R.id.tv_award_more;
      MyAppCompatTextView tvAwardMore = rootView.findViewById(id);
      if (tvAwardMore == null) {
        break missingId;
      }

      id = R.id.tv_integral;
      MyAppCompatTextView tvIntegral = rootView.findViewById(id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tv_integral_more;
      MyAppCompatTextView tvIntegralMore = rootView.findViewById(id);
      if (tvIntegralMore == null) {
        break missingId;
      }

      id = R.id.tv_mine_recruit;
      MyAppCompatTextView tvMineRecruit = rootView.findViewById(id);
      if (tvMineRecruit == null) {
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

      id = R.id.viewpager_main;
      ViewPager viewpagerMain = rootView.findViewById(id);
      if (viewpagerMain == null) {
        break missingId;
      }

      // The root is cast here only after every lookup has succeeded. A root that is not a
      // RelativeLayout therefore surfaces as a ClassCastException, not the missing-view exception.
      return new IncludeRecruitToolsBinding((RelativeLayout) rootView, llPointGroup, rlBanner,
          rlIntegral, rlMineRecruit, rvMineRecruit, tvAwardMore, tvIntegral, tvIntegralMore,
          tvMineRecruit, viewLine, viewLineTwo, viewpagerMain);
    }
    // If only view_line_two is absent, the ten earlier lookups pass, id is R.id.view_line_two at
    // the break, and the message ends with the resource's package:id/view_line_two name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
