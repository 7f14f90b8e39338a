/*
 * Fills a read-only panel from the level bean passed to the constructor. The panel shows position
 * rank, salary rank, base salary and an icon for the rank change. It also has two optional parts:
 * a promotion block, shown only when getIsPromote is 1, and a remark line, shown only when the
 * remark is non-empty. Confirm simply dismisses.
 */
package com.prilarex.plus.internal.dialog;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.core.bean.CraftsmanLevelBean;
import com.prilarex.plus.internal.ui.application.GlideApp;

public class CraftsmanLevelDialog extends BaseAnimDialog {
    private final CraftsmanLevelBean.ResultBean levelInfo;
    private final Context context;

    public CraftsmanLevelDialog(Context context, CraftsmanLevelBean.ResultBean levelInfo) {
        super(context);
        this.context = context;
        this.levelInfo = levelInfo;
    }

    @Override
    protected void initViews() {
        TextView posText = findViewById(R.id.tv_position_rank);
        TextView salaryText = findViewById(R.id.tv_salary_rank);
        TextView baseSalaryText = findViewById(R.id.tv_base_salary);
        RelativeLayout layoutPromote = findViewById(R.id.layout_promote);
        TextView explainText = findViewById(R.id.tv_explain);
        TextView reRate60Text = findViewById(R.id.tv_re_rate_60);
        TextView reRate30Text = findViewById(R.id.tv_re_rate_30);
        TextView orderNumText = findViewById(R.id.tv_order_num);
        TextView diffCommentText = findViewById(R.id.tv_diff_comment);
        TextView remarkText = findViewById(R.id.tv_remark);

        ImageView positionChangeIcon = findViewById(R.id.iv_position_change);
        posText.setText(context.getString(R.string.position_rank, levelInfo.getPositionRank()));
        salaryText.setText(context.getString(R.string.salary_rank, levelInfo.getSalaryRank()));
        baseSalaryText.setText(context.getString(R.string.salary, levelInfo.getBaseSalary()));

        // The drawable chosen by getPositionChangeIcon is loaded through Glide and scaled with
        // centerInside.
        GlideApp.with(context).load(getPositionChangeIcon(levelInfo.getPositionChange())).centerInside().into(positionChangeIcon);

        if (1 == levelInfo.getIsPromote()) {
            layoutPromote.setVisibility(View.VISIBLE);
            // The explanation string is parsed as HTML, so its markup is rendered rather than
            // shown as text.
            explainText.setText(Html.fromHtml(levelInfo.getExplainStr()));
            reRate60Text.setText(context.getString(R.string.re_construct_60, levelInfo.getReRate60()));
            reRate30Text.setText(context.getString(R.string.re_construct_30, levelInfo.getReRate30()));

            // The rank "U1-1" shows the order figure with "%" appended to the formatted string.
            // Every other rank uses the order_num2 format without a suffix.
            if ("U1-1".equals(levelInfo.getPositionRank())) {
                orderNumText.setText(context.getString(R.string.order_num, levelInfo.getOrderNum()) + "%");
            } else {
                orderNumText.setText(context.getString(R.string.order_num2, levelInfo.getOrderNum()));
            }

            diffCommentText.setText(context.getString(R.string.diff_comment, levelInfo.getDifferenceCommentNum()));
        } else {
            layoutPromote.setVisibility(View.GONE);
        }

        // With an empty remark the remark view keeps whatever text the layout gives it.
        if (!TextUtils.isEmpty(levelInfo.getRemark())) {
            remarkText.setText(context.getString(R.string.remark_info, levelInfo.getRemark()));
        }
    }

    @Override
    protected void onConfirm() {
        dismissWithAnimation();
    }

    /**
     * 1 maps to the up icon, -1 to the down icon, and any other value, including 0, to the hold
     * icon.
     */
    private int getPositionChangeIcon(int positionChange) {
        switch (positionChange) {
            case 1:
                return R.drawable.ic_rank_up;
            case -1:
                return R.drawable.ic_rank_down;
            default:
                return R.drawable.ic_rank_hold;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_craftsman_level;
    }
}
