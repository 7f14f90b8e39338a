/*
 * Shows a paged list of file change-history records held as fastjson objects, with an optional
 * footer row that reports either loading or end of data. The caller replaces the array with
 * setFileHistoryList and sets the footer flags with setShowFooter. getItemCount adds one slot for
 * the footer, getItemViewType marks that last slot as type 1, and onCreateViewHolder and
 * onBindViewHolder both switch on that type. setShowFooter does not notify the adapter, so the
 * caller must refresh the list after calling it.
 */
package com.prilarex.plus.internal.adapter;

import android.content.Context;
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
import com.prilarex.plus.internal.utils.DateUtils;

public class FileHistoryAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Public and replaced by reference in setFileHistoryList; getItemCount accepts null and then
     * counts only the footer.
     */
    public JSONArray fileHistory;
    private final Context context;
    private boolean showFooter = false;
    private boolean noData = false;

    public FileHistoryAdapter2(Context context) {
        this.context = context;
        fileHistory = new JSONArray();
    }

    public void setFileHistoryList(JSONArray fileHistory) {
        this.fileHistory = fileHistory;
        notifyDataSetChanged();
    }

    /**
     * @param showFooter 展示尾部
     * @param noData     没更多数据
     */
    public void setShowFooter(boolean noData, boolean showFooter) {
        // Parameter order is noData first, then showFooter.
        this.showFooter = showFooter;
        this.noData = noData;
    }

    public boolean isNodata(){
        return noData;
    }

    public boolean isShowFooter() {
        return showFooter;
    }

    @Override
    public int getItemCount() {
        int footer = showFooter ? 1 : 0;
        // For example, 10 records with the footer on gives 11; a null array gives 1 with the
        // footer on and 0 with it off.
        return fileHistory == null ? footer : fileHistory.size() + footer;
    }

    @Override
    public int getItemViewType(int position) {
        int type = 0;
        // Only the last position is type 1, and only while the footer is on: with 11 items,
        // position 10 is the footer.
        if (showFooter && position + 1 == getItemCount()) {
            type = 1;
        }
        return type;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HistoryViewHolder) {
            HistoryViewHolder historyHolder = (HistoryViewHolder) holder;
            JSONObject bean = fileHistory.getJSONObject(position);
            // An empty updateUser falls back to a fixed display name, which is formatted into the
            // title string.
            historyHolder.titleText.setText(context.getString(R.string.appoint_no_txt9,
                    TextUtils.isEmpty(bean.getString("updateUser")) ? "Meridian手艺人" : bean.getString("updateUser")));//updateUser
            // createTime is parsed with the given pattern and reformatted by
            // DateUtils.getSlashDate.
            historyHolder.timeText.setText(DateUtils.getSlashDate(bean.getString("createTime"), "yyyy-MM-dd HH:mm:ss"));//createTime
            if (!TextUtils.isEmpty(bean.getString("text"))) {
                // Colons become full-width colons and each semicolon becomes a line break before
                // HTML parsing, so "a:1;b:2" shows as two lines.
                historyHolder.contentText.setText(Html.fromHtml(bean.getString("text").replaceAll(":", "：")
                        .replaceAll(";", "<br>")));
            } else {
                historyHolder.contentText.setText("");
            }
        } else if (holder instanceof FooterViewHolder) {
            FooterViewHolder footerHolder = (FooterViewHolder) holder;
            if (noData) {//没有更多数据
                footerHolder.progressBar.setVisibility(View.GONE);
                footerHolder.footerText.setTextColor(ContextCompat.getColor(context, R.color.color_BDBDBD));
                footerHolder.footerText.setText(R.string.appoint_no_txt11);
            } else {//加载中
                footerHolder.progressBar.setVisibility(View.VISIBLE);
                footerHolder.footerText.setTextColor(ContextCompat.getColor(context, R.color.color_2975FF));
                footerHolder.footerText.setText(R.string.listview_load);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // History rows inflate against the parent without attaching. The footer is inflated with
        // no parent, so its width and height are set explicitly to span the list.
        if (viewType == 0) {
            View view = LayoutInflater.from(context).inflate(R.layout.file_history_item, viewGroup, false);
            return new HistoryViewHolder(view);
        } else {
            View view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.recycler_footer_layout, null);
            view.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new FooterViewHolder(view);
        }
    }

    private static class HistoryViewHolder extends RecyclerView.ViewHolder {
        private final TextView titleText;
        private final TextView timeText;
        private final TextView contentText;

        HistoryViewHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.tv_title);
            timeText = itemView.findViewById(R.id.tv_time);
            contentText = itemView.findViewById(R.id.tv_text);
        }
    }

    private static class FooterViewHolder extends RecyclerView.ViewHolder {
        private final ProgressBar progressBar;
        private final TextView footerText;

        FooterViewHolder(View itemView) {
            super(itemView);
            progressBar = itemView.findViewById(R.id.load_progress);
            footerText = itemView.findViewById(R.id.footer_text);
        }
    }
}
