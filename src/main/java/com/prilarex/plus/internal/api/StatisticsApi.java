/*
 * Builds and sends the statistics queries behind the analysis, ranking, filing and performance
 * screens. Some methods build a path string and use the generic getCommonGETNet or
 * getCommonPOSTNet calls. Others fill a Map or JSONObject and call a dedicated ApiService method.
 * Replies are either passed on as the raw result field or mapped onto a typed bean whose success
 * flag chooses the callback branch. When offline, the methods up to getFileRecordDetail report
 * tip_network_error and the later ones report network_invalid. Stored craftsmanId and storeId
 * values fill in where the caller does not pass them, and only getAnalysisData reads the
 * no_reBindView flag.
 */
package com.prilarex.plus.internal.api;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.core.bean.BuildFileModule;
import com.prilarex.plus.internal.core.bean.DataAnalyselistBean;
import com.prilarex.plus.internal.core.bean.DataDetailsBean;
import com.prilarex.plus.internal.core.bean.ExaminationRankingBean;
import com.prilarex.plus.internal.core.bean.FileBuildDetailBean;
import com.prilarex.plus.internal.core.bean.OmGeneralizeBean;
import com.prilarex.plus.internal.utils.PreferencesUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.orhanobut.logger.Logger;
import com.prilarex.plus.internal.config.ApiConfig;
import com.prilarex.plus.internal.core.net.nethelper.ApiObserver;
import com.prilarex.plus.internal.core.net.nethelper.NetworkUtils;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.network.api.RetrofitClient;

/**
 * @desc：统计相关类
 *
 * Static request helpers for the statistics screens. Each one checks connectivity, builds the
 * body, logs the URL and parameters, then maps the reply: success goes to onSuccess, a server
 * failure goes to onFailed with retMsg, and a null parse goes to onFailed with data_exception.
 */
public class StatisticsApi {

