/*
 * Several account settings screens are chosen by the "setting_type" extra: 1 changes the password,
 * 2 rebinds the phone number, and any other value shows the about page. onCreate inflates the
 * matching binding, and initData builds that screen and creates the JPush plugin interface, which
 * onStart and onStop then forward to. To rebind, the user loads a captcha image tied to a random
 * key, requests an SMS code with the phone number, key and captcha, and submits the number with
 * the SMS code. Both the password and phone paths end in updateAccount, which updates stored
 * preferences and closes the screen on success.
 */
package com.prilarex.plus.internal.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jpush.android.api.JPluginPlatformInterface;

import com.alibaba.fastjson.JSONObject;
import com.tencent.bugly.beta.Beta;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.config.ApiConfig;
import com.prilarex.plus.internal.api.CraftsmanApi4;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.databinding.ActivitySettingAboutBinding;
import com.prilarex.plus.internal.databinding.ActivitySettingRebindTellBinding;
import com.prilarex.plus.internal.databinding.ActivitySettingResetPwdBinding;
import com.prilarex.plus.internal.ui.application.GlideApp;
import com.prilarex.plus.internal.ui.viewutils.RecyclableImageView;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.ImageUtils;
import com.prilarex.plus.internal.utils.PreferencesUtils;
import com.prilarex.plus.internal.utils.TimeCount;
import com.prilarex.plus.internal.utils.ToastUtils;

public class MySettingDetailActivity extends BaseSwipeBackActivity {
    /**
     * Created in initData and used by onStart and onStop, so it must exist before the activity
     * starts.
     */
    private JPluginPlatformInterface jPluginPlatformInterface;
    private int settingType;
    private EditText etOldPsw, etNewPsw, etConfirmPsw;
    private EditText edtInputNewNumber;
    private EditText edtPhotoCode;
    private ImageView ivPhotoCode;
    private EditText edtMsgCode;
    private TextView tvMsgCode;
    /**
     * codeKey ties the captcha image to the later SMS request, and each refresh replaces it.
     * codeUrl is set only on the rebind screen.
     */
    private String codeKey, codeUrl;

    /**
     * 修改密码或手机号
     *
     * @param type     1修改密码 2修改手机号
     * @param oldInput old
     * @param newInput new
     */
    private void updateAccount(int type, String oldInput, String newInput) {
        // Shows the progress dialog while the request runs, and both callbacks dismiss it first.
        progressDialog.show();
        CraftsmanApi4.upPassWordOrNumber(this, type, oldInput, newInput, new ResultCallback<JSONObject>() {
            @Override
            public void onFailed(String msg) {
                progressDialog.dismiss();
                ToastUtils.showToast(MySettingDetailActivity.this, msg, 2);
            }

            @Override
            public void onSuccess(JSONObject data) {
                progressDialog.dismiss();
                if (type == 1) {
                    // After a password change the stored "password" entry is removed rather than
                    // updated.
                    PreferencesUtils.remove("password"); //不保存用户密码
                } else {
                    // Stores the new number under "username", read from the rebind field. Any type
                    // other than 1 therefore needs the rebind screen's views.
                    PreferencesUtils.put("username", edtInputNewNumber.getText().toString());
                }
                ToastUtils.showToast(MySettingDetailActivity.this, getString(type == 1 ? R.string.modify_success_pwd : R.string.modify_success_tell), 1);
                finish();
            }
        });
    }

