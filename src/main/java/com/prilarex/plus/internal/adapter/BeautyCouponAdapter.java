/*
 * Binds each beauty-plan coupon to a row of the keep_item_beauty_coupon layout: the coupon name,
 * the usable range, the discount amount, a unit suffix chosen from the coupon type, and a validity
 * period built from the start and end times.
 */
package com.prilarex.plus.internal.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.core.bean.OrderKeepSetInfoModule;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.DateUtils;

import java.text.MessageFormat;

/**
 * 美容计划优惠券
 */
public class BeautyCouponAdapter extends BaseQuickAdapter<
        OrderKeepSetInfoModule.BeautyPlansBean.BeautyPlanCouponsBean, BaseViewHolder> {

    public BeautyCouponAdapter() {
        // Passes null as the starting list, so the adapter shows no rows until the caller supplies
        // coupons through the base adapter.
        super(R.layout.keep_item_beauty_coupon, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderKeepSetInfoModule.BeautyPlansBean.BeautyPlanCouponsBean object) {
        helper.setText(R.id.tv_coupon_value, object.getCouponName())
                .setText(R.id.tv_coupon_setting, MessageFormat.format("范围：{0}", object.getUsableRange()))
                .setText(R.id.tv_coupon_num, CommonHelper.getDecimal2PointValue(object.getDiscount()))
                .setText(R.id.tv_rmb, formatCouponType(object.getType()))
                .setText(R.id.tv_coupon_valid, mContext.getString(R.string.coupon_valid_time_part, DateUtils.formatDate(
                        object.getStartTime(), "yyyy-MM-dd HH:mm:ss", "yyyy/MM/dd"), DateUtils.formatDate(
                        object.getEndTime(), "yyyy-MM-dd HH:mm:ss", "yyyy/MM/dd")));
    }

    /**
     * Type 1 yields 折; every other value, including 0 and any unknown code, yields 元.
     */
    private String formatCouponType(int type) {
        return type == 1 ? "折" : "元";
    }

}
