/*
 * Wraps the server endpoints for material requisition, approval and stock counting in static
 * methods. Each method first checks connectivity through NetworkUtils. It then builds a relative
 * URL, filling in arguments and stored values such as craftsmanId and nickname from
 * PreferencesUtils, and adds a fastjson body when one is needed. It logs the address against
 * ApiConfig.baseUrl and sends the request through an ApiService from ApiHelper, wrapped by
 * RetrofitClient.requestHandler. An ApiObserver subclass then gives the ResultCallback either the
 * failure message, a bean whose success flag picks onSuccess or onFailed, or a raw field taken
 * from "result".
 */
package com.prilarex.plus.internal.api;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.config.ApiConfig;
import com.prilarex.plus.internal.network.api.ApiService;
import com.prilarex.plus.internal.network.api.RetrofitClient;
import com.prilarex.plus.internal.core.bean.CommitMaterialModule;
import com.prilarex.plus.internal.core.bean.CountingMaterialBean;
import com.prilarex.plus.internal.core.bean.MaterialApplyBean;
import com.prilarex.plus.internal.core.bean.MaterialDetailBean;
import com.prilarex.plus.internal.core.bean.SearchCountingOrApplyBean;
import com.prilarex.plus.internal.core.bean.StoreReasonBean;
import com.prilarex.plus.internal.core.net.nethelper.ApiObserver;
import com.prilarex.plus.internal.core.net.nethelper.NetworkUtils;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.utils.PreferencesUtils;
import com.orhanobut.logger.Logger;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Has no fields, and every method is static and void, so results reach the caller only through the
 * ResultCallback passed in.
 */
public class MaterialApi {
    /**
     * 获取领料申请或审批列表
     *
     * @param businessSource 0：领料申请（需已绑定门店） 1：审批 2：按门店名搜索审批 其他：领料申请
     * @param flag           0：进行中, 1: 历史
     * @param pageNum        分页index
     * @param arg            门店id或搜索的门店名
     * @param callback       回调
     */
    public static void getMaterialApplyList(Context context, int businessSource, int flag, int pageNum,
                                            String arg, ResultCallback<MaterialApplyBean> callback) {
        // Only businessSource 0 is stopped here when the stored "no_reBindView" flag is set.
        // Approval sources 1 and 2 and any other value go on to the network check.
        if (businessSource == 0 && PreferencesUtils.getBoolean("no_reBindView")) {
            callback.onFailed("暂无默认绑定门店");
            // Returning right after the failure keeps the request from being built or sent.
            return;
        }
        if (NetworkUtils.isNetworkConnected(context)) {
            String url = "";
            // Source 1 picks between the user's current approvals (flag 0) and the approval
            // history of a store, which takes arg as the store id.
            if (businessSource == 1) {
                if (flag == 0) {
                    url = "/mgt/franchise/apprvl/getCurrentApprvls?craftsmanId=" + PreferencesUtils.getString("craftsmanId");
                } else {
                    // Any flag other than 0 lands here, so arg must hold a store id, not a search
                    // name.
                    url = "/mgt/franchise/apprvl/getHistoryApprvls?storeId=" + arg;
                }
            } else if (businessSource == 2) {
                try {
                    // The store name in arg is URL-encoded as UTF-8 so that spaces and non-ASCII
                    // characters survive the query; for example "A B" becomes "A+B".
                    url = "/mgt/franchise/apprvl/searchCurrentApprvls?craftsmanId=" + PreferencesUtils.getString("craftsmanId") + "&storeName=" + URLEncoder.encode(arg, "utf-8");
                } catch (UnsupportedEncodingException e) {
                    // Every Java runtime supports UTF-8, so this branch is not expected to run. If
                    // it does, the caller gets decode_failed and nothing is sent.
                    callback.onFailed(context.getString(R.string.decode_failed));
                    return;
                }
            } else {
                // Any businessSource other than 1 or 2, including 0, lists applications. Flag 1
                // picks the history endpoint and any other flag the current one, both keyed by the
                // stored craftsmanId.
                url = (flag == 1 ? "/mgt/pur/apply/getHistoryApplys" : "/mgt/pur/apply/getCurrentApplys") + "?craftsmanId=" + PreferencesUtils.getString("craftsmanId");
            }
            // Every branch above already opens the query with '?', so paging is joined with '&',
            // and the page size is fixed at 8. For source 0, flag 0 and page 2 this gives
            // "/mgt/pur/apply/getCurrentApplys?craftsmanId=<id>&pageNum=2&pageSize=8".
            url = url + "&pageNum=" + pageNum + "&pageSize=8";
            // The log shows the full address by prefixing ApiConfig.baseUrl, while the request
            // itself is given only the relative path.
            Logger.d("getMaterialApplyList url--->" + ApiConfig.baseUrl + url);
            ApiService apiService = ApiHelper.getApiInstance();
            // Only current approvals (source 1 with flag 0) go through the POST helper; every
            // other combination uses GET. Either way, all parameters travel in the query string.
            RetrofitClient.requestHandler((businessSource == 1 && flag == 0) ?
                    apiService.getCommonPOSTNet(url) : apiService.getCommonGETNet(url))
                    .subscribe(new ApiObserver<Object>() {

                        @Override
                        protected void onFailure(Object o, String msg) {
                            Logger.d("getMaterialApplyList response fail--->" + o);
                            // The observer's message is passed on unchanged, so the caller sees
                            // whatever text ApiObserver produced.
                            callback.onFailed(msg);
                        }

                        @Override
                        protected void onSuccess(Object o) {
                            Logger.d("getMaterialApplyList response--->" + o);
                            // The raw response is cast to a fastjson JSONObject and mapped onto
                            // MaterialApplyBean. The bean's success flag then decides whether the
                            // caller gets the bean or the server's retMsg.
                            MaterialApplyBean baseModule = JSON.toJavaObject((JSONObject) o, MaterialApplyBean.class);
                            if (baseModule.isSuccess()) callback.onSuccess(baseModule);
                            else callback.onFailed(baseModule.getRetMsg());
                        }
                    });
        } else if (callback != null) callback.onFailed(context.getString(R.string.network_is_not_reachable));
    }

