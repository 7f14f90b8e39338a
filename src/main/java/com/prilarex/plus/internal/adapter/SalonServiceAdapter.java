/*
 * Shows a fixed three-row salon service settings list whose rows are the titles from the
 * salonServiceOptions string array. Row 0 shows the hair length, row 1 shows the service items as
 * a three-column grid of option tiles, and row 2 shows only its title. setHairLenth refreshes row
 * 0, and setListData stores the services with a deep copy and rebinds everything. Tapping a tile
 * asks to confirm, then deletes that service through SalonApi. On success it broadcasts a change
 * and saves a modify record, but it leaves this adapter's lists unchanged.
 */
package com.prilarex.plus.internal.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.api.SalonApi;
import com.prilarex.plus.internal.core.bean.USalonServiceItemBean;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.ui.progress.LoadingDialog;
import com.prilarex.plus.internal.ui.viewutils.MyGridLayoutManager;
import com.prilarex.plus.internal.ui.viewutils.sweetdialog.SweetAlertDialog;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.StringUtils;
import com.prilarex.plus.internal.utils.ToastUtils;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class SalonServiceAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * The live list passed to setListData; building row 1 removes value-added entries from it.
     */
    private List<USalonServiceItemBean.ResultBean> serviceItems;
    /**
     * Deep copy taken in setListData, used for the tile texts and for finding the tapped service,
     * so it keeps every entry even after serviceItems is pruned.
     */
    private List<USalonServiceItemBean.ResultBean> copiedItems;
    private final LoadingDialog progressDialog;
    private String hairLength;
    //修改后的记录key
    private String modifyRecordKey;

    public SalonServiceAdapter(Context context, LoadingDialog loadingDialog) {
        // The row titles come from a resource array, so the number of rows and the meaning of
        // positions 0 to 2 depend on its order.
        super(R.layout.adapter_salon_service_item,
                Arrays.asList(context.getResources().getStringArray(R.array.salonServiceOptions)));
        this.progressDialog = loadingDialog;
        serviceItems = new ArrayList<>();
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String s) {
        int position = baseViewHolder.getLayoutPosition();
        RecyclerView recyclerView = baseViewHolder.getView(R.id.option_rv);
        View slipView = baseViewHolder.getView(R.id.model_slip_view);
        RelativeLayout addLayout = baseViewHolder.getView(R.id.add_layout);
        TextView emptyTv = baseViewHolder.getView(R.id.no_service_tv);
        emptyTv.setVisibility(View.GONE);
        TextView headerTitleTv = baseViewHolder.getView(R.id.header_title_tv);
        headerTitleTv.setVisibility(View.GONE);
        //重置
        addLayout.setVisibility(View.VISIBLE);
        slipView.setVisibility(View.VISIBLE);
        switch (position) {
            case 0:
                //头发长度
                recyclerView.setVisibility(View.GONE);
                baseViewHolder.setText(R.id.hair_length_tv, hairLength);
                break;
            case 1:
                //服务项目
                List<String> itemTextList = buildItemTexts();
                // If setListData was never called, copiedItems is null and serviceItems is the
                // empty list from the constructor, so this shows the "暂无服务项目" text.
                if (itemTextList != null && itemTextList.size() > 0) {
                    headerTitleTv.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.VISIBLE);
                    MyGridLayoutManager gridLayoutManager = new MyGridLayoutManager(mContext, 3);
                    recyclerView.setLayoutManager(gridLayoutManager);
                    // A new grid and option adapter are made on every bind of row 1, so the tiles
                    // always match the current copy.
                    StringOptionAdapter optionAdapter = new StringOptionAdapter(R.layout.adapter_salon_service_string_option_item,
                            itemTextList, 1);
                    recyclerView.setAdapter(optionAdapter);
                    optionAdapter.setOnItemChildClickListener((adapter, view, optionPosition) -> {
                        if (CommonHelper.isButtonFastDoubleClick()) {
                            return;
                        }
                        // A delete is offered only when more than one service exists, so the last
                        // item cannot be removed. The tile position indexes copiedItems directly
                        // because the texts come from that list in the same order.
                        if (StringUtils.listIsNotEmpty(copiedItems) && copiedItems.size() > 1) {
                            USalonServiceItemBean.ResultBean bean = copiedItems.get(optionPosition);
                            showDeleteConfirm(bean.getId(), bean.getName());
                        } else {
                            ToastUtils.showToast(mContext, "服务项目不能为空", 3);
                        }
                    });
                } else {
                    recyclerView.setVisibility(View.GONE);
                    emptyTv.setVisibility(View.VISIBLE);
                    emptyTv.setText("暂无服务项目");
                }
                break;
            case 2:
                addLayout.setVisibility(View.GONE);
                slipView.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
                emptyTv.setVisibility(View.GONE);
                break;
            default:
        }
        baseViewHolder
                .setText(R.id.title_tv, s
                )
                .setVisible(R.id.hair_length_tv, position == 0)
                .setVisible(R.id.add_tv, position == 1)
                .addOnClickListener(R.id.add_layout);
    }

    /**
     * Only row 0 is rebound, since only that row shows the hair length.
     */
    public void setHairLenth(String hairLength) {
        this.hairLength = hairLength;
        this.notifyItemChanged(0);
    }

    public void setListData(List<USalonServiceItemBean.ResultBean> items, String modifyRecordKey) {
        this.serviceItems = items;
        this.modifyRecordKey = modifyRecordKey;
        this.copiedItems = StringUtils.deepCopyList(items);
        this.notifyDataSetChanged();
    }

    private void showDeleteConfirm(String itemId, String itemName) {
        SweetAlertDialog sd = new SweetAlertDialog(mContext).setTitleText(mContext.getString(R.string.tip))
                .setContentText(MessageFormat.format("是否确认删除 {0} 项目？", itemName))
                .setCancelText(mContext.getString(R.string.cancel))
                .setConfirmText(mContext.getString(R.string.confirm))
                .setCancelClickListener(SweetAlertDialog::dismissWithAnimation)
                .setConfirmClickListener(sweetAlertDialog -> confirmDelete(itemId, sweetAlertDialog));
        // The context is cast to AppCompatActivity, so the adapter must be built with an activity.
        // The dialog is skipped when that activity is finishing or destroyed.
        if (!((AppCompatActivity) mContext).isFinishing() && !((AppCompatActivity) mContext).isDestroyed()) {
            sd.show();
            sd.setCancelable(false);
            sd.setCanceledOnTouchOutside(false);
        }
    }

    /**
     * On success the broadcast and saved record tell other code about the change; this adapter's
     * lists are not updated until setListData is called again.
     */
    private void deleteService(String itemId) {
        progressDialog.show();
        SalonApi.deleteServiceItem(mContext, itemId, 0, new ResultCallback<JSONObject>() {
            @Override
            public void onFailed(String remark) {
                progressDialog.dismiss();
                ToastUtils.showToast(mContext, remark, 2);
            }

            @Override
            public void onSuccess(JSONObject result) {
                progressDialog.dismiss();
                ToastUtils.showToast(mContext, mContext.getString(R.string.delete_success));
                mContext.sendBroadcast(new Intent("prilarex.plus.usalon.modify.service"));
                CommonHelper.saveModifyRecord(mContext, modifyRecordKey, 2);
            }
        });
    }

    /**
     * Walks the source from the end so that removing index i from serviceItems does not shift any
     * index still to be visited. It then reverses the texts so that they match the source order.
     */
    private List<String> buildItemTexts() {
        List<String> itemTextList = new ArrayList<>();
        List<USalonServiceItemBean.ResultBean> source = copiedItems != null ? copiedItems : serviceItems;
        for (int i = source.size() - 1; i >= 0; i--) {
            USalonServiceItemBean.ResultBean item = source.get(i);
            Integer useCounts = item.getUseCounts();
            // E.g. name "Cut", hair length "Short" and 3 uses give "Cut\nShort 3次 预计¥" plus the
            // amount; a use count that is null or at most 1 leaves a single space.
            String value = MessageFormat.format("{0}\n{1}{2}预计¥{3}",
                    item.getName(),
                    item.getHairLengthStr(),
                    (useCounts != null && useCounts > 1) ? (" " + useCounts + "次 ") : " ",
                    CommonHelper.getDecimal2PointValue(item.getExpectAmount()));
            itemTextList.add(value);
            // An entry is removed from serviceItems only when the copy and the live list both mark
            // index i as value-added, and the index check skips positions beyond the live list's
            // size.
            if (item.getIsValueAdd() == 1 && i < serviceItems.size()
                    && serviceItems.get(i).getIsValueAdd() == 1) {
                serviceItems.remove(i);
            }
        }
        Collections.reverse(itemTextList);
        return itemTextList;
    }

    private void confirmDelete(String itemId, SweetAlertDialog sweetAlertDialog) {
        // The dialog is closed before the request starts, so the progress dialog shown by
        // deleteService is not covered by it.
        sweetAlertDialog.dismissWithAnimation();
        deleteService(itemId);
    }

}
