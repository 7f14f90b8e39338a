/*
 * Sends the app's commission, comment, hair-check and customer-file requests as static calls, and
 * each call reports back through a ResultCallback. Each method first checks connectivity. When the
 * device is offline it fails with the net_error string and sends nothing. Otherwise it builds
 * either a JSON body or a relative path with a hand-built query string, filling craftsman and
 * store fields from PreferencesUtils, and passes the ApiService call to
 * RetrofitClient.requestHandler with an ApiObserver subscribed. The observer forwards onFailure's
 * message to onFailed. On success it passes null, extracts the result field, or maps the whole
 * response envelope into a bean whose isSuccess and getResult decide the outcome.
 */
package com.prilarex.plus.internal.network.request;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.api.ApiHelper;
import com.prilarex.plus.internal.core.bean.CommentBean;
import com.prilarex.plus.internal.core.bean.CommentDataBean;
import com.prilarex.plus.internal.core.bean.CommitFileModule;
import com.prilarex.plus.internal.core.bean.CustomerFileBean;
import com.prilarex.plus.internal.core.bean.CustomerFileMainBean;
import com.prilarex.plus.internal.core.bean.CustomerFileNewBean;
import com.prilarex.plus.internal.core.bean.FileEditHistoryBean;
import com.prilarex.plus.internal.core.bean.HairHistoryBean;
import com.prilarex.plus.internal.core.bean.LastServiceBean;
import com.prilarex.plus.internal.core.net.nethelper.ApiObserver;
import com.prilarex.plus.internal.core.net.nethelper.NetworkUtils;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.network.api.ApiService;
import com.prilarex.plus.internal.network.api.RetrofitClient;
import com.prilarex.plus.internal.config.ApiConfig;
import com.prilarex.plus.internal.utils.PreferencesUtils;

import com.orhanobut.logger.Logger;

/**
 * The class keeps no fields, so calls need no setup or ordering. Each request depends only on its
 * arguments and on what PreferencesUtils returns at the moment of the call.
 */
public class CommentApi {
    /**
     * 提现
     */
    public static void getWithdraw(final Context context, final ResultCallback<JSONObject> callback) {
        // Every method opens with this gate. When there is no connection, it reports net_error and
        // returns before any body or URL is built, so no request is made and no observer is
        // subscribed for an offline call.
        if (!NetworkUtils.isNetworkConnected(context)) {
            if (callback != null) {
                callback.onFailed(context.getString(R.string.net_error));
            }
            return;
        }
        // The log joins shopUrl with the path only for display. The request passes the relative
        // path, and the host is chosen by handing shopUrl to getApiInstance.
        Logger.d("getWithdraw url--->" + ApiConfig.shopUrl + "/order/hairplant/applyWithdrawal");
        JSONObject jsonObject = ApiHelper.getSingleJSON();
        // These identity fields are read from stored preferences each time, so the request carries
        // whatever was last saved under the craftsmanId, nickname, username and storeId keys.
        jsonObject.put("craftsmanId", PreferencesUtils.getString("craftsmanId"));
        jsonObject.put("craftsmanName", PreferencesUtils.getString("nickname"));
        jsonObject.put("mobile", PreferencesUtils.getString("username"));
        // The stored storeRoleType is shifted up by one before sending, so a stored 0 goes out as
        // roleType 1 and a stored 2 as roleType 3.
        jsonObject.put("roleType", PreferencesUtils.getInt("storeRoleType") + 1);
        jsonObject.put("storeId", PreferencesUtils.getString("storeId"));
        Logger.d("getWithdraw params--->" + jsonObject.toJSONString());
        RetrofitClient.requestHandler(ApiHelper.getApiInstance(ApiConfig.shopUrl).getCommonPOSTNet("/order/hairplant/applyWithdrawal", jsonObject))
                .subscribe(new ApiObserver<Object>() {
                    @Override
                    protected void onFailure(Object data, String errorMsg) {
                        Logger.d("getWithdraw response fail--->" + data);
                        // Only errorMsg reaches the caller. The raw failure data is written to the
                        // log and then dropped.
                        callback.onFailed(errorMsg);
                    }

                    @Override
                    protected void onSuccess(Object data) {
                        Logger.d("getWithdraw response--->" + data);
                        // The response body is not inspected, so onSuccess always receives null
                        // and callers can only tell that the withdrawal call finished without an
                        // error.
                        callback.onSuccess(null);
                    }
                });
    }


