/*
 * Binds a fastjson array of complaint records to a RecyclerView, with an optional extra row at the
 * end that shows either a loading indicator or a "no more" message. getItemCount adds one slot
 * when the footer is on, and getItemViewType marks that last slot as type 1 so onCreateViewHolder
 * inflates the footer layout instead of a complaint row. setShowFooter only stores its two flags
 * and does not notify, so a change becomes visible only after a later setItemList or notify call.
 * Tapping a complaint row opens CustomerComplaintDetailActivity for that record.
 */
package com.prilarex.plus.internal.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.activity.CustomerComplaintDetailActivity;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.DateUtils;
import com.prilarex.plus.internal.utils.StringUtils;

public class ComplaintListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    /**
     * Public and replaced as a whole by setItemList. getItemCount treats null as an empty list, so
     * in that case only the footer slot is counted.
     */
    public JSONArray itemList;
    /**
     * Both flags are written together by setShowFooter and read during binding and counting.
     */
    private  boolean showFooter = false;
    private boolean noData = false;

    // View type 1 is the footer row, shown as the last item when the footer is enabled
    @Override
    public int getItemViewType(int position) {
        // Example: with 5 complaints and the footer on, the count is 6, so position 5 is the
        // footer and positions 0 to 4 are complaints.
        if (showFooter && (position + 1 == getItemCount())) {
            return 1;
        }
        return 0;
    }

    public ComplaintListAdapter(Context context) {
        this.context = context;
        itemList = new JSONArray();

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_customer_complaint, parent, false);
            return new ComplaintItemViewHolder(view);
        }else {
            // The footer is inflated without a parent, so the layout's root params are dropped.
            // The next line sets match-parent width explicitly so the footer spans the list.
            @SuppressLint("InflateParams")
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.footer_loading, null);
            v.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new ComplaintFooterViewHolder(v);
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ComplaintItemViewHolder) {
            ComplaintItemViewHolder complaintItemViewHolder = (ComplaintItemViewHolder) holder;
            // Item positions map straight onto itemList indices because the footer, when present,
            // is always after the last complaint.
            JSONObject jsonObject = itemList.getJSONObject(position);
            complaintItemViewHolder.storeNameText.setText(com.prilarex.plus.internal.utils.StringUtils.userNameReplace(jsonObject.getString("storeName"),Integer.MAX_VALUE));
            String craftsmanName = com.prilarex.plus.internal.utils.StringUtils.userNameReplace(jsonObject.getString("craftsmanName"), Integer.MAX_VALUE);
            // Holders are recycled, so visibility is set in both branches. Otherwise a row reused
            // from a record with a name would keep showing it.
            if(!TextUtils.isEmpty(craftsmanName)){
                complaintItemViewHolder.craftsmanNameText.setVisibility(View.VISIBLE);
                complaintItemViewHolder.craftsmanNameText.setText(Html.fromHtml("发&nbsp;&nbsp;型&nbsp;&nbsp;师： " + "<font color='#333333'>" + craftsmanName + "</font>"));
            }else {
                complaintItemViewHolder.craftsmanNameText.setVisibility(View.GONE);
            }
            String craftsmanMobile = com.prilarex.plus.internal.utils.StringUtils.userNameReplace(jsonObject.getString("craftsmanMobile"), Integer.MAX_VALUE);
            if(!TextUtils.isEmpty(craftsmanMobile)){
                complaintItemViewHolder.craftsmanMobileText.setVisibility(View.VISIBLE);
                complaintItemViewHolder.craftsmanMobileText.setText(Html.fromHtml("手&nbsp;&nbsp;机&nbsp;&nbsp;号： " + "<font color='#333333'>" + craftsmanMobile + "</font>"));
            }else {
                complaintItemViewHolder.craftsmanMobileText.setVisibility(View.GONE);
            }
            // The raw dateTime is parsed with the pattern "yyyy-MM-dd HH:mm:ss" and shown as
            // "yyyy/MM/dd HH:mm", which drops the seconds.
            String feedbackTimeStr =  "反馈时间： " + "<font color='#333333'>" + DateUtils.formatDate(jsonObject.getString("dateTime"),"yyyy-MM-dd HH:mm:ss","yyyy/MM/dd HH:mm") + "</font>" ;
            complaintItemViewHolder.feedbackTimeText.setText(Html.fromHtml(feedbackTimeStr));
            String typeStr =  "反馈类型： " + "<font color='#333333'>" + jsonObject.getString("type") + "</font>" ;
            complaintItemViewHolder.typeText.setText(Html.fromHtml(typeStr));
            int status = jsonObject.getIntValue("status");
            complaintItemViewHolder.statusText.setText(StringUtils.getCusComplaintStatus(status));
            // Statuses below 4 get orange text and an orange arrow, and 4 or higher get grey. For
            // example, status 3 is orange and status 4 is grey. The same threshold is used on the
            // next line, so both lines must change together.
            complaintItemViewHolder.statusText.setTextColor(ContextCompat.getColor(context, status < 4 ? R.color.colorOrange:R.color.text_color_grey_2));
            Drawable rightIcon = ContextCompat.getDrawable(context,status < 4 ? R.mipmap.icon_right_arrow_orange:R.mipmap.icon_right_arrow);
            complaintItemViewHolder.statusText.setCompoundDrawablesWithIntrinsicBounds(null,null,rightIcon,null);
        }else if(holder instanceof ComplaintFooterViewHolder){
            // The footer is changed only for noData; otherwise the layout's own loading look
            // is restored.
            ComplaintFooterViewHolder complaintFooterViewHolder = (ComplaintFooterViewHolder) holder;
            if (noData) {
                complaintFooterViewHolder.progressBar.setVisibility(View.GONE);
                complaintFooterViewHolder.loadingText.setTextColor(ContextCompat.getColor(context, R.color.colorCommonText));
                complaintFooterViewHolder.loadingText.setText(R.string.no_more);
            } else {
                // Restores the values captured when the holder was created. A footer that was last
                // bound in the noData state would otherwise keep the "no more" look when the list
                // starts loading again.
                complaintFooterViewHolder.progressBar.setVisibility(complaintFooterViewHolder.progressVisibility);
                complaintFooterViewHolder.loadingText.setTextColor(complaintFooterViewHolder.loadingColors);
                complaintFooterViewHolder.loadingText.setText(complaintFooterViewHolder.loadingLabel);
            }
        }
    }

    @Override
    public int getItemCount() {
        // The footer adds exactly one slot on top of the data rows.
        int begin = showFooter ? 1 : 0;
        if (itemList == null) {
            return begin;
        }
        return itemList.size() + begin;
    }

    public boolean isNodata() {
        return noData;
    }

    public boolean isShowFooter() {
        return showFooter;
    }

    public void setItemList(JSONArray complaintList) {
        itemList=complaintList;
        notifyDataSetChanged();
    }

    /**
     * Parameter order is noData first, then showFooter. No notification is sent here.
     */
    public void setShowFooter(boolean noData, boolean showFooter) {
        this.showFooter = showFooter;
        this.noData = noData;
    }

    /**
     * Static because it touches no adapter state. Its constructor records the layout's initial
     * progress visibility, text colors and label so that binding can restore them.
     */
    private static class ComplaintFooterViewHolder extends RecyclerView.ViewHolder {
        private final ProgressBar progressBar;
        private final TextView loadingText;
        private final int progressVisibility;
        private final ColorStateList loadingColors;
        private final CharSequence loadingLabel;

        ComplaintFooterViewHolder(View view) {
            super(view);

            progressBar = (ProgressBar) itemView.findViewById(R.id.progress_bar);
            loadingText = (TextView)itemView.findViewById(R.id.loading_text);
            progressVisibility = progressBar.getVisibility();
            loadingColors = loadingText.getTextColors();
            loadingLabel = loadingText.getText();
        }
    }

    /**
     * An inner class because onClick reads the adapter's itemList and context.
     */
    private class ComplaintItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        private final TextView statusText;
        private final TextView feedbackTimeText;
        private final TextView typeText;
        private final TextView storeNameText;
        private final TextView craftsmanNameText;
        private final TextView craftsmanMobileText;

        ComplaintItemViewHolder(View view) {
            super(view);
            statusText = view.findViewById(R.id.text_status);
            feedbackTimeText = view.findViewById(R.id.text_feedback_time);
            typeText= view.findViewById(R.id.text_type);
            storeNameText = view.findViewById(R.id.text_store_name);
            craftsmanNameText = view.findViewById(R.id.text_craftsman_name);
            craftsmanMobileText = view.findViewById(R.id.text_craftsman_mobile);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Returns early when CommonHelper.isButtonFastDoubleClick() reports true, so a rapid
            // second tap does not start another detail screen.
            if (CommonHelper.isButtonFastDoubleClick()) return;
            int adapterPosition = getAdapterPosition();
            // NO_POSITION means the holder no longer maps to an adapter row, and indexing itemList
            // with it would fail.
            if (adapterPosition == RecyclerView.NO_POSITION) return;
            // Uses the current adapter position rather than the one captured at bind time, so the
            // record matches the row as it is now.
            JSONObject jsonObject = itemList.getJSONObject(adapterPosition);
            Intent intent = new Intent();
            // The detail activity is started explicitly, with status as an int extra and
            // complaintId as a string extra taken from the same record.
            intent.putExtra("status",jsonObject.getIntValue("status"));
            intent.putExtra("complaintId",jsonObject.getString("complaintId"));
            intent.setClass(context,CustomerComplaintDetailActivity.class);
            context.startActivity(intent);
        }
    }
}
