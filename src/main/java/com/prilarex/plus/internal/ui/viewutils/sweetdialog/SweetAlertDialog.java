/*
 * Keeps every setting in a field as well as on the views, because the views exist only once
 * onCreate has inflated the binding. Each setter writes its field and touches a view only when
 * binding is not null, and onCreate replays all fields through the same setters. onStart plays the
 * window-in animation on the root; dismissWithAnimation plays the window-out animation, whose end
 * listener hides the root and posts dismiss. Both buttons route to onClick, which calls the
 * matching listener or else falls back to the animated close.
 */
package com.prilarex.plus.internal.ui.viewutils.sweetdialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.TextView;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.databinding.AlertDialogBinding;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Alert dialog with a title, a content text, a confirm button and an optional cancel button, plus
 * the app's own extras: a punch text, the current date, a feedback line and three receipt rows.
 * Every setter may be called before or after show(); a button without a listener just closes the
 * dialog.
 */
public class SweetAlertDialog extends Dialog implements View.OnClickListener {
    /** The plain alert: no icon above the title. */
    public static final int NORMAL_TYPE = 0;

    /**
     * Fixed at construction; the layout is only changed for NORMAL_TYPE, which hides all four icon
     * views.
     */
    private final int alertType;
    private AlertDialogBinding binding;
    private final Animation showAnimation;
    private final Animation hideAnimation;
    /**
     * True while the hide animation runs, so repeated dismissWithAnimation calls start it only
     * once; onStart clears it for the next show.
     */
    private boolean closing;

    private String titleText;
    private String contentText;
    /**
     * Kept apart from contentText because setContentText and showPunchText change it as a side
     * effect.
     */
    private boolean showContent;
    private String confirmText;
    private String cancelText;
    private boolean showCancel;
    private String punchText;
    private boolean showNowDate;
    private String feedbackText;
    /**
     * The three receipt rows, or null while showReceiptInfo has not been called, in which case
     * onCreate hides the receipt block.
     */
    private String[] receiptInfo;
    private OnSweetClickListener confirmClickListener;
    private OnSweetClickListener cancelClickListener;

    public interface OnSweetClickListener {
        void onClick(SweetAlertDialog sweetAlertDialog);
    }

    public SweetAlertDialog(Context context) {
        this(context, NORMAL_TYPE);
    }

