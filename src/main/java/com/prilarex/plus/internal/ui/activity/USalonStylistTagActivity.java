/*
 * Loads the tag groups for an order's stylist and lists them, and lets the user save the
 * selections when pageType is 0. loadStylistList keeps the loaded ResultBean in result and passes
 * its spot list to the adapter. hasSelectedTag and submitTags both read that same result. A
 * broadcast receiver, registered in initData and unregistered in onDestroy, reloads the list for a
 * chosen sex. submitEnabled is cleared while a save is in flight.
 */
package com.prilarex.plus.internal.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.api.SalonApi;
import com.prilarex.plus.internal.adapter.StylistTagAdapter;
import com.prilarex.plus.internal.core.bean.LabelsBean;
import com.prilarex.plus.internal.core.bean.USalonStylistTagBean;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.databinding.LayoutSingleListBinding;
import com.prilarex.plus.internal.ui.viewutils.MyLinearLayoutManager;
import com.prilarex.plus.internal.utils.ToastUtils;

public class USalonStylistTagActivity extends BaseSwipeBackActivity<LayoutSingleListBinding> {

    private RecyclerView recyclerView;
    private TextView tipsView;
    private TextView saveView;
    private boolean isEdit;
    private String orderId;
    private String uid;
    private int pageType;
    /**
     * Null until the first successful load, then replaced on each later load.
     */
    private USalonStylistTagBean.ResultBean result;
    private StylistTagAdapter adapter;
    private boolean submitEnabled = true;

    private void loadStylistList(String sex) {
        progressDialog.show();
        SalonApi.queryStylistHairList(this, orderId, uid, sex, new ResultCallback<USalonStylistTagBean>() {
            @Override
            public void onFailed(String msg) {
                progressDialog.dismiss();
                ToastUtils.showToast(USalonStylistTagActivity.this, msg, 2);
            }

            @Override
            public void onSuccess(USalonStylistTagBean result) {
                progressDialog.dismiss();
                // A response without a result keeps whatever was loaded before.
                if (result.getResult() == null) return;
                USalonStylistTagActivity.this.result = result.getResult();
                // A null or empty spot list leaves the adapter showing its previous rows.
                if (USalonStylistTagActivity.this.result.getStylistSpotList() != null && USalonStylistTagActivity.this.result.getStylistSpotList().size() > 0) {
                    adapter.setItemList(USalonStylistTagActivity.this.result.getStylistSpotList(), pageType);
                }
            }
        });
    }

    private void bindViews() {
        tipsView = binding.tvQueuedTips;
        recyclerView = binding.rcvMyStore;
        saveView = binding.includeTitle.tvSave;
    }

    // Labels of the first spot group are not counted
    private boolean hasSelectedTag() {
        if (result == null || result.getStylistSpotList() == null) {
            return false;
        }
        // index counts groups, and only labels in groups with index of at least 1 are checked. For
        // groups A (one tag selected) and B (none), the result is false.
        int index = 0;
        boolean hasCheckTag = false;
        for (USalonStylistTagBean.ResultBean.StylistSpotListBean item : result.getStylistSpotList()) {
            for (LabelsBean subItem : item.getLabels()) {
                if (index > 0) {
                    if (subItem.isIsSelected()) hasCheckTag = true;
                }
            }
            index++;
        }
        return hasCheckTag;
    }

    private void onSaveClick(View view) {
        // Ignores taps while a save request is pending.
        if (!submitEnabled) return;
        if (!hasSelectedTag()) {
            ToastUtils.showToast(this, getString(R.string.label_require_tip), 3);
            return;
        }
        submitTags();
    }

    private void submitTags() {
        submitEnabled = false;
        progressDialog.show();
        // isEdit is sent as 1 or 0 along with the whole result object.
        SalonApi.saveOrderStylistTag(this, result, isEdit ? 1 : 0, new ResultCallback<JSONObject>() {
            @Override
            public void onFailed(String msg) {
                // Skips all UI work once the activity is going away. Both callbacks check this
                // first.
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                submitEnabled = true;
                progressDialog.dismiss();
                ToastUtils.showToast(USalonStylistTagActivity.this, msg, 2);
            }

            @Override
            public void onSuccess(JSONObject result) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                submitEnabled = true;
                progressDialog.dismiss();
                ToastUtils.showToast(USalonStylistTagActivity.this, getString(R.string.submitted_hint));
                // Asks the order detail screen to refresh, then closes this screen 500 ms later on
                // the thread's looper.
                sendBroadcast(new Intent("prilarex.plus.usalon.refresh.order.detail"));
                new Handler().postDelayed(() -> finish(), 500);
            }
        });
    }
    private final BroadcastReceiver sexChangeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Reloads with the sex carried in the choice_sex extra.
            if ("prilarex.plus.usalon.change.sex.choice".equals(intent.getAction())) {
                loadStylistList(intent.getStringExtra("choice_sex"));
            }
        }
    };

    @Override
    public void initData() {
        super.initData();
        bindViews();
        setTitleAndBack(this, getString(R.string.status_stylist_tag_stylist));
        isEdit = getIntent().getBooleanExtra("isEdit", false);
        orderId = getIntent().getStringExtra("orderId");
        uid = getIntent().getStringExtra("uid");
        pageType = getIntent().getIntExtra("pageType", 0);
        tipsView.setVisibility(View.VISIBLE);
        tipsView.setTextColor(ContextCompat.getColor(this, R.color.tips_text_color));
        tipsView.setText(R.string.tag_page_select_rule);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new MyLinearLayoutManager(this));
        adapter = new StylistTagAdapter();
        recyclerView.setAdapter(adapter);
        // A null sex is passed for the first load.
        loadStylistList(null);
        // Other page types get no save button, so the list is view-only.
        if (pageType == 0) {
            saveView.setVisibility(View.VISIBLE);
            saveView.setOnClickListener(this::onSaveClick);
        }
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("prilarex.plus.usalon.change.sex.choice");
        // Registered after the adapter exists, because a received broadcast calls loadStylistList,
        // which writes to the adapter.
        registerReceiver(sexChangeReceiver, intentFilter);
    }

    @Override
    protected void onDestroy() {
        // The receiver is a final field set at construction, so this check always passes and the
        // receiver is unregistered.
        if (sexChangeReceiver != null) unregisterReceiver(sexChangeReceiver);
        super.onDestroy();
    }
}
