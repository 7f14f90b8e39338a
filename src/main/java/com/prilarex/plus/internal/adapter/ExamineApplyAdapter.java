/*
 * Shows store binding applications held in a fastjson array, with an optional footer as the last
 * row that shows either loading or an empty message. listMode 0 shows an action area on each row,
 * and listMode 1 shows the resulting status text instead. A click in a row builds a
 * StoreExamineModule from that row's JSON fields and passes it to StoreExamineHelper, either
 * directly or after a confirmation dialog. setShowFooter only stores the footer flags, so the list
 * must be refreshed, for example with setItemList, before the change appears.
 */
package com.prilarex.plus.internal.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.core.bean.StoreExamineModule;
import com.prilarex.plus.internal.ui.progress.LoadingDialog;
import com.prilarex.plus.internal.ui.viewutils.AvatarView;
import com.prilarex.plus.internal.ui.viewutils.sweetdialog.SweetAlertDialog;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.DateUtils;
import com.prilarex.plus.internal.utils.StoreExamineHelper;
import com.prilarex.plus.internal.utils.StringUtils;

public class ExamineApplyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    /**
     * When the footer is shown, true makes it show the empty-data text instead of its default
     * spinner.
     */
    private boolean noData;
    /**
     * Adds one extra row after all items, which getItemViewType reports as type 1.
     */
    private boolean hasFooter;

    /**
     * Public and replaced by setItemList. It may be null, which getItemCount treats as no entries.
     */
    public JSONArray items;
    private final int listMode;//0 待审批 1 已审批
    /**
     * Put into each module built for a click, so StoreExamineHelper receives the page's loading
     * dialog.
     */
    private final LoadingDialog spotsDialog;

    public ExamineApplyAdapter(Context context, int listMode, LoadingDialog spotsDialog) {
        this.context = context;
        noData = false;
        hasFooter = false;
        this.listMode = listMode;
        this.spotsDialog = spotsDialog;
        items = new JSONArray();
    }

    @Override
    public int getItemCount() {
        // Example: with the footer on, 5 items give 6 rows, and a null array with the footer gives
        // only the footer row.
        int dataCount = hasFooter ? 1 : 0;
        if (items == null) {
            return dataCount;
        }
        return dataCount + items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only the final position can be the footer, and only while hasFooter is set. Every other
        // position is an application row.
        if (hasFooter && (position + 1) == getItemCount()) {//列表最后一项
            return 1;
        }
        return 0;
    }

    public boolean isNodata() {
        return noData;
    }

    public boolean isShowFooter() {
        return hasFooter;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ApplyViewHolder) {
            ApplyViewHolder viewHolder = (ApplyViewHolder) holder;
            // Footer rows never reach this branch, so position indexes items directly.
            JSONObject jsonObject = items.getJSONObject(position);
            // The action area and the status text are exclusive: mode 0 shows the actions, mode 1
            // shows the status.
            viewHolder.actionLayout.setVisibility(listMode == 0 ? View.VISIBLE : View.GONE);
            viewHolder.statusText.setVisibility(listMode == 0 ? View.GONE : View.VISIBLE);
            viewHolder.avatar.setAvatarUrl(jsonObject.getString("smallPic"));
            viewHolder.nicknameText.setText(jsonObject.getString("nickname"));
            viewHolder.dateText.setText(DateUtils.getTextTime(jsonObject.getString("createTime"), "yyyy-MM-dd"));
            int bindingType = jsonObject.getIntValue("bindingType");
            // bindingType 1 reads as joining, in dark text. Any other value reads as unbinding, in
            // red.
            String apply = bindingType == 1 ?
                    "<font color='#2E2E2E'>加入 </font>" :
                    "<font color='#FF4E58'>解绑 </font>";
            // The HTML font tag colours only the verb inside one TextView.
            viewHolder.applyText.setText(Html.fromHtml("申请 " + apply + jsonObject.getString("storeName")));
            if (listMode == 1) {
                // Status 2 is drawn red and every other status grey. The text comes from
                // StringUtils.getStatus.
                viewHolder.statusText.setText(StringUtils.getStatus(jsonObject.getIntValue("status")));
                viewHolder.statusText.setTextColor(ContextCompat.getColor(context, jsonObject.getIntValue("status")
                        == 2 ?
                        R.color.color_ff4e58 : R.color.color_cccccc));
            }
        } else if (holder instanceof ProgressFooterHolder) {
            // Without noData the footer is put back to its layout's default look. Only the empty
            // case swaps the spinner for text.
            if (noData) {
                ProgressFooterHolder progressFooterHolder = (ProgressFooterHolder) holder;
                progressFooterHolder.progressBar.setVisibility(View.GONE);
                progressFooterHolder.emptyText.setTextColor(ContextCompat.getColor(context, R.color.color_000000L));
                progressFooterHolder.emptyText.setText(R.string.data_empty);
            } else {
                ProgressFooterHolder progressFooterHolder = (ProgressFooterHolder) holder;
                progressFooterHolder.progressBar.setVisibility(progressFooterHolder.defaultProgressVisibility);
                progressFooterHolder.emptyText.setTextColor(progressFooterHolder.defaultTextColors);
                progressFooterHolder.emptyText.setText(progressFooterHolder.defaultText);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 is inflated against the parent, so the row layout's own parameters apply.
        if (viewType == 0) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_apply_list, parent, false);
            return new ApplyViewHolder(view);
        } else {
            // Inflated without a parent, so the root's layout parameters are dropped. The
            // full-width, wrap-height parameters are therefore set by hand.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_progress_footer, null);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            return new ProgressFooterHolder(view);
        }
    }

    /**
     * Keeps the array by reference and redraws every row, the footer included.
     */
    public void setItemList(JSONArray itemArray) {
        this.items = itemArray;
        notifyDataSetChanged();
    }

    /**
     * Note the parameter order: noData comes first, then showFooter. noData has an effect only
     * while the footer is shown.
     */
    public void setShowFooter(boolean noData, boolean showFooter) {
        this.hasFooter = showFooter;
        this.noData = noData;
    }

    /**
     * Records the layout's initial spinner visibility, text colour and text, so that a reused
     * footer can be restored after it has shown the empty message.
     */
    private static class ProgressFooterHolder extends RecyclerView.ViewHolder {

        private final ProgressBar progressBar;
        private final TextView emptyText;
        private final int defaultProgressVisibility;
        private final ColorStateList defaultTextColors;
        private final CharSequence defaultText;

        ProgressFooterHolder(View itemView) {
            super(itemView);
            progressBar = itemView.findViewById(R.id.progress_bar);
            emptyText = itemView.findViewById(R.id.empty_view);
            defaultProgressVisibility = progressBar.getVisibility();
            defaultTextColors = emptyText.getTextColors();
            defaultText = emptyText.getText();
        }

    }

    /**
     * An inner class, so click handlers can read the adapter's items, context and loading dialog
     * for the row's current position.
     */
    private class ApplyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final TextView nicknameText, applyText, dateText;
        private final TextView statusText;
        private final AvatarView avatar;
        private final LinearLayout actionLayout;

        ApplyViewHolder(View itemView) {
            super(itemView);

            avatar = itemView.findViewById(R.id.avatar);
            nicknameText = itemView.findViewById(R.id.nickname_view);
            applyText = itemView.findViewById(R.id.store_view);
            dateText = itemView.findViewById(R.id.apply_time_view);
            actionLayout = itemView.findViewById(R.id.action_layout);
            // These two views only need click handling, so no field keeps them.
            TextView reasonView = itemView.findViewById(R.id.reason_view);
            TextView rejectedView = itemView.findViewById(R.id.rejected_view);
            statusText = itemView.findViewById(R.id.apply_status_view);

            reasonView.setOnClickListener(this);
            rejectedView.setOnClickListener(this);
        }

        /**
         * Runs when the dialog is confirmed. It dismisses the dialog first, then sends a module
         * with status 2 through agreeApply.
         */
        private void confirmAgree(SweetAlertDialog sweetAlertDialog) {
            sweetAlertDialog.dismissWithAnimation();
            StoreExamineModule examineModule = buildExamineModule(2);
            StoreExamineHelper.agreeApply(examineModule);
        }

        /**
         * Reads the row at getLayoutPosition at the time of the call. On the dialog path, the row
         * is therefore taken when the user confirms, not when the dialog opened. The row's id is
         * sent as craftsmanId, and bindingType is read as an int.
         */
        private StoreExamineModule buildExamineModule(int status) {
            StoreExamineModule examineModule = new StoreExamineModule();
            examineModule.setContext(context);
            examineModule.setSpotsDialog(spotsDialog);

            examineModule.setStatus(status);
            examineModule.setNickname(items.getJSONObject(getLayoutPosition()).getString("nickname"));
            examineModule.setStoreName(items.getJSONObject(getLayoutPosition()).getString("storeName"));
            examineModule.setCraftsmanId(items.getJSONObject(getLayoutPosition()).getString("id"));
            examineModule.setBindingType(items.getJSONObject(getLayoutPosition()).getIntValue("bindingType"));
            return examineModule;
        }

        /**
         * 拒绝
         *
         * @param title   标题
         * @param message 内容
         */
        private void showRejectDialog(String title, String message) {
            // Confirming calls confirmAgree, and cancelling only closes the dialog.
            SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(context, SweetAlertDialog.NORMAL_TYPE);
            sweetAlertDialog
                    .setTitleText(title)
                    .setConfirmText(context.getString(R.string.text_ok))
                    .setCancelText(context.getString(R.string.text_cancel))
                    .setConfirmClickListener(this::confirmAgree);
            sweetAlertDialog.show();
            // The message is parsed as HTML straight into the content_text view, which is then
            // forced visible, so its coloured verb shows.
            TextView contentText = sweetAlertDialog.findViewById(R.id.content_text);
            contentText.setText(Html.fromHtml(message));
            contentText.setVisibility(View.VISIBLE);
        }

        @Override
        public void onClick(View v) {
            // Returns early when CommonHelper reports a fast repeat click.
            if (CommonHelper.isButtonFastDoubleClick()) return;
            switch (v.getId()) {
                case R.id.reason_view:
                    // Builds a module with status 1 and asks StoreExamineHelper for the reason
                    // list. No dialog is shown on this path.
                    StoreExamineModule examineModule = buildExamineModule(1);
                    StoreExamineHelper.getReasonList(examineModule);
                    break;
                case R.id.rejected_view:
                    int position = getLayoutPosition();
                    JSONObject jsonObject = items.getJSONObject(position);
                    // Uses the same verb and colour choice as binding, without the trailing space.
                    String planType = jsonObject.getIntValue("bindingType") == 1 ?
                            "<font color='#2E2E2E'>加入</font>" :
                            "<font color='#FF4E58'>解绑</font>";
                    String title = context.getString(R.string.title_rejected);
                    // nickname fills %1$s and storeName fills %2$s. The HTML verb is appended
                    // after the store name.
                    String message = String.format("您将拒绝%1$s从%2$s" + planType, jsonObject.getString("nickname"),
                            jsonObject.getString("storeName"));
                    showRejectDialog(title, message);
                    break;
                default:
                    break;
            }
        }

    }

}
