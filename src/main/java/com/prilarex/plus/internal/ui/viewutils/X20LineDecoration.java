package com.prilarex.plus.internal.ui.viewutils;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Gap of {@code space} pixels between the rows of a vertical list. Whether the first row also gets
 * the gap above it and the last row the gap below it is chosen per list (both by default).
 */
public class X20LineDecoration extends RecyclerView.ItemDecoration {
    private final int space;
    private final boolean firstTop;
    private final boolean lastBottom;

    public X20LineDecoration(int space) {
        this(space, true, true);
    }

    public X20LineDecoration(int space, boolean firstTop) {
        this(space, firstTop, true);
    }

    public X20LineDecoration(int space, boolean firstTop, boolean lastBottom) {
        this.space = space;
        this.firstTop = firstTop;
        this.lastBottom = lastBottom;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        outRect.top = position > 0 || firstTop ? space : 0;
        if (lastBottom && position == state.getItemCount() - 1) {
            outRect.bottom = space;
        }
    }
}
