/*
 * Shows a notice whose HTML body is rendered in a com.tencent.smtt WebView, with a title, a
 * configurable confirm label, an optional countdown on the confirm button, and an optional
 * agreement link. Instances come from a double-checked singleton factory, and onStop destroys the
 * web view and clears that instance so the next request builds a new dialog. On confirm, the
 * dialog broadcasts the notice id as read and dismisses. For operateType 53 it first opens
 * ExaminationActivity. When a linkUrl is present, confirming requires the agreement toggle to be
 * on.
 */
package com.prilarex.plus.internal.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.activity.CommonWebViewActivity;
import com.prilarex.plus.internal.ui.activity.ExaminationActivity;
import com.prilarex.plus.internal.ui.viewutils.MaxHeightView;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.TimeCount;
import com.prilarex.plus.internal.utils.ToastUtils;

import java.text.MessageFormat;

/**
 * @description 网页富文本对话框
 */
public class NotifyWebViewDialog extends BaseAnimDialog implements View.OnClickListener {
    @SuppressLint("StaticFieldLeak")
    private static volatile NotifyWebViewDialog instance;
    private final String notifyContent;
    private final Context context;
    private final JSONObject params;
    private final int[] screenSize;
    private String title;
    private TextView titleView;
    private TextView linkView;
    private LinearLayout contentLayout;
    private MaxHeightView webContainer;
    private WebView webView;
    /**
     * Flipped each time the link view is tapped, and checked in onConfirm when a linkUrl exists.
     */
    private boolean agreed = false;
    private int countdownSeconds;

    /**
     * 设置Dialog的Title文字
     */
    public NotifyWebViewDialog setTitleText(String text) {
        title = text;
        if (title != null && null != titleView) {
            titleView.setText(title);
        }
        return this;
    }

    /**
     * params must not be null, since notifyContent is read from it here, and the context must be
     * an Activity for the screen-size cast.
     */
    private NotifyWebViewDialog(Context context, JSONObject params) {
        super(context);
        this.context = context;
        this.params = params;
        notifyContent = params.getString("notifyContent");
        screenSize = CommonHelper.getWidthAndHeight((Activity) context);
    }

