/*
 * Shows the details of one store opening acceptance record, fetched with the "id" intent extra,
 * and lets the user reopen the record for editing. initData binds the views, sets up the checklist
 * adapter, starts loadDetail and registers a refresh receiver. The success callback fills the
 * header, the status line, an optional rejection reason and the checklist, and keeps the raw JSON
 * in storeDetail. A click on the confirm button reads storeDetail to prefill
 * StoreAcceptOpenApplyActivity, and the refresh broadcast closes this screen.
 */
package com.prilarex.plus.internal.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.adapter.ServiceSectionAdapter;
import com.prilarex.plus.internal.api.StoreManageApi;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.databinding.ActivityStoreAdjustHoursDetailBinding;
import com.prilarex.plus.internal.ui.viewutils.MyLinearLayoutManager;
import com.prilarex.plus.internal.utils.DateUtils;
import com.prilarex.plus.internal.utils.StringUtils;
import com.prilarex.plus.internal.utils.ToastUtils;

import java.text.MessageFormat;

public class StoreAcceptOpenDetailActivity extends BaseSwipeBackActivity<ActivityStoreAdjustHoursDetailBinding> {
    private LinearLayout bottomButtons;
    private TextView confirmButton, tvCommitDate, tvStoreType, tvStatus, tvStoreName, tvRefuseReason;
    private RelativeLayout topLayout;
    private RecyclerView detailList;
    private ServiceSectionAdapter detailAdapter;
    /**
     * Raw response of the last successful load. It stays null until loadDetail succeeds, and
     * onClick reads the store name, check date, store id and type from it.
     */
    private JSONObject storeDetail;

    /**
     * Fetches the record for the "id" extra and dismisses the progress dialog on both outcomes. A
     * null result leaves every view as it was.
     */
    private void loadDetail() {
        progressDialog.show();
        StoreManageApi.getStoreAcceptDetailList(this, getIntent().getStringExtra("id"), new ResultCallback<JSONObject>() {
            @Override
            public void onFailed(String message) {
                progressDialog.dismiss();
                ToastUtils.showToast(StoreAcceptOpenDetailActivity.this, message, 2);
            }

            @Override
            public void onSuccess(JSONObject result) {
                progressDialog.dismiss();
                if(result != null) {
                    storeDetail = result;
                    int status = result.getIntValue("status");
                    // Any status other than 1 reveals the bottom bar and relabels the confirm
                    // button as edit. Status 1 leaves the bar as the layout set it.
                    if(status != 1) {
                        bottomButtons.setVisibility(View.VISIBLE);
                        confirmButton.setText("编辑");
                    }
                    tvStoreName.setText(result.getString("storeName"));
                    tvStoreType.setText(StringUtils.getStoreType(result.getIntValue("storeType")));
                    // checkDate arrives as yyyy-MM-dd and is shown after the label with slashes
                    // instead of dashes, in the same field order.
                    tvCommitDate.setText(MessageFormat.format("验收日期：{0}", DateUtils.formatDate(
                            result.getString("checkDate"), "yyyy-MM-dd", "yyyy/MM/dd")));
                    // Status 2 is the rejected case. Its label takes the cancel colour instead of
                    // the theme colour, and the reason line is shown with a placeholder text when
                    // reason is null or empty.
                    tvStatus.setTextColor(ContextCompat.getColor(StoreAcceptOpenDetailActivity.this,
                            status == 2 ? R.color.cancel : R.color.theme_color));
                    tvStatus.setText(StringUtils.getAcceptStatus(status));
                    if(status == 2) {
                        tvRefuseReason.setVisibility(View.VISIBLE);
                        tvRefuseReason.setText(MessageFormat.format("不通过原因：{0}",
                                TextUtils.isEmpty(result.getString("reason")) ? "暂无" : result.getString("reason")));
                    }

                    // An absent or empty cfList leaves the adapter untouched rather than clearing
                    // it.
                    JSONArray itemList = result.getJSONArray("cfList");
                    if(itemList != null && itemList.size() > 0) {
                        detailAdapter.setItemList(itemList);
                    }
                }
            }
        });
    }

    private void bindViews() {
        this.tvStoreName = binding.includeTop.tvStoreName;
        this.tvStatus = binding.includeTop.tvStatus;
        this.tvStoreType = binding.includeTop.tvStoreType;
        this.tvCommitDate = binding.includeTop.tvCommitDate;
        this.topLayout = binding.rlTopView;
        this.tvRefuseReason = binding.includeTop.tvRefuseReason;
        this.detailList = binding.rcvDetailList;
        this.bottomButtons = binding.llBottomBtn;
        this.confirmButton = binding.confirmButton;
        confirmButton.setOnClickListener(this);
    }

    /**
     * Order matters here: views must be bound before they are configured, and the adapter must
     * exist before loadDetail, because the success callback writes into it.
     */
    @Override
    public void initData() {
        super.initData();
        bindViews();
        setTitleAndBack(this, "开业验收详情");
        // Removes the status icon and hides the top view, while showing the store type and the
        // checklist that this screen uses.
        tvStatus.setCompoundDrawables(null, null, null, null);
        topLayout.setVisibility(View.GONE);
        tvStoreType.setVisibility(View.VISIBLE);
        detailList.setVisibility(View.VISIBLE);
        detailList.setHasFixedSize(true);
        detailList.setLayoutManager(new MyLinearLayoutManager(this));
        detailAdapter = new ServiceSectionAdapter(this);
        detailList.setAdapter(detailAdapter);
        loadDetail();
        // The receiver stays registered for the activity's lifetime, and onDestroy unregisters it.
        IntentFilter filter = new IntentFilter();
        filter.addAction("prilarex.plus.refresh.adjust.apply.list");
        registerReceiver(refreshReceiver, filter);
    }

    /**
     * Opens the apply screen with pageType 1 and the current record's fields, so the record can be
     * edited there. This relies on storeDetail having been filled by a successful load.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        if(v.getId() == R.id.confirm_button) {
            Intent intent = new Intent();
            intent.putExtra("pageType", 1);
            intent.putExtra("id", getIntent().getStringExtra("id"));
            intent.putExtra("storeName", storeDetail.getString("storeName"));
            intent.putExtra("checkDate", storeDetail.getString("checkDate"));
            intent.putExtra("storeId", storeDetail.getString("storeId"));
            intent.putExtra("storeType", storeDetail.getIntValue("storeType"));
            intent.setClass(this, StoreAcceptOpenApplyActivity.class);
            startActivity(intent);
        }
    }

    /**
     * On the refresh action this screen finishes instead of reloading. The list screen's receiver
     * reloads on the same action.
     */
    private final BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if("prilarex.plus.refresh.adjust.apply.list".equals(intent.getAction())){
                finish();
            }
        }
    };

    /**
     * Unregisters before super.onDestroy so the receiver registered in initData does not outlive
     * the activity.
     */
    @Override
    public void onDestroy() {
        if(refreshReceiver != null){
            unregisterReceiver(refreshReceiver);
        }
        super.onDestroy();
    }
}
