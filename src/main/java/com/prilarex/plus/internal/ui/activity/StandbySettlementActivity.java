/*
 * Settlement screen for one order. It loads the expected pay amount, warns when a take-away check
 * requires re-settling, and offers QR, cash/card, two WeChat pay-on-behalf options and
 * re-checkout. initData reads orderId and app from the launching intent. loadOrderPrice then fills
 * payAmount asynchronously, and startPayPage forwards it, together with the flees flag, to the QR
 * and cash pay pages. The WeChat options fetch signed parameters from the server, pass them to the
 * SDK, and receive the outcome later as in-app broadcasts handled by payResultReceiver. Dialogs
 * choose their behaviour by an integer flag, so callers and handlers must agree on its meaning.
 */
package com.prilarex.plus.internal.ui.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSONObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.api.CheckoutApi;
import com.prilarex.plus.internal.api.OrderRequests;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.databinding.ActivityStandbySettlementBinding;
import com.prilarex.plus.internal.ui.viewutils.SwitchButton;
import com.prilarex.plus.internal.ui.viewutils.sweetdialog.SweetAlertDialog;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.PreferencesUtils;
import com.prilarex.plus.internal.utils.ToastUtils;

/**
 * @description 待结算（订单支付页面）
 */

public class StandbySettlementActivity extends BaseSwipeBackActivity<ActivityStandbySettlementBinding>
        implements SwitchButton.OnStateChangedListener {

    /**
     * Read once in initData and sent with every request on this page. It is null when the
     * launching intent lacks the extra.
     */
    private String orderId;
    //App来源
    private int appSource;
    //逃单标识 默认为false
    private boolean flees = false;
    //预计支付金额
    private float payAmount;
    /**
     * Created and registered in initData and unregistered in onDestroy. sendReq depends on
     * initData having run first.
     */
    private IWXAPI api;

    //检查外卖订单
    private void checkTakeAwayOrder() {
        OrderRequests.checkTakeAwayConfirm(StandbySettlementActivity.this, orderId, new ResultCallback<Integer>() {
            @Override
            public void onFailed(String message) {
                ToastUtils.showToast(StandbySettlementActivity.this, message, 2);
            }

            @Override
            public void onSuccess(Integer flag) {
                // A missing server value counts as 0. Only 1 opens the non-dismissable mode 2
                // dialog, which leaves re-checkout as the way out.
                if (null == flag) {
                    flag = 0;
                }
                if (flag == 1) {
                    showResultDialog(2, getResources().getString(R.string.alter_commit_title),
                            "\u8be5\u7528\u6237\u5728\u652f\u4ed8\u9875\u52a0\u8d2d\u4e86\u5916\u5356\u5546\u54c1\uff0c\u8bf7\u91cd\u65b0\u7ed3\u7b97\u8ba2\u5355<font color='#999999' ><br/><br/>\u6ce8\uff1a\u91cd\u65b0\u7ed3\u7b97\u7684\u8ba2\u5355\u4e0d\u5305\u542b\u5916\u5356\u5546\u54c1\uff0c\u5982\u9700\u8d2d\u4e70\u8bf7\u901a\u8fc7\u7f8e\u53d1\u4ea7\u54c1\u8d2d\u4e70\u3002</font>");
                }
            }
        });
    }

    //获取订单总金额
    private void loadOrderPrice() {
        // Until this request succeeds, payAmount keeps its default of 0. If the request fails, or
        // a pay page is opened before it returns, 0 is what gets forwarded.
        progressDialog.show();
        OrderRequests.getOrderPrice(this, orderId, new ResultCallback<JSONObject>() {
            @Override
            public void onFailed(String message) {
                progressDialog.dismiss();
                ToastUtils.showToast(StandbySettlementActivity.this, getResources().getString(R.string.str_error), 2);
            }

            @Override
            public void onSuccess(JSONObject obj) {
                progressDialog.dismiss();
                if (null != obj) {
                    payAmount = obj.getFloat("expectedPayAmount");
                }
            }
        });
    }

    //绑定监听点击
    private void bindClickListeners(){
        // Every listener is this activity, so all five views are dispatched through onClick below.
        binding.tvPayQrCode.setOnClickListener(this);// 二维码支付
        binding.llPayBarber.setOnClickListener(this);// 代付款
        binding.llNegotiationPayBarber.setOnClickListener(this);// 协会代付
        binding.llPayMoney.setOnClickListener(this);// 现金/刷卡支付
        binding.tvReSettlement.setOnClickListener(this);// 重新结算
    }

    //微信支付 协会代付/代付款
    private void requestWechatPay(boolean flag) {
        // flag false:代付款 true:协会代付
        progressDialog.show();
        // The flag goes to the server to select the variant: false is ordinary pay-on-behalf, true
        // is the association variant.
        CheckoutApi.getWXPay(this, appSource, orderId, flag, new ResultCallback<JSONObject>() {
            @Override
            public void onFailed(String message) {
                progressDialog.dismiss();
                ToastUtils.showToast(StandbySettlementActivity.this, message, 2);
            }

            @Override
            public void onSuccess(JSONObject object) {
                progressDialog.dismiss();
                // The toast appears on any server success, before the payload is checked or sent.
                ToastUtils.showToast(StandbySettlementActivity.this, "\u542f\u52a8\u5fae\u4fe1\u652f\u4ed8\u6210\u529f", 1);
                try {
                    if (object != null) {
                        // Server keys map onto the SDK request, with packageInfo becoming
                        // packageValue and paySign becoming sign. Any exception while building or
                        // sending it shows the no-response dialog.
                        PayReq req = new PayReq();
                        req.appId = object.getString("appId");
                        req.partnerId = object.getString("partnerId");
                        req.prepayId = object.getString("prepayId");
                        req.nonceStr = object.getString("nonceStr");
                        req.timeStamp = object.getString("timeStamp");
                        req.packageValue = object.getString("packageInfo");
                        req.sign = object.getString("paySign");
                        req.extData = "android data";
                        // sendReq only hands the request to the SDK. The payment outcome comes
                        // back later as one of the actions registered for payResultReceiver.
                        api.sendReq(req);
                    } else {
                        showResultDialog(0, getResources().getString(R.string.result_error), "\u652f\u4ed8\u8ba2\u5355\u4fe1\u606f\u83b7\u53d6\u5931\u8d25");
                    }
                } catch (Exception e) {
                    showResultDialog(0, getResources().getString(R.string.result_error), "\u60a8\u7684\u5fae\u4fe1\u6682\u65e0\u54cd\u5e94");
                }
            }
        });

    }

    /**
     * Flag 1 is the flees switch: cancelling resets flees and turns the switch back off. For flag
     * 0, the re-checkout prompt, cancelling only closes the dialog.
     */
    private void onSwitchCancel(int flag, SwitchButton switchButton, SweetAlertDialog dialog) {
        //dialog关闭
        dialog.dismissWithAnimation();
        if (flag == 1) {
            flees = false;
            switchButton.toggleSwitch(false);
        }
    }

    /**
     * Flag 1 commits the switch to on and sets flees. Any other flag confirms re-checkout.
     */
    private void onSwitchConfirm(int flag, SwitchButton switchButton, SweetAlertDialog dialog) {
        //dialog关闭
        dialog.dismissWithAnimation();
        if (flag == 1) {
            flees = true;
            switchButton.toggleSwitch(true);
        } else {
            //重提订单
            reCheckout();
        }
    }

    /**
     * Flag 0 is informational and only closes. Flag 1 closes the page, and flag 2 re-submits the
     * order.
     */
    private void onDialogResult(int flag, SweetAlertDialog dialog) {
        //dialog关闭
        dialog.dismiss();
        if (flag == 1) {
            finish();
        } else if (flag == 2) {
            //重提订单
            reCheckout();
        }
    }

    //重提订单
    private void reCheckout() {
        progressDialog.show();
        // queuedId is read from the launching intent at call time. On success the queued list is
        // told to refresh and the page closes.
        OrderRequests.reCheckoutOrder(StandbySettlementActivity.this, orderId, getIntent().getStringExtra("queuedId"), appSource, new ResultCallback<JSONObject>() {
            @Override
            public void onFailed(String message) {
                progressDialog.dismiss();
                ToastUtils.showToast(StandbySettlementActivity.this, message, 2);
            }

            @Override
            public void onSuccess(JSONObject obj) {
                progressDialog.dismiss();
                ToastUtils.showToast(StandbySettlementActivity.this, getResources().getString(R.string.re_checkout_success), 1);
                sendBroadcast(new Intent("prilarex.plus.refresh.queued"));
                finish();
            }
        });
    }

    //切换展示确认dialog
    private void showSwitchConfirmDialog(int flag, SwitchButton switchButton) {
        //dialog显示
        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(this, SweetAlertDialog.NORMAL_TYPE)
                .setTitleText(getResources().getString(flag == 1 ? R.string.leave_confirm_title : R.string.flees_confirm_title))
                .setCancelText(getString(android.R.string.cancel))
                .setConfirmText(getResources().getString(flag == 1 ? R.string.confirm_pay_instead : android.R.string.ok))
                .showCancelButton(true)
                .setCancelClickListener(d -> onSwitchCancel(flag, switchButton, d))
                .setConfirmClickListener(d -> onSwitchConfirm(flag, switchButton, d));
        sweetAlertDialog.setCanceledOnTouchOutside(true);
        sweetAlertDialog.show();
        // Flag 1 uses inline text and flag 0 uses a string resource. The content is set after
        // show().
        if (flag == 1) {
            sweetAlertDialog.setContentText("\u786e\u8ba4\u6b64\u5355\u8981\u4ee3\u4ed8\u5417\uff1f\n\uff08\u6ce8\uff1a\u7528\u6237\u652f\u4ed8\u8ba2\u5355\u540e\uff0c\u53d1\u578b\u5e08\u8865\u8d34\u91d1\u989d\u5c06\u4e8e\u652f\u4ed8\u65f6\u95f4\u7684\u6b21\u6708\u4ee5\u5de5\u8d44\u5f62\u5f0f\u7edf\u4e00\u4e0b\u53d1\u3002\uff09");
        } else {
            sweetAlertDialog.setContentText(getResources().getString(R.string.flees_confirm));
        }
    }

    private void showResultDialog(int flag, String title, String content) {
        //dialog显示
        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(this, SweetAlertDialog.NORMAL_TYPE)
                .setTitleText(title)
                .setContentText(content)
                .setConfirmText(getResources().getString(R.string.confirm))
                .setConfirmClickListener(d -> onDialogResult(flag, d));
        // Mode 2 cannot be dismissed by touch or back, so its confirm button, relabelled to
        // re-checkout, is the only way out.
        if (flag == 2) {
            sweetAlertDialog.setCanceledOnTouchOutside(false);
            sweetAlertDialog.setCancelable(false);
            sweetAlertDialog.setConfirmText(getResources().getString(R.string.re_checkout));
        }
        sweetAlertDialog.show();
    }

    //跳转支付页面
    private void startPayPage(Class<? extends Activity> activityClass) {
        Intent intent = new Intent();
        intent.putExtra("orderId", orderId);
        intent.putExtra("isFlees", flees);
        // The float goes to the formatter in its String.valueOf form, for example 12.5f becomes
        // "12.5", and the page receives the formatter's result.
        intent.putExtra("expectedPayAmount", CommonHelper.getDecimal2PointValue(String.valueOf(payAmount)));
        startActivity(intent.setClass(this, activityClass));
    }

    //通知列表刷新并关闭页面
    public void finishActivity() {
        // Called for the close-stand broadcast. Tells the main list to refresh, then closes this
        // page.
        sendBroadcast(new Intent("prilarex.plus.refresh.main.list"));
        finish();
    }

    @Override
    public void initData() {
        super.initData();
        //绑定点击事件
        bindClickListeners();
        //设置标题
        super.setTitleAndBack(StandbySettlementActivity.this, getResources().getString(R.string.settlement));
        orderId = getIntent().getStringExtra("orderId");
        // Defaults to 0 when the intent has no "app" extra. It is forwarded to the WeChat and
        // re-checkout requests.
        appSource = getIntent().getIntExtra("app", 0);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        api.registerApp("YOUR_WECHAT_APP_ID");
        //请求订单总金额
        loadOrderPrice();
        //设置逃单标识监听
        binding.switchBtnOff.setOnStateChangedListener(this);
        //检查外卖订单
        checkTakeAwayOrder();
        // Covers every WeChat result action plus the re-pay and close actions handled below.
        // Registered non-exported and unregistered in onDestroy.
        IntentFilter filter = new IntentFilter();
        //注册广播
        filter.addAction("prilarex.plus.cancel_wxpay");
        filter.addAction("prilarex.plus.erro_wxpay");
        filter.addAction("prilarex.plus.sucess_wxpay");
        filter.addAction("prilarex.plus.send_faild_wxpay");
        filter.addAction("prilarex.plus.regist_wxpay");
        filter.addAction("prilarex.plus.nosurport_wxpay");
        filter.addAction("prilarex.plus.refresh_re_pay");
        filter.addAction("prilarex.plus.close.stand.activity");
        ContextCompat.registerReceiver(this, payResultReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Rapid repeat taps are dropped before any action is taken.
        if (CommonHelper.isButtonFastDoubleClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_pay_qr_code: // 二维码支付
                // For either of these two stored store IDs, QR and both WeChat options only show a
                // toast, while cash/card and re-checkout remain available.
                if ("1014202555770597376".equals(PreferencesUtils.getString("storeId")) ||
                        "1166550794708152321".equals(PreferencesUtils.getString("storeId"))) {
                    //指定门店不允许使用二维码支付
                    ToastUtils.showToast(this, getResources().getString(R.string.cant_qrcode_pay), true);
                } else {
                    startPayPage(PayQRCodeActivity.class);
                }
                break;
            case R.id.ll_pay_barber: // 代付款（客户微信支付）
                if ("1014202555770597376".equals(PreferencesUtils.getString("storeId")) ||
                        "1166550794708152321".equals(PreferencesUtils.getString("storeId"))) {
                    //指定门店不允许使用客户微信支付
                    ToastUtils.showToast(this, getResources().getString(R.string.cant_qrcode_pay), true);
                } else {
                    requestWechatPay(false);
                }
                break;
            case R.id.ll_negotiation_pay_barber: // 协会代付款
                if ("1014202555770597376".equals(PreferencesUtils.getString("storeId")) ||
                        "1166550794708152321".equals(PreferencesUtils.getString("storeId"))) {
                    //指定门店不允许使用协会微信支付
                    ToastUtils.showToast(this, getResources().getString(R.string.cant_qrcode_pay), true);
                }else {
                    requestWechatPay(true);
                }

                break;
            case R.id.ll_pay_money: // 现金/刷卡支付
                startPayPage(PayCashActivity.class);
                break;
            case R.id.tv_re_settlement: // 重新结算
                // The switch is touched only on the flag 1 path, so passing null here is never
                // dereferenced.
                showSwitchConfirmDialog(0, null);
                break;
            default:
                break;
        }
    }

    private final BroadcastReceiver payResultReceiver = new BroadcastReceiver() {
        // Inside the anonymous receiver, this::finishOwner refers to the receiver, so this helper
        // routes the delayed call to the activity's finish().
        private void finishOwner() {
            finish();
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts without an action are ignored.
            if (null != intent && null != intent.getAction()) {
                String action = intent.getAction();
                switch (action) {
                    case "prilarex.plus.erro_wxpay":
                        showResultDialog(0, getResources().getString(R.string.result_error), "\u652f\u4ed8\u51fa\u9519\uff0c\u8bf7\u91cd\u8bd5");
                        break;
                    // On success the main list is told to refresh, and the page closes 500 ms
                    // later.
                    case "prilarex.plus.sucess_wxpay":
                        //通知标签页刷新数据
                        context.sendBroadcast(new Intent("prilarex.plus.refresh.main.list"));
                        //关闭当前页
                        new Handler().postDelayed(this::finishOwner, 500);
                        break;
                    case "prilarex.plus.cancel_wxpay":
                        showResultDialog(0, getResources().getString(R.string.result_error), "\u672c\u6b21\u652f\u4ed8\u5df2\u53d6\u6d88");
                        break;
                    case "prilarex.plus.send_faild_wxpay":
                        ToastUtils.showToast(StandbySettlementActivity.this, "\u8bf7\u68c0\u67e5\u7f51\u7edc\u540e\u91cd\u8bd5", 3);
                        break;
                    case "prilarex.plus.regist_wxpay":
                        ToastUtils.showToast(StandbySettlementActivity.this, "\u5fae\u4fe1\u6388\u6743\u5931\u8d25", 2);
                        break;
                    case "prilarex.plus.nosurport_wxpay":
                        ToastUtils.showToast(StandbySettlementActivity.this, "\u5f53\u524d\u5fae\u4fe1\u7248\u672c\u4e0d\u652f\u6301", 3);
                        break;
                    case "prilarex.plus.refresh_re_pay":
                        // Mode 1 dialog: confirming it closes this page.
                        showResultDialog(1, getString(R.string.alter_commit_title), getString(R.string.str_dialog_confirmed_please_click_re_pay_btn));
                        break;
                    case "prilarex.plus.close.stand.activity":
                        finishActivity();
                        break;
                    default:
                        break;
                }
            }
        }
    };

    @Override
    protected void onDestroy() {
        // Balances the receiver registration and the SDK registration done in initData.
        if (payResultReceiver != null) {
            unregisterReceiver(payResultReceiver);
        }
        if (api != null) {
            api.unregisterApp();
        }
        super.onDestroy();
    }

    //设置为关闭状态 逃单标识
    @Override
    public void toggleToOff(SwitchButton switchButton) {
        // Turning the switch off clears flees immediately without a dialog.
        flees = false;
        switchButton.toggleSwitch(false);
    }

    //设置为开启状态 逃单标识
    @Override
    public void toggleToOn(SwitchButton switchButton) {
        // Turning it on waits for the confirm dialog. flees and the switch change only in
        // onSwitchConfirm, and cancelling forces the switch back off.
        showSwitchConfirmDialog(1, switchButton);
    }
}
