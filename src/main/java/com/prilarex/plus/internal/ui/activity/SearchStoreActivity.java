/*
 * Searches stores by keyword and returns the chosen one to the caller. page starts at 1, and a
 * search runs as soon as the screen opens. The search button and the keyboard search action reset
 * page to 1 and clear resultItems before searching again. The adapter's load-more callback raises
 * page and fetches the next page. Tapping a row turns that store into JSON and ends the activity
 * with result code 100, with the JSON in the "data" extra.
 */
package com.prilarex.plus.internal.ui.activity;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.adapter.StoreSearchAdapter;
import com.prilarex.plus.internal.api.StoreRequests;
import com.prilarex.plus.internal.core.bean.StoreBean;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.databinding.ActivitySearchStoreBinding;
import com.prilarex.plus.internal.ui.viewutils.MyLinearLayoutManager;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.ImageUtils;
import com.prilarex.plus.internal.utils.StringUtils;
import com.prilarex.plus.internal.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

// 搜索门店
public class SearchStoreActivity extends BaseSwipeBackActivity<ActivitySearchStoreBinding> {

    private EditText searchInput;
    private RecyclerView resultList;
    private StoreSearchAdapter adapter;
    /**
     * Page to request next. A new search keeps it at 1, and only loadNextPage raises it.
     */
    private int page = 1;
    /**
     * Holds the rows of every page of the current search; the same list is passed to setNewData
     * after each page arrives.
     */
    private List<StoreBean.SearchStoreBean.ResultBean> resultItems;
    private ImageView emptyIcon;
    private TextView emptyText;
    private LinearLayout emptyLayout;

    private void initViews() {
        searchInput = binding.edtInputMsg;
        TextView search = binding.tvSearch;
        resultList = binding.rcvNumberResult;
        search.setOnClickListener(this);

        emptyIcon = binding.includeListNoData.ivNoData;
        emptyLayout = binding.includeListNoData.linNoData;
        emptyText = binding.includeListNoData.tvNoData;
    }

    @Override
    public void initData() {
        super.initData();
        initViews();
        setTitleAndBack(this, "门店搜索");
        resultItems = new ArrayList<>();
        emptyText.setText("暂无门店");
        ImageUtils.setIcon(this, "http://images.example/2021/10/11/11/30dd81fcd09448538b8fb6551fa1307d.jpg", R.drawable.ic_default_store_round_corner, emptyIcon);
        MyLinearLayoutManager mLayoutManager = new MyLinearLayoutManager(this);
        resultList.setLayoutManager(mLayoutManager);
        adapter = new StoreSearchAdapter(R.layout.list_toppick_store_item);
        resultList.setAdapter(adapter);
        // Searches at once with whatever the input holds, which may be empty, because searchStores
        // does not check the keyword.
        searchStores();
        adapter.setEnableLoadMore(true);
        // This load-more callback is the only path past page 1.
        adapter.setOnLoadMoreListener(this::loadNextPage, resultList);
        searchInput.setOnEditorActionListener((v, actionId, event) -> {
            return onSearchAction(v, actionId, event);
        });

        adapter.setOnItemClickListener((adapter, view, position) -> {
            onResultClick(adapter, view, position);
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.tv_search) {
            // Starts over from page 1 and hides the empty view before the new request; onSuccess
            // clears the list again for page 1.
            page = 1;
            if (resultItems.size() > 0)
                resultItems.clear();
            emptyLayout.setVisibility(View.GONE);
            searchStores();
        }
    }

    private void loadNextPage() {
        // If this page fails, onFailed lowers page again and tells the adapter that loading
        // failed.
        page++;
        searchStores();
    }

    private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                actionId == EditorInfo.IME_ACTION_UNSPECIFIED) {
            // Unlike the material search screens, a null event here triggers a search for either
            // action id; a key event triggers it only on key-down.
            if (event == null || event.getAction() == KeyEvent.ACTION_DOWN) {
                page = 1;
                if (resultItems.size() > 0)
                    resultItems.clear();
                emptyLayout.setVisibility(View.GONE);
                searchStores();
                return true;
            }
        }
        return false;
    }

    private void searchStores() {
        progressDialog.show();
        // checkPageIsDead is checked again in each callback, because the response arrives after
        // the request and the screen may have closed by then.
        if (CommonHelper.checkPageIsDead(this)) {
            return;
        }
        StoreRequests.searchStore(this, searchInput.getText().toString(), page, new ResultCallback<List<StoreBean.SearchStoreBean.ResultBean>>() {
            @Override
            public void onFailed(String msg) {
                if (CommonHelper.checkPageIsDead(SearchStoreActivity.this)) {
                    return;
                }
                progressDialog.dismiss();
                // Only a later page is rolled back; a failed page 1 keeps page at 1 and shows just
                // the toast.
                if (page > 1) {
                    page--;
                    adapter.loadMoreFail();
                }
                ToastUtils.showToast(SearchStoreActivity.this, msg, 2);
            }

            @Override
            public void onSuccess(List<StoreBean.SearchStoreBean.ResultBean> result) {
                if (CommonHelper.checkPageIsDead(SearchStoreActivity.this)) {
                    return;
                }
                progressDialog.dismiss();
                if (StringUtils.listIsNotEmpty(result)) {
                    if (page == 1) {
                        if (resultItems.size() > 0) {
                            resultItems.clear();
                        }
                    }
                    resultItems.addAll(result);
                    adapter.setNewData(resultItems);
                    // A page of fewer than 15 rows is taken as the last one; for example, pages of
                    // 15, 15 and then 7 rows load three pages and then call loadMoreEnd.
                    if (result.size() < 15) {
                        adapter.loadMoreEnd();
                    } else {
                        adapter.loadMoreComplete();
                    }
                } else {
                    // The empty view appears only when page 1 returns nothing and no rows are
                    // held; an empty later page just ends loading.
                    emptyLayout.setVisibility(page == 1 && resultItems.size() == 0 ? View.VISIBLE : View.GONE);
                    adapter.notifyDataSetChanged();
                    adapter.loadMoreEnd();
                }
            }
        });
    }

    private void onResultClick(BaseQuickAdapter adapter, View view, int position) {
        Intent mIntent = new Intent();
        // this.adapter is the activity's field; the lambda parameter of the same name is the
        // adapter passed by the listener.
        String storeStr = JSON.toJSONString(this.adapter.getData().get(position));
        mIntent.putExtra("data", storeStr);
        setResult(100, mIntent);
        finish();
    }
}
