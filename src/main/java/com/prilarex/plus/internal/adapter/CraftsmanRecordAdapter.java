/*
 * Shows a list of technician work-hour records held as a fastjson JSONArray, with one row per
 * JSONObject showing avatar, count and nickname. setItemList swaps in a new array together with a
 * date-type value and redraws. Tapping a row opens BuildRecordDetailActivity with that row's
 * craftsmanId and the date type last passed in, so the two always travel as a pair.
 */
package com.prilarex.plus.internal.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.activity.BuildRecordDetailActivity;
import com.prilarex.plus.internal.ui.viewutils.AvatarView;
import com.prilarex.plus.internal.utils.CommonHelper;

public class CraftsmanRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    /**
     * Stays 0 until setItemList is called; each row tap forwards the current value as the
     * "timeType" extra.
     */
    private int timeType = 0;//日期类型

    /**
     * Public and replaced wholesale by setItemList; getItemCount calls size() on it, so it must
     * never be set to null.
     */
    public JSONArray craftsmanList;

    public CraftsmanRecordAdapter(Context context) {
        this.context = context;
        craftsmanList = new JSONArray();
    }

    @Override
    public int getItemCount() {
        return this.craftsmanList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        if (holder instanceof CraftsmanRecordViewHolder) {
            /* 工时记录  技师UI条目 */
            CraftsmanRecordViewHolder crViewHolder = (CraftsmanRecordViewHolder) holder;
            JSONObject crRecords = this.craftsmanList.getJSONObject(pos);
            // The keys read here must match the record JSON: "faceUrl", "count" and
            // "craftsmanNickname"; a missing key makes getString return null.
            crViewHolder.avatarView.setAvatarUrl(crRecords.getString("faceUrl"));//图像(头像)
            crViewHolder.countText.setText(crRecords.getString("count"));//累计
            crViewHolder.nicknameText.setText(crRecords.getString("craftsmanNickname"));//昵称
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View ccView = LayoutInflater.from(context)
                .inflate(R.layout.item_build_record, parent, false);

        return new CraftsmanRecordViewHolder(ccView);
    }

    /**
     * Keeps the caller's array by reference, so later edits to it show on the next bind;
     * notifyDataSetChanged redraws every row.
     */
    public void setItemList(JSONArray jsonArrays, int type) {
        this.craftsmanList = jsonArrays;
        this.timeType = type;
        notifyDataSetChanged();
    }

    private class CraftsmanRecordViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final AvatarView avatarView;//技师图像(头像)
        private final TextView nicknameText;//技师昵称
        private final TextView countText;//累计

        CraftsmanRecordViewHolder(View itemView) {
            super(itemView);
            avatarView = itemView.findViewById(R.id.av_head);
            nicknameText = itemView.findViewById(R.id.tv_nickname);
            countText = itemView.findViewById(R.id.tv_count);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Taps flagged by CommonHelper.isButtonFastDoubleClick are dropped, so a quick second
            // tap does not start the detail screen twice.
            if (CommonHelper.isButtonFastDoubleClick()) return;
            Intent intent = new Intent();
            // getLayoutPosition indexes the current array, so the id read is that of the row as it
            // is laid out now.
            JSONObject craftsman = craftsmanList.getJSONObject(getLayoutPosition());
            String craftsmanId = craftsman.getString("craftsmanId");
            intent.putExtra("craftsmanId", craftsmanId);
            intent.putExtra("timeType", timeType);
            intent.setClass(context, BuildRecordDetailActivity.class);

            context.startActivity(intent);
        }
    }
}
