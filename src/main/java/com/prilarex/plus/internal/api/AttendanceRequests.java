/*
 * Wraps the backend's attendance, leave, notification and daily-question endpoints as static
 * methods that each take an Android Context and a ResultCallback. Each method checks connectivity
 * with NetworkUtils and, when offline, reports the phone_net_busy string instead of sending
 * anything. Otherwise it builds a relative path plus either a fastjson body or a query string from
 * its arguments and from values read out of PreferencesUtils at call time, such as craftsmanId and
 * storeId. It then passes the ApiService call to requestHandler and subscribes an ApiObserver,
 * whose onSuccess unwraps the response for the callback and whose onFailure forwards the message.
 * Some methods refuse to run first when the stored no_reBindView flag is set.
 */
package com.prilarex.plus.internal.api;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.config.ApiConfig;
import com.prilarex.plus.internal.network.api.ApiService;
import com.prilarex.plus.internal.core.bean.AreaBean;
import com.prilarex.plus.internal.core.bean.AttendListBean;
import com.prilarex.plus.internal.core.bean.AttendanceModule;
import com.prilarex.plus.internal.core.bean.AttendanceReportBean;
import com.prilarex.plus.internal.core.bean.AuditAttendModule;
import com.prilarex.plus.internal.core.bean.CraftsmanAttendanceDetailBean;
import com.prilarex.plus.internal.core.bean.EverydayQuestionBean;
import com.prilarex.plus.internal.core.net.nethelper.ApiObserver;
import com.prilarex.plus.internal.core.net.nethelper.NetworkUtils;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.core.net.nethelper.UploadPartParams;
import com.prilarex.plus.internal.utils.PreferencesUtils;

import com.orhanobut.logger.Logger;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

import static com.prilarex.plus.internal.network.api.RetrofitClient.requestHandler;

/**
 * 考勤相关网络请求
 */

public class AttendanceRequests {

    /**
     * 员工查看其在该门店的考勤(考勤汇总)
     *
     */
    public static void clockHistoryList(Context context, int choice, String month,int pageNum,
                                 final ResultCallback<JSONArray> callback) {
        // Stops before the connectivity check when the stored no_reBindView flag is true, and
        // reports the fixed message through onFailed. The callback is called here without a null
        // check, so it must not be null whenever that flag can be set.
        if(PreferencesUtils.getBoolean("no_reBindView")){
            callback.onFailed("暂无默认绑定门店");
            return;
        }
        // When there is no connection, the request is not sent, retried or queued. The caller only
        // gets the phone_net_busy string in the else branch below.
        if (NetworkUtils.isNetworkConnected(context)) {
            // This is a relative path. ApiConfig.apiUrl is added in front of it only in the log
            // line that follows, and is not passed to the request itself.
            String url = "/mgt/attendanceProduceService/queryAttendanceHistory";
            Logger.d("clockHistoryList url--->" + ApiConfig.apiUrl + url);
            // The body starts from ApiHelper.getSingleJSON(). Each put below is keyed, so writing
            // a key again replaces its earlier value instead of adding a second entry.
            JSONObject jsonObject = ApiHelper.getSingleJSON();
            // The employee comes from the stored craftsmanId rather than from an argument. This
            // call can therefore only query the history of the id saved in preferences.
            jsonObject.put("craftsmanUid", PreferencesUtils.getString("craftsmanId"));
            jsonObject.put("choice", choice);
            jsonObject.put("month", month);
            jsonObject.put("pageNum", pageNum);
            // The page size depends on choice. choice 1 sends pageSize 100 and any other value
            // sends 15. For example, choice 1 with pageNum 3 sends pageSize 100, while choice 0
            // with pageNum 3 sends 15.
            jsonObject.put("pageSize", choice == 1 ? 100 : 15);
            Logger.d("clockHistoryList params--->" + jsonObject.toString());
            // The body-less overload is not used here. The fastjson object itself is handed to
            // getCommonPOSTNet together with the path.
            requestHandler(ApiHelper.getApiInstance().getCommonPOSTNet(url, jsonObject)).subscribe(new ApiObserver<Object>() {
                @Override
                protected void onSuccess(Object resultData) {
                    Logger.d("clockHistoryList response--->" + resultData);
                    // The success payload is cast to JSONObject and its result array is handed on.
                    // fastjson getJSONArray returns null for an absent key, so a response without
                    // result reaches the caller as a null array.
                    callback.onSuccess(((JSONObject) resultData).getJSONArray("result"));
                }

                @Override
                protected void onFailure(Object resultData, String message) {
                    Logger.d("clockHistoryList response fail--->" + resultData);
                    // Only the message text goes back to the caller. The raw failure payload is
                    // written to the log and then dropped.
                    callback.onFailed(message);
                }
            });
        } else {
            // Only this offline branch checks the callback for null. The online path and the early
            // exit call it directly.
            if (callback != null) {
                callback.onFailed(context.getString(R.string.phone_net_busy));
            }
        }
    }

