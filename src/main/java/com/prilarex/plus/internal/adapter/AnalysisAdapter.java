/*
 * Shows one dashboard card per AnalysisModule, and each card's layout depends on its position
 * rather than its data. Position 1 is the money card, with a currency-prefixed month total and an
 * extra view. Position 2 is the rate card, whose values are scaled to percent. Every other
 * position shows plain day and month totals. The admin flag, read once at construction, hides the
 * order and detail links. A tap on either link opens CommonTabListActivity with the card's
 * position and a page type.
 */
package com.prilarex.plus.internal.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.core.bean.AnalysisModule;
import com.prilarex.plus.internal.ui.activity.CommonTabListActivity;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.PreferencesUtils;

import java.util.ArrayList;
import java.util.List;

public class AnalysisAdapter extends RecyclerView.Adapter<AnalysisAdapter.AnalysisViewHolder> {

    private final Context context;
    private List<AnalysisModule> items;
    private final boolean isAdminRole;

    public AnalysisAdapter(Context context) {
        this.context = context;
        this.items = new ArrayList<>();
        // The flag is true only when the stored roleType equals 0. It is read once, so a role
        // change after construction has no effect until a new adapter is built.
        isAdminRole = PreferencesUtils.getInt("roleType") == 0;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setItemData(List<AnalysisModule> items) {
        // The caller's list is kept by reference, not copied, and every row is rebound. Passing
        // null makes the next getItemCount throw.
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(AnalysisViewHolder viewHolder, int position) {
        AnalysisModule items = this.items.get(position);
        viewHolder.titleView.setText(items.getItemName());
        // Every optional view is hidden first because holders are recycled. Without this reset, a
        // view shown for position 1 or 2 would stay visible when the same holder is rebound to
        // another position.
        viewHolder.orderView.setVisibility(View.GONE);
        viewHolder.detailView.setVisibility(View.GONE);
        viewHolder.extraView.setVisibility(View.GONE);
        viewHolder.avgView.setVisibility(View.GONE);
        // The branch is picked by index alone, so the money and rate cards must arrive at exactly
        // positions 1 and 2 of the list.
        if (position == 1) {
            viewHolder.orderView.setVisibility(isAdminRole ? View.GONE : View.VISIBLE);
            viewHolder.detailView.setVisibility(isAdminRole ? View.GONE : View.VISIBLE);
            viewHolder.extraView.setVisibility(View.VISIBLE);
            viewHolder.dayView.setText(CommonHelper.getDecimal2PointValue(String.valueOf(items.getDayCount())));
            viewHolder.monthView.setText("本月累计：¥" + CommonHelper.getDecimal2PointValue(String.valueOf(items.getMonthCount())));
        } else if(position ==2){
            viewHolder.avgView.setVisibility(View.VISIBLE);
            // Values are multiplied by 100 before formatting. A stored 0.25 is passed on as 25.0,
            // and the month value also gets a trailing "%".
            viewHolder.dayView.setText(CommonHelper.getDecimal2PointValue(String.valueOf(items.getDayCount().doubleValue() * 100.0)));
            viewHolder.monthView.setText("本月平均：" + CommonHelper.getDecimal2PointValue(String.valueOf(items.getMonthCount().doubleValue() * 100.0)) + "%");
        } else {
            viewHolder.detailView.setVisibility(isAdminRole ? View.GONE : View.VISIBLE);
            viewHolder.dayView.setText(CommonHelper.getDecimal2PointValue(String.valueOf(items.getDayCount())));
            viewHolder.monthView.setText("本月累计：" + CommonHelper.getDecimal2PointValue(String.valueOf(items.getMonthCount())));
        }
    }

    @Override
    public AnalysisViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.list_item_analysis, parent, false);
        return new AnalysisViewHolder(view);
    }

    class AnalysisViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final TextView dayView;
        private final TextView monthView;
        private final TextView titleView;
        private final TextView orderView;
        private final TextView detailView;
        private final TextView avgView;
        private final TextView extraView;

        AnalysisViewHolder(View view) {
            super(view);
            titleView = view.findViewById(R.id.tv_dashboard_title);
            monthView = view.findViewById(R.id.tv_month_num);
            dayView = view.findViewById(R.id.tv_day_num);
            orderView = view.findViewById(R.id.order_evaluate);
            detailView = view.findViewById(R.id.cabinet_detail);
            avgView = view.findViewById(R.id.sub_title_avg);
            extraView = view.findViewById(R.id.extra_repair);
            orderView.setOnClickListener(this);
            detailView.setOnClickListener(this);
        }

        /**
         * The holder's current layout position is sent as "index" and the caller's type as
         * "pageType"; both extras go to the tab activity.
         */
        private void openTab(int type){
            Intent intent = new Intent();
            intent.setClass(context, CommonTabListActivity.class);
            intent.putExtra("index", getLayoutPosition());
            intent.putExtra("pageType",type);
            context.startActivity(intent);
        }

        @Override
        public void onClick(View v) {
            // Taps that fall inside the fast-double-click window are ignored, so a quick double
            // tap opens only one activity.
            if (CommonHelper.isButtonFastDoubleClick()) return;
            switch (v.getId()) {
                // order_evaluate maps to page type 0 and cabinet_detail to page type 1. Both views
                // are visible only for non-admin users.
                case R.id.order_evaluate:
                    openTab(0);
                    break;

                case R.id.cabinet_detail:
                    openTab(1);
            }
        }
    }
}
