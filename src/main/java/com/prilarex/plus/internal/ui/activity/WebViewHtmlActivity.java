/*
 * Shows a notice whose HTML body comes in the launch extras, in a com.tencent.smtt WebView, under
 * a header built from other extras. notifyType chooses the screen title through getErrorMessage,
 * whether the header and category label appear, and whether an action view is shown. Clicking that
 * view routes the type through handleNotifyAction to a target screen. The web view follows the
 * activity's pause, resume and destroy.
 */
package com.prilarex.plus.internal.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.config.ApiConfig;
import com.prilarex.plus.internal.databinding.ActivityWebviewBinding;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.DateUtils;
import com.prilarex.plus.internal.utils.PreferencesUtils;

public class WebViewHtmlActivity extends BaseSwipeBackActivity<ActivityWebviewBinding> {
    private WebView webView;
    private RelativeLayout titleLayout;
    private TextView titleText, timeText, editorText, contentTypeText, salaryClickView;

    /**
     * The WebViewClient error constants are negative. Any other value, such as notifyType 0 or a
     * positive type passed by initData, falls to the notice-detail title.
     */
    private String getErrorMessage(int errorCode) {
        int messageResId;
        switch (errorCode) {
            case WebViewClient.ERROR_CONNECT:
                messageResId = R.string.error_web_connect;
                break;
            case WebViewClient.ERROR_PROXY_AUTHENTICATION:
                messageResId = R.string.error_web_proxy_authentication;
                break;
            case WebViewClient.ERROR_AUTHENTICATION:
                messageResId = R.string.error_web_authentication;
                break;
            case WebViewClient.ERROR_UNSUPPORTED_AUTH_SCHEME:
                messageResId = R.string.error_web_unsupported_auth_scheme;
                break;
            case WebViewClient.ERROR_HOST_LOOKUP:
                messageResId = R.string.error_web_host_lookup;
                break;
            case WebViewClient.ERROR_UNKNOWN:
                messageResId = R.string.error_web_unknown;
                break;
            default:
                messageResId = R.string.notice_detail_title;
                break;
        }

        return getString(messageResId);
    }

    private void bindViews() {
        // The layout's progress bar is hidden; page progress is shown through progressDialog in
        // initData instead.
        binding.myProgressBar.setVisibility(View.GONE);
        webView = binding.webView;
        titleText = binding.tvTitleContent;
        timeText = binding.tvTimeContent;
        editorText = binding.tvEditor;
        contentTypeText = binding.tvContentType;
        titleLayout = binding.contentTitle;
        salaryClickView = binding.tvSalaryClick;
    }

    /**
     * Adapter for the click lambda; only the type is passed on.
     */
    private void onSalaryClick(int notifyType, View view) {
        handleNotifyAction(notifyType);
    }

