/*
 * Shows a paged list of store requests whose kind comes from the "pageType" extra: 1 for business
 * hours adjustment, 2 for middle shift applications, and other values for opening acceptance.
 * loadList fetches the next page into StoreHoursAdapter. The scroll listener calls loadList again
 * when the last row is reached while idle, and the refresh broadcast resets paging to page one.
 * pageIndex and canLoadMore are the shared paging state: loadList raises pageIndex and blocks
 * further loads until its callback runs. The title-bar button opens the form for a new request of
 * the matching kind.
 */
package com.prilarex.plus.internal.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.adapter.StoreHoursAdapter;
import com.prilarex.plus.internal.api.StoreManageApi;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.databinding.LayoutSingleListBinding;
import com.prilarex.plus.internal.ui.viewutils.MyLinearLayoutManager;
import com.prilarex.plus.internal.utils.ImageUtils;
import com.prilarex.plus.internal.utils.ToastUtils;

import com.orhanobut.logger.Logger;

public class StoreAcceptOrAdjustHoursActivity extends BaseSwipeBackActivity<LayoutSingleListBinding> {
    private TextView saveButton, tvNoData;
    private RecyclerView listView;
    private StoreHoursAdapter adapter;
    private MyLinearLayoutManager layoutManager;
    private int pageType;
    private LinearLayout linNoData;
    private ImageView ivNoData;
    /**
     * Number of the last requested page. It is 0 before any load, so the first loadList asks for
     * page 1.
     */
    private int pageIndex = 0;
    /**
     * False while a request is in flight, which keeps the scroll listener from starting a second
     * load.
     */
    private boolean canLoadMore = true;

    /**
     * Each call captures its own page number, and a callback whose page no longer equals pageIndex
     * is dropped. For example, after a refresh sets pageIndex to 0 and reloads page 1, a late
     * reply for page 3 is ignored.
     */
    private void loadList() {
        progressDialog.show();
        canLoadMore = false;
        final int page = ++pageIndex;
        StoreManageApi.getOpenStoreAcceptList(this, pageType, page, new ResultCallback<JSONArray>() {
            @Override
            public void onFailed(String message) {
                if(page != pageIndex) return;
                progressDialog.dismiss();
                canLoadMore = true;
                // Rolls the counter back so the failed page is requested again on the next load.
                pageIndex--;
                ToastUtils.showToast(StoreAcceptOrAdjustHoursActivity.this, message, 2);
            }

            @Override
            public void onSuccess(JSONArray list) {
                if(page != pageIndex) return;
                progressDialog.dismiss();
                canLoadMore = true;
                if(list != null) {
                    // Page 1 replaces the list. A first page under 15 items shows the footer only
                    // above 4 items: 3 items give setShowFooter(false, false), 10 give (true,
                    // true), and 15 or more keep (false, true). An empty later page sets (true,
                    // true).
                    adapter.setShowFooter(false, true);
                    if(pageIndex == 1) {
                        adapter.itemList.clear();
                        if(list.size() < 15) {
                            adapter.setShowFooter(list.size() > 4, list.size() > 4);
                        }
                    } else if (list.size() == 0) {
                        adapter.setShowFooter(true, true);
                    }
                    adapter.itemList.addAll(list);
                    // The adapter's own list is passed back after appending, so it holds every
                    // page loaded since the last first page.
                    adapter.setItemList(adapter.itemList);
                    // The empty view appears only for an empty first page or a null reply. An
                    // empty later page keeps it hidden.
                    linNoData.setVisibility(pageIndex == 1 && list.size() == 0 ? View.VISIBLE : View.GONE);
                } else {
                    linNoData.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void bindViews() {
        this.saveButton = binding.includeTitle.tvSave;
        this.listView = binding.rcvMyStore;
        this.tvNoData = binding.includeListNoData.tvNoData;
        this.linNoData = binding.includeListNoData.linNoData;
        this.ivNoData =  binding.includeListNoData.ivNoData;
        saveButton.setOnClickListener(this);
    }

    @Override
    public void initData() {
        super.initData();
        bindViews();
        pageType = getIntent().getIntExtra("pageType", 0);
        setTitleAndBack(this, pageType == 1 ? "营业时间调整" : pageType == 2 ? "中班申请" : "开业验收");
        saveButton.setVisibility(View.VISIBLE);
        saveButton.setText(pageType == 0 ? "新增" : "申请");
        tvNoData.setText(getString(R.string.store_accept_apply_none));
        ImageUtils.setIcon(this, "http://images.example/2021/10/11/11/30dd81fcd09448538b8fb6551fa1307d.jpg", R.mipmap.home_no_data, ivNoData);
        listView.setHasFixedSize(true);
        layoutManager = new MyLinearLayoutManager(this);
        listView.setLayoutManager(layoutManager);
        adapter = new StoreHoursAdapter(this, pageType);
        listView.setAdapter(adapter);
        // The listener only triggers a load while canLoadMore is true, and loadList clears that
        // flag until its reply arrives.
        listView.addOnScrollListener(scrollListener);
        loadList();
        IntentFilter filter = new IntentFilter();
        filter.addAction("prilarex.plus.refresh.adjust.apply.list");
        registerReceiver(refreshReceiver, filter);
    }

    /**
     * Opening acceptance goes to StoreAcceptOpenApplyActivity with no extras. Other kinds go to
     * StoreApplyHoursAdjustActivity with pageType remapped: 1 becomes 0 and every other value
     * becomes 2.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        if(v.getId() == R.id.tv_save) {
            Intent intent = new Intent();
            if(pageType == 0) {
                intent.setClass(this, StoreAcceptOpenApplyActivity.class);
            } else {
                intent.putExtra("pageType", pageType == 1 ? 0 : 2);
                intent.setClass(this, StoreApplyHoursAdjustActivity.class);
            }
            startActivity(intent);
        }

    }

    /**
     * Records the last visible row on each scroll. Once scrolling stops with that row being the
     * adapter's last item, it asks for the next page, provided the adapter shows a footer and does
     * not report no data.
     */
    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        private int lastVisiblePosition;
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, final int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisiblePosition + 1 ==
                    adapter.getItemCount() && adapter.isShowFooter() && !adapter.isNodata()) {
                Logger.e("加载更多 ...");
                if(canLoadMore)
                    loadList();
            }
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
        }
    };

    /**
     * The refresh action restarts paging by setting pageIndex back to 0, so loadList fetches page
     * 1, which clears the list on success.
     */
    private final BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if("prilarex.plus.refresh.adjust.apply.list".equals(intent.getAction())){
                pageIndex = 0;
                loadList();
            }
        }
    };

    /**
     * Unregisters before super.onDestroy so the receiver registered in initData does not outlive
     * the activity.
     */
    @Override
    public void onDestroy() {
        if(refreshReceiver != null){
            unregisterReceiver(refreshReceiver);
        }
        super.onDestroy();
    }
}
