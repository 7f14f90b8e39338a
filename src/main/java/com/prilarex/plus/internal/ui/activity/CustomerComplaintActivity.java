/*
 * Shows a paged list of customer complaints for the store whose id comes in the "id" extra.
 * loadComplaintList asks CraftsmanApi2 for the next page and puts the result into the adapter's
 * itemList: page 1 replaces the list, later pages are added to it. The scroll listener starts the
 * next load when scrolling stops on the last row. A broadcast resets the list to page 1. pageNum
 * and canLoadMore are shared by these paths. Each callback drops responses for a page that is no
 * longer the latest request.
 */
package com.prilarex.plus.internal.ui.activity;

import com.prilarex.plus.internal.R;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.orhanobut.logger.Logger;
import com.prilarex.plus.internal.adapter.ComplaintListAdapter;
import com.prilarex.plus.internal.api.CraftsmanApi2;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.databinding.LayoutSingleListBinding;
import com.prilarex.plus.internal.ui.viewutils.MyLinearLayoutManager;
import com.prilarex.plus.internal.utils.ImageUtils;
import com.prilarex.plus.internal.utils.ToastUtils;

/**
 * 顾客投诉列表
 */
public class CustomerComplaintActivity extends BaseSwipeBackActivity<LayoutSingleListBinding> {
    private RecyclerView recyclerView;
    private TextView noDataText;
    private LinearLayout noDataLayout;
    private ImageView noDataIcon;
    private ComplaintListAdapter complaintAdapter;
    /**
     * Number of the most recent page requested. 0 means none yet, so the next load asks for page
     * 1.
     */
    private int pageNum = 0;
    private String storeId;
    private MyLinearLayoutManager layoutManager;
    /**
     * Scroll-triggered loads run only while this is true. Each load sets it to false, and the
     * response to the latest request sets it back to true.
     */
    private boolean canLoadMore = true;

    //监听刷新投诉列表
    private final BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("prilarex.plus.refresh.cus.complaint.list".equals(intent.getAction())) {
                // Resetting to 0 makes the following load request page 1, which clears the list
                // before adding the new rows.
                pageNum = 0;
                loadComplaintList();
            }
        }
    };

    private void loadComplaintList() {
        progressDialog.show();
        canLoadMore = false;
        ++pageNum;
        // Captured after the increment so each callback can check whether a newer request has
        // replaced it. For example, if page 2 is still loading when a refresh sets pageNum to 1,
        // the page-2 response sees 2 != 1 and is dropped.
        final int requestedPage = pageNum;
        CraftsmanApi2.getCusComplaintList(this, pageNum, storeId, new ResultCallback<JSONArray>() {
            @Override
            public void onSuccess(JSONArray data) {
                // Skips all view work once the activity is closing.
                if (CustomerComplaintActivity.this.isFinishing()
                        || CustomerComplaintActivity.this.isDestroyed()) {
                    return;
                }
                if (requestedPage != pageNum) {
                    return;
                }
                progressDialog.dismiss();
                canLoadMore = true;
                if (data != null) {
                    complaintAdapter.setShowFooter(false, true);
                    // A first page with fewer than 8 rows sets both footer flags to size > 4. For
                    // example, 6 rows gives (true, true) and 3 rows gives (false, false).
                    if (pageNum == 1) {
                        complaintAdapter.itemList.clear();
                        if (data.size() < 8) {
                            complaintAdapter.setShowFooter(data.size() > 4, data.size() > 4);
                        }
                    } else if (data.size() == 0) {
                        complaintAdapter.setShowFooter(true, true);
                    }
                    // Page 1 arrives after the clear above, so a refresh replaces the list, while
                    // later pages add to it.
                    complaintAdapter.itemList.addAll(data);
                    complaintAdapter.setItemList(complaintAdapter.itemList);

                    // The empty view appears only when the first page has no rows. A null response
                    // always shows it.
                    noDataLayout.setVisibility(pageNum == 1 && data.size() == 0 ?
                            View.VISIBLE : View.GONE);
                } else {
                    noDataLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailed(String message) {
                if (CustomerComplaintActivity.this.isFinishing()
                        || CustomerComplaintActivity.this.isDestroyed()) {
                    return;
                }
                if (requestedPage != pageNum) {
                    return;
                }
                progressDialog.dismiss();
                // Set back to true so scrolling can start another load after an error.
                canLoadMore = true;
                ToastUtils.showToast(CustomerComplaintActivity.this, message, 2);
            }
        });
    }

    private void initViews() {
        recyclerView = binding.rcvMyStore;
        noDataText = binding.includeListNoData.tvNoData;
        noDataLayout = binding.includeListNoData.linNoData;
        noDataIcon = binding.includeListNoData.ivNoData;
    }

    @Override
    public void initData() {
        super.initData();
        initViews();
        setTitleAndBack(this, getString(R.string.customer_complaint_title));
        Intent intent = getIntent();
        if (intent != null) {
            storeId = intent.getStringExtra("id");
        }
        noDataText.setText(R.string.none_cus_complaint);
        ImageUtils.setIcon(this, "http://static.example/2021/10/11/11/30dd81fcd09448538b8fb6551fa1307d.jpg"
                , R.drawable.icon_no_data, noDataIcon);
        recyclerView.setHasFixedSize(true);
        layoutManager = new MyLinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        complaintAdapter = new ComplaintListAdapter(this);
        recyclerView.setAdapter(complaintAdapter);
        recyclerView.addOnScrollListener(scrollListener);
        // The first load runs here, then the refresh receiver is registered. onDestroy unregisters
        // it.
        loadComplaintList();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("prilarex.plus.refresh.cus.complaint.list");
        registerReceiver(refreshReceiver, intentFilter);
    }

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        // Updated on every scroll step and read once scrolling stops.
        private int lastVisiblePosition = 0;

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                int itemCount = complaintAdapter.getItemCount();
                // For example, with 10 items a load starts only when position 9 was the last one
                // visible.
                if ((lastVisiblePosition + 1) == itemCount) {
                    if (complaintAdapter.isShowFooter()
                            && !complaintAdapter.isNodata()) {
                        Logger.e("加载更多 ...");
                        // No load starts while another request is in flight.
                        if (canLoadMore) {
                            loadComplaintList();
                        }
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
    public void onDestroy() {
        // Pairs with the registration in initData, so the receiver does not outlive the activity.
        if (refreshReceiver != null) {
            unregisterReceiver(refreshReceiver);
        }
        super.onDestroy();
    }
}
