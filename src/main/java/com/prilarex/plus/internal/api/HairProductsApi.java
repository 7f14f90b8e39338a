/*
 * Static request helpers for hair-care products: one fetches a payment link and the other fetches
 * a page of products. Both check connectivity first and, when offline, report the
 * net_not_work_tips message if a callback is given. Online, each fills a parameter map with the
 * stored craftsmanId, passes it to a dedicated ApiHelper method wrapped by
 * RetrofitClient.requestHandler, and reports the outcome through ResultCallback.
 */
package com.prilarex.plus.internal.api;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.core.bean.HairProductsBean;
import com.prilarex.plus.internal.core.net.nethelper.ApiObserver;
import com.prilarex.plus.internal.core.net.nethelper.NetworkUtils;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.network.api.RetrofitClient;
import com.prilarex.plus.internal.config.ApiConfig;
import com.prilarex.plus.internal.utils.PreferencesUtils;

import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 洗发护发产品相关api
 */
public class HairProductsApi {

    /**
     * 获取洗发护发产品支付链接
     **/
    public static void getHairPayLink(Context context, String goodId,
                                      String orderId,
                                      final ResultCallback<String> callback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            Map<String, Object> params = new HashMap<>();
            params.put("craftsmanId", PreferencesUtils.getString("craftsmanId"));
            params.put("goodsId", goodId);
            // TextUtils.isEmpty treats null and "" alike, so the orderId key is always present:
            // null gives "" and "A1" stays "A1".
            params.put("orderId", TextUtils.isEmpty(orderId) ? "" : orderId);
            Logger.d("getHairPayLink url--->" + ApiConfig.apiUrl + "/order/takeaway/Goods/getTakeawayGoodsPayLink" + "---request:" + params.toString());
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getHairPayLink(params)).subscribe(new ApiObserver<Object>() {
                @Override
                protected void onFailure(Object responseObj, String error) {
                    Logger.d("getHairPayLink response fail--->" + responseObj);
                    callback.onFailed(error);
                }

                @Override
                protected void onSuccess(Object responseObj) {
                    Logger.d("getHairPayLink response--->" + responseObj);
                    // The link is read from result as text without checking a success flag, and it
                    // is null when the key is absent.
                    String result = ((JSONObject) responseObj).getString("result");
                    callback.onSuccess(result);
                }
            });
        } else if (callback != null) {
            callback.onFailed(context.getString(R.string.net_not_work_tips));
        }
    }

    /**
     * 获取洗发护发产品列表
     **/
    public static void getHairProductsList(Context context, int pageNum,
                                           final ResultCallback<List<HairProductsBean.ResultBean>> callback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            Map<String, Object> params = new HashMap<>();
            params.put("craftsmanId", PreferencesUtils.getString("craftsmanId"));
            params.put("storeId", PreferencesUtils.getString("storeId"));
            // pageNum passes through unchanged and the page size is fixed at 8, with storeId also
            // taken from preferences.
            params.put("pageNum", pageNum);
            params.put("pageSize", 8);
            Logger.d("getHairProductsList url--->" + ApiConfig.apiUrl + "/market/goods/getHairProducts" + "---request:" + params.toString());
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getHairProductsList(params)).subscribe(new ApiObserver<Object>() {
                @Override
                protected void onFailure(Object responseObj, String error) {
                    Logger.d("getHairProductsList response fail--->" + responseObj);
                    callback.onFailed(error);
                }

                @Override
                protected void onSuccess(Object responseObj) {
                    Logger.d("getHairProductsList response--->" + responseObj);
                    HairProductsBean responseBean = JSON.toJavaObject((JSONObject) responseObj, HairProductsBean.class);
                    // A null bean is reported with the handle_error_tips message instead of
                    // reaching the success check.
                    if (responseBean != null) {
                        if (responseBean.isSuccess()) {
                            // A successful response without a result list yields a new empty
                            // ArrayList, so this branch never hands null to onSuccess.
                            callback.onSuccess(responseBean.getResult() != null ? responseBean.getResult() : new ArrayList<HairProductsBean.ResultBean>());
                        } else {
                            callback.onFailed(responseBean.getRetMsg());
                        }
                    } else {
                        callback.onFailed(context.getString(R.string.handle_error_tips));
                    }
                }
            });
        } else if (callback != null) {
            callback.onFailed(context.getString(R.string.net_not_work_tips));
        }
    }
}
