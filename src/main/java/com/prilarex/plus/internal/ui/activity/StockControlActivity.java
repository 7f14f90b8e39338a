/*
 * Shows a store's or one stylist's reservation stock as a grid and lets the user change a slot's
 * status. initData reads the page type and store/craftsman ids from the intent or preferences,
 * then adapts the layout and calls loadStockList. Its callback fills a header row of day columns
 * (titleRecycler) and builds one vertical RecyclerView per column in contentLayout. The two
 * horizontal scroll views are linked so headers stay over their columns. Tapping a slot stores
 * reserveId, reserveTime and reserveCraftsmanId in fields, and the refresh broadcast relies on the
 * same fields. updateStockStatus then reads them, sends the change and reloads the grid.
 */
package com.prilarex.plus.internal.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.api.CraftsmanApi5;
import com.prilarex.plus.internal.api.ShieldRequests;
import com.prilarex.plus.internal.api.StoreRequests;
import com.prilarex.plus.internal.core.bean.ServiceBarberListBean;
import com.prilarex.plus.internal.core.bean.StoreBean;
import com.prilarex.plus.internal.core.bean.StoreReasonBean;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.databinding.ActivityStockControlBinding;
import com.prilarex.plus.internal.ui.viewutils.AvatarView;
import com.prilarex.plus.internal.ui.viewutils.MyLinearLayoutManager;
import com.prilarex.plus.internal.ui.viewutils.SyncHorizontalScrollView;
import com.prilarex.plus.internal.ui.viewutils.pickerwidget.CustomDatePicker;
import com.prilarex.plus.internal.ui.viewutils.pickerwidget.ReasonPicker;
import com.prilarex.plus.internal.ui.viewutils.sweetdialog.SweetAlertDialog;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.DateUtils;
import com.prilarex.plus.internal.utils.ImageUtils;
import com.prilarex.plus.internal.utils.PreferencesUtils;
import com.prilarex.plus.internal.utils.StringUtils;
import com.prilarex.plus.internal.utils.ToastUtils;
import com.prilarex.plus.internal.adapter.ReserveStatusAdapter;
import com.prilarex.plus.internal.adapter.WorkReserveAdapter;
import com.prilarex.plus.internal.dialog.CraftsmanLabelDialog;

import java.util.ArrayList;
import java.util.List;

public class StockControlActivity extends BaseSwipeBackActivity<ActivityStockControlBinding> {
    /**
     * Header row of day columns; the grid columns in contentLayout are built in the same order as
     * its data.
     */
    private WorkReserveAdapter dateAdapter;
    private RecyclerView titleRecycler;
    /**
     * Set from the intent, default 1. Type 1 is the store view and type 3 the single-stylist view.
     * Type 2 is only told apart in the empty-result branch of loadStockList.
     */
    private int pageType;
    private LinearLayout contentLayout;
    private SyncHorizontalScrollView titleScrollView, contentScrollView;

    private TextView timeText, choiceOrderText, stationText, stockText;
    private RelativeLayout headerLayout, infoLayout, filterLayout;
    private AvatarView avatarView;
    private TextView nameText, hintText, dayScheduling;
    private LinearLayout choiceOrderLayout;

    private View lineView;
    private TextView tvCheckCraftsman;

    /**
     * Read from preferences in initData. A value of 2 turns on the store selector on the store
     * page.
     */
    private int managerRole;
    private String storeId;
    private String selectedDate;//筛选的时间
    private String filterCraftsmanId;//筛选的手艺人id
    private String storeName;
    private LinearLayout noDataLayout;
    private TextView noDataText;
    private ImageView noDataImage;
    /**
     * Describes the last tapped slot. Written by the grid click handlers and read by
     * updateStockStatus, which fills blank time and craftsman from selectedDate and
     * filterCraftsmanId.
     */
    private String reserveId, reserveTime, reserveCraftsmanId;
    /**
     * Action code sent with updateStockStatus. It is 3 when the refresh broadcast arrives and 0
     * when a status-3 slot is confirmed in the dialog.
     */
    private Integer statusAction;
    /**
     * Picker items for the stylist picker, keyed by val, which holds the stylist id.
     */
    private List<StoreReasonBean.ResultBean> craftsmanList;
    /**
     * Picker items for the store picker, keyed by val, which holds the store id as a string.
     */
    private List<StoreReasonBean.ResultBean> storeList;

