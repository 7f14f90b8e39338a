/*
 * Binds reward rows as one stacked card. The first and last rows get top and bottom backgrounds
 * with the outer vertical margins, middle rows are plain white, and a single row uses the full
 * card background. Each row then shows the avatar, name, type text and the money formatted by
 * getDecimal2PointValue.
 */
package com.prilarex.plus.internal.adapter;

import android.text.Html;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.core.bean.CNBean;
import com.prilarex.plus.internal.ui.viewutils.AvatarView;
import com.prilarex.plus.internal.utils.CommonHelper;

import java.text.MessageFormat;

public class RewardListAdapter extends BaseQuickAdapter<CNBean.RecruitToolsBean.ResultBean.DetailsBean, BaseViewHolder> {
    public RewardListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CNBean.RecruitToolsBean.ResultBean.DetailsBean item) {
        int position = helper.getLayoutPosition();
        RelativeLayout rl_main = helper.getView(R.id.rl_main);
        View wash_view_line_left = helper.getView(R.id.wash_view_line_left);
        // The cast requires rl_main to be the item root inside the RecyclerView; the margins are
        // written into that params object directly.
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) rl_main.getLayoutParams();
        int deliver_note_margin = CommonHelper.dip2px(mContext, 15);
        int vertical = CommonHelper.dip2px(mContext, 10);
        // For three rows, position 0 takes the top shape and a 10 dp top margin, and position 1 is
        // white with no vertical margin. Position 2 takes the bottom shape and a 10 dp bottom
        // margin, and the left line is hidden only on that last row.
        if (getItemCount() == 1) {
            rl_main.setBackgroundResource(R.drawable.deliver_note_card_bg);
            params.setMargins(deliver_note_margin, vertical, deliver_note_margin, 0);
        } else {
            if (position == 0) {// 第一个排序
                rl_main.setBackgroundResource(R.drawable.deliver_note_card_top);
                params.setMargins(deliver_note_margin, vertical, deliver_note_margin, 0);
                wash_view_line_left.setVisibility(View.VISIBLE);
            } else if (position == getItemCount() - 1) {//最后一个排序
                rl_main.setBackgroundResource(R.drawable.select_coupon_botoom_bg);
                params.setMargins(deliver_note_margin, 0, deliver_note_margin, vertical);
                wash_view_line_left.setVisibility(View.INVISIBLE);
            } else {
                rl_main.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white100));
                params.setMargins(deliver_note_margin, 0, deliver_note_margin, 0);
                wash_view_line_left.setVisibility(View.VISIBLE);
            }
        }

        AvatarView tech_pic = helper.getView(R.id.avatar_view);
        tech_pic.setAvatarUrl(item.getSmallPic());
        helper.setText(R.id.tech_name, item.getName())
                .setText(R.id.tv_tech_type, item.getTypeStr());
        TextView tv_cost = helper.getView(R.id.tv_cost);
        // In MessageFormat a doubled single quote yields one literal quote, so the colour
        // attribute reaches Html.fromHtml quoted.
        tv_cost.setText(Html.fromHtml(MessageFormat.format("奖励<font color=''#FF4E58''>{0}</font>元", CommonHelper.getDecimal2PointValue(item.getMoney()))));
    }
}
