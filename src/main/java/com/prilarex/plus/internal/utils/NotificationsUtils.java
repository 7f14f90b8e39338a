/*
 * Checks through reflection whether the app may post notifications, and shows a dialog that sends
 * the user to the matching settings. isNotificationEnabled looks up the app-op check method and
 * the notification op code on AppOpsManager by name. startNotifyDialog, given an
 * AppCompatActivity, offers either the settings screen or the start-up permission screen from
 * MobileInfoUtils. In the second case it also stores a flag through PreferencesUtils.
 */
package com.prilarex.plus.internal.utils;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;

import androidx.appcompat.app.AppCompatActivity;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.sweetdialog.SweetAlertDialog;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 判断是否打开了通知权限
 */

public class NotificationsUtils {

    private static final String CHECK_OP_NO_THROW = "checkOpNoThrow";
    private static final String OP_POST_NOTIFICATION = "OP_POST_NOTIFICATION";

    /**
     * 通过反射调用 AppOpsManager 的 checkOpNoThrow 判断通知权限是否开启
     */
    public static boolean isNotificationEnabled(Context context) {

        AppOpsManager mAppOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        ApplicationInfo appInfo = context.getApplicationInfo();
        String pkg = context.getApplicationContext().getPackageName();
        // The check runs for this app's own uid and package name.
        int uid = appInfo.uid;

        Class appOpsClass;
        try {
            appOpsClass = Class.forName(AppOpsManager.class.getName());
            Method checkOpNoThrowMethod = appOpsClass.getMethod(CHECK_OP_NO_THROW, Integer.TYPE, Integer.TYPE, String.class);
            Field opPostNotificationValue = appOpsClass.getDeclaredField(OP_POST_NOTIFICATION);
            // The field is static, so the object passed to get is ignored; its int value is the op
            // code handed to checkOpNoThrow.
            int value = (int) opPostNotificationValue.get(Integer.class);
            // Only MODE_ALLOWED counts as enabled; ignored, errored or default modes all return
            // false.
            return ((int) checkOpNoThrowMethod.invoke(mAppOps, value, uid, pkg) == AppOpsManager.MODE_ALLOWED);
        } catch (ClassNotFoundException | NoSuchMethodException | NoSuchFieldException
                | InvocationTargetException | IllegalAccessException e) {
            e.printStackTrace();
            // Any reflection failure is reported as disabled.
            return false;
        }
    }

    public static void startNotifyDialog(final Context context, final int nType) {
        if (context != null) {
            // The context must be an AppCompatActivity or the cast throws; a finishing or
            // destroyed activity gets no dialog, since its window cannot show one.
            AppCompatActivity appCompatActivity = (AppCompatActivity) context;
            if (appCompatActivity.isFinishing() || appCompatActivity.isDestroyed())
                return;
            final SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(context, SweetAlertDialog.NORMAL_TYPE);
            sweetAlertDialog.setTitleText(context.getString(R.string.notify_dialog_title))
                    .setContentText(context.getString(nType==0?R.string.notify_dialog_content:R.string.start_open_dialog_content))
                    .setConfirmText(context.getString(R.string.go_to_open)).setConfirmClickListener(sDialog -> {
                        sDialog.dismissWithAnimation();
                        // nType 0 opens general settings; any other value opens the start-up
                        // screen and records "isSelfOpen" as true, which PreferencesUtils drops if
                        // it was never initialised.
                        if (nType==0){
                            Intent intent = new Intent(android.provider.Settings.ACTION_SETTINGS);
                            context.startActivity(intent);
                        }else{
                            //执行自启动权限管理
                            MobileInfoUtils.jumpStartInterface(context);
                            PreferencesUtils.put("isSelfOpen", true);
                        }
            });
            sweetAlertDialog.setCanceledOnTouchOutside(true);
            sweetAlertDialog.show();
        }
    }
}
