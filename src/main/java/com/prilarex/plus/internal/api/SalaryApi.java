/*
 * Fetches the stored craftsman's salary data: month details, a newer month format, the values for
 * a year and the latest period summary. Each static call checks connectivity and builds a GET path
 * from the craftsmanId in preferences and the given time value. It sends that path through
 * RetrofitClient.requestHandler and reports back through a ResultCallback. Three calls pass on the
 * raw "result" array or object, and the newer month call turns "result" into a
 * SalaryNewDetailBean.ResultBean. No call checks the server's success flag, and the methods share
 * no state beyond preferences.
 */
package com.prilarex.plus.internal.api;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.config.ApiConfig;
import com.prilarex.plus.internal.core.bean.SalaryNewDetailBean;
import com.prilarex.plus.internal.core.net.nethelper.ApiObserver;
import com.prilarex.plus.internal.core.net.nethelper.NetworkUtils;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.network.api.RetrofitClient;
import com.prilarex.plus.internal.utils.PreferencesUtils;
import com.orhanobut.logger.Logger;

public class SalaryApi {

    // 薪资详情
    public static void getSalaryDetail(Context context, String timeParams, final ResultCallback<JSONArray> callback) {
        // timeParams is appended unencoded as the month, so callers must pass it already in the
        // form the server expects.
        if (NetworkUtils.isNetworkConnected(context)) {
            String url = "/mgt/salary/getSalaryDetailsForApp?craftsmanId=" + PreferencesUtils.getString("craftsmanId") + "&month=" + timeParams;
            Logger.d("getSalaryDetail-- url--->" + ApiConfig.apiUrl + url);
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonGETNet(url)).subscribe(new ApiObserver<Object>() {
                @Override
                protected void onSuccess(Object t) {
                    Logger.d("getSalaryDetail response--->" + t);
                    JSONObject obj = ((JSONObject) t);
                    // A reply that lacks a "result" array gives the callback null.
                    callback.onSuccess(obj.getJSONArray("result"));
                }

                @Override
                protected void onFailure(Object errorBean, String msg) {
                    Logger.d("getSalaryDetail response fail--->" + errorBean);
                    callback.onFailed(msg);
                }
            });
        } else if (callback != null) {
            callback.onFailed(context.getString(R.string.net_no));
        }
    }

    // 新版薪资详情
    public static void getNewSalaryDetail(Context context, String timeParams, final ResultCallback<SalaryNewDetailBean.ResultBean> callback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            String url = "/mgt/salary/getNewSalaryDetailsForApp?craftsmanId=" + PreferencesUtils.getString("craftsmanId") + "&month=" + timeParams;
            Logger.d("getNewSalaryDetail-- url--->" + ApiConfig.apiUrl + url);
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonGETNet(url)).subscribe(new ApiObserver<Object>() {
                @Override
                protected void onSuccess(Object t) {
                    Logger.d("getNewSalaryDetail response--->" + t);
                    // Reading result as a string and parsing it again maps only that node onto
                    // SalaryNewDetailBean.ResultBean. The outer envelope never becomes a bean, so
                    // its success flag is not looked at.
                    JSONObject responseObj = ((JSONObject) t);
                    SalaryNewDetailBean.ResultBean obj = JSON.parseObject(responseObj.getString("result"), SalaryNewDetailBean.ResultBean.class);
                    callback.onSuccess(obj);
                }

                @Override
                protected void onFailure(Object errorBean, String msg) {
                    Logger.d("getNewSalaryDetail response fail--->" + errorBean);
                    callback.onFailed(msg);
                }
            });
        } else if (callback != null) {
            callback.onFailed(context.getString(R.string.net_no));
        }
    }

    // 年度薪资 柱状图
    public static void getSalaryChart(Context context, String targetTime, final ResultCallback<JSONArray> callback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            // targetTime goes out as the year parameter, unencoded like the month in the other
            // calls.
            String url = "/mgt/salary/queryYearActualSalary?craftsmanId=" + PreferencesUtils.getString("craftsmanId") + "&year=" + targetTime;
            Logger.d("getSalaryChart-- url--->" + ApiConfig.apiUrl + url);
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonGETNet(url)).subscribe(new ApiObserver<Object>() {
                @Override
                protected void onSuccess(Object t) {
                    Logger.d("getSalaryChart response--->" + t);
                    JSONObject obj = ((JSONObject) t);
                    // The array is passed on as it is, and the caller must know its element
                    // layout.
                    callback.onSuccess(obj.getJSONArray("result"));
                }

                @Override
                protected void onFailure(Object errorBean, String msg) {
                    Logger.d("getSalaryChart response fail--->" + errorBean);
                    callback.onFailed(msg);
                }
            });
        } else if (callback != null) {
            callback.onFailed(context.getString(R.string.net_no));
        }

    }

    // 最近一期薪资统计
    public static void getSalaryMsg(Context context, final ResultCallback<JSONObject> callback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            // Only craftsmanId is sent, so no period is chosen on this side.
            String url = "/mgt/salary/getLastSalaryStatistical?craftsmanId=" + PreferencesUtils.getString("craftsmanId");
            Logger.d("getSalaryMsg-- url--->" + ApiConfig.apiUrl + url);
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonGETNet(url)).subscribe(new ApiObserver<Object>() {
                @Override
                protected void onSuccess(Object t) {
                    Logger.d("getSalaryMsg response--->" + t);
                    JSONObject obj = ((JSONObject) t);
                    // getJSONObject yields null when the reply has no "result" object.
                    callback.onSuccess(obj.getJSONObject("result"));
                }

                @Override
                protected void onFailure(Object errorBean, String msg) {
                    Logger.d("getSalaryMsg response fail--->" + errorBean);
                    callback.onFailed(msg);
                }
            });
        } else if (callback != null) {
            // Offline calls fail at once with the localized no-network text and send no request.
            callback.onFailed(context.getString(R.string.net_no));
        }

    }
}
