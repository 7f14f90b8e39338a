/*
 * Shows a decimal number that counts up from zero to a target, and shows any text that does not
 * parse as a decimal unchanged. setNumberString parses the string, then runs a ValueAnimator whose
 * update listener writes the scaled value as text on every frame. The single animator field is
 * cancelled before each new run and ended when the view is detached. The DIN Pro typeface is
 * loaded from assets only by the constructors that take attributes.
 */
package com.prilarex.plus.internal.ui.viewutils;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.Log;
import android.view.animation.DecelerateInterpolator;

import androidx.appcompat.widget.AppCompatTextView;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Number label in the DIN Pro font whose value rolls up from 0 to the number given to
 * {@link #setNumberString(String)}, over {@link #setDuration(long)} milliseconds, showing as many
 * decimals as the given string has. A string that is no number is shown as it is.
 */
public class MyDinProTextView extends AppCompatTextView {
    private long duration = 1000;
    private ValueAnimator animator;

    public MyDinProTextView(Context context) {
        super(context);
    }

    public MyDinProTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyFont(context);
    }

    public MyDinProTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyFont(context);
    }

    /**
     * createFromAsset throws a RuntimeException for a missing or unreadable asset; it is logged
     * and the inherited typeface stays.
     */
    private void applyFont(Context context) {
        try {
            setTypeface(Typeface.createFromAsset(context.getAssets(), "DINPro-Medium.ttf"));
        } catch (RuntimeException e) {
            Log.e("MyDinProTextView", "font asset missing, default typeface kept");
        }
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setNumberString(String number) {
        if (animator != null) {
            animator.cancel();
        }
        // A null string makes trim throw a NullPointerException, which the catch takes, so the
        // text is set to null.
        final BigDecimal target;
        try {
            target = new BigDecimal(number.trim());
        } catch (RuntimeException e) {
            setText(number);
            return;
        }
        // The number of decimals shown follows the input: "12.50" has scale 2, so a frame at
        // fraction 0.5 shows 6.25. A negative scale, as from "1E+3", is clamped to 0. Values are
        // truncated toward zero, and the final frame shows the trimmed input itself.
        final int scale = Math.max(0, target.scale());
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(duration);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(animation -> {
            float fraction = animation.getAnimatedFraction();
            BigDecimal value = target.multiply(BigDecimal.valueOf(fraction)).setScale(scale, RoundingMode.DOWN);
            setText(fraction >= 1f ? number.trim() : value.toPlainString());
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.end();
        }
        super.onDetachedFromWindow();
    }
}
