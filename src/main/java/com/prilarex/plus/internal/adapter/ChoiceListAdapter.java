/*
 * Shows an array of strings as a tappable list. Each row's label is bound from the array at its
 * position, and a tap on the row's container is reported through a listener as that row's layout
 * position.
 */
package com.prilarex.plus.internal.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilarex.plus.internal.R;

public class ChoiceListAdapter extends RecyclerView.Adapter<ChoiceListAdapter.ChoiceViewHolder> {
    private final Context context;
    private final String[] items;
    private final ChoiceClickListener listener;

    public interface ChoiceClickListener {
        void onItemClick(int position);
    }

    class ChoiceViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final TextView labelView;

        ChoiceViewHolder(View view) {
            super(view);
            // The label is kept here for binding. The next line sends taps on the row's whole
            // container to this holder, so a touch anywhere in the row counts.
            this.labelView = (TextView) view.findViewById(R.id.item_select_txt);
            ((RelativeLayout) view.findViewById(R.id.s_layout)).setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // A null listener is allowed, and taps are then ignored.
            if (ChoiceListAdapter.this.listener != null) {
                // items is final, so this layout position indexes the same array that
                // onBindViewHolder read from.
                ChoiceListAdapter.this.listener.onItemClick(getLayoutPosition());
            }
        }
    }

    public ChoiceListAdapter(Context context, String[] items, ChoiceClickListener choiceClickListener) {
        this.context = context;
        this.items = items;
        this.listener = choiceClickListener;
    }

    @Override
    public int getItemCount() {
        String[] choices = this.items;
        // A null array gives an empty list instead of failing. onBindViewHolder is then never
        // called, so it needs no null check of its own.
        if (choices == null) {
            return 0;
        }
        return choices.length;
    }

    @Override
    public void onBindViewHolder(ChoiceViewHolder choiceViewHolder, int position) {
        choiceViewHolder.labelView.setText(this.items[position]);
    }

    @Override
    public ChoiceViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ChoiceViewHolder(LayoutInflater.from(this.context)
                .inflate(R.layout.adapter_choice_list_item, viewGroup, false));
    }
}
