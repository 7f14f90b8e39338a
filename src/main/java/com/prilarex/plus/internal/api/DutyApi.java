/*
 * Static request helpers for scheduling and work-record endpoints, all built on the same pattern.
 * Each method tests connectivity, except that get3DutyInfo first checks the no_reBindView
 * preference. When offline, a method reports the net_not_work_tips string through the callback if
 * one is given. When online, it builds a relative URL with query parameters or a JSON body, taking
 * craftsmanId and storeId from arguments or from PreferencesUtils. It then wraps the ApiHelper
 * call in RetrofitClient.requestHandler and subscribes an ApiObserver. Observer failures forward
 * only the error text, while successes either map the whole response to a bean and branch on its
 * isSuccess flag, or pass on the "result" field or null without checking a flag.
 */
package com.prilarex.plus.internal.api;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.core.bean.MyDutyDetailBean;
import com.prilarex.plus.internal.core.bean.SetDutyModule;
import com.prilarex.plus.internal.core.bean.StoreDutyInfoBean;
import com.prilarex.plus.internal.core.net.nethelper.ApiObserver;
import com.prilarex.plus.internal.core.net.nethelper.NetworkUtils;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.network.api.RetrofitClient;
import com.prilarex.plus.internal.config.ApiConfig;
import com.prilarex.plus.internal.utils.PreferencesUtils;

import com.orhanobut.logger.Logger;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 排班接口请求类。
 */
public class DutyApi {

