/*
 * Static helpers that send the app's management requests (performance, audits, supervision,
 * follow-ups, reservations and materials) and report each outcome through a ResultCallback. Every
 * method first checks NetworkUtils.isNetworkConnected; when offline it hands the disconnected
 * string to a non-null callback and sends nothing. When online it builds a query string, a
 * parameter map or a fastjson JSONObject, logs it, passes the matching ApiService call from
 * ApiHelper.getApiInstance() to RetrofitClient.requestHandler, and subscribes an ApiObserver. Many
 * success handlers turn the response into a bean with JSON.toJavaObject and deliver getResult() or
 * getRetMsg(), while write calls ignore the body and pass null. The stored craftsmanId from
 * PreferencesUtils identifies the current user and often replaces an empty id argument.
 */
package com.prilarex.plus.internal.api;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.core.bean.AuditBean;
import com.prilarex.plus.internal.core.bean.CityNetIncreaseDetailListBean;
import com.prilarex.plus.internal.core.bean.InnAndTaskLabelBean;
import com.prilarex.plus.internal.core.bean.InnFollowUpBean;
import com.prilarex.plus.internal.core.bean.MaterialAbnormalBean;
import com.prilarex.plus.internal.core.bean.NegativeCommentTaskBean;
import com.prilarex.plus.internal.core.bean.PMBean;
import com.prilarex.plus.internal.core.bean.StoreReasonBean;
import com.prilarex.plus.internal.core.bean.TaskManagementBean;
import com.prilarex.plus.internal.core.net.nethelper.ApiObserver;
import com.prilarex.plus.internal.core.net.nethelper.NetworkUtils;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.network.api.ApiService;
import com.prilarex.plus.internal.network.api.RetrofitClient;
import com.prilarex.plus.internal.config.ApiConfig;
import com.prilarex.plus.internal.utils.PreferencesUtils;
import com.prilarex.plus.internal.utils.StringUtils;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 管家相关请求
 */
public class ShieldRequests {

