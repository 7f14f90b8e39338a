/*
 * Lets a user either apply to revoke an order or cancel a passed queue entry. The mode comes from
 * the openType extra that initData reads: 0, the default, is a passed entry and 2 is a revoke.
 * initData binds views, fills the labels through updateTexts and wires the radio group and reason
 * box, whose changes set cancelType and re-evaluate the submit button. onClick picks one of three
 * submit paths from openType, usalonType and the stored serviceModel preference, sometimes through
 * a confirm dialog first. canSubmit is cleared while a request is in flight and restored by every
 * callback, so a second tap is ignored until the reply arrives.
 */
package com.prilarex.plus.internal.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.api.CraftsmanApi5;
import com.prilarex.plus.internal.api.OrderRequests;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.databinding.ActivityApplyCancellationsBinding;
import com.prilarex.plus.internal.ui.viewutils.AvatarView;
import com.prilarex.plus.internal.ui.viewutils.sweetdialog.SweetAlertDialog;
import com.prilarex.plus.internal.utils.PreferencesUtils;
import com.prilarex.plus.internal.utils.StringUtils;
import com.prilarex.plus.internal.utils.ToastUtils;

/**
 * 申请撤单
 */
public class ApplyCancellationsActivity extends BaseSwipeBackActivity<ActivityApplyCancellationsBinding> implements RadioGroup.OnCheckedChangeListener, TextWatcher {
    private AvatarView ivBarberHeader;
    private TextView tvCustomerNickname;
    private TextView tvCustomerName;
    private TextView tvCustomerTell;
    private TextView tvOrderNumber;
    private TextView tvCancelType;
    private RadioGroup rgCancelType;
    private RadioButton tabCustomerLeave;
    private RadioButton tabMisOperation;
    private RadioButton tabOtherReason;
    private TextView tvWriteReason;
    private EditText tv_reason_msg;
    private TextView tv_reason_count;
    private TextView tvCommitApply;
    private String queuedId;
    private int usalonType;
    /**
     * Stays -1 until a radio button is checked. updateCommitButton treats -1 as no type chosen,
     * and the value goes as-is into every submit call.
     */
    private int cancelType = -1;  //1是顾客离开 2是误操作 0是其它原因
    private boolean canSubmit = true;
    /**
     * Holds -1 only until initData replaces it from the intent. It is compared with 0 for the
     * passed-entry layout and with 2 for the revoke path.
     */
    private Integer openType = -1;

    /**
     * Sends the revoke request with the chosen type, the typed reason and the orderId and uid
     * extras. Unlike the two cancel paths, it finishes right after its success toast, with no
     * delay and no refresh broadcasts.
     */
    private void submitRevoke() {
        canSubmit = false;
        progressDialog.show();
        OrderRequests.applyRevoke(this, this.cancelType, tv_reason_msg.getText().toString(),
                getIntent().getStringExtra("orderId"), getIntent().getStringExtra("uid"), new ResultCallback<JSONObject>() {
                    @Override
                    public void onFailed(String msg) {
                        canSubmit = true;
                        progressDialog.dismiss();
                        ToastUtils.showToast(ApplyCancellationsActivity.this, msg, 2);
                    }

                    @Override
                    public void onSuccess(JSONObject result) {
                        canSubmit = true;
                        progressDialog.dismiss();
                        ToastUtils.showToast(ApplyCancellationsActivity.this, getString(R.string.apply_revoke_success), 1);
                        finish();
                    }
                });
    }

    /**
     * Cancels a regular queued entry by the queuedId read in initData. Failure goes through
     * showFailure and success through onSubmitSuccess, both shared with submitUsalonCancel.
     */
    private void submitQueuedCancel() {
        canSubmit = false;
        progressDialog.show();
        CraftsmanApi5.queuedUpdateStatus(this, this.queuedId, "", 4, 0,
                tv_reason_msg.getText().toString(), cancelType, new ResultCallback<JSONObject>() {
                    @Override
                    public void onFailed(String msg) {
                        showFailure(msg);
                    }

                    @Override
                    public void onSuccess(JSONObject result) {
                        onSubmitSuccess();
                    }
                });
    }

    /**
     * Same flow as submitQueuedCancel but through the usalon endpoint, which onClick uses when
     * usalonType is 1. It passes the same status code 4, the reason and the type.
     */
    private void submitUsalonCancel() {
        canSubmit = false;
        progressDialog.show();
        CraftsmanApi5.usalonUpdateStatus(this, queuedId, 4, tv_reason_msg.getText().toString(), cancelType, new ResultCallback<JSONObject>() {

            @Override
            public void onFailed(String msg) {
                showFailure(msg);
            }

            @Override
            public void onSuccess(JSONObject result) {
                onSubmitSuccess();
            }
        });
    }

