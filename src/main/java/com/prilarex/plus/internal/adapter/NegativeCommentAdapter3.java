/*
 * Lists craftsmen with negative-comment tasks as cards whose rows join into one rounded block.
 * Each card shows counts and a button that opens the detail screen. setTypeAndDate supplies the
 * type, date and user type used by the button label and the detail screen, so it should be called
 * before rows are bound.
 */
package com.prilarex.plus.internal.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.core.bean.NegativeCommentTaskBean;
import com.prilarex.plus.internal.ui.activity.NegativeCommentDetailsActivity;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.PreferencesUtils;
import com.prilarex.plus.internal.utils.StringUtils;

/**
 * @description:负评任务店员列表
 */
public class NegativeCommentAdapter3 extends BaseQuickAdapter<NegativeCommentTaskBean.ResultBean, BaseViewHolder> {

    /**
     * type, dealDate and userType are read when a row is bound or its button is tapped, not copied
     * per row. Changing them therefore affects later taps on rows already shown.
     */
    private int type;
    private String dealDate;
    private int userType;

    public NegativeCommentAdapter3(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Passes the item's craftsman id, name and last follow id together with the adapter-wide date,
     * user type and type.
     */
    private void openDetail(NegativeCommentTaskBean.ResultBean item, View view) {
        mContext.startActivity(new Intent(mContext, NegativeCommentDetailsActivity.class)
                .putExtra("id", item.getCraftsmanId())
                .putExtra("lastFollowId", item.getLastFollowId())
                .putExtra("date", dealDate)
                .putExtra("userType", userType)
                .putExtra("type", type)
                .putExtra("name", item.getCraftsmanName()));
    }

    @Override
    protected void convert(BaseViewHolder helper, NegativeCommentTaskBean.ResultBean item) {
        // The layout position is compared with the data size directly, so a header would shift
        // which row gets the top and bottom styling.
        final int position = helper.getLayoutPosition();
        RelativeLayout mLlContainer = (RelativeLayout) helper.getView(R.id.ll_container);
        View lineSpace = helper.getView(R.id.spaceLine);
        // A single item gets full rounded corners, a 10dp top margin and no divider. With several
        // items, say three, position 0 gets top corners and the margin, position 2 gets bottom
        // corners with its divider hidden, and position 1 gets a plain white background with no
        // margin.
        if (mData.size() == 1) {
            CommonHelper.setMargins(mLlContainer, 0, CommonHelper.dip2px(mContext, 10), 0, 0);
            mLlContainer.setBackgroundResource(R.drawable.shape_corner_white);
            lineSpace.setVisibility(View.GONE);
        } else if (mData.size() > 1) {
            if (position == 0) {
                CommonHelper.setMargins(mLlContainer, 0, CommonHelper.dip2px(mContext, 10), 0, 0);
                mLlContainer.setBackgroundResource(R.drawable.shape_corner_top);
                lineSpace.setVisibility(View.VISIBLE);
            } else if (position == mData.size() - 1) {
                CommonHelper.setMargins(mLlContainer, 0, 0, 0, 0);
                mLlContainer.setBackgroundResource(R.drawable.shape_corner_bottom);
                lineSpace.setVisibility(View.GONE);
            } else {
                CommonHelper.setMargins(mLlContainer, 0, 0, 0, 0);
                mLlContainer.setBackgroundColor(ContextCompat.getColor(mContext, R.color.pure_white));
                lineSpace.setVisibility(View.VISIBLE);
            }
        }
        // Empty names show as blank and empty counts as 0. The store name is passed through
        // StringUtils.getNames.
        helper.setText(R.id.tv_name, TextUtils.isEmpty(item.getCraftsmanName()) ? "" : item.getCraftsmanName())
                .setText(R.id.tv_nb, !TextUtils.isEmpty(item.getStoreName()) ? StringUtils.getNames(item.getStoreName()) : "")
                .setText(R.id.tv_cs, TextUtils.isEmpty(item.getBedCommentNum()) ? "0" : item.getBedCommentNum())
                .setText(R.id.tv_data, !TextUtils.isEmpty(item.getFollowNum()) ? item.getFollowNum() : "0");
        TextView tvBtn = helper.getView(R.id.tv_btn);
        // The label reads as view-only when type is 1 or the stored managerRole is 4, and as
        // follow-up otherwise. The detail screen opens in either case.
        tvBtn.setText((type == 1 || PreferencesUtils.getInt("managerRole") == 4) ? "去查看" : "去跟进");
        tvBtn.setOnClickListener(v -> openDetail(item, v));
    }

    public void setTypeAndDate(int type, String dealDate, int userType) {
        this.type = type;
        this.dealDate = dealDate;
        this.userType = userType;
    }

}
