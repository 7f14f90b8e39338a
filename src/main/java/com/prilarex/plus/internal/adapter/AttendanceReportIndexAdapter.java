/*
 * Binds each report index entry into one row showing its name, its count and an optional unit; the
 * unit rule comes from the unitType given to the constructor and is the same for every row.
 */
package com.prilarex.plus.internal.adapter;

import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.core.bean.AttendanceReportBean;

/**
 * 技师报表日常指标统计->具体指标
 */
public class AttendanceReportIndexAdapter extends BaseQuickAdapter<AttendanceReportBean.ResultBean.ReportIndexListBean, BaseViewHolder> {
    private final int unitType;

    public AttendanceReportIndexAdapter(int unitType) {
        super(R.layout.item_attendance_report_index);
        this.unitType = unitType;
    }

    @Override
    protected void convert(BaseViewHolder holder, AttendanceReportBean.ResultBean.ReportIndexListBean data) {
        // An empty num shows "0" in text_black; otherwise num is parsed, so "0.0" is also black
        // while "3" is orange, and a non-numeric string makes Float.parseFloat throw. The unit
        // view is visible only when unitType is 2, and then type 6 entries get "天" and all others
        // "次".
        holder.setText(R.id.indexNameTv, data.getName())
                .setTextColor(R.id.indexCountTv, ContextCompat.getColor(mContext,
                        TextUtils.isEmpty(data.getNum()) || Float.parseFloat(data.getNum())==0 ?
                                R.color.text_black : R.color.orange))
                .setText(R.id.indexCountTv, TextUtils.isEmpty(data.getNum()) ? "0" : data.getNum())
                .setGone(R.id.indexUnitTv, unitType == 2)
                .setText(R.id.indexUnitTv, unitType == 0 ? "人" : (unitType == 2 && data.getType() == 6) ? "天" : "次");
    }
}
