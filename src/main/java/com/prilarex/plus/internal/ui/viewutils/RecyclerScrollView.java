/*
 * A ScrollView that records where each gesture goes down and intercepts a move only once it has
 * travelled further vertically than the touch slop and further vertically than horizontally; other
 * moves stay with the children.
 */
package com.prilarex.plus.internal.ui.viewutils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ScrollView;

/**
 * ScrollView for list rows that hold horizontal lists: it takes a drag only once the finger
 * moves further vertically than horizontally, so the inner lists keep their sideways swipes.
 */
public class RecyclerScrollView extends ScrollView {
    private final int touchSlop;
    private float downX, downY;

    public RecyclerScrollView(Context context) {
        this(context, null);
    }

    public RecyclerScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.scrollViewStyle);
    }

    public RecyclerScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                // The superclass still sees the down event so that it can set up its drag
                // tracking, but interception is refused so the children receive the gesture.
                super.onInterceptTouchEvent(ev);
                return false;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - downX);
                float dy = Math.abs(ev.getY() - downY);
                // Example with touchSlop 8: a move of dx 20, dy 10 stays with the child, while dx
                // 5, dy 12 goes to the superclass, which decides whether to start dragging.
                if (dy > touchSlop && dy > dx) {
                    return super.onInterceptTouchEvent(ev);
                }
                return false;
            default:
                return super.onInterceptTouchEvent(ev);
        }
    }
}
