package com.prilarex.plus.internal.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.config.ApiConfig;
import com.prilarex.plus.internal.api.DataStatisticsApi;
import com.prilarex.plus.internal.adapter.BaseListAdapter;
import com.prilarex.plus.internal.adapter.FilterAdapter;
import com.prilarex.plus.internal.adapter.SortMenuAdapter;
import com.prilarex.plus.internal.adapter.ViewHolder;
import com.prilarex.plus.internal.callback.CraftsmanChangeListener;
import com.prilarex.plus.internal.core.bean.ChangeCraftsmanParamsModule;
import com.prilarex.plus.internal.core.bean.DataFilterBean;
import com.prilarex.plus.internal.core.bean.DataStaticsBean;
import com.prilarex.plus.internal.core.bean.LabelsBean;
import com.prilarex.plus.internal.core.bean.QueryDataModule;
import com.prilarex.plus.internal.core.bean.TableModel;
import com.prilarex.plus.internal.core.bean.TableParamsModule;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.databinding.ActivityMyTableBinding;
import com.prilarex.plus.internal.ui.viewutils.AvatarView;
import com.prilarex.plus.internal.ui.viewutils.MyLinearLayoutManager;
import com.prilarex.plus.internal.ui.viewutils.SyncHorizontalScrollView;
import com.prilarex.plus.internal.ui.viewutils.WeakHandler;
import com.prilarex.plus.internal.ui.viewutils.pullrefresh.AbPullToRefreshView;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.DateUtils;
import com.prilarex.plus.internal.utils.PreferencesUtils;
import com.prilarex.plus.internal.utils.StringUtils;
import com.prilarex.plus.internal.utils.ToastUtils;

import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * 数据统计表格
 */
