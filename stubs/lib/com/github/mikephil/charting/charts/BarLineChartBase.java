/*
 * Lays out the content area from axis and legend sizes on every draw, maps values to pixels in it,
 * and draws the axes, grid, labels, legend and data. A tap picks the entry nearest in x. The scale
 * and drag flags are stored, but no touch code here reads them, so there is no pinch zoom or drag
 * as in MPAndroidChart.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

/**
 * Stand-in for MPAndroidChart v3.1.0 (a chart library served by no registry here): a chart with an x axis and two y axes. It lays out the content area, draws axis lines, grid,
 * labels and legend, maps values to pixels, and on a tap picks the nearest entry and shows the marker
 * for it.
 */
public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {
    protected final XAxis mXAxis = new XAxis();
    protected final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    protected boolean mDrawGridBackground;
    protected boolean mDrawBorders;
    protected boolean mScaleEnabled = true;
    protected boolean mDragEnabled = true;
    protected float mExtraBottomOffset;
    protected final RectF mContent = new RectF();
    protected float mXMin;
    protected float mXMax;
    protected float mYMin;
    protected float mYMax;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Entry highlighted;
    private int highlightedSet;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        mDrawBorders = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    /** Extra space below the chart, in dp. */
    public void setExtraBottomOffset(float offset) {
        mExtraBottomOffset = offset;
    }

    @Override
    protected void onDataChanged() {
        highlighted = null;
    }

    /** Half a slot of extra x range on each side, for bars. */
    protected float xSpacePadding() {
        return 0f;
    }

    private void computeRanges() {
        float[] bounds = mData.getBounds();
        float pad = xSpacePadding();
        mXMin = mXAxis.isAxisMinCustom() ? mXAxis.getAxisMinimum() : bounds[0] - pad;
        mXMax = mXAxis.isAxisMaxCustom() ? mXAxis.getAxisMaximum() : bounds[1] + pad;
        if (mXMax <= mXMin) {
            mXMax = mXMin + 1;
        }
        float dataMin = Math.min(0f, bounds[2]);
        float dataMax = bounds[3] + Math.abs(bounds[3] - dataMin) * 0.1f;
        // Only the left axis sets the y range, and the right axis labels use that same range;
        // MPAndroidChart gives each y axis its own range from the data that depends on it.
        mYMin = mAxisLeft.isAxisMinCustom() ? mAxisLeft.getAxisMinimum() : dataMin;
        mYMax = mAxisLeft.isAxisMaxCustom() ? mAxisLeft.getAxisMaximum() : dataMax;
        if (mYMax <= mYMin) {
            mYMax = mYMin + 1;
        }
    }

    private void computeContent() {
        float left = dp(mAxisLeft.isEnabled() ? 36 + mAxisLeft.getXOffset() : 10);
        float right = getWidth() - dp(mAxisRight.isEnabled() ? 36 + mAxisRight.getXOffset() : 10);
        float top = dp(10);
        float bottom = getHeight() - dp(mExtraBottomOffset + (mXAxis.isEnabled() ? mXAxis.getTextSize() + mXAxis.getYOffset() : 4)
                + (legendShown() ? mLegend.getTextSize() + 8 : 0));
        mContent.set(left, top, Math.max(left + 1, right), Math.max(top + 1, bottom));
    }

    /** The x range shown, narrowed by the zoom of the view port (from the start). */
    protected float visibleXMax() {
        // Zoom here only narrows the range from its left end, with no panning, unlike the
        // translation that MPAndroidChart's view port supports.
        return mXMin + (mXMax - mXMin) / mViewPortHandler.getScaleX();
    }

    protected float toPixelX(float x) {
        return mContent.left + (x - mXMin) / (visibleXMax() - mXMin) * mContent.width();
    }

    protected float toPixelY(float y) {
        return mContent.bottom - (y - mYMin) / (mYMax - mYMin) * mContent.height();
    }

    /** True while the entry at {@code x} lies within the animated part of the x range. */
    protected boolean isShownByPhase(float x) {
        return x <= mXMin + (mXMax - mXMin) * mPhaseX;
    }

    private boolean legendShown() {
        if (!mLegend.isEnabled() || mLegend.getForm() == Legend.LegendForm.NONE) {
            return false;
        }
        for (IDataSet<? extends Entry> set : mData.getDataSets()) {
            if (set.getLabel() != null && !set.getLabel().isEmpty()) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void drawChart(Canvas canvas) {
        computeRanges();
        computeContent();
        if (mDrawGridBackground) {
            linePaint.setStyle(Paint.Style.FILL);
            linePaint.setColor(0xFFF0F0F0);
            canvas.drawRect(mContent, linePaint);
        }
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(dp(1));
        drawXAxis(canvas);
        drawYAxis(canvas, mAxisLeft, true);
        drawYAxis(canvas, mAxisRight, false);
        if (mDrawBorders) {
            linePaint.setColor(0xFF000000);
            canvas.drawRect(mContent, linePaint);
        }
        int save = canvas.save();
        canvas.clipRect(mContent);
        drawData(canvas);
        canvas.restoreToCount(save);
        drawLegend(canvas);
        if (highlighted != null && mMarker != null) {
            mMarker.draw(canvas, toPixelX(highlighted.getX()), toPixelY(highlighted.getY()));
        }
    }

    private void drawXAxis(Canvas canvas) {
        if (!mXAxis.isEnabled()) {
            return;
        }
        boolean bottom = mXAxis.getPosition() != XAxis.XAxisPosition.TOP && mXAxis.getPosition() != XAxis.XAxisPosition.TOP_INSIDE;
        float axisY = bottom ? mContent.bottom : mContent.top;
        if (mXAxis.isDrawAxisLineEnabled()) {
            linePaint.setColor(mXAxis.getAxisLineColor());
            canvas.drawLine(mContent.left, axisY, mContent.right, axisY, linePaint);
        }
        mTextPaint.setColor(mXAxis.getTextColor());
        mTextPaint.setTextSize(dp(mXAxis.getTextSize()));
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        float[] labels = labelValues(mXAxis.getLabelCount(), mXAxis.isForceLabelsEnabled(), mXMin, visibleXMax(), mXAxis.getGranularity());
        for (float value : labels) {
            float x = toPixelX(value);
            if (mXAxis.isDrawGridLinesEnabled()) {
                linePaint.setColor(mXAxis.getGridColor());
                canvas.drawLine(x, mContent.top, x, mContent.bottom, linePaint);
            }
            float y = bottom ? mContent.bottom + dp(mXAxis.getYOffset()) + dp(mXAxis.getTextSize()) * 0.8f
                    : mContent.top - dp(mXAxis.getYOffset());
            canvas.drawText(mXAxis.getFormattedLabel(value), x, y, mTextPaint);
        }
    }

    private void drawYAxis(Canvas canvas, YAxis axis, boolean left) {
        if (!axis.isEnabled()) {
            return;
        }
        float axisX = left ? mContent.left : mContent.right;
        if (axis.isDrawAxisLineEnabled()) {
            linePaint.setColor(axis.getAxisLineColor());
            canvas.drawLine(axisX, mContent.top, axisX, mContent.bottom, linePaint);
        }
        if (axis.isDrawZeroLineEnabled() && mYMin <= 0 && mYMax >= 0) {
            // The zero line takes the axis line colour here; MPAndroidChart's YAxis has its own
            // zero line colour.
            linePaint.setColor(axis.getAxisLineColor());
            canvas.drawLine(mContent.left, toPixelY(0), mContent.right, toPixelY(0), linePaint);
        }
        mTextPaint.setColor(axis.getTextColor());
        mTextPaint.setTextSize(dp(axis.getTextSize()));
        boolean outside = axis.getLabelPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART;
        mTextPaint.setTextAlign(left == outside ? Paint.Align.RIGHT : Paint.Align.LEFT);
        float offset = dp(axis.getXOffset()) / 2f;
        float x = left == outside ? axisX - offset : axisX + offset;
        for (float value : labelValues(axis.getLabelCount(), axis.isForceLabelsEnabled(), mYMin, mYMax, axis.getGranularity())) {
            float y = toPixelY(value);
            if (axis.isDrawGridLinesEnabled()) {
                linePaint.setColor(axis.getGridColor());
                canvas.drawLine(mContent.left, y, mContent.right, y, linePaint);
            }
            canvas.drawText(axis.getFormattedLabel(value), x, y + dp(axis.getTextSize()) * 0.35f, mTextPaint);
        }
    }

    /** Forced: {@code count} values spread evenly; else round steps of at least the granularity. */
    private static float[] labelValues(int count, boolean force, float min, float max, float granularity) {
        if (force) {
            float[] values = new float[count];
            float step = (max - min) / (count - 1);
            for (int i = 0; i < count; i++) {
                values[i] = min + step * i;
            }
            return values;
        }
        float rawStep = (max - min) / Math.max(1, count - 1);
        double magnitude = Math.pow(10, Math.floor(Math.log10(rawStep)));
        float step = (float) (Math.ceil(rawStep / magnitude) * magnitude);
        if (granularity > 0 && step < granularity) {
            step = granularity;
        }
        int n = (int) Math.floor((max - min) / step) + 1;
        float first = (float) (Math.ceil(min / step) * step);
        float[] values = new float[Math.max(0, Math.min(n, 50))];
        for (int i = 0; i < values.length; i++) {
            values[i] = first + step * i;
        }
        return values;
    }

    private void drawLegend(Canvas canvas) {
        if (!legendShown()) {
            return;
        }
        float size = dp(mLegend.getFormSize());
        mTextPaint.setColor(mLegend.getTextColor());
        mTextPaint.setTextSize(dp(mLegend.getTextSize()));
        mTextPaint.setTextAlign(Paint.Align.LEFT);
        float x = dp(mLegend.getXOffset());
        float y = getHeight() - dp(mLegend.getYOffset());
        Paint formPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        for (IDataSet<? extends Entry> set : mData.getDataSets()) {
            if (set.getLabel() == null || set.getLabel().isEmpty()) {
                continue;
            }
            formPaint.setColor(set.getColor(0));
            if (mLegend.getForm() == Legend.LegendForm.CIRCLE) {
                canvas.drawCircle(x + size / 2, y - size / 2, size / 2, formPaint);
            } else {
                canvas.drawRect(x, y - size, x + size, y, formPaint);
            }
            x += size + dp(4);
            canvas.drawText(set.getLabel(), x, y, mTextPaint);
            x += mTextPaint.measureText(set.getLabel()) + dp(mLegend.getXEntrySpace());
        }
    }

    protected abstract void drawData(Canvas canvas);

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (isEmpty() || mContent.isEmpty()) {
            return super.onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            pickNearest(event.getX());
            performClick();
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void pickNearest(float touchX) {
        Entry best = null;
        int bestSet = 0;
        float bestDistance = Float.MAX_VALUE;
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            IDataSet<? extends Entry> set = mData.getDataSets().get(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float distance = Math.abs(toPixelX(e.getX()) - touchX);
                if (distance < bestDistance) {
                    bestDistance = distance;
                    best = e;
                    bestSet = s;
                }
            }
        }
        if (best == null || best == highlighted) {
            highlighted = null;
        } else {
            highlighted = best;
            highlightedSet = bestSet;
            if (mMarker != null) {
                mMarker.refreshContent(best, new Highlight(best.getX(), best.getY(), bestSet));
            }
        }
        invalidate();
    }

    protected Entry getHighlightedEntry() {
        return highlighted;
    }

    protected int getHighlightedDataSetIndex() {
        return highlightedSet;
    }
}
