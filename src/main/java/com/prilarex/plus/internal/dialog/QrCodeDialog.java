/*
 * Shows the craftsman's avatar, name and store with a QR code chosen by type. Types 1 and 3 encode
 * an appointment URL that differs only in its path, type 2 encodes a payment URL carrying goodsId,
 * and any other type asks the server for a payment code. For that server code, each successful
 * load queues message 1 on RefreshHandler after the server-given delay, handleMessage loads again,
 * and onStop removes whatever is still queued. Confirm closes the dialog and opens the follow page
 * in a web view.
 */
package com.prilarex.plus.internal.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.zxing.WriterException;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.api.CraftsmanApi4;
import com.prilarex.plus.internal.config.ApiConfig;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.ui.activity.CommonWebViewActivity;
import com.prilarex.plus.internal.ui.application.GlideApp;
import com.prilarex.plus.internal.ui.viewutils.AvatarView;
import com.prilarex.plus.internal.ui.viewutils.RecyclableImageView;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.PreferencesUtils;
import com.prilarex.plus.internal.utils.ToastUtils;
import com.prilarex.plus.internal.zxing.QrCodeUtil;

import java.lang.ref.WeakReference;
import java.text.MessageFormat;

/**
 * 显示活码弹窗
 */
public class QrCodeDialog extends BaseAnimDialog {

    private final Context context;
    private final int type;
    /**
     * Used only by type 2, and set only by the three-argument constructor.
     */
    private String goodsId;
    /**
     * Created only for the server-fetched code type, and null otherwise.
     */
    private RefreshHandler refreshHandler;
    private RecyclableImageView qrImage;

    public QrCodeDialog(Context context, int type) {
        super(context);
        this.context = context;
        this.type = type;
    }

    public QrCodeDialog(Context context, int type, String goodsid) {
        super(context);
        this.context = context;
        this.type = type;
        this.goodsId = goodsid;
    }

    /**
     * 获取技师收款码(刷新已获取的二维码图片)
     */
    private void loadCraftsQrcode() {
        // Fetches the current code URL and the number of seconds until the next fetch.
        CraftsmanApi4.getCraftsQrcode(context, new ResultCallback<JSONObject>() {
            @Override
            public void onFailed(String message) {
                // Results that arrive after the dialog is closed are dropped.
                if (!isShowing()) {
                    return;
                }
                ToastUtils.showToast(context, message, 2);
            }

            @Override
            public void onSuccess(JSONObject result) {
                if (!isShowing()) return;
                // The next fetch is queued refreshSeconds × 1000 ms later as message 1: 60 gives
                // 60000 ms, and 0 fetches again at once.
                showQrCode(result.getString("qrcodeUrl"));
                //每隔refreshSeconds秒重新调用收款码
                refreshHandler.sendEmptyMessageDelayed(1, result.getIntValue("refreshSeconds") * 1000);
            }
        });
    }

    /**
     * 显示二维码
     */
    private void showQrCode(String info) {
        try {
            // Renders the text as a 520-size bitmap. Glide skips the disk cache, so each new code
            // replaces the old image instead of a cached one. On a WriterException the old image
            // stays.
            Bitmap bitmap = QrCodeUtil.createQRCode(info,
                    520);
            GlideApp.with(context)
                    .asBitmap()
                    .load(bitmap)
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(qrImage);
        } catch (WriterException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_qrcode;
    }

    @Override
    protected void initViews() {
        setCanceledOnTouchOutside(true);
        AvatarView avatarIv = findViewById(R.id.avatarView);
        TextView nameTv = findViewById(R.id.name_tv);
        TextView companyNameTv = findViewById(R.id.company_name_tv);
        TextView titleTv = findViewById(R.id.tv_dialog_text);
        TextView confirmTv = findViewById(R.id.tv_confirm);
        qrImage = findViewById(R.id.imageView);

        // The profile fields come from saved preferences.
        avatarIv.setAvatarUrl(PreferencesUtils.getString("smallPic"));
        nameTv.setText(PreferencesUtils.getString("nickname"));
        companyNameTv.setText(PreferencesUtils.getString("storeName"));

        switch (type) {
            case 3:
            case 1: //预约码
                titleTv.setText(context.getString(R.string.qr_code_appointment));
                confirmTv.setVisibility(View.GONE);
                String storeId = PreferencesUtils.getString("storeId");
                String craftId = PreferencesUtils.getString("craftsmanId");
                //预约活码二维码
                String qrCodeAppointment = MessageFormat.format(type == 1 ? "/app/appointmentQR?storeId={0}&craftsmanId={1}" : "/html5/app/appointmentQROH?storeId={0}&craftsmanId={1}", storeId, craftId);
                String showUrl = ApiConfig.wxUrl + qrCodeAppointment;
                showQrCode(showUrl);
                break;
            case 2:
                titleTv.setText(context.getString(R.string.qr_cod_follow));
                confirmTv.setVisibility(View.GONE);
                String storeId2 = PreferencesUtils.getString("storeId");
                String craftId2 = PreferencesUtils.getString("craftsmanId");
                // With the two-argument constructor, goodsId is null and MessageFormat writes
                // "null" into the URL.
                String qrCodeFollow = MessageFormat.format("/html5/app/payment?storeId={0}&craftsmanId={1}&goodsId={2}", storeId2, craftId2, goodsId);
                String showUrl2 = ApiConfig.wxUrl + qrCodeFollow;
                showQrCode(showUrl2);
                break;
            default: //收款码
                titleTv.setText(context.getString(R.string.receipt_qr_code));
                // The handler must exist before the first load, because the success callback
                // queues the next fetch on it.
                refreshHandler = new RefreshHandler(this);
                loadCraftsQrcode();
                break;
        }
    }

    @Override
    protected void onConfirm() {
        dismissWithAnimation();
        // Builds the follow page URL from the base URL, the follow path and the craftsman id.
        Intent intent = new Intent(context, CommonWebViewActivity.class);
        intent.putExtra("type", "invite_sitimulate");
        String url = ApiConfig.wxUrl + ApiConfig.followTableUrl + PreferencesUtils.getString("craftsmanId");
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    /**
     * The body is empty, so tapping cancel runs nothing here.
     */
    @Override
    void onCancelClick() {

    }

    @Override
    protected void onStop() {
        // Removing every queued message stops the refresh loop once the dialog stops.
        if (refreshHandler != null) {
            refreshHandler.removeCallbacksAndMessages(null);
        }
        super.onStop();
    }

    @SuppressLint("HandlerLeak")
    private class RefreshHandler extends Handler {

        /**
         * handleMessage reads the dialog through this reference and does nothing once it has been
         * collected.
         */
        private final WeakReference<QrCodeDialog> dialogWeakReference;

        RefreshHandler(QrCodeDialog dialog) {
            dialogWeakReference = new WeakReference<>(dialog);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            QrCodeDialog dialog = dialogWeakReference.get();
            if (dialog == null) return;
            if (msg.what == 1) {
                // Anything else still queued is dropped before loading, so only one refresh is
                // pending at a time.
                refreshHandler.removeCallbacksAndMessages(null);
                loadCraftsQrcode();
            }

        }
    }
}
