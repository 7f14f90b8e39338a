/*
 * Lists stores, attendance summaries, stock totals or purchase approval totals in one
 * RecyclerView, chosen by the status, type and statType intent extras that initData reads before
 * building the adapter and calling one loader. Each loader shows the progress dialog, calls a
 * request helper and, on success, fills the shared adapter with JSONObject rows and sets the empty
 * view. Only the store list pages: loadStoreList, the load-more listener and the refresh broadcast
 * share pageIndex. Row taps and the search icon reopen this same activity with narrower extras (a
 * manager's stores, or search mode), or open a detail screen.
 */
package com.prilarex.plus.internal.ui.activity;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.api.AttendanceRequests;
import com.prilarex.plus.internal.api.MaterialApi;
import com.prilarex.plus.internal.api.StoreRequests;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.databinding.ActivityPunchCardConditionBinding;
import com.prilarex.plus.internal.ui.viewutils.MyLinearLayoutManager;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.PreferencesUtils;
import com.prilarex.plus.internal.utils.StringUtils;
import com.prilarex.plus.internal.utils.ToastUtils;
import com.prilarex.plus.internal.adapter.StoreSummaryAdapter;

import java.util.List;

public class PunchCardConditionNewActivity extends BaseSwipeBackActivity<ActivityPunchCardConditionBinding> {
    /**
     * Extra shown in the title bar and passed on unchanged to screens opened from the search icon.
     */
    private String title;
    /**
     * Text shown in the header and passed to child screens; the abnormal-attendance screen gets it
     * with fixed label fragments removed.
     */
    private String content;
    private StoreSummaryAdapter adapter;
    /**
     * Last store-list page requested: 0 means none yet, so the next request asks for page 1 and
     * replaces the list instead of appending.
     */
    private int pageIndex = 0;
    private int roleType;
    private int status;//0：打卡情况   1：出入库管理   2：采购审批
    private int type;//-1: 门店列表，其他为统计
    /**
     * Date range selector passed to the summary request and on to every screen opened from a
     * status-0 row.
     */
    private int dateType;
    private int statType;//0：工作室   1：区域
    private String statDate;
    /**
     * Area manager whose stores are listed; when empty, loadStoreList falls back to the
     * craftsmanId kept in preferences.
     */
    private String managerId;
    private String searchName;
    private boolean isSearch;//是否搜索进入此页面

