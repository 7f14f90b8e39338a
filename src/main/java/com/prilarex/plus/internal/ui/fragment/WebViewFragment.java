/*
 * Shows one web page in a Tencent X5 WebView, with the layout's title bar and progress bar hidden.
 * newInstance stores the URL, and initData reads it, applies the WebView settings and registers a
 * reload receiver. The page itself loads only on first visibility. loadPage applies video
 * parameters, starts the load and installs a client that drives the progress dialog and routes
 * link clicks. onDestroyView destroys the WebView, nulls the field so later callbacks skip it, and
 * unregisters the receiver.
 */
package com.prilarex.plus.internal.ui.fragment;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.prilarex.plus.internal.databinding.ActivityWebviewBinding;
import com.prilarex.plus.internal.utils.CommonHelper;

public class WebViewFragment extends BaseFragment<ActivityWebviewBinding> {
    private WebView webView;
    private String url;
    private void bindViews() {
        webView = binding.webView;
        binding.myProgressBar.setVisibility(View.GONE);
    }
    /**
     * Video parameters are sent only when the X5 extension is present.
     */
    private void setupVideoParams(){
        if (webView.getX5WebViewExtension() != null) {
            Bundle data = new Bundle();
            data.putBoolean("standardFullScreen", false);
            data.putBoolean("supportLiteWnd", true);
            data.putInt("DefaultVideoScreen", 1);
            webView.getX5WebViewExtension().invokeMiscMethod("setVideoParams", data);
        }
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void configureWebSettings() {
        // A wide viewport with overview mode fits the page to the screen width, and LOAD_NO_CACHE
        // makes every load go to the network instead of the cache.
        WebSettings webSettings = webView.getSettings();
        webSettings.setSupportZoom(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setDomStorageEnabled(true);
        webSettings.setSupportMultipleWindows(true);
        webSettings.setSaveFormData(true);//保存表单数据
        webView.getView().setOverScrollMode(View.OVER_SCROLL_ALWAYS);
        webView.setOnKeyListener((v, keyCode, event) -> {
            return onKey(v, keyCode, event);
        });
    }

    /**
     * Back is consumed only while the WebView has history. Both its down and up events return true
     * but only the down event navigates, so one press goes back one page. With no history it
     * returns false and the host handles back.
     */
    private boolean onKey(View v, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {//点击返回按钮的时候判断有没有上一页
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                webView.goBack(); // 后退
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on first visibility and again for every reload broadcast; each call loads url and
     * installs a fresh WebViewClient.
     */
    private void loadPage() {
        setupVideoParams();
        webView.loadUrl(url);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The dialog is shown when a page starts and dismissed when it finishes; both
                // steps are skipped once the activity is finishing.
                if (progressDialog != null && !activity.isFinishing()){
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                if (progressDialog != null && !activity.isFinishing()) {
                    progressDialog.show();
                }
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // Any SSL error cancels the load, so a page with a certificate error is not shown.
                sslErrorHandler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                try {
                    // Any URL not starting with "http" (https passes too) goes to the system as an
                    // ACTION_VIEW intent. If startActivity throws, for example when no app handles
                    // the scheme, returning false lets the WebView try it.
                    if (!url.startsWith("http")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                        return true;
                    }
                } catch (Exception error) {
                    return false;
                }
                // Web links open in this same WebView rather than in another app.
                webView.loadUrl(url);
                return true;
            }
        });
    }

    private IWXAPI wxApi;

    @Override
    protected void onFirstVisible() {
        super.onFirstVisible();
        loadPage();
    }


    public static WebViewFragment newInstance(String disUrl) {
        WebViewFragment fragment = new WebViewFragment();
        Bundle args = new Bundle();
        args.putString("disUrl", disUrl);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initData() {
        binding.includeTitle.includeTitle.setVisibility(View.GONE);
        bindViews();
        url = getArguments().getString("disUrl");
        // The format is set on the host activity's window, so it affects the whole activity.
        activity.getWindow().setFormat(PixelFormat.TRANSLUCENT);
        CommonHelper.loadX5Setting();
        configureWebSettings();
        IntentFilter filter = new IntentFilter();
        filter.addAction("prilarex.plus.refresh.webview.fragment");
        activity.registerReceiver(refreshReceiver, filter);
    }

    private final BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts are ignored once the WebView is destroyed or the activity is finishing or
            // destroyed.
            if (webView != null && activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                if ("prilarex.plus.refresh.webview.fragment".equals(intent.getAction())) {
                    loadPage();
                }
            }
        }
    };

    @Override
    public void onDestroyView() {

        // Setting webView to null after destroy makes the receiver and the pause and resume
        // handlers skip it.
        if (webView != null) {
            webView.clearCache(true);
            webView.removeAllViews();
            webView.destroy();
            webView = null;
        }
        if (wxApi != null) {
            wxApi.unregisterApp();
        }
        // Pairs with the registration in initData, so the receiver stops once the view is gone.
        activity.unregisterReceiver(refreshReceiver);
        super.onDestroyView();

    }

    @Override
    public void onPause() {
        super.onPause();
        // Pause and resume are passed on to the WebView so its own work follows the fragment's
        // lifecycle.
        if (null != webView) {
            webView.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (null != webView) {
            webView.onResume();
        }
    }
}
