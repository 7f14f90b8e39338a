/*
 * Shows one paged list of orders (chosen by the listType argument) in a pull-to-refresh
 * RecyclerView. onRefresh resets pageNo to 0 and calls loadOrderList, which fetches the next page
 * through CraftsmanApi5; when scrolling stops with the last item visible, the next page is loaded.
 * canLoadMore is shared as an in-flight flag by refresh, scroll paging and the touch blocker, so a
 * new load starts only after the previous request has returned. Local broadcasts, EventBus
 * RefreshEvent posts and the pay-type buttons all lead into onRefresh; initData must build the
 * adapter before any load result arrives.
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

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.orhanobut.logger.Logger;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.api.CraftsmanApi5;
import com.prilarex.plus.internal.adapter.QueuedListAdapter;
import com.prilarex.plus.internal.callback.ClickEventListener;
import com.prilarex.plus.internal.dialog.LiquidMedicineDialog;
import com.prilarex.plus.internal.core.bean.ConfirmPotionBean;
import com.prilarex.plus.internal.core.bean.QueuedListBean;
import com.prilarex.plus.internal.core.bean.RefreshHisModule;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.databinding.FreshRcvTabListBinding;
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

/**
 * <pre>
 *     desc   : 订单列表fragment
 * </pre>
 */
public class OrderListFragment extends BaseFragment<FreshRcvTabListBinding> implements SwipeRefreshLayout.OnRefreshListener, ClickEventListener, View.OnClickListener {
    /**
     * Read from the arguments in onCreate; it picks the empty-view text, whether the pay filter
     * row shows, which broadcasts refresh this list, and which adapter clicks are forwarded.
     */
    private int listType;
    /* 我的排队页面、已完成页面 rv */
    private RecyclerView recyclerView;
    /**
     * Built in initData; the load callbacks return early while it is still null.
     */
    private QueuedListAdapter adapter;
    /* 当前已经加载的页数 */
    private int pageNo = 0;
    /* 是否可以再加载更多 */
    private boolean canLoadMore = true;
    private SwipeRefreshLayout swipeRefreshLayout;
    private MyLinearLayoutManager layoutManager;
    private TextView tvNoData;
    private LinearLayout linNoData;
    private ImageView ivNoData;
    private RelativeLayout rlPunchBtn;
    /**
     * Created on first use by showPotionDialog and reused afterwards; refreshReceiver adds picked
     * medicines to it only once it exists.
     */
    private LiquidMedicineDialog medicinePickerDialog;

    /* 服务模式 1：预约，其他：排队 */
    private int serviceModel;

    /* 日期筛选：预约订单用 */
    private String selectDate;

