/*
 * Wraps the service-quality backend calls (medals, negative comments, rankings, penalties, service
 * items and hairstyle examples) as static methods that report through a ResultCallback. Every
 * method first asks NetworkUtils whether a connection exists; when there is none, it sends nothing
 * and reports the common_netunavailable string to a non-null callback. When online, each method
 * builds a URL or body from its arguments plus ids read from PreferencesUtils (craftsmanId,
 * storeId, roleType). It passes the Retrofit call through RetrofitClient.requestHandler and
 * subscribes an ApiObserver whose onFailure forwards the message. The class holds no state, so
 * stored preferences are the only values the methods share, and they are read at call time.
 */
package com.prilarex.plus.internal.api.service;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.api.ApiHelper;
import com.prilarex.plus.internal.config.ApiConfig;
import com.prilarex.plus.internal.network.api.RetrofitClient;
import com.prilarex.plus.internal.core.bean.ItemListBean;
import com.prilarex.plus.internal.core.bean.MedalBean;
import com.prilarex.plus.internal.core.bean.NegativeCommentBean;
import com.prilarex.plus.internal.core.bean.ServiceProjectBean;
import com.prilarex.plus.internal.core.net.nethelper.ApiObserver;
import com.prilarex.plus.internal.core.net.nethelper.NetworkUtils;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.utils.PreferencesUtils;
import com.prilarex.plus.internal.utils.StringUtils;

