/*
 * Shows price details from a JSON object: the original price in two-decimal form, a message and,
 * when present, an order number, with two buttons. The left button hands the dialog to the
 * registered listener and leaves it open, while the right button just dismisses it. Window sizing
 * happens in onCreate before the content view is set.
 */
package com.prilarex.plus.internal.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.utils.CommonHelper;

public class PriceDialog extends Dialog implements View.OnClickListener {

    private OnConfirmClickListener confirmListener;
    private final JSONObject info;
    private final Context context;

    @Override
    public void onClick(View v) {
        // When CommonHelper reports a fast double click, the tap is dropped, which keeps a double
        // tap from calling the listener or dismiss twice.
        if (CommonHelper.isButtonFastDoubleClick()) {
            return;
        }
        int id = v.getId();
        if (id == R.id.right_btn) {
            dismiss();
        } else if (id == R.id.left_btn) {
            confirmListener.onClick(this);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (null != window) {
            View decorView = window.getDecorView();
            // setPadding takes pixels, so the 12-pixel side margin doesn't scale with screen
            // density. Width MATCH_PARENT then fills the space inside that padding.
            decorView.setPadding(12, 0, 12, 0);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }
        setContentView(R.layout.dialog_priceinfo);
        TextView priceTxt = findViewById(R.id.tv_price);
        TextView msgTxt = findViewById(R.id.tv_msg);
        TextView orderNumTxt = findViewById(R.id.tv_order_number);
        TextView rightTxt = findViewById(R.id.right_btn);
        TextView leftTxt = findViewById(R.id.left_btn);
        priceTxt.setText(context.getResources().getString(R.string.rmb,
                CommonHelper.getDecimal2PointValue(info.getString("originalPrice"))));
        msgTxt.setText(info.getString("msg"));
        // An empty or null orderNo hides the row. The text is still formatted below, so a null
        // value becomes "null" inside a view that stays hidden.
        if(TextUtils.isEmpty(info.getString("orderNo"))){
            orderNumTxt.setVisibility(View.GONE);
        }
        orderNumTxt.setText(String.format("第三方订单号：%s", info.getString("orderNo")));
        rightTxt.setOnClickListener(this);
        leftTxt.setOnClickListener(this);
    }

    public void setOnConfimClickListener(OnConfirmClickListener listener) {
        this.confirmListener = listener;
    }

    public interface OnConfirmClickListener {
        void onClick(PriceDialog dialog);
    }

    public PriceDialog(Context context, JSONObject info) {
        super(context, R.style.CustomDialog);
        this.info = info;
        this.context = context;
    }
}
