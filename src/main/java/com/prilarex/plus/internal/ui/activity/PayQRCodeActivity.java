/*
 * Shows a payment QR code for an order, with one tab per channel: tab 0 is always added, and tab 1
 * is added unless the stored storeType is 7. Each request asks for the code by tab position, and
 * only one request runs at a time, guarded by canRequest. A reply that arrives for a tab that is
 * no longer selected is dropped, and the selected tab is requested instead. The reply carries
 * either an image URL, loaded with Glide without disk caching, or a code string that is drawn
 * locally as a 420-pixel bitmap.
 */
package com.prilarex.plus.internal.ui.activity;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.tabs.TabLayout;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.api.CheckoutApi;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.databinding.ActivityPayQrcodeBinding;
import com.prilarex.plus.internal.ui.application.GlideApp;
import com.prilarex.plus.internal.ui.viewutils.RecyclableImageView;
import com.prilarex.plus.internal.utils.PreferencesUtils;
import com.prilarex.plus.internal.utils.ToastUtils;
import com.prilarex.plus.internal.zxing.QrCodeUtil;

/**
 * 二维码
 */
public class PayQRCodeActivity extends BaseSwipeBackActivity<ActivityPayQrcodeBinding> implements TabLayout.OnTabSelectedListener {
    private TabLayout tabLayout;
    private RecyclableImageView qrCodeImageView;
    private RecyclableImageView qrLogoImageView;
    private TextView orderPriceView;
    private boolean isFlees;
    /**
     * False while a code request is in flight. Tab changes made during that time are loaded
     * once it completes.
     */
    private boolean canRequest = true;

    @Override
    public void initData() {
        super.initData();
        bindViews();
        super.setTitleAndBack(this, getString(R.string.scan_code_pay));
        isFlees = getIntent().getBooleanExtra("isFlees", false);
        tabLayout.addTab(tabLayout.newTab().setText("微信"));
        if (PreferencesUtils.getInt("storeType") != 7)
            tabLayout.addTab(tabLayout.newTab().setText("支付宝"));
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        // The listener is added after the tabs, so the automatic selection of the first tab sends
        // no request; the initial load below covers it.
        tabLayout.addOnTabSelectedListener(this);
        if (!TextUtils.isEmpty(getIntent().getStringExtra("expectedPayAmount")))
            orderPriceView.setText(getString(R.string.eva_order_price, getIntent().getStringExtra("expectedPayAmount")));
        loadQrCode(0);
    }

    /**
     * 加载二维码
     */
    private void loadQrCode(int type) {
        // The type sent to getScanCode is the tab position.
        progressDialog.show();
        canRequest = false;
        CheckoutApi.getScanCode(PayQRCodeActivity.this, type, getIntent().getStringExtra("orderId"), isFlees, new ResultCallback<JSONObject>() {
            @Override
            public void onFailed(String errMsg) {
                // A reply for a closed screen is ignored, so canRequest and the dialog are left as
                // they are.
                if (PayQRCodeActivity.this.isFinishing() || PayQRCodeActivity.this.isDestroyed())
                    return;
                canRequest = true;
                if (null != progressDialog && progressDialog.isShowing())
                    progressDialog.dismiss();
                // Example: the user switches to tab 1 while tab 0 loads, and onTabSelected skips
                // it because canRequest is false; when tab 0's reply comes, tab 1 is requested and
                // tab 0's result or error is dropped.
                if (tabLayout.getSelectedTabPosition() != type) {
                    loadQrCode(tabLayout.getSelectedTabPosition());
                    return;
                }
                ToastUtils.showToast(PayQRCodeActivity.this, errMsg, 2);
            }

            @Override
            public void onSuccess(JSONObject result) {
                if (PayQRCodeActivity.this.isFinishing() || PayQRCodeActivity.this.isDestroyed())
                    return;
                canRequest = true;
                if (null != progressDialog && progressDialog.isShowing())
                    progressDialog.dismiss();
                if (tabLayout.getSelectedTabPosition() != type) {
                    loadQrCode(tabLayout.getSelectedTabPosition());
                    return;
                }
                if (null != result) {
                    // With no image URL, the code is drawn from codeUrl; the logo is shown even if
                    // drawing fails.
                    if (TextUtils.isEmpty(result.getString("codeImgUrl"))) {
                        try {
                            qrCodeImageView.setImageBitmap(QrCodeUtil.createQRCode(result.getString("codeUrl"), 420));
                        } catch (Exception e) {
                            ToastUtils.showToast(PayQRCodeActivity.this, getString(R.string.check_money_failed), 2);
                        }
                        qrLogoImageView.setVisibility(View.VISIBLE);
                    } else
                        GlideApp.with(PayQRCodeActivity.this)
                                .load(result.getString("codeImgUrl"))
                                .fitCenter()
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .addListener(new RequestListener<Drawable>() {
                                    @Override
                                    public boolean onLoadFailed(GlideException glideException, Object model, Target<Drawable> target, boolean isFirstResource) {
                                        ToastUtils.showToast(PayQRCodeActivity.this, getString(R.string.check_money_failed), 2);
                                        return false;
                                    }

                                    @Override
                                    public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                        // On this path, the logo appears only once the code image
                                        // has loaded.
                                        qrLogoImageView.setVisibility(View.VISIBLE);
                                        return false;
                                    }
                                })
                                .into(qrCodeImageView);
                }
            }
        });
    }

    /**
     * 控件
     */
    private void bindViews() {
        tabLayout = binding.tabLayoutPay;
        qrCodeImageView = binding.ivQrCode;
        qrLogoImageView = binding.ivQrLogo;
        orderPriceView = binding.tvOrderPrice;
    }

    @Override
    protected void onDestroy() {
        // The listener is removed before teardown, so tab events during destruction start no
        // request.
        tabLayout.removeOnTabSelectedListener(this);
        super.onDestroy();
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Only positions 0 and 1 load, and only when no request is running; otherwise the running
        // request's callback catches up to the selected tab.
        if ((tab.getPosition() == 0 || tab.getPosition() == 1) && canRequest)
            loadQrCode(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
