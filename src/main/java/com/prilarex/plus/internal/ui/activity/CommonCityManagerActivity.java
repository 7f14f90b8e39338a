/*
 * Shows a paged list of areas from StoreManageApi.queryCityManagerList and opens a per-area page
 * when a row is tapped. initData reads pageType and date, builds the list, shows the progress
 * dialog and makes the first request. The load-more callback raises pageIndex and requests again.
 * Both result callbacks share results, pageIndex and noDataLayout: a successful first page
 * replaces the rows, later pages append, and a failure rolls pageIndex back.
 */
package com.prilarex.plus.internal.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.api.StoreManageApi;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.databinding.ActivityPerformanceManagementCityListBinding;
import com.prilarex.plus.internal.ui.viewutils.MyLinearLayoutManager;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.DateUtils;
import com.prilarex.plus.internal.utils.ImageUtils;
import com.prilarex.plus.internal.utils.StringUtils;
import com.prilarex.plus.internal.utils.ToastUtils;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 城市经理（managerRole > 2）的区域列表：pageType 即 StoreManageApi.queryCityManagerList 的 gridType。
 * 0 及以下为城市经理的区域经理列表（-3 门店人员管理，-2 异常监控，-1 数据报表），1 离职情况，
 * 3 到 9 为任务中心的各类任务（extra "date" 为 yyyy-MM）。点击一行打开该区域经理自己的那一页。
 */
public class CommonCityManagerActivity extends BaseSwipeBackActivity<ActivityPerformanceManagementCityListBinding> {
    /**
     * A page shorter than this ends load-more: 15 rows keep it open, 9 rows end it.
     */
    private static final int PAGE_SIZE = 15;

    private int pageType;
    private String date;
    /**
     * 1-based. loadNextPage raises it before the request, and onFailed lowers it again, never
     * below 1.
     */
    private int pageIndex = 1;
    /**
     * The same list object for the page's whole lifetime. It is handed to adapter.setNewData after
     * every success.
     */
    private final List<JSONObject> results = new ArrayList<>();
    private AreaAdapter adapter;
    private LinearLayout noDataLayout;

