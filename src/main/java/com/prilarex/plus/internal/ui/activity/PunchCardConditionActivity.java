/*
 * Shows a paged store list whose mode comes from the "pageType" intent extra: 3 for punch-card
 * status, 5 for store scheduling and 8 for stylist files. initData wires the views and then loads
 * the first page unless an area must be chosen first. loadStores asks for page ++pageNum, filtered
 * by the shared storeId and storeQuery fields. The scroll listener, the area picker and a refresh
 * broadcast all call it again. canLoadMore is cleared while a request is in flight, which blocks
 * both touch and further loads. In mode 5 the header also shows how many unscheduled-report
 * records are being processed.
 */
package com.prilarex.plus.internal.ui.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.api.AttendanceRequests;
import com.prilarex.plus.internal.api.StoreRequests;
import com.prilarex.plus.internal.adapter.StoreListAdapter3;
import com.prilarex.plus.internal.core.bean.AreaBean;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.databinding.ActivityPunchCardConditionBinding;
import com.prilarex.plus.internal.ui.viewutils.MyLinearLayoutManager;
import com.prilarex.plus.internal.ui.viewutils.sweetdialog.SweetAlertDialog;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.PreferencesUtils;
import com.prilarex.plus.internal.utils.ToastUtils;

import java.text.MessageFormat;
import java.util.List;

/**
 * 门店打卡情况
 */
public class PunchCardConditionActivity extends BaseSwipeBackActivity<ActivityPunchCardConditionBinding> {
    private RelativeLayout titleLayout;
    private TextView searchTextView;
    private TextView areaChoiceView;//区域选择
    private RecyclerView workRoomList;
    private TextView todayNotDutyView;//今日缺勤
    private RelativeLayout dutyReportLayout;
    private TextView dutyReportView;

    private MyLinearLayoutManager layoutManager;
    /**
     * Cleared while a store request is pending and set again in both callbacks, so only one page
     * request runs at a time.
     */
    private boolean canLoadMore = true;
    private StoreListAdapter3 adapter;
    /**
     * storeQuery joins org id, manager id and city id with commas; storeId starts at "-1" until an
     * area is chosen.
     */
    private String storeQuery, storeId = "-1";
    /**
     * Number of the last page requested; loadStores pre-increments it, so 0 means the next request
     * fetches page 1.
     */
    private int pageNum = 0;

    private int pageType;
    private int roleType;

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void initData() {
        super.initData();
        initViews();

        //注册监听
        IntentFilter filter = new IntentFilter();
        filter.addAction("prilarex.plus.refresh.store.duty");
        registerReceiver(refreshReceiver, filter);

        // Without the extra the value is -1, and the role comes from the saved "managerRole"
        // preference instead.
        int intentRoleType = getIntent().getIntExtra("roleType", -1);
        roleType = intentRoleType == -1 ? PreferencesUtils.getInt("managerRole") : getIntent().getIntExtra("roleType", 0);
        pageType = getIntent().getIntExtra("pageType", 0);
        // Mode 3 hides the top filter bar and divider, and shows the title search icon only for
        // roles below 3.
        binding.llTop.setVisibility(pageType == 3 ? View.GONE : View.VISIBLE);
        binding.viewLine.setVisibility(pageType == 3 ? View.GONE : View.VISIBLE);
        binding.includeTitle.ivSearch.setVisibility(pageType == 3 && roleType < 3 ? View.VISIBLE : View.GONE);
        binding.includeTitle.ivSearch.setOnClickListener(this);
        switch (pageType) {
            case 3:
                super.setTitleAndBack(this, "门店打卡情况");
                // Role 3 filters by a fixed resource string; higher roles fetch areas and
                // auto-pick the first, which starts the first load.
                if (roleType > 2) {
                    if (roleType == 3) {
                        storeId = getString(R.string.area_names_str);
                    } else {//默认加载第一个区域
                        loadAreas(1);
                    }
                }
                break;
            case 5://门店排班
                super.setTitleAndBack(this, "门店排班");
                searchTextView.setText(R.string.please_input_store_craftsman);
                todayNotDutyView.setText(R.string.today_none_duty_num);
                Drawable drawable = ContextCompat.getDrawable(this, R.mipmap.icon_question_mark_black);
                todayNotDutyView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                dutyReportLayout.setVisibility(View.VISIBLE);//排班上报记录
                loadStoreIds();
                break;
            case 8://发型师档案
                super.setTitleAndBack(this, "发型师档案");
                searchTextView.setText(R.string.please_input_store_craftsman);
                titleLayout.setVisibility(View.GONE);
                break;
            default:
                break;
        }

        workRoomList.setHasFixedSize(true);
        layoutManager = new MyLinearLayoutManager(this);
        workRoomList.setLayoutManager(layoutManager);
        // Scheduling mode is passed to the adapter as type 7, the same value loadStores sends to
        // the search request.
        adapter = new StoreListAdapter3(this, pageType == 5 ? 7 : pageType, progressDialog);
        workRoomList.setAdapter(adapter);

        workRoomList.addOnScrollListener(scrollListener);
        // Returning true consumes every touch while a page is loading, so the list cannot be
        // scrolled until the request finishes.
        workRoomList.setOnTouchListener((v, event) -> {
            if (!canLoadMore) {
                return true;
            } else {
                return false;
            }
        });

        // For pageType 3 with roleType above 3, the list is not loaded here. For roles above 3
        // it loads once loadAreas picks the first area.
        if (pageType != 3 || roleType <= 3) {
            loadStores();
        }
    }

