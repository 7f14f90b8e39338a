/*
 * Lists grant or apply records held in a fastjson array, with an optional last row that shows a
 * loading spinner or a no-data message. The type fixed at construction decides which fields and
 * buttons each row shows, and which action code its buttons send. A button press shows the shared
 * loading dialog and calls CraftsmanApi.sendHeadeModel, either directly or after a confirm dialog.
 * On success it broadcasts a refresh intent and does not change the list itself. setShowFooter
 * only stores flags, so the footer changes at the next refresh, such as setItemList.
 */
package com.prilarex.plus.internal.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.api.CraftsmanApi;
import com.prilarex.plus.internal.ui.progress.LoadingDialog;
import com.prilarex.plus.internal.ui.viewutils.sweetdialog.SweetAlertDialog;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.DateUtils;
import com.prilarex.plus.internal.utils.ToastUtils;

import java.text.MessageFormat;

public class GrantRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    private final LoadingDialog loadingDialog;

    /**
     * Selects the row variant: 3 shows clothing records, 0 shows a cancel button, 1 shows grant
     * and send buttons, and other values show name, time and status only.
     */
    private final int type;
    private boolean showFooter = false;

    /**
     * item行数据
     */
    public JSONArray itemList;
    private boolean noData = false;

    public GrantRecordAdapter(Context context, int type, LoadingDialog loadingDialog) {
        this.context = context;
        this.type = type;
        itemList = new JSONArray();
        this.loadingDialog = loadingDialog;
    }

    @Override
    public int getItemCount() {
        // The footer adds one row after the items, and with a null list only the footer row is
        // counted.
        int n = showFooter ? 1 : 0;
        if (itemList == null) {
            return n;
        }
        return itemList.size() + n;
    }

    @Override
    public int getItemViewType(int position) {
        // With 5 items and the footer on, the count is 6 and position 5 is the footer, type 1;
        // every other position is type 0.
        if (showFooter && position + 1 == getItemCount()) {
            return 1;
        }
        return 0;
    }

    public boolean isNodata() {
        return noData;
    }

    public boolean isShowFooter() {
        return showFooter;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            // Item holders only ever get positions below itemList.size(), because the footer
            // always takes the last position.
            final JSONObject jsonObject = itemList.getJSONObject(position);
            final int applyStatus = jsonObject.getIntValue("applyStatus");
            // applyStatus 0 means pending: the status label is hidden and the row may get an
            // action button instead.
            itemViewHolder.statusText.setVisibility(applyStatus == 0 ? View.GONE : View.VISIBLE);
            // For clothing records the date is cut down to yyyy-MM-dd, the count is applyNum while
            // pending and grantNum after, and any status other than 1 reads as cancelled.
            if (type == 3) {
                itemViewHolder.clothesText.setVisibility(View.VISIBLE);
                itemViewHolder.timeText.setVisibility(View.GONE);
                itemViewHolder.nameText.setText(DateUtils.formatDate(jsonObject.getString("createTime"), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"));
                itemViewHolder.countText.setText(MessageFormat.format("{0}件", jsonObject.getIntValue(applyStatus == 0 ? "applyNum" : "grantNum")));
                itemViewHolder.clothesText.setText(jsonObject.getString("clothesName"));
                itemViewHolder.statusText.setText(applyStatus != 1 ? "已取消" : "已领取");
                // Both visibilities are set here because recycled holders can move between pending
                // and finished rows.
                if (applyStatus == 0) {
                    itemViewHolder.grantButton.setText(context.getString(R.string.action_cancel));
                    itemViewHolder.grantButton.setVisibility(View.VISIBLE);
                } else {
                    itemViewHolder.grantButton.setVisibility(View.GONE);
                }
                return;
            }
            itemViewHolder.headTypeText.setText(jsonObject.getString("headTypeStr"));
            // Type 2 labels finished rows as issued and the other types label them as collected.
            itemViewHolder.statusText.setText(applyStatus == 0 ? "待领取" : (type == 2 ? "已发放" : "已领取"));
            if (type == 0) {
                itemViewHolder.timeText.setVisibility(View.GONE);
                itemViewHolder.nameText.setText(jsonObject.getString("time"));
                itemViewHolder.grantButton.setText(context.getString(R.string.action_cancel));
                itemViewHolder.grantButton.setVisibility(View.VISIBLE);
                return;
            } else if (type == 1) {
                itemViewHolder.grantButton.setText("发放");
                itemViewHolder.grantButton.setVisibility(View.VISIBLE);

                itemViewHolder.sendButton.setVisibility(View.VISIBLE);
                itemViewHolder.countText.setVisibility(View.GONE);
            }
            // Types 1, 2 and any value other than 0 and 3 reach these lines.
            itemViewHolder.nameText.setText(jsonObject.getString("applyName"));
            itemViewHolder.timeText.setText(jsonObject.getString("createTime"));
        } else if (holder instanceof FooterViewHolder) {
            FooterViewHolder footerViewHolder = (FooterViewHolder) holder;
            // In no-data mode the footer shows a static gray message; otherwise it restores the
            // label and color captured when the holder was created.
            if (noData) {
                footerViewHolder.progressBar.setVisibility(View.GONE);
                footerViewHolder.loadingText.setTextColor(ContextCompat.getColor(context, R.color.step_inactive_gray));
                footerViewHolder.loadingText.setText(R.string.loading_no_data);
            } else {
                footerViewHolder.progressBar.setVisibility(View.VISIBLE);
                footerViewHolder.loadingText.setTextColor(footerViewHolder.loadingColor);
                footerViewHolder.loadingText.setText(footerViewHolder.loadingLabel);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 0 is an item row and any other value is the footer.
        if (viewType == 0) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_grant_record, parent, false);
            return new ItemViewHolder(itemView);
        }
        // The footer is inflated with no parent, so its XML layout params are lost and must be set
        // here to full width and wrap height.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.footer, null);
        itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new FooterViewHolder(itemView);
    }

    /**
     * Keeps the given array itself and redraws every row.
     */
    public void setItemList(JSONArray itemList) {
        this.itemList = itemList;
        notifyDataSetChanged();
    }


    /**
     * Note the argument order, with noData first; neither flag takes effect until the next notify
     * call.
     */
    public void setShowFooter(boolean noData, boolean showFooter) {
        this.showFooter = showFooter;
        this.noData = noData;
    }

    /**
     * Non-static so it can read the adapter's context, type, itemList and loadingDialog.
     */
    private class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final Button grantButton; // 操作类型
        private final TextView nameText; // 申请人
        private final TextView timeText; // 申请时间
        private final TextView headTypeText; // 头型
        private final TextView clothesText; // 申请服装
        private final TextView statusText; // 申请状态
        private final TextView countText; // 申请数量
        private final Button sendButton;

        ItemViewHolder(View itemView) {
            super(itemView);

            this.nameText = itemView.findViewById(R.id.tv_status_and_name);
            this.timeText = itemView.findViewById(R.id.tv_time);
            this.headTypeText = itemView.findViewById(R.id.tv_head_type);
            this.grantButton = itemView.findViewById(R.id.btn_grant);
            this.clothesText = itemView.findViewById(R.id.tv_clothe);
            this.statusText = itemView.findViewById(R.id.tv_status);
            this.countText = itemView.findViewById(R.id.tv_count);
            this.sendButton = itemView.findViewById(R.id.btn_send);

            grantButton.setOnClickListener(this);
            sendButton.setOnClickListener(this);
        }

        /**
         * The confirm button leads to grantHeadModel with action 0; the cancel button only closes
         * the dialog.
         */
        private void showGrantConfirm(final JSONObject jsonObject) {
            SweetAlertDialog dialog = new SweetAlertDialog(context);
            dialog.setTitleText("发放确认")
                    .setConfirmText(context.getString(R.string.action_ok1))
                    .setCancelText(context.getString(R.string.action_cancel))
                    .setConfirmClickListener(sweetAlertDialog -> {
                        confirmGrant(jsonObject, sweetAlertDialog);
                    });
            dialog.show();

            // Set after show() is called.
            dialog.showPunchText(MessageFormat.format("确定给{0}发放一个男头模", jsonObject.getString("applyName")));
        }

        private void confirmGrant(JSONObject jsonObject, SweetAlertDialog sweetAlertDialog) {
            // The dialog is closed before the request starts, so the loading dialog is the only
            // one on screen.
            sweetAlertDialog.dismissWithAnimation();
            grantHeadModel(jsonObject, 0);
        }

        /**
         * 发放头模
         *
         * @param jsonObject 传参
         * @param type       0: 发放, 其他: 取消
         */
        private void grantHeadModel(JSONObject jsonObject, int type) {
            // The parameter type shadows the adapter's type and is the action code sent to the
            // server; this class passes 0, 1 or 2. The loading dialog stays up until either
            // callback dismisses it.
            loadingDialog.show();
            CraftsmanApi.sendHeadeModel(context, jsonObject.getString("id"), type, new ResultCallback<JSONObject>() {
                @Override
                public void onFailed(String errorMsg) {
                    loadingDialog.dismiss();
                    ToastUtils.showToast(context, errorMsg, 2);
                }

                @Override
                public void onSuccess(JSONObject result) {
                    loadingDialog.dismiss();
                    // Action 0 toasts a grant success and any other code toasts a cancel success.
                    ToastUtils.showToast(context, type == 0 ? "发放成功" : "取消成功");
                    // Rows are not updated here, so other screens or listeners must reload the
                    // list when they receive this broadcast.
                    context.sendBroadcast(new Intent("prilarex.plus.refresh.head.model"));
                }
            });
        }

        @Override
        public void onClick(View v) {
            // A second tap within the fast-click window is dropped, so one press cannot start two
            // requests.
            if (CommonHelper.isButtonFastDoubleClick()) {
                return;
            }
            final int position = getAdapterPosition();
            JSONObject jsonObject = itemList.getJSONObject(position);
            switch (v.getId()) {
                case R.id.btn_grant:
                    // The grant button sends action 1 for type 0 and action 2 for type 3; for
                    // other types it opens the confirm dialog, which then sends action 0. The send
                    // button always sends action 1.
                    if (type == 0 || type == 3) {
                        grantHeadModel(jsonObject, type == 3 ? 2 : 1);
                    } else {
                        showGrantConfirm(jsonObject);
                    }
                    break;
                case R.id.btn_send:
                    grantHeadModel(jsonObject, 1);
                    break;
            }
        }
    }

    /**
     * The label and color are captured from the inflated layout so that binding can restore them
     * after the no-data style was applied.
     */
    private static class FooterViewHolder extends RecyclerView.ViewHolder {
        private final ProgressBar progressBar;
        private final TextView loadingText;
        private final CharSequence loadingLabel;
        private final int loadingColor;

        FooterViewHolder(View itemView) {
            super(itemView);
            this.progressBar = itemView.findViewById(R.id.pb_loading);
            this.loadingText = itemView.findViewById(R.id.tv_loading_text);
            this.loadingLabel = loadingText.getText();
            this.loadingColor = loadingText.getCurrentTextColor();
        }
    }

}
