/*
 * Declares the app's HTTP endpoints as Retrofit methods. Each one returns a cold Observable, so no
 * request is sent until something subscribes, for example after wrapping it with
 * RetrofitClient.requestHandler. Fixed paths start with a slash, so Retrofit resolves them against
 * the host root of the base URL and drops any path segment the base URL carries. @Url methods take
 * a full or relative URL instead. Arguments travel in three ways: @QueryMap and @Query values
 * become the query string, @Body maps and fastjson objects are serialized by the registered JSON
 * converter, and @Part values form a multipart body.
 */
package com.prilarex.plus.internal.network.api;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * Retrofit builds this interface in RetrofitClient. Every method declares Observable<Object>, so the
 * response shape is whatever JsonConverterFactory produces, and callers must check it before use.
 */
public interface ApiService {

    /**
     * No body parameter is declared, so Retrofit sends this POST with an empty request body. An
     * absolute url bypasses the base URL entirely, while a relative one resolves against it.
     */
    @POST
    Observable<Object> getCommonPOSTNet(@Url String url);

    /**
     * The array is serialized whole by the JSON converter registered in RetrofitClient. A null
     * argument makes Retrofit throw IllegalArgumentException ("Body parameter value must not be
     * null") when the call is built.
     */
    @POST
    Observable<Object> getCommonPOSTNet(@Url String url, @Body JSONArray jsonArray);

    /**
     * The compiler picks among these overloads by the static argument type, so a JSONObject
     * reaches this method rather than the JSONArray one. Both go through the same converter.
     */
    @POST
    Observable<Object> getCommonPOSTNet(@Url String url, @Body JSONObject jsonObject);

    @GET
    Observable<Object> getCommonGETNet(@Url String url);

    @GET
    Observable<Object> getCommonGETNet(@Url String url, @QueryMap JSONObject jsonObject);

    @Multipart
    @POST
    Observable<Object> getCommonPOSTNetUpLoad(@Url String url, @Part MultipartBody.Part  parts);

    /**
     * Takes no arguments, and the leading slash sends the request to the host root of the base
     * URL.
     */
    @GET("/market/oss/getSign")
    Observable<Object> getSign();

    /**
     * Wrapping the result in Response makes a non-2xx status arrive through onNext rather than
     * onError, so callers must check isSuccessful. Retrofit's built-in Void converter discards the
     * body and leaves only the status code and headers.
     */
    @Multipart
    @POST
    Observable<Response<Void>> uploadVideo(@Url String url, @Part List<MultipartBody.Part> files);

    //根据预约id更新库存状态
    @POST("/mgt/reserve/manage/updateReserve")
    Observable<Object> updateStockStatus(@Body Map<String, Object> map);

    /**
     * Like every plain Observable<Object> method here, a non-2xx reply ends the stream with an
     * HttpException in onError instead of emitting a value.
     */
    @GET("/mgt/reserve/manage/searchLabelList")
    Observable<Object> getCraftsmanLabelList();

    /**
     * The map is serialized as the JSON request body, so its key names and value types are exactly
     * what the server receives.
     */
    @POST("/order/reserve/sync")
    Observable<Object> reserveSync(@Body Map<String, Object> parmasMap);


    /**
     * Values become query parameters through toString, not JSON. A Double 1.0 is sent as "1.0",
     * and a nested map is sent as its toString text.
     */
    @GET("/market/goods/getHairProducts")
    Observable<Object> getHairProductsList(@QueryMap Map<String, Object> parmasMap);

    @GET("/order/takeaway/Goods/getHairProducts")
    Observable<Object> getHairProductsOrderList(@QueryMap JSONObject parmasMap);

    /**
     * Even though it takes a JSONObject, this is a POST body and not query parameters, so the
     * object is serialized whole as JSON.
     */
    @POST("/order/getCraftsOrderPageList")
    Observable<Object> bindHairProductsOrderList(@Body JSONObject parmasMap);



    @GET("/order/takeaway/Goods/getTakeawayGoodsPayLink")
    Observable<Object> getHairPayLink(@QueryMap Map<String, Object> parmasMap);

    //产品即服务
    @GET("/order/takeaway/Goods/checkTakeawayConfirm")
    Observable<Object> checkTakeAwayConfirm(@QueryMap Map<String, Object> parmasMap);

