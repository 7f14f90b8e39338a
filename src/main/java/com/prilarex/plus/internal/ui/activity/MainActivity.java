/*
 * Runs the app's bottom-tab home screen. Five tab buttons map onto six lazily created fragment
 * slots, and slot 5 shares the first tab's button. switchTab is the only code here that adds,
 * shows and hides those fragments and swaps the tab icons. onCreate must build the binding first
 * and read managerRole before initTabs, because the role decides which tabs are hidden, which page
 * opens first, and what the draggable floating button does. A non-exported broadcast receiver, two
 * EventBus subscribers and delayed startup requests feed red dots, a notice bar and dialogs
 * through the shared fields pendingNotify, notifyState and canShowNotifyDialog.
 */
package com.prilarex.plus.internal.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.gyf.immersionbar.ImmersionBar;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.api.CraftsmanApi2;
import com.prilarex.plus.internal.api.CraftsmanApi5;
import com.prilarex.plus.internal.dialog.NotifyWebViewDialog;
import com.prilarex.plus.internal.dialog.RotatingBannerDialog;
import com.prilarex.plus.internal.event.HairStyleOrderInfo;
import com.prilarex.plus.internal.event.ValueHolder;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.databinding.ActivityMainBinding;
import com.prilarex.plus.internal.ui.application.PrilarexPlusApplication;
import com.prilarex.plus.internal.ui.application.AppActivityManager;
import com.prilarex.plus.internal.ui.fragment.AuditFragment;
import com.prilarex.plus.internal.ui.fragment.ManagerOperationFragment;
import com.prilarex.plus.internal.ui.fragment.TaskManagementFragment;
import com.prilarex.plus.internal.ui.fragment.MineFragment;
import com.prilarex.plus.internal.ui.fragment.MedalHeadFragment;
import com.prilarex.plus.internal.ui.fragment.QueuedViewPagerFragment;
import com.prilarex.plus.internal.ui.fragment.UsalonQueuedFragment;
import com.prilarex.plus.internal.ui.fragment.WorkTableFragment;
import com.prilarex.plus.internal.ui.fragment.QueueTabFragment;
import com.prilarex.plus.internal.ui.progress.LoadingDialog;
import com.prilarex.plus.internal.ui.receiver.PushMessageReceiver;
import com.prilarex.plus.internal.ui.viewutils.DragFloatActionButton;
import com.prilarex.plus.internal.ui.viewutils.sweetdialog.SweetAlertDialog;
import com.prilarex.plus.internal.utils.CameraUtils;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.DateUtils;
import com.prilarex.plus.internal.utils.ImageUtils;
import com.prilarex.plus.internal.utils.NotificationsUtils;
import com.prilarex.plus.internal.utils.PermissionUtils;
import com.prilarex.plus.internal.utils.PhotoUtil;
import com.prilarex.plus.internal.utils.PreferencesUtils;
import com.prilarex.plus.internal.utils.StatusBarUtils;
import com.prilarex.plus.internal.utils.ToastUtils;
import com.umeng.analytics.MobclickAgent;