    /**
     * 提现记录
     */
    public static void cashRecordList(final Context context, int pageIndex, final ResultCallback<JSONArray> callback) {
        if (!NetworkUtils.isNetworkConnected(context)) {
            if (callback != null) {
                callback.onFailed(context.getString(R.string.net_error));
            }
            return;
        }
        // Paging is fixed at 8 rows per page. pageIndex is copied into pageNum unchanged, with no
        // range check, so the first page number the server expects must come from the caller.
        Logger.d("cashRecordList url--->" + ApiConfig.shopUrl + "/order/hairplant/getCommissionRecordList");
        JSONObject jsonObject = ApiHelper.getSingleJSON();
        jsonObject.put("craftsmanId", PreferencesUtils.getString("craftsmanId"));
        jsonObject.put("source", 0);
        jsonObject.put("pageNum", pageIndex);
        jsonObject.put("pageSize", 8);
        // commissionRole folds the stored roleType into the server's codes: 0 becomes 1, 1 becomes
        // 2, and anything above 1, such as 2 or 5, becomes 4. The preference is read twice, once
        // for the comparison and once for the addition.
        jsonObject.put("commissionRole", PreferencesUtils.getInt("roleType") > 1 ? 4 : PreferencesUtils.getInt("roleType") + 1);
        jsonObject.put("storeId", PreferencesUtils.getString("storeId"));
        Logger.d("cashRecordList params--->" + jsonObject.toJSONString());
        RetrofitClient.requestHandler(ApiHelper.getApiInstance(ApiConfig.shopUrl).getCommonPOSTNet("/order/hairplant/getCommissionRecordList", jsonObject))
                .subscribe(new ApiObserver<Object>() {
                    @Override
                    protected void onFailure(Object data, String errorMsg) {
                        Logger.d("cashRecordList response fail--->" + data);
                        callback.onFailed(errorMsg);
                    }

                    @Override
                    protected void onSuccess(Object data) {

                        Logger.d("cashRecordList response--->" + data);
                        // The success data is cast to JSONObject, and the record list is taken
                        // from its result key. fastjson's getJSONArray returns null when that key
                        // is absent, and that null is passed on as is.
                        JSONObject jsonObject = (JSONObject) data;
                        callback.onSuccess(jsonObject.getJSONArray("result"));
                    }
                });
    }

    /**
     * 查看金额内容
     */
    public static void checkCashDetail(final Context context, final ResultCallback<JSONObject> callback) {
        if (!NetworkUtils.isNetworkConnected(context)) {
            if (callback != null) {
                callback.onFailed(context.getString(R.string.net_error));
            }
            return;
        }
        Logger.d("checkCashDetail url--->" + ApiConfig.shopUrl + "/order/hairplant/getCommissionStatistic");
        JSONObject jsonObject = ApiHelper.getSingleJSON();
        jsonObject.put("craftsmanId", PreferencesUtils.getString("craftsmanId"));
        jsonObject.put("source", 0);
        // This uses the same commissionRole mapping as cashRecordList, for example a stored 1 sent
        // as 2 and a stored 3 sent as 4, so the statistics and the record list are requested for
        // the same role, but here with no paging fields.
        jsonObject.put("commissionRole", PreferencesUtils.getInt("roleType") > 1 ? 4 : PreferencesUtils.getInt("roleType") + 1);
        jsonObject.put("storeId", PreferencesUtils.getString("storeId"));
        Logger.d("checkCashDetail params--->" + jsonObject.toJSONString());
        RetrofitClient.requestHandler(ApiHelper.getApiInstance(ApiConfig.shopUrl).getCommonPOSTNet("/order/hairplant/getCommissionStatistic", jsonObject))
                .subscribe(new ApiObserver<Object>() {
                    @Override
                    protected void onFailure(Object data, String errorMsg) {
                        Logger.d("checkCashDetail response fail--->" + data);
                        callback.onFailed(errorMsg);
                    }

                    @Override
                    protected void onSuccess(Object data) {
                        Logger.d("checkCashDetail response--->" + data);
                        JSONObject jsonObject = (JSONObject) data;
                        // The statistics object under result is delivered directly. A missing key
                        // yields null rather than a failure.
                        callback.onSuccess(jsonObject.getJSONObject("result"));
                    }
                });
    }

