/*
 * Draws the chart in three passes over one reused Path: the web layers from outside in, then the
 * axes and titles, then the value polygon. Every setter stores its value and invalidates, so each
 * draw reads the current settings. Null titles or percents become empty arrays, and missing or
 * out-of-range percents are treated in onDraw rather than in the setters. Radius and angles are
 * recomputed from the view size on every draw.
 */
package com.prilarex.plus.internal.ui.viewutils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * Radar (spider) chart: one axis per title, each value a percent (0..1) of the axis length. The
 * web is drawn as rings (setCircle) or polygons; setColors fills its layers from the outside in
 * (null leaves them clear), setEnabledRadius draws the axes, setSingleColor colours the value
 * area and setEnabledBorder outlines it.
 */
public class XRadarView extends View {
    /**
     * Number of web layers; layer n has radius n fifths of the full radius.
     */
    private static final int LAYERS = 5;
    private final Paint webPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint areaPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Shared by buildWeb and the value polygon; each use starts with reset, so the order in onDraw
     * matters.
     */
    private final Path path = new Path();
    private String[] titles = new String[0];
    private double[] percents = new double[0];
    /**
     * Null by default, so no layer is filled until setColors is given colours.
     */
    private int[] colors;
    private int singleColor = Color.parseColor("#4A90E2");
    private boolean circle, enabledRadius = true, enabledBorder = true;

    public XRadarView(Context context) {
        this(context, null);
    }

    public XRadarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        webPaint.setStyle(Paint.Style.STROKE);
        webPaint.setColor(Color.parseColor("#DDDDDD"));
        webPaint.setStrokeWidth(dp(1));
        textPaint.setColor(Color.parseColor("#666666"));
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setTitles(String[] titles) {
        this.titles = titles == null ? new String[0] : titles;
        invalidate();
    }

    public void setPercents(double[] percents) {
        this.percents = percents == null ? new double[0] : percents;
        invalidate();
    }

    public void setColors(int[] colors) {
        this.colors = colors;
        invalidate();
    }

    public void setSingleColor(int color) {
        this.singleColor = color;
        invalidate();
    }

    public void setCircle(boolean circle) {
        this.circle = circle;
        invalidate();
    }

    public void setEnabledRadius(boolean enabledRadius) {
        this.enabledRadius = enabledRadius;
        invalidate();
    }

    public void setEnabledBorder(boolean enabledBorder) {
        this.enabledBorder = enabledBorder;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) dp(220);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = titles.length;
        // Fewer than three axes cannot form a polygon, so nothing is drawn.
        if (count < 3) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Leaves 2.5 text sizes of margin for labels: a 440px view with 24px text gives a radius
        // of 220 - 60 = 160.
        float radius = Math.min(cx, cy) - textPaint.getTextSize() * 2.5f;
        if (radius <= 0) {
            return;
        }
        // Outermost layer first so each smaller fill is painted over the larger one.
        for (int layer = LAYERS; layer >= 1; layer--) {
            float r = radius * layer / LAYERS;
            buildWeb(cx, cy, r, count);
            int fillIndex = LAYERS - layer;
            // colors[0] fills the full-size layer and colors[4] the smallest; with two colours
            // only the two outer layers are filled, and colors[1] then covers the whole inner
            // area.
            if (colors != null && fillIndex < colors.length) {
                areaPaint.setStyle(Paint.Style.FILL);
                areaPaint.setColor(colors[fillIndex]);
                canvas.drawPath(path, areaPaint);
            }
            canvas.drawPath(path, webPaint);
        }
        for (int i = 0; i < count; i++) {
            double angle = angle(i, count);
            float x = (float) (cx + radius * Math.cos(angle));
            float y = (float) (cy + radius * Math.sin(angle));
            if (enabledRadius) {
                canvas.drawLine(cx, cy, x, y, webPaint);
            }
            // Labels sit one text size beyond the web; the y shift moves the baseline down so the
            // text is roughly centred on its point.
            float lx = (float) (cx + (radius + textPaint.getTextSize()) * Math.cos(angle));
            float ly = (float) (cy + (radius + textPaint.getTextSize()) * Math.sin(angle)) + textPaint.getTextSize() / 2.5f;
            canvas.drawText(titles[i] == null ? "" : titles[i], lx, ly, textPaint);
        }
        path.reset();
        for (int i = 0; i < count; i++) {
            // Percents are clamped to 0..1, and axes without a percent get 0, so the polygon
            // passes through the centre there.
            double p = i < percents.length ? Math.max(0, Math.min(1, percents[i])) : 0;
            double angle = angle(i, count);
            float x = (float) (cx + radius * p * Math.cos(angle));
            float y = (float) (cy + radius * p * Math.sin(angle));
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        path.close();
        areaPaint.setStyle(Paint.Style.FILL);
        areaPaint.setColor(singleColor);
        // setColor resets alpha from singleColor, then the fill is made translucent at 120 of 255.
        areaPaint.setAlpha(120);
        canvas.drawPath(path, areaPaint);
        if (enabledBorder) {
            // The border reuses the fill paint at full opacity; its stroke width is left set,
            // which fills ignore.
            areaPaint.setStyle(Paint.Style.STROKE);
            areaPaint.setStrokeWidth(dp(1.5f));
            areaPaint.setAlpha(255);
            canvas.drawPath(path, areaPaint);
        }
    }

    /**
     * In circle mode the web ignores the axis count and draws a ring of radius r.
     */
    private void buildWeb(float cx, float cy, float r, int count) {
        path.reset();
        if (circle) {
            path.addCircle(cx, cy, r, Path.Direction.CW);
            return;
        }
        for (int i = 0; i < count; i++) {
            double angle = angle(i, count);
            float x = (float) (cx + r * Math.cos(angle));
            float y = (float) (cy + r * Math.sin(angle));
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        path.close();
    }

    /** The first axis points straight up; the others follow clockwise. */
    private static double angle(int i, int count) {
        // Screen y grows downwards, so -π/2 points up and rising angles turn clockwise: 4 axes
        // point up, right, down and left.
        return -Math.PI / 2 + 2 * Math.PI * i / count;
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
