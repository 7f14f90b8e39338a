/*
 * Shows the waiting queue from a JSON array and lets the user pick one entry, passing its
 * customer, order and queue number to a CraftsmanChangeListener. Selection is kept twice. The
 * position is what binding uses to restore the highlight on recycled rows, and the highlighted
 * view is what a click un-highlights before marking the new row. setItemList must be called before
 * rows are counted, and setOnItemClickListener before a row is clicked.
 */
package com.prilarex.plus.internal.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.callback.CraftsmanChangeListener;
import com.prilarex.plus.internal.core.bean.ChangeCraftsmanParamsModule;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.ImageUtils;
import com.prilarex.plus.internal.utils.StringUtils;

public class QueueListAdapter extends RecyclerView.Adapter<QueueListAdapter.QueueHolder> {
    private final Context context;
    /**
     * The highlighted row view; binding reassigns it whenever the selected position is bound
     * again.
     */
    private TextView selectedView;
    /**
     * Stays NO_POSITION until the first click, so no row starts highlighted.
     */
    private int selectedPosition = RecyclerView.NO_POSITION;
    public JSONArray itemList;
    private CraftsmanChangeListener itemClickListener;

    public QueueListAdapter(Context mContext) {
        context = mContext;
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }


    public void setItemList(JSONArray itemList) {
        this.itemList = itemList;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(CraftsmanChangeListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onBindViewHolder(QueueHolder holder, final int position) {
        JSONObject itemObj = itemList.getJSONObject(position);
        holder.queueNoView.setText(itemObj.getString("queuedNo"));
        ImageUtils.setUProregative(context,holder.avatarView,itemObj.getLongValue("memberFlag"));
        holder.itemNameView.setText(itemObj.getString("itemName"));
        holder.statusView.setText(StringUtils.getWorkStatus (itemObj.getIntValue("queuedStatus"),itemObj.getIntValue("channel")));
        StringBuilder sourceInfo = new StringBuilder(TextUtils.isEmpty(itemObj.getString("firstName")) ? "" : itemObj.getString("firstName"));
        // With sex above 0 and a non-empty first name, the nickname (cut by userNameReplace to 10)
        // is combined through the app_name_2 format string with the first name plus getCusSex's
        // suffix. Otherwise only the shortened nickname shows.
        holder.nicknameView.setText(itemObj.getIntValue("sex") > 0 && !TextUtils.isEmpty(sourceInfo) ? context.getString(R.string.app_name_2, StringUtils.userNameReplace(itemObj.getString("nickname"),10),sourceInfo.append(StringUtils.getCusSex(itemObj.getIntValue("sex")))) : StringUtils.userNameReplace(itemObj.getString("nickname"),10));
        holder.mobileView.setText(StringUtils.userNumReplaceWithStar(itemObj.getString("mobile")));
        // Set on every bind so a recycled row drops a stale highlight; the row bound at the
        // selected position becomes the view to clear on the next click.
        holder.queueRow.setSelected(position == selectedPosition);
        if (position == selectedPosition) {
            selectedView = holder.queueRow;
        }

    }

    @Override
    public QueueHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.queue_list_item, parent, false);
        return new QueueHolder(view);
    }

    class QueueHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final TextView queueNoView;
        private final ImageView avatarView;
        private final TextView statusView;
        private final TextView nicknameView;
        private final TextView mobileView;
        private final TextView itemNameView;
        private final TextView queueRow;

        QueueHolder(View itemView) {
            super(itemView);
            queueNoView = itemView.findViewById(R.id.single_queue_num);
            avatarView =  itemView.findViewById(R.id.queue_pic);
            statusView = itemView.findViewById(R.id.tv_work_status);
            nicknameView = itemView.findViewById(R.id.user_name_title);
            mobileView =  itemView.findViewById(R.id.user_number_title);
            itemNameView =  itemView.findViewById(R.id.order_service_content);
            queueRow = itemView.findViewById(R.id.queue_row);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (CommonHelper.isButtonFastDoubleClick()) {
                return;
            }
            if (selectedView != null) {
                selectedView.setSelected(false);
            }
            queueRow.setSelected(true);
            selectedView = queueRow;
            // The position is stored before the listener runs, so any rebind triggered during the
            // callback keeps this row highlighted.
            selectedPosition = getAdapterPosition();
            JSONObject itemObj = itemList.getJSONObject(getAdapterPosition());
            // Only uid, orderId and queuedNo are copied into the parameters handed to the
            // listener.
            ChangeCraftsmanParamsModule craftsmanParams = new ChangeCraftsmanParamsModule();
            craftsmanParams.setCustomerId(itemObj.getString("uid"));
            craftsmanParams.setOrderId(itemObj.getString("orderId"));
            craftsmanParams.setQueueNo(itemObj.getString("queuedNo"));
            itemClickListener.onItemClick(craftsmanParams);
        }
    }

}
