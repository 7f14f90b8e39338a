/*
 * Fills one item_leave_info row for each LeaveInfoListBean. It maps the leave type code to a name
 * from a string array, shows either a single date or a start–end range, and shows the button row
 * only when the record can still be handled. The page's item-child click listener receives the
 * taps on the two buttons.
 */
package com.prilarex.plus.internal.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.core.bean.LeaveInfoListBean;
import com.prilarex.plus.internal.utils.StringUtils;

import java.text.MessageFormat;

/**
 * 考勤日历中某一天的请假/异常条目。本人（fragmentType 0）的待确认异常（isAberrant 0）显示
 * “考勤申请”(tvAttendanceClass) 与 “确认旷工”(tvApplyInformation)，点击由页面的 OnItemChildClickListener 处理。
 */
public class LeaveInfoAdapter extends BaseQuickAdapter<LeaveInfoListBean, BaseViewHolder> {
    private final int fragmentType;

    public LeaveInfoAdapter(int fragmentType) {
        super(R.layout.item_leave_info);
        this.fragmentType = fragmentType;
    }

    @Override
    protected void convert(BaseViewHolder helper, LeaveInfoListBean item) {
        // 与 DutyDetailAdapter 相同的请假类型名称，类型大于 11 的下移 8 位
        String[] leaveTypeNames = mContext.getResources().getStringArray(R.array.leave_type_names);
        // Example: code 12 becomes 4 and code 11 stays 11; the shifted value is then
        // bounds-checked against the array.
        int leaveType = item.getLeaveType() > 11 ? item.getLeaveType() - 8 : item.getLeaveType();
        // Codes outside the array, including negative ones, show an empty type name instead of
        // throwing.
        String typeName = leaveType >= 0 && leaveType < leaveTypeNames.length ? leaveTypeNames[leaveType] : "";
        // The day count is appended only when it is positive; otherwise only the type name is
        // shown.
        helper.setText(R.id.tv_leave_info_type, item.getLeaveTime() > 0
                ? MessageFormat.format("{0}  {1}天", typeName, item.getLeaveTime()) : typeName);
        // A single leaveDate takes precedence; the range is used only when leaveDate is empty.
        String date = !TextUtils.isEmpty(item.getLeaveDate()) ? item.getLeaveDate()
                : MessageFormat.format("{0} - {1}", item.getLeaveDateStart(), item.getLeaveDateEnd());
        helper.setText(R.id.tv_leave_info_date, date);
        helper.setText(R.id.tv_leave_info_store, StringUtils.getNames(item.getLeaveStoreName()));
        // A null isAberrant counts as not handleable, which also avoids unboxing null.
        boolean canHandle = fragmentType == 0 && item.getIsAberrant() != null && item.getIsAberrant() == 0;
        helper.setGone(R.id.ll_leave_info_buttons, canHandle);
        // Listeners are registered on every bind, even when the button row is hidden.
        helper.addOnClickListener(R.id.tvApplyInformation, R.id.tvAttendanceClass);
    }
}
