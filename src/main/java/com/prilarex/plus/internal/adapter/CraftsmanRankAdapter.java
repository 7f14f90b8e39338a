/*
 * Lists craftsmen by service ranking from a fastjson array, with an optional footer as the final
 * row. getItemCount adds one row for the footer when showFooter is set, and getItemViewType marks
 * that last position as type 1, which onCreateViewHolder and onBindViewHolder branch on. rankType
 * decides whether rows show the country rank or the area rank. Ranks below 4 get a medal image,
 * and higher ranks are shown as plain numbers. setShowFooter only stores the flags, so callers
 * must trigger a refresh for the footer to change.
 */
package com.prilarex.plus.internal.adapter;

import com.prilarex.plus.internal.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.ui.viewutils.AvatarView;
import com.prilarex.plus.internal.utils.CommonHelper;

public class CraftsmanRankAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    /**
     * Both flags are read only at bind time; noData switches the footer from a spinner with
     * loading text to the no-more-data text.
     */
    private boolean showFooter = false;
    private boolean noData = false;
    /**
     * Public and replaceable; it may be null after setItemList(null), which getItemCount tolerates
     * by counting only the footer.
     */
    public JSONArray itemList;
    /**
     * 0 makes each row read countryRank; any other value makes it read areaRank.
     */
    private int rankType;

    public CraftsmanRankAdapter(Context context) {
        this.context = context;
        itemList = new JSONArray();
    }

    @Override
    public int getItemCount() {
        // Example: 20 items with the footer on gives 21 rows, and the footer sits at position 20.
        int count = showFooter ? 1 : 0;
        if (this.itemList == null) {
            return count;
        }
        return this.itemList.size() + count;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the final position can be the footer, and only while showFooter is set; every other
        // position is a rank row of type 0.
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
        if (holder instanceof CraftsmanRankViewHolder) {
            CraftsmanRankViewHolder rankViewHolder = (CraftsmanRankViewHolder) holder;
            JSONObject item = itemList.getJSONObject(position);
            rankViewHolder.avatar.setAvatarUrl(item.getString("craftsmanHead"));
            rankViewHolder.name.setText(item.getString("craftsmanName"));
            rankViewHolder.score.setText(CommonHelper.getDecimal2PointValue(item.getString("serviceValue")));
            // A missing rank key reads as 0 through getIntValue, which takes the medal branch and,
            // through getRankIcon's default, shows the third-place icon.
            int rank = item.getIntValue(this.rankType == 0 ? "countryRank" : "areaRank");
            if (rank < 4) {
                rankViewHolder.rankIcon.setImageResource(getRankIcon(rank));
                rankViewHolder.rankIcon.setVisibility(View.VISIBLE);
                rankViewHolder.rankNumber.setVisibility(View.GONE);
            } else {
                rankViewHolder.rankNumber.setText(String.valueOf(rank));
                rankViewHolder.rankNumber.setVisibility(View.VISIBLE);
                // INVISIBLE keeps the icon's space in the layout, unlike the GONE used on the
                // number in the medal branch.
                rankViewHolder.rankIcon.setVisibility(View.INVISIBLE);
            }
            rankViewHolder.storeName.setText(item.getString("storeName"));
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
            View v = LayoutInflater.from(context).inflate(R.layout.item_craftsman_rank_list, parent, false);
            return new CraftsmanRankViewHolder(v);
        } else {
            // The footer is inflated without a parent, so its LayoutParams are set by hand to fill
            // the width and wrap the height.
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_footer_loading, null);
            v.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new FooterViewHolder(v);
        }
    }

    /**
     * Data and rank type change together and every row is rebound, so switching between country
     * and area ranking updates all visible rows.
     */
    public void setItemList(JSONArray itemList, int rankType) {
        this.itemList = itemList;
        this.rankType = rankType;
        notifyDataSetChanged();
    }

    /**
     * Only 1 and 2 have their own icons; every other value, including 3 and anything below 1, gets
     * the third-place icon.
     */
    private int getRankIcon(int rank) {
        switch (rank) {
            case 1:
                return R.mipmap.icon_first;
            case 2:
                return R.mipmap.icon_second;
            default:
                return R.mipmap.icon_third;
        }
    }

    /**
     * noData is the first parameter and showFooter the second; no notify call is made here.
     */
    public void setShowFooter(boolean noData, boolean showFooter) {
        this.showFooter = showFooter;
        this.noData = noData;
    }

    private static class CraftsmanRankViewHolder extends RecyclerView.ViewHolder {
        private final ImageView rankIcon;
        private final AvatarView avatar;
        private final TextView name;
        private final TextView score;
        private final TextView rankNumber;
        private final TextView storeName;

        CraftsmanRankViewHolder(View itemView) {
            super(itemView);

            rankIcon = itemView.findViewById(R.id.iv_level);
            avatar = itemView.findViewById(R.id.iv_barber_header);
            name = itemView.findViewById(R.id.tv_barber_name);
            score = itemView.findViewById(R.id.tv_barber_count);
            rankNumber = itemView.findViewById(R.id.tv_level);
            storeName = itemView.findViewById(R.id.tv_shop_name);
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
