package com.tencent.map.geolocation;

/** Plain stand-in for the Tencent location SDK (a service not rebuilt here): options of a location request; a null request takes the defaults. */
public class TencentLocationRequest {
    public static TencentLocationRequest create() {
        return new TencentLocationRequest();
    }
}
