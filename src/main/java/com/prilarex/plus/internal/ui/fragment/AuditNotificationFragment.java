/*
 * Shows a paged list of audit follow-up rows fetched from the server, with pull-to-refresh,
 * adapter-driven load-more and a one-tap reminder button. initData reads the arguments, wires the
 * views and adapter, and registers a broadcast receiver. onFirstVisible runs the first load.
 * onRefresh resets to page 1 and loadNextPage advances the page, and both go through
 * loadAuditList. canLoadMore is set false when onRefresh or loadNextPage starts a request and set
 * true again in either callback, and onRefresh does nothing while it is false. The receiver
 * updates the date or the label and source filters and then calls onRefresh; onDestroy unregisters
 * it.
 */
package com.prilarex.plus.internal.ui.fragment;

import android.annotation.SuppressLint;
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

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.api.ShieldRequests;
import com.prilarex.plus.internal.api.StoreManageApi;
import com.prilarex.plus.internal.core.bean.AuditBean;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.databinding.FragmentAuditNotificationBinding;
import com.prilarex.plus.internal.ui.viewutils.MyLinearLayoutManager;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.ImageUtils;
import com.prilarex.plus.internal.utils.PreferencesUtils;
import com.prilarex.plus.internal.utils.StringUtils;
import com.prilarex.plus.internal.utils.ToastUtils;
import com.prilarex.plus.internal.adapter.AuditListAdapter2;

import java.util.ArrayList;
import java.util.List;

public class AuditNotificationFragment extends BaseFragment<FragmentAuditNotificationBinding> implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {

    /**
     * Taken from the arguments and sent with every request; when both this and roleType are 0,
     * initData shows the reminder button.
     */
    private int type;
    /**
     * Month filter, replaced by the "month" extra of an audit_page broadcast.
     */
    private String date;
    private String craftsmanId;
    private int roleType;
    /**
     * Rows gathered across all loaded pages; the adapter is always given this same list, and it
     * must be created in initData before any load or broadcast.
     */
    private List<AuditBean.ListBean.ResultBean> resultList;

    /**
     * Page numbers start at 1; a failed load of a later page steps this back.
     */
    private int page = 1;
    private boolean canLoadMore = true;
    private RecyclerView recyclerView;
    private TextView noDataText;
    private LinearLayout noDataLayout;
    private ImageView noDataImage;
    private SwipeRefreshLayout refreshLayout;
    private AuditListAdapter2 adapter;
    /**
     * Label and source filters stay null until a select_label broadcast sets them.
     */
    private List<String> labelList;
    private List<String> sourceList;


    private void loadAuditList(){
        // An empty craftsman id falls back to the stored preference, so the value read from the
        // arguments wins when present.
        craftsmanId = TextUtils.isEmpty(craftsmanId) ? PreferencesUtils.getString("craftsmanId") : craftsmanId;
        int managerRole = PreferencesUtils.getInt("managerRole");
        // A manager role of 1 becomes 0 when the stored store role type is 0, and stays 1
        // otherwise.
        if (1 == managerRole) {
            int storeRoleType = PreferencesUtils.getInt("storeRoleType");
            if (0 == storeRoleType) {
                managerRole = 0;
            } else {
                managerRole = 1;
            }
        }
        // Roles 0, 1, 2, 4 and 8 pass through unchanged; any other value is sent as 0, for example
        // 3 gives role 0.
        int role = 0;
        if (0 == managerRole) {
            role = 0;
        } else if (1 == managerRole) {
            role = 1;
        }else if(2 == managerRole){
            role = 2;
        }else if(4 == managerRole){
            role = 4;
        }else if(8 == managerRole){
            role = 8;
        }
        if (CommonHelper.checkPageIsDead(activity)) return;
        ShieldRequests.getAuditFollowList(activity, type, page, role, date, craftsmanId, sourceList,
                labelList, new ResultCallback<List<AuditBean.ListBean.ResultBean>>() {

            @Override
            public void onFailed(String msg) {
                if (CommonHelper.checkPageIsDead(activity)) return;
                // Lets onRefresh run again once this request has finished.
                canLoadMore = true;
                hideProgress();
                progressDialog.dismiss();
                // Stepping back means the next load-more asks for the same page again, for example
                // a failed page 3 leaves page at 2 and the retry asks for 3.
                if (page > 1) {
                    page--;
                    adapter.loadMoreFail();
                }
                ToastUtils.showToast(activity, msg, 2);
            }

            @Override
            public void onSuccess(List<AuditBean.ListBean.ResultBean> datas) {
                if (CommonHelper.checkPageIsDead(activity)) return;
                canLoadMore = true;
                hideProgress();
                progressDialog.dismiss();
                if(StringUtils.listIsNotEmpty(datas)){
                    // A first-page result replaces earlier rows instead of adding to them.
                    if (page == 1 && resultList.size() > 0){
                        resultList.clear();
                    }
                    resultList.addAll(datas);
                    adapter.setNewData(resultList);
                    // A page with fewer than 8 rows counts as the last: 5 rows ends load-more,
                    // while 8 rows lets the next scroll request another page.
                    if (datas.size() < 8) {
                        adapter.loadMoreEnd();
                    } else {
                        adapter.loadMoreComplete();
                    }
                }else {
                    // An empty first page still pushes the emptied list so old rows disappear from
                    // the adapter.
                    if (page == 1) {
                        adapter.setNewData(resultList);
                    }
                    // The empty view shows only for an empty first page; an empty later page just
                    // ends load-more.
                    noDataLayout.setVisibility(page == 1 && resultList.size() == 0 ? View.VISIBLE : View.GONE);
                    adapter.loadMoreEnd();
                }
            }
        });
    }

