/*
 * Shows a points page with three summary cards (available, in exchange, used points) above a
 * scrollable tab strip that holds one goods page per category fetched from the server. initData
 * wires the views and the summary adapter, registers a broadcast receiver, shows the progress
 * dialog and starts two requests: the points summary and the goods categories. The categories
 * callback builds the pager, fills the titles list and the custom tab views, and dismisses the
 * progress dialog. The summary callback stores the first record in scoreInfo and redraws the
 * cards. A matching broadcast reloads only the summary, and onDestroy unregisters the receiver.
 */
package com.prilarex.plus.internal.ui.activity;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.android.material.tabs.TabLayout;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.adapter.AppointmentPagerAdapter;
import com.prilarex.plus.internal.api.CultureApi;
import com.prilarex.plus.internal.api.MarketApi;
import com.prilarex.plus.internal.core.bean.CNBean;
import com.prilarex.plus.internal.core.bean.OmGeneralizeBean;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.databinding.ActivityRecruitToolsBinding;
import com.prilarex.plus.internal.dialog.StatsIntroDialog;
import com.prilarex.plus.internal.ui.fragment.IntegralGoodsFragment;
import com.prilarex.plus.internal.ui.viewutils.MyGridLayoutManager;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.StringUtils;
import com.prilarex.plus.internal.utils.ToastUtils;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Registers itself as the tab listener so the bold style follows the selected tab; clicks arrive
 * through the onClick it overrides from the base class, which is why the views can pass this to
 * setOnClickListener.
 */
