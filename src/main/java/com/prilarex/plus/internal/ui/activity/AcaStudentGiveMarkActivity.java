/*
 * Shows a student's course evaluation as a list of questions from
 * CraftsmanApi.queryCommentQuestionList, keyed by trainCommentId. With pageType 2 it parses the
 * "jsonObj" extra to fill a header card with class name, student, date and total score, and
 * anonymous students are shown with a fixed label and avatar. Any other pageType hides the header,
 * sets a fixed title and reads teacherId and courseId from the extras. In both cases the ids are
 * resolved before CourseCommentAdapter is built, and the question list loads last.
 */
package com.prilarex.plus.internal.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.adapter.CourseCommentAdapter;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.api.CraftsmanApi;
import com.prilarex.plus.internal.databinding.ActivityStudentGiveMarkBinding;
import com.prilarex.plus.internal.ui.viewutils.AvatarView;
import com.prilarex.plus.internal.ui.viewutils.MyLinearLayoutManager;
import com.prilarex.plus.internal.utils.ToastUtils;

import java.text.MessageFormat;

/**
 * 文 件 名: AcaStudentGiveMarkActivity
 * 功    能: 学员评价教师
 */
public class AcaStudentGiveMarkActivity extends BaseSwipeBackActivity<ActivityStudentGiveMarkBinding> {

    private RecyclerView scoreList;
    private RelativeLayout topLayout;
    private TextView classNameText;
    private AvatarView avatarView;
    private TextView studentNameText;
    private TextView dateText;
    private TextView scoreText;

    /**
     * Taken from the extra first; in pageType 2 it is replaced by the value inside jsonObj.
     */
    private String trainCommentId;
    /**
     * Set only outside pageType 2, so they are null when the adapter is built in that mode.
     */
    private String teacherId;
    private String courseId;
    private CourseCommentAdapter adapter;

    private void bindViews() {
        topLayout = binding.rlTopLayout;
        classNameText = binding.tvClassName;
        avatarView = binding.avHeadIcon;
        studentNameText = binding.tvStudentName;
        dateText = binding.tvDate;
        scoreText = binding.tvScoreValue;
        scoreList = binding.rcvScoreInfoList;
    }

    /**
     * The progress dialog is dismissed on both outcomes. A null result or an empty or missing
     * titleList leaves the adapter unchanged.
     */
    private void loadQuestionList() {
        progressDialog.show();
        CraftsmanApi.queryCommentQuestionList(this, trainCommentId,new ResultCallback<JSONObject>() {
            @Override
            public void onFailed(String errorMsg) {
                progressDialog.dismiss();
                ToastUtils.showToast(AcaStudentGiveMarkActivity.this, errorMsg, 2);
            }

            @Override
            public void onSuccess(JSONObject result) {
                progressDialog.dismiss();
                if (result == null) {
                    return;
                }
                JSONArray jsonArray = result.getJSONArray("titleList");
                if (jsonArray != null && jsonArray.size() > 0) {
                    adapter.setItemList(jsonArray);
                }
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        bindViews();
        int pageType = getIntent().getIntExtra("pageType", 0);
        trainCommentId = getIntent().getStringExtra("trainCommentId");
        // AcaTeacherCheckMarkActivity opens this page with pageType 2 and the tapped row's JSON as
        // a string.
        if (pageType == 2) {
            topLayout.setVisibility(View.VISIBLE);
            JSONObject jsonObj = JSON.parseObject(getIntent().getStringExtra("jsonObj"));
            trainCommentId  = jsonObj.getString("trainCommentId");
            classNameText.setText(
                    MessageFormat.format("{0} · 第{1}期", jsonObj.getString("trainNameStr"),jsonObj.getString("termDate")));
            // Only isHide equal to 1 hides the student; any other value shows the real name and
            // avatar.
            boolean isHide = jsonObj.getIntValue("isHide") == 1;
            String studentName = isHide ? "匿名学员" : jsonObj.getString("studentName");
            if (isHide) {
                avatarView.setAvatarUrl(R.mipmap.ic_leave_head);
            } else {
                avatarView.setAvatarUrl(jsonObj.getString("studentHead"));
            }
            setTitleAndBack(this, studentName + "的评价");

            studentNameText.setText(studentName);
            dateText.setText(jsonObj.getString("createTime"));
            scoreText.setText(String.valueOf(jsonObj.getIntValue("totalScore")));
        } else {
            setTitleAndBack(this, "示例学院-课程满意度评价");
            topLayout.setVisibility(View.GONE);
            teacherId = getIntent().getStringExtra("teacherId");
            courseId = getIntent().getStringExtra("courseId");
        }
        scoreList.setHasFixedSize(true);
        MyLinearLayoutManager layoutManager = new MyLinearLayoutManager(this);
        scoreList.setLayoutManager(layoutManager);
        // Built after the branch above so it gets the final pageType and ids; loadQuestionList
        // must come after it because the success callback writes to adapter.
        adapter = new CourseCommentAdapter(this, pageType, teacherId, courseId, progressDialog);
        scoreList.setAdapter(adapter);
        loadQuestionList();
    }
}
