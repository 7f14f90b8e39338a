package com.prilarex.plus.internal.ui.viewutils;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.Log;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView whose bitmap may be recycled elsewhere (large previews): drawing a recycled bitmap
 * skips the frame instead of crashing.
 */
public class RecyclableImageView extends AppCompatImageView {

    public RecyclableImageView(Context context) {
        super(context);
    }

    public RecyclableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclableImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        try {
            super.onDraw(canvas);
        } catch (RuntimeException e) {
            // "Canvas: trying to use a recycled bitmap"
            Log.e("RecyclableImageView", "draw skipped: " + e.getMessage());
        }
    }
}
