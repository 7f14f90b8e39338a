/*
 * Runs the queue tab screen: a header with the craftsman's work status, an eat-time notice, popup
 * menus and a pager of order lists, with a task page added for managers. Clicks, popup picks and
 * app broadcasts lead to CraftsmanApi5 requests. Their callbacks update the header, the cached
 * "workStatus" preference and the eat-setting fields that later menus and dialogs read.
 * serviceModel, re-read in setupTabs, decides which pages, tabs and buttons appear. initData must
 * run initViews before setupTabs, because setupTabs uses the views initViews stores. The receiver
 * is registered in onCreate and unregistered in onDestroy.
 */
package com.prilarex.plus.internal.ui.fragment;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.google.android.material.tabs.TabLayout;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.adapter.AppointmentPagerAdapter;
import com.prilarex.plus.internal.dialog.ListPopup;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.api.CraftsmanApi5;
import com.prilarex.plus.internal.databinding.TabViewpagerLayoutBinding;
import com.prilarex.plus.internal.ui.activity.CommonTabListActivity;
import com.prilarex.plus.internal.ui.activity.CompanyCashQrCodeActivity;
import com.prilarex.plus.internal.ui.activity.MyStoreListActivity;
import com.prilarex.plus.internal.ui.activity.PunchCardNewActivity;
import com.prilarex.plus.internal.ui.activity.SetEatClockActivity;
import com.prilarex.plus.internal.ui.activity.StockControlActivity;
import com.prilarex.plus.internal.ui.activity.PrilarexWelfareTicketActivity;
import com.prilarex.plus.internal.ui.viewutils.CircleImageView;
import com.prilarex.plus.internal.ui.viewutils.MarqueTextView;
import com.prilarex.plus.internal.ui.viewutils.pickerwidget.CustomDatePicker;
import com.prilarex.plus.internal.ui.viewutils.sweetdialog.SweetAlertDialog;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.DateUtils;
import com.prilarex.plus.internal.utils.HiddenAnimUtils;
import com.prilarex.plus.internal.utils.PreferencesUtils;
import com.prilarex.plus.internal.utils.StringUtils;
import com.prilarex.plus.internal.utils.TimeCount;
import com.prilarex.plus.internal.utils.ToastUtils;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 排队Tab页
 */
public class QueueTabFragment extends BaseFragment<TabViewpagerLayoutBinding> implements View.OnClickListener, TabLayout.OnTabSelectedListener {

    /**
     * Title button that opens the more-operations popup built from the work status (type 1);
     * setupTabs makes it visible.
     */
    private ImageButton queuedOperaButton;
    /**
     * Holds the order list pages and, for managers, the task page; setupTabs gives it its adapter.
     */
    private ViewPager viewPager;
    /**
     * statusOptions is filled by buildOperateMenu for the status popup, moreOptions is filled once
     * in checkAndQueue, and statusMenuItems is filled by buildStatusMenu; the first and last are
     * cleared and refilled rather than replaced.
     */
    private List<String> statusOptions, moreOptions, statusMenuItems;
    /**
     * Icon arrays that match their lists by index, so an icon must be added for each label in the
     * same order.
     */
    private Integer[] statusOptionIcons, statusMenuIcons;

    /**
     * Set to false while a checkAndQueue request is pending and set back to true in both
     * callbacks; every caller of checkAndQueue checks it, so taps during a request send nothing.
     */
    private boolean canOperate = true;
    /**
     * True only when the "managerRole" preference is 1; it decides whether the task page is added
     * and whether the month text follows tab selection.
     */
    private boolean isManagerRole;
    /**
     * taskTimeText shows the month chosen for the task page; tipToastText holds the text of the
     * banner shown after a status change.
     */
    private TextView taskTimeText, workStatusText, tipToastText;
    /**
     * Banner that changeWorkStatus animates open after a change and closes 1200 ms later.
     */
    private RelativeLayout workChangeTips;
    /**
     * 一键过号确认按钮是否处于首次点击状态
     */
    private boolean canConfirmPass = true;
    /**
     * Colored dot next to workStatusText; both are set together from the same status code.
     */
    private CircleImageView workStatusIcon;
    private TabLayout tabLayout;
    /**
     * Eat reminder area, hidden when the eat time is already set, when there is no status or when
     * serviceModel is 1.
     */
    private RelativeLayout queuedTipsLayout;

