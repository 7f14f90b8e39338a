/*
 * Shows a paged list of earnings records, with a summary line above it built from three intent
 * extras. initData sets up the summary, the empty-state view, the RecyclerView and its adapter,
 * then loads page 1. The scroll listener asks for the next page when scrolling stops on the
 * footer. pageNumber and canLoadMore are shared between loadAmountList's callbacks and the scroll
 * listener, and both are read and written on each request.
 */
package com.prilarex.plus.internal.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.api.MarketApi;
import com.prilarex.plus.internal.adapter.PointsRecordAdapter;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.databinding.LayoutSingleListBinding;
import com.prilarex.plus.internal.ui.viewutils.MyLinearLayoutManager;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.ImageUtils;
import com.prilarex.plus.internal.utils.ToastUtils;

import java.text.MessageFormat;

import com.orhanobut.logger.Logger;

public class PrilarexAmountInfoActivity extends BaseSwipeBackActivity<LayoutSingleListBinding> {
    private TextView tipsView;
    private TextView noDataText;
    private LinearLayout noDataLayout;
    private ImageView noDataImage;
    private RecyclerView recyclerView;
    private PointsRecordAdapter adapter;
    private MyLinearLayoutManager layoutManager;
    private int pageNumber = 0;
    private boolean canLoadMore = true;

    private void bindViews() {
        tipsView = binding.tvQueuedTips;
        noDataText = binding.includeListNoData.tvNoData;
        noDataLayout = binding.includeListNoData.linNoData;
        noDataImage = binding.includeListNoData.ivNoData;
        recyclerView = binding.rcvMyStore;
    }

    /**
     * canLoadMore is only set back to true in onSuccess. A failure leaves it unchanged.
     */
    private void loadAmountList() {
        progressDialog.show();
        // pageNumber is raised before the request, so the first call asks for page 1 with 15 rows
        // per page.
        pageNumber++;
        MarketApi.queryNewAmountList(this, pageNumber, 15, new ResultCallback<JSONArray>() {
            @Override
            public void onFailed(String msg) {
                progressDialog.dismiss();
                // Undoes the increment, so the next attempt asks for the same page again instead
                // of skipping it.
                pageNumber--;
                ToastUtils.showToast(PrilarexAmountInfoActivity.this, msg, 2);
            }

            @Override
            public void onSuccess(JSONArray result) {
                progressDialog.dismiss();
                canLoadMore = true;
                if (result != null) {
                    // Resets both footer flags first, then the cases below may override them. On
                    // page 1 with 3 rows, 3 < 15 gives (false, false). With 10 rows it gives
                    // (true, true). A full page of 15 keeps (false, true). A later page with 0
                    // rows gives (true, true).
                    adapter.setShowFooter(false, true);
                    if (pageNumber == 1) {
                        // Page 1 replaces the list rather than appending to it, so a reload from
                        // the start does not duplicate rows.
                        adapter.itemList.clear();
                        if (result.size() < 15) {
                            adapter.setShowFooter(result.size() > 4, result.size() > 4);
                        }
                    } else if (result.size() == 0) {
                        adapter.setShowFooter(true, true);
                    }
                    adapter.itemList.addAll(result);
                    // Hands the adapter its own list back so it refreshes with the appended rows.
                    adapter.setItemList(adapter.itemList);
                    // The empty view shows only when the first page is empty. An empty later page
                    // keeps the rows already loaded.
                    noDataLayout.setVisibility(pageNumber == 1 && result.size() == 0 ? View.VISIBLE : View.GONE);
                } else {
                    // A null result shows the empty view whatever page was asked for.
                    noDataLayout.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        bindViews();
        setTitleAndBack(this, "收益明细");
        noDataText.setText(getString(R.string.no_reward_info));
        ImageUtils.setIcon(this, "http://cdn.example/images/no_data.jpg", R.drawable.placeholder, noDataImage);
        tipsView.setVisibility(View.VISIBLE);
        tipsView.setTextColor(ContextCompat.getColor(this, R.color.tips_text_color));
        // Each of the amount, point and usedPoint extras goes through the two-decimal helper and
        // fills placeholders {0}, {1} and {2} in turn.
        tipsView.setText(MessageFormat.format("金额累计{0}元，积分累积{1}UB，已使用{2}UB", CommonHelper.getDecimal2PointValue(getIntent().getStringExtra("amount")), CommonHelper.getDecimal2PointValue(getIntent().getStringExtra("point")), CommonHelper.getDecimal2PointValue(getIntent().getStringExtra("usedPoint"))));
        layoutManager = new MyLinearLayoutManager(this);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new PointsRecordAdapter(this);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(scrollListener);
        // Runs after the adapter is attached, because the success callback writes into the
        // adapter's list.
        loadAmountList();
    }

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {

        // Written in onScrolled and read when scrolling settles. Position n is the last row when n
        // + 1 equals the item count.
        private int lastVisibleItem;

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Loads more only when scrolling stops with the footer as the last visible item, the
            // footer shown, the adapter not in its no-data state, and canLoadMore true.
            if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == adapter.getItemCount() && adapter.isShowFooter() && !adapter.isNodata()) {
                Logger.e("加载更多 ...");
                if (canLoadMore) {
                    loadAmountList();
                }
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            lastVisibleItem = layoutManager.findLastVisibleItemPosition();
        }
    };
}
