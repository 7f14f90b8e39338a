/*
 * Lets the user file or edit a request to change a store's weekday and weekend hours, or file a
 * mid-shift request; the intent's pageType extra picks the mode. initData binds the views and sets
 * titles and labels. In edit mode it also loads the existing request into the same fields the
 * pickers write. Picking a store fetches that store's default hours, which bound the mid-shift
 * time pickers. Each picker writes its value through onTimeSelected into the fields that
 * submitApply checks and posts. On success the screen sends a refresh broadcast and closes after a
 * short delay.
 */
package com.prilarex.plus.internal.ui.activity;

import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.api.StoreManageApi;
import com.prilarex.plus.internal.core.bean.StoreReasonBean;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.databinding.ActivityEditStoreHoursBinding;
import com.prilarex.plus.internal.ui.viewutils.pickerwidget.CustomDatePicker;
import com.prilarex.plus.internal.ui.viewutils.pickerwidget.ReasonPicker;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.DateUtils;
import com.prilarex.plus.internal.utils.PreferencesUtils;
import com.prilarex.plus.internal.utils.StringUtils;
import com.prilarex.plus.internal.utils.ToastUtils;

import java.text.MessageFormat;

/**
 * 申请营业时间调整
 */
public class StoreApplyHoursAdjustActivity extends BaseSwipeBackActivity<ActivityEditStoreHoursBinding> {
    /**
     * Id of the request being edited, read from the intent's id extra. When non-empty it is added
     * to the payload as id; for a new request it stays empty.
     */
    private String adjustId;

    private String takeEffectTime; // 生效时间
    private String storeId;

    /**
     * Chosen weekday and weekend start/end times. submitApply needs all four to be non-empty. In
     * mid-shift mode the two end times are derived from the start times instead of being picked.
     */
    private String workStartTime;
    private String workEndTime;
    private String weekendStartTime;
    private String weekendEndTime;

    private int pageType = 0;// 页面类型 0 申请调整 1 修改  2 中班申请
    /**
     * Set only by a successful loadDutyTime. While any of the four is empty, the mid-shift start
     * pickers refuse to open.
     */
    private String dutyWorkStartTime; // 门店默认的营业时间
    private String dutyWorkEndTime;
    private String dutyWeekendStartTime;
    private String dutyWeekendEndTime;

    private TextView tipsView;
    private TextView storeNameLabel;
    private TextView storeNameView;
    private TextView effectTimeLabel;
    private TextView effectTimeView;
    private TextView weekStartLabel;
    private TextView weekStartView;
    private TextView weekEndLabel;
    private TextView weekEndView;
    private TextView holidayStartLabel;
    private TextView holidayStartView;
    private TextView holidayEndLabel;
    private TextView holidayEndView;
    private EditText remarkEdit;
    private TextView reasonCountView;
    private TextView commitButton;
    private TextView weekdayHoursView;
    private TextView weekendHoursView;
    private TextView bottomMsgView;

    /**
     * 提交申请
     */
    private void submitApply() {
        // The store, effective date and four times are all required; the remark is optional. In
        // mid-shift mode initData presets takeEffectTime, so only the store and the start times
        // must be picked.
        if (TextUtils.isEmpty(storeId) || TextUtils.isEmpty(takeEffectTime)
                || TextUtils.isEmpty(weekendEndTime)
                || TextUtils.isEmpty(weekendStartTime) ||
                TextUtils.isEmpty(workEndTime) || TextUtils.isEmpty(workStartTime)) {
            ToastUtils.showToast(this, getString(R.string.unfinished_data_tips));
            return;
        }
        JSONObject jsonObject = new JSONObject();
        // type is 1 only when the saved managerRole equals 2, and 0 otherwise.
        jsonObject.put("type", PreferencesUtils.getInt("managerRole") == 2 ? 1 : 0);
        jsonObject.put("craftsmanId", PreferencesUtils.getString("craftsmanId"));
        if (!TextUtils.isEmpty(adjustId)) {
            jsonObject.put("id", adjustId);
        }
        // The remark is sent only when non-empty, so a blank box leaves the key out instead of
        // sending an empty string.
        if (!TextUtils.isEmpty(remarkEdit.getText().toString()))
            jsonObject.put("remark", remarkEdit.getText().toString());
        jsonObject.put("storeId", storeId);
        jsonObject.put("takeEffectTime", takeEffectTime);
        jsonObject.put("weekendEndTime", weekendEndTime);
        jsonObject.put("weekendStartTime", weekendStartTime);
        jsonObject.put("workEndTime", workEndTime);
        jsonObject.put("workStartTime", workStartTime);
        // applyType is left out in edit mode (pageType 1). Otherwise a mid-shift request maps to 1
        // and a plain adjustment to 0.
        if (pageType != 1)
            jsonObject.put("applyType", pageType == 2 ? 1 : 0);
        progressDialog.show();
        StoreManageApi.applyAdjustStoreHours(this, jsonObject, new ResultCallback<JSONObject>() {
            @Override
            public void onFailed(String errorMsg) {
                progressDialog.dismiss();
                ToastUtils.showToast(StoreApplyHoursAdjustActivity.this, errorMsg, 2);
            }

            @Override
            public void onSuccess(JSONObject object) {
                progressDialog.dismiss();
                // Closing is delayed 1500 ms so the success toast is visible before the screen
                // goes. The broadcast below carries the refresh action for any registered
                // receiver.
                new Handler().postDelayed(() -> finishActivity(), 1500L);
                ToastUtils.showToast(StoreApplyHoursAdjustActivity.this,
                        getString(pageType == 2 ? R.string.string_apply_success_mid_tips :
                                R.string.string_apply_success_tips), 1);
                sendBroadcast(new Intent("prilarex.plus.refresh.adjust.apply.list"));
            }
        });
    }

