package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

/**
 * Stand-in for MPAndroidChart v3.1.0 (a chart library served by no registry here): draws each set as a line through its entries (straight, stepped or smoothed), with optional
 * circles and value text.
 */
public class LineChart extends BarLineChartBase<LineData> {
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void drawData(Canvas canvas) {
        for (ILineDataSet set : mData.getDataSets()) {
            Path path = new Path();
            float prevX = 0;
            float prevY = 0;
            boolean started = false;
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                if (!isShownByPhase(e.getX())) {
                    break;
                }
                float x = toPixelX(e.getX());
                float y = toPixelY(e.getY());
                if (!started) {
                    path.moveTo(x, y);
                    started = true;
                } else if (set.getMode() == LineDataSet.Mode.STEPPED) {
                    path.lineTo(x, prevY);
                    path.lineTo(x, y);
                } else if (set.getMode() == LineDataSet.Mode.LINEAR) {
                    path.lineTo(x, y);
                } else {
                    float midX = (prevX + x) / 2;
                    // Other modes, cubic Bézier included, get midpoint control points here, as in
                    // MPAndroidChart's horizontal Bézier; its cubic mode uses the cubic intensity
                    // instead.
                    path.cubicTo(midX, prevY, midX, y, x, y);
                }
                prevX = x;
                prevY = y;
            }
            linePaint.setStyle(Paint.Style.STROKE);
            linePaint.setStrokeWidth(dp(set.getLineWidth()));
            linePaint.setColor(set.getColor(0));
            canvas.drawPath(path, linePaint);
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                if (!isShownByPhase(e.getX())) {
                    break;
                }
                float x = toPixelX(e.getX());
                float y = toPixelY(e.getY());
                if (set.isDrawCirclesEnabled()) {
                    linePaint.setStyle(Paint.Style.FILL);
                    linePaint.setColor(set.getCircleColor());
                    // Circles are drawn solid here; MPAndroidChart draws a hole in them by
                    // default.
                    canvas.drawCircle(x, y, dp(set.getCircleRadius()), linePaint);
                }
                if (set.isDrawValuesEnabled()) {
                    mTextPaint.setColor(set.getValueTextColor());
                    mTextPaint.setTextSize(dp(set.getValueTextSize()));
                    mTextPaint.setTextAlign(Paint.Align.CENTER);
                    canvas.drawText(mAxisLeft.getFormattedLabel(e.getY()), x, y - dp(5), mTextPaint);
                }
            }
            Entry highlighted = getHighlightedEntry();
            if (highlighted != null) {
                linePaint.setStyle(Paint.Style.STROKE);
                linePaint.setStrokeWidth(dp(1));
                linePaint.setColor(set.getHighLightColor());
                float hx = toPixelX(highlighted.getX());
                // Only a vertical line is drawn, on every set; MPAndroidChart adds a horizontal
                // one by default.
                canvas.drawLine(hx, mContent.top, hx, mContent.bottom, linePaint);
            }
        }
    }
}