    /**
     * 查看检测登记记录
     */
    public static void checkHairHisReport(final Context context, int pageIndex, final ResultCallback<JSONArray> callback) {
        if (!NetworkUtils.isNetworkConnected(context)) {
            if (callback != null) {
                callback.onFailed(context.getString(R.string.net_error));
            }
            return;
        }
        Logger.d("checkHairHisReport url--->" + ApiConfig.shopUrl + "/circle/haircare/craftsmanCheck/getRegisterHistory");
        JSONObject jsonObject = ApiHelper.getSingleJSON();
        jsonObject.put("craftsmanId", PreferencesUtils.getString("craftsmanId"));
        // Pages are again 8 rows each. The request carries only the stored craftsmanId and paging,
        // with no storeId, and the result array is returned untouched.
        jsonObject.put("pageNum", pageIndex);
        jsonObject.put("pageSize", 8);
        Logger.d("checkHairHisReport params--->" + jsonObject.toJSONString());
        RetrofitClient.requestHandler(ApiHelper.getApiInstance(ApiConfig.shopUrl).getCommonPOSTNet("/circle/haircare/craftsmanCheck/getRegisterHistory", jsonObject))
                .subscribe(new ApiObserver<Object>() {
                    @Override
                    protected void onFailure(Object data, String errorMsg) {
                        Logger.d("checkHairHisReport response fail--->" + data);
                        callback.onFailed(errorMsg);
                    }

                    @Override
                    protected void onSuccess(Object data) {
                        Logger.d("checkHairHisReport response--->" + data);
                        JSONObject jsonObject = (JSONObject) data;
                        callback.onSuccess(jsonObject.getJSONArray("result"));
                    }
                });
    }

