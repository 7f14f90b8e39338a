/*
 * Shows one student's probation record: store name, probation date, manager review, customer bad
 * comments with hairstyle photos, and daily follow-up comments. newInstance stores the student's
 * id and name, and the first time the fragment becomes visible the record is loaded. The two
 * comment buttons open one text dialog with a different type. Submitting posts an assessment, and
 * a successful post reloads the whole record. Whether each button appears depends on the stored
 * storeRoleType and tutorType values.
 */
package com.prilarex.plus.internal.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.api.CraftsmanApi;
import com.prilarex.plus.internal.adapter.CustomerHairstylesAdapter2;
import com.prilarex.plus.internal.dialog.InputTextDialog;
import com.prilarex.plus.internal.core.bean.CustomerHairstylesBean;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.databinding.FragmentProbationLayoutBinding;
import com.prilarex.plus.internal.ui.viewutils.AvatarView;
import com.prilarex.plus.internal.ui.viewutils.MyGridLayoutManager;
import com.prilarex.plus.internal.ui.viewutils.MyLinearLayoutManager;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.DateUtils;
import com.prilarex.plus.internal.utils.PreferencesUtils;
import com.prilarex.plus.internal.utils.StringUtils;
import com.prilarex.plus.internal.utils.ToastUtils;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Description：见习期
 */
public class ProbationFragment extends BaseFragment<FragmentProbationLayoutBinding> implements View.OnClickListener {
    private TextView shopName;
    private TextView probationDate;
    private RelativeLayout badCommentLayout;
    private RecyclerView badCommentList;
    private ImageView managerButton;
    private TextView managerMessage;
    private RecyclerView dayCommentList;
    private Button dayManagerButton;
    private TextView noContentText;
    private String studentId;
    private String studentName;
    /**
     * Created once in initData and refilled on every load. The bad-comment adapter, by contrast,
     * is rebuilt on each successful load that has bad comments.
     */
    private ProbationFragment.DailyCommentAdapter dayCommentAdapter;

