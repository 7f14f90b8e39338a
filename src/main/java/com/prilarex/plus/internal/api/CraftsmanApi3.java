/*
 * Static request helpers for the craftsman's account, store and configuration calls to the
 * backend. Each method first checks connectivity. When offline it hands the warn_net_error text to
 * the callback; otherwise it builds a path or JSON body, logs the URL, sends the call through
 * RetrofitClient.requestHandler with the shared ApiHelper service, and turns the reply into
 * ResultCallback calls inside an ApiObserver. Several methods read craftsmanId and storeId from
 * PreferencesUtils at call time. queryCraftsmanInfos writes the store preferences that later calls
 * read, among them getCraftValue here and the uploads in HairPhotoApi.
 */
package com.prilarex.plus.internal.api;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.core.bean.BarberInfoBean;
import com.prilarex.plus.internal.core.bean.DefaultStoreBean;
import com.prilarex.plus.internal.core.bean.StoreNewDataBean;
import com.prilarex.plus.internal.core.net.nethelper.ApiObserver;
import com.prilarex.plus.internal.core.net.nethelper.NetworkUtils;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.network.api.RetrofitClient;
import com.prilarex.plus.internal.config.ApiConfig;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.PreferencesUtils;
import com.prilarex.plus.internal.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

import com.orhanobut.logger.Logger;

/**
 * Holds no fields and every method is static, so calls interact only through the preference keys
 * they read and write.
 */
