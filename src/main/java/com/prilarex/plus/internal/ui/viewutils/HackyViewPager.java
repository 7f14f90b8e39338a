/*
 * A ViewPager whose touch handling never lets IllegalArgumentException or
 * ArrayIndexOutOfBoundsException escape. Both the intercept path and the touch path run the stock
 * ViewPager logic. If that logic throws either type, they log a tagged error and report the event
 * as not handled.
 */
package com.prilarex.plus.internal.ui.viewutils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import com.orhanobut.logger.Logger;

public class HackyViewPager extends ViewPager {

    private static final String TAG = "HackyViewPager";

    public HackyViewPager(Context context) {
        super(context);
    }

    public HackyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false here means the pager does not take over the gesture, so the event keeps
        // going to the child view and the exception does not reach the dispatching parent.
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // 吞掉 ViewPager 触摸处理中抛出的异常
            Logger.e(TAG,"hacky viewpager error3");
            return false;
        } catch (ArrayIndexOutOfBoundsException ae) {
            Logger.e(TAG, "hacky viewpager error4");
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A false return tells the parent that this event was not consumed. Each catch logs its
        // own message, so the failing path and exception type can be told apart in the log.
        try {
            return super.onTouchEvent(event);
        } catch (IllegalArgumentException ae) {
            Logger.e(TAG, "hacky viewpager error1");
            return false;
        } catch (ArrayIndexOutOfBoundsException e) {
            Logger.e(TAG, "hacky viewpager error2");
            return false;
        }
    }
}
