/*
 * Draws the text itself from the TextView's layout, placing each character of a non-final line
 * with an equal extra gap so the line reaches the right padding. Lines ending a paragraph are
 * drawn as they are; with no layout or any ellipsized line, normal TextView drawing is used.
 */
package com.prilarex.plus.internal.ui.viewutils;

import android.content.Context;
import android.graphics.Canvas;
import android.text.Layout;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView that justifies its text: every wrapped line but a paragraph's last one is spread over
 * the full width by evening out the gaps between characters (which also works for Chinese, which
 * has no spaces to stretch). Ellipsized text is drawn as usual.
 */
public class CustomTextJustifyView extends AppCompatTextView {

    public CustomTextJustifyView(Context context) {
        super(context);
    }

    public CustomTextJustifyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomTextJustifyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Layout layout = getLayout();
        if (layout == null || hasEllipsis(layout)) {
            super.onDraw(canvas);
            return;
        }
        TextPaint paint = getPaint();
        // Drawing straight onto the canvas skips TextView's own setup, so the current text colour
        // and drawable state are copied into the paint first.
        paint.setColor(getCurrentTextColor());
        paint.drawableState = getDrawableState();
        CharSequence text = layout.getText();
        float left = getCompoundPaddingLeft();
        float width = getWidth() - getCompoundPaddingLeft() - getCompoundPaddingRight();
        int top = getExtendedPaddingTop();
        for (int i = 0; i < layout.getLineCount(); i++) {
            int start = layout.getLineStart(i);
            int end = layout.getLineEnd(i);
            String line = text.subSequence(start, end).toString();
            float baseline = layout.getLineBaseline(i) + top;
            // The layout's line keeps its trailing newline, which marks a paragraph end; it is
            // then removed so it is neither measured nor drawn.
            boolean paragraphEnd = i == layout.getLineCount() - 1 || line.endsWith("\n");
            line = line.replace("\n", "");
            int count = line.codePointCount(0, line.length());
            // With a single character there is no gap to spread.
            if (paragraphEnd || count < 2) {
                canvas.drawText(line, left, baseline, paint);
                continue;
            }
            // Spare width is shared among the gaps between characters: width 300, text 280 and
            // five characters give four gaps of 5 px.
            float gap = (width - paint.measureText(line)) / (count - 1);
            float x = left;
            for (int offset = 0; offset < line.length(); ) {
                // Stepping by code point keeps a surrogate pair together, matching the count used
                // for the gaps.
                int next = offset + Character.charCount(line.codePointAt(offset));
                String ch = line.substring(offset, next);
                canvas.drawText(ch, x, baseline, paint);
                x += paint.measureText(ch) + gap;
                offset = next;
            }
        }
    }

    private static boolean hasEllipsis(Layout layout) {
        for (int i = 0; i < layout.getLineCount(); i++) {
            if (layout.getEllipsisCount(i) > 0) {
                return true;
            }
        }
        return false;
    }
}
