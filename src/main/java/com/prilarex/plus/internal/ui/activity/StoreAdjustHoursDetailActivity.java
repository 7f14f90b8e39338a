package com.prilarex.plus.internal.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.api.StoreManageApi;
import com.prilarex.plus.internal.dialog.InputTextDialog;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.databinding.ActivityStoreAdjustHoursDetailBinding;
import com.prilarex.plus.internal.ui.viewutils.sweetdialog.SweetAlertDialog;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.DateUtils;
import com.prilarex.plus.internal.utils.PreferencesUtils;
import com.prilarex.plus.internal.utils.StringUtils;
import com.prilarex.plus.internal.utils.ToastUtils;

import java.text.MessageFormat;

/**
 * Detail screen for one application, whose id comes from the "id" extra. A pageType of 2 shows a
 * middle-shift application; any other value shows an opening-hours adjustment.
 */
public class StoreAdjustHoursDetailActivity extends BaseSwipeBackActivity<ActivityStoreAdjustHoursDetailBinding> {
    private TextView statusText, commitDateText, refuseReasonText, startTimeText, openTimeText, remarkText;
    private TextView cancelButton, confirmButton, cancelMiddleShiftText;
    private LinearLayout bottomButtonLayout;
    private TextView storeNameText;
    private int pageType;
    private String storeName;

