/*
 * Shows a two-tab pager of performance lists, the first tab (不达标, below target) and the second
 * (达标, at target), each backed by a StoreManageListFragment built from the intent's type,
 * craftsmanId and date. initData reads those extras, sets the title and the ranking button text by
 * type, and wires the TabLayout to the ViewPager with custom tab views. It then requests the
 * per-tab counts and registers a receiver whose refresh broadcasts fetch the counts again and
 * write them into the tab labels. The ranking button opens PerformanceManagementCityListActivity
 * with a type derived from this screen's type, and onDestroy unregisters the receiver.
 */
package com.prilarex.plus.internal.ui.activity;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.google.android.material.tabs.TabLayout;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.api.ShieldRequests;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.databinding.ActivityInnsupervisionBinding;
import com.prilarex.plus.internal.ui.fragment.StoreManageListFragment;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.DateUtils;
import com.prilarex.plus.internal.utils.PreferencesUtils;
import com.prilarex.plus.internal.utils.ToastUtils;
import com.prilarex.plus.internal.adapter.AppointmentPagerAdapter;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own tab listener so bold text and the underline follow the selected tab; type 1 is
 * the store view and every other value gets the city titles and the region ranking label.
 */
public class PerformanceManagementActivity extends BaseSwipeBackActivity<ActivityInnsupervisionBinding> implements TabLayout.OnTabSelectedListener {
    private List<String> tabTitles;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    /**
     * Read from the "type" extra with default 0; titles and counts only test for 1, while onClick
     * also tests for 2.
     */
    private int type;
    private String date;
    /**
     * craftsmanId may be empty; loadTabCounts then falls back to the id saved in preferences, but
     * the fragments and the ranking intent receive the value as passed.
     */
    private String name, craftsmanId;
    private TextView saveView;


