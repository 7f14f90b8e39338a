/*
 * Asks for confirmation before sending a payment SMS for an order, showing in red how many
 * reminders are left. Confirm runs the base confirm handling and then calls
 * CraftsmanApi5.inforimationSendMsg. The callbacks do nothing once the page is dead; otherwise a
 * failure shows the server message, and a success shows a toast, broadcasts a main-list refresh,
 * and dismisses the dialog.
 */
package com.prilarex.plus.internal.dialog;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.widget.TextView;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.api.CraftsmanApi5;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.ToastUtils;

/**
 * @description 短信通知Dialog
 */
public class PaySmsNoticeDialog extends BaseAnimDialog {
    private final Context context;
    private final String remindTimes;
    private final String orderId;

    public PaySmsNoticeDialog(Context context, String remindTimes, String orderId) {
        super(context);
        this.context = context;
        this.remindTimes = remindTimes;
        this.orderId = orderId;
    }

    @Override
    protected void initViews() {
        setCanceledOnTouchOutside(true);
        CommonHelper.setWindow(this, 120, 0, 120, 0);

        TextView contentView = findViewById(R.id.tv_content);
        // remindTimes goes into the HTML markup as-is, inside the red font tag.
        contentView.setText(Html.fromHtml("该订单你还可通知 <font color='#EB5945'>" + remindTimes + "</font> 次，确定要给用户推送支付短信吗？"));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_coupon_grant_out_of_stock;
    }

    @Override
    void onConfirm() {
        // The base confirm handling runs before the request is sent.
        super.onConfirm();
        CraftsmanApi5.inforimationSendMsg(context, orderId, new ResultCallback<Object>() {
            @Override
            public void onFailed(String message) {
                // Both callbacks check for a dead page first, so nothing touches the UI after the
                // hosting page has gone.
                if (CommonHelper.checkPageIsDead(context)) {
                    return;
                }
                ToastUtils.showToast(context, message, 1);
            }

            @Override
            public void onSuccess(Object result) {
                if (CommonHelper.checkPageIsDead(context)) {
                    return;
                }
                ToastUtils.showToast(context, "已发送通知", 1);
                context.sendBroadcast(new Intent("prilarex.plus.refresh.main.list"));
                // Only the success path dismisses the dialog here.
                PaySmsNoticeDialog.this.dismissWithAnimation();
            }
        });
    }
}
