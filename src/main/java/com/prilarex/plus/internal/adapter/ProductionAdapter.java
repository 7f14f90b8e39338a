/*
 * Shows production photos from a fastjson array and lets the user edit or delete one by
 * long-pressing its image. The long press opens an edit-or-delete picker. Edit starts
 * CreateProductionActivity for a result. Delete asks for confirmation, sends a delete request
 * through ProductionApi and, on success, removes the matching row by id. When the list is left
 * empty, a broadcast with a fixed action is sent.
 */
package com.prilarex.plus.internal.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.api.ProductionApi;
import com.prilarex.plus.internal.dialog.ItemPickerDialog;
import com.prilarex.plus.internal.core.bean.ProductionParamsModule;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.ui.activity.CreateProductionActivity;
import com.prilarex.plus.internal.ui.application.GlideApp;
import com.prilarex.plus.internal.ui.viewutils.sweetdialog.SweetAlertDialog;
import com.prilarex.plus.internal.utils.StringUtils;
import com.prilarex.plus.internal.utils.ToastUtils;

public class ProductionAdapter extends RecyclerView.Adapter<ProductionAdapter.ProductionViewHolder> {
    private final Context context;
    /**
     * Null until setItemList is called; getItemCount treats null as zero rows.
     */
    private JSONArray itemList;

    public ProductionAdapter(Context context) {
        this.context = context;
    }

    /**
     * Only notifies RecyclerView; the caller must already have removed the element from itemList,
     * or the adapter count and the data disagree.
     */
    private void deleteItem(final int position) {
        notifyItemRemoved(position);
    }

    @Override
    public int getItemCount() {
        return itemList == null ? 0 : itemList.size();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setItemList(JSONArray itemList) {
        this.itemList = itemList;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ProductionViewHolder holder, int position) {
        // The stored picUrl goes through StringUtils.getIconUrls before loading, and the
        // placeholder image shows while Glide loads it into the holder.
        String picUrl = itemList.getJSONObject(position).getString("picUrl");
        GlideApp.with(context)
                .load(StringUtils.getIconUrls(picUrl))
                .placeholder(R.mipmap.icon_default_image)
                .fitCenter()
                .into(holder.imageView);
    }

    @Override
    public ProductionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_production, parent, false);
        return new ProductionViewHolder(view);
    }

    class ProductionViewHolder extends RecyclerView.ViewHolder implements View.OnLongClickListener,
            View.OnClickListener {
        private final ImageView imageView;

        ProductionViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_production);
            //长按操作
            imageView.setOnLongClickListener(this);
            // Taps reach an empty onClick, so the long press is the only gesture that acts.
            imageView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
        }


        private void deleteProduction(final long id) {
            // The position is checked before the network call, and onSuccess looks the row up
            // again by id, since other removals may shift indices while the request is pending.
            final int position = this.getLayoutPosition();
            // getLayoutPosition gives NO_POSITION, which is -1, when the holder has no current
            // layout position; the delete is then abandoned with a toast before any request is
            // sent.
            if (position < 0) {
                ToastUtils.showToast(context, context.getString(R.string.data_error_try_later), 3);
                return;
            }
            ProductionParamsModule params = new ProductionParamsModule();
            params.setId(id);
            params.setOperationType(2);//操作类型 删除
            ProductionApi.upMyProductionPhoto(context, params, new ResultCallback<JSONObject>() {
                @Override
                public void onFailed(String message) {
                    ToastUtils.showToast(context, message, 2);
                }

                @Override
                public void onSuccess(JSONObject data) {
                    // Example: with ids [7, 9, 12] and id 9, index becomes 1, that element is
                    // removed and row 1 is animated out. If no element has the id, nothing is
                    // removed, but the success toast still shows.
                    int index = -1;
                    for (int i = 0; i < itemList.size(); i++) {
                        if (itemList.getJSONObject(i).getLongValue("id") == id) {
                            index = i;
                            break;
                        }
                    }
                    if (index >= 0) {
                        itemList.remove(index);
                        deleteItem(index);
                    }
                    // Runs after the removal, so deleting the last remaining row sends this
                    // broadcast.
                    if (!StringUtils.listIsNotEmpty(itemList)) {
                        context.sendBroadcast(new Intent("prilarex.plus.show.production.page"));
                    }
                    ToastUtils.showToast(context, context.getString(R.string.delete_success), 1);
                }
            });
        }

        /**
         * The dialog is dismissed before the request starts, so the request runs with no dialog on
         * screen.
         */
        private void confirmDelete(final long id, SweetAlertDialog sweetAlertDialog) {
            sweetAlertDialog.dismissWithAnimation();
            deleteProduction(id);
        }

        /**
         * rowPosition is the adapter row and menuIndex is the menu index. Index 0 is edit and 1 is
         * delete, following the order of arrayEditOrDelete.
         */
        private void onMenuItemSelected(final int rowPosition, int menuIndex) {
            // rowPosition was fixed when the menu opened; the row object is read from itemList
            // only when an item is picked.
            JSONObject jsonObject = itemList.getJSONObject(rowPosition);
            switch (menuIndex) {
                case 0:
                    //进入编辑
                    Intent intent = new Intent(context, CreateProductionActivity.class);
                    intent.putExtra("productionId", jsonObject.getLongValue("id"));
                    ((Activity) context).startActivityForResult(intent, 0);
                    break;
                case 1:
                    showDeleteDialog(jsonObject.getLongValue("id"));
                    break;
            }
        }

        /**
         * Cancel only closes the dialog; confirm passes the dialog and the id to confirmDelete.
         */
        private void showDeleteDialog(final long id) {
            SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(context, SweetAlertDialog.NORMAL_TYPE);
            sweetAlertDialog.setTitleText(context.getString(R.string.delete_text))
                    .setContentText("确定删除此作品吗?")
                    .setCancelText(context.getString(android.R.string.cancel))
                    .setConfirmText(context.getString(android.R.string.ok))
                    .showCancelButton(true)
                    .setCancelClickListener(SweetAlertDialog::dismissWithAnimation)
                    .setConfirmClickListener(dialog -> confirmDelete(id, dialog))
                    .show();
        }

        /**
         * Menu labels come from arrayEditOrDelete, whose order must match the indices handled in
         * onMenuItemSelected.
         */
        private void showMenu(final int rowPosition) {
            ItemPickerDialog itemPickerDialog = new ItemPickerDialog(context,
                    context.getResources().getStringArray(R.array.arrayEditOrDelete),
                    menuIndex -> onMenuItemSelected(rowPosition, menuIndex)
            );
            itemPickerDialog.showDialog();
        }

        @Override
        public boolean onLongClick(View v) {
            // NO_POSITION is RecyclerView's -1 marker for a holder without a current layout
            // position; in that case the menu is skipped and an error toast is shown.
            int position = this.getLayoutPosition();
            if (position == RecyclerView.NO_POSITION) {
                ToastUtils.showToast(context, context.getString(R.string.query_error_try_again));
                return false;
            }
            showMenu(position);
            // Returning false leaves the long press unconsumed.
            return false;
        }
    }
}
