/*
 * Collects a stylist resignation report and posts it to the attendance API. initData prefills the
 * store, and for some roles the stylist, from preferences. The user then picks a store on a search
 * screen, whose answer arrives through refreshReceiver, a stylist from a per-store list that is
 * cached, a resignation type and a reason type from string arrays, and types a reason capped at
 * 100 characters. onClick checks each field in turn before submitDimission builds the request. The
 * store, stylist and type fields are written by initData, the pickers and the receiver, and read
 * only at submit time.
 */
package com.prilarex.plus.internal.ui.activity;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.api.AttendanceRequests;
import com.prilarex.plus.internal.api.CraftsmanApi5;
import com.prilarex.plus.internal.dialog.BarberSelectDialog;
import com.prilarex.plus.internal.core.bean.ServiceBarberListBean;
import com.prilarex.plus.internal.core.bean.StoreReasonBean;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.databinding.ActivityApplyDimissionBinding;
import com.prilarex.plus.internal.ui.viewutils.pickerwidget.ReasonPicker;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.PreferencesUtils;
import com.prilarex.plus.internal.utils.StringUtils;
import com.prilarex.plus.internal.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 离职上报
 */
public class DimissionApplyActivity extends BaseSwipeBackActivity<ActivityApplyDimissionBinding> implements TextWatcher {

    /**
     * Cleared while a report request is in flight and restored only if it fails, so a second tap
     * on submit only shows a warning.
     */
    private boolean canSubmit = true;
    private String storeId;
    private String storeName;
    private String craftsmanId;
    private String craftsmanName;
    private TextView commitButton;
    private TextView shopTitleView;
    private TextView shopNameView;
    private TextView barberTitleView;
    private TextView barberNameView;
    private TextView typeTitleView;
    private TextView reasonTypeTitleView;
    private TextView typeView;
    private TextView reasonTypeView;
    private TextView reasonHintView;
    private EditText reasonEdit;
    private TextView reasonCountView;
    /**
     * Stylists loaded for the current store, reused on later picker opens; onClick clears it
     * whenever no stylist is selected, so a store change forces a reload.
     */
    private List<ServiceBarberListBean.ResultBean> barberList;
    /**
     * -1 means no resignation type picked yet; a pick stores the 0-based array index.
     */
    private int dimissionType = -1;
    /**
     * 0 means no reason type picked; a pick stores index + 1, so the first entry becomes 1 and 0
     * stays free as the unset marker.
     */
    private int reasonType = 0;

    @Override
    protected void onDestroy() {
        // Sent on every destroy, whether or not a report was made; after a successful report
        // listeners get this action a second time.
        sendBroadcast(new Intent("prilarex.plus.refresh.dimission.page"));
        // Pairs with the registration at the end of initData.
        if (null != refreshReceiver) {
            unregisterReceiver(refreshReceiver);
        }
        super.onDestroy();
    }

