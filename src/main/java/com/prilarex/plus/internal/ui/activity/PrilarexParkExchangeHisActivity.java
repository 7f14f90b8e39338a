/*
 * Shows the exchange history 15 records per page. The first page loads on start, and the next page
 * loads when scrolling stops on the last item. loadHistory increments currentPage inside the
 * request and the failure callback undoes it, while canLoadMore blocks a second request until the
 * first returns. Footer flags set on the adapter after each reply decide whether reaching the end
 * can trigger another load.
 */
package com.prilarex.plus.internal.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.adapter.ExchangeListAdapter;
import com.prilarex.plus.internal.api.MarketApi;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.databinding.LayoutSingleListBinding;
import com.prilarex.plus.internal.ui.viewutils.MyLinearLayoutManager;
import com.prilarex.plus.internal.utils.ImageUtils;
import com.prilarex.plus.internal.utils.ToastUtils;
import com.orhanobut.logger.Logger;

public class PrilarexParkExchangeHisActivity extends BaseSwipeBackActivity<LayoutSingleListBinding> {

    private ExchangeListAdapter itemAdapter;
    private RecyclerView rcvExchange;
    private MyLinearLayoutManager layoutManager;
    //当前页
    private int currentPage = 0;
    //当前是否可以发起加载（加载中为false）
    private boolean canLoadMore = true;
    private TextView tvNoData;
    private LinearLayout llNoData;
    private ImageView ivNoData;

    /**
     * The page number is advanced as part of the request. canLoadMore stays false until either
     * callback sets it back, which blocks scroll-triggered requests in the meantime.
     */
    private void loadHistory() {
        progressDialog.show();
        canLoadMore = false;
        // The pre-increment makes the first request ask for page 1. The status filter "[1,3,4]" is
        // passed exactly as written.
        MarketApi.getExchangeHistoryList(this, ++currentPage, 15, "[1,3,4]", new ResultCallback<JSONArray>() {
            @Override
            public void onFailed(String exceptionMessage) {
                progressDialog.dismiss();
                // The page is rolled back so the next scroll-triggered load retries the same page.
                currentPage--;
                canLoadMore = true;
                ToastUtils.showToast(PrilarexParkExchangeHisActivity.this, exceptionMessage, 2);
            }

            @Override
            public void onSuccess(JSONArray jsonArray) {
                progressDialog.dismiss();
                canLoadMore = true;
                if (null != jsonArray) {
                    // Footer flags are reset on each reply and then adjusted. A short first page
                    // of 10 rows gets (true, true), a first page of 3 rows gets (false, false), a
                    // full page of 15 keeps (false, true), and an empty later page gets (true,
                    // true).
                    itemAdapter.setShowFooter(false, true);
                    if (currentPage == 1) {
                        // Page 1 clears any earlier rows before the new ones are appended.
                        itemAdapter.itemList.clear();
                        if (jsonArray.size() < 15) {
                            itemAdapter.setShowFooter(jsonArray.size() > 4, jsonArray.size() > 4);
                        }
                    } else if (jsonArray.size() == 0) {
                        itemAdapter.setShowFooter(true, true);
                    }
                    itemAdapter.itemList.addAll(jsonArray);
                    itemAdapter.setItemList(itemAdapter.itemList);
                    // The empty-state view shows only for an empty first page. A null reply shows
                    // it whatever the page.
                    llNoData.setVisibility(currentPage == 1 && jsonArray.size() <= 0 ? View.VISIBLE :
                            View.GONE);
                } else {
                    llNoData.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void bindingViews() {
        rcvExchange = binding.rcvMyStore;
        tvNoData = binding.includeListNoData.tvNoData;
        llNoData = binding.includeListNoData.linNoData;
        ivNoData = binding.includeListNoData.ivNoData;
    }


    /**
     * Records the last visible position on every scroll. When scrolling stops, a load starts if
     * that position is the adapter's final item, the footer is showing and no no-data flag is set.
     */
    private final RecyclerView.OnScrollListener recyclerViewScrollListener = new RecyclerView.OnScrollListener() {
        private int lastVisibleItemPosition;

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Position plus one equals the item count only when the final item is visible; for
            // example, a count of 16 needs position 15.
            if (newState == RecyclerView.SCROLL_STATE_IDLE
                    && lastVisibleItemPosition + 1 == itemAdapter.getItemCount()
                    && itemAdapter.isShowFooter() && !itemAdapter.isNodata()
            ) {
                // 滚动到了最后(底)，加载更多
                Logger.e("加载更多 ...");
                // A load already in flight has set canLoadMore to false, so this idle event is
                // dropped.
                if (canLoadMore) {
                    loadHistory();
                }

            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
        }
    };


    @Override
    public void initData() {
        super.initData();
        bindingViews();
        setTitleAndBack(this, getString(R.string.str_exchange_history));
        tvNoData.setText(getString(R.string.tv_no_data_Ticket1));
        String imgUrl = "http://cdn.example/2021/10/11/11/30dd81fcd09448538b8fb6551fa1307d.jpg";
        ImageUtils.setIcon(this, imgUrl, R.drawable.default_bg_nodata_img, ivNoData);
        layoutManager = new MyLinearLayoutManager(this);
        rcvExchange.setHasFixedSize(true);
        rcvExchange.setLayoutManager(layoutManager);
        itemAdapter = new ExchangeListAdapter(this, progressDialog);
        rcvExchange.setAdapter(itemAdapter);
        rcvExchange.addOnScrollListener(recyclerViewScrollListener);
        // The initial load runs after the adapter and scroll listener exist, because its callbacks
        // write to itemAdapter.
        loadHistory();
    }

}
