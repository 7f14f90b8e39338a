/*
 * Duration picker laid out as a three-column grid of minute values. showSection 1 gives a list
 * running from 25 to 150, and any other value gives 20 to 80. Tapping a cell stores its time, and
 * confirm refuses to continue until a nonzero time is picked. The time then goes to the confirm
 * listener if one is set, otherwise the dialog just closes.
 */
package com.prilarex.plus.internal.dialog;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.adapter.TimeSelectAdapter;
import com.prilarex.plus.internal.callback.CraftsmanChangeListener;
import com.prilarex.plus.internal.core.bean.ChangeCraftsmanParamsModule;
import com.prilarex.plus.internal.ui.viewutils.MyGridLayoutManager;
import com.prilarex.plus.internal.utils.ToastUtils;

/**
 * 服务时长选择对话框
 */
public class ServiceDurationDialog extends BaseAnimDialog implements CraftsmanChangeListener, View.OnClickListener {

    private final Context context;
    private final int[] durations;
    private OnConfirmListener confirmListener;
    /**
     * 0 means nothing has been picked yet.
     */
    private int time = 0;
    public ServiceDurationDialog(Context context, int showSection) {
        super(context);
        this.context = context;
        if (showSection == 1) {
            durations = new int[]{25, 30, 40, 45, 50, 60, 70, 80, 90, 120, 150};

        } else {
            durations = new int[]{20, 25, 30, 35, 40, 45, 50, 55, 60, 70, 80};
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_service_duration;
    }

    @Override
    protected void initViews() {
        RecyclerView recyclerView = findViewById(R.id.rv_service_duration);
        recyclerView.setLayoutManager(new MyGridLayoutManager(context, 3));
        // The adapter reports taps through onItemClick, which is implemented by this dialog.
        TimeSelectAdapter durationAdapter = new TimeSelectAdapter(context, durations);
        recyclerView.setAdapter(durationAdapter);
        durationAdapter.setOnItemClickListener(this);
    }

    @Override
    protected void onConfirm() {
        // Confirming with no pick shows a toast and keeps the dialog open.
        if (time == 0) {
            ToastUtils.showToast(context, context.getString(R.string.select_service_duration), 3);
            return;
        }
        if (null != confirmListener) {
            // With a listener set the dialog is not closed here, so the listener must dismiss it.
            confirmListener.onClick(this, time);
        } else {
            dismissWithAnimation();
        }
    }

    @Override
    public void onItemClick(ChangeCraftsmanParamsModule model) {
        // Each tap overwrites the previous pick.
        time = model.getTime();
    }

    public void setOnConfirmClickListener(OnConfirmListener listener) {
        this.confirmListener = listener;
    }

    public interface OnConfirmListener {
        void onClick(ServiceDurationDialog dialog, int time);
    }
}
