/*
 * Collects a user rating in steps: a gender, a comment tag, a permission type and, when that type
 * is 1, an extra style tag. Row selections from CommentTagAdapter arrive in SaveSelectTag, which
 * stores them and, on a gender change, reloads the tag list for that gender from CommentTagApi.
 * The confirm button's background changes once the required choices are in. onConfirm checks the
 * same rules before calling the listener and closing. The loading dialog comes from the module and
 * is dismissed when a load ends or the dialog stops.
 */
package com.prilarex.plus.internal.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.adapter.CommentTagAdapter;
import com.prilarex.plus.internal.api.CommentTagApi;
import com.prilarex.plus.internal.core.bean.StoreExamineModule;
import com.prilarex.plus.internal.core.bean.UserCommentTagBean;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.ui.progress.LoadingDialog;
import com.prilarex.plus.internal.ui.viewutils.MyLinearLayoutManager;
import com.prilarex.plus.internal.utils.ToastUtils;

/**
 * 用户评级 标签选择
 */
public class UserTagDialog extends BaseAnimDialog implements CommentTagAdapter.TagSelectListener {

    private OnConfirmClickListener confirmListener;
    /**
     * -1 means not chosen. selectedIndex and selectedPosition are passed back into setTagList on
     * each reload.
     */
    private int permissionType = -1, selectedIndex = -1, selectedPosition = 0;
    private String genderCode, selectedTag, extraTag;
    private final String uid;
    /**
     * When true, the comment tag is optional in both the readiness check and onConfirm.
     */
    private final boolean isOh;
    private boolean hasGender;
    private final Context context;
    private final LoadingDialog loadingDialog;
    private CommentTagAdapter tagAdapter;
    private TextView submitView;
    private OnCheckListener checkListener;
    private final int sex;

    private void loadTagList(String sex) {
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        CommentTagApi.getCommentTagList(context, sex, uid, new ResultCallback<UserCommentTagBean>() {

            @Override
            public void onSuccess(UserCommentTagBean response) {
                // A reply that arrives after this dialog closed is dropped, and the loading dialog
                // is left for onStop to dismiss.
                if (!isShowing()) {
                    return;
                }
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                if (response != null) {
                    UserCommentTagBean.ResultBean result = response.getResult();
                    // The server's type replaces any permission choice made so far. A value of 1
                    // keeps the extra-tag step required, while anything else, null included,
                    // resets it to -1 so the user must choose again.
                    permissionType = result.getType() != null && result.getType() == 1 ? 1 : -1;
                    tagAdapter.setTagList(response.getResult(), hasGender, selectedIndex, selectedPosition);
                }
            }

            @Override
            public void onFailed(String msg) {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                ToastUtils.showToast(context, msg, 2);
                // After a failed load the submit view is shown, and its click goes to the
                // OnCheckListener.
                submitView.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void SaveSelectTag(int position, int index, String name) {
        // position names the adapter row that reported: 0 is the selected position, 1 the gender
        // code (which also triggers a reload), 2 the comment tag, 3 the permission type taken from
        // index, and 4 the extra tag.
        switch (position) {
            case 0:
                selectedPosition = index;
                break;
            case 1:
                genderCode = name;
                selectedIndex = index;
                loadTagList(name);
                break;
            case 2:
                selectedTag = name;
                break;
            case 3:
                permissionType = index;
                break;
            case 4:
                extraTag = name;
                break;
            default:
        }
        // Same rules as onConfirm, checked without toasts. For example, with isOh true, gender "1"
        // and permission type 0, the button is marked ready with no comment tag.
        if (TextUtils.isEmpty(genderCode)) {
            return;
        }
        if ((!isOh && TextUtils.isEmpty(selectedTag)) || permissionType == -1) {
            return;
        }
        if (permissionType == 1 && TextUtils.isEmpty(extraTag)) {
            return;
        }
        confirmButton.setBackgroundResource(R.drawable.dialog_btn_extract);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_user_tag;
    }

    @Override
    protected void initViews() {
        submitView = findViewById(R.id.tv_submit);
        RecyclerView recyclerView = findViewById(R.id.item_recyclerView);
        recyclerView.setLayoutManager(new MyLinearLayoutManager(context));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        tagAdapter = new CommentTagAdapter(context, this, isOh);
        recyclerView.setAdapter(tagAdapter);
        tagAdapter.setOnItemClickListener(this);
        submitView.setOnClickListener(this);
        // sex 0 means no gender was chosen before, so the list starts empty. A value of 1 maps to
        // "1" and any other value to "2", which is loaded straight away.
        if (sex == 0) {//原本没有选择的情况
            hasGender = false;
            tagAdapter.setTagList(null, false, selectedIndex, selectedPosition);
        } else {
            hasGender = true;
            genderCode = sex == 1 ? "1" : "2";
            loadTagList(genderCode);
        }
    }

    @Override
    protected void onConfirm() {
        if (TextUtils.isEmpty(genderCode)) {
            ToastUtils.showToast(context, "请先选择用户性别");
            return;
        }
        if (!isOh && TextUtils.isEmpty(selectedTag)) {
            ToastUtils.showToast(context, "请选择用户评价标签");
            return;
        }
        if (permissionType == -1) {
            ToastUtils.showToast(context, "请滑动选择用户授权标签");
            return;
        }
        if (permissionType == 1 && TextUtils.isEmpty(extraTag)) {
            ToastUtils.showToast(context, "请滑动选择造型评价标签");
            return;
        }
        // The extra tag is sent only for permission type 1; otherwise null goes to the listener.
        confirmListener.onClick(genderCode, selectedTag, permissionType == 1 ? extraTag : null, permissionType, selectedPosition);
        dismissWithAnimation();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.tv_submit) {
            checkListener.onCheck();
        }
    }

    @Override
    protected void onStop() {
        // The loading dialog comes from the module, so it is dismissed here in case a load was
        // still running when this dialog stopped.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        super.onStop();
    }

    public void setOnCheckListener(OnCheckListener listener) {
        checkListener = listener;
    }


    public void setOnConfimClickListener(OnConfirmClickListener listener) {
        confirmListener = listener;
    }

    public interface OnConfirmClickListener {
        void onClick(String sex, String tag, String style, int type, int selectedPosition);
    }

    public interface OnCheckListener {
        void onCheck();
    }

    public UserTagDialog(StoreExamineModule module) {
        super(module.getContext());
        this.context = module.getContext();
        this.sex = module.getSex();
        this.uid = module.getUid();
        this.isOh = module.getIsOH();
        this.loadingDialog = module.getSpotsDialog();
    }
}
