/*
 * A full-screen greeting that shows the nickname and store name kept in preferences and runs three
 * looping animations. The top image translates, the rank card pulses, and the axle image, sized to
 * a square as wide as the screen, rotates. The rank and axle animations are cleared when the
 * dialog is dismissed.
 */
package com.prilarex.plus.internal.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.application.GlideApp;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.PreferencesUtils;

import java.text.MessageFormat;

public class RotatingBannerDialog extends BaseAnimDialog {

    private final Context context;
    private Animation rotateAnimation;
    private AnimationSet animationSet;

    public RotatingBannerDialog(Context context) {
        super(context);
        this.context = context;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initViews() {
        Window window = this.getWindow();
        if (window != null) {
            // The window attributes are widened to match the parent so the dialog fills the
            // screen.
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
        }
        TextView nickname = findViewById(R.id.tv_title);
        TextView storeName = findViewById(R.id.tv_store);
        ImageView top = findViewById(R.id.iv_top);
        CardView ic_rank = findViewById(R.id.ic_rank);
        ImageView ic_axle = findViewById(R.id.ic_axle);
        ImageView ic_axle_bg = findViewById(R.id.ic_axle_bg);

        ViewGroup.LayoutParams icAxleParams = ic_axle.getLayoutParams();
        // Both sides take the screen width to make a square, e.g. 1080 × 1080 on a screen 1080
        // pixels wide.
        icAxleParams.width = CommonHelper.getWidthAndHeight(context)[0];
        icAxleParams.height = CommonHelper.getWidthAndHeight(context)[0];
        ic_axle.setLayoutParams(icAxleParams);
        nickname.setText(MessageFormat.format("Dear {0}：", PreferencesUtils.getString("nickname")));
        storeName.setText(MessageFormat.format("你是【{0}】的一店之长。", PreferencesUtils.getString("storeName")));
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.translation_infinity);
        // The cast requires the animation resource to be a translate animation, or it throws a
        // ClassCastException.
        top.startAnimation((TranslateAnimation) animation);

        // The axle background is a remote image loaded with centerCrop.
        GlideApp.with(context).load("http://assets.example/app-skin/prod/static/tinified/ic_axle_bg.png").centerCrop().into(ic_axle_bg);
        // The card scales from 1.0 to 1.1 around its center over 500 ms, then reverses, and this
        // repeats forever to form a pulse.
        ScaleAnimation scaleAnimation = new ScaleAnimation(1f, 1.1f, 1f, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(500);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        animationSet = new AnimationSet(true);
        animationSet.addAnimation(scaleAnimation);
        ic_rank.startAnimation(animationSet);

        rotateAnimation = AnimationUtils.loadAnimation(context, R.anim.roate);
        // The duration is set to 10 s per turn and the interpolator is linear, so the axle turns
        // at a constant speed.
        rotateAnimation.setDuration(10000);
        LinearInterpolator lin = new LinearInterpolator();
        rotateAnimation.setInterpolator(lin);
        ic_axle.startAnimation(rotateAnimation);

        // The pulse and the rotation repeat forever, so they are stopped explicitly when the
        // dialog goes away.
        setOnDismissListener(dialog -> {
            ic_rank.clearAnimation();
            ic_axle.clearAnimation();
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_rotating_banner;
    }
}
