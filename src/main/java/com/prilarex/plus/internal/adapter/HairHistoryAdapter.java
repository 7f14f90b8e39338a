/*
 * Shows a list of hair history records followed by an optional footer row. Each record carries a
 * label, a date and a nested horizontal strip of hairstyles. View type 0 is a record and type 1 is
 * the footer, which takes the last position whenever showFooter is true. Callers replace the list
 * with setItemList, which refreshes the view, and call setNodata to turn the footer into an empty
 * message or to hide it. setNodata does not notify, so its effect shows on the next refresh. The
 * type passed to the constructor chooses the craftsman-label layout (0) or the date-only layout
 * (any other value).
 */
package com.prilarex.plus.internal.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.core.bean.HairHistoryBean;
import com.prilarex.plus.internal.ui.viewutils.MyStaggeredGridLayoutManager;
import com.prilarex.plus.internal.utils.PreferencesUtils;

import java.util.ArrayList;
import java.util.List;

public class HairHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    /**
     * Starts true, so a fresh adapter with no items reports one position, the footer.
     */
    private boolean showFooter = true;
    private boolean nodata = false;
    private final int type;
    /**
     * Public and replaced wholesale by setItemList. When it is null, getItemCount counts only the
     * footer.
     */
    public List<HairHistoryBean.ResultBean> items = new ArrayList<>();


    public HairHistoryAdapter(Context context, int type) {
        this.context = context;
        this.type = type;
    }

    @Override
    public int getItemCount() {
        // Example: 5 items with the footer shown gives 6 positions, where 0 to 4 are records and 5
        // is the footer.
        int count = (showFooter) ? 1 : 0;
        if (items == null) {
            return count;
        } else {
            return items.size() + count;
        }
    }

    // the last position holds the loading footer while it is shown
    @Override
    public int getItemViewType(int position) {
        return (showFooter && (position + 1) == getItemCount()) ? 1 : 0;
    }

    public boolean isNodata() {
        return nodata;
    }

    public boolean isShowFooter() {
        return showFooter;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeaderViewHolder) {
            HeaderViewHolder viewHolder = (HeaderViewHolder) holder;
            // Record positions map straight onto items because the footer always comes after them.
            HairHistoryBean.ResultBean bean = items.get(position);
            String craftsManNickname = bean.getCraftsmanNickname();
            // When the record has no craftsman nickname of its own, the nickname of its first
            // hairstyle is used instead.
            if (TextUtils.isEmpty(craftsManNickname) && bean.getCustomerHairstyles() != null && bean.getCustomerHairstyles().size() > 0) {
                craftsManNickname = bean.getCustomerHairstyles().get(0).getCraftsmanNickname();
            }
            if (type == 0) {
                viewHolder.dateText.setVisibility(View.VISIBLE);
                viewHolder.dateText.setText(bean.getDate());
                // A nickname equal to the one stored under "nickname" in preferences shows the
                // personal_up string; any other nickname, including an empty one, is inserted into
                // history_edit.
                if (!TextUtils.isEmpty(craftsManNickname) && craftsManNickname.equals(PreferencesUtils.getString("nickname"))) {
                    viewHolder.nameText.setText(R.string.personal_up);
                } else {
                    viewHolder.nameText.setText(context.getString(R.string.history_edit, craftsManNickname));
                }
            } else {
                // In the other layout the date moves into the name view and the separate date view
                // is hidden.
                viewHolder.dateText.setVisibility(View.GONE);
                viewHolder.nameText.setText(bean.getDate());
            }
            bindHairstyles(bean, viewHolder);
        } else if (holder instanceof FooterViewHolder) {
            // Only the no-data state changes the footer: the spinner is hidden and the empty
            // message is shown in gray.
            if (isNodata()) {
                FooterViewHolder viewHolder = (FooterViewHolder) holder;
                viewHolder.progressBar.setVisibility(View.GONE);
                viewHolder.emptyText.setTextColor(ContextCompat.getColor(context, R.color.step_inactive_gray));
                viewHolder.emptyText.setText(R.string.nothing_msg_attention);
            }
        }
    }

    /**
     * Builds a new layout manager and CustomerHairstylesAdapter2 on every bind, so the nested
     * strip never keeps hairstyles from the record a recycled row showed before. The layout uses a
     * single horizontal span. The record's hairstyles are copied into the adapter's own list,
     * which is created if it is null, and that list is then handed to setQueueDetailIcon.
     */
    private void bindHairstyles(HairHistoryBean.ResultBean bean, HeaderViewHolder viewHolder) {
        if (bean.getCustomerHairstyles() != null && bean.getCustomerHairstyles().size() > 0) {
            viewHolder.hairstyleList.setVisibility(View.VISIBLE);
            MyStaggeredGridLayoutManager gridLayoutManager = new MyStaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL);
            viewHolder.hairstyleList.setLayoutManager(gridLayoutManager);
            CustomerHairstylesAdapter2 hairstylesAdapter = new CustomerHairstylesAdapter2(context, 2);
            viewHolder.hairstyleList.setAdapter(hairstylesAdapter);
            if (hairstylesAdapter.hairstyles == null) {
                hairstylesAdapter.hairstyles = new ArrayList<>();
            }
            hairstylesAdapter.hairstyles.clear();
            hairstylesAdapter.hairstyles.addAll(bean.getCustomerHairstyles());
            hairstylesAdapter.setQueueDetailIcon(hairstylesAdapter.hairstyles);
        } else {
            viewHolder.hairstyleList.setVisibility(View.GONE);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Records are inflated against the parent so they get RecyclerView layout params. The
        // footer is inflated without a parent and given full-width, wrap-content params by hand.
        if (viewType == 0) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_service_hair_history, parent, false);
            return new HairHistoryAdapter.HeaderViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_footer_loading, null);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new FooterViewHolder(view);
        }
    }

    public void setItemList(List<HairHistoryBean.ResultBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Calls no notify method, so after changing isShowFooter the caller must refresh the adapter,
     * for example through setItemList. Until then the reported count and the drawn rows disagree.
     */
    public void setNodata(boolean nodata, boolean isShowFooter) {
        this.nodata = nodata;
        this.showFooter = isShowFooter;
    }

    private static class HeaderViewHolder extends RecyclerView.ViewHolder {
        private final TextView nameText;
        private final TextView dateText;
        private final RecyclerView hairstyleList;

        HeaderViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.craftsman_tv);
            dateText = itemView.findViewById(R.id.date_tv);
            hairstyleList = itemView.findViewById(R.id.hairstyle_list);
        }
    }

    private static class FooterViewHolder extends RecyclerView.ViewHolder {
        private final ProgressBar progressBar;
        private final TextView emptyText;

        FooterViewHolder(View itemView) {
            super(itemView);
            progressBar = itemView.findViewById(R.id.progressBar);
            emptyText = itemView.findViewById(R.id.empty_tv);
        }
    }
}
