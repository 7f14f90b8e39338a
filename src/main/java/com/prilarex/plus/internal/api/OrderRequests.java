/*
 * Wraps the order, revocation, checkout and no-order-application endpoints in static methods that
 * each report back through a ResultCallback. Every method first checks connectivity; when offline
 * it reports the network_disconnected string and sends nothing. Otherwise it builds a path
 * relative to ApiConfig.apiUrl, takes the ApiService from ApiHelper, passes the call through
 * RetrofitClient.requestHandler and subscribes an ApiObserver. The observer forwards failures with
 * their message, and on success either unwraps part of the JSON response or reports null. Values
 * such as craftsmanId, storeId, nickname and storeRoleType are read from PreferencesUtils when
 * each method runs, so requests carry whatever is stored under those keys at that moment.
 */
package com.prilarex.plus.internal.api;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.core.bean.CheckOutParamModuler;
import com.prilarex.plus.internal.core.bean.GoodsValue;
import com.prilarex.plus.internal.core.bean.OrderDetailBean;
import com.prilarex.plus.internal.core.bean.SetDutyModule;
import com.prilarex.plus.internal.core.net.nethelper.ApiObserver;
import com.prilarex.plus.internal.core.net.nethelper.NetworkUtils;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.network.api.ApiService;
import com.prilarex.plus.internal.network.api.RetrofitClient;
import com.prilarex.plus.internal.config.ApiConfig;
import com.prilarex.plus.internal.utils.PreferencesUtils;
import com.prilarex.plus.internal.utils.StringUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.orhanobut.logger.Logger;

/**
 * Holds no fields, so its methods share no state and can be called in any order.
 */
public class OrderRequests {

    /**获取订单详情*/
    public static void getOrderDetail(Context context, Integer orderState, String orderId, String uid,
                                      ResultCallback<OrderDetailBean> resultCallback) {
        // Connectivity is checked once, before the request is built. The observer calls the
        // callback without a null check, so a non-null callback is required whenever the device is
        // online; only the offline branch tolerates null.
        if(NetworkUtils.isNetworkConnected(context)){
            String url;
            // orderState is an Integer, so a null value throws on unboxing here. State 1 asks for
            // the customer's repairable order by uid and the stored storeId and ignores orderId;
            // any other state fetches one order by orderId and ignores uid.
            if(orderState == 1){
                url = "/order/detail/getCustmrRepairableOrder?uid=" + uid + "&storeId="
                        + PreferencesUtils.getString("storeId");
            } else {
                url = "/order/detail/getDetail?orderId=" +orderId;
            }
            // The full address is logged by prefixing ApiConfig.apiUrl, while only the relative
            // path is handed to the service.
            Logger.d("getOrderDetail url--->" + ApiConfig.apiUrl + url);
            ApiService apiService = ApiHelper.getApiInstance();
            RetrofitClient.requestHandler(apiService.getCommonGETNet(url)).subscribe(new ApiObserver<Object>() {
                @Override
                protected void onFailure(Object response, String errorMsg) {
                    Logger.d("getOrderDetail response fail--->" + response);
                    resultCallback.onFailed(errorMsg);
                }

                @Override
                protected void onSuccess(Object response) {
                    Logger.d("getOrderDetail response--->" + response);
                    // The cast requires the observer to deliver a fastjson JSONObject; any other
                    // response type throws ClassCastException inside onSuccess.
                    JSONObject rstObj = (JSONObject) response;
                    OrderDetailBean orderDetailBean = JSON.toJavaObject(rstObj, OrderDetailBean.class);
                    // There are three outcomes. A bean flagged successful goes to onSuccess, a
                    // bean flagged unsuccessful reports its retMsg, and a body that maps to null
                    // reports the generic server_fail text.
                    if(orderDetailBean != null){
                        if(orderDetailBean.isSuccess()){
                            // A successful reply with a null result is replaced by a freshly
                            // constructed bean, so this branch never passes null to onSuccess,
                            // though the replacement holds only default field values.
                            if(orderDetailBean.getResult() == null){
                                orderDetailBean = new OrderDetailBean();
                            }
                            resultCallback.onSuccess(orderDetailBean);
                        } else {
                            resultCallback.onFailed(orderDetailBean.getRetMsg());
                        }
                    } else {
                        resultCallback.onFailed(context.getString(R.string.server_fail));
                    }
                }
            });
        } else if(resultCallback != null){
            // Offline, no request is made and the failure is reported before this method returns.
            resultCallback.onFailed(context.getString(R.string.network_disconnected));
        }
    }

