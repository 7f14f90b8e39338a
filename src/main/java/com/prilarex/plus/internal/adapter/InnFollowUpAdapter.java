/*
 * Binds follow-up entries into cards. The avatar, name format, button texts and visibilities
 * depend on a type set through setType and on a role type read once from StringUtils at
 * construction. convert wires three buttons per row to openDetail, openTrailHistory and
 * openStoreData. Each of these switches on the same type to pick the target activity and extras,
 * and passes along the date stored with the type. Each card also hosts a horizontal label list
 * drawn by the nested LabelAdapter. setType, and setmCraftsmanId for the punch-card path, do not
 * refresh the list, so they must run before rows are bound.
 */
package com.prilarex.plus.internal.adapter;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.core.bean.InnFollowUpBean;
import com.prilarex.plus.internal.ui.activity.AddPersonTrailActivity;
import com.prilarex.plus.internal.ui.activity.MaterialFollowDetailActivity;
import com.prilarex.plus.internal.ui.activity.PunchCardNewActivity;
import com.prilarex.plus.internal.ui.activity.QueryAndTrailActivity;
import com.prilarex.plus.internal.ui.activity.QueryStoreDataActivity;
import com.prilarex.plus.internal.ui.activity.TrailHistoryActivity;
import com.prilarex.plus.internal.ui.viewutils.AvatarView;
import com.prilarex.plus.internal.ui.viewutils.MyLinearLayoutManager;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.StringUtils;

import java.text.MessageFormat;

/**
 * 民宿技师随访日志adapter
 */
public class InnFollowUpAdapter extends BaseQuickAdapter<InnFollowUpBean.FUListBean.ResultBean, BaseViewHolder> {
    private String date;
    private int type;
    private String managerId;
    /**
     * Captured once when the adapter is created, so later role changes are not seen here. Role 4
     * swaps several action texts and removes the add-data flag for type 1.
     */
    private final int roleType = StringUtils.getRoleType();

