/*
 * Binds a technician-promotion row. It shows an avatar loaded from the image URL, the name, a
 * tappable "more" view, and a three-column grid of that row's monthly craftsman entries.
 */
package com.prilarex.plus.internal.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.core.bean.OmGeneralizeBean;
import com.prilarex.plus.internal.ui.activity.GeneralizeHeadAdapter;
import com.prilarex.plus.internal.ui.viewutils.AvatarView;
import com.prilarex.plus.internal.ui.viewutils.MyGridLayoutManager;
import com.prilarex.plus.internal.utils.StringUtils;

public class OmGeneralizeAdapter extends BaseQuickAdapter<OmGeneralizeBean.ResultBean, BaseViewHolder> {
    public OmGeneralizeAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, OmGeneralizeBean.ResultBean omGeneralizeBeanEntity) {
        AvatarView avatarView = (AvatarView) viewHolder.getView(R.id.tec_head_view);
        avatarView.setAvatarUrl(StringUtils.getIconUrls(omGeneralizeBeanEntity.getImgUrl()));
        viewHolder.setText(R.id.tec_name_view, omGeneralizeBeanEntity.getName());
        // Taps on tv_craftsman_more go to the adapter's item child click listener instead of the item
        // click listener.
        viewHolder.addOnClickListener(R.id.tv_craftsman_more);
        // Each bind creates a new GeneralizeHeadAdapter with type 2 for the nested grid, so nested
        // state never carries over between recycled rows.
        RecyclerView rv = viewHolder.getView(R.id.multiple_rv);
        rv.setLayoutManager(new MyGridLayoutManager(mContext, 3));
        GeneralizeHeadAdapter mGeneralizeHeadAdapter=new GeneralizeHeadAdapter(R.layout.item_technician_approve);
        rv.setAdapter(mGeneralizeHeadAdapter);
        mGeneralizeHeadAdapter.setType(2);
        mGeneralizeHeadAdapter.setNewData(omGeneralizeBeanEntity.getMonthCraftsmanData());
    }
}
