/*
 * Checks CommonWebViewActivity: a promotion push for an area manager opens it with a region URL,
 * the page's title replaces the screen title, and the page's JavaScript bridge opens the task
 * editor. It also checks that the page type decides the title and the share button, and that
 * sharing to the timeline hands the page link to the com.tencent.mm package. openPush makes
 * MainActivity the top running task before broadcasting an opened push, so the app treats itself
 * as running and returns the screen it starts, or null.
 */
package com.prilarex.plus.internal.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilarex.plus.internal.AppTestSupport;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.config.ApiConfig;
import com.prilarex.plus.internal.jsbridge.CreateTaskJsBridge;
import com.prilarex.plus.internal.ui.activity.CommonWebViewActivity;
import com.prilarex.plus.internal.ui.activity.CreateAndEditTaskActivity;
import com.prilarex.plus.internal.ui.activity.MainActivity;
import com.tencent.smtt.sdk.WebView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.util.Collections;

import cn.jpush.android.api.JPushInterface;
import stub.backend.SalonBackend;

/** H5 pages in the in-app browser and the page's task bridge. */
@RunWith(RobolectricTestRunner.class)
public class WebPageTest {

    /**
     * Assigned by each test so that stop can reset it.
     */
    private SalonBackend backend;

    @After
    public void stop() {
        backend.reset();
    }

    @Test
    public void promotionPushOpensItsPageWhichCreatesATask() {
        backend = AppTestSupport.backend();
        AppTestSupport.login(backend, "areaManager");
        // operateType 51 is the promotion push.
        Intent page = openPush("51");
        assertEquals("post_promote", page.getStringExtra("type"));
        // The expected URL is ApiConfig.regionListUrl on the backend's address, with the manager's
        // id and URI-encoded name appended.
        String url = backend.url() + ApiConfig.regionListUrl + "&craftsmanId=10005&craftsmanName=" + Uri.encode("钱区经理");
        assertEquals(url, page.getStringExtra("url"));

        Activity web = Robolectric.buildActivity(CommonWebViewActivity.class, page).setup().get();
        // The SDK WebView wraps a platform WebView, reached through getView, which is the one
        // Robolectric shadows.
        ShadowWebView inner = shadowOf((android.webkit.WebView) ((WebView) web.findViewById(R.id.web_view)).getView());
        assertEquals(url, inner.getLastLoadedUrl());
        // the page's own title becomes the screen's title
        inner.getWebChromeClient().onReceivedTitle(null, "岗位晋升");
        assertEquals("岗位晋升", ((TextView) web.findViewById(R.id.tv_title)).getText().toString());

        // The bridge is registered on the page under the name prilarexApp.
        CreateTaskJsBridge bridge = (CreateTaskJsBridge) inner.getJavascriptInterface("prilarexApp");
        // Method 2 starts nothing.
        bridge.jsToClientMethod(2, "{\"id\":\"P1\",\"name\":\"门店例会\"}");
        assertNull(shadowOf(web).getNextStartedActivity());
        // Method 1 opens the task editor with the id and name from the JSON and type 1.
        bridge.jsToClientMethod(1, "{\"id\":\"P1\",\"name\":\"门店例会\"}");
        Intent task = shadowOf(web).getNextStartedActivity();
        assertEquals(CreateAndEditTaskActivity.class.getName(), task.getComponent().getClassName());
        assertEquals("P1", task.getStringExtra("id"));
        assertEquals("门店例会", task.getStringExtra("name"));
        assertEquals(1, task.getIntExtra("type", 0));
    }

    @Test
    public void pageTitleAndShareFollowThePageType() {
        backend = AppTestSupport.backend();
        AppTestSupport.login(backend, "craftsman");
        // a craftsman has no promotion page
        assertNull(openPush("51"));

        Activity banner = Robolectric.buildActivity(CommonWebViewActivity.class, new Intent()
                .putExtra("type", "banner").putExtra("url", backend.url() + "/wx/banner.html")).setup().get();
        ShadowWebView inner = shadowOf((android.webkit.WebView) ((WebView) banner.findViewById(R.id.web_view)).getView());
        // A banner page keeps the fixed title 详情 even when the page reports its own title, and
        // shows no share button.
        inner.getWebChromeClient().onReceivedTitle(null, "春季活动");
        assertEquals("详情", ((TextView) banner.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(View.GONE, banner.findViewById(R.id.tv_save).getVisibility());

        Activity recruit = Robolectric.buildActivity(CommonWebViewActivity.class, new Intent()
                .putExtra("type", "recruit_fission").putExtra("url", backend.url() + "/wx/recruit.html")).setup().get();
        TextView share = recruit.findViewById(R.id.tv_save);
        // A recruit_fission page shows the share button with the WeChat share text.
        assertEquals(View.VISIBLE, share.getVisibility());
        assertEquals(recruit.getString(R.string.share_wechat), share.getText().toString());
        AppTestSupport.tap(share);
        // The share button opens a dialog whose first choice is 微信好友.
        RecyclerView choices = ShadowDialog.getLatestDialog().findViewById(R.id.choice_list);
        assertEquals("微信好友", ((TextView) AppTestSupport.firstRowOnScreen(choices).findViewById(R.id.tv_name)).getText().toString());
        // 朋友圈 hands the page's link to WeChat's timeline
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        // Installing the package lets the app see the timeline target as present.
        shadowOf(recruit.getPackageManager()).installPackage(weChat);
        // The second choice shares to the timeline.
        AppTestSupport.tap(choices.getChildAt(1));
        // The started intent carries the actual share intent under EXTRA_INTENT.
        Intent shared = shadowOf(recruit).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("com.tencent.mm.ui.tools.ShareToTimeLineUI", shared.getComponent().getClassName());
        // The shared text ends with the page's own URL.
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).endsWith(backend.url() + "/wx/recruit.html"));
        // the title's back arrow leaves the page
        AppTestSupport.tap(recruit.findViewById(R.id.tv_back));
        // The back arrow finishes the page.
        assertTrue(recruit.isFinishing());
    }

    /** Taps a push of the operate type while the app runs; the screen it opens, or null. */
    private static Intent openPush(String operateType) {
        Application app = RuntimeEnvironment.getApplication();
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(app, MainActivity.class);
        // A single running task with MainActivity on top marks the app as running.
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));
        app.sendBroadcast(new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED)
                .putExtra(JPushInterface.EXTRA_EXTRA, "{\"operateType\":\"" + operateType + "\"}"));
        AppTestSupport.settle(50);
        // Null when the push started no screen.
        return shadowOf(app).getNextStartedActivity();
    }
}

