/*
 * Binds exam questions. subMode 2 is answered by typing into an edit field; every other subMode
 * answers through a nested QuestionOptionAdapter. Only mode 1 accepts input. Input is written
 * straight into the question beans through setAnswer and setSelect, so the adapter's data list
 * itself holds the user's answers.
 */
package com.prilarex.plus.internal.adapter;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.core.bean.QueryExamQuestionListBean;

import java.util.List;

public class ExamQuestionAdapter2 extends BaseQuickAdapter<QueryExamQuestionListBean.ResultBean.QuestionListBean.QuestionVosBean, BaseViewHolder > {

    private final int mode;
    private final int subMode;
    public ExamQuestionAdapter2(int mode, int subMode) {
        super(R.layout.list_item_test_question2);
        this.mode = mode;
        this.subMode = subMode;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    protected void convert(BaseViewHolder helper, QueryExamQuestionListBean.ResultBean.QuestionListBean.QuestionVosBean item) {
        // Numbering is layout position plus one, so the first row reads "1. " followed by its
        // title.
        helper.setText(R.id.tv_test_question, (helper.getLayoutPosition() + 1) + ". "+item.getQuestionTitle());

        RecyclerView rvOption = helper.getView(R.id.rv_option_list);
        AppCompatEditText edtAnswer = helper.getView(R.id.edt_test_answer);
        rvOption.setVisibility(subMode == 2 ? View.GONE : View.VISIBLE);
        edtAnswer.setVisibility(subMode == 2 ? View.VISIBLE : View.GONE);
        // The previous watcher is kept in the view tag and removed here. Otherwise a recycled edit
        // field would keep writing text into the beans of questions it showed before.
        if (edtAnswer.getTag() instanceof TextWatcher) {
            edtAnswer.removeTextChangedListener((TextWatcher) edtAnswer.getTag());
        }
        TextWatcher answerWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                item.setAnswer(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        edtAnswer.addTextChangedListener(answerWatcher);
        edtAnswer.setTag(answerWatcher);
        // setText runs after the new watcher is attached, so the bound value is echoed back
        // through setAnswer. A null answer is stored back as an empty string.
        edtAnswer.setText(item.getAnswer());
        // The field is editable only in mode 1; in any other mode it just displays the saved
        // answer.
        edtAnswer.setEnabled(mode == 1);

        if (subMode != 2) {
            QuestionOptionAdapter optionAdapter = new QuestionOptionAdapter(mode);
            rvOption.setLayoutManager(new LinearLayoutManager(mContext));
            rvOption.setAdapter(optionAdapter);
            optionAdapter.setNewData(item.getOptions());
            optionAdapter.setOnItemClickListener((adapter, view, position) -> {
                // Taps on options are ignored unless mode is 1.
                if (mode == 1) {
                    List<QueryExamQuestionListBean.ResultBean.QuestionListBean.QuestionVosBean.OptionsBean> options = adapter.getData();

                    // subMode 1 toggles each option on its own. Any other subMode selects only the
                    // tapped option: with A selected, tapping C sets A and B false and C true, and
                    // each row is refreshed.
                    if (subMode == 1) {
                        options.get(position).setSelect(!options.get(position).isSelect());
                        optionAdapter.notifyItemChanged(position);
                    } else {
                        for (int i = 0; i < options.size(); i++) {
                            options.get(i).setSelect(i == position);
                            optionAdapter.notifyItemChanged(i);
                        }
                    }
                }
            });
        }
    }
}
