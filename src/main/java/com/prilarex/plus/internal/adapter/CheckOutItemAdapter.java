/*
 * Binds checkout line items, each showing a name and a price. Items of type 0 show a craftsman
 * label; any other type shows a header instead. An item that has child items gets a nested list
 * driven by a new CraftsmanAdapter. That adapter receives the whole item list, the row position
 * and the LoadingDialog. For an item without children, the whole list is handed to the host
 * Context, which must implement CheckOutDataListener.
 */
package com.prilarex.plus.internal.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.callback.CheckOutDataListener;
import com.prilarex.plus.internal.core.bean.CheckOutInfoBean;
import com.prilarex.plus.internal.ui.progress.LoadingDialog;
import com.prilarex.plus.internal.ui.viewutils.MyLinearLayoutManager;
import com.prilarex.plus.internal.utils.CommonHelper;

import java.util.ArrayList;
import java.util.List;

public class CheckOutItemAdapter extends RecyclerView.Adapter<CheckOutItemAdapter.CheckOutViewHolder> {

    private final Context context;
    /**
     * The field is a LoadingDialog. This adapter never uses it itself and only passes it to each
     * nested CraftsmanAdapter.
     */
    private final LoadingDialog listener;
    private List<CheckOutInfoBean.ResultBean.ItemListBean> items;

    public CheckOutItemAdapter(Context context, LoadingDialog listener) {
        this.context = context;
        this.listener = listener;
        this.items = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setItemList(List<CheckOutInfoBean.ResultBean.ItemListBean> items) {
        // The list is stored by reference, and nested adapters receive this same list object
        // together with their row index.
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(CheckOutViewHolder viewHolder, int position) {
        CheckOutInfoBean.ResultBean.ItemListBean listBean = this.items.get(position);
        int itmeType = listBean.getItmeType();
        // itmeType 0 shows the craftsman label and hides the header; any other value does the
        // reverse.
        viewHolder.craftsmanView.setVisibility(itmeType == 0 ? View.VISIBLE : View.GONE);
        viewHolder.headerView.setVisibility(itmeType == 0 ? View.GONE : View.VISIBLE);
        viewHolder.nameView.setText(listBean.getName());
        viewHolder.priceView.setText(CommonHelper.getDecimal2PointValue(String.valueOf(listBean.getCurrPrice())));
        viewHolder.craftsmanView.setText(listBean.getCraftsman());
        if (listBean.getChildItems() != null && listBean.getChildItems().size() > 0) {
            viewHolder.childList.setVisibility(View.VISIBLE);
            // A new layout manager and a new adapter are created on every bind, so a row that
            // scrolls back into view rebuilds its nested list from scratch.
            MyLinearLayoutManager layoutManager = new MyLinearLayoutManager(context);
            viewHolder.childList.setLayoutManager(layoutManager);
            CraftsmanAdapter mCraftsmanAdapter = new CraftsmanAdapter(context, listener, items, position);
            viewHolder.childList.setAdapter(mCraftsmanAdapter);
        } else {
            ((CheckOutDataListener)context).dataChangeListener(items);
            // The host context is cast to CheckOutDataListener, so a host that does not implement
            // it throws ClassCastException here. The callback fires on each bind of a childless
            // row, which can happen many times as rows are recycled.
            viewHolder.childList.setVisibility(View.GONE);
        }
    }

    @Override
    public CheckOutViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.list_item_check_out, parent, false);
        return new CheckOutViewHolder(view);
    }

    class CheckOutViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        private final TextView nameView;
        private final TextView priceView;
        private final TextView craftsmanView;
        private final RecyclerView childList;
        private final TextView headerView;

        CheckOutViewHolder(View view) {
            super(view);
            nameView = view.findViewById(R.id.tv_services_name);
            priceView = view.findViewById(R.id.tv_services_price);
            craftsmanView = view.findViewById(R.id.tv_craftsman);
            headerView = view.findViewById(R.id.tv_check_out_header);
            childList = view.findViewById(R.id.rv_check_out_child);
            craftsmanView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {

        }
    }
}
