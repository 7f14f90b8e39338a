/*
 * Binds audit follow-up records into list rows, showing store name, creation time, manager name
 * and an optional grade, plus a details button. The role code is read once from preferences when
 * the adapter is built, and the list mode is set later through setType. Together they pick the
 * button label in convert and the "type" extra that openDetails sends to AuditDetailsActivity.
 * Only when the role code is 8 is the manager name shown, and tapping it opens the dialer with the
 * record's mobile number.
 */
package com.prilarex.plus.internal.adapter;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.core.bean.AuditBean;
import com.prilarex.plus.internal.ui.activity.AuditDetailsActivity;
import com.prilarex.plus.internal.utils.PreferencesUtils;
import com.prilarex.plus.internal.utils.ToastUtils;

import java.text.MessageFormat;

public class AuditListAdapter2 extends BaseQuickAdapter<AuditBean.ListBean.ResultBean, BaseViewHolder> {
    /**
     * List mode set through setType; convert and openDetails handle only 0, 1 and 2.
     */
    private int type;
    /**
     * Read once in the constructor, so a later change to the stored role code is not seen by this
     * adapter.
     */
    private final int roleType;

    public AuditListAdapter2(int layoutResId) {
        super(layoutResId);
        roleType = PreferencesUtils.getInt("roleType");
    }

    /**
     * Opens the dialer prefilled with "tel:" plus the record's mobile rather than placing a call;
     * any exception from starting the activity, such as no dialer being present, is turned into an
     * error toast.
     */
    private void callManager(AuditBean.ListBean.ResultBean bean, View v) {
        try {
            final Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + bean.getMobile()));
            mContext.startActivity(intent);
        } catch (Exception e) {
            ToastUtils.showToast(mContext, mContext.getString(R.string.text_phone_status_error), 3);
        }
    }

    /**
     * Mode 0 sends detail type 1 only for role codes 4 and 5, and every other handled case sends
     * type 2; for example mode 1 with role code 4 still sends type 2.
     */
    private void openDetails(AuditBean.ListBean.ResultBean bean, View v) {
        switch (type) {
            case 0:
                if (roleType == 4 || roleType == 5) {
                    mContext.startActivity(new Intent(mContext, AuditDetailsActivity.class).putExtra("type", 1).putExtra("auditFollowId", bean.getId()).putExtra("storeName", bean.getStoreName()));
                } else {
                    mContext.startActivity(new Intent(mContext, AuditDetailsActivity.class).putExtra("type", 2).putExtra("auditFollowId", bean.getId()).putExtra("storeName", bean.getStoreName()));
                }
                break;
            case 1:
            case 2:
                mContext.startActivity(new Intent(mContext, AuditDetailsActivity.class).putExtra("type", 2).putExtra("auditFollowId", bean.getId()).putExtra("storeName", bean.getStoreName()));
                break;
        }
    }


    /**
     * setCompoundDrawables draws with the drawable's own bounds, so they are set to its minimum
     * size first; without this the arrow would have empty bounds.
     */
    private void setArrowIcon(TextView view) {
        Drawable drawable = ContextCompat.getDrawable(mContext, R.mipmap.icon_audit_arrow);
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            view.setCompoundDrawables(null, null, drawable, null);
        }
    }


    @Override
    protected void convert(BaseViewHolder helper, AuditBean.ListBean.ResultBean item) {
        final TextView storeName = helper.getView(R.id.current_item_name);
        final TextView details = helper.getView(R.id.audit_txt_details);
        final TextView time = helper.getView(R.id.current_service_time);
        final TextView audit_grade = helper.getView(R.id.audit_item_grade);
        final TextView mgr_name = helper.getView(R.id.heading_of_item_people);

        time.setText(item.getCreateTime());
        storeName.setText(item.getStoreName());
        setArrowIcon(details);
        // A null or empty manager name is shown as an empty string.
        helper.setText(R.id.store_working_crew_value, TextUtils.isEmpty(item.getManagerName()) ? "" : item.getManagerName());
        // Both branches set visibility because rows are recycled and may carry the state of an
        // earlier item.
        if (TextUtils.isEmpty(item.getAuditGrade())) {
            audit_grade.setVisibility(View.GONE);
        } else {
            audit_grade.setVisibility(View.VISIBLE);
            audit_grade.setText(MessageFormat.format("评级：{0}", item.getAuditGrade()));
        }
        // Visibility is set in both branches for the same recycling reason; the click listener
        // stays on the view but is unreachable while it is hidden.
        if (roleType == 8) {
            mgr_name.setVisibility(View.VISIBLE);
            mgr_name.setText(item.getManagerName());
            mgr_name.setOnClickListener(v -> callManager(item, v));//拨打电话
        } else {
            mgr_name.setVisibility(View.GONE);
        }


        // Mode 0 shows the follow-up label only for role codes 4 and 5 and the view label
        // otherwise, which matches the detail type openDetails chooses.
        String text = "去查看";
        switch (type) {
            case 0:
                if (roleType == 4 || roleType == 5) {
                    text = "去跟进";
                }
                details.setText(text);
                break;
            case 1:
            case 2:
                text = "去查看";
                details.setText(text);
                break;
        }
        // Reattached on every bind so the lambda holds the item now shown in this recycled row.
        details.setOnClickListener(v -> openDetails(item, details));
    }


    /**
     * Does not notify the adapter, so rows already bound keep their old label and click target
     * until they are bound again.
     */
    public void setType(int type) {
        this.type = type;
    }
}
