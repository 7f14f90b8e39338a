/*
 * Shows an animated splash, optionally over a stored remote background image that opens a web page
 * when tapped, then asks for runtime permissions and opens LoginActivity after a delay whether or
 * not they were granted. initData starts the animation, registers the close receiver and picks
 * mode 0 (no usable background) or mode 1 (background shown). checkPermissions leads to
 * proceedAfterPermission, where mode 0 waits 1800 ms and mode 1 waits 4000 ms through
 * SplashHandler and then 1800 ms more, for about 5800 ms in total. All timers run on the one
 * shared handler, so clearing it cancels every pending step.
 */
package com.prilarex.plus.internal.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.databinding.ActivitySplashBinding;
import com.prilarex.plus.internal.ui.application.GlideApp;
import com.prilarex.plus.internal.utils.PreferencesUtils;
import com.prilarex.plus.internal.utils.StringUtils;

import java.lang.ref.WeakReference;

/**
 * 开屏页面
 */
public class SplashActivity extends BaseActivity<ActivitySplashBinding> {

    private AnimationDrawable animDrawable;
    private Drawable splashDrawable;
    /**
     * Shared by every delayed step. removeCallbacksAndMessages(null), called from the background
     * tap and from onDestroy, cancels both the posted goToLogin runnables and pending message 1.
     */
    private final SplashHandler handler = new SplashHandler(this);
    /**
     * A tap on the background clears the handler. Of the code shown, a broadcast with this action
     * is then the only thing that schedules login again, and it restarts the full 1800 ms delay.
     */
    private final BroadcastReceiver closeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ("prilarex.plus.closed.splash".equals(action)) {
                 navigateAfterDelay();
            }
        }
    };

    private void navigateAfterDelay() {
        handler.postDelayed(this::goToLogin, 1800L);
    }


    @SuppressLint("CheckResult")
    private void checkPermissions(int splashMode) {
        try {
            String[] permissions = new String[]{
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_PHONE_STATE,//获取手机状态
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,//写外部存储
                    Manifest.permission.READ_EXTERNAL_STORAGE,//读取外部存储
                    Manifest.permission.ACCESS_COARSE_LOCATION,//获取粗略定位权限
                    Manifest.permission.ACCESS_FINE_LOCATION,//获取Gps权限
            };
            // Returning here schedules nothing, so a splash that is already finishing never opens
            // LoginActivity from this path.
            if (isDestroyed() || isFinishing()) {
                return;
            }
            com.tbruyelle.rxpermissions2.RxPermissions rxPermission = new com.tbruyelle.rxpermissions2.RxPermissions(SplashActivity.this);
            // The granted flag is ignored. Any result emitted moves the flow on, so a denied
            // permission does not block login.
            rxPermission.request(permissions)
                    .subscribe(granted -> onPermissionResult(splashMode, granted));
        } catch (Exception e) {
            // If building or subscribing to the request throws, the flow goes on as though the
            // user had answered, so the splash is not left waiting.
            proceedAfterPermission(splashMode);
        }

    }

    private void proceedAfterPermission(final int splashMode) {
        // Mode 1 adds 4000 ms before the 1800 ms login delay. This keeps the tappable background
        // on screen longer, about 5.8 s compared with 1.8 s.
        if (splashMode == 0) {
            navigateAfterDelay();
        } else {
            handler.sendEmptyMessageDelayed(1, 4000);
        }
    }

    private void goToLogin() {
        // LoginActivity starts at once, and the splash finishes 350 ms later. That finish runs on
        // a separate Handler, which the shared handler's clearing in onDestroy does not cancel.
        new Handler().postDelayed(this::finish, 350);
        startActivity(new Intent(this, LoginActivity.class));
    }

    //无论是否授权都继续后续流程
    private void onPermissionResult(int splashMode, Boolean granted) throws Exception {
        proceedAfterPermission(splashMode);
    }


    @Override
    protected void initData() {
        try {
            // The drawable must be an animation-list for the cast below to work. On any exception
            // the error is logged and animDrawable can stay null, so onDestroy then skips stopping
            // it.
            splashDrawable = ContextCompat.getDrawable(this, R.drawable.loading_splash);
            binding.rivImgCenter.setBackground(splashDrawable);
            animDrawable = (AnimationDrawable) binding.rivImgCenter.getBackground();
            animDrawable.start();
        } catch (Exception e) {
            com.orhanobut.logger.Logger.e(e.getMessage());
        }
        //绑定监听广播
        ContextCompat.registerReceiver(this, closeReceiver, new IntentFilter("prilarex.plus.closed.splash"),
                ContextCompat.RECEIVER_NOT_EXPORTED);
        String backgroundUrl = PreferencesUtils.getString("splash_bg");
        // The background is used only when the view exists, the isLoadSplash flag is set and a URL
        // is stored. Even then, with no click URL it falls back to mode 0 without loading the
        // image.
        if (null != binding.rlBg
                && PreferencesUtils.getBoolean("isLoadSplash")
                && !TextUtils.isEmpty(backgroundUrl)) {
            String clickUrl = PreferencesUtils.getString("splash_bg_click");
            if (TextUtils.isEmpty(clickUrl)) {
                checkPermissions(0);
                return;
            }
            GlideApp.with(this)
                    .load(backgroundUrl)
                    .centerCrop()
                    .into(binding.rlBg);
            binding.rlBg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Drops the pending login steps so LoginActivity does not open on top of the
                    // web page.
                    SplashActivity.this.handler.removeCallbacksAndMessages(null);
                    Intent intent = new Intent();
                    intent.setClass(SplashActivity.this, CommonWebViewActivity.class);
                    intent.putExtra("type", "splash");
                    intent.putExtra("url", StringUtils.getWebUrls(clickUrl));
                    startActivity(intent);
                }
            });
            //展示开屏图时延迟跳转
            checkPermissions(1);
        } else {
            checkPermissions(0);
        }
    }


    /**
     * Holds the activity only weakly. Message 1, which comes from mode 1 of
     * proceedAfterPermission, is acted on only while the activity is still reachable; every other
     * code is ignored.
     */
    @SuppressLint("HandlerLeak")
    private class SplashHandler extends Handler{
        private final WeakReference<SplashActivity> activityRef;
        SplashHandler(SplashActivity activity) {
            activityRef = new WeakReference<SplashActivity>(activity);
        }
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            SplashActivity activity = activityRef.get();
            if (activity != null) {
                if (msg.what == 1) {
                    navigateAfterDelay();
                }
            }
        }
    }


    @Override
    public void onDestroy() {
        // Timers are cleared first so no navigation fires after destruction. The animation is
        // stopped and its callback detached only while it is still running.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (null != closeReceiver) {
            unregisterReceiver(closeReceiver);
        }
        if (null != animDrawable && animDrawable.isRunning()) {
            animDrawable.stop();
            splashDrawable.setCallback(null);
            binding.rivImgCenter.setBackground(null);
        }
        super.onDestroy();
    }
}
