/*
 * Sets up the tool screen in one of two modes chosen by the "pageType" extra. Mode 1, the default,
 * is tool submission: it shows the bottom info and button bars and the save action, and builds two
 * tabs. Any other value is review mode, with a single tab. Each tab holds its own
 * MyStoreListFragment in a ViewPager linked to the TabLayout. Tapping the commit button opens
 * ApplySubmissionActivity.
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
import com.prilarex.plus.internal.ui.fragment.MyStoreListFragment;
import com.prilarex.plus.internal.utils.CommonHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 工具提交/审核
 *
 */
public class ToolsSubmitActivity extends BaseSwipeBackActivity<TabViewpagerLayoutBinding> {

    TabLayout tabLayout;
    ViewPager viewPager;
    RelativeLayout bottomInfoLayout, bottomInfo1Layout, bottomBtnLayout;
    TextView commitApplyView, saveView;

    private void initViews() {
        // Caches the bound views and routes both the commit button and the title-bar save action
        // to this activity's onClick.
        tabLayout = binding.tabLayout;
        viewPager = binding.viewpagerQueued;
        bottomInfoLayout = binding.rlBottomInfo;
        bottomInfo1Layout = binding.rlBottomInfo1;
        bottomBtnLayout = binding.rlBottomBtn;
        commitApplyView = binding.tvCommitApply;
        saveView = binding.includeTitle.tvSave;
        commitApplyView.setOnClickListener(this);
        saveView.setOnClickListener(this);
    }

    @Override
    public void initData() {
        super.initData();
        initViews();
        // A missing extra counts as 1, so the screen opens in submit mode.
        int pageType = getIntent().getIntExtra("pageType", 1);

        //标题1-提交工具，2-审核工具
        setTitleAndBack(this,pageType == 1 ? "工具提交" : "工具审核");

        List<String> tabList = new ArrayList<>();

        // Only submit mode sets these views. In review mode they keep whatever state the layout
        // gives them.
        if (pageType == 1) {
            bottomInfoLayout.setVisibility(View.VISIBLE);
            bottomBtnLayout.setVisibility(View.VISIBLE);
            saveView.setVisibility(View.VISIBLE);
            bottomInfo1Layout.setVisibility(View.GONE);
            commitApplyView.setClickable(true);
            commitApplyView.setText(R.string.commit_to_upper_level);
            saveView.setText(R.string.save);
            commitApplyView.setBackgroundResource(R.drawable.shape_button_grey_1dp);
            tabList.add("晋升店长");
            tabList.add("晋升职级");
        } else {

            tabList.add("晋升职级");
        }

        // The adapter is sized to the tab count, which is 2 in submit mode and 1 in review mode.
        AppointmentPagerAdapter pagerAdapter =
                new AppointmentPagerAdapter(getSupportFragmentManager(), tabList.size());
        for (int i = 0; i < tabList.size(); i++) {
            // Every tab gets a fresh MyStoreListFragment with no arguments, so the tabs differ
            // only in their titles.
            pagerAdapter.addAppointmentFragment(MyStoreListFragment.newInstance(), tabList.get(i));
        }

        viewPager.setAdapter(pagerAdapter);

        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);

        //设置tab标题
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                tab.setText(tabList.get(i));
            }
        }

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The base class handles the click first; a quick second tap is then ignored before any
        // navigation.
        if(CommonHelper.isButtonFastDoubleClick()){
            return;
        }
        if (v.getId() == R.id.tv_commit_apply) {
            Intent intent = new Intent(ToolsSubmitActivity.this, ApplySubmissionActivity.class);
            // type 2 is passed to ApplySubmissionActivity.
            intent.putExtra("type",2);
            startActivity(intent);
        }
    }
}
