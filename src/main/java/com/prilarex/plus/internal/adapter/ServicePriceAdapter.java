/*
 * Shows the price options of one service, picked by selectedIndex from a shared list, as
 * single-choice rows. A tap toggles that option, clears the others, sets the service's own
 * selected flag to whether any option is now selected, then hands the whole list to the hosting
 * context as a ServiceProjectListener and redraws. The list is held by reference, so these flag
 * changes are visible to whoever passed it in.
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

import java.util.List;

class ServicePriceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final int selectedIndex;
    private final List<ServiceProjectBean.ResultBean> serviceList;
    private final ServiceProjectListener listener;

    ServicePriceAdapter(Context context, int selectedIndex, List<ServiceProjectBean.ResultBean> serviceList) {
        this.context = context;
        // The context must implement ServiceProjectListener, or this cast throws
        // ClassCastException at construction.
        listener = (ServiceProjectListener) context;
        this.selectedIndex = selectedIndex;
        this.serviceList = serviceList;
    }

    @Override
    public int getItemCount() {
        // selectedIndex is fixed at construction and must be a valid index into serviceList; the
        // row count is that service's price list size.
        List<ServiceProjectBean.ResultBean.ItemPriceListBean> list = serviceList.get(selectedIndex).getItemPriceList();
        return list.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        /*  服务项目选择价格--Item 条目 */
        ServicePriceViewHolder sViewHolder = (ServicePriceViewHolder) holder;
        List<ServiceProjectBean.ResultBean.ItemPriceListBean> list = serviceList.get(selectedIndex).getItemPriceList();
        String pricing = context.getString(R.string.label_price_desc,
                list.get(pos).getPriceName(),
                CommonHelper.getDecimal2PointValue(String.valueOf(list.get(pos).getPrice())));//项目单价名称及价格
        sViewHolder.priceText.setText(pricing);
        // The selected look comes from the bean flag on every bind, so recycled rows always match
        // the data.
        sViewHolder.itemView.setSelected(list.get(pos).isSelected());//选中状态
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_select_service, parent, false);
        return new ServicePriceViewHolder(view);
    }

    private class ServicePriceViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final TextView priceText;//价格

        ServicePriceViewHolder(View itemView) {
            super(itemView);
            priceText = itemView.findViewById(R.id.tv_select);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (CommonHelper.isButtonFastDoubleClick()) return;
            int pos = this.getLayoutPosition();
            if (pos == RecyclerView.NO_POSITION) return;

            List<ServiceProjectBean.ResultBean.ItemPriceListBean> list = serviceList
                    .get(selectedIndex).getItemPriceList();

            // Read before clearing, so tapping the selected option turns it off: with A selected,
            // tapping B leaves only B selected, and tapping B again leaves none.
            boolean isSelected = list.get(pos).isSelected();

            for (ServiceProjectBean.ResultBean.ItemPriceListBean item : list) {
                item.setSelected(false);
            }
            list.get(pos).setSelected(!isSelected);//切换选择

            // The service counts as selected only while at least one of its options is; after the
            // last option is deselected it stays false.
            serviceList.get(selectedIndex).setSelected(false);//默认不选择
            for (ServiceProjectBean.ResultBean.ItemPriceListBean item : list) {
                if (item.isSelected()) {
                    serviceList.get(selectedIndex).setSelected(true);
                }
            }

            // Called after every tap with the full list; notifyDataSetChanged then redraws all
            // rows because more than one flag may have changed.
            listener.onItemAddValueClick(serviceList);
            notifyDataSetChanged();
        }
    }
}
