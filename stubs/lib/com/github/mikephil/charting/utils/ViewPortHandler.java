package com.github.mikephil.charting.utils;

import android.graphics.Matrix;
import android.view.View;

/**
 * Stand-in for MPAndroidChart v3.1.0 (a chart library served by no registry here): keeps the chart's zoom matrix. A horizontal scale above 1 shows that share of the x range,
 * from its start.
 */
public class ViewPortHandler {
    private final Matrix touchMatrix = new Matrix();
    private final float[] values = new float[9];

    public Matrix refresh(Matrix newMatrix, View chart, boolean invalidate) {
        touchMatrix.set(newMatrix);
        if (invalidate && chart != null) {
            chart.invalidate();
        }
        return touchMatrix;
    }

    public float getScaleX() {
        touchMatrix.getValues(values);
        return Math.max(1f, values[Matrix.MSCALE_X]);
    }
}
