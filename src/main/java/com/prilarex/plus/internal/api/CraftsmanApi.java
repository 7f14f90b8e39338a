/*
 * Wraps backend endpoints for training courses, head-model and training-clothing requests, student
 * files, teacher comments, duty schedules and interview answers as static asynchronous calls. Each
 * method first checks connectivity and, when offline, reports the no_net string to the callback
 * without sending anything. Otherwise it builds a relative URL, sometimes with a JSON body, and
 * logs it with ApiConfig.apiUrl in front. It then gets an ApiService from ApiHelper, passes the
 * endpoint call through RetrofitClient.requestHandler and subscribes an ApiObserver that forwards
 * success or failure to the callback. Query methods deliver the response's "result" field as a
 * JSONObject or JSONArray, while write methods report success with null. The class keeps no state
 * of its own, but many requests read the current user's craftsmanId, and some read storeId,
 * nickname, username or areaType, from PreferencesUtils at call time, so those must be stored
 * before calling.
 */
package com.prilarex.plus.internal.api;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.core.net.nethelper.ApiObserver;
import com.prilarex.plus.internal.core.net.nethelper.NetworkUtils;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.network.api.ApiService;
import com.prilarex.plus.internal.network.api.RetrofitClient;
import com.prilarex.plus.internal.config.ApiConfig;
import com.prilarex.plus.internal.utils.PreferencesUtils;

import com.orhanobut.logger.Logger;

import java.util.List;

public class CraftsmanApi {

    /**
     * Returns the "result" object describing one course the stored craftsman attends; courseType
     * is sent under the name sourceType. courseId is concatenated without encoding, so it must
     * already be safe inside a query string.
     */
    public static void queryMyClassDetailHeader(Context context, String courseId, int courseType, ResultCallback<JSONObject> resultCallback) {
        // The offline branch is the only place that checks for a null callback. Once the request
        // is sent, both observer hooks call resultCallback directly, so callers that may be online
        // must pass one.
        if (!NetworkUtils.isNetworkConnected(context)) {
            if (resultCallback != null) resultCallback.onFailed(context.getString(R.string.no_net));
            return;
        }
        // craftsmanId is read from preferences on every call, so a change of stored user affects
        // the very next request.
        final String url = "/gc/trainCourse/queryTrainCourseByStudentId?craftsmanId=" + PreferencesUtils.getString("craftsmanId") + "&courseId=" + courseId +
                "&sourceType=" + courseType;
        // The logged address is ApiConfig.apiUrl plus the relative path, but only the relative
        // path is handed to the service.
        Logger.d("queryMyClassDetailHeader url--->" + ApiConfig.apiUrl + url);

        final ApiService api = ApiHelper.getApiInstance();
        // The same three steps repeat in every method: get the service, pass the endpoint call
        // through RetrofitClient.requestHandler, then subscribe an ApiObserver whose two hooks
        // forward to the callback.
        RetrofitClient.requestHandler(api.getCommonGETNet(url)).subscribe(new ApiObserver<Object>() {
            @Override
            protected void onSuccess(Object data) {
                Logger.d("queryMyClassDetailHeader response--->" + data);
                // The cast assumes the observer delivers the parsed response as a JSONObject.
                // fastjson's getJSONObject returns null when "result" is absent, so the callback
                // can receive null even on success.
                resultCallback.onSuccess(((JSONObject) data).getJSONObject("result"));
            }

            @Override
            protected void onFailure(Object data, String msg) {
                // Only the raw failure data is logged; the caller receives just the message string
                // from the observer.
                Logger.d("queryMyClassDetailHeader response fail--->" + data);
                resultCallback.onFailed(msg);
            }
        });
    }

    /**
     * Lists the detail rows of one course for the stored craftsman, optionally filtered by status.
     */
    public static void queryMyClassDetailList(Context context, String courseId, int status, ResultCallback<JSONArray> resultCallback) {
        if (!NetworkUtils.isNetworkConnected(context)) {
            if (resultCallback != null) resultCallback.onFailed(context.getString(R.string.no_net));
            return;
        }
        final String url = "/gc/trainCourse/queryTrainCourseDetailByStudentId?craftsmanId=" + PreferencesUtils.getString("craftsmanId") + "&courseId=" + courseId +
                (status == -1 ? "" : "&courseType=" + status);
        Logger.d("queryMyClassDetailList url--->" + ApiConfig.apiUrl + url);

        final ApiService api = ApiHelper.getApiInstance();
        RetrofitClient.requestHandler(api.getCommonGETNet(url)).subscribe(new ApiObserver<Object>() {
            @Override
            protected void onSuccess(Object data) {
                Logger.d("queryMyClassDetailList response--->" + data);
                resultCallback.onSuccess(((JSONObject) data).getJSONArray("result"));
            }

            @Override
            protected void onFailure(Object data, String msg) {
                Logger.d("queryMyClassDetailList response fail--->" + data);
                resultCallback.onFailed(msg);
            }
        });
    }

