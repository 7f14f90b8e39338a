/*
 * Static request helpers for a craftsman's hair-product and order screens. Each method first
 * checks connectivity. It then builds a parameter object, logs the URL and parameters, and sends
 * the request through an ApiService method wrapped by RetrofitClient.requestHandler. An
 * ApiObserver unwraps the reply and reports to a ResultCallback. Most methods read the stored
 * craftsman id from PreferencesUtils under "craftsmanId", and that preference is the only state
 * they share. Calls are independent of each other and need no particular order.
 */
package com.prilarex.plus.internal.api;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.core.bean.OrderHistoryBean;
import com.prilarex.plus.internal.core.net.nethelper.ApiObserver;
import com.prilarex.plus.internal.core.net.nethelper.NetworkUtils;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.network.api.ApiService;
import com.prilarex.plus.internal.network.api.RetrofitClient;
import com.prilarex.plus.internal.config.ApiConfig;
import com.prilarex.plus.internal.utils.DateUtils;
import com.prilarex.plus.internal.utils.PreferencesUtils;

import java.util.HashMap;
import java.util.Map;

import com.orhanobut.logger.Logger;

/**
 * @describe 请求api
 */

public class HairOrderRequests {

    /**
     * The class has no fields and every method is static, so an instance carries no state.
     */
    public HairOrderRequests() {
    }

