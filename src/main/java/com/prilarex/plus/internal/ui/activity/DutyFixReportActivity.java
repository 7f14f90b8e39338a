/*
 * Collects a shift and a reason for a make-up schedule request for today and submits it for the
 * employee named in the launching intent. initData binds views, fills a fixed four-item reason
 * grid, and loads the store's shifts into a three-column grid. Clicks on either grid store the
 * choice in fields that buildDutyModule later reads. The commit button opens a confirmation
 * dialog, and confirming calls submitDuty, which closes the screen 1.5 seconds after success.
 * Leaving asks for confirmation first, and onDestroy broadcasts a refresh action whether or not
 * anything was submitted, while a TextWatcher caps the explanation at 50 characters and shows the
 * count.
 */
package com.prilarex.plus.internal.ui.activity;

import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.adapter.TagAdapter;
import com.prilarex.plus.internal.api.DutyApi;
import com.prilarex.plus.internal.core.bean.LabelsBean;
import com.prilarex.plus.internal.core.bean.SetDutyModule;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.databinding.ActivityAddDutyReportBinding;
import com.prilarex.plus.internal.ui.viewutils.MyGridLayoutManager;
import com.prilarex.plus.internal.ui.viewutils.sweetdialog.SweetAlertDialog;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.PreferencesUtils;
import com.prilarex.plus.internal.utils.StringUtils;
import com.prilarex.plus.internal.utils.ToastUtils;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 员工补排班申请
 *
 */
public class DutyFixReportActivity extends BaseSwipeBackActivity<ActivityAddDutyReportBinding> implements TextWatcher {
    private TextView tvDutySelectReport, tvReasonSubTip, tvCommit, tvReasonCount;
    private RecyclerView rcvTitle, rcvReport;
    private EditText mEditReason;

    // 班次标签适配器
    private TagAdapter tagAdapter;
    /**
     * Shift labels from the server, in the same order as tagAdapter's items, so a click position
     * indexes this list directly; it stays null until loadStoreDuty succeeds with data.
     */
    private List<LabelsBean> labelList;
    private String storeId;
    /**
     * False while a submit request is in flight, so onClick ignores further commit taps; both
     * callbacks set it back to true.
     */
    private boolean canSubmit = true;

    private void submitDuty() {
        // Cleared before the request starts so a second confirm during the wait is rejected by
        // onClick's check.
        canSubmit = false;
        progressDialog.show();
        DutyApi.setDutyInfo(this, buildDutyModule(), new ResultCallback<JSONObject>() {
            @Override
            public void onFailed(String errorMsg) {
                // Reset before the destroyed check so the flag is restored even when the screen is
                // already closing.
                canSubmit = true;
                if (isDestroyed() || isFinishing()) {
                    return;
                }
                progressDialog.dismiss();
                ToastUtils.showToast(DutyFixReportActivity.this, errorMsg, 2);
            }

            @Override
            public void onSuccess(JSONObject data) {
                canSubmit = true;
                if (isDestroyed() || isFinishing()) {
                    return;
                }
                progressDialog.dismiss();
                // The delay lets the success toast be seen before finish; finishing then triggers
                // the refresh broadcast in onDestroy.
                new Handler().postDelayed(this::closeAfterDelay, 1500);
                ToastUtils.showToast(DutyFixReportActivity.this, getString(R.string.msg_success_operation));
            }

            private void closeAfterDelay() {
                finish();
            }
        });

    }

    private void loadStoreDuty() {
        progressDialog.show();
        DutyApi.getStoreDuty(this, storeId, new ResultCallback<JSONArray>() {
            @Override
            public void onFailed(String errorMsg) {
                if (isDestroyed() || isFinishing()) {
                    return;
                }
                progressDialog.dismiss();
                ToastUtils.showToast(DutyFixReportActivity.this, errorMsg, 2);
            }

            @Override
            public void onSuccess(JSONArray data) {
                if (isDestroyed() || isFinishing()) {
                    return;
                }
                progressDialog.dismiss();
                // Null data leaves the shift grid empty and labelList null, so no shift can be
                // chosen.
                if (data != null) {
                    // Round-trips through a JSON string to map each element onto LabelsBean.
                    labelList = JSON.parseArray(data.toJSONString(), LabelsBean.class);
                    tagAdapter.setTagDatas(labelList);
                }
            }
        });
    }

