/*
 * Shows the list of actions available for one order and gates each one by the order's status.
 * initData picks a mode from the usalonType extra. Mode 1 reads a serialized QueuedBookModule and
 * shows or hides buttons from its status. Any other value reads status and repair flags from
 * extras and greys out unavailable buttons. onClick repeats the same status checks, then shows a
 * toast, opens another activity with extras, runs ChangeCraftsmanHelper, or opens a confirm dialog
 * whose result handleDialogAction routes, for example to the half-price request. A broadcast
 * receiver registered in initData closes the screen, and onDestroy unregisters it.
 */
package com.prilarex.plus.internal.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.api.OrderRequests;
import com.prilarex.plus.internal.core.bean.ChangeCraftsmanParamsModule;
import com.prilarex.plus.internal.core.bean.QueuedBookModule;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.databinding.ActivityOrderOperationBinding;
import com.prilarex.plus.internal.ui.viewutils.sweetdialog.SweetAlertDialog;
import com.prilarex.plus.internal.utils.ChangeCraftsmanHelper;
import com.prilarex.plus.internal.utils.PreferencesUtils;
import com.prilarex.plus.internal.utils.StringUtils;
import com.prilarex.plus.internal.utils.ToastUtils;

public class OrderOperationActivity extends BaseSwipeBackActivity<ActivityOrderOperationBinding> {
    private TextView checkOrderDetailView;
    private TextView trimSingleView;
    private TextView applyCancellationsView;
    private TextView halfFaleView;
    private TextView passQueuedView;
    private TextView changeBarberView;

    /**
     * Order progress code that drives every gate below. In mode 1 it comes from queuedBook,
     * otherwise from the orderStatus extra, defaulting to 0.
     */
    private int status;
    private boolean isRepair;
    private int usalonType;
    /**
     * Set only in mode 1. Every mode-1 branch and dialog action that dereferences it relies on
     * initData having loaded it.
     */
    private QueuedBookModule queuedBook;