    /**
     * 获取短信验证码
     */
    private void requestMsgCode() {
        // The number must be exactly 11 characters long.
        if (TextUtils.isEmpty(this.edtInputNewNumber.getText()) || this.edtInputNewNumber.getText().length() != 11) {
            ToastUtils.showToast(this, getString(R.string.please_input_correct_tell), 3);
            return;
        }
        // The captcha must be exactly 4 characters long here, while submitRebind only needs at
        // least 4.
        if (TextUtils.isEmpty(this.edtPhotoCode.getText()) || this.edtPhotoCode.getText().length() != 4) {
            ToastUtils.showToast(this, getString(R.string.input_photo_code), 3);
            return;
        }
        progressDialog.show();
        CraftsmanApi4.getMsgCode(this, this.edtInputNewNumber.getText().toString(), codeKey, this.edtPhotoCode.getText().toString(), new ResultCallback<JSONObject>() {
            @Override
            public void onFailed(String msg) {
                progressDialog.dismiss();
                // A failed request replaces the captcha with a new key and image, so the next
                // attempt uses a fresh captcha.
                refreshPhotoCode();
                ToastUtils.showToast(MySettingDetailActivity.this, msg, 2);
            }

            @Override
            public void onSuccess(JSONObject jsonObject) {
                progressDialog.dismiss();
                ToastUtils.showToast(MySettingDetailActivity.this, getString(R.string.code_msg_already));
                // Starts a countdown on the SMS code button: 20000 ms in total with 1000 ms steps,
                // so about 20 ticks.
                new TimeCount(MySettingDetailActivity.this, MySettingDetailActivity.this.tvMsgCode, "forget_pwd", 20000L, 1000L).start();
            }
        });
    }

    private void refreshPhotoCode() {
        // A new key is drawn on each call, and the image URL is codeUrl followed by that key.
        codeKey = CommonHelper.getRandomNum(12);
        ImageUtils.setIcon(this, codeUrl + codeKey, R.mipmap.head_defaut, ivPhotoCode);
        com.orhanobut.logger.Logger.e("code_url===" + CommonHelper.getRandomNum(12));
    }

    private void initAboutView() {
        // The title is set before the binding check, so it appears even if there is no binding.
        setTitleAndBack(this, "关于我们");
        if (this.binding == null) {
            return;
        }
        RecyclableImageView imgBg = ((ActivitySettingAboutBinding) this.binding).imgBg;
        ((ActivitySettingAboutBinding) this.binding).tvVersion.setOnClickListener(v -> {
            //如果接入了腾讯bugly，就打开这个
            Beta.checkUpgrade(true, false);
        });
        GlideApp.with(this)
                .load(R.drawable.about_us_logo)
                .into(imgBg);

    }

    private void initRebindPhoneView() {
        setTitleAndBack(this, "更换手机号");
        if (this.binding == null) {
            return;
        }
        TextView curPhoneNumber = ((ActivitySettingRebindTellBinding) this.binding).currentPhoneNumber;
        edtInputNewNumber = ((ActivitySettingRebindTellBinding) this.binding).edtInputNewNumber;
        edtPhotoCode = ((ActivitySettingRebindTellBinding) this.binding).edtPhotoCode;
        ivPhotoCode = ((ActivitySettingRebindTellBinding) this.binding).ivPhotoCode;
        edtMsgCode = ((ActivitySettingRebindTellBinding) this.binding).edtMsgCode;
        tvMsgCode = ((ActivitySettingRebindTellBinding) this.binding).tvMsgCode;
        TextView tvConfirmRebind = ((ActivitySettingRebindTellBinding) this.binding).tvConfirmRebind;
        // Shows the currently stored "username" as the current phone number.
        curPhoneNumber.setText(getString(R.string.current_number, PreferencesUtils.getString("username")));
        // Must be set before refreshPhotoCode below; otherwise the image URL would begin with
        // "null".
        codeUrl = ApiConfig.apiUrl + "/msg/captcha/render?key=";
        refreshPhotoCode();
        ivPhotoCode.setOnClickListener(this);
        tvMsgCode.setOnClickListener(this);
        tvConfirmRebind.setOnClickListener(this);
    }

    private void initResetPasswordView() {
        setTitleAndBack(this, "修改密码");
        if (this.binding == null) {
            return;
        }
        etOldPsw = ((ActivitySettingResetPwdBinding) this.binding).etOldPsw;
        etNewPsw = ((ActivitySettingResetPwdBinding) this.binding).etNewPsw;
        etConfirmPsw = ((ActivitySettingResetPwdBinding) this.binding).etConfirmPsw;
        TextView confirmButton = ((ActivitySettingResetPwdBinding) this.binding).tvConfirmCommit;
        confirmButton.setOnClickListener(this);
    }

