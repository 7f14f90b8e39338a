/*
 * Shows a store's attendance report for one day or one month, as two grids of report indices and,
 * in monthly mode, a horizontal strip of twelve month tags. initData reads the launching intent
 * and falls back to stored preferences for the craftsman id and role type. It then normalises
 * statDate, sets labels and visibility from status and dateType, builds the adapters and finally
 * wires the listeners. Every reload goes through loadAttendanceReport with the shared statDate;
 * onStart, the date picker and the month strip all call it. Taps on totals or index items go
 * through openDetailPage, which picks the destination activity by roleType.
 */
package com.prilarex.plus.internal.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.adapter.AttendanceReportIndexAdapter;
import com.prilarex.plus.internal.adapter.MonthTagAdapter;
import com.prilarex.plus.internal.adapter.ReportIndexAdapter;
import com.prilarex.plus.internal.api.AttendanceRequests;
import com.prilarex.plus.internal.core.bean.AttendanceReportBean;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.databinding.ActivityStoreAttendanceBinding;
import com.prilarex.plus.internal.ui.viewutils.pickerwidget.CustomDatePicker;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.DateUtils;
import com.prilarex.plus.internal.utils.PreferencesUtils;
import com.prilarex.plus.internal.utils.StatusBarUtils;
import com.prilarex.plus.internal.utils.StringUtils;
import com.prilarex.plus.internal.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 门店出勤情况
 */
public class StoreAttendanceActivity extends BaseSwipeBackActivity<ActivityStoreAttendanceBinding> {
    /**
     * Display mode from the intent. 1 hides the progress bar and both total rows, 2 switches
     * labels from people to days and ignores whole-store taps, and other values keep the people
     * labels.
     */
    private int status;
    private int dateType;//0:昨天，1：按月
    private String statDate;//日期
    /**
     * Upper bound for the day picker, set once in initData to the initial statDate and left
     * unchanged when the user picks another day or month.
     */
    private String statDateFull;//统计时间
    private String year;
    /**
     * 1-based month of statDate in monthly mode; it stays 0 in daily mode when no date was passed
     * in.
     */
    private int selectedMonth;
    /**
     * Highest month tag that accepts taps; onDateItemClick ignores any tag after it.
     */
    private int maxMonth;
    private String craftsmanId;
    /**
     * Chooses the route in openDetailPage; an intent value of -1 means it is taken from
     * StringUtils.getRoleType().
     */
    private int roleType;

    //出勤统计
    private AttendanceReportIndexAdapter attendanceAdapter;
    //假期统计
    private ReportIndexAdapter holidayAdapter;
    /**
     * Month strip whose items are JSONObjects carrying isSelected and isThisYear flags, filled in
     * initData.
     */
    private MonthTagAdapter dateAdapter;


    /**
     * Must run after initData creates the three adapters, because it registers item listeners on
     * them.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void bindListeners() {
        binding.toolbar.setNavigationOnClickListener(this::onBackClick);
        binding.tvRightTitle.setOnClickListener(this::onRightTitleClick);
        binding.linearAttendanceNumber.setOnClickListener(this::onAttendanceNumberClick);
        binding.linearAllNumber.setOnClickListener(this::onAllNumberClick);
        binding.tvDate.setOnClickListener(this::onDateClick);
        attendanceAdapter.setOnItemClickListener(this::onStatItemClick);
        holidayAdapter.setOnItemClickListener(this::onHolidayItemClick);
        dateAdapter.setOnItemClickListener(this::onDateItemClick);
    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * Opens another instance of this screen in monthly mode with status 1. The current statDate is
     * passed so that instance takes its year and month from it; roleType and craftsmanId are not
     * passed, so it falls back to preferences.
     */
    private void onRightTitleClick(View v) {
        startActivity(new Intent(this, StoreAttendanceActivity.class)
                .putExtra("dateType", 1)
                .putExtra("status", 1)
                .putExtra("date", statDate));
    }

    /**
     * Both total rows pass type -1 with an empty title, which openDetailPage treats as the
     * whole-store view.
     */
    private void onAttendanceNumberClick(View v) {
        openDetailPage(-1, "");
    }

    private void onAllNumberClick(View v) {
        openDetailPage(-1, "");
    }

    private void onDateClick(View v) {
        showDatePicker();
    }

