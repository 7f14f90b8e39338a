/*
 * Binds goods that can be redeemed with points, showing an image, a name and a points price. The
 * last row gets a shaped background drawable and every other row a light gray colour. Taps on the
 * row's button are registered with addOnClickListener, so they reach the BaseQuickAdapter
 * child-click listener set by the caller.
 */
package com.prilarex.plus.internal.adapter;

import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.core.bean.CNBean;
import com.prilarex.plus.internal.ui.application.GlideApp;
import com.prilarex.plus.internal.ui.viewutils.RoundCornerImageView;
import com.prilarex.plus.internal.utils.StringUtils;

/**
 * description: 积分商品
 */
public class IntegralGoodsAdapter extends BaseQuickAdapter<CNBean.IntegralGoodsBean.ResultBean, BaseViewHolder> {

    public IntegralGoodsAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CNBean.IntegralGoodsBean.ResultBean item) {
        final int position = helper.getLayoutPosition();
        final RelativeLayout layout = helper.getView(R.id.adapter_iguid_layout);
        final RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) layout.getLayoutParams();
        // With 4 items only position 3 gets the shape; a single item is always the last, so it
        // gets the shape too.
        if (getData().size() == 1 || position == getData().size() - 1)
            layout.setBackgroundResource(R.drawable.item_select_shape);
        else
            layout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.background_lightgray));
        helper.addOnClickListener(R.id.adapter_iguid_butt);

        final RoundCornerImageView cardImg = helper.getView(R.id.adapter_iguid_iv);
        // The corner radius is set before invalidate so the view redraws with it.
        cardImg.roundPx = 10;
        cardImg.invalidate();
        // The same image serves as placeholder while loading and as the fallback when loading
        // fails.
        GlideApp.with(mContext).load(StringUtils.getIconUrls(item.getPhotoUrl())).placeholder(R.mipmap.back_err_card).error(R.mipmap.back_err_card).centerInside().into(cardImg);
        // The price is the points value followed by a per-item suffix, for example 20 becomes
        // "20UB/件".
        helper.setText(R.id.adapter_iguid_tag, item.getName()).setText(R.id.adapter_iguid_total, item.getPoints() + "UB/件");
    }


}
