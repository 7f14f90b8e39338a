/*
 * Shows a paged list of store notices for the type given in the arguments. The first page loads
 * when the fragment first becomes visible. After that, a scroll listener asks for the next page
 * when scrolling stops on the last item, and loadStores appends each page to the adapter's
 * notifications list. The loader, the scroll listener and the touch listener share the notLoading
 * flag: it is false from the start of a request until a callback resets it, which blocks further
 * loads and scrolling of the list.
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

import androidx.recyclerview.widget.RecyclerView;

import com.orhanobut.logger.Logger;

import com.alibaba.fastjson.JSONArray;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.adapter.NotifyAdapter;
import com.prilarex.plus.internal.api.CraftsmanApi2;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.databinding.LayoutSingleListBinding;
import com.prilarex.plus.internal.ui.viewutils.MyLinearLayoutManager;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.ImageUtils;
import com.prilarex.plus.internal.utils.ToastUtils;

public class StoreNoticeFragment extends BaseFragment<LayoutSingleListBinding> {

    private RecyclerView recyclerView;
    private TextView noDataText;
    private LinearLayout noDataLayout;
    private ImageView noDataIcon;
    private RelativeLayout titleLayout;

    private int type;
    /**
     * Cleared when a request starts and set again in either callback, but only once the page-alive
     * check passes.
     */
    private boolean notLoading = true;
    private NotifyAdapter noticeAdapter;
    private MyLinearLayoutManager layoutManager;

    /**
     * Page to request, starting at 1. It is raised before a load-more request and lowered again if
     * that request fails.
     */
    private int pageNo = 1;
    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        private int lastVisiblePosition;

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // For example, with 20 adapter items a request fires only if position 19 was last
                // visible, the adapter shows a footer and is not nodata, and no request is
                // running.
                if (lastVisiblePosition + 1 == noticeAdapter.getItemCount()) {
                    if (noticeAdapter.isShowFooter() && !noticeAdapter.isNodata()) {
                        //加载更多
                        Logger.e("加载更多 ...");
                        if (notLoading) {
                            pageNo++;
                            loadStores();
                        }
                    }
                }
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Recorded on every scroll step so that onScrollStateChanged can test the final
            // position once scrolling stops.
            lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
        }
    };

    /**
     * Dismisses only while the activity is alive and the dialog is actually showing.
     */
    private void dismissLoadingDialog() {
        if (getLifecycleActivity() != null
                && !getLifecycleActivity().isFinishing()
                && !getLifecycleActivity().isDestroyed()) {
            if (progressDialog != null && progressDialog.isShowing())
                progressDialog.dismiss();
        }
    }

    private void loadStores() {
        if (progressDialog != null && !progressDialog.isShowing())
            progressDialog.show();
        notLoading = false;
        CraftsmanApi2.getStoreInformation(activity, type, pageNo, new ResultCallback<JSONArray>() {
            @Override
            public void onFailed(String msg) {
                if (CommonHelper.checkPageIsDead(activity)) return;
                dismissLoadingDialog();
                notLoading = true;
                // Undoes the load-more increment so the same page is requested next time; page 1
                // is never lowered.
                if (pageNo > 1) pageNo--;
                ToastUtils.showToast(activity, msg, 2);
            }

            @Override
            public void onSuccess(JSONArray response) {
                if (CommonHelper.checkPageIsDead(activity)) return;
                dismissLoadingDialog();
                notLoading = true;
                if (response != null) {
                    // The footer is reset first, then adjusted. A first page with fewer than 15
                    // items passes size > 3 for both flags, so 10 items give true and 2 give
                    // false. A later page with no items turns both flags on.
                    noticeAdapter.setShowFooter(false, true);
                    noticeAdapter.notifications.addAll(response);
                    if (pageNo == 1) {
                        if (response.size() < 15)
                            noticeAdapter.setShowFooter(response.size() > 3, response.size() > 3);
                    } else {
                        if (response.size() == 0)
                            noticeAdapter.setShowFooter(true, true);
                    }
                    noticeAdapter.setItemList(noticeAdapter.notifications);
                    // The empty view shows for an empty first page, and for a null response on any
                    // page.
                    noDataLayout.setVisibility((pageNo == 1 && response.size() == 0) ?
                            View.VISIBLE : View.GONE);
                } else {
                    noDataLayout.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    public static StoreNoticeFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        StoreNoticeFragment fragment = new StoreNoticeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void bindViews() {
        recyclerView = binding.rcvMyStore;
        noDataText = binding.includeListNoData.tvNoData;
        noDataLayout = binding.includeListNoData.linNoData;
        noDataIcon = binding.includeListNoData.ivNoData;
        titleLayout = binding.includeTitle.includeTitle;

    }

    /**
     * Returning true while a request runs consumes the touches that reach the list itself, so the
     * list does not scroll until the request finishes.
     */
    private boolean shouldBlockTouch(View view, MotionEvent event) {
        return !notLoading;
    }

    @Override
    protected void onFirstVisible() {
        super.onFirstVisible();
        loadStores();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void initData() {
        bindViews();
        titleLayout.setVisibility(View.GONE);
        noDataText.setText("暂无店务通知");
        Bundle bundle = getArguments();
        if (bundle != null)
            type = bundle.getInt("type", 0);
        ImageUtils.setIcon(activity,
                "http://cdn.example/images/no_data.jpg",
                R.mipmap.nodata_upprove, noDataIcon);
        recyclerView.setHasFixedSize(true);
        // Kept in a field because the scroll listener reads the last visible position from it.
        layoutManager = new MyLinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);
        noticeAdapter = new NotifyAdapter(activity, progressDialog);
        recyclerView.setAdapter(noticeAdapter);
        recyclerView.addOnScrollListener(scrollListener);
        recyclerView.setOnTouchListener(this::shouldBlockTouch);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
