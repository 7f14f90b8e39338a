/*
 * Runs the attendance punch screen: it shows today's shift, the date, the month's punch history
 * and the current work status, and carries a punch through server checks, a location fix, the
 * camera and an upload. A clock-in first checks the daily temperature record. It then takes one
 * location fix and compares it with the stored store coordinates, and either opens the camera at
 * once or checks today's shift first. The photo returns through onActivityResult, is compressed
 * and is sent by updateWorkStatus. A clock-out runs the attendance-exception and next-shift
 * queries, then sends status 0 without a photo. Dialogs are keyed by integer types (-7 to 1) that
 * getPunchDialogTexts, showPunchDialog and onPunchDialogAction read in step, while uploadReady,
 * punchCount and the boolean flags carry state between the asynchronous steps.
 */
package com.prilarex.plus.internal.ui.fragment;

import android.Manifest.permission;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationUtils;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.api.AttendanceRequests;
import com.prilarex.plus.internal.api.DutyApi;
import com.prilarex.plus.internal.api.StoreRequests;
import com.prilarex.plus.internal.core.bean.MyDutyDetailBean;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.core.net.nethelper.UploadPartParams;
import com.prilarex.plus.internal.databinding.FragmentPunchCardBinding;
import com.prilarex.plus.internal.ui.activity.DisinfectionReportActivity;
import com.prilarex.plus.internal.ui.activity.DutyNotReportedActivity;
import com.prilarex.plus.internal.ui.activity.PunchCardNewActivity;
import com.prilarex.plus.internal.ui.activity.ReportTemperatureActivity;
import com.prilarex.plus.internal.ui.viewutils.MyLinearLayoutManager;
import com.prilarex.plus.internal.ui.viewutils.sweetdialog.SweetAlertDialog;
import com.prilarex.plus.internal.utils.CameraUtils;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.DateUtils;
import com.prilarex.plus.internal.utils.PermissionUtils;
import com.prilarex.plus.internal.utils.PhotoUtil;
import com.prilarex.plus.internal.utils.PreferencesUtils;
import com.prilarex.plus.internal.utils.StringUtils;
import com.prilarex.plus.internal.utils.ToastUtils;
import com.prilarex.plus.internal.adapter.AttendanceRecordAdapter;
import com.prilarex.plus.internal.dialog.ClockInSuccessDialog;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import com.orhanobut.logger.Logger;

/**
 * A BaseFragment over FragmentPunchCardBinding that is also the click listener for the four views
 * wired in bindViews.
 */
public class PunchCardFragment extends BaseFragment<FragmentPunchCardBinding> implements View.OnClickListener {
    /**
     * Created in onFirstVisible, so the history success handler depends on that having run before
     * any reply arrives.
     */
    private AttendanceRecordAdapter punchRecordAdapter;
    /**
     * Holds the "list" array of the first element of the latest history reply; only a non-empty
     * reply replaces it.
     */
    private JSONArray clockHistoryArray;
    private RecyclerView recordRecycler;
    private TencentLocationManager locationManager;
    private PunchLocationListener locationListener;
    /**
     * Image to upload. onActivityResult sets it from the camera or crop file and keeps it between
     * results, so request code 0 falls back to the crop file only while it is still null.
     */
    private Uri photoUri;
    /**
     * Set once in onFirstVisible; the month is 1-based and both are joined into the history query
     * key.
     */
    private int currentYear, currentMonth;
    /**
     * Chooses the clock-in dialog's confirm text and red styling when above 0; here it is only
     * ever reset to 0, after a successful status-0 update with a non-null reply.
     */
    private int abnormalCount;
    /**
     * Prevents overlapping uploads: uploadPhotoAndPunch clears it, and every success or failure
     * path sets it back. onActivityResult starts an upload only while it is true.
     */
    private boolean uploadReady = true;
    /**
     * Set when the user accepts the out-of-range dialog; the next successful status update clears
     * it and sends reportNotLocation.
     */
    private boolean needNotLocationReport = false;
    /**
     * Counts failed photo clock-ins, capped at 5 in updateWorkStatus. handlePunchCancel raises it
     * to 6 to mark that the user chose a punch without a photo, and any successful update resets
     * it to 0.
     */
    private int punchCount = 0;
    /**
     * Set in checkTemperatureRecord. When true, submitPunch opens the camera directly; when false,
     * it runs the today-shift check (checkDuty(0)) first.
     */
    private boolean photoPunchRequired = false;
    /**
     * Once the broadcast below arrives this stays true, because no line here clears it; punch
     * checks then skip the attendance-exception query and go straight to checkDuty(2).
     */
    private boolean absenteeismErrorFlag = false;

