/*
 * Shows a monthly service ranking for one craftsman: a bonus-pool total, a summary of value, rank
 * and reward, and a paged rank list that switches between country (rankType 0) and area (rankType
 * 1). On first visibility the three requests start independently, and their answers may arrive in
 * any order. A tab click resets paging and reloads the summary and the list; a refresh broadcast
 * also reloads the bonus total and may change the month. Each list request is tagged with an id,
 * and only the newest request's answer is applied, so a late answer for an old tab or month cannot
 * mix into the list. The receiver is registered in initData and unregistered in onDestroyView.
 */
package com.prilarex.plus.internal.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.orhanobut.logger.Logger;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.api.service.ServiceQualityApi;
import com.prilarex.plus.internal.adapter.CraftsmanRankAdapter;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.databinding.FragmentServiceRankBinding;
import com.prilarex.plus.internal.ui.viewutils.MyLinearLayoutManager;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.DateUtils;
import com.prilarex.plus.internal.utils.ImageUtils;
import com.prilarex.plus.internal.utils.ToastUtils;

import java.text.MessageFormat;

public class ServiceRankFragment extends BaseFragment<FragmentServiceRankBinding> implements View.OnClickListener {
    private RecyclerView rankListView;
    private MyLinearLayoutManager layoutManager;
    private CraftsmanRankAdapter adapter;
    /**
     * Last page requested. Each list load pre-increments it, and a failed load decrements it
     * again.
     */
    private int pageIndex = 0;
    /**
     * month is a "yyyy-MM" string defaulted in newInstance and replaced by a broadcast's
     * choiceDate.
     */
    private String month, craftsmanId;
    private LinearLayout noDataLayout;
    private TextView noDataText;
    private ImageView noDataImage;
    private RelativeLayout topInfoLayout;
    private TextView serviceTipsText, serviceTipsBottomText, serviceValueText, countryRankText, areaRankText, totalCashText, countryTab, areaTab;
    private View tabView, countryLine, areaLine, centerBgView;
    private int rankType = 0;// 0全国排名， 1区域排名
    /**
     * Busy flag: false while a list request is pending, so scrolling does not start another.
     */
    private boolean canLoadMore = true;
    /**
     * Counts list requests, so each response can check whether it is still the latest one.
     */
    private int listRequestId = 0;

