/*
 * Shows the queued-order home screen: a two-tab pager of current and history order lists, a
 * work-status badge, a tip with the count of people being served or waiting, and an operations
 * menu. The work status lives in PreferencesUtils under "workStatus". The menu builders and click
 * handlers read it, while getWorkStatus and setWorkStatus overwrite it from the server and repaint
 * the badge. A broadcast receiver is registered in onCreate and unregistered in onDestroy; it
 * refreshes the status, rebuilds the pager, refreshes the count or jumps to the first tab.
 * initData must run initView before refreshView, because the pager setup and the callbacks use the
 * views that initView binds.
 */
package com.prilarex.plus.internal.ui.fragment;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.alibaba.fastjson.JSONObject;
import com.google.android.material.tabs.TabLayout;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.api.SalonApi;
import com.prilarex.plus.internal.api.CraftsmanApi5;
import com.prilarex.plus.internal.adapter.AppointmentPagerAdapter;
import com.prilarex.plus.internal.dialog.ListPopup;
import com.prilarex.plus.internal.dialog.QrCodeDialog;
import com.prilarex.plus.internal.core.bean.USalonLittleListBean;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.databinding.UsalonQueuedViewpagerLayoutBinding;
import com.prilarex.plus.internal.ui.activity.CommonTabListActivity;
import com.prilarex.plus.internal.ui.activity.CompanyCashQrCodeActivity;
import com.prilarex.plus.internal.ui.activity.MyStoreListActivity;
import com.prilarex.plus.internal.ui.activity.PunchCardNewActivity;
import com.prilarex.plus.internal.ui.activity.PrilarexWelfareTicketActivity;
import com.prilarex.plus.internal.ui.activity.UsalonCurrListActivity;
import com.prilarex.plus.internal.ui.viewutils.CircleImageView;
import com.prilarex.plus.internal.ui.viewutils.NoScrollViewPager;
import com.prilarex.plus.internal.ui.viewutils.sweetdialog.SweetAlertDialog;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.DateUtils;
import com.prilarex.plus.internal.utils.PreferencesUtils;
import com.prilarex.plus.internal.utils.StringUtils;
import com.prilarex.plus.internal.utils.ToastUtils;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName: UsalonQueuedFragment
 * @Description: 美院排队单列表主页
 */
