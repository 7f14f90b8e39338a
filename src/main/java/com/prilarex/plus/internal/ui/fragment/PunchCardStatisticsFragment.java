/*
 * Shows a staff member's attendance calendar as thirteen swipeable pages, with details for one
 * picked day below it. Child CalendarFragment pages report a picked day through the
 * "prilarex.plus.refresh.calendar_list" broadcast. The receiver stores that day in dateBean,
 * pageType and position, and showDateInfo fills the bottom panel with the shift, punch records and
 * leave entries. Paging by swipe or by the arrow buttons goes through onCalendarPageSelected,
 * which rebuilds that page's calendar JSON and hides the panel unless the page holds the stored
 * selection. From the panel the user can confirm a day as absenteeism or open leave editing, and
 * in type 2 can send a reminder to managerId.
 */
package com.prilarex.plus.internal.ui.fragment;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.api.DutyApi;
import com.prilarex.plus.internal.api.StoreManageApi;
import com.prilarex.plus.internal.api.StoreRequests;
import com.prilarex.plus.internal.adapter.AppointmentPagerAdapter;
import com.prilarex.plus.internal.adapter.AttendanceRecordAdapter;
import com.prilarex.plus.internal.adapter.LeaveInfoAdapter;
import com.prilarex.plus.internal.core.bean.LeaveInfoListBean;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.databinding.FragmentPunchCardStatisticsBinding;
import com.prilarex.plus.internal.ui.activity.EditAttendanceActivity;
import com.prilarex.plus.internal.ui.viewutils.MyLinearLayoutManager;
import com.prilarex.plus.internal.ui.viewutils.calendar.CalendarBean;
import com.prilarex.plus.internal.ui.viewutils.calendar.CalendarUtils;
import com.prilarex.plus.internal.ui.viewutils.calendar.DateBean;
import com.prilarex.plus.internal.ui.viewutils.sweetdialog.SweetAlertDialog;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.PreferencesUtils;
import com.prilarex.plus.internal.utils.StringUtils;
import com.prilarex.plus.internal.utils.ToastUtils;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

public class PunchCardStatisticsFragment extends BaseFragment<FragmentPunchCardStatisticsBinding> implements View.OnClickListener {
    /**
     * Page index of the most recent picked day, or -1 until a broadcast arrives;
     * onCalendarPageSelected compares against it to decide whether to show dateBean again.
     */
    private int pageType = -1;
    /**
     * Page and position of the selection before the latest one; the receiver uses them to tell the
     * old page to reload when a day is picked on a different page.
     */
    private int previousPageType = -1;
    private int position = -1;
    private int previousPosition;
    private AttendanceRecordAdapter historyAdapter;
    private LeaveInfoAdapter leaveAdapter;
    private AppointmentPagerAdapter calendarAdapter;
    /**
     * Size of one day cell, set in initData; it is also the unit for the calendar pager's height.
     */
    private int dayCellWidth;
    /**
     * Toggled by iv_arrow; true yields a pager one row high and false one seven rows high, see
     * updateCalendarHeight.
     */
    private boolean calendarExpanded;