    @Override
    public void initData() {
        super.initData();
        bindViews();
        StringUtils.setEmojiFilter(reasonEdit);
        super.setTitleAndBack(this, "离职上报");
        shopTitleView.setText(Html.fromHtml("<font color='#EB5945'>*</font>发型师所属门店"));
        barberTitleView.setText(Html.fromHtml("<font color='#EB5945'>*</font>发型师"));
        typeTitleView.setText(Html.fromHtml("<font color='#EB5945'>*</font>离职类型"));
        reasonTypeTitleView.setText(Html.fromHtml("<font color='#EB5945'>*</font>原因类型"));
        reasonHintView.setText(Html.fromHtml("<font color='#EB5945'>*</font>离职原因"));
        commitButton.setText("上报");
        commitButton.setBackgroundResource(R.drawable.selector_main_little_btn_bg);
        reasonEdit.addTextChangedListener(this);
        // managerRole below 2 ties the store to the user's own store; onClick ignores taps on the
        // store row for these users, so this value cannot be changed.
        if (PreferencesUtils.getInt("managerRole") < 2) {
            storeId = PreferencesUtils.getString("storeId");
            storeName = PreferencesUtils.getString("storeName");
            shopNameView.setText(storeName);
            shopNameView.setTextColor(ContextCompat.getColor(this, R.color.tab_normal_gray));
            // storeRoleType 0 without agency also fixes the stylist to the logged-in user,
            // matching the early return on the stylist row in onClick.
            if (PreferencesUtils.getInt("storeRoleType") == 0 && !PreferencesUtils.getBoolean("isAgency")) {
                craftsmanId = PreferencesUtils.getString("craftsmanId");
                craftsmanName = PreferencesUtils.getString("nickname");
                barberNameView.setText(craftsmanName);
                barberNameView.setTextColor(ContextCompat.getColor(this, R.color.tab_normal_gray));
            }
        }
        // The chosen store comes back as this broadcast, handled by refreshReceiver, rather than
        // as an activity result.
        IntentFilter filter = new IntentFilter();
        filter.addAction("prilarex.plus.refresh.store.dimission");
        registerReceiver(refreshReceiver, filter);
    }

