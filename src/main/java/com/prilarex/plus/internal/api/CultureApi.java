/*
 * Static wrappers that each send one request to the backend through the ApiService returned by
 * ApiHelper.getApiInstance and RetrofitClient.requestHandler, then report the outcome to a
 * callback the caller supplies. Every method first asks NetworkUtils whether the device is
 * connected; if it is not, the method fails at once with the error_check_net_work string and sends
 * nothing. When online, an ApiObserver receives the reply. Its failure hook forwards the error
 * text. Its success hook either passes the raw response through, or converts it with fastjson into
 * a bean and forwards the bean's result when isSuccess is true, its retMsg when it is false, and
 * msg_server_error when no bean was produced. The class keeps no state of its own; the shared
 * inputs are ApiConfig.apiUrl, used in log lines, and the craftsmanId stored in preferences, read
 * by the points queries.
 */
package com.prilarex.plus.internal.api;

import com.prilarex.plus.internal.R;
import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.config.ApiConfig;
import com.prilarex.plus.internal.network.api.ApiService;
import com.prilarex.plus.internal.network.api.RetrofitClient;
import com.prilarex.plus.internal.core.bean.AddInfoBean;
import com.prilarex.plus.internal.core.bean.CNBean;
import com.prilarex.plus.internal.core.net.nethelper.ApiObserver;
import com.prilarex.plus.internal.core.net.nethelper.NetworkUtils;
import com.prilarex.plus.internal.core.net.nethelper.ProgressCallback;
import com.prilarex.plus.internal.core.net.nethelper.ProgressRequestBody;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.utils.DateUtils;
import com.prilarex.plus.internal.utils.PreferencesUtils;
import com.prilarex.plus.internal.utils.StringUtils;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Holds only static methods and no fields, so separate calls share nothing that is held in this
 * class.
 */
public class CultureApi {

