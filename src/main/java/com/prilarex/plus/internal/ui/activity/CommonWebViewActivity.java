/*
 * Hosts one X5 web page whose address and header title come from the launching Intent's "url" and
 * "type" extras. initData binds the views, tints the progress bar and calls setupTitle, which
 * first configures and loads the web view and then picks a title from "type"; only the
 * "recruit_fission" type sets up the WeChat API and shows the share button. The chrome client
 * drives the progress bar, can copy the page title into the header, and stores file-chooser
 * callbacks that onActivityResult later answers with the picked image or null. Back, pause, resume
 * and destroy are forwarded to the web view, and destroying a "splash" page sends a broadcast.
 */
package com.prilarex.plus.internal.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.dialog.GridPickerDialog;
import com.prilarex.plus.internal.databinding.ActivityWebviewBinding;
import com.prilarex.plus.internal.jsbridge.CreateTaskJsBridge;
import com.prilarex.plus.internal.utils.CameraUtils;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.PreferencesUtils;
import com.prilarex.plus.internal.utils.ShareUtils;
import com.orhanobut.logger.Logger;

import java.lang.ref.WeakReference;

public class CommonWebViewActivity extends BaseSwipeBackActivity<ActivityWebviewBinding> implements View.OnClickListener {
    private TextView saveView;
    private WebView webView;
    private IWXAPI wxApi;
    private ProgressBar progressBar;

    /**
     * Callback for the single-file chooser path, set by openFileChooser and paired with request
     * code 2; it is held until onActivityResult answers and clears it.
     */
    private ValueCallback<Uri> uploadCallback;
    /**
     * Callback for the multi-file chooser path, set by onShowFileChooser and paired with request
     * code 6262; at most one is pending, because a new chooser answers the old one first.
     */
    private ValueCallback<Uri[]> uploadCallbacks;

    /**
     * Posting 0 to this handler dismisses the progress dialog and posting 1 shows it; onDestroy
     * clears its queue, so it must be created before the activity is destroyed.
     */
    private WebViewHandler messageHandler;
    
    /**
     * Must run before setupTitle, because setupWebView reads webView and the "recruit_fission"
     * case changes saveView.
     */
    private void initViews() {
        progressBar = binding.myProgressBar;
        saveView = binding.includeTitle.tvSave;
        webView = binding.webView;
        saveView.setOnClickListener(this);
    }

