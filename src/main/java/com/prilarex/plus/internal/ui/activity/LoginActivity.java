/*
 * Runs the sign-in screen. It binds the views and prefills the stored account, then, unless
 * launched with a logout extra, either opens MainActivity for a session still marked as logged in
 * or retries login. A sign-in checks the phone number and password locally and calls loginByNet.
 * It writes the returned profile and default-store fields into PreferencesUtils, then asks
 * getManagerRole for the manager role before gotoMain finishes this activity. Text watchers and a
 * focus listener keep the clear buttons and the login button's look in step with the input, and a
 * debug panel rewrites the ApiConfig server URLs at run time.
 */
package com.prilarex.plus.internal.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.config.ApiConfig;
import com.prilarex.plus.internal.api.CraftsmanApi3;
import com.prilarex.plus.internal.core.bean.BarberInfoBean;
import com.prilarex.plus.internal.core.bean.DefaultStoreBean;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.databinding.ActivityLoginBinding;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.PreferencesUtils;
import com.prilarex.plus.internal.utils.ScreenUtils;
import com.prilarex.plus.internal.utils.StatusBarUtils;
import com.prilarex.plus.internal.utils.StringUtils;
import com.prilarex.plus.internal.utils.ToastUtils;
import com.umeng.analytics.MobclickAgent;

/**
 * 登录界面
 * */

