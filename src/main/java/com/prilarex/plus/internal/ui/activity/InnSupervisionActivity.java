/*
 * Shows a two-tab pager of follow-up lists whose kind is chosen by the "type" extra, 0 to 3, with
 * each tab holding an InnFollowUpFragment created with a list code from 1 to 8. initData reads the
 * extras, builds the pager and the custom tab views, registers a receiver for filter and
 * list-refresh broadcasts, and then loads the tab counts. The count request reads the shared
 * filter fields labelList, sourceList and filterKeyword. The receiver fills these fields and the
 * filter button's reset clears them. The counts rewrite the tab titles and pendingCount, which the
 * bottom button checks before it sends a reminder; the receiver is unregistered in onDestroy.
 */
package com.prilarex.plus.internal.ui.activity;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.google.android.material.tabs.TabLayout;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.api.StoreManageApi;
import com.prilarex.plus.internal.api.ShieldRequests;
import com.prilarex.plus.internal.adapter.AppointmentPagerAdapter;
import com.prilarex.plus.internal.dialog.LabelFilterDialog;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.databinding.ActivityInnsupervisionBinding;
import com.prilarex.plus.internal.ui.fragment.InnFollowUpFragment;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.PreferencesUtils;
import com.prilarex.plus.internal.utils.StringUtils;
import com.prilarex.plus.internal.utils.ToastUtils;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 下店跟进-跟进列表
 *
 */
public class InnSupervisionActivity extends BaseSwipeBackActivity<ActivityInnsupervisionBinding> implements TabLayout.OnTabSelectedListener {
    /**
     * Views taken from the binding in bindViews; initData uses them right away, so bindViews must
     * run before anything else there.
     */
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private AppointmentPagerAdapter pagerAdapter;
    /**
     * Titles for the custom tab views, filled per type in initData; getTabView indexes it by tab
     * position, so it needs as many entries as the adapter has fragments.
     */
    private List<String> tabTitles;
    private TextView filterView;
    private TextView commitButton;
    private RelativeLayout bottomLayout;
    /**
     * 初始选中的Tab下标
     */
    private int index;
    /**
     * 上次选择的标签列表
     */
    private List<String> labelList;
    /**
     * 上次选择的来源列表
     */
    private List<String> sourceList;
    /**
     * 筛选过滤内容
     */
    private String filterKeyword;
    /**
     * 是否未设置筛选条件
     */
    private boolean filterReset = true;
    /**
     * 页面类型
     */
    private int type;
    /**
     * Both come from the intent and are passed unchanged to every fragment and to the count
     * request.
     */
    private String date;
    /**
     * Also the single reminder target for roles other than 2, and the id passed to task creation.
     */
    private String craftsmanId;
    /**
     * 管理角色
     */
    private int managerRole;
    /**
     * 待办列表总条数
     */
    private String pendingCount = "0";

