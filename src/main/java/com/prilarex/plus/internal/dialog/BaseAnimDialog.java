/*
 * Base for dialogs that animate in and out and close only after the exit animation has finished.
 * onCreate inflates the subclass layout, connects the cancel and confirm buttons to onClick, and
 * then calls initViews. onStart plays the show animation on the window content. cancel() and
 * dismissWithAnimation() both go through runDismissAnimation, which records which close was asked
 * for, fades the window and plays the hide animation. The hide animation's end listener hides the
 * content and then performs the real cancel or dismiss.
 */
package com.prilarex.plus.internal.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.Transformation;
import android.widget.TextView;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.sweetdialog.OptAnimationLoader;
import com.prilarex.plus.internal.utils.CommonHelper;

abstract class BaseAnimDialog extends Dialog implements View.OnClickListener {
    private View contentView;

    private AnimationSet showAnimation;
    private AnimationSet hideAnimation;
    private Animation fadeOutAnimation;
    /**
     * Set by runDismissAnimation and read when the hide animation ends, to choose super.cancel(),
     * which also notifies any cancel listener, over super.dismiss().
     */
    private boolean cancelling;

    /**
     * Package-visible so that subclasses can restyle or disable these buttons in initViews; both
     * stay null until onCreate has run.
     */
    TextView confirmButton;
    TextView cancelButton;

    BaseAnimDialog(Context context) {
        super(context, R.style.dialog_untran);
        setCancelable(true);
        setCanceledOnTouchOutside(false);

        showAnimation = (AnimationSet) OptAnimationLoader.loadAnimation(getContext(), R.anim.sd_window_in);
        // hide animation
        hideAnimation = (AnimationSet) OptAnimationLoader.loadAnimation(getContext(), R.anim.sd_window_out);
        hideAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                contentView.setVisibility(View.GONE);
                // Posting runs the real close after the animation callback has returned. Calling
                // super skips the overridden cancel(), which would otherwise start the exit
                // animation again.
                contentView.post(new Runnable() {
                    @Override
                    public void run() {
                        if (cancelling) {
                            BaseAnimDialog.super.cancel();
                        } else {
                            BaseAnimDialog.super.dismiss();
                        }
                    }
                });
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        fadeOutAnimation = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // This animation drives the window's alpha, not a view's: at interpolatedTime 0.25
                // the alpha is 0.75, and it reaches 0 when the 120 ms run ends.
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1 - interpolatedTime;
                getWindow().setAttributes(lp);
            }
        };
        fadeOutAnimation.setDuration(120);
    }

    /**
     * Every cancel, including a back press, goes through the exit animation, and the dialog is
     * only really cancelled when that animation ends.
     */
    @Override
    public void cancel() {
        runDismissAnimation(true);
    }

    public void dismissWithAnimation() {
        runDismissAnimation(false);
    }

    private void runDismissAnimation(boolean fromCancel) {
        cancelling = fromCancel;
        // Started on the confirm button so that it runs while that view draws, but its
        // transformation changes the whole window's alpha. Both views must already exist, so this
        // needs onCreate to have run.
        confirmButton.startAnimation(fadeOutAnimation);
        // the dialog closes when hideAnimation ends
        contentView.startAnimation(hideAnimation);
    }

    void onCancelClick() {
        dismissWithAnimation();
    }

    void onConfirm() {

    }

    @Override
    public void onClick(View v) {
        // A click that the helper reports as a fast repeat is dropped, so a double tap cannot
        // confirm or cancel twice.
        if (CommonHelper.isButtonFastDoubleClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.cancel_button:
                onCancelClick();
                break;
            case R.id.confirm_button:
                onConfirm();
                break;
        }
    }
    protected abstract void initViews();

    protected abstract int getLayoutId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setContentView(getLayoutId());
        // The content frame holds the subclass layout and is the view that the show and hide
        // animations move.
        this.contentView = this.getWindow().getDecorView().findViewById(android.R.id.content);
        // cancel button
        cancelButton = (TextView) this.findViewById(R.id.cancel_button);
        // confirm button
        confirmButton = (TextView) this.findViewById(R.id.confirm_button);
        // setOnClickListener makes a view clickable, so a subclass that wants a disabled confirm
        // button must call setClickable(false) afterwards; initViews, called last, is where it can
        // do this.
        cancelButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        initViews();
    }

    @Override
    protected void onStart() {
        contentView.startAnimation(showAnimation);
    }
}
