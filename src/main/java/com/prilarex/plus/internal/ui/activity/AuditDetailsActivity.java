/*
 * Shows one audit follow-up record, fetched by the auditFollowId extra, and lets the user act on
 * it according to the stored roleType and the audit status. initData binds the views, sets up the
 * audit item list and the result photo grid, requests the details, and registers a receiver for
 * photo-pick, photo-delete and refresh broadcasts; onDestroy unregisters it. loadAuditDetails
 * fills the header and result section and sets the bottom button's visibility and text, and
 * onClick later reads that text to pick the action. The follow-up dialog collects a remark, a
 * handling type, selected craftsmen and uploaded photos, whose URLs collect in uploadedUrls. Each
 * successful save or confirm reloads the details.
 */
package com.prilarex.plus.internal.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.api.CraftsmanApi5;
import com.prilarex.plus.internal.api.HairPhotoApi;
import com.prilarex.plus.internal.api.ShieldRequests;
import com.prilarex.plus.internal.adapter.AuditListAdapter;
import com.prilarex.plus.internal.adapter.BarberListAdapter2;
import com.prilarex.plus.internal.adapter.CustomerHairstylesAdapter2;
import com.prilarex.plus.internal.dialog.ProcessDetailDialog;
import com.prilarex.plus.internal.core.bean.AuditBean;
import com.prilarex.plus.internal.core.bean.CustomerHairstylesBean;
import com.prilarex.plus.internal.core.bean.ServiceBarberListBean;
import com.prilarex.plus.internal.core.net.nethelper.UploadPartParams;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.databinding.ActivityAuditDetailsBinding;
import com.prilarex.plus.internal.ui.viewutils.MyGridLayoutManager;
import com.prilarex.plus.internal.ui.viewutils.MyLinearLayoutManager;
import com.prilarex.plus.internal.ui.viewutils.sweetdialog.SweetAlertDialog;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.ImagePickerUtils;
import com.prilarex.plus.internal.utils.PreferencesUtils;
import com.prilarex.plus.internal.utils.StringUtils;
import com.prilarex.plus.internal.utils.ToastUtils;
import com.ypx.imagepicker.bean.ImageItem;

import java.io.File;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 稽核详情
 */
public class AuditDetailsActivity extends BaseSwipeBackActivity<ActivityAuditDetailsBinding> implements TextWatcher {
    private RecyclerView listView, auditContentList;
    private CustomerHairstylesAdapter2 photoAdapter;
    private AuditListAdapter auditAdapter;
    /**
     * auditStatus comes from the last loaded detail, with null treated as 0, and drives both the
     * bottom button and the result section. uploadedCount counts successful uploads in the current
     * pick batch and is reset to 0 at each pick.
     */
    private int maxRemarkLength, auditStatus, type, uploadedCount;
    /**
     * Server URLs of photos uploaded in the current follow-up dialog. It is cleared when the
     * dialog opens, and entries are dropped when a photo with an http URL is removed.
     */
    private List<String> uploadedUrls;
    private LinearLayout uploadLoadingView;
    private EditText remarkEdit;
    private BarberListAdapter2 craftsmanAdapter;
    private TextView conductorView, processingView, notificationContentView, gradeView,
            timeView, stateView, gotoApplyTv, typeView, roleView, resultTimeView, statusView, notificationLabel;
    private RelativeLayout auditResultLayout, bottomBtnLayout;
    /**
     * Last loaded detail, serialized with fastjson and passed to CreateAuditActivity when the
     * editor is opened; null until the first successful load.
     */
    private AuditBean.DetailsBean.ResultBean auditDetail;
    /**
     * craftsmanIds is read by saveFollowUpInfo as a field rather than a parameter. It is set to
     * null for the viewed action, and to the joined uploadedUrls, or null, for a filled-in result.
     */
    private String auditFollowId, craftsmanIds, storeId;
    /**
     * Batch returned by the picker; its size is the target that uploadedCount must reach before
     * the dialog grid is redrawn.
     */
    private ArrayList<ImageItem> selectedImages;
    /**
     * Photo grid inside the follow-up dialog, recreated each time the dialog opens. It stays
     * non-null after the first opening, which also routes later deletions to it.
     */
    private CustomerHairstylesAdapter2 dialogPhotoAdapter;
    private TextView wordCountView;
    /**
     * Current follow-up dialog; the receiver checks isShowing on it to decide whether pick and
     * delete broadcasts apply.
     */
    private ProcessDetailDialog followUpDialog;

