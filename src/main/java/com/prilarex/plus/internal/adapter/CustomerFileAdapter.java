/*
 * Shows a list of customer-profile rows, each with a title and a grid of tags, and reports edits
 * to the hosting Context, which must implement EditCallback. Row 0 has a single-line input and a
 * five-column tag grid. Row 1 has only a four-column tag grid. Every later row has a two-column
 * grid and a scrollable remark box. Binding first detaches each holder's shared EditTextWatcher
 * and fills in the text, then bindLabels reattaches it, so text set during binding never reaches
 * SaveEdit. The row-0 TagAdapter is kept in labelAdapter so that emptying the row-0 input can
 * clear its tag selection.
 */
package com.prilarex.plus.internal.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.core.bean.CustomerFileBean;
import com.prilarex.plus.internal.ui.viewutils.MyEditText;
import com.prilarex.plus.internal.ui.viewutils.MyGridLayoutManager;
import com.prilarex.plus.internal.ui.viewutils.MyScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * 客户档案适配器
 */
public class CustomerFileAdapter extends RecyclerView.Adapter<CustomerFileAdapter.FileViewHolder> {

    private final Context context;
    /**
     * Cast from the Context in the constructor; receives SaveTag for tag clicks and SaveEdit for
     * text changes, both keyed by row position.
     */
    private final EditCallback listener;
    private List<CustomerFileBean.ResultBean> items;
    /**
     * Tag adapter of row 0, replaced each time row 0 is bound; it stays null until then, which the
     * watcher checks before using it.
     */
    private TagAdapter labelAdapter;
    /**
     * When true, rows 0 and 1 are collapsed to zero size in onBindViewHolder; rows 2 and later
     * always show.
     */
    private final boolean readOnly;
    /**
     * Fallback text for row 0's input, used only when non-empty and overridden by that row's own
     * history message.
     */
    private String savedText;

    /**
     * The Context must implement EditCallback, otherwise the cast throws ClassCastException here.
     */
    public CustomerFileAdapter(Context context, boolean isReadOnly) {
        this.context = context;
        this.readOnly = isReadOnly;
        items = new ArrayList<>();
        listener = (EditCallback) context;
    }

    /**
     * Handles a tag click. For row 0 the tag text replaces the input and the cursor moves to its
     * end; because the watcher is attached to that input, this fires SaveEdit(0, tag) before
     * SaveTag(0, tag). Other rows only report SaveTag with their own position.
     */
    private void updateTag(int itemPosition, FileViewHolder holder, View v, int position, String tag){
        if (itemPosition == 0) {
            holder.inputEdit.setText(tag);
            holder.inputEdit.setSelection(tag.length());         //光标移到最后
        }

        listener.SaveTag(itemPosition, tag);
    }

