/*
 * Lists stores from a JSONArray, with an optional trailing footer for paging. View type 0 is a
 * store row. Type 1 is the footer, appended only while showFooter is set. The footer shows either
 * a no-more-data message or its inflated default loading state, depending on noData. Tapping a
 * store opens CommonTabListActivity when pageType is 0, or InventoryDetailActivity otherwise,
 * passing the store's id and name. setShowFooter does not notify, so the change appears only after
 * a later setItemList or other notify.
 */
package com.prilarex.plus.internal.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.activity.CommonTabListActivity;
import com.prilarex.plus.internal.ui.activity.InventoryDetailActivity;
import com.prilarex.plus.internal.utils.CommonHelper;

public class StoreListAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final int pageType;
    private final Context context;
    /**
     * The field is public and may be replaced from outside; getItemCount tolerates null here, and
     * a null list yields only the footer, if any.
     */
    public JSONArray storeList;
    private boolean showFooter = false;
    private boolean noData = false;

    public StoreListAdapter2(Context context, int pageType) {
        this.context = context;
        this.pageType = pageType;
        this.storeList = new JSONArray();
    }

    @Override
    public int getItemCount() {
        // The footer counts as one extra row. With 10 stores and the footer on, there are 11 rows
        // and the footer sits at position 10.
        int count = this.showFooter ? 1 : 0;
        if (this.storeList == null)
            return count;
        return this.storeList.size() + count;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the final position is the footer, and only while showFooter is true; every other
        // position is a store.
        if (this.showFooter && position + 1 == getItemCount())
            return 1;
        return 0;
    }

    public boolean isNodata() {
        return this.noData;
    }

    public boolean isShowFooter() {
        return this.showFooter;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof StoreViewHolder) {
            // The position indexes storeList directly, which holds because the footer is always
            // placed after all stores.
            JSONObject jsonObject = this.storeList.getJSONObject(position);
            StoreViewHolder storeViewHolder = (StoreViewHolder) viewHolder;
            storeViewHolder.nameView.setText(jsonObject.getString("storeName"));
            storeViewHolder.dateView.setText(jsonObject.getString("dateStr"));
            // A true markRed gives both name and date the highlight color instead of the normal
            // one. A missing key reads as false.
            storeViewHolder.nameView.setTextColor(androidx.core.content.ContextCompat.getColor(context, jsonObject.getBooleanValue("markRed") ? R.color.c_ff4f4f : R.color.c_333333));
            storeViewHolder.dateView.setTextColor(androidx.core.content.ContextCompat.getColor(context, jsonObject.getBooleanValue("markRed") ? R.color.c_ff4f4f : R.color.c_333333));
        } else if (viewHolder instanceof FooterViewHolder && this.noData) {
            FooterViewHolder footerViewHolder = (FooterViewHolder) viewHolder;
            // In the no-data state the spinner is hidden and the no-more-data text is shown in its
            // own color.
            footerViewHolder.progressBar.setVisibility(View.GONE);
            footerViewHolder.footerText.setTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.c_666666));
            footerViewHolder.footerText.setText(R.string.no_more_data);
        } else if (viewHolder instanceof FooterViewHolder) {
            FooterViewHolder footerViewHolder = (FooterViewHolder) viewHolder;
            // The values captured at creation are restored, because a recycled footer may have
            // been switched to the no-data state earlier.
            footerViewHolder.progressBar.setVisibility(footerViewHolder.defaultProgressVisibility);
            footerViewHolder.footerText.setTextColor(footerViewHolder.defaultTextColors);
            footerViewHolder.footerText.setText(footerViewHolder.defaultText);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (viewType == 0) {//store
             view = LayoutInflater.from(context).inflate(R.layout.list_item_store_card, parent, false);
            return new StoreViewHolder(view);
        } else //load more view
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_footer,null);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new FooterViewHolder(view);
    }

    public void setItemList(JSONArray items) {
        this.storeList =items;
        notifyDataSetChanged();
    }

    public void setShowFooter(boolean noData, boolean show) {
        // Neither flag triggers a notify, so the footer row is added, removed or restyled only on
        // the next data refresh.
        this.showFooter = show;
        this.noData = noData;
    }

    private static class FooterViewHolder extends RecyclerView.ViewHolder {
        private final ProgressBar progressBar;
        private final TextView footerText;
        private final int defaultProgressVisibility;
        private final ColorStateList defaultTextColors;
        private final CharSequence defaultText;

        private FooterViewHolder(View v) {
            super(v);
            this.progressBar = v.findViewById(R.id.loading_more_view);
            this.footerText = v.findViewById(R.id.text_no_more);
            // The layout's initial spinner visibility, text colors and text are recorded so
            // onBindViewHolder can reset a reused footer.
            this.defaultProgressVisibility = this.progressBar.getVisibility();
            this.defaultTextColors = this.footerText.getTextColors();
            this.defaultText = this.footerText.getText();
        }
    }

    private class StoreViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener  {

        private final TextView dateView;
        private final TextView nameView;

        StoreViewHolder(View view) {
            super(view);
            nameView = view.findViewById(R.id.tv_store_name);
            dateView = view.findViewById(R.id.tv_store_time);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (CommonHelper.isButtonFastDoubleClick()) return;
            // The store is read at the holder's current layout position. Only store rows carry
            // this listener, so the footer never reaches here.
            JSONObject jsonObject = storeList.getJSONObject(getLayoutPosition());
            Intent intent = new Intent();
            // pageType 0 opens the tab list with page type 10. Any other pageType opens inventory
            // detail with isCountingHis set to true.
            if (pageType == 0) {
                intent.putExtra("pageType", 10);
                intent.putExtra("storeId", jsonObject.getString("storeId"));
                intent.putExtra("storeName", jsonObject.getString("storeName"));
                intent.setClass(context,CommonTabListActivity.class);
            } else {
                intent.putExtra("isCountingHis", true);
                intent.putExtra("storeId", jsonObject.getString("storeId"));
                intent.putExtra("storeName", jsonObject.getString("storeName"));
                intent.setClass(context,InventoryDetailActivity.class);
            }
            context.startActivity(intent);
        }
    }
}
