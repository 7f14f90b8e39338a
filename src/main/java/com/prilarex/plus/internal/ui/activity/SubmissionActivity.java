/*
 * Report screen for either promotion or demotion, chosen by the pageType extra (1 is promotion,
 * and a missing extra also gives 1). Each tab title gets one ManagerReportFragment in a ViewPager:
 * two tabs for promotion, or one page with the tab strip hidden for demotion. A month selector
 * sits in the title bar. The submit button opens ApplySubmissionActivity with type 2 for promotion
 * or 3 for demotion.
 */
package com.prilarex.plus.internal.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.adapter.AppointmentPagerAdapter;
import com.prilarex.plus.internal.databinding.TabViewpagerLayoutBinding;
import com.prilarex.plus.internal.ui.fragment.ManagerReportFragment;
import com.prilarex.plus.internal.ui.viewutils.pickerwidget.CustomDatePicker;
import com.prilarex.plus.internal.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc: 仅提交页面(暂时只有晋升降级提交)
 */
public class SubmissionActivity extends BaseSwipeBackActivity<TabViewpagerLayoutBinding> {

    private int pageType;//1-晋升，否则降级
    private String selectedTime;
    private TextView timeText, commitButton;

    private TabLayout tabLayout;
    private ViewPager viewPager;
    private RelativeLayout bottomInfo, bottomInfo1, bottomBtn;

    private void bindViews() {
        tabLayout = binding.tabLayout;
        viewPager = binding.viewpagerQueued;
        bottomInfo = binding.rlBottomInfo;
        bottomInfo1 = binding.rlBottomInfo1;
        bottomBtn = binding.rlBottomBtn;
        commitButton = binding.tvCommitApply;
        timeText = binding.includeTitle.tvTimeSet;
        timeText.setOnClickListener(this);
        commitButton.setOnClickListener(this);
    }

    @Override
    public void initData() {
        super.initData();
        bindViews();

        Intent intent = getIntent();
        if (intent != null) pageType = intent.getIntExtra("pageType", 1);
        // Any pageType other than 1 is treated as demotion, both here and in onClick.
        super.setTitleAndBack(this, pageType == 1 ? "晋升提报" : "降级提报");

        timeText.setVisibility(View.VISIBLE);
        bottomInfo.setVisibility(View.VISIBLE);
        bottomBtn.setVisibility(View.VISIBLE);
        bottomInfo1.setVisibility(View.GONE);
        commitButton.setClickable(true);
        commitButton.setText(R.string.str_submission);
        commitButton.setBackgroundResource(R.drawable.selector_main_little_btn_bg);

        // Starts at the current time, shown as yyyy-MM-dd HH:mm. A picked month later replaces it.
        selectedTime = DateUtils.getCurrentTime();
        timeText.setText(DateUtils.getYMTime(selectedTime, "yyyy-MM-dd HH:mm"));
        List<String> titleList = new ArrayList<>();
        if (pageType == 1) {
            titleList.add("初级店长");
            titleList.add("店长");
        } else {
            // Demotion has a single page, so the tab strip is hidden.
            tabLayout.setVisibility(View.GONE);
            titleList.add("降级提报");
        }

        AppointmentPagerAdapter pagerAdapter = new AppointmentPagerAdapter(getSupportFragmentManager(), titleList.size());
        // Fragments are added in title order, so page, tab and title indexes match; the tab text
        // loop below relies on this.
        for (int i = 0; i < titleList.size(); i++)
            pagerAdapter.addAppointmentFragment(ManagerReportFragment.newInstance(titleList.get(i)), titleList.get(i));
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);

        // After setupWithViewPager creates the tabs, their text is set explicitly from titleList
        // by index.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) tab.setText(titleList.get(i));
        }

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The submit button is hidden on the second tab (店长 when promoting) and shown on
                // any other. Tab 0 is selected at first, so the button starts visible.
                commitButton.setVisibility(tab.getPosition() == 1 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * A yyyy-MM value is shown reformatted and stored with -01 appended, which is the first day of
     * that month.
     */
    private void onMonthPicked(String month) {
        timeText.setText(DateUtils.getYMTime(month, "yyyy-MM"));
        selectedTime = month + "-01";
    }

    private void showMonthPicker() {
        String now = DateUtils.getCurrentTime();
        // The picker's range runs from a fixed start up to the current time.
        CustomDatePicker pickerPopWin = new CustomDatePicker(this, month -> onMonthPicked(month),
                "2015-01-01 00:00", now);
        pickerPopWin.showDayHMTime(false);
        pickerPopWin.setIsLoop(false);
        // Shows year and month only and opens on today's date, the part of the current time string
        // before the space.
        pickerPopWin.show(now.split(" ")[0]);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int viewId = v.getId();
        if (viewId == R.id.tv_time_set) {
            showMonthPicker();
        } else if (viewId == R.id.tv_commit_apply) {
            Intent intent = new Intent(this, ApplySubmissionActivity.class);
            // ApplySubmissionActivity receives type 2 for promotion and 3 for demotion.
            intent.putExtra("type", pageType == 1 ? 2 : 3);
            startActivity(intent);
        }
    }
}
