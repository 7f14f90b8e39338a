/*
 * Keeps the ruler's position as one pixel offset and derives every value from it. setValue places
 * the offset on a tick, a drag shifts it directly, and a fling or snap hands it to the Scroller,
 * whose positions computeScroll copies back frame by frame. Each of these paths clamps the offset
 * to the ruler's length. All but setValue then report through notifyIfChanged, which calls the
 * listener only when the tick under the centre line differs from the last one reported. onDraw
 * reads the same offset to place the ticks. Until setValue is called the range is 0 to 100 in
 * steps of 1.
 */
package com.prilarex.plus.internal.ui.viewutils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Horizontal tape ruler for picking a number. The ticks slide under a fixed centre line; the value
 * at the line is reported to the {@link OnValueChangeListener} as it changes, rounded to the tick
 * step. Every perCount-th tick is long and labelled.
 */
public class TapeRuleView extends View {
    private final Paint tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Scroller scroller;
    private final int minFlingVelocity;
    private VelocityTracker velocityTracker;
    /**
     * Pixels between neighbouring ticks, fixed at 10dp; a tick index times this is the offset that
     * puts that tick under the line.
     */
    private final float tickSpacing;

    private float minValue = 0, maxValue = 100, per = 1;
    private int perCount = 10;
    /**
     * Decimal places of per, used to round every value passed to the listener or drawn as a label.
     */
    private int scale = 0;
    /** Distance in pixels from the first tick to the one under the centre line. */
    private float offset;
    private float lastX;
    /**
     * Starts at -1, which no tick has, so the first tick reached by a drag or scroll is reported
     * even if it is tick 0.
     */
    private int reportedTick = -1;
    private OnValueChangeListener listener;

    public TapeRuleView(Context context) {
        this(context, null);
    }