    @Override
    public void initData() {
        super.initData();
        bindViews();
        Intent data = getIntent();
        if (null != data) {
            // Defaults to 2 when the extra is missing; for roles other than 8, loadAuditDetails
            // shows the button only when type is 1.
            type = data.getIntExtra("type", 2);
            auditFollowId = data.getStringExtra("auditFollowId");
        }
        // Hidden until the details arrive, because the button's meaning depends on both role and
        // status.
        bottomBtnLayout.setVisibility(View.GONE);
        gotoApplyTv.setBackgroundResource(R.drawable.shape_geadient_btn_bg);
        // Upper bound enforced by the TextWatcher methods at the end of the class for the dialog's
        // remark field.
        maxRemarkLength = 500;
        auditContentList.setLayoutManager(new MyLinearLayoutManager(this));
        auditAdapter = new AuditListAdapter(R.layout.item_audit_detail_list);
        auditContentList.setAdapter(auditAdapter);
        // Three-column grid for the handling photos shown in the result section.
        listView.setLayoutManager(new MyGridLayoutManager(this, 3));
        photoAdapter = new CustomerHairstylesAdapter2(this, 2, 9);
        listView.setAdapter(photoAdapter);
        uploadedUrls = new ArrayList<>();
        // Dismissed by whichever callback of loadAuditDetails runs.
        progressDialog.show();
        loadAuditDetails();
        // Registered here and unregistered in onDestroy; all three actions are handled by the
        // receiver field.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("prilarex.plus.take.attend.photo");
        intentFilter.addAction("prilarex.plus.delete.cus.photo");
        intentFilter.addAction("prilarex.plus.refresh.follow_up_page_list");
        registerReceiver(receiver, intentFilter);
    }

    private void bindViews() {
        gotoApplyTv = binding.includeBottomBigBtn.tvCommitApply;
        bottomBtnLayout = binding.includeBottomBigBtn.rlBottomBtn;
        stateView = binding.tvState;
        typeView = binding.tvType;
        timeView = binding.tvTime;
        roleView = binding.tvRole;
        gradeView = binding.tvGrade;
        auditContentList = binding.rvAuditContent;
        auditResultLayout = binding.rlAuditResult;
        statusView = binding.tvStatus;
        resultTimeView = binding.tvAuditResultTime;
        conductorView = binding.tvConductorName;
        processingView = binding.tvProcessingSpecificationContent;
        notificationContentView = binding.tvNotifitionContent;
        notificationLabel = binding.tvNotifition;
        listView = binding.rlList;

        // Shows the list-end footer and hides the loading spinner, so the included load-more view
        // stays in its finished state.
        FrameLayout loadMoreEnd = binding.quickViewLoadMore.loadMoreLoadEndView;
        LinearLayout loadMoreLoading = binding.quickViewLoadMore.loadMoreLoadingView;
        loadMoreEnd.setVisibility(View.VISIBLE);
        loadMoreLoading.setVisibility(View.GONE);
        gotoApplyTv.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The action depends on roleType and on the button text set in loadAuditDetails. For
        // roleType 8, status 0 opens the editor with type 1 and the detail as JSON, and any other
        // status asks to confirm resolution. For other roles, the text 已查看 saves directly, and any
        // other text opens the follow-up dialog.
        if (v.getId() == R.id.tv_commit_apply) {
            int roleType = PreferencesUtils.getInt("roleType");
            if (roleType == 8) {
                if (auditStatus == 0) {
                    // Null until the first successful load, so a tap before that does nothing.
                    if (null != auditDetail) {
                        startActivity(new Intent(this, CreateAuditActivity.class)
                                .putExtra("type", 1).putExtra("detailsData", JSON.toJSONString(auditDetail)));
                    }
                } else {
                    showResolvedDialog();
                }
            } else {
                if ("已查看".equals(gotoApplyTv.getText().toString().trim())) {
                    craftsmanIds = null;
                    // Marks the record as viewed: handle type 1, empty remark, no craftsmen list
                    // and no dialog to dismiss. craftsmanIds is cleared first because
                    // saveFollowUpInfo sends the field's current value.
                    saveFollowUpInfo(null, 1, "", null);
                } else {
                    showFollowUpDialog();
                }
            }
        }
    }