    public SweetAlertDialog(Context context, int alertType) {
        super(context, R.style.dialog_untran);
        this.alertType = alertType;
        // The back key cancels the dialog, but touches outside the window do not.
        setCancelable(true);
        setCanceledOnTouchOutside(false);
        // Both animations are loaded once and reused on every show and close.
        showAnimation = OptAnimationLoader.loadAnimation(getContext(), R.anim.sd_window_in);
        hideAnimation = OptAnimationLoader.loadAnimation(getContext(), R.anim.sd_window_out);
        hideAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // posted, as the view is still drawing this animation; dismiss() stays
                // overridable
                binding.getRoot().setVisibility(View.GONE);
                binding.getRoot().post(() -> dismiss());
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Until this line runs binding is null, and the setters only store their values.
        binding = AlertDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Makes the dialog span the window's width and take only the height its content needs.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        binding.confirmButton.setOnClickListener(this);
        binding.cancelButton.setOnClickListener(this);
        if (alertType == NORMAL_TYPE) {
            // the plain alert shows no icon
            binding.errorFrame.setVisibility(View.GONE);
            binding.successFrame.setVisibility(View.GONE);
            binding.warningFrame.setVisibility(View.GONE);
            binding.customImage.setVisibility(View.GONE);
        }
        // Copied first because setContentText and setCancelText below turn showContent and
        // showCancel on whenever their text is not null; replaying the copies afterwards restores,
        // for example, a showContentText(false) that came after setContentText.
        boolean contentShown = showContent;
        boolean cancelShown = showCancel;
        setTitleText(titleText);
        setContentText(contentText);
        showContentText(contentShown);
        setConfirmText(confirmText);
        setCancelText(cancelText);
        showCancelButton(cancelShown);
        // Runs after the content flags, so a stored punch text hides the content text again, as it
        // did when it was first set.
        showPunchText(punchText);
        showNowDate(showNowDate);
        showFeedbackInfo(feedbackText);
        // The receipt block is filled only if rows were set; otherwise it is hidden.
        if (receiptInfo != null) {
            showReceiptInfo(receiptInfo[0], receiptInfo[1], receiptInfo[2]);
        } else {
            binding.rlCenterContent.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Clears the closing state of an earlier close and makes the root visible again, since the
        // hide animation's end left it GONE.
        closing = false;
        binding.getRoot().setVisibility(View.VISIBLE);
        binding.getRoot().startAnimation(showAnimation);
    }

    /**
     * A null or empty title hides the title view.
     */
    public SweetAlertDialog setTitleText(String text) {
        titleText = text;
        if (binding != null) {
            binding.titleText.setText(text);
            binding.titleText.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        }
        return this;
    }

    /**
     * A non-null text also shows the content view; null changes neither the shown text nor its
     * visibility.
     */
    public SweetAlertDialog setContentText(String text) {
        contentText = text;
        if (text != null) {
            showContentText(true);
        }
        if (binding != null && text != null) {
            binding.contentText.setText(text);
        }
        return this;
    }

    public SweetAlertDialog showContentText(boolean show) {
        showContent = show;
        if (binding != null) {
            binding.contentText.setVisibility(show ? View.VISIBLE : View.GONE);
        }
        return this;
    }

    /**
     * Null leaves the button with the text it already has.
     */
    public SweetAlertDialog setConfirmText(String text) {
        confirmText = text;
        if (binding != null && text != null) {
            binding.confirmButton.setText(text);
        }
        return this;
    }

    /**
     * A cancel text also shows the cancel button.
     */
    public SweetAlertDialog setCancelText(String text) {
        cancelText = text;
        if (text != null) {
            showCancelButton(true);
        }
        if (binding != null && text != null) {
            binding.cancelButton.setText(text);
        }
        return this;
    }

    public SweetAlertDialog showCancelButton(boolean show) {
        showCancel = show;
        if (binding != null) {
            binding.cancelButton.setVisibility(show ? View.VISIBLE : View.GONE);
        }
        return this;
    }

    public SweetAlertDialog setConfirmClickListener(OnSweetClickListener listener) {
        confirmClickListener = listener;
        return this;
    }

    public SweetAlertDialog setCancelClickListener(OnSweetClickListener listener) {
        cancelClickListener = listener;
        return this;
    }

    /**
     * Shows the text, its markup rendered, in the punch-text area below the title, in place of the content text.
     */
    public SweetAlertDialog showPunchText(String text) {
        // A punch text hides the regular content; null hides the punch area but does not show the
        // content again.
        punchText = text;
        if (text != null) {
            showContentText(false);
        }
        if (binding != null) {
            binding.contentTextPunch.setText(text == null ? null : Html.fromHtml(text));
            binding.contentTextPunch.setVisibility(text == null ? View.GONE : View.VISIBLE);
        }
        return this;
    }

    /**
     * Shows today's date and the current time, as on a punch.
     */
    public SweetAlertDialog showNowDate(boolean show) {
        showNowDate = show;
        if (binding != null) {
            if (show) {
                // The time is taken when the view is updated, at onCreate or at this call, and is
                // not refreshed later; the pattern gives year-month-day, then hours on a 24-hour
                // clock and minutes.
                binding.tvNowDate.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date()));
            }
            binding.tvNowDate.setVisibility(show ? View.VISIBLE : View.GONE);
        }
        return this;
    }

    /**
     * Shows the feedback line under the content.
     */
    public SweetAlertDialog showFeedbackInfo(String text) {
        feedbackText = text;
        if (binding != null) {
            binding.subContentText.setText(text);
            // Visibility is set on the surrounding row, which is hidden for null or empty text.
            binding.rlSubContent.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        }
        return this;
    }

    /**
     * Shows the three receipt rows (receiver, phone, address).
     */
    public SweetAlertDialog showReceiptInfo(String info1, String info2, String info3) {
        // Stored even before show so onCreate can replay it; any of the three strings may be null.
        receiptInfo = new String[]{info1, info2, info3};
        if (binding != null) {
            binding.tvTitleOne.setText(info1);
            binding.tvTitleTwo.setText(info2);
            binding.tvThreeContent.setText(info3);
            binding.rlCenterContent.setVisibility(View.VISIBLE);
        }
        return this;
    }

    /**
     * The confirm button; exists once the dialog is shown.
     */
    public TextView getmConfirmButton() {
        return binding == null ? null : binding.confirmButton;
    }

    /**
     * Closes the dialog after its closing animation.
     */
    public void dismissWithAnimation() {
        // With no layout yet, or no dialog on screen, there is nothing to animate, so the dialog
        // is dismissed at once.
        if (binding == null || !isShowing()) {
            dismiss();
            return;
        }
        // A close that is already running is left to finish.
        if (closing) {
            return;
        }
        closing = true;
        binding.getRoot().startAnimation(hideAnimation);
    }

    @Override
    public void onClick(View v) {
        // Any view other than the confirm button counts as cancel; a listener replaces the default
        // close, so it has to dismiss the dialog itself if that is wanted.
        OnSweetClickListener listener = v == binding.confirmButton ? confirmClickListener : cancelClickListener;
        if (listener != null) {
            listener.onClick(this);
        } else {
            dismissWithAnimation();
        }
    }
}
