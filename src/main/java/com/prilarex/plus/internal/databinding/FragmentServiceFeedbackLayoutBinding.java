/*
 * Binds the fragment_service_feedback_layout layout, whose root is a RelativeLayout, to a nested
 * title binding and a ViewPager. inflate inflates the layout, optionally attaches it, and then
 * calls bind, which looks up both views and throws with the resource name of the first one that is
 * absent.
 */
package com.prilarex.plus.internal.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.prilarex.plus.internal.R;

public final class FragmentServiceFeedbackLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final IncludeTitleBinding includeTitle;

    @NonNull
    public final ViewPager viewpagerService;

    private FragmentServiceFeedbackLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull IncludeTitleBinding includeTitle, @NonNull ViewPager viewpagerService) {
        this.rootView = rootView;
        this.includeTitle = includeTitle;
        this.viewpagerService = viewpagerService;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentServiceFeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentServiceFeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that the layout's own root is returned and then passed to
        // bind. A non-null parent still supplies layout params, and it must be non-null if
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_service_feedback_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentServiceFeedbackLayoutBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.include_title;
            View includeTitle = rootView.findViewById(R.id.include_title);
            if (includeTitle == null) {
                break missingId;
            }
            // The include's root is passed to IncludeTitleBinding.bind, so the title's inner views
            // are reached through includeTitle rather than through fields here. This nested bind
            // runs before the ViewPager lookup, even if the ViewPager turns out to be missing.
            IncludeTitleBinding binding_includeTitle = IncludeTitleBinding.bind(includeTitle);

            id = R.id.viewpager_service;
            ViewPager viewpagerService = rootView.findViewById(R.id.viewpager_service);
            if (viewpagerService == null) {
                break missingId;
            }

            // Requires the root to be a RelativeLayout; any other root fails here with a
            // ClassCastException after both lookups succeed.
            return new FragmentServiceFeedbackLayoutBinding((RelativeLayout) rootView,
                    binding_includeTitle, viewpagerService);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