    /**查询订单具体价格*/
    public static void getOrderPrice(Context context, String orderId,
                                      ResultCallback<JSONObject> resultCallback) {
        if(NetworkUtils.isNetworkConnected(context)){
            String url = "/order/getOrderBaseInfoById?orderId=" +orderId;
            Logger.d("getOrderPrice url--->" + ApiConfig.apiUrl + url);
            ApiService apiService = ApiHelper.getApiInstance();
            RetrofitClient.requestHandler(apiService.getCommonGETNet(url)).subscribe(new ApiObserver<Object>() {
                @Override
                protected void onFailure(Object response, String errorMsg) {
                    Logger.d("getOrderPrice response fail--->" + response);
                    resultCallback.onFailed(errorMsg);
                }

                @Override
                protected void onSuccess(Object response) {
                    Logger.d("getOrderPrice response--->" + response);
                    JSONObject rstObj = (JSONObject) response;
                    // Only the "result" object is passed on; fastjson returns null when that key
                    // is missing or null, so callers must handle a null price object.
                    resultCallback.onSuccess(rstObj.getJSONObject("result"));
                }
            });
        } else if(resultCallback != null){
            resultCallback.onFailed(context.getString(R.string.network_disconnected));
        }
    }

    /**申请撤单*/
    public static void applyRevoke(Context context, Integer type, String content,
                                   String orderId, String uid,
                                   ResultCallback<JSONObject> resultCallback) {
        if(NetworkUtils.isNetworkConnected(context)){
            String url = "/order/applyRevoke";
            Logger.d("applyRevoke url--->" + ApiConfig.apiUrl + url);
            // The body mixes caller arguments with craftsmanId and storeId read from preferences;
            // the type argument is sent under the key cancelType.
            JSONObject json = ApiHelper.getSingleJSON();
            json.put("cancelType", type);
            json.put("content", content);
            json.put("orderId", orderId);
            json.put("uid", uid);
            json.put("craftsmanId", PreferencesUtils.getString("craftsmanId"));
            json.put("storeId", PreferencesUtils.getString("storeId"));
            Logger.d("applyRevoke jsonParams--->" + json);
            ApiService apiService = ApiHelper.getApiInstance();
            RetrofitClient.requestHandler(apiService.getCommonPOSTNet(url, json)).subscribe(new ApiObserver<Object>() {
                @Override
                protected void onFailure(Object response, String errorMsg) {
                    Logger.d("applyRevoke response fail--->" + response);
                    resultCallback.onFailed(errorMsg);
                }

                @Override
                protected void onSuccess(Object response) {
                    Logger.d("applyRevoke response--->" + response);
                    // The response body is discarded; onSuccess(null) only signals that the server
                    // accepted the request.
                    resultCallback.onSuccess(null);
                }
            });
        } else if(resultCallback != null){
            resultCallback.onFailed(context.getString(R.string.network_disconnected));
        }
    }

    /**审核撤单*/
    public static void auditRevokeOrder(Context context, int type, long orderId, int status,
                                        ResultCallback<JSONObject> resultCallback) {
        if(NetworkUtils.isNetworkConnected(context)){
            String url;
            // type 2 selects the order revocation audit, sent as a POST with orderId and status in
            // the query string and no body. Any other type approves or refuses a craftsman's order
            // refusal via GET, sending orderId as refuseOrderId plus the stored craftsmanId.
            if(type == 2){
                url = "/order/auditRevoke?orderId=" + orderId + "&status=" + status;
            } else {
                url = "/mgt/craftsman/application/agreeOrRefuseCraftsmanRefuseOrder?refuseOrderId=" + orderId + "&status=" + status +
                        "&craftsmanId=" + PreferencesUtils.getString("craftsmanId");
            }
            Logger.d("auditRevokeOrder url--->" + ApiConfig.apiUrl + url);
            ApiService apiService = ApiHelper.getApiInstance();
            // The HTTP method follows the same type test as the URL above, so both decisions must
            // be changed together.
            RetrofitClient.requestHandler(type == 2 ? apiService.getCommonPOSTNet(url) : apiService.getCommonGETNet(url)).subscribe(new ApiObserver<Object>() {
                @Override
                protected void onFailure(Object response, String errorMsg) {
                    Logger.d("auditRevokeOrder response fail--->" + response);
                    resultCallback.onFailed(errorMsg);
                }

                @Override
                protected void onSuccess(Object response) {
                    Logger.d("auditRevokeOrder response--->" + response);
                    resultCallback.onSuccess(null);
                }
            });
        } else if(resultCallback != null){
            resultCallback.onFailed(context.getString(R.string.network_disconnected));
        }
    }


