/*
 * Static helpers that each send one request to the craftsman back end and report the outcome
 * through a ResultCallback. Every public method takes the same path: it checks connectivity with
 * NetworkUtils, builds a relative path or request parameters, logs the address with
 * ApiConfig.apiUrl prefixed, hands the call from ApiHelper's API instance to
 * RetrofitClient.requestHandler, and subscribes an ApiObserver that forwards failures and unwraps
 * the reply. Many calls read craftsmanId, and some also storeId, from PreferencesUtils at call
 * time, so those values must be stored before they run. A reply is unwrapped in one of three ways:
 * the result member as a JSONObject, JSONArray or String; a fastjson bean checked with isSuccess;
 * or a bare signal carrying null or the raw response. The class keeps no state of its own.
 */
package com.prilarex.plus.internal.api;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.config.ApiConfig;
import com.prilarex.plus.internal.core.bean.CraftsmanLevelBean;
import com.prilarex.plus.internal.core.bean.PersonalMeterialBean;
import com.prilarex.plus.internal.core.bean.ServiceMapInfoBean;
import com.prilarex.plus.internal.core.bean.StoreBean;
import com.prilarex.plus.internal.core.bean.PrilarexCollegeBean;
import com.prilarex.plus.internal.core.bean.UpJobParamsModule;
import com.prilarex.plus.internal.core.bean.UpdateHealthModule;
import com.prilarex.plus.internal.core.net.nethelper.ApiObserver;
import com.prilarex.plus.internal.core.net.nethelper.NetworkUtils;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.network.api.RetrofitClient;
import com.prilarex.plus.internal.utils.PreferencesUtils;
import com.orhanobut.logger.Logger;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every member is static and each public method returns void, so a caller gets results only
 * through the callback it passes in, never from a return value.
 */
