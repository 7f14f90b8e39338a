/*
 * Builds the signed-in worker's profile page: avatar, name, employee number, store name, level
 * label, score label, a health-certificate notice and a three-group menu, mostly filled from
 * PreferencesUtils values. initData binds the views, caches roleType and storeManagerType, picks
 * the level text by managerRole and the storeIsTHOH flag, starts the network loads and builds the
 * menu through buildMenuData and modifyDataTypeList. A receiver registered in onCreate and
 * unregistered in onDestroy refreshes single parts when other screens broadcast one of six
 * actions. Network callbacks check CommonHelper.checkPageIsDead before touching views and dismiss
 * the shared progressDialog.
 */
package com.prilarex.plus.internal.ui.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.api.CraftsmanApi3;
import com.prilarex.plus.internal.api.CraftsmanApi4;
import com.prilarex.plus.internal.adapter.MineMenuAdapter;
import com.prilarex.plus.internal.core.bean.CraftsmanLevelBean;
import com.prilarex.plus.internal.core.bean.UpdateHealthModule;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.databinding.FragmentMineLayoutBinding;
import com.prilarex.plus.internal.dialog.CraftsmanLevelDialog;
import com.prilarex.plus.internal.dialog.CraftsmanReceptionDialog;
import com.prilarex.plus.internal.dialog.CraftsmanScoreDialog;
import com.prilarex.plus.internal.dialog.QrCodeDialog;
import com.prilarex.plus.internal.ui.activity.CommonTabListActivity;
import com.prilarex.plus.internal.ui.activity.EditHealthCardActivity;
import com.prilarex.plus.internal.ui.activity.MyMedalDisActivity;
import com.prilarex.plus.internal.ui.activity.MyStoreListActivity;
import com.prilarex.plus.internal.ui.activity.ServiceMapInfoActivity;
import com.prilarex.plus.internal.ui.activity.UserInfoActivity;
import com.prilarex.plus.internal.ui.viewutils.AvatarView;
import com.prilarex.plus.internal.ui.viewutils.MyLinearLayoutManager;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.PreferencesUtils;
import com.prilarex.plus.internal.utils.StringUtils;
import com.prilarex.plus.internal.utils.ToastUtils;
import com.umeng.analytics.MobclickAgent;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Handles clicks for most header views through onClick. The level label is the exception: it gets
 * method-reference listeners that change with how the level was loaded.
 */
public class MineFragment extends BaseFragment<FragmentMineLayoutBinding> implements View.OnClickListener {


    /**
     * 头像
     */
    private AvatarView avatarView;
    /**
     * 列表内容
     */
    private RecyclerView contentList;
    /**
     * 技师等级
     */
    private TextView barberLevelText;
    /**
     * 技师名称
     */
    private TextView barberNamesText;

    /**
     * 工号
     */
    private TextView barberShopsText;
    /**
     * 技师评分
     */
    private TextView progressStateText;
    /**
     * 门店名称
     */
    private TextView storeNameText;

    /**
     * 二维码
     */
    private ImageView qrCodeImage;

    /**
     * 菜单适配器
     */
    private MineMenuAdapter menuAdapter;

    /**
     * 服务地图
     */
    private ImageView serviceMapImage;

    /**
     * Opens the medal screen on click, but only while mediaStr is non-empty.
     */
    private RelativeLayout mediaDisLayout;


    /**
     * 健康证到期提示
     */
    private TextView notifyMsgText;

    /**
     * Last health-certificate record parsed in loadHealthCertifyInfo. It stays null until that
     * load succeeds with data, and is passed as-is to the edit screen from the notice click.
     */
    private UpdateHealthModule healthModule;

    /**
     * Extra sent to the medal screen; onClick returns early while this is null or empty.
     */
    private String mediaStr;

