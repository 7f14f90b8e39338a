/*
 * Shows a store's duty schedule for a chosen date: a week header strip, a duty list and a tip
 * counting unscheduled people. initData binds views, registers the refresh receiver, reads the
 * store id and name from the intent, then starts loadDutyHeader and loadDutyList. The two requests
 * run independently and share dutyTimes and dutyListResult, so whichever response arrives second
 * renders the list with both. Picking a date reloads both and records an analytics event; the
 * broadcast reloads only the list, and onDestroy unregisters the receiver.
 */
package com.prilarex.plus.internal.ui.activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.adapter.DateWeekAdapter;
import com.prilarex.plus.internal.adapter.StoreDutyAdapter;
import com.prilarex.plus.internal.api.DutyApi;
import com.prilarex.plus.internal.core.bean.StoreDutyInfoBean;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.databinding.ActivityStoreDutyBinding;
import com.prilarex.plus.internal.dialog.DatePickerDialog;
import com.prilarex.plus.internal.dialog.ShiftInfoDialog;
import com.prilarex.plus.internal.ui.application.GlideApp;
import com.prilarex.plus.internal.ui.viewutils.MyLinearLayoutManager;
import com.prilarex.plus.internal.ui.viewutils.RecyclableImageView;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.DateUtils;
import com.prilarex.plus.internal.utils.PreferencesUtils;
import com.prilarex.plus.internal.utils.StringUtils;
import com.prilarex.plus.internal.utils.ToastUtils;
import com.umeng.analytics.MobclickAgent;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Map;

/**
 * 门店排班详情页
 */
public class StoreDutyInfoActivity extends BaseSwipeBackActivity<ActivityStoreDutyBinding> {

    /**
     * View references copied from the binding by bindViews, which must run before initData touches
     * any of them.
     */
    TextView timeSetView, topTipView, oneTitleView, dutyListTitleView;
    RecyclerView titleListView, contentListView;
    RecyclableImageView guideImageView;

    /**
     * 排班标题适配器
     */
    private DateWeekAdapter titleAdapter;

    /**
     * 排班列表适配器
     */
    private StoreDutyAdapter contentAdapter;

    private String storeId, storeName;

    /**
     * 顶部时间选择
     */
    private String selectedDate;

    /**
     * 排班时间
     */
    private String dutyTimes;

    /**
     * 最近一次排班列表结果
     */
    private StoreDutyInfoBean dutyListResult;

    @Override
    public void initData() {
        super.initData();

        bindViews();

        //注册刷新排班列表广播
        IntentFilter filter = new IntentFilter();
        // Receiving this action reloads only the duty list; onDestroy undoes the registration.
        filter.addAction("prilarex.plus.refresh.store.duty");
        registerReceiver(refreshReceiver,filter);

        storeId = getIntent().getStringExtra("storeId");
        storeName = getIntent().getStringExtra("store_name");

        super.setTitleAndBack(this, StringUtils.userNameReplace(StringUtils.getNames(storeName), 8));
        // managerRole 1 gets the store list title and any other value gets the city list title.
        dutyListTitleView.setText(getString(PreferencesUtils.getInt("managerRole") == 1 ? R.string.monthly_store_duty_list : R.string.monthly_city_duty_list));
        timeSetView.setVisibility(View.VISIBLE);
        timeSetView.setText(DateUtils.getCurrentTime("yyyy/MM/dd"));
        // selectedDate starts at today in yyyy-MM-dd, the format both requests receive.
        selectedDate = DateUtils.getCurrentTime("yyyy-MM-dd");
        titleListView.setHasFixedSize(true);
        MyLinearLayoutManager layoutManager = new MyLinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        titleListView.setLayoutManager(layoutManager);
        titleListView.setNestedScrollingEnabled(false);
        titleListView.setFocusableInTouchMode(false);
        titleAdapter = new DateWeekAdapter(this);
        titleListView.setAdapter(titleAdapter);

        // 加载周标题
        loadDutyHeader();

        contentListView.setHasFixedSize(true);
        MyLinearLayoutManager lManager = new MyLinearLayoutManager(this);
        contentListView.setItemAnimator(new DefaultItemAnimator());
        contentListView.setLayoutManager(lManager);
        // storeType comes from the intent, defaulting to 0, and goes to the adapter along with the
        // store id and name.
        contentAdapter = new StoreDutyAdapter(this, storeId, storeName, getIntent().getIntExtra("storeType", 0));
        contentListView.setAdapter(contentAdapter);
        // Pauses image loading while the list scrolls.
        contentListView.addOnScrollListener(new ScrollRequestListener());

        loadDutyList();
    }

