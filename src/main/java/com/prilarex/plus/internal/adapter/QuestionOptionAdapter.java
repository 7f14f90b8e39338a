/*
 * Binds exam question options to rows, each showing a selected or normal icon and the option text.
 * In mode 2, a correct option's text is rendered as HTML with a coloured answer marker appended.
 * In any other mode, and for options that are not correct, the plain content is shown.
 */
package com.prilarex.plus.internal.adapter;

import com.prilarex.plus.internal.R;
import android.text.Html;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.prilarex.plus.internal.core.bean.QueryExamQuestionListBean;

public class QuestionOptionAdapter extends BaseQuickAdapter<QueryExamQuestionListBean.ResultBean.QuestionListBean.QuestionVosBean.OptionsBean, BaseViewHolder> {
    private final int mode;

    public QuestionOptionAdapter(int mode) {
        super(R.layout.item_service_quality_feedback);
        this.mode = mode;
    }

    @Override
    protected void convert(BaseViewHolder holder, QueryExamQuestionListBean.ResultBean.QuestionListBean.QuestionVosBean.OptionsBean item) {
        holder.setImageResource(R.id.iv_status, item.isSelect() ? R.drawable.svg_vector_examination_selected : R.drawable.svg_vector_examination_normal)
                .setText(R.id.tv_text, mode == 2 && item.isRight() ?
                        Html.fromHtml(item.getContent() + "<font color='#FF4E58'>（答案）</font>") :
                        item.getContent());
    }
}