    /**
     * Applies the stored craftsman to a course on behalf of their stored store, so both
     * craftsmanId and storeId must be present in preferences.
     */
    public static void applyCourse(Context context, String courseId, ResultCallback<JSONObject> resultCallback) {
        if (!NetworkUtils.isNetworkConnected(context)) {
            if (resultCallback != null) resultCallback.onFailed(context.getString(R.string.no_net));
            return;
        }
        final String url = "/gc/trainAdvance/addApplyCourse?courseId=" + courseId + "&craftsmanId=" + PreferencesUtils.getString("craftsmanId")
                + "&storeId=" + PreferencesUtils.getString("storeId");
        Logger.d("applyCourse url--->" + ApiConfig.apiUrl + url);

        final ApiService api = ApiHelper.getApiInstance();
        RetrofitClient.requestHandler(api.getCommonGETNet(url)).subscribe(new ApiObserver<Object>() {
            @Override
            protected void onSuccess(Object data) {
                Logger.d("applyCourse response--->" + data);
                // The response body is only logged. Success is reported with null, so callers must
                // not read the argument.
                resultCallback.onSuccess(null);
            }

            @Override
            protected void onFailure(Object data, String msg) {
                Logger.d("applyCourse response fail--->" + data);
                resultCallback.onFailed(msg);
            }
        });
    }

    public static void queryMyClassList(Context context, int pageNum, int status, ResultCallback<JSONArray> resultCallback) {
        if (!NetworkUtils.isNetworkConnected(context)) {
            if (resultCallback != null) resultCallback.onFailed(context.getString(R.string.no_net));
            return;
        }
        // The endpoint depends on status: -1 selects queryCourseListByStudentId, and any other
        // value selects queryApplyCourseList. termStatus below still carries the raw status, so -1
        // is also posted to the first endpoint.
        final String url = status == -1 ? "/gc/trainCourse/queryCourseListByStudentId" : "/gc/trainAdvance/queryApplyCourseList";
        Logger.d("queryMyClassList url--->" + ApiConfig.apiUrl + url);

        JSONObject params = ApiHelper.getSingleJSON();
        params.put("craftsmanId", PreferencesUtils.getString("craftsmanId"));
        params.put("pageNum", pageNum);
        // Pages here hold 15 items, the same size used by queryHeadApplyList, while
        // queryDutyClassList asks for 20.
        params.put("pageSize", 15);
        params.put("termStatus", status);
        params.put("counted", false);
        Logger.d("queryMyClassList params--->" + params.toJSONString());

        final ApiService api = ApiHelper.getApiInstance();
        RetrofitClient.requestHandler(api.getCommonPOSTNet(url, params)).subscribe(new ApiObserver<Object>() {
            @Override
            protected void onSuccess(Object data) {
                Logger.d("queryMyClassList response--->" + data);
                resultCallback.onSuccess(((JSONObject) data).getJSONArray("result"));
            }

            @Override
            protected void onFailure(Object data, String msg) {
                Logger.d("queryMyClassList response fail--->" + data);
                resultCallback.onFailed(msg);
            }
        });
    }

    /**
     * Fetches the evaluations for one course. The stored craftsmanId is sent as studentId, so this
     * always reads the logged-in user's own evaluations.
     */
    public static void queryTeacherCommentList(Context context, String courseId, ResultCallback<JSONArray> resultCallback) {
        if (!NetworkUtils.isNetworkConnected(context)) {
            if (resultCallback != null) resultCallback.onFailed(context.getString(R.string.no_net));
            return;
        }
        final String url = "/gc/commentService/studentCourseEvaluation?studentId=" + PreferencesUtils.getString("craftsmanId") + "&courseId=" + courseId;
        Logger.d("queryTeacherCommentList url--->" + ApiConfig.apiUrl + url);

        final ApiService api = ApiHelper.getApiInstance();
        RetrofitClient.requestHandler(api.getCommonGETNet(url)).subscribe(new ApiObserver<Object>() {
            @Override
            protected void onSuccess(Object data) {
                Logger.d("queryTeacherCommentList response--->" + data);
                resultCallback.onSuccess(((JSONObject) data).getJSONArray("result"));
            }

            @Override
            protected void onFailure(Object data, String msg) {
                Logger.d("queryTeacherCommentList response fail--->" + data);
                resultCallback.onFailed(msg);
            }
        });
    }

