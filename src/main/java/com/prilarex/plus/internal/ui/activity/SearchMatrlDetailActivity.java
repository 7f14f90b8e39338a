/*
 * Searches material detail rows by keyword for the store whose id comes in the "storeId" extra,
 * one page at a time, and shows them through InventoryCheckAdapter with a running total. The
 * search button and the keyboard search action call onRefresh, which resets the page and total
 * before calling search. A scroll that stops on the last item calls search directly for the next
 * page. searchEnabled is false while a request runs, which skips scroll loads and makes the list
 * swallow touches.
 */
package com.prilarex.plus.internal.ui.activity;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.orhanobut.logger.Logger;

import com.alibaba.fastjson.JSONArray;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.api.MaterialApi;
import com.prilarex.plus.internal.adapter.InventoryCheckAdapter;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.databinding.ActivitySearchMatrlExamineBinding;
import com.prilarex.plus.internal.ui.viewutils.MyLinearLayoutManager;
import com.prilarex.plus.internal.utils.ToastUtils;

public class SearchMatrlDetailActivity extends BaseSwipeBackActivity<ActivitySearchMatrlExamineBinding> {
    private EditText searchInput;
    private RecyclerView resultList;
    private TextView totalResult;
    private InventoryCheckAdapter adapter;
    /**
     * False between sending a request and either callback.
     */
    private boolean searchEnabled = true;
    private int pageNo;
    private MyLinearLayoutManager layoutManager;
    /**
     * Rows received since the last refresh, shown as the total.
     */
    private int lastCount = 0;

    private void initViews() {
        searchInput = binding.edtInputMsg;
        resultList = binding.rcvSearchResult;
        totalResult = binding.tvTotalResult;
        binding.tvSearch.setOnClickListener(this);
    }

    /**
     * Loads the next page when scrolling stops with the last visible position on the adapter's
     * final item, the footer showing and isNodata false, unless a request is already running.
     */
    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        private int lastVisiblePosition;

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            //下滑更新
            if (newState == RecyclerView.SCROLL_STATE_IDLE
                    && lastVisiblePosition + 1 == adapter.getItemCount() && adapter.isShowFooter()
                    && !adapter.isNodata()) {
                Logger.e("加载更多 ...");
                if (searchEnabled) {
                    search();
                }
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
        }
    };

    private boolean blockTouchWhileSearching(View v, MotionEvent motionEvent) {
        return !searchEnabled;
    }

    /**
     * Page 0 makes the next search ask for page 1, which replaces the loaded rows on success.
     */
    private void onRefresh() {
        pageNo = 0;
        lastCount = 0;
        search();
    }

    private void search() {
        // An empty keyword only shows a toast and sends nothing.
        if (TextUtils.isEmpty(searchInput.getText())) {
            ToastUtils.showToast(this,getString(R.string.no_search_empty), 3);
            return;
        }
        progressDialog.show();
        searchEnabled = false;
        // pageNo is increased before the request, and the storeId extra is read again on every
        // call.
        MaterialApi.searchCountingDetail(this, ++pageNo, searchInput.getText().toString(), getIntent().getStringExtra("storeId"), new ResultCallback<JSONArray>() {
            @Override
            public void onFailed(String errorMsg) {
                progressDialog.dismiss();
                searchEnabled = true;
                // Restores the page number so the failed page is requested again.
                pageNo--;
                ToastUtils.showToast(SearchMatrlDetailActivity.this, errorMsg, 2);
            }

            @Override
            public void onSuccess(JSONArray response) {
                progressDialog.dismiss();
                searchEnabled = true;
                if (response != null && response.size() > 0) {
                    adapter.setShowFooter(false, true);
                    if (pageNo == 1) {
                        adapter.itemList.clear();
                        // A first page shorter than 15 rows sets both footer flags to whether more
                        // than one row came back, so 10 rows give (true, true). With 15 or more
                        // rows the flags stay at (false, true).
                        if (response.size() < 15) {
                            adapter.setShowFooter(response.size() > 1, response.size() > 1);
                        }
                    } else {
                        if (response.size() == 0) {
                            adapter.setShowFooter(true, true);
                        }
                    }
                    adapter.itemList.addAll(response);
                    adapter.setItemList(adapter.itemList);
                    lastCount += response.size();
                } else if (pageNo == 1) {
                    adapter.itemList.clear();
                    adapter.setItemList(adapter.itemList);
                } else {
                    adapter.setShowFooter(true, true);
                }
                // Updated after every successful response, so an empty first page shows a total of
                // 0.
                totalResult.setText(SearchMatrlDetailActivity.this.getString(R.string.total_result_msg, lastCount));
            }
        });
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initData() {
        super.initData();
        initViews();
        super.setTitleAndBack(this, getString(R.string.tv_search));
        searchInput.setHint(R.string.input_matrl_str);
        resultList.setHasFixedSize(true);
        layoutManager = new MyLinearLayoutManager(this);
        resultList.setLayoutManager(layoutManager);
        adapter = new InventoryCheckAdapter(this, 0);
        resultList.setAdapter(adapter);
        resultList.addOnScrollListener(scrollListener);
        // Returning true consumes touches, so the list cannot be scrolled or tapped while
        // searchEnabled is false.
        resultList.setOnTouchListener((view, motionEvent) -> blockTouchWhileSearching(view, motionEvent));
        searchInput.setOnEditorActionListener(this::onEditorAction);
    }

    private boolean onEditorAction(TextView view, int actionId, KeyEvent keyEvent) {
        // The search action without a KeyEvent, or a key-down KeyEvent, starts a new search from
        // page 1. Otherwise it returns false.
        if (((actionId == EditorInfo.IME_ACTION_UNSPECIFIED) || (actionId == EditorInfo.IME_ACTION_SEARCH))
                && (keyEvent == null ? actionId == EditorInfo.IME_ACTION_SEARCH : keyEvent.getAction() == KeyEvent.ACTION_DOWN)) {
            //处理事件
            onRefresh();
            return true;
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int viewId = v.getId();
        if (viewId == R.id.tv_search) {
            onRefresh();
        }
    }
}
