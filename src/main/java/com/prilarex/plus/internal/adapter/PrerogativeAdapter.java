/*
 * Fills each row's tv_u_detail with the item name followed by its discount, formatted to two
 * decimals by CommonHelper and prefixed with "-¥".
 */
package com.prilarex.plus.internal.adapter;

import androidx.annotation.LayoutRes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.core.bean.UPrerogativeBean;
import com.prilarex.plus.internal.utils.CommonHelper;

import java.text.MessageFormat;
import java.util.List;

/**
 * U+ 特权优惠明细：每个服务项目一格，显示项目名与优惠金额（tv_u_detail）。
 */
public class PrerogativeAdapter extends BaseQuickAdapter<UPrerogativeBean.Item, BaseViewHolder> {

    public PrerogativeAdapter(@LayoutRes int layoutResId, List<UPrerogativeBean.Item> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UPrerogativeBean.Item item) {
        helper.setText(R.id.tv_u_detail, MessageFormat.format("{0} -¥{1}", item.getItemName(),
                CommonHelper.getDecimal2PointValue(String.valueOf(item.getDiscount()))));
    }
}
