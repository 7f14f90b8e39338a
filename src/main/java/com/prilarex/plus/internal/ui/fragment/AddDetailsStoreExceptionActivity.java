/*
 * Screen for reporting a store exception (mode 1) or viewing a saved report (mode 2); the mode and
 * report id come from the launching Intent. initData binds views and sets visibility and edit
 * locks by mode. In mode 1 it fills the store and reporter from preferences and loads tappable
 * type tags; in mode 2 it loads the saved report into the same views. The type tag, the yes/no
 * impact choice and the remark feed submit, which validates them and, when business is affected,
 * asks for confirmation before submitException sends the request. The TextWatcher callbacks share
 * lastInsertEnd to hold the remark to maxTextLength.
 */
package com.prilarex.plus.internal.ui.fragment;

import android.content.Intent;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.api.StoreRequests;
import com.prilarex.plus.internal.core.bean.LabelsBean;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.databinding.ActivityAddDetailsStoreExceptionBinding;
import com.prilarex.plus.internal.ui.activity.BaseSwipeBackActivity;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;
import com.prilarex.plus.internal.ui.viewutils.MyGridLayoutManager;
import com.prilarex.plus.internal.ui.viewutils.sweetdialog.SweetAlertDialog;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.PreferencesUtils;
import com.prilarex.plus.internal.utils.StringUtils;
import com.prilarex.plus.internal.utils.ToastUtils;
import com.prilarex.plus.internal.adapter.TagAdapter;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 门店异常上报
 * **/
public class AddDetailsStoreExceptionActivity extends BaseSwipeBackActivity<ActivityAddDetailsStoreExceptionBinding> implements TextWatcher {
    /**
     * Store and craftsman ids sent with a new report; they are filled from preferences only in
     * mode 1.
     */
    private String storeId;
    private String craftsmanId;
    /**
     * Report id from the Intent extra "id"; only loadDetails uses it.
     */
    private String exceptionId;
    /**
     * Id of the tapped type tag; it stays null until a tag is tapped, and submit rejects that.
     */
    private String exceptionTypeId;
    /**
     * Page mode from the Intent extra "type": 1 creates a report and 2 shows a saved one
     * read-only. It defaults to 0, which loads nothing.
     */
    private int mode;
    /**
     * Remark length limit, set to 500 in initData before the watcher is attached.
     */
    private int maxTextLength;
    /**
     * End index of the latest edit to the remark, set in onTextChanged and read by
     * afterTextChanged to trim that edit.
     */
    private int lastInsertEnd;
    /**
     * Tag list shared with tagAdapter; both load callbacks append to it, so initData must create
     * it before either request starts.
     */
    private List<LabelsBean> labels;
    private RelativeLayout bottomButtonLayout, bottomLayout, recoverLayout, bottomHintLayout, descInfoLayout;
    private EditText exceptionReasonEdit, reasonEdit;
    private RecyclerView labelRecyclerView;
    private TagAdapter tagAdapter;
    private TextView yesOption, noOption;
    private TextView storeNameText, timeText, commitPersonText;
    private TextView recoverStateText, recoverTimeText;
    private TextView fontCountText;
    private TextView commitButton, hintText;
    private ImageView recoverImage;


    /**
     * 提交门店异常上报
     *
     * @param exceptionType  异常上报类型
     * @param exceptionRemark 异常上报备注原因
     */
    private void submitException(final String exceptionType, final String exceptionRemark) {
        // Every callback path either dismisses this dialog or returns early because the page is
        // gone.
        progressDialog.show();
        // The impact flag is 1 when yes is selected, else 0; submit has already ensured that one
        // of the two options is selected.
        StoreRequests.addStoreException(this, exceptionType, exceptionRemark, storeId, craftsmanId, exceptionTypeId, yesOption.isSelected()?1:0,
                new ResultCallback<Object>() {
                    @Override
                    public void onFailed(String errorMsg) {
                        // Skips all view work if the page is gone by the time the response
                        // arrives.
                        if (CommonHelper.checkPageIsDead(AddDetailsStoreExceptionActivity.this)) {
                            return;
                        }
                        progressDialog.dismiss();
                        ToastUtils.showToast(AddDetailsStoreExceptionActivity.this, errorMsg, 2);
                    }

                    @Override
                    public void onSuccess(Object response) {
                        if (CommonHelper.checkPageIsDead(AddDetailsStoreExceptionActivity.this)) {
                            return;
                        }
                        progressDialog.dismiss();
                        ToastUtils.showToast(AddDetailsStoreExceptionActivity.this, "上报成功", 1);
                        // Result code 100 tells the launching screen that a report was added.
                        setResult(100);
                        finish();
                    }
                });
    }

