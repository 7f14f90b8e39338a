/*
 * Lists report index entries, each drawn in item_report_index as a title and a count.
 */
package com.prilarex.plus.internal.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.core.bean.AttendanceReportBean;

/**
 * Description   报表adapter
 */
public class ReportIndexAdapter extends BaseQuickAdapter<AttendanceReportBean.ResultBean.ReportIndexListBean, BaseViewHolder> {

    public ReportIndexAdapter() {
        super(R.layout.item_report_index);
    }

    @Override
    protected void convert(BaseViewHolder helper, AttendanceReportBean.ResultBean.ReportIndexListBean item) {
        // An empty or null count shows as 0 instead of a blank.
        helper.setText(R.id.tv_title, item.getName())
                .setText(R.id.tv_num, TextUtils.isEmpty(item.getNum()) ? "0" : item.getNum());
    }

}
