/*
 * Shows hair-colour names as a single-choice row. The adapter holds one selected position, and
 * each bind marks the text view selected and picks one of two text colours by comparing the
 * holder's layout position with it.
 */
package com.prilarex.plus.internal.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.core.bean.ConfirmPotionBean;

public class HairColourAdapter extends BaseQuickAdapter<ConfirmPotionBean.ResultBean.IhcListBean, BaseViewHolder> {
    /**
     * Starts at 0, so the first item shows as chosen until setSelected is called.
     */
    private int selectedPosition = 0;

    public HairColourAdapter() {
        super(R.layout.recycler_item_hair_colour);
    }

    @Override
    protected void convert(BaseViewHolder helper, ConfirmPotionBean.ResultBean.IhcListBean item) {
        helper.setText(R.id.tv_hairColour, item.getHairColourName());
        helper.getView(R.id.tv_hairColour).setSelected(helper.getLayoutPosition() == selectedPosition);
        if (helper.getLayoutPosition() == selectedPosition) {
            helper.setTextColor(R.id.tv_hairColour, ContextCompat.getColor(this.mContext, R.color.FFFFFFFF));
        } else {
            helper.setTextColor(R.id.tv_hairColour, ContextCompat.getColor(this.mContext, R.color.FFFFb712));
        }
    }

    public void setSelected(int position) {
        selectedPosition = position;
        // A full refresh is used so both the previously chosen row and the newly chosen row rebind
        // with the right state.
        notifyDataSetChanged();
    }
}
