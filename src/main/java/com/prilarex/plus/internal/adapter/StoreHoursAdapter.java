/*
 * Lists store working-hours requests for three page types: order-accepting switches (pageType 0),
 * time-off adjustments (1) and duty arrangements (2). Each row shows store name, a time line, a
 * colored status and, depending on type and status, a rejection reason or an action label. An
 * optional footer row trails the items for paginated loading. Rows are JSON objects in itemList,
 * replaced wholesale by setItemList, while setShowFooter only sets flags and relies on a later
 * refresh to redraw. Tapping a row opens a detail screen chosen by pageType and keyed by the row's
 * id.
 */
package com.prilarex.plus.internal.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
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
import com.prilarex.plus.internal.ui.activity.StoreAcceptOpenDetailActivity;
import com.prilarex.plus.internal.ui.activity.StoreAdjustHoursDetailActivity;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.DateUtils;
import com.prilarex.plus.internal.utils.PreferencesUtils;
import com.prilarex.plus.internal.utils.StringUtils;

import java.text.MessageFormat;

/*
 * 门店工时：接单开关，调休管理，值班管理列表页
 */
public class StoreHoursAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    /**
     * Public and reassignable; when null only the footer, if shown, is counted.
     */
    public JSONArray itemList;
    /**
     * When true, one extra row of view type 1 is appended after all items.
     */
    private boolean showFooter = false;
    /**
     * 判断上拉加载是否还有数据，如果为true，则表示已经没有更多数据了
     */
    private boolean noData = false;
    /**
     * Expected to be 0, 1 or 2; it selects the status coloring, status text, extra views and the
     * detail screen.
     */
    private final int pageType;

    public StoreHoursAdapter(Context context, int pageType) {
        this.context = context;
        this.pageType = pageType;
        itemList = new JSONArray();
    }

    @Override
    public int getItemCount() {
        // Example: 10 items with the footer shown gives 11 rows, the last being the footer; a null
        // list with the footer gives 1.
        int itemCount = (showFooter) ? 1 : 0;
        if (itemList == null)
            return itemCount;
        else
            return itemCount + itemList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only the final position is the footer, and only while showFooter is set: with 10 items
        // and a footer, position 10 returns 1 and positions 0 to 9 return 0.
        if (showFooter && (position + 1) == getItemCount()) {
            return 1;
        } else {
            return 0;
        }
    }

    /**
     * 是否已经没有更多数据
     *
     * @return true-没有更多数据
     */
    public boolean isNodata() {
        return noData;
    }

    public boolean isShowFooter() {
        return showFooter;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            // Item positions equal itemList indexes because the footer only ever comes after the
            // items.
            JSONObject itemData = itemList.getJSONObject(position);
            itemViewHolder.storeNameText.setText(itemData.getString("storeName"));

            // createTime is converted from the yyyy-MM-dd HH:mm:ss pattern to yyyy/MM/dd HH:mm;
            // duty rows overwrite this line further down.
            itemViewHolder.timeText.setText(MessageFormat.format(
                    "提交时间：{0}", DateUtils.formatDate(itemData.getString("createTime"),
                            "yyyy-MM-dd HH:mm:ss", "yyyy/MM/dd HH:mm")));
            int status = itemData.getIntValue("status");
            String statusDes;
            // 接单开关
            if (pageType == 0) {
                // Status 2 is drawn black, negative statuses red, all others blue; only status 2
                // shows the reason line, with a fixed fallback text when the reason is empty.
                itemViewHolder.statusText.setTextColor(ContextCompat.getColor(context, status == 2 ? R.color.common_subject_black
                        : status < 0 ? R.color.common_subject_red : R.color.common_subject_blue));
                statusDes = StringUtils.getAcceptStatus(status);
                itemViewHolder.statusText.setText(statusDes);
                if (status == 2) {
                    itemViewHolder.reasonText.setVisibility(View.VISIBLE);
                    itemViewHolder.reasonText.setText("不通过原因：" + (TextUtils.isEmpty(itemData.getString("reason"))
                            ? "未填写" : itemData.getString("reason")));
                } else {
                    itemViewHolder.reasonText.setVisibility(View.GONE);
                }
            }
            // 调休
            if (pageType == 1) {
                itemViewHolder.statusText.setTextColor(ContextCompat.getColor(context, status < 0 ? R.color.common_subject_black
                        : R.color.common_subject_blue));
                statusDes = StringUtils.getAdjustStatus(status);
                itemViewHolder.statusText.setText(statusDes);
                // Status 0 rows seen by a user whose stored managerRole is 2 swap the status text
                // for the action label; every other row shows the status.
                if (status == 0 && PreferencesUtils.getInt("managerRole") == 2) {
                    itemViewHolder.reasonText.setVisibility(View.GONE);
                    itemViewHolder.actionText.setVisibility(View.VISIBLE);
                    itemViewHolder.statusText.setVisibility(View.GONE);
                } else {
                    itemViewHolder.statusText.setVisibility(View.VISIBLE);
                    itemViewHolder.actionText.setVisibility(View.GONE);
                }
                // Runs after the branch above and decides reasonText on its own, so status 0 hides
                // it either way and only negative statuses show the reason.
                if (status < 0) {
                    itemViewHolder.reasonText.setVisibility(View.VISIBLE);
                    itemViewHolder.reasonText.setText("不通过原因：" + (TextUtils.isEmpty(itemData.getString("reason"))
                            ? "未填写" : itemData.getString("reason")));
                } else {
                    itemViewHolder.reasonText.setVisibility(View.GONE);
                }
            }

            // 值班
            if (pageType == 2) {
                // Duty rows color status 2 and above black and lower statuses blue.
                itemViewHolder.statusText.setTextColor(ContextCompat.getColor(context, status >= 2 ? R.color.common_subject_black
                        : R.color.common_subject_blue));
                statusDes = StringUtils.getMiddleWorkStatus(status);
                itemViewHolder.statusText.setText(statusDes);

                // Overwrites the submit time set earlier, so duty rows show weekday and weekend
                // hour ranges instead.
                itemViewHolder.timeText.setText(MessageFormat.format(
                        "周一至周五：{0}-{1}        周六日：{2}-{3}", itemData.getString("workStartTime"),
                        itemData.getString("workEndTime"), itemData.getString("weekendStartTime"),
                        itemData.getString("weekendEndTime")));
            }
        } else if (holder instanceof FooterViewHolder) {
            FooterViewHolder footerViewHolder = (FooterViewHolder) holder;
            // The footer only switches to the finished text when noData is set. Otherwise it restores
            // the loading state from the layout.
            if (noData) {
                footerViewHolder.progressBar.setVisibility(View.GONE);
                footerViewHolder.hintText.setTextColor(ContextCompat.getColor(context, R.color.common_text_color_black_3));
                footerViewHolder.hintText.setText(R.string.load_finish);
            } else {
                footerViewHolder.progressBar.setVisibility(View.VISIBLE);
                // Needed because a recycled footer may last have been bound with noData and still
                // show the finished look.
                footerViewHolder.hintText.setTextColor(footerViewHolder.loadingColors);
                footerViewHolder.hintText.setText(footerViewHolder.loadingText);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 0 builds an item row; any other value builds the footer.
        if (viewType == 0) {
            View itemView = LayoutInflater.from(context)
                    .inflate(R.layout.item_recycler_store_bills, parent, false);
            return new ItemViewHolder(itemView);
        } else {
            View footView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.refresh_footer_ll, null);
            footView.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new FooterViewHolder(footView);
        }
    }

    // 列表控件
    private class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final TextView statusText;
        private final TextView storeNameText;
        private final TextView timeText;
        private final TextView reasonText;
        private final TextView actionText;

        ItemViewHolder(View convertView) {
            super(convertView);
            statusText = convertView.findViewById(R.id.tv_status);
            storeNameText = convertView.findViewById(R.id.tv_store_name);
            timeText = convertView.findViewById(R.id.tv_time);
            reasonText = convertView.findViewById(R.id.tv_reason);
            actionText = convertView.findViewById(R.id.tv_action);
            // The whole row is clickable, and the holder handles the click itself.
            convertView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (CommonHelper.isButtonFastDoubleClick()) return;
            JSONObject itemObj = itemList.getJSONObject(getAdapterPosition());
            Intent intent = new Intent();
            intent.putExtra("id", itemObj.getString("id"));
            // Adjustment and duty rows (pageType 1 and 2) share one detail screen and pass
            // pageType to it; accept-switch rows open another screen with only the id.
            if (pageType > 0) {
                intent.putExtra("pageType", pageType);
                intent.setClass(context, StoreAdjustHoursDetailActivity.class);
            } else {
                intent.setClass(context, StoreAcceptOpenDetailActivity.class);
            }
            context.startActivity(intent);
        }
    }

    // 分页加载控件
    private static class FooterViewHolder extends RecyclerView.ViewHolder {
        private final ProgressBar progressBar;
        private final TextView hintText;
        /**
         * Snapshots of the layout's initial hint text and colors, taken before any bind changes
         * them, so onBindViewHolder can restore the loading look.
         */
        private final CharSequence loadingText;
        private final ColorStateList loadingColors;

        FooterViewHolder(View convertView) {
            super(convertView);
            progressBar = convertView.findViewById(R.id.pb_loading);
            hintText = convertView.findViewById(R.id.tv_hint);
            loadingText = hintText.getText();
            loadingColors = hintText.getTextColors();
        }
    }

    /**
     * 设置列表数据
     */
    public void setItemList(JSONArray itemList) {
        // Keeps the caller's array itself, so later edits to it appear on the next refresh.
        this.itemList = itemList;
        notifyDataSetChanged();// 刷新
    }

    /**
     * 设置分页加载
     */
    public void setShowFooter(boolean noData, boolean showFooter) {
        // No notify call here; the footer change appears only once the list is next refreshed, for
        // example by setItemList.
        this.showFooter = showFooter;
        this.noData = noData;
    }

}
