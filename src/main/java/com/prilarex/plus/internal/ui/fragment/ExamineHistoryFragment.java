/*
 * Shows a paged, pull-to-refresh list of approval history records that MaterialApi returns for the
 * craftsman and page type stored in the fragment arguments. onRefresh resets pageIndex to 0 and
 * calls loadMore, which pre-increments it and requests that page. The scroll listener calls
 * loadMore again when the list settles on its last row. canLoadMore is the single in-flight flag
 * shared by refresh, scroll paging and the touch listener: it is cleared before each request and
 * set back in both callbacks once the page is alive. A broadcast receiver registered in onCreate
 * and removed in onDestroy lets other screens force a refresh.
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
import com.prilarex.plus.internal.api.MaterialApi;
import com.prilarex.plus.internal.adapter.StoreListAdapter2;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.databinding.FreshRcvTabListBinding;
import com.prilarex.plus.internal.ui.viewutils.MyLinearLayoutManager;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.ImageUtils;
import com.prilarex.plus.internal.utils.ToastUtils;
import com.umeng.analytics.MobclickAgent;

/**
 * @description 审批历史
 */
public class ExamineHistoryFragment extends BaseFragment<FreshRcvTabListBinding> implements SwipeRefreshLayout.OnRefreshListener {

    private TextView noDataText;
    private LinearLayout noDataLayout;
    private SwipeRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private ImageView noDataImage;
    private MyLinearLayoutManager layoutManager;
    private StoreListAdapter2 adapter;
    /**
     * pageIndex holds the last requested page, counted from 1 once a request starts. pageType 0
     * selects one empty-list text and any other value selects the other; it is also passed to the
     * adapter and the API.
     */
    private int pageIndex, pageType;
    private String craftsmanId;
    /**
     * True means no request is pending; loadMore sets it to false until its callback runs.
     */
    private boolean canLoadMore = true;

