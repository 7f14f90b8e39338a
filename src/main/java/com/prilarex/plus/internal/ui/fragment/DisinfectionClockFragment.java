/*
 * Shows a paged list of disinfection clock-in records, loaded 15 at a time, with load-more on
 * scroll and a refresh triggered by broadcast. loadData pre-increments page, shows the progress
 * dialog and captures the page number it requested; callbacks for a page that no longer matches
 * page are dropped. canLoadMore is cleared before each request and set again in the matching
 * callback, and it gates both load-more and list touches. The broadcast receiver resets page and
 * reloads without checking canLoadMore, and the requestPage check is what keeps an older response
 * from landing after that reset.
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

import com.orhanobut.logger.Logger;

import com.alibaba.fastjson.JSONArray;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.adapter.DisinfectionAdapter;
import com.prilarex.plus.internal.api.StoreRequests;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.databinding.SingleRcvTabListBinding;
import com.prilarex.plus.internal.ui.viewutils.MyLinearLayoutManager;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.ImageUtils;
import com.prilarex.plus.internal.utils.ToastUtils;
import com.umeng.analytics.MobclickAgent;

public class DisinfectionClockFragment extends BaseFragment<SingleRcvTabListBinding> {

    private MyLinearLayoutManager layoutManager;
    private DisinfectionAdapter adapter;
    private RecyclerView recyclerView;
    private LinearLayout noDataLayout;
    private ImageView noDataImage;
    private TextView noDataText;
    /**
     * Last page requested; 0 before the first load.
     */
    private int page = 0;
    /**
     * False while the current request is outstanding; gates load-more and list touches.
     */
    private boolean canLoadMore = true;

    /**
     * 获取消毒打卡列表.
     */
    private void loadData() {
        canLoadMore = false;
        progressDialog.show();
        // Captures this request's page so each callback can tell whether a newer request has
        // replaced it.
        final int requestPage = ++page;
        StoreRequests.queryTempOrDisinfectionList(this.activity, requestPage, 15, new ResultCallback<JSONArray>() {

            @Override
            public void onSuccess(JSONArray records) {
                if (CommonHelper.checkPageIsDead(activity)) {
                    return;
                }
                // If page 2 is in flight and a broadcast resets page to 0 and then requests 1, the
                // late page-2 response is dropped and the newer request's callback handles the
                // dialog and canLoadMore.
                if (requestPage != page) {
                    return;
                }
                progressDialog.dismiss();
                canLoadMore = true;
                if (null != records) {
                    adapter.setShowFooter(false, true);
                    if (page == 1) {
                        adapter.itemList.clear();
                        // For a first page under the 15-row page size, both footer flags follow
                        // whether more than 7 rows came back: 10 rows gives true, 5 gives false.
                        if (records.size() < 15) {
                            adapter.setShowFooter(records.size() > 7, records.size() > 7);
                        }
                    } else if (records.size() == 0) {
                        // An empty later page sets both footer flags to true.
                        adapter.setShowFooter(true, true);
                    }
                    adapter.itemList.addAll(records);
                    adapter.setItemList(adapter.itemList);
                    // The empty state shows only when page 1 itself is empty.
                    noDataLayout.setVisibility(page == 1 && records.size() == 0 ? View.VISIBLE : View.GONE);
                } else {
                    noDataLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailed(String fail) {
                if (CommonHelper.checkPageIsDead(activity)) {
                    return;
                }
                // A failure for a superseded page is ignored, so it cannot roll back the page of
                // the newer request.
                if (requestPage != page) {
                    return;
                }
                progressDialog.dismiss();
                canLoadMore = true;
                // Rolls page back so the next load-more re-requests the page that failed.
                page--;
                ToastUtils.showToast(activity, fail, 2);
            }
        });
    }

    private void bindViews() {
        recyclerView = binding.rcvRankList;
        noDataText = binding.includeListNoData.tvNoData;
        noDataLayout = binding.includeListNoData.linNoData;
        noDataImage = binding.includeListNoData.ivNoData;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initData() {
        bindViews();
        noDataText.setText("暂无消毒打卡数据");
        ImageUtils.setIcon(activity, "http://media-test.example/2021/10/11/11/30dd81fcd09448538b8fb6551fa1307d.jpg",
                R.drawable.ic_my_store_default, noDataImage);
        recyclerView.setHasFixedSize(true);
        layoutManager = new MyLinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new DisinfectionAdapter(activity);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(scrollListener);
        recyclerView.setOnTouchListener((v, event) -> {
            // Returning true consumes the touch while a page is loading.
            return isTouchBlocked(v, event);
        });
    }

    /**
     * 加载期间拦截列表触摸.
     */
    private boolean isTouchBlocked(View v, MotionEvent event) {
        return !canLoadMore;
    }

    public static DisinfectionClockFragment newInstance() {
        return new DisinfectionClockFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("prilarex.plus.refresh.disinfection");
        activity.registerReceiver(refreshReceiver, intentFilter);
    }

    @Override
    protected void onFirstVisible() {
        super.onFirstVisible();
        // page is still 0 here, so this loads page 1 without a reset.
        loadData();
    }

    private final BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("prilarex.plus.refresh.disinfection".equals(intent.getAction())) {
                // Resets to page 0 so loadData replaces the list with page 1; this runs even while
                // an older request is still in flight.
                page = 0;
                loadData();
            }
        }
    };


    @Override
    public void onDestroyView() {
        super.onDestroyView();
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
            // Loads more only when scrolling has stopped on the adapter's last item, the footer is
            // shown and the adapter is not flagged as no-data.
            if (newState == RecyclerView.SCROLL_STATE_IDLE
                    && lastVisiblePosition + 1 == adapter.getItemCount()
                    && adapter.isShowFooter()
                    && !adapter.isNodata()) {
                Logger.e("加载更多 ...");
                if (canLoadMore) {
                    loadData();
                }
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Records the last visible position for the check made when scrolling stops.
            lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
        }
    };

    @Override
    public void onPause() {
        super.onPause();
        // Ends the analytics page started in onResume.
        MobclickAgent.onPageEnd("DisinfectionClockFragment");
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("DisinfectionClockFragment");
    }
}
