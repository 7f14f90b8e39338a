/*
 * Lists answered questions as numbered titles with their answers, showing a score only for answers
 * that were not auto-scored.
 */
package com.prilarex.plus.internal.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prilarex.plus.internal.R;

public class QuestionAnswerAdapter extends BaseQuickAdapter<JSONObject, BaseViewHolder> {

    public QuestionAnswerAdapter(int layoutResId) {
        super(layoutResId);
    }

    @SuppressLint("DefaultLocale")
    @Override
    protected void convert(BaseViewHolder helper, JSONObject item) {
        // The number is the layout position plus one, so row 0 reads "1." followed by the title.
        helper.setText(R.id.tv_question_name, String.format("%d.%s", helper.getLayoutPosition()+1, item.getString("questionTitle")))
                .setText(R.id.tv_answer_tag, "答").setText(R.id.tv_question_answer, item.getString("answer"));
        TextView tvAnwerScore = helper.getView(R.id.tv_answer_score);
        // getIntValue yields 0 for a missing isAuto, so such rows show the score followed by 分.
        if (item.getIntValue("isAuto") != 0) tvAnwerScore.setVisibility(View.GONE);
        else {
            tvAnwerScore.setVisibility(View.VISIBLE);
            tvAnwerScore.setText(String.format("%s分", item.getString("scoring")));
        }
    }
}
