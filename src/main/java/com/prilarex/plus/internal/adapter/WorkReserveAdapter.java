/*
 * Binds bookable work-time entries to list rows. With type 1 a row shows only the entry's name;
 * otherwise it shows the weekday and a date reformatted from yyyy-MM-dd to month-day.
 */
package com.prilarex.plus.internal.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.core.bean.StoreBean;
import com.prilarex.plus.internal.utils.DateUtils;

/**
 * Store details --> Bookable working hours adapter
 */
public class WorkReserveAdapter extends BaseQuickAdapter<StoreBean.StockListBean.ResultBean.WorkReserveListBean, BaseViewHolder> {
    /**
     * 0 until setType is called; setType does not notify, so it should be set before data is
     * shown.
     */
    private int type;

    public WorkReserveAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreBean.StockListBean.ResultBean.WorkReserveListBean item) {
        if (null == item) {
            return;
        }

        TextView tvTitle = helper.getView(R.id.tv_title_time);
        TextView tvTime = helper.getView(R.id.tv_time);
        tvTime.setVisibility(type == 1 ? View.GONE : View.VISIBLE);
        tvTitle.setText(type == 1 ? item.getName() : item.getWeek());
        // An empty time clears the text so a recycled row does not keep the previous date.
        if (!TextUtils.isEmpty(item.getTime())) {
            tvTime.setText(DateUtils.formatDate(item.getTime(), "yyyy-MM-dd", "MM-dd"));
        } else {
            tvTime.setText("");
        }
    }

    public void setType(int type) {
        this.type = type;
    }
}
