/*
 * Binds one CommentBean.AnalyseBean per row of the caller's layout: a craftsman avatar, then the
 * creation time, the craftsman name and the comment content as plain text.
 */
package com.prilarex.plus.internal.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.core.bean.CommentBean;
import com.prilarex.plus.internal.ui.viewutils.AvatarView;
import com.prilarex.plus.internal.utils.StringUtils;

public class AnalyseAdapter extends BaseQuickAdapter<CommentBean.AnalyseBean, BaseViewHolder> {


    public AnalyseAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentBean.AnalyseBean item) {
        AvatarView teacherPic = helper.getView(R.id.teacher_pic);
        // The raw picture value is passed through StringUtils.getIconUrls before the AvatarView
        // loads it.
        teacherPic.setAvatarUrl(StringUtils.getIconUrls(item.getCraftsmanPic()));
        helper.setText(R.id.tv_report_time, item.getCreateTime());
        helper.setText(R.id.tv_teacher_name, item.getCraftsmanName());
        helper.setText(R.id.tv_content, item.getContent());
    }
}
