/*
 * An ImageView that turns its drawable in 30-degree steps while it is attached to a window. A
 * self-reposting runnable advances the angle every frameDelay milliseconds, and onDraw rotates the
 * canvas about the view's centre before drawing. Attaching starts the loop and detaching stops it.
 */
package com.prilarex.plus.internal.ui.progress;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.prilarex.plus.internal.R;

@SuppressLint("AppCompatCustomView")
class SpinView extends ImageView implements AnimationSpeedSetter {

    private int frameDelay;
    private float angle;
    private boolean spinning;
    private Runnable spinRunnable;

    public SpinView(Context context) {
        super(context);
        initSpinner();
    }

    public SpinView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initSpinner();
    }

    /*
     * Init
     */

    private void initSpinner() {
        setImageResource(R.drawable.hi_common_progressbar);

        // At 83 ms per 30-degree step, one turn takes 12 steps, roughly one second.
        frameDelay = 83;

        spinRunnable = new Runnable() {
            @Override
            public void run() {
                angle += 30f;
                // Wrapping keeps the angle in [0, 360): 330 + 30 = 360 becomes 0.
                angle = angle < 360 ? angle : angle - 360;
                invalidate();
                // After detach clears spinning, the next run draws once more and does not repost.
                if (spinning) postDelayed(this, frameDelay);
            }
        };
    }

    /*
     * Animation
     */

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        spinning = true;
        post(spinRunnable);
    }

    @Override
    protected void onDetachedFromWindow() {
        spinning = false;
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.rotate(angle, getWidth()/2, getHeight()/2);
        super.onDraw(canvas);
    }

    @Override
    public void setAnimationSpeed(float scale) {
        // Delay falls as scale rises: scale 2.0 gives 41 ms after truncation, while a scale of 0
        // gives float infinity, which the cast turns into Integer.MAX_VALUE.
        frameDelay = (int) (83 / scale);
    }
}
