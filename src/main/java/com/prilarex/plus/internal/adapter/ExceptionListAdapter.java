/*
 * Binds exception report rows whose layout and content depend on a mode chosen at construction.
 * Mode 2 shows store name, submitter, status, date and avatar. Any other mode shows creation time,
 * type name and a restore button that looks enabled only when the report is still open and
 * operable. Taps on the listed child views go to the BaseQuickAdapter child-click listener.
 */
package com.prilarex.plus.internal.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.core.bean.StoreBean;
import com.prilarex.plus.internal.ui.viewutils.AvatarView;
import com.prilarex.plus.internal.utils.StringUtils;

import java.text.MessageFormat;

public class ExceptionListAdapter extends BaseQuickAdapter<StoreBean.ExceptionListBean.ResultBean, BaseViewHolder> {

    private final int mode;

    public ExceptionListAdapter(int layoutResId, int mode) {
        super(layoutResId);
        this.mode = mode;
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreBean.ExceptionListBean.ResultBean item) {
        // Registers these child view ids so their taps reach the adapter's item child-click
        // listener with this row's position.
        helper.addOnClickListener(R.id.driver_img)
                .addOnClickListener(R.id.order_collection)
                .addOnClickListener(R.id.record_type)
                .addOnClickListener(R.id.record_date)
                .addOnClickListener(R.id.order_no)
                .addOnClickListener(R.id.record_status);
        AvatarView driverImg = helper.getView(R.id.driver_img);
        TextView statusText = helper.getView(R.id.record_status);
        TextView dateText = helper.getView(R.id.record_date);
        TextView typeText = helper.getView(R.id.order_collection);
        // Mode 2 labels the row by store and submitter; other modes use the creation time and a
        // "reported" label built from the type name.
        helper.setText(R.id.order_no, mode == 2 ? item.getStoreName() : item.getCreateTime())
                .setText(R.id.record_type, mode == 2 ? item.getSubmitUserName() : MessageFormat.format("{0}上报",item.getTypeName()));
        // A null status counts as 0 (still open); any other value appends the "recovered" suffix
        // and changes the button text.
        int state = item.getStatus() == null ? 0 : item.getStatus();
        statusText.setText(MessageFormat.format("{0}{1}", item.getTypeName() + "上报", state == 0 ? "" : "(已恢复)"));

        dateText.setText(item.getCreateTime());
        int operable = item.getOperable() == null ? 0 : item.getOperable();
        typeText.setText(state == 0 ? "恢复正常" : "已恢复");
        // The enabled background needs both operable 1 and status 0, so a recovered report always
        // looks disabled.
        typeText.setBackgroundResource(operable == 1 && state == 0 ? R.drawable.shape_btn_able : R.drawable.shape_btn_unable);
        driverImg.setAvatarUrl(StringUtils.getIconUrls(item.getSmallPic()));
        // Visibility is set on every bind, both ways, so recycled rows do not keep the other
        // mode's layout.
        if (mode != 2) {
            typeText.setVisibility(View.VISIBLE);
            statusText.setVisibility(View.GONE);
            statusText.setVisibility(View.GONE);
            dateText.setVisibility(View.GONE);
            driverImg.setVisibility(View.GONE);
        } else {
            typeText.setVisibility(View.GONE);
            statusText.setVisibility(View.VISIBLE);
            statusText.setVisibility(View.VISIBLE);
            dateText.setVisibility(View.VISIBLE);
            driverImg.setVisibility(View.VISIBLE);
        }
    }
}