    /**
     * Registered at the end of initData and unregistered in onDestroy; the action check means
     * other intents reaching this receiver do not trigger a reload.
     */
    private final BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("prilarex.plus.refresh.managemnt_list".equals(intent.getAction())) {
                loadTabCounts();
            }
        }
    };

    /**
     * Requests the below-target and at-target counts for the current date; the second argument
     * maps type 1 to 2 and every other type to 4, e.g. type 0 or 2 both send 4.
     */
    private void loadTabCounts() {
        ShieldRequests.getPerformanceTitleCount(this, date
                , type == 1 ? 2 : 4
                , TextUtils.isEmpty(craftsmanId) ? PreferencesUtils.getString("craftsmanId") : craftsmanId, new ResultCallback<JSONObject>() {
                    @Override
                    public void onFailed(String message) {
                        // Returns early when CommonHelper reports the page as dead, so no toast is
                        // shown for a closed screen.
                        if (CommonHelper.checkPageIsDead(PerformanceManagementActivity.this)) return;
                        ToastUtils.showToast(PerformanceManagementActivity.this, message, 2);
                    }

                    @Override
                    public void onSuccess(JSONObject object) {
                        // A null body leaves the labels as they were; so does a missing tabLayout.
                        if (tabLayout == null || object == null)
                            return;
                        int tabCount = tabLayout.getTabCount();
                        for (int i = 0; i < tabCount; i++) {
                            TabLayout.Tab tab = tabLayout.getTabAt(i);
                            if (tab == null || tab.getCustomView() == null)
                                continue;
                            TextView tvTab = tab.getCustomView().findViewById(R.id.tv_tab);
                            // Index 0 shows pendingCount and index 1 followUpCount, with a missing
                            // key shown as 0, e.g. {pendingCount: 3} gives "不达标(3)" and "达标(0)";
                            // MessageFormat groups large numbers, so 1234 shows as "1,234".
                            if (i == 0)
                                tvTab.setText(MessageFormat.format("不达标({0})", object.getInteger("pendingCount") == null ? "0" : object.getInteger("pendingCount")));
                            else if (i == 1)
                                tvTab.setText(MessageFormat.format("达标({0})", object.getInteger("followUpCount") == null ? "0" : object.getInteger("followUpCount")));
                        }
                    }
                });
    }

    /**
     * Caches the binding's views in fields; initData calls it first because everything after it
     * uses tabLayout, viewPager and saveView, and the title-bar button is routed to onClick here.
     */
    private void bindViews() {
        binding.includeTitle.viewBottomLine.setVisibility(View.GONE);
        saveView = binding.includeTitle.tvSave;
        tabLayout = binding.tabLayout;
        viewPager = binding.vpLayout;

        binding.includeBottomBigBtn.rlBottomBtn.setVisibility(View.GONE);

        saveView.setOnClickListener(this);
    }

    /**
     * Builds one custom tab labelled from tabTitles, so the list must be filled first; position 0
     * is styled as selected to match the pager's opening page, and other tabs keep an INVISIBLE
     * underline that still takes up its space.
     */
    @SuppressLint("InflateParams")
    public View getTabView(int position) {
        // Inflated without a parent, so the tab layout attaches the view itself.
        View view = LayoutInflater.from(this).inflate(R.layout.assist_tabview, null);
        TextView tabTextView = view.findViewById(R.id.tv_tab);
        View viewBottomLine = view.findViewById(R.id.view_bottom_line);
        tabTextView.setText(tabTitles.get(position));
        if (position == 0) {
            tabTextView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tabTextView.setSelected(true);
            viewBottomLine.setVisibility(View.VISIBLE);
        } else {
            viewBottomLine.setVisibility(View.INVISIBLE);
        }
        return view;
    }

    @Override
    public void initData() {
        super.initData();
        bindViews();

        Intent intentData = getIntent();
        if (intentData != null) {
            type = intentData.getIntExtra("type", 0);
            date = intentData.getStringExtra("date");
            name = intentData.getStringExtra("name");
            craftsmanId = intentData.getStringExtra("craftsmanId");
        }

        FragmentManager fragmentManager = getSupportFragmentManager();
        // Two pages; an offscreen limit of 2 keeps both fragments alive while switching tabs.
        AppointmentPagerAdapter pagerAdapter = new AppointmentPagerAdapter(fragmentManager, 2);
        viewPager.setOffscreenPageLimit(2);
        tabTitles = new ArrayList<>();

        saveView.setVisibility(View.VISIBLE);
        // Store view: the passed name is the title when present, otherwise a month title built
        // from date.
        if (type == 1) {//门店
            if (TextUtils.isEmpty(name))
                setTitleAndBack(this, DateUtils.getDateMonth(date, "yyyy-MM") + "月门店业绩管理");
            else {
                setTitleAndBack(this, name);
            }
            saveView.setText("门店排名");
        } else {
            saveView.setText("区域排名");
            setTitleAndBack(this, DateUtils.getDateMonth(date, "yyyy-MM") + "月城市业绩管理");
        }

        // Must be filled before getTabView runs below, which reads tabTitles by tab position.
        tabTitles.add("不达标");
        tabTitles.add("达标");

        // Status 1 feeds the first, below-target tab and status 2 the second; the page titles are
        // empty because the tab text comes from the custom views.
        pagerAdapter.addAppointmentFragment(StoreManageListFragment.newInstance(1, type, craftsmanId, date), "");
        pagerAdapter.addAppointmentFragment(StoreManageListFragment.newInstance(2, type, craftsmanId, date), "");


        tabLayout.addOnTabSelectedListener(this);
        viewPager.setAdapter(pagerAdapter);
        if (tabLayout != null) {
            // setupWithViewPager creates the tabs from the adapter, so custom views can only be
            // attached after it, in the loop below.
            tabLayout.setupWithViewPager(viewPager);
            tabLayout.setTabMode(TabLayout.MODE_FIXED);
            for (int i = 0; i < tabLayout.getTabCount(); i++) {
                TabLayout.Tab tab = tabLayout.getTabAt(i);
                if (tab != null)
                    tab.setCustomView(getTabView(i));
            }
        }
        // First count request; later refreshes come only through the broadcast.
        loadTabCounts();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("prilarex.plus.refresh.managemnt_list");
        registerReceiver(refreshReceiver, intentFilter);
    }

    /**
     * Ranking button: type 1 opens the store ranking with type 2 and craftsmanId, type 2 opens the
     * region ranking with type 4 and no craftsmanId, and any other type does nothing.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
		if (v.getId() == R.id.tv_save) {
		    if (type == 1) {//门店
		        startActivity(new Intent(this, PerformanceManagementCityListActivity.class)
		                .putExtra("type", 2)
		                .putExtra("date", date)
		                .putExtra("craftsmanId", craftsmanId));
		    } else if (type == 2) {//区域
		        startActivity(new Intent(this, PerformanceManagementCityListActivity.class)
		                .putExtra("type", 4)
		                .putExtra("date", date));
		    }
		}
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(refreshReceiver);
        super.onDestroy();
    }

    /**
     * Bolds the selected label and shows its underline; onTabUnselected reverts both for the tab
     * being left.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        if (tab == null || tab.getCustomView() == null)
            return;
        TextView tabTextView = tab.getCustomView().findViewById(R.id.tv_tab);
        tabTextView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tab.getCustomView().findViewById(R.id.view_bottom_line).setVisibility(View.VISIBLE);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        if (tab == null || tab.getCustomView() == null)
            return;
        TextView tabTextView = tab.getCustomView().findViewById(R.id.tv_tab);
        tabTextView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tab.getCustomView().findViewById(R.id.view_bottom_line).setVisibility(View.INVISIBLE);
    }

    /**
     * Reselecting a tab leaves its styling unchanged.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
