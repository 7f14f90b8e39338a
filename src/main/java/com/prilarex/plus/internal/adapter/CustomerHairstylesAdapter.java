/*
 * Binds hairstyle photo slots through BaseQuickAdapter. Each row shows a selection outline, either
 * the uploaded photo or the item's sample image, a name, an upload progress group and a divider.
 * Rows without a URL show the sample resource together with an example tag, which is hidden while
 * that item is uploading.
 */
package com.prilarex.plus.internal.adapter;

import android.annotation.SuppressLint;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.core.bean.CustomerHairstylesBean;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.ImageUtils;

import java.util.List;

public class CustomerHairstylesAdapter extends BaseQuickAdapter<CustomerHairstylesBean, BaseViewHolder> {

    public CustomerHairstylesAdapter(List<CustomerHairstylesBean> dataList) {
        super(R.layout.item_style_customer_hairstyles, dataList);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void convert(BaseViewHolder helper, CustomerHairstylesBean item) {
        View checkedBackground = helper.getView(R.id.iv_stroke);
        // A new 2dp stroke in the highlight color is built on every bind and always attached; only
        // the outline view's visibility follows the item's selection.
        GradientDrawable strokeDrawable = new GradientDrawable();
        strokeDrawable.mutate();
        strokeDrawable.setStroke(CommonHelper.dip2px(mContext, 2), mContext.getResources().getColor(R.color.text_highlight));

        checkedBackground.setBackground(strokeDrawable);
        checkedBackground.setVisibility(item.isSelected() ? View.VISIBLE : View.INVISIBLE);

        ImageView imageView = helper.getView(R.id.iv_pic);
        String url = item.getUrl();

        boolean isShowTag = item.isUploading();
        if (TextUtils.isEmpty(url)) {
            imageView.setImageResource(item.getSortRes());
            helper.setGone(R.id.tv_example, !item.isUploading());
        } else {
            // The image resource is reset to 0 before ImageUtils.setIcon, so a recycled row does
            // not keep the previous bind's sample image.
            imageView.setImageResource(0);
            ImageUtils.setIcon(mContext, url, imageView);
            helper.setGone(R.id.tv_example, false);
        }

        // setGone shows a view when its flag is true: the progress group appears only while
        // uploading, and the divider appears on every row but the last.
        helper.setText(R.id.tv_name, item.getSortStr())
                .setGone(R.id.progress_group, isShowTag)
                .setGone(R.id.divider, helper.getLayoutPosition() != getItemCount() - 1);
    }
}
