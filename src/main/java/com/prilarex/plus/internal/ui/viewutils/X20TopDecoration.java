package com.prilarex.plus.internal.ui.viewutils;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/**
 * Puts a gap of {@code space} pixels above each section of the salary rows: above the first row
 * and above every "扣款总额" (deductions total) row, the header the sticky bar switches to.
 * The rows are swapped with {@link #setList(JSONArray)} when another month loads.
 */
public class X20TopDecoration extends RecyclerView.ItemDecoration {
    private static final String SECTION_HEADER = "扣款总额";
    private final int space;
    private JSONArray list;

    public X20TopDecoration(int space, JSONArray list) {
        this.space = space;
        this.list = list;
    }

    public void setList(JSONArray list) {
        this.list = list;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == 0) {
            outRect.top = space;
        } else if (list != null && position > 0 && position < list.size()) {
            JSONObject row = list.getJSONObject(position);
            if (row != null && SECTION_HEADER.equals(row.getString("leftItem"))) {
                outRect.top = space;
            }
        }
    }
}
