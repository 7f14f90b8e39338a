/*
 * Shows a full-screen confirmation after a clock-in. It picks the image, title, tip list and
 * button text from clockType, where 0 means off-duty and any other value means on-duty. initViews
 * fills the views once, with the current time and a randomly picked tip. The button closes the
 * dialog through dismissWithAnimation.
 */
package com.prilarex.plus.internal.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.DateUtils;

import java.text.MessageFormat;

/**
 * 打卡成功
 *
 */
public class ClockInSuccessDialog extends BaseAnimDialog {

    /**
     * Kept for the resource lookups in initViews; the constructor stores it after super(context).
     */
    private final Context context;
    /**打卡类型 0下班 其他为上班*/
    private final int clockType;

    public ClockInSuccessDialog(Context context,int type) {
        super(context);
        this.context = context;
        clockType = type;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_clock_in_success;
    }

    private void onCloseClick(View view) {
        dismissWithAnimation();
    }

    @Override
    protected void initViews() {
        // The window can be null, in which case the dialog keeps its default size instead of
        // filling the screen.
        Window window = getWindow();
        if(window != null){
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(layoutParams);
        }
        ImageView clockImg = this.findViewById(R.id.clock_img);
        TextView titleText = this.findViewById(R.id.title);
        TextView timeView = this.findViewById(R.id.tv_time);
        TextView tipView = this.findViewById(R.id.tv_tip);
        TextView confirmTv = this.findViewById(R.id.button2);

        String[] tipTexts = context.getResources().getStringArray(clockType == 0 ? R.array.clocking_vip_tip_texts : R.array.offTime_vip_tip_texts);

        clockImg.setImageResource(clockType ==0 ? R.drawable.vip_clock_in_night : R.drawable.vip_clock_in_gm);
        titleText.setText(clockType==0? "下班打卡成功" : "上班打卡成功");
        timeView.setText(MessageFormat.format("打卡时间 {0}", DateUtils.getCurrentTime("HH:mm:ss")));
        // The upper bound passed to getRandom is 8 for off-duty and 7 for on-duty, so each tip
        // array must hold an entry for any index getRandom can return in that range.
        tipView.setText(tipTexts[CommonHelper.getRandom(0,clockType == 0 ? 8 : 7)]);

        confirmTv.setText(clockType == 0 ? context.getString(R.string.goodbye) : context.getString(R.string.know));
        confirmTv.setOnClickListener(this::onCloseClick);
    }
}
