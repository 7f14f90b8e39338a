/*
 * Lets the user set a lunch or dinner break by picking a start time and a duration of 10 to 30
 * minutes; the end time is the start plus the duration. initData reads the meal type, default
 * duration, allowed time window and tip text from the intent. Both the set-clock text and the
 * cancel button open the time picker, and the first also switches the layout to show the start and
 * end rows and the bottom buttons. The duration text opens a fixed list picker. Confirm sends
 * startTime, endTime and eatType to the server, then broadcasts a refresh and closes after a
 * delay.
 */
package com.prilarex.plus.internal.ui.activity;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.api.CraftsmanApi5;
import com.prilarex.plus.internal.core.bean.StoreReasonBean;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.databinding.ActivitySetEatTimeBinding;
import com.prilarex.plus.internal.ui.viewutils.pickerwidget.CustomDatePicker;
import com.prilarex.plus.internal.ui.viewutils.pickerwidget.ReasonPicker;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.DateUtils;
import com.prilarex.plus.internal.utils.ToastUtils;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * @desc: 设置就餐时间
 */
public class SetEatClockActivity extends BaseSwipeBackActivity<ActivitySetEatTimeBinding> {

    /**
     * startLimit and endLimit bound the time picker; showDatePicker moves startLimit forward to
     * the current time when it is empty or already past.
     */
    private String startTime,startLimit , endTime,endLimit;

    /**
     * Derived in initData from eatType == 1 and used to choose the lunch or dinner wording.
     */
    private boolean isLunch = true;
    /**
     * eatType defaults to 1 and is sent unchanged on submit; duration is in minutes, defaults to
     * 30 and is replaced by the picker choice.
     */
    private int eatType, duration;
    /**
     * Cleared while a submit is in flight and reset by either callback; onClick ignores confirm
     * while it is false, so duplicate submissions are blocked.
     */
    private boolean enableSubmit = true;

    private TextView tipsText, titleText, startTimeText, startTitleText,
            endTimeText, setClockText, endTitleText, tipsTimesText, durationText;

    private RelativeLayout bottomButtonLayout;

    private void bindViews() {
        tipsText = binding.tvSetTips;
        titleText = binding.tvTitleOne;
        startTimeText = binding.tvStartTime;
        startTitleText = binding.tvStartTitle;
        endTimeText = binding.tvEndTime;
        setClockText = binding.tvSetEatClock;
        endTitleText = binding.tvEndTitle;
        tipsTimesText = binding.tvTipsTimes;
        durationText = binding.tvSetTime;
        bottomButtonLayout = binding.rlReBottomBtn;

        binding.cancelButton.setOnClickListener(this);
        binding.confirmButton.setOnClickListener(this);
        setClockText.setOnClickListener(this);
        durationText.setOnClickListener(this);
    }

    /**
     * 显示日期选择器
     */
    private void showDatePicker(int type) {
        // The current time serves both as the picker's lower bound and as the source of the date
        // passed to show.
        String currentTime = DateUtils.getCurrentTime();
        if (TextUtils.isEmpty(startLimit)) {
            startLimit = currentTime;
        } else {
            // A stored limit earlier than now is replaced by now, so past times cannot be picked.
            // For example, a limit of 11:00 checked at 11:40 becomes 11:40, while a limit of 12:00
            // stays.
            startLimit = DateUtils.getCurrTime(currentTime) >= DateUtils.getCurrTime(startLimit) ? currentTime : startLimit;
        }
        CustomDatePicker customDatePicker = new CustomDatePicker(this,
                selectTimes -> onStartTimeSelected(type, selectTimes), startLimit, endLimit);
        customDatePicker.setTitle(getString(R.string.dialog_eat_clock_end_title, getString(isLunch ? R.string.lunch_time : R.string.dinner_time)));
        customDatePicker.showYearAndMonth(false);
        customDatePicker.setIsLoop(false);
        // Only the date part, the text before the first space, is passed to show.
        customDatePicker.show(currentTime.split(" ")[0]);
    }

    /**
     * Type 0 hides the set-clock prompt, shows the start and end titles and reveals the bottom
     * buttons; type 1 only re-picks. Both store the start and recompute the end.
     */
    private void onStartTimeSelected(int type, String selectTimes) {
        if (type == 0) {
            binding.tvTimeClock.setVisibility(View.GONE);
            startTitleText.setText(getString(R.string.start_clock));
            endTitleText.setText(getString(R.string.clock_end));
            bottomButtonLayout.setVisibility(View.VISIBLE);
            setClockText.setVisibility(View.GONE);
        }
        this.startTime = selectTimes;
        startTimeText.setText(selectTimes);
        updateEndTime();
    }

    private void updateEndTime() {
        // Parses the start as HH:mm into millis, adds duration minutes, and formats the sum back
        // as HH:mm; for example, 11:50 plus 30 minutes gives 12:20.
        this.endTime = DateUtils.getmill2TimeString("HH:mm",
                DateUtils.getTimeString2mill("HH:mm", startTime)
                        + duration * 60 * 1000);
        endTimeText.setText(endTime);
    }

