/*
 * Static request helpers for a store craftsman client, covering craftsman lists, queued jobs,
 * order lists, work status, meal times, customer calls, dye records, consumables and store lists.
 * Each method first checks connectivity. When online, it builds a path or body from its arguments
 * and from the "storeId", "craftsmanId" and related values held in PreferencesUtils, sends it
 * through ApiHelper.getApiInstance() wrapped by RetrofitClient.requestHandler, and answers through
 * the ResultCallback from an ApiObserver. onSuccess parses the response into a bean, reads its
 * "result" field, passes the raw response, or passes null; onFailure forwards its message. Several
 * paths switch to an "Oh" endpoint when the stored "storeIsTHOH" flag is true, so those
 * preferences must be written before these calls. The class holds no state of its own.
 */
package com.prilarex.plus.internal.api;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.core.bean.CallCusModuler;
import com.prilarex.plus.internal.core.bean.ConfirmPotionBean;
import com.prilarex.plus.internal.core.bean.QueryPurModelByPurId;
import com.prilarex.plus.internal.core.bean.QuerySubscriptionBean;
import com.prilarex.plus.internal.core.bean.QueuedListBean;
import com.prilarex.plus.internal.core.bean.ServiceBarberListBean;
import com.prilarex.plus.internal.core.net.nethelper.ApiObserver;
import com.prilarex.plus.internal.core.net.nethelper.NetworkUtils;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.network.api.ApiService;
import com.prilarex.plus.internal.network.api.RetrofitClient;
import com.prilarex.plus.internal.config.ApiConfig;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.PreferencesUtils;
import com.prilarex.plus.internal.utils.StringUtils;
import com.orhanobut.logger.Logger;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 技师相关接口
 */
public class CraftsmanApi5 {
    /**
     * 获取技师列表
     *
     * @param type            1-查询门店技师简要列表，其他-查询技师排钟状态
     * @param craftsmanType   技师类型，-1 表示不限
     * @param resultCallback
     */
    public static void getCraftmanList(final Context context, int type, int craftsmanType,
                                       final ResultCallback<ServiceBarberListBean> resultCallback) {
        // When offline, nothing is sent and the only outcome is the no_internet failure in the
        // else branch; the same connectivity gate opens every method below.
        if (NetworkUtils.isNetworkConnected(context)) {
            // The nested ternary picks one of three paths: type 1 selects the store's craftsman
            // brief list, and any other type selects the queued-status endpoint, using the Oh
            // variant when the "storeIsTHOH" preference is true.
            String url = type == 1
                    ? "/basics/store/craftsmanBriefs/query"
                    : PreferencesUtils.getBoolean("storeIsTHOH")
                    ? "/queued/getCraftsmanQueuedStatusOh"
                    : "/queued/getCraftsmanQueuedStatus";
            // Example with storeId S and craftsmanId C: type 1 with craftsmanType -1 gives
            // "?storeId=S&activeStatus=0,1,2,3,4", while type 0 with craftsmanType 2 gives
            // "?storeId=S&craftsmanId=C&craftsmanType=2&activeStatus=1". Values are appended
            // as-is, with no URL encoding in this method.
            url += "?storeId=" + PreferencesUtils.getString("storeId")
                    + (type == 1 ? "" : "&craftsmanId=" + PreferencesUtils.getString("craftsmanId"))
                    + (craftsmanType != -1 ? "&craftsmanType=" + craftsmanType : "")
                    + "&activeStatus=" + (type == 1 ? "0,1,2,3,4" : 1);

            // Only the log line prefixes ApiConfig.apiUrl; the request itself is given the
            // relative url built above.
            Logger.d("getCraftmanList url--->" + ApiConfig.apiUrl + url);
            ApiService apiServer = ApiHelper.getApiInstance();
            // The brief list is fetched by GET and the queued-status endpoints by POST with no
            // body; both requests report to the same observer.
            RetrofitClient.requestHandler(type == 1
                    ? apiServer.getCommonGETNet(url)
                    : apiServer.getCommonPOSTNet(url)).subscribe(new ApiObserver<Object>() {
                @Override
                protected void onSuccess(Object resultJson) {
                    Logger.d("getCraftmanList response--->" + resultJson);
                    // The cast assumes ApiObserver hands over a fastjson JSONObject; any other
                    // type would throw ClassCastException before a callback runs.
                    ServiceBarberListBean serviceBarberListBean = JSON.toJavaObject((JSONObject) resultJson, ServiceBarberListBean.class);
                    if (serviceBarberListBean != null) {
                        if (serviceBarberListBean.isSuccess()) {
                            // A successful reply whose result is null is replaced by a newly
                            // constructed bean, so the caller receives that default object instead
                            // of the parsed one.
                            if (serviceBarberListBean.getResult() == null) {
                                resultCallback.onSuccess(new ServiceBarberListBean());
                            } else {
                                resultCallback.onSuccess(serviceBarberListBean);
                            }
                        } else {
                            // A reply that parsed but is not successful reports the server's
                            // retMsg as the failure text.
                            resultCallback.onFailed(serviceBarberListBean.getRetMsg());
                        }
                    } else {
                        // toJavaObject yields null here, so the failure text comes from the
                        // parse_error resource instead of the server.
                        resultCallback.onFailed(context.getString(R.string.parse_error));
                    }
                }

                @Override
                protected void onFailure(Object resultJson, String msg) {
                    Logger.d("getCraftmanList response fail--->" + resultJson);
                    // Transport or server failures detected by ApiObserver arrive here with msg
                    // already prepared, and msg is forwarded unchanged.
                    resultCallback.onFailed(msg);
                }
            });
        } else {
            // Only this offline branch checks the callback for null; the observer methods above
            // call it directly, so a callback is needed whenever the network is up.
            if (resultCallback != null) {
                resultCallback.onFailed(context.getString(R.string.no_internet));
            }
        }
    }

