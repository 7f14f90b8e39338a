/*
 * Shows a full-width bottom dialog listing the caller's selected materials, where plus and minus
 * buttons on each row change a quantity stored back into the same list. showDialog must run first,
 * because it creates the dialog, the views and the adapter that onClick, dismiss and deleteItem
 * use. mode picks the field the buttons edit: 0 edits stock, any other value edits the apply
 * number, and 1 also enforces each item's minimum apply value. Confirming, clearing, closing and
 * row changes are all reported through SelectionListener, which is handed the same list instance.
 */
package com.prilarex.plus.internal.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.adapter.MatrlApplyAdapter;
import com.prilarex.plus.internal.core.bean.MatrlAndTypesBean;
import com.prilarex.plus.internal.ui.viewutils.MyLinearLayoutManager;
import com.prilarex.plus.internal.ui.viewutils.sweetdialog.SweetAlertDialog;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.StringUtils;
import com.prilarex.plus.internal.utils.ToastUtils;

import java.util.ArrayList;

public class MaterialSelectDialog implements View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener {

    private final Context context;
    /**
     * This is the caller's list itself, so clearing, removing or editing rows here changes the
     * caller's data, and the adapter is built on this same instance.
     */
    private final ArrayList<MatrlAndTypesBean> items;

    private SelectionListener listener;
    private MatrlApplyAdapter adapter;
    private RecyclerView recyclerView;
    private AlertDialog dialog;
    private TextView confirmView;
    private RelativeLayout containerLayout;
    private final int mode;

    public MaterialSelectDialog(Context context, ArrayList<MatrlAndTypesBean> items
            , SelectionListener listener, int mode) {
        this.context = context;
        this.listener = listener;
        this.mode = mode;
        this.items = items;
    }

    @Override
    public void onClick(View view) {
        // Rapid repeated taps are dropped, so confirm or clear cannot fire twice from one double
        // tap.
        if (CommonHelper.isButtonFastDoubleClick()) {
            return;
        }

        switch (view.getId()) {
            case R.id.iv_close:
            case R.id.cv_close:
                closeDialog();
                break;

            case R.id.tv_clear:
                showClearConfirm();
                break;

            case R.id.tv_confirm:
                // In mode 1 confirm stops at the first item whose minimum is above zero and whose
                // apply number is below it, with empty text counted as 0. For example, a minimum
                // of "5" and an apply number of "3" show a toast and keep the dialog open.
                if (mode == 1) {
                    for (int i = 0; i < items.size(); i++) {
                        String applyMixValue = TextUtils.isEmpty(items.get(i).getApplyMixValue()) ? "0" : items.get(i).getApplyMixValue();
                        String applyNumValue = TextUtils.isEmpty(items.get(i).getApplyNum()) ? "0" : items.get(i).getApplyNum();
                        if (Float.parseFloat(applyMixValue) > 0 &&
                                Float.parseFloat(applyNumValue) < Float.parseFloat(applyMixValue)) {
                            ToastUtils.showToast(context, items.get(i).getMatrlName()
                                    + "最小可申请数量为" + applyMixValue, 3);
                            return;
                        }
                    }
                }
                // The listener is notified before the dialog is dismissed.
                listener.onConfirm();
                dismiss();
                break;
        }
    }

    /**
     * Only acts while showing: it hides the confirm button and clears the background first, then
     * dismisses 50 ms later, while the listener is told at once, before the dialog is actually
     * gone.
     */
    private void closeDialog() {
        if (dialog.isShowing()) {
            confirmView.setVisibility(View.GONE);
            containerLayout.setBackgroundColor(Color.TRANSPARENT);
            new Handler().postDelayed(this::dismissDialogNow, 50);
            listener.onClosedListener();
        }
    }

    private void showClearConfirm() {
        // A second confirmation dialog guards the clear; only its confirm button runs
        // clearAllItems.
        new SweetAlertDialog(context, SweetAlertDialog.NORMAL_TYPE)
                .setTitleText("清空提醒")
                .setContentText("清空后已选物料全部清零，是否确认清空？")
                .setConfirmText(context.getString(R.string.button_confirm))
                .setCancelText(context.getString(R.string.button_cancel))
                .setConfirmClickListener(sweetAlertDialog -> clearAllItems(sweetAlertDialog)).show();
    }

    private void dismissDialogNow() {
        dialog.dismiss();
    }

    /**
     * Clearing empties the caller's list too, and because closeDialog runs first, onClosedListener
     * fires before onClearListener.
     */
    private void clearAllItems(SweetAlertDialog sweetAlertDialog) {
        sweetAlertDialog.dismissWithAnimation();
        items.clear();
        closeDialog();
        listener.onClearListener();
    }

    /**
     * Posted 480 ms after showDialog, so the dark container color appears only after that delay;
     * closeDialog later sets it back to transparent.
     */
    private void restoreBackgroundColor() {
        containerLayout.setBackgroundColor(
                ContextCompat.getColor(context, R.color.color_3b3b3b));
    }

    /**
     * Removes a row only when the adapter exists and position is below the size, then dismisses if
     * the list is now empty and reports the list whether or not anything was removed.
     */
    public void deleteItem(int position) {
        try {
            if (StringUtils.listIsNotEmpty(items) && items.size() > position) {
                if (adapter != null) {
                    items.remove(position);
                    adapter.notifyItemRemoved(position);
                }
            }
            if (!StringUtils.listIsNotEmpty(items)) {
                dismiss();
            }
            if (listener != null) {
                listener.onClearSingleListener(items);
            }
        } catch (IndexOutOfBoundsException e) {
            ToastUtils.showToast(context, "数据异常，请关闭弹窗后重试", 3);
        }

    }

