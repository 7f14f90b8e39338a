/*
 * Collects a request to stop taking orders for a while: a leave time, a return time, a reason type
 * from a tag grid and an optional text reason. initData sets up the grid and calls
 * loadNoOrderInfo, which fills the allowed time window and the tag list from the server. Both time
 * pickers are bounded by earliestTime and latestTime and hand their pick to onTimeSelected.
 * onTimeSelected checks the window and the gap before storing a time. onClick submits only when a
 * type and both times are set, and the return-time picker opens only after a leave time exists.
 */
package com.prilarex.plus.internal.ui.activity;

import android.annotation.SuppressLint;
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
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.api.OrderRequests;
import com.prilarex.plus.internal.core.bean.LabelsBean;
import com.prilarex.plus.internal.core.bean.SetDutyModule;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.databinding.ActivityApplyNoOrderBinding;
import com.prilarex.plus.internal.ui.viewutils.MyGridLayoutManager;
import com.prilarex.plus.internal.ui.viewutils.pickerwidget.CustomDatePicker;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.DateUtils;
import com.prilarex.plus.internal.utils.StringUtils;
import com.prilarex.plus.internal.utils.ToastUtils;
import com.prilarex.plus.internal.adapter.TagAdapter;

import java.text.MessageFormat;
import java.util.List;

/**
 * 申请暂不接单
 */
public class ApplyNoOrderActivity extends BaseSwipeBackActivity<ActivityApplyNoOrderBinding> implements TextWatcher {

    private TextView tvTip;
    private TextView tvStartTimeTitle;
    private TextView tvStartTimes;
    private TextView tvEndTimeTitle;
    private TextView tvEndTimes;
    private TextView tvSelectReason;
    private EditText editNoOrder;
    private RecyclerView rcvReasonType;
    private TextView tvReasonCount;
    private TextView tvCommitApply;

    private TagAdapter tagAdapter;
    private String earliestTime;    //可选的最早时间
    private String latestTime;  //可选的最迟时间
    /**
     * Both times are HH:mm strings from the picker; empty or null means not chosen yet.
     */
    private String leaveStoreTime;  //离店时间
    private String backStoreTime;   //回店时间
    private boolean canSubmit = true;
    /**
     * Adapter position of the tapped reason tag, -1 before any tap. This index, not a field of
     * LabelsBean, is what gets submitted.
     */
    private int selectedType = -1;  //选择的类型

