/*
 * Wraps backend calls for stores, store bindings, staff transfers, attendance, temperature and
 * disinfection records and store exceptions as static methods. Each method first checks
 * connectivity. It then builds a path, query string, map or JSON body from its arguments and from
 * values read through PreferencesUtils, chiefly craftsmanId and storeId. The request goes through
 * ApiHelper.getApiInstance() and RetrofitClient.requestHandler, and the outcome is reported to a
 * ResultCallback. Success handlers cast the response to a fastjson JSONObject and pass on the
 * whole object, its result value or a mapped bean, or pass null to signal completion. There are no
 * fields, so calls share state only through the stored preferences.
 */
package com.prilarex.plus.internal.api;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.orhanobut.logger.Logger;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.core.bean.StoreBean;
import com.prilarex.plus.internal.core.bean.StoreExamineModule;
import com.prilarex.plus.internal.core.bean.StoreReasonBean;
import com.prilarex.plus.internal.core.net.nethelper.ApiObserver;
import com.prilarex.plus.internal.core.net.nethelper.NetworkUtils;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.network.api.ApiService;
import com.prilarex.plus.internal.network.api.RetrofitClient;
import com.prilarex.plus.internal.config.ApiConfig;
import com.prilarex.plus.internal.utils.PreferencesUtils;
import com.prilarex.plus.internal.utils.StringUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Has no fields and no constructor logic, only static methods that return void. Every result or
 * error reaches the caller through the ResultCallback argument rather than a return value, so
 * nothing should be read from these methods once they return.
 */
public class StoreRequests {

