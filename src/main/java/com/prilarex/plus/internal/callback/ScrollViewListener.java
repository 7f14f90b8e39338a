/*
 * Callback receiving a MyScrollView with its new and previous x and y scroll offsets.
 */
package com.prilarex.plus.internal.callback;

import com.prilarex.plus.internal.ui.viewutils.MyScrollView;

/**
 * @desc   滑动时的监听
 */
public interface ScrollViewListener{
    void onScrollChanged(MyScrollView scrollView, int x, int y, int oldx, int oldy);
}