    /**
     * Skipped when the page is finishing. Confirm dismisses the dialog and calls submitAudit;
     * cancel only dismisses.
     */
    private void showResolvedDialog() {
        if (CommonHelper.checkPageIsDead(this)) return;
        new SweetAlertDialog(AuditDetailsActivity.this, SweetAlertDialog.NORMAL_TYPE)
                .setTitleText(getString(R.string.str_warm_hint))
                .setConfirmText(getString(R.string.confirm))
                .setCancelText(getString(R.string.cancel_btn_msg))
                .setContentText("是否确认本次稽核问题都已经全部解决？")
                .setCancelClickListener(SweetAlertDialog::dismissWithAnimation)
                .setConfirmClickListener(this::onResolveConfirmed).show();
    }

    private void onResolveConfirmed(SweetAlertDialog dialog) {
        dialog.dismissWithAnimation();
        submitAudit();
    }

    /**
     * Requests the detail for auditFollowId and renders it. It is also called after each
     * successful save or confirm, so the page picks up the new status.
     */
    private void loadAuditDetails() {
        if (CommonHelper.checkPageIsDead(this)) return;
        ShieldRequests.getAuditFollowDetails(this, auditFollowId, new ResultCallback<AuditBean.DetailsBean.ResultBean>() {
            @Override
            public void onFailed(String msg) {
                if (CommonHelper.checkPageIsDead(AuditDetailsActivity.this)) return;
                progressDialog.dismiss();
                ToastUtils.showToast(AuditDetailsActivity.this, msg, 2);
            }

            @Override
            public void onSuccess(AuditBean.DetailsBean.ResultBean data) {
                // Every network callback here checks the page state first, so no view is touched
                // after the activity has gone.
                if (CommonHelper.checkPageIsDead(AuditDetailsActivity.this)) return;
                progressDialog.dismiss();
                if (null != data) {
                    auditDetail = data;
                    storeId = data.getStoreId();
                    // Null status, audit type and treatment fields all count as 0, so a missing
                    // status is shown as pending.
                    auditStatus = null == data.getStatus() ? 0 : data.getStatus();
                    int auditType = null == data.getAuditType() ? 0 : data.getAuditType();//0-线下稽核 1-线上稽核
                    int isTreatmentMethod = null == data.getIsTreatmentMethod() ? 0 : data.getIsTreatmentMethod();
                    // Each header line is HTML with the value wrapped in a dark font tag;
                    // StringUtils.getTaskStatus turns the status number into its label.
                    stateView.setText(Html.fromHtml("当前状态：<font color='#333333'>" + StringUtils.getTaskStatus(auditStatus) + "</font>"));
                    typeView.setText(Html.fromHtml("稽核类型：<font color='#333333'>" + (auditType == 0 ? "线下稽核" : "线上稽核") + "</font>"));
                    timeView.setText(Html.fromHtml("稽核时间：<font color='#333333'>" + data.getCreateTime() + "</font>"));
                    roleView.setText(Html.fromHtml("区域经理：<font color='#333333'>" + data.getManagetName() + "</font>"));
                    gradeView.setText(Html.fromHtml("稽核评级：<font color='#333333'>" + data.getAuditGrade() + "</font>"));
                    String storeName = data.getStoreName();
                    // A missing store name gives an empty title.
                    setTitleAndBack(AuditDetailsActivity.this, TextUtils.isEmpty(storeName) ? "" : storeName);
                    // isTreatmentMethod 0 shows 需处理, and any other value shows 无需处理.
                    statusView.setText(isTreatmentMethod == 0 ? "需处理" : "无需处理");
                    // For roleType 8 the button shows at status 0 or 1: 编辑 at 0, the resolve
                    // confirmation at 1. Other roles see it only when opened with type 1, with a
                    // store id present and at status 0. Grades A and A+ get 已查看, which onClick
                    // turns into a direct save.
                    if (PreferencesUtils.getInt("roleType") == 8) {
                        bottomBtnLayout.setVisibility((auditStatus == 0 || auditStatus == 1) ? View.VISIBLE : View.GONE);
                        gotoApplyTv.setText(auditStatus == 0 ? "编辑" : "确认所有问题已解决");
                    } else {
                        bottomBtnLayout.setVisibility(type == 1 && !TextUtils.isEmpty(storeId)
                                && auditStatus == 0 ? View.VISIBLE : View.GONE);
                        gotoApplyTv.setText(("A".equals(data.getAuditGrade()) || "A+".equals(data.getAuditGrade()))
                                ? "已查看" : "填写处理结果");
                    }
                    // Any non-zero status shows the handling result block with time, manager name,
                    // result text, notified craftsmen and photos. Status 0 hides it.
                    if (auditStatus != 0) {
                        auditResultLayout.setVisibility(View.VISIBLE);
                        resultTimeView.setText(data.getHandleTime());
                        conductorView.setText(data.getManagetName());
                        processingView.setText(data.getHandleResult());
                        if (StringUtils.listIsNotEmpty(data.getNames())) {
                            // Names are joined with three spaces after each, so two craftsmen A
                            // and B give "A   B   " with a trailing gap.
                            StringBuilder names = new StringBuilder();
                            for (int i = 0; i < data.getNames().size(); i++) {
                                names.append(data.getNames().get(i).getCraftsmanName());
                                names.append("   ");
                            }
                            notificationContentView.setText(names.toString());
                            notificationContentView.setVisibility(View.VISIBLE);
                            notificationLabel.setVisibility(View.VISIBLE);
                        } else {
                            notificationContentView.setVisibility(View.GONE);
                            notificationLabel.setVisibility(View.GONE);
                        }
                        // handlePics is a comma-separated URL string, and each entry becomes one
                        // bean in the result photo grid. An empty string leaves the grid as it
                        // was.
                        String urls = data.getHandlePics();
                        if (!TextUtils.isEmpty(urls)) {
                            List<CustomerHairstylesBean> llBeans = new ArrayList<>();
                            List<String> strings = StringUtils.str2List(urls, ",");
                            if (StringUtils.listIsNotEmpty(strings)) {
                                for (int i = 0; i < strings.size(); i++) {
                                    CustomerHairstylesBean bean = new CustomerHairstylesBean();
                                    bean.setUrl(strings.get(i));
                                    llBeans.add(bean);
                                }
                                photoAdapter.setQueueDetailIcon(llBeans);
                            }
                        }
                    } else {
                        auditResultLayout.setVisibility(View.GONE);
                    }
                    List<AuditBean.DetailsBean.ResultBean.ListBean> list = data.getList();
                    // An empty item list leaves the adapter's previous data in place.
                    if (StringUtils.listIsNotEmpty(list)) {
                        auditAdapter.setNewData(list);
                    }
                }
            }
        });
    }

