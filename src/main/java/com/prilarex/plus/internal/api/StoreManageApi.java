/*
 * Issues the store-management requests: city-manager statistics for each grid entry, store
 * acceptance configs, lists, details and submissions, business-hours applications with their
 * cancellation and approval, and urge messages. Every method follows one pattern: it checks
 * connectivity with NetworkUtils, then builds a path, plus a JSONObject or Map body where needed,
 * from its arguments and the "craftsmanId" and "managerRole" preferences. It hands the ApiHelper
 * request to RetrofitClient.requestHandler and subscribes an ApiObserver whose success branch
 * unwraps the reply's "result" field or passes null. Offline calls send nothing and report the
 * localized network-unavailable text through onFailed. The class keeps no state, and the
 * preferences are read again on each call.
 */
package com.prilarex.plus.internal.api;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.core.bean.StoreOpenAcceptDetailBean;
import com.prilarex.plus.internal.core.net.nethelper.ApiObserver;
import com.prilarex.plus.internal.core.net.nethelper.NetworkUtils;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.config.ApiConfig;
import com.prilarex.plus.internal.network.api.RetrofitClient;
import com.prilarex.plus.internal.utils.PreferencesUtils;
import com.orhanobut.logger.Logger;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StoreManageApi {

    /**
     * gridType selects the endpoint: zero or below gives the paged city-manager area list, 1 to 9
     * give the per-month lists named in the branches, and any larger value sends nothing and
     * fails. chooseTime is the chosen month: most branches append "-01" to it, gridType 6 sends it
     * unchanged, and 1 and 2 put it in the body as "month".
     */
    public static void queryCityManagerList(Context mContext, int gridType, int queryPage, String chooseTime, ResultCallback<JSONArray> callback) {
        if (NetworkUtils.isNetworkConnected(mContext)) {
            // The raw Observable stays null unless a branch below builds a request, and that null
            // is what lets an unknown gridType fail without sending anything.
            io.reactivex.Observable observable = null;
            String url;
            JSONObject params = null;
            // The JSON body is built for every positive gridType, but only gridType 1 and 2 post
            // it; for 3 to 9 it is only logged, and the GET carries its values in the query
            // string.
            if (gridType > 0) {
                params=ApiHelper.getSingleJSON();
                params.put("pageNum", queryPage);
                params.put("pageSize", 15);
                params.put("month", chooseTime);
                // The "craftsmanId" preference is the current-user id that every request in this
                // class sends.
                params.put("userId", PreferencesUtils.getString("craftsmanId"));
            }

            if (gridType <= 0) {
                //获取城市经理区域列表
                url = "/uc/user/getCityManagerAreaList?pageNum=" + queryPage + "&pageSize=15&userId=" + PreferencesUtils.getString("craftsmanId");
                observable = RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonGETNet(url));
            } else {
                if (gridType == 1) {
                    //离职情况
                    url = "/mgt/dimissionReport/queryDimissionCityManagerArea";
                    observable = RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonPOSTNet(url, params));
                } else if (gridType == 2) {
                    //评论
                    url = "/mgt/commentMgr/queryCommentCityManagerArea";
                    observable = RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonPOSTNet(url, params));
                } else if (gridType == 3) {
                    //投诉问题
                    url = "/mgt/complaint/getComplaintCountListByCityManage?statMonth=" + chooseTime + "-01&cityManage=" + PreferencesUtils.getString("craftsmanId");
                    observable = RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonGETNet(url));
                } else if (gridType == 4) {
                    //跟进列表 taskType=1
                    url = "/mgt/shield/followUp/searchFollowUpTotalList?queryDate=" + chooseTime + "-01&" +
                            "taskType=1&userId=" + PreferencesUtils.getString("craftsmanId");
                    observable = RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonGETNet(url));
                } else if (gridType == 5) {
                    //督导 type=0
                    url = "/mgt/shield/supervise/searchSuperviseTotalList?queryDate=" + chooseTime + "-01&type=0&userId=" + PreferencesUtils.getString("craftsmanId");
                    observable = RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonGETNet(url));
                } else if (gridType == 6) {
                    //审核区域
                    url = "/mgt/shield/auditServiceImpl/getCityManagerRegion?month=" + chooseTime + "&craftsmanId=" + PreferencesUtils.getString("craftsmanId");
                    observable = RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonGETNet(url));
                } else if (gridType == 7) {
                    //评论回访
                    url = "/mgt/task/commentFollow/getCommentFollowByCityManage?statMonth=" + chooseTime + "-01&cityManage=" + PreferencesUtils.getString("craftsmanId");
                    observable = RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonGETNet(url));
                } else if (gridType == 8) {
                    //督导 type=1
                    url = "/mgt/shield/supervise/searchSuperviseTotalList?queryDate=" + chooseTime + "-01&type=1&userId=" + PreferencesUtils.getString("craftsmanId");
                    observable = RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonGETNet(url));
                } else if (gridType == 9) {
                    //跟进列表 taskType=8
                    url = "/mgt/shield/followUp/searchFollowUpTotalList?queryDate=" + chooseTime + "-01" +
                            "&taskType=8&userId=" + PreferencesUtils.getString("craftsmanId");
                    observable = RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonGETNet(url));
                } else {
                    // For gridType 10 and above, url must still be assigned because the log line
                    // below reads it; observable stays null.
                    url = "";
                }
            }
            Logger.d("queryCityManagerList url--->"+ ApiConfig.apiUrl+url);
            if(params!=null){
                Logger.d("queryCityManagerList params--->"+params.toJSONString());
            }

            // With no request built, the method reports failure using the network-unavailable text
            // and returns before subscribing.
            if(observable==null){
                callback.onFailed(mContext.getString(R.string.err_network_not_available));
                return;
            }

            observable.subscribe(new ApiObserver<Object>() {
                @Override
                protected void onFailure(Object t, String errorMsg) {
                    Logger.d("queryCityManagerList response fail--->" + t);
                    // ApiObserver's message is passed to onFailed as is: the server's retMsg, or
                    // fixed text for an empty reply or a failed request.
                    callback.onFailed(errorMsg);
                }

                @Override
                protected void onSuccess(Object result) {
                    Logger.d("queryCityManagerList response--->" + result);
                    // The "result" array is unwrapped for every gridType; fastjson's getJSONArray
                    // gives null when the reply has no such key.
                    callback.onSuccess(((JSONObject)result).getJSONArray("result"));
                }
            });

        } else {
            if (callback != null) {
                callback.onFailed(mContext.getString(R.string.err_network_not_available));
            }
        }
    }


    /**
     * type goes straight into the storeType query parameter, and the reply's "result" array is
     * handed back.
     */
    public static void getStoreAcceptBillList(Context mContext, int type, ResultCallback<JSONArray> callback) {
        if (NetworkUtils.isNetworkConnected(mContext)) {
             String url ="/mgt/franchise/costsettle/getCheckFormConfig?storeType="+type;
            Logger.d("getStoreAcceptBillList  url--->"+ ApiConfig.apiUrl+url);
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonGETNet(url))
                    .subscribe(new ApiObserver<Object>() {
                @Override
                protected void onFailure(Object t, String errorMsg) {
                    Logger.d("getStoreAcceptBillList response fail--->" + t);
                    callback.onFailed(errorMsg);
                }

                @Override
                protected void onSuccess(Object result) {
                    Logger.d("getStoreAcceptBillList response--->" + result);
                    callback.onSuccess(((JSONObject)result).getJSONArray("result"));
                }
            });
        } else {
            if (callback != null) {
                callback.onFailed(mContext.getString(R.string.err_network_not_available));
            }
        }
    }

    /**
     * 获取开验收列表，type 大于 0 时获取营业时间申请列表
     *
     * @param type      0 开店验收，大于 0 时 applyType 为 type - 1
     * @param queryPage 页码
     */
    public static void getOpenStoreAcceptList(Context mContext, int type,int queryPage, ResultCallback<JSONArray> callback) {
        // type 0 asks for the store-opening acceptance list and sends no applyType; any other
        // value asks for business-hours applications, with applyType set to type minus one, so
        // type 2 posts applyType 1.
        if (NetworkUtils.isNetworkConnected(mContext)) {
            String url;
            if (type == 0) {
                url = "/mgt/franchise/costsettle/queryStoreOpenCheckList";
            } else {
                url = "/mgt/storebiztime/queryBizHoursApply";
            }
            Logger.d("getOpenStoreAcceptList  url--->"+ ApiConfig.apiUrl+url);
            JSONObject params = ApiHelper.getSingleJSON();
            params.put("craftsmanId", PreferencesUtils.getString("craftsmanId"));
            if (type > 0) {
                params.put("applyType", type-1);
            }
            // The role flag is 1 when the saved "managerRole" is 2 and 0 otherwise; the same value
            // goes under "role" for the acceptance list and under "type" for the business-hours
            // list.
            params.put(type == 0 ? "role" : "type",
                    PreferencesUtils.getInt("managerRole") == 2 ? 1 : 0);
            // pageNum is passed through as given, with a fixed page size of 15.
            params.put("pageNum", queryPage);
            params.put("pageSize", 15);
            Logger.d("getOpenStoreAcceptList  params--->"+params.toJSONString());
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonPOSTNet(url,params))
                    .subscribe(new ApiObserver<Object>() {
                        @Override
                        protected void onFailure(Object t, String errorMsg) {
                            Logger.d("getOpenStoreAcceptList response fail--->" + t);
                            callback.onFailed(errorMsg);
                        }

                        @Override
                        protected void onSuccess(Object result) {
                            Logger.d("getOpenStoreAcceptList response--->" + result);
                            callback.onSuccess(((JSONObject)result).getJSONArray("result"));
                        }
                    });


        } else {
            if (callback != null) {
                callback.onFailed(mContext.getString(R.string.err_network_not_available));
            }
        }

    }

    /**
     * Submits a filled acceptance form; success passes null, so the caller learns only that it
     * completed.
     */
    public static void commitAcceptOrderBill(Context mContext, StoreOpenAcceptDetailBean.ResultBean orderBean, ResultCallback<JSONObject> callback) {
        if (NetworkUtils.isNetworkConnected(mContext)) {
            String url = "/mgt/franchise/costsettle/addStoreOpenCheck";
            Logger.d("commitAcceptOrderBill  url--->"+ ApiConfig.apiUrl+url);
            // The bean is turned into a fastjson tree, printed to text and parsed back, which
            // gives a plain JSONObject of its serialized fields to use as the body.
            JSONObject params =JSON.parseObject(JSON.toJSON(orderBean).toString());
            Logger.d("commitAcceptOrderBill params--->"+params.toJSONString());
            // The path is written out again here instead of reusing url, so the logged path and
            // the posted one match only while both literals stay identical.
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonPOSTNet("/mgt/franchise/costsettle/addStoreOpenCheck",params))
                    .subscribe(new ApiObserver<Object>() {
                        @Override
                        protected void onFailure(Object t, String errorMsg) {
                            Logger.d("commitAcceptOrderBill response fail--->" + t);
                            callback.onFailed(errorMsg);
                        }

                        @Override
                        protected void onSuccess(Object result) {
                            Logger.d("commitAcceptOrderBill response--->" + result);
                            callback.onSuccess(null);
                        }
                    });
        } else {
            if (callback != null) {
                callback.onFailed(mContext.getString(R.string.err_network_not_available));
            }
        }
    }

    /**
     * 获取开店验收详情
     */
    public static void getStoreAcceptDetailList(Context mContext, String id, ResultCallback<JSONObject> callback) {
        // The id is joined into the query without URL encoding, and the reply's "result" object is
        // returned, or null if the reply has none.
        if (NetworkUtils.isNetworkConnected(mContext)) {
            String url = "/mgt/franchise/costsettle/queryStoreOpenCheck?id=" + id;
            Logger.d("getStoreAcceptDetailList  url--->"+ ApiConfig.apiUrl+url);
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonGETNet(url))
                    .subscribe(new ApiObserver<Object>() {
                        @Override
                        protected void onFailure(Object t, String errorMsg) {
                            Logger.d("getOpenStoreAcceptList response fail--->" + t);
                            callback.onFailed(errorMsg);
                        }

                        @Override
                        protected void onSuccess(Object result) {
                            Logger.d("getOpenStoreAcceptList response--->" + result);
                            callback.onSuccess( ((JSONObject)result).getJSONObject("result"));
                        }
                    });
        } else {
            if (callback != null) {
                callback.onFailed(mContext.getString(R.string.err_network_not_available));
            }
        }
    }

    /***
     * 门店营业时间接口
     */
    public static void getStoreDutyTime(Context mContext, String storeId, ResultCallback<JSONObject> callback) {
        // Looks up one store's business hours by storeId and returns the reply's "result" object.
        if (NetworkUtils.isNetworkConnected(mContext)) {
            String url = "/mgt/storebiztime/getBizHoursByStoreId?storeId="+storeId;
            Logger.d("getStoreDutyTime  url--->"+ ApiConfig.apiUrl+url);
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonGETNet(url))
                .subscribe(new ApiObserver<Object>() {
                    @Override
                    protected void onFailure(Object t, String errorMsg) {
                        Logger.d("getStoreDutyTime response fail--->" + t);
                        callback.onFailed(errorMsg);
                    }

                    @Override
                    protected void onSuccess(Object result) {
                        Logger.d("getStoreDutyTime response--->" + result);
                        callback.onSuccess(((JSONObject)result).getJSONObject("result"));
                    }
                });
        } else {
            if (callback != null) {
                callback.onFailed(mContext.getString(R.string.err_network_not_available));
            }
        }
    }

    /**
     * 一键提醒
     */
    public static void onekeyReminder(Context mContext, int taskType, List<String> uerId, ResultCallback<Object> callback) {
        // The body is a plain Map holding the current user's id, the taskType and the uerId list
        // under "urgeUserIds".
        if (NetworkUtils.isNetworkConnected(mContext)) {
            Map<String ,Object> params=new HashMap<>();
            params.put("craftsmanId",PreferencesUtils.getString("craftsmanId"));
            params.put("taskType",taskType);
            params.put("urgeUserIds", uerId);
            // The path in this log line is literal text only; the request itself is made by
            // ApiHelper.onekeyReminder with the map.
            Logger.d("onekeyReminder  url--->"+ ApiConfig.apiUrl+"/mgt/shield/task/sendUrgeMsg"+"---params-->"+params.toString());
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().onekeyReminder(params))
                    .subscribe(new ApiObserver<Object>() {
                        @Override
                        protected void onFailure(Object t, String errorMsg) {
                            Logger.d("onekeyReminder response fail--->" + t);
                            callback.onFailed(errorMsg);
                        }

                        @Override
                        protected void onSuccess(Object result) {
                            Logger.d("onekeyReminder response--->" + result);
                            // The reply content is ignored, and the caller receives null.
                            callback.onSuccess(null);
                        }
                    });
        } else {
            if (callback != null) {
                callback.onFailed(mContext.getString(R.string.err_network_not_available));
            }
        }
    }

    /**
     * 获取人员管理的门店列表
     */
    public static void getManagerStoreList(Context mContext, ResultCallback<JSONArray> callback) {
        if (NetworkUtils.isNetworkConnected(mContext)) {
            // Uses the same role mapping as getOpenStoreAcceptList: a "managerRole" of 2 sends
            // role=1, and anything else sends role=0.
            String url= "/mgt/franchise/costsettle/queryCraftsmanStoreList?role=" +
                    (PreferencesUtils.getInt("managerRole") == 2 ? 1 : 0) +
                        "&craftsmanId=" + PreferencesUtils.getString("craftsmanId");
            Logger.d("getManagerStoreList  url--->"+ ApiConfig.apiUrl+url);
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonGETNet(url))
                    .subscribe(new ApiObserver<Object>() {
                        @Override
                        protected void onFailure(Object t, String errorMsg) {
                            Logger.d("getManagerStoreList response fail--->" + t);
                            callback.onFailed(errorMsg);
                        }

                        @Override
                        protected void onSuccess(Object result) {
                            Logger.d("getManagerStoreList response--->" + result);
                            callback.onSuccess(((JSONObject)result).getJSONArray("result"));
                        }
                    });
        } else {
            if (callback != null) {
                callback.onFailed(mContext.getString(R.string.err_network_not_available));
            }
        }
    }


    /**
     * 取消营业时间调整申请
     */
    public static void getCancelMiddleShift(Context mContext, String id, ResultCallback<JSONObject> callback) {
        if (NetworkUtils.isNetworkConnected(mContext)) {
            // Cancels one business-hours application by id for the current user; both values go in
            // the query string of a POST without a built body.
            String url= "/mgt/storebiztime/cancelBizHoursApply?id="+id+"&craftsmanId="
                     + PreferencesUtils.getString("craftsmanId");
            Logger.d("getCancelMiddleShift  url--->"+ ApiConfig.apiUrl+url);
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonPOSTNet(url))
                    .subscribe(new ApiObserver<Object>() {
                        @Override
                        protected void onFailure(Object t, String errorMsg) {
                            Logger.d("getCancelMiddleShift response fail--->" + t);
                            callback.onFailed(errorMsg);
                        }

                        @Override
                        protected void onSuccess(Object result) {
                            Logger.d("getCancelMiddleShift response--->" + result);
                            callback.onSuccess(((JSONObject)result).getJSONObject("result"));
                        }
                    });
        } else {
            if (callback != null) {
                callback.onFailed(mContext.getString(R.string.err_network_not_available));
            }
        }
    }

    /**
     * 编辑/查看申请中
     */
    public static void getAdjustStoreHoursDetail(Context mContext, int interType,String id, ResultCallback<JSONObject> callback) {
        if (NetworkUtils.isNetworkConnected(mContext)) {
            // interType 0 picks queryBizHoursDetails and any other value picks queryEditVo; both
            // take id as a query parameter.
            String url= (interType ==0 ?"/mgt/storebiztime/queryBizHoursDetails":"/mgt/storebiztime/queryEditVo")+"?id="+id;
            Logger.d("getAdjustStoreHoursDetail  url--->"+ ApiConfig.apiUrl+url);
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonPOSTNet(url))
                    .subscribe(new ApiObserver<Object>() {
                        @Override
                        protected void onFailure(Object t, String errorMsg) {
                            Logger.d("getAdjustStoreHoursDetail response fail--->" + t);
                            callback.onFailed(errorMsg);
                        }

                        @Override
                        protected void onSuccess(Object result) {
                            Logger.d("getAdjustStoreHoursDetail response--->" + result);
                            // The reply's "result" object is handed back, or null when it has
                            // none.
                            callback.onSuccess(((JSONObject)result).getJSONObject("result"));
                        }
                    });
        } else {
            if (callback != null) {
                callback.onFailed(mContext.getString(R.string.err_network_not_available));
            }
        }
    }

    /***
     * 申请调整门店营业时间
     */
    public static void applyAdjustStoreHours(Context mContext, JSONObject params, ResultCallback<JSONObject> callback) {
        // The caller builds the whole body, which is posted unchanged; success yields null.
        if (NetworkUtils.isNetworkConnected(mContext)) {
            String url = "/mgt/storebiztime/applyBizHoursAdjust";
            Logger.d("applyAdjustStoreHours  url--->"+ ApiConfig.apiUrl+url);
            Logger.d("applyAdjustStoreHours  params--->"+params.toJSONString());
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonPOSTNet(url,params))
                .subscribe(new ApiObserver<Object>() {
                    @Override
                    protected void onFailure(Object t, String errorMsg) {
                        Logger.d("applyAdjustStoreHours response fail--->" + t);
                        callback.onFailed(errorMsg);
                    }

                    @Override
                    protected void onSuccess(Object result) {
                        Logger.d("applyAdjustStoreHours response--->" + result);
                        callback.onSuccess(null);
                    }
                });
        } else {
            if (callback != null) {
                callback.onFailed(mContext.getString(R.string.err_network_not_available));
            }
        }
    }


    /***
     * 审核营业时间
     */
    public static void appoveAdjustStoreHours(Context mContext, String id, int status, String reason, ResultCallback<JSONObject> callback) {
        // status is sent exactly as given; reason is added only when non-empty, so a null or empty
        // reason omits the parameter entirely.
        if (NetworkUtils.isNetworkConnected(mContext)) {
            String url =null;
            try {
                // reason is free text, so it is URL-encoded as UTF-8 before joining the query,
                // which turns a space into + and an ampersand into %26; id and craftsmanId are
                // joined unencoded.
                url = "/mgt/storebiztime/approval?id=" + id
                        + "&status=" + status
                        + (TextUtils.isEmpty(reason) ? "" : ("&reason=" + URLEncoder.encode(reason, "utf-8")))
                        + "&craftsmanId=" + PreferencesUtils.getString("craftsmanId");
            } catch (UnsupportedEncodingException e) {
                // Java platforms must support UTF-8, so this catch is not expected to run.
                e.printStackTrace();
            }
            Logger.d("appoveAdjustStoreHours  url--->"+ ApiConfig.apiUrl+url);
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonPOSTNet(url))
                    .subscribe(new ApiObserver<Object>() {
                        @Override
                        protected void onFailure(Object t, String errorMsg) {
                            Logger.d("appoveAdjustStoreHours response fail--->" + t);
                            callback.onFailed(errorMsg);
                        }

                        @Override
                        protected void onSuccess(Object result) {
                            Logger.d("appoveAdjustStoreHours response--->" + result);
                            // Only completion is reported; the reply body is not passed on.
                            callback.onSuccess(null);
                        }
                    });
        } else {
            if (callback != null) {
                callback.onFailed(mContext.getString(R.string.err_network_not_available));
            }
        }
    }
}
