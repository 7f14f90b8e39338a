/*
 * Shows managers ranked by completion rate. Each row displays a rank number, a name and a
 * formatted rate, and backgrounds are chosen by position so the rows look like one rounded card.
 */
package com.prilarex.plus.internal.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.core.bean.PMBean;
import com.prilarex.plus.internal.utils.CommonHelper;

import java.text.MessageFormat;

public class ManagerRankAdapter extends BaseQuickAdapter<PMBean.PMCityListBean.ResultBean, BaseViewHolder> {

    /**
     * Selects how the completion rate is formatted; see convert.
     */
    private final int mode;

    public ManagerRankAdapter(int layoutResId, int mode) {
        super(layoutResId);
        this.mode = mode;
    }

    @Override
    protected void convert(BaseViewHolder helper, PMBean.PMCityListBean.ResultBean item) {
        int index = helper.getLayoutPosition();
        RelativeLayout container = helper.getView(R.id.rl_container);
        final View divider = helper.getView(R.id.view_divider);
        // With 3 rows, row 0 gets the top-rounded background, a divider and a 10dp top margin, row
        // 1 is plain white with a divider, and row 2 is bottom-rounded without a divider. A single
        // row is rounded on all sides and has no divider.
        if (mData.size() == 1) {
            container.setBackgroundResource(R.drawable.radius_bg_header_item);
            divider.setVisibility(View.GONE);
            CommonHelper.setMargins(container, 0, CommonHelper.dip2px(mContext, 10f), 0, 0);
        } else if (mData.size() > 1) {
            if (index == 0) {
                //第一条数据
                container.setBackgroundResource(R.drawable.radius_bg_header_item_top);
                divider.setVisibility(View.VISIBLE);
                CommonHelper.setMargins(container, 0, CommonHelper.dip2px(mContext, 10f), 0, 0);
            } else if (index == mData.size() - 1) {
                //最后一条数据
                container.setBackgroundResource(R.drawable.radius_bg_header_item_bottom);
                divider.setVisibility(View.GONE);
                CommonHelper.setMargins(container, 0, 0, 0, 0);
            } else {
                container.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
                divider.setVisibility(View.VISIBLE);
                CommonHelper.setMargins(container, 0, 0, 0, 0);
            }
        }
        // The rank shown is the layout position plus one, so the first row reads 1.
        helper.setText(R.id.tv_manager_name, item.getManagerName()).setText(R.id.tv_manager_index, String.valueOf(helper.getLayoutPosition() + 1));

        // Mode 5 shows the rate as received; any other mode treats it as a fraction, so 0.5
        // becomes 50.0 before formatting and gets a % suffix.
        if (mode == 5)
            helper.setText(R.id.tv_rate_value, CommonHelper.getDecimal2PointValue(String.valueOf(item.getCompletionRate())));
        else
            helper.setText(R.id.tv_rate_value, MessageFormat.format("{0}%", CommonHelper.getDecimal2PointValue(String.valueOf(item.getCompletionRate().floatValue() * 100))));

    }
}
