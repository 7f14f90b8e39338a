/*
 * Lists the price options of the one service project at selectedIndex. Each click leaves at most
 * one of those options selected. Clicks update the selected flags in place on the shared project
 * list, then pass the whole list to the host, which must implement ServiceProjectListener. The
 * host is called first through setLeftRedCircle and then through onItemRightClick. setItemDatas
 * must supply a valid index before any row is bound.
 */
package com.prilarex.plus.internal.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.callback.ServiceProjectListener;
import com.prilarex.plus.internal.core.bean.ServiceProjectBean;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * description: 服务项目二级展示Adapter
 */
public class ServiceProjectAdapter2 extends RecyclerView.Adapter<ServiceProjectAdapter2.ServiceItemViewHolder> {

    private List<ServiceProjectBean.ResultBean> serviceProjects;
    private final Context context;
    /**
     * Index of the project whose options are shown. It must lie within serviceProjects whenever
     * the list is not empty.
     */
    private int selectedIndex;
    private final ServiceProjectListener callback;

    public ServiceProjectAdapter2(Context mContext) {
        context = mContext;
        // The cast happens at construction, so a context without ServiceProjectListener fails at
        // once.
        callback = ((ServiceProjectListener) context);
        serviceProjects = new ArrayList<>();
    }

    public void setItemDatas(int index, List<ServiceProjectBean.ResultBean> datas) {
        // Null becomes an empty list. A given list is kept by reference, so selection changes
        // write into the caller's objects.
        serviceProjects = datas == null ? new ArrayList<>() : datas;
        selectedIndex = index;
        notifyDataSetChanged();
    }

    @Override
    public ServiceItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_my_service_project2, parent, false);
        return new ServiceItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ServiceItemViewHolder holder, int position) {
        List<ServiceProjectBean.ResultBean.ItemPriceListBean> priceListBeans = serviceProjects.get(selectedIndex).getItemPriceList();
        holder.nameTextView.setText(priceListBeans.get(position).getPriceName());
        holder.priceTextView.setText(context.getString(R.string.order_price_display, CommonHelper.getDecimal2PointValue(String.valueOf(priceListBeans.get(position).getPrice()))));
        holder.itemView.setSelected(priceListBeans.get(position).isSelected());
    }

    @Override
    public int getItemCount() {
        // Guards the lookup below, which would fail on an empty list.
        if (serviceProjects.size() == 0) {
            return 0;
        }
        return serviceProjects.get(selectedIndex).getItemPriceList().size();
    }

    class ServiceItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final TextView nameTextView;
        private final TextView priceTextView;

        ServiceItemViewHolder(View itemView) {
            super(itemView);
            nameTextView = itemView.findViewById(R.id.textView);
            priceTextView = itemView.findViewById(R.id.priceTextView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Ignores rapid repeat taps.
            if (CommonHelper.isButtonFastDoubleClick()) return;
            int position = getLayoutPosition();
            // There is no position while a layout is pending, so the user is asked to retry
            // instead of the code indexing with -1.
            if (position == RecyclerView.NO_POSITION) {
                ToastUtils.showToast(context, context.getString(R.string.failed_retry_msg));
                return;
            }
            List<ServiceProjectBean.ResultBean.ItemPriceListBean> priceListBeans = serviceProjects.get(selectedIndex).getItemPriceList();
            // Selected state of the clicked option before this tap.
            boolean allSelected = priceListBeans.get(position).isSelected();
            // Every option is cleared, then only the clicked one is flipped. Tapping a selected
            // option leaves none selected; tapping another one selects just that one.
            for (ServiceProjectBean.ResultBean.ItemPriceListBean data : priceListBeans) {
                data.setSelected(false);
            }
            priceListBeans.get(position).setSelected(!allSelected);
            // The project is marked selected exactly when one of its options is, and the loop
            // below re-derives this from the options. Example: if the clicked option was selected,
            // all options end unselected and the project becomes false.
            serviceProjects.get(selectedIndex).setSelected(!allSelected);
            for (ServiceProjectBean.ResultBean.ItemPriceListBean data : priceListBeans) {
                if (data.isSelected()) {
                    serviceProjects.get(selectedIndex).setSelected(true);
                }
            }
            // Both callbacks receive the full list, in this order, before the rows redraw.
            callback.setLeftRedCircle(serviceProjects);
            callback.onItemRightClick(serviceProjects);
            notifyDataSetChanged();
        }
    }

}