    /**
     * Returns a single record as a JSONObject, looked up by id. The id is appended unencoded.
     */
    public static void queryApplyCourceDetail(Context context, String id, ResultCallback<JSONObject> resultCallback) {
        if (!NetworkUtils.isNetworkConnected(context)) {
            if (resultCallback != null) resultCallback.onFailed(context.getString(R.string.no_net));
            return;
        }
        final String url = "/gc/trainAdvance/queryApplyCourseDetail?id=" + id;
        Logger.d("queryApplyCourceDetail url--->" + ApiConfig.apiUrl + url);

        final ApiService api = ApiHelper.getApiInstance();
        RetrofitClient.requestHandler(api.getCommonGETNet(url)).subscribe(new ApiObserver<Object>() {
            @Override
            protected void onSuccess(Object data) {
                Logger.d("queryApplyCourceDetail response--->" + data);
                resultCallback.onSuccess(((JSONObject) data).getJSONObject("result"));
            }

            @Override
            protected void onFailure(Object data, String msg) {
                Logger.d("queryApplyCourceDetail response fail--->" + data);
                resultCallback.onFailed(msg);
            }
        });
    }

    /**
     * Serves three lists through two HTTP methods, chosen by applyStatus. Only status 3 issues a
     * GET and builds its paging into the URL; every other value issues a POST with the paging in
     * the body.
     */
    public static void queryHeadApplyList(Context context, int applyStatus, int pageIndex, String courseId, ResultCallback<JSONArray> resultCallback) {
        if (!NetworkUtils.isNetworkConnected(context)) {
            if (resultCallback != null) resultCallback.onFailed(context.getString(R.string.no_net));
            return;
        }
        // status 3 lists training clothes via GET; the other statuses post a paged head query
        String url = applyStatus == 3 ? "/gc/clothingService/queryTrainClothings?craftsmanId=" + PreferencesUtils.getString("craftsmanId") +
                "&pageNum=" + pageIndex + "&pageSize=15&counted=true" :
                (applyStatus == 0 ? "/gc/headService/queryHeadApply" : "/gc/headService/queryHeadVo");
        // For status 3 the logged URL already includes pageNum, pageSize and counted, while the
        // other statuses log a bare path and log their body separately.
        Logger.d("queryHeadApplyList url--->" + ApiConfig.apiUrl + url);

        JSONObject params = ApiHelper.getSingleJSON();
        // Only statuses below 3 fill the body. Traced: 0 goes to queryHeadApply with applyId set
        // to the stored craftsmanId; 1 goes to queryHeadVo with applyStatus 0; 2 goes to
        // queryHeadVo with applyStatus 1. A negative status takes the same else branch as 0 but
        // still targets queryHeadVo, and a status above 3 posts an empty body to queryHeadVo.
        if (applyStatus < 3) {
            if (applyStatus > 0) {
                params.put("applyStatus", applyStatus == 1 ? 0 : 1);
                params.put("areaType", PreferencesUtils.getInt("areaType"));
                // courseId is read only for statuses 1 and 2; for any other status its value is
                // ignored.
                params.put("courseId", courseId);
            } else {
                params.put("applyId", PreferencesUtils.getString("craftsmanId"));
            }
            params.put("pageNum", pageIndex);
            params.put("pageSize", 15);
            // The POST lists ask for counted false, while the status-3 GET sends counted=true in
            // its URL.
            params.put("counted", false);
            Logger.d("queryHeadApplyList params--->" + params.toJSONString());
        }

        final ApiService api = ApiHelper.getApiInstance();
        // This choice must stay in step with the URL choice above. Status 3 is the only GET, and
        // its params object is never used because the body block is skipped for it.
        RetrofitClient.requestHandler(applyStatus == 3 ? api.getCommonGETNet(url) : api.getCommonPOSTNet(url, params)).subscribe(new ApiObserver<Object>() {
            @Override
            protected void onSuccess(Object data) {
                Logger.d("queryHeadApplyList response--->" + data);
                resultCallback.onSuccess(((JSONObject) data).getJSONArray("result"));
            }

            @Override
            protected void onFailure(Object data, String msg) {
                Logger.d("queryHeadApplyList response fail--->" + data);
                resultCallback.onFailed(msg);
            }
        });
    }

