/*
 * Follow-up task page with two tabs, "待跟进" and "已跟进". Each tab is a CommentFollowFragment built
 * with 0 or 1 as its first argument plus the id, date and type from the intent. initData removes
 * TabLayout's built-in indicator and ripple and gives each tab a custom view whose underline and
 * bold text are toggled by the selection callbacks. The TabLayout sits inside the title-bar
 * include, next to a back button whose click goes to the activity's listener.
 */
package com.prilarex.plus.internal.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.adapter.AppointmentPagerAdapter;
import com.prilarex.plus.internal.databinding.ActivityNegativeCommentTaskBinding;
import com.prilarex.plus.internal.ui.fragment.CommentFollowFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能简述:差评跟进任务页面，包含待跟进与已跟进
 */
public class NegativeCommentTaskActivity extends BaseSwipeBackActivity<ActivityNegativeCommentTaskBinding> implements TabLayout.OnTabSelectedListener {
    private String taskId, recordDate;
    private List<String> tabTitles;
    private int taskType;
    private TabLayout tabLayout;
    private ViewPager viewPager;

    /**
     * The back image is made visible and routed to this activity's click handling.
     */
    private void initViews() {
        tabLayout = binding.includeTitle.tbLayoutService;
        binding.includeTitle.viewBottomLine.setVisibility(View.GONE);
        viewPager = binding.vpLayout;

        ImageView ivBack = binding.includeTitle.tvBack;
        ivBack.setVisibility(View.VISIBLE);
        ivBack.setOnClickListener(this);
    }

    /**
     * 创建Tab的自定义视图，第一个Tab默认为选中状态
     */
    @SuppressLint("InflateParams")
    public View getTabView(int position) {
        // Tab 0 starts selected, so its view is pre-styled bold with the underline visible.
        View view = LayoutInflater.from(this).inflate(R.layout.tab_item_notice_view, null);
        TextView tabText = view.findViewById(R.id.tab_title);
        View viewLine = view.findViewById(R.id.view_line);
        tabText.setText(tabTitles.get(position));
        if (position == 0) {
            tabText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));//设置默认选中状态
            tabText.setSelected(true);
            viewLine.setVisibility(View.VISIBLE);
        } else {
            viewLine.setVisibility(View.INVISIBLE);
        }
        return view;
    }

    @Override
    public void initData() {
        super.initData();
        initViews();
        Intent intent = getIntent();
        if (intent != null) {
            // Absent extras leave the strings null and the type at 0; the values are passed
            // unchanged to both fragments.
            taskId = intent.getStringExtra("id");
            recordDate = intent.getStringExtra("date");
            taskType = intent.getIntExtra("type", 0);
        }
        tabLayout.setVisibility(View.VISIBLE);
        // Removing the indicator and making the ripple transparent leaves view_line in the custom
        // views as the only selection mark.
        tabLayout.setSelectedTabIndicator(null);
        tabLayout.setTabRippleColor(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.transparent)));
        FragmentManager fm = getSupportFragmentManager();
        // The page count of 2 matches the two fragments added below, and the offscreen limit keeps
        // both alive.
        AppointmentPagerAdapter tabViewPagerAdapter = new AppointmentPagerAdapter(fm, 2);
        viewPager.setOffscreenPageLimit(2);
        tabTitles = new ArrayList<>();
        tabTitles.add("待跟进");
        tabTitles.add("已跟进");
        // The first argument is 0 for the first tab and 1 for the second, matching the order of
        // tabTitles.
        tabViewPagerAdapter.addAppointmentFragment(CommentFollowFragment.newInstance(0, taskId, recordDate, taskType), "");
        tabViewPagerAdapter.addAppointmentFragment(CommentFollowFragment.newInstance(1, taskId, recordDate, taskType), "");

        tabLayout.addOnTabSelectedListener(this);
        viewPager.setAdapter(tabViewPagerAdapter);
        if (tabLayout != null) {
            // Custom views are attached after setupWithViewPager, because that call recreates the
            // tabs.
            tabLayout.setupWithViewPager(viewPager);
            tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
            for (int i = 0; i < tabLayout.getTabCount(); i++) {
                TabLayout.Tab tab = tabLayout.getTabAt(i);
                if (tab != null) {
                    tab.setCustomView(getTabView(i));
                }
            }
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Bold text and a visible underline mark the selected tab; onTabUnselected reverses both.
        if (tab != null && tab.getCustomView() != null) {
            TextView tabTextView = tab.getCustomView().findViewById(R.id.tab_title);
            tabTextView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            View viewLine = tab.getCustomView().findViewById(R.id.view_line);
            viewLine.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        if (tab != null && tab.getCustomView() != null) {
            TextView tabTextView = tab.getCustomView().findViewById(R.id.tab_title);
            tabTextView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            View viewLine = tab.getCustomView().findViewById(R.id.view_line);
            viewLine.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
