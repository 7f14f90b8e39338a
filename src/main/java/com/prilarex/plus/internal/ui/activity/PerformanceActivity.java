/*
 * Shows a month's performance total and a paged order list, filtered by a query tab and an
 * account-checking toggle. refreshData resets paging, then requests the total through
 * loadPerformanceCount and page 1 through loadPerformanceList; the scroll listener requests each
 * later page when scrolling stops on the last item. The shared flag canLoad is false while a list
 * request is pending, and during that time list touches are consumed, refreshes and toggle changes
 * are ignored and no further page is requested. queryType comes from the top tabs, checkType from
 * the toggles and currentMonth from the date picker, and all three go into both requests.
 */
package com.prilarex.plus.internal.ui.activity;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.adapter.OrderHistoryAdapter;
import com.prilarex.plus.internal.api.HairOrderRequests;
import com.prilarex.plus.internal.core.bean.OrderHistoryBean;
import com.prilarex.plus.internal.core.bean.OrederResultBean;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.databinding.ActivityPerformanceBinding;
import com.prilarex.plus.internal.ui.viewutils.MyLinearLayoutManager;
import com.prilarex.plus.internal.ui.viewutils.pickerwidget.CustomDatePicker;
import com.prilarex.plus.internal.ui.viewutils.sweetdialog.SweetAlertDialog;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.DateUtils;
import com.prilarex.plus.internal.utils.ImageUtils;
import com.prilarex.plus.internal.utils.PreferencesUtils;
import com.prilarex.plus.internal.utils.ToastUtils;

import com.orhanobut.logger.Logger;

import java.util.List;

/**
 * 业绩页面.
 */
public class PerformanceActivity extends BaseSwipeBackActivity<ActivityPerformanceBinding> {

    private RecyclerView analysisRecyclerView;
    private OrderHistoryAdapter adapter;
    private MyLinearLayoutManager layoutManager;
    private TextView timeSetText, totalMoneyText, noDataText, updateTimeText, topLeftBtn, topRightBtn,
            topLeftBtnNone, topRightBtnAccountChecking, topRightBtnNoAccountChecking;
    private LinearLayout noDataLayout, topTitleLayout;
    private ImageView noDataIcon;
    private RelativeLayout updateDataLayout;
    /**
     * Cleared when a list request starts and set back in both of its callbacks.
     */
    private boolean canLoad = true;
    /**
     * pageIndex is the last requested page (0 means none, since it is incremented before each
     * request); queryType is 0 for the left tab, and 1 or 2 for the right tab; checkType is 0 from
     * the account-checking toggle and 1 from the no-account-checking toggle.
     */
    private int pageIndex, queryType = 0, checkType = 0;
    /**
     * Starts as the current time in "yyyy-MM" and is replaced by the picker's value in setMonth.
     */
    private String currentMonth;

    /**
     * 业绩说明.
     */
    private void showPerformanceDescription() {

        SweetAlertDialog dialog = new SweetAlertDialog(this)
                .setTitleText("业绩说明")
                .setContentText("【未对账业绩】包括团购订单和现金支付的订单，需要人工对账发布后才计入【已对账业绩】，" +
                        "业绩的最终结果以【已对账业绩】为准")
                .setConfirmText(getString(R.string.confirm))
                .setConfirmClickListener(SweetAlertDialog::dismissWithAnimation);
        // Shown only while the activity is alive; cancelling is turned off, so only the confirm
        // button closes it.
        if (!isFinishing() && !isDestroyed()) {
            dialog.show();
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
        }
    }