    /**
     * 获取考勤统计
     *
     */
    public static void getAttendanceSummary(Context context,int dateType,String managerId,int managerRole,String searchName,
                                     String statDate,int statType,int type,final ResultCallback<JSONArray> callback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            String url = "/mgt/attendance/report/getAttendanceSummary";
            Logger.d("getAttendanceSummary url--->" + ApiConfig.apiUrl + url);
            // This body has no craftsmanUid field. The identity fields are managerId and
            // operatorId, which are set just below.
            JSONObject jsonObject = ApiHelper.getSingleJSON();
            jsonObject.put("dateType", dateType);
            // An empty or null managerId falls back to the stored craftsmanId. Passing ""
            // therefore sends the stored id as managerId, and that id is also sent as operatorId.
            jsonObject.put("managerId", TextUtils.isEmpty(managerId) ? PreferencesUtils.getString("craftsmanId") : managerId);
            jsonObject.put("managerRole", managerRole);
            // operatorId is always the stored craftsmanId, whatever managerId the caller passed
            // in.
            jsonObject.put("operatorId", PreferencesUtils.getString("craftsmanId"));
            jsonObject.put("searchName", searchName);
            jsonObject.put("statDate", statDate);
            jsonObject.put("statType", statType);
            jsonObject.put("type", type);
            Logger.d("getAttendanceSummary params--->" + jsonObject.toString());
            // This uses the dedicated getAttendanceSummary method on ApiService, not the generic
            // POST. The url string above is only used in the log line.
            requestHandler(ApiHelper.getApiInstance().getAttendanceSummary(jsonObject)).subscribe(new ApiObserver<Object>() {
                @Override
                protected void onSuccess(Object resultData) {
                    Logger.d("getAttendanceSummary response--->" + resultData);
                    // The summary list is the result array. No success field is read here, so
                    // whatever ApiObserver routes to onSuccess reaches the caller unchecked.
                    callback.onSuccess(((JSONObject) resultData).getJSONArray("result"));
                }

                @Override
                protected void onFailure(Object resultData, String message) {
                    Logger.d("getAttendanceSummary response fail--->" + resultData);
                    callback.onFailed(message);
                }
            });
        } else {
            if (callback != null) {
                callback.onFailed(context.getString(R.string.phone_net_busy));
            }
        }
    }

    /**
     * 获取管理员门店考勤
     *
     */
    public static void getManagerStoreAttendance(Context context, final ResultCallback<JSONArray> callback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            String url = "/mgt/attendanceProduceService/getManagerStoreAttendance";
            Logger.d("getManagerStoreAttendance url--->" + ApiConfig.apiUrl + url);
            JSONObject jsonObject = ApiHelper.getSingleJSON();
            // The query has no parameters from the caller. The stored craftsmanId is the only
            // field in the body.
            jsonObject.put("craftsmanId", PreferencesUtils.getString("craftsmanId"));
            Logger.d("getManagerStoreAttendance params--->" + jsonObject.toString());
            // This goes through the dedicated getManagerStoreAttendance method on ApiService. As
            // in the summary call, the url variable only feeds the log.
            requestHandler(ApiHelper.getApiInstance().getManagerStoreAttendance(jsonObject)).subscribe(new ApiObserver<Object>() {
                @Override
                protected void onSuccess(Object resultData) {
                    Logger.d("getManagerStoreAttendance response--->" + resultData);
                    // This local shadows the request body of the same name. Inside the observer,
                    // jsonObject refers to the response.
                    JSONObject jsonObject = (JSONObject) resultData;
                    // Unlike clockHistoryList, this also checks the response's own success field
                    // before delivering data. getBoolean returns a Boolean that is unboxed here,
                    // so the response must carry that field.
                    if (jsonObject.getBoolean("success")) {
                        callback.onSuccess(jsonObject.getJSONArray("result"));
                    } else {
                        // A false success flag becomes a failure that carries the server's retMsg
                        // text. The caller sees it the same way as a transport failure.
                        callback.onFailed(jsonObject.getString("retMsg"));
                    }
                }

                @Override
                protected void onFailure(Object resultData, String message) {
                    Logger.d("getManagerStoreAttendance response fail--->" + resultData);
                    callback.onFailed(message);
                }
            });
        } else {
            if (callback != null) {
                callback.onFailed(context.getString(R.string.phone_net_busy));
            }
        }
    }

    /**
     * 员工考勤表
     *
     */
    public static void getAttendanceReport(Context context, String craftsmanId,int dateType,int roleType,
                                    String statDate,final ResultCallback<AttendanceReportBean.ResultBean> callback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            String url = "/mgt/attendance/report/getAttendanceReport";
            Logger.d("getAttendanceReport url--->" + ApiConfig.apiUrl + url);
            JSONObject jsonObject = ApiHelper.getSingleJSON();
            // The employee is chosen by the caller here rather than read from preferences, unlike
            // clockHistoryList.
            jsonObject.put("craftsmanId", craftsmanId);
            jsonObject.put("dateType", dateType);
            jsonObject.put("statDate", statDate);
            jsonObject.put("roleType", roleType);
            Logger.d("getAttendanceReport params--->" + jsonObject.toString());
            // This is the dedicated getAttendanceReport method on ApiService. The body carries
            // craftsmanId, dateType, statDate and roleType.
            requestHandler(ApiHelper.getApiInstance().getAttendanceReport(jsonObject)).subscribe(new ApiObserver<Object>() {
                @Override
                protected void onSuccess(Object resultData) {
                    Logger.d("getAttendanceReport response--->" + resultData);
                    // toJavaObject maps the response onto AttendanceReportBean so that isSuccess,
                    // getResult and getRetMsg can be read with types. Only the inner ResultBean is
                    // passed to the caller.
                    AttendanceReportBean attendanceReportBean = JSONObject.toJavaObject((JSONObject) resultData, AttendanceReportBean.class);
                    // The bean's success flag decides the outcome. The wrapper itself never
                    // reaches the caller, only its result or its retMsg.
                    if (attendanceReportBean.isSuccess()) {
                        callback.onSuccess(attendanceReportBean.getResult());
                    } else {
                        callback.onFailed(attendanceReportBean.getRetMsg());
                    }
                }

                @Override
                protected void onFailure(Object resultData, String message) {
                    Logger.d("getAttendanceReport response fail--->" + resultData);
                    callback.onFailed(message);
                }
            });
        } else {
            if (callback != null) {
                callback.onFailed(context.getString(R.string.phone_net_busy));
            }
        }
    }

    /**
     * 师傅考勤明细
     *
     */
    public static void getCraftsmanAttendanceDetail(Context context, String craftsmanId,int dateType,String storeId,String statDate,int type,
                                             final ResultCallback<List<CraftsmanAttendanceDetailBean.ResultBean>> callback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            String url = "/mgt/attendance/report/getCraftsmanAttendanceDetail";
            Logger.d("getCraftsmanAttendanceDetail url--->" + ApiConfig.apiUrl + url);
            JSONObject jsonObject = ApiHelper.getSingleJSON();
            // The craftsmanId being queried comes from the caller. The operatorId on the next
            // lines is the stored id, so the two can differ.
            jsonObject.put("craftsmanId", craftsmanId);
            jsonObject.put("dateType", dateType);
            // The stored craftsmanId is sent as operatorId next to the queried craftsmanId. This
            // follows the same pattern as the summary and stat calls.
            jsonObject.put("operatorId", PreferencesUtils.getString("craftsmanId"));
            jsonObject.put("storeId", storeId);
            jsonObject.put("statDate", statDate);
            jsonObject.put("type", type);
            Logger.d("getCraftsmanAttendanceDetail params--->" + jsonObject.toString());
            requestHandler(ApiHelper.getApiInstance().getCraftsmanAttendanceDetail(jsonObject)).subscribe(new ApiObserver<Object>() {
                @Override
                protected void onSuccess(Object resultData) {
                    Logger.d("getCraftsmanAttendanceDetail response--->" + resultData);
                    // The response is parsed into CraftsmanAttendanceDetailBean, and its result is
                    // delivered as a List of ResultBean.
                    CraftsmanAttendanceDetailBean craftsmanAttendanceDetailBean = JSONObject
                            .toJavaObject((JSONObject) resultData, CraftsmanAttendanceDetailBean.class);
                    if (craftsmanAttendanceDetailBean.isSuccess()) {
                        callback.onSuccess(craftsmanAttendanceDetailBean.getResult());
                    } else {
                        callback.onFailed(craftsmanAttendanceDetailBean.getRetMsg());
                    }
                }

                @Override
                protected void onFailure(Object resultData, String message) {
                    Logger.d("getCraftsmanAttendanceDetail response fail--->" + resultData);
                    callback.onFailed(message);
                }
            });
        } else {
            if (callback != null) {
                callback.onFailed(context.getString(R.string.phone_net_busy));
            }
        }
    }

    /**
     * 获取师傅考勤统计
     *
     */
    public static void getCraftsmanAttendanceStat(Context context,String searchName,String storeId,String statDate,int type,
                                             final ResultCallback<List<CraftsmanAttendanceDetailBean.ResultBean>> callback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            String url = "/mgt/attendance/report/getCraftsmanAttendanceStat";
            Logger.d("getCraftsmanAttendanceStat url--->" + ApiConfig.apiUrl + url);
            JSONObject jsonObject = ApiHelper.getSingleJSON();
            // searchName and storeId are put as given, so null or empty values are passed through
            // unchanged. This method does not fall back to a stored value for either of them.
            jsonObject.put("searchName", searchName);
            jsonObject.put("storeId", storeId);
            // operatorId is again the stored craftsmanId. This request has no craftsmanId field;
            // the employee set is narrowed only by searchName, storeId and type.
            jsonObject.put("operatorId", PreferencesUtils.getString("craftsmanId"));
            jsonObject.put("statDate", statDate);
            jsonObject.put("type", type);
            Logger.d("getCraftsmanAttendanceStat params--->" + jsonObject.toString());
            requestHandler(ApiHelper.getApiInstance().getCraftsmanAttendanceStat(jsonObject)).subscribe(new ApiObserver<Object>() {
                @Override
                protected void onSuccess(Object resultData) {
                    Logger.d("getCraftsmanAttendanceStat response--->" + resultData);
                    // The stat response is read through CraftsmanAttendanceDetailBean as well. It
                    // is delivered as the same ResultBean list type that the detail call uses.
                    CraftsmanAttendanceDetailBean craftsmanAttendanceDetailBean = JSONObject
                            .toJavaObject((JSONObject) resultData, CraftsmanAttendanceDetailBean.class);
                    if (craftsmanAttendanceDetailBean.isSuccess()) {
                        callback.onSuccess(craftsmanAttendanceDetailBean.getResult());
                    } else {
                        callback.onFailed(craftsmanAttendanceDetailBean.getRetMsg());
                    }
                }

                @Override
                protected void onFailure(Object resultData, String message) {
                    Logger.d("getCraftsmanAttendanceStat response fail--->" + resultData);
                    callback.onFailed(message);
                }
            });
        } else {
            if (callback != null) {
                callback.onFailed(context.getString(R.string.phone_net_busy));
            }
        }
    }

    /**
     * 异动上报列表
     *
     */
    public static void getDimissionReporList(Context context,String craftsmanId,String month,int type,int pageNum,
                                      final ResultCallback<JSONArray> callback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            // roleType is read from preferences at call time. On the next line it is folded into
            // the role query value.
            int roleType = PreferencesUtils.getInt("roleType");
            // This maps the stored roleType to role. roleType 0 with isAgency false gives 0, and
            // roleType 0 with isAgency true gives 1. roleType 1 gives 1, and so does any negative
            // value such as -1, because it is below 2 and not 0. roleType 4 gives 3, and 2, 3 or
            // any other value of at least 2 gives 2.
            int role = (roleType < 2) ? ((roleType == 0 && !PreferencesUtils.getBoolean("isAgency")) ? 0 : 1) :
                    (roleType == 4 ? 3 : 2);
            // The query is built by concatenating the values as given. craftsmanId falls back to
            // the stored id when it is empty, and month is added only when it is non-empty. For
            // example, type 1, empty month and pageNum 2 with role 2 produce
            // &type=1&role=2&pageNum=2&pageSize=8&counted=true.
            String url = "/mgt/dimissionReport/queryDimissionReports?craftsmanId="
                    + (TextUtils.isEmpty(craftsmanId) ? PreferencesUtils.getString("craftsmanId") : craftsmanId)
                    + "&type=" + type + (TextUtils.isEmpty(month) ? "" : ("&month=" + month))
                    +"&role="+role+"&pageNum=" + pageNum + "&pageSize=" + 8 +"&counted=true";

            Logger.d("getDimissionReporList url--->" + ApiConfig.apiUrl + url);
            // This is a body-less GET call. Every parameter travels in the path string built
            // above.
            requestHandler(ApiHelper.getApiInstance().getCommonGETNet(url)).subscribe(new ApiObserver<Object>() {
                @Override
                protected void onSuccess(Object resultData) {
                    Logger.d("getDimissionReporList response--->" + resultData);
                    // The result array is handed on with no success check, as in clockHistoryList.
                    callback.onSuccess(((JSONObject) resultData).getJSONArray("result"));
                }

                @Override
                protected void onFailure(Object resultData, String message) {
                    Logger.d("getDimissionReporList response fail--->" + resultData);
                    callback.onFailed(message);
                }
            });
        } else {
            if (callback != null) {
                callback.onFailed(context.getString(R.string.phone_net_busy));
            }
        }
    }

    /**
     * 异动上报审批或提交
     *
     */
    public static void dimissionApprove(Context context, JSONObject jsonObject, final ResultCallback<JSONObject> callback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            // The caller's JSON chooses the endpoint. interType 0 goes to approveDimissionReport
            // and any other value to addDimissionReport. getIntValue reads a missing interType as
            // 0, so leaving the key out selects approve.
            String url = jsonObject.getIntValue("interType") == 0 ? "/mgt/dimissionReport/approveDimissionReport" : "/mgt/dimissionReport/addDimissionReport";
            Logger.d("dimissionApprove url--->" + ApiConfig.apiUrl + url);
            // The caller's object is sent as the body, interType included, since it is not removed
            // before the post. It is logged at error level rather than debug.
            Logger.e("dimissionApprove params--->" + jsonObject.toJSONString());
            requestHandler(ApiHelper.getApiInstance().getCommonPOSTNet(url, jsonObject)).subscribe(new ApiObserver<Object>() {
                @Override
                protected void onSuccess(Object resultData) {
                    Logger.d("dimissionApprove response--->" + resultData);
                    // Success carries no payload: the callback receives null. Callers can only
                    // learn that the call completed, and nothing the server returned reaches them.
                    callback.onSuccess(null);
                }

                @Override
                protected void onFailure(Object resultData, String message) {
                    // As everywhere here, only the failure message is forwarded to the caller.
                    Logger.d("dimissionApprove response fail--->" + resultData);
                    callback.onFailed(message);
                }
            });
        } else {
            if (callback != null) {
                callback.onFailed(context.getString(R.string.phone_net_busy));
            }
        }
    }

    /**
     * 获取管理的所有区域
     *
     */
    public static void getAllAreaInfos(Context context, final ResultCallback<AreaBean> callback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            // userId and type both come from preferences, from craftsmanId and managerRole
            // respectively. The caller has no way to query another user's areas.
            String url = "/mgt/attendanceProduceService/queryManagerOrg?userId="
                    + PreferencesUtils.getString("craftsmanId")+"&type="+ PreferencesUtils.getInt("managerRole");
            Logger.d("getAllAreaInfos url--->" + ApiConfig.apiUrl + url);
            // This uses the one-argument getCommonPOSTNet with no body. All parameters sit in the
            // query string.
            requestHandler(ApiHelper.getApiInstance().getCommonPOSTNet(url)).subscribe(new ApiObserver<Object>() {
                @Override
                protected void onSuccess(Object resultData) {
                    Logger.d("getAllAreaInfos response--->" + resultData);
                    // The whole AreaBean, not just its result, goes to the caller after the
                    // success flag is checked.
                    AreaBean areaBean = JSONObject.toJavaObject((JSONObject) resultData, AreaBean.class);
                    if (areaBean.isSuccess()) {
                        callback.onSuccess(areaBean);
                    } else {
                        callback.onFailed(areaBean.getRetMsg());
                    }
                }

                @Override
                protected void onFailure(Object resultData, String message) {
                    Logger.d("getAllAreaInfos response fail--->" + resultData);
                    callback.onFailed(message);
                }
            });
        } else {
            if (callback != null) {
                callback.onFailed(context.getString(R.string.phone_net_busy));
            }
        }
    }

    /**
     * 校验或提交请假申请
     *
     */
    public static void checkAttenApply(Context context, com.prilarex.plus.internal.core.bean.AttendanceModule attendanceModule, final ResultCallback<String> callback) {
        // This uses the same no_reBindView early exit as clockHistoryList, and it runs before the
        // network check.
        if(PreferencesUtils.getBoolean("no_reBindView")){
            callback.onFailed("暂无默认绑定门店");
            return;
        }
        if (NetworkUtils.isNetworkConnected(context)) {
            // urlType 1 submits the leave to add, and any other value only calls checkApply. The
            // same body therefore serves both validation and submission.
            String url = attendanceModule.getUrlType() == 1 ? "/mgt/leave/v2/add" : "/mgt/leave/v2/checkApply";
            Logger.d("checkAttenApply url--->" + ApiConfig.apiUrl + url);
            JSONObject jsonObject = ApiHelper.getSingleJSON();
            // The applicant is always the stored craftsmanId, whatever the module holds.
            jsonObject.put("craftsmanUid", PreferencesUtils.getString("craftsmanId"));
            jsonObject.put("typeDesc", attendanceModule.getTypeDesc());
            jsonObject.put("type", attendanceModule.getType());
            jsonObject.put("leaveStartDate", attendanceModule.getLeaveStartDate());
            jsonObject.put("leaveEndDate", attendanceModule.getLeaveEndDate());
            // totalDays is copied from the module with no local validation. Checking it is left to
            // the checkApply endpoint.
            jsonObject.put("totalDays", attendanceModule.getTotalDays());
            // leaveReason is skipped only when it is null, so an empty string is still sent.
            // revokeOriginId and prove below are skipped when they are null or empty.
            if(attendanceModule.getLeaveReason() != null){
                jsonObject.put("leaveReason", attendanceModule.getLeaveReason());
            }
            // TextUtils.isEmpty treats both null and "" as empty, so an empty revokeOriginId is
            // left out of the body.
            if(!TextUtils.isEmpty(attendanceModule.getRevokeOriginId())){
                jsonObject.put("revokeOriginId", attendanceModule.getRevokeOriginId());
            }
            if(!TextUtils.isEmpty(attendanceModule.getProve())){
                jsonObject.put("prove", attendanceModule.getProve());
            }
            Logger.d("checkAttenApply jsonParams--->" + jsonObject);
            requestHandler(ApiHelper.getApiInstance().getCommonPOSTNet(url, jsonObject)).subscribe(new ApiObserver<Object>() {
                @Override
                protected void onSuccess(Object resultData) {
                    Logger.d("checkAttenApply response--->" + resultData);
                    // The result is read with getString, which turns a non-string value into its
                    // text form and an absent key into null.
                    callback.onSuccess(((JSONObject) resultData).getString("result"));
                }

                @Override
                protected void onFailure(Object resultData, String message) {
                    Logger.d("checkAttenApply response fail--->" + resultData);
                    callback.onFailed(message);
                }
            });
        } else {
            if (callback != null) {
                callback.onFailed(context.getString(R.string.phone_net_busy));
            }
        }
    }

    /**
     * 获取请假审核列表或请假记录列表
     *
     */
    public static void getAttendList(Context context, int type,int leaveType, int pageNum, final ResultCallback<AttendListBean> callback) {
        // The binding check only applies when type is 0. Type 1 and any other value go ahead even
        // when no_reBindView is set.
        if(type ==0 && PreferencesUtils.getBoolean("no_reBindView")){
            callback.onFailed("暂无默认绑定门店");
            return;
        }
        if (NetworkUtils.isNetworkConnected(context)) {
            // type 1 selects getAuditList, and every other value selects getLeaveInfoList,
            // including 0, 2 and negative values.
            String url = (type == 1 ? "/mgt/leave/v2/getAuditList" : "/mgt/leave/v2/getLeaveInfoList");
            // The query is appended with a fixed pageSize of 8 and with counted=true on every
            // page. For example, leaveType 0 with pageNum 1 gives
            // ?leaveType=0&craftsmanUid=<stored id>&pageNum=1&pageSize=8&counted=true.
            url += ("?leaveType=" + leaveType+"&craftsmanUid=" + PreferencesUtils.getString("craftsmanId")
                    + "&pageNum=" + pageNum + "&pageSize=" + 8+"&counted=true");
            Logger.d("getAttendList url--->" + ApiConfig.apiUrl + url);
            requestHandler(ApiHelper.getApiInstance().getCommonGETNet(url)).subscribe(new ApiObserver<Object>() {
                @Override
                protected void onSuccess(Object resultData) {
                    Logger.d("getAttendList response--->" + resultData);
                    // The response is parsed into AttendListBean. The whole bean is delivered
                    // after its success flag is checked, so the caller gets the wrapper along with
                    // the list.
                    AttendListBean attendListBean = JSONObject.toJavaObject((JSONObject) resultData, AttendListBean.class);
                    if (attendListBean.isSuccess()) {
                        callback.onSuccess(attendListBean);
                    } else {
                        callback.onFailed(attendListBean.getRetMsg());
                    }
                }

                @Override
                protected void onFailure(Object resultData, String message) {
                    Logger.d("getAttendList response fail--->" + resultData);
                    callback.onFailed(message);
                }
            });
        } else {
            if (callback != null) {
                callback.onFailed(context.getString(R.string.phone_net_busy));
            }
        }
    }

    /**
     * 取消申请
     *
     */
    public static void cancelApply(Context context, String leaveId, final ResultCallback<JSONObject> callback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            // leaveId is appended as a path segment exactly as given. A null leaveId becomes the
            // text null in the path through string concatenation.
            String url ="/mgt/leave/v2/cancelApply/"+leaveId;
            Logger.d("cancelApply url--->" + ApiConfig.apiUrl + url);
            // This is a body-less call. The leave is identified only by the path segment.
            requestHandler(ApiHelper.getApiInstance().getCommonPOSTNet(url)).subscribe(new ApiObserver<Object>() {
                @Override
                protected void onSuccess(Object resultData) {
                    Logger.d("cancelApply response--->" + resultData);
                    // The callback gets null on success, the same as in the other write calls.
                    callback.onSuccess(null);
                }

                @Override
                protected void onFailure(Object resultData, String message) {
                    Logger.d("cancelApply response fail--->" + resultData);
                    callback.onFailed(message);
                }
            });
        } else {
            if (callback != null) {
                callback.onFailed(context.getString(R.string.phone_net_busy));
            }
        }
    }


    /**
     * 管理员审批通过/拒绝
     *
     */
    public static void auditAttendlApply(Context context, AuditAttendModule auditAttendModule, final ResultCallback<JSONObject> callback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            String url = "/mgt/leave/v2/audit";
            Logger.d("auditAttendlApply url--->" + ApiConfig.apiUrl + url);
            JSONObject jsonObject = ApiHelper.getSingleJSON();
            // craftsmanUid is taken from the module, while operatorId is the stored craftsmanId.
            // The two identify different people whenever the stored user is not the applicant.
            jsonObject.put("craftsmanUid", auditAttendModule.getCraftsmanUid());
            jsonObject.put("operatorId", PreferencesUtils.getString("craftsmanId"));
            jsonObject.put("leaveId", auditAttendModule.getLeaveId());
            // status, taskId and leaveReason are copied from the module unchanged. This method
            // sets no defaults for any of them.
            jsonObject.put("status", auditAttendModule.getStatus());
            jsonObject.put("taskId", auditAttendModule.getTaskId());
            jsonObject.put("leaveReason", auditAttendModule.getLeaveReason());
            Logger.d("auditAttendlApply params--->" + jsonObject.toJSONString());
            requestHandler(ApiHelper.getApiInstance().getCommonPOSTNet(url, jsonObject)).subscribe(new ApiObserver<Object>() {
                @Override
                protected void onSuccess(Object resultData) {
                    Logger.d("auditAttendlApply response--->" + resultData);
                    // Nothing from the response is returned, so the caller has to refresh any list
                    // on its own to see the new status.
                    callback.onSuccess(null);
                }

                @Override
                protected void onFailure(Object resultData, String message) {
                    Logger.d("auditAttendlApply response fail--->" + resultData);
                    callback.onFailed(message);
                }
            });
        } else {
            if (callback != null) {
                callback.onFailed(context.getString(R.string.phone_net_busy));
            }
        }
    }

    /**
     * 获取请假基础信息
     *
     */
    public static void checkApplyInfo(Context context, final ResultCallback<JSONObject> callback) {
        // This uses the same binding check as the other calls that act on the employee's own
        // store, and it also skips the network check.
        if(PreferencesUtils.getBoolean("no_reBindView")){
            callback.onFailed("暂无默认绑定门店");
            return;
        }
        if (NetworkUtils.isNetworkConnected(context)) {
            // Only the stored craftsmanId is sent, as a query parameter.
            String url = "/mgt/leave/v2/getBaseInfo?craftsmanUid=" + PreferencesUtils.getString("craftsmanId");
            Logger.d("checkApplyInfo url--->" + ApiConfig.apiUrl + url);
            requestHandler(ApiHelper.getApiInstance().getCommonGETNet(url)).subscribe(new ApiObserver<Object>() {
                @Override
                protected void onSuccess(Object resultData) {
                    Logger.d("checkApplyInfo response--->" + resultData);
                    // Only the result object is handed on and the wrapper fields are dropped. An
                    // absent result is delivered as null.
                    JSONObject result = ((JSONObject) resultData).getJSONObject("result");
                    callback.onSuccess(result);
                }

                @Override
                protected void onFailure(Object resultData, String message) {
                    Logger.d("checkApplyInfo response fail--->" + resultData);
                    callback.onFailed(message);
                }
            });
        } else {
            if (callback != null) {
                callback.onFailed(context.getString(R.string.phone_net_busy));
            }
        }
    }

    /**
     * 上传请假证明
     *
     */
    public static void addAttendPhoto(Context context, String leaveId,String proveUrl,final ResultCallback<JSONObject> callback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            // url starts as null and is assigned inside the try block, because URLEncoder.encode
            // declares UnsupportedEncodingException.
            String url =null;
            try {
                // proveUrl is URL-encoded with UTF-8 so that characters such as & or ? in it stay
                // inside the prove value. For example, a&b is sent as a%26b. leaveId is
                // concatenated without encoding.
                url = "/mgt/leave/v2/uploadProof/"+leaveId+"?prove="+ URLEncoder.encode(proveUrl, "utf-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                // If encoding fails, the callback receives the request_error string. UTF-8 is a
                // charset that every Java platform must support.
                callback.onFailed(context.getString(R.string.request_error));
            }
            Logger.d("addAttendPhoto url--->" + ApiConfig.apiUrl + url);
            requestHandler(ApiHelper.getApiInstance().getCommonPOSTNet(url)).subscribe(new ApiObserver<Object>() {
                @Override
                protected void onSuccess(Object resultData) {
                    Logger.d("addAttendPhoto response--->" + resultData);
                    // The result object from the response is delivered, not null as in the other
                    // write calls.
                    callback.onSuccess(((JSONObject) resultData).getJSONObject("result"));
                }

                @Override
                protected void onFailure(Object resultData, String message) {
                    Logger.d("addAttendPhoto response fail--->" + resultData);
                    callback.onFailed(message);
                }
            });
        } else {
            if (callback != null) {
                callback.onFailed(context.getString(R.string.phone_net_busy));
            }
        }
    }

    /**
     * 提交答题结果
     *
     */
    public static void saveQuestionCondition(Context context, boolean oneOffCorrect, final ResultCallback<JSONObject> callback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            // The boolean is concatenated as text, so the query carries the literal true or false.
            String url = "/mgt/craftsman/answerHairStyle?craftsmanId="
                    + PreferencesUtils.getString("craftsmanId")+"&oneOffCorrect="+oneOffCorrect;
            Logger.d("saveQuestionCondition url--->" + ApiConfig.apiUrl + url);
            // This is a GET request with the parameters in the query. The recorded answer is sent
            // only through oneOffCorrect.
            requestHandler(ApiHelper.getApiInstance().getCommonGETNet(url)).subscribe(new ApiObserver<Object>() {
                @Override
                protected void onSuccess(Object resultData) {
                    Logger.d("saveQuestionCondition response--->" + resultData);
                    // The callback receives null, so the server's reply is visible only in the
                    // log.
                    callback.onSuccess(null);
                }

                @Override
                protected void onFailure(Object resultData, String message) {
                    Logger.d("saveQuestionCondition response fail--->" + resultData);
                    callback.onFailed(message);
                }
            });
        } else {
            if (callback != null) {
                callback.onFailed(context.getString(R.string.phone_net_busy));
            }
        }
    }

    /**
     * 获取是否答完提交后的结果信息
     *
     */
    public static void getIsAnsered(Context context,  final ResultCallback<Boolean> callback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            // Only the stored craftsmanId is sent. The answer state is looked up for that id
            // alone.
            String url = "/mgt/craftsman/isAnswered?craftsmanId="
                    + PreferencesUtils.getString("craftsmanId");
            Logger.d("getIsAnsered url--->" + ApiConfig.apiUrl + url);
            requestHandler(ApiHelper.getApiInstance().getCommonGETNet(url)).subscribe(new ApiObserver<Object>() {
                @Override
                protected void onSuccess(Object resultData) {
                    Logger.d("getIsAnsered response--->" + resultData);
                    JSONObject resObj = (JSONObject) resultData;
                    // getBoolean returns a Boolean, so an absent result key is delivered as null.
                    // Callers have to handle null as a separate case from false.
                    callback.onSuccess(resObj.getBoolean("result"));
                }

                @Override
                protected void onFailure(Object resultData, String message) {
                    Logger.d("getIsAnsered response fail--->" + resultData);
                    callback.onFailed(message);
                }
            });
        } else {
            if (callback != null) {
                callback.onFailed(context.getString(R.string.phone_net_busy));
            }
        }
    }

    /**
     * 是否是新的一年
     *
     */
    public static void queryIsNewYear(Context context, String date,final ResultCallback<Boolean> callback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            // date is concatenated as given. Its format has to be one the endpoint's query
            // parameter accepts.
            String url = "/mgt/leave/v2/isNewYear?date="+date;
            Logger.d("queryIsNewYear url--->" + ApiConfig.apiUrl + url);
            // This is a body-less getCommonPOSTNet call, with date travelling in the query string.
            requestHandler(ApiHelper.getApiInstance().getCommonPOSTNet(url)).subscribe(new ApiObserver<Object>() {
                @Override
                protected void onSuccess(Object resultData) {
                    Logger.d("queryIsNewYear response--->" + resultData);
                    // As in getIsAnsered, a missing result arrives as a null Boolean rather than
                    // false.
                    callback.onSuccess(((JSONObject)resultData).getBoolean("result"));
                }

                @Override
                protected void onFailure(Object resultData, String message) {
                    Logger.d("queryIsNewYear response fail--->" + resultData);
                    callback.onFailed(message);
                }
            });
        } else {
            if (callback != null) {
                callback.onFailed(context.getString(R.string.phone_net_busy));
            }
        }
    }

    /**
     * 春节基本信息
     *
     */
    public static void querySpringFestival(Context context,  final ResultCallback<JSONObject> callback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            // This request takes no parameters, and nothing from preferences is sent.
            String url = "/basics/configConst/getSpringFestivalHoliday";
            Logger.d("querySpringFestival url--->" + ApiConfig.apiUrl + url);
            requestHandler(ApiHelper.getApiInstance().getCommonGETNet(url)).subscribe(new ApiObserver<Object>() {
                @Override
                protected void onSuccess(Object resultData) {
                    Logger.d("querySpringFestival response--->" + resultData);
                    JSONObject resObj = (JSONObject) resultData;
                    // Only the result object is passed on. Its fields are left for the caller to
                    // read.
                    callback.onSuccess(resObj.getJSONObject("result"));
                }

                @Override
                protected void onFailure(Object resultData, String message) {
                    Logger.d("querySpringFestival response fail--->" + resultData);
                    callback.onFailed(message);
                }
            });
        } else {
            if (callback != null) {
                callback.onFailed(context.getString(R.string.phone_net_busy));
            }
        }
    }

    /**
     * 获取未读新消息，消息列表
     *
     * @param type    -1 时获取未阅读新消息，其他值查询首页通知信息
     */
    public static void getMainNotify(Context context, int type,
                              final ResultCallback<JSONObject> callback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            // type -1 selects getUnReadNotify and any other value selects queryIndexNotifyInfo.
            // The next line also appends type itself, so the first case sends type=-1.
            String path = type == -1 ? "/mgt/store/notify/getUnReadNotify" :
                    "/mgt/store/notify/queryIndexNotifyInfo";
            // The stored craftsmanId and the type are sent as query parameters. For example, type
            // 0 gives queryIndexNotifyInfo?craftsmanId=<stored id>&type=0.
            String url = path + "?craftsmanId="
                    + PreferencesUtils.getString("craftsmanId")
                    + "&type=" + type;
            Logger.d("getMainNotify url--->" + ApiConfig.apiUrl + url);
            requestHandler(ApiHelper.getApiInstance().getCommonGETNet(url)).subscribe(new ApiObserver<Object>() {
                @Override
                protected void onSuccess(Object resultData) {
                    Logger.d("getMainNotify response--->" + resultData);
                    JSONObject resObj = (JSONObject) resultData;
                    // Only the result object is delivered, and for either path it is read as a
                    // JSONObject.
                    callback.onSuccess(resObj.getJSONObject("result"));
                }

                @Override
                protected void onFailure(Object resultData, String message) {
                    Logger.d("getMainNotify response fail--->" + resultData);
                    callback.onFailed(message);
                }
            });
        } else {
            if (callback != null) {
                callback.onFailed(context.getString(R.string.phone_net_busy));
            }
        }
    }

    /**
     * 阅读新通知
     */
    public static void saveReadNotify(Context context,String notifyId,
                              final ResultCallback<JSONObject> callback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            // The notification is marked using the stored craftsmanId and storeId together with
            // the caller's notifyId. All three are concatenated without encoding.
            String url =  "/mgt/store/notify/notifyRead?craftsmanId="
                    + PreferencesUtils.getString("craftsmanId")+"&storeId="+PreferencesUtils.getString("storeId")
                    + "&notifyId=" +notifyId;
            Logger.d("saveReadNotify url--->" + ApiConfig.apiUrl + url);
            requestHandler(ApiHelper.getApiInstance().getCommonGETNet(url)).subscribe(new ApiObserver<Object>() {
                @Override
                protected void onSuccess(Object resultData) {
                    Logger.d("saveReadNotify response--->" + resultData);
                    // The callback receives null on success.
                    callback.onSuccess(null);
                }

                @Override
                protected void onFailure(Object resultData, String message) {
                    Logger.d("saveReadNotify response fail--->" + resultData);
                    callback.onFailed(message);
                }
            });
        } else {
            if (callback != null) {
                callback.onFailed(context.getString(R.string.phone_net_busy));
            }
        }
    }

    /**
     * 获取每日一题数据
     */
    public static void getQuestionList(Context context,
                                final ResultCallback<EverydayQuestionBean> callback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            // Only the stored craftsmanId is sent, as a GET query parameter.
            String url =  "/mgt/craftsman/getCraftsmanAnswerData?craftsmanId="
                    + PreferencesUtils.getString("craftsmanId");
            Logger.d("getQuestionList url--->" + ApiConfig.apiUrl + url);
            requestHandler(ApiHelper.getApiInstance().getCommonGETNet(url)).subscribe(new ApiObserver<Object>() {
                @Override
                protected void onSuccess(Object resultData) {
                    Logger.d("getQuestionList response--->" + resultData);
                    // The response is parsed into EverydayQuestionBean. The whole bean is
                    // delivered once isSuccess is true, and otherwise its retMsg is reported.
                    EverydayQuestionBean everydayQuestionBean = JSONObject
                            .toJavaObject((JSONObject) resultData, EverydayQuestionBean.class);
                    if (everydayQuestionBean.isSuccess()) {
                        callback.onSuccess(everydayQuestionBean);
                    } else {
                        callback.onFailed(everydayQuestionBean.getRetMsg());
                    }
                }

                @Override
                protected void onFailure(Object resultData, String message) {
                    Logger.d("getQuestionList response fail--->" + resultData);
                    callback.onFailed(message);
                }
            });
        } else {
            if (callback != null) {
                callback.onFailed(context.getString(R.string.phone_net_busy));
            }
        }
    }

    /**
     * 店员查看自己考勤重置日
     *
     */
    public static void getWorkDate(Context context,final ResultCallback<JSONObject> callback) {
        // This uses the same binding check as clockHistoryList, before the network check.
        if(PreferencesUtils.getBoolean("no_reBindView")){
            callback.onFailed("暂无默认绑定门店");
            return;
        }
        if (NetworkUtils.isNetworkConnected(context)) {
            // Both ids come from preferences, so the reset day is read for the stored employee at
            // the stored store.
            String url = "/basics/store/craftsman/getResetWorkDay?craftsmanId=" + PreferencesUtils.getString("craftsmanId")
             + "&storeId="+PreferencesUtils.getString("storeId") ;
            Logger.d("getWorkDate url--->" + ApiConfig.apiUrl + url);
            requestHandler(ApiHelper.getApiInstance().getCommonGETNet(url)).subscribe(new ApiObserver<Object>() {
                @Override
                protected void onSuccess(Object resultData) {
                    Logger.d("getWorkDate response--->" + resultData);
                    // Only the result object is delivered to the caller.
                    callback.onSuccess(((JSONObject)resultData).getJSONObject("result"));
                }

                @Override
                protected void onFailure(Object resultData, String message) {
                    Logger.d("getWorkDate response fail--->" + resultData);
                    callback.onFailed(message);
                }
            });
        } else {
            if (callback != null) {
                callback.onFailed(context.getString(R.string.phone_net_busy));
            }
        }
    }

    /**
     * 未打卡定位提醒
     *
     */
    public static void notLocationReport(Context context,final ResultCallback<Boolean> callback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            // url starts as null because it is assigned inside the try block that handles the
            // checked encoding exception.
            String url = null;
            try {
                // Only storeName is URL-encoded with UTF-8, since it is free text; the two ids are
                // concatenated raw. A name containing a space or & stays inside the storeName
                // value once encoded.
                url = "/mgt/craftsman/punchInNotice?craftsmanId=" + PreferencesUtils.getString("craftsmanId")+
                        "&storeId="+PreferencesUtils.getString("storeId")+
                        "&storeName="+ URLEncoder.encode(PreferencesUtils.getString("storeName"), "utf-8");
            } catch (UnsupportedEncodingException e) {
                // The exception is only printed, and no callback is made from this catch block.
                e.printStackTrace();
            }
            Logger.d("notLocationReport url--->" + ApiConfig.apiUrl + url);
            requestHandler(ApiHelper.getApiInstance().getCommonGETNet(url)).subscribe(new ApiObserver<Object>() {
                @Override
                protected void onSuccess(Object resultData) {
                    Logger.d("notLocationReport response--->" + resultData);
                    // The callback is typed Boolean but receives null on success, so callers
                    // cannot read a true or false outcome from it.
                    callback.onSuccess(null);
                }

                @Override
                protected void onFailure(Object resultData, String message) {
                    Logger.d("notLocationReport response fail--->" + resultData);
                    callback.onFailed(message);
                }
            });
        } else {
            if (callback != null) {
                callback.onFailed(context.getString(R.string.phone_net_busy));
            }
        }
    }

    /**
     * 修改考勤重置日
     *
     */
    public static void resetWorkDate(Context context,String resetWorkDay,final ResultCallback<JSONObject> callback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            String url = null;
            try {
                // resetWorkDay is URL-encoded with UTF-8, while craftsmanId and storeId come from
                // preferences and are not encoded.
                url = "/basics/store/craftsman/updateResetWorkDay?craftsmanId=" + PreferencesUtils.getString("craftsmanId")+"&storeId="+PreferencesUtils.getString("storeId")+ "&resetWorkDay="+ URLEncoder.encode(resetWorkDay, "utf-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            Logger.d("resetWorkDate url--->" + ApiConfig.apiUrl + url);
            // This is a body-less getCommonPOSTNet call with every value in the query.
            requestHandler(ApiHelper.getApiInstance().getCommonPOSTNet(url)).subscribe(new ApiObserver<Object>() {
                @Override
                protected void onSuccess(Object resultData) {
                    Logger.d("resetWorkDate response--->" + resultData);
                    // The caller gets null on success and has to fetch the new reset day again
                    // with getWorkDate.
                    callback.onSuccess(null);
                }

                @Override
                protected void onFailure(Object resultData, String message) {
                    Logger.d("resetWorkDate response fail--->" + resultData);
                    callback.onFailed(message);
                }
            });
        } else {
            if (callback != null) {
                callback.onFailed(context.getString(R.string.phone_net_busy));
            }
        }
    }

    /**
     * 开始工作或结束工作上报信息
     *
     */
    public static void updateWorkStatus(Context context, UploadPartParams uploadPartParams, int type, final ResultCallback<JSONObject> callback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            String urls ;
            // type chooses the path. 2 gives upCraftsmanWorkNoPhoto and 1 gives
            // updateCrafsmanWorkStatusToWork. Because the inner test only checks for 2, values
            // above 2 such as 3 also go to ToWork. 0 and negative values go to
            // updateCrafsmanWorkStatusToDuty.
            if(type >=1){
                String path = type == 2 ? "/mgt/attendanceProduceService/upCraftsmanWorkNoPhoto" :
                        "/mgt/attendanceProduceService/updateCrafsmanWorkStatusToWork";
                // Both branches append the stored craftsmanId and storeId the same way. Only the
                // path part differs.
                urls = path + "?craftsmanUid=" + PreferencesUtils.getString("craftsmanId")+"&storeId="+PreferencesUtils.getString("storeId");
            }else{
                urls =  "/mgt/attendanceProduceService/updateCrafsmanWorkStatusToDuty?craftsmanUid="+PreferencesUtils.getString("craftsmanId")+"&storeId="+PreferencesUtils.getString("storeId");
            }
            Logger.d("updateWorkStatus url--->" + ApiConfig.apiUrl + urls);
            // The ApiService instance is kept in a local variable so the next line can choose
            // between its upload call and its plain call.
            ApiService apiInstance = ApiHelper.getApiInstance();
            // Only type 1 sends the multipart part from uploadPartParams, and only then is
            // uploadPartParams read. Type 2 and type 3 post to their paths with no part, and any
            // other type goes to ToDuty with no part.
            requestHandler(type == 1 ? apiInstance.getCommonPOSTNetUpLoad(urls, uploadPartParams.getPart()): apiInstance.getCommonPOSTNet(urls)).subscribe(new ApiObserver<Object>() {
                @Override
                protected void onSuccess(Object resultData) {
                    Logger.d("updateWorkStatus response--->" + resultData);
                    // The full response object is delivered as it is, not its result field.
                    callback.onSuccess(((JSONObject) resultData));
                }

                @Override
                protected void onFailure(Object resultData, String message) {
                    Logger.d("updateWorkStatus response fail--->" + resultData);
                    callback.onFailed(message);
                }
            });
        } else {
            if (callback != null) {
                callback.onFailed(context.getString(R.string.phone_net_busy));
            }
        }
    }

    /**
     * 获取门店考勤打卡详情
     *
     */
    public static void getPunchDetail(Context context, String storeId, final ResultCallback<JSONObject> callback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            // storeId comes from the caller, not from preferences. It is concatenated into the
            // query without encoding.
            String url = "/mgt/attendanceProduceService/queryStoreAttendanceDetail?storeId="+storeId;
            Logger.d("getPunchDetail url--->" + ApiConfig.apiUrl + url);
            requestHandler(ApiHelper.getApiInstance().getCommonPOSTNet(url)).subscribe(new ApiObserver<Object>() {
                @Override
                protected void onSuccess(Object resultData) {
                    Logger.d("getPunchDetail response--->" + resultData);
                    // Only the result object of the store's punch detail is handed on.
                    callback.onSuccess(((JSONObject)resultData).getJSONObject("result"));
                }

                @Override
                protected void onFailure(Object resultData, String message) {
                    Logger.d("getPunchDetail response fail--->" + resultData);
                    callback.onFailed(message);
                }
            });
        } else {
            if (callback != null) {
                callback.onFailed(context.getString(R.string.phone_net_busy));
            }
        }
    }




}