    /**
     * Each popup is built again every time it is shown; the field is kept so the item click
     * handlers can dismiss it.
     */
    private ListPopup statusDialog, moreDialog;
    /**
     * Shows the server's showInfo text rendered from HTML, or is hidden when that text is empty.
     */
    private MarqueTextView eatTimeText;
    /**
     * Copied from the last getEatClockTips response and passed to SetEatClockActivity by
     * openEatClockSetting; they stay null until a response arrives.
     */
    private String eatStartTime, eatEndTime, eatExplainInfo;
    /**
     * eatSetState 1 means the eat time is set; it hides the reminder area and, with eatEnabled,
     * decides whether switching to status 5 is blocked or needs confirmation.
     */
    private int eatType, eatTimeIncrement, eatSetState;
    private int eatEnabled;
    /**
     * 0 or 1 after setupTabs maps the stored -1 to 0; with 1 the date picker and fewer pages are
     * used and the status popup is disabled.
     */
    private int serviceModel;
    /**
     * selectedDate uses yyyy-MM-dd and goes out with the date-list broadcast; selectedMonth uses
     * yyyy-MM and is given to the task page.
     */
    private String selectedDate, selectedMonth;
    /**
     * 工作状态变化通知
     */
    private final BroadcastReceiver statusReceiver = new BroadcastReceiver() {
        // Sends each listened action to its refresh step; the actions match the filter built in
        // onCreate.
        @Override
        public void onReceive(final Context context, Intent intent) {
            if (intent == null) {
                return;
            }
            String action = intent.getAction();
            // Both status actions reload the header from the server; eat tips are skipped for
            // craftsmanType 2, which also gets no eat entries in buildOperateMenu.
            if ("prilarex.plus.update.work.status".equals(action) || "prilarex.plus.update.main.status".equals(action)) {
                refreshWorkStatus();
                if (PreferencesUtils.getInt("craftsmanType") != 2){
                    refreshEatClockTips();
                }
            } else if ("prilarex.plus.update.main.view".equals(action) && binding != null) {
                setupTabs();
            } else if ("prilarex.plus.update.status.perm".equals(action)) {
                // The extra is the permission for status 4; a missing extra counts as no
                // permission.
                boolean canCut = intent.getBooleanExtra("canCut", false);
                // If the permission is taken away while the status is 4, the craftsman is moved to
                // status 1 before the menu is rebuilt without that entry.
                if (!canCut && PreferencesUtils.getInt("workStatus") == 4) {
                    changeWorkStatus(1);
                }
                // The canCut value reaches buildOperateMenu as its parameter named canConfirmPass,
                // which is not the field of that name.
                buildOperateMenu(canCut);
            } else if ("prilarex.plus.refresh.main.eat.tips".equals(action)) {
                refreshEatClockTips();
            } else if ("prilarex.plus.refresh.task_management_page_count".equals(action)) {
                // A missing count reads as 0, which hides every badge.
                updateTaskCount(intent.getIntExtra("count", 0));
            }
        }
    };

