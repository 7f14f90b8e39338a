/*
 * Shows a single-choice list of service items, and the host context must implement
 * ServiceProjectListener because the constructor casts it. selectedPosition tracks the checked
 * row: setItemDatas takes it from the data, each bind of a checked row refreshes it, and
 * onItemClick moves the checked flag from the old row to the clicked one. The listener receives
 * the whole list whenever a row becomes or stays checked. The RecyclerView reference lets a click
 * clear the old row directly when that row is on screen.
 */
package com.prilarex.plus.internal.adapter;

import com.prilarex.plus.internal.R;
import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilarex.plus.internal.callback.ServiceProjectListener;
import com.prilarex.plus.internal.core.bean.ServiceProjectBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 项目信息适配器
 */
public class ServiceProjectAdapter extends RecyclerView.Adapter<ServiceProjectAdapter.ProjectViewHolder> {
    private List<ServiceProjectBean.ResultBean> items;
    /**
     * -1 means nothing has been selected yet, and onItemClick then skips the unselect step.
     */
    private int selectedPosition = -1;
    private final ServiceProjectListener listener;
    private final Context context;
    private final RecyclerView recyclerView;

    public ServiceProjectAdapter(Context context, RecyclerView recyclerView) {
        this.context = context;
        this.recyclerView = recyclerView;
        listener = (ServiceProjectListener) context;
        items = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * If several items are checked, the last one wins, e.g. items checked at 1 and 4 leave
     * selectedPosition at 4.
     */
    public void setItemDatas(List<ServiceProjectBean.ResultBean> datas) {
        items = datas;
        notifyDataSetChanged();
        for (int i = 0; i < datas.size(); i++) {
            if (datas.get(i).isChecked()) {
                selectedPosition = i;
            }
        }
    }

    @Override
    public void onBindViewHolder(ProjectViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Items with itemValueAdded 1 are hidden rather than removed, so positions still match the
        // list. The listener is told on every bind whether the list holds such an item.
        if (items.get(position).getItemValueAdded() != 1) {
            listener.isHaveAddValue(hasAddValue());
            holder.itemView.setVisibility(View.VISIBLE);
            holder.projectName.setText(items.get(position).getItemName());
            holder.itemView.setSelected(items.get(position).isChecked());
            // A checked row reports itself to the listener on every bind, not only on click, so
            // scrolling it back into view calls onItemLeftClick again.
            if (items.get(position).isChecked()) {
                selectedPosition = position;
                listener.onItemLeftClick(position, items);
            }
            holder.iconSelected.setVisibility(items.get(position).isSelected() ? View.VISIBLE : View.GONE);

            // The handler captures the bind position, which is why the RecyclerView lint check
            // is suppressed on the parameter.
            holder.itemView.setOnClickListener(view -> onItemClick(position, holder, view));
        } else {
            listener.isHaveAddValue(true);
            holder.itemView.setVisibility(View.GONE);
        }
    }

    /**
     * The old row is unchecked before the new one is checked, so clicking the row that is already
     * selected ends with it still checked.
     */
    private void onItemClick(int i, ProjectViewHolder holder, View view) {

        //取消之前选中条目的选中状态
        if (selectedPosition != -1) {
            // A null result means the old row is off screen; notifyItemChanged then lets its next
            // bind read the cleared checked flag set just below.
            ProjectViewHolder viewHolder = (ProjectViewHolder) recyclerView.findViewHolderForLayoutPosition(selectedPosition);
            if (viewHolder != null) {
                viewHolder.itemView.setSelected(false);
            } else {
                //如果之前的条目超出屏幕，需要更新
                notifyItemChanged(selectedPosition);
            }
            items.get(selectedPosition).setChecked(false);
        }

        //选中当前条目
        selectedPosition = i;
        items.get(selectedPosition).setChecked(true);
        holder.itemView.setSelected(true);

        //回调点击事件
        listener.onItemLeftClick(i, items);
    }

    /**
     * A linear scan that returns true at the first item whose itemValueAdded is 1; it runs on
     * every bind of a visible row.
     */
    private boolean hasAddValue() {
        for (ServiceProjectBean.ResultBean item : items) {
            if (item.getItemValueAdded() == 1) {
                return true;
            }
        }
        return false;
    }

    @Override
    public ProjectViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(context).inflate(R.layout.item_my_service_project, parent, false);

        return new ProjectViewHolder(v);
    }

    static class ProjectViewHolder extends RecyclerView.ViewHolder {
        private final TextView projectName;
        private final ImageView iconSelected;

        ProjectViewHolder(View itemView) {
            super(itemView);

            projectName = itemView.findViewById(R.id.tv_menu_name);
            iconSelected = itemView.findViewById(R.id.iv_red_circle);
        }
    }
}
