/*
 * Shows a paged, pull-to-refresh list of revoked orders. Pages are fetched by checkVisibility:
 * first when the fragment first becomes visible, then on swipe refresh, on a refresh broadcast, or
 * when scrolling stops at the footer. Each result is appended to the adapter's queued list. The
 * canLoadMore flag is shared by all these paths. It is cleared while a request is in flight, which
 * blocks new requests and swallows touches on the list.
 */
package com.prilarex.plus.internal.ui.fragment;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.orhanobut.logger.Logger;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.api.OrderRequests;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.ui.adapter.CancelOrderListAdapter;
import com.prilarex.plus.internal.ui.listener.OrderTabHost;
import com.prilarex.plus.internal.ui.viewutils.MyLinearLayoutManager;
import com.prilarex.plus.internal.utils.ImageUtils;
import com.prilarex.plus.internal.utils.ToastUtils;
import com.umeng.analytics.MobclickAgent;

/**
 * 撤销订单列表
 */
public class OrderCancelListFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Read from the arguments written by newInstance. Together with pageType, it picks the
     * request, the empty-state text and whether the title count is updated.
     */
    private int listType;
    private int pageType;

    /**
     * Running item total across loaded pages, reported to the host only when pageType is 2 and
     * listType is 0.
     */
    private int totalCount = 0;
    private CancelOrderListAdapter adapter;
    /**
     * Last page requested. It is incremented before each request and decremented back on failure,
     * so 0 means the next request asks for page 1.
     */
    private int pageNo;
    /**
     * False while a page request is pending; it guards refresh, load-more and touch handling.
     */
    private boolean canLoadMore = true;
    private MyLinearLayoutManager layoutManager;

    @BindView(R.id.rcv_examine)
    RecyclerView mRcvExamine;
    @BindView(R.id.tv_no_data)
    TextView mTvNoData;
    @BindView(R.id.lin_no_data)
    LinearLayout mLinNoData;
    @BindView(R.id.iv_no_data)
    ImageView mIvNoData;
    @BindView(R.id.swipe_refresh_widget)
    SwipeRefreshLayout mSwipeRefreshLayout;

    private BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // The filter registered in onCreate holds a single action, so only this case is
            // expected.
            switch (action) {
                case "prilarex.plus.refresh.revoke.list":
                    onRefresh();
                    break;
            }
        }
    };
    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        // Updated on every scroll so the idle check can tell whether the last adapter row is on
        // screen.
        private int lastVisiblePosition;

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            //当前状态为停止滑动状态SCROLL_STATE_IDLE时
            if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisiblePosition + 1 == adapter.getItemCount()
                    && adapter.isShowFooter() && !adapter.isNodata()) {
                Logger.e("加载更多 ...");
                // Reached only when scrolling stops on the last row with the footer shown and data
                // present; the flag skips it while a request is already running.
                if (canLoadMore) {
                    checkVisibility();
                }
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
        }
    };

    private void checkVisibility() {
        // Cleared before the call so overlapping triggers are ignored until a callback restores
        // it.
        canLoadMore = false;
        // Pre-incrementing means a refresh that set pageNo to 0 asks for page 1, while a load-more
        // asks for the page after the last one loaded.
        OrderRequests.getRevokeOrder(activity, pageType, listType, ++pageNo, new ResultCallback<JSONArray>() {
            @Override
            public void onFailed(String message) {
                hideProgress();
                canLoadMore = true;
                // Undo the increment so the same page is requested again next time.
                pageNo--;
                ToastUtils.showToast(activity, message, 2);
            }

            @Override
            public void onSuccess(JSONArray object) {
                hideProgress();

                canLoadMore = true;
                if (object != null) {
                    adapter.setShowFooter(false, true);
                    // The first page replaces the list, resetting the total and the queued items.
                    // With fewer than 15 items, the footer flags are set true only for more than 4
                    // items: 10 items give true, 3 give false.
                    if (pageNo == 1) {
                        totalCount = 0;
                        adapter.queuedList.clear();
                        if (object.size() < 15) {
                            adapter.setShowFooter(object.size() > 4, object.size() > 4);
                        }
                    } else if (object.size() == 0) {
                        // A later page that comes back empty sets both footer flags to true.
                        adapter.setShowFooter(true, true);
                    }
                    // Items are appended to the adapter's queued list, and the whole list is
                    // handed back to the adapter.
                    adapter.queuedList.addAll(object);
                    adapter.setItemList(adapter.queuedList);
                    if (pageType == 2) {
                        if (listType == 0) {
                            // For example, pages of 15 and 7 items give a title count of 22; a
                            // refresh resets it when page 1 arrives.
                            totalCount += object.size();
                            ((OrderTabHost) activity).setTitleCount(totalCount);
                        }
                    }

                    // The empty view appears only when the first page is empty; an empty later
                    // page keeps the list visible.
                    mLinNoData.setVisibility(pageNo == 1 && object.size() == 0 ? View.VISIBLE : View.GONE);
                } else {
                    // A null array is treated as no data, whatever the page.
                    mLinNoData.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Maps pageType to an empty-state message. Type 0 uses one pair of strings, types 1 and 2
     * share another, and listType 0 picks the first of each pair.
     */
    private String getEmptyText(){
        int textId = 0;
        switch (pageType){
            case 0:
                textId = listType == 0 ? R.string.no_wait_work : R.string.no_material_apply_his;
                break;
            case 1:
            case 2:
                textId = listType == 0 ? R.string.no_record_onme : R.string.no_record_examine_his;
                break;
        }
        return getString(textId);
    }
    /**
     * Both values go into the arguments bundle so that initData can read them back.
     */
    public static OrderCancelListFragment newInstance(int pageType, int listType) {
        Bundle args = new Bundle();
        OrderCancelListFragment fragment = new OrderCancelListFragment();
        args.putInt("listType", listType);
        args.putInt("pageType", pageType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fresh_rcv_tab_list;
    }

    /**
     * Initial load: shows the spinner and fetches page 1, since pageNo starts at 0.
     */
    @Override
    protected void onFirstVisible() {
        super.onFirstVisible();
        showProgress();
        checkVisibility();
    }

    public void hideProgress() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initData( ) {
        pageType = getArguments().getInt("pageType");
        listType = getArguments().getInt("listType");

        mTvNoData.setText(getEmptyText());
        ImageUtils.setIcon(activity, "http://assets.example/app-skin/prod/static/empty_bg.png", R.mipmap.icon_no_data, mIvNoData);

        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimaryDark, R.color.press_colorPrimary);

        mRcvExamine.setHasFixedSize(true);
        layoutManager = new MyLinearLayoutManager(activity);
        mRcvExamine.setLayoutManager(layoutManager);
        // The adapter gets the same page and list types as the requests, plus the progress dialog.
        adapter = new CancelOrderListAdapter(activity, pageType, listType, progressDialog);
        mRcvExamine.setAdapter(adapter);
        // The scroll listener drives load-more. The touch listener below returns true while
        // loading, consuming touches so the list cannot be scrolled mid-request.
        mRcvExamine.addOnScrollListener(scrollListener);
        //屏蔽触屏事件
        mRcvExamine.setOnTouchListener((view, motionEvent) -> !canLoadMore);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("prilarex.plus.refresh.revoke.list");
        // Registered here and unregistered in onDestroy, so the refresh broadcast reaches the list
        // while the fragment exists.
        activity.registerReceiver(refreshReceiver, intentFilter);
    }

    @Override
    public void onDestroy() {
        if (refreshReceiver != null) {
            activity.unregisterReceiver(refreshReceiver);
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends the page timing started in onResume under the same listType-keyed name.
        MobclickAgent.onPageEnd("OrderCancelListFragment_listType" + listType);
    }

    @Override
    public void onRefresh() {
        // Ignored while a request is pending. Otherwise, resetting pageNo to 0 makes the next
        // request fetch page 1 and replace the list.
        if (canLoadMore) {
            pageNo = 0;
            showProgress();
            checkVisibility();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Analytics page timing is keyed by listType, so each list type is tracked under its own
        // name.
        MobclickAgent.onPageStart("OrderCancelListFragment_listType" + listType);
    }

    public void showProgress() {
        mSwipeRefreshLayout.setRefreshing(true);
    }
}