public class LoginActivity extends BaseActivity<ActivityLoginBinding>
        implements TextWatcher,View.OnClickListener, SurfaceHolder.Callback {

    /**
     * View references copied from the binding by bindViews; initData calls it before any other
     * method here reads these fields.
     */
    private EditText edtUsername;
    private ImageButton btnDeleteUsername;
    private EditText edtPwd;
    private ImageButton btnDeletePwd;

    private ImageButton btnSeePwd;
    private TextView tvLogin;

    /**
     * True while the password is masked; each tap on the eye button switches the transformation
     * method and then flips this flag.
     */
    private boolean isOpen = true;       //默认密码不可见

    /**
     * Set by afterTextChanged and forced true by fillSavedAccount when both values are stored;
     * they only decide the login button's colours, while login() does its own checks.
     */
    private boolean usernameOperates = false, pwdOperates = false;

    /**
     * Server-switch buttons and the custom-address input, shown only when the isDebug preference
     * is true.
     */
    private LinearLayout llSetIp;
    private TextView tv_dev_ip, tv_dev2_ip, tv_test_ip, tv_oficial_ip, tv_standby_ip;
    private LinearLayout llInputIp;
    private EditText edtIp;
    private TextView tvAgreePrivacy;

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.btn_delete_username) {
            // Empties the phone field and hides its clear button straight away rather than waiting
            // for the next focus or text change.
            edtUsername.setText(null);
            btnDeleteUsername.setVisibility(View.GONE);

        } else if (id == R.id.btn_delete_pwd) {
            edtPwd.setText(null);
            btnDeletePwd.setVisibility(View.GONE);

        } else if (id == R.id.btn_see_pwd) {
            // Masked: show plain text with the open-eye icon. Shown: mask again with the conceal
            // icon.
            if (isOpen) {
                edtPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());//设置成可见状态
                btnSeePwd.setBackgroundResource(R.mipmap.icon_eye);
            } else {
                edtPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                btnSeePwd.setBackgroundResource(R.mipmap.icon_conceal);
            }
            // Puts the cursor after the last character so typing continues at the end after the
            // switch.
            edtPwd.setSelection(edtPwd.getText().toString().length()); //设置光标位置
            isOpen = !isOpen;

        } else if (id == R.id.tv_forget_pwd) {
            startActivity(new Intent(LoginActivity.this, ForgetPwdActivity.class));
            // Passing 0 for both animations opens ForgetPwdActivity without a transition.
            overridePendingTransition(0, 0);

        } else if (id == R.id.tv_login) {
            login();

        } else if (id == R.id.tv_agree_privacy) {
            tvAgreePrivacy.setSelected(!tvAgreePrivacy.isSelected());

        } else if (id == R.id.tv_privacy) {
            Intent intent = new Intent(LoginActivity.this, WebViewHtmlActivity.class);
            // WebViewHtmlActivity gets notifyType -5 and the policy as inline HTML. Its leading
            // style rule caps element width at the page and hides horizontal overflow.
            intent.putExtra("notifyType", -5);
            intent.putExtra("contentHtml","<style>*{max-width:100%!important}body{overflow-x: hidden;}</style><p><strong>美发助手</strong>应用是由<strong>示例科技有限公司</strong>（以下简称<strong>示例公司</strong>）提供的一款发型师在线办公产品。</p><p>&nbsp;示例公司非常重视您的隐私。为了给您提供更准确、更有个性化的服务，您在使用我们的服务时，我们可能会收集和使用您的信息。</p><p>&nbsp;我们希望通过本《隐私政策》向您说明在您使用我们的服务时，我们如何收集、使用、储存和分享这些信息，以及我们为您提供的访问、更新、控制和保护这些信息的方式。</p><p>&nbsp;本《隐私政策》与您所使用的示例服务息息相关，我们也希望您能够仔细阅读，并在需要时，按照本《隐私政策》的指引，作出您认为适当的选择。</p><p>&nbsp;本《隐私政策》之中涉及的相关技术词汇，我们尽量以简明扼要的表述向您解释，以便您的理解。</p><p>&nbsp;您使用或继续使用我们的服务，都表示您同意我们按照本《隐私政策》收集、使用、储存和分享您的信息。</p><p>&nbsp;如您对本《隐私政策》或与本《隐私政策》相关的事宜有任何问题，请通过发送电子邮件至support@mail.example与我们联系。</p><p>&nbsp;<strong>一、我们收集的信息</strong></p><p>&nbsp;我们提供服务时，可能会收集、储存和使用下列与您有关的信息。如果您不提供相关信息，可能无法注册成为我们的用户、享受我们提供的某些服务，或者即便我们可以继续向您提供一些服务，也无法达到该服务拟达到的效果。</p><p>&nbsp;1.您提供的信息</p><p>&nbsp;1）.您在注册激活我们的软件时，向我们提供的相关个人信息，例如电话号码等；</p><p>&nbsp;2）.您通过我们的服务进行相关业务操作时，以及您使用我们的服务时所储存的信息。</p><p>&nbsp;2.我们获取的您的信息</p><p>&nbsp;您使用我们服务时，系统可能会通过一定方式自动采集技术信息，包括：</p><p>&nbsp;1）.设备或软件信息，例如您的移动设备、网页浏览器或您用于接入我们的服务的其他程序所提供的配置信息、您的IP地址和您的移动设备所用的版本和设备识别码；</p><p>&nbsp;2）.有关您曾使用的移动应用（APP）和其他软件的信息，以及您曾经使用该等移动应用和软件的信息；</p><p>&nbsp;<strong>二、我们如何使用您的信息</strong></p><p>&nbsp;我们可能将在向您提供服务的过程之中所收集的信息用作下列用途：</p><p>&nbsp;1.向您提供服务；</p><p>&nbsp;2.在我们提供服务时，用于身份验证、客户服务、安全防范、诈骗监测、存档和备份用途，确保我们向您提供的产品和服务的安全性；</p><p>&nbsp;3.帮助我们设计新服务，改善我们现有服务；</p><p>&nbsp;4.软件认证或管理软件升级；</p><p>&nbsp;5.让您参与有关我们产品和服务的调查。</p><p>&nbsp;针对某些特定服务的特定隐私政策将更具体地说明我们在该等服务中如何使用您的信息。</p><p>&nbsp;<strong>三、如何访问和控制您的信息</strong></p><p>&nbsp;我们将尽量采取适当的技术手段，保证您可以访问、更新和更正您的注册信息或使用我们的服务时提供的其他个人信息。在访问、更新、更正和删除您的个人信息时，我们可能会要求您进行身份验证，以保障您的账户安全。</p><p>&nbsp;<strong>四、我们如何分享您的信息</strong></p><p>&nbsp;除以下情形外，未经您同意，我们以及我们的关联公司不会与任何第三方分享您的个人信息：</p><p>&nbsp;1.向您提供我们的服务；</p><p>&nbsp;2.实现“我们如何使用您的信息”部分所述目的；</p><p>&nbsp;3.履行我们在本《隐私政策》中的义务和行使我们的权利；</p><p>&nbsp;4.理解、维护和改善我们的服务。</p><p>&nbsp;如我们或我们的关联公司与任何第三方分享您的个人信息，我们将努力确保该等第三方在使用您的个人信息时遵守本《隐私政策》及我们要求其遵守的其他适当的保密和安全措施。</p><p>&nbsp;5.我们或我们的关联公司还可能为以下需要保留、保存或披露您的个人信息：</p><p>&nbsp;1）.遵守适用的法律法规；</p><p>&nbsp;2）.遵守法院命令或其他法律程序的规定；</p><p>&nbsp;3）.遵守相关政府机关的要求；</p><p>&nbsp;4）.我们认为为遵守适用的法律法规、维护社会公共利益，或保护我们、我们的客户、其他用户或雇员的人身和财产安全或合法权益所合理必需的。</p><p>&nbsp;<strong>五、我们如何保留、储存和保护您的信息</strong></p><p>&nbsp;1.我们仅在本《隐私政策》所述目的所必需期间和法律法规要求的时限内保留您的个人信息。</p><p>&nbsp;2.我们使用各种安全技术和程序，以防信息的丢失、不当使用、未经授权阅览或披露。例如，在某些服务中，我们将利用加密技术（例如SSL）来保护您向我们提供的个人信息。但请您谅解，由于技术的限制以及风险防范的局限，即便我们已经尽量加强安全措施，也无法始终保证信息百分之百的安全。您需要了解，您接入我们的服务所用的系统和通讯网络，有可能因我们可控范围外的情况而发生问题。</p><p>&nbsp;3.您同意您的敏感个人信息按本《隐私政策》所述的目的和方式来处理。</p><p>&nbsp;<strong>六、本《隐私政策》的适用范围</strong></p><p>&nbsp;除某些特定服务外，我们所有的服务均适用本《隐私政策》。这些特定服务将适用特定的隐私政策。该特定服务的隐私政策构成本《隐私政策》的一部分。如任何特定服务的隐私政策与本《隐私政策》有不一致之处，则适用特定服务的隐私政策。</p><p>&nbsp;<strong>七、本《隐私政策》的更新说明</strong></p><p>&nbsp;示例公司保留随时更新本声明的权利，当声明发生修改时，我们会通过连窗或通知的方式 告知您变更后的声明。如您继续使用我们的服务， 即视为您同意我们的变更后的隙私政策 我们才会按照更新的声明收集、使用、存储您的个人信息。</p><p>&nbsp;<strong>八、联系我们 </strong></p><p>&nbsp;如果您对本隐私政策有任何疑问、意见或建议，或者对我们收失 使用或披露您的个人信息 有 任 何 问 题 请 &amp; 打 我 们 的 客 服 电 话 000-00000000 或 关注示例 公 司 公众号 美发助手 通过在线客服的方式与我们联系。 </p><p>&nbsp;</p><p>                                                                                                   <strong>本声明自更新之日起生效 </strong></p><p><strong>                                                                                                  最近的更新日期：2020 年 09 月 18 日</strong></p><p>&nbsp;</p>");
            startActivity(intent);

        } else if (id == R.id.tv_big_title) {
            // 标题可点击，但不做任何操作

        } else if (id == R.id.tv_dev_ip) {
            // Each server button passes its own group of ApiConfig URLs, and the button's own text
            // labels the toast.
            switchServer(ApiConfig.devApiUrl, ApiConfig.devWxUrl, ApiConfig.devHttpsApiUrl, ApiConfig.devWxShopUrl, tv_dev_ip);

        } else if (id == R.id.tv_dev2_ip) {
            switchServer(ApiConfig.devApi2Url, ApiConfig.devWxUrl, ApiConfig.devHttpsApiUrl, ApiConfig.devWxShopUrl, tv_dev2_ip);

        } else if (id == R.id.tv_test_ip) {
            switchServer(ApiConfig.testApiUrl, ApiConfig.testWxUrl, ApiConfig.testHttpsApiUrl, ApiConfig.testWxShopUrl, tv_test_ip);

        } else if (id == R.id.tv_official_ip) {
            // Production uses prodShopUrl and mallUrl in the shop and base slots instead of the
            // paired shop URLs the other buttons use.
            switchServer(ApiConfig.prodApiUrl, ApiConfig.prodWxUrl, ApiConfig.prodShopUrl, ApiConfig.mallUrl, tv_oficial_ip);

        } else if (id == R.id.tv_standby_ip) { // IP地址
            // With an empty address field only a toast appears and the current server stays in
            // use.
            if (TextUtils.isEmpty(edtIp.getText())) {
                ToastUtils.showToast(LoginActivity.this,  "请先输入ip地址", 3);
                return;
            }
            String ipAdress = "http://" + edtIp.getText().toString();
            switchServer(ipAdress, ipAdress, ApiConfig.testHttpsApiUrl, ApiConfig.testWxShopUrl, tv_standby_ip);
        }
    }

    /**
     * Stores the four base URLs under IP, WX, SHOP and XINGQIU, then reloads ApiConfig's static
     * fields from those same keys so memory matches what is saved. Requests built afterwards go to
     * the new server. The toast shows the button label and the new API address.
     */
    private void switchServer(String apiUrl, String wxUrl,
                              String shopUrl,
                              String baseUrl, TextView textView) {
        PreferencesUtils.put("IP",apiUrl);
        PreferencesUtils.put("WX",wxUrl);
        PreferencesUtils.put("SHOP",shopUrl);
        PreferencesUtils.put("XINGQIU",baseUrl);
        ApiConfig.apiUrl = PreferencesUtils.getString("IP");
        ApiConfig.wxUrl = PreferencesUtils.getString("WX");
        ApiConfig.shopUrl = PreferencesUtils.getString("SHOP");
        ApiConfig.baseUrl = PreferencesUtils.getString("XINGQIU");
        ToastUtils.showToast(LoginActivity.this, "已切换到:" + textView.getText() + "，访问地址为：" + ApiConfig.apiUrl);
    }

    /**
     * 忘记密码广播
     */
    private final BroadcastReceiver onForgetPwd = new BroadcastReceiver() {
        // Only the action checked here passes the filter registered in initData; receiving it
        // empties the password field.
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ("prilarex.plus.forget.pwd".equals(action)) {
                edtPwd.setText(null); //清空密码
            }
        }
    };

    /**
     * 登录
     * */
    private void login() {

        // Raw field text, not trimmed, so spaces count toward the length checks below.
        final String username = edtUsername.getText().toString();
        final String password = edtPwd.getText().toString();

        // Checks run in order: both fields filled, then exactly 11 characters of username, then 6
        // to 18 password characters. The first failure shows its string resource and returns
        // before any request. For example, a 10-digit number fails the second check even with a
        // valid password.
        if (TextUtils.isEmpty(username) || TextUtils.isEmpty(password)){
            ToastUtils.showToast(LoginActivity.this,getString(R.string.login_hint_account),3);
            return;

        } else if (edtUsername.getText().length() != 11){
            ToastUtils.showToast(LoginActivity.this,getString(R.string.login_hint_account_error),3);
            return;

        } else if (edtPwd.getText().length() < 6 || edtPwd.getText().length() > 18){
            ToastUtils.showToast(LoginActivity.this,getString(R.string.login_hint_password_error),3);
            return;
        }

        // Stays open until onFailed, the no-default-store branch or fetchManagerRole's callback
        // dismisses it.
        progressDialog.show();

        CraftsmanApi3.loginByNet(LoginActivity.this, username, password,
                new ResultCallback<BarberInfoBean>() {

                    @Override
                    public void onFailed(String message) {
                        // Replies can arrive after the activity is gone; checkPageIsDead stops the
                        // callback from touching views or starting activities then.
                        if (CommonHelper.checkPageIsDead(LoginActivity.this)) {
                            return;
                        }
                        progressDialog.dismiss();
                        ToastUtils.showToast(LoginActivity.this, message, 2);
                    }

                    @Override
                    public void onSuccess(BarberInfoBean bean) {
                        if (CommonHelper.checkPageIsDead(LoginActivity.this)) {
                            return;
                        }
                        // Drops any task_count left over from an earlier session.
                        if (!TextUtils.isEmpty(PreferencesUtils.getString("task_count"))) {
                            PreferencesUtils.remove("task_count");
                        }
                        //统计登录用户
                        MobclickAgent.onProfileSignIn(username);

                        BarberInfoBean.ResultBean result = bean.getResult();
                        // Registers the craftsman id as the JPush alias, with sequence 0, so
                        // pushes can reach this account.
                        JPushInterface.setAlias(LoginActivity.this, 0, result.getId());

                        // Stays 0 unless the default store reports a role type; the same value is
                        // handed to fetchManagerRole.
                        int storeRoleType = 0;

                        // -1 is treated as unset and replaced with 1; any other stored value is
                        // kept across logins.
                        if (PreferencesUtils.getInt("OHQueuedType") == -1) {
                            // 未设置时默认为 1
                            PreferencesUtils.put("OHQueuedType",1);
                        }
                        // Nullable boxed fields from the response get defaults before they are
                        // stored: 0 for most, 1 for isCanUpload and 0f for craftsmanScore.
                        PreferencesUtils.put("craftsmanType",result.getCraftsmanType() == null ? 0 : result.getCraftsmanType());
                        PreferencesUtils.put("isLogin",true); //是否登录
                        PreferencesUtils.put("username", username); //用户手机号码
                        // Only the phone number is kept; every successful login deletes the
                        // password key.
                        PreferencesUtils.remove("password"); //不保存用户密码
                        PreferencesUtils.put("employeeNo",result.getEmployeeNo()); //用户编号
                        PreferencesUtils.put("craftsmanId",result.getId());  //技师ID
                        PreferencesUtils.put("craftsmanLevel",result.getCraftsmanLevel()); //技师等级
                        PreferencesUtils.put("positionRank", result.getPositionRank());
                        PreferencesUtils.put("storeManagerType", result.getStoreManagerType());
                        PreferencesUtils.put("nickname",result.getNickname()); //用户昵称
                        PreferencesUtils.put("smallPic",result.getSmallPic()); //用户头像
                        PreferencesUtils.put("craftsmanScore",
                                result.getCraftsmanScore() == null ? 0f : result.getCraftsmanScore());
                        // May be overwritten below by the default store's own active status when
                        // that is non-null.
                        PreferencesUtils.put("workStatus",result.getActiveStatus()); //工作状态
                        PreferencesUtils.put("isCanUpload", result.getIsUpload() == null ? 1 : result.getIsUpload());
                        PreferencesUtils.put("areaType",result.getAdmissionCity() == null ? 0 : result.getAdmissionCity());
                        PreferencesUtils.put("appType",result.getApp() == null ? 0 : result.getApp());
                        PreferencesUtils.put("tutorType",result.getTutorType() == null ? 0 : result.getTutorType());
                        PreferencesUtils.put("isAgency", false); //代理人账号
                        DefaultStoreBean defStoreBean = bean.getResult().getDefaultStore();
                        // With no default store, storeId is removed and the role request is
                        // skipped, so the dialog is closed and navigation happens here.
                        if (defStoreBean == null) {
                            progressDialog.dismiss();
                            PreferencesUtils.remove("storeId");
                            gotoMain();
                            return;
                        } else {
                            // no_reBindView records whether the store had an id: false when it
                            // did, true when it did not.
                            if (!TextUtils.isEmpty(defStoreBean.getStoreId())) {
                                PreferencesUtils.put("storeId", defStoreBean.getStoreId());
                                PreferencesUtils.put("no_reBindView", false);
                            } else {
                                PreferencesUtils.remove("storeId");
                                PreferencesUtils.put("no_reBindView", true);
                            }
                            PreferencesUtils.put("storeName", TextUtils.isEmpty(defStoreBean.getStoreName()) ? "暂无默认门店" : defStoreBean.getStoreName());
                            // A missing store type counts as 3.
                            int storeType = defStoreBean.getStoreType() != null
                                    ? defStoreBean.getStoreType() : 3;
                            PreferencesUtils.put("storeType", storeType);
                            PreferencesUtils.put("serviceModel", defStoreBean.getServiceMode() == null ? 0 : defStoreBean.getServiceMode());
                            PreferencesUtils.put("lnt", TextUtils.isEmpty(defStoreBean.getLng()) ? "0.0" : defStoreBean.getLng());
                            PreferencesUtils.put("lat", TextUtils.isEmpty(defStoreBean.getLat()) ? "0.0" : defStoreBean.getLat());
                            // storeDateType maps type 7 to 2, type 4 to 1 and every other type,
                            // including the default 3, to 0. storeIsTHOH is true for exactly 4 or
                            // 7.
                            PreferencesUtils.put("storeDateType",storeType == 7 ? 2
                                    : (storeType == 4 ? 1 : 0)
                            );
                            PreferencesUtils.put("storeIsTHOH",storeType == 4
                                    || storeType == 7);
                            if (defStoreBean.getStoreRoleType() != null) {
                                storeRoleType = defStoreBean.getStoreRoleType();
                            }
                            PreferencesUtils.put("storeRoleType", storeRoleType);
                            PreferencesUtils.put("scoreStatus", defStoreBean.getScoreStatus() == null ? 0 : defStoreBean.getScoreStatus());
                            // Runs asynchronously and does the navigation itself; the workStatus
                            // write below happens at once, before its callback.
                            fetchManagerRole(result.getId(), storeRoleType);
                            if (defStoreBean.getActiveStatus() != null) {
                                PreferencesUtils.put("workStatus", defStoreBean.getActiveStatus());
                            }
                        }
                    }
                });
    }

    /**
     * Both outcomes close the dialog if it is still showing and call gotoMain, so a failed role
     * request never blocks entry. On success with data, the role is stored as managerRole and
     * combined with storeRoleType into roleType. On failure roleType is computed with role 0 and
     * managerRole is left as it was. Null data writes neither key.
     */
    private void fetchManagerRole(String craftsmanId, int storeRoleType) {
        CraftsmanApi3.getManagerRole(LoginActivity.this, craftsmanId, new ResultCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data) {
                if (CommonHelper.checkPageIsDead(LoginActivity.this)) {
                    return;
                }
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                if (data != null) {
                    // fastjson's getIntValue gives 0 when role is absent, the same value the
                    // failure path uses.
                    PreferencesUtils.put("managerRole", data.getIntValue("role"));
                    PreferencesUtils.put("roleType", StringUtils.getRoleType(storeRoleType, data.getIntValue("role")));
                }
                gotoMain();
            }

            @Override
            public void onFailed(String message) {
                if (CommonHelper.checkPageIsDead(LoginActivity.this)) {
                    return;
                }
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                PreferencesUtils.put("roleType", StringUtils.getRoleType(storeRoleType, 0));
                gotoMain();
            }
        });
    }

    @Override
    protected void initData() {

        // Forces portrait before any view setup.
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        bindViews();

        // Must run before the check below, which decides on auto-entry from whether a username was
        // restored.
        fillSavedAccount();

        // A restored username leads to auto-entry unless the launching intent has logout=true. If
        // isLogin is set, the stored craftsmanId is registered again as the JPush alias and
        // MainActivity opens without a request. Otherwise login() runs on the prefilled fields
        // with its usual checks.
        if (!TextUtils.isEmpty(edtUsername.getText())
                && !getIntent().getBooleanExtra("logout", false)) {
            if (PreferencesUtils.getBoolean("isLogin")) {
                JPushInterface.setAlias(LoginActivity.this, 0,
                        PreferencesUtils.getString("craftsmanId"));
                gotoMain();
            } else {
                login();
            }
        }

        // One listener serves both fields and tells them apart by view id.
        FocusChangeListener listener = new FocusChangeListener();

        edtUsername.addTextChangedListener(this);
        edtUsername.setOnFocusChangeListener(listener);

        edtPwd.addTextChangedListener(this);
        edtPwd.setOnFocusChangeListener(listener);

        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app; onDestroy unregisters
        // it.
        ContextCompat.registerReceiver(this, onForgetPwd, new IntentFilter("prilarex.plus.forget.pwd"), ContextCompat.RECEIVER_NOT_EXPORTED);

        // Both debug layouts follow the same isDebug preference.
        llSetIp.setVisibility(PreferencesUtils.getBoolean("isDebug") ? View.VISIBLE : View.GONE);

        llInputIp.setVisibility(PreferencesUtils.getBoolean("isDebug") ? View.VISIBLE : View.GONE);

        // The keyboard's Done action on the password field submits like the login button.
        // Returning false leaves the event to the default handling as well.
        edtPwd.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                login();
            }

            return false;
        });

    }

    private void bindViews() {

        edtUsername = binding.edtUsername;
        // The phone field's clear button is the ivBtn inside an included layout, unlike the
        // password's, which is bound directly.
        btnDeleteUsername = binding.btnDeleteUsername.ivBtn;
        edtPwd = binding.edtPwd;
        btnDeletePwd = binding.btnDeletePwd;

        btnSeePwd = binding.btnSeePwd;
        tvLogin = binding.tvLogin;
        llSetIp = binding.llSetIp;
        tv_dev_ip = binding.tvDevIp;
        tv_dev2_ip = binding.tvDev2Ip;
        tv_test_ip = binding.tvTestIp;
        tv_oficial_ip = binding.tvOfficialIp;
        tv_standby_ip = binding.tvStandbyIp;
        llInputIp = binding.llInputIp;
        edtIp = binding.edtIp;
        tvAgreePrivacy = binding.tvAgreePrivacy;
        btnDeleteUsername.setOnClickListener(this);
        btnDeletePwd.setOnClickListener(this);
        btnSeePwd.setOnClickListener(this);
        binding.tvForgetPwd.setOnClickListener(this);
        tvLogin.setOnClickListener(this);
        tvAgreePrivacy.setOnClickListener(this);
        binding.tvPrivacy.setOnClickListener(this);
        binding.tvBigTitle.setOnClickListener(this);
        tv_dev_ip.setOnClickListener(this);
        tv_dev2_ip.setOnClickListener(this);
        tv_test_ip.setOnClickListener(this);
        tv_oficial_ip.setOnClickListener(this);
        tv_standby_ip.setOnClickListener(this);
        // Colours the status bar once the views are wired.
        StatusBarUtils.setColor(LoginActivity.this);
    }

    /**
     * On focus change, hides the other field's clear button and lets ScreenUtils set this field's
     * button from hasFocus. A branch does nothing when the other field's button is still null.
     */
    private class FocusChangeListener implements View.OnFocusChangeListener {

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            int id = v.getId();
            if (id == R.id.edt_username) {
                if (btnDeletePwd != null) {
                    btnDeletePwd.setVisibility(View.GONE);
                    ScreenUtils.setBtnDisplay(hasFocus, edtUsername, btnDeleteUsername);
                }
            } else if (id == R.id.edt_pwd) {
                if (btnDeleteUsername != null) {
                    btnDeleteUsername.setVisibility(View.GONE);
                    ScreenUtils.setBtnDisplay(hasFocus, edtPwd, btnDeletePwd);
                }
            }
        }
    }

    /**
     * Required by TextWatcher; all work happens in afterTextChanged.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {

        if (edtUsername.isFocused()) {
            updateClearButton(edtUsername, btnDeleteUsername, btnDeletePwd);
        } else if (edtPwd.isFocused()) {
            updateClearButton(edtPwd, btnDeletePwd, btnDeleteUsername);
        }

        usernameOperates = edtUsername.getText().toString().trim().length() == 11;
        final boolean pwdLongEnough = edtPwd.getText().toString().trim().length() > 5;
        pwdOperates = pwdLongEnough;
        tvLogin.setTextColor(ContextCompat.getColor(LoginActivity.this,
                usernameOperates && pwdLongEnough ? R.color.white : R.color.text_color_3));
        tvLogin.setBackgroundResource(usernameOperates && pwdOperates ? R.drawable.bg_logo_button : R.drawable.bg_logo_button_unclickable);
    }

    @Override
    protected void onDestroy() {
        // Undoes the registration made in initData before the superclass tears the activity down.
        if (onForgetPwd != null) {
            unregisterReceiver(onForgetPwd);
        }
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        fillSavedAccount();
    }

    /**
     * Required by SurfaceHolder.Callback; this screen takes no action on surface events.
     */
    @Override
    public void surfaceCreated(SurfaceHolder holder) {

    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {

    }

    /**
     * 用户改变输入框文字时，修改按钮可见或不可见
     *
     * @param editText      已编辑的文本框
     * @param btnDelete     点击即清空本次编辑
     * @param anotherButton 另一个正在显示的Button
     */
    private void updateClearButton(EditText editText, ImageButton btnDelete, ImageButton anotherButton) {
        if (anotherButton != null) {
            anotherButton.setVisibility(View.GONE);
        }
        if (btnDelete != null) {
            btnDelete.setVisibility(editText.length() > 0 ? View.VISIBLE : View.GONE);
        }
    }

    //填充已保存的账号和密码
    private void fillSavedAccount() {
        // Restores the saved phone number with the cursor after it. When both username and
        // password are stored, the login button is styled as enabled and the username clear button
        // shown at once, without waiting for a text change.
        edtUsername.setText(PreferencesUtils.getString("username"));
        edtUsername.setSelection(edtUsername.getText().length());
        edtPwd.setText(PreferencesUtils.getString("password"));
        if (!TextUtils.isEmpty(PreferencesUtils.getString("username"))
                && !TextUtils.isEmpty(PreferencesUtils.getString("password"))) {
            pwdOperates = true;
            usernameOperates = true;
            tvLogin.setTextColor(ContextCompat.getColor(
                    LoginActivity.this,R.color.white));
            tvLogin.setBackgroundResource(R.drawable.bg_logo_button);
            btnDeleteUsername.setVisibility(View.VISIBLE);
        }
    }

    private void gotoMain() {

        // Opens MainActivity and finishes this one, so Back does not return to the sign-in screen.
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
    }
}
