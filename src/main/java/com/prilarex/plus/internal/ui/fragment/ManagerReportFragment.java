/*
 * Shows a paged list of store information whose adapter variant is chosen by the title passed in
 * the arguments. The first page loads as soon as initData runs, and further pages load when
 * scrolling stops at the end of the list. canLoadMore stays false while a request runs and is
 * shared by the scroll loader and the touch listener, so requests never overlap. Rows are only
 * ever appended, because the page counter has no reset path.
 */
package com.prilarex.plus.internal.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.orhanobut.logger.Logger;

import com.alibaba.fastjson.JSONArray;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.api.DimissionApi;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.databinding.LayoutSingleListBinding;
import com.prilarex.plus.internal.ui.viewutils.MyLinearLayoutManager;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.ImageUtils;
import com.prilarex.plus.internal.utils.ToastUtils;
import com.prilarex.plus.internal.adapter.ApplyNoticeAdapter;

public class ManagerReportFragment extends BaseFragment<LayoutSingleListBinding> {

    private RelativeLayout titleLayout;
    private RecyclerView recyclerView;
    private TextView noDataText;
    private LinearLayout noDataLayout;
    private ImageView noDataImage;
    private ApplyNoticeAdapter adapter;
    private MyLinearLayoutManager layoutManager;
    /**
     * 是否允许滚动加载更多
     */
    private boolean canLoadMore = true;
    /**
     * Number of the last page requested: 0 before the first request, pre-incremented per request
     * and decremented on failure.
     */
    private int page = 0;
    /**
     * 列表标识
     */
    private int managerLevel = 0;

    public static ManagerReportFragment newInstance(String title) {
        Bundle args = new Bundle();
        args.putString("title", title);
        ManagerReportFragment fragment = new ManagerReportFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override protected void initData() {
        initViews();
        titleLayout.setVisibility(View.GONE);
        Bundle bundle = getArguments();
        // Requires the arguments bundle that newInstance sets, since it is read without a null
        // check.
        String title = bundle.getString("title");
        if ("初级店长".equals(title)) {
            managerLevel = 1;
        } else if ("店长".equals(title)) {
            managerLevel = 2;
        } else if ("降级提报".equals(title)) {
            managerLevel = 3;
        }
        noDataText.setText("暂无提报内容");
        ImageUtils.setIcon(activity, "http://assets.example/2021/10/11/11/30dd81fcd09448538b8fb6551fa1307d.jpg", R.drawable.default_jb, noDataImage);
        recyclerView.setHasFixedSize(true);
        layoutManager = new MyLinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new ApplyNoticeAdapter(activity, managerLevel);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(scrollListener);
        recyclerView.setOnTouchListener((v, event) -> shouldBlockTouch(v, event));
        // Unlike a lazy first load, the first page is requested as soon as the views are set up.
        loadStoreInfo();
    }

    /**
     * 获取店铺信息方法
     */
    private void loadStoreInfo() {
        // The dialog is shown only when it is not already showing, and hideLoading dismisses it
        // only when it is showing.
        if (null != progressDialog && !progressDialog.isShowing()) {
            progressDialog.show();
        }
        canLoadMore = false;
        // Pre-increment: the first call asks for page 1 and each scroll load asks for the next
        // page.
        DimissionApi.getStoreInformation(activity, ++page, new ResultCallback<JSONArray>() {
            @Override public void onFailed(String message) {
                if (CommonHelper.checkPageIsDead(activity)) return;
                hideLoading();
                canLoadMore = true;
                // Rolls back so the same page is asked for again on the next scroll.
                page--;
                ToastUtils.showToast(activity, message, 2);
            }

            @Override public void onSuccess(JSONArray value) {
                if (CommonHelper.checkPageIsDead(activity)) return;
                hideLoading();
                canLoadMore = true;
                if (null != value) {
                    adapter.setShowFooter(false, true);
                    // Rows are appended before the footer logic runs and are never cleared here.
                    adapter.items.addAll(value);
                    if (page == 1) {
                        // The footer flags are reset first. A first page with fewer than 15 rows
                        // sets both flags to whether it has more than 3 rows: 5 rows sets true, 2
                        // rows sets false. An empty later page sets both flags true.
                        if (value.size() < 15) {
                            adapter.setShowFooter((value.size() > 3), value.size() > 3);
                        }
                    } else {
                        if (value.size() == 0) {
                            adapter.setShowFooter(true, true);
                        }
                    }
                    adapter.setItemList(adapter.items);
                    // The empty layout shows only for an empty first page; a null array shows it
                    // whatever is already listed.
                    noDataLayout.setVisibility((page == 1 && value.size() == 0) ? View.VISIBLE : View.GONE);
                } else {
                    noDataLayout.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void hideLoading() {
        // Skipped when the page is dead, so a dialog tied to a finished activity is not touched.
        if (CommonHelper.checkPageIsDead(activity)) return;
        if (null != progressDialog && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * 初始化view
     */
    private void initViews() {
        recyclerView = binding.rcvMyStore;
        noDataText = binding.includeListNoData.tvNoData;
        noDataLayout = binding.includeListNoData.linNoData;
        noDataImage = binding.includeListNoData.ivNoData;
        titleLayout = binding.includeTitle.includeTitle;
    }

    private boolean shouldBlockTouch(View v, MotionEvent event) {
        // Returning true consumes the touch, so the list cannot scroll while canLoadMore is false.
        return !canLoadMore;
    }

    /**
     * 滚动监听
     */
    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        private int lastVisiblePosition;

        @Override public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // The next page loads only when scrolling has stopped with the last adapter position
            // visible, the footer flag on and the no-data flag off; canLoadMore prevents
            // overlapping requests.
            if (newState == RecyclerView.SCROLL_STATE_IDLE && (lastVisiblePosition + 1 == adapter.getItemCount()) && adapter.isShowFooter() && !adapter.isNodata()) {
                Logger.e("加载更多 ...");
                if (canLoadMore) {
                    loadStoreInfo();
                }
            }
        }

        @Override public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Saved on every scroll step for the end-of-list check made when scrolling stops.
            lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
        }
    };

    @Override public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

}
