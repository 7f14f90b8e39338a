/*
 * Shows a pass/fail assessment dialog with two text boxes, each capped at 100 characters with a
 * live "n/100" counter. Tapping tv_pass or tv_fail stores the result and toggles which button is
 * selected. On confirm, the result and both texts are checked in order, and only when all three
 * are present are they handed to the AuditListener given to setConfirmClickListener. The listener
 * must be set before confirm is reached, and show() widens the content panel after the dialog is
 * shown.
 */
package com.prilarex.plus.internal.dialog;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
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

public class AuditDialog extends BaseAnimDialog implements View.OnClickListener{
    private AuditDialog.AuditListener listener;
    private final Context context;
    private final int[] screenSize;
    private TextView passButton,failButton,checkCountText,opinionCountText;
    private RelativeLayout contentLayout;
    private EditText checkPointEdit,opinionEdit;
    //考核结果
    private int result=-1;
    public AuditDialog(Context context){
        super(context);
        this.context = context;
        // The context is cast to Activity to read the screen size, so this dialog must be built
        // from an Activity; any other Context throws ClassCastException here.
        screenSize = CommonHelper.getWidthAndHeight((Activity) context);
    }

    @Override
    protected void initViews() {
        contentLayout = findViewById(R.id.rl_content);
        passButton = findViewById(R.id.tv_pass);
        failButton = findViewById(R.id.tv_fail);
        checkPointEdit = findViewById(R.id.et_reason);
        checkCountText = findViewById(R.id.tv_edit_count);
        opinionEdit = findViewById(R.id.et_opinion);
        opinionCountText = findViewById(R.id.tv_count);

        // Each box gets its own watcher because each one updates a different counter view.
        checkPointEdit.addTextChangedListener(new CheckPointWatcher());
        opinionEdit.addTextChangedListener(new OpinionWatcher());

        passButton.setOnClickListener(this);
        failButton.setOnClickListener(this);
    }

    @Override
    protected void onConfirm() {
        // -1 means neither button has been tapped yet; tv_pass sets 0 and tv_fail sets 1. The
        // checks run in a fixed order, so only the first missing item is reported.
        if (result==-1){
            ToastUtils.showToast(context, "请先选择考核结果", 3);
            return;
        }
        if (TextUtils.isEmpty(checkPointEdit.getText())){
            ToastUtils.showToast(context, "请先填写考核点评", 3);
            return;
        }
        if (TextUtils.isEmpty(opinionEdit.getText())){
            ToastUtils.showToast(context, "请先填写导师意见", 3);
            return;
        }
        // The dialog is not dismissed here; it passes itself so the listener can close it. The
        // texts are passed exactly as typed, up to 100 characters each.
        listener.onClick(this, result,
                checkPointEdit.getText().toString(),
                opinionEdit.getText().toString());
    }

    @Override
    public void onClick(View view) {
        // The base class handles the click first, then the fast double-click guard drops repeated
        // taps before the result changes.
        super.onClick(view);
        if (CommonHelper.isButtonFastDoubleClick()) return;
        switch (view.getId()){
            case R.id.tv_pass:
                // Selection is only reapplied when the choice changes, so tapping the already
                // chosen button again does nothing.
                if (result!=0){
                    result=0;
                    failButton.setSelected(false);
                    passButton.setSelected(true);
                }

                break;
            case R.id.tv_fail:
                if (result!=1){
                    result=1;
                    passButton.setSelected(false);
                    failButton.setSelected(true);
                }

                break;
        }
    }

    public AuditDialog setConfirmClickListener(AuditListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void show() {
        super.show();
        // The width is set only after super.show(), once the layout exists. It is the screen width
        // minus 100 pixels, e.g. 1080 gives 980; the height follows the content.
        if (screenSize!=null){
            FrameLayout.LayoutParams params=(FrameLayout.LayoutParams)contentLayout.getLayoutParams();
            params.width=screenSize[0]-100;
            params.height= ViewGroup.LayoutParams.WRAP_CONTENT;
            contentLayout.setLayoutParams(params);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_audit;
    }

    /**
     * 输入监控
     */
    private class CheckPointWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            int length= s.length();
            // Lengths over 100 are skipped here because afterTextChanged trims them. The trim
            // changes the text again, so this runs once more and shows 100/100.
            if (length<=100){
                checkCountText.setText(length+"/100");
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Cutting from index 100 to the end keeps the first 100 characters. For example,
            // pasting so the text reaches 105 drops the last 5.
            if (s.length()>100){
                s.delete(100,s.length());
            }
        }
    }
    private class OpinionWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            int length= s.length();
            if (length<=100){
                opinionCountText.setText(length+"/100");
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (s.length()>100){
                s.delete(100,s.length());
            }
        }
    }
    /**
     * result is 0 or 1 as set by the buttons. evaluation is the first box's text and suggestion is
     * the second's.
     */
    public interface AuditListener{
        void onClick(AuditDialog dialog, int result, String evaluation, String suggestion);
    }
}
