/*
 * An ImageView that clips its drawing to a rounded rectangle covering the whole view, with the
 * radius read from the public roundPx field at draw time.
 */
package com.prilarex.plus.internal.ui.viewutils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView clipped to a rectangle with rounded corners. Callers set {@link #roundPx} (corner
 * radius in pixels) and call invalidate() to redraw with it.
 */
public class RoundCornerImageView extends AppCompatImageView {
    public int roundPx = 8;
    private final Path clipPath = new Path();
    private final RectF bounds = new RectF();

    public RoundCornerImageView(Context context) {
        super(context);
    }

    public RoundCornerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundCornerImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A radius of zero or below skips the clip and draws the image normally.
        if (roundPx <= 0) {
            super.onDraw(canvas);
            return;
        }
        bounds.set(0, 0, getWidth(), getHeight());
        clipPath.reset();
        clipPath.addRoundRect(bounds, roundPx, roundPx, Path.Direction.CW);
        // The save and restoreToCount pair limits the clip to the image drawn here; without it the
        // clip would remain on the canvas for everything the view draws afterwards.
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
