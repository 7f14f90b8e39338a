/*
 * Lists each dye-color entry as two text blocks side by side: four numbered labels on the left
 * and, on the right, the color name, tag name, recipe name and weight on matching lines.
 */
package com.prilarex.plus.internal.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.core.bean.OrderDyeColorBean;

import java.text.MessageFormat;

public class DyeColorAdapter extends BaseQuickAdapter<OrderDyeColorBean.ResultBean.DyeColorVosBean, BaseViewHolder> {

    public DyeColorAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderDyeColorBean.ResultBean.DyeColorVosBean dyeItem) {
        // MessageFormat fills {0} with the layout position plus one, so the first entry is
        // labelled 1.
        helper.setText(R.id.txt_dye_key, MessageFormat.format("调色{0}:\n调色标签：\n使用配方：\n染膏用量：", helper.getLayoutPosition() + 1))
                .setText(R.id.txt_dye_content, MessageFormat.format("{0}\n{1}\n{2}\n{3}",
                        dyeItem.getColorName(), dyeItem.getTagName(),
                        dyeItem.getRecipeName(), dyeItem.getWeight()));
    }
}
