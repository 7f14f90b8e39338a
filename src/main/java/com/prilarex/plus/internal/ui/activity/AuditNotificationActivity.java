/*
 * Shows audit items as pager fragments under tabs whose titles carry counts. Type 2 shows a single
 * completed page with the tab strip hidden; any other type shows three tabs: pending, followed up
 * and completed. refreshCounts asks ShieldRequests for counts using the date, craftsmanId and the
 * current label and source filters, and writes them into each tab's custom view. The filter button
 * opens LabelFilterDialog while no filter is set, and otherwise resets. A "select_label" broadcast
 * that carries filter criteria updates the stored lists and refreshes the counts.
 */
package com.prilarex.plus.internal.ui.activity;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.google.android.material.tabs.TabLayout;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.adapter.AppointmentPagerAdapter;
import com.prilarex.plus.internal.api.ShieldRequests;
import com.prilarex.plus.internal.dialog.LabelFilterDialog;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.databinding.ActivityInnsupervisionBinding;
import com.prilarex.plus.internal.ui.fragment.AuditNotificationFragment;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.StringUtils;
import com.prilarex.plus.internal.utils.ToastUtils;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 稽核跟进
 * 稽核通知
 */
public class AuditNotificationActivity extends BaseSwipeBackActivity<ActivityInnsupervisionBinding>
        implements TabLayout.OnTabSelectedListener {
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private TextView filterView;
    private String date, craftsmanId, filter;
    /**
     * Read from the "type" extra with default -1; 0 also shows the filter button, 2 gives the
     * completed-only page, other values give the three-tab page.
     */
    private int pageType;    //2 稽核通知
    private List<String> tabTitles;
    private List<String> labelList, sourceList;
    /**
     * True while no label, source or filter text is applied; it decides both the look of the title
     * button and whether tapping it opens the dialog or resets.
     */
    private boolean noFilter = true;

    private void refreshCounts() {
        // The completed-only page never requests counts, so its single title stays as set in
        // getTabView.
        if (pageType == 2) return;
        int noticeType = 2;
        // With a craftsmanId the notice type is 2; without one, type 0 uses 4 and others use 2.
        // Example: pageType 0 and no craftsmanId gives 4; pageType 1 and no craftsmanId gives 2.
        if (TextUtils.isEmpty(craftsmanId)) noticeType = pageType == 0 ? 4 : 2;
        ShieldRequests.getCommonTitleCount(this, date, 3,
                noticeType, craftsmanId, sourceList, labelList,
                new ResultCallback<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject jsonObject) {
                        // The callback may arrive after the view is gone or with no body; either
                        // case leaves the titles unchanged.
                        if (tabLayout == null || jsonObject == null) return;
                        Integer pendingCount, completeCount, followUpCount, finishCount;
                        int i, tabsCount = tabLayout.getTabCount();
                        for (i = 0; i < tabsCount; i++) {
                            TabLayout.Tab tabTemp = tabLayout.getTabAt(i);
                            // Tabs without a custom view are skipped, since the count is written
                            // into that view's tv_content.
                            if (tabTemp == null || tabTemp.getCustomView() == null) continue;
                            TextView tv = tabTemp.getCustomView().findViewById(R.id.tv_content);
                            // Tab position selects the JSON key: 0 uses pendingCount, 1 uses
                            // followUpCount, 2 uses count; a missing key shows 0, for example
                            // "待跟进(0)".
                            if (i == 0) {
                                if (pageType != 2) {
                                    pendingCount = jsonObject.getInteger("pendingCount");
                                    tv.setText(MessageFormat.format("待跟进" + "({0})",
                                            pendingCount == null ? "0" : pendingCount));
                                } else {
                                    completeCount = jsonObject.getInteger("count");
                                    tv.setText(MessageFormat.format("已完成" + "({0})",
                                            completeCount == null ? "0" : completeCount));
                                }
                            } else if (i == 1) {
                                followUpCount = jsonObject.getInteger("followUpCount");
                                tv.setText(MessageFormat.format("已跟进" + "({0})",
                                        followUpCount == null ? "0" : followUpCount));
                            } else if (i == 2) {
                                finishCount = jsonObject.getInteger("count");
                                tv.setText(MessageFormat.format("已完成" + "({0})",
                                        finishCount == null ? "0" : finishCount));
                            }
                        }
                    }

                    @Override
                    public void onFailed(String result) {
                        // No toast once the page is finishing or destroyed.
                        if (CommonHelper.checkPageIsDead(AuditNotificationActivity.this)) return;
                        ToastUtils.showToast(AuditNotificationActivity.this, result);
                    }
                });
    }

    private void initViews() {
        binding.includeTitle.viewBottomLine.setVisibility(View.GONE);
        tabLayout = binding.tabLayout;
        viewPager = binding.vpLayout;
        binding.includeBottomBigBtn.rlBottomBtn.setVisibility(View.GONE);
        filterView = binding.includeTitle.tvFiltrateSet;
        updateFilterButton();
        filterView.setOnClickListener(this);
    }

    private void updateFilterButton() {
        Drawable rightDrawable =
                ContextCompat.getDrawable(this, R.drawable.filtrate);
        // setCompoundDrawables, unlike the intrinsic-bounds variant, draws nothing without bounds,
        // so they are set to the drawable's minimum size first; a null drawable simply leaves no
        // icon.
        if (rightDrawable != null)
            rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(),
                    rightDrawable.getMinimumHeight());
        // With no filter the button shows only the icon; with a filter it shows the reset text
        // without the icon.
        filterView.setCompoundDrawables(null, null, noFilter ? rightDrawable : null, null);
        filterView.setText(noFilter ? "" : "重置");
        filterView.setTextColor(ContextCompat.getColor(this, R.color.coral));
    }

    @SuppressLint("InflateParams")
    public View getTabView(int position) {
        View v = LayoutInflater.from(this).inflate(R.layout.item_tab_view, null);
        TextView tvContent = v.findViewById(R.id.tv_content);
        View vLine = v.findViewById(R.id.v_line);
        tvContent.setText(tabTitles.get(position));
        // The first tab is styled as selected up front, to match the page the pager opens on.
        if (position == 0) {
            tvContent.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tvContent.setSelected(true);
            vLine.setVisibility(View.VISIBLE);
        } else vLine.setVisibility(View.INVISIBLE);
        return v;
    }

    @Override
    public void initData() {
        super.initData();
        initViews();
        Intent intent = getIntent();
        if (intent != null) {
            pageType = intent.getIntExtra("type", -1);
            date = intent.getStringExtra("date");
            craftsmanId = intent.getStringExtra("craftsmanId");
        }
        AppointmentPagerAdapter adapter = new AppointmentPagerAdapter(
                getSupportFragmentManager(), 2);
        tabTitles = new ArrayList<>();
        filterView.setVisibility(pageType == 0 ? View.VISIBLE : View.GONE);
        setTitleAndBack(this, (pageType != 2 ? "稽核跟进" : "稽核通知"));
        if (pageType != 2) {
            // Keeps up to three pages on each side alive, so every fragment stays loaded while
            // switching tabs.
            viewPager.setOffscreenPageLimit(3);
            tabTitles.add("待跟进");
            // Fragment indexes 0, 1 and 2 follow the tab order that refreshCounts relies on to map
            // counts to titles.
            adapter.addAppointmentFragment(AuditNotificationFragment.newInstance(0,
                    date, craftsmanId, pageType), "");
            tabTitles.add("已跟进");
            adapter.addAppointmentFragment(AuditNotificationFragment.newInstance(1,
                    date, craftsmanId, pageType), "");
        } else tabLayout.setVisibility(View.GONE);
        // The completed page is added in every mode, as the third tab or as the only page.
        tabTitles.add("已完成");
        adapter.addAppointmentFragment(AuditNotificationFragment.newInstance(2,
                date, craftsmanId, pageType), "");
        // The listener is attached before setupWithViewPager so selection changes made during
        // setup also restyle the tabs.
        tabLayout.addOnTabSelectedListener(this);
        viewPager.setAdapter(adapter);
        if (tabLayout != null) {
            tabLayout.setupWithViewPager(viewPager);
            tabLayout.setTabMode(TabLayout.MODE_FIXED);
            // Each tab gets an inflated custom view; tabTitles must hold one title per adapter
            // page, since getTabView indexes it by position.
            for (int i = 0; i < tabLayout.getTabCount(); i++) {
                TabLayout.Tab tab = tabLayout.getTabAt(i);
                if (tab != null) tab.setCustomView(getTabView(i));
            }
        }
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("prilarex.plus.refresh.select_label");
        intentFilter.addAction("prilarex.plus.refresh.follow_up_list");
        registerReceiver(refreshReceiver, intentFilter);
        // The first count request uses no filters, as the label and source lists are still null.
        refreshCounts();
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.tv_filtrate_set) {
            // While unfiltered a tap opens the dialog; once a filter is active the same tap clears
            // all criteria, restores the icon and refreshes the counts.
            if (noFilter) new LabelFilterDialog(this, 2).show();
            else {
                noFilter = true;
                updateFilterButton();
                if (StringUtils.listIsNotEmpty(labelList)) labelList.clear();
                if (StringUtils.listIsNotEmpty(sourceList)) sourceList.clear();
                filter = "";
                refreshCounts();
                // This broadcast carries no extras, so refreshReceiver reads null lists and no
                // filter text and leaves the reset state as it is.
                sendBroadcast(new Intent("prilarex.plus.refresh.select_label"));
            }
        }
    }

    private final BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("prilarex.plus.refresh.select_label".equals(intent.getAction())) {
                if (CommonHelper.checkPageIsDead(AuditNotificationActivity.this)) return;
                // The fields are overwritten before the check below, so even an empty selection
                // replaces the stored criteria, though the button and counts only update when
                // something was chosen.
                labelList = intent.getStringArrayListExtra("labelList");
                sourceList = intent.getStringArrayListExtra("sourceList");
                filter = intent.getStringExtra("filter");
                // At least one criterion must be present to switch into the filtered state; an
                // empty selection never sets noFilter back to true.
                if (StringUtils.listIsNotEmpty(labelList) ||
                        StringUtils.listIsNotEmpty(sourceList) || !TextUtils.isEmpty(filter)) {
                    noFilter = false;
                    updateFilterButton();
                    refreshCounts();
                }
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(refreshReceiver);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        if (tab != null && tab.getCustomView() != null) {
            TextView tvContent = tab.getCustomView().findViewById(R.id.tv_content);
            tvContent.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tab.getCustomView().findViewById(R.id.v_line).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        if (tab != null && tab.getCustomView() != null) {
            TextView tvContent = tab.getCustomView().findViewById(R.id.tv_content);
            tvContent.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tab.getCustomView().findViewById(R.id.v_line).setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
