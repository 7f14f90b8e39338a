/*
 * Runs the clock-in and clock-out screen. On start it shows the current time, loads this month's
 * punch history and the upcoming duty list, and registers a receiver for an attendance-exception
 * refresh. Clock-in checks the daily temperature and disinfection report state first, then takes a
 * single location fix against the stored store coordinates. It then checks today's duty if needed,
 * and takes a photo whose camera result is compressed and uploaded. Clock-out goes through an
 * attendance-exception reminder and a duty check whose dialog submits without a photo. Shared
 * flags such as uploadReady, punchCount, photoPunchPending and needLocationNotify carry state
 * between these asynchronous callbacks and dialogs.
 */
package com.prilarex.plus.internal.ui.activity;

import android.Manifest;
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.prilarex.plus.internal.adapter.AttendanceRecordAdapter;
import com.prilarex.plus.internal.adapter.DutyDetailAdapter;
import com.prilarex.plus.internal.api.AttendanceRequests;
import com.prilarex.plus.internal.api.DutyApi;
import com.prilarex.plus.internal.api.StoreRequests;
import com.prilarex.plus.internal.core.bean.MyDutyDetailBean;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.core.net.nethelper.UploadPartParams;
import com.prilarex.plus.internal.databinding.ActivityPunchCardBinding;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;
import com.prilarex.plus.internal.ui.viewutils.MyLinearLayoutManager;
import com.prilarex.plus.internal.ui.viewutils.sweetdialog.SweetAlertDialog;
import com.prilarex.plus.internal.utils.CameraUtils;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.DateUtils;
import com.prilarex.plus.internal.utils.PermissionUtils;
import com.prilarex.plus.internal.utils.PhotoUtil;
import com.prilarex.plus.internal.utils.PreferencesUtils;
import com.prilarex.plus.internal.utils.ToastUtils;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import com.orhanobut.logger.Logger;

/**
 * @description 打卡上下班
 */
public class PunchCardActivity extends BaseSwipeBackActivity<ActivityPunchCardBinding> implements TencentLocationListener {
    private TextView titleView, saveView, nowTimeView;
    private RecyclerView punchRecordList;
    private RecyclerView myDutyList;
    private TextView takePhotoView;
    private LinearLayout historyLayout;
    private TextView clockMsgView, repriseTimeView;
    /**
     * Holds the "list" array from the first element of the latest history response, and is passed
     * to the record adapter.
     */
    private JSONArray historyList;
    private RelativeLayout repriseTimeLayout;
    /**
     * month is 1-based: Calendar.MONTH for March is 2, so 3 is stored, and the history query key
     * carries no leading zero.
     */
    private int year, month;
    private AttendanceRecordAdapter punchRecordAdapter;
    private DutyDetailAdapter myDutyAdapter;
    private Uri photoUri;
    private Uri cropUri;
    /**
     * False while a submission is in flight; camera and crop results only call submitPunch while
     * it is true, and every success, failure or compression error sets it back to true.
     */
    private boolean uploadReady = true;
    private TencentLocationManager locationManager;
    /**
     * Set when the user confirms an out-of-range punch; the next successful upload reads it,
     * clears it and fires reportNotLocation once.
     */
    private boolean needLocationNotify = false;
    /**
     * Counts failed photo clock-in uploads up to 5; the value 6 marks that the user switched the
     * retry dialog into no-photo mode, which makes the next confirm submit status 2.
     */
    private int punchCount = 0;
    /**
     * When true, doPunch goes straight to the camera and skips the today-duty check;
     * checkTempReport sets it from its punch type.
     */
    private boolean photoPunchPending = false;
    /**
     * When greater than zero, a clock-out result dialog shows the count in red, and its confirm
     * button runs openCraftsmanDetail.
     */
    private int abnormalCount = 0;
    /**
     * Only the refresh receiver sets this, and nothing resets it, so once set every later
     * clock-out in this activity skips the exception reminder.
     */
    private boolean absenteeismErrorRefreshed = false;

    @Override
    public void initData() {
        super.initData();
        bindViews();
        titleView.setText("上下班打卡");
        saveView.setText("历史");
        Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH) + 1;

        // 初始化当前时间
        onWorkStatusChanged(PreferencesUtils.getInt("workStatus"));
        // Produces the date and time followed directly by the weekday name, with no separator
        // between them.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.CHINA);
        Date curDate = new Date(System.currentTimeMillis());
        String todayTime = formatter.format(curDate);
        SimpleDateFormat weekFormat = new SimpleDateFormat("EEEE", Locale.CHINA);
        String week = weekFormat.format(curDate);
        nowTimeView.setText(String.format("%s%s", todayTime, week));

