/*
 * Searches approval-history or stock-count records for the craftsman id passed in, and lists them
 * page by page with a running total. The pageType extra chooses between the two kinds of record.
 * It reuses the material search layout and shows that layout's header row; pageType 1 switches the
 * count label and hint to the stock-count wording. onRefresh zeroes page and total, and
 * searchApplyHistory pre-increments page and calls MaterialApi. When scrolling stops on the last
 * item, the scroll listener requests the next page. isIdle is false while a request is out, and it
 * blocks list touches and further scroll loads.
 */
package com.prilarex.plus.internal.ui.activity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.adapter.StoreListAdapter2;
import com.prilarex.plus.internal.api.MaterialApi;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.databinding.ActivitySearchMatrlExamineBinding;
import com.prilarex.plus.internal.ui.viewutils.MyLinearLayoutManager;
import com.prilarex.plus.internal.utils.ToastUtils;

// 搜索物料申请记录
public class SearchStoreApplyActivity extends BaseSwipeBackActivity<ActivitySearchMatrlExamineBinding> {

    private EditText searchInput;
    private RecyclerView resultList;
    private TextView totalResult, countLabel;
    /**
     * page is the last page requested and starts from 0 after a refresh; total is the sum of rows
     * received since then.
     */
    private int page, total;
    /**
     * Stays 0 unless the caller passes pageType; it is given to both the adapter and every
     * request.
     */
    private int pageType = 0;
    private MyLinearLayoutManager layoutManager;
    private StoreListAdapter2 adapter;
    private String craftsmanId;
    private RelativeLayout headerLayout;
    private boolean isIdle = true;

    private void initViews() {
        searchInput = binding.edtInputMsg;
        resultList = binding.rcvSearchResult;
        totalResult = binding.tvTotalResult;
        headerLayout = binding.rlTopTitle;
        countLabel = binding.newCountingMsg;

        binding.tvSearch.setOnClickListener(this);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initData() {
        super.initData();
        initViews();
        // getStringExtra yields null when the caller leaves the extra out; the value is sent
        // unchanged with each request.
        craftsmanId = getIntent().getStringExtra("craftsmanId");
        super.setTitleAndBack(this, getString(R.string.title_search_record));
        pageType = getIntent().getIntExtra("pageType", 0);
        if (pageType == 1) {
            countLabel.setText(R.string.total_amount_tip);
            searchInput.setHint(getString(R.string.serach_stock_desc_tip, "盘库记录"));
        } else {
            searchInput.setHint(getString(R.string.serach_stock_desc_tip, "审批历史"));
        }
        // The shared layout keeps this header row hidden unless it is shown here.
        headerLayout.setVisibility(View.VISIBLE);
        resultList.setBackgroundColor(Color.WHITE);
        resultList.setHasFixedSize(true);
        layoutManager = new MyLinearLayoutManager(this);
        resultList.setLayoutManager(layoutManager);
        adapter = new StoreListAdapter2(this, pageType);
        resultList.setAdapter(adapter);

        resultList.addOnScrollListener(scrollListener);
        // Returning true consumes touches while a request is out, so the list cannot be scrolled
        // or tapped meanwhile.
        resultList.setOnTouchListener((v, event) -> {
            return shouldBlockTouch(v, event);
        });

        searchInput.setOnEditorActionListener((v, actionId, event) -> {
            return onSearchAction(v, actionId, event);
        });
    }

    // 请求进行中时屏蔽列表触摸
    private boolean shouldBlockTouch(View v, MotionEvent event) {
        return !isIdle;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.tv_search) {
            onRefresh();
        }
    }

    /**
     * Resetting page to 0 makes the next request ask for page 1, which replaces the shown rows
     * instead of appending.
     */
    private void onRefresh() {
        page = 0;
        total = 0;
        searchApplyHistory();
    }

    private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                actionId == EditorInfo.IME_ACTION_UNSPECIFIED) {
            if (event == null ? actionId == EditorInfo.IME_ACTION_SEARCH : event.getAction() == KeyEvent.ACTION_DOWN) {
                onRefresh();
                return true;
            }
        }
        return false;
    }

    private void searchApplyHistory() {
        // An empty keyword stops here with a toast, before isIdle or page changes.
        if (TextUtils.isEmpty(searchInput.getText())) {
            ToastUtils.showToast(this, getString(R.string.input_cannot_empty_tip), 3);
            return;
        }
        progressDialog.show();
        isIdle = false;
        // page is raised before the request, and onFailed lowers it again.
        MaterialApi.getMatrlApproveHisList(this, craftsmanId, pageType, ++page, searchInput.getText().toString(), new ResultCallback<JSONArray>() {
            @Override
            public void onFailed(String msg) {
                progressDialog.dismiss();
                isIdle = true;
                // Undoes the pre-increment; for example, a failed page 2 leaves page at 1, so the
                // next scroll retries page 2.
                page--;
                ToastUtils.showToast(SearchStoreApplyActivity.this, msg, 2);
            }

            @Override
            public void onSuccess(JSONArray info) {
                progressDialog.dismiss();
                isIdle = true;
                if (info != null && info.size() > 0) {
                    // Hides the footer first; the page-1 check below may turn it back on.
                    adapter.setShowFooter(false, true);
                    if (page == 1) {
                        adapter.storeList.clear();
                        // Here a page of fewer than 15 rows counts as short: 4 rows give
                        // setShowFooter(true, true), and 1 row gives (false, false).
                        if (info.size() < 15) {
                            adapter.setShowFooter(info.size() > 1, info.size() > 1);
                        }
                    } else {
                        if (info.size() == 0) {
                            adapter.setShowFooter(true, true);
                        }
                    }
                    // The new rows are appended to storeList, which is emptied first when this is
                    // page 1, and the list is then handed back through setItemList.
                    adapter.storeList.addAll(info);
                    adapter.setItemList(adapter.storeList);
                    // For example, 15 rows on page 1 and 6 on page 2 make total 21.
                    total = total + info.size();
                } else {
                    // A null or empty response clears the shown rows only on page 1. On a later
                    // page the shown rows stay and the end of data is flagged.
                    if (page == 1) {
                        adapter.storeList.clear();
                        adapter.setItemList(adapter.storeList);
                    } else {
                        adapter.setShowFooter(true, true);
                    }
                }
                // Runs after both branches, so an empty first page after a refresh shows 0.
                totalResult.setText(getString(R.string.total_result_tip, total));
            }
        });
    }

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {

        private int lastVisiblePosition;

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Another page is considered only when scrolling rests on the final adapter item.
            if (newState == RecyclerView.SCROLL_STATE_IDLE
                    && lastVisiblePosition + 1 == adapter.getItemCount()) {
                if (adapter.isShowFooter()) {
                    // When the adapter reports isNodata, paging stops here.
                    if (adapter.isNodata() != false) {
                        return;
                    }
                    com.orhanobut.logger.Logger.e("加载更多 ...");
                    // Blocks a second request while one is pending, which would otherwise raise
                    // page twice.
                    if (isIdle) {
                        searchApplyHistory();
                    }
                }
            }
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Recorded on every scroll, so the idle check above sees where the list stopped.
            lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
        }
    };
}
