/*
 * Loads attendance records page by page through AttendanceRequests and shows them in an
 * AttendLeaveAdapter. A swipe refresh resets the page to one, and scrolling to the footer asks for
 * the next page. The canLoadMore flag marks a request in flight and is shared by onRefresh, the
 * scroll listener and the touch listener: loadAttendList clears it, and either callback sets it
 * again. The page counter is raised before each request and lowered on failure, so a retry asks
 * for the same page again.
 */
package com.prilarex.plus.internal.ui.fragment;

import com.prilarex.plus.internal.R;
import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.orhanobut.logger.Logger;

import com.prilarex.plus.internal.adapter.AttendLeaveAdapter;
import com.prilarex.plus.internal.api.AttendanceRequests;
import com.prilarex.plus.internal.callback.TitleCountListener;
import com.prilarex.plus.internal.core.bean.AttendListBean;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.databinding.FreshRcvTabListBinding;
import com.prilarex.plus.internal.ui.activity.EditAttendanceActivity;
import com.prilarex.plus.internal.ui.viewutils.MyLinearLayoutManager;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.ImageUtils;
import com.prilarex.plus.internal.utils.ToastUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * Paged attendance list for one listType and attendType pair. It reloads on swipe, on first show
 * and on the "prilarex.plus.refresh.atted" broadcast.
 */
