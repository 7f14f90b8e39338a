/*
 * Shows a paged list of revoke orders for one pageType and listType pair. Loading starts on first
 * visibility, on swipe-to-refresh, on a "prilarex.plus.refresh.revoke.list" broadcast, or when
 * scrolling settles on the footer. Each of these goes through loadRevokeOrders, which advances
 * pageNum before each request. canLoadMore serves as an in-flight flag shared by refresh,
 * load-more and the touch listener, so only one request runs at a time. Page 1 replaces the
 * adapter's items, and later pages append to them. The receiver lives from onCreate to onDestroy,
 * across any view recreation.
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
import com.prilarex.plus.internal.adapter.RevokeListAdapter;
import com.prilarex.plus.internal.api.OrderRequests;
import com.prilarex.plus.internal.callback.TitleCountListener;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.databinding.FreshRcvTabListBinding;
import com.prilarex.plus.internal.ui.viewutils.MyLinearLayoutManager;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.ImageUtils;
import com.prilarex.plus.internal.utils.ToastUtils;
import com.umeng.analytics.MobclickAgent;

public class RevokeOrderListFragment extends BaseFragment<FreshRcvTabListBinding> implements SwipeRefreshLayout.OnRefreshListener {

    private MyLinearLayoutManager layoutManager;
    private RevokeListAdapter adapter;
    /**
     * pageType and listType come from the arguments and also go to the adapter and the request.
     */
    private int pageType;
    private int listType;
    /**
     * The last page requested. 0 means the next request asks for page 1.
     */
    private int pageNum;
    /**
     * Running total of loaded rows, reported to the activity only when pageType is 2 and listType
     * is 0.
     */
    private int titleCount = 0;

    /**
     * True while no request is in flight.
     */
    private boolean canLoadMore = true;

    private SwipeRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private TextView noDataText;
    private LinearLayout noDataLayout;
    private ImageView noDataIcon;

    public static RevokeOrderListFragment newInstance(int pageType, int listType) {
        Bundle args = new Bundle();
        RevokeOrderListFragment fragment = new RevokeOrderListFragment();
        args.putInt("listType", listType);
        args.putInt("pageType", pageType);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Blocks new requests and list touches until a callback sets canLoadMore back to true. A callback
     * on a dead page returns before doing so.
     */
    private void loadRevokeOrders () {
        canLoadMore = false;
        // The pre-increment means that after a refresh sets pageNum to 0, this asks for page 1.
        OrderRequests.getRevokeOrder(activity, pageType, listType, ++pageNum, new ResultCallback<JSONArray>() {
            @Override
            public void onFailed(String errMsg) {
                if (CommonHelper.checkPageIsDead(activity)) {
                    return;
                }
                hideProgress();
                canLoadMore = true;
                // Rolls the page back so the next load asks for the same page again.
                pageNum--;
                ToastUtils.showToast(activity, errMsg, 2);
            }

            @Override
            public void onSuccess(JSONArray body) {
                if (CommonHelper.checkPageIsDead(activity)) {
                    return;
                }
                hideProgress();
                canLoadMore = true;
                if (body != null) {
                    // The footer is reset to (false, true) first, and the cases below override it.
                    adapter.setShowFooter(false, true);
                    // 若为第一页,则清空原先所有列表项
                    if (pageNum == 1) {
                        titleCount = 0;
                        adapter.itemList.clear();
                        // A short first page shows the footer only when it has more than 4 rows.
                        // So 3 rows give (false, false), 10 rows give (true, true), and 15 or more
                        // keep (false, true).
                        if (body.size() < 15) {
                            adapter.setShowFooter(body.size() > 4, body.size() > 4);
                        }

                    } else if (body.size() == 0) {
                        adapter.setShowFooter(true, true);
                    }

                    adapter.itemList.addAll(body);
                    adapter.setItemList(adapter.itemList);
                    // For this pageType and listType the activity must implement
                    // TitleCountListener, or the cast throws. The count resets on page 1 and
                    // accumulates over later pages.
                    if (pageType == 2 && listType == 0) {
                        titleCount += body.size();
                        ((TitleCountListener) activity).setTitleCount(titleCount);
                    }
                    // The empty view shows only when page 1 comes back with zero rows. Later empty
                    // pages leave it hidden.
                    noDataLayout.setVisibility((pageNum != 1 || body.size() != 0) ? View.GONE : View.VISIBLE);
                } else {
                    // A null body shows the empty view even if earlier pages are still listed.
                    noDataLayout.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * 获取 EmptyHint 描述语
     */
    private String getEmptyHint() {
        // Only pageType 0, 1 and 2 are mapped. pageType 1 and 2 share hints, and listType 0
        // selects the first hint of each pair.
        int res = 0;
        switch (pageType) {
            case 0:
                res = listType == 0 ? R.string.no_wait_work : R.string.no_material_apply_his;
                break;
            case 1:
            case 2:
                res = listType == 0 ? R.string.no_record_onme : R.string.no_record_examine_his;
                break;
            default:
                break;
        }
        return getString(res);
    }

    private void bindViews() {
        recyclerView = binding.rcvExamine;
        refreshLayout = binding.swipeRefreshWidget;
        noDataText = binding.includeListNoData.tvNoData;
        noDataLayout = binding.includeListNoData.linNoData;
        noDataIcon = binding.includeListNoData.ivNoData;
    }

    @Override
    protected void onFirstVisible() {
        super.onFirstVisible();
        showProgress();
        loadRevokeOrders();
    }

    public void hideProgress() {
        refreshLayout.setRefreshing(false);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initData() {
        bindViews();
        // Read before the empty hint is set, because getEmptyHint depends on both values.
        pageType = getArguments().getInt("pageType");
        listType = getArguments().getInt("listType");
        noDataText.setText(getEmptyHint());

        ImageUtils.setIcon(activity, "http://assets.example/2021/10/11/11/30dd81fcd09448538b8fb6551fa1307d.jpg",
                R.drawable.icon_no_data, noDataIcon);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setColorSchemeResources(R.color.refresh_scheme_blue, R.color.refresh_scheme_green, R.color.refresh_scheme_orange);

        recyclerView.setHasFixedSize(true);
        layoutManager = new MyLinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);

        adapter = new RevokeListAdapter(activity, pageType, listType, progressDialog);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(scrollListener);

        // Consumes every touch while a request is in flight, so the list can't be scrolled or
        // tapped until a callback finishes.
        recyclerView.setOnTouchListener((view, motionEvent) -> blockTouchWhileLoading(view, motionEvent));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IntentFilter filter = new IntentFilter();
        filter.addAction("prilarex.plus.refresh.revoke.list");
        activity.registerReceiver(refreshReceiver, filter);
    }

    @Override
    public void onDestroy() {
        activity.unregisterReceiver(refreshReceiver);
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    private boolean blockTouchWhileLoading(View view, MotionEvent motionEvent) {
        return canLoadMore == false;
    }

    private final BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Goes through onRefresh, so a broadcast that arrives while a request is running is
            // ignored.
            if ("prilarex.plus.refresh.revoke.list".equals(action)) {
                onRefresh();
            }
        }
    };

    @Override
    public void onPause() {
        super.onPause();
        // Together with onResume, reports this page to analytics under a name that includes
        // listType.
        MobclickAgent.onPageEnd("OrderCancelListFragment_listType" + listType);
    }

    @Override
    public void onRefresh() {
        // While a request is in flight, a refresh does nothing and pageNum is left untouched.
        if (canLoadMore) {
            // Resetting to 0 makes the request ask for page 1, whose callback clears the old
            // items.
            pageNum = 0;
            showProgress();
            loadRevokeOrders();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("OrderCancelListFragment_listType" + listType);
    }

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        // Updated on every scroll so the idle check below sees the newest position.
        private int lastVisiblePosition;

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Loads more only when scrolling stops with the last adapter position visible, for
            // example position 20 with an item count of 21, and only while the adapter shows the
            // footer and isn't in its no-data state.
            if (newState == RecyclerView.SCROLL_STATE_IDLE && (lastVisiblePosition + 1) == adapter.getItemCount()
                    && adapter.isShowFooter() && !adapter.isNodata()) {
                //加载更多
                Logger.e("加载更多 ...");
                if (canLoadMore) {
                    loadRevokeOrders();
                }
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
        }
    };

    public void showProgress() {
        refreshLayout.setRefreshing(true);
    }
}