    /**
     * 提交信息
     */
    private void submit() {
        // Checks run in order (type, free-text reason for type "99", impact choice); the first
        // failure shows a toast and stops.
        if (TextUtils.isEmpty(exceptionTypeId)) {
            ToastUtils.showToast(this, "请选择异常上报类型", 3);
            return;
        }
        String otherType = exceptionReasonEdit.getText().toString().trim();
        if ("99".equals(exceptionTypeId) && TextUtils.isEmpty(otherType)) {
            ToastUtils.showToast(this, "请输入上报异常原因", 3);
            return;
        }
        // The free-text type reason is sent only with type "99"; any other type sends an empty
        // string even if the box still holds text.
        if (!"99".equals(exceptionTypeId)) {
            otherType = "";
        }
        if (!yesOption.isSelected() && !noOption.isSelected()) {
            ToastUtils.showToast(this, "请选择是否影响门店营业", 3);
            return;
        }
        String exceptionRemark = reasonEdit.getText().toString().trim();
        if (CommonHelper.checkPageIsDead(this)) {
            return;
        }
        // An affecting report goes through the confirmation dialog; a non-affecting one is
        // submitted at once.
        if (yesOption.isSelected()) {
            showConfirmDialog(otherType, exceptionRemark);
        } else {
            submitException(otherType, exceptionRemark);
        }
    }

