/*
 * Shows a horizontal single-choice list of text options, with the title shown beside the first
 * option only and the chosen option marked through its view's selected state.
 */
package com.prilarex.plus.internal.adapter;

import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.prilarex.plus.internal.R;

public class TextOptionAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private final String title;
    /**
     * -1 means nothing is chosen yet; convert then leaves each option's selected state untouched.
     */
    private int selectedPosition = -1;

    public TextOptionAdapter(String title) {
        super(R.layout.item_text_option);
        this.title = title;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        AppCompatTextView tvValue = helper.getView(R.id.tv_name);
        tvValue.setText(item);

        // The title view is visible only on the item at position 0.
        helper.setGone(R.id.tv_title, helper.getLayoutPosition() == 0);
        helper.setText(R.id.tv_title, title);

        if (selectedPosition != -1) {
            boolean selected = (helper.getLayoutPosition() == selectedPosition);
            helper.getView(R.id.tv_name).setSelected(selected);
        }
    }

    /**
     * Redraws every item, so the previous choice loses its selected state and the new one gains
     * it.
     */
    public void setSelected(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }
}
