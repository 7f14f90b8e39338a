/*
 * Checks a group-purchase coupon code against the platform picked in the radio group and, once the
 * user confirms, returns the code and platform to the caller with result code 2. The code is typed
 * in or filled from the QR scanner, which answers onActivityResult with request code 1.
 * submitGroupon sends it through CouponApi.useGroup, and the response is routed by platformType to
 * a price dialog, a verify dialog or a gift-card prompt, whose confirm actions lead to
 * returnResult. canSubmit is cleared during the request so a second tap on the commit button is
 * ignored.
 */
package com.prilarex.plus.internal.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.api.CouponApi;
import com.prilarex.plus.internal.dialog.PriceDialog;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.databinding.ActivityPayGrouponBinding;
import com.prilarex.plus.internal.ui.viewutils.sweetdialog.SweetAlertDialog;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.PreferencesUtils;
import com.prilarex.plus.internal.utils.ToastUtils;
import com.prilarex.plus.internal.zxing.CaptureActivity;

public class SelectGrouponActivity extends BaseSwipeBackActivity<ActivityPayGrouponBinding>implements RadioGroup.OnCheckedChangeListener {
    private EditText couponCodeInput;
    private RadioGroup platformGroup;
    private TextView priceText;
    private TextView commitButton;
    private String originalMoney;
    private String orderId;
    private String customerId;
    private PriceDialog payDialog;
    /**
     * Platform code from the checked radio button: 0, 1, 2 or 4, with -1 meaning none is chosen.
     * It decides which dialog follows a successful check.
     */
    private int platformType = -1;
    /**
     * Button marked selected by hand when the screen is prefilled, kept so that highlight can be
     * cleared once the user checks another platform.
     */
    private View selectedPlatformView;
    private boolean canSubmit = true;