    @GET("/order/takeaway/Goods/getHistoryTakeawayCommission")
    Observable<Object> getHairHistoryMoney(@QueryMap Map<String, Object> parmasMap);

    /**
     * Every filter value travels in the JSON body, so none of them appear in the URL.
     */
    @POST("/gc/culture/getInformationListPage")
    Observable<Object> getInformationListPage(@Body Map<String, Object> parmasMap);

    @GET("/gc/culture/getInformationTop3")
    Observable<Object> getInformationTopthree();

    @GET("/gc/culture/updateInformationBrowseCount")
    Observable<Object> updateInformationBrowsecount(@QueryMap Map<String, Object> parmasMap);

    @POST("/gc/culture/updateShareCount")
    Observable<Object> updateShareCount(@QueryMap Map<String, Object> parmasMap);

    @GET("/order/sendMsg")
    Observable<Object> inforimationSendMsg(@QueryMap Map<String, Object> parmasMap);

    @GET("/gc/culture/getBusinesList")
    Observable<Object> getBusinesList();

    @POST("/gc/culture/insertRecruitMaterial")
    Observable<Object> pushRecruitmaterial(@Body Map<String, Object> parmasMap);

    @GET("/gc/culture/queryRecruitMaterialByPage")
    Observable<Object> queryRecruitMaterialByPage(@QueryMap Map<String, Object> parmasMap);

    /**
     * The only input is the query map, so the parameters end up in the URL. That URL also serves
     * as the key for OkHttp's cache.
     */
    @GET("/gc/culture/deleteRecruitMaterial")
    Observable<Object> deleteRecruitMaterial(@QueryMap Map<String, Object> parmasMap);

    @POST("/gc/culture/updateRecruitMaterial")
    Observable<Object> updateRecruitmaterial(@Body Map<String, Object> parmasMap);
    /**
     * 更新生日
     */
    @GET("/mgt/employeeservice/updateEmployeeBirthday")
    Observable<Object> updateEmployeeBirthday(@QueryMap Map<String, Object> parmasMap);

    //小象乐园
    @GET("/market/integralGoods/getFunlandGoodType")
    Observable<Object> getFunlandGoodType();

    @POST("/market/redemptionRecord/selectList")
    Observable<Object> getFunlandHistoryList(@Body Map<String, Object> parmasMap);

    /**
     * An empty map adds nothing, which produces a request with no query string at all.
     */
    @GET("/market/redemptionRecord/getFunlandPointsRecordList")
    Observable<Object> getFunlandRecordList(@QueryMap Map<String, Object> hashMap);

    @POST("/order/salon/modifyService/saveOrderItemConsumables")
    Observable<Object> updatePotionNumber( @Body
                                      Map<String, Object> parmasMap);

    /**
     * Like updateShareCount, the parameters go in the URL and the POST body is empty.
     */
    @POST("/order/dyeColor/saveOrderDyeColorRecords")
    Observable<Object> saveOrderDyeColorRecords( @QueryMap
                                            Map<String, Object> parmasMap);

    //根据orderItemId获取试用金/染膏编号
    @GET("/order/dyeColor/queryOrderDyeColorRecords")
    Observable<Object> getOrderDyeColorRecords(@QueryMap Map<String, Object> parmasMap);


    //我的页面更新用户对应手机号的性别
    @POST("/basics/customer/updateCustomerById")
    Observable<Object> saveUserSexInfo(@QueryMap Map<String, Object> parmasMap);

    //更新qrcodeImage
    @GET("/basics/craftsmanGoodsSelling/updateQrcodeImage")
    Observable<Object> updateQrcodeImage(@QueryMap Map<String, Object> parmasMap);

    //我的页面更新用户手机状态消息
    @GET("/basics/customer/updateCustomerMobileStatusById")
    Observable<Object> updateUserMobilePhoneState(@QueryMap Map<String, Object> parmasMap);

    //查询用户铜板流水
    @GET("/pay/getPayFlow")
    Observable<Object> getPayFlow(@QueryMap Map<String, Object> parmasMap);

