/*
 * Shows a QR code that a customer scans to pay for one goods item, optionally tied to a bound
 * order. initData reads goodsId and stock from the launching intent, writes the operation hint,
 * fills the user header from preferences and then calls loadHairPayLink, which requests a pay link
 * for goodsId and the current orderId and renders it as a QR bitmap. The bind button opens
 * HistoryOrderActivity; a broadcast with action "prilarex.plus.bind.order" carrying an order bean
 * fills the order card, stores that order's id and requests a new link. The receiver is registered
 * in initData and unregistered in onDestroy.
 */
package com.prilarex.plus.internal.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.api.HairProductsApi;
import com.prilarex.plus.internal.core.bean.OrederResultBean;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.databinding.ActivityPaySettingBinding;
import com.prilarex.plus.internal.ui.application.GlideApp;
import com.prilarex.plus.internal.ui.viewutils.AvatarView;
import com.prilarex.plus.internal.ui.viewutils.RecyclableImageView;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.DateUtils;
import com.prilarex.plus.internal.utils.ImageUtils;
import com.prilarex.plus.internal.utils.PreferencesUtils;
import com.prilarex.plus.internal.utils.StringUtils;
import com.prilarex.plus.internal.utils.ToastUtils;
import com.prilarex.plus.internal.zxing.QrCodeUtil;

import java.text.MessageFormat;

/**
 * 理发-扫码支付设置.
 */
public class PaySettingActivity extends BaseSwipeBackActivity<ActivityPaySettingBinding> {

    private AvatarView avatar, barberAvatar;
    private ImageView prerogativeIcon;
    private RecyclableImageView qrCodeImage;
    private TextView nameText, storeNameText, barberShopNameText, barberNameText, serviceTypesText, orderDatesText, orderPriceText, payTypesText, orderHintText;
    private RelativeLayout orderCardLayout;
    /**
     * Read once from the "goodsId" intent extra and sent with every pay-link request.
     */
    private String goodsId;
    /**
     * Null until a bind broadcast arrives, so the first link is requested without an order; each
     * later broadcast replaces it.
     */
    private String orderId;
    /**
     * Defaults to 0 when the extra is missing; it only selects the second step of the hint text.
     */
    private int stock;

