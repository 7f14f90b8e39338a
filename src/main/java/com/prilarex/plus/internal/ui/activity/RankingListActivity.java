/*
 * Shows ranking lists in a ViewPager, with one page for each entry of an ordered map from a
 * numeric key to a tab title. initData reads the type, store, craftsman and exam values from the
 * intent and falls back to stored preferences for any that are missing. It then decides which
 * pages exist: type 0 builds hairstylist rankings and adds tabs only for certain roles or agency
 * users, and any other type builds exam ranking pages. Tabs get a custom view, and the selection
 * listener enlarges and bolds the selected title.
 */
package com.prilarex.plus.internal.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.adapter.AppointmentPagerAdapter;
import com.prilarex.plus.internal.databinding.ActivityRankingListBinding;
import com.prilarex.plus.internal.ui.fragment.ExaminationRankingFragment;
import com.prilarex.plus.internal.ui.fragment.HairstylistRankingFragment;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.PreferencesUtils;
import com.prilarex.plus.internal.utils.StatusBarUtils;
import com.prilarex.plus.internal.utils.StringUtils;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 排行榜
 */
public class RankingListActivity extends BaseSwipeBackActivity<ActivityRankingListBinding> implements TabLayout.OnTabSelectedListener {
    private TabLayout tabLayout;
    private ViewPager viewPager;
    /**
     * rankingType 0 selects hairstylist rankings; a storeType of -1 means the intent did not
     * supply one.
     */
    private int rankingType, storeType;
    private String storeId, examId;
    private int craftsmanType;
    private boolean isAgency;

    private void initViews() {
        tabLayout = binding.tabLayout;
        viewPager = binding.vpLayout;
        binding.tvBack.setOnClickListener(this);
    }

    /**
     * 自定义tab view
     */
    @SuppressLint("InflateParams")
    public View getTabView(CharSequence title, int position) {
        View tabView = LayoutInflater.from(this).inflate(R.layout.item_tab_home_craft, null);
        LinearLayout layout = tabView.findViewById(R.id.tab_layout);
        TextView tvTitle = tabView.findViewById(R.id.tv_title);
        tvTitle.setText(title);
        View selectView = tabView.findViewById(R.id.select_view);
        // Adds 18dp of horizontal padding to every tab.
        int padding = CommonHelper.dip2px(this, 18);
        layout.setPadding(padding, 0, padding, 0);
        selectView.setBackgroundResource(R.drawable.bg_red_round);
        tvTitle.setTextColor(ContextCompat.getColor(this, R.color.white));
        // The title is 4dp shorter than the measured tab layout.
        tvTitle.setHeight(CommonHelper.getViewHeight(layout) - CommonHelper.dip2px(this, 4));
        CommonHelper.setMargins(selectView, 0, 0, 0, 0);
        // Only the first tab starts in the selected style, 16sp and bold, matching what
        // onTabSelected applies later; the others start at 14sp.
        if (position == 0) {
            tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tvTitle.setSelected(true);
            tvTitle.setTextSize(16);
            selectView.setSelected(true);
        } else {
            tvTitle.setTextSize(14);
        }
        return tabView;
    }

