/*
 * A ScrollView that forwards each scroll change, after the superclass has handled it, to at most
 * one registered listener, passing itself and the new and old offsets.
 */
package com.prilarex.plus.internal.ui.viewutils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

import com.prilarex.plus.internal.callback.ScrollViewListener;

/**
 * ScrollView that reports each scroll position change to a {@link ScrollViewListener}.
 */
public class MyScrollView extends ScrollView {
    private ScrollViewListener scrollViewListener;

    public MyScrollView(Context context) {
        super(context);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * This replaces any earlier listener, and passing null stops the callbacks because
     * onScrollChanged checks for null.
     */
    public void setOnScrollChangedListener(ScrollViewListener listener) {
        this.scrollViewListener = listener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        super.onScrollChanged(x, y, oldx, oldy);
        if (scrollViewListener != null) {
            scrollViewListener.onScrollChanged(this, x, y, oldx, oldy);
        }
    }
}
