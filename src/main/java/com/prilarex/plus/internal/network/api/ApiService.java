package com.prilarex.plus.internal.network.api;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import io.reactivex.z;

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
 * Retrofit builds this interface in RetrofitClient. Every method declares z<Object>, so the
 * response shape is whatever JsonConverterFactory produces, and callers must check it before use.
 */
public interface ApiService {

    @POST
    z<Object> getCommonPOSTNet(@Url String url);

    /**
     * These overloads differ only by body type, and the converter factory writes a JSONArray or
     * JSONObject body. A null body makes Retrofit throw instead of sending nothing.
     */
    @POST
    z<Object> getCommonPOSTNet(@Url String url, @Body JSONArray jsonObject);

    @POST
    z<Object> getCommonPOSTNet(@Url String url, @Body JSONObject jsonObject);

    @GET
    z<Object> getCommonGETNet(@Url String url);

    /**
     * fastjson's JSONObject is a Map, so each entry becomes a query parameter. A null key or value
     * makes Retrofit throw before the request is sent.
     */
    @GET
    z<Object> getCommonGETNet(@Url String url, @QueryMap JSONObject jsonObject);

    @Multipart
    @POST
    z<Object> getCommonPOSTNetUpLoad(@Url String url, @Part MultipartBody.Part  parts);

    /**
     * Paths that begin with "/" resolve from the host root, so any path segment in the base URL is
     * dropped for every endpoint declared this way.
     */
    @GET("/market/oss/getSign")
    z<Object> getSign();

    /**
     * Wrapping in Response gives the caller the status code and headers, and Void discards the
     * body. A non-2xx status arrives as a normal value rather than an error, so the caller must
     * check it.
     */
    @Multipart
    @POST
    z<Response<Void>> uploadVideo(@Url String url, @Part List<MultipartBody.Part> files);

    //根据预约id更新库存状态
    @POST("/mgt/reserve/manage/updateReserve")
    z<Object> updateStockStatus(@Body Map<String, Object> map);

    @GET("/mgt/reserve/manage/searchLabelList")
    z<Object> getCraftsmanLabelList();

    @POST("/order/reserve/sync")
    z<Object> reserveSync(@Body Map<String, Object> parmasMap);


    /**
     * The same trailing path "getHairProducts" also exists under /order/takeaway/Goods below, and
     * the two are separate endpoints. Both send their map as query parameters.
     */
    @GET("/market/goods/getHairProducts")
    z<Object> getHairProductsList(@QueryMap Map<String, Object> parmasMap);

    @GET("/order/takeaway/Goods/getHairProducts")
    z<Object> getHairProductsOrderList(@QueryMap JSONObject parmasMap);

    @POST("/order/getCraftsOrderPageList")
    z<Object> bindHairProductsOrderList(@Body JSONObject parmasMap);



    @GET("/order/takeaway/Goods/getTakeawayGoodsPayLink")
    z<Object> getHairPayLink(@QueryMap Map<String, Object> parmasMap);

    //产品即服务
    @GET("/order/takeaway/Goods/checkTakeawayConfirm")
    z<Object> checkTakeAwayConfirm(@QueryMap Map<String, Object> parmasMap);

    @GET("/order/takeaway/Goods/getHistoryTakeawayCommission")
    z<Object> getHairHistoryMoney(@QueryMap Map<String, Object> parmasMap);

    @POST("/gc/culture/getInformationListPage")
    z<Object> getInformationListPage(@Body Map<String, Object> parmasMap);

    @GET("/gc/culture/getInformationTop3")
    z<Object> getInformationTopthree();

    @GET("/gc/culture/updateInformationBrowseCount")
    z<Object> updateInformationBrowsecount(@QueryMap Map<String, Object> parmasMap);

    @POST("/gc/culture/updateShareCount")
    z<Object> updateShareCount(@QueryMap Map<String, Object> parmasMap);

    @GET("/order/sendMsg")
    z<Object> inforimationSendMsg(@QueryMap Map<String, Object> parmasMap);

    @GET("/gc/culture/getBusinesList")
    z<Object> getBusinesList();

    @POST("/gc/culture/insertRecruitMaterial")
    z<Object> pushRecruitmaterial(@Body Map<String, Object> parmasMap);

    @GET("/gc/culture/queryRecruitMaterialByPage")
    z<Object> queryRecruitMaterialByPage(@QueryMap Map<String, Object> parmasMap);

    @GET("/gc/culture/deleteRecruitMaterial")
    z<Object> deleteRecruitMaterial(@QueryMap Map<String, Object> parmasMap);