    /**
     * Picked day as zero-padded year-month-day text, set by showDateInfo and sent by
     * confirmAbsenteeism; null until a day is picked.
     */
    private String selectedDate;
    private final BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Stops when CommonHelper reports the page as dead, because the rest of the handler
            // touches views and adapters.
            if (CommonHelper.checkPageIsDead(activity)) {
                return;
            }
            String action = intent.getAction();
            if ("prilarex.plus.refresh.calendar_list".equals(action)) {
                String dateData = intent.getStringExtra("dateData");
                // A missing position extra leaves position unchanged, and the first broadcast,
                // with both values still -1, records no previous values.
                if (position != -1) {
                    previousPosition = position;
                }

                if (pageType != -1) {
                    previousPageType = pageType;
                }
                pageType = intent.getIntExtra("pageType", 0);
                if (intent.getIntExtra("position", -1) != -1) {
                    position = intent.getIntExtra("position", -1);
                }
                // dateData is JSON for one DateBean; the parsed bean is kept so it can be shown
                // again when the user pages back to pageType.
                dateBean = JSON.parseObject(dateData, DateBean.class);
                // a day was picked on another page: refresh the page that held the previous selection
                if (previousPageType >= 0 && previousPageType != pageType) {
                    // Casts the fragment at the previous page and asks it to reload the position
                    // it had selected, so the old page and the new one are both refreshed.
                    CalendarFragment previousCalendarFragment = ((CalendarFragment) calendarAdapter.getItem(previousPageType));
                    previousCalendarFragment.setLoadPage(previousPosition);
                }
                showDateInfo(dateBean);
            }
        }
    };

    private void showDateInfo(DateBean dateBean) {
        if (dateBean == null) {
            return;
        }
        if (CommonHelper.checkPageIsDead(activity)) return;
        binding.rlBottom.setVisibility(View.VISIBLE);
        // Month and day below 10 get a leading zero, so month 3 and day 7 become "03" and "07"
        // after the year and a dash.
        selectedDate = dateBean.getYear() + "-" + (dateBean.getMonth() < 10 ? ("0" + dateBean.getMonth()) : dateBean.getMonth())
                + "-" + (dateBean.getDay() < 10 ? ("0" + dateBean.getDay()) : dateBean.getDay());
        // The heading uses the unpadded numbers, so month 3 and day 7 stay 3 and 7 here.
        binding.tvDate.setText(MessageFormat.format("{0}月{1}日", dateBean.getMonth(), dateBean.getDay()));
        String trueDutyTimes = dateBean.getTrueDutyTimes();
        boolean isEmpty = TextUtils.isEmpty(trueDutyTimes);
        // An empty trueDutyTimes shows placeholder text in gray; otherwise the shift times show in
        // green.
        binding.tvClasses.setText(isEmpty ? "暂未排班" : trueDutyTimes);
        binding.tvClasses.setTextColor(ContextCompat.getColor(activity, isEmpty ? R.color.font_gray_9055503 : R.color.font_green_268F33));

        List<String> attendanceRecordList = dateBean.getList();
        if (StringUtils.listIsNotEmpty(attendanceRecordList)) {
            binding.rvPushCardHistory.setVisibility(View.VISIBLE);
            // The punch records are strings; the list's toString output is parsed back as a JSON
            // array for the adapter.
            JSONArray arr = JSON.parseArray(attendanceRecordList.toString());
            historyAdapter.setItemList(arr);
        }else {
            binding.rvPushCardHistory.setVisibility(View.GONE);
        }

        List<LeaveInfoListBean> leaveInfoList = dateBean.getLeaveInfoList();
        if (StringUtils.listIsNotEmpty(leaveInfoList)) {
            binding.recyclerView.setVisibility(View.VISIBLE);
            leaveAdapter.setNewData(leaveInfoList);
        }else {
            binding.recyclerView.setVisibility(View.GONE);
        }
        // The not-scheduled hint shows only when both the punch list and the leave list are empty.
        binding.tvNotScheduled.setVisibility(StringUtils.listIsNotEmpty(attendanceRecordList) || StringUtils.listIsNotEmpty(leaveInfoList)? View.GONE:View.VISIBLE);
    }

    /**
     * Runs for swipes and for the arrow buttons. Hiding the panel first means it reappears only on
     * the page that owns the stored selection; other pages show no details until a day is picked
     * there.
     */
    private void onCalendarPageSelected(int position) {
        binding.rlBottom.setVisibility(View.GONE);
        CalendarFragment fragment = (CalendarFragment) calendarAdapter.getItem(position);
        // buildMonthData also sets tvTimeTitle, so the header follows the page being selected.
        fragment.setLoadPageData(buildMonthData(position));
        if (position == pageType) {
            showDateInfo(dateBean);
        }
    }

    private void updateCalendarHeight(boolean expanded) {
        ViewGroup.LayoutParams layoutParams = binding.vpCalendar.getLayoutParams();
        // With a 1080 px screen and 20dp as 60 px, dayCellWidth is 1020 / 7 = 145 after integer
        // division; false gives 145 * 7 plus 10dp, and true gives 145 plus 10dp.
        layoutParams.height = dayCellWidth * (expanded ? 1 : 7) + CommonHelper.dip2px(activity, 10F);
        binding.vpCalendar.setLayoutParams(layoutParams);
    }

    /**
     * 0, 1 or 2 from the mType argument; 0 swaps in the craftsmanId stored in PreferencesUtils, 2
     * shows the reminder button, and the value is also passed to LeaveInfoAdapter.
     */
    private int fragmentType;
    private String craftsmanId;
    private String managerId;
    private DateBean dateBean;
    public static PunchCardStatisticsFragment newInstance() {
        return new PunchCardStatisticsFragment();
    }

    /**
     * Maps a page index to an offset of position - 11, so page 11 gets 0, page 0 gets -11 and page
     * 12 gets 1. The offset is passed as both start and stop, and only the first bean is read.
     * Returns "" when no bean is produced, leaving the title unchanged; otherwise it sets the
     * title and returns the whole list as JSON.
     */
    private String buildMonthData(int position) {
        CalendarUtils calendar = new CalendarUtils();
        int startAndStopMonth = position - 11;
        List<CalendarBean> calendarList = calendar.initCalendarData(startAndStopMonth, startAndStopMonth);
        if (!StringUtils.listIsNotEmpty(calendarList)) {
            return "";
        }
        CalendarBean calendarBean = calendarList.get(0);
        if (calendarBean == null) {
            return "";
        }
        binding.tvTimeTitle.setText(calendarBean.getShownTitle());
        return JSON.toJSONString(calendarList);
    }

    private void bindClickListeners() {
        binding.ivCheckLeft.setOnClickListener(this);
        binding.ivCheckRight.setOnClickListener(this);
        binding.ivArrow.setOnClickListener(this);
    }

    private void loadAttendanceWarning() {
        if (CommonHelper.checkPageIsDead(activity)) return;
        // Fetches warning text for craftsmanId; the warning bar shows only when the response is
        // non-empty.
        DutyApi.getYearAttendanceExceptionReminder(activity, craftsmanId, new ResultCallback<String>() {
            @Override
            public void onFailed(String message) {
                if (CommonHelper.checkPageIsDead(activity)) return;
                ToastUtils.showToast(activity, message, 2);
            }
            @Override
            public void onSuccess(String response) {
                if (CommonHelper.checkPageIsDead(activity)) return;
                binding.cslWaring.setVisibility(TextUtils.isEmpty(response) ? View.GONE :View.VISIBLE);
                binding.tvWaringCount.setText(TextUtils.isEmpty(response) ? "" : response);
            }
        });
    }

    /**
     * Sends selectedDate, which showDateInfo sets; the dialog that leads here opens from leave
     * rows, and those rows are filled only by showDateInfo.
     */
    private void confirmAbsenteeism() {
        if (CommonHelper.checkPageIsDead(activity)) return;
        if (progressDialog != null) {
            progressDialog.show();
        }
        StoreRequests.insertCraftsmanAbsenteeismConfirm(activity, selectedDate, new ResultCallback<JSONObject>() {
            @Override
            public void onFailed(String message) {
                if (CommonHelper.checkPageIsDead(activity)) return;
                ToastUtils.showToast(activity, message, 2);
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onSuccess(JSONObject jsonObject) {
                if (CommonHelper.checkPageIsDead(activity)) return;
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                // Reloads the calendar page being viewed from the network, so the confirmed day's
                // new state appears.
                int currentItem = binding.vpCalendar.getCurrentItem();
                if (calendarAdapter != null){
                    ((CalendarFragment)calendarAdapter.getItem(currentItem)).setLoadPageNet();
                }
            }
        });
    }

    /**
     * Handles taps on child views inside a leave row; position is that row's index in
     * leaveAdapter's data.
     */
    private void onLeaveItemChildClick(BaseQuickAdapter baseAdapter, View view, int position) {
        int id = view.getId();
        if (id == R.id.tvApplyInformation) {
            showAbsenteeismDialog();
        }else if (id == R.id.tvAttendanceClass) {
            List<LeaveInfoListBean> data = leaveAdapter.getData();
            if (!StringUtils.listIsNotEmpty(data)) {
                return;
            }
            LeaveInfoListBean leaveInfoListBean = data.get(position);
            if (leaveInfoListBean == null) {
                return;
            }
            // Both leave dates must be present; otherwise the tap does nothing.
            if (TextUtils.isEmpty(leaveInfoListBean.getLeaveDateStart()) || TextUtils.isEmpty(leaveInfoListBean.getLeaveDateEnd())) {
                return;
            }
            // Opens the editor with index 1 and the leave range, then broadcasts the same range on
            // the select_dutyset action for other listeners.
            activity.startActivity(new Intent(activity, EditAttendanceActivity.class)
                    .putExtra("index", 1)
                    .putExtra("startTime", leaveInfoListBean.getLeaveDateStart())
                    .putExtra("endTime", leaveInfoListBean.getLeaveDateEnd()));
            activity.sendBroadcast(new Intent("prilarex.plus.refresh.select_dutyset")
                    .putExtra("startTime", leaveInfoListBean.getLeaveDateStart())
                    .putExtra("endTime", leaveInfoListBean.getLeaveDateEnd()));
        }
    }

    private void onAbsenteeismConfirmed(SweetAlertDialog sweetAlertDialog) {
        confirmAbsenteeism();
        sweetAlertDialog.dismiss();
    }

    /**
     * Needs managerId from the arguments; without it the dialog closes and the user is asked to
     * pick the person again. The request sends a one-element list holding managerId with type code
     * 7.
     */
    private void sendOneKeyReminder() {
        if (CommonHelper.checkPageIsDead(activity)) return;
        progressDialog.show();
        List<String> list = new ArrayList<>();
        if (TextUtils.isEmpty(managerId)) {
            progressDialog.dismiss();
            ToastUtils.showToast(activity, "请重新选择催办人", 3);
            return;
        }
        list.add(managerId);
        StoreManageApi.onekeyReminder(activity, 7, list, new ResultCallback<Object>() {
            @Override
            public void onFailed(String message) {
                if (CommonHelper.checkPageIsDead(activity)) return;
                progressDialog.dismiss();
                ToastUtils.showToast(activity, message, 2);
            }

            @Override
            public void onSuccess(Object result) {
                if (CommonHelper.checkPageIsDead(activity)) return;
                progressDialog.dismiss();
                ToastUtils.showToast(activity, "已催办", 1);
            }
        });
    }

    private void showAbsenteeismDialog() {
        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(activity)
                .setTitleText("温馨提示").setContentText("确认本次考勤是旷工？")
                .setConfirmText("确定").setCancelText("取消")
                .setConfirmClickListener(this::onAbsenteeismConfirmed);
        // Not cancelable, so the dialog closes only through its buttons; confirm runs
        // onAbsenteeismConfirmed, which starts the request and then dismisses.
        sweetAlertDialog.setCancelable(false);
        sweetAlertDialog.show();
    }

    @Override
    protected void onFirstVisible() {
        super.onFirstVisible();
        // Builds the weekday header row in llWeek, then loads the warning once, on the first time
        // the fragment is visible.
        new CalendarUtils().initCalendarView(binding.llWeek, activity);
        loadAttendanceWarning();
    }

    @SuppressLint("InflateParams")
    @Override
    protected void initData() {
        bindClickListeners();
        Bundle arguments = getArguments();
        if (arguments != null) {
            fragmentType = arguments.getInt("mType", 0);
            craftsmanId = arguments.getString("craftsmanId");
            managerId = arguments.getString("managerId");
        }

        // Type 0 always replaces any passed id with the stored one; other types keep the argument,
        // which may be null.
        craftsmanId = fragmentType == 0 ? PreferencesUtils.getString("craftsmanId") : craftsmanId;

        // Only type 2 shows the bottom button, which is relabelled as the one-key reminder and
        // routed to onClick.
        binding.includeBottomBigBtn.rlBottomBtn.setVisibility(fragmentType == 2 ? View.VISIBLE : View.GONE);
        binding.includeBottomBigBtn.tvCommitApply.setBackgroundResource(R.drawable.shape_green_bottom_button);
        binding.includeBottomBigBtn.tvCommitApply.setText("一键催办");
        binding.includeBottomBigBtn.tvCommitApply.setOnClickListener(this);

        // Screen width minus 20dp of margin, split into seven columns for the days of a week.
        dayCellWidth = (CommonHelper.getWidthAndHeight(activity)[0] - CommonHelper.dip2px(activity, 20F)) / 7;
        updateCalendarHeight(calendarExpanded);

        // All thirteen pages are kept alive. Only page 11 gets month data up front; the others get
        // "" and receive data when onCalendarPageSelected reaches them.
        binding.vpCalendar.setOffscreenPageLimit(13);
        FragmentManager manager = getChildFragmentManager();
        calendarAdapter = new AppointmentPagerAdapter(manager, 13);
        for (int i = 0; i < 13; i++) {
            if (i == 11) {
                calendarAdapter.addAppointmentFragment(CalendarFragment.newInstance(buildMonthData(i), i, craftsmanId), "");
            } else {
                calendarAdapter.addAppointmentFragment(CalendarFragment.newInstance("", i, craftsmanId), "");
            }
        }
        binding.vpCalendar.setAdapter(calendarAdapter);
        // The listener is added after this jump, so the initial selection of page 11 does not go
        // through onCalendarPageSelected.
        binding.vpCalendar.setCurrentItem(11, false);
        binding.vpCalendar.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                onCalendarPageSelected(position);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        leaveAdapter = new LeaveInfoAdapter(fragmentType);
        binding.recyclerView.setAdapter(leaveAdapter);
        binding.recyclerView.setLayoutManager(new MyLinearLayoutManager(activity));

        MyLinearLayoutManager attendanceRecordLayoutManager = new MyLinearLayoutManager(activity);
        binding.rvPushCardHistory.setLayoutManager(attendanceRecordLayoutManager);
        historyAdapter = new AttendanceRecordAdapter(activity);
        binding.rvPushCardHistory.setAdapter(historyAdapter);

        // Leave-row child views route to onLeaveItemChildClick with the row position.
        leaveAdapter.setOnItemChildClickListener((baseAdapter, view, position) -> onLeaveItemChildClick(baseAdapter, view, position));
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("prilarex.plus.refresh.calendar_list");
        // Not exported, so other apps cannot deliver this action; onDestroy unregisters it.
        ContextCompat.registerReceiver(activity, refreshReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public void onClick(View v) {
        // Taps that come too close together are dropped.
        if (CommonHelper.isButtonFastDoubleClick()) {
            return;
        }
        int id = v.getId();
        if (id == R.id.iv_check_left) {
            binding.getRoot().setFocusableInTouchMode(true);
            binding.getRoot().requestFocus();
            // Clamps to 0. The direct call refreshes the page even when clamping leaves the
            // current item unchanged, since setCurrentItem then raises no page-selected event.
            int page = binding.vpCalendar.getCurrentItem() > 0 ? binding.vpCalendar.getCurrentItem() - 1 : 0;
            onCalendarPageSelected(page);
            binding.vpCalendar.setCurrentItem(page, false);
        } else if (id == R.id.iv_check_right) {
            binding.getRoot().setFocusableInTouchMode(true);
            binding.getRoot().requestFocus();
            // Clamps to the last page, 12, with the same direct refresh as the left arrow.
            int page = binding.vpCalendar.getCurrentItem() < 12 ? binding.vpCalendar.getCurrentItem() + 1 : 12;
            onCalendarPageSelected(page);
            binding.vpCalendar.setCurrentItem(page, false);
        } else if (id == R.id.tv_commit_apply) {
            sendOneKeyReminder();
        } else if (id == R.id.iv_arrow) {
            calendarExpanded = !calendarExpanded;
            updateCalendarHeight(calendarExpanded);
            // The arrow icon follows calendarExpanded so it matches the height just applied.
            binding.ivArrow.setImageResource(calendarExpanded ? R.drawable.icon_drop_down : R.drawable.icon_drop_down_arrow);
        }
    }

    @Override
    public void onDestroy() {
        // Pairs with the registration in initData, so no broadcast reaches this fragment after it
        // is destroyed.
        activity.unregisterReceiver(refreshReceiver);
        super.onDestroy();
    }

    /**
     * The argument keys must match those read in initData: mType, craftsmanId and managerId.
     */
    public static PunchCardStatisticsFragment newInstance(int type, String craftsmanId, String managerId) {
        Bundle args = new Bundle();
        args.putInt("mType", type);
        args.putString("craftsmanId", craftsmanId);
        args.putString("managerId", managerId);
        PunchCardStatisticsFragment fragment = new PunchCardStatisticsFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