    /**
     * Fetches an existing request by the intent's id, passing 1 as the second argument. It copies
     * the store, effective date and four times into the fields the pickers set, so a submit
     * without changes resends them. Called only from initData when pageType is 1.
     */
    private void loadDetail() {
        progressDialog.show();
        StoreManageApi.getAdjustStoreHoursDetail(this, 1,
                getIntent().getStringExtra("id"), new ResultCallback<JSONObject>() {
                    @Override
                    public void onFailed(String errorMsg) {
                        progressDialog.dismiss();
                        ToastUtils.showToast(StoreApplyHoursAdjustActivity.this, errorMsg, 2);
                    }

                    @Override
                    public void onSuccess(JSONObject object) {
                        progressDialog.dismiss();
                        if (object != null) {
                            storeId = object.getString("storeId");
                            takeEffectTime = object.getString("takeEffectTime");

                            workStartTime = object.getString("workStartTime");
                            workEndTime = object.getString("workEndTime");
                            weekendStartTime = object.getString("weekendStartTime");
                            weekendEndTime = object.getString("weekendEndTime");

                            // Each value is placed inside a dark font tag so the row shows it like
                            // a chosen value rather than a placeholder.
                            storeNameView.setText(Html.fromHtml(MessageFormat.format("<font color='#2E2E2E'>{0}</font>", object.getString("storeName"))));
                            effectTimeView.setText(Html.fromHtml(MessageFormat.format("<font color='#2E2E2E'>{0}</font>", takeEffectTime)));
                            weekStartView.setText(Html.fromHtml(MessageFormat.format("<font color='#2E2E2E'>{0}</font>", workStartTime)));
                            weekEndView.setText(Html.fromHtml(MessageFormat.format("<font color='#2E2E2E'>{0}</font>", workEndTime)));
                            holidayStartView.setText(Html.fromHtml(MessageFormat.format("<font color='#2E2E2E'>{0}</font>", weekendStartTime)));
                            holidayEndView.setText(Html.fromHtml(MessageFormat.format("<font color='#2E2E2E'>{0}</font>", weekendEndTime)));
                            if (!TextUtils.isEmpty(object.getString("remark")))
                                remarkEdit.setText(object.getString("remark"));
                        }
                    }
                });
    }

    /**
     * Clears the four default-hour fields before the request, so a previous store's hours cannot
     * bound the pickers for the new one. If the call fails they stay null, and the mid-shift start
     * rows show the select-store toast. No progress dialog is shown, so a start row tapped before
     * the reply arrives is blocked by that same empty check.
     */
    private void loadDutyTime() {
        dutyWorkStartTime = null;
        dutyWorkEndTime = null;
        dutyWeekendStartTime = null;
        dutyWeekendEndTime = null;
        StoreManageApi.getStoreDutyTime(StoreApplyHoursAdjustActivity.this,
                storeId, new ResultCallback<JSONObject>() {
                    @Override
                    public void onFailed(String errorMsg) {
                    }

                    @Override
                    public void onSuccess(JSONObject object) {
                        if (object != null) {
                            // Both summary lines come from preformatted hour strings in the reply.
                            // The four raw times stored below are what showTimePicker uses.
                            weekdayHoursView.setText(MessageFormat.format("工作日营业时间(周一至周五)  营业时间：工作日 {0}",
                                    object.getString("workBizHoursTime")));
                            weekendHoursView.setText(MessageFormat.format("周末营业时间(周六、日)  营业时间：工作日 {0}",
                                    object.getString("weekBizHoursTime")));

                            dutyWorkStartTime = object.getString("workStartTime"); // 门店默认的营业时间
                            dutyWorkEndTime = object.getString("workEndTime");
                            dutyWeekendStartTime = object.getString("weekendStartTime");
                            dutyWeekendEndTime = object.getString("weekendEndTime");
                        }
                    }
                });
    }

