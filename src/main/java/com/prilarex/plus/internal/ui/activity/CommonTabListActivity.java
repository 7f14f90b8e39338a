/*
 * Shows a tabbed ViewPager screen whose tabs, title, toolbar buttons and bottom bar all depend on
 * the integer "pageType" extra read in initData. initData binds the views, sizes the pager
 * adapter, runs setupTabs and then setupPageByType to fill the adapter, attaches it, and registers
 * a receiver for store changes and attendance-photo requests. setTitleCount and
 * setTitleCountRight, from TitleCountListener, rewrite the first two tab labels with counts. A
 * photo flow (pick or shoot, crop, upload, bind to procInstId, broadcast a refresh) and a store
 * picker for page type 7 share fields such as storeId, procInstId, photoUri and cropUri with the
 * click and result handlers.
 */
package com.prilarex.plus.internal.ui.activity;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.google.android.material.tabs.TabLayout;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.adapter.AppointmentPagerAdapter;
import com.prilarex.plus.internal.api.AttendanceRequests;
import com.prilarex.plus.internal.api.HairPhotoApi;
import com.prilarex.plus.internal.api.MaterialApi;
import com.prilarex.plus.internal.api.OrderRequests;
import com.prilarex.plus.internal.api.StoreRequests;
import com.prilarex.plus.internal.callback.TitleCountListener;
import com.prilarex.plus.internal.core.bean.ParamModule;
import com.prilarex.plus.internal.core.bean.StoreReasonBean;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.core.net.nethelper.UploadPartParams;
import com.prilarex.plus.internal.databinding.TabViewpagerLayoutBinding;
import com.prilarex.plus.internal.dialog.ItemPickerDialog;
import com.prilarex.plus.internal.ui.fragment.BadCommentFragment;
import com.prilarex.plus.internal.ui.fragment.AttendListFragment;
import com.prilarex.plus.internal.ui.fragment.BarberChangeRecordFragment;
import com.prilarex.plus.internal.ui.fragment.BodyClockFragment;
import com.prilarex.plus.internal.ui.fragment.CommentListFragment;
import com.prilarex.plus.internal.ui.fragment.CustomerCommentFragment;
import com.prilarex.plus.internal.ui.fragment.DimissionReportFragment;
import com.prilarex.plus.internal.ui.fragment.DisinfectionClockFragment;
import com.prilarex.plus.internal.ui.fragment.ExamineHistoryFragment;
import com.prilarex.plus.internal.ui.fragment.InventoryVerificationFragment;
import com.prilarex.plus.internal.ui.fragment.MaterialApplyFragment;
import com.prilarex.plus.internal.ui.fragment.NegativeCommentFragment;
import com.prilarex.plus.internal.ui.fragment.NegativeCommentFragment2;
import com.prilarex.plus.internal.ui.fragment.RevokeOrderListFragment;
import com.prilarex.plus.internal.ui.fragment.ServiceFeedbackFragment;
import com.prilarex.plus.internal.ui.fragment.ServiceRankFragment;
import com.prilarex.plus.internal.ui.fragment.StoreExamineListFragment;
import com.prilarex.plus.internal.ui.fragment.StoreListFragment;
import com.prilarex.plus.internal.ui.fragment.StoreListManagerFragment;
import com.prilarex.plus.internal.ui.fragment.TakePhotoExampleFragment;
import com.prilarex.plus.internal.ui.fragment.TransferRecordFragment;
import com.prilarex.plus.internal.ui.viewutils.pickerwidget.CustomDatePicker;
import com.prilarex.plus.internal.ui.viewutils.pickerwidget.ReasonPicker;
import com.prilarex.plus.internal.ui.viewutils.sweetdialog.SweetAlertDialog;
import com.prilarex.plus.internal.utils.CameraUtils;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.DateUtils;
import com.prilarex.plus.internal.utils.PermissionUtils;
import com.prilarex.plus.internal.utils.PhotoUtil;
import com.prilarex.plus.internal.utils.PreferencesUtils;
import com.prilarex.plus.internal.utils.StringUtils;
import com.prilarex.plus.internal.utils.ToastUtils;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.text.MessageFormat;

public class CommonTabListActivity extends BaseSwipeBackActivity<TabViewpagerLayoutBinding> implements TitleCountListener {
    /**
     * Screen variant taken from the "pageType" intent extra, 0 when absent. Nearly every method
     * branches on it, so initData must set it before the adapter size, setupTabs and
     * setupPageByType are computed.
     */
    private int pageType;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private AppointmentPagerAdapter pagerAdapter;
    private RelativeLayout topTitleLayout, titleLayout;
    private TextView timeSetView, saveView, totalCountView, areaChoiceView, openInventoryView, bgWhiteView, newMsgView, commitApplyView;
    private ImageButton searchButton;
    private LinearLayout shopChoiceLayout;
    private String storeId, storeName;
    /**
     * craftsmanId comes from the intent extra of the same name and is passed to the history
     * fragments. uscTime and uscDate stay null until loadUscTime succeeds.
     */
    private String craftsmanId, uscTime, uscDate;
    /**
     * Last "isShow" value from loadInvenTips. It is kept so the tab listener can show the
     * open-inventory button again when the user returns to tab 0.
     */
    private boolean showOpenInventory = false;
    /**
     * tabPosition is assigned only by the tab listener (page types 7, 9 and 19) and by cases 16
     * and 29, which fix it at 1. For every other type it stays 0, which decides the search and
     * commit branches in onClick. uscType is the report type from loadUscTime, forwarded to
     * ReportTemperatureActivity.
     */
    private int tabPosition, uscType;
    private FrameLayout tabFrame;
    private RelativeLayout bottomInfoLayout, bottomInfoLayout1, bottomButtonLayout;
    private ItemPickerDialog photoDialog;
    /**
     * Camera output target and crop output target. Either may be null when a result arrives after
     * the activity was recreated, so onActivityResult rebuilds them from PhotoUtil's fixed files.
     */
    private Uri photoUri, cropUri;
    /**
     * Process id from the most recent "take attend photos" broadcast. bindAttendPhoto reads it
     * when the upload finishes, so a newer broadcast arriving during the upload changes which id
     * receives the photo.
     */
    private String procInstId;

