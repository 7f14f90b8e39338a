/*
 * A LinearLayout whose background is a solid rounded rectangle built from a stored colour and
 * corner radius. Each setter rebuilds the drawable from both values. Construction paints a grey
 * resource colour with a radius of 0. baseColor stays 0 until setBaseColor is called, and
 * setCornerRadius reuses it, so callers set the colour first, as LoadingDialog does.
 */
package com.prilarex.plus.internal.ui.progress;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.prilarex.plus.internal.R;

public class BackgroundLayout extends LinearLayout {
    private int baseColor;
    private float cornerRadius;

    public BackgroundLayout(Context context) {
        super(context);
        initBackground();
    }

    public BackgroundLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initBackground();
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public BackgroundLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initBackground();
    }

    private void initBackground() {
        applyBackground(ContextCompat.getColor(getContext(), R.color.grey_color_85), cornerRadius);
    }

    private void applyBackground(int color, float cornerRadius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(color);
        drawable.setCornerRadius(cornerRadius);
        // setBackground exists only from API 16; older versions use setBackgroundDrawable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            setBackground(drawable);
        } else {
            setBackgroundDrawable(drawable);
        }
    }

    public void setBaseColor(int color) {
        this.baseColor = color;
        applyBackground(this.baseColor, cornerRadius);
    }

    public void setCornerRadius(float dp) {
        // Converts dp to pixels and truncates to whole pixels, e.g. 10 dp at density 2.0 gives 20
        // px, and 3 dp at density 1.5 gives 4.5, stored as 4.
        this.cornerRadius = (int) (dp * getContext().getResources().getDisplayMetrics().density);
        applyBackground(this.baseColor, cornerRadius);
    }
}
