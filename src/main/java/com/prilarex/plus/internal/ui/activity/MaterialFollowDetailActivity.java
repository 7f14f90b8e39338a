/*
 * Shows one store's material-abnormality list for a month and offers buttons that open
 * MaterialManagementStrategyActivity for the store-owner analysis or the manager strategy. The
 * store, month, user and role come from the launching intent. The list is fetched again each time
 * the screen starts and on pull-to-refresh. The button labels and their click targets are set only
 * after a successful load, because they depend on which analyses the response already contains.
 */
package com.prilarex.plus.internal.ui.activity;

import com.prilarex.plus.internal.R;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.prilarex.plus.internal.adapter.MaterialAbnormalAdapter;
import com.prilarex.plus.internal.api.ShieldRequests;
import com.prilarex.plus.internal.core.bean.MaterialAbnormalBean;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.databinding.ActivityMaterialFollowDetailBinding;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.ToastUtils;

public class MaterialFollowDetailActivity  extends BaseSwipeBackActivity<ActivityMaterialFollowDetailBinding>
    implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Recreated on every initData; receives each response's list through setNewData, which
     * replaces the rows rather than appending.
     */
    private MaterialAbnormalAdapter adapter;
    private String monthDate, storeId, userId, storeName;
    /**
     * Taken from the intent with a default of 1, and used only to choose labels and targets; the
     * strategy screen reads its own role from preferences.
     */
    private int roleType;
    /**
     * Start empty and are overwritten only when the response carries the matching detail object,
     * so a later response without that object leaves the earlier text in place.
     */
    private String shopOwnerAnalysis = "", managerAnalysis = "";

    @Override
    public void initData() {
        super.initData();
        monthDate = getIntent().getStringExtra("monthDate");
        storeId = getIntent().getStringExtra("storeId");
        userId = getIntent().getStringExtra("userId");
        storeName = getIntent().getStringExtra("storeName");
        roleType = getIntent().getIntExtra("roleType", 1);
        setTitleAndBack(this, storeName);
        // The button bar stays hidden until the first successful load, so a first failed load
        // leaves the screen with no buttons.
        binding.linearBtn.setVisibility(View.GONE);
        binding.swipeRefreshWidget.setOnRefreshListener(this);
        binding.swipeRefreshWidget.setColorSchemeResources(R.color.refresh_scheme_blue,
                R.color.refresh_scheme_green, R.color.refresh_scheme_orange);
        adapter = new MaterialAbnormalAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        adapter.setEmptyView(CommonHelper.getEmptyView(this, "暂无数据"));

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Loading here rather than in initData also refreshes the list when the user comes back
        // from the strategy screen after submitting.
        loadAbnormalData();
    }

    @Override
    public void onRefresh() {
        loadAbnormalData();
    }


    /**
     * 异常分析列表
     */
    private void loadAbnormalData() {
        // The dialog is shown for pull-to-refresh as well, so both the dialog and the refresh
        // spinner are cleared in each callback.
        progressDialog.show();
        ShieldRequests.getMaterialAbnormal(this, monthDate, storeId, userId, new ResultCallback<MaterialAbnormalBean>() {
            @Override
            public void onSuccess(MaterialAbnormalBean data) {
                if (null != progressDialog && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                if (binding.swipeRefreshWidget.isRefreshing()) {
                    binding.swipeRefreshWidget.setRefreshing(false);
                }
                // The list and both analysis texts are read from the same result object, so a null
                // result would fail here before any button is set up.
                adapter.setNewData(data.getResult().getList());
                binding.linearBtn.setVisibility(View.VISIBLE);
                if (data.getResult().getShopownerAnalysisDetaile() != null) {
                    shopOwnerAnalysis = data.getResult().getShopownerAnalysisDetaile().getShopownerAnalysis();
                }
                if (data.getResult().getManagerAnalysisDetaile() != null) {
                    managerAnalysis = data.getResult().getManagerAnalysisDetaile().getManagerAnalysis();
                }

                // Role 4 gets both buttons and a fixed "view strategy" label; role 2 gets both
                // buttons with a label that depends on whether a manager strategy exists; role 1
                // gets only the end button with a label that depends on whether a store-owner
                // analysis exists; any other role keeps the layout's default visibility and text.
                switch (roleType) {
                    case 4:
                        binding.btnStart.setVisibility(View.VISIBLE);
                        binding.view.setVisibility(View.VISIBLE);
                        binding.btnStart.setText("店长分析");
                        binding.btnEnd.setText("查看策略");
                        break;
                    case 2:
                        binding.btnStart.setVisibility(View.VISIBLE);
                        binding.view.setVisibility(View.VISIBLE);
                        binding.btnStart.setText("店长分析");
                        binding.btnEnd.setText(TextUtils.isEmpty(managerAnalysis) ? "制定策略" : "查看策略");
                        break;
                    case 1:
                        binding.view.setVisibility(View.GONE);
                        binding.btnStart.setVisibility(View.GONE);
                        binding.btnEnd.setText(TextUtils.isEmpty(shopOwnerAnalysis) ? "异常分析" : "查看分析");
                        break;

                    default:
                        break;
                }
                // Listeners are set again on each success, and the lambdas capture that response,
                // so the store id and detail beans passed on always come from the latest load.
                binding.btnStart.setOnClickListener(v -> {
                    if (TextUtils.isEmpty(shopOwnerAnalysis)) {
                        ToastUtils.showToast(MaterialFollowDetailActivity.this, "暂无店长分析", 3);
                        return;
                    }
                    // Status 2 is the value the strategy screen treats as read-only viewing, which
                    // fits here because this branch is reached only when an analysis exists.
                    startActivity(new Intent(MaterialFollowDetailActivity.this, MaterialManagementStrategyActivity.class)
                            .putExtra("mType", 1).putExtra("date", monthDate)
                            .putExtra("status", 2).putExtra("storeId", data.getResult().getStoreId())
                            .putExtra("shopOwnerAnalysisDetailBean", data.getResult().getShopownerAnalysisDetaile()));

                });
                binding.btnEnd.setOnClickListener(v -> {
                    // A role-4 user can only view a strategy, so with none saved the click stops
                    // at a toast.
                    if ((roleType == 4) && TextUtils.isEmpty(managerAnalysis)) {
                        ToastUtils.showToast(MaterialFollowDetailActivity.this, "区域经理暂未制定策略", 3);
                        return;
                    }

                    // For role 1 the status is 2 (view) when an analysis exists and 0 otherwise;
                    // with an empty analysis it is 0, which opens an empty editable form.
                    if (roleType == 1) {
                        startActivity(new Intent(MaterialFollowDetailActivity.this, MaterialManagementStrategyActivity.class)
                                .putExtra("mType", 1).putExtra("date", monthDate)
                                .putExtra("status", (roleType == 1 && !TextUtils.isEmpty(shopOwnerAnalysis)) ? 2 : 0)
                                .putExtra("storeId", data.getResult().getStoreId())
                                .putExtra("shopOwnerAnalysisDetailBean", data.getResult().getShopownerAnalysisDetaile()));
                    } else {
                        // For role 2 with no saved strategy the status is 0 (create); every other
                        // role, or role 2 with a saved strategy, gets 2, so role 4 always opens in
                        // view mode.
                        startActivity(new Intent(MaterialFollowDetailActivity.this, MaterialManagementStrategyActivity.class)
                                .putExtra("mType", 2).putExtra("date", monthDate)
                                .putExtra("status", (roleType != 2 || !TextUtils.isEmpty(managerAnalysis)) ? 2 : 0)
                                .putExtra("storeId", data.getResult().getStoreId())
                                .putExtra("managerAnalysisDetailBean", data.getResult().getManagerAnalysisDetaile()));
                    }


                });
            }

            @Override
            public void onFailed(String msg) {
                if (null != progressDialog && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                if (binding.swipeRefreshWidget.isRefreshing()) {
                    binding.swipeRefreshWidget.setRefreshing(false);
                }
                // The message from the callback is shown as is; the list and buttons keep whatever
                // the last successful load set.
                ToastUtils.showToast(MaterialFollowDetailActivity.this, msg, 2);
            }

        });
    }
}
