/*
 * Static access point for the Retrofit service. Both getApiInstance overloads ask
 * RetrofitClient.getSingleInstance for the interface, one with ApiConfig.apiUrl and one with a
 * caller-given base URL. getSingleJSON returns a new empty fastjson object for request bodies.
 */
package com.prilarex.plus.internal.api;

import com.alibaba.fastjson.JSONObject;

import com.prilarex.plus.internal.config.ApiConfig;
import com.prilarex.plus.internal.network.api.ApiService;
import com.prilarex.plus.internal.network.api.RetrofitClient;

public class ApiHelper {
    public static ApiService getApiInstance() {
        return RetrofitClient.getSingleInstance(ApiConfig.apiUrl).getApiInterface();
    }

    public static ApiService getApiInstance(String apiUrl) {
        return RetrofitClient.getSingleInstance(apiUrl).getApiInterface();
    }

    public static JSONObject getSingleJSON(){
        return new JSONObject();
    }
}
