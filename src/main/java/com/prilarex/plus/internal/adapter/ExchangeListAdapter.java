/*
 * Lists points-exchange records held as fastjson objects, with an optional footer row for the
 * loading or no-data state. onBindViewHolder fills each record's image, name, model, UB points,
 * times, rejection reason and status, and shows an action button for status 0 (cancel) or 2 (sign
 * for). Tapping the button opens a confirm dialog. Confirming calls MarketApi.changeStatusToRecord
 * with status 4 or 3, shows the shared loading dialog while the call runs, and on success sends a
 * broadcast with a fixed action string. The caller supplies data through setItemList and controls
 * the footer through setShowFooter.
 */
package com.prilarex.plus.internal.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.api.MarketApi;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.ui.application.GlideApp;
import com.prilarex.plus.internal.ui.progress.LoadingDialog;
import com.prilarex.plus.internal.ui.viewutils.sweetdialog.SweetAlertDialog;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.StringUtils;
import com.prilarex.plus.internal.utils.ToastUtils;

import java.text.MessageFormat;

/**
 * 兑换记录列表
 */
public class ExchangeListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    /**
     * Supplied by the caller; it is shown before the status-change request and dismissed in both
     * callbacks.
     */
    private final LoadingDialog loadingDialog;
    /**
     * Public and replaced as a whole by setItemList. Its indices match adapter positions, and the
     * footer, when shown, sits after the last one.
     */
    public JSONArray itemList;
    /**
     * Together with noData, this changes only through setShowFooter. Neither field triggers a
     * notify, so the caller must refresh the list for a change to appear.
     */
    private boolean showFooter = false;
    private boolean noData = false;

    public ExchangeListAdapter(Context context, LoadingDialog progress) {
        this.context = context;
        this.loadingDialog = progress;
        itemList = new JSONArray();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 is a record row, and any other type is the footer. The footer is inflated without
        // a parent and then given explicit match-parent width and wrap-content height.
        if (viewType == 0) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_xiaoyuan_exchange, parent, false);
            return new ExchangeViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout
                    .include_bottom_viem_more, null);
            view.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            return new LoadMoreViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ExchangeViewHolder) {
            ExchangeViewHolder viewHolder = (ExchangeViewHolder) holder;
            // fastjson's getIntValue returns 0 when status is missing, so such a record is shown
            // as cancellable.
            JSONObject item = itemList.getJSONObject(position);
            int status = item.getIntValue("status");
            GlideApp.with(context)
                    .load(StringUtils.getIconUrls(item.getString("image")))
                    .placeholder(R.mipmap.ic_placeholder)
                    .error(R.mipmap.ic_placeholder)
                    .centerCrop()
                    .optionalTransform(new RoundedCorners(12))
                    .into(viewHolder.icon);
            viewHolder.goodsName.setText(StringUtils.userNameReplace(item.getString("goodsName"), 20));
            // An empty model hides its text view instead of leaving a blank line.
            setTextOrHide(viewHolder.model, item.getString("model"));
            viewHolder.points.setText(item.getString("points") + "UB");
            viewHolder.applicationTime.setText(MessageFormat.format("{0}申请",
                    item.getString("applicationTime")));
            // The completion-time line appears only when the record has one, and it is hidden
            // again on reuse.
            if (TextUtils.isEmpty(item.getString("consummationTime"))) {
                viewHolder.consummationTime.setVisibility(View.GONE);
            } else {
                viewHolder.consummationTime.setVisibility(View.VISIBLE);
                viewHolder.consummationTime.setText(MessageFormat.format("{0}完成",
                        item.getString("consummationTime")));
            }

            // Status 1 shows the reason, or a fixed prompt when none was given. Every other status
            // hides the view, which also clears anything left from a recycled row.
            if (status == 1) { //未通过
                viewHolder.reason.setVisibility(View.VISIBLE);
                viewHolder.reason.setText("不通过原因："
                        + (TextUtils.isEmpty(item.getString("reason")) ?
                        "审批人未填写原因，如有疑问请联系区域经理" : item.getString("reason")
                ));
            } else {
                viewHolder.reason.setVisibility(View.GONE);
            }
            viewHolder.status.setText(StringUtils.getExchangeStatus(status));
            // Status 0 offers cancelling and status 2 offers signing. onActionClick later compares
            // the button text to choose the request, so these two strings must stay distinct.
            if (status == 0 || status == 2) {
                viewHolder.actionButton.setVisibility(View.VISIBLE);
                viewHolder.actionButton.setText(context.getString(status == 0 ?
                        R.string.cancel_exchange : R.string.sign_for));
            } else {
                viewHolder.actionButton.setVisibility(View.GONE);
            }
        } else if (holder instanceof LoadMoreViewHolder) {
            // Only the no-data state changes the footer: the spinner is hidden and the hint turns
            // gray with the no-data text. When noData is false nothing is set, so the footer keeps
            // its layout defaults or whatever a reused holder last showed.
            if (noData) {
                LoadMoreViewHolder viewHolder = (LoadMoreViewHolder) holder;
                viewHolder.progressBar.setVisibility(View.GONE);
                viewHolder.hintText.setTextColor(ContextCompat
                        .getColor(context, R.color.txt_gray1));
                viewHolder.hintText.setText(R.string.tips_noData);
            }
        }
    }

    @Override
    public int getItemCount() {
        // The footer adds one row, so 10 records with the footer shown give 11. A null array gives
        // just the footer count.
        int n = showFooter ? 1 : 0;
        return itemList == null ? n : n + itemList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The footer occupies the last position only while it is shown; with 11 items, position 10
        // returns 1.
        if (showFooter && position + 1 == getItemCount()) {
            return 1; //底部
        } else {
            return 0; //item
        }
    }

    /**
     * The first argument is the no-data flag and the second is whether the footer is shown; this
     * order is the reverse of the field order.
     */
    public void setShowFooter(boolean isNodata, boolean isShow_footer) {
        this.showFooter = isShow_footer;
        this.noData = isNodata;
    }

    public boolean isNodata() {
        return noData;
    }

    public boolean isShowFooter() {
        return showFooter;
    }

    /**
     * Replaces the array instead of merging into it, then redraws every row.
     */
    public void setItemList(JSONArray jsonArray) {
        itemList = jsonArray;
        notifyDataSetChanged();
    }

    private void setTextOrHide(TextView view, String content) {
        if (TextUtils.isEmpty(content)) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
            view.setText(content);
        }
    }

    /**
     * Holds the footer's spinner and hint text, which onBindViewHolder changes only in the no-data
     * state.
     */
    private static class LoadMoreViewHolder extends RecyclerView.ViewHolder {
        private final ProgressBar progressBar;
        private final TextView hintText;

        LoadMoreViewHolder(View v) {
            super(v);
            progressBar = v.findViewById(R.id.include_pb_bottom);
            hintText = v.findViewById(R.id.include_hint_bottom);
        }
    }

    /**
     * Non-static so that it can read itemList, context and loadingDialog from the adapter.
     */
    private class ExchangeViewHolder extends RecyclerView.ViewHolder {
        private final ImageView icon;
        private final TextView goodsName;
        private final TextView model;
        private final TextView points;
        private final TextView applicationTime;
        private final TextView consummationTime;
        private final TextView reason;
        private final TextView status;
        private final TextView actionButton;

        ExchangeViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.iv_icon);
            goodsName = itemView.findViewById(R.id.tv_name);
            model = itemView.findViewById(R.id.tv_model);
            points = itemView.findViewById(R.id.tv_ub);
            applicationTime = itemView.findViewById(R.id.tv_application);
            consummationTime = itemView.findViewById(R.id.tv_consummation);
            reason = itemView.findViewById(R.id.tv_reason);
            status = itemView.findViewById(R.id.tv_status);
            actionButton = itemView.findViewById(R.id.tv_action);
            actionButton.setOnClickListener(v -> onActionClick(v));
        }

        private void onActionClick(View v) {
            // Rapid repeated taps are ignored.
            if (CommonHelper.isButtonFastDoubleClick()) {
                return;
            }
            // Finds the record by its current adapter position. The button text then maps to the
            // new status: the cancel label gives 4, and anything else (the sign-for label) gives
            // 3.
            JSONObject object = itemList.getJSONObject(getAdapterPosition());
            showConfirmDialog(object, context.getString(R.string.cancel_exchange)
                    .contentEquals(actionButton.getText()) ? 4 : 3);
        }

        /**
         * The dialog is shown before its content view is looked up, and that view is then made
         * visible explicitly. Status 4 uses cancel wording and any other value uses receipt
         * wording; both quote the goods name and model in red.
         */
        private void showConfirmDialog(JSONObject object, int status) {
            SweetAlertDialog dialog = new SweetAlertDialog(context, SweetAlertDialog.NORMAL_TYPE)
                    .setConfirmText(context.getString(R.string.confirm_exchange))
                    .setCancelText(context.getString(android.R.string.no))
                    .setConfirmClickListener((sweetAlertDialog) ->
                            onConfirm(object, status, sweetAlertDialog));
            dialog.show();
            TextView contentView = dialog.findViewById(R.id.content_text);
            contentView.setVisibility((View.VISIBLE));
            if (status == 4) {
                dialog.setTitleText("取消提醒");
                contentView.setText(Html.fromHtml("是否确认取消" +
                        "<font color=\'#FF4E58\'>【" + object.getString("goodsName") +
                        "（" + object.getString("model") + "）" +
                        "】</font>的兑换申请？"));
            } else {
                dialog.setTitleText("确认签收提醒");
                contentView.setText(Html.fromHtml("<font color=\'#FF4E58\'>【" + object.getString("goodsName") +
                        "（" + object.getString("model") + "）" +
                        "】</font>是否已经收到？"));
            }
        }

        private void onConfirm(JSONObject object, int status, SweetAlertDialog sweetAlertDialog) {
            // The confirm dialog closes first, so the loading dialog takes its place while the
            // request runs.
            sweetAlertDialog.dismissWithAnimation();
            changeStatus(object.getString("id"), status);
        }

        private void changeStatus(final String id, final int status) {
            loadingDialog.show();
            // Both callbacks dismiss the loading dialog. A failure shows the server's message; a
            // success broadcasts the exchange-list action and shows a message that matches the
            // status sent.
            MarketApi.changeStatusToRecord(context, id, status, new ResultCallback<JSONObject>() {

                @Override
                public void onFailed(String errMsg) {
                    loadingDialog.dismiss();
                    ToastUtils.showToast(context, errMsg, 2);
                }

                @Override
                public void onSuccess(JSONObject resultObj) {
                    loadingDialog.dismiss();
                    context.sendBroadcast(new Intent("prilarex.plus.park.exchange.list"));
                    ToastUtils.showToast(context, status == 4 ? "已成功取消" : "已成功签收", 1);
                }
            });
        }
    }
}
