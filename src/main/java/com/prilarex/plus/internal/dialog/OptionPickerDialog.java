/*
 * Presents two options and a confirm button in a full-width dialog. Tapping an option records it
 * as 1 or 2, switches the confirm button to its enabled background and swaps the leading icons of
 * the two rows. Confirm passes the recorded option to OptionConfirmListener without closing the
 * dialog, while back closes it. The views are looked up in onCreate, so click handling depends on
 * onCreate having run, and the listener must be set before the user confirms.
 */
package com.prilarex.plus.internal.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.utils.CommonHelper;

public class OptionPickerDialog extends Dialog implements View.OnClickListener {
    private final Context context;
    private OptionConfirmListener confirmListener;
    private TextView optionOneView;
    private TextView optionTwoView;
    private TextView confirmView;
    /**
     * 0 until an option is tapped, then 1 or 2.
     */
    private int selectedOption;

    public OptionPickerDialog(Context context) {
        super(context, R.style.ActionSheetDialogStyle);
        this.context = context;
    }

    /**
     * setCompoundDrawables draws using the drawable's own bounds, so they are set to its minimum
     * size first; without that the icon would have no size. A null drawable or view is skipped.
     */
    private void applyDrawable(TextView view, Drawable drawable) {
        if (drawable != null && view != null) {
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            view.setCompoundDrawables(drawable, null, null, null);
        }
    }

    @Override
    public void onClick(View v) {
        if (CommonHelper.isButtonFastDoubleClick()) return;
        // The tapped row gets enableDrawable and the other row gets disableDrawable.
        Drawable enableDrawable = ContextCompat.getDrawable(context, R.drawable.uncheck_circle);
        Drawable disableDrawable = ContextCompat.getDrawable(context, R.drawable.ic_rightarrow);
        int id = v.getId();
        if (id == R.id.lev_one) {
            selectedOption = 1;
            confirmView.setBackgroundResource(R.drawable.btn_blue_rec_margin);
            applyDrawable(optionOneView, enableDrawable);
            applyDrawable(optionTwoView, disableDrawable);
        } else if (id == R.id.lev_two) {
            selectedOption = 2;
            confirmView.setBackgroundResource(R.drawable.btn_blue_rec_margin);
            applyDrawable(optionOneView, disableDrawable);
            applyDrawable(optionTwoView, enableDrawable);
        } else if (id == R.id.help_flex_back) {
            dismiss();
        } else if (id == R.id.help_flex_confirm) {
            // selectedOption starts at 0, which passes this test, so confirming before any tap
            // reports 0. The dialog is not dismissed here.
            if (selectedOption >= 0) {
                confirmListener.onClick(selectedOption);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        Window window = getWindow();
        if (window != null) {
            View decorView = window.getDecorView();
            // Padding is 12 raw pixels on each side, not dp, so its physical size shrinks on
            // denser screens.
            decorView.setPadding(12, 0, 12, 0);

            // 设置宽和高
            WindowManager.LayoutParams attributes = window.getAttributes();
            // Full width and content height are applied before setContentView.
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(attributes);
        }
        setContentView(R.layout.choice_option);
        optionOneView = (TextView) this.findViewById(R.id.lev_one);
        optionTwoView = (TextView) this.findViewById(R.id.lev_two);
        confirmView = (TextView) this.findViewById(R.id.help_flex_confirm);

        // Confirm starts with the disabled background, and only an option tap swaps it; the button
        // stays clickable meanwhile.
        confirmView.setBackgroundResource(R.drawable.btn_blue_rec_margin_disable);
        ViewGroup.LayoutParams params = confirmView.getLayoutParams();
        // 150 dp is converted to pixels for this device.
        params.width = CommonHelper.dip2px(context, 150);
        confirmView.setLayoutParams(params);

        TextView backView = (TextView) this.findViewById(R.id.help_flex_back);
        backView.setOnClickListener(this);
        confirmView.setOnClickListener(this);
        optionOneView.setOnClickListener(this);
        optionTwoView.setOnClickListener(this);
    }

    public void setOnConfimClickListener(OptionConfirmListener listener) {
        this.confirmListener = listener;
    }

    public interface OptionConfirmListener {
        void onClick(int selectedValue);
    }
}
