/*
 * Shows the user's stores in a RecyclerView, plus two add-store controls (the title-bar text and a
 * bottom button) whose visibility follows a flag from the server. initData binds the views, sets
 * up the adapter, then requests the flag and the store list. It then registers a receiver for the
 * "prilarex.plus.refresh.store" action, which repeats those same two requests. onDestroy
 * unregisters that receiver. Both add-store controls open CommonSearchActivity with listType 0.
 */
package com.prilarex.plus.internal.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.api.StoreRequests;
import com.prilarex.plus.internal.adapter.StoreRecordAdapter;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.databinding.ActivityFileEditCustomerBinding;
import com.prilarex.plus.internal.ui.viewutils.MyLinearLayoutManager;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.ToastUtils;

/**
 * 功能描述：我的门店列表
 */
public class MyStoreListActivity extends BaseSwipeBackActivity<ActivityFileEditCustomerBinding> {
    private RecyclerView recyclerView;
    private StoreRecordAdapter storeAdapter;

    /**
     * saveText and bottomButton do the same thing when clicked; only refreshAddStoreState changes
     * their visibility after initData.
     */
    private TextView saveText;
    private RelativeLayout bottomBar;
    private Button bottomButton;
    /**
     * Both the startup code and this "prilarex.plus.refresh.store" broadcast run the same two steps:
     * re-read the add-store flag, then reload the list.
     */
    private final BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            // Only this action triggers the reload; any other action that reaches the receiver is
            // ignored.
            if ("prilarex.plus.refresh.store".equals(intent.getAction())) {
                //更新是否新增门店的标志位
                refreshAddStoreState();
                //刷新列表
                loadNewStoreList();
            }
        }
    };

    /**
     * Asks the server whether stores may be added. On failure it shows the error and hides both
     * add-store controls. On success, true shows both and false hides both. The callbacks use
     * saveText and bottomButton, so bindViews must have run first.
     */
    private void refreshAddStoreState() {
        StoreRequests.getIsAddStore(this, new ResultCallback<Boolean>() {
            @Override
            public void onFailed(String error) {
                ToastUtils.showToast(MyStoreListActivity.this, error, 2);
                saveText.setVisibility(View.GONE);
                bottomButton.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(Boolean isAdded) {
                // A null result leaves the controls as they are, so saveText keeps the VISIBLE
                // state set in initData.
                if (null != isAdded) {
                    saveText.setVisibility(isAdded ? View.VISIBLE : View.GONE);
                    bottomButton.setVisibility(isAdded ? View.VISIBLE : View.GONE);
                }
            }
        });
    }
    /**
     * 加载新增门店的数据（新增门店后刷新数据）
     */
    private void loadNewStoreList() {
        // The dialog is dismissed in both callbacks, so each request path closes it exactly once.
        progressDialog.show();
        StoreRequests.getNewStoreList(MyStoreListActivity.this, new ResultCallback<JSONArray>() {
            @Override
            public void onFailed(String error) {
                progressDialog.dismiss();
                ToastUtils.showToast(MyStoreListActivity.this, error, 2);
            }

            @Override
            public void onSuccess(JSONArray data) {
                progressDialog.dismiss();
                // A null or empty result never reaches the adapter, so the previously shown rows
                // stay on screen.
                if (data != null && data.size() > 0) {
                    storeAdapter.setItemList(data);
                }
            }
        });
    }


    /**
     * Caches the binding's views in fields for the request callbacks and onClick; the activity
     * itself is the click listener for both add-store controls.
     */
    private void bindViews() {
        saveText = binding.includeTitle.tvSave;
        recyclerView = binding.rcvFileMenu;
        bottomBar = binding.above.rlBottomBtn;
        bottomButton = binding.btnBottomBtn;

        bottomButton.setOnClickListener(this);
        saveText.setOnClickListener(this);
    }

    @Override
    public void initData() {
        super.initData();

        // Views are bound before anything else, because the requests started below write to these
        // fields.
        bindViews();

        setTitleAndBack(this, "我的门店");
        // Shown by default; the add-store flag response may hide it again.
        saveText.setVisibility(View.VISIBLE);
        saveText.setText(R.string.add_store);

        // The bottom bar container is hidden here and is not shown again anywhere in this class.
        bottomBar.setVisibility(View.GONE);
        bottomButton.setText(R.string.add_store);

        recyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager = new MyLinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        storeAdapter = new StoreRecordAdapter(this);
        recyclerView.setAdapter(storeAdapter);

        //更新是否新增门店的标志位
        refreshAddStoreState();
        //刷新列表
        loadNewStoreList();

        // The receiver is registered only after the first load has started, so a refresh broadcast
        // sent before this point is not received.
        IntentFilter refreshFilter = new IntentFilter();
        refreshFilter.addAction("prilarex.plus.refresh.store");
        registerReceiver(refreshReceiver, refreshFilter);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        //防止快速重复点击
        if (CommonHelper.isButtonFastDoubleClick())
            return;
        // Both add-store controls share one branch and open the same search page.
        switch (view.getId()) {
            case R.id.tv_save:
            case R.id.btn_bottom_btn:
                Intent addStoreIntent = new Intent();
                addStoreIntent.putExtra("listType", 0);
                addStoreIntent.setClass(this, CommonSearchActivity.class);
                startActivity(addStoreIntent);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy, pairing with the registerReceiver call in initData.
        if (null != refreshReceiver) {
            unregisterReceiver(refreshReceiver);
        }
        super.onDestroy();
    }
}
