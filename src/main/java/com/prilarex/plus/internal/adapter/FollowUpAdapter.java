/*
 * Binds one row per user in a store's follow-up list: an avatar and name, a tappable history area,
 * and a button that either views or adds a follow-up form. setDateAndId supplies the date, the
 * store id and an enable flag that every bound row reads. convert reads these fields only when a
 * row binds, so call setDateAndId before the list shows or rebind afterwards. The button's label,
 * visibility and look depend on the row's status and on the "managerRole" preference read at bind
 * time. The same status/role pair later chooses which screen a tap opens.
 */
package com.prilarex.plus.internal.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.core.bean.InnFollowUpBean;
import com.prilarex.plus.internal.ui.activity.AddPersonTrailActivity;
import com.prilarex.plus.internal.ui.activity.QueryStoreDataActivity;
import com.prilarex.plus.internal.ui.activity.TrailHistoryActivity;
import com.prilarex.plus.internal.ui.viewutils.AvatarView;
import com.prilarex.plus.internal.utils.PreferencesUtils;
import com.prilarex.plus.internal.utils.StringUtils;

public class FollowUpAdapter extends BaseQuickAdapter<InnFollowUpBean.InnDetailsBean.ResultBean.UserFollowInfoListBean, BaseViewHolder> {
    /**
     * Date passed on to every screen opened from a row; it stays null until setDateAndId runs.
     */
    private String mDate;
    private String mStoreId;
    /**
     * When false, the follow-up button is hidden on every row, whatever the status or role.
     */
    private boolean mFollowingEnable;

    public FollowUpAdapter(int destLayoutId) {
        super(destLayoutId);
    }

    @Override
    protected void convert(BaseViewHolder helper, InnFollowUpBean.InnDetailsBean.ResultBean.UserFollowInfoListBean dataBean) {
        // Role 4 is handled like status 2: such users only get the view path, never the add path.
        int type = PreferencesUtils.getInt("managerRole");
        int position = helper.getLayoutPosition();
        RelativeLayout rl = helper.getView(R.id.rl);
        View lineView = helper.getView(R.id.line_view);

        // The last row drops its divider and takes rounded bottom corners. Other rows get the
        // plain background and a visible divider, so a recycled former last row loses its last-row
        // look.
        if (position == mData.size() - 1) {
            lineView.setVisibility(View.INVISIBLE);
            rl.setBackgroundResource(R.drawable.corners_bottom_8);
        } else {
            lineView.setVisibility(View.VISIBLE);
            rl.setBackgroundColor(ContextCompat.getColor(mContext, R.color.back));
        }
        ((AvatarView) helper.getView(R.id.iv_head)).setAvatarUrl(StringUtils.getIconUrls(dataBean.getSmallPic()));

        helper.setText(R.id.tv_name, dataBean.getName());
        TextView tvBtn = helper.getView(R.id.tv_follow_record);

        // A null status counts as 0 and a null menu flag as false, so such a row counts as not
        // completed and hides any view button.
        int status = dataBean.getStatus() == null ? 0 : dataBean.getStatus();
        boolean isVisible = dataBean.getShowFollowMenu() != null && dataBean.getShowFollowMenu();
        // The same test, status 2 or role 4, picks the label here and the target screen in
        // onFollowUpClick; keep them in step. E.g. status 1 with role 4 shows the view label and
        // opens the history screen.
        tvBtn.setText(status == 2 || type == 4 ? "查看跟进表" : "添加跟进表");

        tvBtn.setVisibility(mFollowingEnable ? View.VISIBLE : View.GONE);
        // With following enabled, the add button always shows, while the view button shows only
        // when the row's showFollowMenu flag is true.
        if (mFollowingEnable) {
            // 查看跟进表时，仅在允许显示跟进菜单时显示
            if (status == 2 || type == 4) {
                tvBtn.setVisibility(isVisible ? View.VISIBLE : View.GONE);
            } else {
                tvBtn.setVisibility(View.VISIBLE);
            }
        } else {
            tvBtn.setVisibility(View.GONE);
        }
        // Colour and background key only on status 2, not on role. So a role-4 user on a status-1
        // row sees the view label with the add-style look.
        tvBtn.setTextColor(ContextCompat.getColor(mContext, status == 2 ? R.color.fefe : R.color.back));
        tvBtn.setBackgroundResource(status == 2 ? R.drawable.corners_foot_right_bottom : R.drawable.corners_strock_green);

        helper.getView(R.id.ll_history_data).setOnClickListener(v-> openQueryStoreData(dataBean, v));
        // status and type are captured when the row binds, so a role change takes effect only on
        // the next bind.
        tvBtn.setOnClickListener(v -> onFollowUpClick(status, type, dataBean, v));
    }

    /**
     * Opens the store data query for this row's user with type 2. It passes the store id and date
     * from setDateAndId, plus the avatar and name for display.
     */
    private void openQueryStoreData(InnFollowUpBean.InnDetailsBean.ResultBean.UserFollowInfoListBean dataBean, View view) {
        Intent intent = new Intent(mContext, QueryStoreDataActivity.class);
        intent.putExtra("type", 2);
        intent.putExtra("craftsmanId", dataBean.getUserId());
        intent.putExtra("storeId", mStoreId);
        intent.putExtra("craftsmanType", dataBean.getCraftsmanType());
        intent.putExtra("imgUrl", dataBean.getSmallPic());
        intent.putExtra("name", dataBean.getName());
        intent.putExtra("date", mDate);
        mContext.startActivity(intent);
    }

    private void onFollowUpClick(int status, int type, InnFollowUpBean.InnDetailsBean.ResultBean.UserFollowInfoListBean dataBean, View v) {
        // 根据状态和角色，判断跳转查看页面还是添加页面
        if (status == 2 || type == 4) {
            mContext.startActivity(new Intent(mContext, TrailHistoryActivity.class)
                    .putExtra("type", 1)
                    .putExtra("id", dataBean.getUserId())
                    .putExtra("name", dataBean.getName())
                    .putExtra("date", mDate));
        } else {
            // The add path passes both the record id and the user id, while the view path passes
            // only the user id, as "id".
            mContext.startActivity(new Intent(mContext, AddPersonTrailActivity.class)
                    .putExtra("type", 1)
                    .putExtra("id", dataBean.getId())
                    .putExtra("userId", dataBean.getUserId())
                    .putExtra("followUpType", 1)
                    .putExtra("isReturn", true)
                    .putExtra("date", mDate)
                    .putExtra("name", dataBean.getName()));
        }
    }

    /**
     * Only stores the values; rows already bound keep their old state until the adapter rebinds
     * them.
     */
    public void setDateAndId(String date, String storeId, boolean followingEnable) {
        mDate = date;
        mStoreId = storeId;
        mFollowingEnable = followingEnable;
    }
}