    public static ProbationFragment newInstance(String studentId, String studentName) {
        final Bundle args = new Bundle();
        final ProbationFragment fragment = new ProbationFragment();
        args.putString("studentId", studentId);
        args.putString("studentName", studentName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onFirstVisible() {
        super.onFirstVisible();
        loadProbationData();
    }

    @Override
    protected void initData() {
        bindViews();
        // Reads the arguments without a null check, so the fragment has to be created through
        // newInstance.
        studentId = getArguments().getString("studentId");
        studentName = getArguments().getString("studentName");
        // The manager review button is shown only for storeRoleType 1 and the daily button only
        // for tutorType 1; otherwise each keeps the visibility set in the layout.
        if (PreferencesUtils.getInt("storeRoleType") == 1) {
            managerButton.setVisibility(View.VISIBLE);
        }
        if (PreferencesUtils.getInt("tutorType") == 1) {
            dayManagerButton.setVisibility(View.VISIBLE);
        }

        dayCommentList.setHasFixedSize(true);
        MyLinearLayoutManager dayCommentLayoutManager = new MyLinearLayoutManager(activity);
        dayCommentList.setLayoutManager(dayCommentLayoutManager);
        dayCommentAdapter = new ProbationFragment.DailyCommentAdapter();
        dayCommentList.setAdapter(dayCommentAdapter);
    }

    private void bindViews() {
        shopName = binding.tvShopName;
        probationDate = binding.tvProbationDate;
        badCommentLayout = binding.rlBadComment;
        badCommentList = binding.rcvPracticeBadComment;
        managerButton = binding.ivBtnManager;
        managerMessage = binding.tvManagerMsg;
        dayCommentList = binding.rcvDayComment;
        dayManagerButton = binding.btnDayManager;
        noContentText = binding.tvNoContent;

        // Both buttons route to onClick, which maps each one to a comment type.
        managerButton.setOnClickListener(this);
        dayManagerButton.setOnClickListener(this);
    }

    private void loadProbationData() {
        progressDialog.show();
        CraftsmanApi.queryStudentFileProbation(activity, studentId, new ResultCallback<JSONObject>() {
            @Override
            public void onFailed(String msg) {
                if (CommonHelper.checkPageIsDead(activity)) {
                    return;
                }
                progressDialog.dismiss();
                ToastUtils.showToast(activity, msg, 2);
            }

            @Override
            public void onSuccess(JSONObject response) {
                if (CommonHelper.checkPageIsDead(activity)) {
                    return;
                }
                progressDialog.dismiss();
                // A null response only closes the progress dialog and leaves the screen as it was.
                if (null == response) {
                    return;
                }
                // Falls back to "暂无" when the store name is missing or empty.
                shopName.setText(MessageFormat.format("门店 · {0}", TextUtils.isEmpty(response.getString("storeName")) ? "暂无" : response.getString("storeName")));
                // The date is written only when present, so an earlier value stays if a reload
                // returns none.
                if (!TextUtils.isEmpty(response.getString("date"))) {
                    probationDate.setText(response.getString("date"));
                }
                managerMessage.setText(TextUtils.isEmpty(response.getString("reviews")) ? "暂无评语" : response.getString("reviews"));
                // Each non-empty load gives the list a new layout manager and a new adapter; an
                // empty or missing array hides the whole section.
                JSONArray badArr = response.getJSONArray("badComment");
                if (null != badArr && badArr.size() > 0) {
                    badCommentLayout.setVisibility(View.VISIBLE);
                    badCommentList.setHasFixedSize(true);
                    MyLinearLayoutManager linearLayoutManager = new MyLinearLayoutManager(activity);
                    badCommentList.setLayoutManager(linearLayoutManager);
                    BaseQuickAdapter adapter = new BadCommentAdapter();
                    badCommentList.setAdapter(adapter);
                    // Re-serialising and parsing turns the JSONArray into the List<JSONObject>
                    // that BaseQuickAdapter expects.
                    adapter.setNewData(JSON.parseArray(badArr.toJSONString(), JSONObject.class));
                } else {
                    badCommentLayout.setVisibility(View.GONE);
                }
                JSONArray dayArr = response.getJSONArray("daily");
                // An empty or missing daily array shows the placeholder text instead of the list.
                if (null != dayArr && dayArr.size() > 0) {
                    noContentText.setVisibility(View.GONE);
                    dayCommentAdapter.setNewData(JSON.parseArray(dayArr.toJSONString(), JSONObject.class));
                } else {
                    noContentText.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Type 1 is the daily follow-up and type 2 is the manager review. The same number is sent
        // as assessorType and picks the dialog title.
        switch (v.getId()) {
            case R.id.btn_day_manager:
                //点评
                writeDayComment(1);
                break;
            case R.id.iv_btn_manager:
                //店长点评
                writeDayComment(2);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /**
     * 点评
     */
    public void writeDayComment(int type) {
        final InputTextDialog inputTextDialog = new InputTextDialog(activity);
        // Gives the dialog 20-unit left and right margins and no top or bottom margin.
        CommonHelper.setWindow(inputTextDialog, 20, 0, 20, 0);
        // Input is limited to 100 characters, and the dialog shows its error text when confirm is
        // pressed with empty input.
        inputTextDialog.setTitleText(
                type == 2 ? "店长评语" : "日常跟进").
                setLittleTitleText("内部导师可见").
                setMaxLenth(100).
                setHintText("本点评内容仅内部导师可见").
                setErroText("请填写内容后再提交").
                setComfirmText("提交").
                setConfirmClickListener((dialog, text) -> {
                    submitDayComment(type, dialog, text);
                }).show();
    }

    private void submitDayComment(int type, InputTextDialog dialog, String text) {
        // The dialog closes before the request is sent, so a failure is reported only by a toast.
        dialog.dismissWithAnimation();
        JSONObject content = new JSONObject();
        content.put("assessorType", type);
        content.put("assessorComment", text);
        // The same text is sent as both the comment and the opinion.
        content.put("assessorOpinion", text);
        // The assessor's name and id come from stored preferences, and the recipient's from the
        // fragment arguments.
        content.put("assessorName", PreferencesUtils.getString("nickname"));
        content.put("assessorId", PreferencesUtils.getString("craftsmanId"));
        content.put("acceptAssessorName", studentName);
        content.put("acceptAssessorId", studentId);
        submitAssessment(content);
    }

    private void submitAssessment(JSONObject content) {
        progressDialog.show();
        CraftsmanApi.examStudentSth(activity, content, new ResultCallback<JSONObject>() {
            @Override
            public void onFailed(String msg) {
                if (CommonHelper.checkPageIsDead(activity)) {
                    return;
                }
                progressDialog.dismiss();
                ToastUtils.showToast(activity, msg, 2);
            }

            @Override
            public void onSuccess(JSONObject response) {
                if (CommonHelper.checkPageIsDead(activity)) {
                    return;
                }
                progressDialog.dismiss();
                ToastUtils.showToast(activity, "点评成功", 1);
                // Reloads the full record so the new comment appears in its list.
                loadProbationData();
            }
        });
    }

    /**
     * An inner class rather than a static one, because it uses the fragment's activity to build
     * the hairstyle adapter for each row.
     */
    public class BadCommentAdapter extends BaseQuickAdapter<JSONObject, BaseViewHolder> {
        BadCommentAdapter() {
            super(R.layout.item_bad_comment_layout);
        }

        @Override
        protected void convert(BaseViewHolder holder, JSONObject item) {
            AvatarView userHead = holder.getView(R.id.iv_user_head);
            userHead.setAvatarUrl(item.getString("faceUrl"));
            //用户昵称
            holder.setText(R.id.tv_user_name, StringUtils.userNameReplaceWithStar(item.getString("nickname")))
                    //用户手机号码
                    .setText(R.id.tv_user_num, "（" + StringUtils.userNumReplaceWithStar(item.getString("cusCell")) + "）")
                    //不满意的原因
                    .setText(R.id.tv_wait_assigned,
                            TextUtils.isEmpty(item.getString("content")) ? "用户未填写" : item.getString("content"))
                    .setText(R.id.tv_comment_time,
                            DateUtils.formatDate(item.getString("createTime"), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"));

            // Hides the divider under the last row only.
            holder.getView(R.id.view_line).setVisibility(holder.getLayoutPosition() ==
                    mData.size() - 1 ? View.GONE : View.VISIBLE);
            final RelativeLayout rlYlsj = holder.getView(R.id.rl_ylsj);
            final JSONArray customerHairstyles = item.getJSONArray("customerHairstyles");
            // Rows with photos get a fresh three-column grid. Each entry's "url" is copied into a
            // CustomerHairstylesBean; rows without photos hide the section.
            if (customerHairstyles != null && customerHairstyles.size() > 0) {
                rlYlsj.setVisibility(View.VISIBLE);
                final RecyclerView rcvYlsj = holder.getView(R.id.rcv_ylsj);
                rcvYlsj.setLayoutManager(new MyGridLayoutManager(mContext, 3));
                final CustomerHairstylesAdapter2 adapter = new CustomerHairstylesAdapter2(activity, 3);
                rcvYlsj.setAdapter(adapter);
                if (customerHairstyles.size() > 0) {
                    List<CustomerHairstylesBean> hairstyles = new ArrayList<>();
                    for (int i = 0; i < customerHairstyles.size(); i++) {
                        JSONObject hairstyle = customerHairstyles.getJSONObject(i);
                        CustomerHairstylesBean bean = new CustomerHairstylesBean();
                        bean.setUrl(hairstyle.getString("url"));
                        hairstyles.add(bean);
                    }
                    adapter.setQueueDetailIcon(hairstyles);
                }
            } else {
                rlYlsj.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Static because it only binds a row's name, content and date strings as received.
     */
    public static class DailyCommentAdapter extends BaseQuickAdapter<JSONObject, BaseViewHolder> {
        DailyCommentAdapter() {
            super(R.layout.item_manager_message_comment);
        }

        @Override
        protected void convert(BaseViewHolder holder, JSONObject item) {
            holder.setText(R.id.tv_name, item.getString("name"))
                    .setText(R.id.tv_light_content, item.getString("content"))
                    .setText(R.id.tv_time, item.getString("date"));
        }
    }
}