    /**
     * The context and info are used only when no instance exists; later calls return the existing
     * dialog with its original params until onStop clears it.
     */
    public static NotifyWebViewDialog getWebViewDialogInstance(final Context context, JSONObject info) {
        if (instance == null) {
            synchronized (NotifyWebViewDialog.class) {
                if (instance == null) {
                    instance = new NotifyWebViewDialog(context, info);
                }
            }
        }
        return instance;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initViews() {
        CommonHelper.loadX5Setting();
        contentLayout = findViewById(R.id.rl_dlg_layout);
        titleView = findViewById(R.id.text_dialog_title);
        webContainer = findViewById(R.id.ll_webview);
        linkView = findViewById(R.id.tv_link);
        TextView linkLabel = findViewById(R.id.tv_link_label);
        //应用视图创建前设置的标题
        setTitleText(title);
        String btnTxt = params.getString("btnText");
        countdownSeconds = params.getIntValue("limitTime");
        confirmButton.setText(TextUtils.isEmpty(btnTxt) ? context.getString(R.string.confirm) : btnTxt);
        //倒计时
        if (countdownSeconds > 0) {
            // The total is one second longer than limitTime, with a tick every second. Example:
            // limitTime 5 gives 6000 ms.
            new TimeCount(context, confirmButton, "notfity_conforim_btn", (countdownSeconds + 1) * 1000, 1000L).start();
        }
        // The link toggle and its label are shown only when linkUrl is non-empty, and the label
        // shows linkText.
        if (!TextUtils.isEmpty(params.getString("linkUrl"))) {
            linkView.setVisibility(View.VISIBLE);
            linkLabel.setVisibility(View.VISIBLE);
            linkLabel.setText(params.getString("linkText"));
            linkView.setOnClickListener(this);
            linkLabel.setOnClickListener(this);
        }
        //初始化webview
        try {
            webView = new WebView(context);
            webView.getView().setClickable(true);
            if (null != webContainer) {
                // The web view is built in code and replaces anything already inside the
                // container.
                webContainer.removeAllViews();
                webContainer.addView(webView);
            }
            WebSettings settings = webView.getSettings();
            //启用网页js
            settings.setJavaScriptEnabled(true);
            //适配页面大小
            settings.setSupportZoom(true);
            settings.setBuiltInZoomControls(true);
            settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            settings.setLoadWithOverviewMode(true);
            settings.setDomStorageEnabled(true);
            // In the MessageFormat pattern, the quoted '{' and '}' stay as literal CSS braces and
            // only {0} is replaced. The CSS caps every element at the page width and hides
            // horizontal overflow.
            webView.loadDataWithBaseURL(null, MessageFormat.format("<style>*'{'max-width:100%!important'}'body'{'overflow-x: hidden;'}'</style>{0}", notifyContent), "text/html", "utf-8", null);
        } catch (Exception e) {
            // If the web view setup fails, the error is only logged and the dialog still shows,
            // without its body.
            e.printStackTrace();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.notify_dialog_layout;
    }

    @Override
    protected void onConfirm() {
        String noticeId = params.getString("notifyId");
        // notifyId is preferred, and the plain id is used when notifyId is empty.
        String id = TextUtils.isEmpty(noticeId) ? params.getString("id") : noticeId;
        Intent intent = new Intent("prilarex.plus.save.read");
        intent.putExtra("notifyId", id);
        // operateType 53 skips the agreement check and opens the examination screen before the
        // read broadcast.
        if (params.getIntValue("operateType") == 53) {
            //跳转到考核
            context.startActivity(new Intent(context, ExaminationActivity.class).putExtra("type", 0));
            context.sendBroadcast(intent);
            dismissWithAnimation();
        } else {
            if (!TextUtils.isEmpty(params.getString("linkUrl"))) {
                //协议确认
                if (agreed) {
                    context.sendBroadcast(intent);
                    dismissWithAnimation();
                } else {
                    // The prompt tells the user to read and tick linkText first; the dialog stays
                    // open.
                    ToastUtils.showToast(context, MessageFormat.format("请先阅读并勾选{0}", params.getString("linkText")));
                }
            } else {
                context.sendBroadcast(intent);
                dismissWithAnimation();
            }
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // A rapid second tap is ignored for both the toggle and the link.
        if (CommonHelper.isButtonFastDoubleClick()) {
            return;
        }
        int id = v.getId();
        //协议确认
        if (id == R.id.tv_link) {
            agreed = !agreed;
            linkView.setSelected(agreed);
        } else if (id == R.id.tv_link_label) {
            Intent intent = new Intent(context, CommonWebViewActivity.class);
            intent.putExtra("type", "banner");
            intent.putExtra("url", params.getString("linkUrl"));
            context.startActivity(intent);
        }
    }

    @Override
    protected void onStop() {
        // The web view is cleared, detached from its container, then destroyed, and the field is
        // nulled so a later stop skips all this.
        if (null != webView) {
            webView.clearCache(true);
            webView.removeAllViews();
            if (null != webContainer) {
                webContainer.removeView(webView);
            }
            webView.destroy();
            webView = null;
        }
        // Clearing the singleton lets the next getWebViewDialogInstance call build a new dialog
        // with fresh params.
        if (null != instance) {
            instance = null;
        }
        super.onStop();
    }

    @Override
    public void show() {
        super.show();
        if (screenSize != null) {
            ViewGroup.LayoutParams params = contentLayout.getLayoutParams();
            // Example: a 1080 px wide screen gives a 980 px wide dialog.
            params.width = screenSize[0] - 100;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            contentLayout.setLayoutParams(params);
        }
    }
}
