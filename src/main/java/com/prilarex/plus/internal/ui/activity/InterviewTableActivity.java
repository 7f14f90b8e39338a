/*
 * Loads a student's interview form with request type 3, shows its questions in a list and saves
 * them back. initData binds the views, reads studentId from the intent and starts the load; the
 * success callback records the form's id in interviewId and fills the adapter. Tapping the commit
 * button sends the adapter's current rows together with the stored craftsmanId preference,
 * studentId and interviewId, then closes the page shortly after a success toast.
 */
package com.prilarex.plus.internal.ui.activity;

import android.os.Handler;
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
import com.prilarex.plus.internal.adapter.QuestionAnswerAdapter2;
import com.prilarex.plus.internal.api.CraftsmanApi;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.databinding.ActivityInterviewTableBinding;
import com.prilarex.plus.internal.ui.viewutils.MyLinearLayoutManager;
import com.prilarex.plus.internal.utils.ImageUtils;
import com.prilarex.plus.internal.utils.PreferencesUtils;
import com.prilarex.plus.internal.utils.ToastUtils;

import java.util.List;

public class InterviewTableActivity extends BaseSwipeBackActivity<ActivityInterviewTableBinding> {

    private String studentId;
    /**
     * Set from the id field of the loaded form and sent with the save; it stays null until a load
     * succeeds.
     */
    private String interviewId;
    private TextView commitButton;
    private TextView noDataText;
    private RelativeLayout bottomLayout;
    private LinearLayout noDataLayout;
    private RecyclerView tableList;
    private ImageView noDataIcon;
    private QuestionAnswerAdapter2 tableAdapter;

    private void loadInterviewTable() {
        progressDialog.show();
        CraftsmanApi.getInterviewData(this, studentId, 3, new ResultCallback<JSONObject>() {
            @Override
            public void onFailed(String msg) {
                progressDialog.dismiss();
                ToastUtils.showToast(InterviewTableActivity.this, msg, 2);
            }

            @Override
            public void onSuccess(JSONObject jsonObject) {
                progressDialog.dismiss();
                // A null response hides the bottom bar holding the save button and shows the empty
                // state, so nothing can be submitted.
                if ((jsonObject == null)) {
                    bottomLayout.setVisibility(View.GONE);
                    noDataLayout.setVisibility(View.VISIBLE);
                    noDataText.setText("无面谈内容");
                } else {
                    noDataLayout.setVisibility(View.GONE);
                    bottomLayout.setVisibility(View.VISIBLE);
                    // 面谈表列表
                    interviewId = jsonObject.getString("id");
                    JSONArray jsonArray = jsonObject.getJSONArray("questionList");
                    // A missing questionList becomes an empty array so toJSONString below is never
                    // called on null; the form then shows with no rows.
                    if (jsonArray == null) {
                        jsonArray = new JSONArray();
                    }
                    tableAdapter.setNewData(JSON.parseArray(jsonArray.toJSONString(), JSONObject.class));
                }
            }
        });
    }

    private void bindViews() {
        tableList = binding.rvInterviewTable;
        commitButton = binding.rlBottomBg.tvCommitApply;
        noDataIcon = binding.includeListNoData.ivNoData;
        noDataText = binding.includeListNoData.tvNoData;
        noDataLayout = binding.includeListNoData.linNoData;
        bottomLayout = binding.rlBottomBg.rlBottomBtn;
        // The activity is the click listener, and onClick acts only on the tv_commit_apply id.
        commitButton.setOnClickListener(this);
    }

    @Override
    public void initData() {
        super.initData();
        bindViews();
        setTitleAndBack(InterviewTableActivity.this, getString(R.string.talk_about_table));
        ImageUtils.setIcon(this,
                "http://cdn.example/images/no-data.jpg",
                R.drawable.ic_default_picture, noDataIcon);
        studentId = getIntent().getStringExtra("studentId");
        // The shared bottom bar is restyled here as a save button.
        commitButton.setBackgroundResource(R.drawable.shape_blue_solid_25dp);
        commitButton.setText(getString(R.string.save));
        tableList.setLayoutManager(new MyLinearLayoutManager(this));
        tableAdapter = new QuestionAnswerAdapter2(R.layout.item_interview_details2);
        tableList.setAdapter(tableAdapter);
        loadInterviewTable();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.tv_commit_apply) {
            // Sends the rows the adapter holds at the moment of the tap.
            List<JSONObject> dataList = tableAdapter.getData();
            progressDialog.show();
            // Type 3 matches the load; the craftsman id comes from stored preferences, not from
            // the intent, while studentId and interviewId come from this page's state.
            CraftsmanApi.getSaveInterviewTable(this, dataList, 3,
                    PreferencesUtils.getString("craftsmanId"), studentId, interviewId, new ResultCallback<JSONObject>() {
                @Override
                public void onFailed(String msg) {
                    // On failure the page stays open after the toast, so the save can be tapped
                    // again.
                    progressDialog.dismiss();
                    ToastUtils.showToast(InterviewTableActivity.this, msg, 2);
                }

                @Override
                public void onSuccess(JSONObject object) {
                    progressDialog.dismiss();
                    ToastUtils.showToast(InterviewTableActivity.this, "保存成功", 1);
                    // The 500 ms delay lets the success toast appear before the page closes.
                    // Inside the callback, this is the callback itself, so finishPage is the
                    // helper that reaches the activity's finish().
                    new Handler().postDelayed(this::finishPage, 500);
                }

                private void finishPage() {
                    finish();
                }
            });
        }
    }
}