    /**获取可撤单列表*/
    public static void getRevokeOrder(Context context, int type, int status, int pageNum,
                                   ResultCallback<JSONArray> resultCallback) {
        if(NetworkUtils.isNetworkConnected(context)){
            String url;
            // type 2 reads the shopkeeper's revocation audit list; any other type reads the
            // craftsman's refused orders, and the body keys differ to match.
            if(type == 2){
                url = "/order/getRevokeOrderAuditPageList";
            } else {
                url = "/mgt/craftsman/application/getCraftsmanRefuseOrders";
            }
            Logger.d("getRevokeOrder url--->" + ApiConfig.apiUrl + url);
            JSONObject json = ApiHelper.getSingleJSON();
            if (type == 2){
                json.put("queryType", status);
                json.put("shopkeeperId", PreferencesUtils.getString("craftsmanId"));
            } else {
                // Maps type and status to the server's filter code. Type 1 with status 0 gives 3,
                // and type 1 with any other status gives 4. Any other type with status 0 gives 1,
                // and the default 2 remains for other types with a non-zero status. For example,
                // type 3 with status 5 sends type 2.
                int _type = 2;
                if(type == 1){
                    _type = status == 0 ? 3 : 4;
                } else if(status == 0){
                    _type = 1;
                }
                json.put("type", _type);
                json.put("craftsmanId", PreferencesUtils.getString("craftsmanId"));
            }
            json.put("pageNum", pageNum);
            // Page size is fixed at 8 for both lists; pageNum is passed through unchanged.
            json.put("pageSize", 8);
            Logger.d("getRevokeOrder-- params--->" + json.toJSONString());
            ApiService apiService = ApiHelper.getApiInstance();
            RetrofitClient.requestHandler(apiService.getCommonPOSTNet(url, json)).subscribe(new ApiObserver<Object>() {
                @Override
                protected void onFailure(Object response, String errorMsg) {
                    Logger.d("getRevokeOrder response fail--->" + response);
                    resultCallback.onFailed(errorMsg);
                }

                @Override
                protected void onSuccess(Object response) {
                    Logger.d("getRevokeOrder response--->" + response);
                    JSONObject rstObj = (JSONObject) response;
                    // Only the "result" array is returned, and it is null when that key is absent.
                    resultCallback.onSuccess(rstObj.getJSONArray("result"));
                }
            });
        } else if(resultCallback != null){
            resultCallback.onFailed(context.getString(R.string.network_disconnected));
        }
    }

