package com.prilarex.plus.internal.ui.viewutils;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Rank number of a leader-board row, drawn bold italic and centred (on a badge background the
 * adapter sets).
 */
public class RankingTextView extends AppCompatTextView {

    public RankingTextView(Context context) {
        this(context, null);
    }

    public RankingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(getTypeface(), Typeface.BOLD_ITALIC);
        setGravity(Gravity.CENTER);
    }
}
