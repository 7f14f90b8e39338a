/*
 * Loads statistics filter options and statistics data from two management endpoints.
 * lgetFilterInfo sends role, dimension and the stored craftsmanId as query parameters over GET,
 * while queryDataStatics posts the fields of a QueryDataModule as the JSON body. Both map the
 * response to a bean with fastjson and choose onSuccess or onFailed from that bean's isSuccess
 * flag. Connectivity is checked first, and offline calls fail with the localized network_error
 * string without making a request.
 */
package com.prilarex.plus.internal.api;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.core.bean.DataFilterBean;
import com.prilarex.plus.internal.core.bean.DataStaticsBean;
import com.prilarex.plus.internal.core.bean.QueryDataModule;
import com.prilarex.plus.internal.core.net.nethelper.ApiObserver;
import com.prilarex.plus.internal.core.net.nethelper.NetworkUtils;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.network.api.RetrofitClient;
import com.prilarex.plus.internal.config.ApiConfig;
import com.prilarex.plus.internal.utils.PreferencesUtils;

import com.orhanobut.logger.Logger;

public class DataStatisticsApi {

    /**
     * The stored craftsmanId is sent as userId; with role 1 and dimension 2 the path ends in
     * ?role=1&userId=<craftsmanId>&dimension=2.
     */
    public static void lgetFilterInfo(Context context, int role, int dimension, ResultCallback<DataFilterBean> callback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            String url = "/mgt/choseCondition/queryChoseConditionInfo?role=" + role + "&userId=" + PreferencesUtils.getString("craftsmanId") + "&dimension=" + dimension;
            Logger.d("lgetFilterInfo url--->" + ApiConfig.apiUrl + url);
            // getCommonGETNet makes this the only GET request among these calls; every other
            // method posts.
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonGETNet(url))
                    .subscribe(new ApiObserver<Object>() {
                        @Override
                        protected void onSuccess(Object data) {
                            Logger.d("lgetFilterInfo response--->" + data);
                            DataFilterBean dataFilterBean = JSON.toJavaObject((JSONObject) data, DataFilterBean.class);
                            if(dataFilterBean != null){
                                if(dataFilterBean.isSuccess()){
                                    callback.onSuccess(dataFilterBean);
                                }else{
                                    // A bean whose isSuccess is false reports the server's retMsg.
                                    callback.onFailed(dataFilterBean.getRetMsg());
                                }
                            }
                        }
                        @Override
                        protected void onFailure(Object data, String msg) {
                            Logger.d("lgetFilterInfo response fail--->" + data);
                            callback.onFailed(msg);
                        }
                    });
        } else {
            if (callback != null) {
                callback.onFailed(context.getString(R.string.network_error));
            }
        }
    }

    public static void queryDataStatics(Context context, QueryDataModule queryDataBean, ResultCallback<DataStaticsBean> callback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            String url = "/mgt/statCommonService/queryStatDataForApp";
            Logger.d("queryDataStatics url--->" + ApiConfig.apiUrl + url);
            Logger.d("queryDataStatics params--->" + JSON.toJSON(queryDataBean).toString());
            // queryDataBean is converted to a JSON tree, printed to a string and parsed back, so
            // the POST helper receives a JSONObject holding the bean's serialized properties, the
            // same text logged just above.
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonPOSTNet(url, JSON.parseObject(JSON.toJSON(queryDataBean).toString())))
                    .subscribe(new ApiObserver<Object>() {
                        @Override
                        protected void onSuccess(Object data) {
                            Logger.d("queryDataStatics response--->" + data);
                            DataStaticsBean dataStaticsBean = JSON.toJavaObject((JSONObject) data,
                                    DataStaticsBean.class);
                            if(dataStaticsBean != null){
                                if(dataStaticsBean.isSuccess()){
                                    callback.onSuccess(dataStaticsBean);
                                }else{
                                    // As with the filter request, a false isSuccess routes the
                                    // server's retMsg to onFailed.
                                    callback.onFailed(dataStaticsBean.getRetMsg());
                                }
                            }
                        }
                        @Override
                        protected void onFailure(Object data, String msg) {
                            Logger.d("queryDataStatics response fail--->" + data);
                            // Failures detected by ApiObserver pass their message straight to the
                            // caller.
                            callback.onFailed(msg);
                        }
                    });
        } else {
            if (callback != null) {
                callback.onFailed(context.getString(R.string.network_error));
            }
        }
    }
}