    public InnFollowUpAdapter(int layoutResId) {
        super(layoutResId);
    }

    
    @Override
    protected void convert(BaseViewHolder holder, InnFollowUpBean.FUListBean.ResultBean data) {
        RelativeLayout container = holder.getView(R.id.container);
        AvatarView avatarView = holder.getView(R.id.avatarIv);
        TextView nameView = holder.getView(R.id.innNameTv);
        TextView primaryButton = holder.getView(R.id.primaryBtn);
        TextView taskView = holder.getView(R.id.innTaskTv);
        TextView followButton = holder.getView(R.id.followUpBtn);
        TextView detailButton = holder.getView(R.id.detailBtn);
        TextView statusView = holder.getView(R.id.statusTv);
        RecyclerView labels = holder.getView(R.id.labelRv);
        holder.setText(R.id.updateTimeTv, data.getUpdateTime());
        // setGone takes a visibility flag, so the update time shows only for rows that have a
        // non-empty time.
        holder.setGone(R.id.updateTimeTv, !TextUtils.isEmpty(data.getUpdateTime()));
        avatarView.setAvatarUrl(StringUtils.getIconUrls(data.getSmallPic()));
        // A null reportStatus counts as 0, so the status label appears only for type 2 rows whose
        // status is exactly 1.
        int reportStatus = data.getReportStatus() == null ? 0 : data.getReportStatus();
        if (type == 2 && reportStatus == 1) {
            statusView.setVisibility(View.VISIBLE);
            statusView.setText("报备巡店");
        } else {
            statusView.setVisibility(View.GONE);
        }
        //标签adapter
        LinearLayoutManager linearLayoutManager = new MyLinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        labels.setLayoutManager(linearLayoutManager);
        BaseQuickAdapter<String, BaseViewHolder> adapter = new LabelAdapter(R.layout.item_trail_item);
        labels.setAdapter(adapter);
        adapter.setNewData(data.getLabelList());
        switch (type) {
            case 3:
            case 4:
            case 7:
            case 8:
                avatarView.setVisibility(View.VISIBLE);
                // When the source is non-empty it is appended in parentheses, e.g. name A with
                // source B gives "A(B)"; the primary button then shows the store name without the
                // arrow.
                nameView.setText(MessageFormat.format("{0}{1}", data.getName(),
                        TextUtils.isEmpty(data.getSource()) ? "" : MessageFormat.format("({0})", data.getSource())));
                primaryButton.setText(data.getStoreName());
                setRightDrawable(primaryButton, false);
                followButton.setVisibility(View.VISIBLE);
                detailButton.setVisibility(View.VISIBLE);
                detailButton.setText((type==3 || type==4) ? "查看数据" : "异常详情");
                // This text follows the same test openTrailHistory uses: "去跟进" for type 3 or for
                // type 7 outside role 4, "查看跟进" otherwise.
                followButton.setText((type==3 || (type==7 && roleType != 4)) ? "去跟进" : "查看跟进");
                break;
            case 5:
            case 6:
                avatarView.setVisibility(View.GONE);
                nameView.setText(data.getName());
                if (type == 6) {
                    if (roleType == 4) {
                        primaryButton.setText("查看");
                    } else {
                        primaryButton.setText("查看跟进");
                    }
                } else if (type == 5) {
                    if (roleType == 4) {
                        primaryButton.setText("去查看");
                    } else {
                        primaryButton.setText("去跟进");
                    }
                }
                setRightDrawable(primaryButton, true);
                followButton.setVisibility(View.GONE);
                detailButton.setVisibility(View.GONE);
                break;
            // default sits before case 1 with no break, so any unlisted type, including the
            // initial 0 before setType, renders like types 1 and 2.
            default:
            case 1:
            case 2:
                avatarView.setVisibility(View.GONE);
                nameView.setText(data.getName());
                primaryButton.setText((type == 1 && roleType != 4) ? "去巡店" : "去查看");
                setRightDrawable(primaryButton, true);
                followButton.setVisibility(View.GONE);
                detailButton.setVisibility(View.GONE);
                break;
        }
        // Hidden for types 5 and 6 or when either the task name or remark is empty; the text is
        // set regardless but only shows when both parts exist.
        taskView.setVisibility(type==5
                || type==6
                || TextUtils.isEmpty(data.getCreateTaskName())
                || TextUtils.isEmpty(data.getCreateTaskRemark()) ? View.GONE : View.VISIBLE);
        taskView.setText(MessageFormat.format("{0}：{1}", data.getCreateTaskName(), data.getCreateTaskRemark()));
        // 最后一项增加底部间距
        if (type == 1 || type == 2) {
            if (holder.getLayoutPosition() == (mData.size()-1))
                CommonHelper.setMargins(container, CommonHelper.dip2px(mContext, 10f),
                        CommonHelper.dip2px(mContext, 10f), CommonHelper.dip2px(mContext, 10f),
                        CommonHelper.dip2px(mContext, 20f));
            else
                CommonHelper.setMargins(container, CommonHelper.dip2px(mContext, 10f),
                        CommonHelper.dip2px(mContext, 10f), CommonHelper.dip2px(mContext, 10f),
                        0);
        }
        // Listeners are set again on each bind so they capture this row's data rather than the
        // earlier row of a recycled view.
        primaryButton.setOnClickListener(v -> openDetail(data, v));
        followButton.setOnClickListener(v -> openTrailHistory(data, v));
        detailButton.setOnClickListener(v -> openStoreData(data, v));
    }

    /**
     * Types 5 and 6 open MaterialFollowDetailActivity with the date sent as monthDate; types 3, 4,
     * 7 and 8 start nothing here; every other type opens QueryAndTrailActivity.
     */
    private void openDetail(InnFollowUpBean.FUListBean.ResultBean data, View v) {
        Intent intent;
        switch (type) {
            case 5:
            case 6:
                intent = new Intent();
                intent.setClass(mContext, MaterialFollowDetailActivity.class);
                intent.putExtra("monthDate", date)
                        .putExtra("storeId", data.getStoreId())
                        .putExtra("storeName", data.getName())
                        .putExtra("roleType", roleType)
                        .putExtra("userId", data.getCraftsmanId());
                mContext.startActivity(intent);
                break;
            case 3:
            case 4:
            case 7:
            case 8:
                break;
            default:
                intent = new Intent(mContext, QueryAndTrailActivity.class);
                // storeName and name both carry data.getName(), and craftsmanId carries the user
                // id rather than the row id.
                intent.putExtra("type", type)
                        .putExtra("id", data.getId())
                        .putExtra("craftsmanId", data.getUserId())
                        .putExtra("storeId", data.getStoreId())
                        .putExtra("storeName", data.getName())
                        .putExtra("craftsmanType", data.getCraftsmanType())
                        .putExtra("imgUrl", data.getSmallPic())
                        .putExtra("name", data.getName())
                        .putExtra("date", date);
                // isShowAddData is true for type 2, true for type 1 unless the role is 4, and
                // omitted for any other type.
                switch (type) {
                    case 2:
                        intent.putExtra("isShowAddData", true);
                        break;
                    case 1:
                        intent.putExtra("isShowAddData", roleType != 4);
                        break;
                }
                mContext.startActivity(intent);
                break;
        }
    }

