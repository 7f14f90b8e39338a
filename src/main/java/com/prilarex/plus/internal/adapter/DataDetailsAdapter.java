/*
 * Draws data-detail rows as one rounded card. Each row's background and margins depend on whether
 * it is alone, first, last or in between. Each row shows a date and a value with its unit. setUnit
 * supplies the unit, which convert reads every time a row is bound, so a new unit reaches only
 * rows bound afterwards.
 */
package com.prilarex.plus.internal.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.core.bean.DataDetailsBean;
import com.prilarex.plus.internal.utils.CommonHelper;

import java.text.MessageFormat;

/**
 * Description   数据详情adapter
 */
public class DataDetailsAdapter extends BaseQuickAdapter<DataDetailsBean.ResultBean, BaseViewHolder> {

    private String unit;//单位

    public DataDetailsAdapter(int layoutId) {
        super(layoutId);
    }

    @Override
    protected void convert(BaseViewHolder helper, DataDetailsBean.ResultBean item) {
        int position = helper.getLayoutPosition();
        RelativeLayout relativeLayout = helper.getView(R.id.container_rl);
        View divideView = helper.getView(R.id.vw_divide);
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) relativeLayout.getLayoutParams();

        // Example: every row gets 15dp side margins, and 10dp goes only above the first row and
        // below the last, so the group reads as one block.
        int itemContent1 = CommonHelper.dip2px(mContext, 15.0F);
        int itemContent2 = CommonHelper.dip2px(mContext, 10.0F);
        // A single row gets the fully rounded shape and no divider.
        if (getItemCount() == 1) {
            relativeLayout.setBackgroundResource(R.drawable.shape_item_content);
            layoutParams.setMargins(itemContent1, itemContent2, itemContent1, 0);
            divideView.setVisibility(View.INVISIBLE);

        } else {
            // Each case sets the background, margins and divider visibility, so a reused row never
            // keeps styling from an earlier position.
            if (position == 0) {
                relativeLayout.setBackgroundResource(R.drawable.shape_item_content_top);
                layoutParams.setMargins(itemContent1, itemContent2, itemContent1, 0);

                divideView.setVisibility(View.VISIBLE);

            } else if (position == getItemCount() - 1) {
                relativeLayout.setBackgroundResource(R.drawable.shape_item_content_bottom);
                layoutParams.setMargins(itemContent1, 0, itemContent1, itemContent2);

                divideView.setVisibility(View.INVISIBLE);

            } else {
                relativeLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_ffffff));
                layoutParams.setMargins(itemContent1, 0, itemContent1, 0);

                divideView.setVisibility(View.VISIBLE);
            }
        }


        // Dashes in the date become slashes, so yyyy-MM-dd shows as yyyy/MM/dd, and an empty date
        // shows blank. The value goes through getDecimal2PointValue and the unit is appended with
        // no space.
        helper.setText(R.id.tv_data, TextUtils.isEmpty(item.getDate()) ? "" : item.getDate().replace("-", "/"))
                .setText(R.id.tv_value, MessageFormat.format("{0}{1}", CommonHelper.getDecimal2PointValue(item.getValue()), unit));
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

}