    /**
     * Dispatches on the intent action. Each of the six actions registered in onCreate refreshes
     * one part of the page, and nothing runs once the host activity counts as dead.
     */
    private final BroadcastReceiver updateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (CommonHelper.checkPageIsDead(activity)) {
                return;
            }
            if ("prilarex.plus.update.main.view".equals(intent.getAction())) {
                refreshStoreName();
            } else if ("prilarex.plus.refresh.service.map".equals(intent.getAction())) {
                // A service-map refresh also reloads the certificate notice. For stores not
                // flagged storeIsTHOH it shows the reception dialog.
                loadHealthCertifyInfo();
                if (!PreferencesUtils.getBoolean("storeIsTHOH")) {
                    showStoreSetupDialog();
                }
            } else if ("prilarex.plus.refresh.upload.self.photo".equals(intent.getAction())) {
                avatarView.setAvatarUrl(StringUtils.getIconUrls(PreferencesUtils.getString("smallPic")));
            } else if ("prilarex.plus.refresh.mine_initative_reveption_state".equals(intent.getAction())) {
                // The activity is passed as the context, so the dead-page check inside
                // handleReceptionBroadcast tests the same activity again.
                handleReceptionBroadcast(activity, intent);
            } else if ("prilarex.plus.refresh.mine.health.card".equals(intent.getAction())) {
                // Hides the expiry notice directly, without reloading the certificate.
                notifyMsgText.setVisibility(View.GONE);
            } else if ("prilarex.plus.refresh.shop_manager_medal".equals(intent.getAction())) {
                updateHeadBackground();
            }
        }
    };

    public static MineFragment newInstance() {
        return new MineFragment();
    }

    /**
     * Copies binding references into fields and attaches this fragment as the click listener. It
     * must run before any other method reads those fields, which is why initData calls it first.
     */
    private void bindViews() {
        avatarView = binding.ivCircleShader;
        contentList = binding.rvContent;
        barberLevelText = binding.tvBarberLevel;
        barberNamesText = binding.tvBarberNames;
        barberShopsText = binding.tvBarberShops;
        progressStateText = binding.tvProgressState;
        storeNameText = binding.tvStoreName;
        qrCodeImage = binding.ivQrCode;
        serviceMapImage = binding.ivServiceMap;
        mediaDisLayout = binding.rlMediaDis;
        ImageView showOne = binding.ivMediaTwo;
        ImageView showTwo = binding.ivMediaThree;

        notifyMsgText = binding.tvNotifyMsg;

        serviceMapImage.setOnClickListener((this));
        progressStateText.setOnClickListener(this);
        avatarView.setOnClickListener(this);
        qrCodeImage.setOnClickListener(this);
        mediaDisLayout.setOnClickListener(this);
        storeNameText.setOnClickListener(this);
        notifyMsgText.setOnClickListener(this);
    }

    /**
     * Level-label listener used when the level text comes from preferences (storeRoleType 1). It
     * opens the same level dialog as openLevelDialog.
     */
    private void onBarberLevelClick(View view) {
        showCraftsmanLevelDialog();
    }

    private void showStoreSetupDialog() {
        new CraftsmanReceptionDialog(activity).show();
    }

    /**
     * Asks the server for the reception state and hands the returned string to the menu adapter's
     * setActiveOrder. It does nothing when the page is dead, no storeId is stored, or the store is
     * flagged storeIsTHOH. It is called from initData, from onHiddenChanged and after each
     * successful audit or apply.
     */
    private void refreshReceptionState() {
        if (CommonHelper.checkPageIsDead(activity)) {
            return;
        }
        if (TextUtils.isEmpty(PreferencesUtils.getString("storeId"))) {
            return;
        }
        if (PreferencesUtils.getBoolean("storeIsTHOH")) {
            return;
        }
        // The dialog is shown only when not already visible, so overlapping loads share one
        // dialog. Whichever callback finishes first dismisses it for all of them.
        if (progressDialog != null && !progressDialog.isShowing())
            progressDialog.show();
        CraftsmanApi4.checkReceptionStatus(activity, new ResultCallback<String>() {
            @Override
            public void onFailed(String error) {
                if (CommonHelper.checkPageIsDead(activity)) {
                    return;
                }
                progressDialog.dismiss();
            }

            @Override
            public void onSuccess(String data) {
                if (CommonHelper.checkPageIsDead(activity)) {
                    return;
                }
                progressDialog.dismiss();
                menuAdapter.setActiveOrder(data);
            }
        });
    }

    /**
     * Sends an audit with the given status for one reception. On success it reloads the reception
     * state so the menu shows the new state. On failure it only shows the server's error text.
     */
    private void auditReceptionRequest(int status, String receptionId) {
        CraftsmanApi4.auditReception(getContext(), receptionId, status, new ResultCallback<Object>() {
            @Override
            public void onFailed(String error) {
                ToastUtils.showToast(getContext(), error, 2);
            }

            @Override
            public void onSuccess(Object data) {
                if (CommonHelper.checkPageIsDead(activity)) {
                    return;
                }
                refreshReceptionState();
            }
        });
    }

    /**
     * Reads the int extra "type". Types 1 and 2 audit the "receptionId" extra with that same
     * number as status, and type 3 applies for reception. A missing extra reads as 0 and, like any
     * other value, does nothing.
     */
    private void handleReceptionBroadcast(Context context, Intent intent) {
        if (CommonHelper.checkPageIsDead(context)) {
            return;
        }
        switch (intent.getIntExtra("type", 0)) {
            case 1:
                auditReceptionRequest(1, intent.getStringExtra("receptionId"));
                break;
            case 2:
                auditReceptionRequest(2, intent.getStringExtra("receptionId"));
                break;
            case 3:
                applyReceptionRequest();
                break;
            default:
                break;
        }
    }

    /**
     * Role 1 gets a blue gradient background, an animated light beam, white name, number and store
     * text, white tints and the headBg1 variant. Every other role only swaps in headBg. It reads
     * the roleType field, so initData sets that field before calling this.
     */
    @SuppressLint("UseCompatTextViewDrawableApis")
    private void updateHeadBackground() {
        if (CommonHelper.checkPageIsDead(activity)) {
            return;
        }

        if (roleType == 1) {
            binding.rlMineBg.setBackgroundResource(R.drawable.shape_gradual_blue2_to_blue_bg);

            binding.ivLightBeam.setVisibility(View.VISIBLE);
            TranslateAnimation translateAnimation = (TranslateAnimation) AnimationUtils.loadAnimation(activity, R.anim.anim_translate_in_top);
            binding.ivLightBeam.startAnimation(translateAnimation);

            barberNamesText.setTextColor(ContextCompat.getColor(activity, R.color.pure_white));
            barberShopsText.setTextColor(ContextCompat.getColor(activity, R.color.pure_white));
            storeNameText.setTextColor(ContextCompat.getColor(activity, R.color.pure_white));
            binding.headBg.setVisibility((View.INVISIBLE));
            binding.headBg1.setVisibility((View.VISIBLE));

            // setCompoundDrawableTintList needs API 23 and setImageTintList needs API 21. On older
            // devices the store icon and QR image keep their default colours.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                storeNameText.setCompoundDrawableTintList(ColorStateList.valueOf(ContextCompat.getColor(activity, R.color.pure_white)));
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                qrCodeImage.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(activity, R.color.pure_white)));
            }
        } else {
            binding.headBg.setVisibility((View.VISIBLE));
            binding.headBg1.setVisibility((View.INVISIBLE));
        }

    }

    private void applyReceptionRequest() {
        CraftsmanApi4.applyReception(getContext(), new ResultCallback<Object>() {
            @Override
            public void onFailed(String error) {
                ToastUtils.showToast(getContext(), error, 2);
            }

            @Override
            public void onSuccess(Object data) {
                if (CommonHelper.checkPageIsDead(activity)) {
                    return;
                }
                refreshReceptionState();
            }
        });
    }

    /**
     * 刷新门店名称
     */
    private void refreshStoreName() {
        // Store type 2 makes the QR image visible. Any other type leaves its visibility unchanged,
        // so a QR image shown earlier stays shown.
        storeNameText.setText(PreferencesUtils.getString("storeName"));
        if (PreferencesUtils.getInt("storeType") == 2) {
            qrCodeImage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides the score label for storeIsTHOH stores or when scoreStatus is not 1. Otherwise the
     * float goes through String.valueOf and getDecimal2PointValue into the progress_state_value
     * string; for example, 4.5f is passed on as "4.5" before formatting.
     */
    private void showCraftsmanScore(float score) {
        if (PreferencesUtils.getBoolean("storeIsTHOH") || PreferencesUtils.getInt("scoreStatus") != 1) {
            progressStateText.setVisibility(View.GONE);
        } else {
            progressStateText.setText(activity.getString(R.string.progress_state_value, CommonHelper.getDecimal2PointValue(String.valueOf(score))));
        }
    }

    /**
     * Sends the "Craftsman_Value" analytics event with the score as text and the stored nickname.
     */
    private void reportCraftsmanScore(float score) {
        Map<String, String> eventData = new HashMap<>();
        eventData.put("craftsmanScore", String.valueOf(score));
        eventData.put("user", PreferencesUtils.getString("nickname"));
        MobclickAgent.onEvent(activity, "Craftsman_Value", eventData);
    }

    /**
     * 获取技师评分数据
     *
     * @param refreshScore 是否只刷新分数，不打开详情dialog
     */
    private void loadCraftValue(final boolean refreshScore) {
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.show();
        }
        CraftsmanApi3.getCraftValue(activity, new ResultCallback<JSONObject>() {
            @Override
            public void onFailed(String error) {
                if (CommonHelper.checkPageIsDead(activity)) {
                    return;
                }
                progressDialog.dismiss();
                ToastUtils.showToast(activity, error, 2);
            }

            @Override
            public void onSuccess(JSONObject data) {
                if (CommonHelper.checkPageIsDead(activity)) {
                    return;
                }
                progressDialog.dismiss();
                if (data != null) {
                    if (refreshScore) {
                        showCraftsmanScore(data.getFloatValue("craftsmanScore"));
                        //刷新偏好设置
                        PreferencesUtils.put("craftsmanScore", data.getFloatValue("craftsmanScore"));
                    } else {
                        Dialog dialog = new CraftsmanScoreDialog(activity, data);
                        CommonHelper.setWindow(dialog, 5, 0, 5, 0);
                        dialog.show();
                        reportCraftsmanScore(data.getFloatValue("craftsmanScore"));
                    }
                } else {
                    ToastUtils.showToast(activity, "数据异常，请退出重新登录后重试", 3);
                }
            }
        });
    }

    /**
     * 获取技师等级
     *
     * @param levelCode 等级编码
     */
    private void loadCraftsmanLevel(String levelCode) {
        if (CommonHelper.checkPageIsDead(activity)) {
            return;
        }

        if (PreferencesUtils.getInt("storeRoleType") == 1) {
            // Role 1 with storeManagerType 6 always shows the fixed junior-manager title. Other
            // combinations join a role prefix ("店长" for role 1, otherwise the barber type from
            // craftsmanType) with the rank text.
            if (roleType == 1 && storeManagerType == 6) {
                barberLevelText.setText("初级店长");
            } else {
                barberLevelText.setText(MessageFormat.format("{0}{1}",
                        roleType == 1 ? "店长" : StringUtils.getBarberType(PreferencesUtils.getInt("craftsmanType")), PreferencesUtils.getString("positionRank")));
            }
            barberLevelText.setOnClickListener(this::onBarberLevelClick);
        } else {
            if (progressDialog != null && !progressDialog.isShowing()) {
                progressDialog.show();
            }
            CraftsmanApi3.getCraftsmanLevel(activity, levelCode, new ResultCallback<JSONArray>() {
                @Override
                public void onFailed(String error) {
                    if (CommonHelper.checkPageIsDead(activity)) {
                        return;
                    }
                    progressDialog.dismiss();
                    barberLevelText.setText(R.string.re_get_level);
                    barberLevelText.setOnClickListener(MineFragment.this::reloadLevel);
                }

                @Override
                public void onSuccess(JSONArray data) {
                    if (CommonHelper.checkPageIsDead(activity)) {
                        return;
                    }
                    progressDialog.dismiss();
                    String levelName = "";
                    // A null or empty array leaves levelName empty, so the label shows only the
                    // role prefix.
                    if (data != null && data.size() > 0) {
                        levelName = data.getJSONObject(0).getString("name");
                    }

                    if (roleType == 1 && storeManagerType == 6) {
                        barberLevelText.setText("初级店长");
                    } else {
                        barberLevelText.setText(MessageFormat.format("{0}{1}",
                                roleType == 1 ? "店长" : StringUtils.getBarberType(PreferencesUtils.getInt("craftsmanType")), levelName));
                    }
                    barberLevelText.setOnClickListener(MineFragment.this::openLevelDialog);
                }
            });
        }

    }

    /**
     * 重新加载技师等级名称
     */
    private void reloadLevel(View v) {
        // Rereads craftsmanLevel from preferences on every retry, so a level code stored meanwhile
        // is picked up.
        loadCraftsmanLevel(PreferencesUtils.getString("craftsmanLevel"));
    }

    /**
     * 弹出等级详情dialog
     */
    private void openLevelDialog(View v) {
        showCraftsmanLevelDialog();
    }

    /**
     * 显示技师等级详情
     */
    private void showCraftsmanLevelDialog() {
        if (CommonHelper.checkPageIsDead(activity)) {
            return;
        }

        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.show();
        }

        CraftsmanApi4.getCraftsmanLevelInfo(activity, new ResultCallback<CraftsmanLevelBean>() {
            @Override
            public void onFailed(String error) {
                if (CommonHelper.checkPageIsDead(activity)) {
                    return;
                }
                progressDialog.dismiss();
                ToastUtils.showToast(activity, error, 2);
            }

            @Override
            public void onSuccess(CraftsmanLevelBean data) {
                if (CommonHelper.checkPageIsDead(activity)) {
                    return;
                }
                progressDialog.dismiss();

                if (data != null && data.getResult() != null) {
                    Dialog dialog = new CraftsmanLevelDialog(activity, data.getResult());
                    CommonHelper.setWindow(dialog, 10, 0, 10, 0);
                    dialog.show();
                }
            }
        });

    }

    /**
     * 获取健康证
     */
    private void loadHealthCertifyInfo() {
        // Never shows the progress dialog itself, but both callbacks dismiss it, which can close a
        // dialog opened by another load. A null validStatus counts as 0 and hides the notice; 1
        // shows the "about to expire" text; any other value, for example 2, shows the "expired"
        // text.
        CraftsmanApi4.getHealthCertifyInfo(activity, new ResultCallback<JSONObject>() {
            @Override
            public void onFailed(String error) {
                if (CommonHelper.checkPageIsDead(activity)) {
                    return;
                }
                progressDialog.dismiss();
                ToastUtils.showToast(activity, error, 2);
            }

            @Override
            public void onSuccess(JSONObject data) {
                if (CommonHelper.checkPageIsDead(activity)) {
                    return;
                }
                progressDialog.dismiss();
                if (data != null) {
                    // A failed conversion to UpdateHealthModule that yields null also hides the
                    // notice.
                    healthModule = JSON.toJavaObject(data, UpdateHealthModule.class);
                    int healthValidStatus;
                    if (healthModule != null) {
                        if (healthModule.getValidStatus() == null) {
                            healthValidStatus = 0;
                        } else {
                            healthValidStatus = healthModule.getValidStatus();
                        }
                        notifyMsgText.setVisibility(healthValidStatus == 0 ? View.GONE : View.VISIBLE);
                        notifyMsgText.setText(healthValidStatus == 1 ? "您的健康证即将到期，请重新上传" : "您的健康证已经到期，请重新上传");
                    } else {
                        notifyMsgText.setVisibility(View.GONE);
                    }
                } else {
                    notifyMsgText.setVisibility(View.GONE);
                }
            }
        });
    }

       /**
        * roleType and storeManagerType are cached from preferences in initData and read by the
        * level, header and menu code. They stay 0 until initData runs.
        */
       private int storeManagerType;
       private int roleType;

    @Override
    protected void initData() {
        // Order matters here: views are bound first, and the two role fields are set before
        // loadCraftsmanLevel, buildMenuData and updateHeadBackground read them.
        bindViews();
        avatarView.setAvatarUrl(StringUtils.getIconUrls(PreferencesUtils.getString("smallPic")));
        barberNamesText.setText(PreferencesUtils.getString("nickname"));
        barberShopsText.setText(String.format("工号:%s", PreferencesUtils.getString("employeeNo")));
        storeManagerType = PreferencesUtils.getInt("storeManagerType");
        roleType = PreferencesUtils.getInt("roleType");
        // If reading the stored score throws, the score is fetched from the server instead and the
        // label is refreshed from the response.
        try {
            showCraftsmanScore(PreferencesUtils.getFloat("craftsmanScore"));
        } catch (Exception e) {
            loadCraftValue(true);
        }
        refreshStoreName();
        int managerRole = PreferencesUtils.getInt("managerRole");
        // managerRole below 3 gets the worker level, certificate notice and reception state.
        // Exactly 3 shows "高级经理", and any higher value shows "城市经理", skipping those loads.
        if (managerRole < 3) {
            if (!PreferencesUtils.getBoolean("storeIsTHOH")) {
                loadCraftsmanLevel(PreferencesUtils.getString("craftsmanLevel"));
            } else {
                if (roleType == 1 && storeManagerType == 6) {
                    barberLevelText.setText("初级店长");
                } else {
                    barberLevelText.setText(MessageFormat.format("{0}{1}",
                            roleType == 1 ? "店长" : StringUtils.getBarberType(PreferencesUtils.getInt("craftsmanType")), PreferencesUtils.getString("positionRank")));
                }
            }

            loadHealthCertifyInfo();
            if (!PreferencesUtils.getBoolean("storeIsTHOH"))
                refreshReceptionState();

            mediaDisLayout.setOnClickListener(this);
        } else {
            if (managerRole == 3) {
                barberLevelText.setText("高级经理");
            } else {
                barberLevelText.setText("城市经理");
            }
        }
        contentList.setHasFixedSize(true);
        contentList.setFocusableInTouchMode(false);
        contentList.setLayoutManager(new MyLinearLayoutManager(activity));
        // The adapter receives the shared progress dialog, so menu actions can show the same
        // dialog as this page.
        menuAdapter = new MineMenuAdapter(R.layout.item_mine_menu_group, progressDialog);
        contentList.setAdapter(menuAdapter);
        menuAdapter.setNewData(buildMenuData());
        updateHeadBackground();
    }

    /**
     * Builds three label groups; loop pass i fills only group i, because modifyDataTypeList
     * ignores calls whose target group differs. For example, role 1 in a normal store gets both
     * base labels, the first five of group 1 and all three of group 2. Role 3 gets only "我的作品",
     * then indexes 0, 1 and 4, then all three. A storeIsTHOH store gets menuType 2, dropping
     * "档案建设" and "主动接待".
     */
    private List<List<String>> buildMenuData() {
        String[] baseMenuLabel = {"我的工资", "我的作品"};
        String[] menuLabel = {"优剪教育", "成长路径", "植发登记", "档案建设", "美发产品", "套餐产品"};
        String[] mineMenuLabel = {"主动接待", "意见反馈", "设置"};
        int type;

        List<List<String>> data = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            List<String> item = new ArrayList<>();


            // Roles 2 to 6 see only the second base label. Every other role value, including 1 and
            // 0, sees both.
            if ((i == 0) && (roleType == 2 || roleType == 3 || roleType == 4 || roleType == 5 || roleType == 6)) {
                type = 1;
            } else {
                type = 0;
            }
            modifyDataTypeList(baseMenuLabel, i, item, 0, type);

            // 托管门店固定为 2，否则按角色决定菜单类型
            int menuType = 2;
            if (!PreferencesUtils.getBoolean("storeIsTHOH")) {
                if (roleType == 1) {
                    menuType = 1;
                } else if (roleType == 3 || roleType == 6) {
                    menuType = 3;
                } else {
                    menuType = 0;
                }
            }


            modifyDataTypeList(menuLabel, i, item, 1, menuType);

            modifyDataTypeList(mineMenuLabel, i, item, 2, menuType);

            data.add(item);
        }
        return data;
    }

    /**
     * Filters one label array into item, and only when group equals targetGroup, so each of the
     * three calls per loop pass fills only its own group. Group 0: type 0 keeps both labels,
     * type 1 keeps only index 1. Group 1 drops labels by distance from the end, so the kept set
     * shifts if the array grows. With the six labels: type 0 drops indexes 5 and 3, type 1 drops
     * 5, type 2 drops 3, and type 3 keeps only 0, 1 and 4. Group 2: type 2 drops index 0 of three,
     * and every other type keeps all three.
     */
    private void modifyDataTypeList(String[] labels, int group, List<String> item, int targetGroup, int menuType) {
        if (group == targetGroup) {
            for (int j = 0; j < labels.length; j++) {
                if ((group == 0) && (menuType == 0)) {
                    item.add(labels[j]);
                } else if ((group == 0) && (menuType == 1) && j == 1) {
                    item.add(labels[j]);
                } else if ((group == 1) && (menuType == 1) && j != labels.length - 1) {
                    item.add(labels[j]);
                } else if ((group == 1) && (menuType == 2) && j != labels.length - 3) {
                    item.add(labels[j]);
                } else if ((group == 1) && (menuType == 3) && j != labels.length - 1 && j != labels.length - 3 && j != labels.length - 4) {
                    item.add(labels[j]);
                } else if ((group == 1) && (menuType == 0) && j != labels.length - 1 && j != labels.length - 3) {
                    item.add(labels[j]);
                } else if ((group == 2) && (menuType == 2) && j != labels.length - 3) {
                    item.add(labels[j]);
                } else if ((group == 2) && (menuType != 2)) {
                    item.add(labels[j]);
                }
            }
        }
    }


    @Override
    public void onClick(View view) {
        // managerRole is read before the double-click guard, and only the store-name branch uses
        // it.
        int managerRole = PreferencesUtils.getInt("managerRole");
        if (CommonHelper.isButtonFastDoubleClick()) return;
        switch (view.getId()) {
            case R.id.iv_service_map:
                activity.startActivity(new Intent(activity, ServiceMapInfoActivity.class));
                break;
            case R.id.iv_circle_shader:
                // Passes the current text of the level and score labels, so the profile screen
                // shows whatever these labels hold at click time, including the retry text.
                activity.startActivity(new Intent(activity, UserInfoActivity.class)
                        .putExtra("rank", barberLevelText.getText().toString())
                        .putExtra("craft", progressStateText.getText().toString()));
                break;
            case R.id.iv_qr_code:
                new QrCodeDialog(activity, 0).show();
                break;
            case R.id.rl_media_dis:
                if (TextUtils.isEmpty(mediaStr)) {
                    return;
                }
                Intent mediaIntent = new Intent();
                mediaIntent.putExtra("mediaStr", mediaStr);
                mediaIntent.setClass(activity, MyMedalDisActivity.class);
                activity.startActivity(mediaIntent);
                break;
            case R.id.tv_progress_state:
                loadCraftValue(false);
                break;
            case R.id.tv_store_name:
                // Store managers of role 1 or below, with appType 0 and a store not flagged
                // storeIsTHOH, open the store list. Everyone else opens the tab list page with
                // pageType 2.
                if ((managerRole <= 1 && PreferencesUtils.getInt("appType") == 0
                        && !PreferencesUtils.getBoolean("storeIsTHOH"))) {
                    activity.startActivity(new Intent(activity, MyStoreListActivity.class));
                } else {
                    activity.startActivity(new Intent(activity, CommonTabListActivity.class)
                            .putExtra("pageType", 2));
                }
                break;
            case R.id.tv_notify_msg:
                Intent intent = new Intent();
                // healthModule is null until a certificate load has returned data, and the edit
                // screen then receives a null extra.
                intent.putExtra("card_date", healthModule);
                intent.setClass(activity, EditHealthCardActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IntentFilter filter = new IntentFilter();
        filter.addAction("prilarex.plus.update.main.view");
        filter.addAction("prilarex.plus.refresh.service.map");
        filter.addAction("prilarex.plus.refresh.upload.self.photo");
        filter.addAction("prilarex.plus.refresh.mine_initative_reveption_state");
        filter.addAction("prilarex.plus.refresh.mine.health.card");
        filter.addAction("prilarex.plus.refresh.shop_manager_medal");
        // The receiver is registered on the host activity as not exported, so other apps cannot
        // deliver these actions. onDestroy unregisters it from the same activity, and that pairing
        // must be kept.
        ContextCompat.registerReceiver(activity, updateReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public void onDestroy() {
        activity.unregisterReceiver(updateReceiver);
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding releases the view hierarchy. The view fields copied in bindViews
        // still point at the old views until initData runs again.
        binding = null;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Reloads only when the page becomes visible, and only for managerRole below 3. The score
        // is refreshed in label-only mode, followed by the certificate notice and, for stores not
        // flagged storeIsTHOH, the reception state.
        super.onHiddenChanged(hidden);
        if (!hidden) {
            if (PreferencesUtils.getInt("managerRole") < 3) {
                loadCraftValue(true);
                loadHealthCertifyInfo();
                if (!PreferencesUtils.getBoolean("storeIsTHOH"))
                    refreshReceptionState();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends the analytics page timing that onResume starts under the same "MineFragment" name.
        MobclickAgent.onPageEnd("MineFragment");
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("MineFragment");
    }

}
