/*
 * Binds reservation time slots, where each slot's status picks a label and a color set for its
 * border, time text and status text. The last row gets an extra bottom margin. Before styling,
 * each item is stamped with the time and craftsman id stored by setTimeAndCraftsmanId, so those
 * must be set before the rows are bound.
 */
package com.prilarex.plus.internal.adapter;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.core.bean.StoreBean;
import com.prilarex.plus.internal.utils.CommonHelper;

public class ReserveStatusAdapter extends BaseQuickAdapter<StoreBean.StockListBean.ResultBean.WorkReserveListBean.ReserveListBean, BaseViewHolder> {
    /**
     * Shared values copied into each item when it is bound.
     */
    private String time;
    private String craftsmanId;

    public ReserveStatusAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * The background must be a GradientDrawable or the cast throws. It is mutated first so the
     * 1-pixel stroke change does not reach other views sharing the same drawable state. Null text
     * views are skipped.
     */
    private void applyStateColors(View background, TextView time, TextView status,
                                  int strokeColorId, int timeTextColorId, int statusTextColorId) {
        GradientDrawable gradientDrawable = (GradientDrawable) background.getBackground();
        if (gradientDrawable != null) {
            gradientDrawable.mutate();
            gradientDrawable.setStroke(1, ContextCompat.getColor(mContext, strokeColorId));
        }
        if (time != null) {
            time.setTextColor(ContextCompat.getColor(mContext, timeTextColorId));
        }
        if (status != null) {
            status.setTextColor(ContextCompat.getColor(mContext, statusTextColorId));
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreBean.StockListBean.ResultBean.WorkReserveListBean.ReserveListBean item) {
        // A null item leaves the recycled row showing whatever it showed before.
        if (item == null) {
            return;
        }
        int viewPosition = helper.getLayoutPosition();
        LinearLayout answer1LL = (LinearLayout) helper.getView(R.id.ll_answer1);
        // The last row gets 10 dp as its last margin argument and other rows get 0, and both are
        // set so recycled rows do not keep the wrong one.
        if (viewPosition == mData.size() - 1) {
            CommonHelper.setMargins(answer1LL, CommonHelper.dip2px(mContext, 5), CommonHelper.dip2px(mContext, 10), CommonHelper.dip2px(mContext, 5), CommonHelper.dip2px(mContext, 10));
        } else {
            CommonHelper.setMargins(answer1LL, CommonHelper.dip2px(mContext, 5), CommonHelper.dip2px(mContext, 10), CommonHelper.dip2px(mContext, 5), 0);
        }
        // The item itself is changed, so only items bound after the values were set carry them.
        item.setTime(time);
        item.setCraftsmanId(craftsmanId);
        TextView answer1CountTV = (TextView) helper.getView(R.id.tv_answer1_desc), statusTextView = (TextView) helper.getView(R.id.tv_status);
        // A null status counts as 0, which is free, and a null obsolete flag counts as false.
        int statusInt = item.getStatus() == null ? 0 : item.getStatus();
        boolean isObsolete = item.getObsolete() != null && item.getObsolete();
        answer1CountTV.setText(item.getTimeRange());
        // Statuses 1, 3, 4 and 5 are always gray. Status 2 is green and status 0 or any unknown
        // value uses the theme colors, but an obsolete slot turns either of those gray; for
        // example status 2 that is obsolete gets the gray colors.
        switch (statusInt) {
            case 1:
                statusTextView.setText("已过号");
                applyStateColors(answer1LL, answer1CountTV, statusTextView, R.color.color_gray9, R.color.color_gray10, R.color.color_gray10);
                break;
            case 2:
                statusTextView.setText("已预约");
                applyStateColors(answer1LL, answer1CountTV, statusTextView,
                        isObsolete ? R.color.color_gray9 : R.color.color_green0,
                        isObsolete ? R.color.color_gray10 : R.color.color_green0,
                        isObsolete ? R.color.color_gray10 : R.color.color_green0);
                break;
            case 3:
                statusTextView.setText("休息");
                applyStateColors(answer1LL, answer1CountTV, statusTextView, R.color.color_gray9, R.color.color_gray10, R.color.color_gray10);
                break;
            case 4:
                statusTextView.setText("已退款");
                applyStateColors(answer1LL, answer1CountTV, statusTextView, R.color.color_gray9, R.color.color_gray10, R.color.color_gray10);
                break;
            case 5:
                statusTextView.setText("已完成");
                applyStateColors(answer1LL, answer1CountTV, statusTextView, R.color.color_gray9, R.color.color_gray10, R.color.color_gray10);
                break;
            case 0:
            default:
                statusTextView.setText("空闲");
                applyStateColors(answer1LL, answer1CountTV, statusTextView,
                        isObsolete ? R.color.color_gray9 : R.color.color_deep_theme_color,
                        isObsolete ? R.color.color_gray10 : R.color.theme_color,
                        isObsolete ? R.color.color_gray10 : R.color.theme_color);
        }
    }

    /**
     * Only stores the values; rows pick them up at their next bind.
     */
    public void setTimeAndCraftsmanId(String time, String craftsmanId) {
        this.time = time;
        this.craftsmanId = craftsmanId;
    }
}