    /**
     * The tapped index's type and name are forwarded so the detail page can filter by type and use
     * the name as its title.
     */
    private void onStatItemClick(BaseQuickAdapter adapter, View view, int position) {
        AttendanceReportBean.ResultBean.ReportIndexListBean item = (AttendanceReportBean.ResultBean.ReportIndexListBean) adapter.getData().get(position);
        openDetailPage(item.getType(), item.getName());
    }

    private void onHolidayItemClick(BaseQuickAdapter adapter, View view, int position) {
        AttendanceReportBean.ResultBean.ReportIndexListBean item = (AttendanceReportBean.ResultBean.ReportIndexListBean) adapter.getData().get(position);
        openDetailPage(item.getType(), item.getName());
    }

    private void onDateItemClick(BaseQuickAdapter adapter, View view, int position) {
        List<JSONObject> list = adapter.getData();
        // position is 0-based, so tag 4 is month 5; a tap past maxMonth changes nothing and sends
        // no request.
        if (position + 1 > maxMonth) {
            return;
        }
        // Clears isSelected on every tag and sets it only on the tapped one, mutating the existing
        // items in place.
        for (int i = 0; i < list.size(); i++) {
            JSONObject item = list.get(i);
            item.put("isSelected", i == position);
            list.set(i, item);
        }
        selectedMonth = position + 1;
        // Zero-pads the month so statDate stays in yyyy-MM-dd form, e.g. position 2 gives month 3
        // and statDate year-03-01.
        if (selectedMonth < 10) {
            statDate = year + "-0" + selectedMonth + "-01";
        } else {
            statDate = year + "-" + selectedMonth + "-01";
        }
        // The request is asynchronous, so the tag highlight redraws at once and the report data
        // arrives later.
        loadAttendanceReport();
        dateAdapter.notifyDataSetChanged();
    }

    /**
     * 打开详情页
     */
    private void openDetailPage(int type, String title) {
        // Roles 0 and 1 go to the punch card or abnormal attendance pages; every other role goes
        // to the condition list with region or store wording.
        if (roleType == 0 || roleType == 1) {
            if (type == -1) {
                // With status 2 a whole-store tap does nothing.
                if (status == 2) {
                    return;
                }
                startActivity(new Intent(this, PunchCardDetailActivity.class)
                        .putExtra("storeId", PreferencesUtils.getString("storeId"))
                        .putExtra("store_name", PreferencesUtils.getString("storeName")));
            } else {
                // Role 0 sends status 0 with its own craftsmanId; role 1 sends dateType as status
                // and an empty craftsmanId.
                startActivity(new Intent(this, AbnormalAttendanceActivity.class)
                        .putExtra("status", roleType == 0 ? 0 : dateType)
                        .putExtra("dateType", dateType)
                        .putExtra("title", TextUtils.isEmpty(title) ? "门店打卡情况" : title)
                        .putExtra("craftsmanId", roleType == 0 ? craftsmanId : "")
                        .putExtra("storeId", PreferencesUtils.getString("storeId"))
                        .putExtra("statDate", statDate)
                        .putExtra("type", type));
            }
        } else {
            // roleType 4 gives region titles and statType 1, other roles store titles and statType
            // 0. An empty title means the all-staff count; a name X with role 4 gives 区域X人数.
            startActivity(new Intent(this, PunchCardConditionNewActivity.class)
                    .putExtra("status", 0)
                    .putExtra("roleType", roleType)
                    .putExtra("title", TextUtils.isEmpty(title) ? (roleType == 4 ? "区域打卡情况" : "门店打卡情况") : roleType == 4 ? "区域" + title + "人数" : "门店" + title + "人数")
                    .putExtra("content", TextUtils.isEmpty(title) ? getString(R.string.all_store_number) : title + "人数")
                    .putExtra("dateType", dateType)
                    .putExtra("statDate", statDate)
                    .putExtra("statType", roleType == 4 ? 1 : 0)
                    .putExtra("type", type)
            );
        }
    }

