/*
 * Runs a two-tab statistics screen: a monthly "数据" (data) list and a date-range "业绩" (performance)
 * list, each in its own fragment inside a pager. initData binds the views, reads the launch
 * intent, builds the fragments and custom tabs, then fetches the store's craftsmen for the filter
 * popup. The month, date-range, order-status and craftsman filters live in fields shared by the
 * pickers and popups. Each filter change calls reloadData, which hands the current filters to the
 * fragment of the visible tab. The fragments call setTitleText back to fill the summary text
 * views.
 */
package com.prilarex.plus.internal.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.tabs.TabLayout;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.api.StatisticsApi;
import com.prilarex.plus.internal.adapter.AppointmentPagerAdapter;
import com.prilarex.plus.internal.dialog.DatePickerDialog;
import com.prilarex.plus.internal.dialog.ListPopup;
import com.prilarex.plus.internal.core.bean.DataDetailsBean;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.databinding.ActivityDataResultsBinding;
import com.prilarex.plus.internal.ui.fragment.DataAnalyseListFragment;
import com.prilarex.plus.internal.ui.fragment.DataAnalyseListFragment2;
import com.prilarex.plus.internal.ui.viewutils.NoScrollViewPager;
import com.prilarex.plus.internal.ui.viewutils.pickerwidget.CustomDatePicker;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.DateUtils;
import com.prilarex.plus.internal.utils.PreferencesUtils;
import com.prilarex.plus.internal.utils.StringUtils;
import com.prilarex.plus.internal.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Acts as its own click listener for the three filter views and its own tab listener, so both
 * dispatchers read and write the same filter fields.
 */
public class DataResultsActivity extends BaseSwipeBackActivity<ActivityDataResultsBinding> implements TabLayout.OnTabSelectedListener {

    /**
     * Comes from the "index" extra. When roleType is 3 and this is 0, the tab strip and
     * performance fragment are left out and the craftsman filter is shown instead.
     */
    private int pageIndex;
    private int roleType;
    /**
     * Data-tab filter in "yyyy-MM" form. It starts at the current month and is also the seed for
     * the first performance range.
     */
    private String selectedMonth;
    /**
     * Performance-tab filter, holding either a single "yyyy-MM-dd" day or "start,end". It stays
     * null until the performance tab is first selected, which fills in a default.
     */
    private String selectedDateRange;
    /**
     * Codes are set by onOrderSelected: 0 reconciled, 1 unreconciled, 2 group-buy, 3 all.
     */
    private int orderStatus = 3;//默认全部
    /**
     * Starts from the stored preference and is replaced when a single craftsman is picked. Picking
     * "全部" restores the stored value.
     */
    private String selectedStoreId;
    private String selectedCraftsmanId;

    private TabLayout tabLayout;
    private TextView timeText;
    private TextView orderText;
    private TextView craftsmanText;

    private LinearLayout orderLayout;
    private LinearLayout craftsmanLayout;
    private TextView dataResultText;
    private TextView performanceText;

    private List<String> orderTypes;
    private List<String> craftsmanNames;
    /**
     * Raw server list behind the craftsman popup. Entry i sits at popup position i+1 because "全部"
     * occupies position 0.
     */
    private List<DataDetailsBean.ResultBean> craftsmanList;


