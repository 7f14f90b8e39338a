/*
 * Shows a row of craftsman avatars, one per item, each bound from the item's small picture URL;
 * setItemList replaces the list and refreshes every row.
 */
package com.prilarex.plus.internal.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.core.bean.TagDetailListBean;
import com.prilarex.plus.internal.ui.viewutils.AvatarView;

import java.util.ArrayList;
import java.util.List;

public class CraftsmanAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;

    /**
     * Must stay non-null, because getItemCount reads its size directly; setItemList therefore
     * needs a non-null list.
     */
    private List<TagDetailListBean.ResultBean.CraftsmanSimpleVoListBean> items;

    /**
     * Instantiates a new craftsman avatar adapter.
     *
     * @param context the context
     */
    public CraftsmanAdapter2(Context context) {
        this.context = context;
        items = new ArrayList<>();
    }

    public void setItemList(List<TagDetailListBean.ResultBean.CraftsmanSimpleVoListBean> items) {
        // Keeps the caller's list reference as it is and redraws every row.
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof AvatarViewHolder) {
            ((AvatarViewHolder) holder).avatar.setAvatarUrl(items.get(position).getSmallPic());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Every position uses the same avatar layout, so viewType plays no part here.
        View v = LayoutInflater.from(context).inflate(R.layout.craftsman_avatar_item_layout, parent, false);
        return new AvatarViewHolder(v);
    }

    private static class AvatarViewHolder extends RecyclerView.ViewHolder {
        private final AvatarView avatar;

        AvatarViewHolder(View v) {
            super(v);
            avatar = v.findViewById(R.id.avatar_view);
        }
    }
}
