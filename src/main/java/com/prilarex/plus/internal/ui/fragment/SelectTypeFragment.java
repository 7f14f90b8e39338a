/*
 * Lets the user pick an attendance or leave type. initData binds the views and asks
 * AttendanceRequests for the days still available per type. On success the counts are stored in
 * fields, four of them are shown, and rows with zero days are greyed out and made unclickable. A
 * click then opens a LeaveTypeDialog built from those counts, opens the punch-card screen or the
 * rules page, or passes the chosen type and selectedDays to the static attendanceListener. A
 * failed load shows a dialog whose retry repeats the request and whose cancel calls
 * finishEditAteend on the listener.
 */
package com.prilarex.plus.internal.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.api.AttendanceRequests;
import com.prilarex.plus.internal.callback.AttendanceActionListener;
import com.prilarex.plus.internal.dialog.LeaveTypeDialog;
import com.prilarex.plus.internal.core.bean.AttendTypeTagModule;
import com.prilarex.plus.internal.core.bean.SelectTypeListenerModuler;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.databinding.FragmentSelectTypeBinding;
import com.prilarex.plus.internal.ui.activity.PunchCardNewActivity;
import com.prilarex.plus.internal.ui.activity.WebViewHtmlActivity;
import com.prilarex.plus.internal.ui.viewutils.sweetdialog.SweetAlertDialog;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.ToastUtils;

import java.text.MessageFormat;

/**
 * @description 选择考勤类型
 */
public class SelectTypeFragment extends BaseFragment<FragmentSelectTypeBinding> implements View.OnClickListener {

    /**
     * This field is static, so every newInstance call replaces the listener for all instances.
     * onAttach sets it to a host that is a listener, and onDestroy clears it when that host ends.
     */
    private static AttendanceActionListener attendanceListener;
    /**
     * All counts stay 0 until the request succeeds. buildAttendModule copies whatever values they
     * hold when a dialog opens.
     */
    private float rotationDays, businessDays, affairsDays, sickDays, marriageDays, funeralDays, paternityDays, openingDays, specialChannelDays;
    /**
     * Assigned just before selectType for official business (3) and sick leave (4); index 2
     * ignores it.
     */
    private float selectedDays;//选中的类型的休假天数
    private int attendanceExceptionCount;//考勤异常申请次数
    private int springFestivalDays;//春节连假天数
    private TextView usualHolidaysText, officialText, affairsText, sickText;
    private RelativeLayout rightHolidaysLayout, officialBusinessLayout, affairsLayout, sickLeaveLayout;

    public static SelectTypeFragment newInstance(AttendanceActionListener listener) {
        attendanceListener = listener;
        return new SelectTypeFragment();
    }

    @Override
    public void initData() {
        bindViews();
        loadApplyInfo();
    }

