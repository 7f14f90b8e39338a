/*
 * Draws one day cell of a month grid from DateBean items, sizing each cell to a seventh of the
 * usable screen width. It also marks selection, today, shift text and attendance exceptions. Cell
 * size is computed once in the constructor; convert then picks colours and visibility from the
 * bean's flags combined with a date comparison against the bean's entry time. Every leave-type
 * label is hidden first and then re-shown from the leave list, so recycled cells do not keep
 * another day's labels.
 */
package com.prilarex.plus.internal.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.core.bean.LeaveInfoListBean;
import com.prilarex.plus.internal.ui.viewutils.calendar.DateBean;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.DateUtils;
import com.prilarex.plus.internal.utils.StringUtils;

import java.util.List;

public class CalendarAdapter extends BaseQuickAdapter<DateBean, BaseViewHolder> {
    /**
     * Cell width in px is the screen width minus 20 dp, split into seven columns. On a 1080 px
     * screen where 20 dp is 60 px, (1080 - 60) / 7 = 145.
     */
    private final int itemWidth;

    public CalendarAdapter(int layoutResId, Context context) {
        super(layoutResId);
        int windowWide = CommonHelper.getWidthAndHeight(context)[0];
        itemWidth = (windowWide - CommonHelper.dip2px(context, 20)) /7;
    }

