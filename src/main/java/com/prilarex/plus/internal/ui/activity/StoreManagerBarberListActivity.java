/*
 * Lists the barbers of one store, chosen by the storeId extra, under a header whose station,
 * manager and employee counts come straight from the launching intent's int extras (0 when
 * absent). initData binds views, fills the header, attaches CraftsmanTransferAdapter and starts
 * the first load. A broadcast with action prilarex.plus.refresh.change reloads the list through
 * the receiver registered at the end of initData. onDestroy unregisters that receiver.
 */
package com.prilarex.plus.internal.ui.activity;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.adapter.CraftsmanTransferAdapter;
import com.prilarex.plus.internal.api.StoreRequests;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.databinding.ActivityStoreManagerBarberListBinding;
import com.prilarex.plus.internal.ui.viewutils.MyLinearLayoutManager;
import com.prilarex.plus.internal.utils.ImageUtils;
import com.prilarex.plus.internal.utils.ToastUtils;

public class StoreManagerBarberListActivity extends BaseSwipeBackActivity<ActivityStoreManagerBarberListBinding> {
    private RecyclerView barberListView;
    private TextView stationCountText;
    private TextView managerCountText;
    private TextView barberCountText;
    private TextView noDataText;
    private LinearLayout noDataLayout;
    private ImageView noDataImage;
    private CraftsmanTransferAdapter adapter;
    /**
     * Reloads the whole list on the refresh action and ignores any other action delivered to it.
     */
    private final BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ("prilarex.plus.refresh.change".equals(action)) {
                loadBarberList();
            }
        }
    };

    private void loadBarberList() {
        progressDialog.show();
        // The store id is read from the intent each time, so every reload, including those from
        // the receiver, queries the same store.
        StoreRequests.getStoreBarberList(this, getIntent().getStringExtra("storeId"),
                new ResultCallback<JSONArray>() {
                    @Override
                    public void onSuccess(JSONArray barberList) {
                        // Both callbacks stop here once the activity is finishing or destroyed, so
                        // no view or dialog is touched after that.
                        if (isFinishing() || isDestroyed()) {
                            return;
                        }
                        progressDialog.dismiss();
                        // A null or empty array shows the empty state and does not call
                        // setItemList.
                        if (barberList != null && barberList.size() > 0) {
                            adapter.setItemList(barberList);
                            noDataLayout.setVisibility(View.GONE);
                        }else {
                            noDataLayout.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onFailed(String errorMsg) {
                        if (isFinishing() || isDestroyed()) {
                            return;
                        }
                        progressDialog.dismiss();
                        ToastUtils.showToast(StoreManagerBarberListActivity.this, errorMsg, 2);
                    }
                });
    }

    private void bindViews() {
        barberListView = binding.rcvMyStoreBarber;
        stationCountText = binding.tvStationCount;
        managerCountText = binding.tvManagerCount;
        barberCountText = binding.tvBarberCount;
        noDataText = binding.includeListNoData.tvNoData;
        noDataLayout = binding.includeListNoData.linNoData;
        noDataImage = binding.includeListNoData.ivNoData;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initData() {
        super.initData();
        bindViews();
        setTitleAndBack(this, getIntent().getStringExtra("storeName"));
        stationCountText.setText(String.valueOf(getIntent().getIntExtra("station", 0)));
        managerCountText.setText(String.valueOf(getIntent().getIntExtra("storeManager", 0)));
        barberCountText.setText(String.valueOf(getIntent().getIntExtra("employee", 0)));
        noDataText.setText("暂无发型师");
        ImageUtils.setIcon(this, "http://assets.example/2021/10/11/11/30dd81fcd09448538b8fb6551fa1307d.jpg", R.mipmap.bg_day_hand, noDataImage);
        barberListView.setHasFixedSize(true);
        MyLinearLayoutManager linearLayoutManager = new MyLinearLayoutManager(this);
        barberListView.setLayoutManager(linearLayoutManager);
        // The adapter is given the activity's progress dialog, so both share one dialog.
        adapter = new CraftsmanTransferAdapter(this, progressDialog);
        barberListView.setAdapter(adapter);
        loadBarberList();
        IntentFilter changeFilter = new IntentFilter();
        changeFilter.addAction("prilarex.plus.refresh.change");
        // Registered after the first load starts; a later broadcast triggers another full reload
        // through loadBarberList.
        registerReceiver(refreshReceiver, changeFilter);
    }

    @Override
    protected void onDestroy() {
        if (refreshReceiver != null) {
            // Unregistered before super.onDestroy, pairing with the registration in initData.
            unregisterReceiver(refreshReceiver);
        }
        super.onDestroy();
    }
}
