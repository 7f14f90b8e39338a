/*
 * Lists revoke applications held as fastjson objects in a JSONArray, and can add a footer row at
 * the end for loading or an empty list. orderType chooses the names used for each item type, the
 * id key sent to the server and the status sent on refusal. viewMode 0 shows the agree and refuse
 * actions and hides the status text; any other viewMode does the reverse. A button click opens a
 * confirmation dialog, and confirming it shows the shared LoadingDialog and calls
 * OrderRequests.auditRevokeOrder. A successful call broadcasts a refresh action rather than
 * changing itemList here.
 */
package com.prilarex.plus.internal.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.text.Html;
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
import com.prilarex.plus.internal.api.OrderRequests;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.ui.progress.LoadingDialog;
import com.prilarex.plus.internal.ui.viewutils.AvatarView;
import com.prilarex.plus.internal.ui.viewutils.sweetdialog.SweetAlertDialog;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.DateUtils;
import com.prilarex.plus.internal.utils.StringUtils;
import com.prilarex.plus.internal.utils.ToastUtils;

import java.text.MessageFormat;

public class RevokeListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private boolean showFooter = false;
    private boolean noData = false;
    /**
     * Value 2 uses split_order_type_arr, sends orderId and may show the cashier hint. Values below
     * 2 show leave and back times and send refuseOrderId. Value 0 in viewMode 0 hides agree and
     * sends status 3 on refusal.
     */
    private final int orderType;
    private final int viewMode;
    /**
     * Shared by all rows. It is shown before each audit request and dismissed in both callbacks.
     */
    private final LoadingDialog loadingDialog;

    private final Context context;
    public JSONArray itemList;
    /**
     * Indexed by each item's "type" value; a negative type uses index 0.
     */
    private final String[] typeNames;

    public RevokeListAdapter(Context context, int orderType, int viewMode, LoadingDialog loadingDialog) {
        this.context = context;
        this.orderType = orderType;
        this.viewMode = viewMode;
        this.loadingDialog = loadingDialog;
        itemList = new JSONArray();
        typeNames = context.getResources().getStringArray(orderType == 2 ? R.array.split_order_type_arr : R.array.clock_in_title_arr);
    }

    @Override
    public int getItemCount() {
        int count = showFooter ? 1 : 0;
        if (itemList == null) {
            return count;
        }
        return itemList.size() + count;
    }

    @Override
    public int getItemViewType(int position) {
        if (showFooter && position + 1 == getItemCount()) {
            return 1;
        } else {
            return 0;
        }
    }

    public boolean isNodata() {
        return noData;
    }

    public boolean isShowFooter() {
        return showFooter;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemHolder) {
            ItemHolder itemHolder = (ItemHolder) holder;
            JSONObject item = itemList.getJSONObject(position);
            itemHolder.infoLayout.setVisibility(viewMode == 0 ? View.VISIBLE : View.GONE);
            itemHolder.cancelStatus.setVisibility(viewMode == 0 ? View.GONE : View.VISIBLE);
            // orderType and viewMode are final, so every row gets the same change and none needs
            // undoing when a holder is rebound.
            if (orderType == 0 && viewMode == 0) {
                itemHolder.refuseButton.setText(context.getString(R.string.refuse));
                itemHolder.agreeButton.setVisibility(View.GONE);
            }
            String reasonLabel, typeFormat;
            if (orderType < 2) {
                itemHolder.leaveTime.setVisibility(View.VISIBLE);
                itemHolder.backTime.setVisibility(View.VISIBLE);
                itemHolder.leaveTime.setText(MessageFormat.format("离店时间：{0}", item.getString("leaveTime")));
                itemHolder.backTime.setText(MessageFormat.format("回店时间：{0}", item.getString("backTime")));
                reasonLabel = "原" + "\t      " + "因：";
                typeFormat = "类" + "\t      " + "型：{0}";
            } else {
                reasonLabel = context.getString(R.string.reason);
                typeFormat = "撤单类型：{0}";
            }
            // fastjson's getIntValue returns 0 for a missing key, so a missing type picks the
            // first name and leaves the status text empty.
            int type = item.getIntValue("type");
            itemHolder.typeText.setText(MessageFormat.format(typeFormat, typeNames[type >= 0 ? type : 0]));
            itemHolder.avatar.setAvatarUrl(item.getString("craftsmanImg"));
            itemHolder.craftsmanName.setText(item.getString("craftsmanNickname"));
            String storeNameStr = item.getString("storeName");
            if (TextUtils.isEmpty(storeNameStr)) {
                itemHolder.storeName.setVisibility(View.GONE);
            } else {
                itemHolder.storeName.setText(storeNameStr);
                itemHolder.storeName.setVisibility(View.VISIBLE);
            }
            // applyTime is shown in the "yyyy-MM-dd HH:mm" pattern.
            itemHolder.applyTime.setText(DateUtils.getTextTime(item.getString("applyTime"), "yyyy-MM-dd HH:mm"));
            itemHolder.reasonLabel.setText(reasonLabel);
            // An empty or missing reason shows the remark_holder placeholder string.
            itemHolder.reason.setText(TextUtils.isEmpty(item.getString("reason")) ? context.getString(R.string.remark_holder) : item.getString("reason"));
            // Status text is set only for non-zero types; type 0 rows clear it. cancelStatus 2 is
            // drawn red; every other value uses the fill color.
            if (type != 0) {
                itemHolder.cancelStatus.setText(StringUtils.getStatus(item.getIntValue("cancelStatus")));
                itemHolder.cancelStatus.setTextColor(ContextCompat.getColor(context, item.getIntValue("cancelStatus") == 2 ? R.color.red_color : R.color.fill_color));
            } else {
                itemHolder.cancelStatus.setText("");
            }
        } else if (holder instanceof FooterHolder) {
            // Without noData the footer is reset to its layout's loading state.
            FooterHolder footerHolder = (FooterHolder) holder;
            if (noData) {
                footerHolder.progressBar.setVisibility(View.GONE);
                footerHolder.emptyText.setTextColor(ContextCompat.getColor(context, R.color.black_color));
                footerHolder.emptyText.setText(R.string.empty_list);
            } else {
                footerHolder.progressBar.setVisibility(View.VISIBLE);
                footerHolder.emptyText.setTextColor(footerHolder.defaultColors);
                footerHolder.emptyText.setText(footerHolder.defaultText);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Item rows are inflated against the parent with attachToRoot false so that the item
        // layout's params apply. The footer has no parent and is given match_parent by
        // wrap_content params explicitly.
        if (viewType == 0) {
            @SuppressLint("InflateParams")
            View view = LayoutInflater.from(context).inflate(R.layout.item_revoke_list, parent, false);
            return new ItemHolder(view);
        } else {
            @SuppressLint("InflateParams")
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycle_view_foot_loading, null);
            //设置可以自适应
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new FooterHolder(view);
        }
    }

    /**
     * Only the agree and refuse buttons react to clicks, and both go through onClick.
     */
    private class ItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final AvatarView avatar;
        private final TextView craftsmanName;
        private final TextView applyTime;
        private final TextView cancelStatus;
        private final LinearLayout infoLayout;
        private final TextView agreeButton;
        private final TextView refuseButton;
        private final TextView leaveTime;
        private final TextView backTime;
        private final TextView typeText;
        private final TextView reasonLabel;
        private final TextView reason;
        private final TextView storeName;

        private ItemHolder(@NonNull View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.avatar);
            craftsmanName = itemView.findViewById(R.id.craftsman_name);
            applyTime = itemView.findViewById(R.id.apply_time);
            cancelStatus = itemView.findViewById(R.id.cancel_status);
            infoLayout = itemView.findViewById(R.id.info_layout);
            agreeButton = itemView.findViewById(R.id.agree_button);
            refuseButton = itemView.findViewById(R.id.refuse_button);
            leaveTime = itemView.findViewById(R.id.leave_time);
            backTime = itemView.findViewById(R.id.back_time);
            typeText = itemView.findViewById(R.id.type_text);
            reasonLabel = itemView.findViewById(R.id.reason_label);
            reason = itemView.findViewById(R.id.reason);
            storeName = itemView.findViewById(R.id.store_name);
            agreeButton.setOnClickListener(this);
            refuseButton.setOnClickListener(this);
        }

        /**
         * The id is read with getLongValue, which gives 0 for a missing key. The success toast
         * depends on auditStatus: 1 gives agreed, 3 gives cancelled and any other value gives
         * refused.
         */
        private void submitAudit(int auditStatus, JSONObject item) {
            loadingDialog.show();
            OrderRequests.auditRevokeOrder(context, orderType, item.getLongValue(orderType == 2 ? "orderId" : "refuseOrderId"),
                    auditStatus, new ResultCallback<JSONObject>() {
                @Override
                public void onFailed(String msg) {
                    loadingDialog.dismiss();
                    ToastUtils.showToast(context, msg, 2);
                }

                @Override
                public void onSuccess(JSONObject retData) {
                    loadingDialog.dismiss();
                    ToastUtils.showToast(context, auditStatus == 1 ? "已同意" : (auditStatus == 3 ? "取消成功" : "已拒绝"), 1);
                    // Other components can listen for this action to reload the list; the adapter
                    // itself leaves itemList unchanged.
                    context.sendBroadcast(new Intent("prilarex.plus.refresh.revoke.list"));
                }
            });
        }

        /**
         * The dialog closes before the request starts, so the loading dialog is the only one on
         * screen while it runs.
         */
        private void confirmAndSubmit(int auditStatus, JSONObject item, SweetAlertDialog defaultHintDialog) {
            defaultHintDialog.dismissWithAnimation();
            submitAudit(auditStatus, item);
        }

        /**
         * The cashier hint is used only for orderType 2, auditStatus 1 and channel 3. Otherwise
         * the question names agree for 1, cancel for 3 and refuse for any other status. The hint
         * is written into content_text after show() and is colored red through an HTML font tag.
         */
        private void showConfirmDialog(int auditStatus, JSONObject item) {
            String hint = orderType == 2 && auditStatus == 1 && item.getIntValue("channel") == 3 ?
                    context.getString(R.string.cashier_agree_revoke_hint) :
                    String.format("是否确认%s当前申请？", auditStatus == 1 ? "同意" : (auditStatus == 3 ? "取消" : "拒绝"));
            SweetAlertDialog defaultHintDialog = new SweetAlertDialog(context,
                    0).setTitleText(context.getString(R.string.tips))
                    .setConfirmText(context.getString(R.string.confirm))
                    .setCancelText(context.getString(R.string.cancel))
                    .setConfirmClickListener(sweetAlertDialog ->
                            confirmAndSubmit(auditStatus, item, sweetAlertDialog));
            defaultHintDialog.show();
            TextView contentDialogTv = defaultHintDialog.findViewById(R.id.content_text);
            contentDialogTv.setText(Html.fromHtml("<font color='#FF4E58'>" + hint + "</font>"));
            contentDialogTv.setVisibility(View.VISIBLE);
        }

        @Override
        public void onClick(View v) {
            // Rapid repeat taps are ignored.
            if (CommonHelper.isButtonFastDoubleClick()) return;
            int position = getLayoutPosition();
            // A row that is no longer laid out, or a position past the end of a replaced list,
            // shows the reload hint instead of acting.
            if (position == RecyclerView.NO_POSITION || position >= itemList.size()) {
                ToastUtils.showToast(context, context.getString(R.string.repeat_load_hint));
                return;
            }
            JSONObject item = itemList.getJSONObject(position);
            if (null == item) return;
            switch (v.getId()) {
                case R.id.agree_button: //同意
                    showConfirmDialog(1, item);
                    break;
                case R.id.refuse_button: //拒绝
                    // Refusing sends status 3 for orderType 0 and status 2 for any other
                    // orderType.
                    showConfirmDialog(orderType == 0 ? 3 : 2, item);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Keeps the layout's initial text and colors so that a recycled footer can go back from the
     * empty state to the loading look.
     */
    private static class FooterHolder extends RecyclerView.ViewHolder {
        private final ProgressBar progressBar;
        private final TextView emptyText;
        private final ColorStateList defaultColors;
        private final CharSequence defaultText;

        FooterHolder(@NonNull View itemView) {
            super(itemView);
            progressBar = itemView.findViewById(R.id.progress);
            emptyText = itemView.findViewById(R.id.text_empty);
            defaultColors = emptyText.getTextColors();
            defaultText = emptyText.getText();
        }
    }

    /**
     * Replaces the list reference and refreshes every row. A null list leaves only the footer row
     * counted.
     */
    public void setItemList(JSONArray items) {   // 设置数据源
        this.itemList = items;
        notifyDataSetChanged();
    }

    /**
     * Does not refresh any row; the caller must notify the adapter for the footer change to
     * appear.
     */
    public void setShowFooter(boolean nodata, boolean isShowFooter) {                            // 设置underFooter
        this.showFooter = isShowFooter;
        this.noData = nodata;
    }
}
