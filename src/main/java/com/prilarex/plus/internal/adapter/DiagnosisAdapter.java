/*
 * Shows a list of diagnosis step names, one row each, and styles the rows from state passed in
 * through setDiagnosisState. Until a state list is given, rows show only their text. Once it is
 * set, each row's state code picks which of two icons is visible. Row 0 gets a fixed report label
 * for states above 1, row 2 is shown disabled when unlockLevel exceeds 2, and row 3 gets a
 * report-count suffix.
 */
package com.prilarex.plus.internal.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.prilarex.plus.internal.R;

import java.text.MessageFormat;
import java.util.List;

/**
 * 诊断适配
 */
public class DiagnosisAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private List<Integer> checkedStates;
    private int unlockLevel;
    private int reportCount;

    DiagnosisAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        int position = helper.getLayoutPosition();
        TextView nameTV = (TextView) helper.getView(R.id.tv_name);
        // The suffix appears only on row 3 and only for a positive count, so "X" with reportCount
        // 4 becomes "X(4/9)".
        if (position == 3 && reportCount > 0) {
            item = MessageFormat.format("{0}({1}/9)", item, reportCount);
        }
        nameTV.setText(item);
        if (checkedStates != null) {
            // The state list must hold an entry for every bound position, or get throws.
            int state = checkedStates.get(position);
            helper.addOnClickListener(R.id.view3);
            ImageView completeTipIV = (ImageView) helper.getView(R.id.iv_has_report);
            ImageView stateIconIV = (ImageView) helper.getView(R.id.iv_status);
            // States 1 and 3 show the report mark and 0 and 2 show the status icon; any other
            // value hides both.
            completeTipIV.setVisibility(state == 1 || state == 3 ? View.VISIBLE : View.GONE);
            stateIconIV.setVisibility((state == 0 || state == 2) ? View.VISIBLE : View.GONE);
            if (position == 0 && state > 1) {
                nameTV.setText("查看诊断报告");
            }
            // The early return skips the reset below, so row 2 stays gray, shows the unlocked
            // icon, has no arrow and cannot be clicked.
            if (position == 2 && unlockLevel > 2) {
                nameTV.setTextColor(ContextCompat.getColor(mContext, R.color.step_inactive_gray));
                stateIconIV.setImageResource(R.mipmap.ic_action_unlocked);
                helper.getView(R.id.view3).setClickable(false);
                nameTV.setCompoundDrawables(null, null, null, null);
                return;
            }
            // Rows other than the disabled one are reset to arrow, black text, locked icon and
            // clickable, because recycled holders may still carry the disabled look.
            Drawable left = ContextCompat.getDrawable(mContext, R.mipmap.ic_action_next_gray_normal);
            nameTV.setCompoundDrawablesWithIntrinsicBounds(null, null, left, null);
            nameTV.setTextColor(ContextCompat.getColor(mContext, R.color.color_black1));
            stateIconIV.setImageResource(R.mipmap.ic_action_locked);
            helper.getView(R.id.view3).setClickable(true);
        }
    }

    /**
     * Only stores the values; the caller must refresh the list for them to show.
     */
    void setDiagnosisState(List<Integer> checkedStates, int unlockLevel, int reportCount) {
        this.checkedStates = checkedStates;
        this.unlockLevel = unlockLevel;
        this.reportCount = reportCount;
    }
}
