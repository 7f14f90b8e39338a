package com.tencent.bugly.beta;

import android.util.Log;

/**
 * Plain stand-in for Tencent Bugly Beta app upgrades (not rebuilt here): there is no upgrade server,
 * so a check finds no new version.
 */
public class Beta {
    public static void checkUpgrade(boolean isManual, boolean isSilence) {
        Log.d("Beta", "upgrade check (manual=" + isManual + ", silent=" + isSilence + "): no new version");
    }
}
