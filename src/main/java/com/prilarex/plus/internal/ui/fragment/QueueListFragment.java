/*
 * Shows the work queue as two tabs of OrderListFragment and lets the user change their work status
 * and meal break. Tapping the status label opens a popup built from workStatusOptions.
 * onStatusSelected maps the chosen label to a status code and may ask for confirmation in a
 * SweetAlertDialog. handleDialogAction and updateWorkStatus then send the change to CraftsmanApi5,
 * and the accepted code is cached in the "workStatus" preference, which every label update reads
 * back. Meal-break state (eatSetFlag, isEating, eatType and the time fields) starts at defaults
 * and is filled only when refreshEatClockTips succeeds, and the status checks depend on it. Local
 * broadcasts, registered in onCreate and unregistered in onDestroy, trigger refreshes from
 * elsewhere in the app.
 */
package com.prilarex.plus.internal.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import androidx.annotation.Nullable;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.FragmentManager;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.widget.Toolbar;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.api.CraftsmanApi5;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.ui.activity.CommonTabListActivity;
import com.prilarex.plus.internal.ui.activity.PunchCardActivity;
import com.prilarex.plus.internal.ui.activity.SetEatClockActivity;
import com.prilarex.plus.internal.ui.adapter.AppointmentPagerAdapter;
import com.prilarex.plus.internal.ui.popup.StatusPopupMenu;
import com.prilarex.plus.internal.ui.viewutils.sweetdialog.SweetAlertDialog;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.PreferencesUtils;
import com.prilarex.plus.internal.utils.StringUtils;
import com.prilarex.plus.internal.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class QueueListFragment extends BaseFragment implements View.OnClickListener {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.viewpager_queued)
    ViewPager mViewpagerQueued;
    @BindView(R.id.tab_layout)
    TabLayout mTableLayout;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_time_set)
    TextView mTvTimeSet;
    @BindView(R.id.rl_queued_tips)
    RelativeLayout mRlQueuedTips;
    @BindView(R.id.tv_set_tips)
    TextView mTvSetTips;
    @BindView(R.id.tv_set_eat_clock)
    TextView mTvSetEatClock;
    //工作状态菜单
    private StatusPopupMenu statusPopup;
    /**
     * eatSetFlag holds the server's "isSet" value (1 when today's meal break is set), and
     * eatTimeIncrement holds "timeIncrement". Both stay 0 until refreshEatClockTips succeeds.
     */
    private int eatSetFlag,eatTimeIncrement;
    /**
     * These stay null until the meal-break tips are fetched, and openSetEatClock passes them on
     * unchanged.
     */
    private String eatStartTimes, eatEndTimes, eatTimeTips;
    //可选的工作状态
    private List<String> workStatusOptions;
    /**eatType：1 午餐，否则晚餐*/
    private int eatType,isEating;

        public static QueueListFragment newInstance() {
        QueueListFragment fragment = new QueueListFragment();
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.tab_viewpager_layout;
    }

    @Override
    public void initData() {
        toolbar.setBackgroundColor(ContextCompat.getColor(getContext(),R.color.colorPrimary));
        mTvTitle.setTextColor(ContextCompat.getColor(activity,R.color.white));
        mTvTitle.setText("\u6392\u961f");
        checkVisibility();
        // Only non-type-2 craftsmen get a working set-meal-break button, matching the receiver,
        // which skips meal tips for type 2.
        if (PreferencesUtils.getInt( "craftsmanType") != 2) {
            mTvSetEatClock.setOnClickListener(view -> onSetEatClockClick(view));
        }
    }

    @Override
    public void onClick(View v) {
        if(CommonHelper.isButtonFastDoubleClick()){
            return;
        }
        // Status 0 leads to the punch-card dialog. It passes -1 because confirming it opens
        // PunchCardActivity and changes no status.
        int workStatus = PreferencesUtils.getInt("workStatus");
        if (workStatus == 0){
            //打开打卡提醒弹层
            showAlertDialog(0, activity.getString(R.string.title_prompt), getString(R.string.please_to_punch), -1);
            return;
        }
        if(PreferencesUtils.getBoolean("no_reBindView")){//未绑定门店
            ToastUtils.showToast(activity,"\u8bf7\u5148\u7ed1\u5b9a\u95e8\u5e97~",3);
            return;
        }
        //弹框
        statusPopup = new StatusPopupMenu(activity,workStatusOptions);
        statusPopup.setItemClickListener((pos,status) ->onStatusSelected(pos,status));
        statusPopup.setOff(0, CommonHelper.px2dip(activity,35.0F));
        statusPopup.show(3,v);
    }

    /**
     * 切换工作状态
     * 1可接单、2快下班了、4接剪发单、5吃饭中、6暂不接单
     * @param status
     */
    private void updateWorkStatus(int status) {
        //已设置饭点且已在吃饭时不可再切换为吃饭中
        if(isEating == 1 && eatSetFlag == 1 && (status == 5)){
            ToastUtils.showToast(activity,getString(R.string.seted_eating_str),3);
            return;
        }
        // The check above stops a second switch to status 5 once today's break is set and already
        // taken. Past it, the progress dialog stays up until a callback dismisses it.
        progressDialog.show();
        CraftsmanApi5.setWorkStatus(activity, status, new ResultCallback<JSONObject>() {

            @Override
            public void onSuccess(JSONObject object) {
                // The response can arrive after the activity has finished. Returning here skips
                // every view update.
                if (activity ==null || activity.isFinishing() || activity.isDestroyed()) return;
                progressDialog.dismiss();
                // The cache changes only after the server accepts, so the label and later checks
                // see the confirmed status.
                PreferencesUtils.put("workStatus", status);
                mTvTimeSet.setText(StringUtils.getBarberStatus(PreferencesUtils.getInt("workStatus")));
                // After switching to status 5, the tips are reloaded so isEating and eatSetFlag
                // reflect the break in progress, which the status checks rely on.
                if(PreferencesUtils.getInt("workStatus") == 5 ){
                    refreshEatClockTips();
                }
                //6暂不接单时
                if(status == 6 && object != null){
                    ToastUtils.showToast(activity,object.getString("msg"));
                }
            }

            @Override
            public void onFailed(String message) {
                if (activity ==null || activity.isFinishing() || activity.isDestroyed()) return;
                progressDialog.dismiss();
                // A failed switch to 5 opens a dialog. If the message contains the no_set_eating
                // text, type 2 offers to open the meal-break screen; otherwise type 1 only has a
                // confirm button. Any other failure, or an empty message, shows a toast.
                if(status == 5 && !TextUtils.isEmpty(message)){
                    showAlertDialog(!message.contains(getString(R.string.no_set_eating_str)) ? 1 : 2, getString(R.string.eat_status_warning), message, -1);
                }else {
                    ToastUtils.showToast(activity,message,2);
                }
            }
        });
    }


    /**
     * 提醒弹框确认时
     * @param type 0去打卡；2设置饭点；3、4、5切换工作状态
     * @param status
     */
    private void handleDialogAction(int type, int status, SweetAlertDialog sweetAlertDialog) {
        // The dialog closes first, whatever the type. Type 1 and unknown types fall to the default
        // case, so for them confirming only closes it.
        sweetAlertDialog.dismissWithAnimation();
        switch (type) {
            case 0:
                //跳转到打卡界面
                startActivity(new Intent(activity, PunchCardActivity.class));
                break;
            case 2:
                openSetEatClock();
                break;
            case 3:
                updateWorkStatus(status);
                break;
            case 4:
                updateWorkStatus(status);
                break;
            case 5:
                updateWorkStatus(status);
                break;
            default:
                break;
        }
    }

    //选择工作状态
    private void onStatusSelected(int position, String status) {
        // Each known popup label maps to a code (1, 4, 5, 6 or 2). A label that matches none
        // leaves 0, which is still sent on.
        int newStatus = 0;
        switch (status) {
            case "\u53ef\u63a5\u5355":
                newStatus = 1;
                break;
            case "\u63a5\u526a\u53d1\u5355":
                newStatus = 4;
                break;
            case "\u5403\u996d\u4e2d":
                newStatus = 5;
                break;
            case "\u6682\u4e0d\u63a5\u5355":
                newStatus = 6;
                break;
            case "\u5feb\u4e0b\u73ed\u4e86":
                newStatus = 2;
                break;
            default:
                break;
        }

        if (statusPopup != null) {
            statusPopup.dismiss();
        }

        int workStatus = PreferencesUtils.getInt( "workStatus");
        boolean isEatingStatus = workStatus == 5;

        // Confirmation is needed when leaving status 5 (type 4), or when entering 5 with a break
        // set but not yet taken (type 3). For example, current status 1, choosing 5 with
        // eatSetFlag 1 and isEating 0 shows type 3, and confirming calls updateWorkStatus(5).
        if (isEatingStatus || (newStatus == 5 && eatSetFlag == 1 && isEating == 0)) {
            // The two HTML messages are shown in the punch text view, since showAlertDialog
            // renders content as HTML for types above 2.
            String message = isEatingStatus
                    ? "\u5207\u6362\u540e\uff0c\u5219\u89c6\u4e3a\u4f60\u5df2\u7ecf\u5403\u5b8c\u56de\u5c97\u4e86<br><font color='#F4A440'>\u4eca\u5929" + (eatType == 1 ? "\u4e2d\u5348" : "\u665a\u4e0a") + "</font>\u4e0d\u53ef\u518d\u5207\u6362\u56de\u201c\u5403\u996d\u4e2d\u201d"
                    : "<font color='#E21A43'>\u6bcf\u6b21\u996d\u70b9\u53ea\u80fd\u8bbe\u7f6e1\u6b21\u5207\u6362\u4e3a\u201c\u5403\u996d\u4e2d\u201d\u72b6\u6001</font><br>\u662f\u5426\u786e\u5b9a\u73b0\u5728\u53bb\u5403\u996d\uff1f";
            int newAlertType = isEatingStatus ? 4 : 3;
            showAlertDialog(newAlertType, getString(R.string.eat_status_set_warning), message, newStatus);
        } else if (PreferencesUtils.getInt( "workStatus") == 6) {
            String message = "<font color='#E21A43'>\u5207\u6362\u540e\uff0c\u4eca\u5929\u4e0d\u53ef\u518d\u8bbe\u7f6e\u201c\u6682\u4e0d\u63a5\u5355\u201d<br>\u8bf7\u786e\u8ba4\u662f\u5426\u5207\u6362\u81f3\u201c\u53ef\u63a5\u5355\u201d\uff1f</font>";
            showAlertDialog(5, "\u5207\u6362\u63d0\u9192", message, newStatus);
        } else {
            updateWorkStatus(newStatus);
        }
    }

    // 显示提醒弹框
    private void showAlertDialog(int type, String title, String content, final int status) {
        // The target status is captured by the confirm listener, so handleDialogAction receives it
        // only when the user confirms.
        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(activity, 0);
        sweetAlertDialog.setTitleText(title).setContentText(content)
                .setConfirmText(activity.getString(getConfirmTextRes(type)))
                .setConfirmClickListener(sAlertDialog -> handleDialogAction(type, status, sAlertDialog));
        sweetAlertDialog.setCanceledOnTouchOutside(false); //按外部弹框不消失
        sweetAlertDialog.setCancelable(false);//禁止Android 返回键
        sweetAlertDialog.show();
        // The dialog can't be dismissed by touching outside or by Back. Types 0 and 1 get no
        // cancel button, so confirming is the only way to close them.
        if(type == 2)  {
            sweetAlertDialog.setCancelText(getString(R.string.cancel_btn_msg)).
                    setCancelClickListener(SweetAlertDialog::dismissWithAnimation);
        }
        // Types 3 to 5 put the HTML content in a separate text view and hide the plain content
        // text, so tags such as font colours are rendered.
        if (type > 2 ) {
            TextView textView = (TextView) sweetAlertDialog.findViewById(R.id.content_text_punch);
            textView.setText(Html.fromHtml(content));
            textView.setVisibility(View.VISIBLE);
            if (type == 3 || type == 5) {
                sweetAlertDialog.showContentText(false)
                        .setCancelText(getString(R.string.cancel_btn_msg)).
                        setCancelClickListener(SweetAlertDialog::dismissWithAnimation);
            }
            // For type 4 the cancel button uses the eating_now label and only closes the dialog,
            // so status 5 is kept.
            if (type == 4) {
                sweetAlertDialog.showContentText(false)
                        .setCancelText(getString(R.string.eating_now)).
                        setCancelClickListener(SweetAlertDialog::dismissWithAnimation);
            }
        }
    }

    /**
     * 【设置饭点】
     * 打开设置饭点界面
     * @param view
     */
    private void onSetEatClockClick(View view) {
        openSetEatClock();
    }

    /**
     * These match the dialog types used by showAlertDialog and handleDialogAction. Type 0 has no
     * constant and gets the punch label from the default case.
     */
    private static final int CONFIRM_TYPE = 1;
    private static final int SETEATCLOCK_TYPE = 2;
    private static final int SETTING_TYPE = 3;
    private static final int EATING_NOW_TYPE = 4;
    private static final int CHANGE_OK_TYPE = 5;

    /**
     * Picks the confirm button's string resource for a dialog type. Any value without a case, such
     * as 0, gets goto_punch.
     */
    private int getConfirmTextRes(int type) {
        switch (type) {
            case CONFIRM_TYPE:
                return R.string.confirm_msg;
            case SETEATCLOCK_TYPE:
                return R.string.set_eat_clock_times;
            case SETTING_TYPE:
                return R.string.confirm_setting;
            case EATING_NOW_TYPE:
                return R.string.confirm_change_status;
            case CHANGE_OK_TYPE:
                return R.string.confirm;
            default:
                return R.string.goto_punch;
        }
    }
    private void loadStatusOptions(boolean hasCutStatus) {
        // The resource array must have at least five entries, because indexes 0 to 4 are read.
        String[] statusArray = getResources().getStringArray(R.array.new_work_status);
        // The list is cleared and refilled in place, not replaced, and the next popup built in
        // onClick uses it.
        if (workStatusOptions == null) {
            workStatusOptions = new ArrayList<>();
        } else {
            workStatusOptions.clear();
        }
        // Entries 0 and 4 are always present. For example, craftsmanType 2 with hasCutStatus gives
        // entries 0, 1, 4; type 2 without it gives 0, 4; any other type gives 0, 2, 3, 4.
        workStatusOptions.add(statusArray[0]);

        // 根据工匠类型和是否可剪发添加对应状态项
        if (PreferencesUtils.getInt( "craftsmanType") == 2 && hasCutStatus) {
            workStatusOptions.add(statusArray[1]);
        }
        if (PreferencesUtils.getInt( "craftsmanType") != 2) {
            workStatusOptions.add(statusArray[2]);
            workStatusOptions.add(statusArray[3]);
        }
        workStatusOptions.add(statusArray[4]);
    }
    /**
     * 检查可见性
     * 未绑定门店时跳转到门店页面，否则初始化排队界面
     */
    private void checkVisibility() {
        // 未绑定门店且管理角色小于2
        if (PreferencesUtils.getBoolean( "no_reBindView") && PreferencesUtils.getInt( "managerRole")<2) {
            // 启动通用标签页活动
            Intent intent = new Intent();
            // In this branch none of the tabs, the status label or its listener are set up;
            // CommonTabListActivity is opened with pageType 2 instead.
            intent.putExtra("pageType", 2);
            intent.setClass(activity, CommonTabListActivity.class);
            startActivity(intent);
        } else {
            // 显示时间设置相关TextView
            mTvTimeSet.setVisibility(View.VISIBLE);

            // 刷新工作状态
            refreshWorkStatus();
            // Options start with cutting allowed. The "update.status.perm" broadcast reloads them
            // with the real value.
            loadStatusOptions(true);
            // 初始化Fragment并设置ViewPager适配器
            FragmentManager fragmentManager = getChildFragmentManager();
            // Each call builds a new adapter with two new child fragments (pages 0 and 1),
            // replacing any earlier adapter when the main-view broadcast repeats this.
            AppointmentPagerAdapter pagerAdapter = new AppointmentPagerAdapter(fragmentManager, 2);
            mViewpagerQueued.setOffscreenPageLimit(2);
            pagerAdapter.addAppointmentFragment(OrderListFragment.newInstance(0), getString(R.string.order_queue));
            pagerAdapter.addAppointmentFragment(OrderListFragment.newInstance(1), getString(R.string.order_queue_history));
            mViewpagerQueued.setAdapter(pagerAdapter);

            // 将TabLayout与ViewPager关联
            mTableLayout.setupWithViewPager(mViewpagerQueued);
            mTableLayout.setTabMode(TabLayout.MODE_FIXED);

            // 为时间设置TextView设置点击事件监听
            mTvTimeSet.setOnClickListener(this);
        }
    }

    /**
     * 打开设置饭点的界面
     */
    private void openSetEatClock() {
        // If the tips were never loaded, the screen gets eatType 0, increment 0 and null strings.
        Intent intent = new Intent();
        intent.putExtra("eatType", eatType);
        intent.putExtra("eatTime", eatTimeIncrement);
        intent.putExtra("startTimes", eatStartTimes);
        intent.putExtra("endTimes", eatEndTimes);
        intent.putExtra("timeTips", eatTimeTips);
        intent.setClass(activity, SetEatClockActivity.class);
        activity.startActivity(intent);
    }
    private void refreshWorkStatus() {
        // This refresh shows no progress dialog. Whether it succeeds or fails, the label is set
        // from the cached status.
        CraftsmanApi5.getWorkStatus(activity, new ResultCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject object) {
                if(object != null){
                    // getInteger returns null when "activeStatus" is absent, so the cached status
                    // is then kept.
                    Integer data = object.getInteger("activeStatus");
                    if(data != null){
                        PreferencesUtils.put("workStatus", data);
                    }
                    mTvTimeSet.setText(StringUtils.getBarberStatus(PreferencesUtils.getInt("workStatus")));
                }
            }

            @Override
            public void onFailed(String msg) {
                mTvTimeSet.setText(StringUtils.getBarberStatus(PreferencesUtils.getInt("workStatus")));
            }
        });
    }
    /**
     * 刷新饭点提示信息
     */
    private void refreshEatClockTips(){
        //未打卡时隐藏
        if(PreferencesUtils.getInt( "workStatus") == 0) {
            mRlQueuedTips.setVisibility(View.GONE);
            return;
        }
        // The request is made only after punching in. The check above hides the tips without
        // calling the server.
        CraftsmanApi5.getEatClockTips(activity, new ResultCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject object) {
                if (activity ==null || activity.isFinishing() || activity.isDestroyed()) return;
                if(object != null){
                    mRlQueuedTips.setVisibility(View.VISIBLE);
                    mTvSetTips.setText(Html.fromHtml(object.getString("showInfo")));
                    eatSetFlag = object.getIntValue("isSet");
                    // The set button appears only when the server reports isSet 0, meaning no
                    // break is set yet today.
                    mTvSetEatClock.setVisibility((eatSetFlag == 0) ? View.VISIBLE : View.GONE);
                    // Server type 1 selects the lunch label and any other value selects dinner,
                    // the same rule eatType follows.
                    mTvSetEatClock.setText(getString(R.string.set_today_eat_clock,getString(object.getIntValue("type") == 1 ? R.string.lunch : R.string.dinner)));
                    eatTimeIncrement = object.getIntValue("timeIncrement");
                    eatType = object.getIntValue("type");
                    eatStartTimes = object.getString("eatSetStartTime");
                    eatEndTimes = object.getString("eatSetEndTime");
                    eatTimeTips = object.getString("explainInfo");
                    // isEating 1 together with eatSetFlag 1 blocks a further switch to status 5 in
                    // updateWorkStatus.
                    isEating = object.getIntValue("isEat");
                }else {
                    mRlQueuedTips.setVisibility(View.GONE);
                }
            }
            // On failure the tips view and the meal-break fields keep their previous values.
            @Override
            public void onFailed(String message) {
            }
        });
    }

    /**
     * Handles the five actions registered in onCreate. An action without a case is ignored.
     */
    private BroadcastReceiver statusReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case "prilarex.plus.update.main.status":
                    mTvTimeSet.setText(StringUtils.getBarberStatus(PreferencesUtils.getInt("workStatus")));
                    // craftsmanType为2时直接返回，不刷新饭点提示
                    if(PreferencesUtils.getInt("craftsmanType") == 2)  return;
                    // Status changes made elsewhere update the label here, then reload the meal
                    // tips for craftsmen who are not type 2.
                    refreshEatClockTips();
                    break;
                case "prilarex.plus.update.status.perm":
                    //是否可剪发
                    boolean bl = intent.getBooleanExtra("canCut",false);
                    //不可剪发且当前为接剪发单状态时切回可接单
                    if (!bl && PreferencesUtils.getInt( "workStatus") == 4) {
                        // When cutting is no longer allowed, status 4 is switched back to 1 before
                        // the options are rebuilt without the cut entry.
                        updateWorkStatus(1);
                    }
                    loadStatusOptions(bl);
                    break;
                case "prilarex.plus.update.main.view":
                    // Re-runs the bound-store check, which can open the tab-list activity or
                    // rebuild the queue tabs.
                    checkVisibility();
                    break;
                case "prilarex.plus.update.work.status":
                    refreshWorkStatus();
                    break;
                case "prilarex.plus.refresh.main.eat.tips":
                    refreshEatClockTips();
                    break;
            }
        }
    };
    /**
     * 注册广播以监听相关事件
     * 接收工作状态、主状态、主视图变化以及饭点提示刷新等事件
     * @param savedInstanceState 保存实例状态的Bundle对象
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 创建广播接收器意图过滤器
        IntentFilter intentFilter = new IntentFilter();
        // 添加各种需要监听的广播事件
        intentFilter.addAction("prilarex.plus.update.work.status");
        intentFilter.addAction("prilarex.plus.update.main.view");
        intentFilter.addAction("prilarex.plus.update.status.perm");
        intentFilter.addAction("prilarex.plus.update.main.status");
        // Each action added here needs a matching case in statusReceiver. RECEIVER_NOT_EXPORTED
        // keeps broadcasts from other apps out.
        intentFilter.addAction("prilarex.plus.refresh.main.eat.tips");

        // 注册广播接收器
         ContextCompat.registerReceiver(activity, statusReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public void onDestroy() {
        if (statusReceiver != null) {
            // The receiver is removed from the same activity it was registered on in onCreate.
            activity.unregisterReceiver(statusReceiver); // 移除广播监听
        }
        super.onDestroy();
    }
}