    @Override
    public void initData() {
        super.initData();
        bindViews();
        // Without an intent, type and index stay 0 and date and craftsmanId stay null, so the page
        // falls into the type 0 branch.
        Intent intent = getIntent();
        if (intent != null) {
            type = intent.getIntExtra("type", 0);
            date = intent.getStringExtra("date");
            craftsmanId = intent.getStringExtra("craftsmanId");
            index = intent.getIntExtra("index", 0);
        }
        filterView.setVisibility(View.VISIBLE);
        FragmentManager fragmentManager = getSupportFragmentManager();
        // The 2 here and the offscreen limit of 2 match the two fragments every type branch adds,
        // so both pages are kept while the user switches tabs.
        pagerAdapter = new AppointmentPagerAdapter(fragmentManager, 2);
        viewPager.setOffscreenPageLimit(2);
        tabTitles = new ArrayList<>();
        managerRole = PreferencesUtils.getInt("managerRole");
        // Example: type 1 with managerRole 2 hides the bar, and type 2 with role 4 shows it; type
        // 3 with role 4 shows it here, but the next check hides it.
        bottomLayout.setVisibility(type == 0 || type == 3 || managerRole == 4 ? View.VISIBLE : View.GONE);
        //考勤异常跟进且角色为4时隐藏底部
        if (type == 3 && managerRole == 4) {
            bottomLayout.setVisibility(View.GONE);
        }
        commitButton.setBackgroundResource(R.drawable.btn_commit_active_ui);
        // Same condition that onClick uses to choose between sending a reminder and opening task
        // creation, so the label matches the action.
        commitButton.setText(managerRole == 4 || type == 3 ? "一键催办" : "创建巡店任务");
        // Type 0 uses codes 1 and 2, type 1 uses 3 and 4, type 2 uses 5 and 6 with the filter
        // hidden, and type 3 uses 7 and 8. Any other type adds no titles and no fragments, leaving
        // the pager empty.
        if (type == 0) {
            setTitleAndBack(this, "日常工作-下店监督");
            tabTitles.add("待巡店");
            tabTitles.add("已完成");
            pagerAdapter.addAppointmentFragment(InnFollowUpFragment.newInstance(1, date, craftsmanId), "");
            pagerAdapter.addAppointmentFragment(InnFollowUpFragment.newInstance(2, date, craftsmanId), "");
        } else if (type == 1) {
            setTitleAndBack(this, "日常工作-人员跟进");
            tabTitles.add("待跟进");
            tabTitles.add("已跟进");
            pagerAdapter.addAppointmentFragment(InnFollowUpFragment.newInstance(3, date, craftsmanId), "");
            pagerAdapter.addAppointmentFragment(InnFollowUpFragment.newInstance(4, date, craftsmanId), "");
        } else if (type == 2) {
            setTitleAndBack(this, "物料异常跟进");
            filterView.setVisibility(View.GONE);
            tabTitles.add("待跟进");
            tabTitles.add("已跟进");
            pagerAdapter.addAppointmentFragment(InnFollowUpFragment.newInstance(5, date, craftsmanId), "");
            pagerAdapter.addAppointmentFragment(InnFollowUpFragment.newInstance(6, date, craftsmanId), "");
        } else if (type == 3) {
            setTitleAndBack(this, "考勤异常跟进");
            tabTitles.add("待跟进");
            tabTitles.add("已跟进");
            pagerAdapter.addAppointmentFragment(InnFollowUpFragment.newInstance(7, date, craftsmanId), "");
            pagerAdapter.addAppointmentFragment(InnFollowUpFragment.newInstance(8, date, craftsmanId), "");
        }
        tabLayout.addOnTabSelectedListener(this);
        viewPager.setAdapter(pagerAdapter);
        if (tabLayout != null) {
            tabLayout.setupWithViewPager(viewPager);
            tabLayout.setTabMode(TabLayout.MODE_FIXED);
            for (int i = 0; i < tabLayout.getTabCount(); i++) {
                TabLayout.Tab tab = tabLayout.getTabAt(i);
                if (tab != null) {
                    // Replaces the default tab text with the inflated layout; the count callback
                    // and the tab listener later look up tv_title and view_indicator inside it.
                    tab.setCustomView(getTabView(i));
                }
            }
        }
        // Only index 1 moves the pager; any other value, including out-of-range ones, stays on the
        // first tab.
        if (index == 1) {
            viewPager.setCurrentItem(index);
        }
        // select_label carries the filter choices; follow_up_list only triggers a count reload.
        // Both reach refreshReceiver until onDestroy.
        IntentFilter filter = new IntentFilter();
        filter.addAction("prilarex.plus.refresh.select_label");
        filter.addAction("prilarex.plus.refresh.follow_up_list");
        registerReceiver(refreshReceiver, filter);
        // Runs after the custom tab views exist, because onSuccess writes the counts into them.
        loadTitleCounts();
    }

    /**
     * 获取头部title,显示数量
     */
    private void loadTitleCounts() {
        // Sends the current filter fields, which are null before any filter broadcast. A missing
        // count key is shown as 0.
        ShieldRequests.getInnAndSuperviseTitleCount(this, date, labelList, sourceList, filterKeyword, craftsmanId, type, new ResultCallback<JSONObject>() {
            @Override
            public void onFailed(String msg) {
                // Skips the toast when CommonHelper reports the page as dead.
                if (CommonHelper.checkPageIsDead(InnSupervisionActivity.this)) {
                    return;
                }
                ToastUtils.showToast(InnSupervisionActivity.this, msg);
            }

            @Override
            public void onSuccess(JSONObject response) {
                if (tabLayout == null || response == null) {
                    return;
                }
                for (int i = 0, size = tabLayout.getTabCount(); i < size; i++) {
                    TabLayout.Tab tab = tabLayout.getTabAt(i);
                    if (tab == null || tab.getCustomView() == null) {
                        continue;
                    }
                    TextView tvTitle = tab.getCustomView().findViewById(R.id.tv_title);
                    // Example: the response {"pendingCount":5,"followUpCount":12} with type 0 sets
                    // the first tab to the pending-patrol title with (5) and the second to the
                    // completed title with (12). Other types use the follow-up titles.
                    // pendingCount then holds "5".
                    if (i == 0) {
                        if (type == 0) {
                            tvTitle.setText(MessageFormat.format("待巡店({0})", response.getInteger("pendingCount") == null ? "0" : response.getInteger("pendingCount")));
                        } else {
                            tvTitle.setText(MessageFormat.format("待跟进({0})", response.getInteger("pendingCount") == null ? "0" : response.getInteger("pendingCount")));
                        }
                        // Kept as a string; sendOneKeyReminder parses it to decide whether a
                        // reminder is needed.
                        pendingCount = response.getInteger("pendingCount") == null ? "0" : String.valueOf(response.getInteger("pendingCount"));
                    } else if (i == 1) {
                        if (type == 0) {
                            tvTitle.setText(MessageFormat.format("已完成({0})", response.getInteger("followUpCount") == null ? "0" : response.getInteger("followUpCount")));
                        } else {
                            tvTitle.setText(MessageFormat.format("已跟进({0})", response.getInteger("followUpCount") == null ? "0" : response.getInteger("followUpCount")));
                        }
                    }
                }
            }
        });
    }