    @Override
    public void initData() {
        super.initData();
        StatusBarUtils.setMainColor(this, false);
        initViews();
        // The tab bar stays hidden unless extra pages are added below.
        tabLayout.setVisibility(View.GONE);
        Map<Integer, String> map = new LinkedHashMap<>();
        // Key 1 is always put, so the map never empties; for a nonzero type nothing else is added,
        // which gives exactly one exam page.
        map.put(1, "今日总单量");
        Intent intent = getIntent();
        if (null != intent) {
            rankingType = intent.getIntExtra("type", 0);
            storeId = intent.getStringExtra("storeId");
            // The -1 default tells "not passed" apart from a real 0.
            storeType = intent.getIntExtra("storeType", -1);
            craftsmanType = intent.getIntExtra("craftsmanType", 0);
            examId = intent.getStringExtra("examId");
        }
        if (this.storeType == -1) {
            this.storeType = PreferencesUtils.getInt("storeType");
        }
        if (TextUtils.isEmpty(storeId)) {
            storeId = PreferencesUtils.getString("storeId");
        }
        // A craftsmanType of 0 is treated as missing and replaced from preferences.
        if (craftsmanType == 0) {
            craftsmanType = PreferencesUtils.getInt("craftsmanType");
        }
        if (rankingType == 0) {
            int role = StringUtils.getRoleType();
            // The agency flag is read only for roles below 2; for other roles it stays false.
            if (role < 2) {
                isAgency = PreferencesUtils.getBoolean("isAgency");
            }
            // For example, storeType 4 with role 2 gives six pages (keys 1, 2, 4, 21, 22, 44),
            // while storeType 3 with role 2 gives four (1, 2, 21, 22).
            if (storeType == 4 || storeType == 5 || storeType == 7) {
                if (role == 1 || role == 2 || role == 4 || isAgency) {
                    tabLayout.setVisibility(View.VISIBLE);
                    map.put(2, "今日剪发业绩");
                    map.put(4, "今日染发业绩");
                    map.put(21, "本月总单量");
                    map.put(22, "本月剪发业绩");
                    map.put(44, "本月染发业绩");
                }
            } else {
                if (role == 1 || role == 2 || role == 4 || isAgency) {
                    tabLayout.setVisibility(View.VISIBLE);
                    map.put(2, "今日剪发业绩");
                    map.put(21, "本月总单量");
                    map.put(22, "本月剪发业绩");
                }
            }
        } else if (null != intent) {
            // For rankings other than type 0, the screen title comes from the intent.
            binding.tvTitle.setText(intent.getStringExtra("title"));
        }

        FragmentManager fm = getSupportFragmentManager();
        AppointmentPagerAdapter adapter = new AppointmentPagerAdapter(fm, map.size());
        // The offscreen limit equals the page count, so every page stays alive while swiping.
        viewPager.setOffscreenPageLimit(map.size());
        for (Map.Entry<Integer, String> entry : map.entrySet()) {
            if (rankingType == 0) {
                // Each map key is passed to the fragment as the ranking kind, and its value
                // becomes the tab title.
                adapter.addAppointmentFragment(HairstylistRankingFragment.newInstance(storeId, storeType, craftsmanType, entry.getKey()), entry.getValue());
            } else {
                // The craftsman id is read from preferences at the moment the fragment is built.
                adapter.addAppointmentFragment(ExaminationRankingFragment.newInstance(examId, PreferencesUtils.getString("craftsmanId")), "考试排名");
            }
        }
        viewPager.setAdapter(adapter);

        if (null != tabLayout) {
            // The tabs are linked to the pager even when hidden, so they are built from the
            // adapter's page titles.
            tabLayout.setupWithViewPager(viewPager);
            tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
            tabLayout.addOnTabSelectedListener(this);
            for (int i = 0; i < tabLayout.getTabCount(); i++) {
                TabLayout.Tab tab = tabLayout.getTabAt(i);
                if (null != tab) {
                    // The custom view replaces each default tab, and the index decides its initial
                    // selected style.
                    tab.setCustomView(getTabView(adapter.getPageTitle(i), i));
                }
            }
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        if (null != tab && tab.getCustomView() != null) {
            TextView tvTitle = tab.getCustomView().findViewById(R.id.tv_title);
            // The colour is white in both states; only the size and the weight change.
            tvTitle.setTextColor(ContextCompat.getColor(this, R.color.white));
            tvTitle.setTextSize(16);
            tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        if (null != tab && tab.getCustomView() != null) {
            TextView tvTitle = tab.getCustomView().findViewById(R.id.tv_title);
            tvTitle.setTextColor(ContextCompat.getColor(this, R.color.white));
            tvTitle.setTextSize(14);
            tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }


}
