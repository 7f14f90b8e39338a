/*
 * Binds attendance rows through BaseQuickAdapter's convert. Mode decides whether the text line
 * shows the item's content or a count with a unit. Date lines and the avatar are filled on every
 * bind.
 */
package com.prilarex.plus.internal.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.bumptech.glide.Glide;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.core.bean.CraftsmanAttendanceDetailBean;

public class CraftsmanAttendanceAdapter extends BaseQuickAdapter<CraftsmanAttendanceDetailBean.ResultBean, BaseViewHolder> {

    private final int mode;
    private final int subMode;

    public CraftsmanAttendanceAdapter(int mode, int subMode) {
        super(R.layout.list_item_store_card3);
        this.mode = mode;
        this.subMode = subMode;
    }

    @Override
    protected void convert(BaseViewHolder helper, CraftsmanAttendanceDetailBean.ResultBean item) {
        // The visibility of both date lines is tied to mode == 0. In mode 1 the pass-time field
        // shows getNum() followed by a times unit for subModes 4, 15 and 16, and a days unit for
        // every other subMode. Any other mode shows getContent().
        helper.setGone(R.id.tv_store_date, mode == 0)
                .setGone(R.id.tv_to_be_edit, mode == 0)
                .setText(R.id.tv_store_date, item.getFirstDateStr() + "：" + item.getFirstDate())
                .setText(R.id.tv_to_be_edit, item.getLastDateStr() + "：" + item.getLastDate())
                .setText(R.id.tv_storeName,item.getStoreName())
                .setText(R.id.tv_craftsman_name,item.getCraftsmanName())
                .setText(R.id.tv_pass_time, mode == 1 ?(item.getNum() + (subMode == 4 || subMode == 15 || subMode == 16 ?"次":"天"))
                        : item.getContent());
        // Glide loads the small picture into the avatar view on every bind, using the base
        // adapter's mContext.
        Glide.with(mContext).load(item.getSmallPic())
                .into((ImageView) helper.getView(R.id.img_craftsman_avatar));
    }
}
