/*
 * Shows a paged list of store notifications in a RecyclerView and fetches pages from
 * DimissionApi.getStoreInformation. initData wires the layout manager, adapter, scroll listener
 * and touch listener, then asks for the first page. The scroll listener and loadNextPage share the
 * loading flag and pageIndex. loading is false while a request is in flight, which blocks both
 * further page requests and touches on the list. Each response is appended to the adapter's
 * dataList, and the footer and empty-state views are set from the page number and the response
 * size.
 */
package com.prilarex.plus.internal.ui.activity;

import android.annotation.SuppressLint;
import androidx.recyclerview.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.api.DimissionApi;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.ui.adapter.NotificationAdapter;
import com.prilarex.plus.internal.ui.viewutils.MyLinearLayoutManager;
import com.prilarex.plus.internal.utils.ImageUtils;
import com.prilarex.plus.internal.utils.ToastUtils;

public class NotificationActivity extends BaseSwipeBackActivity {

    @BindView(R.id.rcv_today_analysis)
    RecyclerView mRcvTodayAnalysis;

    @BindView(R.id.iv_no_data)
    ImageView mIvNoData;
    @BindView(R.id.tv_no_data)
    TextView mTvNoData;
    @BindView(R.id.lin_no_data)
    LinearLayout mLinNoData;

    /**
     * Shared with the scroll listener, which reads the last visible position from it.
     */
    private MyLinearLayoutManager linearManager;
    private NotificationAdapter adapter;
    /**
     * 上拉加载是否加载
     **/
    private boolean loading = true;
    /**
     * Zero before the first request, so the first loadNextPage asks for page 1.
     */
    private int pageIndex = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_performance;
    }


    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initData() {
        // Runs the base setup first, since the bound views and progressDialog used below come from
        // the base activity.
        super.initData();
        super.initTitle(this, "通知");
        mTvNoData.setText("暂无店务通知");
        String img_url = "http://assets.example/app-skin/prod/static/empty_bg.png";
        ImageUtils.setIcon(this, img_url, R.mipmap.icon_no_data, mIvNoData);
        mRcvTodayAnalysis.setHasFixedSize(true);
        linearManager = new MyLinearLayoutManager(this);
        mRcvTodayAnalysis.setLayoutManager(linearManager);
        // The adapter receives the same progressDialog that loadNextPage shows and dismisses.
        adapter = new NotificationAdapter(this, progressDialog);
        mRcvTodayAnalysis.setAdapter(adapter);
        mRcvTodayAnalysis.addOnScrollListener(scrollListener);
        // The touch listener returns true, consuming the event, while a page request is in flight.
        mRcvTodayAnalysis.setOnTouchListener((view, motionEvent) -> isTouchAllowed(view, motionEvent));
        // Placed last so the adapter and listeners exist before the first response arrives.
        this.loadNextPage();
    }

    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        // Updated on every scroll event and read once scrolling settles.
        private int lastVisiblePosition;

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            lastVisiblePosition = linearManager.findLastVisibleItemPosition();
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Triggers only when scrolling stops with the adapter's last item visible, the footer
            // shown and the no-data flag clear. With 16 items, lastVisiblePosition must be 15.
            if (newState == RecyclerView.SCROLL_STATE_IDLE
                    && lastVisiblePosition + 1 == adapter.getItemCount()
                    && adapter.isShowFooter() && !adapter.isNodata()) {
                com.orhanobut.logger.Logger.e("加载更多 ...");
                // Skips the request while an earlier one is still pending.
                if (loading) {
                    loadNextPage();
                }
            }
        }
    };

    /**
     * The result is the inverse of loading, so touches are swallowed exactly while loading is
     * false.
     */
    private boolean isTouchAllowed(View view, MotionEvent motionEvent) {
        return !loading;
    }

    private void loadNextPage() {
        // Avoids showing the dialog a second time if it is already visible.
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.show();
        }
        loading = false;
        // Advanced before the request and rolled back in onFailed, so the next call asks for the
        // failed page again.
        pageIndex += 1;
        DimissionApi.getStoreInformation(this, pageIndex,
                new ResultCallback<JSONArray>() {

                    @Override
                    public void onFailed(String message) {
                        // Both callbacks close the dialog and set loading back to true so paging
                        // can resume.
                        dismissLoading();
                        loading = true;
                        pageIndex -= 1;
                        ToastUtils.showToast(NotificationActivity.this, message, 2);
                    }

                    @Override
                    public void onSuccess(JSONArray jsonArray) {
                        dismissLoading();
                        loading = true;
                        // A null array adds nothing and shows the empty-state panel.
                        if (jsonArray != null) {
                            //判断加载根据数据长度判断是否有下一页
                            adapter.setShowFooter(false, true);
                            adapter.dataList.addAll(jsonArray);
                            if (pageIndex == 1) {
                                // A short first page sets both footer flags to whether it has more
                                // than 3 items. For example, 10 items gives (true, true) and 2
                                // items gives (false, false).
                                if (jsonArray.size() < 15) {
                                    adapter.setShowFooter(jsonArray.size() > 3, jsonArray.size() > 3);
                                }
                            } else if (jsonArray.size() == 0) {
                                adapter.setShowFooter(true, true);
                            }
                            // Passes the whole accumulated list, not only the new page.
                            adapter.setItemList(adapter.dataList);
                            // The empty-state panel shows only when page 1 returns zero items and
                            // is hidden in every other case.
                            mLinNoData.setVisibility(pageIndex == 1
                                    && jsonArray.size() == 0 ? View.VISIBLE : View.GONE);
                        } else {
                            mLinNoData.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    /**
     * 关闭加载框
     */
    private void dismissLoading() {
        // Skips the dismiss once the activity is finishing or destroyed, since its window may be
        // gone by the time the callback runs.
        if (!isFinishing()
                && !isDestroyed()
                && progressDialog != null
                && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
