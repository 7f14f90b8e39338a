/*
 * A GridLayoutManager whose only change is that an IndexOutOfBoundsException thrown while laying
 * out children is logged and swallowed; the constructors pass their arguments straight to the
 * superclass.
 */
package com.prilarex.plus.internal.ui.viewutils;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * GridLayoutManager that drops a layout pass instead of crashing on RecyclerView's
 * "Inconsistency detected" IndexOutOfBoundsException (data changed before the next layout).
 */
public class MyGridLayoutManager extends GridLayoutManager {

    public MyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public MyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    public MyGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // When the exception is caught the pass stops partway, so children keep whatever positions
        // the superclass reached, and nothing here requests another layout.
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            Log.e("MyGridLayoutManager", "layout skipped: " + e.getMessage());
        }
    }
}