    /**
     * 管家端-技师端-获取技师普通信息-性能,审核
     */
    public static void getShieldData(Context context, String month, int roles,
                                     ResultCallback<List<TaskManagementBean.TaskManagementDataBean>> callback) {
        // On the online path the observer calls the callback with no null check, so callers must
        // pass a non-null callback; only the offline branch below guards against null. Every
        // method in this class follows this pattern, so the precondition holds for each of them.
        if (NetworkUtils.isNetworkConnected(context)) {
            // craftsmanId comes from preferences, not from the caller. The month argument is sent
            // as month and roles as roles. Values are concatenated into the query without
            // encoding, so they must already be query-safe.
            String url = "/mgt/shield/AchievementManagerServiceImpl/getShieldDataSummary?craftsmanId="+ PreferencesUtils.getString("craftsmanId")+"&month="+month+"&roles="+roles;
            // Only this log line joins ApiConfig.apiUrl to the path. getCommonGETNet receives the
            // relative path exactly as built above, query string included.
            Logger.d("getShieldData url--->" + ApiConfig.apiUrl+url);
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonGETNet(url))
                    .subscribe(new ApiObserver<Object>() {
                        @Override
                        protected void onFailure(Object errorResponse, String errorMsg) {
                            // errorResponse is only logged. The caller receives just errorMsg, so
                            // any detail in the error body is visible only in the log.
                            Logger.d("getShieldData response fail--->" + errorResponse);
                            callback.onFailed(errorMsg);
                        }

                        @Override
                        protected void onSuccess(Object response) {
                            Logger.d("getShieldData response--->" + response);
                            // The observer's value is cast to JSONObject before conversion, so
                            // this handler requires a JSONObject response. The envelope bean
                            // supplies isSuccess, getResult and getRetMsg, which the three
                            // branches below use.
                            TaskManagementBean result = JSON.toJavaObject((JSONObject) response, TaskManagementBean.class);
                            if (result != null) {
                                // If the envelope parses but its success flag is false, the
                                // server's retMsg goes to onFailed. The caller therefore gets the
                                // server's own text, not a local string.
                                if (result.isSuccess()) {
                                    List<TaskManagementBean.TaskManagementDataBean> beanList =
                                            result.getResult();
                                    // Whatever getResult returns, including null or an empty list,
                                    // is passed on unchanged. The caller decides how to present an
                                    // empty month.
                                    callback.onSuccess(beanList);
                                } else {
                                    callback.onFailed(result.getRetMsg());
                                }
                            } else {
                                // Reached only when toJavaObject yields null. The caller then gets
                                // the generic server_default_error string instead of a result.
                                callback.onFailed(context.getString(R.string.server_default_error));
                            }
                        }
                    });
        } else {
            if (callback != null) {
                // No request is made here, and the failure is reported on the calling thread
                // before this method returns.
                callback.onFailed(context.getString(R.string.default_network_is_disconnected));
            }
        }
    }

    /**
     * 查询新增网点明细
     * @param context
     * @param month 月份
     * @param callback 网点明细列表
     */
    public static void queryCityNetIncreaseDetail(Context context,
                                                  String month, ResultCallback<List<CityNetIncreaseDetailListBean.ResultBean>> callback) {
        // Fetches a detail list for one month for the stored user through a GET query. The result
        // is the ResultBean list from CityNetIncreaseDetailListBean.
        if (NetworkUtils.isNetworkConnected(context)) {
            // As in getShieldData, craftsmanId and month go into the query unencoded, so month
            // must already be query-safe; a null month is sent as the text null.
            String url = "/mgt//statStaffNetIncrease/queryCityNetIncreaseDetail?craftsmanId="+ PreferencesUtils.getString("craftsmanId")
                    +"&month="+month;
            // These log lines reuse the getShieldData tag, so when searching logs this request
            // appears under that name and can be told apart only by its url.
            Logger.d("getShieldData url--->" + ApiConfig.apiUrl+url);
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonGETNet(url))
                    .subscribe(new ApiObserver<Object>() {
                        @Override
                        protected void onFailure(Object errorResponse, String errorMsg) {
                            Logger.d("getShieldData response fail--->" + errorResponse);
                            callback.onFailed(errorMsg);
                        }

                        @Override
                        protected void onSuccess(Object response) {
                            Logger.d("getShieldData response--->" + response);
                            // Same envelope handling as getShieldData. Success delivers getResult,
                            // a false flag delivers retMsg, and a null bean delivers
                            // server_default_error.
                            CityNetIncreaseDetailListBean result = JSON.toJavaObject((JSONObject) response, CityNetIncreaseDetailListBean.class);
                            if (result != null) {
                                if (result.isSuccess()) {
                                    List<CityNetIncreaseDetailListBean.ResultBean> beanList =
                                            result.getResult();
                                    callback.onSuccess(beanList);
                                } else {
                                    callback.onFailed(result.getRetMsg());
                                }
                            } else {
                                callback.onFailed(context.getString(R.string.server_default_error));
                            }
                        }
                    });
        } else {
            if (callback != null) {
                callback.onFailed(context.getString(R.string.default_network_is_disconnected));
            }
        }
    }

    /****
     * 管家端-主管端-性能管理
     * @param context
     * @param month 月份
     * @param type 角色，作为roles传给接口
     * @param callback
     */
    public static void getShieldPerformanceManagementData(Context context,String month,int type,ResultCallback<PMBean.PMInfoBean> callback){
        // Posts craftsmanId, month and roles as a map to the ApiService method of the same name.
        // It returns a single PMInfoBean rather than a list.
        if (NetworkUtils.isNetworkConnected(context)) {
            // url is not passed to the request; only the Logger.d call reads it. The path itself
            // comes from the ApiService method.
            String url="/mgt/shield/AchievementManagerServiceImpl/getStatStoreManage";
            Map<String,Object> params = new HashMap<>();
            params.put("craftsmanId",PreferencesUtils.getString("craftsmanId"));
            params.put("month",month);
            // The int type argument is stored under the key roles, the same key getShieldData puts
            // in its query. Callers pass the role value here, not a separate type code.
            params.put("roles",type);
            Logger.d("getShieldPerformanceManagementData url--->" + ApiConfig.apiUrl + url
                    +"params:"+params.toString());
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getShieldPerformanceManagementData(params))
                    .subscribe(new ApiObserver<Object>() {
                        @Override
                        protected void onFailure(Object errorResponse, String errorMsg) {
                            Logger.d("getShieldPerformanceManagementData response fail--->" + errorResponse);
                            callback.onFailed(errorMsg);
                        }

                        @Override
                        protected void onSuccess(Object response) {
                            Logger.d("getShieldPerformanceManagementData response--->" + response);
                            // PMHomeBean is the envelope for this call. Its getResult is the
                            // PMInfoBean handed to onSuccess.
                            PMBean.PMHomeBean result = JSON.toJavaObject((JSONObject) response, PMBean.PMHomeBean.class);
                            if (result != null) {
                                if (result.isSuccess()) {
                                    callback.onSuccess(result.getResult());
                                } else {
                                    callback.onFailed(result.getRetMsg());
                                }
                            } else {
                                callback.onFailed(context.getString(R.string.server_default_error));
                            }
                        }
                    });
        } else {
            if (callback != null) {
                callback.onFailed(context.getString(R.string.default_network_is_disconnected));
            }
        }
    }

    /****
     * 技师端-主管端-性能管理-排名列表
     * @param context
     * @param craftsmanId 为空时使用当前用户id
     * @param type
     * @param month 月份
     * @param pageNo 页号
     * @param callback
     */
    public static void getStoreManagerList(Context context,String craftsmanId,int type,int status,String month,int pageNo,ResultCallback<List<PMBean.AreaStoreOrderBean>> callback){
        // Requests one page of PMBean.AreaStoreOrderBean rows for the given type, status and month
        // through the map-based getStoreManagerList call.
        if (NetworkUtils.isNetworkConnected(context)) {
            String url="/mgt/shield/AchievementManagerServiceImpl/getStoreManageDetail";
            Map<String,Object> params = new HashMap<>();
            // TextUtils.isEmpty treats null and the empty string alike, so both send the stored
            // user's id. Any non-empty id, even one for another user, is sent unchanged.
            params.put("craftsmanId", TextUtils.isEmpty(craftsmanId)?PreferencesUtils.getString("craftsmanId"):craftsmanId);
            params.put("type",type);
            params.put("status",status);
            params.put("month",month);
            // The caller chooses only pageNum. pageSize is fixed at 15, so loading more means
            // calling again with the next pageNo; the 15 here must match whatever page size the
            // screen assumes.
            params.put("pageNum",pageNo);
            params.put("pageSize",15);
            Logger.d("getStoreManagerList url--->" + ApiConfig.apiUrl + url+"--params:"+params.toString());
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getStoreManagerList(params))
                    .subscribe(new ApiObserver<Object>() {
                        @Override
                        protected void onFailure(Object errorResponse, String errorMsg) {
                            Logger.d("getStoreManagerList response fail--->" + errorResponse);
                            callback.onFailed(errorMsg);
                        }

                        @Override
                        protected void onSuccess(Object response) {
                            Logger.d("getStoreManagerList response--->" + response);
                            // PMListBean is the envelope, and its getResult list is what the
                            // callback receives.
                            PMBean.PMListBean result = JSON.toJavaObject((JSONObject) response, PMBean.PMListBean.class);
                            if (result != null) {
                                if (result.isSuccess()) {
                                    callback.onSuccess(result.getResult());
                                } else {
                                    callback.onFailed(result.getRetMsg());
                                }
                            } else {
                                callback.onFailed(context.getString(R.string.server_default_error));
                            }
                        }
                    });
        } else {
            if (callback != null) {
                callback.onFailed(context.getString(R.string.default_network_is_disconnected));
            }
        }
    }

    /****
     * 技师端-主管端-性能管理-排名
     * @param context
     * @param craftsmanId 为空时使用当前用户id
     * @param type
     * @param month 月份
     * @param pageNo 页号
     * @param callback
     */
    public static void getManagerCompletionRank(Context context,String craftsmanId,int type,String month,int pageNo,ResultCallback<List<PMBean.PMCityListBean.ResultBean>> callback){
        // Uses the same paging as getStoreManagerList (caller's pageNum, pageSize 15) but sends no
        // status, and posts to getManagerCompletionRank.
        if (NetworkUtils.isNetworkConnected(context)) {
            String url="/mgt/shield/AchievementManagerServiceImpl/getManageCompletionRank";
            Map<String,Object> params = new HashMap<>();
            // Null and empty craftsmanId both fall back to the stored id, as in
            // getStoreManagerList.
            params.put("craftsmanId", TextUtils.isEmpty(craftsmanId)?PreferencesUtils.getString("craftsmanId"):craftsmanId);
            params.put("type",type);
            params.put("month",month);
            params.put("pageNum",pageNo);
            params.put("pageSize",15);
            Logger.d("getManagerCompletionRank url--->" + ApiConfig.apiUrl + url+"--params:"+params.toString());
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getManagerCompletionRank(params))
                    .subscribe(new ApiObserver<Object>() {
                        @Override
                        protected void onFailure(Object errorResponse, String errorMsg) {
                            Logger.d("getManagerCompletionRank response fail--->" + errorResponse);
                            callback.onFailed(errorMsg);
                        }

                        @Override
                        protected void onSuccess(Object response) {
                            Logger.d("getManagerCompletionRank response--->" + response);
                            // PMCityListBean is the envelope for this call. Its nested ResultBean
                            // list goes to onSuccess.
                            PMBean.PMCityListBean result = JSON.toJavaObject((JSONObject) response, PMBean.PMCityListBean.class);
                            if (result != null) {
                                if (result.isSuccess()) {
                                    callback.onSuccess(result.getResult());
                                } else {
                                    callback.onFailed(result.getRetMsg());
                                }
                            } else {
                                callback.onFailed(context.getString(R.string.server_default_error));
                            }
                        }
                    });
        } else {
            if (callback != null) {
                callback.onFailed(context.getString(R.string.default_network_is_disconnected));
            }
        }
    }

    /****
     * 技师端-管家-管家主管端-性能管理-保存草稿
     *
     */
    public static void addStoreManagerProgramme(Context context,PMBean.SMDetailsBean.ResultBean body,
                                                int type,
                                                ResultCallback<Object> callback) {
        // Saves a draft by copying fields from body into a flat map. body must not be null,
        // because each getter runs before anything is sent.
        if (NetworkUtils.isNetworkConnected(context)) {
            String url="/mgt/shield/AchievementManagerServiceImpl/addStoreManagerProgramme";
            Map<String,Object> params = new HashMap<>();
            params.put("cumulativeNumber",body.getCumulativeNumber());
            params.put("dataAnalysis",body.getDataAnalysis());
            params.put("enterDegree",body.getEnterDegree());
            params.put("followUpIds",body.getFollowUpIds());
            // isShopTour is always 1 here, whatever body holds. Callers cannot change it through
            // this method.
            params.put("isShopTour",1);
            // id is copied from body. Because body has the same type that
            // getStoreManagerProgrammeDetails returns, a loaded draft carries its id back through
            // this save.
            params.put("id",body.getId());
            params.put("label",body.getLabel());
            // The operator is always the stored user, sent under operationId rather than
            // craftsmanId.
            params.put("operationId",PreferencesUtils.getString("craftsmanId"));
            params.put("rank",body.getRank());
            params.put("storeId",body.getStoreId());
            params.put("storeName",body.getStoreName());
            params.put("targetNumber",body.getTargetNumber());
            // type comes from the caller, not from body. It is the same type the draft queries
            // below take.
            params.put("type",type);
            Logger.d("addStoreManagerProgramme url--->" + ApiConfig.apiUrl + url+"--params:"+params.toString());
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().addStoreManagerProgramme(params))
                    .subscribe(new ApiObserver<Object>() {
                        @Override
                        protected void onFailure(Object errorResponse, String errorMsg) {
                            Logger.d("addStoreManagerProgramme response fail--->" + errorResponse);
                            callback.onFailed(errorMsg);
                        }

                        @Override
                        protected void onSuccess(Object response) {
                            Logger.d("addStoreManagerProgramme response--->" + response);
                            // The response is only logged, and success passes null. Callers get no
                            // saved id or echo of the draft.
                            callback.onSuccess(null);
                        }
                    });
        } else {
            if (callback != null) {
                callback.onFailed(context.getString(R.string.default_network_is_disconnected));
            }
        }
    }

    /****
     * 技师端-管家-管家主管端-性能管理-获取草稿内容
     *
     */
    public static void getStoreManagerProgramme(Context context,String storeId, String month,int type,
                                                ResultCallback<List<InnFollowUpBean.FUHistoryListBean.ResultBean>> callback) {
        // Fetches the draft content for one store, month and type. Its results are typed as
        // FUHistoryListBean.ResultBean, the same row type getFollowUpHistoryList returns.
        if (NetworkUtils.isNetworkConnected(context)) {
            String url="/mgt/shield/AchievementManagerServiceImpl/getStoreManagerProgramme";
            Map<String,Object> params = new HashMap<>();
            // A null or empty storeId becomes the empty string, so the key is always present with
            // a string value.
            params.put("storeId",TextUtils.isEmpty(storeId)?"":storeId);
            params.put("month",month);
            params.put("type",type);
            Logger.d("getStoreManagerProgramme url--->" + ApiConfig.apiUrl + url+"--params:"+params.toString());
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getStoreManagerProgramme(params))
                    .subscribe(new ApiObserver<Object>() {
                        @Override
                        protected void onFailure(Object errorResponse, String errorMsg) {
                            Logger.d("getStoreManagerProgramme response fail--->" + errorResponse);
                            callback.onFailed(errorMsg);
                        }

                        @Override
                        protected void onSuccess(Object response) {
                            Logger.d("getStoreManagerProgramme response--->" + response);
                            // The response is parsed with the follow-up history envelope. A false
                            // flag gives retMsg, and a null bean gives server_default_error.
                            InnFollowUpBean.FUHistoryListBean result = JSON.toJavaObject((JSONObject) response, InnFollowUpBean.FUHistoryListBean.class);
                            if (result != null) {
                                if (result.isSuccess()) {
                                    callback.onSuccess(result.getResult());
                                } else {
                                    callback.onFailed(result.getRetMsg());
                                }
                            } else {
                                callback.onFailed(context.getString(R.string.server_default_error));
                            }
                        }
                    });
        } else {
            if (callback != null) {
                callback.onFailed(context.getString(R.string.default_network_is_disconnected));
            }
        }
    }

    /****
     * 技师端-管家-管家主管端-性能管理-获取草稿标签
     *
     */
    public static void getStoreManagerProgrammeLabel(Context context,String storeId, String month,
                                                ResultCallback<JSONObject> callback) {
        // Fetches draft labels for a store and month. storeId and month are put in the map
        // unchanged, even when null.
        if (NetworkUtils.isNetworkConnected(context)) {
            String url="/mgt/shield/AchievementManagerServiceImpl/getStoreManagerProgrammeLabel";
            Map<String,Object> params = new HashMap<>();
            params.put("storeId",storeId);
            params.put("month",month);
            Logger.d("getStoreManagerProgrammeLabel url--->" + ApiConfig.apiUrl + url+"--params:"+params.toString());
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getStoreManagerProgrammeLabel(params))
                    .subscribe(new ApiObserver<Object>() {
                        @Override
                        protected void onFailure(Object errorResponse, String errorMsg) {
                            Logger.d("getStoreManagerProgrammeLabel response fail--->" + errorResponse);
                            callback.onFailed(errorMsg);
                        }

                        @Override
                        protected void onSuccess(Object response) {
                            Logger.d("getStoreManagerProgrammeLabel response--->" + response);
                            // Unlike the bean-based calls, the whole response JSONObject is
                            // delivered. No success flag is checked and result is not unwrapped,
                            // so the caller must read the envelope itself.
                            callback.onSuccess((JSONObject) response);
                        }
                    });
        } else {
            if (callback != null) {
                callback.onFailed(context.getString(R.string.default_network_is_disconnected));
            }
        }
    }

    /****
     * 技师端-管家-管家主管端-性能管理-获取草稿详情
     *
     */
    public static void getStoreManagerProgrammeDetails(Context context,String id,
                                                ResultCallback<PMBean.SMDetailsBean.ResultBean> callback) {
        // Loads one draft by id. It returns SMDetailsBean.ResultBean, the same type
        // addStoreManagerProgramme takes, so a loaded draft can be edited and saved back.
        if (NetworkUtils.isNetworkConnected(context)) {
            String url="/mgt/shield/AchievementManagerServiceImpl/getStoreManageProgrammeDetail";
            Map<String,Object> params = new HashMap<>();
            // id is sent as given; an empty or null id is not replaced here.
            params.put("id",id);
            Logger.d("getStoreManagerProgrammeDetails url--->" + ApiConfig.apiUrl + url+"--params:"+params.toString());
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getStoreManagerProgrammeDetails(params))
                    .subscribe(new ApiObserver<Object>() {
                        @Override
                        protected void onFailure(Object errorResponse, String errorMsg) {
                            Logger.d("getStoreManagerProgrammeDetails response fail--->" + errorResponse);
                            callback.onFailed(errorMsg);
                        }

                        @Override
                        protected void onSuccess(Object response) {
                            Logger.d("getStoreManagerProgrammeDetails response--->" + response);
                            // SMDetailsBean is the envelope for this call. Only its getResult
                            // reaches the callback on success.
                            PMBean.SMDetailsBean result = JSON.toJavaObject((JSONObject) response, PMBean.SMDetailsBean.class);
                            if (result != null) {
                                if (result.isSuccess()) {
                                    callback.onSuccess(result.getResult());
                                } else {
                                    callback.onFailed(result.getRetMsg());
                                }
                            } else {
                                callback.onFailed(context.getString(R.string.server_default_error));
                            }
                        }
                    });
        } else {
            if (callback != null) {
                callback.onFailed(context.getString(R.string.default_network_is_disconnected));
            }
        }
    }


    /****
     * 技师端-主管端-性能管理-获取草稿次数
     *
     */
    public static void getPerformanceTitleCount(Context context,String month, int type,String craftsmanId,
                                                ResultCallback<JSONObject> callback) {
        // Fetches draft counts for one month and type. An empty or null craftsmanId falls back to
        // the stored id.
        if (NetworkUtils.isNetworkConnected(context)) {
            // The path names getStoreManagerProgrammeSum, but the request goes through
            // getPerformanceTitleCount on ApiService. url is read only by Logger.d.
            String url="/mgt/shield/AchievementManagerServiceImpl/getStoreManagerProgrammeSum";
            Map<String,Object> params = new HashMap<>();
            params.put("craftsmanId",TextUtils.isEmpty(craftsmanId)?PreferencesUtils.getString("craftsmanId"):craftsmanId);
            params.put("month",month);
            params.put("type",type);
            Logger.d("getPerformanceTitleCount url--->" + ApiConfig.apiUrl + url+"body:"+params.toString());
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getPerformanceTitleCount(params))
                    .subscribe(new ApiObserver<Object>() {
                        @Override
                        protected void onFailure(Object errorResponse, String errorMsg) {
                            Logger.d("getPerformanceTitleCount response fail--->" + errorResponse);
                            callback.onFailed(errorMsg);
                        }

                        @Override
                        protected void onSuccess(Object response) {
                            Logger.d("getPerformanceTitleCount response--->" + response);
                            // Only a non-empty "result" string reaches the caller, parsed into a
                            // JSONObject. If the field is missing or empty, onFailed receives the
                            // default error.
                            if(response!=null) {
                                // fastjson's getString returns the JSON text of an object-valued
                                // field, so a nested result object comes back as text. parseObject
                                // then rebuilds it into the JSONObject the caller receives.
                                String result = ((JSONObject)response).getString("result");
                                if(!TextUtils.isEmpty(result)){
                                    callback.onSuccess(JSON.parseObject(result));
                                } else {
                                    callback.onFailed(context.getString(R.string.server_default_error));
                                }
                            } else {
                                callback.onFailed(context.getString(R.string.server_default_error));
                            }
                        }
                    });
        } else {
            if (callback != null) {
                callback.onFailed(context.getString(R.string.default_network_is_disconnected));
            }
        }
    }



    /****
     * 个人审核列表（技师，组长，主管）
     * @param status 仅在roleType不为0和1时传给接口
     * @param pageNum
     * @param roleType
     * @param month
     *
     */
    public static void getAuditFollowList(Context context, int status, int pageNum,int roleType, String month,String craftsmanId, List<String> auditGradeList,
                                          List<String> uids,
                                          ResultCallback<List<AuditBean.ListBean.ResultBean>> callback) {
        // Loads one page of audit follow-ups for a role and month, narrowed by the auditGradeList
        // and uids lists. pageSize is fixed at 15.
        if (NetworkUtils.isNetworkConnected(context)) {
            // url feeds only the Logger.d call. The ApiService method getAuditFollowList decides the
            // request.
            String url = "/mgt/shield/auditServiceImpl/getAuditFollowList";
            Map<String, Object> params = new HashMap<>();
            // craftsmanId is sent exactly as passed, with no fallback to the stored id, unlike
            // most methods in this class.
            params.put("craftsmanId", craftsmanId);
            params.put("pageSize", 15);
            params.put("roleType", roleType);
            params.put("month",month);
            params.put("pageNum",pageNum);
            // Both lists are put into the map as List objects. A null list is stored as a null
            // value.
            params.put("auditGradeList",auditGradeList);
            params.put("uids",uids);
            // The key is left out rather than set to a default. For example, roleType 0 or 1 sends
            // no status key at all, while roleType 2 sends the caller's status with the other
            // keys.
            if(roleType != 0 && roleType != 1) {
                params.put("status", status);
            }
            // The body is serialised with JSON.toJSONString for the Logger.d call, so the list
            // parameters appear in JSON form.
            Logger.d("getAuditFollowList url--->" + ApiConfig.apiUrl + url+"--body-->"+ JSON.toJSONString(params));
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getAuditFollowList(params))
                    .subscribe(new ApiObserver<Object>() {
                        @Override
                        protected void onFailure(Object errorResponse, String errorMsg) {
                            Logger.d("getAuditFollowList response fail--->" + errorResponse);
                            callback.onFailed(errorMsg);
                        }

                        @Override
                        protected void onSuccess(Object response) {
                            Logger.d("getAuditFollowList response--->" + response);
                            // AuditBean.ListBean is the envelope, and its ResultBean list is what
                            // the callback receives.
                            AuditBean.ListBean result = JSON.toJavaObject((JSONObject) response, AuditBean.ListBean.class);
                            if (result != null) {
                                if (result.isSuccess()) {
                                    List<AuditBean.ListBean.ResultBean> beanList = result.getResult();
                                    callback.onSuccess(beanList);
                                } else {
                                    callback.onFailed(result.getRetMsg());
                                }
                            } else {
                                callback.onFailed(context.getString(R.string.server_default_error));
                            }
                        }
                    });
        } else {
            if (callback != null) {
                callback.onFailed(context.getString(R.string.default_network_is_disconnected));
            }
        }
    }

    /****
     * 创建审核跟进
     *
     */
    public static void createAudit(Context context, String auditGrade, String auditId, String auditName,
                                   int auditType, int isShopTour, String managerId, String storeId,
                                   List<AuditBean.DetailsBean.ResultBean.ListBean> body, String id,
                                   ResultCallback<Object> callback) {
        // Posts an audit follow-up as a JSON body through getCommonPOSTNet. Unlike the map-based
        // calls, url here is the path actually sent.
        if (NetworkUtils.isNetworkConnected(context)) {
            String url = "/mgt/shield/auditServiceImpl/addAuditFollow";
            //使用JSONObject对象
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("auditGrade",auditGrade);
            // An empty or null auditId is replaced by the stored craftsmanId, and an empty
            // auditName by the stored nickname, so the current user becomes the auditor by
            // default.
            jsonObject.put("auditId",TextUtils.isEmpty(auditId)? PreferencesUtils.getString("craftsmanId"):auditId);
            jsonObject.put("auditName",TextUtils.isEmpty(auditName)? PreferencesUtils.getString("nickname"):auditName);
            jsonObject.put("auditType",auditType);
            jsonObject.put("isShopTour",isShopTour);
            // Null or empty managerId and id are sent as the empty string rather than null.
            jsonObject.put("managerId",TextUtils.isEmpty(managerId)?"":managerId);
            jsonObject.put("storeId",storeId);
            // The list goes into the body as is, so its beans are serialised along with the rest
            // of the JSONObject, as the log line's toJSONString shows.
            jsonObject.put("list",body);
            jsonObject.put("id",TextUtils.isEmpty(id)?"":id);
            Logger.d("createAudit url--->" + ApiConfig.apiUrl + url+"body:"+jsonObject.toJSONString());
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonPOSTNet(url, jsonObject))
                    .subscribe(new ApiObserver<Object>() {
                        @Override
                        protected void onFailure(Object errorResponse, String errorMsg) {
                            Logger.d("createAudit response fail--->" + errorResponse);
                            callback.onFailed(errorMsg);
                        }

                        @Override
                        protected void onSuccess(Object response) {
                            Logger.d("createAudit response--->" + response);
                            // The response is only logged, and success passes null.
                            callback.onSuccess(null);
                        }
                    });
        } else {
            if (callback != null) {
                callback.onFailed(context.getString(R.string.default_network_is_disconnected));
            }
        }
    }

    /****
     * 填写处理结果或提交审核跟进
     *
     */
    public static void saveAuditFollowInfo(Context context, String auditFollowId, String handlePics,
                                           String handleResult, int isTreatmentMethod, List<JSONObject> map,
                                           ResultCallback<AuditBean.DetailsBean.ResultBean> callback) {
        // Writes a handling result for an audit follow-up and returns the updated details. It uses
        // the same AuditBean.DetailsBean envelope as getAuditFollowDetails.
        if (NetworkUtils.isNetworkConnected(context)) {
            String url = "/mgt/shield/auditServiceImpl/writeHandleResult";
            //使用JSONObject对象
            JSONObject jsonObject = new JSONObject();
            // Each string field is normalised so that null and empty both become the empty string.
            // All five keys are always present in the body.
            jsonObject.put("auditFollowId",TextUtils.isEmpty(auditFollowId)?"":auditFollowId);
            jsonObject.put("handlePics",TextUtils.isEmpty(handlePics)?"":handlePics);
            jsonObject.put("handleResult",TextUtils.isEmpty(handleResult)?"":handleResult);
            jsonObject.put("isTreatmentMethod",isTreatmentMethod);
            // When StringUtils.listIsNotEmpty reports false, a new empty ArrayList is sent, so map
            // goes out as an empty array rather than null.
            jsonObject.put("map", StringUtils.listIsNotEmpty(map)?map: new ArrayList<>());
            Logger.d("saveAuditFollowInfo url--->" + ApiConfig.apiUrl + url+"body:"+jsonObject.toJSONString());
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonPOSTNet(url, jsonObject))
                    .subscribe(new ApiObserver<Object>() {
                        @Override
                        protected void onFailure(Object errorResponse, String errorMsg) {
                            Logger.d("saveAuditFollowInfo response fail--->" + errorResponse);
                            callback.onFailed(errorMsg);
                        }

                        @Override
                        protected void onSuccess(Object response) {
                            Logger.d("saveAuditFollowInfo response--->" + response);
                            // A parsed envelope with a false flag yields retMsg, and a null bean
                            // yields server_default_error. Otherwise the caller gets the refreshed
                            // ResultBean.
                            AuditBean.DetailsBean result = JSON.toJavaObject((JSONObject) response, AuditBean.DetailsBean.class);
                            if (result != null) {
                                if (result.isSuccess()) {
                                    callback.onSuccess(result.getResult());
                                } else {
                                    callback.onFailed(result.getRetMsg());
                                }
                            } else {
                                callback.onFailed(context.getString(R.string.server_default_error));
                            }
                        }
                    });
        } else {
            if (callback != null) {
                callback.onFailed(context.getString(R.string.default_network_is_disconnected));
            }
        }
    }

    /****
     * 审核查看详情
     *
     */
    public static void getAuditFollowDetails(Context context, String auditFollowId,
                                             ResultCallback<AuditBean.DetailsBean.ResultBean> callback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            // roleType is read from preferences on every call, so the role stored at call time is
            // the one that gets mapped.
            int roleTye = PreferencesUtils.getInt("roleType");
            // 将本地保存的角色换算为接口需要的roleType
            int role = 0;
            // Trace: a stored 1 sends 1; a stored 4, 5 or 6 sends 2; a stored 8 sends 8. Any other
            // value, such as 0, 2, 3 or 7, sends 0. Only the mapped role goes into the query.
            if(roleTye==1){
                role = 1;
            }else if(roleTye == 4||roleTye==5||roleTye==6){
                role = 2;
            }else if(roleTye == 8){
                role = 8;
            }else{
                role = 0;
            }
            // auditFollowId, the stored craftsmanId and the mapped role are concatenated into the
            // GET query without encoding.
            String url = "/mgt/shield/auditServiceImpl/getAuditFollowVo?auditFollowId="+auditFollowId+"&craftsmanId="
                    +PreferencesUtils.getString("craftsmanId")+"&roleType="+role;
            Logger.d("getAuditFollowDetails url--->" + ApiConfig.apiUrl + url);
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonGETNet(url))
                    .subscribe(new ApiObserver<Object>() {
                        @Override
                        protected void onFailure(Object errorResponse, String errorMsg) {
                            Logger.d("getAuditFollowDetails response fail--->" + errorResponse);
                            callback.onFailed(errorMsg);
                        }

                        @Override
                        protected void onSuccess(Object response) {
                            Logger.d("getAuditFollowDetails response--->" + response);
                            // The same DetailsBean envelope as saveAuditFollowInfo is used here,
                            // so both calls give the caller the same ResultBean type.
                            AuditBean.DetailsBean result = JSON.toJavaObject((JSONObject) response, AuditBean.DetailsBean.class);
                            if (result != null) {
                                if (result.isSuccess()) {
                                    callback.onSuccess(result.getResult());
                                } else {
                                    callback.onFailed(result.getRetMsg());
                                }
                            } else {
                                callback.onFailed(context.getString(R.string.server_default_error));
                            }
                        }
                    });
        } else {
            if (callback != null) {
                callback.onFailed(context.getString(R.string.default_network_is_disconnected));
            }
        }

    }

    /****
     * 审核结束跟进
     *
     */
    public static void conforimAudit(Context context, String auditFollowId, ResultCallback<Object> callback) {
        // Ends an audit follow-up with a GET that carries only auditFollowId in the query,
        // unencoded.
        if (NetworkUtils.isNetworkConnected(context)) {
            String url = "/mgt/shield/auditServiceImpl/auditComplete?auditFollowId="+auditFollowId;
            Logger.d("conforimAudit url--->" + ApiConfig.apiUrl + url);
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonGETNet(url))
                    .subscribe(new ApiObserver<Object>() {
                        @Override
                        protected void onFailure(Object errorResponse, String errorMsg) {
                            Logger.d("conforimAudit response fail--->" + errorResponse);
                            callback.onFailed(errorMsg);
                        }

                        @Override
                        protected void onSuccess(Object response) {
                            Logger.d("conforimAudit response--->" + response);
                            // The response body is not read; success passes null.
                            callback.onSuccess(null);
                        }
                    });
        } else {
            if (callback != null) {
                callback.onFailed(context.getString(R.string.default_network_is_disconnected));
            }
        }

    }


    /****
     * 获取标签列表
     * type 为2时获取审核筛选模板
     *
     */
    public static void searchSourceLabelList(Context context, int type,
                                             ResultCallback<List<InnAndTaskLabelBean.ResultBean>> callback) {
        // Fetches the label list used for filtering. type 2 takes a different endpoint and a
        // different parameter set, while any other type sends only the type key.
        if (NetworkUtils.isNetworkConnected(context)) {
            // url stays unassigned only if neither branch runs, which cannot happen since the
            // if/else covers every type.
            String url;
            Map<String, Object> params = new HashMap<>();
            if(type != 2) {
                params.put("type", type);
                url = "/mgt/shield/task/searchSourceLabelList";
            }else{
                // In this branch the stored user id goes under the key craftmanId, as written, and
                // type itself is not sent.
                params.put("craftmanId",PreferencesUtils.getString("craftsmanId"));
                url = "/mgt/shield/auditServiceImpl/getAuditFilterTemplate";
            }
            Logger.d("searchSourceLabelList url--->" + ApiConfig.apiUrl + url +"--params:"+params.toString());
            ApiService service = ApiHelper.getApiInstance();
            // The request method is picked by the same type==2 test as the parameters above.
            // Changing one branch without the other pairs the wrong body with the wrong endpoint.
            // url is not passed to the request; only the Logger.d call reads it.
            RetrofitClient.requestHandler(type==2?
                    service.auditSearchSourceLabelList(params)
                    :service.searchSourceLabelList(params))
                    .subscribe(new ApiObserver<Object>() {
                        @Override
                        protected void onFailure(Object errorResponse, String errorMsg) {
                            Logger.d("searchSourceLabelList response fail--->" + errorResponse);
                            callback.onFailed(errorMsg);
                        }

                        @Override
                        protected void onSuccess(Object response) {
                            Logger.d("searchSourceLabelList response--->" + response);
                            // Both branches' responses are parsed into the same
                            // InnAndTaskLabelBean envelope and unwrapped in the same way.
                            InnAndTaskLabelBean result = JSON.toJavaObject((JSONObject) response, InnAndTaskLabelBean.class);
                            if (result != null) {
                                if (result.isSuccess()) {
                                    List<InnAndTaskLabelBean.ResultBean> beanList = result.getResult();
                                    callback.onSuccess(beanList);
                                } else {
                                    callback.onFailed(result.getRetMsg());
                                }
                            } else {
                                callback.onFailed(context.getString(R.string.server_default_error));
                            }
                        }
                    });

        } else {
            if (callback != null) {
                callback.onFailed(context.getString(R.string.default_network_is_disconnected));
            }
        }
    }


    /****
     * 督导/审核/测评列表和跟进详情标签统计
     * type 为1或3时查询跟进统计，否则查询督导统计
     * queryDate 月份
     *
     */
    public static void getInnAndSuperviseTitleCount(Context context,String queryDate,List<String> labelList,
                                                    List<String> sourceList,String filter, String craftsmanID,int type,
                                                    ResultCallback<JSONObject> callback) {
        // Builds one JSON body and picks the endpoint from type. userId falls back to the stored
        // id when craftsmanID is empty or null.
        if (NetworkUtils.isNetworkConnected(context)) {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("userId",TextUtils.isEmpty(craftsmanID)? PreferencesUtils.getString("craftsmanId"):craftsmanID);
            jsonObject.put("filter",filter);
            // queryDate is a month that gets widened to its first day: a value in yyyy-MM form is
            // sent as yyyy-MM-01. Callers must pass only the month, since anything longer still
            // gets -01 appended.
            jsonObject.put("queryDate",queryDate+"-01");
            jsonObject.put("labelList",labelList);
            // Trace of type: 0 sends type 0 and 2 sends type 1, both to the supervise count. 1
            // sends taskType 1 and 3 sends taskType 8, both to the follow-up count. Any other
            // value sets neither key and goes to the supervise endpoint.
            if(type==0||type == 2) {
                jsonObject.put("type", type==0?0:1);
            }
            if(type==1||type == 3) {
                jsonObject.put("taskType", type==1?1:8);
            }
            jsonObject.put("sourceList",sourceList);
            String url;
            // This test repeats the taskType test above, and the two must stay in step. Here it
            // decides which endpoint receives the body just built.
            if(type==1||type == 3) {
                url = "/mgt/shield/followUp/searchFollowUpCount";
            }else{
                url = "/mgt/shield/supervise/getSuperviseCountByCityManage";
            }

            // This call logs under the getCommonTitleCount tag, which the next method also uses.
            // The two are told apart in logs only by url.
            Logger.d("getCommonTitleCount url--->" + ApiConfig.apiUrl +url+ "body:"+jsonObject.toJSONString());
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonPOSTNet(url, jsonObject))
                    .subscribe(new ApiObserver<Object>() {
                        @Override
                        protected void onFailure(Object errorResponse, String errorMsg) {
                            Logger.d("getCommonTitleCount response fail--->" + errorResponse);
                            callback.onFailed(errorMsg);
                        }

                        @Override
                        protected void onSuccess(Object response) {
                            Logger.d("getCommonTitleCount response--->" + response);
                            // The same rule as the other title counts applies. Only a non-empty
                            // "result" is parsed and delivered. A missing or empty one goes to
                            // onFailed with the default error.
                            if(response != null) {
                                String result = ((JSONObject)response).getString("result");
                                if(!TextUtils.isEmpty(result)){
                                   callback.onSuccess(JSON.parseObject(result));
                                } else {
                                    callback.onFailed(context.getString(R.string.server_default_error));
                                }
                            } else {
                                callback.onFailed(context.getString(R.string.server_default_error));
                            }
                        }
                    });
        } else {
            if (callback != null) {
                callback.onFailed(context.getString(R.string.default_network_is_disconnected));
            }
        }
    }

    /****
     * 督导/审核/测评任务统计（普通文本格式无标签）
     * @param taskType 任务类型
     * queryDate 月份
     *
     */
    public static void getCommonTitleCount(Context context,String queryDate,int taskType,int roleType, String craftsmanId,
                                           List<String> auditGradeList,List<String> uids,
                                           ResultCallback<JSONObject> callback) {
        // Posts the task count request by type for one month. craftsmanId falls back to the stored
        // id when empty or null.
        if (NetworkUtils.isNetworkConnected(context)) {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("craftsmanId",TextUtils.isEmpty(craftsmanId)? PreferencesUtils.getString("craftsmanId"):craftsmanId);
            jsonObject.put("roleType",roleType);
            // The month is sent as taskTime with -01 appended, the same first-day widening used
            // for queryDate elsewhere.
            jsonObject.put("taskTime",queryDate+"-01");
            jsonObject.put("taskType",taskType);
            // Both filter lists go in unchanged, so a null list is serialised as null.
            jsonObject.put("auditGradeList",auditGradeList);
            jsonObject.put("uids",uids);
            String url = "/mgt/shield/task/getTaskCountByType";
            Logger.d("getCommonTitleCount url--->" + ApiConfig.apiUrl + url+"body:"+jsonObject.toJSONString());
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonPOSTNet(url, jsonObject))
                    .subscribe(new ApiObserver<Object>() {
                        @Override
                        protected void onFailure(Object errorResponse, String errorMsg) {
                            Logger.d("getCommonTitleCount response fail--->" + errorResponse);
                            callback.onFailed(errorMsg);
                        }

                        @Override
                        protected void onSuccess(Object response) {
                            Logger.d("getCommonTitleCount response--->" + response);
                            // A missing or empty "result" goes to onFailed with the default
                            // error. Otherwise
                            // the string is parsed with JSON.parseObject, which expects a JSON
                            // object. The envelope's success flag is not consulted.
                            if(response != null) {
                                String result = ((JSONObject)response).getString("result");
                                if(!TextUtils.isEmpty(result)){
                                    callback.onSuccess(JSON.parseObject(result));
                                } else {
                                    callback.onFailed(context.getString(R.string.server_default_error));
                                }
                            } else {
                                callback.onFailed(context.getString(R.string.server_default_error));
                            }
                        }
                    });
        } else {
            if (callback != null) {
                callback.onFailed(context.getString(R.string.default_network_is_disconnected));
            }
        }
    }

    /****
     * 督导列表-获取督导列表
     *
     * @param labelList
     * @param status
     * @param type
     * @param craftsmanID 为空时使用当前用户id
     * @param queryDate 月份(yyyy-MM)
     * @param callback
     */
    public static void getInnList(Context context,List<String> labelList,int status,int type,String craftsmanID,
                                  String queryDate,
                                  ResultCallback<List<InnFollowUpBean.FUListBean.ResultBean>> callback) {
        // Loads the supervise list for one month through the map-based getInnList call, filtered
        // by labelList, status and type.
        if (NetworkUtils.isNetworkConnected(context)) {
            Map<String, Object> params = new HashMap<>();
            params.put("labelList",labelList);
            // userId falls back to the stored id when craftsmanID is empty or null.
            params.put("userId",TextUtils.isEmpty(craftsmanID)? PreferencesUtils.getString("craftsmanId"):craftsmanID);
            params.put("status",status);
            params.put("type",type);
            // queryDate must be a non-null month. String concatenation turns null into the text
            // null-01, and a yyyy-MM value into yyyy-MM-01.
            params.put("queryDate",queryDate+"-01");
            String url = "/mgt/shield/supervise/searchSuperviseList";

            Logger.d("getInnList url--->" + ApiConfig.apiUrl + url+"--params:"+params.toString());
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getInnList(params))
                    .subscribe(new ApiObserver<Object>() {
                        @Override
                        protected void onFailure(Object errorResponse, String errorMsg) {
                            Logger.d("getInnList response fail--->" + errorResponse);
                            callback.onFailed(errorMsg);
                        }

                        @Override
                        protected void onSuccess(Object response) {
                            Logger.d("getInnList response--->" + response);
                            // FUListBean is the envelope here, and getFollowUpList shares it, so
                            // both lists deliver the same ResultBean row type.
                            InnFollowUpBean.FUListBean result = JSON.toJavaObject((JSONObject) response, InnFollowUpBean.FUListBean.class);
                            if (result != null) {
                                if (result.isSuccess()) {
                                    List<InnFollowUpBean.FUListBean.ResultBean> beanList = result.getResult();
                                    callback.onSuccess(beanList);
                                } else {
                                    callback.onFailed(result.getRetMsg());
                                }
                            } else {
                                callback.onFailed(context.getString(R.string.server_default_error));
                            }
                        }
                    });
        } else {
            if (callback != null) {
                callback.onFailed(context.getString(R.string.default_network_is_disconnected));
            }
        }
    }


    /****
     * 督导列表-督导详情
     * fupId id
     */
    public static void getInnDetails(Context context,String fupId,
                                     ResultCallback<InnFollowUpBean.InnDetailsBean.ResultBean> callback) {
        // GET with fupId appended unencoded as the id query value. It returns one
        // InnDetailsBean.ResultBean.
        if (NetworkUtils.isNetworkConnected(context)) {
            String url = "/mgt/shield/supervise/searchSuperviseDetailsList?id="+fupId;
            Logger.d("getInnDetails url--->" + ApiConfig.apiUrl + url);
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonGETNet(url))
                    .subscribe(new ApiObserver<Object>() {
                        @Override
                        protected void onFailure(Object errorResponse, String errorMsg) {
                            Logger.d("getInnDetails response fail--->" + errorResponse);
                            callback.onFailed(errorMsg);
                        }

                        @Override
                        protected void onSuccess(Object response) {
                            Logger.d("getInnDetails response--->" + response);
                            // A false flag yields retMsg and a null bean yields
                            // server_default_error. Otherwise only the nested ResultBean reaches
                            // the caller.
                            InnFollowUpBean.InnDetailsBean result = JSON.toJavaObject(
                                    (JSONObject) response, InnFollowUpBean.InnDetailsBean.class
                            );
                            if (result != null) {
                                if (result.isSuccess()) {
                                    callback.onSuccess(result.getResult());
                                } else {
                                    callback.onFailed(result.getRetMsg());
                                }
                            } else {
                                callback.onFailed(context.getString(R.string.server_default_error));
                            }
                        }
                    });
        } else {
            if (callback != null) {
                callback.onFailed(context.getString(R.string.default_network_is_disconnected));
            }
        }
    }

    /****
     * 督导列表-跟进列表
     * @param labelList
     * @param sourceList
     * @param status
     * @param type 作为taskType传给接口
     * @param filter
     * @param craftsmanID 为空时使用当前用户id
     * @param queryDate 月份(yyyy-MM)
     * @param callback
     */
    public static void getFollowUpList(Context context,List<String> labelList,List<String> sourceList,int status,
                                       int type,String filter,
                                       String craftsmanID, String queryDate,
                                       ResultCallback<List<InnFollowUpBean.FUListBean.ResultBean>> callback) {
        // Uses the same row type as getInnList but posts to the follow-up search, adding
        // sourceList and filter.
        if (NetworkUtils.isNetworkConnected(context)) {
            Map<String, Object> params = new HashMap<>();
            params.put("labelList",labelList);
            params.put("sourceList",sourceList);
            params.put("userId",TextUtils.isEmpty(craftsmanID)? PreferencesUtils.getString("craftsmanId"):craftsmanID);
            params.put("status",status);
            // The type argument is stored under taskType, not type.
            params.put("taskType",type);
            // A null or empty filter becomes the empty string, while labelList and sourceList go
            // in unchanged, including null.
            params.put("filter",TextUtils.isEmpty(filter)?"":filter);
            params.put("queryDate",queryDate+"-01");
            String url = "/mgt/shield/followUp/searchFollowUpList";

            Logger.d("getFollowUpList url--->" + ApiConfig.apiUrl + url+"--params:"+params.toString());
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getFollowUpList(params))
                    .subscribe(new ApiObserver<Object>() {
                        @Override
                        protected void onFailure(Object errorResponse, String errorMsg) {
                            Logger.d("getFollowUpList response fail--->" + errorResponse);
                            callback.onFailed(errorMsg);
                        }

                        @Override
                        protected void onSuccess(Object response) {
                            Logger.d("getFollowUpList response--->" + response);
                            // Same FUListBean envelope as getInnList, with the same three
                            // outcomes.
                            InnFollowUpBean.FUListBean result = JSON.toJavaObject((JSONObject) response, InnFollowUpBean.FUListBean.class);
                            if (result != null) {
                                if (result.isSuccess()) {
                                    List<InnFollowUpBean.FUListBean.ResultBean> beanList = result.getResult();
                                    callback.onSuccess(beanList);
                                } else {
                                    callback.onFailed(result.getRetMsg());
                                }
                            } else {
                                callback.onFailed(context.getString(R.string.server_default_error));
                            }
                        }
                    });
        } else {
            if (callback != null) {
                callback.onFailed(context.getString(R.string.default_network_is_disconnected));
            }
        }
    }

    /****
     * 督导列表-跟进详情
     * planId 计划id
     */
    public static void getFollowUpDetails(Context context,String planId,
                                          ResultCallback<InnFollowUpBean.FUDetailsBean.ResultBean> callback) {
        // Loads one follow-up plan through the map-based getFollowUpDetails call, sending planId
        // under the key id.
        if (NetworkUtils.isNetworkConnected(context)) {
            Map<String, Object> params = new HashMap<>();
            params.put("id",planId);
            String url = "/mgt/shield/followUp/searchFollowUpDetails";
            Logger.d("getFollowUpDetails url--->" + ApiConfig.apiUrl + url+"--params:"+params.toString());
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getFollowUpDetails(params))
                    .subscribe(new ApiObserver<Object>() {
                        @Override
                        protected void onFailure(Object errorResponse, String errorMsg) {
                            Logger.d("getFollowUpDetails response fail--->" + errorResponse);
                            callback.onFailed(errorMsg);
                        }

                        @Override
                        protected void onSuccess(Object response) {
                            Logger.d("getFollowUpDetails response--->" + response);
                            // FUDetailsBean is the envelope, and only its ResultBean is delivered
                            // on success.
                            InnFollowUpBean.FUDetailsBean result = JSON.toJavaObject((JSONObject) response, InnFollowUpBean.FUDetailsBean.class);
                            if (result != null) {
                                if (result.isSuccess()) {
                                    callback.onSuccess(result.getResult());
                                } else {
                                    callback.onFailed(result.getRetMsg());
                                }
                            } else {
                                callback.onFailed(context.getString(R.string.server_default_error));
                            }
                        }
                    });
        } else {
            if (callback != null) {
                callback.onFailed(context.getString(R.string.default_network_is_disconnected));
            }
        }
    }

    /****
     * 督导列表-跟进记录
     * @param planId 作为followUpUserId传给接口
     * @param queryDate 月份(yyyy-MM)
     * @param callback
     */
    public static void getFollowUpHistoryList(Context context, String planId, String queryDate,
                                              ResultCallback<List<InnFollowUpBean.FUHistoryListBean.ResultBean>> callback) {
        // Lists follow-up records for one month. The requesting user is always the stored id under
        // userId, and queryDate is widened to its first day.
        if (NetworkUtils.isNetworkConnected(context)) {
            Map<String, Object> params = new HashMap<>();
            params.put("followUpUserId",planId);
            params.put("userId",PreferencesUtils.getString("craftsmanId"));
            params.put("queryDate",queryDate+"-01");
            String url = "/mgt/shield/followUp/searchFollowUpRecordList";

            Logger.d("getFollowUpHistoryList url--->" + ApiConfig.apiUrl + url+"--params:"+params.toString());
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getFollowUpHistoryList(params))
                    .subscribe(new ApiObserver<Object>() {
                        @Override
                        protected void onFailure(Object errorResponse, String errorMsg) {
                            Logger.d("getFollowUpHistoryList response fail--->" + errorResponse);
                            callback.onFailed(errorMsg);
                        }

                        @Override
                        protected void onSuccess(Object response) {
                            Logger.d("getFollowUpHistoryList response--->" + response);
                            // This uses the same FUHistoryListBean envelope as
                            // getStoreManagerProgramme, so both deliver the same row type.
                            InnFollowUpBean.FUHistoryListBean result = JSON.toJavaObject((JSONObject) response, InnFollowUpBean.FUHistoryListBean.class);
                            if (result != null) {
                                if (result.isSuccess()) {
                                    List<InnFollowUpBean.FUHistoryListBean.ResultBean> beanList = result.getResult();
                                    callback.onSuccess(beanList);
                                } else {
                                    callback.onFailed(result.getRetMsg());
                                }
                            } else {
                                callback.onFailed(context.getString(R.string.server_default_error));
                            }
                        }
                    });
        } else {
            if (callback != null) {
                callback.onFailed(context.getString(R.string.default_network_is_disconnected));
            }
        }
    }

    /****
     * 督导列表-提交跟进
     * @param planId 计划id
     * @param callImgUrls
     * @param content 跟进记录
     * @param type
     * @param followUpType 跟进方式
     * @param callback
     */
    public static void getFollowUp(Context context, String planId, String callImgUrls, String content,
                                   int type, int followUpType,
                                   ResultCallback<Object> callback) {
        // Submits a follow-up record for plan planId on behalf of the stored user.
        if (NetworkUtils.isNetworkConnected(context)) {
            Map<String, Object> params = new HashMap<>();
            params.put("id",planId);
            // callImgUrls and content are sent as given, with no empty-string normalisation, so
            // null values reach the map as null.
            params.put("callImgUrls",callImgUrls);
            params.put("content",content);
            params.put("type",type);
            params.put("userId",PreferencesUtils.getString("craftsmanId"));
            params.put("followUpType",followUpType);
            String url = "/mgt/shield/followUp/followUp";
            Logger.d("getFollowUp url--->" + ApiConfig.apiUrl + url+"--params:"+params.toString());
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getFollowUp(params))
                    .subscribe(new ApiObserver<Object>() {
                        @Override
                        protected void onFailure(Object errorResponse, String errorMsg) {
                            Logger.d("getFollowUp response fail--->" + errorResponse);
                            callback.onFailed(errorMsg);
                        }

                        @Override
                        protected void onSuccess(Object response) {
                            Logger.d("getFollowUp response--->" + response);
                            // Success passes null; the response is only logged.
                            callback.onSuccess(null);
                        }
                    });
        } else {
            if (callback != null) {
                callback.onFailed(context.getString(R.string.default_network_is_disconnected));
            }
        }
    }

    /****
     * 督导列表-添加跟进任务
     * @param followUpUserId
     * @param remark 备注
     * @param callback
     */
    public static void addFollowUpTask(Context context, String followUpUserId, String remark,
                                       ResultCallback<Object> callback) {
        // Creates a follow-up task for followUpUserId with a remark, credited to the stored user
        // as userId.
        if (NetworkUtils.isNetworkConnected(context)) {
            Map<String, Object> params = new HashMap<>();
            params.put("followUpUserId",followUpUserId);
            params.put("remark",remark);
            params.put("userId",PreferencesUtils.getString("craftsmanId"));
            String url = "/mgt/shield/followUp/addFollowUpTask";
            Logger.d("addFollowUpTask url--->" + ApiConfig.apiUrl + url+"--params:"+params.toString());
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().addFollowUpTask(params))
                    .subscribe(new ApiObserver<Object>() {
                        @Override
                        protected void onFailure(Object errorResponse, String errorMsg) {
                            Logger.d("addFollowUpTask response fail--->" + errorResponse);
                            callback.onFailed(errorMsg);
                        }

                        @Override
                        protected void onSuccess(Object response) {
                            Logger.d("addFollowUpTask response--->" + response);
                            // The response body is ignored, and success passes null.
                            callback.onSuccess(null);
                        }
                    });
        } else {
            if (callback != null) {
                callback.onFailed(context.getString(R.string.default_network_is_disconnected));
            }
        }
    }

    /****
     * 督导列表-添加督导任务
     * @param storeId 店铺id
     * @param content 督导内容
     * @param callback
     */
    public static void addSuperviseTask(Context context, String storeId, String content,
                                        ResultCallback<Object> callback) {
        // Creates a supervise task for a store with the given content, credited to the stored
        // user. storeId and content are sent without normalisation.
        if (NetworkUtils.isNetworkConnected(context)) {
            Map<String, Object> params = new HashMap<>();
            params.put("storeId",storeId);
            params.put("content",content);
            params.put("userId",PreferencesUtils.getString("craftsmanId"));
            String url = "/mgt/shield/supervise/addSuperviseTask";
            Logger.d("addSuperviseTask url--->" + ApiConfig.apiUrl + url+"--params:"+params.toString());
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().addSuperviseTask(params))
                    .subscribe(new ApiObserver<Object>() {
                        @Override
                        protected void onFailure(Object errorResponse, String errorMsg) {
                            Logger.d("addSuperviseTask response fail--->" + errorResponse);
                            callback.onFailed(errorMsg);
                        }

                        @Override
                        protected void onSuccess(Object response) {
                            Logger.d("addSuperviseTask response--->" + response);
                            // The response body is ignored, and success passes null.
                            callback.onSuccess(null);
                        }
                    });
        } else {
            if (callback != null) {
                callback.onFailed(context.getString(R.string.default_network_is_disconnected));
            }
        }
    }

    /****
     * 督导列表-督导记录,处理结果接口
     * @param id
     * @param reportStatus 处理结果
     * @param callback
     */
    public static void finishSupervise(Context context, String id, int reportStatus,
                                       ResultCallback<Object> callback) {
        // Records reportStatus as the handling result for supervise item id, with the stored user
        // as userId.
        if (NetworkUtils.isNetworkConnected(context)) {
            Map<String, Object> params = new HashMap<>();
            params.put("userId",PreferencesUtils.getString("craftsmanId"));//用户id
            params.put("id",id);
            params.put("reportStatus",reportStatus);
            String url = "/mgt/shield/supervise/addDoneSupervise";
            Logger.d("finishSupervise url--->" + ApiConfig.apiUrl + url+"---params:"+params.toString());
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().finishSupervise(params))
                    .subscribe(new ApiObserver<Object>() {
                        @Override
                        protected void onFailure(Object errorResponse, String errorMsg) {
                            Logger.d("finishSupervise response fail--->" + errorResponse);
                            callback.onFailed(errorMsg);
                        }

                        @Override
                        protected void onSuccess(Object response) {
                            Logger.d("finishSupervise response--->" + response);
                            // Success passes null; the response is only logged.
                            callback.onSuccess(null);
                        }
                    });
        } else {
            if (callback != null) {
                callback.onFailed(context.getString(R.string.default_network_is_disconnected));
            }
        }
    }

    /****
     * 技师端-获取技师标签列表
     *
     */
    public static void getCraftsmanLabelList(Context context,
                                             ResultCallback<JSONArray> callback) {
        // The ApiService method takes no parameters and fixes the whole request. url here is read
        // only by the log.
        if (NetworkUtils.isNetworkConnected(context)) {
            String url = "/mgt/reserve/manage/searchLabelList";

            Logger.d("getCraftsmanLabelList url--->" + ApiConfig.apiUrl + url);
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCraftsmanLabelList())
                    .subscribe(new ApiObserver<Object>() {
                        @Override
                        protected void onFailure(Object errorResponse, String errorMsg) {
                            Logger.d("getCraftsmanLabelList response fail--->" + errorResponse);
                            callback.onFailed(errorMsg);
                        }

                        @Override
                        protected void onSuccess(Object response) {
                            Logger.d("getCraftsmanLabelList response--->" + response);
                            JSONObject jsonObject= (JSONObject) response;
                            if (jsonObject != null) {
                                // Only what getJSONArray finds under result is passed on. The
                                // envelope's success flag and message are not checked here.
                                JSONArray beanList = jsonObject.getJSONArray("result");
                                callback.onSuccess(beanList);
                            } else {
                                callback.onFailed(context.getString(R.string.server_default_error));
                            }
                        }
                    });
        } else {
            if (callback != null) {
                callback.onFailed(context.getString(R.string.default_network_is_disconnected));
            }
        }
    }

    /****
     * 技师端-更新预约状态
     * @param id
     * @param craftsmanId
     * @param labelId
     * @param reserveTime
     * @param status
     * @param storeId
     * @param callback
     */
    public static void updateStockStatus(Context context,String id,String craftsmanId,
                                         String labelId, String reserveTime,Integer status,String storeId,
                                         ResultCallback<Object> callback) {
        // Updates one reservation. craftsmanId is the caller's value for the reservation itself,
        // while userId is always the stored user making the change.
        if (NetworkUtils.isNetworkConnected(context)) {
            Map<String, Object> params = new HashMap<>();
            params.put("id",id);
            params.put("craftsmanId",craftsmanId);
            params.put("labelId",labelId);
            params.put("reserveTime",reserveTime);
            // status is an Integer, so a null value is placed in the map as null rather than a
            // default number.
            params.put("status",status);
            params.put("storeId",storeId);
            params.put("userId", PreferencesUtils.getString("craftsmanId"));//用户id
            String url = "/mgt/reserve/manage/updateReserve";

            Logger.d("updateStockStatus url--->" + ApiConfig.apiUrl + url+"--params:--->"+ params.toString());
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().updateStockStatus(params))
                    .subscribe(new ApiObserver<Object>() {
                        @Override
                        protected void onFailure(Object errorResponse, String errorMsg) {
                            Logger.d("updateStockStatus response fail--->" + errorResponse);
                            callback.onFailed(errorMsg);
                        }

                        @Override
                        protected void onSuccess(Object response) {
                            Logger.d("updateStockStatus response--->" + response);
                            // Success passes null; the response is only logged.
                            callback.onSuccess(null);
                        }
                    });
        } else {
            if (callback != null) {
                callback.onFailed(context.getString(R.string.default_network_is_disconnected));
            }
        }
    }

    /****
     * 技师端-管家-获取店铺列表
     * @param type
     * @param callback
     */
    public static void getStoreList(Context context,int type,
                                    ResultCallback<StoreReasonBean> callback) {
        // GET with the stored id as userId and type in the query, both unencoded. On success the
        // whole StoreReasonBean, not just its result, reaches the callback.
        if (NetworkUtils.isNetworkConnected(context)) {
            String url = "/mgt/shield/supervise/searchStoreList?userId="+PreferencesUtils.getString("craftsmanId")+"&type="+type;
            Logger.d("getStoreList url--->" + ApiConfig.apiUrl + url);
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonGETNet(url))
                    .subscribe(new ApiObserver<Object>() {
                        @Override
                        protected void onFailure(Object errorResponse, String errorMsg) {
                            Logger.d("getStoreList response fail--->" + errorResponse);
                            callback.onFailed(errorMsg);
                        }

                        @Override
                        protected void onSuccess(Object response) {
                            Logger.d("getStoreList response--->" + response);
                            StoreReasonBean result = JSON.toJavaObject((JSONObject) response, StoreReasonBean.class);
                            // A false success flag sends retMsg to onFailed. A true one delivers
                            // the full parsed bean.
                            if (result.isSuccess()) {
                                callback.onSuccess(result);
                            } else {
                                callback.onFailed(result.getRetMsg());
                            }

                        }
                    });
        } else {
            if (callback != null) {
                callback.onFailed(context.getString(R.string.default_network_is_disconnected));
            }
        }
    }

    /****
     * 技师端-管家-获取材料使用异常记录
     * @param monthDate
     * @param storeId
     * @param userId
     * @param callback
     */
    public static void getMaterialAbnormal(Context context,String monthDate,String storeId,String userId,
                                           ResultCallback<MaterialAbnormalBean> callback) {
        // Fetches material usage anomaly records for a month, store and user. Unlike most methods
        // here, userId comes from the caller with no stored-id fallback.
        if (NetworkUtils.isNetworkConnected(context)) {
            String url = "/mgt/shield/material/getMaterialAbnormal";
            // url only feeds the Logger.d call; the request path is fixed by getMaterialAbnormal.
            Logger.d("getMaterialAbnormal url--->" + ApiConfig.apiUrl + url);

            Map<String, Object> params = new HashMap<>();
            params.put("monthDate", monthDate);
            params.put("storeId", storeId);
            params.put("userId", userId);
            Logger.d("getMaterialAbnormal-- params--->" + params.toString());
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getMaterialAbnormal(params))
                    .subscribe(new ApiObserver<Object>() {
                        @Override
                        protected void onFailure(Object errorResponse, String errorMsg) {
                            Logger.d("getMaterialAbnormal response fail--->" + errorResponse);
                            callback.onFailed(errorMsg);
                        }

                        @Override
                        protected void onSuccess(Object response) {
                            Logger.d("getMaterialAbnormal response--->" + response);
                            MaterialAbnormalBean result = JSON.toJavaObject((JSONObject) response, MaterialAbnormalBean.class);
                            if (result != null) {
                                if (result.isSuccess()) {
                                    // If the envelope succeeds but result is null, a new
                                    // MaterialAbnormalBean replaces the parsed one. The callback
                                    // therefore gets a non-null bean on success, with fields as
                                    // the no-argument constructor leaves them.
                                    if(result.getResult()==null){
                                        result = new MaterialAbnormalBean();
                                    }
                                    callback.onSuccess(result);
                                } else {
                                    callback.onFailed(result.getRetMsg());
                                }
                            } else {
                                callback.onFailed(context.getString(R.string.server_default_error));
                            }
                        }
                    });
        } else {
            if (callback != null) {
                callback.onFailed(context.getString(R.string.default_network_is_disconnected));
            }
        }
    }

    /****
     * 技师端-管家-提交材料处理情况
     * @param id
     * @param ids
     * @param type
     * @param materialAnalysis
     * @param callback
     */
    public static void addDoneMaterial(Context context,String id,List<String> ids,int type,String materialAnalysis,
                                       ResultCallback<JSONObject> callback) {
        // Submits the handling of material anomalies. ids lists the affected records,
        // materialAnalysis carries the explanation, and userId is the stored user.
        if (NetworkUtils.isNetworkConnected(context)) {
            String url = "/mgt/shield/material/addDoneMaterial";
            Logger.d("addDoneMaterial url--->" + ApiConfig.apiUrl + url);

            Map<String, Object> params = new HashMap<>();
            params.put("id", id);
            // The ids list is put into the map as is; a null list stays null.
            params.put("ids", ids);
            params.put("type", type);
            params.put("materialAnalysis", materialAnalysis);
            params.put("userId", PreferencesUtils.getString("craftsmanId"));
            Logger.d("addDoneMaterial-- params--->" + params.toString());
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().addDoneMaterial(params))
                    .subscribe(new ApiObserver<Object>() {
                        @Override
                        protected void onFailure(Object errorResponse, String errorMsg) {
                            Logger.d("addDoneMaterial response fail--->" + errorResponse);
                            callback.onFailed(errorMsg);
                        }

                        @Override
                        protected void onSuccess(Object response) {
                            Logger.d("addDoneMaterial response--->" + response);
                            // The callback is typed for a JSONObject but always receives null
                            // here, because the response is only logged.
                            callback.onSuccess(null);
                        }
                    });
        } else {
            if (callback != null) {
                callback.onFailed(context.getString(R.string.default_network_is_disconnected));
            }
        }
    }

    /****
     * 区域经理差评跟进列表
     * @param context
     * @param areaManage 区域经理
     * @param month 月份(yyyy-MM)
     * @param status
     * @param callback
     */
    public static void getAreamanageCommentfollowList(Context context, String areaManage, String month, int status,
                                                      ResultCallback<List<NegativeCommentTaskBean.ResultBean>> callback){
        // GET of comment follow-ups for an area manager, month and status. areaManage comes from
        // the caller with no fallback.
        if(NetworkUtils.isNetworkConnected(context)) {
            // statMonth is month with -01 appended, so a yyyy-MM month becomes yyyy-MM-01. None of
            // the query values are URL-encoded.
            String urlSuffix = "/mgt/task/commentFollow/getCommentFollowByAreaManage?areaManage=" + areaManage
                    +"&statMonth="+month+"-01&status="+status;
            Logger.d("getAreamanageCommentfollowList url--->" + ApiConfig.apiUrl + urlSuffix);
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonGETNet(urlSuffix))
                    .subscribe(new ApiObserver<Object>() {
                        @Override
                        protected void onFailure(Object errorResponse, String errorMsg) {
                            Logger.d("getAreamanageCommentfollowList response fail--->" + errorResponse);
                            callback.onFailed(errorMsg);
                        }

                        @Override
                        protected void onSuccess(Object response) {
                            Logger.d("getAreamanageCommentfollowList response--->" + response);
                            // NegativeCommentTaskBean is the envelope. A false flag yields retMsg,
                            // and a null bean yields server_default_error.
                            NegativeCommentTaskBean result = JSON.toJavaObject((JSONObject) response, NegativeCommentTaskBean.class);
                            if(result!=null) {
                                if (result.isSuccess()) {
                                    callback.onSuccess(result.getResult());
                                } else {
                                    callback.onFailed(result.getRetMsg());
                                }
                            } else {
                                callback.onFailed(context.getString(R.string.server_default_error));
                            }
                        }
                    });
        } else {
            if (callback != null) {
                callback.onFailed(context.getString(R.string.default_network_is_disconnected));
            }
        }
    }
}
