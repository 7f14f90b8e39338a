/*
 * Shows a paged list fetched from StoreRequests.queryTempOrDisinfectionList with a page size of 2.
 * The first page loads when the fragment first becomes visible, and later pages load when
 * scrolling stops at the end of the list. loadTempList and its callback share pageIndex and
 * canLoadMore: the request clears canLoadMore and advances pageIndex, and the callback restores
 * canLoadMore and rolls pageIndex back on failure. A "prilarex.plus.refresh.temp" broadcast resets
 * paging so the next response replaces the list. The callback uses the adapter and noDataLayout
 * that initData sets up.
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
import com.prilarex.plus.internal.api.StoreRequests;
import com.prilarex.plus.internal.adapter.ReportAdapter;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.databinding.SingleRcvTabListBinding;
import com.prilarex.plus.internal.ui.viewutils.MyLinearLayoutManager;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.ImageUtils;
import com.prilarex.plus.internal.utils.ToastUtils;
import com.umeng.analytics.MobclickAgent;

public class BodyClockFragment extends BaseFragment<SingleRcvTabListBinding> {
    private RecyclerView rankList;
    private TextView noDataText;
    private LinearLayout noDataLayout;
    private ImageView noDataIcon;
    private ReportAdapter adapter;
    private MyLinearLayoutManager layoutManager;
    /**
     * Last page number requested, counting from 1. A value of 0 makes the next loadTempList ask
     * for page 1.
     */
    private int pageIndex = 0;
    /**
     * False while a request is in flight. This blocks scroll-triggered loads and makes the touch
     * listener swallow touches.
     */
    private boolean canLoadMore = true;

    public static BodyClockFragment newInstance() {
        return new BodyClockFragment();
    }

    @Override
    protected void onFirstVisible() {
        super.onFirstVisible();
        loadTempList();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initData() {
        initViews();
        noDataText.setText("暂无体温打卡数据");
        ImageUtils.setIcon(activity,
                "http://oss.example/2021/10/11/11/30dd81fcd09448538b8fb6551fa1307d.jpg",
                R.drawable.icon_no_data, noDataIcon);
        rankList.setHasFixedSize(true);
        layoutManager = new MyLinearLayoutManager(activity);
        rankList.setLayoutManager(layoutManager);
        adapter = new ReportAdapter(activity);
        rankList.setAdapter(adapter);
        rankList.addOnScrollListener(scrollListener);
        // Returning true consumes the event, so the list ignores touches until the current load
        // finishes.
        rankList.setOnTouchListener((view, motionEvent) -> isTouchEnabled(view,motionEvent));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IntentFilter filter = new IntentFilter();
        filter.addAction("prilarex.plus.refresh.temp");
        // Registered on the activity, so onDestroy must unregister it from that same activity.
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
        // Drops the binding so the destroyed view hierarchy is not held by the fragment.
        binding = null;
    }
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("BodyClockFragment");
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("BodyClockFragment");
    }

    private void initViews() {
        rankList = binding.rcvRankList;
        noDataText = binding.includeListNoData.tvNoData;
        noDataLayout = binding.includeListNoData.linNoData;
        noDataIcon = binding.includeListNoData.ivNoData;
    }

    private BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (("prilarex.plus.refresh.temp".equals(intent.getAction()))) {
                // Resetting to 0 makes the next request ask for page 1, whose success clears the
                // adapter list. If page 3 is still in flight, the refresh request becomes page 1.
                // The late page-3 response then fails the requestedPage check and is ignored.
                pageIndex = 0;
                loadTempList();
            }
        }
    };

    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        private int lastVisiblePosition;

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Loads more only once the list is idle, the last visible position is the adapter's
            // final item, and the footer is shown without the no-data state.
            if (newState == RecyclerView.SCROLL_STATE_IDLE
                    && lastVisiblePosition + 1 == adapter.getItemCount()
                    && adapter.isShowFooter() && !adapter.isNodata()) {
                Logger.e("加载更多 ...");
                if(canLoadMore) {
                    loadTempList();
                }
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Remembered here because onScrollStateChanged has no position of its own.
            lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
        }
    };

    // Consumes touch events while a page is loading
    private boolean isTouchEnabled(View view, MotionEvent motionEvent) {
        return !canLoadMore;
    }

    private void loadTempList() {
        canLoadMore = false;
        progressDialog.show();
        // The pre-increment turns 0 into page 1. The page is captured so each callback can tell
        // whether a refresh has moved pageIndex since.
        final int requestedPage = ++pageIndex;
        StoreRequests.queryTempOrDisinfectionList(activity, requestedPage, 2, new ResultCallback<JSONArray>() {
            @Override
            public void onFailed(String message) {
                if (CommonHelper.checkPageIsDead(activity)) return;
                // A response for a page that a refresh has replaced is dropped.
                if (requestedPage != pageIndex) return;
                progressDialog.dismiss();
                canLoadMore = true;
                // Undoes the increment so the next attempt asks for the same page again.
                pageIndex--;
                ToastUtils.showToast(activity, message, 2);
            }

            @Override
            public void onSuccess(JSONArray resultList) {
                if (CommonHelper.checkPageIsDead(activity)) return;
                // A response for a page that a refresh has replaced is dropped.
                if (requestedPage != pageIndex) return;
                progressDialog.dismiss();
                canLoadMore = true;
                if (resultList != null) {
                    adapter.setShowFooter(false,true);
                    if(pageIndex == 1) {
                        adapter.itemList.clear();
                        // A first page shorter than the page size of 2 calls setShowFooter(false,
                        // false) in place of the earlier setShowFooter(false, true).
                        if (resultList.size() < 2) {
                            resultList.size();
                            resultList.size();
                            adapter.setShowFooter(false,false);
                        }
                    } else {
                        if(resultList.size() == 0) {
                            // An empty later page calls setShowFooter(true, true) and appends
                            // nothing.
                            adapter.setShowFooter(true,true);
                        }
                    }
                    adapter.itemList.addAll(resultList);
                    // The adapter's own list is passed back to it after appending, which lets it
                    // redraw.
                    adapter.setItemList(adapter.itemList);
                    // The empty state appears only when page 1 comes back empty. An empty page 2
                    // leaves the earlier rows visible.
                    noDataLayout.setVisibility((pageIndex == 1 && resultList.size() == 0) ? View.VISIBLE : View.GONE);
                } else {
                    // A null result shows the empty state without touching the rows already
                    // listed.
                    noDataLayout.setVisibility(View.VISIBLE);
                }
            }
        });
    }
}