    /**
     * Builds a fresh TagAdapter on every bind. Position 0 gives 5 columns and TagAdapter(context,
     * true, true); position 1 gives 4 columns and (true, false); position 3 gives 2 columns,
     * (false, true), and a remark box tagged 3. It also reattaches the watcher removed in
     * onBindViewHolder: to the input for rows 0 and 1, to the remark box for later rows.
     */
    private void bindLabels(FileViewHolder holder, int position) {

        TagAdapter adapter;
        boolean isRemark = false;
        if (position < 2 ) {
            holder.labelList.setLayoutManager(new MyGridLayoutManager(context, position == 0 ? 5 : 4));
            isRemark = position != 1;
            adapter = new TagAdapter(context, true, isRemark);

            if (position== 0)
                labelAdapter = adapter;

            holder.inputEdit.addTextChangedListener(holder.textWatcher);
        }
        else {
            holder.labelList.setLayoutManager(new MyGridLayoutManager(context, 2));
            adapter = new TagAdapter(context, false, true);
            holder.remarkEdit.addTextChangedListener(holder.textWatcher);
            holder.remarkEdit.setTag(position);
        }

        holder.labelList.setAdapter(adapter);

        adapter.setTagDatas(items.get(position).getLabels());

        // Copy of position captured by the click lambda, so a click reports the row this holder
        // was bound for.
        int itemPosition = position;
        adapter.setOnItemClickListener((v, tagPosition, tag) -> updateTag(itemPosition, holder, v, tagPosition, tag));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Keeps the given list itself as the backing data and redraws every row; historyMsg becomes
     * the fallback text for row 0.
     */
    public void setItemDatas(List<CustomerFileBean.ResultBean> datas , String historyMsg) {

        this.items = datas;
        this.savedText = historyMsg;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(FileViewHolder holder, int position) {
        // Detached first so the setText calls below are not reported as edits, and so a recycled
        // holder does not end up with the watcher added twice.
        holder.inputEdit.removeTextChangedListener(holder.textWatcher);
        holder.remarkEdit.removeTextChangedListener(holder.textWatcher);
        // With readOnly set, rows 0 and 1 collapse; rows after 1 are always shown.
        holder.setVisibility(position > 1 || !readOnly);
        if (position == 0) {
            holder.inputEdit.setHint(items.get(position).getDefaultMsg());
            if (!TextUtils.isEmpty(savedText)) {
                holder.inputEdit.setText(savedText);
            }
        }

        if (position > 1) {
            holder.remarkEdit.setTag(position);
            holder.remarkEdit.setHint(items.get(position).getDefaultMsg());
        }

        // For row 0 a non-empty history message wins over savedText, since it is written
        // afterwards.
        if (!TextUtils.isEmpty(items.get(position).getHistoryMsg())) {
            if (position == 0) {
                holder.inputEdit.setText(items.get(position).getHistoryMsg());
            }

            if (position > 1) {
                holder.remarkEdit.setText(items.get(position).getHistoryMsg());
            }
        } else if (position > 1) {
            // Clears text left in a recycled remark box when this row has no history.
            holder.remarkEdit.setText("");
        }

        holder.titleView.setText(items.get(position).getTitle());
        // Only rows after 1 show the remark area and only row 0 shows the input, so row 1 shows
        // its tags alone.
        holder.scrollContainer.setVisibility(position > 1 ? View.VISIBLE : View.GONE);
        holder.inputEdit.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        bindLabels(holder, position);
    }

    @Override
    public FileViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(context).inflate(R.layout.item_file, parent, false);
        return new FileViewHolder(itemView);
    }

    public interface EditCallback{
        void SaveTag(int position, String msg);
        void SaveEdit(int position, String msg);
    }

    class FileViewHolder extends RecyclerView.ViewHolder {

        private final TextView titleView;
        private final RecyclerView labelList;
        private final MyEditText inputEdit;
        private final MyScrollView scrollContainer;
        private final EditText remarkEdit;
        /**
         * One watcher per holder, added and removed during binding; it reads this holder's
         * position each time the text changes.
         */
        private final TextWatcher textWatcher = new EditTextWatcher(this);


        @SuppressLint("ClickableViewAccessibility")
        FileViewHolder(View itemView) {

            super(itemView);

            this.titleView = (TextView) itemView.findViewById(R.id.tv_pop_title);
            this.labelList = (RecyclerView) itemView.findViewById(R.id.rv_labels);
            this.remarkEdit = (EditText) itemView.findViewById(R.id.et_remark);
            this.inputEdit = (MyEditText) itemView.findViewById(R.id.et_msg);
            this.scrollContainer = itemView.findViewById(R.id.scrollView);

            // Touches on the remark scroll area stop the RecyclerView from taking the gesture and,
            // on release, move focus to the remark box.
            scrollContainer.setOnTouchListener((view, event) -> handleEditTouch(view, event));
            // While a finger is on the remark box the parent may not intercept, so the box can
            // scroll its own text; ACTION_UP hands interception back. Returning false keeps the
            // normal EditText handling.
            remarkEdit.setOnTouchListener((view, event) -> {
               view.getParent().requestDisallowInterceptTouchEvent(true);
                switch (event.getAction() & MotionEvent.ACTION_MASK) {
                    case MotionEvent.ACTION_UP:
                        view.getParent().requestDisallowInterceptTouchEvent(false);
                        break;
                }

                return false;
            });

        }

        /**
         * Returns false so the scroll view still receives the event after focus has moved and the
         * soft keyboard has been requested for remarkEdit.
         */
        private boolean handleEditTouch(View view, MotionEvent event) {

            view.getParent().requestDisallowInterceptTouchEvent(true);
            switch (event.getAction()) {
                case MotionEvent.ACTION_UP:
                    remarkEdit.setFocusable(true);
                    remarkEdit.setFocusableInTouchMode(true);
                    remarkEdit.requestFocus(); //转移焦点

                    InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(remarkEdit, 0);
                    break;

            }
            return false;
        }

        /**
         * Hiding sets GONE and also zeroes the layout size, so the collapsed row takes no space.
         * Showing restores WRAP_CONTENT height and MATCH_PARENT width, which is needed because a
         * holder collapsed for one row can be recycled for a visible one.
         */
        public void setVisibility(boolean visibility) {
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)itemView.getLayoutParams();
            if (visibility) {
                params.height = RecyclerView.LayoutParams.WRAP_CONTENT;
                params.width = RecyclerView.LayoutParams.MATCH_PARENT;
                itemView.setVisibility(View.VISIBLE);
            }
            else {
                itemView.setVisibility(View.GONE);
                params.height = 0;
                params.width = 0;
            }
            itemView.setLayoutParams(params);

        }
    }

    private class EditTextWatcher implements TextWatcher{
        private final FileViewHolder holder;

        EditTextWatcher(FileViewHolder holder) {
            this.holder = holder;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }
        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Emptying the row-0 input clears the selection in the row-0 tag grid.
            if(labelAdapter != null && holder.getLayoutPosition()==0)
            {
                if (editable.length() == 0)
                    labelAdapter.clearSelect();
            }
            if(editable != null)
            {
                // Row 0 reports index 0; other rows use the position stored as remarkEdit's tag
                // during binding, parsed back from its string form.
                listener.SaveEdit(holder.getLayoutPosition() == 0 ? 0 : Integer.parseInt(holder.remarkEdit.getTag().toString()), editable.toString());
            }
        }
    }
}
