/*
 * Shows or edits one material application, depending on whether the launching intent carries a
 * "detail_matrlist" object. Without it, loadDetail fetches the application by the type and applyId
 * extras, hands its items to MaterialApplyAdapter2 for display, and reloads whenever a refresh
 * broadcast arrives. With it, the adapter shows the items as editable and reports each change
 * through clickListener, which writes the list into applyDetail. The submit button then goes
 * through a confirm dialog to modifyApply, with canSubmit blocking a second submit while a request
 * is pending.
 */
package com.prilarex.plus.internal.ui.activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.api.MaterialApi;
import com.prilarex.plus.internal.core.bean.MaterialApplyBean;
import com.prilarex.plus.internal.core.bean.MaterialDetailBean;
import com.prilarex.plus.internal.core.bean.MatrlAndTypesBean;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.databinding.ActivityApplyDetailBinding;
import com.prilarex.plus.internal.ui.viewutils.MyLinearLayoutManager;
import com.prilarex.plus.internal.ui.viewutils.sweetdialog.SweetAlertDialog;
import com.prilarex.plus.internal.utils.ToastUtils;
import com.prilarex.plus.internal.adapter.MaterialApplyAdapter2;

import java.util.List;

public class MaterialApplyDetailActivity extends BaseSwipeBackActivity<ActivityApplyDetailBinding>
        implements MaterialApplyAdapter2.QuantityChangeListener {
    private RecyclerView materialList;
    private TextView titleOne, titleTwo, titleThree, commitButton, headTitle, rightHelpText;
    private RelativeLayout bottomButtonLayout;
    /**
     * Set only in edit mode; it is the object modifyApply sends, so the adapter's edits must
     * already have been copied into it by clickListener.
     */
    private MaterialApplyBean.ResultBean applyDetail;
    private MaterialApplyAdapter2 adapter;
    /**
     * Cleared when a modify request starts and set again on either success or failure.
     */
    private boolean canSubmit = true;

    /**
     * 刷新详情广播
     */
    private final BroadcastReceiver refreshReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // A reload repeats the request with the same intent extras as the first load.
            if ("prilarex.plus.refresh.apply.detail".equals(intent.getAction())) {
                loadDetail();
            }
        }
    };

    /**
     * Example: if onConfirmDialog runs twice with type 1, the first call sets canSubmit false
     * here, so the second skips modifyApply until this request finishes.
     */
    private void modifyApply() {//修改网点物料申领单
        canSubmit = false;
        progressDialog.show();
        MaterialApi.modifyApplyNum(this, applyDetail, new ResultCallback<JSONObject>() {

            @Override
            public void onFailed(String msg) {
                canSubmit = true;
                progressDialog.dismiss();
                ToastUtils.showToast(MaterialApplyDetailActivity.this, msg, 2);
            }

            @Override
            public void onSuccess(JSONObject resultBean) {
                // Reset before the finishing check so the flag is restored even when the activity
                // is going away; in that case nothing else runs, and the dialog is not dismissed.
                canSubmit = true;
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                progressDialog.dismiss();
                // The page closes 2000 ms later, leaving the success toast on screen.
                // finishActivity is the helper declared inside this callback.
                new Handler().postDelayed(this::finishActivity, 2000);
                ToastUtils.showToast(MaterialApplyDetailActivity.this, getString(R.string.str_mine_commit_success), 1);
                // Broadcasts the list-refresh action after the change has been accepted.
                sendBroadcast(new Intent("prilarex.plus.refresh.material.list"));
            }

            private void finishActivity() {
                MaterialApplyDetailActivity.this.finish();
            }
        });
    }

    /**
     * 获取单据详情数据
     */
    private void loadDetail() {
        // The type and applyId come from the intent. The progress dialog is dismissed on both
        // outcomes before the result is examined.
        progressDialog.show();
        MaterialApi.getMaterialDetail(this,
                this.getIntent().getIntExtra("type", 0),
                this.getIntent().getStringExtra("applyId"),
                new ResultCallback<MaterialDetailBean>() {

                    @Override
                    public void onFailed(String msg) {
                        progressDialog.dismiss();
                        ToastUtils.showToast(MaterialApplyDetailActivity.this, msg, 2);
                    }

                    @Override
                    public void onSuccess(MaterialDetailBean resultBean) {
                        progressDialog.dismiss();
                        // A null response shows a data-error toast; a response whose result is
                        // null leaves the page unchanged.
                        if (null == resultBean) {
                            ToastUtils.showToast(MaterialApplyDetailActivity.this,
                                    getString(R.string.str_data_error), 2);
                            return;
                        }
                        MaterialDetailBean.ResultBean detail = resultBean.getResult();
                        if (null != detail) {//显示单据信息
                            // applyType 1 selects one header title; every other value selects the
                            // other.
                            headTitle.setText(getString((detail.getApplyType() == 1) ?
                                    R.string.str_material_type_one : R.string.str_material_type_five));
                            showApplyInfo(detail.getApplyTime(), detail.getStoreName());
                            titleThree.setText(getString(R.string.str_material_apply_order_num, detail.getApplyNo()));
                            // This display overload also receives the status and the isShowButton
                            // flag, unlike the edit-mode call in initData.
                            adapter.setItemList(detail.getApplyItemVos(), detail.getStatus(),
                                    getIntent().getBooleanExtra("isShowButton", false));
                        }
                    }
                });
    }

    private void initViews() {
        headTitle = binding.tvHeadTitle;
        rightHelpText = binding.tvRightHelp;
        titleOne = binding.tvTitleOne;
        titleTwo = binding.tvTitleTwo;
        titleThree = binding.tvTitleThree;
        bottomButtonLayout = binding.aboveButton.rlBottomBtn;
        commitButton = binding.aboveButton.tvCommitApply;
        materialList = binding.rcvMaterialContent;
        rightHelpText.setOnClickListener(this);
        commitButton.setOnClickListener(this);
    }

    /**
     * Dismisses the dialog in every case. Type 0 does nothing more, and type 1 submits only when
     * no request is pending.
     */
    private void onConfirmDialog(int type, SweetAlertDialog sweetAlertDialog) {
        sweetAlertDialog.dismissWithAnimation();
        switch (type) {
            case 0:
                break;
            case 1:
                if (canSubmit) {
                    modifyApply();
                }
                break;
        }
    }

    /**
     * @param applyTime  申请日期
     * @param storeNames 申请门店
     */
    private void showApplyInfo(String applyTime, String storeNames) {
        titleOne.setText(this.getString(R.string.str_material_apply_time, applyTime));
        titleTwo.setText(this.getString(R.string.str_storage_in_store_name, storeNames));
    }

    /**
     * 显示确认弹窗
     */
    private void showConfirmDialog(int dialogType) {
        // Types 0 and 1 first differ only in the title, and confirming always routes the type back
        // to onConfirmDialog.
        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(this, SweetAlertDialog.NORMAL_TYPE)
                .setTitleText(getString((dialogType == 0) ? R.string.str_cart_make_sure_clear : R.string.str_mine_commit_check))
                .setContentText(getString(R.string.str_cart_this_operation_can_not_be_undo))
                .setConfirmText(this.getString(R.string.string_sure))
                .setConfirmClickListener(clickedDialog -> onConfirmDialog(dialogType, clickedDialog));
        sweetAlertDialog.setCanceledOnTouchOutside(true);
        sweetAlertDialog.show();
        // For type 1, the button and content texts are replaced after show(), and cancel_button is
        // then looked up by id and recoloured. This assumes the dialog's views exist once it is
        // shown.
        if (dialogType == 1) {//物料申领单详情提交修改弹窗
            sweetAlertDialog.setCancelText(getString(R.string.str_my_push_button))
                    .setConfirmText(getString(R.string.str_first_update))
                    .setCancelClickListener(Dialog::dismiss)
                    .setContentText(getString(R.string.str_cart_data_once_commit_csc));
            TextView cancelButton = sweetAlertDialog.findViewById(R.id.cancel_button);
            cancelButton.setTextColor(ContextCompat.getColor(MaterialApplyDetailActivity.this, R.color.blue));
        }
    }

    /**
     * applyDetail must be non-null when this runs; the listener is handed to the adapter through
     * setItemList only in edit mode.
     */
    @Override
    public void clickListener(List<MatrlAndTypesBean> mMaterialAndTypesList) {
        applyDetail.setApplyItemVos(mMaterialAndTypesList);
    }

    @Override
    public void initData() {
        super.initData();
        initViews();
        // The right help action stays hidden unless isShowButton is set; loadDetail passes the
        // same flag to the adapter.
        if (!this.getIntent().getBooleanExtra("isShowButton", false)) {
            rightHelpText.setVisibility(View.GONE);
        }
        // A non-null value switches to edit mode below; null means view mode with a network load.
        applyDetail = (MaterialApplyBean.ResultBean) getIntent().getSerializableExtra("detail_matrlist");
        adapter = new MaterialApplyAdapter2(this, progressDialog);
        MyLinearLayoutManager layoutManager = new MyLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        materialList.setLayoutManager(layoutManager);
        materialList.setAdapter(adapter);

        if (applyDetail == null) {
            super.setTitleAndBack(this, "物料单详情");
            loadDetail();
        } else {//修改物料单
            super.setTitleAndBack(this, "修改物料单");
            bottomButtonLayout.setVisibility(View.VISIBLE);
            commitButton.setText(R.string.str_mine_commit_check);
            commitButton.setBackgroundResource(R.drawable.shape_mine_achieve_rules);
            showApplyInfo(applyDetail.getApplyTime(), applyDetail.getStoreName());
            headTitle.setVisibility(View.GONE);
            titleThree.setText(R.string.str_mine_update_order);
            titleThree.setTextColor(ContextCompat.getColor(this, R.color.blue));
            // The true flag and this listener put the adapter in editable mode, so edits flow back
            // through clickListener.
            adapter.setItemList(applyDetail.getApplyItemVos(), true, this);//显示可修改详情
        }

        IntentFilter filter = new IntentFilter();
        filter.addAction("prilarex.plus.refresh.apply.detail");
        // The refresh receiver is registered in both modes, and onDestroy unregisters it.
        this.registerReceiver(this.refreshReceiver, filter);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // tv_right_help opens the type 0 dialog and tv_commit_apply the type 1 submit dialog;
        // other ids are left to the superclass.
        switch (v.getId()) {
            case R.id.tv_right_help:
                showConfirmDialog(0);
                break;
            case R.id.tv_commit_apply:
                showConfirmDialog(1);
                break;
        }
    }

    @Override
    public void onDestroy() {
        if (this.refreshReceiver != null) {
            unregisterReceiver(this.refreshReceiver);
        }
        super.onDestroy();
    }

}
