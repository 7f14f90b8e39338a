/*
 * Shows one student's training records for one stage, chosen by pageType: 0 for pre-job training,
 * any other value for advanced training. Each record is shown as a row that holds a nested list of
 * training items. newInstance copies the student's id and name into the arguments, and initData
 * reads them back with pageType and builds the outer adapter. onFirstVisible then calls
 * loadTrainRecords, which replaces the outer list's data. Each outer row builds its own
 * TrainInfoAdapter from its trainInfoList. On records whose status and resultStatus are 0, a user
 * with tutorType 1 can report an exception or assess an item through a dialog, and either
 * successful submission reloads the whole record list.
 */
package com.prilarex.plus.internal.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.adapter.CustomerHairstylesAdapter2;
import com.prilarex.plus.internal.api.CraftsmanApi;
import com.prilarex.plus.internal.dialog.AuditDialog;
import com.prilarex.plus.internal.dialog.ExceptionReasonDialog;
import com.prilarex.plus.internal.core.bean.CustomerHairstylesBean;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.databinding.SingleRcvTabListBinding;
import com.prilarex.plus.internal.ui.viewutils.MyGridLayoutManager;
import com.prilarex.plus.internal.ui.viewutils.MyLinearLayoutManager;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.ImageUtils;
import com.prilarex.plus.internal.utils.PreferencesUtils;
import com.prilarex.plus.internal.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 学员档案-培训tab
 */
public class StudentTrainFragment extends BaseFragment<SingleRcvTabListBinding> {

    private TrainRecordAdapter trainAdapter;
    private TextView noDataText;
    private LinearLayout noDataLayout;
    private RecyclerView rankListView;
    private ImageView noDataImage;
    /**
     * 0 selects pre-job training and any other value advanced training. pageType decides the stage
     * value sent to the server, the empty-view text, each record's title and whether item stages
     * are shown.
     */
    private int pageType;
    /**
     * Both come only from the arguments. They are sent as the student being handled or assessed in
     * every submission.
     */
    private String studentId, studentName;

