/*
 * Makes a text view into a count badge: it centres its text, gives itself a rounded red fill
 * unless one is already set, and sets a minimum size and side padding so one digit fills a square
 * and longer counts widen it.
 */
package com.prilarex.plus.internal.ui.viewutils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Small red badge with a white count in it (cart counts). A layout may give its own background.
 */
public class BadgeView extends AppCompatTextView {

    public BadgeView(Context context) {
        this(context, null);
    }

    public BadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        // The check runs after super has applied the layout's attributes, so a background given in
        // XML or by a style is kept.
        if (getBackground() == null) {
            GradientDrawable badge = new GradientDrawable();
            badge.setShape(GradientDrawable.RECTANGLE);
            badge.setCornerRadius(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 9,
                    getResources().getDisplayMetrics()));
            badge.setColor(Color.parseColor("#FF5536"));
            setBackground(badge);
        }
        // The white 10sp text is used only for badges built in code; a badge from a layout (attrs
        // not null) takes its text colour and size from the layout.
        if (attrs == null) {
            setTextColor(Color.WHITE);
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        }
        // 4dp, cut to whole pixels: at density 3 that is 12 px, giving a 48 px minimum width and
        // height and 12 px on each side.
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
        setMinWidth(pad * 4);
        setMinHeight(pad * 4);
        setPadding(pad, 0, pad, 0);
    }
}
