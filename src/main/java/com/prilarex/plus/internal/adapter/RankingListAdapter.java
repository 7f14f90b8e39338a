/*
 * Shows a ranking list held in a fastjson JSONArray, one row per entry, numbered from position
 * plus one. setItemList swaps in the whole array and redraws every row. Each bind styles the rank
 * number with a colour gradient chosen by position and fills the avatar and nickname. The
 * rankType, shopType, serviceType and showAll values fixed in the constructor pick between three
 * order-count columns and a single rebate column. The last row gets a bottom margin and a rounded
 * bottom background so the list closes like a card.
 */
package com.prilarex.plus.internal.adapter;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.AvatarView;
import com.prilarex.plus.internal.ui.viewutils.RankingTextView;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.StringUtils;

import java.text.MessageFormat;

public class RankingListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    private final boolean showAll;
    private final int serviceType;
    private final int rankType;
    private final int shopType;
    private JSONArray itemList;
    public RankingListAdapter(Context context, int rankType, int shopType, boolean showAll, int serviceType) {
        this.context = context;
        this.rankType = rankType;
        this.shopType = shopType;
        this.showAll = showAll;
        this.serviceType = serviceType;

        this.itemList = new JSONArray();
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RankingViewHolder h = (RankingViewHolder) holder;
        if (StringUtils.listIsNotEmpty(itemList)){
            // The test picks the last row: with one entry, position 0 is also the last. With five
            // entries only position 4 gets the 15dp bottom margin and rounded background; the else
            // branch resets both because holders are reused between positions.
            if (itemList.size() == 1 || (itemList.size() > 1 && position == (itemList.size()-1))) {
                CommonHelper.setMargins(h.itemLayout, 0, 0, 0, CommonHelper.dip2px(context, 15));
                h.itemLayout.setBackgroundResource(R.drawable.shape_bottom_corner_white_bg);
            } else {
                CommonHelper.setMargins(h.itemLayout, 0, 0, 0, 0);
                h.itemLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.pure_white));
            }

            JSONObject itemObj = itemList.getJSONObject(position);
            h.rankText.setText(String.valueOf(position + 1));
            // Positions 0, 1 and 2 get the rank_gold, rank_silver and rank_bronze colour pairs;
            // every later row uses rank_gradient_gray at both ends, which draws a flat colour.
            switch (position) {
                case 0:
                    applyGradient(h, R.color.rank_gold_start, R.color.rank_gold_end);
                    break;
                case 1:
                    applyGradient(h, R.color.rank_silver_start, R.color.rank_silver_end);
                    break;
                case 2:
                    applyGradient(h, R.color.rank_bronze_start, R.color.rank_bronze_end);
                    break;
                default:
                    applyGradient(h, R.color.rank_gradient_gray, R.color.rank_gradient_gray);
                    break;
            }

            h.avatarView.setAvatarUrl(itemObj.getString("smallPic"));
            h.nicknameView.setText(itemObj.getString("nickname"));

            // When true, the order count columns are shown and the rebate column is hidden
            boolean isRebate = (serviceType == 4 || serviceType == 5 || serviceType == 7)
                    && (shopType == 0 || shopType == 1 || shopType == 2 || shopType == 4 || showAll)
                    && (rankType == 1 || rankType == 21);

            // Worked example: serviceType 5, shopType 1 and rankType 21 make isRebate true, so the
            // three count columns show. shopType 3 with showAll false makes it false whatever the
            // other two values are, and only the rebate column shows.
            h.rebateView.setVisibility(isRebate ? View.GONE : View.VISIBLE);
            h.orderCountView.setVisibility(isRebate ? View.VISIBLE : View.GONE);
            h.haircutCountView.setVisibility(isRebate ? View.VISIBLE : View.GONE);
            h.dyeHairCountView.setVisibility(isRebate ? View.VISIBLE : View.GONE);

            // A missing or empty count is shown as "0"; the same default applies to the haircut
            // and dye-hair counts below.
            String orderCount = TextUtils.isEmpty(itemObj.getString("orderCount"))
                    ? "0" : itemObj.getString("orderCount");
            String haircutOrderNum = TextUtils.isEmpty(itemObj.getString("haircutOrderNum"))
                    ? "0" : itemObj.getString("haircutOrderNum");
            String dyeHairOrderNum = TextUtils.isEmpty(itemObj.getString("dyeHairOrderNum"))
                    ? "0" : itemObj.getString("dyeHairOrderNum");
            // The amounts are formatted through CommonHelper.getDecimal2PointValue before they are
            // used as text.
            String payAmount = CommonHelper.getDecimal2PointValue(String.valueOf(itemObj.getString("payAmount")));
            String haircutRebate = CommonHelper.getDecimal2PointValue(String.valueOf(itemObj.getString("haircutRebate")));
            String dyeHairRebate = CommonHelper.getDecimal2PointValue(String.valueOf(itemObj.getString("dyeHairRebate")));

            h.orderCountView.setText(orderCount);
            h.haircutCountView.setText(haircutOrderNum);
            h.dyeHairCountView.setText(dyeHairOrderNum);

            // rebateView shows the order count for rankType 1 or 21, the haircut rebate for 2 or
            // 22, and the dye-hair rebate for any other value, with each amount prefixed by "¥ ".
            // For rankType 3 the text is "¥ " followed by the formatted dyeHairRebate.
            h.rebateView.setText(rankType == 1 || rankType == 21 ? orderCount :
                    MessageFormat.format("¥ {0}", (rankType == 2 || rankType == 22) ? haircutRebate : dyeHairRebate));
        }
    }

    /**
     * Sets a vertical linear gradient on the rank text's paint, running from y 0 to one line
     * height and repeating below it, so each line of the number repeats the same fade. Setting it
     * on every bind replaces the shader that a reused view kept from its previous position.
     */
    private void applyGradient(RankingViewHolder holder, int startColor, int endColor) {
        Shader shader = new LinearGradient(0, 0, 0, holder.rankText.getLineHeight(),
                ContextCompat.getColor(context, startColor), ContextCompat.getColor(context, endColor), Shader.TileMode.REPEAT);
        holder.rankText.getPaint().setShader(shader);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflating against the parent with attachToRoot false applies the row's layout parameters
        // and leaves attaching the row to RecyclerView.
        View v = LayoutInflater.from(context).inflate(R.layout.item_hair_ranking_list,
                viewGroup, false);
        return new RankingViewHolder(v);
    }

    /**
     * Keeps the given array itself rather than a copy, and redraws all rows.
     */
    public void setItemList(JSONArray itemList) {
        this.itemList = itemList;
        notifyDataSetChanged();
    }

    /**
     * Looks up the row's views once, when the row is inflated, so each bind reuses them.
     */
    static class RankingViewHolder extends RecyclerView.ViewHolder{
        private final RankingTextView rankText;
        private final LinearLayout itemLayout;
        private final TextView orderCountView, haircutCountView, dyeHairCountView, rebateView;
        private final AvatarView avatarView;
        private final TextView nicknameView;

        RankingViewHolder(View itemView) {
            super(itemView);
            rankText = itemView.findViewById(R.id.rank_text);
            itemLayout = itemView.findViewById(R.id.item_layout);
            avatarView = itemView.findViewById(R.id.iv_avatar);
            nicknameView = itemView.findViewById(R.id.tv_nickname);
            dyeHairCountView = itemView.findViewById(R.id.tv_dye_hair_count);
            haircutCountView = itemView.findViewById(R.id.tv_haircut_count);
            orderCountView = itemView.findViewById(R.id.tv_order_count);
            rebateView = itemView.findViewById(R.id.tv_rebate);
        }
    }

}
