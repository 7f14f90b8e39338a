/*
 * A text view whose two-argument constructor swaps in a font read from the app's assets, while the
 * one-argument constructor keeps the inherited typeface.
 */
package com.prilarex.plus.internal.ui.viewutils;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

public class TaskTextView extends MyAppCompatTextView {

    public TaskTextView(Context context) {
        super(context);
    }

    /**
     * The font is applied only when attrs is non-null, and the asset is read again on every call.
     */
    private void changeTypeFace(Context context, AttributeSet attrs) {
        if (attrs != null) {
            Typeface typeface = Typeface.createFromAsset(context.getAssets(),
                    "DINPro-Medium.ttf");
            super.setTypeface(typeface);
        }
    }

    public TaskTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Runs after super so this font replaces whatever typeface the parent constructor set.
        changeTypeFace(context,attrs);
    }
}
