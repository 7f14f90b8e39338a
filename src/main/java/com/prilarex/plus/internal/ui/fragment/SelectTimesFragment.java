/*
 * Lets the user pick a leave period for an attendance application, checks it, and hands it back
 * through a static AttendanceActionListener. The leave type and quotas arrive either as fragment
 * arguments or by a broadcast, whose receiver lives from onCreate to onDestroy and resets the form
 * for every type except 2. Picker results, broadcast times and batch taps go through setTimeText
 * or selectBatch, which fill the shared start and end fields, compute totalDays and decide whether
 * the next button is enabled. Submitting sends the range to AttendanceRequests.checkAttenApply,
 * and the answer decides between forwarding the selection directly, forwarding it after a confirm
 * dialog, or showing an error dialog.
 */
package com.prilarex.plus.internal.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.api.AttendanceRequests;
import com.prilarex.plus.internal.core.bean.AttendanceModule;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.databinding.FragmentSelectTimesBinding;
import com.prilarex.plus.internal.callback.AttendanceActionListener;
import com.prilarex.plus.internal.ui.viewutils.pickerwidget.CustomDatePicker;
import com.prilarex.plus.internal.ui.viewutils.sweetdialog.SweetAlertDialog;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.DateUtils;
import com.prilarex.plus.internal.utils.LeaveDaysUtil;
import com.prilarex.plus.internal.utils.StringUtils;
import com.prilarex.plus.internal.utils.ToastUtils;

import java.text.MessageFormat;

