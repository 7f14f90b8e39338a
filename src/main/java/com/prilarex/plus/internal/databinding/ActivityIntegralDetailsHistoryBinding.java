/*
 * Wraps the activity_integral_details_history layout so callers reach its title include, tab strip
 * and view pager through typed fields instead of repeated lookups. Both inflate overloads end in
 * bind, which resolves every required child once and throws if any is absent. Otherwise bind
 * builds a holder whose fields are final and set only through the private constructor.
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

/**
 * Integral details history binding.
 *
 */
public final class ActivityIntegralDetailsHistoryBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Nested binding built from the view found under R.id.include_title, not the raw view itself.
     */
    @NonNull
    public final IncludeTitleBinding includeTitle;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager vpLayout;

    private ActivityIntegralDetailsHistoryBinding(@NonNull RelativeLayout rootView,
                                             @NonNull IncludeTitleBinding includeTitle,
                                             @NonNull TabLayout tabLayout, @NonNull ViewPager vpLayout) {
        this.rootView = rootView;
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
    public static ActivityIntegralDetailsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityIntegralDetailsHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so inflation can build layout params that match it. Attaching
        // is always false here and is done by the explicit addView below, so parent must be
        // non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_integral_details_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityIntegralDetailsHistoryBinding bind(@NonNull View rootView) {
        // Each required view is looked up in order; the first missing one is reported by its resource name.
        int id;
        missingId: {
            View titleId = rootView.findViewById(R.id.include_title);
            if (titleId != null) {
                IncludeTitleBinding includeTitle = IncludeTitleBinding.bind(titleId);
                TabLayout tabLayout = rootView.findViewById(R.id.tab_layout);
                if (tabLayout != null) {
                    ViewPager vpLayout = rootView.findViewById(R.id.vp_layout);
                    if (vpLayout != null) {
                        // The cast assumes the layout root is a RelativeLayout; a different root
                        // type fails here with ClassCastException.
                        return new ActivityIntegralDetailsHistoryBinding((RelativeLayout) rootView,
                                includeTitle, tabLayout, vpLayout);
                    }
                    id = R.id.vp_layout;
                    break missingId;
                }
                id = R.id.tab_layout;
                break missingId;
            }
            id = R.id.include_title;
            break missingId;
        }
        // Reached only after a break. For example, if tab_layout is absent the vp_layout check
        // never runs, and the message ends with the resource name in package:id/tab_layout form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
