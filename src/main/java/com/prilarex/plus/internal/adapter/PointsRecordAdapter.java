/*
 * Shows a points history held as a fastjson JSONArray, with an optional trailing footer row for
 * loading or empty-data states. Each record's type decides the sign and colour of its amount line.
 * A comma-separated image field supplies an optional rounded thumbnail from its first URL.
 * setItemList refreshes the list; setShowFooter only stores flags, so the caller must refresh
 * afterwards.
 */
package com.prilarex.plus.internal.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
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
import com.prilarex.plus.internal.ui.application.GlideApp;
import com.prilarex.plus.internal.ui.viewutils.ExpandableTextView;
import com.prilarex.plus.internal.utils.StringUtils;

import java.text.MessageFormat;

public class PointsRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Public and replaced by setItemList; starts empty, and getItemCount tolerates it becoming
     * null.
     */
    public JSONArray itemList;
    private boolean showFooter = false;
    private boolean noData = false;
    private final Context context;

    public PointsRecordAdapter(Context context) {
        this.context = context;
        itemList = new JSONArray();
    }

    @Override
    public int getItemCount() {
        // The footer adds one row after the records, for example 5 records plus the footer gives
        // 6.
        int count = showFooter ? 1 : 0;

        if (itemList == null) {
            return count;
        } else
            return itemList.size() + count;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last position is the footer: with 5 records and the footer, position 5 gives 5
        // + 1 == 6 and returns type 1.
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
        if (holder instanceof RecordViewHolder) {
            RecordViewHolder viewHolder = (RecordViewHolder) holder;
            // Record rows come before the footer, so the position indexes itemList directly.
            JSONObject bean = itemList.getJSONObject(position);
            // fastjson's getIntValue yields 0 for a missing or null key, so absent amounts or
            // points simply drop out of the text.
            int amount = bean.getIntValue("amount");
            int points = bean.getIntValue("points");
            int type = bean.getIntValue("type");
            // Types below 99 are shown as green gains. For example, amount 5 and points 10 give
            // "+5元  |  +10UB". Amount 0 and points 10 give "  +10UB", since the empty parts still
            // leave the separating spaces.
            if (type < 99) {
                viewHolder.amountText.setTextColor(ContextCompat.getColor(context, R.color.c_00D986));
                viewHolder.amountText.setText(MessageFormat.format("{0} {1} {2}",
                        amount > 0 ? "+" + amount + "元" : "", amount > 0 && points > 0 ? " | " : "",
                        points > 0 ? "+" + points + "UB" : ""));
            } else {
                viewHolder.amountText.setTextColor(ContextCompat.getColor(context, R.color.c_FF3933));
                // Type 99 and above is shown in red as a deduction. MessageFormat applies number
                // grouping here, so points 1234 appear as "-1,234UB".
                viewHolder.amountText.setText(MessageFormat.format("-{0}UB", points));
            }
            viewHolder.titleText.setText(bean.getString("title"));
            viewHolder.contentText.setText(bean.getString("content"));
            viewHolder.dateText.setText(bean.getString("date"));
            // The image field may list several URLs separated by commas; only the first is shown,
            // with 12 px rounded corners, and an empty field hides the thumbnail.
            String urls = bean.getString("image");
            if (!TextUtils.isEmpty(urls)) {
                viewHolder.thumbnail.setVisibility(View.VISIBLE);
                GlideApp.with(context)
                        .load(StringUtils.getIconUrls(urls.split(",")[0]))
                        .placeholder(R.mipmap.ic_no_photo1)
                        .error(R.mipmap.ic_no_photo1)
                        .centerCrop()
                        .optionalTransform(new RoundedCorners(12))
                        .into(viewHolder.thumbnail);
            } else {
                viewHolder.thumbnail.setVisibility(View.GONE);
            }
        } else if (holder instanceof FooterViewHolder) {
            FooterViewHolder footerViewHolder = (FooterViewHolder) holder;
            if (noData) {
                footerViewHolder.progressBar.setVisibility(View.GONE);
                footerViewHolder.emptyText.setTextColor(ContextCompat.getColor(context, R.color.grey_6));
                footerViewHolder.emptyText.setText(R.string.empty_data);
            } else {
                footerViewHolder.progressBar.setVisibility(View.VISIBLE);
                footerViewHolder.emptyText.setTextColor(footerViewHolder.defaultColors);
                // Puts back the text and colour captured at holder creation, undoing an empty-data
                // state left on a recycled footer.
                footerViewHolder.emptyText.setText(footerViewHolder.defaultText);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        RecyclerView.ViewHolder viewHolder;

        switch (viewType) {
            case 0:
                view = LayoutInflater.from(context).inflate(R.layout.item_points_record, parent, false);
                viewHolder = new RecordViewHolder(view);
                break;
            default :
                // Inflated without a parent, so explicit params make the footer full width with
                // wrapped height.
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_recycler_item_footer, null);
                view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                viewHolder = new FooterViewHolder(view);
                break;
        }

        return viewHolder;
    }

    public void setItemList(JSONArray itemList) {
        // Keeps the given array reference and redraws all rows.
        this.itemList = itemList;
        notifyDataSetChanged();
    }
    public void setShowFooter(boolean noData, boolean showFooter) {
        // No notify call, so the new footer state shows only after the caller refreshes the list.
        this.showFooter = showFooter;
        this.noData = noData;
    }
    private static class RecordViewHolder extends RecyclerView.ViewHolder {
        private final TextView amountText ;
        private final TextView titleText;
        private final ExpandableTextView contentText ;
        private final TextView dateText ;
        private final ImageView thumbnail ;
        RecordViewHolder(View itemView) {
            super(itemView);
            amountText = itemView.findViewById(R.id.item_points_record_amount);
            titleText = itemView.findViewById(R.id.item_points_record_title);
            contentText = itemView.findViewById(R.id.item_points_record_content);
            dateText = itemView.findViewById(R.id.item_points_record_date);
            thumbnail = itemView.findViewById(R.id.item_points_record_img);
        }
    }
    //列表最后的页脚
    private static class FooterViewHolder extends RecyclerView.ViewHolder {
        private final ProgressBar progressBar;
        private final TextView emptyText;
        private final ColorStateList defaultColors;
        private final CharSequence defaultText;

        /**
         * Captures the layout's initial text and colours before any binding changes them, so the
         * loading state can be restored later.
         */
        FooterViewHolder(View itemView) {
            super(itemView);
            progressBar = itemView.findViewById(R.id.progress_view);
            emptyText = itemView.findViewById(R.id.textview_content);
            defaultColors = emptyText.getTextColors();
            defaultText = emptyText.getText();

        }
    }

}
