/*
 * Shows a full-screen medal dialog that cannot be cancelled with back or an outside touch. When
 * medal info is supplied, the front image spins continuously, the medal image pulses, and the
 * "indexText" value is shown. Tapping the background passes "craftsmanMedalId" to
 * CommonHelper.getMedalDialogStatus, opens MedalDialog2 with the same info, and then dismisses
 * this dialog. With null info, a tap only dismisses it.
 */
package com.prilarex.plus.internal.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.utils.CommonHelper;

public class MedalDialog extends BaseAnimDialog {
    private final Context context;
    /**
     * May be null, which skips the animations, the text, and the follow-up dialog.
     */
    private final JSONObject medalInfo;

    public MedalDialog(Context context,JSONObject medalInfo) {
        super(context);
        this.context = context;
        this.medalInfo = medalInfo;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_group_medal;
    }

    @Override
    protected void initViews() {
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams winAttributes = window.getAttributes();
            winAttributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            winAttributes.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(winAttributes);
        }
        ImageView imgFront = findViewById(R.id.img_front);
        TextView tvScheduleIdx = findViewById(R.id.tv_schedule_idx);
        RelativeLayout rlBack = findViewById(R.id.rl_appear);
        ImageView imgMedal = findViewById(R.id.img_medal);
        ViewGroup.LayoutParams params = imgFront.getLayoutParams();
        // Fixes the rotating front image to a 375 dp square regardless of the layout's size.
        params.width = CommonHelper.dip2px(context, 375);
        params.height = CommonHelper.dip2px(context, 375);
        imgFront.setLayoutParams(params);
        CommonHelper.setMargins(tvScheduleIdx, 0, CommonHelper.dip2px(context, 120), 0, 0);
        // With both cancel paths off, tapping rlBack is the only way this dialog closes.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        rlBack.setOnClickListener(this::onMedalClick);
        if (medalInfo != null) {
            Animation rotateAnimation = AnimationUtils.loadAnimation(context, R.anim.anim_rotate_infinite);
            rotateAnimation.setInterpolator(new LinearInterpolator());
            imgFront.startAnimation(rotateAnimation);
            // Scales from 1.0 to 1.1 around the view's center, since both pivots are 0.5 relative
            // to the view itself.
            ScaleAnimation scaleAnimation = new ScaleAnimation(1, 1.1f, 1, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            scaleAnimation.setDuration(500);
            scaleAnimation.setFillAfter(true);
            // REVERSE with INFINITE repeats makes the medal grow for 500 ms and shrink for 500 ms
            // without end, a 1 s pulse.
            scaleAnimation.setRepeatMode(Animation.REVERSE);
            scaleAnimation.setRepeatCount(Animation.INFINITE);
            AnimationSet animationSet = new AnimationSet(true);
            animationSet.addAnimation(scaleAnimation);
            imgMedal.startAnimation(animationSet);
            tvScheduleIdx.setText(medalInfo.getString("indexText"));
        }
    }

    private void onMedalClick(View v) {
        if (medalInfo != null) {
            CommonHelper.getMedalDialogStatus(context,medalInfo.getString("craftsmanMedalId"));
            // The next dialog is shown before this one starts to dismiss.
            new MedalDialog2(context, medalInfo).show();
        }
        dismissWithAnimation();
    }

}
