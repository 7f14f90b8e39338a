/*
 * Lists transfer requests held in a fastjson JSONArray, with an optional footer row, and lets the
 * user approve or reject a pending request. Each item shows the craftsman, the request's type,
 * times and reason, and both the current and the requested store. Approving runs a confirm dialog,
 * then a salary check request, then possibly a second dialog before submitting. Rejecting first
 * asks for a typed reason. Both paths use the shared loadingDialog and end in submitApproval.
 */
package com.prilarex.plus.internal.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.dialog.InputTextDialog;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.api.StoreRequests;
import com.prilarex.plus.internal.ui.progress.LoadingDialog;
import com.prilarex.plus.internal.ui.viewutils.AvatarView;
import com.prilarex.plus.internal.ui.viewutils.sweetdialog.SweetAlertDialog;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.StringUtils;
import com.prilarex.plus.internal.utils.ToastUtils;

import java.text.MessageFormat;

public class TransferListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int ITEM = 0;
    private static final int FOOTER = 1;

    private final Context context;
    // 1: processed records showing the approval status; other values show the action buttons
    private final int mode;
    /**
     * Replaced wholesale by setItemList. getItemCount counts null as zero items.
     */
    public JSONArray items;
    /**
     * One dialog is shared by every row's requests. It is shown before each network call and
     * dismissed in both callbacks.
     */
    public LoadingDialog loadingDialog;
    private boolean showFooter = false;
    private boolean noData = false;
    /**
     * Read once from the transfer_request_reason array. onBindViewHolder indexes it with
     * reasonStatus minus 12.
     */
    private final String[] reasonTexts;

    public TransferListAdapter(Context context, int mode, LoadingDialog loadingDialog) {
        this.context = context;
        this.mode = mode;
        this.loadingDialog = loadingDialog;

        items = new JSONArray();
        reasonTexts = context.getResources().getStringArray(R.array.transfer_request_reason);
    }

    /**
     * A null store leaves the three views untouched.
     */
    private void bindStoreInfo(JSONObject store, TextView nameView, TextView salaryView, TextView infoView) {
        if (null != store) {
            nameView.setText(store.getString("storeName") + "  " + store.getString("storeAddress"));
            // A storeSalaryLabel of 0, which getIntValue also returns for a missing key, picks the
            // first label. Any other value picks the second.
            salaryView.setText(0 == store.getIntValue("storeSalaryLabel") ? "提成线" : "业绩");

            // Each count comes from getIntValue, so a missing key shows as 0 in the joined line.
            String info = "工位 " + store.getIntValue("station") + " | 店长 "
                    + store.getIntValue("storeManager") + " | 店员 "
                    + store.getIntValue("employee");
            infoView.setText(info);
        }
    }

    @Override
    public int getItemCount() {
        // Example: 4 items with the footer on give 5 rows, the last being the footer.
        int count = showFooter ? 1 : 0;
        if (items == null) {
            return count;
        }
        return items.size() + count;
    }

    @Override
    public int getItemViewType(int position) {
        return showFooter && (position + 1) == getItemCount() ? FOOTER : ITEM;
    }

    public boolean isNodata() {
        return noData;
    }

    public boolean isShowFooter() {
        return showFooter;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder viewHolder = (ItemViewHolder) holder;
            // Item holders are bound only at positions below items.size(), because the footer
            // takes the last slot when shown.
            JSONObject item = items.getJSONObject(position);
            viewHolder.avatar.setAvatarUrl(item.getString("smallPic"));
            viewHolder.name.setText(item.getString("englishName"));
            // Visibility and text are both set on every bind, so a recycled row never keeps an
            // earlier level.
            viewHolder.level.setVisibility(TextUtils.isEmpty(item.getString("craftsmanLevel")) ? View.GONE : View.VISIBLE);
            viewHolder.level.setText(item.getString("craftsmanLevel"));
            int type = item.getIntValue("type");
            // A type of 0, which a missing key also gives, picks the first label. Any other value
            // picks the second.
            viewHolder.typeText.setText(type == 0 ? "长期调动" : "临时借调");
            viewHolder.createTime.setText(MessageFormat.format("申请时间：{0}", item.getString("createTime")));
            viewHolder.effectiveTime.setText(MessageFormat.format("生效时间：{0}", item.getString("isEffectiveTime")));
            // reasonStatus must run from 12 to 11 plus the array length. For example, 12 picks
            // reasonTexts[0] and 14 picks reasonTexts[2].
            viewHolder.reasonText.setText(MessageFormat.format("调动的原因：{0}", reasonTexts[item.getIntValue("reasonStatus") - 12]));
            viewHolder.remark.setText(MessageFormat.format("调动说明：{0}", item.getString("remark")));

            // The same helper fills the current-store and requested-store rows from their nested
            // objects.
            bindStoreInfo(item.getJSONObject("currentStore"), viewHolder.currentStoreName,
                    viewHolder.currentStoreSalary, viewHolder.currentStoreInfo);
            bindStoreInfo(item.getJSONObject("applyCallStore"), viewHolder.applyStoreName,
                    viewHolder.applyStoreSalary, viewHolder.applyStoreInfo);

            if (mode == 1) {

                viewHolder.buttonLayout.setVisibility(View.GONE);
                viewHolder.statusText.setVisibility(View.VISIBLE);
                viewHolder.statusText.setText(StringUtils.getApprovalStatus(
                        item.getIntValue("status")));

                // The approval time and feedback lines each appear only when their field is
                // non-empty. Their text is set in either case.
                viewHolder.agreedTime.setVisibility(
                        TextUtils.isEmpty(item.getString("agreedTime")) ?
                                View.GONE : View.VISIBLE);
                viewHolder.agreedTime.setText(
                        MessageFormat.format("审批时间：{0}", item.getString("agreedTime")));
                viewHolder.feedback.setVisibility(
                        TextUtils.isEmpty(item.getString("feedback")) ?
                                View.GONE : View.VISIBLE);
                viewHolder.feedback.setText(
                        MessageFormat.format("拒绝原因：{0}", item.getString("feedback")));
            } else {
                // mode is fixed for the adapter's lifetime, so every row in one list takes the
                // same branch.
                viewHolder.buttonLayout.setVisibility(View.VISIBLE);
                viewHolder.statusText.setVisibility(View.GONE);
            }
        } else if (holder instanceof FooterViewHolder) {
            FooterViewHolder footerViewHolder = (FooterViewHolder) holder;
            // Both states set visibility, color and text, so a recycled footer always shows the
            // state of its latest bind.
            if (noData) {
                footerViewHolder.progressBar.setVisibility(View.GONE);
                footerViewHolder.footerText.setTextColor(ContextCompat.getColor(context, R.color.color_a9abaf));
                footerViewHolder.footerText.setText(R.string.no_more_data_prompt);
            } else {
                footerViewHolder.progressBar.setVisibility(View.VISIBLE);
                footerViewHolder.footerText.setTextColor(ContextCompat.getColor(context, R.color.color_666666));
                footerViewHolder.footerText.setText(R.string.loading_prompt);
            }

        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == ITEM) {
            View view = LayoutInflater.from(context).inflate(R.layout.transfer_list_item, parent, false);
            return new ItemViewHolder(view);
        } else {
            // Inflating with a null root drops the layout root's parameters, so full-width,
            // wrap-content ones are set by hand.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.footer_view, null);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new FooterViewHolder(view);
        }
    }

    public void setItemList(JSONArray items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Only stores the flags. The footer changes on screen after the next notify, such as the one
     * in setItemList.
     */
    public void setShowFooter(boolean noData, boolean isShow) {
        this.showFooter = isShow;
        this.noData = noData;
    }

    /**
     * An inner, non-static class, so the click handlers can reach items, context and
     * loadingDialog.
     */
    private class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final AvatarView avatar;
        private final TextView name;
        private final TextView level;
        private final TextView typeText;
        private final TextView statusText;
        private final LinearLayout buttonLayout;
        private final TextView createTime;
        private final TextView effectiveTime;
        private final TextView agreedTime;
        private final TextView reasonText;
        private final TextView remark;
        private final TextView feedback;

        private final TextView currentStoreName;
        private final TextView currentStoreSalary;
        private final TextView currentStoreInfo;

        private final TextView applyStoreName;
        private final TextView applyStoreSalary;
        private final TextView applyStoreInfo;

        ItemViewHolder(View view) {
            super(view);
            avatar = view.findViewById(R.id.iv_avatar);
            name = view.findViewById(R.id.tv_english_name);
            level = view.findViewById(R.id.tv_level);
            typeText = view.findViewById(R.id.tv_type);
            statusText = view.findViewById(R.id.tv_status);

            buttonLayout = view.findViewById(R.id.buttonLayout);
            // The two buttons are kept as locals and only wired to onClick, which tells them apart
            // by view id.
            TextView transferButton = view.findViewById(R.id.okBtn);
            TextView rejectButton = view.findViewById(R.id.cancelBtn);
            createTime = view.findViewById(R.id.tv_create_time);
            effectiveTime = view.findViewById(R.id.tv_effective_time);
            agreedTime = view.findViewById(R.id.tv_agreed_time);
            reasonText = view.findViewById(R.id.tv_reason);
            remark = view.findViewById(R.id.tv_remark);
            feedback = view.findViewById(R.id.tv_feedback);

            currentStoreName = view.findViewById(R.id.tv_current_store);
            currentStoreSalary = view.findViewById(R.id.currentStoreSalary);
            currentStoreInfo = view.findViewById(R.id.tv_current_store_info);

            applyStoreName = view.findViewById(R.id.tv_apply_store);
            applyStoreSalary = view.findViewById(R.id.applyStoreSalary);
            applyStoreInfo = view.findViewById(R.id.tv_apply_store_info);

            transferButton.setOnClickListener(this);
            rejectButton.setOnClickListener(this);
        }

        /**
         * mode here is the dialog step, not the adapter's mode field. Step 0 is a notice with only
         * a confirm button, step 1 asks to start the salary check for item, and step 2 asks to
         * submit approval for id. Confirming hands the same step to onDialogConfirm.
         */
        private void showTransferDialog(int mode, String id, String content, JSONObject item) {
            SweetAlertDialog transferDialog = new SweetAlertDialog(context)
                    .setTitleText(0 == mode ? "无法调动提醒" : "调动提示")
                    .setContentText(content)
                    .setCancelText(mode > 0 ? context.getString(R.string.cancel) : null)
                    .setConfirmText(context.getString(0 == mode ? R.string.confirm : R.string.ok))
                    .setConfirmClickListener(sweetAlertDialog ->
                            onDialogConfirm(mode, item, id, sweetAlertDialog));
            transferDialog.show();
            // Set after show(), so an outside touch can close the dialog at any step.
            transferDialog.setCanceledOnTouchOutside(true);
        }

        private void showConfirmDialog(String id) {
            InputTextDialog confirmDialog = new InputTextDialog(context);
            CommonHelper.setWindow(confirmDialog, 20, 0, 20, 0);
            // Confirming passes the typed text to submitRejection. The title is set after show().
            confirmDialog.setConfirmClickListener((sweetAlertDialog, inputText) ->
                    submitRejection(id, sweetAlertDialog, inputText)).show();
            confirmDialog.setTitleText(context.getString(R.string.refuse_reason_title));
        }

        /**
         * states 1 rejects and 2 approves. On success, the adapter does not remove the row. It
         * broadcasts "prilarex.plus.refresh.change" so a receiver can reload the list.
         */
        private void submitApproval(String id, int states, String feedback) {
            loadingDialog.show();
            StoreRequests.setApprovalTransfer(context, id, states, feedback, new ResultCallback<JSONObject>() {
                @Override
                public void onFailed(String msg) {
                    loadingDialog.dismiss();
                    ToastUtils.showToast(context, msg, 2);
                }

                @Override
                public void onSuccess(JSONObject data) {
                    loadingDialog.dismiss();
                    ToastUtils.showToast(context, states == 1 ? "已拒绝" : "已同意");

                    context.sendBroadcast(new Intent("prilarex.plus.refresh.change"));
                }
            });
        }

        private void checkBarberSalary(JSONObject currentItem) {
            // Both nested store objects must be present, because storeId is read from each. The
            // request type and craftsmanId go with them.
            JSONObject applyStore = currentItem.getJSONObject("applyCallStore");
            JSONObject currentStore = currentItem.getJSONObject("currentStore");
            loadingDialog.show();
            StoreRequests.getBarberSalaryCheck(context, currentStore.getString("storeId"),
                    applyStore.getString("storeId"),
                    currentItem.getIntValue("type"), currentItem.getString("craftsmanId"), 0,
                    new ResultCallback<JSONObject>() {
                        @Override
                        public void onFailed(String msg) {
                            // A failed check shows its message in a step-0 notice, whose confirm
                            // only closes it.
                            loadingDialog.dismiss();
                            showTransferDialog(0, null, msg, null);
                        }

                        @Override
                        public void onSuccess(JSONObject data) {
                            loadingDialog.dismiss();
                            // A null body does nothing beyond dismissing the loading dialog. When
                            // isReminder is true, the server's content is shown in a step-2 dialog
                            // that approves on confirm. Otherwise approval is submitted at once
                            // with status 2 and no feedback.
                            if (null != data) {
                                String content = data.getString("content");
                                if (data.getBoolean("isReminder")) {
                                    showTransferDialog(2, currentItem.getString("id"), content, null);
                                } else {
                                    submitApproval(currentItem.getString("id"), 2, null);
                                }
                            }
                        }
                    });
        }

        /**
         * The dialog is dismissed at every step. Step 0 does nothing more, step 1 starts the
         * salary check with data, and step 2 submits approval for id. data is null for steps 0 and
         * 2, and id is null for steps 0 and 1, so each step reads only the argument it was given.
         */
        private void onDialogConfirm(int mode, JSONObject data, String id, SweetAlertDialog dialog) {
            dialog.dismissWithAnimation();
            if (mode == 1) {
                checkBarberSalary(data);
            }

            if (mode == 2) {
                submitApproval(id, 2, null);
            }
        }

        /**
         * The typed text becomes the feedback sent with status 1. It is passed as is, with no
         * check for empty text.
         */
        private void submitRejection(String approvalId, InputTextDialog dialog, String inputText) {
            dialog.dismissWithAnimation();
            submitApproval(approvalId, 1, inputText);
        }

        @Override
        public void onClick(View v) {
            if (CommonHelper.isButtonFastDoubleClick())
                return;
            int currentPosition = getLayoutPosition();
            // getLayoutPosition returns NO_POSITION (-1) while the row has no laid-out position.
            // The size check covers items having shrunk since layout. In either case param_error
            // is shown and nothing opens.
            if (currentPosition == RecyclerView.NO_POSITION || currentPosition >= items.size()) {
                ToastUtils.showToast(context, context.getString(R.string.param_error));
                return;
            }

            JSONObject currentItem = items.getJSONObject(currentPosition);
            int id = v.getId();
            // okBtn leads to the salary check and approval flow, which submits status 2.
            // cancelBtn leads to the rejection flow, which submits status 1 with a typed reason.
            if (id == R.id.cancelBtn) {
                showConfirmDialog(currentItem.getString("id"));
            } else if (id == R.id.okBtn) {
                showTransferDialog(1, null, context.getString(R.string.change_prompt), currentItem);
            }
        }
    }

    private static class FooterViewHolder extends RecyclerView.ViewHolder {
        private final ProgressBar progressBar;
        private final TextView footerText;

        FooterViewHolder(View footerview) {
            super(footerview);
            progressBar = footerview.findViewById(R.id.progress_bar);
            footerText = footerview.findViewById(R.id.tv_footer);
        }
    }
}