public class MyTableActivity extends BaseSwipeBackActivity<ActivityMyTableBinding> implements
        FilterAdapter.OnTagSelectListener, CraftsmanChangeListener {

    /**
     * Both adapters are filled with the same row list in the same order, so position n in the left
     * list labels position n in the right list.
     */
    private BaseListAdapter<TableModel> leftAdapter, rightAdapter;

    private FilterAdapter filterAdapter;

    private TextView explainFileView;

    private ListView leftListView;
    private ListView rightListView;

    private RecyclerView titleRecycler;
    private RecyclerView rightContentRecycler;

    private TextView tableTitleView;

    private AvatarView avatarView;

    private TextView nicknameView;
    private TextView shopNameView;

    private SyncHorizontalScrollView titleScroll;
    private SyncHorizontalScrollView contentScroll;

    private AbPullToRefreshView refreshView; // 下拉刷新

    private TextView searchView;

    private TextView noDataView;

    private RelativeLayout headerLayout;

    private TextView dayChoiceView;//日月选择

    private TextView monthChoiceView;

    private LinearLayout titleLayout;//表格标题头

    private DrawerLayout drawerLayout;

    private RelativeLayout rightContentLayout;

    private TextView filterSetView;

    // 页码
    private int pageNum = 0;
    /**
     * Delays pull-to-refresh and load-more requests by 500 ms.
     */
    private final WeakHandler handler = new WeakHandler();
    /**
     * Header titles for the right block; initTitleRecycler seeds it with a default array and
     * updateTitleItems replaces it according to dataType, role, store type and day or month mode.
     */
    private String[] titleArray;
    /**
     * Index into the filter's dimension list; lastDimension is the entry currently flagged
     * selected, compared in selectDimension to skip a repeated tap and to clear the old flag. Role
     * 6 starts both at 1.
     */
    private int dimension = 0, lastDimension = 0;  //默认维度

    /**
     * Last full filter response; the select methods flip the isSelected flags on its nested
     * entries in place and hand it back to filterAdapter to redraw.
     */
    private DataFilterBean filterBean;
    /**
     * City list of the current dimension taken from a refetch by loadFilterInfo(1) and copied into
     * filterBean.
     */
    private List<LabelsBean> cachedCities;//缓存的城市列表

    /**
     * Positions in the current dimension's city list and in that city's area list; the last values
     * point at the entries still flagged selected, so the select methods can clear them.
     */
    private int cityIndex = 0, lastCityIndex = 0;
    private int areaIndex = 0, lastAreaIndex = 0;
    private int year = DateUtils.getCurrentYear();    //默认年份
    /**
     * Zero-based month index, so in March it starts at 2; initRole may move it back one month for
     * higher roles.
     */
    private int monthPosition = DateUtils.getCurrentMonth() - 1; // 默认月份
    /**
     * Date sent as statDate, built as year, a dash and the one-based month; a tap on a month row
     * replaces it with that row's label.
     */
    private String yearMonth;
    /**
     * Null until the first successful response, so both reads check for null before unboxing.
     */
    private Boolean showDayOrMonth;   //是否展示日\月选择
    /**
     * Starts at 0, is set to 1 by role 1 and by the refresh broadcast, and to 2 by the filter
     * confirm button; buildQueryParams sends 1 instead whenever a search craftsman or store id is
     * set.
     */
    private int queryWay = 0;
    private String cityId;  //城市id
    private String areaId; //区域id
    /**
     * Selected store from the filter; the header and cell choices treat "-1" differently from a
     * concrete store id.
     */
    private String filterStoreId; //门店筛选条件
    /**
     * Set to "-1" or to a tapped area's id when the dimension is 1, and to null otherwise.
     */
    private String filterCraftsmanId;

    /**
     * Sort field and order from a header tap; cleared by the filter confirm button.
     */
    private String sortField;    //排序key
    private String sortOrder; //排序方式
    /***
     * 0:日,1:月
     */
    private int statType = 0;
    /**
     * Read from preferences in updateTitleItems and reused by bindRowValues, so the header must be
     * built before any row is bound; types 4, 5 and 7 get their own headers and extra cells.
     */
    private int storeType;  //门店类型
    /**
     * Normalized from the stored roleType in initRole: 1 stays 1, 3 stays 3, 2, 4 and 5 become 2,
     * 6 becomes 4 and anything else 0.
     */
    private int roleId; //身份类型
    private SortMenuAdapter titleAdapter;
    /**
     * Search ids from the launch intent, the refresh broadcast or, for role 1, preferences; the
     * filter confirm button sets both to empty.
     */
    private String craftsmanId;  //搜索的创客id
    private String storeId; //搜索的门店id
    /**
     * Selects which block of cells a row shows: 0 shows cells 0 to 30, 1 shows 31 to 33, 2 shows
     * 34 to 37. Set by filter tag type 5 and reset to 0 when a full filter load (pageType 0)
     * succeeds.
     */
    private int dataType;  //表格数据类别

    /**
     * Every row loaded since the last first-page load, in adapter order; onListItemClick reads a
     * tapped row's label from it.
     */
    private List<TableModel> columnList;

    /**
     * Becomes true after a store tap at index 0 finds selected stores and false after a tap
     * elsewhere finds any; it decides how selectStore counts.
     */
    private boolean allStoreSelected = false;  //是否选中全部门店
    /**
     * Completion flags for the statistics and filter requests; onRequestDone dismisses the
     * progress dialog only when both are true.
     */
    private boolean statsLoaded = false;
    private boolean filterLoaded = false;
    /**
     * Reacts only to the refresh action; if an extra is absent the matching search id becomes
     * null.
     */
    private final BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ("prilarex.plus.refresh.data.table".equals(action)) {
                MyTableActivity.this.storeId = intent.getStringExtra("storeId");
                MyTableActivity.this.craftsmanId = intent.getStringExtra("craftsmanId");
                // The broadcast requests the searched view, and pageNum goes back to 0 so the
                // query asks for page 1.
                MyTableActivity.this.queryWay = 1;
                pageNum = 0;
                // Headers come first, since the manager header depends on the queryWay and
                // craftsmanId just changed.
                updateTitleItems();
                loadStatistics(1);

            }
        }
    };

    /**
     * Views are bound before anything else because setTitleAndVisibility and setupViews use them,
     * and the intent extras are read before setupViews sends the first query.
     */
    @Override
    public void initData() {
        super.initData();
        bindViews();
        // pageType 1 shows the search entry and hides the profile header; any other value does the
        // opposite.
        int pageType = getIntent().getIntExtra("pageType", 0);
        if (pageType == 1) {
            setTitleAndVisibility("门店数据", View.VISIBLE, View.GONE);
        } else {
            setTitleAndVisibility("我的数据", View.GONE, View.VISIBLE);
        }
        if (!TextUtils.isEmpty(getIntent().getStringExtra("storeId"))) {
            this.storeId = getIntent().getStringExtra("storeId");
        }
        if (!TextUtils.isEmpty(getIntent().getStringExtra("craftsmanId"))) {
            this.craftsmanId = getIntent().getStringExtra("craftsmanId");
        }
        if (!TextUtils.isEmpty(getIntent().getStringExtra("date"))) {
            this.yearMonth = getIntent().getStringExtra("date");
        }
        setupViews();
        setListener();

        IntentFilter filter = new IntentFilter();
        filter.addAction("prilarex.plus.refresh.data.table");
        // Not exported, so only broadcasts from this app reach it; onDestroy unregisters it.
        ContextCompat.registerReceiver(this, refreshReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    private void setupViews() {
        filterSetView.setVisibility(View.VISIBLE);
        // Each scroll view is linked to the other, so scrolling either the header or the body
        // moves both and keeps the columns aligned.
        titleScroll.setScrollView(contentScroll);
        contentScroll.setScrollView(titleScroll);
        // Runs first because the header choice, the filter adapter and the query parameters all
        // read roleId, queryWay and yearMonth.
        initRole();
        //表头RecyclerView
        initTitleRecycler();
        // table
        initTableView();
        //获取数据列表---根据身份
        loadStatistics(1);
        //初始化筛选RecyclerView
        initContentRecycler();
        //加载筛选数据
        loadFilterInfo(0);
    }

    /*** 绑定控件 */
    private void bindViews() {
        // Pulls the views out of the included table layout and the drawer; the click listeners at
        // the end route every button to onClick.
        avatarView = binding.includeMyTable.ivBarberHeader;
        nicknameView = binding.includeMyTable.tvNickname;
        shopNameView = binding.includeMyTable.tvShopName;
        filterSetView = binding.includeMyTable.includeTitle.tvFiltrateSet;

        refreshView = binding.includeMyTable.pulltorefreshview;  //刷新控件

        tableTitleView = binding.includeMyTable.tvTableTitleLeft;

        leftListView = binding.includeMyTable.leftContainerListview;
        rightListView = binding.includeMyTable.rightContainerListview;

        titleRecycler = binding.includeMyTable.rcvRightTitle;
        titleScroll = binding.includeMyTable.titleHorsv;
        contentScroll = binding.includeMyTable.contentHorsv;

        drawerLayout = binding.drawerLayout;
        rightContentLayout = binding.llRightContent;
        rightContentRecycler = binding.rcvRightContent;

        searchView = binding.includeMyTable.tvSearch;
        headerLayout = binding.includeMyTable.rlHeader;
        dayChoiceView = binding.includeMyTable.tvDayChoice;
        monthChoiceView = binding.includeMyTable.tvMonthChoice;
        titleLayout = binding.includeMyTable.llTitle;
        noDataView = binding.includeMyTable.tvNoData;
        explainFileView = binding.includeMyTable.tvExplainFile;

        filterSetView.setOnClickListener(this); //筛选
        searchView.setOnClickListener(this); //搜索
        binding.tvResetBtn.setOnClickListener(this); //重置
        dayChoiceView.setOnClickListener(this);
        monthChoiceView.setOnClickListener(this);
        binding.tvConfirmBtn.setOnClickListener(this);
        binding.includeMyTable.tvDataExplain.setOnClickListener(this);
    }

    /*** 初始化身份信息 */
    private void initRole() {
        // Role 1 also queries its own stored craftsman id with store filter "-1"; role 6 starts on
        // dimension 1.
        int currentRole = PreferencesUtils.getInt("roleType");
        switch (currentRole) {
            case 1:
                this.roleId = 1;
                queryWay = 1;
                filterStoreId = "-1";
                craftsmanId = PreferencesUtils.getString("craftsmanId");
                break;
            case 3:
                roleId = 3;
                break;
            case 2:
            case 4:
            case 5:
                roleId = 2;
                break;
            case 0:
            default:
                roleId = 0;
                break;
            case 6:
                dimension = 1;
                lastDimension = 1;
                roleId = 4;
                break;
        }

        // For roleId 2 and up the default period is the previous month. In January (monthPosition
        // 0) the year drops by one and the month becomes 12. Otherwise yearMonth uses the
        // unadjusted zero-based index, which equals last month's one-based number, and
        // monthPosition is then decreased so the filter marks that same month: in May, index 4
        // gives month 4 and position 3.
        if (roleId > 1) {
            explainFileView.setText(roleId == 2 ? R.string.data_explain_copy : R.string.data_explain_top);
            if (monthPosition < 1) {
                year -= 1; //上年
                monthPosition = 11; //上月（12月）
                yearMonth = year + "-" + (monthPosition + 1);
            } else {
                /***动态获取当前月份*/
                yearMonth = year + "-" + StringUtils.addZero(monthPosition);
                Logger.e("currPos------2>" + monthPosition);
                monthPosition--; //默认选上一月
            }
        } else {
            // Lower roles default to the current month, one-based.
            explainFileView.setText(R.string.data_explain_copy);
            /***动态获取当前月份*/
            yearMonth = year + "-" + StringUtils.addZero(monthPosition + 1);
        }
    }

    /*** 重新加载第一页 */
    private void reloadData() {
        // buildQueryParams increments pageNum before sending, so resetting it to 0 makes the
        // request ask for page 1.
        pageNum = 0;
        loadStatistics(1);
    }

    private void loadMoreData() {
        // Keeps pageNum, so the pre-increment asks for the next page.
        loadStatistics(2);
    }

    /***
     * 下拉刷新
     */
    private void onRefreshHeader(AbPullToRefreshView view) {
        // Both pull handlers wait 500 ms through the weak handler before requesting.
        handler.postDelayed(this::reloadData, 500);
    }

    /*** 上拉加载更多 */
    private void onLoadMoreFooter(AbPullToRefreshView view) {
        handler.postDelayed(this::loadMoreData, 500);
    }

    /**
     * 左侧列表点击展开当月的日数据
     */
    private void onListItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Drill-down from a month row to its days: a tap right after another is ignored, and
        // nothing happens unless day/month switching is offered and month mode is on.
        if (CommonHelper.isButtonFastDoubleClick()) {
            return;
        }
        /***若支持展开报表日月，点击时进入下一层级***/
        if (showDayOrMonth != null && showDayOrMonth && statType == 1) {
            // Row 0 is never drilled into; for other rows columnList shares the list's positions,
            // so the tapped row's label becomes yearMonth for the day query.
            if (position == 0) {
                return;
            }
            if (columnList != null && columnList.size() > 0) {
                yearMonth = columnList.get(position).getLeftName();//构建日列表所需月份的入参
            }
            pageNum = 0;
            // Day mode changes the header too, so the titles are rebuilt before page 1 is loaded.
            statType = 0; //0:日,1:月
            updateTitleItems();
            loadStatistics(1);
        }
    }

    /**
     * 加载表头数据
     */
    private void updateTitleItems() {
        // Picks a header set and its subtitles; dataType 1 and 2 have fixed sets, dataType 0
        // depends on role, and any other value falls back to the direct-store day set.
        String[] subTitleArray;
        switch (dataType) {
            case 1:
                titleArray = getResources().getStringArray(R.array.table_title_store);
                subTitleArray = getResources().getStringArray(R.array.table_subtitle_store);
                break;
            case 2:
                titleArray = getResources().getStringArray(R.array.table_title_craftsman);
                subTitleArray = getResources().getStringArray(R.array.table_subtitle_craftsman);
                break;
            case 0:
                // Roles below 2 split by day or month mode and by store type 4, 5 or 7 against
                // other types.
                if (roleId < 2) {
                    storeType = PreferencesUtils.getInt("storeType");
                    /***日与月数据表头区别开*/
                    if (statType == 0) {
                        if (storeType == 5 || storeType == 4 || storeType == 7) {
                            titleArray = getResources().getStringArray(R.array.table_title_day_direct);
                            subTitleArray = getResources().getStringArray(R.array.table_subtitle_day_direct);  //含子title
                        } else {
                            titleArray = getResources().getStringArray(R.array.table_title_day_store);
                            subTitleArray = getResources().getStringArray(R.array.table_subtitle_day_store);  //含子title
                        }
                    } else {
                        if (storeType == 5 || storeType == 4 || storeType == 7) {
                            titleArray = getResources().getStringArray(R.array.table_title_month_direct);
                            subTitleArray = getResources().getStringArray(R.array.table_subtitle_month_direct);  //含子title
                        } else {
                            titleArray = getResources().getStringArray(R.array.table_title_month_store);
                            subTitleArray = getResources().getStringArray(R.array.table_subtitle_month_store);  //含子title
                        }
                    }
                } else {
                    // Managers get the store-level header only in day mode with one store in view:
                    // queryWay 1 with a filter store or search craftsman, or queryWay 2 with a
                    // filter store other than "-1". Confirming the filter with store "-1", for
                    // example, keeps the manager header. bindRowValues uses the same test for
                    // cells 0 to 3.
                    if (statType == 0 && ((queryWay == 1 &&
                            (!TextUtils.isEmpty(filterStoreId) ||
                                    !TextUtils.isEmpty(craftsmanId)))
                            || (queryWay == 2 && !TextUtils.isEmpty(filterStoreId) && !"-1".equals(filterStoreId)))) {
                        titleArray = getResources().getStringArray(R.array.table_title_manager_store);
                        subTitleArray = getResources().getStringArray(R.array.table_subtitle_manager_store);  //含子title
                    } else {
                        titleArray = getResources().getStringArray(R.array.table_title_manager);
                        subTitleArray = getResources().getStringArray(R.array.table_subtitle_manager);  //含子title
                    }
                }
                break;
            default:
                titleArray = getResources().getStringArray(R.array.table_title_day_direct);
                subTitleArray = getResources().getStringArray(R.array.table_subtitle_day_direct);  //含子title
                break;
        }
        // titleAdapter must already exist; initTitleRecycler creates it before its first call
        // here.
        titleAdapter.setItems(titleArray, subTitleArray);
    }

    /*** 加载表格数据 */
    private void loadStatistics(final int pullType) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.show();
        }
        DataStatisticsApi.queryDataStatics(this, buildQueryParams(),
                new ResultCallback<DataStaticsBean>() {
                    @Override
                    public void onFailed(String msg) {
                        if (isFinishing() || isDestroyed()) {
                            return;
                        }
                        onRequestDone(1);
                        // A failed next-page load steps pageNum back so the next attempt asks for
                        // the same page; a failed first page needs no step back because reloads
                        // reset it.
                        if (pullType != 1) {
                            pageNum--;
                        }
                        finishPull(pullType);
                        ToastUtils.showToast(MyTableActivity.this, msg, 2);
                    }

                    @Override
                    public void onSuccess(DataStaticsBean statisticsBean) {
                        if (isFinishing() || isDestroyed()) {
                            return;
                        }
                        onRequestDone(1);
                        // A missing result turns off load-more but keeps the rows already shown.
                        if (statisticsBean == null || statisticsBean.getResult() == null) {
                            refreshView.setLoadMoreEnable(false);
                            finishPull(pullType);
                            return;
                        }
                        DataStaticsBean.ResultBean mResult = statisticsBean.getResult();
                        List<TableModel> columnModuleList = statisticsBean.getResult().getDataColumn();
                        // Rows go to the adapters before the profile fields and the day/month
                        // buttons are refreshed from the same result.
                        renderColumns(columnModuleList, pullType);
                        avatarView.setAvatarUrl(mResult.getHeadUrl());
                        nicknameView.setText(mResult.getNickname());
                        shopNameView.setText(mResult.getStoreName());
                        if (!TextUtils.isEmpty(mResult.getFirstColumnTitle())) {
                            tableTitleView.setText(StringUtils.getNames(mResult.getFirstColumnTitle()));
                        }
                        showDayOrMonth = mResult.isIsShowDayOrMonth();
                        // The day and month buttons appear only when the server allows it, with
                        // the current statType marked selected.
                        if (showDayOrMonth != null && showDayOrMonth) {
                            dayChoiceView.setVisibility(View.VISIBLE);
                            monthChoiceView.setVisibility(View.VISIBLE);
                            dayChoiceView.setSelected(statType == 0);
                            monthChoiceView.setSelected(statType == 1);
                        } else {
                            dayChoiceView.setVisibility(View.GONE);
                            monthChoiceView.setVisibility(View.GONE);
                        }
                        finishPull(pullType);
                        /*** 保存一份列表数据，用于日月切换*/
                        if (pullType == 1 || MyTableActivity.this.columnList == null) {
                            MyTableActivity.this.columnList = new ArrayList<>();
                        }
                        if (columnModuleList != null) {
                            MyTableActivity.this.columnList.addAll(columnModuleList);
                        }
                    }
                });
    }

    /** Ends the pull that started the load: the header refresh for pullType 1, else the footer load. */
    private void finishPull(int pullType) {
        if (pullType == 1) {
            refreshView.onHeaderRefreshFinish();
        } else {
            refreshView.onFooterLoadFinish();
        }
    }

    /*** 加载筛选弹窗信息  pageType-页面进来为0，选择时为1*/
    private void loadFilterInfo(final int pageType) {
        // pageType 0 replaces filterBean and sets the default filter ids; pageType 1 only swaps in
        // the current dimension's city list and replays the dimension tap.
        DataStatisticsApi.lgetFilterInfo(this, roleId, dimension, new ResultCallback<DataFilterBean>() {
            @Override
            public void onFailed(String msg) {
                onRequestDone(0);
                ToastUtils.showToast(MyTableActivity.this, msg, 2);
            }

            @Override
            public void onSuccess(DataFilterBean response) {
                onRequestDone(0);
                if (response != null) {
                    if (pageType == 1) { /*** 维度选中时刷新城市列表*/
                        // Keeps filterBean's selection flags and replaces just the city list of
                        // the dimension that had none.
                        cachedCities = response.getResult().getDimensionList().get(dimension).getCityList();
                        LabelsBean bean = filterBean.getResult().getDimensionList().get(dimension);
                        filterBean.getResult().getDimensionList().get(dimension).setCityList(cachedCities);
                        // Replays the tap through SaveSelectTag; lastDimension has not changed, so
                        // selectDimension goes on, and if the list is still empty it fetches
                        // again.
                        SaveSelectTag(1, dimension, bean.getId());
                    } else {
                        filterBean = response;
                        filterAdapter.setItemList(response, buildTableParams());
                        // For roleId above 0 the defaults are the first city, its first area and
                        // that area's first store; roleId above 2 also gets craftsman filter "-1".
                        // An empty list throws, the error is only logged, and dataType then keeps
                        // its old value because its reset comes after these lookups.
                        try {
                            if (roleId > 0) {
                                LabelsBean cityBean = response.getResult().getDimensionList().get(dimension).getCityList().get(0);
                                cityId = cityBean.getId();
                                areaId = cityBean.getAreaList().get(0).getId();
                                filterStoreId = cityBean.getAreaList().get(0).getStoreList().get(0).getId();
                                if (roleId > 2) {
                                    filterCraftsmanId = "-1";
                                }
                            }
                            dataType = 0;
                        } catch (Exception e) {
                            Logger.e(e.toString());
                        }
                    }
                }
            }
        });
    }

    /*** 初始化表头RecyclerView */
    private void initTitleRecycler() {
        // The default titles only seed the adapter; updateTitleItems replaces them at the end of
        // this method.
        titleArray = getResources().getStringArray(R.array.table_title_default);
        titleRecycler.setHasFixedSize(true);

        // The header row scrolls only sideways; its horizontal position follows titleScroll.
        MyLinearLayoutManager linearLayoutManager = new MyLinearLayoutManager(this, RecyclerView.HORIZONTAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

        };
        titleRecycler.setLayoutManager(linearLayoutManager);
        titleRecycler.setItemAnimator(new DefaultItemAnimator());

        titleAdapter = new SortMenuAdapter(this, titleArray);
        titleRecycler.setAdapter(titleAdapter);
        updateTitleItems();
        // A header tap reports the sort field and direction to onItemClick.
        titleAdapter.setOnItemClickListener(this);
    }

    /***
     * 初始化筛选弹窗RecyclerView
     */
    private void initContentRecycler() {
        rightContentRecycler.setHasFixedSize(true);
        MyLinearLayoutManager linearLayoutManager = new MyLinearLayoutManager(this) {
            @Override
            protected int getExtraLayoutSpace(RecyclerView.State state) {
                // Lays out 300 extra pixels beyond the visible area, so filter rows just off
                // screen are ready before they scroll in.
                return 300;
            }
        };
        rightContentRecycler.setLayoutManager(linearLayoutManager);
        rightContentRecycler.setItemAnimator(new DefaultItemAnimator());

        // Built with roleId, so initRole must run first; it has to exist before loadFilterInfo's
        // callback fills it.
        filterAdapter = new FilterAdapter(this, roleId);
        rightContentRecycler.setAdapter(filterAdapter);
        filterAdapter.setOnTagSelectListener(this);
    }

    /**
     * 构建筛选弹窗的参数
     */
    private TableParamsModule buildTableParams() {
        // Snapshot of the current month, dimension, city, area and year for filterAdapter to mark
        // the matching tags.
        TableParamsModule tableParamsModule = new TableParamsModule();
        tableParamsModule.setCurrSelectMonthPosition(monthPosition);
        tableParamsModule.setCurrSelectDimension(dimension);
        tableParamsModule.setCurrSelectCity(cityIndex);
        tableParamsModule.setCurrSelectArea(areaIndex);
        tableParamsModule.setCurrSelectYear(year);
        return tableParamsModule;
    }

    /**
     * 构建table内容URL请求参数
     */
    private QueryDataModule buildQueryParams() {
        // Assembles the request from the current fields each time, so any field change shows up in
        // the next query.
        QueryDataModule queryDataModule = new QueryDataModule();
        queryDataModule.setRoleId(roleId);
        // Pre-increment: after a reset to 0 the first request is page 1, each load-more then asks
        // for 2, 3 and so on, with 12 rows per page.
        queryDataModule.setPageNum(++pageNum);
        queryDataModule.setPageSize(12);
        // The logged-in user's craftsman and store ids from preferences go in every request,
        // separately from the search ids below.
        queryDataModule.setUserId(PreferencesUtils.getString("craftsmanId"));
        queryDataModule.setStoreId(PreferencesUtils.getString("storeId"));
        queryDataModule.setStatType(statType);
        // A search craftsman or store id forces queryWay 1, whatever the field holds.
        if (TextUtils.isEmpty(craftsmanId) && TextUtils.isEmpty(storeId)) {
            queryDataModule.setQueryWay(queryWay);
        } else {
            /*** 指定了创客或门店时固定为1*/
            queryDataModule.setQueryWay(1);
        }
        queryDataModule.setField(sortField);
        queryDataModule.setSort(sortOrder);
        queryDataModule.setSearchCraftsmanId(craftsmanId);
        queryDataModule.setSearchStoreId(storeId);
        queryDataModule.setArea(areaId);
        queryDataModule.setCity(cityId);
        queryDataModule.setFilterStoreId(filterStoreId);
        queryDataModule.setDataType(dataType);
        queryDataModule.setDimension(dimension);
        queryDataModule.setFilterCraftsmanId(filterCraftsmanId);
        queryDataModule.setStatDate(yearMonth);
        return queryDataModule;
    }

    private String toText(Object object) {
        // String.valueOf turns a null value into the text "null".
        return String.valueOf(object);
    }

    /**
     * 初始化表格数据
     */
    public void initTableView() {
        // table数据
        leftAdapter = new BaseListAdapter<TableModel>(this, R.layout.table_left_title_item) {

            // The left cell shows only the row label.
            @Override
            public void convert(ViewHolder holder, TableModel item, int position) {
                TextView tv = (TextView) holder.getView(R.id.tv_table_left_item);
                tv.setText(item.getLeftName());
            }
        };
        rightAdapter = new BaseListAdapter<TableModel>(this, R.layout.table_right_title_item) {
            @Override
            public void convert(ViewHolder holder, TableModel item, int position) {
                // One view per numeric cell, 38 in all, looked up by name.
                TextView[] numViews = new TextView[38];
                for (int i = 0; i < numViews.length; i++) {
                    try {
                        // Resolves the R.id field named tv_table_content_right_item plus the index
                        // by reflection; if a field is missing the activity shows a toast and
                        // finishes.
                        numViews[i] = (TextView) holder.getView(R.id.class.getField("tv_table_content_right_item" + i).getInt(null));
                        // Shows only the block for the current dataType (0: cells 0 to 30, 1: 31
                        // to 33, 2: 34 to 37); any other dataType leaves all 38 visible.
                        // bindRowValues then hides more inside block 0.
                        if ((dataType == 0 && i > 30) || (dataType == 1 && (i < 31 || i > 33)) || (dataType == 2 && i < 34)) {
                            numViews[i].setVisibility(View.GONE);
                        } else {
                            numViews[i].setVisibility(View.VISIBLE);
                        }
                    } catch (Exception e) {
                        ToastUtils.showToast(MyTableActivity.this, "加载失败，请重试", 3);
                        finish();
                    }
                }
                bindRowValues(item, numViews);
            }
        };

        // left
        leftListView.setAdapter(leftAdapter);
        // right
        rightListView.setAdapter(rightAdapter);
    }

    /**
     * 表格数据加载--填充数据
     */
    private void bindRowValues(TableModel item, TextView[] numViews) {
        // Fills only the cells of the current dataType's block; which cells inside block 0 are
        // shown depends on role, day or month mode and store type.
        switch (dataType) {
            case 0://普通表格
            {
                if (roleId < 2) {
                    if (statType == 0) {
                        // For roles below 2, cells 0 to 3 appear only in month mode, cells 7, 11
                        // to 17 and 26 are hidden, and cells 5, 6, 9 and 10 stay only for store
                        // types 4, 5 and 7.
                        setViewsVisibility(numViews, 0, View.GONE, 1, 2, 3);
                    } else {
                        setViewsVisibility(numViews, 0, View.VISIBLE, 1, 2, 3);
                    }
                    setViewsVisibility(numViews, 7, View.GONE, 11, 12, 13);
                    setViewsVisibility(numViews, 14, View.GONE, 15, 16, 17);
                    if (storeType != 5 && storeType != 4 && storeType != 7) {
                        setViewsVisibility(numViews, 5, View.GONE, 6, 9, 10);
                    }
                    numViews[26].setVisibility(View.GONE);
                } else {
                    // Same store-level test as updateTitleItems, so the manager cells match the
                    // header chosen there.
                    if (statType == 0 && (queryWay == 1 && (!TextUtils.isEmpty(filterStoreId) || !TextUtils.isEmpty(craftsmanId)) || (queryWay == 2 && !TextUtils.isEmpty(filterStoreId) && !"-1".equals(filterStoreId)))) {
                        setViewsVisibility(numViews, 0, View.GONE, 1, 2, 3);
                    } else {
                        setViewsVisibility(numViews, 0, View.VISIBLE, 1, 2, 3);
                    }
                    item.positiveNumber(this, numViews[7], toText(item.getLastOrderIncome()));
                    item.positiveNumber(this, numViews[11], toText(item.getLastOrderNum()));
                    item.positiveNumber(this, numViews[12], toText(item.getDayAvgOrders()));
                    item.positiveNumber(this, numViews[13], toText(item.getAvgOrderNum()));
                    item.positiveNumber(this, numViews[14], toText(item.getDayAvgOrderNum()));
                    item.positiveNumber(this, numViews[15], toText(item.getCustPrice()));
                    item.positiveNumber(this, numViews[16], toText(item.getEntrySum()));
                    item.positiveNumber(this, numViews[17], toText(item.getQuitSum()));
                    item.setTextColor(numViews[26], item.getPassPercent());
                }
                // These cells are filled for every role in block 0, whether shown or hidden.
                item.setTextColor(numViews[0], item.getBackPercent());
                item.setTextColor(numViews[1], item.getBack60Percent());
                item.setTextColor(numViews[2], item.getBackNewPercent());
                item.setTextColor(numViews[3], item.getBack60NewPercent());
                item.positiveNumber(this, numViews[4], toText(item.getRebate()));
                item.positiveNumber(this, numViews[5], toText(item.getHaircutRebate()));
                item.positiveNumber(this, numViews[6], toText(item.getDyeHairRebate()));
                item.positiveNumber(this, numViews[8], toText(item.getOrderNum()));
                item.positiveNumber(this, numViews[9], toText(item.getHaircutOrderNum()));
                item.positiveNumber(this, numViews[10], toText(item.getDyeHairOrderNum()));
                item.positiveNumber(this, numViews[18], toText(item.getBadCommentNum()));
                item.positiveNumber(this, numViews[19], toText(item.getManageBadComments()));
                item.setTextColor(numViews[20], item.getCommentShareRate());
                item.positiveNumber(this, numViews[21], toText(item.getGoodCommentNum()));
                item.setTextColor(numViews[22], item.getNewCustomerPro());
                item.setTextColor(numViews[23], item.getConsumeManRate());
                item.setTextColor(numViews[24], item.getPrivilegeConsumeRate());
                item.setTextColor(numViews[25], item.getCancelPercent());
                item.positiveNumber(this, numViews[27], toText(item.getServiceTimeAvg()));
                item.setTextColor(numViews[28], item.getRecordCreateRate());
                item.setTextColor(numViews[29], item.getRecordIntactRate());
                item.positiveNumber(this, numViews[30], toText(item.getExceptionOrderNum()));
            }
            break;
            case 1:
                item.setTextColor(numViews[31], item.getPersonRate());
                item.positiveNumber(this, numViews[32], toText(item.getRecCraftsmanNum()));
                item.positiveNumber(this, numViews[33], toText(item.getStandardNum()));
                break;
            case 2:
                item.positiveNumber(this, numViews[34], toText(item.getEstimateIncomeIncrease()));
                item.positiveNumber(this, numViews[35], toText(item.getEstimateIncome()));
                item.positiveNumber(this, numViews[36], toText(item.getPresentIncome()));
                item.positiveNumber(this, numViews[37], toText(item.getLastMonthIncome()));
                break;
        }
    }

    /**
     * Applies one visibility to four cell indexes; the visibility argument sits between the first
     * index and the other three.
     */
    private void setViewsVisibility(TextView[] numViews, int first, int visibility, int second, int third, int fourth) {
        numViews[first].setVisibility(visibility);
        numViews[second].setVisibility(visibility);
        numViews[third].setVisibility(visibility);
        numViews[fourth].setVisibility(visibility);
    }

    /**
     * A non-empty page goes to both adapters with a flag saying whether it is a load-more page,
     * and re-enables load-more.
     */
    private void renderColumns(List<TableModel> columnModuleList, int pullType) {
        Logger.e("comming");
        if (columnModuleList != null && columnModuleList.size() > 0) {
            titleLayout.setVisibility(View.VISIBLE);
            noDataView.setVisibility(View.GONE);
            leftAdapter.addData(columnModuleList, pullType == 2);
            rightAdapter.addData(columnModuleList, pullType == 2);
            refreshView.setLoadMoreEnable(true);
        } else {
            // An empty first page clears the table and shows the no-data text; an empty later page
            // only disables load-more and shows a toast.
            if (pullType == 1) {
                leftAdapter.clearData(true);
                rightAdapter.clearData(true);
                titleLayout.setVisibility(View.GONE);
                noDataView.setVisibility(View.VISIBLE);
            } else if (pullType == 2) {
                refreshView.setLoadMoreEnable(false);
                ToastUtils.showToast(this, getString(R.string.nothing_msg_attention), 3);
            }
        }
    }

    /*** 比较统计信息加载完成标志和筛选器信息完成标志 */
    private void onRequestDone(final int type) {
        // type 1 reports the statistics request, any other value the filter request.
        if (type == 1) {
            statsLoaded = true;
        } else {
            filterLoaded = true;
        }

        // statsLoaded is never cleared, so once both are true a later request of either kind
        // dismisses the dialog when it finishes; resetting filterLoaded is what keeps the dialog
        // up for a filter refetch.
        if (statsLoaded && filterLoaded) {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes an open filter drawer first and finishes the activity only when the drawer
        // is shut.
        if (drawerLayout.isDrawerOpen(rightContentLayout)) {
            drawerLayout.closeDrawers();
        } else {
            finish();
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        int id = view.getId();
        if (id == R.id.tv_filtrate_set) {  //筛选
            drawerLayout.openDrawer(rightContentLayout);
        } else if (id == R.id.tv_search) {
            Intent intent = new Intent(this, CommonSearchActivity.class);
            intent.putExtra("isStoreManager", roleId == 1);
            intent.putExtra("listType", 5);
            startActivity(intent);
        } else if (id == R.id.tv_reset_btn) {  //重置
            // Reset restores the current year and month, city and area 0, and dimension 1 when the
            // stored managerRole is above 2 (else 0), then refetches the filter; the table is not
            // reloaded until confirm.
            year = DateUtils.getCurrentYear();
            dimension = PreferencesUtils.getInt("managerRole") > 2 ? 1 : 0;
            lastDimension = dimension;
            cityIndex = 0;
            lastCityIndex = 0;
            areaIndex = 0;
            lastAreaIndex = 0;
            monthPosition = DateUtils.getCurrentMonth() - 1;
            yearMonth = year + "-" + StringUtils.addZero(monthPosition + 1);
            // Cleared so the dialog stays up until the new filter arrives.
            filterLoaded = false;
            progressDialog.show();
            loadFilterInfo(0);
        } else if (id == R.id.tv_confirm_btn) {  //确认
            drawerLayout.closeDrawers();
            // Confirm applies the drawer's choices: queryWay 2, no sort and no search ids, headers
            // rebuilt, page 1 reloaded.
            queryWay = 2;
            pageNum = 0;
            sortField = null;
            sortOrder = null;
            craftsmanId = "";
            storeId = "";
            updateTitleItems();
            loadStatistics(1);
        } else if (id == R.id.tv_data_explain) {
            Intent intent = new Intent();
            intent.setClass(this, CommonWebViewActivity.class);
            intent.putExtra("type", "data_hint");
            intent.putExtra("url", StringUtils.getWebUrls(ApiConfig.dataRuleUrl));
            startActivity(intent);
        } else if (id == R.id.tv_day_choice) { // 选天（日报表）
            // The day and month buttons switch statType, rebuild the headers and reload page 1.
            pageNum = 0;
            statType = 0;
            updateTitleItems();
            loadStatistics(1);
            dayChoiceView.setSelected(true);
            monthChoiceView.setSelected(false);
        } else if (id == R.id.tv_month_choice) { // 选月（月报表）
            pageNum = 0;
            statType = 1;
            updateTitleItems();
            loadStatistics(1);
            dayChoiceView.setSelected(false);
            monthChoiceView.setSelected(true);
        }
    }

    @Override
    protected void onDestroy() {
        // Matches the registration in initData.
        if (refreshReceiver != null) {
            unregisterReceiver(refreshReceiver);
        }

        super.onDestroy();
    }


    @Override
    public void onItemClick(ChangeCraftsmanParamsModule changeCraftsman) {
        // 选择排序字段
        sortField = changeCraftsman.getSortField();
        sortOrder = changeCraftsman.getSortDA();
        // A new sort order restarts from page 1; the header titles do not change.
        pageNum = 0;
        loadStatistics(1);
    }

    @Override
    public void onYearSelected(View v, int index, int newYear) {
        // Only the date fields change; the new year takes effect at the next query.
        this.year = newYear;
        /***动态获取当前月份*/
        yearMonth = year + "-" + StringUtils.addZero(monthPosition + 1);
    }

    public void setListener() {
        // Pull gestures go through the delayed handlers; taps on the left column drive the day
        // drill-down.
        refreshView.setOnHeaderRefreshListener(this::onRefreshHeader);
        refreshView.setOnFooterLoadListener(this::onLoadMoreFooter);
        leftListView.setOnItemClickListener(this::onListItemClick);
    }

    private void setTitleAndVisibility(String title, int searchVisibility, int headerVisibility) {
        // Sets the title and back action through the base class.
        super.setTitleAndBack(this, title);
        searchView.setVisibility(searchVisibility);
        headerLayout.setVisibility(headerVisibility);
    }

    /**
     * Dimension falls through to city, and city falls through to area, so a change at a higher
     * level also resets the levels below it and rebuilds the filter list. When reached by
     * fall-through, selectCity and selectArea only reset areaId, filterStoreId and, under
     * dimension 1, filterCraftsmanId to -1, because
     * the rest of each method is gated on its own type.
     */
    @Override
    public void SaveSelectTag(int type, int index, String id) {
        // None of these cases queries the table; the values wait for the confirm button in
        // onClick.
        switch (type) {
            case 0: // 选择月份
                // A month tap keeps the year and rebuilds yearMonth one-based, so index 0 gives
                // month 1.
                monthPosition = index;
                yearMonth = year + "-" + StringUtils.addZero(monthPosition + 1);
                filterAdapter.setMonthSelect(monthPosition);
                break;
            case 1: // 选择维度
                // Stops here when the dimension did not change or a refetch was started.
                if (selectDimension(type, index)) return;
                // fall through
            case 2: // 选择城市
                selectCity(type, index, id);
                // fall through
            case 3: // 选择区域
                selectArea(type, index, id);
                // After a dimension, city or area change the whole filter list is redrawn from
                // filterBean.
                filterAdapter.setItemList(filterBean, buildTableParams());
                break;
            case 4: // 选择门店
                Logger.e("id-->" + id);
                // A store tap changes only filterStoreId and the store flags.
                selectStore(index, id);
                break;
            case 5:
                // The new dataType reaches the header at the next updateTitleItems and the cells
                // when rows are next bound.
                this.dataType = index;//表格数据类别
                break;
        }
    }

    /**
     * Returns true when the caller must stop: the same dimension was tapped again, or its city
     * list was empty and a refetch was started. Otherwise it moves the selection to the new
     * dimension's first city and area and records it.
     */
    private boolean selectDimension(int type, int index) {
        if (lastDimension == index) return true;
        if (type == 1) {
            dimension = index;
            List<LabelsBean> regionList = filterBean.getResult().getDimensionList();
            List<LabelsBean> cityList = regionList.get(dimension).getCityList();
            // The current city list is empty, so the filter is fetched again
            // for this dimension. lastDimension is not updated here, so the repeated call gets
            // past the first check.
            if (null == cityList || 0 == cityList.size()) {
                filterLoaded = false;
                progressDialog.show();
                loadFilterInfo(1);
                return true;
            } else {
                cityId = cityList.get(0).getId();
                cityIndex = 0;
                areaIndex = 0;
                // Dimension 1 uses filterCraftsmanId with "-1" and clears areaId; other dimensions
                // do the reverse with areaId "-1".
                if (dimension == 1) {
                    filterCraftsmanId = "-1";
                    areaId = null;
                } else {
                    areaId = "-1";
                    filterCraftsmanId = null;
                }
                // Selection flags move from the old dimension entry to the new one.
                regionList.get(lastDimension).setIsSelected(false);
                regionList.get(dimension).setIsSelected(true);
                // City and area flags are moved only when the old index was not 0; cityIndex and
                // areaIndex are 0 by now, so the first city and its first area get marked.
                if (lastCityIndex != 0) {
                    regionList.get(lastDimension).getCityList().get(lastCityIndex).setIsSelected(false);
                    regionList.get(dimension).getCityList().get(0).setIsSelected(true);
                }
                if (lastAreaIndex != 0) {
                    regionList.get(lastDimension).getCityList().get(lastCityIndex).getAreaList().get(lastAreaIndex).setIsSelected(false);
                    regionList.get(dimension).getCityList().get(cityIndex).getAreaList().get(areaIndex).setIsSelected(true);
                }
                // A concrete store selection is dropped: selectStore(0, "-1") marks store 0 in the
                // new dimension's first area and sets filterStoreId to "-1".
                if (!TextUtils.isEmpty(filterStoreId) && !"-1".equals(filterStoreId)) {
                    selectStore(0, "-1");
                }
                // Recorded last, so an early return or an exception above leaves the old dimension
                // as the one to clear next time.
                lastDimension = index;
                lastCityIndex = 0;
                lastAreaIndex = 0;
            }
        }
        return false;
    }

    private void selectCity(int type, int index, String id) {
        // These two run before the early return, so a fall-through from a dimension change and a
        // repeated tap on the same city both reset the area filter and, under dimension 1, the
        // craftsman filter.
        areaId = "-1"; //城市默认选项
        if (dimension == 1) filterCraftsmanId = "-1";
        if (lastCityIndex == index) return;
        // Only a city tap (type 2) moves the selection.
        if (type == 2) {
            cityIndex = index;
            areaIndex = 0;
            cityId = id;
            try {
                List<LabelsBean> cities = filterBean.getResult().getDimensionList().get(dimension).getCityList();
                cities.get(lastCityIndex).setIsSelected(false);
                cities.get(cityIndex).setIsSelected(true);
                lastCityIndex = index;
            } catch (Exception e) {
                ToastUtils.showToast(this, getString(R.string.failed_retry_msg), 3);
            }
        }
    }

    private void selectArea(int type, int index, String id) {
        // Any area-level change resets the store filter first, even a repeated tap.
        filterStoreId = "-1";
        if (lastAreaIndex == index) return;
        if (type == 3) {//选区域
            areaIndex = index;
            // Under dimension 1 the tapped id is stored as filterCraftsmanId and areaId is
            // cleared; otherwise it becomes areaId.
            if (dimension == 1) {
                // 维度为1时选中项写入 filterCraftsmanId
                filterCraftsmanId = id;
                areaId = null;
            } else {
                areaId = id;
                filterCraftsmanId = null;
            }
            try {
                List<LabelsBean> areas = filterBean.getResult().getDimensionList().get(dimension).getCityList().get(cityIndex).getAreaList();
                areas.get(lastAreaIndex).setIsSelected(false);
                // The previous area's stores are reset so only its first store stays marked, and
                // the new area's first store is marked too.
                List<LabelsBean> stores = areas.get(lastAreaIndex).getStoreList();
                for (int i = 0; i < stores.size(); i++) {
                    LabelsBean labelsBean = stores.get(i);
                    if (labelsBean.isIsSelected()) labelsBean.setIsSelected(false);
                    if (i == 0) labelsBean.setIsSelected(true);
                }
                areas.get(areaIndex).setIsSelected(true);
                areas.get(areaIndex).getStoreList().get(0).setIsSelected(true);
                // Updated only when every lookup above succeeded; a failure shows a retry toast.
                lastAreaIndex = index;
            } catch (Exception e) {
                ToastUtils.showToast(this, getString(R.string.failed_retry_msg), 3);
            }
        }
    }

    private void selectStore(int index, String id) {
        // filterStoreId is set even when index is out of range for the store list.
        filterStoreId = id;
        List<LabelsBean> stores = filterBean.getResult().getDimensionList().get(dimension).getCityList()
                .get(cityIndex).getAreaList().get(areaIndex).getStoreList();
        if (StringUtils.listIsNotEmpty(stores) && stores.size() > index) {
            LabelsBean labelsBeanSelected = stores.get(index);
            // A tap only adds a selection here; nothing is unmarked.
            if (!labelsBeanSelected.isIsSelected()) {
                labelsBeanSelected.setIsSelected(true);
            }
            int count = 0;
            int total = 0;
            // With index 0 the count becomes total minus one, so 5 entries give 4; with another
            // index it is the number of marked entries, so entries 0 and 2 marked give 2.
            for (LabelsBean store : stores) {
                if (store.isIsSelected()) {
                    if (index == 0) {
                        allStoreSelected = true;
                    } else {
                        allStoreSelected = false;
                        count++;
                    }
                }
                total++;
            }
            int selectedCount = allStoreSelected ?
                    total - 1 : count;
            // Passes just the count to the adapter's overload.
            filterAdapter.setItemList(selectedCount);
        }
    }
}