    @POST("/gc/culture/updateRecruitMaterial")
    z<Object> updateRecruitmaterial(@Body Map<String, Object> parmasMap);
    /**
     * 更新生日
     */
    @GET("/mgt/employeeservice/updateEmployeeBirthday")
    z<Object> updateEmployeeBirthday(@QueryMap Map<String, Object> parmasMap);

    //小象乐园
    @GET("/market/integralGoods/getFunlandGoodType")
    z<Object> getFunlandGoodType();

    @POST("/market/redemptionRecord/selectList")
    z<Object> getFunlandHistoryList(@Body Map<String, Object> parmasMap);

    @GET("/market/redemptionRecord/getFunlandPointsRecordList")
    z<Object> getFunlandRecordList(@QueryMap Map<String, Object> hashMap);

    @POST("/order/salon/modifyService/saveOrderItemConsumables")
    z<Object> updatePotionNumber( @Body
                                      Map<String, Object> parmasMap);

    /**
     * As with updateShareCount, this POST sends its map in the query string with an empty body.
     */
    @POST("/order/dyeColor/saveOrderDyeColorRecords")
    z<Object> saveOrderDyeColorRecords( @QueryMap
                                            Map<String, Object> parmasMap);

    //根据orderItemId获取试用金/染膏编号
    @GET("/order/dyeColor/queryOrderDyeColorRecords")
    z<Object> getOrderDyeColorRecords(@QueryMap Map<String, Object> parmasMap);


    //我的页面更新用户对应手机号的性别
    @POST("/basics/customer/updateCustomerById")
    z<Object> saveUserSexInfo(@QueryMap Map<String, Object> parmasMap);

    //更新qrcodeImage
    @GET("/basics/craftsmanGoodsSelling/updateQrcodeImage")
    z<Object> updateQrcodeImage(@QueryMap Map<String, Object> parmasMap);

    //我的页面更新用户手机状态消息
    @GET("/basics/customer/updateCustomerMobileStatusById")
    z<Object> updateUserMobilePhoneState(@QueryMap Map<String, Object> parmasMap);

    //查询用户铜板流水
    @GET("/pay/getPayFlow")
    z<Object> getPayFlow(@QueryMap Map<String, Object> parmasMap);

    //查询用户信息
    @GET("/basics/customerWxSubscribe/queryCustomerMsg")
    z<Object> queryCustomerMsg(@QueryMap Map<String, Object> parmasMap);

    //tab我的报销加载所有报销单据
    @GET("/mgt/franchise/apprvl/searchApprovalTotalList")
    z<Object> searchApprovalTotalList(@QueryMap Map<String, Object> parmasMap);

    //查询门店下员工信息
    @GET("/basics/store/craftsman/getCraftsmanStoreByStoreId")
    z<Object> queryStoreCraftsman(@QueryMap Map<String, Object> parmasMap);

    //查询招募收集资料
    @GET("/mgt/recruitDistributeMgr/queryRecruitIncomeInfo")
    z<Object> queryRecruitIncomeInfo(@QueryMap Map<String, Object> parmasMap);

    @GET("/mgt/craftsmanExam/queryExamRankPage")
    z<Object> getExaminationRankingList(@QueryMap Map<String, Object> parmasMap);

    @GET("/mgt/recruitDistribute/getAppShareQrcodeUrl")
    z<Object> getAppShareQrcodeUrl(@QueryMap Map<String, Object> parmasMap);

    //获取出勤情况
    @POST("/mgt/attendance/report/getAttendanceSummary")
    z<Object> getAttendanceSummary(@Body Map<String, Object> parmasMap);

    @POST("/mgt/attendance/report/getCraftsmanAttendanceStat")
    z<Object> getCraftsmanAttendanceStat(@Body Map<String, Object> parmasMap);

    @POST("/mgt/attendance/report/getCraftsmanAttendanceDetail")
    z<Object> getCraftsmanAttendanceDetail(@Body Map<String, Object> parmasMap);

    @POST("/mgt/attendance/report/getAttendanceReport")
    z<Object> getAttendanceReport(@Body Map<String, Object> parmasMap);

    //考勤异常提醒
    @GET("/mgt/attendanceProduceService/getAttendanceExceptionReminder")
    z<Object> getAttendanceExceptionReminder(@QueryMap Map<String, Object> parmasMap);

    //年度暂时考核异常
    @GET("/mgt/attendanceProduceService/yearAttendanceExceptionReminder")
    z<Object> getYearAttendanceExceptionReminder(@QueryMap Map<String, Object> parmasMap);

    //旷工确认提交
    @GET("/mgt/attendanceProduceService/insertCraftsmanAbsenteeismConfirm")
    z<Object> insertCraftsmanAbsenteeismConfirm(@QueryMap Map<String, Object> parmasMap);

