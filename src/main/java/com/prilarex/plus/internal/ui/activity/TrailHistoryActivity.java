/*
 * Shows follow-up records (type 1 or 3) or store management plans (type 2) for the item described
 * by the launch extras. Each page in the ViewPager is a TrailHistoryFragment built from the same
 * extras. A second "店长的方案" tab and a visible tab bar appear only for type 2 when pageType is
 * neither 1 nor 2. Tabs use custom views, and the selection callbacks switch the title to bold and
 * show the side line. The bottom button opens CreateManagementPlanActivity when jsonStr is
 * present.
 */
package com.prilarex.plus.internal.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.adapter.AppointmentPagerAdapter;
import com.prilarex.plus.internal.databinding.ActivityTrailHistoryBinding;
import com.prilarex.plus.internal.ui.fragment.TrailHistoryFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 跟进记录
 *
 */
public class TrailHistoryActivity extends BaseSwipeBackActivity<ActivityTrailHistoryBinding> implements TabLayout.OnTabSelectedListener {

    private List<String> tabTitles; //tab标题
    private RelativeLayout bottomBtnLayout;
    private TextView commitApplyView;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    /**
     * Filled from the intent in initData and reused when building fragments and when onClick
     * starts the plan editor.
     */
    private int type, pageType;
    private String id, name, date, jsonStr, storeId;
    private boolean isAdd;

    private void initViews() {
        //隐藏默认分割线
        binding.includeTitle.viewBottomLine.setVisibility(View.GONE);
        bottomBtnLayout = binding.includeBottomBigBtn.rlBottomBtn;
        commitApplyView = binding.includeBottomBigBtn.tvCommitApply;
        tabLayout = binding.tabLayout;
        viewPager = binding.vpLayout;
        commitApplyView.setOnClickListener(this);
    }

    /**
     * 动态加载tab转换赋值
     */
    @SuppressLint("InflateParams")
    public View getTabView(int position) {
        // The view is inflated without a parent because the tab attaches it; this is why
        // InflateParams is suppressed.
        View view = LayoutInflater.from(this).inflate(R.layout.layout_tab, null);
        TextView textView = view.findViewById(R.id.tv_tab_title);
        View viewLine = view.findViewById(R.id.view_left_line);
        textView.setText(tabTitles.get(position));
        if (position == 0) {
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            textView.setSelected(true);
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
        // If there is no intent, type and pageType stay 0, which gives the plan-list title and no
        // second tab.
        if (intent != null) {
            type = intent.getIntExtra("type", 1);
            id = intent.getStringExtra("id");
            name = intent.getStringExtra("name");
            date = intent.getStringExtra("date");
            isAdd = intent.getBooleanExtra("isAdd", false);
            storeId = intent.getStringExtra("storeId");
            jsonStr = intent.getStringExtra("jsonStr");
            pageType = intent.getIntExtra("pageType", 0);
        }

        //type:3和type:1都是跟进记录，2和4都是门店管理方案列表
        setTitleAndBack(this, type == 3
                || type == 1  ? "跟进记录" : "门店管理方案列表");

        FragmentManager fragmentManager = getSupportFragmentManager();

        final AppointmentPagerAdapter pagerAdapter = new AppointmentPagerAdapter(fragmentManager,2);

        // A limit of 2 keeps the possible two pages alive without being recreated on swipe.
        viewPager.setOffscreenPageLimit(2);
        //设置数据
        tabTitles = new ArrayList<>();

        tabTitles.add("区域经理的方案");
        // The first fragment gets 0 when pageType is 1 and 1 otherwise. The second tab, when
        // added, always gets 0.
        pagerAdapter.addAppointmentFragment(TrailHistoryFragment.newInstance(type, name, date, id, storeId,
                        pageType == 1 ? 0 : 1, isAdd), "");

        //默认处于跟进记录，所以没值，都为GONE
        tabLayout.setVisibility(View.GONE);

        //type 1-跟进记录，2-门店管理方案列表，3-跟进记录
        //门店管理方案列表
        if (type == 2) {
            // For example, type 2 with pageType 0 gives two tabs, while pageType 1 or 2 gives a
            // single page and no tab bar.
            if (pageType != 1 && pageType != 2) {
                tabLayout.setVisibility(View.VISIBLE);
                tabTitles.add("店长的方案");
                pagerAdapter.addAppointmentFragment(TrailHistoryFragment.newInstance(type, name, date, id, storeId,
                                0, isAdd), "");
            }
        }

        //门店管理方案列表
        if (type == 2) {
            // The add-plan button is shown only when the caller passed isAdd true. It keeps the
            // orange style and its label either way.
            bottomBtnLayout.setVisibility(isAdd ? View.VISIBLE : View.GONE);
            commitApplyView.setBackgroundResource(R.drawable.shape_orange_1dp);
            commitApplyView.setText("新增门店管理方案");
        }

        // The listener is added before setupWithViewPager, so selection changes made through the
        // pager also restyle the custom tab views.
        tabLayout.addOnTabSelectedListener(this);

        viewPager.setAdapter(pagerAdapter);

        if (tabLayout != null) {
            //关联-代入viewpager
            tabLayout.setupWithViewPager(viewPager);
            tabLayout.setTabMode(TabLayout.MODE_FIXED);

            //设置自定义tab视图
            for (int i = 0; i < tabLayout.getTabCount(); i++) {
                TabLayout.Tab tab = tabLayout.getTabAt(i);
                if (tab != null) {
                    tab.setCustomView(getTabView(i));
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.tv_commit_apply) { //新增门店管理方案
            // Without jsonStr from the launch intent the tap does nothing. Otherwise the editor
            // opens with type 1 plus the saved jsonStr, date and pageType.
            if (!TextUtils.isEmpty(jsonStr)) {
                startActivity(new Intent(TrailHistoryActivity.this, CreateManagementPlanActivity.class)
                        .putExtra("type", 1)
                        .putExtra("jsonStr", jsonStr)
                        .putExtra("date", date)
                        .putExtra("pageType", pageType));
            }
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Tabs without a custom view are skipped, so only views made by getTabView are restyled.
        if(tab != null && tab.getCustomView() != null) {
            TextView textView = tab.getCustomView().findViewById(R.id.tv_tab_title);
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tab.getCustomView().findViewById(R.id.view_left_line).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        // Reverses onTabSelected: the title goes back to normal weight and the line is hidden but
        // still takes up space.
        if(tab != null && tab.getCustomView() != null) {
            TextView textView = tab.getCustomView().findViewById(R.id.tv_tab_title);
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tab.getCustomView().findViewById(R.id.view_left_line).setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