    /**
     * 显示时长选择器
     */
    private void showDurationPicker() {
        // Builds five fixed options of 30, 25, 20, 15 and 10 minutes, whose id and val hold the
        // minutes. The default branch is never reached because i only runs from 0 to 4.
        List<StoreReasonBean.ResultBean> reasons = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            StoreReasonBean.ResultBean bean = new StoreReasonBean.ResultBean();
            switch (i) {
                default:
                    break;
                case 0:
                    bean.setName("30分钟");
                    bean.setId(30L);
                    bean.setVal("30");
                    break;
                case 1:
                    bean.setName("25分钟");
                    bean.setId(25L);
                    bean.setVal("25");
                    break;
                case 2:
                    bean.setName("20分钟");
                    bean.setId(20L);
                    bean.setVal("20");
                    break;
                case 3:
                    bean.setName("15分钟");
                    bean.setId(15L);
                    bean.setVal("15");
                    break;
                case 4:
                    bean.setName("10分钟");
                    bean.setId(10L);
                    bean.setVal("10");
                    break;
            }
            reasons.add(bean);
        }
        ReasonPicker reasonPicker = new ReasonPicker(this, "设置持续时长",
                reasons, (selectTimes, id) -> onDurationSelected(selectTimes, id));
        reasonPicker.setIsLoop(false);
        reasonPicker.show();
    }

    private void onDurationSelected(String selectTimes, String id) {
        // An empty id means nothing was chosen, so the current duration stays.
        if (TextUtils.isEmpty(id)) {
            return;
        }
        // The picker returns the option id as text, which parseInt turns back into minutes.
        duration = Integer.parseInt(id);
        durationText.setText(MessageFormat.format("{0}分钟", duration));
        titleText.setText(getString(R.string.dialog_eat_clock_start_title, duration, getString(R.string.clock_continue_time)));
        // The end is recomputed only once a start exists, because updateEndTime needs a start time
        // to parse.
        if (!TextUtils.isEmpty(startTime)) {
            updateEndTime();
        }
    }

    /**
     * 提交就餐时间
     */
    private void submitEatClock() {
        // Set before the request so that a second confirm tap during the call is ignored.
        enableSubmit = false;
        progressDialog.show();
        CraftsmanApi5.setEatClock(this, startTime, endTime, eatType, new ResultCallback<JSONObject>() {
            @Override
            public void onFailed(String message) {
                enableSubmit = true;
                progressDialog.dismiss();
                ToastUtils.showToast(SetEatClockActivity.this, message, 2);
            }

            @Override
            public void onSuccess(JSONObject jsonObject) {
                enableSubmit = true;
                // UI work is skipped if the activity closed while the request was running.
                if (!isFinishing() && !isDestroyed()) {
                    progressDialog.dismiss();
                    // finish runs after 750 * 5 = 3750 ms, so the success toast stays on screen
                    // first.
                    new Handler().postDelayed(() -> finishActivity(), 750 * 5);
                    ToastUtils.showToast(SetEatClockActivity.this,
                            getString(R.string.eat_clock_success, startTime, endTime), true);
                    // The bottom buttons are hidden at once, so nothing can be resubmitted during
                    // the delay before closing.
                    bottomButtonLayout.setVisibility(View.GONE);
                    // Broadcasts a fixed action so that other screens listening for it can refresh
                    // their meal tips.
                    sendBroadcast(new Intent("prilarex.plus.refresh.main.eat.tips"));
                }
            }

            private void finishActivity() {
                finish();
            }
        });
    }

    private void setupTitle(String title, String time) {
        super.setTitleAndBack(this, title);
        tipsText.setText(getString(R.string.dialog_eat_clock_tips, time));
        setClockText.setText(R.string.set_stay_time_text);
    }

    @Override
    public void initData() {
        super.initData();
        bindViews();

        // Missing extras fall back to lunch (eatType 1) and a 30-minute duration; the time limits
        // may stay null.
        eatType = getIntent().getIntExtra("eatType", 1);
        duration = getIntent().getIntExtra("eatTime", 30);
        startLimit = getIntent().getStringExtra("startTimes");
        endLimit = getIntent().getStringExtra("endTimes");
        this.isLunch = eatType == 1;
        if (isLunch) {
            setupTitle("设置午饭时间", getString(R.string.lunch_time));
        } else {
            setupTitle("设置晚饭时间", getString(R.string.dinner_time));
        }

        titleText.setText(getString(R.string.dialog_eat_clock_start_title, duration,
                getString(R.string.eat_time)));
        tipsTimesText.setText(getIntent().getStringExtra("timeTips"));
        durationText.setText(MessageFormat.format("{0}分钟", duration));
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (CommonHelper.isButtonFastDoubleClick()) {
            return;
        }
        int id = v.getId();
        // The cancel button reopens the time picker with type 1 rather than closing the screen.
        if (id == R.id.cancel_button) {
            showDatePicker(1);
        } else if (id == R.id.tv_set_eat_clock) {
            showDatePicker(0);
        } else if (id == R.id.confirm_button) {
            if (enableSubmit) {
                submitEatClock();
            }
        } else if (id == R.id.tv_set_time) {
            showDurationPicker();
        }
    }
}