    /**
     * Requires a non-empty code and a chosen platform before anything is sent.
     */
    private void submitGroupon() {
        if (TextUtils.isEmpty(couponCodeInput.getText())) {
            ToastUtils.showToast(this, "请输入团购券码", 3);
            return;
        }
        if (this.platformType == -1) {
            ToastUtils.showToast(this, "请选择团购券平台", 3);
            return;
        }
        this.canSubmit = false;
        this.progressDialog.show();
        CouponApi.useGroup(
                this
                , this.couponCodeInput.getText().toString()
                , this.platformType
                , this.orderId
                , this.customerId
                , this.originalMoney
                , new ResultCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject object) {
                // The response can arrive after the screen has closed, so in that case no view or
                // dialog is touched.
                if(isFinishing() || isDestroyed()) return;
                progressDialog.dismiss();
                canSubmit = true;

                // Type 0 gets the verify dialog, 4 the gift-card prompt with the returned groupId,
                // 1 and 2 the price dialog, and any other type is returned at once.
                if (platformType == 0) {
                    showVerifyDialog(object, originalMoney);
                } else if (platformType == 4) {
                    showVerifyCodeDialog(0, object.getString("groupId"));
                } else if (platformType == 1 || platformType == 2) {
                    showPayDialog(object);
                } else {
                    ToastUtils.showToast(SelectGrouponActivity.this, getString(R.string.usable_coupon), 1);
                    returnResult(platformType, null, false, null);
                }
            }

            @Override
            public void onFailed(String failInfo) {
                if(isFinishing() || isDestroyed()) return;
                canSubmit = true;
                progressDialog.dismiss();
                // For gift cards the failure text is shown in the prompt dialog instead of a
                // toast.
                if(platformType == 4)
                    showVerifyCodeDialog(1, failInfo);
                else ToastUtils.showToast(SelectGrouponActivity.this, failInfo, 2);
            }
        });
    }

    /**
     * Adds a line with the order amount, formatted to two decimals, to the response object before
     * the dialog is built from it; confirming leads to confirmPay.
     */
    private void showPayDialog(JSONObject object) {
        if(CommonHelper.checkPageIsDead(this)) return;
        object.put("msg", "当前订单金额：" + CommonHelper.getDecimal2PointValue(originalMoney) + "元");
        payDialog = new PriceDialog(this, object);
        payDialog.setCanceledOnTouchOutside(true);
        payDialog.setOnConfimClickListener(dialog -> confirmPay(object, dialog));
        payDialog.show();
    }

    private void bindViews() {
        couponCodeInput = binding.etGrouponCode;
        platformGroup = binding.rgPlatformType;
        priceText = binding.tvOrderPrice;
        commitButton = binding.includeBottomBigBtn.tvCommitApply;

        binding.ivScanQrCode.setOnClickListener(this);
        commitButton.setOnClickListener(this);
    }

    @Override
    public void initData() {
        super.initData();
        bindViews();
        super.setTitleAndBack(this, "团购券");
        commitButton.setText(R.string.verify_confirm);
        commitButton.setBackgroundResource(R.drawable.bg_common_btn_work_round);

        originalMoney = getIntent().getStringExtra("originalMoney");
        orderId = getIntent().getStringExtra("orderId");
        customerId = getIntent().getStringExtra("customerId");

        // A code passed in by the caller restores the earlier entry: code text, cursor at the end,
        // platform type, and the matching radio button marked selected. For example, platIndex 1
        // maps to child 3.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("groupCouponCode"))) {
            couponCodeInput.setText(getIntent().getStringExtra("groupCouponCode"));
            platformGroup.getChildAt(mapPlatformIndex(getIntent().getIntExtra("platIndex", 0))).setSelected(true);
            selectedPlatformView = platformGroup.getChildAt(mapPlatformIndex(getIntent().getIntExtra("platIndex", 0)));
            couponCodeInput.setSelection(couponCodeInput.length());
            this.platformType = getIntent().getIntExtra("platIndex", 0);
        }
        priceText.setText(getString(R.string.sweet_price, CommonHelper.getDecimal2PointValue(originalMoney)));
        platformGroup.setOnCheckedChangeListener(this);
    }

    /**
     * Maps a platform code to the position of its button in the radio group: 0 to 0, 1 to 3, 2 to
     * 2 and 4 to 1, with -1 for any other code.
     */
    private int mapPlatformIndex(int platform) {
        switch (platform) {
            case 0:
                return 0;
            case 1:
                return 3;
            case 2:
                return 2;
            case 4:
                return 1;
            default:
                return -1;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Result from the scanner launched in onClick; the scanned text replaces the code and the
        // cursor moves to its end.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            Bundle bundle = data.getExtras();
            couponCodeInput.setText(bundle.getString("result"));
            couponCodeInput.setSelection(couponCodeInput.length());
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Clears the highlight set during prefill unless the newly checked button is that same
        // view.
        if(selectedPlatformView != null && selectedPlatformView != findViewById(checkedId))
            selectedPlatformView.setSelected(false);
        if (checkedId == R.id.tab_MT) {
            platformType = 0;
        } else if (checkedId == R.id.tab_DZDP) {
            platformType = 1;
        } else if (checkedId == R.id.tab_KB) {
            platformType = 2;
        } else if(checkedId == R.id.tab_gift_card) {
            platformType = 4;
        } else platformType = -1;
    }

    /**
     * Accepts only when the coupon's originalPrice is at least the order amount. For example, a
     * 100 coupon on an 88 order is returned, while a 50 coupon shows the balance toast. A null
     * order amount always shows the toast. On accept, the stored storeId is returned with no
     * time-card data. The dialog closes either way.
     */
    private void confirmPay(JSONObject object, PriceDialog payDialog) {
        boolean largerThanOriginal = originalMoney != null && Float.parseFloat(object.getString("originalPrice")) >= Float.parseFloat(originalMoney);
        if (largerThanOriginal)
            returnResult(platformType, PreferencesUtils.getString("storeId"), false, "");
        else ToastUtils.showToast(this, getString(R.string.outer_currency_balance), 3);
        payDialog.dismiss();
    }

    /**
     * Same price rule as confirmPay, but compares with the amount passed in and returns the store
     * id, time-card flag and remaining count from the response.
     */
    private void confirmVerifiedPay(String originalPrice, JSONObject jsonObject, PriceDialog payDialog) {
        boolean largerThanOriginal = originalPrice != null && Float.parseFloat(jsonObject.getString("originalPrice")) >= Float.parseFloat(originalPrice);
        if (largerThanOriginal)
            returnResult(platformType, jsonObject.getString("kbStoreId"), jsonObject.getBooleanValue("timeCards"), jsonObject.getString("availableQuantity"));
        else ToastUtils.showToast(this, getString(R.string.outer_currency_balance), 3);
        payDialog.dismiss();
    }

    /**
     * groupType comes from the platformType field rather than from type. type only decides whether
     * the time-card flag and remaining count are added, which happens only for 0.
     */
    private void returnResult(int type, String kbStoreId, boolean isTimeCards, String remainCount) {
        Intent intent = new Intent();
        intent.putExtra("groupCouponCode", couponCodeInput.getText().toString());
        intent.putExtra("groupType", platformType);
        intent.putExtra("kbStoreId", kbStoreId);
        if(type == 0) {
            intent.putExtra("isTimeCards", isTimeCards);
            intent.putExtra("availableQuantity", remainCount);
        }
        // Result code 2 is what the caller receives for every accepted coupon on this screen.
        setResult(2, intent);
        finish();
    }

    /**
     * Dialog for type 0 responses; confirming runs confirmVerifiedPay with the order amount.
     */
    private void showVerifyDialog(JSONObject jsonObject, String originalPrice) {
        payDialog = new PriceDialog(this, jsonObject);
        payDialog.setCanceledOnTouchOutside(true);
        payDialog.setOnConfimClickListener(dialog -> confirmVerifiedPay(originalPrice, jsonObject, dialog));
        payDialog.show();
        if (jsonObject.getIntValue("isVerify") == 0) {//是否显示立即核销按钮（0：false 1：true）
            TextView affirmVerify = payDialog.findViewById(R.id.tv_affirm);//立即核销按钮
            affirmVerify.setBackgroundResource(R.drawable.bg_confirm_btn_disable);
            affirmVerify.setClickable(false);
        }
    }

    /**
     * 礼品卡核销码验证提示
     */
    private void showVerifyCodeDialog(int type, String content) {
        // Type 0 asks the user to confirm the gift card, and its confirm returns the result; type
        // 1 shows content as the failure message, and its confirm only closes. Cancel and outside
        // taps just close.
        SweetAlertDialog pDialog = new SweetAlertDialog(this, SweetAlertDialog.NORMAL_TYPE)
                .setTitleText(getString(type == 1 ? R.string.group_prompt : R.string.verify_code))
                .setConfirmText(getString(R.string.sweet_ok))
                .setCancelText(getString(R.string.cancel))
                .setCancelClickListener(SweetAlertDialog::dismiss)
                .setConfirmClickListener(sweetAlertDialog -> onVerifyConfirm(type, sweetAlertDialog));
        pDialog.setCanceledOnTouchOutside(true);
        pDialog.show();
        TextView contentText = pDialog.findViewById(R.id.tv_content_text);
        // For type 0 the typed code is HTML-escaped before it goes into the markup, so its
        // characters show as plain text; for type 1 content is rendered as HTML as given.
        contentText.setText(Html.fromHtml(
                  type != 1
                        ? "礼品卡<font color='#FF4E58'>(核销编号：" + TextUtils.htmlEncode(couponCodeInput.getText().toString()) + ")</font>可核销，是否确认使用？"
                        : content
        ));
        contentText.setVisibility(View.VISIBLE);
    }

    private void onVerifyConfirm(int type, SweetAlertDialog sweetAlertDialog) {
        // canSubmit is checked again so a confirm tapped while a new request runs does not return
        // a result.
        if(type == 0 && canSubmit)
            returnResult(platformType, null, false, null);
        sweetAlertDialog.dismiss();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.iv_scan_qr_code:
                Intent intent = new Intent();
                intent.setClass(this, CaptureActivity.class);

                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivityForResult(intent, 1);
                break;
            case R.id.tv_commit_apply:
                // Taps are ignored while a request is in flight.
                if(canSubmit)
                    submitGroupon();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A dialog still showing when the activity ends is closed so its window does not outlive
        // the activity.
        if(payDialog != null && payDialog.isShowing()) {
            payDialog.dismiss();
            payDialog = null;
        }
    }
}
