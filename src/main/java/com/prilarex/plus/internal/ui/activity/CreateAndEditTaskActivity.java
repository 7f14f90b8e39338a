/*
 * Builds one form for four task kinds chosen by the intent "type" extra: types 1 and 2 target a
 * follow-up task by id, while 3 and 4 target a store. initData reads the extras and sets the
 * title, the selection text and whether the arrow is shown; only type 3 starts with nothing
 * selected and lets the user pick a store through loadStoreList and showStorePicker, which hand
 * the choice back through onStoreSelected into storeId. The commit button opens a confirmation
 * dialog, and its confirm handler sends types 1 and 2 through submitFollowUp and types 3 and 4
 * through submitSupervise. Both submits require a non-blank note, which the TextWatcher caps at
 * maxLength characters, and on success they broadcast a list refresh and close the page.
 */
package com.prilarex.plus.internal.ui.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.api.ShieldRequests;
import com.prilarex.plus.internal.core.bean.StoreReasonBean;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.databinding.ActivityCreateEditTaskBinding;
import com.prilarex.plus.internal.ui.viewutils.pickerwidget.ReasonPicker;
import com.prilarex.plus.internal.ui.viewutils.sweetdialog.SweetAlertDialog;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.PreferencesUtils;
import com.prilarex.plus.internal.utils.StringUtils;
import com.prilarex.plus.internal.utils.ToastUtils;

import java.text.MessageFormat;
import java.util.List;

/**
 * 创建修改跟进或巡店任务页面
 * type  1：创建人员跟进任务 2：派发人员跟进任务 3：创建巡店任务 4:指派巡店任务
 */

public class CreateAndEditTaskActivity extends BaseSwipeBackActivity<ActivityCreateEditTaskBinding> implements TextWatcher {

    //任务类型
    private int taskType;
    private EditText reasonEditText;
    private TextView commitButton;
    private TextView selectLabel;
    private TextView selectContent;
    private TextView hintText;
    private TextView fontCountText;
    /**
     * Character cap for the note, set to 500 in initData and shared by the counter in
     * onTextChanged and the truncation in afterTextChanged; it is 0 until initData runs.
     */
    private int maxLength;
    //任务id
    private String taskId;
    //名字
    private String taskName;
    //门店id
    private String storeId;
    //门店名称
    private String storeName;

    private void initViews() {
        reasonEditText = binding.editReason;
        commitButton = binding.includeBottomBigBtn.tvCommitApply;
        selectLabel = binding.tvSelect;
        hintText = binding.tvHint;
        selectContent = binding.tvSelectContent;
        fontCountText = binding.tvFontCount;
        commitButton.setOnClickListener(this);
        selectContent.setOnClickListener(this);
    }

    private void showConfirmDialog() {
        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(this, SweetAlertDialog.NORMAL_TYPE)
                .setTitleText(getString(R.string.message_hint))
                .setConfirmText(getString(R.string.sure))
                .setCancelText(getString(R.string.cancel))
                .setCancelClickListener(SweetAlertDialog::dismissWithAnimation)
                .setConfirmClickListener(this::onConfirm);
        // The content text follows taskType; a type outside 1 to 4 shows the dialog with no
        // content text.
        switch (taskType) {
            case 1:
                sweetAlertDialog.setContentText("是否创建人员跟进任务");
                break;
            case 2:
                sweetAlertDialog.setContentText("是否派发人员跟进任务");
                break;
            case 3:
                sweetAlertDialog.setContentText("是否创建巡店任务");
                break;
            case 4:
                sweetAlertDialog.setContentText("是否指派巡店任务");
                break;
        }
        sweetAlertDialog.show();
    }

    /**
     * The dialog is dismissed before submitting, so validation toasts show without it; types 1 and
     * 2 go to the follow-up request, 3 and 4 to the store request, and any other type only
     * dismisses.
     */
    private void onConfirm(SweetAlertDialog sweetAlertDialog) {
        sweetAlertDialog.dismissWithAnimation();
        switch (taskType) {
            case 1:
            case 2:
                submitFollowUp();
                break;
            case 3:
            case 4:
                submitSupervise();
                break;
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_select_content:
                // Types 1, 2 and 4 have a fixed target, so tapping the selection does nothing;
                // every other type, in practice 3, fetches the store list.
                switch (taskType) {
                    case 1:
                    case 2:
                    case 4:
                        break;
                    default:
                        loadStoreList();
                        break;
                }
                break;
            case R.id.tv_commit_apply:
                showConfirmDialog();
                break;
        }
    }

