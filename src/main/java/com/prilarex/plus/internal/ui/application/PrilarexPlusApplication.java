/*
 * Sets up the app process. attachBaseContext installs MultiDex. onCreate stores the context,
 * installs the crash handler, initializes preferences and push, and pre-initializes analytics. The
 * remaining SDK setup runs on a background thread and only in the main process. getResources keeps
 * the font scale at its default.
 */
package com.prilarex.plus.internal.ui.application;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Process;

import androidx.multidex.MultiDex;

import com.orhanobut.logger.Logger;

import cn.jpush.android.api.JPushInterface;

import com.tencent.bugly.Bugly;
import com.tencent.smtt.sdk.QbSdk;
import com.prilarex.plus.internal.utils.PreferencesUtils;
import com.prilarex.plus.internal.utils.ToastUtils;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;


public class PrilarexPlusApplication extends Application {
    @SuppressLint("StaticFieldLeak")
    private static Context appContext;

    /**
     * Uses reflection to set the current ActivityThread's mHiddenApiWarningShown to true, so the
     * hidden-API warning does not appear; each step has its own try, so a failure in the first
     * does not skip the second.
     */
    private static void disableHiddenApiWarning() {
        try {
            Class.forName("android.content.pm.PackageParser$Package").getDeclaredConstructor(String.class)
                    .setAccessible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            Class<?> cls = Class.forName("android.app.ActivityThread");
            Method declaredMethod = cls.getDeclaredMethod("currentActivityThread");
            declaredMethod.setAccessible(true);
            Object activityThread = declaredMethod.invoke(null);
            Field mHiddenApiWarningShown = cls.getDeclaredField("mHiddenApiWarningShown");
            mHiddenApiWarningShown.setAccessible(true);
            mHiddenApiWarningShown.setBoolean(activityThread, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void logVersionInfo() {
        try {
            String packageName = getPackageName();
            String name = getPackageManager().getPackageInfo(packageName, 0).versionName;
            int code = getPackageManager().getPackageInfo(packageName, 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }
    /**
     * Runs on the background thread; the typeface loaded from the assets goes into a static field
     * that ToastUtils reads.
     */
    private void initSdks() {
        logVersionInfo();

        ToastUtils.typeface = Typeface.createFromAsset(getAssets(), "webfont.ttf");

        initX5();
        Bugly.init(this, "YOUR_BUGLY_APP_ID", false);
        initUmeng();
        // Android 9.0禁止提示出现
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Reached only on API 28 (P) and above, where hidden-API checks exist.
            disableHiddenApiWarning();
        }
    }
    /**
     * Completes the analytics setup that preInit began in onCreate, with automatic page collection
     * and the SDK's own uncaught-exception capture off.
     */
    private void initUmeng() {
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "PUGONGYING", UMConfigure.DEVICE_TYPE_PHONE, null);

        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        MobclickAgent.setCatchUncaughtExceptions(false);
        UMConfigure.setLogEnabled(false);
        UMConfigure.setEncryptEnabled(false);
    }
    private void initX5() {
        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {

            @Override
            public void onViewInitFinished(boolean success) {
                // x5内核初始化完成的回调，true表示x5内核加载成功，
                Logger.d(" onViewInitFinished is " + success);
            }

            @Override
            public void onCoreInitFinished() {
            }
        };
        //x5内核初始化接口
        QbSdk.initX5Environment(getApplicationContext(), cb);
    }
    /**
     * Looks for a running process with this pid whose name equals the package name, the main
     * process's default name; a process such as "pkg:remote" does not match. A missing
     * ActivityManager or an exception gives false, and a null process list gives true.
     */
    private boolean isMainProcess() {
        try {
            ActivityManager am = ((ActivityManager) getSystemService(Context.ACTIVITY_SERVICE));
            if (am == null) {
                return false;
            }

            List<ActivityManager.RunningAppProcessInfo> list = am.getRunningAppProcesses();
            if (list == null) {
                return true;
            }
            String processName = getPackageName();
            int myPid = android.os.Process.myPid();
            for (ActivityManager.RunningAppProcessInfo process : am.getRunningAppProcesses()) {
                if (process.pid == myPid && processName.equals(process.processName)) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
    private void initInBackground() {
        //设置线程及优先级
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        // The thread drops to background priority first, so the SDK setup competes less with the
        // UI thread.
        if (isMainProcess()) {
            initSdks();
        }
    }

    /**
     * Application context stored in onCreate; null before then.
     */
    public static Context getmContext() {
        return appContext;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Done here so classes in secondary dex files can load before onCreate runs.
        MultiDex.install(this);
    }

    @Override
    public Resources getResources() {
        // Every call resets the configuration to defaults; for example, a system font scale of 1.3
        // becomes 1.0, so sp text keeps its default size.
        Resources res = super.getResources();//hook获得res
        Configuration config = new Configuration();//创建默认的configuration对象
        config.setToDefaults();//设置默认值，即还原字体大小
        res.updateConfiguration(config, res.getDisplayMetrics());//还原字体大小
        return res;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // A non-default font scale triggers the reset before the superclass handles the change.
        if (newConfig.fontScale != 1) {//非默认值
            getResources();
        }
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        CrashHandler.getInstance().register(getApplicationContext());
        // Initialized here so later reads, such as the store id GeneralizeHeadAdapter loads, find
        // the preferences ready.
        PreferencesUtils.initPreferences(this);
        // 正式版的时候传递为false
        JPushInterface.setDebugMode(false);
        JPushInterface.init(this);

        UMConfigure.preInit(this, "YOUR_UMENG_APP_KEY", "PUGONGYING");
        // onCreate returns without waiting for the remaining setup.
        new Thread(this::initInBackground).start();
    }
}
