/*
 * Shows a String array as a vertical list in a full-width bottom AlertDialog through
 * ChoiceListAdapter. showDialog creates the dialog once, then on each call sets the content again
 * and wires the cancel button and list. The index of a tapped row goes to OnItemPickListener, and
 * the dialog then closes. titleView and dialog are assigned only inside showDialog, so setmTvTitle
 * and dismiss need it to have run. The context must be an Activity.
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

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.adapter.ChoiceListAdapter;
import com.prilarex.plus.internal.ui.viewutils.MyLinearLayoutManager;
import com.prilarex.plus.internal.utils.CommonHelper;

public class ItemPickerDialog implements View.OnClickListener {
    private final Context context;
    private final String[] items;
    private final OnItemPickListener listener;
    private AlertDialog dialog;
    private TextView titleView;

    public ItemPickerDialog(Context context, String[] items, OnItemPickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    /**
     * Reports the index first, then closes; without a listener nothing happens and the dialog
     * stays open.
     */
    private void onItemSelected(int index) {
        if (listener != null) {
            listener.onItemClick(index);
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }

    public void dismiss() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        // Rapid repeat taps, as judged by CommonHelper, are ignored.
        if (CommonHelper.isButtonFastDoubleClick())
            return;
        if (v.getId() == R.id.iv_cancel && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void setmTvTitle(String title) {
        titleView.setText(title);
    }

    public void showDialog() {
        // No window is shown for a finishing Activity.
        if (((Activity) context).isFinishing()) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.CustomDialogStyle);
        if (dialog == null) {
            dialog = builder.create();
        }
        dialog.show();
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams wl = window.getAttributes();

        // 设置控件位置
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        // Full display width in pixels plus bottom gravity makes the dialog a bottom sheet.
        wl.width = point.x;
        window.setAttributes(wl);
        window.setWindowAnimations(R.style.CustomBottomAnimStyle);
        window.setContentView(R.layout.dialog_choice);
        window.findViewById(R.id.iv_cancel).setOnClickListener(this);
        // The adapter is recreated on each show with the same items array.
        ChoiceListAdapter adapter = new ChoiceListAdapter(context, items, index -> onItemSelected(index));
        titleView = (TextView) window.findViewById(R.id.tv_title);
        RecyclerView recyclerView = (RecyclerView) window.findViewById(R.id.choice_list);
        recyclerView.setLayoutManager(new MyLinearLayoutManager(context));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
    }

    public interface OnItemPickListener {
        void onItemClick(int selectedValue);
    }
}