    /**
     * Reads the fields set by the click handlers; workType and reasonType are still -1 if nothing
     * was chosen, which onClick prevents before submitting. serId and craftsmanId come from the
     * launching intent, while the operator id and name come from stored preferences.
     */
    private SetDutyModule buildDutyModule() {
        SetDutyModule module = new SetDutyModule();
        module.setWorkType(workType);
        module.setWorkStartTime(workStartTime);
        module.setWorkEndTime(workEndTime);
        // reasonType is the clicked position in the reason grid, so it ranges from 0 to 3.
        module.setCompSetWorkReasonType(reasonType);
        module.setStoreId(storeId);
        module.setSerId(getIntent().getStringExtra("serId"));
        module.setCraftsmanId(getIntent().getStringExtra("craftsmanId"));
        module.setOperatorId(PreferencesUtils.getString("craftsmanId"));
        module.setOperator(PreferencesUtils.getString("nickname"));
        // An empty explanation leaves the reason unset on the module instead of sending an empty
        // string.
        if (!TextUtils.isEmpty(mEditReason.getText())) {
            module.setReason(mEditReason.getText().toString());
        }
        return module;
    }

    private void bindViews() {
        tvDutySelectReport = binding.tvSelectDutyType;
        rcvTitle = binding.rcvDutyType;
        tvReasonSubTip = binding.tvSelectReason;
        rcvReport = binding.rcvReasonType;
        mEditReason = binding.editDutyExplain;
        tvReasonCount = binding.tvReasonCount;
        tvCommit = binding.rlBottomBtn.tvCommitApply;
        // onClick dispatches on the view id for both the commit and back buttons.
        tvCommit.setOnClickListener(this);
        binding.includeTitle.tvBack.setOnClickListener(this);
    }

    // 班次名称
    private String dutyTypeName;
    /**
     * -1 means not chosen yet; onClick and updateCommitButton both test for it.
     */
    private int reasonType = -1;
    private int workType = -1;
    private String workStartTime;
    private String workEndTime;

    @Override
    public void initData() {
        super.initData();
        bindViews();
        // 过滤表情
        StringUtils.setEmojiFilter(mEditReason);
        setTitleAndBack(DutyFixReportActivity.this, getString(R.string.add_duty));

        storeId = getIntent().getStringExtra("storeId");

        // Html.fromHtml renders the leading asterisk in red as a required-field mark, followed by
        // a prompt containing the employee's nickname from the intent.
        tvDutySelectReport.setText(Html.fromHtml("<font color='#EB5945'>*</font>为" + getIntent().getStringExtra("nickName") + "选择今天补排班的班次"));
        tvReasonSubTip.setText(Html.fromHtml("<font color='#EB5945'>*</font>请选择补排班的原因"));
        tvCommit.setText(getString(R.string.btn_submit));
        mEditReason.addTextChangedListener(this);
        // Stays unclickable until the first tag click calls updateCommitButton.
        tvCommit.setClickable(false);

        // 初始化员工班次列表
        initDutyTypeList();
        // 初始化补班原因列表
        initReasonList();
    }

    /**
     * 班次名称标签点击事件处理方法,在点击listener中回调
     */
    private void onDutyTypeClick(View view, int position, String title) {
        // A rapid second tap is ignored, leaving the previous choice in place.
        if (CommonHelper.isButtonFastDoubleClick()) {
            return;
        }
        // Line breaks are removed from the tag title so the shift name reads as one line in the
        // confirmation message.
        dutyTypeName = title.replace("\n", "");
        // position indexes labelList because the adapter was filled from this same list.
        LabelsBean bean = labelList.get(position);
        workStartTime = bean.getWorkStartTime();
        workEndTime = bean.getWorkEndTime();
        workType = bean.getWorkType();
        updateCommitButton();
    }

    /**
     * 补班理由标签点击事件处理方法,在点击listener中回调
     */
    private void onReasonClick(View view, int position, String title) {
        if (CommonHelper.isButtonFastDoubleClick()) {
            return;
        }
        // The tag position becomes the reason type directly; the third reason tag gives 2.
        reasonType = position;
        updateCommitButton();
    }

    /**
     * For the leave dialog (type 0) the cancel button exits the screen; for the submit dialog
     * (type 1) it only dismisses.
     */
    private void onCancelDialog(int operationType, SweetAlertDialog sDialog) {
        sDialog.dismissWithAnimation();
        if (operationType == 0) {
            DutyFixReportActivity.this.finish();
        }
    }

    /**
     * For the leave dialog the confirm button only dismisses, keeping the user's edits; for the
     * submit dialog it sends the request.
     */
    private void onConfirmDialog(int operationType, SweetAlertDialog sDialog) {
        sDialog.dismissWithAnimation();
        if (operationType == 1) {
            submitDuty();
        }

    }

    @Override
    public void onBackPressed() {
        // Back is intercepted, so the screen closes only through the dialog's cancel button or
        // after a successful submit.
        showConfirmDialog(0, getString(R.string.label_content_cancel_edit), getString(R.string.label_content_cancel_report));
    }