    //刷新界面广播接收器
    private final BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only this action changes state; initData registers the receiver for it and onDestroy
            // unregisters it.
            if ("prilarex.plus.refresh.select_absenteeism_error".equals(intent.getAction())) {
                absenteeismErrorFlag = true;
            }
        }
    };

    /*************************************
     * 查询排班
     * @param dutyType 0：查询今日排班  1：未排班上报  2：查询明日班次
     ************************************* */
    private void checkDuty(int dutyType) {
        // Network entry points and their callbacks in this class return early when CommonHelper
        // reports the page dead, so a late reply does not touch the views or open dialogs.
        if (CommonHelper.checkPageIsDead(activity))
            return;
        if (progressDialog != null)
            progressDialog.show();

        // The reply is handled by dutyType. Types 0 and 1 are clock-in steps that end at the
        // camera; type 2 belongs to clock-out and shows the next return-to-work time.
        DutyApi.checkHaveDuty(activity, dutyType, new ResultCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject result) {
                if (CommonHelper.checkPageIsDead(activity))
                    return;
                if (progressDialog != null)
                    progressDialog.dismiss();
                if (result != null) {
                    // A type-0 reply with isWorkRecord equal to 1 opens the camera. Any other
                    // non-null type-0 reply shows the -3 dialog, whose cancel button files the
                    // unscheduled report. A null type-0 reply does nothing further.
                    if (dutyType == 0 && result.getIntValue("isWorkRecord") == 1) {
                        takePhoto();
                    } else if (dutyType == 0) {
                        String warnStr = "<font color='#E50343'>你在" + PreferencesUtils.getString("storeName") + "暂无排班，请在上班前联系店长" + result.getString("managerCraftsmanNickname") + "补充排班</font><br><br>如店长无法按时补排班，可选择“未排班上报”，先打卡上班，再联系店长在今天补排班";
                        showPunchDialog(-3, warnStr);
                    }
                    // The -4 dialog names labelName and storeName from the reply; confirming it
                    // makes onPunchDialogAction send status 0 without a photo.
                    if (dutyType == 2) {
                        String warnStr = "复工时间为<font color='#E50343'>" + result.getString("labelName") + "</font><br>记得按时到<font color='#E50343'>" + result.getString("storeName") + "</font>上班哦~";
                        showPunchDialog(-4, warnStr);
                    }
                } else if (dutyType == 2) {
                    // A null type-2 reply still shows the -4 dialog with a pending message, so
                    // clock-out can still be confirmed.
                    showPunchDialog(-4, "复工时间待定<br><br><font color='#E50343'>请联系店长及时排班，以免影响下次打卡上班</font>");
                }
                // The unscheduled report (type 1) goes on to the camera whatever the reply holds,
                // after a success toast.
                if (dutyType == 1) {
                    ToastUtils.showToast(activity, "上报成功", 1);
                    takePhoto();
                }
            }

            @Override
            public void onFailed(String msg) {
                if (CommonHelper.checkPageIsDead(activity))
                    return;
                if (progressDialog != null)
                    progressDialog.dismiss();
                // For types 0 and 1, a failed query does not block clock-in: the toast explains
                // and the camera still opens. A failed type-2 query ends the clock-out attempt
                // until the user taps again.
                if (dutyType < 2) {
                    String warnStr = dutyType == 0 ? "查询今日班次信息失败，请联系店长确认排班" : "上报失败，请联系店长处理排班";
                    ToastUtils.showToast(activity, warnStr, 2);
                    takePhoto();
                } else {
                    ToastUtils.showToast(activity, "查询明日班次信息失败，请重试", 2);
                }
            }
        });
    }

    //事件埋点
    private void reportEvent(String eventKey) {
        // The analytics event carries the store name and the current hour, both as strings.
        Map<String, String> map = new HashMap<>();
        map.put("storeName", PreferencesUtils.getString("storeName"));
        map.put("open_times", String.valueOf(DateUtils.getCurrentHour()));
        MobclickAgent.onEvent(activity, eventKey, map);
    }

    //加载排班信息
    private void loadDutyInfo() {
        if (CommonHelper.checkPageIsDead(activity))
            return;
        DutyApi.get3DutyInfo(activity, new ResultCallback<MyDutyDetailBean>() {
            @Override
            public void onSuccess(MyDutyDetailBean detailBean) {
                if (CommonHelper.checkPageIsDead(activity))
                    return;
                if (detailBean != null) {
                    List<MyDutyDetailBean.ResultBean> result = detailBean.getResult();
                    // An empty or null list returns early and leaves the shift label as it was.
                    if (!StringUtils.listIsNotEmpty(result))
                        return;
                    // The first element is read as today's entry; a null entry or an empty
                    // trueDutyTimes shows the not-scheduled text.
                    MyDutyDetailBean.ResultBean toDayInfo = result.get(0);
                    if (toDayInfo != null && !TextUtils.isEmpty(toDayInfo.getTrueDutyTimes())) {
                        binding.tvWorkTime.setText(MessageFormat.format("今日{0}", toDayInfo.getTrueDutyTimes()));
                    } else {
                        binding.tvWorkTime.setText("今日未排班");
                    }
                }
            }

            @Override
            public void onFailed(String errMsg) {
                if (CommonHelper.checkPageIsDead(activity))
                    return;
                ToastUtils.showToast(activity, errMsg, 2);
            }
        });
    }

    /*************************************
     * 开始打卡前的检查
     ************************************* */
    private void startPunchCheck() {
        // Called only on clock-out. Without the broadcast flag, the exception query (type 0)
        // decides whether to block or go on to checkDuty(2).
        if (!absenteeismErrorFlag) {
            checkAttendanceException(0); //查询出勤异常
        } else {
            checkDuty(2);
        }
    }

    //加载打卡历史记录
    private void loadClockHistory() {
        if (CommonHelper.checkPageIsDead(activity))
            return;
        if (progressDialog != null)
            progressDialog.show();
        // The month is not zero-padded, so March sends the year followed by "-3".
        AttendanceRequests.clockHistoryList(activity, 1, (currentYear + "-" + currentMonth), 1,
                new ResultCallback<JSONArray>() {
                    @Override
                    public void onSuccess(JSONArray result) {
                        if (CommonHelper.checkPageIsDead(activity))
                            return;
                        if (progressDialog != null)
                            progressDialog.dismiss();

                        // Only the first element's "list" is used; an empty reply leaves the
                        // adapter's current rows in place.
                        if (StringUtils.listIsNotEmpty(result)) {
                            clockHistoryArray = result.getJSONObject(0).getJSONArray("list");
                            if (StringUtils.listIsNotEmpty(clockHistoryArray)) {
                                //超过两条显示最大高度，可滚动
                                if (clockHistoryArray.size() > 2) {
                                    ViewGroup.LayoutParams layoutParams = binding.maxView.getLayoutParams();
                                    // dip2px converts 100 dp to pixels for the fixed container
                                    // height.
                                    layoutParams.height = CommonHelper.dip2px(activity, 100);
                                    binding.maxView.setLayoutParams(layoutParams);
                                }
                                punchRecordAdapter.setItemList(clockHistoryArray);
                            }
                        }
                    }

                    @Override
                    public void onFailed(String errMsg) {
                        if (CommonHelper.checkPageIsDead(activity))
                            return;
                        if (progressDialog != null)
                            progressDialog.dismiss();
                        ToastUtils.showToast(activity, errMsg, 2);
                    }
                });
    }

    /*************************************
     * 提示弹框的标题与确定按钮文字
     ************************************* */
    private String[] getPunchDialogTexts(int type) {
        // Index 0 is the dialog title and index 1 is the confirm label; a type with no case leaves
        // both null. showPunchDialog calls this twice for each dialog.
        String[] texts = new String[2];
        switch (type) {
            case -7: //不在主门店打卡范围
                texts[0] = getString(R.string.punch_warn_str);
                texts[1] = getString(R.string.report_punch_msg);
                break;

            case -6:
                texts[0] = getString(R.string.nor_report_disinfection_title);
                // Stores with storeRoleType 0 that are not agencies get a plain acknowledgement;
                // the others get the report label. This matches onPunchDialogAction, which opens
                // the report only for storeRoleType 1 or an agency.
                texts[1] = getString((PreferencesUtils.getInt("storeRoleType") == 0
                        && !PreferencesUtils.getBoolean("isAgency")) ? R.string.confirm_msg : R.string.nor_report_disinfection_confirm);
                break;

            case -5: //体温上报
                texts[0] = getString(R.string.nor_report_temp_title);
                texts[1] = getString(R.string.nor_report_temp_confirm);
                break;

            case -4: //复工时间
                texts[0] = getString(R.string.shift_warn_str);
                texts[1] = getString(R.string.confirm);
                break;

            case -3: //暂无排班
                texts[0] = getString(R.string.up_class_warn);
                texts[1] = getString(R.string.confirm);
                break;

            case 0: //上班打卡弹框
                texts[0] = getString(R.string.off_duty_success);
                // Used when a status-0 update succeeds while exceptions are counted; the confirm
                // label offers to handle them when abnormalCount is above 0.
                texts[1] = getString(abnormalCount > 0 ? R.string.now_dispose : R.string.rest_ing);
                break;

            case 1: //下班打卡弹框
                texts[0] = getString(R.string.do_duty_success);
                texts[1] = getString(R.string.let_do_it);
                break;
        }
        return texts;
    }

    private void bindViews() {
        // recordRecycler is assigned only here, so onFirstVisible needs initData to have run
        // first.
        recordRecycler = binding.rcvPunchRecord;
        binding.btnStart.setOnClickListener(this);
        binding.btnEnd.setOnClickListener(this);
        binding.llPunchBtn.setOnClickListener(this);
        binding.cslWaring.setOnClickListener(this);
    }

    /*************************************
     * 获取复工时间
     ************************************* */
    private void loadWorkDate() {
        if (CommonHelper.checkPageIsDead(activity))
            return;
        // A failure is ignored and leaves the return-to-work label unchanged.
        AttendanceRequests.getWorkDate(activity,  new ResultCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject result) {
                if (CommonHelper.checkPageIsDead(activity))
                    return;
                if (result == null)
                    return;
                // resetWorkDay is rendered as HTML; an empty value falls back to the formatted
                // not-set text.
                if (!TextUtils.isEmpty(result.getString("resetWorkDay"))) {
                    binding.tvRepriseTime.setText(Html.fromHtml(result.getString("resetWorkDay")));
                } else {
                    binding.tvRepriseTime.setText(getString(R.string.re_work_date_str, getString(R.string.have_not_set)));
                }
            }

            @Override
            public void onFailed(String errMsg) {

            }
        });
    }

    /*************************************
     * 点击弹框取消按钮
     ************************************* */
    private void handlePunchCancel(SweetAlertDialog dialog, SweetAlertDialog sweetAlertDialog) {
        // The first argument is the dialog built in showRetryDialog; the second is the one its
        // listener receives. After five failures the cancel button reads as a no-photo punch.
        // Tapping it turns the open dialog into a red warning with a "start work" confirm and sets
        // punchCount to 6, so the next confirm takes the no-photo path.
        if (punchCount == 5) {
            punchCount = 6;
            dialog.setCancelText(getString(R.string.cancel_btn_msg));
            dialog.setConfirmText("确定上班");
            dialog.setContentText("无照片打卡将报备至区域经理，请谨慎使用！");
            TextView tvContent = dialog.findViewById(R.id.content_text);
            tvContent.setTextColor(ContextCompat.getColor(activity, R.color.text_highlight));
        } else {
            sweetAlertDialog.dismissWithAnimation();
        }
    }

    /*************************************
     * 点击弹框重试按钮
     ************************************* */
    private void onPunchRetryConfirm(SweetAlertDialog sweetAlertDialog) {
        // While punchCount is at most 5, a retry reopens the camera. At 6 it sends status 2
        // without a photo, which updateWorkStatus stores as working and reports with the success
        // dialog.
        if (punchCount <= 5)
            takePhoto(); //重新拍照打卡
        else
            uploadPhotoAndPunch(2, null); //无照片打卡
        sweetAlertDialog.dismissWithAnimation();
    }

    /*************************************
     * 未排班上报
     ************************************* */
    private void dismissPunchDialog(SweetAlertDialog sweetAlertDialog) {
        // Bound to the cancel button of the -3 dialog: it closes the dialog and files the
        // unscheduled report, and checkDuty(1) then opens the camera.
        sweetAlertDialog.dismissWithAnimation();
        checkDuty(1);
    }

    /*************************************
     * 点击弹框确定按钮
     ************************************* */
    private void onPunchDialogAction(int type, SweetAlertDialog sweetAlertDialog) {
        // The dialog always closes first. Types with no case here (-3 and 1) do nothing more, and
        // type 0 acts only when exceptions are counted.
        sweetAlertDialog.dismissWithAnimation();
        switch (type) {
            case 0:
                if (abnormalCount > 0)
                    toDutyDetailPage(); //排班页面
                break;

            case -4: //不带照片提交休息状态
                uploadPhotoAndPunch(0, null);
                break;

            case -5: //报备体温
                startActivity(new Intent(activity, ReportTemperatureActivity.class));
                break;

            case -6:
                if (PreferencesUtils.getInt("storeRoleType") == 1 || PreferencesUtils.getBoolean("isAgency")) {
                    startActivity(new Intent(activity, DisinfectionReportActivity.class));
                }
                break;

            case -7:
                // submitPunch only starts asynchronous work (camera or shift query), so the flag
                // is set before updateWorkStatus can succeed and read it.
                submitPunch(); //继续提交打卡
                needNotLocationReport = true;
                break;
        }
    }

    /*************************************
     * 跳转排班页面
     ************************************* */
    private void toDutyDetailPage() {
        // Logs the event, then switches the host, which is cast to PunchCardNewActivity, to page
        // 1.
        reportEvent("Duty_Craftsman_Detail");
        if (getLifecycleActivity() != null)
            ((PunchCardNewActivity) getLifecycleActivity()).setToPage(1);
    }

    /*************************************
     * 页面点击事件
     ************************************* */
    @Override
    public void onClick(View view) {
        // Taps that CommonHelper counts as a fast double click are ignored.
        if (!CommonHelper.isButtonFastDoubleClick()) {
            int id = view.getId();
            if (id == R.id.btn_start) {
                startActivity(new Intent(activity, DutyNotReportedActivity.class));

            } else if (id == R.id.btn_end) {//排班信息
                toDutyDetailPage();

            } else if (id == R.id.ll_punch_btn) {//打卡
                // A stored no_reBindView flag blocks punching with a toast.
                if (PreferencesUtils.getBoolean("no_reBindView")) {
                    ToastUtils.showToast(activity, getString(R.string.no_bind_store_msg), 3);
                    return;
                }
                // This is the status being requested. A stored 0 (resting) gives 1, which is a
                // clock-in; any other stored value gives 0, which is a clock-out.
                int workStatus = PreferencesUtils.getInt("workStatus") == 0 ? 1 : 0;
                // Roles above 2 clock in through the temperature check with requiredType 0, which
                // takes the photo right after the location check, and clock out at once without a
                // photo. Other roles clock in with requiredType 1, which checks the shift before
                // the photo, and clock out through the exception and next-shift queries.
                if (PreferencesUtils.getInt("roleType") > 2) {
                    if (workStatus != 0) {//查询有无当日体温报备记录
                        checkTemperatureRecord(0);
                    } else {
                        uploadPhotoAndPunch(0, null); //正常打卡不判断异常状态
                    }
                } else {
                    if (workStatus != 0) {//查询有无当日体温报备记录
                        checkTemperatureRecord(1);
                    } else {
                        if (absenteeismErrorFlag) {
                            checkDuty(2); //查询有无排班
                        } else {
                            //优剪学院不查询考勤异常
                            if (PreferencesUtils.getString("storeName").contains("优剪学院")) {
                                checkDuty(2);
                            } else {
                                startPunchCheck();
                            }
                        }
                    }
                }
            } else if (id == R.id.csl_waring) {
                // The warning banner opens the same duty page as the btn_end button.
                if (getLifecycleActivity() != null)
                    ((PunchCardNewActivity) getLifecycleActivity()).setToPage(1);
            }
        }
    }

    /*************************************
     * 提交打卡
     ************************************* */
    private void submitPunch() {
        // Called from the location listener, either within range or after the out-of-range dialog
        // is accepted.
        if (photoPunchRequired) {
            takePhoto();
        } else {
            checkDuty(0);
        }
    }

    /*************************************
     * 查询当日体温报备
     * @param requiredType 为0时定位后直接拍照打卡
     ************************************* */
    private void checkTemperatureRecord(final int requiredType) {
        if (CommonHelper.checkPageIsDead(activity))
            return;
        if (progressDialog != null)
            progressDialog.show();
        // A reply of 0 allows the location step, 1 shows the temperature-report dialog (-5), and
        // any other value shows the disinfection dialog (-6). A null reply stops silently.
        StoreRequests.queryDaylyTempReport(activity, new ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer result) {
                if (CommonHelper.checkPageIsDead(activity))
                    return;
                if (progressDialog != null)
                    progressDialog.dismiss();
                if (result == null)
                    return;

                if (result == 0) {//定位打卡
                    // Both location permissions are needed; otherwise PermissionUtils asks for
                    // fine location and the punch stops here.
                    if (ContextCompat.checkSelfPermission(activity, permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                            && ContextCompat.checkSelfPermission(activity, permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                        // The progress text changes for the fix; PunchLocationListener sets it
                        // back to the loading text when the fix arrives.
                        progressDialog.setDialogText("定位中...");
                        progressDialog.show();
                        locationListener = new PunchLocationListener();
                        // One fresh fix is delivered on the main looper. The listener is kept in a
                        // field so onDestroy can remove it.
                        locationManager.requestSingleFreshLocation(null, locationListener, Looper.getMainLooper());
                    } else {
                        PermissionUtils.startPermissionDialog(activity, getString(R.string.permission_local_msg), null,
                                permission.ACCESS_FINE_LOCATION, 2);
                    }
                    // Recorded here for submitPunch, which the listener calls once the fix is
                    // judged.
                    photoPunchRequired = requiredType == 0;
                } else if (result == 1) {
                    showPunchDialog(-5, getString(R.string.nor_report_temp_msg));
                } else {
                    showPunchDialog(-6, getString((PreferencesUtils.getInt("storeRoleType") == 0
                            && !PreferencesUtils.getBoolean("isAgency")) ? R.string.nor_report_disinfection_msg1 : R.string.nor_report_disinfection_msg));
                }
            }

            @Override
            public void onFailed(String errMsg) {
                if (CommonHelper.checkPageIsDead(activity))
                    return;
                if (progressDialog != null)
                    progressDialog.dismiss();
                ToastUtils.showToast(activity, "查询有无体温打卡数据失败，请重试", 2);
            }
        });
    }

    /*************************************
     * 查询出勤异常
     * @param type 0上班打卡前查询  1页面刷新时查询
     ************************************* */
    private void checkAttendanceException(int type) {
        if (CommonHelper.checkPageIsDead(activity))
            return;

        StoreRequests.getAttendanceExceptionReminder(activity, type, new ResultCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                if (CommonHelper.checkPageIsDead(activity))
                    return;

                // A null or empty content becomes "" so the dialog never shows null.
                JSONObject result = jsonObject.getJSONObject("result");
                Boolean isSpringFrame = result.getBoolean("isSpringFrame");
                String content = TextUtils.isEmpty(result.getString("content")) ? "" : result.getString("content");
                // The warning banner is updated for both query types; only type 0 goes on to
                // dialogs or the next-shift query.
                binding.cslWaring.setVisibility(isSpringFrame ? View.VISIBLE : View.GONE);
                if (type == 0) {
                    if (isSpringFrame) {
                        // The dialog cannot be closed by back or an outside touch. Its only button
                        // opens the duty page, so clock-out waits until the exceptions are dealt
                        // with.
                        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(activity)
                                .setTitleText("考勤异常")
                                .setContentText(content)
                                .setConfirmText("立即处理")
                                .setConfirmClickListener(dialog -> {
                                    toDutyDetailPage();
                                    dialog.dismiss();
                                });
                        sweetAlertDialog.setCancelable(false);
                        sweetAlertDialog.setCanceledOnTouchOutside(false);
                        sweetAlertDialog.show();
                    }else {
                        checkDuty(2); //查询有无排班
                    }
                }
            }

            @Override
            public void onFailed(String errMsg) {
                if (CommonHelper.checkPageIsDead(activity))
                    return;
                // A failed type-0 query does not block clock-out; it goes on to the next-shift
                // query.
                if (type == 0) {
                    checkDuty(2); //查询有无排班
                }
            }
        });
    }

    /*************************************
     * 更新上下班打卡状态视图
     ************************************* */
    private void updatePunchStatusView(int workStatus) {
        // Status 0 (resting) shows the clock-in label and the return-to-work card, and fetches
        // that date; any other value shows the clock-out label and hides the card.
        if (workStatus == 0) {
            setPunchStatusText("上班打卡", "休息中", View.VISIBLE);
            loadWorkDate(); //获取复工时间
        } else {
            setPunchStatusText("下班打卡", "上班中", View.GONE);
        }
    }

    /*************************************
     * 不定位报备
     ************************************* */
    private void reportNotLocation() {
        if (CommonHelper.checkPageIsDead(activity))
            return;
        // The outcome of the report is ignored either way.
        AttendanceRequests.notLocationReport(activity, new ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean status) {

            }

            @Override
            public void onFailed(String errMsg) {

            }
        });
    }

    private void setPunchStatusText(String punchStatus, String shopStatus, int visibility) {
        binding.tvPunchCardStatus.setText(punchStatus);
        binding.tvWorkStatus.setText(shopStatus);
        // Shown only while resting.
        binding.cvRepriseTime.setVisibility(visibility); //休息中显示
    }

    /*************************************
     * 更新打卡状态
     ************************************* */
    private void updateWorkStatus(UploadPartParams uploadParams, int workStatus) {
        if (CommonHelper.checkPageIsDead(activity))
            return;
        // Receives statuses 0 (clock-out), 1 (photo clock-in) and 2 (no-photo clock-in).
        AttendanceRequests.updateWorkStatus(activity, uploadParams, workStatus, new ResultCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject result) {
                if (CommonHelper.checkPageIsDead(activity))
                    return;
                if (progressDialog != null)
                    progressDialog.dismiss();
                uploadReady = true;
                punchCount = 0;
                if (result != null && workStatus == 0) {
                    abnormalCount = 0;
                }
                updatePunchStatusView(workStatus); //更新打卡状态
                // Only status 0 is stored as 0; statuses 1 and 2 are both stored as 1, which
                // matches onClick's zero or non-zero reading.
                PreferencesUtils.put("workStatus", workStatus == 0 ? 0 : 1);
                //更新首页上下班状态
                activity.sendBroadcast(new Intent("prilarex.plus.update.main.status"));
                if (workStatus > 0) {
                    activity.sendBroadcast(new Intent("prilarex.plus.update.work.status")); //更新工作状态
                    activity.sendBroadcast(new Intent("prilarex.plus.refresh.queued")); //刷新首页 服务中
                }
                // Reloads the history so the new punch appears in the list.
                loadClockHistory();  //刷新打卡历史记录
                //判断打卡时有无异常记录
                if (workStatus == 0 && abnormalCount > 0) {
                    String dialogStr = MessageFormat.format("你最近有{0}次考勤异常，请尽快处理", abnormalCount);
                    showPunchDialog(workStatus, dialogStr);
                } else {//上下班打卡
                    showPunchSuccess(workStatus);
                }
                // Clears the flag before reporting so a later in-range punch does not report
                // again.
                if (needNotLocationReport) {
                    needNotLocationReport = false;
                    reportNotLocation();
                }
            }

            @Override
            public void onFailed(String errMsg) {
                if (CommonHelper.checkPageIsDead(activity))
                    return;
                if (progressDialog != null)
                    progressDialog.dismiss();
                uploadReady = true;
                // Only photo clock-ins (status 1) get the retry dialog and the counter; statuses 0
                // and 2 just show a toast.
                if (workStatus == 1) {
                    // Example: after the fifth failed clock-in the count reaches 5 and stays
                    // there, so the retry dialog offers the no-photo punch.
                    if (punchCount < 5)
                        punchCount += 1;
                    // Any exception thrown while building or showing the retry dialog is caught
                    // and ignored.
                    try {
                        showRetryDialog(errMsg);
                    } catch (Exception ex) {
                        // no-op
                    }
                    Logger.e("punchCount===" + punchCount);
                } else {
                    ToastUtils.showToast(activity, errMsg, 2);
                }
            }
        });
    }

    /*************************************
     * 显示打卡失败提示
     ************************************* */
    private void showRetryDialog(String msg) {
        // The confirm button retries through onPunchRetryConfirm; the cancel button goes through
        // handlePunchCancel, which may keep the dialog open.
        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(activity, SweetAlertDialog.NORMAL_TYPE);
        sweetAlertDialog.setTitleText(getString(R.string.title_prompt))
                .setConfirmText(getString(R.string.re_try))
                .setContentText(msg + "，请重试")
                .setCancelText(getString(R.string.cancel_btn_msg))
                .showCancelButton(true)
                .setCancelClickListener(dialog -> handlePunchCancel(sweetAlertDialog, dialog))
                .setConfirmClickListener(dialog -> onPunchRetryConfirm(dialog));
        // An outside touch closes the dialog without retrying.
        sweetAlertDialog.setCanceledOnTouchOutside(true);
        sweetAlertDialog.show();
        //打卡失败5次，提示无照片打卡
        if (punchCount == 5) {
            // The cancel label is swapped after show() only when the cap of 5 has been reached.
            sweetAlertDialog.setCancelText("无照片打卡");
        }
    }

    /*************************************
     * 打卡成功弹窗
     ************************************* */
    private void showPunchSuccess(int workStatus) {
        // The status (0, 1 or 2) is passed so the dialog can reflect which punch succeeded.
        ClockInSuccessDialog dialog = new ClockInSuccessDialog(activity, workStatus);
        dialog.show();
    }

    /*************************************
     * 显示打卡弹窗
     ************************************* */
    private void showPunchDialog(int dialogType, String warnStr) {
        if (CommonHelper.checkPageIsDead(activity))
            return;

        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(activity,
                SweetAlertDialog.NORMAL_TYPE).setTitleText(getPunchDialogTexts(dialogType)[0]);
        sweetAlertDialog.setConfirmText(getPunchDialogTexts(dialogType)[1])
                .setConfirmClickListener(dialog -> onPunchDialogAction(dialogType, dialog));
        // By default the dialog ignores outside touches; types -6 and -5 turn this back on below.
        sweetAlertDialog.setCanceledOnTouchOutside(false);
        sweetAlertDialog.show();

        TextView tvWarnStr;
        switch (dialogType) {
            case -7: //不在主门店打卡范围
                // For -7 the cancel button only closes the dialog, while confirm punches anyway
                // and marks the not-located report.
                sweetAlertDialog.setCancelText(getString(R.string.confirm_msg)).setCancelClickListener(SweetAlertDialog::dismissWithAnimation);
                tvWarnStr = sweetAlertDialog.findViewById(R.id.content_text);
                tvWarnStr.setVisibility(View.VISIBLE);
                tvWarnStr.setText(Html.fromHtml(warnStr));
                break;

            case -6:
                // Types -6 and -5 show the message through showPunchText and can be closed by an
                // outside touch.
                sweetAlertDialog.showPunchText(warnStr);
                sweetAlertDialog.setCanceledOnTouchOutside(true);
                break;

            case -5: //体温上报
                sweetAlertDialog.showPunchText(warnStr);
                sweetAlertDialog.setCanceledOnTouchOutside(true);
                break;

            case -4: //复工时间
                // There is no break after this case, so -4 falls into the -3 branch and both show
                // the HTML message in content_text1. The if keeps the unscheduled-report cancel
                // button for -3 only.
                sweetAlertDialog.setCancelText(getString(R.string.cancel_btn_msg));
            case -3: //暂无排班
                if (dialogType == -3) {
                    sweetAlertDialog.showContentText(false)
                            .setCancelText(getString(R.string.do_up_duty_report))
                            .setCancelClickListener(dialog -> dismissPunchDialog(dialog));
                }
                tvWarnStr = sweetAlertDialog.findViewById(R.id.content_text1);
                tvWarnStr.setVisibility(View.VISIBLE);
                tvWarnStr.setText(Html.fromHtml(warnStr));
                break;

            case 0://上班打卡
            case 1://下班打卡
                sweetAlertDialog.showNowDate(true);
                boolean isAbnormal = dialogType == 0 && abnormalCount > 0;
                // Messages longer than 17 characters use content_text, shorter ones content_text1.
                // The exception message for 3 exceptions is 16 characters and goes to
                // content_text1; a count of 100 or more makes it 18 and switches to content_text.
                if (warnStr.length() > 17) {
                    tvWarnStr = sweetAlertDialog.findViewById(R.id.content_text);
                } else {
                    tvWarnStr = sweetAlertDialog.findViewById(R.id.content_text1);
                }
                tvWarnStr.setVisibility(View.VISIBLE);
                // The message is coloured red only for a clock-in dialog with exceptions counted.
                tvWarnStr.setText(isAbnormal ? Html.fromHtml("<font color='#EB5945'>" + warnStr + "</font>") : warnStr);
                TextView punchTvBtn = sweetAlertDialog.findViewById(R.id.punch_btn);
                punchTvBtn.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity, R.mipmap.icon_succeed), null, null, null);
                break;
        }
    }

    /**
     * 打开本机摄像头
     */
    private void takePhoto() {
        // The camera writes to PhotoUtil.fileUri with request code 1. Without an SD card only a
        // toast is shown, and a SecurityException leads to a camera permission prompt.
        try {
            if (PhotoUtil.hasSdcard()) {
                Uri localUri = PhotoUtil.getUriForFile(activity, PhotoUtil.fileUri);
                PhotoUtil.takePicture(activity, localUri, 1);
            } else {
                ToastUtils.showToast(activity, "未检测到SD卡", 3);
            }
        } catch (SecurityException e) {
            PermissionUtils.startPermissionDialog(activity, getString(R.string.permission_msg), null,
                    permission.CAMERA, 2);
        }
    }

    /**
     * 上传照片并打卡
     */
    @SuppressLint("DefaultLocale")
    private void uploadPhotoAndPunch(int workStatus, Uri photoFile) {
        if (CommonHelper.checkPageIsDead(activity))
            return;
        if (progressDialog != null)
            progressDialog.show();
        // Cleared before the asynchronous work so onActivityResult cannot start a second upload.
        uploadReady = false;
        if (photoFile != null) {
            // With a photo, UploadPartParams compresses it first and the status update runs only
            // in the success callback; an error resets uploadReady and shows a toast.
            new UploadPartParams(activity, photoFile, new UploadPartParams.FileCompressCallback() {
                @Override
                public void onSuccess(File imageFile, UploadPartParams uploadParams) {
                    if (CommonHelper.checkPageIsDead(activity))
                        return;
                    // Both branches use the same part file name; the photo branch also attaches
                    // the compressed image.
                    uploadParams.setmFileName("crop_photo.jpeg");
                    uploadParams.setPart(CommonHelper.getUpImageUtils(imageFile));
                    updateWorkStatus(uploadParams, workStatus);
                }

                @Override
                public void onError(Throwable errMsg) {
                    if (CommonHelper.checkPageIsDead(activity))
                        return;
                    if (progressDialog != null)
                        progressDialog.dismiss();
                    uploadReady = true;
                    ToastUtils.showToast(activity, errMsg.toString(), 2);
                }
            });
        } else {
            // The no-photo path builds the parameters with a null source and goes straight to the
            // status update.
            UploadPartParams uploadParams = new UploadPartParams(activity, null);
            uploadParams.setmFileName("crop_photo.jpeg");
            updateWorkStatus(uploadParams, workStatus);
        }
    }

    @Override
    protected void onFirstVisible() {
        super.onFirstVisible();
        Calendar mCalendar = Calendar.getInstance();
        currentYear = mCalendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so March reads 2 and is stored as 3.
        currentMonth = mCalendar.get(Calendar.MONTH) + 1;
        updatePunchStatusView(PreferencesUtils.getInt("workStatus")); //更新打卡状态视图
        // Date and full weekday name are formatted with Locale.CHINA.
        String todayTime = new SimpleDateFormat("yyyy.MM.dd", Locale.CHINA).format(new Date());
        String nowDayOfWeek = new SimpleDateFormat("EEEE", Locale.CHINA).format(new Date());
        binding.tvNowTimes.setText(MessageFormat.format("{0} {1}", todayTime, nowDayOfWeek));
        MyLinearLayoutManager layoutManager = new MyLinearLayoutManager(activity);
        recordRecycler.setLayoutManager(layoutManager);
        punchRecordAdapter = new AttendanceRecordAdapter(activity);
        recordRecycler.setAdapter(punchRecordAdapter);
        loadClockHistory(); //加载打卡历史记录
        reportEvent("Craftsman_Open_Punch");//埋点
        // The location manager is created only here, so the location step in
        // checkTemperatureRecord depends on this having run.
        locationManager = TencentLocationManager.getInstance(activity);
        CommonHelper.sendFirstFeedback(activity);
        // Fills the shift label, while the call after it sets the warning banner without opening
        // any dialog.
        loadDutyInfo(); //查询排班信息
        //查询出勤异常
        checkAttendanceException(1);
    }

    @Override
    protected void initData() {
        bindViews();

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("prilarex.plus.refresh.select_absenteeism_error");
        // Registered on the host activity, so onDestroy must unregister it from the same activity.
        activity.registerReceiver(refreshReceiver, intentFilter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (CommonHelper.checkPageIsDead(activity))
            return;

        // Request code 1 is the camera started by takePhoto, 0 reads the crop output, and 2
        // handles a picked image that is then cropped.
        switch (requestCode) {
            case 0:
                // This path does not check resultCode; it uploads from photoUri, falling back to
                // the crop file.
                if (photoUri == null)
                    photoUri = Uri.fromFile(PhotoUtil.fileCropUri);
                if (uploadReady)
                    uploadPhotoAndPunch(1, photoUri);
                break;
            case 1:
                // A cancelled capture leaves photoUri and the upload untouched.
                if (resultCode != Activity.RESULT_OK)
                    break;
                photoUri = Uri.fromFile(PhotoUtil.fileUri);
                if (uploadReady)
                    uploadPhotoAndPunch(1, photoUri);
                break;

            case 2:
                if (PhotoUtil.hasSdcard()) {
                    // photoUri points at the crop target before the data check, so a null data
                    // return still leaves it changed.
                    photoUri = Uri.fromFile(PhotoUtil.fileCropUri);
                    if (data == null)
                        return;
                    // The picked content is resolved to a file path and wrapped again with
                    // getUriForFile before the crop request, which writes into fileCropUri.
                    String path = PhotoUtil.getPath(activity, data.getData());
                    Uri uri = Uri.parse(path);
                    if (uri != null && !TextUtils.isEmpty(uri.getPath())) {
                        Uri uritempFile = PhotoUtil.getUriForFile(activity, new File(uri.getPath()));
                        PhotoUtil.cropImageUri(activity, uritempFile, photoUri, 10, 11, CameraUtils.CROP_PRODUCTION_WIDTH, CameraUtils.CROP_PRODUCTION_HEIGHT, 0);
                    }
                } else {
                    ToastUtils.showToast(activity, "设备没有SD卡!", 3);
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters the receiver registered in initData.
        activity.unregisterReceiver(refreshReceiver);
        if (locationManager != null && locationListener != null) {
            // Listener removal happens only when a location fix was requested; the manager is then
            // dropped.
            locationManager.removeUpdates(locationListener);
            locationManager = null;
        }
        super.onDestroy();
    }

    private class PunchLocationListener implements TencentLocationListener {

        @Override
        public void onLocationChanged(TencentLocation tencentLocation, int error, String reason) {
            // Restores the loading text that checkTemperatureRecord replaced before hiding the
            // progress dialog.
            if (progressDialog != null) {
                progressDialog.setDialogText(getString(R.string.loading));
                progressDialog.dismiss();
            }
            // The error code and reason are not consulted; only a null location counts as a
            // failure.
            if (tencentLocation != null) {
                double latitude = tencentLocation.getLatitude();
                double longitude = tencentLocation.getLongitude();
                Logger.e("latitude:" + latitude + "---longitude:" + longitude);
                // Without stored store coordinates the user is told to log in again, and no punch
                // is made.
                if (TextUtils.isEmpty(PreferencesUtils.getString("lat"))) {
                    ToastUtils.showToast(activity, "请在“我的-设置-退出”后，重新登录再打卡", 3);
                    return;
                }
                double lat = Double.parseDouble(PreferencesUtils.getString("lat"));
                double lnt = Double.parseDouble(PreferencesUtils.getString("lnt"));
                Logger.e("lat:" + lat + "---lnt:" + lnt);
                double distance = 0;
                //当经纬度都大于0时计算
                if (lat > 0 && lnt > 0) {
                    distance = TencentLocationUtils.distanceBetween(latitude, longitude, lat, lnt);
                }
                Logger.e("ddd:" + distance);
                //定位距离在500米内，直接打卡
                if (distance <= 500 || (latitude == 0 && longitude == 0)) {
                    submitPunch();
                } else {
                    //不在打卡范围，提示报备打卡
                    String reportText = "当前位置不在主门店<font color=''#FF4E58''>（{0}）</font>的打卡范围，" +
                            "请检查主门店并到主门店内拍照打卡或者选择报备打卡";
                    // In MessageFormat a doubled single quote yields one quote, so the colour
                    // attribute comes out singly quoted and {0} becomes the store name.
                    showPunchDialog(-7, MessageFormat.format(reportText, PreferencesUtils.getString("storeName")));
                }
            } else {
                // A null location ends the attempt with a toast.
                ToastUtils.showToast(activity, "获取位置信息失败，请退出页面后重试");
            }
        }

        @Override
        public void onStatusUpdate(String name, int status, String desc) {
            // no-op
        }
    }

    /**
     * 当前页面刷新
     *
     */
    public void setRefreshPageHint() {
        // Public refresh hook: it re-queries exceptions with type 1, which only updates the
        // warning banner.
        if (CommonHelper.checkPageIsDead(activity))
            return;
        //查询出勤异常
        checkAttendanceException(1);
    }

}
