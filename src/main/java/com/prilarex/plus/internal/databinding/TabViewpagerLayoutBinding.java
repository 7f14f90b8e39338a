/*
 * Gives typed access to the views of the tab_viewpager_layout resource, so callers need no
 * repeated lookups. Both inflate overloads build the tree from R.layout.tab_viewpager_layout and
 * pass its root to bind. bind finds each view by id in a fixed order and wraps the include_title
 * subtree in its own IncludeTitleBinding before handing everything to the private constructor.
 * Because bind is the only caller of that constructor, an instance exists only when every lookup
 * succeeded; otherwise bind throws, naming the first missing id. getRoot returns the root
 * RelativeLayout so it can be set as content or added to a parent.
 */
package com.prilarex.plus.internal.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

/**
 * Instances hold fixed references. Every field is final and set once by the constructor, and all
 * the views belong to the tree under rootView.
 */
@SuppressWarnings("all")
public final class TabViewpagerLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the given view to RelativeLayout, so
   * a root of any other type fails with ClassCastException, and only after all lookups have
   * passed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flTab;

  /**
   * Holds a nested binding built from the included subtree rather than a raw view, so the
   * subtree's own views are reached through it.
   */
  @NonNull
  public final IncludeTitleBinding includeTitle;

  @NonNull
  public final LinearLayout llBottomBtn;

  @NonNull
  public final LinearLayout llShopChoice;

  /**
   * Both this and tabLayout are required TabLayouts; bind fails if either id is absent from the
   * inflated tree.
   */
  @NonNull
  public final TabLayout newTabLayout;

  @NonNull
  public final RelativeLayout rlBottomBtn;

  @NonNull
  public final RelativeLayout rlBottomInfo;

  @NonNull
  public final RelativeLayout rlBottomInfo1;

  @NonNull
  public final RelativeLayout rlQueuedTips;

  @NonNull
  public final RelativeLayout rlTopTitle;

  @NonNull
  public final RelativeLayout rlWorkChangeTips;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final MyAppCompatTextView tvAreaChoice;

  @NonNull
  public final MyAppCompatTextView tvBgWhite;

  @NonNull
  public final MyAppCompatTextView tvComissinMoney;

  @NonNull
  public final MyAppCompatTextView tvCommitApply;

  @NonNull
  public final MyAppCompatTextView tvExtraWorkExplain;

  @NonNull
  public final MyAppCompatTextView tvInterviewTab;

  @NonNull
  public final MyAppCompatTextView tvItemMoney;

  @NonNull
  public final MyAppCompatTextView tvNewMsg;

  @NonNull
  public final MyAppCompatTextView tvOpenInventory;

  @NonNull
  public final MyAppCompatTextView tvOperateSet;

  @NonNull
  public final MyAppCompatTextView tvQueryInterviewDetails;

  @NonNull
  public final MyAppCompatTextView tvSearchInventory;

  @NonNull
  public final MyAppCompatTextView tvSetEatClock;

  @NonNull
  public final MyAppCompatTextView tvSetTips;

  @NonNull
  public final MyAppCompatTextView tvTaskTime;

  @NonNull
  public final MyAppCompatTextView tvTipToast;

  @NonNull
  public final MyAppCompatTextView tvTotalCount;

  @NonNull
  public final MyAppCompatTextView tvTotalMoney;

  @NonNull
  public final ViewPager viewpagerQueued;

  private TabViewpagerLayoutBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flTab,
      @NonNull IncludeTitleBinding includeTitle, @NonNull LinearLayout llBottomBtn,
      @NonNull LinearLayout llShopChoice, @NonNull TabLayout newTabLayout,
      @NonNull RelativeLayout rlBottomBtn, @NonNull RelativeLayout rlBottomInfo,
      @NonNull RelativeLayout rlBottomInfo1, @NonNull RelativeLayout rlQueuedTips,
      @NonNull RelativeLayout rlTopTitle, @NonNull RelativeLayout rlWorkChangeTips,
      @NonNull TabLayout tabLayout, @NonNull MyAppCompatTextView tvAreaChoice,
      @NonNull MyAppCompatTextView tvBgWhite, @NonNull MyAppCompatTextView tvComissinMoney,
      @NonNull MyAppCompatTextView tvCommitApply, @NonNull MyAppCompatTextView tvExtraWorkExplain,
      @NonNull MyAppCompatTextView tvInterviewTab, @NonNull MyAppCompatTextView tvItemMoney,
      @NonNull MyAppCompatTextView tvNewMsg, @NonNull MyAppCompatTextView tvOpenInventory,
      @NonNull MyAppCompatTextView tvOperateSet, @NonNull MyAppCompatTextView tvQueryInterviewDetails,
      @NonNull MyAppCompatTextView tvSearchInventory, @NonNull MyAppCompatTextView tvSetEatClock,
      @NonNull MyAppCompatTextView tvSetTips, @NonNull MyAppCompatTextView tvTaskTime,
      @NonNull MyAppCompatTextView tvTipToast, @NonNull MyAppCompatTextView tvTotalCount,
      @NonNull MyAppCompatTextView tvTotalMoney, @NonNull ViewPager viewpagerQueued) {
    this.rootView = rootView;
    this.flTab = flTab;
    this.includeTitle = includeTitle;
    this.llBottomBtn = llBottomBtn;
    this.llShopChoice = llShopChoice;
    this.newTabLayout = newTabLayout;
    this.rlBottomBtn = rlBottomBtn;
    this.rlBottomInfo = rlBottomInfo;
    this.rlBottomInfo1 = rlBottomInfo1;
    this.rlQueuedTips = rlQueuedTips;
    this.rlTopTitle = rlTopTitle;
    this.rlWorkChangeTips = rlWorkChangeTips;
    this.tabLayout = tabLayout;
    this.tvAreaChoice = tvAreaChoice;
    this.tvBgWhite = tvBgWhite;
    this.tvComissinMoney = tvComissinMoney;
    this.tvCommitApply = tvCommitApply;
    this.tvExtraWorkExplain = tvExtraWorkExplain;
    this.tvInterviewTab = tvInterviewTab;
    this.tvItemMoney = tvItemMoney;
    this.tvNewMsg = tvNewMsg;
    this.tvOpenInventory = tvOpenInventory;
    this.tvOperateSet = tvOperateSet;
    this.tvQueryInterviewDetails = tvQueryInterviewDetails;
    this.tvSearchInventory = tvSearchInventory;
    this.tvSetEatClock = tvSetEatClock;
    this.tvSetTips = tvSetTips;
    this.tvTaskTime = tvTaskTime;
    this.tvTipToast = tvTipToast;
    this.tvTotalCount = tvTotalCount;
    this.tvTotalMoney = tvTotalMoney;
    this.viewpagerQueued = viewpagerQueued;
  }

  /**
   * Returns the same root on every call, narrowing ViewBinding's View return type to
   * RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater does not turn the root's layout_ attributes into LayoutParams,
   * so the container the caller later adds it to decides them.
   */
  @NonNull
  public static TabViewpagerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabViewpagerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, but the parent is still passed so LayoutParams are generated
    // from the root's layout attributes. If attachToParent is true while parent is null, the
    // addView below throws NullPointerException.
    View root = inflater.inflate(R.layout.tab_viewpager_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree that carries these ids, not only one made by inflate, since findViewById
   * searches rootView and all its descendants.
   */
  @NonNull
  public static TabViewpagerLayoutBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // A successful pass returns from inside the block, so the code after it runs only when a break
    // left id set to the lookup that failed.
    missingId: {
      id = R.id.fl_tab;
      // findViewById is generic, so a view with this id but a different class throws
      // ClassCastException at this assignment instead of taking the missing-view path.
      FrameLayout flTab = rootView.findViewById(id);
      if (flTab == null) {
        break missingId;
      }

      id = R.id.include_title;
      // Fetched as a plain View and given to IncludeTitleBinding.bind, so its type is not checked
      // here.
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      // Built before the remaining lookups, so this work is discarded if any later view turns out
      // to be missing.
      IncludeTitleBinding binding_includeTitle = IncludeTitleBinding.bind(includeTitle);

      id = R.id.ll_bottom_btn;
      LinearLayout llBottomBtn = rootView.findViewById(id);
      if (llBottomBtn == null) {
        break missingId;
      }

      id = R.id.ll_shop_choice;
      LinearLayout llShopChoice = rootView.findViewById(id);
      if (llShopChoice == null) {
        break missingId;
      }

      id = R.id.new_tab_layout;
      TabLayout newTabLayout = rootView.findViewById(id);
      if (newTabLayout == null) {
        break missingId;
      }

      id = R.id.rl_bottom_btn;
      RelativeLayout rlBottomBtn = rootView.findViewById(id);
      if (rlBottomBtn == null) {
        break missingId;
      }

      id = R.id.rl_bottom_info;
      RelativeLayout rlBottomInfo = rootView.findViewById(id);
      if (rlBottomInfo == null) {
        break missingId;
      }

      id = R.id.rl_bottom_info1;
      RelativeLayout rlBottomInfo1 = rootView.findViewById(id);
      if (rlBottomInfo1 == null) {
        break missingId;
      }

      id = R.id.rl_queued_tips;
      RelativeLayout rlQueuedTips = rootView.findViewById(id);
      if (rlQueuedTips == null) {
        break missingId;
      }

      id = R.id.rl_top_title;
      RelativeLayout rlTopTitle = rootView.findViewById(id);
      if (rlTopTitle == null) {
        break missingId;
      }

      id = R.id.rl_work_change_tips;
      RelativeLayout rlWorkChangeTips = rootView.findViewById(id);
      if (rlWorkChangeTips == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_area_choice;
      MyAppCompatTextView tvAreaChoice = rootView.findViewById(id);
      if (tvAreaChoice == null) {
        break missingId;
      }

      id = R.id.tv_bg_white;
      MyAppCompatTextView tvBgWhite = rootView.findViewById(id);
      if (tvBgWhite == null) {
        break missingId;
      }

      id = R.id.tv_comissin_money;
      MyAppCompatTextView tvComissinMoney = rootView.findViewById(id);
      if (tvComissinMoney == null) {
        break missingId;
      }

      id = R.id.tv_commit_apply;
      MyAppCompatTextView tvCommitApply = rootView.findViewById(id);
      if (tvCommitApply == null) {
        break missingId;
      }

      id = R.id.tv_extra_work_explain;
      MyAppCompatTextView tvExtraWorkExplain = rootView.findViewById(id);
      if (tvExtraWorkExplain == null) {
        break missingId;
      }

      id = R.id.tv_interview_tab;
      MyAppCompatTextView tvInterviewTab = rootView.findViewById(id);
      if (tvInterviewTab == null) {
        break missingId;
      }

      id = R.id.tv_item_money;
      MyAppCompatTextView tvItemMoney = rootView.findViewById(id);
      if (tvItemMoney == null) {
        break missingId;
      }

      id = R.id.tv_new_msg;
      MyAppCompatTextView tvNewMsg = rootView.findViewById(id);
      if (tvNewMsg == null) {
        break missingId;
      }

      id = R.id.tv_open_inventory;
      MyAppCompatTextView tvOpenInventory = rootView.findViewById(id);
      if (tvOpenInventory == null) {
        break missingId;
      }

      id = R.id.tv_operate_set;
      MyAppCompatTextView tvOperateSet = rootView.findViewById(id);
      if (tvOperateSet == null) {
        break missingId;
      }

      id = R.id.tv_query_interview_details;
      MyAppCompatTextView tvQueryInterviewDetails = rootView.findViewById(id);
      if (tvQueryInterviewDetails == null) {
        break missingId;
      }

      id = R.id.tv_search_inventory;
      MyAppCompatTextView tvSearchInventory = rootView.findViewById(id);
      if (tvSearchInventory == null) {
        break missingId;
      }

      id = R.id.tv_set_eat_clock;
      MyAppCompatTextView tvSetEatClock = rootView.findViewById(id);
      if (tvSetEatClock == null) {
        break missingId;
      }

      id = R.id.tv_set_tips;
      MyAppCompatTextView tvSetTips = rootView.findViewById(id);
      if (tvSetTips == null) {
        break missingId;
      }

      id = R.id.tv_task_time;
      MyAppCompatTextView tvTaskTime = rootView.findViewById(id);
      if (tvTaskTime == null) {
        break missingId;
      }

      id = R.id.tv_tip_toast;
      MyAppCompatTextView tvTipToast = rootView.findViewById(id);
      if (tvTipToast == null) {
        break missingId;
      }

      id = R.id.tv_total_count;
      MyAppCompatTextView tvTotalCount = rootView.findViewById(id);
      if (tvTotalCount == null) {
        break missingId;
      }

      id = R.id.tv_total_money;
      MyAppCompatTextView tvTotalMoney = rootView.findViewById(id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      // Last lookup; once it passes, all 31 views are known to be non-null.
      id = R.id.viewpager_queued;
      ViewPager viewpagerQueued = rootView.findViewById(id);
      if (viewpagerQueued == null) {
        break missingId;
      }

      // Many arguments share a type, so swapping two MyAppCompatTextView or RelativeLayout
      // arguments still compiles but binds fields to the wrong views; the order must match the
      // constructor exactly.
      return new TabViewpagerLayoutBinding((RelativeLayout) rootView, flTab, binding_includeTitle,
          llBottomBtn, llShopChoice, newTabLayout, rlBottomBtn, rlBottomInfo, rlBottomInfo1,
          rlQueuedTips, rlTopTitle, rlWorkChangeTips, tabLayout, tvAreaChoice, tvBgWhite,
          tvComissinMoney, tvCommitApply, tvExtraWorkExplain, tvInterviewTab, tvItemMoney,
          tvNewMsg, tvOpenInventory, tvOperateSet, tvQueryInterviewDetails, tvSearchInventory,
          tvSetEatClock, tvSetTips, tvTaskTime, tvTipToast, tvTotalCount, tvTotalMoney,
          viewpagerQueued);
    }
    // Turns the failed resource id into its full name in package:type/name form. For example, if
    // rl_top_title is absent, the message ends with id/rl_top_title.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers need no try block. Only the first missing view is reported; further
    // missing ids surface one at a time as each is added.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
