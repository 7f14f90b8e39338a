/*
 * Shows teacher rows from a JSON array, each with a name and an avatar. When showMobile is 1, a
 * row also shows a phone number that opens the dialer when tapped.
 */
package com.prilarex.plus.internal.adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.AvatarView;
import com.prilarex.plus.internal.utils.ToastUtils;

public class TeacherAdapter extends BaseQuickAdapter<JSONObject, BaseViewHolder> {

    private final int showMobile;

    public TeacherAdapter(JSONArray dataList, int showMobile) {
        // The array is serialised and parsed again into a fresh list of JSONObjects, so the
        // adapter works on its own objects and not on the caller's.
        super(R.layout.item_store_teacher, JSON.parseArray(dataList.toJSONString(), JSONObject.class));
        this.showMobile = showMobile;
    }

    private void dialTeacher(JSONObject data, View view) {
        // ACTION_DIAL only opens the dialer with the number filled in. A SecurityException shows
        // the cannot-dial toast instead.
        try {
            Intent dialIntent = new Intent(Intent.ACTION_DIAL,
                    Uri.parse("tel:" + data.getString("teacherMobile")));
            mContext.startActivity(dialIntent);

        } catch (SecurityException e) {
            ToastUtils.showToast(mContext, mContext.getString(R.string.lab_cannot_dial), 3);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, JSONObject model) {
        helper.setText(R.id.teacherName_view, model.getString("teacherName"));
        AvatarView headView = helper.getView(R.id.head_view);
        headView.setAvatarUrl(model.getString("teacherHead"));
        // For any other showMobile value the mobile view is not touched and stays as the layout
        // defines it. The click listener captures this row's model, so a tap dials the number
        // bound here.
        if (showMobile == 1) {
            TextView mobileView = helper.getView(R.id.mobile_view);
            mobileView.setVisibility(View.VISIBLE);
            mobileView.setText(model.getString("teacherMobile"));
            mobileView.setOnClickListener(view -> dialTeacher(model, view));
        }
    }
}