    /**
     * Acts on the record identified by id. As the inline note explains, applyStatus selects
     * whether this grants or cancels. Success is reported with null.
     */
    public static void sendHeadeModel(Context context, String id, int applyStatus, ResultCallback<JSONObject> resultCallback) {
        if (!NetworkUtils.isNetworkConnected(context)) {
            if (resultCallback != null) resultCallback.onFailed(context.getString(R.string.no_net));
            return;
        }
        // 0 grants the head model (GET); 1 cancels the grant and any other value cancels a clothing claim (POST)
        String url = applyStatus == 0 ? "/gc/headService/grantHead?id=" + id + "&operateName=" + Uri.encode(PreferencesUtils.getString("nickname")) :
                (applyStatus == 1 ? "/gc/headService/cancelGrantHead" : "/gc/clothingService/cancelClaim") + "?id=" + id;
        // Only the grant URL carries operateName, which is passed through Uri.encode so a nickname
        // with spaces or '&' cannot split the query. id is appended raw in all three cases.
        Logger.d("sendHeadeModel url--->" + ApiConfig.apiUrl + url);

        final ApiService api = ApiHelper.getApiInstance();
        // The cancel paths use the one-argument POST, which passes no params object, so everything
        // the server gets is in the query string.
        RetrofitClient.requestHandler(applyStatus == 0 ? api.getCommonGETNet(url) : api.getCommonPOSTNet(url)).subscribe(new ApiObserver<Object>() {
            @Override
            protected void onSuccess(Object data) {
                Logger.d("sendHeadeModel response--->" + data);
                resultCallback.onSuccess(null);
            }

            @Override
            protected void onFailure(Object data, String msg) {
                Logger.d("sendHeadeModel response fail--->" + data);
                resultCallback.onFailed(msg);
            }
        });
    }

    /**
     * params must be non-null, because once online it is read to choose the URL and then
     * serialized for the log before any request is made. Success is reported with null in every
     * branch.
     */
    public static void examStudentSth(Context context, JSONObject params, ResultCallback<JSONObject> resultCallback) {
        if (!NetworkUtils.isNetworkConnected(context)) {
            if (resultCallback != null) resultCallback.onFailed(context.getString(R.string.no_net));
            return;
        }
        // Branches are checked in order: a non-empty opusId selects createOpus even when url is
        // also set; otherwise a non-empty url selects updatePicture; otherwise createAssessor is
        // used. TextUtils.isEmpty treats a missing key (null) like an empty string, so
        // {url:"a.jpg"} takes the picture branch and {} goes to createAssessor.
        String url = !TextUtils.isEmpty(params.getString("opusId")) ? "/gc/opusService/createOpus" :
                (!TextUtils.isEmpty(params.getString("url")) ? "/mgt/craftsman/updatePicture?craftsmanId=" + params.getString("craftsmanId") + "&url=" + Uri.encode(params.getString("url")) :
                        "/gc/AssessorService/createAssessor");
        Logger.d("examStudentSth url--->" + ApiConfig.apiUrl + url);
        Logger.d("examStudentSth params--->" + params.toJSONString());

        final ApiService api = ApiHelper.getApiInstance();
        // The GET/POST choice follows the URL choice above. In the picture branch, craftsmanId and url
        // travel in the query string, and in the other branches the whole params object is posted
        // as the body.
        RetrofitClient.requestHandler(TextUtils.isEmpty(params.getString("opusId")) && !TextUtils.isEmpty(params.getString("url")) ? api.getCommonGETNet(url) : api.getCommonPOSTNet(url, params)).subscribe(new ApiObserver<Object>() {
            @Override
            protected void onSuccess(Object data) {
                Logger.d("examStudentSth response--->" + data);
                resultCallback.onSuccess(null);
            }

            @Override
            protected void onFailure(Object data, String msg) {
                Logger.d("examStudentSth response fail--->" + data);
                resultCallback.onFailed(msg);
            }
        });
    }

    /**
     * Unlike the self-service queries, this reads the training records of the studentId passed in
     * rather than the stored craftsmanId; type is forwarded unchanged.
     */
    public static void queryStudentFileTrain(Context context, int type, String studentId, ResultCallback<JSONArray> resultCallback) {
        if (!NetworkUtils.isNetworkConnected(context)) {
            if (resultCallback != null) resultCallback.onFailed(context.getString(R.string.no_net));
            return;
        }
        String url = "/gc/trainCourse/training?studentId=" + studentId + "&type=" + type;
        Logger.d("queryStudentFileTrain url--->" + ApiConfig.apiUrl + url);

        final ApiService api = ApiHelper.getApiInstance();
        RetrofitClient.requestHandler(api.getCommonGETNet(url)).subscribe(new ApiObserver<Object>() {
            @Override
            protected void onSuccess(Object data) {
                Logger.d("queryStudentFileTrain response--->" + data);
                resultCallback.onSuccess(((JSONObject) data).getJSONArray("result"));
            }

            @Override
            protected void onFailure(Object data, String msg) {
                Logger.d("queryStudentFileTrain response fail--->" + data);
                resultCallback.onFailed(msg);
            }
        });
    }