import com.orhanobut.logger.Logger;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Tab icon views 0 to 4 in bar order, filled by initTabs; switchTab maps page index 5 onto
     * slot 0 because the task page shares the first tab's button.
     */
    private ImageView[] tabIcons;
    /**
     * Tab labels parallel to tabIcons; switchTab clears the selected state on the previous label
     * and sets it on the new one.
     */
    private TextView[] tabTexts;
    /**
     * Six fragment slots, 0 to 4 for the tabs and 5 for the task page that can replace slot 0; a
     * null slot means getFragment has not created that page yet.
     */
    private Fragment[] fragments;
    private ActivityMainBinding binding;

    protected LoadingDialog progressDialog;
    private RotatingBannerDialog managerDialog;
    /**
     * Store notice currently offered in the notice bar; switchTab shows the bar only while this is
     * non-null on tab 0, and a successful openStoreNotify clears it.
     */
    private JSONObject pendingNotify;

    /**
     * Read once in onCreate from the managerRole preference; the values 2, 3, 4 and 8 and the
     * ranges above 2 and above 4 decide the visible tabs, the start page, the floating button and
     * the startup requests.
     */
    private int managerRole;
    /**
     * Page index last shown, from 0 to 5, where 5 is the task page drawn on tab 0's button.
     */
    private int currentTab;
    /**
     * Set by the drag button's touch listener to 1 or 2; onClick consumes a 2 and resets it to 0.
     */
    private int touchState;
    private DragFloatActionButton dragButton;
    private AlphaAnimation fadeInAnimation, fadeOutAnimation;
    private ImageView leftIcon, rightIcon;
    private TextView dfabText;
    /**
     * Ids from the latest HairStyleOrderInfo event, kept across recreation by onSaveInstanceState
     * and onRestoreInstanceState.
     */
    private String orderId, hairStyleId, customerId;
    /**
     * Decides what a tap on the notice bar does: 1 opens order history after a hair product hint,
     * 2 opens the pending store notice, and the initial 0 just switches to tab 0.
     */
    private int notifyState;

    /**
     * Unselected icon addresses in tabIcons order; initTabs loads all five, and switchTab restores
     * one when its tab is left.
     */
    private final String[] tabIconUrls = new String[]{
            "http://cdn.example/app-skin/prod/static/tinified/tabBar_work.png",
            "http://cdn.example/app-skin/prod/static/tinified/tabBar_datum.png",
            "http://cdn.example/app-skin/prod/static/tinified/tabBar_operate.png",
            "http://cdn.example/app-skin/prod/static/tinified/tabBar_culture.png",
            "http://cdn.example/app-skin/prod/static/tinified/tabBar_personal.png"};
    /**
     * Selected icon addresses in the same order; switchTab loads the one for the newly shown tab.
     */
    private final String[] tabIconSelectedUrls = new String[]{
            "http://cdn.example/app-skin/prod/static/tinified/tabBar_work_pre.png",
            "http://cdn.example/app-skin/prod/static/tinified/tabBar_datum_pre.png",
            "http://cdn.example/app-skin/prod/static/tinified/tabBar_operate_pre.png",
            "http://cdn.example/app-skin/prod/static/tinified/tabBar_culture_pre.png",
            "http://cdn.example/app-skin/prod/static/tinified/tabBar_personal_pre.png"};

    /**
     * Time of the back press that showed the exit toast; the initial 0 makes the first press
     * always show the toast.
     */
    private long lastBackTime = 0;
    /**
     * False while an operateType 34 dialog is open, and during that time the receiver drops every
     * open.main.dialog broadcast, whatever its type.
     */
    private boolean canShowNotifyDialog = true;
    /**
     * With 0, tab 0 opens the task page (slot 5) for roles 2 and 4; with 1 it opens the queue
     * page. The floating button flips the value, and initTabs resets it to 0.
     */
    private int queueMode = 0;

    /**
     * Run 1200 ms after onCreate. Roles above 2 stop after the read-state request, so roles 3 and
     * 8, for example, never fetch the main store notice or the employee info; for roles 2 and
     * below the notice arrives through showMainNotify.
     */
    private void loadStartupInfo() {
        CommonHelper.checkDisSplash(this);
        CommonHelper.getSplashBackGroung(this);
        CommonHelper.getNotifyRead(this);
        if (managerRole > 2) return;
        CommonHelper.getMainNotify(this, 0, this::showMainNotify);
        CommonHelper.getEmployeeInfoByTd(this);
    }

    /**
     * 店长弹窗点击
     *
     * @param view view
     */
    private void onManagerDialogClick(View view) {
        // Dismisses the banner, then applies the same status bar colour and refresh broadcast as
        // tapping tab 3 in onClick, and jumps to tab 3.
        managerDialog.dismissWithAnimation();
        StatusBarUtils.setMainColor(this, false);
        sendBroadcast(new Intent("prilarex.plus.refresh.server.manager"));
        switchTab(3);
    }

    /**
     * 拖动 dragButton 监听，2 表示拖动过，点击时忽略
     *
     * @param action action
     */
    private void onDragTouch(int action) {
        // Actions other than 1 and 2 leave touchState unchanged, so a pending drag flag stays set
        // until the next click reads it.
        switch (action) {
            case 1:
                touchState = 1;
                break;

            case 2:
                touchState = 2;
                break;

            default:
                break;
        }
    }

    /**
     * Confirm handler for showNotifyDialog: it always dismisses first, then operateType 33 opens
     * ReportTemperatureActivity and 34 fetches settings through openEatClockSettings; any other
     * type, including null, only dismisses.
     */
    private void onNotifyConfirm(String operateType, SweetAlertDialog sweetAlertDialog) {
        sweetAlertDialog.dismissWithAnimation();
        if ("33".equals(operateType)) {
            startActivity(new Intent(this, ReportTemperatureActivity.class));
        } else if ("34".equals(operateType)) {
            openEatClockSettings();
        }
    }


    /**
     * tab点击切换，toTab 为 0 时按角色可能切到任务页(5)
     *
     * @param toTab current index
     */
    private void switchTab(int toTab) {
        // The notice bar belongs to tab 0 and needs a pending store notice, so a hair product hint
        // shown without pendingNotify is hidden by the next switch.
        binding.tvNotifyMsg.setVisibility((pendingNotify != null && toTab == 0) ? View.VISIBLE : View.GONE);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // Hidden by default, so only the tab-0 role branches below can show the floating button;
        // every other tab leaves it gone.
        dragButton.setVisibility(View.GONE);
        // currentIndex is the page actually shown, and it differs from toTab only when tab 0 is
        // redirected to slot 5.
        int currentIndex = toTab;
        // 判断角色，分配对应fragment
        if (toTab == 0) {
            if (managerRole == 2 || managerRole == 4) {
                // 特定账号保持原页面
                if(!"13800000000".equals(PreferencesUtils.getString("username"))) {
                    // Example: role 2 with queueMode 0 gives currentIndex 5, the task page, with
                    // the button visible and labelled menu_task. Pressing the button sets
                    // queueMode to 1, so the next call shows slot 0 labelled menu_queue. Role 4
                    // gets the same pages but no button.
                    currentIndex = queueMode == 0 ? 5 : 0;
                    dragButton.setVisibility(managerRole == 2  ? View.VISIBLE : View.GONE);
                    dfabText.setText(getString(queueMode == 0 ? R.string.menu_task : R.string.menu_queue));
                }
            } else if (managerRole == 8) {
                // Role 8 stays on slot 0, which getFragment fills with AuditFragment, and its
                // button opens CreateAuditActivity instead of toggling pages.
                dragButton.setVisibility(View.VISIBLE);
                dfabText.setText(getString(R.string.menu_audit));
            }
        }
        // currentIndex is either toTab or 5, so this picks the slot of the page being shown. A
        // first visit adds the fragment that getFragment creates into fl_content; later visits
        // only show it.
        if (fragments[currentIndex == 5 ? 5 : toTab] == null) {
            fragmentTransaction.add(R.id.fl_content, getFragment(currentIndex == 5 ? 5 : toTab));
        } else {
            fragmentTransaction.show(fragments[currentIndex == 5 ? 5 : toTab]);
        }
        // The previous page is hidden only when the page changes, so re-showing the same index, as
        // handleIntentPage can, leaves it visible. On the first call every slot is still null and
        // nothing is hidden.
        if (currentTab != currentIndex) {
            if (fragments[currentTab] != null) {
                fragmentTransaction.hide(fragments[currentTab]);
            }
        }
        fragmentTransaction.addToBackStack(null);
        // commitAllowingStateLoss lets a switch triggered by a broadcast, a dialog or onNewIntent
        // go through even after state has been saved, instead of throwing.
        fragmentTransaction.commitAllowingStateLoss();
        // 上一个选项的 icon，text 状态
        ImageUtils.setIcons(this, tabIconUrls[currentTab == 5 ? 0 : currentTab], tabIcons[currentTab == 5 ? 0 : currentTab]);
        tabTexts[currentTab == 5 ? 0 : currentTab].setSelected(false);
        // 目前选项的 icon，text 状态
        ImageUtils.setIcons(this, tabIconSelectedUrls[currentIndex == 5 ? 0 : currentIndex], tabIcons[currentIndex == 5 ? 0 : currentIndex]);
        tabTexts[currentIndex == 5 ? 0 : currentIndex].setSelected(true);
        currentTab = currentIndex;
    }

    /**
     * 店长弹窗展示
     */
    private void showManagerDialog() {
        // Runs only when the roleType preference is 1, and shows at most one banner: a second
        // shop_manager_medal broadcast while the banner is showing is ignored.
        if (PreferencesUtils.getInt("roleType") != 1) return;
        if (managerDialog != null && managerDialog.isShowing()) return;
        managerDialog = new RotatingBannerDialog(this);
        managerDialog.show();
        managerDialog.findViewById(R.id.iv_banner).setOnClickListener(this::onManagerDialogClick);
    }

    /**
     * 初始 dragButton 动画
     */
    private void initFloatButton() {
        // Touch actions from the drag button update touchState, which onClick reads to tell a drag
        // from a tap.
        dragButton.setOnTouchListener(action -> onDragTouch(action));

        fadeInAnimation = new AlphaAnimation(0.1f, 1f);
        fadeInAnimation.setDuration(1000);

        fadeOutAnimation = new AlphaAnimation(1f, 0.1f);
        fadeOutAnimation.setDuration(1000);

        // The two 1000 ms fades restart each other from their end callbacks, so both arrow icons
        // keep pulsing between alpha 1 and 0.1, starting with a fade-out.
        fadeInAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                leftIcon.startAnimation(fadeOutAnimation);
                rightIcon.startAnimation(fadeOutAnimation);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        fadeOutAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                leftIcon.startAnimation(fadeInAnimation);
                rightIcon.startAnimation(fadeInAnimation);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        leftIcon.startAnimation(fadeOutAnimation);
        rightIcon.startAnimation(fadeOutAnimation);
        // Over 10 ms the button moves right by the first value from
        // CommonHelper.getWidthAndHeight, plus 20 dp in pixels, minus the width that
        // CommonHelper.getViewWidth reports for the button.
        dragButton.animate().setInterpolator(new DecelerateInterpolator())
                .setDuration(10)
                .xBy(CommonHelper.getWidthAndHeight(this)[0]
                        + CommonHelper.dip2px(MainActivity.this, 20f)
                        - CommonHelper.getViewWidth(dragButton))
                .start();
    }

    /**
     * 发品提示
     * @param content content
     */
    private void showHairProductHint(String content) {
        // Null or empty content leaves the bar and notifyState unchanged. Otherwise the text is
        // replaced, and a tap opens order history rather than the store notice.
        if (!TextUtils.isEmpty(content)) {
            notifyState = 1;
            binding.tvNotifyMsg.setVisibility(View.VISIBLE);
            binding.tvNotifyMsg.setText(content);
        }
    }

    /**
     * activity 间跳转页面
     *
     * @param intent intent
     */
    private void handleIntentPage(Intent intent) {
        // pageType 6 selects tab 4 with the alternate status bar colour. Any other value, a
        // missing extra or a null intent re-shows the current page, which also reapplies the role
        // redirect on tab 0. If currentTab is 5, the call receives 5 directly and skips that
        // redirect.
        if (intent != null) {
            if (intent.getIntExtra("pageType", 0) == 6) {
                StatusBarUtils.setMainColor(MainActivity.this, true);
                switchTab(4);
            } else {
                switchTab(currentTab);
            }
        } else {
            switchTab(currentTab);
        }
    }

    private void initTaskCount() {
        // Seeds the task_count preference once with a JSON array of seven zeros, [0,0,0,0,0,0,0];
        // any existing non-empty value is kept as it is.
        if (TextUtils.isEmpty(PreferencesUtils.getString("task_count"))) {
            List<Integer> taskList = new ArrayList<>();
            for (int i = 0; i < 7; i++) { taskList.add(0); }
            PreferencesUtils.put("task_count", JSON.toJSONString(taskList));
        }
    }

    /**
     * 展示提示弹窗
     *
     * @param operateType  operateType
     * @param title        title
     * @param message      message
     * @param confirmTxt   confirmTxt
     * @param feedbackText feedbackText
     */
    private void showNotifyDialog(String operateType, String title, String message, String confirmTxt, String feedbackText) {
        if (CommonHelper.checkPageIsDead(this)) return;
        // Subclassed so that whenever dismiss() runs for an operateType 34 dialog, the gate that
        // the receiver closed before showing it is opened again.
        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(MainActivity.this) {
            @Override
            public void dismiss() {
                if ("34".equals(operateType)) canShowNotifyDialog = true;
                super.dismiss();
            }
        };
        sweetAlertDialog.setTitleText(title)
                .setConfirmText(confirmTxt)
                .setConfirmClickListener(clickedDialog -> onNotifyConfirm(operateType, clickedDialog));
        // Only operateType 34 can be closed by back or by an outside touch; every other type must
        // be confirmed.
        sweetAlertDialog.setCancelable("34".equals(operateType));
        sweetAlertDialog.setCanceledOnTouchOutside("34".equals(operateType));
        sweetAlertDialog.show();
        // operateType 37 shows the message as plain text. All other types render it as HTML in
        // content_text, and 38 also shows feedbackText.
        if("37".equals(operateType)) {
            sweetAlertDialog.setContentText(message);
        } else {
            TextView tvContent = sweetAlertDialog.findViewById(R.id.content_text);
            tvContent.setText(Html.fromHtml(message));
            tvContent.setVisibility(View.VISIBLE);
            if("38".equals(operateType)) sweetAlertDialog.showFeedbackInfo(feedbackText);
        }
    }

    /**
     * Returns the cached fragment for idx, or creates it once. For slot 0, role 8 gets
     * AuditFragment. Otherwise a storeIsTHOH store gets QueuedViewPagerFragment when OHQueuedType
     * is 1 and UsalonQueuedFragment when it is not, and any other store gets QueueTabFragment. The
     * choice is fixed at first creation, so later preference changes do not replace slot 0.
     */
    private Fragment getFragment(int idx) {
        if (fragments[idx] != null) return fragments[idx];
        switch (idx) {
            case 0:
                if (managerRole == 8) {
                    fragments[idx] = AuditFragment.newInstance();
                } else {
                    if (PreferencesUtils.getBoolean("storeIsTHOH")) {
                        fragments[idx] = PreferencesUtils.getInt("OHQueuedType") == 1 ? QueuedViewPagerFragment.newInstance() : UsalonQueuedFragment.newInstance();
                    } else {
                        fragments[idx] = QueueTabFragment.newInstance();
                    }
                }
                break;

            case 1:
                fragments[idx] = ManagerOperationFragment.newInstance();
                break;

            case 2:
                fragments[idx] = WorkTableFragment.newInstance();
                break;

            case 3:
                fragments[idx] = MedalHeadFragment.newInstance();
                break;

            case 4:
                fragments[idx] = MineFragment.newInstance();
                break;

            case 5:
                fragments[idx] = TaskManagementFragment.newInstance();
                break;

            default:
                break;
        }
        return fragments[idx];
    }

    /**
     * 检查消息提醒(推送、自启动)
     */
    private void checkNotificationPermission() {
        try {
            // The two checks are independent, so both prompts can open in one pass: type 0 when
            // notifications are off on API 19 and above, and type 1 when the isSelfOpen preference
            // is false. Any exception is only logged.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && !NotificationsUtils.isNotificationEnabled(this)) {
                NotificationsUtils.startNotifyDialog(this, 0);
            }
            if (!PreferencesUtils.getBoolean("isSelfOpen")) {
                NotificationsUtils.startNotifyDialog(this, 1);
            }
        } catch (Exception e) {
            Logger.e(e.toString());
        }
    }

    /**
     * 检查开发者选项中是否开启了不保留活动
     */
    private void checkDevSettings() {
        // Reads the global ALWAYS_FINISH_ACTIVITIES setting, defaulting to 0 when it is absent;
        // only the value 1 raises the non-cancelable dialog that leads to developer settings.
        if (1 == android.provider.Settings.Global.getInt(getContentResolver(), Settings.Global.ALWAYS_FINISH_ACTIVITIES, 0)) {
            if (CommonHelper.checkPageIsDead(this)) return;
            SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(MainActivity.this);
            sweetAlertDialog.setTitleText(getString(R.string.hit_title))
                    .setContentText(getString(R.string.hit_content))
                    .setConfirmText(getString(R.string.btn_goto_settings))
                    .setConfirmClickListener(clickedDialog -> openDevSettings(clickedDialog));
            sweetAlertDialog.show();
            sweetAlertDialog.setCancelable(false);
            sweetAlertDialog.setCanceledOnTouchOutside(false);
        }
    }

    /**
     * 退出应用
     */
    private void handleBackPress() {
        // Example: a first press at 10000 ms is more than 2000 ms after the initial 0, so it shows
        // the toast and records 10000. A press at 11500 is 1500 ms later and exits. A press at
        // 12500 would show the toast again and restart the window.
        long currentBackTime = System.currentTimeMillis();
        if (currentBackTime - lastBackTime > 2 * 1000) {
            ToastUtils.showToast(this, getString(R.string.exit_app));
            lastBackTime = currentBackTime;
        } else {
            // Deletes camera files through CameraUtils before exiting, as the logout path in
            // onEventMainThread also does.
            CameraUtils.delete(this);
            AppActivityManager.getInstance().AppExit(this);
        }
    }

    /**
     * The parameter shadows the field, and onCreate passes the field's own value, so both always
     * agree here.
     */
    private void initTabs(int managerRole, Intent intent) {
        // 底部 icons
        tabIcons = new ImageView[]{
                binding.includeTabMenu.ivWork,
                binding.includeTabMenu.ivManager,
                binding.includeTabMenu.ivStoreOperations,
                binding.includeTabMenu.ivCompanyNature,
                binding.includeTabMenu.ivMine};
        // 底部 text
        tabTexts = new TextView[]{
                binding.includeTabMenu.tvWork,
                binding.includeTabMenu.tvManager,
                binding.includeTabMenu.tvStoreOperations,
                binding.includeTabMenu.tvCompanyNature,
                binding.includeTabMenu.tvMine};

        // Six slots, because slot 5, the task page, has no tab of its own.
        fragments = new Fragment[6];

        // Every tab starts with its unselected icon; switchTab later swaps in the selected one.
        for (int i = 0; i < tabIcons.length; i++) {
            ImageUtils.setIcons(this, tabIconUrls[i], tabIcons[i]);
        }

        // Start page by role: 3 and anything above 4 start on tab 1 with the work tab hidden. The
        // exception is 8, which hides tabs 1 to 3 and starts on tab 0, leaving only work and mine.
        // Every other role starts on tab 0 with no tab hidden here.
        if (managerRole > 4 || managerRole == 3) {
            currentTab = 1;
            if (managerRole != 8) {
                binding.includeTabMenu.rlTabWork.setVisibility(View.GONE);
            } else {
                binding.includeTabMenu.rlTabManager.setVisibility(View.GONE);
                binding.includeTabMenu.rlTabStoreOperations.setVisibility(View.GONE);
                binding.includeTabMenu.rlTabCompanyNature.setVisibility(View.GONE);
                currentTab = 0;
            }
        } else {
            currentTab = 0;
        }
        // queueMode must be 0 before the first switch so that roles 2 and 4 land on the task page.
        queueMode = 0;
        // The first switchTab call adds the start fragment, so the fragments array and currentTab
        // must already be set.
        handleIntentPage(intent);
    }

    /**
     * 初始化View
     */
    private void initViews() {
        // The binding is inflated first because every later step, including initTabs and the
        // receiver, reaches views through it.
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.includeTabMenu.rlTabWork.setOnClickListener(this);
        binding.includeTabMenu.rlTabManager.setOnClickListener(this);
        binding.includeTabMenu.rlTabStoreOperations.setOnClickListener(this);
        binding.includeTabMenu.rlTabCompanyNature.setOnClickListener(this);
        binding.includeTabMenu.rlTabMine.setOnClickListener(this);
        dragButton = binding.dfabBtn;
        leftIcon = binding.ivBtnLeft;
        rightIcon = binding.ivBtnRight;
        dfabText = binding.tvBtnDfab;
        dragButton.setOnClickListener(this);
        binding.tvNotifyMsg.setOnClickListener(this);
        // Registers with AppActivityManager and with EventBus for the two subscriber methods;
        // onDestroy unregisters the EventBus side.
        AppActivityManager.getInstance().addActivity(this);
        StatusBarUtils.setColor(this);
        EventBus.getDefault().register(this);
        // Loading dialog shared by openStoreNotify, handleDyeColorIntent and openEatClockSettings;
        // it must exist before onCreate reaches handleDyeColorIntent.
        progressDialog = new LoadingDialog(this, getString(R.string.progress_submit));
    }

    private void openDevSettings(SweetAlertDialog dialog) {
        dialog.dismissWithAnimation();
        startActivity(new Intent(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS));
    }

    /**
     * Reads storeNotifyId from notifyJson. onClick calls this only when notifyState is 2, a value
     * that showMainNotify sets together with pendingNotify.
     */
    private void openStoreNotify(JSONObject notifyJson) {
        progressDialog.show();
        String notifyId = notifyJson.getString("storeNotifyId");
        CraftsmanApi2.getNotifyDetail(this, notifyId,
                new ResultCallback<JSONObject>() {
                    @Override
                    public void onFailed(String errorMsg) {
                        if (CommonHelper.checkPageIsDead(MainActivity.this)) return;
                        // Both callbacks return early on a dead page; otherwise they close the
                        // loading dialog before acting on the result.
                        if (progressDialog.isShowing()) progressDialog.dismiss();
                        ToastUtils.showToast(MainActivity.this, errorMsg, 2);
                    }

                    @Override
                    public void onSuccess(JSONObject response) {
                        if (CommonHelper.checkPageIsDead(MainActivity.this)) return;
                        if (progressDialog.isShowing()) progressDialog.dismiss();
                        // A null response closes the loader but keeps pendingNotify and the bar,
                        // so the user can tap again.
                        if (response != null) {
                            Intent intent = new Intent(MainActivity.this, WebViewHtmlActivity.class);
                            intent.putExtra("title", response.getString("notifyName"));
                            intent.putExtra("time", DateUtils.getTextTime(response.getString("notifySendtime"), "yyyy-MM-dd HH:mm"));
                            intent.putExtra("editor", response.getString("drafter"));
                            // notifyType comes from the list entry, not from the detail response.
                            intent.putExtra("notifyType", notifyJson.getIntValue("notifyType"));
                            intent.putExtra("contentHtml", response.getString("notifyContent"));
                            intent.putExtra("remarks", response.getString("remarks"));
                            startActivity(intent);
                            // After the detail opens, the notice is recorded as read and the bar
                            // hidden, and clearing pendingNotify stops switchTab from showing the
                            // bar again.
                            CommonHelper.saveReadRecord(MainActivity.this, notifyId);
                            binding.tvNotifyMsg.setVisibility(View.GONE);
                            pendingNotify = null;
                        }
                    }
                });
    }

    /**
     * 展示门店通知
     * showMainNotify
     */
    private void showMainNotify(JSONObject jsonObject) {
        try {
            // A dead page or a null result is ignored, and after onDestroy binding is null, so a
            // late response changes nothing.
            if (CommonHelper.checkPageIsDead(MainActivity.this)) return;
            if (jsonObject == null) return;
            if (binding != null) {
                pendingNotify = jsonObject;
                notifyState = 2;
                binding.tvNotifyMsg.setVisibility(View.VISIBLE);
                String[] types = getResources().getStringArray(R.array.notifyTypes_array);
                // The label is the notifyTypes_array entry at index notifyType, then the notice
                // name, joined by a full-width colon; notifyType 1 uses the second entry. An index
                // outside the array throws into the catch after pendingNotify, notifyState and the
                // bar's visibility are already set.
                binding.tvNotifyMsg.setText(MessageFormat.format("{0}：{1}", types[jsonObject.getIntValue("notifyType")], jsonObject.getString("notifyName")));
            }
        } catch (Exception e) {
            Logger.e(Objects.requireNonNull(e.getMessage()));
        }
    }

    /**
     * Bottom tab click listener
     *
     * @param v View
     */
    @Override
    public void onClick(View v) {
        // toTab defaults to 0, so a notice-bar tap with notifyState 2 or 0 and a floating-button
        // toggle all end by switching to tab 0.
        int toTab = 0;
        if (v.getId() == R.id.rl_tab_work) {
            StatusBarUtils.setColor(this);
            if (binding.includeTabMenu.tvRedQueue.getVisibility() == View.VISIBLE) {
                binding.includeTabMenu.tvRedQueue.setVisibility(View.GONE);
            }
            toTab = 0;

        } else if (v.getId() == R.id.rl_tab_manager) {
            if (binding.includeTabMenu.tvRedManager.getVisibility() == View.VISIBLE) binding.includeTabMenu.tvRedManager.setVisibility(View.GONE);
            StatusBarUtils.setColor(this);
            toTab = 1;

        } else if (v.getId() == R.id.rl_tab_store_operations) {    // 操作
            // This tab clears tvRedWork, the dot that the receiver raises for array_index values
            // other than 1.
            if (binding.includeTabMenu.tvRedWork.getVisibility() == View.VISIBLE) binding.includeTabMenu.tvRedWork.setVisibility(View.GONE);
            StatusBarUtils.setMainColor(this, false);
            sendBroadcast(new Intent("prilarex.plus.refresh.server.manager"));
            toTab = 2;

        } else if (v.getId() == R.id.rl_tab_company_nature) {    // 文化
            StatusBarUtils.setMainColor(this, false);
            sendBroadcast(new Intent("prilarex.plus.refresh.server.manager"));
            toTab = 3;

        } else if (v.getId() == R.id.rl_tab_mine) {    // 我的
            if (binding.includeTabMenu.tvRedMine.getVisibility() == View.VISIBLE) binding.includeTabMenu.tvRedMine.setVisibility(View.GONE);
            // The flag passed is true unless the roleType preference is 1.
            StatusBarUtils.setMainColor(this, PreferencesUtils.getInt("roleType") != 1);
            toTab = 4;

        } else if (v.getId() == R.id.tv_notify_msg) {
            if(this.notifyState == 1) {
                startActivity(new Intent(this, HistoryOrderActivity.class).putExtra("pageType", 3));
                return;
            } else if(this.notifyState == 2){
                openStoreNotify(pendingNotify);
            }
        } else if (v.getId() == R.id.dfab_btn) {
            // touchState 2 means the last touch was a drag. A click then is swallowed once
            // and the flag cleared, so dragging never toggles the page.
            if (touchState == 2) {
                touchState = 0;
                return;
            }
            // Role 8 uses the button to create an audit and does not switch pages. Other roles
            // flip queueMode and re-enter tab 0, which swaps between slot 5 and slot 0.
            if (managerRole == 8) {
                startActivity(new Intent(this, CreateAuditActivity.class).putExtra("type", 0));
                return;
            } else {
                StatusBarUtils.setColor(this);
                queueMode = queueMode == 0 ? 1 : 0;
                if (binding.includeTabMenu.tvRedQueue.getVisibility() == View.VISIBLE) {
                    binding.includeTabMenu.tvRedQueue.setVisibility(View.GONE);
                }
            }
        }
        switchTab(toTab);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Reapplies the ImmersionBar setup after a configuration change.
        ImmersionBar.with(this).init();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Clears the saved fragment entry before super.onCreate, so a recreated screen starts
        // without the earlier fragments, matching the empty fragments array that switchTab fills.
        if (savedInstanceState != null) { savedInstanceState.putParcelable("android:support:fragments", null); }
        super.onCreate(savedInstanceState);
        initViews();
        initTaskCount();
        checkDevSettings();
        // Resumes JPush when it reports being stopped.
        if (JPushInterface.isPushStopped(PrilarexPlusApplication.getmContext())) JPushInterface.resumePush(PrilarexPlusApplication.getmContext());
        PushMessageReceiver.handleOpenClick(this);
        // managerRole must be set before initTabs, because its switchTab call and getFragment both
        // read the field.
        managerRole = PreferencesUtils.getInt("managerRole");
        initTabs(managerRole, getIntent());

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("prilarex.plus.circle.queued");
        intentFilter.addAction("prilarex.plus.circle.isshow");
        intentFilter.addAction("prilarex.plus.store.notify");
        intentFilter.addAction("prilarex.plus.open.main.dialog");
        intentFilter.addAction("prilarex.plus.circle.count.isshow");
        intentFilter.addAction("prilarex.plus.save.read");
        intentFilter.addAction("prilarex.plus.refresh.mine.health.card");
        intentFilter.addAction("prilarex.plus.refresh.mine_health_state");
        intentFilter.addAction("prilarex.plus.refresh.hair_product_hint");
        intentFilter.addAction("prilarex.plus.refresh.shop_manager_medal");
        // Not exported, so only broadcasts from this app reach the receiver.
        // "prilarex.plus.refresh.server.manager", which this class sends, is not in the filter.
        ContextCompat.registerReceiver(this, notifyReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);

        checkNotificationPermission();

        // The startup requests are deferred by 1200 ms through a Handler created on this thread.
        new Handler().postDelayed(this::loadStartupInfo, 1200);
        // Runs after initTabs, so switchTab has already set the button's visibility and label.
        initFloatButton();
        // Dye colour data is submitted only on a fresh start; a recreated screen still has the
        // same launch intent, and skipping it avoids sending that data twice.
        if (savedInstanceState == null) handleDyeColorIntent(getIntent());
    }

    /**
     * Posts a non-empty data string extra to CraftsmanApi5.saveOrderDyeColorRecords while the
     * loading dialog shows. Both outcomes close the dialog unless the page is dead, and only a
     * failure shows a toast. Called from onCreate and onNewIntent.
     */
    private void handleDyeColorIntent(Intent intent) {
        if(intent != null) {
            Bundle bundle = intent.getExtras();
            if(bundle == null) return;
            String dataJson = bundle.getString("data");
            if (TextUtils.isEmpty(dataJson)) return;
            progressDialog.show();
            CraftsmanApi5.saveOrderDyeColorRecords(this, dataJson,
                    new ResultCallback<Object>() {
                        @Override
                        public void onFailed(String errorMsg) {
                            if(CommonHelper.checkPageIsDead(MainActivity.this)) return;
                            progressDialog.dismiss();
                            Logger.d("saveOrderDyeColorRecords response fail--->"+errorMsg);
                            ToastUtils.showToast(MainActivity.this, errorMsg, 2);
                        }

                        @Override
                        public void onSuccess(Object response) {
                            if (CommonHelper.checkPageIsDead(MainActivity.this)) return;
                            Logger.d("saveOrderDyeColorRecords response--->"+response);
                            progressDialog.dismiss();
                        }
                    });
        }
    }

    /**
     * Fetches eat clock settings and opens SetEatClockActivity with type, timeIncrement, start and
     * end times and explainInfo as extras; a failure or a null response shows a retry toast
     * instead.
     */
    private void openEatClockSettings() {
        progressDialog.show();
        CraftsmanApi5.getEatClockTips(this, new ResultCallback<JSONObject>() {
            @Override
            public void onFailed(String errorMsg) {
                if(CommonHelper.checkPageIsDead(MainActivity.this)) return;
                progressDialog.dismiss();
                ToastUtils.showToast(MainActivity.this,"获取吃饭设置配置信息失败，请重试");
            }

            @Override
            public void onSuccess(JSONObject response) {
                if(CommonHelper.checkPageIsDead(MainActivity.this)) return;
                progressDialog.dismiss();
                if(response != null) {
                    Intent intent = new Intent();
                    int eatType = response.getIntValue("type");
                    intent.putExtra("eatType", eatType);
                    intent.putExtra("eatTime", response.getIntValue("timeIncrement"));
                    intent.putExtra("startTimes", response.getString("eatSetStartTime"));
                    intent.putExtra("endTimes", response.getString("eatSetEndTime"));
                    intent.putExtra("timeTips", response.getString("explainInfo"));
                    intent.setClass(MainActivity.this, SetEatClockActivity.class);
                    startActivity(intent);
                } else {
                    ToastUtils.showToast(MainActivity.this,"获取吃饭设置配置信息失败，请重试");
                }
            }
        });
    }

    /**
     * 处理红点、通知与弹窗相关广播
     */
    private final BroadcastReceiver notifyReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && intent.getAction() != null) {
                switch (intent.getAction()) {
                    case "prilarex.plus.open.main.dialog":
                        // While canShowNotifyDialog is false, every such broadcast is dropped.
                        if (canShowNotifyDialog) {
                            String operateType = intent.getStringExtra("operateType");
                            // operateType 34 also needs a store that is not storeIsTHOH and a
                            // craftsmanType other than 2. For example, 34 in a storeIsTHOH store
                            // is never shown, while 33 is shown there.
                            boolean canShow = (!PreferencesUtils.getBoolean("storeIsTHOH")
                                    && PreferencesUtils.getInt("craftsmanType") != 2) || !"34".equals(operateType);
                            if (canShow) {
                                String title = intent.getStringExtra("title");
                                String message = intent.getStringExtra("message");
                                String confirmTxt = intent.getStringExtra("confirmMsg");
                                String feedbackText = intent.getStringExtra("subTitle");
                                // Closing the gate before showing means a second broadcast cannot
                                // stack another dialog; the dialog's dismiss opens the gate again.
                                if ("34".equals(operateType)) canShowNotifyDialog = false;
                                showNotifyDialog(operateType, title, message, confirmTxt, feedbackText);
                            }
                        }
                        break;

                    case "prilarex.plus.circle.queued":
                        // Raises the queue dot on the work tab. Role 8 never gets the queue,
                        // manager or work dots from this receiver.
                        if (binding.includeTabMenu.tvRedQueue.getVisibility() == View.GONE && managerRole != 8) { binding.includeTabMenu.tvRedQueue.setVisibility(View.VISIBLE); }
                        break;

                    case "prilarex.plus.circle.count.isshow":
                    case "prilarex.plus.circle.isshow":
                        int position = intent.getIntExtra("array_index", 0);
                        boolean isMop = intent.getBooleanExtra("mop", false);
                        // array_index 1 or mop true raises the manager tab's dot. Any other index,
                        // including the default 0, raises tvRedWork.
                        if (position == 1 || isMop) {
                            if (binding.includeTabMenu.tvRedManager.getVisibility() == View.GONE && managerRole != 8) { binding.includeTabMenu.tvRedManager.setVisibility(View.VISIBLE); }
                        } else {
                            if (binding.includeTabMenu.tvRedWork.getVisibility() == View.GONE && managerRole != 8) { binding.includeTabMenu.tvRedWork.setVisibility(View.VISIBLE); }
                        }
                        break;

                    // The two health actions clear and raise the mine tab's dot respectively, for
                    // every role.
                    case "prilarex.plus.refresh.mine.health.card":
                        if (binding.includeTabMenu.tvRedMine.getVisibility() == View.VISIBLE) { binding.includeTabMenu.tvRedMine.setVisibility(View.GONE); }
                        break;

                    case "prilarex.plus.refresh.mine_health_state":
                        if (binding.includeTabMenu.tvRedMine.getVisibility() == View.GONE) { binding.includeTabMenu.tvRedMine.setVisibility(View.VISIBLE); }
                        break;

                    case "prilarex.plus.save.read":
                        String notifyId = intent.getStringExtra("notifyId");
                        // A missing or empty notifyId is ignored.
                        if (!TextUtils.isEmpty(notifyId)) {
                            CommonHelper.saveReadRecord(MainActivity.this, notifyId);
                        }
                        break;

                    case "prilarex.plus.store.notify":
                        if (context != null) {
                            // Any exception, such as one from a missing or unparsable json extra,
                            // is discarded and no dialog shows. operateType 53 gets a fixed button
                            // label before the dialog is built.
                            try {
                                JSONObject jsonObject = JSON.parseObject(intent.getStringExtra("json"));
                                if (jsonObject.getIntValue("operateType") == 53) jsonObject.put("btnText", "去查看");
                                NotifyWebViewDialog webViewDialog = NotifyWebViewDialog.getWebViewDialogInstance(context, jsonObject);
                                webViewDialog.setTitleText(jsonObject.getString("notifyName")).show();
                                webViewDialog.setCancelable(false);
                            }catch (Exception ignored) {}
                        }
                        break;

                    case "prilarex.plus.refresh.hair_product_hint":
                        String content = intent.getStringExtra("content");
                        showHairProductHint(content);
                        break;

                    case "prilarex.plus.refresh.shop_manager_medal":
                        showManagerDialog();
                        break;

                    default:break;
                }
            }
        }
    };

    @Override
    protected void onDestroy() {
        // Unregisters EventBus and the receiver registered in onCreate, then nulls binding, which
        // showMainNotify checks before touching views.
        EventBus.getDefault().unregister(this);
        if (notifyReceiver != null) {
            unregisterReceiver(notifyReceiver);
        }
        binding = null;
        super.onDestroy();
    }

    @Subscribe
    public void onEvent(HairStyleOrderInfo hairStyleOrderInfo) {
        // Only events whose pageType is a String are handled. The ids are stored first so
        // onSaveInstanceState can keep them. Without an SD card a toast is shown, and a
        // SecurityException while launching TakeCustomerHairActivity opens the camera permission
        // dialog instead.
        if (hairStyleOrderInfo.getPageType() instanceof String) {
            hairStyleId = hairStyleOrderInfo.getHairStyleId();
            customerId = hairStyleOrderInfo.getCustomerId();
            orderId = hairStyleOrderInfo.getOrderId();
            String customerHairstyles = hairStyleOrderInfo.getCustomerHairstyles();
            try {
                if (PhotoUtil.hasSdcard()) {
                    TakeCustomerHairActivity.go(this, orderId, customerId, customerHairstyles, hairStyleOrderInfo.getImageType(),
                                                hairStyleOrderInfo.getServiceStatus());
                } else {
                    ToastUtils.showToast(this, "未检测到SD卡", 3);
                }
            } catch (SecurityException e) {
                PermissionUtils.startPermissionDialog(this, getString(R.string.camera_permission), null, Manifest.permission.CAMERA, 2);
            }
        }
    }

    /**
     * 登录失效时退出到登录页
     * onEventMainThread
     * @param valueHolder valueHolder
     */
    @Subscribe
    public void onEventMainThread(ValueHolder valueHolder) {
        // Only a ValueHolder whose object is null triggers logout: camera files are deleted, the
        // Cookie preference removed and the MobclickAgent profile signed off, then gotoLogin
        // replaces this screen. Non-null values are ignored.
        if (valueHolder.getObject() == null) {
            CameraUtils.delete(this);
            PreferencesUtils.remove("Cookie");
            MobclickAgent.onProfileSignOff();
            gotoLogin();
        }
    }

    /**
     * 返回键监听
     * onKeyDown
     * @param keyCode keyCode
     * @param event event
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here without calling super; handleBackPress decides between
        // showing the toast and exiting.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            handleBackPress();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    private void gotoLogin() {
        // Passes logout true to LoginActivity, and finish() takes this screen off the task so back
        // does not return to it.
        Intent intentLogin = new Intent(this, LoginActivity.class);
        intentLogin.putExtra("logout", true);
        startActivity(intentLogin);
        finish();
    }

    /**
     * 保存 activity 需要的参数
     * onSaveInstanceState
     * @param outState Bundle
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the three ids from the last hair style event; serviceStatus is always written as
        // 0.
        outState.putString("hairStyleId", this.hairStyleId);
        outState.putString("customerId", this.customerId);
        outState.putString("orderId", this.orderId);
        outState.putInt("serviceStatus", 0);
    }

    /**
     * onRestoreInstanceState
     * @param savedInstanceState Bundle
     */
    @Override
    protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Restores the ids saved above; a missing key gives null.
        this.hairStyleId = savedInstanceState.getString("hairStyleId");
        this.customerId = savedInstanceState.getString("customerId");
        this.orderId = savedInstanceState.getString("orderId");
    }

    /**
     * activity 间跳转
     * onNewIntent
     * @param intent intent
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Reached when this instance is relaunched; page selection and dye colour submission run
        // again with the new intent.
        handleIntentPage(intent);
        handleDyeColorIntent(intent);
    }
}
