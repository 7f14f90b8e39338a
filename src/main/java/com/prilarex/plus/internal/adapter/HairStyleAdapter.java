/*
 * Shows the answer options of a quiz dialog as tappable rows, with the option type deciding the
 * row style. A tap is forwarded to the registered listener with the row's text view, divider,
 * current position and answer id. If the tapped row no longer has a valid position, or binding
 * fails, the adapter writes a preference flag, tells the dialog to save its condition and
 * dismisses it. deleteItem removes an answer with a removal animation.
 */
package com.prilarex.plus.internal.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.core.bean.EverydayQuestionBean;
import com.prilarex.plus.internal.utils.PreferencesUtils;
import com.prilarex.plus.internal.dialog.HairStyleQuizDialog;

import java.util.ArrayList;
import java.util.List;

public class HairStyleAdapter extends RecyclerView.Adapter<HairStyleAdapter.HairStyleViewHolder> {
    private final Context context;
    private final HairStyleQuizDialog dialog;
    /**
     * Starts empty and is replaced, not copied, by setTagDatas, so deleteItem removes from the
     * caller's list.
     */
    private List<EverydayQuestionBean.ResultBean.HairStyleAnswerVosBean> hairStyles;

    public interface OnItemClickListener {
        void onItemClick(TextView textView, View view, int position, String answerId);
    }

    private OnItemClickListener itemClickListener;

    public HairStyleAdapter(Context context, HairStyleQuizDialog dialog) {
        this.dialog = dialog;
        this.context = context;
        hairStyles = new ArrayList<>();
    }

    /**
     * The preference is written first, then the dialog saves its condition, then it closes with
     * animation.
     */
    private void saveAndDismiss() {
        PreferencesUtils.put("haveFailed", false);
        dialog.saveCondition();
        dialog.dismissWithAnimation();
    }

    private void handleItemClick(HairStyleViewHolder holder, View v) {
        int currentPosition = holder.getAdapterPosition();
        // The position is read at tap time, so it reflects earlier deletions. NO_POSITION, or a
        // position past the end after a removal, closes the dialog instead of calling the
        // listener.
        if (currentPosition != RecyclerView.NO_POSITION && currentPosition < hairStyles.size()) {
            itemClickListener.onItemClick(holder.hairStyleText, holder.divider, currentPosition, hairStyles.get(currentPosition).getId());
        } else {
            saveAndDismiss();
        }
    }

    /**
     * index must lie within the list or remove throws. With 3 items, deleting index 1 shifts the
     * last item to index 1.
     */
    public void deleteItem(int index) {
        hairStyles.remove(index);
        notifyItemRemoved(index);
    }

    @Override
    public int getItemCount() {
        return hairStyles.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setTagDatas(List<EverydayQuestionBean.ResultBean.HairStyleAnswerVosBean> hairStyles) {
        this.hairStyles = hairStyles;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(HairStyleViewHolder holder, int position) {
        final EverydayQuestionBean.ResultBean.HairStyleAnswerVosBean answer = hairStyles.get(position);
        // Selection type 0 gets dark text, a white rounded background and a hidden divider. Other
        // types restore the defaults captured at holder creation, because recycled holders may
        // carry the styled look.
        if (hairStyles.get(position).getSelectionType() == 0) {
            holder.hairStyleText.setTextColor(ContextCompat.getColor(context, R.color.text_dark_333));
            holder.hairStyleText.setBackgroundResource(R.drawable.rec_white_round);
            holder.divider.setVisibility(View.GONE);
        } else {
            holder.hairStyleText.setTextColor(holder.defaultTextColors);
            holder.hairStyleText.setBackground(holder.defaultBackground);
            holder.divider.setVisibility(holder.defaultDividerVisibility);
        }
        holder.hairStyleText.setText(answer.getHairStyle());
        try {
            // A click handler is attached only when a listener was set before binding, so rows
            // bound earlier get none until they are rebound.
            if (itemClickListener != null) {
                holder.hairStyleText.setOnClickListener(v -> handleItemClick(holder, v));
            }
        } catch (Exception ex) {
            // Any exception while attaching the handler closes the dialog through the same
            // save-and-dismiss path.
            saveAndDismiss();
        }
    }

    @Override
    public HairStyleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final LayoutInflater layoutInflater = LayoutInflater.from(context);
        View answerView = layoutInflater.inflate(R.layout.item_answer_layout, parent, false);
        return new HairStyleViewHolder(answerView);
    }

    /**
     * Captures the inflated text colors, background and divider visibility so binding can reset
     * rows that were styled before.
     */
    static class HairStyleViewHolder extends RecyclerView.ViewHolder {
        private final TextView hairStyleText;   // 头发样式文本
        private final View divider;             //发型分割线
        private final ColorStateList defaultTextColors;
        private final Drawable defaultBackground;
        private final int defaultDividerVisibility;

        HairStyleViewHolder(View itemView) {
            super(itemView);
            this.hairStyleText = itemView.findViewById(R.id.tv_answer);
            this.divider = itemView.findViewById(R.id.v_divider);
            this.defaultTextColors = hairStyleText.getTextColors();
            this.defaultBackground = hairStyleText.getBackground();
            this.defaultDividerVisibility = divider.getVisibility();
        }
    }
}