    /* 列表类别：0：我的排队；1：已完成；2:已代付 */
    public static OrderListFragment newInstance(int listType, int serviceModel) {
        // onCreate reads both values back from these arguments, so instances must be made through
        // this factory.
        Bundle args = new Bundle();
        OrderListFragment fragment = new OrderListFragment();
        args.putInt("listType", listType);
        args.putInt("serviceModel", serviceModel);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * description: 加载订单列表
     */
    private void loadOrderList() {
        // Set back to true in both callbacks; while false, onRefresh, scroll paging and list
        // touches are all ignored.
        canLoadMore = false;
        // onRefresh sets pageNo to 0, so the first request asks for page 1, and every later call
        // asks for the page after it.
        pageNo++;
        // Captures the filter in use when the request is sent, so a response can be recognised as
        // stale if the pay type changed meanwhile.
        final int requestPayType = payType;
        CraftsmanApi5.getOrderList(activity, pageNo, listType, selectDate, serviceModel, payType, new ResultCallback<QueuedListBean>() {
            @Override
            public void onSuccess(QueuedListBean result) {
                if (CommonHelper.checkPageIsDead(activity) || adapter == null) return;
                // Stale response: it is dropped and the list reloads from page 1 with the current
                // payType; canLoadMore must be set first, or onRefresh would do nothing.
                if (requestPayType != payType) {
                    canLoadMore = true;
                    onRefresh();
                    return;
                }
                hideProgress();
                canLoadMore = true;
                List<QueuedListBean.ResultBean> dataList = result.getResult();
                if (dataList != null) {
                    // The footer is hidden by default. On the first page the old rows are cleared,
                    // and a page shorter than 8 rows gets the footer only if it has more than one
                    // row: 5 rows gives setShowFooter(true, true), and 1 row gives (false, false).
                    adapter.setShowFooter(false, true);
                    if (pageNo == 1) {
                        adapter.dataList.clear();
                        if (dataList.size() < 8)
                            adapter.setShowFooter(dataList.size() > 1, dataList.size() > 1);
                    } else if (dataList.size() == 0) {
                        // An empty later page sets both footer flags to true.
                        adapter.setShowFooter(true, true);
                    }
                    // Rows are appended to the adapter's own list, and that same list is passed
                    // back to setListData.
                    adapter.dataList.addAll(dataList);
                    adapter.setListData(adapter.dataList);

                    // The empty message shows only when page 1 returned no rows; later empty pages
                    // keep the rows already loaded.
                    linNoData.setVisibility((pageNo == 1 && dataList.size() == 0) ? View.VISIBLE : View.GONE);
                    sendCutPermission(pageNo == 1 && dataList.size() == 0);
                } else {
                    // A null result list is handled like an empty first page.
                    linNoData.setVisibility(View.VISIBLE);
                    sendCutPermission(true);
                }
                // Runs last because it may hide the empty message again and show the punch button
                // in its place.
                updateEmptyView(dataList);
            }

            @Override
            public void onFailed(String msg) {
                if (CommonHelper.checkPageIsDead(activity) || adapter == null) return;
                if (requestPayType != payType) {
                    canLoadMore = true;
                    onRefresh();
                    return;
                }
                hideProgress();
                canLoadMore = true;
                // Undoes the increment so the next attempt asks for the same page again.
                pageNo--;
                // When this exact message is returned, the toast uses duration code 3 and the
                // empty view shows a fixed text for the current list type; any other failure goes
                // through updateEmptyView with null.
                if ("暂无默认绑定门店".equals(msg)) {
                    ToastUtils.showToast(activity, msg, 3);
                    linNoData.setVisibility(View.VISIBLE);
                    tvNoData.setText(listType == 0 ? "暂无排队订单" : listType == 2 ? "暂无代付订单" : "暂无排队历史");
                } else {
                    updateEmptyView(null);
                    ToastUtils.showToast(activity, msg, 2);
                }
            }
        });
    }

    private void sendCutPermission(boolean canCut) {
        // Sent only from the queue list and only when craftsmanType is 2; setPackage limits
        // delivery to this app.
        if (listType == 0 && PreferencesUtils.getInt("craftsmanType") == 2) {
            Intent intent = new Intent();
            intent.setAction("prilarex.plus.update.status.perm");
            intent.setPackage(activity.getPackageName());
            intent.putExtra("canCut", canCut);
            activity.sendBroadcast(intent);
        }
    }

    private void bindViews() {
        recyclerView = binding.rcvExamine;
        swipeRefreshLayout = binding.swipeRefreshWidget;
        tvNoData = binding.includeListNoData.tvNoData;
        linNoData = binding.includeListNoData.linNoData;
        ivNoData = binding.includeListNoData.ivNoData;
        rlPunchBtn = binding.rlPunchBtn;

        rlPunchBtn.setOnClickListener(this::startPunchCard);
    }

    private void startPunchCard(View view) {
        startActivity(new Intent(activity, PunchCardNewActivity.class));
    }

    private void updateEmptyView(List<QueuedListBean.ResultBean> dataList) {
        // Only lists other than types 1 and 2 have the punch button. When workStatus is 0 and page
        // 1 has no rows, the button replaces the empty message; in every other case it is hidden.
        if (listType != 1 && listType != 2) {
            if (PreferencesUtils.getInt("workStatus") == 0
                    && !StringUtils.listIsNotEmpty(dataList) && pageNo == 1) {
                rlPunchBtn.setVisibility(View.VISIBLE);
                linNoData.setVisibility(View.GONE);
            } else {
                rlPunchBtn.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Registered in onCreate for five actions and removed in onDestroy; it does nothing once the
     * page is dead.
     */
    private final BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (CommonHelper.checkPageIsDead(activity)) return;
            if (intent == null) return;
            String action = intent.getAction();
            if ("prilarex.plus.refresh.date.order.list".equals(action)) {
                // 我的排队页面，下拉筛选后操作
                if (listType == 0) {
                    // An unchanged date is ignored so the list does not reload; TextUtils.equals
                    // also treats two nulls as equal.
                    if (TextUtils.equals(selectDate, intent.getStringExtra("selectDate"))) {
                        return;
                    }
                    selectDate = intent.getStringExtra("selectDate");
                    onRefresh();
                }
            }else if ("prilarex.plus.refresh.main.list".equals(action)) {
                // Unlike the other refresh actions, this one reloads every list type.
                onRefresh();
            } else if ("prilarex.plus.refresh.queued".equals(action)) {
                // 服务接单页面，只刷新排队列表页面
                if (listType == 0) {
                    onRefresh();
                }
            } else if ("prilarex.plus.refresh.history".equals(action)) {
                // 服务接单页面，只刷新历史页面
                if (listType == 1) {
                    onRefresh();
                }
            } else if ("prilarex.plus.usalon.choice.medecine".equals(intent.getAction())) {
                // 选择药水返回的广播
                if (medicinePickerDialog != null && !TextUtils.isEmpty(intent.getStringExtra("names"))) {
                    ConfirmPotionBean.ResultBean.ImrvsBean.ItemMatterVoListBean medicine = new ConfirmPotionBean.ResultBean.ImrvsBean.ItemMatterVoListBean();
                    medicine.setMatterId(intent.getStringExtra("id"));
                    medicine.setUnit(intent.getStringExtra("unit"));
                    medicine.setMaterielName(intent.getStringExtra("names"));

                    medicinePickerDialog.addNewPotion(medicine);
                }
            }
        }
    };

    /**
     * Sent with every order request; selectPayType sets it to 1 for tv_y_pay and to 0 for
     * tv_n_pay.
     */
    private int payType = 0;

    private void showPotionDialog(int mode, String orderId) {
        // The dialog is shown first, and then setData gives it the mode and order id from the
        // adapter callback.
        if (medicinePickerDialog == null) {
            medicinePickerDialog = new LiquidMedicineDialog(activity, this::openSearch);
        }
        medicinePickerDialog.show();
        medicinePickerDialog.setData(mode, orderId);
    }

    private void openSearch() {
        Intent intent = new Intent();
        // The search screen is started with listType -2.
        intent.putExtra("listType", -2);
        intent.setClass(getContext(), CommonSearchActivity.class);
        getContext().startActivity(intent);
    }

    @Override
    protected void onFirstVisible() {
        super.onFirstVisible();
        // The first load waits until the fragment first becomes visible, not until it is created.
        onRefresh();
    }

    @Override
    public void clickListener(int position, String orderType, String code, String jsonTime,
                              int couponCount, String content, int firstLocation) {
        // Only clicks whose position equals this list's type become a HairStyleOrderInfo event;
        // others are dropped.
        if (position == listType) {
            EventBus.getDefault().post(new HairStyleOrderInfo("0", orderType, code, jsonTime, content, firstLocation));
        }
    }

    /**
     * description: 隐藏进度条
     */
    public void hideProgress() {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * description: 加载中时拦截列表触摸
     */
    private boolean isLoadingBlocked(View view, MotionEvent motionEvent) {
        // Returning true consumes the touch, so the list cannot be scrolled or tapped while a page
        // request is in flight.
        return !canLoadMore;
    }

    /**
     * description: 下拉刷新重置加载条件
     */
    @Override
    public void onRefresh() {
        if (CommonHelper.checkPageIsDead(activity)) return;
        // Skipped while a request is in flight; after a pay-type switch, the stale-response check
        // in loadOrderList performs the reload instead.
        if (canLoadMore) {
            pageNo = 0;
            showProgress();
            loadOrderList();
            // The queue list sends this tips broadcast only when craftsmanType is not 2, the
            // opposite case to sendCutPermission.
            if (listType == 0 && PreferencesUtils.getInt("craftsmanType") != 2) {
                Intent tipsIntent = new Intent("prilarex.plus.refresh.main.eat.tips");
                tipsIntent.setPackage(activity.getPackageName());
                activity.sendBroadcast(tipsIntent);
            }
        }
    }

    /**
     * description: 显示进度条
     */
    public void showProgress() {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(true);
        }
    }

    /**
     * description: 上拉加载更多
     */
    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        // Updated on each scroll step and checked once scrolling stops, so paging starts at most
        // once per fling.
        private int lastVisiblePosition;

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // With 11 items, a last visible index of 10 gives 10 + 1 == 11, meaning the final
                // item is on screen.
                if (lastVisiblePosition + 1 == adapter.getItemCount()) { //列表显示到底部
                    // Paging continues only while the footer is shown and the adapter is not
                    // flagged as having no data; canLoadMore blocks a second request.
                    if (adapter.isShowFooter() && !adapter.isNodata()) {
                        Logger.e("加载更多 ...");
                        if (canLoadMore) {
                            loadOrderList();
                        }
                    }
                }
            }
        }
    };

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void initData() {
        bindViews();

        // The pay filter row exists only for list type 2.
        binding.llFilter.setVisibility(listType == 2 ? View.VISIBLE : View.GONE);
        // For example, listType 1 with serviceModel 1 shows the appointment-history text, and
        // listType 0 with serviceModel 0 shows the queue text.
        tvNoData.setText(listType == 0 ? (serviceModel == 1 ? "暂无预约订单" : "暂无排队订单") :
                listType == 2 ? "暂无代付订单" : serviceModel == 1 ? "暂无预约历史" : "暂无排队历史");

        if (listType == 2){
            binding.tvNPay.setSelected(true);
            binding.tvYPay.setSelected(false);
            binding.tvNPay.setOnClickListener(this);
            binding.tvYPay.setOnClickListener(this);
        }

        // The remote image is loaded into the empty view, with icon_no_data as the fallback
        // drawable.
        ImageUtils.setIcon(activity,"http://images.example/"
                + "2021/10/11/11/30dd81fcd09448538b8fb6551fa1307d.jpg", R.drawable.icon_no_data, ivNoData);

        swipeRefreshLayout.setOnRefreshListener(this);
        //设置刷新动画的颜色
        swipeRefreshLayout.setColorSchemeResources(R.color.refresh_scheme_blue, R.color.refresh_scheme_green, R.color.refresh_scheme_orange);

        // In appointment mode the list starts filtered to today's date in yyyy-MM-dd format; in
        // other modes selectDate stays null until a date broadcast arrives.
        if (serviceModel == 1) {
            selectDate = DateUtils.getCurrentTime("yyyy-MM-dd");
        }

        recyclerView.setHasFixedSize(true);
        layoutManager = new MyLinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The adapter reports row clicks back through clickListener and asks for the medicine
        // dialog through showPotionDialog.
        adapter = new QueuedListAdapter(activity, this, listType, progressDialog, this::showPotionDialog);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(scrollListener);
        recyclerView.setOnTouchListener(this::isLoadingBlocked);
    }

    private void selectPayType(int type, boolean isYPay, boolean isNPay) {
        payType = type;
        binding.tvYPay.setSelected(isYPay);
        binding.tvNPay.setSelected(isNPay);
        // Rows from the old filter are cleared at once. If a request is still in flight, onRefresh
        // does nothing, and the payType check in the callback reloads instead.
        adapter.setListData(new ArrayList<>());
        onRefresh();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_y_pay) {
            selectPayType(1, true, false);
        } else if (id == R.id.tv_n_pay) {
            selectPayType(0, false, true);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        // Fails if the fragment was created without newInstance, because the arguments would be
        // missing.
        listType = getArguments().getInt("listType");
        serviceModel = getArguments().getInt("serviceModel");

        IntentFilter filter = new IntentFilter();
        filter.addAction("prilarex.plus.refresh.queued");
        filter.addAction("prilarex.plus.refresh.main.list");
        filter.addAction("prilarex.plus.refresh.history");
        filter.addAction("prilarex.plus.refresh.date.order.list");
        filter.addAction("prilarex.plus.usalon.choice.medecine");
        // RECEIVER_NOT_EXPORTED means only broadcasts from this app reach the receiver.
        ContextCompat.registerReceiver(activity, refreshReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        // Pairs with the two registrations made in onCreate.
        activity.unregisterReceiver(refreshReceiver);
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view binding when the view is destroyed; the fragment itself may live on.
        this.binding = null;
    }

    /**
     * description: 刷新历史记录或排队列表
     */
    @Subscribe
    public void onEvent(RefreshEvent event) {
        if (event == null) return;
        // The history list patches matching rows in place by uid: refreshType 1 updates
        // hairstyles, and any other type updates first name and sex. An empty uid changes nothing.
        if (listType == 1) {
            RefreshHisModule refreshHisModule = event.getRefreshHisModule();
            if (TextUtils.isEmpty(refreshHisModule.getUid())) {
                return;
            }
            for (QueuedListBean.ResultBean resultBean : adapter.dataList) {
                if (resultBean.getUid().equals(refreshHisModule.getUid())) {
                    if (event.getRefreshType() == 1) {
                        resultBean.setCustomerHairstyles(refreshHisModule.getCustomerHairstyles());
                    } else {
                        resultBean.setFirstName(refreshHisModule.getFirstName());
                        resultBean.setSex(refreshHisModule.getSex());
                    }
                }
                adapter.setListData(adapter.dataList);
            }
        }
        // The queue list reloads fully instead of patching rows.
        if (listType == 0){
            onRefresh();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The page name includes listType, so each list is tracked separately; it pairs with
        // onPageStart in onResume.
        MobclickAgent.onPageEnd("OrderListFragment_list_" + listType);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("OrderListFragment_list_" + listType);
    }
}
