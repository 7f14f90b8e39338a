/*
 * Shows a full-screen, non-cancellable medal dialog filled from a JSONObject with the keys image,
 * nickname, indexText, content, signature and signatureDate. Only the close icon or the share
 * button dismisses it. Share copies nickname, medalDescribe and image from the same object into a
 * MedalListBean, then opens MedalShareActivity with that bean as the "medalListBean" extra. When
 * data is null nothing is filled and share gets no listener, so only close works.
 */
package com.prilarex.plus.internal.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;

import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.core.bean.MedalBean;
import com.prilarex.plus.internal.ui.activity.MedalShareActivity;
import com.prilarex.plus.internal.ui.viewutils.CircleImageView;
import com.prilarex.plus.internal.utils.ImageUtils;

/**
 * 勋章弹框
 */
public class MedalDialog2 extends BaseAnimDialog{
    private final Context context;
    private final JSONObject data;

    public MedalDialog2(Context context,JSONObject data) {
        super(context);
        this.context = context;
        this.data = data;
    }

    private void onCloseClick(View view) {
        dismissWithAnimation();
    }

    private void onShareClick(View view) {
        // nickname is stored as the bean's name and medalDescribe as its description before
        // MedalShareActivity is started.
        MedalBean.ResultBean.MedalListBean medalListBean=new MedalBean.ResultBean.MedalListBean();
        medalListBean.setName(data.getString("nickname"));
        medalListBean.setDesc(data.getString("medalDescribe"));
        medalListBean.setImage(data.getString("image"));
        context.startActivity(new Intent(context, MedalShareActivity.class)
                .putExtra("medalListBean",medalListBean));
        dismissWithAnimation();
    }


    @SuppressLint("SetTextI18n")
    @Override
    protected void initViews() {
        // Both dimensions are set to MATCH_PARENT so the dialog covers the whole screen; this is
        // skipped if there is no window.
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(layoutParams);
        }
        CircleImageView imageView=findViewById(R.id.iv_avatar);
        TextView tvName = findViewById(R.id.tv_name);
        TextView tvIndex = findViewById(R.id.tv_index_text);
        TextView tvSignature = findViewById(R.id.tv_signature);
        AppCompatButton share = findViewById(R.id.btn_share);
        AppCompatImageView close = findViewById(R.id.iv_close);
        // Outside touches and back presses cannot close the dialog, which leaves the close icon
        // and share button as the only exits.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        close.setOnClickListener(this::onCloseClick);
        if (data!=null){
            ImageUtils.setIcon(context, data.getString("image"),imageView);
            tvIndex.setText(data.getString("indexText"));
            // The greeting is built as "Dear", a line break, then the nickname and a colon. For
            // example, the nickname "Lin" gives "Dear\nLin:".
            tvName.setText("Dear\n"+data.getString("nickname")+":");
            tvIndex.setText(data.getString("content"));
            // The signature and the date are placed on two separate lines in one view.
            tvSignature.setText(data.getString("signature")+"\n"+data.getString("signatureDate"));
            share.setOnClickListener(this::onShareClick);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_medal2;
    }
}