    @Override
    protected void convert(BaseViewHolder helper, DateBean item) {
        RelativeLayout ll_dayBg = helper.getView(R.id.ll_dayBg);
        RelativeLayout rl_day = helper.getView(R.id.rl_day);
        android.view.ViewGroup.LayoutParams params = rl_day.getLayoutParams();
        params.width = itemWidth;
        // More than 35 items means six week rows instead of five. The height is 7/6 or 7/5 of the
        // width, so the grid stays about seven widths tall either way. With width 145, 6 × 169 =
        // 1014 and 5 × 203 = 1015.
        if (getData().size() > 35){
            params.height = 7 * itemWidth / 6;
        }else {
            params.height = 7 * itemWidth / 5;
        }
        rl_day.setLayoutParams(params);

        ViewGroup.LayoutParams dayBgParams = ll_dayBg.getLayoutParams();
        // The background circle is a square of the column width, independent of the row height.
        dayBgParams.width = dayBgParams.height = itemWidth;
        ll_dayBg.setLayoutParams(dayBgParams);

        TextView day = helper.getView(R.id.tv_mDay);
        TextView arrangeTv = helper.getView(R.id.tv_mArrange);
        day.setText(item.getShownDay());
        String firstEntryTime = item.getEntryTime();
        // A result of -1 from comparing the day's tag with the entry time blocks every highlight
        // below: no selection circle, the divider_line text colour, no shift text and no exception
        // marker.
        int selectMonth = DateUtils.compareDate(item.getFomartTag(),firstEntryTime,"yyyy-MM-dd");
        if (item.isCheck() && selectMonth != -1){
            // A checked day uses one background and white text when it is today, and otherwise the
            // red selection circle with red text.
            ll_dayBg.setBackgroundResource(item.isNowDay() ? R.drawable.circle_pub_title_bg_corner : R.drawable.red_select_circle_bg);
            day.setTextColor(ContextCompat.getColor(mContext,item.isNowDay() ? R.color.white100 : R.color.big_red_font));
            arrangeTv.setVisibility(View.VISIBLE);
        } else {
            ll_dayBg.setBackgroundResource(R.color.all_translucent);
            day.setTextColor(ContextCompat.getColor(mContext,item.isCanSelect() && selectMonth != -1 ? R.color.big_red_font : R.color.divider_line));
            arrangeTv.setVisibility(item.isCanSelect() && selectMonth != -1 ? View.VISIBLE : View.GONE);
        }
        String absentInfo = item.getAbsentInfo();
        boolean isLate = item.isLate();
        boolean isLeaveEarly = item.isLeaveEarly();
        List<LeaveInfoListBean> leaveInfoList = item.getLeaveInfoList();
        helper.getView(R.id.view_asent).setVisibility(TextUtils.isEmpty(absentInfo) ? View.GONE : View.VISIBLE);
        helper.getView(R.id.view_late).setVisibility(isLate ? View.VISIBLE : View.GONE);
        helper.getView(R.id.view_leave_early).setVisibility(isLeaveEarly ? View.VISIBLE : View.GONE);
        // Absent info, lateness, early leave or any leave entry counts as an exception. The three
        // specific markers above show regardless of the -1 result; only the combined marker
        // depends on it.
        boolean isExceptionStatus = !TextUtils.isEmpty(absentInfo) || isLate || isLeaveEarly || StringUtils.listIsNotEmpty(leaveInfoList);
        boolean onguard = isExceptionStatus && selectMonth != -1;
        helper.getView(R.id.view_exception).setVisibility(onguard ? View.VISIBLE : View.GONE);
        // This replaces the shift-text visibility set in the branches above. The final rule is an
        // after-day flag, a non-empty shift, no exception, and a date that did not compare as -1.
        onguard = item.isAfterDay() && !TextUtils.isEmpty(item.getBanci()) && !isExceptionStatus && selectMonth != -1;
        arrangeTv.setVisibility(onguard ? View.VISIBLE : View.GONE);
        arrangeTv.setText(TextUtils.isEmpty(item.getBanci()) ? "" :item.getBanci());
        // All twelve leave labels are reset because the view is recycled; the loop below turns on
        // only those present in this day's list.
        helper.getView(R.id.tv_rest_format).setVisibility(View.GONE);
        helper.getView(R.id.tv_paid_leave_format).setVisibility(View.GONE);
        helper.getView(R.id.tv_not_applied_for_leave_format).setVisibility(View.GONE);
        helper.getView(R.id.tv_resignation_format).setVisibility(View.GONE);
        helper.getView(R.id.tv_personal_affairs_format).setVisibility(View.GONE);
        helper.getView(R.id.tv_tour_format).setVisibility(View.GONE);
        helper.getView(R.id.tv_annual_format).setVisibility(View.GONE);
        helper.getView(R.id.tv_dining_format).setVisibility(View.GONE);
        helper.getView(R.id.tv_marriage_format).setVisibility(View.GONE);
        helper.getView(R.id.tv_maternity_format).setVisibility(View.GONE);
        helper.getView(R.id.tv_lactation_format).setVisibility(View.GONE);
        helper.getView(R.id.tv_home_education_format).setVisibility(View.GONE);
        if (StringUtils.listIsNotEmpty(leaveInfoList)){
            for (int i = 0; i < leaveInfoList.size(); i++){
                // Each code from 0 to 11 maps to one label view. Several entries can show several
                // labels, a duplicate code just re-shows the same label, and unknown codes show
                // nothing.
                switch (leaveInfoList.get(i).getLeaveType()){
                    case 0:
                        helper.getView(R.id.tv_rest_format).setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        helper.getView(R.id.tv_paid_leave_format).setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        helper.getView(R.id.tv_not_applied_for_leave_format).setVisibility(View.VISIBLE);
                        break;
                    case 3:
                        helper.getView(R.id.tv_resignation_format).setVisibility(View.VISIBLE);
                        break;
                    case 4:
                        helper.getView(R.id.tv_personal_affairs_format).setVisibility(View.VISIBLE);
                        break;
                    case 5:
                        helper.getView(R.id.tv_tour_format).setVisibility(View.VISIBLE);
                        break;
                    case 6:
                        helper.getView(R.id.tv_annual_format).setVisibility(View.VISIBLE);
                        break;
                    case 7:
                        helper.getView(R.id.tv_dining_format).setVisibility(View.VISIBLE);
                        break;
                    case 8:
                        helper.getView(R.id.tv_marriage_format).setVisibility(View.VISIBLE);
                        break;
                    case 9:
                        helper.getView(R.id.tv_maternity_format).setVisibility(View.VISIBLE);
                        break;
                    case 10:
                        helper.getView(R.id.tv_lactation_format).setVisibility(View.VISIBLE);
                        break;
                    case 11:
                        helper.getView(R.id.tv_home_education_format).setVisibility(View.VISIBLE);
                        break;
                    default:
                        break;
                }
            }
        }
    }
}
