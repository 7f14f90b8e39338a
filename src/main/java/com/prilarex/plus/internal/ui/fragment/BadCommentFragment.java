/*
 * Shows a month's store search results (list type 6) page by page, loading the first page on first
 * visibility and further pages as the list is scrolled to its end. onRefresh, the scroll listener
 * and the touch listener all share the canLoadMore flag, which stays false while a request is in
 * flight, so only one request runs at a time. loadComments records the month it sent. A broadcast
 * that changes the month during a request is picked up when that request's callback runs. On
 * scroll, the header slides up by the offset of the second list row, and the search screen opens
 * with the current month.
 */
package com.prilarex.plus.internal.ui.fragment;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.orhanobut.logger.Logger;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.api.StoreRequests;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.databinding.FragmentBadCommentBinding;
import com.prilarex.plus.internal.ui.activity.CommonSearchActivity;
import com.prilarex.plus.internal.ui.viewutils.MyLinearLayoutManager;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.DateUtils;
import com.prilarex.plus.internal.utils.ImageUtils;
import com.prilarex.plus.internal.utils.ToastUtils;
import com.prilarex.plus.internal.adapter.StoreListAdapter3;
import com.umeng.analytics.MobclickAgent;

public class BadCommentFragment extends BaseFragment<FragmentBadCommentBinding> implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    private RelativeLayout topLayout, titleLayout;
    private LinearLayout searchLayout;
    private RecyclerView recyclerView;
    private TextView noDataText;
    private LinearLayout noDataLayout;
    private ImageView noDataImage;
    private MyLinearLayoutManager layoutManager;
    private StoreListAdapter3 adapter;
    /**
     * Year-month text in yyyy-MM form, sent with every request and handed to the adapter and the
     * search screen; the refresh broadcast replaces it.
     */
    private String month;
    /**
     * Number of the last page requested: 0 before any request, incremented before each request and
     * decremented on failure, so a value of 1 in a callback marks the first page.
     */
    private int page = 0;
    /**
     * These three heights are read from the views on each scroll-state change and stay 0 until the
     * first one, so onScrolled uses the values from the last time scrolling started or stopped.
     */
    private int topHeight;//顶部布局高度
    private int searchHeight;//搜索条高度
    private int titleHeight;//标题栏高度
    /**
     * 是否允许滚动加载更多
     */
    private boolean canLoadMore = true;

    public static BadCommentFragment newInstance() {
        return new BadCommentFragment();
    }

    /**
     * The first page is loaded lazily here rather than in initData, and it goes through onRefresh
     * so the in-flight guard applies.
     */
    @Override protected void onFirstVisible() {
        super.onFirstVisible();
        onRefresh();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override public void initData() {
        initViews();
        noDataText.setText(R.string.no_content);
        ImageUtils.setIcon(activity, "http://assets.example/2021/10/11/11/30dd81fcd09448538b8fb6551fa1307d.jpg", R.drawable.default_jb, noDataImage);
        month = DateUtils.getCurrentTime("yyyy-MM");
        recyclerView.setHasFixedSize(true);
        layoutManager = new MyLinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new StoreListAdapter3(activity, 3, progressDialog);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(scrollListener);
        // While a load is pending, the touch listener consumes every event, so the list cannot be
        // dragged until the callback restores canLoadMore.
        recyclerView.setOnTouchListener((v, event) -> shouldBlockTouch(v, event));
    }

    /**
     * 加载差评内容请求
     */
    private void loadComments() {
        // Cleared before the request so that onRefresh, the scroll loader and the touch listener
        // all see a request in flight; each callback sets it back unless the page is already dead.
        canLoadMore = false;
        progressDialog.show();
        // Captures the month at send time so that either callback can tell whether the refresh
        // broadcast changed it while the request ran.
        final String requestMonth = month;
        // Pre-increment: onRefresh resets page to 0, so a refresh asks for page 1 and scrolling
        // asks for the next one.
        StoreRequests.searchStore(activity, 6, "", month, ++page, "", "", new ResultCallback<JSONObject>() {
            @Override public void onFailed(String message) {
                if (CommonHelper.checkPageIsDead(activity)) return;
                progressDialog.dismiss();
                canLoadMore = true;
                // Rolls the page back so the next attempt asks for the same page again.
                page--;
                ToastUtils.showToast(activity, message, 2);
                // A month chosen while this request ran was dropped by onRefresh, so it loads now.
                if (!TextUtils.equals(requestMonth, month)) onRefresh();
            }

            @Override public void onSuccess(JSONObject value) {
                if (CommonHelper.checkPageIsDead(activity)) return;
                progressDialog.dismiss();
                canLoadMore = true;
                // A month chosen while this request ran was dropped by onRefresh, so it loads now.
                if (!TextUtils.equals(requestMonth, month)) {
                    onRefresh();
                    return;
                }
                // A missing "result" array only shows the empty layout and leaves the current list
                // untouched.
                JSONArray array = value.getJSONArray("result");
                if (null != array) {
                    // The footer flags are reset first. A first page with fewer than 15 rows sets
                    // both flags to whether it has more than 6 rows, so 10 rows sets true and 4
                    // rows sets false. A later page with no rows sets both flags true.
                    adapter.setShowFooter(false, true);
                    if (page == 1) {
                        // Old rows are cleared only when page 1 arrives, so a refresh replaces the
                        // list and later pages append to it.
                        adapter.items.clear();
                        if (array.size() < 15) {
                            adapter.setShowFooter((array.size() > 6), array.size() > 6);
                        }
                    } else {
                        if (array.size() == 0) {
                            adapter.setShowFooter(true, true);
                        }
                    }
                    adapter.items.addAll(array);
                    adapter.setItemList(adapter.items, month);
                    // The empty layout shows only when the first page has no rows; an empty later
                    // page keeps the rows already loaded.
                    noDataLayout.setVisibility((page == 1 && array.size() == 0) ? View.VISIBLE : View.GONE);
                } else {
                    noDataLayout.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * 初始化view
     */
    private void initViews() {
        recyclerView = binding.rcvBadComment;
        noDataText = binding.includeListNoData.tvNoData;
        noDataLayout = binding.includeListNoData.linNoData;
        noDataImage = binding.includeListNoData.ivNoData;
        topLayout = binding.rlTopView.rlLayout;
        searchLayout = binding.rlTopView.llSearch;
        titleLayout = binding.rlTopView.rlTitle;
        binding.rlTopView.tvSearchWidth.setOnClickListener(this);
    }

    /**
     * Returning true tells the view the touch was handled, which blocks scrolling while
     * canLoadMore is false.
     */
    private boolean shouldBlockTouch(View v, MotionEvent event) {
        return !canLoadMore;
    }

    /**
     * 滚动监听
     */
    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        // Updated on every scroll step and read when scrolling stops, to check whether the last
        // adapter position is on screen.
        private int lastVisiblePosition;

        @Override public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            topHeight = topLayout.getHeight();
            searchHeight = searchLayout.getHeight();
            titleHeight = titleLayout.getHeight();
            // The next page loads only when scrolling has stopped, the last position is visible
            // (lastVisiblePosition + 1 equals the item count), the footer flag is on and the
            // no-data flag is off; canLoadMore blocks a second request.
            if (newState == RecyclerView.SCROLL_STATE_IDLE && (lastVisiblePosition + 1 == adapter.getItemCount()) && adapter.isShowFooter() && !adapter.isNodata()) {
                Logger.e("加载更多 ...");
                if (canLoadMore) {
                    loadComments();
                }
            }
        }

        @Override public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
            // The row at position 1 is the reference. With topHeight 300, titleHeight 100 and a
            // row height of 100, a row top of 350 passes both checks (350 <= 400, 350 > 200), so
            // the header moves to -(300 + 100 - 350) = -50. A row top of 200 or less moves it by
            // -searchHeight.
            View firstVisibleItem = layoutManager.findViewByPosition(1);
            if (null != firstVisibleItem) {
                //设置Y方向的位移大小
                if (firstVisibleItem.getTop() <= topHeight + firstVisibleItem.getHeight()) {
                    if (firstVisibleItem.getTop() > titleHeight + firstVisibleItem.getHeight()) {
                        topLayout.setY(-(topHeight + firstVisibleItem.getHeight() - firstVisibleItem.getTop()));
                    } else {
                        topLayout.setY(-searchHeight);
                    }
                }
            }
            // Once the first visible position is past 0, the header stays offset by the search bar
            // height whatever the reference row did.
            if (layoutManager.findFirstVisibleItemPosition() > 0) {
                topLayout.setY(-searchHeight);
            }
        }
    };

    @Override public void onClick(View v) {
        // Taps that come too quickly after the previous one are ignored, so a double tap does not
        // open the search screen twice.
        if (CommonHelper.isButtonFastDoubleClick()) {
            return;
        }
        if (v.getId() == R.id.tv_search_width) {
            Intent intent = new Intent();
            // The search screen gets the same list type as the requests and the month currently
            // shown.
            intent.putExtra("listType", 6);
            intent.putExtra("month", month);
            intent.setClass(activity, CommonSearchActivity.class);
            startActivity(intent);
        }
    }


    /**
     * 广播接收器 刷新列表信息
     */
    private final BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override public void onReceive(Context context, Intent intent) {
            if ("prilarex.plus.refresh.comment.list".equals(intent.getAction())) {
                // A broadcast without the "choiceDate" extra sets month to null, because
                // getStringExtra returns null for a missing key.
                month = intent.getStringExtra("choiceDate");
                // If a request is still running, onRefresh does nothing; the month check in that
                // request's callback then starts the reload.
                onRefresh();
            }
        }
    };

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("prilarex.plus.refresh.comment.list");//刷新列表
        // The receiver is registered on the host activity here and unregistered in onDestroy, so
        // the two calls must stay paired.
        activity.registerReceiver(refreshReceiver, intentFilter);
    }

    @Override public void onDestroy() {
        activity.unregisterReceiver(refreshReceiver);
        super.onDestroy();
    }

    @Override public void onResume() {
        super.onResume();
        // Analytics page start and end are paired in onResume and onPause under the same page
        // name.
        MobclickAgent.onPageStart("BadCommentFragment");
    }

    @Override public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("BadCommentFragment");
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override public void onRefresh() {
        // Ignored while a request is pending. Otherwise page goes back to 0 so the request asks
        // for page 1 and the success callback clears the old rows.
        if (canLoadMore) {
            page = 0;
            loadComments();
        }
    }
}
