/*
 * Shows records grouped by date: each row is a date heading over its own nested list, whose items
 * are drawn by a RecordAdapter created at bind time. The last row can be a load-more footer
 * showing either a loading bar or a no-data hint, picked by the flags from setShowFooter, which
 * does not notify. Row data comes from a JSON array whose objects carry a "date" string and a
 * "list" array.
 */
package com.prilarex.plus.internal.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyLinearLayoutManager;
import com.prilarex.plus.internal.utils.DateUtils;
import com.prilarex.plus.internal.utils.StringUtils;

/**
 * Date-grouped list adapter with a loading footer
 */
public class NestedDateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Starts empty and may be replaced by setItemList; a null array leaves only the footer row, if
     * shown.
     */
    public JSONArray itemList;
    private boolean showFooter = false;
    private boolean noData = false;

    private final Context context;

    public NestedDateAdapter(Context context) {
        this.context = context;
        this.itemList = new JSONArray();
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof DateViewHolder) {
            DateViewHolder cHolder = (DateViewHolder) holder;
            JSONObject object = itemList.getJSONObject(position);
            //Date acquisition
            cHolder.dateView.setText(StringUtils.getYyDd(DateUtils.getTextTime(object.getString("date"), "yyyy-MM-dd")));
            // Keeps the nested list from taking touch focus away from the outer list.
            cHolder.listView.setFocusableInTouchMode(false);
            //View manager and adapter configuration
            MyLinearLayoutManager linearLayoutManager = new MyLinearLayoutManager(context);
            cHolder.listView.setLayoutManager(linearLayoutManager);
            // A new nested adapter is built on every bind, so a recycled row never shows the
            // previous date's items.
            RecordAdapter recordAdapter = new RecordAdapter(context, 0);
            cHolder.listView.setAdapter(recordAdapter);
            //Update data source
            JSONArray dataInfo = object.getJSONArray("list");
            // A missing or empty "list" leaves the new nested adapter without data.
            if (null != dataInfo && dataInfo.size() > 0) {
                recordAdapter.setItemList(dataInfo);
            }
        } else if (holder instanceof FooterViewHolder) {
            FooterViewHolder fHolder = (FooterViewHolder) holder;
            if (noData) {
                fHolder.loadingBar.setVisibility(View.GONE);
                fHolder.footerText.setTextColor(ContextCompat.getColor(context, R.color.colorGayD1));
                fHolder.footerText.setText(R.string.foot_hint);
            } else {
                fHolder.loadingBar.setVisibility(View.VISIBLE);
                // Colour and text are set explicitly in both states, so a recycled footer never
                // keeps the no-data look.
                fHolder.footerText.setTextColor(ContextCompat.getColor(context, R.color.colorGrayBlack2));
                fHolder.footerText.setText(R.string.foot_loading);
            }

        }
    }

    @Override
    public int getItemViewType(int position) {
        // The footer is the last row only while showFooter is set.
        return showFooter && position + 1 == getItemCount() ? 1 : 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_craftsman_date, parent, false);
            return new DateViewHolder(view);
        }
        // Inflated without a parent, so full-width layout params are set by hand.
        View footView = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_pull_to_load_footer, null);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        footView.setLayoutParams(layoutParams);
        return new FooterViewHolder(footView);
    }

    @Override
    public int getItemCount() {
        int firstCount = showFooter ? 1 : 0;
        if (null == itemList) {
            return firstCount;
        }
        return itemList.size() + firstCount;
    }

    /**
     * Date group item
     */
    private static class DateViewHolder extends RecyclerView.ViewHolder {
        private final TextView dateView;
        private final RecyclerView listView;


        DateViewHolder(@NonNull View itemView) {
            super(itemView);

            dateView = itemView.findViewById(R.id.tv_date_item_c);
            listView = itemView.findViewById(R.id.rv_c);
        }
    }

    /**
     * Bottom load more this layout
     */
    private static class FooterViewHolder extends RecyclerView.ViewHolder {
        private final ProgressBar loadingBar;
        private final TextView footerText;

        FooterViewHolder(@NonNull View itemView) {
            super(itemView);
            loadingBar = itemView.findViewById(R.id.footer_loading_bar);
            footerText = itemView.findViewById(R.id.footer_hint_text);
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setItemList(JSONArray mItemList) {
        this.itemList = mItemList;
        notifyDataSetChanged();
    }

    /**
     * Sets both flags without notifying; callers refresh the list for the footer to change.
     */
    public void setShowFooter(boolean noData, boolean showFooter) {
        this.showFooter = showFooter;
        this.noData = noData;
    }

    public boolean isShowFooter() {
        return showFooter;
    }
    public boolean isNodata() {
        return noData;
    }
}
