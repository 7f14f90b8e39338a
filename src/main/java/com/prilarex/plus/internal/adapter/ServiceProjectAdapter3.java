/*
 * Shows the value-added items of a service list, each with a title and a nested three-column grid
 * of its prices. Items whose itemValueAdded is not 1 stay in the list but are collapsed to zero
 * size. setItemList swaps in the whole list and rebinds.
 */
package com.prilarex.plus.internal.adapter;

import com.prilarex.plus.internal.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prilarex.plus.internal.core.bean.ServiceProjectBean;
import com.prilarex.plus.internal.ui.viewutils.MyGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 服务项目适配器
 */
public class ServiceProjectAdapter3 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private List<ServiceProjectBean.ResultBean> items;

    public ServiceProjectAdapter3(Context context) {
        this.context = context;
        items = new ArrayList<>();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_dialog_service_project3, parent, false);
        return new ProjectViewHolder(view);
    }

    public void setItemList(List<ServiceProjectBean.ResultBean> list) {
        items = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return items == null ? 0 : items.size();
    }

    /**
     * Creates a new grid and price adapter on each bind. The price adapter receives the full list
     * plus this item's position rather than only its prices. A null or empty price list hides the
     * grid.
     */
    private void bindPriceList(int position, ProjectViewHolder holder) {
        if (items.get(position).getItemPriceList() != null && items.get(position).getItemPriceList().size() > 0) {
            holder.priceList.setVisibility(View.VISIBLE);
            MyGridLayoutManager gridLayoutManager = new MyGridLayoutManager(context, 3);
            holder.priceList.setLayoutManager(gridLayoutManager);
            ServicePriceAdapter priceAdapter = new ServicePriceAdapter(context, position, items);
            holder.priceList.setAdapter(priceAdapter);
        } else {
            holder.priceList.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holders, int position) {
        ProjectViewHolder holder = (ProjectViewHolder) holders;
        if (items.get(position).getItemValueAdded() == 1) {
            holder.setVisibility(true);
            // The title is built from the add_value_str format string with the item name.
            holder.titleText.setText(context.getString(R.string.add_value_str, items.get(position).getItemName()));

            // Only the item at the last list index hides its divider; whether later items are
            // collapsed is not taken into account.
            holder.divider.setVisibility(position == items.size() - 1 ? View.GONE : View.VISIBLE);
            bindPriceList(position, holder);
        } else {
            holder.setVisibility(false);
        }


    }

    /**
     * 服务项目item ViewHolder
     */
    private static class ProjectViewHolder extends RecyclerView.ViewHolder {
        private final TextView titleText;
        private final RecyclerView priceList;
        private final View divider;

        /**
         * Hiding sets the item to zero size as well as GONE, so a non-value-added item takes no
         * space; showing restores wrap-content height and full width.
         */
        public void setVisibility(boolean visibility) {
            RecyclerView.LayoutParams param = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            if (visibility) {
                param.height = RecyclerView.LayoutParams.WRAP_CONTENT;
                param.width = RecyclerView.LayoutParams.MATCH_PARENT;
                itemView.setVisibility(View.VISIBLE);
            } else {
                itemView.setVisibility(View.GONE);
                param.height = 0;
                param.width = 0;
            }
            itemView.setLayoutParams(param);
        }

        ProjectViewHolder(@NonNull View itemView) {
            super(itemView);
            divider = itemView.findViewById(R.id.view_line);
            titleText = itemView.findViewById(R.id.tv_service_name);
            priceList = itemView.findViewById(R.id.rcv_price_detail);
        }
    }

}
