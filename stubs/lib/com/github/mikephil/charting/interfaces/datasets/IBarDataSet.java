package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.BarEntry;

/** Stand-in for MPAndroidChart v3.1.0 (a chart library served by no registry here): a set of bars. */
public interface IBarDataSet extends IDataSet<BarEntry> {
    float getBarBorderWidth();

    int getBarBorderColor();
}
