/*
 * Shows a paged list of dimission reports for one craftsman and month, filtered by a list type,
 * with swipe-to-refresh and load-more on scroll. onRefresh resets page to 0 and calls
 * loadReportList, which pre-increments page, sends the request, and then either replaces the rows
 * (page 1) or appends them to the adapter's list. canLoadMore is the one in-flight guard shared by
 * refresh, the scroll listener and the touch blocker: it goes false before a request and back to
 * true in either callback. A broadcast with the refresh action re-runs onRefresh; the receiver is
 * registered in onCreate and unregistered in onDestroy.
 */
package com.prilarex.plus.internal.ui.fragment;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.orhanobut.logger.Logger;

import com.alibaba.fastjson.JSONArray;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.adapter.DimissionApprovalAdapter;
import com.prilarex.plus.internal.api.AttendanceRequests;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.databinding.FreshRcvTabListBinding;
import com.prilarex.plus.internal.ui.activity.EditAttendanceActivity;
import com.prilarex.plus.internal.ui.viewutils.MyLinearLayoutManager;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.ImageUtils;
import com.prilarex.plus.internal.utils.ToastUtils;
import com.umeng.analytics.MobclickAgent;

public class DimissionReportFragment extends BaseFragment<FreshRcvTabListBinding> implements SwipeRefreshLayout.OnRefreshListener {

    private MyLinearLayoutManager layoutManager;
    private DimissionApprovalAdapter adapter;
    private RecyclerView recyclerView;
    private SwipeRefreshLayout swipeRefreshLayout;
    private TextView bottomButton;
    private LinearLayout noDataLayout;
    private ImageView noDataImage;
    private TextView noDataText;
    /**
     * Last page requested; 0 means nothing loaded yet, and loadReportList pre-increments it so the
     * first request asks for page 1.
     */
    private int page = 0;
    private int listType;
    /**
     * False while a request is outstanding; gates onRefresh, load-more and list touches.
     */
    private boolean canLoadMore = true;
    private String craftsmanId;
    private String month;

