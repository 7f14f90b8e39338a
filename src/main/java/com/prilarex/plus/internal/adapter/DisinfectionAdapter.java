/*
 * Shows disinfection records held in a fastjson JSONArray, each as a date and a coloured
 * disinfected or not-disinfected status. An optional footer row sits after the records and shows
 * either a no-data message or whatever loading state its inflated layout holds. setShowFooter only
 * changes the footer flags, so the change takes effect at the next setItemList or other notify
 * call.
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

/**
 * 消毒记录适配器
 */
public class DisinfectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Public and replaced whole by setItemList; a null list leaves only the footer row, if any.
     */
    public JSONArray itemList;
    private final Context context;
    private boolean showFooter = false;
    private boolean noData = false;

    public DisinfectionAdapter(Context context) {
        this.context = context;
        this.itemList = new JSONArray();
    }

    @Override
    public int getItemCount() {
        // With 5 records and the footer shown the count is 6; with a null list it is 1 or 0.
        int count = (showFooter) ? 1 : 0;
        if (itemList == null) return count;
        else return itemList.size() + count;
    }


    @Override
    public int getItemViewType(int position) {
        // Only the final position is the footer; with 6 rows and the footer shown, position 5
        // gives 1 and positions 0 to 4 give 0.
        if (showFooter && position + 1 == getItemCount())
            return 1;
        else
            return 0;
    }

    public boolean isNodata() {
        return noData;
    }

    public boolean isShowFooter() {
        return showFooter;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof DisinfectionViewHolder) {
            final DisinfectionViewHolder disinfectionHolder = (DisinfectionViewHolder) holder;
            final JSONObject jsonObject = itemList.getJSONObject(position);
            // getBooleanValue yields false when the key is absent, so such a record shows as not
            // disinfected in red.
            if (jsonObject.getBooleanValue("idDedinfection")) {
                disinfectionHolder.statusText.setText("已消毒");
                disinfectionHolder.statusText.setTextColor(ContextCompat.getColor(context, R.color.positive_green));
            } else {
                disinfectionHolder.statusText.setText("未消毒");
                disinfectionHolder.statusText.setTextColor(ContextCompat.getColor(context, R.color.red));
            }
            disinfectionHolder.dateText.setText(jsonObject.getString("dateTime"));
        } else if (holder instanceof FooterViewHolder) {

            // The footer is filled in only when noData is set; otherwise it is reset to the layout's
            // own content.
            final FooterViewHolder footerViewHolder = (FooterViewHolder) holder;
            if (noData) {
                footerViewHolder.progressBar.setVisibility(View.GONE);
                footerViewHolder.loadingText.setTextColor(ContextCompat.getColor(context, R.color.pumpkinblack));
                footerViewHolder.loadingText.setText(R.string.text_no_data);
            } else {
                footerViewHolder.progressBar.setVisibility(footerViewHolder.defaultVisibility);
                footerViewHolder.loadingText.setTextColor(footerViewHolder.defaultColor);
                footerViewHolder.loadingText.setText(footerViewHolder.defaultText);
            }

        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 0 is a record row; any other type gets a footer.
        if (viewType == 0) {
            final View recordView = LayoutInflater.from(context).inflate(R.layout.disinfection_item_layout, parent, false);
            return new DisinfectionViewHolder(recordView);
        }
        // Inflated without a parent, so layout params are set by hand to make the footer span the
        // list width.
        final View footerView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_footer_view, null);
        footerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new FooterViewHolder(footerView);
    }


    public void setItemList(JSONArray merchantList) {
        this.itemList = merchantList;
        notifyDataSetChanged();
    }

    /**
     * The no-data flag comes first and the visibility flag second.
     */
    public void setShowFooter(boolean noData, boolean isShow) {
        showFooter = isShow;
        this.noData = noData;
    }


    //自定义ViewHolder

    private static class DisinfectionViewHolder extends RecyclerView.ViewHolder {
        private final TextView dateText;
        private final TextView statusText;

        DisinfectionViewHolder(View itemView) {
            super(itemView);
            dateText = itemView.findViewById(R.id.item_disinfection_date);
            statusText = itemView.findViewById(R.id.item_disinfection_status);
        }

    }

    private static class FooterViewHolder extends RecyclerView.ViewHolder {
        private final ProgressBar progressBar;
        private final TextView loadingText;
        private final int defaultVisibility;
        private final int defaultColor;
        private final CharSequence defaultText;

        /**
         * The defaults are read straight after inflation, before any bind changes them, so the
         * no-data styling can be undone when this holder is reused.
         */
        FooterViewHolder(View itemView) {
            super(itemView);
            progressBar = itemView.findViewById(R.id.pb_load_more);
            loadingText = itemView.findViewById(R.id.tv_load_more);
            defaultVisibility = progressBar.getVisibility();
            defaultColor = loadingText.getCurrentTextColor();
            defaultText = loadingText.getText();
        }
    }
}