    private void bindViews() {
        ivBarberHeader = binding.rlTopLayout.ivBarberHeader;
        tvCustomerNickname = binding.rlTopLayout.tvCustomerNickname;
        tvCustomerName = binding.rlTopLayout.tvCustomerName;
        tvCustomerTell = binding.rlTopLayout.tvCustomerTell;
        tvOrderNumber = binding.rlTopLayout.tvOrderNumber;
        tvCancelType = binding.tvCancelType;
        rgCancelType = binding.rgCancelType;
        tabCustomerLeave = binding.tabCustomerLeave;
        tabMisOperation = binding.tabMisOperation;
        tabOtherReason = binding.tabOtherReason;
        tvWriteReason = binding.tvWriteReason;
        tv_reason_msg = binding.etReasonMsg;
        tv_reason_count = binding.tvReasonCount;
        tvCommitApply = binding.rlBottomBtn.tvCommitApply;
        tvCommitApply.setOnClickListener(this);
    }

    private void updateTexts() {
        // The customer header block is shown only in passed-entry mode, which is the only mode
        // where the fields below are filled from intent extras.
        binding.rlTopLayout.rlLayout.setVisibility(openType == 0 ? View.VISIBLE : View.GONE);
        tvCancelType.setText(Html.fromHtml("<font color='#EB5945'>*" + (openType == 0 ? "</font>请选择过号类型" : "</font>请选择撤单类型")));
        tvWriteReason.setText(Html.fromHtml("<font color='#EB5945'>*</font>请填写原因"));
        tvCommitApply.setText(openType == 0 ? R.string.confirm_pass : R.string.commit_apply);
        tv_reason_msg.setHint(openType == 0 ? R.string.pass_reason_msg : R.string.cancel_reason_msg);
        tabCustomerLeave.setText(openType == 0 ? R.string.pass_customer_leave : R.string.customer_leave);
        tabMisOperation.setText(openType == 0 ? R.string.pass_mis_customer : R.string.mis_operation);
        tabOtherReason.setText(R.string.other_reason);
        if (openType == 0) {//过号
            this.tvCustomerNickname.setText(getIntent().getStringExtra("nickName"));
            this.tvCustomerName.setText(getIntent().getStringExtra("firstName"));
            this.ivBarberHeader.setAvatarUrl(StringUtils.getIconUrls(getIntent().getStringExtra("smallPic")));
            this.tvCustomerTell.setText(StringUtils.userNumReplaceWithStar(getIntent().getStringExtra("tell")));
            this.tvOrderNumber.setText(getIntent().getStringExtra("queuedNo"));
        }
    }

    private void updateCommitButton() {
        // Submitting needs both a chosen type and at least one reason character. For example, type
        // 2 with an empty box stays unclickable and grey. Clickability and background are set from
        // the same condition.
        tvCommitApply.setClickable(cancelType != -1 && tv_reason_msg.length() > 0);
        tvCommitApply.setBackgroundResource(cancelType != -1 && tv_reason_msg.length() > 0 ? R.drawable.selector_main_little_btn_bg : R.drawable.shape_oval_gray_btn);
    }

    /**
     * Called from the confirm dialog. Type 1 comes from the revoke branch of onClick; any other
     * value continues the regular queued-entry cancel.
     */
    private void handleConfirm(int type, SweetAlertDialog sweetAlertDialog) {
        sweetAlertDialog.dismissWithAnimation();
        if (type == 1) {
            submitRevoke();
        } else {
            submitQueuedCancel();
        }
    }

    /**
     * Runs 400 ms after a successful cancel. The two broadcasts go to any receivers registered for
     * these actions before this screen closes.
     */
    private void onCancelDone() {
        ToastUtils.showToast(ApplyCancellationsActivity.this, getString(R.string.pass_success), 1);
        sendBroadcast(new Intent("prilarex.plus.refresh.main.list"));
        sendBroadcast(new Intent("prilarex.plus.usalon.closed.order.manager"));
        ApplyCancellationsActivity.this.finish();
    }

    /**
     * Builds a prompt with cancel and confirm buttons; only confirm goes on to submit. The tip is
     * then written in red into the dialog's content_text_punch view and made visible.
     */
    private void showConfirmDialog(String tips, int type) {
        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(ApplyCancellationsActivity.this, SweetAlertDialog.NORMAL_TYPE)
                .setTitleText(getString(R.string.title_prompt))
                .setCancelText(getString(R.string.cancel_btn_msg))
                .setConfirmText(getString(R.string.confirm))
                .setCancelClickListener(SweetAlertDialog::dismissWithAnimation)
                .setConfirmClickListener(dialog -> handleConfirm(type, dialog));
        sweetAlertDialog.show();
        TextView tipsTxtView = sweetAlertDialog.findViewById(R.id.content_text_punch);
        tipsTxtView.setText(Html.fromHtml("<font color='#FF4E58'>" + tips + "</font>"));
        tipsTxtView.setVisibility(View.VISIBLE);
    }

