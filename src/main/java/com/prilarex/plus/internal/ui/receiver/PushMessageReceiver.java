/*
 * Turns JPush callbacks into app actions. When a notification arrives while the app runs, it
 * becomes internal broadcasts that refresh screens, badges or dialogs. When a notification is
 * tapped, the matching activity opens. The operateType string in each message's extras JSON picks
 * the action: arrivals go through receivingNotification, custom messages through
 * processCustomMessage, and taps through openNotification or the static handleOpenClick, both of
 * which call startNotifyOpera. Arrival and custom-message handling run only when isAppAlive finds
 * the app's package on top of a running task; a tap while it is not alive starts the launch screen
 * instead. The static task type and remark fields carry data from the tapped message into the
 * reminder routing.
 */
package com.prilarex.plus.internal.ui.receiver;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.orhanobut.logger.Logger;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tencent.bugly.beta.Beta;
import com.prilarex.plus.internal.api.CraftsmanApi3;
import com.prilarex.plus.internal.config.ApiConfig;
import com.prilarex.plus.internal.core.bean.DefaultStoreBean;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.event.ValueHolder;
import com.prilarex.plus.internal.ui.activity.AuditNotificationActivity;
import com.prilarex.plus.internal.ui.activity.CheckOrderDetailActivity;
import com.prilarex.plus.internal.ui.activity.CommonTabListActivity;
import com.prilarex.plus.internal.ui.activity.CommonWebViewActivity;
import com.prilarex.plus.internal.ui.activity.CustomerComplaintActivity;
import com.prilarex.plus.internal.ui.activity.DutyNotReportedActivity;
import com.prilarex.plus.internal.ui.activity.EditHealthCardActivity;
import com.prilarex.plus.internal.ui.activity.ExaminationActivity;
import com.prilarex.plus.internal.ui.activity.InnSupervisionActivity;
import com.prilarex.plus.internal.ui.activity.MainActivity;
import com.prilarex.plus.internal.ui.activity.MyStoreListActivity;
import com.prilarex.plus.internal.ui.activity.NegativeCommentTaskActivity;
import com.prilarex.plus.internal.ui.activity.NotificationTypeActivity;
import com.prilarex.plus.internal.ui.activity.PunchCardNewActivity;
import com.prilarex.plus.internal.ui.activity.StoreAcceptOrAdjustHoursActivity;
import com.prilarex.plus.internal.ui.activity.StoreDutyInfoActivity;
import com.prilarex.plus.internal.ui.activity.USalonCheckOrderDetailActivity;
import com.prilarex.plus.internal.ui.activity.PrilarexParkActivity;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.DateUtils;
import com.prilarex.plus.internal.utils.PreferencesUtils;
import com.prilarex.plus.internal.utils.ToastUtils;

import de.greenrobot.event.EventBus;

import java.util.List;

public class PushMessageReceiver extends JPushMessageReceiver {

    /**
     * openNotification writes these on each tapped notification and onekeyReminder reads them.
     * handleOpenClick also writes them from its payload.
     */
    private static String mTaskType, mRemark;

