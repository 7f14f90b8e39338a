/*
 * Shows one month of a staff member's duty calendar as a seven-column day grid, and publishes
 * which day is selected. The arguments carry a JSON array of months, a craftsman id and a page
 * type, which are parsed into calendarBeans. When the fragment first becomes visible, the first
 * month's days are shown and that month's duty records are fetched. Each record is copied onto the
 * day whose "year/MM/dd" string it matches. A selection, whether from a tap or picked
 * automatically after loading, is sent as a "refresh.calendar_list" broadcast carrying the day as
 * JSON, the page type and its grid position. A host reloads the fragment by calling
 * setLoadPageData and then setLoadPageNet.
 */
package com.prilarex.plus.internal.ui.fragment;

import com.prilarex.plus.internal.R;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.alibaba.fastjson.JSON;
import com.prilarex.plus.internal.api.DutyApi;
import com.prilarex.plus.internal.core.bean.MyDutyDetailBean;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.databinding.FragmentCalendarBinding;
import com.prilarex.plus.internal.ui.viewutils.MyGridLayoutManager;
import com.prilarex.plus.internal.ui.viewutils.calendar.CalendarBean;
import com.prilarex.plus.internal.ui.viewutils.calendar.DateBean;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.DateUtils;
import com.prilarex.plus.internal.utils.StringUtils;
import com.prilarex.plus.internal.utils.ToastUtils;
import com.prilarex.plus.internal.adapter.CalendarAdapter;

import java.text.MessageFormat;
import java.util.List;

/**
 * 日历样式
 */
public class CalendarFragment extends BaseFragment<FragmentCalendarBinding> {
    /**
     * Page type 11 turns on the automatic selection of today after the first duty load; it is also
     * sent with every selection broadcast.
     */
    private int pageType;
    private String craftsmanId;
    /**
     * The list the adapter displays; requestDuty updates these same objects in place and then
     * hands the list back to the adapter.
     */
    private List<DateBean> dateBeans;
    private CalendarAdapter adapter;
    private List<CalendarBean> calendarBeans;
    /**
     * Cleared by the first selection broadcast in requestDuty, so today is auto-selected at most
     * once per fragment instance.
     */
    private boolean isFirstCheck = true;

