/*
 * Sends two requests for dimission reports: it fetches a paged notify list, and it either approves
 * an existing report or adds a new one. Each method first checks connectivity with NetworkUtils,
 * and when offline it reports the localized network-unavailable text through onFailed. Online, it
 * builds a path under ApiConfig.apiUrl, posts it through ApiHelper wrapped by
 * RetrofitClient.requestHandler, and subscribes an ApiObserver that logs the outcome and forwards
 * it to the callback.
 */
package com.prilarex.plus.internal.api;

import android.content.Context;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.core.net.nethelper.ApiObserver;
import com.prilarex.plus.internal.core.net.nethelper.NetworkUtils;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.config.ApiConfig;
import com.prilarex.plus.internal.network.api.RetrofitClient;
import com.prilarex.plus.internal.utils.PreferencesUtils;
import com.orhanobut.logger.Logger;

public class DimissionApi {

    /**
     * Reads the current user's id from the "craftsmanId" preference at call time; the page size is
     * fixed at 15, and queryPage is passed through unchanged.
     */
    public static void getStoreInformation(Context mContext, int queryPage, ResultCallback<JSONArray> callback) {
        if (NetworkUtils.isNetworkConnected(mContext)) {
            String url = "/mgt/store/notify/queryNotifyList?" +
                    "&craftsmanId=" + PreferencesUtils.getString("craftsmanId") +
                    "&pageNum=" + queryPage +
                    "&pageSize=15";
            Logger.d("getStoreInformation  url--->"+ ApiConfig.apiUrl+url);
            // Every parameter travels in the query string, since the single-argument
            // getCommonPOSTNet posts without a body built here.
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonPOSTNet(url))
                    .subscribe(new ApiObserver<Object>() {
                        @Override
                        protected void onFailure(Object t, String errorMsg) {
                            Logger.d("getStoreInformation response fail--->" + t);
                            callback.onFailed(errorMsg);
                        }

                        @Override
                        protected void onSuccess(Object result) {
                            Logger.d("getStoreInformation response--->" + result);
                            // The reply is cast to JSONObject, and only its "result" array reaches
                            // the caller.
                            callback.onSuccess(((JSONObject)result).getJSONArray("result"));
                        }
                    });
        } else {
            // Offline, no request is built or sent.
            if (callback != null) {
                callback.onFailed(mContext.getString(R.string.err_network_not_available));
            }
        }
    }

    /**
     * 离职申请审核
     *
     * @param approveBill interType 为 0 时审核，否则新增离职申请
     */
    public static void dimissionApprove(Context mContext,JSONObject approveBill, ResultCallback<JSONObject> callback) {
        if (NetworkUtils.isNetworkConnected(mContext)) {
            String url;
            // interType 0 sends the bill for approval, and any other value creates a new report;
            // interType itself stays inside the posted body either way.
            if (approveBill.getIntValue("interType") == 0) {
                url = "/mgt/dimissionReport/approveDimissionReport";
            } else {
                url = "/mgt/dimissionReport/addDimissionReport";
            }
            Logger.d("dimissionApprove url--->" + ApiConfig.apiUrl + url);
            Logger.e("dimissionApprove params--->" + approveBill.toJSONString());
            // The whole approveBill object is the JSON body, so every field the caller puts in it
            // is sent as given.
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonPOSTNet(url,approveBill))
                .subscribe(new ApiObserver<Object>() {
                    @Override
                    protected void onFailure(Object t, String errorMsg) {
                        Logger.d("dimissionApprove response fail--->" + t);
                        callback.onFailed(errorMsg);
                    }

                    @Override
                    protected void onSuccess(Object result) {
                        Logger.d("dimissionApprove response--->" + result);
                        // The reply carries nothing back: the caller receives null and can treat
                        // it only as a completion signal.
                        callback.onSuccess( null);
                    }
                });
        } else {
            if (callback != null) {
                callback.onFailed(mContext.getString(R.string.err_network_not_available));
            }
        }
    }

}
