/*
 * Builds the queue screen: three USalonOrderListFragment pages behind a tab bar, a work status
 * badge, a date chooser and a count of customers being served or waiting. The work status is read
 * from preferences at once and then refreshed from the server, which writes the new value back
 * into preferences. The chosen date is held in selectedDate and broadcast to the order lists. A
 * receiver registered in onCreate reacts to five app actions by refreshing the status, rebuilding
 * tabs, reloading the count or jumping to the first tab. When the account has no bound store and a
 * low manager role, setupTabs opens a store screen instead of building tabs.
 */
package com.prilarex.plus.internal.ui.fragment;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.alibaba.fastjson.JSONObject;
import com.google.android.material.tabs.TabLayout;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.adapter.AppointmentPagerAdapter;
import com.prilarex.plus.internal.api.CraftsmanApi5;
import com.prilarex.plus.internal.api.SalonApi;
import com.prilarex.plus.internal.core.bean.USalonLittleListBean;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.databinding.UsalonQueuedViewpagerLayoutBinding;
import com.prilarex.plus.internal.dialog.ListPopup;
import com.prilarex.plus.internal.dialog.QrCodeDialog;
import com.prilarex.plus.internal.ui.activity.CommonTabListActivity;
import com.prilarex.plus.internal.ui.activity.CompanyCashQrCodeActivity;
import com.prilarex.plus.internal.ui.activity.MyStoreListActivity;
import com.prilarex.plus.internal.ui.activity.PunchCardNewActivity;
import com.prilarex.plus.internal.ui.activity.PrilarexWelfareTicketActivity;
import com.prilarex.plus.internal.ui.activity.UsalonCurrListActivity;
import com.prilarex.plus.internal.ui.viewutils.CircleImageView;
import com.prilarex.plus.internal.ui.viewutils.NoScrollViewPager;
import com.prilarex.plus.internal.ui.viewutils.pickerwidget.CustomDatePicker;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.DateUtils;
import com.prilarex.plus.internal.utils.PreferencesUtils;
import com.prilarex.plus.internal.utils.StringUtils;
import com.prilarex.plus.internal.utils.ToastUtils;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

public class QueuedViewPagerFragment extends BaseFragment<UsalonQueuedViewpagerLayoutBinding> implements View.OnClickListener, TabLayout.OnTabSelectedListener {

    private TextView titleView;
    private TextView setTimeView;

    private TabLayout tabLayout;
    private TextView queuedTipsView;

    private NoScrollViewPager viewPager;
    private CircleImageView workStatusIcon;
    private TextView workStatusText;

    /**
     * menuItems and menuIcons are parallel lists rebuilt each time the menu opens; their lengths
     * match in each branch of buildMenuItems.
     */
    private List<String> menuItems;
    private Integer[] menuIcons;
    /**
     * Holds a yyyy-MM-dd date that setupTabs sets to today; the count request and the queued-tips
     * screen both use it.
     */
    private String selectedDate;//选中的日期
    /**
     * Kept so that handleMenuSelection can close the popup after acting.
     */
    private ListPopup workMenu;

