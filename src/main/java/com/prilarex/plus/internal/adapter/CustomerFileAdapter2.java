/*
 * Shows one row per CustomerFileBean.ResultBean: a title above a four-column grid of that bean's
 * labels, with a fresh TagAdapter built on each bind. A tag click goes from the row's TagAdapter
 * through onTagSelected to the TagListener, which receives the row position, the bean's type and
 * the tag text. Every bind hides the row layout's scroll view and both text inputs, so only the
 * title and the tag grid show.
 */
package com.prilarex.plus.internal.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public class CustomerFileAdapter2 extends RecyclerView.Adapter<CustomerFileAdapter2.CustomerFileViewHolder> {

    private final Context context;
    private List<CustomerFileBean.ResultBean> items;
    private final TagListener tagListener;

    public interface TagListener {
        void SaveTag(int position, int type, String tag);
    }

    /**
     * This constructor requires the context to implement TagListener; otherwise the cast throws
     * ClassCastException.
     */
    public CustomerFileAdapter2(Context context) {
        tagListener = (TagListener) context;
        this.context = context;
        items = new ArrayList<>();
    }

    public CustomerFileAdapter2(Context context, TagListener tagListener) {
        this.context = context;
        items = new ArrayList<>();
        this.tagListener = tagListener;
    }

    /**
     * Only the row position, the bean's type and the tag content reach the listener; the clicked
     * view and the tag's own index are dropped.
     */
    private void onTagSelected(int position, CustomerFileBean.ResultBean resultBean, View v, int itemPosition, String content) {
        int type = resultBean.getType();
        tagListener.SaveTag(position, type, content);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setItemDatas(List<CustomerFileBean.ResultBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(CustomerFileViewHolder holder, int position) {
        CustomerFileBean.ResultBean model = items.get(position);
        // Marking the holder non-recyclable keeps it, together with the TagAdapter and click
        // lambda created below, from being rebound to another position.
        holder.setIsRecyclable(false);
        holder.titleView.setText(model.getTitle());
        holder.scrollView.setVisibility(View.GONE);
        holder.editText.setVisibility(View.GONE);
        holder.inputText.setVisibility(View.GONE);

        // A new layout manager and TagAdapter are set on every bind rather than once in the
        // holder, so each row starts with its own adapter over its own labels.
        holder.tagList.setLayoutManager(new MyGridLayoutManager(context, 4));
        TagAdapter tagAdapter = new TagAdapter(context, true, 2, false);
        holder.tagList.setAdapter(tagAdapter);
        tagAdapter.setTagDatas(items.get(position).getLabels());

        // The lambda captures position and model as they were at bind time and forwards them with
        // the clicked tag's content.
        tagAdapter.setOnItemClickListener((v, p, content) -> onTagSelected(position, model, v, p, content));
    }

    @Override
    public CustomerFileViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_bottom_btns, parent, false);
        return new CustomerFileViewHolder(view);
    }

    static class CustomerFileViewHolder extends RecyclerView.ViewHolder {
        private final TextView titleView;
        private final EditText editText;
        private final MyEditText inputText;
        private final RecyclerView tagList;
        private final MyScrollView scrollView;

        @SuppressLint("ClickableViewAccessibility")
        CustomerFileViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_tag_title);

            tagList = itemView.findViewById(R.id.rv_status);
            editText = itemView.findViewById(R.id.et_common_reason);
            inputText = itemView.findViewById(R.id.et_input);
            scrollView = itemView.findViewById(R.id.scrollView);
        }
    }
}
