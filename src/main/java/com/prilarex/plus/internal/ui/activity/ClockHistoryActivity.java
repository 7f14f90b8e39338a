/*
 * Lists clock-in history for one month with paged loading. initData shows the current date, sets
 * up the list and loads page 1 of the current month. Scrolling to the bottom while the footer
 * shows loads the next page, and picking a month resets paging and reloads. canLoadMore is false
 * while a request is pending; it blocks further loads, month changes and list touches until either
 * callback restores it. pageIndex is raised before each request and lowered again on failure.
 */
package com.prilarex.plus.internal.ui.activity;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.api.AttendanceRequests;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.databinding.ActivityPerformanceBinding;
import com.prilarex.plus.internal.ui.viewutils.MyLinearLayoutManager;
import com.prilarex.plus.internal.ui.viewutils.pickerwidget.CustomDatePicker;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.DateUtils;
import com.prilarex.plus.internal.utils.ImageUtils;
import com.prilarex.plus.internal.utils.ToastUtils;
import com.prilarex.plus.internal.adapter.NestedDateAdapter;

public class ClockHistoryActivity extends BaseSwipeBackActivity<ActivityPerformanceBinding> {
    private TextView timeSetView;
    private RecyclerView recordListView;
    private TextView noDataView;
    private LinearLayout noDataLayout;
    private ImageView noDataIcon;
    /**
     * Last requested page number. It starts at 0, so the first request asks for page 1.
     */
    private int pageIndex = 0;
    /**
     * queryMonth is the month whose pages are being loaded. currentTime is fixed at setup and is
     * the date picker's upper bound.
     */
    private String currentTime, queryMonth;
    private MyLinearLayoutManager layoutManager;
    private NestedDateAdapter recordAdapter;
    /**
     * False from the moment a page request starts until its callback runs.
     */
    private boolean canLoadMore = true;

    private void bindViews() {
        timeSetView = binding.includeTitle.tvTimeSet;
        recordListView = binding.rcvTodayAnalysis;
        noDataView = binding.includeListNoData.tvNoData;
        noDataLayout = binding.includeListNoData.linNoData;
        noDataIcon = binding.includeListNoData.ivNoData;
        timeSetView.setOnClickListener(this);
    }

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        private int lastVisiblePosition;

        @Override
        public void onScrolled(RecyclerView recyclerView,
                               int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Only records the position; the load check waits until scrolling settles.
            lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView,
                                         int newState) {
            // Loads the next page when scrolling stops with the last item in view, e.g. last
            // visible position 19 with 20 items. The footer must also be showing and the adapter
            // not flagged as no-data.
            super.onScrollStateChanged(recyclerView, newState);
            // 滚动到底部
            if (newState == RecyclerView.SCROLL_STATE_IDLE
                    && lastVisiblePosition + 1
                    == recordAdapter.getItemCount()
                    && recordAdapter.isShowFooter()
                    && !recordAdapter.isNodata()) {

                com.orhanobut.logger.Logger.e("加载更多 ...");
                if (canLoadMore) {
                    loadRecords(queryMonth);
                }
            }
        }
    };

    private void loadRecords(String date) {
        progressDialog.show();
        // Cleared before the request, so scrolling, touches and the picker cannot start another
        // load meanwhile.
        canLoadMore = false;
        // The pre-increment means the request uses the next page number and the field keeps it.
        AttendanceRequests.clockHistoryList(this, 3, date,
                ++pageIndex, new ResultCallback<JSONArray>() {
                    @Override
                    public void onSuccess(JSONArray response) {
                        if (isFinishing() || isDestroyed()) return;
                        canLoadMore = true;
                        progressDialog.dismiss();
                        if (response != null) {
                            // The footer is first reset to false, then turned back on by the cases
                            // below.
                            recordAdapter.setShowFooter(false, true);
                            // Page 1 replaces the list. If it has fewer than 15 rows, both footer
                            // flags are set true only when there are more than 5 rows: 8 rows
                            // gives true, 3 rows gives false.
                            if (pageIndex == 1) {
                                recordAdapter.itemList.clear();
                                if (response.size() < 15) {
                                    boolean hasData = response.size() > 5;
                                    recordAdapter.setShowFooter(hasData, hasData);
                                }
                            } else if (response.size() == 0) {
                                recordAdapter.setShowFooter(true, true);
                            }
                            recordAdapter.itemList.addAll(response);
                            recordAdapter.setItemList(recordAdapter.itemList);
                            // The empty state shows only for an empty page 1; an empty later page
                            // keeps the existing rows.
                            noDataLayout.setVisibility(pageIndex == 1 && response.size() == 0 ? View.VISIBLE : View.GONE);
                        } else {
                            // A null response shows the empty state without clearing rows already
                            // listed.
                            noDataLayout.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onFailed(String message) {
                        if (isFinishing() || isDestroyed()) return;
                        canLoadMore = true;
                        // Undoes the pre-increment so the next attempt requests the same page
                        // again.
                        pageIndex--;
                        progressDialog.dismiss();
                        ToastUtils.showToast(ClockHistoryActivity.this, message, 2);
                    }
                });
    }

    private boolean shouldBlockTouch(View v, MotionEvent event) {
        // Returning true while a load is pending consumes the touch, so the list cannot be
        // scrolled mid-request.
        return !canLoadMore;
    }

    private void onDateSelected(String date) {
        // A new month and its label are ignored while a load is in progress. Resetting to
        // 0 makes the next request page 1.
        if (canLoadMore) {
            timeSetView.setText(DateUtils.getYMTime(date, "yyyy-MM"));
            pageIndex = 0;
            queryMonth = date;
            loadRecords(queryMonth);
        }
    }

    private void showDatePicker() {
        // The picker ranges from the fixed start to currentTime and opens on the text of
        // currentTime before its first space. Hour-minute display and looping are turned off.
        CustomDatePicker customDatePicker = new CustomDatePicker(this, this::onDateSelected,
                "2015-01-01 00:00", currentTime);
        customDatePicker.showDayHMTime(false);
        customDatePicker.setIsLoop(false);
        customDatePicker.show(currentTime.split(" ")[0]);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initData() {
        super.initData();
        bindViews();
        super.setTitleAndBack(this, "打卡历史");

        ImageUtils.setIcon(this, "http://oss.example/2021/10/11/11/30dd81fcd09448538b8fb6551fa1307d.jpg",
                R.drawable.icon_no_data, noDataIcon);
        noDataView.setText("暂无打卡历史");

        timeSetView.setVisibility(View.VISIBLE);
        currentTime = DateUtils.getCurrentTime();
        timeSetView.setText(DateUtils.getYMTime(currentTime, "yyyy-MM-dd HH:mm"));
        recordListView.setHasFixedSize(true);
        layoutManager = new MyLinearLayoutManager(this);
        recordListView.setLayoutManager(layoutManager);
        recordAdapter = new NestedDateAdapter(this);
        recordListView.setAdapter(recordAdapter);
        recordListView.addOnScrollListener(scrollListener);
        recordListView.setOnTouchListener(this::shouldBlockTouch);
        // The first month queried is currentTime formatted with the yyyy-MM pattern.
        queryMonth = DateUtils.getTextTime(currentTime, "yyyy-MM");
        loadRecords(queryMonth);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (CommonHelper.isButtonFastDoubleClick())
            return;
        if (v.getId() == R.id.tv_time_set) {
            showDatePicker();
        }
    }
}