    /**
     * Registered in initData and unregistered in onDestroy. It reacts only to the refresh action.
     */
    private final BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }
            String action = intent.getAction();
            // The "id" extra is passed to updateStockStatus as its string argument. The call
            // reuses whatever slot fields the last tap left behind.
            if ("prilarex.plus.refresh.stock_page".equals(action)) {
                String craftsmanId = intent.getStringExtra("id");
                // Checked before touching statusAction, so a closing page sends no request.
                if (CommonHelper.checkPageIsDead(StockControlActivity.this)) return;
                statusAction = 3;
                updateStockStatus(craftsmanId);
            }
        }
    };


    @Override
    public void initData() {
        super.initData();
        // Must run first, because every later step uses the bound view fields.
        bindViews();
        managerRole = PreferencesUtils.getInt("managerRole");
        Intent intent = getIntent();
        if (null != intent) {
            // Type 3 comes from this same activity (see onClick), which passes the stylist, store
            // id and store name as extras. All other types take them from the stored preferences.
            pageType = intent.getIntExtra("type", 1);
            if (pageType == 3) {
                filterCraftsmanId = intent.getStringExtra("craftsmanId");
                storeId = intent.getStringExtra("storeId");
                storeName = intent.getStringExtra("storeName");
            } else {
                storeName = PreferencesUtils.getString("storeName");
                storeId = PreferencesUtils.getString("storeId");
                filterCraftsmanId = PreferencesUtils.getString("craftsmanId");
            }
            updateLayoutByType();
        }
        // Created before any request returns. The callbacks and onClick call clear, addAll and
        // size on these lists.
        storeList = new ArrayList<>();
        craftsmanList = new ArrayList<>();
        noDataText.setText("暂无数据");
        String url = "http://images.example/2021/10/11/11/30dd81fcd09448538b8fb6551fa1307d.jpg";
        ImageUtils.setIcon(this, url, R.drawable.icon_no_data, noDataImage);
        // Kept as yyyy-MM-dd for the request and shown as MM-dd in the label.
        selectedDate = DateUtils.getCurrentTime("yyyy-MM-dd");
        timeText.setText(DateUtils.formatDate(selectedDate, "yyyy-MM-dd", "MM-dd"));
        titleRecycler.setHasFixedSize(true);
        // Header row scrolls horizontally only. Vertical scrolling is switched off so it does not
        // fight the grid below.
        MyLinearLayoutManager mLayoutManager = new MyLinearLayoutManager(
                this,
                LinearLayoutManager.HORIZONTAL,
                false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        titleRecycler.setLayoutManager(mLayoutManager);
        titleRecycler.setItemAnimator(new DefaultItemAnimator());
        dateAdapter = new WorkReserveAdapter(R.layout.item_stock_reserve_date);
        titleRecycler.setAdapter(dateAdapter);
        dateAdapter.setType(pageType);
        // Dismissed by loadStockList's success or failure callback.
        progressDialog.show();
        loadStockList();
        // The store list is preloaded silently (isChoiceOrder false) only on the store page for
        // role 2, where the selector is visible.
        if (pageType == 1 && managerRole == 2) {
            choiceOrderText.setText(TextUtils.isEmpty(storeName) ? "选择门店" : StringUtils.getNames(storeName));
            loadStoreList(false);
        }
        // Only the stylist page offers the stylist picker, so its list is fetched only there.
        if (pageType == 3) {
            loadCraftsmanList();
        }
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("prilarex.plus.refresh.stock_page");
        // RECEIVER_NOT_EXPORTED keeps other apps from delivering this action. Registration here is
        // paired with the unregister in onDestroy.
        ContextCompat.registerReceiver(this, refreshReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        int id = view.getId();
        if (id == R.id.tv_time) {
            showDatePicker();
        } else if (id == R.id.ll_choice_order) {
            // With exactly one cached store, the list is fetched again and the picker opens from
            // the callback. Otherwise the picker opens with the cached list, and showPicker
            // decides whether anything appears.
            if (storeList.size() == 1) {
                loadStoreList(true);
            } else {
                showPicker(1);
            }
        } else if (id == R.id.tv_check_craftsman) {
            showPicker(2);
        } else if (id == R.id.tv_query_craftsman) {
            // Opens a stylist page for the first column's craftsman id. Nothing happens before a
            // result with columns has loaded.
            List<StoreBean.StockListBean.ResultBean.WorkReserveListBean> weekList = dateAdapter.getData();
            if (StringUtils.listIsNotEmpty(weekList)) {
                startActivity(new Intent(this, StockControlActivity.class)
                        .putExtra("type", 3)
                        .putExtra("craftsmanId", weekList.get(0).getCraftsmanId())
                        .putExtra("storeId", storeId)
                        .putExtra("storeName", storeName));
            }
        }
    }

    private void updateLayoutByType() {
        // Type 1 gets the store title and every other type the stylist title.
        setTitleAndBack(this, pageType == 1 ? "门店库存" : "发型师库存");
        filterLayout.setVisibility(pageType == 1 ? View.VISIBLE : View.GONE);
        // On the store page the header and grid get 10dp side margins and rounded top and bottom
        // backgrounds, joined by the divider line.
        if (pageType == 1) {
            choiceOrderLayout.setVisibility(managerRole == 2 ? View.VISIBLE : View.GONE);
            CommonHelper.setMargins(titleScrollView, CommonHelper.dip2px(this, 10),
                    0, CommonHelper.dip2px(this, 10), 0);
            CommonHelper.setMargins(contentScrollView, CommonHelper.dip2px(this, 10),
                    0, CommonHelper.dip2px(this, 10), 0);
            titleScrollView.setBackgroundResource(R.drawable.shape_top_corner_white_bg);
            lineView.setVisibility(View.VISIBLE);
            contentScrollView.setBackgroundResource(R.drawable.shape_bottom_corner_white_bg);
        } else {
            lineView.setVisibility(View.GONE);
        }
        // The stylist filter button exists only on the type 3 page, the only page that loads
        // craftsmanList.
        tvCheckCraftsman.setVisibility(pageType == 3 ? View.VISIBLE : View.GONE);
    }

    private void bindViews() {
        titleScrollView = binding.horsvTitle;
        contentScrollView = binding.horsvContent;
        titleRecycler = binding.rvTitle;
        contentLayout = binding.llContent;
        filterLayout = binding.rlFilter;
        timeText = binding.tvTime;
        choiceOrderLayout = binding.llChoiceOrder;
        binding.includeTitle.viewBottomLine.setVisibility(View.GONE);
        choiceOrderText = binding.tvChoiceOrder;
        tvCheckCraftsman = binding.tvCheckCraftsman;
        infoLayout = binding.rlInfo;
        headerLayout = binding.rlHeader;
        avatarView = binding.avImg;
        nameText = binding.tvName;
        hintText = binding.tvHint;
        TextView tvQueryCraftsman = binding.tvQueryCraftsman;
        dayScheduling = binding.tvDayScheduling;
        stationText = binding.tvStation;
        stockText = binding.tvSubscribeStock;
        choiceOrderLayout.setOnClickListener(this);
        timeText.setOnClickListener(this);
        tvCheckCraftsman.setOnClickListener(this);
        tvQueryCraftsman.setOnClickListener(this);
        noDataLayout = binding.includeListNoData.linNoData;
        noDataText = binding.includeListNoData.tvNoData;
        noDataImage = binding.includeListNoData.ivNoData;

        lineView = binding.viewLine;
        // Linked both ways so a horizontal scroll of either view moves the other. This keeps each
        // day header above its column.
        titleScrollView.setScrollView(contentScrollView);
        contentScrollView.setScrollView(titleScrollView);
    }


    private void showDatePicker() {
        String curTime = DateUtils.getCurrentTime();
        // Selectable range is fixed in the picker arguments. The chosen value goes to
        // onDateSelected, which expects yyyy-MM-dd.
        CustomDatePicker datePicker = new CustomDatePicker(this, res -> onDateSelected(res), "2015-01-01 00:00", "2028-12-31 23:59");
        datePicker.showSpecificTime(false);
        datePicker.setIsLoop(false);
        // The part of the current time before the first space is used as the initial selection.
        datePicker.show(curTime.split(" ")[0]);
    }


    private void onDateSelected(String time) {
        // Replaces the date filter and reloads the grid through refreshData.
        selectedDate = time;
        timeText.setText(DateUtils.formatDate(time, "yyyy-MM-dd", "MM-dd"));
        refreshData();
    }

    private void onReasonSelected(int pickerType, String name, String data) {
        if (pickerType == 1) {
            // A null or empty picker value becomes "" rather than null, so the request never gets
            // a null store id.
            storeId = TextUtils.isEmpty(data) ? "" : data;
            storeName = name;
            choiceOrderText.setText(StringUtils.getNames(name));
        } else {
            // Same normalisation for the stylist filter. This branch is taken for every picker
            // type other than 1.
            filterCraftsmanId = TextUtils.isEmpty(data) ? "" : data;
        }
        refreshData();
    }

    private void cancelReserve(SweetAlertDialog sweetAlertDialog) {
        sweetAlertDialog.dismissWithAnimation();
        // Action 0 with an empty status string. The slot fields were set by the tap that opened
        // this dialog.
        statusAction = 0;
        updateStockStatus("");
    }

    private void showPicker(int pickerType) {
        // The picker type picks both the title and the source list. The callback passes the item
        // name and its val to onReasonSelected.
        if ((pickerType == 1 && StringUtils.listIsNotEmpty(storeList)) || StringUtils.listIsNotEmpty(craftsmanList)) {
            ReasonPicker mReasonPicker = new ReasonPicker(this, pickerType == 1 ? "选择工作室" : "选择手艺人",
                    pickerType == 1 ? storeList : craftsmanList, (reason, id) -> onReasonSelected(pickerType, reason, id));
            mReasonPicker.setIsLoop(false);
            mReasonPicker.show();
        }
    }

    private void loadCraftsmanList() {
        if (CommonHelper.checkPageIsDead(this)) return;
        CraftsmanApi5.getStoreCrafstmanList(this, storeId, new ResultCallback<ServiceBarberListBean>() {
            @Override
            public void onSuccess(ServiceBarberListBean bean) {
                if (CommonHelper.checkPageIsDead(StockControlActivity.this)) return;
                if (bean != null) {
                    List<ServiceBarberListBean.ResultBean> resultBeanList = bean.getResult();
                    if (StringUtils.listIsNotEmpty(resultBeanList)) {
                        // The old entries are replaced only when the response has items, so an
                        // empty or null response keeps the previous list.
                        if (!craftsmanList.isEmpty()) {
                            craftsmanList.clear();
                        }
                        for (ServiceBarberListBean.ResultBean resultBean : resultBeanList) {
                            StoreReasonBean.ResultBean pickerItem = new StoreReasonBean.ResultBean();
                            // Maps each stylist to a picker item: val is the id and name is the
                            // real name.
                            pickerItem.setVal(resultBean.getId());
                            pickerItem.setName(resultBean.getRealname());
                            craftsmanList.add(pickerItem);
                        }
                    }
                }
            }

            @Override
            public void onFailed(String message) {
                ToastUtils.showToast(StockControlActivity.this, message, 2);
            }
        });
    }

    private void loadStoreList(boolean isChoiceOrder) {
        if (CommonHelper.checkPageIsDead(this)) return;
        // Role 1 is narrowed by storeRoleType: 0 stays 0 and any other value becomes 1. For
        // example, managerRole 1 with storeRoleType 2 sends 1. Other roles are sent as they are.
        int managerRoleTemp = PreferencesUtils.getInt("managerRole");
        if (managerRoleTemp == 1) {
            managerRoleTemp = PreferencesUtils.getInt("storeRoleType") == 0 ? 0 : 1;
        }
        ShieldRequests.getStoreList(this, managerRoleTemp, new ResultCallback<StoreReasonBean>() {
            @Override
            public void onSuccess(StoreReasonBean bean) {
                if (CommonHelper.checkPageIsDead(StockControlActivity.this)) return;
                if (bean != null && StringUtils.listIsNotEmpty(bean.getResult())) {
                    for (int i = 0; i < bean.getResult().size(); i++) {
                        StoreReasonBean.ResultBean mResultBean = bean.getResult().get(i);
                        // The picker reads val and name, so they are filled from the store id and
                        // store name.
                        mResultBean.setVal(String.valueOf(mResultBean.getId()));
                        mResultBean.setName(mResultBean.getStoreName());
                    }
                    storeList.clear();
                    storeList.addAll(bean.getResult());
                }
                // The picker opens even when the response was empty, using the list already
                // cached. A failed request opens nothing.
                if (isChoiceOrder) {
                    showPicker(1);
                }
            }

            @Override
            public void onFailed(String errorMsg) {

            }
        });
    }

    private void loadStockList() {
        if (CommonHelper.checkPageIsDead(this)) return;
        StoreRequests.getStoreStockList(this, filterCraftsmanId, selectedDate, storeId,
                pageType, new ResultCallback<StoreBean.StockListBean.ResultBean>() {
                    // Time and craftsman id are taken from the tapped day only when non-empty,
                    // otherwise the column's values stay. A null status counts as 0 and a null
                    // obsolete flag as false. The obsolete check comes first, so a past slot never
                    // opens a dialog. Only statuses 0 and 3 lead to an action.
                    private void onItemClick(ReserveStatusAdapter mAdapter, BaseQuickAdapter adapter, View view, int position) {
                        // The column's time and craftsman were already stored by the click lambda,
                        // so these checks only override them with the slot's own values.
                        if (!TextUtils.isEmpty(mAdapter.getData().get(position).getTime())) {
                            reserveTime = mAdapter.getData().get(position).getTime();
                        }
                        if (!TextUtils.isEmpty(mAdapter.getData().get(position).getCraftsmanId())) {
                            reserveCraftsmanId = mAdapter.getData().get(position).getCraftsmanId();
                        }
                        // reserveId is always overwritten, even with null, so the update request
                        // always targets the slot just tapped.
                        reserveId = mAdapter.getData().get(position).getId();
                        int status = mAdapter.getData().get(position).getStatus() == null ? 0 : mAdapter.getData().get(position).getStatus();
                        boolean isObsolete = mAdapter.getData().get(position).getObsolete() != null ? mAdapter.getData().get(position).getObsolete() : false;
                        if (isObsolete) {
                            ToastUtils.showToast(StockControlActivity.this, "时间已过", 3);
                        } else if (status == 2) {
                            ToastUtils.showToast(StockControlActivity.this, "时间已预约", 3);
                        } else if (status == 0 || status == 3) {
                            showStatusDialog(status);
                        }
                    }

                    @Override
                    public void onSuccess(StoreBean.StockListBean.ResultBean result) {
                        if (CommonHelper.checkPageIsDead(StockControlActivity.this)) return;
                        // This dismisses the dialog shown in initData, refreshData or
                        // updateStockStatus.
                        progressDialog.dismiss();
                        if (result != null) {
                            noDataLayout.setVisibility(View.GONE);
                            avatarView.setAvatarUrl(StringUtils.getIconUrls(result.getSmallPic()));
                            nameText.setText(result.getName());
                            // The work-day count is wrapped in a coloured font tag and rendered as
                            // HTML.
                            hintText.setText(Html.fromHtml("共有 <font color='#FF4E58'>" + result.getWorkDayNum() + "天</font> 排班"));
                            dayScheduling.setText(result.getPeopleNum());
                            stationText.setText(result.getStationNum());
                            stockText.setText(result.getStockNum());
                            // The store-level list is preferred. The stylist-level list is used
                            // only when the store-level one is null or empty.
                            List<StoreBean.StockListBean.ResultBean.WorkReserveListBean> workReserveList = result.getStoreWorkReserveList();
                            if (!StringUtils.listIsNotEmpty(workReserveList)) {
                                workReserveList = result.getWorkReserveList();
                            }
                            if (StringUtils.listIsNotEmpty(workReserveList)) {
                                dateAdapter.setNewData(workReserveList);
                                // Old columns are removed so a reload does not stack a second grid
                                // under the first.
                                if (contentLayout.getChildCount() > 0) contentLayout.removeAllViews();
                                // Column i in contentLayout matches header item i in dateAdapter,
                                // because both come from the same list in the same order.
                                for (int i = 0; i < workReserveList.size(); i++) {
                                    RecyclerView recyclerView = new RecyclerView(StockControlActivity.this);
                                    contentLayout.addView(recyclerView);
                                    // Each column stacks vertically but cannot scroll on its own,
                                    // so the page scroll views handle movement.
                                    MyLinearLayoutManager mLayoutManager = new MyLinearLayoutManager(
                                            StockControlActivity.this) {
                                        @Override
                                        public boolean canScrollVertically() {
                                            return false;
                                        }
                                    };
                                    recyclerView.setLayoutManager(mLayoutManager);
                                    ReserveStatusAdapter mAdapter = new ReserveStatusAdapter(R.layout.item_stock_reserve_status);
                                    recyclerView.setAdapter(mAdapter);
                                    String time = "";
                                    // A null entry or a blank time or craftsman leaves "". A null
                                    // entry also gets an empty slot list below.
                                    if (workReserveList.get(i) != null && !TextUtils.isEmpty(workReserveList.get(i).getTime())) {
                                        time = workReserveList.get(i).getTime();
                                    }
                                    String craftsmanId = "";
                                    if (workReserveList.get(i) != null && !TextUtils.isEmpty(workReserveList.get(i).getCraftsmanId())) {
                                        craftsmanId = workReserveList.get(i).getCraftsmanId();
                                    }
                                    mAdapter.setTimeAndCraftsmanId(time, craftsmanId);
                                    mAdapter.setNewData(workReserveList.get(i) == null ? new ArrayList<>() : workReserveList.get(i).getReserveList());
                                    // Effectively final copies for the lambda. Each column's
                                    // listener keeps its own time and craftsman id.
                                    String columnTime = time;
                                    String columnCraftsmanId = craftsmanId;
                                    mAdapter.setOnItemClickListener((adapter, view, position) -> {
                                        // The fields are set before onItemClick so slots without
                                        // their own time or craftsman still carry the column's
                                        // values.
                                        reserveTime = columnTime;
                                        reserveCraftsmanId = columnCraftsmanId;
                                        onItemClick(mAdapter, adapter, view, position);
                                    });
                                }
                            } else {
                                dateAdapter.setNewData(new ArrayList<>());
                                contentLayout.removeAllViews();
                                noDataLayout.setBackgroundColor(ContextCompat.getColor(StockControlActivity.this, R.color.pure_white));
                                noDataLayout.setVisibility(View.VISIBLE);
                            }
                            // The store page shows the summary counts. The other pages show the
                            // avatar header with name and work-day hint.
                            infoLayout.setVisibility(pageType == 1 ? View.VISIBLE : View.GONE);
                            headerLayout.setVisibility(pageType == 1 ? View.GONE : View.VISIBLE);
                        } else {
                            // A null result clears the grid and shows the empty view. The header
                            // stays visible only for types other than 1 and 2.
                            dateAdapter.setNewData(new ArrayList<>());
                            contentLayout.removeAllViews();
                            noDataLayout.setBackgroundColor(ContextCompat.getColor(StockControlActivity.this, R.color.pure_white));
                            noDataLayout.setVisibility(View.VISIBLE);
                            infoLayout.setVisibility(View.GONE);
                            headerLayout.setVisibility(pageType == 1 || pageType == 2 ? View.GONE : View.VISIBLE);
                        }
                    }

                    @Override
                    public void onFailed(String message) {
                        // On failure the previous grid stays in place, and only the dialog is
                        // closed and a toast shown.
                        if (CommonHelper.checkPageIsDead(StockControlActivity.this)) return;
                        progressDialog.dismiss();
                        ToastUtils.showToast(StockControlActivity.this, message, 2);
                    }
                });
    }

    private void refreshData() {
        if (CommonHelper.checkPageIsDead(this)) return;
        // Guarded so a dialog already showing is not shown twice. loadStockList's callbacks close
        // it.
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
        loadStockList();
    }

    private void updateStockStatus(String status) {
        // Blank slot values fall back to the page filters. For example, a tap on a slot and column
        // with no time sends selectedDate.
        if (TextUtils.isEmpty(reserveTime)) reserveTime = selectedDate;
        if (TextUtils.isEmpty(reserveCraftsmanId)) reserveCraftsmanId = filterCraftsmanId;
        // Sends reserveId, craftsman, the status string, time, statusAction and storeId in one
        // call.
        ShieldRequests.updateStockStatus(this, reserveId, reserveCraftsmanId, status, reserveTime, statusAction, storeId, new ResultCallback<Object>() {
            @Override
            public void onSuccess(Object bean) {
                if (CommonHelper.checkPageIsDead(StockControlActivity.this)) return;
                // The dialog shows a success text while the grid reloads. loadStockList's callback
                // dismisses it afterwards.
                if (!progressDialog.isShowing()) progressDialog.show();
                progressDialog.setDialogText("修改成功");
                loadStockList();
            }

            @Override
            public void onFailed(String message) {
                if (CommonHelper.checkPageIsDead(StockControlActivity.this)) return;
                // No reload on failure, so the grid keeps its old statuses.
                progressDialog.dismiss();
                ToastUtils.showToast(StockControlActivity.this, message, 2);
            }
        });
    }

    private void showStatusDialog(int status) {
        // Status 0 opens the stylist label dialog. Only status 3 leads to a request from this
        // method.
        if (status == 0) {
            CraftsmanLabelDialog dialog = new CraftsmanLabelDialog(this);
            CommonHelper.setWindow(dialog, 50, 0, 50, 0);
            dialog.show();
        } else if (status == 3) {
            // Cancel and outside touches only close the dialog. Confirm calls cancelReserve, which
            // sends action 0.
            SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(this,
                    SweetAlertDialog.NORMAL_TYPE).setTitleText(getString(R.string.str_warm_hint))
                    .setContentText(getString(R.string.str_stock_check_state))
                    .setConfirmText(getString(R.string.confirm))
                    .setCancelText(getString(R.string.cancel_btn_msg))
                    .setCancelClickListener(SweetAlertDialog::dismissWithAnimation)
                    .setConfirmClickListener(this::cancelReserve);
            sweetAlertDialog.setCanceledOnTouchOutside(true);
            sweetAlertDialog.show();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy, matching the registration made in initData.
        unregisterReceiver(refreshReceiver);
        super.onDestroy();
    }

}
