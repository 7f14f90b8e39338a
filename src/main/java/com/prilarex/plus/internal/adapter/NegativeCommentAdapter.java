/*
 * Shows one row of bad-comment statistics in three text views, and the same three views carry
 * different fields depending on the mode fixed at construction.
 */
package com.prilarex.plus.internal.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.core.bean.NegativeCommentBean;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.StringUtils;

public class NegativeCommentAdapter extends BaseQuickAdapter<NegativeCommentBean.QdvListBean, BaseViewHolder> {
    private final int mode;// 1: organisation counts, 2: craftsmen with their store, 3: bad-comment ratios

    public NegativeCommentAdapter(int layoutResId, int mode) {
        super(layoutResId);
        this.mode = mode;
    }

    @Override
    protected void convert(BaseViewHolder helper, NegativeCommentBean.QdvListBean item) {
        // Missing counts show as "0" rather than blank; modes other than 1, 2 and 3 set no text at
        // all.
        if (mode == 1) {
            helper.setText(R.id.txt_item_name, item.getOrgName())
                    .setText(R.id.txt_bad_num, TextUtils.isEmpty(item.getAllNum()) ?
                            "0" : item.getAllNum())
                    .setText(R.id.txt_work_num,TextUtils.isEmpty(item.getWorkNum())? "0":item.getWorkNum());
        } else if (mode == 2) {
            // The middle column holds the store names passed through StringUtils.getNames, and the
            // right column holds the craftsman's bad-comment count.
            helper.setText(R.id.txt_item_name, item.getCraftsmanName())
                    .setText(R.id.txt_bad_num, StringUtils.getNames(item.getStoreName()))
                    .setText(R.id.txt_work_num, TextUtils.isEmpty(item.getBadNum()) ? "0" : item.getBadNum());
        } else if (mode == 3) {
            // Ratios arrive as fractions and are multiplied by 100 to show as percentages, so
            // 0.125 becomes 12.5 before formatting and "%" is appended. A null ratio stays null
            // and reaches the helper as the text "null".
            Float ratio = item.getBadCommentNumRatio() == null ?
                    item.getBadCommentNumRatio() : Float.valueOf(item.getBadCommentNumRatio() * 100F);
            Float craftsRatio=item.getBadComentCraftsmanNumRatio() == null ?
                    item.getBadComentCraftsmanNumRatio() : Float.valueOf(item.getBadComentCraftsmanNumRatio() * 100F);
            helper.setText(R.id.txt_item_name, item.getName())
                    .setText(R.id.txt_bad_num, item.getBadCommentNum() + "/" +
                            CommonHelper.getDecimal2PointValue(String.valueOf(ratio)) + "%")
                    .setText(R.id.txt_work_num, item.getBadComentCraftsmanNum() + "/" +
                            CommonHelper.getDecimal2PointValue(String.valueOf(craftsRatio)) + "%");
        }
    }
}