    /**
     * Requests the business list with no parameters and delivers the ModuleBean result list. The
     * url string is built only for the log line; the request goes wherever
     * ApiService.getBusinesList is mapped, so editing this string does not move the request.
     */
    public static void getBusinesList(final Context context, final ResultCallback<List<CNBean.ModuleBean.ResultBean>> resultCallback) {
        String url = ApiConfig.apiUrl + "/gc/culture/getBusinesList";

        // The connectivity check comes before anything else, so an offline call costs no request
        // and fails directly inside this method.
        if (NetworkUtils.isNetworkConnected(context)) {
            Logger.d("getBusinesList url--->" + url);
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getBusinesList())
                    .subscribe(new ApiObserver<Object>() {
                        // Only errorMsg reaches the caller; the raw response is just logged. The
                        // callback is used here without a null check, so any caller that can reach
                        // the online path must pass a non-null callback.
                        @Override
                        protected void onFailure(Object response, String errorMsg) {
                            Logger.d("getBusinesList response fail--->" + response);
                            resultCallback.onFailed(errorMsg);
                        }

                        @Override
                        protected void onSuccess(Object response) {
                            Logger.d("getBusinesList response--->" + response);
                            // The cast assumes the observer hands over a fastjson JSONObject; a
                            // reply of any other type throws ClassCastException here instead of
                            // reaching onFailed. toJavaObject maps its fields onto ModuleBean,
                            // whose isSuccess, getResult and getRetMsg drive the three outcomes
                            // below.
                            CNBean.ModuleBean businessBannerBean = JSON.toJavaObject((JSONObject) response, CNBean.ModuleBean.class);
                            if (businessBannerBean != null) {
                                if (businessBannerBean.isSuccess()) {
                                    // The inner result list is handed over as it is, with no copy
                                    // and no empty check.
                                    resultCallback.onSuccess(businessBannerBean.getResult());
                                } else {
                                    // The server answered but set its failure flag, so its own
                                    // retMsg goes to the caller unchanged.
                                    resultCallback.onFailed(businessBannerBean.getRetMsg());
                                }
                            } else {
                                // With no bean there is no retMsg to show, so the generic
                                // server-error string is used.
                                resultCallback.onFailed(context.getString(R.string.msg_server_error));
                            }
                        }
                    });
        } else {
            // Only this offline branch guards against a null callback; with null, the call does
            // nothing at all.
            if (resultCallback != null) {
                resultCallback.onFailed(context.getString(R.string.error_check_net_work));
            }
        }
    }

    /**
     * Same flow as getBusinesList, for the top-three information feed. The reply is parsed into
     * the same ModuleBean type, and the number of items comes from the server, not from this
     * method.
     */
    public static void getInformationTopthree(final Context context, final ResultCallback<List<CNBean.ModuleBean.ResultBean>> resultCallback) {
        String url = ApiConfig.apiUrl + "/gc/culture/getInformationTop3";

        if (NetworkUtils.isNetworkConnected(context)) {
            Logger.d("getInformationTopthree url--->" + url);
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getInformationTopthree())
                    .subscribe(new ApiObserver<Object>() {
                        @Override
                        protected void onFailure(Object response, String errorMsg) {
                            Logger.d("getInformationTopthree response fail--->" + response);
                            resultCallback.onFailed(errorMsg);
                        }

                        @Override
                        protected void onSuccess(Object response) {
                            Logger.d("getInformationTopthree response--->" + response);
                            CNBean.ModuleBean businessBannerBean = JSON.toJavaObject((JSONObject) response, CNBean.ModuleBean.class);
                            if (businessBannerBean != null) {
                                if (businessBannerBean.isSuccess()) {
                                    resultCallback.onSuccess(businessBannerBean.getResult());
                                } else {
                                    resultCallback.onFailed(businessBannerBean.getRetMsg());
                                }
                            } else {
                                resultCallback.onFailed(context.getString(R.string.msg_server_error));
                            }
                        }
                    });
        } else {
            if (resultCallback != null) {
                resultCallback.onFailed(context.getString(R.string.error_check_net_work));
            }
        }
    }

    /**
     * Pages through the information list. pageIndex goes out unchanged as pageNum, so whether it
     * starts at 0 or 1 is set by the server. pageSize is fixed at 8: if numbering starts at 1,
     * page 3 covers items 17 to 24.
     */
    public static void getInformationListPage(final Context context, int pageIndex, final ResultCallback<List<CNBean.ModuleBean.ResultBean>> resultCallback) {
        String url = ApiConfig.apiUrl + "/gc/culture/getInformationListPage";

        // A HashMap keeps no key order, so the log may list pageNum and pageSize in either order.
        // The map is handed whole to the ApiService method.
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", pageIndex);
        params.put("pageSize", 8);

        if (NetworkUtils.isNetworkConnected(context)) {
            // For pageIndex 2, the logged map holds pageNum=2 and pageSize=8.
            Logger.d("getInformationListPage url--->" + url + "--requestParams:" + params.toString());
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getInformationListPage(params))
                    .subscribe(new ApiObserver<Object>() {
                        @Override
                        protected void onFailure(Object response, String errorMsg) {
                            Logger.d("getInformationListPage response fail--->" + response);
                            resultCallback.onFailed(errorMsg);
                        }

                        @Override
                        protected void onSuccess(Object response) {
                            Logger.d("getInformationListPage response--->" + response);
                            CNBean.ModuleBean businessBannerBean = JSON.toJavaObject((JSONObject) response, CNBean.ModuleBean.class);
                            if (businessBannerBean != null) {
                                if (businessBannerBean.isSuccess()) {
                                    resultCallback.onSuccess(businessBannerBean.getResult());
                                } else {
                                    resultCallback.onFailed(businessBannerBean.getRetMsg());
                                }
                            } else {
                                resultCallback.onFailed(context.getString(R.string.msg_server_error));
                            }
                        }
                    });
        } else {
            if (resultCallback != null) {
                resultCallback.onFailed(context.getString(R.string.error_check_net_work));
            }
        }
    }

    /**
     * Raises the browse count of one information item. The reply is not parsed: any reply that the
     * observer treats as success is forwarded raw as an Object, so checking a server-side success
     * flag is left to the caller.
     */
    public static void updateInformationBrowsecount(final Context context, String infoId, final ResultCallback<Object> resultCallback) {
        String url = ApiConfig.apiUrl + "/gc/culture/updateInformationBrowseCount";

        Map<String, Object> params = new HashMap<>();
        // infoId is stored as it is under the key id; a null id is stored too, since HashMap
        // accepts null values.
        params.put("id", infoId);

        if (NetworkUtils.isNetworkConnected(context)) {
            Logger.d("updateInformationBrowsecount url--->" + url);
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().updateInformationBrowsecount(params))
                    .subscribe(new ApiObserver<Object>() {
                        @Override
                        protected void onFailure(Object response, String errorMsg) {
                            Logger.d("updateInformationBrowsecount response fail--->" + response);
                            resultCallback.onFailed(errorMsg);
                        }

                        @Override
                        protected void onSuccess(Object response) {
                            Logger.d("updateInformationBrowsecount response--->" + response);
                            resultCallback.onSuccess(response);
                        }
                    });
        } else {
            if (resultCallback != null) {
                resultCallback.onFailed(context.getString(R.string.error_check_net_work));
            }
        }
    }

    /**
     * Same shape as updateInformationBrowsecount, but it calls the share-count endpoint with the
     * item id and forwards the raw reply.
     */
    public static void updateShareCount(final Context context, String infoId, final ResultCallback<Object> resultCallback) {
        String url = ApiConfig.apiUrl + "/gc/culture/updateShareCount";

        Map<String, Object> params = new HashMap<>();
        params.put("id", infoId);

        if (NetworkUtils.isNetworkConnected(context)) {
            Logger.d("updateShareCount url--->" + url);
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().updateShareCount(params))
                    .subscribe(new ApiObserver<Object>() {
                        @Override
                        protected void onFailure(Object response, String errorMsg) {
                            Logger.d("updateShareCount response fail--->" + response);
                            resultCallback.onFailed(errorMsg);
                        }

                        @Override
                        protected void onSuccess(Object response) {
                            Logger.d("updateShareCount response--->" + response);
                            resultCallback.onSuccess(response);
                        }
                    });
        } else {
            if (resultCallback != null) {
                resultCallback.onFailed(context.getString(R.string.error_check_net_work));
            }
        }
    }

    /**
     * Pages recruit material for one login and one material type. pageSize is 8, as in the
     * information list, and loginId and type are sent unchanged, so the server does the filtering
     * by type.
     */
    public static void queryRecruitMaterialByPage(final Context context, int pageIndex, String loginId, int type, final ResultCallback<List<CNBean.RecruitMaterialBean.ResultBean>> resultCallback) {
        String url = ApiConfig.apiUrl + "/gc/culture/queryRecruitMaterialByPage";

        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", pageIndex);
        params.put("pageSize", 8);
        params.put("loginId", loginId);
        params.put("type", type);

        if (NetworkUtils.isNetworkConnected(context)) {
            Logger.d("queryRecruitMaterialByPage url--->" + url + "--requestParams:" + params.toString());
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().queryRecruitMaterialByPage(params))
                    .subscribe(new ApiObserver<Object>() {
                        @Override
                        protected void onFailure(Object response, String errorMsg) {
                            Logger.d("queryRecruitMaterialByPage response fail--->" + response);
                            resultCallback.onFailed(errorMsg);
                        }

                        @Override
                        protected void onSuccess(Object response) {
                            Logger.d("queryRecruitMaterialByPage response--->" + response);
                            // The reply is parsed into RecruitMaterialBean rather than ModuleBean,
                            // so the caller receives a list of RecruitMaterialBean.ResultBean.
                            CNBean.RecruitMaterialBean recruitMaterialBean = JSON.toJavaObject((JSONObject) response, CNBean.RecruitMaterialBean.class);
                            if (recruitMaterialBean != null) {
                                if (recruitMaterialBean.isSuccess()) {
                                    resultCallback.onSuccess(recruitMaterialBean.getResult());
                                } else {
                                    resultCallback.onFailed(recruitMaterialBean.getRetMsg());
                                }
                            } else {
                                resultCallback.onFailed(context.getString(R.string.msg_server_error));
                            }
                        }
                    });
        } else {
            if (resultCallback != null) {
                resultCallback.onFailed(context.getString(R.string.error_check_net_work));
            }
        }
    }

    /**
     * Deletes one recruit material record by id. Like the counter updates, it forwards the raw
     * success response without reading a success flag.
     */
    public static void deleteRecruitMaterial(final Context context, String id, final ResultCallback<Object> resultCallback) {
        String url = ApiConfig.apiUrl + "/gc/culture/deleteRecruitMaterial";

        Map<String, Object> params = new HashMap<>();
        params.put("id", id);

        if (NetworkUtils.isNetworkConnected(context)) {
            Logger.d("deleteRecruitMaterial url--->" + url);
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().deleteRecruitMaterial(params))
                    .subscribe(new ApiObserver<Object>() {
                        @Override
                        protected void onFailure(Object response, String errorMsg) {
                            Logger.d("deleteRecruitMaterial response fail--->" + response);
                            resultCallback.onFailed(errorMsg);
                        }

                        @Override
                        protected void onSuccess(Object response) {
                            Logger.d("deleteRecruitMaterial response--->" + response);
                            // The caller gets the unparsed response; any confirmation the server
                            // sent is inside it.
                            resultCallback.onSuccess(response);
                        }
                    });
        } else {
            if (resultCallback != null) {
                resultCallback.onFailed(context.getString(R.string.error_check_net_work));
            }
        }
    }

    /**
     * Fetches recruit income information. Unlike the other paged calls, it uses pageSize 10, and
     * it sends the loginId argument under the key craftsmanId, so callers must pass the
     * craftsman's id here. The result is a single RecruitToolsBean.ResultBean, not a list.
     */
    public static void queryRecruitIncomeInfo(final Context context, int pageIndex, String loginId, final ResultCallback<CNBean.RecruitToolsBean.ResultBean> resultCallback) {
        // This path lies under /mgt rather than /gc/culture; as elsewhere, the string is only
        // logged.
        String url = ApiConfig.apiUrl + "/mgt/recruitDistributeMgr/queryRecruitIncomeInfo";

        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", pageIndex);
        params.put("pageSize", 10);
        params.put("craftsmanId", loginId);

        if (NetworkUtils.isNetworkConnected(context)) {
            Logger.d("queryRecruitIncomeInfo url--->" + url + "--requestParams:" + params.toString());
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().queryRecruitIncomeInfo(params))
                    .subscribe(new ApiObserver<Object>() {
                        @Override
                        protected void onFailure(Object response, String errorMsg) {
                            Logger.d("queryRecruitIncomeInfo response fail--->" + response);
                            resultCallback.onFailed(errorMsg);
                        }

                        @Override
                        protected void onSuccess(Object response) {
                            Logger.d("queryRecruitIncomeInfo response--->" + response);
                            CNBean.RecruitToolsBean recruitToolsBean = JSON.toJavaObject((JSONObject) response, CNBean.RecruitToolsBean.class);
                            if (recruitToolsBean != null) {
                                if (recruitToolsBean.isSuccess()) {
                                    resultCallback.onSuccess(recruitToolsBean.getResult());
                                } else {
                                    resultCallback.onFailed(recruitToolsBean.getRetMsg());
                                }
                            } else {
                                resultCallback.onFailed(context.getString(R.string.msg_server_error));
                            }
                        }
                    });
        } else {
            if (resultCallback != null) {
                resultCallback.onFailed(context.getString(R.string.error_check_net_work));
            }
        }
    }

    /**
     * Creates or updates a recruit material entry. An empty or null recruitId selects insert: the
     * insertRecruitMaterial path, ApiService.pushRecruitmaterial, and no id key. A non-empty
     * recruitId selects update: the updateRecruitMaterial path, ApiService.updateRecruitmaterial,
     * and the id key set. For example, recruitId "" posts without an id, while "15" sends id=15 to
     * the update call.
     */
    public static void pushRecruitmaterial(final Context context, String dynamic, String loginId, String name, String dynamicUrl, String videoId, int type, String recruitId, final ResultCallback<Object> resultCallback) {
        // This test must match the one that picks the ApiService method below, or the logged url
        // would not describe the call actually made.
        String url = ApiConfig.apiUrl + (TextUtils.isEmpty(recruitId) ? "/gc/culture/insertRecruitMaterial" : "/gc/culture/updateRecruitMaterial");

        Map<String, Object> params = new HashMap<>();
        params.put("content", dynamic);
        // loginId fills both operateId and submitId, so the operator and the submitter are always
        // the same login.
        params.put("operateId", loginId);
        params.put("submitId", loginId);
        params.put("operateName", name);
        // Empty or null picture URLs and video ids are sent as empty strings, so the picUrls and
        // filekey keys are always present and never null.
        params.put("picUrls", TextUtils.isEmpty(dynamicUrl) ? "" : dynamicUrl);
        params.put("filekey", TextUtils.isEmpty(videoId) ? "" : videoId);
        params.put("type", type);
        // an existing id turns the insert into an update
        if (!TextUtils.isEmpty(recruitId)) {
            params.put("id", recruitId);
        }

        if (NetworkUtils.isNetworkConnected(context)) {
            Logger.d("pushRecruitmaterial url--->" + url + "--requestParams:" + params.toString());
            ApiService apiInstance = ApiHelper.getApiInstance();
            // Same isEmpty test as the url: the map built above goes to pushRecruitmaterial for a
            // new entry and to updateRecruitmaterial when an id exists.
            RetrofitClient.requestHandler(TextUtils.isEmpty(recruitId) ? apiInstance.pushRecruitmaterial(params) : apiInstance.updateRecruitmaterial(params))
                    .subscribe(new ApiObserver<Object>() {
                        @Override
                        protected void onFailure(Object response, String errorMsg) {
                            Logger.d("pushRecruitmaterial response fail--->" + response);
                            resultCallback.onFailed(errorMsg);
                        }

                        @Override
                        protected void onSuccess(Object response) {
                            Logger.d("pushRecruitmaterial response--->" + response);
                            // Insert and update report through this one observer, so the callback
                            // does not say which endpoint ran; the caller knows that from the
                            // recruitId it passed.
                            resultCallback.onSuccess(response);
                        }
                    });
        } else {
            if (resultCallback != null) {
                resultCallback.onFailed(context.getString(R.string.error_check_net_work));
            }
        }
    }

    /**
     * Fetches banners for one position with a generic GET. The position is written into the query
     * string by hand: position 2 gives /gc/culture/getBannerList?position=2. Only this path is
     * handed to getCommonGETNet; ApiConfig.apiUrl is added in the log line alone.
     */
    public static void getCompanyNatureBannerList(final Context context, int position, ResultCallback<List<AddInfoBean.ResultBean>> resultCallback) {
        String path = "/gc/culture/getBannerList?position=" + position;

        if (NetworkUtils.isNetworkConnected(context)) {
            Logger.d("getCompanyNatureBannerList url--->" + ApiConfig.apiUrl + path);
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getCommonGETNet(path))
                    .subscribe(new ApiObserver<Object>() {
                        @Override
                        protected void onFailure(Object response, String errorMsg) {
                            Logger.d("getCompanyNatureBannerList response fail--->" + response);
                            resultCallback.onFailed(errorMsg);
                        }

                        @Override
                        protected void onSuccess(Object response) {
                            Logger.d("getCompanyNatureBannerList response--->" + response);
                            // AddInfoBean is the parse target here, rather than a CNBean nested
                            // type, so the callback receives AddInfoBean.ResultBean items.
                            AddInfoBean addInfoBean = JSON.toJavaObject((JSONObject) response, AddInfoBean.class);
                            if (addInfoBean != null) {
                                if (addInfoBean.isSuccess()) {
                                    List<AddInfoBean.ResultBean> result = addInfoBean.getResult();
                                    // Each banner's bannerImg is copied into img, so code that
                                    // reads img gets the banner image. The list is changed in
                                    // place; when the helper finds it empty, the loop is skipped
                                    // and the list is still passed to onSuccess as received.
                                    if (StringUtils.listIsNotEmpty(result)) {
                                        for (int i = 0; i < result.size(); i++) {
                                            result.get(i).setImg(result.get(i).getBannerImg());
                                        }
                                    }
                                    resultCallback.onSuccess(result);
                                } else {
                                    resultCallback.onFailed(addInfoBean.getRetMsg());
                                }
                            } else {
                                resultCallback.onFailed(context.getString(R.string.msg_server_error));
                            }
                        }
                    });
        } else {
            if (resultCallback != null) {
                resultCallback.onFailed(context.getString(R.string.error_check_net_work));
            }
        }
    }

    /**
     * Uploads a local video as a multipart form. The url argument goes straight to
     * ApiService.uploadVideo and is not built from ApiConfig.apiUrl. key, accessKeyId, policy,
     * signature and successActionStatus are sent as plain text fields. One ProgressCallback serves
     * both for upload progress and for the final result.
     */
    public static void uploadVideo(final Context context, String url, String key, String accessKeyId, String policy, String signature, String successActionStatus, String filePath, final ProgressCallback<Object> resultCallback) {
        if (NetworkUtils.isNetworkConnected(context)) {
            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);

            //准备上传的文件
            File file = new File(filePath);
            // The body is typed video/mp4 whatever the file really holds. OkHttp reads the file
            // only when the body is written, so a bad filePath does not fail at this line but
            // later, when the request is sent.
            RequestBody body = RequestBody.create(MediaType.parse("video/mp4"), file);

            // The text fields are added in this order, before the file part, and the parts list
            // keeps that order.
            builder.addFormDataPart("key", key);
            builder.addFormDataPart("OSSAccessKeyId", accessKeyId);
            builder.addFormDataPart("policy", policy);
            builder.addFormDataPart("signature", signature);
            builder.addFormDataPart("success_action_status", successActionStatus);
            // The uploaded file name is a fresh timestamp plus .mp4, not the local file's name.
            String fileName = DateUtils.getWebViewTimeStamp() + ".mp4";
            // ProgressRequestBody wraps the file body together with resultCallback, so the
            // callback that later gets onSuccess or onFailed is also the one given to the progress
            // wrapper.
            builder.addFormDataPart("file", fileName, new ProgressRequestBody(body, resultCallback));

            // The MultipartBody is built only to take its list of parts, which is what the
            // ApiService method accepts. The FORM type set on the builder is not carried by the
            // parts themselves.
            List<MultipartBody.Part> parts = builder.build().parts();

            Logger.d("uploadVideo url--->" + url);
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().uploadVideo(url, parts))
                    .subscribe(new ApiObserver<Object>() {
                        @Override
                        protected void onFailure(Object response, String errorMsg) {
                            Logger.d("uploadVideo response fail--->" + response);
                            // Network failures, like the offline case below, reach the same
                            // ProgressCallback through onFailed.
                            resultCallback.onFailed(errorMsg);
                        }

                        @Override
                        protected void onSuccess(Object response) {
                            Logger.d("uploadVideo response--->" + response);
                            resultCallback.onSuccess(response);
                        }
                    });
        } else {
            if (resultCallback != null) {
                resultCallback.onFailed(context.getString(R.string.error_check_net_work));
            }
        }
    }

    /**
     * Fetches a SignBean result from the getSign endpoint with no parameters. Parsing follows the
     * same three-way pattern as the list calls, with a single result object.
     */
    public static void getSign(final Context context, final ResultCallback<CNBean.SignBean.ResultBean> resultCallback) {
        String url = ApiConfig.apiUrl + "/market/oss/getSign";

        if (NetworkUtils.isNetworkConnected(context)) {
            Logger.d("getSign url--->" + url);
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getSign())
                    .subscribe(new ApiObserver<Object>() {
                        @Override
                        protected void onFailure(Object response, String errorMsg) {
                            Logger.d("getSign response fail--->" + response);
                            resultCallback.onFailed(errorMsg);
                        }

                        @Override
                        protected void onSuccess(Object response) {
                            Logger.d("getSign response--->" + response);
                            CNBean.SignBean signBean = JSON.toJavaObject((JSONObject) response, CNBean.SignBean.class);
                            if (signBean != null) {
                                if (signBean.isSuccess()) {
                                    resultCallback.onSuccess(signBean.getResult());
                                } else {
                                    resultCallback.onFailed(signBean.getRetMsg());
                                }
                            } else {
                                resultCallback.onFailed(context.getString(R.string.msg_server_error));
                            }
                        }
                    });
        } else {
            if (resultCallback != null) {
                resultCallback.onFailed(context.getString(R.string.error_check_net_work));
            }
        }
    }

    /**
     * Pages the points-record list for the craftsman stored in preferences. The id is read inside
     * the online branch when the call is made, so a change to the stored craftsmanId takes effect
     * on the next call. pageSize is fixed at 8.
     */
    public static void getFunlandRecordList(final Context context, int pageIndex, final ResultCallback<List<CNBean.IntegralBean.IntegralListBean>> resultCallback) {
        String url = ApiConfig.apiUrl + "/market/redemptionRecord/getFunlandPointsRecordList";

        if (NetworkUtils.isNetworkConnected(context)) {
            Map<String, Object> params = new HashMap<>();
            params.put("craftsmanId", PreferencesUtils.getString("craftsmanId"));
            params.put("pageNum", pageIndex);
            params.put("pageSize", 8);

            // This log serialises the params as JSON, while the culture calls log the map's
            // toString.
            Logger.d("getFunlandRecordList url--->" + url + "--->" + JSON.toJSONString(params));
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getFunlandRecordList(params))
                    .subscribe(new ApiObserver<Object>() {
                        @Override
                        protected void onFailure(Object response, String errorMsg) {
                            Logger.d("getFunlandRecordList response fail--->" + response);
                            resultCallback.onFailed(errorMsg);
                        }

                        @Override
                        protected void onSuccess(Object response) {
                            Logger.d("getFunlandRecordList response--->" + response);
                            // IntegralBean.getResult supplies the list of IntegralListBean that
                            // the callback type requires.
                            CNBean.IntegralBean integralBean = JSON.toJavaObject((JSONObject) response, CNBean.IntegralBean.class);
                            if (integralBean != null) {
                                if (integralBean.isSuccess()) {
                                    resultCallback.onSuccess(integralBean.getResult());
                                } else {
                                    resultCallback.onFailed(integralBean.getRetMsg());
                                }
                            } else {
                                resultCallback.onFailed(context.getString(R.string.msg_server_error));
                            }
                        }
                    });
        } else {
            if (resultCallback != null) {
                resultCallback.onFailed(context.getString(R.string.error_check_net_work));
            }
        }
    }

    /**
     * Fetches the points goods type list with no parameters and hands back the TitleBean list
     * inside IntegralTitleBean.
     */
    public static void getFunlandGoodType(final Context context, final ResultCallback<List<CNBean.IntegralTitleBean.TitleBean>> resultCallback) {
        String url = ApiConfig.apiUrl + "/market/integralGoods/getFunlandGoodType";

        if (NetworkUtils.isNetworkConnected(context)) {
            Logger.d("getFunlandGoodType url--->" + url);
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getFunlandGoodType())
                    .subscribe(new ApiObserver<Object>() {
                        @Override
                        protected void onFailure(Object response, String errorMsg) {
                            Logger.d("getFunlandGoodType response fail--->" + response);
                            resultCallback.onFailed(errorMsg);
                        }

                        @Override
                        protected void onSuccess(Object response) {
                            Logger.d("getFunlandGoodType response--->" + response);
                            CNBean.IntegralTitleBean integralTitleBean = JSON.toJavaObject((JSONObject) response, CNBean.IntegralTitleBean.class);
                            if (integralTitleBean != null) {
                                if (integralTitleBean.isSuccess()) {
                                    resultCallback.onSuccess(integralTitleBean.getResult());
                                } else {
                                    resultCallback.onFailed(integralTitleBean.getRetMsg());
                                }
                            } else {
                                resultCallback.onFailed(context.getString(R.string.msg_server_error));
                            }
                        }
                    });
        } else {
            if (resultCallback != null) {
                resultCallback.onFailed(context.getString(R.string.error_check_net_work));
            }
        }
    }

    /**
     * Pages redemption history for the stored craftsman, filtered by the statuses in titles. The
     * list goes into the map as it is, so a null or empty titles list is sent unchanged and its
     * meaning is left to the server. type is fixed at 0.
     */
    public static void getFunlandHistoryList(final Context context, int pageIndex, List<Integer> titles, final ResultCallback<List<CNBean.IntegralBean.IntegralListBean>> resultCallback) {
        String url = ApiConfig.apiUrl + "/market/redemptionRecord/selectList";

        if (NetworkUtils.isNetworkConnected(context)) {
            Map<String, Object> params = new HashMap<>();
            params.put("craftsmanId", PreferencesUtils.getString("craftsmanId"));
            params.put("pageNum", pageIndex);
            params.put("pageSize", 8);
            params.put("statuses", titles);
            params.put("type", 0);

            Logger.d("getFunlandHistoryList url--->" + url + "--->" + JSON.toJSONString(params));
            RetrofitClient.requestHandler(ApiHelper.getApiInstance().getFunlandHistoryList(params))
                    .subscribe(new ApiObserver<Object>() {
                        @Override
                        protected void onFailure(Object response, String errorMsg) {
                            Logger.d("getFunlandHistoryList response fail--->" + response);
                            resultCallback.onFailed(errorMsg);
                        }

                        @Override
                        protected void onSuccess(Object response) {
                            Logger.d("getFunlandHistoryList response--->" + response);
                            // Parsed into IntegralBean, as in getFunlandRecordList, so both feeds
                            // deliver the same item type and can share display code.
                            CNBean.IntegralBean integralBean = JSON.toJavaObject((JSONObject) response, CNBean.IntegralBean.class);
                            if (integralBean != null) {
                                if (integralBean.isSuccess()) {
                                    resultCallback.onSuccess(integralBean.getResult());
                                } else {
                                    resultCallback.onFailed(integralBean.getRetMsg());
                                }
                            } else {
                                resultCallback.onFailed(context.getString(R.string.msg_server_error));
                            }
                        }
                    });
        } else {
            if (resultCallback != null) {
                resultCallback.onFailed(context.getString(R.string.error_check_net_work));
            }
        }
    }
}
