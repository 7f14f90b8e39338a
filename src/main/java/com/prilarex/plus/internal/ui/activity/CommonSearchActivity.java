/*
 * Drives one search screen whose behaviour is chosen by the listType intent extra, which picks the
 * title, input hint, keyboard, extra views and the query that StoreRequests.searchStore runs. A
 * search starts from the keyboard search action, the search button, a quick-search chip, a
 * broadcast, or at launch when hideSearch or isStoreManager is set, and each of these goes through
 * onRefresh, which resets the page and running total before calling requestSearch. requestSearch
 * fetches one page and merges it into the adapter's items, and the scroll listener asks for the
 * next page when the last item is visible. For listType 5 each reply carries two lists, kept in
 * separate left and right totals, and the two tab titles switch between them while remembering
 * each tab's page and scroll position.
 */
package com.prilarex.plus.internal.ui.activity;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.orhanobut.logger.Logger;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.api.SalonApi;
import com.prilarex.plus.internal.api.StoreRequests;
import com.prilarex.plus.internal.core.bean.CommonSearchBean;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.databinding.ActivityContactCustomerBinding;
import com.prilarex.plus.internal.adapter.StoreListAdapter3;
import com.prilarex.plus.internal.ui.viewutils.FlowLayout;
import com.prilarex.plus.internal.ui.viewutils.MyLinearLayoutManager;
import com.prilarex.plus.internal.ui.viewutils.X20LineDecoration;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.ScreenUtils;
import com.prilarex.plus.internal.utils.ToastUtils;

public class CommonSearchActivity extends BaseSwipeBackActivity<ActivityContactCustomerBinding> {
    /**
     * Page most recently received or shown. For listType 5 it points at one of the two tab lists;
     * for other types it holds the reply's result array, which may be null.
     */
    private JSONArray currentList;
    /**
     * Store rows gathered across pages for listType 5, shown by the left tab. They are created
     * empty in initData only for that type, which is also the only type that shows the tabs.
     */
    private JSONArray totalLeftArray;
    /**
     * Craftsman rows for the right tab, built the same way as the left total.
     */
    private JSONArray totalRightArray;

    /**
     * Latest page of each kind from a listType 5 reply, read by resolveCurrentList.
     */
    private JSONArray storeList;
    private JSONArray craftsmanList;
    private boolean isDuty;
    private boolean isFile;
    private boolean isDimission;
    /**
     * Screen mode read from the intent. Values tested in this class range from -5 to 6, and any
     * other value gets the default title and hint.
     */
    private int listType;
    /**
     * Last page requested, where 0 means nothing has loaded since the last refresh.
     */
    private int pageIndex = 0;
    /**
     * False while a searchStore call is in flight. It blocks touches on the list and the load-more
     * trigger.
     */
    private boolean isReady = true;
    private StoreListAdapter3 resultAdapter;
    private MyLinearLayoutManager layoutManager;
    /**
     * Running count of rows received, shown only for listTypes 0 to 2 and reset by onRefresh.
     */
    private int totalCount = 0;
    /**
     * For listType -2 a chip sets this to the chip's code, which then wins over the typed text
     * until a typed search clears it.
     */
    private String searchCode;//渠道搜索条件
    /**
     * Parameter type sent with the search. A chip sets it, and a -2 search that falls back to
     * typed text clears it.
     */
    private String searchParamType;
    /**
     * Last visible row of each tab, saved while scrolling so that switching tabs returns to it.
     */
    private int leftScrollPos = 0;
    private int rightScrollPos = 0;
    /**
     * Page reached on each tab. It is copied back into pageIndex when that tab is shown, so
     * load-more continues the right list.
     */
    private int leftPage;
    private int rightPage;
    private int currentTab = 0; // 0=门店, 1=技师
    private boolean isStoreManager;
    private RelativeLayout topSearchLayout;
    private EditText inputEdit;
    private RecyclerView resultRecycler;
    private TextView noResultView;
    private TextView totalResultView;
    private RelativeLayout punchSearchLayout;
    private TextView rightMsgView;
    private TextView codeCountView;
    private TextView codeAttenView;
    private RelativeLayout tabTitleLayout;
    private TextView leftTitleView;
    private View leftLine;
    private TextView rightTitleView;
    private View rightLine;
    private FlowLayout flowLayout;

