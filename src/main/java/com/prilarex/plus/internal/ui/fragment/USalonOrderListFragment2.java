/*
 * Shows salon booking orders in one of two modes chosen by the listType argument: 0 gives a
 * horizontal, snapping queued list with a position counter, and 1 gives a vertical, paged history
 * list. loadOrders fetches pages through pageIndex, and the canLoad flag blocks overlapping
 * requests, refreshes, scroll-triggered loads and touches while a request runs. A reload can come
 * from a swipe, first visibility, or local broadcasts, while RefreshEvent posts on EventBus patch
 * loaded items in place. The broadcast receiver and the EventBus subscription are registered in
 * onCreate and released in onDestroy.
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
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.orhanobut.logger.Logger;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.api.SalonApi;
import com.prilarex.plus.internal.adapter.QueuedBookAdapter3;
import com.prilarex.plus.internal.callback.ClickEventListener;
import com.prilarex.plus.internal.core.bean.QueuedBookModule;
import com.prilarex.plus.internal.core.bean.RefreshHisModule;
import com.prilarex.plus.internal.core.bean.USalonOrderListBean;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.databinding.FreshRcvTabListBinding;
import com.prilarex.plus.internal.event.HairStyleOrderInfo;
import com.prilarex.plus.internal.event.RefreshEvent;
import com.prilarex.plus.internal.ui.activity.PunchCardNewActivity;
import com.prilarex.plus.internal.ui.viewutils.MyLinearLayoutManager;
import com.prilarex.plus.internal.ui.viewutils.USalonLineDecoration;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.DateUtils;
import com.prilarex.plus.internal.utils.ImageUtils;
import com.prilarex.plus.internal.utils.PreferencesUtils;
import com.prilarex.plus.internal.utils.StringUtils;
import com.prilarex.plus.internal.utils.ToastUtils;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.List;

/**
 * U客美业订单列表
 */