    private void bindViews() {
        shopTitleView = binding.tvSelectShopTitle;
        shopNameView = binding.tvSelectShop;
        barberTitleView = binding.tvSelectBarberTitle;
        barberNameView = binding.tvSelectBarber;
        typeTitleView = binding.tvSelectTypeTitle;
        reasonTypeTitleView = binding.tvSelectResonTypeTitle;
        typeView = binding.tvSelectType;
        reasonTypeView = binding.tvSelectResonType;
        reasonHintView = binding.tvInputReason;
        reasonEdit = binding.editReason;
        reasonCountView = binding.tvReasonCount;
        commitButton = binding.rlBottomBtn.tvCommitApply;
        // All rows and the submit button route to onClick below.
        commitButton.setOnClickListener(this);
        binding.rlSelectShop.setOnClickListener(this);
        binding.rlSelectBarber.setOnClickListener(this);
        binding.rlSelectType.setOnClickListener(this);
        binding.rlSelectResonType.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.rl_select_shop) {
            // Same role test as initData: the store is fixed for these users.
            if (PreferencesUtils.getInt("managerRole") < 2) return;
            Intent intent = new Intent();
            // listType 3 with isDimission opens the search screen in store mode; its result
            // returns via the broadcast registered in initData.
            intent.putExtra("listType", 3);
            intent.putExtra("isDimission", true);
            intent.setClass(this, CommonSearchActivity.class);
            startActivity(intent);
        } else if (id == R.id.rl_select_barber) {
            if (PreferencesUtils.getInt("storeRoleType") == 0 && !PreferencesUtils.getBoolean("isAgency"))
                return;
            if (TextUtils.isEmpty(storeId)) {
                ToastUtils.showToast(this, "请先选择所属门店", 3);
                return;
            }
            // An empty stylist id or name means none is selected, for example after
            // refreshReceiver blanked it on a store change; dropping the cache then makes the next
            // step load the list for the new store.
            if (null != barberList && (TextUtils.isEmpty(craftsmanId) || TextUtils.isEmpty(craftsmanName)))
                barberList.clear();
            if (StringUtils.listIsNotEmpty(barberList)) {
                showBarberPicker(barberList);
            } else {
                loadBarberList();
            }
        } else if (id == R.id.rl_select_type) {
            showReasonPicker(1);
        } else if (id == R.id.rl_select_reson_type) {
            showReasonPicker(2);
        } else if (id == R.id.tv_commit_apply) {
            // Fields are checked in screen order and only the first missing one is reported.
            if (!canSubmit) {
                ToastUtils.showToast(this, "请勿连续提交", 3);
                return;
            }
            // Validation checks storeName, while the request sends storeId; both are set together
            // by initData and refreshReceiver.
            if (TextUtils.isEmpty(storeName)) {
                ToastUtils.showToast(this, "请选择所属门店", 3);
                return;
            }
            if (TextUtils.isEmpty(craftsmanName)) {
                ToastUtils.showToast(this, "请选择发型师", 3);
                return;
            }
            if (dimissionType == -1) {
                ToastUtils.showToast(this, "请选择离职类型", 3);
                return;
            }
            if (reasonType == 0) {
                ToastUtils.showToast(this, "请选择原因类型", 3);
                return;
            }
            if (TextUtils.isEmpty(reasonEdit.getText().toString())) {
                ToastUtils.showToast(this, "请填写离职原因", 3);
                return;
            }
            submitDimission();
        }
    }


    private void showReasonPicker(final int type) {
        // Type 1 lists resignation types, any other value lists reason types; each item's val is
        // its array index as a string.
        String[] resonLists = getResources().getStringArray(type == 1 ? R.array.dimission_type_names : R.array.dimission_reason_types);
        List<StoreReasonBean.ResultBean> lists = new ArrayList<>();
        for (int i = 0; i < resonLists.length; i++) {
            StoreReasonBean.ResultBean bean = new StoreReasonBean.ResultBean();
            bean.setName(resonLists[i]);
            bean.setVal(String.valueOf(i));
            lists.add(bean);
        }
        ReasonPicker picker = new ReasonPicker(DimissionApplyActivity.this, type == 1 ? "选择离职类型" : "选择原因类型", lists, (name, val) -> {
            onReasonPicked(type, name, val);
        });
        picker.setIsLoop(false);
        picker.show();
    }

    private void onReasonPicked(int type, String name, String val) {
        if (type == 1) {
            typeView.setText(name);
            typeView.setTextColor(ContextCompat.getColor(this, R.color.tab_normal_gray));
            // Picking the third entry gives val "2" and dimissionType 2.
            dimissionType = Integer.parseInt(val);
        } else {
            reasonTypeView.setText(name);
            reasonTypeView.setTextColor(ContextCompat.getColor(this, R.color.tab_normal_gray));
            // Picking the third entry gives val "2" and reasonType 3.
            reasonType = Integer.parseInt(val) + 1;
        }
    }

    private void showBarberPicker(List<ServiceBarberListBean.ResultBean> barberLists) {
        BarberSelectDialog barberSelectDialog = new BarberSelectDialog(this, barberLists);
        CommonHelper.setWindow(barberSelectDialog, 10, 0, 10, 0);
        barberSelectDialog.setOnConfirmClickListener((dialog, id, name) -> onBarberPicked(dialog, id, name));
        barberSelectDialog.show();
        barberSelectDialog.setmTvTitle("选择发型师");
    }

    private void onBarberPicked(BarberSelectDialog dialog, String id, String name) {
        // The dialog is closed before the selection is stored and shown.
        dialog.dismissWithAnimation();
        craftsmanId = id;
        craftsmanName = name;
        barberNameView.setText(craftsmanName);
        barberNameView.setTextColor(ContextCompat.getColor(this, R.color.tab_normal_gray));
    }

    /**
     * 上报离职
     */
    private void submitDimission() {
        // Blocks repeat submissions; only the failure callback below restores the flag.
        canSubmit = false;
        progressDialog.show();
        JSONObject params = new JSONObject();
        params.put("craftsmanId", craftsmanId);
        params.put("reason", reasonEdit.getText().toString());
        // reporterId is always the logged-in user, while craftsmanId is the selected stylist; for
        // users with a fixed stylist the two are the same.
        params.put("reporterId", PreferencesUtils.getString("craftsmanId"));
        // Role precedence: managerRole above 1 gives 2, otherwise storeRoleType 1 or agency gives
        // 1, otherwise 0. Example: managerRole 1 with isAgency true gives 1.
        int role = 0;
        if (PreferencesUtils.getInt("managerRole") > 1) {
            role = 2;
        } else if (PreferencesUtils.getInt("storeRoleType") == 1 || PreferencesUtils.getBoolean("isAgency")) {
            role = 1;
        }
        params.put("role", role);
        params.put("storeId", storeId);
        params.put("type", dimissionType);
        params.put("reasonType", reasonType);
        params.put("interType", 1);
        AttendanceRequests.dimissionApprove(this, params, new ResultCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject response) {
                progressDialog.dismiss();
                // Left false so taps during the 1.5 s before the page closes only warn instead of
                // resubmitting.
                canSubmit = false;
                // Closing is delayed 1.5 s so the success toast is seen on this page first.
                new Handler().postDelayed(() -> finishPage(), 1500);
                ToastUtils.showToast(DimissionApplyActivity.this, "上报成功，请耐心等待审批结果", 1);
                sendBroadcast(new Intent("prilarex.plus.refresh.dimission.page"));
            }

            @Override
            public void onFailed(String msg) {
                progressDialog.dismiss();
                // Only a failed request re-enables submit, so the user can retry after reading the
                // error.
                canSubmit = true;
                ToastUtils.showToast(DimissionApplyActivity.this, msg, 2);
            }
        });
    }

    private void finishPage() {
        finish();
    }

    /**
     * 查询已打卡上班发型师
     */
    private void loadBarberList() {
        progressDialog.show();
        // Fetches stylists for the current storeId, filtered by the given status list. A non-empty
        // result is cached and shown at once; a null or empty result shows a toast and leaves the
        // cache unchanged.
        CraftsmanApi5.getCraftmanList(this, storeId, "0,1,2,4,5,6", new ResultCallback<ServiceBarberListBean>() {
            @Override
            public void onSuccess(ServiceBarberListBean response) {
                progressDialog.dismiss();
                List<ServiceBarberListBean.ResultBean> lists = response.getResult();
                if (lists != null && lists.size() > 0) {
                    barberList = lists;
                    showBarberPicker(lists);
                } else
                    ToastUtils.showToast(DimissionApplyActivity.this, "暂无已打卡上班的手艺人", 3);
            }

            @Override
            public void onFailed(String msg) {
                progressDialog.dismiss();
                ToastUtils.showToast(DimissionApplyActivity.this, msg, 2);
            }
        });
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @SuppressLint("DefaultLocale")
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        int nums = s.length();
        // Lengths above 100 are not shown; afterTextChanged trims them, and the trim calls this
        // again with 100, so the counter ends at 100/100.
        if (nums <= 100)
            reasonCountView.setText(String.format("%d/%d",
                    nums, 100));
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Trims to 100 characters. With 101, delete(100, 101) removes the last typed character.
        // With 150 pasted, delete(100, 150) leaves indexes 0-99. The delete re-enters the
        // watcher at length 100, which ends the trimming.
        int length = s.length();
        if (length > 100) {
            s.delete(100, length);
        }
    }

    private final BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("prilarex.plus.refresh.store.dimission".equals(intent.getAction())) {
                String tempStoreId = intent.getStringExtra("storeId");
                // Only a non-empty store id that differs from the current one resets the stylist;
                // choosing the same store keeps the selection.
                if (!TextUtils.isEmpty(tempStoreId) && !tempStoreId.equals(storeId)) {
                    storeId = intent.getStringExtra("storeId");
                    storeName = intent.getStringExtra("storeName");
                    craftsmanId = "";
                    craftsmanName = "";
                    barberNameView.setText(craftsmanName);
                }
                // The name is refreshed even when the store did not change, using whatever
                // storeName is current.
                shopNameView.setText(storeName);
                shopNameView.setTextColor(ContextCompat.getColor(DimissionApplyActivity.this,
                        R.color.tab_normal_gray));
            }
        }
    };
}
