/*
 * Shows one student's interview record, fetched by studentId with
 * CraftsmanApi.queryStudentFileInterview when the fragment is first visible. The reply fills the
 * header text views and feeds its work and training arrays to two ExperienceAdapter instances. The
 * two adapters share one item layout and differ only by viewType. loadInterviewData depends on
 * initData having already set studentId and created both adapters.
 */
package com.prilarex.plus.internal.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.api.CraftsmanApi;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.databinding.FragmentInterviewLayoutBinding;
import com.prilarex.plus.internal.ui.viewutils.MyLinearLayoutManager;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.DateUtils;
import com.prilarex.plus.internal.utils.ImageUtils;
import com.prilarex.plus.internal.utils.StringUtils;
import com.prilarex.plus.internal.utils.ToastUtils;

import java.text.MessageFormat;

/**
 * Desc：面试信息
 */

public class InterviewFragment extends BaseFragment<FragmentInterviewLayoutBinding> {

    private TextView interviewDateText;
    private ImageView studentIcon;
    private TextView stayTag;
    private TextView studentNameText;
    private TextView englishNameText;
    private TextView baseInfoText;
    private TextView contactText;
    private TextView currentAreaText;
    private RecyclerView workExpList;
    private RecyclerView studyExpList;
    private TextView interviewResultText;
    private TextView noWorkExpText;
    private TextView noStudyExpText;
    private ExperienceAdapter workAdapter;
    private ExperienceAdapter studyAdapter;
    /**
     * Read from the arguments written by newInstance and sent as the only query key.
     */
    private String studentId;

    public static InterviewFragment newInstance(String studentId) {
        Bundle args = new Bundle();
        InterviewFragment fragment = new InterviewFragment();
        args.putString("studentId", studentId);
        fragment.setArguments(args);
        return fragment;
    }

    private void bindViews() {
        interviewDateText = binding.tvInterviewDate;
        studentIcon = binding.ivStudentIcon;
        stayTag = binding.tvIsStay;
        studentNameText = binding.tvStudentName;
        englishNameText = binding.tvStudentNameCopy;
        baseInfoText = binding.tvBaseInfo;
        contactText = binding.tvWarningCell;
        currentAreaText = binding.tvCurrArea;
        workExpList = binding.rcvWorkExp;
        noWorkExpText = binding.tvNoContent1;
        studyExpList = binding.rcvStudyExp;
        noStudyExpText = binding.tvNoContent2;
        interviewResultText = binding.tvInterviewResultMsg;
    }

    @Override
    protected void onFirstVisible() {
        super.onFirstVisible();
        loadInterviewData();
    }

    @Override
    protected void initData() {
        bindViews();
        studentId = getArguments().getString("studentId");

        workExpList.setHasFixedSize(true);
        MyLinearLayoutManager workLayoutManager = new MyLinearLayoutManager(activity);
        workExpList.setLayoutManager(workLayoutManager);
        // viewType 0 makes this adapter render work rows. Any value other than 1 does the same.
        workAdapter = new ExperienceAdapter(0);
        workExpList.setAdapter(workAdapter);

        studyExpList.setHasFixedSize(true);
        MyLinearLayoutManager studyLayoutManager = new MyLinearLayoutManager(activity);
        studyExpList.setLayoutManager(studyLayoutManager);
        // viewType 1 makes this adapter render training rows.
        studyAdapter = new ExperienceAdapter(1);
        studyExpList.setAdapter(studyAdapter);
    }