    /**
     * Handles a notification tap that reaches an activity through its intent rather than through
     * this receiver. The payload JSON comes from the intent's data URI string or, when that is
     * empty, from the "JMessageExtra" string extra. It must carry msg_id, rom_type and an n_extras
     * field that itself holds a JSON string. The open is reported to JPush only after routing, so
     * a payload with bad extras or no operateType returns without reporting.
     */
    public static void handleOpenClick(AppCompatActivity activity) {
        Logger.d("用户点击打开了通知");
        String ext = null;
        if (activity.getIntent().getData() != null) {
            ext = activity.getIntent().getData().toString();
        }
        if (TextUtils.isEmpty(ext) && activity.getIntent().getExtras() != null) {
            ext = activity.getIntent().getExtras().getString("JMessageExtra");
        }
        Logger.d("msg content is " + ext);
        if (TextUtils.isEmpty(ext)) {
            return;
        }
        // This outer parse sits outside the try block, so only a malformed n_extras string is
        // caught and logged here; an exception from this line goes to the caller.
        JSONObject jsonObject = JSON.parseObject(ext);
        String msgId = jsonObject.getString("msg_id");
        // rom_type is read as an int and narrowed to byte for reportNotificationOpened, so a value
        // above 127 wraps, e.g. 300 becomes 44.
        byte romType = (byte) jsonObject.getIntValue("rom_type");
        JSONObject extJsonObject;
        String operateType;
        try {
            extJsonObject = JSON.parseObject(jsonObject.getString("n_extras"));
            operateType = extJsonObject.getString("operateType");
            // These are stored before operateType is checked, so they change even when nothing is
            // opened. For operateType 46, onekeyReminder reads them further down this same call.
            mTaskType = extJsonObject.getString("taskType");
            mRemark = extJsonObject.getString("remark");
            Logger.d("operateType : " + operateType);
        } catch (Exception e) {
            Logger.w("Unexpected: extras is not a valid json", e);
            return;
        }
        if (TextUtils.isEmpty(operateType)) {
            return;
        }
        startNotifyOpera(activity, operateType, extJsonObject);
        JPushInterface.reportNotificationOpened(activity, msgId, romType);
    }

    /**
     * Routes the "46" reminder by mTaskType, using mTaskType and mRemark as last stored from
     * the tapped message. Task types not listed open nothing.
     */
    private static void onekeyReminder(Context context){
        // Only role 1 is remapped, to 0 when storeRoleType is 0 and to 1 otherwise. Other roles
        // pass through, e.g. managerRole 2 stays 2, while managerRole 1 with storeRoleType 3 gives
        // 1.
        int roleId = PreferencesUtils.getInt("managerRole");
        if (roleId == 1) {
            roleId = PreferencesUtils.getInt("storeRoleType") == 0 ? 0 : 1;
        }
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        // The remark is passed to DateUtils with the day pattern as input and the month pattern as
        // output. The meeting URL below appends "-01" to this value to name the first day of that
        // month.
        String date = DateUtils.formatDate(mRemark, "yyyy-MM-dd", "yyyy-MM");
        // One intent object is prepared and used by at most one case. Cases 0, 1 and 6 open the
        // same supervision screen with types 0, 1 and 2, and case 7 uses type 3 for role 2.
        switch (mTaskType) {
            case "0": //需排休排班
                context.startActivity(intent.setClass(context, InnSupervisionActivity.class)
                        .putExtra("type", 0)
                        .putExtra("date", date));
                break;
            case "1": //需审核技师
                context.startActivity(intent.setClass(context, InnSupervisionActivity.class)
                        .putExtra("type", 1)
                        .putExtra("date", date));
                break;
            case "6": //需审核门店
                context.startActivity(intent.setClass(context, InnSupervisionActivity.class)
                        .putExtra("type", 2)
                        .putExtra("date", date));
                break;
            case "7": //需考勤验收
                // roleId 2 here can only come straight from managerRole, because the remap above
                // touches role 1 alone. Any other role gets the punch-card screen, without a date.
                if(roleId == 2){
                    context.startActivity(intent.setClass(context, InnSupervisionActivity.class)
                            .putExtra("type", 3)
                            .putExtra("date", date));
                }else{
                    context.startActivity(intent.setClass(context, PunchCardNewActivity.class)
                            .putExtra("type", 3));
                }
                break;
            case "3": //待审核展示
                context.startActivity(intent.setClass(context, AuditNotificationActivity.class)
                        .putExtra("type", 1)
                        .putExtra("date", date));
                break;
            case "2": //需开例会
                // The role and month go into the query string, e.g. roleId 1 and a yyyy-MM date
                // end the URL with "&roleId=1&date=" followed by that month and "-01". craftsmanId
                // is appended without encoding.
                context.startActivity(intent.setClass(context, CommonWebViewActivity.class)
                        .putExtra("type", "title_meeting")
                        .putExtra("url", ApiConfig.wxUrl
                                + "/html5/root/common/page/prilarex_web/prilarex_meeting.html?craftsmanId="
                                + PreferencesUtils.getString("craftsmanId")
                                + "&roleId="
                                + roleId
                                + "&date="
                                + date + "-01"));
                break;
            case "4": //待处理投诉问题
                // This case ignores the prepared intent; the class-based helper builds its own,
                // and "" maps to pageType 0 there.
                startActivity(context, CustomerComplaintActivity.class, "");
                break;
            case "5": //到评通知
                context.startActivity(intent.setClass(context, NegativeCommentTaskActivity.class)
                        .putExtra("id", PreferencesUtils.getString("craftsmanId"))
                        .putExtra("date", date));
                break;
        }
    }

