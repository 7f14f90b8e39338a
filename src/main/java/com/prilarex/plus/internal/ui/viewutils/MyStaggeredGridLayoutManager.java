package com.prilarex.plus.internal.ui.viewutils;

import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * StaggeredGridLayoutManager that drops a layout pass instead of crashing on RecyclerView's
 * "Inconsistency detected" IndexOutOfBoundsException (data changed before the next layout).
 */
public class MyStaggeredGridLayoutManager extends StaggeredGridLayoutManager {

    public MyStaggeredGridLayoutManager(int spanCount, int orientation) {
        super(spanCount, orientation);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            Log.e("MyStaggeredGridLM", "layout skipped: " + e.getMessage());
        }
    }
}
