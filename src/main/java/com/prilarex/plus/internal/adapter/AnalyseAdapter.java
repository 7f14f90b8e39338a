package com.prilarex.plus.internal.adapter;

import c.a.a.c.a.a_2;
import c.a.a.c.a.c_2;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.core.bean.CommentBean;
import com.prilarex.plus.internal.ui.viewutils.AvatarView;
import com.prilarex.plus.internal.utils.StringUtils;

public class AnalyseAdapter extends a_2<CommentBean.AnalyseBean, c_2> {


    public AnalyseAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void l(c_2 helper, CommentBean.AnalyseBean item) {
        AvatarView teacherPic = helper.getView(R.id.teacher_pic);
        teacherPic.setAvatarUrl(StringUtils.getIconUrls(item.getCraftsmanPic()));
        helper.setText(R.id.tv_report_time, item.getCreateTime());
        helper.setText(R.id.tv_teacher_name, item.getCraftsmanName());
        helper.setText(R.id.tv_content, item.getContent());
    }
}