    /**
     * Returns the probation record of the given student as a single object.
     */
    public static void queryStudentFileProbation(Context context, String studentId, ResultCallback<JSONObject> resultCallback) {
        if (!NetworkUtils.isNetworkConnected(context)) {
            if (resultCallback != null) resultCallback.onFailed(context.getString(R.string.no_net));
            return;
        }
        String url = "/gc/trainCourse/probation?studentId=" + studentId;
        Logger.d("queryStudentFileProbation url--->" + ApiConfig.apiUrl + url);

        final ApiService api = ApiHelper.getApiInstance();
        RetrofitClient.requestHandler(api.getCommonGETNet(url)).subscribe(new ApiObserver<Object>() {
            @Override
            protected void onSuccess(Object data) {
                Logger.d("queryStudentFileProbation response--->" + data);
                resultCallback.onSuccess(((JSONObject) data).getJSONObject("result"));
            }

            @Override
            protected void onFailure(Object data, String msg) {
                Logger.d("queryStudentFileProbation response fail--->" + data);
                resultCallback.onFailed(msg);
            }
        });
    }

    /**
     * Fetches the interview file from an employee-detail endpoint, sending studentId as the
     * employee id.
     */
    public static void queryStudentFileInterview(Context context, String studentId, ResultCallback<JSONObject> resultCallback) {
        if (!NetworkUtils.isNetworkConnected(context)) {
            if (resultCallback != null) resultCallback.onFailed(context.getString(R.string.no_net));
            return;
        }
        String url = "/mgt/employeeservice/getEmployeeByDetail?id=" + studentId;
        Logger.d("queryStudentFileInterview url--->" + ApiConfig.apiUrl + url);

        final ApiService api = ApiHelper.getApiInstance();
        // This is a POST with no params object; the id travels only in the query string.
        RetrofitClient.requestHandler(api.getCommonPOSTNet(url)).subscribe(new ApiObserver<Object>() {
            @Override
            protected void onSuccess(Object data) {
                Logger.d("queryStudentFileInterview response--->" + data);
                resultCallback.onSuccess(((JSONObject) data).getJSONObject("result"));
            }

            @Override
            protected void onFailure(Object data, String msg) {
                Logger.d("queryStudentFileInterview response fail--->" + data);
                resultCallback.onFailed(msg);
            }
        });
    }

    /**
     * Reads one month of comments for the stored user as teacher. month is appended raw, so a
     * value containing spaces or '&' would corrupt the query.
     */
    public static void teacherQueryCommentList(Context context, String month, ResultCallback<JSONObject> resultCallback) {
        if (!NetworkUtils.isNetworkConnected(context)) {
            if (resultCallback != null) resultCallback.onFailed(context.getString(R.string.no_net));
            return;
        }
        String url = "/gc/commentService/getTeacherCommentMonth?month=" + month + "&teacherId=" + PreferencesUtils.getString("craftsmanId");
        Logger.d("teacherQueryCommentList url--->" + ApiConfig.apiUrl + url);

        final ApiService api = ApiHelper.getApiInstance();
        RetrofitClient.requestHandler(api.getCommonGETNet(url)).subscribe(new ApiObserver<Object>() {
            @Override
            protected void onSuccess(Object data) {
                Logger.d("teacherQueryCommentList response--->" + data);
                resultCallback.onSuccess(((JSONObject) data).getJSONObject("result"));
            }

            @Override
            protected void onFailure(Object data, String msg) {
                Logger.d("teacherQueryCommentList response fail--->" + data);
                resultCallback.onFailed(msg);
            }
        });
    }

    /**
     * Fetches a comment's question details as a single object.
     */
    public static void queryCommentQuestionList(Context context, String trainCommentId, ResultCallback<JSONObject> resultCallback) {
        if (!NetworkUtils.isNetworkConnected(context)) {
            if (resultCallback != null) resultCallback.onFailed(context.getString(R.string.no_net));
            return;
        }
        // A null or empty id drops the query string entirely. For example, "" requests the bare
        // getTrainCommentDedails path, while "42" appends ?trainCommentId=42.
        String url = "/gc/commentService/getTrainCommentDedails" + (TextUtils.isEmpty(trainCommentId) ? "" : "?trainCommentId=" + trainCommentId);
        Logger.d("queryCommentQuestionList url--->" + ApiConfig.apiUrl + url);

        final ApiService api = ApiHelper.getApiInstance();
        RetrofitClient.requestHandler(api.getCommonGETNet(url)).subscribe(new ApiObserver<Object>() {
            @Override
            protected void onSuccess(Object data) {
                Logger.d("queryCommentQuestionList response--->" + data);
                resultCallback.onSuccess(((JSONObject) data).getJSONObject("result"));
            }

            @Override
            protected void onFailure(Object data, String msg) {
                Logger.d("queryCommentQuestionList response fail--->" + data);
                resultCallback.onFailed(msg);
            }
        });
    }