    //获取试卷
    @GET("/mgt/craftsmanExam/queryCraftsmanExamList")
    z<Object> queryCraftsmanExamList(@QueryMap Map<String, Object> parmasMap);

    //获取题目
    @GET("/mgt/craftsmanExam/queryExamQuestionList")
    z<Object> queryExamQuestionList(@QueryMap Map<String, Object> parmasMap);

    //提交试卷答案
    @POST("/mgt/craftsmanExam/commitExamQuestionAnswer")
    z<Object> commitExamQuestionAnswer(@Body Map<String, Object> parmasMap);

    //查询勋章
    @GET("/basics/craftsmanMedal/queryCraftsmanMedalList")
    z<Object> queryCraftsmanMedalList(@QueryMap Map<String, Object> parmasMap);

    //查询弹窗
    @GET("/basics/craftsmanMedal/queryCraftsmanMedalPrompt")
    z<Object> getMedalDialog(@QueryMap Map<String, Object> parmasMap);

    //更新弹窗状态
    @GET("/basics/craftsmanMedal/updateCraftsmanMedalPromptStatus")
    z<Object> getMedalDialogStatus(@QueryMap Map<String, Object> parmasMap);

    @GET("/mgt/shield/task/searchSourceLabelList")
    z<Object> searchSourceLabelList(@QueryMap Map<String, Object> parmasMap);

    @POST("/mgt/shield/task/sendUrgeMsg")
    z<Object> onekeyReminder(@Body Map<String, Object> parmasMap);

    //获取员工信息
    @GET("/mgt/employeeservice/getEmployeeById")
    z<Object> getEmployeeInfoByTd(@QueryMap Map<String, Object> parmasMap);

    //tab管理获取代办事项
    @GET("/mgt/shield/AchievementManagerServiceImpl/getStoreManagerProgrammeSum")
    z<Object> getPerformanceTitleCount(@QueryMap Map<String, Object> parmasMap);
    @POST("/mgt/shield/AchievementManagerServiceImpl/getStatStoreManage")
    z<Object> getShieldPerformanceManagementData(@QueryMap Map<String, Object> parmasMap);

    @POST("/basics/store/craftsman/getStoreBindingCraftsmanId")
    z<Object> getStoreCrafstmanList( @Body Map<String, Object> jsonObject);

    @POST("/basics/store/exception/addStoreExceptionReport")
    z<Object> addStoreException( @Body Map<String, Object> jsonObject);

    @POST("/basics/store/exception/queryStoreExceptionReportPage")
    z<Object> getStoreExceptionList(@Body Map<String, Object> jsonObject);

    @GET("/basics/store/exception/queryStoreExceptionReportDetail")
    z<Object> getStoreExceptionDetails(@QueryMap Map<String, Object> jsonObject);

    @GET("/basics/store/exception/updateStoreExceptionReportStatus")
    z<Object> updateStoreExceptionReportStatus(@QueryMap Map<String, Object> jsonObject);

    @GET("/basics/store/exception/queryStoreExceptionType")
    z<Object> getStoreExceptionTypeList();

    /**
     * This POST also puts its parameters in the query string, so nothing is sent in the body.
     */
    @POST("/order/orange/queryOrderItemConsumables")
    z<Object> confirmPotion(@QueryMap
                             Map<String, Object> parmasMap);
    @POST("/mgt/pur/matrlMgr/queryPurModelByPurId")
    z<Object> queryPurModelByPurId(@QueryMap Map<String, Object> parmasMap);

    @GET("/basics/area/query")
    z<Object> getOHQueuedType(@Query("key")
                                      String key);

    //校园课程查询课程
    @GET("/gc/CollegeCourseService/getCraftsmanCollegeCourseList")
    z<Object> getCraftsmanCollegeCourseList(@QueryMap Map<String, Object> parmasMap);

    //校园课程查询课程详情
    @GET("/gc/CollegeCourseService/getAppCollegeCuorseById")
    z<Object> getAppCollegeCuorseById(@QueryMap Map<String, Object> parmasMap);

    @GET("/mgt/shield/material/getMaterialAbnormal")
    z<Object> getMaterialAbnormal(@QueryMap Map<String, Object> parmasMap);

    @POST("/mgt/basicsStore/getStoreListByRole")
    z<Object> getStoreListByRole(@Body Map<String, Object> parmasMap);

    //回访任务
    @POST("/mgt/shield/followUp/addFollowUpTask")
    z<Object> addFollowUpTask(@Body Map<String, Object> parmasMap);

    @GET("/mgt/shield/followUp/searchFollowUpDetails")
    z<Object> getFollowUpDetails(@QueryMap Map<String, Object> parmasMap);