public class IntegralTreasureActivity extends BaseSwipeBackActivity<ActivityRecruitToolsBinding> implements
        TabLayout.OnTabSelectedListener{

    private TabLayout tabLayout;
    private ViewPager viewPager;
    private TextView saveView;
    private List<String> titles;
    private RecyclerView recyclerView;
    private GeneralizeHeadAdapter adapter;
    /**
     * Raw totalPoints string from the last bindScoreCards pass; getScore parses it, and it is null
     * before the first pass or when the field is absent.
     */
    private String scoreText;
    /**
     * First record of the points summary response. It is kept across refreshes, so an empty or
     * failed reload redraws the previous values rather than zeros.
     */
    private JSONObject scoreInfo;
    private final BroadcastReceiver exchangeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Matched against the action registered in initData; such a broadcast reloads the
            // summary cards only, never the goods tabs.
            if ("prilarex.plus.park.exchange.list".equals(intent.getAction())) {
                // 刷新积分使用数据
                loadScoreUseList();
            }
        }
    };

    /**
     * 查询商品分类并生成Tab
     */
    private void loadGoodTypes() {
        CultureApi.getFunlandGoodType(this, new ResultCallback<List<CNBean.IntegralTitleBean.TitleBean>>() {
            @Override
            public void onFailed(String msg) {
                // The progress dialog shown in initData is dismissed here on either outcome; the
                // summary request never dismisses it.
                progressDialog.dismiss();
                ToastUtils.showToast(IntegralTreasureActivity.this, msg, 2);
            }

            @Override
            public void onSuccess(List<CNBean.IntegralTitleBean.TitleBean> titleBeans) {
                progressDialog.dismiss();
                // A null or empty category list leaves the pager without an adapter and the tab
                // strip empty.
                if (StringUtils.listIsNotEmpty(titleBeans)) {
                    FragmentManager supportFragmentManager = getSupportFragmentManager();
                    // The pager gets one page per category, and the offscreen limit equal to the
                    // category count keeps every goods fragment alive once created, so with 4
                    // categories the limit is 4 and switching tabs does not rebuild pages.
                    AppointmentPagerAdapter pagerAdapter = new AppointmentPagerAdapter(supportFragmentManager, (titleBeans.size()));
                    //ViewPager预加载页数
                    viewPager.setOffscreenPageLimit(titleBeans.size());
                    // titles must be filled before setupWithViewPager below, because getTabView
                    // reads titles by tab position; each category adds its name both to titles and
                    // as its page title.
                    for (int i = 0; i < titleBeans.size(); i++) {
                        titles.add(titleBeans.get(i).getTypeName());
                        pagerAdapter.addAppointmentFragment(IntegralGoodsFragment.newInstance(titleBeans.get(i).getType()), titleBeans.get(i).getTypeName());
                    }
                    viewPager.setAdapter(pagerAdapter);
                    if (tabLayout != null) {
                        //tabLayout加载viewPager
                        tabLayout.setupWithViewPager(viewPager);
                        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
                        // The listener is added after setupWithViewPager, so the initial selection
                        // of tab 0 is never reported to it.
                        tabLayout.addOnTabSelectedListener(IntegralTreasureActivity.this);
                        for (int i = 0; i < tabLayout.getTabCount(); i++) {
                            TabLayout.Tab tab = tabLayout.getTabAt(i);
                            if (tab != null) {
                                tab.setCustomView(getTabView(i));
                            }
                        }
                    }
                }
            }
        });
    }

    private void loadScoreUseList() {
        // Draws the cards before the request returns, from whatever scoreInfo already holds (all
        // zeros on the first call), so the summary is not blank while loading.
        bindScoreCards();
        MarketApi.queryScoreUseList(this, new ResultCallback<JSONArray>() {
            @Override
            public void onFailed(String msg) {
                // On failure the cards are redrawn from the retained scoreInfo.
                bindScoreCards();
                ToastUtils.showToast(IntegralTreasureActivity.this, msg);
            }

            @Override
            public void onSuccess(JSONArray array) {
                // Only the first element is used; an empty array keeps the previous scoreInfo.
                if (StringUtils.listIsNotEmpty(array)) {
                    scoreInfo = array.getJSONObject(0);
                    bindScoreCards();
                } else {
                    bindScoreCards();
                }
            }
        });
    }

    private void initViews() {
        binding.tabLayoutState.setPadding(CommonHelper.dip2px(this, 18f),
                0, 0, 0);
        binding.llHint.setVisibility(View.VISIBLE);
        tabLayout = binding.tabLayoutState;
        RelativeLayout rlTab = binding.rlTab;
        binding.viewTab.setVisibility(View.GONE);
        viewPager = binding.vpLayout;
        saveView = binding.includeTitle.tvSave;
        saveView.setVisibility(View.VISIBLE);
        binding.includeRecruitTools.tvMineRecruit.setText("我的积分");
        TextView tvAwardMore = binding.includeRecruitTools.tvAwardMore;
        tvAwardMore.setText("积分明细");
        recyclerView = binding.includeRecruitTools.rvMineRecruit;
        binding.includeRecruitTools.viewLine.setVisibility(View.GONE);
        binding.includeRecruitTools.rlBanner.setVisibility(View.GONE);
        binding.includeRecruitTools.rlIntegral.setVisibility(View.VISIBLE);
        TextView tvIntegralMore = binding.includeRecruitTools.tvIntegralMore;
        // 事件绑定
        tvAwardMore.setOnClickListener(this);
        saveView.setOnClickListener(this);
        tvIntegralMore.setOnClickListener(this);
        rlTab.setBackgroundColor(ContextCompat.getColor(this, R.color.home_gray_bg));
    }

    /**
     * 规则说明弹窗
     */
    private void showPopup() {
        StatsIntroDialog dialog = new StatsIntroDialog(this);
        CommonHelper.setWindow(dialog, 100, 0, 100, 0);
        dialog.show();
        dialog.setType(2);
        dialog.findViewById(R.id.tv_operate).setOnClickListener(view -> dialog.dismissWithAnimation());
    }

    private void bindScoreCards() {
        // An empty object makes every getString below return null, which the isEmpty checks turn
        // into "0".
        if (scoreInfo == null) {
            scoreInfo = new JSONObject();
        }
        List<OmGeneralizeBean.HeadListBean> list = new ArrayList<>();
        // Builds exactly three cards in a fixed order: available, in exchange, used. For scoreInfo
        // {"totalPoints":"120","usedPoints":"30"} the values are 120, 0 and 30.
        for (int i = 0; i < 3; i++) {
            OmGeneralizeBean.HeadListBean bean = new OmGeneralizeBean.HeadListBean();
            if (i == 0) {
                // Only this first card updates scoreText, so getScore reflects available points
                // alone.
                scoreText = scoreInfo.getString("totalPoints");
                bean.setValue(MessageFormat.format("{0}", TextUtils.isEmpty(scoreText) ? "0" : scoreText));
                bean.setTitle("可用积分");
            } else if (i == 1) {
                String temp = scoreInfo.getString("redemptionPoints");
                bean.setValue(MessageFormat.format("{0}", TextUtils.isEmpty(temp) ? "0" : temp));
                bean.setTitle("兑换中");
            } else {
                String temp = scoreInfo.getString("usedPoints");
                bean.setValue(MessageFormat.format("{0}", TextUtils.isEmpty(temp) ? "0" : temp));
                bean.setTitle("已使用");
            }
            list.add(bean);
        }
        // Replaces the adapter's whole list, so repeated calls never stack duplicate cards; the
        // adapter must already exist, which initData ensures before any load starts.
        adapter.setNewData(list);
    }

    public int getScore() {
        // Returns 0 when no available-points value is known; otherwise Integer.parseInt needs a
        // plain integer string and throws NumberFormatException for anything else, such as a
        // decimal.
        return TextUtils.isEmpty(scoreText) ? 0 : Integer.parseInt(scoreText);
    }

    @SuppressLint("InflateParams")
    public View getTabView(int position) {
        // Inflated without a parent because the tab attaches the custom view itself.
        View view = LayoutInflater.from(this).inflate(R.layout.custom_t30_tab, null);
        LinearLayout llLayout = view.findViewById(R.id.ll_tab_item);
        TextView tab = view.findViewById(R.id.tv_tab);
        tab.setText(titles.get(position));
        View viewLine = view.findViewById(R.id.view_line);
        //Tab文字设置左右间距
        int sidePadding = CommonHelper.dip2px(this, 18f);
        llLayout.setPadding(sidePadding, 0, sidePadding, 0);
        //默认选中第一个
        if (position == 0) {
            // Tab 0 starts selected without an onTabSelected call, so its bold text and selected
            // state are set here by hand to match what the listener would give.
            tab.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tab.setSelected(true);
            viewLine.setSelected(true);
        }
        return view;
    }

    @Override
    public void initData() {
        // initViews must run first because later lines use recyclerView and saveView; the adapter
        // is set before the receiver is registered and before loadScoreUseList, because
        // bindScoreCards writes into it.
        super.initData();
        initViews();
        setTitleAndBack(this, getString(R.string.recruit_good_deal));
        saveView.setText(R.string.little_rule);
        titles = new ArrayList<>();
        recyclerView.setFocusableInTouchMode(false);
        // Three columns, one per summary card.
        recyclerView.setLayoutManager(new MyGridLayoutManager(this, 3));
        adapter = new GeneralizeHeadAdapter(R.layout.item_book_mine_recruit);
        recyclerView.setAdapter(adapter);
        adapter.setType(5);
        IntentFilter filter = new IntentFilter();
        filter.addAction("prilarex.plus.park.exchange.list");
        registerReceiver(exchangeReceiver, filter);
        progressDialog.show();
        loadScoreUseList();
        loadGoodTypes();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The fast-double-click guard runs after the base class has handled the click, so it only
        // stops this class's navigation and popup.
        if (CommonHelper.isButtonFastDoubleClick()){
            return;
        }
        int id = v.getId();
        // Both detail links open the same activity, and the type extra selects the view: 1 for
        // tv_award_more, 2 for tv_integral_more.
        if (id == R.id.tv_award_more){
            // 积分明细
            startActivity(new Intent(this, IntegralDetailsOrHistoryActivity.class).putExtra("type", 1));
        } else if (id == R.id.tv_save) {
            showPopup();
        } else if(id == R.id.tv_integral_more){
            // 使用历史
            startActivity(new Intent(this, IntegralDetailsOrHistoryActivity.class).putExtra("type", 2));
        }
    }

    @Override
    protected void onDestroy() {
        if (exchangeReceiver != null) {
            unregisterReceiver(exchangeReceiver);
        }
        super.onDestroy();
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Only custom views built by getTabView contain tv_tab; tabs without a custom view are
        // skipped.
        if (tab != null && tab.getCustomView() != null) {
            ((TextView) tab.getCustomView().findViewById(R.id.tv_tab)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        if (tab != null && tab.getCustomView() != null) {
            ((TextView) tab.getCustomView().findViewById(R.id.tv_tab)).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