    /**
     * 绑定控件事件
     */
    private void bindViews() {
        // Hides the shared title bar's bottom line; updateFilterView runs here so the filter icon
        // shows before any filter is chosen.
        binding.includeTitle.viewBottomLine.setVisibility(View.GONE);
        filterView = binding.includeTitle.tvFiltrateSet;
        tabLayout = binding.tabLayout;
        viewPager = binding.vpLayout;
        commitButton = binding.includeBottomBigBtn.tvCommitApply;
        bottomLayout = binding.includeBottomBigBtn.rlBottomBtn;
        updateFilterView();
        // Both views send their clicks to onClick in this activity.
        filterView.setOnClickListener(this);
        commitButton.setOnClickListener(this);
    }

    /**
     * 一键催办功能
     */
    private void sendOneKeyReminder() {
        // Role 2 sends every id from the first tab's fragment; other roles send only craftsmanId.
        // The cast holds because every type branch puts an InnFollowUpFragment at position 0.
        List<String> list = new ArrayList<>();
        if (managerRole == 2) {
            list.addAll(((InnFollowUpFragment) (pagerAdapter.getItem(0))).getIds());
        } else {
            list.add(craftsmanId);
        }
        // pendingCount stays "0" until counts load, or when the server omits the key, so the
        // no-need toast also shows before the first count response.
        if (TextUtils.isEmpty(pendingCount) || Integer.parseInt(pendingCount) == 0) {
            ToastUtils.showToast(this, "无需催办", 3);
            return;
        }
        progressDialog.show();
        // The type code sent is 6 for type 2 and 7 for type 3; types 0 and 1 pass through
        // unchanged. For example, type 3 sends 7.
        StoreManageApi.onekeyReminder(this, type == 2 ? 6 : type == 3 ? 7 : type, list, new ResultCallback<Object>() {

            @Override
            public void onFailed(String msg) {
                if (CommonHelper.checkPageIsDead(InnSupervisionActivity.this)) {
                    return;
                }
                // Dismissed only when the page is alive; the dead-page check returns first.
                progressDialog.dismiss();
                ToastUtils.showToast(InnSupervisionActivity.this, msg, 2);
            }

            @Override
            public void onSuccess(Object response) {
                if (CommonHelper.checkPageIsDead(InnSupervisionActivity.this)) {
                    return;
                }
                progressDialog.dismiss();
                ToastUtils.showToast(InnSupervisionActivity.this, "已催办", 1);
            }
        });
    }

