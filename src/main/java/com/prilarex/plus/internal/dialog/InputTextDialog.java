/*
 * Builds a text-entry dialog with a title, an optional subtitle, optional HTML extra text, an
 * input box with a live "n/max" counter and a hard length cap, and optional cancel and confirm
 * buttons. Each setter stores its value in a field and pushes it into the view only if the view
 * already exists, and initViews replays every stored value once the views are found. This lets
 * callers configure the dialog before or after it is built. A TextWatcher keeps the counter
 * current and trims any overflow. onConfirm hands non-empty input to the listener and otherwise
 * shows a toast. show() resizes the layout to the screen width minus 100 px.
 */
package com.prilarex.plus.internal.dialog;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.ToastUtils;

/**
 * 可输入文字对话框----一个标题，输入框,是不是需要副标题，是否显示取消按钮，确认按钮文字
 */
public class InputTextDialog extends BaseAnimDialog implements View.OnClickListener, TextWatcher {
    /**
     * 设置Dialog的Title文字
     */
    public InputTextDialog setTitleText(String text) {
        // The value is kept in the field so initViews can apply it later, and a null title leaves
        // the view's current text as it is.
        title = text;
        if (title != null && null != this.tv_title) {
            tv_title.setText(title);
        }
        return this;
    }

    /**
     * 设置Dialog的副标题文字
     */
    public InputTextDialog setLittleTitleText(String text) {
        littleTitle = text;
        // An empty subtitle never hides the view; its visibility is left at whatever it already
        // is.
        if (!TextUtils.isEmpty(littleTitle) && null != this.tv_little_title) {
            tv_little_title.setVisibility(View.VISIBLE);
            tv_little_title.setText(littleTitle);
        }
        return this;
    }


    /**
     * 设置Dialog的附加文字（Html）
     */
    public InputTextDialog setCopyText(String text) {
        copyText = text;
        if (copyText != null && null != this.tv_copy) {
            tv_copy.setVisibility(View.VISIBLE);

            // The text is parsed as HTML, so tags render as styling instead of showing as literal
            // characters.
            tv_copy.setText(Html.fromHtml(copyText));
        }
        return this;
    }

    /**
     * 设置输入为空时的提示文字
     */
    public InputTextDialog setErroText(String text) {
        // This value is only stored and is read in onConfirm when the input is empty or no
        // listener is set.
        errorText = text;
        return this;
    }

    /**
     * 设置Dialog的hint文字
     */
    public InputTextDialog setHintText(String text) {
        hint = text;
        if (hint != null && et_input != null) {
            et_input.setHint(hint);
        }
        return this;
    }

    /**
     * 设置是否隐藏取消按钮
     */
    public InputTextDialog setCancelVisi(boolean hidden) {
        // Passing true hides the cancel button (GONE), and false shows it.
        cancelHidden = hidden;
        if (tv_cancel != null) {
            tv_cancel.setVisibility(hidden ? View.GONE : View.VISIBLE);
        }
        return this;
    }

    /**
     * 设置Dialog的确认文字
     */
    public InputTextDialog setComfirmText(String text) {
        confirmText = text;
        if (confirmText != null && tv_confirm != null) {
            tv_confirm.setVisibility(View.VISIBLE);
            tv_confirm.setText(confirmText);
        }
        return this;
    }

    /**
     * 设置Dialog的输入文字
     */
    public InputTextDialog setContentText(String text) {
        contentText = text;
        if (null != contentText && et_input != null) {
            et_input.setText(contentText);
            // Moves the cursor to the end of the preset text.
            et_input.setSelection(contentText.length());
        }
        return this;
    }

    /**
     * 设置Dialog最大输入
     */
    public InputTextDialog setMaxLenth(int len) {
        // A zero or negative length is ignored and the previous maximum stays in place (30 by
        // default).
        if (len > 0) {
            maxLength = len;
        }
        if (tv_text_count != null) {
            // The counter reflects the current content length, capped at maxLength.
            tv_text_count.setText(Math.min(et_input.length(), maxLength) + "/" + maxLength);
        }
        return this;
    }

    /**
     * 设置Dialog的确认按钮点击回调
     */
    public InputTextDialog setConfirmClickListener(OnConfirmListener l) {
        this.listener = l;
        return this;
    }

    /*************************界面控件**************************/
    /**
     * 父布局
     */
    private RelativeLayout rl_dlg_layout;

