/*
 * Shows a RecyclerView of FileBuildDetailBean results, optionally followed by one footer row that
 * reads either as loading or as no more data. While showFooter is true, getItemCount and
 * getItemViewType reserve the last position for the footer. onCreateViewHolder inflates an item or
 * footer layout by type, and onBindViewHolder fills whichever holder it receives. Each item shows
 * its time and craftsman nickname, then either a horizontal list of customer hairstyles or, when
 * there are none, a block of customer details. The owner swaps the list with setItemList and
 * drives the footer through setShowFooter.
 */
package com.prilarex.plus.internal.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.core.bean.CustomerHairstylesBean;
import com.prilarex.plus.internal.core.bean.FileBuildDetailBean;
import com.prilarex.plus.internal.ui.viewutils.MyStaggeredGridLayoutManager;
import com.prilarex.plus.internal.utils.DateUtils;
import com.prilarex.plus.internal.utils.PreferencesUtils;
import com.prilarex.plus.internal.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class FileBuildAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int ITEM = 0;
    private static final int FOOTER = 1;

    private final Context context;
    /**
     * Starts true, so a fresh adapter with no items still reports one row, the footer.
     */
    private boolean showFooter = true;
    private boolean noData = false;
    /**
     * Public, and replaced wholesale by setItemList. It may be null, which getItemCount treats as
     * zero items.
     */
    public List<FileBuildDetailBean.ResultBean> items = new ArrayList<>();

    public FileBuildAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // Example: 10 items with the footer shown give 11 rows, and position 10 is the footer.
        int count = showFooter ? 1 : 0;
        if (items == null) {
            return count;
        }
        return items.size() + count;
    }

    @Override
    public int getItemViewType(int position) {
        // position + 1 equals the count only on the last row, so with the footer off every row is
        // an item.
        return showFooter && (position + 1) == getItemCount() ? FOOTER : ITEM;
    }

    public boolean isNodata() {
        return noData;
    }

    public boolean isShowFooter() {
        return showFooter;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder viewHolder = (ItemViewHolder) holder;
            // Footer holders never reach this branch, so position here is always below
            // items.size().
            FileBuildDetailBean.ResultBean resultBean = items.get(position);
            viewHolder.timeText.setText(DateUtils.getTextTime(resultBean.getCreateTime(), "yyyy-MM-dd HH:mm"));
            String nickname = resultBean.getCraftsmanNickname();
            // The stored "nickname" preference is compared with the row's craftsman. A match shows
            // a fixed prompt, and anything else, including an empty nickname, goes through the
            // included_branch format.
            if (!TextUtils.isEmpty(nickname) && nickname.equals(
                    PreferencesUtils.getString("nickname"))) {
                viewHolder.nicknameText.setText(R.string.customer_nickname_prompt);
            } else {
                viewHolder.nicknameText.setText(context.getString(R.string.included_branch, nickname));
            }

            bindCustomerDetail(resultBean, viewHolder);
        } else if (holder instanceof FooterViewHolder) {
            FooterViewHolder footerViewHolder = (FooterViewHolder) holder;
            // Only the no-data state restyles the footer. Otherwise the footer is put back to its
            // inflated look.
            if (isNodata()) {
                footerViewHolder.progressBar.setVisibility(View.GONE);
                footerViewHolder.footerText.setTextColor(ContextCompat.getColor(context, R.color.color_a9abaf));
                footerViewHolder.footerText.setText(R.string.no_more_data_prompt);
            } else {
                footerViewHolder.progressBar.setVisibility(footerViewHolder.defaultProgressVisibility);
                footerViewHolder.footerText.setTextColor(footerViewHolder.defaultTextColors);
                footerViewHolder.footerText.setText(footerViewHolder.defaultText);
            }
        }
    }

    private void bindCustomerDetail(FileBuildDetailBean.ResultBean resultBean, ItemViewHolder viewHolder) {
        List<CustomerHairstylesBean> hairstyles = resultBean.getCustomerHairstyles();
        // Both branches set the visibility of the hairstyle list and of the empty layout. A
        // recycled holder may still be showing the other state from an earlier item.
        if (null != hairstyles && hairstyles.size() > 0) {
            viewHolder.hairstyleList.setVisibility(View.VISIBLE);
            viewHolder.emptyLayout.setVisibility(View.GONE);

            // A new one-span horizontal layout manager and a new CustomerHairstylesAdapter2 are
            // set on each bind, so nothing carries over from the holder's previous item.
            StaggeredGridLayoutManager staggeredGridLayoutManager =
                    new MyStaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL);
            viewHolder.hairstyleList.setLayoutManager(staggeredGridLayoutManager);
            CustomerHairstylesAdapter2 adapter = new CustomerHairstylesAdapter2(context, 2);
            viewHolder.hairstyleList.setAdapter(adapter);

            if (adapter.hairstyles == null) {
                adapter.hairstyles = new ArrayList<>();
            }

            // The adapter's list is cleared, then filled with the bean's hairstyles, and that list
            // is handed to setQueueDetailIcon.
            adapter.hairstyles.clear();
            adapter.hairstyles.addAll(hairstyles);
            adapter.setQueueDetailIcon(adapter.hairstyles);
        } else {
            viewHolder.hairstyleList.setVisibility(View.GONE);
            viewHolder.emptyLayout.setVisibility(View.VISIBLE);

            // firstNameText is hidden for a null or empty first name and shown otherwise. It is
            // set both ways for the same recycling reason.
            if (TextUtils.isEmpty(resultBean.getFirstName())) {
                viewHolder.firstNameText.setVisibility(View.GONE);
            } else {
                viewHolder.firstNameText.setVisibility(View.VISIBLE);
                viewHolder.firstNameText.setText(context.getString(R.string.account_settings_font_prompt2, resultBean.getFirstName()));
            }

            // A null sex is passed to getCusSex as 0. Each of the three attention rows gets its
            // text view, its tip view and the message built from its label and value.
            viewHolder.sexText.setText(context.getString(R.string.user_sex_prompt, StringUtils.getCusSex(resultBean.getSex() == null ? 0 : resultBean.getSex())));
            StringUtils.setTextVisible(viewHolder.hairText, viewHolder.hairTip, StringUtils.getAttentionMsg(resultBean.getHairLabel(), resultBean.getHair()));
            StringUtils.setTextVisible(viewHolder.serviceText, viewHolder.serviceTip, StringUtils.getAttentionMsg(resultBean.getServiceLabel(), resultBean.getService()));
            StringUtils.setTextVisible(viewHolder.permText, viewHolder.permTip, StringUtils.getAttentionMsg(resultBean.getPermLabel(), resultBean.getPerm()));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == ITEM) {
            View view = LayoutInflater.from(context).inflate(R.layout.file_build_item, parent, false);
            return new ItemViewHolder(view);
        } else {
            // Inflating with a null root drops the layout root's own parameters, so full-width,
            // wrap-content parameters are set by hand.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.footer_view, null);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new FooterViewHolder(view);
        }
    }

    public void setItemList(List<FileBuildDetailBean.ResultBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Only stores the two flags and notifies nothing. The change shows once rows are next bound,
     * for example after setItemList.
     */
    public void setShowFooter(boolean noData, boolean isShow) {
        this.noData = noData;
        this.showFooter = isShow;
    }

    private static class ItemViewHolder extends RecyclerView.ViewHolder {
        private final TextView nicknameText;
        private final TextView timeText;
        private final RecyclerView hairstyleList;
        private final RelativeLayout emptyLayout;

        private final TextView firstNameText;
        private final TextView sexText;
        private final TextView hairText;
        private final TextView serviceText;
        private final TextView permText;
        private final TextView hairTip;
        private final TextView serviceTip;
        private final TextView permTip;

        ItemViewHolder(View view) {
            super(view);
            nicknameText = view.findViewById(R.id.tv_nickname);
            timeText = view.findViewById(R.id.tv_time);
            hairstyleList = view.findViewById(R.id.rv_hairstyle);
            emptyLayout = view.findViewById(R.id.empty_layout);

            firstNameText = view.findViewById(R.id.first_name_text);
            sexText = view.findViewById(R.id.tv_sex);
            hairText = view.findViewById(R.id.hair_text);
            serviceText = view.findViewById(R.id.service_text);
            permText = view.findViewById(R.id.perm_text);
            hairTip = view.findViewById(R.id.hair_tip);
            serviceTip = view.findViewById(R.id.service_tip);
            permTip = view.findViewById(R.id.perm_tip);
        }
    }

    private static class FooterViewHolder extends RecyclerView.ViewHolder {
        private final ProgressBar progressBar;
        private final TextView footerText;
        private final int defaultProgressVisibility;
        private final ColorStateList defaultTextColors;
        private final CharSequence defaultText;

        FooterViewHolder(View footerview) {
            super(footerview);
            progressBar = footerview.findViewById(R.id.progress_bar);
            footerText = footerview.findViewById(R.id.tv_footer);
            // The footer's inflated visibility, colors and text are captured once here. The
            // non-empty branch of onBindViewHolder uses them to restore a recycled footer.
            defaultProgressVisibility = progressBar.getVisibility();
            defaultTextColors = footerText.getTextColors();
            defaultText = footerText.getText();
        }
    }

}
