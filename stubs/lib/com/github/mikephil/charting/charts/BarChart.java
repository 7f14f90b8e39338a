package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

/** Stand-in for MPAndroidChart v3.1.0 (a chart library served by no registry here): draws each entry as a bar from zero, with optional border and value text. */
public class BarChart extends BarLineChartBase<BarData> {
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected float xSpacePadding() {
        return mData.getBarWidth() / 2f;
    }

    @Override
    protected void drawData(Canvas canvas) {
        float half = mData.getBarWidth() / 2f / Math.max(1, mData.getDataSetCount());
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            IBarDataSet set = mData.getDataSets().get(s);
            // Sets are shifted into shares of the bar width so they sit side by side here;
            // MPAndroidChart draws them at the same x, overlapping, unless groupBars is called.
            float shift = (s - (mData.getDataSetCount() - 1) / 2f) * half * 2;
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                if (!isShownByPhase(e.getX())) {
                    continue;
                }
                float left = toPixelX(e.getX() + shift - half);
                float right = toPixelX(e.getX() + shift + half);
                float top = toPixelY(Math.max(0, e.getY()));
                float bottom = toPixelY(Math.min(0, e.getY()));
                barPaint.setStyle(Paint.Style.FILL);
                barPaint.setColor(set.getColor(i));
                canvas.drawRect(left, top, right, bottom, barPaint);
                if (getHighlightedEntry() == e) {
                    // the highlight colour is laid over the bar (a transparent one shows nothing)
                    barPaint.setColor(set.getHighLightColor());
                    canvas.drawRect(left, top, right, bottom, barPaint);
                }
                if (set.getBarBorderWidth() > 0) {
                    barPaint.setStyle(Paint.Style.STROKE);
                    barPaint.setStrokeWidth(dp(set.getBarBorderWidth()));
                    barPaint.setColor(set.getBarBorderColor());
                    canvas.drawRect(left, top, right, bottom, barPaint);
                }
                if (set.isDrawValuesEnabled()) {
                    mTextPaint.setColor(set.getValueTextColor());
                    mTextPaint.setTextSize(dp(set.getValueTextSize()));
                    mTextPaint.setTextAlign(Paint.Align.CENTER);
                    // Values are formatted by the left axis here, not by the set's value formatter
                    // as in MPAndroidChart.
                    canvas.drawText(mAxisLeft.getFormattedLabel(e.getY()), (left + right) / 2, top - dp(3), mTextPaint);
                }
            }
        }
    }
}