    /**
     * @describe：设置标题
     */
    private void setupTitle() {
        // The web view is set up and loaded before the type check, so the page still loads when no
        // "type" extra is given; the header title is then never set.
        setupWebView();
        String title;
        String mType = getIntent().getStringExtra("type");
        if (mType == null) {
            return;
        }
        switch (mType) {
            case "splash":
            case "invite_sitimulate":
            case "banner":
                title = "详情";
                break;
            case "welfare_ticket_use":
                title = getString(R.string.welfare_ticket);
                break;
            case "question_help":
                title = "意见反馈";
                break;
            case "url_integral":
                title = "U积分说明";
                break;
            case "consult_details":
                title = getString(R.string.consult_details);
                break;
            case "active_order":
                title = getString(R.string.regulation);
                break;
            case "data_hint":
                title = getString(R.string.data_hint);
                break;
            case "url_college_management_link":
                title = getString(R.string.course_details);
                break;
            case "original_suggestion":
                title = "添加创新提案";
                break;
            case "url_fund":
                title = "创业基金说明";
                break;
            case "recruit_fission":
                title = getString(R.string.recruit_fission);
                // wxApi stays null for every other type, and saveView is made visible only here,
                // so the share dialog can only be reached from this page type.
                wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
                wxApi.registerApp("YOUR_WECHAT_APP_ID");
                saveView.setVisibility(View.VISIBLE);
                saveView.setText(getString(R.string.share_wechat));
                break;
            case "production":
                title = "作品详情";
                break;
            case "query_home_work":
                // The "mIsSubmitTask" extra defaults to false, so without it the page is titled as
                // the task to do rather than the one to view.
                title = getIntent().getBooleanExtra("mIsSubmitTask",false) ? "查看作业" : "做作业";
                break;
            case "company_nature_web":
                // The title comes straight from the Intent and may be null if the caller did not
                // pass one.
                title = getIntent().getStringExtra("title");
                break;
            // Unknown types get an empty title; for "title_meeting", "compensation_list" and
            // "post_promote" the page's own title replaces it later in onReceivedTitle.
            default:
                title = "";
                break;
        }
        super.setTitleAndBack(this, title);
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void setupWebView() {
        WebSettings webSettings = webView.getSettings();
        webSettings.setSupportZoom(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptEnabled(true);
        // LOAD_NO_CACHE makes every load go to the network, so content is never served from a
        // stale local copy.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setDomStorageEnabled(true);
        webSettings.setSupportMultipleWindows(true);
        webSettings.setSaveFormData(true);
        // Page JavaScript can call into CreateTaskJsBridge through this object name, which is why
        // JavaScript is enabled just above.
        webView.addJavascriptInterface(new CreateTaskJsBridge(this), "prilarexApp");
        webView.getView().setOverScrollMode(View.OVER_SCROLL_ALWAYS);
        webView.setWebChromeClient(new WebChromeHandler());
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The isFinishing check keeps the dialog from being shown or dismissed while the
                // activity is closing.
                if (progressDialog != null && !isFinishing()) {
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                if (progressDialog != null && !isFinishing()) {
                    progressDialog.show();
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels the load, so such pages stay blank instead of
                // being shown.
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                try {
                    // Links with a scheme other than http or https go to whatever app handles them
                    // through ACTION_VIEW; if startActivity throws, for example because no app
                    // handles the scheme, returning false lets the web view handle the link
                    // itself.
                    if (!url.startsWith("http")) {
                        Uri uri = Uri.parse(url);
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(intent);
                        return true;
                    }
                } catch (Exception e) {
                    return false;
                }
                // http and https links load in this same web view, so they add to its back history
                // and never open an external browser.
                webView.loadUrl(url);
                return true;
            }
        });
        String url = getIntent().getStringExtra("url");
        Logger.e("WebViewActivity url -->" + url);
        webView.loadUrl(url);
    }

    /**
     * type 1 (moments) maps to "wxq" and any other value to "wxh"; the shared link is always the
     * Intent's starting URL, not the page currently shown, and the description is built from the
     * stored "nickname".
     */
    private void shareToWeChat(int type) {
        ShareUtils.shareWeb(this
                , wxApi
                , getIntent().getStringExtra("url")
                , "有奖推荐发型师"
                , "示例" + PreferencesUtils.getString("nickname") + "向您推荐"
                , type == 1 ? "wxq" : "wxh");
    }

    /**
     * @describe：微信分享
     */
    private void showShareDialog() {
        // The order items are added in gives the index the dialog returns: item1 is 0 and item2 is
        // 1, which shareToWeChat maps to friends and moments.
        JSONArray data = new JSONArray();
        JSONObject item1 = new JSONObject();
        item1.put("menu_icon", R.drawable.ic_wechat_small);
        item1.put("menu_name", "微信好友");
        JSONObject item2 = new JSONObject();
        item2.put("menu_icon", R.drawable.ic_wechat_quan);
        item2.put("menu_name", "朋友圈");
        data.add(item1);
        data.add(item2);
        GridPickerDialog pickerDialog = new GridPickerDialog(this, data, type -> {
            //0:微信好友;1:朋友圈;
            shareToWeChat(type);
        });
        pickerDialog.showDialog();
        pickerDialog.setmTvTitle(getString(R.string.wechat_share));
    }

    @Override
    public void initData() {
        super.initData();
        initViews();
        // SRC_IN keeps each drawable's shape and replaces its colour with 0xFF09AFFD, so both the
        // indeterminate and determinate bars get the same tint.
        progressBar.getIndeterminateDrawable().setColorFilter(0xFF09AFFD,
                PorterDuff.Mode.SRC_IN);
        progressBar.getProgressDrawable().setColorFilter(0xFF09AFFD,
                PorterDuff.Mode.SRC_IN);
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        // Runs after initViews, since setupTitle needs the bound views and the web view.
        setupTitle();
        //调用X5内核加载设置
        CommonHelper.loadX5Setting();
        // onDestroy calls removeCallbacksAndMessages on this handler without a null check, so
        // initData must have run before the activity is destroyed.
        messageHandler = new WebViewHandler(this);
    }

    private class WebChromeHandler extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView webView, int newProgress) {
            // At 100 the bar is hidden; any lower value makes it visible again and sets it, so a
            // new navigation shows the bar once more.
            if (newProgress == 100) {
                progressBar.setVisibility(View.GONE);//加载完毕进度条消失
            } else {
                if (View.VISIBLE != progressBar.getVisibility()) {
                    progressBar.setVisibility(View.VISIBLE);//开始加载时显示进度条
                }
                progressBar.setProgress(newProgress);//设置进度值
            }
            super.onProgressChanged(webView, newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // Titles beginning with "http" are usually just the page address and are ignored; only
            // the three listed types take the page title into the header.
            if (!title.startsWith("http")) {
                String mType = getIntent().getStringExtra("type");
                if ("title_meeting".equals(mType) || "compensation_list".equals(mType)
                        || "post_promote".equals(mType)) {
                    setTitleAndBack(CommonWebViewActivity.this, title);
                }
            }
        }

