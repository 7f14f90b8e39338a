/*
 * Shows a month's city net-increase list. initData reads the date extra, titles the page with its
 * month, sets up the adapter once and calls getData. getData queries the rows for that date and
 * hands them to the adapter. The right title opens the city performance list for the same date,
 * and the navigation icon closes the page.
 */
package com.prilarex.plus.internal.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.prilarex.plus.internal.api.ShieldRequests;
import com.prilarex.plus.internal.core.bean.CityNetIncreaseDetailListBean;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.databinding.ActivityCityPersonnelIncreaseBinding;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.DateUtils;
import com.prilarex.plus.internal.utils.ToastUtils;
import com.prilarex.plus.internal.adapter.CityNetIncreaseAdapter;

import java.util.List;

/**
 * <p>
 *     Description : 城市人员净增界面
 * </p>
 */
public class CityPersonnelIncreaseActivity extends BaseSwipeBackActivity<ActivityCityPersonnelIncreaseBinding> {
    /**
     * Intent extra used for the title and the query, and passed on to the performance list.
     */
    private String date;
    private CityNetIncreaseAdapter personnelAdapter;

    /**
     * 右侧标题点击事件（跳转城市绩效列表界面）
     * @param view View
     */
    private void openPerformanceList(View view) {
        // The list page receives type 5 and this page's date.
        startActivity(new Intent(this, PerformanceManagementCityListActivity.class)
                .putExtra("type",5)
                .putExtra("date",date));
    }

    /**
     * 导航栏点击事件（退出当前界面）
     * @param view View
     */
    private void onBackClick(View view) {
        finish();
    }

    //==========================初始化数据==========================
    public void getData(){
        // Checked before the request and again in each callback, because the page can close while
        // the request is pending.
        if (CommonHelper.checkPageIsDead(this)) {
            return;
        }
        ShieldRequests.queryCityNetIncreaseDetail(this, date, new ResultCallback<List<CityNetIncreaseDetailListBean.ResultBean>>() {
            @Override
            public void onSuccess(List<CityNetIncreaseDetailListBean.ResultBean> response) {
                if (CommonHelper.checkPageIsDead(CityPersonnelIncreaseActivity.this)) {
                    return;
                }
                progressDialog.dismiss();
                if (null != personnelAdapter) {
                    // The empty view is attached after each successful response rather than at
                    // setup.
                    personnelAdapter.setNewData(response);
                    personnelAdapter.setEmptyView(CommonHelper.getEmptyView(CityPersonnelIncreaseActivity.this, "暂无数据"));
                }
            }

            @Override
            public void onFailed(String errMsg) {
                if (CommonHelper.checkPageIsDead(CityPersonnelIncreaseActivity.this)) {
                    return;
                }
                progressDialog.dismiss();
                ToastUtils.showToast(CityPersonnelIncreaseActivity.this, errMsg);
            }
        });
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData() {
        super.initData();

        final Intent intent = getIntent();
        if (null != intent) {
            date = intent.getStringExtra("date");
        }

        // The title is the month taken from date, followed by 月城市人员净增.
        binding.tvTitle.setText(DateUtils.getDateMonth(date,"yyyy-MM") + "月城市人员净增");
        // The adapter and layout manager are created only when no adapter exists yet, so a
        // repeated initData keeps the current list.
        if (null == this.personnelAdapter) {
            this.personnelAdapter = new CityNetIncreaseAdapter();
            // 列表项布局
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
            binding.recyclerView.setAdapter(this.personnelAdapter);
        }

        //点击导航
        binding.tvRightTitle.setOnClickListener(this::openPerformanceList);
        binding.toolBar.setNavigationOnClickListener(this::onBackClick);
        getData();
    }
}
