/*
 * Binds approval-progress entries to rows of item_attend_list in a RecyclerView. setItemList swaps
 * in the backing list, and onBindViewHolder then styles each row from the entry's work state, with
 * getStateBackground choosing the status icon. Two flags, isFirst and isHasReject, are shared
 * across every bind. They make the first still-pending entry bound before any rejected one display
 * as in progress, and that change is written into the bean itself. listType 0 replaces the date
 * with a status word, and productType 3 turns row 1 into a fixed cancelled entry.
 */
package com.prilarex.plus.internal.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.core.bean.AttendListBean;
import com.prilarex.plus.internal.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;

class AttendListAdapter extends RecyclerView.Adapter<AttendListAdapter.AttendViewHolder> {

    private final Context context;

    /**
     * Both flags live as long as the adapter and depend on the order rows are bound. setItemList
     * does not touch them.
     */
    private boolean isFirst = true, isHasReject = false;
    /**
     * 0 replaces the date with a status word on pending and in-progress rows.
     */
    private final int listType;
    /**
     * 3 limits the list to two rows and restyles row 1 as cancelled.
     */
    private final int productType;
    /**
     * Held by reference from setItemList. It starts empty so that counts and binds work before any
     * data arrives.
     */
    private List<AttendListBean.ResultBean.WorkListBean> itemData;

    AttendListAdapter(Context context, int listType, int productType) {
        this.context = context;
        this.listType = listType;
        this.productType = productType;
        itemData = new ArrayList<>();
    }

    /**
     * 获取数据的数量
     */
    @Override
    public int getItemCount() {
        // With productType 3 exactly two rows show whenever at least two items exist: row 0 from the
        // data and row 1 drawn as the cancelled entry. For example, five items still give 2 rows.
        return productType == 3 && itemData.size() > 1 ? 2 : itemData.size();
    }


    /**
     * onCreateViewHolder：初始化布局
     */
    @NonNull
    @Override
    public AttendViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_attend_list, parent, false);
        return new AttendViewHolder(itemView);
    }


    /**
     * onBindViewHolder：绑定数据
     */
    @Override
    public void onBindViewHolder(@NonNull AttendViewHolder holder, int position) {

        // Example, with rows bound top-down: states 1,0,0 turn row 1 into 3, shown grey and in
        // progress, and leave row 2 at 0. If a state-2 row is bound first, no later change
        // happens, because isHasReject is set further down.
        AttendListBean.ResultBean.WorkListBean bean = itemData.get(position);
        if (isFirst && !isHasReject && bean.getWorkState() == 0) {
            bean.setWorkState(3);
            isFirst = false;
        }
        // Compared with the data size, not getItemCount. With productType 3 and more than two
        // items, no shown row is the last entry, so the date and divider stay visible here.
        holder.dateView.setVisibility(position == (itemData.size() - 1) ? View.GONE : View.VISIBLE);
        holder.divider.setVisibility(position == (itemData.size() - 1) ? View.GONE : View.VISIBLE);

        // Greys state-3 rows. The rejected branch below sets the title colour again.
        holder.titleView.setTextColor(ContextCompat.getColor(context, bean.getWorkState() == 3 ? R.color
                .color_cccccc : R.color.color_000000));
        holder.dateView.setTextColor(ContextCompat.getColor(context, bean.getWorkState() == 3 ? R.color
                .color_cccccc : R.color.color_000000));
        holder.statusView.setBackgroundResource(getStateBackground(bean.getWorkState()));
        String title = bean.getWorkTitle();
        if (!TextUtils.isEmpty(title)) {
            // Every occurrence of one manager title is replaced with another before display. Only
            // a non-empty title is set.
            holder.titleView.setText(title.contains("高层经理") ? title.replace("高层经理", "城市经理") : bean
                    .getWorkTitle());
        }
        // Later steps may overwrite this text, so their order decides what shows: pending first,
        // then in progress, then the cancelled row.
        holder.dateView.setText(DateUtils.getTextTime(bean.getWorkDate(), "yyyy-MM-dd HH:mm"));
        if (bean.getWorkState() == 0 && listType == 0) {
            holder.dateView.setText("待审批");
        }

        // Each branch sets the visibility of desc and arrow in both directions, because holders
        // are reused for rows in other states.
        if (bean.getWorkState() == 2) {
            isHasReject = true;
            if (!TextUtils.isEmpty(bean.getWorkDesc())) {
                holder.descView.setText(bean.getWorkDesc());
                holder.descView.setVisibility(View.VISIBLE);
            } else {
                holder.descView.setVisibility(View.GONE);
            }
            holder.arrowView.setVisibility(View.VISIBLE);
            holder.titleView.setTextColor(ContextCompat.getColor(context, R.color.color_ff4e58));
        } else {
            holder.descView.setVisibility(View.GONE);
            holder.arrowView.setVisibility(View.GONE);
        }

        if (bean.getWorkState() == 3 && listType == 0) {
            holder.dateView.setText("审批中");
        }

        // Runs last, so it overrides everything above. State 1 falls to the default icon in
        // getStateBackground.
        if (productType == 3 && position == 1) {
            holder.titleView.setText("已取消");
            holder.dateView.setText("");
            holder.titleView.setTextColor(ContextCompat.getColor(context, R.color.color_000000));
            holder.statusView.setBackgroundResource(getStateBackground(1));
            holder.divider.setVisibility(View.GONE);
        }

    }


    /**
     * A null list is ignored and the current data is kept. Otherwise every row redraws.
     */
    void setItemList(List<AttendListBean.ResultBean.WorkListBean> itemList) {
        if (itemList != null) {
            this.itemData = itemList;
            notifyDataSetChanged();
        }
    }


    /**
     * Looks up the row's views once, so binds do not search the layout again.
     */
    static class AttendViewHolder extends RecyclerView.ViewHolder {

        private final TextView statusView;
        private final TextView titleView, dateView;
        private final TextView descView;
        private final ImageView arrowView;
        private final View divider;

        AttendViewHolder(@NonNull View itemView) {
            super(itemView);
            statusView = itemView.findViewById(R.id.status_view);
            divider = itemView.findViewById(R.id.item_divider);
            titleView = itemView.findViewById(R.id.title_view);
            dateView = itemView.findViewById(R.id.date_view);
            arrowView = itemView.findViewById(R.id.arrow_view);
            descView = itemView.findViewById(R.id.desc_view);
        }
    }


    /**
     * 状态背景样式
     * 0 待审批 1 审批成功 2审批失败 3审批中
     *
     * @param state 状态
     */
    private int getStateBackground(int state) {
        int resId;
        // Every state other than 2 and 3, including 0 and 1, gets the default icon.
        switch (state) {
            case 2:
                resId = R.mipmap.icon_re;
                break;
            case 3:
                resId = R.drawable.ic_ps;
                break;
            default:
                resId = R.drawable.ic_ps_default;
        }
        return resId;
    }

}
