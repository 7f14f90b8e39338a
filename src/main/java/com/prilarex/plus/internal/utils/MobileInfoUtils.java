/*
 * Sends the user to the screen where the app can be allowed to start on its own, and checks
 * whether a package is installed. jumpStartInterface reads the device manufacturer and picks a
 * vendor settings component or action for a set of known values. For any other value it opens this
 * app's details page instead. If launching fails, it opens the general settings screen.
 */
package com.prilarex.plus.internal.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import com.orhanobut.logger.Logger;

public class MobileInfoUtils {


    /**
     * true then check is success,false then failure.
     */
    public static boolean checkPackInfo(String packName, Context context) {
        PackageInfo packageInfo = null;
        try {
            // Any failure, including an unknown package, leaves packageInfo null and so yields
            // false.
            packageInfo = context.getPackageManager().getPackageInfo(packName, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return packageInfo != null;
    }

    /**
     * return the mobile type.
     */
    private static String getMobileType() {
        return Build.MANUFACTURER;
    }


    /**
     * 按手机厂商跳转到自启动权限管理页面，未知厂商跳转到应用详情设置页
     */
    static void jumpStartInterface(Context context) {
        Intent intent = new Intent();
        try {
            //打开新的task任务栈
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                String brand = getMobileType();
                Logger.e("******************当前手机型号为：" + brand);
                ComponentName componentName = null;
                // The match is exact and case-sensitive, so a manufacturer string differing only
                // in case takes the default branch.
                switch (brand) {
                    case "Xiaomi": //小米相关权限管理
                        componentName = new ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity");
                        break;
                    case "Letv": //乐视相关权限管理
                        // This branch sets only an action; componentName stays null, so the intent
                        // is resolved by action.
                        intent.setAction("com.letv.android.permissionautoboot");
                        break;
                    case "samsung": //三星相关权限管理
                        componentName = ComponentName.unflattenFromString("com.samsung.android.sm/.app.dashboard.SmartManagerDashBoardActivity");
                        break;
                    case "HUAWEI": //华为相关权限管理
                        componentName = ComponentName.unflattenFromString("com.huawei.systemmanager/.startupmgr.ui.StartupNormalAppListActivity");
                        break;
                    case "vivo": //VIVO 相关权限管理
                        componentName = ComponentName.unflattenFromString("com.iqoo.secure/.safeguard.PurviewTabActivity");
                        break;
                    case "Meizu": //魅族 相关权限管理
                        componentName = ComponentName.unflattenFromString("com.meizu.safe/.permission.SmartBGActivity");
                        break;
                    case "OPPO":
                        componentName = ComponentName.unflattenFromString("com.oppo.safe/.permission.startup.StartupAppListActivity");
                        break;
                    case "ulong":
                        componentName = new ComponentName("com.yulong.android.coolsafe", ".ui.activity.autorun.AutoRunListActivity");
                        break;
                    default:
                        // 将用户引导到系统设置页面
                        Logger.e("APPLICATION_DETAILS_SETTINGS");
                        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
                        break;
                }
                // Passing null here, as the action-only and default branches do, keeps the intent
                // implicit.
                intent.setComponent(componentName);
                context.startActivity(intent);
        } catch (Exception e) {
            Logger.e("sample_user" + e.getLocalizedMessage());
            // Reached when the chosen screen cannot be started, for example when no activity
            // matches the component; the general settings screen is opened instead.
            context.startActivity(new Intent(Settings.ACTION_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

}