    /**结算*/
    public static void confirmChechout(Context context, CheckOutParamModuler moduler,
                                      ResultCallback<JSONObject> resultCallback) {
        if(NetworkUtils.isNetworkConnected(context)){
            // Settlement is a POST to a fixed path, with all order data in the JSON body.
            String url = "/order/detail/settlement";
            Logger.d("confirmChechout url--->" + ApiConfig.apiUrl + url);
            // discountType is read once. It decides both which discount block goes into the body
            // and whether onSuccess later receives the response.
            int discountType = moduler.getDiscountType();
            List<GoodsValue> goodsValueList = moduler.getGoodsValueList();
            JSONObject json = ApiHelper.getSingleJSON();
            json.put("craftsmanId", PreferencesUtils.getString("craftsmanId"));
            json.put("orderId", moduler.getOrderId());
            json.put("discountType", discountType);
            // The commit data and the group, discount and member-discount modules are converted
            // with JSON.toJSON, so they are embedded as JSON trees inside the body.
            json.put("detailQueryList", JSON.toJSON(moduler.getCommitDatas()));
            // serviceItemList is left out of the body unless StringUtils.listIsNotEmpty accepts
            // it.
            if(StringUtils.listIsNotEmpty(moduler.getServiceItemList())){
                json.put("serviceItemList", moduler.getServiceItemList());
            }
            // Only the first entry's isUse flag is checked; if it equals 1 the whole list is sent,
            // otherwise none of it is. The null and size checks come first so that get(0) never
            // runs on a null or empty list.
            if(goodsValueList != null && goodsValueList.size() > 0 && goodsValueList.get(0).getIsUse() == 1){
                json.put("goodsValueList", goodsValueList);
            }
            // Discount type 2 sends a group block. Type 1 and every value from 3 upward send a
            // discount block, and 8 or above also adds memberDiscount. Type 0 and negative values
            // send neither. For example, 5 sends discount only, and 9 sends discount plus
            // memberDiscount.
            if(discountType == 2){
                json.put("group", JSON.toJSON(moduler.getGroupModul()));
            } else if(discountType == 1 || discountType >= 3){
                json.put("discount", JSON.toJSON(moduler.getDiscountModul()));
                if (discountType >= 8){
                    json.put("memberDiscount", JSON.toJSON(moduler.getValueModule()));
                }
            }
            // balance is sent for every discount type.
            json.put("balance", moduler.getBalance());
            Logger.d("confirmChechout jsonParams--->" + json.toJSONString());
            ApiService apiService = ApiHelper.getApiInstance();
            RetrofitClient.requestHandler(apiService.getCommonPOSTNet(url, json)).subscribe(new ApiObserver<Object>() {
                @Override
                protected void onFailure(Object response, String errorMsg) {
                    Logger.d("confirmChechout response fail--->" + response);
                    resultCallback.onFailed(errorMsg);
                }

                @Override
                protected void onSuccess(Object response) {
                    Logger.d("confirmChechout response--->" + response);
                    JSONObject rstObj = null;
                    // Only discountType 2 hands the raw response to onSuccess; every other type
                    // yields null.
                    if(discountType == 2){
                        rstObj = (JSONObject) response;
                    }
                    resultCallback.onSuccess(rstObj);
                }
            });
        } else if(resultCallback != null){
            resultCallback.onFailed(context.getString(R.string.network_disconnected));
        }
    }

    /**重新结算*/
    public static void reCheckoutOrder(Context context, String orderId, String queueId, int flag,
                                     ResultCallback<JSONObject> resultCallback) {
        if(NetworkUtils.isNetworkConnected(context)){
            // Re-settlement is a GET carrying orderId, queueId and flag, with flag sent under the
            // name app, all in the query string.
            String url = "/order/detail/reSettlement?orderId=" +orderId + "&queueId=" + queueId +
                    "&app=" + flag;
            Logger.d("reCheckoutOrder url--->" + ApiConfig.apiUrl + url);
            ApiService apiService = ApiHelper.getApiInstance();
            RetrofitClient.requestHandler(apiService.getCommonGETNet(url)).subscribe(new ApiObserver<Object>() {
                @Override
                protected void onFailure(Object response, String errorMsg) {
                    Logger.d("reCheckoutOrder response fail--->" + response);
                    resultCallback.onFailed(errorMsg);
                }

                @Override
                protected void onSuccess(Object response) {
                    Logger.d("reCheckoutOrder response--->" + response);
                    // As with the other write calls, success reports null and the body is ignored.
                    resultCallback.onSuccess(null);
                }
            });
        } else if(resultCallback != null){
            resultCallback.onFailed(context.getString(R.string.network_disconnected));
        }
    }

    /**关联主单*/
    public static void setRepair(Context context, String mainOrderId, String viceOrderId,
                                 ResultCallback<JSONObject> resultCallback) {
        if(NetworkUtils.isNetworkConnected(context)){
            // mainOrderId travels as lastOrderId and viceOrderId as currOrderId, together with the
            // stored storeId.
            String url = "/order/setRepaier?lastOrderId=" + mainOrderId + "&currOrderId="
                    + viceOrderId + "&storeId=" + PreferencesUtils.getString("storeId");
            Logger.d("setRepair url--->" + ApiConfig.apiUrl + url);
            ApiService apiService = ApiHelper.getApiInstance();
            // This is a POST whose parameters all sit in the query string; the object from
            // ApiHelper.getSingleJSON() is passed as the body without adding any fields.
            RetrofitClient.requestHandler(apiService.getCommonPOSTNet(url, ApiHelper.getSingleJSON())).subscribe(new ApiObserver<Object>() {
                @Override
                protected void onFailure(Object response, String errorMsg) {
                    Logger.d("setRepair response fail--->" + response);
                    resultCallback.onFailed(errorMsg);
                }

                @Override
                protected void onSuccess(Object response) {
                    Logger.d("setRepair response--->" + response);
                    resultCallback.onSuccess(null);
                }
            });
        } else if(resultCallback != null){
            resultCallback.onFailed(context.getString(R.string.network_disconnected));
        }
    }

