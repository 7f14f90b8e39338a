package com.tencent.bugly;

import android.content.Context;
import android.util.Log;

/**
 * Plain stand-in for Tencent Bugly crash reporting (not rebuilt here). The served artifact
 * (com.tencent.bugly:crashreport_upgrade:1.6.1) loads under Robolectric, but its init contacts the
 * Bugly servers, a network this build may not reach, and its upgrade check fails inside. This one
 * records the app id and writes uncaught exceptions to the log before the previous handler runs.
 */
public class Bugly {
    private static final String TAG = "Bugly";
    private static volatile String appId;

    public static synchronized void init(Context context, String appId, boolean isDebug) {
        if (Bugly.appId != null) {
            return;
        }
        Bugly.appId = appId;
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> {
            Log.e(TAG, "uncaught exception in " + thread.getName(), throwable);
            if (previous != null) {
                previous.uncaughtException(thread, throwable);
            }
        });
        if (isDebug) {
            Log.d(TAG, "crash reporting stand-in initialised for " + appId);
        }
    }

    public static String getAppId() {
        return appId;
    }
}
