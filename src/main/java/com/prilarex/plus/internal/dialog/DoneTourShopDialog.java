/*
 * Shows a full-screen dialog with a transparent background whose only content is a remote image
 * loaded into its background view. Once shown, it can't be dismissed with the back key or by
 * tapping outside it.
 */
package com.prilarex.plus.internal.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.utils.ImageUtils;

public class DoneTourShopDialog extends BaseAnimDialog {

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_tourshop_success;
    }

    @Override
    protected void initViews() {
        Window window = getWindow();
        // getWindow can return null, and then the sizing is skipped. MATCH_PARENT in both
        // directions, together with the transparent background, lets the layout cover the whole
        // screen.
        if (null != window) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setGravity(Gravity.CENTER);
            window.setBackgroundDrawableResource(R.color.transparent);
            window.setAttributes(params);
        }
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        ImageView imageView = findViewById(R.id.iv_bg);
        ImageUtils.setIcon(getContext(), "http://static.example/app-skin/prod/static/personal_center/icon_doneTourShop.png", imageView);
    }

    public DoneTourShopDialog(Context context) {
        super(context);
    }
}
