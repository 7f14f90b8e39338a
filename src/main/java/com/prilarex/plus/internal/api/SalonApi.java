/*
 * Wraps a set of salon back-end endpoints as static calls: order detail parts, beauty plans,
 * customer files and status records, stylist tags, queue lists, and service or potion edits. Each
 * method checks connectivity first. It then builds either a GET path with a hand-assembled query
 * string or a POST body as a fastjson JSONObject, passes the call from ApiHelper.getApiInstance()
 * through RetrofitClient.requestHandler, and subscribes an ApiObserver. Store, craftsman and
 * storeDateType values are read from PreferencesUtils at call time, so they must already be saved.
 * The callback gets a mapped bean, the raw result field, or null for calls whose reply is only
 * logged.
 */
package com.prilarex.plus.internal.api;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.core.bean.AddServiceItemModule;
import com.prilarex.plus.internal.core.bean.OrderKeepSetInfoModule;
import com.prilarex.plus.internal.core.bean.ServiceBarberListBean;
import com.prilarex.plus.internal.core.bean.USalonCustomerFileBean;
import com.prilarex.plus.internal.core.bean.USalonLittleListBean;
import com.prilarex.plus.internal.core.bean.USalonOrderDetailHeaderBean;
import com.prilarex.plus.internal.core.bean.USalonOrderDetailInfoBean;
import com.prilarex.plus.internal.core.bean.USalonOrderListBean;
import com.prilarex.plus.internal.core.bean.USalonServiceItemBean;
import com.prilarex.plus.internal.core.bean.USalonSetOrderKeepBean;
import com.prilarex.plus.internal.core.bean.USalonStatusIntitutionBean;
import com.prilarex.plus.internal.core.bean.USalonStylistTagBean;
import com.prilarex.plus.internal.core.bean.UsalonQueryBookModule;
import com.prilarex.plus.internal.core.net.nethelper.ApiObserver;
import com.prilarex.plus.internal.core.net.nethelper.NetworkUtils;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.network.api.RetrofitClient;
import com.prilarex.plus.internal.config.ApiConfig;
import com.prilarex.plus.internal.utils.PreferencesUtils;
import com.orhanobut.logger.Logger;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Declares no fields, so it holds no state of its own, and no method here needs another to have
 * run first. Every result or error reaches the caller only through the ResultCallback passed in,
 * never as a return value. The log lines put ApiConfig.apiUrl in front of the path so the full
 * address shows up in the log, but the request itself is built from the relative path alone.
 */
public class SalonApi {

