/*
 * Shows a salon queue screen with two order-list pages, current and history, in a pager whose
 * swiping is switched off, so the tabs are the only way to change page. A receiver registered in
 * onCreate and unregistered in onDestroy drives the updates. It reloads the queued count, jumps
 * back to the current page, reloads the work status or rebuilds the whole screen through
 * checkVisibility. selectedDate is the shared state: it starts as today, changes through the date
 * picker, and goes to the count request, the order-list refresh broadcast and the queue-detail
 * screen.
 */
package com.prilarex.plus.internal.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import androidx.annotation.Nullable;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.FragmentManager;
import androidx.core.content.ContextCompat;
import androidx.appcompat.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.core.bean.USalonLittleListBean;
import com.prilarex.plus.internal.api.CraftsmanApi5;
import com.prilarex.plus.internal.api.SalonApi;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.ui.activity.CommonTabListActivity;
import com.prilarex.plus.internal.ui.activity.UsalonCurrListActivity;
import com.prilarex.plus.internal.ui.dialog.QrCodeDialog;
import com.prilarex.plus.internal.ui.adapter.AppointmentPagerAdapter;
import com.prilarex.plus.internal.ui.viewutils.NoScrollViewPager;
import com.prilarex.plus.internal.ui.viewutils.pickerwidget.CustomDatePicker;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.DateUtils;
import com.prilarex.plus.internal.utils.PreferencesUtils;
import com.prilarex.plus.internal.utils.ToastUtils;

import java.text.MessageFormat;

/**
 * 微沙龙排队页面：当前/历史订单标签页
 */
