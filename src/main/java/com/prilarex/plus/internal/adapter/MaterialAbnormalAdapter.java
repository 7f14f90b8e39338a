/*
 * Binds one material usage row: name, expected amount, expected fluctuation, actual dosage, actual
 * fluctuation and deviation, plus a status label. Status "0" counts as normal and colours every
 * text grey. Any other status shows the abnormal label and turns all seven texts red.
 */
package com.prilarex.plus.internal.adapter;

import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.core.bean.MaterialAbnormalBean;
import com.prilarex.plus.internal.utils.CommonHelper;

public class MaterialAbnormalAdapter extends BaseQuickAdapter<MaterialAbnormalBean.ResultBean.ListBean, BaseViewHolder> {
    public MaterialAbnormalAdapter() {
        super(R.layout.item_material_abnormal_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, MaterialAbnormalBean.ResultBean.ListBean item) {
        // An empty status is treated as "0" and therefore reads as normal.
        String state = TextUtils.isEmpty(item.getStatus()) ? "0" : item.getStatus();
        // Empty fields show "0". The expected amount and the three percentages go through
        // getDecimal2PointValue, and only non-empty percentages get a % sign, so an empty
        // deviation shows "0" rather than "0%". The name and the actual dosage are shown as
        // received. Example: a deviation of "12" shows the formatted value followed by %.
        helper.setText(R.id.material_name, TextUtils.isEmpty(item.getMatrlName()) ? "0" : item.getMatrlName())
                .setText(R.id.material_expect, TextUtils.isEmpty(item.getItemCount()) ? "0" : CommonHelper.getDecimal2PointValue(item.getItemCount()))
                .setText(R.id.expect_fluctuate, (TextUtils.isEmpty(item.getItemCountFluctuate()) ? "0" : CommonHelper.getDecimal2PointValue(item.getItemCountFluctuate()) + "%"))
                .setText(R.id.material_consumption, TextUtils.isEmpty(item.getActualDosage()) ? "0" : item.getActualDosage())
                .setText(R.id.actual_fluctuate, (TextUtils.isEmpty(item.getActualDosageFluctuate()) ? "0" : CommonHelper.getDecimal2PointValue(item.getActualDosageFluctuate()) + "%"))
                .setText(R.id.material_fluctuate, (TextUtils.isEmpty(item.getDeviation()) ? "0" : CommonHelper.getDecimal2PointValue(item.getDeviation()) + "%"))
                .setText(R.id.state, state.equals("0") ? "正常" : "异常")
                .setTextColor(R.id.material_name, state.equals("0") ? ContextCompat.getColor(mContext, R.color.text_gray_999) : ContextCompat.getColor(mContext, R.color.status_abnormal_red))
                .setTextColor(R.id.material_expect, state.equals("0") ? ContextCompat.getColor(mContext, R.color.text_gray_999) : ContextCompat.getColor(mContext, R.color.status_abnormal_red))
                .setTextColor(R.id.expect_fluctuate, state.equals("0") ? ContextCompat.getColor(mContext, R.color.text_gray_999) : ContextCompat.getColor(mContext, R.color.status_abnormal_red))
                .setTextColor(R.id.material_consumption, state.equals("0") ? ContextCompat.getColor(mContext, R.color.text_gray_999) : ContextCompat.getColor(mContext, R.color.status_abnormal_red))
                .setTextColor(R.id.actual_fluctuate, state.equals("0") ? ContextCompat.getColor(mContext, R.color.text_gray_999) : ContextCompat.getColor(mContext, R.color.status_abnormal_red))
                .setTextColor(R.id.material_fluctuate, state.equals("0") ? ContextCompat.getColor(mContext, R.color.text_gray_999) : ContextCompat.getColor(mContext, R.color.status_abnormal_red))
                .setTextColor(R.id.state, state.equals("0") ? ContextCompat.getColor(mContext, R.color.text_gray_999) : ContextCompat.getColor(mContext, R.color.status_abnormal_red));
    }
}
