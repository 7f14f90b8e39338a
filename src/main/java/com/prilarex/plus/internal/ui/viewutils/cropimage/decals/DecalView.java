/*
 * Keeps a list of bitmaps, each placed by its own Matrix, and draws them in list order so later
 * ones lie on top; touches are handled only while the icons are shown. A down event first tests
 * the chosen decal's delete and resize corners, then picks the topmost decal under the finger, and
 * the resulting mode decides whether later move events translate that decal or scale it about its
 * top-left corner. lastX/lastY carry the previous touch point between events, so each move applies
 * only the change since the last one.
 */
package com.prilarex.plus.internal.ui.viewutils.cropimage.decals;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Layer of decals (stickers) laid over a photo. While the icons are shown
 * ({@link #setIsShowIcon(boolean)}) the chosen decal has a frame with a delete button at its
 * top-left corner and a resize button at its bottom-right corner; a decal is moved by dragging it.
 * With the icons hidden only the decals are drawn, ready to be captured with the photo.
 */
public class DecalView extends View {
    private final List<Decal> decals = new ArrayList<>();
    private final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint iconPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint iconMarkPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float iconRadius;
    private boolean showIcon;
    /**
     * The decal whose frame and buttons are drawn and which touches move or resize; null when none
     * is chosen.
     */
    private Decal selected;
    /** 0 nothing, 1 moving the decal, 2 resizing it. */
    private int mode;
    private float lastX, lastY;

    /**
     * A bitmap plus the matrix that maps its pixels into the view; bounds() maps the bitmap's full
     * rectangle through that matrix to get its on-screen box.
     */
    private static class Decal {
        final Bitmap bitmap;
        final Matrix matrix = new Matrix();

        Decal(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        RectF bounds() {
            RectF rect = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
            matrix.mapRect(rect);
            return rect;
        }
    }

    public DecalView(Context context) {
        this(context, null);
    }

    public DecalView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The drawn button radius, also the base of the touch radius in hit() and of the smallest
        // size a resize allows.
        iconRadius = dp(11);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(Color.WHITE);
        framePaint.setStrokeWidth(dp(1));
        iconPaint.setColor(Color.parseColor("#FF5536"));
        iconMarkPaint.setColor(Color.WHITE);
        iconMarkPaint.setStrokeWidth(dp(2));
        iconMarkPaint.setStyle(Paint.Style.STROKE);
    }

    /**
     * Adds a decal in the middle of the view, at a third of its width, and chooses it.
     */
    public void addDecal(Bitmap bitmap) {
        Decal decal = new Decal(bitmap);
        // Math.max(1, ...) keeps a zero-width view or bitmap from giving a zero target or a
        // division by zero; for example a 900-wide view and a 300-wide bitmap give target 300 and
        // scale 1.
        float target = Math.max(1, getWidth() / 3f);
        float scale = target / Math.max(1, bitmap.getWidth());
        decal.matrix.postScale(scale, scale);
        // The translate comes after the scale, so it is in view pixels and centres the scaled
        // bitmap: a 900x600 view and a 300x150 bitmap at scale 1 give an offset of (300, 225).
        decal.matrix.postTranslate((getWidth() - bitmap.getWidth() * scale) / 2f,
                (getHeight() - bitmap.getHeight() * scale) / 2f);
        decals.add(decal);
        selected = decal;
        invalidate();
    }

    /**
     * @return how many decals there are
     */
    public int getDecal() {
        return decals.size();
    }

    public void resetView() {
        decals.clear();
        selected = null;
        mode = 0;
        invalidate();
    }

    public void setIsShowIcon(boolean showIcon) {
        this.showIcon = showIcon;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (Decal decal : decals) {
            canvas.drawBitmap(decal.bitmap, decal.matrix, bitmapPaint);
        }
        if (showIcon && selected != null) {
            RectF rect = selected.bounds();
            canvas.drawRect(rect, framePaint);
            // The button marks reach m each way from the corner: the delete button gets two
            // crossing diagonals, the resize button one.
            float m = iconRadius * 0.45f;
            canvas.drawCircle(rect.left, rect.top, iconRadius, iconPaint);
            canvas.drawLine(rect.left - m, rect.top - m, rect.left + m, rect.top + m, iconMarkPaint);
            canvas.drawLine(rect.left - m, rect.top + m, rect.left + m, rect.top - m, iconMarkPaint);
            canvas.drawCircle(rect.right, rect.bottom, iconRadius, iconPaint);
            canvas.drawLine(rect.right - m, rect.bottom - m, rect.right + m, rect.bottom + m, iconMarkPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false lets touches pass to whatever lies beneath while only the decals are
        // drawn.
        if (!showIcon) {
            return false;
        }
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mode = 0;
                if (selected != null) {
                    RectF rect = selected.bounds();
                    // The delete corner is tested before the resize corner; after a delete the
                    // last remaining decal in the list becomes the chosen one, and the event is
                    // consumed without starting a move.
                    if (hit(x, y, rect.left, rect.top)) {
                        decals.remove(selected);
                        selected = decals.isEmpty() ? null : decals.get(decals.size() - 1);
                        invalidate();
                        return true;
                    }
                    if (hit(x, y, rect.right, rect.bottom)) {
                        mode = 2;
                    }
                }
                if (mode == 0) {
                    // Scans from the end of the list, the decal drawn last, so the one seen on top
                    // wins; if nothing is hit, returning false declines the gesture.
                    for (int i = decals.size() - 1; i >= 0; i--) {
                        if (decals.get(i).bounds().contains(x, y)) {
                            selected = decals.get(i);
                            mode = 1;
                            break;
                        }
                    }
                }
                lastX = x;
                lastY = y;
                invalidate();
                return mode != 0;
            case MotionEvent.ACTION_MOVE:
                if (selected == null || mode == 0) {
                    return false;
                }
                if (mode == 1) {
                    selected.matrix.postTranslate(x - lastX, y - lastY);
                } else {
                    RectF rect = selected.bounds();
                    // The scale is the ratio of the finger's new and old distances from the
                    // top-left corner, the pivot: 100 to 120 scales by 1.2 with that corner fixed.
                    // oldDiag > 0 avoids dividing by zero and the newDiag check stops shrinking
                    // within two radii of the corner.
                    float oldDiag = distance(rect.left, rect.top, lastX, lastY);
                    float newDiag = distance(rect.left, rect.top, x, y);
                    if (oldDiag > 0 && newDiag > iconRadius * 2) {
                        float scale = newDiag / oldDiag;
                        selected.matrix.postScale(scale, scale, rect.left, rect.top);
                    }
                }
                lastX = x;
                lastY = y;
                invalidate();
                return true;
            default:
                // Up, cancel and any other action end the gesture.
                mode = 0;
                return true;
        }
    }

    private boolean hit(float x, float y, float cx, float cy) {
        // The touch radius is 1.6 times the drawn radius, so an 11dp button answers within 17.6dp
        // of its centre.
        return distance(x, y, cx, cy) <= iconRadius * 1.6f;
    }

    private static float distance(float x1, float y1, float x2, float y2) {
        return (float) Math.hypot(x2 - x1, y2 - y1);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
