/*
 * Lists staff transfer records from a fastjson array, with an optional footer as the final row of
 * type 1 that shows a spinner or a no-more-data text depending on noData. Each record row shows
 * avatar, name, a line made of creation time, reason and duration, a type tag, an optional level
 * tag, the current and the requested store, and a status label from a string array resource.
 * Status 4 is highlighted and also reveals the approval feedback line. setShowFooter only stores
 * flags, so a notify call must follow for the footer to change.
 */
package com.prilarex.plus.internal.adapter;

import com.prilarex.plus.internal.R;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.ui.viewutils.AvatarView;

import java.text.MessageFormat;

public class TransferRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private boolean showFooter = false;
    private boolean noData = false;
    public JSONArray itemList;
    /**
     * Loaded once from resources; globalStatus is used directly as the index, so the array must
     * have an entry for every status value in the data.
     */
    private final String[] statusNames;

    public TransferRecordAdapter(Context context) {
        this.context = context;
        this.statusNames = context.getResources().getStringArray(R.array.transfer_status_names);
        itemList = new JSONArray();
    }

    @Override
    public int getItemCount() {
        // With a null list, only the footer row is counted, if one is shown.
        int count = showFooter ? 1 : 0;
        if (this.itemList == null) {
            return count;
        }
        return this.itemList.size() + count;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 is the footer and can only be the final position, and only while showFooter is
        // set.
        return (showFooter && position + 1 == getItemCount()) ? 1 : 0;
    }

    public boolean isNodata() {
        return noData;
    }

    public boolean isShowFooter() {
        return showFooter;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof RecordViewHolder) {
            RecordViewHolder recordViewHolder = (RecordViewHolder) holder;
            JSONObject item = itemList.getJSONObject(position);
            recordViewHolder.avatar.setAvatarUrl(item.getString("smallPic"));
            recordViewHolder.name.setText(item.getString("englishName"));
            int type = item.getIntValue("type");
            // Three parts joined by two spaces each; type 0 leaves the duration blank, otherwise
            // the day count is followed by the day unit, e.g. days 3 gives "3天".
            recordViewHolder.applyDate.setText(MessageFormat.format("{0}  {1}  {2}", item.getString("createTime"), item.getString("reasonText"), type == 0 ? "" : item.getIntValue("days") + "天"));
            // A missing type reads as 0 through getIntValue and so gets the first label; any other
            // value gets the second.
            recordViewHolder.typeTag.setText(type == 0 ? "长期调动" : "临时借调");
            // The level tag is hidden when the string is null or empty; its text is still set so a
            // recycled row is overwritten.
            recordViewHolder.levelTag.setVisibility(TextUtils.isEmpty(item.getString("craftsmanLevel")) ? View.GONE : View.VISIBLE);
            recordViewHolder.levelTag.setText(item.getString("craftsmanLevel"));
            recordViewHolder.currentStore.setText(item.getString("currentStoreName"));
            recordViewHolder.applyStore.setText(item.getString("applyCallStoreName"));
            // A missing globalStatus reads as 0 and shows the first entry of the status array.
            int status = item.getIntValue("globalStatus");
            recordViewHolder.status.setText(statusNames[status]);
            // Both branches set the color and the feedback visibility, so a recycled row that
            // showed status 4 is reset to gray with the feedback hidden.
            if (status == 4) {
                recordViewHolder.status.setTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.text_highlight));
                String feedback = item.getString("feedback");
                recordViewHolder.auditFeedback.setVisibility(View.VISIBLE);
                // An empty or null feedback is replaced by a fixed fallback text after the prefix.
                recordViewHolder.auditFeedback.setText(MessageFormat.format("审批原因：{0}", TextUtils.isEmpty(feedback) ? "未填写" : feedback));
            } else {
                recordViewHolder.auditFeedback.setVisibility(View.GONE);
                recordViewHolder.status.setTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.tab_normal_gray));
            }
        } else if (holder instanceof FooterViewHolder) {
            FooterViewHolder footerViewHolder = (FooterViewHolder) holder;
            if (noData) {
                footerViewHolder.progressBar.setVisibility(View.GONE);
                footerViewHolder.footerText.setTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.step_inactive_gray));
                footerViewHolder.footerText.setText(R.string.nothing_msg_attention);
            } else {
                footerViewHolder.progressBar.setVisibility(View.VISIBLE);
                footerViewHolder.footerText.setTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.footer_text_gray));
                footerViewHolder.footerText.setText(R.string.loading);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View v = LayoutInflater.from(context).inflate(R.layout.item_label_transfer_record, parent, false);
            return new RecordViewHolder(v);
        } else {
            // The footer is inflated without a parent, so its LayoutParams are set by hand to fill
            // the width and wrap the height.
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_footer_loading, null);
            v.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new FooterViewHolder(v);
        }
    }

    public void setItemList(JSONArray itemList) {
        this.itemList = itemList;
        notifyDataSetChanged();
    }

    /**
     * noData is the first parameter and showFooter the second; no notify call is made here.
     */
    public void setShowFooter(boolean noData, boolean showFooter) {
        this.showFooter = showFooter;
        this.noData = noData;
    }

    private static class RecordViewHolder extends RecyclerView.ViewHolder {
        private final AvatarView avatar;
        private final TextView name;
        private final TextView applyDate;
        private final TextView typeTag;
        private final TextView levelTag;
        private final TextView status;
        private final TextView currentStore;
        private final TextView applyStore;
        private final TextView auditFeedback;

        RecordViewHolder(View itemView) {
            super(itemView);

            avatar = itemView.findViewById(R.id.iv_header_icon);
            name = itemView.findViewById(R.id.tv_barber_name);
            levelTag = itemView.findViewById(R.id.tv_barber_level);
            typeTag = itemView.findViewById(R.id.tv_change_reason);
            status = itemView.findViewById(R.id.tv_change_status);
            applyDate = itemView.findViewById(R.id.tv_date_time);
            currentStore = itemView.findViewById(R.id.tv_shop_name_1);
            applyStore = itemView.findViewById(R.id.tv_shop_name_2);
            auditFeedback = itemView.findViewById(R.id.tv_refuse_reason);
        }
    }

    private static class FooterViewHolder extends RecyclerView.ViewHolder {
        private final ProgressBar progressBar;
        private final TextView footerText;

        FooterViewHolder(View itemView) {
            super(itemView);

            progressBar = itemView.findViewById(R.id.pb_upload);
            footerText = itemView.findViewById(R.id.more_data_msg);
        }
    }
}
