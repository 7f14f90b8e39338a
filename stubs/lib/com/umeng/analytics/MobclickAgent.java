package com.umeng.analytics;

import android.content.Context;

import com.umeng.commonsdk.UMConfigure;

import java.util.Map;

/**
 * Plain stand-in for Umeng MobclickAgent analytics (a service not rebuilt here): page views, events
 * and the signed-in account are only written to the log while UMConfigure logging is on.
 */
public class MobclickAgent {
    public enum PageMode {
        AUTO,
        MANUAL,
        LEGACY_AUTO,
        LEGACY_MANUAL
    }

    private static PageMode pageMode = PageMode.AUTO;
    private static String profile;

    public static void setPageCollectionMode(PageMode mode) {
        pageMode = mode;
    }

    public static void setCatchUncaughtExceptions(boolean enabled) {
    }

    public static void onPageStart(String page) {
        UMConfigure.log("page start " + page);
    }

    public static void onPageEnd(String page) {
        UMConfigure.log("page end " + page);
    }

    public static void onEvent(Context context, String eventId) {
        UMConfigure.log("event " + eventId);
    }

    public static void onEvent(Context context, String eventId, Map<String, String> values) {
        UMConfigure.log("event " + eventId + " " + values);
    }

    public static void onProfileSignIn(String userId) {
        profile = userId;
        UMConfigure.log("sign in " + userId);
    }

    public static void onProfileSignOff() {
        UMConfigure.log("sign off " + profile);
        profile = null;
    }
}