        @Override
        public boolean onShowFileChooser(WebView mWebView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            // A chooser still waiting is answered with null before being replaced, so the earlier
            // request ends instead of waiting forever.
            if (uploadCallbacks != null) {
                uploadCallbacks.onReceiveValue(null);
                uploadCallbacks = null;
            }
            uploadCallbacks = filePathCallback;
            // Request code 6262 sends the result to the uploadCallbacks branch of
            // onActivityResult.
            CameraUtils.startImagePick(CommonWebViewActivity.this, 6262);
            return true;
        }

        @Override
        public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType, String capture) {
            uploadCallback = uploadFile;
            // Request code 2 sends the result to the uploadCallback branch, which passes on the
            // single Uri from the returned Intent.
            CameraUtils.startImagePick(CommonWebViewActivity.this, 2);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On cancel both callbacks are answered with null and cleared, so the page can open the
        // chooser again.
        if (resultCode == Activity.RESULT_CANCELED) {
            if (uploadCallback != null) {
                uploadCallback.onReceiveValue(null);
                uploadCallback = null;
            }
            if (uploadCallbacks != null) {
                uploadCallbacks.onReceiveValue(null);
                uploadCallbacks = null;
            }
            return;
        }
        // Results other than OK or CANCELED return without answering, leaving any pending callback
        // as it is.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 2:
                Uri result = data.getData();
                if (uploadCallback != null) {
                    uploadCallback.onReceiveValue(result);
                    uploadCallback = null;
                }
                break;
            case 6262:
                if (uploadCallbacks == null) {
                    return;
                }
                // parseResult turns the result code and Intent into the Uri array the page
                // expects, which may be null if nothing was returned.
                uploadCallbacks.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data));
                uploadCallbacks = null;
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back walks the web history, except that reaching the starting URL finishes the page. For
        // example, after A then B, the first back returns to A and the next one finishes; a page
        // at A that still has history also finishes.
        if (webView != null && webView.canGoBack()) {
            if (webView.getUrl().equals(getIntent().getStringExtra("url"))) {
                finish();
            } else {
                webView.goBack();
            }
        } else {
            finish();
        }
    }

    /**
     * Static, with a weak reference, so queued messages do not keep a destroyed activity
     * reachable; once the activity is collected, messages are ignored.
     */
    private static class WebViewHandler extends Handler {
        private final WeakReference<CommonWebViewActivity> activityRef;

        WebViewHandler(CommonWebViewActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            CommonWebViewActivity activity = activityRef.get();
            if (activity != null) {
                switch (msg.what) {
                    case 0:
                        activity.progressDialog.dismiss();
                        break;
                    case 1:
                        activity.progressDialog.show();
                        break;
                    default:
                        break;
                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        // The header back view goes through onBackPressed, so it follows web history just like the
        // system back key.
        if (view.getId() == R.id.tv_save) {
            showShareDialog();
        } else if (view.getId() == R.id.tv_back) {
            onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // The web view is destroyed and set to null, which is why onPause, onResume and
        // onBackPressed check it for null.
        if (webView != null) {
            webView.clearCache(true);
            webView.removeAllViews();
            webView.destroy();
            webView = null;
        }
        if (wxApi != null) {
            wxApi.unregisterApp();
        }
        messageHandler.removeCallbacksAndMessages(null);
        if ("splash".equals(getIntent().getStringExtra("type"))) {
            //通知关闭启动页
            sendBroadcast(new Intent("prilarex.plus.closed.splash"));
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (webView != null) {
            webView.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            webView.onResume();
        }
    }
}
