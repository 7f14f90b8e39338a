package com.prilarex.plus.internal.ui.viewutils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * HorizontalScrollView that moves a linked one along with it (a table's header row and body).
 * Two views linked to each other stay in step whichever one the user drags.
 */
public class SyncHorizontalScrollView extends HorizontalScrollView {
    private SyncHorizontalScrollView linkedView;

    public SyncHorizontalScrollView(Context context) {
        super(context);
    }

    public SyncHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SyncHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setScrollView(SyncHorizontalScrollView view) {
        this.linkedView = view;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // The linked view's own callback sees no change once it is already at l, which ends the
        // echo between the two.
        if (linkedView != null && linkedView.getScrollX() != l) {
            linkedView.scrollTo(l, linkedView.getScrollY());
        }
    }
}