    private void showDatePicker() {
        // The picker's upper bound is statDateFull re-rendered with a time part, so statDateFull
        // must be in yyyy-MM-dd form.
        String now = DateUtils.formatDate(statDateFull, "yyyy-MM-dd", "yyyy-MM-dd HH:mm");
        // 365 days minus one day in milliseconds, so the earliest pickable date is 364 days before
        // the upper bound.
        long yearMill = 1000L * 60 * 60 * 24 * 365 - 1000 * 60 * 60 * 24;
        String beginDate = DateUtils.getmill2TimeString("yyyy-MM-dd HH:mm", DateUtils.getTimeString2mill("yyyy-MM-dd HH:mm", now) - yearMill);

        CustomDatePicker customDatePicker = new CustomDatePicker(this, this::applyDate
                , beginDate, now);
        customDatePicker.showSpecificTime(false); // 不显示时和分
        customDatePicker.setIsLoop(false); // 不允许循环滚动
        // Opens at the date part of now, dropping the HH:mm suffix.
        customDatePicker.show(now.split(" ")[0]);
    }

    /**
     * Picker callback: stores the chosen day as statDate, shows it and reloads the report.
     */
    private void applyDate(String date) {
        statDate = date;
        binding.tvDate.setText(statDate);
        loadAttendanceReport();
    }

    private void loadAttendanceReport() {
        // Sends craftsmanId, dateType, roleType and statDate. On success it refills both grids,
        // the two counts and the progress bar.
        AttendanceRequests.getAttendanceReport(this, craftsmanId
                , dateType, roleType, statDate, new ResultCallback<AttendanceReportBean.ResultBean>() {
                    @Override
                    public void onSuccess(AttendanceReportBean.ResultBean result) {
                        attendanceAdapter.setNewData(result.getTopReportIndexList());
                        holidayAdapter.setNewData(result.getReportIndexList());

                        // Empty counts show as 0. In monthly mode the text then gets a 天 suffix,
                        // so 22 becomes 22天.
                        binding.tvShouldWorkNum.setText(TextUtils.isEmpty(result.getShouldWorkNum()) ? "0" : result.getShouldWorkNum());
                        binding.tvWorkNum.setText(!TextUtils.isEmpty(result.getWorkNum()) ? result.getWorkNum() : "0");
                        binding.tvShouldWorkNum.setText(dateType == 1 ? binding.tvShouldWorkNum.getText().toString() + "天" : binding.tvShouldWorkNum.getText().toString());
                        binding.tvWorkNum.setText(dateType == 1 ? binding.tvWorkNum.getText().toString() + "天" : binding.tvWorkNum.getText().toString());


                        // The bar's maximum and current values parse the raw strings; an empty or
                        // zero string sets 0.
                        binding.capbAttendance.setMaxValues(!TextUtils.isEmpty(result.getShouldWorkNum()) && Float.parseFloat(result.getShouldWorkNum()) != 0 ? Float.parseFloat(result.getShouldWorkNum()) : 0);
                        binding.capbAttendance.setCurrentValues(!TextUtils.isEmpty(result.getWorkNum()) && Float.parseFloat(result.getWorkNum()) != 0 ? Float.parseFloat(result.getWorkNum()) : 0);
                    }

                    @Override
                    public void onFailed(String msg) {
                        // On failure the server message is shown and the earlier data stays on
                        // screen.
                        ToastUtils.showToast(StoreAttendanceActivity.this, msg, 3);
                    }
                });
    }

