/*
 * Binds a RelativeLayout-rooted layout holding a bottom-button include, the title include, a
 * Material TabLayout and a ViewPager. inflate builds the view tree and passes it to bind, which
 * resolves those four children in order. Each include is wrapped in its own binding. A missing
 * child raises an exception with its resource name.
 */
package com.prilarex.plus.internal.databinding;

import com.prilarex.plus.internal.R;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public final class ActivityInnsupervisionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Binding of the bottom-button include, so its inner views are reached through this field
   * instead of from the root.
   */
  @NonNull
  public final IncludeBottomBigBtnBinding includeBottomBigBtn;

  @NonNull
  public final IncludeTitleBinding includeTitle;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Cast to the androidx ViewPager class; bind fails with ClassCastException if the view with this
   * ID has another type.
   */
  @NonNull
  public final ViewPager vpLayout;

  private ActivityInnsupervisionBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeBottomBigBtnBinding includeBottomBigBtn,
      @NonNull IncludeTitleBinding includeTitle, @NonNull TabLayout tabLayout,
      @NonNull ViewPager vpLayout) {
    this.rootView = rootView;
    this.includeBottomBigBtn = includeBottomBigBtn;
    this.includeTitle = includeTitle;
    this.tabLayout = tabLayout;
    this.vpLayout = vpLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInnsupervisionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInnsupervisionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view; a true attachToParent attaches it explicitly below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_innsupervision, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInnsupervisionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null. For example, if tab_layout is absent, both includes are
    // already bound, vp_layout is never searched, and the message names tab_layout.
    missingId: {
      id = R.id.include_bottom_big_btn;
      View includeBottomBigBtn = rootView.findViewById(id);
      if (includeBottomBigBtn == null) {
        break missingId;
      }
      IncludeBottomBigBtnBinding binding_includeBottomBigBtn = IncludeBottomBigBtnBinding.bind(includeBottomBigBtn);

      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      IncludeTitleBinding binding_includeTitle = IncludeTitleBinding.bind(includeTitle);

      id = R.id.tab_layout;
      TabLayout tabLayout = (TabLayout) rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.vp_layout;
      ViewPager vpLayout = (ViewPager) rootView.findViewById(id);
      if (vpLayout == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new ActivityInnsupervisionBinding((RelativeLayout) rootView, binding_includeBottomBigBtn,
          binding_includeTitle, tabLayout, vpLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