    /**
     * 获取月度床位点评统计
     */
    public static void getCommentBedCount(final Context context, String craftsmanId, String statMonth, final ResultCallback<JSONObject> callback) {
        if (!NetworkUtils.isNetworkConnected(context)) {
            if (callback != null) {
                callback.onFailed(context.getString(R.string.net_error));
            }
            return;
        }
        StringBuilder buffer = new StringBuilder();
        // The query string is assembled by hand. statMonth gets "-01" appended, so a
        // year-and-month value is sent as the first day of that month.
        buffer.append("/comment/getBedCommentCount").append("?craftsmanId=").append(craftsmanId)
                .append("&statMonth=").append(statMonth).append("-01");
        Logger.d("getCommentBedCount url--->" + ApiConfig.apiUrl + buffer);
        // This is a GET on the no-argument getApiInstance, whose base the log above prints as
        // apiUrl.
        RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonGETNet(buffer.toString()))
                .subscribe(new ApiObserver<Object>() {
                    @Override
                    protected void onFailure(Object data, String errorMsg) {
                        Logger.d("getCommentBedCount response fail--->" + data);
                        callback.onFailed(errorMsg);
                    }

                    @Override
                    protected void onSuccess(Object data) {
                        Logger.d("getCommentBedCount response--->" + data);
                        // A null response, or one whose result is empty or missing, fails with
                        // get_data_error.
                        if (data != null) {
                            JSONObject jsonObject = (JSONObject) data;
                            // result is read as text and parsed again with JSON.parseObject, so
                            // the caller gets a newly built JSONObject rather than the node inside
                            // the response.
                            String result = jsonObject.getString("result");
                            if (!TextUtils.isEmpty(result)) {
                                callback.onSuccess(JSON.parseObject(result));
                            } else {
                                callback.onFailed(context.getString(R.string.get_data_error));
                            }
                        } else {
                            callback.onFailed(context.getString(R.string.get_data_error));
                        }
                    }
                });
    }

    /**
     * 获取点评的数量
     */
    public static void getCommentCount(final Context context, String uid, final ResultCallback<JSONObject> callback) {
        if (!NetworkUtils.isNetworkConnected(context)) {
            if (callback != null) {
                callback.onFailed(context.getString(R.string.net_error));
            }
            return;
        }
        StringBuilder buffer = new StringBuilder();
        // The uid argument is the only parameter, and it travels in the query string because the
        // one-argument getCommonPOSTNet receives just the path.
        buffer.append("/comment/getCommentCountByUid").append("?uid=").append(uid);
        Logger.d("getCommentCount url--->" + ApiConfig.apiUrl + buffer);
        RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonPOSTNet(buffer.toString()))
                .subscribe(new ApiObserver<Object>() {
                    @Override
                    protected void onFailure(Object data, String errorMsg) {
                        Logger.d("getCommentCount response fail--->" + data);
                        callback.onFailed(errorMsg);
                    }

                    @Override
                    protected void onSuccess(Object data) {
                        Logger.d("getCommentCount response--->" + data);
                        JSONObject jsonObject = (JSONObject) data;
                        // The count object under result is passed straight through, or null if the
                        // server left the key out.
                        callback.onSuccess(jsonObject.getJSONObject("result"));
                    }
                });
    }

    /**
     * @param type 1-个人统计 其他-全门店统计
     */
    public static void getCommentKeyData(final Context context, int type, String month, String storeId, final ResultCallback<CommentDataBean> callback) {
        if (!NetworkUtils.isNetworkConnected(context)) {
            if (callback != null) {
                callback.onFailed(context.getString(R.string.net_error));
            }
            return;
        }
        StringBuilder buffer = new StringBuilder();
        // Type 1 queries by the stored craftsmanId and ignores the storeId argument. Any other
        // type, such as 0 or 2, queries by storeId. Both prefixes already contain '?', so month is
        // joined with '&'. For example, type 2, storeId "s" and month "m" give
        // /comment/getCommentStatisticsByStoreId?storeId=s&month=m.
        buffer.append(type == 1 ? "/comment/getCommentStatisticsByCraftsmanId?craftsmanId=" + PreferencesUtils.getString("craftsmanId")
                : "/comment/getCommentStatisticsByStoreId?storeId=" + storeId).append("&month=").append(month);
        Logger.d("getCommentKeyData url--->" + ApiConfig.apiUrl + buffer);
        ApiService apiService = ApiHelper.getApiInstance();
        // The HTTP method follows the same switch as the path: POST for the craftsman statistics
        // and GET for the store statistics.
        RetrofitClient.requestHandler(type == 1 ? apiService.getCommonPOSTNet(buffer.toString())
                : apiService.getCommonGETNet(buffer.toString()))
                .subscribe(new ApiObserver<Object>() {
                    @Override
                    protected void onFailure(Object data, String errorMsg) {
                        Logger.d("getCommentKeyData response fail--->" + data);
                        callback.onFailed(errorMsg);
                    }

                    @Override
                    protected void onSuccess(Object data) {
                        Logger.d("getCommentKeyData response--->" + data);
                        // The whole response envelope, not just result, is mapped to
                        // CommentDataBean. That is why isSuccess and getRetMsg can be read from
                        // the bean.
                        CommentDataBean commentDataBean = JSON.toJavaObject((JSONObject) data, CommentDataBean.class);
                        if (commentDataBean != null) {
                            if (commentDataBean.isSuccess()) {
                                // When the envelope succeeds but result is null, a new
                                // CommentDataBean is delivered in place of the parsed one, so
                                // onSuccess always receives a non-null bean here.
                                callback.onSuccess(commentDataBean.getResult() == null ? new CommentDataBean() : commentDataBean);
                            } else {
                                // A server-side failure reported inside a successful HTTP response
                                // reaches the caller through onFailed with the envelope's retMsg.
                                callback.onFailed(commentDataBean.getRetMsg());
                            }
                        } else {
                            callback.onFailed(context.getString(R.string.get_data_error));
                        }
                    }
                });
    }

    /**
     * 点评列表
     *
     * @param obj   查询对象
     * @param month 月份
     * @param type  类型，传 4 时按类型 1 查询且星级为 -1
     * @param star  星级
     * @param role  角色
     */
    public static void getCommentList(final Context context, String obj, String month, int type, int star, int pageIndex, int role, final ResultCallback<CommentBean> callback) {
        if (!NetworkUtils.isNetworkConnected(context)) {
            if (callback != null) {
                callback.onFailed(context.getString(R.string.net_error));
            }
            return;
        }
        // Type 4 is rewritten before the URL is built. A call with type 4 and star 5 goes out as
        // type=1&star=-1, so the caller's star is discarded. Every other type sends star exactly
        // as given.
        if (type == 4) {
            star = -1;
            type = 1;
        }
        StringBuilder buffer = new StringBuilder();
        // For example, obj "a", month "m", type 2, star 3, pageIndex 1 and role 0 give
        // /comment/getCommentList?obj=a&type=2&star=3&month=m&pageNum=1&pageSize=8&role=0. The
        // values are appended as given.
        buffer.append("/comment/getCommentList").append("?obj=").append(obj)
                .append("&type=").append(type).append("&star=").append(star)
                .append("&month=").append(month)
                .append("&pageNum=").append(pageIndex).append("&pageSize=").append(8)
                .append("&role=").append(role);
        Logger.d("getCommentList url--->" + ApiConfig.apiUrl + buffer);
        RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonGETNet(buffer.toString()))
                .subscribe(new ApiObserver<Object>() {
                    @Override
                    protected void onFailure(Object data, String errorMsg) {
                        Logger.d("getCommentList response fail--->" + data);
                        callback.onFailed(errorMsg);
                    }

                    @Override
                    protected void onSuccess(Object data) {
                        Logger.d("getCommentList response--->" + data);
                        CommentBean commentBean = JSON.toJavaObject((JSONObject) data, CommentBean.class);
                        if (commentBean != null) {
                            if (commentBean.isSuccess()) {
                                // As in the other bean-mapped calls, a successful envelope with no
                                // result becomes a new CommentBean, so list screens receive an
                                // object rather than null.
                                callback.onSuccess(commentBean.getResult() == null ? new CommentBean() : commentBean);
                            } else {
                                callback.onFailed(commentBean.getRetMsg());
                            }
                        } else {
                            callback.onFailed(context.getString(R.string.get_data_error));
                        }
                    }
                });
    }

    // 获取当前订单
    public static void getCurrentOrder(final Context context, String uid, final ResultCallback<LastServiceBean> callback) {
        if (!NetworkUtils.isNetworkConnected(context)) {
            if (callback != null) {
                callback.onFailed(context.getString(R.string.net_error));
            }
            return;
        }
        StringBuilder buffer = new StringBuilder();
        // The uid argument is sent as customerId, and the order is looked up with a GET on the
        // default instance.
        buffer.append("/order/getCustmrLastOrderCfm").append("?customerId=").append(uid);
        Logger.d("getCurrentOrder url--->" + ApiConfig.apiUrl + buffer);
        RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonGETNet(buffer.toString()))
                .subscribe(new ApiObserver<Object>() {
                    @Override
                    protected void onFailure(Object data, String errorMsg) {
                        Logger.d("getCurrentOrder response fail--->" + data);
                        callback.onFailed(errorMsg);
                    }

                    @Override
                    protected void onSuccess(Object data) {
                        Logger.d("getCurrentOrder response--->" + data);
                        LastServiceBean lastServiceBean = JSON.toJavaObject((JSONObject) data, LastServiceBean.class);
                        if (lastServiceBean != null) {
                            if (lastServiceBean.isSuccess()) {
                                // A missing result is replaced with a new LastServiceBean. A
                                // failed envelope sends its retMsg to onFailed, and an unmappable
                                // response sends get_data_error.
                                callback.onSuccess(lastServiceBean.getResult() == null ? new LastServiceBean() : lastServiceBean);
                            } else {
                                callback.onFailed(lastServiceBean.getRetMsg());
                            }
                        } else {
                            callback.onFailed(context.getString(R.string.get_data_error));
                        }
                    }
                });
    }

    // 获取头发档案
    public static void getFileLastDetailNew(final Context context, int type, String id, String craftsmanId, String orderId, String mobile, final ResultCallback<CustomerFileNewBean> callback) {
        if (!NetworkUtils.isNetworkConnected(context)) {
            if (callback != null) {
                callback.onFailed(context.getString(R.string.net_error));
            }
            return;
        }
        StringBuilder buffer = new StringBuilder();
        // Type 1 fetches one registration record by id and ignores craftsmanId, orderId and
        // mobile. Any other type queries the check questions with those three and ignores id.
        if (type == 1) {
            buffer.append("/circle/haircare/craftsmanCheck/viewRegisterRecord").append("?id=");
            buffer.append(id);
        } else {
            buffer.append("/circle/haircare/craftsmanCheck/queryCheckQuestions").append("?craftsmanId=");
            buffer.append(craftsmanId).append("&orderId=");
            buffer.append(orderId).append("&mobile=");
            buffer.append(mobile);
        }
        Logger.d("getFileLastDetailNew url--->" + ApiConfig.shopUrl + buffer);
        // Both branches are sent to shopUrl, unlike the apiUrl GET calls elsewhere in the file.
        RetrofitClient.requestHandler(ApiHelper.getApiInstance(ApiConfig.shopUrl).getCommonGETNet(buffer.toString()))
                .subscribe(new ApiObserver<Object>() {
                    @Override
                    protected void onFailure(Object data, String errorMsg) {
                        Logger.d("getFileLastDetailNew response fail--->" + data);
                        callback.onFailed(errorMsg);
                    }

                    @Override
                    protected void onSuccess(Object data) {
                        Logger.d("getFileLastDetailNew response--->" + data);
                        CustomerFileNewBean customerFileBean = JSON.toJavaObject((JSONObject) data, CustomerFileNewBean.class);
                        if (customerFileBean != null) {
                            if (customerFileBean.isSuccess()) {
                                // When the envelope succeeds without a result, the caller gets a
                                // new CustomerFileNewBean instead of the parsed one.
                                callback.onSuccess(customerFileBean.getResult() == null ? new CustomerFileNewBean() : customerFileBean);
                            } else {
                                callback.onFailed(customerFileBean.getRetMsg());
                            }
                        } else {
                            callback.onFailed(context.getString(R.string.get_data_error));
                        }
                    }
                });
    }

    // 获取头发档案
    public static void getFileLastDetail(final Context context, String uid, int app, final ResultCallback<CustomerFileBean> callback) {
        if (!NetworkUtils.isNetworkConnected(context)) {
            if (callback != null) {
                callback.onFailed(context.getString(R.string.net_error));
            }
            return;
        }
        StringBuilder buffer = new StringBuilder();
        // app picks both path and host. For example, app 2 asks apiUrl for preference labels with
        // uid and app, while app 3 or higher calls queryCheckQuestions on shopUrl with no query
        // parameters, so uid goes unused.
        if (app < 3) {
            buffer.append("/basics/customerPreference/getCustomerPreferenceLabelByUid").append("?uid=");
            buffer.append(uid).append("&app=").append(app);
        } else {
            buffer.append("/circle/haircare/craftsmanCheck/queryCheckQuestions");
        }
        Logger.d("getFileLastDetail url--->" + (app < 3 ? ApiConfig.apiUrl : ApiConfig.shopUrl) + buffer);
        // The host test here must stay identical to the one in the log line above. If the
        // threshold changes in only one place, the log will name the wrong host.
        RetrofitClient.requestHandler(ApiHelper.getApiInstance(app < 3 ? ApiConfig.apiUrl : ApiConfig.shopUrl).getCommonGETNet(buffer.toString()))
                .subscribe(new ApiObserver<Object>() {
                    @Override
                    protected void onFailure(Object data, String errorMsg) {
                        Logger.d("getFileLastDetail response fail--->" + data);
                        callback.onFailed(errorMsg);
                    }

                    @Override
                    protected void onSuccess(Object data) {
                        Logger.d("getFileLastDetail response--->" + data);
                        CustomerFileBean customerFileBean = JSON.toJavaObject((JSONObject) data, CustomerFileBean.class);
                        if (customerFileBean != null) {
                            if (customerFileBean.isSuccess()) {
                                // A successful envelope without a result yields a new
                                // CustomerFileBean. retMsg or get_data_error are used on the two
                                // failure paths.
                                callback.onSuccess(customerFileBean.getResult() == null ? new CustomerFileBean() : customerFileBean);
                            } else {
                                callback.onFailed(customerFileBean.getRetMsg());
                            }
                        } else {
                            callback.onFailed(context.getString(R.string.get_data_error));
                        }
                    }
                });
    }

    // 获取历史记录
    public static void getHairHistoryList(final Context context, String uid, int pageIndex, int fromType, int type, final ResultCallback<HairHistoryBean> callback) {
        if (!NetworkUtils.isNetworkConnected(context)) {
            if (callback != null) {
                callback.onFailed(context.getString(R.string.net_error));
            }
            return;
        }
        StringBuilder buffer = new StringBuilder();
        // fromType 1 selects the historical hairstyle endpoint, and any other value selects the
        // per-uid list. The query's app value comes from the stored storeDateType, and type
        // comes from the caller.
        buffer.append(fromType == 1 ? "/basics/customerHairstyle/historicalHairstyle" : "/basics/customerHairstyle/getCustomerHairstyleListByUid")
                .append("?uid=").append(uid).append("&pageNum=").append(pageIndex)
                .append("&pageSize=").append(8).append("&app=")
                .append(PreferencesUtils.getInt("storeDateType")).append("&type=").append(type);
        Logger.d("getHairHistoryList url--->" + ApiConfig.apiUrl + buffer);
        // The history list is fetched with a GET on the default instance. The host is not switched
        // as it is in getFileLastDetail.
        RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonGETNet(buffer.toString()))
                .subscribe(new ApiObserver<Object>() {
                    @Override
                    protected void onFailure(Object data, String errorMsg) {
                        Logger.d("getHairHistoryList response fail--->" + data);
                        callback.onFailed(errorMsg);
                    }

                    @Override
                    protected void onSuccess(Object data) {
                        Logger.d("getHairHistoryList response--->" + data);
                        HairHistoryBean hairHistoryBean = JSON.toJavaObject((JSONObject) data, HairHistoryBean.class);
                        if (hairHistoryBean != null) {
                            if (hairHistoryBean.isSuccess()) {
                                // A null result is replaced with a new HairHistoryBean, so a page
                                // past the end still reaches onSuccess rather than onFailed.
                                callback.onSuccess(hairHistoryBean.getResult() == null ? new HairHistoryBean() : hairHistoryBean);
                            } else {
                                callback.onFailed(hairHistoryBean.getRetMsg());
                            }
                        } else {
                            callback.onFailed(context.getString(R.string.get_data_error));
                        }
                    }
                });
    }

    // 获取头发档案更新历史
    public static void getFileHistoryList(final Context context, String uid, int pageIndex, int appType, final ResultCallback<FileEditHistoryBean> callback) {
        if (!NetworkUtils.isNetworkConnected(context)) {
            if (callback != null) {
                callback.onFailed(context.getString(R.string.net_error));
            }
            return;
        }
        StringBuilder buffer = new StringBuilder();
        // appType is sent as the app query parameter.
        buffer.append("/basics/customerPreference/getCustomerPreferenceHistoryByUid").append("?uid=").append(uid)
                .append("&pageNum=").append(pageIndex)
                .append("&pageSize=").append(8).append("&app=")
                .append(appType);
        Logger.d("getFileHistoryList url--->" + ApiConfig.apiUrl + buffer);
        // Pages hold 8 rows, and the update history is read from the default instance with a GET.
        RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonGETNet(buffer.toString()))
                .subscribe(new ApiObserver<Object>() {
                    @Override
                    protected void onFailure(Object data, String errorMsg) {
                        Logger.d("getFileHistoryList response fail--->" + data);
                        callback.onFailed(errorMsg);
                    }

                    @Override
                    protected void onSuccess(Object data) {
                        Logger.d("getFileHistoryList response--->" + data);
                        FileEditHistoryBean fileEditHistoryBeanList = JSON.toJavaObject((JSONObject) data, FileEditHistoryBean.class);
                        if (fileEditHistoryBeanList != null) {
                            if (fileEditHistoryBeanList.isSuccess()) {
                                // A successful envelope without a result is delivered as a new
                                // FileEditHistoryBean, keeping onSuccess free of null.
                                callback.onSuccess(fileEditHistoryBeanList.getResult() == null ? new FileEditHistoryBean() : fileEditHistoryBeanList);
                            } else {
                                callback.onFailed(fileEditHistoryBeanList.getRetMsg());
                            }
                        } else {
                            callback.onFailed(context.getString(R.string.get_data_error));
                        }
                    }
                });
    }

    // 获取头发档案详情
    public static void getFileDetail(final Context context, String uid, final ResultCallback<CustomerFileMainBean> callback) {
        if (!NetworkUtils.isNetworkConnected(context)) {
            if (callback != null) {
                callback.onFailed(context.getString(R.string.net_error));
            }
            return;
        }
        StringBuilder buffer = new StringBuilder();
        // The detail lookup needs only uid and sends no paging or app value, unlike the history
        // calls above.
        buffer.append("/basics/customerPreference/getCustomerPreferenceDetailByUid").append("?uid=").append(uid);
        Logger.d("getFileDetail url--->" + ApiConfig.apiUrl + buffer);
        RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonGETNet(buffer.toString()))
                .subscribe(new ApiObserver<Object>() {
                    @Override
                    protected void onFailure(Object data, String errorMsg) {
                        Logger.d("getFileDetail response fail--->" + data);
                        callback.onFailed(errorMsg);
                    }

                    @Override
                    protected void onSuccess(Object data) {
                        Logger.d("getFileDetail response--->" + data);
                        CustomerFileMainBean customerFileMainBean = JSON.toJavaObject((JSONObject) data, CustomerFileMainBean.class);
                        if (customerFileMainBean != null) {
                            if (customerFileMainBean.isSuccess()) {
                                // A null result gives a new CustomerFileMainBean. A failed
                                // envelope passes its retMsg to onFailed.
                                callback.onSuccess(customerFileMainBean.getResult() == null ? new CustomerFileMainBean() : customerFileMainBean);
                            } else {
                                callback.onFailed(customerFileMainBean.getRetMsg());
                            }
                        } else {
                            callback.onFailed(context.getString(R.string.get_data_error));
                        }
                    }
                });

    }

    // 确认信息，提交顾客档案
    public static void commitCustomerFile(final Context context, CommitFileModule commitFileModule, final ResultCallback<JSONObject> callback) {
        if (!NetworkUtils.isNetworkConnected(context)) {
            if (callback != null) {
                callback.onFailed(context.getString(R.string.net_error));
            }
            return;
        }
        Logger.d("commitCustomerFile url--->" + ApiConfig.apiUrl + "/basics/customerPreference/addCustomerPreference");
        // The module is serialized with JSON.toJSON, turned into text and parsed back, which
        // yields a JSONObject of the bean's serialized fields to use as the POST body.
        JSONObject jsonObject = JSON.parseObject(JSON.toJSON(commitFileModule).toString());
        Logger.d("commitCustomerFile jsonParams--->" + jsonObject);
        RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonPOSTNet("/basics/customerPreference/addCustomerPreference", jsonObject))
                .subscribe(new ApiObserver<Object>() {
                    @Override
                    protected void onFailure(Object data, String errorMsg) {
                        Logger.d("commitCustomerFile response fail--->" + data);
                        callback.onFailed(errorMsg);
                    }

                    @Override
                    protected void onSuccess(Object data) {
                        Logger.d("commitCustomerFile response--->" + data);
                        // The server reply is only logged. Callers receive null and learn just
                        // that the file was accepted.
                        callback.onSuccess(null);
                    }
                });
    }

    // 上传检测数据
    public static void commitHairCheck(final Context context, JSONObject jsonObject, final ResultCallback<JSONObject> callback) {
        if (!NetworkUtils.isNetworkConnected(context)) {
            if (callback != null) {
                callback.onFailed(context.getString(R.string.net_error));
            }
            return;
        }
        // content selects the endpoint: a missing or empty content string posts to submit, and any
        // non-empty content posts to scanCodeReport. jsonObject must not be null, because
        // getString is called on it right after the connectivity gate.
        String path = TextUtils.isEmpty(jsonObject.getString("content"))?"/circle/haircare/craftsmanCheck/submit":"/circle/haircare/craftsmanCheck/scanCodeReport";
        Logger.d("commitHairCheck url--->" + ApiConfig.shopUrl + path);
        Logger.d("commitHairCheck jsonParams--->" + jsonObject);
        // Unlike commitCustomerFile, the caller's JSONObject is posted as received, to shopUrl,
        // with no fields added here.
        RetrofitClient.requestHandler(ApiHelper.getApiInstance(ApiConfig.shopUrl).getCommonPOSTNet(path, jsonObject))
                .subscribe(new ApiObserver<Object>() {
                    @Override
                    protected void onFailure(Object data, String errorMsg) {
                        Logger.d("commitHairCheck response fail--->" + data);
                        callback.onFailed(errorMsg);
                    }

                    @Override
                    protected void onSuccess(Object data) {
                        Logger.d("commitHairCheck response--->" + data);
                        // The response is ignored on success, and onSuccess is given null.
                        callback.onSuccess(null);
                    }
                });
    }

    //上传点评分析
    public static void saveCommentAnalusis(final Context context, String commentId, String commentType, String content, String type, final ResultCallback<Object> callback) {
        if (!NetworkUtils.isNetworkConnected(context)) {
            if (callback != null) {
                callback.onFailed(context.getString(R.string.net_error));
            }
            return;
        }
        // The body starts as a new, empty JSONObject rather than from ApiHelper.getSingleJSON, and
        // it holds the eight keys put below.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("commentId", commentId);
        jsonObject.put("commentType", commentType);
        jsonObject.put("content", content);
        // The craftsman id, name and picture and the store id come from stored preferences. The
        // caller supplies only the comment id, comment type, content and type.
        jsonObject.put("craftsmanId", PreferencesUtils.getString("craftsmanId"));
        jsonObject.put("craftsmanName", PreferencesUtils.getString("nickname"));
        jsonObject.put("craftsmanPic", PreferencesUtils.getString("smallPic"));
        jsonObject.put("storeId",PreferencesUtils.getString("storeId"));
        jsonObject.put("type", type);
        Logger.d("saveCommentAnalusis url--->" + ApiConfig.apiUrl + "/comment/saveCommentAnalysis"+"pargm:"+jsonObject.toJSONString());
        // The body is posted to the default instance, whose base the log prints as apiUrl.
        RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonPOSTNet("/comment/saveCommentAnalysis", jsonObject))
                .subscribe(new ApiObserver<Object>() {
                    @Override
                    protected void onFailure(Object data, String errorMsg) {
                        Logger.d("saveCommentAnalusis response fail--->" + data);
                        callback.onFailed(errorMsg);
                    }

                    @Override
                    protected void onSuccess(Object data) {
                        Logger.d("saveCommentAnalusis response--->" + data);
                        // Only success or failure is reported. onSuccess receives null, and the
                        // reply is only logged.
                        callback.onSuccess(null);
                    }
                });
    }
}