    /**
     * Registered in initData as not exported and unregistered in onDestroy. The store-info action
     * only has an effect on page type 7. There it replaces the chosen store, relabels the store
     * view and re-broadcasts an inventory refresh; other page types ignore it. The photo action
     * stores the process id and opens the photo-source dialog.
     */
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("prilarex.plus.refresh.tab.store.info".equals(intent.getAction())) {
                if (pageType == 7) {
                    storeId = intent.getStringExtra("storeId");
                    storeName = intent.getStringExtra("storeName");
                    areaChoiceView.setText(StringUtils.getNames(storeName));
                    sendNowInventoryRefresh(storeId);
                }
            } else if ("prilarex.plus.take.attend.photos".equals(intent.getAction())) {
                procInstId = intent.getStringExtra("procInstId");
                showDialog();
            }
        }
    };

    /**
     * Last step of the photo flow: uploadPhoto passes the uploaded URL here, and it is bound to
     * procInstId. Both callbacks return early when the activity is finishing or destroyed, so the
     * progress dialog and toasts are never touched after teardown.
     */
    private void bindAttendPhoto(String url) {
        progressDialog.show();
        AttendanceRequests.addAttendPhoto(this, procInstId,
                url,new ResultCallback<JSONObject>() {
                    @Override
                    public void onFailed(String errMsg) {
                        if (isFinishing() || isDestroyed()) {
                            return;
                        }
                        progressDialog.dismiss();
                        ToastUtils.showToast(CommonTabListActivity.this, "图片绑定失败:" + errMsg, 2);
                    }

                    @Override
                    public void onSuccess(JSONObject data) {
                        if (isFinishing() || isDestroyed()) {
                            return;
                        }
                        progressDialog.dismiss();
                        // Lets receivers of prilarex.plus.refresh.atted refresh after the photo is
                        // bound.
                        sendBroadcast(new Intent("prilarex.plus.refresh.atted"));
                    }
                });
    }

    /**
     * Asks the server whether a no-order application may start. A success string is shown as HTML
     * by showNoOrderDialog; only a failure produces a toast instead. It is reached only from the
     * save button on page type 17 when craftsmanType is not 2.
     */
    private void checkNoOrder() {
        progressDialog.show();
        OrderRequests.checkNoOrderStatus(this, new ResultCallback<String>() {
            @Override
            public void onFailed(String errMsg) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                progressDialog.dismiss();
                ToastUtils.showToast(CommonTabListActivity.this, errMsg);
            }

            @Override
            public void onSuccess(String data) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                progressDialog.dismiss();
                showNoOrderDialog(data);
            }
        });
    }

    /**
     * Fetches a header summary text: reqType 1 for page types 9 and 29, 3 for page type 16. An
     * empty reply or a failure leaves totalCountView unchanged.
     */
    private void loadStatementMsg(int reqType) {
        MaterialApi.getStatementMsg(this, craftsmanId, reqType, null, new ResultCallback<String>() {
            @Override
            public void onSuccess(String data) {
                if (!TextUtils.isEmpty(data)) {
                    totalCountView.setText(data);
                    totalCountView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailed(String errMsg) {
            }
        });
    }

    /**
     * Loads tips for the current storeId, so storeId must be set first (case 7 and onStoreChosen
     * both do this). On success it sets both the open-inventory button and the tips line. A null
     * body changes nothing, while a failure hides only the tips line.
     */
    private void loadInvenTips() {
        MaterialApi.getInvenTips(this, 0, storeId, new ResultCallback<JSONObject>() {
            @Override
            public void onFailed(String errMsg) {
                totalCountView.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(JSONObject jsonObject) {
                if (jsonObject != null) {
                    // fastjson's getBooleanValue returns false for a missing key, so the button is
                    // hidden unless the server says otherwise.
                    showOpenInventory = jsonObject.getBooleanValue("isShow");
                    openInventoryView.setVisibility(showOpenInventory ? View.VISIBLE : View.GONE);
                    // An empty or missing "tips" hides the line rather than showing blank text.
                    if (!TextUtils.isEmpty(jsonObject.getString("tips"))) {
                        totalCountView.setText(jsonObject.getString("tips"));
                        totalCountView.setVisibility(View.VISIBLE);
                    } else {
                        totalCountView.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * Caches the binding's views in fields and routes seven click sources to this activity's
     * onClick. initData calls it first, because every later setup step reads these fields.
     */
    private void bindViews() {
        titleLayout = binding.includeTitle.includeTitle;
        timeSetView = binding.includeTitle.tvTimeSet;
        saveView = binding.includeTitle.tvSave;
        searchButton = binding.includeTitle.ivSearch;
        tabLayout = binding.tabLayout;
        viewPager = binding.viewpagerQueued;
        shopChoiceLayout = binding.llShopChoice;
        areaChoiceView = binding.tvAreaChoice;
        openInventoryView = binding.tvOpenInventory;
        totalCountView = binding.tvTotalCount;
        bgWhiteView = binding.tvBgWhite;
        topTitleLayout = binding.rlTopTitle;
        newMsgView = binding.tvNewMsg;
        tabFrame = binding.flTab;
        bottomInfoLayout = binding.rlBottomInfo;
        bottomInfoLayout1 = binding.rlBottomInfo1;
        bottomButtonLayout = binding.rlBottomBtn;
        commitApplyView = binding.tvCommitApply;

        // Android's setOnClickListener also makes a view clickable. This is why initData calls
        // commitApplyView.setClickable(false) only after this method has run.
        searchButton.setOnClickListener(this);
        saveView.setOnClickListener(this);
        timeSetView.setOnClickListener(this);
        commitApplyView.setOnClickListener(this);
        areaChoiceView.setOnClickListener(this);
        openInventoryView.setOnClickListener(this);
        binding.tvSearchInventory.setOnClickListener(this);
    }

    /**
     * Date picker callback. It shows the month and broadcasts the raw picked string as
     * "choiceDate". Page type 14 targets the bad-comment detail action; every other type targets
     * the comment-list action.
     */
    private void onDateChosen(String dateStr) {
        timeSetView.setText(DateUtils.getYMTime(dateStr, "yyyy-MM"));
        Intent intent = new Intent();
        intent.putExtra("choiceDate", dateStr);
        intent.setAction(pageType == 14 ? "prilarex.plus.refresh.bad.comment.detail" : "prilarex.plus.refresh.comment.list");
        sendBroadcast(intent);
    }

    /**
     * Confirm handler of the no-order dialog. The null key makes startTargetActivity skip its int
     * extra, so ApplyNoOrderActivity starts with no page extra.
     */
    private void gotoApplyNoOrder(SweetAlertDialog dialog) {
        dialog.dismiss();
        startTargetActivity(null, -1, ApplyNoOrderActivity.class);
    }

    /**
     * Store picker result. The fields are assigned before loadInvenTips and the refresh broadcast
     * because both read or pass the new storeId.
     */
    private void onStoreChosen(String name, String id) {
        storeId = id;
        storeName = name;
        loadInvenTips();
        sendNowInventoryRefresh(storeId);
        areaChoiceView.setText(StringUtils.getNames(name));
    }

    /**
     * 查询上报时间
     */
    private void loadUscTime() {
        // The commit button stays unclickable from initData until this call succeeds with a body.
        // After a failure it stays disabled, and the toast tells the user to leave and re-enter
        // the screen.
        progressDialog.show();
        StoreRequests.queryUscTime(this, new ResultCallback<JSONObject>() {
            @Override
            public void onFailed(String errMsg) {
                progressDialog.dismiss();
                ToastUtils.showToast(CommonTabListActivity.this, "基础信息查询失败，请退出页面重新进入", 2);
            }

            @Override
            public void onSuccess(JSONObject object) {
                progressDialog.dismiss();
                if (object != null) {
                    uscTime = object.getString("time");
                    uscDate = object.getString("date");
                    uscType = object.getIntValue("type");
                    commitApplyView.setClickable(true);
                    commitApplyView.setBackgroundResource(R.drawable.selector_main_little_btn_bg);
                    // The label embeds the server's time text. The page-19 tab listener rebuilds
                    // the same label when tab 0 is selected again.
                    commitApplyView.setText(MessageFormat.format("上报{0}体温", uscTime));
                }
            }
        });
    }

    /**
     * Tells listeners of the now-inventory action which store to show. It runs after a store
     * change from the picker or from the store-info broadcast.
     */
    private void sendNowInventoryRefresh(String storeId) {
        Intent intent = new Intent("prilarex.plus.refresh.now.inventory");
        intent.putExtra("storeId", storeId);
        sendBroadcast(intent);
    }

    /**
     * Links tabs to the pager for every type except 10, 20, 26, 29 and 13 to 16; those types hide
     * the whole tab frame. For example, 12 and 17 get tabs and 14 does not. This runs before
     * setAdapter, and the TabLayout fills its tabs when initData attaches the adapter later.
     */
    private void setupTabs() {
        if (pageType != 10 && pageType != 20
                && pageType != 26 && (pageType <= 12
                || pageType >= 17) && pageType != 29) {
            tabLayout.setupWithViewPager(viewPager);
            tabLayout.setTabMode(TabLayout.MODE_FIXED);
        } else {
            tabFrame.setVisibility(View.GONE);
        }

        // Only these three types react to tab changes, because their bottom bar, commit label or
        // header row differ per tab.
        if (pageType == 7 || pageType == 9
                || pageType == 19) {
            viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    tabPosition = tab.getPosition();
                    if (pageType == 7) {
                        // On page type 7, tab 1 hides the store strip. The open-inventory button
                        // needs both the server flag and tab 0.
                        setBottomVisibility(tabPosition == 1 ? View.GONE : View.VISIBLE);
                        openInventoryView.setVisibility(showOpenInventory && tabPosition == 0 ? View.VISIBLE : View.GONE);
                    } else if (pageType == 19) {
                        // On page type 19, tab 0 reports temperature using uscTime and tab 1
                        // reports disinfection. This matches onClick's tabPosition branch for the
                        // commit button.
                        commitApplyView.setText(tabPosition == 0 ? MessageFormat.format("上报{0}体温", uscTime) : "上报消毒");
                    } else {
                        // On page type 9, the header row is hidden on tab 0 and shown on the other
                        // tab.
                        topTitleLayout.setVisibility(tabPosition == 0 ? View.GONE : View.VISIBLE);
                    }
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                }
            });
        }
    }

    /**
     * initData calls this after setAdapter, because ViewPager ignores setCurrentItem while it has
     * no adapter.
     */
    private void selectDefaultTab() {
        if (pageType == 14) {
            viewPager.setCurrentItem(1, false);
        }
    }

    /**
     * Month picker bounded from a fixed start to the current time, with day, hour and minute
     * selection off and no wrap-around. Its initial value is the part of the current time before
     * the first space.
     */
    private void showDatePicker() {
        String currTime = DateUtils.getCurrentTime();
        CustomDatePicker picker = new CustomDatePicker(this, dateStr -> onDateChosen(dateStr), "2015-01-01 00:00", currTime);
        picker.showDayHMTime(false);
        picker.setIsLoop(false);
        picker.show(currTime.split(" ")[0]);
    }

    /**
     * The white background, store-choice row and tips line always change visibility together.
     */
    private void setBottomVisibility(int visibility) {
        bgWhiteView.setVisibility(visibility);
        shopChoiceLayout.setVisibility(visibility);
        totalCountView.setVisibility(visibility);
    }

    /**
     * There are two paths. Tabbed types fill the ParamModule and rely on addFragments at the end.
     * Single-page types (10, 13 to 16, 20, 26 to 29) set their own title and add one fragment
     * straight to the adapter. The closing condition must exclude exactly the second group;
     * otherwise addFragments would reset their title from a module those cases never fill.
     */
    private void setupPageByType() {
        ParamModule module = new ParamModule();
        // Read for every type but used only by case 22.
        int roleType = PreferencesUtils.getInt("managerRole");
        switch (pageType) {
            case 2:    //我的门店
                saveView.setVisibility(View.VISIBLE);
                saveView.setText(R.string.add_store_msg);
                module.setPageTitle("我的门店");
                module.setFragment(StoreListFragment.newInstance(0));
                module.setSecondFragment(StoreListFragment.newInstance(1));
                module.setList1Title("我的门店");
                module.setList2Title("申请列表");
                break;
            // Cases 3, 4 and 5 fall through. Each guarded block runs only for its own type, and
            // all three reach the shared list titles and the break below.
            case 3:  //撤单申请
                module.setPageTitle("撤单申请");
                module.setFragment(RevokeOrderListFragment.newInstance(2, 0));
                module.setSecondFragment(RevokeOrderListFragment.newInstance(2, 1));
            case 4: //门店审批
                if (pageType == 4) {
                    searchButton.setBackgroundResource(R.mipmap.icon_search_shallow);
                    searchButton.setVisibility(View.VISIBLE);
                    module.setPageTitle("门店审批");
                    module.setFragment(StoreExamineListFragment.newInstance(0));
                    module.setSecondFragment(StoreExamineListFragment.newInstance(1));
                }
            case 5: //考勤审核
                if (pageType == 5) {
                    module.setPageTitle("考勤审批");
                    module.setFragment(AttendListFragment.newInstance(0, 1));
                    module.setSecondFragment(AttendListFragment.newInstance(1, 1));
                }
                module.setList1Title("待我审批");
                module.setList2Title("审批历史");
                break;
            case 6:    //考勤类型
                saveView.setVisibility(View.VISIBLE);
                saveView.setText("申请");
                module.setPageTitle("考勤");
                module.setFragment(AttendListFragment.newInstance(0, 0));
                module.setSecondFragment(AttendListFragment.newInstance(1, 0));
                module.setList1Title("当前申请");
                module.setList2Title("申请历史");
                break;
            case 7:
                // tabPosition is still 0 on first setup, so the store strip starts visible.
                if (tabPosition == 0) {
                    setBottomVisibility(View.VISIBLE);
                }
                // Starts from the stored store. onStoreChosen or the store-info broadcast replaces
                // it later.
                storeName = PreferencesUtils.getString("storeName");
                storeId = PreferencesUtils.getString("storeId");
                areaChoiceView.setText(StringUtils.getNames(storeName));
                loadInvenTips();
                saveView.setVisibility(View.VISIBLE);
                saveView.setText("盘库");
                module.setPageTitle("库存盘点");
                module.setFragment(InventoryVerificationFragment.newInstance(0));
                module.setSecondFragment(InventoryVerificationFragment.newInstance(1));
                module.setList1Title("最新库存");
                module.setList2Title("盘点记录");
                break;
            case 8:
                saveView.setVisibility(View.VISIBLE);
                saveView.setText(R.string.apply_matr_str);
                module.setPageTitle(getString(R.string.material_apply_title));
                module.setFragment(MaterialApplyFragment.newInstance(0, 0, null));
                module.setSecondFragment(MaterialApplyFragment.newInstance(1, 0, null));
                module.setList1Title("当前申请");
                module.setList2Title("申请历史");
                break;
            case 9:
                searchButton.setVisibility(View.VISIBLE);
                module.setPageTitle(getString(R.string.approve_matr_str));
                module.setFragment(MaterialApplyFragment.newInstance(0, 1, null));
                module.setSecondFragment(ExamineHistoryFragment.newInstance(0, craftsmanId));
                module.setList1Title("待我审批");
                module.setList2Title("审批历史");
                // Fills the header summary for the approval page; tab 1 holds this craftsman's
                // history.
                loadStatementMsg(1);
                break;
            case 10:
                // Single page titled from the "storeName" extra. Its one fragment is built with
                // the "storeId" extra.
                super.setTitleAndBack(this, StringUtils.getNames(getIntent().getStringExtra("storeName")));
                pagerAdapter.addAppointmentFragment(MaterialApplyFragment.newInstance(1,
                        1, getIntent().getStringExtra("storeId")), "");
                break;
            case 21:    //离职申请
                saveView.setVisibility(View.VISIBLE);
                saveView.setText("上报");
                module.setPageTitle("离职上报");
                module.setFragment(DimissionReportFragment.
                        newInstance(0, "", ""));
                module.setSecondFragment(DimissionReportFragment.
                        newInstance(1, "", ""));
                module.setList1Title("当前上报");
                module.setList2Title("历史上报");
                break;
            case 26: {  //离职历史
                // Falls back to the stored craftsman id when the extra is missing or empty. The
                // "month" extra is passed to the fragment unchanged, even if null.
                String extraCraftsmanId = getIntent().getStringExtra("craftsmanId");
                String historyCraftsmanId = TextUtils.isEmpty(extraCraftsmanId) ? PreferencesUtils.getString("craftsmanId") : extraCraftsmanId;
                String historyMonth = getIntent().getStringExtra("month");
                super.setTitleAndBack(this, getIntent().getStringExtra("title"));
                pagerAdapter.addAppointmentFragment(DimissionReportFragment.
                        newInstance(1, historyCraftsmanId, historyMonth), "");
                break;
            }
            // Page types 11 and 12 build the same two-tab screen.
            case 11:
            case 12: //顾客评价
                module.setPageTitle("顾客评价");
                timeSetView.setVisibility(View.VISIBLE);
                timeSetView.setText(DateUtils.getYMTime(DateUtils.getCurrentTime(), "yyyy-MM-dd HH:mm"));
                module.setFragment(CustomerCommentFragment.newInstance(1));
                module.setSecondFragment(BadCommentFragment.newInstance());
                module.setList1Title("顾客评价");
                module.setList2Title("门店差评");
                break;
            case 13:  //顾客评价
                super.setTitleAndBack(this, "顾客评价");
                pagerAdapter.addAppointmentFragment(CustomerCommentFragment.newInstance(
                        getIntent().getStringExtra("uid"),
                        getIntent().getIntExtra("goodCount", 0),
                        getIntent().getIntExtra("badCount", 0)), "");
                break;
            case 14:   //门店点评列表
                super.setTitleAndBack(this, StringUtils.getNames(getIntent().getStringExtra("store_name")));
                timeSetView.setVisibility(View.VISIBLE);
                timeSetView.setText(DateUtils.getYMTime(getIntent().getStringExtra("month"), "yyyy-MM"));
                pagerAdapter.addAppointmentFragment(CustomerCommentFragment.newInstance(getIntent().getStringExtra("storeId"),
                        getIntent().getStringExtra("month")), "");
                break;
            case 15:   //全部点评列表
                super.setTitleAndBack(this, "顾客评价");
                timeSetView.setVisibility(View.VISIBLE);
                timeSetView.setText(DateUtils.getYMTime(DateUtils.getCurrentTime(), "yyyy-MM-dd HH:mm"));
                pagerAdapter.addAppointmentFragment(CustomerCommentFragment.newInstance(1), "");
                break;
            case 16:
                super.setTitleAndBack(this, "门店库存");
                // Page types 16 and 29 fix tabPosition at 1. On type 16, search therefore always
                // opens SearchStoreApplyActivity with pageType 1. Type 29 is not in that search
                // branch, so its search goes to CommonSearchActivity.
                tabPosition = 1;
                searchButton.setVisibility(View.VISIBLE);
                topTitleLayout.setVisibility(View.VISIBLE);
                newMsgView.setText(R.string.new_counting_data_str);
                pagerAdapter.addAppointmentFragment(
                        ExamineHistoryFragment.newInstance(1, craftsmanId), "");
                loadStatementMsg(3);
                break;
            case 17:
                saveView.setVisibility(View.VISIBLE);
                saveView.setText("申请");
                module.setPageTitle("暂不接单申请");
                module.setFragment(RevokeOrderListFragment.newInstance(0, 0));
                module.setSecondFragment(RevokeOrderListFragment.newInstance(0, 1));
                module.setList1Title("当前申请");
                module.setList2Title("申请历史");
                break;
            case 18:
                module.setPageTitle("暂不接单审批");
                module.setFragment(RevokeOrderListFragment.newInstance(1, 0));
                module.setSecondFragment(RevokeOrderListFragment.newInstance(1, 1));
                module.setList1Title("待我审批");
                module.setList2Title("审批历史");
                break;
            case 19:
                module.setPageTitle("健康卫生上报");
                module.setFragment(BodyClockFragment.newInstance());
                module.setSecondFragment(DisinfectionClockFragment.newInstance());
                module.setList1Title("体温打卡");
                module.setList2Title("消毒打卡");
                break;
            case 20:
                super.setTitleAndBack(this, "体温上报");
                pagerAdapter.addAppointmentFragment(BodyClockFragment.newInstance(), "");
                break;
            case 25:   //调动审批
                module.setPageTitle("调动审批");
                module.setFragment(TransferRecordFragment.newInstance(0));
                module.setSecondFragment(TransferRecordFragment.newInstance(1));
                module.setList1Title("待我审批");
                module.setList2Title("审批历史");
                break;
            case 22: {
                // This local variable shadows the craftsmanId field. The intent value, or the
                // stored one when it is empty, is used only for these two fragments.
                String craftsmanId = getIntent().getStringExtra("craftsmanId");
                if (TextUtils.isEmpty(craftsmanId)) {
                    craftsmanId = PreferencesUtils.getString("craftsmanId");
                }
                searchButton.setVisibility(View.VISIBLE);
                // Managers with roleType 3 or above see the caller's "title" extra; everyone else
                // sees a fixed title.
                module.setPageTitle(roleType >= 3 ? getIntent().getStringExtra("title") : "门店人员管理");
                module.setFragment(StoreListManagerFragment.newInstance(craftsmanId));
                module.setSecondFragment(BarberChangeRecordFragment.newInstance(craftsmanId));
                module.setList1Title("门店列表");
                module.setList2Title("调动记录");
                break;
            }
            case 23: //发型参考list
                module.setPageTitle("发型参考");
                module.setFragment(TakePhotoExampleFragment.newInstance(0));
                module.setSecondFragment(TakePhotoExampleFragment.newInstance(1));
                module.setList1Title("男发");
                module.setList2Title("女发");
                break;
            case 24:
                // "type" 0 (also the default) builds three tabs. Types 1 and 2 build a single page
                // with the tab layout hidden. Any other value leaves the module empty, although
                // the adapter is still sized for 3.
                int realType = getIntent().getIntExtra("type", 0);
                timeSetView.setVisibility(View.VISIBLE);
                String curTime = getIntent().getStringExtra("month");
                // Shows the "month" extra as given, or the formatted current time when it is
                // empty. Fragments receive the raw curTime either way, including null.
                timeSetView.setText(!TextUtils.isEmpty(curTime) ? curTime : DateUtils.getYMTime(DateUtils.getCurrentTime(), "yyyy-MM-dd HH:mm"));
                String craftId = getIntent().getStringExtra("craftsmanId");
                if (TextUtils.isEmpty(craftId)) {
                    craftId = PreferencesUtils.getString("craftsmanId");
                }
                if (realType == 0) {
                    module.setPageTitle("服务管理");
                    module.setFragment(CommentListFragment.newInstance(0, curTime, craftId, getIntent().getIntExtra("roleType", 2),
                            getIntent().getStringExtra("isHadType")));
                    // Here the "roleType" extra defaults to 2. In the realType 1 branch below it
                    // defaults to 0.
                    module.setSecondFragment(NegativeCommentFragment2.newInstance(curTime, craftId, getIntent().getIntExtra("roleType", 2)));
                    module.setThreeFragment(ServiceRankFragment.newInstance(1, curTime, craftId));
                    module.setList1Title("处罚记录");
                    module.setList2Title("差评数据");
                    module.setList3Title("服务排行");
                } else if (realType == 1) {  //差评
                    tabLayout.setVisibility(View.GONE);
                    module.setPageTitle("服务管理");
                    module.setFragment(NegativeCommentFragment2.newInstance(curTime, craftId, getIntent().getIntExtra("roleType", 0)));
                    module.setList1Title("差评数据");
                } else if (realType == 2) {
                    tabLayout.setVisibility(View.GONE);
                    timeSetView.setVisibility(View.GONE);
                    module.setPageTitle(curTime + "差评记录");
                    module.setFragment(CommentListFragment.newInstance(1, curTime, craftId, getIntent().getIntExtra("roleType", 2),
                            getIntent().getStringExtra("isHadType")));
                    module.setList1Title(curTime + "差评记录");
                }
                break;
            case 27:
                timeSetView.setVisibility(View.GONE);
                tabLayout.setVisibility(View.GONE);
                // The title is the "time" extra followed by a fixed suffix; the fragment receives
                // "index", "time" and "mRoleType" extras.
                super.setTitleAndBack(this, getIntent().getStringExtra("time") + "差评数据");
                pagerAdapter.addAppointmentFragment(NegativeCommentFragment.newInstance(
                        getIntent().getIntExtra("index", 0),
                        getIntent().getStringExtra("time"),
                        getIntent().getIntExtra("mRoleType", 0)), "");
                break;
            case 28:
                super.setTitleAndBack(this, "服务反馈");
                tabLayout.setVisibility(View.GONE);
                titleLayout.setVisibility(View.GONE);
                // Unlike the other single-page cases, this one passes a non-empty page title, and
                // it hides the whole title bar.
                pagerAdapter.addAppointmentFragment(ServiceFeedbackFragment.newInstance(), "服务反馈");
                break;
            case 29:
                super.setTitleAndBack(this, "物料审批");
                tabPosition = 1;
                searchButton.setVisibility(View.VISIBLE);
                topTitleLayout.setVisibility(View.VISIBLE);
                newMsgView.setText("最新提交日期");
                pagerAdapter.addAppointmentFragment(
                        ExamineHistoryFragment.newInstance(0, craftsmanId), "");
                loadStatementMsg(1);
                break;
        }
        // Single-page types have already added their fragment above
        if (pageType != 10 && pageType < 13 || pageType > 16 && pageType != 20
                && pageType != 26 && pageType != 27 && pageType != 28 && pageType != 29) {
            addFragments(module);
        }
    }

    /**
     * Sets the title from the module and adds its pages in order, skipping null fragments. The
     * third page is added only for page type 24, the one type whose adapter is sized 3.
     */
    private void addFragments(ParamModule module) {
        super.setTitleAndBack(this, module.getPageTitle());
        if (module.getFragment() != null) {
            pagerAdapter.addAppointmentFragment(module.getFragment(), module.getList1Title());
        }
        if (module.getSecondFragment() != null) {
            pagerAdapter.addAppointmentFragment(module.getSecondFragment(), module.getList2Title());
        }
        if (pageType == 24 && module.getThreeFragment() != null) {
            pagerAdapter.addAppointmentFragment(module.getThreeFragment(), module.getList3Title());
        }
    }

    /**
     * Shows the server text as HTML. The confirm label picks one of two role names depending on
     * whether storeRoleType is 0, and confirm leads to ApplyNoOrderActivity.
     */
    private void showNoOrderDialog(String msg) {
        SweetAlertDialog dialog = new SweetAlertDialog(this, SweetAlertDialog.NORMAL_TYPE);
        dialog.setTitleText(getString(R.string.apply_warning_str))
                .setConfirmText(getString(R.string.manager_approve_already, PreferencesUtils.getInt("storeRoleType") == 0 ? "店长" : "区域经理"))
                .setCancelText(getString(R.string.cancel_btn_msg))
                .setConfirmClickListener(sweetAlertDialog -> {
                    gotoApplyNoOrder(sweetAlertDialog);
                })
                .setCancelClickListener(sweetAlertDialog -> sweetAlertDialog.dismiss());
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        // Set after show(), once the dialog has created its layout, so findViewById can locate the
        // content view.
        TextView contentText = dialog.findViewById(R.id.content_text);
        contentText.setText(Html.fromHtml(msg));
        contentText.setVisibility(View.VISIBLE);
    }

    /**
     * Receives the store list fetched for the area-choice click. A null or empty result only shows
     * a toast. Otherwise the picked name and id go to onStoreChosen.
     */
    private void showReasonPicker(StoreReasonBean bean) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (bean.getResult() == null || bean.getResult().size() == 0) {
            ToastUtils.showToast(CommonTabListActivity.this, getString(R.string.holiday_failed_msg));
            return;
        }
        ReasonPicker picker = new ReasonPicker(CommonTabListActivity.this,
                "选择工作室", bean.getResult(),
                (itemName, itemId) -> onStoreChosen(itemName, itemId));
        picker.setIsLoop(false);
        picker.show();
    }

    /**
     * A null or empty intentKey skips the int extra. The int parameter called pageType is that
     * extra's value, not the field; this.pageType is the field. On page type 7 the current store
     * is added as well, so the target sees the store chosen here.
     */
    private void startTargetActivity(String intentKey, int pageType, Class clz) {
        Intent intent = new Intent();
        if (!TextUtils.isEmpty(intentKey)) {
            intent.putExtra(intentKey, pageType);
        }
        if (this.pageType == 7) {
            intent.putExtra("storeId", storeId);
            intent.putExtra("storeName", storeName);
        }
        intent.setClass(this, clz);
        startActivity(intent);
    }

    @Override
    public void initData() {
        // The order matters. Views are bound first. The adapter needs pageType. setupPageByType
        // needs the adapter for single pages. setAdapter follows so every page exists, then the
        // default tab is selected.
        super.initData();
        bindViews();
        pageType = getIntent().getIntExtra("pageType", 0);
        craftsmanId = getIntent().getStringExtra("craftsmanId");
        // Page count: 1 for types 10, 20, 26 and 13 to 16; 3 for type 24; 2 for all others. The
        // offscreen limit below uses the same value, so the pager keeps all these pages alive.
        pagerAdapter = new AppointmentPagerAdapter(getSupportFragmentManager(),
                pageType == 10 || pageType == 20
                        || pageType == 26 || (pageType > 12 && pageType < 17) ?
                        1 : pageType == 24 ? 3 : 2);
        viewPager.setOffscreenPageLimit(pageType == 10 || pageType == 20
                || pageType == 26 || (pageType > 12 && pageType < 17) ? 1 :
                pageType == 24 ? 3 : 2);
        // Temperature pages (19 and 20) disable the commit button until loadUscTime succeeds, hide
        // the second info bar and show the button bar and first info bar.
        if (pageType == 19 || pageType == 20) {
            commitApplyView.setClickable(false);
            loadUscTime();
            commitApplyView.setText(getString(R.string.nor_report_temp_confirm));
            bottomInfoLayout1.setVisibility(View.GONE);
            bottomButtonLayout.setVisibility(View.VISIBLE);
            bottomInfoLayout.setVisibility(View.VISIBLE);
        }
        setupTabs();
        setupPageByType();
        viewPager.setAdapter(pagerAdapter);
        selectDefaultTab();
        IntentFilter filter = new IntentFilter();
        filter.addAction("prilarex.plus.refresh.tab.store.info");
        filter.addAction("prilarex.plus.take.attend.photos");
        // RECEIVER_NOT_EXPORTED means only broadcasts from this app reach the receiver, including
        // the ones this class sends itself.
        ContextCompat.registerReceiver(this, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    /**
     * Request codes: 1 is the camera (from takePicture), 2 is the gallery (from openPic), and 0 is
     * the crop call's last argument. Cancelled or failed results are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger.e("requestCode == " + requestCode + "resultCode == " + resultCode);
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 0:
                // After a recreation cropUri can be null. It is rebuilt from the same fixed crop
                // file before uploading.
                if (cropUri == null) {
                    cropUri = Uri.fromFile(PhotoUtil.fileCropUri);
                }
                uploadPhoto(cropUri);
                break;
            case 1:
                // Camera result: crops the shot into the fixed crop file. The crop result comes
                // back through case 0.
                cropUri = Uri.fromFile(PhotoUtil.fileCropUri);
                if (photoUri == null) {
                    photoUri = PhotoUtil.getUriForFile(this, PhotoUtil.fileUri);
                }
                PhotoUtil.cropImageUri(this, photoUri, cropUri, 10, 11,
                        CameraUtils.CROP_PRODUCTION_WIDTH, CameraUtils.CROP_PRODUCTION_HEIGHT, 0);
                break;
            case 2:
                // Gallery result: resolves the returned Uri to a file path, wraps it with
                // getUriForFile and crops it. An empty path does nothing, and a missing SD card
                // shows a toast instead.
                if (PhotoUtil.hasSdcard()) {
                    cropUri = Uri.fromFile(PhotoUtil.fileCropUri);
                    Uri imageUri = Uri.parse(PhotoUtil.getPath(this, data.getData()));
                    if (imageUri != null && !TextUtils.isEmpty(imageUri.getPath())) {
                        PhotoUtil.cropImageUri(this, PhotoUtil.getUriForFile(this, new File(imageUri.getPath())), cropUri, 10, 11,
                                CameraUtils.CROP_PRODUCTION_WIDTH, CameraUtils.CROP_PRODUCTION_HEIGHT, 0);
                    }
                } else {
                    ToastUtils.showToast(this, "设备没有SD卡!", 3);
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        // Page types 9 and 16 on tab 1 open the store-apply search, with pageType 0 for type 9 and
        // 1 for type 16; tab 0 opens the material-examine search. Page type 22 uses the
        // change-store search, and all other types use the common search with listType 1.
        if (id == R.id.iv_search) {  //搜索
            if (pageType == 9 || pageType == 16) {
                if (tabPosition == 1) {
                    startTargetActivity("pageType", pageType == 9 ? 0 : 1, SearchStoreApplyActivity.class);
                } else {
                    startTargetActivity(null, -1, SearchMatrlExamineActivity.class);
                }
            } else if (pageType == 22) {
                startTargetActivity("listType", 1, ChangeStoreSearchActivity.class);
            } else {
                startTargetActivity("listType", 1, CommonSearchActivity.class);
            }
        } else if (id == R.id.tv_area_choice) {
            // Fetches the store list and then shows the picker that feeds onStoreChosen.
            CommonHelper.getStoreList(this, progressDialog, bean -> showReasonPicker(bean));
        } else if (id == R.id.tv_save) {
            if (pageType == 2) {   //我的门店
                startTargetActivity("listType", 0, CommonSearchActivity.class);
            } else if (pageType == 7) {    //库存盘点
                startTargetActivity("pageType", 0, CountingMaterialActivity.class);
            } else if (pageType == 8) {
                startTargetActivity("pageType", 1, CountingMaterialActivity.class);
            } else if (pageType == 17) {
                // Users with craftsmanType 2 get a toast and no server check.
                if (PreferencesUtils.getInt("craftsmanType") == 2) {
                    ToastUtils.showToast(CommonTabListActivity.this, getString(R.string.perm_no_order_tip));
                    return;
                }
                checkNoOrder();
            } else if (pageType == 21) {
                startActivity(new Intent(this, DimissionApplyActivity.class));
            } else {
                // Of the types whose setup makes this button visible, only page type 6 reaches
                // this branch.
                startActivity(new Intent(this, EditAttendanceActivity.class));
            }
        } else if (id == R.id.tv_open_inventory) {
            startTargetActivity("pageType", 0, CountingMaterialActivity.class);
        } else if (id == R.id.tv_search_inventory) {
            startTargetActivity("pageType", 0, SearchMatrlDetailActivity.class);
        } else if (id == R.id.tv_time_set) {
            showDatePicker();
        } else if (id == R.id.tv_commit_apply) {
            // tabPosition 1 exists only on page type 19's second tab. Page type 20 never changes
            // tabPosition, so its button always opens the temperature report with uscDate and
            // uscType.
            if (tabPosition == 1) {  //消毒上报
                startActivity(new Intent(this, DisinfectionReportActivity.class));
            } else {
                Intent intent = new Intent(this, ReportTemperatureActivity.class);
                intent.putExtra("uscDate", uscDate);
                intent.putExtra("uscType", uscType);
                startActivity(intent);
            }
        }
    }

    @Override
    public void onDestroy() {
        // Unregistered before super.onDestroy, pairing with the registration at the end of
        // initData.
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
        super.onDestroy();
    }

    /**
     * On page type 24, tab 0 shows the penalty-record label. Elsewhere, count -1 hides the save
     * button and leaves the tab alone. A positive count appends the formatted number in
     * parentheses, e.g. 5 gives the label then "(" + getNumberFormat(5) + ")". Zero or another
     * negative gives the plain label.
     */
    @Override
    public void setTitleCount(int count) {
        if (null == tabLayout) {
            return;
        }
        if (pageType == 24) {
            TabLayout.Tab tab = tabLayout.getTabAt(0);
            if (tab == null) {
                return;
            }
            tab.setText(count > 0 ? String.format("%1$s(%2$s)",
                    "处罚记录", StringUtils.getNumberFormat(count)) : "处罚记录");

        } else {
            if (count == -1) {
                saveView.setVisibility(View.GONE);
                return;
            }
            TabLayout.Tab tab = tabLayout.getTabAt(0);
            if (tab == null) {
                return;
            }
            tab.setText(count > 0 ? String.format("%1$s(%2$s)",
                    "待我审批", StringUtils.getNumberFormat(count)) : "待我审批");
        }
    }

    /**
     * Same labelling for tab 1 with a fixed label. It does nothing when the tab layout or the tab
     * is missing.
     */
    @Override
    public void setTitleCountRight(int count) {
        if (null != tabLayout) {
            TabLayout.Tab tab = tabLayout.getTabAt(1);
            if (tab == null) {
                return;
            }
            tab.setText(count > 0 ? String.format("%1$s(%2$s)",
                    "差评记录", StringUtils.getNumberFormat(count)) : "差评记录");
        }
    }

    /**
     * Uploads the cropped image under a fixed file name. Bucket and return types are set to 2 and
     * passed to the API as is. A successful upload with a null body stops here without binding.
     */
    private void uploadPhoto(Uri uri) {
        progressDialog.show();
        UploadPartParams params = new UploadPartParams(CommonTabListActivity.this, uri);
        params.setmFileName("crop_photo.jpeg");
        params.setBucketNameType(2);
        params.setReturnType(2);
        HairPhotoApi.uploadMyProductionPhoto(this, params, new ResultCallback<JSONObject>() {
            @Override
            public void onFailed(String message) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                progressDialog.dismiss();
                ToastUtils.showToast(CommonTabListActivity.this, "图片上传失败:" + message, 2);
            }

            @Override
            public void onSuccess(JSONObject object) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                progressDialog.dismiss();
                if (object != null) {
                    bindAttendPhoto(object.getString("url"));
                }
            }
        });
    }

    /**
     * Builds a new picker from the photo_pick_options array each time and replaces the photoDialog
     * reference, so PhotoPickListener dismisses the newest one.
     */
    public void showDialog() {
        photoDialog = new ItemPickerDialog(CommonTabListActivity.this,
                getResources().getStringArray(R.array.photo_pick_options), new PhotoPickListener());
        photoDialog.showDialog();
    }

    /**
     * Position 0 shoots a photo (request code 1) and position 1 opens the gallery (request code
     * 2); any other position does nothing. Both paths dismiss the dialog first.
     */
    private class PhotoPickListener implements ItemPickerDialog.OnItemPickListener {

        @Override
        public void onItemClick(int position) {
            switch (position) {
                case 0:
                    if (photoDialog != null) {
                        photoDialog.dismiss();
                    }
                    // A SecurityException while starting the camera is caught and replaced by the
                    // camera permission dialog, so the activity keeps running.
                    try {
                        if (PhotoUtil.hasSdcard()) {
                            photoUri = PhotoUtil.getUriForFile(CommonTabListActivity.this, PhotoUtil.fileUri);
                            PhotoUtil.takePicture(CommonTabListActivity.this, photoUri, 1);
                        } else {
                            ToastUtils.showToast(CommonTabListActivity.this, "未检测到SD卡", 3);
                        }
                    } catch (SecurityException securityException) {
                        PermissionUtils.startPermissionDialog(CommonTabListActivity.this, getString(R.string.permission_msg),
                                null, Manifest.permission.CAMERA, 2);
                    }
                    break;
                case 1:
                    if (photoDialog != null) {
                        photoDialog.dismiss();
                    }
                    PhotoUtil.openPic(CommonTabListActivity.this, 2);
                    break;
            }
        }
    }
}