    @Override
    public void initData() {
        super.initData();
        // Must run before the status methods below, because they set visibility on these view
        // fields.
        initViews();
        super.setTitleAndBack(this, "订单");
        usalonType = getIntent().getIntExtra("usalonType", 0);
        // The OHQueuedType preference only changes how the trim-single button is shown in mode 1.
        if (usalonType == 1) {
            if (PreferencesUtils.getInt("OHQueuedType") == 1) {
                applyQueuedBookStatus();
            } else {
                applyQueuedBookStatusSimple();
            }
        } else {
            status = getIntent().getIntExtra("orderStatus", 0);
            isRepair = getIntent().getBooleanExtra("isSetRepair", false);
            updateButtonStyles();
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction(closedOrderAction);
        // Registered on every initData call and paired with unregisterReceiver in onDestroy.
        registerReceiver(closedOrderReceiver, filter);
    }


    private void initViews() {
        checkOrderDetailView = binding.tvCheckOrderDetail;
        trimSingleView = binding.tvSetTrimSingle;
        applyCancellationsView = binding.tvApplyCancellations;
        halfFaleView = binding.tvSetHalfFale;
        passQueuedView = binding.tvPassQueued;
        changeBarberView = binding.tvChangeBarber;
        checkOrderDetailView.setOnClickListener(this);
        trimSingleView.setOnClickListener(this);
        applyCancellationsView.setOnClickListener(this);
        halfFaleView.setOnClickListener(this);
        passQueuedView.setOnClickListener(this);
        changeBarberView.setOnClickListener(this);
    }

    private static final String closedOrderAction = "prilarex.plus.usalon.closed.order.manager";

    /**
     * Any broadcast with closedOrderAction closes this screen, so a flow elsewhere that closes the
     * order also dismisses this menu.
     */
    private final BroadcastReceiver closedOrderReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (closedOrderAction.equals(intent.getAction())) {
                finish();
            }
        }
    };

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_check_order_detail:
                if (usalonType == 1) {
                    startCheckOrderDetailActivity(1);
                } else {
                    startOrderActivity(0, CheckOrderDetailActivity.class);
                }
                break;
            // A repair order is refused first. Then mode 1 needs a non-empty last order id, while
            // other modes need status 1 to 3. For example, status 4 shows the order-not-ended
            // toast.
            case R.id.tv_set_trim_single:
                if (isRepair) { // 返修甩单给其他技师
                    ToastUtils.showToast(this, getString(R.string.tip_current_order_is_repair), 3);
                } else {
                    if (usalonType == 1) {
                        if (TextUtils.isEmpty(queuedBook.getLastOrderId())) {
                            ToastUtils.showToast(this, getString(R.string.tip_current_order_is_empty_cant_used), 3);
                        } else {
                            startCheckOrderDetailActivity(2);
                        }
                    } else {
                        if (status == 0 || status > 3) {
                            ToastUtils.showToast(this, getString(R.string.tip_order_no_end_cant_used), 3);
                        } else {
                            startOrderActivity(1, CheckOrderDetailActivity.class);
                        }
                    }
                }
                break;
            case R.id.tv_apply_cancellations:
                // Allowed only for status 2 or 3, the same range that updateButtonStyles leaves
                // un-greyed.
                if (status < 2 || status > 3) {
                    ToastUtils.showToast(this, getString(R.string.tip_current_status_no_now_act), 3);
                } else {
                    startOrderActivity(2, ApplyCancellationsActivity.class);
                }
                break;
            case R.id.tv_set_half_fale:
                // Half-price is allowed only for status 1 or 2. Confirming the dialog reaches
                // sendHalfCoupon through action type 2.
                if (status == 0 || status > 2) {
                    ToastUtils.showToast(this, getString(R.string.tip_current_order_no_now_act), 3);
                } else {
                    showTipDialog("<font color='#FF4E58'><big>\u8bf7\u786e\u8ba4\u7528\u6237\u662f\u8001\u4eba\u6216\u5c0f\u5b69\uff0c<br>\u4e00\u7ecf\u8bbe\u7f6e\u4e0d\u53ef\u4fee\u6539</big></font><br>\u8bbe\u7f6e\u540e\uff0c\u7528\u6237\u4ec5\u9700\u652f\u4ed8\u672c\u5355\u534a\u4ef7\u8d39\u7528<br><br><font color='#D5D5D5'><small>\u6ce8\uff1a\u5c0f\u5b69\u53ef\u4ee5\u95e8\u5e97\u5b58\u5305\u67dc\u7b2c\u4e09\u683c\u9ad8\u5ea6\u4ee5\u4e0b\u4e3a\u51c6</small></font>",
                            R.string.tip_title_hint, R.string.confirm, 2);
                }
                break;
            case R.id.tv_pass_queued:
                // Action type 3 makes a confirm open ApplyCancellationsActivity with queuedBook
                // data. That relies on queuedBook, which only mode 1 loads, and updateButtonStyles
                // hides this button in the other modes.
                showTipDialog(getString(R.string.confirm_to_pass_queue_tip), R.string.warning, R.string.confirm_now_del, 3);
                break;
            case R.id.tv_change_barber:
                ChangeCraftsmanHelper.checkIsChange(this.buildChangeCraftsmanParams());
                break;
        }
    }


    /**
     * Supplies the helper with this activity, the shared progressDialog and the ids to act on.
     * When usalonType is 0 the ids come from intent extras, otherwise from queuedBook.
     */
    private ChangeCraftsmanParamsModule buildChangeCraftsmanParams() {
        ChangeCraftsmanParamsModule paramsModule = new ChangeCraftsmanParamsModule();
        paramsModule.setContext(this);
        paramsModule.setUrlTpe(0);
        paramsModule.setSpotsDialog(progressDialog);
        if (usalonType == 0) {
            paramsModule.setQueuedId(this.getIntent().getStringExtra("queuedId"));
            paramsModule.setOrderId(getIntent().getStringExtra("orderId"));
        } else {
            paramsModule.setQueuedId(this.queuedBook.getId());
            paramsModule.setOrderId(queuedBook.getOrderId());
        }
        return paramsModule;
    }

    /**
     * 提示对话框
     */
    private void showTipDialog(String tipTxt, int titleTxt, int btnConfirm, int dialogListenerType) {
        // dialogListenerType is routed to handleDialogAction on confirm: 0 closes the screen, 2
        // sends the half coupon, 3 opens the apply-cancellations page, and 1 only dismisses.
        // Cancel always just dismisses.
        SweetAlertDialog alertDialog = new SweetAlertDialog(this, SweetAlertDialog.NORMAL_TYPE).setTitleText(getString(titleTxt)).
                setCancelText(getString(R.string.cancel)).setConfirmText(getString(btnConfirm)).showCancelButton(true).
                setCancelClickListener(SweetAlertDialog::dismissWithAnimation).
                setConfirmClickListener(sweetAlertDialog -> handleDialogAction(dialogListenerType, sweetAlertDialog));

        alertDialog.show();
        // Types 0 and 1 are result notices, so once the dialog is showing they keep only the
        // confirm button.
        if (dialogListenerType < 2) {
            alertDialog.showCancelButton(false);
        }
        // Done after show(), once the dialog has built its layout. The text is parsed as HTML so
        // that font tags and br line breaks in the tip strings take effect.
        TextView tvContent = (TextView) alertDialog.findViewById(R.id.content_text);
        tvContent.setText(Html.fromHtml(tipTxt));
        tvContent.setVisibility(View.VISIBLE);
    }

    private void handleDialogAction(int actionType, SweetAlertDialog sweetAlertDialog) {
        // Dismissed before acting, so a type 2 failure or success can open a fresh dialog without
        // stacking on this one.
        sweetAlertDialog.dismissWithAnimation();
        if (actionType == 2) {
            sendHalfCoupon();
        }
        if (actionType == 0) {
            finish();
        }
        if (actionType == 3) {
            startApplyCancellationsActivity();
        }
    }

    /**
     * 跳转到申请过号页面
     */
    private void startApplyCancellationsActivity() {
        // The builder stays empty when there is no first name, so the firstName extra below
        // becomes an empty string.
        StringBuilder nameTxt = new StringBuilder(TextUtils.isEmpty(queuedBook.getFirstName()) ? "" : queuedBook.getFirstName());
        Intent intent = new Intent();
        intent.putExtra("smallPic", queuedBook.getHeadImgUrl());
        intent.putExtra("nickName", StringUtils.userNameReplace(queuedBook.getNickname(), 10));
        // firstName is filled only when sex is positive and a first name exists. The sex text from
        // getCusSex is appended to the name and then formatted through spe_friends.
        intent.putExtra("firstName", (queuedBook.getSex() != null && queuedBook.getSex() > 0) && !TextUtils.isEmpty(nameTxt) ?
                getString(R.string.spe_friends, nameTxt.append(StringUtils.getCusSex(queuedBook.getSex()))) : "");
        intent.putExtra("tell", queuedBook.getMobile());
        intent.putExtra("queuedNo", queuedBook.getQueuedNo());
        intent.putExtra("openType", 0);
        intent.putExtra("queuedId", queuedBook.getId());
        intent.putExtra("uid", queuedBook.getUid());
        intent.putExtra("usalonType", 1);
        intent.setClass(this, ApplyCancellationsActivity.class);
        startActivity(intent);
    }

    /**
     * 发放半价券
     */
    private void sendHalfCoupon() {
        // The shared progressDialog is shown only if it exists and is not already visible, and
        // each callback dismisses it.
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.show();
        }
        // uid and orderId come from queuedBook in mode 1, otherwise from the launching intent's
        // extras.
        OrderRequests.sendHalfCoupon(this, usalonType == 1 ? queuedBook.getUid() : getIntent().getStringExtra("uid"),
                usalonType == 1 ? queuedBook.getOrderId() : getIntent().getStringExtra("orderId"), new ResultCallback<JSONObject>() {
            @Override
            public void onFailed(String message) {
                // Skips the UI work if the activity is finishing or destroyed, so no dialog is
                // shown on a dead window.
                if (!isFinishing() && !isDestroyed()) {
                    progressDialog.dismiss();
                    // Type 1 gives a single-button notice with the server message, and confirming
                    // only dismisses it.
                    showTipDialog(message, R.string.tip_title_hint, R.string.got_it, 1);
                }
            }

            @Override
            public void onSuccess(JSONObject data) {
                if (!isFinishing() && !isDestroyed()) {
                    progressDialog.dismiss();
                    // Type 0 closes this screen once the success notice is confirmed.
                    showTipDialog("<font color='#D5D5D5'>\u8001\u4eba/\u5c0f\u5b69\u534a\u4ef7\u5355\u8bbe\u7f6e\u6210\u529f\uff0c\u7cfb\u7edf\u5df2\u81ea\u52a8\u53d1\u534a\u4ef7\u5238\u7ed9\u7528\u6237</font><br>\u5982\u8be5\u5238\u672a\u88ab\u4f7f\u7528\uff0c\u5219\u5728\u672c\u5355\u540e\u81ea\u52a8\u5931\u6548",
                            R.string.set_success_tip, R.string.got_it, 0);
                }
            }
        });
    }

    private void applyQueuedBookStatus() {
        queuedBook = (QueuedBookModule) getIntent().getSerializableExtra("bean");
        // 当前订单进度状态
        status = queuedBook.getStatus();
        // 是否是返修状态
        isRepair = queuedBook.getIsRepair() == 1;
        checkOrderDetailView.setVisibility(View.VISIBLE);
        // Apply-cancellations shows only for status 2 or 3. Pass-queue shows below 2, and
        // change-barber is hidden from 2 on.
        applyCancellationsView.setVisibility((status == 2 || status == 3) ? View.VISIBLE : View.GONE);
        // The only difference from applyQueuedBookStatusSimple is that this variant hides
        // trim-single at status 5.
        trimSingleView.setVisibility(status == 5 ? View.GONE : View.VISIBLE);
        passQueuedView.setVisibility(status < 2 ? View.VISIBLE : View.GONE);
        changeBarberView.setVisibility(status >= 2 ? View.GONE : View.VISIBLE);
    }

    private void applyQueuedBookStatusSimple() {
        queuedBook = (QueuedBookModule) getIntent().getSerializableExtra("bean");
        // 当前订单进度状态
        status = queuedBook.getStatus();
        // 是否是返修状态
        isRepair = queuedBook.getIsRepair() == 1;
        checkOrderDetailView.setVisibility(View.VISIBLE);
        applyCancellationsView.setVisibility((status == 2 || status == 3) ? View.VISIBLE : View.GONE);
        // Trim-single always shows here, so eligibility is decided in onClick by the repair flag
        // and lastOrderId.
        trimSingleView.setVisibility(View.VISIBLE);
        passQueuedView.setVisibility(status < 2 ? View.VISIBLE : View.GONE);
        changeBarberView.setVisibility(status >= 2 ? View.GONE : View.VISIBLE);
    }

    /**
     * 按钮可用性状态样式设定
     */
    private void updateButtonStyles() {
        // Changing the barber is offered only before status 2, matching the mode 1 rule.
        changeBarberView.setVisibility(status < 2 ? View.VISIBLE : View.GONE);
        // Passing the queue needs queuedBook, which only the usalonType 1 flow provides.
        passQueuedView.setVisibility(View.GONE);
        // Service model 1 removes the cancellation and trim buttons entirely. Otherwise they stay
        // visible but may be greyed.
        if (PreferencesUtils.getInt("serviceModel") == 1) {
            applyCancellationsView.setVisibility(View.GONE); // 隐藏申请过号
            trimSingleView.setVisibility(View.GONE); // 隐藏设置返修单按钮
        } else {
            // Greyed buttons stay clickable. onClick applies the same ranges and shows a toast
            // instead of acting.
            Drawable forbiddenIcon = ContextCompat.getDrawable(this, R.mipmap.forbidden);
            if (PreferencesUtils.getInt("serviceModel") != 1 && (status < 2 || status > 3)) {
                applyCancellationsView.setTextColor(ContextCompat.getColor(this, R.color.font_d5));
                applyCancellationsView.setCompoundDrawablesWithIntrinsicBounds(null, null, forbiddenIcon, null);
            }
            // Trim-single is greyed outside status 1 to 3 or for a repair order. For example,
            // status 2 with isRepair true is greyed.
            if (status == 0 || status > 3 || isRepair) {
                trimSingleView.setTextColor(ContextCompat.getColor(this, R.color.font_d5));
                trimSingleView.setCompoundDrawablesWithIntrinsicBounds(null, null, forbiddenIcon, null);
            }
            if (status == 0 || status > 2) {
                halfFaleView.setTextColor(ContextCompat.getColor(this, R.color.font_d5));
                halfFaleView.setCompoundDrawablesWithIntrinsicBounds(null, null, forbiddenIcon, null);
            }
        }
    }

    /**
     * 按打开类型跳转订单相关页面
     */
    private void startOrderActivity(int openType, Class activityClass) {
        Intent intent = new Intent();
        intent.setClass(this, activityClass);
        // Open type 0 (detail view) carries queuedId. Other open types carry uid instead. Both
        // carry status, orderId and openType.
        if (openType == 0) {
            intent.putExtra("queuedId", getIntent().getStringExtra("queuedId"));
            intent.putExtra("status", status);
        } else {
            intent.putExtra("status", status);
            intent.putExtra("uid", usalonType == 1 ? queuedBook.getUid() : getIntent().getStringExtra("uid"));
        }
        intent.putExtra("orderId", usalonType == 1 ? queuedBook.getOrderId() : getIntent().getStringExtra("orderId"));
        intent.putExtra("openType", openType);
        startActivity(intent);
    }

    /**
     * 跳转查看订单详情页
     */
    private void startCheckOrderDetailActivity(int pageType) {
        Intent intent = new Intent();
        // Page type 2 is the trim-single view and also needs the previous order id.
        if (pageType == 2) {
            intent.putExtra("lastOrderId", queuedBook.getLastOrderId());
        }
        intent.putExtra("orderId", queuedBook.getOrderId());
        intent.putExtra("uid", queuedBook.getUid());
        intent.putExtra("pageType", pageType);
        intent.putExtra("isRepair", isRepair);
        // Page type 2 always reports service status 3, whatever queuedBook's own status is. Other
        // page types pass the real status.
        intent.putExtra("serviceStaus", pageType == 2 ? 3 : queuedBook.getStatus());
        intent.setClass(this, USalonCheckOrderDetailActivity.class);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        if (closedOrderReceiver != null) {
            // Releases the receiver registered in initData before the activity is torn down.
            unregisterReceiver(closedOrderReceiver);
        }
        super.onDestroy();
    }


}
