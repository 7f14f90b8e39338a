/*
 * Shows a paged ranking list for one examination and craftsman, loaded from StatisticsApi one page
 * at a time. newInstance packs both ids into the arguments, and initData reads them back and wires
 * up the list, pull-to-refresh and load-more. The first request waits until the fragment is first
 * visible. Every load goes through loadRankingList, which uses the shared pageIndex and appends
 * each page to rankList, while dataLoaded keeps pull-to-refresh idle until a response has arrived.
 */
package com.prilarex.plus.internal.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.api.StatisticsApi;
import com.prilarex.plus.internal.core.bean.ExaminationRankingBean;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.databinding.FragmentExaminationRankingBinding;
import com.prilarex.plus.internal.adapter.ExaminationRankingAdapter;
import com.prilarex.plus.internal.ui.viewutils.MyLinearLayoutManager;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.ImageUtils;
import com.prilarex.plus.internal.utils.StringUtils;
import com.prilarex.plus.internal.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 考核排名 Fragment
 */
public class ExaminationRankingFragment extends BaseFragment<FragmentExaminationRankingBinding>
        implements SwipeRefreshLayout.OnRefreshListener {
    private String examId;
    private String craftsmanId;
    private ExaminationRankingAdapter adapter;
    private SwipeRefreshLayout swipeRefreshLayout;
    private LinearLayout noDataLayout;
    /**
     * Set when any response arrives, success or failure, and cleared when a refresh starts, so
     * pulls made before the first response or during a refresh do nothing.
     */
    private boolean dataLoaded;
    /**
     * 1-based page asked for next; load-more increments it, and a failed later page rolls it back.
     */
    private int pageIndex = 1;
    /**
     * Holds every page received since the last page-1 load, and is handed whole to the adapter
     * after each page.
     */
    private List<ExaminationRankingBean.ResultBean> rankList;

    public static ExaminationRankingFragment newInstance(String examId, String craftsmanId) {
        Bundle bundle = new Bundle();
        bundle.putString("examId", examId);
        bundle.putString("craftsmanId", craftsmanId);
        ExaminationRankingFragment fragment = new ExaminationRankingFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            examId = bundle.getString("examId");
            craftsmanId = bundle.getString("craftsmanId");
        }
        binding.includeListNoData.tvNoData.setText("暂无排名");
        ImageUtils.setIcon(activity, "http://cdn.example/2021/10/11/11/30dd81fcd09448538b8fb6551fa1307d.jpg", R.drawable.ic_default_no_data, binding.includeListNoData.ivNoData);
        noDataLayout = binding.includeListNoData.linNoData;
        noDataLayout.setBackgroundResource(R.color.white);
        RecyclerView rcvRankList = binding.rcvRankList;
        swipeRefreshLayout = binding.swipeRefreshWidget;
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeResources(R.color.blue, R.color.green, R.color.orange_color);
        rcvRankList.setHasFixedSize(true);
        rankList = new ArrayList<>();
        rcvRankList.setLayoutManager(new MyLinearLayoutManager(activity));
        adapter = new ExaminationRankingAdapter(activity, R.layout.examination_ranking_item);
        rcvRankList.setAdapter(adapter);
        CommonHelper.setMargins(rcvRankList, CommonHelper.dip2px(activity, 10.0F), 0, CommonHelper.dip2px(activity, 10.0F), 0);
        rcvRankList.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));
        // Scrolling to the end calls loadNextPage; the loadMoreEnd, loadMoreComplete and
        // loadMoreFail calls in the callback tell the adapter whether to offer more.
        adapter.setEnableLoadMore(true);
        adapter.setOnLoadMoreListener(() -> loadNextPage(), rcvRankList);
    }

    @Override
    protected void onFirstVisible() {
        // Loading waits until the fragment is first visible rather than running in initData, so a
        // fragment that is never shown sends no request.
        super.onFirstVisible();
        loadRankingList();
    }

    @Override
    public void onRefresh() {
        // Pulls are ignored until the previous request has answered, which keeps two page-1 loads
        // from running at once.
        if (dataLoaded) {
            dataLoaded = false;
            if (StringUtils.listIsNotEmpty(adapter.getData()))
                adapter.getData().clear();
            if (noDataLayout != null) {
                noDataLayout.setVisibility(View.GONE);
            }
            // Back to the first page, so onSuccess clears rankList before adding the fresh
            // results.
            pageIndex = 1;
            showProgress();
            loadRankingList();
        }
    }

    public void showProgress() {
        if (swipeRefreshLayout != null && !swipeRefreshLayout.isRefreshing())
            swipeRefreshLayout.setRefreshing(true);
    }

    public void hideProgress() {
        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    private void loadNextPage() {
        pageIndex++;
        loadRankingList();
    }

    private void loadRankingList() {
        if (CommonHelper.checkPageIsDead(activity)) return;
        progressDialog.show();
        StatisticsApi.getExaminationRankingList(activity, examId, craftsmanId, pageIndex, new ResultCallback<List<ExaminationRankingBean.ResultBean>>() {

            @Override
            public void onFailed(String msg) {
                if (CommonHelper.checkPageIsDead(activity)) return;
                dataLoaded = true;
                hideProgress();
                progressDialog.dismiss();
                // Only later pages roll back. If page 3 fails, pageIndex returns to 2 and the next
                // load-more asks for page 3 again; a failed page 1 stays at 1.
                if (pageIndex > 1) {
                    pageIndex--;
                    adapter.loadMoreFail();
                }
                ToastUtils.showToast(activity, msg, 2);
            }

            @Override
            public void onSuccess(List<ExaminationRankingBean.ResultBean> result) {
                if (CommonHelper.checkPageIsDead(activity)) return;
                dataLoaded = true;
                hideProgress();
                progressDialog.dismiss();
                if (StringUtils.listIsNotEmpty(result)) {
                    // Page 1 replaces any earlier results, which covers both the first load and a
                    // pull-to-refresh.
                    if (pageIndex == 1) {
                        rankList.clear();
                    }
                    rankList.addAll(result);
                    adapter.setNewData(rankList);
                    // A page shorter than 15 entries is taken as the last one: 15 results keep
                    // load-more on, while 9 results end it.
                    if (result.size() < 15) {
                        adapter.loadMoreEnd();
                    } else {
                        adapter.loadMoreComplete();
                    }
                } else {
                    // The empty view appears only when the first page is empty and nothing has
                    // been gathered; an empty later page just ends load-more.
                    noDataLayout.setVisibility(pageIndex == 1 && rankList.size() == 0 ?
                            View.VISIBLE : View.GONE);
                    adapter.loadMoreEnd();
                }
            }
        });
    }
}
