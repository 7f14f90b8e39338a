/*
 * Drives a password-reset form: the user enters a phone number, types the text of a captcha image,
 * requests an SMS code and then submits the code with a new password. A random captcha key ties
 * the image and the SMS request together. It is renewed when the image is tapped and whenever the
 * SMS request fails. One text watcher and one focus listener are shared by the phone, SMS-code and
 * new-password fields: they keep each field's clear button in sync and light up the confirm button
 * once all three look complete. A successful reset sends a broadcast and closes the screen.
 */
package com.prilarex.plus.internal.ui.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.api.CraftsmanApi3;
import com.prilarex.plus.internal.api.CraftsmanApi4;
import com.prilarex.plus.internal.config.ApiConfig;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.databinding.ActivityForgetPwdBinding;
import com.prilarex.plus.internal.ui.viewutils.RoundCornerImageView;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.ImageUtils;
import com.prilarex.plus.internal.utils.ScreenUtils;
import com.prilarex.plus.internal.utils.StatusBarUtils;
import com.prilarex.plus.internal.utils.TimeCount;
import com.prilarex.plus.internal.utils.ToastUtils;

public class ForgetPwdActivity extends BaseActivity<ActivityForgetPwdBinding> implements SurfaceHolder.Callback {
    private EditText phoneEdit, msgCodeEdit, newPwdEdit, photoCodeEdit;
    private ImageButton deletePhoneBtn,deleteMsgBtn, deleteNewPwdBtn,seePwdBtn;
    private TextView confirmText;
    private RoundCornerImageView photoCodeImage;
    /**
     * Per-field validity flags fed by FormTextWatcher; showPwd is true while the next toggle will
     * reveal the password.
     */
    private boolean phoneState = false, newPwdState = false, msgCodeState = false, showPwd = true;
    private TextView getMsgCodeText;
    /**
     * captchaKey is the key of the captcha image currently shown, and it is also sent with the SMS
     * request.
     */
    private String captchaBaseUrl, captchaKey;