    /**给客户下发半价优惠券*/
    public static void sendHalfCoupon(Context context, String uid, String orderId,
                                 ResultCallback<JSONObject> resultCallback) {
        if(NetworkUtils.isNetworkConnected(context)){
            // Grants the coupon through a POST with uid, orderId and the stored storeId in the
            // query string and no body argument.
            String url = "/market/couponGrant/returnElderOrChildCoupon?uid=" + uid
                    + "&orderId=" + orderId + "&storeId=" + PreferencesUtils.getString("storeId");
            Logger.d("sendHalfCoupon url--->" + ApiConfig.apiUrl + url);
            ApiService apiService = ApiHelper.getApiInstance();
            RetrofitClient.requestHandler(apiService.getCommonPOSTNet(url)).subscribe(new ApiObserver<Object>() {
                @Override
                protected void onFailure(Object response, String errorMsg) {
                    Logger.d("sendHalfCoupon response fail--->" + response);
                    resultCallback.onFailed(errorMsg);
                }

                @Override
                protected void onSuccess(Object response) {
                    Logger.d("sendHalfCoupon response--->" + response);
                    resultCallback.onSuccess(null);
                }
            });
        } else if(resultCallback != null){
            resultCallback.onFailed(context.getString(R.string.network_disconnected));
        }
    }

    /**校验外卖确认状态*/
    public static void checkTakeAwayConfirm(Context context, String orderId,
                                            ResultCallback<Integer> resultCallback) {
        if(NetworkUtils.isNetworkConnected(context)){
            // orderId goes in a parameter map handed to the dedicated checkTakeAwayConfirm service
            // method rather than into a hand-built path.
            Map<String,Object> params = new HashMap<>();
            params.put("orderId",orderId);
            // This string is built only for the log line and is never requested, which is why it
            // carries the "-->params:" suffix.
            String url = "/order/takeaway/Goods/checkTakeawayConfirm"+ "-->params:orderId="+orderId;
            Logger.d("checkTakeAwayConfirm url--->" + ApiConfig.apiUrl + url);
            ApiService apiService = ApiHelper.getApiInstance();
            RetrofitClient.requestHandler(apiService.checkTakeAwayConfirm(params)).subscribe(new ApiObserver<Object>() {
                @Override
                protected void onFailure(Object response, String errorMsg) {
                    Logger.d("checkTakeAwayConfirm response fail--->" + response);
                    resultCallback.onFailed(errorMsg);
                }

                @Override
                protected void onSuccess(Object response) {
                    Logger.d("checkTakeAwayConfirm response--->" + response);
                    JSONObject rstObj = (JSONObject) response;
                    // getIntValue returns 0 when "result" is absent or null, so a missing status
                    // cannot be told apart from a real 0.
                    resultCallback.onSuccess(rstObj.getIntValue("result"));
                }
            });
        } else if(resultCallback != null){
            resultCallback.onFailed(context.getString(R.string.network_disconnected));
        }
    }

