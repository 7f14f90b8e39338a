/*
 * Shows one history list whose source depends on type. Types 1 and 3 load follow-up history for
 * targetId, type 2 loads the store manager's programme for storeId, and any other type loads
 * nothing. initData reads the arguments written by newInstance, builds the adapter and registers a
 * refresh receiver. onFirstVisible shows the progress dialog and runs the first load. A
 * "refresh.managemnt_list" broadcast reruns the same load, and both loaders replace the adapter's
 * data as a whole and switch the empty view.
 */
package com.prilarex.plus.internal.ui.fragment;

import com.prilarex.plus.internal.R;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.prilarex.plus.internal.adapter.FollowUpHistoryAdapter;
import com.prilarex.plus.internal.api.ShieldRequests;
import com.prilarex.plus.internal.core.bean.InnFollowUpBean;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.databinding.FragmentTrailHistoryBinding;
import com.prilarex.plus.internal.ui.viewutils.MyLinearLayoutManager;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.ImageUtils;
import com.prilarex.plus.internal.utils.StringUtils;
import com.prilarex.plus.internal.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class TrailHistoryFragment extends BaseFragment<FragmentTrailHistoryBinding> {

    private FollowUpHistoryAdapter adapter;
    private RecyclerView recyclerView;
    private TextView noDataText;
    private LinearLayout noDataLayout;
    private ImageView noDataImage;
    /**
     * type chooses the request in both onFirstVisible and the receiver, and it is also passed to
     * the adapter.
     */
    private int type;
    private String name;
    private String queryDate;
    /**
     * newType is passed only to the programme request.
     */
    private int newType;
    /**
     * Passed to the adapter in setName, with false when the argument is absent.
     */
    private boolean addMode;
    private String targetId;
    private String storeId;

    /**
     * Fetches the whole history for targetId on queryDate in one request, with no paging.
     */
    private void loadFollowUpHistory() {
        ShieldRequests.getFollowUpHistoryList(activity, targetId, queryDate, new ResultCallback<List<InnFollowUpBean.FUHistoryListBean.ResultBean>>() {
            @Override
            public void onFailed(String msg) {
                if (CommonHelper.checkPageIsDead(activity)) {
                    return;
                }
                // Closes the dialog opened by onFirstVisible before the toast shows the error.
                progressDialog.dismiss();
                ToastUtils.showToast(TrailHistoryFragment.this.activity, msg, 2);
            }

            @Override
            public void onSuccess(List<InnFollowUpBean.FUHistoryListBean.ResultBean> result) {
                if (CommonHelper.checkPageIsDead(activity)) {
                    return;
                }
                progressDialog.dismiss();
                // Marks load-more as finished, because this single request returns the complete
                // list.
                adapter.loadMoreEnd();
                // A null or empty result installs an empty list, so rows from an earlier load are
                // cleared and the empty view shows.
                if (StringUtils.listIsNotEmpty(result)) {
                    noDataLayout.setVisibility(View.GONE);
                    adapter.setNewData(result);
                } else {
                    adapter.setNewData(new ArrayList<>());
                    noDataLayout.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void loadStoreProgramme() {
        // Same flow as loadFollowUpHistory, but keyed by storeId and newType.
        ShieldRequests.getStoreManagerProgramme(activity, storeId, queryDate, newType, new ResultCallback<List<InnFollowUpBean.FUHistoryListBean.ResultBean>>() {
            @Override
            public void onFailed(String msg) {
                if (CommonHelper.checkPageIsDead(activity)) {
                    return;
                }
                progressDialog.dismiss();
                ToastUtils.showToast(TrailHistoryFragment.this.activity, msg, 2);
            }

            @Override
            public void onSuccess(List<InnFollowUpBean.FUHistoryListBean.ResultBean> list) {
                if (CommonHelper.checkPageIsDead(activity)) {
                    return;
                }
                progressDialog.dismiss();
                adapter.loadMoreEnd();
                if (StringUtils.listIsNotEmpty(list)) {
                    noDataLayout.setVisibility(View.GONE);
                    adapter.setNewData(list);
                } else {
                    adapter.setNewData(new ArrayList<>());
                    noDataLayout.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private final BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("prilarex.plus.refresh.managemnt_list".equals(intent.getAction())) {
                // Skips the reload once the host activity is finished, because the callbacks would
                // touch views that are gone.
                if (CommonHelper.checkPageIsDead(activity)) {
                    return;
                }
                // Uses the same type dispatch as onFirstVisible, but without showing the progress
                // dialog, so a broadcast reload runs silently.
                if (type == 1 || type == 3) {
                    loadFollowUpHistory();
                } else if (type == 2) {
                    loadStoreProgramme();
                }
            }
        }
    };

    private void bindViews() {
        recyclerView = binding.rvList;
        noDataLayout = binding.includeListNoData.linNoData;
        noDataText = binding.includeListNoData.tvNoData;
        noDataImage = binding.includeListNoData.ivNoData;
    }

    /**
     * These keys must match the ones read back in initData. type chooses which request runs, and
     * id and storeId feed the follow-up and programme requests respectively.
     */
    public static TrailHistoryFragment newInstance(int type, String name, String date, String id, String storeId, int newType, boolean addMode) {
        Bundle args = new Bundle();
        TrailHistoryFragment fragment = new TrailHistoryFragment();
        args.putInt("type", type);
        args.putInt("newType", newType);
        args.putString("name", name);
        args.putString("queryDate", date);
        args.putString("id", id);
        args.putString("mStoreId", storeId);
        args.putBoolean("isAdd", addMode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onFirstVisible() {
        super.onFirstVisible();
        progressDialog.show();
        if (type == 1 || type == 3) {
            loadFollowUpHistory();
        } else if (type == 2) {
            loadStoreProgramme();
        }
    }

    @Override
    protected void initData() {
        bindViews();
        // Without arguments every field keeps its default, and type 0 means neither loader ever
        // runs.
        Bundle args = getArguments();
        if (args != null) {
            type = args.getInt("type");
            newType = args.getInt("newType");
            name = args.getString("name");
            queryDate = args.getString("queryDate");
            storeId = args.getString("mStoreId");
            targetId = args.getString("id");
            addMode = args.getBoolean("isAdd", false);
        }
        noDataText.setText("暂无数据");
        ImageUtils.setIcon(activity, "http://cdn.example/2021/10/11/11/30dd81fcd09448538b8fb6551fa1307d.jpg", R.drawable.icon_no_data, noDataImage);
        // 跟进列表
        recyclerView.setLayoutManager(new MyLinearLayoutManager(activity));
        adapter = new FollowUpHistoryAdapter(R.layout.item_trail_follow_up_history);
        recyclerView.setAdapter(adapter);
        // The adapter needs name, type, date and addMode before any data arrives, so it is set up
        // here rather than in the loaders.
        adapter.setName(name, type, queryDate, addMode);
        //监听刷新指令
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("prilarex.plus.refresh.managemnt_list");
        // Registered as not exported on the host activity in initData and removed from the same
        // activity in onDestroy.
        ContextCompat.registerReceiver(activity, refreshReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public void onDestroy() {
        activity.unregisterReceiver(refreshReceiver);
        super.onDestroy();
    }

}
