/*
 * Shows one JSONArray of inventory data in a RecyclerView as record rows, material rows and an
 * optional load-more footer. getItemViewType picks the row type from listType and from whether the
 * position is the trailing footer. onBindViewHolder reads each JSONObject by position. Taps on
 * record rows start either the counting screen or the record detail screen. The adapter never
 * loads data itself: the page sets the footer flags with setShowFooter and then hands over the
 * next page of rows with setItemList, which is the call that refreshes the list.
 */
package com.prilarex.plus.internal.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.activity.CountingMaterialActivity;
import com.prilarex.plus.internal.ui.activity.InventoryDetailActivity;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.ImageUtils;
import com.prilarex.plus.internal.utils.StringUtils;

/**
 * 库存盘点列表。listType 1 是盘点记录（盘点单），其余是物料行：0 门店现有库存/物料查询，
 * 2 一次盘点的明细（确认盘点），3 备货清单（确认发货，数量为申请数）。末尾可跟加载更多的 footer（view type 1）。
 */
public class InventoryCheckAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View-type numbers are separate from listType numbers: listType 1 maps to TYPE_RECORD (2) and
     * every other listType maps to TYPE_MATERIAL (0), so listType 2 still produces material rows.
     */
    private static final int TYPE_MATERIAL = 0;
    private static final int TYPE_FOOTER = 1;
    private static final int TYPE_RECORD = 2;

    private final Context context;
    private final int listType;
    /**
     * Public and replaced by reference in setItemList; if it is set to null, getItemCount counts
     * only the footer.
     */
    public JSONArray itemList;
    /**
     * showFooter adds one trailing row; noData only chooses what that footer row says.
     */
    private boolean showFooter = false;
    private boolean noData = false;

    public InventoryCheckAdapter(Context context, int listType) {
        this.context = context;
        this.listType = listType;
        this.itemList = new JSONArray();
    }

    @Override
    public int getItemCount() {
        // Footer adds one row after the data, e.g. 10 items with the footer shown gives 11, and a
        // null list with the footer shown gives 1.
        int count = showFooter ? 1 : 0;
        return itemList == null ? count : itemList.size() + count;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last position can be the footer, e.g. with 10 items plus footer, position 10 is
        // the footer and positions 0 to 9 are data.
        if (showFooter && position + 1 == getItemCount()) return TYPE_FOOTER;
        return listType == 1 ? TYPE_RECORD : TYPE_MATERIAL;
    }

    public boolean isNodata() {
        return noData;
    }

    public boolean isShowFooter() {
        return showFooter;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setItemList(JSONArray items) {
        this.itemList = items;
        notifyDataSetChanged();
    }

    /**
     * 不刷新列表，下一次 setItemList 时生效。
     */
    public void setShowFooter(boolean noData, boolean show) {
        this.showFooter = show;
        this.noData = noData;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_RECORD) {
            return new RecordViewHolder(LayoutInflater.from(context).inflate(R.layout.item_inventory_right, parent, false));
        } else if (viewType == TYPE_MATERIAL) {
            return new MaterialViewHolder(LayoutInflater.from(context).inflate(R.layout.item_inventory_left, parent, false));
        }
        // Inflated with a null parent, so the XML layout_* attributes are dropped; the explicit
        // params make the footer full width with wrapped height.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_footer, null);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new FooterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MaterialViewHolder) {
            MaterialViewHolder viewHolder = (MaterialViewHolder) holder;
            // The position indexes itemList directly, which is correct because the footer only
            // ever follows the data rows.
            JSONObject item = itemList.getJSONObject(position);
            ImageUtils.setIcon(context, StringUtils.getIconUrls(item.getString("picUrl")), R.mipmap.ic_default_pic, viewHolder.iconView);
            viewHolder.nameView.setText(context.getString(R.string.material_attr_hint, item.getString("matrlName"), item.getString("priUnit")));
            // 备货清单显示申请数，并在下方给出当前库存；其余显示盘点/库存数
            if (listType == 3) {
                viewHolder.countView.setText(item.getString("applyNum"));
                viewHolder.hisCountView.setVisibility(View.VISIBLE);
                viewHolder.hisCountView.setText(context.getString(R.string.material_stock_hint, item.getString("stock"), item.getString("secUnit")));
            } else {
                viewHolder.countView.setText(item.getString("stock"));
                viewHolder.hisCountView.setVisibility(View.GONE);
            }
        } else if (holder instanceof RecordViewHolder) {
            RecordViewHolder viewHolder = (RecordViewHolder) holder;
            JSONObject item = itemList.getJSONObject(position);
            // Each text comes from a format string resource filled with the raw JSON value.
            viewHolder.titleView.setText(context.getString(R.string.str_counting_order_num, item.getString("checkNo")));
            viewHolder.storeView.setText(StringUtils.getNames(item.getString("storeName")));
            viewHolder.timeView.setText(context.getString(R.string.str_material_apply_time, item.getString("checkDate")));
            // 只有可复盘的盘点单才有“重新盘点”
            viewHolder.bottomLayout.setVisibility(item.getBooleanValue("canReCheck") ? View.VISIBLE : View.GONE);
            viewHolder.reInventoryView.setText(R.string.str_counting_again);
        } else if (holder instanceof FooterViewHolder) {
            FooterViewHolder footerViewHolder = (FooterViewHolder) holder;
            // Holders are recycled, so both branches set the spinner, the colour and the text
            // rather than relying on earlier state.
            if (noData) {
                footerViewHolder.progressBar.setVisibility(View.GONE);
                footerViewHolder.footerText.setTextColor(ContextCompat.getColor(context, R.color.c_666666));
                footerViewHolder.footerText.setText(R.string.no_more_data);
            } else {
                footerViewHolder.progressBar.setVisibility(View.VISIBLE);
                // Restores the colour and text that were read from the layout when the holder was
                // created, undoing an earlier no-data bind.
                footerViewHolder.footerText.setTextColor(footerViewHolder.loadingTextColor);
                footerViewHolder.footerText.setText(footerViewHolder.loadingText);
            }
        }
    }

    private static class MaterialViewHolder extends RecyclerView.ViewHolder {
        private final ImageView iconView;
        private final TextView nameView, countView, hisCountView;

        MaterialViewHolder(View view) {
            super(view);
            iconView = view.findViewById(R.id.riv_material_icon);
            nameView = view.findViewById(R.id.tv_material_name);
            countView = view.findViewById(R.id.tv_material_count);
            hisCountView = view.findViewById(R.id.tv_his_count);
        }
    }

    private class RecordViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final TextView titleView, storeView, timeView, reInventoryView;
        private final View bottomLayout;

        RecordViewHolder(View view) {
            super(view);
            titleView = view.findViewById(R.id.tv_title_name);
            storeView = view.findViewById(R.id.tv_store_name);
            timeView = view.findViewById(R.id.tv_create_time);
            reInventoryView = view.findViewById(R.id.tv_re_inventory);
            bottomLayout = view.findViewById(R.id.rl_bottom_button);
            // 根布局（rl_detail）打开盘点单详情
            view.setOnClickListener(this);
            reInventoryView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Debounces repeated taps so that only one screen is started.
            if (CommonHelper.isButtonFastDoubleClick()) return;
            int position = getLayoutPosition();
            // getLayoutPosition can be NO_POSITION during a relayout, or point past the end after
            // the list shrank, so such taps are dropped.
            if (position == RecyclerView.NO_POSITION || position >= itemList.size()) return;
            JSONObject item = itemList.getJSONObject(position);
            Intent intent = new Intent();
            // Both target screens receive the store id and the store name.
            intent.putExtra("storeId", item.getString("storeId"));
            intent.putExtra("storeName", item.getString("storeName"));
            if (v.getId() == R.id.tv_re_inventory) {
                // 复盘：与盘点单详情页底部按钮相同
                intent.putExtra("pageType", 0);
                intent.putExtra("checkType", "1");
                intent.setClass(context, CountingMaterialActivity.class);
            } else {
                // The detail screen gets the record's id, number, date and recheck flag so it can
                // show the same record.
                intent.putExtra("canReCheck", item.getBooleanValue("canReCheck"));
                intent.putExtra("id", item.getString("id"));
                intent.putExtra("checkNo", item.getString("checkNo"));
                intent.putExtra("checkDate", item.getString("checkDate"));
                intent.setClass(context, InventoryDetailActivity.class);
            }
            context.startActivity(intent);
        }
    }

    private static class FooterViewHolder extends RecyclerView.ViewHolder {
        private final ProgressBar progressBar;
        private final TextView footerText;
        /**
         * Captured once from the inflated layout so the footer can switch back from the no-data
         * state.
         */
        private final CharSequence loadingText;
        private final int loadingTextColor;

        FooterViewHolder(View v) {
            super(v);
            progressBar = v.findViewById(R.id.loading_more_view);
            footerText = v.findViewById(R.id.text_no_more);
            loadingText = footerText.getText();
            loadingTextColor = footerText.getCurrentTextColor();
        }
    }
}