    /**
     * 获取提示信息
     *
     * @param craftsmanId    为空时取当前用户
     * @param businessSource 1：审批提示 2：批量审批提醒 3：盘点提示 其他：手动完成提醒
     * @param arg            申请id
     * @param callback       回调
     */
    public static void getStatementMsg(Context context, String craftsmanId, int businessSource, String arg,
                                       ResultCallback<String> callback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            // No initial value is needed because each branch of the if chain below assigns url.
            String url;
            // For sources 1 to 3, a null or empty craftsmanId argument falls back to the stored
            // id. Any other source ignores craftsmanId and sends arg as the applyId for the
            // manual-finish warning.
            if (businessSource == 1)
                url = "/mgt/franchise/apprvl/getApprovalTips?craftsmanId=" + (TextUtils.isEmpty(craftsmanId) ? PreferencesUtils.getString("craftsmanId") : craftsmanId);
            else if (businessSource == 2)
                url = "/mgt/franchise/apprvl/batchApprvlWarning?craftsmanId=" + (TextUtils.isEmpty(craftsmanId) ? PreferencesUtils.getString("craftsmanId") : craftsmanId);
            else if (businessSource == 3)
                url = "/mgt/pur/stock/getStockTips?craftsmanId=" + (TextUtils.isEmpty(craftsmanId) ? PreferencesUtils.getString("craftsmanId") : craftsmanId);
            else
                url = "/mgt/pur/apply/manualFinishWarning?applyId=" + arg;
            Logger.d("getStatementMsg url--->" + ApiConfig.baseUrl + url);
            // All four message endpoints are read with GET.
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonGETNet(url))
                    .subscribe(new ApiObserver<Object>() {
                        @Override
                        protected void onFailure(Object o, String msg) {
                            Logger.d("getStatementMsg response fail--->" + o);
                            callback.onFailed(msg);
                        }

                        @Override
                        protected void onSuccess(Object o) {
                            Logger.d("getStatementMsg response--->" + o);
                            // No success flag is checked here. The string under "result" goes
                            // straight to onSuccess, and fastjson's getString gives null when that
                            // key is absent.
                            callback.onSuccess(((JSONObject) o).getString("result"));
                        }
                    });
        } else if (callback != null) callback.onFailed(context.getString(R.string.network_is_not_reachable));
    }

    /**
     * 获取管理的门店列表
     *
     * @param craftsmanId 为空时取当前用户
     * @param type        0：审批 其他：盘点
     * @param pageNum     页数
     * @param search      门店名，可为空
     * @param callback    回调
     */
    public static void getMatrlApproveHisList(Context context, String craftsmanId, int type, int pageNum, String search,
                                              ResultCallback<JSONArray> callback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            // Type 0 lists the stores the user approves for. Any other type lists the stores used
            // for stock counting.
            String url = type == 0 ? "/mgt/franchise/apprvl/getManageStores" : "/mgt/pur/stock/getManageStores";
            try {
                // Pages here hold 15 entries instead of the 8 used elsewhere. storeName is added
                // only when search is non-empty, so a null or empty search with page 1 yields
                // "...?craftsmanId=<id>&pageNum=1&pageSize=15".
                url += "?craftsmanId=" + (TextUtils.isEmpty(craftsmanId) ? PreferencesUtils.getString("craftsmanId") : craftsmanId) +
                        "&pageNum=" + pageNum + "&pageSize=" + 15 +
                        (TextUtils.isEmpty(search) ? "" : ("&storeName=" + URLEncoder.encode(search, "utf-8")));
            } catch (UnsupportedEncodingException e) {
                // Reached only if UTF-8 encoding of the store name fails; the caller gets
                // decode_failed and no request is made.
                callback.onFailed(context.getString(R.string.decode_failed));
                return;
            }
            Logger.d("getMatrlApproveHisList url--->" + ApiConfig.baseUrl + url);
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonGETNet(url))
                    .subscribe(new ApiObserver<Object>() {

                        @Override
                        protected void onFailure(Object o, String msg) {
                            Logger.d("getMatrlApproveHisList response fail--->" + o);
                            callback.onFailed(msg);
                        }

                        @Override
                        protected void onSuccess(Object o) {
                            Logger.d("getMatrlApproveHisList response--->" + o);
                            // The caller receives only the "result" array, with no success check,
                            // and must handle a null array when the key is missing.
                            callback.onSuccess(((JSONObject) o).getJSONArray("result"));
                        }
                    });
        } else if (callback != null) callback.onFailed(context.getString(R.string.network_is_not_reachable));
    }

    /**
     * 查询管理的门店
     *
     * @param callback 回调
     */
    public static void getStoreInfo(Context context, ResultCallback<StoreReasonBean> callback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            // The role parameter is 1 when the stored managerRole equals 2, and 0 for any other
            // stored value.
            String url = "/mgt/storebiztime/queryManagerStore?craftsmanId=" + PreferencesUtils.getString("craftsmanId") + "&role="
                    + (PreferencesUtils.getInt("managerRole") == 2 ? 1 : 0);
            Logger.d("getStoreInfo url--->" + ApiConfig.baseUrl + url);
            // Sent through the POST helper with no body; craftsmanId and role travel in the query.
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonPOSTNet(url))
                    .subscribe(new ApiObserver<Object>() {

                        @Override
                        protected void onFailure(Object o, String msg) {
                            Logger.d("getStoreInfo response fail--->" + o);
                            callback.onFailed(msg);
                        }

                        @Override
                        protected void onSuccess(Object o) {
                            Logger.d("getStoreInfo response--->" + o);
                            // Mapped onto StoreReasonBean, whose success flag chooses between
                            // handing over the bean and reporting retMsg.
                            StoreReasonBean baseModule = JSON.toJavaObject((JSONObject) o, StoreReasonBean.class);
                            if (baseModule.isSuccess()) callback.onSuccess(baseModule);
                            else callback.onFailed(baseModule.getRetMsg());
                        }
                    });
        } else if (callback != null) callback.onFailed(context.getString(R.string.network_is_not_reachable));
    }

    /**
     * 获取某个申请的详情
     *
     * @param businessSource 1：审批详情 其他：申请详情
     * @param arg            申请id
     * @param callback       回调
     */
    public static void getMaterialDetail(Context context, int businessSource, String arg,
                                         ResultCallback<MaterialDetailBean> callback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            // Source 1 reads the approval-side detail and any other value the applicant-side
            // detail. Both take the application id from arg.
            String url = businessSource == 1 ? "/mgt/franchise/apprvl/getMatrlApplyDetail" : "/mgt/pur/apply/getMatrlApplyDetail";
            url += "?applyId=" + arg;
            Logger.d("getMaterialDetail url--->" + ApiConfig.baseUrl + url);
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonPOSTNet(url))
                    .subscribe(new ApiObserver<Object>() {

                        @Override
                        protected void onFailure(Object o, String msg) {
                            Logger.d("getMaterialDetail response fail--->" + o);
                            callback.onFailed(msg);
                        }

                        @Override
                        protected void onSuccess(Object o) {
                            Logger.d("getMaterialDetail response--->" + o);
                            // Only a response whose bean reports success reaches onSuccess;
                            // otherwise the server's retMsg is reported as a failure.
                            MaterialDetailBean baseModule = JSON.toJavaObject((JSONObject) o, MaterialDetailBean.class);
                            if (baseModule.isSuccess()) callback.onSuccess(baseModule);
                            else callback.onFailed(baseModule.getRetMsg());
                        }
                    });
        } else if (callback != null) callback.onFailed(context.getString(R.string.network_is_not_reachable));
    }

    /**
     * 获取门店的物料信息（库存信息 or 物料申领项）
     *
     * @param reqType  1：获取物料申领项 其他：获取门店库存信息
     * @param storeId  门店id
     * @param typeOrId reqType 为 1 时为申请id，否则为盘点类型（为空时传 0）
     * @param callback 回调
     */
    public static void getMaterialInfo(Context context, int reqType, String storeId, String typeOrId,
                                       ResultCallback<CountingMaterialBean.ResultBean> callback) {
        // Unlike the application list, this guard ignores reqType, so both item lookup and stock
        // checks fail when no store is bound.
        if (PreferencesUtils.getBoolean("no_reBindView")) {
            callback.onFailed("暂无默认绑定门店");
            return;
        }
        if (NetworkUtils.isNetworkConnected(context)) {
            // reqType 1 fetches the items that can be requested for a store. Any other value
            // fetches the store's stock for counting.
            String url = reqType == 1 ? "/mgt/pur/apply/applyMatrl" : "/mgt/pur/stock/checkStock";
            url += "?storeId=" + storeId;
            if (reqType == 1) {
                // applyId is appended only when typeOrId is non-empty; otherwise the query carries
                // just storeId and the stored craftsmanId.
                url += "&craftsmanId=" + PreferencesUtils.getString("craftsmanId") + (TextUtils.isEmpty(typeOrId) ? "" : ("&applyId=" + typeOrId));
            } else {
                // An empty or null typeOrId is sent as type 0. For example, reqType 2 with storeId
                // "12" and typeOrId null gives "/mgt/pur/stock/checkStock?storeId=12&type=0".
                url += "&type=" + (TextUtils.isEmpty(typeOrId) ? "0" : typeOrId);
            }
            Logger.d("getMaterialInfo url--->" + ApiConfig.baseUrl + url);
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonGETNet(url))
                    .subscribe(new ApiObserver<Object>() {

                        @Override
                        protected void onFailure(Object o, String msg) {
                            Logger.d("getMaterialInfo response fail--->" + o);
                            callback.onFailed(msg);
                        }

                        @Override
                        protected void onSuccess(Object o) {
                            Logger.d("getMaterialInfo response--->" + o);
                            CountingMaterialBean baseModule = JSON.toJavaObject((JSONObject) o, CountingMaterialBean.class);
                            // The wrapper bean is unwrapped, so the caller receives the inner
                            // ResultBean, not CountingMaterialBean itself.
                            if (baseModule.isSuccess()) callback.onSuccess(baseModule.getResult());
                            else callback.onFailed(baseModule.getRetMsg());
                        }
                    });
        } else if (callback != null) callback.onFailed(context.getString(R.string.network_is_not_reachable));
    }

    /**
     * 提交领料申请或盘点
     *
     * @param businessSource 1：申请领料 -1：盘点，status 传 0 其他：盘点，status 传 1
     * @param bean           提交内容
     * @param callback       回调
     */
    public static void commitCounting(Context context, int businessSource, CommitMaterialModule bean,
                                      ResultCallback<JSONObject> callback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            // Only businessSource 1 commits a requisition; every other value, including -1 and 0,
            // commits a stock count.
            String url = businessSource == 1 ? "/mgt/pur/apply/commitMatrlApply" : "/mgt/pur/stock/commitCheckStock";
            Logger.d("commitCounting url--->" + ApiConfig.baseUrl + url);
            // The body always carries storeId, the stored craftsmanId and the material list; the
            // branches below add fields specific to each endpoint.
            JSONObject params = ApiHelper.getSingleJSON();
            params.put("storeId", bean.getStoreId());
            params.put("craftsmanId", PreferencesUtils.getString("craftsmanId"));
            // Writing the list to a JSON string and parsing it back turns the bean objects into
            // fastjson arrays and maps, so the body holds plain JSON values.
            params.put("matrls", com.alibaba.fastjson.JSON.parse(JSON.toJSONString(bean.getMatrList())));
            if (businessSource != 1) {
                // A businessSource of -1 sends status 0 and every other non-1 value sends status
                // 1; for example, 0 sends status 1. The stored nickname goes along as
                // craftsmanName.
                params.put("status", businessSource == -1 ? 0 : 1);
                params.put("craftsmanName", PreferencesUtils.getString("nickname"));
            } else {
                // A requisition instead carries the contact phone, recipient and delivery address
                // taken from the bean.
                params.put("mobile", bean.getMobile());
                params.put("recipient", bean.getRecipient());
                params.put("receiveAddr", bean.getReceiveAddr());
            }
            Logger.d("commitCounting params--->" + params.toJSONString());
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonPOSTNet(url, params))
                    .subscribe(new ApiObserver<Object>() {

                        @Override
                        protected void onFailure(Object o, String msg) {
                            Logger.d("commitCounting response fail--->" + o);
                            callback.onFailed(msg);
                        }

                        @Override
                        protected void onSuccess(Object o) {
                            Logger.d("commitCounting response--->" + o);
                            // The response body is only logged, and the caller gets null, so
                            // callbacks must not read the argument passed to onSuccess.
                            callback.onSuccess(null);
                        }
                    });
        } else if (callback != null) callback.onFailed(context.getString(R.string.network_is_not_reachable));
    }

    /**
     * 确认领料（applyId 为 -1 时批量审批）
     *
     * @param applyId     领料id
     * @param applyItemId 物料项id
     * @param callback    回调
     */
    public static void confirmReceipt(Context context, String applyId, String applyItemId,
                                      ResultCallback<JSONObject> callback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            // An applyId of exactly "-1" switches to the batch-approval endpoint. In that case
            // applyItemId is ignored, and the current user's id and nickname go in the query,
            // with the nickname URL-encoded as UTF-8. Any other applyId confirms receipt of a
            // single item, and both cases use GET.
            String url;
            try {
                // String.valueOf turns a null stored nickname into the text "null" before
                // encoding, so URLEncoder.encode is never handed null.
                url = "-1".equals(applyId) ? ("/mgt/franchise/apprvl/batchApprvlMatrlApply?craftsmanId=" + PreferencesUtils.getString("craftsmanId") + "&craftsman=" + URLEncoder.encode(String.valueOf(PreferencesUtils.getString("nickname")), "utf-8")) : ("/mgt/pur/apply/confirmReceipt?applyId=" + applyId + "&applyItemId=" + applyItemId);
            } catch (UnsupportedEncodingException e) {
                callback.onFailed(context.getString(R.string.decode_failed));
                return;
            }
            Logger.d("confirmReceipt url--->" + ApiConfig.baseUrl + url);
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonGETNet(url))
                    .subscribe(new ApiObserver<Object>() {

                        @Override
                        protected void onFailure(Object o, String msg) {
                            Logger.d("confirmReceipt response fail--->" + o);
                            callback.onFailed(msg);
                        }

                        @Override
                        protected void onSuccess(Object o) {
                            Logger.d("confirmReceipt response--->" + o);
                            // Like the commit calls, success yields null, and the server's reply
                            // is only logged.
                            callback.onSuccess(null);
                        }
                    });
        } else if (callback != null) callback.onFailed(context.getString(R.string.network_is_not_reachable));
    }

    /**
     * 撤销领料申请或手动完成
     *
     * @param businessSource 1：撤销申请 其他：手动完成
     * @param applyId        申请id
     * @param callback       回调
     */
    public static void handStatementAccount(Context context, int businessSource, String applyId,
                                            ResultCallback<Integer> callback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            // businessSource 1 revokes the application; any other value marks it finished by hand.
            // Both are sent with the POST helper and only applyId in the query.
            String url = businessSource == 1 ? "/mgt/pur/apply/revokeMatrlApply" : "/mgt/pur/apply/manualFinish";
            url += "?applyId=" + applyId;
            Logger.d("handStatementAccount url--->" + ApiConfig.baseUrl + url);
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonPOSTNet(url))
                    .subscribe(new ApiObserver<Object>() {

                        @Override
                        protected void onFailure(Object o, String msg) {
                            Logger.d("handStatementAccount response fail--->" + o);
                            callback.onFailed(msg);
                        }

                        @Override
                        protected void onSuccess(Object o) {
                            Logger.d("handStatementAccount response--->" + o);
                            // The integer under "result" is passed on as is, and is null when the
                            // key is missing, so callers should not unbox it blindly.
                            callback.onSuccess(((JSONObject) o).getInteger("result"));
                        }
                    });
        } else if (callback != null) callback.onFailed(context.getString(R.string.network_is_not_reachable));
    }

    /**
     * 修改申请数量
     *
     * @param bean     申请单
     * @param callback 回调
     */
    public static void modifyApplyNum(Context context, MaterialApplyBean.ResultBean bean,
                                      ResultCallback<JSONObject> callback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            String url = "/mgt/pur/apply/modifyMatrlApply";
            Logger.d("modifyApplyNum url--->" + ApiConfig.baseUrl + url);
            // The body holds the application id, its item list, the stored nickname as approver
            // and the stored craftsmanId.
            JSONObject params = ApiHelper.getSingleJSON();
            params.put("applyId", bean.getId());
            // The bean's item list is sent whole, with the quantities it holds at call time, after
            // the same string round trip used for commits.
            params.put("matrls", JSON.parse(JSON.toJSONString(bean.getApplyItemVos())));
            params.put("approver", PreferencesUtils.getString("nickname"));
            params.put("craftsmanId", PreferencesUtils.getString("craftsmanId"));
            Logger.d("modifyApplyNum params--->" + params.toJSONString());
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonPOSTNet(url, params))
                    .subscribe(new ApiObserver<Object>() {

                        @Override
                        protected void onFailure(Object o, String msg) {
                            Logger.d("modifyApplyNum response fail--->" + o);
                            callback.onFailed(msg);
                        }

                        @Override
                        protected void onSuccess(Object o) {
                            Logger.d("modifyApplyNum response--->" + o);
                            // Callers get null on success, so any refreshed quantities must be
                            // fetched again.
                            callback.onSuccess(null);
                        }
                    });
        } else if (callback != null) callback.onFailed(context.getString(R.string.network_is_not_reachable));
    }


    /**
     * 查询审批汇总列表
     *
     * @param callback 回调
     */
    public static void searchApprovalTotalList(Context context,
                                               ResultCallback<JSONArray> callback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            // This request goes through a dedicated ApiService method, not the generic helpers, so
            // the logged path is only for tracing.
            Logger.d("searchApprovalTotalList url--->" + ApiConfig.baseUrl + "/mgt/franchise/apprvl/searchApprovalTotalList");
            JSONObject params = ApiHelper.getSingleJSON();
            // The body holds only the stored craftsmanId; no paging is sent, so the whole summary
            // comes back in one response.
            params.put("craftsmanId", PreferencesUtils.getString("craftsmanId"));
            Logger.d("searchApprovalTotalList params--->" + params.toString());
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().searchApprovalTotalList(params))
                    .subscribe(new ApiObserver<Object>() {

                        @Override
                        protected void onFailure(Object o, String msg) {
                            Logger.d("searchApprovalTotalList response fail--->" + o);
                            callback.onFailed(msg);
                        }

                        @Override
                        protected void onSuccess(Object o) {
                            Logger.d("searchApprovalTotalList response--->" + o);
                            JSONObject object = (JSONObject) o;
                            // Success is read from the raw JSON, not through a bean: the result
                            // array when true, retMsg otherwise.
                            if (object.getBoolean("success"))
                                callback.onSuccess(object.getJSONArray("result"));
                            else callback.onFailed(object.getString("retMsg"));
                        }
                    });
        } else if (callback != null) callback.onFailed(context.getString(R.string.network_is_not_reachable));
    }

    /**
     * 获取物料库存汇总列表
     *
     * @param callback 回调
     */
    public static void searchStockTotalList(Context context,
                                            ResultCallback<JSONArray> callback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            Logger.d("searchStockTotalList url--->" + ApiConfig.baseUrl + "/mgt/pur/stock/searchStockTotalList");
            JSONObject params = ApiHelper.getSingleJSON();
            params.put("craftsmanId", PreferencesUtils.getString("craftsmanId"));
            Logger.d("searchStockTotalList params--->" + params.toString());
            // This request also uses a dedicated ApiService method; the path in the log above is
            // only for tracing.
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().searchStockTotalList(params))
                    .subscribe(new ApiObserver<Object>() {

                        @Override
                        protected void onFailure(Object o, String msg) {
                            Logger.d("searchStockTotalList response fail--->" + o);
                            callback.onFailed(msg);
                        }

                        @Override
                        protected void onSuccess(Object o) {
                            Logger.d("searchStockTotalList response--->" + o);
                            JSONObject object = (JSONObject) o;
                            // As with the approval summary, the "success" key picks between the
                            // result array and retMsg.
                            if (object.getBoolean("success"))
                                callback.onSuccess(object.getJSONArray("result"));
                            else callback.onFailed(object.getString("retMsg"));
                        }
                    });
        } else if (callback != null) callback.onFailed(context.getString(R.string.network_is_not_reachable));
    }


    /**
     * 查询物料
     *
     * @param businessSource 1：申请物料 其他：物料库存
     */
    public static void searchCountingOrApply(Context context, int businessSource, int pageNum, String searchStr, String storeId,
                                             ResultCallback<SearchCountingOrApplyBean> callback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            String url = "";
            // For source 1 the path has no query; search text, store id and paging travel in the
            // JSON body below.
            if (businessSource == 1) {
                url = "/mgt/pur/matrlQuery/getApplyMatrlList";
            } else {
                try {
                    // Any other source puts the paging (8 per page) and the UTF-8-encoded search
                    // text into the query, and ignores storeId.
                    url = "/mgt/pur/matrlQuery/queryMatrlStockFirst?pageNum=" + pageNum + "&pageSize=8" +
                            "&searchStr=" + URLEncoder.encode(searchStr, "utf-8");
                } catch (UnsupportedEncodingException e) {
                    callback.onFailed(context.getString(R.string.decode_failed));
                    return;
                }
            }
            Logger.d("searchCountingOrApply url--->" + ApiConfig.baseUrl + url);
            JSONObject singleJSON = ApiHelper.getSingleJSON();
            // The body is filled only for the POST branch; for GET, singleJSON is left as returned
            // and never sent.
            if (businessSource == 1) {
                singleJSON.put("searchStr", searchStr);
                singleJSON.put("storeId", storeId);
                singleJSON.put("pageNum", pageNum);
                singleJSON.put("pageSize", 8);
                Logger.d("searchCountingOrApply params--->" + singleJSON.toJSONString());
            }
            ApiService instance = ApiHelper.getApiInstance();
            // Both branches send url, and the JSON body is sent only on the POST branch.
            RetrofitClient.requestHandler(businessSource == 1 ? instance.getCommonPOSTNet(url, singleJSON) :
                    instance.getCommonGETNet(url))
                    .subscribe(new ApiObserver<Object>() {

                        @Override
                        protected void onFailure(Object o, String msg) {
                            Logger.d("searchCountingOrApply response fail--->" + o);
                            callback.onFailed(msg);
                        }

                        @Override
                        protected void onSuccess(Object o) {
                            Logger.d("searchCountingOrApply response--->" + o);
                            // Both branches map the reply onto SearchCountingOrApplyBean and use
                            // its success flag to choose the callback.
                            SearchCountingOrApplyBean baseModule = JSON.toJavaObject((JSONObject) o, SearchCountingOrApplyBean.class);
                            if (baseModule.isSuccess()) callback.onSuccess(baseModule);
                            else callback.onFailed(baseModule.getRetMsg());
                        }
                    });
        } else if (callback != null) callback.onFailed(context.getString(R.string.network_is_not_reachable));
    }

    /**
     * 查询物料库存详情
     *
     * @param searchStr 关键字
     */
    public static void searchCountingDetail(Context context, int pageNum, String searchStr, String storeId,
                                            ResultCallback<JSONArray> callback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            String url = "/mgt/pur/matrlQuery/queryMatrlStockDetail";
            Logger.d("searchCountingDetail url--->" + ApiConfig.baseUrl + url);
            // Built as a fresh JSONObject carrying search text, store id and a fixed page size of
            // 8.
            JSONObject params = new JSONObject();
            params.put("searchStr", searchStr);
            params.put("storeId", storeId);
            params.put("pageNum", pageNum);
            params.put("pageSize", 8);
            Logger.d("searchCountingDetail params--->" + params.toJSONString());
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonPOSTNet(url, params))
                    .subscribe(new ApiObserver<Object>() {

                        @Override
                        protected void onFailure(Object o, String msg) {
                            Logger.d("searchCountingDetail response fail--->" + o);
                            callback.onFailed(msg);
                        }

                        @Override
                        protected void onSuccess(Object o) {
                            Logger.d("searchCountingDetail response--->" + o);
                            // The "result" array is handed over without checking any success flag.
                            callback.onSuccess(((JSONObject) o).getJSONArray("result"));
                        }
                    });
        } else if (callback != null) callback.onFailed(context.getString(R.string.network_is_not_reachable));
    }

    /**
     * 自提信息
     *
     * @param applyItemId 待领取项id
     */
    public static void getSelfReceiptInfo(Context context, String applyItemId,
                                          ResultCallback<JSONObject> callback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            // applyItemId is concatenated unencoded, so it must already be safe to use in a query.
            String url = "/mgt/pur/apply/getSelfTakeInfo?applyItemId=" + applyItemId;
            Logger.d("getSelfReceiptInfo url--->" + ApiConfig.baseUrl + url);
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonGETNet(url))
                    .subscribe(new ApiObserver<Object>() {

                        @Override
                        protected void onFailure(Object o, String msg) {
                            Logger.d("getSelfReceiptInfo response fail--->" + o);
                            callback.onFailed(msg);
                        }

                        @Override
                        protected void onSuccess(Object o) {
                            Logger.d("getSelfReceiptInfo response--->" + o);
                            // Only the "result" object reaches the caller, or null if the key is
                            // absent.
                            callback.onSuccess(((JSONObject) o).getJSONObject("result"));
                        }
                    });
        } else if (callback != null) callback.onFailed(context.getString(R.string.network_is_not_reachable));
    }

    /**
     * 盘点记录列表
     *
     * @param type     1：历史盘点记录 2：盘点详情 其他：门店最新盘点
     * @param pageNum  页数
     * @param storeOrRecordId type 为 2 时为盘点记录id，否则为门店id
     * @param callback 回调
     */
    public static void getCountingList(Context context, int type, int pageNum, String storeOrRecordId, ResultCallback<JSONArray> callback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            // storeOrRecordId carries a stockHistoryId for type 2 and a storeId for other
            // types except 1. Type 1 ignores it and uses the current craftsmanId. All three paths
            // already contain '?', so paging joins with '&'.
            String url = type == 1 ? ("/mgt/pur/stock/getStoreStockHistory?craftsmanId=" + PreferencesUtils.getString("craftsmanId")) :
                    (type == 2 ? ("/mgt/pur/stock/getStockDetail?stockHistoryId=" + storeOrRecordId) : ("/mgt/pur/stock/getStoreLatestStock?storeId=" + storeOrRecordId));
            // For example, type 2 with id "7" and page 1 gives
            // "/mgt/pur/stock/getStockDetail?stockHistoryId=7&pageNum=1&pageSize=8".
            url += ("&pageNum=" + pageNum + "&pageSize=8");
            Logger.d("getCountingList url--->" + ApiConfig.baseUrl + url);
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonGETNet(url))
                    .subscribe(new ApiObserver<Object>() {

                        @Override
                        protected void onFailure(Object o, String msg) {
                            Logger.d("getCountingList response fail--->" + o);
                            callback.onFailed(msg);
                        }

                        @Override
                        protected void onSuccess(Object o) {
                            Logger.d("getCountingList response--->" + o);
                            // The caller gets the raw "result" array for each of the three list
                            // kinds.
                            callback.onSuccess(((JSONObject) o).getJSONArray("result"));
                        }
                    });
        } else if (callback != null) callback.onFailed(context.getString(R.string.network_is_not_reachable));
    }

    /**
     * 盘点记录头信息
     *
     * @param storeId  门店id
     * @param month    盘点记录月份
     * @param callback 回调
     */
    public static void getCoutingHisHeader(Context context, String storeId, String month, ResultCallback<JSONObject> callback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            // storeId and month go into the query as given, without URL encoding, so they must
            // already be query-safe.
            String url = "/mgt/pur/stock/getAppStockDetailTitle?storeId=" + storeId + "&month=" + month;
            Logger.d("getCoutingHisHeader url--->" + ApiConfig.baseUrl + url);
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonGETNet(url))
                    .subscribe(new ApiObserver<Object>() {

                        @Override
                        protected void onFailure(Object o, String msg) {
                            Logger.d("getCoutingHisHeader response fail--->" + o);
                            callback.onFailed(msg);
                        }

                        @Override
                        protected void onSuccess(Object o) {
                            Logger.d("getCoutingHisHeader response--->" + o);
                            // The header arrives as the raw "result" object, with no success
                            // check.
                            callback.onSuccess(((JSONObject) o).getJSONObject("result"));
                        }
                    });
        } else if (callback != null) callback.onFailed(context.getString(R.string.network_is_not_reachable));
    }

    /**
     * 盘点提醒及收货人信息
     *
     * @param type     -1：最近盘点记录 0：门店最新盘点提醒 其他：收货人信息
     * @param arg      门店id
     * @param callback 回调
     */
    public static void getInvenTips(Context context, int type, String arg, ResultCallback<JSONObject> callback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            String url;
            // Type -1 reads the store's latest count record and 0 its latest count reminder. Any
            // other type reads recipient details, which also need the stored craftsmanId.
            if (type == -1) {
                url = "/mgt/pur/stock/getLatestStockHistory?storeId=" + arg;
            } else if (type == 0) {
                url = "/mgt/pur/stock/getStoreLatestStockTips?storeId=" + arg;
            } else {
                url = "/mgt/pur/apply/getRecipientInfo?storeId=" + arg + "&craftsmanId=" + PreferencesUtils.getString("craftsmanId");
            }
            Logger.d("getInvenTips url--->" + ApiConfig.baseUrl + url);
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonGETNet(url))
                    .subscribe(new ApiObserver<Object>() {

                        @Override
                        protected void onFailure(Object o, String msg) {
                            Logger.d("getInvenTips response fail--->" + o);
                            callback.onFailed(msg);
                        }

                        @Override
                        protected void onSuccess(Object o) {
                            Logger.d("getInvenTips response--->" + o);
                            // All three kinds return their data as the "result" object.
                            callback.onSuccess(((JSONObject) o).getJSONObject("result"));
                        }
                    });
        } else if (callback != null) callback.onFailed(context.getString(R.string.network_is_not_reachable));
    }

    /**
     * 审批领料申请
     */
    public static void examineMatrlApply(Context context, int status, String applyId, String remark,
                                         ResultCallback<JSONObject> callback) {
        // The path is set before the connectivity check but is used only inside it.
        String url = "/mgt/franchise/apprvl/apprvlMatrlApply";
        if (NetworkUtils.isNetworkConnected(context)) {
            Logger.d("examineMatrlApply url--->" + ApiConfig.baseUrl + url);
            JSONObject params = ApiHelper.getSingleJSON();
            params.put("approver", PreferencesUtils.getString("nickname"));
            params.put("craftsmanId", PreferencesUtils.getString("craftsmanId"));
            // status, applyId and remark are forwarded unchanged; the approval decision is
            // whatever status value the caller passes.
            params.put("status", status);
            params.put("applyId", applyId);
            params.put("remark", remark);
            Logger.d("examineMatrlApply params--->" + params.toJSONString());
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonPOSTNet(url, params))
                    .subscribe(new ApiObserver<Object>() {

                        @Override
                        protected void onFailure(Object o, String msg) {
                            Logger.d("examineMatrlApply response fail--->" + o);
                            callback.onFailed(msg);
                        }

                        @Override
                        protected void onSuccess(Object o) {
                            Logger.d("examineMatrlApply response--->" + o);
                            // Success yields null; the approval outcome must be re-read through
                            // the list or detail calls.
                            callback.onSuccess(null);
                        }
                    });
        } else if (callback != null) callback.onFailed(context.getString(R.string.network_is_not_reachable));
    }
}
