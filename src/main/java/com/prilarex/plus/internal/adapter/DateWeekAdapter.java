/*
 * Shows one row per JSON object in itemList, each with a date label, a week label and a marker
 * that appears only for today. The list starts empty, and setItemList swaps in new data and
 * redraws every row.
 */
package com.prilarex.plus.internal.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.R;

public class DateWeekAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    /**
     * Starts as an empty array, so getItemCount is 0 until data arrives; setItemList replaces the
     * reference outright.
     */
    public JSONArray itemList;

    public DateWeekAdapter(Context context){
        this.context = context;
        itemList = new JSONArray();
    }
    private static class DateViewHolder extends RecyclerView.ViewHolder {

        private final ImageView todayIcon;
        private final TextView dateView;
        private final TextView weekView;
        DateViewHolder(View view) {
            super(view);
            todayIcon = view.findViewById(R.id.img_today);
            dateView = view.findViewById(R.id.tv_date);
            weekView = view.findViewById(R.id.tv_week);
        }

    }

    @Override
    public int getItemCount() {
        return this.itemList.size();
    }



    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof DateViewHolder){
            DateViewHolder viewHolder = (DateViewHolder) holder;
            // Each element must be a JSON object with the keys isToday, titleDate and titleWeek.
            // If isToday is missing, getBooleanValue gives false, so the marker stays hidden.
            JSONObject obj = itemList.getJSONObject(position);

            viewHolder.todayIcon.setVisibility(obj.getBooleanValue("isToday") ? View.VISIBLE:View.GONE);
            viewHolder.dateView.setText(obj.getString("titleDate"));
            viewHolder.weekView.setText(obj.getString("titleWeek"));

        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // There is a single view type, so every holder built here is a DateViewHolder. It is
        // inflated with attachToRoot false, so RecyclerView adds the row itself.
        View itemView = LayoutInflater.from(context).inflate(R.layout.rv_item_date_week, parent ,false);
        return new DateViewHolder(itemView);
    }



    public void setItemList(JSONArray list){
        // A null list keeps the current data, but the adapter is still told to redraw.
        if (list != null){
            this.itemList = list;
        }
        notifyDataSetChanged();
    }
}