    @Override
    protected void initData() {
        // Forces portrait; the check skips the call when the orientation is already portrait.
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        bindViews();
        // The code button starts grey and turns orange only once the phone field holds 11
        // characters.
        getMsgCodeText.setBackgroundResource(R.drawable.bg_verification_btn_grey);
        // Must be set before refreshCaptcha, which appends the key to it; otherwise the image URL
        // would begin with "null".
        captchaBaseUrl = ApiConfig.apiUrl + "/msg/captcha/render?key=";
        refreshCaptcha();

        //input binding
        FormTextWatcher myTextWatcher=new FormTextWatcher();
        phoneEdit.addTextChangedListener(myTextWatcher);
        msgCodeEdit.addTextChangedListener(myTextWatcher);
        newPwdEdit.addTextChangedListener(myTextWatcher);

        //input focus change
        FieldFocusListener focusListener = new FieldFocusListener();
        msgCodeEdit.setOnFocusChangeListener(focusListener);
        phoneEdit.setOnFocusChangeListener(focusListener);
        newPwdEdit.setOnFocusChangeListener(focusListener);

        // The keyboard's done action on the password field submits the form; returning false
        // leaves the default editor handling in place.
        newPwdEdit.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                submit();
            }
            return false;
        });
    }
    /**
     * Whichever field gains or loses focus hides the other two fields' clear buttons and lets
     * ScreenUtils.setBtnDisplay decide its own.
     */
    private class FieldFocusListener implements View.OnFocusChangeListener {

        @Override
        public void onFocusChange(View editView, boolean b) {
            switch (editView.getId()) {
                case R.id.edt_forget_username:
                    hideButtons(deleteMsgBtn, deleteNewPwdBtn);
                    ScreenUtils.setBtnDisplay(b, phoneEdit, deletePhoneBtn);
                    break;
                case R.id.edt_msg_code:
                    hideButtons(deletePhoneBtn, deleteNewPwdBtn);
                    ScreenUtils.setBtnDisplay(b, msgCodeEdit, deleteMsgBtn);
                    break;
                case R.id.edt_new_pwd:
                    hideButtons(deleteMsgBtn, deletePhoneBtn);
                    ScreenUtils.setBtnDisplay(b, newPwdEdit, deleteNewPwdBtn);
                    break;
            }
        }
    }
    /**
     * Uses focus to tell which field changed, so a flag is updated only while its field has focus.
     * The photo-code field is not watched and never affects the confirm button's look.
     */
    private class FormTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (phoneEdit.isFocused()) {
                // Exactly 11 characters counts as a valid phone; 10 or 12 characters keep the code
                // button grey.
                phoneState = phoneEdit.getText().length() == 11;
                updateClearButton(phoneEdit, deletePhoneBtn, deleteNewPwdBtn, deleteMsgBtn);
                getMsgCodeText.setBackgroundResource(phoneState ? R.drawable.bg_orange_border_stote : R.drawable.bg_verification_btn_grey);
            }
            if (msgCodeEdit.isFocused()) {
                // More than 3 characters, that is 4 or more, marks the SMS code as filled.
                msgCodeState = s.length() > 3;
                updateClearButton(msgCodeEdit, deleteMsgBtn, deleteNewPwdBtn, deletePhoneBtn);
            }
            if (newPwdEdit.isFocused()) {
                // More than 5 characters, that is 6 or more; the 18-character upper limit is
                // checked only in submit.
                newPwdState = s.length() > 5;
                updateClearButton(newPwdEdit, deleteNewPwdBtn, deletePhoneBtn, deleteMsgBtn);
            }
            // Confirm turns solid only when all three flags hold. This styling never blocks
            // clicks, since submit repeats the checks itself.
            confirmText.setTextColor(ContextCompat.getColor(ForgetPwdActivity.this,phoneState && msgCodeState && newPwdState ? R.color.COLOR_FFFFFF :  R.color.COLOR_CCFFFFFF));
            confirmText.setBackgroundResource(phoneState && msgCodeState && newPwdState ? R.drawable.bg_orange_btn : R.drawable.btn_press_orange_style);
        }
    }

    /**
     * Hides the two other clear buttons and shows this field's button only while the field has
     * text.
     */
    private void updateClearButton(EditText editText, ImageButton clearBtn, ImageButton clearBtn2, ImageButton clearBtn3) {
        hideButtons(clearBtn2, clearBtn3);
        clearBtn.setVisibility(editText.length() > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Clearing fires the text watcher, which updates the flags only if this field has focus.
     */
    private static void clearInput(EditText editText, ImageButton clearBtn) {
        editText.setText(null);
        clearBtn.setVisibility(View.GONE);
    }

    private void hideButtons(ImageButton clearBtn2, ImageButton clearBtn3) {
        clearBtn2.setVisibility(View.GONE);
        clearBtn3.setVisibility(View.GONE);
    }

    /**
     * Checks run in form order and stop at the first failure, each with its own toast: phone
     * exactly 11 characters, captcha at least 4, SMS code at least 4, password 6 to 18 characters.
     * A 20-character password, for example, fails the last check. The captcha text is checked here
     * but not sent with the reset.
     */
    private void submit() {
        if (TextUtils.isEmpty(phoneEdit.getText()) || phoneEdit.getText().length() != 11) {
            ToastUtils.showToast(this, getString(R.string.label_phone_content_tip2), 3);
            return;
        }
        if (TextUtils.isEmpty(photoCodeEdit.getText()) || photoCodeEdit.getText().length() < 4) {
            ToastUtils.showToast(this, getString(R.string.label_phone_content_tip3), 3);
            return;
        }
        if (TextUtils.isEmpty(msgCodeEdit.getText()) || msgCodeEdit.getText().length() < 4) {
            ToastUtils.showToast(this, getString(R.string.label_sms_content_tip2), 3);
            return;
        }
        if (TextUtils.isEmpty(newPwdEdit.getText()) || newPwdEdit.getText().length() < 6 || newPwdEdit.getText().length() > 18) {
            ToastUtils.showToast(this, getString(R.string.label_pwd_tip2), 3);
            return;
        }
        progressDialog.show();
        CraftsmanApi3.setNewPwd(this, phoneEdit.getText().toString(), msgCodeEdit.getText().toString(), newPwdEdit.getText().toString(),  new ResultCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject result) {
                ForgetPwdActivity.this.progressDialog.dismiss();
                ToastUtils.showToast(ForgetPwdActivity.this, getString(R.string.label_modify_success), 1);
                sendBroadcast(new Intent("prilarex.plus.forget.pwd"));
                finish();
            }

            @Override
            public void onFailed(String msg) {
                ForgetPwdActivity.this.progressDialog.dismiss();
                ToastUtils.showToast(ForgetPwdActivity.this, msg, 2);
            }
        });
    }

    /**
     * Unlike submit, this requires the captcha to be exactly 4 characters, so a 5-character entry
     * is rejected with its own toast.
     */
    private void requestMsgCode() {
        if (TextUtils.isEmpty(phoneEdit.getText()) || phoneEdit.getText().length() != 11) {
            ToastUtils.showToast(this, getString(R.string.label_phone_content_tip2), 3);
            return;
        }
        if (TextUtils.isEmpty(photoCodeEdit.getText()) || photoCodeEdit.getText().length() != 4) {
            ToastUtils.showToast(this, getString(R.string.label_valid_code_tip), 3);
            return;
        }
        progressDialog.show();
        CraftsmanApi4.getMsgCode(this, phoneEdit.getText().toString(), captchaKey, photoCodeEdit.getText().toString(), new ResultCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject result) {
                progressDialog.dismiss();
                ToastUtils.showToast(ForgetPwdActivity.this, getString(R.string.label_verification_already_send));
                // Starts a TimeCount on the code button, tagged "forget_pwd", with 20000 and 1000
                // as its timing arguments.
                new TimeCount(ForgetPwdActivity.this, getMsgCodeText, "forget_pwd", 20000, 1000).start();
            }

            @Override
            public void onFailed(String msg) {
                progressDialog.dismiss();
                // A failed request renews the captcha, so the user must read a new image before
                // retrying.
                refreshCaptcha();
                ToastUtils.showToast(ForgetPwdActivity.this, msg, 2);
            }
        });
    }

    private void refreshCaptcha() {
        // The new key from CommonHelper.getRandomNum(12) both selects the image URL and is kept
        // for the next SMS request.
        captchaKey = CommonHelper.getRandomNum(12);
        ImageUtils.setIcons(this, captchaBaseUrl + captchaKey, photoCodeImage);
        photoCodeImage.roundPx = 8;
    }

    private void bindViews(){
        phoneEdit = binding.edtForgetUsername;
        deletePhoneBtn = binding.btnDeleteForgetUsername.ivBtn;
        msgCodeEdit = binding.edtMsgCode;
        getMsgCodeText = binding.tvMsgCode;
        deleteMsgBtn = binding.btnDeleteMsg;
        newPwdEdit = binding.edtNewPwd;
        deleteNewPwdBtn = binding.btnDeleteNewPwd;
        seePwdBtn = binding.btnSeePwd;
        confirmText = binding.tvConfirm;
        photoCodeEdit = binding.edtPhotoCode;
        photoCodeImage = binding.ivPhotoCode;
        //click
        binding.ivBtnBack.setOnClickListener(this);
        deletePhoneBtn.setOnClickListener(this);
        getMsgCodeText.setOnClickListener(this);
        deleteNewPwdBtn.setOnClickListener(this);
        seePwdBtn.setOnClickListener(this);
        confirmText.setOnClickListener(this);
        deleteMsgBtn.setOnClickListener(this);
        photoCodeImage.setOnClickListener(this);

        StatusBarUtils.setColor(this);
    }
    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Rapid repeat taps are dropped after the base class has seen the click, so one tap cannot
        // send two requests.
        if (CommonHelper.isButtonFastDoubleClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_btn_back:
                finish();
                break;
            case R.id.btn_delete_forget_username:
                clearInput(phoneEdit, deletePhoneBtn);
                break;
            case R.id.btn_delete_new_pwd:
                clearInput(newPwdEdit, deleteNewPwdBtn);
                break;
            case R.id.btn_delete_msg:
                clearInput(msgCodeEdit, deleteMsgBtn);
                break;
            case R.id.iv_photo_code:
                refreshCaptcha();
                break;
            case R.id.btn_see_pwd:
                togglePwdVisibility();
                break;
            case R.id.tv_confirm:
                submit();
                break;
            case R.id.tv_msg_code:
                requestMsgCode();
                break;
        }
    }

    /**
     * When showPwd is true this switches to plain text with the open-eye icon, and when it is
     * false it switches back to masking. The cursor is placed at the end of the text after the
     * switch.
     */
    private void togglePwdVisibility() {
        newPwdEdit.setTransformationMethod(showPwd ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
        seePwdBtn.setBackgroundResource(showPwd ? R.mipmap.eye : R.mipmap.eye_none);
        newPwdEdit.setSelection(newPwdEdit.getText().toString().length());
        showPwd = !showPwd;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {

    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Turns off the transition animation each time the screen pauses.
        overridePendingTransition(0, 0);
    }
}
