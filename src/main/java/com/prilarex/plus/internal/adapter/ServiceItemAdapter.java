/*
 * Renders service items with a price and a collapsible list of consumables. Each bind builds a
 * fresh ConsumableAdapter for the nested list and starts the list collapsed. For items whose fee
 * type is not 0, the price becomes tappable and toggles the consumables together with their
 * container. Fee type 0 items show a use count instead and cannot expand. Consumable rows show
 * quantity, amount, an optional unit-price note and a flow of model tags.
 */
package com.prilarex.plus.internal.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.core.bean.USalonServiceItemBean;
import com.prilarex.plus.internal.ui.viewutils.FlowLayout;
import com.prilarex.plus.internal.ui.viewutils.MyLinearLayoutManager;
import com.prilarex.plus.internal.utils.CommonHelper;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

public class ServiceItemAdapter extends BaseQuickAdapter<USalonServiceItemBean.ResultBean, BaseViewHolder> {

    public ServiceItemAdapter() {
        // Built with no initial data, so rows arrive through the base class's data methods.
        super(R.layout.item_usalon_service_item, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, USalonServiceItemBean.ResultBean item) {
        // A non-empty hair length is appended after a hyphen: a name "Cut" with length "Long"
        // shows "Cut-Long".
        holder.setText(R.id.service_name_tv, item.getName() +
                (TextUtils.isEmpty(item.getHairLengthStr()) ? "" : "-" + item.getHairLengthStr()))
                .setVisible(R.id.status_tv, false);
        View containerLayout = holder.getView(R.id.expand_layout);
        TextView priceText = holder.getView(R.id.price_tv);
        TextView useCountsText = holder.getView(R.id.use_counts_tv);
        priceText.setVisibility(View.VISIBLE);
        priceText.setText(mContext.getString(R.string.order_price_display, CommonHelper.getDecimal2PointValue(item.getActualAmount())));
        RecyclerView recyclerView = holder.getView(R.id.consumables);
        // Both views are hidden again on every bind, so a recycled row never opens already
        // expanded.
        recyclerView.setVisibility(View.GONE);
        containerLayout.setVisibility(View.GONE);
        recyclerView.setLayoutManager(new MyLinearLayoutManager(mContext));
        BaseQuickAdapter<USalonServiceItemBean.ResultBean.ConsumablesBean, BaseViewHolder> consumableAdapter = new ConsumableAdapter();
        recyclerView.setAdapter(consumableAdapter);
        consumableAdapter.setNewData(item.getConsumables());

        // Writes the parsed actual amount back onto the item as its coupon price, so actualAmount
        // must be a numeric string or parseFloat throws.
        item.setUseCouponPrice(Float.parseFloat(item.getActualAmount()));
        if (item.getFeeType() == 0) {
            // The arrow is removed and the view stops handling taps, since this branch sets no
            // click listener.
            priceText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            priceText.setClickable(false);
            useCountsText.setVisibility(View.VISIBLE);
            useCountsText.setText(MessageFormat.format("{0}次", item.getUseCounts()));
        } else {
            priceText.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext,
                    R.mipmap.icon_down_arrow_dark), null);
            priceText.setClickable(true);
            useCountsText.setVisibility(View.GONE);
            // The lambda captures this row's views, so a tap toggles only the row it was bound
            // with.
            priceText.setOnClickListener(v -> toggleExpand(containerLayout, recyclerView, priceText, v));
        }
    }

    /**
     * Flips the container and the consumables list, each from its own current state. Because
     * convert hides both, they stay in step.
     */
    private void toggleExpand(View containerLayout, RecyclerView recyclerView, TextView priceText, View view) {
        containerLayout.setVisibility(containerLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        recyclerView.setVisibility(recyclerView.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
        // arrow icon follows the expanded state of the consumables list
        priceText.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext,
                recyclerView.getVisibility() == View.GONE ? R.mipmap.icon_down_arrow_dark : R.mipmap.icon_up_arrow_dark), null);
    }

    private static class ConsumableAdapter extends BaseQuickAdapter<USalonServiceItemBean.ResultBean.ConsumablesBean, BaseViewHolder> {

        ConsumableAdapter() {
            super(R.layout.item_usalon_consumable, null);
        }

        @Override
        protected void convert(BaseViewHolder holder, USalonServiceItemBean.ResultBean.ConsumablesBean item) {
            // The quantity is left out when actualPhr truncates to 0: 2.5 with unit "ml" shows
            // "2.5ml", while 0.4 truncates to 0 and shows only "ml".
            holder.setText(R.id.consumables_name_tv, item.getConsumablesName())
                    .setTextColor(R.id.consumables_name_tv, ContextCompat.getColor(mContext, R.color.tab_normal_gray))
                    .setTextColor(R.id.phr_tv, ContextCompat.getColor(mContext, R.color.tab_normal_gray))
                    .setText(R.id.phr_tv, MessageFormat.format("{0}{1}", item.getActualPhr().intValue() == 0 ?
                                    "" : item.getActualPhr(), item.getUnit()))
                    .setText(R.id.amount_tv, mContext.getString(R.string.order_price_display, CommonHelper.getDecimal2PointValue(item.getAmount())))
                    .setVisible(R.id.amount_tv, true)
                    .setVisible(R.id.status_tv, false)
                    .setVisible(R.id.consumables_divider, true);
            TextView unitPhrText = holder.getView(R.id.unit_phr_tv);
            // The same integer test hides the unit-price note, which for unit price 12 and unit
            // "ml" reads "(¥12/ml)".
            if (item.getActualPhr().intValue() == 0) {
                unitPhrText.setVisibility(View.GONE);
            } else {
                unitPhrText.setVisibility(View.VISIBLE);
                unitPhrText.setText(MessageFormat.format("(¥{0}/{1})", item.getUnitPrice(), item.getUnit()));
            }
            FlowLayout flowLayout = holder.getView(R.id.models);
            // A null or empty model list hides the tag flow.
            if (item.getModels() == null || item.getModels().size() <= 0) {
                flowLayout.setVisibility(View.GONE);
            } else {
                flowLayout.setVisibility(View.VISIBLE);
                flowLayout.setAlignByCenter(1);
                List<String> modelList = new ArrayList<>();
                for (USalonServiceItemBean.ResultBean.ConsumablesBean.ModelsBean model : item.getModels()) {
                    // Each tag reads model, slash, quantity and unit: model "A" with 3 and "g"
                    // gives "A/3g".
                    modelList.add(MessageFormat.format("{0}/{1}{2}", model.getModel(), model.getActualPhr(), model.getUnit()));
                }
                flowLayout.setAdapter(modelList, R.layout.item_usalon_consumable_tag, new FlowLayout.ItemView<String>() {
                    @Override
                    public void getCover(String s, FlowLayout.ViewHolder holder, View convertView, int position) {
                        holder.setText(R.id.model_tv, s);
                    }
                });
            }
        }
    }
}
