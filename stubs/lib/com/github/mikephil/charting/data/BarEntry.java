package com.github.mikephil.charting.data;

/** Stand-in for MPAndroidChart v3.1.0 (a chart library served by no registry here): one bar. */
public class BarEntry extends Entry {
    public BarEntry(float x, float y) {
        super(x, y);
    }
}