    /**
     * The list-refresh action doubles as a close signal. Every successful approve, refuse or
     * cancel sends it, so this screen finishes along with the list reloading.
     */
    private final BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("prilarex.plus.refresh.adjust.apply.list".equals(intent.getAction())) {
                finish();
            }
        }
    };

    @Override
    public void initData() {
        super.initData();
        bindViews();
        // Missing extra defaults to 1, the hours-adjustment layout.
        pageType = getIntent().getIntExtra("pageType", 1);
        setTitleAndBack(this, pageType == 2 ? "中班申请详情" : "时间调整详情");
        statusText.setCompoundDrawables(null, null, null, null);
        loadDetail();
        IntentFilter filter = new IntentFilter();
        filter.addAction("prilarex.plus.refresh.adjust.apply.list");
        // Registered here and unregistered in onDestroy. The two calls must stay paired, or the
        // receiver leaks or the unregister throws.
        registerReceiver(refreshReceiver, filter);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.confirm_button) {
            // The same button serves two roles. loadDetail sets its text to "通过" only when a
            // reviewer sees a pending application. Any other text means re-editing, which opens
            // the apply screen in mode 1 for the same id.
            if ("通过".equals(confirmButton.getText().toString()))
                reviewApply(1, null);
            else {
                Intent intent = new Intent();
                intent.putExtra("pageType", 1);
                intent.putExtra("id", getIntent().getStringExtra("id"));
                intent.setClass(StoreAdjustHoursDetailActivity.this, StoreApplyHoursAdjustActivity.class);
                startActivity(intent);
            }
        } else if (v.getId() == R.id.cancel_button) {
            refuseApply();
        } else if (v.getId() == R.id.tv_cancel_middle_shift) {
            showCancelConfirmDialog();
        }
    }

    @Override
    public void onDestroy() {
        if (refreshReceiver != null)
            unregisterReceiver(refreshReceiver);
        super.onDestroy();
    }

    private void bindViews() {
        storeNameText = binding.includeTop.tvStoreName;
        statusText = binding.includeTop.tvStatus;
        commitDateText = binding.includeTop.tvCommitDate;
        refuseReasonText = binding.includeTop.tvRefuseReason;
        startTimeText = binding.tvStartTime;
        openTimeText = binding.tvOpenTimeStr;
        remarkText = binding.tvRemarkStr;
        bottomButtonLayout = binding.llBottomBtn;
        cancelButton = binding.cancelButton;
        confirmButton = binding.confirmButton;
        cancelMiddleShiftText = binding.tvCancelMiddleShift;
        cancelButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        cancelMiddleShiftText.setOnClickListener(this);
    }

    private void confirmCancelShift(SweetAlertDialog dialog) {
        dialog.dismissWithAnimation();
        cancelMiddleShift();
    }

    //审核
    private void reviewApply(int status, String reason) {
        progressDialog.show();
        // Status 1 approves with a null reason. Status -1 refuses with the text entered in
        // refuseWithReason.
        StoreManageApi.appoveAdjustStoreHours(this, getIntent().getStringExtra("id"), status, reason, new ResultCallback<JSONObject>() {
            @Override
            public void onFailed(String errMsg) {
                progressDialog.dismiss();
                ToastUtils.showToast(StoreAdjustHoursDetailActivity.this, errMsg, 2);
            }

            @Override
            public void onSuccess(JSONObject result) {
                progressDialog.dismiss();
                ToastUtils.showToast(StoreAdjustHoursDetailActivity.this, "审批成功", 1);
                // The broadcast is held back 1.5 s so the success toast is visible first. The
                // broadcast then closes this screen through refreshReceiver.
                new Handler().postDelayed(() -> sendRefreshBroadcast(), 1500);
            }

            private void sendRefreshBroadcast() {
                sendBroadcast(new Intent("prilarex.plus.refresh.adjust.apply.list"));
            }
        });
    }

    private void showCancelConfirmDialog() {
        new SweetAlertDialog(this, SweetAlertDialog.NORMAL_TYPE).setTitleText(getString(R.string.text_prompt))
                .setContentText("请确认是否取消" + storeName + "的中班")
                .setCancelText(getString(R.string.cancel))
                .setConfirmText(getString(R.string.text_confirm))
                .setCancelClickListener(SweetAlertDialog::dismissWithAnimation)
                .setConfirmClickListener(this::confirmCancelShift)
                .show();
    }

    //取消中班
    private void cancelMiddleShift() {
        progressDialog.show();
        StoreManageApi.getCancelMiddleShift(this, getIntent().getStringExtra("id"), new ResultCallback<JSONObject>() {
            @Override
            public void onFailed(String errMsg) {
                progressDialog.dismiss();
                ToastUtils.showToast(StoreAdjustHoursDetailActivity.this, errMsg, 2);
            }

            @Override
            public void onSuccess(JSONObject result) {
                // Skip UI work if the activity is already gone when the response arrives.
                if (CommonHelper.checkPageIsDead(StoreAdjustHoursDetailActivity.this)) return;
                progressDialog.dismiss();
                // This broadcast already finishes the screen through refreshReceiver. The delayed
                // finish below runs again on a finishing activity.
                sendBroadcast(new Intent("prilarex.plus.refresh.adjust.apply.list"));
                ToastUtils.showToast(StoreAdjustHoursDetailActivity.this, "取消成功", 2);
                new Handler().postDelayed(() -> closeAfterCancel(), 500);
            }

            private void closeAfterCancel() {
                finish();
            }
        });
    }

    private void loadDetail() {
        progressDialog.show();
        StoreManageApi.getAdjustStoreHoursDetail(this, 0, getIntent().getStringExtra("id"), new ResultCallback<JSONObject>() {
            @Override
            public void onFailed(String errMsg) {
                progressDialog.dismiss();
                ToastUtils.showToast(StoreAdjustHoursDetailActivity.this, errMsg, 2);
            }

            @Override
            public void onSuccess(JSONObject result) {
                progressDialog.dismiss();
                if (null != result) {
                    int status = result.getIntValue("status");
                    // Hours-adjustment buttons. A role 2 manager gets review buttons on a pending
                    // (0) application. For status -2, that manager gets the bottom bar only when
                    // they are the applicant's own craftsman. Other roles get the bottom bar for
                    // any negative status.
                    if (pageType != 2) {
                        if (PreferencesUtils.getInt("managerRole") == 2) {
                            if (status == -2) {
                                if (PreferencesUtils.getString("craftsmanId").equals(result.getString("craftsmanId")))
                                    bottomButtonLayout.setVisibility(View.VISIBLE);
                            }
                            if (status == 0) {
                                bottomButtonLayout.setVisibility(View.VISIBLE);
                                statusText.setVisibility(View.GONE);
                                cancelButton.setVisibility(View.VISIBLE);
                                cancelButton.setText("不通过");
                                confirmButton.setText("通过");
                            }
                        } else if (status < 0) bottomButtonLayout.setVisibility(View.VISIBLE);
                        // A negative status is treated as refused, so its reason is shown.
                        if (status < 0) {
                            refuseReasonText.setVisibility(View.VISIBLE);
                            refuseReasonText.setText(MessageFormat.format("不通过原因：{0}", result.getString("reason")));
                        }
                    }
                    if (pageType == 2) {
                        // The cancel option appears only while the middle shift is in status 1.
                        cancelMiddleShiftText.setVisibility(status == 1 ? View.VISIBLE : View.GONE);
                        statusText.setText(StringUtils.getMiddleWorkStatus(status));
                        // The colour thresholds differ by type. Middle-shift statuses below 2 use
                        // app_color6. Adjustment statuses from 0 upward use app_color6.
                        statusText.setTextColor(ContextCompat.getColor(StoreAdjustHoursDetailActivity.this, status < 2 ? R.color.app_color6 : R.color.app_color5));
                    } else {
                        statusText.setTextColor(ContextCompat.getColor(StoreAdjustHoursDetailActivity.this, status >= 0 ? R.color.app_color6 : R.color.app_color5));
                        statusText.setText(StringUtils.getAdjustStatus(status));
                    }
                    // Kept in a field because the cancel confirmation dialog names the store.
                    storeName = result.getString("storeName");
                    storeNameText.setText(storeName);
                    // The server's "yyyy-MM-dd HH:mm:ss" is shown as "yyyy/MM/dd HH:mm". The
                    // effective date further down keeps only "yyyy/MM/dd".
                    commitDateText.setText(MessageFormat.format("提交时间：{0}", DateUtils.formatDate(result.getString("createTime"), "yyyy-MM-dd HH:mm:ss", "yyyy/MM/dd HH:mm")));
                    startTimeText.setText(DateUtils.formatDate(result.getString("takeEffectTime"), "yyyy-MM-dd HH:mm:ss", "yyyy/MM/dd"));
                    // Weekday and weekend ranges go on two lines. The spaces in the second label
                    // line them up under the first.
                    openTimeText.setText(MessageFormat.format("工作日  {0}～{1}\n周    末  {2}～{3}", result.getString("workStartTime"), result.getString("workEndTime"), result.getString("weekendStartTime"), result.getString("weekendEndTime")));
                    remarkText.setText(TextUtils.isEmpty(result.getString("remark")) ? "未填写说明" : result.getString("remark"));
                }
            }
        });
    }

    //审批不通过
    public void refuseApply() {
        InputTextDialog inputTextDialog = new InputTextDialog(this);
        CommonHelper.setWindow(inputTextDialog, 20, 0, 20, 0);
        // The refusal reason is capped at 100 characters.
        inputTextDialog.setTitleText(getString(R.string.input_refuse_reason)).setMaxLenth(100).setConfirmClickListener(this::refuseWithReason).show();
    }

    private void refuseWithReason(InputTextDialog inputDialog, String input) {
        inputDialog.dismissWithAnimation();
        reviewApply(-1, input);
    }
}
