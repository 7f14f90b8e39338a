/*
 * Shows one unpaged list of inn or follow-up records fetched through ShieldRequests. The type
 * argument sets the request: 3, 4, 7 and 8 fetch follow-ups, and all other values fetch the inn
 * list. The same value also sets the tab index and the status or inn flag sent. Filter values
 * arrive by app-internal broadcast and reload the list through onFirstVisible. A swipe also
 * reloads and asks InnSupervisionActivity to refresh its title counts. Each returned row is
 * stamped with a craftsman id before it reaches the adapter.
 */
package com.prilarex.plus.internal.ui.fragment;

import com.prilarex.plus.internal.R;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.prilarex.plus.internal.adapter.InnFollowUpAdapter;
import com.prilarex.plus.internal.api.ShieldRequests;
import com.prilarex.plus.internal.core.bean.InnFollowUpBean;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.databinding.FragmentUTaskManagementBinding;
import com.prilarex.plus.internal.ui.activity.InnSupervisionActivity;
import com.prilarex.plus.internal.ui.viewutils.MyLinearLayoutManager;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.ImageUtils;
import com.prilarex.plus.internal.utils.PreferencesUtils;
import com.prilarex.plus.internal.utils.StringUtils;
import com.prilarex.plus.internal.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class InnFollowUpFragment extends BaseFragment<FragmentUTaskManagementBinding> implements SwipeRefreshLayout.OnRefreshListener {
    private RecyclerView recyclerView;
    private InnFollowUpAdapter adapter;
    /**
     * Label and source filters start as empty lists in initData and are replaced whenever a
     * select_label broadcast arrives.
     */
    private List<String> labelList;
    private List<String> sourceList;
    private List<InnFollowUpBean.FUListBean.ResultBean> items;
    private SwipeRefreshLayout refreshLayout;
    private TextView noDataText;
    private LinearLayout noDataLayout;
    /**
     * Set false only by onRefresh and restored by either callback. Reloads triggered by broadcasts
     * or by first show leave it alone.
     */
    private boolean canRefresh = true;
    private ImageView noDataImage;

    /**
     * Read from the arguments. It selects the endpoint, the task status and the tab index, and it
     * is passed to the adapter.
     */
    private int type;
    /**
     * Derived from type in initData. It stays 0 for types that no case matches.
     */
    private int tabIndex;
    private String filterKeyword;
    private String craftsmanId;
    private String dateFilter;// 时间筛选

    private final BroadcastReceiver filterReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("prilarex.plus.refresh.select_label".equals(intent.getAction())) {
                if (CommonHelper.checkPageIsDead(activity)) {
                    return;
                }
                labelList = intent.getStringArrayListExtra("labelList");
                sourceList = intent.getStringArrayListExtra("sourceList");
                // The keyword and source list reach only the follow-up request. The inn request
                // receives the label list alone.
                filterKeyword = intent.getStringExtra("filter");
                if (StringUtils.listIsNotEmpty(items)) {
                    items.clear();
                }
                noDataLayout.setVisibility(View.GONE);
                // onFirstVisible shows the progress dialog and calls loadList, which reuses the
                // first-show path for filter reloads.
                onFirstVisible();
            } else if ("prilarex.plus.refresh.follow_up_list".equals(intent.getAction())) {
                if (CommonHelper.checkPageIsDead(activity)) {
                    return;
                }
                if (StringUtils.listIsNotEmpty(items)){
                    items.clear();
                }
                noDataLayout.setVisibility(View.GONE);
                onFirstVisible();
            }
        }
    };

    public InnFollowUpFragment() {

    }

    public static InnFollowUpFragment newInstance(Integer type, String dateFilter, String craftsmanId) {
        Bundle args = new Bundle();
        // A null type becomes 0, which loads the inn list and leaves tabIndex at 0.
        args.putInt("type", type == null ? 0 : type);
        args.putString("date", dateFilter);
        args.putString("craftsmanId", craftsmanId);
        InnFollowUpFragment fragment = new InnFollowUpFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void loadList() {
        if (type == 3 || type == 4 || type == 7 || type == 8) {
            loadFollowUpList();
        } else {
            loadInnList();
        }
    }

    private void loadFollowUpList() {
        if (CommonHelper.checkPageIsDead(activity))
            return;
        int taskStatus;
        // Only types 3, 4, 7 and 8 reach this method. Types 3 and 4 send status 1, and types 7 and
        // 8 send status 8.
        switch (type) {
            case 3:
            case 4:
                taskStatus = 1;
                break;
            default:
                taskStatus = 8;
        }
        ShieldRequests.getFollowUpList(activity, labelList, sourceList,
                tabIndex, taskStatus, filterKeyword, craftsmanId, dateFilter,
                new ResultCallback<List<InnFollowUpBean.FUListBean.ResultBean>>() {

                    @Override
                    public void onFailed(String errorMsg) {
                        if (CommonHelper.checkPageIsDead(activity)) {
                            return;
                        }
                        canRefresh = true;
                        hideProgress();
                        // Both the swipe spinner and the dialog are hidden, because a load may
                        // have been started by either a swipe or a first show or broadcast.
                        progressDialog.dismiss();
                        ToastUtils.showToast(activity, errorMsg, 2);
                    }

                    @Override
                    public void onSuccess(List<InnFollowUpBean.FUListBean.ResultBean> data) {
                        if (CommonHelper.checkPageIsDead(activity))
                            return;
                        canRefresh = true;
                        hideProgress();
                        progressDialog.dismiss();
                        if (StringUtils.listIsNotEmpty(data)) {
                            // Each row gets the argument craftsmanId when it is non-empty, and
                            // otherwise the one stored in preferences under "craftsmanId".
                            for (int i = 0; i < data.size(); i++) {
                                data.get(i).setCraftsmanId(TextUtils.isEmpty(craftsmanId) ?
                                                    PreferencesUtils.getString("craftsmanId") : craftsmanId);
                            }
                            recyclerView.setVisibility(View.VISIBLE);
                            noDataLayout.setVisibility(View.GONE);
                            // The whole result replaces the adapter data. loadMoreEnd then marks
                            // the list as having no further pages, since everything arrives in one
                            // response.
                            adapter.setNewData(data);
                            adapter.loadMoreEnd();
                        } else {
                            // A null or empty result hides the list and shows the empty-state
                            // layout.
                            recyclerView.setVisibility(View.GONE);
                            noDataLayout.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    private void loadInnList() {
        if (CommonHelper.checkPageIsDead(activity))
            return;
        ShieldRequests.getInnList(activity, labelList,
                tabIndex, type == 5 || type == 6 ? 1 : 0, craftsmanId, dateFilter,
                new ResultCallback<List<InnFollowUpBean.FUListBean.ResultBean>>() {

                    @Override
                    public void onFailed(String errorMsg) {
                        if (CommonHelper.checkPageIsDead(activity)) {
                            return;
                        }
                        canRefresh = true;
                        hideProgress();
                        progressDialog.dismiss();
                        ToastUtils.showToast(activity, errorMsg, 2);
                    }

                    @Override
                    public void onSuccess(List<InnFollowUpBean.FUListBean.ResultBean> data) {
                        if (CommonHelper.checkPageIsDead(activity))
                            return;
                        canRefresh = true;
                        hideProgress();
                        progressDialog.dismiss();
                        if (StringUtils.listIsNotEmpty(data)) {
                            for (int i = 0; i < data.size(); i++) {
                                data.get(i).setCraftsmanId(TextUtils.isEmpty(craftsmanId) ?
                                        PreferencesUtils.getString("craftsmanId") : craftsmanId);
                            }
                            recyclerView.setVisibility(View.VISIBLE);
                            noDataLayout.setVisibility(View.GONE);
                            adapter.setNewData(data);
                            adapter.loadMoreEnd();
                        } else {
                            recyclerView.setVisibility(View.GONE);
                            noDataLayout.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    private void bindViews() {
        recyclerView = binding.rvContent;
        noDataText = binding.includeListNoData.tvNoData;
        noDataLayout = binding.includeListNoData.linNoData;
        noDataImage = binding.includeListNoData.ivNoData;
        refreshLayout = binding.swipeRefreshWidget;
    }

    private void endLoadMore() {
        // Registered as the load-more listener. Because nothing is paged, any load-more attempt is
        // ended at once.
        adapter.loadMoreEnd();
    }

    @Override
    protected void onFirstVisible() {
        super.onFirstVisible();
        progressDialog.show();
        loadList();
    }

    /**
     * Collects the ids of every row the adapter currently holds, in display order. It returns an
     * empty list if initData has not created the adapter yet.
     */
    public List<String> getIds() {
        List<String> ids = new ArrayList<>();
        if (adapter != null) {
            for (int i = 0; i < adapter.getData().size(); i++) {
                ids.add(adapter.getData().get(i).getId());
            }
        }
        return ids;
    }

    public void hideProgress() {
        // refreshLayout is assigned only in bindViews, so the null check covers calls made before
        // or after the view exists.
        if (refreshLayout != null && refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
    }

    @Override
    protected void initData() {
        bindViews();
        noDataText.setText("暂无数据");
        ImageUtils.setIcon(activity, "http://cdn.example/2021/10/11/11/30dd81fcd09448538b8fb6551fa1307d.jpg",
                R.drawable.icon_no_data, noDataImage);
        items = new ArrayList<>();
        labelList = new ArrayList<>();
        sourceList = new ArrayList<>();
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getInt("type");
            dateFilter = bundle.getString("date");
            craftsmanId = bundle.getString("craftsmanId");
        }
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setColorSchemeResources(R.color.refresh_scheme_blue, R.color.refresh_scheme_green, R.color.refresh_scheme_orange);
        recyclerView.setLayoutManager(new MyLinearLayoutManager(activity));
        adapter = new InnFollowUpAdapter(R.layout.item_inn_follow_up_list);
        recyclerView.setAdapter(adapter);
        adapter.setType(type, dateFilter);
        adapter.setmCraftsmanId(craftsmanId);
        // Load-more stays enabled only so the adapter can show its end state; the listener
        // immediately ends it.
        adapter.setEnableLoadMore(true);
        adapter.setOnLoadMoreListener(this::endLoadMore, recyclerView);

        IntentFilter filter = new IntentFilter();
        filter.addAction("prilarex.plus.refresh.select_label");
        filter.addAction("prilarex.plus.refresh.follow_up_list");
        // Not exported, so only broadcasts from within the app are received. It is registered here
        // in initData and removed in onDestroy.
        ContextCompat.registerReceiver(activity, filterReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);

        // 按类型确定所属页签
        switch (type) {
            // Types 1 and 5 map to tab 0. Types 2, 3, 6 and 7 map to tab 1. Types 4 and 8 map to
            // tab 2.
            case 1:
            case 5:
                tabIndex = 0;
                break;
            case 2:
            case 3:
            case 6:
            case 7:
                tabIndex = 1;
                break;
            case 4:
            case 8:
                tabIndex = 2;
                break;
        }

    }

    @Override
    public void onDestroy() {
        activity.unregisterReceiver(filterReceiver);
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public void onRefresh() {
        // Blocks a new swipe load until the previous swipe's callback has run.
        if (canRefresh) {
            canRefresh = false;
            if (getLifecycleActivity() != null) {
                ((InnSupervisionActivity)getLifecycleActivity()).getRefreshTitleCount();
            }
            showProgress();
            loadList();
        }
    }


    public void showProgress() {
        // Starts the spinner only if it is not already running, so repeated calls do nothing.
        if (refreshLayout != null && !refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(true);
        }
    }
}
