/*
 * Binds duty-replenish records, held as JSON objects, into cards, with an optional footer row as
 * the last list position. Callers load data through setItemList, which triggers a full rebind.
 * They set footer flags through setShowFooter, which does not notify, so a new footer state
 * appears only on the next refresh. getItemCount and getItemViewType together reserve the final
 * position for the footer; every other position indexes itemList directly. Each card rebuilds a
 * nested list of work entries when it is bound. Taps on a card's report button open a report
 * screen, and taps on an expired status label open an explanation dialog.
 */
package com.prilarex.plus.internal.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.core.bean.WorkListBean;
import com.prilarex.plus.internal.ui.activity.DutyFixReportActivity;
import com.prilarex.plus.internal.ui.viewutils.AvatarView;
import com.prilarex.plus.internal.ui.viewutils.MyLinearLayoutManager;
import com.prilarex.plus.internal.ui.viewutils.sweetdialog.SweetAlertDialog;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.DateUtils;
import com.prilarex.plus.internal.utils.PreferencesUtils;
import com.prilarex.plus.internal.utils.StringUtils;

/**
 * 功能描述：值班补排适配器
 **/
public class DutyReplenishAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    //表脚
    private boolean showFooter = false;
    /**
     * Chooses between the footer's end-of-list look (true) and its loading look (false); it is
     * read only when the footer row is bound.
     */
    private boolean noData = false;
    /**
     * Replaced wholesale by setItemList; when it is null, getItemCount counts only the footer.
     */
    public JSONArray itemList;
    private final Context context;

    /**
     * Starts with an empty array so the list has no data rows until setItemList supplies records.
     */
    public DutyReplenishAdapter(Context context) {
        this.context = context;
        this.itemList = new JSONArray();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == DATA_TYPE) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.recyclerview_duty_report_replenish, parent, false);
            return new DutyViewHolder(itemView);
        } else {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.recyclerview_footer, null);
            itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new FooterViewHolder(itemView);
        }
    }

    private static final int DATA_TYPE = 0;
    private static final int FOOTER_TYPE = 1;

    @Override
    public int getItemViewType(int position) {
        // With 3 records and showFooter true, the count is 4, so position 3 is the footer and
        // positions 0 to 2 are data rows.
        if (showFooter && position + 1 == getItemCount()) {
            return FOOTER_TYPE;
        } else {
            return DATA_TYPE;
        }
    }

    @Override
    public int getItemCount() {
        // The footer adds one slot on top of the record count.
        int count = (showFooter) ? 1 : 0;
        if (itemList == null) {
            return count;
        }
        return count + itemList.size();
    }

    /**
     * 列表是否无数据(true表示无数据不显示数据项)
     */
    public boolean isNodata() {
        return noData;
    }

    /**
     * 列表是否包含表脚(true表示包含表脚)
     */
    public boolean isShowFooter() {
        return showFooter;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof DutyViewHolder) {
            DutyViewHolder viewHolder = (DutyViewHolder) holder;
            //数据项设置
            JSONObject itemObject = itemList.getJSONObject(position);
            // Status 0 hides the label and shows the report button only when the stored
            // storeRoleType is 1. Any other status shows a label with text and color; status 2
            // also gets an icon, and status 1 also shows the reason block.
            int status = itemObject.getIntValue("status");
            // Holders are recycled, so the button is hidden first; otherwise a button shown for an
            // earlier status-0 row would stay visible here.
            viewHolder.reportButton.setVisibility(View.GONE);
            if (status == 0) {
                viewHolder.statusText.setVisibility(View.GONE);
                if (PreferencesUtils.getInt("storeRoleType") == 1) {
                    viewHolder.reportButton.setVisibility(View.VISIBLE);
                }
            } else {
                viewHolder.statusText.setVisibility(View.VISIBLE);
                viewHolder.statusText.setText(StringUtils.getDutyStatus(status));
                viewHolder.statusText.setTextColor(ContextCompat.getColor(context, getStatusColor(status)));
            }
            if (status == 2) {
                Drawable drawable = ContextCompat.getDrawable(context, R.mipmap.home_nav_introduce_icon);
                viewHolder.statusText.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            } else
                viewHolder.statusText.setCompoundDrawables(null, null, null, null);
            // createTime is parsed as yyyy-MM-dd HH:mm:ss and shown as yyyy/MM/dd HH:mm.
            viewHolder.timeText.setText(DateUtils.formatDate(itemObject.getString("createTime"), "yyyy-MM-dd HH:mm:ss", "yyyy/MM/dd HH:mm"));
            viewHolder.nicknameText.setText(itemObject.getString("nickname"));
            viewHolder.avatar.setAvatarUrl(itemObject.getString("craftsmanLogo"));
            viewHolder.storeNameText.setText(itemObject.getString("storeName"));
            String labelName = itemObject.getString("labelName");
            String reason = itemObject.getString("reason");
            if (status == 1) {
                viewHolder.reasonText.setVisibility(View.VISIBLE);
                // An empty labelName shows the whole-day string, and an empty reason shows
                // nothing; compSetWorkReasonType is inserted as received.
                viewHolder.reasonText.setText("已补班次：" + (TextUtils.isEmpty(labelName) ? context.getString(R.string.whole_day) : labelName) + "\n补排班原因：" + itemObject.getString("compSetWorkReasonType") + "\n补排班说明：" + (TextUtils.isEmpty(reason) ? "" : reason));
            } else
                viewHolder.reasonText.setVisibility(View.GONE);
            // The nested list gets a new layout manager and adapter on each bind. The record's
            // workList array is serialized and then parsed into WorkListBean objects for that
            // adapter.
            viewHolder.workList.setFocusableInTouchMode(false);
            MyLinearLayoutManager manager = new MyLinearLayoutManager(context);
            viewHolder.workList.setLayoutManager(manager);
            WorkListAdapter workListAdapter = new WorkListAdapter(context);
            viewHolder.workList.setAdapter(workListAdapter);
            workListAdapter.setItemList(JSON.parseArray(itemList.getJSONObject(position).getJSONArray("workList").toJSONString(), WorkListBean.class));
        } else if (holder instanceof FooterViewHolder) {
            // The footer text and progress bar change only when noData is true. Otherwise the
            // footer is put back to its inflated look.
            FooterViewHolder footerViewHolder = (FooterViewHolder) holder;
            if (noData) {
                footerViewHolder.progressBar.setVisibility(View.GONE);
                footerViewHolder.footerText.setTextColor(ContextCompat.getColor(context, R.color.media_text_black));
                footerViewHolder.footerText.setText(R.string.duty_replenish_last_info);
            } else {
                footerViewHolder.progressBar.setVisibility(View.VISIBLE);
                footerViewHolder.footerText.setTextColor(footerViewHolder.loadingColor);
                footerViewHolder.footerText.setText(footerViewHolder.loadingText);
            }
        }
    }

    /**
     * Inner class so the click handler can read the outer itemList and context; it listens on both
     * the report button and the status label.
     */
    private class DutyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        //创建时间
        private final TextView timeText;
        //补排班入口
        private final TextView reportButton;
        //补班状态标签
        private final TextView statusText;
        //头像
        private final AvatarView avatar;
        //补排班信息
        private final TextView reasonText;
        //昵称
        private final TextView nicknameText;
        //门店名称
        private final TextView storeNameText;
        //补排班次
        private final RecyclerView workList;

        public DutyViewHolder(View itemView) {
            super(itemView);
            this.timeText = itemView.findViewById(R.id.tv_create_time);
            this.reportButton = itemView.findViewById(R.id.tv_report);
            this.statusText = itemView.findViewById(R.id.tv_status);
            this.avatar = itemView.findViewById(R.id.iv_craftsman_avatar);
            this.nicknameText = itemView.findViewById(R.id.tv_nickname);
            this.storeNameText = itemView.findViewById(R.id.tv_store_name);
            this.reasonText = itemView.findViewById(R.id.tv_supplement_reason);
            this.workList = itemView.findViewById(R.id.rv_work_list);
            reportButton.setOnClickListener(this);
            statusText.setOnClickListener(this);
        }

        /**
         * Explains expired records; its only button dismisses the dialog.
         */
        private void showExpiredDialog() {
            new SweetAlertDialog(context, SweetAlertDialog.NORMAL_TYPE)
                    .setTitleText("已过期说明")
                    .setContentText("已过期记录指昨天及之前的未排班记录，且未在上报当天补排班")
                    .setConfirmText(context.getString(R.string.know_already))
                    .setConfirmClickListener(sweetAlertDialog -> sweetAlertDialog.dismiss()).show();
        }

        @Override
        public void onClick(View v) {
            // Repeated taps within the helper's debounce window are ignored.
            if (CommonHelper.isButtonFastDoubleClick()) return;
            int position = getLayoutPosition();
            // Drops taps while the holder has no position, or when the position lies past the
            // records, as the footer slot does.
            if (position == RecyclerView.NO_POSITION || position >= itemList.size()) {
                return;
            }
            JSONObject mContent = itemList.getJSONObject(position);
            int id = v.getId();
            // Passes the record's storeId, its nickname under the key "nickName", its craftsmanId
            // and its id under the key "serId" to the report screen.
            if (id == R.id.tv_report) {
                Intent intent = new Intent();
                intent.putExtra("storeId", mContent.getString("storeId"));
                intent.putExtra("nickName", mContent.getString("nickname"));
                intent.putExtra("craftsmanId", mContent.getString("craftsmanId"));
                intent.putExtra("serId", mContent.getString("id"));
                intent.setClass(context, DutyFixReportActivity.class);
                context.startActivity(intent);

            } else if (id == R.id.tv_status) {
                // Only status 2 labels react; taps on other labels do nothing.
                int status = mContent.getIntValue("status");
                if (status == 2) showExpiredDialog();
            }
        }
    }

    /**
     * Called only for nonzero statuses: status 2 is colored red, and every other status shares one
     * color.
     */
    private int getStatusColor(int status) {
        if (status == 2) {
            return R.color.days_red_31;
        } else {
            return R.color.duty_status_color_03;
        }
    }


    /**
     * Keeps the caller's array reference and rebinds every row.
     */
    public void setItemList(JSONArray value) {
        itemList = value;
        notifyDataSetChanged();
    }

    /**
     * The first argument sets noData and the second sets showFooter; no notify happens here, so
     * the caller must refresh the list for the change to show.
     */
    public void setShowFooter(boolean noData, boolean flag) {
        showFooter = flag;
        this.noData = noData;
    }

    /**
     * Records the footer text and text colors at creation, so a later bind can restore the loading
     * look after an end-of-list bind has changed them.
     */
    private static class FooterViewHolder extends RecyclerView.ViewHolder {

        private final ProgressBar progressBar;
        private final TextView footerText;
        private final CharSequence loadingText;
        private final ColorStateList loadingColor;

        public FooterViewHolder(View itemView) {
            super(itemView);
            progressBar = itemView.findViewById(R.id.tv_progressbar);
            footerText = itemView.findViewById(R.id.tv_footer_text);
            loadingText = footerText.getText();
            loadingColor = footerText.getTextColors();
        }
    }
}
