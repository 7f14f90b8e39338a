/*
 * Draws a vertical timeline of punch records from a fastjson array. Each row gets an icon, the
 * formatted time with a punch type label, and connecting lines above and below that are hidden at
 * the ends of the list. The mode fixed at construction picks the icon rule and whether the store
 * name is filled in.
 */
package com.prilarex.plus.internal.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.utils.DateUtils;
import com.prilarex.plus.internal.utils.StringUtils;

class RecordAdapter extends RecyclerView.Adapter<RecordAdapter.RecordViewHolder> {
    private final Context context;
    /**
     * Adapter mode set once at construction; it is separate from the viewType parameter of
     * onCreateViewHolder, which ignores its argument.
     */
    private final int viewType;
    private JSONArray items;

    RecordAdapter(Context context, int viewType) {
        this.context = context;
        this.viewType = viewType;
        items = new JSONArray();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setItemList(JSONArray jsonArray) {
        // Keeps the given array itself and redraws every row.
        items = jsonArray;
        notifyDataSetChanged();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(RecordViewHolder holder, int position) {
        final JSONObject jsonObject = items.getJSONObject(position);
        final int punchTypeTag = jsonObject.getIntValue("type");
        // The "time" field is converted by DateUtils, and the punch type label is appended to it
        // below.
        String time = DateUtils.timeStamp2Hours(jsonObject.getString("time"), "yyyy-MM-dd HH:mm:ss");
        if (viewType == 1) {
            // In mode 1 both sides of the type test give the same result, so the icon depends only
            // on position: the first row gets the in-right icon and later rows the ordinary one.
            holder.icon.setImageResource(jsonObject.getIntValue("type") == 1 ? position == 0 ? R.drawable.ic_punched_in_right : R.drawable.ic_punched_ordinary : position == 0 ? R.drawable.ic_punched_in_right : R.drawable.ic_punched_ordinary);
        } else {
            // In other modes, type 1 gets the in-right icon and any other type the ordinary-right
            // one, and the store name is shown.
            holder.icon.setImageResource(jsonObject.getIntValue("type") == 1 ? R.drawable.ic_punched_in_right : R.drawable.ic_punched_ordinary_right);
            holder.storeNameText.setText(jsonObject.getString("storeName"));
        }
        holder.timeText.setText(time + StringUtils.getPunchType(punchTypeTag));

        // With 3 rows, row 0 hides its top line and row 2 hides its bottom line; a single row
        // hides both. INVISIBLE keeps the top line's space, while GONE removes the bottom line's
        // space.
        holder.bottomLine.setVisibility(position == items.size() - 1 ? View.GONE : View.VISIBLE);
        holder.topLine.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public RecordViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.layout_record_item, parent, false);
        return new RecordViewHolder(itemView);
    }

    static class RecordViewHolder extends RecyclerView.ViewHolder {

        private final ImageView icon;
        private final View topLine;
        private final View bottomLine;
        private final TextView timeText;
        /**
         * Filled in only in modes other than 1.
         */
        private final TextView storeNameText;

        RecordViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.iv_icon);
            topLine = itemView.findViewById(R.id.v_line_1);
            bottomLine = itemView.findViewById(R.id.v_line_2);
            timeText = itemView.findViewById(R.id.tv_date_time);
            storeNameText = itemView.findViewById(R.id.tv_store_name);
        }
    }

}
