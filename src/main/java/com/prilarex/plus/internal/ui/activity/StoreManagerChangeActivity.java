/*
 * Screen for moving a stylist to another store. The option rows in AdjustOptionAdapter report each
 * choice through SaveTag and SaveEdit, which store it in fields. A broadcast supplies the target
 * store. The confirm button then starts a chain of requests. submitChange in mode 1 asks the
 * server to validate the move, and isPass and isApproval decide whether the chain stops at a tip,
 * asks for confirmation, or goes on to checkBarberSalary. That salary check may ask for one more
 * confirmation before submitChange in mode 0 performs the move, broadcasts a refresh and closes
 * the screen two seconds later.
 */
package com.prilarex.plus.internal.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.adapter.AdjustOptionAdapter;
import com.prilarex.plus.internal.api.StoreRequests;
import com.prilarex.plus.internal.core.bean.StoreReasonBean;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.databinding.ActivityFileEditCustomerBinding;
import com.prilarex.plus.internal.ui.viewutils.MyLinearLayoutManager;
import com.prilarex.plus.internal.ui.viewutils.pickerwidget.ReasonPicker;
import com.prilarex.plus.internal.ui.viewutils.sweetdialog.SweetAlertDialog;
import com.prilarex.plus.internal.utils.DateUtils;
import com.prilarex.plus.internal.utils.PreferencesUtils;
import com.prilarex.plus.internal.utils.ToastUtils;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * @desc 发型师调动
 */
public class StoreManagerChangeActivity extends BaseSwipeBackActivity<ActivityFileEditCustomerBinding> implements AdjustOptionAdapter.OptionCallback {

    private RecyclerView recyclerView;
    private TextView commitButton;
    private String craftsmanId, craftsmanLevel, storeId, storeName;
    private String remark, effectiveTime;
    /**
     * type stays 0 unless the first option row changes it; value 1 is the case that sends a day
     * count and that the click rules treat as the temporary loan. A value of -1 in reasonStatus,
     * achieve or storeJoinType means nothing has been chosen yet.
     */
    private int type = 0, reasonStatus = -1, achieve = -1, storeJoinType = -1;
    /**
     * Only the broadcast receiver sets this. It is emptied again when the chosen store equals the
     * current one, so onClick then rejects the form.
     */
    private String applyCallStoreId; // 借调门店id
    private AdjustOptionAdapter adapter;
    private boolean submitEnabled = true;
    private int testStatus = -1; // 1-培训中
    private int serviceMode;
    private int roleType;
    private boolean approval;

    /**
     * Sent only for type 1. It defaults to 1 and the day picker replaces it with a value from 1 to
     * 7.
     */
    private int days = 1;

    /**
     * Must run before initData touches recyclerView or commitButton; the activity itself handles
     * the button click in onClick.
     */
    private void bindViews() {
        recyclerView = binding.rcvFileMenu;
        commitButton = binding.above.tvCommitApply;
        commitButton.setOnClickListener(this);
    }

    @Override
    public void initData() {
        super.initData();
        bindViews();
        super.setTitleAndBack(this, "调动");

        // Each extra is read once. A missing string extra stays null; roleType and testStatus
        // default to -1 and serviceMode to 0.
        storeId = getIntent().getStringExtra("storeId");
        craftsmanId = getIntent().getStringExtra("craftsmanId");
        craftsmanLevel = getIntent().getStringExtra("craftsmanLevel");
        roleType = getIntent().getIntExtra("roleType", -1);
        testStatus = getIntent().getIntExtra("testStatus", -1);
        serviceMode = getIntent().getIntExtra("serviceMode", 0);

        commitButton.setText(getString(R.string.confirm));
        commitButton.setBackgroundResource(R.drawable.selector_main_little_btn_bg);

        recyclerView.setHasFixedSize(true);
        MyLinearLayoutManager linearLayoutManager = new MyLinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = new AdjustOptionAdapter(this);
        recyclerView.setAdapter(adapter);
        // The target store name starts empty until the broadcast supplies one.
        adapter.setStoreName("");
        adapter.setServerModel(serviceMode);
        // The day picker opens only when serviceMode is 1. The callback passes the TextView that
        // should show the chosen label.
        adapter.setItemClickCall(tag -> {
            if (tag == null || serviceMode != 1) return;
            showDaysPicker(tag);
        });

        IntentFilter intentFilter = new IntentFilter();

        intentFilter.addAction("prilarex.plus.refresh.change.barber");
        // Receives the store choice as a broadcast with storeId and storeName extras; onDestroy
        // undoes this registration with unregisterReceiver.
        this.registerReceiver(refreshReceiver, intentFilter);

    }