import com.orhanobut.logger.Logger;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ServiceQualityApi {

    /**
     * 查询员工勋章列表
     */
    public static void queryCraftsmanMedalList(Context context
            , ResultCallback<MedalBean.ResultBean> callback) {
        // The stored craftsman is always the subject here, because craftsmanId comes from
        // preferences rather than from an argument.
        if (NetworkUtils.isNetworkConnected(context)) {
            String url = "/basics/craftsmanMedal/queryCraftsmanMedalList";
            // The base URL plus path is built only for the log line; the request itself goes
            // through a dedicated API method that takes the params map.
            Logger.d("queryCraftsmanMedalList url--->" + ApiConfig.baseUrl + url);
            Map<String, Object> params = new HashMap<>();
            params.put("craftsmanId", PreferencesUtils.getString("craftsmanId"));
            // The role value comes from StringUtils.getRoleType(), not from the roleType
            // preference that getServiceManager and getQualityFeedbackList read directly.
            params.put("role", StringUtils.getRoleType());
            Logger.d("queryCraftsmanMedalList-- " + "params--->" + params.toString());
            // Unlike most methods here, which go through the generic getCommonGETNet or
            // getCommonPOSTNet with a path string, this one uses its own API method and passes the
            // params map.
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().queryCraftsmanMedalList(params)).
                    subscribe(new ApiObserver<Object>() {

                        @Override
                        protected void onFailure(Object o, String msg) {
                            Logger.d("queryCraftsmanMedalList" + " response fail--->" + o);
                            callback.onFailed(msg);
                        }

                        @Override
                        protected void onSuccess(Object o) {
                            Logger.d("queryCraftsmanMedalList" + " response--->" + o);
                            // The observer hands back a plain Object that is cast to fastjson's
                            // JSONObject, so a response of any other type would throw
                            // ClassCastException here.
                            JSONObject jsonObject = (JSONObject) o;
                            // Maps the whole response onto MedalBean so its success flag, message
                            // and result can be read as typed fields. A null bean means the
                            // mapping produced nothing.
                            MedalBean retJsonBean = JSON.toJavaObject(jsonObject, MedalBean.class);
                            if (retJsonBean != null) {
                                if (retJsonBean.isSuccess()) {
                                    // A null result is replaced with an empty ResultBean, so on
                                    // success the callback never receives null and callers can
                                    // read fields without a null check.
                                    callback.onSuccess(retJsonBean.getResult() != null ? retJsonBean.getResult() : new MedalBean.ResultBean());
                                } else {
                                    // The body parsed, but the server marked the call as not
                                    // successful, so the server's own retMsg is surfaced rather
                                    // than a local string.
                                    callback.onFailed(retJsonBean.getRetMsg());
                                }
                            } else {
                                // The generic network-error string is used when the response could
                                // not be mapped to a bean at all.
                                callback.onFailed(context.getString(R.string.common_error_network));
                            }
                        }
                    });
        } else {
            // The offline branch checks the callback for null before reporting, and every method
            // in the class ends with this same branch.
            if (null != callback) {
                callback.onFailed(context.getString(R.string.common_netunavailable));
            }
        }
    }

    /**
     * 查询消极评论列表
     *
     * @param userId
     * @param month
     * @param type      0 服务经理，其他 店长
     * @param pageNum
     * @param callback
     */
    public static void getBadCommentList(Context context, String userId, String month, int type, int pageNum, ResultCallback<List<NegativeCommentBean.QdvListBean>> callback) {
        // The request body is a fresh JSONObject with a fixed page size of 15. The caller's
        // pageNum is passed through unchanged, so the caller keeps track of which page comes next.
        if (NetworkUtils.isNetworkConnected(context)) {
            JSONObject singleJSON = new JSONObject();
            singleJSON.put("type", type);
            singleJSON.put("month", month);
            singleJSON.put("userId", userId);
            singleJSON.put("pageNum", pageNum);
            singleJSON.put("pageSize", 15);

            // Type 0 selects the service-manager endpoint, and any other value, such as 1 or 2,
            // selects the shop-owner endpoint. Both receive the same body.
            String url = type == 0 ? "/mgt/commentMgr/queryManagerBadComment" : "/mgt/commentMgr/queryShopownerBadComment";
            // The filter travels as a JSON body through the generic POST call, not as query
            // parameters.
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonPOSTNet(url, singleJSON))
                    .subscribe(new ApiObserver<Object>() {
                        @Override
                        protected void onFailure(Object o, String msg) {
                            Logger.d("getBadCommentList " + "response fail--->" + o);
                            callback.onFailed(msg);
                        }

                        @Override
                        protected void onSuccess(Object o) {
                            Logger.d("getBadCommentList " + "response--->" + o);
                            JSONObject jsonObject = (JSONObject) o;
                            // The response maps onto the nested BadCommentBean, whose result is
                            // the list itself rather than a wrapper object.
                            NegativeCommentBean.BadCommentBean retJsonBean = JSON.toJavaObject(jsonObject, NegativeCommentBean.BadCommentBean.class);
                            if (retJsonBean != null) {
                                if (retJsonBean.isSuccess()) {
                                    // The list is forwarded as the server returned it, so it can
                                    // be null when the response has no result. Unlike
                                    // queryCraftsmanMedalList, no empty default is substituted.
                                    List<NegativeCommentBean.QdvListBean> list = retJsonBean.getResult();
                                    callback.onSuccess(list);
                                } else {
                                    callback.onFailed(retJsonBean.getRetMsg());
                                }
                            } else {
                                callback.onFailed(context.getString(R.string.common_error_network));
                            }
                        }
                    });

        } else {
            if (null != callback) {
                callback.onFailed(context.getString(R.string.common_netunavailable));
            }
        }
    }

    /**
     * 获取服务经理手机号
     *
     * @param callback
     */
    public static void getManagerPhone(Context context, ResultCallback<JSONObject> callback) {
        // The store comes from preferences, so this always asks about the manager of the currently
        // stored store. The id is sent as a query parameter on a GET.
        if (NetworkUtils.isNetworkConnected(context)) {
            String storeId = PreferencesUtils.getString("storeId");
            String url = "/mgt/craftsmanMgr/queryManagerMobile" + "?storeId=" + storeId;
            Logger.d("getManagerPhone" + " url--->" + ApiConfig.baseUrl + url);
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonGETNet(url))
                    .subscribe(new ApiObserver<Object>() {
                        @Override
                        protected void onFailure(Object o, String msg) {
                            Logger.d("getManagerPhone" + " response fail--->" + o);
                            callback.onFailed(msg);
                        }

                        @Override
                        protected void onSuccess(Object o) {
                            Logger.d("getManagerPhone" + " response--->" + o);
                            JSONObject jsonObject = (JSONObject) o;
                            // The result object is forwarded raw, with no bean mapping and no
                            // success-flag check. fastjson returns null for a missing key, so the
                            // callback can receive null on success.
                            JSONObject fastJSONObject = jsonObject.getJSONObject("result");
                            callback.onSuccess(fastJSONObject);
                        }
                    });

        } else {
            if (null != callback) {
                callback.onFailed(context.getString(R.string.common_netunavailable));
            }
        }
    }

    /**
     * 一键上班
     *
     * @param callback
     */
    public static void onLineCraftsman(Context context, String punishId, String workerId, ResultCallback<JSONObject> callback) {
        // Both ids go into the query string, and the POST is sent without a body. The caller
        // supplies both, and nothing is read from preferences.
        if (NetworkUtils.isNetworkConnected(context)) {
            String url = "/order/manage/craftsman/status/onlineCraftsmen" + "?punishId=" + punishId + "&craftsmanId=" + workerId;
            Logger.d("onLineCraftsman-- " + "url--->" + ApiConfig.baseUrl + url);
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonPOSTNet(url))
                    .subscribe(new ApiObserver<Object>() {

                        @Override
                        protected void onFailure(Object o, String msg) {
                            Logger.d("onLineCraftsman" + " response fail--->" + o);
                            callback.onFailed(msg);
                        }

                        @Override
                        protected void onSuccess(Object o) {
                            Logger.d("onLineCraftsman" + " response--->" + o);
                            // A successful call carries no data: the callback always receives
                            // null, so callers can only treat it as confirmation that the request
                            // completed.
                            callback.onSuccess(null);
                        }
                    });

        } else {
            if (null != callback) {
                callback.onFailed(context.getString(R.string.common_netunavailable));
            }
        }
    }

    /**
     * 修改服务项目
     *
     * @param orderId  订单id
     * @param callback
     */
    public static void updateServiceItem(Context context, String orderId, List<ItemListBean> listItem, ResultCallback<JSONObject> callback) {
        // The body starts from ApiHelper.getSingleJSON(), then the stored store and craftsman ids,
        // the given order id and the item list are added to it.
        if (NetworkUtils.isNetworkConnected(context)) {
            String url = "/order/detail/updateItem";
            Logger.d("updateServiceItem-- " + "url--->" + ApiConfig.baseUrl + url);
            JSONObject singleJSON = ApiHelper.getSingleJSON();
            singleJSON.put("storeId", PreferencesUtils.getString("storeId"));
            singleJSON.put("craftsmanId", PreferencesUtils.getString("craftsmanId"));
            singleJSON.put("orderId", orderId);
            // JSON.toJSON turns the list of ItemListBean into a fastjson array of their serialized
            // fields, so the whole list is sent as a single itemList field.
            singleJSON.put("itemList", JSON.toJSON(listItem));
            Logger.d("updateServiceItem-- " + "params--->" + singleJSON.toString());
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonPOSTNet(url, singleJSON)).subscribe(new ApiObserver<Object>() {

                @Override
                protected void onFailure(Object o, String msg) {
                    Logger.d("updateServiceItem" + " response fail--->" + o);
                    callback.onFailed(msg);
                }

                @Override
                protected void onSuccess(Object o) {
                    Logger.d("updateServiceItem" + " response--->" + o);
                    // As with onLineCraftsman, success delivers null and the server's reply is
                    // only logged.
                    callback.onSuccess(null);
                }
            });

        } else {
            if (null != callback) {
                callback.onFailed(context.getString(R.string.common_netunavailable));
            }
        }
    }

    /**
     * 查询订单的服务项目
     * /order/detail/getItemsFor
     *
     * @param orderId 订单id
     */
    public static void getServiceItem(Context context, String orderId, ResultCallback<ServiceProjectBean> callback) {
        // All three ids travel in the query string, and the request is a POST without a body.
        // Store and craftsman ids come from preferences, and only orderId comes from the caller.
        if (NetworkUtils.isNetworkConnected(context)) {
            String url = "/order/detail/getItemsFor"
                    + "?storeId=" + PreferencesUtils.getString("storeId")
                    + "&craftsmanId=" + PreferencesUtils.getString("craftsmanId")
                    + "&orderId=" + orderId;
            Logger.d("getServiceItem" + " url--->" + ApiConfig.baseUrl + url);
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonPOSTNet(url)).subscribe(new ApiObserver<Object>() {
                @Override
                protected void onFailure(Object o, String msg) {
                    Logger.d("getServiceItem" + " response fail--->" + o);
                    callback.onFailed(msg);
                }

                @Override
                protected void onSuccess(Object o) {
                    Logger.d("getServiceItem" + " response--->" + o);
                    JSONObject jsonObject = (JSONObject) o;
                    // The response is mapped onto ServiceProjectBean itself, which carries both
                    // the success flag and the result.
                    ServiceProjectBean retJsonBean = JSON.toJavaObject(jsonObject, ServiceProjectBean.class);
                    if (retJsonBean != null) {
                        if (retJsonBean.isSuccess()) {
                            // When result is null, an empty ServiceProjectBean is delivered.
                            // Otherwise the whole parsed bean is passed, not just its result, so
                            // callers read getResult() themselves.
                            ServiceProjectBean serviceListBeans = retJsonBean.getResult() == null ? new ServiceProjectBean() : retJsonBean;
                            callback.onSuccess(serviceListBeans);
                        } else {
                            // This branch covers a parsed reply whose success flag is false, and
                            // forwards the server's message.
                            callback.onFailed(retJsonBean.getRetMsg());
                        }
                    } else {
                        callback.onFailed(context.getString(R.string.common_error_network));
                    }
                }
            });

        } else {
            if (null != callback) {
                callback.onFailed(context.getString(R.string.common_netunavailable));
            }
        }
    }

    /**
     * 查询服务经理的评论列表或处罚记录
     *
     * @param type      1 评论列表，其他 处罚记录
     * @param craftsmanId 为空时取当前登录的员工id
     * @param dateStr
     */
    public static void getServiceManager(Context context, String craftsmanId, int pageNum, int type, String dateStr, ResultCallback<JSONObject> callback) {
        // Type 1 selects the comment list and any other value selects penalty records. Both lists
        // use the same query parameters and a fixed page size of 8.
        if (NetworkUtils.isNetworkConnected(context)) {
            // An empty or null craftsmanId falls back to the stored one. storeId is appended only
            // when the stored roleType equals 1. With type 1, empty craftsmanId, roleType 2 and
            // pageNum 3, the path becomes queryManageCommentList?manageId=<stored
            // id>&date=<dateStr>&pageNum=3&pageSize=8&counted=true&requestSource=app.
            String prefix = (type == 1 ? "/order/manage/comment/queryManageCommentList" : "/order/manage/punish/query") + "?manageId=" + (TextUtils.isEmpty(craftsmanId) ? PreferencesUtils.getString("craftsmanId") : craftsmanId)
                    + "&date=" + dateStr
                    + (PreferencesUtils.getInt("roleType") != 1 ? "" : "&storeId=" + PreferencesUtils.getString("storeId"))
                    + "&pageNum=" + pageNum + "&pageSize=" + 8
                    + "&counted=true&requestSource=app";
            Logger.d("getServiceManager" + " url--->" + ApiConfig.baseUrl + prefix);
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonGETNet(prefix)).subscribe(new ApiObserver<Object>() {
                @Override
                protected void onFailure(Object o, String msg) {
                    Logger.d("getServiceManager" + " response fail--->" + o);
                    callback.onFailed(msg);
                }

                @Override
                protected void onSuccess(Object o) {
                    Logger.d("getServiceManager" + " response--->" + o);
                    JSONObject jsonObject = (JSONObject) o;
                    // The whole response object is forwarded, not its result field, so callers
                    // unwrap it and check its status themselves.
                    callback.onSuccess(jsonObject);
                }
            });

        } else {
            if (null != callback) {
                callback.onFailed(context.getString(R.string.common_netunavailable));
            }
        }
    }

    /**
     * 查询负面评论
     *
     * @param callback
     */
    public static void getNegativeComment(Context context, String craftsmanId, String date, int type, ResultCallback<NegativeCommentBean.ResultBean> callback) {
        // craftsmanId, date and type are passed exactly as given. Unlike getServiceManager, an
        // empty craftsmanId does not fall back to the stored one.
        if (NetworkUtils.isNetworkConnected(context)) {
            Map<String, Object> params = new HashMap<>();
            params.put("craftsmanId", craftsmanId);
            params.put("date", date);
            params.put("type", type);
            // The logged path has the params map appended for readability, but the request goes
            // through the dedicated getNegativeComment API method with the map.
            Logger.d("getNegativeComment " + " url--->" + ApiConfig.baseUrl + "/mgt/commentMgr/queryManageServiceAppVo--query:" + params.toString());
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getNegativeComment(params))
                    .subscribe(new ApiObserver<Object>() {
                        @Override
                        protected void onFailure(Object o, String msg) {
                            Logger.d("getNegativeComment " + "response fail--->" + o);
                            callback.onFailed(msg);
                        }

                        @Override
                        protected void onSuccess(Object o) {
                            Logger.d("getNegativeComment " + "response--->" + o);
                            JSONObject jsonObject = (JSONObject) o;
                            // This method maps onto the outer NegativeCommentBean, whose result is
                            // a ResultBean. getBadCommentList maps onto the nested BadCommentBean
                            // instead.
                            NegativeCommentBean retJsonBean = JSON.toJavaObject(jsonObject, NegativeCommentBean.class);
                            if (retJsonBean != null) {
                                if (retJsonBean.isSuccess()) {
                                    // The result is forwarded as parsed and can be null on
                                    // success, because no empty ResultBean is substituted here.
                                    callback.onSuccess(retJsonBean.getResult());
                                } else {
                                    callback.onFailed(retJsonBean.getRetMsg());
                                }
                            } else {
                                callback.onFailed(context.getString(R.string.common_error_network));
                            }
                        }
                    });

        } else {
            if (null != callback) {
                callback.onFailed(context.getString(R.string.common_netunavailable));
            }
        }
    }

    /**
     * 服务质量 客户评论列表
     *
     * @param pageIndex
     * @param craftsmanId
     * @param date         为空时不传
     * @param type
     * @param pageTypeFlag 为 1 时传 pageType=1
     * @param fromType     为 1 时传 pageType=1
     * @param callback
     */
    public static void getQualityFeedbackList(Context context, int pageIndex, String craftsmanId, String date, int type, int pageTypeFlag, int fromType, ResultCallback<JSONArray> callback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            // The stored roleType is translated into the role code this endpoint expects, rather
            // than being sent as it is.
            int roleType = PreferencesUtils.getInt("roleType");

            int role;
            // roleType 1 maps to 4, roleType 4 or 5 maps to 2, roleType 6 maps to 3, and every
            // other value, including 0 or 2, maps to 1. For example, a stored roleType of 5 sends
            // role=2.
            role = roleType == 1 ? 4 : ((roleType == 4 || roleType == 5) ? 2 : (roleType == 6 ? 3 : 1));

            // craftsmanId is used as given, with no fallback. The date parameter is left out
            // entirely when date is null or empty, and page size is fixed at 8.
            String prefix = "/order/manage/comment/queryServiceFeedback?craftsmanId=" + craftsmanId
                    + "&pageNum=" + pageIndex
                    + "&pageSize=" + 8
                    + (!TextUtils.isEmpty(date) ? "&date=" + date : "")
                    + "&counted=true&type=" + type + "&role=" + role;
            // pageType is appended at most once, and always with the value 1. pageTypeFlag 1
            // appends it directly. Otherwise fromType 1 appends the same text. With pageTypeFlag 0
            // and fromType 1, the URL still ends in &pageType=1, and with neither flag set to 1 no
            // pageType is sent.
            if (pageTypeFlag == 1) {
                prefix += "&pageType=" + pageTypeFlag;
            } else {
                if (fromType == 1) {
                    prefix += "&pageType=1";
                }
            }
            Logger.d("getQualityFeedbackList" + " url--->" + ApiConfig.baseUrl + prefix);
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonGETNet(prefix)).subscribe(new ApiObserver<Object>() {
                @Override
                protected void onFailure(Object o, String msg) {
                    Logger.d("getQualityFeedbackList" + " response fail--->" + o);
                    callback.onFailed(msg);
                }

                @Override
                protected void onSuccess(Object o) {
                    Logger.d("getQualityFeedbackList" + " response--->" + o);
                    JSONObject jsonObject = (JSONObject) o;
                    // Only the result array is forwarded. fastjson returns null when the key is
                    // missing, so a success can deliver null.
                    JSONArray serviceListBeans = jsonObject.getJSONArray("result");
                    callback.onSuccess(serviceListBeans);
                }
            });

        } else {
            if (null != callback) {
                callback.onFailed(context.getString(R.string.common_netunavailable));
            }
        }
    }

    /**
     * 评价弹窗提醒反馈接口
     *
     * @param callback
     */
    public static void sendFirstFeedback(Context context, ResultCallback<JSONObject> callback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            // The stored craftsman id is sent on a GET. The reply is only logged, and success
            // reports null.
            String url = "/comment/popUpReminder?craftsmanId=" + PreferencesUtils.getString("craftsmanId");
            Logger.d("sendFirstFeedback" + " url--->" + ApiConfig.baseUrl + url);
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonGETNet(url)).subscribe(new ApiObserver<Object>() {
                @Override
                protected void onFailure(Object o, String msg) {
                    Logger.d("sendFirstFeedback" + " response fail--->" + o);
                    callback.onFailed(msg);
                }

                @Override
                protected void onSuccess(Object o) {
                    Logger.d("sendFirstFeedback" + " response--->" + o);
                    callback.onSuccess(null);
                }
            });

        } else {
            if (null != callback) {
                callback.onFailed(context.getString(R.string.common_netunavailable));
            }
        }
    }


    /**
     * 发型案例列表
     *
     * @param callback
     */
    public static void getHairExampleList(Context context, int firstLevel, int twoLevel, ResultCallback<JSONArray> callback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            // Only the first page is requested, with a page size of 100. The two level numbers
            // pass through as given.
            String url = "/basics/query/hairstyle/image?firstLevel=" + firstLevel + "&twoLevel=" + twoLevel + "&pageNum=1&pageSize=100";
            Logger.d("getHairExampleList" + " url--->" + ApiConfig.baseUrl + url);
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonGETNet(url)).subscribe(new ApiObserver<Object>() {
                @Override
                protected void onFailure(Object o, String msg) {
                    Logger.d("getHairExampleList" + " response fail--->" + o);
                    callback.onFailed(msg);
                }

                @Override
                protected void onSuccess(Object o) {
                    Logger.d("getHairExampleList" + " response--->" + o);
                    JSONObject jsonObject = (JSONObject) o;
                    JSONArray listRet = jsonObject.getJSONArray("result");
                    callback.onSuccess(listRet);
                }
            });

        } else {
            if (null != callback) {
                callback.onFailed(context.getString(R.string.common_netunavailable));
            }
        }
    }

    /**
     * 排名 扣款信息
     *
     * @param date     月份
     * @param callback
     */
    public static void getRankCash(Context context, String date, ResultCallback<String> callback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            // The caller's date goes out under the parameter name startTime.
            String url = "/order/manage/craftsman/punish/queryTotalPunishAmount?startTime=" + date;
            Logger.d("getRankCash-- " + "url--->" + ApiConfig.baseUrl + url);
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonGETNet(url))
                    .subscribe(new ApiObserver<Object>() {

                        @Override
                        protected void onFailure(Object o, String msg) {
                            Logger.d("getRankCash" + " response fail--->" + o);
                            callback.onFailed(msg);
                        }

                        @Override
                        protected void onSuccess(Object o) {
                            Logger.d("getRankCash" + " response--->" + o);
                            JSONObject jsonObject = (JSONObject) o;
                            // getString returns the result as text whatever its JSON type, so a
                            // numeric amount arrives as a string. It is null when result is
                            // absent.
                            String totalPunishAmount = jsonObject.getString("result");
                            callback.onSuccess(totalPunishAmount);
                        }
                    });

        } else {
            if (null != callback) {
                callback.onFailed(context.getString(R.string.common_netunavailable));
            }
        }
    }

    /**
     * 获取自己排名信息
     *
     * @param callback
     */
    public static void getRankInfo(Context context, String date, String craftsmanId, ResultCallback<JSONObject> callback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            // date and craftsmanId are used as given. Unlike getServiceRankList, an empty
            // craftsmanId is not replaced by the stored id.
            String url = "/order/queryCraftsmanRankInfo?date=" + date + "&craftsmanId=" + craftsmanId;
            Logger.d("getRankInfo-- " + "url--->" + ApiConfig.baseUrl + url);
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonGETNet(url))
                    .subscribe(new ApiObserver<Object>() {

                        @Override
                        protected void onFailure(Object o, String msg) {
                            Logger.d("getRankInfo" + " response fail--->" + o);
                            callback.onFailed(msg);
                        }

                        @Override
                        protected void onSuccess(Object o) {
                            Logger.d("getRankInfo" + " response--->" + o);
                            JSONObject jsonObject = (JSONObject) o;
                            // The result object is forwarded raw, with no success-flag check, and
                            // is null if the key is absent.
                            JSONObject fastJSONObject = jsonObject.getJSONObject("result");
                            callback.onSuccess(fastJSONObject);
                        }
                    });

        } else {
            if (null != callback) {
                callback.onFailed(context.getString(R.string.common_netunavailable));
            }
        }
    }

    /**
     * 服务质量获取月排名列表
     *
     * @param rankType
     * @param date       月份
     * @param craftsmanId 为空时取当前登录的员工id
     * @param pageNum
     * @param callback
     */
    public static void getServiceRankList(Context context, int rankType, int pageNum, String date, String craftsmanId, ResultCallback<JSONArray> callback) {
        // The filters go in a POST body rather than the URL, so the logged path has no parameters.
        if (NetworkUtils.isNetworkConnected(context)) {
            String url = "/order/queryCraftsmanRankList";
            Logger.d("getServiceRankList" + " url--->" + ApiConfig.baseUrl + url);

            // The body starts from ApiHelper.getSingleJSON(). An empty or null craftsmanId falls
            // back to the stored id, and page size is fixed at 15, compared with 8 for the
            // feedback and manager lists.
            JSONObject singleJSON = ApiHelper.getSingleJSON();
            singleJSON.put("rankType", rankType);
            singleJSON.put("date", date);
            singleJSON.put("pageNum", pageNum);
            singleJSON.put("craftsmanId", TextUtils.isEmpty(craftsmanId) ? PreferencesUtils.getString("craftsmanId") : craftsmanId);
            singleJSON.put("pageSize", 15);
            Logger.d("getServiceRankList " + "params--->" + singleJSON.toJSONString());
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonPOSTNet(url, singleJSON)).subscribe(new ApiObserver<Object>() {
                @Override
                protected void onFailure(Object o, String msg) {
                    Logger.d("getServiceRankList" + " response fail--->" + o);
                    callback.onFailed(msg);
                }

                @Override
                protected void onSuccess(Object o) {
                    Logger.d("getServiceRankList" + " response--->" + o);
                    JSONObject jsonObject = (JSONObject) o;
                    // Only the result array reaches the callback, and it can be null if the
                    // response lacks that key.
                    JSONArray listRet = jsonObject.getJSONArray("result");
                    callback.onSuccess(listRet);
                }
            });

        } else {
            if (null != callback) {
                callback.onFailed(context.getString(R.string.common_netunavailable));
            }
        }
    }

    /**
     * 获取好评，中评，差评数目
     *
     * @param callback
     */
    public static void getGoodBad(Context context, String craftsmanId, ResultCallback<JSONObject> callback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            // The caller's craftsmanId is appended without any fallback, so an empty value is sent
            // as an empty parameter.
            String url = "/order/manage/comment/queryCommentStatus?craftsmanId=" + craftsmanId;
            Logger.d("getGoodBad " + "url--->" + ApiConfig.baseUrl + url);
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonGETNet(url))
                    .subscribe(new ApiObserver<Object>() {
                        @Override
                        protected void onFailure(Object o, String msg) {
                            Logger.d("getGoodBad " + "response fail--->" + o);
                            callback.onFailed(msg);
                        }

                        @Override
                        protected void onSuccess(Object o) {
                            Logger.d("getGoodBad " + "response--->" + o);
                            JSONObject jsonObject = (JSONObject) o;
                            // The counts object under result is passed on as a raw JSONObject for
                            // the caller to read.
                            JSONObject fastJSONObject = jsonObject.getJSONObject("result");
                            callback.onSuccess(fastJSONObject);
                        }
                    });

        } else {
            if (null != callback) {
                callback.onFailed(context.getString(R.string.common_netunavailable));
            }
        }
    }

    /**
     * 获取勋章以及自己的勋章等级
     *
     * @param callback
     */
    public static void getMediaData(Context context, ResultCallback<JSONObject> callback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            // The stored craftsman id travels in the query string of a POST that has no body, like
            // onLineCraftsman and getServiceItem.
            String url = "/basics/craftsmanMedal/queryCraftsmanMedalVo?craftsmanId=" + PreferencesUtils.getString("craftsmanId");
            Logger.d("getMediaData" + "" + "  url--->" + ApiConfig.baseUrl + url);
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonPOSTNet(url))
                    .subscribe(new ApiObserver<Object>() {

                        @Override
                        protected void onFailure(Object o, String msg) {
                            Logger.d("getMediaData " + "response fail--->" + o);
                            callback.onFailed(msg);
                        }

                        @Override
                        protected void onSuccess(Object o) {
                            Logger.d("getMediaData " + "response--->" + o);
                            JSONObject jsonObject = (JSONObject) o;
                            // The medal data under result is forwarded unmapped, unlike
                            // queryCraftsmanMedalList, which maps its response onto MedalBean.
                            JSONObject fastJSONObject = jsonObject.getJSONObject("result");
                            callback.onSuccess(fastJSONObject);
                        }
                    });

        } else {
            if (null != callback) {
                callback.onFailed(context.getString(R.string.common_netunavailable));
            }
        }
    }

}
