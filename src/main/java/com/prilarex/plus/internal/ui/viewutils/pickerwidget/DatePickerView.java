/*
 * Holds the list of texts, the index of the middle item and a pixel offset of the drag. Move
 * events add to the offset and each time it passes half a row shift selected by one and take a row
 * off the offset, so selected names the item nearest the middle; up or cancel animates the offset
 * back to zero and reports the text. onDraw places up to seven rows around the middle from
 * selected and offset, wrapping around the list when loop is on. Text size and row spacing both
 * derive from the view height divided by size.
 */
package com.prilarex.plus.internal.ui.viewutils.pickerwidget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A scroll wheel of texts: the item in the middle is the selected one, drawn biggest; the others
 * shrink and fade with their distance. Dragging moves the items; on release the wheel settles on
 * the item nearest the middle and reports it.
 */
public class DatePickerView extends View {
    /** Rows drawn above and below the middle one. */
    private static final int SIDE_ROWS = 3;

    private final List<String> data = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int selected;
    /** How far the items are moved from their resting place while dragging, in pixels. */
    private float offset;
    private float lastY;
    private float size = 7f;
    private boolean loop = true;
    private boolean canScroll = true;
    private ValueAnimator settleAnimator;
    private OnSelectListener onSelectListener;

    public interface OnSelectListener {
        void onSelect(String text);
    }

    public DatePickerView(Context context) {
        this(context, null);
    }

    public DatePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(Color.parseColor("#333333"));
    }

    public void setOnSelectListener(OnSelectListener listener) {
        onSelectListener = listener;
    }

    public void setData(List<String> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        // Keeps selected a valid index for the new list; an empty list gives 0, which the isEmpty
        // checks in onDraw and onTouchEvent guard.
        selected = Math.min(selected, Math.max(0, data.size() - 1));
        offset = 0;
        invalidate();
    }

    public void setSelected(int index) {
        if (index >= 0 && index < data.size()) {
            selected = index;
            offset = 0;
            invalidate();
        }
    }

    public void setSelected(String text) {
        // indexOf gives -1 for an absent text, which setSelected(int) ignores, leaving the
        // selection as it was.
        setSelected(data.indexOf(text));
    }

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    public void setIsLoop(boolean isLoop) {
        loop = isLoop;
        invalidate();
    }

    /**
     * The biggest text is the view's height divided by this value.
     */
    public void setSize(float size) {
        if (size > 0) {
            this.size = size;
            invalidate();
        }
    }

    private float maxTextSize() {
        // A 700-pixel-high view with size 7 gives 100-pixel text at most, with rows 160 pixels
        // apart.
        return getHeight() / size;
    }

    private float rowSpacing() {
        return maxTextSize() * 1.6f;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!canScroll || data.isEmpty()) {
            // With scrolling off or no data the View's own handling runs, so no drag or report
            // happens.
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (settleAnimator != null) {
                    // Cancelling a running settle lets a new drag start from the current offset.
                    settleAnimator.cancel();
                }
                lastY = event.getY();
                // Stops parents from intercepting, so vertical drags stay with the wheel inside
                // scrolling containers.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                moveBy(event.getY() - lastY);
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                settle();
                if (onSelectListener != null) {
                    // The index is already final at release; the settle animation only moves the
                    // offset.
                    onSelectListener.onSelect(data.get(selected));
                }
                break;
        }
        return true;
    }

    private void moveBy(float dy) {
        float spacing = rowSpacing();
        if (spacing <= 0) {
            return;
        }
        offset += dy;
        // moved down by more than half a row: the item above becomes the middle one
        while (offset > spacing / 2) {
            if (!loop && selected == 0) {
                offset = spacing / 2;
                break;
            }
            // Adding data.size() before the modulo keeps the index non-negative when wrapping from
            // 0 to the last item.
            selected = (selected - 1 + data.size()) % data.size();
            offset -= spacing;
        }
        while (offset < -spacing / 2) {
            if (!loop && selected == data.size() - 1) {
                offset = -spacing / 2;
                break;
            }
            selected = (selected + 1) % data.size();
            offset += spacing;
        }
        invalidate();
    }

    private void settle() {
        // Animates the offset from its current value to 0 over 150 ms, redrawing on each frame.
        settleAnimator = ValueAnimator.ofFloat(offset, 0f).setDuration(150);
        settleAnimator.addUpdateListener(animation -> {
            offset = (float) animation.getAnimatedValue();
            invalidate();
        });
        settleAnimator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data.isEmpty()) {
            return;
        }
        float maxText = maxTextSize();
        float spacing = rowSpacing();
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        for (int i = -SIDE_ROWS; i <= SIDE_ROWS; i++) {
            int index = selected + i;
            if (loop) {
                // The double modulo maps negative indices into range: -1 in a list of 10 gives 9,
                // and a short list may draw one item in several rows.
                index = ((index % data.size()) + data.size()) % data.size();
            } else if (index < 0 || index >= data.size()) {
                continue;
            }
            float y = centerY + i * spacing + offset;
            // 1 in the middle, down to 0 at the edge of the view
            float distance = Math.abs(y - centerY) / centerY;
            // A row in the middle gets scale 1, full size and alpha 255; a row half the height
            // away gets 0.75, 87.5% size and alpha 206.
            float scale = Math.max(0f, 1f - distance * distance);
            paint.setTextSize(maxText * (0.5f + 0.5f * scale));
            paint.setAlpha((int) (60 + 195 * scale));
            Paint.FontMetrics fm = paint.getFontMetrics();
            // Subtracting half of ascent plus descent centres the glyphs vertically on y.
            canvas.drawText(data.get(index), centerX, y - (fm.ascent + fm.descent) / 2, paint);
        }
    }
}
