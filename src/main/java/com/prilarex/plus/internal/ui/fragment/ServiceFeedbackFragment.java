/*
 * Shows a two-page tab pager under a title bar whose title is hidden and replaced by the current
 * month in yyyy/MM form. Tapping that month opens a date picker limited to dates up to now. The
 * picked month is written back into the bar and sent out as a broadcast so that other components
 * can reload their data. The back button finishes the host activity. Views are bound in initData
 * and released again in onDestroyView.
 */
package com.prilarex.plus.internal.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.adapter.AppointmentPagerAdapter;
import com.prilarex.plus.internal.databinding.FragmentServiceFeedbackLayoutBinding;
import com.prilarex.plus.internal.ui.viewutils.pickerwidget.CustomDatePicker;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.DateUtils;
import com.prilarex.plus.internal.utils.PreferencesUtils;

/**
 * 服务反馈
 *
 */
public class ServiceFeedbackFragment extends com.prilarex.plus.internal.ui.fragment.BaseFragment<FragmentServiceFeedbackLayoutBinding> implements  View.OnClickListener {
    private TextView timeSetView, titleView;
    private ViewPager viewPager;
    private TabLayout tabLayout;

    public static ServiceFeedbackFragment newInstance() {
        return new ServiceFeedbackFragment();
    }

    @Override
    protected void initData() {
        // Must run first: every following line dereferences the view fields that bindViews
        // assigns.
        bindViews();
        titleView.setVisibility(View.GONE);
        timeSetView.setVisibility(View.VISIBLE);
        timeSetView.setText(DateUtils.getCurrentTime("yyyy/MM"));
        tabLayout.setVisibility(View.VISIBLE);
        // The child fragment manager makes the two tab pages children of this fragment, so they
        // follow its lifecycle.
        FragmentManager fm = getChildFragmentManager();
        AppointmentPagerAdapter pagerAdapter = new AppointmentPagerAdapter(fm, 2);
        // With only two pages, a limit of 2 keeps both pages alive while the user swipes between
        // them.
        viewPager.setOffscreenPageLimit(2);
        pagerAdapter.addAppointmentFragment(ServiceQualityFragment.newInstance(), "服务反馈");
        // The ranking page receives the craftsmanId stored in preferences.
        pagerAdapter.addAppointmentFragment(ServiceRankFragment.newInstance(0, "", PreferencesUtils.getString("craftsmanId")) , "服务排行");
        viewPager.setAdapter(pagerAdapter);
        // setupWithViewPager builds one tab per adapter page and keeps tab selection and page
        // swipes in step.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
    }

    private void bindViews(){
        this.timeSetView = binding.includeTitle.tvTimeSet;
        this.titleView = binding.includeTitle.tvTitle;
        this.tabLayout = binding.includeTitle.tbLayoutService;
        this.viewPager = binding.viewpagerService;
        ImageView tvBack = binding.includeTitle.tvBack;
        tvBack.setVisibility(View.VISIBLE);
        timeSetView.setOnClickListener(this);
        tvBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Repeated taps in quick succession are ignored, which keeps a second picker from opening
        // or finish from running twice.
        if(CommonHelper.isButtonFastDoubleClick()){
            return;
        }
        if(v.getId() == R.id.tv_time_set){
            showDatePicker();
        }else if(v.getId() == R.id.tv_back){
            // The fragment may already be detached, in which case there is no activity to finish.
            if (getLifecycleActivity() != null) {
                getLifecycleActivity().finish();
            }
        }
    }

    private void showDatePicker(){
        String now = DateUtils.getCurrentTime();
        // The picker range runs from 2015-01-01 00:00 to the current time, and updateServerDate
        // receives the picked value.
        CustomDatePicker customDatePicker = new CustomDatePicker(activity, this::updateServerDate, "2015-01-01 00:00", now); // 日期格式为yyyy-MM-dd HH:mm
        customDatePicker.showDayHMTime(false);
        customDatePicker.setIsLoop(false); // 不允许循环滚动
        // 显示时间选择器
        customDatePicker.show(now.split(" ")[0]);
    }

    /**
     * 刷新页面的服务时间范围
     */
    private void updateServerDate(String time){
        // yyyy-MM 转换为 yyyy/MM
        timeSetView.setText(DateUtils.formatDate(time, "yyyy-MM", "yyyy/MM"));
        // The raw yyyy-MM value, not the yyyy/MM display text, goes into the choiceDate extra.
        Intent intent = new Intent();
        intent.putExtra("choiceDate", time);
        intent.setAction("prilarex.plus.refresh.server.manager");
        // This is an implicit broadcast, delivered to every receiver registered for this action
        // string.
        activity.sendBroadcast(intent);
    }

    /*******View resetBindings*********/
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding and view references keeps the destroyed view hierarchy from being
        // held while the fragment instance lives on.
        binding = null;
        timeSetView = null;
        titleView = null;
        viewPager = null;
        tabLayout = null;
    }
}
