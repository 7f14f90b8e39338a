/*
 * Spaces RecyclerView items horizontally: every item gets mSpace pixels on its right and, usually,
 * on its left. When isLeftOne is set, the adapter's first item gets a fixed 12 dp left inset
 * instead.
 */
package com.prilarex.plus.internal.ui.viewutils;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.prilarex.plus.internal.utils.CommonHelper;

public class USalonLineDecoration extends RecyclerView.ItemDecoration {
    private Context context;
    private boolean isLeftOne;
    private int mSpace;

    public USalonLineDecoration(Context context, boolean isLeftOne,int space) {
        this.context = context;
        this.isLeftOne = isLeftOne;
        this.mSpace = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        outRect.right = mSpace;
        // Example with space 8 and isLeftOne true: the first item gets left 12 dp and right 8 px,
        // and later items get 8 px on both sides, so neighbours sit 16 px apart.
        if ((parent.getChildAdapterPosition(view) == 0) && isLeftOne){
            outRect.left = CommonHelper.dip2px(context,12f);
        } else {
            outRect.left = mSpace;
        }
    }
}
