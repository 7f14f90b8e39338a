/*
 * Shows sort options for craftsman management and reports each choice as a
 * ChangeCraftsmanParamsModule to a CraftsmanChangeListener. selectedView and ascending are shared
 * by all holders: binding position 0 marks it as selected with the descending icon. Tapping
 * another option moves the selection and resets the order to descending, and tapping the selected
 * option again flips the direction. sortFields is read at the same position as items, so setItems
 * supplies both together.
 */
package com.prilarex.plus.internal.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.callback.CraftsmanChangeListener;
import com.prilarex.plus.internal.core.bean.ChangeCraftsmanParamsModule;
import com.prilarex.plus.internal.utils.CommonHelper;

/**
 * description: 技师管理的排序菜单
 */
public class SortMenuAdapter extends RecyclerView.Adapter<SortMenuAdapter.SortViewHolder> {

    private TextView selectedView;
    /**
     * Direction of the currently selected option; false means DESC.
     */
    private boolean ascending = false;
    private String[] sortFields;
    private final Context context;
    private String[] items;
    private CraftsmanChangeListener itemClickListener;

    public SortMenuAdapter(Context context, String[] items) {
        this.context = context;
        this.items = items;
    }

    /**
     * item 数量
     */
    @Override
    public int getItemCount() {
        return items.length;
    }

    /**
     * 定义ViewHolder类
     */
    class SortViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final TextView sortText;

        SortViewHolder(View itemView) {
            super(itemView);
            sortText = (TextView) itemView.findViewById(R.id.sort_name_text);
            sortText.setOnClickListener(this);
        }

        private void selectSort() {
            //点击条件筛选请求数据
            ChangeCraftsmanParamsModule module = new ChangeCraftsmanParamsModule();
            // sortFields is indexed by layout position, so it needs at least as many entries as
            // items.
            module.setSortField(sortFields[getLayoutPosition()]);
            Drawable drawable;
            // Example: tapping a new option sends DESC and shows the decrease icon, a second tap
            // on it sends ASC with the increase icon, and a third tap sends DESC again.
            if (sortText != selectedView) {
                ascending = false;
                selectedView.setCompoundDrawables(null, null, null, null);
                selectedView.setTextColor(ContextCompat.getColor(context, R.color.font_light_main));
                drawable = ContextCompat.getDrawable(context, R.drawable.decrease_icon);
                sortText.setTextColor(ContextCompat.getColor(context, R.color.color_dark_main));
            } else {
                drawable = ContextCompat.getDrawable(context,
                        (ascending ? R.drawable.decrease_icon : R.drawable.increase_icon));
                ascending = !ascending;
            }
            module.setSortDA(ascending ? "ASC" : "DESC");
            //回调点击监听
            SortMenuAdapter.this.itemClickListener.onItemClick(module);

            sortText.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            selectedView = sortText;
        }

        @Override
        public void onClick(View v) {
            // Taps that come too fast after the last one are dropped, so a double tap does not
            // flip the direction twice.
            if (CommonHelper.isButtonFastDoubleClick()) return;
            selectSort();
        }
    }

    public void setItems(String[] newItems, String[] sortFields) {
        this.items = newItems;
        this.sortFields = sortFields;
        notifyDataSetChanged();

    }

    public void setOnItemClickListener(CraftsmanChangeListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public void onBindViewHolder(SortViewHolder holder, int positon) {
        // Binding position 0 makes it the selected view again with the decrease icon, but
        // ascending is not reset here.
        holder.sortText.setText(items[positon]);
        if (positon == 0) {
            selectedView = holder.sortText;
            holder.sortText.setTextColor(ContextCompat.getColor(context, R.color.color_dark_main));
            Drawable drawable = ContextCompat.getDrawable(context, R.drawable.decrease_icon);
            holder.sortText.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        } else {
            holder.sortText.setTextColor(ContextCompat.getColor(context, R.color.font_light_main));
            holder.sortText.setCompoundDrawables(null, null, null, null);
        }
    }

    @Override
    public SortViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_sort_menu, parent, false);
        return new SortViewHolder(view);
    }

}
