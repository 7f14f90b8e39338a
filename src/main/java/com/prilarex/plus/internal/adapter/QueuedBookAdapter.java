/*
 * Binds queued booking entries to rows showing queue number, work name, an after-sale marker, a
 * member badge and a status line with an optional gender icon. Taps on the arrived button are
 * registered with the base adapter, so they reach its child-click listener instead of being
 * handled here.
 */
package com.prilarex.plus.internal.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.core.bean.QueuedBookModule;
import com.prilarex.plus.internal.utils.ImageUtils;
import com.prilarex.plus.internal.utils.PreferencesUtils;
import com.prilarex.plus.internal.utils.StringUtils;

import java.util.List;

public class QueuedBookAdapter extends BaseQuickAdapter<QueuedBookModule, BaseViewHolder> {

    public QueuedBookAdapter(List<QueuedBookModule> data) {
        super(R.layout.item_usalon_queued_book, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, QueuedBookModule item) {
        helper.setText(R.id.tv_queue_no, item.getQueuedNo())
                .setVisible(R.id.view_type, item.getIsAfterSale() == 1)
                .setText(R.id.tv_work_name, TextUtils.isEmpty(item.getCategoryName()) ? item.getItemNameList().get(0) :
                        item.getCategoryName())
                .addOnClickListener(R.id.tv_arrived);
        TextView tvStatus = helper.getView(R.id.tv_status);
        ImageView imvForU = helper.getView(R.id.imv_arrived);
        ImageUtils.setUProregative(mContext, imvForU, item.getMemberFlagOh());
        String bookTime = item.getBookTime();
        int status = item.getStatus();
        // Statuses 2 and 3 show a status text whose wording depends on the saved queued type,
        // where 1 selects the booking variant; every other status shows the book time.
        tvStatus.setText(status != 2 && status != 3 ? bookTime : PreferencesUtils.getInt("OHQueuedType") == 1 ?
                StringUtils.getUsalonBookWorkStatus(status) : StringUtils.getUsalonWorkStatus(status));
        Integer sex = item.getSex();
        // Sex 1 shows the male icon and any other positive value the female icon; null or a
        // non-positive value clears the drawables so a reused row drops its old icon.
        if (null != sex && sex > 0) {
            tvStatus.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    ContextCompat.getDrawable(mContext, sex == 1 ? R.mipmap.icon_man : R.mipmap.icon_woman), null);
        } else {
            tvStatus.setCompoundDrawables(null, null, null, null);
        }
    }
}