    //查询用户信息
    @GET("/basics/customerWxSubscribe/queryCustomerMsg")
    Observable<Object> queryCustomerMsg(@QueryMap Map<String, Object> parmasMap);

    //tab我的报销加载所有报销单据
    @GET("/mgt/franchise/apprvl/searchApprovalTotalList")
    Observable<Object> searchApprovalTotalList(@QueryMap Map<String, Object> parmasMap);

    //查询门店下员工信息
    @GET("/basics/store/craftsman/getCraftsmanStoreByStoreId")
    Observable<Object> queryStoreCraftsman(@QueryMap Map<String, Object> parmasMap);

    //查询招募收集资料
    @GET("/mgt/recruitDistributeMgr/queryRecruitIncomeInfo")
    Observable<Object> queryRecruitIncomeInfo(@QueryMap Map<String, Object> parmasMap);

    @GET("/mgt/craftsmanExam/queryExamRankPage")
    Observable<Object> getExaminationRankingList(@QueryMap Map<String, Object> parmasMap);

    @GET("/mgt/recruitDistribute/getAppShareQrcodeUrl")
    Observable<Object> getAppShareQrcodeUrl(@QueryMap Map<String, Object> parmasMap);

    //获取出勤情况
    @POST("/mgt/attendance/report/getAttendanceSummary")
    Observable<Object> getAttendanceSummary(@Body Map<String, Object> parmasMap);

    @POST("/mgt/attendance/report/getCraftsmanAttendanceStat")
    Observable<Object> getCraftsmanAttendanceStat(@Body Map<String, Object> parmasMap);

    @POST("/mgt/attendance/report/getCraftsmanAttendanceDetail")
    Observable<Object> getCraftsmanAttendanceDetail(@Body Map<String, Object> parmasMap);

    @POST("/mgt/attendance/report/getAttendanceReport")
    Observable<Object> getAttendanceReport(@Body Map<String, Object> parmasMap);

    //考勤异常提醒
    @GET("/mgt/attendanceProduceService/getAttendanceExceptionReminder")
    Observable<Object> getAttendanceExceptionReminder(@QueryMap Map<String, Object> parmasMap);

    //年度暂时考核异常
    @GET("/mgt/attendanceProduceService/yearAttendanceExceptionReminder")
    Observable<Object> getYearAttendanceExceptionReminder(@QueryMap Map<String, Object> parmasMap);

    //旷工确认提交
    @GET("/mgt/attendanceProduceService/insertCraftsmanAbsenteeismConfirm")
    Observable<Object> insertCraftsmanAbsenteeismConfirm(@QueryMap Map<String, Object> parmasMap);

    //获取试卷
    @GET("/mgt/craftsmanExam/queryCraftsmanExamList")
    Observable<Object> queryCraftsmanExamList(@QueryMap Map<String, Object> parmasMap);

    //获取题目
    @GET("/mgt/craftsmanExam/queryExamQuestionList")
    Observable<Object> queryExamQuestionList(@QueryMap Map<String, Object> parmasMap);

    //提交试卷答案
    @POST("/mgt/craftsmanExam/commitExamQuestionAnswer")
    Observable<Object> commitExamQuestionAnswer(@Body Map<String, Object> parmasMap);

    //查询勋章
    @GET("/basics/craftsmanMedal/queryCraftsmanMedalList")
    Observable<Object> queryCraftsmanMedalList(@QueryMap Map<String, Object> parmasMap);

    //查询弹窗
    @GET("/basics/craftsmanMedal/queryCraftsmanMedalPrompt")
    Observable<Object> getMedalDialog(@QueryMap Map<String, Object> parmasMap);

    //更新弹窗状态
    @GET("/basics/craftsmanMedal/updateCraftsmanMedalPromptStatus")
    Observable<Object> getMedalDialogStatus(@QueryMap Map<String, Object> parmasMap);

    @GET("/mgt/shield/task/searchSourceLabelList")
    Observable<Object> searchSourceLabelList(@QueryMap Map<String, Object> parmasMap);

    @POST("/mgt/shield/task/sendUrgeMsg")
    Observable<Object> onekeyReminder(@Body Map<String, Object> parmasMap);

