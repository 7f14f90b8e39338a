/*
 * Lets the user pick a leave or queue type from a list and reports the choice on confirm. The
 * constructor builds the row labels for the dialog type. initViews shows them through a
 * LabelAdapter with the confirm button disabled. Each row click maps its position to a type code
 * and a day count, and it re-enables confirm. On confirm, type 2 hands the code to the callback
 * from the first constructor, while other types fill a SelectTypeListenerModuler and pass it to
 * tagModule's attendance interface, so those types need the second constructor. The spring
 * festival row first fetches the allowed periods from the server.
 */
package com.prilarex.plus.internal.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.api.AttendanceRequests;
import com.prilarex.plus.internal.core.bean.AttendTypeTagModule;
import com.prilarex.plus.internal.core.bean.LabelsBean;
import com.prilarex.plus.internal.core.bean.SelectTypeListenerModuler;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.ui.progress.LoadingDialog;
import com.prilarex.plus.internal.ui.viewutils.MyLinearLayoutManager;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.ToastUtils;
import com.prilarex.plus.internal.adapter.LabelAdapter;

import java.util.ArrayList;
import java.util.List;

public class LeaveTypeDialog extends BaseAnimDialog implements LabelAdapter.OnItemClickListener {
    private TextView title;
    private TextView subtitle;
    private TextView subtitleSmall;
    private final Context context;
    /**
     * One LabelsBean per row, each starting unselected; the list stays empty when the dialog type
     * has no label set.
     */
    private List<LabelsBean> labels;

    private final int dialogType;
    /**
     * Day balance of the chosen row; a value of 0 blocks confirm for every type code except the
     * spring festival code 9.
     */
    private float leaveDays;
    private SelectTypeListenerModuler selectResult;
    /**
     * Type code sent on confirm; for dialog type 2 it is simply the clicked row position.
     */
    private int selectedType;
    private AttendTypeTagModule tagModule;
    private LabelAdapter.OnItemClickListener callback;
    private LoadingDialog loadingDialog;

    /**
     * These setters use views that are found in initViews, so they must be called after the dialog
     * has been created, or those fields are still null.
     */
    public LeaveTypeDialog setmTvTitle(String title) {
        this.title.setText(title);
        return this;
    }

    public LeaveTypeDialog setmTvTitleTwo(String title) {
        this.subtitle.setText(title);
        return this;
    }

    public void setmTvTitleTwoLittle(String title) {
        this.subtitleSmall.setVisibility(View.VISIBLE);
        this.subtitleSmall.setText(title);
    }


    /**
     * 弹窗初始化,不包含服务器数据时使用此构造函数
     *
     * @param context 上下文
     */
    public LeaveTypeDialog(Context context, int dialogType, LabelAdapter.OnItemClickListener callback) {
        super(context);
        this.context = context;
        this.dialogType = dialogType;
        this.callback = callback;
        buildLabels(dialogType);
    }

    /**
     * 弹窗初始化
     *
     * @param context 上下文
     */
    public LeaveTypeDialog(Context context, AttendTypeTagModule dataModule, LoadingDialog loadingDialog) {
        super(context);
        this.context = context;
        this.tagModule = dataModule;
        this.loadingDialog = loadingDialog;
        dialogType = dataModule.getDialogType();
        buildLabels(dialogType);
    }

    /**
     * Shows the loading dialog, queries the spring festival periods and copies them into
     * selectResult: the overall range plus at most the first two entries of batchVoList. Confirm
     * stays disabled after a failure or a null result, and is enabled only when data arrives.
     */
    private void loadSpringFestival() {
        loadingDialog.show();
        AttendanceRequests.querySpringFestival(context, new ResultCallback<JSONObject>() {
            @Override
            public void onFailed(String errorMsg) {
                loadingDialog.dismiss();
                ToastUtils.showToast(context, "查询春节假期可休时段失败，请重试", 2);
            }

            @Override
            public void onSuccess(JSONObject jsonObjectData) {
                loadingDialog.dismiss();
                if (jsonObjectData != null) {
                    selectResult.setRangeStartTime(jsonObjectData.getString("rangeStartTime"));
                    selectResult.setRangeEndTime(jsonObjectData.getString("rangeEndTime"));
                    JSONArray jsonArray = jsonObjectData.getJSONArray("batchVoList");
                    // An empty or missing batch list leaves the batch times unset, but confirm is
                    // still enabled below.
                    if (jsonArray != null && jsonArray.size() > 0) {
                        selectResult.setBatchStartTime1(jsonArray.getJSONObject(0).getString("batchStartTime"));
                        selectResult.setBatchEndTime1(jsonArray.getJSONObject(0).getString("batchEndTime"));
                        if (jsonArray.size() > 1) {
                            selectResult.setBatchStartTime2(jsonArray.getJSONObject(1).getString("batchStartTime"));
                            selectResult.setBatchEndTime2(jsonArray.getJSONObject(1).getString("batchEndTime"));
                        }
                    }
                    confirmButton.setBackgroundResource(R.mipmap.ic_dialog_btn_confirm);
                    confirmButton.setClickable(true);
                } else {
                    ToastUtils.showToast(context, "未查询到可申请的春节假期时段，请联系美发部配置");
                }

            }
        });
    }