    private void initViews() {
        titleLayout = binding.rlTitle;
        RelativeLayout searchWidth = binding.tvSearchWidth;
        searchTextView = binding.tvSearchText;
        areaChoiceView = binding.tvAreaChoice;
        workRoomList = binding.rcvWorkRoom;
        todayNotDutyView = binding.tvTodayNotDuty;
        dutyReportLayout = binding.rlDutyReport;
        dutyReportView = binding.tvDutyReport;

        areaChoiceView.setOnClickListener(this);
        searchWidth.setOnClickListener(this);
        todayNotDutyView.setOnClickListener(this);
        dutyReportLayout.setOnClickListener(this);
    }

    private final BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The filter registered in initData contains only this action, but the check keeps
            // other intents from causing a reload.
            if ("prilarex.plus.refresh.store.duty".equals(intent.getAction())) {
                // Another screen's broadcast triggers a reload from the first page with the
                // current area filter.
                pageNum = 0;
                loadStores();
            }
        }
    };

    /**
     * Each call fetches the next page; pageNum must be reset to 0 beforehand to restart from the
     * first page, as the area selection and broadcast paths do.
     */
    private void loadStores() {
        progressDialog.show();
        canLoadMore = false;
        // The first argument is 7 in scheduling mode and 3 otherwise; "-1" and the empty string
        // are passed unchanged on every call.
        StoreRequests.searchStore(this, pageType == 5 ? 7 : 3,
                "-1", storeId, ++pageNum, storeQuery, "", new ResultCallback<JSONObject>() {
                    @Override
                    public void onFailed(String failedMsg) {
                        // The callback may arrive after the screen closes, so it returns early
                        // instead of touching dismissed views.
                        if (isFinishing() || isDestroyed()) {
                            return;
                        }
                        progressDialog.dismiss();
                        canLoadMore = true;
                        // Rolls back the pre-increment so the retry asks for the same page, e.g. a
                        // failed first load returns pageNum from 1 to 0.
                        pageNum--;
                        ToastUtils.showToast(PunchCardConditionActivity.this, failedMsg, 2);
                    }

                    @Override
                    public void onSuccess(JSONObject response) {
                        if (isFinishing() || isDestroyed()) {
                            return;
                        }
                        progressDialog.dismiss();
                        canLoadMore = true;

                        JSONArray jsonArray = response.getJSONArray("result");
                        if (jsonArray != null) {
                            //发型师档案首页去掉第一条
                            if (pageType == 8 && jsonArray.size() > 0 && pageNum == 1) {
                                jsonArray.remove(0);
                            }

                            adapter.setShowFooter(false, true);
                            // Page 1 replaces the items; with fewer than 15 rows the footer flags
                            // follow whether any rows exist, e.g. 10 rows gives (true, true) and 0
                            // rows gives (false, false).
                            if (pageNum == 1) {//重新刷新
                                adapter.items.clear();
                                if (jsonArray.size() < 15) {
                                    adapter.setShowFooter(jsonArray.size() > 0, jsonArray.size() > 0);
                                }
                            } else {
                                // An empty later page marks the end of the list; the rows are
                                // still appended, which changes nothing.
                                if (jsonArray.size() == 0) {
                                    adapter.setShowFooter(true, true);//没有更多啦
                                }
                            }
                            adapter.items.addAll(jsonArray);
                            adapter.setItemList(adapter.items);
                        } else {
                            adapter.setShowFooter(true, true);
                        }
                    }
                });
    }

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        // Updated on every scroll so the idle check below can tell whether the bottom row is on
        // screen.
        private int lastVisiblePosition;

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Loads more only when scrolling stops with the last adapter position visible, the
            // footer shown and the adapter not in its no-data state.
            if (newState == RecyclerView.SCROLL_STATE_IDLE &&
                    (lastVisiblePosition + 1) == adapter.getItemCount() && adapter.isShowFooter()
                    && !adapter.isNodata()) {
                com.orhanobut.logger.Logger.e("加载更多 ...");
                // The log line still prints while a request is pending, but no second request
                // starts.
                if (canLoadMore) {
                    loadStores();
                }
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            lastVisiblePosition = layoutManager.findLastVisibleItemPosition();//获取到列表中可见的最底部的item的position。
        }
    };

    private void showAreaDialog(List<AreaBean.ResultBean> areaList) {
        // The chosen city and org are passed to applyAreaSelection, which reloads the list.
        CommonHelper.setAreaDialog(this, areaList, 0, this::applyAreaSelection);
    }

    private void updateDutyReport(int fixCount) {
        // A positive count appends a red note, e.g. 3 gives "（处理中3条）" after the label; zero shows
        // only the label.
        String result = fixCount > 0
                ? "未排班上报记录<font color='#e50343'>（处理中" + fixCount + "条）</font>" : "未排班上报记录";
        dutyReportView.setText(Html.fromHtml(result));
    }

    private void showDialog() {
        new SweetAlertDialog(this
                , SweetAlertDialog.NORMAL_TYPE)
                .setTitleText(getString(R.string.no_duty_info_explain))
                .setContentText(getString(R.string.no_duty_in_fo_explain_msg))
                .setConfirmText(getString(R.string.confirm_msg))
                .setConfirmClickListener(Dialog::dismiss)
                .show();
    }

    //加载门店ID后查询排班上报处理数
    private void loadStoreIds() {
        CommonHelper.getAllStoreIds(this, this::handleStoreIds);
    }

    /**
     * A null or empty id list skips the count request and shows the plain label.
     */
    private void handleStoreIds(JSONArray storeIds) {
        if (storeIds != null && storeIds.size() > 0) {
            CommonHelper.getDutyFixCount(this, storeIds, this::updateDutyReport);
        } else {
            updateDutyReport(0);
        }
    }

    /**
     * Mode 1 auto-selects an area for the first load; any other value lets the user pick one from
     * a dialog.
     */
    private void loadAreas(int selectMode) {
        progressDialog.show();
        AttendanceRequests.getAllAreaInfos(this, new ResultCallback<AreaBean>() {
            @Override
            public void onFailed(String error) {
                if (isFinishing() || isDestroyed()) return;
                progressDialog.dismiss();
                ToastUtils.showToast(PunchCardConditionActivity.this, error, 2);
            }

            @Override
            public void onSuccess(AreaBean response) {
                if (isFinishing() || isDestroyed()) return;
                progressDialog.dismiss();

                List<AreaBean.ResultBean> areas = response.getResult();
                if (areas != null && areas.size() > 0) {
                    // selectMode 1 silently selects the first area of the first city and loads
                    // it; any other value opens the picker instead.
                    if (selectMode == 1) {//默认选择第一个区域
                        // Takes the first org of the first city, and puts its manager id and the
                        // city id into storeQuery in the same order applyAreaSelection uses.
                        storeId = areas.get(0).getAreaList().get(0).getOrgId();
                        String areaManagerId = areas.get(0).getAreaList().get(0).getAreaManagerId();
                        String organId = areas.get(0).getCityId();
                        storeQuery = storeId + "," + areaManagerId + "," + organId;
                        String areaName = areas.get(0).getCityName();
                        areaChoiceView.setText(areaName);
                        // pageNum is not reset here because this path runs only from initData,
                        // before any page has loaded.
                        loadStores();
                    } else {
                        showAreaDialog(response.getResult());
                    }
                } else {
                    ToastUtils.showToast(PunchCardConditionActivity.this, getString(R.string.nothing_choice_area), 3);
                }
            }
        });
    }

    private void applyAreaSelection(String cityName, String orgName, String cityId, String orgId, String managerId) {
        // Resets paging so the new filter loads from page 1, clearing the old rows.
        storeQuery = orgId + "," + managerId + "," + cityId;
        storeId = orgId;
        pageNum = 0;
        // An orgId of "-1" shows just the city name; otherwise the org name is appended directly,
        // e.g. city "A" with org "B" shows "AB".
        String areaName = MessageFormat.format("{0}{1}", cityName, "-1".equals(orgId) ? "" : orgName);
        areaChoiceView.setText(areaName);
        loadStores();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Taps that come too quickly after the previous one are ignored, so one tap cannot open
        // two screens or start two requests.
        if (CommonHelper.isButtonFastDoubleClick()) return;

        int id = view.getId();
        if (id == R.id.tv_area_choice) {
            loadAreas(0);
        } else if (id == R.id.tv_today_not_duty) {
            if (pageType == 5) showDialog();
        }else if (id == R.id.rl_duty_report) {
            startActivity(new Intent(this, DutyNotReportedActivity.class));
        } else if (id == R.id.tv_search_width || id == R.id.iv_search) {
            Intent intent = new Intent();
            // The stylist-file mode searches as list type 5, and the extra flags tell the search
            // screen which mode opened it.
            intent.putExtra("listType", pageType == 8 ? 5 : pageType);
            if (pageType == 5) {
                intent.putExtra("isDuty", true);
            }
            if (pageType == 8) {
                intent.putExtra("isFile", true);
            }
            intent.setClass(PunchCardConditionActivity.this, CommonSearchActivity.class);
            startActivity(intent);
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters the receiver registered in initData; doing so before super.onDestroy leaves
        // no receiver registered after the activity is gone.
        if (refreshReceiver != null) {
            unregisterReceiver(refreshReceiver);
        }
        super.onDestroy();
    }
}
