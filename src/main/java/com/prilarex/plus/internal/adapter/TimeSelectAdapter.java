/*
 * Shows a single-choice list of times, each formatted through a string resource. A tap sends the
 * chosen time to the listener inside a ChangeCraftsmanParamsModule and moves the highlight to the
 * tapped row. The selection is tracked both by position, which survives recycling, and by the
 * bound view, so the old highlight can be cleared directly. onBindViewHolder keeps the two in
 * step.
 */
package com.prilarex.plus.internal.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.callback.CraftsmanChangeListener;
import com.prilarex.plus.internal.core.bean.ChangeCraftsmanParamsModule;
import com.prilarex.plus.internal.utils.CommonHelper;

public class TimeSelectAdapter extends RecyclerView.Adapter<TimeSelectAdapter.TimeViewHolder> {

    private final Context context;
    private final int [] times;
    private CraftsmanChangeListener onItemClickListener;
    /**
     * The row currently shown as selected. It is null until the first tap and while the selected
     * row is not bound to any view.
     */
    private TextView selectedView;
    /**
     * NO_POSITION means nothing is selected, so no row is highlighted until the first tap.
     */
    private int selectedPosition = RecyclerView.NO_POSITION;

    public TimeSelectAdapter(Context context, int[] times) {
        this.context = context;
        this.times = times;
    }

    @Override
    public int getItemCount() {
        return times.length;
    }

    public void setOnItemClickListener(CraftsmanChangeListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
    @Override
    public void onBindViewHolder(TimeSelectAdapter.TimeViewHolder viewHolder, int position) {
        viewHolder.timeView.setText(context.getString(R.string.change_time,times[position]));
        // The highlight is derived from the stored position, so a recycled holder never shows
        // another row's selection.
        boolean selected = position == selectedPosition;
        viewHolder.timeView.setSelected(selected);
        if (selected)
            selectedView = viewHolder.timeView;
        else if (selectedView == viewHolder.timeView)
            selectedView = null;
    }

    @Override
    public TimeSelectAdapter.TimeViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        View view = LayoutInflater.from(context).inflate(R.layout.list_item_time_select, viewGroup, false);
        return new TimeSelectAdapter.TimeViewHolder(view);
    }


    class TimeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        private final TextView timeView;

        TimeViewHolder(View view) {
            super(view);
            timeView = view.findViewById(R.id.tv_time);
            timeView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (CommonHelper.isButtonFastDoubleClick()) return;
            ChangeCraftsmanParamsModule changeCraftsmanModule = new ChangeCraftsmanParamsModule();
            changeCraftsmanModule.setTime(times[getLayoutPosition()]);
            // The listener must be set before the first tap. It is called on every tap, including
            // a repeat tap on the row already selected.
            onItemClickListener.onItemClick(changeCraftsmanModule);
            // Selection changes only when a different view is tapped. The new view is highlighted,
            // the old one is cleared if still bound, and the position is recorded.
            if (selectedView != timeView) {
                timeView.setSelected(true);
                if (selectedView != null)
                    selectedView.setSelected(false);
                selectedView=timeView;
                selectedPosition = getLayoutPosition();
            }
        }
    }
}
