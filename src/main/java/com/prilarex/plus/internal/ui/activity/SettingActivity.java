/*
 * Shows the settings screen with the stored username and opens MySettingDetailActivity with
 * setting_type 1, 2 or 3 for the password, phone and about rows. A switch is kept in step with the
 * open_order_hint preference, -1 meaning on and 1 off. Logout shows a progress dialog and calls
 * CommonHelper.cleanAlias. Its callback then posts ValueHolder(null) on EventBus and finishes the
 * screen, whether or not the alias was cleared.
 */
package com.prilarex.plus.internal.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.databinding.ActivityMineSettingBinding;
import com.prilarex.plus.internal.event.ValueHolder;
import com.prilarex.plus.internal.ui.viewutils.SwitchButton;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.PreferencesUtils;

import de.greenrobot.event.EventBus;

/**
 * @desc: 设置界面
 */
public class SettingActivity extends BaseSwipeBackActivity<ActivityMineSettingBinding> implements SwitchButton.OnStateChangedListener {

    private SwitchButton switchButton;

    /**
     * Opens the detail screen, which receives the chosen section as the integer extra
     * setting_type.
     */
    private void openSettingDetail(int index) {
        Intent intent = new Intent();
        intent.setClass(this, MySettingDetailActivity.class);
        intent.putExtra("setting_type", index);
        startActivity(intent);
    }

    @Override
    public void initData() {
        super.initData();
        TextView textView = binding.tvTellNumber;
        super.setTitleAndBack(this, "设置");
        String accountStr = PreferencesUtils.getString("username");
        textView.setText(accountStr);
        binding.rlModifyPwd.setOnClickListener(this);
        binding.rlPhoneNumber.setOnClickListener(this);
        binding.rlAboutPrilarex.setOnClickListener(this);
        binding.tvExitApp.setOnClickListener(this);
        switchButton = binding.switchBtnOff;
        switchButton.setOnStateChangedListener(this);
        // Only a stored -1 turns the switch on; any other value, including what getInt returns for
        // a missing key, shows it off.
        int openOrderHint = PreferencesUtils.getInt("open_order_hint");
        switchButton.toggleSwitch(openOrderHint == -1);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int settingType;
        if (v.getId() == R.id.rl_modify_pwd) {
            settingType = 1;
            openSettingDetail(settingType);
        } else if (v.getId() == R.id.rl_phone_number) {
            settingType = 2;
            openSettingDetail(settingType);
        } else if (v.getId() == R.id.rl_about_prilarex) {
            settingType = 3;
            openSettingDetail(settingType);
        } else if (v.getId() == R.id.tv_exit_app) {
            // The dialog is guarded for null before use, and its text is set right after it is
            // shown.
            if (progressDialog != null) {
                progressDialog.show();
                progressDialog.setDialogText("安全退出中...");
            }
            // The logout finishes in onLogoutDone whatever isSuccess reports; errorMessage is
            // passed along but not shown.
            CommonHelper.cleanAlias(this, (isSuccess, errorMessage) -> onLogoutDone(isSuccess, errorMessage));
        }
    }

    private void onLogoutDone(boolean isSuccess, String errorMessage) {
        // The callback can arrive after the activity has closed; the logout event is still posted,
        // but the dialog is only touched while the activity is not destroyed.
        if (!isDestroyed() && progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        EventBus.getDefault().post(new ValueHolder(null));
        if (!isFinishing()) {
            finish();
        }
    }

    @Override
    public void toggleToOff(SwitchButton view) {
        // Each toggle writes the preference first and then sets the switch to match, so the stored
        // value and the visible state stay in step.
        PreferencesUtils.put("open_order_hint", 1);
        switchButton.toggleSwitch(false);
    }

    @Override
    public void toggleToOn(SwitchButton view) {
        PreferencesUtils.put("open_order_hint", -1);
        switchButton.toggleSwitch(true);
    }
}
