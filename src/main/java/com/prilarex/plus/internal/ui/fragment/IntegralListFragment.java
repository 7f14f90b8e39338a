/*
 * Pages through integral records for one list type taken from the fragment arguments. Type 1 calls
 * getFunlandRecordList, type 2 calls getFunlandHistoryList filtered by statuses 2 and 3, and any
 * other type issues no request. The first page loads when the fragment first becomes visible, and
 * later pages come through the adapter's load-more callback. Both paths end in onDataLoaded, which
 * merges the results and settles the load-more state.
 */
package com.prilarex.plus.internal.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.api.CultureApi;
import com.prilarex.plus.internal.adapter.IntegralListAdapter;
import com.prilarex.plus.internal.core.bean.CNBean;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.databinding.LayoutSingleListBinding;
import com.prilarex.plus.internal.ui.viewutils.MyLinearLayoutManager;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.ImageUtils;
import com.prilarex.plus.internal.utils.StringUtils;
import com.prilarex.plus.internal.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class IntegralListFragment extends BaseFragment<LayoutSingleListBinding> {
    private RecyclerView recyclerView;
    private TextView noDataText;
    private LinearLayout noDataLayout;
    private ImageView noDataIcon;
    private int type;

    private List<CNBean.IntegralBean.IntegralListBean> items;
    private IntegralListAdapter adapter;
    private List<Integer> statusTypes;

    /**
     * 1-based page number; loadNextPage raises it before the request, and the failure callbacks
     * lower it again.
     */
    private int page = 1;

    /**
     * On page 1 the old items are replaced, and on later pages the new ones are appended. A batch
     * with fewer than 8 records ends paging: for example, 5 records on page 2 call loadMoreEnd,
     * while 8 leave load-more open. An empty batch also ends paging, and it shows the empty view
     * only on page 1 with nothing loaded.
     */
    private void onDataLoaded(List<CNBean.IntegralBean.IntegralListBean> records) {
        progressDialog.dismiss();
        if (CommonHelper.checkPageIsDead(activity)) return;
        if (StringUtils.listIsNotEmpty(records)) {
            if (page == 1 && items.size() > 0) items.clear();
            items.addAll(records);
            adapter.setNewData(items);
            if (records.size() < 8) {
                adapter.loadMoreEnd();
            } else adapter.loadMoreComplete();
        } else {
            noDataLayout.setVisibility(page == 1 && items.size() == 0 ? View.VISIBLE : View.GONE);
            adapter.loadMoreEnd();
        }
    }

    private void loadData() {
        if (type == 1) {
            CultureApi.getFunlandRecordList(activity, page, new ResultCallback<List<CNBean.IntegralBean.IntegralListBean>>() {
                @Override
                public void onFailed(String message) {
                    if (CommonHelper.checkPageIsDead(activity)) return;
                    progressDialog.dismiss();
                    // Rolls back the page advanced by loadNextPage, so a failed page 3 leaves page
                    // at 2 and the next load-more asks for page 3 again; page 1 is never lowered.
                    if (page > 1) page--;
                    adapter.loadMoreFail();
                    ToastUtils.showToast(activity, message, 2);
                }

                @Override
                public void onSuccess(List<CNBean.IntegralBean.IntegralListBean> records) {
                    if (CommonHelper.checkPageIsDead(activity)) return;
                    onDataLoaded(records);
                }
            });
        } else if (type == 2) {
            // The status filter is built on the first type 2 load and reused for later pages.
            if (!StringUtils.listIsNotEmpty(statusTypes)) {
                statusTypes = new ArrayList<>();
                statusTypes.add(2);
                statusTypes.add(3);
            }
            CultureApi.getFunlandHistoryList(activity, page, statusTypes, new ResultCallback<List<CNBean.IntegralBean.IntegralListBean>>() {
                @Override
                public void onFailed(String message) {
                    if (CommonHelper.checkPageIsDead(activity)) return;
                    progressDialog.dismiss();
                    if (page > 1) page--;
                    adapter.loadMoreFail();
                    ToastUtils.showToast(activity, message, 2);
                }

                @Override
                public void onSuccess(List<CNBean.IntegralBean.IntegralListBean> records) {
                    if (CommonHelper.checkPageIsDead(activity)) return;
                    onDataLoaded(records);
                }
            });
        }
    }

    private void bindViews() {
        RelativeLayout titleLayout = binding.includeTitle.includeTitle;
        recyclerView = binding.rcvMyStore;
        noDataText = binding.includeListNoData.tvNoData;
        noDataLayout = binding.includeListNoData.linNoData;
        noDataIcon = binding.includeListNoData.ivNoData;
        // The title bar of the shared list layout is hidden.
        titleLayout.setVisibility(View.GONE);
    }

    /**
     * The page is advanced before the request, and it is rolled back if the request fails.
     */
    private void loadNextPage() {
        page++;
        loadData();
    }

    /**
     * The type argument selects the request in loadData and is handed to the adapter.
     */
    public static IntegralListFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        IntegralListFragment fragment = new IntegralListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onFirstVisible() {
        super.onFirstVisible();
        progressDialog.show();
        loadData();
    }

    @Override
    protected void initData() {
        bindViews();
        noDataText.setText("暂无明细");
        // Requires the arguments set by newInstance; without them getArguments returns null and
        // this line throws.
        type = getArguments().getInt("type");
        ImageUtils.setIcon(activity, "http://assets.example/2021/10/11/11/30dd81fcd09448538b8fb6551fa1307d.jpg", R.mipmap.default_error, noDataIcon);

        items = new ArrayList<>();
        recyclerView.setLayoutManager(new MyLinearLayoutManager(activity));
        adapter = new IntegralListAdapter(R.layout.activity_integration_view_item);
        adapter.setType(type);
        recyclerView.setAdapter(adapter);
        adapter.setEnableLoadMore(true);
        // Load-more triggers loadNextPage; the first page is requested in onFirstVisible, not
        // here.
        adapter.setOnLoadMoreListener(this::loadNextPage, recyclerView);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // 1、调用ViewBinding置null
        binding = null;
    }
}
