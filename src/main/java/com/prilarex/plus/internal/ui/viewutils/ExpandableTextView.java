package com.prilarex.plus.internal.ui.viewutils;

import android.content.Context;
import android.graphics.Color;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView for long remarks: text longer than three lines shows its first three lines ending in
 * "...展开"; tapping that shows the whole text ending in "收起", which folds it again. The wrap
 * width is passed in, since in a list the view may not be measured yet.
 */
public class ExpandableTextView extends AppCompatTextView {
    private static final int COLLAPSED_LINES = 3;
    private static final String ELLIPSIS = "...";
    private static final String EXPAND = "展开";
    private static final String COLLAPSE = "收起";
    private CharSequence fullText;
    private int wrapWidth;
    private boolean expanded;

    public ExpandableTextView(Context context) {
        super(context);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Shows {@code text} folded, wrapped at {@code width} pixels (the view's width, paddings
     * included).
     */
    public void updateForRecyclerView(CharSequence text, int width) {
        this.fullText = text == null ? "" : text;
        this.wrapWidth = width - getPaddingLeft() - getPaddingRight();
        this.expanded = false;
        render();
    }

    private void render() {
        if (wrapWidth <= 0) {
            setText(fullText);
            return;
        }
        TextPaint paint = getPaint();
        StaticLayout layout = new StaticLayout(fullText, paint, wrapWidth, Layout.Alignment.ALIGN_NORMAL,
                getLineSpacingMultiplier(), getLineSpacingExtra(), getIncludeFontPadding());
        if (layout.getLineCount() <= COLLAPSED_LINES) {
            setMovementMethod(null);
            setText(fullText);
            return;
        }
        SpannableStringBuilder shown = new SpannableStringBuilder();
        if (expanded) {
            shown.append(fullText).append(" ");
            appendToggle(shown, COLLAPSE);
        } else {
            int lastLine = COLLAPSED_LINES - 1;
            int start = layout.getLineStart(lastLine);
            int end = layout.getLineEnd(lastLine);
            float room = wrapWidth - paint.measureText(ELLIPSIS + EXPAND);
            // The last visible line is shortened until it and the "...展开" suffix fit on it.
            while (end > start && (fullText.charAt(end - 1) == '\n'
                    || paint.measureText(fullText, start, end) > room)) {
                end--;
            }
            shown.append(fullText.subSequence(0, end)).append(ELLIPSIS);
            appendToggle(shown, EXPAND);
        }
        setMovementMethod(LinkMovementMethod.getInstance());
        setHighlightColor(Color.TRANSPARENT);
        setText(shown);
    }

    private void appendToggle(SpannableStringBuilder builder, String label) {
        int start = builder.length();
        builder.append(label);
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                expanded = !expanded;
                render();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(Color.parseColor("#4A90E2"));
                ds.setUnderlineText(false);
            }
        }, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
