/*
 * Static request helpers for the welfare, park-points and redemption screens. Every method first
 * checks NetworkUtils.isNetworkConnected; when offline, it reports tip_network_error to a non-null
 * callback and sends nothing. When online, it builds a path with a query string or a fastjson body
 * and logs it against ApiConfig.apiUrl. It then wraps the ApiService call in
 * RetrofitClient.requestHandler and subscribes an ApiObserver, whose onFailure forwards the
 * message and whose onSuccess unpacks the reply. Identity fields come from the PreferencesUtils
 * keys craftsmanId and storeId, so those values must be stored before any call. Only the offline
 * branch null-checks the callback, so callers must pass one whenever a request can go out.
 */
package com.prilarex.plus.internal.api;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.core.bean.CNBean;
import com.prilarex.plus.internal.utils.PreferencesUtils;

import java.util.List;

import com.orhanobut.logger.Logger;
import com.prilarex.plus.internal.config.ApiConfig;
import com.prilarex.plus.internal.core.net.nethelper.ApiObserver;
import com.prilarex.plus.internal.core.net.nethelper.NetworkUtils;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.network.api.RetrofitClient;

/**
 * @desc：福利/乐园/兑换相关类
 */
public class MarketApi {

    /**
     * 兑换记录状态切换
     */
    public static void changeStatusToRecord(Context context, String id, int statuses, ResultCallback<JSONObject> callback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            // Worked example: id "42" and statuses 3 give
            // /market/redemptionRecord/changeStatus?id=42&status=3, sent as a GET with no body.
            String url = "/market/redemptionRecord/changeStatus?id=" +id +"&status="+statuses;
            Logger.d("changeStatusToRecord url--->" + ApiConfig.apiUrl + url);

            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonGETNet(url))
                    .subscribe(new ApiObserver<Object>() {

                        @Override
                        protected void onFailure(Object e, String msg) {
                            Logger.d("changeStatusToRecord response fail--->" + e);
                            // Only the observer's message reaches the caller; the error object
                            // itself is logged and then dropped.
                            callback.onFailed(msg);
                        }

                        @Override
                        protected void onSuccess(Object data) {
                            Logger.d("changeStatusToRecord response--->" + data);

                            // The reply body is ignored and the caller gets null, so success here
                            // only signals that the server accepted the status change.
                            callback.onSuccess(null);
                        }
                    });

        } else {
            if (callback != null) {
                callback.onFailed(context.getString(R.string.tip_network_error));
            }
        }
    }

    /**
     * 兑换记录
     */
    public static void getExchangeHistoryList(Context context, int pageNum,
                                              int pageSize, String statuses, ResultCallback<JSONArray> callback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            String url = "/market/redemptionRecord/selectList";
            Logger.d("getExchangeHistoryList url--->" + ApiConfig.apiUrl + url);

            // The POST body combines the stored craftsmanId with the caller's paging arguments,
            // and type is always 0.
            JSONObject params = ApiHelper.getSingleJSON();
            params.put("craftsmanId", PreferencesUtils.getString("craftsmanId"));
            params.put("type", 0);
            params.put("pageNum", pageNum);
            params.put("pageSize", pageSize);
            // statuses must be JSON array text: "[1,2]" is parsed into a two-element JSONArray and
            // sent as a list, not as a plain string.
            params.put("statuses", JSON.parseArray(statuses));

            Logger.d("getExchangeHistoryList params--->" + params.toJSONString());
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonPOSTNet(url, params))
                    .subscribe(new ApiObserver<Object>() {

                        @Override
                        protected void onFailure(Object e, String msg) {
                            Logger.d("getExchangeHistoryList response fail--->" + e);
                            callback.onFailed(msg);
                        }

                        @Override
                        protected void onSuccess(Object data) {
                            Logger.d("getExchangeHistoryList response--->" + data);
                            // The observer's data is cast to JSONObject, so any other payload type
                            // throws ClassCastException here. Only the result array is handed on,
                            // and a reply without a result key gives the callback null.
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
     * 排队客户
     *
     * @param context  context
     * @param callback
     */
    public static void getServiceCusList(Context context, ResultCallback<JSONArray> callback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            // Both identifiers travel in the query string, even though the request is a POST.
            String url = "/queued/queryList?craftsmanId=" + PreferencesUtils.getString("craftsmanId") +
                    "&storeId=" + PreferencesUtils.getString("storeId");
            Logger.d("getServiceCusList url--->" + ApiConfig.apiUrl + url);

            // getCommonPOSTNet is called with the URL alone, so no request body is sent, unlike
            // the body-carrying overload used by getExchangeHistoryList.
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonPOSTNet(url))
                    .subscribe(new ApiObserver<Object>() {

                        @Override
                        protected void onFailure(Object e, String msg) {
                            Logger.d("getServiceCusList response fail--->" + e);
                            callback.onFailed(msg);
                        }

                        @Override
                        protected void onSuccess(Object data) {
                            Logger.d("getServiceCusList response--->" + data);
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
     * 福利券列表
     *
     * @param context  context
     * @param callback
     */
    public static void getWelfareTicketList(Context context, ResultCallback<JSONArray> callback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            // A GET with the stored craftsmanId as its only filter; the reply's result array goes
            // back to the caller unchanged.
            String url = "/market/welfare/queryWelfareList" +
                    "?craftsmanId=" + PreferencesUtils.getString("craftsmanId");
            Logger.d("getWelfareTicketList url--->" + ApiConfig.apiUrl + url);

            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonGETNet(url))
                    .subscribe(new ApiObserver<Object>() {

                        @Override
                        protected void onFailure(Object e, String msg) {
                            Logger.d("getWelfareTicketList response fail--->" + e);
                            callback.onFailed(msg);
                        }

                        @Override
                        protected void onSuccess(Object data) {
                            Logger.d("getWelfareTicketList response--->" + data);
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
     * 兑换产品列表查询
     */
    public static void queryCommodityList(Context context, int page, ResultCallback<JSONArray> callback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            // status is fixed at 1 and pageSize at 15. For example, page 2 gives
            // /market/integralGoods/selectList?status=1&page=2&pageSize=15.
            String url = "/market/integralGoods/selectList?status=1&page=" + page + "&pageSize=15";
            Logger.d("queryCommodityList url--->" + ApiConfig.apiUrl + url);

            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonGETNet(url))
                    .subscribe(new ApiObserver<Object>() {

                        @Override
                        protected void onFailure(Object e, String msg) {
                            Logger.d("queryCommodityList response fail--->" + e);
                            callback.onFailed(msg);
                        }

                        @Override
                        protected void onSuccess(Object data) {
                            Logger.d("queryCommodityList response--->" + data);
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
     * 按商品分类查询兑换产品列表
     */
    public static void queryCommodityListNew(Context context, int page, int goodsCategory, ResultCallback<List<CNBean.IntegralGoodsBean.ResultBean>> callback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            // The same listing as queryCommodityList with goodsCategory appended. For example,
            // page 3 and category 4 give ...status=1&page=3&pageSize=15&goodsCategory=4. The log
            // tags still read queryCommodityList.
            String url = "/market/integralGoods/selectList?status=1&page=" + page + "&pageSize=15&goodsCategory="+goodsCategory;
            Logger.d("queryCommodityList url--->" + ApiConfig.apiUrl + url);

            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonGETNet(url))
                    .subscribe(new ApiObserver<Object>() {

                        @Override
                        protected void onFailure(Object e, String msg) {
                            Logger.d("queryCommodityList response fail--->" + e);
                            callback.onFailed(msg);
                        }

                        @Override
                        protected void onSuccess(Object data) {
                            Logger.d("queryCommodityList response--->" + data);
                            JSONObject response = (JSONObject) data;
                            // Unlike the raw-array methods, the reply is mapped onto
                            // CNBean.IntegralGoodsBean, and the bean's own success flag chooses
                            // between the typed result list and retMsg.
                            CNBean.IntegralGoodsBean bean = JSON.toJavaObject(response,CNBean.IntegralGoodsBean.class);
                            if (bean != null) {
                                if (bean.isSuccess()) {
                                    callback.onSuccess(bean.getResult());
                                } else {
                                    callback.onFailed(bean.getRetMsg());
                                }
                            } else {
                                // A null mapping is reported with the text_cn_score_use string
                                // resource rather than a network message.
                                callback.onFailed(context.getString(R.string.text_cn_score_use));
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
     * 获取最近收益快报
     */
    public static void queryNewAmountList(Context context, int page, int pageSize, ResultCallback<JSONArray> callback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            // Both page and pageSize are chosen by the caller. For example, page 1 with pageSize
            // 10 gives ...latestIncome?craftsmanId=<id>&page=1&pageSize=10.
            String url = "/market/funlandPoints/latestIncome?craftsmanId="
                    + PreferencesUtils.getString("craftsmanId") + "&page=" + page + "&pageSize=" + pageSize;
            Logger.d("queryNewAmountList url--->" + ApiConfig.apiUrl + url);

            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonGETNet(url))
                    .subscribe(new ApiObserver<Object>() {

                        @Override
                        protected void onFailure(Object e, String msg) {
                            Logger.d("queryNewAmountList response fail--->" + e);
                            callback.onFailed(msg);
                        }

                        @Override
                        protected void onSuccess(Object data) {
                            Logger.d("queryNewAmountList response--->" + data);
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
     * 查询当前技师的乐园积分
     */
    public static void queryScoreUseList(Context context, ResultCallback<JSONArray> callback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            String url = "/market/funlandPoints/queryFunlandPoints";
            Logger.d("queryScoreUseList url--->" + ApiConfig.apiUrl + url);

            // The body is a JSON array, not an object. It holds one element, the stored
            // craftsmanId, so a stored id "7" is sent as ["7"].
            JSONArray params = new JSONArray();
            params.add(PreferencesUtils.getString("craftsmanId"));

            Logger.d("queryScoreUseList params--->" + params.toJSONString());
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonPOSTNet(url, params))
                    .subscribe(new ApiObserver<Object>() {

                        @Override
                        protected void onFailure(Object e, String msg) {
                            Logger.d("queryScoreUseList response fail--->" + e);
                            callback.onFailed(msg);
                        }

                        @Override
                        protected void onSuccess(Object data) {
                            Logger.d("queryScoreUseList response--->" + data);
                            JSONObject response = (JSONObject) data;
                            // Although the comment speaks of a single technician's points, the
                            // reply is read as an array, matching the JSONArray callback type.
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
     * 查询技师乐园数据
     */
    public static void queryPrilarexParkInfo(Context context, ResultCallback<JSONObject> callback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            // A GET keyed by the stored craftsmanId only.
            String url = "/market/funlandPoints/pointRaking?craftsmanId="
                    + PreferencesUtils.getString("craftsmanId");
            Logger.d("queryPrilarexParkInfo url--->" + ApiConfig.apiUrl + url);

            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonGETNet(url))
                    .subscribe(new ApiObserver<Object>() {

                        @Override
                        protected void onFailure(Object e, String msg) {
                            Logger.d("queryPrilarexParkInfo response fail--->" + e);
                            callback.onFailed(msg);
                        }

                        @Override
                        protected void onSuccess(Object data) {
                            Logger.d("queryPrilarexParkInfo response--->" + data);
                            JSONObject response = (JSONObject) data;
                            // Here the result field is read as an object, not an array, to match
                            // the JSONObject callback.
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
     * 积分兑换商品
     */
    public static void scoreChangeCommodity(Context context, String goodsId,
                                            String model, ResultCallback<JSONObject> callback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            String url = "/market/redemptionRecord/applyExchange";
            Logger.d("scoreChangeCommodity url--->" + ApiConfig.apiUrl + url);

            JSONObject params = ApiHelper.getSingleJSON();
            params.put("craftsmanId", PreferencesUtils.getString("craftsmanId"));
            // number is always 1, so each call redeems one unit of goodsId in the chosen model.
            params.put("number", 1);
            params.put("goodsId", goodsId);
            params.put("model", model);

            Logger.d("scoreChangeCommodity params--->" + params.toJSONString());
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonPOSTNet(url, params))
                    .subscribe(new ApiObserver<Object>() {
                        @Override
                        protected void onFailure(Object e, String msg) {
                            Logger.d("scoreChangeCommodity response fail--->" + e);
                            callback.onFailed(msg);
                        }

                        @Override
                        protected void onSuccess(Object data) {
                            Logger.d("scoreChangeCommodity response--->" + data);
                            // Success carries no data; the callback receives null, which signals
                            // acceptance only.
                            callback.onSuccess(null);
                        }
                    });

        } else {
            if (callback != null) {
                callback.onFailed(context.getString(R.string.tip_network_error));
            }
        }
    }



    /**
     * 赠送/转赠福利券
     */
    public static void sendTicketToUser(Context context, String code, String reason, int type,
                                        int craftsmType,

                                         ResultCallback<JSONObject> callback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            // craftsmType selects both the endpoint and the body shape: 0 sends a coupon to a
            // customer, and any other value transfers it to another craftsman. For example, 1 and
            // 5 both take the transfer path.
            String url = (craftsmType == 0
                    ?"/market/welfare/sendWelfareCoupon"
                    :"/market/welfare/transferWelfareCoupon");
            Logger.d("sendTicketToUser url--->" + ApiConfig.apiUrl + url);

            JSONObject params = ApiHelper.getSingleJSON();
            // count is always 1, and the stored craftsmanId and the caller's type are sent on both
            // paths.
            params.put("count", 1);
            params.put("craftsmanId", PreferencesUtils.getString("craftsmanId"));

            params.put("type", type);

            if (craftsmType == 0) {
                // On the send path, code is the customer id and reason is sent as orderId, with
                // the stored storeId added.
                params.put("customerId", code);
                params.put("storeId", PreferencesUtils.getString("storeId"));
                params.put("orderId", reason);
            } else {
                // On the transfer path, code is the receiving craftsman's id and reason keeps its
                // own key.
                params.put("newCraftsmanId", code);
                params.put("reason", reason);
                // role is 0 when the stored roleType is 1, and 1 for any other value; for example,
                // roleType 2 gives role 1.
                params.put("role", PreferencesUtils.getInt("roleType") == 1 ? 0 : 1);
            }


            Logger.d("sendTicketToUser params--->" + params.toJSONString());
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonPOSTNet(url, params))
                    .subscribe(new ApiObserver<Object>() {
                        @Override
                        protected void onFailure(Object e, String msg) {
                            Logger.d("sendTicketToUser response fail--->" + e);
                            callback.onFailed(msg);
                        }

                        @Override
                        protected void onSuccess(Object data) {
                            Logger.d("sendTicketToUser response--->" + data);
                            callback.onSuccess(null);
                        }
                    });

        } else {
            if (callback != null) {
                callback.onFailed(context.getString(R.string.tip_network_error));
            }
        }
    }

}
