/*
 * Shows duty tags as a single-choice list in which a tap toggles the tapped tag and clears all the
 * others. The selection is held in each bean's isSelect flag, so the state lives in the caller's
 * list. Binding reads that flag to pick a shift background by workType for the selected tag and a
 * gray background otherwise.
 */
package com.prilarex.plus.internal.adapter;

import com.prilarex.plus.internal.R;
import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilarex.plus.internal.core.bean.MyDutyDetailBean;
import com.prilarex.plus.internal.utils.CommonHelper;

import java.util.ArrayList;
import java.util.List;

public class DutyTagAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    /**
     * Replaced wholesale by setItemList. getItemCount reads its size, so it must not be null.
     */
    private List<MyDutyDetailBean.ResultBean.DutyTagListBean> tagList;

    DutyTagAdapter(Context context) {
        this.context = context;
        this.tagList = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return tagList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof DutyTagViewHolder) {
            DutyTagViewHolder viewHolder = (DutyTagViewHolder) holder;
            MyDutyDetailBean.ResultBean.DutyTagListBean object = tagList.get(position);
            viewHolder.tagText.setText(object.getDutyTagName());
            if (object.isIsSelect()) {
                // workType 1, 2 or 3 picks one of three backgrounds. Any other value sets no
                // background in this call.
                setTagBackground(viewHolder.tagText, object.getWorkType());
                viewHolder.tagText.setSelected(true);
            } else {
                viewHolder.tagText.setSelected(false);
                viewHolder.tagText.setBackgroundResource(R.drawable.shape_rectangle_gray_btn);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_duty_tag_list, parent, false);
        return new DutyTagViewHolder(itemView);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setItemList(List<MyDutyDetailBean.ResultBean.DutyTagListBean> list) {
        this.tagList = list;
        notifyDataSetChanged();
    }

    private void setTagBackground(TextView tagValue, int workType) {
        switch (workType) {
            case 1:
                tagValue.setBackgroundResource(R.drawable.shape_morning_tag);
                break;
            case 2:
                tagValue.setBackgroundResource(R.drawable.shape_midden_tag);
                break;
            case 3:
                tagValue.setBackgroundResource(R.drawable.shape_night_tag);
                break;
        }
        tagValue.setSelected(true);
    }

    private class DutyTagViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final TextView tagText;

        DutyTagViewHolder(View view) {
            super(view);
            tagText = view.findViewById(R.id.tv_tag_duty);
            tagText.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (CommonHelper.isButtonFastDoubleClick()) {
                return;
            }
            int position = getLayoutPosition();
            // The old state is read before clearing, so tapping the selected tag deselects it.
            // Example: with A selected and B not, tapping A leaves none selected, and tapping B
            // selects only B.
            boolean isSelect = tagList.get(position).isIsSelect();
            for (MyDutyDetailBean.ResultBean.DutyTagListBean tag : tagList) {
                tag.setIsSelect(false);
            }
            tagList.get(position).setIsSelect(!isSelect);
            // A full redraw is used because up to two rows change.
            notifyDataSetChanged();
        }
    }
}
