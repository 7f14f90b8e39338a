/*
 * Shows a craftsman's shift text under a title with the name in color. It closes on an outside tap
 * or on confirm.
 */
package com.prilarex.plus.internal.dialog;

import android.content.Context;
import android.text.Html;
import android.widget.TextView;

import com.prilarex.plus.internal.R;

import java.text.MessageFormat;

/**
 * Description:展示技师的班次信息
 */
public class ShiftInfoDialog extends BaseAnimDialog {
    private final String shiftInfo;
    private final String craftsmanName;

    public ShiftInfoDialog(Context context, String shiftInfo, String craftsmanName) {
        super(context);
        this.shiftInfo = shiftInfo;
        this.craftsmanName = craftsmanName;
    }

    @Override
    protected void initViews() {
        setCanceledOnTouchOutside(true);
        TextView title = findViewById(R.id.tv_shift_title);
        TextView info = findViewById(R.id.tv_content);
        // In MessageFormat a doubled single quote yields one literal quote, so the color attribute
        // stays quoted while {0} is replaced by the name.
        title.setText(Html.fromHtml(MessageFormat.format("<font color=''#FF4E58''>{0}</font>的班次信息如下：", craftsmanName)));
        info.setText(shiftInfo);
    }

    @Override
    void onConfirm() {
        // The base confirm runs first, then the dialog dismisses with its animation.
        super.onConfirm();
        dismissWithAnimation();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_shift_info;
    }
}
