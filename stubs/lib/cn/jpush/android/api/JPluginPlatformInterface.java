package cn.jpush.android.api;

import android.app.Activity;
import android.content.Context;

/**
 * Plain stand-in for JPush's JPluginPlatformInterface (a push service not rebuilt here), which links
 * phone makers' push channels to the activity's life; there are none here.
 */
public class JPluginPlatformInterface {
    private final Context context;

    public JPluginPlatformInterface(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void onStart(Activity activity) {
    }

    public void onStop(Activity activity) {
    }
}