    /**
     * The caller builds the whole comment body, which is posted unchanged; success is reported
     * with null.
     */
    public static void upCommentResult(Context context, JSONObject params, ResultCallback<JSONObject> resultCallback) {
        if (!NetworkUtils.isNetworkConnected(context)) {
            if (resultCallback != null) resultCallback.onFailed(context.getString(R.string.no_net));
            return;
        }
        String url = "/gc/commentService/insertComment";
        Logger.d("upCommentResult url--->" + ApiConfig.apiUrl + url);
        Logger.d("upCommentResult params--->" + params.toJSONString());

        final ApiService api = ApiHelper.getApiInstance();
        RetrofitClient.requestHandler(api.getCommonPOSTNet(url, params)).subscribe(new ApiObserver<Object>() {
            @Override
            protected void onSuccess(Object data) {
                Logger.d("upCommentResult response--->" + data);
                resultCallback.onSuccess(null);
            }

            @Override
            protected void onFailure(Object data, String msg) {
                Logger.d("upCommentResult response fail--->" + data);
                resultCallback.onFailed(msg);
            }
        });
    }

    /**
     * Pages through instructor schedules, 20 per page.
     */
    public static void queryDutyClassList(Context context, int requestFlag, int pageNo, ResultCallback<JSONArray> resultCallback) {
        if (!NetworkUtils.isNetworkConnected(context)) {
            if (resultCallback != null) resultCallback.onFailed(context.getString(R.string.no_net));
            return;
        }
        // requestFlag 0 limits the list to the stored craftsman's own schedule, and any other
        // value omits teacherId. For example, pageNo 2 with flag 1 gives ?pageNum=2&pageSize=20.
        String url = "/gc/trainCourse/instructorFindSchedule?pageNum=" + pageNo + "&pageSize=20" + (requestFlag == 0 ? "&teacherId=" +
                PreferencesUtils.getString("craftsmanId") : "");
        Logger.d("queryDutyClassList url--->" + ApiConfig.apiUrl + url);

        final ApiService api = ApiHelper.getApiInstance();
        RetrofitClient.requestHandler(api.getCommonGETNet(url)).subscribe(new ApiObserver<Object>() {
            @Override
            protected void onSuccess(Object data) {
                Logger.d("queryDutyClassList response--->" + data);
                resultCallback.onSuccess(((JSONObject) data).getJSONArray("result"));
            }

            @Override
            protected void onFailure(Object data, String msg) {
                Logger.d("queryDutyClassList response fail--->" + data);
                resultCallback.onFailed(msg);
            }
        });
    }

    /**
     * Returns the students of one scheduled period as an object, not a list.
     */
    public static void queryDutyClassStudentList(Context context, int sourceType, String id, ResultCallback<JSONObject> resultCallback) {
        if (!NetworkUtils.isNetworkConnected(context)) {
            if (resultCallback != null) resultCallback.onFailed(context.getString(R.string.no_net));
            return;
        }
        String url = "/mgt/trainAttendanceMiddleService/studentListByPeriod?sourceType=" + sourceType + "&id=" + id;
        Logger.d("queryDutyClassStudentList url--->" + ApiConfig.apiUrl + url);

        final ApiService api = ApiHelper.getApiInstance();
        // Like queryStudentFileInterview, this POST carries sourceType and id only in the query
        // string and passes no params object.
        RetrofitClient.requestHandler(api.getCommonPOSTNet(url)).subscribe(new ApiObserver<Object>() {
            @Override
            protected void onSuccess(Object data) {
                Logger.d("queryDutyClassStudentList response--->" + data);
                resultCallback.onSuccess(((JSONObject) data).getJSONObject("result"));
            }

            @Override
            protected void onFailure(Object data, String msg) {
                Logger.d("queryDutyClassStudentList response fail--->" + data);
                resultCallback.onFailed(msg);
            }
        });
    }

