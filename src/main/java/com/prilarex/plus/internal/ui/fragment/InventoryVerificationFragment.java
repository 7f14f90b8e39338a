/*
 * Shows paged inventory-counting lists from MaterialApi, with pull-to-refresh, a load when
 * scrolling stops at the bottom, and refreshes driven by broadcasts. onRefresh sets pageIndex to 0
 * and calls loadMore, which pre-increments it, so a refresh always asks for page 1. canLoadMore
 * works as an in-flight lock: it blocks a second request and also swallows touches on the list.
 * The receiver is registered in onCreate and unregistered in onDestroy, so it lasts across view
 * recreation; listType chooses the store id source, the no-data text and which broadcast may
 * change the store id.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.orhanobut.logger.Logger;

import com.alibaba.fastjson.JSONArray;
import com.prilarex.plus.internal.adapter.InventoryCheckAdapter;
import com.prilarex.plus.internal.api.MaterialApi;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.databinding.FreshRcvTabListBinding;
import com.prilarex.plus.internal.ui.viewutils.MyLinearLayoutManager;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.ImageUtils;
import com.prilarex.plus.internal.utils.PreferencesUtils;
import com.prilarex.plus.internal.utils.ToastUtils;
import com.umeng.analytics.MobclickAgent;

/**
 * 库存盘点列表 fragment
 */
