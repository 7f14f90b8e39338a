/*
 * Binds each result item to a rounded cover image. The view's corner radius is set and the view is
 * redrawn, then Glide loads the URL that StringUtils.getIconUrls derives from the item's cover.
 * The image is center-cropped, and the same placeholder shows while loading and on error.
 */
package com.prilarex.plus.internal.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.core.bean.CNBean;
import com.prilarex.plus.internal.ui.application.GlideApp;
import com.prilarex.plus.internal.ui.viewutils.RoundCornerImageView;
import com.prilarex.plus.internal.utils.StringUtils;

public class CoverAdapter extends BaseQuickAdapter<CNBean.ModuleBean.ResultBean, BaseViewHolder> {

    public CoverAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CNBean.ModuleBean.ResultBean model) {
        RoundCornerImageView ivCover = helper.getView(R.id.iv_cover);
        // The radius is a plain field, so invalidate() is needed for the new 10px corners to be
        // drawn.
        ivCover.roundPx = 10;
        ivCover.invalidate();
        GlideApp.with(mContext)
                .load(StringUtils.getIconUrls(model.getCover()))
                .placeholder(R.mipmap.icon_good_bg)
                .error(R.mipmap.icon_good_bg)
                .centerCrop()
                .into(ivCover);
    }
}