public class USalonOrderListFragment2 extends BaseFragment<FreshRcvTabListBinding>
        implements SwipeRefreshLayout.OnRefreshListener, ClickEventListener {
    private MyLinearLayoutManager layoutManager;
    private int listType = 0;//0：排队预约  ；1：历史预约
    /**
     * This is the last requested page. onRefresh resets it to 0, loadOrders pre-increments it so
     * the first request is page 1, and a failure rolls it back.
     */
    private int pageIndex;
    private RecyclerView recyclerView;
    private SwipeRefreshLayout refreshLayout;
    private TextView emptyText;
    private LinearLayout emptyLayout;
    private ImageView emptyImage;
    private QueuedBookAdapter3 adapter;

    private RelativeLayout punchButton;
    private String selectDate;

    /**
     * currentPosition is the 0-based item shown in the counter, and totalCount is the size of the
     * latest non-empty queued response.
     */
    private int currentPosition = 0;
    private TextView pageNumText;
    private int totalCount;

    /**
     * This is false from the start of loadOrders until either callback runs.
     */
    private boolean canLoad = true;

    /**
     * Each action reloads only the list type it concerns. The main-list action reloads both types.
     */
    private final BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }
            String action = intent.getAction();
            if ("prilarex.plus.usalon.refresh.order.list".equals(action)) {
                if (listType == 0) {
                    // A broadcast carrying the date already shown is ignored, so picking the same
                    // day again sends no request.
                    if (selectDate.equals(intent.getStringExtra("selectDate")))
                        return;
                    selectDate = intent.getStringExtra("selectDate");
                    onRefresh();
                }

            } else if ("prilarex.plus.refresh.main.list".equals(action)) { // 刷新列表
                onRefresh();
            } else if ("prilarex.plus.refresh.queued".equals(action)) {
                if (listType == 0) {
                    onRefresh();
                }

            } else if ("prilarex.plus.refresh.history".equals(action)) {
                if (listType == 1) {
                    onRefresh();
                }
            } else if ("prilarex.plus.scroll.to.item".equals(action)) {
                if (listType == 0) {
                    int position = intent.getIntExtra("scroll_position", 0);
                    layoutManager.scrollToPositionWithOffset(position, 0);
                } else {
                    // The history list cannot scroll to a queued item, so it forwards a broadcast
                    // instead.
                    context.sendBroadcast(new Intent("prilarex.plus.usalon.scroll.tab.curr"));
                }

            }
        }
    };

    /**
     * Applies to the queued list only. When the workStatus preference is 0 and the result is null
     * or empty, the punch button replaces the empty layout, so the two never show together.
     */
    private void updateEmptyView(List<QueuedBookModule> resultList) {
        if (listType == 1) return;
        if (PreferencesUtils.getInt("workStatus") == 0 && !StringUtils.listIsNotEmpty(resultList)) {
            punchButton.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
        } else {
            punchButton.setVisibility(View.GONE);
        }
    }

    public static USalonOrderListFragment2 newInstance(int type) {
        Bundle args = new Bundle();
        USalonOrderListFragment2 fragment = new USalonOrderListFragment2();
        args.putInt("listType", type);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * History pages hold 8 items and the queued list asks for up to 100 in one page.
     */
    private void loadOrders() {
        canLoad = false;
        int limit = this.listType == 1 ? 8 : 100;
        SalonApi.getUsalonOrderList(activity, 0, ++pageIndex,
                limit, listType, selectDate, 0, new ResultCallback<USalonOrderListBean>() {
                    @Override
                    public void onSuccess(USalonOrderListBean orderListBean) {
                        if (CommonHelper.checkPageIsDead(activity)) return;
                        hideProgress();
                        canLoad = true;
                        List<QueuedBookModule> resultList = orderListBean.getResult();
                        if (null != resultList) {
                            // The counter total is this page's size, not an accumulated count. For
                            // example, 5 queued results with currentPosition 0 passes 1 and 5 to
                            // the string resource.
                            if (listType == 0 && resultList.size() > 0) {
                                totalCount = resultList.size();
                                pageNumText.setText(activity.getString(R.string.order_list_page_num,
                                        currentPosition + 1, totalCount));
                            } else if (listType == 0 && pageIndex == 1) {
                                totalCount = 0;
                            }

                            // The footer flags are reset before each decision. A short first page
                            // with more than one item sets both flags true, and an empty later
                            // page sets them as well. The scroll listener reads these flags
                            // through isShowFooter and isNodata.
                            adapter.setShowFooter(false, true);
                            if (pageIndex == 1) {
                                // The first page replaces the accumulated list, and later pages
                                // append to it.
                                adapter.queuedList.clear();
                                if (resultList.size() < limit) {
                                    adapter.setShowFooter(resultList.size() > 1, resultList.size() > 1);
                                }
                            } else if (resultList.size() == 0) {
                                adapter.setShowFooter(true, true);
                            }

                            adapter.queuedList.addAll(resultList);
                            adapter.setListData(adapter.queuedList);
                            // The empty layout shows only when the first page comes back empty.
                            emptyLayout.setVisibility(pageIndex == 1 && resultList.size() == 0
                                    ? View.VISIBLE : View.GONE);
                        } else {
                            // With a null result, a first page clears any old rows, while a later
                            // page only turns the footer on.
                            if (pageIndex == 1) {
                                if (null != adapter.queuedList && adapter.queuedList.size() > 0) {
                                    adapter.queuedList.clear();
                                    adapter.setListData(adapter.queuedList);
                                }
                                totalCount = 0;
                                emptyLayout.setVisibility(View.VISIBLE);
                            } else {
                                adapter.setShowFooter(true, true);
                                adapter.notifyDataSetChanged();
                            }
                        }
                        // For the queued list the counter is hidden whenever totalCount is 0.
                        if (listType == 0) pageNumText.setVisibility(totalCount > 0 ? View.VISIBLE : View.GONE);
                        updateEmptyView(resultList);

                    }

                    @Override
                    public void onFailed(String msg) {
                        if (CommonHelper.checkPageIsDead(activity)) return;
                        hideProgress();
                        canLoad = true;
                        // Rolls back the pre-increment so the next attempt requests the same page.
                        pageIndex--;
                        // This server message shows a fixed empty text chosen by list type,
                        // instead of the punch-button check.
                        if ("暂无默认绑定门店".equals(msg)) {
                            ToastUtils.showToast(activity, msg, 3);
                            emptyLayout.setVisibility(View.VISIBLE);
                            emptyText.setText(listType == 0 ? "暂无预约订单" : "暂无预约历史");
                        } else {
                            updateEmptyView(null);
                            ToastUtils.showToast(activity, msg, 2);
                        }
                    }
                });

    }

    private void bindViews() {
        recyclerView = binding.rcvExamine;
        refreshLayout = binding.swipeRefreshWidget;
        emptyText = binding.includeListNoData.tvNoData;
        emptyLayout = binding.includeListNoData.linNoData;
        emptyImage = binding.includeListNoData.ivNoData;
        pageNumText = binding.tvPageNum;
        punchButton = binding.rlPunchBtn;
        punchButton.setOnClickListener(this::onPunchClick);
    }

    private void onPunchClick(View view) {
        startActivity(new Intent(activity, PunchCardNewActivity.class));
    }

    /**
     * Triggers paging and keeps the queued counter in step with the scroll position.
     */
    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        private int lastVisibleItem;

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Loads more only when scrolling stops on the last adapter item, the footer is on,
            // isNodata is false and no request is running.
            if (newState == RecyclerView.SCROLL_STATE_IDLE
                    && (lastVisibleItem + 1) == adapter.getItemCount()) {
                if (adapter.isShowFooter() && !adapter.isNodata()) {
                    //加载更多
                    Logger.e("加载更多 ...");
                    if (canLoad) {
                        loadOrders();
                    }
                }
            }
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            lastVisibleItem = layoutManager.findLastVisibleItemPosition();
            Logger.e("lastVisibleItem--->" + lastVisibleItem);
            if (listType == 0 && totalCount > 0) {
                // Clamps the position to the last real order. For example, with totalCount 5 and
                // lastVisibleItem 5 the value becomes 4, and the counter passes 5 and 5.
                currentPosition = lastVisibleItem + 1 > totalCount ? totalCount - 1 : lastVisibleItem;
                pageNumText.setText(activity.getString(R.string.order_list_page_num,
                        currentPosition + 1, totalCount));
            }
        }
    };

    /**
     * Returning true while a request runs consumes touches, so the list cannot be scrolled during
     * a load.
     */
    private boolean onListTouch(View v, MotionEvent event) {
        return !canLoad;
    }

    @Override
    protected void onFirstVisible() {
        super.onFirstVisible();
        onRefresh();
    }

    /**
     * Only clicks whose type matches this fragment's list are posted on EventBus, always with "0"
     * as the first field.
     */
    @Override
    public void clickListener(int type, String bookId, String uid, String hairstyle, int photoCount,
                              String sex, int jfid) {
        if (type == listType) {
            EventBus.getDefault().post(new HairStyleOrderInfo("0", bookId,
                    uid, hairstyle, photoCount, sex, jfid));
        }
    }

    public void hideProgress() {
        refreshLayout.setRefreshing(false);
    }

    /**
     * The queued list gets a horizontal layout manager and a LinearSnapHelper, and the history
     * list scrolls vertically. selectDate starts as today and is later changed by broadcasts.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initData() {
        bindViews();
        emptyText.setText(listType == 0 ? "暂无排队订单" : "暂无历史订单");
        ImageUtils.setIcon(this.activity, "http://assets.example/2021/10/11/11/30dd81fcd09448538b8fb6551fa1307d.jpg",
                R.drawable.cheese_default, emptyImage);

        // 设置刷新
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.red, R.color.yellow_layer);
        selectDate = DateUtils.getCurrentTime("yyyy-MM-dd");

        recyclerView.setHasFixedSize(true);
        layoutManager = new MyLinearLayoutManager(this.activity,
                listType == 0 ? RecyclerView.HORIZONTAL : RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new USalonLineDecoration(activity,
                false, CommonHelper.dip2px(activity, 12)));
        if (listType == 0) new LinearSnapHelper().attachToRecyclerView(recyclerView);
        adapter = new QueuedBookAdapter3(this.activity, this, listType, progressDialog);
        recyclerView.setAdapter(adapter);
        // 添加滚动监听
        recyclerView.addOnScrollListener(scrollListener);
        recyclerView.setOnTouchListener(this::onListTouch);
    }

    /**
     * listType is read here from the arguments. The receiver and the EventBus registration made
     * here must match the unregistering in onDestroy.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        listType = getArguments().getInt("listType");
        IntentFilter filter = new IntentFilter();
        filter.addAction("prilarex.plus.usalon.refresh.order.list");
        filter.addAction("prilarex.plus.refresh.queued");//刷新排队预约
        filter.addAction("prilarex.plus.refresh.main.list"); // 刷新主列表
        filter.addAction("prilarex.plus.refresh.history");
        filter.addAction("prilarex.plus.scroll.to.item");
        activity.registerReceiver(refreshReceiver, filter);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        activity.unregisterReceiver(refreshReceiver);
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    /**
     * An event with an empty uid is ignored. Refresh type 1 matches items by orderId, replaces
     * their hairstyle list and adds one to the photo count when an update is flagged. Any other
     * type matches items by uid and copies the name and sex.
     */
    @Subscribe
    public void onEvent(RefreshEvent event) {
        if (event == null) {
            return;
        }
        RefreshHisModule refreshHisModule = event.getRefreshHisModule();
        if (TextUtils.isEmpty(refreshHisModule.getUid())) {
            return;
        }
        for (QueuedBookModule module : adapter.queuedList) {
            if (event.getRefreshType() == 1) {
                if (module.getOrderId().equals(refreshHisModule.getOrderId())) {
                    module.setChList(refreshHisModule.getCustomerHairstyles());
                    if (refreshHisModule.getIsUpdate()) {
                        module.setPhotoCount(module.getPhotoCount() + 1);
                    }
                }
            } else {
                if (module.getUid().equals(refreshHisModule.getUid())) {
                    module.setFirstName(refreshHisModule.getFirstName());
                    module.setSex(refreshHisModule.getSex());
                }
            }
            // Runs inside the loop, so the adapter receives the list once per loaded item.
            adapter.setListData(adapter.queuedList);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The page name includes listType, so each mode is tracked as its own page, and this call
        // pairs with onPageStart in onResume.
        MobclickAgent.onPageEnd("USalonOrderListFragment_list_" + listType);
    }

    /**
     * Ignored while a load runs. Otherwise it resets paging, and for the queued list, unless
     * craftsmanType is 2, it broadcasts a request to refresh the queued count.
     */
    @Override
    public void onRefresh() {
        if (!canLoad) return;
        pageIndex = 0;
        if (null != this.activity && !this.activity.isFinishing() && !this.activity.isDestroyed()) {

            if (listType == 0 && PreferencesUtils.getInt("craftsmanType") != 2) {
                this.activity.sendBroadcast(new Intent("prilarex.plus.usalon.refresh.queued.count")); // 刷新数量
            }
            showProgress();
            loadOrders();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("USalonOrderListFragment_list_" + listType);
    }

    public void showProgress() {
        refreshLayout.setRefreshing(true);
    }
}
