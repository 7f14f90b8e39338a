/*
 * Draws follow-up history entries as one stacked white card group and opens a detail screen from
 * each row. setName must be called before binding: it sets the type that decides which fields are
 * shown and which screen the query button opens. It also sets the name, date and isAdd values
 * passed on as extras. Types 1 and 3 show a time, a follow-up type and a channel label, and open
 * AddPersonTrailActivity. Type 2 shows a date and a fixed title, and every type other than 1 or 3
 * opens CreateManagementPlanActivity.
 */
package com.prilarex.plus.internal.adapter;

import com.prilarex.plus.internal.R;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.prilarex.plus.internal.core.bean.InnFollowUpBean;
import com.prilarex.plus.internal.ui.activity.AddPersonTrailActivity;
import com.prilarex.plus.internal.ui.activity.CreateManagementPlanActivity;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.DateUtils;
import com.prilarex.plus.internal.utils.PreferencesUtils;

public class FollowUpHistoryAdapter extends BaseQuickAdapter<InnFollowUpBean.FUHistoryListBean.ResultBean, BaseViewHolder> {
    private String name;
    private String date;
    /**
     * Stays 0 until setName runs. In convert, values other than 1, 2 or 3 set no text fields.
     */
    private int type;
    private boolean isAdd;

    public FollowUpHistoryAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, InnFollowUpBean.FUHistoryListBean.ResultBean item) {
        RelativeLayout layoutPlan = (RelativeLayout) helper.getView(R.id.rl_layout);

        int position = helper.getLayoutPosition();
        if (type == 1 || type == 3) {
            // A null type counts as 0. Values 1 and 2 map to two fixed labels, and anything else
            // to an empty string.
            int channelType = item.getType() == null ? 0 : item.getType();
            // Non-empty times are reformatted with the same pattern on input and output. Empty
            // times show as blank.
            helper.setText(R.id.tv_time, TextUtils.isEmpty(item.getTime()) ? "" : DateUtils.formatDate(item.getTime(), "yyyy-MM-dd", "yyyy-MM-dd"))
                    .setText(R.id.tv_type, item.getFollowUpType())
                    .setText(R.id.tv_state, channelType == 1 ?
                            "到店" : channelType == 2 ? "电话" : "");
        } else if (type == 2) {
            helper.setText(R.id.tv_time, !TextUtils.isEmpty(item.getDate()) ? DateUtils.formatDate(item.getDate(), "yyyy-MM-dd", "yyyy-MM-dd") : "")
                    .setText(R.id.tv_type, "门店管理方案");
        }
        // A new listener is attached on each bind so it captures this row's item rather than one
        // from an earlier bind.
        helper.getView(R.id.tv_query).setOnClickListener(v -> {
            openPlanOrTrail(item, v);
        });
        // Corners and margins depend on the row's place. A lone row gets full rounded corners and
        // a 15dp top margin. In a longer list, the first row gets a rounded top and top margin,
        // the last a rounded bottom and bottom margin, and the rest plain white with no margins.
        // For example, with 3 rows, position 1 is a plain middle row.
        if (getData().size() == 1) {
            CommonHelper.setMargins(layoutPlan, 0, CommonHelper.dip2px(mContext, 15.0F), 0, 0);
            layoutPlan.setBackgroundResource(R.drawable.shape_corner_white_bg);
        } else if (getData().size() > 1) {
            if (position == 0) {
                CommonHelper.setMargins(layoutPlan, 0, CommonHelper.dip2px(mContext, 15.0F), 0, 0);
                layoutPlan.setBackgroundResource(R.drawable.shape_top_corner_white_bg);
            } else if (position == mData.size() - 1) {
                CommonHelper.setMargins(layoutPlan, 0, 0, 0, CommonHelper.dip2px(mContext, 15.0F));
                layoutPlan.setBackgroundResource(R.drawable.shape_bottom_corner_white_bg);
            } else {
                CommonHelper.setMargins(layoutPlan, 0, 0, 0, 0);
                layoutPlan.setBackgroundColor(ContextCompat.getColor(mContext, R.color.pure_white));
            }
        }
    }

    private void openPlanOrTrail(InnFollowUpBean.FUHistoryListBean.ResultBean bean, View v) {
        if (type == 1 || type == 3) {
            // A managerRole of 4 sends btnText 2 and any other role sends 1. Type 3 sends
            // followUpType 3, and type 1 sends 2.
            int role = PreferencesUtils.getInt("managerRole");
            mContext.startActivity(new Intent(mContext, AddPersonTrailActivity.class)
                    .putExtra("type", 2)
                    .putExtra("id", bean.getId())
                    .putExtra("btnText", role == 4 ? 2 : 1)
                    .putExtra("followUpType", type == 3 ? 3 : 2)
                    .putExtra("name", name));
        } else {
            mContext.startActivity(new Intent(mContext, CreateManagementPlanActivity.class)
                    .putExtra("type", 2)
                    .putExtra("id", bean.getId())
                    .putExtra("date", date)
                    .putExtra("isAdd", isAdd));
        }
    }

    public void setName(String name, int type, String date, boolean isAdd) {
        this.name = name;
        this.type = type;
        this.date = date;
        this.isAdd = isAdd;
    }
}