    /**
     * 门店异常上报详情
     */
    private void loadDetails() {
        if (CommonHelper.checkPageIsDead(this)) {
            return;
        }
        progressDialog.show();
        StoreRequests.getStoreExceptionDetails(this, exceptionId, new ResultCallback<JSONObject>() {
            @Override
            public void onFailed(String errorMsg) {
                if (CommonHelper.checkPageIsDead(AddDetailsStoreExceptionActivity.this)) {
                    return;
                }
                progressDialog.dismiss();
                ToastUtils.showToast(AddDetailsStoreExceptionActivity.this, errorMsg, 2);
            }

            @Override
            public void onSuccess(JSONObject response) {
                if (CommonHelper.checkPageIsDead(AddDetailsStoreExceptionActivity.this)) {
                    return;
                }
                progressDialog.dismiss();
                if (response != null) {
                    JSONObject result = response.getJSONObject("result");
                    if (result != null) {
                        // Server fields are wrapped in a dark font tag after a label padded with
                        // non-breaking spaces.
                        storeNameText.setText(Html.fromHtml("门店：&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;<font color='#333333'>" + result.getString("storeName") + "</font>"));
                        timeText.setText(Html.fromHtml("时间：&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;<font color='#333333'>" + result.getString("createTime") + "</font>"));
                        commitPersonText.setText(Html.fromHtml("上报人：&nbsp;&nbsp;<font color='#333333'>" + result.getString("submitUserName") + "</font>"));
                        // 判断是否恢复正常
                        if (result.getIntValue("status") == 1) {
                            // A status of 1 marks the report restored; the restore time is shown
                            // next to the state text.
                            recoverImage.setVisibility(View.VISIBLE);
                            recoverLayout.setVisibility(View.VISIBLE);
                            recoverStateText.setText(("已恢复正常"));
                            recoverTimeText.setText(result.getString("restoreTime"));
                            bottomLayout.setVisibility(View.VISIBLE);
                        } else {
                            recoverLayout.setVisibility(View.GONE);
                            recoverImage.setVisibility(View.GONE);
                            // In mode 2 the button area is already gone and recoverLayout was just
                            // hidden, so this hides the whole bottom area.
                            bottomLayout.setVisibility(bottomButtonLayout.getVisibility() == View.VISIBLE || recoverLayout.getVisibility() == View.VISIBLE
                                    ? View.VISIBLE : View.GONE);
                        }
                        //是否影响营业
                        int status = result.getIntValue("affectStatus");
                        // Only the option that applies is shown: yes for an affectStatus of 1, no
                        // for any other value. Neither is selected, and onClick ignores both in
                        // mode 2.
                        yesOption.setVisibility(status == 1 ? View.VISIBLE : View.GONE);
                        noOption.setVisibility(status == 1 ? View.GONE : View.VISIBLE);
                        // The saved type becomes the only tag; no item listener is set outside
                        // mode 1, so it cannot be picked.
                        LabelsBean labelsBean = new LabelsBean();
                        labelsBean.setId(result.getString("type"));
                        labelsBean.setLabelName(result.getString("typeName"));
                        labelsBean.setIsSelect(false);
                        labels.add(labelsBean);
                        tagAdapter.setTagDatas(labels);
                        // The free-text reason box appears only for type "99", filled with the
                        // saved otherType.
                        if ("99".equals(result.getString("type"))) {
                            exceptionReasonEdit.setVisibility(View.VISIBLE);
                            exceptionReasonEdit.setText(result.getString("otherType"));
                        } else {
                            exceptionReasonEdit.setVisibility(View.GONE);
                        }
                        // The remark section is hidden when the saved remark is empty or null.
                        if (!TextUtils.isEmpty(result.getString("remark"))) {
                            descInfoLayout.setVisibility(View.VISIBLE);
                            reasonEdit.setText(result.getString("remark"));
                        } else {
                            descInfoLayout.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });
    }


    /**
     * 获取异常上报类型标签
     */
    private void loadTypeList() {
        if (CommonHelper.checkPageIsDead(this)) {
            return;
        }
        progressDialog.show();
        StoreRequests.getStoreExceptionTypeList(this, new ResultCallback<JSONArray>() {
            @Override
            public void onFailed(String errorMsg) {
                if (CommonHelper.checkPageIsDead(AddDetailsStoreExceptionActivity.this)) {
                    return;
                }
                progressDialog.dismiss();
                ToastUtils.showToast(AddDetailsStoreExceptionActivity.this, errorMsg, 2);
            }

            @Override
            public void onSuccess(JSONArray response) {
                if (CommonHelper.checkPageIsDead(AddDetailsStoreExceptionActivity.this)) {
                    return;
                }
                progressDialog.dismiss();
                // A null or empty list leaves the grid empty; each non-null entry becomes an
                // unselected tag, and the adapter is refreshed once after the loop.
                if (StringUtils.listIsNotEmpty(response)) {
                    for (int i = 0; i < response.size(); i++) {
                        JSONObject result = response.getJSONObject(i);
                        if (result != null) {
                            LabelsBean labelsBean = new LabelsBean();
                            labelsBean.setId(result.getString("type"));
                            labelsBean.setLabelName(result.getString("typeName"));
                            labelsBean.setIsSelect(false);
                            labels.add(labelsBean);
                        }
                    }
                    tagAdapter.setTagDatas(labels);
                }
            }
        });
    }


    /**
     * Caches binding views in fields and marks the two required headings with a star. It must run
     * before updateViewsByMode and before either load, because both read these fields.
     */
    private void bindViews(){
        bottomButtonLayout = binding.includeBottomBigBtn.rlBottomBtn;
        commitButton = binding.includeBottomBigBtn.tvCommitApply;
        recoverLayout = binding.rlBottomRecover;
        recoverStateText = binding.tvRecoverState;
        recoverTimeText = binding.tvRecoverTime;
        storeNameText = binding.tvStoreName;
        timeText = binding.tvTime;
        commitPersonText = binding.tvCommitPerson;
        MyAppCompatTextView exceptionHintText = binding.tvStoreExceptionHint;
        labelRecyclerView = binding.rlContent;
        exceptionReasonEdit = binding.etExceptionReson;
        reasonEdit = binding.editReason;
        fontCountText = binding.tvFontCount;
        bottomHintLayout = binding.rlBottomHint;
        recoverImage = binding.ivRecover;
        descInfoLayout = binding.rlDesInfo;
        MyAppCompatTextView impactHintText = binding.tvIsOperatingHint;
        yesOption = binding.tvY;
        noOption = binding.tvN;
        hintText = binding.tvTwo;
        bottomLayout = binding.rlBottomLayout;

        StringUtils.setTextStar(exceptionHintText,"请选择异常情况",2);
        StringUtils.setTextStar(impactHintText,"是否影响门店营业",2);

        // The activity handles these clicks itself; onClick dispatches by view id.
        commitButton.setOnClickListener(this);
        yesOption.setOnClickListener(this);
        noOption.setOnClickListener(this);
    }


    /**
     * position is used as the index into labels. label is not read.
     */
    private void onTypeSelected(View view, int position, String label) {
        exceptionTypeId = labels.get(position).getId();
        // Type "99" shows the free-text reason box; any other type hides it, and submit then
        // ignores its content.
        exceptionReasonEdit.setVisibility("99".equals(exceptionTypeId) ? View.VISIBLE : View.GONE);
    }

    /**
     * Confirm action of the dialog: it closes the dialog, then sends the values that submit
     * prepared.
     */
    private void confirmSubmit(final String otherType, final String remark, SweetAlertDialog sweetAlertDialog) {
        sweetAlertDialog.dismissWithAnimation();
        submitException(otherType, remark);
    }

    /**
     * 显示提交弹窗显示
     */
    private void showConfirmDialog(final String exceptionType, final String exceptionRemark) {
        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(this, SweetAlertDialog.NORMAL_TYPE)
                .setTitleText("请确认是否提交门店异常？")
                .setConfirmText(getString(R.string.confirm_s))
                .setCancelText(getString(R.string.cancel_btn_msg))
                .setContentText("点击确认按钮，将给排队中顾客、加盟商发送短信告知门店异常情况，请确认好是否需要告知。")
                .setCancelClickListener(SweetAlertDialog::dismissWithAnimation)
                .setConfirmClickListener(dialog -> confirmSubmit(exceptionType, exceptionRemark, dialog));
        // Touching outside does not close the dialog, so it ends only through confirm or cancel;
        // cancel just dismisses and submits nothing.
        sweetAlertDialog.setCanceledOnTouchOutside(false);
        sweetAlertDialog.show();
    }

    /**
     * 根据页面模式禁用输入框编辑功能
     */
    private void disableEdit(EditText editText) {
        // Turns off enabling, focus, key input and clicks together, so the box still shows its
        // text but cannot be edited.
        editText.setEnabled(false);
        editText.setFocusableInTouchMode(false);
        editText.setKeyListener(null);
        editText.setClickable(false);
        editText.setFocusable(false);
    }

    /**
     * 根据页面模式更新视图控件显示状态
     */
    private void updateViewsByMode(int mode) {
        // 底部按钮区域仅创建模式（mode==1）显示
        bottomButtonLayout.setVisibility(mode == 1 ? View.VISIBLE : View.GONE);
        // The counter and the hint area show only in mode 1.
        fontCountText.setVisibility(mode == 1 ? View.VISIBLE : View.GONE);
        bottomHintLayout.setVisibility(mode == 1 ? View.VISIBLE : View.GONE);
        // 恢复正常布局：非创建模式显示
        recoverLayout.setVisibility(mode != 1 ? View.VISIBLE : View.GONE);
        // 底部操作区域：两个按钮区域任一显示即显示
        bottomLayout.setVisibility(bottomButtonLayout.getVisibility() == View.VISIBLE || recoverLayout.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
        // 根据模式禁用编辑框
        if (mode == 2) {
            // Read-only mode: the counter is hidden again and both text boxes are locked, while
            // loadDetails can still fill them.
            fontCountText.setVisibility(View.GONE);
            disableEdit(reasonEdit);
            disableEdit(exceptionReasonEdit);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Keeps the remark at maxTextLength characters by removing the excess from the end of the
        // text just inserted, so existing text stays. For example, pasting to 600 at the end
        // deletes indices 500 to 599. The delete triggers this callback again, but 500 is not over
        // the limit, so it stops.
        if (s.length() > maxTextLength) {
            int excess = s.length() - maxTextLength;
            s.delete(Math.max(0, lastInsertEnd - excess), lastInsertEnd);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        int textLength = s.length();
        // Inserted text ends at start + count. For example, pasting 5 characters at index 10 into
        // 498 gives lastInsertEnd 15 and length 503, so afterTextChanged deletes indices 12 to 14
        // and keeps 2 pasted characters.
        lastInsertEnd = start + count;
        // The counter updates only within the limit; an over-limit edit is trimmed, and the
        // delete's own callback then shows, for example, 500/500.
        if (textLength <= maxTextLength) {
            fontCountText.setText(MessageFormat.format("{0}/{1}", textLength, maxTextLength));
        }
    }

    @Override
    public void onClick(View v) {
        // The base class handles every click first.
        super.onClick(v);
        int viewId = v.getId();
        if (viewId == R.id.tv_commit_apply) {
            submit();
        } else if (viewId == R.id.tv_y) {
            // 详情模式下禁止修改选中状态
            if (mode == 2) {
                return;
            }
            // Yes and no are mutually exclusive, and submit requires one of them.
            yesOption.setSelected(true);
            noOption.setSelected(false);
        } else if (viewId == R.id.tv_n) {
            // 详情模式下禁止修改选中状态
            if (mode == 2) {
                return;
            }
            yesOption.setSelected(false);
            noOption.setSelected(true);
        }
    }

    @Override
    public void initData() {
        super.initData();
        bindViews();
        Intent intent = getIntent();
        if (intent != null) {
            // Missing extras leave mode at 0 and exceptionId null.
            mode = intent.getIntExtra("type", 0);
            exceptionId = intent.getStringExtra("id");
        }
        setTitleAndBack(this, getString(R.string.str_store_exception));
        // Visibility and edit locks are applied before any data arrives; loadDetails may change
        // them again.
        updateViewsByMode(mode);
        commitButton.setText(getString(R.string.commit_str));
        commitButton.setBackgroundResource(R.drawable.shape_geadient_btn_bg);
        labels = new ArrayList<>();
        // Type tags are laid out in a four-column grid.
        labelRecyclerView.setLayoutManager(new MyGridLayoutManager(this, 4));
        tagAdapter = new TagAdapter(this, true, false);
        labelRecyclerView.setAdapter(tagAdapter);
        tagAdapter.setItemBtnBg(R.drawable.selector_tag_blue_gray_bg,
                R.drawable.selector_gray_666_or_white_font);
        tagAdapter.setItemBtnPadding(CommonHelper.dip2px(this, 10.0f));
        maxTextLength = 500;
        // The limit is set before the watcher is attached because the counter and the trim both
        // read it.
        reasonEdit.addTextChangedListener(this);

        // Mode 1 fills the store and reporter from saved preferences, hides the time line, makes
        // tags tappable and loads the types. Mode 2 loads the saved report, and any other mode
        // loads nothing.
        if (mode == 1) {
            yesOption.setVisibility(View.VISIBLE);
            noOption.setVisibility(View.VISIBLE);
            storeId = PreferencesUtils.getString("storeId");
            String storeName = PreferencesUtils.getString("storeName");
            String nickname = PreferencesUtils.getString("nickname");
            craftsmanId = PreferencesUtils.getString("craftsmanId");
            timeText.setVisibility(View.GONE);
            storeNameText.setText(Html.fromHtml("门店：&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;<font color='#333333'>" + storeName + "</font>"));
            commitPersonText.setText(Html.fromHtml("上报人：&nbsp;&nbsp;<font color='#333333'>" + nickname + "</font>"));
            tagAdapter.setOnItemClickListener((view, position, label) -> onTypeSelected(view, position, label));
            loadTypeList();
        } else if (mode == 2) {
            loadDetails();
        }
        hintText.setText(Html.fromHtml("上报后不需要审核，如影响门店营业，系统将会<font color='#FF4E58'>发送短信</font>告知已取号的顾客和加盟商门店的异常情况；如异常恢复，请店长及时在APP上确认“恢复正常”，系统会<font color='#FF4E58'>再次发送短信</font>告知顾客和加盟商门店可正常接单"));
    }
}