    /**
     * Reloads the store list when the "prilarex.plus.refresh.store.duty" broadcast arrives. Every
     * loadStoreList call pre-increments pageIndex.
     */
    private final BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Reloads only in the plain store-list mode, the one initData sets up with paging;
            // other modes ignore the broadcast.
            if ("prilarex.plus.refresh.store.duty".equals(intent.getAction())
                    && status == 0 && type == -1 && statType != 1) {
                // Resetting to 0 makes loadStoreList request page 1, which replaces the rows
                // instead of appending to them.
                pageIndex = 0;
                loadStoreList();
            }
        }
    };

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initData() {
        super.initData();
        IntentFilter filter = new IntentFilter();
        filter.addAction("prilarex.plus.refresh.store.duty");
        // Registered on every initData; onDestroy unregisters it.
        registerReceiver(refreshReceiver, filter);//注册刷新广播监听器
        roleType = StringUtils.getRoleType();
        title = getIntent().getStringExtra("title");
        // && binds tighter than ||, so the passed title is used when roleType is 2, or when
        // roleType is 4 and the title is non-empty; otherwise the fixed heading is shown.
        super.setTitleAndBack(this, !TextUtils.isEmpty(title) && roleType == 4 || roleType == 2
                ? title : "门店打卡情况");
        status = getIntent().getIntExtra("status", 0);
        type = getIntent().getIntExtra("type", -1);
        dateType = getIntent().getIntExtra("dateType", 0);
        statType = getIntent().getIntExtra("statType", 0);
        statDate = getIntent().getStringExtra("statDate");
        managerId = getIntent().getStringExtra("managerId");
        searchName = getIntent().getStringExtra("searchName");
        content = getIntent().getStringExtra("content");
        isSearch = getIntent().getBooleanExtra("isSearch", false);

        // The search bar appears only in a screen opened from the search icon; the other header
        // elements are always hidden.
        binding.rlTopSearch.setVisibility(isSearch ? View.VISIBLE : View.GONE);
        binding.llTop.setVisibility(View.GONE);
        binding.viewLine.setVisibility(View.GONE);
        if (status == 0) {
            // The search icon is hidden inside a search screen and for roleType 4 viewing areas
            // (statType 1), so a search screen cannot open another.
            binding.includeTitle.ivSearch.setVisibility(
                    roleType == 4 && statType == 1 || isSearch
                            ? View.GONE : View.VISIBLE);
        } else {
            binding.includeTitle.ivSearch.setVisibility(View.GONE);
        }

        binding.includeTitle.ivSearch.setOnClickListener(this);
        binding.tvSearch.setOnClickListener(this);

        binding.tvStatType.setText(status != 0 || statType != 0 ? "区域" : "工作室");
        binding.tvTodayNotDuty.setText(content);

        binding.rcvWorkRoom.setHasFixedSize(true);
        binding.rcvWorkRoom.setLayoutManager(new MyLinearLayoutManager(this));
        // All extras must be read before this point because status and type are given to the
        // adapter when it is built.
        adapter = new StoreSummaryAdapter(status, type);
        binding.rcvWorkRoom.setAdapter(adapter);
        if (status == 0) {
            // In search mode nothing loads here; the list stays empty until tv_search is tapped
            // with a non-empty query.
            if (!isSearch) {
                if (type == -1) {
                    if (statType == 1) {//区域经理所有门店打卡
                        loadManagerStoreAttendance();
                    } else {//门店列表
                        loadStoreList();
                        // Load-more is enabled only for the paged store list; the other loaders
                        // return a whole list in one response.
                        adapter.setEnableLoadMore(true);
                        adapter.setOnLoadMoreListener(this::onLoadMore, binding.rcvWorkRoom);
                    }
                } else {//统计
                    loadAttendanceSummary();
                }
            }
        } else if (status == 1) {//出入库
            loadStockList();
        } else if (status == 2) {//采购审批
            loadApprovalList();
        }
        adapter.setOnItemClickListener(this::onItemClick);
    }


    /**
     * Routes by the same status/type/statType modes as initData: region rows reopen this activity
     * for one manager, store rows open punch details or abnormal attendance, and stock or approval
     * rows open a tab list for the row's craftsmanId.
     */
    private void onItemClick(BaseQuickAdapter baseAdapter, View view, int position) {
        // The first row never opens anything.
        if (position == 0) return;
        // Every loader feeds List<JSONObject>, so this cast holds for any row the adapter shows.
        JSONObject jsonObject = (JSONObject) baseAdapter.getData().get(position);
        Intent intent = new Intent();
        if (status == 0) {
            if (type == -1) {//门店列表，查看门店打卡详情
                // Opening with statType 0 and the row's areaManagerId makes the child screen show
                // that manager's paged store list.
                if (statType == 1) {//管理员点击不同管理门店
                    intent.setClass(this, PunchCardConditionNewActivity.class);
                    intent.putExtra("status", 0);
                    intent.putExtra("roleType", roleType);
                    intent.putExtra("title", jsonObject.getString("name"));
                    intent.putExtra("content", content);
                    intent.putExtra("managerId", jsonObject.getString("areaManagerId"));
                    intent.putExtra("statType", 0);
                } else {
                    intent.setClass(this, PunchCardDetailActivity.class);
                    intent.putExtra("storeId", jsonObject.getString("storeId"));
                    intent.putExtra("store_name", jsonObject.getString("storeName"));
                }

            } else {
                if (statType == 1) {//统计-区域经理点击支持的区域
                    intent.setClass(this, PunchCardConditionNewActivity.class);
                    intent.putExtra("status", 0);
                    intent.putExtra("roleType", roleType);
                    intent.putExtra("title", jsonObject.getString("name"));
                    intent.putExtra("content", content);
                    // Summary rows carry the manager under "id" rather than "areaManagerId" as
                    // region rows do.
                    intent.putExtra("managerId", jsonObject.getString("id"));
                    intent.putExtra("statType", 0);
                } else {//统计类型来了，显示该门店的异常打卡详情
                    intent.setClass(this, AbnormalAttendanceActivity.class);
                    intent.putExtra("storeId", jsonObject.getString("id"));
                    intent.putExtra("title", content
                            .replace("上班人数/总人数", "")
                            .replace("人数", ""));
                    // dateType is also sent under the "status" key for the abnormal-attendance
                    // screen.
                    intent.putExtra("status", dateType);
                }
            }
            // Applied to every status-0 target, so nested screens keep the same date range and
            // mode.
            intent.putExtra("dateType", dateType);
            intent.putExtra("statDate", statDate);
            intent.putExtra("type", type);
        } else if (status == 1) {
            intent.setClass(this, CommonTabListActivity.class);
            intent.putExtra("pageType", 16);
            intent.putExtra("craftsmanId", jsonObject.getString("craftsmanId"));
        } else if (status == 2) {
            intent.setClass(this, CommonTabListActivity.class);
            intent.putExtra("pageType", 29);
            intent.putExtra("craftsmanId", jsonObject.getString("craftsmanId"));
        }
        startActivity(intent);
    }

    private void onLoadMore() {
        // Only statType 0 pages; for other values a scroll to the end does nothing.
        if (statType == 0) {
            loadStoreList();
        }
    }

    /**
     * 区域管理列表
     */
    private void loadManagerStoreAttendance() {
        progressDialog.show();
        AttendanceRequests.getManagerStoreAttendance(this, new ResultCallback<JSONArray>() {
            @Override
            public void onFailed(String message) {
                progressDialog.dismiss();
            }

            @Override
            public void onSuccess(JSONArray json) {
                // Drops the response once the screen is gone, so the dialog and adapter are not
                // touched after destruction.
                if (CommonHelper.checkPageIsDead(PunchCardConditionNewActivity.this)) {
                    return;
                }
                progressDialog.dismiss();
                // An empty or null response keeps the current rows and just sets the empty view.
                if (StringUtils.listIsNotEmpty(json)) {
                    List<JSONObject> array = JSON.parseArray(json.toString(), JSONObject.class);
                    if (StringUtils.listIsNotEmpty(array)) {
                        adapter.setNewData(array);
                    }
                }
                adapter.setEmptyView(CommonHelper.getEmptyView(PunchCardConditionNewActivity.this, "暂无数据"));
            }
        });
    }

    /**
     * 统计
     */
    private void loadAttendanceSummary() {
        progressDialog.show();
        // The search text is sent as "" when none was entered, so the request never carries null
        // for it.
        AttendanceRequests.getAttendanceSummary(this,
                dateType,
                managerId,
                roleType,
                TextUtils.isEmpty(searchName) ? "" : searchName,
                statDate, statType, type, new ResultCallback<JSONArray>() {
                    @Override
                    public void onFailed(String message) {
                        progressDialog.dismiss();
                        // Unlike the other non-paged loaders, a failure here also shows the server
                        // message.
                        ToastUtils.showToast(PunchCardConditionNewActivity.this, message, 3);
                    }

                    @Override
                    public void onSuccess(JSONArray json) {
                        if (CommonHelper.checkPageIsDead(PunchCardConditionNewActivity.this)) {
                            return;
                        }
                        progressDialog.dismiss();
                        if (StringUtils.listIsNotEmpty(json)) {
                            List<JSONObject> array = JSON.parseArray(json.toString(), JSONObject.class);
                            if (StringUtils.listIsNotEmpty(array)) {
                                // A search result replaces the rows and returns before the empty
                                // view is set; pageIndex, which this method never advances, is
                                // reset to 0.
                                if (isSearch) {
                                    adapter.setNewData(array);
                                    pageIndex = 0;
                                    return;
                                } else {
                                    // Outside search, pageIndex decides whether to replace (page
                                    // 1) or append; it changes only through loadStoreList and
                                    // resets.
                                    if (pageIndex == 1) {
                                        adapter.setNewData(array);
                                    } else {
                                        adapter.addData(array);
                                    }
                                }
                            }
                        }
                        adapter.setEmptyView(CommonHelper.getEmptyView(PunchCardConditionNewActivity.this, "暂无数据"));
                    }
                });
    }

    /**
     * 门店列表
     */
    private void loadStoreList() {
        progressDialog.show();
        // 8 is the page size, matching the size check below; the filter string is
        // "-1,<manager>,-1", using the stored craftsmanId when managerId is empty.
        StoreRequests.searchStore(this, 8,
                TextUtils.isEmpty(searchName) ? "" : searchName, "-1",
                ++pageIndex, "-1," + (TextUtils.isEmpty(managerId)
                        ? PreferencesUtils.getString("craftsmanId") : managerId) + ",-1", "", new ResultCallback<JSONObject>() {
                    @Override
                    public void onFailed(String message) {
                        // No UI work once the activity is finishing or destroyed.
                        if (isFinishing() || isDestroyed()) return;
                        progressDialog.dismiss();
                        // Undoes the pre-increment so the next attempt asks for the same page
                        // again; for example, page 2 fails, pageIndex goes back to 1 and the next
                        // scroll requests 2.
                        pageIndex--;
                        ToastUtils.showToast(PunchCardConditionNewActivity.this, message, 2);
                    }

                    @Override
                    public void onSuccess(JSONObject jsonObject) {
                        if (isFinishing() || isDestroyed()) return;
                        progressDialog.dismiss();
                        List<JSONObject> array = JSON.parseArray(jsonObject.getString("result"), JSONObject.class);
                        if (StringUtils.listIsNotEmpty(array)) {
                            if (isSearch) {
                                adapter.setNewData(array);
                                // Each search request then starts again at page 1: tap increments
                                // 0 to 1, the result replaces the rows, pageIndex returns to 0.
                                pageIndex = 0;
                                return;
                            } else {
                                if (pageIndex == 1) {
                                    adapter.setNewData(array);
                                } else {
                                    adapter.addData(array);
                                }
                                // A short page means no more data: 5 rows calls loadMoreEnd, a
                                // full 8 calls loadMoreComplete so another scroll fetches the next
                                // page.
                                if (array.size() < 8) {
                                    adapter.loadMoreEnd();
                                } else {
                                    adapter.loadMoreComplete();
                                }
                            }
                        } else {
                            // An empty page also ends load-more, including when a search finds
                            // nothing, in which case pageIndex is reset for the next search.
                            if (isSearch) pageIndex = 0;
                            adapter.loadMoreEnd();
                        }
                        adapter.setEmptyView(CommonHelper.getEmptyView(PunchCardConditionNewActivity.this, "暂无数据"));
                    }
                });
    }

    /**
     * 出入库管理
     */
    private void loadStockList() {
        progressDialog.show();
        MaterialApi.searchStockTotalList(this, new ResultCallback<JSONArray>() {
            @Override
            public void onFailed(String message) {
                progressDialog.dismiss();
            }

            @Override
            public void onSuccess(JSONArray json) {
                if (CommonHelper.checkPageIsDead(PunchCardConditionNewActivity.this)) {
                    return;
                }
                progressDialog.dismiss();
                if (StringUtils.listIsNotEmpty(json)) {
                    List<JSONObject> array = JSON.parseArray(json.toString(), JSONObject.class);
                    if (StringUtils.listIsNotEmpty(array)) {
                        adapter.setNewData(array);
                    }
                }
                adapter.setEmptyView(CommonHelper.getEmptyView(PunchCardConditionNewActivity.this, "暂无数据"));
            }
        });
    }

    /**
     * 采购审批
     */
    private void loadApprovalList() {
        progressDialog.show();
        MaterialApi.searchApprovalTotalList(this, new ResultCallback<JSONArray>() {
            @Override
            public void onFailed(String message) {
                progressDialog.dismiss();
            }

            @Override
            public void onSuccess(JSONArray json) {
                if (CommonHelper.checkPageIsDead(PunchCardConditionNewActivity.this)) {
                    return;
                }
                progressDialog.dismiss();
                if (StringUtils.listIsNotEmpty(json)) {
                    List<JSONObject> array = JSON.parseArray(json.toString(), JSONObject.class);
                    if (StringUtils.listIsNotEmpty(array)) {
                        adapter.setNewData(array);
                    }
                }
                adapter.setEmptyView(CommonHelper.getEmptyView(PunchCardConditionNewActivity.this, "暂无数据"));
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Fast repeated taps are ignored.
        if (CommonHelper.isButtonFastDoubleClick()) return;
        int id = v.getId();
        // Opens a search-mode copy of this screen with the same filters; the copy loads nothing
        // until a query is entered.
        if (id == R.id.iv_search) {
            Intent intent = new Intent();
            intent.setClass(this, PunchCardConditionNewActivity.class);
            intent.putExtra("status", 0);
            intent.putExtra("roleType", roleType);
            intent.putExtra("title", title);
            intent.putExtra("content", content);
            intent.putExtra("managerId", managerId);
            intent.putExtra("statType", statType);
            intent.putExtra("dateType", dateType);
            intent.putExtra("statDate", statDate);
            intent.putExtra("type", type);
            intent.putExtra("isSearch", true);
            startActivity(intent);
        } else if (id == R.id.tv_search) {
            // Kept in the field because both loaders read searchName when building their request.
            searchName = binding.edtInputMsg.getText().toString();
            if (TextUtils.isEmpty(searchName)) {
                ToastUtils.showToast(this, getString(R.string.punch_input_tips), 3);
                return;
            }
            // type -1 means the store list; any other value searches the attendance summary.
            if (type == -1) {
                loadStoreList();
            } else {
                loadAttendanceSummary();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Balances the registerReceiver call in initData.
        if (refreshReceiver != null) {
            unregisterReceiver(refreshReceiver);//取消注册
        }
        super.onDestroy();
    }
}