    /**
     * 标题控件
     */
    private TextView tv_title;
    private TextView tv_little_title;
    private TextView tv_copy;

    /**
     * 内容控件
     */
    private EditText et_input;

    /**
     * When this is null, every confirm shows the error toast.
     */
    private OnConfirmListener listener;

    private TextView tv_cancel;
    private TextView tv_confirm;

    private TextView tv_text_count;

    /**
     * 标题，副标题，hint，错误提示，确认按钮文字,输入内容,附加文字
     */
    private String title, littleTitle, hint, errorText;
    private String confirmText;
    private String contentText;
    private String copyText;
    /**
     * 最大长度
     */
    private int maxLength = 30;

    /**
     * 最近一次输入的起始位置和长度
     */
    private int changeStart, changeCount;

    /**
     * 是否隐藏取消按钮
     */
    private boolean cancelHidden;

    public interface OnConfirmListener {
        /**
         * 确认按钮点击事件
         */
        void onClick(InputTextDialog dialog, String info);
    }

    private final Context context;
    /**
     * Holds the screen width and height, filled from an Activity cast, so the context passed in
     * must be an Activity.
     */
    private final int[] screenSize;

    public InputTextDialog(final Context context) {
        super(context);
        this.context = context;
        screenSize = CommonHelper.getWidthAndHeight((Activity) context);
    }

    @Override
    protected void initViews() {
        rl_dlg_layout = (RelativeLayout) findViewById(R.id.rl_dlg_layout);
        tv_title = (TextView) findViewById(R.id.text_dialog_title);
        tv_little_title = (TextView) findViewById(R.id.text_dialog_little_title);
        // These two fields reuse the base dialog's cancel and confirm button views.
        tv_cancel = cancelButton;
        tv_confirm = confirmButton;
        et_input = (EditText) findViewById(R.id.et_input);
        tv_text_count = (TextView) findViewById(R.id.tv_text_count);
        tv_copy = (TextView) findViewById(R.id.text_copy);
        // The watcher is attached before setContentText runs below, so preset content also updates
        // the counter and is trimmed to maxLength.
        et_input.addTextChangedListener(this);
        //初始化双按钮对话框通用设置
        setTitleText(title);
        setLittleTitleText(this.littleTitle);
        setCopyText(this.copyText);
        setHintText(this.hint);
        setErroText(this.errorText);
        setCancelVisi(cancelHidden);
        setComfirmText(this.confirmText);
        setContentText(this.contentText);
        setMaxLenth(this.maxLength);
    }

    @Override
    protected void onConfirm() {
        // The listener gets the text only when it is non-empty; otherwise the toast shows
        // errorText, or a default string resource if errorText is empty.
        if (null != listener && !TextUtils.isEmpty(et_input.getText())) {
            listener.onClick(InputTextDialog.this, et_input.getText().toString());
        } else {
            ToastUtils.showToast(context, TextUtils.isEmpty(errorText) ? context.getString(R.string.text_content_hint) : errorText, 3);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.input_text_dialog_layout_bg;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before,
                              int count) {
        // The start position and count of the latest insertion are saved for afterTextChanged,
        // which trims inside that inserted range.
        changeStart = start;
        changeCount = count;
        int number = s.length();
        // Over-long text skips the counter update; the trim in afterTextChanged fires the watcher
        // again with the trimmed length, and that call updates the counter.
        if (number > maxLength) return;
        tv_text_count.setText(number + "/" + maxLength);
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s.length() > maxLength) {
            // Example: maxLength 30 with 28 characters, and 5 pasted at the end, gives start 28
            // and count 5, so modifyPos is 33 and the overflow is 3, and [30,33) is deleted.
            int modifyPos = changeStart + changeCount;
            // This always trims to exactly maxLength by removing the tail of the newly inserted
            // characters, so existing text is kept.
            s.delete(Math.max(modifyPos - (s.length() - maxLength), 0), modifyPos);
        }
    }

    @Override
    public void show() {
        // rl_dlg_layout is set only in initViews, so this resizing relies on the views having been
        // built by the end of super.show().
        super.show();
        if (screenSize != null) {
            // The cast requires the layout's parent to be a FrameLayout. Example: on a 1080 px
            // wide screen the width becomes 980 px.
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) rl_dlg_layout.getLayoutParams();
            params.width = screenSize[0] - 100;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            rl_dlg_layout.setLayoutParams(params);
        }
    }
}
