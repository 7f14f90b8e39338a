/*
 * Detail page for one person's negative comments on a given date, with two tabs over a ViewPager:
 * a CustomerCommentFragment page and a ServiceQualityFragment page. initData reads the target id,
 * last follow-up id, name, date, userType and type from the intent, builds the pager and custom
 * tab views, then calls loadCommentCounts to add counts to the tab titles. The bottom button's
 * label, chosen from type and userType, also decides in onClick which follow-up page opens. Tab
 * selection callbacks bold and underline the active tab's custom view.
 */
package com.prilarex.plus.internal.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.google.android.material.tabs.TabLayout;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.adapter.AppointmentPagerAdapter;
import com.prilarex.plus.internal.network.request.CommentApi;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.databinding.ActivityInnsupervisionBinding;
import com.prilarex.plus.internal.ui.fragment.CustomerCommentFragment;
import com.prilarex.plus.internal.ui.fragment.ServiceQualityFragment;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.PreferencesUtils;
import com.prilarex.plus.internal.utils.ToastUtils;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：差评详情主页面，包含常规评价与管理评价
 */
public class NegativeCommentDetailsActivity extends BaseSwipeBackActivity<ActivityInnsupervisionBinding> implements TabLayout.OnTabSelectedListener {
    /**
     * All four strings come from the launching intent and may be null; userType and commentType
     * default to 0 when absent.
     */
    private String personName, commentDate, targetId, lastFollowId;
    private List<String> tabTitles;
    private int userType, commentType;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private TextView commitButton;
    private RelativeLayout bottomBar;

    /**
     * 加载每个Tab各自的评价数量
     */
    private void loadCommentCounts() {
        // An empty or missing target id falls back to the stored "craftsmanId" preference.
        String id = TextUtils.isEmpty(targetId) ? PreferencesUtils.getString("craftsmanId") : targetId;
        CommentApi.getCommentBedCount(this, id, commentDate, new ResultCallback<JSONObject>() {
            @Override
            public void onFailed(String error) {
                // Skips the toast when the page is already finishing or destroyed.
                if (CommonHelper.checkPageIsDead(NegativeCommentDetailsActivity.this))
                    return;

                ToastUtils.showToast(NegativeCommentDetailsActivity.this, error);
            }

            @Override
            public void onSuccess(JSONObject data) {
                // With no TabLayout or no data, the tabs keep their plain titles.
                if (tabLayout == null || data == null)
                    return;

                // Only tab 0 (key "commentCount") and tab 1 (key "manageCount") get counts. For
                // example, commentCount "3" gives "常规评价(3)". A missing key yields null, which
                // MessageFormat prints as "null".
                int tabCount = tabLayout.getTabCount();
                //循环遍历tab菜单控件设置其相关数量
                for (int i = 0; i < tabCount; i++) {
                    TabLayout.Tab tab = tabLayout.getTabAt(i);
                    // Tabs without a custom view are skipped; initData attaches custom views
                    // before this request is sent.
                    if ((tab != null) && (tab.getCustomView() != null)) {
                        TextView tabTextView = tab.getCustomView().findViewById(R.id.tab_title);
                        if (i == 0) {
                            tabTextView.setText(MessageFormat.format("常规评价({0})", data.getString("commentCount")));
                        } else if (i == 1) {
                            tabTextView.setText(MessageFormat.format("管理评价({0})", data.getString("manageCount")));
                        }
                    }
                }
            }
        });
    }

    /**
     * Must run before initData touches tabLayout, viewPager or the bottom button.
     */
    private void initViews() {
        binding.includeTitle.viewBottomLine.setVisibility(View.GONE);
        tabLayout = binding.tabLayout;
        viewPager = binding.vpLayout;
        commitButton = binding.includeBottomBigBtn.tvCommitApply;
        commitButton.setOnClickListener(this);
        bottomBar = binding.includeBottomBigBtn.rlBottomBtn;
    }

