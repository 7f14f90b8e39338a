/*
 * Binds the fragment_audit layout: a RelativeLayout root holding a TabLayout, two
 * MyAppCompatTextView labels and a ViewPager. inflate builds the tree and passes its root to bind.
 * bind resolves the four children in a fixed order and throws NullPointerException naming the
 * first ID not found; otherwise it returns a binding whose fields are all non-null.
 */
package com.prilarex.plus.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class FragmentAuditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final MyAppCompatTextView tvTimeSet;

  @NonNull
  public final MyAppCompatTextView tvTitle;

  /**
   * Typed as androidx.viewpager ViewPager, not ViewPager2, so it takes the older pager adapter
   * API.
   */
  @NonNull
  public final ViewPager vpLayout;

  private FragmentAuditBinding(@NonNull RelativeLayout rootView, @NonNull TabLayout tabLayout,
      @NonNull MyAppCompatTextView tvTimeSet, @NonNull MyAppCompatTextView tvTitle,
      @NonNull ViewPager vpLayout) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.tvTimeSet = tvTimeSet;
    this.tvTitle = tvTitle;
    this.vpLayout = vpLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflated root is returned; attaching through addView needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_audit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuditBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it holds the missing view's ID.
    int id;
    missingId: {
      // Lookup order is tab_layout, tv_time_set, tv_title, vp_layout; if tv_title and vp_layout
      // are both absent, the error names tv_title.
      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_time_set;
      MyAppCompatTextView tvTimeSet = rootView.findViewById(id);
      if (tvTimeSet == null) {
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

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new FragmentAuditBinding((RelativeLayout) rootView, tabLayout, tvTimeSet, tvTitle,
          vpLayout);
    }
    // Converts the numeric ID to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