    private final BroadcastReceiver workStatusReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null)
                return;
            String action = intent.getAction();

            // Both status actions read the value from preferences rather than from the intent, so
            // the sender must store it first.
            if ("prilarex.plus.update.work.status".equals(action) || "prilarex.plus.update.main.status".equals(action)) {
                int statusVal = PreferencesUtils.getInt("workStatus");
                workStatusText.setText(StringUtils.getBarberStatus(statusVal));
                workStatusIcon.setImageResource(StringUtils.getBarberStatusColor(statusVal));
            } else if ("prilarex.plus.update.main.view".equals(action)) {
                // Re-runs the whole tab setup, which again chooses between opening a store screen
                // and building the tabs.
                setupTabs();
            } else if ("prilarex.plus.usalon.refresh.queued.count".equals(action)) {
                refreshQueuedCount();
            } else if ("prilarex.plus.usalon.scroll.tab.curr".equals(action)) {
                viewPager.setCurrentItem(0);
            }
        }
    };

    private void setupTabs() {
        // The store screen opens only when no store is bound and managerRole is below 2; for
        // example, role 1 with no store is sent away, while role 2 gets the tabs.
        if (PreferencesUtils.getBoolean("no_reBindView") && PreferencesUtils.getInt("managerRole") < 2) {
            Intent intent = new Intent();
            // A non-zero appType opens the tab list page with pageType 2; otherwise the store list
            // opens.
            if (PreferencesUtils.getInt("appType") != 0) {
                intent.putExtra("pageType", 2);
                intent.setClass(activity, CommonTabListActivity.class);
            } else {
                intent.setClass(activity, MyStoreListActivity.class);
            }
            startActivity(intent);
        } else {
            loadWorkStatus();

            // Every setup resets the chosen date to today.
            selectedDate = DateUtils.getCurrentTime("yyyy-MM-dd");
            // The date label is made visible and clickable only when craftsmanType isn't 2.
            if (PreferencesUtils.getInt("craftsmanType") != 2) {
                setTimeView.setVisibility(View.VISIBLE);
                setTimeView.setText(DateUtils.getDayChineseName(selectedDate, "yyyy-MM-dd"));
                setTimeView.setOnClickListener(this);
            }

            FragmentManager topSelectFragmentManager = getChildFragmentManager();
            AppointmentPagerAdapter appointmentPagerAdapter = new AppointmentPagerAdapter(topSelectFragmentManager, 3);

            // A limit of 3 keeps all three pages alive, so moving between tabs does not recreate
            // their fragments.
            viewPager.setOffscreenPageLimit(3);
            appointmentPagerAdapter.addAppointmentFragment(USalonOrderListFragment.newInstance(0), "当前");
            appointmentPagerAdapter.addAppointmentFragment(USalonOrderListFragment.newInstance(1), "历史");
            appointmentPagerAdapter.addAppointmentFragment(USalonOrderListFragment.newInstance(2), "代付");

            viewPager.setAdapter(appointmentPagerAdapter);

            // Custom tab views are attached after setupWithViewPager because that call creates the
            // tabs from the adapter.
            if (tabLayout != null) {
                tabLayout.setupWithViewPager(viewPager);
                tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
                setTabCustomView(0);
                setTabCustomView(1);
                setTabCustomView(2);
                tabLayout.addOnTabSelectedListener(this);
            }
        }
    }

    /**
     * Loads the list for selectedDate and shows a tip only for a positive total; for example, 4
     * gives "当前有4人在服务和等候中". A zero total, a missing result or a failure hides the tip.
     */
    private void refreshQueuedCount() {
        SalonApi.getUsalonLittleList(activity, 1, selectedDate, 0, new ResultCallback<USalonLittleListBean>() {
            @Override
            public void onFailed(String errMsg) {
                if (CommonHelper.checkPageIsDead(activity)) {
                    return;
                }
                queuedTipsView.setVisibility(View.GONE);
                ToastUtils.showToast(activity, errMsg, 2);
            }

            @Override
            public void onSuccess(USalonLittleListBean listBean) {
                if (CommonHelper.checkPageIsDead(activity)) {
                    return;
                }
                progressDialog.dismiss();
                if (listBean.getResult() != null) {
                    USalonLittleListBean.ResultBean resultBean = listBean.getResult();
                    if (resultBean.getAllCount() > 0) {
                        queuedTipsView.setVisibility(View.VISIBLE);
                        queuedTipsView.setText(MessageFormat.format("当前有{0}人在服务和等候中", resultBean.getAllCount()));
                    } else {
                        queuedTipsView.setVisibility(View.GONE);
                    }

                } else {
                    queuedTipsView.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Shows the status stored in preferences straight away, before loadWorkStatus gets an answer,
     * and clears any drawables on the status text.
     */
    private void bindViews() {
        ImageButton ivnOperaQueued = binding.includeTitle.ivnOperaQueued;
        workStatusIcon = binding.includeTitle.ivWorkStatus;
        workStatusText = binding.includeTitle.tvWorkStatus;
        titleView = binding.includeTitle.tvTitle;
        setTimeView = binding.tvSetTime;
        tabLayout = binding.newTabLayout;
        viewPager = binding.viewpagerQueued;
        queuedTipsView = binding.tvQueuedTips;
        binding.includeTitle.rlLeftWorkStatus.setVisibility(View.VISIBLE);
        int statusVal = PreferencesUtils.getInt("workStatus");
        workStatusText.setCompoundDrawables(null, null, null, null);
        workStatusText.setText(StringUtils.getBarberStatus(statusVal));
        workStatusIcon.setImageResource(StringUtils.getBarberStatusColor(statusVal));

        ivnOperaQueued.setVisibility(View.VISIBLE);
        ivnOperaQueued.setOnClickListener(this);
        queuedTipsView.setOnClickListener(this);
        setTimeView.setOnClickListener(this);
    }

    /**
     * A successful reply stores activeStatus in preferences, so buildMenuItems and the receiver
     * see the same value. A missing value or a failure changes nothing.
     */
    private void loadWorkStatus() {
        CraftsmanApi5.getWorkStatus(activity, new ResultCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject result) {
                if (CommonHelper.checkPageIsDead(activity)) {
                    return;
                }
                if (result != null) {
                    Integer activeStatus = result.getInteger("activeStatus");
                    if (activeStatus != null) {
                        PreferencesUtils.put("workStatus", activeStatus);
                        workStatusText.setText(StringUtils.getBarberStatus(activeStatus));
                        workStatusIcon.setImageResource(StringUtils.getBarberStatusColor(activeStatus));
                    }
                }
            }

            @Override
            public void onFailed(String errMsg) {
            }
        });
    }

    /**
     * Called by the date picker. It updates the label and broadcasts the new date within the app
     * package under the refresh-order-list action; the queued count is not reloaded here.
     */
    private void setSelectedDate(String date) {
        selectedDate = date;
        setTimeView.setText(DateUtils.getDayChineseName(date, "yyyy-MM-dd"));
        Intent intent = new Intent("prilarex.plus.usalon.refresh.order.list");
        intent.setPackage(activity.getPackageName());
        intent.putExtra("selectDate", selectedDate);
        activity.sendBroadcast(intent);
    }

    public static QueuedViewPagerFragment newInstance() {
        return new QueuedViewPagerFragment();
    }

    /**
     * Acts on the visible title, not the position. An entry whose text matches no case here only
     * closes the menu.
     */
    private void handleMenuSelection(int position, String title) {
        switch (title) {
            case "上班打卡":
            case "下班打卡":
                startActivity(new Intent(activity, PunchCardNewActivity.class));
                break;
            case "取号二维码":
                int qrCodeStatus = 3;
                if (PreferencesUtils.getInt("storeDateType") == 1) {
                    qrCodeStatus = 1;
                }
                new QrCodeDialog(activity, qrCodeStatus).show();
                break;
            case "福利券":
                startActivity(new Intent(activity, PrilarexWelfareTicketActivity.class));
                break;
            case "公司收款码":
                startActivity(new Intent(activity, CompanyCashQrCodeActivity.class));
                break;
        }
        if (workMenu != null) {
            workMenu.dismiss();
        }
    }

    /**
     * Works from today's midnight: the range runs from mill minus 86,400,000 ms (one day back) to
     * mill plus 604,800,000 ms (seven days ahead). Both products fit in an int, and the picker
     * opens on today's date part.
     */
    private void showDatePicker() {
        String nowTime = DateUtils.getCurrentTime("yyyy-MM-dd") + " 00:00";
        long mill = DateUtils.getTimeString2mill("yyyy-MM-dd HH:mm", nowTime);
        String beforeTime = DateUtils.getmill2TimeString("yyyy-MM-dd HH:mm", mill - 1000 * 60 * 60 * 24);
        String afterTime = DateUtils.getmill2TimeString("yyyy-MM-dd HH:mm", mill + 1000 * 60 * 60 * 24 * 7);
        CustomDatePicker customDatePicker = new CustomDatePicker(activity, this::setSelectedDate, beforeTime, afterTime);
        customDatePicker.showSpecificTime(false);
        customDatePicker.setIsLoop(false);
        customDatePicker.show(nowTime.split(" ")[0]);
    }

    /**
     * The menu is refused while no store is bound; otherwise it is rebuilt from the current status
     * each time it opens.
     */
    private void showWorkMenu(View anchorView) {
        if (PreferencesUtils.getBoolean("no_reBindView")) {
            ToastUtils.showToast(activity, "请先绑定门店~", 3);
            return;
        }

        buildMenuItems();
        workMenu = new ListPopup(activity, menuItems, menuIcons);
        workMenu.setItemClickListener((position, title) -> handleMenuSelection(position, title));
        workMenu.setOff(CommonHelper.px2dip(activity, 10), CommonHelper.px2dip(activity, 18));
        workMenu.show(3, anchorView);
    }

    /**
     * getResources needs the fragment to be attached, so nothing is built otherwise.
     */
    private void buildMenuItems() {
        if (!isAdded()) return;
        String[] menuItemArray = getResources().getStringArray(R.array.queued_work_mode_names);
        if (menuItems == null) {
            menuItems = new ArrayList<>();
        } else {
            menuItems.clear();
        }
        // Status 0 offers only the first array entry with one icon. Any other status offers
        // entries 1, 3 and 4, plus 5 unless craftsmanType is 2; entry 2 is never shown.
        if (PreferencesUtils.getInt("workStatus") == 0) {
            menuItems.add(menuItemArray[0]);
            menuIcons = new Integer[]{R.mipmap.icon_off_punch};
        } else {
            menuItems.add(menuItemArray[1]);
            menuItems.add(menuItemArray[3]);
            menuItems.add(menuItemArray[4]);
            if (PreferencesUtils.getInt("craftsmanType") != 2) {
                menuItems.add(menuItemArray[5]);
                menuIcons = new Integer[]{R.mipmap.icon_off_punch, R.mipmap.icon_pay_qr, R.mipmap.icon_ticket_coupon, R.mipmap.icon_new_pay_qr};
            } else {
                menuIcons = new Integer[]{R.mipmap.icon_off_punch, R.mipmap.icon_pay_qr, R.mipmap.icon_ticket_coupon};
            }
        }
    }

    /**
     * getTabAt returns null for a position that has no tab, which is skipped.
     */
    private void setTabCustomView(int position) {
        TabLayout.Tab tab = tabLayout.getTabAt(position);
        if (tab != null) {
            tab.setCustomView(getTabView(position));
        }
    }

    /**
     * Position 0 is labelled "预约" and starts bold at 16sp with its text and underline selected, to
     * match the first page shown; positions 1 and 2 keep the layout's default look.
     */
    @SuppressLint("InflateParams")
    public View getTabView(int position) {
        View view = LayoutInflater.from(activity).inflate(R.layout.popup_queue_menu, null);
        TextView textView = view.findViewById(R.id.tab_text);
        View tabLine = view.findViewById(R.id.tab_view);
        if (position == 1) {
            textView.setText("历史");
        } else if (position == 2) {
            textView.setText("代付");
        } else {
            textView.setText("预约");
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0f);
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            textView.setSelected(true);
            tabLine.setSelected(true);
        }
        return view;
    }

    @Override
    public void initData() {
        // The views must be bound first, because setupTabs uses them.
        bindViews();
        titleView.setVisibility(View.GONE);
        setupTabs();
    }

    @Override
    public void onClick(View view) {
        // Repeat taps in quick succession are ignored, so one tap cannot open two dialogs or
        // screens.
        if (CommonHelper.isButtonFastDoubleClick()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.ivn_opera_queued) {
            showWorkMenu(view);
        } else if (id == R.id.tv_set_time) {
            showDatePicker();
        } else if (id == R.id.tv_queued_tips) {
            // Opens the full queue for the chosen date, with queuedType 1.
            Intent intent = new Intent(activity, UsalonCurrListActivity.class);
            intent.putExtra("selectDate", selectedDate);
            intent.putExtra("queuedType", 1);
            startActivity(intent);
        }
    }

    /**
     * All five actions go to one receiver that is not exported; onDestroy unregisters it from the
     * same activity.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("prilarex.plus.update.main.view");
        intentFilter.addAction("prilarex.plus.update.main.status");
        intentFilter.addAction("prilarex.plus.update.work.status");
        intentFilter.addAction("prilarex.plus.usalon.refresh.queued.count");
        intentFilter.addAction("prilarex.plus.usalon.scroll.tab.curr");
        ContextCompat.registerReceiver(activity, workStatusReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public void onDestroy() {
        activity.unregisterReceiver(workStatusReceiver);
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /**
     * The date label shows only on the first tab, and only when craftsmanType isn't 2; the
     * selected title becomes 16sp bold.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        if (tab != null && tab.getCustomView() != null) {
            if (PreferencesUtils.getInt("craftsmanType") != 2)
                setTimeView.setVisibility(tab.getPosition() == 0 ? View.VISIBLE : View.GONE);
            TextView selectTextView = tab.getCustomView().findViewById(R.id.tab_text);
            selectTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0f);
            selectTextView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
    }

    /**
     * Returns a tab that is no longer selected to 13sp normal text, undoing onTabSelected.
     */
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        if (tab != null && tab.getCustomView() != null) {
            TextView selectTextView = tab.getCustomView().findViewById(R.id.tab_text);
            selectTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13.0f);
            selectTextView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