    /**
     * 按 dataType 查询当日/当月订单数（0）、支付金额（1）或好评数据（其他）
     */
    public static void getAnalysisData(Context context, int dataType, ResultCallback<JSONObject> callback) {
        // This check runs before the connectivity check. When the stored no_reBindView flag is
        // true, the call fails at once with a fixed message and no request is made, so the
        // callback must be non-null here even when offline.
        if(PreferencesUtils.getBoolean("no_reBindView")){
            callback.onFailed("\u6682\u65e0\u9ed8\u8ba4\u7ed1\u5b9a\u95e8\u5e97");
            return;
        }
        if (NetworkUtils.isNetworkConnected(context)) {
            // dataType selects the endpoint: 0 for order counts, 1 for paid amount, and any other
            // value, such as 2 or -1, for praise comments. For example, dataType 1 gives
            // /order/getDayAndMonthPayAmount?craftsmanId=<id>&storeId=<id>.
            String url = (dataType == 0 ? "/order/getDayAndMonthOrderCount"
                    : (dataType == 1 ?
                    "/order/getDayAndMonthPayAmount"
                    : "/comment/getDayAndMonthPraiseComment"))
                    + "?craftsmanId=" + PreferencesUtils.getString("craftsmanId")
                    + "&storeId=" + PreferencesUtils.getString("storeId");
            Logger.d("getAnalysisData url--->" + ApiConfig.apiUrl + url);

            // Sent as a POST with every value in the query string and no body.
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonPOSTNet(url))
                    .subscribe(new ApiObserver<Object>() {

                        @Override
                        protected void onFailure(Object e, String msg) {
                            Logger.d("getAnalysisData response fail--->" + e);
                            callback.onFailed(msg);
                        }

                        @Override
                        protected void onSuccess(Object data) {
                            Logger.d("getAnalysisData response--->" + data);
                            JSONObject response = (JSONObject) data;
                            // The result field is read as a single object, matching the JSONObject
                            // callback.
                            JSONObject result = response.getJSONObject("result");

                            callback.onSuccess(result);
                        }
                    });

        } else {
            if (callback != null) {
                callback.onFailed(context.getString(R.string.tip_network_error));
            }
        }
    }

    /**
     * 排行榜查询
     *
     * @param context         context
     * @param storeId
     * @param queryType
     * @param callback
     */
    public static void getAnalysisRank(Context context,String storeId,
                                       int craftsmanType,int queryType, String queryDate, ResultCallback<JSONArray> callback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            // storeId comes from the argument rather than from preferences, so any store can be
            // ranked. For example, storeId "3", craftsmanType 1 and queryType 2 give
            // ...queryRankingList?storeId=3&craftsmanType=1&queryType=2&queryDate=<date>.
            String url = "/mgt/statCommonService/queryRankingList?storeId="+storeId+"&craftsmanType="+craftsmanType+"&queryType=" + queryType + "&queryDate=" + queryDate;
            Logger.d("getAnalysisRank url--->" + ApiConfig.apiUrl + url);

            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonGETNet(url))
                    .subscribe(new ApiObserver<Object>() {

                        @Override
                        protected void onFailure(Object e, String msg) {
                            Logger.d("getAnalysisRank response fail--->" + e);
                            callback.onFailed(msg);
                        }

                        @Override
                        protected void onSuccess(Object data) {
                            Logger.d("getAnalysisRank response--->" + data);
                            JSONObject response = (JSONObject) data;
                            // The ranking is the result field read as an array; a reply without
                            // that key gives the callback null.
                            JSONArray result = response.getJSONArray("result");
                            callback.onSuccess(result);
                        }
                    });

        } else {
            if (callback != null) {
                callback.onFailed(context.getString(R.string.tip_network_error));
            }
        }
    }

    /**
     * 用户考试排名分页接口
     * @param context         context
     * @param examId
     * @param craftsmanId
     * @param pageNum
     * @param callback
     */
    public static void getExaminationRankingList(Context context, String examId, String craftsmanId,int pageNum,
                                       ResultCallback<List<ExaminationRankingBean.ResultBean>> callback ) {

        if (NetworkUtils.isNetworkConnected(context)) {
            // The parameters travel as a map to the dedicated getExaminationRankingList service
            // call. pageSize is fixed at 15, so pageNum 2 asks for the second block of 15 entries.
            Map<String, Object> map = new HashMap<>();
            map.put("examId",examId);
            map.put("craftsmanId",craftsmanId);
            map.put("pageNum",pageNum);
            map.put("pageSize",15);

            String url = "/mgt/craftsmanExam/queryExamRankPage";
            // The logged path and JSON map are for reading only; the request itself goes through
            // the dedicated service method, not this URL string.
            Logger.d("getExaminationRankingList url--->" + ApiConfig.apiUrl + url + "-->params:"+JSON.toJSONString(map));

            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getExaminationRankingList(map))
                    .subscribe(new ApiObserver<Object>() {

                        @Override
                        protected void onFailure(Object e, String msg) {
                            Logger.d("getExaminationRankingList response fail--->" + e);
                            callback.onFailed(msg);
                        }

                        @Override
                        protected void onSuccess(Object data) {
                            Logger.d("getExaminationRankingList response--->" + data);
                            // A null payload is reported with the network-error text. Otherwise
                            // the reply is mapped to ExaminationRankingBean, whose success flag
                            // chooses between the ranking list and retMsg.
                            if(data!=null){
                                JSONObject response = (JSONObject) data;
                                ExaminationRankingBean rankingBean = JSON.toJavaObject(response,ExaminationRankingBean.class);
                                if (rankingBean.isSuccess()) {
                                    callback.onSuccess(rankingBean.getResult());
                                } else {
                                    callback.onFailed(rankingBean.getRetMsg());
                                }
                            }else {
                                callback.onFailed(context.getString(R.string.tip_network_error));
                            }
                        }
                    });

        } else {
            if (callback != null) {
                callback.onFailed(context.getString(R.string.tip_network_error));
            }
        }
    }

    /**
     * 建档记录统计
     *
     * @param context context
     * @param callback
     */
    public static void getFileRecordCount(Context context, int dateType, ResultCallback<JSONArray> callback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            // A GET keyed only by the stored storeId and the caller's dateType; the result array
            // is passed on unchanged.
            String url = "/basics/customerPreference/getCustomerEditStatisticsData"
                    + "?storeId=" + PreferencesUtils.getString("storeId")
                    + "&dateType=" + dateType;
            Logger.d("getFileRecordCount url--->" + ApiConfig.apiUrl + url);

            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonGETNet(url))
                    .subscribe(new ApiObserver<Object>() {

                        @Override
                        protected void onFailure(Object e, String msg) {
                            Logger.d("getFileRecordCount response fail--->" + e);
                            callback.onFailed(msg);
                        }

                        @Override
                        protected void onSuccess(Object data) {
                            Logger.d("getFileRecordCount response--->" + data);
                            JSONObject response = (JSONObject) data;
                            JSONArray result = response.getJSONArray("result");

                            callback.onSuccess(result);
                        }
                    });

        } else {
            if (callback != null) {
                callback.onFailed(context.getString(R.string.tip_network_error));
            }
        }
    }

    /**
     * 建档记录
     *
     * @param context
     * @param model
     * @param callback
     */
    public static void getFileRecordDetail(Context context, BuildFileModule model,
                                           ResultCallback<FileBuildDetailBean> callback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            String url = "/basics/customerPreference/getCustomerPreferenceRecord";
            Logger.d("getFileRecordDetail url--->" + ApiConfig.apiUrl + url);

            JSONObject params = ApiHelper.getSingleJSON();
            // craftsmanId, dateType and pageNum come from the BuildFileModule, and storeId comes
            // from preferences. pageSize is fixed at 8, so each page holds up to eight records.
            params.put("craftsmanId", model.getCraftsmanId());
            params.put("dateType", model.getDateType());
            params.put("storeId", PreferencesUtils.getString("storeId"));
            params.put("pageNum", model.getPageNum());
            params.put("pageSize", 8);

            Logger.d("getFileRecordDetail params--->" + params.toJSONString());
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonPOSTNet(url, params))
                    .subscribe(new ApiObserver<Object>() {

                        @Override
                        protected void onFailure(Object e, String msg) {
                            Logger.d("getFileRecordDetail response fail--->" + e);
                            callback.onFailed(msg);
                        }

                        @Override
                        protected void onSuccess(Object data) {
                            Logger.d("getFileRecordDetail response--->" + data);
                            JSONObject response = (JSONObject) data;
                            // The whole FileBuildDetailBean goes to onSuccess, not just its
                            // result, so the caller receives the full mapped reply.
                            FileBuildDetailBean actResponse = JSON.toJavaObject(response, FileBuildDetailBean.class);
                            if (actResponse.isSuccess()) {
                                callback.onSuccess(actResponse);
                            } else {
                                callback.onFailed(actResponse.getRetMsg());
                            }

                        }
                    });

        } else {
            if (callback != null) {
                callback.onFailed(context.getString(R.string.tip_network_error));
            }
        }
    }

    /**
     * 根据技师或门店id获取业绩数据
     */
    public static void queryOmgeneralizeData(final Context context, String userId, String storeId, int roleId, int queryType, String actionDate,
                                             final ResultCallback<OmGeneralizeBean.ResultBean> callback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            Map<String, Object> maps = new HashMap<>();
            // TextUtils.isEmpty treats null and "" alike. A missing userId falls back to the
            // stored craftsmanId, while a missing storeId or actionDate is sent as an empty
            // string.
            maps.put("craftsmanId", TextUtils.isEmpty(userId) ? PreferencesUtils.getString("craftsmanId") : userId);
            maps.put("storeId", TextUtils.isEmpty(storeId) ? "" : storeId);
            maps.put("roleId", roleId);
            // The queryType argument is sent under the key craftsmanType, and actionDate under
            // statDate.
            maps.put("craftsmanType", queryType);
            maps.put("statDate", TextUtils.isEmpty(actionDate) ? "" : actionDate);
            Logger.d("queryOmgeneralizeData url--->" + ApiConfig.apiUrl + "/mgt/statCommonService/queryBusinessOverview--requestParams:" + maps.toString());
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().queryOmgeneralizeData(maps)).subscribe(new ApiObserver<Object>() {
                @Override
                protected void onFailure(Object error, String message) {
                    Logger.d("queryOmgeneralizeData response fail--->" + error);
                    callback.onFailed(message);
                }

                @Override
                protected void onSuccess(Object ret) {
                    Logger.d("queryOmgeneralizeData response--->" + ret);
                    // The raw reply is cast to JSONObject and mapped to OmGeneralizeBean, so any
                    // other payload type throws ClassCastException.
                    OmGeneralizeBean result = JSON.toJavaObject((JSONObject) ret, OmGeneralizeBean.class);
                    if (result != null) {
                        if (result.isSuccess()) {
                            // A successful reply with no result still yields a new, empty
                            // ResultBean, so this method never passes null to onSuccess.
                            callback.onSuccess(result.getResult() != null ? result.getResult() :
                                    new OmGeneralizeBean.ResultBean());
                        } else {
                            callback.onFailed(result.getRetMsg());
                        }
                    } else {
                        callback.onFailed(context.getString(R.string.data_exception));
                    }
                }
            });
        } else {
            if (callback != null) {
                callback.onFailed(context.getString(R.string.network_invalid));
            }
        }
    }

    /**
     * 根据门店或手艺人统计业绩数据
     */
    public static void queryDataResultList(final Context context, int queryType, int roleId, String actionDate, int dataType, String storeId, String userId,
                                           final ResultCallback<List<OmGeneralizeBean.HeadListBean>> callback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            JSONObject paramsObject = new JSONObject();
            // The dataType, dimension and queryWay keys are fixed at 0; the dataType argument is
            // sent as statType instead.
            paramsObject.put("dataType", 0);
            paramsObject.put("dimension", 0);

            paramsObject.put("queryType", queryType);
            paramsObject.put("queryWay", 0);

            paramsObject.put("roleId", roleId);
            paramsObject.put("statDate", actionDate);
            paramsObject.put("statType", dataType);
            paramsObject.put("storeId", storeId);
            // statDate, storeId and userId are forwarded as given, with no fallback to stored
            // values, unlike in queryOmgeneralizeData.
            paramsObject.put("userId", userId);

            Logger.d("queryDataResultList url--->" + ApiConfig.apiUrl + "/mgt/statCommonService/queryStatisticSpecifiedMonth--requestParams:" + paramsObject.toString());
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().queryDataResultList(paramsObject)).subscribe(new ApiObserver<Object>() {
                @Override
                protected void onFailure(Object error, String message) {
                    Logger.d("queryDataResultList response fail--->" + error);
                    callback.onFailed(message);
                }

                @Override
                protected void onSuccess(Object ret) {
                    Logger.d("queryDataResultList response--->" + ret);
                    // The reply is mapped to OmGeneralizeBean.ResultBean, which carries its own
                    // success flag, retMsg and a result list of HeadListBean.
                    OmGeneralizeBean.ResultBean result = JSON.toJavaObject((JSONObject) ret, OmGeneralizeBean.ResultBean.class);
                    if (result != null) {
                        if (result.isSuccess()) {
                            callback.onSuccess(result.getResult());
                        } else {
                            callback.onFailed(result.getRetMsg());
                        }
                    } else {
                        callback.onFailed(context.getString(R.string.data_exception));
                    }
                }
            });
        } else {
            if (callback != null) {
                callback.onFailed(context.getString(R.string.network_invalid));
            }
        }
    }

    /**
     * 查询订单数及取消率
     */
    public static void queryOrderNumCancelrates(final Context context, String craftsmanId, String storeId, int roleId, int craftsmanType, String actionDate,
                                                int queryType, int dataTypeByRole,
                                                final ResultCallback<List<DataDetailsBean.ResultBean>> callback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            Map<String, Object> maps = new HashMap<>();
            // All seven query arguments are forwarded unchanged, and nothing is read from
            // preferences here.
            maps.put("craftsmanId", craftsmanId);
            maps.put("storeId", storeId);
            maps.put("roleId", roleId);

            maps.put("craftsmanType", craftsmanType);
            maps.put("statDate", actionDate);
            maps.put("queryType", queryType);
            maps.put("dataTypeByRole", dataTypeByRole);

            Logger.d("queryOrderNumCancelrates url--->" + ApiConfig.apiUrl + "/mgt/statCommonService/queryOrderNumAndCancelRates--requestParams:" + maps.toString());
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().queryOrderNumCancelrates(maps)).subscribe(new ApiObserver<Object>() {
                @Override
                protected void onFailure(Object error, String message) {
                    Logger.d("queryOrderNumCancelrates response fail--->" + error);
                    callback.onFailed(message);
                }

                @Override
                protected void onSuccess(Object ret) {
                    Logger.d("queryOrderNumCancelrates response--->" + ret);
                    // Mapped to DataDetailsBean, whose success flag chooses between the result
                    // list and retMsg; a null mapping reports data_exception.
                    DataDetailsBean dataDetailsBean = JSON.toJavaObject((JSONObject) ret, DataDetailsBean.class);
                    if (dataDetailsBean != null) {
                        if (dataDetailsBean.isSuccess()) {
                            callback.onSuccess(dataDetailsBean.getResult());
                        } else {
                            callback.onFailed(dataDetailsBean.getRetMsg());
                        }
                    } else {
                        callback.onFailed(context.getString(R.string.data_exception));
                    }
                }
            });
        } else {
            if (callback != null) {
                callback.onFailed(context.getString(R.string.network_invalid));
            }
        }
    }

    /**
     * 查询手艺人业绩汇总及加班数据
     *
     * @param pageNum 未使用
     */
    public static void queryDataAnalyseSum(final Context context, int checkStatus, String craftsmanId, int pageNum, String storeId, String sumDate,
                                           String sumEndDate, int type,
                                           final ResultCallback<OmGeneralizeBean.ResultBean> callback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            JSONObject data = new JSONObject();
            // The body carries the range from sumDate to sumEndDate together with checkStatus,
            // craftsmanId, storeId and type; no paging fields are sent.
            data.put("checkStatus", checkStatus);
            data.put("craftsmanId", craftsmanId);
            data.put("storeId", storeId);
            data.put("sumDate", sumDate);
            data.put("sumEndDate", sumEndDate);
            data.put("type", type);

            Logger.d("queryDataAnalyseSum url--->" + ApiConfig.apiUrl + "/mgt/statCommonService/getCraftsmanAchSumAndOvertime--requestParams:" + data.toString());
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().queryDataAnalyseSum(data)).subscribe(new ApiObserver<Object>() {
                @Override
                protected void onFailure(Object error, String message) {
                    Logger.d("queryDataAnalyseSum response fail--->" + error);
                    callback.onFailed(message);
                }

                @Override
                protected void onSuccess(Object ret) {
                    Logger.d("queryDataAnalyseSum response--->" + ret);
                    OmGeneralizeBean omGeneralizeBean = JSON.toJavaObject((JSONObject) ret, OmGeneralizeBean.class);
                    if (omGeneralizeBean != null) {
                        if (omGeneralizeBean.isSuccess()) {
                            // Unlike queryOmgeneralizeData, this method passes the result on as
                            // returned, with no empty-bean substitute.
                            callback.onSuccess(omGeneralizeBean.getResult());
                        } else {
                            callback.onFailed(omGeneralizeBean.getRetMsg());
                        }
                    } else {
                        callback.onFailed(context.getString(R.string.data_exception));
                    }
                }
            });
        } else {
            if (callback != null) {
                callback.onFailed(context.getString(R.string.network_invalid));
            }
        }
    }

    /**
     * 查询员工列表
     */
    public static void queryStoreCraftsman(final Context context, String storeId, int type,
                                           final ResultCallback<List<DataDetailsBean.ResultBean>> callback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            Map<String, Object> maps = new HashMap<>();
            // Only storeId and type are sent. The reply is mapped to DataDetailsBean, the same
            // bean used by queryOrderNumCancelrates.
            maps.put("storeId", storeId);
            maps.put("type", type);
            Logger.d("queryStoreCraftsman url--->" + ApiConfig.apiUrl + "/basics/store/craftsman/getCraftsmanStoreByStoreId--requestParams:" + maps.toString());
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().queryStoreCraftsman(maps)).subscribe(new ApiObserver<Object>() {
                @Override
                protected void onFailure(Object error, String message) {
                    Logger.d("queryStoreCraftsman response fail--->" + error);
                    callback.onFailed(message);
                }

                @Override
                protected void onSuccess(Object ret) {
                    Logger.d("queryStoreCraftsman response--->" + ret);
                    DataDetailsBean dataDetail = JSON.toJavaObject((JSONObject) ret, DataDetailsBean.class);
                    if (dataDetail != null) {
                        if (dataDetail.isSuccess()) {
                            callback.onSuccess(dataDetail.getResult());
                        } else {
                            callback.onFailed(dataDetail.getRetMsg());
                        }
                    } else {
                        callback.onFailed(context.getString(R.string.data_exception));
                    }
                }
            });
        } else {
            if (callback != null) {
                callback.onFailed(context.getString(R.string.network_invalid));
            }
        }
    }

    /**
     * 分页查询技师业绩明细及加班数据
     */
    public static void queryDataAnalyselist(final Context context, int checkStatus, String craftsmanId, int pageNum, String storeId, String sumDate,
                                            String sumEndDate, int type,
                                            final ResultCallback<DataAnalyselistBean> callback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            JSONObject data = new JSONObject();
            data.put("checkStatus", checkStatus);
            data.put("craftsmanId", craftsmanId);
            // Uses the same filters as queryDataAnalyseSum plus paging: pageNum comes from the
            // caller, pageSize is fixed at 8 and counted is set to true.
            data.put("pageNum", pageNum);
            data.put("pageSize", 8);

            data.put("storeId", storeId);
            data.put("sumDate", sumDate);
            data.put("sumEndDate", sumEndDate);
            data.put("type", type);
            data.put("counted", true);
            Logger.d("queryDataAnalyselist url--->" + ApiConfig.apiUrl + "/mgt/statCommonService/queryAchievementDetailsAndOvertime--requestParams:" + data.toString());
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().queryDataAnalyselist(data)).subscribe(new ApiObserver<Object>() {
                @Override
                protected void onFailure(Object error, String message) {
                    Logger.d("queryDataAnalyselist response fail--->" + error);
                    callback.onFailed(message);
                }

                @Override
                protected void onSuccess(Object ret) {
                    Logger.d("queryDataAnalyselist response--->" + ret);
                    DataAnalyselistBean dataAnalyselistBean = JSON.toJavaObject((JSONObject) ret, DataAnalyselistBean.class);
                    if (dataAnalyselistBean != null) {
                        if (dataAnalyselistBean.isSuccess()) {
                            // The whole DataAnalyselistBean is handed on, not only its result.
                            callback.onSuccess(dataAnalyselistBean);
                        } else {
                            callback.onFailed(dataAnalyselistBean.getRetMsg());
                        }
                    } else {
                        callback.onFailed(context.getString(R.string.data_exception));
                    }
                }
            });
        } else {
            if (callback != null) {
                callback.onFailed(context.getString(R.string.network_invalid));
            }
        }
    }

    /**
     * 运营报表简报
     */
    public static void querySimpleDataReport(final Context context, String managerId, int roleId,
                                             final ResultCallback<List<OmGeneralizeBean.HeadListBean>> callback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            Map<String, Object> maps = new HashMap<>();
            // date is always sent as an empty string, so only managerId and roleId vary between
            // calls.
            maps.put("managerId", managerId);
            maps.put("roleId", roleId);
            maps.put("date", "");
            Logger.d("querySimpleDataReport url--->" + ApiConfig.apiUrl + "/mgt/statCommonService/getSimpleDataReport--requestParams:" + maps.toString());
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().querySimpleDataReport(maps)).subscribe(new ApiObserver<Object>() {
                @Override
                protected void onFailure(Object error, String message) {
                    Logger.d("querySimpleDataReport response fail--->" + error);
                    callback.onFailed(message);
                }

                @Override
                protected void onSuccess(Object ret) {
                    Logger.d("querySimpleDataReport response--->" + ret);
                    // Parsed the same way as queryDataResultList: into
                    // OmGeneralizeBean.ResultBean, then its HeadListBean list on success.
                    OmGeneralizeBean.ResultBean result = JSON.toJavaObject((JSONObject) ret, OmGeneralizeBean.ResultBean.class);
                    if (result != null) {
                        if (result.isSuccess()) {
                            callback.onSuccess(result.getResult());
                        } else {
                            callback.onFailed(result.getRetMsg());
                        }
                    } else {
                        callback.onFailed(context.getString(R.string.data_exception));
                    }
                }
            });
        } else {
            if (callback != null) {
                callback.onFailed(context.getString(R.string.network_invalid));
            }
        }
    }
}
