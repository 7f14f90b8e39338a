/*
 * Sets an Activity's status bar colour, icon shade and whether content draws under the bar. Every
 * method except setFullDis works out a colour and routes through apply. apply clears translucent
 * status mode, lets the window paint the bar background, sets the colour and replaces the decor
 * view's system UI flags. setColor with two resources also sets the navigation bar colour, and
 * setFullDis only toggles the fullscreen window flag.
 */
package com.prilarex.plus.internal.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

/**
 * 状态栏颜色与图标深浅
 */
public class StatusBarUtils {
    private static final int COLOR_GRAY = Color.parseColor("#F5F5F5");

    /**
     * 白色状态栏，深色图标
     */
    public static void setColor(Activity activity) {
        apply(activity, Color.WHITE, false, true);
    }

    /**
     * 指定状态栏与导航栏颜色
     *
     * @param statusColorRes     状态栏颜色资源
     * @param navigationColorRes 导航栏颜色资源
     */
    public static void setColor(Activity activity, int statusColorRes, int navigationColorRes) {
        // The icon shade comes from the status colour's brightness via isLightColor.
        Window window = apply(activity, ContextCompat.getColor(activity, statusColorRes), false,
                isLightColor(ContextCompat.getColor(activity, statusColorRes)));
        // apply returns null for a null activity, so the navigation colour is set only when the
        // window was updated.
        if (window != null) window.setNavigationBarColor(ContextCompat.getColor(activity, navigationColorRes));
    }

    /**
     * 透明状态栏，页面内容（顶部主色背景）延伸到状态栏下
     *
     * @param darkIcon 状态栏图标是否用深色
     */
    public static void setMainColor(Activity activity, boolean darkIcon) {
        apply(activity, Color.TRANSPARENT, true, darkIcon);
    }

    /**
     * 透明状态栏，浅色图标
     */
    public static void setTransColor(Activity activity) {
        apply(activity, Color.TRANSPARENT, true, false);
    }

    /**
     * 浅灰状态栏，深色图标
     */
    public static void setGrayColor(Activity activity) {
        apply(activity, COLOR_GRAY, false, true);
    }

    /**
     * 全屏（隐藏状态栏）或退出全屏
     */
    public static void setFullDis(Activity activity, boolean isFull) {
        if (activity == null) return;
        Window window = activity.getWindow();
        if (isFull) {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    /**
     * 状态栏颜色，图标深浅随颜色
     */
    public static void setWindowStatusBarColor(Activity activity, int colorRes) {
        int color = ContextCompat.getColor(activity, colorRes);
        apply(activity, color, false, isLightColor(color));
    }

    /**
     * @param darkIcon 状态栏图标是否用深色
     */
    public static void setWindowStatusBarColor(Activity activity, int colorRes, boolean darkIcon) {
        apply(activity, ContextCompat.getColor(activity, colorRes), false, darkIcon);
    }

    private static Window apply(Activity activity, int color, boolean layoutBehind, boolean darkIcon) {
        if (activity == null) return null;
        Window window = activity.getWindow();
        // While translucent status is set, setStatusBarColor has no effect, so it is cleared
        // first.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // Required for setStatusBarColor to take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
        // The flags are rebuilt from scratch on each call, so a flag from an earlier call, such as
        // light-status icons, is dropped unless it is set again.
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        // Lets the layout extend under the status bar; used together with a transparent colour.
        if (layoutBehind) flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        if (darkIcon) flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        window.getDecorView().setSystemUiVisibility(flags);
        return window;
    }

    /**
     * 浅色背景上用深色图标
     */
    private static boolean isLightColor(int color) {
        // Weighted brightness from 0 to 1; white gives 1.0 and 0xFF808080 gives about 0.50, which
        // counts as dark.
        double luminance = (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255;
        // Fully transparent colours count as dark, so they get light icons.
        return Color.alpha(color) > 0 && luminance > 0.6;
    }
}
