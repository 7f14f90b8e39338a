/*
 * Shows the company's payment QR code for one of two payment channels and lets the user switch
 * between them. Each load shows the progress dialog, sets the top title for the current channel,
 * fetches the code from CraftsmanApi5 and draws the returned string into the QR image view. Both
 * callbacks return early once the page is gone.
 */
package com.prilarex.plus.internal.ui.activity;

import android.view.View;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.api.CraftsmanApi5;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.databinding.ActivityCompanyCashQrcodeBinding;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.ImageUtils;
import com.prilarex.plus.internal.utils.ToastUtils;

/**
 * 公司收款二维码
 */
public class CompanyCashQrCodeActivity extends BaseSwipeBackActivity<ActivityCompanyCashQrcodeBinding> {
    /**
     * 1 selects the WeChat code and starts as the default; 0 selects Alipay.
     */
    private int payType = 1;

    private void loadQrCode(int payType) {
        progressDialog.show();
        binding.tvTopTitle.setText(payType == 0 ? "支付宝收款" : "微信收款");
        // The payType parameter, not the field, decides both the request and the title, so callers
        // pass the field after changing it.
        CraftsmanApi5.getCompanyCashQrCode(this,payType, new ResultCallback<String>() {
            @Override
            public void onFailed(String error) {
                if (CommonHelper.checkPageIsDead(CompanyCashQrCodeActivity.this)) {
                    return;
                }
                progressDialog.dismiss();
                ToastUtils.showToast(CompanyCashQrCodeActivity.this, error,2);
            }

            @Override
            public void onSuccess(String data) {
                if (CommonHelper.checkPageIsDead(CompanyCashQrCodeActivity.this)) {
                    return;
                }
                progressDialog.dismiss();
                // The application context is used for image loading, so the request does not
                // depend on this activity's context.
                ImageUtils.setIcons(getApplicationContext(), data, binding.ivQrCode);
            }
        });
    }

    private void onPayTypeClick(View view) {
        // Toggles 1 to 0 and 0 to 1; any value other than 1 becomes 1.
        payType = payType == 1 ? 0 : 1;
        loadQrCode(payType);
    }

    @Override
    public void initData() {
        super.initData();
        setTitleAndBack(this, getString(R.string.wallet_collection_code));
        loadQrCode(payType);
        binding.itnChangeType.setOnClickListener(this::onPayTypeClick);
    }
}
