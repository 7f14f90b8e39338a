/*
 * Shows each checkout item's name and assigned craftsman in a list row and, when mode is below 1,
 * lets the user tap the craftsman to reassign it. A tap passes a double-click guard and a position
 * check, then fetches craftsmen behind the shared loading dialog. The fetched list opens a
 * selection dialog, and its confirm callback writes the chosen id and nickname into the item at
 * the tapped position and redraws the list. applySelection edits items by position, so it relies
 * on setItemList having passed the same list to setNewData.
 */
package com.prilarex.plus.internal.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.api.CraftsmanApi5;
import com.prilarex.plus.internal.dialog.BarberSelectDialog;
import com.prilarex.plus.internal.core.bean.CheckOutInfoBean;
import com.prilarex.plus.internal.core.bean.ServiceBarberListBean;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.ui.progress.LoadingDialog;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 结账项目列表，可为每个项目选择手艺人
 */
public class CraftsmanSelectAdapter extends BaseQuickAdapter<CheckOutInfoBean.ResultBean.ItemListBean, BaseViewHolder> {

    /**
     * Values of 1 or more make the craftsman column read-only; values below 1 make it tappable.
     */
    private final int mode;
    /**
     * Supplied by the caller; shown while the craftsman list loads and dismissed on both success
     * and failure.
     */
    private final LoadingDialog loadingDialog;
    /**
     * Starts empty; applySelection indexes into it with the tapped position, so rows must be set
     * through setItemList before any tap.
     */
    private List<CheckOutInfoBean.ResultBean.ItemListBean> items;

    public CraftsmanSelectAdapter(int mode, LoadingDialog loadingDialog) {
        // Starts with no rows; they arrive later through setItemList.
        super(R.layout.item_recycler_craftsman, null);
        this.mode = mode;
        this.loadingDialog = loadingDialog;
        items = new ArrayList<>();
    }

    @Override
    protected void convert(BaseViewHolder holder, CheckOutInfoBean.ResultBean.ItemListBean item) {
        holder.setText(R.id.tv_name, item.getItemName());

        TextView craftTv = (TextView) holder.getView(R.id.tv_craftsman);
        craftTv.setText(item.getCraftsmanNickname());
        // Read-only mode clears the TextView's compound drawables and attaches no click listener,
        // so the name cannot be changed.
        if (mode >= 1) {
            craftTv.setCompoundDrawables(null, null, null, null);
        } else {
            craftTv.setOnClickListener(v -> onCraftsmanClick(holder, v));
        }
    }

    /**
     * 设置商品项列表
     */
    public void setItemList(List<CheckOutInfoBean.ResultBean.ItemListBean> itemList) {
        this.items = itemList;
        setNewData(itemList);
    }

    private void onCraftsmanClick(BaseViewHolder holder, View v) {
        // Drops the tap when CommonHelper reports a fast double click, so one tap does not start
        // duplicate fetches and dialogs.
        if (CommonHelper.isButtonFastDoubleClick()) return;
        // The position is read at tap time rather than bind time; NO_POSITION means the row is no
        // longer laid out, so the user is told to reopen instead.
        int position = holder.getLayoutPosition();
        if (position == RecyclerView.NO_POSITION) {
            ToastUtils.showToast(mContext, "数据异常，请关闭弹窗后重试");
            return;
        }
        loadCraftsmen(position);
    }

    private void loadCraftsmen(int position) {
        loadingDialog.show();
        // 获取手艺人列表
        CraftsmanApi5.getCraftmanList(mContext, 1, -1, new ResultCallback<ServiceBarberListBean>() {
            @Override
            public void onFailed(String message) {
                loadingDialog.dismiss();
                ToastUtils.showToast(mContext, message, 2);
            }

            @Override
            public void onSuccess(ServiceBarberListBean serviceBarberListBean) {
                loadingDialog.dismiss();
                List<ServiceBarberListBean.ResultBean> barbers = serviceBarberListBean.getResult();
                // An empty result shows a hint instead of opening an empty dialog.
                if (barbers.size() > 0) {
                    showCraftsmanDialog(barbers, position);
                } else {
                    ToastUtils.showToast(mContext, mContext.getString(R.string.checkout_craftsman_empty), 3);
                }
            }
        });
    }

    private void applySelection(int position, BarberSelectDialog barberSelectDialog,
                                String craftsmanId, String craftsmanName) {
        barberSelectDialog.dismissWithAnimation();
        // Writes into the item at the position captured when the craftsman was tapped, then
        // redraws every row.
        items.get(position).setCraftsmanNickname(craftsmanName);
        items.get(position).setCraftsmanId(craftsmanId);
        notifyDataSetChanged();
    }

    private void showCraftsmanDialog(List<ServiceBarberListBean.ResultBean> barbers, int position) {
        BarberSelectDialog barberSelectDialog = new BarberSelectDialog(mContext, barbers);
        // setup width and height of dialog
        CommonHelper.setWindow(barberSelectDialog, 10, 0, 10, 0);
        // The lambda captures position, so the chosen craftsman goes to the row that was tapped
        // even though the dialog opens after an async fetch.
        barberSelectDialog.setOnConfirmClickListener((dialog, craftsmanId, craftsmanName) -> applySelection(position,
                dialog, craftsmanId, craftsmanName));
        Context context = mContext;
        // Skips showing when the activity is finishing or destroyed, since a window cannot be
        // shown for a dead activity.
        if (context != null && !((Activity) context).isFinishing() && !((Activity) mContext).isDestroyed()) {
            barberSelectDialog.show();
            barberSelectDialog.setmTvTitle(mContext.getResources().getString(R.string.phpcraftsman));
        }
    }

}
