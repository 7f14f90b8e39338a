/*
 * Binds store summary rows from JSON, choosing the fields and the count format by mode and
 * subMode. The right arrow is hidden on the first row in every mode except 3, where it is always
 * hidden.
 */
package com.prilarex.plus.internal.adapter;

import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.R;

import java.text.MessageFormat;

public class StoreSummaryAdapter extends BaseQuickAdapter<JSONObject, BaseViewHolder> {

    private final int mode;
    private final int subMode;

    public StoreSummaryAdapter(int mode, int subMode) {
        super(R.layout.list_item_store_card);
        this.mode = mode;
        this.subMode = subMode;
    }

    @Override
    protected void convert(BaseViewHolder helper, JSONObject item) {
        // Mode 3 shows only the store name and never shows the arrow.
        if (mode == 3) {
            helper.setVisible(R.id.iv_arrow_right, false)
                    .setText(R.id.tv_store_name,item.getString("storeName"));
        } else {
            if (mode == 0) {
                if (subMode == -1) {
                    // For mode 0 with subMode -1, the row shows "workNum/allNum", such as 3/5. The
                    // count is drawn in one color when the two numbers are equal and in another
                    // when they differ.
                    int check = item.getIntValue("workNum");
                    int allNum = item.getIntValue("allNum");

                    // The ternary picks the key, not the value: an empty or missing storeName
                    // makes the row show managerName.
                    helper.setText(R.id.tv_store_name,item.getString(TextUtils.isEmpty(item.getString("storeName")) ? "managerName" : "storeName"))
                            .setText(R.id.tv_store_time, MessageFormat.format("{0}/{1}", check, allNum))
                            .setTextColor(R.id.tv_store_time, ContextCompat.getColor(mContext ,check == allNum ? R.color.c_4cb55c : R.color.c_ff4f4f));
                } else {
                    helper.setText(R.id.tv_store_name,item.getString("name"))
                            .setText(R.id.tv_store_time, item.getString("lfetNum"));
                }
            }else {
                // Every mode other than 0 and 3 shows doneTotal and total joined by a slash.
                helper.setText(R.id.tv_store_name,item.getString("name"))
                        .setText(R.id.tv_store_time, item.getString("doneTotal")
                                + "/" + item.getString("total"));
            }

            // The first row is shown without an arrow and every later row with one.
            helper.setVisible(R.id.iv_arrow_right, helper.getLayoutPosition() != 0);
        }
    }
}