public class AttendListFragment extends BaseFragment<FreshRcvTabListBinding> implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Both values are read from the arguments in initData. They pick the request, the empty-state
     * text and the analytics page name, and they decide whether the title count and the bottom
     * button apply.
     */
    private int listType, attendType;
    private TextView bottomButton, noDataText;
    private LinearLayout noDataLayout;
    private ImageView noDataImage;
    /**
     * Holds the last page requested, where 0 means nothing is loaded yet. onRefresh resets it to 0
     * and loadAttendList raises it before sending, so the first request asks for page 1.
     */
    private int page;
    private MyLinearLayoutManager layoutManager;
    private RecyclerView recyclerView;
    private AttendLeaveAdapter adapter;
    private SwipeRefreshLayout refreshLayout;
    /**
     * Running total of rows loaded for attendType 1 with listType 0. It is reset when page 1
     * arrives and is passed to the host activity after each page.
     */
    private int titleCount = 0;
    /**
     * Stays false while a request is in flight. It blocks swipe refresh, load-more and list
     * touches until a callback sets it back to true.
     */
    private boolean canLoadMore = true;

    // 接受刷新广播
    private final BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ("prilarex.plus.refresh.atted".equals(action)) {
                onRefresh();
            }
        }
    };

    public static AttendListFragment newInstance(int listType, int attendType) {
        Bundle args = new Bundle();
        AttendListFragment fragment = new AttendListFragment();
        args.putInt("listType", listType);
        args.putInt("attendType", attendType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onFirstVisible() {
        super.onFirstVisible();
        onRefresh();
    }

    private void loadAttendList() {
        // Cleared before the call so that a second scroll-end or swipe made while waiting cannot
        // send a duplicate request for the same page.
        canLoadMore = false;
        page++;
        AttendanceRequests.getAttendList(activity, attendType, listType, page, new ResultCallback<AttendListBean>() {
            @Override
            public void onFailed(String errorMsg) {
                if (CommonHelper.checkPageIsDead(activity)) return;

                hideProgress();
                canLoadMore = true;
                // Rolls the counter back so the next load asks for the failed page again. For
                // example, if page 2 fails, the counter drops back to 1, and the next scroll asks
                // for page 2 again.
                page--;
                ToastUtils.showToast(activity, errorMsg, 2);
            }

            @Override
            public void onSuccess(AttendListBean data) {
                if (CommonHelper.checkPageIsDead(activity)) return;

                hideProgress();
                canLoadMore = true;
                if (data != null) {
                    List<AttendListBean.ResultBean> result = data.getResult();
                    // Sets a default footer state, which the page-specific branches below may
                    // override.
                    adapter.setShowFooter(false, true);
                    // Page 1 starts the list fresh, so the old rows and the count are dropped.
                    // With fewer than 8 rows, the footer flags are true only for more than one
                    // row: 5 rows give (true, true), while 1 row or 0 rows give (false, false).
                    if (page == 1) {
                        titleCount = 0;
                        adapter.itemList.clear();
                        if (result.size() < 8) {
                            adapter.setShowFooter(result.size() > 1, result.size() > 1);
                        }
                    } else {
                        // An empty page after the first means the end of the data has been
                        // reached.
                        if (result.size() == 0) {
                            adapter.setShowFooter(true, true);
                        }
                    }
                    adapter.itemList.addAll(result);
                    // Rows are appended to the adapter's own list, and that same list is handed
                    // back so the adapter redraws.
                    adapter.setItemList(adapter.itemList);
                    // 更新主标题的数量
                    if (attendType == 1 && listType == 0) {
                        // The host activity must implement TitleCountListener; otherwise the cast
                        // below throws ClassCastException.
                        titleCount += result.size();
                        ((TitleCountListener) activity).setTitleCount(titleCount);
                    }
                    // 更新无数据页面
                    noDataLayout.setVisibility((page == 1 && result.size() == 0) ? View.VISIBLE : View.GONE);
                    // The button opens EditAttendanceActivity. It shows only when the first page
                    // of listType 0 with attendType 0 comes back empty.
                    bottomButton.setVisibility(listType == 0 && attendType == 0 && page == 1 && result.size() == 0 ?
                            View.VISIBLE : View.GONE);
                } else {
                    // 设置空数据页面
                    noDataLayout.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void bindViews() {
        recyclerView = binding.rcvExamine;
        refreshLayout = binding.swipeRefreshWidget;
        bottomButton = binding.tvBottomBtn;
        noDataText = binding.includeListNoData.tvNoData;
        noDataLayout = binding.includeListNoData.linNoData;
        noDataImage = binding.includeListNoData.ivNoData;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initData() {
        bindViews();
        // Assumes arguments exist, as newInstance always sets them.
        listType = getArguments().getInt("listType");
        attendType = getArguments().getInt("attendType");
        noDataText.setText(getString(getTitleRes(listType, attendType)));
        ImageUtils.setIcon(activity, "http://cdn.example/2021/10/11/11/30dd81fcd09448538b8fb6551fa1307d.jpg",
                R.drawable.icon_no_data, noDataImage);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setColorSchemeResources(R.color.refresh_scheme_blue, R.color.refresh_scheme_green, R.color.refresh_scheme_orange);
        recyclerView.setHasFixedSize(true);
        layoutManager = new MyLinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter receives the fragment's progressDialog, so it works against the same dialog.
        adapter = new AttendLeaveAdapter(activity, listType, attendType, progressDialog);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(scrollListener);
        // List touches go to onListTouch, which swallows them while a page is loading.
        recyclerView.setOnTouchListener(this::onListTouch);
        bottomButton.setOnClickListener(this::onBottomButtonClick);
    }

    /**
     * attendType 1 gives no_record_onme for listType 0 and no_record_examine_his otherwise. Any
     * other attendType gives no_attend for listType 0 and no_attend_his otherwise.
     */
    private int getTitleRes(int listType, int attendType) {
        if (attendType == 1) {
            return listType == 0 ? R.string.no_record_onme : R.string.no_record_examine_his;
        } else {
            return listType == 0 ? R.string.no_attend :
                    R.string.no_attend_his;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IntentFilter filter = new IntentFilter();
        filter.addAction("prilarex.plus.refresh.atted");
        activity.registerReceiver(refreshReceiver, filter);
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
    public void onPause() {
        super.onPause();
        // Closes the analytics page opened in onResume, under the same name. For example,
        // attendType 1 with listType 0 gives "AttendManagerFragment_page_1_list_0".
        MobclickAgent.onPageEnd("AttendManagerFragment_page_" + attendType + "_list_" + listType);
    }

    @Override
    public void onRefresh() {
        // Ignored while a request is running, so the page is never reset in the middle of a load.
        if (canLoadMore) {
            showProgress();
            page = 0;
            // The adapter is created in initData. The null check skips clearing the list if that
            // has not run yet.
            if (adapter != null) {
                adapter.setItemList(new ArrayList<>());
            }
            loadAttendList();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("AttendManagerFragment_page_" + attendType + "_list_" + listType);
    }

    public void showProgress() {
        refreshLayout.setRefreshing(true);
    }

    public void hideProgress() {
        refreshLayout.setRefreshing(false);
    }

    private void onBottomButtonClick(View view) {
        // Drops rapid repeat taps so the edit screen is not opened twice.
        if (CommonHelper.isButtonFastDoubleClick()) return;
        startActivity(new Intent(activity, EditAttendanceActivity.class));
    }

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        // Cached from the latest onScrolled so that onScrollStateChanged can test it once
        // scrolling stops.
        private int lastVisiblePosition;

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Loads more only when scrolling has stopped on the last item, the footer is shown and
            // the adapter is not in its no-data state. For example, with 20 items the last visible
            // index must be 19.
            if (newState == RecyclerView.SCROLL_STATE_IDLE &&
                    lastVisiblePosition + 1== adapter.getItemCount() && adapter.isShowFooter() &&
                    !adapter.isNodata()) {
                Logger.e("加载更多 ...");
                if (canLoadMore) {
                    loadAttendList();
                }
            }
        }
    };

    /**
     * Returning true consumes the touch, so the list cannot be scrolled while a request is in
     * flight.
     */
    private boolean onListTouch(View v, MotionEvent event) {
        // 返回true代表消费掉了
        return !canLoadMore;
    }
}
