/*
 * Stores axis settings only; nothing reads the data, so minimum and maximum stay 0 until set,
 * whereas the library computes them from the data.
 */
package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.ValueFormatter;

/** Stand-in for MPAndroidChart v3.1.0 (a chart library served by no registry here): the settings shared by the x and y axis: line, grid, range, labels and their formatter. */
public abstract class AxisBase extends ComponentBase {
    private boolean drawAxisLine = true;
    private int axisLineColor = Color.GRAY;
    private boolean drawGridLines = true;
    private int gridColor = Color.GRAY;
    private boolean customMin;
    private boolean customMax;
    private float axisMinimum;
    private float axisMaximum;
    private int labelCount = 6;
    private boolean forceLabels;
    private float granularity = 1f;
    private ValueFormatter valueFormatter;

    public void setDrawAxisLine(boolean enabled) {
        drawAxisLine = enabled;
    }

    public boolean isDrawAxisLineEnabled() {
        return drawAxisLine;
    }

    public void setAxisLineColor(int color) {
        axisLineColor = color;
    }

    public int getAxisLineColor() {
        return axisLineColor;
    }

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    public void setGridColor(int color) {
        gridColor = color;
    }

    public int getGridColor() {
        return gridColor;
    }

    public void setAxisMinimum(float min) {
        customMin = true;
        axisMinimum = min;
    }

    public void setAxisMaximum(float max) {
        customMax = true;
        axisMaximum = max;
    }

    public boolean isAxisMinCustom() {
        return customMin;
    }

    public boolean isAxisMaxCustom() {
        return customMax;
    }

    public float getAxisMinimum() {
        return axisMinimum;
    }

    public float getAxisMaximum() {
        return axisMaximum;
    }

    /** {@code count} labels (2 to 25); with {@code force} they are spread evenly from minimum to maximum. */
    public void setLabelCount(int count, boolean force) {
        labelCount = Math.max(2, Math.min(25, count));
        forceLabels = force;
    }

    public int getLabelCount() {
        return labelCount;
    }

    public boolean isForceLabelsEnabled() {
        return forceLabels;
    }

    public void setGranularity(float granularity) {
        this.granularity = granularity;
    }

    public float getGranularity() {
        return granularity;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        valueFormatter = formatter;
    }

    public ValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    /** The label text of {@code value}. */
    public String getFormattedLabel(float value) {
        // With no formatter, 2.0 gives "2" and 2.5 gives "2.5"; the library never lacks one and
        // uses a default formatter.
        if (valueFormatter != null) {
            return valueFormatter.getFormattedValue(value);
        }
        if (value == Math.round(value)) {
            return String.valueOf(Math.round(value));
        }
        return String.format(java.util.Locale.ROOT, "%.1f", value);
    }
}
