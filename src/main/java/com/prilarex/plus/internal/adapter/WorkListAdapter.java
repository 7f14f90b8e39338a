/*
 * Shows work entries as numbered steps with a state badge, a title, a date or status line and a
 * divider. The row's work state picks the badge background. Whether the date or a status text
 * shows depends on both the state and the row position: the first row, the second row and the last
 * row each get their own handling. setItemList replaces the list and refreshes, but ignores null.
 */
package com.prilarex.plus.internal.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.core.bean.WorkListBean;
import com.prilarex.plus.internal.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;

class WorkListAdapter extends RecyclerView.Adapter<WorkListAdapter.WorkViewHolder> {
    private final Context context;
    private List<WorkListBean> workList;

    WorkListAdapter(Context context) {
        this.context = context;
        workList = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return workList.size();
    }

    /**
     * Null is ignored, so the previous list, or the empty one from the constructor, stays in
     * place.
     */
    void setItemList(List<WorkListBean> data) {
        if (data != null) {
            this.workList = data;
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(WorkViewHolder viewHolder, int position) {
        WorkListBean workListBean = workList.get(position);
        int state = workListBean.getWorkState();
        // Badge and date text and the title color are reset on every bind so that a recycled view
        // does not keep another row's values.
        viewHolder.badge.setBackgroundResource(stateBackground(state));
        viewHolder.badge.setText("");
        viewHolder.dateView.setText("");
        viewHolder.titleView.setText(workListBean.getWorkTitle());
        viewHolder.titleView.setTextColor(ContextCompat.getColor(context, R.color.black_txt_color_index));
        // state 1: in process
        if (position == 0 || state == 1) {
            viewHolder.dateView.setText(DateUtils.formatDate(workListBean.getWorkDate(), "yyyy-MM-dd HH:mm", "yyyy/MM/dd HH:mm"));
            viewHolder.dateView.setTextColor(ContextCompat.getColor(context, R.color.black_txt_color_index));
        }
        // The second row, when its state is not 1, shows a status text from getWorkDesc instead of
        // a date. Desc 2 is shown in red and any other value in gray, and the title is grayed too.
        if (position == 1) {
            if (state != 1) {
                int workDesc = workListBean.getWorkDesc();
                viewHolder.dateView.setText(stateDescText(workDesc));
                viewHolder.titleView.setTextColor(ContextCompat.getColor(context, R.color.black_index_color_gray));
                viewHolder.dateView.setTextColor(workDesc == 2 ?
                        ContextCompat.getColor(context, R.color.red_txt_light) :
                        ContextCompat.getColor(context, R.color.black_index_color_gray));
            }
        }
        // Only the last row hides its divider. If its state is 0, the badge shows its 1-based
        // number, e.g. "4" in a four-row list.
        if (position == workList.size() - 1) {
            viewHolder.divider.setVisibility(View.GONE);
            if (state == 0) {
                viewHolder.badge.setText(String.valueOf(position + 1));
            }
        } else {
            viewHolder.divider.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public WorkViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.work_list_item, viewGroup, false);
        return new WorkViewHolder(view);
    }

    /**
     * State 2 and 1 each get their own image, and every other value, including 0, falls back to
     * the default circle drawable.
     */
    private int stateBackground(int state) {
        switch (state) {
            case 2:
                return R.mipmap.finished_state_blue;
            case 1:
                return R.mipmap.circle_red_text_bg;
            default:
                return R.drawable.black_index_circle_bg;
        }
    }

    /**
     * Only 2 maps to "已过期"; every other value yields "处理中".
     */
    private String stateDescText(int state) {
        if (state == 2) {
            return "已过期";
        }
        return "处理中";
    }

    static class WorkViewHolder extends RecyclerView.ViewHolder {
        private final TextView badge;
        private final TextView titleView;
        private final TextView dateView;
        private final View divider;

        WorkViewHolder(View view) {
            super(view);
            badge = view.findViewById(R.id.work_num_tv);
            divider = view.findViewById(R.id.view_roundBg);
            titleView = view.findViewById(R.id.order_state_tv);
            dateView = view.findViewById(R.id.remark_txt);
        }
    }
}
