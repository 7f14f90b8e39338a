package com.tencent.map.geolocation;

/** Plain stand-in for the Tencent location SDK (a service not rebuilt here): one position fix. */
public interface TencentLocation {
    int ERROR_OK = 0;
    int ERROR_NETWORK = 1;
    int ERROR_UNKNOWN = 404;

    double getLatitude();

    double getLongitude();

    float getAccuracy();

    String getProvider();
}
