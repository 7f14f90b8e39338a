/*
 * Wraps the backend calls a technician screen needs (exam records, questions and answers, employee
 * info, medal prompts, customer complaint tasks, store notices, workbench menus and advert
 * configuration) as static methods. Each one checks connectivity, builds parameters from its
 * arguments plus the craftsmanId kept in PreferencesUtils, logs the request, sends it through
 * RetrofitClient.requestHandler on an ApiHelper endpoint and subscribes an ApiObserver. The
 * observer turns the raw JSON reply into a typed bean or the "result" field and hands it to the
 * ResultCallback, or passes a failure text to onFailed. When offline, a non-null callback gets the
 * R.string.network_not text instead.
 */
package com.prilarex.plus.internal.api;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.core.bean.AddInfoBean;
import com.prilarex.plus.internal.core.bean.QueryCraftsmanExamListBean;
import com.prilarex.plus.internal.core.bean.QueryExamQuestionListBean;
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
 * @description 技师数据获取
 */
public class CraftsmanApi2 {

    /**
     * 查询技师考试记录
     */
    public static void queryCraftsmanExamList(Context mContext, int  pageNum, final ResultCallback<List<QueryCraftsmanExamListBean.ResultBean>> callback) {
        // Connectivity is checked before any parameter is built, so an offline call never touches
        // preferences or the network and drops straight to the else branch at the end.
        if (NetworkUtils.isNetworkConnected(mContext)) {
            Map<String, Object> params = new HashMap<>();
            params.put("pageNum",pageNum);
            // craftsmanId is read from preferences on every call rather than taken as an argument,
            // so it has to be stored before these methods are used; otherwise whatever
            // PreferencesUtils returns for a missing key is what gets sent.
            params.put("craftsmanId",PreferencesUtils.getString("craftsmanId"));
            // Page size is fixed at 15, so pageNum picks a page of at most 15 exam records and the
            // caller cannot change the page length.
            params.put("pageSize",15);
            // The logged path is built only for the log line; the route actually requested comes
            // from the ApiHelper method called below, so editing this string changes nothing on
            // the wire.
            Logger.d("queryCraftsmanExamList  url--->" + ApiConfig.apiUrl + "/mgt/craftsmanExam/queryCraftsmanExamList"
                    + "---params:-->" + JSON.toJSONString(params));
            // requestHandler wraps the endpoint call and subscribing starts it; results come back
            // through the two ApiObserver overrides instead of being returned, so this method has
            // no return value to check.
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().queryCraftsmanExamList(params))
                    .subscribe(new ApiObserver<Object>() {
                @Override
                protected void onFailure(Object response, String desc) {
                    // The raw response is logged but only desc is forwarded, so callers see the
                    // failure text and never the response object.
                    Logger.d("queryCraftsmanExamList response fail--->" + response);
                    // The online path calls callback without the null check used by the offline
                    // branch, so a caller that goes online must pass a non-null callback.
                    callback.onFailed(desc);
                }

                @Override
                protected void onSuccess(Object response) {
                    Logger.d("queryCraftsmanExamList response--->" + response);
                    // The reply is cast to a fastjson JSONObject and mapped onto
                    // QueryCraftsmanExamListBean; a reply of any other type would throw
                    // ClassCastException here.
                    QueryCraftsmanExamListBean resultBean = JSON.toJavaObject((JSONObject) response, QueryCraftsmanExamListBean.class);
                    // A reply the observer treats as successful can still be a business failure:
                    // isSuccess decides, and in the failure case retMsg becomes the text given to
                    // onFailed.
                    if (resultBean.isSuccess()) {
                        callback.onSuccess(resultBean.getResult());
                    } else {
                        callback.onFailed(resultBean.getRetMsg());
                    }
                }
            });
        } else if (null != callback) {
            // Offline with a null callback, the call does nothing at all and reports nothing.
            callback.onFailed(mContext.getString(R.string.network_not));
        }
    }

    /**
     * 查询技师考试试题
     */
    public static void queryExamQuestionList(Context mContext,String examId,  final ResultCallback<QueryExamQuestionListBean.ResultBean> callback) {
        if (NetworkUtils.isNetworkConnected(mContext)) {
            Map<String, Object> params = new HashMap<>();
            // No paging fields are sent here, unlike the exam list; examId picks the exam and
            // craftsmanId ties it to the current technician.
            params.put("examId",examId);
            params.put("craftsmanId",PreferencesUtils.getString("craftsmanId"));
            Logger.d("queryExamQuestionList  url--->" + ApiConfig.apiUrl + "/mgt/craftsmanExam/queryExamQuestionList"
                    + "---params:-->" + JSON.toJSONString(params));
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().queryExamQuestionList(params))
                    .subscribe(new ApiObserver<Object>() {
                @Override
                protected void onFailure(Object response, String desc) {
                    Logger.d("queryExamQuestionList response fail--->" + response);
                    callback.onFailed(desc);
                }

                @Override
                protected void onSuccess(Object response) {
                    Logger.d("queryExamQuestionList response--->" + response);
                    // Same isSuccess and retMsg split as the exam list, but the callback receives
                    // a single ResultBean rather than a list.
                    QueryExamQuestionListBean resultBean = JSON.toJavaObject((JSONObject) response, QueryExamQuestionListBean.class);
                    if (resultBean.isSuccess()) {
                        callback.onSuccess(resultBean.getResult());
                    } else {
                        callback.onFailed(resultBean.getRetMsg());
                    }

                }
            });
        } else if (null != callback) {
            callback.onFailed(mContext.getString(R.string.network_not));
        }
    }
    /**
     * 提交考试答案
     */
    public static void commitExamQuestionAnswer(Context mContext, String examId, List<JSONObject> params,
                                            final ResultCallback<JSONObject> callback) {
        if (NetworkUtils.isNetworkConnected(mContext)) {
            Map<String,Object> param = new HashMap<>();
            param.put("craftsmanId", PreferencesUtils.getString("craftsmanId"));
            param.put("examId",examId);
            // qadList carries the caller's answer objects as given; this method neither checks nor
            // reshapes them, so their format is the caller's responsibility.
            param.put("qadList",params);
            Logger.d("commitExamQuestionAnswer  url--->" + ApiConfig.apiUrl + "/mgt/craftsmanExam/commitExamQuestionAnswer"
                    + "---params:-->" + JSON.toJSONString(param));
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().commitExamQuestionAnswer(param))
                    .subscribe(new ApiObserver<Object>() {
                @Override
                protected void onFailure(Object response, String desc) {
                    Logger.d("commitExamQuestionAnswer response fail--->" + response);
                    callback.onFailed(desc);
                }

                @Override
                protected void onSuccess(Object response) {
                    Logger.d("commitExamQuestionAnswer response--->" + response);
                    // No success flag is checked here: any reply the observer accepts yields its
                    // "result" object, which is null when that field is absent, so callers must
                    // allow for a null value on success.
                    callback.onSuccess(((JSONObject) response).getJSONObject("result"));
                }
            });
        } else if (null != callback) {
            callback.onFailed(mContext.getString(R.string.network_not));
        }
    }

    /**
     * 查询员工信息
     */
    public static void getEmployeeInfoByTd(Context mContext, final ResultCallback<JSONObject> callback) {
        if (NetworkUtils.isNetworkConnected(mContext)) {
            Map<String,Object> params = new HashMap<>();
            // Only craftsmanId is sent, so the employee looked up is always the one stored in
            // preferences, not one chosen by the caller.
            params.put("craftsmanId",  PreferencesUtils.getString("craftsmanId"));
            Logger.d("getEmployeeInfoByTd  url--->" + ApiConfig.apiUrl + "/mgt/employeeservice/getEmployeeById"
                    + "---params:-->" + JSON.toJSONString(params));
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getEmployeeInfoByTd(params))
                    .subscribe(new ApiObserver<Object>() {
                @Override
                protected void onFailure(Object response, String desc) {
                    Logger.d("getEmployeeInfoByTd response fail--->" + response);
                    callback.onFailed(desc);
                }

                @Override
                protected void onSuccess(Object response) {
                    Logger.d("getEmployeeInfoByTd response--->" + response);
                    // As with the answer submit, the "result" object is passed on without a
                    // success check and may be null.
                    callback.onSuccess(((JSONObject) response).getJSONObject("result"));
                }
            });
        } else if (null != callback) {
            callback.onFailed(mContext.getString(R.string.network_not));
        }
    }
    /**
     * 查询是否展示勋章弹窗
     */
    public static void getMedalDialog(Context mContext, final ResultCallback<JSONObject> callback) {
        if (NetworkUtils.isNetworkConnected(mContext)) {
            Map<String,Object> params = new HashMap<>();
            params.put("craftsmanId",  PreferencesUtils.getString("craftsmanId"));
            // type is fixed at 3 for every medal prompt query; callers have no way to ask for
            // another type through this method.
            params.put("type",3);
            Logger.d("getMedalDialog  url--->" + ApiConfig.apiUrl + "/basics/craftsmanMedal/queryCraftsmanMedalPrompt"
                    + "---params:-->" + JSON.toJSONString(params));
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getMedalDialog(params))
                    .subscribe(new ApiObserver<Object>() {
                @Override
                protected void onFailure(Object response, String desc) {
                    Logger.d("getMedalDialog response fail--->" + response);
                    callback.onFailed(desc);
                }

                @Override
                protected void onSuccess(Object response) {
                    Logger.d("getMedalDialog response--->" + response);
                    callback.onSuccess(((JSONObject) response).getJSONObject("result"));
                }
            });
        } else if (null != callback) {
            callback.onFailed(mContext.getString(R.string.network_not));
        }
    }
    /**
     * 更新勋章弹窗提示状态
     */
    public static void getMedalDialogStatus(Context mContext, String craftsmanMedalId, final ResultCallback<Object> callback) {
        if (NetworkUtils.isNetworkConnected(mContext)) {
            Map<String,Object> params = new HashMap<>();
            // Only the medal record id is sent; unlike getMedalDialog no craftsmanId is added, so
            // the id alone selects the record to update.
            params.put("craftsmanMedalId",  craftsmanMedalId);
            Logger.d("getMedalDialogStatus  url--->" + ApiConfig.apiUrl + "/basics/craftsmanMedal/updateCraftsmanMedalPromptStatus"
                    + "---params:-->" + JSON.toJSONString(params));
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getMedalDialogStatus(params))
                    .subscribe(new ApiObserver<Object>() {
                @Override
                protected void onFailure(Object response, String desc) {
                    Logger.d("getMedalDialogStatus response fail--->" + response);
                    callback.onFailed(desc);
                }

                @Override
                protected void onSuccess(Object response) {
                    Logger.d("getMedalDialogStatus response--->" + response);
                    // Success carries no data: the callback always receives null, so callers
                    // should act on the fact that onSuccess fired, not on its value.
                    callback.onSuccess(null);
                }
            });
        } else if (null != callback) {
            callback.onFailed(mContext.getString(R.string.network_not));
        }
    }


    /**
     * 判别和判定列表数量
     */
    public static void getCusComplaintCount(Context mContext, final ResultCallback<JSONObject> callback) {
        if (NetworkUtils.isNetworkConnected(mContext)) {
            // The stored managerRole is shifted down by one when above 1 and clamped to 0
            // otherwise, so a stored 3 sends role=2, while a stored 1, 0 or negative value sends
            // role=0.
            int managerRole=PreferencesUtils.getInt("managerRole")>1?(PreferencesUtils.getInt("managerRole")-1):(0);
            // Parameters ride in a GET query string built by plain concatenation, with no URL
            // encoding applied in this method.
            String url="/mgt/complaint/numberOfTasks"
                    + "?craftsmanId=" +PreferencesUtils.getString("craftsmanId")
                    + "&role=" +managerRole;
            Logger.d("getCusComplaintCount  url--->" + ApiConfig.apiUrl + url);
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonGETNet(url))
                    .subscribe(new ApiObserver<Object>() {
                @Override
                protected void onFailure(Object response, String desc) {
                    Logger.d("getCusComplaintCount response fail--->" + response);
                    callback.onFailed(desc);
                }

                @Override
                protected void onSuccess(Object response) {
                    Logger.d("getCusComplaintCount response--->" + response);
                    // The counts come back as the "result" object, which is null when the reply
                    // has no such field.
                    callback.onSuccess(((JSONObject) response).getJSONObject("result"));
                }
            });
        } else if (null != callback) {
            callback.onFailed(mContext.getString(R.string.network_not));
        }
    }

    /**
     * 客诉待办事列表
     */
    public static void getCusComplaintList(Context mContext, int pageNum,String craftsmanId,
                                           final ResultCallback<JSONArray> callback) {
        if (NetworkUtils.isNetworkConnected(mContext)) {
            String url="/mgt/complaint/customerComplaintHandlingList"
                    + "?craftsmanId=" +(TextUtils.isEmpty(craftsmanId)? PreferencesUtils.getString("craftsmanId"):craftsmanId)
                    + "&pageNum=" +pageNum+"&pageSize=8" ;
            Logger.d("getCusComplaintList  url--->" + ApiConfig.apiUrl + url);
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonGETNet(url))
                    .subscribe(new ApiObserver<Object>() {
                @Override
                protected void onFailure(Object response, String desc) {
                    Logger.d("getCusComplaintList response fail--->" + response);
                    callback.onFailed(desc);
                }

                @Override
                protected void onSuccess(Object response) {
                    Logger.d("getCusComplaintList response--->" + response);
                    // The list arrives as the "result" array; a missing field gives null rather
                    // than an empty array.
                    callback.onSuccess(((JSONObject) response).getJSONArray("result"));
                }
            });
        } else if (null != callback) {
            callback.onFailed(mContext.getString(R.string.network_not));
        }
    }
    /**
     * 获取客诉详情
     */
    public static void queryCusComplaintDetail(Context mContext, String complaintId,int type,
                                               final ResultCallback<JSONObject> callback) {
        if (NetworkUtils.isNetworkConnected(mContext)) {
            // type chooses the endpoint: 0 reads complaintDetails, 1 reads complaintVerification,
            // and every other value, such as 2 or -1, falls to judgmentConfirmationDetails.
            String url = (   (type==0)?"/mgt/complaint/complaintDetails"
                            :((type==1)? "/mgt/complaint/complaintVerification"
                            :"/mgt/complaint/judgmentConfirmationDetails") )
                    + "?complaintId=" + complaintId;
            Logger.d("queryCusComplaintDetail  url--->" + ApiConfig.apiUrl+ url);
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonGETNet(url))
                    .subscribe(new ApiObserver<Object>() {
                @Override
                protected void onFailure(Object response, String desc) {
                    Logger.d("queryCusComplaintDetail response fail--->" + response);
                    callback.onFailed(desc);
                }

                @Override
                protected void onSuccess(Object response) {
                    Logger.d("queryCusComplaintDetail response--->" + response);
                    callback.onSuccess(((JSONObject) response).getJSONObject("result"));
                }
            });
        } else if (null != callback) {
            callback.onFailed(mContext.getString(R.string.network_not));
        }
    }
    /**
     * 设置客诉待办事查阅和判定
     */
    public static void setCusComplaintCheckOrDecide(Context mContext,
                                                    JSONObject params,int type,
                                                    final ResultCallback<JSONObject> callback) {
        if (NetworkUtils.isNetworkConnected(mContext)) {
            // Only type 1 posts to judgmentConfirmation; 0, 2 or any other value posts to
            // addComplaintVerification, so callers must pass exactly 1 for the judgment action.
            String url=(type==1)?"/mgt/complaint/judgmentConfirmation":"/mgt/complaint/addComplaintVerification";//仅仅查阅接口  addComplaintVerification,跟进和点判定confirm/judgm
            Logger.d("setCusComplaintCheckOrDecide  url--->" + ApiConfig.apiUrl + url);
            // params is dereferenced for logging before the request is sent, so a null params
            // throws NullPointerException here and nothing is posted.
            Logger.d("setCusComplaintCheckOrDecide  params--->" + params.toJSONString());
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonPOSTNet(url, params))
                    .subscribe(new ApiObserver<Object>() {
                @Override
                protected void onFailure(Object response, String desc) {
                    Logger.d("setCusComplaintCheckOrDecide response fail--->" + response);
                    callback.onFailed(desc);
                }

                @Override
                protected void onSuccess(Object response) {
                    Logger.d("setCusComplaintCheckOrDecide response--->" + response);
                    // As with the medal status update, success hands the callback null and the
                    // reply body is only logged.
                    callback.onSuccess(null);
                }
            });
        } else if (null != callback) {
            callback.onFailed(mContext.getString(R.string.network_not));
        }
    }

    /**
     * 查询客诉进展接口
     */
    public static void queryCusAdvance(Context mContext,
                                            final ResultCallback<JSONArray> callback) {
        if (NetworkUtils.isNetworkConnected(mContext)) {
            // The request carries no parameters at all, not even craftsmanId.
            String url="/mgt/complaint/getCustomerCheckTypeList";
            Logger.d("queryCusAdvance  url--->" + ApiConfig.apiUrl + url);
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonGETNet(url))
                    .subscribe(new ApiObserver<Object>() {
                @Override
                protected void onFailure(Object response, String desc) {
                    Logger.d("queryCusAdvance response fail--->" + response);
                    callback.onFailed(desc);
                }

                @Override
                protected void onSuccess(Object response) {
                    Logger.d("queryCusAdvance response--->" + response);
                    callback.onSuccess(((JSONObject) response).getJSONArray("result"));
                }
            });
        } else if (null != callback) {
            callback.onFailed(mContext.getString(R.string.network_not));
        }
    }
    /**
     * 获取资讯
     */
    public static void getStoreInformation(Context mContext, int type,int  pageNum,
                                                final ResultCallback<JSONArray> callback) {
        if (NetworkUtils.isNetworkConnected(mContext)) {
            // This is a POST with no body: every parameter travels in the query string built here,
            // with pageSize fixed at 15 and type passed through unchanged.
            String url="/mgt/store/notify/queryNotifyList"+ "?&craftsmanId=" +PreferencesUtils.getString("craftsmanId")+ "&type=" +type
                    + "&pageNum=" +pageNum+"&pageSize="+15;
            Logger.d("getStoreInformation  url--->" + ApiConfig.apiUrl + url);
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonPOSTNet(url))
                    .subscribe(new ApiObserver<Object>() {
                @Override
                protected void onFailure(Object response, String desc) {
                    Logger.d("getStoreInformation response fail--->" + response);
                    callback.onFailed(desc);
                }

                @Override
                protected void onSuccess(Object response) {
                    Logger.d("getStoreInformation response--->" + response);
                    // The notices come back as the "result" array, or null if that field is
                    // missing.
                    callback.onSuccess(((JSONObject) response).getJSONArray("result"));
                }
            });
        } else if (null != callback) {
            callback.onFailed(mContext.getString(R.string.network_not));
        }
    }


    /**
     * 获取资讯详情
     */
    public static void getNotifyDetail(Context mContext, String storeNotifyId,
                                           final ResultCallback<JSONObject> callback) {
        if (NetworkUtils.isNetworkConnected(mContext)) {
            // Another body-less POST; craftsmanId and storeNotifyId are both sent in the query
            // string, and a null storeNotifyId would be sent as the text "null".
            String url="/mgt/store/notify/getNotifyContent"+ "?craftsmanId=" +PreferencesUtils.getString("craftsmanId")
                    + "&storeNotifyId=" +storeNotifyId;
            Logger.d("getNotifyDetail  url--->" + ApiConfig.apiUrl + url);
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonPOSTNet(url))
                    .subscribe(new ApiObserver<Object>() {
                @Override
                protected void onFailure(Object response, String desc) {
                    Logger.d("getNotifyDetail response fail--->" + response);
                    callback.onFailed(desc);
                }

                @Override
                protected void onSuccess(Object response) {
                    Logger.d("getNotifyDetail response--->" + response);
                    callback.onSuccess(((JSONObject) response).getJSONObject("result"));
                }
            });
        } else if (null != callback) {
            callback.onFailed(mContext.getString(R.string.network_not));
        }
    }

    /**
     * 获取工作台的菜单配置
     */
    public static void getWorkTableMenu(Context mContext, int roleId,
                                            final ResultCallback<JSONArray> callback) {
        if (NetworkUtils.isNetworkConnected(mContext)) {
            // The caller's roleId is overridden with -1 only when both storeIsTHOH is true and
            // craftsmanType is 2; for example roleId 5 with storeIsTHOH false, or with
            // craftsmanType 1, is sent as 5.
            int roleIdthoh=(PreferencesUtils.getBoolean("storeIsTHOH")
                &&PreferencesUtils.getInt("craftsmanType")==2)?-1:roleId;
            String url="/mgt/configAppMenuChangeService/getAppMenuChangeConfig"+ "?roleId=" +roleIdthoh
                    + "&craftsmanId=" +PreferencesUtils.getString("craftsmanId")
                    ;
            Logger.d("getWorkTableMenu  url--->" + ApiConfig.apiUrl + url);
            // The menu is fetched by GET using the role chosen above, and only the "result" array
            // reaches the callback.
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonGETNet(url))
                    .subscribe(new ApiObserver<Object>() {
                @Override
                protected void onFailure(Object response, String desc) {
                    Logger.d("getWorkTableMenu response fail--->" + response);
                    callback.onFailed(desc);

                }

                @Override
                protected void onSuccess(Object response) {
                    Logger.d("getWorkTableMenu response--->" + response);
                    callback.onSuccess(((JSONObject) response).getJSONArray("result"));
                }
            });
        } else if (null != callback) {
            callback.onFailed(mContext.getString(R.string.network_not));
        }
    }

    /**
     * Overload that adds menuType and sends roleId exactly as given, without the storeIsTHOH and
     * craftsmanType override applied by the other getWorkTableMenu.
     */
    public static void getWorkTableMenu(Context mContext, int roleId,int menuType,
                                        final ResultCallback<JSONArray> callback) {
        if (NetworkUtils.isNetworkConnected(mContext)) {
            // Parameter order differs from the other overload (craftsmanId first), which does not
            // matter for a query string but means the two logged URLs look different.
            String url="/mgt/configAppMenuChangeService/getAppMenuChangeConfig"
                    + "?craftsmanId=" +PreferencesUtils.getString("craftsmanId")
                    +"&roleId="+roleId+ "&menuType="+menuType
                    ;
            Logger.d("getWorkTableMenu  url--->" + ApiConfig.apiUrl + url);
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonGETNet(url))
                    .subscribe(new ApiObserver<Object>() {
                @Override
                protected void onFailure(Object response, String desc) {
                    Logger.d("getWorkTableMenu response fail--->" + response);
                    callback.onFailed(desc);

                }

                @Override
                protected void onSuccess(Object response) {
                    Logger.d("getWorkTableMenu response--->" + response);
                    callback.onSuccess(((JSONObject) response).getJSONArray("result"));
                }
            });
        } else if (null != callback) {
            callback.onFailed(mContext.getString(R.string.network_not));
        }
    }

    /**
     * 获取启动页广告
     */
    public static void getSplash(Context mContext,
                                 final ResultCallback<JSONObject> callback) {
        if (NetworkUtils.isNetworkConnected(mContext)) {
           String url="/mgt/advertConfigure/getOpenScreenAdv";
            Logger.d("getSplash url--->" + ApiConfig.apiUrl + url);
            // Fields are put into the JSONObject returned by ApiHelper.getSingleJSON, which
            // becomes the POST body below.
            JSONObject params=ApiHelper.getSingleJSON();
             // The technician is sent under the key "identity" rather than craftsmanId, with the
             // value still taken from the craftsmanId preference.
             params.put("identity", PreferencesUtils.getString("craftsmanId"));
             // latitude and longitude are sent as the string "-1", not as numbers, together with
             // fixed port 1 and type 3.
             params.put("latitude", "-1");
             params.put("longitude","-1");
             params.put("port",1);
             params.put("type",3);
            Logger.d("getSplash params--->" + params.toJSONString());
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonPOSTNet(url, params))
                    .subscribe(new ApiObserver<Object>() {
                @Override
                protected void onFailure(Object response, String desc) {
                    Logger.d("getSplash response fail--->" + response);
                    callback.onFailed(desc);

                }

                @Override
                protected void onSuccess(Object response) {
                    Logger.d("getSplash response--->" + response);
                    // Only the "result" object is passed on, with no success check, so a reply
                    // without it gives the callback null.
                    callback.onSuccess(((JSONObject) response).getJSONObject("result"));
                }
            });
        } else if (null != callback) {
            callback.onFailed(mContext.getString(R.string.network_not));
        }
    }

    /**
     * 广告弹窗
     */
    public static void getAddDetail(Context mContext,
                                    final ResultCallback<AddInfoBean> callback) {
        if (NetworkUtils.isNetworkConnected(mContext)) {
            String url = "/mgt/advertConfigure/getAdvertConfigureList";
            Logger.d("getAddDetail url--->" + ApiConfig.apiUrl + url);
            // Same request body as getSplash apart from type, which is 1 here instead of 3.
            JSONObject params = ApiHelper.getSingleJSON();
            params.put("identity", PreferencesUtils.getString("craftsmanId"));
            params.put("latitude", "-1");
            params.put("longitude", "-1");
            params.put("port", 1);
            params.put("type", 1);
            Logger.d("getAddDetail params--->" + params.toJSONString());
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonPOSTNet(url, params))
                    .subscribe(new ApiObserver<Object>() {
                @Override
                protected void onFailure(Object response, String desc) {
                    Logger.d("getAddDetail response fail--->" + response);
                    callback.onFailed(desc);

                }

                @Override
                protected void onSuccess(Object response) {
                    Logger.d("getAddDetail response--->" + response);
                    // Unlike the other JSON-returning calls, the whole reply is mapped onto
                    // AddInfoBean and the bean itself, not its result, is what the callback
                    // receives.
                    AddInfoBean bean = JSON.toJavaObject((JSONObject) response, AddInfoBean.class);
                    // If the mapping yields null, neither onSuccess nor onFailed is called, so the
                    // caller hears nothing back for that reply.
                    if (null != bean) {
                        if (bean.isSuccess()) {
                            callback.onSuccess(bean);
                        } else {
                            // A reply with isSuccess false is turned into a failure carrying
                            // retMsg.
                            callback.onFailed(bean.getRetMsg());
                        }
                    }
                }
            });
        } else if (null != callback) {
            callback.onFailed(mContext.getString(R.string.network_not));
        }
    }
    /**
     * 查询启动页广告展示次数
     */
    public static void getSpDisNum(Context mContext,
                                 final ResultCallback<JSONObject> callback) {
        if (NetworkUtils.isNetworkConnected(mContext)) {
            // This GET sends only craftsmanId, appended directly to the path, with no encoding
            // applied.
            String url="/mgt/advertConfigure/queryOpenScreenNum"
            + "?craftsmanId=" +PreferencesUtils.getString("craftsmanId");
            Logger.d("getSpDisNum  url--->" + ApiConfig.apiUrl + url);
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonGETNet(url))
                    .subscribe(new ApiObserver<Object>() {
                @Override
                protected void onFailure(Object response, String desc) {
                    Logger.d("getSpDisNum response fail--->" + response);
                    callback.onFailed(desc);

                }

                @Override
                protected void onSuccess(Object response) {
                    Logger.d("getSpDisNum response--->" + response);
                    // The display count comes back inside the "result" object, which may be null
                    // when the reply lacks that field, so callers should check before reading it.
                    callback.onSuccess(((JSONObject) response).getJSONObject("result"));
                }
            });
        } else if (null != callback) {
            callback.onFailed(mContext.getString(R.string.network_not));
        }
    }
}
