/*
 * Shows the user's medal page: an avatar and nickname read from preferences, counts of medals,
 * points and funds, a three-column medal grid, and two rows that open rule pages in a web view.
 * initData builds the views and listeners, and onStart calls loadMedals, so the figures are
 * fetched again each time the page becomes visible. The success callback stores the whole result
 * in medalResult. onMedalItemClick sends that result, together with the tapped position, to
 * MedalDetailActivity.
 */
package com.prilarex.plus.internal.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.prilarex.plus.internal.api.service.ServiceQualityApi;
import com.prilarex.plus.internal.adapter.MedalAdapter2;
import com.prilarex.plus.internal.config.ApiConfig;
import com.prilarex.plus.internal.core.bean.MedalBean;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.databinding.ActivityMyMedalBinding;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.PreferencesUtils;
import com.prilarex.plus.internal.utils.StatusBarUtils;
import com.prilarex.plus.internal.utils.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 我的勋章
 */
public class MyMedalActivity extends BaseSwipeBackActivity<ActivityMyMedalBinding> {
    private MedalAdapter2 medalAdapter;
    /**
     * Set in the same callback that fills the adapter, so a tapped grid position indexes the same
     * medal list the detail page receives.
     */
    private MedalBean.ResultBean medalResult;

    private void onBackClicked(View view) {
        finish();
    }

    /**
     * Passes the whole result and the adapter position rather than a single medal, so the detail
     * page looks up the medal itself.
     */
    private void onMedalItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(MyMedalActivity.this, MedalDetailActivity.class);
        intent.putExtra("result", medalResult);
        intent.putExtra("position", position);
        startActivity(intent);
    }

    /**
     * 打开积分页面
     */
    private void openIntegralPage(View view) {
        Intent intent = new Intent(this, CommonWebViewActivity.class);
        intent.putExtra("type", "url_integral");
        // The page URL is the wxUrl base joined with the rule path; the "type" extra tells the web
        // view which rule page it is showing.
        intent.putExtra("url", ApiConfig.wxUrl + ApiConfig.medalRuleType1Url);
        startActivity(intent);
    }

    private void openFundPage(View view) {
        Intent intent = new Intent(this, CommonWebViewActivity.class);
        intent.putExtra("type", "url_fund");
        intent.putExtra("url", ApiConfig.wxUrl + ApiConfig.medalRuleType2Url);
        startActivity(intent);
    }

    /**
     * 获取勋章列表
     */
    private void loadMedals() {
        // Failures are ignored, so the previous values stay on screen until a later onStart
        // succeeds.
        ServiceQualityApi.queryCraftsmanMedalList(this, new ResultCallback<MedalBean.ResultBean>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(MedalBean.ResultBean data) {
                // Returns before touching any views if the page is already closing, because the
                // response can arrive after the user has left.
                if (CommonHelper.checkPageIsDead(MyMedalActivity.this)) return;
                if (medalAdapter == null) return;
                medalAdapter.setNewData(data.getMedalList());
                medalResult = data;

                binding.tvMyMedal.setText(CommonHelper.getDecimal2PointValue(data.getMyMedalCount()));
                binding.tvIntegral.setText(CommonHelper.getDecimal2PointValue(data.getPoints()));
                binding.tvFund.setText(CommonHelper.getDecimal2PointValue(data.getFunds()));
                // The section heading shows owned over total limited medals, both formatted by
                // getDecimal2PointValue like the counters above.
                binding.tvMedal.setText("限量勋章（" + CommonHelper.getDecimal2PointValue(data.getMyMedalCount()) + "/" + CommonHelper.getDecimal2PointValue(data.getTotalMedalCount()) + "）");
                int storeManagerType = PreferencesUtils.getInt("storeManagerType");
                // When roleType is 1 the level text is a fixed shop-manager title, with
                // storeManagerType 6 choosing the junior title; every other role shows the
                // server's positionRank.
                if (PreferencesUtils.getInt("roleType") == 1) {
                    binding.tvBarberLevel.setText(storeManagerType == 6 ? "初级店长" : "店长");
                } else
                    binding.tvBarberLevel.setText(data.getPositionRank());
            }

            @Override
            public void onFailed(String message) {
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        StatusBarUtils.setMainColor(this, false);

        binding.toolbar.setNavigationOnClickListener(this::onBackClicked);
        binding.ivHead.setAvatarUrl(StringUtils.getIconUrls(PreferencesUtils.getString("smallPic")));
        binding.tvTitle.setText(PreferencesUtils.getString("nickname"));
        medalAdapter = new MedalAdapter2();
        // Three medals per row.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        binding.recyclerView.setAdapter(medalAdapter);
        medalAdapter.setOnItemClickListener(this::onMedalItemClick);
        binding.linearIntegral.setOnClickListener(this::openIntegralPage);
        binding.linearFund.setOnClickListener(this::openFundPage);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reloading here rather than in initData refreshes counts after returning from a detail or
        // rule page.
        loadMedals();
    }
}