    /**获取无单申请的反显信息*/
    public static void getApplyNoOrderInfo(Context context, ResultCallback<JSONObject> resultCallback) {
        if(NetworkUtils.isNetworkConnected(context)){
            // Fetches the previously entered application data for the stored craftsmanId via GET.
            String url = "/mgt/craftsman/application/reverseDisplay?craftsmanId="
                    + PreferencesUtils.getString("craftsmanId");
            Logger.d("getApplyNoOrderInfo url--->" + ApiConfig.apiUrl + url);
            ApiService apiService = ApiHelper.getApiInstance();
            RetrofitClient.requestHandler(apiService.getCommonGETNet(url)).subscribe(new ApiObserver<Object>() {
                @Override
                protected void onFailure(Object response, String errorMsg) {
                    Logger.d("getApplyNoOrderInfo response fail--->" + response);
                    resultCallback.onFailed(errorMsg);
                }

                @Override
                protected void onSuccess(Object response) {
                    Logger.d("getApplyNoOrderInfo response--->" + response);
                    JSONObject rstObj = (JSONObject) response;
                    // Returns the "result" object, which is null when that key is missing.
                    resultCallback.onSuccess(rstObj.getJSONObject("result"));
                }
            });
        } else if(resultCallback != null){
            resultCallback.onFailed(context.getString(R.string.network_disconnected));
        }
    }

    /**提交无单申请*/
    public static void commitApplyNoOrder(Context context, SetDutyModule commitItem,
                                     ResultCallback<JSONObject> resultCallback) {
        if(NetworkUtils.isNetworkConnected(context)){
            String url = "/mgt/craftsman/application/add";
            Logger.d("commitApplyNoOrder url--->" + ApiConfig.apiUrl + url);
            // The body combines profile fields from preferences (craftsmanId, nickname, smallPic,
            // and storeRoleType sent as role) with the times, reason and type from commitItem.
            // commitItem must be non-null, because its getters are called directly.
            JSONObject params = ApiHelper.getSingleJSON();
            params.put("craftsmanId", PreferencesUtils.getString("craftsmanId"));
            params.put("craftsmanNickname", PreferencesUtils.getString("nickname"));
            params.put("smallPic", PreferencesUtils.getString("smallPic"));
            params.put("role", PreferencesUtils.getInt("storeRoleType"));
            params.put("backStoreTime", commitItem.getBackStoreTime());
            params.put("leaveStoreTime",commitItem.getLeaveStoreTime());
            params.put("reason",commitItem.getReason());
            params.put("type",commitItem.getType());
            Logger.d("commitApplyNoOrder params--->" + params.toJSONString());
            ApiService apiService = ApiHelper.getApiInstance();
            RetrofitClient.requestHandler(apiService.getCommonPOSTNet(url,params)).subscribe(new ApiObserver<Object>() {
                @Override
                protected void onFailure(Object response, String errorMsg) {
                    Logger.d("commitApplyNoOrder response fail--->" + response);
                    resultCallback.onFailed(errorMsg);
                }

                @Override
                protected void onSuccess(Object response) {
                    Logger.d("commitApplyNoOrder response--->" + response);
                    // The server reply is ignored; success reports null.
                    resultCallback.onSuccess(null);
                }
            });
        } else if(resultCallback != null){
            resultCallback.onFailed(context.getString(R.string.network_disconnected));
        }
    }

    /**查询无单申请状态*/
    public static void checkNoOrderStatus(Context context, ResultCallback<String> resultCallback) {
        if(NetworkUtils.isNetworkConnected(context)){
            // The stored storeRoleType is sent here as the type parameter, while
            // commitApplyNoOrder sends the same value as role.
            String url = "/mgt/craftsman/application/check?craftsmanId=" +
                    PreferencesUtils.getString("craftsmanId") + "&type=" +
                    PreferencesUtils.getInt("storeRoleType");
            Logger.d("checkNoOrderStatus url--->" + ApiConfig.apiUrl + url);
            ApiService apiService = ApiHelper.getApiInstance();
            RetrofitClient.requestHandler(apiService.getCommonGETNet(url)).subscribe(new ApiObserver<Object>() {
                @Override
                protected void onFailure(Object response, String errorMsg) {
                    // These log lines use the getApplyNoOrderInfo tag, so output for this call
                    // appears under that name.
                    Logger.d("getApplyNoOrderInfo response fail--->" + response);
                    resultCallback.onFailed(errorMsg);
                }

                @Override
                protected void onSuccess(Object response) {
                    Logger.d("getApplyNoOrderInfo response--->" + response);
                    JSONObject rstObj = (JSONObject) response;
                    // getString gives the result as text whatever its JSON type, or null when the
                    // key is missing.
                    resultCallback.onSuccess(rstObj.getString("result"));
                }
            });
        } else if(resultCallback != null){
            resultCallback.onFailed(context.getString(R.string.network_disconnected));
        }
    }
}