public class SelectTimesFragment extends BaseFragment<FragmentSelectTimesBinding> implements
        View.OnClickListener {
    /**
     * Both this flag and endSelected must be true before setTimeText computes a total;
     * resetSelection clears both.
     */
    private boolean startSelected = false;
    private boolean endSelected = false;
    /**
     * Cleared while a checkAttenApply request is in flight, so further taps on next send nothing
     * until a callback sets it back.
     */
    private boolean canSubmit = true;
    /**
     * Picks the rules that apply. 9 uses the batch chooser, 8 the paternity quota rules, 6 and 7
     * derive the end from the start, and 2 takes its times from outside. It also indexes
     * typeDescs.
     */
    private int attendType;
    private String rangeStartTime, rangeEndTime;  //春节批次开始和结束，用于提示
    private String batchStartTime1, batchEndTime1, batchStartTime2, batchEndTime2;
    /**
     * Timestamp strings from DateUtils.getTimeStemp. The order checks in setTimeText compare
     * these, not the display text, and they are what gets submitted.
     */
    private String leaveStartDate, leaveEndDate;
    private float totalDays;//选择的总时长
    private float remainingDays;//剩余的天数
    private float baseRemainingDays;//广播传入的剩余天数
    private float remarkRemainingDays;//剩余的天数
    /**
     * Display strings passed to the listener: a date with its weekday from the picker, or a plain
     * batch date.
     */
    private String startDate, endDate;   //开始时间、结束时间
    /**
     * Full yyyy-MM-dd HH:mm:ss strings fed to LeaveDaysUtil.getTotalDays; picker values get ":00"
     * appended to reach this form.
     */
    private String startDateTime, endDateTime;   //开始时间、结束时间
    private String[] typeDescs;
    private TextView totalTimesText, nextButton, startTimeText, endTimeText, paternityRemarkText;
    private TextView bottomMsgText, tagTypeOneText, tagTypeTwoText;
    private LinearLayout topHideLayout;
    private RelativeLayout endTimesLayout, springFestivalLayout;
    /**
     * Static, so every instance shares whichever listener was most recently passed to newInstance;
     * it is not kept in the arguments.
     */
    private static AttendanceActionListener selectTimesListener;

    private final BroadcastReceiver selectTimeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("prilarex.plus.select.time".equals(intent.getAction())) {
                attendType = intent.getIntExtra("attendType", -1);
                // getFloatExtra defaults to -1, so a missing quota becomes -1, which the final
                // check in setTimeText treats as no limit.
                remainingDays = intent.getFloatExtra("remainingDays", -1);
                baseRemainingDays = remainingDays;
                remarkRemainingDays = intent.getFloatExtra("remarkRemainingDays", -1);
                // Batch bounds are stored before resetSelection runs, because it prints them into
                // the batch tags and the notice.
                if (attendType == 9) {
                    rangeStartTime = intent.getStringExtra("rangeStartTime");
                    rangeEndTime = intent.getStringExtra("rangeEndTime");
                    batchStartTime1 = intent.getStringExtra("batchStartTime1");
                    batchStartTime2 = intent.getStringExtra("batchStartTime2");
                    batchEndTime1 = intent.getStringExtra("batchEndTime1");
                    batchEndTime2 = intent.getStringExtra("batchEndTime2");

                } else if (attendType == 2) {
                    applyTimesFromIntent(intent);
                }
                // Type 2 keeps the times just applied, and every other type starts over.
                // resetSelection uses the bound views, so it depends on bindViews having run.
                if (attendType != 2) {
                    resetSelection();
                }
            }
        }
    };

    private void bindViews() {
        totalTimesText = binding.tvTotalTimes;
        nextButton = binding.tvBtnNext;
        topHideLayout = binding.llTopHide;
        startTimeText = binding.tvStartTime;
        endTimeText = binding.tvEndTime;
        endTimesLayout = binding.rlEndTimes;
        paternityRemarkText = binding.tvPaternityRemark;
        springFestivalLayout = binding.rlSpringFestival;
        tagTypeOneText = binding.tvTagTypeOne;
        tagTypeTwoText = binding.tvTagTypeTwo;
        bottomMsgText = binding.tvBottomMsg;

        binding.rlStartTimes.setOnClickListener(this);
        endTimesLayout.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        tagTypeOneText.setOnClickListener(this);
        tagTypeTwoText.setOnClickListener(this);
    }

    /**
     * No arguments are set, so attendType stays at its default of 0 until a broadcast arrives.
     */
    public static SelectTimesFragment newInstance(AttendanceActionListener listener) {
        selectTimesListener = listener;
        return new SelectTimesFragment();
    }

    /**
     * initData uses the times given here only when attendType is 2, and they go through the same
     * checks as picker input.
     */
    public static SelectTimesFragment newInstance(AttendanceActionListener listener, String startTime, String end, int attendType) {
        selectTimesListener = listener;
        SelectTimesFragment fragment = new SelectTimesFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("attendType", attendType);
        bundle.putString("startTime", startTime);
        bundle.putString("endTime", end);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initData() {
        // Setup is skipped when the fragment is detached, since getResources needs a host.
        if (!isAdded()) return;
        bindViews();
        typeDescs = getResources().getStringArray(R.array.attendance_years);
        // Next starts disabled; it is enabled only by a range that passes setTimeText or by
        // choosing a batch.
        nextButton.setClickable(false);
        Bundle bundle = getArguments();
        if (bundle != null) {
            attendType = bundle.getInt("attendType");
            String startTime = bundle.getString("startTime");
            String endTime = bundle.getString("endTime");
            if (attendType == 2) {
                if (startTimeText != null) updateTime(startTimeText, 0, startTime);
                if (endTimeText != null) updateTime(endTimeText, 1, endTime);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (CommonHelper.isButtonFastDoubleClick()) return;
        int id = v.getId();
        if (id == R.id.rl_start_times) {//开始时间选择
            showDateTimePicker(startTimeText, 0);
        } else if (id == R.id.rl_end_times) {//结束时间选择
            // The end picker needs a start first, because each end is checked against
            // leaveStartDate.
            if (startSelected) {
                showDateTimePicker(endTimeText, 1);
            } else {
                ToastUtils.showToast(activity, "请先选择开始时间");
            }
        } else if (id == R.id.tv_btn_next) {//确定按钮
            // canSubmit stops a second submission while one is pending.
            if (canSubmit) submitApply();
        } else if (id == R.id.tv_tag_type_one) {//第一批
            // true selects the first batch and false the second.
            selectBatch(true, true);
        } else if (id == R.id.tv_tag_type_two) {
            selectBatch(false, false);
        }
    }

    private void updateTime(TextView current, int type, String values) {
        setTimeText(current, type, values);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IntentFilter filter = new IntentFilter();
        filter.addAction("prilarex.plus.select.time");
        // Registered on the activity as not exported, so other apps cannot deliver to it;
        // onDestroy unregisters it to match.
        ContextCompat.registerReceiver(activity, selectTimeReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public void onDestroy() {
        activity.unregisterReceiver(selectTimeReceiver);
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /**
     * 选择春节批次，并按批次的起止日期计算请假时长
     */
    private void selectBatch(boolean isBatchOne, boolean first) {
        // Exactly one of the two batch tags ends up selected.
        tagTypeOneText.setSelected(isBatchOne);
        tagTypeTwoText.setSelected(!isBatchOne);

        startDate = first ? batchStartTime1 : batchStartTime2;
        endDate = first ? batchEndTime1 : batchEndTime2;
        // Batches count as whole days, from 00:00:00 on the first day to 23:59:59 on the last,
        // both as timestamps and as the strings given to getTotalDays.
        leaveStartDate = DateUtils.getTimeStemp(startDate + " 00:00:00", "yyyy-MM-dd HH:mm:ss");
        leaveEndDate = DateUtils.getTimeStemp(endDate + " 23:59:59", "yyyy-MM-dd HH:mm:ss");

        // A batch is accepted as it is, without the quota checks that setTimeText applies.
        setNextButtonState(R.drawable.green_btn_bg, true);
        startDateTime = startDate + " 00:00:00";
        endDateTime = endDate + " 23:59:59";
        totalDays = LeaveDaysUtil.getTotalDays(startDateTime, endDateTime);
        totalTimesText.setText(getString(R.string.year_hours, CommonHelper.getDecimal2PointValue(String.valueOf(totalDays))));
        totalTimesText.setTextColor(ContextCompat.getColor(activity, R.color.green_color));
    }

    /**
     * 使用广播传入的开始、结束时间
     */
    private void applyTimesFromIntent(Intent intent) {
        String start = intent.getStringExtra("startTime");
        String end = intent.getStringExtra("endTime");
        if (startTimeText != null) {
            setTimeText(startTimeText, 0, start);
        }
        if (endTimeText != null) {
            setTimeText(endTimeText, 1, end);
        }
    }

    /**
     * 结束时间根据开始时间计算得出
     */
    private void updateEndDateByDays(String startTime) {
        // Only types 6 and 7 reach this. The end is the start plus remainingDays whole days, with
        // the int cast dropping any fraction; remainingDays 3.5 gives plusDay(3, start).
        if (attendType > 5 && attendType < 8) {
            String endTime = DateUtils.plusDay((int) remainingDays, startTime);
            leaveEndDate = DateUtils.getTimeStemp(endTime, "yyyy-MM-dd HH:mm");
            String week = DateUtils.getWeek(endTime);
            endDate = endTime + " " + week;
            endDateTime = endTime + ":00";
            endTimeText.setText(endDate);
            endTimeText.setTextColor(Color.parseColor("#666666"));
            // Marking the end as chosen here lets setTimeText compute the total as soon as a start
            // is picked.
            endSelected = true;
        }
    }

    /**
     * Clears both choices and both timestamps so the next pick is not compared with old bounds,
     * then lays out the form: the batch chooser and its notice for type 9, the start and end
     * pickers for every other type. Next always ends up disabled.
     */
    private void resetSelection() {
        startSelected = false;
        endSelected = false;
        leaveStartDate = null;
        leaveEndDate = null;
        paternityRemarkText.setVisibility(View.GONE);
        totalTimesText.setText("0天");
        if (attendType == 9) {
            tagTypeOneText.setSelected(false);
            tagTypeTwoText.setSelected(false);
            topHideLayout.setVisibility(View.GONE);
            springFestivalLayout.setVisibility(View.VISIBLE);
            bottomMsgText.setText(MessageFormat.format("春节假前后（{0} ~ {1}）不允许请假（婚假、陪产假除外），" +
                            "否则春节假将按照无薪事假处理", DateUtils.formatDate(rangeStartTime, "yyyy-MM-dd",
                            "yyyy/MM/dd"),
                    DateUtils.formatDate(rangeEndTime, "yyyy-MM-dd", "yyyy/MM/dd")));
            tagTypeOneText.setText(MessageFormat.format("第一批 {0} ~ {1}", DateUtils.formatDate(batchStartTime1, "yyyy-MM-dd",
                            "yyyy/MM/dd"), DateUtils.formatDate(batchEndTime1, "yyyy-MM-dd", "yyyy/MM/dd")));
            tagTypeTwoText.setText(MessageFormat.format("第二批 {0} ~ {1}", DateUtils.formatDate(batchStartTime2, "yyyy-MM-dd",
                            "yyyy/MM/dd"),
                    DateUtils.formatDate(batchEndTime2, "yyyy-MM-dd", "yyyy/MM/dd")));
        } else {
            startTimeText.setText(getString(R.string.select));
            topHideLayout.setVisibility(View.VISIBLE);
            springFestivalLayout.setVisibility(View.GONE);
            bottomMsgText.setText(activity.getString(R.string.summary_text));
            // For types 6 and 7 the end row cannot be tapped, because updateEndDateByDays fills
            // it.
            if (attendType > 5 && attendType < 8) {
                endTimesLayout.setClickable(false);
                endTimeText.setText("");
            } else {
                endTimesLayout.setClickable(true);
                endTimeText.setText(getString(R.string.select));
            }
        }
        setNextButtonState(R.drawable.rule_grey_bg, false);
    }

    /**
     * type 0 is the start and 1 is the end. The display text is always set first, and when the
     * order check fails it is replaced by the select prompt while the stored fields keep their old
     * values.
     */
    private void setTimeText(TextView current, int type, String value) {
        String week = DateUtils.getWeek(value);
        String dateString = value + " " + week;
        current.setText(dateString);
        current.setTextColor(Color.parseColor("#666666"));
        String timeStr = DateUtils.getTimeStemp(value, "yyyy-MM-dd HH:mm");
        if (type == 1) { // 结束时间
            // An end equal to the start is rejected as well as an earlier one, since the check
            // uses >=.
            if (!TextUtils.isEmpty(leaveStartDate) && !TextUtils.isEmpty(timeStr) &&
                    Long.parseLong(leaveStartDate) >= Long.parseLong(timeStr)) {
                ToastUtils.showToast(getContext(), getString(R.string.end_time_not_than_start_time), 3);
                current.setText(getString(R.string.select));
            } else {
                leaveEndDate = DateUtils.getTimeStemp(value, "yyyy-MM-dd HH:mm");
                endDateTime = value + ":00";
                endDate = dateString;
                endSelected = true;
            }
        } else {
            // Types 6 and 7 skip this check, because their end is recomputed from the new start
            // right after.
            if (!TextUtils.isEmpty(leaveEndDate) && !TextUtils.isEmpty(timeStr) &&
                    (attendType <= 5 || attendType >= 8) && Long.parseLong(timeStr) >= Long.parseLong(leaveEndDate)) {
                ToastUtils.showToast(getContext(), getString(R.string.start_time_not_than_end_time), 3);
                current.setText(getString(R.string.select));
            } else {
                leaveStartDate = DateUtils.getTimeStemp(value, "yyyy-MM-dd HH:mm");
                startDateTime = value + ":00";
                startDate = dateString;
                startSelected = true;
                // For paternity leave remainingDays is recalculated from the quota last received
                // by broadcast.
                if (attendType == 8) {//陪产假
                    remainingDays = baseRemainingDays;
                    // A result of 1 adds remarkRemainingDays, so a base of 5 and a remark of 1.5
                    // give 6.5. A result of 2 adds 4 and asks the server through checkNewYear. Any
                    // other result keeps the base quota and shows a prompt to pick a later date.
                    int isCurrentMonth = DateUtils.isThisMonth(DateUtils.getCurrentMonth(),
                            DateUtils.getDateMonth(value, "yyyy-MM-dd HH:mm"));
                    paternityRemarkText.setVisibility(View.VISIBLE);
                    String paternityRemark;
                    if (isCurrentMonth == 1) {//本月
                        remainingDays = remainingDays + remarkRemainingDays;
                        paternityRemark = String.format("可申请陪产假为%s天，其中%s天为本月剩余轮休",
                                StringUtils.getFormatFloat("0.0", remainingDays), StringUtils.getFormatFloat("0.0", remarkRemainingDays));
                    } else if (isCurrentMonth == 2) {
                        remainingDays = remainingDays + 4;
                        // Runs asynchronously. A true answer later sets remainingDays to 6, after
                        // the total below has already been checked against the earlier value.
                        checkNewYear(DateUtils.formatDate(value, "yyyy-MM-dd HH:mm", "yyyy-MM-dd"));
                        paternityRemark = "可申请陪产假为10天，其中包括4天轮休";
                    } else {
                        paternityRemark = "请选择今日后的时间申请陪产假";
                    }
                    paternityRemarkText.setText(paternityRemark);
                }
                updateEndDateByDays(value);
            }
        }
        if (startSelected && endSelected) {
            // For types 6 and 7 the total is the quota itself, matching the end derived from it;
            // other types measure the span with LeaveDaysUtil.
            totalDays = (attendType == 6 || attendType == 7) ? remainingDays : LeaveDaysUtil.getTotalDays(startDateTime, endDateTime);
            totalTimesText.setText(getString(R.string.year_hours, StringUtils.getFormatFloat("0.0", totalDays)));
            totalTimesText.setTextColor
                    (ContextCompat.getColor(activity, totalDays > 0 ? R.color.green_color : R.color.theme_color));
            // A zero-length span disables next and stops here.
            if (totalDays == 0) {
                ToastUtils.showToast(getContext(), getString(R.string.summary_text));
                if (nextButton.isClickable()) {
                    setNextButtonState(R.drawable.rule_grey_bg, false);
                }
                return;
            }
            //陪产假规则校验
            if (attendType == 8) {
                //选择时间大于剩余天数
                if (totalDays > remainingDays) {
                    ToastUtils.showToast(getContext(), MessageFormat.format("请假时长已超出{0}天，请调整请假的时间范围", remainingDays));
                    setNextButtonState(R.drawable.rule_grey_bg, false);
                    return;
                    //选择的时间小于剩余天数
                } else if (totalDays < remainingDays) {
                    // Falling short of the quota only warns. Execution continues, and the branch
                    // below enables next because type 8 is in its range.
                    ToastUtils.showToast(getContext(), MessageFormat.format("请假时长不足{0}天，剩余假期额度将清零", remainingDays));
                }
            }
            // Types 2, 6, 7, 8 and 9 enable next without a quota check. Other types need totalDays
            // within remainingDays, where -1 lifts the limit; a quota of 2.0 against a 2.5-day
            // span disables next.
            if (attendType <= 9 && (attendType >= 6 || attendType == 2)) {
                setNextButtonState(R.drawable.green_btn_bg, true);
            } else {
                //校验剩余的天数
                if (totalDays <= remainingDays || remainingDays == -1) {
                    setNextButtonState(R.drawable.green_btn_bg, true);
                } else {
                    setNextButtonState(R.drawable.rule_grey_bg, false);
                    ToastUtils.showToast(getContext(),
                            getString(R.string.exceeded_remaining_days, StringUtils.getFormatFloat("0.0", remainingDays)));
                }
            }
        }
    }

    /**
     * 验证是否是春节月
     */
    private void checkNewYear(String occurTime) {
        // The dialog is dismissed in both callbacks. A failure keeps the quota already computed in
        // setTimeText.
        progressDialog.show();
        AttendanceRequests.queryIsNewYear(activity, occurTime, new ResultCallback<Boolean>() {
            @Override
            public void onFailed(String msg) {
                if (CommonHelper.checkPageIsDead(activity)) return;
                progressDialog.dismiss();
                ToastUtils.showToast(activity, "校验开始日期是否为大月失败", 2);
            }

            @Override
            public void onSuccess(Boolean yes) {
                if (CommonHelper.checkPageIsDead(activity)) return;
                progressDialog.dismiss();
                // Boolean.TRUE.equals treats a null answer like false.
                if (Boolean.TRUE.equals(yes)) {
                    remainingDays = 6;
                    paternityRemarkText.setText("可申请陪产假为6天");
                }
            }
        });
    }

    private void showDateTimePicker(TextView current, int type) {
        // The picker opens on today at the current hour with minutes at 00, inside a fixed range
        // and from hour 9.
        String now = DateUtils.getCurrentTime("yyyy-MM-dd");
        now = now + " " + DateUtils.getCurrentHour() + ":00";
        // A picked time goes through updateTime, so it gets the same checks as broadcast or
        // argument times.
        CustomDatePicker datePicker = new CustomDatePicker(activity, (time) ->
                updateTime(current, type, time), "2019-01-01 09:00", "2028-12-31 23:59");
        datePicker.showSpecificTime(true);
        datePicker.isTwoMinute(false);
        datePicker.setMinHour(9);
        // false only for types 1 and 5.
        datePicker.yearAndMonthCurr(attendType != 1 && attendType != 5);
        datePicker.setIsLoop(false);
        datePicker.show(now);
    }

    private void setNextButtonState(int drawableId, boolean isClick) {
        nextButton.setBackgroundResource(drawableId);
        nextButton.setClickable(isClick);
    }

    //确定
    private void onConfirmSubmit(SweetAlertDialog sweetAlertDialog) {
        sweetAlertDialog.dismiss();
        // Forwards the current selection fields unchanged once the user accepts the server's
        // message.
        selectTimesListener.selectTimesListener(leaveStartDate, leaveEndDate, startDate, endDate, totalDays);
    }

    //取消
    private void onCancelConfirm(SweetAlertDialog sweetAlertDialog) {
        // Cancel on the out-of-attendance-time dialog also forwards the selection, after
        // dismissing with animation.
        sweetAlertDialog.dismissWithAnimation();
        selectTimesListener.selectTimesListener(leaveStartDate, leaveEndDate, startDate, endDate, totalDays);
    }

    private void showSubmitDialog(String msg) {
        // Cancel only dismisses this dialog; OK forwards the selection through onConfirmSubmit.
        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(activity, SweetAlertDialog.NORMAL_TYPE)
                .setTitleText(getString(R.string.attend_self))
                .setContentText(msg)
                .setCancelText(getString(android.R.string.cancel))
                .setConfirmText(getString(android.R.string.ok))
                .showCancelButton(true)
                .setCancelClickListener(SweetAlertDialog::dismissWithAnimation)
                .setConfirmClickListener(this::onConfirmSubmit);
        sweetAlertDialog.setCanceledOnTouchOutside(true);
        // Nothing is shown once the activity is finishing or destroyed.
        if (!activity.isFinishing() && !activity.isDestroyed())
            sweetAlertDialog.show();
    }

    private void showErrorDialog(String msg) {
        // -1 for a message that matches neither check, 0 when it contains the no-attendance-rule
        // text, and 1 when it contains the out-of-attendance-time text.
        int dialogType = -1;
        if (msg.contains(getString(R.string.no_attendance_rule))) {
            dialogType = 0;
        } else if (msg.contains(getString(R.string.out_of_attendance_time))) {
            dialogType = 1;
        }
        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(activity, SweetAlertDialog.NORMAL_TYPE);
        sweetAlertDialog.setConfirmClickListener(SweetAlertDialog::dismissWithAnimation);
        sweetAlertDialog.show();
        // Only case 1 gets a cancel button, which forwards the selection through onCancelConfirm,
        // and shows the message as HTML in tv_common_empty. Cases 0 and -1 show the message as
        // punch text, with the rules title only for 0.
        if (dialogType > 0) {
            sweetAlertDialog.setTitleText(activity.getString(R.string.confirm_go_swipe))
                    .setCancelText(activity.getString(R.string.cancel))
                    .setConfirmText(getString(R.string.confirm))
                    .setCancelClickListener(this::onCancelConfirm);
            TextView tvMsg = sweetAlertDialog.findViewById(R.id.tv_common_empty);
            tvMsg.setVisibility(View.VISIBLE);
            tvMsg.setText(Html.fromHtml(msg));
        } else {
            sweetAlertDialog.setTitleText(activity.getString(dialogType == 0 ? R.string.no_attendance_rule_title :
                            R.string.attend_self))
                    .showPunchText(msg)
                    .setConfirmText(activity.getString(R.string.call_action));
        }
    }

    /**
     * 申请合法性检测
     */
    private void submitApply() {
        // Stays false until one of the callbacks sets it back.
        canSubmit = false;
        progressDialog.show();
        AttendanceModule data = new AttendanceModule();
        // attendType indexes the attendance_years array, so it must fall within its length.
        data.setTypeDesc(typeDescs[attendType]);
        data.setType(attendType);
        data.setLeaveStartDate(leaveStartDate);
        data.setLeaveEndDate(leaveEndDate);
        data.setTotalDays(totalDays);
        AttendanceRequests.checkAttenApply(getContext(), data, new ResultCallback<String>() {
            @Override
            public void onFailed(String msg) {
                if (CommonHelper.checkPageIsDead(activity)) return;
                canSubmit = true;
                progressDialog.dismiss();
                showErrorDialog(msg);
            }

            @Override
            public void onSuccess(String result) {
                if (CommonHelper.checkPageIsDead(activity)) return;
                canSubmit = true;
                progressDialog.dismiss();
                // An empty answer leaves nothing to confirm, so the selection goes straight to the
                // listener; any text is shown in a dialog whose OK forwards it.
                if (TextUtils.isEmpty(result)) {
                    selectTimesListener.selectTimesListener(leaveStartDate, leaveEndDate, startDate, endDate,
                            totalDays);
                } else {
                    showSubmitDialog(result);
                }
            }
        });
    }
}
