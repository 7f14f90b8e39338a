/*
 * Shows a list of questions, each as a title above a four-column grid of tags built by a fresh
 * TagAdapter on every bind. The mode field is set in the constructor and again by setItemDatas,
 * and each bind uses it to choose between forwarding tag clicks (mode 0) and disabling selection.
 * A tag click reaches the OnTagSaveListener through onTagSaved, carrying the row position, the
 * question's type and the tag text.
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
import com.prilarex.plus.internal.core.bean.CustomerFileNewBean;
import com.prilarex.plus.internal.ui.viewutils.MyEditText;
import com.prilarex.plus.internal.ui.viewutils.MyGridLayoutManager;
import com.prilarex.plus.internal.ui.viewutils.MyScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * 问答列表数据适配器
 */

public class QuestionAdapter extends RecyclerView.Adapter<QuestionAdapter.QuestionViewHolder> {

    private final Context context;
    /**
     * Held by reference: setItemDatas swaps in the caller's own list rather than a copy.
     */
    private List<CustomerFileNewBean.ResultBean.QuestionsBean> questions;

    private final OnTagSaveListener listener;
    private int mode;

    /**
     * @param mode 模式；0: 编辑；其他: 查看
     */
    public QuestionAdapter(Context context, int mode, OnTagSaveListener listener) {
        this.context = context;
        questions = new ArrayList<>();
        this.listener = listener;
        this.mode = mode;
    }

    @Override
    public int getItemCount() {
        return questions.size();
    }

    /**
     * Mode and data are replaced together before one notifyDataSetChanged, so every row rebinds
     * under the new mode.
     */
    public void setItemDatas(List<CustomerFileNewBean.ResultBean.QuestionsBean> queList, int mode) {
        this.mode = mode;
        this.questions = queList;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(QuestionAdapter.QuestionViewHolder holder, int position) {
        CustomerFileNewBean.ResultBean.QuestionsBean object = questions.get(position);
        holder.setIsRecyclable(false);
        holder.titleView.setText(object.getTitle());
        // The scroll, edit and remark views in the row layout are hidden on every bind, leaving
        // only the title and the tag grid visible.
        holder.scrollView.setVisibility(View.GONE);
        holder.editView.setVisibility(View.GONE);
        holder.remarkView.setVisibility(View.GONE);
        holder.tagList.setLayoutManager(new MyGridLayoutManager(context, 4));
        TagAdapter tagAdapter = new TagAdapter(context, true, 2, false);
        holder.tagList.setAdapter(tagAdapter);
        tagAdapter.setTagDatas(questions.get(position).getLabels());
        // Mode 0 (edit) wires tag clicks to onTagSaved; any other mode calls disableSelection, so
        // the tags can only be viewed.
        if (mode == 0)
            tagAdapter.setOnItemClickListener((view, tagIndex, data) -> onTagSaved(position, object, view, tagIndex, data));
        else
            tagAdapter.disableSelection();
    }

    /**
     * Forwards only the row position, the question's type and the tag text; the clicked view and
     * the tag index are not passed on.
     */
    private void onTagSaved(int position, CustomerFileNewBean.ResultBean.QuestionsBean object, View view, int tagIndex, String data) {
        // 回调
        listener.SaveTag(position, object.getType(), data);
    }


    @Override
    public QuestionAdapter.QuestionViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View v;
        LayoutInflater inflater = LayoutInflater.from(context);
        v = inflater.inflate(R.layout.customer_item_question_view, viewGroup, false);
        return new QuestionViewHolder(v);
    }

    static class QuestionViewHolder extends RecyclerView.ViewHolder {
        private final TextView titleView;
        private final RecyclerView tagList;
        private final EditText editView;
        private final MyEditText remarkView;
        private final MyScrollView scrollView;

        @SuppressLint("ClickableViewAccessibility")
        QuestionViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_question_title);
            tagList = itemView.findViewById(R.id.tag_rv_view);
            editView = itemView.findViewById(R.id.et_remark_view);
            remarkView = itemView.findViewById(R.id.et_remark_sup_view);
            scrollView = itemView.findViewById(R.id.scrollView);
        }
    }

    /**
     * Implemented by the host to store the tag chosen for the question at the given position and
     * type.
     */
    public interface OnTagSaveListener {
        void SaveTag(int position, int type, String tag);
    }
}
