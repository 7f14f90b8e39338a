/*
 * Binds a list of ServiceFireListVoBean rows. Each row's sub-list fills up to three fixed slots
 * with a name and a count, and the row's tip line shows the first non-empty tips among those
 * slots. The list is swapped wholesale through setItemList, which also refreshes the view.
 */
package com.prilarex.plus.internal.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.core.bean.ServiceMapInfoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的服务之光：每行最多三项（名称与次数），行下方是该行的提示。
 */
public class ServiceFireAdapter extends RecyclerView.Adapter<ServiceFireAdapter.FireViewHolder> {
    private final Context context;
    /**
     * Never null: setItemList turns null into an empty list, so getItemCount can call size
     * directly.
     */
    private List<ServiceMapInfoBean.ResultBean.ServiceFireListVoBean> itemList = new ArrayList<>();

    public ServiceFireAdapter(Context context) {
        this.context = context;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setItemList(List<ServiceMapInfoBean.ResultBean.ServiceFireListVoBean> list) {
        this.itemList = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    @Override
    public FireViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FireViewHolder(LayoutInflater.from(context).inflate(R.layout.item_service_map_info, parent, false));
    }

    @Override
    public void onBindViewHolder(FireViewHolder holder, int position) {
        // Entries past the third are never shown, because the loop runs over the three slots.
        List<ServiceMapInfoBean.ResultBean.ServiceFireListVoBean.SfvOneListBean> list = itemList.get(position).getSfvOneList();
        String tips = null;
        for (int i = 0; i < holder.slots.length; i++) {
            // A null sub-list, or a null entry, leaves that slot empty instead of failing.
            if (list != null && i < list.size() && list.get(i) != null) {
                ServiceMapInfoBean.ResultBean.ServiceFireListVoBean.SfvOneListBean bean = list.get(i);
                holder.slots[i].setVisibility(View.VISIBLE);
                holder.names[i].setText(bean.getName());
                holder.counts[i].setText(String.valueOf(bean.getCount()));
                // Keeps the first non-empty tips, e.g. if slot 0 has no tips and slot 1 has some,
                // slot 1's tips are shown.
                if (TextUtils.isEmpty(tips)) tips = bean.getTips();
            } else {
                // INVISIBLE rather than GONE, so the shown slots keep their positions in the
                // three-column row.
                holder.slots[i].setVisibility(View.INVISIBLE);
            }
        }
        // The tip line is hidden when no shown entry has tips; the text is still set so a recycled
        // holder does not keep old tips.
        holder.tipsView.setVisibility(TextUtils.isEmpty(tips) ? View.GONE : View.VISIBLE);
        holder.tipsView.setText(tips);
    }

    static class FireViewHolder extends RecyclerView.ViewHolder {
        private final View[] slots;
        private final TextView[] names;
        private final TextView[] counts;
        private final TextView tipsView;

        FireViewHolder(View view) {
            super(view);
            // The three arrays share indexes: slot i, name i and count i belong to the same
            // column.
            slots = new View[]{view.findViewById(R.id.rl_tips), view.findViewById(R.id.rl_tips1), view.findViewById(R.id.rl_tips2)};
            names = new TextView[]{view.findViewById(R.id.tv_tip_msg), view.findViewById(R.id.tv_tip_msg1), view.findViewById(R.id.tv_tip_msg2)};
            counts = new TextView[]{view.findViewById(R.id.tv_off_count), view.findViewById(R.id.tv_off_count1), view.findViewById(R.id.tv_off_count2)};
            tipsView = view.findViewById(R.id.tv_tips_info);
        }
    }
}
