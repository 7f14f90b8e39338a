/*
 * Builds a dashboard screen whose layout, tabs and data depend on a userType worked out from
 * stored preferences. On first visibility it loads two statistics reports and two work-table
 * menus; a pull to refresh reloads only the two reports. Each report that loads is saved as JSON
 * in preferences and shown again from there when a later request fails. A broadcast receiver
 * registered in initData lets other screens change the role title, show red-dot markers and force
 * a reload; onDestroy unregisters it. Tab, day/month and title clicks decide which stored list
 * fills the summary grid and which detail screen opens.
 */
package com.prilarex.plus.internal.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.api.CraftsmanApi2;
import com.prilarex.plus.internal.api.StatisticsApi;
import com.prilarex.plus.internal.config.ApiConfig;
import com.prilarex.plus.internal.adapter.DashboardSectionAdapter;
import com.prilarex.plus.internal.core.bean.OmGeneralizeBean;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.databinding.FragmentMangerOperationBinding;
import com.prilarex.plus.internal.dialog.StatsIntroDialog;
import com.prilarex.plus.internal.ui.activity.CommonCityManagerActivity;
import com.prilarex.plus.internal.ui.activity.CommonWebViewActivity;
import com.prilarex.plus.internal.ui.activity.DataDetailsActivity;
import com.prilarex.plus.internal.ui.activity.DataListManagerActivity;
import com.prilarex.plus.internal.ui.activity.DataResultsActivity;
import com.prilarex.plus.internal.ui.activity.GeneralizeHeadAdapter;
import com.prilarex.plus.internal.ui.activity.MyTableActivity;
import com.prilarex.plus.internal.ui.activity.RankingListActivity;
import com.prilarex.plus.internal.ui.activity.TodayDataActivity;
import com.prilarex.plus.internal.ui.application.GlideApp;
import com.prilarex.plus.internal.ui.application.GlideOptions;
import com.prilarex.plus.internal.ui.viewutils.CenterCropRoundCornerTransform;
import com.prilarex.plus.internal.ui.viewutils.MyGridLayoutManager;
import com.prilarex.plus.internal.ui.viewutils.MyLinearLayoutManager;
import com.prilarex.plus.internal.ui.viewutils.RoundCornerImageView;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.DateUtils;
import com.prilarex.plus.internal.utils.ImageUtils;
import com.prilarex.plus.internal.utils.PreferencesUtils;
import com.prilarex.plus.internal.utils.StringUtils;
import com.prilarex.plus.internal.utils.ToastUtils;

import java.text.MessageFormat;
import java.util.List;

/**
 * 经营者面板
 */