    /**
     * Handles the same types initData shows the action view for: 4, 7–10 and 13–16; any other type
     * does nothing. roleNo is used only as roleId in the meeting URL.
     */
    private void handleNotifyAction(int notifyType) {
        int roleNo = PreferencesUtils.getInt("managerRole");
        // managerRole 1 is narrowed by storeRoleType: a storeRoleType of 0 gives roleNo 0, and any
        // other value gives 1. Every other managerRole is used unchanged.
        if (roleNo == 1) {
            int roleType = PreferencesUtils.getInt("storeRoleType");
            roleNo = roleType == 0 ? 0 : 1;
        }
        switch (notifyType) {
            case 4://工资
                // Previous month, zero-padded, e.g. a current month of 5 gives year + "-04" (in January, December of the last year).
                Intent salaryIntent = new Intent();
                salaryIntent.putExtra("actualMonth", DateUtils.formatDate(DateUtils.getBefMonthTime(), "yyyy-MM-dd HH:mm", "yyyy-MM"));
                salaryIntent.setClass(WebViewHtmlActivity.this, SalaryNewFormDetailActivity.class);
                startActivity(salaryIntent);
                break;
            case 7://盘货
                startPageWithType(0, CountingMaterialActivity.class);
                break;
            case 8://盘货
                startPageWithType(1, CountingMaterialActivity.class);
                break;
            case 9:
                startPageWithType(8, CommonTabListActivity.class);
                break;
            case 10:
                startPageWithType(12, CommonTabListActivity.class);
                break;
            case 13: //服务质量反馈通知
                startPageWithType(0, ServiceQualityFeedbackActivity.class);
                break;
            case 14: //审核详情
                // Needs launch extras; its "remarks" extra is passed on as the audit follow id.
                if (getIntent() == null || getIntent().getExtras() == null) {
                    break;
                }
                String auditFollowId = getIntent().getExtras().getString("remarks");
                startActivity(new Intent(this, AuditDetailsActivity.class)
                        .putExtra("type", 1)
                        .putExtra("auditFollowId", auditFollowId));
                break;
            case 15:
                startPageWithType(3, HistoryOrderActivity.class);
                break;
            case 16://参会确认
                if (getIntent() == null || getIntent().getExtras() == null) {
                    break;
                }
                // Opens a web page built from ApiConfig.wxUrl plus a fixed path. Its query carries
                // the stored craftsmanId, roleNo as roleId, and the "remarks" extra as date.
                startActivity(new Intent(this, CommonWebViewActivity.class)
                        .putExtra("type", "title_meeting")
                        .putExtra("url", ApiConfig.wxUrl
                                + "/html5/root/common/page/prilarex_web/prilarex_meeting.html?craftsmanId="
                                + PreferencesUtils.getString("craftsmanId") + "&roleId=" + roleNo + "&date="
                                + getIntent().getExtras().getString("remarks")));
                break;
        }
    }

    /**
     * Starts activityClass with the given value as its "pageType" extra.
     */
    private void startPageWithType(int type, Class activityClass) {
        Intent intent = new Intent();
        intent.putExtra("pageType", type);
        intent.setClass(this, activityClass);
        startActivity(intent);
    }

    /**
     * Needs launch extras, since getExtras() is dereferenced directly. A missing notifyType reads
     * as 0, which keeps the header hidden. For a positive type, the category label is read from
     * notice_classity at index notifyType, so that array must have more than notifyType entries.
     */
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initData() {
        super.initData();
        bindViews();
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        Bundle extras = getIntent().getExtras();
        int notifyType = extras.getInt("notifyType");
        super.setTitleAndBack(this, getErrorMessage(notifyType));
        if (notifyType > 0) {
            titleLayout.setVisibility(View.VISIBLE);
            titleText.setText(extras.getString("title"));
            editorText.setText(extras.getString("editor"));
            timeText.setText(extras.getString("time"));
            contentTypeText.setText(getResources().getStringArray(R.array.notice_classity)[notifyType]);
        }
        // 加载x5
        CommonHelper.loadX5Setting();
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        webView.getView().setClickable(true);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDomStorageEnabled(true);

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                if (progress == 100) {
                    progressDialog.dismiss();
                } else {
                    if (!progressDialog.isShowing() && !isFinishing())
                        progressDialog.show();
                }
                super.onProgressChanged(view, progress);
            }
        });
        // The page comes from the "contentHtml" extra, with no base URL.
        webView.loadDataWithBaseURL(null, extras.getString("contentHtml"), "text/html", "utf-8", null);
        // Covers 4, 7–10 and 13–16, matching the cases in handleNotifyAction. For example, types
        // 11 and 12 get no action view.
        if (notifyType == 4 ||//工资
                (notifyType > 12 && notifyType < 17) ||
                (notifyType > 6 && notifyType < 11)
        ) {
            salaryClickView.setVisibility(View.VISIBLE);
            salaryClickView.setOnClickListener(view -> onSalaryClick(notifyType, view));
        }
    }

    @Override
    protected void onDestroy() {
        // The field is nulled after destroy so later null checks skip the destroyed view.
        if (webView != null) {
            webView.clearCache(true);
            webView.removeAllViews();
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Forwards pause and resume to the web view, guarded for after onDestroy has nulled it.
        super.onPause();
        if (webView != null)
            webView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webView != null)
            webView.onResume();
    }
}
