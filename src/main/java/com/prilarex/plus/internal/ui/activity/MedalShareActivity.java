/*
 * Builds a shareable card for the medal in the "medalListBean" extra, adding the user's avatar and
 * nickname from preferences and a QR code fetched from the server on each start. The three buttons
 * all go through captureAndShare. It renders the card layout into its drawing cache and, 100 ms
 * later, hands it to shareBitmap to send through ShareUtils or save to the gallery. The WeChat API
 * object is registered in initData and unregistered in onDestroy.
 */
package com.prilarex.plus.internal.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;

import com.bumptech.glide.Glide;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.api.StoreRequests;
import com.prilarex.plus.internal.core.bean.MedalBean;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.databinding.ActivityMedalShareBinding;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.ImageUtils;
import com.prilarex.plus.internal.utils.PreferencesUtils;
import com.prilarex.plus.internal.utils.ShareUtils;
import com.prilarex.plus.internal.utils.StatusBarUtils;
import com.prilarex.plus.internal.utils.StringUtils;
import com.prilarex.plus.internal.utils.ToastUtils;

//分享勋章
public class MedalShareActivity extends BaseSwipeBackActivity<ActivityMedalShareBinding> {

    private IWXAPI wxApi;

    private void loadShareQrcode() {
        StoreRequests.getAppShareQrcodeUrl(this, new ResultCallback<String>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(String qrcodeBase64) {
                // The request can finish after the screen has closed, so the result is dropped
                // when the page is dead.
                if (CommonHelper.checkPageIsDead(MedalShareActivity.this)) return;
                // The server returns bare base64 data, so a JPEG data-URI prefix is added before
                // it is loaded into the QR view.
                ImageUtils.setIcon(MedalShareActivity.this, "data:image/jpeg;base64," + qrcodeBase64, binding.ivQrCode);
            }

            // On failure the QR view is left unchanged and no message is shown.
            @Override
            public void onFailed(String errMessage) {
            }
        });
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onWechatClick(View v) {
        captureAndShare(0);
    }

    private void onWechatFriendClick(View v) {
        captureAndShare(1);
    }

    private void onSaveClick(View v) {
        // The toast is shown by shareBitmap once the delayed save succeeds.
        captureAndShare(2);
    }

    /**
     * Channel 0 (the WeChat button) passes "wxh", 1 (the WeChat-friend button) passes "wxq", and 2
     * saves to the gallery. Any other value only drops the cache.
     */
    private void shareBitmap(int shareChannelType) {
        // Reads the bitmap that captureAndShare built, so this must run after buildDrawingCache.
        Bitmap bitmap = binding.linearShare.getDrawingCache();
        if (shareChannelType == 0) {
            ShareUtils.shareImg(this, wxApi, bitmap, "wxh");
        } else if (shareChannelType == 1) {
            ShareUtils.shareImg(this, wxApi, bitmap, "wxq");
        } else if (shareChannelType == 2) {
            // 保存到相册
            if (MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, null, null) != null) {
                ToastUtils.showToast(this, "保存到本地成功", 1);
            }
        }
        // Dropping the cache after each use means the next tap rebuilds it from the card's current
        // look.
        binding.linearShare.destroyDrawingCache();
    }

    private void captureAndShare(int shareChannelType) {
        //开启drawingCache
        binding.linearShare.setDrawingCacheEnabled(true);
        //生成drawingCache
        binding.linearShare.buildDrawingCache();

        // The no-argument Handler binds to the calling thread's looper, here the main thread, so
        // shareBitmap runs on the UI thread 100 ms after the cache is built.
        new Handler().postDelayed(() -> shareBitmap(shareChannelType), 100);
    }

    @Override
    public void initData() {
        super.initData();
        StatusBarUtils.setMainColor(this, false);
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
        wxApi.registerApp("YOUR_WX_APP_ID");
        Intent intent = getIntent();
        // Without the intent or its medal, the method returns before filling content, starting the
        // animation or setting any click listeners.
        if (intent == null) return;
        MedalBean.ResultBean.MedalListBean item = (MedalBean.ResultBean.MedalListBean) intent.getSerializableExtra("medalListBean");
        if (item == null) return;
        binding.tvName.setText(item.getName());
        binding.tvDescribe.setText(item.getDesc());
        Glide.with(this).load(item.getImage()).into(binding.ivImage);

        // 使用LinearInterpolator使动画匀速
        Animation rotateForeverAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_rotate_forever);
        rotateForeverAnimation.setInterpolator(new LinearInterpolator());
        binding.aivBg.startAnimation(rotateForeverAnimation);

        // The avatar and nickname come from the stored "smallPic" and "nickname" preferences, not
        // from the medal.
        binding.ivHead.setAvatarUrl(StringUtils.getIconUrls(PreferencesUtils.getString("smallPic")));
        binding.tvNickname.setText(PreferencesUtils.getString("nickname"));

        binding.toolbar.setNavigationOnClickListener(this::onBackClick);
        binding.tvWechat.setOnClickListener(this::onWechatClick);
        binding.tvWechatFriend.setOnClickListener(this::onWechatFriendClick);
        binding.tvSave.setOnClickListener(this::onSaveClick);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding.aivBg.clearAnimation();
        if (wxApi != null) wxApi.unregisterApp();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Because the load runs in onStart, the QR code is fetched again each time the screen
        // becomes visible, not only on creation.
        loadShareQrcode();
    }
}
