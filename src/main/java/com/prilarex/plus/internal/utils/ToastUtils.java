/*
 * Shows a centred custom Toast with an optional icon glyph and a message, keeping at most one on
 * screen. Every showToast overload goes through show. show cancels the stored Toast, inflates the
 * layout, picks the glyph from type, and stores the new Toast so cancel can dismiss it later.
 */
package com.prilarex.plus.internal.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.prilarex.plus.internal.databinding.ToastPrilarexBinding;

/**
 * 自定义Toast：图标 + 文字，居中显示
 * type 1 成功，2 失败，3 提示；其他值只显示文字
 */
public class ToastUtils {
    /**
     * 图标字体 assets/webfont.ttf，由 Application 加载；为 null 时 Toast 不显示图标
     */
    public static Typeface typeface;

    /**
     * 当前显示的 Toast，新的 Toast 出现前先取消旧的
     */
    private static Toast toast;

    public static void showToast(Context context, String msg) {
        show(context, msg, 0, Toast.LENGTH_SHORT);
    }

    public static void showToast(Context context, String msg, int type) {
        show(context, msg, type, Toast.LENGTH_SHORT);
    }

    /**
     * @param isLong 长文字时显示更久
     */
    public static void showToast(Context context, String msg, boolean isLong) {
        show(context, msg, 0, isLong ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
    }

    /**
     * 页面销毁时取消还在显示的 Toast
     */
    public static void cancel() {
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
    }

    private static void show(Context context, String msg, int type, int duration) {
        // A null context or an empty message shows nothing and leaves any current Toast on screen.
        if (context == null || TextUtils.isEmpty(msg)) return;
        // Cancelling first keeps Toasts from queuing one behind another.
        cancel();
        // Using the application context keeps the Toast and its view from holding on to the
        // calling page.
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        ToastPrilarexBinding binding = ToastPrilarexBinding.inflate(LayoutInflater.from(appContext));
        String icon = getIcon(type);
        // The icon is hidden when type has no glyph or the font isn't loaded; the glyph text is
        // set only together with the icon font.
        if (icon == null || typeface == null) {
            binding.tvToastIcon.setVisibility(View.GONE);
        } else {
            binding.tvToastIcon.setTypeface(typeface);
            binding.tvToastIcon.setText(icon);
        }
        binding.commonToastText.setText(msg);
        toast = new Toast(appContext);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(duration);
        toast.setView(binding.getRoot());
        toast.show();
    }

    /**
     * 图标字体中的字形：成功 对勾圆，失败 叉圆，提示 感叹号圆
     */
    private static String getIcon(int type) {
        switch (type) {
            case 1:
                return "\uf058";
            case 2:
                return "\uf057";
            case 3:
                return "\uf06a";
            default:
                // Type 0, used by the overloads without a type, and any other value map here.
                return null;
        }
    }
}
