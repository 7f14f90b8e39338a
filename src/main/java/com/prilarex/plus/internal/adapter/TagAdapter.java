/*
 * Renders LabelsBean items as selectable tags and reports every tap as a string value to
 * OnItemClickListener. Selection is stored on the caller's beans. In multi-select, a records list
 * of values is also updated on each tap. In record mode, that list restores the selection whenever
 * new data arrives and fixes the order of the reported values. Display options (backgrounds,
 * padding) and selectability are adapter fields that every bind reads.
 */
package com.prilarex.plus.internal.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.core.bean.LabelsBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 可选标签（单选或多选）。选中状态写在传入的 LabelsBean 上（isSelected），列表按引用保存。
 * 回调的字符串：valueType 为 0 或用三参构造时是标签名，大于 0 时是标签 id；
 * 多选时是全部选中项以“，”连接（记录模式下按点选先后排列）。
 * 单选时 canCancel 为 true 可再次点击取消选中，此时回调空字符串。
 */
public class TagAdapter extends RecyclerView.Adapter<TagAdapter.TagViewHolder> {
    private final Context context;
    private final boolean isSingle;
    /**
     * The three-argument constructor passes -1 here, which makes getValue return labels.
     */
    private final int valueType;
    private final boolean canCancel;
    private List<LabelsBean> tagDatas = new ArrayList<>();
    private OnItemClickListener listener;
    private boolean selectable = true;
    /**
     * A value of 0 for either background leaves the layout's own background in place.
     */
    private int btnBg, itemBg;
    /**
     * -1 keeps the layout's horizontal padding; 0 or more replaces the left and right padding.
     */
    private int btnPadding = -1;
    private boolean isRecord;
    /**
     * Values in the order they were tapped; record mode reads it to restore selection and to order
     * the output.
     */
    private final List<String> records = new ArrayList<>();

    public TagAdapter(Context context, boolean isSingle, boolean canCancel) {
        this(context, isSingle, -1, canCancel);
    }

    public TagAdapter(Context context, boolean isSingle, int valueType, boolean canCancel) {
        this.context = context;
        this.isSingle = isSingle;
        this.valueType = valueType;
        this.canCancel = canCancel;
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position, String value);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setTagDatas(List<LabelsBean> tagDatas) {
        // The list is kept by reference, so selection flags are written onto the caller's own
        // beans.
        this.tagDatas = tagDatas == null ? new ArrayList<>() : tagDatas;
        // In record mode selection is rebuilt from records by value, so a freshly loaded list
        // shows the earlier picks.
        if (isRecord) {
            for (LabelsBean bean : this.tagDatas) {
                bean.setIsSelected(records.contains(getValue(bean)));
            }
        }
        notifyDataSetChanged();
    }

    /**
     * 标签按钮与条目的背景，传 0 保持默认。
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setItemBtnBg(int btnBg, int itemBg) {
        this.btnBg = btnBg;
        this.itemBg = itemBg;
        notifyDataSetChanged();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setItemBtnPadding(int padding) {
        this.btnPadding = padding;
        notifyDataSetChanged();
    }

    /**
     * 清空全部选中（含记录）。
     */
    @SuppressLint("NotifyDataSetChanged")
    public void clearSelect() {
        for (LabelsBean bean : tagDatas) {
            bean.setIsSelected(false);
        }
        records.clear();
        notifyDataSetChanged();
    }

    /**
     * 只展示，点击不再改变选中。
     */
    public void disableSelection() {
        this.selectable = false;
    }

