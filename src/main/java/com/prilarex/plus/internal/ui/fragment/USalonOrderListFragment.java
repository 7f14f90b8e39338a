/*
 * Pages through a salon order list whose variant (listType) is fixed at creation. Variant 0 is
 * today's queue, variant 2 adds a pay-status filter, and the other variants share the paging code.
 * The first page loads on first visibility. Further pages load when the list is scrolled to its
 * footer. Pull-to-refresh, filter taps and broadcasts restart from page one through onRefresh.
 * canLoadMore is the shared in-flight flag: loadOrders clears it and both callbacks set it back,
 * so onRefresh, scroll paging and touches are gated by it. Broadcasts and EventBus events are
 * registered in onCreate and outlive the view until onDestroy; EventBus updates change rows
 * already held by the adapter.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.orhanobut.logger.Logger;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.adapter.QueuedBookAdapter2;
import com.prilarex.plus.internal.api.SalonApi;
import com.prilarex.plus.internal.callback.ClickEventListener;
import com.prilarex.plus.internal.core.bean.ConfirmPotionBean;
import com.prilarex.plus.internal.core.bean.QueuedBookModule;
import com.prilarex.plus.internal.core.bean.RefreshHisModule;
import com.prilarex.plus.internal.core.bean.USalonOrderListBean;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.databinding.FreshRcvTabListBinding;
import com.prilarex.plus.internal.dialog.LiquidMedicineDialog;
import com.prilarex.plus.internal.event.HairStyleOrderInfo;
import com.prilarex.plus.internal.event.RefreshEvent;
import com.prilarex.plus.internal.ui.activity.CommonSearchActivity;
import com.prilarex.plus.internal.ui.activity.PunchCardNewActivity;
import com.prilarex.plus.internal.ui.viewutils.MyLinearLayoutManager;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.DateUtils;
import com.prilarex.plus.internal.utils.ImageUtils;
import com.prilarex.plus.internal.utils.PreferencesUtils;
import com.prilarex.plus.internal.utils.StringUtils;
import com.prilarex.plus.internal.utils.ToastUtils;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class USalonOrderListFragment extends BaseFragment<FreshRcvTabListBinding>
        implements
        SwipeRefreshLayout.OnRefreshListener, ClickEventListener, View.OnClickListener {
    private SwipeRefreshLayout swipeRefreshLayout;
    private TextView pageNumText, noDataText;
    private ImageView noDataImage;
    private LinearLayout noDataLayout;
    private RelativeLayout punchBtnLayout;
    private RecyclerView recyclerView;
    private MyLinearLayoutManager layoutManager;
    private QueuedBookAdapter2 adapter;
    /**
     * Read from arguments in onCreate; it selects the request variant, the empty texts and which
     * broadcasts trigger a refresh.
     */
    private int listType;

    /**
     * The dialog is created once and reused. The broadcast receiver also checks it before adding a
     * chosen item, so items are only added after a dialog has been opened.
     */
    private void showMedicineDialog(int mode, String orderId) {
        if (potionDialog == null) {
            potionDialog = new LiquidMedicineDialog(activity, this::openSearch);
        }
        potionDialog.show();
        potionDialog.setData(mode, orderId);
    }

    // Swallows touches while a page is still loading
    private boolean onListTouch(View view, MotionEvent motionEvent) {
        return !canLoadMore;
    }

    /**
     * Only list variants other than 1 and 2 use the punch button. It replaces the no-data view
     * when the workStatus preference is 0 and page one came back empty. Example: a failed first
     * page runs pageNum 1→0 before calling this, so pageNum==1 is false and the button stays
     * hidden.
     */
    private void updateEmptyView(List<QueuedBookModule> queuedBookModuleList) {
        if (listType == 1 || listType == 2)
            return;

        if (PreferencesUtils.getInt("workStatus") == 0 &&
                !StringUtils.listIsNotEmpty(queuedBookModuleList) && pageNum == 1) {
            punchBtnLayout.setVisibility(View.VISIBLE);
            noDataLayout.setVisibility(View.GONE);
        } else {
            punchBtnLayout.setVisibility(View.GONE);
        }
    }

    /**
     * type is the value sent as the pay filter: 1 for tv_y_pay, 0 for tv_n_pay and 2 for
     * tv_dis_pay, which is also the initial value. The three flags select exactly one tab.
     */
    private void setPayFilter(int type, boolean disSelect,boolean ySelect, boolean nSelect) {
        payFilter = type;
        binding.tvDisPay.setSelected(disSelect);
        binding.tvYPay.setSelected(ySelect);
        binding.tvNPay.setSelected(nSelect);
        // Clears the rows before refreshing so rows from the old filter are not shown. If a load
        // is already running, onRefresh returns early and that load refreshes again when it
        // finishes.
        adapter.setListData(new ArrayList<>());
        onRefresh();
    }

    /**
     * Zero-based row index shown in the page indicator for variant 0.
     */
    private int currentPosition = 0;
    /**
     * Date sent with every request as yyyy-MM-dd; set to today in initData and changed by the
     * order-list broadcast.
     */
    private String selectDate;
    /**
     * Set to the size of the most recent non-empty page for variant 0, and to 0 when page one
     * returns no result; it bounds the indicator in onScrolled.
     */
    private int totalCount;

    private void openSearch() {
        Intent intent = new Intent();
        // The search screen is opened with list type -2, independent of this fragment's own
        // listType.
        intent.putExtra("listType", -2);
        intent.setClass(getContext(), CommonSearchActivity.class);
        getContext().startActivity(intent);
    }
    public static USalonOrderListFragment newInstance(int listType) {
        Bundle bundle = new Bundle();
        USalonOrderListFragment fragment = new USalonOrderListFragment();
        bundle.putInt("listType", listType);
        fragment.setArguments(bundle);
        return fragment;
    }
    private final BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Each action is matched in turn. Most actions only refresh when listType equals the
            // variant they target.
            if (intent == null)
                return;
            String action = intent.getAction();
            if ("prilarex.plus.usalon.refresh.order.list".equals(action)) {
                if (listType == 0) {
                    // A repeated date does nothing, so only a real date change reloads the queue.
                    if (selectDate.equals(intent.getStringExtra("selectDate"))) {
                        return;
                    }
                    selectDate = intent.getStringExtra("selectDate");
                    onRefresh();
                }
            } else if ("prilarex.plus.refresh.main.list".equals(action)) {
                onRefresh();
            } else if ("prilarex.plus.refresh.queued".equals(action)) {
                if (listType == 0)
                    onRefresh();
            } else if ("prilarex.plus.refresh.history".equals(action)) {
                if (listType == 1)
                    onRefresh();
            } else if ("prilarex.plus.scroll.to.item".equals(action)) {
                // Only the queue variant scrolls itself. Other variants answer with a broadcast
                // asking the host to switch tabs.
                if (listType == 0) {
                    int position = intent.getIntExtra("scroll_position", 0);
                    layoutManager.scrollToPositionWithOffset(position, 0);
                } else
                    context.sendBroadcast(new Intent("prilarex.plus.usalon.scroll.tab.curr"));
            } else if ("prilarex.plus.usalon.choice.medecine".equals(intent.getAction())) {
                // 选择了药及其他物品
                if (potionDialog == null || TextUtils.isEmpty(intent.getStringExtra("names")))
                    return;
                // The chosen item is rebuilt from the id, unit and names extras and appended to
                // the open dialog. An empty names extra is ignored.
                ConfirmPotionBean.ResultBean.ImrvsBean.ItemMatterVoListBean itemMatterVoListBean =
                        new ConfirmPotionBean.ResultBean.ImrvsBean.ItemMatterVoListBean();
                itemMatterVoListBean.setMatterId(intent.getStringExtra("id"));
                itemMatterVoListBean.setUnit(intent.getStringExtra("unit"));
                itemMatterVoListBean.setMaterielName(intent.getStringExtra("names"));
                potionDialog.addNewPotion(itemMatterVoListBean);
            }
        }
    };
    /**
     * True when no request is running. It also decides whether list touches are swallowed.
     */
    private boolean canLoadMore = true;
    private final RecyclerView.OnScrollListener recyclerViewScrollListener = new RecyclerView.OnScrollListener() {
        private int lastVisiblePosition;

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Paging triggers only when scrolling stops with the last adapter position visible.
            // Example: 8 rows plus a footer give 9 items, so lastVisiblePosition 8 gives 8+1==9
            // and the next page loads. A footer that is hidden or marked as no-data stops paging.
            if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisiblePosition + 1 == adapter.getItemCount()) {
                if (!adapter.isShowFooter() || adapter.isNodata())
                    return;
                Logger.e("加载更多 ...");
                if (canLoadMore) {
                    loadOrders();
                }
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
            if (listType == 0 && totalCount > 0) {
                // Clamps the indicator to the last row when the footer is visible. Example:
                // totalCount 8 and lastVisiblePosition 8 give currentPosition 7, so the indicator
                // receives 8 and 8.
                currentPosition = lastVisiblePosition + 1 > totalCount ? totalCount - 1 : lastVisiblePosition;
                pageNumText.setText(activity.getString(R.string.viewpager_indicator, currentPosition + 1, totalCount));
            }
        }
    };
    /**
     * Pay filter sent to the server and the adapter; 2 until a filter tab is tapped.
     */
    private int payFilter = 2;
    /**
     * Number of the last page requested. onRefresh sets it to 0, so the pre-increment in
     * loadOrders asks for page 1 first.
     */
    private int pageNum;

    private void loadOrders() {
        // Clearing the flag first blocks onRefresh and scroll paging until a callback sets it
        // back. requestFilter remembers the filter in force when the request was sent.
        canLoadMore = false;
        final int requestFilter = payFilter;
        // Requests page pageNum+1 with a page size of 8. The size 8 is also the threshold used in
        // onSuccess to decide a first page was the last one.
        SalonApi.getUsalonOrderList(activity, 1, ++pageNum, 8,
                listType, selectDate, payFilter, new ResultCallback<USalonOrderListBean>() {
            @Override
            public void onFailed(String msg) {
                if (CommonHelper.checkPageIsDead(activity))
                    return;
                hideProgress();
                canLoadMore = true;
                // Undoes the pre-increment so the next attempt asks for the same page again.
                pageNum--;
                // If the filter changed while the request was running, the stale outcome is
                // dropped and a fresh first page is requested. This works because canLoadMore was
                // just set back to true.
                if (requestFilter != payFilter) {
                    onRefresh();
                    return;
                }
                // This one server message shows the no-data view with a per-variant text. Any
                // other message goes through updateEmptyView and a shorter toast.
                if ("暂无默认绑定门店".equals(msg)) {
                    ToastUtils.showToast(activity, msg, 3);
                    noDataLayout.setVisibility(View.VISIBLE);
                    noDataText.setText(listType == 0 ? "暂无预约订单" : listType == 2 ? "暂无代付订单" : "暂无预约历史");
                } else {
                    updateEmptyView(null);
                    ToastUtils.showToast(activity, msg, 2);
                }
            }

            @Override
            public void onSuccess(USalonOrderListBean entity) {
                if (CommonHelper.checkPageIsDead(activity)) {
                    return;
                }
                hideProgress();
                canLoadMore = true;
                if (requestFilter != payFilter) {
                    onRefresh();
                    return;
                }
                List<QueuedBookModule> pageList = entity.getResult();
                if (pageList != null) {
                    // The adapter gets the current filter before the rows are rebuilt.
                    adapter.setIsUserPay(payFilter);
                    if (listType == 0 && pageList.size() > 0) {
                        totalCount = pageList.size();
                        pageNumText.setText(activity.getString(R.string.viewpager_indicator, currentPosition + 1, totalCount));
                    }
                    // The footer state is reset to (false, true) for each page. A short first page
                    // shows the footer only if it has rows, a first page with no rows ends at
                    // (false, false), and an empty later page sets (true, true).
                    adapter.setShowFooter(false, true);
                    if (pageNum == 1) {
                        // Page one replaces the rows; later pages append to adapter.queuedList.
                        adapter.queuedList.clear();
                        if (pageList.size() < 8) {
                            adapter.setShowFooter(pageList.size() > 0, pageList.size() > 0);
                        }
                    } else if (pageList.size() == 0)
                        adapter.setShowFooter(true, true);

                    adapter.queuedList.addAll(pageList);
                    if (pageNum == 1 && pageList.size() == 0) {
                        adapter.setShowFooter(false, false);
                    }
                    adapter.setListData(adapter.queuedList);
                    // The no-data view shows only when page one has no rows. A later empty page
                    // keeps the rows already loaded.
                    noDataLayout.setVisibility((pageNum == 1 && pageList.size() == 0) ? View.VISIBLE : View.GONE);
                } else {
                    // A null result on page one clears any rows still shown and resets totalCount.
                    // On later pages it only updates the footer.
                    if (pageNum == 1) {
                        if (adapter.queuedList != null && adapter.queuedList.size() > 0) {
                            adapter.queuedList.clear();
                            adapter.setShowFooter(false, false);
                            adapter.setListData(adapter.queuedList);
                        }
                        totalCount = 0;
                        noDataLayout.setVisibility(View.VISIBLE);
                    } else {
                        adapter.setShowFooter(true, true);
                        adapter.notifyDataSetChanged();
                    }
                }
                // The page indicator is hidden after every successful load, including the case
                // where it was just set above.
                pageNumText.setVisibility(View.GONE);
                updateEmptyView(pageList);
            }
        });
    }

    private void initViews() {
        recyclerView = binding.rcvExamine;
        swipeRefreshLayout = binding.swipeRefreshWidget;
        noDataText = binding.includeListNoData.tvNoData;
        noDataLayout = binding.includeListNoData.linNoData;
        noDataImage = binding.includeListNoData.ivNoData;
        pageNumText = binding.tvPageNum;
        punchBtnLayout = binding.rlPunchBtn;
        pageNumText.setVisibility(View.GONE);
        // The punch button opens the punch-card screen.
        punchBtnLayout.setOnClickListener(view -> onPunchClick(view));
    }

    private LiquidMedicineDialog potionDialog;

    private void onPunchClick(View view) {
        startActivity(new Intent(activity, PunchCardNewActivity.class));
    }

    @Override
    protected void onFirstVisible() {
        super.onFirstVisible();
        // The first load waits until the fragment first becomes visible, rather than running when
        // the views are built.
        onRefresh();
    }

    @Override
    public void clickListener(int listType, String pushStatus,
                              String primaryId, String orderId, int paymentMethod, String uid, int userPush) {
        // Several list fragments can share the adapter callback, so only events for this
        // fragment's own variant are forwarded to EventBus with a "0" first field.
        if (listType == this.listType)
            EventBus.getDefault().post(new HairStyleOrderInfo("0", pushStatus, primaryId, orderId, paymentMethod, uid, userPush));
    }

    public void showProgress() {
        swipeRefreshLayout.setRefreshing(true);
    }

    public void hideProgress() {
        swipeRefreshLayout.setRefreshing(false);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initData() {
        initViews();
        // The pay-filter row exists only for variant 2, which starts with tv_dis_pay selected to
        // match payFilter 2.
        binding.llFilter.setVisibility(listType == 2 ? View.VISIBLE : View.GONE);
        noDataText.setText(listType == 0 ? "暂无预约订单" : listType == 2 ? "暂无代付订单": "暂无历史订单");
        if (listType == 2) {
            binding.tvDisPay.setVisibility(View.VISIBLE);
            binding.tvDisPay.setSelected(true);
            binding.tvNPay.setSelected(false);
            binding.tvYPay.setSelected(false);
            binding.tvNPay.setOnClickListener(this);
            binding.tvYPay.setOnClickListener(this);
            binding.tvDisPay.setOnClickListener(this);
        }
        ImageUtils.setIcon(activity, "http://oss.example/2021/10/11/11/30dd81fcd09448538b8fb6551fa1307d.jpg",
                R.drawable.icon_no_data, noDataImage);
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeResources(R.color.refresh_scheme_blue, R.color.refresh_scheme_green,
                R.color.refresh_scheme_orange);
        // Today's date is the default selectDate, which the order-list broadcast then compares
        // against.
        selectDate = DateUtils.getCurrentTime("yyyy-MM-dd");
        recyclerView.setHasFixedSize(true);
        layoutManager = new MyLinearLayoutManager(activity,
                LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter's medicine callback goes to showMedicineDialog, so the dialog is reached
        // only from a row.
        adapter = new QueuedBookAdapter2(activity, this, listType, progressDialog, (mode, orderId) -> showMedicineDialog(mode, orderId));
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(recyclerViewScrollListener);
        recyclerView.setOnTouchListener((view, motionEvent) -> onListTouch(view, motionEvent));
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_y_pay) {
            setPayFilter( 1,false,true,false);
        } else if (id == R.id.tv_n_pay) {
            setPayFilter( 0,false,false,true);
        } else if (id == R.id.tv_dis_pay) {
            setPayFilter( 2,true,false,false);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus and the receiver are registered here and released in onDestroy, so both stay
        // active across view recreation. onDestroyView only drops the binding.
        EventBus.getDefault().register(this);
        // Assumes arguments were set by newInstance; listType must be known before initData and
        // the receiver run.
        listType = getArguments().getInt("listType");
        IntentFilter filter = new IntentFilter();
        filter.addAction("prilarex.plus.usalon.refresh.order.list");
        filter.addAction("prilarex.plus.refresh.queued");
        filter.addAction("prilarex.plus.refresh.main.list");
        filter.addAction("prilarex.plus.refresh.history");
        filter.addAction("prilarex.plus.scroll.to.item");
        filter.addAction("prilarex.plus.usalon.choice.medecine");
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
     * Refresh type 1 matches rows by order id, replaces their hairstyle list and adds one to the
     * photo count when the update flag is set. Other types match by uid and copy the first name
     * and sex. An event without a uid is ignored.
     */
    @Subscribe
    public void onEvent(RefreshEvent refreshEvent) {
        if (refreshEvent == null)
            return;
        RefreshHisModule refreshHisModule = refreshEvent.getRefreshHisModule();
        if (TextUtils.isEmpty(refreshHisModule.getUid()))
            return;
        for (QueuedBookModule item : adapter.queuedList) {
            if (refreshEvent.getRefreshType() == 1) {
                if (item.getOrderId().equals(refreshHisModule.getOrderId())) {
                    item.setChList(refreshHisModule.getCustomerHairstyles());
                    if (refreshHisModule.getIsUpdate())
                        item.setPhotoCount(item.getPhotoCount() + 1);
                }
            } else {
                if (item.getUid().equals(refreshHisModule.getUid())) {
                    item.setFirstName(refreshHisModule.getFirstName());
                    item.setSex(refreshHisModule.getSex());
                }
            }
            // The adapter is handed the full list again after each row is checked, so the shown
            // rows reflect every change.
            adapter.setListData(adapter.queuedList);
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // Analytics page names include listType so each variant is tracked separately; this end
        // call pairs with the start call in onResume.
        MobclickAgent.onPageEnd("USalonOrderListFragment_list_" + listType);
    }

    @Override
    public void onRefresh() {
        if (CommonHelper.checkPageIsDead(activity))
            return;
        // A running request makes refresh a no-op. Filter changes rely on the check in loadOrders
        // instead.
        if (!canLoadMore)
            return;
        pageNum = 0;
        // Only the queue variant, when the craftsmanType preference is not 2, asks the host to
        // refresh its queued count alongside the list.
        if (listType == 0 && PreferencesUtils.getInt("craftsmanType") != 2)
            activity.sendBroadcast(new Intent("prilarex.plus.usalon.refresh.queued.count"));
        showProgress();
        loadOrders();
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("USalonOrderListFragment_list_" + listType);
    }
}