    /**
     * 刷新筛选条件UI
     */
    private void updateFilterView() {
        // With no filter set, the funnel icon shows with empty text; after a filter is applied the
        // icon is removed and the reset text shows. setBounds is needed because
        // setCompoundDrawables draws using the drawable's own bounds.
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.ic_screen_nor);
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        }
        filterView.setCompoundDrawables(null, null, filterReset ? drawable : null, null);
        filterView.setText(filterReset ? "" : "重置");
        filterView.setTextColor(ContextCompat.getColor(this, R.color.title_gray));
    }

    /**
     * 获取自定义的Tab View
     *
     * @return View
     */

    @SuppressLint("InflateParams")
    public View getTabView(int position) {
        // Inflated without a parent; the tab attaches the view when it is set as the custom view.
        View contentView = LayoutInflater.from(this).inflate(R.layout.tab_custom_layout, null);
        TextView tvTitle = contentView.findViewById(R.id.tv_title);
        View indicatorView = contentView.findViewById(R.id.view_indicator);
        tvTitle.setText(tabTitles.get(position));
        // Only position 0 starts bold, selected and with a visible indicator, since the pager
        // opens on it. Later changes are restyled by onTabSelected and onTabUnselected.
        if (position == 0) {
            tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tvTitle.setSelected(true);
            indicatorView.setVisibility(View.VISIBLE);
        } else {
            indicatorView.setVisibility(View.INVISIBLE);
        }
        return contentView;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Ignores tabs without a custom view, such as any tab added before getTabView was applied.
        if (tab == null || tab.getCustomView() == null) {
            return;
        }
        TextView tvTitle = tab.getCustomView().findViewById(R.id.tv_title);
        tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        View indicatorView = tab.getCustomView().findViewById(R.id.view_indicator);
        indicatorView.setVisibility(View.VISIBLE);
        int position = tab.getPosition();
        //第二个Tab隐藏底部按钮
        if ((managerRole == 4 || type == 3) && !(type == 3 && managerRole == 4)) {
            bottomLayout.setVisibility(position == 1 ? View.GONE : View.VISIBLE);
        }
    }


    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        // Undoes onTabSelected's styling: normal weight and a hidden indicator that still takes up
        // space.
        if (tab == null || tab.getCustomView() == null) {
            return;
        }
        TextView tvTitle = tab.getCustomView().findViewById(R.id.tv_title);
        tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        View indicatorView = tab.getCustomView().findViewById(R.id.view_indicator);
        indicatorView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    /**
     * 下店跟进刷新头数量状态
     */
    public void getRefreshTitleCount() {
        // Public entry that reloads the tab counts with the current filters, unless CommonHelper
        // reports the page as dead.
        if (CommonHelper.checkPageIsDead(this)) {
            return;
        }
        loadTitleCounts();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        // With no filter set, opens the label dialog, passing 8 for type 3 and the type itself
        // otherwise. With a filter set, clears the filters and reloads the counts. The broadcast
        // without extras also reaches this activity's receiver, which returns early because all
        // filters are empty, so filterReset stays true.
        if (id == R.id.tv_filtrate_set) {
            if (filterReset) {
                new LabelFilterDialog(this, type == 3 ? 8 : type).show();
            } else {
                //重置
                filterReset = true;
                updateFilterView();
                if (StringUtils.listIsNotEmpty(labelList)) {
                    // The lists are the ones received in the last broadcast and are emptied in
                    // place; filterKeyword is set to empty rather than null.
                    labelList.clear();
                }
                if (StringUtils.listIsNotEmpty(sourceList)) {
                    sourceList.clear();
                }
                filterKeyword = "";
                loadTitleCounts();
                //发送广播
                sendBroadcast(new Intent("prilarex.plus.refresh.select_label"));
            }
        } else if (id == R.id.tv_commit_apply) {
            //一键催办或创建巡店任务
            if (managerRole == 4 || type == 3) {
                sendOneKeyReminder();
            } else {
                // Opens task creation with type 3, an empty name and craftsmanId as the id.
                startActivity(new Intent(this, CreateAndEditTaskActivity.class).putExtra("type", 3).putExtra("name", "")
                        .putExtra("id", craftsmanId));
            }
        }
    }

    /**
     * 刷新筛选条件广播（筛选条件，待返回结果列表）
     */
    private final BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("prilarex.plus.refresh.select_label".equals(intent.getAction())) {
                if (CommonHelper.checkPageIsDead(InnSupervisionActivity.this)) {
                    return;
                }
                // The fields are overwritten before the emptiness check. A broadcast with no
                // choices still empties them, but it neither marks a filter as set nor reloads the
                // counts.
                labelList = intent.getStringArrayListExtra("labelList");
                sourceList = intent.getStringArrayListExtra("sourceList");
                filterKeyword = intent.getStringExtra("filter");
                if (!(StringUtils.listIsNotEmpty(labelList) || StringUtils.listIsNotEmpty(sourceList)
                        || !TextUtils.isEmpty(filterKeyword))) {
                    return;
                }
                filterReset = false;
                updateFilterView();
                loadTitleCounts();
            } else if ("prilarex.plus.refresh.follow_up_list".equals(intent.getAction())) {
                if (CommonHelper.checkPageIsDead(InnSupervisionActivity.this)) {
                    return;
                }
                loadTitleCounts();
            }
        }
    };

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy, matching the registration in initData.
        unregisterReceiver(refreshReceiver);
        super.onDestroy();
    }
}
