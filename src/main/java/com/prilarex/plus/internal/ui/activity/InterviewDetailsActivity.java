/*
 * Shows one student's interview record, fetched by the studentId intent extra with request type 2.
 * initData binds the views, sets the empty-state image and the question list adapter, then starts
 * the load. The callback either shows the empty state when the server returns no object, or fills
 * in the interviewer, fill time, optional score, grade label and question list.
 */
package com.prilarex.plus.internal.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.adapter.QuestionAnswerAdapter;
import com.prilarex.plus.internal.api.CraftsmanApi;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.databinding.ActivityInterviewDetailsBinding;
import com.prilarex.plus.internal.ui.viewutils.MyLinearLayoutManager;
import com.prilarex.plus.internal.utils.ImageUtils;
import com.prilarex.plus.internal.utils.ToastUtils;

public class InterviewDetailsActivity extends BaseSwipeBackActivity<ActivityInterviewDetailsBinding> {

    private TextView interviewerNameView;
    private TextView fillTimeView;
    private TextView scoreView;
    private TextView gradeView;
    private TextView allGradeTitleView;
    private TextView questionTitleView;
    private ImageView allGradeIcon;
    private ImageView noDataIcon;
    private TextView noDataText;
    private LinearLayout noDataLayout;
    private RelativeLayout detailsLayout;
    private RecyclerView questionList;
    private QuestionAnswerAdapter questionAdapter;
    /**
     * Read from the launching intent in initData and passed to the request unchanged, so a missing
     * extra sends null.
     */
    private String studentId;

    private void loadInterviewDetail() {
        progressDialog.show();
        // Type 2 selects this details view's data; the interview table page makes the same call
        // with 3.
        CraftsmanApi.getInterviewData(this, studentId, 2, new ResultCallback<JSONObject>() {
            @Override
            public void onFailed(String msg) {
                progressDialog.dismiss();
                ToastUtils.showToast(InterviewDetailsActivity.this, msg, 2);
            }

            @Override
            public void onSuccess(JSONObject jsonObject) {
                progressDialog.dismiss();
                // Only a null object shows the empty state; an object with missing fields still
                // shows the details panel, and String.format renders a missing name or time as the
                // text null.
                if ((jsonObject == null)) {
                    detailsLayout.setVisibility(View.GONE);
                    noDataLayout.setVisibility(View.VISIBLE);
                    noDataText.setText("无面试详情内容");
                } else {
                    noDataLayout.setVisibility(View.GONE);
                    detailsLayout.setVisibility(View.VISIBLE);
                    allGradeIcon.setVisibility(View.VISIBLE);
                    allGradeTitleView.setVisibility(View.VISIBLE);
                    questionTitleView.setVisibility(View.VISIBLE);
                    interviewerNameView.setText(String.format("面试官：%s", jsonObject.getString("interviewerName")));
                    fillTimeView.setText(String.format("填表时间：%s", jsonObject.getString("createTime")));
                    // 是否显示分数字段
                    if (jsonObject.getBooleanValue("isShowScore")) {
                        // Runs only when isShowScore is true; getBooleanValue gives false for an
                        // absent flag, leaving scoreView with its layout text, and getIntValue
                        // gives 0 for an absent score.
                        scoreView.setText(String.format("评分:%s", jsonObject.getIntValue("score")));
                    }
                    //手艺人等级：0杰出，1符合要求，2待提升
                    int gradle = jsonObject.getIntValue("grade");
                    // getIntValue returns 0 when grade is absent, so a missing grade shows the
                    // first label; any value outside 0 to 2 leaves gradeView unchanged.
                    switch (gradle) {
                        case 0:
                            gradeView.setText("杰出");
                            break;
                        case 1:
                            gradeView.setText("符合要求");
                            break;
                        case 2:
                            gradeView.setText("待提升");
                            break;
                        default:
                            break;
                    }
                    // A missing questionList is null and is treated as an empty list.
                    JSONArray jsonArray = jsonObject.getJSONArray("questionList");
                    // The round trip through a JSON string yields a List<JSONObject> with one
                    // element per question, and setNewData replaces the adapter's list.
                    questionAdapter.setNewData(JSON.parseArray(jsonArray == null ? "[]" : jsonArray.toJSONString(), JSONObject.class));
                }
            }
        });
    }

    /**
     * Caches binding views in fields; must run before loadInterviewDetail, whose callback writes
     * into them.
     */
    private void bindViews() {
        interviewerNameView = binding.tvInterviewName;
        fillTimeView = binding.tvInterviewTime;
        scoreView = binding.tvInterviewGrade;
        gradeView = binding.tvInterviewAllGradle;
        allGradeTitleView = binding.tvInterviewAllGradleTitle;
        questionTitleView = binding.tvInterviewQuestion;
        allGradeIcon = binding.ivInterviewAllGradle;
        questionList = binding.rvInterviewQuestion;
        noDataIcon = binding.includeListNoData.ivNoData;
        noDataText = binding.includeListNoData.tvNoData;
        noDataLayout = binding.includeListNoData.linNoData;
        detailsLayout = binding.rlTitleDetails;
    }

    @Override
    public void initData() {
        super.initData();
        bindViews();
        setTitleAndBack(InterviewDetailsActivity.this, getString(R.string.tab_interview_details));
        ImageUtils.setIcon(this,
                "http://cdn.example/images/no-data.jpg",
                R.drawable.ic_default_picture, noDataIcon);
        studentId = getIntent().getStringExtra("studentId");
        questionList.setLayoutManager(new MyLinearLayoutManager(this));
        questionAdapter = new QuestionAnswerAdapter(R.layout.item_interview_details);
        questionList.setAdapter(questionAdapter);
        // Started last, after the adapter exists, because the success callback hands the question
        // list to questionAdapter.
        loadInterviewDetail();
    }
}
