/*
 * Renders a recruitment ranking list in which each row's look depends on its adapter position
 * rather than on its data. The last row, or the only row, gets a rounded background and bottom
 * padding to close the card. The top three rows show a medal image and hide the number label,
 * while later rows show their 1-based rank in the label. Text fields come straight from the bean,
 * with city and area joined.
 */
package com.prilarex.plus.internal.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.core.bean.CNBean;
import com.prilarex.plus.internal.ui.viewutils.AvatarView;
import com.prilarex.plus.internal.ui.viewutils.RankingTextView;
import com.prilarex.plus.internal.utils.CommonHelper;

import java.text.MessageFormat;

public class RecruitRankAdapter extends BaseQuickAdapter<CNBean.RecruitToolsBean.ResultBean.RecruitRanksBean, BaseViewHolder> {

    public RecruitRankAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CNBean.RecruitToolsBean.ResultBean.RecruitRanksBean model) {
        // Both the card edge and the shown rank come from this position, so the data must already
        // be in rank order.
        int position = helper.getAdapterPosition();
        RelativeLayout layoutItem = helper.getView(R.id.layout_item);
        // Only the closing row gets 20dp bottom padding; the other rows use 0 at the bottom so
        // adjacent white rows join into one block.
        if (getItemCount() == 1 || position == getData().size() - 1) {
            layoutItem.setBackgroundResource(R.drawable.shape_corner10_ffffff);
            layoutItem.setPadding(0, CommonHelper.dip2px(mContext, 20),
                    CommonHelper.dip2px(mContext, 15), CommonHelper.dip2px(mContext, 20));
        } else {
            layoutItem.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
            layoutItem.setPadding(0, CommonHelper.dip2px(mContext, 20),
                    CommonHelper.dip2px(mContext, 15), 0);
        }
        AvatarView headView = helper.getView(R.id.iv_icon);
        headView.setAvatarUrl(model.getSmallPic());
        RankingTextView mnTextView = helper.getView(R.id.mn_textView);
        ImageView ivIcon = helper.getView(R.id.iv_mark);

        // Positions 0, 1 and 2 get gold, silver and bronze images. Every branch sets both views'
        // visibility because a recycled holder may carry the state of another position.
        if (position == 0) {
            ivIcon.setVisibility(View.VISIBLE);
            mnTextView.setVisibility(View.INVISIBLE);
            ivIcon.setImageResource(R.mipmap.icon_ranking_gold);
            mnTextView.setText("");
        } else if (position == 1) {
            ivIcon.setImageResource(R.mipmap.icon_ranking_silver);
            mnTextView.setText("");
            ivIcon.setVisibility(View.VISIBLE);
            mnTextView.setVisibility(View.INVISIBLE);
        } else if (position == 2) {
            ivIcon.setImageResource(R.mipmap.icon_ranking_bronze);
            mnTextView.setText("");
            ivIcon.setVisibility(View.VISIBLE);
            mnTextView.setVisibility(View.INVISIBLE);
        } else {
            // From position 3 on, the medal is hidden and the label shows position + 1, so
            // position 3 reads "4".
            ivIcon.setImageResource(R.mipmap.icon_ranking_bronze);
            ivIcon.setVisibility(View.GONE);
            mnTextView.setVisibility(View.VISIBLE);
            mnTextView.setBackgroundResource(R.drawable.ranking_bg);
            mnTextView.setText(String.valueOf(position + 1));
        }
        // The {0}{1} pattern joins city and area with no separator; for example, city "A" and area
        // "B" give "AB".
        helper.setText(R.id.tv_sale, (model.getNickname()))
                .setText(R.id.tv_time, MessageFormat.format("{0}{1}", model.getCity(), model.getArea()))
                .setText(R.id.store_name_view, model.getStoreName())
                .setText(R.id.tv_money, model.getMoneyStr());

    }
}
