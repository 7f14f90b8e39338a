/*
 * Lists transfer-approval records page by page inside a pull-to-refresh list. A refresh, from
 * first visibility, the pull gesture or a refresh broadcast, resets pageNumber to 0 and calls
 * loadRecords. The scroll listener calls loadRecords again when scrolling stops on the last row
 * while the footer shows. canLoadMore is an in-flight flag shared by all these paths: loadRecords
 * clears it and either callback sets it again. While it is clear, refreshes, scroll loads and
 * touches are held off. Rows live in the adapter's items list, which page 1 clears and later pages
 * append to.
 */
package com.prilarex.plus.internal.ui.fragment;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.orhanobut.logger.Logger;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.api.StoreRequests;
import com.prilarex.plus.internal.adapter.TransferListAdapter;
import com.prilarex.plus.internal.callback.TitleCountListener;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.databinding.FreshRcvTabListBinding;
import com.prilarex.plus.internal.ui.viewutils.MyLinearLayoutManager;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.ImageUtils;
import com.prilarex.plus.internal.utils.ToastUtils;
import com.umeng.analytics.MobclickAgent;

/**
 * 调动审批记录列表
 *
 */
public class TransferRecordFragment extends BaseFragment<FreshRcvTabListBinding> implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Record category from the arguments; it picks the request's list type, and 0 also reports the
     * total to the host activity.
     */
    private int listType;
    private MyLinearLayoutManager layoutManager;
    private TransferListAdapter adapter;
    /**
     * True when no request is pending.
     */
    private boolean canLoadMore = true;
    /**
     * Number of the last page requested; 0 means none yet, so the first loadRecords asks for page
     * 1.
     */
    private int pageNumber = 0;
    @Override
    protected void onFirstVisible() {
        super.onFirstVisible();
        // The initial load waits for first visibility, so creating the fragment alone sends no
        // request.
        onRefresh();
    }

    public static TransferRecordFragment newInstance(int listType) {
        Bundle args = new Bundle();
        TransferRecordFragment fragment = new TransferRecordFragment();
        args.putInt("listType", listType);
        fragment.setArguments(args);
        return fragment;
    }

    public void showProgress() {
        refreshLayout.setRefreshing(true);
    }
    public void hideProgress() {
        refreshLayout.setRefreshing(false);
    }

    private SwipeRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private TextView emptyText;
    private LinearLayout emptyLayout;
    private ImageView emptyImage;

    private void bindViews(){
        refreshLayout = binding.swipeRefreshWidget;
        recyclerView = binding.rcvExamine;
        emptyText =binding.includeListNoData.tvNoData;
        emptyImage =binding.includeListNoData.ivNoData;
        emptyLayout =binding.includeListNoData.linNoData;
    }
    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void initData() {
        bindViews();
        // Arguments are read without a null check, so the fragment must be built through
        // newInstance.
        listType = getArguments().getInt("listType");
        emptyText.setText("暂无调动记录");
        ImageUtils.setIcon(activity,"http://images.example/2021/10/11/11/30dd81fcd09448538b8fb6551fa1307d.jpg",R.mipmap.default_headimg,emptyImage);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setColorSchemeResources(R.color.main_theme_color, R.color.loading_end, R.color.yellow_ffc200);
        recyclerView.setBackgroundColor(ContextCompat.getColor(activity, R.color.white_color));
        recyclerView.setHasFixedSize(true);
        layoutManager = new MyLinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new TransferListAdapter(activity, listType,progressDialog);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(scrollListener);
        // While a request is pending the listener returns true and consumes touches, so the list
        // cannot be dragged until the response arrives.
        recyclerView.setOnTouchListener((v, event) -> {
            return !canLoadMore;
        });
    }

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        // Adapter position of the last visible row, updated on every scroll and read when
        // scrolling stops.
        int lastVisiblePosition;

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Load-more needs all four conditions: scrolling has stopped with the final adapter
            // position visible (for example position 9 of 10 items), the footer is shown and the
            // adapter is not in its no-data state.
            if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisiblePosition + 1 == adapter.getItemCount()
                    && adapter.isShowFooter() && !adapter.isNodata()) {
                Logger.e( "加载更多 ...");
                if (canLoadMore) {
                    loadRecords();
                }
            }
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
        }
    };

    private void loadRecords() {
        canLoadMore = false;
        // pageNumber advances before the response arrives, and a failed request rolls it back,
        // so the next load asks for the same page again.
        StoreRequests.getApprovalTransferRecordList(activity, ++pageNumber,listType, new ResultCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                if (CommonHelper.checkPageIsDead(activity)) {
                    return;
                }
                hideProgress();
                canLoadMore = true;
                JSONArray result = jsonObject.getJSONArray("result");
                JSONObject page = jsonObject.getJSONObject("page");
                final int total = (page != null ? (page.getIntValue("total")) : 0);
                if (listType == 0) {
                    ((TitleCountListener) activity).setTitleCount(total);
                }
                if (result != null) {
                    adapter.setShowFooter(false, true);
                    if (pageNumber == 1) {
                        adapter.items.clear();
                        // A short first page sets the footer by its size: 5 rows pass true for
                        // both flags, while 2 rows pass false for both.
                        if (result.size() < 8) {
                            adapter.setShowFooter(result.size() > 2, result.size() > 2);
                        }
                    } else {
                        // A later page with no rows turns both footer flags on.
                        if (result.size() == 0) {
                            adapter.setShowFooter(true, true);
                        }
                    }
                    adapter.items.addAll(result);
                    adapter.setItemList(adapter.items);
                    // The empty view appears only for an empty first page; on later pages the rows
                    // already listed keep it hidden.
                    emptyLayout.setVisibility(pageNumber == 1 && result.size() == 0 ? View.VISIBLE : View.GONE);
                }else{
                    // No result array: page 1 empties the list and shows the empty view, while a
                    // later page keeps the existing rows and turns the footer on.
                    if (pageNumber==1){
                        emptyLayout.setVisibility(View.VISIBLE );
                        adapter.items.clear();
                        adapter.setItemList(adapter.items);
                    }else{
                        adapter.setShowFooter(true,true);
                        adapter.setItemList(adapter.items);
                    }
                }

            }

            @Override
            public void onFailed(String errorMsg) {
                if (CommonHelper.checkPageIsDead(activity)) {
                    return;
                }
                hideProgress();
                canLoadMore = true;
                pageNumber--;
                ToastUtils.showToast(activity, errorMsg, 2);
            }
        });
    }

    /** 广播接收 */
    private final BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Any broadcast with this action restarts the list from page 1, unless a request is
            // still pending.
            if ("prilarex.plus.refresh.change".equals(intent.getAction())){
                onRefresh();
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IntentFilter myIntentFilter = new IntentFilter();
        myIntentFilter.addAction("prilarex.plus.refresh.change");
        // Registered on the activity here and unregistered in onDestroy, so the receiver lasts for
        // the fragment's whole life and not just its view's.
        activity.registerReceiver(refreshReceiver, myIntentFilter);
    }
    @Override
    public void onDestroy() {
        activity.unregisterReceiver(refreshReceiver);
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The start report here and the end report in onPause use the same page name, so each
        // resume pairs with the pause after it.
        MobclickAgent.onPageStart("StoreListManagerFragment");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("StoreListManagerFragment");
    }

    @Override
    public void onRefresh() {
        // A refresh while a request is pending is dropped, and the spinner is left for that
        // request's callback to hide.
        if (canLoadMore) {
            showProgress();
            pageNumber=0;
            loadRecords();
        }
    }


}