    /**
     * Sends a GET carrying the stored craftsmanId and reports the response's result key, read as a
     * Boolean, to the callback. No argument besides the context affects the request.
     */
    public static void getIsAddStore(Context context, final ResultCallback<Boolean> callback) {
        // Connectivity is checked before anything is built. When it fails, no request is made and
        // the callback, if present, receives the localized tips_loadfailed text instead of a
        // server message.
        if (NetworkUtils.isNetworkConnected(context)) {
            // The id is read from preferences at call time and concatenated into the query as is,
            // so whatever was last saved under craftsmanId is the value the server receives.
            String url = "/mgt/craftsman/isAddStore?craftsmanId=" + PreferencesUtils.getString("craftsmanId");
            // ApiConfig.apiUrl is joined here only to build the log line. getCommonGETNet receives
            // the relative path alone.
            Logger.d("getIsAddStore-- url--->" + ApiConfig.apiUrl + url);
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonGETNet(url))
                    .subscribe(new ApiObserver<Object>() {
                        @Override
                        protected void onSuccess(Object data) {
                            Logger.d("getIsAddStore response--->" + data);
                            // The cast assumes the observer hands over a fastjson JSONObject. Any
                            // other payload type would throw ClassCastException inside this
                            // handler before the callback runs.
                            JSONObject json = (JSONObject) data;
                            callback.onSuccess(json.getBoolean("result"));
                        }

                        @Override
                        protected void onFailure(Object data, String errMessage) {
                            Logger.d("getIsAddStore response fail--->" + data);
                            // The observer's failure message is forwarded unchanged and the failed
                            // payload is only logged, so the caller decides how to present the
                            // error.
                            callback.onFailed(errMessage);
                        }
                    });
        } else {
            // A null callback is tolerated only on this offline branch. The response handlers call
            // it without a check, so a callback must be supplied whenever the device may be
            // online.
            if (null != callback) {
                callback.onFailed(context.getString(R.string.tips_loadfailed));
            }
        }
    }

    /**
     * 获取绑定门店或绑定申请列表
     * @param type 1:查询绑定申请
     * @param applyStatus 为-1时不按申请状态筛选
     */
    public static void getBindStores(Context context, final int type, final int applyStatus, int pageNum, final ResultCallback<JSONArray> callback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            String url;
            // A type of 1 selects one of the bind-application queries. Any other type selects the
            // list of bound stores, which takes no paging, so pageNum and applyStatus are then
            // unused.
            if (type == 1) {
                // An applyStatus of -1 means no status filter: the basics path is used and
                // applyStatus is left out. For example, pageNum 2 gives
                // /basics/craftsman/queryBindApply?pageNum=2&pageSize=15&craftsmanId= followed by
                // the stored id.
                if (-1 == applyStatus) {
                    url = "/basics/craftsman/queryBindApply?pageNum="
                            + pageNum + "&pageSize=15" +
                            "&craftsmanId=" + PreferencesUtils.getString("craftsmanId");
                } else {
                    // Any other applyStatus switches to the mgt path and appends the value. For
                    // example, applyStatus 0 ends the query with &applyStatus=0, and the page size
                    // stays fixed at 15.
                    url = "/mgt/store/craftsman/queryBindApply?pageNum="
                            + pageNum + "&pageSize=15" +
                            "&craftsmanId=" + PreferencesUtils.getString("craftsmanId") + "&applyStatus=" + applyStatus;
                }
            } else {
                // Only the stored craftsmanId identifies the request here, so the whole
                // bound-store list comes back in one response.
                url = "/basics/store/craftsman/getBindStoreInfos?craftsmanId=" +
                        PreferencesUtils.getString("craftsmanId");
            }
            Logger.d("getBindStores url--->" + ApiConfig.apiUrl + url);
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonGETNet(url))
                    .subscribe(new ApiObserver<Object>() {
                        @Override
                        protected void onSuccess(Object data) {
                            Logger.d("getBindStores response--->" + data);
                            JSONObject json = (JSONObject) data;
                            // Only the result array is handed on and the other keys of the
                            // response are dropped. The same extraction applies to all three paths
                            // above.
                            callback.onSuccess(json.getJSONArray("result"));
                        }

                        @Override
                        protected void onFailure(Object data, String errMessage) {
                            Logger.d("getBindStores response fail--->" + data);
                            callback.onFailed(errMessage);
                        }
                    });
        } else {
            if (null != callback) {
                callback.onFailed(context.getString(R.string.tips_loadfailed));
            }
        }
    }

    /**
     * 按类型搜索门店、员工、耗材等
     * @param type 决定请求地址和参数
     * @param orgIds 转换为列表后依次为区域id、员工id、城市id
     */
    public static void searchStore(Context context, int type, String storeName, String relatedId, int pageNum,
                                   String orgIds, String paramType, final ResultCallback<JSONObject> callback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            String url;
            // The switch chooses only the path. For the GET types it also builds the full query
            // string, while the POST types get their JSON body after the switch. Any type not
            // listed, including 0 and values below -5 or above 8, falls to the default store
            // query.
            switch (type) {
                case -5:
                    url = "/mgt//store/notify/getCraftsmans";
                    break;
                case -4:
                    url = "/market/welfare/queryCraftsmanListByName";
                    break;
                case -3:
                    // Types -3, -2 and -1 encode storeName with URLEncoder as UTF-8, so storeName
                    // must be non-null for them. URLEncoder.encode throws NullPointerException on
                    // null. Every Java platform must support UTF-8, so these catch blocks are not
                    // reached in practice.
                    try {
                        // The app flag is the storeDateType int preference, appended after the
                        // paging values.
                        url = "/mgt/pur/matrlMgr/queryCarePotion?potionName=" + URLEncoder.encode(storeName, "utf-8")
                                + "&pageSize=15&pageNum=" + pageNum + "&app=" + PreferencesUtils.getInt("storeDateType");
                    } catch (UnsupportedEncodingException e) {
                        callback.onFailed(context.getString(R.string.msg_server_error1));
                        url = null;
                    }
                    break;
                case -2:
                    try {
                        // Type -2 also sends the storeType preference as type, the caller's
                        // paramType as given and storeDateType as app. For example, storeName "a
                        // b" with pageNum 1 starts the query with name=a+b&pageSize=15&pageNum=1,
                        // since URLEncoder turns a space into a plus sign.
                        url = "/basics/salon/findConsumablesByName?name=" + URLEncoder.encode(storeName, "utf-8")
                                + "&pageSize=15&pageNum=" + pageNum + "&type=" + PreferencesUtils.getInt("storeType")
                                + "&paramType=" + paramType + "&app=" + PreferencesUtils.getInt("storeDateType");
                    } catch (UnsupportedEncodingException e) {
                        callback.onFailed(context.getString(R.string.msg_server_error1));
                        return;
                    }
                    break;
                case -1:
                    try {
                        // Type -1 narrows the search to relatedId, which is concatenated as given
                        // under consumablesId, ahead of the encoded name.
                        url = "/basics/salon/findConsumablesModelByConsumablesId?consumablesId=" + relatedId + "&name="
                                + URLEncoder.encode(storeName, "utf-8") + "&pageSize=15&pageNum=" + pageNum + "&app="
                                + PreferencesUtils.getInt("storeDateType");
                    } catch (UnsupportedEncodingException e) {
                        callback.onFailed(context.getString(R.string.msg_server_error1));
                        return;
                    }
                    break;
                case 1:
                    try {
                        // Type 1 leaves the name parameter out when storeName is null or empty, so
                        // no encoding happens in that case. For example, pageNum 3 with an empty
                        // name gives only pageNum=3&pageSize=15.
                        url = "/basics/store/craftsman/queryStoreCraftsmanInfos?pageNum=" + pageNum
                                + "&pageSize=" + 15 +
                                (TextUtils.isEmpty(storeName) ? "" : "&name=" + URLEncoder.encode(storeName, "utf-8"));
                    } catch (UnsupportedEncodingException e) {
                        callback.onFailed(context.getString(R.string.msg_server_error1));
                        return;
                    }
                    break;
                case 2:
                    // Types 2 and 4 put storeName into the query as mobile, as given, so the
                    // caller passes a phone number rather than a store name here.
                    url = "/order/getCustmrOrdersByMobile?mobile=" + storeName;
                    break;
                case 3:
                // Types 3 and 8 share one path. Below, they get the same body apart from role,
                // which type 8 fixes at 2.
                case 8:
                    url = "/mgt/attendanceProduceService/queryStoreAttendance";
                    break;
                case 4:
                    url = "/mgt/sms/queryVerifyCode?mobile=" + storeName + "&craftsmanId="
                            + PreferencesUtils.getString("craftsmanId");
                    break;
                case 5:
                    url = "/mgt/choseCondition/queryStoreOrCraftsman";
                    break;
                case 6:
                    url = "/mgt/commentMgt/getStoreBadComments";
                    break;
                case 7:
                    url = "/mgt/schedule/set/getStoresByCraftsmanId";
                    break;
                default:
                    url = "/basics/store/query";
                    break;
            }
            Logger.d("searchStore url--->" + ApiConfig.apiUrl + url);
            // json stays null for the GET types. Its nullness alone later chooses between GET and
            // POST, so the condition below and the query strings built in the switch must agree on
            // which types are GET.
            JSONObject json = null;
            // 仅 -3、-2、-1、1、2、4 走GET请求，其余类型以JSON参数POST
            if (type <= -4 || type == 0 || type == 3 || type >= 5) {
                json = ApiHelper.getSingleJSON();
                // Every POST body carries pageNum and a page size of 15, even for types whose
                // paths were chosen without any paging.
                json.put("pageNum", pageNum);
                json.put("pageSize", 15);
                if (type == -5) {
                    json.put("realname", storeName);
                } else if (type == -4) {
                    json.put("craftsmanId", PreferencesUtils.getString("craftsmanId"));
                    json.put("searchName", storeName);
                    json.put("storeId", relatedId);
                    // role is 0 when the stored roleType is 1 and 1 for any other roleType.
                    // relatedId is sent here as storeId.
                    json.put("role", PreferencesUtils.getInt("roleType") != 1 ? 1 : 0);
                } else if (type == 3 || type == 7 || type == 8) {
                    // A non-empty orgIds is split by StringUtils.str2List and read at positions 0,
                    // 1 and 2, so it must yield at least three entries or List.get throws
                    // IndexOutOfBoundsException. When orgIds is null or empty, relatedId fills
                    // both the area and city ids and the stored craftsmanId fills craftsmanUid.
                    List<String> orgIdList = TextUtils.isEmpty(orgIds) ? null : StringUtils.str2List(orgIds);
                    json.put("areaOrgId", orgIdList == null ? relatedId : orgIdList.get(0));
                    // A null or empty storeName is sent as the text -1 rather than omitted, so the
                    // body always has a storeName key for these types.
                    json.put("storeName", TextUtils.isEmpty(storeName) ? "-1" : storeName);
                    json.put("craftsmanUid", orgIdList == null ? PreferencesUtils.getString("craftsmanId") : orgIdList.get(1));
                    json.put("cityOrgId", orgIdList != null ? orgIdList.get(2) : relatedId);
                    // For example, type 8 sends role 2 whatever is stored, while types 3 and 7
                    // send the managerRole preference.
                    json.put("role", type == 8 ? 2 : PreferencesUtils.getInt("managerRole"));
                } else if (type == 5) {
                    // A roleType above 1 is replaced by managerRole. For example, roleType 1 sends
                    // 1, and roleType 3 with managerRole 2 sends 2.
                    json.put("role", PreferencesUtils.getInt("roleType") > 1
                            ? PreferencesUtils.getInt("managerRole") : PreferencesUtils.getInt("roleType"));
                    json.put("name", storeName);
                    json.put("userId", PreferencesUtils.getString("craftsmanId"));
                } else if (type == 6) {
                    // A roleType of 1 sends role 1 and any other roleType sends 2. relatedId is
                    // reused here as the month value.
                    json.put("role", PreferencesUtils.getInt("roleType") != 1 ? 2 : 1);
                    json.put("storeName", storeName);
                    json.put("craftsmanId", PreferencesUtils.getString("craftsmanId"));
                    json.put("month", relatedId);
                } else {
                    // Reached by type 0 and by every type that fell to the default path, such as
                    // -6 or 9. The body is the search name, isVirtual fixed at 0 and the stored
                    // craftsmanId.
                    json.put("storeName", storeName);
                    json.put("isVirtual", 0);
                    json.put("craftsmanId", PreferencesUtils.getString("craftsmanId"));
                }
                Logger.d("searchStore-- params--->" + json.toString());
            }
            ApiService apiInstance = ApiHelper.getApiInstance();
            // With a body, the request goes to getCommonPOSTNet together with that body. Otherwise
            // the query string built in the switch goes through getCommonGETNet.
            RetrofitClient.requestHandler(null != json ? apiInstance.getCommonPOSTNet(url, json)
                    : apiInstance.getCommonGETNet(url))
                    .subscribe(new ApiObserver<Object>() {
                        @Override
                        protected void onSuccess(Object data) {
                            Logger.d("searchStore response--->" + data);
                            // The whole response object is handed on rather than its result key,
                            // so the caller reads result or any other key itself for whichever
                            // type it asked for.
                            callback.onSuccess((JSONObject) data);
                        }

                        @Override
                        protected void onFailure(Object data, String errMessage) {
                            Logger.d("searchStore response fail--->" + data);
                            callback.onFailed(errMessage);
                        }
                    });
        } else {
            if (null != callback) {
                callback.onFailed(context.getString(R.string.tips_loadfailed));
            }
        }
    }

    /**
     * 获取门店绑定原因列表
     * @param type 2:binding_type_out 其他:binding_type_in
     */
    public static void getReasonForStore(Context context, int type, final ResultCallback<StoreReasonBean> callback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            String url;
            try {
                // A type of 2 requests binding_type_out and any other value requests
                // binding_type_in. Both names hold only letters and underscores, which URLEncoder
                // leaves unchanged, so the query carries them as written.
                url = "/mgt/configEnum/getConfigEnums?type=" +
                        URLEncoder.encode(type == 2 ? "binding_type_out" : "binding_type_in","utf-8");
                Logger.d("getReasonForStore url--->" + ApiConfig.apiUrl + url);
            } catch (UnsupportedEncodingException e) {
                callback.onFailed(context.getString(R.string.data_resloved_err));
                return;
            }
            // Sent as a POST with no body, so the type travels only in the query string.
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonPOSTNet(url))
                    .subscribe(new ApiObserver<Object>() {
                        @Override
                        protected void onSuccess(Object data) {
                            Logger.d("getReasonForStore response--->" + data);
                            // The response is mapped onto StoreReasonBean by field name. A
                            // transport success still becomes a failure when the bean's success
                            // flag is false, and the server's retMsg is then passed on as the
                            // error text.
                            StoreReasonBean bean = JSON.toJavaObject((JSONObject) data, StoreReasonBean.class);
                            if (bean.isSuccess()) {
                                callback.onSuccess(bean);
                            } else {
                                callback.onFailed(bean.getRetMsg());
                            }
                        }

                        @Override
                        protected void onFailure(Object data, String errMessage) {
                            Logger.d("getReasonForStore response fail--->" + data);
                            callback.onFailed(errMessage);
                        }
                    });
        } else {
            if (null != callback) {
                callback.onFailed(context.getString(R.string.tips_loadfailed));
            }
        }
    }

    /**
     * 门店申请解绑
     * @param storeId 门店id
     * @param bindingType 绑定类型
     */
    public static void applyUnbindStore(Context context, String storeId, int bindingType, final ResultCallback<JSONObject> callback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            // storeId and bindingType are concatenated as given next to the stored craftsmanId,
            // and memo is always the text null. The request is a POST with no body.
            String url = "/mgt/storeService/applyBinding?craftsmanId=" + PreferencesUtils.getString("craftsmanId")
                    + "&storeId=" + storeId + "&bindingType=" + bindingType + "&memo=null";
            Logger.d("applyUnbindStore url--->" + ApiConfig.apiUrl + url);
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonPOSTNet(url))
                    .subscribe(new ApiObserver<Object>() {
                        @Override
                        protected void onSuccess(Object data) {
                            Logger.d("applyUnbindStore response--->" + data);
                            // The response content is not inspected, and null only tells the
                            // caller that the server accepted the request.
                            callback.onSuccess(null);
                        }

                        @Override
                        protected void onFailure(Object data, String errMessage) {
                            Logger.d("applyUnbindStore response fail--->" + data);
                            callback.onFailed(errMessage);
                        }
                    });
        } else {
            if (null != callback) {
                callback.onFailed(context.getString(R.string.tips_loadfailed));
            }
        }
    }

    /**
     * 门店绑定审核, 解绑审核
     */
    public static void approveApply(StoreExamineModule bean, final ResultCallback<JSONArray> callback) {
        // The Context comes from the bean rather than from a parameter, so the bean must be
        // non-null and hold a context before the connectivity check runs.
        if (NetworkUtils.isNetworkConnected(bean.getContext())) {
            String url;
            // An empty storeId selects the binding-audit path and a non-empty one the unbind path.
            // The same test is repeated below to build the matching body, so both checks must
            // change together.
            if(TextUtils.isEmpty(bean.getStoreId())) {
                url = "/mgt/storeService/auditing";
            } else {
                url = "/mgt/storeService/unbinding";
            }
            Logger.d("approveApply url--->" + ApiConfig.apiUrl + url);
            JSONObject json = ApiHelper.getSingleJSON();
            if(TextUtils.isEmpty(bean.getStoreId())) {
                // For an audit, the bean's getCraftsmanId value is sent under
                // craftsmanStoreBindingId, together with the bean's status and bindingType.
                json.put("craftsmanStoreBindingId",bean.getCraftsmanId());
                json.put("status",bean.getStatus());
                json.put("bindingType", bean.getBindingType());
            } else {
                // For an unbind, only the craftsman id and the store id identify the record, and
                // status and bindingType are not sent.
                json.put("craftsmanId",bean.getCraftsmanId());
                json.put("storeId",bean.getStoreId());
            }
            // Both branches add the stored craftsmanId as managerId and the bean's reason id as
            // reasonType. These are written after the branch-specific keys.
            json.put("managerId",PreferencesUtils.getString("craftsmanId"));
            json.put("reasonType",bean.getReasonId());
            Logger.d("approveApply ---params--->" + json.toJSONString());
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonPOSTNet(url, json))
                    .subscribe(new ApiObserver<Object>() {
                        @Override
                        protected void onSuccess(Object data) {
                            Logger.d("approveApply response--->" + data);
                            JSONObject json = (JSONObject) data;
                            // The reply's result array is passed on for both the audit path and
                            // the unbind path.
                            callback.onSuccess(json.getJSONArray("result"));
                        }

                        @Override
                        protected void onFailure(Object data, String errMessage) {
                            Logger.d("approveApply response fail--->" + data);
                            callback.onFailed(errMessage);
                        }
                    });
        } else {
            if (null != callback) {
                callback.onFailed(bean.getContext().getString(R.string.tips_loadfailed));
            }
        }
    }

    /**
     * 查询短信总条数
     */
    public static void getMsgCodeCount(Context context,final ResultCallback<Integer> callback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            // Only the stored craftsmanId is sent, and the count comes back as the result key read
            // as an Integer.
            String url = "/mgt/sms/smsQueryTotalCounts?craftsmanId=" + PreferencesUtils.getString("craftsmanId");
            Logger.d("getMsgCodeCount url--->" + ApiConfig.apiUrl + url);
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonGETNet(url))
                    .subscribe(new ApiObserver<Object>() {
                        @Override
                        protected void onSuccess(Object data) {
                            Logger.d("getMsgCodeCount response--->" + data);
                            JSONObject json = (JSONObject) data;
                            callback.onSuccess(json.getInteger("result"));
                        }

                        @Override
                        protected void onFailure(Object data, String errMessage) {
                            Logger.d("getMsgCodeCount response fail--->" + data);
                            callback.onFailed(errMessage);
                        }
                    });
        } else {
            if (null != callback) {
                callback.onFailed(context.getString(R.string.tips_loadfailed));
            }
        }
    }

    /**
     * 考勤异常提醒
     */
    public static void getAttendanceExceptionReminder(Context context,int type,final ResultCallback<JSONObject> callback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            String url = "/mgt/attendanceProduceService/getAttendanceExceptionReminder";
            Logger.d("getAttendanceExceptionReminder url--->" + ApiConfig.apiUrl + url);
            // The parameters go into a map handed to a dedicated ApiService method. The url string
            // above only feeds the log, and the endpoint actually used is the one that method
            // declares.
            Map<String,Object> params = new HashMap<>();
            params.put("craftsmanId",PreferencesUtils.getString("craftsmanId"));
            // type is passed through unchanged, and the stored craftsmanId identifies the
            // employee.
            params.put("type",type);
            Logger.d("getAttendanceExceptionReminder-- params--->" + params.toString());
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getAttendanceExceptionReminder(params))
                    .subscribe(new ApiObserver<Object>() {
                        @Override
                        protected void onSuccess(Object data) {
                            Logger.d("getAttendanceExceptionReminder response--->" + data);
                            // The whole response object is handed on, so the caller reads result
                            // or any other key itself.
                            callback.onSuccess((JSONObject) data);
                        }

                        @Override
                        protected void onFailure(Object data, String errMessage) {
                            Logger.d("getAttendanceExceptionReminder response fail--->" + data);
                            callback.onFailed(errMessage);
                        }
                    });
        } else {
            if (null != callback) {
                callback.onFailed(context.getString(R.string.tips_loadfailed));
            }
        }
    }

    /**
     * 员工缺勤确认
     */
    public static void insertCraftsmanAbsenteeismConfirm(Context context,String createTime,final ResultCallback<JSONObject> callback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            String url = "/mgt/attendanceProduceService/insertCraftsmanAbsenteeismConfirm";
            Logger.d("insertCraftsmanAbsenteeismConfirm url--->" + ApiConfig.apiUrl + url);
            Map<String,Object> params = new HashMap<>();
            params.put("craftsmanId",PreferencesUtils.getString("craftsmanId"));
            // createTime is sent as given under the key date, next to the stored craftsmanId. The
            // reply content is ignored and completion is signalled with null.
            params.put("date",createTime);
            Logger.d("insertCraftsmanAbsenteeismConfirm-- params--->" + params.toString());
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().insertCraftsmanAbsenteeismConfirm(params))
                    .subscribe(new ApiObserver<Object>() {
                        @Override
                        protected void onSuccess(Object data) {
                            Logger.d("insertCraftsmanAbsenteeismConfirm response--->" + data);
                            callback.onSuccess(null);
                        }

                        @Override
                        protected void onFailure(Object data, String errMessage) {
                            Logger.d("insertCraftsmanAbsenteeismConfirm response fail--->" + data);
                            callback.onFailed(errMessage);
                        }
                    });
        } else {
            if (null != callback) {
                callback.onFailed(context.getString(R.string.tips_loadfailed));
            }
        }
    }

    /**
     * 查询当前员工当天是否已填写体温记录
     */
    public static void queryDaylyTempReport(Context context, final ResultCallback<Integer> callback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            // Both ids come from preferences rather than from arguments, so the query covers the
            // employee and store ids saved at call time.
            String url = "/basics/usc/queryUscTempIsDayByCraftsmanId?craftsmanId=" + PreferencesUtils.getString("craftsmanId")
                    + "&storeId=" + PreferencesUtils.getString("storeId");
            Logger.d("queryDaylyTempReport-- url--->" + ApiConfig.apiUrl + url);
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonGETNet(url))
                    .subscribe(new ApiObserver<Object>() {
                        @Override
                        protected void onSuccess(Object data) {
                            Logger.d("queryDaylyTempReport response--->" + data);
                            JSONObject json = (JSONObject) data;
                            // The result key is read as an Integer and handed on. The caller
                            // interprets the value.
                            callback.onSuccess(json.getInteger("result"));
                        }

                        @Override
                        protected void onFailure(Object data, String errMessage) {
                            Logger.d("queryDaylyTempReport response fail--->" + data);
                            callback.onFailed(errMessage);
                        }
                    });
        } else {
            if (null != callback) {
                callback.onFailed(context.getString(R.string.tips_loadfailed));
            }
        }
    }

    /**
     * 身体或消毒温度上报
     */
    public static void bodyOrDisinfectionTempReport(Context context, JSONObject json, final ResultCallback<JSONObject> callback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            String url;
            // A pageType of 1 in the caller's object selects the disinfection-record path and any
            // other value the temperature-record path. json must be non-null because getIntValue
            // is called on it, and it is posted as given, pageType included.
            if(json.getIntValue("pageType") == 1) {
                url = "/basics/usc/addUscDisinRecord";
            } else {
                url = "/basics/usc/addUscTempRecord";
            }
            Logger.d("bodyOrDisinfectionTempReport-- url--->" + ApiConfig.apiUrl + url);
            Logger.d("bodyOrDisinfectionTempReport-- params--->" + json.toJSONString());
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonPOSTNet(url, json))
                    .subscribe(new ApiObserver<Object>() {
                        @Override
                        protected void onSuccess(Object data) {
                            Logger.d("bodyOrDisinfectionTempReport response--->" + data);
                            // Success carries no data. null signals that the record was accepted.
                            callback.onSuccess(null);
                        }

                        @Override
                        protected void onFailure(Object data, String errMessage) {
                            Logger.d("bodyOrDisinfectionTempReport response fail--->" + data);
                            callback.onFailed(errMessage);
                        }
                    });
        } else {
            if (null != callback) {
                callback.onFailed(context.getString(R.string.tips_loadfailed));
            }
        }
    }

    /**
     * 历史填报列表查询
     * @param pageType  2 温度，其他 消毒
     */
    public static void queryTempOrDisinfectionList(Context context, int pageNum, int pageType, final ResultCallback<JSONArray> callback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            String url;
            // A pageType of 2 lists temperature records and any other value lists disinfection
            // records.
            if(pageType == 2) {
                url = "/basics/usc/queryUscTempRecordList";
            }else{
                url = "/basics/usc/queryUscDisinRecordList";
            }
            Logger.d("queryTempOrDisinfectionList url--->" + ApiConfig.apiUrl + url);
            JSONObject json = new JSONObject();
            // The store comes from the storeId preference, not from an argument, so the list
            // follows whichever store id was last saved.
            json.put("storeId", PreferencesUtils.getString("storeId"));
            json.put("pageNum",pageNum);
            json.put("pageSize",pageType);
            Logger.d("queryTempOrDisinfectionList params--->" + json.toJSONString());
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonPOSTNet(url, json))
                    .subscribe(new ApiObserver<Object>() {
                        @Override
                        protected void onSuccess(Object data) {
                            Logger.d("queryTempOrDisinfectionList response--->" + data);
                            JSONObject json = (JSONObject) data;
                            // Only the result array reaches the caller. Paging metadata elsewhere
                            // in the response is dropped.
                            callback.onSuccess(json.getJSONArray("result"));
                        }

                        @Override
                        protected void onFailure(Object data, String errMessage) {
                            Logger.d("queryTempOrDisinfectionList response fail--->" + data);
                            callback.onFailed(errMessage);
                        }
                    });
        } else {
            if (null != callback) {
                callback.onFailed(context.getString(R.string.tips_loadfailed));
            }
        }
    }

    /**
     * 获取消毒和体温记录需要的时间间隔
     */
    public static void queryUscTime(Context context, final ResultCallback<JSONObject> callback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            // A GET with no parameters. The interval settings come back as the result object,
            // whose keys the caller reads.
            String url = "/basics/usc/queryUscIntervalVo";
            Logger.d("queryUscTime url--->" + ApiConfig.apiUrl + url);
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonGETNet(url))
                    .subscribe(new ApiObserver<Object>() {
                        @Override
                        protected void onSuccess(Object data) {
                            Logger.d("queryUscTime response--->" + data);
                            JSONObject json = (JSONObject) data;
                            callback.onSuccess(json.getJSONObject("result"));
                        }

                        @Override
                        protected void onFailure(Object data, String errMessage) {
                            Logger.d("queryUscTime response fail--->" + data);
                            callback.onFailed(errMessage);
                        }
                    });
        } else {
            if (null != callback) {
                callback.onFailed(context.getString(R.string.tips_loadfailed));
            }
        }
    }

    /**
     * 查询员工预约间隔时间
     */
    public static void getQueuedAdvance(Context context, final ResultCallback<JSONObject> callback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            // Both the craftsman id and the store id are read from preferences, so the interval
            // returned is the one for the pair saved at call time.
            String url = "/queued/queryQueuedAdvance?craftsmanId=" + PreferencesUtils.getString("craftsmanId")
                    + "&storeId=" + PreferencesUtils.getString("storeId");
            Logger.d("getQueuedAdvance-- url--->" + ApiConfig.apiUrl + url);
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonGETNet(url))
                    .subscribe(new ApiObserver<Object>() {
                        @Override
                        protected void onSuccess(Object data) {
                            Logger.d("getQueuedAdvance response--->" + data);
                            JSONObject json = (JSONObject) data;
                            // The result object is handed on as is. Keys inside it are interpreted
                            // by the caller.
                            callback.onSuccess(json.getJSONObject("result"));
                        }

                        @Override
                        protected void onFailure(Object data, String errMessage) {
                            Logger.d("getQueuedAdvance response fail--->" + data);
                            callback.onFailed(errMessage);
                        }
                    });
        } else {
            if (null != callback) {
                callback.onFailed(context.getString(R.string.tips_loadfailed));
            }
        }
    }

    /**
     * 保存修改预约间隔时间
     * @param fromType 为0时提交resetTime
     */
    public static void saveHandleAdvance(Context context, int fromType, String resetTime, final ResultCallback<JSONObject> callback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            String url = null;
            try {
                // Only a fromType of 0 appends resetTime, encoded as UTF-8, so resetTime may be
                // null for other values but must be non-null for 0. For example, fromType 1 ends
                // the query with &fromType=1 and nothing after it.
                url = "/queued/handleQueuedAdvance?craftsmanId=" + PreferencesUtils.getString("craftsmanId")
                        + "&storeId=" + PreferencesUtils.getString("storeId") + "&fromType=" + fromType +
                        (fromType == 0 ? "&resetTime=" + URLEncoder.encode(resetTime, "utf-8") : "");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            Logger.d("saveHandleAdvance-- url--->" + ApiConfig.apiUrl + url);
            // The change is saved through a GET, with everything carried in the query string.
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonGETNet(url))
                    .subscribe(new ApiObserver<Object>() {
                        @Override
                        protected void onSuccess(Object data) {
                            Logger.d("saveHandleAdvance response--->" + data);
                            // The response is not read, and null only signals completion.
                            callback.onSuccess(null);
                        }

                        @Override
                        protected void onFailure(Object data, String errMessage) {
                            Logger.d("saveHandleAdvance response fail--->" + data);
                            callback.onFailed(errMessage);
                        }
                    });
        } else {
            if (null != callback) {
                callback.onFailed(context.getString(R.string.tips_loadfailed));
            }
        }
    }


    /**
     * 门店库存查询
     * @param pageNum 为1时按queryDate查询门店列表
     */
    public static void getStoreStockList(Context context, String userId, String queryDate, String storeId, int pageNum,final ResultCallback<StoreBean.StockListBean.ResultBean> callback) {
        {
            if (NetworkUtils.isNetworkConnected(context)) {
                // userId and storeId are always put into the object, even when they are null.
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("userId",userId);
                jsonObject.put("storeId",storeId);
                // queryDate is added only for the first page. For any other pageNum it is left out
                // even when given.
                if(pageNum == 1) {
                    jsonObject.put("queryDate",queryDate);
                }
                String url;
                // pageNum also chooses the path: 1 lists store-level reserves and any other value,
                // such as 2, lists the reserve records. It therefore selects a mode as well as a
                // page.
                if(pageNum == 1) {
                    url = "/mgt/reserve/manage/searchStoreReserveList";
                } else {
                    url = "/mgt/reserve/manage/searchReserveList";
                }
                Logger.d("getStoreStockList-- url--->" + ApiConfig.apiUrl + url + "---params-->" + jsonObject.toJSONString());
                // The parameters travel as a JSONObject handed to the GET call, not in the query
                // string.
                RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonGETNet(url,jsonObject))
                        .subscribe(new ApiObserver<Object>() {
                            @Override
                            protected void onSuccess(Object data) {
                                Logger.d("getStoreStockList response--->" + data);
                                // The response is mapped onto StockListBean by field name. A null
                                // bean reports data_resloved_err, a bean whose success flag is
                                // false reports its retMsg, and otherwise its result bean is
                                // delivered. context is read inside the observer, so it must stay
                                // effectively final.
                                StoreBean.StockListBean bean = JSON.toJavaObject((JSONObject)data,StoreBean.StockListBean.class);
                                if(bean != null) {
                                    if(bean.isSuccess()) {
                                        callback.onSuccess(bean.getResult());
                                    }else{
                                        callback.onFailed(bean.getRetMsg());
                                    }
                                } else {
                                    callback.onFailed(context.getString(R.string.data_resloved_err));
                                }
                            }

                            @Override
                            protected void onFailure(Object data, String errMessage) {
                                Logger.d("getStoreStockList response fail--->" + data);
                                callback.onFailed(errMessage);
                            }
                        });
            } else {
                if (null != callback) {
                    callback.onFailed(context.getString(R.string.tips_loadfailed));
                }
            }
        }
    }

    /**
     * 发送门店异常信息反馈
     */
    public static void addStoreException(Context context, String typeName, String contect, String storeId, String craftsmanId, String causeType, int impactState, final ResultCallback<Object> callback) {
        {
            if (NetworkUtils.isNetworkConnected(context)) {
                // The arguments are renamed on the way out: typeName goes to otherType, contect to
                // remark, craftsmanId to submitUserId, causeType to type and impactState to
                // affectStatus.
                Map<String,Object> params = new HashMap<>();
                params.put("otherType",typeName);
                params.put("remark",contect);
                params.put("storeId",storeId);
                params.put("submitUserId",craftsmanId);
                params.put("type", causeType);
                params.put("affectStatus", impactState);
                String url = "/basics/store/exception/addStoreExceptionReport";
                Logger.d("addStoreException-- url--->" + ApiConfig.apiUrl + url + "---params-->" + params.toString());
                // Sent through a dedicated ApiService method with the map. The url string is only
                // logged.
                RetrofitClient.requestHandler(ApiHelper.getApiInstance().addStoreException(params))
                        .subscribe(new ApiObserver<Object>() {
                            @Override
                            protected void onSuccess(Object data) {
                                Logger.d("addStoreException response--->" + data);
                                // The server reply is not read, and null signals that the report
                                // was accepted.
                                callback.onSuccess(null);
                            }

                            @Override
                            protected void onFailure(Object data, String errMessage) {
                                Logger.d("addStoreException response fail--->" + data);
                                callback.onFailed(errMessage);
                            }
                        });
            } else {
                if (null != callback) {
                    callback.onFailed(context.getString(R.string.tips_loadfailed));
                }
            }
        }
    }

    /**
     * 查询异常类型列表
     */
    public static void getStoreExceptionTypeList(Context context, final ResultCallback<JSONArray> callback) {
        {
            if (NetworkUtils.isNetworkConnected(context)) {
                String url = "/basics/store/exception/queryStoreExceptionType";
                Logger.d("getStoreExceptionTypeList-- url--->" + ApiConfig.apiUrl + url);
                // No parameters are sent. The types come back as the result array, which is handed
                // on as is.
                RetrofitClient.requestHandler(ApiHelper.getApiInstance().getStoreExceptionTypeList())
                        .subscribe(new ApiObserver<Object>() {
                            @Override
                            protected void onSuccess(Object data) {
                                Logger.d("getStoreExceptionTypeList response--->" + data);
                                JSONObject json= (JSONObject) data;
                                callback.onSuccess(json.getJSONArray("result"));
                            }

                            @Override
                            protected void onFailure(Object data, String errMessage) {
                                Logger.d("getStoreExceptionTypeList response fail--->" + data);
                                callback.onFailed(errMessage);
                            }
                        });
            } else {
                if (null != callback) {
                    callback.onFailed(context.getString(R.string.tips_loadfailed));
                }
            }
        }
    }

    /**
     * 查询门店异常列表
     */
    public static void getStoreExceptionList(Context context, String storeId, int pageNum,String createTime, String craftsmanId,
                                             final ResultCallback<List<StoreBean.ExceptionListBean.ResultBean>> callback) {
        {
            if (NetworkUtils.isNetworkConnected(context)) {
                // Pages are fixed at 15 rows, and storeId is always included even when it is null.
                Map<String, Object> params = new HashMap<>();
                params.put("pageNum", pageNum);
                params.put("pageSize", 15);
                params.put("storeId", storeId);
                // createTime and managerId are sent only when craftsmanId is non-empty. An empty
                // craftsmanId therefore also drops the date filter, even when createTime is given.
                if(!TextUtils.isEmpty(craftsmanId)) {
                    params.put("createTime", createTime);
                    params.put("managerId", craftsmanId);
                }
                String url = "/basics/store/exception/queryStoreExceptionReportPage";
                Logger.d("getStoreExceptionList-- url--->" + ApiConfig.apiUrl + url + "---params--->" + params.toString());
                RetrofitClient.requestHandler(ApiHelper.getApiInstance().getStoreExceptionList(params))
                        .subscribe(new ApiObserver<Object>() {
                            @Override
                            protected void onSuccess(Object data) {
                                Logger.d("getStoreExceptionList response--->" + data);
                                // The response is mapped onto ExceptionListBean. A null bean
                                // reports data_resloved_err, a false success flag reports retMsg,
                                // and otherwise the result list is delivered.
                                StoreBean.ExceptionListBean bean = JSON.toJavaObject((JSONObject) data, StoreBean.ExceptionListBean.class);
                                if (null != bean) {
                                    if (bean.isSuccess()) {
                                        callback.onSuccess(bean.getResult());
                                    } else {
                                        callback.onFailed(bean.getRetMsg());
                                    }
                                } else {
                                    callback.onFailed(context.getString(R.string.data_resloved_err));
                                }
                            }

                            @Override
                            protected void onFailure(Object data, String errMessage) {
                                Logger.d("getStoreExceptionList response fail--->" + data);
                                callback.onFailed(errMessage);
                            }
                        });
            } else {
                if (null != callback) {
                    callback.onFailed(context.getString(R.string.tips_loadfailed));
                }
            }
        }
    }

    /**
     * 查询门店异常详情
     */
    public static void getStoreExceptionDetails(Context context, String id,final ResultCallback<JSONObject> callback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            Map<String,Object> params = new HashMap<>();
            // The record is identified by id alone, sent through the map to the dedicated
            // ApiService method. The url string is only logged.
            params.put("id",id);
            String url = "/basics/store/exception/updateStoreExceptionReportStatus";
            Logger.d("getStoreExceptionDetails-- url--->" + ApiConfig.apiUrl
                    + url + "---params--->" + params.toString());
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getStoreExceptionDetails(params))
                    .subscribe(new ApiObserver<Object>() {
                        @Override
                        protected void onSuccess(Object data) {
                            Logger.d("getStoreExceptionDetails response--->" + data);
                            // The whole response object is handed on, so the caller extracts the
                            // detail fields itself.
                            callback.onSuccess((JSONObject) data);
                        }

                        @Override
                        protected void onFailure(Object data, String errMessage) {
                            Logger.d("getStoreExceptionDetails response fail--->" + data);
                            callback.onFailed(errMessage);
                        }
                    });
        } else {
            if (null != callback) {
                callback.onFailed(context.getString(R.string.tips_loadfailed));
            }
        }
    }

    /**
     * 更新门店异常上报状态
     */
    public static void updateStoreExceptionReportStatus(Context context, String id,final ResultCallback<Object> callback) {
        {
            if (NetworkUtils.isNetworkConnected(context)) {
                Map<String,Object> params = new HashMap<>();
                // The id is the only parameter. The dedicated ApiService method fixes the endpoint
                // and the logged path is informational.
                params.put("id",id);
                String url = "/basics/store/exception/updateStoreExceptionReportStatus";
                Logger.d("updateStoreExceptionReportStatus-- url--->" + ApiConfig.apiUrl + url + "---params--->" + params.toString());
                RetrofitClient.requestHandler(ApiHelper.getApiInstance().updateStoreExceptionReportStatus(params))
                        .subscribe(new ApiObserver<Object>() {
                            @Override
                            protected void onSuccess(Object data) {
                                Logger.d("updateStoreExceptionReportStatus response--->" + data);
                                // The status change is confirmed with null. The response body is
                                // not read.
                                callback.onSuccess(null);
                            }

                            @Override
                            protected void onFailure(Object data, String errMessage) {
                                Logger.d("updateStoreExceptionReportStatus response fail--->" + data);
                                callback.onFailed(errMessage);
                            }
                        });
            } else {
                if (null != callback) {
                    callback.onFailed(context.getString(R.string.tips_loadfailed));
                }
            }
        }
    }

    /**
     * An overload of searchStore chosen by its shorter parameter list. It sends a GET with
     * storeName concatenated as given and a page size of 15, maps the response onto
     * SearchStoreBean and delivers its result list.
     */
    public static void searchStore(Context context, String storeName, int pageNum,final ResultCallback<List<StoreBean.SearchStoreBean.ResultBean>> callback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            String url = "/basics/store/searchStore?pageNum=" + pageNum
                    + "&pageSize=15" + "&storeName=" + storeName;
            Logger.d("searchStore url--->" + ApiConfig.apiUrl + url);
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonGETNet(url))
                    .subscribe(new ApiObserver<Object>() {
                        @Override
                        protected void onSuccess(Object data) {
                            Logger.d("searchStore response--->" + data);
                            // A null bean reports data_resloved_err, and a bean whose success flag
                            // is false reports its retMsg. Only a successful bean delivers its
                            // result list.
                            StoreBean.SearchStoreBean bean=JSON.toJavaObject((JSONObject)data,StoreBean.SearchStoreBean.class);
                            if(null != bean) {
                                if(bean.isSuccess()) {
                                    callback.onSuccess(bean.getResult());
                                } else {
                                    callback.onFailed(bean.getRetMsg());
                                }
                            } else {
                                callback.onFailed(context.getString(R.string.data_resloved_err));
                            }
                        }

                        @Override
                        protected void onFailure(Object data, String errMessage) {
                            Logger.d("searchStore response fail--->" + data);
                            callback.onFailed(errMessage);
                        }
                    });
        } else {
            if (null != callback) {
                callback.onFailed(context.getString(R.string.tips_loadfailed));
            }
        }
    }

    /**
     * 获取站长管辖的门店列表
     * @param managerId 为空时取当前员工id
     * @param pageNum 页码
     */
    public static void getManagerNewStoreList(Context context, String managerId, int pageNum, int pageType, String storeName,
                                              final ResultCallback<JSONObject> callback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            String url = null;
            try {
                // A pageType of -1 selects reserveHairStylist and anything else storeList. Below
                // 2, managerId is added, falling back to the stored id when empty. Above 0, the
                // encoded storeName is added and must then be non-null. Example: pageType 1,
                // pageNum 3, storeName "A B" gives
                // storeList?pageNum=3&pageSize=8&managerId=<id>&storeName=A+B.
                url = (pageType == -1 ? "/mgt/store/craftsman/reserveHairStylist" : "/mgt/store/craftsman/storeList")
                        + "?pageNum="
                        + pageNum + "&pageSize=" + 8 + (pageType < 2 ? "&managerId=" + (TextUtils.isEmpty(managerId) ? PreferencesUtils.getString("craftsmanId") : managerId) : "")
                        + (pageType > 0 ? "&storeName=" + URLEncoder.encode(storeName, "utf-8") : "");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            Logger.d("getManagerNewStoreList-- url--->" + ApiConfig.apiUrl + url);
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonGETNet(url))
                    .subscribe(new ApiObserver<Object>() {
                        @Override
                        protected void onSuccess(Object data) {
                            Logger.d("getManagerNewStoreList response--->" + data);
                            JSONObject json = (JSONObject) data;
                            // The whole response object is handed on, so paging keys beside result
                            // stay available to the caller.
                            callback.onSuccess(json);
                        }

                        @Override
                        protected void onFailure(Object data, String errMessage) {
                            Logger.d("getManagerNewStoreList response fail--->" + data);
                            callback.onFailed(errMessage);
                        }
                    });
        } else {
            if (null != callback) {
                callback.onFailed(context.getString(R.string.tips_loadfailed));
            }
        }
    }

    /**
     * 获取门店员工列表
     * @param context 上下文
     */
    public static void getNewStoreList(Context context, final ResultCallback<JSONArray> callback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            // Only the stored craftsmanId is sent, and the employees come back as the result
            // array.
            String url = "/basics/craftsman/store/getStoreCraftsmanList?craftsmanId=" + PreferencesUtils.getString("craftsmanId");
            Logger.d("getNewStoreList-- url--->" + ApiConfig.apiUrl + url);
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonGETNet(url))
                    .subscribe(new ApiObserver<Object>() {
                        @Override
                        protected void onSuccess(Object data) {
                            Logger.d("getNewStoreList response--->" + data);
                            JSONObject json = (JSONObject) data;
                            callback.onSuccess(json.getJSONArray("result"));
                        }

                        @Override
                        protected void onFailure(Object data, String errMessage) {
                            Logger.d("getNewStoreList response fail--->" + data);
                            callback.onFailed(errMessage);
                        }
                    });
        } else {
            if (null != callback) {
                callback.onFailed(context.getString(R.string.tips_loadfailed));
            }
        }
    }

    /**
     * 查询门店员工列表
     * @param storeIds  门店id
     */
    public static void getStoreBarberList(Context context, String storeIds, final ResultCallback<JSONArray> callback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            // storeIds is sent as a single storeId value exactly as given.
            String url = "/mgt/store/craftsman/storeDetails?storeId=" + storeIds;
            Logger.d("getStoreBarberList-- url--->" + ApiConfig.apiUrl + url);
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonGETNet(url))
                    .subscribe(new ApiObserver<Object>() {
                        @Override
                        protected void onSuccess(Object data) {
                            Logger.d("getStoreBarberList response--->" + data);
                            JSONObject json = (JSONObject) data;
                            // Only the result array reaches the caller.
                            callback.onSuccess(json.getJSONArray("result"));
                        }

                        @Override
                        protected void onFailure(Object data, String errMessage) {
                            Logger.d("getStoreBarberList response fail--->" + data);
                            callback.onFailed(errMessage);
                        }
                    });
        } else {
            if (null != callback) {
                callback.onFailed(context.getString(R.string.tips_loadfailed));
            }
        }
    }

    /**
     * 站长管理设置角色
     * @param storeId 门店id
     */
    public static void setBarberRole(Context context, String craftsmanId,String storeId, int roleType, final ResultCallback<JSONObject> callback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            // type is fixed at 0, and managerId and managerName describe the current user from
            // preferences. The nickname goes through Uri.encode, which turns a space into %20 and
            // throws no checked exception, so no try block is needed here.
            String url = "/mgt/store/craftsman/updateAppRole?craftsmanId=" + craftsmanId
                    + "&storeId=" + storeId + "&roleType=" + roleType + "&type=0&managerId=" + PreferencesUtils.getString("craftsmanId")
                    + "&managerName=" + Uri.encode(PreferencesUtils.getString("nickname"));
            Logger.d("setBarberRole-- url--->" + ApiConfig.apiUrl + url);
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonGETNet(url))
                    .subscribe(new ApiObserver<Object>() {
                        @Override
                        protected void onSuccess(Object data) {
                            Logger.d("setBarberRole response--->" + data);
                            // The role change is reported with null. The reply is not read.
                            callback.onSuccess(null);
                        }

                        @Override
                        protected void onFailure(Object data, String errMessage) {
                            Logger.d("setBarberRole response fail--->" + data);
                            callback.onFailed(errMessage);
                        }
                    });
        } else {
            if (null != callback) {
                callback.onFailed(context.getString(R.string.tips_loadfailed));
            }
        }
    }

    /**
     * 修改微信隐藏
     * @param storeId 门店id
     */
    public static void setWechatHide(Context context, boolean hide, String storeId, final ResultCallback<JSONObject> callback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            // hide is sent as the text "true" or "false" produced by string concatenation.
            String url = "/basics/store/craftsman/setHide?hide=" + hide + "&craftsmanId=" +
                    PreferencesUtils.getString("craftsmanId")
                    + "&storeId=" + storeId;
            Logger.d("setWechatHide-- url--->" + ApiConfig.apiUrl + url);
            // A POST with no body, so hide and both ids reach the server only through the query
            // string.
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonPOSTNet(url))
                    .subscribe(new ApiObserver<Object>() {
                        @Override
                        protected void onSuccess(Object data) {
                            Logger.d("setWechatHide response--->" + data);
                            callback.onSuccess(null);
                        }

                        @Override
                        protected void onFailure(Object data, String errMessage) {
                            Logger.d("setWechatHide response fail--->" + data);
                            callback.onFailed(errMessage);
                        }
                    });
        } else {
            if (null != callback) {
                callback.onFailed(context.getString(R.string.tips_loadfailed));
            }
        }
    }

    /**
     * 查询店员工变动信息
     * @param pageNum 页码
     */
    public static void getChangeBarberRecordList(Context context, String craftsmanId,int pageNum, final ResultCallback<JSONArray> callback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            String url = "/mgt/store/craftsman/queryCraftsmanApproval";
            Logger.d("getChangeBarberRecordList-- url--->" + ApiConfig.apiUrl + url);
            JSONObject json = new JSONObject();
            // A null or empty craftsmanId falls back to the stored id. isfeedback is fixed at 1,
            // and pages hold 8 rows, not the 15 used elsewhere.
            json.put("managerId",TextUtils.isEmpty(craftsmanId) ? PreferencesUtils.getString("craftsmanId") : craftsmanId);
            json.put("isfeedback",1);
            json.put("pageNum",pageNum);
            json.put("pageSize",8);
            Logger.d("getChangeBarberRecordList-- params--->" + json.toJSONString());
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonPOSTNet(url,json))
                    .subscribe(new ApiObserver<Object>() {
                        @Override
                        protected void onSuccess(Object data) {
                            Logger.d("getChangeBarberRecordList response--->" + data);
                            JSONObject json = (JSONObject)data;
                            // Only the result array is passed on from the reply.
                            callback.onSuccess(json.getJSONArray("result"));
                        }

                        @Override
                        protected void onFailure(Object data, String errMessage) {
                            Logger.d("getChangeBarberRecordList response fail--->" + data);
                            callback.onFailed(errMessage);
                        }
                    });
        } else {
            if (null != callback) {
                callback.onFailed(context.getString(R.string.tips_loadfailed));
            }
        }
    }

    /**
     * 员工变更门店审核
     * @param statusParm 审核状态，为1时提交reason
     */
    public static void setApprovalTransfer(Context context, String id, int statusParm,String reason, final ResultCallback<JSONObject> callback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            String url = "/mgt/store/craftsman/updateAppTransferCraftsman";
            Logger.d("setApprovalTransfer-- url--->" + ApiConfig.apiUrl + url);
            JSONObject json = new JSONObject();
            // The reviewer's id and name come from the craftsmanId and nickname preferences. id is
            // sent as bindingExtendId.
            json.put("adminId",PreferencesUtils.getString("craftsmanId"));
            json.put("adminName", PreferencesUtils.getString("nickname"));
            json.put("bindingExtendId",id);
            // type is fixed at 2, and the caller's statusParm is sent as status.
            json.put("type",2);
            json.put("status",statusParm);
            // feedback is attached only for status 1. Other statuses send no feedback key even
            // when reason is non-empty.
            if(statusParm == 1) {
                json.put("feedback",reason);
            }
            Logger.d("setApprovalTransfer-- params--->" + json.toJSONString());
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonPOSTNet(url,json))
                    .subscribe(new ApiObserver<Object>() {
                        @Override
                        protected void onSuccess(Object data) {
                            Logger.d("setApprovalTransfer response--->" + data);
                            callback.onSuccess(null);
                        }

                        @Override
                        protected void onFailure(Object data, String errMessage) {
                            Logger.d("setApprovalTransfer response fail--->" + data);
                            callback.onFailed(errMessage);
                        }
                    });
        } else {
            if (null != callback) {
                callback.onFailed(context.getString(R.string.tips_loadfailed));
            }
        }
    }

    /**
     * 查询员工调店审批记录
     */
    public static void getApprovalTransferRecordList(Context context,int pageNum,int typeParm,final ResultCallback<JSONObject> callback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            String url = "/mgt/store/craftsman/appQueryCraftsmanStoreBindingExtend";
            Logger.d("getApprovalTransferRecordList-- url--->" + ApiConfig.apiUrl + url);
            JSONObject json = new JSONObject();
            // The stored craftsmanId is sent as reviewer. counted is fixed at true, and pages hold
            // 8 rows.
            json.put("reviewer",PreferencesUtils.getString("craftsmanId"));
            json.put("type",typeParm);
            json.put("counted",true);
            json.put("pageNum",pageNum);
            json.put("pageSize",8);
            Logger.d("getApprovalTransferRecordList-- params--->" + json.toJSONString());
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonPOSTNet(url,json))
                    .subscribe(new ApiObserver<Object>() {
                        @Override
                        protected void onSuccess(Object data) {
                            Logger.d("getApprovalTransferRecordList response--->" + data);
                            // The whole response object is handed on, so the caller can read keys
                            // beside result.
                            callback.onSuccess((JSONObject)data);
                        }

                        @Override
                        protected void onFailure(Object data, String errMessage) {
                            Logger.d("getApprovalTransferRecordList response fail--->" + data);
                            callback.onFailed(errMessage);
                        }
                    });
        } else {
            if (null != callback) {
                callback.onFailed(context.getString(R.string.tips_loadfailed));
            }
        }
    }

    /**
     * 查询门店变更最新信息
     */
    public static void getBarberSalaryCheck(Context context, String currentStoreId,String applyCallStoreId,
                                            int isCurrentStore,String craftsmanId,int status,final ResultCallback<JSONObject> callback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            // Each argument is sent under the query key of its own name, except isCurrentStore,
            // which is sent as type. Swapping the two store ids at a call site changes which
            // store the server treats as the current one.
            String url = "/mgt/store/craftsman/transferCraftsmanRemind?currentStoreId="+currentStoreId+"&applyCallStoreId="+applyCallStoreId+"&type="+isCurrentStore+"&craftsmanId="
            +craftsmanId+"&status="+status;
            Logger.d("getBarberSalaryCheck-- url--->" + ApiConfig.apiUrl + url);
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonGETNet(url))
                    .subscribe(new ApiObserver<Object>() {
                        @Override
                        protected void onSuccess(Object data) {
                            Logger.d("getBarberSalaryCheck response--->" + data);
                            // Only the result object is delivered, and other keys of the reply are
                            // dropped.
                            callback.onSuccess(((JSONObject)data).getJSONObject("result"));
                        }

                        @Override
                        protected void onFailure(Object data, String errMessage) {
                            Logger.d("getBarberSalaryCheck response fail--->" + data);
                            callback.onFailed(errMessage);
                        }
                    });
        } else {
            if (null != callback) {
                callback.onFailed(context.getString(R.string.tips_loadfailed));
            }
        }
    }

    /**
     * 撤回员工变更门店审核
     * @param id 员工id
     */
    public static void disChangeBarber(Context context, String id, int memberIntRole, final ResultCallback<JSONObject> callback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            // id is sent as craftsmanId and memberIntRole as type, both concatenated as given into
            // a GET query.
            String url = "/mgt/store/craftsman/cancelTransfer?craftsmanId="+id+"&type="+memberIntRole;
            Logger.d("disChangeBarber-- url--->" + ApiConfig.apiUrl + url);
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonGETNet(url))
                    .subscribe(new ApiObserver<Object>() {
                        @Override
                        protected void onSuccess(Object data) {
                            Logger.d("disChangeBarber response--->" + data);
                            callback.onSuccess(null);
                        }

                        @Override
                        protected void onFailure(Object data, String errMessage) {
                            Logger.d("disChangeBarber response fail--->" + data);
                            callback.onFailed(errMessage);
                        }
                    });
        } else {
            if (null != callback) {
                callback.onFailed(context.getString(R.string.tips_loadfailed));
            }
        }
    }

    /**
     * 员工变更门店审核
     * @param isCurrentStore 为1时调用transferCheck并返回result
     */
    public static void changeBarber(Context context, JSONObject json,int isCurrentStore,final ResultCallback<JSONObject> callback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            String url;
            // An isCurrentStore of 1 posts to transferCheck and delivers its result object. Any
            // other value posts to transfer and completes with null. The caller's json is posted
            // unchanged to either path.
            if(isCurrentStore == 1) {
                url = "/mgt/store/craftsman/transferCheck";
            } else {
                url = "/mgt/store/craftsman/transfer";
            }
            Logger.d("changeBarber-- url--->" + ApiConfig.apiUrl + url);
            Logger.d("changeBarber-- params--->" + json.toJSONString());
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonPOSTNet(url,json))
                    .subscribe(new ApiObserver<Object>() {
                        @Override
                        protected void onSuccess(Object data) {
                            Logger.d("changeBarber response--->" + data);
                            // isCurrentStore is read inside the anonymous observer, so it must
                            // stay effectively final. Assigning to it anywhere in this method
                            // would stop the class from compiling.
                            callback.onSuccess(isCurrentStore ==1 ? ((JSONObject)data).getJSONObject("result") : null);
                        }

                        @Override
                        protected void onFailure(Object data, String errMessage) {
                            Logger.d("changeBarber response fail--->" + data);
                            callback.onFailed(errMessage);
                        }
                    });
        } else {
            if (null != callback) {
                callback.onFailed(context.getString(R.string.tips_loadfailed));
            }
        }
    }

    /**
     * 修改默认门店
     */
    public static void changeDefault(Context context, String storeId,final ResultCallback<JSONObject> callback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            // The query's storeId is the stored current store and the argument travels as
            // goToStoreId, with role taken from managerRole. Example: stored store A and argument
            // B give storeId=A&goToStoreId=B.
            String url = "/mgt/storeService/changeStore?craftsmanUid=" +
                    PreferencesUtils.getString("craftsmanId") + "&storeId=" +
                    PreferencesUtils.getString("storeId") + "&goToStoreId=" + storeId + "&role=" + PreferencesUtils.getInt("managerRole");
            Logger.d("changeDefault url--->" + ApiConfig.apiUrl + url);
            // A POST with no body, so all four values ride in the query string.
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonPOSTNet(url))
                    .subscribe(new ApiObserver<Object>() {
                        @Override
                        protected void onSuccess(Object data) {
                            Logger.d("changeDefault response--->" + data);
                            // Completion is signalled with null. The caller does not receive the
                            // new store from this reply.
                            callback.onSuccess(null);
                        }

                        @Override
                        protected void onFailure(Object data, String errMessage) {
                            Logger.d("changeDefault response fail--->" + data);
                            callback.onFailed(errMessage);
                        }
                    });
        } else {
            if (null != callback) {
                callback.onFailed(context.getString(R.string.tips_loadfailed));
            }
        }
    }


    /**
     * 邀请好友二维码
     */
    public static void getAppShareQrcodeUrl(Context context, final ResultCallback<String> callback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            String url = "/mgt/recruitDistribute/getAppShareQrcodeUrl";
            Logger.d("getAppShareQrcodeUrl url--->" + ApiConfig.apiUrl + url);
            Map<String,Object> params = new HashMap<>();
            // Only the stored craftsmanId is sent, through the map handed to the dedicated
            // ApiService method.
            params.put("craftsmanId",PreferencesUtils.getString("craftsmanId"));
            Logger.d("getAppShareQrcodeUrl-- params--->" + params.toString());
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getAppShareQrcodeUrl(params))
                    .subscribe(new ApiObserver<Object>() {
                        @Override
                        protected void onSuccess(Object data) {
                            Logger.d("getAppShareQrcodeUrl response--->" + data);
                            JSONObject json = (JSONObject) data;
                            // Unlike most handlers here, this one reads the success key itself. It
                            // delivers result as a String, or reports retMsg as the failure text
                            // when the flag is false.
                            if (json.getBoolean("success")) {
                                callback.onSuccess(json.getString("result"));
                            } else {
                                callback.onFailed(json.getString("retMsg"));
                            }
                        }

                        @Override
                        protected void onFailure(Object data, String errMessage) {
                            Logger.d("getAppShareQrcodeUrl response fail--->" + data);
                            callback.onFailed(errMessage);
                        }
                    });
        } else {
            if (null != callback) {
                callback.onFailed(context.getString(R.string.tips_loadfailed));
            }
        }
    }


    /**
     * 招聘申请通过
     * @param id 门店id
     */
    public static void updateRecruitMsg(Context context, String id,String craftsmanId,final ResultCallback<JSONObject> callback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            // id is sent as storeId and craftsmanId as given. Both are concatenated into the query
            // of a POST with no body.
            String url = "/mgt/recruitDistributeMgr/updateRecruitPositionApplyPass?craftsmanId=" + craftsmanId + "&storeId=" + id;
            Logger.d("updateRecruitMsg url--->" + ApiConfig.apiUrl + url);
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonPOSTNet(url))
                    .subscribe(new ApiObserver<Object>() {
                        @Override
                        protected void onSuccess(Object data) {
                            Logger.d("updateRecruitMsg response--->" + data);
                            // The approval is confirmed with null. The response content is not
                            // examined.
                            callback.onSuccess(null);
                        }

                        @Override
                        protected void onFailure(Object data, String errMessage) {
                            Logger.d("updateRecruitMsg response fail--->" + data);
                            callback.onFailed(errMessage);
                        }
                    });
        } else {
            if (null != callback) {
                callback.onFailed(context.getString(R.string.tips_loadfailed));
            }
        }
    }

}