    /**
     * Must run before anything else in initData touches the views, because these fields stay null
     * until here. Every clickable row routes to onClick, which tells them apart by view id.
     */
    private void bindViews() {
        tipsView = binding.tvTips;
        storeNameLabel = binding.tvStoreNameTitle;
        storeNameView = binding.tvStoreName;
        effectTimeLabel = binding.tvEffectTimeTitle;
        effectTimeView = binding.tvEffectTime;
        weekStartLabel = binding.tvWeekStartTimeTitle;
        weekStartView = binding.tvWeekStartTime;
        weekEndLabel = binding.tvWeekEndTimeTitle;
        weekEndView = binding.tvWeekEndTime;
        holidayStartLabel = binding.tvHolidayStartTimeTitle;
        holidayStartView = binding.tvHolidayStartTime;
        holidayEndLabel = binding.tvHolidayEndTimeTitle;
        holidayEndView = binding.tvHolidayEndTime;
        remarkEdit = binding.etReasonMsg;
        reasonCountView = binding.tvReasonCount;
        commitButton = binding.rlBottomBtn.tvCommitApply;
        weekdayHoursView = binding.tvLine1;
        weekendHoursView = binding.tvLine2;
        bottomMsgView = binding.tvBottomMsg;

        binding.rlSelectStore.setOnClickListener(this);
        binding.rlEffectTime.setOnClickListener(this);
        binding.rlWeekStartTime.setOnClickListener(this);
        binding.rlWeekEndTime.setOnClickListener(this);
        binding.rlHolidayStartTime.setOnClickListener(this);
        binding.rlHolidayEndTime.setOnClickListener(this);
        commitButton.setOnClickListener(this);
    }

    /**
     * type selects the field: 0 effective date, 1 weekday start, 2 weekday end, 3 weekend start, 4
     * weekend end. The view is recoloured black so the chosen value stands out from its
     * placeholder.
     */
    private void onTimeSelected(TextView view, int type, String time) {
        view.setText(time);
        view.setTextColor(ContextCompat.getColor(this, R.color.color_holo_black));
        switch (type) {
            case 1:
                workStartTime = time;
                if (pageType == 2) {
                    // The mid-shift weekday end is the start plus 10 h 30 min; for example, a
                    // 09:00 start gives 19:30, which is also shown in the end row.
                    workEndTime = DateUtils.getmill2TimeString("HH:mm",
                            DateUtils.getTimeString2mill("HH:mm",
                                    time) + 10 * 60 * 60 * 1000 + 30 * 60 * 1000);
                    weekEndView.setText(workEndTime);
                    weekEndView.setTextColor(ContextCompat.getColor(this, R.color.color_holo_black));
                }

                break;
            case 2:
                workEndTime = time;
                break;
            case 3:
                weekendStartTime = time;
                if (pageType == 2) {
                    // The mid-shift weekend end is the start plus 11 h, so a 09:00 start gives
                    // 20:00.
                    weekendEndTime = DateUtils.getmill2TimeString("HH:mm",
                            DateUtils.getTimeString2mill("HH:mm",
                                    time) + 11 * 60 * 60 * 1000);
                    holidayEndView.setText(weekendEndTime);
                    holidayEndView.setTextColor(ContextCompat.getColor(this, R.color.color_holo_black));
                }
                break;
            case 4:
                weekendEndTime = time;
                break;
            case 0:
                takeEffectTime = time;
                break;
        }
    }

    /**
     * Callback of the store picker. It stores the id that submitApply and loadDutyTime use, then
     * refreshes the default hours for that store.
     */
    private void onStoreSelected(String name, String id) {
        storeId = id;
        storeNameView.setText(name);
        storeNameView.setTextColor(ContextCompat.getColor(this, R.color.color_holo_black));
        loadDutyTime();
    }

