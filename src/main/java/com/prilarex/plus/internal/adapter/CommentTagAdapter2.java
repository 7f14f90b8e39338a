/*
 * Shows the tag name of each comment tag in a row whose layout the caller chooses.
 */
package com.prilarex.plus.internal.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.core.bean.CommentBean;

/**
 * 评价标签
 */
public class CommentTagAdapter2 extends BaseQuickAdapter<CommentBean.CommentTagListBean, BaseViewHolder> {

    /**
     * The chosen layout must contain a tv_tag_name view, because convert writes the name there.
     */
    public CommentTagAdapter2(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentBean.CommentTagListBean item) {

        helper.setText(R.id.tv_tag_name, item.getTagName());
    }

}
