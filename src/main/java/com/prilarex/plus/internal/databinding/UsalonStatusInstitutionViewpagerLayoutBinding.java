/*
 * Binds a layout rooted at a RelativeLayout that combines two included sub-layouts, a tab strip
 * and a pager, all four required. bind looks the views up one after another, wraps each included
 * view in its own binding, and builds this binding only when all four are found. Both inflate
 * overloads end in bind after the optional attachment.
 */
package com.prilarex.plus.internal.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.material.tabs.TabLayout;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.NoScrollViewPager;

public final class UsalonStatusInstitutionViewpagerLayoutBinding implements ViewBinding {
    public final IncludeBottomBigBtnBinding includeBottomBigBtn;
    public final IncludeTitleBinding includeTitle;
    private final RelativeLayout rootView;
    public final TabLayout tabLayout;
    public final NoScrollViewPager viewpagerQueued;

    private UsalonStatusInstitutionViewpagerLayoutBinding(RelativeLayout rootView, IncludeBottomBigBtnBinding includeBottomBigBtn, IncludeTitleBinding includeTitle, TabLayout tabLayout, NoScrollViewPager viewpagerQueued) {
        this.rootView = rootView;
        this.includeBottomBigBtn = includeBottomBigBtn;
        this.includeTitle = includeTitle;
        this.tabLayout = tabLayout;
        this.viewpagerQueued = viewpagerQueued;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static UsalonStatusInstitutionViewpagerLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static UsalonStatusInstitutionViewpagerLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view itself; when attachment is requested it is added to
        // the parent here, so a parent must be given in that case.
        View root = inflater.inflate(R.layout.usalon_status_institution_viewpager_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static UsalonStatusInstitutionViewpagerLayoutBinding bind(View rootView) {
        // id of the view being looked up, reported if it is missing
        int id = R.id.include_bottom_big_btn;
        View includeBottomBigBtnView = rootView.findViewById(R.id.include_bottom_big_btn);
        if (includeBottomBigBtnView != null) {
            // The included view becomes a nested binding, so its children are reached through
            // includeBottomBigBtn rather than through this class.
            IncludeBottomBigBtnBinding includeBottomBigBtn = IncludeBottomBigBtnBinding.bind(includeBottomBigBtnView);
            id = R.id.include_title;
            View includeTitleView = rootView.findViewById(R.id.include_title);
            if (includeTitleView != null) {
                IncludeTitleBinding includeTitle = IncludeTitleBinding.bind(includeTitleView);
                id = R.id.tab_layout;
                TabLayout tabLayout = (TabLayout) rootView.findViewById(R.id.tab_layout);
                if (tabLayout != null) {
                    id = R.id.viewpager_queued;
                    // The pager is cast to the app's own pager class, so the layout must declare
                    // that type for this id.
                    NoScrollViewPager viewpagerQueued = (NoScrollViewPager) rootView.findViewById(R.id.viewpager_queued);
                    if (viewpagerQueued != null) {
                        return new UsalonStatusInstitutionViewpagerLayoutBinding((RelativeLayout) rootView, includeBottomBigBtn, includeTitle, tabLayout, viewpagerQueued);
                    }
                }
            }
        }
        // Reached when any lookup returns null. id still holds the view that was being looked for,
        // so if the tab layout is missing the message names tab_layout and not the two includes
        // found before it.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