public class UsalonQueuedFragment extends BaseFragment<UsalonQueuedViewpagerLayoutBinding> implements View.OnClickListener, TabLayout.OnTabSelectedListener {
    /**
     * Assigned in initView; the receiver handlers and the network callbacks write to these views
     * and assume initView has already run.
     */
    private TextView titleView, tipsView,statusText;
    private TabLayout tabLayout;
    private NoScrollViewPager viewPager;
    /**
     * Kept parallel to listOpera, with the same length and order; buildFilterStrings rebuilds both
     * together, giving 1, 3 or 4 entries.
     */
    private Integer[] iconIds;
    private CircleImageView statusImage;
    /**
     * Set only in refreshView's pager-building branch, as today's date; it stays null until then,
     * and refreshQueuedCount and the tips click both pass it on.
     */
    private String selectDate;
    /**
     * Filled by buildStatusString and handed to the status popup; resolveStatusSelectItem maps the
     * chosen text back to a status code.
     */
    private List<String> listStatus;
    private ListPopup mStatusMenu;
    private ListPopup mOperaMenu;
    private List<String> listOpera;
    /**
     * Dispatches on the intent action; the action names must match the ones added to the
     * IntentFilter in onCreate.
     */
    private final BroadcastReceiver mStatusReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }
            String action = intent.getAction();
            if ("prilarex.plus.update.work.status".equals(action) || "prilarex.plus.update.main.status".equals(action)) {
                /*工作状态変更*/
                getWorkStatus();
            } else if ("prilarex.plus.update.main.view".equals(action)) {
                refreshView();
            } else if ("prilarex.plus.usalon.refresh.queued.count".equals(action)) {
                /*刷新排队中的人数*/
                refreshQueuedCount();
            } else if ("prilarex.plus.usalon.scroll.tab.curr".equals(action)) {
                // 滚动到当前tab
                viewPager.setCurrentItem(0);
            }
        }
    };

    /**
     * Picks entries from the string array by fixed index, based on the stored status. Example:
     * with workStatus 0 the menu has only entry 0 with one icon; otherwise it has entries 1, 3 and
     * 4, plus entry 5 unless craftsmanType is 2. Index 2 is never used. resolveMenuSelectItem
     * matches by text, so the array entries must equal its case labels.
     */
    private void buildFilterStrings() {
        // Fragment.getResources needs an attached fragment, so the method returns without building
        // anything when the fragment is not added.
        if (!isAdded()){
            return;
        }
        String[] modeChiList = getResources().getStringArray(R.array.queued_work_mode_names);
        // The existing list is cleared instead of replaced, so any holder of the old reference
        // sees the new contents.
        if (listOpera == null) {
            this.listOpera = new ArrayList<>();
        } else
            this.listOpera.clear();
        if (PreferencesUtils.getInt("workStatus") == 0) {
            this.listOpera.add(modeChiList[0]);
            iconIds = new Integer[]{R.mipmap.icon_off_punch};
        } else {
            this.listOpera.add(modeChiList[1]);
            this.listOpera.add(modeChiList[3]);
            this.listOpera.add(modeChiList[4]);
            if (PreferencesUtils.getInt("craftsmanType") != 2) {
                this.listOpera.add(modeChiList[5]);
                iconIds = new Integer[]{R.mipmap.icon_off_punch,R.mipmap.icon_pay_qr,R.mipmap.icon_ticket_coupon,R.mipmap.icon_new_pay_qr};
            } else {
                iconIds = new Integer[]{R.mipmap.icon_off_punch,R.mipmap.icon_pay_qr,R.mipmap.icon_ticket_coupon};
            }
        }
    }

    /**
     * Offers entries 0, 3 and 4 of the status-name array; resolveStatusSelectItem turns any text
     * it does not list into status 0.
     */
    private void buildStatusString() {
        if (!isAdded()){
            return;
        }
        String[] modeChiList = getResources().getStringArray(R.array.queued_work_status_names);
        if (listStatus == null) {
            listStatus = new ArrayList<>();
        } else
            listStatus.clear();
        listStatus.add(modeChiList[0]);
        listStatus.add(modeChiList[3]);
        listStatus.add(modeChiList[4]);
    }

    /**
     * Dialogs with code 7 stay open on confirm. Code 0 opens punch card and code 5 applies
     * workStatus. Other codes only close the dialog.
     */
    private void onAlertConfirm(int dialogCode, int workStatus, SweetAlertDialog sweetAlertDialog) {
        if (dialogCode != 7){
            sweetAlertDialog.dismissWithAnimation();
        }
        if (dialogCode == 0) {
            //打卡
            startActivity(new Intent(activity, PunchCardNewActivity.class));
        } else if (dialogCode == 5) {
            // 确认切换
            setWorkStatus(workStatus);
        }
    }

    /**
     * Receives the result of CommonHelper.checkOffWork. A passed check applies the status; a
     * failed one shows the reason as the content of a code-1 dialog, which only closes on confirm.
     */
    private void operaResult(int status, boolean checkres, String errorTips) {
        if (checkres) {
            setWorkStatus(status);
        } else {
            showAlertDialog(1, getString(R.string.str_near_off_setting),
                    errorTips, -1);
        }
    }

    /**
     * Chooses by label text, and position is ignored. An unknown label starts nothing, but the
     * menu is still dismissed.
     */
    private void resolveMenuSelectItem(int position, String item) {
        switch (item) {
            case "上班打卡":
            case "下班打卡":
                startActivity(new Intent(activity, PunchCardNewActivity.class));
                break;
            case "取号二维码":
                // 取号二维码
                int type = 3;
                if (PreferencesUtils.getInt("storeDateType") == 1) {
                    type = 1;
                }
                new QrCodeDialog(activity, type).show();
                break;
            case "公司收款码":
                // 公司收款码
                startActivity(new Intent(activity, CompanyCashQrCodeActivity.class));
                break;
            case "福利券":
                startActivity(new Intent(activity, PrilarexWelfareTicketActivity.class));
                break;
        }
        if (mOperaMenu != null) {
            mOperaMenu.dismiss();
        }
    }

    /**
     * Maps the chosen label to a server status code, for example "快下班了" gives 2 and "暂不接单" gives
     * 6; text the switch does not list falls back to 0.
     */
    private void resolveStatusSelectItem(int position, String item) {
        int status;
        switch (item) {
            case "可接单":
                status = 1;
                break;

            case "快下班了":
                status = 2;
                break;
            case "暂不接单":
                status = 6;
                break;
            default:
                status = 0;
                break;
        }
        // The popup closes before any dialog or network call starts.
        if (mStatusMenu != null) {
            mStatusMenu.dismiss();
        }
        // While the stored status is 6, every choice goes through a confirm dialog first. The
        // chosen code travels as the dialog's workStatus and is applied by onAlertConfirm only on
        // confirm.
        if (PreferencesUtils.getInt("workStatus") == 6) {
            showAlertDialog(5, "切换提醒",
                    "<font color='#FF4E58'>切换后，今天不可再设置“暂不接单”<br>请确认是否切换至“可接单”？</font>", status);
            return;
        }
        // Only status 2 needs a server-side check first, and the result reaches setWorkStatus
        // through operaResult.
        if (status == 2) {
            // status is assigned in several switch branches, so it is not effectively final; the
            // lambda needs this final copy.
            int finalStatus = status;
            CommonHelper.checkOffWork(activity, progressDialog, (checkres, errorTips) -> operaResult(finalStatus, checkres, errorTips));
        } else {
            setWorkStatus(status);
        }
    }

    /**
     * Shows the progress dialog and sends the status to the server. On success it saves the
     * status, then reads it back from preferences to repaint the badge. For status 6 it also
     * toasts the server's "msg".
     */
    private void setWorkStatus(int status) {
        progressDialog.show();
        CraftsmanApi5.setWorkStatus(activity, status, new ResultCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                // When CommonHelper.checkPageIsDead reports true, the callback returns without
                // touching views or preferences.
                if (CommonHelper.checkPageIsDead(activity)){
                    return;
                }
                progressDialog.dismiss();
                PreferencesUtils.put("workStatus", status);
                int backStatus = PreferencesUtils.getInt("workStatus");
                statusText.setText(StringUtils.getBarberStatus(backStatus));
                statusImage.setImageResource(StringUtils.getBarberStatusColor(backStatus));
                if (status == 6 && jsonObject != null) {
                    ToastUtils.showToast(activity,
                            jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFailed(String errorTips) {
                if (CommonHelper.checkPageIsDead(activity)){
                    return;
                }
                progressDialog.dismiss();
                // A failed switch to 6 with a non-empty error shows a code-8 warning dialog
                // instead of the raw error; every other failure is shown as a toast.
                if (status == 6 && (!TextUtils.isEmpty(errorTips))) {
                    showAlertDialog(8, getString(R.string.apply_warning_str),
                            getString(R.string.str_pause_order_warning), -1);
                } else {
                    ToastUtils.showToast(activity, errorTips, 2);
                }
            }
        });
    }

    /**
     * With status 0 it offers a code-0 dialog whose confirm opens PunchCardNewActivity. Without a
     * bound store it only toasts. Otherwise it builds a new status popup on every click.
     */
    private void displayMenuView(View view) {
        if (PreferencesUtils.getInt("workStatus") == 0) {
            showAlertDialog(0, activity.getString(R.string.title_prompt),
                    getString(R.string.please_to_punch), -1);
        } else {
            if (PreferencesUtils.getBoolean("no_reBindView")) {
                ToastUtils.showToast(activity, "请先绑定门店~", 3);
                return;
            }
            mStatusMenu = new ListPopup(activity, listStatus);
            mStatusMenu.setItemClickListener((position, item) -> resolveStatusSelectItem(position, item));
            mStatusMenu.setOff(0, CommonHelper.px2dip(activity, 35));
            mStatusMenu.show(3, view);
        }
    }

    /**
     * When the store is not bound and managerRole is below 2, it opens a store-selection screen
     * instead: CommonTabListActivity with pageType 2 if appType is non-zero, otherwise
     * MyStoreListActivity. Else it fetches the status, rebuilds the status list and builds a fresh
     * adapter with two new list fragments on each call.
     */
    private void refreshView() {
        if (PreferencesUtils.getBoolean("no_reBindView") && PreferencesUtils.getInt("managerRole") < 2) {
            Intent intent = new Intent();
            if (PreferencesUtils.getInt("appType") != 0) {
                intent.putExtra("pageType", 2);
                intent.setClass(activity, CommonTabListActivity.class);
            } else {
                intent.setClass(activity, MyStoreListActivity.class);
            }
            startActivity(intent);
        } else {
            getWorkStatus();
            buildStatusString();
            selectDate = DateUtils.getCurrentTime("yyyy-MM-dd");
            FragmentManager fragmentManager = getChildFragmentManager();
            AppointmentPagerAdapter adapter = new AppointmentPagerAdapter(fragmentManager, 2);
            viewPager.setNoScroll(true);
            // A limit of 2 keeps both pages alive while switching tabs.
            viewPager.setOffscreenPageLimit(2);
            adapter.addAppointmentFragment(USalonOrderListFragment2.newInstance(0), "当前");
            adapter.addAppointmentFragment(USalonOrderListFragment2.newInstance(1), "历史");
            viewPager.setAdapter(adapter);
            if (tabLayout != null) {
                // setupWithViewPager creates the tabs from the adapter titles, so the custom tab
                // views can only be set after this call.
                tabLayout.setupWithViewPager(viewPager);
                tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
                setTabCustomView(0);
                setTabCustomView(1);
                tabLayout.addOnTabSelectedListener(this);
            }
        }
    }

    /**
     * getTabAt returns null for a position with no tab, which leaves that tab unchanged.
     */
    private void setTabCustomView(int position) {
        TabLayout.Tab tab = tabLayout.getTabAt(position);
        if (tab != null) {
            tab.setCustomView(getTabView(position));
        }
    }

    /**
     * Asks for the list on selectDate and shows the tip only when allCount is positive; for
     * example, an allCount of 3 makes the tip read "当前有3人在服务和等候中". A null result or a failure
     * hides the tip.
     */
    private void refreshQueuedCount() {
        SalonApi.getUsalonLittleList(activity, 0, selectDate, 0, new ResultCallback<USalonLittleListBean>() {
            @Override
            public void onSuccess(USalonLittleListBean littleListBean) {
                if (CommonHelper.checkPageIsDead(activity)){
                    return;
                }
                // The dismiss is harmless here, because this request never shows the progress
                // dialog itself.
                progressDialog.dismiss();
                if (littleListBean.getResult() != null) {
                    USalonLittleListBean.ResultBean result = littleListBean.getResult();
                    if (result.getAllCount() > 0) {
                        tipsView.setVisibility(View.VISIBLE);
                        tipsView.setText(MessageFormat.format("当前有{0}人在服务和等候中", result.getAllCount()));
                    } else {
                        tipsView.setVisibility(View.GONE);
                    }
                } else {
                    tipsView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailed(String errorTips) {
                if (CommonHelper.checkPageIsDead(activity)){
                    return;
                }
                tipsView.setVisibility(View.GONE);
                ToastUtils.showToast(activity,errorTips,2);
            }
        });
    }

    /**
     * Binds the views from the binding and makes the operation button and status area visible. The
     * badge starts from the stored status until getWorkStatus replaces it.
     */
    private void initView() {
        ImageButton ivnOpera = binding.includeTitle.ivnOperaQueued;
        titleView = binding.includeTitle.tvTitle;
        tabLayout = binding.newTabLayout;
        viewPager = binding.viewpagerQueued;
        tipsView = binding.tvQueuedTips;
        RelativeLayout rlStatus = binding.includeTitle.rlLeftWorkStatus;
        statusImage = binding.includeTitle.ivWorkStatus;
        statusText = binding.includeTitle.tvWorkStatus;
        ivnOpera.setVisibility(View.VISIBLE);rlStatus.setVisibility(View.VISIBLE);
        int backStatus = PreferencesUtils.getInt("workStatus");
        statusText.setText(StringUtils.getBarberStatus(backStatus));
        statusImage.setImageResource(StringUtils.getBarberStatusColor(backStatus));
        //设置点击事件
        ivnOpera.setOnClickListener(this);
        tipsView.setOnClickListener(this);
        rlStatus.setOnClickListener(this);
    }

    public static UsalonQueuedFragment newInstance() {
        return new UsalonQueuedFragment();
    }

    /**
     * Overwrites the stored status with the server's "activeStatus" and repaints the badge. A null
     * result or a missing key leaves both unchanged, and a failure is ignored.
     */
    private void getWorkStatus() {
        CraftsmanApi5.getWorkStatus(activity, new ResultCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject result) {
                if (CommonHelper.checkPageIsDead(activity)){
                    return;
                }
                if (result != null) {
                    Integer status = result.getInteger("activeStatus");
                    if (status != null) {
                        PreferencesUtils.put("workStatus", status);
                        statusText.setText(StringUtils.getBarberStatus(status));
                        statusImage.setImageResource(StringUtils.getBarberStatusColor(status));
                    }
                }
            }

            @Override
            public void onFailed(String errorTips) {

            }
        });

    }

    /**
     * workStatus is passed through unchanged to onAlertConfirm, and only code 5 uses it.
     * None of these dialogs can be dismissed by back or an outside touch. Only code 5 gets a
     * cancel button, which is added after show().
     */
    private void showAlertDialog(int dialogCode, String title, String content, int workStatus) {
        // The confirm label comes from StringUtils.getConfirmMsg for this dialog code.
        SweetAlertDialog alertDialog = new SweetAlertDialog(activity, SweetAlertDialog.NORMAL_TYPE);
        alertDialog.setTitleText(title)
                .setContentText(content)
                .setConfirmText(activity.getString(StringUtils.getConfirmMsg(dialogCode)))
                .setConfirmClickListener(sweetAlertDialog -> onAlertConfirm(dialogCode, workStatus, sweetAlertDialog));
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setCancelable(false);
        alertDialog.show();
        // The cancel button is configured after show(), and this happens only for the code-5
        // switch confirmation.
        if (dialogCode == 5) {
            alertDialog.showContentText(false)
                    .setCancelText(getString(R.string.cancel_btn_msg))
                    .setCancelClickListener(SweetAlertDialog::dismissWithAnimation);
        }
    }

    /**
     * Rebuilds the labels on each open, so the menu matches the current stored status; without a
     * bound store it only toasts.
     */
    private void displayPopupMenuView(View view) {
        if (PreferencesUtils.getBoolean("no_reBindView")) {
            ToastUtils.showToast(activity, "请先绑定门店~", 3);
            return;
        }
        buildFilterStrings();
        mOperaMenu = new ListPopup(activity, listOpera, iconIds);
        mOperaMenu.setItemClickListener((position, item) -> resolveMenuSelectItem(position, item));
        // Both offsets pass through CommonHelper.px2dip before reaching the popup.
        mOperaMenu.setOff(CommonHelper.px2dip(activity, 10), CommonHelper.px2dip(activity, 18));
        mOperaMenu.show(3, view);
    }

    /**
     * Inflates with a null parent, which needs the lint suppression. Position 0 starts in the
     * selected style (16sp bold, selected indicator) to match onTabSelected; every other position
     * gets the history label and the layout's default style.
     */
    @SuppressLint("InflateParams")
    public View getTabView(int position) {
        View view = LayoutInflater.from(activity).inflate(R.layout.popup_queue_menu, null);
        TextView tabName = view.findViewById(R.id.tv_tab_name);
        View tabIndicator = view.findViewById(R.id.view_tab_indicator);
        if (position == 1) {
            tabName.setText(getString(R.string.order_queue_history));
        } else {
            tabName.setText(getString(R.string.order_queue));
            tabName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            tabName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            //设置默认选中
            tabName.setSelected(true);
            tabIndicator.setSelected(true);
        }
        return view;
    }

    @Override
    public void initData() {
        // initView must come first, because refreshView uses viewPager and tabLayout.
        initView();
        titleView.setVisibility(View.GONE);
        refreshView();
    }

    @Override
    public void onClick(View v) {
        // Repeated taps within CommonHelper's fast-click window are dropped.
        if (CommonHelper.isButtonFastDoubleClick()){
            return;
        }
        int id = v.getId();
        if (id == R.id.tv_queued_tips) {
            // 当前人员详情列表
            Intent intent = new Intent();
            intent.setClass(activity, UsalonCurrListActivity.class);
            // Passes the same date the queued count was fetched for.
            intent.putExtra("selectDate", selectDate);
            startActivity(intent);
        } else if (id == R.id.ivn_opera_queued) {
            displayPopupMenuView(v);
        } else if (id == R.id.rl_left_work_status) {
            // 接单状态
            displayMenuView(v);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IntentFilter filter = new IntentFilter();
        filter.addAction("prilarex.plus.update.main.view");
        filter.addAction("prilarex.plus.usalon.refresh.queued.count");
        filter.addAction("prilarex.plus.update.work.status");
        filter.addAction("prilarex.plus.update.main.status");
        filter.addAction("prilarex.plus.usalon.scroll.tab.curr");
        // Registered on the host activity for the fragment's whole lifetime and paired with
        // unregisterReceiver in onDestroy.
        activity.registerReceiver(mStatusReceiver, filter);
    }

    @Override
    public void onDestroy() {
        activity.unregisterReceiver(mStatusReceiver);
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding when the view is destroyed, while the receiver stays registered until
        // onDestroy.
        binding =null;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        if (tab != null && tab.getCustomView() != null) {
            TextView tab_name = tab.getCustomView().findViewById(R.id.tv_tab_name);
            //设置tab选中后文字字体加粗大小变化
            tab_name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            tab_name.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        if (tab != null && tab.getCustomView() != null) {
            TextView tab_name = tab.getCustomView().findViewById(R.id.tv_tab_name);
            //设置tab未选中时textView字体和大小
            tab_name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            tab_name.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