    private void loadData() {
        // No request is made once the page is dead. The callbacks repeat the check because the
        // page can die while a request is in flight.
        if (CommonHelper.checkPageIsDead(this)) return;
        StoreManageApi.queryCityManagerList(this, pageType, pageIndex, date, new ResultCallback<JSONArray>() {
            @Override
            public void onFailed(String message) {
                if (CommonHelper.checkPageIsDead(CommonCityManagerActivity.this)) return;
                progressDialog.dismiss();
                // Undoes the increment from loadNextPage, so the next load-more asks for the same
                // page again.
                if (pageIndex > 1) pageIndex--;
                // Marks loading as complete rather than ended, so reaching the bottom can trigger
                // another attempt.
                adapter.loadMoreComplete();
                ToastUtils.showToast(CommonCityManagerActivity.this, message, 2);
            }

            @Override
            public void onSuccess(JSONArray data) {
                if (CommonHelper.checkPageIsDead(CommonCityManagerActivity.this)) return;
                progressDialog.dismiss();
                // Only the first page replaces earlier rows; later pages are appended after them.
                if (pageIndex == 1) results.clear();
                if (StringUtils.listIsNotEmpty(data)) {
                    for (int i = 0; i < data.size(); i++) {
                        if (data.getJSONObject(i) != null) results.add(data.getJSONObject(i));
                    }
                }
                adapter.setNewData(results);
                // 只有区域列表、离职、评论三类按页返回，其余一次返回全部
                if (pageType > 2 || data == null || data.size() < PAGE_SIZE) {
                    // Reached for task pages 3 to 9 at once, for a null array, or for a short
                    // page. With pageType 1, 15 rows keep load-more open while 14 rows end it.
                    adapter.loadMoreEnd();
                } else {
                    adapter.loadMoreComplete();
                }
                // Checked after merging, so an empty later page still leaves earlier rows visible.
                noDataLayout.setVisibility(results.isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
    }

    private void loadNextPage() {
        pageIndex++;
        loadData();
    }

    /**
     * Any pageType not listed here, including 0 and 2, gets the area list title.
     */
    private static String getPageTitle(int pageType) {
        switch (pageType) {
            case -3:
                return "门店人员管理";
            case -2:
                return "异常监控";
            case -1:
                return "数据报表";
            case 1:
                return "离职上报";
            case 3:
                return "客诉处理";
            case 4:
            case 9:
                return "跟进回访";
            case 5:
            case 8:
                return "督导巡店";
            case 6:
                return "稽核通知";
            case 7:
                return "评论回访";
            default:
                return "区域列表";
        }
    }

    /**
     * 打开所选区域经理的页面，与区域经理本人从菜单或任务中心进入的是同一页。
     */
    private void openArea(JSONObject item) {
        String craftsmanId = item.getString("craftsmanId");
        // Falls back to areaName when managerName is null or empty.
        String title = TextUtils.isEmpty(item.getString("managerName")) ? item.getString("areaName") : item.getString("managerName");
        Intent intent = new Intent();
        switch (pageType) {
            case -3:
                intent.setClass(this, CommonTabListActivity.class).putExtra("pageType", 22).putExtra("craftsmanId", craftsmanId).putExtra("title", title);
                break;
            case -2:
                intent.setClass(this, AbnormalMonitorActivity.class).putExtra("craftsmanId", craftsmanId).putExtra("title", title);
                break;
            case -1:
                intent.setClass(this, DataListManagerActivity.class).putExtra("craftsmanId", craftsmanId).putExtra("title", title);
                break;
            case 1:
                intent.setClass(this, CommonTabListActivity.class).putExtra("pageType", 26).putExtra("craftsmanId", craftsmanId)
                        .putExtra("month", date).putExtra("title", title);
                break;
            case 3:
                intent.setClass(this, CustomerComplaintActivity.class).putExtra("id", craftsmanId);
                break;
            case 4:
            case 5:
            case 8:
            case 9:
                // 督导 type=0/1 与跟进 taskType=1/8 对应区域经理任务中心的 InnSupervisionActivity type 0/2 与 1/3
                int type = pageType == 5 ? 0 : pageType == 4 ? 1 : pageType == 8 ? 2 : 3;
                intent.setClass(this, InnSupervisionActivity.class).putExtra("type", type).putExtra("date", date).putExtra("craftsmanId", craftsmanId);
                break;
            case 6:
                intent.setClass(this, AuditNotificationActivity.class).putExtra("type", 1).putExtra("date", date).putExtra("craftsmanId", craftsmanId);
                break;
            case 7:
                intent.setClass(this, NegativeCommentTaskActivity.class).putExtra("id", craftsmanId).putExtra("date", date);
                break;
            // pageType 0, 2 and any other unlisted value open nothing.
            default:
                return;
        }
        startActivity(intent);
    }

    private void onAreaClick(BaseQuickAdapter baseAdapter, View view, int position) {
        if (CommonHelper.isButtonFastDoubleClick()) return;
        // Ignores positions outside results, so a tap on a row without data does nothing.
        if (position >= 0 && position < results.size()) openArea(results.get(position));
    }

    @Override
    public void initData() {
        super.initData();
        // A missing extra defaults to -1, the data report list.
        pageType = getIntent().getIntExtra("pageType", -1);
        date = getIntent().getStringExtra("date");
        // Without a date, the current month is used in yyyy-MM form.
        if (TextUtils.isEmpty(date)) date = DateUtils.getCurrentTime("yyyy-MM");
        setTitleAndBack(this, getPageTitle(pageType));
        binding.includeTitle.viewBottomLine.setVisibility(View.GONE);
        binding.tvStoreTitle.setText("区域");
        // The count header shows only for positive page types; the area-manager lists leave it
        // blank.
        binding.tvFinishingRate.setText(pageType > 0 ? "数量" : "");
        noDataLayout = binding.includeListNoData.linNoData;
        binding.includeListNoData.tvNoData.setText("暂无数据");
        ImageUtils.setIcon(this, "http://images.example/2021/10/11/11/30dd81fcd09448538b8fb6551fa1307d.jpg",
                R.drawable.ic_no_data, binding.includeListNoData.ivNoData);

        binding.rvList.setLayoutManager(new MyLinearLayoutManager(this));
        adapter = new AreaAdapter();
        binding.rvList.setAdapter(adapter);
        adapter.setEnableLoadMore(true);
        adapter.setOnLoadMoreListener(this::loadNextPage, binding.rvList);
        adapter.setOnItemClickListener(this::onAreaClick);

        // Shown only here. Every callback dismisses it, so later page loads call dismiss without a
        // matching show.
        progressDialog.show();
        loadData();
    }

    /**
     * 一行：序号、区域（区域经理）、数量；与排名列表同一行布局。
     */
    private static class AreaAdapter extends BaseQuickAdapter<JSONObject, BaseViewHolder> {
        AreaAdapter() {
            super(R.layout.fragment_performance_management_citylist_item);
        }

        @Override
        protected void convert(BaseViewHolder helper, JSONObject item) {
            // The layout position doubles as the row number, so the first row shows 1.
            int index = helper.getLayoutPosition();
            RelativeLayout container = helper.getView(R.id.rl_container);
            container.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
            // Shows the divider on every row but the last. With 3 rows, positions 0 and 1 get it
            // and position 2 does not.
            helper.setGone(R.id.view_divider, index < mData.size() - 1);
            String areaName = item.getString("areaName");
            String managerName = item.getString("managerName");
            // With no manager, the name comes from StringUtils.getNames(areaName). With only a
            // manager, it is the manager. With both, it reads area（manager）.
            String name = TextUtils.isEmpty(managerName) ? StringUtils.getNames(areaName)
                    : TextUtils.isEmpty(areaName) ? managerName : MessageFormat.format("{0}（{1}）", areaName, managerName);
            // A missing count shows as an empty cell rather than the text null.
            String count = item.getString("count");
            helper.setText(R.id.tv_manager_index, String.valueOf(index + 1))
                    .setText(R.id.tv_manager_name, name)
                    .setText(R.id.tv_rate_value, count == null ? "" : count);
        }
    }
}
