/*
 * Reads and saves the portfolio works of the craftsman whose id is stored in preferences. Each of
 * the three static calls checks connectivity, builds a path, sends it through
 * RetrofitClient.requestHandler on the ApiHelper api instance and reports through a
 * ResultCallback. The two reads hand back the raw "result" node of the reply, and the upload sends
 * a JSON body whose fields depend on the operation type. None of them checks the server's success
 * flag, so a reply without "result" reaches a read's caller as null.
 */
package com.prilarex.plus.internal.api;

import android.content.Context;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.config.ApiConfig;
import com.prilarex.plus.internal.core.bean.ProductionParamsModule;
import com.prilarex.plus.internal.core.net.nethelper.ApiObserver;
import com.prilarex.plus.internal.core.net.nethelper.NetworkUtils;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.network.api.RetrofitClient;
import com.prilarex.plus.internal.utils.PreferencesUtils;
import com.orhanobut.logger.Logger;

public class ProductionApi {

    // 获取作品集简介
    public static void getMyProduction(Context context, final ResultCallback<JSONArray> callback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            String url = "/basics/craftsman/works/briefs?craftsmanId=" + PreferencesUtils.getString("craftsmanId");
            Logger.d("getMyProduction url--->" + ApiConfig.apiUrl + url);
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonGETNet(url)).subscribe(new ApiObserver<Object>() {
                @Override
                protected void onSuccess(Object t) {
                    Logger.d("getMyProduction response--->" + t);
                    JSONObject obj = ((JSONObject) t);
                    callback.onSuccess(obj.getJSONArray("result"));
                }

                @Override
                protected void onFailure(Object errorBean, String msg) {
                    Logger.d("getMyProduction response fail--->" + errorBean);
                    callback.onFailed(msg);
                }
            });
        } else if (callback != null) {
            callback.onFailed(context.getString(R.string.net_no));
        }
    }

    // 获取作品集详情
    public static void getMyProductionDetail(Context context, long worksId, final ResultCallback<JSONObject> callback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            String url = "/basics/craftsman/getCraftsmanWorksById?worksId=" + worksId;
            Logger.d("getMyProductionDetail url--->" + ApiConfig.apiUrl + url);
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonGETNet(url)).subscribe(new ApiObserver<Object>() {
                @Override
                protected void onSuccess(Object t) {
                    Logger.d("getMyProductionDetail response--->" + t);
                    JSONObject obj = ((JSONObject) t);
                    callback.onSuccess(obj.getJSONObject("result"));
                }

                @Override
                protected void onFailure(Object errorBean, String msg) {
                    Logger.d("getMyProductionDetail response fail--->" + errorBean);
                    callback.onFailed(msg);
                }
            });
        } else if (callback != null) {
            callback.onFailed(context.getString(R.string.net_no));
        }
    }

    // 上传作品集图片
    public static void upMyProductionPhoto(Context context, ProductionParamsModule params, final ResultCallback<JSONObject> callback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            String url = "/basics/craftsman/upWorks?operationType=" + params.getOperationType();
            Logger.d("upMyProductionPhoto url--->" + ApiConfig.apiUrl + url);
            JSONObject jsonParams = ApiHelper.getSingleJSON();
            jsonParams.put("craftsmanId", PreferencesUtils.getString("craftsmanId"));
            // An id of 0 means no id key is sent at all, so the body holds only craftsmanId plus
            // any operationType 1 fields.
            if (params.getId() != 0) {
                jsonParams.put("id", params.getId());
            }
            // Title, memo, hair details, face type and picture ids are sent only for operationType
            // 1. For example, operationType 2 with id 15 sends just craftsmanId and id 15.
            if (params.getOperationType() == 1) {
                jsonParams.put("title", params.getTitle());
                jsonParams.put("memo", params.getMemo());
                jsonParams.put("hairQuality", params.getHairQuality());
                jsonParams.put("hairCount", params.getHairCount());
                jsonParams.put("faceType", params.getFaceType());
                jsonParams.put("picIds", params.getPicIds());
            }
            Logger.d("upMyProductionPhoto jsonParams--->" + jsonParams.toJSONString());
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonPOSTNet(url, jsonParams)).subscribe(new ApiObserver<Object>() {
                @Override
                protected void onSuccess(Object t) {
                    Logger.d("upMyProductionPhoto response--->" + t);
                    // Success carries no data; the reply body is only logged.
                    callback.onSuccess(null);
                }

                @Override
                protected void onFailure(Object errorBean, String msg) {
                    Logger.d("upMyProductionPhoto response fail--->" + errorBean);
                    callback.onFailed(msg);
                }
            });
        } else if (callback != null) {
            callback.onFailed(context.getString(R.string.net_no));
        }
    }
}
