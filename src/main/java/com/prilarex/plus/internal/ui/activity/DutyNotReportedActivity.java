/*
 * Shows a paged, pull-to-refresh list of store staff with no schedule, plus a count of make-up
 * requests still being processed. initData sets up the views, registers a receiver for the refresh
 * action that DutyFixReportActivity broadcasts, and fetches all store ids. Once they arrive,
 * onRefresh resets paging and loads page 1 and the pending count. Scrolling to the footer loads
 * the next page. canLoadData is shared by refresh, paging and the touch listener, so only one list
 * request runs at a time and the list ignores touches meanwhile.
 */
package com.prilarex.plus.internal.ui.activity;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSONArray;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.adapter.DutyReplenishAdapter;
import com.prilarex.plus.internal.api.DutyApi;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.databinding.ActivityDutyNotReportBinding;
import com.prilarex.plus.internal.ui.viewutils.MyLinearLayoutManager;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.ImageUtils;
import com.prilarex.plus.internal.utils.ToastUtils;
import com.orhanobut.logger.Logger;

/**
 * 未排班列表
 */
public class DutyNotReportedActivity extends BaseSwipeBackActivity<ActivityDutyNotReportBinding> implements SwipeRefreshLayout.OnRefreshListener {
    // 未排班申请列表
    private RecyclerView rcvDutyReport;
    private MyLinearLayoutManager linearLayoutManager;
    // 分页当前页
    private int mPage = 0;
    private TextView tvTipTop;
    private SwipeRefreshLayout mSwipeRefreshWidget;
    private DutyReplenishAdapter mAdapter;
    // 是否可加载请求
    private boolean canLoadData = true;


    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void initData() {
        super.initData();
        bindViews();
        IntentFilter filter = new IntentFilter();
        filter.addAction("prilarex.plus.refresh.store.duty");
        registerReceiver(mRefreshBroadcastReceiver, filter);

        setTitleAndBack(DutyNotReportedActivity.this, getString(R.string.duty_fix_report_manage));

        tvNoData.setText(R.string.label_no_duty_report_tips);
        ImageUtils.setIcon(DutyNotReportedActivity.this, "http://images.example/2021/10/11/11/30dd81fcd09448538b8fb6551fa1307d.jpg", R.drawable.ic_waitting, ivNoData);

        mSwipeRefreshWidget.setOnRefreshListener(this);
        mSwipeRefreshWidget.setColorSchemeResources(R.color.colorAccent,
                R.color.progress_start_color, R.color.progress_end_color);

        rcvDutyReport.setHasFixedSize(true);
        linearLayoutManager = new MyLinearLayoutManager(DutyNotReportedActivity.this);
        rcvDutyReport.setLayoutManager(linearLayoutManager);
        mAdapter = new DutyReplenishAdapter(DutyNotReportedActivity.this);
        rcvDutyReport.setAdapter(mAdapter);
        rcvDutyReport.addOnScrollListener(mOnScrollListener);
        // 加载中屏蔽列表触摸
        rcvDutyReport.setOnTouchListener((view, motionEvent) -> !canLoadData);
        loadStoreIds();
    }

    /**
     * Null until the getAllStoreIds callback runs; the first onRefresh waits for it.
     */
    private JSONArray storeIds;

    private void loadStoreIds() {
        showProgress();
        CommonHelper.getAllStoreIds(this, jsonArray -> {
            storeIds = jsonArray;
            onRefresh();
        });
    }

    /**
     * 加载未排班申请列表
     */
    private void loadDutyList() {
        canLoadData = false;
        // After a refresh mPage is 0, so this requests page 1.
        DutyApi.getNoDutyReporList(this, storeIds, ++mPage, new ResultCallback<JSONArray>() {
            @Override
            public void onFailed(String errorMsg) {
                hideProgress();
                // Rolled back so the next attempt asks for the same page again.
                mPage--;
                canLoadData = true;
                ToastUtils.showToast(DutyNotReportedActivity.this, errorMsg, 2);
            }

            @Override
            public void onSuccess(JSONArray data) {
                hideProgress();
                canLoadData = true;
                if (null != data) {
                    // The footer flags are reset to (false, true) before the page-specific cases
                    // below adjust them.
                    mAdapter.setShowFooter(false, true);
                    if (mPage == 1) {
                        // Page 1 replaces the list instead of appending to it.
                        mAdapter.itemList.clear();
                        if (data.size() < 15) {
                            // With fewer than 15 items on the first page, the footer shows only
                            // when there is more than one item: 10 items gives (true, true), one
                            // item gives (false, false).
                            mAdapter.setShowFooter(data.size() > 1, data.size() > 1);
                        }
                    } else {
                        if (data.size() == 0) {
                            // An empty later page sets both footer flags to true.
                            mAdapter.setShowFooter(true, true);
                        }
                    }
                    mAdapter.itemList.addAll(data);
                    mAdapter.setItemList(mAdapter.itemList);
                    // The empty view appears only for an empty first page; an empty later page
                    // keeps the loaded items visible.
                    llListNoData.setVisibility(mPage == 1 && data.size() == 0 ? View.VISIBLE : View.GONE);
                } else {
                    // Null data shows the empty view on any page.
                    llListNoData.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private TextView tvNoData;
    private ImageView ivNoData;
    private LinearLayout llListNoData;

    private void bindViews() {
        tvTipTop = binding.tvTopTip;
        rcvDutyReport = binding.rcvDutyList;
        mSwipeRefreshWidget = binding.swipeRefreshWidget;
        llListNoData = binding.includeListNoData.linNoData;
        tvNoData = binding.includeListNoData.tvNoData;
        ivNoData = binding.includeListNoData.ivNoData;
    }


    private final RecyclerView.OnScrollListener mOnScrollListener = new RecyclerView.OnScrollListener() {
        private int lastVisibleItemPosition;

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // 滚动停止且已到列表底部时加载更多
            if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItemPosition + 1 == mAdapter.getItemCount()
                    && mAdapter.isShowFooter() && !mAdapter.isNodata()) {
                Logger.e("加载更多 ...");
                if (canLoadData) {
                    loadDutyList();
                }
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Recorded on every scroll so the idle check above can compare it with the item count.
            lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
        }
    };


    private final BroadcastReceiver mRefreshBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("prilarex.plus.refresh.store.duty".equals(intent.getAction())) {
                // The list reloads when a make-up request screen closes.
                onRefresh();
            }
        }
    };

    @Override
    protected void onDestroy() {
        if (mRefreshBroadcastReceiver != null) {
            unregisterReceiver(mRefreshBroadcastReceiver);
        }
        super.onDestroy();
    }


    @Override
    public void onRefresh() {
        // A refresh requested during a running request, including one from the broadcast, is
        // dropped.
        if (!canLoadData) {
            return;
        }
        // A pull gesture already shows the spinner, so it is started here only for refreshes
        // triggered in code.
        if (!mSwipeRefreshWidget.isRefreshing()) {
            showProgress();
        }
        // 获取未处理补排班申请的个数
        mPage = 0;
        // The pending count is fetched by its own request, separately from the list.
        CommonHelper.getDutyFixCount(DutyNotReportedActivity.this, storeIds, this::showPendingCount);
        // 获取门店未补排班的员工列表
        loadDutyList();
    }

    private void showPendingCount(int processingTaskNum) {
        tvTipTop.setText(Html.fromHtml("处理中" + processingTaskNum + "条"));
    }

    public void hideProgress() {
        mSwipeRefreshWidget.setRefreshing(false);
    }

    public void showProgress() {
        mSwipeRefreshWidget.setRefreshing(true);
    }
}