    /**
     * 查询员工培训记录
     */
    private void loadTrainRecords() {
        progressDialog.show();
        // Sends stage 1 for pageType 0 and stage 2 for any other value.
        CraftsmanApi.queryStudentFileTrain(activity, pageType == 0 ? 1 : 2,
                studentId,
                new ResultCallback<JSONArray>() {
                    @Override
                    public void onFailed(String msg) {
                        if (CommonHelper.checkPageIsDead(activity)) {
                            return;
                        }
                        progressDialog.dismiss();
                        ToastUtils.showToast(activity, msg, 2);
                    }

                    @Override
                    public void onSuccess(JSONArray data) {
                        if (CommonHelper.checkPageIsDead(activity)) {
                            return;
                        }
                        progressDialog.dismiss();
                        // Null and empty results both show the no-data view. The adapter is
                        // cleared in that case.
                        if (data != null && data.size() > 0) {
                            noDataLayout.setVisibility(View.GONE);
                            // The array is converted through its JSON string into a list of
                            // JSONObject, which is the adapter's item type, and that list replaces
                            // any earlier rows.
                            trainAdapter.setNewData(JSON.parseArray(data.toJSONString(), JSONObject.class));
                        } else {
                            trainAdapter.setNewData(new ArrayList<>());
                            noDataLayout.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    /**
     * student must be non-null. Only its studentId and studentName are copied into the arguments.
     */
    public static StudentTrainFragment newInstance(int pageType, JSONObject student) {
        Bundle bundle = new Bundle();
        StudentTrainFragment fragment = new StudentTrainFragment();
        bundle.putInt("pageType", pageType);
        bundle.putString("studentId", student.getString("studentId"));
        bundle.putString("studentName", student.getString("studentName"));
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void onFirstVisible() {
        super.onFirstVisible();
        // Records load the first time the fragment becomes visible. After that they reload only
        // after a successful exception or assessment submission.
        loadTrainRecords();
    }

    private void bindViews() {
        rankListView = binding.rcvRankList;
        noDataText = binding.includeListNoData.tvNoData;
        noDataLayout = binding.includeListNoData.linNoData;
        noDataImage = binding.includeListNoData.ivNoData;
    }

    @Override
    protected void initData() {
        bindViews();
        final String noDataUrl = "http://static.example/images/no_data.jpg";
        ImageUtils.setIcon(activity, noDataUrl, R.drawable.placehold, noDataImage);
        // getArguments() is read without a null check, so the fragment must be created through
        // newInstance for these reads to work.
        int type = getArguments().getInt("pageType");
        this.pageType = type;
        noDataText.setText(type == 0 ? "暂无岗前培训数据" : "暂无进阶培训数据");
        studentId = getArguments().getString("studentId");
        studentName = getArguments().getString("studentName");
        rankListView.setHasFixedSize(true);
        rankListView.setFocusableInTouchMode(false);
        final MyLinearLayoutManager layoutManager = new MyLinearLayoutManager(activity);
        rankListView.setLayoutManager(layoutManager);
        trainAdapter = new TrainRecordAdapter();
        rankListView.setAdapter(trainAdapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /**
     * 培训记录列表-外层item
     */
    public class TrainRecordAdapter extends BaseQuickAdapter<JSONObject, BaseViewHolder> {

        /**
         * Rows use the item_train_record layout. Data arrives later through setNewData in
         * loadTrainRecords. As an inner class, the adapter reads pageType, studentId and
         * studentName from the fragment at bind time.
         */
        TrainRecordAdapter() {
            super(R.layout.item_train_record);
        }

        @Override
        protected void convert(BaseViewHolder helper, JSONObject item) {
            // The title depends only on pageType, so every row on the page shows the same stage
            // name.
            helper.setText(R.id.tv_train_date, item.getString("trainDate"))
                    .setText(R.id.tv_train_name, pageType == 0 ? "岗前培训" : "进阶培训");
            //异常原因
            final String abnormalTime = item.getString("abnormalTime");
            // The abnormal block is shown only when abnormalTime is non-empty. Otherwise it is
            // hidden, so a reused row does not keep an earlier record's time and reason.
            RelativeLayout abnormalReasonLayout = helper.getView(R.id.rl_abnormal_reason);
            if (!TextUtils.isEmpty(abnormalTime)) {
                abnormalReasonLayout.setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_abnormal_time, item.getString("abnormalTime"))
                        .setText(R.id.tv_abnormal_reason, item.getString("abnormalReason"));
            } else {
                abnormalReasonLayout.setVisibility(View.GONE);
            }
            final Button exceptionButton = helper.getView(R.id.btn_exception);
            if (pageType == 0) {
                exceptionButton.setVisibility(View.VISIBLE);
            }
            //课程做题点评
            final String courseId = item.getString("courseId");
            // A new layout manager and nested adapter are created on every bind, so the nested
            // list always matches the record now bound.
            RecyclerView trainInfoRecycler = helper.getView(R.id.rcv_train_info_list);
            trainInfoRecycler.setHasFixedSize(true);
            MyLinearLayoutManager trainInfoLayoutManager = new MyLinearLayoutManager(activity);
            trainInfoRecycler.setLayoutManager(trainInfoLayoutManager);
            // Items are editable only when the record's status and resultStatus are both 0.
            // getIntValue reads a missing key as 0, so a record that lacks both keys also counts
            // as editable.
            TrainInfoAdapter trainInfoAdapter = new TrainInfoAdapter(item.getJSONArray("trainInfoList"),
                    item.getIntValue("status") == 0 && item.getIntValue("resultStatus") == 0,
                    courseId);
            trainInfoRecycler.setAdapter(trainInfoAdapter);
            // This check sets the button's final visibility in every case. Only a tutorType of 1
            // on a record with status and resultStatus both 0 shows the button and attaches a
            // click handler; all other cases hide it.
            if (PreferencesUtils.getInt("tutorType") == 1
                    && item.getIntValue("status") == 0
                    && item.getIntValue("resultStatus") == 0) {
                exceptionButton.setVisibility(View.VISIBLE);
                exceptionButton.setOnClickListener(v -> showExceptionDialog(courseId, v));
            } else {
                exceptionButton.setVisibility(View.GONE);
            }
        }

        /**
         * 老师处理异常
         */
        private void submitHandleException(JSONObject param) {
            // Posts the built parameters with the progress dialog shown. On success it reloads the
            // whole record list so the changed status appears; on failure it only dismisses the
            // dialog and shows a toast.
            progressDialog.show();
            CraftsmanApi.handleException(activity, param, new ResultCallback<JSONObject>() {
                @Override
                public void onFailed(String msg) {
                    if (CommonHelper.checkPageIsDead(activity)) {
                        return;
                    }
                    progressDialog.dismiss();
                    ToastUtils.showToast(activity, msg, 2);
                }

                @Override
                public void onSuccess(JSONObject data) {
                    if (CommonHelper.checkPageIsDead(activity)) {
                        return;
                    }
                    progressDialog.dismiss();
                    ToastUtils.showToast(activity, "操作成功", 1);
                    loadTrainRecords();
                }
            });
        }

        /**
         * 异常处理弹窗
         */
        private void showExceptionDialog(String courseId, View v) {
            // courseId was captured from the row when it was bound, so the dialog always reports
            // on the record whose button was tapped.
            ExceptionReasonDialog exceptionDialog = new ExceptionReasonDialog(activity);
            CommonHelper.setWindow(exceptionDialog, 20, 0, 20, 0);
            exceptionDialog.setConfirmClickListener((dialog, exceptionType, exceptionReason) ->
                    submitException(courseId, dialog, exceptionType, exceptionReason)).show();
        }

        /**
         * 教务处理异常
         */
        private void submitException(String courseId, ExceptionReasonDialog dialog,
                                     int exceptionType, String exceptionReason) {
            // The dialog is closed before the request is built, so it is already gone when the
            // request fails.
            dialog.dismissWithAnimation();
            JSONObject param = new JSONObject();
            // The student is the one being handled. The handler's id and name come from the stored
            // craftsmanId and nickname preferences.
            param.put("acceptHandleId", studentId);
            param.put("acceptHandleName", studentName);
            param.put("courseId", courseId);
            param.put("exceptionReason", exceptionReason);
            param.put("exceptionType", exceptionType);
            param.put("handleId", PreferencesUtils.getString("craftsmanId"));
            param.put("handleName", PreferencesUtils.getString("nickname"));
            submitHandleException(param);
        }
    }

    /**
     * 培训详情子列表adapter
     */
    public class TrainInfoAdapter extends BaseQuickAdapter<JSONObject, BaseViewHolder> {

        /**
         * isEditable is fixed for each record when its outer row binds. courseId is the parent
         * record's id and is sent with every assessment from this list.
         */
        private final boolean isEditable;
        private final String courseId;

        /**
         * The array is converted through its JSON string into a list of JSONObject and passed to
         * the base adapter as its initial data.
         */
        TrainInfoAdapter(JSONArray array, boolean isEditable, String courseId) {
            super(R.layout.item_camera_manager, JSON.parseArray(array.toJSONString(), JSONObject.class));
            this.isEditable = isEditable;
            this.courseId = courseId;
        }

        private void bindAssessButton(JSONObject item, ImageView assessButton, int courseType) {
            // The button appears only for tutorType 1 on an editable record and is hidden
            // otherwise. The click listener captures this row's item and stage, so the dialog
            // submits for the item that was tapped.
            if (PreferencesUtils.getInt("tutorType") == 1 && isEditable) {
                assessButton.setVisibility(View.VISIBLE);
                assessButton.setOnClickListener(v -> {
                    showAssessDialog(courseType, item, v);
                });
            } else {
                assessButton.setVisibility(View.GONE);
            }
        }

        /**
         * 老师点评
         */
        private void submitExam(JSONObject param) {
            // On success the whole record list is fetched again, which rebuilds every outer row
            // together with its nested adapter.
            progressDialog.show();
            CraftsmanApi.examStudentSth(activity, param, new ResultCallback<JSONObject>() {
                @Override
                public void onFailed(String msg) {
                    if (CommonHelper.checkPageIsDead(activity)) {
                        return;
                    }
                    progressDialog.dismiss();
                    ToastUtils.showToast(activity, msg, 2);
                }

                @Override
                public void onSuccess(JSONObject data) {
                    if (CommonHelper.checkPageIsDead(activity)) {
                        return;
                    }
                    progressDialog.dismiss();
                    ToastUtils.showToast(activity, "点评成功", 1);
                    loadTrainRecords();
                }
            });
        }

        /**
         * 老师点评
         */
        private void showAssessDialog(int courseType, JSONObject item, View v) {
            AuditDialog auditDialog = new AuditDialog(activity);
            CommonHelper.setWindow(auditDialog, 20,
                    0, 20, 0);
            // The first value here is the training stage passed in from bindAssessButton, and it
            // is sent as courseType. The dialog's result becomes assessorStatus.
            auditDialog.setConfirmClickListener((dialog, result, checkReason, checkSuggest) ->
                    submitAssess(courseType, item, dialog, result, checkReason, checkSuggest)
            ).show();
        }

        /**
         * 老师点评请求参数
         */
        private void submitAssess(int courseType, JSONObject item, AuditDialog dialog, int result,
                                  String checkReason, String checkSuggest) {
            // The dialog is closed first, so it is gone whether or not the request succeeds.
            dialog.dismissWithAnimation();
            JSONObject param = new JSONObject();
            // assessorType is always 0 here. The item's detailId identifies the assessed item, and
            // courseId identifies its parent record.
            param.put("assessorType", 0);
            param.put("assessorStatus", result);
            param.put("courseType", courseType);
            param.put("assessorComment", checkReason);
            param.put("assessorOpinion", checkSuggest);
            param.put("courseDetailId", item.getString("detailId"));
            param.put("courseId", courseId);
            // The assessor's name and id come from the stored nickname and craftsmanId
            // preferences.
            param.put("assessorName", PreferencesUtils.getString("nickname"));
            param.put("assessorId", PreferencesUtils.getString("craftsmanId"));
            //受考人信息
            param.put("acceptAssessorName", studentName);
            param.put("acceptAssessorId", studentId);
            submitExam(param);
        }

        private void setResultText(TextView resultText, String content, int colorId) {
            resultText.setText(content);
            // mContext is the base adapter's context and is used to resolve the colour resource.
            resultText.setTextColor(ContextCompat.getColor(mContext, colorId));
        }

        @Override
        protected void convert(BaseViewHolder helper, JSONObject item) {
            //课程做题点评
            boolean existsReply = false;
            boolean existsWorks = false;
            final JSONArray deploy = item.getJSONArray("deploy");
            if (deploy != null && deploy.size() > 0) {
                for (int k = 0; k < deploy.size(); k++) {
                    final JSONObject jsonObject = deploy.getJSONObject(k);
                    int type = jsonObject.getIntValue("type");
                    if (type == 1) {
                        existsWorks = true;
                    } else if (type == 2) {
                        existsReply = true;
                    } else {
                        helper.setText(R.id.tv_camera_info, jsonObject.getString("title"));
                    }
                }
            }
            TextView noWorks = helper.getView(R.id.tv_no_works);
            TextView trainType = helper.getView(R.id.tv_train_stage);
            ImageView assessButton = helper.getView(R.id.iv_assess_button);
            RecyclerView worksList = helper.getView(R.id.rcv_hairstyle);
            TextView resultTitle = helper.getView(R.id.tv_comment_result);
            RelativeLayout resultLayout = helper.getView(R.id.rl_comment_result);
            TextView waitAssessment = helper.getView(R.id.tv_wait_assessment);
            helper.setText(R.id.tv_train_time, item.getString("date"));
            //培训阶段
            int trainTypeValue = item.getIntValue("type");
            if (pageType == 0) {
                trainType.setVisibility(View.VISIBLE);
                trainType.setText(trainTypeValue == 0 ? "流程" : (trainTypeValue == 1 ? "男发" : "女发"));
            }
            if (existsReply) {
                resultTitle.setVisibility(View.VISIBLE);
                TextView analyseResult = helper.getView(R.id.tv_analyse_result);
                // Unlike getIntValue, getInteger returns null for a missing key, so an item that
                // has not been assessed is told apart from a result of 0. A result of 0 shows a
                // pass in the assist colour, and any other value shows a fail in red.
                final Integer result = item.getInteger("result");
                if (result != null) {
                    helper.setText(R.id.tv_analyse_result_comment, item.getString("comment"))
                            .setText(R.id.tv_analyse_result_suggestion, item.getString("opinion"));
                    if (result == 0) {
                        setResultText(analyseResult, "通过", R.color.assist_text_color);
                    } else {
                        setResultText(analyseResult, "不通过", R.color.red);
                    }
                    resultLayout.setVisibility(View.VISIBLE);
                    waitAssessment.setVisibility(View.GONE);
                } else {
                    resultLayout.setVisibility(View.GONE);
                    waitAssessment.setVisibility(View.VISIBLE);
                }
                // The assess button is bound only when a reply entry exists, and it passes this
                // item's stage as courseType.
                bindAssessButton(item, assessButton, trainTypeValue);
            } else {
                // Without a reply entry, all assessment views are hidden so a reused row
                // does not keep an earlier result.
                resultTitle.setVisibility(View.GONE);
                assessButton.setVisibility(View.GONE);
                resultLayout.setVisibility(View.GONE);
                waitAssessment.setVisibility(View.GONE);
            }
            // Works are listed only when deploy contains a works entry. An empty or missing works
            // array then shows the no-works text instead. Without a works entry, both views are
            // hidden.
            if (existsWorks) {
                final JSONArray worksArray = item.getJSONArray("works");
                if (worksArray != null && worksArray.size() > 0) {
                    noWorks.setVisibility(View.GONE);
                    worksList.setVisibility(View.VISIBLE);
                    // A new three-column grid and adapter are built on every bind. Each work keeps
                    // only its url and id when copied into a CustomerHairstylesBean.
                    worksList.setLayoutManager(new MyGridLayoutManager(mContext, 3));
                    CustomerHairstylesAdapter2 hairstylesAdapter = new CustomerHairstylesAdapter2(mContext, 2);
                    worksList.setAdapter(hairstylesAdapter);
                    List<CustomerHairstylesBean> hairstylesList = new ArrayList<>();
                    for (int index = 0; index < worksArray.size(); index++) {
                        CustomerHairstylesBean data = new CustomerHairstylesBean();
                        final JSONObject worksObject = worksArray.getJSONObject(index);
                        data.setUrl(worksObject.getString("url"));
                        data.setId(worksObject.getString("id"));
                        hairstylesList.add(data);
                    }
                    hairstylesAdapter.setQueueDetailIcon(hairstylesList);
                } else {
                    noWorks.setVisibility(View.VISIBLE);
                    worksList.setVisibility(View.GONE);
                }
            } else {
                noWorks.setVisibility(View.GONE);
                worksList.setVisibility(View.GONE);
            }
        }
    }
}