public class CraftsmanApi4 {
    /**
     * Fetches the excellent-tag data for the stored craftsmanId through the common POST call and
     * passes the reply's result object on unchanged; with fastjson, a reply that lacks a result
     * key yields null here, so a success value of null is possible.
     */
    public static void getServiceMapInfo(Context context, final ResultCallback<JSONObject> callback){
        // Offline gate used by every public method: when there is no connection, no request is
        // built and the callback receives the network_unconnect_error string instead.
        if (NetworkUtils.isNetworkConnected(context)) {
            // The id is read from preferences on every call and concatenated without encoding; if
            // the stored value is a Java null, string concatenation writes it as the text null.
            String url = "/comment/craftsmanExcellentTag?craftsmanId="+ PreferencesUtils.getString("craftsmanId");
            // Only the relative path is kept in url and passed to the request; ApiConfig.apiUrl is
            // prepended here purely to make the log line show the full address.
            Logger.d("getServiceMapInfo url--->" + ApiConfig.apiUrl + url);

            // requestHandler wraps the call produced by ApiHelper's API instance, and the
            // anonymous ApiObserver below turns its outcome into calls on the caller's callback.
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonPOSTNet(url)).subscribe(new ApiObserver<Object>() {
                @Override
                protected void onFailure(Object response, String msg) {
                    Logger.d("getServiceMapInfo response fail--->" + response);
                    // On failure the observer's message string is forwarded as is; the raw
                    // response object only goes to the log.
                    callback.onFailed(msg);
                }

                @Override
                protected void onSuccess(Object response) {
                    Logger.d("getServiceMapInfo response--->" + response);
                    // Assumes the observer delivers a fastjson JSONObject and hands over only its
                    // result member, not the surrounding envelope.
                    callback.onSuccess(((JSONObject) response).getJSONObject("result"));
                }
            });
        } else {
            // A null callback is tolerated on this offline path, in which case nothing is reported
            // at all.
            if (callback != null) {
                callback.onFailed(context.getString(R.string.network_unconnect_error));
            }
        }
    }

    /**
     * Same flow as getServiceMapInfo but against the fire-detail endpoint, and the whole reply is
     * mapped onto ServiceMapInfoBean so its success flag and message can be checked before the
     * caller sees anything.
     */
    public static void getServiceMapListInfo(Context context, final ResultCallback<ServiceMapInfoBean> callback){
        if (NetworkUtils.isNetworkConnected(context)) {
            String url = "/comment/ServiceFireDetail?craftsmanId="+ PreferencesUtils.getString("craftsmanId");
            Logger.d("getServiceMapListInfo url--->" + ApiConfig.apiUrl + url);

            // Uses the one-argument POST variant, so everything the server needs sits in the query
            // string; the overload that also takes a JSON body appears further down where one is
            // needed.
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonPOSTNet(url)).subscribe(new ApiObserver<Object>() {
                @Override
                protected void onFailure(Object response, String msg) {
                    Logger.d("getServiceMapListInfo response fail--->" + response);
                    callback.onFailed(msg);
                }

                @Override
                protected void onSuccess(Object response) {
                    Logger.d("getServiceMapListInfo response--->" + response);
                    // toJavaObject copies the matching keys of the top-level reply into the bean;
                    // the bean as a whole, not just its result, is what reaches the caller on
                    // success.
                    ServiceMapInfoBean serviceMapInfoBean = JSON.toJavaObject((JSONObject) response, ServiceMapInfoBean.class);
                    // Three outcomes follow: a null bean reports return_error, isSuccess false
                    // reports the server's retMsg, and only a successful bean goes to onSuccess.
                    if(serviceMapInfoBean != null){
                        if(serviceMapInfoBean.isSuccess()){
                            callback.onSuccess(serviceMapInfoBean);
                        }else {
                            callback.onFailed(serviceMapInfoBean.getRetMsg());
                        }
                    }else {
                        // toJavaObject can give null, for instance when the reply itself is null,
                        // and that case is reported with the generic return_error text.
                        callback.onFailed(context.getString(R.string.return_error));
                    }
                }
            });
        } else {
            if (callback != null) {
                callback.onFailed(context.getString(R.string.network_unconnect_error));
            }
        }
    }

    /**
     * Loads the yearly statistics list for the stored craftsmanId; result is read as an array, and
     * getJSONArray returns null when the key is absent.
     */
    public static void getPersonalList(Context context, final ResultCallback<JSONArray> callback){
        if (NetworkUtils.isNetworkConnected(context)) {
            String url = "/mgt/craftsmanYearsStatisticsInfoService/queryInfoVo?craftsmanId="+ PreferencesUtils.getString("craftsmanId");
            Logger.d("getPersonalList url--->" + ApiConfig.apiUrl + url);

            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonPOSTNet(url)).subscribe(new ApiObserver<Object>() {
                @Override
                protected void onFailure(Object response, String msg) {
                    Logger.d("getPersonalList response fail--->" + response);
                    callback.onFailed(msg);
                }

                @Override
                protected void onSuccess(Object response) {
                    Logger.d("getPersonalList response--->" + response);
                    callback.onSuccess(((JSONObject) response).getJSONArray("result"));
                }
            });
        } else {
            if (callback != null) {
                callback.onFailed(context.getString(R.string.network_unconnect_error));
            }
        }
    }

    /**
     * Sibling of getPersonalList against queryCrafInfoVo, where result is read as a single object
     * instead of an array.
     */
    public static void getPersonalData(Context context, final ResultCallback<JSONObject> callback){
        if (NetworkUtils.isNetworkConnected(context)) {
            String url = "/mgt/craftsmanYearsStatisticsInfoService/queryCrafInfoVo?craftsmanId="+ PreferencesUtils.getString("craftsmanId");
            Logger.d("getPersonalData url--->" + ApiConfig.apiUrl + url);

            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonPOSTNet(url)).subscribe(new ApiObserver<Object>() {
                @Override
                protected void onFailure(Object response, String msg) {
                    Logger.d("getPersonalData response fail--->" + response);
                    callback.onFailed(msg);
                }

                @Override
                protected void onSuccess(Object response) {
                    Logger.d("getPersonalData response--->" + response);
                    callback.onSuccess(((JSONObject) response).getJSONObject("result"));
                }
            });
        } else {
            if (callback != null) {
                callback.onFailed(context.getString(R.string.network_unconnect_error));
            }
        }
    }

    /**
     * 获取经理所在门店周期内的考勤每日详情
     */
    public static void getAttendInfoList(Context context, String storeId, int cycle, String date,
                                         int inOrOut, final ResultCallback<JSONArray> callback) {
        // Builds the GET query from the arguments as given: inOrOut travels under the name type
        // and cycle under cycle. For storeId 12, cycle 2, inOrOut 1 and a date value d the path
        // becomes /mgt/statCommonService/reportReason?storeId=12&date=d&type=1&cycle=2.
        if (NetworkUtils.isNetworkConnected(context)) {
            String url = "/mgt/statCommonService/reportReason?storeId="+storeId+"&date=" + date
                    +"&type="+inOrOut+ "&cycle="+cycle;
            Logger.d("getAttendInfoList url--->" + ApiConfig.apiUrl + url);

            // From here on the statistics queries use the GET variant, again with all parameters
            // in the query string and nothing in a body.
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonGETNet(url)).subscribe(new ApiObserver<Object>() {
                @Override
                protected void onFailure(Object response, String msg) {
                    Logger.d("getAttendInfoList response fail--->" + response);
                    callback.onFailed(msg);
                }

                @Override
                protected void onSuccess(Object response) {
                    Logger.d("getAttendInfoList response--->" + response);
                    // The reply's result member is expected to hold one entry per day of the
                    // requested cycle as a JSONArray; it is passed on without inspection.
                    callback.onSuccess(((JSONObject) response).getJSONArray("result"));
                }
            });
        } else {
            if (callback != null) {
                callback.onFailed(context.getString(R.string.network_unconnect_error));
            }
        }
    }

    /**
     * 获取个人的周/月工作状态的考勤详情
     * @param cycle                 周期
     */
    public static void getAttendBarberList(Context context, String barberId, int cycle, String date,
                                         int inOrOut, final ResultCallback<JSONArray> callback) {
        // Same query shape as getAttendInfoList, with the endpoint attendanceDetails and the
        // barberId argument sent under the name managerId.
        if (NetworkUtils.isNetworkConnected(context)) {
            String url = "/mgt/statCommonService/attendanceDetails?managerId="+barberId+"&date=" + date
                    +"&type="+inOrOut+ "&cycle="+cycle;
            Logger.d("getAttendBarberList url--->" + ApiConfig.apiUrl + url);

            // The reply handling matches getAttendInfoList: failures forward the message, success
            // forwards the result array.
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonGETNet(url)).subscribe(new ApiObserver<Object>() {
                @Override
                protected void onFailure(Object response, String msg) {
                    Logger.d("getManagerPreformList response fail--->" + response);
                    callback.onFailed(msg);
                }

                @Override
                protected void onSuccess(Object response) {
                    Logger.d("getManagerPreformList response--->" + response);
                    callback.onSuccess(((JSONObject) response).getJSONArray("result"));
                }
            });
        } else {
            if (callback != null) {
                callback.onFailed(context.getString(R.string.network_unconnect_error));
            }
        }
    }

    /**
     * 获取经理的正式/预警的工作状态信息
     * @param barberId              理发师id
     * @param perfOrStore           业绩(2)/门店
     * @param cycle                 周期
     */
    public static void getManagerPreformList(Context context, String barberId, int perfOrStore, String date,
                                                    int cycle, final ResultCallback<JSONArray> callback){
        // perfOrStore picks the endpoint and cycle is sent under the name type. With perfOrStore 2
        // the path is getPerformanceDeclineDetailed; any other value, such as 1 or 0, falls
        // through to getStoreFormal with an identical query.
        if (NetworkUtils.isNetworkConnected(context)) {
            // Starts as null and is always assigned by one of the two branches below before it is
            // used.
            String url= null;
            if(perfOrStore == 2){
                url = "/mgt/statCommonService/getPerformanceDeclineDetailed"+"?craftsmanId="+barberId+"&date=" + date
                        +"&type="+cycle;
            }else {
                url = "/mgt/statCommonService/getStoreFormal"+"?craftsmanId="+barberId+"&date=" + date
                        +"&type="+cycle;
            }
            Logger.d("getManagerPreformList url--->" + ApiConfig.apiUrl + url);

            // Both branches share this single GET call and reply handling; only the path chosen
            // above differs.
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonGETNet(url)).subscribe(new ApiObserver<Object>() {
                @Override
                protected void onFailure(Object response, String msg) {
                    Logger.d("getManagerPreformList response fail--->" + response);
                    callback.onFailed(msg);
                }

                @Override
                protected void onSuccess(Object response) {
                    Logger.d("getManagerPreformList response--->" + response);
                    callback.onSuccess(((JSONObject) response).getJSONArray("result"));
                }
            });
        } else {
            if (callback != null) {
                callback.onFailed(context.getString(R.string.network_unconnect_error));
            }
        }
    }

    /**
     * 获取经理的单门店的基础门店信息
     */
    public static void getManagerStoreInfoList(Context context, String date, String barberId,
                                                   final ResultCallback<JSONObject> callback) {
        // Requests the store overview for one id and date; barberId is sent under the name
        // craftsmanId, and the reply's result object is forwarded.
        if (NetworkUtils.isNetworkConnected(context)) {
            String url = "/mgt/statCommonService/getStoreOverview?craftsmanId="+barberId+"&date=" + date;
            Logger.d("getManagerStoreInfoList url--->" + ApiConfig.apiUrl + url);

            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonGETNet(url)).subscribe(new ApiObserver<Object>() {
                @Override
                protected void onFailure(Object response, String msg) {
                    Logger.d("getManagerStoreInfoList response fail--->" + response);
                    callback.onFailed(msg);
                }

                @Override
                protected void onSuccess(Object response) {
                    Logger.d("getManagerStoreInfoList response--->" + response);
                    callback.onSuccess(((JSONObject) response).getJSONObject("result"));
                }
            });
        } else {
            if (callback != null) {
                callback.onFailed(context.getString(R.string.network_unconnect_error));
            }
        }
    }

    /**
     * 获取理发师的数据详情
     */
    public static void getManagerDataList(Context context, String date, String barberId,
                                               final ResultCallback<JSONObject> callback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            // Same shape as getManagerStoreInfoList, but the id travels as managerId to
            // getDataReport.
            String url = "/mgt/statCommonService/getDataReport?managerId="+barberId+"&date=" + date;
            Logger.d("getManagerDataList url--->" + ApiConfig.apiUrl + url);

            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonGETNet(url)).subscribe(new ApiObserver<Object>() {
                @Override
                protected void onFailure(Object response, String msg) {
                    Logger.d("getManagerDataList response fail--->" + response);
                    callback.onFailed(msg);
                }

                @Override
                protected void onSuccess(Object response) {
                    Logger.d("getManagerDataList response--->" + response);
                    callback.onSuccess(((JSONObject) response).getJSONObject("result"));
                }
            });
        } else {
            if (callback != null) {
                callback.onFailed(context.getString(R.string.network_unconnect_error));
            }
        }
    }

    /**
     * 获取手机验证码
     */
    public static void getMsgCode(Context context,String mobile, String cpKey, String cpCode,
                                            final ResultCallback<JSONObject> callback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            // Each caller-supplied value passes through encodeQueryValue, so characters such as &
            // or + in the mobile number or captcha fields cannot split the query or change its
            // meaning; the path itself is a fixed literal.
            String url = "/basics/craftsman/sendCaptchaMsg?mobile="+encodeQueryValue(mobile)+"&cpKey="+encodeQueryValue(cpKey)+"&cpCode="+encodeQueryValue(cpCode);
            Logger.d("getMsgCode-- url--->" + ApiConfig.apiUrl + url);

            // GET is used, so the encoded values travel in the query string, and the log line
            // above prints them in full.
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonGETNet(url)).subscribe(new ApiObserver<Object>() {
                @Override
                protected void onFailure(Object response, String msg) {
                    Logger.d("getMsgCode response fail--->" + response);
                    callback.onFailed(msg);
                }

                @Override
                protected void onSuccess(Object response) {
                    Logger.d("getMsgCode response--->" + response);
                    // Success carries no data: the reply is only logged and onSuccess receives
                    // null, so callers must treat it as a bare signal.
                    callback.onSuccess(null);
                }
            });
        } else {
            if (callback != null) {
                callback.onFailed(context.getString(R.string.network_unconnect_error));
            }
        }
    }

    /**
     * 修改手机/密码
     * @param type  //1密码，2手机号
     */
    public static void upPassWordOrNumber(Context context,int type, String old, String newCode,
                                            final ResultCallback<JSONObject> callback) {
        if (NetworkUtils.isNetworkConnected(context)) {

            // Both branches below build a path containing a question mark, which the log statement
            // relies on: indexOf returns a real position for these strings, so the substring call
            // cannot fail.
            String url;
            // type selects the operation: 1 sends old and newCode as oldPassword and newPassword;
            // every other value, not only 2, takes the mobile branch where old is the mobile
            // number and newCode the verification code.
            if(type ==1){
                url = "/basics/craftsman/upPassword?oldPassword="+encodeQueryValue(old)+"&newPassword="+encodeQueryValue(newCode)
                        +"&craftsmanId="+PreferencesUtils.getString("craftsmanId");
            }else {
                // The mobile change goes to the employeeservice path under /mgt, while the
                // password change stays under /basics/craftsman; both still append the stored
                // craftsmanId.
                url = "/mgt/employeeservice/upMobile?mobile="+encodeQueryValue(old)+"&code="+encodeQueryValue(newCode)
                        +"&craftsmanId="+PreferencesUtils.getString("craftsmanId");
            }
            // the query carries passwords or verification codes, so only the path is logged
            Logger.d("upPassWordOrNumber url--->" + ApiConfig.apiUrl + url.substring(0, url.indexOf('?')));

            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonPOSTNet(url)).subscribe(new ApiObserver<Object>() {
                @Override
                protected void onFailure(Object response, String msg) {
                    Logger.d("upPassWordOrNumber response fail--->" + response);
                    callback.onFailed(msg);
                }

                @Override
                protected void onSuccess(Object response) {
                    Logger.d("upPassWordOrNumber response--->" + response);
                    // As with getMsgCode, success delivers null and the reply body is only logged.
                    callback.onSuccess(null);
                }
            });
        } else {
            if (callback != null) {
                callback.onFailed(context.getString(R.string.network_unconnect_error));
            }
        }
    }

    /**
     * Percent-encodes one query value as UTF-8 form data; for example a b&c becomes a+b%26c. UTF-8
     * support is required on every Java platform, so the catch branch that returns the raw value
     * is not expected to run.
     */
    private static String encodeQueryValue(String value) {
        // URLEncoder.encode throws on a null string, so null is passed straight back;
        // concatenating that return value into a URL writes the text null.
        if (value == null) {
            return null;
        }
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return value;
        }
    }

    /**
     * 修改工作经历
     */
    public static void modifyMeterial(Context context,UpJobParamsModule params,
                                            final ResultCallback<JSONObject> callback) {
        // Posts a JSON body instead of a query string: operationType sits at the top level and the
        // job fields are nested under craftsmanJob.
        if (NetworkUtils.isNetworkConnected(context)) {
            String uploadUrl = "/basics/craftsman/upJob";
            Logger.d("modifyMeterial url--->" + ApiConfig.apiUrl + uploadUrl);

            // Two JSON objects come from ApiHelper.getSingleJSON: the outer request body and the
            // nested job record that is placed inside it.
            JSONObject param = ApiHelper.getSingleJSON();
            JSONObject craftsmanJob = ApiHelper.getSingleJSON();
            // id comes from params, while craftsmanId is always taken from preferences rather than
            // from the module, so the record is always tied to the stored craftsman.
            craftsmanJob.put("id", params.getId());
            craftsmanJob.put("craftsmanId", PreferencesUtils.getString("craftsmanId"));
            craftsmanJob.put("jobLevel", params.getJobLevel());
            craftsmanJob.put("company", params.getCompany());
            craftsmanJob.put("joinDate", params.getJoinDate());
            craftsmanJob.put("quitDate", params.getQuitDate());
            craftsmanJob.put("description", params.getDescription());

            // operationType is copied from the module untouched; its value is not checked here.
            param.put("operationType",params.getOperationType());
            param.put("craftsmanJob",craftsmanJob);

            // The whole body, including the nested craftsmanJob object, is written to the log
            // through toString.
            Logger.d("modifyMeterial params--->" + param.toString());

            // Uses the two-argument POST overload, which sends param as the request body alongside
            // the path.
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonPOSTNet(uploadUrl, param)).subscribe(new ApiObserver<Object>() {
                @Override
                protected void onFailure(Object response, String msg) {
                    Logger.d("modifyMeterial response fail--->" + response);
                    callback.onFailed(msg);
                }

                @Override
                protected void onSuccess(Object response) {
                    Logger.d("modifyMeterial response--->" + response);
                    // The reply is discarded after logging; success carries null.
                    callback.onSuccess(null);
                }
            });
        } else {
            if (callback != null) {
                callback.onFailed(context.getString(R.string.network_unconnect_error));
            }
        }
    }

    /**
     * 修改个人简介
     */
    public static void upIntroduce(Context context,String introduce,
                                            final ResultCallback<JSONObject> callback) {
        // Sends the stored craftsmanId and the given text as briefMemo in a JSON body; the text is
        // not checked for length or null here.
        if (NetworkUtils.isNetworkConnected(context)) {
            String uploadUrl = "/basics/craftsman/upBriefMemo";
            Logger.d("upIntroduce url--->" + ApiConfig.apiUrl + uploadUrl);

            JSONObject param = ApiHelper.getSingleJSON();
            // craftsmanId is taken from preferences, so the caller cannot change another
            // craftsman's memo through this method.
            param.put("craftsmanId", PreferencesUtils.getString("craftsmanId"));
            param.put("briefMemo", introduce);


            Logger.d("upIntroduce params--->" + param.toJSONString());

            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonPOSTNet(uploadUrl, param)).subscribe(new ApiObserver<Object>() {
                @Override
                protected void onFailure(Object response, String msg) {
                    Logger.d("upIntroduce response fail--->" + response);
                    callback.onFailed(msg);
                }

                @Override
                protected void onSuccess(Object response) {
                    Logger.d("upIntroduce response--->" + response);
                    callback.onSuccess(null);
                }
            });
        } else {
            if (callback != null) {
                callback.onFailed(context.getString(R.string.network_unconnect_error));
            }
        }
    }

    /**
     * 更改激活状态
     */
    public static void setActiveOrderStatus(Context context,int switcher,
                                  final ResultCallback<JSONObject> callback) {
        // switcher is appended as a number next to both stored ids; the method does not restrict
        // its range, so any int reaches the server.
        if (NetworkUtils.isNetworkConnected(context)) {
            // Both ids are read from preferences at call time, so a store id saved just before
            // this call is the one sent.
            String url = "/mgt/craftsmanMgr/setReceptionStatus?craftsmanId="
                    + PreferencesUtils.getString("craftsmanId")+"&storeId="+PreferencesUtils.getString("storeId")
                    +"&switcher="+switcher;
            Logger.d("setActiveOrderStatus url--->" + ApiConfig.apiUrl + url);

            // POST with everything in the query string; the reply body is not passed on.
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonPOSTNet(url)).subscribe(new ApiObserver<Object>() {
                @Override
                protected void onFailure(Object response, String msg) {
                    Logger.d("setActiveOrderStatus response fail--->" + response);
                    callback.onFailed(msg);
                }

                @Override
                protected void onSuccess(Object response) {
                    Logger.d("setActiveOrderStatus response--->" + response);
                    // Success carries null, so the caller has to re-query, for example with
                    // checkReceptionStatus, to learn the resulting state.
                    callback.onSuccess(null);
                }
            });
        } else {
            if (callback != null) {
                callback.onFailed(context.getString(R.string.network_unconnect_error));
            }
        }
    }
    /**
     * 校验理发师接单状态
     */
    public static void checkReceptionStatus(Context context, final ResultCallback<String> callback){
        // Queries the reception status for the stored craftsman and store pair and forwards result
        // as a String.
        if (NetworkUtils.isNetworkConnected(context)) {
            String url = "/mgt/craftsmanMgr/checkReceptionStatus?craftsmanId="
                    + PreferencesUtils.getString("craftsmanId")+"&storeId="+PreferencesUtils.getString("storeId");
            Logger.d("checkReceptionStatus url--->" + ApiConfig.apiUrl + url);

            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonGETNet(url)).subscribe(new ApiObserver<Object>() {
                @Override
                protected void onFailure(Object response, String msg) {
                    Logger.d("checkReceptionStatus response fail--->" + response);
                    callback.onFailed(msg);
                }

                @Override
                protected void onSuccess(Object response) {
                    Logger.d("checkReceptionStatus response--->" + response);
                    // getString converts whatever sits under result to text, so a numeric or
                    // boolean status arrives in its string form, and a missing key gives null.
                    callback.onSuccess(((JSONObject) response).getString("result"));
                }
            });
        } else {
            if (callback != null) {
                callback.onFailed(context.getString(R.string.network_unconnect_error));
            }
        }
    }

    /**应用审核
     * @param receptionId 接单门店主键id
     * @param auditStatus 审核状态
     */
    public static void auditReception(Context context,String receptionId, int auditStatus,final ResultCallback<Object> callback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            // The auditor is always the stored craftsmanId.
            String url = "/mgt/craftsmanMgr/auditReception?receptionId="+receptionId
                    + "&auditOperator="+PreferencesUtils.getString("craftsmanId")
                    +"&auditStatus="+auditStatus;
            Logger.d("auditReception url--->" + ApiConfig.apiUrl + url);

            // GET with the ids and status in the query; failures forward the observer's message.
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonGETNet(url)).subscribe(new ApiObserver<Object>() {
                @Override
                protected void onFailure(Object response, String msg) {
                    Logger.d("auditReception response fail--->" + response);
                    callback.onFailed(msg);
                }

                @Override
                protected void onSuccess(Object response) {
                    Logger.d("auditReception response--->" + response);
                    // Success yields null, typed as Object to match ResultCallback<Object>.
                    callback.onSuccess(null);
                }
            });
        } else {
            if (callback != null) {
                callback.onFailed(context.getString(R.string.network_unconnect_error));
            }
        }
    }

    /**应用申请
     */
    public static void applyReception(Context context,final ResultCallback<Object> callback) {
        // Applies for reception using only stored values; it takes no arguments beyond context and
        // callback, so both storeId and craftsmanId must already be in preferences.
        if (NetworkUtils.isNetworkConnected(context)) {
            String url = "/mgt/craftsmanMgr/applyReception?storeId="
                    + PreferencesUtils.getString("storeId")
                    +"&craftsmanId="+PreferencesUtils.getString("craftsmanId");
            Logger.d("applyReception url--->" + ApiConfig.apiUrl + url);

            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonGETNet(url)).subscribe(new ApiObserver<Object>() {
                @Override
                protected void onFailure(Object response, String msg) {
                    Logger.d("applyReception response fail--->" + response);
                    callback.onFailed(msg);
                }

                @Override
                protected void onSuccess(Object response) {
                    Logger.d("applyReception response--->" + response);
                    callback.onSuccess(null);
                }
            });
        } else {
            if (callback != null) {
                callback.onFailed(context.getString(R.string.network_unconnect_error));
            }
        }
    }

    /**
     * 获取商户接单门店列表信息
     */
    public static void getStoreCraftsmanReceptionList(Context context,final ResultCallback<List<StoreBean.CraftsmanReceptionListBean.ResultBean>> callback) {
        // Lists the reception stores for the stored ids and unwraps the reply through
        // StoreBean.CraftsmanReceptionListBean, delivering only its result list on success.
        if (NetworkUtils.isNetworkConnected(context)) {
            String url = "/mgt/craftsmanMgr/queryStoreCraftsmanReceptionList?storeId="
                    + PreferencesUtils.getString("storeId")
                    +"&craftsmanId="+PreferencesUtils.getString("craftsmanId");
            Logger.d("getStoreCraftsmanReceptionList url--->" + ApiConfig.apiUrl + url);

            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonGETNet(url)).subscribe(new ApiObserver<Object>() {
                @Override
                protected void onFailure(Object response, String msg) {
                    Logger.d("getStoreCraftsmanReceptionList response fail--->" + response);
                    callback.onFailed(msg);
                }

                @Override
                protected void onSuccess(Object response) {
                    Logger.d("getStoreCraftsmanReceptionList response--->" + response);
                    // Maps the entire reply onto the nested CraftsmanReceptionListBean; isSuccess,
                    // getResult and getRetMsg all come from that wrapper.
                    StoreBean.CraftsmanReceptionListBean result = JSON.toJavaObject((JSONObject) response,StoreBean.CraftsmanReceptionListBean.class);
                    // On failure the server's retMsg is forwarded; on success the caller receives
                    // the list of ResultBean items, not the wrapper.
                    if(result.isSuccess()){
                        callback.onSuccess(result.getResult());
                    }else{
                        callback.onFailed(result.getRetMsg());
                    }
                }
            });
        } else {
            if (callback != null) {
                callback.onFailed(context.getString(R.string.network_unconnect_error));
            }
        }
    }

    /**
     * 获取激活接单状态
     */
    public static void getActiveOrderStatus(Context context,final ResultCallback<JSONObject> callback) {
        // Reads reception state from the /basics path keyed only by craftsmanId, whereas
        // checkReceptionStatus also sends storeId and returns a string.
        if (NetworkUtils.isNetworkConnected(context)) {
            String url = "/basics/craftsman/reception/query?craftsmanId="
                    + PreferencesUtils.getString("craftsmanId");
            Logger.d("getActiveOrderStatus url--->" + ApiConfig.apiUrl + url);

            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonGETNet(url)).subscribe(new ApiObserver<Object>() {
                @Override
                protected void onFailure(Object response, String msg) {
                    Logger.d("getActiveOrderStatus response fail--->" + response);
                    callback.onFailed(msg);
                }

                @Override
                protected void onSuccess(Object response) {
                    Logger.d("getActiveOrderStatus response--->" + response);
                    callback.onSuccess(((JSONObject) response).getJSONObject("result"));
                }
            });
        } else {
            if (callback != null) {
                callback.onFailed(context.getString(R.string.network_unconnect_error));
            }
        }
    }

    /**
     * 获取自己的二维码
     */
    public static void getCraftsQrcode(Context context,final ResultCallback<JSONObject> callback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            // Asks the market service for the QR code of the stored craftsman and store pair;
            // result is forwarded as a JSONObject.
            String url = "/market/qrcode/unlimitQrcode?craftsmanId="
                    + PreferencesUtils.getString("craftsmanId")+"&storeId="
                    + PreferencesUtils.getString("storeId");
            Logger.d("getCraftsQrcode url--->" + ApiConfig.apiUrl + url);

            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonGETNet(url)).subscribe(new ApiObserver<Object>() {
                @Override
                protected void onFailure(Object response, String msg) {
                    Logger.d("getCraftsQrcode response fail--->" + response);
                    callback.onFailed(msg);
                }

                @Override
                protected void onSuccess(Object response) {
                    Logger.d("getCraftsQrcode response--->" + response);
                    callback.onSuccess(((JSONObject) response).getJSONObject("result"));
                }
            });
        } else {
            if (callback != null) {
                callback.onFailed(context.getString(R.string.network_unconnect_error));
            }
        }
    }

    /**
     * 获取理发师等级晋升数据
     */
    public static void getCraftsmanLevelInfo(Context context,final ResultCallback<CraftsmanLevelBean> callback) {
        // Same bean pattern as getServiceMapListInfo: the full CraftsmanLevelBean, not just its
        // result, goes to the caller after the success check.
        if (NetworkUtils.isNetworkConnected(context)) {
            String url = "/mgt/positionApprovalService/getAppPositionInfo?craftsmanId="
                    + PreferencesUtils.getString("craftsmanId");
            Logger.d("getCraftsmanLevelInfo url--->" + ApiConfig.apiUrl + url);

            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonPOSTNet(url)).subscribe(new ApiObserver<Object>() {
                @Override
                protected void onFailure(Object response, String msg) {
                    Logger.d("getCraftsmanLevelInfo response fail--->" + response);
                    callback.onFailed(msg);
                }

                @Override
                protected void onSuccess(Object response) {
                    Logger.d("getCraftsmanLevelInfo response--->" + response);
                    // Mapping, success check and error texts follow the same order as in
                    // getServiceMapListInfo, with return_error for a null bean.
                    CraftsmanLevelBean craftsmanLevelBean = JSON.toJavaObject((JSONObject) response, CraftsmanLevelBean.class);
                    if(craftsmanLevelBean != null){
                        if(craftsmanLevelBean.isSuccess()){
                            callback.onSuccess(craftsmanLevelBean);
                        }else {
                            callback.onFailed(craftsmanLevelBean.getRetMsg());
                        }
                    }else {
                        callback.onFailed(context.getString(R.string.return_error));
                    }
                }
            });
        } else {
            if (callback != null) {
                callback.onFailed(context.getString(R.string.network_unconnect_error));
            }
        }
    }

    /**
     * 查询大学课程列表信息
     */
    public static void getCraftsmanCollegeCourseList(Context context,int pageNum,String craftsmanId,
                                                     final ResultCallback<List<PrilarexCollegeBean.ResultBean>> callback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            // Parameters go into a map handed to a dedicated API method instead of a URL; pageSize
            // is fixed at 8, so each pageNum asks for the next group of up to 8 courses.
            Map<String,Object> map = new HashMap<>();
            map.put("pageSize",8);
            map.put("pageNum",pageNum);
            map.put("craftsmanId",craftsmanId);
            // The address here is assembled only for the log line and puts requestParams directly
            // after the path with no separator; the real request is built by the
            // getCraftsmanCollegeCourseList method of the API instance.
            Logger.d("getCraftsmanCollegeCourseList url--->" + ApiConfig.apiUrl + "/gc/CollegeCourseService/getCraftsmanCollegeCourseList"
                    + "requestParams:"+map.toString());

            // The map is the only input the API method receives, so the endpoint path and HTTP
            // verb are decided there, not by the string in the log.
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCraftsmanCollegeCourseList(map)).subscribe(new ApiObserver<Object>() {
                @Override
                protected void onFailure(Object response, String msg) {
                    Logger.d("getCraftsmanCollegeCourseList response fail--->" + response);
                    callback.onFailed(msg);
                }

                @Override
                protected void onSuccess(Object response) {
                    Logger.d("getCraftsmanCollegeCourseList response--->" + response);
                    PrilarexCollegeBean craftsmanCourseBean = JSON.toJavaObject((JSONObject) response, PrilarexCollegeBean.class);
                    if(craftsmanCourseBean != null){
                        // Success delivers the bean's result list; failure delivers retMsg, and a
                        // null mapping gives return_error.
                        if(craftsmanCourseBean.isSuccess()){
                            callback.onSuccess(craftsmanCourseBean.getResult());
                        }else {
                            callback.onFailed(craftsmanCourseBean.getRetMsg());
                        }
                    }else {
                        callback.onFailed(context.getString(R.string.return_error));
                    }
                }
            });
        } else {
            if (callback != null) {
                callback.onFailed(context.getString(R.string.network_unconnect_error));
            }
        }
    }

    /**
     * 添加大学课程任务信息
     */
    public static void addCollegeCourseTask(Context context, String courseId, String craftsmanId, String storeId,String taskContent,
                                            final ResultCallback<Object> callback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            // All four values go into the map as given, nulls included, and are sent through
            // addCollegeCourseTask on the API instance.
            Map<String,Object> map = new HashMap<>();
            map.put("courseId",courseId);
            map.put("craftsmanId",craftsmanId);
            map.put("storeId",storeId);
            map.put("taskContent",taskContent);
            Logger.d("addCollegeCourseTask url--->" + ApiConfig.apiUrl + "/gc/CollegeCourseTaskService/addCollegeCourseTask"
                    + "requestParams:"+map.toString());

            // As with the course list, the map is handed to a dedicated API method rather than a
            // path built here.
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().addCollegeCourseTask(map)).subscribe(new ApiObserver<Object>() {
                @Override
                protected void onFailure(Object response, String msg) {
                    Logger.d("addCollegeCourseTask response fail--->" + response);
                    callback.onFailed(msg);
                }

                @Override
                protected void onSuccess(Object response) {
                    Logger.d("addCollegeCourseTask response--->" + response);
                    // Here the raw response object itself is passed on, so the caller receives the
                    // whole reply rather than a result member.
                    callback.onSuccess(response);
                }
            });
        } else {
            if (callback != null) {
                callback.onFailed(context.getString(R.string.network_unconnect_error));
            }
        }
    }

    /**
     * 获取大学课程详情
     */
    public static void getAppCollegeCuorseById(Context context, String courseId, String craftsmanId,
                                               final ResultCallback<PrilarexCollegeBean.ResultBean> callback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            // Detail lookup by courseId and craftsmanId; the reply is mapped to
            // PrilarexCollegeBean.DetailsBean and only its result, a single ResultBean, reaches
            // the caller.
            Map<String,Object> map = new HashMap<>();
            map.put("courseId",courseId);
            map.put("craftsmanId",craftsmanId);
            Logger.d("getAppCollegeCuorseById url--->" + ApiConfig.apiUrl + "/gc/CollegeCourseService/getAppCollegeCuorseById"
                    + "requestParams:"+map.toString());

            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getAppCollegeCuorseById(map)).subscribe(new ApiObserver<Object>() {
                @Override
                protected void onFailure(Object response, String msg) {
                    Logger.d("getAppCollegeCuorseById response fail--->" + response);
                    callback.onFailed(msg);
                }

                @Override
                protected void onSuccess(Object response) {
                    Logger.d("getAppCollegeCuorseById response--->" + response);
                    // DetailsBean is used instead of PrilarexCollegeBean because its result is one
                    // course, while the list bean's result is a list.
                    PrilarexCollegeBean.DetailsBean craftsmanCourseBean = JSON.toJavaObject((JSONObject) response, PrilarexCollegeBean.DetailsBean.class);
                    if(craftsmanCourseBean != null){
                        if(craftsmanCourseBean.isSuccess()){
                            callback.onSuccess(craftsmanCourseBean.getResult());
                        }else {
                            callback.onFailed(craftsmanCourseBean.getRetMsg());
                        }
                    }else {
                        callback.onFailed(context.getString(R.string.return_error));
                    }
                }
            });
        } else {
            if (callback != null) {
                callback.onFailed(context.getString(R.string.network_unconnect_error));
            }
        }
    }

    /**
     * 更新理发师生日信息
     */
    public static void updateEmployeeBirthday(Context context, String birthday, String craftsmanId,
                                               final ResultCallback<Object> callback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            // The birthday string is sent as supplied, with no format enforced here, alongside the
            // craftsmanId argument rather than the stored one.
            Map<String,Object> map = new HashMap<>();
            map.put("birthday",birthday);
            map.put("craftsmanId",craftsmanId);
            Logger.d("updateEmployeeBirthday url--->" + ApiConfig.apiUrl + "/mgt/employeeservice/updateEmployeeBirthday"
                    + "requestParams:"+map.toString());

            RetrofitClient.requestHandler(ApiHelper.getApiInstance().updateEmployeeBirthday(map)).subscribe(new ApiObserver<Object>() {
                @Override
                protected void onFailure(Object response, String msg) {
                    Logger.d("updateEmployeeBirthday response fail--->" + response);
                    callback.onFailed(msg);
                }

                @Override
                protected void onSuccess(Object response) {
                    Logger.d("updateEmployeeBirthday response--->" + response);
                    // Success passes the raw response on, like addCollegeCourseTask.
                    callback.onSuccess(response);
                }
            });
        } else {
            if (callback != null) {
                callback.onFailed(context.getString(R.string.network_unconnect_error));
            }
        }
    }

    /**获取购物商品列表
     */
    public static void getShopCommondityList(Context context, final ResultCallback<JSONArray> callback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            // Fixed query: categories and paging are literals, so every call asks for page 1 with
            // up to 200 items and takes no caller input.
            String url = "/market/goods/findItemsBasedOnProductCategories?category=3,4&pageNum=1&pageSize=200";
            Logger.d("getShopCommondityList  url--->" + ApiConfig.apiUrl + url);

            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonGETNet(url)).subscribe(new ApiObserver<Object>() {
                        @Override
                        protected void onFailure(Object response, String msg) {
                            Logger.d("getShopCommondityList response fail--->" + response);
                            callback.onFailed(msg);
                        }

                        @Override
                        protected void onSuccess(Object response) {
                            Logger.d("getShopCommondityList response--->" + response);
                            // result must be an array; getJSONArray returns null if the key is
                            // absent.
                            callback.onSuccess(((JSONObject) response).getJSONArray("result"));
                        }
                    });
        } else {
            if (callback != null) {
                callback.onFailed(context.getString(R.string.network_unconnect_error));
            }
        }
    }

    /**
     * 更新健康证信息
     */
    public static void UpdateHealthCertify(Context context, UpdateHealthModule certifyModule, final ResultCallback<JSONObject> callback){
        if (NetworkUtils.isNetworkConnected(context)) {
            // Posts a JSON body with the stored craftsmanId plus the module's front picture, back
            // picture and start time; only these three module values are sent.
            String uploadUrl = "/mgt/employeeservice/updateCraftsmanHealth";
            Logger.d("UpdateHealthCertify url--->" + ApiConfig.apiUrl + uploadUrl);

            JSONObject param = ApiHelper.getSingleJSON();
            param.put("craftsmanId", PreferencesUtils.getString("craftsmanId"));
            param.put("healthPic", certifyModule.getHealthPic());
            param.put("healthBack", certifyModule.getHealthBack());
            param.put("healthStartTime", certifyModule.getHealthStartTime());

            Logger.d("UpdateHealthCertify params--->" + param.toJSONString());

            // Two-argument POST, so the JSON param becomes the request body.
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonPOSTNet(uploadUrl,param)).subscribe(new ApiObserver<Object>() {
                @Override
                protected void onFailure(Object response, String msg) {
                    Logger.d("UpdateHealthCertify response fail--->" + response);
                    callback.onFailed(msg);
                }

                @Override
                protected void onSuccess(Object response) {
                    Logger.d("UpdateHealthCertify response--->" + response);
                    // Unlike modifyMeterial and upIntroduce, this update forwards the reply's
                    // result object instead of null.
                    callback.onSuccess(((JSONObject) response).getJSONObject("result"));
                }
            });
        } else {
            if (callback != null) {
                callback.onFailed(context.getString(R.string.network_unconnect_error));
            }
        }
    }

    /**
     * 获取健康证信息
     */
    public static void getHealthCertifyInfo(Context context, final ResultCallback<JSONObject> callback){
        if (NetworkUtils.isNetworkConnected(context)) {
            // Reads the certificate data for the stored craftsmanId through GET and forwards
            // result as a JSONObject.
            String url = "/mgt/employeeservice/getHealthById?craftsmanId="+PreferencesUtils.getString("craftsmanId");
            Logger.d("getHealthCertifyInfo url--->" + ApiConfig.apiUrl + url);

            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonGETNet(url)).subscribe(new ApiObserver<Object>() {
                @Override
                protected void onFailure(Object response, String msg) {
                    Logger.d("getHealthCertifyInfo response fail--->" + response);
                    callback.onFailed(msg);
                }

                @Override
                protected void onSuccess(Object response) {
                    Logger.d("getHealthCertifyInfo response--->" + response);
                    callback.onSuccess(((JSONObject) response).getJSONObject("result"));
                }
            });
        } else {
            if (callback != null) {
                callback.onFailed(context.getString(R.string.network_unconnect_error));
            }
        }
    }

    /**
     * 获取理发师现状
     */
    public static void getCraftsmanMeterial(Context context, final ResultCallback<PersonalMeterialBean> callback){
        if (NetworkUtils.isNetworkConnected(context)) {
            // Fetches the craftsman's data for the stored id; the full reply is mapped onto
            // PersonalMeterialBean below.
            String url = "/mgt/employeeservice/getCraftsmansData?craftsmanId="+PreferencesUtils.getString("craftsmanId");
            Logger.d("getCraftsmanMeterial url--->" + ApiConfig.apiUrl + url);

            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonGETNet(url)).subscribe(new ApiObserver<Object>() {
                @Override
                protected void onFailure(Object response, String msg) {
                    Logger.d("getCraftsmanMeterial response fail--->" + response);
                    callback.onFailed(msg);
                }

                @Override
                protected void onSuccess(Object response) {
                    Logger.d("getCraftsmanMeterial response--->" + response);
                    // The mapped bean carries the success flag, message and result read by the
                    // checks that follow.
                    PersonalMeterialBean pmb = JSON.toJavaObject((JSONObject) response,PersonalMeterialBean.class);
                    if(pmb != null){
                        if(pmb.isSuccess()){
                            // A successful reply whose result is null is answered with a freshly
                            // constructed PersonalMeterialBean instead of pmb, so onSuccess still
                            // gets a non-null bean and a missing result is not reported as a
                            // failure.
                            if(pmb.getResult() == null){
                                callback.onSuccess(new PersonalMeterialBean());
                            }else {
                                callback.onSuccess(pmb);
                            }
                        }else {
                            callback.onFailed(pmb.getRetMsg());
                        }
                    }else {
                        callback.onFailed(context.getString(R.string.return_error));
                    }
                }
            });
        } else {
            if (callback != null) {
                callback.onFailed(context.getString(R.string.network_unconnect_error));
            }
        }
    }

    /**
     * 获取监控节点
     */
    public static void getMonitorNodes(Context context,final ResultCallback<JSONArray> callback){
        if (NetworkUtils.isNetworkConnected(context)) {
            // Takes no parameters at all: the same request is sent for every caller, and result is
            // forwarded as an array.
            String url = "/mgt/monitor/manage/getMonitorNodesForApp";
            Logger.d("getMonitorNodes url--->" + ApiConfig.apiUrl + url);

            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonGETNet(url)).subscribe(new ApiObserver<Object>() {
                @Override
                protected void onFailure(Object response, String msg) {
                    Logger.d("getMonitorNodes response fail--->" + response);
                    callback.onFailed(msg);
                }

                @Override
                protected void onSuccess(Object response) {
                    Logger.d("getMonitorNodes response--->" + response);
                    callback.onSuccess(((JSONObject) response).getJSONArray("result"));
                }
            });
        } else {
            if (callback != null) {
                callback.onFailed(context.getString(R.string.network_unconnect_error));
            }
        }
    }

    /**
     * 获取某个节点的案例列表
     */
    public static void getMonitorList(Context context, String craftsmanId, String date,int nodeType, int pageNum,final ResultCallback<JSONObject> callback){
        if (NetworkUtils.isNetworkConnected(context)) {
            String url = "/mgt/monitor/manage/getMonitorNodeDataForApp";
            Logger.d("getMonitorList  url--->" + ApiConfig.apiUrl + url);

            // Builds the JSON body from the arguments with pageSize fixed at 15, so pageNum 2 asks
            // for the second group of up to 15 cases; craftsmanId comes from the argument, not
            // from preferences.
            JSONObject param = ApiHelper.getSingleJSON();
            param.put("date", date);
            param.put("nodeType", nodeType);
            param.put("craftsmanId", craftsmanId);
            param.put("pageNum", pageNum);
            param.put("pageSize", 15);

            Logger.d("getMonitorList  params--->" + param.toJSONString());

            // JSON-body POST through the two-argument overload, matching the other body-carrying
            // calls such as modifyMeterial.
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonPOSTNet(url, param)).subscribe(new ApiObserver<Object>() {
                @Override
                protected void onFailure(Object response, String msg) {
                    Logger.d("getMonitorList response fail--->" + response);
                    callback.onFailed(msg);
                }

                @Override
                protected void onSuccess(Object response) {
                    Logger.d("getMonitorList response--->" + response);
                    // Forwards result as a JSONObject rather than an array, unlike
                    // getMonitorNodes.
                    callback.onSuccess(((JSONObject) response).getJSONObject("result"));
                }
            });
        } else {
            if (callback != null) {
                callback.onFailed(context.getString(R.string.network_unconnect_error));
            }
        }
    }
}