    /**
     * Posts the caller's params unchanged to the createException endpoint and reports null on
     * success. No Java exception handling happens here.
     */
    public static void handleException(Context context, JSONObject params, ResultCallback<JSONObject> resultCallback) {
        if (!NetworkUtils.isNetworkConnected(context)) {
            if (resultCallback != null) resultCallback.onFailed(context.getString(R.string.no_net));
            return;
        }

        String url = "/mgt/craftsmanAdolesce/AssessorService/createException";
        Logger.d("handleException url--->" + ApiConfig.apiUrl + url);
        Logger.d("handleException params--->" + params.toJSONString());

        final ApiService api = ApiHelper.getApiInstance();
        RetrofitClient.requestHandler(api.getCommonPOSTNet(url, params)).subscribe(new ApiObserver<Object>() {
            @Override
            protected void onSuccess(Object data) {
                Logger.d("handleException response--->" + data);
                resultCallback.onSuccess(null);
            }

            @Override
            protected void onFailure(Object data, String msg) {
                Logger.d("handleException response fail--->" + data);
                resultCallback.onFailed(msg);
            }
        });
    }

    /**
     * Loads the training-clothing configuration list. It is the only request here that sends no
     * user or record identifier.
     */
    public static void queryClothInfo(Context context, ResultCallback<JSONArray> resultCallback) {
        if (!NetworkUtils.isNetworkConnected(context)) {
            if (resultCallback != null) resultCallback.onFailed(context.getString(R.string.no_net));
            return;
        }
        String url =  "/basics/configConst/getTrainClothingInfo";
        Logger.d("queryClothInfo url--->" + ApiConfig.apiUrl + url);

        final ApiService api = ApiHelper.getApiInstance();
        RetrofitClient.requestHandler(api.getCommonGETNet(url)).subscribe(new ApiObserver<Object>() {
            @Override
            protected void onSuccess(Object data) {
                Logger.d("queryClothInfo response--->" + data);
                resultCallback.onSuccess(((JSONObject) data).getJSONArray("result"));
            }

            @Override
            protected void onFailure(Object data, String msg) {
                Logger.d("queryClothInfo response fail--->" + data);
                resultCallback.onFailed(msg);
            }
        });
    }

    /**
     * Submits a head-model application for the stored user. type is sent as headType, and the
     * callback receives null on success.
     */
    public static void applyHeadeModel(Context context, int type, ResultCallback<JSONObject> resultCallback) {
        if (!NetworkUtils.isNetworkConnected(context)) {
            if (resultCallback != null) resultCallback.onFailed(context.getString(R.string.no_net));
            return;
        }

        String url = "/gc/headService/creatApplyHead";
        Logger.d("applyHeadeModel url--->" + ApiConfig.apiUrl + url);

        // The body is built from the stored profile: applyMobile comes from "username", applyName
        // from "nickname", and areaType is read as an int. headNum is fixed at 1, so each call
        // applies for a single unit.
        JSONObject params = ApiHelper.getSingleJSON();
        params.put("headType", type);
        params.put("applyId", PreferencesUtils.getString("craftsmanId"));
        params.put("headNum", 1);
        params.put("applyMobile", PreferencesUtils.getString("username"));
        params.put("applyName", PreferencesUtils.getString("nickname"));
        params.put("areaType", PreferencesUtils.getInt("areaType"));
        Logger.d("applyHeadeModel params--->" + params.toJSONString());


        final ApiService api = ApiHelper.getApiInstance();
        RetrofitClient.requestHandler(api.getCommonPOSTNet(url, params)).subscribe(new ApiObserver<Object>() {
            @Override
            protected void onSuccess(Object data) {
                Logger.d("applyHeadeModel response--->" + data);
                resultCallback.onSuccess(null);
            }

            @Override
            protected void onFailure(Object data, String msg) {
                Logger.d("applyHeadeModel response fail--->" + data);
                resultCallback.onFailed(msg);
            }
        });
    }

    /**
     * Submits a clothing application whose items the caller supplies, reporting null on success.
     */
    public static void applyCloth(Context context, JSONArray params, ResultCallback<JSONObject> resultCallback) {
        if (!NetworkUtils.isNetworkConnected(context)) {
            if (resultCallback != null) resultCallback.onFailed(context.getString(R.string.no_net));
            return;
        }

        // The applicant id is in the query string, while the body is the caller's JSONArray posted
        // as is rather than an object.
        String url = "/gc/clothingService/applyTrainClothing?craftsmanId=" + PreferencesUtils.getString("craftsmanId");
        Logger.d("applyCloth url--->" + ApiConfig.apiUrl + url);
        Logger.d("applyCloth params--->" + params.toJSONString());


        final ApiService api = ApiHelper.getApiInstance();
        RetrofitClient.requestHandler(api.getCommonPOSTNet(url, params)).subscribe(new ApiObserver<Object>() {
            @Override
            protected void onSuccess(Object data) {
                Logger.d("applyCloth response--->" + data);
                resultCallback.onSuccess(null);
            }

            @Override
            protected void onFailure(Object data, String msg) {
                Logger.d("applyCloth response fail--->" + data);
                resultCallback.onFailed(msg);
            }
        });
    }

