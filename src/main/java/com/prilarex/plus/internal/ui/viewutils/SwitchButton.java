/*
 * A custom-drawn on/off switch whose state changes only through toggleSwitch. A touch up calls
 * performClick, which flips the state directly when no listener is set; otherwise it tells the
 * listener which state was requested and leaves the change to it. toggleSwitch redraws only when
 * the state actually changes. onDraw paints a rounded track and a white thumb at the left or right
 * end based on isOn alone, without animation.
 */
package com.prilarex.plus.internal.ui.viewutils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * On/off switch. A tap asks the {@link OnStateChangedListener}: toggleToOn when the switch is off,
 * toggleToOff when it is on; the listener then sets the state with {@link #toggleSwitch(boolean)}
 * (possibly only after a confirmation or a server answer). Without a listener a tap flips it.
 */
public class SwitchButton extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF track = new RectF();
    private boolean isOn;
    private OnStateChangedListener listener;

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    public interface OnStateChangedListener {
        void toggleToOn(SwitchButton view);

        void toggleToOff(SwitchButton view);
    }

    public void setOnStateChangedListener(OnStateChangedListener listener) {
        this.listener = listener;
    }

    /**
     * Sets the state shown; no listener is called.
     */
    public void toggleSwitch(boolean on) {
        if (isOn != on) {
            isOn = on;
            invalidate();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled switch returns false, so it consumes no touches and neither clicks nor
        // changes state.
        if (!isEnabled()) {
            return false;
        }
        // Every event is consumed so the gesture keeps arriving here, and a click fires on any up
        // event, even one outside the view.
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        super.performClick();
        if (listener == null) {
            toggleSwitch(!isOn);
        } else if (isOn) {
            listener.toggleToOff(this);
        } else {
            listener.toggleToOn(this);
        }
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The default size is 48 by 28 dp; resolveSize shrinks it under an AT_MOST limit and uses
        // the exact size when one is given.
        int width = resolveSize(dp(48), widthMeasureSpec);
        int height = resolveSize(dp(28), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = dp(2);
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        track.set(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + width, getPaddingTop() + height);
        // The track radius is half the inner height, so the track ends are semicircles. The thumb
        // centre sits one radius from the track end and is drawn 2 dp smaller, leaving a rim of
        // track colour. Example: an inner height of 28 dp gives radius 14 dp and thumb radius 12
        // dp.
        float radius = height / 2f;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(isOn ? Color.parseColor("#4CD964") : Color.parseColor("#E5E5E5"));
        canvas.drawRoundRect(track, radius, radius, paint);
        float thumbRadius = radius - inset;
        float cx = isOn ? track.right - radius : track.left + radius;
        paint.setColor(Color.WHITE);
        canvas.drawCircle(cx, track.centerY(), thumbRadius, paint);
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
