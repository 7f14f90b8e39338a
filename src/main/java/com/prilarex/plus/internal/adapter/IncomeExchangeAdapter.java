/*
 * Shows a two-section summary with latest income at position 0 and current exchange records at
 * position 1. Each section hosts a nested RecyclerView that gets a fresh layout manager and child
 * adapter on every bind, or an empty-state text when its array is null or empty. The "more" link
 * opens an amount details page built from the summary object for the income section, or the
 * exchange history page for the other section. Data arrives through setItemList, which rebinds,
 * and setSimpleData, which does not need to because the summary is read only on tap.
 */
package com.prilarex.plus.internal.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.activity.PrilarexAmountInfoActivity;
import com.prilarex.plus.internal.ui.activity.PrilarexParkExchangeHisActivity;
import com.prilarex.plus.internal.ui.progress.LoadingDialog;
import com.prilarex.plus.internal.ui.viewutils.MyLinearLayoutManager;

/**
 * description: 核心管理-收益-兑换
 */
public class IncomeExchangeAdapter extends RecyclerView.Adapter<IncomeExchangeAdapter.SectionViewHolder> {
    /**
     * Both arrays may be null, which shows the section's empty text.
     */
    public JSONArray incomeList;
    public JSONArray exchangeList;
    private final Context context;
    private final LoadingDialog loadingDialog;
    /**
     * Set by setSimpleData; until then a tap on the income section's link does nothing.
     */
    private JSONObject summary;


    public IncomeExchangeAdapter(Context context, LoadingDialog loadingDialog) {
        this.context = context;
        this.loadingDialog = loadingDialog;
    }

    /**
     * type: 0收益1兑换
     */
    private void bindRecords(SectionViewHolder vh, int type, JSONArray records) {
        if (records != null && records.size() > 0) {
            vh.recyclerView.setVisibility(View.VISIBLE);
            vh.emptyText.setVisibility(View.GONE);
            vh.recyclerView.setNestedScrollingEnabled(false);
            vh.recyclerView.setLayoutManager(new MyLinearLayoutManager(context));
            if (type == 0) {
                PointsRecordAdapter incomeAdapter = new PointsRecordAdapter(context);
                vh.recyclerView.setAdapter(incomeAdapter);
                incomeAdapter.setItemList(records);
            } else {
                ExchangeListAdapter exchangeAdapter = new ExchangeListAdapter(context, loadingDialog);
                vh.recyclerView.setAdapter(exchangeAdapter);
                exchangeAdapter.setItemList(records);
            }
        } else {
            vh.recyclerView.setVisibility(View.GONE);
            vh.emptyText.setVisibility(View.VISIBLE);
            vh.emptyText.setText(type == 0 ? "暂无最新收益" : "暂无当前兑换记录");
        }
    }

    public void setItemList(JSONArray incomeList, JSONArray exchangeList) {
        this.incomeList = incomeList;
        this.exchangeList = exchangeList;
        notifyDataSetChanged();
    }

    public void setSimpleData(JSONObject summary) {
        this.summary = summary;
    }

    @Override
    public void onBindViewHolder(SectionViewHolder holder, int position) {
        // The position doubles as the type passed to bindRecords, so position 0 binds income and
        // position 1 binds exchanges.
        if (position == 0) {
            holder.title.setText("最新收益");
            holder.moreText.setText("查看更多 »");
            bindRecords(holder, position, incomeList);
        } else {
            holder.title.setText("当前兑换记录");
            holder.moreText.setText("兑换历史 »");
            bindRecords(holder, position, exchangeList);
        }
    }

    @Override
    public SectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(context).inflate(R.layout.item_core_layout, parent, false);
        return new SectionViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // Always two sections, even when both arrays are empty.
        return 2;
    }

    class SectionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final TextView title;
        private final RecyclerView recyclerView;
        private final TextView emptyText;
        private final TextView moreText;


        SectionViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.core_item_title);
            emptyText = itemView.findViewById(R.id.tv_no_wxuser);
            recyclerView = itemView.findViewById(R.id.core_item_recycler);
            moreText = itemView.findViewById(R.id.core_item_more);
            moreText.setOnClickListener(this);
        }


        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.core_item_more) {
                // The amount, point and usedPoint values are read with getString, so a missing key
                // is passed on as a null extra.
                if (getLayoutPosition() == 0) {
                    if (summary == null) return;
                    final Intent details = new Intent(context, PrilarexAmountInfoActivity.class);
                    details.putExtra("amount", summary.getString("amount"));
                    details.putExtra("point", summary.getString("point"));
                    details.putExtra("usedPoint", summary.getString("usedPoint"));
                    context.startActivity(details);
                } else
                    context.startActivity(new Intent(context, PrilarexParkExchangeHisActivity.class));
            }

        }
    }

}