    /**
     * 记录模式：按“，”分隔的已选值反显选中，之后的多选结果按点选先后排列。
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setStrRecord(boolean isRecord, String record) {
        this.isRecord = isRecord;
        records.clear();
        if (!TextUtils.isEmpty(record)) {
            // Splits on the full-width comma and drops empty pieces, e.g. "A，，B" gives [A, B].
            for (String value : record.split("，")) {
                if (!TextUtils.isEmpty(value)) records.add(value);
            }
        }
        // records is filled even when isRecord is false, but bean flags are rewritten only in
        // record mode.
        if (isRecord) {
            for (LabelsBean bean : tagDatas) {
                bean.setIsSelected(records.contains(getValue(bean)));
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return tagDatas.size();
    }

    @Override
    public TagViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_tag_select, parent, false);
        return new TagViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TagViewHolder holder, int position) {
        LabelsBean bean = tagDatas.get(position);
        // A null isSelected counts as unselected.
        boolean selected = Boolean.TRUE.equals(bean.isIsSelected());
        holder.tagText.setText(getLabel(bean));
        if (btnBg != 0) holder.tagText.setBackgroundResource(btnBg);
        if (itemBg != 0) holder.itemView.setBackgroundResource(itemBg);
        if (btnPadding >= 0) {
            // Only the left and right padding change; the top and bottom padding are kept.
            holder.tagText.setPadding(btnPadding, holder.tagText.getPaddingTop(), btnPadding, holder.tagText.getPaddingBottom());
        }
        holder.tagText.setSelected(selected);
        holder.itemView.setSelected(selected);
    }

    /**
     * Label fallback order is labelName, then name, then tagName, and finally an empty string, so
     * the result is never null.
     */
    private String getLabel(LabelsBean bean) {
        if (!TextUtils.isEmpty(bean.getLabelName())) return bean.getLabelName();
        if (!TextUtils.isEmpty(bean.getName())) return bean.getName();
        return bean.getTagName() == null ? "" : bean.getTagName();
    }

    private String getValue(LabelsBean bean) {
        return valueType > 0 ? bean.getId() : getLabel(bean);
    }

    @SuppressLint("NotifyDataSetChanged")
    private void onTagClick(View v, int position) {
        // Taps are ignored while no listener is set, as well as for stale or out-of-range
        // positions.
        if (!selectable || listener == null || position == RecyclerView.NO_POSITION || position >= tagDatas.size()) {
            return;
        }
        LabelsBean bean = tagDatas.get(position);
        boolean selected = Boolean.TRUE.equals(bean.isIsSelected());
        String value;
        if (isSingle) {
            // Without canCancel, tapping the selected tag does nothing and sends no callback.
            if (selected && !canCancel) return;
            // Example: B is selected and A is tapped, so all are cleared, A becomes selected and
            // the value is A's; tapping A again with canCancel leaves none selected and sends "".
            for (LabelsBean item : tagDatas) {
                item.setIsSelected(false);
            }
            bean.setIsSelected(!selected);
            value = selected ? "" : getValue(bean);
        } else {
            bean.setIsSelected(!selected);
            String tagValue = getValue(bean);
            // Deselecting removes the value and selecting appends it once, so records never holds
            // duplicates.
            if (selected) {
                records.remove(tagValue);
            } else if (!records.contains(tagValue)) {
                records.add(tagValue);
            }
            List<String> values = new ArrayList<>();
            // Example: tags A, B, C, tapped C then A: record mode sends "C，A", otherwise list
            // order gives "A，C".
            if (isRecord) {
                values.addAll(records);
            } else {
                for (LabelsBean item : tagDatas) {
                    if (Boolean.TRUE.equals(item.isIsSelected())) values.add(getValue(item));
                }
            }
            value = TextUtils.join("，", values);
        }
        listener.onItemClick(v, position, value == null ? "" : value);
        // A full refresh is needed because a single-select tap can change other rows.
        notifyDataSetChanged();
    }

    class TagViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final TextView tagText;

        TagViewHolder(View view) {
            super(view);
            tagText = view.findViewById(R.id.tv_tag_select);
            // Only the text view is clickable; taps on the rest of the item do nothing.
            tagText.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            onTagClick(v, getLayoutPosition());
        }
    }
}
