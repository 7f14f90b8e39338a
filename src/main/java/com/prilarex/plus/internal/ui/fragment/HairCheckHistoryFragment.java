/*
 * Shows the registration history as a list that loads its first page when first visible and its
 * next page when scrolling stops at the footer. loadHairCheckHistory increments pageIndex, calls
 * CommentApi.checkHairHisReport and appends the rows to adapter.records. canLoadMore is false
 * while a request runs; this blocks further page loads and makes the touch listener consume
 * touches on the list. pageIndex is never reset, so the list only grows.
 */
package com.prilarex.plus.internal.ui.fragment;

import com.prilarex.plus.internal.R;
import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.orhanobut.logger.Logger;

import com.alibaba.fastjson.JSONArray;
import com.prilarex.plus.internal.adapter.HairCusCheckHisAdapter;
import com.prilarex.plus.internal.network.request.CommentApi;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.databinding.SingleRcvTabListBinding;
import com.prilarex.plus.internal.ui.viewutils.MyLinearLayoutManager;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.ImageUtils;
import com.prilarex.plus.internal.utils.ToastUtils;

/**
 * Desc：登记历史
 */

public class HairCheckHistoryFragment extends BaseFragment<SingleRcvTabListBinding> {

    /**
     * Last requested page. Incremented before each request and decremented on failure, so 0 means
     * nothing has been requested.
     */
    private int pageIndex = 0;
    /**
     * False while a request is out. It gates scroll paging and makes shouldBlockTouch consume
     * touches.
     */
    private boolean canLoadMore = true;
    private HairCusCheckHisAdapter adapter;
    private RecyclerView recyclerView;
    private LinearLayout noDataLayout;
    private TextView noDataText;
    private ImageView noDataImage;

    private MyLinearLayoutManager layoutManager;

    public static HairCheckHistoryFragment newInstance() {
        return new HairCheckHistoryFragment();
    }

    @Override
    protected void onFirstVisible() {
        super.onFirstVisible();
        loadHairCheckHistory();
    }

    private void bindViews() {
        recyclerView = binding.rcvRankList;
        noDataText = binding.includeListNoData.tvNoData;
        noDataLayout = binding.includeListNoData.linNoData;
        noDataImage = binding.includeListNoData.ivNoData;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void initData() {
        bindViews();
        noDataText.setText("暂无登记历史");
        ImageUtils.setIcon(activity, "http://assets.example/2021/10/11/11/30dd81fcd09448538b8fb6551fa1307d.jpg", R.drawable.icon_no_data, noDataImage);
        recyclerView.setHasFixedSize(true);
        layoutManager = new MyLinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new HairCusCheckHisAdapter(activity);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(scrollListener);
        // A listener returning true consumes the touch, so the list ignores touches while a page
        // is loading.
        recyclerView.setOnTouchListener((v, event) -> shouldBlockTouch(v, event));
    }

    /**
     * 加载数据
     */
    private void loadHairCheckHistory() {
        // The dialog is dismissed in both callbacks unless the page is already finished.
        progressDialog.show();
        canLoadMore = false;
        // The first call requests page 1. Every later call requests the next page.
        pageIndex += 1;
        CommentApi.checkHairHisReport(activity, pageIndex, new ResultCallback<JSONArray>() {
            @Override
            public void onSuccess(JSONArray result) {
                // A finished page returns here, and canLoadMore stays false.
                if (CommonHelper.checkPageIsDead(activity)) {
                    return;
                }
                canLoadMore = true;
                progressDialog.dismiss();
                if (result != null) {
                    adapter.setShowFooter(false, true);
                    // Page 1 replaces the records. With fewer than 8 rows, both footer flags are
                    // true only above 5 rows. For example, 6 rows gives (true, true) and 4 rows
                    // gives (false, false).
                    if (pageIndex == 1) {
                        adapter.records.clear();
                        if (result.size() < 8) {
                            adapter.setShowFooter(result.size() > 5, result.size() > 5);
                        }
                    } else {
                        // An empty later page sets both footer flags to true.
                        if (result.size() == 0) {
                            adapter.setShowFooter(true, true);
                        }
                    }
                    adapter.records.addAll(result);
                    adapter.setHairCusCheckHisList(adapter.records);
                    // The empty state shows only for an empty first page.
                    noDataLayout.setVisibility(pageIndex == 1 && result.size() == 0 ? View.VISIBLE : View.GONE);
                } else {
                    // A null result shows the empty state but keeps existing records.
                    noDataLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailed(String message) {
                if (CommonHelper.checkPageIsDead(activity)) {
                    return;
                }
                canLoadMore = true;
                // Rolled back so the next scroll retries the same page.
                pageIndex--;
                progressDialog.dismiss();
                ToastUtils.showToast(activity, message, 2);
            }
        });
    }

    /**
     * 是否屏蔽点击事件
     */
    private boolean shouldBlockTouch(View v, MotionEvent event) {
        // True, meaning the touch is consumed, exactly while a request is out.
        return !canLoadMore;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /*滑动监听*/
    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        private int lastVisibleItem;

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            lastVisibleItem = layoutManager.findLastVisibleItemPosition();
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Next page loads only when scrolling stops with the last adapter item in view, the
            // footer shown and the adapter not in its no-data state.
            if (newState == RecyclerView.SCROLL_STATE_IDLE
                    && lastVisibleItem + 1 == adapter.getItemCount()
                    && adapter.isShowFooter()
                    && !adapter.isNodata()) {
                Logger.e("加载更多 ...");
                if (canLoadMore) {
                    loadHairCheckHistory();
                }
            }
        }
    };
}
