/*
 * Wraps the checkout and payment server calls as static methods that report back through a
 * ResultCallback. Every method first checks connectivity, then builds either a query string or a
 * JSON body from its arguments and the ids and store settings read from PreferencesUtils. It logs
 * the request against ApiConfig.apiUrl, sends it through RetrofitClient.requestHandler on the
 * ApiHelper api instance and subscribes an ApiObserver. Methods that parse into beans turn a false
 * isSuccess into the server's retMsg, while the payment calls pass on the raw "result" node or
 * null. The methods keep no state of their own, so they can be called in any order.
 */
package com.prilarex.plus.internal.api;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.config.ApiConfig;
import com.prilarex.plus.internal.core.bean.CheckOutBottomBean;
import com.prilarex.plus.internal.core.bean.CheckOutInfoBean;
import com.prilarex.plus.internal.core.bean.PayFlowBean;
import com.prilarex.plus.internal.core.bean.UPrerogativeBean;
import com.prilarex.plus.internal.core.net.nethelper.ApiObserver;
import com.prilarex.plus.internal.core.net.nethelper.NetworkUtils;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.network.api.RetrofitClient;
import com.prilarex.plus.internal.utils.PreferencesUtils;
import com.orhanobut.logger.Logger;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

public class CheckoutApi {

