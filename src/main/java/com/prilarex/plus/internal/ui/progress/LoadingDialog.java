/*
 * A borderless, centred dialog that shows a spinner view and an optional message on a grey rounded
 * panel. The constructor only stores the message and a SpinView. Inflation happens in onCreate,
 * which sets up the window and then calls initViews. initViews puts the stored view into the
 * container and fills in or hides the text. setView works before or after showing: before, it only
 * stores the view; while showing, it replaces the container's content. setDialogText needs
 * messageView, which is assigned only in initViews.
 */
package com.prilarex.plus.internal.ui.progress;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.prilarex.plus.internal.R;

public class LoadingDialog extends Dialog {
    private TextView messageView;
    private FrameLayout container;
    private String message;

    private View customView;
    private AnimationSpeedSetter spinner;

    public LoadingDialog(Context context, String message) {
        super(context);
        this.message = message;
        // SpinView implements AnimationSpeedSetter, so this call also records it as the spinner.
        setView(new SpinView(context));
    }

    private void addCustomView(View view) {
        if (view == null) return;
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        container.addView(view, params);
    }

    private void initViews() {
        BackgroundLayout backgroundLayout = findViewById(com.prilarex.plus.internal.R.id.background_layout);
        // The colour has to be set before the radius, because setCornerRadius repaints with the
        // stored colour.
        backgroundLayout.setBaseColor(ContextCompat.getColor(getContext(), com.prilarex.plus.internal.R.color.grey_color_85));
        backgroundLayout.setCornerRadius(10);

        container = findViewById(R.id.container);
        // If no custom view was set, the container stays empty.
        addCustomView(customView);

        if (spinner != null) {
            // A scale of 1.0 gives SpinView its base delay of 83 ms per frame.
            spinner.setAnimationSpeed(1.0f);
        }

        messageView = findViewById(com.prilarex.plus.internal.R.id.message_text);
        if (this.message != null) {
            messageView.setText(this.message);
            messageView.setVisibility(View.VISIBLE);
        } else {
            messageView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView, or the window rejects the request.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(com.prilarex.plus.internal.R.layout.hi_common_progressbar_dialog);
        Window window = getWindow();
        if (window != null) {
            // The transparent window background lets only the rounded panel show.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.CENTER;
            // The dim flag is set, but a dim amount of 0 leaves the content behind the dialog
            // undimmed.
            lp.dimAmount = 0.0f;
            window.setAttributes(lp);
        }
        // A tap outside does not dismiss the dialog; the back key still does.
        setCanceledOnTouchOutside(false);
        setCancelable(true);
        initViews();
    }

    /**
     * Only valid once onCreate has run; before that messageView is null.
     */
    public void setDialogText(String message) {
        if (message != null) {
            messageView.setText(message);
            messageView.setVisibility(View.VISIBLE);
        } else {
            messageView.setVisibility(View.GONE);
        }
    }

    public void setView(View view) {
        if (view != null) {
            // A view that does not implement AnimationSpeedSetter leaves the earlier spinner
            // reference unchanged.
            if (view instanceof AnimationSpeedSetter) {
                spinner = (AnimationSpeedSetter) view;
            }
            customView = view;
            // The container exists only after onCreate, so while the dialog is not showing the
            // view is just kept for initViews.
            if (this.isShowing()) {
                container.removeAllViews();
                addCustomView(view);
            }
        }
    }
}