public class USalonQueueFragment extends BaseFragment implements TabLayout.OnTabSelectedListener, View.OnClickListener{
    @BindView(R.id.tb_layout_usalon)
    TabLayout mTableLayoutUsalon;
    @BindView(R.id.tv_time_set)
    TextView mTvTimeSet;
    @BindView(R.id.viewpager_queued)
    NoScrollViewPager mViewpagerQueued;
    @BindView(R.id.tv_queued_tips)
    TextView mTvQueuedTips;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_qr_codes)
    ImageView mIvQrCode;
    /**
     * Day in yyyy-MM-dd form, set back to today each time checkVisibility builds the screen.
     */
    private String selectedDate;

    public static USalonQueueFragment newInstance() {
        return new USalonQueueFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.usalon_queued_viewpager_layout;
    }

    /**
     * Position 1 gets the right-hand layout labelled 历史, and any other position gets the left-hand
     * layout labelled 当前.
     */
    public View getTabView(int currentPosition) {
        View v;
        TextView textView;
        LayoutInflater inflater = LayoutInflater.from(activity);
        String tabName;
        if (currentPosition == 1) {
            v = inflater.inflate(R.layout.usalon_right_tab, null);
            textView = v.findViewById(R.id.tab_text_right);
            tabName = "历史";
        } else {
            v = inflater.inflate(R.layout.usalon_left_tab, null);
            textView = v.findViewById(R.id.tab_text_left);
            tabName = "当前";
        }
        textView.setText(tabName);
        return v;
    }

    @Override
    public void initData() {
        toolbar.setBackgroundColor(ContextCompat.getColor(getContext(),R.color.colorPrimary));
        mTvTitle.setVisibility(View.GONE);
        // Runs again on each "prilarex.plus.update.main.view" broadcast, which rebuilds the pager
        // and resets the chosen day.
        checkVisibility();
    }

    /**
     * When the no_reBindView flag is set and managerRole is below 2, this only opens
     * CommonTabListActivity with pageType 2 and returns, so the pager is not built. Otherwise it
     * fetches the work status, sets the date back to today and builds both pages.
     */
    private void checkVisibility() {
        if(PreferencesUtils.getBoolean("no_reBindView") && PreferencesUtils.getInt("managerRole") < 2){
            Intent intent = new Intent();
            intent.putExtra("pageType", 2);
            intent.setClass(activity, CommonTabListActivity.class);
            startActivity(intent);
            return;
        }
        loadWorkStatus();
        selectedDate = DateUtils.getCurrentTime("yyyy-MM-dd");
        // craftsmanType 2 never gets the day selector or the QR icon; for other types the QR icon
        // appears only when storeType is 4.
        if(PreferencesUtils.getInt("craftsmanType") != 2){
            if(PreferencesUtils.getInt("storeType") == 4){
                mIvQrCode.setVisibility(View.VISIBLE);
            }
            mTvTimeSet.setVisibility(View.VISIBLE);
            mTvTimeSet.setText(DateUtils.getDayChineseName(selectedDate, "yyyy-MM-dd"));
            mTvTimeSet.setOnClickListener(this);
        }
        FragmentManager fm = getChildFragmentManager();
        AppointmentPagerAdapter adapter = new AppointmentPagerAdapter(fm, 2);
        // Pages change only through the tabs. An offscreen limit of 2 keeps both pages alive, so
        // switching between them does not destroy either one.
        mViewpagerQueued.setNoScroll(true);
        mViewpagerQueued.setOffscreenPageLimit(2);
        // Arguments 0 and 1 pick the current and history lists, in the same order as the tab
        // positions getTabView labels.
        adapter.addAppointmentFragment(USalonOrderListFragment.newInstance(0), "当前");
        adapter.addAppointmentFragment(USalonOrderListFragment.newInstance(1), "历史");
        mViewpagerQueued.setAdapter(adapter);
        if(mTableLayoutUsalon != null){
            mTableLayoutUsalon.setVisibility(View.VISIBLE);
            mTableLayoutUsalon.setupWithViewPager(mViewpagerQueued);
            mTableLayoutUsalon.setTabMode(TabLayout.MODE_FIXED);
            // setupWithViewPager creates the tabs from the adapter, so custom views can only be
            // attached after that call.
            TabLayout.Tab tabAt = mTableLayoutUsalon.getTabAt(0);
            if(tabAt != null){
                tabAt.setCustomView(getTabView(0));
            }
            TabLayout.Tab tabAt1 = mTableLayoutUsalon.getTabAt(1);
            if(tabAt1 != null){
                tabAt1.setCustomView(getTabView(1));
            }
            mTableLayoutUsalon.addOnTabSelectedListener(this);
        }
    }

    @OnClick({R.id.tv_time_set, R.id.tv_queued_tips, R.id.iv_qr_codes})
    @Override
    public void onClick(View v) {
        // Drops a click that comes too soon after the previous one.
        if (CommonHelper.isButtonFastDoubleClick()) {
            return;
        }
        switch (v.getId()){
            case R.id.tv_queued_tips:
                Intent intent = new Intent(activity, UsalonCurrListActivity.class);
                // The queue-detail screen opens for the chosen day, which may not be today.
                intent.putExtra("selectDate", selectedDate);
                startActivity(intent);
                break;
            case R.id.tv_time_set://时间设定
                showDatePicker();
                break;
            case R.id.iv_qr_codes:
                new QrCodeDialog(activity, 1).show();
                break;
            default:
        }
    }

    /**
     * The picker range runs from yesterday 00:00 to seven days after today 00:00, with today
     * preselected and the time fields hidden.
     */
    private void showDatePicker() {
        String selectTime = DateUtils.getCurrentTime("yyyy-MM-dd") + " 00:00";
        // 1000 * 60 * 24 * 60 = 86,400,000 ms, one day, so for today 00:00 this gives yesterday
        // 00:00.
        String beginTime = DateUtils.getmill2TimeString("yyyy-MM-dd HH:mm", DateUtils.getTimeString2mill("yyyy-MM-dd HH:mm", selectTime) - 1000 * 60 * 24 * 60);
        // 1000 * 60 * 24 * 7 * 60 = 604,800,000 ms, which is seven days ahead of today 00:00.
        String endTime = DateUtils.getmill2TimeString("yyyy-MM-dd HH:mm", DateUtils.getTimeString2mill("yyyy-MM-dd HH:mm", selectTime) + 1000 * 60 * 24 * 7 * 60);
        CustomDatePicker customDatePicker = new CustomDatePicker(activity, this::updateSelectedDate, beginTime, endTime);
        customDatePicker.showSpecificTime(false);
        customDatePicker.setIsLoop(false);
        // Only the date part of selectTime is passed as the starting selection.
        customDatePicker.show(selectTime.split(" ")[0]);
    }

    /**
     * Picker callback: stores the day, relabels the selector and broadcasts the day so the
     * listening order lists reload for it.
     */
    private void updateSelectedDate(String newDate) {
        selectedDate = newDate;
        mTvTimeSet.setText(DateUtils.getDayChineseName(selectedDate, "yyyy-MM-dd"));

        Intent bIntent = new Intent("prilarex.plus.usalon.refresh.order.list");
        bIntent.putExtra("selectDate", selectedDate);
        activity.sendBroadcast(bIntent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These four actions are exactly the ones queueReceiver handles, and the registration
        // lasts until onDestroy.
        IntentFilter filter = new IntentFilter();
        filter.addAction("prilarex.plus.update.main.view");
        filter.addAction("prilarex.plus.usalon.refresh.queued.count");
        filter.addAction("prilarex.plus.usalon.scroll.tab.curr");
        filter.addAction("prilarex.plus.update.work.status");
        activity.registerReceiver(queueReceiver, filter);
    }

    /**
     * 注销广播
     */
    @Override
    public void onDestroy() {
        if(queueReceiver != null){
            activity.unregisterReceiver(queueReceiver);
        }
        super.onDestroy();
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // The day selector shows only on the current tab, position 0, and never for craftsmanType
        // 2.
        if(PreferencesUtils.getInt("craftsmanType") != 2){
            mTvTimeSet.setVisibility(tab.getPosition()==0 ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    /**
     * Built with the fragment instance, so it already exists when onCreate registers it.
     */
    private BroadcastReceiver queueReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()){
                case "prilarex.plus.usalon.refresh.queued.count":
                    loadQueuedCount();
                    break;
                case "prilarex.plus.usalon.scroll.tab.curr":
                    // Moves to the current-orders page; setupWithViewPager keeps the selected tab
                    // in step with it.
                    mViewpagerQueued.setCurrentItem(0);
                    break;
                case "prilarex.plus.update.work.status":
                    loadWorkStatus();
                    break;
                case "prilarex.plus.update.main.view":
                    checkVisibility();
                    break;
                default:
                    break;
            }
        }
    };

    private void loadQueuedCount(){
        // Requests the list for selectedDate and shows the total only when it is above zero. For
        // example, an allCount of 3 gives 当前有3人在服务和等候中, while 0, a missing result or a failed
        // request hides the tip.
        SalonApi.getUsalonLittleList(activity, selectedDate, 0, new ResultCallback<USalonLittleListBean>() {
            @Override
            public void onFailed(String msg) {
                mTvQueuedTips.setVisibility(View.GONE);
                ToastUtils.showToast(activity, msg, 2);
            }

            @Override
            public void onSuccess(USalonLittleListBean response) {
                progressDialog.dismiss();
                if (response.getResult() != null) {
                    USalonLittleListBean.ResultBean result = response.getResult();
                    int allCount = result.getAllCount();
                    if (allCount > 0) {
                        mTvQueuedTips.setVisibility(View.VISIBLE);
                        mTvQueuedTips.setText(MessageFormat.format("当前有{0}人在服务和等候中", allCount));
                    }else
                        mTvQueuedTips.setVisibility(View.GONE);
                } else {
                    mTvQueuedTips.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Stores activeStatus under the workStatus preference. A response without that field leaves
     * the old value in place, and a failed request is ignored.
     */
    private void loadWorkStatus() {
        CraftsmanApi5.getWorkStatus(activity, new ResultCallback<JSONObject>() {
            @Override
            public void onFailed(String msg) {
            }

            @Override
            public void onSuccess(JSONObject response) {
                if (response != null) {
                    Integer activeStatus = response.getInteger("activeStatus");
                    if (activeStatus != null)
                        PreferencesUtils.put("workStatus", activeStatus);
                }
            }
        });
    }
}
