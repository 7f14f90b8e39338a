/*
 * Shows a recruit ranking list using an adapter with built-in load-more that reports completion,
 * end or failure. page starts at 1. loadNextPage increments it before calling loadRecruitRanks,
 * and a failure rolls it back. rankList holds every row loaded so far and is handed to the adapter
 * again after each page. Loading ends when a page returns fewer than 8 rows, when page 10 is
 * reached, or when a page comes back empty.
 */
package com.prilarex.plus.internal.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.adapter.RecruitRankAdapter;
import com.prilarex.plus.internal.api.CultureApi;
import com.prilarex.plus.internal.core.bean.CNBean;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.databinding.LayoutSingleListBinding;
import com.prilarex.plus.internal.ui.viewutils.MyLinearLayoutManager;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.ImageUtils;
import com.prilarex.plus.internal.utils.PreferencesUtils;
import com.prilarex.plus.internal.utils.StringUtils;
import com.prilarex.plus.internal.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class RecruitRankFragment extends BaseFragment<LayoutSingleListBinding> {
    /**
     * Every row received so far; cleared when page 1 is loaded again.
     */
    private List<CNBean.RecruitToolsBean.ResultBean.RecruitRanksBean> rankList;
    private RecruitRankAdapter adapter;
    /**
     * Starts at 1 because loadRecruitRanks sends page as it is; only loadNextPage advances it.
     */
    private int page = 1;
    private RecyclerView recyclerView;
    private TextView noDataText;
    private LinearLayout noDataLayout;
    private ImageView noDataImage;

    /**
     * 获取招聘工具数据.
     */
    private void loadRecruitRanks() {
        // The craftsman id is read from preferences on every request.
        String craftsmanId = PreferencesUtils.getString("craftsmanId");
        CultureApi.queryRecruitIncomeInfo(this.activity, page, craftsmanId, new ResultCallback<CNBean.RecruitToolsBean.ResultBean>() {

            @Override
            public void onSuccess(CNBean.RecruitToolsBean.ResultBean toolsBean) {
                if (CommonHelper.checkPageIsDead(activity)) {
                    return;
                }
                progressDialog.dismiss();
                // A null bean leaves the list, the empty state and the load-more state unchanged.
                if (null != toolsBean) {
                    List<CNBean.RecruitToolsBean.ResultBean.RecruitRanksBean> recruitRanks = toolsBean.getRecruitRanks();
                    if (StringUtils.listIsNotEmpty(recruitRanks)) {
                        // On page 1 the old rows are cleared, so the first page replaces the list
                        // rather than adding to it.
                        if (page == 1 && rankList.size() > 0) {
                            rankList.clear();
                        }
                        rankList.addAll(recruitRanks);
                        adapter.setNewData(rankList);
                        // A short page or page 10 ends loading: page 3 with 8 rows completes and
                        // allows more, while page 10 with 8 rows still ends.
                        if (recruitRanks.size() < 8 || page == 10) {
                            adapter.loadMoreEnd();
                        } else {
                            adapter.loadMoreComplete();
                        }
                    } else {
                        // An empty response shows the empty state only if it is page 1 and no rows
                        // are held; load-more is ended either way.
                        noDataLayout.setVisibility(page == 1 && rankList.size() == 0 ? View.VISIBLE : View.GONE);
                        adapter.loadMoreEnd();
                    }
                }
            }

            @Override
            public void onFailed(String fail) {
                if (CommonHelper.checkPageIsDead(activity)) {
                    return;
                }
                progressDialog.dismiss();
                // Rolls back the page loadNextPage advanced, but never below 1, so a failed first
                // load retries page 1.
                if (page > 1) page--;
                // Marks the load as failed in the adapter and shows the error text as a toast.
                adapter.loadMoreFail();
                ToastUtils.showToast(activity, fail, 2);
            }
        });
    }

    private void bindViews() {
        RelativeLayout includeTitle = binding.includeTitle.includeTitle;
        recyclerView = binding.rcvMyStore;
        noDataText = binding.includeListNoData.tvNoData;
        noDataLayout = binding.includeListNoData.linNoData;
        noDataImage = binding.includeListNoData.ivNoData;
        includeTitle.setVisibility(View.GONE);
    }

    /**
     * 加载更多.
     */
    private void loadNextPage() {
        page++;
        loadRecruitRanks();
    }

    public static RecruitRankFragment newInstance() {
        return new RecruitRankFragment();
    }

    @Override
    protected void onFirstVisible() {
        super.onFirstVisible();
        // The progress dialog shows only for the first load; load-more pages use the adapter's own
        // footer.
        progressDialog.show();
        loadRecruitRanks();
    }

    @Override
    protected void initData() {
        bindViews();
        noDataText.setText("暂无排行");
        ImageUtils.setIcon(activity, "http://media-test.example/2021/10/11/11/30dd81fcd09448538b8fb6551fa1307d.jpg",
                R.drawable.ic_my_store_default, noDataImage);
        // rankList is created before any request can run, so the callbacks can add to it.
        rankList = new ArrayList<>();
        recyclerView.setLayoutManager(new MyLinearLayoutManager(activity));
        adapter = new RecruitRankAdapter(R.layout.item_recruit_rank);
        recyclerView.setAdapter(adapter);
        adapter.setEnableLoadMore(true);
        // The adapter calls loadNextPage when the user scrolls to the bottom of the list.
        adapter.setOnLoadMoreListener(this::loadNextPage, recyclerView);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
