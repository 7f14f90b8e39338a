/*
 * Binds the activity_today_analysis layout to three fields: an empty-list section, a title section
 * and a RecyclerView. inflate builds the tree and passes its root to bind, which checks those
 * three IDs in that order. bind either returns a binding holding all of them or throws a
 * NullPointerException naming the first one missing.
 */
package com.prilarex.plus.internal.databinding;

import com.prilarex.plus.internal.R;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class ActivityTodayAnalysisBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final IncludeListNoDataBinding includeListNoData;
    public final IncludeTitleBinding includeTitle;
    /**
     * The RecyclerView under rcv_today_analysis. This class only stores it, so adapter and layout
     * manager setup happen elsewhere.
     */
    public final RecyclerView rcvTodayAnalysis;

    private ActivityTodayAnalysisBinding(RelativeLayout rootView, IncludeListNoDataBinding includeListNoData, IncludeTitleBinding includeTitle, RecyclerView rcvTodayAnalysis) {
        this.rootView = rootView;
        this.includeListNoData = includeListNoData;
        this.includeTitle = includeTitle;
        this.rcvTodayAnalysis = rcvTodayAnalysis;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ActivityTodayAnalysisBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityTodayAnalysisBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view itself. Attaching is done with addView only when
        // asked, so parent may be null only when attachToParent is false.
        View root = inflater.inflate(R.layout.activity_today_analysis, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityTodayAnalysisBinding bind(View rootView) {
        // Receives the first missing ID. Because the lookups are nested, at most one of the three
        // IDs is ever recorded.
        int i;
        View view = rootView.findViewById(R.id.include_list_no_data);
        if (view != null) {
            IncludeListNoDataBinding includeListNoData = IncludeListNoDataBinding.bind(view);
            View includeTitleView = rootView.findViewById(R.id.include_title);
            if (includeTitleView != null) {
                IncludeTitleBinding includeTitle = IncludeTitleBinding.bind(includeTitleView);
                RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.rcv_today_analysis);
                if (recyclerView != null) {
                    return new ActivityTodayAnalysisBinding((RelativeLayout) rootView, includeListNoData, includeTitle, recyclerView);
                }
                i = R.id.rcv_today_analysis;
            } else {
                i = R.id.include_title;
            }
        } else {
            i = R.id.include_list_no_data;
        }
        // For example, if include_title is absent, i is R.id.include_title, and the message names
        // "<package>:id/include_title" after the nested empty-list binding was already built and
        // then discarded.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
