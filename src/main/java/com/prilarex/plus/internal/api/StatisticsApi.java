package com.prilarex.plus.internal.api;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.core.bean.BuildFileModule;
import com.prilarex.plus.internal.core.bean.ExaminationRankingBean;
import com.prilarex.plus.internal.core.bean.FileBuildDetailBean;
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
 */
public class StatisticsApi {

    /**
     * 按 dataType 查询当日/当月订单数（0）、支付金额（1）或好评数据（其他）
     */
    public static void getAnalysisData(Context context, int dataType, ResultCallback<JSONObject> callback) {
        // When the "no_reBindView" preference is true, the request is never sent and the callback
        // fails at once with a fixed message. This check runs before the network check, so it
        // applies even when offline.
        if(PreferencesUtils.getBoolean("no_reBindView")){
            callback.onFailed("\u6682\u65e0\u9ed8\u8ba4\u7ed1\u5b9a\u95e8\u5e97");
            return;
        }
        if (NetworkUtils.isNetworkConnected(context)) {
            // dataType 0 selects order counts and 1 selects pay amount. Any other value falls
            // through to the praise-comment endpoint. craftsmanId and storeId are read from
            // preferences on every call, so the request targets whichever store is saved at that
            // moment.
            String url = (dataType == 0 ? "/order/getDayAndMonthOrderCount"
                    : (dataType == 1 ?
                    "/order/getDayAndMonthPayAmount"
                    : "/comment/getDayAndMonthPraiseComment"))
                    + "?craftsmanId=" + PreferencesUtils.getString("craftsmanId")
                    + "&storeId=" + PreferencesUtils.getString("storeId");
            Logger.d("getAnalysisData url--->" + ApiConfig.apiUrl + url);

            // This is a POST with an empty body; every parameter travels in the query string built
            // above.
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
                            // Only the "result" object reaches the caller and the rest of the
                            // response envelope is dropped. The cast assumes the observer delivers
                            // a JSONObject.
                            JSONObject result = response.getJSONObject("result");

                            callback.onSuccess(result);
                        }
                    });

        } else {
            // Offline, the callback fails with the shared network-error string and no request is
            // made.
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
            // storeId, craftsmanType, queryType and queryDate are appended exactly as passed.
            // Unlike the other queries here, the store comes from the caller, not from
            // preferences.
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
                            // The caller receives only the "result" array.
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
            // These parameters go to a dedicated service method as a map rather than in a URL
            // string.
            Map<String, Object> map = new HashMap<>();
            map.put("examId",examId);
            map.put("craftsmanId",craftsmanId);
            map.put("pageNum",pageNum);
            // The page size is fixed at 15, so callers page by changing pageNum alone.
            map.put("pageSize",15);

            // This path appears only in the log line; the request itself is built by
            // getExaminationRankingList on the service.
            String url = "/mgt/craftsmanExam/queryExamRankPage";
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
                            // Null data is reported as a network error. Otherwise the whole
                            // envelope is mapped to the bean, and its success flag decides which
                            // callback runs.
                            if(data!=null){
                                JSONObject response = (JSONObject) data;
                                ExaminationRankingBean rankingBean = JSON.toJavaObject(response,ExaminationRankingBean.class);
                                if (rankingBean.isSuccess()) {
                                    callback.onSuccess(rankingBean.getResult());
                                } else {
                                    // A response the server marks as failed surfaces its retMsg to
                                    // the caller instead of a result list.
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
            // The store comes from preferences and dateType from the caller, and the request is
            // sent as a GET.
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

            // A new JSON body is built for each call. craftsmanId, dateType and pageNum come from
            // the model and storeId from preferences.
            JSONObject params = ApiHelper.getSingleJSON();
            params.put("craftsmanId", model.getCraftsmanId());
            params.put("dateType", model.getDateType());
            params.put("storeId", PreferencesUtils.getString("storeId"));
            params.put("pageNum", model.getPageNum());
            // The page size is fixed at 8 for this list.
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
                            FileBuildDetailBean actResponse = JSON.toJavaObject(response, FileBuildDetailBean.class);
                            // On success the whole bean is passed on, not just its result field,
                            // so callers can read paging or envelope fields as well.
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

}
