/*
 * Shows reference history in two fixed tabs. Each tab is a HairHistoryFragment built with its tab
 * index (0 or 1) plus the queryType and uid read from the launching intent. Tab headers use custom
 * views whose title turns bold and whose underline becomes visible when selected, and change back
 * when unselected.
 */
package com.prilarex.plus.internal.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.google.android.material.tabs.TabLayout;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.adapter.AppointmentPagerAdapter;
import com.prilarex.plus.internal.databinding.ActivityInnsupervisionBinding;
import com.prilarex.plus.internal.ui.fragment.HairHistoryFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 参考历史
 */
public class ReferencePhotoHistoryActivity extends BaseSwipeBackActivity<ActivityInnsupervisionBinding>
        implements TabLayout.OnTabSelectedListener {

    /**
     * Titles for positions 0 and 1; getTabView reads them by position, so they are filled before
     * the tab loop.
     */
    private List<String> tabTitles;

    @Override
    public void initData() {
        super.initData();
        super.setTitleAndBack(this, getString(R.string.appointment_reference_history));
        Intent intent = getIntent();
        // queryType defaults to 0 when absent and uid may be null; both go unchanged to each
        // fragment.
        int queryType = intent.getIntExtra("queryType", 0);
        String uid = getIntent().getStringExtra("uid");

        // The shared layout includes a bottom button and a title divider, and this screen hides
        // both.
        binding.includeBottomBigBtn.rlBottomBtn.setVisibility(View.GONE);
        binding.includeTitle.viewBottomLine.setVisibility(View.GONE);

        FragmentManager fm = getSupportFragmentManager();
        AppointmentPagerAdapter pagerAdapter = new AppointmentPagerAdapter(fm, 2);
        binding.vpLayout.setOffscreenPageLimit(2);
        //添加list，内容是 String类型
        tabTitles = new ArrayList<>();
        tabTitles.add("发型师");
        tabTitles.add("用户");
        // The first argument tells the two fragments apart and follows the order of tabTitles.
        pagerAdapter.addAppointmentFragment(HairHistoryFragment.newInstance(0, queryType, uid), "");
        pagerAdapter.addAppointmentFragment(HairHistoryFragment.newInstance(1, queryType, uid), "");
        // onTabSelected and onTabUnselected keep the bold title and the visible underline on the
        // current tab only.
        binding.tabLayout.addOnTabSelectedListener(this);
        binding.vpLayout.setAdapter(pagerAdapter);
        if (binding.tabLayout != null) {
            //产生tabLayout和viewpager的绑定
            binding.tabLayout.setupWithViewPager(binding.vpLayout);
            //整个tab填充屏幕
            binding.tabLayout.setTabMode(TabLayout.MODE_FIXED);
            for (int index = 0; index < binding.tabLayout.getTabCount(); index++) {
                TabLayout.Tab tab = binding.tabLayout.getTabAt(index);
                if (tab == null) {
                    continue;
                }
                // setupWithViewPager created one tab per fragment; each tab's default text is
                // replaced by the custom header.
                tab.setCustomView(getTabView(index));
            }
        }
    }

    @SuppressLint("InflateParams")
    public View getTabView(int position) {
        View view = LayoutInflater.from(this).inflate(R.layout.item_common_tab, null);
        TextView title = view.findViewById(R.id.tv_title);
        View viewLine = view.findViewById(R.id.view_line);
        title.setText(tabTitles.get(position));
        // Tab 0 is built with the selected look because it is the first page shown. Other tabs
        // start with an INVISIBLE underline, which still takes up layout space and so keeps the
        // header heights equal.
        if (position == 0) {
            title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            title.setSelected(true);
            viewLine.setVisibility(View.VISIBLE);
        } else {
            viewLine.setVisibility(View.INVISIBLE);
        }
        return view;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        if (tab == null || tab.getCustomView() == null) {
            return;
        }
        TextView title = tab.getCustomView().findViewById(R.id.tv_title);
        title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        View view = tab.getCustomView().findViewById(R.id.view_line);
        view.setVisibility(View.VISIBLE);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        if (tab == null || tab.getCustomView() == null) {
            return;
        }
        TextView title = tab.getCustomView().findViewById(R.id.tv_title);
        title.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        View view = tab.getCustomView().findViewById(R.id.view_line);
        view.setVisibility(View.INVISIBLE);

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
