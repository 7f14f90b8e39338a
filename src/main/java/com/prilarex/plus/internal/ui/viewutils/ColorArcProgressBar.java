/*
 * Draws a gauge from a grey 270-degree track, a gradient stroke over the share current/maximum of
 * it, and the current value as centred text. A new value or maximum starts a one-second animation
 * of shownSweep, whose listener redraws; the text shows the new value at once.
 */
package com.prilarex.plus.internal.ui.viewutils;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import java.math.BigDecimal;

/**
 * Gauge: a 270-degree arc whose coloured part shows the current value against the maximum
 * ({@link #setMaxValues(float)}, {@link #setCurrentValues(float)}), with the current value written
 * in the middle. The coloured part grows to a new value over a second.
 */
public class ColorArcProgressBar extends View {
    /**
     * Android counts angles clockwise from three o'clock: the arc starts at the lower left (135)
     * and ends at the lower right (135 + 270 = 405, that is 45), leaving a gap at the bottom.
     */
    private static final float START_ANGLE = 135f;
    private static final float SWEEP_ANGLE = 270f;
    private final int[] gradientColors = {Color.parseColor("#FFB36B"), Color.parseColor("#FF5536"), Color.parseColor("#FFB36B")};
    private final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcRect = new RectF();
    private final Matrix rotate = new Matrix();
    private float maxValues = 100;
    private float currentValues;
    private float shownSweep;
    private ValueAnimator animator;

    public ColorArcProgressBar(Context context) {
        this(context, null);
    }

    public ColorArcProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float stroke = dp(10);
        bgPaint.setStyle(Paint.Style.STROKE);
        bgPaint.setStrokeCap(Paint.Cap.ROUND);
        bgPaint.setStrokeWidth(stroke);
        bgPaint.setColor(Color.parseColor("#EEEEEE"));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setStrokeWidth(stroke);
        textPaint.setColor(Color.parseColor("#333333"));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setFakeBoldText(true);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 30, getResources().getDisplayMetrics()));
    }

    public void setMaxValues(float maxValues) {
        this.maxValues = maxValues;
        // A new maximum re-animates the stored current value, so the arc changes without a new
        // call to setCurrentValues.
        animateTo(currentValues);
    }

    public void setCurrentValues(float currentValues) {
        this.currentValues = currentValues;
        animateTo(currentValues);
    }

    private void animateTo(float value) {
        // Value over maximum is clamped to 0..1 and scaled to 270 degrees: max 100 and value 25
        // give 67.5; a maximum of zero or less gives an empty arc.
        float target = maxValues > 0 ? SWEEP_ANGLE * Math.max(0, Math.min(1, value / maxValues)) : 0;
        if (animator != null) {
            // Cancelling and starting from shownSweep lets a new value take over mid-animation
            // from where the arc is, without a jump.
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(shownSweep, target);
        animator.setDuration(1000);
        animator.addUpdateListener(animation -> {
            shownSweep = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) dp(180);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float half = bgPaint.getStrokeWidth();
        // A full stroke width comes off each side so the stroke stays inside the view: a 500 x 600
        // px view with a 30 px stroke gets a 440 px square at left 30, top 80.
        float side = Math.min(getWidth(), getHeight()) - half * 2;
        if (side <= 0) {
            return;
        }
        float left = (getWidth() - side) / 2f;
        float top = (getHeight() - side) / 2f;
        arcRect.set(left, top, left + side, top + side);
        canvas.drawArc(arcRect, START_ANGLE, SWEEP_ANGLE, false, bgPaint);
        SweepGradient gradient = new SweepGradient(arcRect.centerX(), arcRect.centerY(), gradientColors, null);
        // SweepGradient starts at three o'clock; turning it 90 degrees puts its seam at the
        // bottom, in the arc's gap, so the orange-red-orange colours run smoothly along the drawn
        // part with red at the top.
        rotate.setRotate(START_ANGLE - 45, arcRect.centerX(), arcRect.centerY());
        gradient.setLocalMatrix(rotate);
        progressPaint.setShader(gradient);
        if (shownSweep > 0) {
            canvas.drawArc(arcRect, START_ANGLE, shownSweep, false, progressPaint);
        }
        // BigDecimal drops a trailing ".0": 25.0 shows as "25", while 12.5 stays "12.5".
        String text = new BigDecimal(Float.toString(currentValues)).stripTrailingZeros().toPlainString();
        float baseline = arcRect.centerY() - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText(text, arcRect.centerX(), baseline, textPaint);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
