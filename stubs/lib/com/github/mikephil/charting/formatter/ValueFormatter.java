package com.github.mikephil.charting.formatter;

/** Stand-in for MPAndroidChart v3.1.0 (a chart library served by no registry here): turns axis and data values into label text; subclasses override {@link #getFormattedValue}. */
public abstract class ValueFormatter {
    public String getFormattedValue(float value) {
        if (value == (long) value) {
            return String.valueOf((long) value);
        }
        return String.valueOf(value);
    }
}
