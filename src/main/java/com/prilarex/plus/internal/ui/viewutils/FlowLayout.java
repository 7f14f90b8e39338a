/*
 * Arranges child views left to right in rows, starting a new row when the next child plus its
 * margins would overflow the width inside the padding. onMeasure and onLayout apply the same wrap
 * test to the same non-GONE children, so the rows laid out match the rows measured. onLayout
 * gathers one row's views at a time and hands them to layoutLine to place. Children come from the
 * layout file or from setAdapter, which replaces every child with one inflated view per list item,
 * and they must carry MarginLayoutParams, which the layout-param overrides supply.
 */
package com.prilarex.plus.internal.ui.viewutils;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays its children out in rows, wrapping to a new row when the next one does not fit (tags).
 * Items come from {@link #setAdapter(List, int, ItemView)}: one view inflated from the layout per
 * item, filled by the ItemView. {@link #setAlignByCenter(int)} places each row: 1 at the start,
 * 2 centred, 3 at the end.
 */
public class FlowLayout extends ViewGroup {
    /**
     * These are the values setAlignByCenter accepts, and layoutLine shifts rows only for CENTER
     * and END, so any other value behaves like ALIGN_START.
     */
    public static final int ALIGN_START = 1;
    public static final int ALIGN_CENTER = 2;
    public static final int ALIGN_END = 3;
    private int align = ALIGN_START;

    public FlowLayout(Context context) {
        super(context);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * setAdapter calls getCover once per list item, passing the item, a new ViewHolder over the
     * inflated view, the view itself and the item's index.
     */
    public abstract static class ItemView<T> {
        public abstract void getCover(T item, ViewHolder holder, View inflate, int position);
    }

    public static class ViewHolder {
        /**
         * Caches findViewById results by id, so repeated getView calls for the same id search the
         * view tree only once.
         */
        private final SparseArray<View> views = new SparseArray<>();
        private final View convertView;

        public ViewHolder(View convertView) {
            this.convertView = convertView;
        }

        public View getView(int id) {
            View view = views.get(id);
            if (view == null) {
                view = convertView.findViewById(id);
                views.put(id, view);
            }
            return view;
        }

        /**
         * The id must name a TextView inside convertView, or the cast or call throws; the method
         * returns this so that calls can be chained.
         */
        public ViewHolder setText(int id, String text) {
            ((TextView) getView(id)).setText(text);
            return this;
        }
    }

    /**
     * Measurement does not read align, so only the row offsets computed in layoutLine change after
     * this.
     */
    public void setAlignByCenter(int align) {
        this.align = align;
        requestLayout();
    }

    /**
     * All children are removed first, so a null list leaves the layout empty. Each view is
     * inflated against this parent without being attached, so its params come from
     * generateLayoutParams(AttributeSet) and keep the item layout's margins; it is added only
     * after getCover has filled it.
     */
    public <T> void setAdapter(List<T> list, int layoutRes, ItemView<T> itemView) {
        removeAllViews();
        if (list == null) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < list.size(); i++) {
            View view = inflater.inflate(layoutRes, this, false);
            itemView.getCover(list.get(i), new ViewHolder(view), view, i);
            addView(view);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // With an UNSPECIFIED width there is no limit, so every child stays in one row.
        int maxWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int lineWidth = 0, lineHeight = 0, usedWidth = 0, totalHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Nothing is marked as used, so each child is measured against the full spec
            // regardless of what already sits in its row.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int cw = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int ch = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // A child wraps only when the row already holds something, so a child wider than
            // maxWidth gets a row to itself. Example: with maxWidth 300 and children 120, 120 and
            // 100 wide, 240 fits, 340 does not, so the third child starts row two and usedWidth is
            // 240.
            if (lineWidth > 0 && lineWidth + cw > maxWidth) {
                usedWidth = Math.max(usedWidth, lineWidth);
                totalHeight += lineHeight;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += cw;
            lineHeight = Math.max(lineHeight, ch);
        }
        // This closes the last row, which the loop never flushes; with no visible children both
        // values stay 0 and only the padding is measured.
        usedWidth = Math.max(usedWidth, lineWidth);
        totalHeight += lineHeight;
        int width = resolveSize(usedWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(totalHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The wrap rule is the same as in onMeasure but is applied to the width actually assigned,
        // so rows match the measured ones when that width equals the measured width.
        int maxWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        List<View> line = new ArrayList<>();
        int lineWidth = 0, lineHeight = 0, top = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int cw = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int ch = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            if (lineWidth > 0 && lineWidth + cw > maxWidth) {
                layoutLine(line, lineWidth, maxWidth, top);
                top += lineHeight;
                line.clear();
                lineWidth = 0;
                lineHeight = 0;
            }
            line.add(child);
            lineWidth += cw;
            lineHeight = Math.max(lineHeight, ch);
        }
        // The last row is laid out here; with no visible children the list is empty and nothing is
        // positioned.
        layoutLine(line, lineWidth, maxWidth, top);
    }

    /**
     * The row start is shifted by the free space, by half of it for centre and all of it for end,
     * and never below zero, so an over-wide single child starts at the padding. Example: maxWidth
     * 300 and lineWidth 240 centred give left = paddingLeft + 30. Children are placed top plus
     * their top margin, so rows align at the top.
     */
    private void layoutLine(List<View> line, int lineWidth, int maxWidth, int top) {
        int left = getPaddingLeft();
        if (align == ALIGN_CENTER) {
            left += Math.max(0, (maxWidth - lineWidth) / 2);
        } else if (align == ALIGN_END) {
            left += Math.max(0, maxWidth - lineWidth);
        }
        for (View child : line) {
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int cl = left + lp.leftMargin;
            int ct = top + lp.topMargin;
            child.layout(cl, ct, cl + child.getMeasuredWidth(), ct + child.getMeasuredHeight());
            left += child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    /**
     * Margins are kept when converting MarginLayoutParams, and other params keep only width and
     * height, so the casts in measure and layout still hold.
     */
    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}