    /**
     * Reruns the search from page one when the store-examine refresh action is broadcast. It is
     * registered at the end of initData and unregistered in onDestroy.
     */
    private final BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("prilarex.plus.refresh.store.examine".equals(intent.getAction())) {
                onRefresh();
            }
        }
    };

    /**
     * Shows the remaining verification-code message count for listType 4. A failure and a null
     * success both fall back to 10, and the progress dialog is dismissed on either path.
     */
    private void loadCodeCount() {
        progressDialog.show();
        codeCountView.setVisibility(View.VISIBLE);
        codeAttenView.setVisibility(View.VISIBLE);
        StoreRequests.getMsgCodeCount(this, new ResultCallback<Integer>() {
            @Override
            public void onFailed(String message) {
                progressDialog.dismiss();
                codeCountView.setText(getString(R.string.verify_code_msg_count, 10));
            }

            @Override
            public void onSuccess(Integer data) {
                progressDialog.dismiss();
                codeCountView.setText(getString(R.string.verify_code_msg_count,
                        data == null ? 10 : data));
            }
        });
    }

    /**
     * Maps listType to the screen title. Types 3 and 5 depend on isDimission and isDuty, so those
     * flags must be read before this is called, as initData does.
     */
    private String resolveTitle(int type) {
        switch (type) {
            case 0:
                return "添加门店";
            case 1:
                return "门店审批";
            case 2:
                return "联系顾客";
            case -1:
                return "选型号";
            case -2:
                return "搜索药水";
            case -3:
                return "添加洗护药水";
            case -4:
                return getString(R.string.listType_minus_4);
            case 3:
                return isDimission ? "门店" : "门店打卡情况";
            case 4:
                return "查询验证码";
            case 5:
                return isDuty ? "门店排班" : "数据统计";
            default:
                return getString(R.string.title_store_search);
        }
    }

    /**
     * Caches views from the binding in fields and routes clicks on the search button and both tab
     * titles to onClick. It must run before any other setup that touches these fields.
     */
    private void bindViews() {
        topSearchLayout = binding.rlTopSearch;
        inputEdit = binding.edtInputMsg;
        resultRecycler = binding.rcvNumberResult;
        noResultView = binding.tvNoResult;
        totalResultView = binding.tvTotalResult;
        punchSearchLayout = binding.rlPunchSearch;
        rightMsgView = binding.tvRightMsg;
        codeCountView = binding.tvCodeCount;
        codeAttenView = binding.tvCodeAtten;
        tabTitleLayout = binding.rlTabTitle;
        leftTitleView = binding.tvLeftTitle;
        leftLine = binding.viewLine1;
        rightTitleView = binding.tvRightTitle;
        rightLine = binding.viewLine2;
        flowLayout = binding.mflowLayout;

        binding.tvSearch.setOnClickListener(this);
        leftTitleView.setOnClickListener(this);
        rightTitleView.setOnClickListener(this);
    }


    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initData() {
        super.initData();
        bindViews();
        isDuty = getIntent().getBooleanExtra("isDuty", false);
        isFile = getIntent().getBooleanExtra("isFile", false);
        isDimission = getIntent().getBooleanExtra("isDimission", false);
        listType = getIntent().getIntExtra("listType", 0);
        isStoreManager = getIntent().getBooleanExtra("isStoreManager", false);
        // hideSearch hides the search bar, keeps the keyboard hidden and loads results at once
        // instead of waiting for input.
        boolean isFullScreen = getIntent().getBooleanExtra("hideSearch", false);

        // Runs after the flags are read because the titles for types 3 and 5 depend on them.
        super.setTitleAndBack(this, resolveTitle(listType));
        inputEdit.setHint(hintForType(listType));

        resultRecycler.setHasFixedSize(true);
        layoutManager = new MyLinearLayoutManager(this);
        resultRecycler.setLayoutManager(layoutManager);

        // Only listType 1 gets the divider decoration, with 12dp converted to pixels.
        if (listType == 1) {
            resultRecycler.addItemDecoration(new X20LineDecoration(CommonHelper.dip2px(this, 12.0F), true));
        }
        // Types 2 and 4 take digits only, and type 4 also loads the code count right away.
        if (listType == 2 || listType == 4) {
            inputEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
            if (listType == 4) {
                loadCodeCount();
            }
        }
        // Types 5 and below 0 use the no-data text. Type 5 also shows the tab header and creates
        // the tab totals, which the first reply and the tab clicks rely on.
        if (listType == 5 || listType < 0) {
            noResultView.setText(R.string.no_search_data);
            if (listType == 5) {
                tabTitleLayout.setVisibility(View.VISIBLE);
                totalLeftArray = new JSONArray();
                totalRightArray = new JSONArray();
            }
        }

        // The adapter is built after the type-specific setup, and it receives listType and the
        // shared progress dialog.
        resultAdapter = new StoreListAdapter3(this, listType, progressDialog);
        resultRecycler.setAdapter(resultAdapter);
        resultRecycler.addOnScrollListener(scrollListener);
        // Consumes touches on the list while a request is running.
        resultRecycler.setOnTouchListener((v, event) -> isTouchBlocked(v, event));

        // Quick-search chips are loaded only for types -2 and -3.
        if (listType == -2 || listType == -3) {
            loadQuickSearchWords();
        }
        if (listType == -4) {
            resultAdapter.setCouponName(getIntent().getStringExtra("couponName"),
                    getIntent().getIntExtra("type", -1));
        }
        // Store managers get results straight away. The same flag lets requestSearch skip the
        // empty-input check for types -4 and below and for type 5.
        if (isStoreManager) {
            onRefresh();
        }
        inputEdit.setOnEditorActionListener((v, actionId, event) -> {
            return handleSearchAction(v, actionId, event);
        });

        if (isFullScreen) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE |
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
            topSearchLayout.setVisibility(View.GONE);
            onRefresh();
        } else {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE |
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }
        // Registered last, once the adapter exists, because the broadcast leads to onRefresh and
        // then to the adapter.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("prilarex.plus.refresh.store.examine");
        registerReceiver(refreshReceiver, intentFilter);
    }

    /**
     * Returning true consumes the touch, so the list cannot be scrolled while isReady is false.
     */
    private boolean isTouchBlocked(View v, MotionEvent event) {
        return !isReady;
    }

    private boolean handleSearchAction(TextView v, int actionId, KeyEvent event) {
        // The search runs for a search action, or for an unspecified action that comes with a
        // KeyEvent, once per key press on key down. Returning true consumes the action.
        if (actionId == EditorInfo.IME_ACTION_SEARCH
                || (actionId == EditorInfo.IME_ACTION_UNSPECIFIED && event != null)) {
            if (event == null || event.getAction() == KeyEvent.ACTION_DOWN) {
                searchCode = "";
                onRefresh();
            }
            return true;
        }
        return false;
    }

    /**
     * Fetches the next page for the current searchCode and merges it into the adapter. Type 4
     * needs exactly 11 characters, and types -4 and below and type 5 need non-empty input unless
     * the user is a store manager. When a check fails it shows a toast, sends nothing and leaves
     * pageIndex unchanged.
     */
    private void requestSearch() {
        if (listType == 4) {
            if (this.inputEdit.getText().length() != 11) {
                ToastUtils.showToast(this, "请输入11位手机号码", 3);
                return;
            }
        }
        if ((listType <= -4 || listType == 5)
                && TextUtils.isEmpty(this.inputEdit.getText()) && !isStoreManager) {
            ToastUtils.showToast(this, getString(R.string.input_search_hint),3);
            return;
        }
        // From here until a callback, isReady stays false.
        progressDialog.show();
        isReady = false;
        // For -2 the input text is used only when no chip code is set, so a chip's code and
        // parameter type are kept for every page.
        if (listType == -2) {// 药水搜索,渠道传过来后，先不传参数
            if (TextUtils.isEmpty(searchCode)) {
                searchCode = this.inputEdit.getText().toString();
                searchParamType = "";
            }
        } else
            searchCode = this.inputEdit.getText().toString();

        // The default ordering value is -1. Types 6, -1 and -4 use the month extra instead, which
        // is null when the extra is absent.
        String orderBy = "-1";
        if (listType == 6 || listType == -1 || listType == -4)
            orderBy = getIntent().getStringExtra("month");
        // The page number is advanced before the call, so the first request after onRefresh sends
        // page 1. A failed request steps the counter back, so the next call asks for that page again.
        StoreRequests.searchStore(this, listType, this.searchCode, orderBy, ++this.pageIndex, "", searchParamType, new ResultCallback<JSONObject>() {

            @Override
            public void onFailed(String message) {
                // Once the activity is finishing or destroyed, the reply is ignored, so a late
                // reply never touches released views.
                if (isFinishing() || isDestroyed())
                    return;
                progressDialog.dismiss();
                isReady = true;
                pageIndex--;
                ToastUtils.showToast(CommonSearchActivity.this, message, 2);
            }

            @Override
            public void onSuccess(JSONObject object) {
                if (isFinishing() || isDestroyed())
                    return;
                // For listType -2 the code stays set, so load-more repeats the same query. A typed
                // search clears it before the refresh.
                progressDialog.dismiss();
                isReady = true;
                JSONObject jsonObject;
                // Type 5 replies hold a result object with storeList and craftsmanList instead of
                // an array.
                if (listType == 5) {
                    jsonObject = object.getJSONObject("result");
                    storeList = jsonObject.getJSONArray("storeList");
                    craftsmanList = jsonObject.getJSONArray("craftsmanList");

                    // On page 1 both tab totals are replaced by the new lists. On later pages only
                    // the tab being shown grows, since a load-more comes from that tab's list.
                    if (pageIndex == 1) {
                        totalLeftArray.clear();
                        totalRightArray.clear();
                        totalLeftArray = storeList;
                        totalRightArray = craftsmanList;
                    }
                    if (pageIndex > 1) {
                        if (currentTab == 1) {
                            totalRightArray.addAll(craftsmanList);
                        } else {
                            totalLeftArray.addAll(storeList);
                        }
                    }
                    // Picks the list that feeds the rest of this reply and records the page for
                    // that tab.
                    resolveCurrentList();
                    resultAdapter.setIsDuty(isDuty, isFile);
                } else {
                    // Other types read the result array directly. It may be null, which the else
                    // branch below handles.
                    currentList = object.getJSONArray("result");
                }
                if (currentList != null) {
                    if (listType < 0 || listType == 2 || listType == 5) {
                        noResultView.setVisibility(View.GONE);
                    }
                    resultAdapter.setShowFooter(false, true);
                    // On the first page the adapter's items are emptied before appending. Fewer
                    // than 15 rows is treated as the end: 7 rows pass true to setShowFooter, while
                    // 0 rows pass false and show the no-result text for the types that use it.
                    if (pageIndex == 1) {
                        // When isDimission is set on type 3, the first row of page 1 is removed
                        // before display and the adapter is told through setIsDimission.
                        if (listType == 3 && isDimission
                                && currentList.size() > 0) {
                            resultAdapter.setIsDimission(true);
                            currentList.remove(0);
                        }
                        resultAdapter.items.clear();
                        if (currentList.size() < 15) {
                            resultAdapter.setShowFooter(currentList.size() > 0, currentList.size() > 0);
                            if ((listType < 0 || listType == 2 || listType == 5) && currentList.size() == 0) {
                                noResultView.setVisibility(View.VISIBLE);
                            }
                        }
                        // Type 4 refreshes the remaining-count label from the first row's
                        // remainCounts.
                        if (listType == 4 && currentList.size() > 0) {
                            codeCountView.setText(getString(R.string.verify_code_msg_count,
                                    currentList.getJSONObject(0).getInteger("remainCounts")));
                        }
                    } else if (currentList.size() == 0)
                        resultAdapter.setShowFooter(true, true);

                    // Rows are appended here, and for page 1 the clear above turns this into a
                    // replacement.
                    resultAdapter.items.addAll(currentList);
                    if (listType == 6)
                        resultAdapter.setItemList(resultAdapter.items, getIntent().getStringExtra("month"));
                    else
                        resultAdapter.setItemList(resultAdapter.items);
                    // Types 0 to 2 show a running total. For example, pages of 15 and 4 rows show
                    // 19.
                    if (listType <3 && listType>-1) {
                        totalResultView.setVisibility(View.VISIBLE);
                        totalCount = totalCount + currentList.size();
                        totalResultView.setText(getString(R.string.search_result_size, totalCount));
                    }
                    // The punch search bar appears for type 3 without isDimission and for type 6.
                    // For type 6 its right text comes from a string resource.
                    if ((!isDimission && listType == 3) || listType == 6) {
                        punchSearchLayout.setVisibility(View.VISIBLE);
                        if (listType == 6) {
                            rightMsgView.setText(getString(R.string.selected_techno_count));
                        }
                    }
                } else {
                    // A null result on page 1 empties the list and, for the types that use it,
                    // shows the no-result text. On later pages the existing rows stay.
                    if ((listType < 0 || listType == 2 || listType == 5) && pageIndex == 1) {
                        noResultView.setVisibility(View.VISIBLE);
                        resultAdapter.items.clear();
                    }
                    resultAdapter.setShowFooter(true, pageIndex > 1);
                    resultAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * For listType 5, swaps the adapter to one tab's gathered rows and restores that tab's page
     * and scroll position, so a later load-more continues that tab. setNodata gets true when the
     * count is not a multiple of 15, which stops load-more in the scroll listener. For example, 37
     * rows stop it, while 30 rows still allow another page.
     */
    private void showResult(JSONArray arr, int page, int tabIndex, int scrollPos)
    {
        if (arr != null) {
            currentTab = tabIndex;
            pageIndex = page;
            currentList = arr;
            noResultView.setVisibility(arr.size() > 0 ? View.GONE : View.VISIBLE);
            resultAdapter.setShowFooter(false, arr.size() > 0);
            resultAdapter.setNodata(arr.size() > 0 && arr.size() % 15 != 0);
            resultAdapter.setItemList(currentList);
            ScreenUtils.MoveToPosition(layoutManager, resultRecycler, scrollPos);
        } else {
            noResultView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Loads quick-search chips. Tapping a chip copies its text into the input and runs a fresh
     * search with the chip's code and parameter type. An empty list hides the flow layout, and a
     * failure leaves it unchanged.
     */
    private void loadQuickSearchWords() {
        SalonApi.quickSearchWords(this, new ResultCallback<JSONArray>() {
            @Override
            public void onSuccess(JSONArray data) {
                if (data != null && data.size() > 0) {
                    flowLayout.setVisibility(View.VISIBLE);
                    flowLayout.setAlignByCenter(1);
                    // The reply is reparsed into CommonSearchBean objects through its JSON string.
                    flowLayout.setAdapter(JSON.parseArray(data.toJSONString(), CommonSearchBean.class),
                            R.layout.tab_flow_item_bg, new FlowLayout.ItemView<CommonSearchBean>() {
                                @Override
                                public void getCover(CommonSearchBean commonSearchBean, FlowLayout.ViewHolder holder, View root, int position) {
                                    TextView txt = (TextView) holder.getView(R.id.tvMyTab);
                                    txt.setText(commonSearchBean.getName());
                                    txt.setOnClickListener(v -> selectItem(commonSearchBean, txt, v));
                                }

                                // onRefresh does not clear searchCode, so for type -2
                                // requestSearch uses the chip code. For type -3 it is replaced by
                                // the input text, which now holds the chip name.
                                private void selectItem(CommonSearchBean commonSearchBean, TextView txt, View v) {
                                    searchParamType = commonSearchBean.getParamType();
                                    searchCode = commonSearchBean.getCode();
                                    inputEdit.setText(txt.getText());
                                    inputEdit.setSelection(txt.getText().length());
                                    onRefresh();
                                }
                            });
                } else {
                    flowLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailed(String message) {
            }
        });
    }

    /**
     * Marks one tab active by showing its underline and coloring its text. The arguments are
     * visibility constants and color resource ids.
     */
    private void updateTabStyle(int leftLineVisible, int rightLineVisible,
                                int leftTextColor, int rightTextColor) {
        leftLine.setVisibility(leftLineVisible);
        leftTitleView.setTextColor(ContextCompat.getColor(this, leftTextColor));
        rightLine.setVisibility(rightLineVisible);
        rightTitleView.setTextColor(ContextCompat.getColor(this, rightTextColor));
    }

    /**
     * For listType 5, chooses which reply list becomes currentList. On page 1 both tab pages reset
     * to 1 and the first tab with data is chosen, stores first; if both are empty, the store tab
     * is kept without restyling. On later pages the active tab's list is used and its page is
     * recorded.
     */
    private void resolveCurrentList() {
        if (pageIndex == 1) {
            leftPage = pageIndex;
            rightPage = pageIndex;
            if (storeList != null && storeList.size() > 0) {
                currentTab = 0;
                currentList = storeList;
                updateTabStyle(View.VISIBLE, View.GONE,
                        R.color.colorBlue, R.color.color_f8f8f8);
            } else if (craftsmanList != null && craftsmanList.size() > 0) {
                currentTab = 1;
                currentList = craftsmanList;
                updateTabStyle(View.GONE, View.VISIBLE,
                        R.color.color_f8f8f8, R.color.colorBlue);
            } else {
                currentTab = 0;
                currentList = storeList;
            }
        } else {
            if (currentTab == 0) {
                leftPage = pageIndex;
                currentList = storeList;
            } else {
                rightPage = pageIndex;
                currentList = craftsmanList;
            }
        }
    }

    /**
     * Resets paging and the running total so the next request asks for page 1. Each caller decides
     * whether to clear searchCode first.
     */
    private void onRefresh() {
        pageIndex = 0;
        totalCount = 0;
        requestSearch();
    }

    /**
     * Input hint for each listType. -4 and -5 are checked before the switch, and unlisted types
     * get the generic hint.
     */
    private int hintForType(int type) {
        if (type == -4) {
            return R.string.hint_couponcode;
        }
        if (type == -5) {
            return R.string.hint_couponstore;
        }
        switch (type) {
            case -1:
                return R.string.please_input_gpsn;
            case -2:
            case -3:
                return R.string.please_input_psn;
            case 1:
                return R.string.tab_title_search;
            case 2:
                return R.string.tab_title_customer_search;
            case 4:
                return R.string.tab_title_code_no;
            case 5:
                return R.string.search_store;
            default:
                return R.string.tab_title_search_hint;
        }
    }


    /**
     * Triggers load-more when scrolling stops with the adapter's last item visible, the adapter
     * reports a footer and not nodata, and no request is running.
     */
    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        // Last visible position from the latest onScrolled call.
        private int lastVisibleItem;

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == resultAdapter.getItemCount()
                    && resultAdapter.isShowFooter() && !resultAdapter.isNodata()) { //到达底部并且footer样式存在显示
                Logger.e("加载更多 ...");
                //isReady确保loading时不可上拉哦
                if (isReady)
                    requestSearch();
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            lastVisibleItem = layoutManager.findLastVisibleItemPosition();
            Logger.e("lastVisibleItem-->" + lastVisibleItem);
            // Saved per tab so showResult can return to this row when the user switches back.
            if (currentTab == 0)
                leftScrollPos = lastVisibleItem;
            else
                rightScrollPos = lastVisibleItem;
        }
    };

    /**
     * The search button clears any chip code before refreshing, so the typed text is searched. A
     * tab click acts only when it changes the tab, and it shows the gathered array without a
     * network call.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_search: // 搜索
                searchCode = "";
                onRefresh();
                break;
            case R.id.tv_right_title: // 技师统计点击
                if (currentTab != 1){
                    Logger.e("totalJsonArrayRight.size()=2=" + totalRightArray.size());
                    showResult(totalRightArray, rightPage, 1, rightScrollPos);
                    updateTabStyle(View.GONE, View.VISIBLE,
                            R.color.color_f8f8f8, R.color.colorBlue);
                }
                break;
            case R.id.tv_left_title: // 门店统计点击
                if (currentTab != 0){
                    Logger.e("totalJsonArrayLeft.size()=2=" + totalLeftArray.size());
                    showResult(totalLeftArray, leftPage, 0, leftScrollPos);
                    updateTabStyle(View.VISIBLE, View.GONE,
                            R.color.colorBlue, R.color.color_f8f8f8);
                }
        }
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registration at the end of initData.
        if (refreshReceiver != null)
            unregisterReceiver(refreshReceiver);
        super.onDestroy();
    }
}