    /**
     * Types 0 and 2 read string arrays, and type 3 uses two fixed labels. Type 1 formats the
     * opening, marriage and funeral balances from tagModule through getDecimal2PointValue into its
     * first three rows, so it reads tagModule while still in the constructor. Any other type
     * leaves labels empty.
     */
    private void buildLabels(int dialogType) {
        labels = new ArrayList<>();
        String[] labelTexts = null;
        switch (dialogType) {
            case 0:  // 考勤
                labelTexts = context.getResources().getStringArray(R.array.absence_type);
                break;
            case 1:  // 规章制度
                labelTexts = new String[]{context.getString(R.string.attendance_rule_holidays_description, CommonHelper.getDecimal2PointValue(String.valueOf(tagModule.getOpeningPreparation()))),
                        context.getString(R.string.attendance_rule_holidays_marry_description, CommonHelper.getDecimal2PointValue(String.valueOf(tagModule.getMarriageLeave()))),
                        context.getString(R.string.attendance_rule_holidays_bury_description, CommonHelper.getDecimal2PointValue(String.valueOf(tagModule.getFuneralLeave()))),
                        context.getString(R.string.attendance_holidays),
                        context.getString(R.string.attendance_rule_spring_festival)
                };
                break;
            case 2:  // 叫号或离开类型 (the queue's call and exchange dialogs)
                labelTexts = context.getResources().getStringArray(R.array.queue_call_types);
                break;
            case 3:  // 事假管理
                labelTexts = new String[]{"事假", "特批通道"};
                break;

        }
        if (null == labelTexts) {
            return;
        }
        for (String labelText : labelTexts) {
            LabelsBean label = new LabelsBean(labelText, false);
            labels.add(label);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_attendance_base;
    }

    @Override
    protected void initViews() {
        // The term list header is shown only for the rules type.
        if (dialogType == 1) {
            findViewById(R.id.tv_title_term_list).setVisibility(View.VISIBLE);
        }
        RecyclerView recyclerView = findViewById(R.id.rc_list);
        title = findViewById(R.id.tv_dialog_title);
        subtitle = findViewById(R.id.tv_title_two);
        subtitleSmall = findViewById(R.id.tv_title_two_small);
        subtitle.setVisibility(View.VISIBLE);
        // Only type 2 shows plain confirm text; every other type shows the apply text.
        confirmButton.setText(context.getString(dialogType == 2 ? R.string.confirm : R.string.stencil_apply));
        confirmButton.setBackgroundResource(R.mipmap.ic_bg_dialog_btn_default);
        selectResult = new SelectTypeListenerModuler();
        // Disabled until a row is clicked. This holds only because BaseAnimDialog calls initViews
        // after setting the click listener, which makes the button clickable.
        confirmButton.setClickable(false);
        recyclerView.setLayoutManager(new MyLinearLayoutManager(context));
        LabelAdapter adapter = new LabelAdapter(context, labels, dialogType,
                dialogType == 1 ? tagModule.getSpringFestivalHoliday() : 0);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    /**
     * Type 2 forwards the chosen position to the callback and closes. Other types need a non-zero
     * day count unless code 9 was chosen: for example, type 1's marriage row with a marriage
     * balance of 0 shows the not-applied toast and the dialog stays open.
     */
    @Override
    protected void onConfirm() {
        if (dialogType == 2) {
            callback.onItemClick(null, selectedType, "");
            dismissWithAnimation();
            return;
        }
        if (selectedType != 9 && leaveDays == 0) {
            ToastUtils.showToast(context, context.getString(R.string.attendance_not_applied), 3);
            return;
        }
        selectResult.setAttendanceType(selectedType);//考勤类型
        selectResult.setLeaveDays(leaveDays); // 请假天数
        selectResult.setRemarkRemainingDays(tagModule.getHolidays()); // 剩余假期
        tagModule.getAttendanceInterface().selectTypeListener(null, selectResult);
        dismissWithAnimation();
    }

    /**
     * For types 0 and 1, row 0 gives code 10 with opening days (type 1) or code 1 with holidays
     * (type 0). Row 1 gives code 6 with marriage days or code 5 with holidays. Rows 2, 3 and 4
     * give 7 (funeral), 8 (paternity) and 9 (spring festival) for both types. Type 3 uses the
     * affairs days with code 0 or 11.
     */
    @Override
    public void onItemClick(View view, int position, String data) {
        if (dialogType < 2) {
            switch (position) {
                case 0:
                    if (dialogType == 1) {
                        leaveDays = tagModule.getOpeningPreparation();
                        selectedType = 10;
                    } else {
                        leaveDays = tagModule.getHolidays();
                        selectedType = 1;
                    }
                    break;
                case 1:
                    if (dialogType == 1) {
                        leaveDays = tagModule.getMarriageLeave();
                        selectedType = 6;
                    } else {
                        leaveDays = tagModule.getHolidays();
                        selectedType = 5;
                    }
                    break;
                case 2:
                    leaveDays = tagModule.getFuneralLeave();
                    selectedType = 7;
                    break;
                case 3:
                    leaveDays = tagModule.getPaternityLeave();
                    selectedType = 8;
                    break;
                // Confirm is disabled here and left to loadSpringFestival's success callback,
                // which is why the block below skips code 9.
                case 4:
                    confirmButton.setBackgroundResource(R.mipmap.ic_bg_dialog_btn_default);
                    confirmButton.setClickable(false);
                    loadSpringFestival();
                    selectedType = 9;
                    break;
            }

        } else if (dialogType == 3) {
            leaveDays = tagModule.getAffairsDays();
            if (position == 0) {
                selectedType = 0;
            } else if (position == 1) {
                selectedType = 11;
            }
        } else {
            selectedType = position;
        }
        // The button becomes clickable even when leaveDays is 0, but then keeps the default
        // background, and onConfirm refuses that case with a toast. Type 2 always gets the active
        // background because it has no day count.
        if (selectedType != 9) {
            confirmButton.setBackgroundResource(leaveDays != 0 || dialogType == 2 ?
                    R.mipmap.ic_dialog_btn_confirm : R.mipmap.ic_bg_dialog_btn_default);
            confirmButton.setClickable(true);
        }
    }

}
