/*
 * Request helpers for customer hairstyle photos and the craftsman's own works: deleting them,
 * counting photos per service status, and uploading files as multipart parts. Each method checks
 * connectivity first. When offline, the callback, if present, gets the warn_net_error text;
 * otherwise the method builds a path from its arguments and from preferences, logs it, and sends
 * it through RetrofitClient.requestHandler. An ApiObserver then turns the reply into
 * ResultCallback calls. Upload methods take both the file part and the query values from an
 * UploadPartParams, and two methods send the storeDateType preference that
 * CraftsmanApi3.queryCraftsmanInfos saves.
 */
package com.prilarex.plus.internal.api;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.core.bean.CustomerHairstylesBean;
import com.prilarex.plus.internal.core.bean.UploadHairBean;
import com.prilarex.plus.internal.core.net.nethelper.ApiObserver;
import com.prilarex.plus.internal.core.net.nethelper.NetworkUtils;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.core.net.nethelper.UploadPartParams;
import com.prilarex.plus.internal.network.api.RetrofitClient;
import com.prilarex.plus.internal.config.ApiConfig;
import com.prilarex.plus.internal.utils.PreferencesUtils;

import com.orhanobut.logger.Logger;

public class HairPhotoApi {

    /**
     * 删除发型|作品
     *
     * @param orderId       "-1"时，是我的作品
     */
    public static void deleteHairPhoto(Context context, String hairstyleId, String orderId, final ResultCallback<JSONObject> callback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            String path;
            // An orderId of "-1" selects the works endpoint and deletes by opus id alone. Any
            // other value, null included, targets the customer hairstyle endpoint with both ids.
            if ("-1".equals(orderId)) {
                path = "/gc/opusService/deleteOpus?opusId=" + hairstyleId;
            } else {
                path = "/basics/customerHairstyle/deleteCustomerHairstyle?hstyleId=" + hairstyleId + "&orderId=" + orderId;
            }
            Logger.d("deleteHairPhoto url--->" + ApiConfig.apiUrl + path);
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonPOSTNet(path))
                    .subscribe(new ApiObserver<Object>() {
                        @Override
                        protected void onFailure(Object errorBody, String errorMsg) {
                            Logger.d("deleteHairPhoto response fail--->" + errorBody);
                            callback.onFailed(errorMsg);
                        }

                        @Override
                        protected void onSuccess(Object result) {
                            Logger.d("deleteHairPhoto response--->" + result);
                            // A successful delete carries no data; callers receive null.
                            callback.onSuccess(null);

                        }
                    });
        } else {
            if (callback != null) {
                callback.onFailed(context.getString(R.string.warn_net_error));
            }
        }
    }

    /**
     * 获取服务状态相关作品数量
     */
    public static void getServiceStatusPhotoCount(Context context, String orderId, final ResultCallback<JSONArray> callback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            // app carries the storeDateType preference (0, 1 or 2 as derived from the store type),
            // so it reflects the store last saved by queryCraftsmanInfos.
            String path = "/basics/customerHairstyle/photoCountForServiceStatus?orderId=" + orderId
                    + "&app=" + PreferencesUtils.getInt("storeDateType");
            Logger.d("getServiceStatusPhotoCount url--->" + ApiConfig.apiUrl + path);
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonGETNet(path))
                    .subscribe(new ApiObserver<Object>() {
                        @Override
                        protected void onFailure(Object errorBody, String errorMsg) {
                            Logger.d("getServiceStatusPhotoCount response fail--->" + errorBody);
                            callback.onFailed(errorMsg);
                        }

                        @Override
                        protected void onSuccess(Object result) {
                            Logger.d("getServiceStatusPhotoCount response--->" + result);
                            JSONObject serviceObj = (JSONObject) result;
                            // Hands over the result array as is, which is null when the reply has
                            // no result key.
                            callback.onSuccess(serviceObj.getJSONArray("result"));
                        }
                    });
        } else {
            if (callback != null) {
                callback.onFailed(context.getString(R.string.warn_net_error));
            }
        }
    }

    /**
     * 上传作品
     */
    public static void uploadHairPhoto(Context context, UploadPartParams params, ResultCallback<CustomerHairstylesBean> callback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            //serviceStatus 0:作品，默认不传
            String servicePath = params.getServiceStatus() > 0 ? "/basics/customerHairstyle/uploadHairstylePhoto?serviceStatus="
                    + params.getServiceStatus() + "&app=" + PreferencesUtils.getInt("storeDateType") + "&" : "/basics/customerHairstyle/uploadHairstyle?";
            // hairStyleId is added only when non-empty; uid, orderId and imageType are always
            // appended.
            String path = servicePath + "craftsmanId=" + PreferencesUtils.getString("craftsmanId") + "&uid=" + params.getUid()
                    + "&orderId=" + params.getOrderId() + (TextUtils.isEmpty(params.getHairStyleId()) ? "" : "&hairStyleId=" + params.getHairStyleId())
                    + "&imageType=" + params.getImageType();
            Logger.d("uploadHairPhoto url--->" + ApiConfig.apiUrl + path);
            // The multipart body comes from params.getPart(); only the query string differs
            // between the two endpoints.
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonPOSTNetUpLoad(path, params.getPart()))
                    .subscribe(new ApiObserver<Object>() {
                        @Override
                        protected void onFailure(Object errorBody, String errorMsg) {
                            Logger.d("uploadHairPhoto response fail--->" + errorBody);
                            callback.onFailed(errorMsg);
                        }

                        @Override
                        protected void onSuccess(Object result) {
                            Logger.d("uploadHairPhoto response--->" + result);
                            UploadHairBean uploadHairBean = JSON.toJavaObject((JSONObject) result, UploadHairBean.class);
                            // The reply's success flag decides between delivering the parsed
                            // CustomerHairstylesBean result and sending retMsg to onFailed.
                            if (uploadHairBean.isSuccess()) {
                                callback.onSuccess(uploadHairBean.getResult());
                            } else {
                                callback.onFailed(uploadHairBean.getRetMsg());
                            }
                        }
                    });
        } else {
            if (callback != null) {
                callback.onFailed(context.getString(R.string.warn_net_error));
            }
        }
    }

    /**
     * 上传任意文件
     */
    public static void uploadImgFile(Context context, UploadPartParams params, final ResultCallback<JSONObject> callback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            // Bucket type, return type and index are all taken from params and appended without
            // encoding.
            String path = "/basics/oss/uploadIndex?bucketNameType=" + params.getBucketNameType() + "&returnType=" + params.getReturnType()+"&index="+params.getIndex();
            Logger.d("uploadMyProductionPhoto url--->" + ApiConfig.apiUrl + path);
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonPOSTNetUpLoad(path, params.getPart()))
                    .subscribe(new ApiObserver<Object>() {
                        @Override
                        protected void onFailure(Object errorBody, String errorMsg) {
                            Logger.d("getMyProductionDetail response fail--->" + errorBody);
                            callback.onFailed(errorMsg);
                        }

                        @Override
                        protected void onSuccess(Object result) {
                            JSONObject resultObj = (JSONObject) result;
                            Logger.d("getMyProductionDetail response--->" + resultObj);
                            // Hands over the object under result, or null when the reply has no
                            // such key.
                            callback.onSuccess(resultObj.getJSONObject("result"));
                        }
                    });
        } else {
            if (callback != null) {
                callback.onFailed(context.getString(R.string.warn_net_error));
            }
        }
    }

    /**
     * 上传我的作品
     */
    public static void uploadMyProductionPhoto(Context context, UploadPartParams params, final ResultCallback<JSONObject> callback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            String path = "/basics/oss/upload";
            // A serviceType of 1 switches to the mgt upload route; any other value keeps the
            // basics route, and both get the same query.
            if (params.getServiceType() == 1) {
                path = "/mgt/oss/upload";
            }
            // With bucketNameType 2 and returnType 1, for example, the basics path becomes
            // /basics/oss/upload?bucketNameType=2&returnType=1.
            path += ("?bucketNameType=" + params.getBucketNameType() + "&returnType=" + params.getReturnType());
            Logger.d("uploadMyProductionPhoto url--->" + ApiConfig.apiUrl + path);
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonPOSTNetUpLoad(path, params.getPart()))
                    .subscribe(new ApiObserver<Object>() {
                        @Override
                        protected void onFailure(Object errorBody, String errorMsg) {
                            Logger.d("getMyProductionDetail response fail--->" + errorBody);
                            callback.onFailed(errorMsg);
                        }

                        @Override
                        protected void onSuccess(Object result) {
                            JSONObject resultObj = (JSONObject) result;
                            Logger.d("getMyProductionDetail response--->" + resultObj);
                            // Unlike uploadImgFile, no index is sent; the object under result is
                            // passed on, or null when it is absent.
                            callback.onSuccess(resultObj.getJSONObject("result"));
                        }
                    });
        } else {
            if (callback != null) {
                callback.onFailed(context.getString(R.string.warn_net_error));
            }
        }
    }
}
