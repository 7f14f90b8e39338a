/*
 * Binds article results into rows: each row gets a rounded cover image loaded through Glide, a
 * justified title, and a line that joins the browse count with a friendly form of the creation
 * time. An optional card style, switched on by setMargins, gives each row a white rounded
 * background, outer margins and inner padding as it is bound.
 */
package com.prilarex.plus.internal.adapter;

import android.text.TextUtils;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.core.bean.CNBean;
import com.prilarex.plus.internal.ui.application.GlideApp;
import com.prilarex.plus.internal.ui.viewutils.CustomTextJustifyView;
import com.prilarex.plus.internal.ui.viewutils.RoundCornerImageView;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.DateUtils;
import com.prilarex.plus.internal.utils.StringUtils;

import java.text.MessageFormat;

public class ArticleAdapter extends BaseQuickAdapter<CNBean.ModuleBean.ResultBean, BaseViewHolder> {
    /**
     * Read during every bind, so a change only affects rows bound afterwards, because setMargins
     * does not refresh the adapter.
     */
    private boolean marginsEnabled = false;

    public ArticleAdapter(int layoutId) {
        super(layoutId);
    }

    @Override
    protected void convert(BaseViewHolder holder, CNBean.ModuleBean.ResultBean item) {
        // Margins are 10dp on the left, top and right with none at the bottom, so stacked cards
        // share a single gap, and padding is 16dp on every side.
        if (marginsEnabled) {
            RelativeLayout containerLayout = holder.getView(R.id.article_layout);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) containerLayout.getLayoutParams();
            int margin = CommonHelper.dip2px(mContext, 10);
            int padding = CommonHelper.dip2px(mContext, 16);
            containerLayout.setBackgroundResource(R.drawable.shape_corner_white_bg);
            layoutParams.setMargins(margin, margin, margin, 0);
            containerLayout.setPadding(padding, padding, padding, padding);
        }
        RoundCornerImageView cover = holder.getView(R.id.cover_img);
        // The radius is written to the view's field directly, and invalidate then redraws the view
        // with it.
        cover.roundPx = 8;
        cover.invalidate();
        // The cover URL goes through StringUtils.getIconUrls, and the same default image serves as
        // the placeholder while loading and on failure.
        GlideApp.with(mContext).load(StringUtils.getIconUrls(item.getCover())).placeholder(R.mipmap.head_defaut)
                .error(R.mipmap.head_defaut).centerCrop().into(cover);
        CustomTextJustifyView justifyView = holder.getView(R.id.title_text);
        // A null or empty title becomes an empty string.
        justifyView.setText(TextUtils.isEmpty(item.getTitle()) ? "" : item.getTitle());
        // Three tab characters separate the count from the time, and createTime is read with the
        // pattern yyyy-MM-dd HH:mm:ss before DateUtils turns it into a friendly form.
        holder.setText(R.id.desc_text, MessageFormat.format("{0}\t\t\t{1}", item.getBrowseCount(),
                DateUtils.getFriendlyTime(item.getCreateTime(), "yyyy-MM-dd HH:mm:ss")));
    }

    public void setMargins(boolean enable) {
        marginsEnabled = enable;
    }
}
