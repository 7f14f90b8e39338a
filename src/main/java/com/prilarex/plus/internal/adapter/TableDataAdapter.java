/*
 * Shows rows of a JSON table with up to five columns, plus an optional footer after the last row.
 * Each row object supplies keys column1 to column5, and setItemList replaces the data while
 * deciding whether columns 4 and 5 appear. When showFooter is set, the footer is added as its own
 * view type and shows either a loading indicator or an empty-data message, depending on noData.
 * setShowFooter only stores the flags, so a later notify is needed for them to take effect.
 */
package com.prilarex.plus.internal.adapter;

import com.prilarex.plus.internal.R;
import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.utils.StringUtils;

public class TableDataAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    /**
     * Public and read directly. It may be null, which getItemCount treats as zero data rows.
     */
    public JSONArray dataArray;
    private boolean showFooter = false;
    private boolean showColumn4;
    private boolean showColumn5;
    private boolean noData = false;

    public TableDataAdapter(Context context) {
        this.context = context;
        dataArray = new JSONArray();
    }

    @Override
    public int getItemViewType(int position) {
        int last = 1;
        // Only the final position is the footer, and only while showFooter is set. Example: 4 data
        // rows plus a footer give a count of 5, and position 4 returns type 1.
        return showFooter && position + 1 == getItemCount() ? last : 0;
    }

    @Override
    public int getItemCount() {
        // The footer adds one to the count even when there are no data rows.
        int count = showFooter ? 1 : 0;
        if (dataArray == null) {
            return count;
        } else {
            return dataArray.size() + count;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof RowViewHolder) {
            RowViewHolder viewHolder = (RowViewHolder) holder;
            JSONObject object = dataArray.getJSONObject(position);
            // column1 passes through getNames before display, while the other columns are shown as
            // stored.
            viewHolder.nameText.setText(StringUtils.getNames(object.getString("column1")));
            viewHolder.column2Text.setText(object.getString("column2"));
            viewHolder.column3Text.setText(object.getString("column3"));
            // Column 3 uses its layout colour when column 4 is shown and the highlight colour
            // otherwise. Both branches set it because holders are recycled.
            if (showColumn4) {
                viewHolder.column3Text.setTextColor(viewHolder.column3DefaultColors);
                viewHolder.column4Text.setVisibility(View.VISIBLE);
                viewHolder.column4Text.setText(object.getString("column4"));
            } else {
                viewHolder.column3Text.setTextColor(ContextCompat.getColor(context, R.color.text_highlight));
                viewHolder.column4Text.setVisibility(View.GONE);
            }
            if (showColumn5) {
                viewHolder.column5Text.setVisibility(View.VISIBLE);
                viewHolder.column5Text.setText(object.getString("column5"));
            } else {
                viewHolder.column5Text.setVisibility(View.GONE);
            }
        } else if (holder instanceof FooterViewHolder) {
            // Unless noData is set, the footer is shown as inflated, with its progress bar visible.
            FooterViewHolder viewHolder = (FooterViewHolder) holder;
            // noData hides the progress bar and shows the empty message in gray. Otherwise the
            // inflated text and colour captured in the holder are restored.
            if (noData) {
                viewHolder.progressBar.setVisibility(View.GONE);
                viewHolder.messageText.setTextColor(ContextCompat.getColor(context, R.color.step_inactive_gray));
                viewHolder.messageText.setText(R.string.nothing_msg_attention);
            } else {
                viewHolder.progressBar.setVisibility(View.VISIBLE);
                viewHolder.messageText.setTextColor(viewHolder.defaultMessageColors);
                viewHolder.messageText.setText(viewHolder.defaultMessageText);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType != 0) {
            // Inflated without a parent, so explicit layout params are set to make the footer fill
            // the list width.
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_footer_loading, null);
            itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new FooterViewHolder(itemView);
        } else {
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_data_table_cell, parent, false);
            return new RowViewHolder(itemView);
        }
    }

    public void setItemList(JSONArray list, boolean show4, boolean show5) {
        this.dataArray = list;
        this.showColumn4 = show4;
        this.showColumn5 = show5;
        notifyDataSetChanged();
    }

    /**
     * Stores the flags without notifying the list. The change appears on the next notify or
     * setItemList.
     */
    public void setShowFooter(boolean noData, boolean showFooter) {
        this.showFooter = showFooter;
        this.noData = noData;
    }

    public boolean isShowFooter() {
        return this.showFooter;
    }

    public boolean isNodata() {
        return this.noData;
    }

    private static class FooterViewHolder extends RecyclerView.ViewHolder {
        private final ProgressBar progressBar;
        private final TextView messageText;
        private final ColorStateList defaultMessageColors;
        private final CharSequence defaultMessageText;

        FooterViewHolder(View view) {
            super(view);
            progressBar = itemView.findViewById(R.id.pb_upload);
            messageText = itemView.findViewById(R.id.more_data_msg);
            // Captures the inflated message colours and text so that a bind after a noData bind
            // can restore them.
            defaultMessageColors = messageText.getTextColors();
            defaultMessageText = messageText.getText();
        }
    }

    private static class RowViewHolder extends RecyclerView.ViewHolder {
        private final TextView nameText;
        private final TextView column2Text;
        private final TextView column3Text;
        private final TextView column4Text;
        private final TextView column5Text;
        private final ColorStateList column3DefaultColors;

        RowViewHolder(View view) {
            super(view);
            nameText = view.findViewById(R.id.tv_shop_name);
            column2Text = view.findViewById(R.id.tv_text_one);
            column3Text = view.findViewById(R.id.tv_text_two);
            column4Text = view.findViewById(R.id.tv_text_three);
            column5Text = view.findViewById(R.id.tv_text_four);
            column3DefaultColors = column3Text.getTextColors();
        }
    }
}