    /**
     * 生成二维码图像.
     */
    private void showQrCode(String content) {
        try {
            // QrCodeUtil builds a bitmap from the link with 425 as its size argument, and Glide
            // loads it centre-cropped with disk caching off, so the generated image is not written
            // to disk; any exception is printed and the previous image stays.
            GlideApp.with(this).asBitmap()
                    .load(QrCodeUtil.createQRCode(content, 425))
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(qrCodeImage);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 加载用户信息.
     */
    private void loadUserInfo() {
        String userName = PreferencesUtils.getString("nickname");
        String storeName = PreferencesUtils.getString("storeName");
        String headerIcon = PreferencesUtils.getString("smallPic");
        // Missing or empty preference values are shown as empty text.
        nameText.setText(TextUtils.isEmpty(userName) ? "" : userName);
        storeNameText.setText(TextUtils.isEmpty(storeName) ? "" : storeName);
        avatar.setAvatarUrl(headerIcon);
        // The first pay-link request starts here, after goodsId has been read in initData.
        loadHairPayLink();
    }

    /**
     * 初始化控件.
     */
    private void initViews() {
        avatar = binding.avIcon;
        qrCodeImage = binding.ivQrCode;
        TextView bindOrderBtn = binding.tvBindOrderBtn;
        nameText = binding.tvName;
        storeNameText = binding.tvStoreName;
        orderCardLayout = binding.itemOrderCard.rlLayout;
        barberAvatar = binding.itemOrderCard.ivBarberHeader;
        prerogativeIcon = binding.itemOrderCard.ivPrerogative;
        barberNameText = binding.itemOrderCard.tvBarberName;
        barberShopNameText = binding.itemOrderCard.tvBarberShopName;
        orderDatesText = binding.itemOrderCard.tvOrderDates;
        orderPriceText = binding.itemOrderCard.tvOrderPrice;
        serviceTypesText = binding.itemOrderCard.tvServiceTypes;
        payTypesText = binding.itemOrderCard.tvPayTypes;
        orderHintText = binding.tvOrderHint;
        orderCardLayout.setBackgroundResource(R.color.white);

        // Clicks are dispatched to this activity's onClick, which matches the view id.
        bindOrderBtn.setOnClickListener(this);
    }

    /**
     * 获取支付链接并生成二维码.
     */
    private void loadHairPayLink() {
        // The dialog is shown before the request, and each callback dismisses it unless the
        // activity is already finishing or destroyed.
        progressDialog.show();
        HairProductsApi.getHairPayLink(this, goodsId, orderId, new ResultCallback<String>() {
            @Override
            public void onFailed(String msg) {
                // Returns before touching views or the dialog once the activity is going away.
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                progressDialog.dismiss();
                ToastUtils.showToast(PaySettingActivity.this, msg, 2);
            }

            @Override
            public void onSuccess(String resultVal) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                progressDialog.dismiss();
                // An empty link leaves the current QR image as it was and shows no message.
                if (!TextUtils.isEmpty(resultVal)) {
                    showQrCode(resultVal);
                }
            }
        });
    }


    @Override
    public void initData() {
        super.initData();
        super.setTitleAndBack(this, getString(R.string.hair_setting));
        initViews();
        IntentFilter filter = new IntentFilter();
        filter.addAction("prilarex.plus.bind.order");
        // Registered as not exported, so broadcasts from other apps are not delivered to this
        // receiver.
        ContextCompat.registerReceiver(this, bindOrderReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
        Intent intent = getIntent();
        if (null != intent) {
            goodsId = intent.getStringExtra("goodsId");
            stock = intent.getIntExtra("stock", 0);
        }
        // stock <= 0 (e.g. a missing extra giving 0) selects the express-delivery wording asking
        // for a shipping address; a positive stock selects the hand-over-in-store wording.
        orderHintText.setText(MessageFormat.format("操作指引：\n\n第一步：绑定订单后再给顾客扫码支付，无需绑定订单购买则可让顾客直接扫码支付；\n第二步：{0}",
                stock <= 0 ? "请提醒顾客支付后填写收货地址，本产品快递交付。" : "顾客支付后，请将对应商品拿给顾客。"));
        loadUserInfo();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.tv_bind_order_btn) {
            // pageType 4 is passed to HistoryOrderActivity.
            startActivity(new Intent(this, HistoryOrderActivity.class).putExtra("pageType", 4));
        }
    }

    private final BroadcastReceiver bindOrderReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("prilarex.plus.bind.order".equals(intent.getAction())) {
                OrederResultBean orderBean = (OrederResultBean) intent.getSerializableExtra("data");
                // The customer's nickname is masked with stars before display.
                barberNameText.setText(StringUtils.userNameReplaceWithStar(orderBean.getCstmrNickname()));
                orderCardLayout.setVisibility(View.VISIBLE);
                payTypesText.setVisibility(View.VISIBLE);
                barberShopNameText.setVisibility(View.VISIBLE);
                barberShopNameText.setText(orderBean.getStoreName());
                orderDatesText.setText(DateUtils.getTextTime(orderBean.getCreateTime(), "yyyy-MM-dd HH:mm"));
                orderPriceText.setText(context.getString(R.string.RMB, CommonHelper.getDecimal2PointValue(String.valueOf(orderBean.getTotalAmount()))));
                serviceTypesText.setText(orderBean.getItems());
                barberAvatar.setAvatarUrl(orderBean.getCstmrFaceUrl());
                payTypesText.setText(StringUtils.getPayType(orderBean.getPayType()));
                // Null flags and a null app value count as 0; app 0 uses memberFlag, any other app
                // uses memberFlagOh, e.g. app 1 with memberFlagOh 3 passes 3 to the icon.
                long memberFlag = orderBean.getMemberFlag() == null ? 0 : orderBean.getMemberFlag();
                long memberFlagOh = orderBean.getMemberFlagOh() == null ? 0 : orderBean.getMemberFlagOh();
                int codeType = orderBean.getApp() == null ? 0 : orderBean.getApp();
                ImageUtils.setUProregative(context, prerogativeIcon, codeType == 0 ? memberFlag : memberFlagOh);
                // The id is saved before the reload so the new request and QR carry this order.
                orderId = orderBean.getOrderId();
                loadHairPayLink();
            }
        }
    };

    @Override
    protected void onDestroy() {
        // The field is final and set at construction, so this unregisters the receiver registered
        // in initData.
        if (bindOrderReceiver != null) {
            unregisterReceiver(bindOrderReceiver);
        }
        super.onDestroy();
    }
}
