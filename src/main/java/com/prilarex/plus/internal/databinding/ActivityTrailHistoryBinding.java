/*
 * Binds the activity_trail_history layout to a bottom-button section, a title section, a TabLayout
 * and a ViewPager. inflate creates the tree and passes its root to bind. bind finds the four
 * required views in declaration order, and a missing view aborts construction with a
 * NullPointerException naming its resource. A binding that is returned holds all four non-null.
 */
package com.prilarex.plus.internal.databinding;

import com.prilarex.plus.internal.R;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public final class ActivityTrailHistoryBinding implements ViewBinding {
    public final IncludeBottomBigBtnBinding includeBottomBigBtn;
    public final IncludeTitleBinding includeTitle;
    private final RelativeLayout rootView;
    /**
     * Found under tab_layout and stored on its own. Nothing in this class links it to vpLayout, so
     * that pairing is up to the caller.
     */
    public final TabLayout tabLayout;
    public final ViewPager vpLayout;

    private ActivityTrailHistoryBinding(RelativeLayout rootView, IncludeBottomBigBtnBinding includeBottomBigBtn, IncludeTitleBinding includeTitle, TabLayout tabLayout, ViewPager vpLayout) {
        this.rootView = rootView;
        this.includeBottomBigBtn = includeBottomBigBtn;
        this.includeTitle = includeTitle;
        this.tabLayout = tabLayout;
        this.vpLayout = vpLayout;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ActivityTrailHistoryBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller places getRoot() itself.
        return inflate(inflater, null, false);
    }

    public static ActivityTrailHistoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false here and calling addView afterwards means bind is always given the
        // inflated root. A null parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.activity_trail_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityTrailHistoryBinding bind(View rootView) {
        // Remembers which ID broke the chain. Only the first missing view is recorded, since later
        // lookups are skipped.
        int i;
        View view = rootView.findViewById(R.id.include_bottom_big_btn);
        if (view != null) {
            IncludeBottomBigBtnBinding includeBottomBigBtn = IncludeBottomBigBtnBinding.bind(view);
            View includeTitleView = rootView.findViewById(R.id.include_title);
            if (includeTitleView != null) {
                IncludeTitleBinding includeTitle = IncludeTitleBinding.bind(includeTitleView);
                TabLayout tabLayout = (TabLayout) rootView.findViewById(R.id.tab_layout);
                if (tabLayout != null) {
                    ViewPager viewPager = (ViewPager) rootView.findViewById(R.id.vp_layout);
                    if (viewPager != null) {
                        return new ActivityTrailHistoryBinding((RelativeLayout) rootView, includeBottomBigBtn, includeTitle, tabLayout, viewPager);
                    }
                    i = R.id.vp_layout;
                } else {
                    i = R.id.tab_layout;
                }
            } else {
                i = R.id.include_title;
            }
        } else {
            i = R.id.include_bottom_big_btn;
        }
        // For example, if only vp_layout is missing, the three earlier lookups succeed, i becomes
        // R.id.vp_layout, and the exception names "<package>:id/vp_layout".
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
