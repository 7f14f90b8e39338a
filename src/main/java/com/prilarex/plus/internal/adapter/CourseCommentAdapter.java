/*
 * Drives a course-comment form: in mode 0 (editable), questions 0 to 9 take a score from a row of
 * labels and later questions take typed text, with a submit footer as the last row; any other mode
 * shows the stored answers read-only without a footer. Scores and text are written straight back
 * into the shared itemList JSON objects, by LabelAdapter clicks and by ContentTextWatcher, so that
 * array is both the display source and the answer being built. SubmitViewHolder checks that array
 * for completeness, totals the scores and posts it, then broadcasts a refresh and closes the
 * hosting activity on success.
 */
package com.prilarex.plus.internal.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.api.CraftsmanApi;
import com.prilarex.plus.internal.core.bean.LabelsBean;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.ui.progress.LoadingDialog;
import com.prilarex.plus.internal.ui.viewutils.MyStaggeredGridLayoutManager;
import com.prilarex.plus.internal.utils.PreferencesUtils;
import com.prilarex.plus.internal.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Course comment list adapter
 */
public class CourseCommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    /**
     * 0 means the editable form with a submit footer; any other value renders the answers
     * read-only.
     */
    private final int type;
    private final String acceptCommentId;
    private final String courseId;
    /**
     * Shared, mutable answer state: label clicks and text edits put "fraction" and "content" into
     * these objects, and the submit step sends this same array.
     */
    private JSONArray itemList;
    /**
     * Shown while the submit request runs and dismissed on either outcome.
     */
    private final LoadingDialog progressDialog;

    public CourseCommentAdapter(Context context, int type, String acceptCommentId, String courseId,
                                LoadingDialog progressDialog) {
        this.context = context;
        this.type = type;
        this.acceptCommentId = acceptCommentId;
        this.courseId = courseId;
        this.progressDialog = progressDialog;
    }

    @Override
    public int getItemViewType(int position) {
        // Only mode 0 has a footer, and it is always the last row; for example 12 questions in
        // mode 0 give 13 rows, and position 12 gets view type 1.
        return type == 0 && position + 1 == getItemCount() ? 1 : 0;
    }

    @Override
    public int getItemCount() {
        // Reserves one extra row for the submit footer in mode 0; a null list still yields that
        // footer alone.
        int count = type == 0 ? 1 : 0;
        if (null == itemList) {
            return count;
        }
        return count + itemList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ProblemViewHolder) {
            ProblemViewHolder pHolder = (ProblemViewHolder) holder;
            JSONObject itemObj = itemList.getJSONObject(position);
            pHolder.numberView.setText(itemObj.getIntValue("no") + "、" + itemObj.getString("problem"));
            if (type == 0) {
                pHolder.scoreView.setVisibility(View.GONE);
                pHolder.divider.setVisibility(View.GONE);
                // Questions 0 to 9 are scored; each bind builds a fresh label list from the
                // current "fraction".
                if (position < 10) {
                    pHolder.labelList.setVisibility(View.VISIBLE);
                    String[] labelStrings = {"2", "4", "6", "8", "10"};
                    List<LabelsBean> lList = new ArrayList<>();
                    //Tag data construction
                    for (int i = 0; i < labelStrings.length; i++) {
                        LabelsBean labelsBean = new LabelsBean();
                        labelsBean.setLabelName(labelStrings[i]);
                        if (null != itemObj.getInteger("fraction")) {
                            // Maps a stored score to its label index: a fraction of 6 gives 6 / 2
                            // - 1 = 2, selecting "6"; a missing fraction leaves nothing selected.
                            labelsBean.setIsSelect(i == (itemObj.getInteger("fraction") / 2 - 1));
                        } else {
                            labelsBean.setIsSelect(false);
                        }
                        lList.add(labelsBean);
                    }
                    //Set layout manager
                    StaggeredGridLayoutManager layoutManager = new MyStaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL);
                    pHolder.labelList.setLayoutManager(layoutManager);
                    //Set up adapter
                    LabelAdapter labelAdapter = new LabelAdapter(lList, position);
                    pHolder.labelList.setAdapter(labelAdapter);
                } else {
                    // The tag must be set before setText, because setText fires the watcher, which
                    // reads the tag to find the question it writes "content" into.
                    pHolder.contentEdit.addTextChangedListener(new ContentTextWatcher(pHolder));
                    pHolder.contentEdit.setTag(position);
                    pHolder.contentEdit.setText(itemObj.getString("content"));
                }
            } else {
                // Read-only mode shows the stored score for scored questions and fixed,
                // unfocusable text for the rest.
                if (position < 10) {
                    pHolder.scoreView.setText(itemObj.getIntValue("fraction") + "分");
                }
                if (position > 9) {
                    pHolder.contentEdit.setText(itemObj.getString("content"));
                    pHolder.contentEdit.setFocusable(false);
                }
            }
            //Items 0-9 pick a score, later items take a text comment
            if (position > 9) {
                pHolder.contentEdit.setVisibility(View.VISIBLE);
                pHolder.labelList.setVisibility(View.GONE);
            } else {
                pHolder.contentEdit.setVisibility(View.GONE);
                // Read-only mode leaves the label list as the layout inflated it; only mode 0
                // shows it here.
                if (type == 0) {
                    pHolder.labelList.setVisibility(View.VISIBLE);
                }
            }

        } else if (holder instanceof SubmitViewHolder) {
            ((SubmitViewHolder) holder).submitView.setSelected(((SubmitViewHolder) holder).isHide == 1);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 0 is a question row; anything else is the submit footer.
        if (viewType == 0) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_course_answer, parent, false);
            return new ProblemViewHolder(view);
        } else {
            // The footer is inflated without a parent, so full-width layout params are set by
            // hand.
            View footView = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.item_course_submit, null);
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            footView.setLayoutParams(layoutParams);
            return new SubmitViewHolder(footView);
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setItemList(JSONArray list) {
        this.itemList = list;
        notifyDataSetChanged();
    }

    /**
     * Answer list
     */
    private static class ProblemViewHolder extends RecyclerView.ViewHolder {
        private final TextView numberView, scoreView;
        private final EditText contentEdit;
        private final View divider;
        private final RecyclerView labelList;

        ProblemViewHolder(@NonNull View itemView) {
            super(itemView);

            numberView = itemView.findViewById(R.id.tv_number_course);
            scoreView = itemView.findViewById(R.id.tv_score_course);
            divider = itemView.findViewById(R.id.view_divider);
            contentEdit = itemView.findViewById(R.id.et_content_course);
            labelList = itemView.findViewById(R.id.rv_label_course_answer);
        }
    }

    /**
     * Submit layout
     */
    private class SubmitViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final TextView submitView;
        /**
         * Sent as the "isHide" flag: 1 while the toggle is selected, 0 otherwise.
         */
        private int isHide = 1;
        /**
         * True while no request is running; submitComment clears it so a second tap during a send
         * only shows a toast, and a failure sets it back.
         */
        private boolean submitted = true;

        SubmitViewHolder(View itemView) {
            super(itemView);

            submitView = itemView.findViewById(R.id.tv_button_submit);
            TextView sureView = itemView.findViewById(R.id.tv_sure_course);
            submitView.setOnClickListener(this);
            sureView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_button_submit:
                    // Flips the toggle and keeps isHide in step with its new state.
                    submitView.setSelected(!submitView.isSelected());
                    isHide = submitView.isSelected() ? 1 : 0;
                    break;

                case R.id.tv_sure_course:
                    if (!submitted) {
                        ToastUtils.showToast(context, "您已提交过了，请勿重复提交", 3);
                        return;
                    }
                    //Total score
                    int totalScore = 0;
                    // A null list counts as incomplete, so nothing is sent.
                    boolean isComplete = null != itemList;
                    for (int i = 0; null != itemList && i < itemList.size(); i++) {
                        JSONObject item = itemList.getJSONObject(i);
                        int score = item.getIntValue("fraction");
                        // The first ten questions need a non-zero score and add to the total; ten
                        // scores of 8 give 80. Later questions only need non-empty text.
                        if (i < 10) {
                            if (score == 0) {
                                isComplete = false;
                            }
                            totalScore += score;
                        } else {
                            if (TextUtils.isEmpty(item.getString("content"))) {
                                isComplete = false;
                            }
                        }
                    }
                    if (!isComplete) {
                        ToastUtils.showToast(context, "请全部填写后再提交", 3);
                        return;
                    }
                    JSONObject submitParams = new JSONObject();
                    submitParams.put("acceptCommentId", acceptCommentId);
                    submitParams.put("commentId", PreferencesUtils.getString("craftsmanId"));
                    JSONObject contentJson = new JSONObject();
                    contentJson.put("totalScore", totalScore);
                    // The whole answer array is sent as titleList, alongside the computed
                    // totalScore.
                    contentJson.put("titleList", itemList);
                    submitParams.put("commentContent", contentJson);
                    submitParams.put("courseId", courseId);
                    submitParams.put("isHide", isHide);
                    submitComment(submitParams);
                    break;
            }

        }

        /**
         * Submit comments
         * @param jsonObject Parameters
         */
        private void submitComment(JSONObject jsonObject) {
            // Shows the dialog and blocks repeat taps before the request starts.
            progressDialog.show();
            submitted = false;
            CraftsmanApi.upCommentResult(context, jsonObject, new ResultCallback<JSONObject>() {
                @Override
                public void onFailed(String errorMsg) {
                    submitted = true;
                    progressDialog.dismiss();
                    ToastUtils.showToast(context, errorMsg, 2);
                }

                @Override
                public void onSuccess(JSONObject result) {
                    progressDialog.dismiss();
                    // Broadcasts a refresh action so other screens can reload comments.
                    context.sendBroadcast(new Intent("prilarex.plus.refresh.course.comment"));
                    ToastUtils.showToast(context, context.getString(R.string.comment_success), 1);
                    //Close the page after 1.5 s
                    Handler handler = new Handler();
                    // Casts the context to AppCompatActivity, so this adapter must be built with
                    // one; the page closes 1.5 s after the success toast.
                    handler.postDelayed(((AppCompatActivity) context)::finish, 1500);
                }
            });
        }
    }

    /**
     * Label selection adapter
     */
    private class LabelAdapter extends BaseQuickAdapter<LabelsBean, BaseViewHolder> {
        /**
         * Same list instance the base adapter holds, so clearing flags here changes what is drawn.
         */
        private final List<LabelsBean> labels;//Original data used for updating
        /**
         * Index of the question this label row scores, used to write "fraction" back into
         * itemList.
         */
        private final int position;

        LabelAdapter(List<LabelsBean> data, int missionIndex) {
            super(R.layout.item_label_course_comment, data);
            this.labels = data;
            this.position = missionIndex;

        }

        @Override
        protected void convert(BaseViewHolder helper, LabelsBean item) {
            //Original object
            LabelsBean sourceObj = labels.get(helper.getLayoutPosition());
            TextView labelView = helper.getView(R.id.tv_label_course);
            labelView.setText(item.getLabelName());
            labelView.setSelected(item.getIsSelect());
            // Clears every label, selects the clicked one, stores its number as the question's
            // score, then resets the data so all labels redraw with the new selection.
            labelView.setOnClickListener(v -> {//Clear all selections and select the clicked label
                for (LabelsBean labelsBean : labels) {
                    labelsBean.setIsSelect(false);
                }
                sourceObj.setIsSelect(true);
                labelView.setSelected(true);
                //Store the chosen score in the question item
                itemList.getJSONObject(position)
                        .put("fraction", Integer.parseInt(item.getLabelName()));
                setNewData(labels);//Replace collection to realize selected state adjustment
            });
        }
    }

    /**
     * Copies typed text into the "content" field of the question named by the EditText's tag, so a
     * recycled row writes into the question it is currently bound to.
     */
    private class ContentTextWatcher implements TextWatcher {
        private final ProblemViewHolder holder;

        ContentTextWatcher(ProblemViewHolder pHolder) {
            this.holder = pHolder;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (null != s) {
                itemList.getJSONObject(Integer.parseInt(holder.contentEdit.getTag().toString()))
                        .put("content", s.toString());
            }
        }
    }
}
