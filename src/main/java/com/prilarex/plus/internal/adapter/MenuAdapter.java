/*
 * Renders a fastjson JSONArray as a menu list, where each object gives a "menu_name" text and a
 * "menu_icon" drawable resource id. Taps on a row's item_layout go to an optional
 * OnItemClickListener as the row's layout position. The adapter only reads the array and never
 * changes it.
 */
package com.prilarex.plus.internal.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.R;

public class MenuAdapter extends RecyclerView.Adapter<MenuAdapter.MenuViewHolder> {
    private final Context context;
    private final JSONArray menuItems;

    private final OnItemClickListener clickListener;

    public MenuAdapter(Context context, JSONArray menuItems, OnItemClickListener clickListener) {
        this.context = context;
        this.menuItems = menuItems;
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        // A null array shows an empty list instead of failing.
        return null == menuItems ? 0 : menuItems.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MenuViewHolder menuViewHolder, int position) {
        JSONObject item = menuItems.getJSONObject(position);
        menuViewHolder.name.setText(item.getString("menu_name"));
        // getIntValue reads the icon as an int, so the array must hold drawable resource ids
        // rather than names or URLs.
        menuViewHolder.icon.setImageResource(item.getIntValue("menu_icon"));
    }

    @NonNull
    @Override
    public MenuViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.home_item, parent, false);
        return new MenuViewHolder(itemView);
    }

    /**
     * An inner, non-static class, so onClick can reach the adapter's clickListener.
     */
    class MenuViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final ImageView icon;
        private final TextView name;

        MenuViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.iv_icon);
            name = itemView.findViewById(R.id.tv_name);

            RelativeLayout itemLayout = itemView.findViewById(R.id.item_layout);
            itemLayout.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (null != clickListener) {
                // The listener receives the row's layout position as an index into menuItems. With
                // a null listener, taps do nothing.
                clickListener.onItemClick(getLayoutPosition());
            }
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