    // 获取结账详情
    public static void getCheckoutDetail(Context context, String orderId, final ResultCallback<CheckOutInfoBean> callback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            final String url = "/order/detail/getPayingOrderInfo?orderId=" + orderId + "&craftsmanId=" + PreferencesUtils.getString("craftsmanId");
            Logger.d("getCheckoutDetail url--->" + ApiConfig.apiUrl + url);
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonPOSTNet(url)).subscribe(new ApiObserver<Object>() {
                @Override
                protected void onSuccess(Object t) {
                    Logger.d("getCheckoutDetail response--->" + t);
                    // The cast assumes the observer delivers the parsed reply as a fastjson
                    // JSONObject. The whole envelope is mapped to the bean, not just result, so
                    // that isSuccess and retMsg can be read.
                    CheckOutInfoBean bean = JSON.toJavaObject((JSONObject) t, CheckOutInfoBean.class);
                    if (bean != null) {
                        if (bean.isSuccess()) {
                            // A successful reply without a result still counts as success, but the
                            // caller gets a fresh empty bean instead of the server's one. The
                            // caller therefore never sees a null bean on this path.
                            if (bean.getResult() == null) {
                                callback.onSuccess(new CheckOutInfoBean());
                            } else {
                                callback.onSuccess(bean);
                            }
                        } else {
                            callback.onFailed(bean.getRetMsg());
                        }
                    } else {
                        // A null bean is reported with the localized server-exception text, since
                        // there is no server message to show.
                        callback.onFailed(context.getString(R.string.server_exception));
                    }

                }

                @Override
                protected void onFailure(Object errorBean, String msg) {
                    Logger.d("getCheckoutDetail response fail--->" + errorBean);
                    // Failures raised at the transport or observer level pass on the message from
                    // ApiObserver unchanged.
                    callback.onFailed(msg);
                }
            });
        } else if (callback != null) {
            // Offline calls fail at once with the localized no-network text and send no request.
            callback.onFailed(context.getString(R.string.net_no));
        }
    }

    // 获取下方优惠券信息
    public static void getCheckoutBottom(Context context, String orderId, String customerId, Long merberId, final ResultCallback<CheckOutBottomBean> callback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            final String url = "/market/couponGrant/queryCouponListContent";
            Logger.d("getCheckoutBottom url--->" + ApiConfig.apiUrl + url);
            JSONObject params = ApiHelper.getSingleJSON();
            params.put("storeId", PreferencesUtils.getString("storeId"));
            params.put("orderId", orderId);
            params.put("customerId", customerId);
            // isAvailable, serviceType and source are fixed at 0, 1 and 0 on every call; only
            // store, order, customer, merberId and app vary.
            params.put("isAvailable", 0);
            params.put("serviceType", 1);
            params.put("source", 0);
            params.put("merberId", merberId);
            // app here is the raw stored storeDateType value, whereas getPrerogativeInfo folds the
            // same setting to 0 or 1.
            params.put("app", PreferencesUtils.getInt("storeDateType"));
            Logger.d("getCheckoutBottom params--->" + params.toJSONString());
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonPOSTNet(url, params)).subscribe(new ApiObserver<Object>() {
                @Override
                protected void onSuccess(Object t) {
                    Logger.d("getCheckoutBottom response--->" + t);
                    CheckOutBottomBean bean = JSON.toJavaObject((JSONObject) t, CheckOutBottomBean.class);
                    if (bean != null) {
                        if (bean.isSuccess()) {
                            // Same rule as the detail call: a successful reply with no result
                            // yields an empty CheckOutBottomBean, never null.
                            if (bean.getResult() == null) {
                                callback.onSuccess(new CheckOutBottomBean());
                            } else {
                                callback.onSuccess(bean);
                            }
                        } else {
                            callback.onFailed(bean.getRetMsg());
                        }
                    } else {
                        callback.onFailed(context.getString(R.string.server_exception));
                    }

                }

                @Override
                protected void onFailure(Object errorBean, String msg) {
                    Logger.d("getCheckoutBottom response fail--->" + errorBean);
                    callback.onFailed(msg);
                }
            });
        } else if (callback != null) {
            callback.onFailed(context.getString(R.string.net_no));
        }
    }

    // 获取会员等级信息
    public static void getPrerogativeInfo(Context context, String orderId, String customerId, final ResultCallback<UPrerogativeBean.ResultBean> callback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            final String url = "/market/privilege/queryMemberByCustomerId?storeId=" + PreferencesUtils.getString("storeId") + "&orderId=" + orderId + "&uid=" + customerId
                    + "&app=" + (PreferencesUtils.getInt("storeDateType") == 0 ? 0 : 1);
            Logger.d("getPrerogativeInfo url--->" + ApiConfig.apiUrl + url);
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonGETNet(url)).subscribe(new ApiObserver<Object>() {
                @Override
                protected void onSuccess(Object t) {
                    Logger.d("getPrerogativeInfo response--->" + t);
                    UPrerogativeBean bean = JSON.toJavaObject((JSONObject) t, UPrerogativeBean.class);
                    if (bean != null) {
                        if (bean.isSuccess()) {
                            callback.onSuccess(bean.getResult());
                        } else {
                            callback.onFailed(bean.getRetMsg());
                        }
                    } else {
                        callback.onFailed(context.getString(R.string.server_exception));
                    }

                }

                @Override
                protected void onFailure(Object errorBean, String msg) {
                    Logger.d("getPrerogativeInfo response fail--->" + errorBean);
                    callback.onFailed(msg);
                }
            });
        } else if (callback != null) {
            callback.onFailed(context.getString(R.string.net_no));
        }
    }

    // 店铺绑定扫描支付的二维码
    public static void getScanCode(Context context, final int netType, String orderId, boolean useCoupon, final ResultCallback<JSONObject> callback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            // netType 0 picks /pay/wxScanPay unless the stored storeType is 7, which switches to
            // the orange scan path; that path already holds an appId and ends with "&". Any other
            // netType uses /pay/aliScanPay. For example, netType 0, storeType 3, orderId A1 and
            // useCoupon true give "/pay/wxScanPay?orderId=A1&isFlees=true".
            final String url = ((netType == 0) ? (PreferencesUtils.getInt("storeType") != 7 ? "/pay/wxScanPay?" : "/pay/orangeOrderScanPay?appId=YOUR_WX_SCAN_APP_ID&") : "/pay/aliScanPay?") + "orderId=" + orderId + "&isFlees=" + useCoupon;
            Logger.d("getScanCode url--->" + ApiConfig.apiUrl + url);
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonGETNet(url)).subscribe(new ApiObserver<Object>() {
                @Override
                protected void onSuccess(Object t) {
                    Logger.d("getPrerogativeInfo response--->" + t);
                    JSONObject obj = ((JSONObject) t);
                    // getJSONObject returns null when the key is absent, so callers must accept a
                    // null result.
                    callback.onSuccess(obj.getJSONObject("result"));
                }

                @Override
                protected void onFailure(Object errorBean, String msg) {
                    Logger.d("getPrerogativeInfo response fail--->" + errorBean);
                    callback.onFailed(msg);
                }
            });
        } else if (callback != null) {
            callback.onFailed(context.getString(R.string.net_no));
        }
    }

    // 获取支付流水
    public static void getPayFlow(Context context, String orderId, final ResultCallback<PayFlowBean> callback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            Map mapParams = new HashMap<>();
            mapParams.put("orderId", orderId);
            Logger.d("getPayFlow url --->" + ApiConfig.apiUrl + "/pay/getPayFlow--->params:" + mapParams.toString());
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getPayFlow(mapParams)).subscribe(new ApiObserver<Object>() {
                @Override
                protected void onSuccess(Object t) {
                    Logger.d("getPayFlow response--->" + t);
                    // Unlike the checkout detail call, a successful reply is passed on as it is,
                    // even when its result is empty.
                    PayFlowBean bean = JSON.toJavaObject((JSONObject) t, PayFlowBean.class);
                    if (bean != null) {
                        if (bean.isSuccess()) {
                            callback.onSuccess(bean);
                        } else {
                            callback.onFailed(bean.getRetMsg());
                        }
                    } else {
                        callback.onFailed(context.getString(R.string.server_exception));
                    }
                }

                @Override
                protected void onFailure(Object errorBean, String msg) {
                    Logger.d("confirmPotion response fail--->" + errorBean);
                    callback.onFailed(msg);
                }
            });

        } else if (callback != null) {
            callback.onFailed(context.getString(R.string.net_no));
        }
    }

    // 店铺绑定微信订单支付
    public static void getWXPay(Context context, final int type, String orderId, boolean useCoupon, final ResultCallback<JSONObject> callback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            // type 1 selects the salon order path and any other value selects the service order
            // path. deciceType is always 1 and isFlees carries useCoupon, so type 2, order B7 and
            // false end in "orderId=B7&appId=…&deciceType=1&isFlees=false" on
            // /pay/serviceOrderWxAppPay.
            final String url = (type == 1 ? "/pay/salonOrderWxAppPay" : "/pay/serviceOrderWxAppPay") + "?orderId=" + orderId + "&appId=" + "YOUR_WX_APP_ID" + "&deciceType=" + 1 + "&isFlees=" + useCoupon;
            Logger.d("getWXPay url--->" + ApiConfig.apiUrl + url);
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonGETNet(url)).subscribe(new ApiObserver<Object>() {
                @Override
                protected void onSuccess(Object t) {
                    Logger.d("getWXPay response--->" + t);
                    JSONObject obj = ((JSONObject) t);
                    callback.onSuccess(obj.getJSONObject("result"));
                }

                @Override
                protected void onFailure(Object errorBean, String msg) {
                    Logger.d("getWXPay response fail--->" + errorBean);
                    callback.onFailed(msg);
                }
            });
        } else if (callback != null) {
            callback.onFailed(context.getString(R.string.net_no));
        }
    }

    // 现金支付
    public static void getCashPay(Context context, String reason, String orderId, boolean useCoupon, String imageUrls, final ResultCallback<Object> callback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            // Declared outside the try so that the request below can still use it after the catch.
            String url = null;
            try {
                // Only reason is URL-encoded. UTF-8 support is required on every Java platform, so
                // the catch below is not reached for this charset. imageUrls is sent under the
                // key urls.
                url = "/pay/cashPay" + "?reason=" + URLEncoder.encode(reason, "utf-8") + "&orderId=" + orderId + "&isFlees=" + useCoupon + "&urls=" + imageUrls;
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            Logger.d("getCashPay url--->" + ApiConfig.apiUrl + url);
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonGETNet(url)).subscribe(new ApiObserver<Object>() {
                @Override
                protected void onSuccess(Object t) {
                    Logger.d("getCashPay response--->" + t);
                    // No data from t is forwarded; the callback's Object type lets null stand for
                    // a plain success.
                    callback.onSuccess(null);
                }

                @Override
                protected void onFailure(Object errorBean, String msg) {
                    Logger.d("getCashPay response fail--->" + errorBean);
                    callback.onFailed(msg);
                }
            });
        } else if (callback != null) {
            callback.onFailed(context.getString(R.string.net_no));
        }
    }
}
