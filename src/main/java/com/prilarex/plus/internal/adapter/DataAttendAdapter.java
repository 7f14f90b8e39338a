/*
 * Shows rows from a fastjson JSONArray in one item layout. Which JSON keys are read and which
 * extra views appear depend on the viewType stored by whichever setItemList overload ran last. Key
 * names come from string-array resources loaded into titles, except with viewType 0, which reads
 * fixed keys. The five-argument overload also stores the detail type, cycle and date. The detail
 * link passes these to DataAttendInfoDetailActivity along with the tapped row's store.
 */
package com.prilarex.plus.internal.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.activity.DataAttendInfoDetailActivity;
import com.prilarex.plus.internal.utils.StringUtils;

/**
 * 美业数据之技师业绩报表
 */

public class DataAttendAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    /**
     * Set only through setItemList. It is separate from the viewType parameter of
     * onCreateViewHolder, which is ignored because every row inflates the same layout.
     */
    private int viewType;
    /**
     * Resource strings used as JSON keys: indexes 0 to 2 for name, value and extra, and index 3
     * for the unit when viewType is 2 or more, so the loaded array needs at least that many
     * entries.
     */
    private  String[] titles;
    private int detailType;
    private int cycle;
    private String date;
    /**
     * Replaced by reference in setItemList; getItemCount and the detail click both read whatever
     * list it points to at that moment.
     */
    public JSONArray data = new JSONArray();

    public DataAttendAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_data_attend_layout, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder itemHolder = (ItemViewHolder) holder;
            JSONObject object = data.getJSONObject(position);
            // The unit and detail views are reset first because recycled holders may carry the
            // previous row's visibility.
            itemHolder.unitView.setVisibility(View.GONE);
            itemHolder.detailView.setVisibility(View.GONE);
            // In the two-argument overload titles is loaded only for viewType above 0, so this
            // branch reads fixed keys and never touches titles.
            if (viewType == 0)
            {
                itemHolder.nameView.setText(StringUtils.getNames(object.getString("str1")));
                itemHolder.valueView.setText(object.getString("str2"));
                itemHolder.extraView.setText(object.getString("str3"));
            }
            else
            {
                itemHolder.nameView.setText(StringUtils.getNames(object.getString(titles[0])));
                itemHolder.valueView.setText(object.getString(titles[1]));
                itemHolder.extraView.setText(StringUtils.getNames(object.getString(titles[2])));
                if (viewType >= 2) {
                    itemHolder.unitView.setVisibility(View.VISIBLE);
                    // The unit string resource is filled with the value under titles[3] and a
                    // suffix that is "%" only for viewType 4 and empty otherwise.
                    itemHolder.unitView.setText(context.getString(R.string.unit_data_detail, object.getString(titles[3]), viewType==4 ? "%" : ""));
                } else {
                    itemHolder.unitView.setVisibility(View.GONE);
                }
                if (viewType == 4) {
                    // Only viewType 4 rows can show the link, and only when detailType, which only
                    // the five-argument overload sets, is 2 or 4.
                    itemHolder.detailView.setVisibility((detailType == 2 || detailType == 4) ? View.VISIBLE : View.GONE);
                    itemHolder.detailView.setText("明细");
                    itemHolder.detailView.setTextColor(ContextCompat.getColor(context, R.color.br_blue));
                }
            }

        }
    }

    public void setItemList(JSONArray list, int viewType) {
        data = list;
        this.viewType = viewType;
        // Example: viewType 2 loads technician_piecework_rank_item, 1 or 3 load
        // technician_piecework_item, and 0 or below keeps whatever titles held before.
        if (viewType > 0)
            titles = context.getResources().getStringArray(viewType == 2 ? R.array.technician_piecework_rank_item
                    : R.array.technician_piecework_item);
        notifyDataSetChanged();
    }
    public void setItemList(JSONArray list, int viewType, int detailType, int cycle, String date) {
        this.cycle = cycle;
        this.date = date;
        this.detailType = detailType;
        data = list;
        this.viewType = viewType;
        // viewType -1 loads technician_punch_card_item and any other value loads
        // technician_piecework_rank_item_common; a -1 row then binds keys 0 to 2 and shows no
        // unit.
        titles = context.getResources().getStringArray(viewType == -1 ? R.array.technician_punch_card_item
                : R.array.technician_piecework_rank_item_common);
        notifyDataSetChanged();
    }

    private class ItemViewHolder extends RecyclerView.ViewHolder {
        private final TextView nameView, valueView, extraView, unitView, detailView;

        ItemViewHolder(View view) {
            super(view);

            nameView = (TextView) view.findViewById(R.id.nameTv);
            valueView = (TextView) view.findViewById(R.id.valueTv);
            extraView = (TextView) view.findViewById(R.id.extraTv);
            unitView = (TextView) view.findViewById(R.id.unitTv);
            detailView = (TextView) view.findViewById(R.id.toDetailTv);
            detailView.setOnClickListener(this::onDetailClick);
        }
        
        //查看详情
        private void onDetailClick(View view) {
            // getLayoutPosition indexes the current data, so storeId and storeName come from the
            // row now shown; date, cycle and detailType are those from the last five-argument
            // setItemList call.
            JSONObject object = data.getJSONObject(getLayoutPosition());
            Intent intent = new Intent();
            intent.putExtra("selectDate", date)
                    .putExtra("cycle", cycle)
                    .putExtra("type", detailType).putExtra("storeId", object.getString("storeId"))
                    .putExtra("storeName", object.getString("storeName")).setClass(context, DataAttendInfoDetailActivity.class);
            context.startActivity(intent);
        }
        
    }
}
