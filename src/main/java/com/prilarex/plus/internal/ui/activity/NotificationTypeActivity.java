/*
 * Notification page with five titled tabs, each a StoreNoticeFragment, all kept alive in a
 * ViewPager.
 */
package com.prilarex.plus.internal.ui.activity;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.prilarex.plus.internal.adapter.AppointmentPagerAdapter;
import com.prilarex.plus.internal.databinding.TabViewpagerLayoutBinding;
import com.prilarex.plus.internal.ui.fragment.StoreNoticeFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能简述: 通知分类主页面
 */
public class NotificationTypeActivity extends BaseSwipeBackActivity<TabViewpagerLayoutBinding> {

    @Override
    public void initData() {
        super.initData();
        TabLayout tabLayout  = binding.tabLayout;
        ViewPager viewPager = binding.viewpagerQueued;

        setTitleAndBack(this, "通知");

        List<String> tabTitles = new ArrayList<>();
        tabTitles.add("活动通知");
        tabTitles.add("门店通知");
        tabTitles.add("更新通知");
        tabTitles.add("考勤通知");
        tabTitles.add("系统通知");

        FragmentManager fm = getSupportFragmentManager();
        AppointmentPagerAdapter tabViewPagerAdapter = new AppointmentPagerAdapter(fm, tabTitles.size());

        for (int i = 0; i < tabTitles.size(); i++) {
            // The fragment argument is 0 for the first tab and i+1 for the rest, so the tabs get
            // 0, 2, 3, 4 and 5, and 1 is never used. For example, "门店通知" at i=1 gets 2.
            tabViewPagerAdapter.addAppointmentFragment(StoreNoticeFragment.newInstance(i==0?i:i+1), tabTitles.get(i));
        }
        viewPager.setAdapter(tabViewPagerAdapter);
        viewPager.setOffscreenPageLimit(tabTitles.size());
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        // After setupWithViewPager creates the tabs, each tab's text is set again from tabTitles
        // by index.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                tab.setText(tabTitles.get(i));
            }
        }
    }
}