    @Override
    public void onClick(View v) {
        String msg;
        switch (v.getId()) {
            case R.id.tv_back:// 返回
                showConfirmDialog(0, getString(R.string.label_content_cancel_edit), getString(R.string.label_content_cancel_report));
                break;
            case R.id.tv_commit_apply:// 提交申请
                // Clickability alone does not ensure both choices exist, so they are checked here
                // along with the in-flight flag.
                if (!canSubmit || reasonType < 0 || workType < 0) {
                    return;
                }

                // The chosen shift name is inserted into the confirmation question shown in the
                // dialog.
                msg = MessageFormat.format("是否确认补排班次至今天{0}？", dutyTypeName);
                showConfirmDialog(1, getString(R.string.label_content_commit_report), msg);
                break;
        }
    }

    private void updateCommitButton() {
        // Any tag click makes the button clickable; the background turns active only once both a
        // shift and a reason are chosen and stays gray otherwise.
        tvCommit.setClickable(true);
        tvCommit.setBackgroundResource((reasonType > -1 && workType > -1)
                ? R.drawable.button_bg_selector : R.drawable.button_gray_selector);
    }

    /**
     * 初始化员工班次选择列表
     */
    private void initDutyTypeList() {
        MyGridLayoutManager myGridLayoutManager = new MyGridLayoutManager(DutyFixReportActivity.this, 3);
        rcvTitle.setLayoutManager(myGridLayoutManager);
        tagAdapter = new TagAdapter(this, true, false);
        rcvTitle.setAdapter(tagAdapter);
        tagAdapter.setOnItemClickListener(this::onDutyTypeClick);
        // 加载门店的员工班次列表
        loadStoreDuty();
    }

    /**
     * 初始化员工补班原因选择列表
     */
    private void initReasonList() {
        // Only the first four entries are used, so the array must hold at least four.
        String[] reasonArr = getResources().getStringArray(R.array.apply_reason);
        List<LabelsBean> reportList = new ArrayList<>();
        reportList.add(new LabelsBean(reasonArr[0], false));
        reportList.add(new LabelsBean(reasonArr[1], false));
        reportList.add(new LabelsBean(reasonArr[2], false));
        reportList.add(new LabelsBean(reasonArr[3], false));

        MyGridLayoutManager myGridLayoutManager = new MyGridLayoutManager(this, 2);
        rcvReport.setLayoutManager(myGridLayoutManager);
        TagAdapter reasonAdapter = new TagAdapter(this, true, false);
        rcvReport.setAdapter(reasonAdapter);
        reasonAdapter.setTagDatas(reportList);
        reasonAdapter.setOnItemClickListener(this::onReasonClick);
    }

    private void showConfirmDialog(int operationType, String title, String content) {
        SweetAlertDialog dialog = new SweetAlertDialog(this, SweetAlertDialog.NORMAL_TYPE)
                .setTitleText(title)
                .setCancelClickListener(sweetAlertDialog -> onCancelDialog(operationType, sweetAlertDialog))
                .setConfirmClickListener(sweetAlertDialog -> onConfirmDialog(operationType, sweetAlertDialog));

        dialog.show();
        // The content view is shown and filled after show(), so the message can be rendered from
        // HTML.
        TextView contentTxt = dialog.findViewById(R.id.content_text);
        contentTxt.setVisibility(View.VISIBLE);
        contentTxt.setText(Html.fromHtml(content));
        // The leave dialog gets its own button labels; the submit dialog uses generic cancel and
        // confirm.
        if (operationType == 0) {
            dialog.setCancelText(getString(R.string.label_temporary_not)).setConfirmText(getString(R.string.label_report));
        } else {
            dialog.setCancelText(getString(R.string.cancel)).setConfirmText(getString(R.string.confirm));
        }
    }

    @Override
    protected void onDestroy() {
        // Sent on every destroy, submitted or not; DutyNotReportedActivity refreshes its list when
        // it receives this action.
        sendBroadcast(new Intent("prilarex.plus.refresh.store.duty"));
        super.onDestroy();
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        int length = charSequence.length();
        // Lengths above 50 skip the update; afterTextChanged then trims the text, and that edit
        // calls this method again with 50.
        if (length <= 50) {
            tvReasonCount.setText(MessageFormat.format("{0}/{1}", length, 50));
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
        int count = editable.length();
        // Pasting text that reaches 58 characters deletes positions 50 to 58; the resulting
        // callback sees 50 and deletes nothing more.
        if (count > 50) {
            //超出上限值时通知控件去除超出的所有字符
            editable.delete(50, count);
        }
    }
}
