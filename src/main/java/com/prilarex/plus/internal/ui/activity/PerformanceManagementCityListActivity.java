/*
 * Shows a paged ranking of stores or regions loaded from the server one page at a time. initData
 * reads date, craftsmanId and type from the intent, picks the titles and column headers by type,
 * sets up the adapter with load-more, shows the progress dialog and loads page 1. Reaching the
 * list end calls loadNextPage, which increments pageIndex before loadData; a failed later page
 * rolls the index back so the same page is requested again.
 */
package com.prilarex.plus.internal.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.api.ShieldRequests;
import com.prilarex.plus.internal.core.bean.PMBean;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.databinding.ActivityPerformanceManagementCityListBinding;
import com.prilarex.plus.internal.ui.viewutils.MyLinearLayoutManager;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.ImageUtils;
import com.prilarex.plus.internal.utils.StringUtils;
import com.prilarex.plus.internal.utils.ToastUtils;
import com.prilarex.plus.internal.adapter.ManagerRankAdapter;

import java.util.ArrayList;
import java.util.List;

public class PerformanceManagementCityListActivity extends BaseSwipeBackActivity<ActivityPerformanceManagementCityListBinding> {
    private RecyclerView rvList;
    private TextView tvStoreTitle;
    /**
     * Defaults to 2 when the extra is absent; 1 and 2 label the rows as stores, 5 gives a region
     * ranking by actual net growth, and other values a region ranking by completion rate.
     */
    private int type;
    /**
     * 1-based page of the latest request, shared by loadNextPage and both callbacks.
     */
    private int pageIndex = 1;
    /**
     * Holds every row loaded so far and is handed to the adapter as its data.
     */
    private List<PMBean.PMCityListBean.ResultBean> results;
    private ImageView ivNoData;
    private TextView tvNoData;
    private LinearLayout linNoData;
    private ManagerRankAdapter adapter;

    private String date, craftsmanId;

    private void loadData() {
        if (CommonHelper.checkPageIsDead(this)) return;

        ShieldRequests.getManagerCompletionRank(this, craftsmanId, type, date, pageIndex, new ResultCallback<List<PMBean.PMCityListBean.ResultBean>>() {
            @Override
            public void onFailed(String message) {
                if (CommonHelper.checkPageIsDead(PerformanceManagementCityListActivity.this))
                    return;
                progressDialog.dismiss();
                // Only later pages roll back: a failure on page 2 returns pageIndex to 1 and marks
                // load-more failed so it can be retried, while a page-1 failure only shows the
                // toast.
                if (pageIndex > 1) {
                    pageIndex--;
                    adapter.loadMoreFail();
                }
                ToastUtils.showToast(PerformanceManagementCityListActivity.this, message, 2);
            }

            @Override
            public void onSuccess(List<PMBean.PMCityListBean.ResultBean> datas) {
                if (CommonHelper.checkPageIsDead(PerformanceManagementCityListActivity.this))
                    return;
                progressDialog.dismiss();
                if (StringUtils.listIsNotEmpty(datas)) {
                    // A page-1 response replaces any rows already held instead of appending to
                    // them.
                    if (pageIndex == 1 && results.size() > 0)
                        results.clear();
                    results.addAll(datas);
                    adapter.setNewData(results);
                    // Fewer than 8 rows is taken as the last page, e.g. 5 rows ends load-more
                    // while 8 rows allows another request.
                    if (datas.size() < 8) {
                        adapter.loadMoreEnd();
                    } else {
                        adapter.loadMoreComplete();
                    }
                } else {
                    // The empty-state view appears only when page 1 returns nothing and no rows
                    // are held; an empty later page only ends load-more.
                    linNoData.setVisibility(pageIndex == 1 && results.size() == 0 ? View.VISIBLE : View.GONE);
                    adapter.loadMoreEnd();
                }
            }
        });
    }

    private void bindViews() {
        rvList = binding.rvList;
        tvStoreTitle = binding.tvStoreTitle;

        ivNoData = binding.includeListNoData.ivNoData;
        tvNoData = binding.includeListNoData.tvNoData;
        linNoData = binding.includeListNoData.linNoData;

        binding.includeTitle.viewBottomLine.setVisibility(View.GONE);
    }

    /**
     * Called by the adapter's load-more; the increment happens before the request, so onFailed
     * undoes it.
     */
    private void loadNextPage() {
        pageIndex++;
        loadData();
    }


    @Override
    public void initData() {
        super.initData();
        bindViews();

        Intent intentData = getIntent();
        if (intentData != null) {
            date = intentData.getStringExtra("date");
            craftsmanId = intentData.getStringExtra("craftsmanId");
            type = intentData.getIntExtra("type", 2);
        }

        if (type == 5) {
            setTitleAndBack(this, "区域排名");
        } else {
            setTitleAndBack(this, type == 2 || type == 1 ? "门店完成率排名" : "区域完成率排名");
        }
        // Type 5 ranks by actual net growth rather than by completion rate.
        binding.tvFinishingRate.setText(type == 5 ? "实际净增" : "完成率");
        tvStoreTitle.setText(type == 2 || type == 1 ? "门店" : "区域");
        ImageUtils.setIcon(this, "http://images.example/2021/10/11/11/30dd81fcd09448538b8fb6551fa1307d.jpg"
                , R.drawable.ic_no_data, ivNoData);
        tvNoData.setText("暂无数据");
        // Created before loadData, whose callback adds into this list.
        results = new ArrayList<>();
        rvList.setLayoutManager(new MyLinearLayoutManager(this));
        adapter = new ManagerRankAdapter(R.layout.fragment_performance_management_citylist_item, type);
        rvList.setAdapter(adapter);
        adapter.setEnableLoadMore(true);
        adapter.setOnLoadMoreListener(this::loadNextPage, rvList);

        progressDialog.show();

        loadData();
    }

}
