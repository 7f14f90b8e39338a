/*
 * Checks and requests runtime permissions for an Activity. verifyStoragePermissions asks for both
 * storage permissions when write access is missing. startPermissionDialog explains a missing
 * permission, then either asks for it again or opens the app's system settings page. Both requests
 * report back through the Activity's onRequestPermissionsResult with the request code that was
 * passed in.
 */
package com.prilarex.plus.internal.utils;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * 运行时权限
 */
public class PermissionUtils {
    /**
     * Request code for the storage request; the Activity's onRequestPermissionsResult must compare
     * against this value to recognise the storage result.
     */
    public static final int REQUEST_EXTERNAL_STORAGE = 1;
    private static final String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * 没有存储权限时申请
     */
    public static void verifyStoragePermissions(Activity activity) {
        // Only write access is tested, but both entries of PERMISSIONS_STORAGE are requested
        // together when it is missing.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
        }
    }

    /**
     * 缺少权限时弹窗说明原因。确认后再次申请；用户已拒绝且不再询问时转到应用设置页
     *
     * @param msg            说明文字
     * @param cancelListener 取消按钮的回调，可为 null
     * @param permission     需要的权限
     * @param requestCode    申请权限的请求码
     */
    public static void startPermissionDialog(Activity activity, String msg, DialogInterface.OnClickListener cancelListener,
                                             String permission, int requestCode) {
        // Stops when CommonHelper reports the page dead, so no dialog is built for it.
        if (CommonHelper.checkPageIsDead(activity)) return;
        // Not cancelable, so the dialog closes only through one of the two buttons; a null
        // cancelListener still closes it.
        new AlertDialog.Builder(activity)
                .setTitle("权限申请")
                .setMessage(msg)
                .setCancelable(false)
                .setNegativeButton("取消", cancelListener)
                .setPositiveButton("去开启", (dialog, which) -> {
                    // True when the user denied before without choosing "don't ask again", so the
                    // system prompt can still appear; otherwise the permission can only be granted
                    // from the settings page.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                        ActivityCompat.requestPermissions(activity, new String[]{permission}, requestCode);
                    } else {
                        // A "package:<own package name>" Uri opens this app's details screen,
                        // where the permission can be switched on by hand.
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", activity.getPackageName(), null));
                        activity.startActivity(intent);
                    }
                })
                .show();
    }
}
