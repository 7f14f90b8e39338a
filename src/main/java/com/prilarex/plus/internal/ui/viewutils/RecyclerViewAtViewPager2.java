/*
 * A RecyclerView that decides on every touch event, before normal dispatch, whether its parent may
 * intercept. A down event always blocks the parent. Each move measures the offset from the down
 * point along the layout manager's scroll axis and keeps blocking only while the drag mainly
 * follows that axis and the list can still scroll that way. Up or cancel releases the parent.
 */
package com.prilarex.plus.internal.ui.viewutils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView placed inside a ViewPager2: while a drag runs along its own scroll direction and it
 * can still scroll that way, it keeps the gesture from the pager; otherwise the pager turns pages.
 */
public class RecyclerViewAtViewPager2 extends RecyclerView {
    private float startX, startY;

    public RecyclerViewAtViewPager2(Context context) {
        super(context);
    }

    public RecyclerViewAtViewPager2(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerViewAtViewPager2(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startX = ev.getX();
                startY = ev.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - startX;
                float dy = ev.getY() - startY;
                LayoutManager lm = getLayoutManager();
                boolean horizontal = lm != null && lm.canScrollHorizontally();
                boolean keep;
                if (horizontal) {
                    // A finger moving left gives dx < 0, which checks whether the content can
                    // scroll toward its end (direction 1). Example: a horizontal list at its last
                    // item dragged left by 40 with dy 5 gives canScrollHorizontally(1) false, so
                    // keep is false and the pager may take the swipe.
                    keep = Math.abs(dx) > Math.abs(dy) && canScrollHorizontally(dx < 0 ? 1 : -1);
                } else {
                    keep = Math.abs(dy) > Math.abs(dx) && canScrollVertically(dy < 0 ? 1 : -1);
                }
                getParent().requestDisallowInterceptTouchEvent(keep);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