    /**
     * 加载门店
     */
    private void loadStoreList() {
        if (CommonHelper.checkPageIsDead(this)) {
            return;
        }
        // Role sent with the store list request: managerRole is used as read, except that a value
        // of 1 becomes 0 when storeRoleType is 0 and stays 1 otherwise. Example: managerRole 1
        // with storeRoleType 2 gives 1, with storeRoleType 0 gives 0, and managerRole 3 gives 3.
        int mRole = PreferencesUtils.getInt("managerRole");
        if (mRole == 1) {
            int mGrantRole = PreferencesUtils.getInt("storeRoleType");
            mRole = mGrantRole == 0 ? 0 : 1;
        }
        progressDialog.show();
        ShieldRequests.getStoreList(this, mRole, new ResultCallback<StoreReasonBean>() {
            @Override
            public void onFailed(String msg) {
                // When the page check fails the callback returns at once, leaving the progress
                // dialog and toast alone because the page is gone.
                if (CommonHelper.checkPageIsDead(CreateAndEditTaskActivity.this)) {
                    return;
                }
                progressDialog.dismiss();
                ToastUtils.showToast(CreateAndEditTaskActivity.this, msg, 2);
            }

            @Override
            public void onSuccess(StoreReasonBean t) {
                if (CommonHelper.checkPageIsDead(CreateAndEditTaskActivity.this)) {
                    return;
                }
                progressDialog.dismiss();
                showStorePicker(t);
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        initViews();
        Intent intent = getIntent();
        if (null != intent) {
            taskType = intent.getIntExtra("type", 0);
            taskId = intent.getStringExtra("id");
            taskName = intent.getStringExtra("name");
            storeName = intent.getStringExtra("storeName");
            storeId = intent.getStringExtra("storeId");
        }
        // The commit button style and text are the same for every type, so they are set before the
        // type switch.
        commitButton.setBackgroundResource(R.drawable.select_btn_blue);
        commitButton.setText(getString(R.string.sure));
        switch (taskType) {
            case 1:
                setTitleAndBack(this, "创建人员跟进任务");
                selectContent.setText(taskName);
                // The arrow is shown only for type 3, the only type whose store can be picked.
                setArrowDrawable(selectContent, false);
                break;
            case 2:
                setTitleAndBack(this, "派发人员跟进任务");
                selectContent.setText(taskName);
                setArrowDrawable(selectContent, false);
                break;
            case 3:
                setTitleAndBack(this, "创建巡店任务");
                selectContent.setHint("请选择");
                // Required-field stars: type 3 marks both the store and the note label, type 4
                // marks only the store.
                StringUtils.setTextStar(selectLabel, "选择门店", 2);
                StringUtils.setTextStar(hintText, "备注说明", 2);
                setArrowDrawable(selectContent, true);
                break;
            case 4:
                setTitleAndBack(this, "指派巡店任务");
                selectContent.setText(storeName);
                StringUtils.setTextStar(selectLabel, "选择门店", 2);
                setArrowDrawable(selectContent, false);
                break;
        }
        // Set before the listener is attached, so the first text callback already compares against
        // 500.
        maxLength = 500;
        reasonEditText.addTextChangedListener(this);
    }

    private void setArrowDrawable(TextView target, boolean isEdit) {
        Drawable drawable = ContextCompat.getDrawable(
                this, R.drawable.ic_arrow_right);
        // Bounds are set by hand because setCompoundDrawables, unlike
        // setCompoundDrawablesWithIntrinsicBounds, draws nothing without them; passing false
        // clears the right drawable.
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                    drawable.getMinimumHeight());
            target.setCompoundDrawables(null, null,
                    isEdit ? drawable :null,
                    null);
        }
    }

    private void showStorePicker(StoreReasonBean reasonBean) {
        if (CommonHelper.checkPageIsDead(this)) {
            return;
        }
        List<StoreReasonBean.ResultBean> list = reasonBean.getResult();
        // A null or empty list shows a toast and no picker.
        if (!StringUtils.listIsNotEmpty(list)) {
            ToastUtils.showToast(this, getString(R.string.item_has_be_deleted_hint));
            return;
        }
        // Each entry's picker name and value are filled from its store name and id, changing the
        // same list the bean holds, which the picker then receives. Example: id 42 becomes val
        // "42".
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setName(list.get(i).getStoreName());
            list.get(i).setVal(String.valueOf(list.get(i).getId()));
        }
        ReasonPicker reasonPicker = new ReasonPicker(this,
                "选择门店", reasonBean.getResult(), this::onStoreSelected);
        reasonPicker.setIsLoop(false);
        reasonPicker.show();
    }

