/*
 * Shows point-exchange records as rows with a rounded product image loaded through Glide, the
 * goods name, the points price per item and an exchange time. The last row gets a bottom-rounded
 * background and hides its divider.
 */
package com.prilarex.plus.internal.adapter;

import com.prilarex.plus.internal.R;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.prilarex.plus.internal.core.bean.CNBean;
import com.prilarex.plus.internal.ui.application.GlideApp;
import com.prilarex.plus.internal.ui.viewutils.RoundCornerImageView;
import com.prilarex.plus.internal.utils.StringUtils;

/**
 * Description: 积分兑换记录
 */
public class IntegralRecordAdapter extends BaseQuickAdapter<CNBean.IntegralBean.IntegralListBean, BaseViewHolder> {

    /**
     * The given id is the row layout resource passed to BaseQuickAdapter.
     */
    public IntegralRecordAdapter(int myId) {
        super(myId);
    }

    @Override
    protected void convert(BaseViewHolder holder, CNBean.IntegralBean.IntegralListBean item) {
        int position = holder.getLayoutPosition();
        RelativeLayout itemLayout = holder.getView(R.id.rl_layout);
        View view = holder.getView(R.id.view_line);
        // Only the last row gets the rounded bottom and the hidden divider. Other rows reset to a
        // white background with a visible divider, because holders are reused.
        if (getItemCount() == 1 || (position == getItemCount() - 1)) {
            itemLayout.setBackgroundResource(R.drawable.shape_bottom_corner_white_bg);
            view.setVisibility(View.INVISIBLE);
        } else {
            itemLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.pure_white));
            view.setVisibility(View.VISIBLE);
        }
        RoundCornerImageView Image = holder.getView(R.id.riv_img);
        // Sets the corner radius and redraws the image view before Glide loads into it.
        Image.roundPx = 10;
        Image.invalidate();
        // The default head image is used both while loading and when the load fails.
        GlideApp.with(mContext).load(StringUtils.getIconUrls(item.getImage()))
                .placeholder(R.mipmap.head_defaut).error(R.mipmap.head_defaut).centerInside().into(Image);
        // The exchange time uses consummationTime and falls back to applicationTime when it is
        // empty.
        holder.setText(R.id.tv_goods_name, item.getGoodsName())
                .setText(R.id.tv_goods_count, item.getPoints() + "UB/件")
                .setText(R.id.tv_goods_time, "兑换时间：" + (TextUtils.isEmpty(item.getConsummationTime()) ?
                        item.getApplicationTime() : item.getConsummationTime()));
    }
}
