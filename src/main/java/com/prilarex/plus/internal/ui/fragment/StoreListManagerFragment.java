/*
 * Shows a paged list of stores for one craftsman, read from JSON responses, and loads the next
 * page when scrolling stops on the last item. The page counter starts at 0 and loadStoreList adds
 * one before each request, so the first call asks for page 1. canLoadMore is false while a request
 * runs; during that time it blocks touches on the list and stops further scroll loads. A
 * "refresh.change" broadcast resets the counter and reloads from page 1. The receiver is
 * registered in onCreate and removed in onDestroy, and analytics page timing brackets onResume and
 * onPause.
 */
package com.prilarex.plus.internal.ui.fragment;

import com.prilarex.plus.internal.R;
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
import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.api.StoreRequests;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.databinding.SingleRcvTabListBinding;
import com.prilarex.plus.internal.ui.viewutils.MyLinearLayoutManager;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.ImageUtils;
import com.prilarex.plus.internal.utils.ToastUtils;
import com.prilarex.plus.internal.adapter.StoreListAdapter;
import com.umeng.analytics.MobclickAgent;

public class StoreListManagerFragment extends BaseFragment<SingleRcvTabListBinding> {

    private String craftsmanId;
    /**
     * Holds the last requested page; 0 means nothing has been requested yet.
     */
    private int page = 0;
    private boolean canLoadMore = true;
    private RecyclerView recyclerView;
    private TextView noDataText;
    private LinearLayout noDataLayout;
    private ImageView noDataImage;
    private MyLinearLayoutManager layoutManager;
    private StoreListAdapter adapter;

    private void loadStoreList() {
        canLoadMore = false;
        progressDialog.show();
        // Pre-increment turns page 0 into a request for page 1; onFailed undoes it so a retry asks
        // for the same page.
        StoreRequests.getManagerNewStoreList(activity, craftsmanId, ++page,0,"", new ResultCallback<JSONObject>() {
            @Override
            public void onFailed(String msg) {
                if (CommonHelper.checkPageIsDead(activity)) return;
                progressDialog.dismiss();
                canLoadMore = true;
                page--;
                ToastUtils.showToast(activity, msg, 2);
            }
            @Override
            public void onSuccess(JSONObject response) {
                if (CommonHelper.checkPageIsDead(activity)) return;
                progressDialog.dismiss();
                canLoadMore = true;
                JSONArray resultArray = response.getJSONArray("result");
                if(resultArray != null){
                    // Footer flags get a default here, and the branches below may override it.
                    adapter.setShowFooter(false, true);
                    // The first page replaces all items; with fewer than 8 rows both flags become
                    // true only above 3 rows, for example 5 rows gives true, true and 2 rows gives
                    // false, false.
                    if (1 == page) {
                        adapter.itemList.clear();
                        if (resultArray.size() < 8){
                            adapter.setShowFooter(resultArray.size() > 3, resultArray.size() > 3);
                        }
                    }else if (resultArray.size() == 0){
                        adapter.setShowFooter(true, true);
                    }
                    adapter.itemList.addAll(resultArray);
                    adapter.setItemList(adapter.itemList);
                    // The empty view shows only when the first page has no rows.
                    noDataLayout.setVisibility(page == 1 && resultArray.size() == 0 ? View.VISIBLE : View.GONE);
                }else {
                    // A response without a result array shows the empty view and leaves the
                    // current items unchanged.
                    noDataLayout.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void bindViews() {
        recyclerView = binding.rcvRankList;
        noDataText = binding.includeListNoData.tvNoData;
        noDataLayout = binding.includeListNoData.linNoData;
        noDataImage = binding.includeListNoData.ivNoData;
    }

    /**
     * 如果已经在加载中，拦截触摸事件
     * @return 是否拦截
     */
    private boolean shouldBlockTouch(View view, MotionEvent event) {
        // Returning true makes the touch listener consume the event, so the list cannot be
        // scrolled while a page is loading.
        return !canLoadMore;
    }

    public static StoreListManagerFragment newInstance(String craftsmanId) {
        StoreListManagerFragment fragment = new StoreListManagerFragment();
        Bundle bundle = new Bundle();
        bundle.putString("craftsmanId", craftsmanId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void onFirstVisible() {
        super.onFirstVisible();
        loadStoreList();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void initData() {
        bindViews();
        // Relies on arguments set by newInstance.
        craftsmanId = getArguments().getString("craftsmanId");
        noDataText.setText("暂无门店列表");
        ImageUtils.setIcon(activity, "http://cdn.example/2021/10/11/11/30dd81fcd09448538b8fb6551fa1307d.jpg",
                R.drawable.icon_no_data, noDataImage);

        recyclerView.setHasFixedSize(true);
        layoutManager = new MyLinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new StoreListAdapter(activity, 0);
        recyclerView.setAdapter(adapter);

        recyclerView.addOnScrollListener(scrollListener);
        recyclerView.setOnTouchListener((view, event) -> shouldBlockTouch(view, event));
    }

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        // Updated on every scroll so the idle check knows how far the user reached.
        private int lastVisiblePosition;

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {//如果已停止滚动&&上滑加载更多
                // Loads only when scrolling stops on the final adapter item, for example position
                // 9 of 10 items, and the adapter flags allow more.
                if (lastVisiblePosition + 1 == adapter.getItemCount() && adapter.isShowFooter() && !adapter.isNodata()) {
                    Logger.e("加载更多 ...");
                    // Prevents a second request while one is still running.
                    if (canLoadMore) {
                        loadStoreList();
                    }
                }
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IntentFilter filter = new IntentFilter();
        filter.addAction("prilarex.plus.refresh.change");
        activity.registerReceiver(refreshReceiver, filter);
    }

    @Override
    public void onDestroy() {
        activity.unregisterReceiver(refreshReceiver);
        super.onDestroy();
    }

    /**
     * 刷新
     */
    private final BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("prilarex.plus.refresh.change".equals(intent.getAction())) {
                // Resetting to 0 makes the next request page 1, which clears the items when it
                // succeeds.
                page = 0;
                loadStoreList();
            }
        }
    };
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("StoreListManagerFragment"); // 统计页面
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("StoreListManagerFragment"); // 统计页面
    }
}
