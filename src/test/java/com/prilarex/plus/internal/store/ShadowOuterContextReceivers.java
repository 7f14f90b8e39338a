/*
 * Wraps each receiver registered through a ContextImpl, so its onReceive gets the registering
 * context's outer context instead of the context Robolectric passes. Registration records which
 * wrapper stands for which receiver, and unregistering looks that wrapper up, so the app can
 * unregister with its own receiver object.
 */
package com.prilarex.plus.internal.store;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.util.ReflectionHelpers;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Android hands a receiver registered through an Activity that Activity (the registering outer
 * context) in onReceive; Robolectric hands it the sender's ContextImpl. Receivers that cast it to
 * Activity (CommonHelper.checkPageIsDead) need the former.
 */
@Implements(className = "android.app.ContextImpl", isInAndroidSdk = false)
public class ShadowOuterContextReceivers extends ShadowContextImpl {

    /**
     * Maps each receiver the app registered to the wrapper actually registered in its place.
     */
    private static final Map<BroadcastReceiver, BroadcastReceiver> OUTER = new WeakHashMap<>();

    @RealObject
    private Context real;

    @Implementation
    @Override
    protected Intent registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        // Read once at registration; every later delivery uses this context.
        Context outer = ReflectionHelpers.callInstanceMethod(real, "getOuterContext");
        BroadcastReceiver delivered = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The context the framework passes is ignored in favour of the outer one.
                receiver.onReceive(outer, intent);
            }
        };
        OUTER.put(receiver, delivered);
        return super.registerReceiver(delivered, filter);
    }

    @Implementation
    @Override
    protected void unregisterReceiver(BroadcastReceiver receiver) {
        BroadcastReceiver delivered = OUTER.remove(receiver);
        // A receiver with no recorded wrapper is unregistered as it is.
        super.unregisterReceiver(delivered != null ? delivered : receiver);
    }
}