public class InventoryVerificationFragment extends BaseFragment<FreshRcvTabListBinding> implements SwipeRefreshLayout.OnRefreshListener {
    private RecyclerView recyclerView;
    private SwipeRefreshLayout refreshLayout;
    private LinearLayout noDataLayout;
    private TextView tvNoData;
    private ImageView ivNoData;
    /**
     * pageIndex is the last page requested and is 0 before any request; listType comes from the
     * arguments.
     */
    private int pageIndex = 0, listType;
    /**
     * Taken from the "id" argument when listType is 2 and from the stored "storeId" preference
     * otherwise; the refresh broadcast can replace it.
     */
    private String storeId;
    private MyLinearLayoutManager layoutManager;
    private InventoryCheckAdapter adapter;
    /**
     * Set to false by loadMore and back to true in both callbacks; onRefresh, the scroll listener
     * and the touch listener all read it.
     */
    private boolean canLoadMore = true;//是否能加载更多
    /**
     * The refresh action updates storeId and refreshes only for listType 0 or 2; the material-list
     * action refreshes every list type.
     */
    private final BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("prilarex.plus.refresh.now.inventory".equals(intent.getAction())) {
                //刷新现有盘点列表
                if (listType == 0 || listType == 2) {
                    // An intent without the extra sets storeId to null.
                    storeId = intent.getStringExtra("storeId");
                    onRefresh();
                }
            } else if ("prilarex.plus.refresh.material.list".equals(intent.getAction())) {
                //刷新现有盘点列表
                onRefresh();
            }
        }
    };

    /***
     * 下拉刷新
     */
    @Override
    public void onRefresh() {
        // A refresh while a request is pending is ignored; the spinner from the swipe stays on
        // until the pending callback hides it.
        if (canLoadMore) {
            showProgress();
            pageIndex = 0;
            loadMore();
        }
    }

    /**
     * 显示进度条
     */
    public void showProgress() {
        refreshLayout.setRefreshing(true);
    }

    /**
     * 关闭进度条
     */
    public void hideProgress() {
        refreshLayout.setRefreshing(false);
    }

    private void loadMore() {
        canLoadMore = false;
        // The pre-increment gives page 1 after a refresh (0 to 1) and page 2 on the next scroll
        // load.
        MaterialApi.getCountingList(activity, listType, ++pageIndex, storeId, new ResultCallback<JSONArray>() {

            @Override
            public void onFailed(String message) {
                if (CommonHelper.checkPageIsDead(activity)) return;
                hideProgress();
                canLoadMore = true;
                // Restores the page number so that the next load asks for the same page again.
                pageIndex--;
                ToastUtils.showToast(activity, message, 2);
            }

            @Override
            public void onSuccess(JSONArray result) {
                if (CommonHelper.checkPageIsDead(activity)) return;
                hideProgress();
                canLoadMore = true;
                if (null != result) {
                    // Resets the footer flags to (false, true) before the cases below change them.
                    // For page 1, 5 rows gives (true, true), 1 or 0 rows gives (false, false), and
                    // 8 or more rows keeps (false, true); an empty later page gives (true, true).
                    adapter.setShowFooter(false, true);
                    if (pageIndex == 1) {
                        // Page 1 clears the old items before new ones are appended, so a refresh
                        // replaces the list.
                        adapter.itemList.clear();
                        if (result.size() < 8) {
                            adapter.setShowFooter(result.size() > 1, result.size() > 1);
                        }
                    } else if (result.size() == 0) {
                        adapter.setShowFooter(true, true);
                    }
                    adapter.itemList.addAll(result);
                    // The adapter's own list is passed back to setItemList to redraw it.
                    adapter.setItemList(adapter.itemList);
                    noDataLayout.setVisibility(pageIndex == 1 && result.size() == 0 ? View.VISIBLE : View.GONE);
                } else {
                    // A null result does not roll back pageIndex. On page 1 it shows the no-data
                    // layout without clearing the old items.
                    if (pageIndex == 1) {
                        noDataLayout.setVisibility(View.VISIBLE);
                    } else {
                        adapter.setShowFooter(true, true);
                        adapter.setItemList(adapter.itemList);
                    }
                }
            }
        });
    }

    public static InventoryVerificationFragment newInstance(int listType) {
        Bundle args = new Bundle();
        InventoryVerificationFragment fragment = new InventoryVerificationFragment();
        args.putInt("listType", listType);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * @param id 清单id
     */
    public static InventoryVerificationFragment newInstance(int listType, String id) {
        Bundle args = new Bundle();
        InventoryVerificationFragment fragment = new InventoryVerificationFragment();
        args.putInt("listType", listType);
        args.putString("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onFirstVisible() {
        super.onFirstVisible();
        // The first time the fragment becomes visible, it loads through the same path as a
        // pull-to-refresh.
        onRefresh();
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    protected void initData() {
        initViews();
        listType = getArguments().getInt("listType");
        storeId = (listType == 2 ? getArguments().getString("id") : PreferencesUtils.getString("storeId"));
        tvNoData.setText(getString(getTitleRes(listType)));
        String ivNoDataUrl = "http://images.example/no_data.jpg";
        ImageUtils.setIcon(activity, ivNoDataUrl, R.drawable.icon_no_data, ivNoData);

        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setColorSchemeResources(R.color.refresh_scheme_blue, R.color.refresh_scheme_green, R.color.refresh_scheme_orange);

        // The touch listener consumes events while a request is in flight, so the list cannot be
        // scrolled or tapped until a callback sets canLoadMore back to true.
        recyclerView.setHasFixedSize(true);
        layoutManager = new MyLinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new InventoryCheckAdapter(activity, listType);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(scrollListener);
        recyclerView.setOnTouchListener((v, event) -> shouldBlockTouch(v, event));
    }

    /***
     * 页面滚动监听;对滚动事件进行处理
     */
    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        // Updated on every scroll step, so it holds the last visible position when scrolling
        // stops.
        private int lastVisiblePosition;

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // 当不滚动时
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // Runs when the last adapter item is visible, for example position 9 of 10 items.
                if (lastVisiblePosition + 1 == adapter.getItemCount()) {
                    // 显示底部且还有数据时加载下一页
                    if (adapter.isShowFooter() && !adapter.isNodata()) {
                        Logger.e("加载更多 ...");
                        // Prevents a second request while the previous one has not returned.
                        if (canLoadMore) {
                            loadMore();
                        }
                    }
                }
            }
        }
    };

    /***
     * 请求数据时禁止触摸列表
     */
    private boolean shouldBlockTouch(View view, MotionEvent event) {
        // Returning true consumes the event; both parameters are unused.
        return !canLoadMore;
    }

    private void initViews() {
        recyclerView = binding.rcvExamine;
        refreshLayout = binding.swipeRefreshWidget;
        noDataLayout = binding.includeListNoData.linNoData;
        tvNoData = binding.includeListNoData.tvNoData;
        ivNoData = binding.includeListNoData.ivNoData;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first because it sets activity, which is needed here to register
        // the receiver.
        super.onCreate(savedInstanceState);
        IntentFilter filter = new IntentFilter();
        filter.addAction("prilarex.plus.refresh.now.inventory");
        filter.addAction("prilarex.plus.refresh.material.list");
        activity.registerReceiver(refreshReceiver, filter);
    }

    @Override
    public void onDestroy() {
        // Pairs with the registration in onCreate; a view-scoped callback would not cover the
        // whole span the receiver is registered for.
        activity.unregisterReceiver(refreshReceiver);
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // The page name includes listType, so each list type is tracked as its own page in the
        // analytics.
        MobclickAgent.onPageEnd("InventoryVerificationFragment_list_" + listType);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("InventoryVerificationFragment_list_" + listType);
    }

    /**
     * 获取无数据时的提示文字
     */
    private int getTitleRes(int listType) {
        // listType 1 uses the history text, 2 the counting-detail text, and any other value the
        // new-verification text.
        if (listType == 1) {
            return R.string.no_inventory_his;
        } else if (listType == 2) {
            return R.string.no_counting_detail;
        }
        return R.string.no_new_verification;
    }
}
