/*
 * Shows a processing-detail dialog anchored to the bottom of the screen, using the base class's
 * animated open and close. initViews resizes the window, passes two field labels to
 * StringUtils.setTextStar, and puts an icon before the handle label. Confirm does nothing, and
 * cancel closes the dialog with the animation.
 */
package com.prilarex.plus.internal.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.StringUtils;

/**
 * Describe： 处理详情弹窗
 */
public class ProcessDetailDialog extends BaseAnimDialog {
    public ProcessDetailDialog(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_process_detail;
    }

    private void setIconDrawable(TextView textView) {
        Drawable drawable = ContextCompat.getDrawable(getContext(), R.mipmap.ic_xjt);
        if (drawable != null) {
            // setCompoundDrawables draws the drawable within its own bounds, so the bounds are set
            // to its minimum size first; without them the icon would have zero size.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            textView.setCompoundDrawables(drawable, null, null, null);
        }
    }

    @Override
    protected void initViews() {
        Window window = getWindow();
        if (null != window) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            // Runs after the base onCreate has set MATCH_PARENT by WRAP_CONTENT, so this size
            // replaces it. For example, a second value of 1920 from getWidthAndHeight gives a
            // height of 1740.
            params.height = CommonHelper.getWidthAndHeight(getContext())[1] - 180;
            window.setGravity(Gravity.BOTTOM);
            window.setAttributes(params);
        }
        TextView handleView = findViewById(R.id.tv_handle);
        TextView handleMethod = findViewById(R.id.tv_handle_method);
        TextView handleMethodDesc = findViewById(R.id.tv_handle_desc);
        StringUtils.setTextStar(handleMethod, "处理方式", 2);
        StringUtils.setTextStar(handleMethodDesc, "处理说明", 2);
        setIconDrawable(handleView);
        handleView.setSelected(true);

    }

}