    private void submitNoOrderApply() {
        canSubmit = false;
        progressDialog.show();
        OrderRequests.commitApplyNoOrder(this, buildApplyModule(), new ResultCallback<JSONObject>() {

            private void finishActivity() {
                ApplyNoOrderActivity.this.finish();
            }

            @Override
            public void onFailed(String msg) {
                // The reply can arrive after the screen started closing; returning early keeps the
                // callback away from the dialog and views of that activity.
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                canSubmit = true;
                progressDialog.dismiss();
                ToastUtils.showToast(ApplyNoOrderActivity.this, msg, 2);
            }

            @Override
            public void onSuccess(JSONObject result) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                canSubmit = true;
                progressDialog.dismiss();
                // Finish is delayed by 3700 ms while the toast naming leaveStoreTime is shown.
                new Handler().postDelayed(this::finishActivity, 3700L);
                ToastUtils.showToast(ApplyNoOrderActivity.this,
                        MessageFormat.format("成功提交，{0}后仍未审批将自动失效请联系店长及时审批", leaveStoreTime), true);
            }
        });
    }

    private void loadNoOrderInfo() {
        progressDialog.show();
        OrderRequests.getApplyNoOrderInfo(this, new ResultCallback<JSONObject>() {
            @Override
            public void onFailed(String msg) {
                if (isDestroyed() || isFinishing()) {
                    return;
                }
                progressDialog.dismiss();
                ToastUtils.showToast(ApplyNoOrderActivity.this, msg, 2);
            }

            @Override
            public void onSuccess(JSONObject result) {
                if (isDestroyed() || isFinishing()) {
                    return;
                }
                progressDialog.dismiss();
                if (result != null) {
                    // The progress line is shown only when the server sends one; otherwise tvTip
                    // keeps its layout visibility.
                    if (!TextUtils.isEmpty(result.getString("queueProgress"))) {    //排队的进度
                        tvTip.setVisibility(View.VISIBLE);
                        tvTip.setText(result.getString("queueProgress"));
                    }
                    // Missing bounds fall back to the current time for the start and 23:59 for the
                    // end. For example, a reply with neither gives a window from the current HH:mm
                    // to 23:59.
                    earliestTime = TextUtils.isEmpty(result.getString("time")) ?
                            DateUtils.getCurrentTime("HH:mm") : result.getString("time");
                    latestTime = TextUtils.isEmpty(result.getString("refuseOrderEndTime")) ? "23:59"
                            : result.getString("refuseOrderEndTime");
                    // Tags are turned into LabelsBean objects by a round trip through a JSON
                    // string and handed to the adapter, whose positions become selectedType.
                    List<LabelsBean> labelsBeans = JSON.parseArray(result.getJSONArray("types").toJSONString(), LabelsBean.class);
                    tagAdapter.setTagDatas(labelsBeans);
                }
            }
        });
    }

    private SetDutyModule buildApplyModule() {
        SetDutyModule module = new SetDutyModule();
        module.setLeaveStoreTime(leaveStoreTime);
        module.setBackStoreTime(backStoreTime);
        module.setType(selectedType);
        // The reason text is optional: it is set only when the box is not empty, and nothing
        // checks it before submit.
        if (!TextUtils.isEmpty(editNoOrder.getText())) {
            module.setReason(editNoOrder.getText().toString());
        }
        return module;
    }

    private void bindViews() {
        tvTip = binding.tvTip;
        tvStartTimeTitle = binding.tvStartTimeTitle;
        tvStartTimes = binding.tvStartTimes;
        tvEndTimeTitle = binding.tvEndTimeTitle;
        tvEndTimes = binding.tvEndTimes;
        tvSelectReason = binding.tvSelectReason;
        editNoOrder = binding.editNoOrder;
        rcvReasonType = binding.rcvReasonType;
        tvReasonCount = binding.tvReasonCount;
        tvCommitApply = binding.rlBottomBtn.tvCommitApply;
        tvCommitApply.setOnClickListener(this);
        binding.rlStartTimes.setOnClickListener(this);
        binding.rlEndTimes.setOnClickListener(this);
    }

    private void onReasonTypeSelected(View view, int pos, String tag) {
        selectedType = pos;
        updateCommitButton();
    }

    /**
     * Type 1 checks a return time against leaveStoreTime; any other type checks a leave time
     * against latestTime. An invalid pick shows a toast and leaves the stored time unchanged.
     */
    private void onTimeSelected(int type, String time) {
        if (type == 1) {    //选择预计回店时间
            long leaveTime = DateUtils.getTimeString2mill("HH:mm", leaveStoreTime);
            long backTime = DateUtils.getTimeString2mill("HH:mm", time);
            if (backTime < leaveTime) {   //如果返回时间小于离开时间
                ToastUtils.showToast(this, getString(R.string.no_order_str1), 3);
                return;
            }
            // The gap must be at least 10 minutes and at most 2 hours, both ends allowed. With a
            // leave time of 14:00, a return at 14:05 (5 min) is rejected, 16:30 (2.5 h) is
            // rejected and 15:00 is accepted.
            long diffTime = backTime - leaveTime;
            if (diffTime < 10 * 60 * 1000) {    //如果返回时间小于离开10min
                ToastUtils.showToast(this, getString(R.string.no_order_str2), 3);
                return;
            }
            if (diffTime > 2 * 60 * 60 * 1000) {    //如果空当时间大于2h
                ToastUtils.showToast(this, getString(R.string.no_order_str3), 3);
                return;
            }
            backStoreTime = time;
            tvEndTimes.setText(time);
            tvEndTimes.setTextColor(ContextCompat.getColor(this, R.color.text_dark_333));
        } else {    //选择离开时间
            long leaveTime = DateUtils.getTimeString2mill("HH:mm", time);
            long endTime = DateUtils.getTimeString2mill("HH:mm", this.latestTime);
            // Leaves room for the minimum 10-minute gap. With latestTime 23:59, a leave at 23:50
            // fails (9 min) and 23:49 passes (10 min).
            if (endTime - leaveTime < 10 * 60 * 1000) {    //如果选择的离开时间距离所能摊的最晚时间小于10min
                ToastUtils.showToast(this, getString(R.string.no_order_str2), 3);
                return;
            }
            leaveStoreTime = time;
            tvStartTimes.setText(time);
            tvStartTimes.setTextColor(ContextCompat.getColor(this, R.color.text_dark_333));
        }
        updateCommitButton();
    }

    private void updateCommitButton() {
        // The button is always left clickable here and only its background shows readiness, so
        // onClick repeats the same checks before submitting.
        tvCommitApply.setClickable(true);
        tvCommitApply.setBackgroundResource(selectedType > -1 &&
                !TextUtils.isEmpty(leaveStoreTime) &&
                !TextUtils.isEmpty(backStoreTime) ?
                R.drawable.selector_main_little_btn_bg : R.drawable.shape_oval_gray_btn);
    }

    private void showTimePicker(int type) {
        // The picker range is today from earliestTime to latestTime. date holds no space, so split
        // keeps the whole yyyy-MM-dd string.
        String date = DateUtils.getCurrentTime("yyyy-MM-dd");
        CustomDatePicker customDatePicker = new CustomDatePicker(this, result ->
                onTimeSelected(type, result),
                date + " " + earliestTime,
                date + " " + latestTime);
        customDatePicker.showYearAndMonth(false);
        customDatePicker.setIsLoop(false);
        String times = date.split(" ")[0];
        customDatePicker.show(times);
    }

    ///////////////////////////////////////////////////////////////////////////
    // TextWatcher Methods
    ///////////////////////////////////////////////////////////////////////////

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    @SuppressLint("DefaultLocale")
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The counter covers 0 to 50. A longer paste returns here and is cut in afterTextChanged,
        // whose edit reruns this with length 50.
        int chars = s.length();
        if (chars > 50) {
            return;
        }
        tvReasonCount.setText(String.format("%d/%d", chars, 50));
    }

    @Override
    public void afterTextChanged(Editable s) {
        int len = s.length();
        // 超过50字时删掉多出的部分
        if (len > 50) {
            // The reason is optional, so unlike the type and the times, its length does not change
            // the submit button.
            s.delete(50, len);
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // Base
    ///////////////////////////////////////////////////////////////////////////

    @Override
    public void initData() {
        super.initData();
        bindViews();
        StringUtils.setEmojiFilter(editNoOrder);
        super.setTitleAndBack(this, "暂不接单申请");
        tvStartTimeTitle.setText(Html.fromHtml("<font color='#EB5945'>*</font>选择离店时间"));
        tvEndTimeTitle.setText(Html.fromHtml("<font color='#EB5945'>*</font>选择回店时间"));
        tvSelectReason.setText(Html.fromHtml("<font color='#EB5945'>*</font>选择暂不接单类型"));
        tvCommitApply.setText(getString(R.string.commit_apply));
        editNoOrder.addTextChangedListener(this);
        // setOnClickListener in bindViews made the button clickable, so it starts disabled until a
        // type or time pick runs updateCommitButton.
        tvCommitApply.setClickable(false);

        // Four tags per row; the adapter stays empty until loadNoOrderInfo gets the server reply.
        MyGridLayoutManager gridLayoutManager = new MyGridLayoutManager(this, 4);
        rcvReasonType.setLayoutManager(gridLayoutManager);
        tagAdapter = new TagAdapter(this, true, false);
        rcvReasonType.setAdapter(tagAdapter);
        tagAdapter.setOnItemClickListener((view, pos, tag) -> onReasonTypeSelected(view, pos, tag));
        loadNoOrderInfo();
    }

    ///////////////////////////////////////////////////////////////////////////
    // onClick
    ///////////////////////////////////////////////////////////////////////////

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Fast repeated taps on any of the three click targets are dropped before dispatch.
        if (CommonHelper.isButtonFastDoubleClick()) { //防止重复点击
            return;
        }
        int id = view.getId();
        if (id == R.id.tv_commit_apply) {
            // Checked again here because updateCommitButton leaves the button clickable even when
            // the form is incomplete.
            if (!canSubmit || selectedType < 0 ||
                    TextUtils.isEmpty(leaveStoreTime) || TextUtils.isEmpty(backStoreTime)) {
                return;
            }
            submitNoOrderApply();
        } else if (id == R.id.rl_start_times) {
            showTimePicker(0);
        } else if (id == R.id.rl_end_times) {
            // The return time is checked against leaveStoreTime, so it cannot be picked first.
            if (TextUtils.isEmpty(leaveStoreTime)) {    //如果未选择离开时间
                ToastUtils.showToast(this, getString(R.string.please_select_leave_time), 3);
                return;
            }
            showTimePicker(1);
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // Broadcast
    ///////////////////////////////////////////////////////////////////////////
    @Override
    protected void onDestroy() {
        // Sent on every destroy, whether or not a request was submitted, so receivers of this
        // action refresh either way.
        sendBroadcast(new Intent("prilarex.plus.refresh.revoke.list"));
        super.onDestroy();
    }

}