        // 初始化打卡历史数据
        punchRecordList.setHasFixedSize(true);
        MyLinearLayoutManager layoutManager = new MyLinearLayoutManager(this);
        punchRecordList.setLayoutManager(layoutManager);
        punchRecordAdapter = new AttendanceRecordAdapter(this);
        punchRecordList.setAdapter(punchRecordAdapter);
        // Runs after year and month are set, because the query key is built from them.
        loadClockHistory();
        initDutyList();
        trackEvent("Craftsman_Open_Punch");
        // The same manager serves the one-shot fix in checkTempReport and is released in
        // onDestroy.
        locationManager = TencentLocationManager.getInstance(this);
        CommonHelper.sendFirstFeedback(this);
        // Registered here and unregistered in onDestroy; the receiver only sets
        // absenteeismErrorRefreshed.
        IntentFilter filter = new IntentFilter();
        filter.addAction("prilarex.plus.refresh.select_absenteeism_error");
        registerReceiver(refreshReceiver, filter);
    }

    /**
     * 查询排班信息
     *
     * @param dayType 0:今日班次 1:未排班上报 2:明日班次
     */
    private void checkTodayDuty(final int dayType) {
        progressDialog.show();
        DutyApi.checkHaveDuty(this, dayType, new ResultCallback<JSONObject>() {
            @Override
            public void onFailed(String message) {
                // The callback can arrive after the screen closes, so it returns before touching
                // the dialog or the views.
                if (isDestroyed() || isFinishing())
                    return;
                progressDialog.dismiss();
                // On failure with dayType 0 or 1, the camera still opens, so a failed lookup never
                // blocks clock-in; a tomorrow (2) failure only shows a toast and stops the
                // clock-out.
                if (dayType < 2) {
                    ToastUtils.showToast(
                            PunchCardActivity.this, dayType == 0 ? "查询今日班次信息失败，请联系店长确认排班"
                                    : "上报失败，请联系店长处理排班", 2);
                    takePhoto();
                } else
                    ToastUtils.showToast(
                            PunchCardActivity.this, "查询明日班次信息失败，请重试", 2);
            }

            @Override
            public void onSuccess(JSONObject jsonObject) {
                if (isDestroyed() || isFinishing())
                    return;
                progressDialog.dismiss();
                if (jsonObject != null) {
                    if (dayType == 0) {
                        // An isWorkRecord value of 1 goes straight to the photo; any other value
                        // shows the -3 dialog, whose cancel button offers the unscheduled report
                        // path.
                        if (jsonObject.getIntValue("isWorkRecord") == 1) {
                            takePhoto();
                        } else {
                            String content = "<font color='#E50343'>你在" +
                                    PreferencesUtils.getString("storeName") +
                                    "暂无排班，请在上班前联系店长" +
                                    jsonObject.getString("managerCraftsmanNickname") +
                                    "补充排班</font><br><br>如店长无法按时补排班，可选择“未排班上报”，先打卡上班，再联系店长在今天补排班";
                            showPunchDialog(-3, content);
                        }
                    }
                    // The -4 dialog shows the resume time and store; its confirm submits status 0
                    // with no photo, which completes the clock-out.
                    if (dayType == 2) {
                        String content = "复工时间为<font color='#E50343'>" +
                                jsonObject.getString("labelName") +
                                "</font><br>记得按时到<font color='#E50343'>" +
                                jsonObject.getString("storeName") +
                                "</font>上班哦~";
                        showPunchDialog(-4, content);
                    }
                } else {
                    // A null result with dayType 2 still shows a -4 dialog, so clock-out stays
                    // possible when no next shift exists; with dayType 0 a null result only closes
                    // the progress dialog.
                    if (dayType == 2)
                        showPunchDialog(-4, "复工时间待定<br><br><font color='#E50343'>请联系店长及时排班，以免影响下次打卡上班</font>");
                }
                // Any success for the report type counts as reported, whatever the body holds, and
                // continues to the camera.
                if (dayType == 1) {
                    ToastUtils.showToast(PunchCardActivity.this, "上报成功", 1);
                    takePhoto();
                }
            }
        });
    }

    private void trackEvent(String eventId) {
        // Tags each analytics event with the stored store name and the current hour.
        Map<String, String> eventValues = new HashMap<>();
        eventValues.put("storeName", PreferencesUtils.getString("storeName"));
        eventValues.put("open_times", String.valueOf(DateUtils.getCurrentHour()));
        MobclickAgent.onEvent(this, eventId, eventValues);
    }

    private void loadDutyDetail() {
        // Fills the duty adapter; a null bean or null result leaves the list as it was, and a
        // failure only shows the server message.
        DutyApi.get3DutyInfo(this, new ResultCallback<MyDutyDetailBean>() {
            @Override
            public void onFailed(String message) {
                ToastUtils.showToast(PunchCardActivity.this, message, 2);
            }

            @Override
            public void onSuccess(MyDutyDetailBean bean) {
                if (bean != null && bean.getResult() != null) {
                    myDutyAdapter.setItemList(bean.getResult());
                }
            }
        });
    }

    private void checkAttendanceThenDuty() {
        // The reminder is requested only until the receiver has fired; after that, clock-out goes
        // straight to the tomorrow-shift check.
        if (!absenteeismErrorRefreshed) {
            StoreRequests.getAttendanceExceptionReminder(this, 0, new ResultCallback<JSONObject>() {
                @Override
                public void onFailed(String error) {
                    // A failed reminder lookup falls through to the duty check, so a network error
                    // never blocks clock-out.
                    if (CommonHelper.checkPageIsDead(PunchCardActivity.this))
                        return;
                    checkTodayDuty(2);
                }

                @Override
                public void onSuccess(JSONObject result) {
                    if (CommonHelper.checkPageIsDead(PunchCardActivity.this))
                        return;
                    JSONObject jsonObject = result.getJSONObject("result");
                    Boolean isInner = jsonObject.getBoolean("isSpringFrame");
                    String content = TextUtils.isEmpty(jsonObject.getString("content")) ? "" : jsonObject.getString("content");
                    // A flagged exception shows a dialog that cannot be cancelled, whose only
                    // action is openCraftsmanDetail, and the clock-out flow ends there; otherwise
                    // it moves on to the tomorrow-shift check.
                    if (isInner) {
                        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(PunchCardActivity.this)
                            .setTitleText("考勤异常")
                            .setContentText(content)
                            .setConfirmText("立即处理")
                            .setConfirmClickListener(clickedDialog -> {
                                openCraftsmanDetail();
                                clickedDialog.dismiss();
                            });
                        sweetAlertDialog.setCancelable(false);
                        sweetAlertDialog.setCanceledOnTouchOutside(false);
                        sweetAlertDialog.show();
                    } else {
                        checkTodayDuty(2);
                    }
                }
            });
        } else {
            checkTodayDuty(2);
        }
    }

    private void bindViews() {
        titleView = binding.tvTitle;
        saveView = binding.tvSave;
        nowTimeView = binding.tvNowTimes;
        MyAppCompatTextView barberStatus = binding.tvBarberStatus;
        punchRecordList = binding.rcvPunchRecord;
        takePhotoView = binding.tvTakePhoto;
        historyLayout = binding.rlHis;
        clockMsgView = binding.tvClockMsg;
        repriseTimeLayout = binding.rlSetRepriseTime;
        repriseTimeView = binding.tvRepriseTime;
        myDutyList = binding.includeDutyReportLayout.rcvMyDuty;
        // 监听
        saveView.setOnClickListener(this);
        takePhotoView.setOnClickListener(this);
        backButton.setOnClickListener(this);
        binding.includeDutyReportLayout.tvCheckMoreDuty.setOnClickListener(this);
        binding.includeDutyReportLayout.tvNoDutyReport.setOnClickListener(this);
    }

    private void loadClockHistory() {
        try {
            if (progressDialog != null && (!isFinishing() || !isDestroyed())) {
                progressDialog.show();
            }
            // Asks for page 1 of the current month, keyed as year plus "-" plus the unpadded
            // month.
            AttendanceRequests.clockHistoryList(this, 1, year + "-" + month, 1,
                    new ResultCallback<JSONArray>() {
                        @Override
                        public void onFailed(String message) {
                            if (isFinishing() || isDestroyed()) return;
                            if (progressDialog != null && progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                            ToastUtils.showToast(PunchCardActivity.this, message, 2);
                        }

                        @Override
                        public void onSuccess(JSONArray jsonArray) {
                            if (isFinishing() || isDestroyed()) return;
                            if (progressDialog != null && progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                            // A null or empty response leaves the previous list and keeps the
                            // history section in its current visibility.
                            if (jsonArray != null && jsonArray.size() > 0) {
                                historyList = jsonArray.getJSONObject(0).getJSONArray("list");
                                punchRecordAdapter.setItemList(historyList);
                                historyLayout.setVisibility(View.VISIBLE);
                                // The label follows the stored status, so after a successful
                                // upload it reflects the status just written.
                                clockMsgView.setText(getString(PreferencesUtils.getInt("workStatus") == 0 ? 
                                    R.string.check_on_duty : R.string.check_off_duty));
                            }
                        }
                    });
        } catch (IllegalArgumentException e) {
            // An IllegalArgumentException raised while starting the request is only logged, and
            // the screen stays without history.
            Logger.e(e.toString());
        }
    }

    /**
     * Returns the title and confirm-button label for a dialog status; a status with no case leaves
     * both entries null.
     */
    private String[] getDialogTexts(int status) {
        String[] texts = new String[2];
        switch (status) {
            // Statuses 1 (photo clock-in) and 2 (no-photo clock-in) share the success texts.
            case 2:
            case 1:
                texts[0] = getString(R.string.dlg_punch_success);
                texts[1] = getString(R.string.cancel);
                break;
            case 0:
                texts[0] = getString(R.string.dlg_punch_error);
                // A clock-out with pending exceptions labels the button as an action, because
                // onDialogConfirm then opens the detail.
                texts[1] = getString(abnormalCount > 0 ? R.string.check_now : R.string.i_know);
                break;
            case -3:
                texts[0] = getString(R.string.dlg_no_shift_warm);
                texts[1] = getString(R.string.sure);
                break;
            case -4:
                texts[0] = getString(R.string.tip);
                texts[1] = getString(R.string.sure);
                break;
            case -5:
                texts[0] = getString(R.string.report_temperature_title);
                texts[1] = getString(R.string.now_go);
                break;
            case -6:
                texts[0] = getString(R.string.report_disinfection_title);
                // Store role 0 without agency gets the photo-punch label, and onDialogConfirm only
                // opens the disinfection report for the other roles.
                texts[1] = getString(PreferencesUtils.getInt("storeRoleType") == 0
                    && !PreferencesUtils.getBoolean("isAgency") ? R.string.photo_punch : R.string.now_report);
                break;
            case -7:
                texts[0] = getString(R.string.dlg_punch_warm);
                texts[1] = getString(R.string.dlg_normal_punch);
                break;
        }
        return texts;
    }

    /**
     * 初始化班次列表
     */
    private void initDutyList() {
        MyLinearLayoutManager layoutManager = new MyLinearLayoutManager(this);
        myDutyList.setLayoutManager(layoutManager);
        myDutyAdapter = new DutyDetailAdapter(this, 1, false);
        myDutyList.setAdapter(myDutyAdapter);
        // Starts the network load once the adapter exists, because the success callback writes
        // into myDutyAdapter.
        loadDutyDetail();
    }

    private void loadWorkDate() {
        // Failures are ignored, which leaves the resume-time text unchanged.
        AttendanceRequests.getWorkDate(this, new ResultCallback<JSONObject>() {
            @Override
            public void onFailed(String message) {

            }

            @Override
            public void onSuccess(JSONObject jsonObject) {
                if (jsonObject != null) {
                    // A server value is rendered as HTML; an empty one falls back to a formatted
                    // resource string.
                    if (!TextUtils.isEmpty(jsonObject.getString("resetWorkDay"))) {
                        repriseTimeView.setText(Html.fromHtml(jsonObject.getString("resetWorkDay")));
                    } else {
                        repriseTimeView.setText(getString(R.string.reprise_time_new,
                                getString(R.string.date_format_2)));
                    }
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger.e("requestCode==" + requestCode);
        // Only RESULT_OK is handled, so a cancelled camera, crop or gallery leaves the state
        // unchanged and submits nothing.
        switch (resultCode) {
            case Activity.RESULT_OK:
                switch (requestCode) {
                    case 1://相机返回
                        // The camera path uploads the raw photo file directly, with no crop step.
                        cropUri = Uri.fromFile(PhotoUtil.fileUri);
                        if (uploadReady) {
                            submitPunch(1, cropUri);
                        }
                        break;
                    case 0://裁剪完成返回
                        // Reuses a cropUri set by an earlier camera or gallery return, and only
                        // falls back to the crop file when none is set.
                        if (cropUri == null) {
                            cropUri = Uri.fromFile(PhotoUtil.fileCropUri);
                        }
                        // The uploadReady check stops a second result from submitting while an
                        // upload is still running.
                        if (uploadReady) {
                            submitPunch(1, cropUri);
                        }
                        break;
                    case 2: // 相册返回
                        if (PhotoUtil.hasSdcard()) {
                            cropUri = Uri.fromFile(PhotoUtil.fileCropUri);
                            // Resolves the picked image to a file path and starts a crop of it
                            // into the crop file; its result is handled by the crop case.
                            Uri newUri = Uri.parse(PhotoUtil.getPath(this, data.getData()));
                            if (newUri != null && !TextUtils.isEmpty(newUri.getPath())) {
                                PhotoUtil.cropImageUri(PunchCardActivity.this, PhotoUtil.getUriForFile(this, new File(newUri.getPath())), cropUri, 10, 11,
                                        CameraUtils.CROP_PRODUCTION_WIDTH, CameraUtils.CROP_PRODUCTION_HEIGHT, 0);
                            }
                        } else {
                            ToastUtils.showToast(this, "设备没有SD卡!", 3);
                        }
                        break;
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View view) {
        // Rapid repeated taps are dropped before any branch runs.
        if (CommonHelper.isButtonFastDoubleClick()) return;
        int id = view.getId();
        if (id == R.id.btn_back) {
            finish();

        } else if (id == R.id.tv_save) {
            Intent clockHistoryIntent = new Intent();
            clockHistoryIntent.setClass(this, ClockHistoryActivity.class);
            startActivity(clockHistoryIntent);

        } else if (id == R.id.tv_take_photo) {
            // This stored flag blocks punching entirely and only shows a notice.
            if (PreferencesUtils.getBoolean("no_reBindView")) {
                ToastUtils.showToast(this, getString(R.string.app_no_use), 3);
                return;
            }
            int workStatus = PreferencesUtils.getInt("workStatus");
            // The target state is the opposite of the stored one: a stored 0 (off duty) gives 1
            // (clock in), and a stored 1 gives 0 (clock out).
            int punchStatus = workStatus == 0 ? 1 : 0;

            // Role types above 2 clock in by photo with no duty check (punch type 0), and clock
            // out at once with no photo and no duty dialog.
            if (PreferencesUtils.getInt("roleType") > 2) {
                if (punchStatus != 0) {
                    checkTempReport(0);
                } else {
                    submitPunch(0, null);
                }
            } else if (punchStatus != 0) {
                checkTempReport(1);
            } else {
                // The exception reminder is skipped once the receiver has fired, or when the store
                // name contains the marker text.
                if (absenteeismErrorRefreshed) {
                    checkTodayDuty(2);
                } else {
                    if (PreferencesUtils.getString("storeName").contains("优剪学院")) {
                        checkTodayDuty(2);
                    } else {
                        checkAttendanceThenDuty();
                    }
                }
            }
        } else if (id == R.id.tv_not_dutys_report) {
            startActivity(new Intent(this, DutyNotReportedActivity.class));

        } else if (id == R.id.tv_check_more_duty) {
            openCraftsmanDetail();
        }
    }

    private void onPunchCancel(SweetAlertDialog retryDialog, SweetAlertDialog clickedDialog) {
        // On the fifth failure the first cancel tap does not close the dialog: it turns it into a
        // no-photo confirmation and moves punchCount to 6; a later cancel then closes it.
        if (punchCount == 5) {
            punchCount = 6;
            retryDialog.setCancelText(getString(R.string.returned_to_shangpin));
            retryDialog.setConfirmText("确定上班");
            retryDialog.setContentText("无照片打卡将报备至区域经理，请谨慎使用！");
            ((TextView) retryDialog.findViewById(R.id.content_text)).setTextColor(ContextCompat.getColor(this, R.color.color_333333));
        } else {
            clickedDialog.dismissWithAnimation();
        }
    }

    private void onRetryConfirm(SweetAlertDialog dialog) {
        // Up to 5 failures the confirm retakes the photo; at 6 it submits status 2 with no image.
        // For example, five failures plus the cancel tap give a no-photo clock-in.
        if (punchCount <= 5) {
            takePhoto();
        } else {
            submitPunch(2, null);
        }
        dialog.dismissWithAnimation();
    }

    private void onDialogConfirm(int status, SweetAlertDialog dialog) {
        // Dismissed first, so the follow-up actions run with no dialog left over them.
        dialog.dismissWithAnimation();
        if (status == -7) {
            doPunch();
            // Setting the flag after doPunch still works, because the flag is read only in the
            // upload success callback, which comes later.
            needLocationNotify = true;
        } else if (status == -6) {
            // For store role 0 without agency, the confirm only closes the dialog.
            if (PreferencesUtils.getInt("storeRoleType") == 1 ||
                    PreferencesUtils.getBoolean("isAgency")) {
                startActivity(new Intent(this, DisinfectionReportActivity.class));
            }
        } else if (status == -5) {
            startActivity(new Intent(this, ReportTemperatureActivity.class));
        } else if (status == -4) {
            // Confirming the tomorrow-shift dialog performs the clock-out itself, without a photo.
            submitPunch(0, null);
        } else if (status == 0 && abnormalCount > 0) {
            openCraftsmanDetail();
        }
    }

    private void onReportAbnormalConfirm(SweetAlertDialog dialog) {
        // The report-unscheduled button on the -3 dialog sends dayType 1, which opens the camera
        // whether the report succeeds or fails.
        dialog.dismissWithAnimation();
        checkTodayDuty(1);
    }

    private void openCraftsmanDetail() {
        // Here it only records an analytics event.
        trackEvent("Duty_Craftsman_Detail");
    }

    private void doPunch() {
        // Set from the punch type in checkTempReport: type 0 photographs at once, and other types
        // check today's duty first.
        if (photoPunchPending) {
            takePhoto();
        } else {
            checkTodayDuty(0);
        }
    }

    private void checkTempReport(final int punchType) {
        progressDialog.show();
        StoreRequests.queryDaylyTempReport(this, new ResultCallback<Integer>() {
            @Override
            public void onFailed(String message) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                progressDialog.dismiss();
                ToastUtils.showToast(
                        PunchCardActivity.this, "查询有无体温打卡数据失败，请重试",
                        2);
            }

            @Override
            public void onSuccess(Integer reportState) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                progressDialog.dismiss();
                if (reportState != null) {
                    // State 0 means no report is required, so the location check starts; 1 asks
                    // for a temperature report and any other value asks for a disinfection report.
                    if (reportState == 0) {
                        // Both fine and coarse location must be granted before the one-shot fix is
                        // requested, and its result arrives in onLocationChanged.
                        if (ContextCompat.checkSelfPermission(PunchCardActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                                && ContextCompat.checkSelfPermission(PunchCardActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                            progressDialog.setDialogText("定位中...");
                            progressDialog.show();
                            locationManager.requestSingleFreshLocation(null, PunchCardActivity.this, Looper.getMainLooper());
                        } else {
                            PermissionUtils.startPermissionDialog(PunchCardActivity.this, getString(R.string.location_permission),
                                    null, Manifest.permission.ACCESS_FINE_LOCATION,
                                    2);
                        }
                        // Recorded here for doPunch, which runs only after the location callback
                        // arrives.
                        photoPunchPending = punchType == 0;
                    } else if (reportState == 1) {
                        showPunchDialog(-5, getString(R.string.tips_report_temperature));
                    } else {
                        boolean isSupervisor = PreferencesUtils.getInt("storeRoleType") == 0
                                && !PreferencesUtils.getBoolean("isAgency");
                        showPunchDialog(-6, getString(
                                isSupervisor ? R.string.tips_report_disinfection_2 : R.string.tips_report_disinfection));
                    }
                }
            }
        });
    }

    private void onWorkStatusChanged(int clockStatus) {
        // Called with the status just submitted, so the resume date reloads only after a
        // clock-out.
        if (clockStatus == 0)
            loadWorkDate();
    }

    private void reportNotLocation() {
        // Fire-and-forget: both outcomes are ignored.
        AttendanceRequests.notLocationReport(this, new ResultCallback<Boolean>() {
            @Override
            public void onFailed(String message) {
            }

            @Override
            public void onSuccess(Boolean success) {
            }
        });
    }

    private void uploadPunch(final UploadPartParams part, final int status) {
        AttendanceRequests.updateWorkStatus(this, part, status, new ResultCallback<JSONObject>() {
            @Override
            public void onFailed(String message) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                if (progressDialog != null && progressDialog.isShowing())
                    progressDialog.dismiss();
                uploadReady = true;
                // Only photo clock-ins count failures and offer a retry; clock-out and no-photo
                // failures only show a toast.
                if (status == 1) {
                    if (punchCount < 5) punchCount++;
                    try {
                        // Any exception thrown while building or showing the retry dialog is
                        // swallowed, so the page does not crash.
                        showRetryDialog(message);
                    } catch (Exception e) {
                    }
                    Logger.e("punchCount===" + punchCount);
                } else {
                    ToastUtils.showToast(PunchCardActivity.this,
                            message, 2);
                }
            }

            @Override
            public void onSuccess(JSONObject jsonObject) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                if (progressDialog != null && progressDialog.isShowing())
                    progressDialog.dismiss();
                uploadReady = true;
                onWorkStatusChanged(status);
                // Statuses 1 and 2 both store 1, so a no-photo clock-in also counts as on duty.
                PreferencesUtils.put("workStatus", status == 0 ? 0 : 1);
                sendBroadcast(new Intent("prilarex.plus.update.main.status"));
                // Clock-ins send two more broadcasts beyond the main-status one that every success
                // sends.
                if (status > 0) {
                    sendBroadcast(new Intent("prilarex.plus.update.work.status"));
                    sendBroadcast(new Intent("prilarex.plus.refresh.queued"));
                }
                loadClockHistory();
                // Out and in messages come from different arrays, so the random index bound
                // differs between them.
                String[] array = getResources().getStringArray(status == 0 ? R.array.punch_out_content : R.array.punch_in_content);
                if (status == 0 && abnormalCount > 0) {
                    showPunchDialog(status, String.format("你最近有%d次考勤异常，请尽快处理", abnormalCount));
                } else {
                    showPunchDialog(status, array[CommonHelper.getRandom(0,
                        status == 0 ? 8 : 7)]);
                }
                // Reads and clears the flag, so one out-of-range punch triggers only one report.
                if (needLocationNotify) {
                    needLocationNotify = false;
                    reportNotLocation();
                }
            }
        });
    }

    private final BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Only this action is handled; any other action leaves the flag alone.
            if ("prilarex.plus.refresh.select_absenteeism_error".equals(action)) {
                absenteeismErrorRefreshed = true;
            }
        }
    };

    private void showRetryDialog(String message) {
        SweetAlertDialog dialog = new SweetAlertDialog(this, SweetAlertDialog.NORMAL_TYPE);
        dialog.setTitleText(getString(R.string.dlg_punch_time_outed))
                .setConfirmText(getString(R.string.again_capture))
                .setContentText(message + "，请重试")
                .setCancelText(getString(R.string.returned_to_shangpin))
                .showCancelButton(true)
                .setCancelClickListener(sweetAlertDialog -> onPunchCancel(dialog, sweetAlertDialog))
                .setConfirmClickListener(sweetAlertDialog -> onRetryConfirm(sweetAlertDialog));
        // A tap outside closes the dialog without changing punchCount.
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        // The label is replaced after show, so on the fifth failure the cancel button offers the
        // no-photo punch.
        if (punchCount == 5) {
            dialog.setCancelText("无照片打卡");
        }
    }

    private void showPunchDialog(int status, String message) {
        // Dialogs cannot be shown on a finishing or destroyed activity, so such calls are dropped.
        if (isFinishing() || isDestroyed()) return;
        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(this, SweetAlertDialog.NORMAL_TYPE)
                .setTitleText(getDialogTexts(status)[0])
                .setConfirmText(getDialogTexts(status)[1])
                .setConfirmClickListener(clickedDialog -> onDialogConfirm(status, clickedDialog));
        sweetAlertDialog.setCanceledOnTouchOutside(false);
        sweetAlertDialog.show();
        switch (status) {
            case 2:
            case 1:
            case 0: {
                sweetAlertDialog.showNowDate(true);
                boolean hasAbnormal = status == 0 && abnormalCount > 0;
                // Messages longer than 17 characters go in the main content view and shorter ones
                // in the hint below: a 10-character message lands in hint_text_below.
                TextView textView = message.length() > 17 ? sweetAlertDialog.findViewById(R.id.content_text) :
                        sweetAlertDialog.findViewById(R.id.hint_text_below);
                textView.setVisibility(View.VISIBLE);
                textView.setText(hasAbnormal ? Html.fromHtml("<font color='#EB5945'>" + message + "</font>") : message);
                TextView tips = sweetAlertDialog.findViewById(R.id.tv_abnormal_tips);
                tips.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.drawable.ic_exception_tips), null, null, null);
                break;
            }
            // Falls through into -4 on purpose, so the -3 dialog also gets the HTML hint text,
            // while its cancel button becomes the unscheduled report.
            case -3:
                //更新取消按钮
                sweetAlertDialog.showContentText(false).setCancelText(getString(R.string.report_absenteeism_abnormal)).setCancelClickListener(clickedDialog -> onReportAbnormalConfirm(clickedDialog));
            case -4: {
                // Only -4 gets the return-style cancel button, because -3 has already set its own.
                if (status == -4)
                    sweetAlertDialog.setCancelText(getString(R.string.returned_to_shangpin));
                TextView textView = sweetAlertDialog.findViewById(R.id.hint_text_below);
                textView.setVisibility(View.VISIBLE);
                textView.setText(Html.fromHtml(message));
                break;
            }
            case -5:
            // Report prompts can be closed by tapping outside, unlike the other statuses.
            case -6:
                sweetAlertDialog.showPunchText(message);
                sweetAlertDialog.setCanceledOnTouchOutside(true);
                break;
            case -7:
                //更新取消按钮
                sweetAlertDialog.setCancelText(getString(R.string.photo_punch)).setCancelClickListener(clickedDialog -> clickedDialog.dismissWithAnimation());
                TextView textView = sweetAlertDialog.findViewById(R.id.content_text);
                textView.setVisibility(View.VISIBLE);
                textView.setText(Html.fromHtml(message));
        }
    }

    private void takePhoto() {
        try {
            if (PhotoUtil.hasSdcard()) {
                photoUri = PhotoUtil.getUriForFile(this, PhotoUtil.fileUri);
                // The camera uses request code 1, so its result is handled by the camera case in
                // onActivityResult.
                PhotoUtil.takePicture(this, photoUri, 1);
            } else {
                ToastUtils.showToast(this, "未检测到SD卡", 3);
            }
        } catch (SecurityException e) {
            PermissionUtils.startPermissionDialog(PunchCardActivity.this, getString(R.string.camera_permission)
                    , null, Manifest.permission.CAMERA, 2);
        }
    }

    @SuppressLint("DefaultLocale")
    private void submitPunch(int status, Uri imageUri) {
        progressDialog.show();
        // Cleared before the asynchronous work starts, and every outcome path sets it back to
        // true.
        uploadReady = false;
        if (imageUri != null) {
            // Image punches are compressed first, and the upload starts from the compression
            // callback.
            new UploadPartParams(this, imageUri, new UploadPartParams.FileCompressCallback() {
                @Override
                public void onError(Throwable e) {
                    if (CommonHelper.checkPageIsDead(PunchCardActivity.this))
                        return;
                    if (progressDialog != null)
                        progressDialog.dismiss();
                    uploadReady = true;
                    ToastUtils.showToast(
                            PunchCardActivity.this, e.toString(),
                            2);
                }

                @Override
                public void onSuccess(File file, UploadPartParams part) {
                    part.setmFileName("crop_photo.jpeg");
                    part.setPart(CommonHelper.getUpImageUtils(file));
                    uploadPunch(part, status);
                }
            });
        } else {
            // No-photo punches (status 0 and 2) build a part with a null image and the same file
            // name, then upload at once.
            UploadPartParams part = new UploadPartParams(this, imageUri);
            part.setmFileName("crop_photo.jpeg");
            uploadPunch(part, status);
        }
    }

    @Override
    public void onLocationChanged(TencentLocation location, int error, String reason) {
        // Resets the text that checkTempReport set to the locating message, so later progress
        // dialogs show the normal loading text.
        progressDialog.setDialogText(getString(R.string.loading));
        progressDialog.dismiss();
        if (location != null) {
            double deviceLat = location.getLatitude();
            double deviceLng = location.getLongitude();
            Logger.e("latitude:" + deviceLat + "---longitude:" + deviceLng);

            String strlat = PreferencesUtils.getString("lat");
            // Without stored store coordinates no distance can be computed, so the user is asked
            // to sign in again and nothing is submitted.
            if (TextUtils.isEmpty(strlat)) {
                ToastUtils.showToast(this, "请在“我的-设置-退出”后，重新登录再打卡", 3);
                return;
            }
            double storeLat = Double.parseDouble(PreferencesUtils.getString("lat"));
            double storeLng = Double.parseDouble(PreferencesUtils.getString("lnt"));
            Logger.e("lat:" + storeLat + "---lnt:" + storeLng);
            // If either stored coordinate is not positive, the distance stays 0 and any position
            // passes the check.
            double distance = (storeLat > 0 && storeLng > 0) ?
                    TencentLocationUtils.distanceBetween(deviceLat, deviceLng, storeLat, storeLng) : 0;
            Logger.e("ddd:" + distance);
            // Within 500 metres passes: 350 m goes on to doPunch and 800 m shows the -7 dialog. A
            // device fix of exactly 0,0 also passes.
            if (distance <= 500 || (deviceLat == 0 && deviceLng == 0)) {
                doPunch();
            } else {
                showPunchDialog(-7, MessageFormat.format(
                        "当前位置不在主门店<font color=''#FF4E58''>（{0}）</font>的打卡范围，" +
                                "请检查主门店并到主门店内拍照打卡或者选择报备打卡",
                        PreferencesUtils.getString("storeName")
                ));
            }
        } else {
            // A null location only shows a toast, and the punch flow ends.
            ToastUtils.showToast(this, "获取位置信息失败，请退出页面后重试");
        }
    }

    @Override
    public void onStatusUpdate(String name, int status, String desc) {
    }

    @Override
    protected void onDestroy() {
        if (locationManager != null) {
            // Removes this activity as listener and drops the manager, so no late fix calls back
            // into a destroyed screen.
            locationManager.removeUpdates(this);
            locationManager = null;
        }
        try {
            // Unregistering a receiver that is not registered throws IllegalArgumentException, and
            // that is ignored.
            unregisterReceiver(refreshReceiver);
        } catch (IllegalArgumentException e) {
            // 未注册时忽略
        }
        super.onDestroy();
    }
}