    /**
     * 根据排钟id获取技师排钟状态列表
     *
     * @param queuedId         排钟id
     * @param resultCallback
     */
    public static void getCraftmanList(final Context context, String queuedId,
                                       final ResultCallback<ServiceBarberListBean> resultCallback) {
        // This overload always asks for queued status. Compared with the int overload, it adds
        // queuedId, fixes activeStatus at 1 and sends no craftsmanType filter.
        if (NetworkUtils.isNetworkConnected(context)) {
            // Example: with storeIsTHOH false, queuedId Q, storeId S and craftsmanId C, the path
            // is
            // "/queued/getCraftsmanQueuedStatus?storeId=S&queuedId=Q&craftsmanId=C&activeStatus=1".
            String url = (PreferencesUtils.getBoolean("storeIsTHOH")
                    ? "/queued/getCraftsmanQueuedStatusOh"
                    : "/queued/getCraftsmanQueuedStatus")
                    + "?storeId=" + PreferencesUtils.getString("storeId")
                    + "&queuedId=" + queuedId
                    + "&craftsmanId=" + PreferencesUtils.getString("craftsmanId")
                    + "&activeStatus=1";
            Logger.d("getCraftmanList url--->" + ApiConfig.apiUrl + url);
            // POST with every parameter in the query string and no body.
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonPOSTNet(url)).subscribe(new ApiObserver<Object>() {
                @Override
                protected void onSuccess(Object resultJson) {
                    Logger.d("getCraftmanList response--->" + resultJson);
                    ServiceBarberListBean serviceBarberListBean = JSON.toJavaObject((JSONObject) resultJson, ServiceBarberListBean.class);
                    if (serviceBarberListBean != null) {
                        if (serviceBarberListBean.isSuccess()) {
                            // The null-result rule here is the same as in the int overload: a
                            // default bean is passed instead of the parsed one.
                            if (serviceBarberListBean.getResult() == null) {
                                resultCallback.onSuccess(new ServiceBarberListBean());
                            } else {
                                resultCallback.onSuccess(serviceBarberListBean);
                            }
                        } else {
                            resultCallback.onFailed(serviceBarberListBean.getRetMsg());
                        }
                    } else {
                        resultCallback.onFailed(context.getString(R.string.parse_error));
                    }
                }

                @Override
                protected void onFailure(Object resultJson, String msg) {
                    Logger.d("getCraftmanList response fail--->" + resultJson);
                    resultCallback.onFailed(msg);
                }
            });
        } else {
            if (resultCallback != null) {
                resultCallback.onFailed(context.getString(R.string.no_internet));
            }
        }
    }

    /**
     * 订单是否申请转技师
     *
     * @param resultCallback
     */
    public static void checkisChange(final Context context, String queuedId, String orderId,
                                     final ResultCallback<Integer> resultCallback) {
        // Asks whether a transfer has been applied for on this order and queued job; the answer is
        // the integer in the reply's "result" field.
        if (NetworkUtils.isNetworkConnected(context)) {
            String url = "/queued/checkApplyTransfer";
            Logger.d("checkisChange-- url--->" + ApiConfig.apiUrl + url);
            // Unlike the query-string calls nearby, this request sends its parameters as a JSON
            // body built on the object from ApiHelper.getSingleJSON().
            JSONObject params = ApiHelper.getSingleJSON();
            params.put("queuedId", queuedId);
            params.put("orderId", orderId);
            // activeStatus is fixed at 1 here, matching the queued-status list requests.
            params.put("activeStatus", 1);
            params.put("craftsmanId", PreferencesUtils.getString("craftsmanId"));
            params.put("storeId", PreferencesUtils.getString("storeId"));
            Logger.d("checkisChange-- params--->" + params.toJSONString());
            // POST with the params object as the request body.
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonPOSTNet(url, params)).subscribe(new ApiObserver<Object>() {
                @Override
                protected void onSuccess(Object resultJson) {
                    Logger.d("checkisChange response--->" + resultJson);
                    // No bean or isSuccess check is made; fastjson's getInteger returns null when
                    // "result" is missing, and that null is passed to the caller as-is.
                    resultCallback.onSuccess(((JSONObject) resultJson).getInteger("result"));
                }

                @Override
                protected void onFailure(Object resultJson, String msg) {
                    Logger.d("checkisChange response fail--->" + resultJson);
                    resultCallback.onFailed(msg);
                }
            });
        } else {
            if (resultCallback != null) {
                resultCallback.onFailed(context.getString(R.string.no_internet));
            }
        }
    }

    /**
     *  停留/换技师
     *
     * @param queuedId         排钟id
     * @param craftsmanId     技师id
     * @param changeType       更换类型
     * @param resultCallback
     */
    public static void applyChangeCraftsman(final Context context, int changeType, String queuedId, String craftsmanId,
                                            final ResultCallback<JSONObject> resultCallback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            // The Oh variant is chosen by the "storeIsTHOH" preference. Note the argument order:
            // changeType comes first in the signature, but the query sends changeType,
            // craftsmanId, queuedId.
            String url = (PreferencesUtils.getBoolean("storeIsTHOH") ? "/queued/applyTransferOh" : "/queued/applyTransfer")
                    + "?changeType=" +   changeType
                    + "&craftsmanId=" + craftsmanId
                    + "&queuedId=" + queuedId;
            Logger.d("applyChangeCraftsman-- url--->" + ApiConfig.apiUrl + url);
            // POST with all values in the query string and no body.
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonPOSTNet(url)).subscribe(new ApiObserver<Object>() {
                @Override
                protected void onSuccess(Object resultJson) {
                    Logger.d("applyChangeCraftsman response--->" + resultJson );
                    // The response body is only logged; callers receive null and can tell success
                    // only by which callback fires.
                    resultCallback.onSuccess(null);
                }

                @Override
                protected void onFailure(Object resultJson, String msg) {
                    Logger.d("applyChangeCraftsman response fail--->" + resultJson);
                    resultCallback.onFailed(msg);
                }
            });
        } else {
            if (resultCallback != null) {
                resultCallback.onFailed(context.getString(R.string.no_internet));
            }
        }
    }

    /**
     * 交换排钟
     *
     * @param queuedId         排钟id
     * @param exchangeType     交换类型
     * @param useOhApi         是否使用 Oh 接口
     * @param resultCallback
     */
    public static void exchangeQueued(final Context context, String queuedId, int exchangeType, boolean useOhApi,
                                      final ResultCallback<JSONObject> resultCallback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            // Here the Oh choice comes from the useOhApi argument rather than the "storeIsTHOH"
            // preference, so the caller decides which endpoint is used.
            String url = (useOhApi ? "/queued/exchangeOh" : "/queued/exchange")
                    + "?queuedId=" + queuedId
                    + "&exchangeType=" + exchangeType;
            Logger.d("exchangeQueued url--->" + ApiConfig.apiUrl + url);
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonPOSTNet(url)).subscribe(new ApiObserver<Object>() {
                @Override
                protected void onSuccess(Object resultJson) {
                    Logger.d("exchangeQueued response--->" + resultJson);
                    // As in the other update calls, success carries no data.
                    resultCallback.onSuccess(null);
                }

                @Override
                protected void onFailure(Object resultJson, String msg) {
                    Logger.d("exchangeQueued response fail--->" + resultJson);
                    resultCallback.onFailed(msg);
                }
            });
        } else {
            if (resultCallback != null) {
                resultCallback.onFailed(context.getString(R.string.no_internet));
            }
        }
    }

    /**
     * -查询我的约工单订单列表
     * @param context
     * @param pageNum
     * @param pageType 2-支付列表，其他-按排钟状态查询
     * @param reserveTime  预约时间
     * @param resultCallback
     */
    public static void getOrderList(Context context, int pageNum, int pageType,
                                                       String reserveTime, int queuedType, int isPayQuueued, final ResultCallback<QueuedListBean> resultCallback) {
        // This check runs before the connectivity test, so when "no_reBindView" is true the call
        // fails with its fixed message even offline, and the callback must be non-null.
        if (PreferencesUtils.getBoolean("no_reBindView")){
            resultCallback.onFailed("暂无默认绑定门店");
            return;
        }

        if (NetworkUtils.isNetworkConnected(context)) {
            String url = "/queued/query";
            Logger.d("getOrderList url--->" + ApiConfig.apiUrl + url);
            JSONObject jsonParams = ApiHelper.getSingleJSON();
            // pageNum is passed through from the caller, while the page size is fixed at 8 per
            // request.
            jsonParams.put("pageNum", pageNum);
            jsonParams.put("pageSize", 8);
            // counted is always true for this list request.
            jsonParams.put("counted", true);
            jsonParams.put("reserveTime", reserveTime);
            jsonParams.put("queuedType", queuedType);
            jsonParams.put("storeId", PreferencesUtils.getString("storeId"));
            jsonParams.put("craftsmanId", PreferencesUtils.getString("craftsmanId"));
            // pageType 2 asks for pay-related rows: it sends replacePay 1 and isUserPay, taken
            // from isPayQuueued, and sends no queuedStatus filter.
            if (pageType == 2) {
                jsonParams.put("replacePay", 1);
                jsonParams.put("isUserPay", isPayQuueued);
            }else {
                // The status filter is traced as follows: queuedType 0 with pageType 1 gives
                // [4,5,41,42,43,44]; queuedType 0 with any other pageType gives [0,1,2,3];
                // queuedType 1 with pageType 0 gives [0]; every other combination sends an empty
                // array. JSON.parseArray turns the literal into a JSONArray for the body.
                jsonParams.put("queuedStatus", JSON.parseArray(queuedType == 0 ? (pageType == 1 ? "[4,5,41,42,43,44]" : "[0,1,2,3]" ) : (queuedType == 1 && pageType == 0  ? "[0]" : "[]")));
            }

            Logger.d("getOrderList jsonParams--->" + jsonParams.toString());
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonPOSTNet(url, jsonParams)).subscribe(new ApiObserver<Object>() {
                @Override
                protected void onSuccess(Object resultJson) {
                    Logger.d("getOrderList response--->" + resultJson );
                    QueuedListBean queuedListBean
                            = JSON.toJavaObject((JSONObject) resultJson, QueuedListBean.class);
                    // A null parse reports parse_error, a failed reply reports retMsg, and a
                    // successful reply with a null result is replaced by a default QueuedListBean,
                    // the same rules used for the craftsman lists.
                    if (queuedListBean != null) {
                        if (queuedListBean.isSuccess()) {
                            if (queuedListBean.getResult() == null) {
                                resultCallback.onSuccess(new QueuedListBean());
                            } else {
                                resultCallback.onSuccess(queuedListBean);
                            }
                        } else {
                            resultCallback.onFailed(queuedListBean.getRetMsg());
                        }
                    } else {
                        resultCallback.onFailed(context.getString(R.string.parse_error));
                    }
                }

                @Override
                protected void onFailure(Object resultJson, String msg) {
                    Logger.d("getOrderList response fail--->" + resultJson);
                    resultCallback.onFailed(msg);
                }
            });
        } else {
            if (resultCallback != null) {
                resultCallback.onFailed(context.getString(R.string.no_internet));
            }
        }
    }
    /**
     * 更新排钟状态
     * @param context
     * @param queuedId
     * @param actionSource
     * @param queuedStatus
     * @param expectedMinutes
     * @param passedContent
     * @param passedType
     * @param resultCallback
     */
    public static void queuedUpdateStatus(Context context,  String queuedId, String actionSource, int queuedStatus, int expectedMinutes, String passedContent, int passedType, final ResultCallback<JSONObject> resultCallback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            String url = "/queued/updateQueued";
            Logger.d("queuedUpdateStatus url--->" + ApiConfig.apiUrl + url);
            JSONObject jsonParams = ApiHelper.getSingleJSON();
            jsonParams.put("storeId", PreferencesUtils.getString("storeId"));
            jsonParams.put("craftsmanId", PreferencesUtils.getString("craftsmanId"));
            // The target state is sent as newStatus; storeId and craftsmanId come from
            // preferences, not from the arguments.
            jsonParams.put("newStatus", queuedStatus);
            jsonParams.put("queuedId", queuedId);
            jsonParams.put("actionSource", actionSource);
            // Status 4 is the only case that sends passedContent and passedType; for other
            // statuses those two arguments are ignored.
            if (queuedStatus == 4){
                jsonParams.put("passedContent", passedContent);
                jsonParams.put("passedType", passedType);
            }
            // expectedMinutes is sent only for status 2. Example: status 2 with 15 minutes gives a
            // body with expectedMinutes 15 and no passed fields, while status 3 sends neither
            // group.
            if (queuedStatus == 2){
                jsonParams.put("expectedMinutes", expectedMinutes);
            }
            Logger.d("queuedUpdateStatus jsonParams--->" + jsonParams);
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonPOSTNet(url, jsonParams)).subscribe(new ApiObserver<Object>() {
                @Override
                protected void onSuccess(Object response) {
                    Logger.d("queuedUpdateStatus response--->" + response);
                    // The reply is only logged; success reaches the caller as null.
                    resultCallback.onSuccess(null);
                }

                @Override
                protected void onFailure(Object resultJson, String msg) {
                    Logger.d("queuedUpdateStatus response fail--->" + resultJson);
                    resultCallback.onFailed(msg);
                }
            });
        } else {
            if (resultCallback != null) {
                resultCallback.onFailed(context.getString(R.string.no_internet));
            }
        }
    }

    /**
     * usalon更新状态
     * @param context
     * @param bookId
     * @param queuedStatus
     * @param expectedMinutes
     * @param resultCallback
     */
    public static void usalonUpdateStatus(Context context, String bookId, int queuedStatus, String passedContent, int expectedMinutes, final ResultCallback<JSONObject> resultCallback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            // This update is keyed by bookId, not queuedId, and sends no storeId or craftsmanId.
            String url = "/queued/queuedBook/updateQueuedBook";
            Logger.d("usalonUpdateStatus url--->" + ApiConfig.apiUrl + url);
            JSONObject jsonParams = ApiHelper.getSingleJSON();
            jsonParams.put("newStatus", queuedStatus);
            jsonParams.put("bookId", bookId);
            // app and queuedType are read as ints from the "storeDateType" and "OHQueuedType"
            // preferences, so both must be stored before this call.
            jsonParams.put("app", PreferencesUtils.getInt("storeDateType"));
            jsonParams.put("queuedType", PreferencesUtils.getInt("OHQueuedType"));
            // As in queuedUpdateStatus, status 2 adds expectedMinutes and status 4 adds the passed
            // fields; other statuses send only the four base keys.
            if (queuedStatus == 2) {
                jsonParams.put("expectedMinutes", expectedMinutes);
            }
            if (queuedStatus == 4){
                jsonParams.put("passedContent", passedContent);
                jsonParams.put("passedType", expectedMinutes);
            }
            Logger.d("usalonUpdateStatus jsonParams--->" + jsonParams);
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonPOSTNet(url, jsonParams)).subscribe(new ApiObserver<Object>() {
                @Override
                protected void onSuccess(Object response) {
                    Logger.d("usalonUpdateStatus response--->" + response);
                    // The reply is only logged; success reaches the caller as null.
                    resultCallback.onSuccess(null);
                }

                @Override
                protected void onFailure(Object resultJson, String msg) {
                    Logger.d("usalonUpdateStatus response fail--->" + resultJson);
                    resultCallback.onFailed(msg);
                }
            });
        } else {
            if (resultCallback != null) {
                resultCallback.onFailed(context.getString(R.string.no_internet));
            }
        }
    }


    /**
     * 查询员工工作状态
     *
     * @param resultCallback
     */
    public static void getWorkStatus(Context context, final ResultCallback<JSONObject> resultCallback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            // GET whose only parameter is the stored craftsmanId; no store filter is sent.
            String url = "/basics/store/craftsman/getCraftsmanStore?craftsmanId=" + PreferencesUtils.getString("craftsmanId");
            Logger.d("getWorkStatus url--->" + ApiConfig.apiUrl + url);
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonGETNet(url)).subscribe(new ApiObserver<Object>() {
                @Override
                protected void onSuccess(Object resultJson) {
                    Logger.d("getWorkStatus response--->" + resultJson);
                    // Passes the reply's "result" object to the caller; fastjson's getJSONObject
                    // returns null when that key is absent.
                    resultCallback.onSuccess(((JSONObject) resultJson).getJSONObject("result"));
                }

                @Override
                protected void onFailure(Object resultJson, String msg) {
                    Logger.d("getWorkStatus response fail--->" + resultJson);
                    resultCallback.onFailed(msg);
                }
            });
        } else {
            if (resultCallback != null) {
                resultCallback.onFailed(context.getString(R.string.no_internet));
            }
        }
    }

    /**
     * 更新员工工作状态
     *
     * @param activeStatus   工作状态
     * @param resultCallback
     */
    public static void setWorkStatus(Context context, int activeStatus, final ResultCallback<JSONObject> resultCallback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            // The new activeStatus, craftsmanId and storeId all travel in the query string of a
            // bodiless POST.
            String url = "/order/manage/craftsman/updateActiveStatus?activeStatus=" + activeStatus
                    + "&craftsmanId=" + PreferencesUtils.getString("craftsmanId")
                    + "&storeId=" + PreferencesUtils.getString("storeId");
            Logger.d("setWorkStatus-- url--->" + ApiConfig.apiUrl + url);
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonPOSTNet(url)).subscribe(new ApiObserver<Object>() {
                @Override
                protected void onSuccess(Object resultJson) {
                    Logger.d("setWorkStatus response--->" + resultJson);
                    // The caller receives the "result" object of the reply, which is null when
                    // absent.
                    resultCallback.onSuccess(((JSONObject) resultJson).getJSONObject("result"));
                }

                @Override
                protected void onFailure(Object resultJson, String msg) {
                    Logger.d("setWorkStatus response fail--->" + resultJson);
                    resultCallback.onFailed(msg);
                }
            });
        } else {
            if (resultCallback != null) {
                resultCallback.onFailed(context.getString(R.string.no_internet));
            }
        }
    }

    /**
     * 下班时间提醒
     *
     * @param resultCallback
     */
    public static void checkNearOffWork(Context context, final ResultCallback<JSONObject> resultCallback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            // GET with craftsmanId and storeId taken from preferences.
            String url = "/mgt/schedule/query/checkScheduleEndTime?craftsmanId=" + PreferencesUtils.getString("craftsmanId") + "&storeId=" + PreferencesUtils.getString("storeId");
            Logger.d("checkNearOffWork-- url--->" + ApiConfig.apiUrl + url);
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonGETNet(url)).subscribe(new ApiObserver<Object>() {
                @Override
                protected void onSuccess(Object resultJson) {
                    Logger.d("checkNearOffWork response--->" + resultJson);

                    // The reply is logged but not passed on, so the caller learns only whether the
                    // request succeeded or failed.
                    resultCallback.onSuccess(null);
                }

                @Override
                protected void onFailure(Object resultJson, String msg) {
                    Logger.d("checkNearOffWork response fail--->" + resultJson);
                    resultCallback.onFailed(msg);
                }

            });
        } else {
            if (resultCallback != null) {
                resultCallback.onFailed(context.getString(R.string.no_internet));
            }
        }
    }

    /**
     * 获取吃饭提示
     * @param resultCallback
     */
    public static void getEatClockTips(Context context, final ResultCallback<JSONObject> resultCallback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            // Bodiless POST carrying only the stored craftsmanId.
            String url = "/queued/getQueuedShowInfo?craftsmanId=" + PreferencesUtils.getString("craftsmanId");
            Logger.d("getEatClockTips url--->" + ApiConfig.apiUrl + url);
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonPOSTNet(url)).subscribe(new ApiObserver<Object>() {
                @Override
                protected void onSuccess(Object resultJson) {
                    Logger.d("getEatClockTips response--->" + resultJson);
                    // Passes the reply's "result" object, or null if it is missing.
                    resultCallback.onSuccess(((JSONObject) resultJson).getJSONObject("result") );
                }

                @Override
                protected void onFailure(Object resultJson, String msg) {
                    Logger.d("getEatClockTips response fail--->" + resultJson);
                    resultCallback.onFailed(msg);
                }
            });
        } else {
            if (resultCallback != null) {
                resultCallback.onFailed(context.getString(R.string.no_internet));
            }
        }
    }

    /**
     * 设置吃饭时间
     *
     * @param startTime   开始时间
     * @param endTime     结束时间
     * @param resultCallback
     */
    public static void setEatClock(Context context, String startTime, String endTime, int type, final ResultCallback<JSONObject> resultCallback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            String url = "/basics/craftsman/seteat/setCraftsmanEatTime";
            Logger.d("setEatClock url--->" + ApiConfig.apiUrl + url);
            JSONObject jsonParams = ApiHelper.getSingleJSON();
            jsonParams.put("craftsmanId", PreferencesUtils.getString("craftsmanId"));
            jsonParams.put("storeId", PreferencesUtils.getString("storeId"));
            // MessageFormat appends seconds to the time text: "12:30" becomes "12:30:00". A null
            // argument is formatted as the text "null", giving "null:00".
            jsonParams.put("startTime", MessageFormat.format("{0}:00", startTime));
            jsonParams.put("endTime",  MessageFormat.format("{0}:00", endTime));
            // type is passed through unchanged; no range check is made here.
            jsonParams.put("type", type);
            Logger.d("setEatClock params--->" + jsonParams.toJSONString());
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonPOSTNet(url, jsonParams)).subscribe(new ApiObserver<Object>() {
                @Override
                protected void onSuccess(Object resultJson) {
                    Logger.d("setEatClock response--->" + resultJson);
                    // Success carries no data back.
                    resultCallback.onSuccess( null);
                }

                @Override
                protected void onFailure(Object resultJson, String msg) {
                    Logger.d("setEatClock response fail--->" + resultJson);
                    resultCallback.onFailed(msg);
                }
            });
        } else {
            if (resultCallback != null) {
                resultCallback.onFailed(context.getString(R.string.no_internet));
            }
        }
    }

    /**
     * 结束服务
     *
     * @param orderId     订单id
     * @param userId      用户id
     * @param resultCallback
     */
    public static void prilarexPayorderCheckout(Context context, String orderId, String userId, final ResultCallback<JSONObject> resultCallback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            String url = "/order/reserve/endService";
            Logger.d("prilarexPayorderCheckout url--->" + ApiConfig.apiUrl + url);
            JSONObject jsonParams = ApiHelper.getSingleJSON();
            // The body holds only orderId and userId; no preference values are added to this
            // request.
            jsonParams.put("orderId", orderId);
            jsonParams.put("userId", userId);
            Logger.d("prilarexPayorderCheckout params--->" + jsonParams.toJSONString());
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonPOSTNet(url, jsonParams)).subscribe(new ApiObserver<Object>() {
                @Override
                protected void onSuccess(Object resultJson) {
                    Logger.d("prilarexPayorderCheckout response--->" + resultJson);
                    // The reply is only logged; success reaches the caller as null.
                    resultCallback.onSuccess(null);
                }

                @Override
                protected void onFailure(Object resultJson, String msg) {
                    Logger.d("prilarexPayorderCheckout response fail--->" + resultJson);
                    resultCallback.onFailed(msg);
                }
            });
        } else {
            if (resultCallback != null) {
                resultCallback.onFailed(context.getString(R.string.no_internet));
            }
        }
    }

    /**
     * 查询剩余呼叫次数
     * @param context
     */
    public static void getCallCount(Context context, String orderId, final ResultCallback<Integer> resultCallback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            // An empty or null orderId (TextUtils.isEmpty) selects the per-craftsman call-times
            // check. Otherwise the order-based reminder count is used, with the Oh variant when
            // "storeIsTHOH" is true. The "?orderId=" suffix binds only to that second branch,
            // because string concatenation takes precedence over the conditional operator.
            String url = TextUtils.isEmpty(orderId)
                    ? "/basics/craftsman/checkCallTimes?craftsmanId=" + PreferencesUtils.getString("craftsmanId")
                    :(PreferencesUtils.getBoolean("storeIsTHOH")
                        ? "/order/eachOtherFind/queryCallReminderNumOh"
                        : "/order/eachOtherFind/queryCallReminderNum")  + "?orderId=" + orderId;
            Logger.d("getCallCount url--->" + ApiConfig.apiUrl + url);
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonGETNet(url)).subscribe(new ApiObserver<Object>() {
                @Override
                protected void onSuccess(Object resultJson) {
                    Logger.d("getCallCount response--->" + resultJson );
                    // The remaining count is read with getInteger, so a missing "result" reaches
                    // the caller as null.
                    resultCallback.onSuccess(((JSONObject) resultJson).getInteger("result"));
                }

                @Override
                protected void onFailure(Object resultJson, String msg) {
                    Logger.d("getCallCount response fail--->" + resultJson);
                    resultCallback.onFailed(msg);
                }
            });
        } else {
            if (resultCallback != null) {
                resultCallback.onFailed(context.getString(R.string.no_internet));
            }
        }
    }

    /**
     *   呼叫客户
     *
     * @param queuedId         排钟id
     * @param resultCallback
     */
    public static void callCustomer(final Context context, String queuedId, String uid,final ResultCallback<JSONObject> resultCallback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            // queuedId, the stored craftsmanId and uid are all sent in the query of a bodiless
            // POST, inserted as-is.
            String url = "/basics/craftsman/call?queuedId=" + queuedId
                    + "&craftsmanId=" + PreferencesUtils.getString("craftsmanId")
                    + "&uid=" + uid;    //用户id
            Logger.d("callCustomer url--->" + ApiConfig.apiUrl + url);
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonPOSTNet(url)).subscribe(new ApiObserver<Object>() {
                @Override
                protected void onSuccess(Object resultJson) {
                    Logger.d("callCustomer response--->" + resultJson);
                    // Success carries no data back.
                    resultCallback.onSuccess(null);
                }

                @Override
                protected void onFailure(Object resultJson, String msg) {
                    Logger.d("callCustomer response fail--->" + resultJson);
                    resultCallback.onFailed(msg);
                }
            });
        } else {
            if (resultCallback != null) {
                resultCallback.onFailed(context.getString(R.string.no_internet));
            }
        }
    }

    /**
     * 推送呼叫客户消息
     *
     * @param moduler        呼叫信息
     * @param resultCallback
     */
    public static void pushCallCus(final Context context, CallCusModuler moduler, final ResultCallback<JSONObject> resultCallback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            // The Oh variant is chosen by the "storeIsTHOH" preference, as in the other
            // call-reminder paths.
            String url = PreferencesUtils.getBoolean("storeIsTHOH")
                    ? "/order/eachOtherFind/pushWxMsgOh"
                    : "/order/eachOtherFind/pushWxMsg";
            Logger.d("pushCallCus url--->" + ApiConfig.apiUrl + url);
            JSONObject jsonParams = ApiHelper.getSingleJSON();
            // Craftsman id and display name come from the "craftsmanId" and "nickname"
            // preferences; every other field comes from moduler, which must be non-null or the
            // getters throw a NullPointerException.
            jsonParams.put("craftsmanId", PreferencesUtils.getString("craftsmanId"));
            jsonParams.put("craftsmanName", PreferencesUtils.getString("nickname"));
            jsonParams.put("queuedId", moduler.getQueuedId());
            jsonParams.put("itemName", moduler.getItemName());
            jsonParams.put("orderId", moduler.getOrderId());
            jsonParams.put("uid", moduler.getUid());
            jsonParams.put("uname", moduler.getUname());
            jsonParams.put("callType", moduler.getCallType());
            Logger.d("pushCallCus params--->" + jsonParams.toJSONString());
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonPOSTNet(url, jsonParams)).subscribe(new ApiObserver<Object>() {
                @Override
                protected void onSuccess(Object resultJson) {
                    Logger.d("pushCallCus response--->" + resultJson);
                    // Success carries no data back.
                    resultCallback.onSuccess(null);
                }

                @Override
                protected void onFailure(Object resultJson, String msg) {
                    Logger.d("pushCallCus response fail--->" + resultJson);
                    resultCallback.onFailed(msg);
                }
            });
        } else {
            if (resultCallback != null) {
                resultCallback.onFailed(context.getString(R.string.no_internet));
            }
        }
    }

    /**
     * 发送订单消息
     * @param context
     * @param orderId
     */
    public static void inforimationSendMsg(Context context, String orderId,
                                              final ResultCallback<Object> resultCallback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            // The body is a plain map holding only orderId, handed to a dedicated ApiService
            // method rather than the common POST.
            Map<String, Object> params = new HashMap<>();
            params.put("orderId", orderId);
            Logger.d("inforimationSendMsg url --->" + ApiConfig.apiUrl + "/order/sendMsg" + "--->params:" + params.toString());
            // The path text built on the line above only goes to Logger.d. The request itself is
            // addressed by the ApiService method, so editing that text does not change the
            // endpoint.
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().inforimationSendMsg(params)).subscribe(new ApiObserver<Object>() {
                @Override
                protected void onSuccess(Object resultJson) {
                    Logger.d("inforimationSendMsg response--->" + resultJson);
                    // Success carries no data back.
                    resultCallback.onSuccess(null);
                }

                @Override
                protected void onFailure(Object resultJson, String msg) {
                    Logger.d("inforimationSendMsg response fail--->" + resultJson);
                    resultCallback.onFailed(msg);
                }
            });
        } else {
            if (resultCallback != null) {
                resultCallback.onFailed(context.getString(R.string.no_internet));
            }
        }
    }
    /**
     * 染色记录--添加记录
     * @param context
     * @param dyeColorRecord
     */
    public static void saveOrderDyeColorRecords(Context context, String dyeColorRecord,
                                           final ResultCallback<Object> resultCallback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            Map<String, Object> params = new HashMap<>();
            // The record is sent as a single string under "dyeColorRecord"; any structure inside
            // it is built by the caller.
            params.put("dyeColorRecord", dyeColorRecord);
            Logger.d("saveOrderDyeColorRecords url --->" + ApiConfig.apiUrl + "/order/dyeColor/saveOrderDyeColorRecords" + "--->params:" + params.toString());
            // As with inforimationSendMsg, the address comes from the ApiService method; the path
            // inside the log text above does not affect the request.
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().saveOrderDyeColorRecords(params)).subscribe(new ApiObserver<Object>() {
                @Override
                protected void onSuccess(Object resultJson) {
                    Logger.d("saveOrderDyeColorRecords response--->" + resultJson);
                    resultCallback.onSuccess(null);
                }

                @Override
                protected void onFailure(Object resultJson, String msg) {
                    Logger.d("saveOrderDyeColorRecords response fail--->" + resultJson);
                    resultCallback.onFailed(msg);
                }
            });
        } else {
            if (resultCallback != null) {
                resultCallback.onFailed(context.getString(R.string.no_internet));
            }
        }
    }
    /**
     * 染色记录--获取
     * @param context
     * @param orderId
     */
    public static void getOrderDyeColorRecords(Context context, String orderId,
                               final ResultCallback<Object> resultCallback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            Map<String, Object> params = new HashMap<>();
            params.put("orderId", orderId);
            Logger.d("getOrderDyeColorRecords url --->" + ApiConfig.apiUrl + "/order/dyeColor/queryOrderDyeColorRecords" + "--->params:" + params.toString());
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getOrderDyeColorRecords(params)).subscribe(new ApiObserver<Object>() {
                @Override
                protected void onSuccess(Object resultJson) {
                    Logger.d("getOrderDyeColorRecords response--->" + resultJson);
                    // Unlike the save call, the raw response object is passed on unparsed, so
                    // callers must read its fields themselves.
                    resultCallback.onSuccess(resultJson);
                }

                @Override
                protected void onFailure(Object resultJson, String msg) {
                    Logger.d("getOrderDyeColorRecords response fail--->" + resultJson);
                    resultCallback.onFailed(msg);
                }
            });
        } else {
            if (resultCallback != null) {
                resultCallback.onFailed(context.getString(R.string.no_internet));
            }
        }
    }

    /**
     * 同步预约单数据
     * @param context
     * @param type 同步类型
     */
    public static void reserveSync(Context context, int type,
                                                  final ResultCallback<Object> resultCallback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            Map<String, Object> params = new HashMap<>();
            // craftsmanId and storeId come from preferences; type is the only value the caller
            // supplies.
            params.put("craftsmanId", PreferencesUtils.getString("craftsmanId"));
            params.put("storeId", PreferencesUtils.getString("storeId"));
            params.put("type", type);
            Logger.d("reserveSync url --->" + ApiConfig.apiUrl + "/order/reserve/sync" + "--->params:" + params.toString());
            // The request goes through the dedicated reserveSync ApiService method with the map as
            // its parameters.
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().reserveSync(params)).subscribe(new ApiObserver<Object>() {
                @Override
                protected void onSuccess(Object resultJson) {
                    Logger.d("reserveSync response--->" + resultJson);
                    // The reply is only logged; success carries no data back.
                    resultCallback.onSuccess(null);
                }

                @Override
                protected void onFailure(Object resultJson, String msg) {
                    Logger.d("reserveSync response fail--->" + resultJson);
                    resultCallback.onFailed(msg);
                }
            });
        } else {
            if (resultCallback != null) {
                resultCallback.onFailed(context.getString(R.string.no_internet));
            }
        }
    }

    /**
     * 获取门店绑定的技师列表
     * @param context
     * @param storeId
     */
    public static void getStoreCrafstmanList(Context context, String storeId,
                                          final ResultCallback<ServiceBarberListBean> resultCallback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            Map<String, Object> params = new HashMap<>();
            // The single storeId is wrapped in a one-element list: "S1" is sent as
            // {"list":["S1"]}.
            List<String> strings = new ArrayList<>();
            strings.add(storeId);
            params.put("list", strings);
            Logger.d("getStoreCrafstmanList url--->" + ApiConfig.apiUrl + "/basics/store/craftsman/getStoreBindingCraftsmanId" + "---body---" + params.toString());
            // The dedicated ApiService method receives the map, not a url string.
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getStoreCrafstmanList(params)).subscribe(new ApiObserver<Object>() {
                @Override
                protected void onSuccess(Object response) {
                    Logger.d("getStoreCrafstmanList response--->" + response);
                    ServiceBarberListBean serviceBarberListBean
                            = JSON.toJavaObject((JSONObject) response, ServiceBarberListBean.class);
                    // The reply follows the same three-way handling as the other craftsman lists:
                    // a null parse gives parse_error, a failed reply gives retMsg, and a null
                    // result gives a default bean.
                    if (serviceBarberListBean != null) {
                        if (serviceBarberListBean.isSuccess()) {
                            if (serviceBarberListBean.getResult() == null) {
                                resultCallback.onSuccess(new ServiceBarberListBean());
                            } else {
                                resultCallback.onSuccess(serviceBarberListBean);
                            }
                        } else {
                            resultCallback.onFailed(serviceBarberListBean.getRetMsg());
                        }
                    } else {
                        resultCallback.onFailed(context.getString(R.string.parse_error));
                    }
                }

                @Override
                protected void onFailure(Object resultJson, String msg) {
                    Logger.d("getStoreCrafstmanList response fail--->" + resultJson);
                    resultCallback.onFailed(msg);
                }
            });
        } else {
            if (resultCallback != null) {
                resultCallback.onFailed(context.getString(R.string.no_internet));
            }
        }
    }

    /**
     * 获取预约时间
     * @param resultCallback
     */
    public static void getSysyTime(Context context, final ResultCallback<JSONObject> resultCallback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            // GET with no parameters and no preference values.
            String url = "/queued/preBook/queryBookTime";
            Logger.d("getSysyTime-- url--->" + ApiConfig.apiUrl + url);
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonGETNet(url)).subscribe(new ApiObserver<Object>() {
                @Override
                protected void onSuccess(Object resultJson) {
                    Logger.d("getSysyTime response--->" + resultJson );
                    // The caller receives the "result" object, or null if it is missing.
                    resultCallback.onSuccess(((JSONObject) resultJson).getJSONObject("result"));
                }

                @Override
                protected void onFailure(Object resultJson, String msg) {
                    Logger.d("getSysyTime response fail--->" + resultJson);
                    resultCallback.onFailed(msg);
                }
            });
        } else {
            if (resultCallback != null) {
                resultCallback.onFailed(context.getString(R.string.no_internet));
            }
        }
    }

    /**
     * 查询公司收款二维码
     * @param context
     * @param type 二维码类型
     */
    public static void getCompanyCashQrCode(Context context, int type,
                                              final ResultCallback<String> resultCallback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            // type is the only parameter and is appended as-is to the GET query.
            String url = "/order/workbench/getPaymentCode?type=" + type;
            Logger.d("getCompanyCashQrCode url " + type + "--->" + ApiConfig.apiUrl + url);
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonGETNet(url)).subscribe(new ApiObserver<Object>() {
                @Override
                protected void onSuccess(Object resultJson) {
                    Logger.d("getCompanyCashQrCode response--->" + resultJson);
                    // fastjson's getString returns the value's text form, or null when "result" is
                    // absent.
                    resultCallback.onSuccess(((JSONObject) resultJson).getString("result"));
                }

                @Override
                protected void onFailure(Object resultJson, String msg) {
                    Logger.d("getCompanyCashQrCode response fail--->" + resultJson);
                    resultCallback.onFailed(msg);
                }
            });
        } else {
            if (resultCallback != null) {
                resultCallback.onFailed(context.getString(R.string.no_internet));
            }
        }
    }

    /**
     * 检查技师时间与排钟
     * @param context
     * @param type 1-发送排钟超时消息 2-更新排钟超出数 其他-检查技师时间与排钟
     */
    public static void checkCraftsmanTimeAndQueued(Context context, int type,
                                            final ResultCallback<Boolean> resultCallback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            // type 1 selects the overtime-message path, type 2 the over-number update, and any
            // other value the time-and-queued check; for example, type 0 and type 3 both go to the
            // check.
            String url = type == 1
                    ? "/queued/sendQueuedOverTimeMsg"
                    : type == 2
                    ? "/queued/updateQueuedOverNumber"
                    : "/mgt/craftsman/checkCraftsmanTimeAndQueued";
            // All three paths take the same stored craftsmanId and storeId query, and all are sent
            // as GET.
            url +=  "?craftsmanId=" + PreferencesUtils.getString("craftsmanId")
                    + "&storeId=" + PreferencesUtils.getString("storeId");
            Logger.d("checkCraftsmanTimeAndQueued url " + type + "--->" + ApiConfig.apiUrl + url);
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonGETNet(url)).subscribe(new ApiObserver<Object>() {
                @Override
                protected void onSuccess(Object resultJson) {
                    Logger.d("checkCraftsmanTimeAndQueued response--->" + resultJson);
                    // getBoolean yields null when "result" is missing, and that null is handed to
                    // the caller unchanged.
                    resultCallback.onSuccess(((JSONObject) resultJson).getBoolean("result"));
                }

                @Override
                protected void onFailure(Object resultJson, String msg) {
                    Logger.d("checkCraftsmanTimeAndQueued response fail--->" + resultJson);
                    resultCallback.onFailed(msg);
                }
            });
        } else {
            if (resultCallback != null) {
                resultCallback.onFailed(context.getString(R.string.no_internet));
            }
        }
    }

    /**
     * 查询用户订阅消息
     * @param context
     */
    public static void queryCustomerMsg(Context context, String uid,int app,int type,
                                            final ResultCallback<List<QuerySubscriptionBean.ResultBean>> resultCallback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            Map<String, Object> params = new HashMap<>();
            // uid, app and type come only from the arguments; no preference values are added.
            params.put("uid", uid);
            params.put("app", app);
            params.put("type", type);
            Logger.d("queryCustomerMsg url --->" + ApiConfig.apiUrl + "/basics/customerWxSubscribe/queryCustomerMsg" + "--->params:" + params.toString());
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().queryCustomerMsg(params)).subscribe(new ApiObserver<Object>() {
                @Override
                protected void onSuccess(Object response) {
                    Logger.d("queryCustomerMsg response--->" + response);
                    //判断当前页面时候存在
                    if (CommonHelper.checkPageIsDead(context)) return;
                    // Parsing happens only after the page-alive check above; if the page is gone,
                    // the response is dropped and neither callback runs.
                    QuerySubscriptionBean subscriptionBean
                            = JSON.toJavaObject((JSONObject) response, QuerySubscriptionBean.class);
                    // If parsing yields null, neither callback is invoked, since there is no else
                    // branch here.
                    if (subscriptionBean != null) {
                        if (subscriptionBean.isSuccess()) {
                            // The list is passed as returned by the bean, so it may be null when
                            // the reply has no result.
                            List<QuerySubscriptionBean.ResultBean> subscriptions = subscriptionBean.getResult();
                            resultCallback.onSuccess(subscriptions);
                        } else {
                            resultCallback.onFailed(subscriptionBean.getRetMsg());
                        }
                    }
                }
                @Override
                protected void onFailure(Object resultJson, String msg) {
                    Logger.d("queryCustomerMsg response fail--->" + resultJson);
                    resultCallback.onFailed(msg);
                }
            });
        } else {
            if (resultCallback != null) {
                resultCallback.onFailed(context.getString(R.string.no_internet));
            }
        }
    }

    /**
     * 记录用户性别
     * @param context
     */
    public static void setUserSexInfo(Context context, String uid, int sex,
                                        final ResultCallback<Object> resultCallback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            Map<String, Object> params = new HashMap<>();
            // sex is sent as the int given, with no mapping or range check in this method.
            params.put("uid", uid);
            params.put("sex", sex);
            Logger.d("setUserSexInfo url --->" + ApiConfig.apiUrl + "/basics/customer/updateCustomerById" + "--->params:" + params.toString());
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().saveUserSexInfo(params)).subscribe(new ApiObserver<Object>() {
                @Override
                protected void onSuccess(Object response) {
                    Logger.d("setUserSexInfo response--->" + response);
                    //判断当前页面时候存在
                    if (CommonHelper.checkPageIsDead(context)) return;
                    // After the page-alive check, the caller receives the raw response object.
                    resultCallback.onSuccess(response);
                }
                @Override
                protected void onFailure(Object resultJson, String msg) {
                    Logger.d("setUserSexInfo response fail--->" + resultJson);
                    resultCallback.onFailed(msg);
                }
            });
        } else {
            if (resultCallback != null) {
                resultCallback.onFailed(context.getString(R.string.no_internet));
            }
        }
    }
    /**
     * 查询已选项目的配料列表
     * @param context
     */
    public static void confirmPotion(Context context, String orderId, int type ,
                                      final ResultCallback<ConfirmPotionBean> resultCallback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            Map<String, Object> params = new HashMap<>();
            params.put("orderId", orderId);
            // type is normalized: 0 is sent as 0 and any other value, for example 5 or -1, is sent
            // as 1.
            if (type == 0){
                params.put("type", 0);
            }else {
                params.put("type", 1);
            }

            Logger.d("confirmPotion url --->" + ApiConfig.apiUrl + "/order/orange/queryOrderItemConsumables" + "--->params:" + params.toString());
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().confirmPotion(params)).subscribe(new ApiObserver<Object>() {
                @Override
                protected void onSuccess(Object response) {
                    Logger.d("confirmPotion response--->" + response);
                    ConfirmPotionBean confirmPotionBean
                            = JSON.toJavaObject((JSONObject) response, ConfirmPotionBean.class);
                    // On a null parse, no callback fires; a failed reply reports retMsg, and a
                    // successful one passes the whole bean.
                    if (confirmPotionBean != null) {
                        if (confirmPotionBean.isSuccess()) {
                            resultCallback.onSuccess(confirmPotionBean);
                        } else {
                            resultCallback.onFailed(confirmPotionBean.getRetMsg());
                        }
                    }
                }
                @Override
                protected void onFailure(Object resultJson, String msg) {
                    Logger.d("confirmPotion response fail--->" + resultJson);
                    resultCallback.onFailed(msg);
                }
            });
        } else {
            if (resultCallback != null) {
                resultCallback.onFailed(context.getString(R.string.no_internet));
            }
        }
    }

    /**
     * 修改配料用量
     * @param context
     */
    public static void updatePotionNumber(Context context, String orderId, List<ConfirmPotionBean.ResultBean.ImrvsBean> imrvs ,
                                     final ResultCallback<Object> resultCallback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            Map<String, Object> params = new HashMap<>();
            params.put("orderId", orderId);
            // The caller's list is put in the map under the key "ocvList".
            params.put("ocvList", imrvs);
            // JSON.toJSONString is used for the log so the bean list is shown as JSON rather than
            // through Map.toString.
            Logger.d("updatePotionNumber url --->" + ApiConfig.apiUrl + "/order/salon/modifyService/saveOrderItemConsumables" + "--->params:" + JSON.toJSONString(params));
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().updatePotionNumber(params)).subscribe(new ApiObserver<Object>() {
                @Override
                protected void onSuccess(Object response) {
                    Logger.d("updatePotionNumber response--->" + response);
                    //判断当前页面时候存在
                    if (CommonHelper.checkPageIsDead(context)) return;
                    // Success is delivered only while the page is alive, and it carries no data.
                    resultCallback.onSuccess(null);
                }
                @Override
                protected void onFailure(Object resultJson, String msg) {
                    Logger.d("updatePotionNumber response fail--->" + resultJson);
                    resultCallback.onFailed(msg);
                }
            });
        } else {
            if (resultCallback != null) {
                resultCallback.onFailed(context.getString(R.string.no_internet));
            }
        }
    }

    /**
     * 查询方案下项目配比信息
     * @param context
     */
    public static void queryPurModelByPurId(Context context, String id,
                                     final ResultCallback<QueryPurModelByPurId> resultCallback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            Map<String, Object> params = new HashMap<>();
            // The caller's id is the only parameter, sent under the key "id".
            params.put("id", id);
            Logger.d("queryPurModelByPurId url --->" + ApiConfig.apiUrl + "/mgt/pur/matrlMgr/queryPurModelByPurId" + "--->params:" + params.toString());
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().queryPurModelByPurId(params)).subscribe(new ApiObserver<Object>() {
                @Override
                protected void onSuccess(Object response) {
                    // The text given to Logger.d here begins with "c" rather than the method name, so
                    // searching for the method name will not match it.
                    Logger.d("c response--->" + response);
                    // The response is parsed into QueryPurModelByPurId, and the whole bean goes to
                    // the caller on success.
                    QueryPurModelByPurId queryPurModelByPurId
                            = JSON.toJavaObject((JSONObject) response, QueryPurModelByPurId.class);
                    // A null parse reaches neither callback; a reply that is not successful
                    // reports retMsg.
                    if (queryPurModelByPurId != null) {
                        if (queryPurModelByPurId.isSuccess()) {
                            resultCallback.onSuccess(queryPurModelByPurId);
                        } else {
                            resultCallback.onFailed(queryPurModelByPurId.getRetMsg());
                        }
                    }
                }
                @Override
                protected void onFailure(Object resultJson, String msg) {
                    Logger.d("queryPurModelByPurId response fail--->" + resultJson);
                    resultCallback.onFailed(msg);
                }
            });
        } else {
            if (resultCallback != null) {
                resultCallback.onFailed(context.getString(R.string.no_internet));
            }
        }
    }
    /**
     * 更新会员手机号码状态
     * @param context
     */
    public static void updateUserMobilePhoneState(Context context, String uid,
                                            final ResultCallback<Object> resultCallback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            Map<String, Object> params = new HashMap<>();
            params.put("uid", uid);
            // mobileStatus is always sent as 0; this method has no parameter for any other value.
            params.put("mobileStatus", 0);
            Logger.d("updateUserMobilePhoneState url --->" + ApiConfig.apiUrl + "/basics/customer/updateCustomerMobileStatusById" + "--->params:" + params.toString());
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().updateUserMobilePhoneState(params)).subscribe(new ApiObserver<Object>() {
                @Override
                protected void onSuccess(Object response) {
                    Logger.d("updateUserMobilePhoneState response--->" + response);
                    //判断当前页面时候存在
                    if (CommonHelper.checkPageIsDead(context)) return;
                    // After the page-alive check, the raw response object is passed on.
                    resultCallback.onSuccess(response);
                }
                @Override
                protected void onFailure(Object resultJson, String msg) {
                    Logger.d("updateUserMobilePhoneState response fail--->" + resultJson);
                    resultCallback.onFailed(msg);
                }
            });
        } else {
            if (resultCallback != null) {
                resultCallback.onFailed(context.getString(R.string.no_internet));
            }
        }
    }
    /**
     * 获取门店列表（根据管理员权限）
     * @param context
     */
    public static void getStoreListByRole(Context context, int page ,String searchName,
                                                  final ResultCallback<JSONObject> resultCallback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            Map<String, Object> params = new HashMap<>();
            // The stored craftsmanId is sent as managerId, and the role comes from
            // StringUtils.getRoleType().
            params.put("managerId", PreferencesUtils.getString("craftsmanId"));
            params.put("managerRole", StringUtils.getRoleType());
            params.put("pageNum", page);
            // The page size is fixed at 15 and counted is false, so the caller chooses only the
            // page number and the search text.
            params.put("pageSize", 15);
            params.put("searchName", searchName);
            params.put("counted", false);
            Logger.d("getStoreListByRole url --->" + ApiConfig.apiUrl + "/mgt/basicsStore/getStoreListByRole" + "--->params:" + params.toString());
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getStoreListByRole(params)).subscribe(new ApiObserver<Object>() {
                @Override
                protected void onSuccess(Object response) {
                    Logger.d("getStoreListByRole response--->" + response);
                    // The whole response object is passed on, not just its "result" field.
                    resultCallback.onSuccess((JSONObject) response);
                }

                @Override
                protected void onFailure(Object resultJson, String msg) {
                    Logger.d("getStoreListByRole response fail--->" + resultJson);
                    resultCallback.onFailed(msg);
                }
            });
        } else {
            if (resultCallback != null) {
                resultCallback.onFailed(context.getString(R.string.no_internet));
            }
        }
    }
    /**
     * 根据门店id查询技师列表
     * @param context
     */
    public static void getCraftmanList(Context context, String storeId, String activeStatus,
                                    final ResultCallback<ServiceBarberListBean> resultCallback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            // Unlike the int overload, storeId comes from the argument rather than preferences,
            // and no craftsmanId is sent.
            String url = "/basics/store/craftsmanBriefs/query?storeId=" + storeId;
            // activeStatus is appended only when it is non-empty: "1,2" adds "&activeStatus=1,2",
            // while null or "" leaves the filter off.
            if (!TextUtils.isEmpty(activeStatus)) {
                url += "&activeStatus=" + activeStatus;
            }
            Logger.d("getCraftmanList url--->" + ApiConfig.apiUrl + url);
            // This uses the same brief-list path and GET request as the int overload with type 1.
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonGETNet(url)).subscribe(new ApiObserver<Object>() {
                @Override
                protected void onSuccess(Object resultJson) {
                    Logger.d("getCraftmanList response--->" + resultJson);
                    ServiceBarberListBean serviceBarberListBean
                            = JSON.toJavaObject((JSONObject) resultJson, ServiceBarberListBean.class);
                    if (serviceBarberListBean != null) {
                        if (serviceBarberListBean.isSuccess()) {
                            // As with the other list calls, a successful reply with a null result
                            // yields a newly constructed bean instead of the parsed one.
                            if (serviceBarberListBean.getResult() == null) {
                                resultCallback.onSuccess(new ServiceBarberListBean());
                            } else {
                                resultCallback.onSuccess(serviceBarberListBean);
                            }
                        } else {
                            resultCallback.onFailed(serviceBarberListBean.getRetMsg());
                        }
                    } else {
                        resultCallback.onFailed(context.getString(R.string.parse_error));
                    }
                }

                @Override
                protected void onFailure(Object resultJson, String msg) {
                    Logger.d("getCraftmanList response fail--->" + resultJson);
                    resultCallback.onFailed(msg);
                }
            });
        } else {
            if (resultCallback != null) {
                resultCallback.onFailed(context.getString(R.string.no_internet));
            }
        }
    }
}