    /**
     * Relies on showDialog having already created the dialog.
     */
    public void dismiss() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Row views are looked up from the RecyclerView by position. If the minus view is missing,
        // the zero-crossing branches below return without changing anything.
        EditText mEtCount = (EditText) adapter.getViewByPosition(recyclerView, position, R.id.et_num);
        ImageView mIvMinus = (ImageView) adapter.getViewByPosition(recyclerView, position, R.id.subtract_btn);
        String countText = mEtCount.getText().toString();
        // sum comes from the visible text, while stock and applyNum come from the bean; outside
        // mode 0, stock is replaced by applyNum, so it always holds the field being edited.
        float sum = TextUtils.isEmpty(countText) ? 0 : Float.parseFloat(countText);
        float stock = TextUtils.isEmpty(items.get(position).getStock()) ? 0 : Float.parseFloat(items.get(position).getStock());
        float applyNum = TextUtils.isEmpty(items.get(position).getApplyNum()) ? 0 : Float.parseFloat(items.get(position).getApplyNum());
        if (mode != 0) {
            stock = applyNum;
        }
        // 按钮点击事件，自增或自减
        int viewId = view.getId();
        String mixApplyVal = TextUtils.isEmpty(items.get(position).getApplyMixValue()) ? "0" : items.get(position).getApplyMixValue();
        float applyMixNum = Float.parseFloat(mixApplyVal);
        if (viewId == R.id.add_btn) { // 增加
            // 当最小申请数(大于0)不为空且大于输入数字，直接置输入数字为最小申请数
            if (mode == 1 && applyMixNum > 0 && sum < applyMixNum) {
                sum = applyMixNum;
                items.get(position).setApplyNum(String.valueOf(sum));
            } else {
                // Leaving zero enables the minus icon.
                if (sum == 0) {
                    if (mIvMinus != null) {
                        mIvMinus.setImageResource(R.mipmap.icon_minus);
                    } else {
                        return;
                    }
                }
                // The displayed count goes up from the text, but the stored value goes up from the
                // bean's own value. With text "3" and a stored "2.0", the field shows 4 while
                // "3.0" is stored.
                sum++;
                if (mode == 0) {
                    items.get(position).setStock(String.valueOf(stock + 1));
                } else {
                    items.get(position).setApplyNum(String.valueOf(stock + 1));
                }
            }
        } else if (viewId == R.id.subtract_btn) { // 减少
            // 当最小申请数(大于0)不小于输入数字时，直接清零
            if (mode == 1 && applyMixNum > 0 && applyMixNum >= sum) {
                items.get(position).setApplyNum(String.valueOf(0));
                sum = 0;
            } else if (sum > 0) {
                sum--;
                // On reaching zero, the icon turns disabled and the stored field is set to "0".
                if (sum == 0) { // 减到0时切换图标并清零
                    if (mIvMinus != null) {
                        mIvMinus.setImageResource(R.mipmap.icon_minus_disabled);
                        if (mode == 0) {
                            items.get(position).setStock(String.valueOf(0));
                        } else {
                            items.get(position).setApplyNum(String.valueOf(0));
                        }
                    } else {
                        return;
                    }
                } else {
                    // Otherwise the stored value drops by one from the bean's value and is floored
                    // at 0.
                    float stockTemp = stock - 1;
                    if (stockTemp < 0) stockTemp = 0;
                    String tempStock = String.valueOf(stockTemp);
                    if (mode == 0) {
                        items.get(position).setStock(tempStock);
                    } else {
                        items.get(position).setApplyNum(tempStock);
                    }
                }
            }
        }
        // A count of zero or less shows an empty field; anything else is formatted by
        // getDecimal2PointValue, and the cursor is then moved to the end.
        mEtCount.setText(sum <= 0 ? null : CommonHelper.getDecimal2PointValue(String.valueOf(sum)));
        mEtCount.setSelection(mEtCount.getText().length()); // 重置光标
        // The whole list is reported after every child click, including clicks on views other than
        // add or subtract.
        listener.onClearSingleListener(items);
    }

    public void showDialog() {
        // The context must be an Activity for both casts; nothing is shown if it is finishing.
        if (((Activity) context).isFinishing()) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.IPickerDialog);
        // The dialog is created only once and reused, but the content view, listeners and adapter
        // are rebuilt on each call.
        if (dialog == null) {
            dialog = builder.create();
        }
        dialog.show();

        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams dialogParams = window.getAttributes();
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        // Dialog 宽度充满整个屏幕
        dialogParams.width = size.x;
        window.setAttributes(dialogParams);
        window.setWindowAnimations(R.style.BottomDialog_Animation);

        // The content is set after show(), and the lookups that follow depend on this layout being
        // in place.
        window.setContentView(R.layout.dialog_material_select);
        confirmView = window.findViewById(R.id.tv_confirm);
        confirmView.setOnClickListener(this);
        confirmView.setBackgroundResource(R.drawable.selector_confirm_material);
        window.findViewById(R.id.tv_clear).setOnClickListener(this);
        window.findViewById(R.id.iv_close).setOnClickListener(this);
        containerLayout = window.findViewById(R.id.cv_close);
        containerLayout.setOnClickListener(this);
        new Handler().postDelayed(this::restoreBackgroundColor, 480);

        recyclerView = window.findViewById(R.id.recycler_content);
        // The adapter is handed this dialog and the mode, and it shares the same items list.
        this.adapter = new MatrlApplyAdapter(R.layout.item_dialog_apply, items, this, mode);
        MyLinearLayoutManager layoutManager = new MyLinearLayoutManager(context,
                RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(this);
    }

    public interface SelectionListener {
        void onConfirm();

        void onClearListener();

        void onClearSingleListener(ArrayList<MatrlAndTypesBean> items);

        void onClosedListener();
    }
}
