/*
 * Shows one student's growth record as four tabs in a ViewPager: interview, pre-job training,
 * probation and advanced training. The studentName, studentId and courseId extras are passed to
 * the tab fragments, and both training tabs share one parameter object and differ only by a 0 or 1
 * argument. When the stored managerRole is 2, a bottom bar with links to the interview detail and
 * interview table pages is shown, and the pager is placed above a divider. Both links pass the
 * studentId.
 */
package com.prilarex.plus.internal.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.google.android.material.tabs.TabLayout;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.adapter.AppointmentPagerAdapter;
import com.prilarex.plus.internal.databinding.TabViewpagerLayoutBinding;
import com.prilarex.plus.internal.ui.fragment.ProbationFragment;
import com.prilarex.plus.internal.ui.fragment.StudentTrainFragment;
import com.prilarex.plus.internal.ui.fragment.InterviewFragment;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.PreferencesUtils;

/**
 * 文 件 名: AcaStudentTrainFileActivity
 * 功    能: 学员成长档案
 */
public class AcaStudentTrainFileActivity extends BaseSwipeBackActivity<TabViewpagerLayoutBinding> {

    private TabLayout tabLayout;
    private ViewPager viewPager;
    private LinearLayout bottomButtonLayout;
    private String studentId;

    private void bindViews() {
        tabLayout = binding.tabLayout;
        viewPager = binding.viewpagerQueued;
        bottomButtonLayout = binding.llBottomBtn;
        binding.tvQueryInterviewDetails.setOnClickListener(this);
        binding.tvInterviewTab.setOnClickListener(this);
    }

    @Override
    public void initData() {
        super.initData();
        bindViews();
        String studentName = getIntent().getStringExtra("studentName");
        setTitleAndBack(this, studentName + "的成长档案");

        studentId = getIntent().getStringExtra("studentId");
        // One shared parameter object for both StudentTrainFragment tabs; the first newInstance
        // argument, 0 or 1, tells them apart.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("studentId", studentId);
        jsonObject.put("courseId", getIntent().getStringExtra("courseId"));
        jsonObject.put("studentName", studentName);

        FragmentManager fm = getSupportFragmentManager();
        AppointmentPagerAdapter pagerAdapter = new AppointmentPagerAdapter(fm, 4);
        // With four pages, a limit of 4 keeps every tab's fragment alive once created instead of
        // rebuilding it when the user swipes away.
        viewPager.setOffscreenPageLimit(4);
        // Insertion order sets tab order and titles: interview, pre-job training, probation,
        // advanced.
        pagerAdapter.addAppointmentFragment(InterviewFragment.newInstance(studentId), "面试");
        pagerAdapter.addAppointmentFragment(StudentTrainFragment.newInstance(0, jsonObject), "岗前培训");
        pagerAdapter.addAppointmentFragment(ProbationFragment.newInstance(studentId, studentName), "试用期");
        pagerAdapter.addAppointmentFragment(StudentTrainFragment.newInstance(1, jsonObject), "进阶");
        viewPager.setAdapter(pagerAdapter);
        // Tabs take their titles from the pager adapter, so this must follow setAdapter.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);

        // Only managerRole 2 gets the bottom bar; for other roles it keeps its layout default.
        if (PreferencesUtils.getInt("managerRole") == 2) {
            bottomButtonLayout.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) viewPager.getLayoutParams();
            // The rule is added to the pager's current layout params so the pager ends above
            // view_line and does not cover the bottom bar.
            params.addRule(RelativeLayout.ABOVE, R.id.view_line);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Ignores a tap that follows the previous one too closely, so a double tap cannot open the
        // same page twice.
        if (CommonHelper.isButtonFastDoubleClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_query_interview_details: // 查看面试详情
                startActivity(new Intent(this, InterviewDetailsActivity.class).putExtra("studentId", studentId));
                break;
            case R.id.tv_interview_tab: // 面试
                startActivity(new Intent(this, InterviewTableActivity.class).putExtra("studentId", studentId));
                break;
        }
    }
}
