/*
 * Lays out an exam paper as sections, one row per QuestionListBean, each with a heading and a
 * nested list of its questions drawn by ExamQuestionAdapter2. The exam type given to the
 * constructor is passed to every nested adapter along with that section's question type.
 */
package com.prilarex.plus.internal.adapter;

import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.core.bean.QueryExamQuestionListBean;

public class ExamQuestionAdapter extends BaseQuickAdapter<QueryExamQuestionListBean.ResultBean.QuestionListBean,
        BaseViewHolder> {
    private final int examType;

    public ExamQuestionAdapter(int examType) {
        super(R.layout.item_question);
        this.examType = examType;
    }

    @Override
    protected void convert(BaseViewHolder helper, QueryExamQuestionListBean.ResultBean.QuestionListBean item) {
        // Heading example: position 1, type 1, score "2" and five questions give "二、多选题（每题2分
        // 共5题）". Positions past 3 all get "五、", an unknown type gives an empty type name, and an
        // empty score shows as 0.
        int position = helper.getLayoutPosition();
        helper.setText(R.id.exam_type_title, (position==0 ? "一、" : (position==1 ? "二、" : (position==2 ? "三、" : (position==3 ?
                "四、" : "五、")))) + (item.getQuestionType()==0 ? "单选题" : (item.getQuestionType()==1 ? "多选题" :
                (item.getQuestionType()==2 ? "简答题" : item.getQuestionType()==3 ? "判断题" : ""))) + "（每题"
                +(TextUtils.isEmpty(item.getScore()) ? "0" : item.getScore()) + "分 共" + item.getQuestionVos()
                .size() + "题）");
        RecyclerView answerList = helper.getView(R.id.answer_list);

        // A new nested adapter and layout manager are built on every bind, so a recycled row never
        // keeps the previous section's questions.
        BaseQuickAdapter<QueryExamQuestionListBean.ResultBean.QuestionListBean.QuestionVosBean, BaseViewHolder> adapter =
                new ExamQuestionAdapter2(examType, item.getQuestionType());
        answerList.setLayoutManager(new LinearLayoutManager(mContext));
        answerList.setAdapter(adapter);
        adapter.setNewData(item.getQuestionVos());
    }
}