    //获取员工信息
    @GET("/mgt/employeeservice/getEmployeeById")
    Observable<Object> getEmployeeInfoByTd(@QueryMap Map<String, Object> parmasMap);

    //tab管理获取代办事项
    @GET("/mgt/shield/AchievementManagerServiceImpl/getStoreManagerProgrammeSum")
    Observable<Object> getPerformanceTitleCount(@QueryMap Map<String, Object> parmasMap);
    /**
     * The parameters are sent as a query string with an empty POST body. The neighbouring POSTs,
     * by contrast, send a JSON body.
     */
    @POST("/mgt/shield/AchievementManagerServiceImpl/getStatStoreManage")
    Observable<Object> getShieldPerformanceManagementData(@QueryMap Map<String, Object> parmasMap);

    /**
     * Despite the parameter name, this is a plain Map serialized as the JSON body.
     */
    @POST("/basics/store/craftsman/getStoreBindingCraftsmanId")
    Observable<Object> getStoreCrafstmanList( @Body Map<String, Object> jsonObject);

    @POST("/basics/store/exception/addStoreExceptionReport")
    Observable<Object> addStoreException( @Body Map<String, Object> jsonObject);

    @POST("/basics/store/exception/queryStoreExceptionReportPage")
    Observable<Object> getStoreExceptionList(@Body Map<String, Object> jsonObject);

    @GET("/basics/store/exception/queryStoreExceptionReportDetail")
    Observable<Object> getStoreExceptionDetails(@QueryMap Map<String, Object> jsonObject);

    @GET("/basics/store/exception/updateStoreExceptionReportStatus")
    Observable<Object> updateStoreExceptionReportStatus(@QueryMap Map<String, Object> jsonObject);

    @GET("/basics/store/exception/queryStoreExceptionType")
    Observable<Object> getStoreExceptionTypeList();

    /**
     * Also a query-only POST with an empty body, and the same holds for queryPurModelByPurId just
     * below.
     */
    @POST("/order/orange/queryOrderItemConsumables")
    Observable<Object> confirmPotion(@QueryMap
                             Map<String, Object> parmasMap);
    @POST("/mgt/pur/matrlMgr/queryPurModelByPurId")
    Observable<Object> queryPurModelByPurId(@QueryMap Map<String, Object> parmasMap);

    /**
     * A null key omits the parameter, giving a bare request to /basics/area/query. Any other value
     * is percent-encoded, so "a b" is sent as key=a%20b.
     */
    @GET("/basics/area/query")
    Observable<Object> getOHQueuedType(@Query("key")
                                      String key);

    //校园课程查询课程
    @GET("/gc/CollegeCourseService/getCraftsmanCollegeCourseList")
    Observable<Object> getCraftsmanCollegeCourseList(@QueryMap Map<String, Object> parmasMap);

    //校园课程查询课程详情
    @GET("/gc/CollegeCourseService/getAppCollegeCuorseById")
    Observable<Object> getAppCollegeCuorseById(@QueryMap Map<String, Object> parmasMap);

    @GET("/mgt/shield/material/getMaterialAbnormal")
    Observable<Object> getMaterialAbnormal(@QueryMap Map<String, Object> parmasMap);

    @POST("/mgt/basicsStore/getStoreListByRole")
    Observable<Object> getStoreListByRole(@Body Map<String, Object> parmasMap);

    //回访任务
    @POST("/mgt/shield/followUp/addFollowUpTask")
    Observable<Object> addFollowUpTask(@Body Map<String, Object> parmasMap);

    @GET("/mgt/shield/followUp/searchFollowUpDetails")
    Observable<Object> getFollowUpDetails(@QueryMap Map<String, Object> parmasMap);

    @GET("/mgt/shield/followUp/searchFollowUpRecordList")
    Observable<Object> getFollowUpHistoryList(@QueryMap Map<String, Object> parmasMap);

    @POST("/mgt/shield/followUp/followUp")
    Observable<Object> getFollowUp(@Body Map<String, Object> parmasMap);

    /**
     * The map forms the JSON body, and an empty map is still sent as a JSON object.
     */
    @POST("/mgt/shield/followUp/searchFollowUpList")
    Observable<Object> getFollowUpList(@Body Map<String, Object> parmasMap);