    // 请求考勤类型可申请天数
    private void loadApplyInfo() {
        // Shown before the request and dismissed in both callbacks.
        progressDialog.show();
        AttendanceRequests.checkApplyInfo(getContext(), new ResultCallback<JSONObject>() {
            @Override
            public void onFailed(String errMsg) {
                if (CommonHelper.checkPageIsDead(activity)) {
                    return;
                }
                // If dismissing or building the error dialog throws a NullPointerException, a
                // generic retry toast is shown instead.
                try {
                    progressDialog.dismiss();
                    showErrorDialog(0, errMsg);
                } catch (NullPointerException e) {
                    ToastUtils.showToast(getContext(), activity.getString(R.string.failed_retry_msg));
                }
            }

            @Override
            public void onSuccess(JSONObject attendanceData) {
                if (CommonHelper.checkPageIsDead(activity)) {
                    return;
                }
                progressDialog.dismiss();
                // A null body leaves every count and label unchanged.
                if (attendanceData != null) {
                    // getFloatValue and getIntValue return 0 for a missing key, so an absent type
                    // reads as zero days and is disabled below.
                    rotationDays = attendanceData.getFloatValue("rotation");
                    businessDays = attendanceData.getFloatValue("business");
                    affairsDays = attendanceData.getFloatValue("leave");
                    sickDays = attendanceData.getFloatValue("sickLeave");
                    marriageDays = attendanceData.getFloatValue("marriageLeave");
                    funeralDays = attendanceData.getFloatValue("funeralLeave");
                    paternityDays = attendanceData.getFloatValue("careLeave");
                    attendanceExceptionCount = attendanceData.getIntValue("attendanceException");
                    openingDays = attendanceData.getFloatValue("openingPreparation");
                    specialChannelDays = attendanceData.getFloatValue("specialChannel");
                    springFestivalDays = attendanceData.getIntValue("springFestivalHoliday");
                    // Personal leave uses the month_times_apply1 format; the other three use
                    // month_times_apply.
                    usualHolidaysText.setText(activity.getString(R.string.month_times_apply, CommonHelper.getDecimal2PointValue(String.valueOf(rotationDays))));
                    officialText.setText(activity.getString(R.string.month_times_apply, CommonHelper.getDecimal2PointValue(String.valueOf(businessDays))));
                    affairsText.setText(activity.getString(R.string.month_times_apply1, CommonHelper.getDecimal2PointValue(String.valueOf(affairsDays))));
                    sickText.setText(activity.getString(R.string.month_times_apply, CommonHelper.getDecimal2PointValue(String.valueOf(sickDays))));
                    // Only these four rows can be disabled; the others stay clickable whatever the
                    // counts are.
                    disableIfZero(rotationDays, rightHolidaysLayout);
                    disableIfZero(businessDays, officialBusinessLayout);
                    disableIfZero(affairsDays, affairsLayout);
                    disableIfZero(sickDays, sickLeaveLayout);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Rapid repeat taps are dropped before any dialog or screen opens.
        if (CommonHelper.isButtonFastDoubleClick()) {
            return;
        }
        LeaveTypeDialog leaveTypeDialog;
        int viewId = v.getId();
        if (viewId == R.id.rl_right_holidays) {
            // Dialog type 0 is used for the usual-holidays row, 3 for personal leave and 1 for
            // other leave; the titles are set on the dialog that is already showing.
            leaveTypeDialog = createDialog(0);
            leaveTypeDialog.show();
            leaveTypeDialog.setmTvTitle(activity.getString(R.string.usual_holidays))
                    .setmTvTitleTwo(activity.getString(R.string.attend_second_titles, CommonHelper.getDecimal2PointValue(String.valueOf(rotationDays))));
        } else if (viewId == R.id.rl_affairs) {
            leaveTypeDialog = createDialog(3);
            leaveTypeDialog.show();
            leaveTypeDialog.setmTvTitle("事假")
                    .setmTvTitleTwo(activity.getString(R.string.attend_second_titles1, CommonHelper.getDecimal2PointValue(String.valueOf(affairsDays))));
        } else if (viewId == R.id.rl_official_business) {
            selectedDays = businessDays;
            selectType(v, 3);
        } else if (viewId == R.id.rl_unusual_attendance) {
            // After more than 2 earlier exception requests, a confirmation is shown first. For
            // example, a count of 3 gives the message "第4次". Confirming goes through
            // onErrorDialogConfirm with status 1.
            if (attendanceExceptionCount > 2) {
                showErrorDialog(1, MessageFormat.format("<font color='#FF4E58'>这是你第{0}次申请考勤异常<br>如审批同意,可能会罚款200元哦~</font><br>是否确认选择？", attendanceExceptionCount + 1));
            } else {
                selectType(v, 2);
            }
        } else if (viewId == R.id.rl_sick_leave) {
            selectedDays = sickDays;
            selectType(v, 4);
        } else if (viewId == R.id.ll_readme) {//考勤规则说明
            showRuleHtml();
        } else if (viewId == R.id.rl_other_leave) {
            leaveTypeDialog = createDialog(1);
            leaveTypeDialog.show();
            leaveTypeDialog.setmTvTitle(activity.getString(R.string.other_leave_holidays)).setmTvTitleTwo(getString(R.string.please_choice_attend_type));
        }
    }

    private LeaveTypeDialog createDialog(int dialogType) {
        LeaveTypeDialog leaveTypeDialog = new LeaveTypeDialog(activity, buildAttendModule(dialogType), progressDialog);
        CommonHelper.setWindow(leaveTypeDialog, 20, 0, 20, 0);
        return leaveTypeDialog;
    }

    /**
     * Copies the current day counts and the listener into a new module each time a dialog is
     * created.
     */
    private AttendTypeTagModule buildAttendModule(int dialogType) {
        AttendTypeTagModule attendTypeTagModule = new AttendTypeTagModule();
        attendTypeTagModule.setDialogType(dialogType);
        attendTypeTagModule.setHolidays(rotationDays);
        attendTypeTagModule.setMarriageLeave(marriageDays);
        attendTypeTagModule.setFuneralLeave(funeralDays);
        attendTypeTagModule.setPaternityLeave(paternityDays);
        attendTypeTagModule.setOpeningPreparation(openingDays);
        attendTypeTagModule.setSpecialChannel(specialChannelDays);
        attendTypeTagModule.setSpringFestivalHoliday(springFestivalDays);
        attendTypeTagModule.setAttendanceInterface(attendanceListener);
        attendTypeTagModule.setAttendanceInterface(attendanceListener);
        attendTypeTagModule.setAffairsDays(affairsDays);
        return attendTypeTagModule;
    }

    private void bindViews() {
        usualHolidaysText = binding.tvUsualHolidays;
        officialText = binding.tvOfficial;
        affairsText = binding.tvAffairsDays;
        sickText = binding.tvSick;
        rightHolidaysLayout = binding.rlRightHolidays;
        officialBusinessLayout = binding.rlOfficialBusiness;
        affairsLayout = binding.rlAffairs;
        sickLeaveLayout = binding.rlSickLeave;
        // The four rows held in fields are the ones disableIfZero can change; the remaining rows
        // are wired straight from the binding.
        rightHolidaysLayout.setOnClickListener(this);
        affairsLayout.setOnClickListener(this);
        officialBusinessLayout.setOnClickListener(this);
        sickLeaveLayout.setOnClickListener(this);
        binding.rlUnusualAttendance.setOnClickListener(this);
        binding.llReadme.setOnClickListener(this);
        binding.rlOtherLeave.setOnClickListener(this);
    }

    /**
     * Status 0 comes from a failed load and retries it. Any other status comes from the exception
     * prompt and opens the punch-card screen.
     */
    private void onErrorDialogConfirm(int dialogStatus, SweetAlertDialog sweetAlertDialog) {
        sweetAlertDialog.dismissWithAnimation();
        if (dialogStatus == 0) {
            loadApplyInfo();
        } else {
            selectType(null, 2);
        }
    }

    /**
     * 查看考勤规则说明
     */
    private void showRuleHtml() {
        // The web activity receives notifyType -2 and the HTML body. The leading style rule caps
        // element widths and hides horizontal overflow so the rules image fits the screen.
        Intent intent = new Intent(activity, WebViewHtmlActivity.class);
        intent.putExtra("notifyType", -2);
        intent.putExtra("contentHtml", "<style>*{max-width:100%!important}body{overflow-x: hidden;}</style>" +
                "<h3>以下考勤类型，均需在APP内提交考勤申请。</h3>" +
                "<h3>如未提前申请考勤，又未上牌工作，将视为“旷工”处理！</h3>" +
                "<h3>请大家熟悉考勤制度，正确选择考勤类型及考勤开始时间和考勤结束时间，避免考勤申请错误，导致工资延迟发放或罚款！</h3>" +
                "<p><strong>注：</strong></p><p>1、考勤申请的最小天数为0.5天（4~8小时），低于0.5天（0~4小时）无需线上申请提交</p>" +
                "<p>2、所有类型考勤（除婚假、丧假、陪产假）休完当月不可选择此类型，当月未休完下月自动清零。</p>" +
                "<p>3、如对考勤制度有疑问，可与店长或区域经理联系~</p>" +
                "<h4><strong>考勤规则表</strong></h4>" +
                "<p><img src=\"http://cdn.example/2020/01/02/10/af4425a4d2564472bbaeb0e0fb74373c.png\"></p>");
        activity.startActivity(intent);
    }

    private void selectType(View v, int attendTypeIndex) {
        // Index 2 opens PunchCardNewActivity with type 3 instead of calling the listener, so the
        // null view passed from onErrorDialogConfirm is never used.
        if (attendTypeIndex == 2) {
            activity.startActivity(new Intent().setClass(activity, PunchCardNewActivity.class).putExtra("type", 3));
        } else {
            SelectTypeListenerModuler selectTypeListenerModuler = new SelectTypeListenerModuler();
            selectTypeListenerModuler.setAttendanceType(attendTypeIndex);
            selectTypeListenerModuler.setLeaveDays(selectedDays);
            // Remaining days are always sent as -1 from this screen.
            selectTypeListenerModuler.setRemarkRemainingDays(-1.0F);
            // The listener set by newInstance or onAttach must be non-null when this runs.
            attendanceListener.selectTypeListener(v, selectTypeListenerModuler);
        }
    }


    /**
     * 可申请天数为0时置灰并禁止点击
     * @param days 可申请天数
     * @param layout 类型选择布局
     */
    private void disableIfZero(float days, RelativeLayout layout) {
        // Exact comparison with 0, so any positive amount, even 0.5, keeps the row enabled.
        if (days == 0) {
            layout.setBackgroundColor(ContextCompat.getColor(activity, R.color.page_bg_gray));
            layout.setClickable(false);
        }
    }

    /**
     * dialogStatus picks the title and confirm text. Cancel calls finishEditAteend only for status
     * 0; for status 1 it just closes the dialog.
     */
    private void showErrorDialog(int dialogStatus, String msg) {
        SweetAlertDialog errorDialog = new SweetAlertDialog(getContext(), SweetAlertDialog.NORMAL_TYPE)
                .setTitleText(activity.getString(dialogStatus == 0 ? R.string.title_prompt : R.string.atten_unusual))
                .setCancelText(getString(R.string.cancel_btn_msg)).setConfirmText(getString(dialogStatus == 0 ? R.string.re_try : R.string.comfirm_apply_msg))
                .setCancelClickListener(sDialog -> {
                    sDialog.dismissWithAnimation();
                    if (dialogStatus == 0) {
                        attendanceListener.finishEditAteend();
                    }
                }).setConfirmClickListener(sweetAlertDialog -> onErrorDialogConfirm(dialogStatus, sweetAlertDialog));
        errorDialog.setCanceledOnTouchOutside(true);
        errorDialog.show();
        // The content view is looked up only after show(), and the message goes through
        // Html.fromHtml so its font and line-break tags render.
        TextView contentText = errorDialog.findViewById(R.id.content_text);
        contentText.setVisibility(View.VISIBLE);
        contentText.setText(Html.fromHtml(msg));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host activity that implements the interface replaces any listener passed to
        // newInstance.
        if (context instanceof AttendanceActionListener) {
            attendanceListener = (AttendanceActionListener) context;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The shared listener is cleared only when it is this fragment's activity and that
        // activity is finishing or being recreated for a configuration change.
        if (activity != null && attendanceListener == activity
                && (activity.isFinishing() || activity.isChangingConfigurations())) {
            attendanceListener = null;
        }
    }
}