    /**
     * Scans at most 20 tasks from getRunningTasks. It returns true at the first one whose top
     * activity belongs to the fixed package "com.prilarex.plus.internal" rather than to
     * context.getPackageName(). An empty list gives false.
     */
    public boolean isAppAlive(Context context) {
        boolean isAppRunning = false;
        // 获取活动管理器
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // 获取当前运行的任务
        List<ActivityManager.RunningTaskInfo> taskInfos = am.getRunningTasks(20);
        for (int i = 0; i < taskInfos.size(); i++) {
            if ("com.prilarex.plus.internal".equals(taskInfos.get(i).topActivity.getPackageName())) {
                isAppRunning = true;
                break;
            }
        }
        return isAppRunning;
    }

    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        Logger.d("JPush用户注册失败-->" + cmdMessage);
    }

    @Override
    public void onConnected(Context context, boolean connected) {
        Logger.d("[onConnected] " + connected);
    }

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        Logger.d("收到自定义消息回调[onMessage]--->" + customMessage);
        // A custom message that arrives while the app is not alive is dropped, not queued for
        // later.
        if (isAppAlive(context)) {
            processCustomMessage(context, customMessage);
        }
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
        Logger.d("收到通知回调[onNotifyMessageArrived]-->" + notificationMessage);
        // Same liveness gate as onMessage; arrival refreshes are skipped when the check fails.
        if (isAppAlive(context)) {
            receivingNotification(context, notificationMessage);
        }
    }

    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage notificationMessage) {
        Logger.d("清除通知[onNotifyMessageDismiss] " + notificationMessage);
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        Logger.d("点击通知回调[onNotifyMessageOpened]--->" + notificationMessage);
        // Any exception from routing or from starting an activity is only logged, so it never
        // leaves this callback.
        try {
            if (isAppAlive(context)) {
                openNotification(context, notificationMessage);
            } else {
                runApp(context);
            }
        } catch (Exception e) {
            Logger.e(e.toString());
        }
    }

    @Override
    public void onRegister(Context context, String registrationId) {
        Logger.d("JPush用户注册成功-->" + registrationId);
    }

    /**
     * Parses notificationExtras and stores task type and remark the same way handleOpenClick does.
     * Unlike that path, it sends no open report to JPush.
     */
    private void openNotification(Context context, NotificationMessage message) {
        String extra = message.notificationExtras;
        Logger.d(extra);
        JSONObject extJsonObject;
        String operateType;
        try {
            extJsonObject = JSON.parseObject(extra);
            operateType = extJsonObject.getString("operateType");
            mTaskType = extJsonObject.getString("taskType");
            mRemark = extJsonObject.getString("remark");
            Logger.d("operateType : " + operateType);
        } catch (Exception e) {
            Logger.w("Unexpected: extras is not a valid json", e);
            return;
        }
        if (TextUtils.isEmpty(operateType)) {
            return;
        }
        startNotifyOpera(context, operateType, extJsonObject);
    }

    /**
     * Maps a string operateType to a screen. Most cases go through the class-based startActivity,
     * whose string argument becomes an integer pageType. For example, "43" opens MainActivity with
     * "0", giving pageType 6. "11" and "12" both pass "12", which has no mapping there and gives
     * 0. Codes not listed open nothing. data is read only by cases 7 and 52, and both callers pass
     * the parsed extras object.
     */
    private static void startNotifyOpera(Context context, String operateType, JSONObject data) {
        switch (operateType) {
            case "0": //技师列表 待加入
                startActivity(context, CommonTabListActivity.class, operateType);
                break;
            case "1": //技师列表 待离职
                startActivity(context, CommonTabListActivity.class, operateType);
                break;
            case "2": //技师列表 通过
            case "3": //技师列表 不通过
            case "14": //技师列表 待修改
            case "16": //技师列表 解除合作
                // A managerRole above 1 opens the tab list; any other role opens the store list.
                // Both pass "2", which becomes pageType 2.
                if (PreferencesUtils.getInt("managerRole") > 1) {
                    startActivity(context, CommonTabListActivity.class, "2");
                } else {
                    startActivity(context, MyStoreListActivity.class, "2");
                }
                break;
            case "4"://打开主页
            case "23"://转发的推送通知 点击跳转主页
            case "5"://到评列表 主页
            case "6"://白名单列表 主页
            case "45"://营业录入 主页
                startActivity(context, MainActivity.class, "");
                break;
            case "7"://订单未验收
                // Order code 7 needs fields from the extras, so it uses the JSON overload instead
                // of the class-based one.
                startActivity(context, operateType, data);
                break;
            case "8":// 门店管理 技师排休列表
                startActivity(context, CommonTabListActivity.class, "8");
                break;
            case "10":// 授权列表
                startActivity(context, CommonTabListActivity.class, "10");
                break;
            case "11"://授权更新
            case "12":// 授权过期
                startActivity(context, NotificationTypeActivity.class, "12");
                break;
            case "13"://商圈列表
                startActivity(context, CommonTabListActivity.class, "13");
                break;
            case "17"://我的门店列表
                startActivity(context, CommonTabListActivity.class, "17");
                break;
            case "18"://员工服务申请
                startActivity(context, CommonTabListActivity.class, "18");
                break;
            case "31"://门店已接单 营业时间
                startActivity(context, StoreAcceptOrAdjustHoursActivity.class, "31");
                break;
            case "32"://门店未接单 营业时间
                startActivity(context, StoreAcceptOrAdjustHoursActivity.class, "32");
                break;
            case "21"://自在之选
                startActivity(context, CommonTabListActivity.class, "21");
                break;
            case "22"://心雨之约
                startActivity(context, CommonTabListActivity.class, "22");
                break;
            case "39"://JHX对客服务
                startActivity(context, CommonTabListActivity.class, "39");
                break;
            case "19":
                startActivity(context, DutyNotReportedActivity.class, "19");
                break;
            case "33":
                startActivity(context, CommonTabListActivity.class, "33");
                break;
            case "27":
            case "28"://园区开启
            case "29":
                startActivity(context, PrilarexParkActivity.class, "27");
                break;
            case "53":
                // Cases 53 and 52 build their intents directly and set only
                // FLAG_ACTIVITY_NEW_TASK, unlike the helpers, which also exclude the task from
                // recents.
                context.startActivity(new Intent(context, ExaminationActivity.class).putExtra("type", 0)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                break;
            case "43":
                startActivity(context, MainActivity.class, "0");
                break;
            case "52": // 总经理设置排休审核
                // Copies storeId, storeName (under the key store_name) and storeType from the
                // message extras; a missing key puts a null string in the intent.
                context.startActivity(new Intent(context, StoreDutyInfoActivity.class)
                        .putExtra("storeId", data.getString("storeId"))
                        .putExtra("store_name", data.getString("storeName"))
                        .putExtra("storeType", data.getString("storeType"))
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                break;
            case "30": //投诉客服释疑
                startActivity(context, CustomerComplaintActivity.class, "");
                break;
            case "41":
                startActivity(context, EditHealthCardActivity.class, "");
                break;
            case "46":  //一键催知
                // Depends on mTaskType and mRemark having been stored from this same message just
                // before startNotifyOpera was called.
                onekeyReminder(context);
                break;
            case "51":  //岗位晋升
                openPositionPromotePage(context);
                break;

        }

    }

    /**
     * Role 2 gets the region-list page and role 4 the city-manager page; any other role returns
     * without opening anything. Both URLs add the stored craftsmanId as is and the nickname
     * through Uri.encode, so spaces or non-ASCII characters in the name stay valid in the query.
     */
    private static void openPositionPromotePage(Context context) {
        String promotePositionUrl;
        int role = PreferencesUtils.getInt("managerRole");
        if (role == 2) {
            promotePositionUrl = ApiConfig.wxUrl + ApiConfig.regionListUrl +
                    "&craftsmanId=" + PreferencesUtils.getString("craftsmanId") +
                    "&craftsmanName=" + Uri.encode(PreferencesUtils.getString("nickname"));
        } else if (role == 4) {
            promotePositionUrl = ApiConfig.wxUrl + ApiConfig.cityManagerUrl +
                    "&craftsmanId=" + PreferencesUtils.getString("craftsmanId") +
                    "&craftsmanName=" + Uri.encode(PreferencesUtils.getString("nickname"));
        } else {
            return;
        }
        Intent intent = new Intent(context, CommonWebViewActivity.class);
        intent.putExtra("type", "post_promote");
        intent.putExtra("url", promotePositionUrl);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Only case 7 sets a target class, and its one caller passes only "7". The flags are applied
     * after the switch, so they hold for both order screens.
     */
    private static void startActivity(Context context, String operateType, JSONObject data) {
        Intent intent = new Intent();
        switch (operateType) {
            case "7"://订单未验收
                // A false or absent storeIsTHOH selects the regular order-detail screen; true
                // selects the salon screen, which also needs uid.
                boolean isUSalon = data.getBooleanValue("storeIsTHOH");
                intent.putExtra("orderId", data.getString("orderId"));
                if (isUSalon) {
                    intent.putExtra("uid", data.getString("uid"));
                    intent.putExtra("pageType", 1);
                    // Both branches send status 5, but under different keys: serviceStaus with
                    // pageType 1 for the salon screen, and status with openType 0 for the regular
                    // screen.
                    intent.putExtra("serviceStaus", 5);
                    intent.setClass(context, USalonCheckOrderDetailActivity.class);
                } else {
                    intent.putExtra("status", 5);
                    intent.putExtra("openType", 0);
                    intent.setClass(context, CheckOrderDetailActivity.class);
                }
                break;
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        context.startActivity(intent);
    }

    /**
     * Converts the string page code into the integer pageType extra that every target of this
     * helper receives. Any string not listed, including "", "12", "19", "27" and "32", falls to 0.
     */
    private static void startActivity(Context context, Class majorClass, String pageType) {
        int pt;
        Intent intent = new Intent(context, majorClass);
        switch (pageType) {
            case "31":
                pt = 1;//门店已接单 通过或驳回 营业时间
                break;
            case "2":
                pt = 2;//技师列表 通过
                break;
            case "8":
                pt = 3;//技师排休列表
                break;
            case "18":
                pt = 9;//员工服务列表
                break;
            case "13":
                pt = 4;//商圈列表
                break;
            case "0":
                pt = 6;//技师列表 待加入
                break;
            case "1":
                pt = 5;//技师列表 待离职
                break;
            case "17":
                pt = 8;//门店审核列表
                break;
            case "10"://授权审批列表
                // "10" gives 15 unless managerRole is 2 or storeRoleType is 1, in which case it
                // gives 11. For example, managerRole 3 with storeRoleType 0 gives 15, and
                // managerRole 2 gives 11.
                if (PreferencesUtils.getInt("managerRole") != 2
                        && PreferencesUtils.getInt("storeRoleType") != 1) {
                    pt = 15;
                    break;
                }
                pt = 11;
                break;
            case "22":
                pt = 17;//心雨之约
                break;
            case "21":
                pt = 18;//自在之选
                break;
            case "33":
                pt = 19;//营业预警
                break;
            case "39":
                pt = 25;//JHX对客服务
                break;
            default:
                pt = 0;
                break;
        }
        intent.putExtra("pageType", pt);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        context.startActivity(intent);
    }

    /**
     * Sends the dialog texts as extras on the prilarex.plus.open.main.dialog action; nothing is
     * shown from this class itself.
     */
    private void openNotifyDialog(Context context, String operateType, String title, String message, String confirmMsg) {
        Intent intent = new Intent();
        intent.putExtra("operateType", operateType);
        intent.putExtra("title", title);
        intent.putExtra("message", message);
        intent.putExtra("confirmMsg", confirmMsg);
        intent.setAction("prilarex.plus.open.main.dialog");
        context.sendBroadcast(intent);
    }

    /**
     * Same broadcast as the overload above plus a subTitle extra; only custom message 38 uses it.
     */
    private void openNotifyDialog(Context context, String operateType, String title,
                                  String message, String confirmMsg, String subTitle) {
        Intent intent = new Intent();
        intent.putExtra("operateType", operateType);
        intent.putExtra("title", title);
        intent.putExtra("message", message);
        intent.putExtra("confirmMsg", confirmMsg);
        intent.putExtra("subTitle", subTitle);
        intent.setAction("prilarex.plus.open.main.dialog");
        context.sendBroadcast(intent);
    }

    /**
     * Forwards the whole message JSON under "json" on a separate action. Notification 11 uses it
     * when notifyName is set, and notification 53 uses it always.
     */
    private void openNotifyDialog(Context context, String jsonString) {
        Intent intent = new Intent();
        intent.putExtra("json", jsonString);
        intent.setAction("prilarex.plus.store.notify");
        context.sendBroadcast(intent);
    }

    /**
     * Runs asynchronously, so its broadcasts arrive after whatever the caller sends next. The
     * returned store data is not read; success only sends the main-view update and badge index 2,
     * and failure shows the server's message as a toast.
     */
    public void queryCraftsmanInfos(final Context context) {
        CraftsmanApi3.queryCraftsmanInfos(context, new ResultCallback<DefaultStoreBean>() {
            @Override
            public void onFailed(String message) {
                ToastUtils.showToast(context, message, 2);
            }

            @Override
            public void onSuccess(DefaultStoreBean result) {
                Intent intent = new Intent();
                intent.setAction("prilarex.plus.update.main.view");
                context.sendBroadcast(intent);
                senBroadCast(context, 2);
            }
        });
    }

    /**
     * Sends a badge index under array_index on the prilarex.plus.circle.isshow action. The callers
     * here use -1 and every value from 0 to 10.
     */
    private void senBroadCast(Context context, int index) {
        Intent intent = new Intent();
        intent.putExtra("array_index", index);
        intent.setAction("prilarex.plus.circle.isshow");
        context.sendBroadcast(intent);
    }

    /**
     * Most cases end with return. Only "0" and "1" break out and reach the attendance refresh
     * after the switch, and unlisted codes return through default. Context and message are checked
     * for null here, unlike in processCustomMessage.
     */
    private void receivingNotification(Context context, NotificationMessage notificationMessage) {
        if (context == null || notificationMessage == null) {
            return;
        }
        Logger.d("title : " + notificationMessage.notificationTitle);
        String message = notificationMessage.notificationContent;
        Logger.d("message : " + message);
        String extra = notificationMessage.notificationExtras;
        Logger.d("extras : " + extra);
        JSONObject jsonObject = JSON.parseObject(extra);
        Logger.d("operateType : " + jsonObject.getString("operateType"));
        String operateType = jsonObject.getString("operateType");
        if (TextUtils.isEmpty(operateType)) {
            return;
        }
        switch (operateType) {
            case "0": //新技师提交审核示
                senBroadCast(context, 3);
                break;
            case "1": //待离职示
                break;
            case "2": //技师加入通过
            case "3": //技师加入未通过
            case "14": //技师加入待修改
            case "16": //技师解除合作审核通过
                queryCraftsmanInfos(context);
                context.sendBroadcast(new Intent("prilarex.plus.refresh.store"));
                // Besides the refreshes, code 16 resets the stored workStatus to 0.
                if ("16".equals(operateType)) {
                    PreferencesUtils.put("workStatus", 0);
                }
                return;
            case "4": //有新客服单示
            case "23"://转发的推送分类2
                // There is no break here: 4 and 23 play the order sound and then fall into case
                // 25's two queue refresh broadcasts.
                voiceBroadcast(context);
            case "25": //多技师任务列表刷新
                context.sendBroadcast(new Intent("prilarex.plus.refresh.queued"));
                context.sendBroadcast(new Intent("prilarex.plus.circle.queued"));
                return;
            case "7"://用户发起验收
                // Code 7 sends the manager-operation refresh and then falls through to the
                // main-list refresh shared with 5, 6, 9, 24 and 26.
                context.sendBroadcast(new Intent("prilarex.plus.refresh.manager.operation"));
            case "5": //技师开始服务
            case "6": //技师完成服务
            case "9": //多技师服务
            case "24"://转发的推送分类1服务状态
            case "26": //结束开启服务
                context.sendBroadcast(new Intent("prilarex.plus.refresh.main.list"));
                return;
            case "8": //有新的排休申请、休假申请
                senBroadCast(context, 5);
                return;
            case "10": //消费者接单授权
                senBroadCast(context, 1);
                return;
            case "11"://授权更新
                // The dialog broadcast needs a non-empty notifyName, but badge index 0 is sent
                // either way.
                if (!TextUtils.isEmpty(jsonObject.getString("notifyName"))) {
                    openNotifyDialog(context.getApplicationContext(), jsonObject.toJSONString());
                }
                senBroadCast(context, 0);
                return;
            case "12": //授权过期
                senBroadCast(context, 0);
                return;
            case "13": //有新的技师申请加入商圈
                senBroadCast(context, 6);
                return;
            case "17": //门店服务待审核示
                // 17 falls into 18's block, and the equality check keeps 17 from also sending
                // index 8. So "17" sends index 7 and the material refresh, and "18" sends index 8
                // and the material refresh.
                senBroadCast(context, 7);
            case "18": //门店服务待审核
                if ("18".equals(operateType)) {
                    senBroadCast(context, 8);
                }
                context.sendBroadcast(new Intent("prilarex.plus.refresh.material.list"));
                return;
            case "20": //修改服务类
            case "45": //营业录入维护
                context.sendBroadcast(new Intent("prilarex.plus.update.work.status"));
                return;
            case "21": //新的自在之选
                senBroadCast(context, 10);
                return;
            case "22": //新的心雨之约
                senBroadCast(context, 9);
                return;
            case "30": //客户投诉展示
                Intent intent = new Intent("prilarex.plus.circle.count.isshow");
                // Only code 30 sets mop to true; 31, 32 and 39 send the same action without it.
                intent.putExtra("mop", true);
                context.sendBroadcast(intent);
                return;
            case "31":
            case "32":
                context.sendBroadcast(new Intent("prilarex.plus.circle.count.isshow"));
                return;
            case "37": //叫号提醒
                // The title and button text are fixed, and the body is the notification content.
                openNotifyDialog(context.getApplicationContext(), operateType, "呼叫提醒", message, "知道了");
                return;
            case "39": //JHX对客服务
                context.sendBroadcast(new Intent("prilarex.plus.circle.count.isshow"));
                senBroadCast(context, -1);
                return;
            case "42": //安全评估通知
                // The tab index for the task page comes from the message's subType field.
                context.sendBroadcast(new Intent("prilarex.plus.refresh.task_management_page")
                        .putExtra("index", jsonObject.getIntValue("subType")));
                return;
            case "53": //有新的挂牌服务
                openNotifyDialog(context.getApplicationContext(), jsonObject.toJSONString());
                return;
            default:
                return;
        }
        // "0" and "1" both end by refreshing the attendance list
        if ("1".equals(operateType)) {
            senBroadCast(context, 4);
        }
        context.sendBroadcast(new Intent("prilarex.plus.refresh.atted"));
    }

    /**
     * Custom messages use their own operateType codes, separate from notifications. For example,
     * 33 here opens a dialog, while a tapped notification with 33 opens a tab list. Unlisted codes
     * do nothing.
     */
    private void processCustomMessage(Context context, CustomMessage customMessage) {
        String title = customMessage.title;
        Logger.d("title : " + title);
        String message = customMessage.message;
        Logger.d("message : " + message);
        String extra = customMessage.extra;
        Logger.d("extras : " + extra);
        JSONObject jsonObject = JSON.parseObject(extra);
        Logger.d("operateType : " + jsonObject.getString("operateType"));
        String operateType = jsonObject.getString("operateType");
        if (TextUtils.isEmpty(operateType)) {
            return;
        }
        switch (operateType) {
            case "11":
                senBroadCast(context, 0);
                return;
            case "15":
                context.sendBroadcast(new Intent("prilarex.plus.update.banner"));
                return;
            case "36":
            case "33": //营业预警录入
            case "34": //营业预警删除
                // The message's "time" field is passed in the confirmMsg slot of the dialog
                // broadcast.
                openNotifyDialog(context.getApplicationContext(), operateType, title, message, jsonObject.getString("time"));
                return;
            case "38"://明确回复属否启动下钟排班预警功能
                // The dialog is skipped when the stored storeIsTHOH flag is true, but the three
                // refresh broadcasts below are sent in either case.
                if (!PreferencesUtils.getBoolean("storeIsTHOH")) {
                    String confirmMsg = jsonObject.getString("time");
                    openNotifyDialog(context.getApplicationContext(), operateType, title, message, confirmMsg, jsonObject.getString("subTitle"));
                }
                //更新营业状态
                context.sendBroadcast(new Intent("prilarex.plus.update.work.status"));
                //更新到站挂牌状态
                context.sendBroadcast(new Intent("prilarex.plus.circle.count.isshow"));
                //刷新预警列表
                context.sendBroadcast(new Intent("prilarex.plus.refresh.server.manager"));
                return;
            case "42": //安全评估通知
                context.sendBroadcast(new Intent("prilarex.plus.refresh.task_management_page")
                        .putExtra("index", jsonObject.getIntValue("subType")));
                return;
            case "48": //初次修改为脱发托管产品对接治疗仪
                Intent intent = new Intent("prilarex.plus.refresh.hair_product_hint");
                intent.putExtra("content", message);
                context.sendBroadcast(intent);
                return;
            case "47": //员工对接健康卡
                context.sendBroadcast(new Intent("prilarex.plus.refresh.mine_health_state"));
                return;
            case "49": //判断是否在别的手机上登录
                // All stored preferences are cleared first. The alias is then cleared, and its
                // callback posts a ValueHolder holding null on EventBus whatever success value it
                // gets.
                PreferencesUtils.removeAll();
                CommonHelper.cleanAlias(context, (success, errorMessage) -> EventBus.getDefault().post(new ValueHolder(null)));
                return;
            case "98":
                CommonHelper.getOHQueuedType(context);
                return;
            case "99":
                // Asks the Bugly upgrade module to check for a new version.
                Beta.checkUpgrade(true, false);
                return;
            default:
                break;
        }
    }

    /**
     * Plays the bundled newOrderReminder.mp3 only when the stored open_order_hint is -1. The asset
     * descriptor is closed once setDataSource has taken it. prepare runs synchronously before
     * start, and the completion listener releases the player. Any error is printed and no sound
     * plays.
     */
    private void voiceBroadcast(Context context) {
        if (PreferencesUtils.getInt("open_order_hint") == -1) {
            AssetManager assetManager = context.getAssets();
            try {
                AssetFileDescriptor fileDescriptor = assetManager.openFd("newOrderReminder.mp3");
                MediaPlayer mediaPlayer = new MediaPlayer();
                mediaPlayer.reset();
                mediaPlayer.setDataSource(fileDescriptor.getFileDescriptor(), fileDescriptor.getStartOffset(), fileDescriptor.getLength());
                fileDescriptor.close();
                mediaPlayer.setOnCompletionListener(mp -> mp.release());
                mediaPlayer.prepare();
                mediaPlayer.start();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void runApp(Context context) {
        Intent executeIntent = new Intent();
        // The launch screen is named by a class-name string. FLAG_ACTIVITY_NEW_TASK is needed
        // because a receiver context is not an activity. The tapped message's extras are not put
        // on this intent.
        executeIntent.setComponent(new ComponentName(context.getPackageName(), "com.prilarex.plus.internal.ui.activity.SplashActivity"));
        executeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        context.startActivity(executeIntent);
    }

}