    /**
     * Returns the growth-path object for the stored craftsmanId; there is no parameter for
     * querying another user.
     */
    public static void queryGrowthPathInfo(Context context, ResultCallback<JSONObject> resultCallback) {
        if (!NetworkUtils.isNetworkConnected(context)) {
            if (resultCallback != null) resultCallback.onFailed(context.getString(R.string.no_net));
            return;
        }

        String url = "/mgt/craftsmanAdolesce/getCraftsmanAdolesce?craftsmanId=" + PreferencesUtils.getString("craftsmanId");
        Logger.d("queryGrowthPathInfo url--->" + ApiConfig.apiUrl + url);

        final ApiService api = ApiHelper.getApiInstance();
        RetrofitClient.requestHandler(api.getCommonGETNet(url)).subscribe(new ApiObserver<Object>() {
            @Override
            protected void onSuccess(Object data) {
                Logger.d("queryGrowthPathInfo response--->" + data);
                resultCallback.onSuccess(((JSONObject) data).getJSONObject("result"));
            }

            @Override
            protected void onFailure(Object data, String msg) {
                Logger.d("queryGrowthPathInfo response fail--->" + data);
                resultCallback.onFailed(msg);
            }
        });
    }

    public static void getInterviewData(Context context, String managerId, int status, ResultCallback<JSONObject> resultCallback) {
        if (!NetworkUtils.isNetworkConnected(context)) {
            if (resultCallback != null) resultCallback.onFailed(context.getString(R.string.no_net));
            return;
        }
        // managerId is sent as employeeId and status as category, both unencoded.
        String url = "/mgt/recruit/interview/getInterviewDetailByManager?employeeId=" + managerId + "&category=" + status;
        Logger.d("getInterviewData url--->" + ApiConfig.apiUrl + url);

        final ApiService api = ApiHelper.getApiInstance();
        RetrofitClient.requestHandler(api.getCommonGETNet(url)).subscribe(new ApiObserver<Object>() {
            @Override
            protected void onSuccess(Object data) {
                Logger.d("getInterviewData response--->" + data);
                resultCallback.onSuccess(((JSONObject) data).getJSONObject("result"));
            }

            @Override
            protected void onFailure(Object data, String msg) {
                Logger.d("getInterviewData response fail--->" + data);
                resultCallback.onFailed(msg);
            }
        });
    }

    /**
     * Saves interview answers for one employee and item; the callback receives null on success.
     */
    public static void getSaveInterviewTable(Context context, List<JSONObject> answerList, int status, String interviewerId, String employeeId, String itemId, ResultCallback<JSONObject> resultCallback) {
        if (!NetworkUtils.isNetworkConnected(context)) {
            if (resultCallback != null) resultCallback.onFailed(context.getString(R.string.no_net));
            return;
        }
        String url = "/mgt/recruit/interview/saveInterviewAnswerInfo";
        Logger.d("getSaveInterviewTable url--->" + ApiConfig.apiUrl + url);

        // Unlike the other body builders, this one starts from a new JSONObject instead of
        // ApiHelper.getSingleJSON(). answerList is embedded under "answers" and serialized with
        // the rest of the body. status goes out as category, the same field name getInterviewData
        // uses in its query.
        JSONObject params = new JSONObject();
        params.put("answers", answerList);
        params.put("category", status);
        params.put("interviewerId", interviewerId);
        params.put("employeeId", employeeId);
        params.put("id", itemId);
        Logger.d("getSaveInterviewTable params--->" + params.toJSONString());

        final ApiService api = ApiHelper.getApiInstance();
        RetrofitClient.requestHandler(api.getCommonPOSTNet(url, params)).subscribe(new ApiObserver<Object>() {
            @Override
            protected void onSuccess(Object data) {
                Logger.d("getSaveInterviewTable response--->" + data);
                resultCallback.onSuccess(null);
            }

            @Override
            protected void onFailure(Object data, String msg) {
                Logger.d("getSaveInterviewTable response fail--->" + data);
                resultCallback.onFailed(msg);
            }
        });
    }
}