    /**
     * APP端查询排班信息
     *
     * @param craftsmanUid  sent as craftsmanUid
     * @param type      排班查询类型
     * @param dateOrStoreId type为1时传localDate，否则传storeId
     */
    public static void CheckOrSetBarberDuty(Context context,  String craftsmanUid, int type, String dateOrStoreId, final ResultCallback<MyDutyDetailBean> callback) {
        // Connectivity is tested before anything is built, so an offline caller gets the
        // net_not_work_tips message and no request is made.
        if (NetworkUtils.isNetworkConnected(context)) {
            String day_month = "&localDate=";
            // Type 1 sends the value as localDate and any other type sends it as storeId. For
            // example, craftsmanUid "u1", type 1 and value "d" give
            // "?craftsmanUid=u1&type=1&localDate=d". Values are appended exactly as given.
            String url = "/mgt/schedule/set/getScheduling?craftsmanUid=" + craftsmanUid + "&type=" + type + (type==1 ? day_month : "&storeId=") + dateOrStoreId;
            // The logged string prepends ApiConfig.apiUrl for reading, while getCommonGETNet
            // receives only the relative path with its query.
            Logger.d("CheckOrSetBarberDuty url--->" + ApiConfig.apiUrl + url);
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonGETNet(url)).subscribe(new ApiObserver<Object>() {
                // The response object is only logged; the caller receives just the error string
                // supplied by ApiObserver.
                @Override
                protected void onFailure(Object responseObj, String error) {
                    Logger.d("CheckOrSetBarberDuty response fail--->" + responseObj);
                    callback.onFailed(error);
                }

                // The success handler treats the response as a JSONObject envelope and casts it
                // before any parsing.
                @Override
                protected void onSuccess(Object responseObj) {
                    Logger.d("CheckOrSetBarberDuty response--->" + responseObj);
                    // The whole envelope, not its result field, is mapped to MyDutyDetailBean, so
                    // isSuccess and getRetMsg read the top-level status; a false flag becomes
                    // onFailed with the server's retMsg instead of onSuccess.
                    MyDutyDetailBean result = JSON.toJavaObject((JSONObject) responseObj, MyDutyDetailBean.class);
                    if (result.isSuccess()) {
                        callback.onSuccess(result);
                    } else {
                        callback.onFailed(result.getRetMsg());
                    }
                }
            });
        } else if (callback != null) {
            callback.onFailed(context.getString(R.string.net_not_work_tips));
        }
    }

    /**
     * APP端查询待处理记录数量
     */
    public static void checkDutyFixCount(Context context,  JSONArray storeIds, final ResultCallback<Integer> callback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            Logger.d("checkDutyFixCount url--->" + ApiConfig.apiUrl + "/mgt/schedule/record/queryHandleCount");
            JSONObject params = ApiHelper.getSingleJSON();
            // A non-empty storeIds array is sent on its own; a null or empty one, for example [],
            // falls back to the stored craftsmanId, so the body never carries both keys.
            if (storeIds != null && storeIds.size() > 0) {
                params.put("storeIds", storeIds);
            } else {
                params.put("craftsmanId", PreferencesUtils.getString("craftsmanId"));
            }
            Logger.d("checkDutyFixCount params--->" + params.toJSONString());
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonPOSTNet("/mgt/schedule/record/queryHandleCount", params)).subscribe(new ApiObserver<Object>() {
                @Override
                protected void onFailure(Object responseObj, String error) {
                    Logger.d("checkDutyFixCount response fail--->" + responseObj);
                    callback.onFailed(error);
                }

                @Override
                protected void onSuccess(Object responseObj) {
                    Logger.d("checkDutyFixCount response--->" + responseObj);
                    // The count is read straight from result with no success check; fastjson's
                    // getInteger yields null when the key is absent, and that null is passed to
                    // onSuccess.
                    callback.onSuccess(((JSONObject) responseObj).getInteger("result"));
                }
            });
        } else if (callback != null) {
            callback.onFailed(context.getString(R.string.net_not_work_tips));
        }
    }

     /**
     * APP端查询（2）、检查（0）或新增员工排班记录
     */
    public static void checkHaveDuty(Context context,  int queryType, final ResultCallback<JSONObject> callback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            // queryType picks the endpoint: 2 queries records, 0 checks whether a record exists,
            // and any other value, for example 1, adds a record.
            String apiUrl = queryType == 2 ? "/mgt/schedule/record/queryWorkRecordToNew" : (queryType == 0 ? "/mgt/schedule/record/checkIsWorkRecord" : "/mgt/schedule/record/addWorkRecord");
            // Type 2 sends only the stored craftsmanId; every other type also appends the stored
            // storeId, so type 0 gives "?craftsmanId=c&storeId=s" for stored values c and s.
            String url = (queryType == 2 ? (apiUrl + "?craftsmanId=" + PreferencesUtils.getString("craftsmanId")) : (apiUrl + "?craftsmanId=" + PreferencesUtils.getString("craftsmanId") + "&storeId=" + PreferencesUtils.getString("storeId")));
            Logger.d("checkHaveDuty url--->" + queryType + "--->" + ApiConfig.apiUrl + url);
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonGETNet(url)).subscribe(new ApiObserver<Object>() {
                @Override
                protected void onFailure(Object responseObj, String error) {
                    Logger.d("checkHaveDuty response fail--->" + responseObj);
                    callback.onFailed(error);
                }

                @Override
                protected void onSuccess(Object responseObj) {
                    Logger.d("checkHaveDuty response--->" + responseObj);
                    // Only the inner result object is handed on, so for all three endpoints the
                    // caller sees its contents and never the envelope's status fields.
                    JSONObject resultRecordObj = ((JSONObject) responseObj).getJSONObject("result");
                    callback.onSuccess(resultRecordObj);
                }
            });
        } else if (callback != null) {
            callback.onFailed(context.getString(R.string.net_not_work_tips));
        }
    }

    /**
     * APP端校验待设置的排班信息
     * @param params  排班信息列表
     */
    public static void checkSetDutyInfo(Context context, List<SetDutyModule> params, final ResultCallback<List<String>> callback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            Logger.d("checkSetDutyInfo url--->" + ApiConfig.apiUrl + "/mgt/schedule/set/check");
            // The SetDutyModule items are copied into a JSONArray that fastjson serializes as the
            // POST body; an empty list sends "[]", and params must be non-null because addAll is
            // called on it.
            JSONArray arrayParams = new JSONArray();
            arrayParams.addAll(params);
            Logger.d("checkSetDutyInfo params--->" + arrayParams.toJSONString());
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonPOSTNet("/mgt/schedule/set/check", arrayParams)).subscribe(new ApiObserver<Object>() {
                @Override
                protected void onFailure(Object responseObj, String error) {
                    Logger.d("checkSetDutyInfo response fail--->" + responseObj);
                    callback.onFailed(error);
                }

                @Override
                protected void onSuccess(Object responseObj) {
                    Logger.d("checkSetDutyInfo response--->" + responseObj);
                    // The result array is read with a raw List type, so the element types come
                    // from the JSON content rather than from the declared List<String>.
                    List<String> resultRecordArry = ((JSONObject) responseObj).getObject("result",List.class);
                    callback.onSuccess(resultRecordArry);
                }
            });
        } else if (callback != null) {
            callback.onFailed(context.getString(R.string.net_not_work_tips));
        }
    }

    /**
     * APP端获取近3日排班信息
     */
    public static void get3DutyInfo(Context context,  final ResultCallback<MyDutyDetailBean> callback) {
        // This preference is read before connectivity, so when it is true the fixed message is
        // reported even offline and no request is sent.
        if (PreferencesUtils.getBoolean("no_reBindView")) {
            callback.onFailed("暂无默认绑定门店");
            return;
        }

        if (NetworkUtils.isNetworkConnected(context)) {
            // Both ids come from preferences rather than arguments, so the query uses whatever
            // craftsman and store were last saved there.
            String url = "/mgt/schedule/record/queryWorkRecordToDays" +
                    "?craftsmanId=" + PreferencesUtils.getString("craftsmanId")
                    + "&storeId=" + PreferencesUtils.getString("storeId");
            Logger.d("get3DutyInfo url--->" + ApiConfig.apiUrl + url);
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonGETNet(url)).subscribe(new ApiObserver<Object>() {
                @Override
                protected void onFailure(Object responseObj, String error) {
                    Logger.d("get3DutyInfo response fail--->" + responseObj);
                    callback.onFailed(error);
                }

                @Override
                protected void onSuccess(Object responseObj) {
                    Logger.d("get3DutyInfo response--->" + responseObj);
                    // The same envelope mapping as CheckOrSetBarberDuty applies here: isSuccess
                    // chooses between passing the bean and passing its retMsg.
                    MyDutyDetailBean result = JSON.toJavaObject((JSONObject) responseObj, MyDutyDetailBean.class);
                    if (result.isSuccess()) {
                        callback.onSuccess(result);
                    } else {
                        callback.onFailed(result.getRetMsg());
                    }
                }
            });
        } else if (callback != null) {
            callback.onFailed(context.getString(R.string.net_not_work_tips));
        }
    }

    /**
     * APP端设置排班信息
     * @param params 排班信息列表
     */
    public static void setDutyInfo(Context context,  List<SetDutyModule> params, final ResultCallback<JSONObject> callback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            Logger.d("setDutyInfo url--->" + ApiConfig.apiUrl + "/mgt/schedule/set/setScheduling");
            // The body is built exactly as in checkSetDutyInfo, but the list is submitted to
            // setScheduling instead of being checked.
            JSONArray arrayParams = new JSONArray();
            arrayParams.addAll(params);
            Logger.d("setDutyInfo params--->" + arrayParams.toJSONString());
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonPOSTNet("/mgt/schedule/set/setScheduling", arrayParams)).subscribe(new ApiObserver<Object>() {
                @Override
                protected void onFailure(Object responseObj, String error) {
                    Logger.d("setDutyInfo response fail--->" + responseObj);
                    callback.onFailed(error);
                }

                @Override
                protected void onSuccess(Object responseObj) {
                    Logger.d("setDutyInfo response--->" + responseObj);
                    // Any response that reaches onSuccess counts as done: the body is not
                    // inspected and the callback always receives null, so callers get only a
                    // completion signal.
                    callback.onSuccess(null);
                }
            });
        } else if (callback != null) {
            callback.onFailed(context.getString(R.string.net_not_work_tips));
        }
    }

    /**
     * APP端提交员工排班记录
     */
    public static void setDutyInfo (Context context, SetDutyModule params, final ResultCallback<JSONObject> callback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            Logger.d("setDutyInfo url--->" + ApiConfig.apiUrl + "/mgt/schedule/record/setWorkRecord");
            // The bean is serialized to JSON text and parsed back, giving a JSONObject whose keys
            // are the bean's serialized property names; params must be non-null because toString
            // is called on the result of JSON.toJSON.
            JSONObject objParams = JSON.parseObject(JSON.toJSON(params).toString());
            Logger.d("setDutyInfo params--->" + objParams.toJSONString());
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonPOSTNet("/mgt/schedule/record/setWorkRecord", objParams)).subscribe(new ApiObserver<Object>() {
                @Override
                protected void onFailure(Object responseObj, String error) {
                    Logger.d("setDutyInfo response fail--->" + responseObj);
                    callback.onFailed(error);
                }

                @Override
                protected void onSuccess(Object responseObj) {
                    Logger.d("setDutyInfo response--->" + responseObj);
                    // As in the list overload, success carries no data: the callback receives null
                    // whatever the server returned.
                    callback.onSuccess(null);
                }
            });
        } else if (callback != null) {
            callback.onFailed(context.getString(R.string.net_not_work_tips));
        }
    }

    /**
     * APP端查询未填报/填报情况
     */
    public static void getNoDutyReporList(Context context,   JSONArray storeIds, final int pageNum, final ResultCallback<JSONArray> callback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            Logger.d("getNoDutyReporList url--->" + ApiConfig.apiUrl + "/mgt/schedule/record/queryWorkRecord");
            JSONObject params = ApiHelper.getSingleJSON();
            // The same storeIds-or-craftsmanId choice as in checkDutyFixCount decides whose
            // records are listed.
            if (storeIds != null && storeIds.size() > 0) {
                params.put("storeIds", storeIds);
            } else {
                params.put("craftsmanId", PreferencesUtils.getString("craftsmanId"));
            }
            // pageNum is passed through unchanged, and the page size is fixed at 15 on every call.
            params.put("pageNum", pageNum);
            params.put("pageSize",15);
            Logger.d("getNoDutyReporList params--->" + params.toJSONString());
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonPOSTNet("/mgt/schedule/record/queryWorkRecord", params)).subscribe(new ApiObserver<Object>() {
                @Override
                protected void onFailure(Object responseObj, String error) {
                    Logger.d("getNoDutyReporList response fail--->" + responseObj);
                    callback.onFailed(error);
                }

                @Override
                protected void onSuccess(Object responseObj) {
                    Logger.d("getNoDutyReporList response--->" + responseObj);
                    // getJSONArray returns null when result is absent, and that null goes straight
                    // to onSuccess with no status check.
                    JSONArray resultRecordArry = ((JSONObject) responseObj).getJSONArray("result");
                    callback.onSuccess(resultRecordArry);
                }
            });
        } else if (callback != null) {
            callback.onFailed(context.getString(R.string.net_not_work_tips));
        }
    }

    /**
     * APP端查询门店排班记录
     */
    public static void getStoreDuty(Context context,  String storeId, final ResultCallback<JSONArray> callback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            // storeId is concatenated into the query without URL encoding, so it must already be
            // valid as a query value.
            String url = "/mgt/schedule/record/queryStoreWork" + "?storeId=" + storeId;
            Logger.d("getStoreDuty url--->" + ApiConfig.apiUrl + url);
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonGETNet(url)).subscribe(new ApiObserver<Object>() {
                @Override
                protected void onFailure(Object responseObj, String error) {
                    Logger.d("getStoreDuty response fail--->" + responseObj);
                    callback.onFailed(error);
                }

                @Override
                protected void onSuccess(Object responseObj) {
                    Logger.d("getStoreDuty response--->" + responseObj);
                    JSONArray resultRecordArry = ((JSONObject) responseObj).getJSONArray("result");
                    callback.onSuccess(resultRecordArry);
                }
            });
        } else if (callback != null) {
            callback.onFailed(context.getString(R.string.net_not_work_tips));
        }
    }

    /**
     * APP端获取设置排班页面顶部区域
     */
    public static void getStoreDutyHeader(Context context,  String storeId, String chooseDate, final ResultCallback<JSONObject> callback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            // The parameters travel only in the query string, even though the request goes through
            // getCommonPOSTNet, which is called here with the URL alone.
            String url = "/mgt/schedule/set/queryAppHeadInfoVo" + "?storeId=" + storeId + "&date=" + chooseDate;
            Logger.d("getStoreDutyHeader url--->" + ApiConfig.apiUrl + url);
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonPOSTNet(url)).subscribe(new ApiObserver<Object>() {
                @Override
                protected void onFailure(Object responseObj, String error) {
                    Logger.d("getStoreDutyHeader response fail--->" + responseObj);
                    callback.onFailed(error);
                }

                @Override
                protected void onSuccess(Object responseObj) {
                    Logger.d("getStoreDutyHeader response--->" + responseObj);
                    JSONObject resultObj = ((JSONObject) responseObj).getJSONObject("result");
                    callback.onSuccess(resultObj);
                }
            });
        } else if (callback != null) {
            callback.onFailed(context.getString(R.string.net_not_work_tips));
        }
    }

    /**
     * APP端获取设置排班页面table内容
     */
    public static void getStoreDutyList(Context context,  String storeId, String chooseDate, final ResultCallback<StoreDutyInfoBean> callback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            // The URL has the same shape as in getStoreDutyHeader, taking the same storeId and
            // chooseDate, but it targets the table-data endpoint.
            String url = "/mgt/schedule/set/queryAppDataInfoVo" + "?storeId=" + storeId + "&date=" + chooseDate;
            Logger.d("getStoreDutyList url--->" + ApiConfig.apiUrl + url);
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonPOSTNet(url)).subscribe(new ApiObserver<Object>() {
                @Override
                protected void onFailure(Object responseObj, String error) {
                    Logger.d("getStoreDutyList response fail--->" + responseObj);
                    callback.onFailed(error);
                }

                @Override
                protected void onSuccess(Object responseObj) {
                    Logger.d("getStoreDutyList response--->" + responseObj);
                    // Unlike the header call, this maps the whole envelope to StoreDutyInfoBean
                    // and turns a false isSuccess into onFailed with retMsg.
                    StoreDutyInfoBean storeDuty = JSON.toJavaObject((JSONObject) responseObj, StoreDutyInfoBean.class);
                    if (storeDuty.isSuccess()) {
                        callback.onSuccess(storeDuty);
                    } else {
                        callback.onFailed(storeDuty.getRetMsg());
                    }
                }
            });
        } else if (callback != null) {
            callback.onFailed(context.getString(R.string.net_not_work_tips));
        }
    }

    /**
     * APP端获取设置排班页面包含的所有门店
     */
    public static void getAllStoreIds(Context context, final ResultCallback<JSONArray> callback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            // craftsmanUid is filled from the craftsmanId preference and role from the int
            // preference managerRole, so the query reflects whatever is stored at call time.
            String url = "/mgt/schedule/set/getManageAllStoreId" + "?craftsmanUid="
                    + PreferencesUtils.getString("craftsmanId")
                    + "&role=" + PreferencesUtils.getInt("managerRole");
            Logger.d("getAllStoreIds url--->" + ApiConfig.apiUrl + url);
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonGETNet(url)).subscribe(new ApiObserver<Object>() {
                @Override
                protected void onFailure(Object responseObj, String error) {
                    Logger.d("getAllStoreIds response fail--->" + responseObj);
                    callback.onFailed(error);
                }

                @Override
                protected void onSuccess(Object responseObj) {
                    Logger.d("getAllStoreIds response--->" + responseObj);
                    // The store list is the raw result array; it is null when the key is missing,
                    // and no status flag is checked.
                    JSONArray resultRecordArry = ((JSONObject) responseObj).getJSONArray("result");
                    callback.onSuccess(resultRecordArry);
                }
            });
        } else if (callback != null) {
            callback.onFailed(context.getString(R.string.net_not_work_tips));
        }
    }

    /**
     * APP端查询员工年度考勤异常信息
     */
    public static void getYearAttendanceExceptionReminder(Context context,  String craftsmanId, final ResultCallback<String> callback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            // Unlike the other methods here, the parameters go in a map to a dedicated ApiHelper
            // method; the path and JSON are spelled out only in the log line.
            Map<String, Object> map = new HashMap<>();
            map.put("craftsmanId", craftsmanId);
            Logger.d("getYearAttendanceExceptionReminder url--->" + ApiConfig.apiUrl + "/mgt/attendanceProduceService/yearAttendanceExceptionReminder" + "--params-->" + JSON.toJSONString(map));
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getYearAttendanceExceptionReminder(map)).subscribe(new ApiObserver<Object>() {
                @Override
                protected void onFailure(Object responseObj, String error) {
                    Logger.d("getYearAttendanceExceptionReminder response fail--->" + responseObj);
                    callback.onFailed(error);
                }

                @Override
                protected void onSuccess(Object responseObj) {
                    Logger.d("getYearAttendanceExceptionReminder response--->" + responseObj);
                    // fastjson's getString renders result as text whatever its JSON type, or
                    // returns null when the key is absent.
                    String result = ((JSONObject) responseObj).getString("result");
                    callback.onSuccess(result);
                }
            });
        } else if (callback != null) {
            callback.onFailed(context.getString(R.string.net_not_work_tips));
        }
    }
}
