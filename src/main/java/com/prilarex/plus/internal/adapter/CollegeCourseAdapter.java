/*
 * Binds each course result into one list row using the layout id given to the constructor. The
 * title falls back to an empty string when it is null or empty, and the duration fills the
 * record_date view. The cover view's corner radius is set and the view is redrawn. The cover is
 * then loaded through Glide, with the same image shown while loading and on failure.
 */
package com.prilarex.plus.internal.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.core.bean.PrilarexCollegeBean;
import com.prilarex.plus.internal.ui.application.GlideApp;
import com.prilarex.plus.internal.ui.viewutils.CustomTextJustifyView;
import com.prilarex.plus.internal.ui.viewutils.RoundCornerImageView;
import com.prilarex.plus.internal.utils.StringUtils;

public class CollegeCourseAdapter extends BaseQuickAdapter<PrilarexCollegeBean.ResultBean, BaseViewHolder> {

    public CollegeCourseAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, PrilarexCollegeBean.ResultBean item) {
        RoundCornerImageView imageView = helper.getView(R.id.college_course_cover_img);
        CustomTextJustifyView titleView = helper.getView(R.id.college_course_title);
        titleView.setText(TextUtils.isEmpty(item.getTitle()) ? "" : item.getTitle());
        helper.setText(R.id.record_date, item.getDuration());
        // roundPx is a plain field, so invalidate forces a redraw with the new radius even before
        // Glide delivers the bitmap.
        imageView.roundPx = 12;
        imageView.invalidate();
        GlideApp.with(mContext)
                .load(StringUtils.getIconUrls(item.getCourseCover()))
                .placeholder(R.mipmap.ic_no_photo1)
                .error(R.mipmap.ic_no_photo1)
                .centerCrop()
                .into(imageView);
    }
}
