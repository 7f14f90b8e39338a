package com.prilarex.plus.internal.ui.viewutils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The app's common text view: an AppCompatTextView that layouts use everywhere and that
 * MarqueTextView and TaskTextView build on.
 */
public class MyAppCompatTextView extends AppCompatTextView {

    public MyAppCompatTextView(Context context) {
        super(context);
    }

    public MyAppCompatTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyAppCompatTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