    private void openTrailHistory(InnFollowUpBean.FUListBean.ResultBean data, View v) {
        // Inside this branch type is always 3 or 7, so the type extra is always 1 and btnText
        // always 0. followUpType is 0 for type 3 and 3 for type 7.
        if (type == 3 || (type==7 && roleType != 4)) {
            mContext.startActivity(new Intent(mContext, AddPersonTrailActivity.class)
                    .putExtra("type", (type==3 || type==7)?1:2)
                    .putExtra("followUpType", type==3 ? 0 : 3)
                    .putExtra("id", data.getId())
                    .putExtra("userId", data.getUserId())
                    .putExtra("btnText", (type==3 || type==7)?0:2)
                    .putExtra("date", date)
                    .putExtra("name", data.getName()));
        } else {
            // TrailHistoryActivity gets type 3 for types 7 and 8 and 1 otherwise, e.g. type 4
            // sends 1; its id extra is the user id, not the row id.
            mContext.startActivity(new Intent(mContext, TrailHistoryActivity.class)
                    .putExtra("type", (type==7 || type==8)?3 : 1)
                    .putExtra("id", data.getUserId())
                    .putExtra("name", data.getName())
                    .putExtra("date", date));
        }
    }

    private void openStoreData(InnFollowUpBean.FUListBean.ResultBean data, View v) {
        Intent intent = new Intent();
        // Types 1 and 2 send type 1 and types 3 and 4 send type 2 to QueryStoreDataActivity, with
        // the other extras identical. Types 7 and 8 open PunchCardNewActivity with the managerId
        // stored by setmCraftsmanId. Any other type builds an intent but starts nothing.
        switch (type) {
            case 1:
            case 2:
                intent.setClass(mContext, QueryStoreDataActivity.class);
                intent.putExtra("type", 1)
                        .putExtra("craftsmanId", data.getUserId())
                        .putExtra("storeId", data.getStoreId())
                        .putExtra("craftsmanType", data.getCraftsmanType())
                        .putExtra("imgUrl", data.getSmallPic())
                        .putExtra("name", data.getName())
                        .putExtra("date", date);
                mContext.startActivity(intent);
                break;
            case 3:
            case 4:
                intent.setClass(mContext, QueryStoreDataActivity.class);
                intent.putExtra("type", 2)
                        .putExtra("craftsmanId", data.getUserId())
                        .putExtra("storeId", data.getStoreId())
                        .putExtra("craftsmanType", data.getCraftsmanType())
                        .putExtra("imgUrl", data.getSmallPic())
                        .putExtra("name", data.getName())
                        .putExtra("date", date);
                mContext.startActivity(intent);
                break;
            case 7:
            case 8:
                intent.setClass(mContext, PunchCardNewActivity.class);
                intent.putExtra("type", 2);
                intent.putExtra("craftsmanId", data.getUserId());
                intent.putExtra("managerId", managerId);
                intent.putExtra("name", data.getName());
                mContext.startActivity(intent);
                break;
        }
    }

    /**
     * setCompoundDrawables draws using the drawable's own bounds, so they are first set to its
     * minimum size; with isShow false the right slot is set to null, clearing an arrow left by a
     * recycled row.
     */
    private void setRightDrawable(TextView view, boolean  isShow) {
        Drawable drawable = ContextCompat.getDrawable(mContext, R.mipmap.img_nav_right);
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            view.setCompoundDrawables(null, null, isShow ? drawable : null, null);
        }
    }

    //标签adapter
    public static class LabelAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public LabelAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder holder, String data) {
            holder.setText(R.id.item_tv, data);
        }

    }

    /**
     * Stores the type that every branch in this adapter switches on and the date passed on by all
     * three click handlers. It does not notify, so rows already bound keep the old type until
     * rebound.
     */
    public void setType(int type, String date) {
        this.type = type;
        this.date = date;
    }

    /**
     * Stored as managerId, which is read only by openStoreData for types 7 and 8.
     */
    public void setmCraftsmanId(String craftsmanId) {
        this.managerId = craftsmanId;
    }
}