    /**
     * The argument keys written here must match the ones initData reads back.
     */
    public static ExamineHistoryFragment newInstance(int pageType, String craftsmanId) {
        Bundle args = new Bundle();
        ExamineHistoryFragment fragment = new ExamineHistoryFragment();
        args.putInt("pageType", pageType);
        args.putString("craftsmanId", craftsmanId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onFirstVisible() {
        super.onFirstVisible();
        // The first load waits until the fragment is first visible, so initData has already bound
        // refreshLayout.
        onRefresh();
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh() {
        // While a request is pending, a refresh request is ignored rather than queued.
        if(canLoadMore){
            showProgress();
            // Reset to 0 because loadMore pre-increments, so the refresh asks for page 1.
            pageIndex = 0;
            loadMore();
        }
    }

    public void showProgress() {
        refreshLayout.setRefreshing(true);
    }

    public void hideProgress() {
        refreshLayout.setRefreshing(false);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initData() {
        bindViews();

        pageType = getArguments().getInt("pageType");
        craftsmanId = getArguments().getString("craftsmanId");
        noDataText.setText(activity.getString(pageType == 0 ? R.string.no_matrls_his_str : R.string.no_counting_matrls_his_str));
        ImageUtils.setIcon(activity, "http://cdn.example/2021/10/11/11/30dd81fcd09448538b8fb6551fa1307d.jpg", R.drawable.icon_no_data, noDataImage);

        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setColorSchemeResources(R.color.refresh_scheme_blue, R.color.refresh_scheme_green, R.color.refresh_scheme_orange);

        recyclerView.setHasFixedSize(true);
        layoutManager = new MyLinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new StoreListAdapter2(activity, pageType);
        recyclerView.setAdapter(adapter);

        recyclerView.addOnScrollListener(scrollListener);
        // Returning true consumes the event, so while canLoadMore is false the list cannot be
        // scrolled or tapped.
        recyclerView.setOnTouchListener((v, event) -> shouldBlockTouch(v, event));
    }

    // 加载中拦截列表的触摸事件
    private boolean shouldBlockTouch(View v, MotionEvent event) {
        return !canLoadMore;
    }

    /**
     * 监听广播，刷新页面
     */
    private final BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ("prilarex.plus.refresh.material.list".equals(action)) {
                onRefresh();
            }
        }
    };

    // 加载下一页
    private void loadMore() {
        // Cleared before the call so a scroll, refresh or broadcast arriving mid-request skips
        // loading.
        canLoadMore = false;
        // ++pageIndex advances before the call: after a refresh, 0 becomes 1 and page 1 is
        // requested.
        MaterialApi.getMatrlApproveHisList(activity, craftsmanId, pageType, ++pageIndex, null, new ResultCallback<JSONArray>() {
            @Override
            public void onFailed(String errMsg) {
                // If the host page is gone, the callback returns before touching any view.
                if (CommonHelper.checkPageIsDead(activity)) {
                    return;
                }
                hideProgress();
                canLoadMore = true;
                // Rolls the page back, so the next attempt asks for the same page again.
                pageIndex--;
                ToastUtils.showToast(activity, errMsg, 2);
            }

            @Override
            public void onSuccess(JSONArray serviceStoreArray) {
                if (CommonHelper.checkPageIsDead(activity)) {
                    return;
                }
                hideProgress();
                canLoadMore = true;
                if (serviceStoreArray != null && serviceStoreArray.size() > 0) {
                    // Footer flags are reset for every non-empty page before the page-1 case may
                    // override them.
                    adapter.setShowFooter(false, true);
                    if (pageIndex == 1) {
                        adapter.storeList.clear();
                        // Page 1 with fewer than 15 rows sets both footer flags from a row count
                        // above 1. For example, 10 rows gives (true, true), 1 row gives (false,
                        // false), and a full page of 15 keeps (false, true).
                        if (serviceStoreArray.size() < 15) {
                            adapter.setShowFooter((serviceStoreArray.size() > 1), (serviceStoreArray.size() > 1));
                        }
                    } else if (serviceStoreArray.size() == 0) {
                        adapter.setShowFooter(true, true);
                    }
                    // New rows are appended to the adapter's own list, which is then handed back
                    // to the adapter to redraw.
                    adapter.storeList.addAll(serviceStoreArray);
                    adapter.setItemList(adapter.storeList);
                    noDataLayout.setVisibility(View.GONE);
                } else {
                    // An empty page 1 clears old rows and shows the no-data layout. An empty later
                    // page keeps the rows and sets both footer flags to true.
                    if (pageIndex == 1) {
                        adapter.storeList.clear();
                        adapter.setItemList(adapter.storeList);
                        noDataLayout.setVisibility(View.VISIBLE);
                    } else {
                        adapter.setShowFooter(true, true);
                        adapter.setItemList(adapter.storeList);
                    }
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    // RecyclerView滑动监听
    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        // Kept up to date by onScrolled, so onScrollStateChanged can see where the list stopped.
        private int lastVisiblePosition;
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Loads only when scrolling stops on the adapter's last item and a footer is shown.
            // For example, with 20 items, lastVisiblePosition must be 19.
            if ((newState == RecyclerView.SCROLL_STATE_IDLE)
                    && (lastVisiblePosition + 1 == adapter.getItemCount())
                    && adapter.isShowFooter()) {
                if (!adapter.isNodata()) {
                    Logger.e("加载更多 ...");
                    if(canLoadMore){
                        loadMore();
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
        // 动态注册广播接收器
        IntentFilter filter = new IntentFilter();
        filter.addAction("prilarex.plus.refresh.material.list");
        // Registered on the host activity and paired with unregisterReceiver in onDestroy.
        activity.registerReceiver(refreshReceiver, filter);
    }

    @Override
    public void onDestroy() {
        activity.unregisterReceiver(refreshReceiver);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The page name includes pageType, so each history type is tracked separately, for example
        // "ExamineHistoryFragment0".
        MobclickAgent.onPageStart("ExamineHistoryFragment"+pageType);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("ExamineHistoryFragment"+pageType);
    }

    /**
     * Must run before any view field is used; initData calls it first.
     */
    private void bindViews() {
        recyclerView = binding.rcvExamine;
        refreshLayout = binding.swipeRefreshWidget;
        noDataText = binding.includeListNoData.tvNoData;
        noDataLayout = binding.includeListNoData.linNoData;
        noDataImage = binding.includeListNoData.ivNoData;
    }
}
