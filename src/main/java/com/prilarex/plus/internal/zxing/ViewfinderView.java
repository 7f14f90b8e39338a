/*
 * Draws the scan overlay: a dimmed mask outside a centred square, corner marks and a laser line
 * that steps down the square. Each onDraw works out the square from the current size, draws the
 * three layers, and schedules the next redraw of the square area. The line therefore moves about
 * every 16 ms while the view is shown.
 */
package com.prilarex.plus.internal.zxing;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

/**
 * 扫码取景框：框外半透明遮罩，四角标记，框内上下移动的扫描线
 */
public class ViewfinderView extends View {
    private static final int MASK_COLOR = 0x60000000;
    private static final int FRAME_COLOR = Color.parseColor("#FF5536");
    private static final long ANIMATION_DELAY = 16L;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect frame = new Rect();
    private int laserTop;

    public ViewfinderView(Context context) {
        this(context, null);
    }

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 取景框：居中的正方形，边长为宽度的 2/3
     */
    public Rect getFramingRect() {
        // The side is two thirds of the shorter edge; a 1080 x 1920 view gives 720, with left 180
        // and top 600.
        int side = Math.min(getWidth(), getHeight()) * 2 / 3;
        int left = (getWidth() - side) / 2;
        int top = (getHeight() - side) / 2;
        frame.set(left, top, left + side, top + side);
        return frame;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Rect rect = getFramingRect();
        // Empty before layout, when the width or height is 0; nothing is drawn and no redraw is
        // scheduled.
        if (rect.isEmpty()) return;
        int width = getWidth();
        int height = getHeight();
        paint.setColor(MASK_COLOR);
        // Four strips around the frame, above, left, right and below, so the inside of the frame
        // stays clear.
        canvas.drawRect(0, 0, width, rect.top, paint);
        canvas.drawRect(0, rect.top, rect.left, rect.bottom, paint);
        canvas.drawRect(rect.right, rect.top, width, rect.bottom, paint);
        canvas.drawRect(0, rect.bottom, width, height, paint);

        paint.setColor(FRAME_COLOR);
        // Arm length and thickness scale with the frame; a 720 frame gives arms of 72 and a
        // thickness of 12, and the thickness never drops below 4.
        int len = rect.width() / 10;
        int thick = Math.max(4, len / 6);
        canvas.drawRect(rect.left, rect.top, rect.left + len, rect.top + thick, paint);
        canvas.drawRect(rect.left, rect.top, rect.left + thick, rect.top + len, paint);
        canvas.drawRect(rect.right - len, rect.top, rect.right, rect.top + thick, paint);
        canvas.drawRect(rect.right - thick, rect.top, rect.right, rect.top + len, paint);
        canvas.drawRect(rect.left, rect.bottom - thick, rect.left + len, rect.bottom, paint);
        canvas.drawRect(rect.left, rect.bottom - len, rect.left + thick, rect.bottom, paint);
        canvas.drawRect(rect.right - len, rect.bottom - thick, rect.right, rect.bottom, paint);
        canvas.drawRect(rect.right - thick, rect.bottom - len, rect.right, rect.bottom, paint);

        // The line restarts at the top when it would pass the bottom, or when the frame has moved
        // above it.
        if (laserTop < rect.top || laserTop > rect.bottom - thick) {
            laserTop = rect.top;
        }
        // The line is half the corner thickness tall and is inset by the thickness on each side.
        canvas.drawRect(rect.left + thick, laserTop, rect.right - thick, laserTop + thick / 2, paint);
        laserTop += thick;
        // Invalidates only the frame area; each new onDraw moves the line down by thick, which is
        // 12 px per frame in the example above.
        postInvalidateDelayed(ANIMATION_DELAY, rect.left, rect.top, rect.right, rect.bottom);
    }
}
