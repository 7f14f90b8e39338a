/*
 * Holds typed references to twelve views of the activity_recruit_tools layout, so an activity
 * reaches them as final fields instead of repeating lookups. Both inflate overloads build the view
 * tree and pass its root to bind. bind finds each required id under that root, wraps the two
 * included sections in their own binding objects, and only then calls the private constructor. If
 * any id is absent, bind throws rather than returning a partly filled object, so callers can use
 * every field without null checks.
 */
package com.prilarex.plus.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class ActivityRecruitToolsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout fullScreen;

  /**
   * This is a nested binding rather than a plain View; the included section's root was already
   * wrapped by IncludeRecruitToolsBinding.bind.
   */
  @NonNull
  public final IncludeRecruitToolsBinding includeRecruitTools;

  @NonNull
  public final IncludeTitleBinding includeTitle;

  @NonNull
  public final LinearLayout llHint;

  @NonNull
  public final RelativeLayout rlMaterial;

  @NonNull
  public final RelativeLayout rlTab;

  @NonNull
  public final TabLayout tabLayoutState;

  @NonNull
  public final MyAppCompatTextView tvImgMaterial;

  @NonNull
  public final MyAppCompatTextView tvTextMaterial;

  @NonNull
  public final MyAppCompatTextView tvVideoMaterial;

  @NonNull
  public final View viewTab;

  @NonNull
  public final ViewPager vpLayout;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after every
   * lookup returned a view.
   */
  private ActivityRecruitToolsBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout fullScreen, @NonNull IncludeRecruitToolsBinding includeRecruitTools,
      @NonNull IncludeTitleBinding includeTitle, @NonNull LinearLayout llHint,
      @NonNull RelativeLayout rlMaterial, @NonNull RelativeLayout rlTab,
      @NonNull TabLayout tabLayoutState, @NonNull MyAppCompatTextView tvImgMaterial,
      @NonNull MyAppCompatTextView tvTextMaterial, @NonNull MyAppCompatTextView tvVideoMaterial,
      @NonNull View viewTab, @NonNull ViewPager vpLayout) {
    this.rootView = rootView;
    this.fullScreen = fullScreen;
    this.includeRecruitTools = includeRecruitTools;
    this.includeTitle = includeTitle;
    this.llHint = llHint;
    this.rlMaterial = rlMaterial;
    this.rlTab = rlTab;
    this.tabLayoutState = tabLayoutState;
    this.tvImgMaterial = tvImgMaterial;
    this.tvTextMaterial = tvTextMaterial;
    this.tvVideoMaterial = tvVideoMaterial;
    this.viewTab = viewTab;
    this.vpLayout = vpLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecruitToolsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root gets no layout params from a container until the
    // caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecruitToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so this returns the layout's own root rather than
    // the parent; a given parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_recruit_tools, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent makes this call
      // throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecruitToolsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception below.
    int id;
    // Each step stores the id before its lookup, so a break leaves id on the view that was not
    // found. Example: if rl_tab is absent, the first five lookups pass, id becomes R.id.rl_tab,
    // and the break skips the rest; the message names rl_tab even if vp_layout is also missing.
    missingId: {
      id = R.id.fullScreen;
      FrameLayout fullScreen = rootView.findViewById(id);
      if (fullScreen == null) {
        break missingId;
      }

      id = R.id.include_recruit_tools;
      View includeRecruitTools = rootView.findViewById(id);
      if (includeRecruitTools == null) {
        break missingId;
      }
      IncludeRecruitToolsBinding binding_includeRecruitTools = IncludeRecruitToolsBinding.bind(includeRecruitTools);

      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      IncludeTitleBinding binding_includeTitle = IncludeTitleBinding.bind(includeTitle);

      id = R.id.ll_hint;
      LinearLayout llHint = rootView.findViewById(id);
      if (llHint == null) {
        break missingId;
      }

      id = R.id.rl_material;
      RelativeLayout rlMaterial = rootView.findViewById(id);
      if (rlMaterial == null) {
        break missingId;
      }

      id = R.id.rl_tab;
      RelativeLayout rlTab = rootView.findViewById(id);
      if (rlTab == null) {
        break missingId;
      }

      id = R.id.tab_layout_state;
      // findViewById casts to the declared type on assignment, so a view with this id that is not
      // a TabLayout throws ClassCastException instead of breaking out.
      TabLayout tabLayoutState = rootView.findViewById(id);
      if (tabLayoutState == null) {
        break missingId;
      }

      id = R.id.tv_img_material;
      MyAppCompatTextView tvImgMaterial = rootView.findViewById(id);
      if (tvImgMaterial == null) {
        break missingId;
      }

      id = R.id.tv_text_material;
      MyAppCompatTextView tvTextMaterial = rootView.findViewById(id);
      if (tvTextMaterial == null) {
        break missingId;
      }

      id = R.id.tv_video_material;
      MyAppCompatTextView tvVideoMaterial = rootView.findViewById(id);
      if (tvVideoMaterial == null) {
        break missingId;
      }

      id = R.id.view_tab;
      View viewTab = rootView.findViewById(id);
      if (viewTab == null) {
        break missingId;
      }

      id = R.id.vp_layout;
      ViewPager vpLayout = rootView.findViewById(id);
      if (vpLayout == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a RelativeLayout; otherwise this throws
      // ClassCastException after all lookups passed.
      return new ActivityRecruitToolsBinding((RelativeLayout) rootView, fullScreen,
          binding_includeRecruitTools, binding_includeTitle, llHint, rlMaterial, rlTab,
          tabLayoutState, tvImgMaterial, tvTextMaterial, tvVideoMaterial, viewTab, vpLayout);
    }
    // getResourceName gives the package:type/entry form, so the message ends with text such as
    // id/rl_tab.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
