/*
 * Lists the current user's reward and subsidy details page by page, for the craftsmanId stored in
 * preferences. initData sets up the adapter with load-more and requests page 1. Each load-more
 * raises pageIndex and calls loadIncomeInfo, which appends the page to details or replaces them on
 * page 1. A page with fewer than 8 rows ends paging, and an empty first page shows the no-data
 * layout.
 */
package com.prilarex.plus.internal.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.adapter.RewardListAdapter;
import com.prilarex.plus.internal.api.CultureApi;
import com.prilarex.plus.internal.core.bean.CNBean;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.databinding.LayoutSingleListBinding;
import com.prilarex.plus.internal.ui.viewutils.MyLinearLayoutManager;
import com.prilarex.plus.internal.utils.ImageUtils;
import com.prilarex.plus.internal.utils.PreferencesUtils;
import com.prilarex.plus.internal.utils.StringUtils;
import com.prilarex.plus.internal.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 奖励补贴明细
 */
public class AwardSubsidiaryActivity extends BaseSwipeBackActivity<LayoutSingleListBinding> {
    private LinearLayout emptyLayout;
    private RecyclerView recyclerView;
    private ImageView emptyImage;
    private TextView emptyText;
    private RewardListAdapter adapter;
    /**
     * One-based page number sent with each request; it is raised before a load-more request and
     * lowered again on failure.
     */
    private int pageIndex = 1;
    /**
     * Accumulates the rows of every loaded page and is handed to the adapter as a whole after each
     * success.
     */
    private List<CNBean.RecruitToolsBean.ResultBean.DetailsBean> details;

    private void loadIncomeInfo() {
        String craftsmanId = PreferencesUtils.getString("craftsmanId");
        CultureApi.queryRecruitIncomeInfo(this, pageIndex, craftsmanId,
                new ResultCallback<CNBean.RecruitToolsBean.ResultBean>() {
                    @Override
                    public void onSuccess(CNBean.RecruitToolsBean.ResultBean result) {
                        progressDialog.dismiss();
                        // A null result only dismisses the progress dialog and changes no rows.
                        if (result != null) {
                            List<CNBean.RecruitToolsBean.ResultBean.DetailsBean> temp = result.getDetails();
                            if (StringUtils.listIsNotEmpty(temp)) {
                                // A fresh page 1 replaces whatever rows were loaded before,
                                // instead of appending to them.
                                if (pageIndex == 1 && details.size() > 0) details.clear();
                                details.addAll(temp);
                                adapter.setNewData(details);
                                // Fewer than 8 rows is taken as the last page. Example: a page of
                                // 5 rows ends paging, while a page of 8 allows another load-more.
                                if (temp.size() < 8) adapter.loadMoreEnd();
                                else adapter.loadMoreComplete();
                            } else {
                                // The no-data layout appears only when page 1 is empty and nothing
                                // was loaded; an empty later page just ends paging.
                                emptyLayout.setVisibility(pageIndex == 1
                                        && details.size() == 0 ? View.VISIBLE : View.GONE);
                                adapter.loadMoreEnd();
                            }
                        }
                    }

                    @Override
                    public void onFailed(String result) {
                        progressDialog.dismiss();
                        // The footer is marked failed, and pageIndex steps back so that a retry
                        // requests the same page again.
                        pageIndex -= 1;
                        adapter.loadMoreFail();
                        ToastUtils.showToast(AwardSubsidiaryActivity.this, result, 2);
                    }
                });
    }

    private void initViews() {
        emptyImage = binding.includeListNoData.ivNoData;
        emptyLayout = binding.includeListNoData.linNoData;
        emptyText = binding.includeListNoData.tvNoData;
        recyclerView = binding.rcvMyStore;
    }

    private void loadNextPage() {
        pageIndex += 1;
        loadIncomeInfo();
    }

    @Override
    public void initData() {
        super.initData();
        initViews();
        setTitleAndBack(this, getString(R.string.award_subsidy));
        emptyText.setText("暂无奖励明细");
        ImageUtils.setIcon(this, "http://images.example/" +
                        "2021/10/11/11/30dd81fcd09448538b8fb6551fa1307d.jpg",
                R.drawable.icon_verify, emptyImage);

        details = new ArrayList<>();
        recyclerView.setLayoutManager(new MyLinearLayoutManager(this));
        adapter = new RewardListAdapter(R.layout.culture_item_reward_list);
        recyclerView.setAdapter(adapter);
        adapter.setEnableLoadMore(true);
        // Every load-more trigger goes through loadNextPage, so the page number advances before
        // each request.
        adapter.setOnLoadMoreListener(() -> loadNextPage(), recyclerView);
        // The blocking dialog is shown only for the first load; both callbacks dismiss it, which
        // is harmless on later pages.
        progressDialog.show();
        loadIncomeInfo();
    }
}