    public static CalendarFragment newInstance(String dates, int pageType, String craftsmanId) {
        Bundle args = new Bundle();
        args.putString("strCalendars", dates);
        args.putString("craftsmanId", craftsmanId);
        args.putInt("index", pageType);
        CalendarFragment fragment = new CalendarFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Needs adapter, which initData creates. It returns silently when no months were parsed or the
     * first month is null, leaving the grid empty.
     */
    @Override
    protected void onFirstVisible() {
        super.onFirstVisible();
        if (!StringUtils.listIsNotEmpty(calendarBeans)) {
            return;
        }

        CalendarBean firstMonth = calendarBeans.get(0);
        if (firstMonth == null) {
            return;
        }

        dateBeans = firstMonth.getDateBeans();
        adapter.setNewData(dateBeans);
        // String.valueOf keeps MessageFormat from adding locale grouping to the year, and the
        // month is zero-padded. For example, year 2023 and month 3 give "2023-03-01".
        requestDuty(MessageFormat.format("{0}-{1}-01", String.valueOf(firstMonth.getYear()),
                firstMonth.getMonth() > 9 ? String.valueOf(firstMonth.getMonth()) : "0" + firstMonth.getMonth()));
    }

    @Override
    protected void initData() {
        binding.rvCalendar.setFocusableInTouchMode(false);
        binding.rvCalendar.setNestedScrollingEnabled(false);
        // Seven columns, so each grid row holds one week of DateBean cells.
        binding.rvCalendar.setLayoutManager(new MyGridLayoutManager(activity, 7));
        adapter = new CalendarAdapter(R.layout.calendar_day_item, activity);
        binding.rvCalendar.setAdapter(adapter);

        Bundle bundle = getArguments();
        if (bundle != null) {
            String dates = bundle.getString("strCalendars");
            craftsmanId = bundle.getString("craftsmanId");
            pageType = bundle.getInt("index", 0);
            parseCalendars(dates);
        }

        adapter.setOnItemClickListener((adapter, view, position) -> onDateClick(adapter, view, position));
    }

    /**
     * 获取排班信息
     */
    private void requestDuty(String month) {
        // Checked both before the request and inside each callback, so no views are touched after
        // the page has been torn down.
        if (CommonHelper.checkPageIsDead(activity)) {
            return;
        }
        DutyApi.CheckOrSetBarberDuty(activity, craftsmanId, 1, month, new ResultCallback<MyDutyDetailBean>() {
            @Override
            public void onFailed(String msg) {
                if (CommonHelper.checkPageIsDead(activity)) {
                    return;
                }
                binding.pbUpload.setVisibility(View.GONE);
                ToastUtils.showToast(activity, msg, 2);
            }

            @Override
            public void onSuccess(MyDutyDetailBean data) {
                if (CommonHelper.checkPageIsDead(activity)) {
                    return;
                }
                binding.pbUpload.setVisibility(View.GONE);
                if (data != null) {
                    if (adapter == null) {
                        return;
                    }

                    final List<MyDutyDetailBean.ResultBean> resultBeans = data.getResult();
                    if (!StringUtils.listIsNotEmpty(resultBeans)) {
                        return;
                    }

                    if (!StringUtils.listIsNotEmpty(dateBeans)) {
                        return;
                    }

                    // Every day is compared with every returned record. If several records match
                    // one day, the last of them wins.
                    for (int i = 0; i < dateBeans.size(); i++) {
                        DateBean bean = dateBeans.get(i);
                        for (int j = 0; j < resultBeans.size(); j++) {
                            // The record's year and date are joined with a slash and must equal
                            // the day's zero-padded "yyyy/MM/dd". For example, day 2023-3-7
                            // becomes "2023/03/07".
                            String patternStr = MessageFormat.format("{0}/{1}", resultBeans.get(j).getYear(),
                                    resultBeans.get(j).getDate());
                            String month = dateBeans.get(i).getMonth() > 9 ?
                                    String.valueOf(dateBeans.get(i).getMonth()) : "0" + dateBeans.get(i).getMonth();
                            String day = dateBeans.get(i).getDay() > 9 ?
                                    String.valueOf(dateBeans.get(i).getDay()) : "0" + dateBeans.get(i).getDay();
                            String dateResult;
                            dateResult = dateBeans.get(i).getYear() + "/" + month + "/" + day;
                            if (patternStr.equals(dateResult)) {
                                bean.setLate(resultBeans.get(j).isIsLate());
                                // A null leaveEarly is stored as false, which avoids unboxing a
                                // null Boolean.
                                bean.setLeaveEarly(resultBeans.get(j).getLeaveEarly() == null ?
                                        false : resultBeans.get(j).getLeaveEarly());
                                bean.setEntryTime(resultBeans.get(j).getEntryTime());
                                bean.setAbsentInfo(resultBeans.get(j).getAbsentInfo());
                                bean.setLeaveInfoList(resultBeans.get(j).getLeaveInfoList());
                                bean.setList(resultBeans.get(j).getList());
                                // attendanceDetail is replaced only when trueDutyTimes is
                                // non-empty, so otherwise the day keeps its earlier value.
                                // trueDutyTimes itself is always overwritten.
                                if (!TextUtils.isEmpty(resultBeans.get(j).getTrueDutyTimes())) {
                                    bean.setAttendanceDetail(resultBeans.get(j).getAttendanceDetail());
                                }
                                bean.setTrueDutyTimes(resultBeans.get(j).getTrueDutyTimes());
                                bean.setBanci(resultBeans.get(j).getBanci());
                            }
                        }
                        // A day that is already checked, such as one tapped before a reload, is
                        // announced again with its refreshed details. On page type 11 the first
                        // load also selects today.
                        if ((pageType == 11 && isFirstCheck && bean.isNowDay()) || bean.isCheck()) {
                            bean.setCheck(true);
                            isFirstCheck = false;
                            final Intent intent = new Intent("prilarex.plus.refresh.calendar_list")
                                    .putExtra("dateData", JSON.toJSONString(bean))
                                    .putExtra("pageType", pageType)
                                    .putExtra("position", i);
                            activity.sendBroadcast(intent);
                        }
                    }
                    // Redraws the grid only after all days are merged. On an empty result or null
                    // data the early returns skip this, and the grid keeps its current state.
                    adapter.setNewData(dateBeans);
                }
            }
        });
    }

    /**
     * Works on this.adapter's data. The adapter parameter from the click listener is shadowed and
     * not used.
     */
    private void onDateClick(BaseQuickAdapter adapter, View view, int position) {
        final List<DateBean> dates = this.adapter.getData();
        if (!StringUtils.listIsNotEmpty(dates)) {
            return;
        }

        final DateBean clickedBean = dates.get(position);
        if (clickedBean == null) {
            return;
        }

        // 判断入职时间
        final String itemTime = clickedBean.getEntryTime();
        // The day's formatted tag and the employee's entry time are compared in yyyy-MM-dd form. A
        // result of -1, or a day marked not selectable, leaves the selection unchanged.
        final int result = DateUtils.compareDate(clickedBean.getFomartTag(), itemTime, "yyyy-MM-dd");

        // 以入职时间为准
        if (!clickedBean.isCanSelect() || result == -1) {
            return;
        }

        // Single selection: only the tapped position ends up checked, and every other non-null day
        // is cleared.
        for (int i = 0; i < dates.size(); i++) {
            DateBean bean = dates.get(i);
            if (bean != null) {
                bean.setCheck(i == position);
            }
        }

        this.adapter.setNewData(dates);
        // Uses the same action and extras as the automatic selection in requestDuty, so one
        // receiver handles both.
        final Intent intent = new Intent("prilarex.plus.refresh.calendar_list")
                .putExtra("dateData", JSON.toJSONString(clickedBean))
                .putExtra("pageType", pageType)
                .putExtra("position", position);
        activity.sendBroadcast(intent);
    }

    private void parseCalendars(String dates) {
        // A null or empty string leaves the previously parsed months in place.
        if (TextUtils.isEmpty(dates)) {
            return;
        }
        calendarBeans = JSON.parseArray(dates, CalendarBean.class);
    }

    /**
     * Unchecks one cell and redraws just that item, without any broadcast. The position must lie
     * within the adapter's data.
     */
    public void setLoadPage(int position) {
        if (CommonHelper.checkPageIsDead(activity)) {
            return;
        }

        final List<DateBean> dateBeans = adapter.getData();
        dateBeans.get(position).setCheck(false);
        adapter.notifyItemChanged(position);
    }

    /**
     * Only replaces calendarBeans; nothing is redrawn until setLoadPageNet runs.
     */
    public void setLoadPageData(String dates) {
        if (CommonHelper.checkPageIsDead(activity)) {
            return;
        }

        parseCalendars(dates);
    }

    /**
     * Reruns the first-visible flow: the first month is shown again and its duty is fetched again.
     */
    public void setLoadPageNet() {
        if (CommonHelper.checkPageIsDead(activity)) {
            return;
        }

        onFirstVisible();
    }
}
