/*
 * Tests SwipeBackLayout on a bare activity. setUp wraps the content in the layout, checks that the
 * layout became the decor's first child, and lays it out at 1000 by 1600. drag sends one down
 * event, ten evenly spaced moves and one up event through the layout, then idles the main looper
 * for a second. With a width of 1000, a third is about 333: a drag from x 5 to 600 finishes the
 * activity, 5 to 200 slides back, and 300 to 950 starts away from the edge.
 */
package com.prilarex.plus.internal.ui.swipeback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/**
 * The swipe-back rule: a drag from the left edge past a third of the width closes the activity;
 * a short one, or one that starts away from the edge, does not.
 */
@RunWith(RobolectricTestRunner.class)
public class SwipeBackLayoutTest {
    private Activity activity;
    private SwipeBackLayout layout;
    private View content;

    @Before
    public void setUp() {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        activity = controller.get();
        // Gives the activity a plain content view for the layout to take over.
        activity.setContentView(new View(activity));
        layout = new SwipeBackLayout(activity);
        layout.attachToActivity(activity);
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        // The layout's first child is the view a drag moves, and its translation shows how far it
        // slid.
        content = layout.getChildAt(0);
        assertEquals(layout, decor.getChildAt(0));
        // Sized by hand so that the edge and the third-of-width threshold use known numbers.
        layout.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        layout.layout(0, 0, 1000, 1600);
    }

    private void drag(float fromX, float toX) {
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 800, 0));
        // slow steps: no fling
        for (int i = 1; i <= 10; i++) {
            // Step i moves i tenths of the way; from 5 to 600, step 1 lands at x 64.5.
            float x = fromX + (toX - fromX) * i / 10;
            // Moves are spaced 100 ms apart to keep the speed low.
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 100, MotionEvent.ACTION_MOVE, x, 800, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 1100, MotionEvent.ACTION_UP, toX, 800, 0));
        // Idling for a second lets the settle animation and any finish run before the asserts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void edgeSwipePastAThirdClosesTheActivity() {
        drag(5, 600);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void shortEdgeSwipeSlidesBack() {
        drag(5, 200);
        assertFalse(activity.isFinishing());
        // A short swipe leaves the activity open and returns the content to translation 0.
        assertEquals(0f, content.getTranslationX(), 0.01f);
    }

    @Test
    public void swipeAwayFromTheEdgeDoesNothing() {
        drag(300, 950);
        assertFalse(activity.isFinishing());
        assertEquals(0f, content.getTranslationX(), 0.01f);
    }
}
