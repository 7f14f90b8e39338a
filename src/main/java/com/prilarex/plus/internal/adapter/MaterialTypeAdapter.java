/*
 * Binds material-type tabs, each with a name and a selected-count badge, and keeps a list of the
 * tabs' TextViews so a tab can be highlighted by its data position. Binding fills that list, and
 * once the list covers every data item the first tab is selected. selectItem then restyles all the
 * tabs and highlights one.
 */
package com.prilarex.plus.internal.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.core.bean.CountingMaterialBean.ResultBean.MatrlTypesBean;
import com.prilarex.plus.internal.ui.viewutils.BadgeView;

import java.util.ArrayList;
import java.util.List;

/**
 * @description: 耗材类型适配器
 */

public class MaterialTypeAdapter extends BaseQuickAdapter<MatrlTypesBean, BaseViewHolder> {
    /**
     * tab布局中所有的TextView
     */
    private final List<TextView> tabViews = new ArrayList<>();

    public MaterialTypeAdapter(int layoutResId, @Nullable List<MatrlTypesBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MatrlTypesBean item) {
        // Clicks on the row root go to the quick adapter's child-click listener rather than being
        // handled here.
        helper.setText(R.id.tabTv, item.getName())
                .setText(R.id.tvHuman, String.valueOf(item.getSelectNum()))
                .addOnClickListener(R.id.item_root_rl);
        // Each bind stores this tab's TextView at its data position. selectItem indexes tabViews by
        // data position, so it relies on one view per data item, kept in data order.
        int position = helper.getLayoutPosition() - getHeaderLayoutCount();
        // A position past the end of the list means this item was never bound before. For example,
        // with no header and 3 tabs already stored, position 3 is appended, while rebinding
        // position 1 replaces the stored view.
        boolean added = position >= tabViews.size();
        if (added) {
            tabViews.add(helper.getView(R.id.tabTv));
        } else {
            tabViews.set(position, helper.getView(R.id.tabTv));
        }
        // Selecting tab 0 only on an append that completes the list gives the initial highlight
        // once, when the last tab is first bound, and not on later rebinds.
        if (added && tabViews != null && getData() != null && tabViews.size() == getData().size()) {
            selectItem(0);
        }
        helper.getView(R.id.item_root_rl).setSelected(true);
        ((BadgeView) helper.getView(R.id.tvHuman)).setVisibility(item.getSelectNum() <= 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * 切换第几个tab的颜色
     */
    public void selectItem(int tabPosition) {
        // Each tab is reset to the plain style first, so only tabPosition ends up highlighted, and
        // an out-of-range tabPosition leaves none highlighted. The loop runs over the data size,
        // so tabViews must hold at least that many views.
        for (int i = 0; i < getData().size(); i++) {
            tabViews.get(i).setBackgroundColor(Color.WHITE);  //设置背景颜色
            tabViews.get(i).setTextColor(ContextCompat.getColor(mContext, R.color.textColor));//设置字体颜色
            tabViews.get(i).setEllipsize(TextUtils.TruncateAt.END);
            tabViews.get(i).setFocusable(false);
            tabViews.get(i).setFocusableInTouchMode(false);
            tabViews.get(i).setMarqueeRepeatLimit(0);
            if (tabPosition == i) {
                //选中的条目用背景色彰显出来
                tabViews.get(i).setBackgroundColor(0xFFd1d1d1);
                tabViews.get(i).setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
                // TextView marquee text scrolls only while the view is focused or selected, so
                // focusability is turned on together with an unlimited repeat count (-1).
                tabViews.get(i).setEllipsize(TextUtils.TruncateAt.MARQUEE);
                tabViews.get(i).setFocusable(true);
                tabViews.get(i).setFocusableInTouchMode(true);
                tabViews.get(i).setMarqueeRepeatLimit(-1);
            }
        }
    }
}
