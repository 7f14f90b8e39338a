/*
 * Shows aid order counts by type as a table. A bold header row comes first, then one row per JSON
 * object from SalonApi.queryAidOrderTypeList, giving the type, today's value and the month's
 * value. initData binds the views, builds the adapter with its header and loads the data once. A
 * response with fewer than two entries shows the no-data layout instead of the list. The row whose
 * type is "合计" is drawn in bold.
 */
package com.prilarex.plus.internal.ui.activity;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.api.SalonApi;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.databinding.ActivityAidOrderListBinding;
import com.prilarex.plus.internal.ui.viewutils.MyLinearLayoutManager;
import com.prilarex.plus.internal.utils.ImageUtils;
import com.prilarex.plus.internal.utils.ToastUtils;

/**
 * 介绍：单量分析
 */
public class USalonAidDataAnalyzeActivity extends BaseSwipeBackActivity<ActivityAidOrderListBinding> {

    private RecyclerView recyclerView;
    private TextView noDataText;
    private LinearLayout noDataLayout;
    private ImageView noDataIcon;

    private StatRowAdapter statAdapter;

    @Override
    public void initData() {
        super.initData();
        // Must run first, because every step below uses the cached views.
        bindViews();
        super.setTitleAndBack(this, "单量类型分析");

        noDataText.setText(R.string.loading_none_text);
        ImageUtils.setIcon(this, "http://static.example/2021/10/11/11/30dd81fcd09448538b8fb6551fa1307d.jpg", R.drawable.icon_no_data, noDataIcon);
        recyclerView.setHasFixedSize(true);
        MyLinearLayoutManager layoutManager =
                new MyLinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        statAdapter = new StatRowAdapter();
        // The header inflates the same layout as the data rows so the three columns line up. It is
        // inflated without a parent, so its width and height are set on the next line.
        View headerView = getLayoutInflater().inflate(R.layout.list_stat_aid_order_item, null);
        headerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Typeface bold = Typeface.defaultFromStyle(Typeface.BOLD);
        ((TextView) headerView.findViewById(R.id.tv_aid_stat_type)).setTypeface(bold);
        ((TextView) headerView.findViewById(R.id.tv_aid_today_stat)).setTypeface(bold);
        ((TextView) headerView.findViewById(R.id.tv_aid_month_stat)).setTypeface(bold);
        // Added before setAdapter, so the header shows above the data rows as soon as the list is
        // attached.
        statAdapter.addHeaderView(headerView);
        recyclerView.setAdapter(statAdapter);
        loadOrderTypes();
    }

    private void bindViews() {
        recyclerView = binding.rcvMyList;
        noDataText = binding.includeListNoData.tvNoData;
        noDataLayout = binding.includeListNoData.linNoData;
        noDataIcon = binding.includeListNoData.ivNoData;
    }

    /**
     * Stops before showing the dialog if the activity is already finishing, and each callback
     * repeats that check before touching views.
     */
    private void loadOrderTypes() {
        if (USalonAidDataAnalyzeActivity.this.isFinishing() || USalonAidDataAnalyzeActivity.this.isDestroyed())
            return;
        progressDialog.show();
        SalonApi.queryAidOrderTypeList(this, new ResultCallback<JSONArray>() {
            @Override
            public void onSuccess(JSONArray response) {
                if (USalonAidDataAnalyzeActivity.this.isFinishing() || USalonAidDataAnalyzeActivity.this.isDestroyed())
                    return;
                progressDialog.dismiss();
                // A single-element array is treated like an empty or null one and shows the
                // no-data layout. With two or more entries, the JSONArray is re-parsed into a List
                // of JSONObject, which the adapter takes.
                if (response != null && response.size() > 1) {
                    recyclerView.setVisibility(View.VISIBLE);
                    statAdapter.setNewData(JSON.parseArray(response.toJSONString(), JSONObject.class));
                } else {
                    noDataLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailed(String errorMsg) {
                if (USalonAidDataAnalyzeActivity.this.isFinishing() || USalonAidDataAnalyzeActivity.this.isDestroyed())
                    return;
                progressDialog.dismiss();
                // On failure the dialog closes and the error is shown, but neither the list nor
                // the no-data layout is made visible.
                ToastUtils.showToast(USalonAidDataAnalyzeActivity.this, errorMsg, 2);
            }
        });
    }

    /**
     * Binds each JSONObject to one row using its statType, todayStat and monthStat strings.
     */
    private static class StatRowAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<com.alibaba.fastjson.JSONObject, BaseViewHolder> {

        StatRowAdapter() {
            super(R.layout.list_stat_aid_order_item);
        }

        @Override
        protected void convert(BaseViewHolder helper, com.alibaba.fastjson.JSONObject item) {
            TextView tvType = helper.getView(R.id.tv_aid_stat_type);
            TextView tvToday = helper.getView(R.id.tv_aid_today_stat);
            TextView tvMonth = helper.getView(R.id.tv_aid_month_stat);
            tvType.setText(item.getString("statType"));
            tvToday.setText(item.getString("todayStat"));
            tvMonth.setText(item.getString("monthStat"));
            // Rows are recycled, so the typeface is set on both branches. Without the else branch,
            // a row that once showed "合计" would stay bold when reused for another type.
            if ("合计".equals(item.getString("statType"))) {
                Typeface bold = Typeface.defaultFromStyle(Typeface.BOLD);
                tvType.setTypeface(bold);
                tvToday.setTypeface(bold);
                tvMonth.setTypeface(bold);
            } else {
                Typeface normal = Typeface.defaultFromStyle(Typeface.NORMAL);
                tvType.setTypeface(normal);
                tvToday.setTypeface(normal);
                tvMonth.setTypeface(normal);
            }
        }
    }
}
