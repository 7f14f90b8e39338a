/*
 * Shows a bottom-anchored dialog with a scrolling picker of reason names taken from a list of
 * result beans, and reports the chosen name and its value through a callback. The constructor
 * builds the dialog and wires its views and buttons once. Each show() rebuilds the name list from
 * the beans, loads it into the picker and preselects the first entry. Picker selections update the
 * reasonMsg and reasonId fields, and confirm passes those fields to the handler before dismissing.
 * The name list and the bean list share indexes, so a name's position maps straight to its bean.
 */
package com.prilarex.plus.internal.ui.viewutils.pickerwidget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.core.bean.StoreReasonBean;

import java.util.ArrayList;
import java.util.List;

/**
 * description: 原因选择控件
 */
public class ReasonPicker {
    private Context context;
    private Dialog reasonDialog;
    private TextView mTvUnit;
    private TextView mTvContentStr;
    private DatePickerView reason_pv;
    /**
     * Names in the same order as reasonList, so index i here is bean i there.
     */
    private ArrayList<String> reason;

    private ResultHandler handler;
    /**
     * Hold the current choice: they are reset to the first bean on each show() and change
     * afterwards only through picker selection.
     */
    private String reasonMsg;
    private String reasonId;
    private List<StoreReasonBean.ResultBean> reasonList;

    public ReasonPicker(Context context, String title, List<StoreReasonBean.ResultBean> reasonList, ResultHandler handler) {
        // With a null list nothing is set up, so every field, the dialog included, stays null.
        if (null != reasonList) {
            this.context = context;
            this.handler = handler;
            this.reasonList = reasonList;
            initDialog();
            initView(title);
        }
    }

    public void setContentStr(String str) {
        mTvContentStr.setVisibility(View.VISIBLE);
        mTvContentStr.setText(str);
    }

    public void setIsLoop(boolean isLoop) {
        reason_pv.setIsLoop(isLoop);
    }

    /**
     * 设置 单位
     * @param unitStr str
     */
    public void setUnitDis(String unitStr) {
        if (null != mTvUnit && !TextUtils.isEmpty(unitStr)) {
            mTvUnit.setVisibility(View.VISIBLE);
            mTvUnit.setText(unitStr);
        }
    }

    public interface ResultHandler {
        void handle(String reasonMsg, String reasonId);
    }

    public void show() {
        initTimer();
        addListener();
        // Needs a non-empty list, because the first bean is read here and in loadComponent.
        setSelectedItem(reasonList.get(0).getName());
        reasonDialog.show();
    }

    private void addListener() {
        reason_pv.setOnSelectListener(this::updateSelection);
    }

    private void updateSelection(String text) {
        this.reasonMsg = text;
        // The name is mapped back by its first position, so with names [A, B, A] choosing either A
        // yields the value of bean 0. The text must be one of the loaded names, otherwise indexOf
        // returns -1.
        this.reasonId = reasonList.get(reason.indexOf(text)).getVal();
    }

    private void onConfirmClick(View view) {
        handler.handle(this.reasonMsg, this.reasonId);
        reasonDialog.dismiss();
    }

    private void onCancelClick(View view) {
        reasonDialog.dismiss();
    }

    private void executeScroll() {
        // Scrolling is turned off when there is one entry or none.
        reason_pv.setCanScroll(reason.size() > 1);
    }

    private void initArrayList() {
        if (reason == null) reason = new ArrayList<>();
        // Cleared so each show() starts empty; without this a second show() would list every name
        // twice.
        reason.clear();
    }

    /**
     * 初始化dialog
     */
    private void initDialog() {
        if (reasonDialog == null) {
            reasonDialog = new Dialog(context, R.style.ReasonDialogStyle);
            reasonDialog.setCanceledOnTouchOutside(true);
            reasonDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            reasonDialog.setContentView(R.layout.bottom_reason_picker);
            //自适应
            Window window = reasonDialog.getWindow();
            if (window != null) {
                window.setGravity(Gravity.BOTTOM);
                // The window width is set to the full display width in pixels so the bottom sheet
                // spans the screen.
                WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                DisplayMetrics displayMetrics = new DisplayMetrics();
                windowManager.getDefaultDisplay().getMetrics(displayMetrics);
                WindowManager.LayoutParams attributes = window.getAttributes();
                attributes.width = displayMetrics.widthPixels;
                window.setAttributes(attributes);
                window.setWindowAnimations(R.style.ReasonDialogAnimation); //添加动画
            }
        }
    }

    private void initTimer() {
        initArrayList();
        setreasonDisplay(this.reasonList, this.reason);
        loadComponent();
    }

    /**
     * @param title 标题
     */
    private void initView(String title) {
        reason_pv = reasonDialog.findViewById(R.id.reason_pv);
        mTvUnit = reasonDialog.findViewById(R.id.mTvUnit);
        TextView mTvTopUnit = reasonDialog.findViewById(R.id.mTvTopUnit);
        // The top unit label is always hidden, and only the label set through setUnitDis can
        // appear.
        mTvTopUnit.setVisibility(View.GONE);
        mTvContentStr = reasonDialog.findViewById(R.id.mTvContentStr);
        TextView btn_cancel = reasonDialog.findViewById(R.id.btn_cancel);
        TextView btn_confirm = reasonDialog.findViewById(R.id.btn_confirm);
        TextView mTvTitle = reasonDialog.findViewById(R.id.mTvTitle);
        mTvTitle.setText(title);
        btn_cancel.setOnClickListener(this::onCancelClick);
        btn_confirm.setOnClickListener(this::onConfirmClick);
    }

    /**
     * 加载效果
     */
    private void loadComponent() {
        reason_pv.setData(reason);
        reason_pv.setSelected(0);
        // These defaults let confirm report the first reason even if the user never scrolls.
        reasonMsg = reasonList.get(0).getName();
        reasonId = reasonList.get(0).getVal();
        executeScroll();
    }

    private void setSelectedItem(String name) {
        reason_pv.setSelected(name);
        executeScroll();
    }

    private void setreasonDisplay(List<StoreReasonBean.ResultBean> reasonList,
                                  ArrayList<String> reason) {
        for (int i = 0; i < reasonList.size(); i++) {
            reason.add(reasonList.get(i).getName());
        }
    }

}
