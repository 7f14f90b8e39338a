/*
 * Shows a three-tab pager of audit lists for one month, each tab a child AuditNotificationFragment
 * with a count in its title. initData binds the views, sets the current month, builds the pages
 * and the custom tab views, then fetches the counts through loadTitleCount. The counts are fetched
 * again on a follow-up refresh broadcast or a call to refreshTitleCount. Picking a month in the
 * date picker relabels the header and broadcasts the new month. getTabView and the tab listener
 * methods keep the bold text and underline on the selected tab only.
 */
package com.prilarex.plus.internal.ui.fragment;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.google.android.material.tabs.TabLayout;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.api.ShieldRequests;
import com.prilarex.plus.internal.adapter.AppointmentPagerAdapter;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.databinding.FragmentAuditBinding;
import com.prilarex.plus.internal.ui.viewutils.pickerwidget.CustomDatePicker;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.DateUtils;
import com.prilarex.plus.internal.utils.PreferencesUtils;
import com.prilarex.plus.internal.utils.ToastUtils;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

public class AuditFragment extends BaseFragment<FragmentAuditBinding> implements TabLayout.OnTabSelectedListener, View.OnClickListener {

    private TabLayout tabLayout;
    private ViewPager viewPager;
    private List<String> titles;
    private TextView dateText;
    /**
     * Month key sent with the count request and the refresh broadcast; initData stores it in
     * yyyy-MM form, while updateMonth stores the value the picker hands back.
     */
    private String month;

    private void loadTitleCount() {
        // The request carries the current month, the craftsman id from preferences and two empty
        // lists; the reply is written into the tab titles by position.
        ShieldRequests.getCommonTitleCount(activity, month, 3, 8, PreferencesUtils.getString("craftsmanId"), new ArrayList<>(), new ArrayList<>(), new ResultCallback<JSONObject>() {
            @Override
            public void onFailed(String message) {
                if (CommonHelper.checkPageIsDead(activity)) return;
                ToastUtils.showToast(activity, message, 2);
            }

            @Override
            public void onSuccess(JSONObject json) {
                // Tabs are matched to JSON keys by index: 0 uses pendingCount, 1 followUpCount and
                // 2 count, and a missing key shows 0. MessageFormat formats the Integer as a
                // number, so 1234 appears as 1,234 in locales that group digits.
                if (tabLayout == null || json == null) return;
                for (int i = 0, count = tabLayout.getTabCount(); i < count; i++) {
                    TabLayout.Tab tab = tabLayout.getTabAt(i);
                    if (tab == null || tab.getCustomView() == null) continue;
                    TextView titleText = tab.getCustomView().findViewById(R.id.tab_txt);
                    if (i == 0) {
                        Integer pendingCount = json.getInteger("pendingCount");
                        titleText.setText(MessageFormat.format("待处理({0})", pendingCount != null ? json.getInteger("pendingCount") : "0"));
                    }else if (i == 1) {
                        Integer followUpCount = json.getInteger("followUpCount");
                        titleText.setText(MessageFormat.format("待验收({0})", followUpCount != null ? json.getInteger("followUpCount") : "0"));
                    }else if (i == 2) {
                        Integer completedCount = json.getInteger("count");
                        titleText.setText(MessageFormat.format("已完成({0})", completedCount != null ? json.getInteger("count") : "0"));
                    }
                }
            }
        });
    }

    private void bindViews() {
        tabLayout = binding.tabLayout;
        viewPager = binding.vpLayout;
        dateText = binding.tvTimeSet;
        dateText.setOnClickListener(this);
    }

    /**
     * Date picker callback: shows the picked value as year and month, remembers it and broadcasts
     * it under the audit page refresh action with a month extra.
     */
    private void updateMonth(String timestamp) {
        dateText.setText(DateUtils.getYMTime(timestamp, "yyyy-MM"));
        this.month = timestamp;
        activity.sendBroadcast(new Intent("prilarex.plus.refresh.audit_page").putExtra("month", this.month));
    }
    private void showDatePicker() {
        String dateStr = DateUtils.getCurrentTime();
        // The picker is bounded from the start of 2015 up to the current time.
        CustomDatePicker customDatePicker = new CustomDatePicker(activity, this::updateMonth, "2015-01-01 00:00", dateStr);
        customDatePicker.showDayHMTime(false);
        customDatePicker.setIsLoop(false); // 不允许循环滚动
        // Only the part of the current time before its first space, the date, is passed as the
        // initial selection.
        customDatePicker.show(dateStr.split(" ")[0]);
    }

