/*
 * Shows a bottom sheet with a TapeRuleView and reports the chosen float when the user confirms.
 * Each showDialog resets the value to 35, wires cancel and confirm to onClick, and registers this
 * as the rule's change listener, so onChange keeps value and the readout in step. Both buttons go
 * through confirmAndDismiss, which clears the container background and schedules the close. For
 * confirm only, it also passes value to OnValueConfirmListener. The context must be an Activity,
 * and dismiss assumes showDialog has created the dialog.
 */
package com.prilarex.plus.internal.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Handler;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.TapeRuleView;
import com.prilarex.plus.internal.utils.CommonHelper;

public class TapeValueDialog implements View.OnClickListener, TapeRuleView.OnValueChangeListener {
    private final Context context;
    private final OnValueConfirmListener listener;
    private AlertDialog dialog;
    /**
     * Last value reported by the rule; it is reset to 35 on each show, so confirming without
     * dragging returns 35.
     */
    private float value = 35;
    private TextView valueView;
    private RelativeLayout container;

    public TapeValueDialog(Context context, OnValueConfirmListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * index 1 means confirm and notifies the listener; any other value only closes. The listener
     * runs at once, before the close that is posted 50 ms later. Nothing happens if the dialog is
     * not showing.
     */
    private void confirmAndDismiss(int index) {
        if (dialog.isShowing()) {
            container.setBackgroundColor(Color.TRANSPARENT);
            // new Handler() binds to the calling thread's Looper, here the thread that delivered
            // the click, so dismissLater runs there.
            new Handler().postDelayed(() -> dismissLater(), 50);
            if (index == 1) {
                listener.onComfirmListener(value);
            }
        }
    }

    private void dismissLater() {
        dialog.dismiss();
    }

    public void dismiss() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void onChange(float value) {
        this.value = value;
        // String.valueOf on a float prints forms such as "35.0" or "36.5".
        valueView.setText(String.valueOf(value));
    }

    @Override
    public void onClick(View v) {
        if (CommonHelper.isButtonFastDoubleClick())
            return;
        int id = v.getId();
        if (id == R.id.tv_cancel) {
            confirmAndDismiss(0);
        } else if (id == R.id.tv_confirm) {
            confirmAndDismiss(1);
        }
    }

    public void showDialog() {
        if (((Activity) context).isFinishing()) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.CustomDialogStyle);
        if (dialog == null) {
            dialog = builder.create();
        }
        dialog.show();
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams wl = window.getAttributes();

        // 设置控件位置
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        wl.width = point.x;
        window.setAttributes(wl);
        window.setWindowAnimations(R.style.CustomBottomAnimStyle);
        window.setContentView(R.layout.dialog_customer);
        window.findViewById(R.id.tv_confirm).setOnClickListener(this);
        window.findViewById(R.id.tv_cancel).setOnClickListener(this);
        valueView = (TextView) window.findViewById(R.id.tv_width);
        TapeRuleView ruleView = (TapeRuleView) window.findViewById(R.id.tv_rule);
        // value is reset to 35 on every show, discarding the previous pick.
        value = 35;
        ruleView.setValue(35, 35, 42, 0.1f, 10);
        ruleView.setOnValueChangeListener(this);
        container = (RelativeLayout) window.findViewById(R.id.rl_container);
        // setOnClickListener marks the view clickable even with a null listener, so taps on the
        // container are consumed instead of passing to the views behind it.
        container.setOnClickListener(null);
    }

    public interface OnValueConfirmListener {
        void onComfirmListener(float value);
    }
}
