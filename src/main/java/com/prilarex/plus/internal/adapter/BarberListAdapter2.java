/*
 * Binds barber rows in a BaseQuickAdapter list. Each row shows the avatar from the small picture
 * URL and the real name, then either a working label or a check icon, depending on the mode set
 * through setType. Clicks on both child views go to the adapter's child-click listener, so the
 * host decides what a tap means.
 */
package com.prilarex.plus.internal.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.orhanobut.logger.Logger;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.core.bean.ServiceBarberListBean;
import com.prilarex.plus.internal.ui.viewutils.AvatarView;
import com.prilarex.plus.internal.utils.StringUtils;

/**
 * 发型师选择列表
 *
 */
public class BarberListAdapter2 extends BaseQuickAdapter<ServiceBarberListBean.ResultBean, BaseViewHolder> {
    /**
     * Display mode; it stays 0 until setType is called, and only the value 2 switches rows to the
     * working-label layout.
     */
    private int type;
    public BarberListAdapter2(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ServiceBarberListBean.ResultBean item) {
        AvatarView imageView = helper.getView(R.id.tech_pic);
        TextView workView =helper.getView(R.id.tv_is_working);
        imageView.setAvatarUrl(StringUtils.getIconUrls(item.getSmallPic()));
        helper.setText(R.id.tech_name, item.getRealname());
        ImageView checkView = helper.getView(R.id.barber_checked_view);
        // In mode 2 the check icon is hidden and the label shows only when isData is true; any
        // other mode shows the check icon, drawn from isSelected.
        if (type == 2){
            checkView.setVisibility(View.GONE);
            Logger.d(item.isData());
            workView.setVisibility(item.isData() ? View.VISIBLE : View.GONE);
        }else {
            checkView.setVisibility(View.VISIBLE);
            workView.setVisibility(View.GONE);
            checkView.setImageResource(item.isSelected() ? R.mipmap.checked_select : R.mipmap.checked_no_select);
        }
        helper.addOnClickListener(R.id.tv_is_working).addOnClickListener(R.id.barber_checked_view);
    }

    public void setType(int type) {
        this.type = type;
    }
}
