/*
 * Runs one exam screen in one of four modes chosen by the "type" extra. Mode 0 shows a paged exam
 * list, and tapping an item opens a new instance of this same activity in mode 1, 2 or 3 depending
 * on the item's end flag and status. The other modes load one exam's question groups into
 * ExamQuestionAdapter. In mode 1 the user answers them and onSubmitClick gathers, checks and
 * submits the answers. examType and pageIndex are shared state: every load, refresh and click path
 * branches on examType, and the list loader, the refresh handler and onStart all move pageIndex.
 */
package com.prilarex.plus.internal.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.api.CraftsmanApi2;
import com.prilarex.plus.internal.adapter.CraftsmanExamAdapter;
import com.prilarex.plus.internal.adapter.ExamQuestionAdapter;
import com.prilarex.plus.internal.core.bean.QueryCraftsmanExamListBean;
import com.prilarex.plus.internal.core.bean.QueryExamQuestionListBean;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.databinding.ActivityExaminationBinding;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.StringUtils;
import com.prilarex.plus.internal.utils.ToastUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class ExaminationActivity extends BaseSwipeBackActivity<ActivityExaminationBinding>
        implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Mode taken from the "type" extra, defaulting to 0. Every later branch reads it, and it does
     * not change after initData.
     */
    private int examType;
    private String examId;
    private String examTitle;
    /**
     * Last page requested. loadExamList increments it before sending, so 0 means nothing is loaded
     * and the next request asks for page 1. A failed request decrements it back.
     */
    private int pageIndex = 0;
    private CraftsmanExamAdapter examListAdapter;
    private ExamQuestionAdapter questionAdapter;

    @Override
    public void initData() {
        super.initData();
        examType = getIntent().getIntExtra("type", 0);
        examId = getIntent().getStringExtra("examId");
        // List mode ignores the "title" extra and uses fixed text, which also becomes the title
        // passed to the ranking screen.
        examTitle = examType == 0 ? "综合考试" : getIntent().getStringExtra("title");
        setTitleAndBack(this, examTitle);
        binding.swipeRefreshLayout.setOnRefreshListener(this);
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.appColor,
                R.color.blue8, R.color.blueAEF);
        bindClickListeners();
        // The bottom bar shows only for types 1 and 2, the submit button only for type 1, and the
        // linear panel only for type 2.
        binding.linearBottom.setVisibility(examType == 0 || examType == 3 ? View.GONE : View.VISIBLE);
        binding.btnSubmit.setVisibility(examType == 1 ? View.VISIBLE : View.GONE);
        binding.linear.setVisibility(examType == 2 ? View.VISIBLE : View.GONE);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Pull-to-refresh is disabled on the answer sheet. A reload would call setNewData and
        // replace the selections the user has not submitted yet.
        binding.swipeRefreshLayout.setEnabled(examType != 1);
        if (examType == 0) {
            examListAdapter = new CraftsmanExamAdapter();
            binding.recyclerView.setAdapter(examListAdapter);
            examListAdapter.setEnableLoadMore(true);
            // Load-more reuses loadExamList, which requests the next page because of the
            // pre-increment.
            examListAdapter.setOnLoadMoreListener(() -> loadExamList(), binding.recyclerView);
            loadExamList();
            examListAdapter.setOnItemChildClickListener((adapter, view, position) -> onExamItemChildClick(adapter, view, position));
        } else {
            questionAdapter = new ExamQuestionAdapter(examType);
            binding.recyclerView.setAdapter(questionAdapter);
            loadExamQuestions();
        }
    }

    @Override
    public void onRefresh() {
        // Resetting to 0 makes the next request ask for page 1, so the success branch replaces the
        // list instead of appending to it.
        if (examType == 0) {
            pageIndex = 0;
            loadExamList();
        } else {
            loadExamQuestions();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // List mode also reloads from page 1 each time the activity starts, so returning from an
        // opened exam shows current statuses.
        if (examType == 0) {
            pageIndex = 0;
            loadExamList();
        }
    }

    private void bindClickListeners() {
        binding.cardLook.setOnClickListener(v -> openRankingList(v));
        binding.btnSubmit.setOnClickListener(v -> onSubmitClick(v));
    }

    /**
     * Picks the mode for the tapped exam. An ended exam with status 1 or 0 opens as type 2, and an
     * unended exam with status 1 opens as type 3. Everything else opens as type 1, the answerable
     * sheet; for example, an unended exam with status 0, or an ended one with any other status.
     * Each branch returns so that only one activity starts.
     */
    private void onExamItemChildClick(BaseQuickAdapter adapter, View v, int position) {
        QueryCraftsmanExamListBean.ResultBean resultBean = (QueryCraftsmanExamListBean.ResultBean) adapter.getData().get(position);
        if (resultBean.isEnd() && resultBean.getStatus() == 1) {
            startActivity(new Intent(ExaminationActivity.this, ExaminationActivity.class)
                    .putExtra("type", 2)
                    .putExtra("examId", resultBean.getId())
                    .putExtra("title", resultBean.getExamName()));
            return;
        }
        if (resultBean.getStatus() == 0 && resultBean.isEnd()) {
            startActivity(new Intent(ExaminationActivity.this, ExaminationActivity.class)
                    .putExtra("type", 2)
                    .putExtra("examId", resultBean.getId())
                    .putExtra("title", resultBean.getExamName()));
            return;
        }
        if (resultBean.getStatus() == 1 && !resultBean.isEnd()) {
            startActivity(new Intent(ExaminationActivity.this, ExaminationActivity.class)
                    .putExtra("type", 3)
                    .putExtra("examId", resultBean.getId())
                    .putExtra("title", resultBean.getExamName()));
            return;
        }
        startActivity(new Intent(ExaminationActivity.this, ExaminationActivity.class)
                .putExtra("type", 1)
                .putExtra("examId", resultBean.getId())
                .putExtra("title", resultBean.getExamName()));
    }

    /**
     * The ranking screen gets this exam's id and title, plus a fixed type of 1.
     */
    private void openRankingList(View v) {
        startActivity(new Intent(this, RankingListActivity.class)
                .putExtra("examId", examId)
                .putExtra("type", 1)
                .putExtra("title", examTitle));
    }

    /**
     * Builds one JSONObject per question across all groups, holding type, index, id and answer. If
     * any answer is missing, it shows a toast and sends nothing.
     */
    private void onSubmitClick(View v) {
        List<JSONObject> answers = new ArrayList<>();
        for (int i = 0; i < questionAdapter.getData().size(); i++) {
            for (int j = 0; j < questionAdapter.getData().get(i).getQuestionVos().size(); j++) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("questionType", questionAdapter.getData().get(i).getQuestionType());
                // The index is 1-based within its group. This is the number the unanswered message
                // shows as "第N题", so question 3 of the single-choice group is reported as 第3题.
                jsonObject.put("questionIndex", j + 1);
                jsonObject.put("questionId", questionAdapter.getData().get(i).getQuestionVos().get(j).getQuestionId());
                // Short-answer questions take their typed text as the answer.
                if (questionAdapter.getData().get(i).getQuestionType() == 2)
                    jsonObject.put("answer", questionAdapter.getData().get(i).getQuestionVos().get(j).getAnswer());
                // Selected options are joined with commas in option order, appended after any
                // answer already stored. For example, selected options with ids 11 and 14 give
                // "11,14". With no selection the answer key stays unset.
                for (int m = 0; m < questionAdapter.getData().get(i).getQuestionVos().get(j).getOptions().size(); m++) {
                    if (questionAdapter.getData().get(i).getQuestionVos().get(j).getOptions().get(m).isSelect()) {
                        jsonObject.put("answer", TextUtils.isEmpty(jsonObject.getString("answer")) ?
                                questionAdapter.getData().get(i).getQuestionVos().get(j).getOptions().get(m).getOptionId() :
                                jsonObject.getString("answer") + "," + questionAdapter.getData().get(i).getQuestionVos().get(j).getOptions().get(m).getOptionId());
                    }
                }
                answers.add(jsonObject);
            }
        }
        String noFinish = "";
        for (int k = 0; k < answers.size(); k++) {
            JSONObject jsonObject = answers.get(k);
            // A missing or empty answer counts as unanswered. Each one adds a line, so two gaps
            // produce two lines joined by "\n".
            if (TextUtils.isEmpty(jsonObject.getString("answer"))) {
                int questionIndex = jsonObject.getIntValue("questionIndex");
                // Maps type codes to labels: 0 single choice, 1 multiple choice, 2 short answer, 3
                // true/false. Any other code gives an empty label.
                String questionType = jsonObject.getIntValue("questionType") == 0 ? "单选题" :
                        jsonObject.getIntValue("questionType") == 1 ? "多选题" :
                                jsonObject.getIntValue("questionType") == 2 ? "简答题" :
                                        jsonObject.getIntValue("questionType") == 3 ? "判断题" : "";
                noFinish = TextUtils.isEmpty(noFinish) ?
                        questionType + "  第" + questionIndex + "题  未答题" :
                        noFinish + "\n" + questionType + "  第" + questionIndex + "题  未答题";
            }
        }
        // Any single unanswered question blocks the whole submission, and all gaps are shown
        // together in one toast.
        if (!TextUtils.isEmpty(noFinish)) {
            ToastUtils.showToast(this, noFinish, 3);
            return;
        }
        submitAnswers(answers);
    }

    private void submitAnswers(List<JSONObject> answers) {
        progressDialog.show();
        // On failure the dialog closes and the sheet stays open, so the user can retry. Only
        // success finishes the activity.
        CraftsmanApi2.commitExamQuestionAnswer(this, examId, answers, new ResultCallback<JSONObject>() {
            @Override
            public void onFailed(String errorCodeDescription) {
                ToastUtils.showToast(ExaminationActivity.this, errorCodeDescription, 2);
                progressDialog.dismiss();
            }

            @Override
            public void onSuccess(JSONObject result) {
                if (CommonHelper.checkPageIsDead(ExaminationActivity.this)) return;
                progressDialog.dismiss();
                ToastUtils.showToast(ExaminationActivity.this, "试卷提交成功", 1);
                finish();
            }
        });
    }

    private void loadExamList() {
        progressDialog.show();
        // The pre-increment means refresh and onStart, which reset pageIndex to 0, fetch page 1,
        // and load-more fetches the following page.
        CraftsmanApi2.queryCraftsmanExamList(this, ++pageIndex, new ResultCallback<List<QueryCraftsmanExamListBean.ResultBean>>() {
            @Override
            public void onFailed(String errorCodeDescription) {
                progressDialog.dismiss();
                // Rolling back keeps a retried load-more asking for the same page rather than
                // skipping one.
                pageIndex--;
                examListAdapter.loadMoreFail();
                if (binding.swipeRefreshLayout.isRefreshing())
                    binding.swipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onSuccess(List<QueryCraftsmanExamListBean.ResultBean> result) {
                if (CommonHelper.checkPageIsDead(ExaminationActivity.this)) return;
                progressDialog.dismiss();
                if (binding.swipeRefreshLayout.isRefreshing())
                    binding.swipeRefreshLayout.setRefreshing(false);
                if (StringUtils.listIsNotEmpty(result)) {
                    // Page 1 replaces the adapter data and later pages append, which is why
                    // refresh must reset pageIndex first.
                    if (pageIndex == 1)
                        examListAdapter.setNewData(result);
                    else
                        examListAdapter.addData(result);
                    // The page size is treated as 15. A full page of 15 rows calls
                    // loadMoreComplete, so scrolling requests page 2. A page of 7 rows calls
                    // loadMoreEnd.
                    if (result.size() < 15)
                        examListAdapter.loadMoreEnd();
                    else
                        examListAdapter.loadMoreComplete();
                } else {
                    // An empty first page clears old rows, while an empty later page only ends
                    // load-more.
                    if (pageIndex == 1)
                        examListAdapter.setNewData(new ArrayList<>());
                    examListAdapter.loadMoreEnd();
                }
                examListAdapter.setEmptyView(CommonHelper.getEmptyView(ExaminationActivity.this, "暂无数据"));
            }
        });
    }

    private void loadExamQuestions() {
        progressDialog.show();
        CraftsmanApi2.queryExamQuestionList(this, examId, new ResultCallback<QueryExamQuestionListBean.ResultBean>() {
            @Override
            public void onFailed(String errorCodeDescription) {
                progressDialog.dismiss();
                if (binding.swipeRefreshLayout.isRefreshing())
                    binding.swipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onSuccess(QueryExamQuestionListBean.ResultBean result) {
                if (CommonHelper.checkPageIsDead(ExaminationActivity.this)) return;
                progressDialog.dismiss();
                if (binding.swipeRefreshLayout.isRefreshing())
                    binding.swipeRefreshLayout.setRefreshing(false);
                // A null result leaves the score, rank and question list as they were.
                if (result == null) return;
                if (result.getRankVo() != null) {
                    // Missing values fall back to a score of "0" and a rank of 1.
                    binding.tvFraction.setText(TextUtils.isEmpty(result.getRankVo().getScore()) ? "0" : result.getRankVo().getScore());
                    binding.tvRank.setText(TextUtils.isEmpty(result.getRankVo().getRank()) ? "排名：1" :
                            "排名：" + result.getRankVo().getRank());
                }
                // If the question list is empty, the adapter keeps whatever data it already had.
                if (StringUtils.listIsNotEmpty(result.getQuestionList())) {
                    List<QueryExamQuestionListBean.ResultBean.QuestionListBean> questionListBeans = new ArrayList<>();
                    // Groups with no questions are dropped, so the nested loops in onSubmitClick
                    // only visit groups that hold questions.
                    for (int i = 0; i < result.getQuestionList().size(); i++) {
                        if (StringUtils.listIsNotEmpty(result.getQuestionList().get(i).getQuestionVos())) {
                            questionListBeans.add(result.getQuestionList().get(i));
                        }
                    }
                    questionAdapter.setNewData(questionListBeans);
                }
                questionAdapter.setEmptyView(CommonHelper.getEmptyView(ExaminationActivity.this, "暂无数据"));
            }
        });
    }
}
