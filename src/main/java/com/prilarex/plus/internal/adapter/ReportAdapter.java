/*
 * Shows report groups from a JSONArray, each with a "dateTitle" and a nested "reportList" shown by
 * its own inner list. An optional footer row after the groups shows either a loading spinner or a
 * "no more data" message. setShowFooter sets the footer flags and setItemList replaces the data
 * and refreshes. getItemCount and getItemViewType both use the footer flag, so the footer is
 * always the last position.
 */
package com.prilarex.plus.internal.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyLinearLayoutManager;

/**
 * The footer's view type depends on getItemCount(), so position + 1 equals the count only on the
 * final row.
 */
public class ReportAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int ITEM = 0;
    private final static int FOOTER = 1;

    private final Context context;
    /**
     * This list is public and may be replaced by setItemList, including with null, which leaves
     * only the footer row to show.
     */
    public JSONArray itemList;

    private boolean isFooterShow = false;

    private boolean isNodata = false;

    public ReportAdapter(Context mContext) {
        this.context = mContext;
        itemList = new JSONArray();
    }

    @Override
    public int getItemViewType(int position) {
        if (isFooterShow && position + 1 == getItemCount()) {
            return FOOTER;
        }
        return ITEM;
    }

    @Override
    public int getItemCount() {
        // Adds one slot for the footer, so with a null list and the footer on the count is 1, and
        // with 5 groups it is 6.
        int count = isFooterShow ? 1 : 0;
        if (itemList == null) {
            return count;
        }
        return itemList.size() + count;
    }

    public boolean isNodata() {
        return isNodata;
    }


    public boolean isShowFooter() {
        return isFooterShow;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof GroupViewHolder) {
            GroupViewHolder holder = (GroupViewHolder) viewHolder;
            JSONObject deviceItem = itemList.getJSONObject(position);

            holder.dateTitle.setVisibility(View.VISIBLE);
            holder.divider.setVisibility(View.VISIBLE);

            holder.dateTitle.setText(deviceItem.getString("dateTitle"));


            // A new layout manager and inner adapter are made on every bind, so the nested list
            // always shows the current group's "reportList".
            holder.reportList.setLayoutManager(new MyLinearLayoutManager(context));
            TemperatureReportAdapter adapter = new TemperatureReportAdapter(context, deviceItem.getJSONArray("reportList"));
            holder.reportList.setAdapter(adapter);

        } else if (viewHolder instanceof FooterViewHolder) {
            // Without isNodata the footer is reset to its inflated look, with the progress bar shown.
            FooterViewHolder holder = (FooterViewHolder) viewHolder;
            if (isNodata) {
                holder.progressBar.setVisibility(View.GONE);
                holder.emptyText.setTextColor(ContextCompat.getColor(context, R.color.black_txt_color_index));
                holder.emptyText.setText(R.string.no_more_data);
            } else {
                holder.progressBar.setVisibility(View.VISIBLE);
                holder.emptyText.setTextColor(holder.defaultTextColor);
                holder.emptyText.setText(holder.defaultText);
            }
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if (viewType == ITEM) {
            View view = LayoutInflater.from(context).inflate(R.layout.adapter_item_sim, parent, false);
            holder = new GroupViewHolder(view);

        } else {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.layout_list_footer_view, null);
            ViewGroup.LayoutParams layoutParams =
                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
            view.setLayoutParams(layoutParams);
            holder = new FooterViewHolder(view);
        }
        return holder;
    }


    public void setItemList(JSONArray list) {
        this.itemList = list;
        notifyDataSetChanged();
    }

    /**
     * Only the flags change here with no notify call, so the footer updates on the next data
     * refresh such as setItemList.
     */
    public void setShowFooter(boolean isNodata, boolean isShowFooter) {
        this.isFooterShow = isShowFooter;
        this.isNodata = isNodata;
    }

    private static class GroupViewHolder extends RecyclerView.ViewHolder {
        private final TextView dateTitle;
        private final RecyclerView reportList;
        private final View divider;

        GroupViewHolder(View view) {
            super(view);
            dateTitle = view.findViewById(R.id.name_txt);
            reportList = view.findViewById(R.id.data_rv);
            divider = view.findViewById(R.id.line_view);
        }
    }

    private static class FooterViewHolder extends RecyclerView.ViewHolder {
        private final ProgressBar progressBar;
        private final TextView emptyText;
        private final CharSequence defaultText;
        private final int defaultTextColor;

        FooterViewHolder(View view) {
            super(view);
            progressBar = itemView.findViewById(R.id.loading_more_pb);
            emptyText = itemView.findViewById(R.id.empty_tv);
            // The inflated text and color are captured once so that a recycled footer can go back
            // from the "no more data" look to the loading look.
            defaultText = emptyText.getText();
            defaultTextColor = emptyText.getCurrentTextColor();

        }
    }

}
