/*
 * Groups coupon and stored-value requests: listing coupon grants for an order, querying and saving
 * the use of a coupon group, and listing a member's stored-value goods. Each method checks
 * connectivity, fills a JSON body from its arguments plus the storeId and craftsmanId preferences
 * where needed, logs it, posts it with getCommonPOSTNet, and reports through the ResultCallback.
 * useGroup and saveGroupUse send the same set of keys (storeId, craftsmanId, uid, money, orderId,
 * type, groupNo) to a query endpoint and a save endpoint, differing in that money is a String in
 * one and a double in the other. Only getCouponsList maps the response to a bean; the others pass
 * raw JSON pieces or null.
 */
package com.prilarex.plus.internal.api;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.core.bean.CouponsBean;
import com.prilarex.plus.internal.core.net.nethelper.ApiObserver;
import com.prilarex.plus.internal.core.net.nethelper.NetworkUtils;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.network.api.RetrofitClient;
import com.prilarex.plus.internal.config.ApiConfig;
import com.prilarex.plus.internal.utils.PreferencesUtils;

import com.orhanobut.logger.Logger;

public class CouponApi {

    /**
     * Requests one page of coupon grants for the current store, order and customer with a fixed
     * page size of 200; pageNum is passed through unchanged, so the caller decides where paging
     * starts.
     */
    public static void getCouponsList(Context context, int pageNum, String orderId, String customerId, ResultCallback<CouponsBean> callback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            Logger.d("getCouponsList url--->" + ApiConfig.apiUrl + "/market/couponGrant/queryCouponGrantList");
            JSONObject jsonObject = ApiHelper.getSingleJSON();
            jsonObject.put("storeId", PreferencesUtils.getString("storeId"));
            jsonObject.put("orderId", orderId);
            jsonObject.put("customerId", customerId);
            // isAvailable and serviceType are fixed values sent as-is, while app is the
            // storeDateType preference, as in the comment tag list request.
            jsonObject.put("isAvailable", 0);
            jsonObject.put("serviceType", 1);
            jsonObject.put("counted ", true);
            jsonObject.put("pageNum", pageNum);
            jsonObject.put("pageSize", 200);
            jsonObject.put("app", PreferencesUtils.getInt("storeDateType"));
            Logger.d("getCouponsList params--->" + jsonObject.toJSONString());
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonPOSTNet("/market/couponGrant/queryCouponGrantList", jsonObject))
                    .subscribe(new ApiObserver<Object>() {
                        @Override
                        protected void onSuccess(Object data) {
                            Logger.d("getCouponsList response--->" + data);
                            CouponsBean couponsBean = JSON.toJavaObject((JSONObject) data, CouponsBean.class);
                            if(couponsBean != null){
                                if(couponsBean.isSuccess()){
                                    // When the server reports success but result is null, a
                                    // freshly constructed CouponsBean is passed on instead of the
                                    // parsed one, so callers never see the parsed bean with a null
                                    // result.
                                    callback.onSuccess(couponsBean.getResult() != null ? couponsBean : new CouponsBean());
                                }else{
                                    // A bean whose isSuccess is false surfaces the server's retMsg
                                    // as the failure text.
                                    callback.onFailed(couponsBean.getRetMsg());
                                }
                            }
                        }
                        @Override
                        protected void onFailure(Object data, String msg) {
                            Logger.d("getCouponsList response fail--->" + data);
                            callback.onFailed(msg);
                        }
                    });
        } else {
            if (callback != null) {
                callback.onFailed(context.getString(R.string.network_error));
            }
        }
    }

    /**
     * Queries applying coupon group cpGroupGrantNo to an order; customerId is sent under the key
     * uid, serviceType under type, and the String totalAmount under money.
     */
    public static void useGroup(Context context, String cpGroupGrantNo,
                                int serviceType, String orderId, String customerId, String totalAmount,
                                ResultCallback<JSONObject> callback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            String url = "/market/couponGrant/queryCouponGroupRecord";
            Logger.d("useGroup url--->" + ApiConfig.apiUrl + url);
            JSONObject jsonObject = ApiHelper.getSingleJSON();
            jsonObject.put("storeId", PreferencesUtils.getString("storeId"));
            jsonObject.put("craftsmanId", PreferencesUtils.getString("craftsmanId"));
            jsonObject.put("uid", customerId);
            jsonObject.put("money", totalAmount);
            jsonObject.put("orderId", orderId);
            jsonObject.put("type", serviceType);
            jsonObject.put("groupNo", cpGroupGrantNo);
            Logger.d("useGroup jsonObject--->" + jsonObject.toJSONString());
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonPOSTNet(url, jsonObject))
                    .subscribe(new ApiObserver<Object>() {
                        @Override
                        protected void onSuccess(Object data) {
                            Logger.d("useGroup response--->" + data);
                            // The response is not mapped to a bean; only its result object is
                            // forwarded, which fastjson returns as null when that key is absent.
                            callback.onSuccess(((JSONObject) data).getJSONObject("result"));
                        }
                        @Override
                        protected void onFailure(Object data, String msg) {
                            Logger.d("useGroup response fail--->" + data);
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

    /**
     * Records the use of a coupon group with the same keys as useGroup, but totalAmount is a
     * double, so 12.5 is serialized as the JSON number 12.5 rather than the string "12.5".
     */
    public static void saveGroupUse(Context context, String groupNo, int type, double totalAmount,
                                    String customerId, String orderId, ResultCallback<JSONObject> callback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            String url = "/market/couponGrant/saveCouponGroupRecord";
            Logger.d("saveGroupUse-- url--->" + ApiConfig.apiUrl + url);
            JSONObject jsonObject = ApiHelper.getSingleJSON();
            jsonObject.put("storeId", PreferencesUtils.getString("storeId"));
            jsonObject.put("craftsmanId", PreferencesUtils.getString("craftsmanId"));
            jsonObject.put("orderId", orderId);
            jsonObject.put("money", totalAmount);
            jsonObject.put("type", type);
            jsonObject.put("uid", customerId);
            jsonObject.put("groupNo", groupNo);
            Logger.d("saveGroupUse-- params--->" + jsonObject.toJSONString());
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonPOSTNet(url, jsonObject))
                    .subscribe(new ApiObserver<Object>() {
                        @Override
                        protected void onSuccess(Object data) {
                            Logger.d("saveGroupUse response--->" + data);
                            // As with commitCommentTag, success carries no payload and the
                            // callback receives null.
                            callback.onSuccess(null);
                        }
                        @Override
                        protected void onFailure(Object data, String msg) {
                            Logger.d("saveGroupUse response fail--->" + data);
                            callback.onFailed(msg);
                        }
                    });
        } else {
            if (callback != null) {
                callback.onFailed(context.getString(R.string.network_error));
            }
        }
    }

    /**
     * Lists stored-value goods for one member, always requesting page 1 with at most 200 entries,
     * so entries beyond the first 200 are not fetched by this call.
     */
    public static void queryDeductionList(Context context, String customerId, final ResultCallback<JSONArray> callback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            String url = "/basics/member/queryStoredValueGoodsList";
            Logger.d("queryDeductionList url--->" + ApiConfig.apiUrl + url);
            JSONObject jsonObject = ApiHelper.getSingleJSON();
            jsonObject.put("uid", customerId);
            jsonObject.put("counted ", true);
            jsonObject.put("pageNum", 1);
            jsonObject.put("pageSize", 200);
            Logger.d("queryDeductionList jsonObject--->" + jsonObject.toJSONString());
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonPOSTNet(url, jsonObject))
                    .subscribe(new ApiObserver<Object>() {
                        @Override
                        protected void onSuccess(Object data) {
                            Logger.d("queryDeductionList response--->" + data);
                            // The result array is handed over raw as a JSONArray, null if the
                            // response has no result key.
                            callback.onSuccess(((JSONObject) data).getJSONArray("result"));
                        }
                        @Override
                        protected void onFailure(Object data, String msg) {
                            Logger.d("queryDeductionList response fail--->" + data);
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