    /**
     * 接收广播
     */
    private final BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("prilarex.plus.refresh.change.barber".equals(intent.getAction())) {
                applyCallStoreId = intent.getStringExtra("storeId");
                // When the current store is chosen, the shown name keeps its previous value and
                // applyCallStoreId becomes empty, so the empty check in onClick blocks submission.
                if (!TextUtils.isEmpty(applyCallStoreId) && applyCallStoreId.equals(storeId)) {
                    ToastUtils.showToast(StoreManagerChangeActivity.this, "调动不可选择当前门店，请重新选择", true);
                    applyCallStoreId = "";
                } else {
                    storeName = intent.getStringExtra("storeName");
                    adapter.setStoreName(storeName);
                }
            }
        }
    };

    /**
     * Builds seven options labelled 1天 to 7天 with values "1" to "7". Picking the third, for
     * example, shows 3天 in the row and sets days to 3.
     */
    private void showDaysPicker(TextView tv) {
        List<StoreReasonBean.ResultBean> reasonBeanList = new ArrayList<>();
        List<String> reasonArr = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            reasonArr.add(MessageFormat.format("{0}天", i + 1));
        }
        for (int i = 0; i < reasonArr.size(); i++) {
            StoreReasonBean.ResultBean bean = new StoreReasonBean.ResultBean();
            bean.setName(reasonArr.get(i));
            bean.setVal(String.valueOf(i + 1));
            reasonBeanList.add(bean);
        }
        ReasonPicker reasonPicker = new ReasonPicker(this, "选择天数", reasonBeanList, (dayLabel, dayValue) -> {
            tv.setText(dayLabel);
            days = Integer.parseInt(dayValue);
        });
        reasonPicker.setIsLoop(false);
        reasonPicker.show();
    }

    /**
     * Type 0 only informs, with no cancel button. On confirm, type 1 goes on to the salary check
     * and type 2 goes straight to the final submit. Only the confirm listener continues the chain.
     */
    private void showTipDialog(int type, String content) {
        SweetAlertDialog dialog = new SweetAlertDialog(this)
                .setTitleText(type == 0 ? "无法调动提醒" : "调动提示")
                .setContentText(content)
                .setCancelText((type > 0) ? getString(R.string.cancel_btn_msg) : null)
                .setConfirmText(getString(type == 0 ? R.string.confirm_msg : R.string.confirm))
                .setConfirmClickListener(sweetAlertDialog -> {
                    sweetAlertDialog.dismissWithAnimation();
                    if (type == 1) checkBarberSalary();
                    if (type == 2) submitChange(buildParams(0), 0);
                });
        dialog.show();
        dialog.setCanceledOnTouchOutside(true);
    }

    @Override
    public void SaveEdit(int mode, String itemValue) {
        // Only mode 1 is kept, as the remark; other modes are ignored.
        if (mode == 1) remark = itemValue;
    }

    @Override
    public void SaveTag(int position, int selectOption, String text) {
        switch (position) {
            case 0:
                type = selectOption;
                break;
            case 2:
                if (selectOption == -2)
                    storeJoinType = -1;
                else storeJoinType = selectOption;
                break;
            case 1:
                if (selectOption == -2) {
                    reasonStatus = -1;
                } else {
                    // The code depends on type at the moment of picking. For type 1, options 0 and
                    // 1 give 19 and 21, and any other gives 18. Otherwise 0 gives 13, 1 gives 14,
                    // 2 gives 16 and higher options give 20. Changing type later does not
                    // recompute this value.
                    if (type == 1) {
                        reasonStatus = selectOption == 0 ? 19 : selectOption == 1 ? 21 : 18;
                    } else
                        reasonStatus = selectOption < 2 ? (selectOption + 13) : selectOption == 2 ? 16 : 20;
                }
                break;
            case 3:
                storeName = text;
                break;
            case 4:
                effectiveTime = text;
                if (!TextUtils.isEmpty(effectiveTime))
                    achieve = !effectiveTime.equals(DateUtils.getCurrentTime("yyyy-MM-dd")) ? 1 : 0;
                break;
        }
    }

    /**
     * Runs once validation has passed or the approval tip is confirmed. A failure shows an
     * information tip. A null result or isReminder false submits at once, and isReminder true asks
     * for confirmation first.
     */
    private void checkBarberSalary() {
        progressDialog.show();
        StoreRequests.getBarberSalaryCheck(this, this.storeId,
                this.applyCallStoreId, this.type, this.craftsmanId, 1, new ResultCallback<JSONObject>() {
                    @Override
                    public void onFailed(String errorMsg) {
                        progressDialog.dismiss();
                        showTipDialog(0, errorMsg);
                    }

                    @Override
                    public void onSuccess(JSONObject data) {
                        progressDialog.dismiss();
                        if (data != null) {
                            String content = data.getString("content");
                            boolean isReminder = data.getBoolean("isReminder");
                            if (isReminder) showTipDialog(2, content);
                            else submitChange(buildParams(0), 0);
                        } else submitChange(buildParams(0), 0);
                    }
                });
    }

    /**
     * Mode 1 only validates, and its result decides the next step. Mode 0 performs the change.
     * submitEnabled is false while either request is in flight and is restored in both callbacks,
     * except after a successful final submit, when the screen is about to close.
     */
    private void submitChange(JSONObject params, int mode) { // mode 1-校验，0-提交
        // Disabled before the request so that further taps in onClick are ignored until a callback
        // re-enables it.
        submitEnabled = false;
        progressDialog.show();
        StoreRequests.changeBarber(this, params, mode, new ResultCallback<JSONObject>() {
            @Override
            public void onFailed(String errorMsg) {
                progressDialog.dismiss();
                submitEnabled = true;
                showTipDialog(0, errorMsg);
            }

            @Override
            public void onSuccess(JSONObject data) {
                progressDialog.dismiss();
                // After a successful mode 1 the button works again, because the chain may stop at
                // a dialog. After mode 0 it stays disabled until the screen finishes.
                submitEnabled = mode == 1;
                if (mode == 1) {
                    if (data != null) {
                        String content = data.getString("content");
                        boolean isPass = data.getBoolean("isPass");
                        // Stored so that the final submit can send isApproval. fastjson's
                        // getBooleanValue yields false when the key is absent.
                        approval = data.getBooleanValue("isApproval");
                        if (!isPass) showTipDialog(0, content);
                        else if (approval) showTipDialog(1, content);
                        else checkBarberSalary();
                    } else checkBarberSalary();
                } else {
                    ToastUtils.showToast(StoreManagerChangeActivity.this, "调动成功");
                    sendBroadcast(new Intent("prilarex.plus.refresh.change"));
                    // The screen closes two seconds after the success toast and the refresh
                    // broadcast.
                    new Handler().postDelayed(() -> finish(), 2000);
                }
            }
        });
    }

    /**
     * The parameter only decides whether isApproval is added, which happens for 0, the final
     * submit; every other condition reads the type field. managerId comes from the craftsmanId
     * preference. isReserve is true only for roleType 3, days is sent only for type 1, and
     * storeJoinType only for reason 13.
     */
    private JSONObject buildParams(int type) {
        JSONObject params = new JSONObject();
        params.put("managerId", PreferencesUtils.getString("craftsmanId"));
        params.put("craftsmanId", craftsmanId);
        params.put("craftsmanLevel", craftsmanLevel);
        params.put("currentStoreId", storeId);
        params.put("type", this.type);
        if (!TextUtils.isEmpty(remark)) params.put("remark", remark);
        params.put("reasonStatus", reasonStatus);
        params.put("applyCallStoreId", applyCallStoreId);
        params.put("isReserve", roleType == 3);
        if (this.type == 1) params.put("days", days);
        params.put("achieve", achieve);
        params.put("isEffectiveTime", effectiveTime);
        if (reasonStatus == 13) params.put("storeJoinType", storeJoinType);
        if (type == 0) params.put("isApproval", approval);
        return params;
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.tv_commit_apply) {
            if (!submitEnabled) return;
            // Required fields are the effective date, reason, remark and target store, plus the
            // join type when the reason is 13.
            if (TextUtils.isEmpty(effectiveTime) || reasonStatus == -1 || TextUtils.isEmpty(remark) ||
                    TextUtils.isEmpty(applyCallStoreId) || (reasonStatus == 13 && storeJoinType == -1)) {
                ToastUtils.showToast(this, "请完善信息后再提交");
                return;
            }
            // Reason 18 under type 0 requires testStatus 1. A stylist with testStatus 1 may not
            // use type 1.
            if (testStatus != 1 && type == 0 && reasonStatus == 18) {
                ToastUtils.showToast(this, "只有培训中的发型师才能申请培训调动,请更换其他调动原因");
                return;
            }
            if (testStatus == 1 && type == 1) {
                ToastUtils.showToast(this, "培训中的发型师不可申请临时借调");
                return;
            }
            // Mode 1 starts the chain with a validation request, not with the actual change.
            submitChange(buildParams(1), 1);
        }
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registerReceiver call in initData.
        if (refreshReceiver != null) unregisterReceiver(refreshReceiver);
        super.onDestroy();
    }


}