    /**
     * 创建Tab的自定义视图，第一个Tab默认为选中状态
     */
    @SuppressLint("InflateParams")
    public View getTabView(int position) {
        // Inflated without a parent, hence the lint suppression; the TabLayout supplies layout
        // params when the view is set as a tab's custom view.
        View view = LayoutInflater.from(this).inflate(R.layout.tab_item_notice_view, null);
        TextView tabText = view.findViewById(R.id.tab_title);
        View viewLine = view.findViewById(R.id.view_line);
        tabText.setText(tabTitles.get(position));
        // Tab 0 is the initially selected page, so its view starts bold with the underline shown,
        // matching what onTabSelected applies.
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
            targetId = intent.getStringExtra("id");
            lastFollowId = intent.getStringExtra("lastFollowId");
            personName = intent.getStringExtra("name");
            commentDate = intent.getStringExtra("date");
            userType = intent.getIntExtra("userType", 0);
            commentType = intent.getIntExtra("type", 0);
        }

        FragmentManager fm = getSupportFragmentManager();
        // The page count of 2 matches the two fragments added below.
        AppointmentPagerAdapter tabViewPagerAdapter = new AppointmentPagerAdapter(fm, 2);

        ViewGroup.LayoutParams params = tabLayout.getLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        tabLayout.setLayoutParams(params);
        tabLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.blue_color));
        // Keeps both pages alive, so switching tabs does not recreate either fragment.
        viewPager.setOffscreenPageLimit(2);
        tabTitles = new ArrayList<>();
        setTitleAndBack(this, MessageFormat.format("{0}差评详情", personName));
        commitButton.setBackgroundResource(R.drawable.selector_btn_bg);

        // Picks the bottom button: type 0 with userType 1 hides the bar; type 0 with any other
        // userType shows "填写跟进列表"; any nonzero type shows "查看跟进".
        if (commentType == 0) {
            if (userType == 1) {
                bottomBar.setVisibility(View.GONE);
            } else {
                commitButton.setText("填写跟进列表");
            }
        } else {
            commitButton.setText("查看跟进");
        }

        tabTitles.add("常规评价");
        tabTitles.add("管理评价");

        // Fragments are added in the same order as tabTitles; the adapter titles are empty because
        // the tab text comes from the custom views.
        tabViewPagerAdapter.addAppointmentFragment(CustomerCommentFragment.newInstance(4, targetId), "");
        tabViewPagerAdapter.addAppointmentFragment(ServiceQualityFragment.newInstance(1, targetId), "");

        tabLayout.addOnTabSelectedListener(this);
        viewPager.setAdapter(tabViewPagerAdapter);
        if (tabLayout != null) {
            // setupWithViewPager rebuilds the tabs from the adapter, so custom views must be
            // attached after it, not before.
            tabLayout.setupWithViewPager(viewPager);
            tabLayout.setTabMode(TabLayout.MODE_FIXED);
            for (int i = 0; i < tabLayout.getTabCount(); i++) {
                TabLayout.Tab tab = tabLayout.getTabAt(i);
                if (tab != null) {
                    tab.setCustomView(getTabView(i));
                }
            }
        }
        // Called last because its success callback writes into the custom tab views created just
        // above.
        loadCommentCounts();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.tv_commit_apply) {
            // The route follows the label set in initData: "查看跟进" opens the history, and any other
            // label opens the add-follow-up page.
            if ("查看跟进".contentEquals(commitButton.getText())) {
                startActivity(new Intent(this, TrailHistoryActivity.class)
                        .putExtra("type", 1)
                        .putExtra("id", targetId)
                        .putExtra("name", personName)
                        .putExtra("date", commentDate));
            } else {
                // Here the follow-up record id is lastFollowId, while the person's id goes in as
                // "userId", with followUpType 2.
                startActivity(new Intent(this, AddPersonTrailActivity.class)
                        .putExtra("type", 1)
                        .putExtra("id", lastFollowId)
                        .putExtra("userId", targetId)
                        .putExtra("followUpType", 2)
                        .putExtra("name", personName)
                        .putExtra("date", commentDate));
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

    /**
     * Reselecting a tab needs no change, since its styling is already applied.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
