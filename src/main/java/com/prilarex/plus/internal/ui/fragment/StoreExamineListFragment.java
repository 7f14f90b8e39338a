/*
 * Lists store records fetched through getBindStores for one list type, with swipe-to-refresh and
 * paging triggered by scrolling. loadData is the only request path. It advances pageIndex and,
 * through canLoadMore, blocks touches and further loads until a reply arrives. The reply then
 * replaces or appends the adapter's items and sets its footer flags. A refresh broadcast, a swipe
 * or reaching the end of the list all lead into loadData. For list type 0, the number of loaded
 * items is reported to the host activity as a title count.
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
import com.prilarex.plus.internal.api.StoreRequests;
import com.prilarex.plus.internal.adapter.ExamineApplyAdapter;
import com.prilarex.plus.internal.callback.TitleCountListener;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.databinding.FreshRcvTabListBinding;
import com.prilarex.plus.internal.ui.viewutils.MyLinearLayoutManager;
import com.prilarex.plus.internal.ui.viewutils.X20LineDecoration;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.ImageUtils;
import com.prilarex.plus.internal.utils.ToastUtils;
import com.umeng.analytics.MobclickAgent;

public class StoreExamineListFragment extends BaseFragment<FreshRcvTabListBinding> implements SwipeRefreshLayout.OnRefreshListener {
    private RecyclerView recyclerView;
    private SwipeRefreshLayout swipeRefreshLayout;
    private TextView noDataText;
    private LinearLayout noDataLayout;
    private ImageView noDataIcon;

    /**
     * Last page requested; it is 0 before any load and after a refresh, so the next loadData asks
     * for page 1.
     */
    private int pageIndex;
    private int listType;
    /**
     * Running total of items loaded since the last first page; it is only reported for list type
     * 0.
     */
    private int titleCount = 0;
    private MyLinearLayoutManager layoutManager;
    private ExamineApplyAdapter adapter;

    /**
     * False while a request is in flight; this gates loadData from refresh and scroll and makes
     * the touch listener consume touches.
     */
    private boolean canLoadMore = true;
    private void loadData() {

        canLoadMore = false;
        // pageIndex is incremented before the call, so the failure path must undo it.
        StoreRequests.getBindStores(activity, 1, listType, ++pageIndex, new ResultCallback<JSONArray>() {
            @Override
            public void onFailed(String message) {
                if (CommonHelper.checkPageIsDead(activity)) return;
                hideProgress();
                canLoadMore = true;
                // Undoes the increment, so a failed page 3 leaves pageIndex at 2 and the next
                // attempt asks for page 3 again; a failed first load returns it to 0.
                pageIndex--;
                ToastUtils.showToast(activity, message, 2);
            }

            @Override
            public void onSuccess(JSONArray json) {
                if (CommonHelper.checkPageIsDead(activity)) return;
                hideProgress();
                canLoadMore = true;
                if (json != null) {
                    // The footer flags start at (false, true). A first page of fewer than 15 rows
                    // sets both to whether it has more than 4 rows: 3 rows give (false, false) and
                    // 10 give (true, true). A first page of 15 or more keeps (false, true), and an
                    // empty later page sets (true, true).
                    adapter.setShowFooter(false,true);
                    if (pageIndex == 1) {
                        titleCount = 0;
                        adapter.items.clear();
                        if (json.size() < 15) {
                            adapter.setShowFooter(json.size() > 4,json.size() > 4);
                        }
                    } else {
                        if (json.size() == 0) {
                            adapter.setShowFooter(true,true);
                        }
                    }
                    adapter.items.addAll(json);
                    adapter.setItemList(adapter.items);
                    // For list type 0 the total grows by each page's size, so pages of 15 and 6
                    // report 15 and then 21. The host activity must implement TitleCountListener,
                    // or the cast throws.
                    if (listType == 0){
                        titleCount = titleCount + json.size();
                        ((TitleCountListener)activity).setTitleCount(titleCount);
                    }
                    // The empty view shows only for an empty first page; a null reply shows it
                    // without touching the list.
                    noDataLayout.setVisibility(pageIndex == 1 && json.size() == 0 ? View.VISIBLE : View.GONE);
                } else {
                    noDataLayout.setVisibility(View.VISIBLE);
                }
            }
        });
    }


    public static StoreExamineListFragment newInstance(int type) {
        Bundle args = new Bundle();
        StoreExamineListFragment fragment = new StoreExamineListFragment();
        args.putInt("listType", type);
        fragment.setArguments(args);
        return fragment;
    }

    private void bindViews() {
        recyclerView = binding.rcvExamine;
        swipeRefreshLayout = binding.swipeRefreshWidget;
        noDataText = binding.includeListNoData.tvNoData;
        noDataLayout = binding.includeListNoData.linNoData;
        noDataIcon = binding.includeListNoData.ivNoData;
    }

    @Override
    protected void onFirstVisible() {
        super.onFirstVisible();
        showProgress();
        loadData();
    }

    public void hideProgress() {
        swipeRefreshLayout.setRefreshing(false);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initData() {
        bindViews();
        listType = getArguments().getInt("listType");
        noDataText.setText(getString(listType == 0 ? R.string.text_store_new : R.string.text_store_history));
        ImageUtils.setIcon(activity, "http://assets.example/2021/10/11/11/30dd81fcd09448538b8fb6551fa1307d.jpg", R.mipmap.default_error, noDataIcon);

        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeResources(R.color.refresh_scheme_blue, R.color.refresh_scheme_green, R.color.refresh_scheme_orange);
        recyclerView.setHasFixedSize(true);
        layoutManager = new MyLinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new X20LineDecoration(CommonHelper.dip2px(activity, 12f), true));

        adapter = new ExamineApplyAdapter(activity, listType, progressDialog);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(scrollListener);
        // While a request is in flight, canLoadMore is false, so every touch is consumed and the
        // list cannot scroll.
        recyclerView.setOnTouchListener((v, event) -> blockTouchWhileLoading(v, event));
    }

    private boolean blockTouchWhileLoading(View v, MotionEvent event) {
        //返回true禁止 RecyclerView 滚动，false 则不会禁止
        return !canLoadMore;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate and unregistered in onDestroy, matching the fragment's lifetime
        // rather than its view's.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("prilarex.plus.refresh.store.examine");
        activity.registerReceiver(refreshReceiver, intentFilter);
    }

    @Override
    public void onDestroyView() {
        // 1、调用ViewBinding置null
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        activity.unregisterReceiver(refreshReceiver);
        super.onDestroy();
    }

    private final BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ("prilarex.plus.refresh.store.examine".equals(action)) {
                // The broadcast reuses onRefresh, so it is ignored while a load is running.
                StoreExamineListFragment.this.onRefresh();
            }
        }
    };

    @Override
    public void onPause() {
        super.onPause();
        // Analytics page end and start are paired in onPause and onResume under a name that
        // includes the list type, so each type is tracked separately.
        MobclickAgent.onPageEnd("StoreExamineListFragment_list_" + listType);
    }

    @Override
    public void onRefresh() {
        // A refresh during a running load is dropped. Resetting pageIndex to 0 while a request is
        // pending would let its failure rollback push it to -1.
        if (canLoadMore) {
            pageIndex = 0;
            showProgress();
            loadData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("StoreExamineListFragment_list_" + listType);
    }

    public void showProgress() {
        swipeRefreshLayout.setRefreshing(true);
    }

    private final RecyclerView.OnScrollListener scrollListener =
            new RecyclerView.OnScrollListener() {
                // Updated on every scroll so the idle check can test whether the last position is
                // on screen.
                private int lastVisiblePosition;
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
                }

                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // Loads the next page when scrolling stops with the last adapter position
                    // visible, for example an item count of 21 with position 20 visible. The
                    // adapter must also report a footer and not the no-data state.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE &&
                            lastVisiblePosition + 1 == adapter.getItemCount() && adapter.isShowFooter() && !adapter.isNodata()) {
                        Logger.e("加载更多 ...");
                        if (canLoadMore) {
                            loadData();
                        }
                    }
                }
            };
}
