/*
 * Renders recruitment material entries as text, image-and-text or video posts, chosen by each
 * item's type. Each row has a one-tap button whose label and left icon depend on the content. The
 * role read from preferences controls whether two share buttons appear. The row's position chooses
 * between a rounded last-row background and a grey background with a divider. Clicks on the
 * button, the video area and both share buttons are registered as child clicks for the base
 * adapter's child-click listener.
 */
package com.prilarex.plus.internal.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.core.bean.CNBean;
import com.prilarex.plus.internal.core.bean.CustomerHairstylesBean;
import com.prilarex.plus.internal.ui.application.GlideApp;
import com.prilarex.plus.internal.ui.viewutils.AvatarView;
import com.prilarex.plus.internal.ui.viewutils.MyGridLayoutManager;
import com.prilarex.plus.internal.ui.viewutils.RoundCornerImageView;
import com.prilarex.plus.internal.utils.PreferencesUtils;
import com.prilarex.plus.internal.utils.StringUtils;

import java.util.List;

/**
 * 招聘素材列表适配器
 */

public class RecruitMaterialAdapter extends BaseQuickAdapter<CNBean.RecruitMaterialBean.ResultBean, BaseViewHolder> {

    /**
     * Read once in the constructor, so a role change only takes effect in a newly created adapter.
     */
    private final int roleType;

