/*
 * Lists items as rows of name and price from a list of ItemListBean. setItemDatas replaces the
 * whole list and redraws. Each price is turned into text with String.valueOf and then formatted by
 * CommonHelper.getDecimal2PointValue before display.
 */
package com.prilarex.plus.internal.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.core.bean.ItemListBean;
import com.prilarex.plus.internal.utils.CommonHelper;

import java.util.ArrayList;
import java.util.List;

public class ItemListAdapter extends RecyclerView.Adapter<ItemListAdapter.ItemViewHolder> {

    private final Context context;
    /**
     * Starts empty so getItemCount works before any data arrives; setItemDatas stores the caller's
     * list by reference, and a null list would make getItemCount throw.
     */
    private List<ItemListBean> items;

    public ItemListAdapter(Context context) {
        this.context = context;
        items = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setItemDatas(List<ItemListBean> list) {
        // Replaces rather than appends, so a caller adding a page must pass the combined list.
        this.items = list;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int pos) {
        holder.nameText.setText(items.get(pos).getName());
        // Binds by position into the current list, so both texts always come from the same bean.
        holder.priceText.setText(CommonHelper.getDecimal2PointValue(String.valueOf(items.get(pos).getCurrPrice())));
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_service_detail, parent, false);
        return new ItemViewHolder(view);
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        private final TextView nameText;
        private final TextView priceText;

        ItemViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.tv_item_name);
            priceText = itemView.findViewById(R.id.tv_item_price);
        }
    }
}