    /**
     * 校验手艺人时间和排队后执行对应操作
     *
     * @param queuedType 0 显示排队操作菜单 1 无法服务通知 2 一键过号
     */
    private void checkAndQueue(int queuedType, final View anchorView) {
        // Cleared before the progress dialog and request, so a second tap cannot start another
        // check until a callback runs.
        canOperate = false;
        progressDialog.show();
        CraftsmanApi5.checkCraftsmanTimeAndQueued(activity,queuedType, new ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
                // The activity may have closed while the request ran, so the callback returns
                // before touching the dialog or views.
                if (CommonHelper.checkPageIsDead(activity)) {
                    return;
                }
                progressDialog.dismiss();
                canOperate = true;
                // A false result only closes the progress dialog and allows operations again; no
                // message is shown.
                if (result) {
                    switch (queuedType){
                        case 0:
                            // The two-item list is built on first use and only while the fragment
                            // is attached, since getResources needs the host.
                            if (moreOptions == null && isAdded()) {
                                String[] menu = getResources().getStringArray(R.array.queue_more_options);
                                moreOptions = new ArrayList<>();
                                moreOptions.add(menu[0]);
                                moreOptions.add(menu[1]);
                            }
                            // Type 0 shows the short queue menu, but showMorePopup still shows the
                            // punch prompt instead when the stored status is 0.
                            showMorePopup(anchorView,0);
                            break;
                        case 1:
                            ToastUtils.showToast(activity, "发送成功",1);
                            break;
                        case 2:
                            ToastUtils.showToast(activity, "过号成功",1);
                            // Tells the list pages to reload after every queued order was passed.
                            activity.sendBroadcast(new Intent("prilarex.plus.refresh.main.list"));
                            break;
                    }

                }
            }

            @Override
            public void onFailed(String errorMsg) {
                if (CommonHelper.checkPageIsDead(activity)) {
                    return;
                }
                progressDialog.dismiss();
                canOperate = true;
                ToastUtils.showToast(activity, errorMsg, 3);
            }
        });
    }

    /**
     * 操作带检测功能的状态切换
     */
    private void applyStatusWithCheck(int status) {
        // Status 2 first goes through CommonHelper.checkOffWork, which reports back to
        // handleOffWorkResult; every other status is sent at once.
        if (status == 2) {
            CommonHelper.checkOffWork(activity, progressDialog, (isAllowed, message) ->
                    handleOffWorkResult(status, isAllowed, message));
        } else {
            changeWorkStatus(status);
        }
    }

    /**
     * 获取吃饭设置信息
     */
    private void refreshEatClockTips() {
        // Status 0 or service model 1 hides the reminder and sends no request.
        if (PreferencesUtils.getInt("workStatus") == 0 || serviceModel == 1) {
            queuedTipsLayout.setVisibility(View.GONE);
            return;
        }
        CraftsmanApi5.getEatClockTips(activity, new ResultCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject result) {
                if (CommonHelper.checkPageIsDead(activity)) {
                    return;
                }
                if (result != null) {
                    // isSet, read before the layout change below, decides whether the reminder
                    // shows: 1 hides it, any other value shows it.
                    eatSetState = result.getIntValue("isSet");
                    String showInfo = result.getString("showInfo");
                    if (!TextUtils.isEmpty(showInfo)) {
                        eatTimeText.setVisibility(View.VISIBLE);
                        eatTimeText.setText(Html.fromHtml(showInfo));
                    } else {
                        eatTimeText.setVisibility(View.GONE);
                    }
                    queuedTipsLayout.setVisibility(eatSetState == 1 ? View.GONE : View.VISIBLE);
                    // The rest of the response is stored for the eat setting page and for the
                    // checks in onStatusItemClick and changeWorkStatus.
                    eatTimeIncrement = result.getIntValue("timeIncrement");
                    eatType = result.getIntValue("type");
                    eatStartTime = result.getString("eatSetStartTime");
                    eatEndTime = result.getString("eatSetEndTime");
                    eatExplainInfo = result.getString("explainInfo");
                    eatEnabled = result.getIntValue("isEat");
                }
                else queuedTipsLayout.setVisibility(View.GONE);
            }

            // On failure the view and the stored eat fields keep their earlier values.
            @Override
            public void onFailed(String errorMsg) {
                //do nothing
            }
        });
    }

    /**
     * Stores the binding's views in fields and attaches click listeners; it must run before
     * setupTabs and refreshWorkStatus, which use these fields.
     */
    private void initViews() {
        queuedOperaButton = binding.includeTitle.ivnOperaQueued;
        tabLayout = binding.newTabLayout;
        viewPager = binding.viewpagerQueued;
        eatTimeText = binding.includeTitle.tvShowEatTime;
        queuedTipsLayout = binding.rlQueuedTips;
        RelativeLayout leftLayout = binding.includeTitle.rlLeftWorkStatus;
        workStatusIcon = binding.includeTitle.ivWorkStatus;
        workStatusText = binding.includeTitle.tvWorkStatus;
        workChangeTips = binding.rlWorkChangeTips;
        tipToastText = binding.tvTipToast;
        leftLayout.setVisibility(View.VISIBLE);
        // Shows the cached status right away; refreshWorkStatus later replaces it with the server
        // value.
        int status = PreferencesUtils.getInt("workStatus");
        workStatusText.setText(StringUtils.getBarberStatus(status));
        workStatusIcon.setImageResource(StringUtils.getBarberStatusColor(status));
        tabLayout.setVisibility(View.VISIBLE);
        // This screen uses newTabLayout, so the layout's other tab bar is hidden.
        binding.tabLayout.setVisibility(View.GONE);
        taskTimeText = binding.tvTaskTime;
        queuedOperaButton.setOnClickListener(this);
        binding.tvOperateSet.setOnClickListener(this);
        taskTimeText.setOnClickListener(this);
        binding.includeTitle.rlLeftWorkStatus.setOnClickListener(this);
        serviceModel = PreferencesUtils.getInt("serviceModel");
        serviceModel = serviceModel == -1 ? 0 : serviceModel;//-1 按 0 处理
        // The eat-time button gets a listener only in service model 0 and for craftsmen whose type
        // is not 2, so elsewhere taps on it do nothing.
        if (serviceModel == 0 && PreferencesUtils.getInt("craftsmanType") != 2){
            binding.tvSetEatClock.setOnClickListener(this);
        }
    }

    /**
     * 获取手艺人工作状态信息
     */
    private void refreshWorkStatus() {
        CraftsmanApi5.getWorkStatus(activity, new ResultCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject result) {
                if (CommonHelper.checkPageIsDead(activity)) {
                    return;
                }
                if (result != null) {
                    // getInteger returns null when the key is missing, and then both the
                    // preference and the header are left unchanged.
                    Integer status = result.getInteger("activeStatus");
                    if (status != null) {
                        // Other checks in this class read the status from the preference, so the
                        // server value is cached there first.
                        PreferencesUtils.put("workStatus", status);
                        workStatusText.setText(StringUtils.getBarberStatus(status));
                        workStatusIcon.setImageResource(StringUtils.getBarberStatusColor(status));
                    }
                }
            }

            @Override
            public void onFailed(String errorMsg) {
                //do nothing
            }
        });
    }

    /**
     * 设置吃饭时间信息
     */
    private void openEatClockSetting() {
        // Sends whatever the last eat tips response stored; before any response, the ints are 0
        // and the strings null.
        Intent intent = new Intent();
        intent.putExtra("eatType", eatType);
        intent.putExtra("eatTime", eatTimeIncrement);
        intent.putExtra("startTimes", eatStartTime);
        intent.putExtra("endTimes", eatEndTime);
        intent.putExtra("timeTips", eatExplainInfo);
        intent.setClass(activity, SetEatClockActivity.class);
        activity.startActivity(intent);
    }

    /**
     * 下班状态校验结果处理
     */
    private void handleOffWorkResult(int status, boolean isAllowed, String message) {
        if (isAllowed) {
            changeWorkStatus(status);
        } else {
            // Confirm type 1 has no case in onDialogConfirm and gets no cancel button, so this
            // dialog only shows the message and closes.
            showConfirmDialog(1, getString(R.string.str_near_off_setting), message, -1);
        }
    }

    //弹框中"确定"按钮点击事件统一处理
    private void onDialogConfirm(int operaType, int status, SweetAlertDialog dialog) {
        // One-key pass (7) closes only on its second confirm, so it is left open here.
        if (operaType != 7) dialog.dismissWithAnimation();
        switch (operaType) {
            // Opens the shared tab list page with pageType 17; changeWorkStatus uses this after a
            // failed switch to status 6.
            case -1: {
                Intent intent = new Intent();
                intent.setClass(activity, CommonTabListActivity.class);
                intent.putExtra("pageType", 17);
                activity.startActivity(intent);
                break;
            }
            case 0: //打卡
                startActivity(new Intent(activity, PunchCardNewActivity.class));
                break;
            case 2: //吃饭设置
                openEatClockSetting();
                break;
            // The target status came with the dialog; status 2 still goes through the off-work
            // check.
            case 3: //切换为吃饭中提示
            case 4: //吃饭回岗提示
            case 5: //暂不接单切换提示
                applyStatusWithCheck(status);
                break;
            // Two steps: the first confirm starts a TimeCount on the confirm button (5000 and
            // 1000) and clears canConfirmPass; a second confirm closes the dialog, resets the flag
            // and sends queuedType 2.
            case 7: //一键过号
                if (!canConfirmPass) {
                    dialog.dismissWithAnimation();
                    canConfirmPass = true;
                    if (canOperate){
                        checkAndQueue(2, null);
                    }
                } else {
                    new TimeCount(activity, dialog.getmConfirmButton(), "all_pass", 5000, 1000).start();
                    canConfirmPass = false;
                }
                break;
            case 6://无法服务通知
                // The no-service notice is sent only when no other queue check is running.
                if (canOperate){
                    checkAndQueue(1,null);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Cancel resets canConfirmPass, so the next one-key pass dialog again needs two confirms.
     */
    private void onDialogCancel(int operaType, SweetAlertDialog dialog) {
        dialog.dismissWithAnimation();
        if (operaType == 7 && !canConfirmPass) {
            canConfirmPass = true;
        }
    }

    /**
     * Receives the yyyy-MM-dd date from the picker, shows its day name and sends it to the list
     * pages.
     */
    private void onOperateDateSelected(String time) {
        selectedDate = time;
        binding.tvOperateSet.setText(DateUtils.getDayChineseName(selectedDate, "yyyy-MM-dd"));
        Intent intent = new Intent("prilarex.plus.refresh.date.order.list");
        intent.putExtra("selectDate", selectedDate);
        activity.sendBroadcast(intent);
    }

    /**
     * Sends the chosen yyyy-MM month to the task page and shows it in the month text.
     */
    private void onMonthSelected(String time) {
        selectedMonth = time;
        activity.sendBroadcast(new Intent("prilarex.plus.refresh.task_management_page").putExtra("month", selectedMonth));
        taskTimeText.setText(DateUtils.getYMTime(time, "yyyy-MM"));
    }


    /**
     * 更多弹框点击事件
     */
    private void onMoreItemClick(int position, String item) {
        // Matches on the label shown, so the strings in the menu arrays must match these literals
        // exactly; other labels only close the popup.
        switch (item) {
            case "上班打卡":
            case "下班打卡":
                startActivity(new Intent(activity, PunchCardNewActivity.class));
                break;
            case "吃饭设置":
                openEatClockSetting();
                break;
            case "时间库存":
                openTimeStock();
                break;
            case "福利券":
                startActivity(new Intent(activity, PrilarexWelfareTicketActivity.class));
                break;
            case "公司收款码":
                Intent intent = new Intent(activity, CompanyCashQrCodeActivity.class);
                startActivity(intent);
                break;
            // The confirm type 7 dialog renders this HTML message and needs two confirms before
            // the pass request is sent.
            case "一键过号":
                showConfirmDialog(7,activity.getString(R.string.title_prompt),
                        "<font color='#2E2E2E'>注意！你正在操作一键过号，</font><font color='#FF4E58'>请确保已经发送了“无法服务通知”，确认后将立即过号所有排队中的订单</font><font color='#2E2E2E'>，确认使用？</font>",-1);
                break;
            // Confirm type 6 sends queuedType 1 at once when the dialog is confirmed.
            case "无法服务通知":
                showConfirmDialog(6,activity.getString(R.string.title_prompt),
                        "<font color='#2E2E2E'>确认给正在排队中的顾客发送无法为其提供服务的消息通知吗？</font><br><br><font color='#898989'>注：确认发送消息后，可以一键过号排队中的订单</font>",-1);
                break;
        }
        // Runs after every item, so the popup always closes even when the label has no case.
        if (moreDialog != null) {
            moreDialog.dismiss();
        }
    }

    /**
     * 手艺人状态切换
     */
    private void onStatusItemClick(int position, String item) {
        // Turns the label into the server status code; an unknown label becomes 0.
        int status;
        switch (item) {
            case "可接单":
                status = 1;
                break;
            case "接剪发单":
                status = 4;
                break;
            case "快下班了":
                status = 2;
                break;
            case "暂不接单":
                status = 6;
                break;
            case "吃饭中":
                status = 5;
                break;
            default:
                status = 0;
                break;
        }
        if (statusDialog != null) {
            statusDialog.dismiss();
        }
        // The stored status decides which prompt, if any, comes first.
        int currentStatus = PreferencesUtils.getInt("workStatus");
        boolean isEating = currentStatus == 5;
        //吃饭中切走或需确认的切换为吃饭中时弹框提示
        if (!isEating && (status != 5 || eatSetState != 1 || eatEnabled != 0)) {
            // From status 6, any direct switch first shows confirm dialog 5, which warns that
            // status 6 cannot be chosen again today.
            if (currentStatus == 6) {
                showConfirmDialog(5, "切换提醒", "<font color='#FF4E58'>切换后，今天不可再设置“暂不接单”<br>请确认是否切换至“可接单”？</font>", status);
                return;
            }
            applyStatusWithCheck(status);
            return;
        }
        String msg = "<font color='#FF4E58'>每次饭点只能设置1次切换为“吃饭中”状态</font><br>是否确定现在去吃饭？";

        // Leaving status 5 uses dialog 4, and the message names midday when eatType is 1 and
        // evening otherwise.
        if (isEating) {
            msg = "切换后，则视为你已经吃完回岗了<br><font color='#F4A440'>今天" +
                    (eatType == 1 ? "中午" : "晚上") +
                    "</font>不可再切换回“吃饭中”";
        }
        showConfirmDialog(isEating ? 4 : 3, getString(R.string.eat_status_set_warning), msg, status);
    }

    /**
     * 操作弹窗信息展示
     *
     * @param confirmBtnType 7 一键过号
     */
    private void showConfirmDialog(int confirmBtnType, String title, String message, int status) {
        // The confirm label comes from StringUtils.getConfirmMsg for the type, and the confirm
        // handler gets both the type and the target status.
        final SweetAlertDialog dialog = new SweetAlertDialog(activity, SweetAlertDialog.NORMAL_TYPE);
        dialog.setTitleText(title)
                .setContentText(message)
                .setConfirmText(activity.getString(StringUtils.getConfirmMsg(confirmBtnType)))
                .setConfirmClickListener(sweetAlertDialog -> onDialogConfirm(confirmBtnType, status, sweetAlertDialog));
        // Back and outside taps do nothing, so only the dialog's buttons close it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
        // Only type 2 gets a plain cancel; types -1, 0 and 1 get none.
        if (confirmBtnType == 2) {
            dialog.setCancelText(getString(R.string.cancel_btn_msg)).setCancelClickListener(SweetAlertDialog::dismissWithAnimation);
        }
        // Types above 2 render the message as HTML into a separate view; this runs after show() so
        // the dialog's layout exists.
        if (confirmBtnType > 2) {
            // Types 3, 5, 6 and 7 cancel through onDialogCancel, which also resets the one-key
            // pass state.
            if (confirmBtnType == 3 || confirmBtnType >= 5) {
                dialog.showContentText(false).setCancelText(getString(R.string.cancel_btn_msg)).
                        setCancelClickListener(sweetAlertDialog -> onDialogCancel(confirmBtnType, sweetAlertDialog));
            }
            // For type 4 the cancel button reads as staying at the meal and just closes the
            // dialog.
            if (confirmBtnType == 4) {
                dialog.showContentText(false).setCancelText(getString(R.string.eating_now)).
                        setCancelClickListener(SweetAlertDialog::dismissWithAnimation);
            }
            // Types 6 and 7 use content_text, while types 3 to 5 use content_text_punch.
            TextView text = dialog.findViewById(confirmBtnType >= 6 ? R.id.content_text : R.id.content_text_punch);
            text.setText(Html.fromHtml(message));
            text.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The stock page opens after the reserve sync whether it succeeds or fails; openStockControl
     * closes the progress dialog.
     */
    private void openTimeStock() {
        if (progressDialog != null) {
            progressDialog.show();
        }
        CraftsmanApi5.reserveSync(activity,0, new ResultCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                openStockControl();
            }

            @Override
            public void onFailed(String errorMsg) {
                openStockControl();
            }
        });
    }

    /**
     * 更多操作弹框
     *
     * @param type 1 使用按工作状态构建的菜单，否则使用默认菜单
     */
    private void showMorePopup(View anchorView, int type) {
        // The "no_reBindView" flag blocks both menus with a toast before anything else.
        if (PreferencesUtils.getBoolean("no_reBindView")) {
            ToastUtils.showToast(activity, "请先绑定门店~", 3);
            return;
        }
        // Only the short queue menu needs a punched-in status; type 1 has its own entries for
        // status 0.
        if (type == 0 && PreferencesUtils.getInt("workStatus") == 0) {
            showConfirmDialog(0, activity.getString(R.string.title_prompt), getString(R.string.please_to_punch), -1);
            return;
        }
        if (type == 1) {
            buildStatusMenu();
            // Builds the status-based list and icons again on each show, so they follow the
            // current status and eat state.
            moreDialog = new ListPopup(activity, statusMenuItems, statusMenuIcons);
        } else moreDialog = new ListPopup(activity, moreOptions);
        moreDialog.setItemClickListener((position, item) -> onMoreItemClick(position,item));
        // Sets the popup's offset from the anchor, using values from CommonHelper.px2dip.
        moreDialog.setOff(CommonHelper.px2dip(activity, 10), CommonHelper.px2dip(activity, 18));
        moreDialog.show(0.4f, anchorView);
    }

    /**
     * 构建工作状态菜单
     * @param canConfirmPass 接剪发单权限
     */
    private void buildOperateMenu(boolean canConfirmPass) {
        // getResources needs an attached fragment, so the broadcast path may return without
        // rebuilding the menu.
        if (!isAdded()){
            return;
        }
        // Index 0 and 4 are always added; 1 is added only for craftsmanType 2 with permission, and
        // 2 and 3 for any other type. Example: type 2 with permission gives [0,1,4], other types
        // give [0,2,3,4].
        String[] optionsArray = getResources().getStringArray(R.array.queued_work_status_names);
        if (statusOptions == null) {
            statusOptions = new ArrayList<>();
        } else {
            statusOptions.clear();
        }
        List<Integer> iconArray = new ArrayList<>();
        statusOptions.add(optionsArray[0]);
        iconArray.add(R.mipmap.icon_can_order);
        if (PreferencesUtils.getInt("craftsmanType") == 2 && canConfirmPass) {
            statusOptions.add(optionsArray[1]);
            iconArray.add(R.mipmap.icon_can_order);
        }
        if (PreferencesUtils.getInt("craftsmanType") != 2){
            statusOptions.add(optionsArray[2]);
            statusOptions.add(optionsArray[3]);
            iconArray.add(R.mipmap.icon_eat_time);
            iconArray.add(R.mipmap.icon_pause_order);
        }
        statusOptions.add(optionsArray[4]);
        iconArray.add(R.mipmap.icon_near_off);
        statusOptionIcons = iconArray.toArray(new Integer[0]);
    }

    /**
     * 工作状态选择弹框
     * @param anchorView 锚定view
     */
    private void showStatusPopup(View anchorView) {
        // Unlike showMorePopup, the punch prompt is checked before the store-binding flag.
        if (PreferencesUtils.getInt("workStatus") == 0) {
            showConfirmDialog(0, activity.getString(R.string.title_prompt), getString(R.string.please_to_punch), -1);
            return;
        }
        if (PreferencesUtils.getBoolean("no_reBindView")) {
            ToastUtils.showToast(activity, "请先绑定门店~", 3);
            return;
        }
        // Uses the list from the last buildOperateMenu; setupTabs builds it only in service model
        // 0.
        statusDialog = new ListPopup(activity, statusOptions,statusOptionIcons);
        statusDialog.setItemClickListener((position, item) -> onStatusItemClick(position, item));
        statusDialog.setOff(0, CommonHelper.px2dip(activity, 20));
        statusDialog.show(3, anchorView);
    }

    /**
     * 按工作状态构建更多操作菜单
     */
    private void buildStatusMenu() {
        if (!isAdded()){
            return;
        }
        // Picks entries from the mode name array by index and sets the icon array to match the
        // list length in each branch.
        String[] optionsArray = getResources().getStringArray(R.array.queued_work_mode_names);
        if (statusMenuItems == null) {
            statusMenuItems = new ArrayList<>();
        }
        else statusMenuItems.clear();
        // Not punched in: managerRole 2 with model 0 gives [0,4,6], managerRole 2 with model 1
        // gives [0,6], other roles with model 1 give [0,6], otherwise just [0].
        if (PreferencesUtils.getInt("workStatus") == 0) {//未签到
            statusMenuItems.add(optionsArray[0]);
            if (PreferencesUtils.getInt("managerRole") == 2){
                if (serviceModel == 0){
                    statusMenuItems.add(optionsArray[4]);
                    statusMenuIcons = new Integer[] {R.mipmap.icon_off_punch,R.mipmap.icon_ticket_coupon,R.mipmap.icon_time_repertory};
                }else statusMenuIcons = new Integer[] {R.mipmap.icon_off_punch,R.mipmap.icon_time_repertory};
                statusMenuItems.add(optionsArray[6]);
            }else if (serviceModel == 1){
                statusMenuItems.add(optionsArray[6]);
                statusMenuIcons = new Integer[] {R.mipmap.icon_off_punch,R.mipmap.icon_time_repertory};
            }else {
                statusMenuIcons = new Integer[] {R.mipmap.icon_off_punch};
            }

        } else {
            // Punched in: model 0 with no eat time set gives [1,2,3,4], model 0 with eat time set
            // gives [1,3,4], and model 1 gives [1,6].
            statusMenuItems.add(optionsArray[1]);
            if (eatSetState == 0 && serviceModel == 0) {//未设置吃饭
                statusMenuItems.add(optionsArray[2]);
                statusMenuItems.add(optionsArray[3]);
                statusMenuItems.add(optionsArray[4]);
                statusMenuIcons = new Integer[] {R.mipmap.icon_off_punch,R.mipmap.icon_eat_time,R.mipmap.icon_pay_qr,R.mipmap.icon_ticket_coupon};
            }
            else {
                if (serviceModel == 0){
                    statusMenuItems.add(optionsArray[3]);
                    statusMenuItems.add(optionsArray[4]);
                    statusMenuIcons = new Integer[] {R.mipmap.icon_off_punch,R.mipmap.icon_pay_qr,R.mipmap.icon_ticket_coupon};
                }else {
                    statusMenuItems.add(optionsArray[6]);
                    statusMenuIcons = new Integer[] {R.mipmap.icon_off_punch,R.mipmap.icon_time_repertory};
                }
            }
        }
    }

    //构建tabLayout
    private void setupTabs() {
        // Re-read because the main view broadcast can call this again after the setting changed.
        serviceModel = PreferencesUtils.getInt("serviceModel");
        serviceModel = serviceModel == -1 ? 0 : serviceModel;//-1 按 0 处理
        // A craftsman with no bound store and managerRole below 2 is sent to a store page, and the
        // pager stays empty.
        if (PreferencesUtils.getBoolean("no_reBindView") && PreferencesUtils.getInt("managerRole") < 2) {
            Intent intent = new Intent();
            if (PreferencesUtils.getInt("appType") != 0) {
                intent.putExtra("pageType", 2);
                intent.setClass(activity, CommonTabListActivity.class);
            } else {
                intent.setClass(activity, MyStoreListActivity.class);
            }
            startActivity(intent);
            return;
        }
        queuedOperaButton.setVisibility(View.VISIBLE);
        // Model 1 shows a date chooser set to today instead of the queue operations, and the
        // status text drawables are cleared.
        if (serviceModel == 1) {
            selectedDate = DateUtils.getCurrentTime("yyyy-MM-dd");
            binding.tvOperateSet.setVisibility(View.VISIBLE);
            binding.tvOperateSet.setText(DateUtils.getDayChineseName(selectedDate, "yyyy-MM-dd"));
            workStatusText.setCompoundDrawables(null, null, null, null);
        }
        else {
            binding.tvOperateSet.setVisibility(View.VISIBLE);
            // Model 0 builds the status menu with the status 4 entry allowed until a permission
            // broadcast says otherwise.
            buildOperateMenu(true);
        }
        refreshWorkStatus();
        taskTimeText.setText(DateUtils.getYMTime(DateUtils.getCurrentTime(), "yyyy-MM-dd HH:mm"));
        // Turns the current time into yyyy-MM for the task page's starting month.
        selectedMonth = DateUtils.formatDate(DateUtils.getCurrentTime(), "yyyy-MM-dd HH:mm", "yyyy-MM");
        FragmentManager fragmentManager = getChildFragmentManager();
        isManagerRole = PreferencesUtils.getInt("managerRole") == 1;
        AppointmentPagerAdapter adapter = new AppointmentPagerAdapter(fragmentManager, isManagerRole ? 3 : 2);
        viewPager.setOffscreenPageLimit(isManagerRole ? 3 : 2);
        // Page order decides the tab positions: model 0 gives queue, history, paid for others,
        // then task; model 1 gives order book, history, then task.
        adapter.addAppointmentFragment(OrderListFragment.newInstance(0, serviceModel), "");
        adapter.addAppointmentFragment(OrderListFragment.newInstance(1, serviceModel), "");
        if (serviceModel == 0) {
            adapter.addAppointmentFragment(OrderListFragment.newInstance(2, serviceModel), "");
        }
        if (isManagerRole) {
            //任务
            adapter.addAppointmentFragment(TaskManagementFragment2.newInstance(selectedMonth), "");
        }
        viewPager.setAdapter(adapter);
        if (tabLayout != null) {
            // setupWithViewPager creates the tabs from the adapter, so custom views can only be
            // set after this.
            tabLayout.setupWithViewPager(viewPager);
            tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
            setTabCustomView(0);
            setTabCustomView(1);
            if (serviceModel == 0) {//代付
                setTabCustomView(2);
            }
            if (isManagerRole) {//任务
                // The task tab is at index 3 in model 0 and at index 2 in model 1, matching the
                // pages added above.
                setTabCustomView(serviceModel == 0 ? 3 : 2);
            }
            tabLayout.addOnTabSelectedListener(this);
        }
    }

    /**
     * Tab对应自定义view
     *
     * @param index tab位置
     */
    private void setTabCustomView(int index) {
        // getTabAt returns null for an index outside the tab count, which is skipped.
        TabLayout.Tab tab = tabLayout.getTabAt(index);
        if (tab != null) {
            tab.setCustomView(getTabView(index));
        }
    }

    /**
     * Writes the count into every tab's tv_count view but shows it only on the task tab. Example:
     * count 5 in model 0 shows "5" on tab 3; count 0 hides all badges.
     */
    private void updateTaskCount(int count) {
        if (tabLayout != null) {
            int tabCount = tabLayout.getTabCount();
            for (int i = 0; i < tabCount; i++) {
                TabLayout.Tab tab = tabLayout.getTabAt(i);
                if (tab != null && tab.getCustomView() != null) {
                    // The task tab's padding is set to zero only when a non-zero count will show.
                    if (count != 0 && (i == 2 && serviceModel == 1 || i == 3)) {
                        tab.view.setPadding(0, 0, 0, 0);
                    }
                    TextView countView = tab.getCustomView().findViewById(R.id.tv_count);
                    countView.setVisibility(count == 0 || (i != 2 || serviceModel != 1) && i != 3 ? View.GONE : View.VISIBLE);
                    countView.setText(String.valueOf(count));
                }
            }
        }
    }

    /**
     * 手艺人状态切换
     *
     * @param status 1 可接单 2 快下班了 4 接剪发单 5 吃饭中 6 暂不接单
     */
    private void changeWorkStatus(final int status) {
        // Blocks status 5 locally when eating is enabled and the eat time is set, without a
        // request.
        if (eatEnabled == 1 && eatSetState == 1 && status == 5){
            ToastUtils.showToast(activity,getString(R.string.seted_eating_str),3);
            return;
        }
        // The progress dialog is closed in both callbacks unless the page has closed.
        progressDialog.show();
        CraftsmanApi5.setWorkStatus(activity,status, new ResultCallback<JSONObject>() {
            // Closes the banner with the same 50 dp height that opens it.
            private void hideWorkChangeTips(){
               HiddenAnimUtils.newInstance(CommonHelper.dip2px(activity, 50)).closeAnimate(workChangeTips);
            }

            @Override
            public void onSuccess(JSONObject result) {
                if (CommonHelper.checkPageIsDead(activity)) {
                    return;
                }
                progressDialog.dismiss();
                // The preference is updated only after the server accepts the change, so later
                // checks see the new code.
                PreferencesUtils.put("workStatus", status);
                workStatusText.setText(StringUtils.getBarberStatus(status));
                workStatusIcon.setImageResource(StringUtils.getBarberStatusColor(status));
                tipToastText.setText(MessageFormat.format("已切换为“{0}", StringUtils.getBarberStatus(status)));
                HiddenAnimUtils.newInstance(CommonHelper.dip2px(activity, 50)).openAnim(workChangeTips);
                // The banner closes 1200 ms after it opens.
                new Handler().postDelayed(() -> hideWorkChangeTips(),1200);
                // Status 6 also shows the server's msg text when there is a response.
                if (status == 6 && result != null) {
                    ToastUtils.showToast(activity, result.getString("msg"));
                }
            }

            @Override
            public void onFailed(String errorMsg) {
                if (CommonHelper.checkPageIsDead(activity)) {
                    return;
                }
                progressDialog.dismiss();
                if (!TextUtils.isEmpty(errorMsg)) {
                    // For status 5, an error that contains the not-set text gets dialog 2, which
                    // opens the eat setting page; any other error gets dialog 1, which only shows
                    // it.
                    if (status == 5) {
                        showConfirmDialog(errorMsg.contains(getString(R.string.no_set_eating_str)) ? 2 : 1, getString(R.string.eat_status_warning), errorMsg, -1);
                        return;
                    } else if (status == 6) {
                        // A failed switch to status 6 shows the fixed warning, and its confirm
                        // opens the page of type -1.
                        showConfirmDialog(-1, getString(R.string.apply_warning_str), getString(R.string.str_pause_order_warning), -1);
                        return;
                    }
                }
                // Other statuses, and any empty error, show the error as a toast.
                ToastUtils.showToast(activity, errorMsg, 2);
            }
        });
    }

    /**
     * Returns without opening the page if the activity has closed during the sync.
     */
    private void openStockControl() {
        if (CommonHelper.checkPageIsDead(activity)) {
            return;
        }
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        Intent intent = new Intent(activity, StockControlActivity.class);
        intent.putExtra("type",2);
        startActivity(intent);
    }

    /**
     * 选择时间弹框
     */
    private void showDatePicker(int tag) {
        // Tag 1 picks a day: midnight today minus 86,400,000 ms up to midnight plus 604,800,000
        // ms, one day back to seven days ahead, both within int range.
        if (tag == 1) {
            String now = DateUtils.getCurrentTime("yyyy-MM-dd") + " " + "00:00";
            String dateStart = DateUtils.getmill2TimeString("yyyy-MM-dd HH:mm",
                    DateUtils.getTimeString2mill("yyyy-MM-dd HH:mm", now) - 24 * 60 * 60 * 1000);
            String dateEnd = DateUtils.getmill2TimeString("yyyy-MM-dd HH:mm",
                    DateUtils.getTimeString2mill("yyyy-MM-dd HH:mm", now) + 7 * 24 * 60 * 60 * 1000);
            CustomDatePicker customDatePicker = new CustomDatePicker(activity, this::onOperateDateSelected,dateStart,dateEnd);
            customDatePicker.showSpecificTime(false); // 不显示时和分
            customDatePicker.setIsLoop(false); // 不允许循环滚动
            customDatePicker.show(now.split(" ")[0]);
        } else {
            String endTime = DateUtils.getNextMonth();
            CustomDatePicker customDatePicker = new CustomDatePicker(activity,this::onMonthSelected,"2015-01-01 00:00", endTime);
            customDatePicker.showDayHMTime(false); // 不显示日、时和分
            customDatePicker.setIsLoop(false); // 不允许循环滚动
            customDatePicker.show(DateUtils.getCurrentTime().split(" ")[0]);
        }
    }

    /**
     * Factory used by the host; the fragment needs no arguments because it reads its settings from
     * preferences.
     */
    public static QueueTabFragment newInstance() {
        return new QueueTabFragment();
    }

    /**
     * Tab 0 starts bold at 16 sp and selected, like onTabSelected, since the first tab is selected
     * at first; labels depend on position and serviceModel.
     */
    @SuppressLint("InflateParams")
    public View getTabView(int position) {
        View view = LayoutInflater.from(activity).inflate(R.layout.popup_queue_menu, null);
        TextView textView = view.findViewById(R.id.tab_text);
        View indicator = view.findViewById(R.id.tab_view);
        if (position == 0) {
            textView.setText(getString(serviceModel == 0 ? R.string.order_queue : R.string.prilarex_order_book));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            textView.setSelected(true);
            indicator.setSelected(true);
        } else if (position == 1) {
            textView.setText(getString(R.string.prilarex_order_book_hist));
        } else if (position == 2) {
            textView.setText(serviceModel == 0 ? "代付" : "任务");
        } else if (position == 3) {
            textView.setText("任务");
        }
        return view;
    }

    /**
     * The badge reset needs the tabs from setupTabs, so it runs last.
     */
    @Override
    public void initData() {
        initViews();
        setupTabs();
        updateTaskCount(0);
    }

    @Override
    public void onClick(View view) {
        // Repeated fast taps are dropped before the view id is read.
        if (CommonHelper.isButtonFastDoubleClick()) {
            return;
        }
        int viewId = view.getId();
        if (viewId == R.id.ivn_opera_queued) {//更多操作
            showMorePopup(view, 1);
        } else if (viewId == R.id.tv_operate_set) {//日期选择或排队操作
            // In model 1 this button picks a date; otherwise it runs the queue check and then
            // opens the short menu.
            if (serviceModel == 1) {
                showDatePicker(1);
            } else if (canOperate){
                checkAndQueue(0, view);
            }
        } else if (viewId == R.id.tv_task_time) {//月份选择
            showDatePicker(2);
        } else if (viewId == R.id.tv_set_eat_clock) {//吃饭时间设置
            openEatClockSetting();
        } else if (viewId == R.id.rl_left_work_status){//切换工作状态
            // In model 1 the status popup is disabled and nothing happens.
            if (serviceModel == 1){
                return;
            }
            showStatusPopup(view);
        }
    }

    /**
     * Registered on the activity when the fragment is created, so broadcasts still arrive while
     * the view is gone; RECEIVER_NOT_EXPORTED keeps other apps from sending to it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("prilarex.plus.update.work.status");
        intentFilter.addAction("prilarex.plus.update.main.view");
        intentFilter.addAction("prilarex.plus.update.status.perm");
        intentFilter.addAction("prilarex.plus.update.main.status");
        intentFilter.addAction("prilarex.plus.refresh.main.eat.tips");
        intentFilter.addAction("prilarex.plus.refresh.task_management_page_count");
        ContextCompat.registerReceiver(activity, statusReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    /**
     * Matches the registration in onCreate; the receiver is removed before the fragment is torn
     * down.
     */
    @Override
    public void onDestroy() {
        activity.unregisterReceiver(statusReceiver);
        super.onDestroy();
    }

    /**
     * Clearing the binding is why the receiver checks binding before calling setupTabs.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    /**
     * In model 1 the date button shows only on the first tab; for managers the month text shows
     * only on the task tab.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        if (tab != null && tab.getCustomView() != null) {
            if (serviceModel == 1) {
                binding.tvOperateSet.setVisibility(tab.getPosition() == 0 ? View.VISIBLE : View.GONE);
            }
            if (isManagerRole) {
                if (tab.getPosition() == 2 && serviceModel == 1 || tab.getPosition() == 3) {
                    taskTimeText.setVisibility(View.VISIBLE);
                } else {
                    taskTimeText.setVisibility(View.GONE);
                }
            }
            TextView textView = tab.getCustomView().findViewById(R.id.tab_text);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
    }

    /**
     * Turns the tab back to 13 sp normal text, undoing onTabSelected.
     */
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        if (tab != null && tab.getCustomView() != null) {
            TextView textView = tab.getCustomView().findViewById(R.id.tab_text);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
