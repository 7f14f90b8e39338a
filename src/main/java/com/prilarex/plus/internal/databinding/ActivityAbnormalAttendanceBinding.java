/*
 * Holds the views of the activity_abnormal_attendance layout in final fields: the title include, a
 * RecyclerView and a SwipeRefreshLayout. inflate builds the view tree and passes its root to bind.
 * bind finds each view by id and wraps the title include in its own IncludeTitleBinding. If a
 * required view is absent, bind throws a NullPointerException naming it and returns no partial
 * binding.
 */
package com.prilarex.plus.internal.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.prilarex.plus.internal.R;

public final class ActivityAbnormalAttendanceBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final IncludeTitleBinding includeTitle;

    public final RecyclerView recyclerView;

    public final SwipeRefreshLayout swipeRefreshLayout;

    private ActivityAbnormalAttendanceBinding(ConstraintLayout rootView, IncludeTitleBinding includeTitle,
            RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        this.rootView = rootView;
        this.includeTitle = includeTitle;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the inflater has no container to build LayoutParams for the root. The
     * caller attaches the returned root, reached through getRoot.
     */
    public static ActivityAbnormalAttendanceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityAbnormalAttendanceBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false, so inflate returns the layout's own root instead of
        // parent, and that root is what bind needs. parent is still passed so it can supply
        // LayoutParams. If attachToParent is true, parent must be non-null or addView throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_abnormal_attendance, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityAbnormalAttendanceBinding bind(View rootView) {
        // id holds the last looked-up view id, so the first missing view is reported by name.
        int id;
        missingId: {
            id = R.id.include_title;
            View includeTitle = rootView.findViewById(id);
            if (includeTitle != null) {
                IncludeTitleBinding binding_includeTitle = IncludeTitleBinding.bind(includeTitle);
                id = R.id.recyclerView;
                RecyclerView recyclerView = rootView.findViewById(id);
                if (recyclerView == null) {
                    break missingId;
                }

                id = R.id.swipeRefreshLayout;
                SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
                if (swipeRefreshLayout == null) {
                    break missingId;
                }

                // Reached only after all three lookups succeed. The cast requires the layout root
                // to be a ConstraintLayout and throws ClassCastException otherwise.
                return new ActivityAbnormalAttendanceBinding((ConstraintLayout) rootView, binding_includeTitle,
                        recyclerView, swipeRefreshLayout);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
