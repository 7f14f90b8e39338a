/*
 * Shows medals as a list of images. Glide loads each medal's image address into the row's image
 * view, with no placeholder or error image set.
 */
package com.prilarex.plus.internal.adapter;

import com.prilarex.plus.internal.R;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.bumptech.glide.Glide;
import com.prilarex.plus.internal.core.bean.MedalBean;

public class MedalAdapter extends BaseQuickAdapter<MedalBean.ResultBean.MedalListBean, BaseViewHolder> {
    public MedalAdapter() {
        super(R.layout.item_medal_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, MedalBean.ResultBean.MedalListBean item) {
        Glide.with(mContext).load(item.getImage()).into((ImageView) helper.getView(R.id.iv_image));
    }
}
