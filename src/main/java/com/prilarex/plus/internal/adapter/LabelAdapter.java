/*
 * Shows labels as single-choice selectable text items. Selection state lives in each LabelsBean: a
 * click clears every bean, selects the tapped one, reports it to the listener and redraws all
 * rows. Binding greys out position 5 and makes it unclickable when selectableCount is 0 or less.
 * For userType 1, it does the same to positions 2 to 4 when the stored craftsmanLevel is one of
 * three listed levels. The list is held by reference, so the caller and the adapter share the same
 * beans.
 */
package com.prilarex.plus.internal.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.core.bean.LabelsBean;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.PreferencesUtils;

import java.util.List;

/**
 * 标签
 */
public class LabelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    private final List<LabelsBean> labels;
    private final int userType;
    private OnItemClickListener listener;
    /**
     * Checked only for position 5; a value of 0 or less locks that label.
     */
    private final int selectableCount;

    public LabelAdapter(Context context, List<LabelsBean> labels, int userType, int selectableCount) {
        this.context = context;
        this.labels = labels;
        this.userType = userType;
        this.selectableCount = selectableCount;
    }

    @Override
    public int getItemCount() {
        return labels.size();
    }

    @Override
    @SuppressLint("ResourceType")
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof LabelViewHolder) {
            LabelViewHolder holder = (LabelViewHolder) viewHolder;
            // The holder is marked not recyclable, so RecyclerView does not reuse this row's view
            // for other positions.
            holder.setIsRecyclable(false);
            LabelsBean bean = labels.get(position);
            holder.labelText.setText(bean.getLabelName());
            // Selected state comes from the bean on every bind, so notifyDataSetChanged after a
            // click refreshes every row's highlight.
            holder.labelText.setSelected(bean.isIsSelected());
            if (position == 5 && selectableCount <= 0) {
                holder.labelText.setClickable(false);
                holder.labelText.setTextColor(ContextCompat.getColor(context, R.color.color_BDBDBD));
            } else {
                holder.labelText.setClickable(true);
            }
            //等级为U1、LV1、D时，位置2至4的标签不可选
            if (userType == 1 && (position > 1 && position < 5)) {
                // Read from stored preferences on each bind of positions 2 to 4.
                String craftsmanLevel = PreferencesUtils.getString("craftsmanLevel");
                if (!TextUtils.isEmpty(craftsmanLevel) && (craftsmanLevel.equals("U1") || craftsmanLevel.equals("LV1") || craftsmanLevel.equals("D"))) {
                    holder.labelText.setClickable(false);
                    holder.labelText.setTextColor(ContextCompat.getColor(context, R.color.color_BDBDBD));
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.label_item, viewGroup, false);
        return new LabelViewHolder(itemView);
    }

    /**
     * 定义一个点击监听器接口
     */
    public interface OnItemClickListener {
        void onItemClick(View v, int position, String label);
    }

    /**
     * set监听器方法
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    private class LabelViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final TextView labelText;

        LabelViewHolder(View itemView) {
            super(itemView);
            labelText = itemView.findViewById(R.id.label_text);
            labelText.setOnClickListener(this);
        }


        @Override
        public void onClick(View v) {
            // Rapid repeat taps are dropped before any state changes.
            if (CommonHelper.isButtonFastDoubleClick()) {
                return;
            }
            // Ignores clicks that arrive while the row has no layout position or after the list
            // has shrunk below it.
            int position = getLayoutPosition();
            if (position == RecyclerView.NO_POSITION || position >= labels.size())
                return;
            LabelsBean bean = labels.get(position);
            if (v.getId() == R.id.label_text) {
                // Tapping the label that is already selected, or tapping before a listener is set,
                // leaves the selection unchanged.
                if (bean.isIsSelected()) return;
                if (listener == null) return;
                for (LabelsBean item : labels) {
                    item.setIsSelected(false);
                }
                bean.setIsSelected(true);
                // The listener gets the TextView's displayed text as the label, not a field read
                // from the bean.
                listener.onItemClick(labelText, position, labelText.getText().toString());
                notifyDataSetChanged();
            }

        }
    }
}
