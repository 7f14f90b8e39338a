/*
 * Binds rows of UB points history in one of two modes set by setType. Type 1 shows earned entries:
 * the reason, the points time, and a red plus sign before the total points. Any other type shows
 * spent entries: the goods name, the completion time, and a red minus sign before the points. The
 * last row, or a lone row, gets rounded bottom corners and hides its divider line.
 */
package com.prilarex.plus.internal.adapter;

import android.text.Html;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.core.bean.CNBean;

import java.text.MessageFormat;

/**
 * 积分
 */
public class IntegralListAdapter extends BaseQuickAdapter<CNBean.IntegralBean.IntegralListBean, BaseViewHolder> {
    /**
     * Defaults to 0, which selects the spending branch until setType(1) is called. It must be set
     * before rows are bound to take effect.
     */
    private int type;

    public IntegralListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CNBean.IntegralBean.IntegralListBean item) {
        int layoutPosition = helper.getLayoutPosition();
        RelativeLayout parent = helper.getView(R.id.rl_parent);
        View top_view = helper.getView(R.id.view_line);
        if (getItemCount() == 1 || layoutPosition == getItemCount()-1 ) {
            parent.setBackgroundResource(R.drawable.shape_corner_bottom_14);
            top_view.setVisibility(View.INVISIBLE);
        }  else {
            parent.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorWhite));
            top_view.setVisibility(View.VISIBLE);
        }
        if (type == 1) { //获得
            helper.setText(R.id.txt_card_money, item.getReason()).
                    setText(R.id.txt_workTime, item.getPointsTime());

            TextView txtSurplus_service = helper.getView(R.id.txt_service_count);
            // Doubled single quotes are MessageFormat's escape for a literal quote, so the HTML
            // reads color='#FF4E58'.
            txtSurplus_service.setText(Html.fromHtml(MessageFormat.format("<font color=''#FF4E58''>+</font>  {0}UB", item.getTotalPoints())));

        } else  {//使用
            helper.setText(R.id.txt_card_money, item.getGoodsName()).
                    setText(R.id.txt_workTime, item.getConsummationTime());
            TextView txtSurplus_service = helper.getView(R.id.txt_service_count);
            txtSurplus_service.setText(Html.fromHtml(MessageFormat.format("<font color=''#FF4E58''>-</font>  {0}UB", item.getPoints())));
        }
    }
    public void setType(int type) {
        this.type = type;
    }
}