    public TapeRuleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        minFlingVelocity = ViewConfiguration.get(context).getScaledMinimumFlingVelocity();
        tickSpacing = dp(10);
        tickPaint.setColor(Color.parseColor("#CCCCCC"));
        tickPaint.setStrokeWidth(dp(1));
        textPaint.setColor(Color.parseColor("#666666"));
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13, getResources().getDisplayMetrics()));
        textPaint.setTextAlign(Paint.Align.CENTER);
        indicatorPaint.setColor(Color.parseColor("#FF5536"));
        indicatorPaint.setStrokeWidth(dp(2));
    }

    public interface OnValueChangeListener {
        void onChange(float value);
    }

    public void setOnValueChangeListener(OnValueChangeListener listener) {
        this.listener = listener;
    }

    /**
     * @param selectorValue value under the centre line at first
     * @param minValue      value of the first tick
     * @param maxValue      value of the last tick
     * @param per           value step between two ticks
     * @param perCount      ticks per labelled long tick
     */
    public void setValue(float selectorValue, float minValue, float maxValue, float per, int perCount) {
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.per = per;
        this.perCount = Math.max(1, perCount);
        // Taken from the decimal text of per: 0.1 gives scale 1, 5.0 strips to 5 and gives 0, and
        // 10.0 strips to 1E+1 with scale -1, which the max lifts to 0.
        this.scale = Math.max(0, new BigDecimal(Float.toString(per)).stripTrailingZeros().scale());
        scroller.forceFinished(true);
        // The start lands on the nearest tick: min 0, per 0.5 and selector 3.2 give 6.4, rounded
        // to tick 6.
        offset = Math.round((selectorValue - minValue) / per) * tickSpacing;
        clampOffset();
        // Recorded without calling the listener, so setting a value from code never echoes back;
        // only user motion and the animations it starts report.
        reportedTick = currentTick();
        invalidate();
    }

    private int tickCount() {
        // Number of steps, so ticks run from index 0 to this count inclusive: 0 to 100 in steps of
        // 1 gives 100 steps and 101 ticks.
        return Math.round((maxValue - minValue) / per);
    }

    private int currentTick() {
        return Math.round(offset / tickSpacing);
    }

    /**
     * Uses decimal arithmetic on the float texts so steps add up exactly: min 0.1, per 0.1, tick 2
     * gives 0.3 rather than a float sum that drifts, then rounds to scale.
     */
    private float valueOf(int tick) {
        return new BigDecimal(Float.toString(minValue))
                .add(new BigDecimal(Float.toString(per)).multiply(BigDecimal.valueOf(tick)))
                .setScale(scale, RoundingMode.HALF_UP).floatValue();
    }

    private void clampOffset() {
        // Keeps the offset between tick 0 and the last tick; if tickCount were negative this pins
        // the offset to 0.
        offset = Math.max(0, Math.min(offset, tickCount() * tickSpacing));
    }

    private void notifyIfChanged() {
        int tick = currentTick();
        if (tick != reportedTick) {
            reportedTick = tick;
            if (listener != null) {
                listener.onChange(valueOf(tick));
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                lastX = event.getX();
                // Stops a scrolling parent from taking the horizontal drag once the ruler is
                // touched.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // Moving the finger left increases the offset, so the ticks follow the finger and
                // the value grows.
                offset += lastX - event.getX();
                lastX = event.getX();
                clampOffset();
                notifyIfChanged();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Velocity in pixels per second, the unit compared with the scaled minimum fling
                // velocity.
                velocityTracker.computeCurrentVelocity(1000);
                float velocity = velocityTracker.getXVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                if (Math.abs(velocity) > minFlingVelocity) {
                    // Negated because the offset grows opposite to the finger; the fling is
                    // bounded to the same range as clampOffset.
                    scroller.fling((int) offset, 0, (int) -velocity, 0, 0, (int) (tickCount() * tickSpacing), 0, 0);
                } else {
                    snap();
                }
                invalidate();
                break;
            default:
                break;
        }
        // Claims every event so the whole gesture stays with the ruler.
        return true;
    }

    private void snap() {
        // Animates over 200 ms to the nearest tick; the Scroller works in whole pixels, so offset
        // 47.8 with 10px spacing starts at 47 and ends at 50.
        int target = Math.round(currentTick() * tickSpacing);
        scroller.startScroll((int) offset, 0, target - (int) offset, 0, 200);
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            offset = scroller.getCurrX();
            clampOffset();
            notifyIfChanged();
            // A fling can stop between ticks; once it is finished more than a pixel away from the
            // nearest tick, a snap is started, whose frames run through here again.
            if (scroller.isFinished() && Math.abs(offset - currentTick() * tickSpacing) >= 1) {
                snap();
            }
            // Requests the next frame while the Scroller still runs; computeScroll is called again
            // from that draw.
            postInvalidateOnAnimation();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for 300dp by 70dp unless the parent's spec fixes or caps the size.
        setMeasuredDimension(resolveSize((int) dp(300), widthMeasureSpec), resolveSize((int) dp(70), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerX = getWidth() / 2f;
        float longTick = getHeight() * 0.45f;
        float shortTick = getHeight() * 0.25f;
        int count = tickCount();
        // Draws only ticks that can be visible, plus one on each side: width 300, spacing 30,
        // offset 600 gives ticks 14 to 26, with tick 20 at x 150.
        int first = Math.max(0, (int) ((offset - centerX) / tickSpacing) - 1);
        int last = Math.min(count, (int) ((offset + centerX) / tickSpacing) + 1);
        for (int i = first; i <= last; i++) {
            float x = centerX - offset + i * tickSpacing;
            // Long ticks are counted from the first tick, not from a round value: min 3, per 1,
            // perCount 10 labels 3, 13, 23.
            boolean isLong = i % perCount == 0;
            canvas.drawLine(x, 0, x, isLong ? longTick : shortTick, tickPaint);
            if (isLong) {
                // Drops trailing zeros so 10.0 shows as 10; the baseline sits 1.3 text sizes below
                // the long tick.
                String label = new BigDecimal(Float.toString(valueOf(i))).stripTrailingZeros().toPlainString();
                canvas.drawText(label, x, longTick + textPaint.getTextSize() * 1.3f, textPaint);
            }
        }
        // Drawn last so the centre line lies over the ticks, 4dp longer than a long tick.
        canvas.drawLine(centerX, 0, centerX, longTick + dp(4), indicatorPaint);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
