package com.prilarex.plus.internal.adapter;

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

    public IntegralRecordAdapter(int myId) {
        // The id is passed unchanged to the base class constructor.
        super(myId);
    }

    @Override
    protected void convert(BaseViewHolder holder, CNBean.IntegralBean.IntegralListBean item) {
        int position = holder.getLayoutPosition();
        RelativeLayout itemLayout = holder.getView(2131297513);
        View view = holder.getView(2131299168);
        // The last row, which includes a lone row, gets its own background. Its divider is
        // INVISIBLE, so it keeps its space.
        if (getItemCount() == 1 || (position == getItemCount() - 1)) {
            itemLayout.setBackgroundResource(2131231171);
            view.setVisibility(View.INVISIBLE);
        } else {
            itemLayout.setBackgroundColor(ContextCompat.getColor(mContext, 2131100089));
            view.setVisibility(View.VISIBLE);
        }
        RoundCornerImageView Image = holder.getView(2131297393);
        // The corner radius is set on every bind and the view redrawn so it applies.
        Image.roundPx = 10;
        Image.invalidate();
        // The same image is used for both the placeholder and the error state.
        GlideApp.with(mContext).load(StringUtils.getIconUrls(item.getImage()))
                .placeholder(2131558408).error(2131558408).centerInside().into(Image);
        // 200 points shows "200UB/件". The time falls back to the application time when the
        // completion time is empty.
        holder.setText(2131298329, item.getGoodsName())
                .setText(2131298328, item.getPoints() + "UB/件")
                .setText(2131298330, "兑换时间：" + (TextUtils.isEmpty(item.getConsummationTime()) ?
                        item.getApplicationTime() : item.getConsummationTime()));
    }
}