    private NoScrollViewPager contentPager;
    /**
     * 0 for the data tab, 1 for the performance tab. It picks both the date picker style and which
     * fragment reloadData refreshes.
     */
    private int currentTab = 0;
    private DataAnalyseListFragment dataFragment;
    private DataAnalyseListFragment2 performanceFragment;
    private int craftsmanType;
    /**
     * 1 means the whole store ("全部" or just after loading), 0 means one chosen craftsman. It is
     * passed through to the data fragment.
     */
    private int craftsmanSelectMode;
    /**
     * Read from the "type" extra. Only the value 1 makes parseIntent recompute roleType from
     * stored preferences.
     */
    private int resultType;

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Routes clicks from the three views registered in bindViews. The superclass handler runs
        // first for any other views it owns.
        int viewId = view.getId();
        if (viewId == R.id.tv_time) {
            showDatePicker();
        } else if (viewId == R.id.ll_choice_order) {
            showOrderPopup(view);
        } else if (viewId == R.id.ll_choice_craftsman) {
            showCraftsmanPopup(view);
        }
    }

    private void parseIntent() {
        Intent intent = this.getIntent();
        if (null != intent) {
            // Each extra defaults to 0 when it is absent.
            pageIndex = intent.getIntExtra("index", 0);
            roleType = intent.getIntExtra("roleType", 0);
            resultType = intent.getIntExtra("type",0);
            if(resultType==1){
                int tutorType = PreferencesUtils.getInt("tutorType");
                boolean isAgency = PreferencesUtils.getBoolean("isAgency");
                // Maps the stored role onto this screen's role codes and overrides the intent's
                // roleType. For example, stored 0 with isAgency true becomes 2, and stored 0 with
                // a non-zero tutorType becomes 7. Stored 2, 4 or 5 all become 4. A stored value
                // with no case keeps the intent's roleType.
                switch (PreferencesUtils.getInt("roleType")) {
                    case 0:
                        if (isAgency) {
                            roleType = 2;
                        } else if (tutorType != 0) {
                            roleType = 7;
                        } else {
                            roleType = 1;
                        }
                        break;
                    case 1:
                        roleType = 3;
                        break;
                    case 2:
                    case 4:
                    case 5:
                        roleType = 4;
                        break;
                    case 3:
                        roleType = 6;
                        break;
                    case 6:
                        roleType = 5;
                        break;
                }
            }

        }
    }

    /**
     * Resets the craftsman filter to the stored defaults, then loads the store's craftsmen only if
     * the craftsman filter is visible. That visibility is set in initData just before this call,
     * so the request only happens for roleType 3 on page 0.
     */
    private void loadCraftsmen() {
        craftsmanNames = new ArrayList<>();
        selectedCraftsmanId = PreferencesUtils.getString("craftsmanId");
        selectedStoreId = PreferencesUtils.getString("storeId");
        craftsmanType = PreferencesUtils.getInt("craftsmanType");

        if(craftsmanLayout.getVisibility() == View.VISIBLE){
            // A stored craftsmanType of 1 is sent to the query as 3. Every other type is sent
            // unchanged.
            StatisticsApi.queryStoreCraftsman(DataResultsActivity.this, selectedStoreId, craftsmanType == 1 ? 3 : craftsmanType, new ResultCallback<List<DataDetailsBean.ResultBean>>() {
                @Override
                public void onFailed(String msg) {
                    // The callback can arrive after the screen closes, so nothing touches the UI
                    // once the activity is finishing or destroyed.
                    if (isFinishing() || isDestroyed()) {
                        return;
                    }
                    ToastUtils.showToast(DataResultsActivity.this, msg, 2);
                }

                @Override
                public void onSuccess(List<DataDetailsBean.ResultBean> data) {
                    if (isFinishing() || isDestroyed()) {
                        return;
                    }
                    int size;
                    // Clearing first keeps a repeated success from duplicating names.
                    if (!craftsmanNames.isEmpty()) {
                        craftsmanNames.clear();
                    }
                    craftsmanSelectMode = 1;
                    // "全部" always heads the list, so an empty or null result leaves a popup with
                    // only that entry.
                    craftsmanNames.add("全部");
                    if (StringUtils.listIsNotEmpty(data)) {
                        craftsmanList = data;
                        size = data.size();

                        for (int x = 0; x < size; x++) {
                            craftsmanNames.add(data.get(x).getNickname());
                        }
                    }
                }
            });
        }
    }

    @SuppressLint("SetTextI18n")
    private void showDatePicker() {
        // The performance tab uses a range dialog. The data tab uses a month-only picker bounded
        // from "2015-01-01 00:00" to now, with no day or time columns and no wrap-around
        // scrolling.
        if (currentTab == 1) {
            DatePickerDialog mDatePickerPopup = new DatePickerDialog(this, 1);
            CommonHelper.setWindow(mDatePickerPopup, 5, 0, 5, 0);
            mDatePickerPopup.setConfirmClickListener((DatePickerDialog.OnRangeSelectedListener) (dialog, values) -> onDateRangePicked(dialog, values)).show();
        } else {
            final String curTime = DateUtils.getCurrentTime();
            CustomDatePicker customDatePicker = new CustomDatePicker(this, this::onMonthPicked, "2015-01-01 00:00", curTime);
            customDatePicker.showDayHMTime(false);
            customDatePicker.setIsLoop(false);
            // Opens on the date part of the current time, the text before the space.
            customDatePicker.show(curTime.split(" ")[0]);
        }
    }

    @Override
    public void initData() {
        super.initData();
        // Views must be bound before anything below touches them. initOrderTypes writes to
        // orderText, and loadCraftsmen reads craftsmanLayout's visibility.
        bindViews();
        parseIntent();
        tabLayout.setSelectedTabIndicator(null);
        tabLayout.setTabRippleColor(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.btn_green_t3_pressed_color)));
        //按月份筛选（数据）
        selectedMonth = DateUtils.getCurrentTime("yyyy-MM");
        timeText.setText(DateUtils.getCurrentTime("yyyy/MM"));
        //按业绩筛选
        initOrderTypes();
        FragmentManager fragmentManager = getSupportFragmentManager();
        AppointmentPagerAdapter adapter = new AppointmentPagerAdapter(fragmentManager, 2);
        contentPager.setNoScroll(false);
        // A limit of 2 keeps both fragments alive, so reloadData can call whichever one is current
        // without it being recreated.
        contentPager.setOffscreenPageLimit(2);
        dataFragment = DataAnalyseListFragment.newInstance(roleType, pageIndex, resultType);
        adapter.addAppointmentFragment(dataFragment, "数据");
        // Adds the performance fragment only outside the single-tab case, so performanceFragment
        // can stay null and tab 1 may not exist.
        if (!(3 == roleType && 0 == pageIndex)) {
            performanceFragment = DataAnalyseListFragment2.newInstance();
            adapter.addAppointmentFragment(performanceFragment, "业绩");
        }
        tabLayout.setVisibility(3 == roleType && 0 == pageIndex ? View.GONE : View.VISIBLE);
        craftsmanLayout.setVisibility(3 == roleType && 0 == pageIndex ? View.VISIBLE : View.GONE);
        contentPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(contentPager);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        // Custom tab views are attached after setupWithViewPager, because that call creates the
        // tabs. The null checks cover the single-tab layout.
        TabLayout.Tab tab = tabLayout.getTabAt(0);
        if (tab != null) {
            tab.setCustomView(getTabView(0));
        }
        TabLayout.Tab tab1 = tabLayout.getTabAt(1);
        if (tab1 != null) {
            tab1.setCustomView(getTabView(1));
        }
        tabLayout.addOnTabSelectedListener(this);
        if (tabLayout.getVisibility() == View.GONE) {
            // With the tab strip hidden, the title names the page by pageIndex. Otherwise the tabs
            // serve as the title and it is left blank.
            setTitleAndBack(this, pageIndex == 1 ? "数据业绩" : "门店数据");
        } else {
            setTitleAndBack(this, "");
        }
        loadCraftsmen();
    }
    private void bindViews() {
        tabLayout = binding.includeTitle.tbLayoutService;
        timeText = binding.tvTime;
        dataResultText = binding.tvDataReasult;
        performanceText = binding.tvDataReasultTwo;
        contentPager = binding.viewpagerContent;
        orderLayout = binding.llChoiceOrder;
        orderText = binding.tvChoiceOrder;
        craftsmanLayout = binding.llChoiceCraftsman;
        craftsmanText = binding.tvChoiceCraftsman;
        timeText.setOnClickListener(this);
        orderLayout.setOnClickListener(this);
        craftsmanLayout.setOnClickListener(this);
    }

    /**
     * A single value means one day. It is stored without a comma and shown as "d-d". Either branch
     * only reloads when the result differs from the current range.
     */
    private void onDateRangePicked(DatePickerDialog dialog, List<String> values) {
        String parsedValue;
        if (values.size() == 1) {
            String parsed = DateUtils.formatDate(values.get(0), "yyyy-MM-dd", "yyyy-MM-dd");
            if (!selectedDateRange.equals(parsed)) {
                selectedDateRange = parsed;
                timeText.setText(DateUtils.formatDate(parsed, "yyyy-MM-dd", "yyyy/MM/dd") + "-" + DateUtils.formatDate(parsed, "yyyy-MM-dd", "yyyy/MM/dd"));
                reloadData();
            }
        } else {
            long time1 = DateUtils.getTimeString2mill("yyyy-MM-dd", values.get(1));
            long time2 = DateUtils.getTimeString2mill("yyyy-MM-dd", values.get(0));
            // Orders the range earliest first. Picking the 20th and then the 5th swaps them, so
            // the stored value becomes "...-05,...-20".
            if (time1 < time2) {
                String tmp = values.get(0);
                values.set(0, values.get(1));
                values.set(1, tmp);
            }
            parsedValue = DateUtils.formatDate(values.get(0), "yyyy-MM-dd", "yyyy-MM-dd") + ',' + DateUtils.formatDate(values.get(1), "yyyy-MM-dd", "yyyy-MM-dd");

            if (!selectedDateRange.equals(parsedValue)) {
                selectedDateRange = parsedValue;

                timeText.setText(DateUtils.formatDate(values.get(0), "yyyy-MM-dd", "yyyy/MM/dd") + "-" + DateUtils.formatDate(values.get(1), "yyyy-MM-dd", "yyyy/MM/dd"));
                reloadData();
            }
        }
    }

    /**
     * Unlike the range handler, this always reloads, even if the same month is picked again.
     */
    private void onMonthPicked(String pickedDate) {
        selectedMonth = pickedDate;
        timeText.setText(DateUtils.getYMTime(pickedDate, "yyyy-MM"));
        reloadData();
    }

    private void onCraftsmanSelected(ListPopup popupWindow, int position, String selectedName) {
        // Picking "全部" restores the store-wide filter saved in preferences.
        if ("全部".equals(selectedName)) {
            selectedCraftsmanId = PreferencesUtils.getString("craftsmanId");
            selectedStoreId = PreferencesUtils.getString("storeId");
            craftsmanType = PreferencesUtils.getInt("craftsmanType");
            craftsmanSelectMode = 1;
        } else if (StringUtils.listIsNotEmpty(craftsmanList)) {
            // Subtracts one because of the leading "全部" entry. For example, position 3 reads
            // craftsmanList index 2.
            selectedCraftsmanId = craftsmanList.get(position - 1).getCraftsmanId();
            selectedStoreId = craftsmanList.get(position - 1).getStoreId();
            // A craftsman without a store id falls back to the stored store id.
            if (TextUtils.isEmpty(selectedStoreId)) {
                selectedStoreId = PreferencesUtils.getString("storeId");
            }
            if (craftsmanList.get(position - 1).getCraftsmanType() != null) {
                craftsmanType = craftsmanList.get(position - 1).getCraftsmanType();
            }

            // For an entry with no id or no type, the method returns early after the toast. The
            // label is not updated, no reload happens and the popup stays open.
            if (TextUtils.isEmpty(selectedCraftsmanId) || craftsmanList.get(position - 1).getCraftsmanType() == null) {
                ToastUtils.showToast(this, "此手艺人有误，请检查后再试", 3);
                return;
            }
            craftsmanSelectMode = 0;
        }
        craftsmanText.setText(selectedName);
        reloadData();
        popupWindow.dismiss();
    }

    private void onOrderSelected(ListPopup popupWindow, int position, String selectedName) {
        // The literals must match the strings in R.array.union_data_options. A name that matches
        // no case leaves orderStatus unchanged, but the label is still updated and data is still
        // reloaded.
        switch (selectedName) {
            case "已对账":
                orderStatus = 0;
                break;
            case "未对账":
                orderStatus = 1;
                break;
            case "团购单":
                orderStatus = 2;
                break;
            case "全部":
                orderStatus = 3;
                break;
        }
        orderText.setText(selectedName);
        reloadData();
        popupWindow.dismiss();
    }

    private void showCraftsmanPopup(View view) {
        // Does nothing until loadCraftsmen has succeeded, because the names list only gains
        // entries in that callback.
        if (!StringUtils.listIsNotEmpty(craftsmanNames)) return;
        ListPopup popupWindow = new ListPopup(this, craftsmanNames);
        popupWindow.setItemClickListener((position, value) -> {
            onCraftsmanSelected(popupWindow, position, value);
        });
        popupWindow.setOff(0, CommonHelper.px2dip(this, 40.0F));
        // For more than six entries, the popup height is limited to half of the second value
        // returned by getWidthAndHeight.
        if (craftsmanNames.size() > 6)
            popupWindow.setWindowHeight(CommonHelper.getWidthAndHeight(this)[1] / 2);
        popupWindow.show(3, view);
    }

    private void showOrderPopup(View view) {
        ListPopup orderListPopup = new ListPopup(this, orderTypes);
        orderListPopup.setItemClickListener((position, value) -> {
            onOrderSelected(orderListPopup, position, value);
        });
        orderListPopup.setOff(0, CommonHelper.px2dip(this, 40.0F));
        orderListPopup.show(4, view);
    }

    /**
     * Sends the current filters only to the fragment of the visible tab. The other tab picks up
     * changes when it is selected, since onTabSelected also reloads. The null checks cover the
     * performance fragment being absent in the single-tab layout.
     */
    private void reloadData() {
        if (currentTab == 0) {
            if (dataFragment != null) {
                dataFragment.reloadPageData(selectedMonth, selectedCraftsmanId, craftsmanType, selectedStoreId, craftsmanSelectMode, selectedMonth);
            }
        } else {
            if (performanceFragment != null) {
                performanceFragment.reloadPageData(orderStatus, selectedDateRange);
            }
        }
    }

    private void initOrderTypes() {
        orderTypes = new ArrayList<>();
        // The first array entry becomes the initial order label, while orderStatus itself starts
        // at 3.
        String[] orderTypeArray = getResources().getStringArray(R.array.union_data_options);
        orderText.setText(orderTypeArray[0]);
        Collections.addAll(orderTypes, orderTypeArray);
    }

    @SuppressLint("InflateParams")
    public View getTabView(int position) {
        // Inflated without a parent because TabLayout attaches the custom view itself.
        View itemView = LayoutInflater.from(this).inflate(R.layout.item_tab_data, null);
        TextView tabText = itemView.findViewById(R.id.item_tv_tab);
        if (position == 1) {
            tabText.setText("业绩");
        } else {
            tabText.setText("数据");
        }
        return itemView;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onTabSelected(TabLayout.Tab tab) {
        // Tabs without the custom view from getTabView are ignored. This keeps the findViewById
        // below from returning null.
        if (tab == null || tab.getCustomView() == null) {
            return;
        }
        currentTab = tab.getPosition();
        TextView selectedItem = tab.getCustomView().findViewById(R.id.item_tv_tab);
        selectedItem.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        // The summary texts, the order filter and the linear container belong to the performance
        // tab only.
        dataResultText.setVisibility(currentTab == 0 ? View.GONE : View.VISIBLE);
        performanceText.setVisibility(currentTab == 0 ? View.GONE : View.VISIBLE);
        binding.tvDataReasultThree.setVisibility(currentTab == 0 ? View.GONE : View.VISIBLE);
        binding.linear.setVisibility(currentTab == 0 ? View.GONE : View.VISIBLE);
        orderLayout.setVisibility(currentTab == 0 ? View.GONE : View.VISIBLE);
        // The craftsman filter is shown only on the data tab, and only in the roleType 3 / page 0
        // layout.
        craftsmanLayout.setVisibility(3 == roleType && 0 == pageIndex && currentTab == 0 ? View.VISIBLE : View.GONE);
        if (currentTab == 0) {
            timeText.setText(DateUtils.getYMTime(selectedMonth, "yyyy-MM"));
        } else {
            // The first visit seeds the range from the first of the selected month to today. With
            // selectedMonth "...-03", it becomes "...-03-01," followed by today's date.
            if (TextUtils.isEmpty(selectedDateRange)) {
                selectedDateRange = selectedMonth + "-01," + DateUtils.getCurrentTime("yyyy-MM-dd");
            }
            // A single-day range has no comma, so the same date is shown on both sides of the
            // dash.
            if (!selectedDateRange.contains(",")) {
                timeText.setText(DateUtils.formatDate(selectedDateRange, "yyyy-MM-dd", "yyyy/MM/dd") + "-" + DateUtils.formatDate(selectedDateRange, "yyyy-MM-dd", "yyyy/MM/dd"));
            } else {
                timeText.setText(DateUtils.formatDate(selectedDateRange.split(",")[0], "yyyy-MM-dd", "yyyy/MM/dd") + "-" + DateUtils.formatDate(selectedDateRange.split(",")[1], "yyyy-MM-dd", "yyyy/MM/dd"));
            }
        }
        // Refreshes the newly shown fragment with the current filters.
        reloadData();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        // Undoes the bold face applied in onTabSelected, using the same custom-view guard.
        if (tab == null || tab.getCustomView() == null) {
            return;
        }
        TextView textView = tab.getCustomView().findViewById(R.id.item_tv_tab);
        textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    /**
     * Filled in by the fragments. Store types 4 and 7 show commission breakdowns built from
     * naviTxt and naviTxtTow. Other store types show the total commission from resutlTxtTow on the
     * first line and only the total from resultTxt on the second. The null checks cover calls made
     * before bindViews has run.
     */
    public void setTitleText(String countNum,String resultTxt,String resutlTxtTow,String unCheckNum,String naviTxt,String naviTxtTow){
        int storeType = PreferencesUtils.getInt("storeType");
        if(dataResultText!=null) {
            if(storeType==4||storeType==7){
                dataResultText.setText(Html.fromHtml("总单量：" + countNum +
                        "<br>洗头提成：" + "¥" + naviTxt));
            }else{
                dataResultText.setText(Html.fromHtml("总单量：" + countNum +
                        "<br>总提成：" + "¥" + resutlTxtTow));
            }
        }
        if(performanceText!=null) {
            if(storeType==4||storeType==7){
                performanceText.setText(Html.fromHtml("总业绩：" + "¥" + resultTxt +
                        "<br>烫染护直提成：" + "¥" + naviTxtTow));
            }else{
                performanceText.setText(Html.fromHtml("总业绩：" + "¥" + resultTxt));
            }
        }
        // Always set, regardless of store type. The unreconciled count is wrapped in a font tag so
        // Html.fromHtml renders it in red.
        binding.tvDataReasultThree.setText(Html.fromHtml("未对账单量：<font color='#FF4E58'>" + unCheckNum + "</font>"));
    }
}
