/*
 * attachToActivity must run first; until it does, content is null and both touch methods defer to
 * FrameLayout. onInterceptTouchEvent watches touches headed for children and takes over once a
 * move from the edge strip is clearly horizontal. onTouchEvent then moves the content, and on lift
 * or cancel, release chooses between sliding out and sliding back. Both paths share startTracking,
 * trackMovement and one velocityTracker, which is recycled when the view leaves its window.
 */
package com.prilarex.plus.internal.ui.swipeback;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Holds an activity's whole window content. A drag that starts at the left edge moves the content
 * with the finger; let go past a third of the width (or with a fling to the right) and the
 * content slides out and the activity finishes, otherwise it slides back.
 */
public class SwipeBackLayout extends FrameLayout {
    /** Share of the width the content must be dragged past to close the activity. */
    private static final float CLOSE_THRESHOLD = 0.3f;
    /**
     * Duration in milliseconds for both the slide-out and the slide-back animation.
     */
    private static final long SLIDE_DURATION = 200L;

    private final int edgeSize;
    private final int touchSlop;
    private final int minFlingVelocity;

    private Activity activity;
    private View content;
    private VelocityTracker velocityTracker;
    private float downX;
    private float downY;
    private boolean edgeTouched;
    private boolean dragging;

    public SwipeBackLayout(Context context) {
        this(context, null);
    }

    public SwipeBackLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeBackLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        // 20 dp rounded to pixels. At density 3 this gives (int) 60.5 = 60 px.
        edgeSize = (int) (20 * density + 0.5f);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        // 400 dp per second, in the same units as computeCurrentVelocity(1000) in release. At
        // density 2 that is 800 px per second.
        minFlingVelocity = (int) (400 * density);
    }

    /**
     * Moves the activity's window content into this layout and puts the layout in its place.
     */
    public void attachToActivity(Activity activity) {
        // A second call is ignored, so the content is moved only once.
        if (this.activity != null) {
            return;
        }
        this.activity = activity;
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        View decorChild = decor.getChildAt(0);
        // Removed first because a view can have only one parent; addView would throw otherwise.
        decor.removeView(decorChild);
        addView(decorChild);
        content = decorChild;
        // Index 0 puts this layout where the moved child used to sit.
        decor.addView(this, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (content == null) {
            return super.onInterceptTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startTracking(ev);
                break;
            case MotionEvent.ACTION_MOVE:
                trackMovement(ev);
                float dx = ev.getX() - downX;
                // A drag needs a start in the edge strip, rightward movement past the touch slop,
                // and more horizontal than vertical travel. With a slop of 8, dx 12 and dy 5
                // starts a drag, while dx 12 and dy 20 does not.
                if (edgeTouched && dx > touchSlop && dx > Math.abs(ev.getY() - downY)) {
                    dragging = true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                edgeTouched = false;
                break;
        }
        // Once this returns true, the rest of the gesture goes to onTouchEvent and the child
        // receives a cancel.
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (content == null) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // reached here when no child took the touch
                startTracking(ev);
                // Claiming the down only for an edge touch keeps that gesture's later events
                // coming here. Any other touch is declined.
                return edgeTouched;
            case MotionEvent.ACTION_MOVE:
                trackMovement(ev);
                float dx = ev.getX() - downX;
                if (!dragging && edgeTouched && dx > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    // Clamped at 0, so moving back left past the start cannot shift the content
                    // off to the left.
                    content.setTranslationX(Math.max(0, dx));
                }
                return edgeTouched;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                trackMovement(ev);
                if (dragging) {
                    // A cancel always slides back; only an up can close.
                    release(ev.getActionMasked() == MotionEvent.ACTION_UP);
                }
                edgeTouched = false;
                dragging = false;
                return true;
        }
        return edgeTouched;
    }

    private void startTracking(MotionEvent ev) {
        downX = ev.getX();
        downY = ev.getY();
        // Also false while the content is still offset, so a touch during the slide animation
        // cannot start a new drag.
        edgeTouched = downX <= edgeSize && content.getTranslationX() == 0;
        dragging = false;
        // Cleared rather than recreated, so one tracker serves every gesture.
        if (velocityTracker != null) {
            velocityTracker.clear();
        }
        trackMovement(ev);
    }

    private void trackMovement(MotionEvent ev) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(ev);
    }

    private void release(boolean lifted) {
        velocityTracker.computeCurrentVelocity(1000);
        float velocity = velocityTracker.getXVelocity();
        int width = getWidth();
        // With a width of 1080, a lift at 330 px closes because it is over 324. A lift at 200 px
        // closes only if the velocity exceeds minFlingVelocity.
        boolean close = lifted && (content.getTranslationX() > width * CLOSE_THRESHOLD || velocity > minFlingVelocity);
        if (close) {
            // finishActivity runs only after the content has fully slid out to the full width.
            content.animate().translationX(width).setDuration(SLIDE_DURATION).withEndAction(this::finishActivity).start();
        } else {
            content.animate().translationX(0).setDuration(SLIDE_DURATION).start();
        }
    }

    private void finishActivity() {
        // Skips a second finish if the activity is already finishing.
        if (!activity.isFinishing()) {
            activity.finish();
            // the content has already left the screen: no closing animation
            activity.overridePendingTransition(0, 0);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (velocityTracker != null) {
            // Recycled and set to null, so a later gesture obtains a fresh tracker in
            // trackMovement.
            velocityTracker.recycle();
            velocityTracker = null;
        }
        super.onDetachedFromWindow();
    }
}
