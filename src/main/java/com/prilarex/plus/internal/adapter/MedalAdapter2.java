/*
 * Binds medal entries to rows showing the name, the description, a progress bar and an image
 * loaded with Glide. A schedule tip is shown only for medals not yet gained that have tip text.
 */
package com.prilarex.plus.internal.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.bumptech.glide.Glide;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.core.bean.MedalBean;

public class MedalAdapter2 extends BaseQuickAdapter<MedalBean.ResultBean.MedalListBean, BaseViewHolder> {

    public MedalAdapter2() {
        super(R.layout.layout_item_medal);
    }

    @Override
    protected void convert(BaseViewHolder helper, MedalBean.ResultBean.MedalListBean item) {

        // The tip is visible only when isGain is 0 and the schedule text is non-empty; empty or
        // null text is set as "".
        helper.setVisible(R.id.mGainTipTV, item.getIsGain() == 0 && !TextUtils.isEmpty(item.getScheduleText()))
                .setText(R.id.mGainTipTV, TextUtils.isEmpty(item.getScheduleText()) ? "" : item.getScheduleText())
                .setText(R.id.mNameTV, item.getName())
                .setText(R.id.tv_desc, item.getDesc());
        ProgressBar progressBar = (ProgressBar) helper.getView(R.id.pb_achieve);
        // The schedule string is parsed as an integer, and an empty or null value counts as 0.
        // Text that is not a number makes parseInt throw NumberFormatException.
        progressBar.setProgress(Integer.parseInt(TextUtils.isEmpty(item.getSchedule()) ? "0" : item.getSchedule()));
        Glide.with(mContext).load(item.getImage()).into((ImageView) helper.getView(R.id.mIconIV));
    }
}
