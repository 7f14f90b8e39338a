/*
 * Lists the materials of an apply request in one of two modes, chosen by whichever setItemList
 * overload ran last. The editable overload shows an amount field with minus and plus buttons; each
 * change is written into the row's bean as applyNum, and the whole list is passed to
 * QuantityChangeListener. The status overload shows receipt details instead: status, delivered
 * amount, a confirm button and a tappable receiver name. These call MaterialApi behind the shared
 * LoadingDialog and open a SweetAlertDialog. The Context must be an AppCompatActivity, since it is
 * cast to one for drawables and dialogs.
 */
package com.prilarex.plus.internal.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.api.MaterialApi;
import com.prilarex.plus.internal.core.bean.MatrlAndTypesBean;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.ui.application.GlideApp;
import com.prilarex.plus.internal.ui.progress.LoadingDialog;
import com.prilarex.plus.internal.ui.viewutils.sweetdialog.SweetAlertDialog;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.StringUtils;
import com.prilarex.plus.internal.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 物料申请 详情
 */
public class MaterialApplyAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    private List<MatrlAndTypesBean> items;
    /**
     * editable enables the amount row, showReceive switches binding to receipt details, and
     * canConfirm lets status-2 rows show the confirm button.
     */
    private boolean editable, showReceive, canConfirm;
    /**
     * Set only by the editable overload; the watcher and the click handler call it on every amount
     * change.
     */
    private QuantityChangeListener callback;
    /**
     * Supplied by the caller, shown around each network request and dismissed on both success and
     * failure.
     */
    private final LoadingDialog loadingDialog;

    public MaterialApplyAdapter2(Context context, LoadingDialog loadingDialog) {
        this.context = context;
        this.loadingDialog = loadingDialog;
        items = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MaterialViewHolder) {
            MatrlAndTypesBean item = items.get(position);

            MaterialViewHolder mHolder = (MaterialViewHolder) holder;
            // 8 is the corner radius, in pixels, that Glide's RoundedCorners applies to the icon.
            RoundedCorners transformation = new RoundedCorners(8);

            // The same background image is shown while loading and when the load fails.
            GlideApp.with(context).load(StringUtils.getIconUrls(item.getPicUrl()))
                    .placeholder(R.mipmap.bg_customer)
                    .error(R.mipmap.bg_customer)
                    .centerInside()
                    .optionalTransform(transformation)
                    .into(mHolder.iconView);

            String unit = item.getPriUnit();
            String secUnit = item.getSecUnit();

            if (showReceive) {      // 领用详情

                mHolder.bottomDivider.setVisibility(View.VISIBLE);
                mHolder.topDivider.setVisibility(View.GONE);
                mHolder.statusView.setVisibility(View.VISIBLE);

                int status = item.getMatrlStatus();

                // Statuses 2 and 3 show the action area. The confirm button appears only for
                // status 2 with canConfirm. The delivery line includes the time when a delivery
                // time exists and shows only the amount otherwise.
                if (status > 1 && status < 4) {
                    mHolder.actionLayout.setVisibility(View.VISIBLE);
                    mHolder.confirmButton.setVisibility(status == 2 && canConfirm ? View.VISIBLE : View.GONE);
                    mHolder.deliveryView.setTextColor(ContextCompat.getColor(context, status == 2 ? R.color.catalog_title : R.color.dark_gray));

                    if (TextUtils.isEmpty(item.getDeliveryTime())) {
                        mHolder.deliveryView.setText(context.getString(R.string.mat_delivery_num, item.getDeliverNum(), unit));
                    }
                    else {
                        mHolder.deliveryView.setText(context.getString(R.string.mat_delivery_it, item.getDeliveryTime(), item.getDeliverNum(), unit));
                    }

                    // The badge is orange for status 3 and green for status 2.
                    mHolder.statusBadge.setBackgroundResource(getStatusBackgroundRes(status));

                } else {
                    // Any other status hides the confirm button and shows just the delivery time,
                    // or empty text when there is none.
                    mHolder.confirmButton.setVisibility(View.GONE);
                    mHolder.deliveryView.setTextColor(ContextCompat.getColor(context, R.color.dark_gray));
                    mHolder.deliveryView.setText(TextUtils.isEmpty(item.getDeliveryTime()) ? "" : item.getDeliveryTime());
                }

                // Receive type 0 picks the hand icon; any other value picks the code icon.
                Drawable drawable = ContextCompat.getDrawable(context,
                        item.getReceiveType() == 0 ? R.drawable.icon_mat_hand : R.drawable.icon_mat_code);

                // Below status 2 the name has no icon; from status 2 on, the chosen icon is
                // appended after the text.
                if (status < 2)
                    mHolder.receiverView.setText(context.getString(R.string.mat_receiver, item.getMatrlName(), unit));
                else {
                    StringUtils.addDrawableInEnd(mHolder.receiverView, (AppCompatActivity)context, drawable,
                            context.getString(R.string.mat_receiver, item.getMatrlName(), unit));
                }

                mHolder.statusView.setText(StringUtils.getMatrlStatus(status));
                mHolder.stockView.setText(context.getString(R.string.mat_stock, CommonHelper.getDecimal2PointValue(item.getStock()), secUnit,
                        CommonHelper.getDecimal2PointValue(item.getApplyNum()), unit, item.getShoudRecvNum(), unit));
            } else {             // 选择领用数
                mHolder.receiverView.setText(context.getString(R.string.mat_receiver, item.getMatrlName(), unit));
                mHolder.stockView.setText(context.getString(R.string.mat_stock2, CommonHelper.getDecimal2PointValue(item.getStock()), secUnit,
                        CommonHelper.getDecimal2PointValue(item.getApplyNum()), unit));

                if (editable) {
                    mHolder.detailView.setVisibility(View.VISIBLE);
                    mHolder.editLayout.setVisibility(View.VISIBLE);

                    // An empty applyNum counts as 0, and 0 leaves the field empty with the
                    // inactive minus icon. Setting the text here also fires the holder's watcher,
                    // which writes applyNum back and calls the listener.
                    float value = TextUtils.isEmpty(item.getApplyNum()) ? 0 : Float.parseFloat(item.getApplyNum());
                    mHolder.quantityEdit.setText(value > 0 ? CommonHelper.getDecimal2PointValue(String.valueOf(value)) : null);

                    mHolder.minusButton.setImageResource(value > 0 ? R.drawable.minus_active : R.drawable.minus);
                    mHolder.quantityEdit.setTag(position);
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_material, parent, false);
        return new MaterialViewHolder(view);
    }

    /**
     * Selection mode: receipt details are off, and editable decides whether the amount controls
     * show.
     */
    public void setItemList(List<MatrlAndTypesBean> items, boolean editable, QuantityChangeListener callback) {
        this.items = items;
        this.editable = editable;
        this.callback = callback;
        showReceive = false;
        notifyDataSetChanged();
    }

    /**
     * Detail mode: editing is off, and receipt details show only for status 1, 2 or 3. For
     * example, status 4 binds like a read-only selection row.
     */
    public void setItemList(List<MatrlAndTypesBean> items, int status, boolean canConfirm) {
        this.items = items;
        this.canConfirm = canConfirm;
        this.editable = false;
        this.showReceive = status > 0 && status < 4;
        notifyDataSetChanged();
    }

    /**
     * Called only for statuses 2 and 3, so 3 maps to orange and 2 to green.
     */
    private int getStatusBackgroundRes(int status) {
        return status == 3 ? R.mipmap.bg_mat_status_orange : R.mipmap.bg_mat_status_green;
    }

    /**
     * Registers itself as the click listener of the minus, plus, receiver and confirm views and as
     * the permanent watcher of quantityEdit.
     */
    private class MaterialViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, TextWatcher {

        private final TextView receiverView, statusView, stockView, statusBadge,
                deliveryView, confirmButton, detailView;
        private final View topDivider, bottomDivider;
        private final EditText quantityEdit;
        private final RelativeLayout actionLayout, editLayout;
        private final ImageView iconView, minusButton;

        MaterialViewHolder(View itemView) {
            super(itemView);

            this.iconView = (ImageView) itemView.findViewById(R.id.iv_icon);
            this.receiverView = (TextView) itemView.findViewById(R.id.tv_receiver);
            this.statusView = (TextView) itemView.findViewById(R.id.tv_status);
            this.stockView = (TextView) itemView.findViewById(R.id.tv_mat_stock);
            this.actionLayout = (RelativeLayout) itemView.findViewById(R.id.rl_action);
            this.statusBadge = (TextView) itemView.findViewById(R.id.tv_status_badge);
            this.deliveryView = (TextView) itemView.findViewById(R.id.tv_delivery_time);
            this.confirmButton = (TextView) itemView.findViewById(R.id.tv_btn_confirm);
            this.detailView = (TextView) itemView.findViewById(R.id.tv_it_detail);
            this.editLayout = (RelativeLayout) itemView.findViewById(R.id.rl_edit);
            this.topDivider = itemView.findViewById(R.id.v_item_divider1);
            this.bottomDivider = itemView.findViewById(R.id.v_item_divider2);
            this.minusButton = (ImageView) itemView.findViewById(R.id.iv_minus);
            this.quantityEdit = (EditText) itemView.findViewById(R.id.et_quantity);
            ImageView plusButton = (ImageView) itemView.findViewById(R.id.iv_plus);

            minusButton.setOnClickListener(this);
            plusButton.setOnClickListener(this);
            quantityEdit.addTextChangedListener(this);
            receiverView.setOnClickListener(this);
            confirmButton.setOnClickListener(this);
        }

        /**
         * On success it broadcasts the apply-detail refresh action so a listening screen can
         * reload; on failure it shows the error text as a toast.
         */
        private void confirmReceipt(MatrlAndTypesBean item) {
            loadingDialog.show();

            MaterialApi.confirmReceipt(context, item.getPurApplyId(), item.getApplyItemId(), new ResultCallback<JSONObject>() {
                @Override
                public void onFailed(String error) {
                    loadingDialog.dismiss();
                    ToastUtils.showToast(context, error, 2);
                }

                @Override
                public void onSuccess(JSONObject data) {
                    loadingDialog.dismiss();
                    context.sendBroadcast(new Intent("prilarex.plus.refresh.apply.detail"));
                }
            });
        }

        /**
         * Fetches the self-receipt details of this item and shows them in a type-2 dialog as
         * labelled recipient and mobile lines, followed by the address.
         */
        private void loadReceiptInfo(MatrlAndTypesBean item) {
            loadingDialog.show();

            MaterialApi.getSelfReceiptInfo(context, item.getApplyItemId(), new ResultCallback<JSONObject>() {
                @Override
                public void onFailed(String error) {
                    loadingDialog.dismiss();
                    ToastUtils.showToast(context, error, 2);
                }

                @Override
                public void onSuccess(JSONObject data) {
                    loadingDialog.dismiss();
                    String info1 = String.format("收  货  人：%s", data.getString("recipient"));
                    String info2 = String.format("手  机  号：%s", data.getString("mobile"));

                    showConfirmDialog(2, info1, info2, data.getString("addr"));
                }
            });
        }

        /**
         * Only type 1 (confirm receipt) acts on confirm, using the row currently at this holder's
         * layout position; type 2 just closes.
         */
        private void onConfirmDialog(int type, SweetAlertDialog dialog) {
            dialog.dismiss();
            if (type == 1) {
                confirmReceipt(items.get(getLayoutPosition()));
            }
        }

        /**
         * Type 1 asks the user to confirm receipt of info1; type 2 shows info1 to info3 as receipt
         * information. The dialog is shown only while the activity is neither destroyed nor
         * finishing, because a dialog cannot be shown on a window that is gone.
         */
        private void showConfirmDialog(int type, String info1, String info2, String info3) {

            SweetAlertDialog dialog = new SweetAlertDialog(context, SweetAlertDialog.NORMAL_TYPE)
                    .setTitleText(context.getString(type == 1 ? R.string.mat_confirm_receipt : R.string.mat_self_receive))
                    .setConfirmText(context.getString(R.string.dialog_ensure))
                    .setCancelText(context.getString(R.string.dialog_no))
                    .setCancelClickListener(Dialog::dismiss)
                    .setConfirmClickListener(sweetAlertDialog -> onConfirmDialog(type, sweetAlertDialog));

            dialog.setCanceledOnTouchOutside(true);

            if (!((AppCompatActivity) context).isDestroyed() && !((AppCompatActivity) context).isFinishing())
            {
                dialog.show();

                // The receipt view drops the cancel button and relabels confirm; the confirmation
                // dialog instead shows a warning tip with info1 in red.
                if (type == 2) {
                    dialog.showReceiptInfo(info1, info2, info3)
                            .showCancelButton(false)
                            .setConfirmText(context.getString(R.string.mat_known));
                }
                else {
                    TextView tipView = dialog.findViewById(R.id.text_tip);
                    tipView.setText(Html.fromHtml("确认收到<font color='#FF4E58'>" + info1 + "，确认后将无法更改！</font>请仔细核对物料和数量再点击确认。"));
                    tipView.setVisibility(View.VISIBLE);
                }
            }
        }

        /**
         * Rapid repeat taps are ignored. The current field text, with empty read as 0, is the
         * starting amount: 1.5 becomes 0.5 on minus and 2.5 on plus, and the result is stored as
         * applyNum. Any exception, such as non-numeric text, ends in an error toast.
         */
        @Override
        public void onClick(View v) {
            if (CommonHelper.isButtonFastDoubleClick()) return;

            try {
                MatrlAndTypesBean item = items.get(getLayoutPosition());

                String value = quantityEdit.getText().toString();
                float quantity = TextUtils.isEmpty(value) ? 0 : Float.parseFloat(value);

                switch (v.getId()) {
                    case R.id.tv_btn_confirm:
                        showConfirmDialog(1, item.getDeliverNum() + item.getPriUnit() + item.getMatrlName(), null, null);
                        break;
                    case R.id.tv_receiver:
                        if (showReceive) {
                            loadReceiptInfo(item);
                        }
                        break;
                    case R.id.iv_minus:
                        // Minus from 0.5 gives -0.5, which is stored as is. In editable mode the
                        // field then shows empty, and the watcher replaces applyNum with 0.
                        if (quantity > 0) {
                            quantity -= 1;
                            if (quantity == 0) {
                                minusButton.setImageResource(R.drawable.minus);
                                items.get(getLayoutPosition()).setApplyNum(String.valueOf(0));
                            } else {
                                items.get(getLayoutPosition()).setApplyNum(String.valueOf(quantity));
                            }
                        }
                        break;
                    case R.id.iv_plus:
                        // Going up from 0 activates the minus icon.
                        if (quantity == 0) {
                            minusButton.setImageResource(R.drawable.minus_active);
                        }
                        quantity += 1;
                        items.get(getLayoutPosition()).setApplyNum(String.valueOf(quantity));
                        break;
                }

                // Writing the field fires afterTextChanged, which stores the text and notifies the
                // listener, and the listener is then called once more below.
                if (editable) {
                    quantityEdit.setText(quantity <= 0 ? null : CommonHelper.getDecimal2PointValue(String.valueOf(quantity)));
                    quantityEdit.setSelection(quantityEdit.getText().length());
                    callback.clickListener(items);
                }
            } catch (Exception e) {
                ToastUtils.showToast(context, context.getString(R.string.mat_error), 3);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        /**
         * Empty text is stored as 0 and switches minus to its inactive icon. A typed 0 is cleared,
         * which re-runs this method with empty text. Any other text is stored as typed and
         * activates minus. The listener receives the full list each time.
         */
        @Override
        public void afterTextChanged(Editable s) {
            items.get(getAdapterPosition()).setApplyNum(s.length() > 0 ? s.toString() : String.valueOf(0));
            if (s.length() == 0) {
                minusButton.setImageResource(R.drawable.minus);
            } else if ("0".equals(s.toString())) {
                quantityEdit.setText(null);
            } else {
                minusButton.setImageResource(R.drawable.minus_active);
            }

            callback.clickListener(items);
        }
    }

    /**
     * Receives the adapter's full list, with updated applyNum values, after each amount change.
     */
    public interface QuantityChangeListener {
        void clickListener(List<MatrlAndTypesBean> items);
    }
}
