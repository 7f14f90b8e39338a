/*
 * Binds hair product rows in one of two forms, chosen by isHairGrow. A nonzero value shows only
 * the price, a rounded QR code image and an upload label, with the image and label registered as
 * child click targets. Zero shows original and membership prices, stock, remarks and an arrow.
 * Both forms load the product picture through Glide with the same placeholder and error image.
 */
package com.prilarex.plus.internal.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.core.bean.HairProductsBean;
import com.prilarex.plus.internal.ui.application.GlideApp;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.StringUtils;

import java.text.MessageFormat;

public class HairProductAdapter extends BaseQuickAdapter<HairProductsBean.ResultBean, BaseViewHolder> {


    public HairProductAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, HairProductsBean.ResultBean item) {
        String goodsName = item.getGoodsName();
        int dp15 = CommonHelper.dip2px(mContext, 15);
        // Padding is set in both branches because rows are recycled. A name starting with the
        // bracket character gets a left padding of 10 raw pixels instead of 15dp; the other sides
        // stay 15dp.
        if (TextUtils.isEmpty(goodsName) || !goodsName.startsWith("【")) {
            helper.getView(R.id.itemView).setPadding(dp15, dp15, dp15, dp15);
        } else {
            helper.getView(R.id.itemView).setPadding(10, dp15, dp15, dp15);
        }
        helper.setText(R.id.tv_name, goodsName);
        // setGone shows the view when its condition is true. So count, remark and arrow appear
        // only when isHairGrow is 0, and upload and QR appear only when it is not.
        helper.setGone(R.id.tv_count, item.getIsHairGrow() == 0);
        helper.setGone(R.id.tv_remark, item.getIsHairGrow() == 0);
        helper.setGone(R.id.iv_arrow, item.getIsHairGrow() == 0);
        helper.setGone(R.id.upload, item.getIsHairGrow() != 0);
        helper.setGone(R.id.qr_icon, item.getIsHairGrow() != 0);
        if (item.getIsHairGrow() != 0) {
            helper.setText(R.id.tv_content, "价格 " + CommonHelper.getDecimal2PointValue(item.getOriginalPrice()) + " 元");
            helper.setText(R.id.upload, TextUtils.isEmpty(item.getQrcodeImage())
                    ? "上传推广码" : "重新上传");
            helper.addOnClickListener(R.id.qr_icon).addOnClickListener(R.id.upload);
            // With no QR image, the label offers an upload and the QR slot shows the placeholder
            // and error image.
            String qrcodeImage = StringUtils.getIconUrls(item.getQrcodeImage());
            GlideApp.with(mContext)
                    .load(qrcodeImage)
                    .placeholder(R.mipmap.default3)
                    .error(R.mipmap.default3)
                    .optionalTransform(new RoundedCorners(8))
                    .fitCenter().centerInside().into((ImageView) helper.getView(R.id.qr_icon));
        } else {
            helper.setText(R.id.tv_content, MessageFormat.format("原价 {0} 元    UVIP {1} 元",
                    CommonHelper.getDecimal2PointValue(item.getOriginalPrice()),
                    CommonHelper.getDecimal2PointValue(item.getMembershipPrice())));
            helper.setText(R.id.tv_count, MessageFormat.format("库存：{0}", item.getStock()));
            helper.setText(R.id.tv_remark, item.getRemarks());
            // This overrides the earlier setGone, so the remark line shows only when remark text
            // exists.
            helper.setGone(R.id.tv_remark, !TextUtils.isEmpty(item.getRemarks()));
        }
        String picUrl = StringUtils.getIconUrls(item.getPicUrl());
        GlideApp.with(mContext).load(picUrl).placeholder(R.mipmap.default3).error(R.mipmap.default3)
                .optionalTransform(new RoundedCorners(8))
                .fitCenter().centerInside().into((ImageView) helper.getView(R.id.icon));
    }
}
