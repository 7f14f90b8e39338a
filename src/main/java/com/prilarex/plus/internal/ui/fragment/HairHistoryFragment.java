/*
 * Shows a paged history list for one uid, with type and queryType read from the fragment
 * arguments. The first load runs when the fragment first becomes visible. Scrolling to the bottom
 * calls getDataFromNet again, which pre-increments page and appends the returned rows to the
 * adapter's items. canLoadMore is cleared before each request and set back in either callback, so
 * only one page loads at a time. onDestroy detaches the scroll listener and dismisses a dialog
 * left showing.
 */
package com.prilarex.plus.internal.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.adapter.HairHistoryAdapter;
import com.prilarex.plus.internal.network.request.CommentApi;
import com.prilarex.plus.internal.core.bean.HairHistoryBean;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.databinding.LayoutSingleListBinding;
import com.prilarex.plus.internal.ui.viewutils.MyLinearLayoutManager;
import com.prilarex.plus.internal.utils.ImageUtils;
import com.prilarex.plus.internal.utils.ToastUtils;

import java.util.List;

public class HairHistoryFragment extends BaseFragment<LayoutSingleListBinding> {
    private MyLinearLayoutManager layoutManager;
    private HairHistoryAdapter adapter;
    private RecyclerView recyclerView;
    private ImageView noDataImage;
    private TextView noDataText;
    private LinearLayout noDataLayout;
    private int type;
    private String uid;
    /**
     * Last page requested; starts at 0 and is pre-incremented by getDataFromNet.
     */
    private int page;
    private boolean canLoadMore = true;
    private int queryType;

    /**
     * Not final because onDestroy sets it to null after removing it from the list.
     */
    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {

        private int lastVisiblePosition;

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if (newState == RecyclerView.SCROLL_STATE_IDLE
                    && lastVisiblePosition + 1 == adapter.getItemCount()
                    && adapter.isShowFooter()
                    && !adapter.isNodata()) {
                // Only one page request at a time; a scroll that stops while one is pending is
                // ignored.
                if (canLoadMore) {
                    getDataFromNet();
                }
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Records the last visible position for the check in onScrollStateChanged.
            lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
        }
    };

    /**
     * 隐藏标题并绑定视图.
     */
    private void bindViews() {
        binding.includeTitle.includeTitle.setVisibility(View.GONE);
        recyclerView = binding.rcvMyStore;
        noDataImage = binding.includeListNoData.ivNoData;
        noDataText = binding.includeListNoData.tvNoData;
        noDataLayout = binding.includeListNoData.linNoData;
    }

    /**
     * 初始化RecyclerView
     */
    private void setupRecyclerView() {
        // Sets the empty-state text and image, then builds the list with its adapter and scroll
        // listener.
        noDataText.setText("暂无更多参考发型");
        ImageUtils.setIcon(activity, "http://media-test.example/2021/10/11/11/30dd81fcd09448538b8fb6551fa1307d.jpg",
                R.drawable.ic_my_store_default, noDataImage);
        recyclerView.setHasFixedSize(true);
        layoutManager = new MyLinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // type must already be read from the arguments, so this runs after initData has read them.
        adapter = new HairHistoryAdapter(activity, type);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(scrollListener);
    }

    public static HairHistoryFragment newInstance(int type, int queryType, String uid) {
        HairHistoryFragment fragment = new HairHistoryFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putInt("queryType", queryType);
        args.putString("uid", uid);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onFirstVisible() {
        super.onFirstVisible();
        getDataFromNet();
    }

    /**
     * 加载数据.
     */
    public void getDataFromNet() {
        // The progress dialog shows only for the first request; load-more pages rely on the footer
        // instead.
        if (page == 0) {
            progressDialog.show();
        }
        canLoadMore = false;
        // Pre-increments page: the first call sends 1, and each load-more sends the next page
        // number.
        CommentApi.getHairHistoryList(this.activity, uid, ++page, queryType, type, new ResultCallback<HairHistoryBean>() {
            @Override
            public void onSuccess(HairHistoryBean hairHistoryBean) {
                progressDialog.dismiss();
                canLoadMore = true;
                List<HairHistoryBean.ResultBean> result = hairHistoryBean.getResult();
                if (null != result) {
                    // Default footer state, changed below for a short first page or an empty later
                    // page.
                    adapter.setNodata(false, true);
                    // Rows are appended before the page checks, so both the first page and later
                    // pages add to the same items list.
                    adapter.items.addAll(result);
                    if (page == 1) {
                        if (result.size() < 8) {
                            // For a first page under 8 rows, both flags follow whether more than 2
                            // rows came back: 3 rows gives true, 2 gives false.
                            adapter.setNodata(result.size() > 2, result.size() > 2);
                        }
                        // The empty state is decided only on page 1; later pages leave it as it
                        // is.
                        noDataLayout.setVisibility(result.size() == 0 ? View.VISIBLE : View.GONE);
                    } else if (result.size() == 0) {
                        // An empty later page sets both flags to true.
                        adapter.setNodata(true, true);
                    }
                    adapter.setItemList(adapter.items);
                } else {
                    // A null result list shows the empty state only on the first page.
                    noDataLayout.setVisibility(page == 1 ? View.VISIBLE : View.GONE);
                }
            }

            @Override
            public void onFailed(String fail) {
                progressDialog.dismiss();
                canLoadMore = true;
                // Rolls page back so the next attempt re-requests the page that failed.
                page--;
                ToastUtils.showToast(activity, fail, 2);
            }
        });
    }

    @Override
    protected void initData() {
        bindViews();
        Bundle arguments = getArguments();
        // Missing keys leave type and queryType at 0 and uid null; without arguments all three
        // keep their defaults.
        if (null != arguments) {
            uid = arguments.getString("uid");
            type = arguments.getInt("type", 0);
            queryType = arguments.getInt("queryType", 0);
        }
        setupRecyclerView();
    }

    @Override
    public void onDestroy() {
        // Removes the listener from the list before the field is nulled.
        recyclerView.removeOnScrollListener(scrollListener);
        if (null != scrollListener) {
            scrollListener = null;
        }
        // Dismisses a dialog still showing when the fragment is destroyed mid-request.
        if (null != progressDialog && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }
}
