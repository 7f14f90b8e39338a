/*
 * Lists file-edit history records as cards, with an optional last row that works as a load-more
 * footer. Each record card shows who edited and when, the customer's first name and sex unless
 * type is 1 or more, and up to three attention rows that appear only when they have content. The
 * footer shows a loading bar, or a no-data hint when noData is set; both flags come from
 * setShowFooter, which does not notify, so they take effect on the next bind or data change.
 */
package com.prilarex.plus.internal.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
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

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.core.bean.FileEditHistoryBean;
import com.prilarex.plus.internal.utils.DateUtils;
import com.prilarex.plus.internal.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter of file modification history list
 */
public class FileEditHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    /**
     * Values of 1 or more hide the first-name and sex rows on every card.
     */
    private final int type;//1 or more hides first name and sex
    /**
     * Public and replaceable by setFileHistoryList; a null list leaves only the footer row, if
     * shown.
     */
    public List<FileEditHistoryBean.ResultBean> historyList;
    private boolean showFooter = false;
    private boolean noData = false;

    public FileEditHistoryAdapter(Context context, int type) {
        this.context = context;
        this.type = type;
        this.historyList = new ArrayList<>();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HistoryViewHolder) {
            HistoryViewHolder hHolder = (HistoryViewHolder) holder;
            FileEditHistoryBean.ResultBean bean = historyList.get(position);
            hHolder.nameView.setText(context.getString(R.string.file_modify,
                    bean.getCraftsmanNickname(), bean.getStoreName()));
            hHolder.timeView.setText(DateUtils.getTextTime(bean.getCreateTime(), "yyyy-MM-dd HH:mm"));
            // Sex is always rendered when type is below 1, but the first name only when it is
            // non-empty.
            if (type >= 1) {
                hHolder.firstNameView.setVisibility(View.GONE);
                hHolder.sexView.setVisibility(View.GONE);
            } else {
                if (TextUtils.isEmpty(bean.getFirstName())) {
                    hHolder.firstNameView.setVisibility(View.GONE);
                } else {
                    hHolder.firstNameView.setVisibility(View.VISIBLE);
                    hHolder.firstNameView.setText(context.getString(R.string.user_hint_name_hint, bean.getFirstName()));

                }
                hHolder.sexView.setText(context.getString(R.string.user_sex_hint, StringUtils.getCusSex(bean.getSex())));

            }
            //Each attention row shows only when it has content
            StringUtils.setTextVisible(hHolder.hairView, hHolder.hairMsgView, StringUtils.getAttentionMsg(bean.getHairLabel(), bean.getHair()));
            StringUtils.setTextVisible(hHolder.serviceView, hHolder.serviceMsgView, StringUtils.getAttentionMsg(bean.getServiceLabel(), bean.getService()));
            StringUtils.setTextVisible(hHolder.permView, hHolder.permMsgView, StringUtils.getAttentionMsg(bean.getPermLabel(), bean.getPerm()));
        } else if (holder instanceof FooterViewHolder) {
            FooterViewHolder fHolder = (FooterViewHolder) holder;
            // The no-data state shows the hint. Otherwise the footer is restored to its
            // inflated loading state.
            if (noData) {
                fHolder.loadingBar.setVisibility(View.GONE);
                fHolder.footerText.setTextColor(ContextCompat.getColor(context, R.color.colorGayD1));
                fHolder.footerText.setText(R.string.foot_hint);
            } else {
                fHolder.loadingBar.setVisibility(View.VISIBLE);
                // Restores the text and colours captured at inflate time, because a recycled
                // footer may still show the grey no-data state.
                fHolder.footerText.setTextColor(fHolder.defaultColors);
                fHolder.footerText.setText(fHolder.defaultText);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The footer is the last row only while showFooter is set; 20 records with a footer give
        // 21 rows, and position 20 is the footer.
        return showFooter && position + 1 == getItemCount() ? 1 : 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_check_history, parent, false);
            return new HistoryViewHolder(view);
        }
        // Inflated without a parent, so full-width layout params are set by hand.
        View footView = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_pull_to_load_footer, null);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        footView.setLayoutParams(layoutParams);
        return new FooterViewHolder(footView);
    }

    @Override
    public int getItemCount() {
        // One extra row for the footer when it is shown.
        int firstCount = showFooter ? 1 : 0;
        if (null == historyList) {
            return firstCount;
        }
        return historyList.size() + firstCount;
    }

    /**
     * History record item
     */
    private static class HistoryViewHolder extends RecyclerView.ViewHolder {
        private final TextView nameView, timeView, firstNameView, sexView,
                hairView, serviceView, permView, hairMsgView, serviceMsgView, permMsgView;

        HistoryViewHolder(@NonNull View itemView) {
            super(itemView);

            nameView = itemView.findViewById(R.id.tv_name_his);
            firstNameView = itemView.findViewById(R.id.tv_first_name_his);
            timeView = itemView.findViewById(R.id.tv_date_his);
            sexView = itemView.findViewById(R.id.tv_sex_his);
            hairView = itemView.findViewById(R.id.tv_hair_his);
            hairMsgView = itemView.findViewById(R.id.tv_hair_msg_his);
            serviceView = itemView.findViewById(R.id.tv_service_his);
            serviceMsgView = itemView.findViewById(R.id.tv_service_msg_his);
            permView = itemView.findViewById(R.id.tv_perm_his);
            permMsgView = itemView.findViewById(R.id.tv_perm_msg_his);
        }
    }

    /**
     * Bottom load more this layout
     */
    private static class FooterViewHolder extends RecyclerView.ViewHolder {
        private final ProgressBar loadingBar;
        private final TextView footerText;
        /**
         * Captured once from the inflated layout so the loading state can be restored after the
         * no-data hint overwrote it.
         */
        private final CharSequence defaultText;
        private final ColorStateList defaultColors;

        FooterViewHolder(@NonNull View itemView) {
            super(itemView);
            loadingBar = itemView.findViewById(R.id.footer_loading_bar);
            footerText = itemView.findViewById(R.id.footer_hint_text);
            defaultText = footerText.getText();
            defaultColors = footerText.getTextColors();
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setFileHistoryList(List<FileEditHistoryBean.ResultBean> mData) {
        this.historyList = mData;
        notifyDataSetChanged();
    }

    /**
     * Sets both flags without notifying; callers refresh the list for the footer to change.
     */
    public void setShowFooter(boolean noData, boolean showFooter) {
        this.showFooter = showFooter;
        this.noData = noData;
    }

    public boolean isShowFooter() {
        return showFooter;
    }
    public boolean isNodata() {
        return noData;
    }
}
