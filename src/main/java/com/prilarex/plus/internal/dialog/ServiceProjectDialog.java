/*
 * Shows a bottom-anchored, screen-wide sheet that lists service items, built on an AlertDialog
 * whose content view is set after show(). showDialog creates the dialog on first use and reuses it
 * on later calls, binds the close handlers and fills a RecyclerView from a copy of the items.
 * Closing through the outer container or the close button clears the dim background, notifies the
 * OnCloseListener at once and dismisses 50 ms later. The dim is applied 480 ms after opening. The
 * context must be an Activity, because showDialog casts it for the finishing check and the display
 * size.
 */
package com.prilarex.plus.internal.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Handler;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.adapter.ServiceProjectAdapter3;
import com.prilarex.plus.internal.core.bean.ServiceProjectBean;
import com.prilarex.plus.internal.ui.viewutils.MyLinearLayoutManager;
import com.prilarex.plus.internal.utils.CommonHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 服务项目简介弹窗
 *
 */
public class ServiceProjectDialog implements View.OnClickListener {

    /**
     * Null until showDialog runs, so dismiss() and onClick depend on showDialog having been called
     * first.
     */
    private AlertDialog dialog;
    private final Context context;
    private final List<ServiceProjectBean.ResultBean> items;
    private final OnCloseListener listener;
    private RelativeLayout contentLayout;

    public ServiceProjectDialog(Context context, List<ServiceProjectBean.ResultBean> items, OnCloseListener listener) {
        this.context = context;
        this.listener = listener;
        // The caller's list is copied into a new ArrayList, so later adds or removals on it do not
        // change what the dialog shows; the elements themselves are shared.
        this.items = new ArrayList<>();
        this.items.addAll(items);
    }

    // 关闭弹窗
    private void dismissDialog() {
        dialog.dismiss();
    }

    // 激活背景
    private void highlightBackground() {
        contentLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.half_alpha_black));
    }

    public void dismiss() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void onClick(View view) {
        // Rapid repeated taps are ignored, so the close sequence is not started twice.
        if (CommonHelper.isButtonFastDoubleClick()) {
            return;
        }
        int viewId = view.getId();
        if (viewId == R.id.tv_close || viewId == R.id.container) {
            if (dialog.isShowing()) {
                contentLayout.setBackgroundColor(Color.TRANSPARENT);
                // 延迟隐藏弹窗
                new Handler().postDelayed(this::dismissDialog, 50);
                // The listener fires before the delayed dismiss, while the dialog is still
                // showing.
                listener.onClosedListener();
            }

        }
    }


    public void showDialog() {
        if (((Activity) context).isFinishing()) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.bag_dialog);
        if (dialog == null) {
            dialog = builder.create();
        }
        dialog.show();
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        // 设置弹窗展示占屏幕宽度
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay(); //为获取屏幕宽、高
        Point outSize = new Point();
        display.getSize(outSize);
        params.width = outSize.x;
        window.setAttributes(params);
        window.setWindowAnimations(R.style.bottom_sheet_dialog_animation);
        window.setContentView(R.layout.dialog_show_service_project);
        View container = window.findViewById(R.id.container);
        View tvClose = window.findViewById(R.id.tv_close);
        container.setOnClickListener(this);
        tvClose.setOnClickListener(this);
        contentLayout = window.findViewById(R.id.content_layout);
        // Setting a listener, even null, makes the layout clickable, so taps on the content are
        // consumed and do not reach the container's close handler.
        contentLayout.setOnClickListener(null);
        new Handler().postDelayed(this::highlightBackground, 480);

        RecyclerView itemsRecyclerView = window.findViewById(R.id.rv_view);
        ServiceProjectAdapter3 adapter = new ServiceProjectAdapter3(context);
        itemsRecyclerView.setLayoutManager(new MyLinearLayoutManager(context, RecyclerView.VERTICAL, false));
        itemsRecyclerView.setAdapter(adapter);
        // 数据列表
        adapter.setItemList(items);
    }

    /** 关闭监听 */
    public interface OnCloseListener {
        void onClosedListener();
    }
}
