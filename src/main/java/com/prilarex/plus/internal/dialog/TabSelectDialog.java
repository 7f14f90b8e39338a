/*
 * Lets the user pick one of two tabs and reports the chosen index, 0 or 1, to the
 * OnConfirmListener when the base dialog confirms. Tab clicks pass through the base onClick first,
 * then mark the tapped tab selected and clear the other.
 */
package com.prilarex.plus.internal.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.prilarex.plus.internal.R;

/**
 * 二选一弹窗
 */
public class TabSelectDialog extends BaseAnimDialog implements View.OnClickListener {

    private final Context context;
    private TextView firstTab, secondTab;
    private OnConfirmListener confirmListener;
    /**选中的选项 0或1*/
    private int selectedIndex;

    public TabSelectDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_tab_select;
    }

    @Override
    protected void initViews() {
        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText(context.getString(R.string.current_year));
        firstTab = findViewById(R.id.first_tab);
        secondTab = findViewById(R.id.second_tab);
        firstTab.setOnClickListener(this);
        secondTab.setOnClickListener(this);
    }

    @Override
    protected void onConfirm() {
        // The listener must be set through setOnConfimClickListener before confirming, because it
        // is called without a null check.
        confirmListener.onClick(selectedIndex);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.first_tab) {
            // Tapping the tab that is already selected changes nothing.
            if (!firstTab.isSelected()) {
                secondTab.setSelected(false);
                firstTab.setSelected(true);
                selectedIndex = 0;
            }
        } else if (id == R.id.second_tab) {
            if (!secondTab.isSelected()) {
                firstTab.setSelected(false);
                secondTab.setSelected(true);
                selectedIndex = 1;
            }
        }
    }

    public interface OnConfirmListener {
        /**
         * 点击确认按钮事件
         */
        void onClick(int selectedIndex);
    }

    public void setOnConfimClickListener(OnConfirmListener listener) {
        this.confirmListener = listener;
    }
}
