package com.prilarex.plus.internal.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.prilarex.plus.internal.R;

import java.util.List;

/**
 * Adapter for a list of strings with an optional delete button
 */
class StringOptionAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private final int mode;

    StringOptionAdapter(int layoutResId, List data, int mode) {
        super(layoutResId, data);
        this.mode = mode;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The delete icon is registered for clicks in every mode, but it is only visible in mode
        // 1.
        helper.setText(R.id.tv_app_type, item)
                .setVisible(R.id.iv_delete, mode == 1)//The editable state is in mode = 1
                .addOnClickListener(R.id.iv_delete);
    }
}
