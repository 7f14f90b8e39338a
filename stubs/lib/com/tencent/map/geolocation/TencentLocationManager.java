package com.tencent.map.geolocation;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Plain stand-in for the Tencent location SDK (a service not rebuilt here): a single fresh fix is answered with the device's newest last known position (GPS, network or
 * passive provider, coordinates as the device gives them), or with ERROR_UNKNOWN and a null location
 * when there is none or the location permission is missing. The answer is posted to the given looper.
 */
public class TencentLocationManager {
    private static TencentLocationManager instance;

    private final Context context;
    private final Map<TencentLocationListener, Handler> pending = new WeakHashMap<>();

    private TencentLocationManager(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized TencentLocationManager getInstance(Context context) {
        // a new application (as each Robolectric test makes) gets a manager of its own
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new TencentLocationManager(context);
        }
        return instance;
    }

    /** Returns 0 when the request was taken. */
    public int requestSingleFreshLocation(TencentLocationRequest request, final TencentLocationListener listener, Looper looper) {
        final Location location = lastKnownLocation();
        final Handler handler = new Handler(looper != null ? looper : Looper.getMainLooper());
        synchronized (pending) {
            pending.put(listener, handler);
        }
        handler.post(() -> {
            synchronized (pending) {
                if (pending.remove(listener) != handler) {
                    return;
                }
            }
            if (location == null) {
                listener.onLocationChanged(null, TencentLocation.ERROR_UNKNOWN, "no location available");
            } else {
                listener.onLocationChanged(new Fix(location), TencentLocation.ERROR_OK, "OK");
            }
        });
        return 0;
    }

    /** Drops an answer not yet delivered to {@code listener}. */
    public void removeUpdates(TencentLocationListener listener) {
        synchronized (pending) {
            Handler handler = pending.remove(listener);
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
            }
        }
    }

    private Location lastKnownLocation() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return null;
        }
        Location best = null;
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER,
                LocationManager.PASSIVE_PROVIDER}) {
            try {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            } catch (SecurityException | IllegalArgumentException e) {
                // no permission for, or no such, provider
            }
        }
        return best;
    }

    private static final class Fix implements TencentLocation {
        private final Location location;

        Fix(Location location) {
            this.location = location;
        }

        @Override
        public double getLatitude() {
            return location.getLatitude();
        }

        @Override
        public double getLongitude() {
            return location.getLongitude();
        }

        @Override
        public float getAccuracy() {
            return location.getAccuracy();
        }

        @Override
        public String getProvider() {
            return location.getProvider();
        }
    }
}
