/*
 * Wraps three craftsman-comment endpoints behind static methods that each check connectivity
 * first, build a request path (and, when committing, a JSON body), log it against
 * ApiConfig.apiUrl, and subscribe an ApiObserver to the request returned by
 * RetrofitClient.requestHandler. The two read methods map the response JSONObject to a bean with
 * fastjson and send it to callback.onSuccess or callback.onFailed according to that bean's
 * isSuccess flag. The commit method reports success with no payload. Store and craftsman
 * identifiers and the storeDateType value are read from PreferencesUtils at the moment of each
 * call, and results reach the caller only through the ResultCallback.
 */
package com.prilarex.plus.internal.api;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.core.bean.StoreExamineModule;
import com.prilarex.plus.internal.core.bean.TagDetailListBean;
import com.prilarex.plus.internal.core.bean.UserCommentTagBean;
import com.prilarex.plus.internal.core.net.nethelper.ApiObserver;
import com.prilarex.plus.internal.core.net.nethelper.NetworkUtils;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.network.api.RetrofitClient;
import com.prilarex.plus.internal.config.ApiConfig;
import com.prilarex.plus.internal.utils.PreferencesUtils;

import com.orhanobut.logger.Logger;

public class CommentTagApi {

    /**
     * Fetches the comment tags of one type for a user by appending tagType, uid and the stored
     * storeDateType int to the query string as-is; with tagType "2", uid "u1" and a stored 3, the
     * path ends in ?tagType=2&uid=u1&app=3.
     */
    public static void getCommentTagList(Context context, String tagType, String uid, ResultCallback<UserCommentTagBean> callback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            String url = "/comment/craftsmanComment/getCraftsmanCommentTagByType?tagType=" + tagType + "&uid=" + uid + "&app=" + PreferencesUtils.getInt("storeDateType");
            Logger.d("getCommentTagList url--->" + ApiConfig.apiUrl + url);
            // getCommonPOSTNet gets only the path here, so every parameter travels in the query
            // string and no body is sent.
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonPOSTNet(url))
                    .subscribe(new ApiObserver<Object>() {
                        @Override
                        protected void onSuccess(Object data) {
                            Logger.d("getCommentTagList response--->" + data);
                            // The cast assumes ApiObserver hands over a fastjson JSONObject; the
                            // parsed bean then decides the outcome, so a response that arrived
                            // fine can still end in onFailed carrying the server's retMsg.
                            UserCommentTagBean serviceTagList = JSON.toJavaObject((JSONObject) data, UserCommentTagBean.class);
                            if(serviceTagList != null){
                                if(serviceTagList.isSuccess()){
                                    callback.onSuccess(serviceTagList);
                                }else{
                                    callback.onFailed(serviceTagList.getRetMsg());
                                }
                            }else{
                                // A null bean means the payload could not be mapped, and the
                                // caller gets the localized data_exception text.
                                callback.onFailed(context.getString(R.string.data_exception));
                            }
                        }
                        @Override
                        protected void onFailure(Object data, String msg) {
                            Logger.d("getCommentTagList response fail--->" + data);
                            // Failures detected by ApiObserver are forwarded with its message
                            // unchanged.
                            callback.onFailed(msg);
                        }
                    });
        } else {
            // Offline, no request is made and the caller receives the localized network_error
            // text.
            if (callback != null) {
                callback.onFailed(context.getString(R.string.network_error));
            }
        }
    }

    /**
     * Same flow as getCommentTagList, keyed by uid alone and mapped to TagDetailListBean.
     */
    public static void getCommentTagDetail(Context context, String uid, ResultCallback<TagDetailListBean> callback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            String url = "/comment/craftsmanComment/getCommentGroupbyTagId?uid=" + uid;
            Logger.d("getCommentTagDetail url--->" + ApiConfig.apiUrl + url);
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonPOSTNet(url))
                    .subscribe(new ApiObserver<Object>() {
                        @Override
                        protected void onSuccess(Object data) {
                            Logger.d("getCommentTagDetail response--->" + data);
                            TagDetailListBean tagDetail = JSON.toJavaObject((JSONObject) data, TagDetailListBean.class);
                            if(tagDetail != null){
                                if(tagDetail.isSuccess()){
                                    callback.onSuccess(tagDetail);
                                }else{
                                    callback.onFailed(tagDetail.getRetMsg());
                                }
                            }else{
                                callback.onFailed(context.getString(R.string.data_exception));
                            }
                        }
                        @Override
                        protected void onFailure(Object data, String msg) {
                            Logger.d("getCommentTagDetail response fail--->" + data);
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
     * Posts a new comment: sex goes in the query string, storeId and craftsmanId come from
     * preferences, and the remaining body fields are copied from storeExamineModule.
     */
    public static void commitCommentTag(Context context, StoreExamineModule storeExamineModule, ResultCallback<JSONObject> callback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            String url = "/comment/craftsmanComment/addCraftsmanComment?sex=" + storeExamineModule.getSex();
            Logger.d("commitCommentTag url--->" + ApiConfig.apiUrl + url);
            JSONObject jsonObject = ApiHelper.getSingleJSON();
            jsonObject.put("storeId", PreferencesUtils.getString("storeId"));
            jsonObject.put("craftsmanId", PreferencesUtils.getString("craftsmanId"));
            jsonObject.put("orderId", storeExamineModule.getOrderId());
            jsonObject.put("uid", storeExamineModule.getUid());
            jsonObject.put("tagId", storeExamineModule.getTagId());
            jsonObject.put("orderLabel", storeExamineModule.getOrderLabel());
            jsonObject.put("customerType", storeExamineModule.getCustomerType());
            jsonObject.put("type", storeExamineModule.getType());
            Logger.d("commitCommentTag params--->" + jsonObject.toJSONString());
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonPOSTNet(url, jsonObject))
                    .subscribe(new ApiObserver<Object>() {
                        @Override
                        protected void onSuccess(Object data) {
                            Logger.d("commitCommentTag response--->" + data);
                            // The response content is not read; the callback always receives null,
                            // so callers must not rely on a JSONObject despite the generic type.
                            callback.onSuccess(null);
                        }
                        @Override
                        protected void onFailure(Object data, String msg) {
                            Logger.d("commitCommentTag response fail--->" + data);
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
