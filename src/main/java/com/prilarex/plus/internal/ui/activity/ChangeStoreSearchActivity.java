/*
 * Searches stores by the typed text and lists the results page by page. A search starts from the
 * search button or the keyboard action; both go through onRefresh, which resets pageNum so
 * loadStores asks for page 1 and the adapter list is replaced. loadStores and the scroll and touch
 * listeners share pageNum and canLoadMore. A request clears canLoadMore until its callback runs,
 * touches are swallowed meanwhile, and settling on the last position loads the next page. The
 * listType extra goes into each request and into the adapter.
 */
package com.prilarex.plus.internal.ui.activity;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.orhanobut.logger.Logger;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.api.StoreRequests;
import com.prilarex.plus.internal.databinding.ActivityContactCustomerBinding;
import com.prilarex.plus.internal.ui.viewutils.MyLinearLayoutManager;
import com.prilarex.plus.internal.utils.ToastUtils;
import com.prilarex.plus.internal.adapter.StoreListAdapter;

/**
 * 门店搜索列表
 */
public class ChangeStoreSearchActivity extends BaseSwipeBackActivity<ActivityContactCustomerBinding> {
    private EditText searchInput;
    private TextView totalResultView;
    private RecyclerView resultRecycler;
    private MyLinearLayoutManager layoutManager;
    private StoreListAdapter adapter;
    /**
     * listType comes from the intent, defaulting to 0. pageNum is the last page requested, 0
     * before any search.
     */
    private int pageNum = 0, listType;
    private boolean canLoadMore = true;

    private void loadStores() {
        // An empty input stops here with a toast, before pageNum or canLoadMore change, so an
        // empty search never counts as a page.
        if (TextUtils.isEmpty(searchInput.getText())) {
            ToastUtils.showToast(this, getString(R.string.drop_store_id), 3);
            return;
        }
        progressDialog.show();
        canLoadMore = false;
        // pageNum is advanced before the call, so the first search after onRefresh asks for page
        // 1. A failure rolls it back.
        StoreRequests.getManagerNewStoreList(this, "", ++pageNum, listType, searchInput.getText().toString(),
                new ResultCallback<JSONObject>() {
                    @Override
                    public void onFailed(String message) {
                        // Callbacks that arrive after the screen starts closing are ignored.
                        if (!isFinishing() && !isDestroyed()) {
                            progressDialog.dismiss();
                            canLoadMore = true;
                            pageNum--;
                            ToastUtils.showToast(ChangeStoreSearchActivity.this, message, 2);
                        }
                    }

                    @Override
                    public void onSuccess(JSONObject data) {
                        if (!isFinishing() && !isDestroyed()) {
                            progressDialog.dismiss();
                            canLoadMore = true;
                            JSONArray objects = data.getJSONArray("result");
                            if (objects != null) {
                                // By default the footer shows and more pages can load. On page 1 a list under 8 items
                                // shows it only when there are more than 3. A later empty page
                                // shows it as the end marker.
                                adapter.setShowFooter(false, true);
                                if (pageNum == 1) {
                                    // Page 1 drops the rows from any earlier search. Later pages
                                    // append to them.
                                    adapter.itemList.clear();
                                    if (objects.size() < 8) {
                                        adapter.setShowFooter(objects.size() > 3, objects.size() > 3);
                                    }
                                } else if (objects.size() == 0) {    //分页无数据显示footer
                                    adapter.setShowFooter(true, true);
                                }
                                adapter.itemList.addAll(objects);
                                adapter.setItemList(adapter.itemList);
                            }
                            // When present, the page object supplies the total count for the
                            // results label. Without it, the label keeps its previous text and
                            // visibility.
                            JSONObject page = data.getJSONObject("page");
                            if (page != null) {
                                totalResultView.setVisibility(View.VISIBLE);
                                totalResultView.setText(getString(R.string.total_result_numbers, page.getIntValue("total")));
                            }
                        }

                    }
                });
    }

    private void bindViews() {
        searchInput = binding.edtInputMsg;
        totalResultView = binding.tvTotalResult;
        resultRecycler = binding.rcvNumberResult;
        binding.tvSearch.setOnClickListener(this);
    }

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        private int lastVisiblePosition;

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Loads the next page for the current input when scrolling stops on the adapter's
            // final position, with the footer flag on and no no-data state. If the input was
            // cleared meanwhile, loadStores only shows the toast.
            if (newState == RecyclerView.SCROLL_STATE_IDLE
                    && lastVisiblePosition + 1 == adapter.getItemCount() && adapter.isShowFooter() && !adapter.isNodata()) {
                Logger.e("加载更多 ...");
                if (canLoadMore) {
                    loadStores();
                }

            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
            // Logs the position on every scroll callback.
            Logger.e("lastVisibleItem-->" + lastVisiblePosition);

        }
    };

    private boolean onListTouch(View v, MotionEvent e) {
        // True consumes touches on the list while a page request is running.
        return !canLoadMore;
    }

    private void onRefresh() {
        pageNum = 0;
        loadStores();
    }

    /**
     * 输入键盘点击事件监听
     *
     * @param v        被监听组件
     * @param actionId 行为id
     * @param event    事件
     * @return boolean
     */
    private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        // A null event, from the on-screen keyboard, searches too. Of a key event only the key-down
        // searches.
        if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED || actionId == EditorInfo.IME_ACTION_SEARCH) {
            if (event != null && event.getAction() != KeyEvent.ACTION_DOWN) {
                return false;
            }
            // Returning true marks the action as handled, so the keyboard does not act on it
            // further.
            onRefresh();
            return true;
        }
        // Other editor actions return false, leaving them to the default handling.
        return false;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initData() {
        super.initData();
        bindViews();
        // Read before the adapter is created, since the adapter and every request use it.
        listType = getIntent().getIntExtra("listType", 0);
        super.setTitleAndBack(this, getString(R.string.title_activity_change_store_select));
        searchInput.setHint(getString(R.string.hint_search_store_input));
        resultRecycler.setHasFixedSize(true);
        layoutManager = new MyLinearLayoutManager(this);
        resultRecycler.setLayoutManager(layoutManager);
        adapter = new StoreListAdapter(this, listType);
        resultRecycler.setAdapter(adapter);
        resultRecycler.addOnScrollListener(scrollListener);
        resultRecycler.setOnTouchListener((v, e) -> onListTouch(v, e));
        searchInput.setOnEditorActionListener((v, actionId, event) -> onSearchAction(v, actionId, event));
        //显示键盘并调整布局大小
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE |
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.tv_search) {
            // The search button restarts the search from page 1, the same as the keyboard action.
            onRefresh();
        }
    }
}
