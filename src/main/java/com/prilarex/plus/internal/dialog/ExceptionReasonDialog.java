/*
 * Asks the user to pick an exception type from the R.array.exception_reasons string list and
 * optionally add a note of up to 100 characters. Tapping a row marks it selected and records its
 * text and position. The fifth row, position 4, reveals the note area and makes the note required.
 * On confirm, the chosen text and the note are joined into one string and passed with the position
 * to the ConfirmListener set through setConfirmClickListener.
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

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyLinearLayoutManager;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.ToastUtils;

import java.text.MessageFormat;
import java.util.Arrays;

/**
 * 填写异常原因
 */
public class ExceptionReasonDialog extends BaseAnimDialog implements View.OnClickListener{
    private RelativeLayout contentLayout,otherLayout;
    private EditText reasonEdit;
    private TextView countText;
    private ConfirmListener listener;
    private final Context context;
    private final int[] screenSize;
    /**
     * selectedType starts at 0 and selectedReason at null. The null reason is what onConfirm uses
     * to detect that no row was tapped.
     */
    private int selectedType;
    private String selectedReason;


    public ExceptionReasonDialog(Context context) {
        super(context);
        this.context = context;
        // The screen size is read through an Activity cast, so the context must be an Activity.
        screenSize = CommonHelper.getWidthAndHeight((Activity) context);
    }

    @Override
    protected void initViews() {
        contentLayout = findViewById(R.id.rl_content);
        RecyclerView reasonRecycler = findViewById(R.id.rv_reason);
        otherLayout = findViewById(R.id.rl_other);
        reasonEdit = findViewById(R.id.et_reason);
        countText = findViewById(R.id.tv_edit_count);

        reasonEdit.addTextChangedListener(new LengthWatcher());
        reasonRecycler.setLayoutManager(new MyLinearLayoutManager(context));
        reasonRecycler.setAdapter(new ReasonAdapter(context.getResources().getStringArray(R.array.exception_reasons)));
    }

    @Override
    protected void onConfirm() {
        if (TextUtils.isEmpty(selectedReason)){
            ToastUtils.showToast(context, "请先选择异常类型", 3);
            return;
        }
        // Only type 4 requires the note. For other types the note is optional.
        if (selectedType==4 && TextUtils.isEmpty(reasonEdit.getText())){
            ToastUtils.showToast(context, "请填写异常原因", 3);
            return;
        }
        // The note is appended after a full-width comma only when it is non-empty. Reason "A" with
        // note "B" gives "A，B", and with no note gives "A". A note left in the box is appended
        // whatever type is chosen.
        listener.onClick(this, selectedType, MessageFormat.format("{0}{1}{2}",
                selectedReason, TextUtils.isEmpty(reasonEdit.getText())?"":"，", reasonEdit.getText().toString()));
    }

    public ExceptionReasonDialog setConfirmClickListener(ConfirmListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * After the dialog is shown, the content panel is resized to the screen width minus 100
     * pixels, with its height wrapping the content.
     */
    @Override
    public void show() {
        super.show();
        if (screenSize!=null){
            FrameLayout.LayoutParams params=(FrameLayout.LayoutParams)contentLayout.getLayoutParams();
            params.width=screenSize[0]-100;
            params.height= ViewGroup.LayoutParams.WRAP_CONTENT;
            contentLayout.setLayoutParams(params);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_exception_reason;
    }

    private class ReasonAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        private TextView selectedView;
        ReasonAdapter(String[] types) {
            super(R.layout.item_exception_type, Arrays.asList(types));
        }

        private void onItemSelected(TextView tvReason, String reason, BaseViewHolder helper, View view) {
            // Only one check view stays selected: the previously selected one is cleared unless
            // the same row was tapped again.
            if (selectedView!=null && selectedView!=tvReason){
                selectedView.setSelected(false);
            }
            tvReason.setSelected(true);
            selectedReason = reason;
            // The type is the row's adapter position, so it follows the order of the string array.
            selectedType = helper.getLayoutPosition();
            // The note area is shown only for position 4 and hidden again when any other row is
            // chosen.
            otherLayout.setVisibility(selectedType==4? View.VISIBLE:View.GONE);
            selectedView = tvReason;
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            helper.setText(R.id.tv_reason, item);
            TextView tvReason = helper.getView(R.id.tv_check);
            // The click is set on the whole row container, rl_type, while the selected state is
            // drawn on tv_check.
            helper.getView(R.id.rl_type).setOnClickListener(v -> onItemSelected(tvReason, item, helper, v));
        }
    }

    public interface ConfirmListener{
        void onClick(ExceptionReasonDialog dialog, int type, String reason);
    }

    private class LengthWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            int length= s.length();
            if (length<=100){
                countText.setText(length+"/100");
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Truncation keeps the first 100 characters. The resulting text change re-runs
            // onTextChanged, so the counter settles at 100/100.
            if (s.length()>100){
                s.delete(100,s.length());
            }
        }
    }
}
