/*
 * Wraps an AlertDialog that opens at the bottom at full screen width and shows the JSON items in a
 * grid built by MenuAdapter. showDialog builds or reuses the dialog, sets the layout and wires the
 * views. A tapped item goes through onItemSelected to OnGridPickListener, and the dialog then
 * closes. The title and divider fields are set only once showDialog has run, so setNewView and
 * setmTvTitle depend on that order. The context must be an Activity because it is cast to one.
 */
package com.prilarex.plus.internal.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.adapter.MenuAdapter;
import com.prilarex.plus.internal.ui.viewutils.MyGridLayoutManager;
import com.prilarex.plus.internal.utils.CommonHelper;

public class GridPickerDialog implements View.OnClickListener {
    private final Context context;
    private final JSONArray items;
    private final OnGridPickListener listener;
    private AlertDialog dialog;
    private TextView titleView;
    private View topDivider;
    private View bottomDivider;
    private RecyclerView gridView;
    /**
     * Span count for the grid; showDialog(int) overwrites it, and later calls to showDialog() keep
     * the last value.
     */
    private int columnCount = 2;

    public GridPickerDialog(Context context, JSONArray items, OnGridPickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    /**
     * Returns without showing when the Activity is finishing. The AlertDialog is created once and
     * reused, but the content view, adapter and layout manager are rebuilt on every call.
     */
    private void buildDialog() {
        if (((Activity) context).isFinishing()) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.CustomDialogStyle);
        if (dialog == null) {
            dialog = builder.create();
        }
        // The dialog is shown first; the window attributes and content set afterward act on the
        // live window.
        dialog.show();
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams wl = window.getAttributes();

        // 设置控件位置
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        // Width is the display width in pixels, so together with bottom gravity the dialog spans
        // the full screen as a bottom sheet.
        wl.width = point.x;
        window.setAttributes(wl);
        window.setWindowAnimations(R.style.CustomBottomAnimStyle);
        window.setContentView(R.layout.dialog_choice);
        
        window.findViewById(R.id.iv_cancel).setOnClickListener(this);
        MenuAdapter adapter = new MenuAdapter(context, items, index -> onItemSelected(index));
        titleView = (TextView) window.findViewById(R.id.tv_title);
        topDivider = window.findViewById(R.id.top_divider);
        bottomDivider = window.findViewById(R.id.bottom_divider);
        gridView = (RecyclerView) window.findViewById(R.id.choice_list);
        MyGridLayoutManager layoutManager = new MyGridLayoutManager(context, columnCount);
        gridView.setLayoutManager(layoutManager);
        gridView.setItemAnimator(new DefaultItemAnimator());
        gridView.setAdapter(adapter);
    }

    /**
     * With no listener the tap is ignored and the dialog stays open; otherwise the index is
     * reported before closing.
     */
    private void onItemSelected(int index) {
        if (listener != null) {
            listener.onItemClick(index);
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }

    /**
     * dialog is null until showDialog has run, so this assumes the dialog was shown at least once.
     */
    public void dismiss() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        // Taps that CommonHelper reports as a fast double click are dropped.
        if (CommonHelper.isButtonFastDoubleClick())
            return;
        if (v.getId() == R.id.iv_cancel && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Hides the title and both dividers and gives the grid its own background; call this after
     * showDialog.
     */
    public void setNewView() {
        titleView.setVisibility(View.GONE);
        topDivider.setVisibility(View.GONE);
        bottomDivider.setVisibility(View.GONE);
        gridView.setBackgroundResource(R.drawable.shape_service_hour);
    }

    public void setmTvTitle(String title) {
        titleView.setText(title);
    }

    public void showDialog() {
        buildDialog();
    }

    public void showDialog(int columns) {
        columnCount = columns;
        buildDialog();
    }

    public interface OnGridPickListener {
        void onItemClick(int selectedValue);
    }
}