    /**
     * amountType is stored under "pageType"; a null or empty month becomes the current month.
     */
    public static ServiceRankFragment newInstance(int amountType, String month, String craftsmanId) {
        Bundle args = new Bundle();
        ServiceRankFragment fragment = new ServiceRankFragment();
        args.putInt("pageType", amountType);
        args.putString("craftsmanId", craftsmanId);
        args.putString("month", TextUtils.isEmpty(month) ? DateUtils.getCurrentTime("yyyy-MM") : month);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onFirstVisible() {
        super.onFirstVisible();
        loadRankCash();
        loadRankInfo();
        loadServiceRankList();
    }

    private void loadRankCash() {
        ServiceQualityApi.getRankCash(activity, month, new ResultCallback<String>() {
            @Override
            public void onSuccess(String result) {
                if (CommonHelper.checkPageIsDead(activity)) {
                    return;
                }
                // An empty answer and a failure both show "--" in the bonus text.
                if (!TextUtils.isEmpty(result)) {
                    String cash = CommonHelper.getDecimal2PointValue(result);
                    showTotalCash(cash);
                } else {
                    showTotalCash("--");
                }
            }

            @Override
            public void onFailed(String errMessage) {
                if (CommonHelper.checkPageIsDead(activity)) {
                    return;
                }
                showTotalCash("--");
            }
        });
    }

    private void loadRankInfo() {
        ServiceQualityApi.getRankInfo(activity, month, craftsmanId, new ResultCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject result) {
                if (CommonHelper.checkPageIsDead(activity)) {
                    return;
                }
                // The label follows rankType at the time the answer arrives, and the matching key,
                // countryRank or areaRank, fills the rank value.
                areaRankText.setText(rankType == 0 ? "全国排名" : "区域排名");
                if (result != null) {
                    // serviceValue and rewardAmount are both rounded to two decimals.
                    String serValue = CommonHelper.getDecimal2PointValue(result.getString("serviceValue"));
                    serviceValueText.setText(serValue);
                    countryRankText.setText(result.getString(rankType == 0 ? "countryRank" : "areaRank"));
                    serValue = CommonHelper.getDecimal2PointValue(result.getString("rewardAmount"));
                    totalCashText.setText(serValue);
                } else {
                    serviceValueText.setText("--");
                    countryRankText.setText("--");
                    totalCashText.setText("--");
                }
            }

            @Override
            public void onFailed(String errMessage) {
                if (CommonHelper.checkPageIsDead(activity)) {
                    return;
                }
                areaRankText.setText(rankType == 0 ? "全国排名" : "区域排名");
                serviceValueText.setText("--");
                countryRankText.setText("--");
                totalCashText.setText("--");
            }
        });
    }

    private void bindViews() {
        topInfoLayout = binding.rlTopInfo;
        serviceTipsText = binding.tvServiceTips;
        serviceTipsBottomText = binding.tvServiceTipsBottom;
        serviceValueText = binding.tvServiceValue;
        countryRankText = binding.tvCountryRank;
        areaRankText = binding.tvRankArea;
        totalCashText = binding.tvTotalCash;
        countryTab = binding.tvCountry;
        tabView = binding.viewTab;
        countryLine = binding.viewLine1;
        areaTab = binding.tvArea;
        areaLine = binding.viewLine2;
        centerBgView = binding.viewCenterBg;
        rankListView = binding.rcvRankList;
        noDataText = binding.includeListNoData.tvNoData;
        noDataLayout = binding.includeListNoData.linNoData;
        noDataImage = binding.includeListNoData.ivNoData;
        countryTab.setOnClickListener(this);
        areaTab.setOnClickListener(this);
    }

    @Override
    public void initData() {
        bindViews();
        // pageType 1 hides the top summary and upper tip and shows the tab row and lower tip.
        if (getArguments().getInt("pageType") == 1) {
            topInfoLayout.setVisibility(View.GONE);
            serviceTipsText.setVisibility(View.GONE);
            centerBgView.setVisibility(View.GONE);
            tabView.setVisibility(View.VISIBLE);
            serviceTipsBottomText.setVisibility(View.VISIBLE);
        }
        craftsmanId = getArguments().getString("craftsmanId");
        noDataText.setText("暂无排名");
        ImageUtils.setIcon(activity, "http://oss.example/2021/10/11/11/30dd81fcd09448538b8fb6551fa1307d.jpg", R.drawable.icon_no_data, noDataImage);
        month = getArguments().getString("month");
        rankListView.setHasFixedSize(true);
        layoutManager = new MyLinearLayoutManager(activity);
        rankListView.setLayoutManager(layoutManager);
        adapter = new CraftsmanRankAdapter(activity);
        rankListView.setAdapter(adapter);
        rankListView.addOnScrollListener(scrollListener);
        // Registered here and unregistered in onDestroyView, so each view creation pairs one
        // register with one unregister.
        IntentFilter filter = new IntentFilter();
        filter.addAction("prilarex.plus.refresh.server.manager");
        filter.addAction("prilarex.plus.refresh.comment.list");
        activity.registerReceiver(receiver, filter);
    }

    /**
     * Uses the same last-item test as the history list: last visible position + 1 must equal the
     * item count, the footer must be shown, and the adapter must not be in its no-data state.
     */
    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        private int lastVisiblePosition;

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            int lastPosition = lastVisiblePosition + 1;
            if (newState == RecyclerView.SCROLL_STATE_IDLE && lastPosition == adapter.getItemCount() && adapter.isShowFooter() && !adapter.isNodata()) {
                Logger.e("加载更多 ...");
                if (canLoadMore)
                    loadServiceRankList();
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
        }
    };

    private void loadServiceRankList() {
        // Shown for every list load, scroll-triggered ones included.
        progressDialog.show();
        canLoadMore = false;
        // Captured per request. Example: page 2 is pending as request 2 and a tab click starts
        // request 3. Request 2's answer then fails the check and is dropped, leaving canLoadMore
        // to be restored by request 3.
        final int requestId = ++listRequestId;
        ServiceQualityApi.getServiceRankList(activity, rankType, ++pageIndex, month, craftsmanId, new ResultCallback<JSONArray>() {
            @Override
            public void onSuccess(JSONArray result) {
                if (CommonHelper.checkPageIsDead(activity) || requestId != listRequestId) {
                    return;
                }
                progressDialog.dismiss();
                canLoadMore = true;
                if (result != null) {
                    adapter.setShowFooter(false, true);
                    // Page 1 replaces the old rows. With fewer than 15 rows the footer is on only
                    // above 4 rows: 10 rows gives (true, true), 4 rows gives (false, false).
                    if (pageIndex == 1) {
                        adapter.itemList.clear();
                        if (result.size() < 15)
                            adapter.setShowFooter(result.size() > 4, result.size() > 4);
                    } else if (result.size() == 0) {
                        adapter.setShowFooter(true, true);
                    }
                    adapter.itemList.addAll(result);
                    // rankType goes with the rows so the adapter can show the matching ranking.
                    adapter.setItemList(adapter.itemList, rankType);
                    noDataLayout.setVisibility(pageIndex == 1 && result.size() == 0 ? View.VISIBLE : View.GONE);
                } else {
                    noDataLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailed(String errMessage) {
                if (CommonHelper.checkPageIsDead(activity) || requestId != listRequestId) {
                    return;
                }
                progressDialog.dismiss();
                canLoadMore = true;
                // Rolled back so the next scroll asks for the same page again: if page 3 fails,
                // pageIndex returns to 2 and the retry requests 3.
                pageIndex--;
                ToastUtils.showToast(activity, errMessage, 2);
            }
        });
    }

    private void showTotalCash(String cash) {
        // {0} is replaced by the rounded amount or "--". The top and bottom tips get the same
        // text, so whichever is visible for the page type shows it.
        String thisMonth = MessageFormat.format("本月奖金池累计金额为：{0}元", cash);
        serviceTipsText.setText(thisMonth);
        serviceTipsBottomText.setText(thisMonth);
    }

    @Override
    public void onClick(View v) {
        // Taps that come too close together are ignored.
        if (CommonHelper.isButtonFastDoubleClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_country:
                // Tapping the tab that is already selected does nothing.
                if (rankType == 0) return;
                // Country text turns dark with its underline shown, and the area tab is dimmed
                // with its line hidden.
                setTabStyle(R.color.text_dark_333, View.VISIBLE, R.color.tab_text_unselected, View.GONE);
                rankType = 0;
                // Resetting to 0 makes the next load fetch page 1, which clears the old tab's
                // rows.
                pageIndex = 0;
                loadRankInfo();
                loadServiceRankList();
                break;
            case R.id.tv_area:
                if (rankType == 1) return;
                setTabStyle(R.color.tab_text_unselected, View.GONE, R.color.text_dark_333, View.VISIBLE);
                rankType = 1;
                pageIndex = 0;
                loadRankInfo();
                loadServiceRankList();
                break;
        }
    }

    private void setTabStyle(int countryColorId, int countryLineVisibility, int areaColorId, int areaLineVisibility) {
        countryTab.setTextColor(ContextCompat.getColor(activity, countryColorId));
        countryLine.setVisibility(countryLineVisibility);
        areaTab.setTextColor(ContextCompat.getColor(activity, areaColorId));
        areaLine.setVisibility(areaLineVisibility);
    }

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A null intent is ignored.
            if (intent == null) {
                return;
            }
            String action = intent.getAction();
            if ("prilarex.plus.refresh.server.manager".equals(action) || "prilarex.plus.refresh.comment.list".equals(action)) {
                // 筛选时间
                if (!TextUtils.isEmpty(intent.getStringExtra("choiceDate"))) {
                    month = intent.getStringExtra("choiceDate");
                }
                // Paging restarts, then the bonus, summary and page 1 of the list reload for the
                // current rankType.
                pageIndex = 0;
                loadRankCash();
                loadRankInfo();
                loadServiceRankList();
            }
        }
    };

    @Override
    public void onDestroyView() {
        // Unregistered before binding is cleared, since the receiver's reloads write to the bound
        // views.
        activity.unregisterReceiver(receiver);
        binding = null;
        super.onDestroyView();
    }
}
