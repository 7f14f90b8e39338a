package com.prilarex.plus.internal.adapter;

import android.text.TextUtils;

import c.a.a.c.a.a_2;
import c.a.a.c.a.c_2;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.core.bean.AttendanceReportBean;

/**
 * Description   报表adapter
 */
public class ReportIndexAdapter extends a_2<AttendanceReportBean.ResultBean.ReportIndexListBean, c_2> {

    public ReportIndexAdapter() {
        super(R.layout.item_report_index);
    }

    @Override
    protected void l(c_2 helper, AttendanceReportBean.ResultBean.ReportIndexListBean item) {
        // An empty or null count shows 0 instead of a blank field.
        helper.setText(R.id.tv_title, item.getName())
                .setText(R.id.tv_num, TextUtils.isEmpty(item.getNum()) ? "0" : item.getNum());
    }

}
