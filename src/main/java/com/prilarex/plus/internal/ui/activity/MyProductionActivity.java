/*
 * Lists the user's works in a two-column grid and shows an empty-state panel when there are none.
 * A title-bar "添加" button opens CreateProductionActivity for a result. onActivityResult reloads
 * the list on any return and shows a toast for result code 1 (edited) or 2 (created). onCreate
 * binds the views, then initView configures them and makes the first load, and finally a receiver
 * is registered whose only effect is to show the empty-state panel. onDestroy unregisters that
 * receiver.
 */
package com.prilarex.plus.internal.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.api.ProductionApi;
import com.prilarex.plus.internal.adapter.ProductionAdapter;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.databinding.ActivityMyProductionBinding;
import com.prilarex.plus.internal.ui.viewutils.MyGridLayoutManager;
import com.prilarex.plus.internal.utils.ImageUtils;
import com.prilarex.plus.internal.utils.ToastUtils;

/**
 * 我的作品列表页
 */
public class MyProductionActivity extends BaseSwipeBackActivity<ActivityMyProductionBinding> {
    private ProductionAdapter productionAdapter;
    private RecyclerView productionList;

    private LinearLayout noDataLayout;
    private ImageView noDataIcon;
    private TextView noDataText;
    private TextView saveButton;

    /**
     * Only makes the empty-state panel visible; it neither hides the list nor reloads it.
     */
    private final BroadcastReceiver productionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("prilarex.plus.show.production.page".equals(intent.getAction())) {
                if (noDataLayout != null) {
                    noDataLayout.setVisibility(View.VISIBLE);
                }
            }
        }
    };

    /**
     * Non-empty data replaces the adapter items and hides the empty panel. Null or empty data
     * shows the panel but leaves the previous items in the adapter, and both callbacks dismiss the
     * progress dialog.
     */
    private void loadProductions() {
        progressDialog.show();

        ProductionApi.getMyProduction(this, new ResultCallback<JSONArray>() {
            @Override
            public void onSuccess(JSONArray data) {
                progressDialog.dismiss();

                if (data != null && data.size() > 0) {
                    productionAdapter.setItemList(data);
                    noDataLayout.setVisibility(View.GONE);
                } else {
                    noDataLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailed(String message) {
                progressDialog.dismiss();
                ToastUtils.showToast(MyProductionActivity.this, message, 2);
            }
        });
    }

    private void initView() {
        super.setTitleAndBack(this, "作品");

        ImageUtils.setIcon(this, "http://media.example/2021/10/11/11/30dd81fcd09448538b8fb6551fa1307d.jpg", R.drawable.icon_no_data, noDataIcon);
        // Sets the empty-state icon and message, which stay hidden until a load returns nothing.
        noDataText.setText(R.string.no_data_production);

        productionAdapter = new ProductionAdapter(this);
        productionList.setHasFixedSize(true);
        MyGridLayoutManager layoutManager = new MyGridLayoutManager(this, 2);
        productionList.setLayoutManager(layoutManager);
        productionList.setAdapter(productionAdapter);

        // The save text in the shared title layout is reused as the add button; onClick recognises
        // it by R.id.tv_save.
        saveButton.setVisibility(View.VISIBLE);
        saveButton.setText("添加");
        saveButton.setOnClickListener(this);
        saveButton.setOnClickListener(this);

        loadProductions();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads after every return, including a cancel; result codes 1 and 2 only decide which
        // toast follows.
        loadProductions();
        if (resultCode == 1) {
            ToastUtils.showToast(this, "修改作品成功", 1);
        } else if (resultCode == 2) {
            ToastUtils.showToast(this, "创建作品成功", 1);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.tv_save) {
            Intent intent = new Intent();
            intent.setClass(this, CreateProductionActivity.class);
            // Request code 0 is not checked in onActivityResult, so any result reaching this
            // activity triggers a reload.
            startActivityForResult(intent, 0);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The views must be assigned before initView, because initView and loadProductions use
        // noDataLayout, the icon, the text and the list.
        productionList = binding.recycleViewMyProduction;
        noDataLayout = binding.includeListNoData.linNoData;
        noDataIcon = binding.includeListNoData.ivNoData;
        noDataText = binding.includeListNoData.tvNoData;
        saveButton = binding.includeTitle.tvSave;

        initView();

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("prilarex.plus.show.production.page");
        registerReceiver(productionReceiver, intentFilter);
    }

    @Override
    protected void onDestroy() {
        if (productionReceiver != null) {
            // Unregistered before super.onDestroy so the receiver does not outlive the activity
            // that registered it.
            unregisterReceiver(productionReceiver);
        }
        super.onDestroy();
    }
}
