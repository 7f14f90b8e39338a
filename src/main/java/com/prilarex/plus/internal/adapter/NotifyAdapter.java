/*
 * Lists notifications held in a fastjson JSONArray, and each row shows a title, a pinned tag, the
 * send time and an unread marker, with an optional last footer row for loading or no-data. Tapping
 * a row calls CraftsmanApi2.getNotifyDetail while the caller's LoadingDialog is shown. On success
 * the row is marked read on screen and a detail screen opens; on failure the returned message is
 * shown in a toast. NotifyViewHolder reads the adapter's list, context and dialog directly, and
 * the footer follows the flags stored by setShowFooter.
 */
package com.prilarex.plus.internal.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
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
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.api.CraftsmanApi2;
import com.prilarex.plus.internal.ui.activity.ExaminationActivity;
import com.prilarex.plus.internal.ui.activity.WebViewHtmlActivity;
import com.prilarex.plus.internal.ui.progress.LoadingDialog;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.DateUtils;
import com.prilarex.plus.internal.utils.ToastUtils;

public class NotifyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    /**
     * Supplied by the caller, shown while a detail request runs, and dismissed in both request
     * callbacks.
     */
    private final LoadingDialog loadingDialog;
    /**
     * Replaced as a whole by setItemList; when it is null only the footer, if enabled, is counted.
     */
    public JSONArray notifications;
    private boolean showFooter = false;
    private boolean noData = false;

    /**
     * Instantiates a new notify adapter.
     * @param loadingDialog the progress dialog
     * @param context the context
     */
    public NotifyAdapter(Context context, LoadingDialog loadingDialog) {
        this.context = context;
        notifications = new JSONArray();
        this.loadingDialog = loadingDialog;
    }

    /**
     * Sets item data.
     *
     * @param notifications the store notify entity list
     */
    public void setItemList(JSONArray notifications) {
        this.notifications = notifications;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Example: 4 notifications plus the footer give 5 rows, and position 4 is the footer.
        if (showFooter && position + 1 == getItemCount()) {
            return 1;
        }
        return 0;
    }

    @Override
    public int getItemCount() {
        int footerCount = showFooter ? 1 : 0;
        if (notifications == null) {
            return footerCount;
        } else {
            return notifications.size() + footerCount;
        }
    }

    public boolean isShowFooter() {
        return showFooter;
    }

    public boolean isNodata() {
        return noData;
    }

    /**
     * Only stores the flags; the caller must refresh the adapter for the footer change to show.
     */
    public void setShowFooter(boolean nodata, boolean isShowFooter) {
        showFooter = isShowFooter;
        noData = nodata;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof NotifyViewHolder) {
            NotifyViewHolder itemHolder = (NotifyViewHolder) holder;
            JSONObject notify = notifications.getJSONObject(position);
            itemHolder.unreadIcon.setVisibility(View.GONE);
            itemHolder.titleView.setText(notify.getString("notifyName"));
            // fastjson's getIntValue returns 0 for a missing key, so a row without isTop hides the
            // tag and a row without checkread is treated as unread.
            itemHolder.topTag.setVisibility(notify.getIntValue("isTop") == 0 ? View.GONE: View.VISIBLE);
            itemHolder.timeView.setText(DateUtils.getTextTime(notify.getString("notifySendtime"), "yyyy-MM-dd HH:mm"));
            itemHolder.unreadIcon.setVisibility(notify.getIntValue("checkread") == 0 ? View.VISIBLE: View.GONE);
            // Unread rows (checkread 0) get the text_normal title color; any other value gets
            // txt_read.
            itemHolder.titleView.setTextColor(ContextCompat.getColor(context, notify.getIntValue("checkread") == 0? R.color.text_normal: R.color.txt_read));
        } else if (holder instanceof FooterViewHolder) {
            FooterViewHolder footerViewHolder = (FooterViewHolder) holder;
            // The two footer states follow the noData flag; the loading state restores the text
            // and colors saved by the holder.
            if (noData) {
                footerViewHolder.progressBar.setVisibility(View.GONE);
                footerViewHolder.messageView.setTextColor(ContextCompat.getColor(context, R.color.txt_disable));
                footerViewHolder.messageView.setText(R.string.footer_view_no_data);
            } else {
                footerViewHolder.progressBar.setVisibility(View.VISIBLE);
                footerViewHolder.messageView.setTextColor(footerViewHolder.defaultColors);
                footerViewHolder.messageView.setText(footerViewHolder.defaultText);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View view = LayoutInflater.from(context).inflate(R.layout.fragment_notify_item, parent, false);
            return new NotifyViewHolder(view);
        } else {
            // Inflating without a parent drops the layout's own params, so full width and wrapped
            // height are set here.
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.footer_view, null);
            v.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            return new FooterViewHolder(v);
        }
    }

    private static class FooterViewHolder extends RecyclerView.ViewHolder {
        private final ProgressBar progressBar;
        private final TextView messageView;
        private final ColorStateList defaultColors;
        private final CharSequence defaultText;

        FooterViewHolder(View itemView) {
            super(itemView);
            progressBar = itemView.findViewById(R.id.progress_bar);
            messageView = itemView.findViewById(R.id.message_view);
            defaultColors = messageView.getTextColors();
            defaultText = messageView.getText();
        }
    }

    /**
     * Not static, because clicks use the adapter's notifications, context and loadingDialog.
     */
    private class NotifyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final ImageView unreadIcon;
        private final TextView titleView;
        private final TextView topTag;
        private final TextView timeView;

        NotifyViewHolder(View view) {
            super(view);
            unreadIcon = view.findViewById(R.id.unread_icon);
            titleView = view.findViewById(R.id.title_view);
            topTag = view.findViewById(R.id.moreview_tv);
            timeView = view.findViewById(R.id.time_view);

            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Rapid repeat taps are dropped, so one tap starts only one detail request.
            if (CommonHelper.isButtonFastDoubleClick()) {
                return;
            }

            int position = getLayoutPosition();
            // The layout position can be NO_POSITION while the layout is changing, or fall outside
            // the current array; in either case a failure toast is shown instead of reading the
            // array.
            if (position != RecyclerView.NO_POSITION && (position < notifications.size())) {
                final JSONObject notify = notifications.getJSONObject(position);
                // A null entry ends the tap with no message.
                if (notify == null) {
                    return;
                }
                openNotifyDetail(notify);
            } else {
                ToastUtils.showToast(context, context.getString(R.string.text_notify_failed));
            }
        }

        /**
         * Open notify detail.
         *
         * @param notify the notify
         */
        private void openNotifyDetail(final JSONObject notify) {
            // The dialog stays up until one of the two callbacks dismisses it.
            loadingDialog.show();
            CraftsmanApi2.getNotifyDetail(context, notify.getString("storeNotifyId"), new ResultCallback<JSONObject>() {
                @Override
                public void onSuccess(JSONObject detail) {
                    if (loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                    // The row is marked read on screen even when detail is null, and in that case
                    // no screen is opened.
                    unreadIcon.setVisibility(View.GONE);
                    titleView.setTextColor(ContextCompat.getColor(context, R.color.txt_read));

                    if (detail != null) {
                        // notifyType 17 opens ExaminationActivity with type 0. Every other type
                        // opens the HTML viewer with the title, formatted send time, drafter,
                        // content and remarks taken from the detail, and the notifyType taken from
                        // the list item.
                        if (notify.getIntValue("notifyType") == 17) {
                            context.startActivity(new Intent(context, ExaminationActivity.class).putExtra("type", 0));
                        } else {
                            Intent intent = new Intent(context, WebViewHtmlActivity.class);
                            intent.putExtra("title", detail.getString("notifyName"));
                            intent.putExtra("time", DateUtils.getTextTime(detail.getString("notifySendtime"), "yyyy-MM-dd HH:mm"));
                            intent.putExtra("editor", detail.getString("drafter"));
                            intent.putExtra("notifyType", notify.getIntValue("notifyType"));
                            intent.putExtra("contentHtml", detail.getString("notifyContent"));
                            intent.putExtra("remarks", detail.getString("remarks"));
                            context.startActivity(intent);
                        }
                    }
                }

                @Override
                public void onFailed(String message) {
                    // Dismisses the dialog before showing the failure message in a toast.
                    if (loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                    ToastUtils.showToast(context, message, 2);
                }
            });

        }

    }
}
