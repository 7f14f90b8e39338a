/*
 * Shows dashboard sections from a JSONArray, each with a title and a four-column grid. The grid's
 * entries come from the section's "content" array and are rendered by HomeMenuAdapter. The badge
 * flag, the badge text and a six-slot counter array are shared by every section's grid.
 * setItemchanged must run before isShowText, because it allocates the array that isShowText fills.
 */
package com.prilarex.plus.internal.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyGridLayoutManager;

public class DashboardSectionAdapter extends RecyclerView.Adapter<DashboardSectionAdapter.SectionViewHolder> {

    private boolean showCircle = false;
    private String circleText;
    private final Context context;
    /**
     * The counters sit in a fixed slot order: tasks, openCheck, bizHour, manager, transfer,
     * exceptionCount. The same array object is handed to every HomeMenuAdapter.
     */
    private int[] statValues = null;
    private JSONArray items = new JSONArray();

    public DashboardSectionAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void isShowCircle(boolean isShowCircle, String circleText) {
        this.showCircle = isShowCircle;
        this.circleText = circleText;
        notifyDataSetChanged();
    }

    public void isShowText(JSONObject jsonObject) {
        // Counts that arrive before the first setItemchanged are dropped. fastjson's getIntValue
        // yields 0 for a missing key.
        if (statValues == null) return;
        statValues[0] = jsonObject.getIntValue("tasks");
        statValues[1] = jsonObject.getIntValue("openCheck");
        statValues[2] = jsonObject.getIntValue("bizHour");
        statValues[3] = jsonObject.getIntValue("manager");
        statValues[4] = jsonObject.getIntValue("transfer");
        statValues[5] = jsonObject.getIntValue("exceptionCount");
        notifyDataSetChanged();
    }

    public void setItemchanged(JSONArray items) {
        this.items = items;
        // Each new section list allocates a fresh all-zero array, so counters set earlier must be
        // pushed again afterwards.
        statValues = new int[6];
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(DashboardSectionAdapter.SectionViewHolder viewHolder, int position) {
        JSONObject jsonObject = items.getJSONObject(position);
        viewHolder.titleView.setText(jsonObject.getString("title"));
        // Nested scrolling is turned off so the grid moves with the outer list instead of
        // scrolling on its own.
        viewHolder.gridView.setNestedScrollingEnabled(false);
        MyGridLayoutManager layoutManager = new MyGridLayoutManager(context, 4);
        viewHolder.gridView.setLayoutManager(layoutManager);
        // A new HomeMenuAdapter is built on each bind, so it picks up the current badge flag,
        // counters and badge text.
        HomeMenuAdapter menuAdapter = new HomeMenuAdapter(context, jsonObject.getJSONArray("content"), showCircle, statValues, circleText);
        viewHolder.gridView.setAdapter(menuAdapter);
    }

    @Override
    public SectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.list_item_dashboard_section,
                parent, false);
        return new SectionViewHolder(view);
    }

    static class SectionViewHolder extends RecyclerView.ViewHolder {

        private final TextView titleView;
        private final RecyclerView gridView;

        SectionViewHolder(View view) {
            super(view);
            titleView = view.findViewById(R.id.tv_common_section);
            gridView = view.findViewById(R.id.rv_common_list);
        }
    }
}
