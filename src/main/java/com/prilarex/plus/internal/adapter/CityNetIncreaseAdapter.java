/*
 * Lists CityNetIncreaseDetailListBean results through BaseQuickAdapter, one row per area manager
 * name. Each row fills an inner three-column grid with a PmDetailsAdapter holding that item's
 * details. A tap on a grid cell may open DataManagerDetailActivity for the row's craftsman and the
 * cell's date.
 */
package com.prilarex.plus.internal.adapter;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.core.bean.CityNetIncreaseDetailListBean;
import com.prilarex.plus.internal.core.bean.PMBean;
import com.prilarex.plus.internal.ui.activity.DataManagerDetailActivity;

import java.util.List;

public class CityNetIncreaseAdapter extends BaseQuickAdapter<CityNetIncreaseDetailListBean.ResultBean, BaseViewHolder> {

    public CityNetIncreaseAdapter() {
        super(R.layout.item_net_increase);
    }

    @Override
    protected void convert(BaseViewHolder helper, CityNetIncreaseDetailListBean.ResultBean item) {
        helper.setText(R.id.tv_craftman_name, item.getAreaManagerName());
        // A new inner adapter and grid layout manager are built on every bind. The click lambda
        // captures this item, so a recycled row always opens the item it currently shows.
        RecyclerView recyclerView = helper.getView(R.id.dateDetailRecyclerView);
        PmDetailsAdapter pmAdapter = new PmDetailsAdapter(2);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        recyclerView.setAdapter(pmAdapter);
        pmAdapter.setNewData(item.getDetails());
        pmAdapter.setOnItemClickListener((adapter, view, position) ->
                startDetailPage(pmAdapter, item, adapter, view, position));
    }

    private void startDetailPage(PmDetailsAdapter pmAdapter, CityNetIncreaseDetailListBean.ResultBean item,
                                 BaseQuickAdapter adapter, View view, int position) {

        List<PMBean.DetailsBean> details = pmAdapter.getData();
        // A null index counts as 0.
        int detailIndex = details.get(position).getIndex() == null ? 0
                : details.get(position).getIndex();

        Intent intent = new Intent(mContext, DataManagerDetailActivity.class);
        intent.putExtra("craftsmanId", item.getCraftsmanId()).
                putExtra("selectDate", details.get(position).getDate());
        // Only detail indexes 4 and 5 start the activity, passing position extras 9 and 10. Any
        // other index builds the intent but opens nothing.
        if (detailIndex == 4) {
            mContext.startActivity(intent.putExtra("position", 9));
        } else {
            if (detailIndex == 5) {
                mContext.startActivity(intent.putExtra("position", 10));
            }
        }
    }
}
