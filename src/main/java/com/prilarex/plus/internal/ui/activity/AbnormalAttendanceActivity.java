/*
 * Shows a pull-to-refresh list of craftsman attendance records in one of two modes chosen by the
 * status extra. Status 0 loads one craftsman's detail records, and any other status loads a
 * statistic list. With status 1, tapping a row reopens this same screen in detail mode for that
 * row's craftsman. Extras are read once in initData, and both the refresh gesture and every
 * onStart send the request for the current mode into one shared adapter.
 */
package com.prilarex.plus.internal.ui.activity;

import com.prilarex.plus.internal.R;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.prilarex.plus.internal.adapter.CraftsmanAttendanceAdapter;
import com.prilarex.plus.internal.api.AttendanceRequests;
import com.prilarex.plus.internal.core.bean.CraftsmanAttendanceDetailBean;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.databinding.ActivityAbnormalAttendanceBinding;
import com.prilarex.plus.internal.utils.CommonHelper;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class AbnormalAttendanceActivity extends BaseSwipeBackActivity<ActivityAbnormalAttendanceBinding> implements SwipeRefreshLayout.OnRefreshListener {
    private CraftsmanAttendanceAdapter adapter;
    private String craftsmanId;
    private int dateType;
    private String statDate;
    private int status;
    private String storeId;
    private String title;
    private int type;

    /**
     * Detail mode sends the craftsman id and date type along with store, date and type; the
     * page-dead check skips the request for a screen that is finishing.
     */
    private void loadAttendanceDetail() {
        if (CommonHelper.checkPageIsDead(this)) {
            return;
        }
        AttendanceRequests.getCraftsmanAttendanceDetail(this, this.craftsmanId, this.dateType, this.storeId, this.statDate, this.type, new ResultCallback<List<CraftsmanAttendanceDetailBean.ResultBean>>() {
            @Override
            public void onSuccess(List<CraftsmanAttendanceDetailBean.ResultBean> model) {
                // The screen may have closed while the request ran, so the binding is not touched
                // after that.
                if (CommonHelper.checkPageIsDead(AbnormalAttendanceActivity.this)) {
                    return;
                }
                // The spinner is stopped on both outcomes, otherwise a pull-to-refresh would keep
                // spinning.
                AbnormalAttendanceActivity.this.binding.swipeRefreshLayout.setRefreshing(false);
                AbnormalAttendanceActivity.this.adapter.setNewData(model);
                // This is set after the data so that an empty result shows the placeholder instead
                // of a blank list.
                AbnormalAttendanceActivity.this.adapter.setEmptyView(CommonHelper.getEmptyView(AbnormalAttendanceActivity.this, "暂无数据"));
            }

            @Override
            public void onFailed(String msg) {
                if (CommonHelper.checkPageIsDead(AbnormalAttendanceActivity.this)) {
                    return;
                }
                // On failure the earlier rows stay in the adapter; only the spinner stops, and the
                // message is not shown.
                AbnormalAttendanceActivity.this.binding.swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    private void loadAttendanceStat() {
        if (CommonHelper.checkPageIsDead(this)) {
            return;
        }
        // Statistic mode passes an empty string in the craftsman slot and leaves out dateType,
        // unlike the detail request.
        AttendanceRequests.getCraftsmanAttendanceStat(this, "", this.storeId, this.statDate, this.type, new ResultCallback<List<CraftsmanAttendanceDetailBean.ResultBean>>() {
            @Override
            public void onSuccess(List<CraftsmanAttendanceDetailBean.ResultBean> model) {
                if (CommonHelper.checkPageIsDead(AbnormalAttendanceActivity.this)) {
                    return;
                }
                AbnormalAttendanceActivity.this.binding.swipeRefreshLayout.setRefreshing(false);
                AbnormalAttendanceActivity.this.adapter.setNewData(model);
                AbnormalAttendanceActivity.this.adapter.setEmptyView(CommonHelper.getEmptyView(AbnormalAttendanceActivity.this, "暂无数据"));
            }

            @Override
            public void onFailed(String msg) {
                if (CommonHelper.checkPageIsDead(AbnormalAttendanceActivity.this)) {
                    return;
                }
                AbnormalAttendanceActivity.this.binding.swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    private void setListeners() {
        this.binding.includeTitle.tvBack.setOnClickListener(view -> onBackClick(view));
        // This registers on the adapter, so it must run after initData has created it.
        this.adapter.setOnItemClickListener((quickAdapter, view, position) -> onItemClick(quickAdapter, view, position));
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Only status 1 rows react to taps; in detail mode or with any other status a tap does
        // nothing.
        if (this.status == 1) {
            CraftsmanAttendanceDetailBean.ResultBean item = (CraftsmanAttendanceDetailBean.ResultBean) adapter.getData().get(position);
            // The new screen gets status 0, so it runs the detail request. Title, date type,
            // store, date and type are passed on unchanged, and only the craftsman id comes from
            // the tapped row.
            startActivity(new Intent(this, AbnormalAttendanceActivity.class)
                    .putExtra("status", 0)
                    .putExtra("title", this.title)
                    .putExtra("dateType", this.dateType)
                    .putExtra("craftsmanId", item.getCraftsmanId())
                    .putExtra("storeId", this.storeId)
                    .putExtra("statDate", this.statDate)
                    .putExtra("type", this.type));
        }
    }

    @Override
    public void initData() {
        super.initData();
        this.craftsmanId = getIntent().getStringExtra("craftsmanId");
        this.storeId = getIntent().getStringExtra("storeId");
        this.statDate = getIntent().getStringExtra("statDate");
        this.type = getIntent().getIntExtra("type", 0);
        this.dateType = getIntent().getIntExtra("dateType", 0);
        // When the extra is absent, status defaults to 0, so a plain launch opens detail mode.
        this.status = getIntent().getIntExtra("status", 0);
        this.title = getIntent().getStringExtra("title");
        setTitleAndBack(this, this.title);
        this.binding.swipeRefreshLayout.setOnRefreshListener(this);
        this.binding.swipeRefreshLayout.setColorSchemeResources(R.color.refresh_scheme_blue, R.color.refresh_scheme_green, R.color.refresh_scheme_orange);
        // The adapter is built with the mode and type, so both must be read from the intent before
        // this line.
        this.adapter = new CraftsmanAttendanceAdapter(this.status, this.type);
        this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        this.binding.recyclerView.setAdapter(this.adapter);
        setListeners();
    }

    @Override
    public void onRefresh() {
        if (this.status == 0) {
            loadAttendanceDetail();
        } else {
            loadAttendanceStat();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reloading on every onStart refreshes the list when the user comes back from a detail
        // screen opened by a tap.
        if (this.status == 0) {
            loadAttendanceDetail();
        } else {
            loadAttendanceStat();
        }
    }
}