    private void bindViews() {
        recyclerView = binding.rcvMyStore;
        noDataText = binding.includeListNoData.tvNoData;
        noDataLayout = binding.includeListNoData.linNoData;
        noDataImage = binding.includeListNoData.ivNoData;
        refreshLayout = binding.swipeRefreshWidget;
        // Hidden by default; initData shows it again only for type 0 with roleType 0.
        binding.includeBottomBigBtn.rlBottomBtn.setVisibility(View.GONE);
    }

    /**
     * Called by the adapter's load-more listener; clearing canLoadMore makes onRefresh ignore
     * pull-to-refresh until this page returns.
     */
    private void loadNextPage(){
        canLoadMore = false;
        page++;
        loadAuditList();
    }

    public static AuditNotificationFragment newInstance(Integer type, String date, String craftsmanId, int roleType) {
        Bundle bundle = new Bundle();
        // A null type is stored as 0, which also makes the reminder button eligible.
        bundle.putInt("type", type == null ? 0 : type);
        bundle.putInt("roleType", roleType);
        bundle.putString("date", date);
        bundle.putString("craftsmanId", craftsmanId);
        AuditNotificationFragment fragment = new AuditNotificationFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * 一键催办
     */
    private void remindAll() {
        // Collects the manager id of every adapter row; rows with an empty id are skipped and
        // repeated ids are kept.
        List<String> ids = new ArrayList<>();
        if (null != adapter) {
            List<AuditBean.ListBean.ResultBean> data = adapter.getData();
            if (StringUtils.listIsNotEmpty(data)) {
                for (int i = 0; i < data.size(); i++) {
                    if (!TextUtils.isEmpty(data.get(i).getManagerId())) {
                        ids.add(data.get(i).getManagerId());
                    }
                }
            } else {
                // With no rows at all the request is not sent.
                ToastUtils.showToast(activity, "无需催办", 3);
                return;
            }
        }
        // Dismissed in both callbacks below.
        progressDialog.show();
        StoreManageApi.onekeyReminder(activity, 3, ids, new ResultCallback<Object>() {
            @Override
            public void onFailed(String msg) {
                if (CommonHelper.checkPageIsDead(activity))
                    return;
                progressDialog.dismiss();
                ToastUtils.showToast(activity, msg, 2);
            }

            @Override
            public void onSuccess(Object t) {
                if (CommonHelper.checkPageIsDead(activity))
                    return;
                progressDialog.dismiss();
                ToastUtils.showToast(activity, "已催办", 1);
            }
        });
    }

    @Override
    protected void onFirstVisible() {
        super.onFirstVisible();
        // This first load does not clear canLoadMore, unlike a load started by onRefresh.
        progressDialog.show();
        loadAuditList();
    }

    /**
     * Only stops the swipe spinner if it is running, so it can be called from both callbacks
     * without side effects.
     */
    public void hideProgress() {
        if (refreshLayout != null && (refreshLayout.isRefreshing())) {
            refreshLayout.setRefreshing(false);
        }
    }

    @Override
    protected void initData() {
        // Must run first, since the lines below use the view fields it sets.
        bindViews();
        noDataText.setText("暂无数据");
        ImageUtils.setIcon(activity, "http://cdn.example/2021/10/11/11/30dd81fcd09448538b8fb6551fa1307d.jpg",
                R.drawable.icon_no_data, noDataImage);

        resultList = new ArrayList<>();
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setColorSchemeResources(R.color.refresh_scheme_blue, R.color.refresh_scheme_green, R.color.refresh_scheme_orange);
        Bundle bundle = getArguments();
        if (bundle != null) {
            this.type = bundle.getInt("type");
            this.roleType = bundle.getInt("roleType");
            this.date = bundle.getString("date");
            this.craftsmanId = bundle.getString("craftsmanId");
        }
        // Only this combination shows the reminder button and routes its clicks to onClick.
        if (type == 0 && roleType == 0) {
            binding.includeBottomBigBtn.rlBottomBtn.setVisibility(View.VISIBLE);
            binding.includeBottomBigBtn.tvCommitApply.setOnClickListener(this);
            binding.includeBottomBigBtn.tvCommitApply.setBackgroundResource(R.drawable.shape_geadient_btn_bg);
            binding.includeBottomBigBtn.tvCommitApply.setText("一键催办");
        }
        recyclerView.setLayoutManager(new MyLinearLayoutManager(activity));
        adapter = new AuditListAdapter2(R.layout.item_audit_notification);
        recyclerView.setAdapter(adapter);
        adapter.setType(type);
        // Load-more calls loadNextPage, which keeps page and canLoadMore in step with
        // loadAuditList.
        adapter.setEnableLoadMore(true);
        adapter.setOnLoadMoreListener(this::loadNextPage, recyclerView);

        IntentFilter filter = new IntentFilter();
        filter.addAction("prilarex.plus.refresh.audit_page");
        filter.addAction("prilarex.plus.refresh.follow_up_page_list");
        filter.addAction("prilarex.plus.refresh.select_label");
        // Registered on the host activity, so it receives these actions while this fragment is
        // alive; onDestroy removes it.
        activity.registerReceiver(auditReceiver, filter);

    }


    /**
     * Each of the three actions clears the rows, hides the empty view and calls onRefresh, which
     * reloads page 1 unless a request is still running.
     */
    private final BroadcastReceiver auditReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (null == intent) return;
            String action = intent.getAction();
            if ("prilarex.plus.refresh.audit_page".equals(action)) {
                if (CommonHelper.checkPageIsDead(activity)) return;
                    // getStringExtra gives null when the extra is missing, so the date filter is
                    // then cleared.
                    date = intent.getStringExtra("month");
                    if (StringUtils.listIsNotEmpty(resultList)) {
                        resultList.clear();
                    }
                    noDataLayout.setVisibility(View.GONE);
                    onRefresh();
            } else if ("prilarex.plus.refresh.follow_up_page_list".equals(action)) {
                if (CommonHelper.checkPageIsDead(activity)) return;
                if (StringUtils.listIsNotEmpty(resultList)) {
                    resultList.clear();
                }
                noDataLayout.setVisibility(View.GONE);
                onRefresh();
            } else if ("prilarex.plus.refresh.select_label".equals(intent.getAction())) {//筛选
                if (CommonHelper.checkPageIsDead(activity)) return;
                // Both filters are replaced together and become null if their extras are missing.
                labelList = intent.getStringArrayListExtra("labelList");
                sourceList = intent.getStringArrayListExtra("sourceList");
                if (StringUtils.listIsNotEmpty(resultList)) {
                    resultList.clear();
                }
                noDataLayout.setVisibility(View.GONE);
                onRefresh();
            }
        }
    };

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_commit_apply://一键催办
                remindAll();
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Pairs with the registration in initData.
        activity.unregisterReceiver(auditReceiver);
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public void onRefresh() {
        // Ignored while a request started by onRefresh or loadNextPage is still running, so
        // overlapping loads do not mix pages.
        if (canLoadMore) {
            canLoadMore = false;
            page = 1;
            if (StringUtils.listIsNotEmpty(resultList)) {
                resultList.clear();
            }
            // The view fields are null until bindViews has run.
            if (null != noDataLayout) {
                noDataLayout.setVisibility(View.GONE);
            }
            // Lets the parent AuditFragment refresh its title counts together with the list.
            if (getParentFragment() instanceof AuditFragment) {
                ((AuditFragment) getParentFragment()).refreshTitleCount();
            }
            showProgress();
            loadAuditList();
        }
    }

    /**
     * Starts the swipe spinner only if it is not already showing, so a manual pull and a broadcast
     * refresh behave alike.
     */
    public void showProgress() {
        if (refreshLayout != null && refreshLayout.isRefreshing() == false) {
            refreshLayout.setRefreshing(true);
        }
    }
}
