package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

/** Stand-in for MPAndroidChart v3.1.0 (a chart library served by no registry here): what the charts read from a data set. */
public interface IDataSet<T extends Entry> {
    int getEntryCount();

    T getEntryForIndex(int index);

    String getLabel();

    int getColor(int index);

    boolean isDrawValuesEnabled();

    int getValueTextColor();

    float getValueTextSize();

    int getHighLightColor();

    void setValueTextColor(int color);

    void setValueTextSize(float size);
}