    public RecruitMaterialAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
        roleType = PreferencesUtils.getInt("roleType");
    }

    @Override
    protected void convert(BaseViewHolder helper, CNBean.RecruitMaterialBean.ResultBean item) {
        int position = helper.getLayoutPosition();
        RelativeLayout itemView = helper.getView(R.id.item_rl);
        View line = helper.getView(R.id.view_line);
        TextView copyTv = helper.getView(R.id.tv_retweet_friends);
        TextView shareTv = helper.getView(R.id.tv_retweet_share);
        // The edit and delete buttons are shown only when roleType is 7 and hidden for every other
        // role.
        copyTv.setVisibility(roleType == 7 ? View.VISIBLE : View.GONE);
        shareTv.setVisibility(roleType == 7 ? View.VISIBLE : View.GONE);
        // The last row, or the only row, gets the bg_shape_material background and no divider
        // line; every other row uses the bg_grey7 color and shows the line.
        if (getItemCount() == 1 || position == getData().size() - 1) {
            itemView.setBackgroundResource(R.drawable.bg_shape_material);
            line.setVisibility(View.GONE);
        } else {
            itemView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.bg_grey7));
            line.setVisibility(View.VISIBLE);
        }
        // A null type skips the avatar, text, button and media binding, leaving only the
        // visibility and background settings above.
        if (item.getType() != null) {
            AvatarView avatarView = helper.getView(R.id.av_recruit_icon);
            avatarView.setAvatarUrl(R.drawable.ic_prilarex_recruit);
            helper.setText(R.id.tv_recruit_name, item.getSubmitTimeStr() + "  分享" + item.getShareCount())
                    .setText(R.id.tv_recruit_content, item.getContent());
            TextView fastCopyTv = helper.getView(R.id.tv_retweet_copy);
            RecyclerView remarkImgRv = helper.getView(R.id.rv_remark_pic);
            helper.addOnClickListener(R.id.tv_retweet_copy).
                    addOnClickListener(R.id.rl_video).
                    addOnClickListener(R.id.tv_retweet_friends).
                    addOnClickListener(R.id.tv_retweet_share);
            if (item.getType() == 0) { // 文本
                fastCopyTv.setText("一键复制");
                setLeftDrawable(fastCopyTv, R.drawable.ic_prilarex_xiaba_unselected);
                helper.getView(R.id.rl_video).setVisibility(View.GONE);
                remarkImgRv.setVisibility(View.GONE);
            } else if (item.getType() == 1) { // 图文
                String picUrls = item.getPicUrls();
                helper.getView(R.id.rl_video).setVisibility(View.GONE);
                remarkImgRv.setVisibility(View.GONE);
                // When picUrls is empty, both the image grid and the video area stay hidden, and
                // this branch does not set the button's text or icon.
                if (!TextUtils.isEmpty(picUrls)) {
                    remarkImgRv.setVisibility(View.VISIBLE);
                    remarkImgRv.setLayoutManager(new MyGridLayoutManager(mContext, 3));
                    CustomerHairstylesAdapter2 remarkAdapter = new CustomerHairstylesAdapter2(mContext, 2, 9);
                    remarkImgRv.setAdapter(remarkAdapter);
                    // The string is split on commas; for example "a.jpg,b.jpg" gives two URLs, so
                    // the button reads 一键保存 with the share icon, while a single URL gives 一键转发
                    // with the copy icon.
                    List<String> urls = StringUtils.str2List(picUrls, ",");
                    if (StringUtils.listIsNotEmpty(urls)) {
                        fastCopyTv.setText(urls.size() <= 1 ? "一键转发" : "一键保存");
                        setLeftDrawable(fastCopyTv, urls.size() <= 1 ? R.drawable.ic_prilarex_copy_unselected : R.drawable.ic_prilarex_share);
                        if (!remarkAdapter.hairstyles.isEmpty())
                            remarkAdapter.hairstyles.clear();
                        // Each URL is wrapped in a CustomerHairstylesBean and handed to the grid
                        // adapter, which lays the images out in three columns.
                        for (String url : urls) {
                            CustomerHairstylesBean imgBean = new CustomerHairstylesBean();
                            imgBean.setUrl(url);
                            remarkAdapter.hairstyles.add(imgBean);
                        }
                        remarkAdapter.setQueueDetailIcon(remarkAdapter.hairstyles);
                    } else {
                        setLeftDrawable(fastCopyTv, R.drawable.ic_prilarex_xiaba_unselected);
                    }
                }
            } else if (item.getType() == 2) { // 视频
                RelativeLayout videoRl = helper.getView(R.id.rl_video);
                // The flag is true when the video URL is empty: an empty URL gives 一键转发 with the
                // copy icon, and a present one gives 一键保存 with the share icon.
                boolean isHasVideoUrl = TextUtils.isEmpty(item.getVideoUrl());
                fastCopyTv.setText(isHasVideoUrl ? "一键转发" : "一键保存");
                setLeftDrawable(fastCopyTv, isHasVideoUrl ? R.drawable.ic_prilarex_copy_unselected : R.drawable.ic_prilarex_share);
                RoundCornerImageView imageView = helper.getView(R.id.iv_recruit_video);
                remarkImgRv.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(item.getVideoUrl())) {
                    videoRl.setVisibility(View.VISIBLE);
                    // The radius is written straight to the field, so invalidate is called to
                    // redraw the view with the new corners before the cover loads.
                    imageView.roundPx = 12;
                    imageView.invalidate();
                    // The cover path goes through StringUtils.getIconUrls before loading;
                    // head_defaut shows while the image loads and when loading fails, and the
                    // image is center-cropped.
                    String videoCover = StringUtils.getIconUrls(item.getVideoCover());
                    GlideApp.with(mContext)
                            .load(videoCover)
                            .placeholder(R.mipmap.head_defaut)
                            .error(R.mipmap.head_defaut)
                            .centerCrop()
                            .into(imageView);
                } else {
                    videoRl.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * setCompoundDrawables draws a drawable only within bounds that are already set, so the bounds
     * are set to the drawable's minimum size first; a null drawable leaves the view's current icon
     * in place.
     */
    private void setLeftDrawable(TextView view, @DrawableRes int leftResId) {
        Drawable drawable = ContextCompat.getDrawable(mContext, leftResId);
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            view.setCompoundDrawables(drawable, null, null, null);
        }
    }

}
