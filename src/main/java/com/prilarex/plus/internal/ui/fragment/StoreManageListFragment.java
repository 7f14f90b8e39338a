/*
 * Shows a paged list of stores inside a fragment, configured by the arguments that newInstance
 * stores. initData binds the views, reads the arguments into fields, sets up the adapter with
 * load-more, and registers a refresh receiver. onFirstVisible then fetches page 1, and each
 * load-more scroll increments pageNo before fetching. Each non-empty response is appended to
 * storeList, which is cleared only when page 1 returns rows, and the whole list is handed back to
 * the adapter. The refresh broadcast resets pageNo to 1 and reloads, and the receiver is
 * unregistered in onDestroy.
 */
package com.prilarex.plus.internal.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.adapter.PerformanceRankAdapter;
import com.prilarex.plus.internal.api.ShieldRequests;
import com.prilarex.plus.internal.core.bean.PMBean;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.databinding.LayoutSingleListBinding;
import com.prilarex.plus.internal.ui.viewutils.MyLinearLayoutManager;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.ImageUtils;
import com.prilarex.plus.internal.utils.StringUtils;
import com.prilarex.plus.internal.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class StoreManageListFragment extends BaseFragment<LayoutSingleListBinding> {
    private PerformanceRankAdapter adapter;
    /**
     * 1-based page that loadStoreList requests next; loadNextPage advances it and a failed later
     * page rolls it back.
     */
    private int pageNo = 1;
    private RecyclerView recyclerView;
    private TextView noDataText;
    private LinearLayout noDataLayout;
    private ImageView noDataImage;
    private int type, index;
    private String craftsmanId, date;
    /**
     * Accumulates rows across pages; the adapter receives the whole list after each non-empty
     * page.
     */
    private List<PMBean.AreaStoreOrderBean> storeList;

    private final BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            // The reload starts again from page 1, so storeList is replaced.
            if ("prilarex.plus.refresh.managemnt_list".equals(intent.getAction())) {
                pageNo = 1;
                loadStoreList();
            }
        }
    };

    @Override
    protected void onFirstVisible() {
        super.onFirstVisible();
        // The dialog is dismissed in both the success and failure callbacks of loadStoreList.
        progressDialog.show();
        loadStoreList();
    }

    @Override
    protected void initData() {
        initViews();
        noDataText.setText("暂无数据");
        ImageUtils.setIcon(activity, "http://images.example/2021/10/11/11/30dd81fcd09448538b8fb6551fa1307d.jpg", R.drawable.loading_default, noDataImage);
        // Created before any load is started, so onSuccess always has a list to append to.
        storeList = new ArrayList<>();
        Bundle bundle = getArguments();
        // Without arguments, type and index stay 0 and craftsmanId and date stay null, which makes
        // loadStoreList send the codes 4 and 0.
        if (bundle != null) {
            type = bundle.getInt("type");
            index = bundle.getInt("index");
            craftsmanId = bundle.getString("craftsmanId");
            date = bundle.getString("date");
        }
        recyclerView.setLayoutManager(new MyLinearLayoutManager(activity));
        adapter = new PerformanceRankAdapter(R.layout.item_performance_store_layout);
        recyclerView.setAdapter(adapter);
        adapter.setEnableLoadMore(true);
        adapter.setTypeAndDate(type, date, craftsmanId, index, getLifecycleActivity());
        // Reaching the end of the list calls loadNextPage, which fetches the following page.
        adapter.setOnLoadMoreListener(() -> loadNextPage(), recyclerView);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("prilarex.plus.refresh.managemnt_list");
        // Paired with unregisterReceiver in onDestroy.
        activity.registerReceiver(refreshReceiver, intentFilter);
    }

    public static StoreManageListFragment newInstance(int index, int type, String craftsmanId, String date) {
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        bundle.putInt("type", type);
        bundle.putString("craftsmanId", craftsmanId);
        bundle.putString("date", date);
        StoreManageListFragment fragment = new StoreManageListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void initViews() {
        RelativeLayout headLayout = binding.includeTitle.includeTitle;
        recyclerView = binding.rcvMyStore;
        noDataText = binding.includeListNoData.tvNoData;
        noDataLayout = binding.includeListNoData.linNoData;
        noDataImage = binding.includeListNoData.ivNoData;
        headLayout.setVisibility(View.GONE);
    }

    private void loadNextPage() {
        // Advanced before the request is made. onFailed undoes the step, so a failed page 3 leaves
        // pageNo at 2 and the next load-more asks for page 3 again.
        pageNo++;
        loadStoreList();
    }

    /**
     * 分页加载门店列表
     */
    private void loadStoreList() {
        // Nothing is requested once the host page is gone.
        if (CommonHelper.checkPageIsDead(activity))
            return;
        // A type of 1 is sent as 2 and any other type as 4; an index of 1 is sent as 1 and any
        // other index as 0.
        ShieldRequests.getStoreManagerList(activity, craftsmanId, type == 1 ? 2 : 4,
                index == 1 ? 1 : 0, date, pageNo, new ResultCallback<List<PMBean.AreaStoreOrderBean>>() {
                    @Override
                    public void onFailed(String msg) {
                        if (CommonHelper.checkPageIsDead(activity))
                            return;
                        progressDialog.dismiss();
                        // Page 1 is never rolled back, so a retried refresh still starts from the
                        // first page.
                        if (pageNo > 1)
                            pageNo--;
                        adapter.loadMoreFail();
                        ToastUtils.showToast(activity, msg, 2);
                    }

                    @Override
                    public void onSuccess(List<PMBean.AreaStoreOrderBean> data) {
                        if (CommonHelper.checkPageIsDead(activity))
                            return;
                        progressDialog.dismiss();
                        if (StringUtils.listIsNotEmpty(data)) {
                            // Only a non-empty first page clears the old rows, so an empty refresh
                            // result leaves the previous list on screen.
                            if (pageNo == 1) {
                                if (storeList.size() > 0) {
                                    storeList.clear();
                                }
                            }
                            storeList.addAll(data);
                            adapter.setNewData(storeList);
                            // Fewer than 8 rows counts as the last page: 5 rows ends load-more,
                            // while 8 rows allows another request.
                            if (data.size() < 8)
                                adapter.loadMoreEnd();
                            else
                                adapter.loadMoreComplete();
                        } else {
                            // The empty view appears only when page 1 is empty and no rows are
                            // held; an empty later page just ends load-more.
                            noDataLayout.setVisibility(pageNo == 1 && storeList.size() == 0 ? View.VISIBLE : View.GONE);
                            adapter.loadMoreEnd();
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        activity.unregisterReceiver(refreshReceiver);
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Released with the view; each callback checks the page state before it touches any views.
        binding = null;
    }
}