    /**
     * 面试信息
     */
    private void loadInterviewData() {
        // Dismissed in both callbacks unless the page is already finished.
        progressDialog.show();
        CraftsmanApi.queryStudentFileInterview(activity, studentId, new ResultCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data) {
                // A finished page returns here without dismissing the dialog.
                if (CommonHelper.checkPageIsDead(activity)) return;
                progressDialog.dismiss();
                // Null data leaves every view as the layout defines it.
                if (data != null) {
                    // The entry time is parsed with the "yyyy-MM-dd HH:mm:ss" pattern and shown
                    // with the date part only.
                    interviewDateText.setText(DateUtils.formatDate(data.getString("entryTime"), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"));
                    // An empty or missing real name is replaced by a placeholder label.
                    studentNameText.setText(TextUtils.isEmpty(data.getString("realName")) ? "未录入" : data.getString("realName"));
                    // The English name is wrapped in full-width parentheses. An empty name leaves
                    // the text blank.
                    englishNameText.setText(TextUtils.isEmpty(data.getString("englishName")) ? "" : "（"+ data.getString("englishName") +"）");
                    // Mobile, sex text from StringUtils.getSex and birthday in "yyyy/MM/dd" are
                    // joined with middle dots.
                    baseInfoText.setText(String.format("%s · %s · %s", data.getString("mobile"),
                        StringUtils.getSex(data.getIntValue("sex")),
                        DateUtils.formatDate(data.getString("birthday"), "yyyy-MM-dd HH:mm:ss", "yyyy/MM/dd")));
                    contactText.setText(String.format("%s %s", data.getString("contact"), data.getString("contactMobile")));
                    currentAreaText.setText(data.getString("residence"));
                    // The stay tag is visible only when accommodation equals 1.
                    stayTag.setVisibility(data.getIntValue("accommodation") == 1 ? View.VISIBLE : View.GONE);
                    ImageUtils.setIcon(activity, data.getString("smallPic"), R.mipmap.head_defaut, studentIcon);
                    interviewResultText.setText(TextUtils.isEmpty(data.getString("interviewEvaluation")) ? "暂无面试评价" : data.getString("interviewEvaluation"));

                    JSONArray workArray = data.getJSONArray("workDatumList");
                    if (workArray != null && workArray.size() > 0) {
                        // The array is turned into a JSON string and parsed back to get the List
                        // of JSONObject that the adapter's item type needs.
                        workAdapter.setNewData(JSON.parseArray(workArray.toJSONString(), JSONObject.class));
                    } else {
                        // A missing or empty array shows the placeholder and leaves the list
                        // without items.
                        noWorkExpText.setVisibility(View.VISIBLE);
                    }

                    JSONArray studyArray = data.getJSONArray("trainingDatumList");
                    if (studyArray != null && studyArray.size() > 0) {
                        studyAdapter.setNewData(JSON.parseArray(studyArray.toJSONString(), JSONObject.class));
                    } else {
                        noStudyExpText.setVisibility(View.VISIBLE);
                    }
                }
            }
            @Override
            public void onFailed(String message) {
                if (CommonHelper.checkPageIsDead(activity)) return;
                progressDialog.dismiss();
                ToastUtils.showToast(activity, message, 2);
            }
        });
    }

    public static class ExperienceAdapter extends BaseQuickAdapter<JSONObject, BaseViewHolder> {

        /**
         * Fixed per adapter instance. 1 renders training fields; any other value renders work
         * fields.
         */
        private final int viewType;

        ExperienceAdapter(int viewType) {
            super(R.layout.item_view_interview_experience);
            this.viewType = viewType;
        }

        @Override
        protected void convert(BaseViewHolder helper, JSONObject item) {
            // Start and end times are reformatted to "yyyy/MM" and joined with a tilde.
            helper.setText(R.id.tv_work_time, MessageFormat.format("{0}~{1}",
                DateUtils.formatDate(item.getString("startTime"), "yyyy-MM-dd HH:mm:ss", "yyyy/MM"),
                DateUtils.formatDate(item.getString("endTime"), "yyyy-MM-dd HH:mm:ss", "yyyy/MM")))
                .setText(R.id.tv_work_comp, viewType == 1 ? item.getString("org") :
                    item.getString("firmName") + " · " + item.getString("job"))
                .setText(R.id.tv_cost, viewType == 1 ? item.getString("certificate") :
                    CommonHelper.getDecimal2PointValue(item.getString("price")));
            TextView tvContent = helper.getView(R.id.tv_work_content);
            TextView openOrClose = helper.getView(R.id.tv_open_or_close);
            TextView label = helper.getView(R.id.tv_work_cost_label);
            // Only training rows make the content and toggle views visible and fill the content.
            // Work rows leave both as the layout defines them.
            if (viewType == 1) {
                tvContent.setVisibility(View.VISIBLE);
                openOrClose.setVisibility(View.VISIBLE);
                tvContent.setText(item.getString("content"));
                label.setText("证书");
            } else {
                label.setText("剪发单价");
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared after super.onDestroyView so no view references outlive the destroyed view.
        binding = null;
    }
}