    //美容师负面评论
    @POST("/mgt/commentMgr/queryManageServiceAppVo")
    Observable<Object> getNegativeComment(@QueryMap Map<String, Object> parmasMap);

    @POST("/gc/CollegeCourseTaskService/addCollegeCourseTask")
    Observable<Object> addCollegeCourseTask(@Body Map<String, Object> parmasMap);

    //督导任务

    @POST("/mgt/shield/supervise/addSuperviseTask")
    Observable<Object> addSuperviseTask(@Body Map<String, Object> parmasMap);

    @POST("/mgt/shield/supervise/searchSuperviseList")
    Observable<Object> getInnList(@Body Map<String, Object> parmasMap);

    @POST("/mgt/shield/supervise/addDoneSupervise")
    Observable<Object> finishSupervise(@Body Map<String, Object> parmasMap);

    //物料任务

    @POST("/mgt/shield/material/addDoneMaterial")
    Observable<Object> addDoneMaterial(@Body Map<String, Object> parmasMap);

    //检查项

    @GET("/mgt/shield/auditServiceImpl/getAuditFilterTemplate")
    Observable<Object> auditSearchSourceLabelList(@QueryMap Map<String, Object> parmasMap);

    //审批流程跟进

    @POST("/mgt/shield/auditServiceImpl/getAuditFollowList")
    Observable<Object>getAuditFollowList(@Body Map<String, Object> parmasMap);


    //门店管理

    @GET("/mgt/shield/AchievementManagerServiceImpl/getStoreManageDetail")
    Observable<Object>getStoreManagerList(@QueryMap Map<String, Object> parmasMap);

    //筛选
    @GET("/mgt/shield/AchievementManagerServiceImpl/getStoreManagerProgrammeLabel")
    Observable<Object>getStoreManagerProgrammeLabel(@QueryMap Map<String, Object> parmasMap);

    @GET("/mgt/shield/AchievementManagerServiceImpl/getStoreManagerProgramme")
    Observable<Object>getStoreManagerProgramme(@QueryMap Map<String, Object> parmasMap);

    @GET("/mgt/shield/AchievementManagerServiceImpl/getManageCompletionRank")
    Observable<Object>getManagerCompletionRank(@QueryMap Map<String, Object> parmasMap);

    //门店管家项目详情

    @GET("/mgt/shield/AchievementManagerServiceImpl/getStoreManageProgrammeDetail")
    Observable<Object>getStoreManagerProgrammeDetails(@QueryMap Map<String, Object> parmasMap);

    @POST("/mgt/shield/AchievementManagerServiceImpl/addStoreManagerProgramme")
    Observable<Object>addStoreManagerProgramme(@Body Map<String, Object> parmasMap);

    @GET("/mgt/statCommonService/getSimpleDataReport")
    Observable<Object>querySimpleDataReport(@QueryMap Map<String, Object> parmasMap);

    @POST("/mgt/statCommonService/queryStatisticSpecifiedMonth")
    Observable<Object>queryDataResultList(@Body JSONObject parmasMap);

    @POST("/mgt/statCommonService/queryAchievementDetailsAndOvertime")
    Observable<Object>queryDataAnalyselist(@Body JSONObject parmasMap);

    @POST("/mgt/statCommonService/getCraftsmanAchSumAndOvertime")
    Observable<Object>  queryDataAnalyseSum(@Body JSONObject parmasMap);


    @GET("/mgt/attendanceProduceService/getManagerStoreAttendance")
    Observable<Object> getManagerStoreAttendance(@QueryMap Map<String, Object> parmasMap);

    @GET("/mgt/statCommonService/queryBusinessOverview")
    Observable<Object> queryOmgeneralizeData(@QueryMap Map<String, Object> parmasMap);

    @GET("/mgt/statCommonService/queryOrderNumAndCancelRates")
    Observable<Object> queryOrderNumCancelrates(@QueryMap Map<String, Object> parmasMap);

    /**
     * This is a GET, so the disk cache shared in RetrofitClient may answer it from a stored
     * response if the server's cache headers allow it.
     */
    @GET("/mgt/pur/stock/searchStockTotalList")
    Observable<Object> searchStockTotalList(@QueryMap Map<String, Object> parmasMap);
}
