/*
 * Shows a full-width dialog pinned to the bottom of the screen with no dimming behind it, and
 * opens the soft keyboard for its single input field as soon as the views are set up. When the
 * dialog is dismissed or cancelled, the keyboard is hidden again through two CommonHelper calls.
 */
package com.prilarex.plus.internal.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.utils.CommonHelper;

public class InputKeyboardDialog extends BaseAnimDialog {


    public InputKeyboardDialog(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_chat_input_keyboard;
    }

    private void hideKeyboardOnDismiss(final EditText et, DialogInterface dialog) {
        CommonHelper.hideForceIM(getContext());
        CommonHelper.closeKeybord(et, getContext());
    }

    private void hideKeyboardOnCancel(final EditText et, DialogInterface dialog) {
        CommonHelper.hideForceIM(getContext());
        CommonHelper.closeKeybord(et, getContext());
    }

    @Override
    protected void initViews() {
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams winAttributes = window.getAttributes();
            winAttributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            winAttributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setGravity(Gravity.BOTTOM);
            // Clearing the dim flag leaves the screen behind the input bar undimmed.
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setAttributes(winAttributes);
        }
        //点击外部可关闭
        setCanceledOnTouchOutside(true);
        EditText inputEt = findViewById(R.id.et_keyboard_input);
        //弹出软键盘
        CommonHelper.openKeybord(inputEt, getContext());
        // On a cancel, Dialog also dismisses, so both listeners run and the keyboard-hiding calls
        // happen twice.
        setOnDismissListener(dialog -> hideKeyboardOnDismiss(inputEt, dialog));
        setOnCancelListener(dialog -> hideKeyboardOnCancel(inputEt, dialog));
    }
}