public class CraftsmanApi3 {
    /**
     * 获取手艺人等级
     */
    public static void getCraftsmanLevel(Context context, String craftsmanLevelVal, final ResultCallback<JSONArray> callback) {
        // The request is sent only when a network is available; otherwise the callback, if
        // non-null, gets the localized offline message and nothing is queued or retried.
        if (NetworkUtils.isNetworkConnected(context)) {
            // The type is fixed to craftsmanLevel and the level value is appended as given,
            // without URL encoding.
            String path = "/mgt/configEnum/getConfigEnums?type=craftsmanLevel&val=" + craftsmanLevelVal;
            Logger.d("getCraftsmanLevel url--->" + ApiConfig.apiUrl + path);
            // Although this is a lookup, it uses the POST helper, with all parameters in the query
            // string and no body.
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonPOSTNet(path))
                    .subscribe(new ApiObserver<Object>() {
                        @Override
                        protected void onFailure(Object errorBody, String errorMsg) {
                            Logger.d("getCraftsmanLevel response fail--->" + errorBody);
                            callback.onFailed(errorMsg);
                        }

                        @Override
                        protected void onSuccess(Object result) {
                            Logger.d("getCraftsmanLevel response--->" + result);
                            JSONObject responseObj = (JSONObject) result;
                            // The reply is still a success when result is missing or is not an
                            // array: for example a reply of {"result":{}} or one with no result
                            // key gives onSuccess(null), so callers must handle a null array.
                            if (responseObj.get("result") instanceof JSONArray) {
                                callback.onSuccess(responseObj.getJSONArray("result"));
                            } else {
                                callback.onSuccess(null);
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
     * 清除别名
     */
    public static void cleanMsgAlias(Context context, final ResultCallback<JSONObject> callback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            // The alias cleared is the craftsmanId read from preferences at call time, so this
            // must run while that key still holds the craftsman's id.
            String path = "/app/push/aliasClean?"
                    + "alias=" + PreferencesUtils.getString("craftsmanId");
            Logger.d("cleanMsgAlias url--->" + ApiConfig.apiUrl + path);
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonGETNet(path))
                    .subscribe(new ApiObserver<Object>() {
                        @Override
                        protected void onFailure(Object errorBody, String errorMsg) {
                            Logger.d("cleanMsgAlias response fail--->" + errorBody);
                            callback.onFailed(errorMsg);
                        }

                        @Override
                        protected void onSuccess(Object result) {
                            Logger.d("cleanMsgAlias response--->" + result);
                            // The reply body is only logged; callers receive null and learn only
                            // that the call did not fail.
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
     * 获取橙发排队状态
     */
    public static void getOHQueuedType(Context context, final ResultCallback<JSONObject> callback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            Logger.d("getOHQueuedType url--->" + ApiConfig.apiUrl + "/basics/area/query");
            // The switch key orangeHairSwitcher is passed to a dedicated service method, which
            // declares the route itself.
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getOHQueuedType("orangeHairSwitcher"))
                    .subscribe(new ApiObserver<Object>() {
                        @Override
                        protected void onFailure(Object errorBody, String errorMsg) {
                            Logger.d("getOHQueuedType response fail--->" + errorBody);
                            callback.onFailed(errorMsg);
                        }

                        @Override
                        protected void onSuccess(Object result) {
                            Logger.d("getOHQueuedType response--->" + result);
                            // Hands over the object under result; fastjson returns null for a
                            // missing key, so callers may receive null on success.
                            callback.onSuccess(((JSONObject) result).getJSONObject("result"));
                        }
                    });
        } else {
            if (callback != null) {
                callback.onFailed(context.getString(R.string.warn_net_error));
            }
        }
    }

    /**
     * 登录
     *
     * @param phoneNo  手机号
     * @param password 密码
     */
    public static void loginByNet(Context context, String phoneNo, String password, final ResultCallback<BarberInfoBean> callback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            String path = "/basics/craftsman/login";
            Logger.d("loginByNet url--->" + ApiConfig.apiUrl + path);
            // The body starts from ApiHelper.getSingleJSON(), and the device identifier from
            // CommonHelper is sent alongside the mobile number and password.
            JSONObject jsonParams = ApiHelper.getSingleJSON();
            jsonParams.put("mobile", phoneNo);
            jsonParams.put("password", password);
            jsonParams.put("deviceId", CommonHelper.getUniquePsuedoID());
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonPOSTNet(path, jsonParams))
                    .subscribe(new ApiObserver<Object>() {
                        @Override
                        protected void onFailure(Object errorBody, String errorMsg) {
                            Logger.d("loginByNet response fail--->" + errorBody);
                            callback.onFailed(errorMsg);
                        }

                        @Override
                        protected void onSuccess(Object result) {
                            Logger.d("loginByNet response--->" + result);
                            JSONObject resultObj = (JSONObject) result;
                            // The whole reply maps onto BarberInfoBean, which carries the success
                            // flag, the retMsg text and the result payload together.
                            BarberInfoBean barberInfoBean = JSON.toJavaObject(resultObj, BarberInfoBean.class);
                            if (barberInfoBean != null) {
                                if (barberInfoBean.isSuccess()) {
                                    // A successful reply with no result still yields a non-null
                                    // value: a new empty BarberInfoBean takes the parsed bean's
                                    // place. A false success flag sends retMsg to onFailed
                                    // instead.
                                    callback.onSuccess(barberInfoBean.getResult() == null ? new BarberInfoBean() : barberInfoBean);
                                } else {
                                    callback.onFailed(barberInfoBean.getRetMsg());
                                }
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
     * 查询工匠归属门店
     */
    public static void queryCraftsmanInfos(Context context, final ResultCallback<DefaultStoreBean> callback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            // The craftsman id comes from preferences, so this must run after that key has been
            // stored.
            String path = "/basics/craftsman/defaultStore?craftsmanId=" + PreferencesUtils.getString("craftsmanId");
            Logger.d("queryCraftsmanInfos url--->" + ApiConfig.apiUrl + path);
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonGETNet(path))
                    .subscribe(new ApiObserver<Object>() {

                        @Override
                        protected void onFailure(Object errorBody, String errorMsg) {
                            Logger.d("queryCraftsmanInfos response fail--->" + errorBody);
                            callback.onFailed(errorMsg);
                        }

                        @Override
                        protected void onSuccess(Object result) {
                            Logger.d("queryCraftsmanInfos response--->" + result);
                            JSONObject jsObj = (JSONObject) result;
                            StoreNewDataBean bean = JSON.toJavaObject(jsObj, StoreNewDataBean.class);
                            if (bean != null) {
                                // Success needs both a true flag and a non-null result; a true
                                // flag with no result still goes to onFailed with retMsg.
                                if (bean.isSuccess() && bean.getResult() != null) {
                                    DefaultStoreBean dataBean = bean.getResult();
                                    /*******************将获取的默认门店信息、手艺人信息存起来************************/
                                    PreferencesUtils.put("storeId", dataBean.getStoreId());
                                    // An empty store name is saved as placeholder text, so readers
                                    // of storeName always get something they can show.
                                    PreferencesUtils.put("storeName",
                                            TextUtils.isEmpty(dataBean.getStoreName()) ? "暂无默认门店" : dataBean.getStoreName());
                                    // no_reBindView is true exactly when the returned store id is
                                    // empty.
                                    PreferencesUtils.put("no_reBindView", TextUtils.isEmpty(dataBean.getStoreId()));
                                    // A missing store type falls back to 3; this value drives
                                    // storeDateType and storeIsTHOH below.
                                    int storeType = dataBean.getStoreType() != null ? dataBean.getStoreType() : 3;
                                    PreferencesUtils.put("storeType", storeType);

                                    // Empty coordinates are stored as the string "0". Longitude
                                    // goes under the key lnt, so readers must use that exact key.
                                    PreferencesUtils.put("lnt", TextUtils.isEmpty(dataBean.getLng()) ? "0" : dataBean.getLng());
                                    PreferencesUtils.put("lat", TextUtils.isEmpty(dataBean.getLat()) ? "0" : dataBean.getLat());
                                    // Maps the store type onto a date type: 7 gives 2, 4 gives 1,
                                    // anything else gives 0, so the fallback type 3 gives 0.
                                    // HairPhotoApi sends this value as its app parameter.
                                    PreferencesUtils.put("storeDateType"
                                            , storeType == 7 ? 2 : (storeType == 4 ? 1 : 0));
                                    // True for store types 4 and 7, the same two types that get a
                                    // non-zero storeDateType.
                                    PreferencesUtils.put("storeIsTHOH", (storeType == 4 || storeType == 7));
                                    // A missing service mode is stored as 0.
                                    int serviceModel = dataBean.getServiceMode() != null ? dataBean.getServiceMode() : 0;
                                    PreferencesUtils.put("serviceModel", serviceModel);
                                    // workStatus is written only when the server sends an active
                                    // status, so an earlier value survives a reply without one.
                                    if (dataBean.getActiveStatus() != null) {
                                        PreferencesUtils.put("workStatus", dataBean.getActiveStatus());
                                    }
                                    // A missing store role type is stored as 0.
                                    int storeRoleType = dataBean.getStoreRoleType() != null ? dataBean.getStoreRoleType() : 0;
                                    PreferencesUtils.put("storeRoleType", storeRoleType);
                                    // roleType combines the store role with managerRole as it
                                    // stands in preferences now; nothing in this file writes
                                    // managerRole, so its value depends on an earlier write
                                    // elsewhere.
                                    PreferencesUtils.put("roleType",
                                            StringUtils.getRoleType(storeRoleType, PreferencesUtils.getInt("managerRole")));
                                    // A missing score status is stored as 0.
                                    PreferencesUtils.put("scoreStatus", dataBean.getScoreStatus() != null ? dataBean.getScoreStatus() : 0);
                                    /*******************end************************/
                                    callback.onSuccess(dataBean);
                                } else {
                                    // This is also reached with a true flag and no result, and
                                    // then carries whatever retMsg the server sent.
                                    callback.onFailed(bean.getRetMsg());
                                }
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
     * 重置密码 - 设置新密码
     *
     * @param phoneNo  手机号
     * @param verifyNo 验证码
     * @param password 新密码
     */
    public static void setNewPwd(Context context, String phoneNo, String verifyNo, String password, final ResultCallback<JSONObject> callback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            // The password is URL-encoded, but the mobile number and verification code are
            // appended as given.
            String path = "/basics/craftsman/updatePwd"
                    + "?mobile=" + phoneNo + "&code=" + verifyNo
                    + "&password=" + Uri.encode(password);
            // the query carries the code and password, so only the endpoint is logged
            Logger.d("setNewPwd url--->" + ApiConfig.apiUrl + "/basics/craftsman/updatePwd");
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonPOSTNet(path))
                    .subscribe(new ApiObserver<Object>() {
                        @Override
                        protected void onFailure(Object errorBody, String errorMsg) {
                            Logger.d("setNewPwd response fail--->" + errorBody);
                            callback.onFailed(errorMsg);
                        }

                        @Override
                        protected void onSuccess(Object result) {
                            Logger.d("setNewPwd response--->" + result);
                            // A successful reset carries no data; callers receive null.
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
     * 更新二维码图片
     */
    public static void updateQrcodeImage(Context context, String goodsId, String imgPath, final ResultCallback<Object> callback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            // The parameters go as a map to the dedicated updateQrcodeImage service method instead
            // of the generic path helpers, and craftsmanId is taken from preferences.
            Map<String, Object> params = new HashMap<>();
            params.put("goodsId", goodsId);
            params.put("qrcodeImage", imgPath);
            params.put("craftsmanId", PreferencesUtils.getString("craftsmanId"));
            Logger.d("updateQrcodeImage  " + "url--->" + ApiConfig.apiUrl + "/basics/craftsmanMedal/updateCraftsmanMedalPromptStatus---request:" + params.toString());
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().updateQrcodeImage(params))
                    .subscribe(new ApiObserver<Object>() {
                        @Override
                        protected void onFailure(Object errorBody, String errorMsg) {
                            Logger.d("updateQrcodeImage response fail--->" + errorBody);
                            callback.onFailed(errorMsg);
                        }

                        @Override
                        protected void onSuccess(Object result) {
                            Logger.d("updateQrcodeImage response--->" + result);
                            // The reply body is only logged; callers receive null.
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
     * 工匠价值
     */
    public static void getCraftValue(Context context, final ResultCallback<JSONObject> callback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            // Both ids are read from preferences at call time, and storeId is the value
            // queryCraftsmanInfos saves, so that call needs to have succeeded first for this query
            // to name the current store.
            String path = "/basics/craftsman/getCraftsmanScoreInfoByCraftsmanId?craftsmanId="
                    + PreferencesUtils.getString("craftsmanId") + "&storeId="
                    + PreferencesUtils.getString("storeId");
            Logger.d("getCraftValue url--->" + ApiConfig.apiUrl + path);
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonGETNet(path))
                    .subscribe(new ApiObserver<Object>() {
                        @Override
                        protected void onFailure(Object errorBody, String errorMsg) {
                            Logger.d("getCraftValue response fail--->" + errorBody);
                            callback.onFailed(errorMsg);
                        }

                        @Override
                        protected void onSuccess(Object result) {
                            Logger.d("getCraftValue response--->" + result);
                            // Hands over the object under result, or null when the reply has no
                            // such key.
                            callback.onSuccess(((JSONObject) result).getJSONObject("result"));
                        }
                    });
        } else {
            if (callback != null) {
                callback.onFailed(context.getString(R.string.warn_net_error));
            }
        }
    }

    /**
     * 获取管理员角色
     */
    public static void getManagerRole(Context context, String craftsmanUid, final ResultCallback<JSONObject> callback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            // The uid is appended as given, and the request goes through the POST helper with no
            // body.
            String path = "/uc/user/getRoleByCraftsmanUid?craftsmanUid=" + craftsmanUid;
            Logger.d("getManagerRole url--->" + ApiConfig.apiUrl + path);
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonPOSTNet(path))
                    .subscribe(new ApiObserver<Object>() {
                        @Override
                        protected void onFailure(Object errorBody, String errorMsg) {
                            Logger.d("getManagerRole response fail--->" + errorBody);
                            callback.onFailed(errorMsg);
                        }

                        @Override
                        protected void onSuccess(Object result) {
                            Logger.d("getManagerRole response--->" + result);
                            // Returns the object under result without storing it; a null result
                            // reaches the callback as null.
                            callback.onSuccess(((JSONObject) result).getJSONObject("result"));
                        }
                    });
        } else {
            if (callback != null) {
                callback.onFailed(context.getString(R.string.warn_net_error));
            }
        }
    }
}