    /**
     * 头疗产品校对 & 确认
     * @param orderNo
     */
    public static void conforimHairProductState(Context mContext, String orderNo, ResultCallback<JSONObject> callback){
        // Connectivity is checked before any parameters are built. When offline, nothing is sent
        // and a non-null callback gets the localized network error text instead.
        if (NetworkUtils.isNetworkConnected(mContext)) {
            String apiName = "/order/takeaway/Goods/weAppTakeawayConfirm";
            Logger.d("conforimHairProductState  url--->"+ApiConfig.apiUrl+apiName);
            JSONObject mJsonObject = ApiHelper.getSingleJSON();
            // The order number goes under the key "id" as a parameter of the common GET call. Only
            // the "result" object of the reply is handed back.
            mJsonObject.put("id", orderNo);
            Logger.d("conforimHairProductState  jsonParams--->"+mJsonObject);
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonGETNet(apiName, mJsonObject)).subscribe(new ApiObserver<Object>() {
                @Override
                protected void onSuccess(Object data) {
                    Logger.d("conforimHairProductState response--->"+data);
                    // The reply is cast to a fastjson JSONObject. If "result" is absent,
                    // getJSONObject yields null, and the callback receives null as a success
                    // rather than a failure.
                    callback.onSuccess(((JSONObject)data).getJSONObject("result"));
                }

                @Override
                protected void onFailure(Object data, String msg) {
                    Logger.d("conforimHairProductState response fail--->"+data);
                    // On failure only the message reaches the callback; the raw data is just
                    // logged.
                    callback.onFailed(msg);
                }
            });
        }else {
            if (callback != null) {
                callback.onFailed(mContext.getString(R.string.str_network_error));
            }
        }
    }

    /**
     * 获取头疗产品订单写工资计算金额
     * @param mContext
     * @param date
     * @param callback
     */
    public static void getHairHistoryMoney(Context mContext, String date, ResultCallback<String> callback){
        if (NetworkUtils.isNetworkConnected(mContext)) {
            // Unlike the other requests, this one collects its parameters in a plain HashMap. It
            // passes them to the dedicated getHairHistoryMoney service method instead of a common
            // endpoint with a path.
            Map<String, Object> mJsonObject = new HashMap<>();
            // An empty or missing preference is sent as whatever PreferencesUtils returns for it.
            // The same key is read again in most methods below.
            mJsonObject.put("craftsmanId", PreferencesUtils.getString("craftsmanId"));
            mJsonObject.put("date", date);
            Logger.d("getHairHistoryMoney  jsonParams--->"+ mJsonObject.toString());
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getHairHistoryMoney(mJsonObject)).subscribe(new ApiObserver<Object>() {
                @Override
                protected void onSuccess(Object data) {
                    Logger.d("getHairHistoryMoney response--->"+data);
                    // getString turns the "result" value into text, so a numeric amount such as
                    // 1280.5 arrives as the string "1280.5".
                    callback.onSuccess(((JSONObject)data).getString("result"));
                }

                @Override
                protected void onFailure(Object data, String msg) {
                    Logger.d("getHairHistoryMoney response fail--->"+data);
                    callback.onFailed(msg);
                }
            });
        }else {
            if (callback != null) {
                callback.onFailed(mContext.getString(R.string.str_network_error));
            }
        }
    }

    /**
     * 获取历史订单
     */
    public static void getHistoryOrder(Context mContext, int pageIndex, String month, int index, String customerId, ResultCallback<OrderHistoryBean> callback){
        if (NetworkUtils.isNetworkConnected(mContext)) {
            String apiName;
            // An empty or null customerId selects the craftsman's own order list. Any other value
            // selects the list filtered by that customer.
            if (TextUtils.isEmpty(customerId)) {
                apiName = "/order/getCraftsOrderPageList";
            } else {
                apiName = "/order/getCfmOrderPageList";
            }
            Logger.d("getHistoryOrder  url--->"+ ApiConfig.apiUrl+apiName);
            JSONObject mJsonObject = ApiHelper.getSingleJSON();
            mJsonObject.put("pageNum", pageIndex);
            // Pages hold 8 orders, and only orderStatus 3 is queried. pageIndex is passed through
            // unchanged, so the caller decides where numbering starts.
            mJsonObject.put("pageSize", 8);
            mJsonObject.put("orderStatus", 3);
            // The craftsman branch sends month and uses index as payType. The customer branch
            // sends only customerId on top of the paging keys.
            if (TextUtils.isEmpty(customerId)) {
                mJsonObject.put("month", month);
                mJsonObject.put("craftsmanId", PreferencesUtils.getString("craftsmanId"));
                mJsonObject.put("payType", index);
            } else {
                mJsonObject.put("customerId", customerId);
            }
            // Indexes 3 and 4 are modes that add or overwrite keys after the branch above. With
            // index 3, the month argument is sent as "date" together with the craftsman id.
            if (index == 3) {
                mJsonObject.put("craftsmanId", PreferencesUtils.getString("craftsmanId"));
                mJsonObject.put("date", month);
            }
            // Index 4 sends today's day as "date" in yyyy-MM-dd form and keeps month. It resets
            // payType to 0, which overrides the 4 written by the craftsman branch; orderStatus is
            // written again with the same value 3.
            if (index == 4) {
                mJsonObject.put("craftsmanId", PreferencesUtils.getString("craftsmanId"));
                mJsonObject.put("date", DateUtils.getCurrentTime("yyyy-MM-dd"));
                mJsonObject.put("month", month);
                mJsonObject.put("orderStatus", 3);
                mJsonObject.put("payType", 0);
            }
            Logger.d("getHistoryOrder  jsonParams--->"+mJsonObject);
            ApiService apiInstance = ApiHelper.getApiInstance();
            // The service call depends on index: 3 uses getHairProductsOrderList, 4 uses
            // bindHairProductsOrderList, and any other value posts to the apiName chosen above.
            RetrofitClient.requestHandler(index == 3 ? apiInstance.getHairProductsOrderList(mJsonObject)
                    : index == 4 ? apiInstance.bindHairProductsOrderList(mJsonObject)
                    : apiInstance.getCommonPOSTNet(apiName, mJsonObject)).subscribe(new ApiObserver<Object>() {
                @Override
                protected void onSuccess(Object data) {
                    Logger.d("getHistoryOrder response--->"+data);
                    // The whole reply is mapped to OrderHistoryBean, and success is decided by the
                    // bean's own flag. A reply that reaches onSuccess can therefore still end in
                    // onFailed with the server's retMsg.
                    OrderHistoryBean historyBean = JSON.toJavaObject((JSONObject)data, OrderHistoryBean.class);
                    if (historyBean != null) {
                        if (historyBean.isSuccess()) {
                            // When the call succeeds but its result is null, callers receive a
                            // fresh empty OrderHistoryBean rather than a bean whose result is
                            // null.
                            callback.onSuccess(historyBean.getResult() == null ? new OrderHistoryBean() : historyBean);
                        } else{
                            callback.onFailed(historyBean.getRetMsg());
                        }
                    }else{
                        // If the mapping yields null, the retry wording is used instead of the
                        // plain network error.
                        callback.onFailed(mContext.getString(R.string.str_network_error_retry));
                    }
                }

                @Override
                protected void onFailure(Object data, String msg) {
                    Logger.d("getHistoryOrder response fail--->"+data);
                    callback.onFailed(msg);
                }
            });
        }else {
            if (callback != null) {
                callback.onFailed(mContext.getString(R.string.str_network_error));
            }
        }
    }

    /**
     * 获取历史订单 总数
     */
    public static void getHistoryOrderCount(Context mContext, String month, ResultCallback<JSONObject> callback){
        if (NetworkUtils.isNetworkConnected(mContext)) {
            String apiName = "/order/getCraftsOrderCount";
            Logger.d("getHistoryOrderCount  url--->"+ApiConfig.apiUrl+apiName);
            JSONObject mJsonObject = ApiHelper.getSingleJSON();
            // Counts are limited to orderStatus 3 in the given month for the stored craftsman. The
            // "result" object is returned as is, with null if it is absent.
            mJsonObject.put("orderStatus", 3);
            mJsonObject.put("month", month);
            mJsonObject.put("craftsmanId", PreferencesUtils.getString("craftsmanId"));
            Logger.d("getHistoryOrderCount  jsonParams--->"+mJsonObject);
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonPOSTNet(apiName, mJsonObject)).subscribe(new ApiObserver<Object>() {
                @Override
                protected void onSuccess(Object data) {
                    Logger.d("getHistoryOrderCount response--->"+data);
                    callback.onSuccess(((JSONObject)data).getJSONObject("result"));
                }

                @Override
                protected void onFailure(Object data, String msg) {
                    Logger.d("getHistoryOrderCount response fail--->"+data);
                    callback.onFailed(msg);
                }
            });
        }else {
            if (callback != null) {
                callback.onFailed(mContext.getString(R.string.str_network_error));
            }
        }
    }

    /**
     * 获历史订单 收入 优惠 实付 总额
     * @param mContext
     * @param month
     * @param index
     * @param callback
     */
    public static void getHistoryOrderExtra(Context mContext, String month, int index, ResultCallback<JSONObject> callback){
        if (NetworkUtils.isNetworkConnected(mContext)) {
            String apiName = "/order/getSummationOrderAmount";
            Logger.d("getHistoryOrderExtra  url--->"+ApiConfig.apiUrl+apiName);
            JSONObject mJsonObject = ApiHelper.getSingleJSON();
            mJsonObject.put("orderStatus", 3);
            mJsonObject.put("month", month);
            mJsonObject.put("craftsmanId", PreferencesUtils.getString("craftsmanId"));
            // payType carries the caller's index, matching the craftsman branch of
            // getHistoryOrder, so the totals can be filtered the same way as the list.
            mJsonObject.put("payType", index);
            Logger.d("getHistoryOrderExtra  jsonParams--->"+mJsonObject);
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonPOSTNet(apiName, mJsonObject)).subscribe(new ApiObserver<Object>() {
                @Override
                protected void onSuccess(Object data) {
                    Logger.d("getHistoryOrderExtra response--->"+data);
                    callback.onSuccess(((JSONObject)data).getJSONObject("result"));
                }

                @Override
                protected void onFailure(Object data, String msg) {
                    Logger.d("getHistoryOrderExtra response fail--->"+data);
                    callback.onFailed(msg);
                }
            });
        }else {
            if (callback != null) {
                callback.onFailed(mContext.getString(R.string.str_network_error));
            }
        }
    }

    /**
     * 获取绩效数据
     * @param mContext
     * @param date
     * @param type
     * @param checkStatus
     */
    public static void getPerformanceCount(Context mContext, String date, int type ,int checkStatus , ResultCallback<JSONObject> callback){
        if (NetworkUtils.isNetworkConnected(mContext)) {
            String apiName;
            // An empty date selects the endpoint for the last bill date and sends only
            // craftsmanId. With a date, type 2 uses the order achievement sum, and any other type
            // uses the achievement-and-overtime sum.
            if (TextUtils.isEmpty(date)) {
                apiName = "/mgt/bill/getOrderBillLastDate";
            } else {
                if (type == 2) {
                    apiName = "/order/ach/queryOrderAchsSum";
                } else {
                    apiName = "/mgt/statCommonService/getCraftsmanAchSumAndOvertime";
                }
            }
            Logger.d("getPerformanceCount  url--->"+ApiConfig.apiUrl+apiName);
            JSONObject mJsonObject = ApiHelper.getSingleJSON();
            mJsonObject.put("craftsmanId", PreferencesUtils.getString("craftsmanId"));
            // With a date, the key depends on type: type 2 sends "date", while e.g. type 1 sends
            // "sumDate". Both also send type and checkStatus.
            if (!TextUtils.isEmpty(date)) {
                if (type == 2) {
                    mJsonObject.put("date", date);
                } else {
                    mJsonObject.put("sumDate", date);
                }
                mJsonObject.put("type", type);
                mJsonObject.put("checkStatus", checkStatus);
            }
            Logger.d("getPerformanceCount  jsonParams--->"+mJsonObject);
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonPOSTNet(apiName, mJsonObject)).subscribe(new ApiObserver<Object>() {
                @Override
                protected void onSuccess(Object data) {
                    Logger.d("getPerformanceCount response--->"+data);
                    // Without a date the payload sits under "result"; otherwise the whole response is passed on
                    callback.onSuccess(TextUtils.isEmpty(date) ? ((JSONObject)data).getJSONObject("result") : (JSONObject)data);
                }

                @Override
                protected void onFailure(Object data, String msg) {
                    Logger.d("getPerformanceCount response fail--->"+data);
                    callback.onFailed(msg);
                }
            });
        }else {
            if (callback != null) {
                callback.onFailed(mContext.getString(R.string.str_network_error));
            }
        }
    }

    /**
     * 获取绩效数据列表
     * @param mContext
     * @param page
     * @param date
     * @param type
     * @param checkStatus
     */
    public static void getPerformanceList(Context mContext, int page, String date, int type, int checkStatus , ResultCallback<OrderHistoryBean> callback){
        if (NetworkUtils.isNetworkConnected(mContext)) {
            String apiName;
            // The list endpoints mirror the dated cases of getPerformanceCount: type 2 selects
            // order achievements, and every other type selects achievement details with overtime.
            if (type == 2) {
                apiName = "/order/ach/queryOrderAchs";
            } else {
                apiName = "/mgt/statCommonService/queryAchievementDetailsAndOvertime";
            }
            Logger.d("getPerformanceList  url--->"+ApiConfig.apiUrl+apiName);
            JSONObject mJsonObject = ApiHelper.getSingleJSON();
            mJsonObject.put("pageNum", page);
            // Pages here hold 15 rows, unlike the 8 used for order history. The date is sent even
            // when empty, since this method has no separate no-date case.
            mJsonObject.put("pageSize", 15);
            if (type == 2) {
                mJsonObject.put("date", date);
            } else {
                mJsonObject.put("sumDate", date);
            }
            mJsonObject.put("type", type);
            mJsonObject.put("checkStatus", checkStatus);
            mJsonObject.put("craftsmanId", PreferencesUtils.getString("craftsmanId"));
            Logger.d("getPerformanceList  jsonParams--->"+mJsonObject);
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonPOSTNet(apiName, mJsonObject)).subscribe(new ApiObserver<Object>() {
                @Override
                protected void onSuccess(Object data) {
                    Logger.d("getPerformanceList response--->"+data);
                    // The reply is parsed and judged exactly as in getHistoryOrder, including the
                    // empty-bean substitution when result is null.
                    OrderHistoryBean historyBean = JSON.toJavaObject((JSONObject)data, OrderHistoryBean.class);
                    if (historyBean != null) {
                        if (historyBean.isSuccess()) {
                            callback.onSuccess(historyBean.getResult() == null ? new OrderHistoryBean() : historyBean);
                        } else{
                            callback.onFailed(historyBean.getRetMsg());
                        }
                    }else{
                        // A null mapping is reported with the retry message; a bean whose flag
                        // reports failure passes its retMsg instead.
                        callback.onFailed(mContext.getString(R.string.str_network_error_retry));
                    }
                }

                @Override
                protected void onFailure(Object data, String msg) {
                    Logger.d("getPerformanceList response fail--->"+data);
                    callback.onFailed(msg);
                }
            });
        }else {
            if (callback != null) {
                callback.onFailed(mContext.getString(R.string.str_network_error));
            }
        }
    }
}
