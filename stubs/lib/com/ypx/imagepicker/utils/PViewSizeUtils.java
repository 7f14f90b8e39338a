package com.ypx.imagepicker.utils;

import android.content.Context;

/** Stand-in for YPX ImagePicker PViewSizeUtils (a library served by no registry here). */
public class PViewSizeUtils {
    /** {@code dp} density-independent pixels in pixels, rounded. */
    public static int dp(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
