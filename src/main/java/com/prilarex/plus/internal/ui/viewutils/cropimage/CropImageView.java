/*
 * Keeps the crop window in the four Edge constants rather than in fields of the view, and works in
 * view pixels. onSizeChanged resets the window and onDraw paints from it. On ACTION_DOWN,
 * onTouchEvent picks which part of the window the gesture holds; move then shifts or resizes it by
 * each move's delta and clamps it to the view. While the border is hidden, drawing and touch fall
 * through to the plain image view.
 */
package com.prilarex.plus.internal.ui.viewutils.cropimage;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view with a movable crop window over it. While the border is shown
 * ({@link #isShowCropBroder(boolean)}) the area outside the window is dimmed; dragging a corner
 * resizes the window and dragging inside it moves it, always within the view. The window starts
 * 10% inside the view's edges; its edges are kept in {@link Edge}.
 */
public class CropImageView extends AppCompatImageView {
    /**
     * Which part of the window the current gesture holds; NONE means the gesture is not handled
     * here.
     */
    private static final int NONE = 0, TOP_LEFT = 1, TOP_RIGHT = 2, BOTTOM_LEFT = 3, BOTTOM_RIGHT = 4, WHOLE = 5;
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint cornerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dimPaint = new Paint();
    /**
     * Half the side of the square around each corner that counts as a hit on that corner.
     */
    private final float touchRadius;
    /**
     * Smallest width and height a corner drag can leave.
     */
    private final float minSize;
    private boolean showBorder;
    private int pressed = NONE;
    private float lastX, lastY;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStrokeWidth(dp(1.5f));
        cornerPaint.setStyle(Paint.Style.STROKE);
        cornerPaint.setColor(Color.WHITE);
        cornerPaint.setStrokeWidth(dp(4));
        dimPaint.setColor(Color.parseColor("#99000000"));
        touchRadius = dp(24);
        minSize = dp(40);
    }

    /**
     * Switches both the overlay and the touch handling; while off, touches go to the image view
     * unchanged.
     */
    public void isShowCropBroder(boolean show) {
        this.showBorder = show;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        Edge.LEFT.setCoordinate(w * 0.1f);
        Edge.TOP.setCoordinate(h * 0.1f);
        Edge.RIGHT.setCoordinate(w * 0.9f);
        Edge.BOTTOM.setCoordinate(h * 0.9f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The image is drawn first so the dimming and frame lie over it.
        super.onDraw(canvas);
        if (!showBorder) {
            return;
        }
        float l = Edge.LEFT.getCoordinate(), t = Edge.TOP.getCoordinate();
        float r = Edge.RIGHT.getCoordinate(), b = Edge.BOTTOM.getCoordinate();
        int w = getWidth(), h = getHeight();
        // Top and bottom bands span the full width; the side bands only span between t and b, so
        // the four never overlap and the dim stays even.
        canvas.drawRect(0, 0, w, t, dimPaint);
        canvas.drawRect(0, b, w, h, dimPaint);
        canvas.drawRect(0, t, l, b, dimPaint);
        canvas.drawRect(r, t, w, b, dimPaint);
        canvas.drawRect(l, t, r, b, borderPaint);
        float len = dp(16);
        // Each corner gets two 16dp strokes running inwards along its two edges.
        canvas.drawLine(l, t, l + len, t, cornerPaint);
        canvas.drawLine(l, t, l, t + len, cornerPaint);
        canvas.drawLine(r, t, r - len, t, cornerPaint);
        canvas.drawLine(r, t, r, t + len, cornerPaint);
        canvas.drawLine(l, b, l + len, b, cornerPaint);
        canvas.drawLine(l, b, l, b - len, cornerPaint);
        canvas.drawLine(r, b, r - len, b, cornerPaint);
        canvas.drawLine(r, b, r, b - len, cornerPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!showBorder || !isEnabled()) {
            return super.onTouchEvent(event);
        }
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Refusing ACTION_DOWN when nothing is hit means this view receives no later
                // events of that gesture.
                pressed = findPressed(x, y);
                lastX = x;
                lastY = y;
                if (pressed != NONE) {
                    // Stops a scrolling parent from taking over the drag.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return pressed != NONE;
            case MotionEvent.ACTION_MOVE:
                if (pressed == NONE) {
                    return false;
                }
                // Uses the change since the previous event, so clamping in move never makes the
                // window jump back under the finger.
                move(x - lastX, y - lastY);
                lastX = x;
                lastY = y;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                pressed = NONE;
                return true;
            default:
                return true;
        }
    }

    private int findPressed(float x, float y) {
        float l = Edge.LEFT.getCoordinate(), t = Edge.TOP.getCoordinate();
        float r = Edge.RIGHT.getCoordinate(), b = Edge.BOTTOM.getCoordinate();
        // Corners are tested before the interior and in this order, so when a small window's
        // corner squares overlap, top-left wins.
        if (near(x, y, l, t)) return TOP_LEFT;
        if (near(x, y, r, t)) return TOP_RIGHT;
        if (near(x, y, l, b)) return BOTTOM_LEFT;
        if (near(x, y, r, b)) return BOTTOM_RIGHT;
        // Strict bounds, so a touch exactly on an edge away from the corners is not handled.
        if (x > l && x < r && y > t && y < b) return WHOLE;
        return NONE;
    }

    private boolean near(float x, float y, float px, float py) {
        // A square test, not a circle: a point 20dp right and 20dp down of a corner still counts
        // with a 24dp radius.
        return Math.abs(x - px) <= touchRadius && Math.abs(y - py) <= touchRadius;
    }

    private void move(float dx, float dy) {
        int w = getWidth(), h = getHeight();
        float l = Edge.LEFT.getCoordinate(), t = Edge.TOP.getCoordinate();
        float r = Edge.RIGHT.getCoordinate(), b = Edge.BOTTOM.getCoordinate();
        if (pressed == WHOLE) {
            // Moving keeps the size and stops at the view edge: left 100, right 900, width 1000
            // allow dx from -100 to 100, so a 150 drag moves 100.
            dx = Math.max(-l, Math.min(dx, w - r));
            dy = Math.max(-t, Math.min(dy, h - b));
            l += dx; r += dx; t += dy; b += dy;
        } else {
            // Each dragged edge stays between the view edge and the opposite edge less minSize:
            // right 500, minSize 80 caps left at 420.
            if (pressed == TOP_LEFT || pressed == BOTTOM_LEFT) l = clamp(l + dx, 0, r - minSize);
            if (pressed == TOP_RIGHT || pressed == BOTTOM_RIGHT) r = clamp(r + dx, l + minSize, w);
            if (pressed == TOP_LEFT || pressed == TOP_RIGHT) t = clamp(t + dy, 0, b - minSize);
            if (pressed == BOTTOM_LEFT || pressed == BOTTOM_RIGHT) b = clamp(b + dy, t + minSize, h);
        }
        Edge.LEFT.setCoordinate(l);
        Edge.TOP.setCoordinate(t);
        Edge.RIGHT.setCoordinate(r);
        Edge.BOTTOM.setCoordinate(b);
    }

    private static float clamp(float v, float min, float max) {
        // If min exceeds max, the result is min.
        return Math.max(min, Math.min(v, max));
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
