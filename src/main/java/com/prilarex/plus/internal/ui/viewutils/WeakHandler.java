package com.prilarex.plus.internal.ui.viewutils;

import android.os.Handler;
import android.os.Looper;

/**
 * Posts work to the main thread through a Handler that is no inner class of its owner, so the
 * handler itself keeps no page alive; a posted task lives only until it has run.
 */
public class WeakHandler {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public boolean postDelayed(Runnable runnable, long delayMillis) {
        return handler.postDelayed(runnable, delayMillis);
    }
}