    private TextWatcher createReasonWatcher() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter only updates up to 100. Longer text is cut in afterTextChanged, and
                // that deletion runs this method again with length 100, so the counter ends at
                // 100/100.
                int length = s.length();
                if (length <= 100) {
                    reasonCountView.setText(MessageFormat.format("{0}/{1}", length, 100));
                }
            }

            @Override
            public void afterTextChanged(Editable edit) {
                if (edit.length() > 1) {
                    int DefaultStringLength = 100;
                    if (edit.length() > DefaultStringLength) {
                        // This removes the characters past the 100th. For example, 101 characters
                        // lose index 100 and end at 100.
                        edit.delete(DefaultStringLength, edit.length());
                    }
                }
            }
        };
    }

    /**
     * Builds the allowed range as date-plus-time strings anchored on today's date, then opens the
     * picker. The chosen value goes to onTimeSelected with the same view and type.
     */
    private void showTimePicker(TextView targetView, int type) {
        String currentDate = DateUtils.formatDate(DateUtils.getCurrentTime(),
                "yyyy-MM-dd HH:mm",
                "yyyy-MM-dd");
        String plus180Date = DateUtils.formatDate(DateUtils.plusDay(180, DateUtils.getCurrentTime()),
                "yyyy-MM-dd HH:mm",
                "yyyy-MM-dd");
        String toTime;
        String fromTime;
        if (pageType == 2) { // 中班申请，可选范围取决于门店的营业时间
            switch (type) {
                case 1: // 开始工作时间  结束工作时间取决于门店的营业时间
                    // The latest start is the default end minus 10 h 30 min, so the derived end
                    // never passes the store's closing time. With default hours of 08:00–22:00 the
                    // range is 08:00 to 11:30.
                    fromTime = MessageFormat.format("{0} {1}", currentDate, dutyWorkStartTime);
                    toTime = MessageFormat.format("{0} {1}", currentDate,
                            DateUtils.getmill2TimeString("HH:mm",
                                    DateUtils.getTimeString2mill("HH:mm", dutyWorkEndTime) - 10 * 60 * 60 * 1000 - 30 * 60 * 1000));
                    break;
                case 3: // 周末开始工作时间
                    fromTime = MessageFormat.format("{0} {1}", currentDate, dutyWeekendStartTime);
                    // Same rule with 11 h: default weekend hours of 08:00–22:00 allow starts from
                    // 08:00 to 11:00.
                    toTime = MessageFormat.format("{0} {1}", currentDate,
                            DateUtils.getmill2TimeString("HH:mm",
                                    DateUtils.getTimeString2mill("HH:mm", dutyWeekendEndTime) - 11 * 60 * 60 * 1000));
                    break;
                default:
                    fromTime = " 00:00";
                    toTime = " 23:59";
            }
        } else {
            // Outside mid-shift mode the ranges are: effective date (type 0) from today 00:00 to
            // today plus 180 days 23:59; start times (1, 3) from 00:00 to 12:00; end times (2, 4)
            // from 12:00 to 23:59.
            fromTime = currentDate + (type == 2 || type == 4 ? " 12:00" : " 00:00");
            toTime = MessageFormat.format("{0}{1}", type > 0 ? currentDate : plus180Date, type == 1 || type == 3 ? " 12:00" : " 23:59");
        }
        CustomDatePicker datePicker = new CustomDatePicker(this, time -> onTimeSelected(targetView, type, time), fromTime, toTime);
        datePicker.setTitle(getString(R.string.please_select_time));
        // Time types pass false to showYearAndMonth and the date type passes false to
        // showSpecificTime, so each picker shows only the part it sets.
        if (type > 0) {
            datePicker.showYearAndMonth(false);
        } else {
            datePicker.showSpecificTime(false);
        }
        datePicker.setIsLoop(false);
        datePicker.show(currentDate);
    }

    private void showReasonPicker(StoreReasonBean bean) {
        // The store list arrives asynchronously, so the activity may already be closing when this
        // runs; in that case no picker is shown.
        if (isFinishing() || isDestroyed()) return;
        if (bean.getResult() == null || bean.getResult().size() == 0) {
            ToastUtils.showToast(this, getString(R.string.loading_exception_tips));
            return;
        }
        // The chosen entry's name and id go to onStoreSelected.
        ReasonPicker storePicker = new ReasonPicker(this, "选择工作室",
                bean.getResult(), this::onStoreSelected);
        storePicker.setIsLoop(false);
        storePicker.show();
    }

    @Override
    public void initData() {
        super.initData();
        bindViews();
        // pageType must be read before the title and the mid-shift setup below, which both branch
        // on it. A missing extra means a normal adjustment (0).
        pageType = getIntent().getIntExtra("pageType", 0);
        if (pageType == 2) setTitleAndBack(this, "中班申请");
        else setTitleAndBack(this, "申请时间调整");
        StringUtils.setEmojiFilter(remarkEdit);
        adjustId = getIntent().getStringExtra("id");
        if (pageType == 2) {
            bottomMsgView.setVisibility(View.GONE);
            // Mid-shift requests take effect at once. Today's date fills takeEffectTime so the
            // submit check passes, and the effective-time row only shows a toast.
            takeEffectTime = DateUtils.getCurrentTime("yyyy-MM-dd");
            // 中班时间不可随意调整，请确认后再提交
            tipsView.setText(Html.fromHtml("<font color='#FF4E58'>中班</font>时间不可随意调整，请确认后再提交"));
            effectTimeView.setText("立即生效");
            effectTimeView.setTextColor(ContextCompat.getColor(this, R.color.color_holo_black));
        } else {
            tipsView.setText("营业时间不可随意调整，请确认后再提交");
        }
        storeNameLabel.setText(Html.fromHtml("<font color='#FF4E58'>*</font>门店名称："));
        effectTimeLabel.setText(Html.fromHtml("<font color='#FF4E58'>*</font>生效时间："));
        weekStartLabel.setText(Html.fromHtml("<font color='#FF4E58'>*</font>开始时间："));
        weekEndLabel.setText(Html.fromHtml("<font color='#FF4E58'>*</font>结束时间："));
        holidayStartLabel.setText(Html.fromHtml("<font color='#FF4E58'>*</font>开始时间："));
        holidayEndLabel.setText(Html.fromHtml("<font color='#FF4E58'>*</font>结束时间："));
        // The watcher keeps the remark at 100 characters and keeps the counter in step.
        remarkEdit.addTextChangedListener(createReasonWatcher());

        commitButton.setBackgroundResource(R.drawable.bg_btn_style_orange);
        commitButton.setText("提交");
        // Only edit mode prefills from the server; the other modes start with no store or times
        // chosen.
        if (pageType == 1) {
            loadDetail();
        }
    }

    /**
     * Called by the delayed runnable posted after a successful submit.
     */
    private void finishActivity() {
        finish();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int viewId = v.getId();
        // The store list is loaded through CommonHelper, which receives the progress dialog;
        // showReasonPicker is passed as the callback for the list.
        if (viewId == R.id.rl_select_store) {
            CommonHelper.getStoreList(this, progressDialog,
                    this::showReasonPicker);
        } else if (viewId == R.id.rl_effect_time) { // 生效时间
            if (pageType == 2) {
                ToastUtils.showToast(this, "中班申请提交后立即生效", 3);
            } else {
                showTimePicker(effectTimeView, 0);
            }
        } else if (viewId == R.id.rl_week_start_time) { // 开始营业时间
            // In mid-shift mode the start pickers need all four default hours, because
            // showTimePicker builds both ends of the range from them. Without a loaded store it
            // warns and stops.
            if (pageType == 2 && (TextUtils.isEmpty(dutyWorkStartTime)
                    || TextUtils.isEmpty(dutyWorkEndTime)
                    || TextUtils.isEmpty(dutyWeekendStartTime)
                    || TextUtils.isEmpty(dutyWeekendEndTime))) {
                ToastUtils.showToast(this, "请先选择门店");
                return;
            }
            showTimePicker(weekStartView, 1);
        } else if (viewId == R.id.rl_week_end_time) { // 结束营业时间
            // Mid-shift end times are derived in onTimeSelected, so the end rows only explain
            // that.
            if (pageType == 2) {
                ToastUtils.showToast(this, "请选择开始时间，选择后自动生成结束时间");
            } else {
                showTimePicker(weekEndView, 2);
            }
        } else if (viewId == R.id.rl_holiday_start_time) { // 周末开始营业时间
            if (pageType == 2 && (TextUtils.isEmpty(dutyWorkStartTime)
                    || TextUtils.isEmpty(dutyWorkEndTime)
                    || TextUtils.isEmpty(dutyWeekendStartTime)
                    || TextUtils.isEmpty(dutyWeekendEndTime))) {
                ToastUtils.showToast(this, "请先选择门店");
                return;
            }
            showTimePicker(holidayStartView, 3);
        } else if (viewId == R.id.rl_holiday_end_time) { // 周末结束营业时间
            if (pageType == 2) {
                ToastUtils.showToast(this, "请选择开始时间，选择后自动生成结束时间");
            } else {
                showTimePicker(holidayEndView, 4);
            }
        } else if (viewId == R.id.tv_commit_apply) {
            // submitApply does its own completeness check, so the button can be pressed at any
            // time.
            submitApply();
        }

    }
}
