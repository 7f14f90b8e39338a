/*
 * Small view helpers: showing or hiding a clear button from an input's focus and text, reading the
 * status bar height, scrolling a RecyclerView so an item ends at the top, and moving a root view
 * when the soft keyboard covers a target view. The methods work on the views passed in and keep no
 * state of their own. The keyboard helper registers a global layout listener that stays attached
 * to root.
 */
package com.prilarex.plus.internal.utils;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 屏幕、输入框、列表滚动相关
 */
public class ScreenUtils {

    /**
     * 输入框有焦点且有内容时显示清除按钮，否则隐藏
     */
    public static void setBtnDisplay(boolean hasFocus, EditText editText, View clearBtn) {
        if (clearBtn == null) return;
        // A null editText hides the button, the same as no focus or empty text.
        boolean show = hasFocus && editText != null && !TextUtils.isEmpty(editText.getText());
        clearBtn.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * 状态栏高度（px）
     */
    public static int getStatusHeight(Context context) {
        // Looks up the framework dimen by name; resId 0 means it was not found, and the height is
        // then reported as 0.
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
    }

    /**
     * 列表滚动到第 n 项，并让该项置顶
     */
    public static void MoveToPosition(LinearLayoutManager manager, RecyclerView recyclerView, int n) {
        int firstItem = manager.findFirstVisibleItemPosition();
        int lastItem = manager.findLastVisibleItemPosition();
        // When item n is at or above the first visible slot, or below the visible range, the
        // layout manager places it with zero offset, which puts it at the top.
        if (n <= firstItem || n > lastItem) {
            manager.scrollToPositionWithOffset(n, 0);
        } else {
            // Visible item n sits at child index n - firstItem, and scrolling by its top edge
            // brings it to the top; for example, first 10, n 13 and child top 420 scroll by 420
            // px.
            View child = recyclerView.getChildAt(n - firstItem);
            if (child != null) recyclerView.scrollBy(0, child.getTop());
        }
    }

    /**
     * 软键盘弹出时上移 root，使 scrollToView 露在键盘上方；键盘收起时复位
     */
    public static void controlKeyboardLayout(final View root, final View scrollToView) {
        root.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect rect = new Rect();
            root.getWindowVisibleDisplayFrame(rect);
            // Height hidden below the visible frame. More than a quarter of the root view's height
            // is taken as the keyboard: a view 2000 px tall with a visible bottom of 1200 hides
            // 800, which is more than 500.
            int invisibleHeight = root.getRootView().getHeight() - rect.bottom;
            if (invisibleHeight > root.getRootView().getHeight() / 4) {
                int[] location = new int[2];
                scrollToView.getLocationInWindow(location);
                // How far the target's bottom edge lies below the visible frame; only a positive
                // value scrolls root up by that amount.
                int scrollHeight = location[1] + scrollToView.getHeight() - rect.bottom;
                if (scrollHeight > 0) root.scrollTo(0, root.getScrollY() + scrollHeight);
            } else if (root.getScrollY() != 0) {
                root.scrollTo(0, 0);
            }
        });
    }
}
