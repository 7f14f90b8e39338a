/*
 * Lists store memberships from a fastjson array. Each row shows the store name, an optional
 * remark, a join date cut to year-month-day and a status label. Status 1 hides the label. Status 0
 * shows one fixed label in blue. Status 3 and every other value each show a fixed label in dark
 * text. setItemList replaces the array and refreshes the list.
 */
package com.prilarex.plus.internal.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.utils.DateUtils;

public class StoreRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    public JSONArray items;

    public StoreRecordAdapter(Context context) {
        this.context = context;
        // Starts with an empty array so getItemCount works before any data arrives. setItemList
        // later replaces the array by reference.
        this.items = new JSONArray();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder creates only this holder type, so the check holds for every holder
        // from this adapter.
        if(holder instanceof StoreRecordViewHolder){
            StoreRecordViewHolder viewHolder = (StoreRecordViewHolder) holder;
            JSONObject jsonObject = items.getJSONObject(position);
            // The inner container is hidden on every bind.
            viewHolder.container.setVisibility(View.GONE);
            String remarks = jsonObject.getString("remarks");
            // The remark view is hidden when remarks is null or empty.
            viewHolder.remarksText.setVisibility(TextUtils.isEmpty(remarks)?View.GONE:View.VISIBLE);
            viewHolder.remarksText.setText(jsonObject.getString("remarks"));
            viewHolder.storeName.setText(jsonObject.getString("storeName"));
            // The date must match yyyy-MM-dd HH:mm:ss and is shown as yyyy-MM-dd after a fixed
            // prefix, dropping the time part. A missing or empty date clears the text, so a
            // recycled row shows no earlier value.
            if(!TextUtils.isEmpty(jsonObject.getString("date")))
                viewHolder.dateText.setText("加入时间："+ DateUtils.formatDate(jsonObject.getString("date"),
                        "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"));
            else
                viewHolder.dateText.setText("");
            // getIntValue gives 0 for a missing status, which shows the blue label.
            int status = jsonObject.getIntValue("status");
            viewHolder.statusText.setVisibility(status == 1 ? View.GONE : View.VISIBLE);
            if(status == 0){
                viewHolder.statusText.setText("审核中");
                viewHolder.statusText.setTextColor(ContextCompat.getColor(context, R.color.refresh_scheme_blue));
            }else{
                // Every status other than 0, 1 and 3 falls through to the last label.
                viewHolder.statusText.setText(status == 3?"待生效":"临时借调");
                viewHolder.statusText.setTextColor(ContextCompat.getColor(context, R.color.text_dark_333));
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_my_store_record, parent, false);
        return new StoreRecordViewHolder(view);
    }

    public void setItemList(JSONArray items) {
        this.items = items;
        notifyDataSetChanged();
    }

    private static class StoreRecordViewHolder extends RecyclerView.ViewHolder {
        private final RelativeLayout container;
        private final TextView storeName;
        private final TextView remarksText;
        private final TextView statusText;
        private final TextView dateText;

        StoreRecordViewHolder(View itemView) {
            super(itemView);
            storeName = itemView.findViewById(R.id.store_name);
            dateText = itemView.findViewById(R.id.join_date_tv);
            statusText = itemView.findViewById(R.id.apply_status_tv);
            remarksText = itemView.findViewById(R.id.remarks_tv);
            container = itemView.findViewById(R.id.container_layout);
        }
    }
}
