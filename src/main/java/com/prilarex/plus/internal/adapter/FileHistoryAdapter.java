/*
 * Shows a customer's service history as a RecyclerView list, with an optional footer row at the
 * end that either keeps its loading layout or shows a no-data message. The owner supplies rows
 * through setFileHistoryList and controls the footer through setShowFooter. getItemCount and
 * getItemViewType both read showFooter, so the footer is the single extra position after the data.
 * Tapping a row's order area opens the order detail screen for that row's order and passes along
 * the customer id given to the constructor.
 */
package com.prilarex.plus.internal.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.core.bean.USalonCustomerFileBean;
import com.prilarex.plus.internal.ui.activity.USalonCheckOrderDetailActivity;
import com.prilarex.plus.internal.ui.viewutils.AvatarView;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.StringUtils;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

public class FileHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Public, and replaced as a whole by setFileHistoryList. Rows are read by data index, which
     * equals adapter position because the footer, when shown, comes after all of them.
     */
    public List<USalonCustomerFileBean.ResultBean.UsalonServiceInfoBean> fileHistoryList;
    private final Context context;
    /**
     * Customer id passed unchanged to the order detail screen on every row tap.
     */
    private final String uid;

    /**
     * Both flags are set only through setShowFooter, which does not notify the RecyclerView, so a
     * change appears only after the next notify, such as the one in setFileHistoryList.
     */
    private boolean showFooter = false;
    private boolean noData = false;

    public FileHistoryAdapter(Context context, String uid) {
        this.context = context;
        this.uid = uid;
        fileHistoryList = new ArrayList<>();
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 is the footer and appears only at the last position while showFooter is set. For
        // example, 5 rows plus the footer give 6 items: position 5 is type 1 and positions 0-4 are
        // type 0.
        return (showFooter && position + 1 == getItemCount()) ? 1 : 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View view = LayoutInflater.from(context).inflate(R.layout.layout_service_file_item, parent, false);
            return new FileHistoryAdapter.ServiceViewHolder(view);
        }
        // The footer is inflated without a parent, so its root gets no layout params from XML.
        // They are set here to full width and wrap-content height.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_history_footer, null);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new LoadingViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ServiceViewHolder) {
            ServiceViewHolder serviceViewHolder = (ServiceViewHolder) holder;
            // The position indexes the data directly, because footer holders never reach this
            // branch.
            USalonCustomerFileBean.ResultBean.UsalonServiceInfoBean item = fileHistoryList.get(position);
            serviceViewHolder.avatar.setAvatarUrl(StringUtils.getIconUrls(item.getPicUrl()));  //头像
            serviceViewHolder.nameView.setText(item.getNickName());
            // Recycled holders keep their old text, so the service time is cleared when it is
            // absent rather than left as it was.
            if (!TextUtils.isEmpty(item.getServiceTime())) {
                serviceViewHolder.serviceTimeView.setText(MessageFormat.format("服务时长{0}", item.getServiceTime()));
            } else {
                serviceViewHolder.serviceTimeView.setText("");
            }
            serviceViewHolder.storeNameView.setText(StringUtils.userNameReplace(item.getStoreName(), 10));
            serviceViewHolder.payTimeView.setText(item.getPayTime());
            serviceViewHolder.itemsView.setText(item.getItems());
            serviceViewHolder.remarkView.setText(TextUtils.isEmpty(item.getRemark()) ? "暂无备注" : item.getRemark());

            // A null level is written back into the item as 0. The switch below unboxes it, so it
            // needs a value, and 0 makes the row show as not rated.
            item.setLevel(item.getLevel() == null ? 0 : item.getLevel());
            // Visibility, padding and background are reset before the switch because the default
            // branch hides the icon and strips them. Without the reset, a recycled holder could
            // carry that state into a rated row.
            serviceViewHolder.levelText.setVisibility(View.VISIBLE);
            serviceViewHolder.levelIcon.setVisibility(View.VISIBLE);
            serviceViewHolder.levelText.setPadding(0, 0, CommonHelper.dip2px(context, 10), 0);
            serviceViewHolder.levelText.setBackgroundResource(R.drawable.shape_corner_orange);
            // Levels 1-2 map to dissatisfied, 3 to neutral and 4-5 to satisfied. 0 and any other
            // value fall to default; for example, level 0 shows the not-rated text with no icon
            // and a white background.
            switch (item.getLevel()) {
                default: // 未评
                    serviceViewHolder.levelIcon.setVisibility(View.GONE);
                    serviceViewHolder.levelText.setText("未评价");
                    serviceViewHolder.levelText.setPadding(0, 0, 0, 0);
                    serviceViewHolder.levelText.setBackgroundResource(R.color.color_white);
                    break;
                case 1: // 不满意
                case 2:
                    serviceViewHolder.levelText.setText("不满意");
                    serviceViewHolder.levelIcon.setImageResource(R.drawable.icon_happy_no);
                    break;
                case 3: // 一般
                    serviceViewHolder.levelText.setText("一般");
                    serviceViewHolder.levelIcon.setImageResource(R.drawable.icon_happy_def);
                    break;
                case 4: // 满意
                case 5:
                    serviceViewHolder.levelText.setText("满意");
                    serviceViewHolder.levelIcon.setImageResource(R.drawable.icon_happy);
                    break;
            }
        } else if (holder instanceof LoadingViewHolder && noData) {
            LoadingViewHolder loadingHolder = (LoadingViewHolder) holder;
            loadingHolder.progressBar.setVisibility(View.GONE);
            loadingHolder.emptyText.setTextColor(ContextCompat.getColor(context, R.color.color_F57110));
            loadingHolder.emptyText.setText(R.string.msg_none_data_tip);
        }
    }

    @Override
    public int getItemCount() {
        // One slot is counted for the footer when it is shown. A null list still yields the footer
        // alone.
        int itemCount = showFooter ? 1 : 0;
        if (fileHistoryList == null)
            return itemCount;
        else
            return itemCount + fileHistoryList.size();
    }

    /**
     * 此方法用于获取是否没有新数据
     */
    public boolean isNodata() {
        return noData;
    }

    /**
     * 此方法用于获取是否显示Footer
     */
    public boolean isShowFooter() {
        return showFooter;
    }

    /**
     * Replaces the list reference rather than copying the list, then redraws every row.
     */
    public void setFileHistoryList(List<USalonCustomerFileBean.ResultBean.UsalonServiceInfoBean> list) {
        fileHistoryList = list;
        notifyDataSetChanged();
    }

    public void setShowFooter(boolean noData, boolean show) {
        showFooter = show;
        this.noData = noData;
    }

    private static class LoadingViewHolder extends RecyclerView.ViewHolder {
        private final ProgressBar progressBar;
        private final TextView emptyText;

        public LoadingViewHolder(View view) {
            super(view);
            progressBar = view.findViewById(R.id.progress_bar);
            emptyText = view.findViewById(R.id.empty_tv);
        }
    }

    private class ServiceViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final AvatarView avatar;
        private final TextView nameView;
        private final TextView serviceTimeView;
        private final TextView storeNameView;
        private final TextView payTimeView;
        private final TextView itemsView;
        private final TextView remarkView;
        private final ImageView levelIcon;
        private final TextView levelText;

        ServiceViewHolder(@NonNull View view) {
            super(view);
            avatar = view.findViewById(R.id.mdv_avatar);
            nameView = view.findViewById(R.id.tv_title);
            serviceTimeView = view.findViewById(R.id.mtv_second);
            storeNameView = view.findViewById(R.id.mtv_store_name);
            payTimeView = view.findViewById(R.id.mtv_pay_time);
            itemsView = view.findViewById(R.id.mtv_item);
            remarkView = view.findViewById(R.id.mtv_remark);
            levelIcon = view.findViewById(R.id.mtv_time);
            levelText = view.findViewById(R.id.mtv_level);
            // Only the order info area handles taps, not the whole row.
            RelativeLayout containerView = view.findViewById(R.id.rl_curr_order_info);
            containerView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Taps that arrive too soon after the previous one are dropped, so a quick double tap
            // does not open two detail screens.
            if (CommonHelper.isButtonFastDoubleClick()) {
                return;
            }

            // The layout position maps straight to the data index because the rows come before the
            // footer.
            USalonCustomerFileBean.ResultBean.UsalonServiceInfoBean bean = fileHistoryList.get(getLayoutPosition());
            Intent intent = new Intent();
            intent.putExtra("orderId", bean.getOrderId());
            intent.putExtra("uid", uid);
            intent.putExtra("pageType", 1);
            intent.putExtra("serviceStaus", 5);
            intent.setClass(context, USalonCheckOrderDetailActivity.class);
            context.startActivity(intent);
        }
    }
}
