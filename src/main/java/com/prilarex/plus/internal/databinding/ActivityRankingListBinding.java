/*
 * Gives typed access to the views of the activity_ranking_list layout. The views are a tab strip,
 * a pager, a title row, a title text view and four image views. The inflate methods create the
 * view tree and forward it to bind, which can also be called on a tree that is already inflated.
 * bind checks eight ids in order and stops at the first one it cannot find. The instance is built
 * only after every lookup returns a view, so all of its fields are non-null.
 */
package com.prilarex.plus.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class ActivityRankingListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBadgeOm;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivRankingList;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * The tab strip and the pager are separate fields, so any link between tabs and pages must be
   * set up by the caller.
   */
  @NonNull
  public final TabLayout tabLayout;

  /**
   * Bound as an ImageView despite its tv prefix, so only image methods are available on it without
   * a cast.
   */
  @NonNull
  public final ImageView tvBack;

  @NonNull
  public final MyAppCompatTextView tvTitle;

  @NonNull
  public final ViewPager vpLayout;

  /**
   * Private; it only stores views that bind has already found, so it does no checks of its own.
   */
  private ActivityRankingListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBadgeOm, @NonNull ImageView ivBg, @NonNull ImageView ivRankingList,
      @NonNull RelativeLayout rlTitle, @NonNull TabLayout tabLayout, @NonNull ImageView tvBack,
      @NonNull MyAppCompatTextView tvTitle, @NonNull ViewPager vpLayout) {
    this.rootView = rootView;
    this.ivBadgeOm = ivBadgeOm;
    this.ivBg = ivBg;
    this.ivRankingList = ivRankingList;
    this.rlTitle = rlTitle;
    this.tabLayout = tabLayout;
    this.tvBack = tvBack;
    this.tvTitle = tvTitle;
    this.vpLayout = vpLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRankingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRankingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; the optional addView below does it instead, and requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ranking_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRankingListBinding bind(@NonNull View rootView) {
    // Remember the id being looked up so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block to the throw below, so the constructor
    // runs only after all eight succeed.
    missingId: {
      id = R.id.iv_badge_om;
      ImageView ivBadgeOm = rootView.findViewById(id);
      if (ivBadgeOm == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_ranking_list;
      ImageView ivRankingList = rootView.findViewById(id);
      if (ivRankingList == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_back;
      // The lookup's type is fixed by the declared ImageView, so a view of another class under
      // tv_back would fail with ClassCastException rather than the missing-view error.
      ImageView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MyAppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vp_layout;
      ViewPager vpLayout = rootView.findViewById(id);
      if (vpLayout == null) {
        break missingId;
      }

      // The cast ties the layout root to RelativeLayout, matching getRoot; any other root type
      // throws ClassCastException here.
      return new ActivityRankingListBinding((RelativeLayout) rootView, ivBadgeOm, ivBg,
          ivRankingList, rlTitle, tabLayout, tvBack, tvTitle, vpLayout);
    }
    // For example, if tab_layout is missing, id holds R.id.tab_layout when the block is left, so
    // that name is reported and tv_back, tv_title and vp_layout are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