    /**
     * Builds a fresh ProcessDetailDialog each time. It clears uploadedUrls, wires the remark
     * counter, a new dialog photo adapter, a craftsman list with toggle selection, the two
     * handling tabs and the submit button, and then loads the store's craftsmen.
     */
    private void showFollowUpDialog() {
        if (StringUtils.listIsNotEmpty(uploadedUrls)) {
            uploadedUrls.clear();
        }
        followUpDialog = new ProcessDetailDialog(this);
        followUpDialog.show();
        RecyclerView hairstyleListView = followUpDialog.findViewById(R.id.rv_list);
        TextView processingTv = followUpDialog.findViewById(R.id.tv_need);
        TextView tvPersonages = followUpDialog.findViewById(R.id.tv_no_need);
        remarkEdit = followUpDialog.findViewById(R.id.edit_reason);
        uploadLoadingView = followUpDialog.findViewById(R.id.ll_progress);
        wordCountView = followUpDialog.findViewById(R.id.tv_font_count);
        TextView queueBtn = followUpDialog.findViewById(R.id.confirm_button);
        // The activity itself is the TextWatcher, so the counter and the length cap below apply to
        // this field.
        remarkEdit.addTextChangedListener(this);
        hairstyleListView.setLayoutManager(new MyGridLayoutManager(this, 3));
        dialogPhotoAdapter = new CustomerHairstylesAdapter2(this, 4, 9);
        hairstyleListView.setAdapter(dialogPhotoAdapter);
        RecyclerView craftsmanListView = followUpDialog.findViewById(R.id.rv_select_person);
        craftsmanListView.setLayoutManager(new MyLinearLayoutManager(this));
        craftsmanAdapter = new BarberListAdapter2(R.layout.item_select_barber_list);
        // Tapping the check view flips the bean's selected flag and redraws the list;
        // submitFollowUp later reads these flags.
        craftsmanAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.barber_checked_view) {
                ServiceBarberListBean.ResultBean item = craftsmanAdapter.getData().get(position);
                if (null != item) {
                    item.setSelected(!item.isSelected());
                }
                craftsmanAdapter.notifyDataSetChanged();
            }
        });
        craftsmanListView.setAdapter(craftsmanAdapter);
        // The two tabs act as a single choice; submitFollowUp maps the first tab being selected to
        // handle type 0.
        processingTv.setOnClickListener(v -> selectOnlineTab(processingTv, tvPersonages, v));
        tvPersonages.setOnClickListener(v -> selectOfflineTab(processingTv, tvPersonages, v));
        queueBtn.setOnClickListener(v -> onSubmitClick(processingTv, v));
        loadCraftsmanList();
    }

    private void selectOnlineTab(TextView processingTv, TextView tvPersonages, View v) {
        setTabSelected(processingTv, true);
        setTabSelected(tvPersonages, false);
    }

    private void selectOfflineTab(TextView processingTv, TextView tvPersonages, View v) {
        setTabSelected(processingTv, false);
        setTabSelected(tvPersonages, true);
    }

    /**
     * Swaps the left compound drawable between the blue selected icon and the gray unselected
     * icon. Both get bounds from the selected icon's minimum size. If either drawable is missing,
     * only the selected state changes.
     */
    private void setTabSelected(TextView textView, boolean isSelect) {
        textView.setSelected(isSelect);
        Drawable selectedDrawable = ContextCompat.getDrawable(this, R.drawable.icon_select_blue);
        Drawable unselectedDrawable = ContextCompat.getDrawable(this, R.drawable.icon_unselect_gray);
        if (selectedDrawable != null && unselectedDrawable != null) {
            selectedDrawable.setBounds(0, 0, selectedDrawable.getMinimumWidth(), selectedDrawable.getMinimumHeight());
            unselectedDrawable.setBounds(0, 0, selectedDrawable.getMinimumWidth(), selectedDrawable.getMinimumHeight());
            textView.setCompoundDrawables((isSelect ? selectedDrawable : unselectedDrawable), null, null, null);
        }
    }

    private void onSubmitClick(TextView processingTv, View v) {
        // The loading view is visible while uploads run. Submission waits until upload completion
        // or an upload error hides it again.
        if (uploadLoadingView.getVisibility() == View.GONE) {
            submitFollowUp(followUpDialog, processingTv);
        } else {
            ToastUtils.showToast(this, "图片上传中，请稍等...");
        }
    }

    /**
     * Fetches the craftsmen for storeId from the last loaded detail. The result replaces the
     * dialog list only when it is non-empty and the adapter exists.
     */
    private void loadCraftsmanList() {
        if (CommonHelper.checkPageIsDead(this)) return;
        CraftsmanApi5.getStoreCrafstmanList(this, storeId, new ResultCallback<ServiceBarberListBean>() {
            @Override
            public void onFailed(String msg) {
                ToastUtils.showToast(AuditDetailsActivity.this, msg, 2);
            }

            @Override
            public void onSuccess(ServiceBarberListBean data) {
                if (CommonHelper.checkPageIsDead(AuditDetailsActivity.this)) return;
                if (null != data) {
                    List<ServiceBarberListBean.ResultBean> result = data.getResult();
                    if (StringUtils.listIsNotEmpty(result) && null != craftsmanAdapter) {
                        craftsmanAdapter.setNewData(result);
                    }
                }
            }
        });
    }

    private void submitFollowUp(ProcessDetailDialog followUpDialog, TextView processingTv) {
        // handleType is 0 when the first tab is selected and 1 otherwise, including when neither
        // tab was tapped.
        int handleType = processingTv.isSelected() ? 0 : 1;
        String remark = remarkEdit.getText().toString().trim();
        // An empty trimmed remark stops here with a toast, and the dialog stays open.
        if (TextUtils.isEmpty(remark)) {
            ToastUtils.showToast(this, "处理说明不能为空");
            return;
        }
        // Each selected craftsman becomes a JSON object with craftsmanId and realname; none
        // selected gives an empty list.
        List<JSONObject> list = new ArrayList<>();
        if (null != craftsmanAdapter) {
            for (ServiceBarberListBean.ResultBean bean : craftsmanAdapter.getData()) {
                if (bean.isSelected()) {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("craftsmanId", bean.getId());
                    jsonObject.put("realname", bean.getRealname());
                    list.add(jsonObject);
                }
            }
        }
        // The uploaded photo URLs are sent in the craftsmanIds field, which is null when none were
        // uploaded.
        craftsmanIds = StringUtils.listIsNotEmpty(uploadedUrls) ? StringUtils.listToStr(uploadedUrls) : null;
        saveFollowUpInfo(followUpDialog, handleType, remark, list);
    }

    /**
     * Sends the follow-up for auditFollowId. On success it dismisses the given dialog, if any, and
     * reloads the details, whose callbacks dismiss the progress dialog. On failure the progress
     * dialog is dismissed, a toast is shown and the follow-up dialog stays open.
     */
    private void saveFollowUpInfo(ProcessDetailDialog followUpDialog, int handleType, String remark, List<JSONObject> list) {
        if (CommonHelper.checkPageIsDead(this)) return;
        progressDialog.show();
        ShieldRequests.saveAuditFollowInfo(this, auditFollowId, craftsmanIds, remark, handleType, list, new ResultCallback<AuditBean.DetailsBean.ResultBean>() {
            @Override
            public void onFailed(String msg) {
                if (CommonHelper.checkPageIsDead(AuditDetailsActivity.this)) return;
                progressDialog.dismiss();
                ToastUtils.showToast(AuditDetailsActivity.this, msg, 2);
            }

            @Override
            public void onSuccess(AuditBean.DetailsBean.ResultBean data) {
                if (CommonHelper.checkPageIsDead(AuditDetailsActivity.this)) return;
                if (null != followUpDialog) {
                    followUpDialog.dismissWithAnimation();
                }
                loadAuditDetails();
            }
        });
    }

    /**
     * Confirms the audit as resolved for auditFollowId. On success it reloads the details, so the
     * new status updates the button and the result section.
     */
    private void submitAudit() {
        if (CommonHelper.checkPageIsDead(this)) return;
        progressDialog.show();
        ShieldRequests.conforimAudit(this, auditFollowId, new ResultCallback<Object>() {
            @Override
            public void onFailed(String msg) {
                if (CommonHelper.checkPageIsDead(AuditDetailsActivity.this)) return;
                progressDialog.dismiss();
                ToastUtils.showToast(AuditDetailsActivity.this, msg, 2);
            }

            @Override
            public void onSuccess(Object result) {
                if (CommonHelper.checkPageIsDead(AuditDetailsActivity.this)) return;
                loadAuditDetails();
            }
        });
    }

    /**
     * A pick request opens the picker only while the follow-up dialog is showing. A delete removes
     * the given position from the dialog grid while the dialog is showing. A refresh finishes the
     * page only when the button reads 编辑, which loadAuditDetails sets only for roleType 8 at
     * status 0.
     */
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case "prilarex.plus.take.attend.photo":
                    if (null != followUpDialog && followUpDialog.isShowing()) {
                        pickImages();
                    }
                    break;
                case "prilarex.plus.delete.cus.photo":
                    int position = intent.getIntExtra("position", -1);
                    if (null != followUpDialog && followUpDialog.isShowing()
                            && null != dialogPhotoAdapter) {
                        removePhoto(position, dialogPhotoAdapter);
                    } else {
                        if (null != followUpDialog && followUpDialog.isShowing()
                                && null != photoAdapter) {
                            removePhoto(position, photoAdapter);
                        }
                    }
                    break;
                case "prilarex.plus.refresh.follow_up_page_list":
                    if (CommonHelper.checkPageIsDead(AuditDetailsActivity.this)) return;
                    if ("编辑".contentEquals(gotoApplyTv.getText())) {
                        finish();
                    }
                    break;
            }
        }
    };

    /**
     * Removes the bean at position from the adapter's list and redraws it. If the bean's URL
     * starts with http, every equal entry in uploadedUrls is dropped too, so the removed photo is
     * not submitted. An empty list leaves everything unchanged.
     */
    private void removePhoto(int position, CustomerHairstylesAdapter2 adapter) {
        List<CustomerHairstylesBean> temp;
        if (StringUtils.listIsNotEmpty((temp = adapter.hairstyles))) {
            String url = temp.get(position).getUrl();
            if (!TextUtils.isEmpty(url) && url.startsWith("http")) {
                if (null != uploadedUrls) {
                    Iterator<String> iterator = uploadedUrls.iterator();
                    while (iterator.hasNext()) {
                        if (url.equals(iterator.next())) {
                            iterator.remove();
                        }
                    }
                }
            }
            adapter.hairstyles.remove(position);
            adapter.notifyDataSetChanged();
        }
    }

    private void pickImages() {
        // The picker limit is 10 minus the item count of the dialog grid when the dialog is
        // showing, and of the result grid otherwise. For example, 3 items allow 7 more.
        new ImagePickerUtils().setIntMaxCount(10 - (null != followUpDialog &&
                followUpDialog.isShowing() && null != dialogPhotoAdapter ? dialogPhotoAdapter
                : photoAdapter).getItemCount()).selectImgOrVideo(this, items -> {
            // A non-empty pick resets the counter, shows the loading view and starts the uploads
            // off the main thread. An empty pick shows a failure toast.
            uploadedCount = 0;
            selectedImages = items;
            if (StringUtils.listIsNotEmpty(items)) {
                if (null != uploadLoadingView) {
                    uploadLoadingView.setVisibility(View.VISIBLE);
                }
                new Thread(() -> uploadSelectedImages(items)).start();
            } else {
                ToastUtils.showToast(this, "选择图片失败");
            }
        });
    }

    /**
     * Starts one compress-and-upload per picked item in list order; completions arrive later
     * through callbacks, not in this loop.
     */
    private void uploadSelectedImages(ArrayList<ImageItem> items) {
        for (int i = 0; i < items.size(); i++) {
            ImageItem item = items.get(i);
            uploadImage(item.getUri());
        }
    }

    /**
     * Compresses the image at the Uri, then uploads it through HairPhotoApi with a fixed file name
     * and fixed type settings. An error at either step hides the loading view and shows a toast.
     * uploadedCount then stays short of the batch size, so the grid is not redrawn for that batch.
     */
    private void uploadImage(Uri thumbnailUri) {
        new UploadPartParams(this, thumbnailUri, new UploadPartParams.FileCompressCallback() {
            @Override
            public void onError(Throwable e) {
                if (CommonHelper.checkPageIsDead(AuditDetailsActivity.this)) return;
                if (null != uploadLoadingView) {
                    uploadLoadingView.setVisibility(View.GONE);
                }
                ToastUtils.showToast(AuditDetailsActivity.this, e.toString(), 2);
            }

            @Override
            public void onSuccess(File file, UploadPartParams params) {
                params.setmFileName("crop_photo.jpeg");
                params.setBucketNameType(2);
                params.setReturnType(1);
                params.setServiceType(1);
                params.setPart(CommonHelper.getUpImageUtils(file));
                HairPhotoApi.uploadImgFile(AuditDetailsActivity.this, params,
                        new ResultCallback<JSONObject>() {
                            @Override
                            public void onFailed(String msg) {
                                if (CommonHelper.checkPageIsDead(AuditDetailsActivity.this)) return;
                                if (null != uploadLoadingView) {
                                    uploadLoadingView.setVisibility(View.GONE);
                                }
                                ToastUtils.showToast(AuditDetailsActivity.this, msg, 2);
                            }

                            @Override
                            public void onSuccess(JSONObject data) {
                                if (CommonHelper.checkPageIsDead(AuditDetailsActivity.this)) return;
                                // Each returned url is appended to uploadedUrls and added as a
                                // bean to the dialog grid's list. With 3 picked images, the grid
                                // is redrawn and the loading view hidden once the third success
                                // brings uploadedCount to 3.
                                if (null != data && !TextUtils.isEmpty(data.getString("url"))) {
                                    uploadedCount++;
                                    uploadedUrls.add(data.getString("url"));
                                    CustomerHairstylesBean bean = new CustomerHairstylesBean();
                                    bean.setUrl(data.getString("url"));
                                    if (null != dialogPhotoAdapter) {
                                        //弹窗中上传图片
                                        dialogPhotoAdapter.hairstyles.add(bean);
                                    }
                                    if (selectedImages.size() == uploadedCount) {
                                        if (null != uploadLoadingView) {
                                            uploadLoadingView.setVisibility(View.GONE);
                                        }
                                        if (null != dialogPhotoAdapter) {
                                            dialogPhotoAdapter.setQueueDetailIcon(dialogPhotoAdapter.hairstyles);
                                        }
                                    }
                                } else {
                                    if (null != uploadLoadingView) {
                                        uploadLoadingView.setVisibility(View.GONE);
                                    }
                                }
                            }
                        });
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registerReceiver call in initData.
        unregisterReceiver(receiver);
        super.onDestroy();
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Updates the counter as length/max, so 120 characters shows 120/500. Lengths above the
        // limit leave the last shown value.
        int length = charSequence.length();
        if (length <= maxRemarkLength && null != wordCountView) {
            wordCountView.setText(MessageFormat.format("{0}/{1}", length, maxRemarkLength));
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Runs after each edit; text at or under maxRemarkLength is left unchanged.
        if (editable.length() > maxRemarkLength) {
            // 超出字数上限时截断
            int endIndex = editable.length() - 1;
            editable.delete(maxRemarkLength - 1, endIndex);
        }
    }
}
