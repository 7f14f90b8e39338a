/*
 * Binds title and value pairs into item_pm_details rows and shows btn_level only for certain rows.
 */
package com.prilarex.plus.internal.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.core.bean.PMBean;

public class PmDetailsAdapter extends BaseQuickAdapter<PMBean.DetailsBean, BaseViewHolder> {

    private final int viewType;

    public PmDetailsAdapter(int viewType) {
        super(R.layout.item_pm_details);
        this.viewType = viewType;
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, PMBean.DetailsBean pmDetailsBean) {
        viewHolder.setText(R.id.left_txt, pmDetailsBean.getTitle())
                .setText(R.id.right_txt, pmDetailsBean.getValue());
        // A null index counts as 0, so such rows never show btn_level; the button appears only
        // when viewType is 2 and the index is 4 or 5.
        int index = pmDetailsBean.getIndex() == null ? 0 : pmDetailsBean.getIndex();

        viewHolder.setVisible(R.id.btn_level, viewType == 2 && (index == 4 || index == 5));
    }
}