    @GET("/mgt/shield/followUp/searchFollowUpRecordList")
    z<Object> getFollowUpHistoryList(@QueryMap Map<String, Object> parmasMap);

    @POST("/mgt/shield/followUp/followUp")
    z<Object> getFollowUp(@Body Map<String, Object> parmasMap);

    @POST("/mgt/shield/followUp/searchFollowUpList")
    z<Object> getFollowUpList(@Body Map<String, Object> parmasMap);

    //美容师负面评论
    @POST("/mgt/commentMgr/queryManageServiceAppVo")
    z<Object> getNegativeComment(@QueryMap Map<String, Object> parmasMap);

    @POST("/gc/CollegeCourseTaskService/addCollegeCourseTask")
    z<Object> addCollegeCourseTask(@Body Map<String, Object> parmasMap);

    //督导任务

    @POST("/mgt/shield/supervise/addSuperviseTask")
    z<Object> addSuperviseTask(@Body Map<String, Object> parmasMap);

    @POST("/mgt/shield/supervise/searchSuperviseList")
    z<Object> getInnList(@Body Map<String, Object> parmasMap);

    @POST("/mgt/shield/supervise/addDoneSupervise")
    z<Object> finishSupervise(@Body Map<String, Object> parmasMap);

    //物料任务

    @POST("/mgt/shield/material/addDoneMaterial")
    z<Object> addDoneMaterial(@Body Map<String, Object> parmasMap);

    //检查项

    @GET("/mgt/shield/auditServiceImpl/getAuditFilterTemplate")
    z<Object> auditSearchSourceLabelList(@QueryMap Map<String, Object> parmasMap);

    //审批流程跟进

    @POST("/mgt/shield/auditServiceImpl/getAuditFollowList")
    z<Object>getAuditFollowList(@Body Map<String, Object> parmasMap);


    //门店管理

    @GET("/mgt/shield/AchievementManagerServiceImpl/getStoreManageDetail")
    z<Object>getStoreManagerList(@QueryMap Map<String, Object> parmasMap);

    //筛选
    @GET("/mgt/shield/AchievementManagerServiceImpl/getStoreManagerProgrammeLabel")
    z<Object>getStoreManagerProgrammeLabel(@QueryMap Map<String, Object> parmasMap);

    @GET("/mgt/shield/AchievementManagerServiceImpl/getStoreManagerProgramme")
    z<Object>getStoreManagerProgramme(@QueryMap Map<String, Object> parmasMap);

    @GET("/mgt/shield/AchievementManagerServiceImpl/getManageCompletionRank")
    z<Object>getManagerCompletionRank(@QueryMap Map<String, Object> parmasMap);

    //门店管家项目详情

    @GET("/mgt/shield/AchievementManagerServiceImpl/getStoreManageProgrammeDetail")
    z<Object>getStoreManagerProgrammeDetails(@QueryMap Map<String, Object> parmasMap);

    @POST("/mgt/shield/AchievementManagerServiceImpl/addStoreManagerProgramme")
    z<Object>addStoreManagerProgramme(@Body Map<String, Object> parmasMap);

    @GET("/mgt/statCommonService/getSimpleDataReport")
    z<Object>querySimpleDataReport(@QueryMap Map<String, Object> parmasMap);

    /**
     * These three take a JSONObject body, while most POSTs here take Map. JSONObject is itself a
     * Map, so either is serialized by the same converter factory.
     */
    @POST("/mgt/statCommonService/queryStatisticSpecifiedMonth")
    z<Object>queryDataResultList(@Body JSONObject parmasMap);

    @POST("/mgt/statCommonService/queryAchievementDetailsAndOvertime")
    z<Object>queryDataAnalyselist(@Body JSONObject parmasMap);

    @POST("/mgt/statCommonService/getCraftsmanAchSumAndOvertime")
    z<Object>  queryDataAnalyseSum(@Body JSONObject parmasMap);


    @GET("/mgt/attendanceProduceService/getManagerStoreAttendance")
    z<Object> getManagerStoreAttendance(@QueryMap Map<String, Object> parmasMap);

    @GET("/mgt/statCommonService/queryBusinessOverview")
    z<Object> queryOmgeneralizeData(@QueryMap Map<String, Object> parmasMap);

    @GET("/mgt/statCommonService/queryOrderNumAndCancelRates")
    z<Object> queryOrderNumCancelrates(@QueryMap Map<String, Object> parmasMap);

    @GET("/mgt/pur/stock/searchStockTotalList")
    z<Object> searchStockTotalList(@QueryMap Map<String, Object> parmasMap);
}
