/*
 * Hosts a calendar picker opened on the current month, in single-date or multi-date mode chosen by
 * the pickMode constructor argument. In single mode a non-empty picked date goes to the single
 * listener and the dialog dismisses. In multi mode a selection of exactly two dates is rejected
 * when they are more than 90 days apart. Otherwise the list goes to the range listener and the
 * dialog dismisses. Each mode reports only through its own listener type, so the matching
 * setConfirmClickListener overload must be called.
 */
package com.prilarex.plus.internal.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.widget.FrameLayout;

import cn.aigestudio.datepicker.bizs.themes.DPTManager;

import cn.aigestudio.datepicker.cons.DPMode;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.DatePicker;
import com.prilarex.plus.internal.ui.viewutils.DatePickerTheme;
import com.prilarex.plus.internal.utils.DateUtils;
import com.prilarex.plus.internal.utils.StringUtils;
import com.prilarex.plus.internal.utils.ToastUtils;

import java.util.Iterator;
import java.util.List;

public class DatePickerDialog extends BaseAnimDialog {

    private int pickMode = 0;//0:单选，1：多选
    private final Context context;
    private OnSingleDateSelectedListener singleDateListener;
    private OnRangeSelectedListener rangeDateListener;

    public DatePickerDialog(Context context) {
        super(context);
        // Tapping outside the dialog closes it.
        setCanceledOnTouchOutside(true);
        this.context = context;
    }

    private void onSingleDatePicked(String data) {
        // Without a listener, or for an empty date, nothing is reported and the dialog stays open.
        if (singleDateListener != null && !TextUtils.isEmpty(data)) {
            singleDateListener.onClick(this, data);
            dismissWithAnimation();
        }
    }

    private void onRangeDatePicked(List data) {
        if (rangeDateListener != null) {
            if (StringUtils.listIsNotEmpty(data)) {
                // Only a two-date selection is range-checked, and Math.abs makes the date order
                // irrelevant. 90 days is 90 × 86,400,000 = 7,776,000,000 ms, so exactly 90 days
                // passes while 91 days (7,862,400,000 ms) is rejected.
                if (2 == data.size()) {
                    // 时间跨度不能超过90天
                    if (Math.abs(Long.parseLong(DateUtils.getTimeStemp((String) data.get(1), "yyyy-MM-dd")) -
                            Long.parseLong(DateUtils.getTimeStemp((String) data.get(0), "yyyy-MM-dd"))) > 7776000000L) {
                        ToastUtils.showToast(context, "单次最大时间跨度需在90天内，请重新选择时间");
                        // Returning before dismiss keeps the dialog open so the user can pick
                        // again.
                        return;
                    }
                }

                StringBuilder sb = new StringBuilder();
                for (Iterator iterator = data.iterator(); iterator.hasNext(); ) {
                    Object item = iterator.next();
                    sb.append(item);
                    if (iterator.hasNext()) {
                        sb.append("\n");
                    }
                }
                rangeDateListener.onClick(this, data);
            }

            // Once a range listener exists the dialog dismisses even when the selection was empty
            // and nothing was reported.
            dismissWithAnimation();
        }
    }

    @Override
    protected void initViews() {
        // The theme is set on the shared DPTManager instance before the picker is created.
        DPTManager.getInstance().initCalendar(new DatePickerTheme());
        FrameLayout container = findViewById(R.id.fl_container);
        DatePicker picker = new DatePicker(context);
        if (container != null) {
            // Clearing the container first keeps a second initViews call from stacking two
            // pickers.
            container.removeAllViews();
            container.addView(picker);
        }
        picker.setDate(DateUtils.getCurrentYear(), DateUtils.getCurrentMonth());
        picker.setMode(this.pickMode == 0 ? DPMode.SINGLE : DPMode.MULTIPLE);
        // Any pickMode other than 0 gets MULTIPLE mode, but only 1 attaches a listener, so other
        // values report nothing.
        if (this.pickMode == 0) {
            picker.setOnDatePickedListener(dates -> onSingleDatePicked(dates));
        } else {
            if (this.pickMode == 1) {
                picker.setOnDateSelectedListener(dates -> onRangeDatePicked(dates));
            }
        }
    }

    public DatePickerDialog setConfirmClickListener(OnSingleDateSelectedListener listener) {
        this.singleDateListener = listener;
        return this;
    }

    public DatePickerDialog setConfirmClickListener(OnRangeSelectedListener listener) {
        this.rangeDateListener = listener;
        return this;
    }

    public interface OnSingleDateSelectedListener {
        void onClick(DatePickerDialog pickerDialog, String data);
    }

    public interface OnRangeSelectedListener {
        void onClick(DatePickerDialog pickerDialog, List<String> data);
    }

    public DatePickerDialog(Context context, int pickMode) {
        super(context);
        setCanceledOnTouchOutside(true);
        this.context = context;
        this.pickMode = pickMode;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.date_picker_layout;
    }
}