    public static AuditFragment newInstance() {
        return new AuditFragment();
    }

    /**
     * Builds the custom view for one tab, taking its text from titles at the same index. The first
     * tab starts bold, selected and underlined so that the initial look matches the first page,
     * because these views are attached only after the tabs already exist. The other tabs keep
     * their underline invisible, which still reserves its space.
     */
    @SuppressLint("InflateParams")
    public View getTabView(int index) {
        View v = LayoutInflater.from(activity).inflate(R.layout.tab_audit_title, null);
        TextView titleText = v.findViewById(R.id.tab_txt);
        View line = v.findViewById(R.id.tab_view);
        titleText.setText(titles.get(index));
        if (index == 0) {
            titleText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            titleText.setSelected(true);
            line.setVisibility(View.VISIBLE);
        } else line.setVisibility(View.INVISIBLE);
        return v;
    }
    @Override
    protected void initData() {
        bindViews();

        FragmentManager fragmentManager = getChildFragmentManager();
        AppointmentPagerAdapter adapter = new AppointmentPagerAdapter(fragmentManager, 3);
        titles = new ArrayList<>();

        // The current time is read in "yyyy-MM-dd HH:mm" form and cut down to yyyy-MM for the
        // month key given to every page.
        month = DateUtils.formatDate(DateUtils.getCurrentTime(), "yyyy-MM-dd HH:mm", "yyyy-MM");
        dateText.setText(DateUtils.getYMTime(DateUtils.getCurrentTime(), "yyyy-MM-dd HH:mm"));

        // A limit of 3 covers all three pages, so none is destroyed when switching tabs.
        viewPager.setOffscreenPageLimit(3);

        // titles and the adapter must be filled in the same order, since getTabView reads the
        // title by tab index. The adapter's own page titles are empty, and the custom views supply
        // the text.
        titles.add("待处理");
        adapter.addAppointmentFragment(AuditNotificationFragment.newInstance(0, month, "",-1), "");
        titles.add("待验收");
        adapter.addAppointmentFragment(AuditNotificationFragment.newInstance(1, month, "",-1), "");
        titles.add("已完成");
        adapter.addAppointmentFragment(AuditNotificationFragment.newInstance(2, month, "",-1), "");

        tabLayout.addOnTabSelectedListener(this);
        viewPager.setAdapter(adapter);
        if (tabLayout != null) {
            // setupWithViewPager recreates the tabs from the adapter, so the custom views must be
            // attached after it; attached before, they would be lost.
            tabLayout.setupWithViewPager(viewPager);
            tabLayout.setTabMode(TabLayout.MODE_FIXED);                         // 设置tab模式，当前为系统默认模式
            for (int i = 0, count = tabLayout.getTabCount(); i < count; i++) {
                TabLayout.Tab tab = tabLayout.getTabAt(i);
                if (tab != null) {
                    tab.setCustomView(getTabView(i));
                }
            }
        }
        loadTitleCount();

        // Registered here and unregistered in onDestroy.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("prilarex.plus.refresh.follow_up_page_list");
        activity.registerReceiver(refreshReceiver, intentFilter);
    }

    private final BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) return;
            String action = intent.getAction();
            // A follow-up list refresh elsewhere triggers a recount of the tab titles.
            if ("prilarex.plus.refresh.follow_up_page_list".equals(action)) loadTitleCount();
        }
    };

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_time_set) {
            showDatePicker();
        }
    }

    @Override
    public void onDestroy() {
        activity.unregisterReceiver(refreshReceiver);
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        if (tab == null) return;
        if (tab.getCustomView() != null) {
            ((TextView) tab.getCustomView().findViewById(R.id.tab_txt)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tab.getCustomView().findViewById(R.id.tab_view).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        if (tab == null) return;
        if (tab.getCustomView() != null) {
            ((TextView) tab.getCustomView().findViewById(R.id.tab_txt)).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tab.getCustomView().findViewById(R.id.tab_view).setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) { }

    /**
     * Public entry for recounting; it is skipped when the host activity is no longer alive.
     */
    public void refreshTitleCount() {
        if (CommonHelper.checkPageIsDead(activity)) return;
        loadTitleCount();
    }
}
