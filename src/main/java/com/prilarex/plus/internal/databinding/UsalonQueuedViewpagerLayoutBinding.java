/*
 * Binds the usalon_queued_viewpager_layout tree: a RelativeLayout root holding an included title
 * section, a TabLayout, two MyAppCompatTextViews and a NoScrollViewPager. bind looks up each child
 * by id in a fixed order and wraps the included title view in its own IncludeTitleBinding. It
 * throws naming the first id it cannot find. The inflate methods create the tree and then call
 * bind.
 */
package com.prilarex.plus.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;
import com.prilarex.plus.internal.ui.viewutils.NoScrollViewPager;

public final class UsalonQueuedViewpagerLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Held as a nested binding built from the view found under include_title, not as the view
   * itself.
   */
  @NonNull
  public final IncludeTitleBinding includeTitle;

  @NonNull
  public final TabLayout newTabLayout;

  @NonNull
  public final MyAppCompatTextView tvQueuedTips;

  @NonNull
  public final MyAppCompatTextView tvSetTime;

  @NonNull
  public final NoScrollViewPager viewpagerQueued;

  private UsalonQueuedViewpagerLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeTitleBinding includeTitle, @NonNull TabLayout newTabLayout,
      @NonNull MyAppCompatTextView tvQueuedTips, @NonNull MyAppCompatTextView tvSetTime,
      @NonNull NoScrollViewPager viewpagerQueued) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.newTabLayout = newTabLayout;
    this.tvQueuedTips = tvQueuedTips;
    this.tvSetTime = tvSetTime;
    this.viewpagerQueued = viewpagerQueued;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UsalonQueuedViewpagerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UsalonQueuedViewpagerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.usalon_queued_viewpager_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UsalonQueuedViewpagerLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.include_title;
      // Fetched as a plain View, so this step can fail only when the id is absent.
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      // The nested binding is built before the remaining checks. If it throws, the later lookups
      // never run; if a later view is missing, this binding is discarded along with the error.
      IncludeTitleBinding binding_includeTitle = IncludeTitleBinding.bind(includeTitle);

      id = R.id.new_tab_layout;
      TabLayout newTabLayout = rootView.findViewById(id);
      if (newTabLayout == null) {
        break missingId;
      }

      id = R.id.tv_queued_tips;
      MyAppCompatTextView tvQueuedTips = rootView.findViewById(id);
      if (tvQueuedTips == null) {
        break missingId;
      }

      id = R.id.tv_set_time;
      MyAppCompatTextView tvSetTime = rootView.findViewById(id);
      if (tvSetTime == null) {
        break missingId;
      }

      id = R.id.viewpager_queued;
      // The view under viewpager_queued must be a NoScrollViewPager; otherwise the assignment
      // throws ClassCastException rather than reaching the missing-view error.
      NoScrollViewPager viewpagerQueued = rootView.findViewById(id);
      if (viewpagerQueued == null) {
        break missingId;
      }

      return new UsalonQueuedViewpagerLayoutBinding((RelativeLayout) rootView, binding_includeTitle,
          newTabLayout, tvQueuedTips, tvSetTime, viewpagerQueued);
    }
    // Only this layout's own ids can appear in this message; any exception from inside the nested
    // title binding comes from that call instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