    private void loadDutyHeader() {
        DutyApi.getStoreDutyHeader(this, storeId, selectedDate, new ResultCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject result) {
                if (null != result) {
                    // The date label is rewritten only when a header response succeeds.
                    timeSetView.setText(DateUtils.formatDate(selectedDate, "yyyy-MM-dd", "yyyy/MM/dd"));
                    titleAdapter.setItemList(result.getJSONArray("weekTitleList"));
                    int tips = result.getIntValue("tips");
                    dutyTimes = result.getString("dutyTimes");
                    // If the list response arrived first, it is re-rendered now that dutyTimes is
                    // known; otherwise loadDutyList picks up this dutyTimes later.
                    if (null != dutyListResult) {
                        contentAdapter.setItemList(dutyListResult.getResult(), dutyTimes);
                    }
                    if (tips > 0) {
                        topTipView.setVisibility(View.VISIBLE);
                        // In MessageFormat the doubled single quotes become literal quotes around
                        // the colour value; the tips count is shown in red.
                        topTipView.setText(Html.fromHtml(MessageFormat.format("{0}未排班 <font color=''#FF4E58''>{1}</font> 人",
                                DateUtils.formatDate(selectedDate, "yyyy-MM-dd", "yyyy/MM/dd"), tips)));
                    } else {
                        topTipView.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailed(String msg) {
                // On failure only the tip is hidden; the header strip keeps its previous items.
                topTipView.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Clicks reach onClick because the activity itself is registered as the listener.
     */
    private void bindViews() {
        timeSetView = binding.includeTitle.tvTimeSet;
        topTipView = binding.tvTopTip;
        dutyListTitleView = binding.tvFour;
        oneTitleView = binding.tvOneTitle;
        titleListView = binding.rcvTitleList;
        contentListView = binding.rcvContentList;
        guideImageView = binding.ivGuid;
        oneTitleView.setOnClickListener(this);
        timeSetView.setOnClickListener(this);
        guideImageView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.tv_one_title) {
            // The shift dialog needs dutyTimes from the header response; if it is missing, a
            // generic error toast is shown instead.
            if (TextUtils.isEmpty(dutyTimes)) {
                ToastUtils.showToast(this, getString(R.string.common_common_error_msg));
                return;
            }
            Dialog mBottomDialog = new ShiftInfoDialog(this, dutyTimes, storeName);
            CommonHelper.setWindow(mBottomDialog, 20, 0, 20, 0);
            mBottomDialog.show();

        } else if (id == R.id.tv_time_set) {
            DatePickerDialog datePickerDialog = new DatePickerDialog(this);
            CommonHelper.setWindow(datePickerDialog, 20, 0, 20, 0);
            // The picked date is handled in onDutyDatePicked.
            datePickerDialog.setConfirmClickListener(this::onDutyDatePicked).show();
        } else if (id == R.id.iv_guid) {
            // Stores closeGuid so that later list loads no longer show the guide.
            guideImageView.setVisibility(View.GONE);
            PreferencesUtils.put("closeGuid", true);
        }
    }

    private void onDutyDatePicked(DatePickerDialog dialog, String date) {
        // Parsing and formatting with the same pattern re-renders the picked date as yyyy-MM-dd
        // before the reloads use it.
        selectedDate = DateUtils.formatDate(date, "yyyy-MM-dd", "yyyy-MM-dd");
        loadDutyHeader();
        loadDutyList();
        trackSelectDuty(selectedDate);

    }

    /**
     * 统计选择排班日期事件
     */
    private void trackSelectDuty(String dutyDate) {
        // Event parameters come from stored preferences, apart from the chosen date.
        Map<String, String> param = new HashMap<>();
        param.put("duty_date", dutyDate);
        param.put("manager_name", PreferencesUtils.getString("nickname"));
        // managerRole 1 is reported as store manager or delegate, and any other value as regional
        // manager.
        param.put("manager_role", PreferencesUtils.getInt("managerRole") == 1 ? "店长或代管员" : "区域经理");
        param.put("store_name", PreferencesUtils.getString("storeName"));
        MobclickAgent.onEvent(this, "Select_Duty_Date", param);
    }

    private void loadDutyList() {
        // Both callbacks dismiss this dialog, but only while the activity is still alive.
        progressDialog.show();
        DutyApi.getStoreDutyList(this, storeId, selectedDate, new ResultCallback<StoreDutyInfoBean>() {
            @Override
            public void onSuccess(StoreDutyInfoBean result) {
                // Skips all view work once the activity is finishing or destroyed, since the
                // response can arrive after the user leaves.
                if (!isFinishing() && !isDestroyed()) {
                    progressDialog.dismiss();
                    if (null != result) {
                        int managerRole = PreferencesUtils.getInt("managerRole");
                        // The guide image appears only for managerRole 1 until closeGuid has been
                        // stored.
                        if (managerRole == 1 && !PreferencesUtils.getBoolean("closeGuid")) {
                            guideImageView.setVisibility(View.VISIBLE);
                            guideImageView.setBackgroundResource(R.mipmap.image_duty_tips);
                        }
                        // dutyTimes is whatever the header response last set when this list
                        // response arrives; a later header response applies its own value again.
                        dutyListResult = result;
                        contentAdapter.setItemList(result.getResult(), dutyTimes);
                    }
                }
            }

            @Override
            public void onFailed(String msg) {
                if (!isFinishing() && !isDestroyed()) {
                    progressDialog.dismiss();
                    ToastUtils.showToast(StoreDutyInfoActivity.this, msg, 2);
                }
            }
        });
    }

    /**
     * 监听滚动停止加载图片
     */
    private class ScrollRequestListener extends RecyclerView.OnScrollListener {

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int state) {
            // Glide requests resume when scrolling is idle and pause while dragging or settling.
            // Exceptions from Glide are printed and swallowed so scrolling continues.
            switch (state) {
                case RecyclerView.SCROLL_STATE_IDLE:
                    try {
                        GlideApp.with(StoreDutyInfoActivity.this).resumeRequests();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case RecyclerView.SCROLL_STATE_DRAGGING:
                case RecyclerView.SCROLL_STATE_SETTLING:
                    try {
                        GlideApp.with(StoreDutyInfoActivity.this).pauseRequests();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
            super.onScrollStateChanged(recyclerView, state);
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
        }
    }

    //更新门店排班列表的广播
    private final BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ("prilarex.plus.refresh.store.duty".equals(action)) {
                loadDutyList();
            }
        }
    };

    @Override
    protected void onDestroy() {
        // Unregisters the receiver registered in initData before the activity is torn down.
        if (refreshReceiver != null) {
            unregisterReceiver(refreshReceiver);
        }
        super.onDestroy();
    }
}