public class ManagerOperationFragment extends BaseFragment<FragmentMangerOperationBinding> implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * moChildRecycler shows the summary grid fed by dataAdapter, omGeneralizeRecycler shows the
     * day/month grid fed by subDataAdapter, and listRecycler shows the function menu.
     */
    private RecyclerView moChildRecycler, listRecycler, omGeneralizeRecycler;
    private LinearLayout tabOneLayout, tabTwoLayout;
    private TextView tabOneText, tabTwoText, childTitleText, titleTwoText, leftDayText,
            rightMonthText, noDataText, dayMonthHintText, childTitleHintText;
    /**
     * dataAdapter is always created in initViews, but subDataAdapter is created only for userType
     * 1, 2, 3, 4 and 7, so every use of subDataAdapter first checks it for null.
     */
    private GeneralizeHeadAdapter dataAdapter, subDataAdapter;//数据汇总顶部菜单适配器
    private ImageView noDataImage;
    private SwipeRefreshLayout swipeRefreshLayout;
    private RoundCornerImageView omGeneralizeBgImage, moduleBgImage;
    /**
     * roleType is the stored preference value; userType is derived from it in loadRoleConfig and
     * can later be raised to 2; roleCode is the value sent to the summary query.
     */
    private int roleType, userType, craftsmanType, roleCode;
    private String craftsmanId, storeId;
    /**
     * dayHeadList and methodHeadList feed subDataAdapter in day or month mode, monthCraftsmanData
     * and monthStoreData feed dataAdapter by tab, and cachedDataList holds the simple report for
     * tab two. All stay null until a response or a cached copy arrives.
     */
    private List<OmGeneralizeBean.HeadListBean> dayHeadList, methodHeadList,
            monthCraftsmanData, monthStoreData, cachedDataList;//数据汇总
    private DashboardSectionAdapter menuAdapter;
    /**
     * Mirrors the "isAgency" preference; once the preference is true, the scan in
     * loadWorkTableMenu no longer recomputes it.
     */
    private boolean isAgency;
    private View lineView;
    private RelativeLayout rootLayout, omGeneralizeLayout, pageLayout;
    private LinearLayout noDataLayout;

    public static ManagerOperationFragment newInstance() {
        return new ManagerOperationFragment();
    }

    /**
     * Shows the spinner, then starts the two report loads and the menu loads for page types 2 and
     * 3. The report callbacks hide the spinner again. A tap on the no-data layout calls this
     * method again to retry.
     */
    @Override
    protected void onFirstVisible() {
        super.onFirstVisible();
        showProgress();
        loadListData();
        loadOmGeneralizeData();
        loadWorkTableMenu(2);
        loadWorkTableMenu(3);
    }

    /**
     * Hides the spinner only while it is showing, so both report callbacks can call this without
     * conflict.
     */
    public void hideProgress() {
        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) swipeRefreshLayout.setRefreshing(false);
    }

    private final BroadcastReceiver updateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (null == intent) return;

            String action = intent.getAction();
            if ("prilarex.plus.update.isagency".equals(action)) {
                // The agency flag applies only when roleType is 0; for any other role the
                // broadcast is ignored.
                if (0 != roleType) {
                    return;
                }
                boolean isAgency = intent.getBooleanExtra("isAgency", false);
                // True raises userType to 2, while false keeps the current value, so this
                // broadcast never lowers userType.
                userType = isAgency ? 2 : userType;
                refreshRoleTitle();
            } else if ("prilarex.plus.circle.isshow".equals(action)) {
                //判断是否显示消息数字红点
                int index = intent.getIntExtra("array_index", 0);
                String[] keyValues = getResources().getStringArray(R.array.app_nav_business_name_keys);
                // Guards the array lookup; an index outside the key array is dropped instead of
                // throwing.
                if (index < 0 || index >= keyValues.length) {
                    return;
                }
                String keyValue = keyValues[index];
                menuAdapter.isShowCircle(true, keyValue);
            } else if ("prilarex.plus.refresh.cus.complaint.list".equals(action) || "prilarex.plus.circle.count.isshow".equals(action)) {
                //获取数字红点
                CommonHelper.queryRedCountMsg(activity, menuAdapter);
            } else if ("prilarex.plus.refresh.manager.operation".equals(action)) {
                // A reload request that arrives while the host activity is finishing or destroyed
                // is dropped before any network call.
                if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
                    return;
                }
                loadListData();
                loadOmGeneralizeData();
            }
        }
    };

    /**
     * bindViews must run before initViews because initViews reads the view fields it fills. The
     * receiver is registered last, so menuAdapter already exists when a broadcast reaches
     * onReceive.
     */
    @Override
    protected void initData() {
        if (null == binding) return;

        bindViews();
        initViews();

        //注册刷新广播
        IntentFilter receFilter = new IntentFilter();
        receFilter.addAction("prilarex.plus.update.isagency");
        receFilter.addAction("prilarex.plus.circle.isshow");
        receFilter.addAction("prilarex.plus.refresh.manager.operation");
        receFilter.addAction("prilarex.plus.refresh.cus.complaint.list");
        receFilter.addAction("prilarex.plus.circle.count.isshow");
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from within this app.
        ContextCompat.registerReceiver(activity, updateReceiver, receFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    private void initViews() {
        // Runs first because every branch below reads userType.
        loadRoleConfig();
        ImageUtils.setIcon(activity, "http://oss.example/2021/10/11/11/30dd81fcd09448538b8fb6551fa1307d.jpg", R.mipmap.no_give_complaint, noDataImage);
        noDataText.setText("加载失败，点击重新加载");

        swipeRefreshLayout.setOnRefreshListener(this);
        // 设置刷新动画的颜色
        swipeRefreshLayout.setColorSchemeResources(R.color.custom_refresh_prcbar1, R.color.custom_refresh_prcbar2, R.color.custom_refresh_prcbar3);

        // At this point subDataAdapter is still null, so this call only selects the day tab and
        // sets the hint text and arrow; the grid fills later in handleResultBean.
        switchDataMode(true);
        //数据汇总
        moChildRecycler.setFocusableInTouchMode(false);
        moChildRecycler.setLayoutManager(new MyGridLayoutManager(activity, 3));
        dataAdapter = new GeneralizeHeadAdapter(R.layout.item_list_dv_module);
        moChildRecycler.setAdapter(dataAdapter);
        // Only userType 1, 2, 3, 4 and 7 get the separate day/month panel. userType 5 and 6 hide
        // it, and their summary adapter uses type 1 instead of 2.
        if (userType == 1 || userType == 2 || userType == 3 || userType == 4 || userType == 7) {
            omGeneralizeLayout.setVisibility(View.VISIBLE);
            //经营者数据
            omGeneralizeRecycler.setFocusableInTouchMode(false);
            omGeneralizeRecycler.setLayoutManager(new MyGridLayoutManager(activity, 3));
            subDataAdapter = new GeneralizeHeadAdapter(R.layout.item_list_dv_module);
            omGeneralizeRecycler.setAdapter(subDataAdapter);
            subDataAdapter.setType(0);
            subDataAdapter.setUserType(userType);
            // This title text later decides which screen the title click opens. userType 4 gets
            // "门店数据" and the others in this branch get "数据业绩".
            childTitleText.setText(userType == 4 ? "门店数据" : "数据业绩");
            dataAdapter.setType(2);
            subDataAdapter.setOnItemChildClickListener((adapter, view, position) ->
                    openRankingList(adapter, view, position));
        } else {
            omGeneralizeLayout.setVisibility(View.GONE);
            childTitleText.setText("门店数据");
            dataAdapter.setType(1);
        }

        //功能菜单列表
        listRecycler.setFocusableInTouchMode(false);
        listRecycler.setLayoutManager(new MyLinearLayoutManager(activity));

        MyLinearLayoutManager listLayoutManager = new MyLinearLayoutManager(getLifecycleActivity());
        listRecycler.setLayoutManager(listLayoutManager);
        menuAdapter = new DashboardSectionAdapter(activity);
        listRecycler.setAdapter(menuAdapter);

        // Bounds must be set by hand because setCompoundDrawables, unlike its WithIntrinsicBounds
        // variant, draws each drawable at its own bounds.
        Drawable drawable = ContextCompat.getDrawable(activity, R.drawable.arrow_right);
        Drawable rightDrawable = ContextCompat.getDrawable(activity, R.drawable.online_arrow_right);
        if (null != drawable) {
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        }
        if (null != rightDrawable) {
            rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
        }
        // userType 5 and 6 use the line_dress divider color and the online arrow; every other type
        // uses the default divider color and the plain arrow.
        if (userType == 5 || userType == 6) {
            lineView.setBackgroundColor(ContextCompat.getColor(activity, R.color.line_dress));
            childTitleText.setTextColor(ContextCompat.getColor(activity, R.color.text_on_box_decrete));
            childTitleText.setCompoundDrawables(null, null, rightDrawable, null);
            childTitleHintText.setTextColor(ContextCompat.getColor(activity, R.color.text_on_box_decrete));
        } else {
            lineView.setBackgroundColor(ContextCompat.getColor(activity, R.color.divider_e0e0e0));
            childTitleText.setTextColor(ContextCompat.getColor(activity, R.color.default_blacks));
            childTitleText.setCompoundDrawables(null, null, drawable, null);
            childTitleHintText.setTextColor(ContextCompat.getColor(activity, R.color.item_text_center_gray));
        }

        // Tabs show only for userType 3, 4 and 5. userType 3 labels them "数据业绩"/"门店数据"; all other
        // types get "门店数据"/"数据报表", including the types whose tabs stay hidden.
        int showLayout = (userType == 3 || userType == 4 || userType == 5) ? View.VISIBLE : View.GONE;
        tabOneLayout.setVisibility(showLayout);
        tabTwoLayout.setVisibility(showLayout);
        if (userType == 3) {
            tabOneText.setText("数据业绩");
            tabTwoText.setText("门店数据");
        } else {
            tabOneText.setText("门店数据");
            tabTwoText.setText("数据报表");
        }
        dataAdapter.setOnItemClickListener((adapter, view, position) ->
                onDataItemClick(adapter, view, position));
    }

    /**
     * Copies the binding's views into fields and sends every clickable view to onClick, which
     * tells them apart by view id.
     */
    private void bindViews() {
        //数据汇总
        omGeneralizeRecycler = binding.rvOmGeneralize;
        tabOneLayout = binding.llTabOne;
        tabOneText = binding.tabTextOne;
        tabTwoLayout = binding.llTabTwo;
        tabTwoText = binding.tabTextTwo;
        rootLayout = binding.rlLayout;
        moChildRecycler = binding.rvMoChild;
        childTitleText = binding.tvTitleChild;
        lineView = binding.vLine1;
        listRecycler = binding.rvList;
        titleTwoText = binding.tvTitleTwo;
        omGeneralizeLayout = binding.rlOmGeneralize;
        pageLayout = binding.rlPage;
        // These two views only need a click listener, so they stay local.
        TextView tvOmGeneralize = binding.tvOmGeneralize,
                tvOmGeneralizeHint = binding.tvOmGeneralizeHint;
        //无数据界面
        noDataText = binding.includeListNoData.tvNoData;
        noDataLayout = binding.includeListNoData.linNoData;
        noDataImage = binding.includeListNoData.ivNoData;
        swipeRefreshLayout = binding.swipeRefreshWidget;
        omGeneralizeBgImage = binding.ivOmGeneralizeBg;
        moduleBgImage = binding.ivModuleBg;
        leftDayText = binding.tvLeftDay;
        rightMonthText = binding.tvRightMonth;
        dayMonthHintText = binding.tvDayMonthHint;
        childTitleHintText = binding.tvTitleChildHint;
        TextView tvDayData = binding.tvDayData;

        tabTwoLayout.setOnClickListener(this);
        tabOneLayout.setOnClickListener(this);
        childTitleText.setOnClickListener(this);
        tvOmGeneralize.setOnClickListener(this);
        tvOmGeneralizeHint.setOnClickListener(this);
        noDataLayout.setOnClickListener(this);
        leftDayText.setOnClickListener(this);
        rightMonthText.setOnClickListener(this);
        childTitleHintText.setOnClickListener(this);
        dayMonthHintText.setOnClickListener(this);
        tvDayData.setOnClickListener(this);

        // The day-data link is shown only when StringUtils.getRoleType() is 4, which matches the
        // guard on its click in onClick.
        tvDayData.setVisibility(StringUtils.getRoleType() == 4 ? View.VISIBLE : View.GONE);
    }

    /**
     * Page type 2 fills the menu list and refreshes red-dot counts; page type 3 is used only to
     * find the agency flag from the returned menu ids.
     */
    private void loadWorkTableMenu(int pageType) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        // For any non-zero roleType, page type 3 skips the request and refreshes the title
        // directly, since the agency check below applies only to roleType 0.
        if (roleType != 0 && pageType == 3) {
            refreshRoleTitle();
            return;
        }
        CraftsmanApi2.getWorkTableMenu(activity, roleType, pageType, new ResultCallback<JSONArray>() {
            @Override
            public void onFailed(String message) {
                if (CommonHelper.checkPageIsDead(activity)) {
                    return;
                }
                // Only login-expired failures are shown to the user; other menu failures are
                // silent.
                if (!TextUtils.isEmpty(message) && message.contains("登录过期")) {
                    ToastUtils.showToast(activity, message, 2);
                }
            }

            @Override
            public void onSuccess(JSONArray result) {
                if (CommonHelper.checkPageIsDead(activity)) return;

                if (StringUtils.listIsNotEmpty(result)) {
                    if (pageType == 2) {
                        menuAdapter.setItemchanged(result);
                        CommonHelper.queryRedCountMsg(activity, menuAdapter);
                    } else if (pageType == 3) {
                        // Walks each section's "content" array. Sections that are null or have an
                        // empty array are skipped.
                        for (int i = 0; i < result.size(); i++) {
                            JSONObject jsonObject = result.getJSONObject(i);
                            if (null != jsonObject && StringUtils.listIsNotEmpty(jsonObject.getJSONArray("content"))) {
                                JSONArray array = jsonObject.getJSONArray("content");
                                for (int childPos = 0; childPos < array.size(); childPos++) {
                                    JSONObject childObject = array.getJSONObject(childPos);
                                    // Each child rewrites isAgency until the preference becomes
                                    // true, and then later children are skipped. With child ids
                                    // [12, 25, 30] and storeRoleType 0, the result goes false,
                                    // then true, and then stays true.
                                    if (!PreferencesUtils.getBoolean("isAgency") && null != childObject) {
                                        isAgency = PreferencesUtils.getInt("storeRoleType") == 0 && childObject.getIntValue("id") == 25;
                                        PreferencesUtils.put("isAgency", isAgency);
                                        userType = isAgency ? 2 : userType;
                                    }
                                }
                            }
                        }
                        refreshRoleTitle();
                    }
                }
            }
        });
    }

    /**
     * The fast-double-click guard covers every view routed here.
     */
    @Override
    public void onClick(View v) {
        if (CommonHelper.isButtonFastDoubleClick()) {
            return;
        }
        int viewId = v.getId();
        // Tab one shows monthCraftsmanData for userType 1, 2, 3 and 7 and monthStoreData for the
        // others. An empty list leaves the grid's previous items in place.
        if (viewId == R.id.ll_tab_one) {
            setTabSelected(true);
            if (userType == 1 || userType == 2 || userType == 3 || userType == 7) {
                if (StringUtils.listIsNotEmpty(monthCraftsmanData)) dataAdapter.setNewData(monthCraftsmanData);
            } else {
                if (StringUtils.listIsNotEmpty(monthStoreData)) dataAdapter.setNewData(monthStoreData);
            }
            // For userType 5 the module background is resized to 54dp plus the grid's current
            // height.
            if (userType == 5) {
                loadBackgroundImage(moduleBgImage, CommonHelper.dip2px(activity, 54) + CommonHelper.getViewHeight(moChildRecycler));
            }
        } else if (viewId == R.id.ll_tab_two) {
            setTabSelected(false);
            // Tab two shows store data for userType 3 and the simple report for userType 4 and 5;
            // other types only change the tab selection.
            if (userType == 3 && StringUtils.listIsNotEmpty(monthStoreData)) {
                dataAdapter.setNewData(monthStoreData);
            }
            if ((userType == 4 || userType == 5) && StringUtils.listIsNotEmpty(cachedDataList)) {
                dataAdapter.setNewData(cachedDataList);
            }
            if (userType == 5) {
                loadBackgroundImage(moduleBgImage, CommonHelper.dip2px(activity, 54) + CommonHelper.getViewHeight(moChildRecycler));
            }
        } else if (viewId == R.id.tv_title_child) {
            // The title text serves as the mode key; setTabSelected copies it from the tab labels.
            // Changing those label strings therefore changes where this click leads.
            switch (childTitleText.getText().toString()) {
                case "门店数据":
                    if (userType == 4 || userType == 5 || userType == 6) {
                        startActivity(new Intent(activity, MyTableActivity.class).putExtra("pageType", 1));
                    } else {
                        startActivity(new Intent(activity, DataResultsActivity.class).putExtra("index", 0).putExtra("roleType", userType));
                    }
                    break;
                case "数据报表":
                    // For userType 5, "数据报表" opens the city manager screen instead of the report
                    // list.
                    if (userType == 5) {
                        openCityManager();
                        return;
                    }
                    startActivity(new Intent(activity, DataListManagerActivity.class));
                    break;
                case "数据业绩":
                    startActivity(new Intent(activity, DataResultsActivity.class).putExtra("index", 1).putExtra("roleType", userType));
                    break;
            }
        } else if (viewId == R.id.tv_om_generalize_hint || viewId == R.id.tv_om_generalize) {//数据业绩汇总
            showHintDialog();
        } else if (viewId == R.id.lin_no_data) {
            // Retry runs the full first-visible sequence, menus included.
            onFirstVisible();
        } else if (viewId == R.id.tv_left_day) {//当日数据模块
            switchDataMode(true);
        } else if (viewId == R.id.tv_right_month) {//当月数据模块
            switchDataMode(false);
        } else if (viewId == R.id.tv_day_month_hint) {
            // The hint navigates only for role 2, the same role for which switchDataMode draws an
            // arrow on it.
            if (StringUtils.getRoleType() != 2) {
                return;
            }
            startActivity(new Intent(activity, TodayDataActivity.class));
        } else if (viewId == R.id.tv_day_data) {
            if (StringUtils.getRoleType() != 4) {
                return;
            }
            startActivity(new Intent(activity, TodayDataActivity.class));
        }
    }

    /**
     * Items without an index cannot be clicked. The detail screen gets the current month formatted
     * as "yyyy-MM" and the item's index.
     */
    private void onDataItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (dataAdapter.getData().get(position).getIndex() == null) {
            return;
        }
        if (CommonHelper.isButtonFastDoubleClick()) {
            return;
        }
        String title = childTitleText.getText().toString();
        Intent intent = new Intent(activity, DataDetailsActivity.class)
                .putExtra("roleType", userType)
                .putExtra("sumDate", DateUtils.getCurrentTime("yyyy-MM"))
                .putExtra("position", dataAdapter.getData().get(position).getIndex());
        // Any title other than "门店数据" adds isHadTitle "no" to the extras.
        if (!"门店数据".equals(title)) {
            intent.putExtra("isHadTitle", "no");
        }
        startActivity(intent);
    }

    /**
     * Keeps exactly one tab selected and bold, and copies that tab's label into the title that
     * onClick dispatches on.
     */
    private void setTabSelected(boolean isTabOne) {
        tabOneLayout.setSelected(isTabOne);
        tabTwoLayout.setSelected(!isTabOne);
        tabOneText.setTypeface(Typeface.defaultFromStyle(isTabOne ? Typeface.BOLD : Typeface.NORMAL));
        tabTwoText.setTypeface(Typeface.defaultFromStyle(!isTabOne ? Typeface.BOLD : Typeface.NORMAL));
        childTitleText.setText((isTabOne ? tabOneText.getText() : tabTwoText.getText()));
    }

    /**
     * 刷新角色标题
     */
    private void refreshRoleTitle() {
        // The chained conditions check userType first and fall back to roleType. userType 3 with
        // storeManagerType 6 gives "（初级店长）". userType 1 with roleType 7 fails the first test and
        // reaches the last branch, giving "（运营）".
        int storeManagerType = PreferencesUtils.getInt("storeManagerType");

        titleTwoText.setText(MessageFormat.format("（{0}）", userType == 1 && roleType == 0 ?
                "手艺人" : (userType == 2 ? "代管" : (userType == 3 ? (storeManagerType == 6 ?
                "初级店长" : "店长") : (userType == 4 ? "区域经理" : (userType == 5 ? "城市经理" :
                (userType == 6 ? "高层经理" : (userType == 7 ? "导师" : (roleType == 7 ? "运营" : "手艺人"))))))
        )));

        // After a raise to userType 2, the day/month adapter receives the new type and redraws.
        if (userType == 2 && null != subDataAdapter) {
            subDataAdapter.setUserType(userType);
            subDataAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 加载背景
     */
    private void loadBackgroundImage(RoundCornerImageView bgImage, int height) {
        bgImage.invalidate();
        ViewGroup.LayoutParams layoutParams = bgImage.getLayoutParams();
        layoutParams.height = height;
        bgImage.setLayoutParams(layoutParams);
        bgImage.roundPx = 20;
        GlideOptions requestOptions = GlideOptions.bitmapTransform(new CenterCropRoundCornerTransform(bgImage.roundPx));
        GlideApp
                .with(activity)
                .load(R.drawable.bg_start_box_top)
                .apply(requestOptions)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(bgImage);
    }

    /**
     * Opens the city manager screen with pageType -1.
     */
    private void openCityManager() {
        Intent intent = new Intent();
        intent.setClass(activity, CommonCityManagerActivity.class);
        intent.putExtra("pageType", -1);
        activity.startActivity(intent);
    }

    /**
     * Switches between day (true) and month (false) mode.
     */
    private void switchDataMode(boolean isRealTime) {
        leftDayText.setSelected(isRealTime);
        rightMonthText.setSelected(!isRealTime);
        // The hint reads "实时数据" in both modes.
        dayMonthHintText.setText("实时数据");
        Drawable drawable = ContextCompat.getDrawable(activity, R.drawable.online_arrow_right);
        if (null != drawable) {
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        }
        // The arrow is drawn only for role 2, matching the guard on the hint's click.
        dayMonthHintText.setCompoundDrawables(null, null, StringUtils.getRoleType() == 2 ? drawable : null, null);
        if (null != subDataAdapter) {
            subDataAdapter.setUserType(userType);
            // Column count equals the list size, so all items sit in one row; four day items give
            // four columns. If the chosen list is empty the method returns early, leaving the
            // adapter data and background as they were.
            if (isRealTime && StringUtils.listIsNotEmpty(dayHeadList)) {
                omGeneralizeRecycler.setLayoutManager(new MyGridLayoutManager(activity, dayHeadList.size()));
            } else if (!isRealTime && StringUtils.listIsNotEmpty(methodHeadList)) {
                omGeneralizeRecycler.setLayoutManager(new MyGridLayoutManager(activity, methodHeadList.size()));
            } else return;
            subDataAdapter.setNewData(isRealTime ? dayHeadList : methodHeadList);
            loadBackgroundImage(omGeneralizeBgImage, CommonHelper.dip2px(activity, 54) + CommonHelper.getViewHeight(omGeneralizeRecycler));
        }
    }

    /**
     * Only userType 4 and 5 request the simple report, with report type 2 for userType 4 and 6 for
     * userType 5.
     */
    private void loadListData() {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if (userType == 4 || userType == 5) {
            StatisticsApi.querySimpleDataReport(activity, craftsmanId, userType == 4 ? 2 : 6, new ResultCallback<List<OmGeneralizeBean.HeadListBean>>() {
                @Override
                public void onFailed(String message) {
                    if (CommonHelper.checkPageIsDead(activity)) {
                        return;
                    }
                    hideProgress();
                    ToastUtils.showToast(activity, message, 2);

                    // On failure the last saved report is read back from preferences, but the grid
                    // is updated only when tab two is selected.
                    String modata = PreferencesUtils.getString("mo_data_list");
                    if (!TextUtils.isEmpty(modata)) {
                        cachedDataList = JSON.parseArray(modata, OmGeneralizeBean.HeadListBean.class);
                        if (StringUtils.listIsNotEmpty(cachedDataList) && tabTwoLayout.isSelected()) {
                            dataAdapter.setNewData(cachedDataList);
                        }
                    }
                }

                @Override
                public void onSuccess(List<OmGeneralizeBean.HeadListBean> data) {
                    if (CommonHelper.checkPageIsDead(activity)) {
                        return;
                    }
                    // Saved before the view update, so a later failure can replay this response.
                    // The list is kept in cachedDataList either way, ready for a later tab-two
                    // click.
                    PreferencesUtils.put("mo_data_list", JSON.toJSONString(data));
                    hideProgress();
                    cachedDataList = data;
                    if (StringUtils.listIsNotEmpty(cachedDataList) && tabTwoLayout.isSelected()) {
                        dataAdapter.setNewData(cachedDataList);
                    }
                }
            });
        }
    }

    private void loadOmGeneralizeData() {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        // Sends the ids and roleCode set in loadRoleConfig, with an empty string as the final
        // argument.
        StatisticsApi.queryOmgeneralizeData(activity, craftsmanId, storeId, roleCode, craftsmanType, "",
                new ResultCallback<OmGeneralizeBean.ResultBean>() {
                    @Override
                    public void onFailed(String message) {
                        if (CommonHelper.checkPageIsDead(activity)) {
                            return;
                        }
                        hideProgress();

                        // With a saved copy, failure replays it through handleResultBean. Without
                        // one, the no-data layout replaces the page, and tapping it retries.
                        String modata = PreferencesUtils.getString("mo_page_data");
                        if (!TextUtils.isEmpty(modata)) {
                            OmGeneralizeBean.ResultBean resultBean = JSON.parseObject(modata, OmGeneralizeBean.ResultBean.class);
                            handleResultBean(resultBean);
                        } else {
                            pageLayout.setVisibility(View.GONE);
                            noDataLayout.setVisibility(View.VISIBLE);
                        }

                        ToastUtils.showToast(activity, message, 2);
                    }

                    @Override
                    public void onSuccess(OmGeneralizeBean.ResultBean data) {
                        if (CommonHelper.checkPageIsDead(activity)) {
                            return;
                        }
                        hideProgress();
                        handleResultBean(data);
                    }
                });
    }

    //处理返回的数据bean
    private void handleResultBean(OmGeneralizeBean.ResultBean data) {
        if (null != data) {
            PreferencesUtils.put("mo_page_data", JSON.toJSONString(data));
            dayHeadList = data.getDayHeadList();
            methodHeadList = data.getMothodHeadList();
            monthCraftsmanData = data.getMonthCraftsmanData();
            monthStoreData = data.getMonthStoreData();
            // Reapplies the current day/month mode so the day/month grid picks up the new lists;
            // this is skipped when subDataAdapter was never created.
            if (leftDayText.isSelected() && null != subDataAdapter) {
                switchDataMode(true);
            } else if (rightMonthText.isSelected() && null != subDataAdapter) {
                switchDataMode(false);
            }

            // The day/month panel is hidden when both of its lists are empty.
            if (!StringUtils.listIsNotEmpty(dayHeadList) && !StringUtils.listIsNotEmpty(methodHeadList)) {
                omGeneralizeLayout.setVisibility(View.GONE);
            }
            // If neither tab is selected yet, tab one becomes the default.
            if (!tabTwoLayout.isSelected()) {
                tabOneLayout.setSelected(true);
            }
            if ((userType == 1 || userType == 2 || userType == 3 || userType == 7) && null != dataAdapter && tabOneLayout.isSelected()) {
                dataAdapter.setNewData(monthCraftsmanData);
            }

            // For userType 4, 5 and 6, store data is shown when the selected tab's label is
            // "门店数据". userType 4 then gets the gray background, while 5 and 6 get the resized
            // background image.
            if ((userType == 4 || userType == 5 || userType == 6) && null != dataAdapter) {
                //门店数据
                if (tabOneLayout.isSelected() && "门店数据".equals(tabOneText.getText().toString())
                        || tabTwoLayout.isSelected() && "门店数据".equals(tabTwoText.getText().toString())) {
                    dataAdapter.setNewData(monthStoreData);
                }
                if (userType != 4) {
                    loadBackgroundImage(moduleBgImage, CommonHelper.dip2px(activity, 54) + CommonHelper.getViewHeight(moChildRecycler));
                } else {
                    rootLayout.setBackgroundResource(R.drawable.gray_e_bg);
                }
            } else {
                rootLayout.setBackgroundResource(R.drawable.gray_e_bg);
            }

            // A successful or cached result always reveals the page and hides the no-data layout.
            pageLayout.setVisibility(View.VISIBLE);
            noDataLayout.setVisibility(View.GONE);
            if (omGeneralizeLayout.getVisibility() == View.VISIBLE) {
                loadBackgroundImage(omGeneralizeBgImage, CommonHelper.dip2px(activity, 54) + CommonHelper.getViewHeight(omGeneralizeRecycler));
            }
        }
    }

    /**
     * Shows the stats intro dialog, then attaches its button listeners.
     */
    private void showHintDialog() {
        StatsIntroDialog tipDialog = new StatsIntroDialog(activity);
        CommonHelper.setWindow(tipDialog, 100, 0, 100, 0);
        tipDialog.show();
        tipDialog.setType(1);
        tipDialog.findViewById(R.id.btn_ok).setOnClickListener(view -> tipDialog.dismissWithAnimation());

        // The phone text opens the data-rule page in the web view screen and closes the dialog.
        tipDialog.findViewById(R.id.tv_phone).setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.setClass(activity, CommonWebViewActivity.class);
            intent.putExtra("type", "data_hint");
            intent.putExtra("url", StringUtils.getWebUrls(ApiConfig.dataRuleUrl));
            startActivity(intent);
            tipDialog.dismissWithAnimation();
        });
    }

    /**
     * Any child click in the day/month grid opens the ranking list, whatever the position.
     */
    private void openRankingList(BaseQuickAdapter adapter, View view, int position) {
        if (CommonHelper.isButtonFastDoubleClick()) {
            return;
        }
        startActivity(new Intent(activity, RankingListActivity.class));
    }

    /**
     * Pairs with the registration made in initData.
     */
    @Override
    public void onDestroy() {
        activity.unregisterReceiver(updateReceiver);
        super.onDestroy();
    }

    /**
     * Drops the binding after the view is gone; initData checks it for null before binding views.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /**
     * A pull to refresh reloads only the two reports; the menus keep their current contents.
     */
    @Override
    public void onRefresh() {
        showProgress();
        loadListData();
        loadOmGeneralizeData();
    }

    /**
     * Starts the spinner only when it is not already running.
     */
    public void showProgress() {
        if (swipeRefreshLayout != null && !swipeRefreshLayout.isRefreshing()) swipeRefreshLayout.setRefreshing(true);
    }

    /**
     * 获取配置信息
     */
    private void loadRoleConfig() {
        craftsmanId = PreferencesUtils.getString("craftsmanId");
        storeId = PreferencesUtils.getString("storeId");
        craftsmanType = PreferencesUtils.getInt("craftsmanType");
        int tutorType = PreferencesUtils.getInt("tutorType");
        isAgency = PreferencesUtils.getBoolean("isAgency");

        roleType = PreferencesUtils.getInt("roleType");
        switch (roleType) {
            case 3:
                userType = 6;
                roleCode = 3;
                break;
            case 2:
            case 5:
            case 4:
                userType = 4;
                roleCode = 2;
                break;
            case 1:
                userType = 3;
                roleCode = 1;
                break;
            case 0:
                roleCode = 0;
                userType = isAgency ? 2 : (tutorType == 0 ? 1 : 7);
                break;
            case 6:
                userType = 5;
                roleCode = 4;
                break;
            default:
                roleCode = 0;
                userType = 1;
                break;
        }
    }
}
