/*
 * Shows a two-tab pager whose "type" extra picks the content: 1 gives points-list fragments and 2
 * gives exchange-history fragments, each pair created with codes 1 and 2. initData binds the
 * views, reads the extra, fills the titles and the adapter, and then gives each tab a custom view
 * from getTabView. The tab listener only switches the title between bold and normal weight.
 */
package com.prilarex.plus.internal.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.adapter.AppointmentPagerAdapter;
import com.prilarex.plus.internal.databinding.ActivityIntegralDetailsHistoryBinding;
import com.prilarex.plus.internal.ui.fragment.IntegralHistoryFragment;
import com.prilarex.plus.internal.ui.fragment.IntegralListFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 积分明细页面/积分兑换记录
 *
 */
public class IntegralDetailsOrHistoryActivity extends BaseSwipeBackActivity<ActivityIntegralDetailsHistoryBinding>
        implements TabLayout.OnTabSelectedListener {
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private List<String> tabTitles;
    /**
     * Read from the intent and stays 0 when it is missing; 0 or any value other than 1 or 2 adds
     * no titles, no fragments and no page title.
     */
    private int type;
    @Override
    public void initData() {
        super.initData();
        bindViews();
        Intent intent = getIntent();
        if (intent != null) {
            type = intent.getIntExtra("type", 0);
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Both the adapter count and the offscreen limit are 2, matching the two fragments each
        // branch adds, so both pages stay loaded.
        AppointmentPagerAdapter pagerAdapter = new AppointmentPagerAdapter(fragmentManager, 2);
        viewPager.setOffscreenPageLimit(2);
        tabTitles = new ArrayList<>();
        if (type == 1) {
            setTitleAndBack(this, "积分明细");
            tabTitles.add("积分收益");
            tabTitles.add("积分消耗");
            pagerAdapter.addAppointmentFragment(IntegralListFragment.newInstance(1), "");
            pagerAdapter.addAppointmentFragment(IntegralListFragment.newInstance(2), "");
        } else if (type == 2) {
            setTitleAndBack(this, "兑换记录");
            tabTitles.add("兑换中");
            tabTitles.add("已兑换");
            pagerAdapter.addAppointmentFragment(IntegralHistoryFragment.newInstance(1), "");
            pagerAdapter.addAppointmentFragment(IntegralHistoryFragment.newInstance(2), "");
        }
        tabLayout.addOnTabSelectedListener(this);
        viewPager.setAdapter(pagerAdapter);
        // setupWithViewPager builds one tab per adapter page, so getTabView(i) finds a title for
        // each i only when tabTitles has the same size.
        if (tabLayout != null) {
            tabLayout.setupWithViewPager(viewPager);
            // MODE_AUTO lets the tab layout choose between fixed and scrollable tabs based on the
            // available width.
            tabLayout.setTabMode(TabLayout.MODE_AUTO);
            for (int i = 0; i < tabLayout.getTabCount(); i++) {
                TabLayout.Tab tab = tabLayout.getTabAt(i);
                if (tab != null) {
                    tab.setCustomView(getTabView(i));
                }
            }
        }
    }

    /**
     * 绑定控件事件
     */
    private void bindViews() {
        tabLayout = binding.tabLayout;
        viewPager = binding.vpLayout;
    }

    /**
     * 获取自定义的Tab View
     *
     * @return View
     */
    @SuppressLint("InflateParams")
    public View getTabView(int position) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.tab_custom_layout, null);
        TextView tvTitle = contentView.findViewById(R.id.tv_title);
        tvTitle.setText(tabTitles.get(position));
        // Only the first tab starts bold and selected, because the pager opens on it; the layout's
        // indicator view is left as inflated.
        if (position == 0) {
            tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tvTitle.setSelected(true);
        }
        return contentView;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Ignores tabs without a custom view; the page switch itself is handled by
        // setupWithViewPager.
        if (tab == null || tab.getCustomView() == null) {
            return;
        }
        TextView tvTitle = tab.getCustomView().findViewById(R.id.tv_title);
        tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

    }


    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        if (tab == null || tab.getCustomView() == null) {
            return;
        }
        // Restores normal weight on the tab that lost selection, so only the current tab stays
        // bold.
        TextView tvTitle = tab.getCustomView().findViewById(R.id.tv_title);
        tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

}