    /**
     * 提交重新绑定
     */
    private void submitRebind() {
        // Phone rules are the same as in requestMsgCode: exactly 11 characters.
        if (TextUtils.isEmpty(this.edtInputNewNumber.getText()) || this.edtInputNewNumber.getText().length() != 11) {
            ToastUtils.showToast(this, getString(R.string.please_input_correct_tell), 3);
            return;
        }
        if (TextUtils.isEmpty(this.edtPhotoCode.getText()) || this.edtPhotoCode.getText().length() < 4) {
            ToastUtils.showToast(this, getString(R.string.please_correct_photo_code), 3);
            return;
        }
        if (TextUtils.isEmpty(this.edtMsgCode.getText()) || this.edtMsgCode.getText().length() < 4) {
            ToastUtils.showToast(this, getString(R.string.please_correct_code), 3);
            return;
        }
        // updateAccount receives the new number as oldInput and the SMS code as newInput, matching
        // its parameter order for type 2.
        updateAccount(2, this.edtInputNewNumber.getText().toString(), this.edtMsgCode.getText().toString());
    }

    /**
     * 提交檢查修改密碼
     */
    private void submitResetPassword() {
        // Checks run in order: each field non-empty, then all three at least 6 characters, then
        // new equal to confirm. For example, old "abc123", new "pass12", confirm "pass13" passes
        // the length check but stops at the mismatch.
        if (etOldPsw.getText().length() == 0) {
            ToastUtils.showToast(this, getString(R.string.hint_input_old_psw), 3);
        } else if (etNewPsw.getText().length() == 0) {
            ToastUtils.showToast(this, getString(R.string.hint_input_new_psw), 3);
        } else if (etConfirmPsw.getText().length() == 0) {
            ToastUtils.showToast(this, getString(R.string.please_input_new_pwd_again), 3);
        } else if (etOldPsw.getText().length() < 6 || etNewPsw.getText().length() < 6 || etConfirmPsw.getText().length() < 6) {
            ToastUtils.showToast(this, getString(R.string.pwd_short_msg), 3);
        } else {
            if (!etNewPsw.getText().toString().equals(etConfirmPsw.getText().toString())) {
                // This message is shown when the new password and its confirmation differ.
                ToastUtils.showToast(this, getString(R.string.new_old_same), 3);
            } else {
                updateAccount(1, etOldPsw.getText().toString(), etNewPsw.getText().toString());
            }
        }
    }

    @Override
    public void initData() {
        super.initData();
        switch (this.settingType) {
            // Each case runs the init method that matches the binding chosen in onCreate.
            case 1:
                initResetPasswordView();
                break;
            case 2:
                initRebindPhoneView();
                break;
            default:
                initAboutView();
                break;
        }
        jPluginPlatformInterface = new JPluginPlatformInterface(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Runs after super.onClick, so the base handling still happens for rapid repeat taps; only
        // this class's actions are skipped.
        if (CommonHelper.isButtonFastDoubleClick()) {
            return;
        }
        int viewId = v.getId();
        if (viewId == R.id.iv_photo_code) {
            refreshPhotoCode();
        } else if (viewId == R.id.tv_msg_code) {
            requestMsgCode();
        } else if (viewId == R.id.tv_confirm_rebind) {
            submitRebind();
        } else if (viewId == R.id.tv_confirm_commit) {
            submitResetPassword();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initData switches on settingType to cast this.binding, so it is read here before
        // super.onCreate together with the binding choice.
        settingType = getIntent().getIntExtra("setting_type", 0);
        switch (settingType) {
            case 1:
                setBinding(ActivitySettingResetPwdBinding.inflate(getLayoutInflater()));
                break;
            case 2:
                setBinding(ActivitySettingRebindTellBinding.inflate(getLayoutInflater()));
                break;
            default:
                setBinding(ActivitySettingAboutBinding.inflate(getLayoutInflater()));
                break;
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Forwards the start event to the JPush plugin interface.
        jPluginPlatformInterface.onStart(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Forwards the stop event after the activity's own onStop has run.
        jPluginPlatformInterface.onStop(this);
    }
}
