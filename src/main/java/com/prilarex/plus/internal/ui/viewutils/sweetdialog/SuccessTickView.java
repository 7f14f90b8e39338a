/*
 * Draws a tick as one stroked three-point path, scaled to the view's current width and height on
 * every draw, so it fits any size without its own measuring.
 */
package com.prilarex.plus.internal.ui.viewutils.sweetdialog;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * The green tick of the alert dialog's success icon, drawn to fit the view.
 */
public class SuccessTickView extends View {
    /**
     * Anti-aliased paint with round caps and joins; the path is kept and reset on each draw so
     * onDraw allocates nothing.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path tick = new Path();

    public SuccessTickView(Context context) {
        this(context, null);
    }

    public SuccessTickView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#A5DC86"));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth();
        float h = getHeight();
        // Stroke width follows the shorter side: a 120x96 view gets a 96 / 12 = 8 px stroke.
        paint.setStrokeWidth(Math.min(w, h) / 12f);
        tick.reset();
        // Points are fractions of the size: down and right from the left to the low point, then up
        // to the right.
        tick.moveTo(w * 0.25f, h * 0.52f);
        tick.lineTo(w * 0.43f, h * 0.70f);
        tick.lineTo(w * 0.76f, h * 0.34f);
        canvas.drawPath(tick, paint);
    }
}
