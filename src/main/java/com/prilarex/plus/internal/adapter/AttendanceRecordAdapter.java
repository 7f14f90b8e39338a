/*
 * Binds a fastjson array of attendance punch records into a RecyclerView, one row per JSON object.
 * setItemList swaps in the array and redraws every row. For each row, onBindViewHolder reads the
 * type, tagType, time and storeName fields and builds an HTML status line plus a store label.
 */
package com.prilarex.plus.internal.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.utils.DateUtils;

public class AttendanceRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    /**
     * Starts as an empty array, so getItemCount returns 0 before setItemList is called; passing
     * null to setItemList would make getItemCount throw.
     */
    private JSONArray itemList;

    public AttendanceRecordAdapter(Context context) {
        this.context = context;
        itemList = new JSONArray();
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof AttendanceViewHolder) {
            AttendanceViewHolder holder = (AttendanceViewHolder) viewHolder;
            JSONObject jsonObject = itemList.getJSONObject(position);
            String spanned;
            // fastjson's getIntValue returns 0 for a missing key, so a record without type falls
            // to the default branch below, and one without tagType gets no tag text.
            int type = jsonObject.getIntValue("type");
            int tagType = jsonObject.getIntValue("tagType");
            String tagText = "";
            // Any tagType other than 1 or 2 leaves tagText empty, so the red font element built
            // below renders nothing.
            switch (tagType) {
                case 0:
                    break;
                case 1:
                    tagText = "迟到";
                    break;
                case 2:
                    tagText = "早退";
                    break;
            }
            String timeStr = DateUtils.timeStamp2Hours(jsonObject.getString("time"), "yyyy-MM-dd HH:mm:ss");
            switch (type) {
                case 1:
                    spanned = timeStr + "  上班 <font color='#FF4E58'>" + tagText + "</font>";
                    break;
                case 2:
                    // Type 2 never includes the tag, even when tagType is set.
                    spanned = timeStr + "  未打卡";
                    break;
                default:
                    spanned = timeStr + "  下班 <font color='#FF4E58'>" + tagText + "</font>";
                    break;
            }
            // Html.fromHtml turns the font element into a colored span, so only the tag text shows
            // red while the time keeps the default color.
            holder.statusView.setText(Html.fromHtml(spanned));
            holder.storeNameView.setText(jsonObject.getString("storeName"));
            // Only even positions show the store name: positions 0, 2 and 4 show it, while 1 and 3
            // hide it. Visibility is set on every bind because holders are reused across
            // positions.
            holder.storeNameView.setVisibility(position == 0 || position % 2 == 0 ? View.VISIBLE : View.GONE);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_attendance_records, parent, false);
        return new AttendanceViewHolder(view);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setItemList(JSONArray itemList) {
        this.itemList = itemList;
        notifyDataSetChanged();
    }

    private static class AttendanceViewHolder extends RecyclerView.ViewHolder {
        private final TextView storeNameView, statusView;

        AttendanceViewHolder(View itemView) {
            super(itemView);
            storeNameView = itemView.findViewById(R.id.tv_store_name);
            statusView = itemView.findViewById(R.id.tv_content);
        }
    }
}
