/*
 * Renders one month tag per JSON object, labelling each cell from its adapter position, so the
 * data must hold one object per month ordered from January. isSelected shows the highlight
 * container and whitens the text; unselected months are colored by the isThisYear flag.
 */
package com.prilarex.plus.internal.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.R;

public class MonthTagAdapter extends BaseQuickAdapter<JSONObject, BaseViewHolder> {

    public MonthTagAdapter() {
        super(R.layout.item_select_month_tag);
    }

    @Override
    protected void convert(BaseViewHolder holder, JSONObject item) {
        Boolean isTrue = item.getBoolean("isSelected");
        Boolean isCurrentYear = item.getBoolean("isThisYear");
        // Position 0 becomes 1月 and position 11 becomes 12月.
        holder.setText(R.id.tv_month, holder.getAbsoluteAdapterPosition() + 1 + "月");
        holder.setVisible(R.id.rl_root, isTrue);
        holder.setTextColor(R.id.tv_month, isTrue ? ContextCompat.getColor(mContext, R.color.pure_white) :
                ContextCompat.getColor(mContext, isCurrentYear ? R.color.tab_selected_dark : R.color.text_gray_666));
    }
}