    /**
     * 获取离职上报列表.
     */
    private void loadReportList() {
        // Cleared before the request so a swipe, a broadcast or a scroll cannot start a second
        // load, and touches are swallowed until a callback runs.
        canLoadMore = false;
        // After onRefresh page is 0, so this sends page 1; a load-more from page 2 sends 3.
        AttendanceRequests.getDimissionReporList(this.activity, craftsmanId, month, listType, ++page, new ResultCallback<JSONArray>() {
            @Override
            public void onSuccess(JSONArray reports) {
                // Returns before touching views if the host activity is gone; canLoadMore then
                // stays false.
                if (CommonHelper.checkPageIsDead(activity)) {
                    return;
                }
                hideProgress();
                canLoadMore = true;
                if (null != reports) {
                    // Default footer state, overridden below for a short first page or an empty
                    // later page.
                    adapter.setShowFooter(false, true);
                    if (page == 1) {
                        adapter.itemList.clear();
                        // For a first page under 8 rows, both footer flags follow whether more
                        // than one row came back: 5 rows gives true, 1 row gives false.
                        if (reports.size() < 8) {
                            adapter.setShowFooter(reports.size() > 1, reports.size() > 1);
                        }
                    } else if (reports.size() == 0) {
                        adapter.setShowFooter(true, true);
                    }
                    // Rows are added to the adapter's own list and passed back through setItemList
                    // so it redraws.
                    adapter.itemList.addAll(reports);
                    adapter.setItemList(adapter.itemList);
                    // The empty state shows only when page 1 itself is empty; a later empty page
                    // keeps the rows already loaded.
                    noDataLayout.setVisibility(page == 1 && reports.size() == 0 ? View.VISIBLE : View.GONE);
                } else {
                    noDataLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailed(String fail) {
                if (CommonHelper.checkPageIsDead(activity)) {
                    return;
                }
                hideProgress();
                canLoadMore = true;
                // Rolls page back so the next attempt asks for the same page again: a failed page
                // 3 leaves page at 2, and the next load re-requests 3.
                page--;
                ToastUtils.showToast(activity, fail, 2);
            }
        });
    }

    @Override
    protected void onFirstVisible() {
        super.onFirstVisible();
        // The first load goes through onRefresh so the swipe spinner shows and page starts from 0.
        onRefresh();
    }

    public void hideProgress() {
        swipeRefreshLayout.setRefreshing(false);
    }

    public void showProgress() {
        swipeRefreshLayout.setRefreshing(true);
    }

    private void bindViews() {
        recyclerView = binding.rcvExamine;
        swipeRefreshLayout = binding.swipeRefreshWidget;
        bottomButton = binding.tvBottomBtn;
        noDataText = binding.includeListNoData.tvNoData;
        noDataLayout = binding.includeListNoData.linNoData;
        noDataImage = binding.includeListNoData.ivNoData;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initData() {
        bindViews();
        Bundle arguments = getArguments();
        // Reads the arguments bundle written by newInstance.
        month = arguments.getString("month");
        listType = arguments.getInt("listType");
        craftsmanId = arguments.getString("craftsmanId");
        // listType 0 and any other value get different empty-state texts.
        noDataText.setText(listType == 0 ? "暂无离职上报" : "暂无上报历史");
        ImageUtils.setIcon(activity, "http://media-test.example/2021/10/11/11/30dd81fcd09448538b8fb6551fa1307d.jpg",
                R.drawable.ic_my_store_default, noDataImage);
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeResources(
                R.color.color_main, R.color.mi_green, R.color.app_blue);
        recyclerView.setHasFixedSize(true);
        layoutManager = new MyLinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new DimissionApprovalAdapter(activity, listType, progressDialog);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(scrollListener);
        // Returning true consumes the touch, so the list cannot be scrolled or tapped while a page
        // is loading.
        recyclerView.setOnTouchListener((v, event) -> {
            return isTouchBlocked(v, event);
        });
        bottomButton.setOnClickListener(this::onAddClick);
    }

    /**
     * 加载期间拦截列表触摸.
     */
    private boolean isTouchBlocked(View v, MotionEvent event) {
        return !canLoadMore;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("prilarex.plus.refresh.dimission.page");
        activity.registerReceiver(refreshReceiver, intentFilter);
    }

    @Override
    public void onRefresh() {
        // A refresh is ignored while a request is in flight, so it cannot reset page under a
        // pending response.
        if (canLoadMore) {
            showProgress();
            page = 0;
            loadReportList();
        }
    }

    /**
     * query_type is stored as listType and also decides the empty-state text and the analytics
     * page name.
     */
    public static DimissionReportFragment newInstance(int query_type, String craftsmanId, String month) {
        Bundle args = new Bundle();
        DimissionReportFragment fragment = new DimissionReportFragment();
        args.putInt("listType", query_type);
        args.putString("craftsmanId", craftsmanId);
        args.putString("month", month);
        fragment.setArguments(args);
        return fragment;
    }

    private void onAddClick(View v) {
        // Drops a second tap arriving too soon after the first, so the edit screen is not opened
        // twice.
        if (CommonHelper.isButtonFastDoubleClick()) {
            return;
        }
        Intent intent = new Intent(activity, EditAttendanceActivity.class);
        startActivity(intent);
    }

    private final BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only the refresh action registered in onCreate triggers a reload.
            if ("prilarex.plus.refresh.dimission.page".equals(intent.getAction())) {
                onRefresh();
            }
        }
    };


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view binding along with the view.
        binding = null;
    }

    @Override
    public void onDestroy() {
        // Pairs with the registration in onCreate on the same activity.
        activity.unregisterReceiver(refreshReceiver);
        super.onDestroy();
    }

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {

        private int lastVisiblePosition;

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Loads more only when scrolling has stopped, the last visible position is the
            // adapter's last item, the footer is shown and the adapter is not flagged as no-data;
            // canLoadMore then blocks overlapping loads.
            if (newState == RecyclerView.SCROLL_STATE_IDLE
                    && lastVisiblePosition + 1 == adapter.getItemCount()
                    && adapter.isShowFooter()
                    && !adapter.isNodata()) {
                Logger.e("加载更多 ...");
                if (canLoadMore) {
                    loadReportList();
                }
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Records the last visible position so onScrollStateChanged can compare it with the
            // item count once scrolling stops.
            lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
        }
    };

    @Override
    public void onPause() {
        super.onPause();
        // The page name includes listType, so each list type is tracked separately; onResume
        // starts the same name.
        MobclickAgent.onPageEnd("DimissionReportFragment_page__list_" + listType);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("DimissionReportFragment_page__list_" + listType);
    }
}
