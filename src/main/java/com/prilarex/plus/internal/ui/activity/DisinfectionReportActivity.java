/*
 * Records a store disinfection report from an eight-item checklist. Tapping a row's container,
 * name or check view toggles that check's selected state. submitReport refuses to send unless all
 * eight are selected, then posts the store and operator ids from preferences. On success it
 * broadcasts a refresh and closes the page two seconds later.
 */
package com.prilarex.plus.internal.ui.activity;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.api.StoreRequests;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.databinding.ActivityReportDisinfectionBinding;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.PreferencesUtils;
import com.prilarex.plus.internal.utils.ToastUtils;

/**
 * 上报消毒 Activity
 */
public class DisinfectionReportActivity extends BaseSwipeBackActivity<ActivityReportDisinfectionBinding> {

    private TextView checkView0;
    private TextView checkView1;
    private TextView checkView2;
    private TextView checkView3;
    private TextView checkView4;
    private TextView checkView5;
    private TextView checkView6;
    private TextView checkView7;
    private TextView commitButton;

    /**
     * Cleared while a report request is in flight; both callbacks set it back to true.
     */
    private boolean canSubmit = true;

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void initData() {
        super.initData();
        bindViews();
        setTitleAndBack(this, "上报消毒");
        commitButton.setText("提交");
        commitButton.setBackgroundResource(R.drawable.selector_main_little_btn_bg);
    }

    private void bindViews() {
        checkView0 = binding.tvCheck0;
        checkView1 = binding.tvCheck1;
        checkView2 = binding.tvCheck2;
        checkView3 = binding.tvCheck3;
        checkView4 = binding.tvCheck4;
        checkView5 = binding.tvCheck5;
        checkView6 = binding.tvCheck6;
        checkView7 = binding.tvCheck7;
        commitButton = binding.includeBottomBigBtn.tvCommitApply;

        // Each row has three tap targets, the container, the check view and the name label, and
        // onClick maps all three to the same toggle.
        binding.rlCheck0.setOnClickListener(this);
        binding.rlCheck1.setOnClickListener(this);
        binding.rlCheck2.setOnClickListener(this);
        binding.rlCheck3.setOnClickListener(this);
        binding.rlCheck4.setOnClickListener(this);
        binding.rlCheck5.setOnClickListener(this);
        binding.rlCheck6.setOnClickListener(this);
        binding.rlCheck7.setOnClickListener(this);
        commitButton.setOnClickListener(this);
        checkView0.setOnClickListener(this);
        checkView1.setOnClickListener(this);
        checkView2.setOnClickListener(this);
        checkView3.setOnClickListener(this);
        checkView4.setOnClickListener(this);
        checkView5.setOnClickListener(this);
        checkView6.setOnClickListener(this);
        checkView7.setOnClickListener(this);
        binding.tvName0.setOnClickListener(this);
        binding.tvName1.setOnClickListener(this);
        binding.tvName2.setOnClickListener(this);
        binding.tvName3.setOnClickListener(this);
        binding.tvName4.setOnClickListener(this);
        binding.tvName5.setOnClickListener(this);
        binding.tvName6.setOnClickListener(this);
        binding.tvName7.setOnClickListener(this);
    }

    /**
     * 上报消毒结果
     */
    private void submitReport() {
        // Any unticked item stops the report before a request is made; canSubmit is left
        // untouched.
        if (!checkView0.isSelected() || !checkView1.isSelected() || !checkView2.isSelected() || !checkView3.isSelected() || !checkView4.isSelected() ||
                !checkView5.isSelected() || !checkView6.isSelected() || !checkView7.isSelected()) {
            ToastUtils.showToast(this, "请对门店完整消毒后再上报");
            return;
        }
        JSONObject params = new JSONObject();
        // Both ids come from stored preferences, so the report is always for the logged-in user's
        // own store.
        params.put("storeId", PreferencesUtils.getString("storeId"));
        params.put("operatorId", PreferencesUtils.getString("craftsmanId"));
        // pageType is fixed at 1 for every report sent from this page.
        params.put("pageType", 1);
        canSubmit = false;
        progressDialog.show();
        StoreRequests.bodyOrDisinfectionTempReport(this, params, new ResultCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject response) {
                canSubmit = true;
                progressDialog.dismiss();
                // Closing is delayed 2 s so the success toast is seen on this page first.
                new Handler().postDelayed(() -> finishPage(), 2000);
                sendBroadcast(new Intent("prilarex.plus.refresh.disinfection"));
                ToastUtils.showToast(DisinfectionReportActivity.this, "上报成功", 1);
            }

            @Override
            public void onFailed(String msg) {
                canSubmit = true;
                progressDialog.dismiss();
                ToastUtils.showToast(DisinfectionReportActivity.this, msg, 2);
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Applies to every tap, toggles included: a quick second tap on a row is dropped, so the
        // check is not flipped straight back.
        if (CommonHelper.isButtonFastDoubleClick()) return;
        int id = v.getId();
        if (id == R.id.rl_check_0 || id == R.id.tv_name_0 || id == R.id.tv_check0) {
            checkView0.setSelected(!checkView0.isSelected());
        } else if (id == R.id.rl_check_1 || id == R.id.tv_name_1 || id == R.id.tv_check1) {
            checkView1.setSelected(!checkView1.isSelected());
        } else if (id == R.id.rl_check_2 || id == R.id.tv_name_2 || id == R.id.tv_check2) {
            checkView2.setSelected(!checkView2.isSelected());
        } else if (id == R.id.rl_check_3 || id == R.id.tv_name_3 || id == R.id.tv_check3) {
            checkView3.setSelected(!checkView3.isSelected());
        } else if (id == R.id.rl_check_4 || id == R.id.tv_name_4 || id == R.id.tv_check4) {
            checkView4.setSelected(!checkView4.isSelected());
        } else if (id == R.id.rl_check_5 || id == R.id.tv_name_5 || id == R.id.tv_check5) {
            checkView5.setSelected(!checkView5.isSelected());
        } else if (id == R.id.rl_check_6 || id == R.id.tv_name_6 || id == R.id.tv_check6) {
            checkView6.setSelected(!checkView6.isSelected());
        } else if (id == R.id.rl_check_7 || id == R.id.tv_name_7 || id == R.id.tv_check7) {
            checkView7.setSelected(!checkView7.isSelected());
        } else if (id == R.id.tv_commit_apply) {
            // A tap while a request is in flight is ignored without a message.
            if (this.canSubmit)
                submitReport();
        }
    }

    private void finishPage() {
        finish();
    }
}