    private void showFailure(String msg) {
        canSubmit = true;
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        ToastUtils.showToast(this, msg, 2);
    }

    private void onSubmitSuccess() {
        canSubmit = true;
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // Handler() binds to the calling thread's Looper, so this must run on a Looper thread such
        // as the main thread. The toast, broadcasts and finish in onCancelDone come 400 ms later.
        new Handler().postDelayed(() -> onCancelDone(), 400L);
    }

    ///////////////////////////////////////////////////////////////////////////
    // TextWatcher Methods
    ///////////////////////////////////////////////////////////////////////////

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    @SuppressLint("DefaultLocale")
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The counter only updates up to 50. Example: pasting 60 characters into an empty box
        // makes this call return early; afterTextChanged then deletes 10, which reruns this with
        // length 50 and shows 50/50.
        int chars = s.length();
        if (chars > 50) {
            return;
        }
        tv_reason_count.setText(String.format("%d/%d", chars, 50));
    }

    @Override
    public void afterTextChanged(Editable s) {
        int len = s.length();
        // 超过50字时删掉多出的部分
        if (len > 50) {
            // Editing s here fires the watchers again, this one included. The second pass sees
            // length 50 and deletes nothing more.
            s.delete(50, len);
        }
        updateCommitButton();
    }

    ///////////////////////////////////////////////////////////////////////////
    // Base
    ///////////////////////////////////////////////////////////////////////////

    @Override
    public void initData() {
        super.initData();
        bindViews();
        StringUtils.setEmojiFilter(tv_reason_msg);
        // A missing extra yields 0, so an intent without openType opens in passed-entry mode.
        openType = getIntent().getIntExtra("openType", 0);
        super.setTitleAndBack(this, getString(openType == 0 ? R.string.pass_reason : R.string.apply_cancellations));
        if (openType == 0) {    //过号
            // queuedId and usalonType are read only in passed-entry mode; on the revoke path they
            // stay null and 0.
            queuedId = getIntent().getStringExtra("queuedId");
            usalonType = getIntent().getIntExtra("usalonType", 0);
        }
        updateTexts();
        rgCancelType.setOnCheckedChangeListener(this);
        tv_reason_msg.addTextChangedListener(this);
        // setOnClickListener in bindViews left the button clickable, so it is disabled here until
        // updateCommitButton finds a type and a reason.
        tvCommitApply.setClickable(false);
    }

    ///////////////////////////////////////////////////////////////////////////
    // onClick
    ///////////////////////////////////////////////////////////////////////////

    @Override
    public void onClick(View view) {
        super.onClick(view);
        int id = view.getId();
        if (id == R.id.tv_commit_apply) {
            if (!canSubmit) {
                return;
            }
            int SecondConf;
            // A stored -1 is mapped to 0, and only the value 1 turns on the confirmation dialog
            // below.
            if (PreferencesUtils.getInt("serviceModel") == -1) {
                SecondConf = 0;
            } else {
                SecondConf = PreferencesUtils.getInt("serviceModel");
            }
            // Any openType other than 2 takes the passed-entry branch. A usalon entry (usalonType
            // 1) is always submitted without the dialog. Revokes and regular queued cancels ask
            // first only when serviceModel is 1.
            if (openType == 2) { //申请撤单
                if (SecondConf == 1) {
                    progressDialog.dismiss();
                    showConfirmDialog(getString(R.string.apply_cancellations_warn_msg), 1);
                } else {
                    submitRevoke();
                }
            } else {    //已过号订单-撤单
                if (this.usalonType == 1) {
                    submitUsalonCancel();
                } else {
                    if (SecondConf == 1) {
                        progressDialog.dismiss();
                        showConfirmDialog(getString(R.string.pass_queued_warn_channel_str), 0);
                    } else {
                        submitQueuedCancel();
                    }
                }
            }
        } else if (id == R.id.tv_customer_tell) {
            // A tap on the customer phone view only shows a notice.
            ToastUtils.showToast(ApplyCancellationsActivity.this, getString(R.string.call_attention_msg), 3);
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // Maps the checked tab to the type code sent to the server: customer leave is 1,
        // misoperation is 2, other is 0. Any other id leaves cancelType unchanged.
        if (checkedId == R.id.tab_customer_leave) {
            cancelType = 1;
        } else if (checkedId == R.id.tab_mis_operation) {
            cancelType = 2;
        } else if (checkedId == R.id.tab_other_reason) {
            cancelType = 0;
        }
        updateCommitButton();
    }
}