    @Override
    public void initData() {
        super.initData();
        StatusBarUtils.setMainColor(this, true);
        Intent intent = getIntent();
        if (intent != null) {
            // The date extra pre-fills statDate; roleType defaults to -1, meaning not supplied.
            status = intent.getIntExtra("status", 0);
            dateType = intent.getIntExtra("dateType", 0);
            statDate = intent.getStringExtra("date");
            craftsmanId = intent.getStringExtra("craftsmanId");
            roleType = intent.getIntExtra("roleType", -1);
        }
        craftsmanId = TextUtils.isEmpty(craftsmanId) ? PreferencesUtils.getString("craftsmanId") : craftsmanId;
        roleType = roleType == -1 ? StringUtils.getRoleType() : roleType;

        // In daily mode with no date, statDate is yesterday (now minus 24 hours), and year and the
        // month fields stay unset. In monthly mode it is the first of the previous month, which
        // also becomes the last tappable month.
        if (TextUtils.isEmpty(statDate)) {
            if (dateType == 0) {
                statDate = DateUtils.timeStamp2Date(String.valueOf(DateUtils.getCurrTimeStemp() - 24 * 60 * 60 * 1000), "yyyy-MM-dd");
                statDateFull = statDate;
                binding.tvDate.setText(statDate);
            } else {
                String monthBefore = DateUtils.getBefMonthTime(); // in January, December of the last year
                selectedMonth = DateUtils.getDateMonth(monthBefore, "yyyy-MM-dd HH:mm");
                maxMonth = selectedMonth;
                year = DateUtils.formatDate(monthBefore, "yyyy-MM-dd HH:mm", "yyyy");
                statDate = year + (selectedMonth < 10 ? "-0" : "-") + selectedMonth + "-01";
                statDateFull = statDate;
            }
        } else {
            // A passed-in date, in either mode, is reduced to the first of its month. That month
            // becomes both selected and maximum, so a date in month 7 gives year-07-01, and months
            // 8 to 12 ignore taps.
            year = DateUtils.formatDate(statDate, "yyyy-MM-dd", "yyyy");
            selectedMonth = DateUtils.getDateMonth(statDate, "yyyy-MM-dd");
            maxMonth = DateUtils.getDateMonth(statDate, "yyyy-MM-dd");
            statDate = year + (selectedMonth < 10 ? "-0" : "-") + selectedMonth + "-01";
            statDateFull = statDate;
        }
        // Status 1 adds 30dp of bottom padding under the statistics block.
        binding.cslAttendanceStatistics.setPadding(0, CommonHelper.dip2px(this, 20)
                , 0, status == 1 ? CommonHelper.dip2px(this, 30) : 0);
        binding.tvAttendanceStatistics.setText(status == 2 ? "出勤统计(天)" : "出勤统计(人)");
        binding.tvHolidayStatistics.setText(status == 2 ? "假期统计(天)" : "假期统计(人)");
        binding.tvAttendanceNumberHint.setText(status == 2 ? "出勤天数：" : "出勤人数：");
        binding.tvAllNumberHint.setText(status == 2 ? "应出勤天数：" : "总人数：");

        // status decides the progress bar and total rows; dateType swaps between the month strip
        // and the single-day date row with its link to the monthly view.
        binding.capbAttendance.setVisibility(status == 1 ? View.GONE : View.VISIBLE);
        binding.tvTodayHint.setVisibility(dateType == 1 ? View.GONE : View.VISIBLE);
        binding.tvHint.setVisibility(status == 2 ? View.VISIBLE : View.INVISIBLE);
        binding.linearAllNumber.setVisibility(status == 1 ? View.GONE : View.VISIBLE);
        binding.linearAttendanceNumber.setVisibility(status == 1 ? View.GONE : View.VISIBLE);
        binding.recyclerViewDate.setVisibility(dateType == 1 ? View.VISIBLE : View.GONE);
        binding.linearDate.setVisibility(dateType == 1 ? View.GONE : View.VISIBLE);
        binding.tvRightTitle.setVisibility(dateType == 1 ? View.GONE : View.VISIBLE);

        attendanceAdapter = new AttendanceReportIndexAdapter(status);
        holidayAdapter = new ReportIndexAdapter();
        dateAdapter = new MonthTagAdapter();

        binding.recyclerViewAttendanceStatistics.setLayoutManager(new GridLayoutManager(this, 4));
        binding.recyclerViewHolidayStatistics.setLayoutManager(new GridLayoutManager(this, 4));
        binding.recyclerViewDate.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        binding.recyclerViewAttendanceStatistics.setAdapter(attendanceAdapter);
        binding.recyclerViewHolidayStatistics.setAdapter(holidayAdapter);
        binding.recyclerViewDate.setAdapter(dateAdapter);

        // Builds twelve tags, with isThisYear set for months up to selectedMonth. When
        // selectedMonth is 0, no tag is selected.
        List<JSONObject> list = new ArrayList<>();
        for (int i = 1; i <= 12; i++) {
            JSONObject item = new JSONObject();
            item.put("isSelected", i == selectedMonth);
            item.put("isThisYear", i <= selectedMonth);
            list.add(item);
        }
        dateAdapter.setNewData(list);

        // Brings the selected tag into view; its index is selectedMonth minus one.
        binding.recyclerViewDate.scrollToPosition(selectedMonth - 1);

        bindListeners();
    }

    /**
     * Reloads on every onStart, so the report refreshes when the user returns from a detail page.
     */
    @Override
    protected void onStart() {
        super.onStart();
        loadAttendanceReport();
    }
}
