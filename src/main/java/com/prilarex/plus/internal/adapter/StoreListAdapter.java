/*
 * Shows stores from a fastjson JSONArray with an optional footer row that reads as either loading
 * or no data. The type passed to the constructor picks one of two modes. Above 1, rows show the
 * address instead of the open status, and a tap broadcasts the chosen store and finishes the
 * hosting activity. Otherwise a tap opens StoreManagerBarberListActivity with the store's id, name
 * and staff counts. setShowFooter only changes flags, so a notify call is needed for it to show.
 */
package com.prilarex.plus.internal.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.activity.StoreManagerBarberListActivity;
import com.prilarex.plus.internal.utils.CommonHelper;

/**
 * description: 门店
 */
public class StoreListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Public and replaced whole by setItemList; a null list leaves only the footer row.
     */
    public JSONArray itemList;
    private boolean showFooter = false; // 是否有加载更多
    private boolean noData = false;
    private final Context context;
    /**
     * Open-status labels indexed by each store's openStatus value, so that value must fall within
     * the array.
     */
    private final String[] arrays;
    private final int type;// type > 1：选中门店后广播并关闭页面


    public StoreListAdapter(Context context, int type) {
        this.context = context;
        this.itemList = new JSONArray();
        this.type = type;
        // Loaded once from resources when the adapter is built.
        this.arrays = context.getResources().getStringArray(R.array.open_status);
    }

    @Override
    public int getItemCount() {
        // With 10 stores and the footer shown the count is 11.
        int count = (showFooter) ? 1 : 0;
        if (itemList == null) return count;
        else return itemList.size() + count;
    }


    @Override
    public int getItemViewType(int position) {
        // Only the final position is the footer row.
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
        if (holder instanceof StoreViewHolder) {
            final StoreViewHolder storeHolder = (StoreViewHolder) holder;
            final JSONObject storeObj = itemList.getJSONObject(position);
            storeHolder.storeName.setText(storeObj.getString("storeName"));
            // getIntValue yields 0 for a missing openStatus, which selects the first label.
            storeHolder.statusText.setText(arrays[storeObj.getIntValue("openStatus")]);
            storeHolder.stationText.setText("工位：" + storeObj.getIntValue("station"));
            // Manager and employee values are shown as integers, with 0 when the key is absent.
            storeHolder.managerText.setText("店长：" + storeObj.getIntValue("storeManager"));
            storeHolder.employeeText.setText("店员" + storeObj.getIntValue("employee"));
            // 0 selects the commission-line label and any other value selects the performance
            // label.
            storeHolder.salaryLabel.setText(storeObj.getIntValue("storeSalaryLabel") == 0 ? "提成线" : "业绩");
            // Every view's visibility is set in both branches because rows are recycled across
            // modes.
            if (type > 1) {
                storeHolder.addressText.setVisibility(View.VISIBLE);
                storeHolder.addressLabel.setVisibility(View.VISIBLE);
                storeHolder.statusText.setVisibility(View.GONE);
                storeHolder.addressText.setText(storeObj.getString("storeAddress"));
            } else {
                storeHolder.addressText.setVisibility(View.GONE);
                storeHolder.addressLabel.setVisibility(View.GONE);
                storeHolder.statusText.setVisibility(View.VISIBLE);
            }
        } else if (holder instanceof FooterViewHolder) {
            final FooterViewHolder footerViewHolder = (FooterViewHolder) holder;
            // Each branch sets progress, colour and text explicitly, so a reused footer never
            // keeps the other state.
            if (noData) {
                footerViewHolder.progressBar.setVisibility(View.GONE);
                footerViewHolder.loadingText.setTextColor(ContextCompat.getColor(context, R.color.pumpkinblack));
                footerViewHolder.loadingText.setText(R.string.text_no_data);
            } else {
                footerViewHolder.progressBar.setVisibility(View.VISIBLE);
                footerViewHolder.loadingText.setTextColor(ContextCompat.getColor(context, R.color.sameblue));
                footerViewHolder.loadingText.setText(R.string.text_glancing);
            }
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            final View storeView = LayoutInflater.from(context).inflate(R.layout.item_store_layout, parent, false);
            return new StoreViewHolder(storeView);
        }
        // Inflated without a parent, so width and height params are set by hand to span the list.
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

    private class StoreViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final TextView storeName;
        private final TextView statusText;
        private final TextView stationText;
        private final TextView managerText;
        private final TextView employeeText;
        private final TextView addressLabel;
        private final TextView addressText;
        private final TextView salaryLabel;

        StoreViewHolder(View itemView) {
            super(itemView);
            storeName = itemView.findViewById(R.id.item_store_name);
            statusText = itemView.findViewById(R.id.item_store_status);
            stationText = itemView.findViewById(R.id.item_store_station);
            managerText = itemView.findViewById(R.id.item_manager_num);
            employeeText = itemView.findViewById(R.id.item_employee_num);
            addressLabel = itemView.findViewById(R.id.item_store_address_label);
            addressText = itemView.findViewById(R.id.item_store_address);
            salaryLabel = itemView.findViewById(R.id.item_store_salary_label);
            // The whole row is the click target.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (CommonHelper.isButtonFastDoubleClick())
                return;
            final int position = getLayoutPosition();
            // The layout position is used directly as the index into itemList.
            final JSONObject merchantJb = itemList.getJSONObject(position);
            final Intent bundle = new Intent();
            bundle.putExtra("storeName", merchantJb.getString("storeName"));
            bundle.putExtra("storeId", merchantJb.getString("storeId"));
            // The broadcast carries only the store name and id, and the context must be an
            // AppCompatActivity because it is cast to finish the page.
            if (type > 1) {
                bundle.setAction("prilarex.plus.refresh.change.barber");
                context.sendBroadcast(bundle);
                ((AppCompatActivity) context).finish();
            } else {
                // The staff counts are sent only when opening the barber list, read as integers
                // with 0 for missing keys.
                bundle.putExtra("station", merchantJb.getIntValue("station"));
                bundle.putExtra("storeManager", merchantJb.getIntValue("storeManager"));
                bundle.putExtra("employee", merchantJb.getIntValue("employee"));
                bundle.setClass(context, StoreManagerBarberListActivity.class);
                context.startActivity(bundle);
            }

        }
    }

    private static class FooterViewHolder extends RecyclerView.ViewHolder {
        private final ProgressBar progressBar;
        private final TextView loadingText;

        FooterViewHolder(View itemView) {
            super(itemView);
            progressBar = itemView.findViewById(R.id.pb_load_more);
            loadingText = itemView.findViewById(R.id.tv_load_more);
        }
    }
}