    /**
     * 查询订单详情头部
     */
    public static void queryOrderDetailHeader(Context context, String orderId, String uid, int queryType, String lastOrderId, final ResultCallback<USalonOrderDetailHeaderBean> callback) {
        // When there is no connection, no request is built and the callback, if it is non-null,
        // gets the network_is_unavailable string. Every method below follows this same offline
        // branch. A null callback on this branch is simply skipped.
        if (NetworkUtils.isNetworkConnected(context)) {
            // lastOrderId is added only when it is non-empty. For example, orderId O1, uid U1,
            // queryType 2 and a stored storeDateType of 1 give
            // /order/salon/getHeadForOrderDetail?orderId=O1&uid=U1&queryType=2&app=1, and a
            // lastOrderId of L9 adds &lastOrderId=L9 at the end. None of these values is escaped,
            // so they go into the query exactly as passed.
            String url = "/order/salon/getHeadForOrderDetail?orderId=" + orderId + "&uid=" + uid + "&queryType=" + queryType
                    + "&app=" + PreferencesUtils.getInt("storeDateType")
                    + (TextUtils.isEmpty(lastOrderId) ? "" : ("&lastOrderId=" + lastOrderId));
            // The log shows the full address for tracing, but the call below gets only the
            // relative url.
            Logger.d("queryOrderDetailHeader url--->" + ApiConfig.apiUrl + url);
            // getCommonGETNet builds the GET for the relative path, and
            // RetrofitClient.requestHandler sits between it and the subscriber. The outcome
            // arrives in the observer's onSuccess or onFailure, and this method reports nothing
            // itself.
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonGETNet(url))
                    .subscribe(new ApiObserver<Object>() {
                        @Override
                        protected void onSuccess(Object response) {
                            Logger.d("queryOrderDetailHeader response--->" + response);
                            // The cast expects the success payload to be a fastjson JSONObject.
                            // toJavaObject copies its fields onto USalonOrderDetailHeaderBean, and
                            // the bean's own flags then choose which callback method runs.
                            USalonOrderDetailHeaderBean responseModule = JSON.toJavaObject((com.alibaba.fastjson.JSONObject) response, USalonOrderDetailHeaderBean.class);
                            if (null != responseModule) {
                                // Reaching onSuccess only means the transport worked; the body can
                                // still report a failure. For that reason the bean's isSuccess
                                // flag is checked, and on false its retMsg becomes the failure
                                // text.
                                if (responseModule.isSuccess()) {
                                    callback.onSuccess(responseModule);
                                } else {
                                    callback.onFailed(responseModule.getRetMsg());
                                }
                            } else {
                                // If the mapping yields null, the text_response_no_data string is
                                // sent instead. Across its three branches this handler calls
                                // exactly one of onSuccess or onFailed.
                                callback.onFailed(context.getString(R.string.text_response_no_data));
                            }
                        }

                        @Override
                        protected void onFailure(Object code, String msg) {
                            Logger.d("queryOrderDetailHeader response fail--->" + code);
                            callback.onFailed(msg);
                        }
                    });
        } else {
            if (null != callback)
                callback.onFailed(context.getString(R.string.network_is_unavailable));
        }
    }

    /**
     * 查询订单详情列表
     */
    public static void queryOrderDetailList(Context context, String orderId, final ResultCallback<USalonOrderDetailInfoBean> callback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            // The query holds just orderId and app. Unlike the header call, the item list takes no
            // uid or lastOrderId.
            String url = "/order/salon/getItemsForOrderDetail?orderId=" + orderId + "&app=" + PreferencesUtils.getInt("storeDateType");
            Logger.d("queryOrderDetailList url--->" + ApiConfig.apiUrl + url);
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonGETNet(url))
                    .subscribe(new ApiObserver<Object>() {
                        @Override
                        protected void onSuccess(Object response) {
                            Logger.d("queryOrderDetailList response--->" + response);
                            // Uses the same mapping and isSuccess gate as the header call, this
                            // time into USalonOrderDetailInfoBean, with retMsg or the no-data
                            // string on failure.
                            USalonOrderDetailInfoBean responseModule = JSON.toJavaObject((com.alibaba.fastjson.JSONObject) response, USalonOrderDetailInfoBean.class);
                            if (null != responseModule) {
                                if (responseModule.isSuccess()) {
                                    callback.onSuccess(responseModule);
                                } else {
                                    callback.onFailed(responseModule.getRetMsg());
                                }
                            } else {
                                callback.onFailed(context.getString(R.string.text_response_no_data));
                            }
                        }

                        @Override
                        protected void onFailure(Object code, String msg) {
                            Logger.d("queryOrderDetailList response fail--->" + code);
                            callback.onFailed(msg);
                        }
                    });
        } else {
            if (null != callback)
                callback.onFailed(context.getString(R.string.network_is_unavailable));
        }
    }


    /**
     * 订单详情尾部
     */
    public static void getOrderDetailFooter(Context context, String orderId, String uid, final ResultCallback<JSONObject> callback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            // Takes orderId and uid like the header call but has no queryType or lastOrderId. For
            // example, O1 and U1 give ?orderId=O1&uid=U1&app=N, where N is the stored
            // storeDateType.
            String url = "/order/salon/getTailForOrderDetail?orderId=" + orderId + "&uid=" + uid
                    + "&app=" + PreferencesUtils.getInt("storeDateType");
            Logger.d("getOrderDetailFooter url--->" + ApiConfig.apiUrl + url);
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonGETNet(url))
                    .subscribe(new ApiObserver<Object>() {
                        @Override
                        protected void onSuccess(Object response) {
                            Logger.d("getOrderDetailFooter response--->" + response);
                            // No bean and no isSuccess check are used here: the result field is
                            // taken directly from the response. fastjson's getJSONObject returns
                            // null when that field is missing, so onSuccess can receive null.
                            callback.onSuccess(((com.alibaba.fastjson.JSONObject) response).getJSONObject("result"));
                        }

                        @Override
                        protected void onFailure(Object code, String msg) {
                            Logger.d("getOrderDetailFooter response fail--->" + code);
                            callback.onFailed(msg);
                        }
                    });
        } else {
            if (null != callback)
                callback.onFailed(context.getString(R.string.network_is_unavailable));
        }
    }


    /**
     * 查询客户美容计划
     */
    public static void checkOrderKeepList(Context context, String uid, int pageNum, final ResultCallback<JSONArray> callback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            // pageSize is fixed at 100 and only pageNum comes from the caller. For example, uid U1
            // and pageNum 3 give ?uid=U1&pageSize=100&pageNum=3&app=N.
            String url = "/market/beautyPlan/getCustomerBeautyPlan?uid=" + uid + "&pageSize=100"
                    + "&pageNum=" + pageNum + "&app=" + PreferencesUtils.getInt("storeDateType");
            Logger.d("checkOrderKeepList url--->" + ApiConfig.apiUrl + url);
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonGETNet(url))
                    .subscribe(new ApiObserver<Object>() {
                        @Override
                        protected void onSuccess(Object response) {
                            Logger.d("checkOrderKeepList response--->" + response);
                            // The result array is passed on without being mapped. If the field is
                            // missing, getJSONArray returns null rather than an empty array, and
                            // onSuccess gets that null.
                            callback.onSuccess(((com.alibaba.fastjson.JSONObject) response).getJSONArray("result"));
                        }

                        @Override
                        protected void onFailure(Object code, String msg) {
                            Logger.d("checkOrderKeepList response fail--->" + code);
                            callback.onFailed(msg);
                        }
                    });
        } else {
            if (null != callback)
                callback.onFailed(context.getString(R.string.network_is_unavailable));
        }
    }


    /**
     * 查询美容计划优惠券列表
     */
    public static void queryOrderKeepSetList(Context context, String orderId, final ResultCallback<USalonSetOrderKeepBean> callback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            // storeId comes from preferences, not from a parameter, so the list always follows the
            // store that is saved at the moment of the call, combined with the orderId that is
            // passed in.
            String url = "/market/beautyPlan/getBeautyPlanCouponList?storeId=" + PreferencesUtils.getString("storeId")
                    + "&orderId=" + orderId + "&app=" + PreferencesUtils.getInt("storeDateType");
            Logger.d("queryOrderKeepSetList url--->" + ApiConfig.apiUrl + url);
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonGETNet(url))
                    .subscribe(new ApiObserver<Object>() {
                        @Override
                        protected void onSuccess(Object response) {
                            Logger.d("queryOrderKeepSetList response--->" + response);
                            // Mapped into USalonSetOrderKeepBean and gated on isSuccess, in the
                            // same way as the order detail calls.
                            USalonSetOrderKeepBean responseModule = JSON.toJavaObject((com.alibaba.fastjson.JSONObject) response, USalonSetOrderKeepBean.class);
                            if (null != responseModule) {
                                if (responseModule.isSuccess()) {
                                    callback.onSuccess(responseModule);
                                } else {
                                    callback.onFailed(responseModule.getRetMsg());
                                }
                            } else {
                                callback.onFailed(context.getString(R.string.text_response_no_data));
                            }
                        }

                        @Override
                        protected void onFailure(Object code, String msg) {
                            Logger.d("queryOrderKeepSetList response fail--->" + code);
                            callback.onFailed(msg);
                        }
                    });
        } else {
            if (null != callback)
                callback.onFailed(context.getString(R.string.network_is_unavailable));
        }
    }


    /**
     * 提交美容计划设置内容
     */
    public static void commitOrderKeepEdit(Context context, OrderKeepSetInfoModule params, final ResultCallback<JSONObject> callback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            // A POST with a fixed path and no query string. Unlike the GET calls, no app value is
            // added, so the body is exactly the serialized bean.
            String url = "/market/beautyPlan/deployBeautyPlan";
            Logger.d("commitOrderKeepEdit url--->" + ApiConfig.apiUrl + url);
            // Converting with toJSON, printing to text and parsing again turns the bean into a
            // plain fastjson JSONObject, with keys following fastjson's property naming for
            // OrderKeepSetInfoModule. params must be non-null because the result of toJSON is
            // dereferenced.
            com.alibaba.fastjson.JSONObject jsonParams = JSON.parseObject(JSON.toJSON(params).toString());
            Logger.d("commitOrderKeepEdit params--->" + jsonParams.toJSONString());
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonPOSTNet(url, jsonParams))
                    .subscribe(new ApiObserver<Object>() {
                        @Override
                        protected void onSuccess(Object response) {
                            Logger.d("commitOrderKeepEdit response--->" + response);
                            // The response body is only logged. Although the callback is typed to
                            // JSONObject, onSuccess always gets null here, so it acts only as a
                            // completion signal.
                            callback.onSuccess(null);
                        }

                        @Override
                        protected void onFailure(Object code, String msg) {
                            Logger.d("commitOrderKeepEdit response fail--->" + code);
                            callback.onFailed(msg);
                        }
                    });
        } else {
            if (null != callback)
                callback.onFailed(context.getString(R.string.network_is_unavailable));
        }
    }


    /**
     * 查询客户档案
     */
    public static void queryCustomerFile(Context context, String uid, final ResultCallback<USalonCustomerFileBean> callback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            // The uid parameter goes out under the query key id, not uid. For example, U1 gives
            // ?id=U1&app=N.
            String url = "/mgt/archive/getCustomerArchiveInfo?id=" + uid + "&app=" + PreferencesUtils.getInt("storeDateType");
            Logger.d("queryCustomerFile url--->" + ApiConfig.apiUrl + url);
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonGETNet(url))
                    .subscribe(new ApiObserver<Object>() {
                        @Override
                        protected void onSuccess(Object response) {
                            Logger.d("queryCustomerFile response--->" + response);
                            // Mapped into USalonCustomerFileBean; a false isSuccess sends retMsg
                            // to onFailed.
                            USalonCustomerFileBean responseModule = JSON.toJavaObject((com.alibaba.fastjson.JSONObject) response, USalonCustomerFileBean.class);
                            if (null != responseModule) {
                                if (responseModule.isSuccess()) {
                                    callback.onSuccess(responseModule);
                                } else {
                                    callback.onFailed(responseModule.getRetMsg());
                                }
                            } else {
                                callback.onFailed(context.getString(R.string.text_response_no_data));
                            }
                        }

                        @Override
                        protected void onFailure(Object code, String msg) {
                            Logger.d("queryCustomerFile response fail--->" + code);
                            callback.onFailed(msg);
                        }
                    });
        } else {
            if (null != callback)
                callback.onFailed(context.getString(R.string.network_is_unavailable));
        }
    }


    /**
     * 查询理发师标签
     */
    public static void queryStylistHairList(Context context, String orderId, String uid, String sex, final ResultCallback<USalonStylistTagBean> callback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            // A null sex becomes an empty value, as in &sex=&app=N. Any non-null string, including
            // an empty one, is sent unchanged, and orderId and uid are not escaped.
            String url = "/order/salon/queryStylistSpotLabel?uid=" + uid + "&orderId=" + orderId + "&sex="
                    + (null == sex ? "" : sex) + "&app=" + PreferencesUtils.getInt("storeDateType");
            Logger.d("queryStylistHairList url--->" + ApiConfig.apiUrl + url);
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonGETNet(url))
                    .subscribe(new ApiObserver<Object>() {
                        @Override
                        protected void onSuccess(Object response) {
                            Logger.d("queryStylistHairList response--->" + response);
                            // Mapped into USalonStylistTagBean. The nested ResultBean of that same
                            // type is what saveOrderStylistTag later posts back.
                            USalonStylistTagBean responseModule = JSON.toJavaObject((com.alibaba.fastjson.JSONObject) response, USalonStylistTagBean.class);
                            if (null != responseModule) {
                                if (responseModule.isSuccess()) {
                                    callback.onSuccess(responseModule);
                                } else {
                                    callback.onFailed(responseModule.getRetMsg());
                                }
                            } else {
                                callback.onFailed(context.getString(R.string.text_response_no_data));
                            }
                        }

                        @Override
                        protected void onFailure(Object code, String msg) {
                            Logger.d("queryStylistHairList response fail--->" + code);
                            callback.onFailed(msg);
                        }
                    });
        } else {
            if (null != callback)
                callback.onFailed(context.getString(R.string.network_is_unavailable));
        }
    }

    /**
     * 保存理发师标签
     */
    public static void saveOrderStylistTag(Context context, USalonStylistTagBean.ResultBean params, int type, final ResultCallback<JSONObject> callback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            String url;
            // type 0 chooses the insert path. Any other value, such as 1 or -1, chooses update.
            // The body is the same serialized ResultBean in both cases.
            if (type == 0) {
                url = "/order/salon/insertStylistSpot";
            } else {
                url = "/order/salon/updateStylistSpot";
            }
            Logger.d("saveOrderStylistTag url--->" + ApiConfig.apiUrl + url);
            // Uses the same serialize-and-parse round trip as commitOrderKeepEdit, so params must
            // be non-null and its properties become the body keys.
            com.alibaba.fastjson.JSONObject jsonParams = JSON.parseObject(JSON.toJSON(params).toString());
            Logger.d("saveOrderStylistTag params--->" + jsonParams.toJSONString());
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonPOSTNet(url, jsonParams))
                    .subscribe(new ApiObserver<Object>() {
                        @Override
                        protected void onSuccess(Object response) {
                            Logger.d("saveOrderStylistTag response--->" + response);
                            // The reply is only logged, and onSuccess gets null.
                            callback.onSuccess(null);
                        }

                        @Override
                        protected void onFailure(Object code, String msg) {
                            Logger.d("saveOrderStylistTag response fail--->" + code);
                            callback.onFailed(msg);
                        }
                    });
        } else {
            if (null != callback)
                callback.onFailed(context.getString(R.string.network_is_unavailable));
        }
    }

    /**
     * 查询用户服务列表
     */
    public static void queryUserServiceHisList(Context context, int pageNum, String uId, final ResultCallback<JSONArray> callback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            // Page size is fixed at 15 here, against 100 for the beauty plan list. For example,
            // uId U1 and pageNum 2 give ?uid=U1&pageNum=2&pageSize=15&app=N.
            String url = "/order/salon/getOrderServiceInfoList?uid=" + uId + "&pageNum=" + pageNum + "&pageSize=" + 15
                    + "&app=" + PreferencesUtils.getInt("storeDateType");
            Logger.d("queryUserServiceHisList url--->" + ApiConfig.apiUrl + url);
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonGETNet(url))
                    .subscribe(new ApiObserver<Object>() {
                        @Override
                        protected void onSuccess(Object response) {
                            Logger.d("queryUserServiceHisList response--->" + response);
                            // Passes the raw result array on; a missing field reaches onSuccess as
                            // null.
                            callback.onSuccess(((com.alibaba.fastjson.JSONObject) response).getJSONArray("result"));
                        }

                        @Override
                        protected void onFailure(Object code, String msg) {
                            Logger.d("queryUserServiceHisList response fail--->" + code);
                            callback.onFailed(msg);
                        }
                    });
        } else {
            if (null != callback)
                callback.onFailed(context.getString(R.string.network_is_unavailable));
        }
    }

    /**
     * 查询状态机构接口
     */
    public static void queryStatusIntitutionList(Context context, int type, String uId, final ResultCallback<USalonStatusIntitutionBean> callback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            String url;
            // type picks one of three base paths: 1 for queryCustomerVitality, 2 for
            // queryHairstyleValue, and any other value, such as 0 or 3, for queryCustomerLive. The
            // query string is the same in all three.
            if (type == 1) {
                url = "/basics/customerVitality/queryCustomerVitality" + "?uid=" + uId + "&app=" + PreferencesUtils.getInt("storeDateType");
            } else if (type == 2) {
                url = "/basics/hairstyleValue/queryHairstyleValue" + "?uid=" + uId + "&app=" + PreferencesUtils.getInt("storeDateType");
            } else
                url = "/basics/customerLive/queryCustomerLive" + "?uid=" + uId + "&app=" + PreferencesUtils.getInt("storeDateType");

            Logger.d("queryStatusIntitutionList url--->" + ApiConfig.apiUrl + url);
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonGETNet(url))
                    .subscribe(new ApiObserver<Object>() {
                        @Override
                        protected void onSuccess(Object response) {
                            Logger.d("queryUserServiceHisList response--->" + response);
                            // All three paths are read into the one USalonStatusIntitutionBean
                            // type. Its ResultBean is the same type that
                            // saveStatusIntitutionModify takes for both new and old values.
                            USalonStatusIntitutionBean responseModule = JSON.toJavaObject((com.alibaba.fastjson.JSONObject) response, USalonStatusIntitutionBean.class);
                            if (null != responseModule) {
                                if (responseModule.isSuccess()) {
                                    callback.onSuccess(responseModule);
                                } else {
                                    callback.onFailed(responseModule.getRetMsg());
                                }
                            } else {
                                callback.onFailed(context.getString(R.string.text_response_no_data));
                            }
                        }

                        @Override
                        protected void onFailure(Object code, String msg) {
                            Logger.d("queryUserServiceHisList response fail--->" + code);
                            callback.onFailed(msg);
                        }
                    });
        } else {
            if (null != callback)
                callback.onFailed(context.getString(R.string.network_is_unavailable));
        }
    }

    /**
     * 查询状态历史列表
     */
    public static void queryStatusHisList(Context context, int type, String uId, int pageNum, final ResultCallback<JSONArray> callback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            String url;
            // Only two history paths exist. type 1 goes to the vitality history, and every other
            // value, including 2, goes to the customerLive history. Both use the fixed page size
            // of 15.
            if (type == 1) {
                url = "/basics/customerVitality/queryCustomerVitalityHistory" + "?uid=" + uId + "&pageNum=" + pageNum + "&pageSize=" + 15
                        + "&app=" + PreferencesUtils.getInt("storeDateType");
            } else
                url = "/basics/customerLive/queryCustomerLiveHistory" + "?uid=" + uId + "&pageNum=" + pageNum + "&pageSize=" + 15
                        + "&app=" + PreferencesUtils.getInt("storeDateType");

            Logger.d("queryStatusHisList url--->" + ApiConfig.apiUrl + url);
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonGETNet(url))
                    .subscribe(new ApiObserver<Object>() {
                        @Override
                        protected void onSuccess(Object response) {
                            Logger.d("queryStatusHisList response--->" + response);
                            // Passes the raw result array on, with no bean and no isSuccess check.
                            callback.onSuccess(((com.alibaba.fastjson.JSONObject) response).getJSONArray("result"));
                        }

                        @Override
                        protected void onFailure(Object code, String msg) {
                            Logger.d("queryStatusHisList response fail--->" + code);
                            callback.onFailed(msg);
                        }
                    });
        } else {
            if (null != callback)
                callback.onFailed(context.getString(R.string.network_is_unavailable));
        }
    }


    /**
     * 查询理发师订单简要列表
     */
    public static void getUsalonLittleList(Context context, int queuedType, String date, int returnData, final ResultCallback<USalonLittleListBean> callback) {
        // A saved no_reBindView flag ends the call before the connectivity check. The callback
        // gets a fixed message and no request is built.
        if (PreferencesUtils.getBoolean("no_reBindView")) {
            callback.onFailed("\u6682\u65e0\u9ed8\u8ba4\u7ed1\u5b9a\u95e8\u5e97");
        } else {
            if (NetworkUtils.isNetworkConnected(context)) {
                String url = "/queued/queuedBook/queryQueuedBookVoBriefList";
                Logger.d("getUsalonLittleList url--->" + ApiConfig.apiUrl + url);
                // ApiHelper.getSingleJSON supplies the body object, which is then filled key by
                // key. storeId, craftsmanId, craftsmanType and app come from preferences, while
                // returnData, queuedType and date come from the caller.
                com.alibaba.fastjson.JSONObject jsonParams = ApiHelper.getSingleJSON();
                jsonParams.put("storeId", PreferencesUtils.getString("storeId"));
                jsonParams.put("craftsmanId", PreferencesUtils.getString("craftsmanId"));
                jsonParams.put("craftsmanType", PreferencesUtils.getInt("craftsmanType"));
                jsonParams.put("returnData", returnData);
                jsonParams.put("queuedType", queuedType);
                jsonParams.put("date", date);
                jsonParams.put("app", PreferencesUtils.getInt("storeDateType"));

                Logger.d("getUsalonLittleList jsonParams--->" + jsonParams.toString());
                RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonPOSTNet(url, jsonParams))
                        .subscribe(new ApiObserver<Object>() {
                            @Override
                            protected void onSuccess(Object response) {
                                Logger.d("getUsalonLittleList response--->" + response);
                                // Mapped into USalonLittleListBean and gated on isSuccess. A
                                // failure carries retMsg, or the no-data string if mapping gave
                                // null.
                                USalonLittleListBean responseModule = JSON.toJavaObject((com.alibaba.fastjson.JSONObject) response, USalonLittleListBean.class);
                                if (null != responseModule) {
                                    if (responseModule.isSuccess()) {
                                        callback.onSuccess(responseModule);
                                    } else {
                                        callback.onFailed(responseModule.getRetMsg());
                                    }
                                } else {
                                    callback.onFailed(context.getString(R.string.text_response_no_data));
                                }
                            }

                            @Override
                            protected void onFailure(Object code, String msg) {
                                Logger.d("getUsalonLittleList response fail--->" + code);
                                callback.onFailed(msg);
                            }
                        });
            } else {
                if (null != callback)
                    callback.onFailed(context.getString(R.string.network_is_unavailable));
            }
        }
    }

    /**
     * 获取理发师订单列表
     */
    public static void getUsalonOrderList(Context context, int queuedType, int pageNum, int pageSize, int queryType, String date, int isUserPay, final ResultCallback<USalonOrderListBean> callback) {
        // Uses the same no_reBindView short-circuit as getUsalonLittleList, with the same fixed
        // message and no request.
        if (PreferencesUtils.getBoolean("no_reBindView")) {
            callback.onFailed("\u6682\u65e0\u9ed8\u8ba4\u7ed1\u5b9a\u95e8\u5e97");
        } else {
            if (NetworkUtils.isNetworkConnected(context)) {
                String url = "/queued/queuedBook/queryQueuedBookVoList";
                Logger.d("getUsalonOrderList url--->" + ApiConfig.apiUrl + url);
                com.alibaba.fastjson.JSONObject jsonParams = ApiHelper.getSingleJSON();
                // Paging is set entirely by the caller here, unlike the fixed sizes used in the
                // GET list calls.
                jsonParams.put("pageNum", pageNum);
                jsonParams.put("pageSize", pageSize);
                jsonParams.put("storeId", PreferencesUtils.getString("storeId"));
                jsonParams.put("craftsmanId", PreferencesUtils.getString("craftsmanId"));
                jsonParams.put("craftsmanType", PreferencesUtils.getInt("craftsmanType"));
                jsonParams.put("queryType", queryType);
                jsonParams.put("date", date);
                jsonParams.put("queuedType", queuedType);
                jsonParams.put("app", PreferencesUtils.getInt("storeDateType"));
                // isUserPay is sent only when queryType is 2, and always together with a fixed
                // replacePay of 1. For example, queryType 2 and isUserPay 0 add replacePay=1 and
                // isUserPay=0 to the body, while for queryType 1 the isUserPay argument is never
                // read.
                if (queryType == 2) {
                    jsonParams.put("replacePay", 1);
                    jsonParams.put("isUserPay", isUserPay);
                }
                Logger.d("getUsalonOrderList jsonParams--->" + jsonParams.toString());
                RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonPOSTNet(url, jsonParams))
                        .subscribe(new ApiObserver<Object>() {
                            @Override
                            protected void onSuccess(Object response) {
                                Logger.d("getUsalonOrderList response--->" + response);
                                // Mapped into USalonOrderListBean and gated on isSuccess.
                                USalonOrderListBean responseModule = JSON.toJavaObject((com.alibaba.fastjson.JSONObject) response, USalonOrderListBean.class);
                                if (null != responseModule) {
                                    if (responseModule.isSuccess()) {
                                        callback.onSuccess(responseModule);
                                    } else {
                                        callback.onFailed(responseModule.getRetMsg());
                                    }
                                } else {
                                    callback.onFailed(context.getString(R.string.text_response_no_data));
                                }
                            }

                            @Override
                            protected void onFailure(Object code, String msg) {
                                Logger.d("getUsalonOrderList response fail--->" + code);
                                callback.onFailed(msg);
                            }
                        });
            } else {
                if (null != callback)
                    callback.onFailed(context.getString(R.string.network_is_unavailable));
            }
        }
    }

    /**
     * 查询理发师订单分析
     */
    public static void queryAidOrderTypeList(Context context, final ResultCallback<JSONArray> callback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            // The caller passes no filter; only the saved craftsmanId and app go in the query.
            String url = "/order/salon/getUsalonOrderAnalyse?craftsmanId=" + PreferencesUtils.getString("craftsmanId")
                    + "&app=" + PreferencesUtils.getInt("storeDateType");
            Logger.d("queryAidOrderTypeList url--->" + ApiConfig.apiUrl + url);
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonGETNet(url))
                    .subscribe(new ApiObserver<Object>() {
                        @Override
                        protected void onSuccess(Object response) {
                            Logger.d("queryAidOrderTypeList response--->" + response);
                            // Passes the raw result array on, or null if the field is missing.
                            callback.onSuccess(((com.alibaba.fastjson.JSONObject) response).getJSONArray("result"));
                        }

                        @Override
                        protected void onFailure(Object code, String msg) {
                            Logger.d("queryAidOrderTypeList response fail--->" + code);
                            callback.onFailed(msg);
                        }
                    });
        } else {
            if (null != callback)
                callback.onFailed(context.getString(R.string.network_is_unavailable));
        }
    }


    /**
     * 保存订单备注信息
     */
    public static void saveOrderRemarkInfo(Context context, String orderId, String remark, final ResultCallback<JSONObject> callback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            String url = null;
            try {
                // remark is the only value in this class that is URL-encoded, as UTF-8, because
                // free text may contain &, =, or spaces that would otherwise break up the query.
                // For example, a&b is sent as a%26b. The String-charset overload of
                // URLEncoder.encode declares UnsupportedEncodingException, which is why the try is
                // here. remark must be non-null.
                url = "/order/salon/updateOrderRemark?orderId=" + orderId + "&remark=" + URLEncoder.encode(remark, "utf-8")
                        + "&app=" + PreferencesUtils.getInt("storeDateType");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            Logger.d("saveOrderRemarkInfo url--->" + ApiConfig.apiUrl + url);
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonGETNet(url))
                    .subscribe(new ApiObserver<Object>() {
                        @Override
                        protected void onSuccess(Object response) {
                            Logger.d("saveOrderRemarkInfo response--->" + response);
                            // The reply is only logged, and onSuccess gets null.
                            callback.onSuccess(null);
                        }

                        @Override
                        protected void onFailure(Object code, String msg) {
                            Logger.d("saveOrderRemarkInfo response fail--->" + code);
                            callback.onFailed(msg);
                        }
                    });
        } else {
            if (null != callback)
                callback.onFailed(context.getString(R.string.network_is_unavailable));
        }
    }

    /**
     * 保存状态机构接口
     */
    public static void saveStatusIntitutionModify(Context context, int type, USalonStatusIntitutionBean.ResultBean params, USalonStatusIntitutionBean.ResultBean oldParams, final ResultCallback<JSONObject> callback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            String url;
            // type and params.getIsEdit together pick one of six paths. type 1, type 2, or any
            // other value selects the vitality, hairstyle-value, or customerLive family, and
            // isEdit picks update over insert within that family. For example, type 2 with isEdit
            // false posts to insertHairstyleValue.
            if (type == 1) {
                if (params.getIsEdit()) {
                    url = "/basics/customerVitality/updateCustomerVitality";
                } else
                    url = "/basics/customerVitality/insertCustomerVitality";
            } else if (type == 2) {
                if (params.getIsEdit()) {
                    url = "/basics/hairstyleValue/updateHairstyleValue";
                } else
                    url = "/basics/hairstyleValue/insertHairstyleValue";
            } else {
                if (params.getIsEdit()) {
                    url = "/basics/customerLive/updateCustomerLive";
                } else
                    url = "/basics/customerLive/insertCustomerLive";
            }

            Logger.d("saveStatusIntitutionModify url--->" + ApiConfig.apiUrl + url);
            com.alibaba.fastjson.JSONObject jsonParams;
            // The isEdit flag is read again here and must match the path chosen above. An edit
            // sends a wrapper holding newParam, oldParam and a fixed updateRole of 1. An insert
            // sends the new bean's own properties at the top level and never reads oldParams.
            if (params.getIsEdit()) {
                jsonParams = ApiHelper.getSingleJSON();
                // The beans are put into the wrapper as objects and are serialized together with
                // the rest of the body, so they are not flattened into it.
                jsonParams.put("newParam", params);
                jsonParams.put("oldParam", oldParams);
                jsonParams.put("updateRole", 1);
            } else {
                jsonParams = JSON.parseObject(JSON.toJSON(params).toString());
            }
            Logger.d("saveStatusIntitutionModify params--->" + jsonParams.toJSONString());
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonPOSTNet(url, jsonParams))
                    .subscribe(new ApiObserver<Object>() {
                        @Override
                        protected void onSuccess(Object response) {
                            Logger.d("saveStatusIntitutionModify response--->" + response);
                            // The reply is only logged, and onSuccess gets null for both insert
                            // and update.
                            callback.onSuccess(null);
                        }

                        @Override
                        protected void onFailure(Object code, String msg) {
                            Logger.d("saveStatusIntitutionModify response fail--->" + code);
                            callback.onFailed(msg);
                        }
                    });
        } else {
            if (null != callback)
                callback.onFailed(context.getString(R.string.network_is_unavailable));
        }
    }


    /**
     * 查询理发师预约数量
     */
    public static void queryCratsmanBookCount(Context context, UsalonQueryBookModule params, final ResultCallback<JSONObject> callback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            String url;
            // isPrilarex selects the preBook reservation path over the queued count path. The whole
            // bean is the body either way.
            if (params.getIsPrilarex())
                url = "/queued/preBook/queryReservationOrder";
            else
                url = "/queued/queuedBook/queryQueuedBookCount";
            Logger.d("queryCratsmanBookCount url--->" + ApiConfig.apiUrl + url);
            // The full UsalonQueryBookModule, including the isPrilarex flag that chose the path,
            // is turned into the body with the same serialize-and-parse round trip used elsewhere.
            com.alibaba.fastjson.JSONObject jsonParams = JSON.parseObject(JSON.toJSON(params).toString());
            Logger.d("queryCratsmanBookCount params--->" + jsonParams.toJSONString());
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonPOSTNet(url, jsonParams))
                    .subscribe(new ApiObserver<Object>() {
                        @Override
                        protected void onSuccess(Object response) {
                            Logger.d("queryCratsmanBookCount response--->" + response);
                            // Both paths read their data from the result field, which is passed on
                            // as a raw JSONObject, or null if it is missing.
                            callback.onSuccess(((com.alibaba.fastjson.JSONObject) response).getJSONObject("result"));
                        }

                        @Override
                        protected void onFailure(Object code, String msg) {
                            Logger.d("queryCratsmanBookCount response fail--->" + code);
                            callback.onFailed(msg);
                        }
                    });
        } else {
            if (null != callback)
                callback.onFailed(context.getString(R.string.network_is_unavailable));
        }
    }


    /**
     * 查询储值卡
     */
    public static void queryUsalonValueCard(Context context, String uid, final ResultCallback<JSONObject> callback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            // A single uid plus app. For example, U1 gives ?uid=U1&app=N.
            String url = "/basics/member/queryStoredValueCard?uid=" + uid + "&app=" + PreferencesUtils.getInt("storeDateType");
            Logger.d("queryUsalonValueCard url--->" + ApiConfig.apiUrl + url);
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonGETNet(url))
                    .subscribe(new ApiObserver<Object>() {
                        @Override
                        protected void onSuccess(Object response) {
                            Logger.d("queryUsalonValueCard response--->" + response);
                            // The result object is passed on unmapped, so callers read its fields
                            // by key.
                            callback.onSuccess(((com.alibaba.fastjson.JSONObject) response).getJSONObject("result"));
                        }

                        @Override
                        protected void onFailure(Object code, String msg) {
                            Logger.d("queryUsalonValueCard response fail--->" + code);
                            callback.onFailed(msg);
                        }
                    });
        } else {
            if (null != callback)
                callback.onFailed(context.getString(R.string.network_is_unavailable));
        }
    }


    /**
     * 查询服务项清单等
     */
    public static void checkModifyListList(Context context, String orderId, final ResultCallback<USalonServiceItemBean> callback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            // Reads the editable items for one order into USalonServiceItemBean. Its nested
            // ConsumablesBean is the type that addMedecine posts back.
            String url = "/order/salon/getItemsForUpdate?orderId=" + orderId + "&app=" + PreferencesUtils.getInt("storeDateType");
            Logger.d("checkModifyListList url--->" + ApiConfig.apiUrl + url);
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonGETNet(url))
                    .subscribe(new ApiObserver<Object>() {
                        @Override
                        protected void onSuccess(Object response) {
                            Logger.d("checkModifyListList response--->" + response);
                            // Gated on isSuccess in the same way as the other bean-mapped queries.
                            USalonServiceItemBean responseModule = JSON.toJavaObject((com.alibaba.fastjson.JSONObject) response, USalonServiceItemBean.class);
                            if (null != responseModule) {
                                if (responseModule.isSuccess()) {
                                    callback.onSuccess(responseModule);
                                } else {
                                    callback.onFailed(responseModule.getRetMsg());
                                }
                            } else {
                                callback.onFailed(context.getString(R.string.text_response_no_data));
                            }
                        }

                        @Override
                        protected void onFailure(Object code, String msg) {
                            Logger.d("checkModifyListList response fail--->" + code);
                            callback.onFailed(msg);
                        }
                    });
        } else {
            if (null != callback)
                callback.onFailed(context.getString(R.string.network_is_unavailable));
        }
    }


    /**
     * 保存订单修改记录
     */
    public static void saveOrderMenuModify(Context context, String orderId, int dataType, final ResultCallback<JSONObject> callback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            // A GET that carries orderId and dataType in the query. For example, O1 and dataType 2
            // give ?orderId=O1&dataType=2&app=N.
            String url = "/queued/queuedBook/orderModifyRecord?orderId=" + orderId + "&dataType=" + dataType
                    + "&app=" + PreferencesUtils.getInt("storeDateType");
            Logger.d("saveOrderMenuModify url--->" + ApiConfig.apiUrl + url);
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonGETNet(url))
                    .subscribe(new ApiObserver<Object>() {
                        @Override
                        protected void onSuccess(Object response) {
                            Logger.d("saveOrderMenuModify response--->" + response);
                            // The reply is only logged, and onSuccess gets null.
                            callback.onSuccess(null);
                        }

                        @Override
                        protected void onFailure(Object code, String msg) {
                            Logger.d("saveOrderMenuModify response fail--->" + code);
                            callback.onFailed(msg);
                        }
                    });
        } else {
            if (null != callback)
                callback.onFailed(context.getString(R.string.network_is_unavailable));
        }
    }

    /**
     * 添加服务项目
     */
    public static void addServiceItem(Context context, AddServiceItemModule params, final ResultCallback<JSONObject> callback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            String url = "/order/salon/modifyService/addService";
            Logger.d("addServiceItem url--->" + ApiConfig.apiUrl + url);
            // The body is the serialized AddServiceItemModule, with no app or store value added
            // here, so whatever the bean holds is exactly what is posted.
            com.alibaba.fastjson.JSONObject jsonParams = JSON.parseObject(JSON.toJSON(params).toString());
            Logger.d("addServiceItem params--->" + jsonParams.toJSONString());
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonPOSTNet(url, jsonParams))
                    .subscribe(new ApiObserver<Object>() {
                        @Override
                        protected void onSuccess(Object response) {
                            Logger.d("addServiceItem response--->" + response);
                            // The reply is only logged, and onSuccess gets null.
                            callback.onSuccess(null);
                        }

                        @Override
                        protected void onFailure(Object code, String msg) {
                            Logger.d("addServiceItem response fail--->" + code);
                            callback.onFailed(msg);
                        }
                    });
        } else {
            if (null != callback)
                callback.onFailed(context.getString(R.string.network_is_unavailable));
        }
    }

    /**
     * 添加药水
     */
    public static void addMedecine(Context context, USalonServiceItemBean.ResultBean.ConsumablesBean params, final ResultCallback<JSONObject> callback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            String url = "/order/salon/modifyService/addPotion";
            Logger.d("addMedecine url--->" + ApiConfig.apiUrl + url);
            // The consumable bean is posted as it is, so every property fastjson exposes on it
            // becomes a body key. params must be non-null.
            com.alibaba.fastjson.JSONObject jsonParams = JSON.parseObject(JSON.toJSON(params).toString());
            Logger.d("addMedecine params--->" + jsonParams.toJSONString());
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonPOSTNet(url, jsonParams))
                    .subscribe(new ApiObserver<Object>() {
                        @Override
                        protected void onSuccess(Object response) {
                            Logger.d("addMedecine response--->" + response);
                            // The reply is only logged, and onSuccess gets null.
                            callback.onSuccess(null);
                        }

                        @Override
                        protected void onFailure(Object code, String msg) {
                            Logger.d("addMedecine response fail--->" + code);
                            callback.onFailed(msg);
                        }
                    });
        } else {
            if (null != callback)
                callback.onFailed(context.getString(R.string.network_is_unavailable));
        }
    }

    /**
     * 删除服务项目或药水
     */
    public static void deleteServiceItem(Context context, String orderId, int type, final ResultCallback<JSONObject> callback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            // orderId becomes the last path segment, not a query value. type 0 with O1 gives
            // /order/salon/modifyService/delete/service/O1, and any other type gives
            // /order/salon/modifyService/deletePotion/O1.
            String url = (type == 0 ? "/order/salon/modifyService/delete/service/" : "/order/salon/modifyService/deletePotion/") + orderId;
            Logger.d("deleteServiceItem url--->" + ApiConfig.apiUrl + url);
            // Calls the one-argument getCommonPOSTNet overload, so no body object is built here
            // and no app value is sent.
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonPOSTNet(url))
                    .subscribe(new ApiObserver<Object>() {
                        @Override
                        protected void onSuccess(Object response) {
                            Logger.d("deleteServiceItem response--->" + response);
                            callback.onSuccess(null);
                        }

                        @Override
                        protected void onFailure(Object code, String msg) {
                            Logger.d("deleteServiceItem response fail--->" + code);
                            callback.onFailed(msg);
                        }
                    });
        } else {
            if (null != callback)
                callback.onFailed(context.getString(R.string.network_is_unavailable));
        }
    }

    /**
     * 查询头发长度类型
     */
    public static void getHairLenthType(Context context, final ResultCallback<JSONArray> callback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            // The request has no parameters at all: no store, craftsman or app value is sent.
            String url = "/basics/salon/getHair";
            Logger.d("getHairLenthType url--->" + ApiConfig.apiUrl + url);
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonGETNet(url))
                    .subscribe(new ApiObserver<Object>() {
                        @Override
                        protected void onSuccess(Object response) {
                            Logger.d("getHairLenthType response--->" + response);
                            // The raw result array is passed on as the list of length types.
                            callback.onSuccess(((com.alibaba.fastjson.JSONObject) response).getJSONArray("result"));
                        }

                        @Override
                        protected void onFailure(Object code, String msg) {
                            Logger.d("getHairLenthType response fail--->" + code);
                            callback.onFailed(msg);
                        }
                    });
        } else {
            if (null != callback)
                callback.onFailed(context.getString(R.string.network_is_unavailable));
        }
    }

    /**
     * 查询服务项目列表
     */
    public static void getHairServiceTree(Context context, int type, int productType, final ResultCallback<JSONArray> callback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            // The caller's type goes out under the key itemAdd, and productType goes out under the
            // key type. For example, type 1 and productType 3 give
            // ?itemAdd=1&type=3&app=N&storeId=S, with S being the saved storeId.
            String url = "/basics/salon/getItemTree?itemAdd=" + type + "&type=" + productType + "&app=" + PreferencesUtils.getInt("storeDateType") + "&storeId=" + PreferencesUtils.getString("storeId");
            Logger.d("getHairServiceTree url--->" + ApiConfig.apiUrl + url);
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonGETNet(url))
                    .subscribe(new ApiObserver<Object>() {
                        @Override
                        protected void onSuccess(Object response) {
                            Logger.d("getHairServiceTree response--->" + response);
                            // The tree comes back as the raw result array, with no mapping.
                            callback.onSuccess(((com.alibaba.fastjson.JSONObject) response).getJSONArray("result"));
                        }

                        @Override
                        protected void onFailure(Object code, String msg) {
                            Logger.d("getHairServiceTree response fail--->" + code);
                            callback.onFailed(msg);
                        }
                    });
        } else {
            if (null != callback)
                callback.onFailed(context.getString(R.string.network_is_unavailable));
        }
    }

    /**
     * 查询药水名称快捷搜索词
     */
    public static void quickSearchWords(Context context, final ResultCallback<JSONArray> callback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            // Only app is sent, so the result depends on storeDateType and not on any store or
            // order.
            String url = "/order/salon/getPotionNameSearchString?app=" + PreferencesUtils.getInt("storeDateType");
            Logger.d("quickSearchWords url--->" + ApiConfig.apiUrl + url);
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonGETNet(url))
                    .subscribe(new ApiObserver<Object>() {
                        @Override
                        protected void onSuccess(Object response) {
                            Logger.d("quickSearchWords response--->" + response);
                            callback.onSuccess(((com.alibaba.fastjson.JSONObject) response).getJSONArray("result"));
                        }

                        @Override
                        protected void onFailure(Object code, String msg) {
                            Logger.d("quickSearchWords response fail--->" + code);
                            callback.onFailed(msg);
                        }
                    });
        } else {
            if (null != callback)
                callback.onFailed(context.getString(R.string.network_is_unavailable));
        }
    }

    /**
     * 查询订单服务项目及相关手艺人
     */
    public static void getOrderServiceCraftsman(Context context, String orderId, final ResultCallback<JSONArray> callback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            // Sends orderId alone, with no app value, unlike most order calls here.
            String url = "/order/salon/getItemAndRelevantCraftsman?orderId=" + orderId;
            Logger.d("getOrderServiceCraftsman url--->" + ApiConfig.apiUrl + url);
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonGETNet(url))
                    .subscribe(new ApiObserver<Object>() {
                        @Override
                        protected void onSuccess(Object response) {
                            Logger.d("getOrderServiceCraftsman response--->" + response);
                            // The raw result array is passed on, or null if the field is missing.
                            callback.onSuccess(((com.alibaba.fastjson.JSONObject) response).getJSONArray("result"));
                        }

                        @Override
                        protected void onFailure(Object code, String msg) {
                            Logger.d("getOrderServiceCraftsman response fail--->" + code);
                            callback.onFailed(msg);
                        }
                    });
        } else {
            if (null != callback)
                callback.onFailed(context.getString(R.string.network_is_unavailable));
        }
    }


    /**
     * 设置头发长度
     */
    public static void setHairLenthType(Context context, String orderId, int hairType, final ResultCallback<JSONObject> callback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            // hairType is sent under the query key hairLength. For example, O1 and hairType 2 give
            // ?orderId=O1&hairLength=2&app=N.
            String url = "/order/salon/modifyService/settingLength?orderId=" + orderId + "&hairLength=" + hairType + "&app=" + PreferencesUtils.getInt("storeDateType");
            Logger.d("setHairLenthType url--->" + ApiConfig.apiUrl + url);
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonGETNet(url))
                    .subscribe(new ApiObserver<Object>() {
                        @Override
                        protected void onSuccess(Object response) {
                            Logger.d("setHairLenthType response--->" + response);
                            // The reply is only logged, and onSuccess gets null.
                            callback.onSuccess(null);
                        }

                        @Override
                        protected void onFailure(Object code, String msg) {
                            Logger.d("setHairLenthType response fail--->" + code);
                            callback.onFailed(msg);
                        }
                    });
        } else {
            if (null != callback)
                callback.onFailed(context.getString(R.string.network_is_unavailable));
        }
    }

    /**
     * 查询修改服务页的订单基础信息(头发长度等)
     */
    public static void getModifyBaseInfoById(Context context, String orderId, final ResultCallback<JSONObject> callback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            // Reads base data for the modify-service screen of one order, including the value that
            // setHairLenthType writes.
            String url = "/order/salon/modifyService/getModifyBaseInfoById?orderId=" + orderId + "&app=" + PreferencesUtils.getInt("storeDateType");
            Logger.d("getModifyBaseInfoById url--->" + ApiConfig.apiUrl + url);
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonGETNet(url))
                    .subscribe(new ApiObserver<Object>() {
                        @Override
                        protected void onSuccess(Object response) {
                            Logger.d("getModifyBaseInfoById response--->" + response);
                            // The unqualified JSONObject here is the imported fastjson class, the
                            // same type as the fully qualified casts elsewhere.
                            callback.onSuccess(((JSONObject) response).getJSONObject("result"));
                        }

                        @Override
                        protected void onFailure(Object code, String msg) {
                            Logger.d("getModifyBaseInfoById response fail--->" + code);
                            callback.onFailed(msg);
                        }
                    });
        } else {
            if (null != callback)
                callback.onFailed(context.getString(R.string.network_is_unavailable));
        }
    }

    /**
     * 设置返修订单
     */
    public static void setRepair(Context context, String lastOrderId, String currOrderId, final ResultCallback<JSONObject> callback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            // Takes two order ids from the caller and adds the saved craftsmanId and storeId. For
            // example, L1 and C2 give
            // ?lastOrderId=L1&currOrderId=C2&app=N&craftsmanId=K&storeId=S.
            String url = "/order/salon/setRepairOrder?lastOrderId=" + lastOrderId + "&currOrderId=" + currOrderId + "&app=" + PreferencesUtils.getInt("storeDateType")
                    + "&craftsmanId=" + PreferencesUtils.getString("craftsmanId") + "&storeId=" + PreferencesUtils.getString("storeId");
            Logger.d("setRepair url--->" + ApiConfig.apiUrl + url);
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonGETNet(url))
                    .subscribe(new ApiObserver<Object>() {
                        @Override
                        protected void onSuccess(Object response) {
                            Logger.d("setRepair response--->" + response);
                            // The reply is only logged, and onSuccess gets null.
                            callback.onSuccess(null);
                        }

                        @Override
                        protected void onFailure(Object code, String msg) {
                            Logger.d("setRepair response fail--->" + code);
                            callback.onFailed(msg);
                        }
                    });
        } else {
            if (null != callback)
                callback.onFailed(context.getString(R.string.network_is_unavailable));
        }
    }

    /**
     * 查询店内排班时间
     */
    public static void queryStoreDutyTime(Context context, final ResultCallback<JSONObject> callback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            // Only the saved storeId is sent, with no app value.
            String url = "/mgt/schedule/query/queryScheduleStore?storeId=" + PreferencesUtils.getString("storeId");
            Logger.d("queryStoreDutyTime url--->" + ApiConfig.apiUrl + url);
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonGETNet(url))
                    .subscribe(new ApiObserver<Object>() {
                        @Override
                        protected void onSuccess(Object response) {
                            Logger.d("queryStoreDutyTime response--->" + response);
                            // The schedule comes back as the raw result object, with no mapping.
                            callback.onSuccess(((com.alibaba.fastjson.JSONObject) response).getJSONObject("result"));
                        }

                        @Override
                        protected void onFailure(Object code, String msg) {
                            Logger.d("queryStoreDutyTime response fail--->" + code);
                            callback.onFailed(msg);
                        }
                    });
        } else {
            if (null != callback)
                callback.onFailed(context.getString(R.string.network_is_unavailable));
        }
    }


    /**
     * 查询订单服务助手列表
     */
    public static void selectOrderPartnerList(Context context, final ResultCallback<ServiceBarberListBean> callback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            // storeId and app both come from preferences, so the list follows the store that is
            // saved at the moment of the call.
            String url = "/queued/queuedBook/queryOrderAssistantList?storeId=" + PreferencesUtils.getString("storeId") + "&app=" + PreferencesUtils.getInt("storeDateType");
            Logger.d("selectOrderPartnerList url--->" + ApiConfig.apiUrl + url);
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonGETNet(url))
                    .subscribe(new ApiObserver<Object>() {
                        @Override
                        protected void onSuccess(Object response) {
                            Logger.d("selectOrderPartnerList response--->" + response);
                            // Mapped into ServiceBarberListBean. One of its ResultBean entries is
                            // what addOrderPartner takes as params.
                            ServiceBarberListBean responseModule = JSON.toJavaObject((com.alibaba.fastjson.JSONObject) response, ServiceBarberListBean.class);
                            if (null != responseModule) {
                                if (responseModule.isSuccess()) {
                                    callback.onSuccess(responseModule);
                                } else {
                                    callback.onFailed(responseModule.getRetMsg());
                                }
                            } else {
                                callback.onFailed(context.getString(R.string.text_response_no_data));
                            }
                        }

                        @Override
                        protected void onFailure(Object code, String msg) {
                            Logger.d("selectOrderPartnerList response fail--->" + code);
                            callback.onFailed(msg);
                        }
                    });
        } else {
            if (null != callback)
                callback.onFailed(context.getString(R.string.network_is_unavailable));
        }
    }

    /**
     * 添加订单服务助手
     */
    public static void addOrderPartner(Context context, ServiceBarberListBean.ResultBean params, final ResultCallback<JSONObject> callback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            String url = "/queued/queuedBook/addOrderAssistant";
            Logger.d("addOrderPartner url--->" + ApiConfig.apiUrl + url);

            // The body is built by hand rather than serialized, so only these five keys are
            // posted. The bean's nickname is sent as craftsmanName, and app comes from preferences
            // rather than from the bean.
            com.alibaba.fastjson.JSONObject jsonParams = ApiHelper.getSingleJSON();
            jsonParams.put("craftsmanName", params.getNickname());
            jsonParams.put("craftsmanId", params.getCraftsmanId());
            jsonParams.put("storeId", params.getStoreId());
            jsonParams.put("orderId", params.getOrderId());
            jsonParams.put("app", PreferencesUtils.getInt("storeDateType"));
            Logger.d("addOrderPartner params--->" + jsonParams.toJSONString());

            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonPOSTNet(url, jsonParams))
                    .subscribe(new ApiObserver<Object>() {
                        @Override
                        protected void onSuccess(Object response) {
                            Logger.d("addOrderPartner response--->" + response);
                            // The reply is only logged, and onSuccess gets null.
                            callback.onSuccess(null);
                        }

                        @Override
                        protected void onFailure(Object code, String msg) {
                            Logger.d("addOrderPartner response fail--->" + code);
                            callback.onFailed(msg);
                        }
                    });
        } else {
            if (null != callback)
                callback.onFailed(context.getString(R.string.network_is_unavailable));
        }
    }
}
