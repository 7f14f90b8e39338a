package com.tencent.smtt.sdk;

import android.graphics.Bitmap;

import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;

/** Plain stand-in for the Tencent X5 (TBS) web core (not rebuilt here), over android.webkit: the page events a screen can handle; the wrapped system WebView reports them here. */
public class WebViewClient {
    public static final int ERROR_UNKNOWN = android.webkit.WebViewClient.ERROR_UNKNOWN;
    public static final int ERROR_HOST_LOOKUP = android.webkit.WebViewClient.ERROR_HOST_LOOKUP;
    public static final int ERROR_UNSUPPORTED_AUTH_SCHEME = android.webkit.WebViewClient.ERROR_UNSUPPORTED_AUTH_SCHEME;
    public static final int ERROR_AUTHENTICATION = android.webkit.WebViewClient.ERROR_AUTHENTICATION;
    public static final int ERROR_PROXY_AUTHENTICATION = android.webkit.WebViewClient.ERROR_PROXY_AUTHENTICATION;
    public static final int ERROR_CONNECT = android.webkit.WebViewClient.ERROR_CONNECT;
    public static final int ERROR_TIMEOUT = android.webkit.WebViewClient.ERROR_TIMEOUT;

    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }

    public void onPageStarted(WebView view, String url, Bitmap favicon) {
    }

    public void onPageFinished(WebView view, String url) {
    }

    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
    }

    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        handler.cancel();
    }
}