    /**
     * Picker callback: the chosen value replaces storeId, which submitSupervise then requires.
     */
    private void onStoreSelected(String name, String id) {
        storeId = id;
        selectContent.setText(name);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The counter only updates while within the cap; an edit past it is trimmed in
        // afterTextChanged, whose delete runs the watcher again and updates the counter on that
        // pass. Example: pasting up to 520 characters leaves the counter unchanged, the extra 20
        // are deleted, then it shows 500/500.
        int length = s.length();
        if (length <= maxLength) {
            fontCountText.setText(MessageFormat.format("{0}/{1}", length, maxLength));
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Keeps the first maxLength characters and drops the rest.
        if (s.length() > maxLength) {//如果输入的字符个数大于最大允许输入字符个数
            s.delete(maxLength, s.length());
        }
    }

    /**
     * 跟进任务
     */
    private void submitFollowUp() {
        if (CommonHelper.checkPageIsDead(CreateAndEditTaskActivity.this)) {
            return;
        }
        // The note is trimmed before the empty check and again when sent, so a whitespace-only
        // note is rejected and surrounding spaces are never sent.
        if (TextUtils.isEmpty(reasonEditText.getText().toString().trim())) {
            ToastUtils.showToast(CreateAndEditTaskActivity.this, "说明不能为空", 3);
            return;
        }
        progressDialog.show();
        // The follow-up request sends taskId and the note only; storeId is not used here.
        ShieldRequests.addFollowUpTask(this,
                taskId,
                reasonEditText.getText().toString().trim(), new ResultCallback<Object>() {
                    @Override
                    public void onFailed(String msg) {
                        if (CommonHelper.checkPageIsDead(CreateAndEditTaskActivity.this)) {
                            return;
                        }
                        progressDialog.dismiss();
                        ToastUtils.showToast(CreateAndEditTaskActivity.this, msg, 2);
                    }

                    @Override
                    public void onSuccess(Object t) {
                        if (CommonHelper.checkPageIsDead(CreateAndEditTaskActivity.this)) {
                            return;
                        }
                        // Both task kinds broadcast the same refresh action before closing, so any
                        // list listening for it reloads.
                        sendBroadcast(new Intent("prilarex.plus.refresh.follow_up_list"));
                        progressDialog.dismiss();
                        ToastUtils.showToast(CreateAndEditTaskActivity.this,
                                taskType == 1 ? "创建完成" : "派发完成", 1);
                        finish();
                    }
                });
    }

    /**
     * 巡店任务
     */
    private void submitSupervise() {
        if (CommonHelper.checkPageIsDead(CreateAndEditTaskActivity.this)) {
            return;
        }
        // storeId comes from the picker for type 3 and from the intent extra for type 4.
        if (TextUtils.isEmpty(storeId)) {
            ToastUtils.showToast(CreateAndEditTaskActivity.this, "请先选择门店", 3);
            return;
        }
        if (TextUtils.isEmpty(reasonEditText.getText().toString().trim())) {
            ToastUtils.showToast(CreateAndEditTaskActivity.this, "说明不能为空", 3);
            return;
        }
        progressDialog.show();
        ShieldRequests.addSuperviseTask(this,
                storeId,
                reasonEditText.getText().toString().trim(), new ResultCallback<Object>() {
                    @Override
                    public void onFailed(String msg) {
                        if (CommonHelper.checkPageIsDead(CreateAndEditTaskActivity.this)) {
                            return;
                        }
                        progressDialog.dismiss();
                        ToastUtils.showToast(CreateAndEditTaskActivity.this, msg, 2);
                    }

                    @Override
                    public void onSuccess(Object t) {
                        if (CommonHelper.checkPageIsDead(CreateAndEditTaskActivity.this)) {
                            return;
                        }
                        sendBroadcast(new Intent("prilarex.plus.refresh.follow_up_list"));
                        progressDialog.dismiss();
                        // Type 3 reports created; any other type on this path reports assigned.
                        ToastUtils.showToast(CreateAndEditTaskActivity.this, taskType == 3 ? "创建完成" : "指派完成", 1);
                        finish();
                    }
                });
    }

}
