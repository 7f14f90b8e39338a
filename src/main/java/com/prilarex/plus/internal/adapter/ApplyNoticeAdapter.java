/*
 * Binds a fastjson array of notice records into a RecyclerView, one card per object, optionally
 * followed by a single footer row that shows either a loading spinner or a no-data hint.
 * getItemCount and getItemViewType agree that the footer is the last position and has view type 1,
 * and onCreateViewHolder turns type 0 into a card and any other type into the footer.
 * setShowFooter only stores flags, so a caller must follow it with setItemList or another notify
 * call before the list redraws. Card labels depend on the role given to the constructor, and each
 * card's action button opens the submission screen for that row.
 */
package com.prilarex.plus.internal.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.activity.ApplySubmissionActivity;
import com.prilarex.plus.internal.ui.viewutils.AvatarView;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.DateUtils;
import com.prilarex.plus.internal.utils.ToastUtils;

public class ApplyNoticeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Public and replaced wholesale by setItemList; when it is null, getItemCount counts only the
     * footer.
     */
    public JSONArray items;
    private boolean showFooter = false;//是否显示底部加载项
    private boolean noData = false; // 是否没有数据
    private final Context context;
    /**
     * One label per status code, indexed directly by the record's "type" value, so the order of
     * the resource array decides which label each code gets.
     */
    private final String[] typeNames ;
    /**
     * Fixed at construction; the value 3 switches cards to a different set of labels and hides the
     * action button.
     */
    private final int role;

    public ApplyNoticeAdapter(Context context, int role) {
        this.context = context;
        this.role = role;
        typeNames  = context.getResources().getStringArray(R.array.approval_status_texts);
        items = new JSONArray();
    }

    @Override
    public int getItemCount() {
        // The footer adds one position after the data, e.g. 10 records with the footer shown gives
        // 11 positions, with the footer at position 10.
        int count = showFooter ? 1 : 0;
        if (null == items) return count;
        return count + items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last position, and only while the footer is shown, returns 1; every data row is
        // type 0, matching the branch in onCreateViewHolder.
        int count = 0;
        if (showFooter && position + 1 == getItemCount()) {
            return ++count;
        }
        return count;
    }

    public boolean isNodata() {
        return noData;
    }

    public boolean isShowFooter() {
        return showFooter;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ApplyViewHolder) {
            ApplyViewHolder applyViewHolder = (ApplyViewHolder) holder;
            // Data rows index items by adapter position; the footer position never reaches this
            // line because its holder is a FooterViewHolder.
            JSONObject data = items.getJSONObject(position);
            applyViewHolder.avatar.setAvatarUrl(data.getString("notifyName"));
            applyViewHolder.nameText.setText(data.getString("notifyName"));
            applyViewHolder.titleText.setText(data.getString("notifyName"));
            // fastjson's getIntValue returns 0 for an absent key, so a record without a type gets
            // the first label.
            int type = data.getIntValue("type");
            applyViewHolder.typeText.setText(typeNames[type]);
            applyViewHolder.typeText.setTextColor(typeColor(type));
            // Roles other than 3 show four timestamp lines formatted as year-month-day
            // hour:minute; role 3 shows two position lines followed by two timestamps.
            if (role != 3) {
                applyViewHolder.applyTimeText.setText(String.format("申请时间：%s",
                        DateUtils.getTextTime(data.getString("notifySendtime"), "yyyy-MM-dd HH:mm")));
                applyViewHolder.auditText.setText(String.format("申请审核：%s",
                        DateUtils.getTextTime(data.getString("notifySendtime"), "yyyy-MM-dd HH:mm")));
                applyViewHolder.promoteTimeText.setText(String.format("提报晋升：%s",
                        DateUtils.getTextTime(data.getString("notifySendtime"), "yyyy-MM-dd HH:mm")));
                applyViewHolder.promoteAuditText.setText(String.format("晋升审核：%s",
                        DateUtils.getTextTime(data.getString("notifySendtime"), "yyyy-MM-dd HH:mm")));
            } else {
                applyViewHolder.actionButton.setVisibility(View.GONE);
                applyViewHolder.applyTimeText.setText(String.format("当前职位：%s",  data.getString("notifyName")));
                applyViewHolder.auditText.setText(String.format("降级职位：%s", data.getString("notifyName")));

                applyViewHolder.promoteTimeText.setText(String.format("申请时间：%s",
                        DateUtils.getTextTime(data.getString("notifySendtime"), "yyyy-MM-dd HH:mm")));
                applyViewHolder.promoteAuditText.setText(String.format("申请审核：%s",
                        DateUtils.getTextTime(data.getString("notifySendtime"), "yyyy-MM-dd HH:mm")));
            }

            // The reject-reason line is shown only when the field is non-empty and set to GONE
            // otherwise, so a recycled card never keeps an earlier row's reason.
            if (!TextUtils.isEmpty(data.getString("notifyName"))) {
                applyViewHolder.rejectReasonText.setVisibility(View.VISIBLE);
                applyViewHolder.rejectReasonText.setText(String.format("不通过原因：%s",data.getString("notifyName")));
            } else {
                applyViewHolder.rejectReasonText.setVisibility(View.GONE);
            }

        } else if (holder instanceof FooterViewHolder && noData) {
            // The footer switches to its no-data hint only when noData is set; otherwise it is put
            // back to the layout's loading state.
            FooterViewHolder footerView = (FooterViewHolder) holder;
            footerView.loadingBar.setVisibility(View.GONE);
            footerView.hintText.setTextColor(ContextCompat.getColor(context, R.color.step_inactive_gray));
            footerView.hintText.setText(R.string.nothing_msg_attention);
        } else if (holder instanceof FooterViewHolder) {
            // Restores the text and color captured at holder creation, undoing a previous no-data
            // bind on the same holder.
            FooterViewHolder footerView = (FooterViewHolder) holder;
            footerView.loadingBar.setVisibility(View.VISIBLE);
            footerView.hintText.setTextColor(footerView.loadingHintColor);
            footerView.hintText.setText(footerView.loadingHint);
        }
    }

    @NonNull
    @Override
    @SuppressLint("InflateParams")
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than 0 becomes the footer; getItemViewType only ever produces 0 or
        // 1.
        if (viewType == 0) {
            View view = LayoutInflater.from(context)
                    .inflate(R.layout.item_store_apply_notice, parent, false);
            return new ApplyViewHolder(view);
        } else {
            // The footer is inflated without a parent, so its layout params are set explicitly on
            // the next lines.
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_footer_loading, null);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));//match_parent, wrap_content
            return new FooterViewHolder(view);
        }
    }

    public void setItemList(JSONArray data) {
        // Swaps the array by reference and redraws the whole list; the footer flags are left
        // unchanged.
        items = data;
        this.notifyDataSetChanged();
    }

    public void setShowFooter(boolean noData, boolean nodata) {
        // The second argument decides whether the footer row exists and the first whether it shows
        // the no-data hint; neither triggers a redraw.
        this.showFooter = nodata;
        this.noData = noData;
    }

    /**
     * 根据类型获取颜色值
     */
    private int typeColor(int type) {
        // Type 1 gets the dark text color; every other type, including 0, gets the highlight
        // color.
        if (type == 1) {
            return ContextCompat.getColor(context, R.color.text_dark_333);
        } else {
            return ContextCompat.getColor(context, R.color.text_highlight);
        }
    }

    /**
     * Captures the layout's initial hint text and color when created, so a holder switched to the
     * no-data hint can later be put back into the loading state.
     */
    private static class FooterViewHolder extends RecyclerView.ViewHolder {
        private final ProgressBar loadingBar;
        private final TextView hintText;
        private final CharSequence loadingHint;
        private final ColorStateList loadingHintColor;

        FooterViewHolder(View view) {
            super(view);
            loadingBar = view.findViewById(R.id.loadingPgb);
            hintText = view.findViewById(R.id.hint);
            loadingHint = hintText.getText();
            loadingHintColor = hintText.getTextColors();
        }
    }

    /**
     * Non-static so the click handler reads the adapter's current items and context at click time.
     */
    private class ApplyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final AvatarView avatar;
        private final TextView nameText;
        private final TextView titleText;
        private final TextView typeText;
        private final TextView applyTimeText;
        private final TextView auditText;
        private final TextView promoteTimeText;
        private final TextView promoteAuditText;
        private final TextView rejectReasonText;
        private final TextView actionButton;

        ApplyViewHolder(View view) {
            super(view);
            avatar = view.findViewById(R.id.avatar);
            nameText = view.findViewById(R.id.name);
            titleText = view.findViewById(R.id.title);
            typeText = view.findViewById(R.id.type);
            applyTimeText = view.findViewById(R.id.apply_time);
            auditText = view.findViewById(R.id.audit);
            promoteTimeText = view.findViewById(R.id.promote_time);
            promoteAuditText = view.findViewById(R.id.promote_audit);
            rejectReasonText = view.findViewById(R.id.reject_reason);
            actionButton = view.findViewById(R.id.action);
            actionButton.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Taps that follow another tap within the helper's double-click window are ignored.
            if (CommonHelper.isButtonFastDoubleClick()) return;
            int position = getLayoutPosition();
            // A layout pass can give NO_POSITION, and a list that has since shrunk can give an
            // index past items; the user is asked to wait instead of reading out of range.
            if (position == RecyclerView.NO_POSITION || position >= items.size()) {
                ToastUtils.showToast(context, context.getString(R.string.wait_data_load));
                return;
            }
            JSONObject data = items.getJSONObject(position);
            Intent intent = new Intent(context, ApplySubmissionActivity.class);
            intent.putExtra("type", 1);
            intent.putExtra("notifyName", data.getString("notifyName"));
            // FLAG_ACTIVITY_NEW_TASK lets the adapter's context start the activity even when that
            // context is not an Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
