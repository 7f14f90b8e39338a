/*
 * Shows a paged list of transfer records for one craftsman, fetched with
 * StoreRequests.getChangeBarberRecordList and held in a TransferRecordAdapter. Each call to
 * loadRecords asks for the page after pageIndex. onFirstVisible and the refresh broadcast reset
 * pageIndex to 0 before loading, and the scroll listener loads the next page when scrolling stops
 * on the last row. The canLoadMore flag is cleared for the length of a request, which stops a
 * second load and blocks touches on the list. loadRecords uses craftsmanId, adapter and
 * noDataLayout, which initData sets, so it must run after initData.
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

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.orhanobut.logger.Logger;

import com.alibaba.fastjson.JSONArray;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.adapter.TransferRecordAdapter;
import com.prilarex.plus.internal.api.StoreRequests;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.databinding.SingleRcvTabListBinding;
import com.prilarex.plus.internal.ui.viewutils.MyLinearLayoutManager;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.ImageUtils;
import com.prilarex.plus.internal.utils.ToastUtils;
import com.umeng.analytics.MobclickAgent;

public class BarberChangeRecordFragment extends BaseFragment<SingleRcvTabListBinding> {
    private RecyclerView recyclerView;
    private TransferRecordAdapter adapter;
    private MyLinearLayoutManager layoutManager;
    private String craftsmanId;
    /**
     * Last page requested; 0 means none yet, so the pre-increment in loadRecords makes the first
     * request ask for page 1.
     */
    private int pageIndex = 0;
    /**
     * False while a request is pending. The scroll listener and the touch blocker both read it.
     */
    private boolean canLoadMore = true;
    private TextView noDataText;
    private LinearLayout noDataLayout;
    private ImageView noDataIcon;

    /**
     * Resetting pageIndex to 0 makes the load fetch page 1 again, which clears the old rows in
     * onSuccess.
     */
    private final BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ("prilarex.plus.refresh.change".equals(action)){
                pageIndex = 0;
                loadRecords();
            }
        }
    };

    /**
     * Worked example: with pageIndex 2 this requests page 3. If the request fails, pageIndex drops
     * back to 2, so the next scroll load asks for page 3 again.
     */
    private void loadRecords(){
        canLoadMore = false;
        progressDialog.show();
        StoreRequests.getChangeBarberRecordList(activity, craftsmanId, ++pageIndex, new ResultCallback<JSONArray>() {
            @Override
            public void onFailed(String message) {
                // When the host activity is gone, the callback returns before touching any views.
                if (CommonHelper.checkPageIsDead(activity)) {
                    return;
                }

                progressDialog.dismiss();
                canLoadMore = true;
                pageIndex--;
                ToastUtils.showToast(activity, message, 2);
            }

            @Override
            public void onSuccess(JSONArray resultArray) {
                if (CommonHelper.checkPageIsDead(activity)) {
                    return;
                }
                progressDialog.dismiss();
                canLoadMore = true;

                if (null != resultArray) {
                    adapter.setShowFooter(false, true);
                    // Page 1 replaces the list. If it has fewer than 8 rows, the footer flags
                    // depend on the row count: 5 rows give setShowFooter(true, true) and 2 rows
                    // give (false, false). A later page that comes back empty calls
                    // setShowFooter(true, true).
                    if (pageIndex == 1) {
                        adapter.itemList.clear();
                        // 如果下一页没有再显示
                        if (resultArray.size() < 8)
                            adapter.setShowFooter(resultArray.size() > 3, resultArray.size() > 3);
                    } else if(resultArray.size() == 0){
                        adapter.setShowFooter(true, true);
                    }
                    // The rows are appended to the adapter's own list, then handed back through
                    // setItemList to refresh the adapter.
                    adapter.itemList.addAll(resultArray);
                    adapter.setItemList(adapter.itemList);
                    // The empty view shows only when the first page is empty. An empty later page
                    // leaves the rows already loaded on screen.
                    noDataLayout.setVisibility(pageIndex == 1 && resultArray.size() == 0 ? View.VISIBLE : View.GONE);
                } else {
                    // A null result shows the empty view whatever rows are already listed.
                    noDataLayout.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Loads the next page when scrolling stops on the final adapter item. For example, with 20
     * items the last visible position must be 19, and the adapter must also report a footer and
     * not nodata.
     */
    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        // Updated on every scroll step, so the idle check sees where scrolling stopped.
        private int lastVisiblePosition; //屏幕中最后一个可见子项的position
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);

            //当屏幕停止滚动，加载更多
            if (newState == RecyclerView.SCROLL_STATE_IDLE
                    && lastVisiblePosition + 1 == adapter.getItemCount()
                    && adapter.isShowFooter() && !adapter.isNodata()) {
                Logger.e("加载更多 ...");
                // Stops a second request from starting while one is still pending.
                if (canLoadMore){
                    loadRecords();
                }
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
        }
    };

    private void initViews() {
        recyclerView = binding.rcvRankList;
        noDataText = binding.includeListNoData.tvNoData;
        noDataLayout = binding.includeListNoData.linNoData;
        noDataIcon = binding.includeListNoData.ivNoData;
    }

    /**
     * An OnTouchListener that returns true consumes the event, so the list cannot be scrolled
     * while a page loads.
     */
    private boolean shouldBlockTouch(View v, MotionEvent event) {
        // 当加载数据的时候，不处理滑动事件
        return !canLoadMore;
    }

    /**
     * The id travels in the arguments Bundle under "craftsmanId", which initData reads back.
     */
    public static BarberChangeRecordFragment newInstance(String craftsmanId) {
        BarberChangeRecordFragment instance = new BarberChangeRecordFragment();
        Bundle bundle = new Bundle();
        bundle.putString("craftsmanId",craftsmanId);
        instance.setArguments(bundle);
        return instance;
    }

    public BarberChangeRecordFragment() {
    }

    @Override
    protected void onFirstVisible() {
        super.onFirstVisible();
        // A recreated view starts with an empty adapter, so the list restarts at page 1.
        pageIndex = 0;
        loadRecords();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void initData() {
        initViews();

        // getArguments is non-null only for instances built with newInstance; the bare constructor
        // leaves it null.
        craftsmanId = getArguments().getString("craftsmanId");

        noDataText.setText("暂无调动记录");
        String url = "http://cdn-test.example/2021/10/11/11/30dd81fcd09448538b8fb6551fa1307d.jpg";
        ImageUtils.setIcon(activity, url, R.drawable.basecore_no_data, noDataIcon);

        recyclerView.setBackgroundColor(ContextCompat.getColor(activity, R.color.base_core_white));
        recyclerView.setHasFixedSize(true);
        layoutManager = new MyLinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new TransferRecordAdapter(activity);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(scrollListener);
        // Runs on each touch event, so blocking follows canLoadMore as it changes.
        recyclerView.setOnTouchListener((v, event) -> shouldBlockTouch(v, event));
    }

    /**
     * The receiver is registered here and unregistered in onDestroy. It therefore spans the whole
     * fragment lifetime, across view recreation.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("prilarex.plus.refresh.change");
        activity.registerReceiver(refreshReceiver, intentFilter);
    }

    @Override
    public void onDestroy() {
        activity.unregisterReceiver(refreshReceiver);
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view binding once the view is gone. initData and initViews must run again
        // before the views are used.
        binding = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends the analytics page that onResume starts, so each start is paired with an end.
        MobclickAgent.onPageEnd("StoreListManagerFragment");
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("StoreListManagerFragment");
    }
}
