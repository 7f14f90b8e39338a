/*
 * Shows a numbered questionnaire in which each JSONObject row carries "questionTitle" and an
 * "answer" that the user can edit. Binding writes the title with its 1-based number, fills the
 * answer field and sets a length counter against a 200-character cap. A text watcher is attached
 * only while the answer field has focus. It trims the text to the cap, updates the counter and
 * stores the trimmed answer back into the row's JSONObject.
 */
package com.prilarex.plus.internal.adapter;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.utils.StringUtils;

/**
 * 问卷
 */
public class QuestionAnswerAdapter2 extends BaseQuickAdapter<JSONObject, BaseViewHolder> {
    public QuestionAnswerAdapter2(int layoutResId) {
        super(layoutResId);
    }

    @SuppressLint("DefaultLocale")
    @Override
    protected void convert(BaseViewHolder baseViewHolder, JSONObject jsonObject) {
        // The number is the layout position plus one, e.g. position 2 with title "Age" shows
        // "3.Age".
        baseViewHolder.setText(R.id.title_txt,
                String.format("%d.%s", baseViewHolder.getLayoutPosition() + 1, jsonObject.getString("questionTitle")));
        final EditText answerEd = baseViewHolder.getView(R.id.answer_ed);
        TextView infoTn = baseViewHolder.getView(R.id.question_length_txt);
        String getAnswer = jsonObject.getString("answer");
        // The counter shows the answer length against the 200 character limit.
        if (!TextUtils.isEmpty(getAnswer)) {
            answerEd.setText(getAnswer);
            infoTn.setText(String.format("%d/%d", getAnswer.length(), 200));
        } else {
            answerEd.setText("");
            infoTn.setText(String.format("%d/%d", 0, 200));
        }
        StringUtils.setEmojiFilter(answerEd);

        // The watcher is attached after setText, so filling the field during bind does not write
        // back into the row.
        bindWatcher(baseViewHolder, answerEd, infoTn);
    }

    /**
     * Each call builds a new watcher and replaces the field's focus listener, so only the current
     * bind's watcher can be added or removed by focus changes.
     */
    private void bindWatcher(BaseViewHolder baseViewHolder, EditText answerEd, TextView infoTn) {
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @SuppressLint("DefaultLocale")
            @Override
            public void afterTextChanged(Editable s) {
                // This focus check skips programmatic text changes, so only typing in the focused
                // field updates the row.
                if (answerEd.hasFocus()) {
                    if (s.length() < 0) {
                        return;
                    }
                    // Cutting the Editable fires this watcher again with length 200, which stores
                    // the capped text; e.g. pasting 230 characters leaves the first 200.
                    if (s.length() > 0 && s.length() > 200) {
                        s.delete(200, s.length());
                    }
                    infoTn.setText(String.format("%d/%d", s.length(), 200));
                    // The stored answer is trimmed, but the counter above counts the untrimmed
                    // text, so surrounding spaces count toward the shown length but are not saved.
                    getData().get(baseViewHolder.getAdapterPosition()).put("answer", s.toString().trim());
                }
            }
        };

        // the watcher is only attached while the field has focus
        answerEd.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                answerEd.addTextChangedListener(textWatcher);
            } else {
                answerEd.removeTextChangedListener(textWatcher);
            }
        });
    }
}
