package com.tencent.map.geolocation;

/** Plain stand-in for the Tencent location SDK (a service not rebuilt here): hears fixes (with an error code, ERROR_OK for a fix) and status changes of the location sources. */
public interface TencentLocationListener {
    void onLocationChanged(TencentLocation location, int error, String reason);

    void onStatusUpdate(String name, int status, String desc);
}