    /**
     * 分页加载业绩列表.
     */
    private void loadPerformanceList() {
        if (!isFinishing() && null != progressDialog) {
            progressDialog.show();
        }
        // Set before the request so scrolling, refreshes and toggles wait for this page.
        canLoad = false;
        // A month value M is sent as M + "-01" for queryType 0 and 1, and as M unchanged for
        // queryType 2.
        String requestDate = currentMonth + (queryType != 2 ? "-01" : "");
        // Pre-increment: after refreshData sets 0 this asks for page 1, and each load-more asks
        // for the next page.
        HairOrderRequests.getPerformanceList(this, ++pageIndex, requestDate, queryType, checkType, new ResultCallback<OrderHistoryBean>() {
            @Override
            public void onFailed(String message) {
                if (!isFinishing() && null != progressDialog && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                canLoad = true;
                // Rolls back the increment so the next load asks for the same page again.
                pageIndex--;
                noDataLayout.setVisibility(View.VISIBLE);
                ToastUtils.showToast(PerformanceActivity.this, message, 2);
            }

            @Override
            public void onSuccess(OrderHistoryBean orderHistoryBean) {
                if (!isFinishing() && null != progressDialog && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                canLoad = true;
                List<OrederResultBean> orderList = orderHistoryBean
                        .getResult();
                if (orderList != null) {
                    // Footer arguments traced: page 1 with 3 items gives (false, false), with 10
                    // items (true, true), with 15 or more it stays (false, true); a later page
                    // with 0 items gives (true, true).
                    adapter.setShowFooter(false, true);
                    if (pageIndex == 1) {
                        // Page 1 clears the old rows so a refresh replaces the list instead of
                        // appending to it.
                        adapter.items.clear();
                        if (orderList.size() < 15) {
                            adapter.setShowFooter(orderList.size() > 4, orderList.size() > 4);
                        }
                    } else if (orderList.size() == 0) {
                        adapter.setShowFooter(true, true);
                    }
                    adapter.items.addAll(orderList);
                    adapter.setFileHistoryList(adapter.items);
                    // The empty view shows only when page 1 comes back empty; an empty page 2
                    // keeps the rows and hides it.
                    noDataLayout.setVisibility(pageIndex != 1 || orderList.size() != 0 ? View.GONE : View.VISIBLE);
                } else {
                    // A null result shows the empty view but leaves the current rows in the
                    // adapter.
                    noDataLayout.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * 初始化控件.
     */
    private void initViews() {
        timeSetText = binding.includeTitle.tvTimeSet;
        analysisRecyclerView = binding.rcvTodayAnalysis;
        updateDataLayout = binding.rlUpdateData;
        updateTimeText = binding.tvTimeUpdate;
        totalMoneyText = binding.tvTotalMoney;
        noDataText = binding.includeListNoData.tvNoData;
        noDataLayout = binding.includeListNoData.linNoData;
        noDataIcon = binding.includeListNoData.ivNoData;

        topTitleLayout = binding.llTopTitle;
        topLeftBtn = binding.tvLeftBtn;
        topRightBtn = binding.tvRightBtn;
        topLeftBtnNone = binding.tvDataState;

        topRightBtnNoAccountChecking = binding.tvNoAccountChecking;
        topRightBtnAccountChecking = binding.tvAccountChecking;
        ImageView closeMessage = binding.ivClosedMsg;

        closeMessage.setOnClickListener(this);
        timeSetText.setOnClickListener(this);
        topLeftBtn.setOnClickListener(this);
        topRightBtn.setOnClickListener(this);
        topLeftBtnNone.setOnClickListener(this);
        topRightBtnNoAccountChecking.setOnClickListener(this);
        topRightBtnAccountChecking.setOnClickListener(this);
    }

    /**
     * 页面刷新时拦截列表触摸.
     */
    private boolean blockTouchWhileLoading(View v, MotionEvent event) {
        // Returning true consumes the touch, so the list cannot be scrolled while a page request
        // is pending.
        return !canLoad;
    }

    /**
     * 刷新月份
     *
     * @param currentTime 选择的时间
     */
    private void setMonth(String currentTime) {
        // The label is formatted by DateUtils; currentMonth keeps the raw picker value used in
        // requests.
        timeSetText.setText(DateUtils.getYMTime(currentTime, "yyyy-MM"));
        currentMonth = currentTime;
        refreshData();
    }


    /**
     * 刷新数据
     */
    private void refreshData() {
        // Ignored while a page request is pending, so nothing is requested then.
        if (canLoad) {
            pageIndex = 0;
            // The total uses the same date rule as the list request.
            loadPerformanceCount(currentMonth + (queryType != 2 ? "-01" : ""));
            loadPerformanceList();
        }
    }

    /**
     * 切换对账/未对账业绩
     */
    private void setCheckType(int type, boolean selectedNoAccountChecking, boolean selectedAccountChecking) {
        // Tapping the toggle that is already selected, or any toggle while a page loads, does not reload.
        if (checkType == type || !canLoad) return;
        checkType = type;
        topRightBtnNoAccountChecking.setSelected(selectedNoAccountChecking);
        topRightBtnAccountChecking.setSelected(selectedAccountChecking);
        refreshData();
    }

    /**
     * 选择年月份
     */
    private void showDatePicker() {
        // The picker spans from the fixed start date up to now and reports the choice to setMonth.
        String currentTime = DateUtils.getCurrentTime();
        CustomDatePicker customDatePicker = new CustomDatePicker(this,
                this::setMonth, "2015-01-01 00:00", currentTime);
        customDatePicker.showDayHMTime(false);
        customDatePicker.setIsLoop(false);
        // Opens on today's date part, taken before the first space of the current time.
        customDatePicker.show(currentTime.split(" ")[0]);
    }

    private final RecyclerView.OnScrollListener loadMoreListener = new RecyclerView.OnScrollListener() {

        // Updated in onScrolled so onScrollStateChanged can tell whether the last row is visible.
        private int lastVisiblePosition;

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Loads more only when scrolling has stopped, the last visible position is the
            // adapter's last, e.g. position 15 of 16 items, the footer is shown and the adapter
            // reports data; canLoad then stops a second request.
            if (newState == RecyclerView.SCROLL_STATE_IDLE
                    && (lastVisiblePosition + 1) == adapter.getItemCount()
                    && adapter.isShowFooter() && !adapter.isNodata()) {
                Logger.e("加载更多 ...");
                if (canLoad) {
                    loadPerformanceList();
                }
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
        }
    };

    /**
     * 加载业绩统计
     */
    private void loadPerformanceCount(String date) {
        // Failures only toast; this callback does not touch the dialog or canLoad.
        HairOrderRequests.getPerformanceCount(this, date, queryType, checkType, new ResultCallback<JSONObject>() {
            @Override
            public void onFailed(String message) {
                ToastUtils.showToast(PerformanceActivity.this, message, 2);
            }

            @Override
            public void onSuccess(JSONObject jsonObject) {
                if (jsonObject != null) {
                    // The update banner is shown only for a non-empty lastDate; it is hidden only
                    // by the close icon.
                    if (!TextUtils.isEmpty(jsonObject.getString("lastDate"))) {
                        updateTimeText.setText(getString(R.string.update_time_text, jsonObject.getString("lastDate")));
                        updateDataLayout.setVisibility(View.VISIBLE);
                    }
                    // A null date skips the total and only refreshes the update-time banner,
                    // as in the initial call from initData.
                    if (!TextUtils.isEmpty(date)) {
                        totalMoneyText.setText(getString(R.string.total_money_text, CommonHelper.getDecimal2PointValue(jsonObject.getString("result"))));
                    }
                }
            }

        });
    }


    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initData() {
        super.initData();
        initViews();
        super.setTitleAndBack(this, "业绩");
        noDataText.setText("暂无更多业绩");
        int storeType = PreferencesUtils.getInt("storeType");
        boolean isTHOH = PreferencesUtils.getBoolean("storeIsTHOH");
        int craftsmanType = PreferencesUtils.getInt("craftsmanType");
        // Tabs appear for storeType 5, or for a store flagged storeIsTHOH with craftsmanType 2.
        boolean showTopTabs = (storeType == 5 || (isTHOH && craftsmanType == 2));
        ImageUtils.setIcon(this, "http://images.example" +
                "/2021/10/11/11/30dd81fcd09448538b8fb6551fa1307d.jpg", R.mipmap.no_data_default, noDataIcon);

        timeSetText.setVisibility(View.VISIBLE);
        totalMoneyText.setVisibility(View.VISIBLE);
        topLeftBtnNone.setVisibility(View.VISIBLE);
        topRightBtnAccountChecking.setVisibility(View.VISIBLE);
        topRightBtnNoAccountChecking.setVisibility(View.VISIBLE);
        // Preselected to match the starting checkType of 0.
        topRightBtnAccountChecking.setSelected(true);
        if (showTopTabs) {
            topTitleLayout.setVisibility(View.VISIBLE);
            // Matches the starting queryType of 0.
            topLeftBtn.setSelected(true);
        }
        analysisRecyclerView.setHasFixedSize(true);
        layoutManager = new MyLinearLayoutManager(this);
        analysisRecyclerView.setLayoutManager(layoutManager);
        adapter = new OrderHistoryAdapter(this, "performance", 0);
        analysisRecyclerView.setAdapter(adapter);
        analysisRecyclerView.addOnScrollListener(loadMoreListener);

        // Routes list touches to blockTouchWhileLoading.
        analysisRecyclerView.setOnTouchListener(this::blockTouchWhileLoading);
        currentMonth = DateUtils.getCurrentTime("yyyy-MM");
        timeSetText.setText(DateUtils.getYMTime(currentMonth, "yyyy-MM"));
        refreshData();
        loadPerformanceCount(null);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Rapid repeated taps are dropped before any id is matched.
        if (CommonHelper.isButtonFastDoubleClick()) return;
        int id = view.getId();
        if (id == R.id.iv_closed_msg) {
            updateDataLayout.setVisibility(View.GONE);
        } else if (id == R.id.tv_time_set) {
            showDatePicker();
        } else if (id == R.id.tv_left_btn) {
            topLeftBtn.setSelected(true);
            topRightBtn.setSelected(false);
            // For storeType 5 the left tab shows the toggles the right tab hides.
            if (PreferencesUtils.getInt("storeType") == 5) {
                topRightBtnAccountChecking.setVisibility(View.VISIBLE);
                topRightBtnNoAccountChecking.setVisibility(View.VISIBLE);
            }
            queryType = 0;
            refreshData();
        } else if (id == R.id.tv_right_btn) {
            topLeftBtn.setSelected(false);
            topRightBtn.setSelected(true);
            // storeType 5 hides the toggles and uses queryType 2, which sends the month without
            // "-01"; other stores use queryType 1 and keep the toggles.
            if (PreferencesUtils.getInt("storeType") == 5) {
                topRightBtnAccountChecking.setVisibility(View.GONE);
                topRightBtnNoAccountChecking.setVisibility(View.GONE);
                queryType = 2;
            } else {
                queryType = 1;
            }
            refreshData();
        } else if (id == R.id.tv_data_state) {
            showPerformanceDescription();
        } else if (id == R.id.tv_no_account_checking) {
            // Selects the no-account-checking toggle and reloads with checkType 1.
            setCheckType(1, true, false);
        } else if (id == R.id.tv_account_checking) {
            // Selects the account-checking toggle and reloads with checkType 0.
            setCheckType(0, false, true);
        }
    }
}
