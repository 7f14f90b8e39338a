/*
 * Lists the child items of one parent entry in a checkout list and lets the user reassign who
 * performs each one. Rows are read from the parent's child list, fetched once in the constructor,
 * while a new choice is written through items and parentPosition. Tapping the operator text loads
 * the staff list behind a loading dialog and opens a selection dialog. Confirming a choice stores
 * the name and id on the tapped child and redraws. Binding the last row hands the whole items list
 * to the Context, which must implement CheckOutDataListener.
 */
package com.prilarex.plus.internal.adapter;

import com.prilarex.plus.internal.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilarex.plus.internal.api.CraftsmanApi5;
import com.prilarex.plus.internal.callback.CheckOutDataListener;
import com.prilarex.plus.internal.core.bean.CheckOutInfoBean;
import com.prilarex.plus.internal.core.bean.ServiceBarberListBean;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.dialog.BarberSelectDialog;
import com.prilarex.plus.internal.ui.progress.LoadingDialog;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.ToastUtils;

import java.util.List;

class CraftsmanAdapter extends RecyclerView.Adapter<CraftsmanAdapter.CraftsmanViewHolder> {
    private final Context context;
    private final List<CheckOutInfoBean.ResultBean.ItemListBean> items;
    private final LoadingDialog dialog;
    private final int parentPosition;
    /**
     * Fetched once from items at parentPosition, so the constructor needs parentPosition in range
     * and a non-null child list.
     */
    private final List<CheckOutInfoBean.ResultBean.ItemListBean.ChildItemsBean> childItems;

    CraftsmanAdapter(Context context, LoadingDialog dialog, List<CheckOutInfoBean.ResultBean.ItemListBean> items, int parentPosition) {
        this.context = context;
        this.items = items;
        this.dialog = dialog;
        this.parentPosition = parentPosition;
        this.childItems = items.get(parentPosition).getChildItems();
    }

    @Override
    public int getItemCount() {
        return childItems.size();
    }

    @Override
    public void onBindViewHolder(CraftsmanViewHolder holder, int position) {
        holder.nameText.setText(childItems.get(position).getName());
        holder.craftsmanText.setText(childItems.get(position).getCraftsman());
        // Fires after binding the last child, including after each redraw that follows a
        // selection, so the listener receives updated names. The cast requires the Context to
        // implement CheckOutDataListener.
        if (position == childItems.size() - 1) {
            ((CheckOutDataListener) context).dataChangeListener(items);
        }
    }

    @Override
    public CraftsmanViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_craftsman_list, parent, false);
        return new CraftsmanViewHolder(itemView);
    }

    class CraftsmanViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final TextView nameText;
        private final TextView craftsmanText;

        CraftsmanViewHolder(View view) {
            super(view);
            nameText = view.findViewById(R.id.tv_service_project);
            craftsmanText = view.findViewById(R.id.tv_operator);
            craftsmanText.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (CommonHelper.isButtonFastDoubleClick()) {
                return;
            }
            int id = v.getId();
            if (id == R.id.tv_operator) {
                loadCraftsmen();
            }
        }

        /**
         * Shows the shared loading dialog before the request and dismisses it on both the failure
         * and the success path.
         */
        private void loadCraftsmen() {
            dialog.show();
            CraftsmanApi5.getCraftmanList(context, 1, -1, new ResultCallback<ServiceBarberListBean>() {
                @Override
                public void onFailed(String msg) {
                    dialog.dismiss();
                    ToastUtils.showToast(context, msg, 2);
                }

                @Override
                public void onSuccess(ServiceBarberListBean response) {
                    dialog.dismiss();
                    List<ServiceBarberListBean.ResultBean> list = response.getResult();
                    // An empty staff list only shows a message, and no selection dialog opens.
                    if (list.size() > 0) {
                        showCraftsmanDialog(list);
                    } else {
                        ToastUtils.showToast(context,
                                context.getString(R.string.no_change_barber), 3);
                    }
                }
            });
        }

        private void showCraftsmanDialog(List<ServiceBarberListBean.ResultBean> list) {
            // This local variable hides the adapter's loading dialog field inside this method.
            BarberSelectDialog dialog = new BarberSelectDialog(context, list);
            CommonHelper.setWindow(dialog, 10, 0, 10, 0);
            dialog.setOnConfirmClickListener((sweetAlertDialog, id, name) -> onCraftsmanSelected(sweetAlertDialog, id, name));
            dialog.show();
            dialog.setmTvTitle(CraftsmanAdapter.this.context.getResources().getString(R.string.select_craftmans));
        }

        private void onCraftsmanSelected(BarberSelectDialog sweetAlertDialog, String id, String name) {
            sweetAlertDialog.dismissWithAnimation();
            // getLayoutPosition is read when the choice is confirmed, so it names the row this
            // holder shows at that moment.
            items.get(parentPosition).getChildItems().get(getLayoutPosition()).setCraftsman(name);
            items.get(parentPosition).getChildItems().get(getLayoutPosition()).setCraftsmanId(id);
            // Redraws every child, and binding the last one then reports the updated list to the
            // listener.
            notifyDataSetChanged();
        }
    }
}
