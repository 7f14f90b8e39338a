/*
 * Shows a paged list of store summaries for the "今日数据" screen, filtered by a keyword from the
 * search box. initData builds the adapter and starts the first load. Refresh, search and the
 * adapter's load-more callback all go through loadStoreList, which advances the shared pageIndex
 * before each request and rolls it back on failure. Tapping a store opens its ranking list.
 */
package com.prilarex.plus.internal.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.api.CraftsmanApi5;
import com.prilarex.plus.internal.adapter.StoreSummaryAdapter;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.databinding.ActivityContactCustomerBinding;
import com.prilarex.plus.internal.ui.viewutils.MyLinearLayoutManager;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.StringUtils;
import com.prilarex.plus.internal.utils.ToastUtils;

import java.util.List;

public class TodayDataActivity extends BaseSwipeBackActivity<ActivityContactCustomerBinding> {
    private StoreSummaryAdapter adapter;
    private int pageIndex = 0;
    private String keyword = "";

    /**
     * Reads storeId and storeType from the tapped row's JSON and passes craftsmanType -1 to the
     * ranking screen.
     */
    private void onStoreItemClick(BaseQuickAdapter adapter, View view, int position) {
        JSONObject jsonObject = (JSONObject) adapter.getData().get(position);
        startActivity(new Intent(this, RankingListActivity.class)
                .putExtra("storeId", jsonObject.getString("storeId"))
                .putExtra("storeType", jsonObject.getIntValue("storeType"))
                .putExtra("craftsmanType", -1));
    }

    private void onSearchClick(View view) {
        // The keyword is captured only when search is tapped, so typing alone does not change
        // later load-more requests.
        keyword = binding.edtInputMsg.getText().toString();
        onRefresh();
    }

    private void loadStoreList() {
        progressDialog.show();
        // pageIndex is incremented before the call, so after onRefresh sets it to 0 the request
        // asks for page 1; each later load-more asks for the next page.
        CraftsmanApi5.getStoreListByRole(this, ++pageIndex, keyword, new ResultCallback<JSONObject>() {
            @Override
            public void onFailed(String errMsg) {
                // If the screen is already closing, the callback returns without touching the
                // dialog or the adapter.
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                progressDialog.dismiss();
                // Undo the increment so a retry asks for the same page again: a failed page 3
                // leaves pageIndex at 2, and the next load requests 3.
                pageIndex--;
                adapter.loadMoreFail();
                ToastUtils.showToast(TodayDataActivity.this, errMsg, 2);
            }

            @Override
            public void onSuccess(JSONObject res) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                progressDialog.dismiss();
                List<JSONObject> list = JSON.parseArray(res.getString("result"), JSONObject.class);
                if (StringUtils.listIsNotEmpty(list)) {
                    // Page 1 replaces the list, which is how a refresh or a new search drops old
                    // rows; later pages are appended.
                    if (pageIndex == 1) {
                        adapter.setNewData(list);
                    } else {
                        adapter.addData(list);
                    }
                    // A page with fewer than 8 rows is treated as the last one, so load-more
                    // stops; a full page of 8 or more lets it continue.
                    if (list.size() < 8) {
                        adapter.loadMoreEnd();
                    } else {
                        adapter.loadMoreComplete();
                    }
                } else {
                    if (pageIndex == 1) {
                        // An empty first page clears the rows so the empty view shows, for example
                        // after a search that finds no store.
                        adapter.setNewData(null);
                    }
                    adapter.loadMoreEnd();
                }
                adapter.setEmptyView(CommonHelper.getEmptyView(TodayDataActivity.this, "暂无数据"));
            }
        });
    }

    private void onRefresh() {
        // Resetting to 0 makes the next loadStoreList request page 1 and replace the list.
        pageIndex = 0;
        loadStoreList();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initData() {
        super.initData();
        super.setTitleAndBack(this, "今日数据");
        //设置输入框提示语
        binding.edtInputMsg.setHint(R.string.search_by_store_or_artisan_name);

        //配置listView
        binding.rcvNumberResult.setHasFixedSize(true);
        binding.rcvNumberResult.setLayoutManager(new MyLinearLayoutManager(this));
        this.adapter = new StoreSummaryAdapter(3, 0);

        binding.rcvNumberResult.setAdapter(adapter);
        adapter.setOnItemClickListener((baseAdapter, view, position) -> onStoreItemClick(baseAdapter, view, position));
        adapter.setEnableLoadMore(true);
        // Load-more requests go straight to loadStoreList, which asks for the page after the
        // current pageIndex.
        adapter.setOnLoadMoreListener(this::loadStoreList, binding.rcvNumberResult);
        onRefresh();
        binding.tvSearch.setOnClickListener(view -> onSearchClick(view));

    }
}
