/*
 * Runs a store opening-acceptance form: the user picks a store and a check date, fills in a
 * checklist of acceptance items, attaches photos, and submits the result. When pageType is 1, the
 * checklist and header are loaded from an existing record named by the intent's "id"; otherwise a
 * template checklist is fetched for the current store type. The checklist lives in acceptList,
 * which is handed to StoreAcceptAdapter, changed in place by photo uploads and deletions, and sent
 * whole on submit. Three in-app broadcast actions drive photo capture, submission and photo
 * deletion. The exit dialog also submits, with status -1 instead of 0.
 */
package com.prilarex.plus.internal.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.api.StoreManageApi;
import com.prilarex.plus.internal.api.HairPhotoApi;
import com.prilarex.plus.internal.adapter.StoreAcceptAdapter;
import com.prilarex.plus.internal.dialog.ItemPickerDialog;
import com.prilarex.plus.internal.core.bean.StoreAcceptCommonBean;
import com.prilarex.plus.internal.core.bean.StoreOpenAcceptDetailBean;
import com.prilarex.plus.internal.core.bean.StoreReasonBean;
import com.prilarex.plus.internal.core.net.nethelper.UploadPartParams;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.databinding.ActivityApplyStoreAcceptBinding;
import com.prilarex.plus.internal.ui.progress.LoadingDialog;
import com.prilarex.plus.internal.ui.viewutils.MyLinearLayoutManager;
import com.prilarex.plus.internal.ui.viewutils.pickerwidget.CustomDatePicker;
import com.prilarex.plus.internal.ui.viewutils.pickerwidget.ReasonPicker;
import com.prilarex.plus.internal.ui.viewutils.sweetdialog.SweetAlertDialog;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.DateUtils;
import com.prilarex.plus.internal.utils.PermissionUtils;
import com.prilarex.plus.internal.utils.PhotoUtil;
import com.prilarex.plus.internal.utils.PreferencesUtils;
import com.prilarex.plus.internal.utils.StatusBarUtils;
import com.prilarex.plus.internal.utils.StringUtils;
import com.prilarex.plus.internal.utils.ToastUtils;

import com.orhanobut.logger.Logger;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class StoreAcceptOpenApplyActivity extends BaseSwipeBackActivity<ActivityApplyStoreAcceptBinding> {
    private TextView tvBack, tvTitle, tvStoreName, tvTypeName, tvSelectTime;
    private RecyclerView menuList;
    /**
     * Last store list fetched for the picker; the picker's values are indices into this array, so
     * it must stay unchanged between showing the picker and handling the selection.
     */
    private JSONArray storeArray;
    private Uri photoUri;
    private ItemPickerDialog photoDialog;
    /**
     * storeType starts at 3, so loadAcceptBills fetches that type's template until a store is
     * picked or a record is loaded. pageType comes from the intent: 1 loads an existing record,
     * and 0 is a new application that asks before leaving.
     */
    private int storeType = 3, pageType;
    /**
     * checkDate is kept as a yyyy-MM-dd string, either from the date picker or from the loaded
     * record, and is shown reformatted as yyyy/MM/dd.
     */
    private String storeName, storeId, checkDate;
    private LoadingDialog loadingDialog;
    /**
     * Checklist sections shared with the adapter. Photo URLs for a section whose name contains
     * "图片上传" are stored only on its first item's picUrl list.
     */
    private List<StoreAcceptCommonBean> acceptList;
    private StoreAcceptAdapter adapter;
    /**
     * Cleared when a commit starts and restored when the request returns, either way, so repeated
     * commit broadcasts or exit confirmations during a pending request send nothing.
     */
    private boolean canSubmit = true;
    /**
     * Dispatches on the broadcast action. Unknown actions fall through and are ignored.
     */
    private final BroadcastReceiver actionReceiver = new BroadcastReceiver() {
        @SuppressLint("NotifyDataSetChanged")
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("prilarex.plus.take.attend.photo".equals(intent.getAction())) {
                showDialog();
            } else if ("prilarex.plus.commit.accept.store".equals(intent.getAction())) {
                // Before validating items, a store name, a check date and at least one section
                // must be present; otherwise the user sees the generic incomplete-data toast.
                if (TextUtils.isEmpty(storeName) || TextUtils.isEmpty(checkDate) ||
                        acceptList == null || acceptList.size() == 0) {
                    ToastUtils.showToast(StoreAcceptOpenApplyActivity.this,
                            getString(R.string.hint_data_not_current));
                    return;
                }
                //检查数据完整性
                for (StoreAcceptCommonBean accept : acceptList) {
                    for (StoreAcceptCommonBean.ItemListBean item : accept.getItemList()) {
                        if (accept.getName().contains("图片上传")) {
                            if (item.getPicUrl() == null || item.getPicUrl().size() < 4) {
                                ToastUtils.showToast(StoreAcceptOpenApplyActivity.this,
                                        getString(R.string.hint_data_not_current));
                                return;
                            }
                        } else {
                            if (item.getIsTrue() == -1 || (item.getIsTrue() == 0 && TextUtils.isEmpty(item.getRemark()))) {
                                ToastUtils.showToast(StoreAcceptOpenApplyActivity.this,
                                        getString(R.string.hint_data_not_current));
                                return;
                            }
                        }
                    }
                }
                // 以状态0提交
                if (canSubmit) {
                    // Status 0 is the completed submission; the exit dialog's path uses -1.
                    commitAcceptOrder(0);
                }
            } else if ("prilarex.plus.delete.cus.photo".equals(intent.getAction())) {
                // The default of -1 fails the bounds check below, so a broadcast without
                // "position" removes nothing.
                int clickPosition = intent.getIntExtra("position", -1);
                if (acceptList != null && acceptList.size() > 0) {
                    for (int i = 0; i < acceptList.size(); i++) {
                        // The same index is removed from the first item's picture list of each
                        // photo section, mirroring how uploads append to every such section.
                        if (acceptList.get(i).getName().contains("图片上传")) {
                            List<String> picList = acceptList.get(i).getItemList().get(0).getPicUrl();
                            if (picList != null && clickPosition >= 0 && clickPosition < picList.size()) {
                                picList.remove(clickPosition);
                            }
                        }
                    }
                    // A full refresh is used because the removal index is not passed to the
                    // adapter.
                    adapter.notifyDataSetChanged();
                }
            }
        }
    };

    /**
     * Views must be bound before the title bar is styled and before the list is configured.
     * pageType is read before choosing which loader runs.
     */
    @Override
    public void initData() {
        StatusBarUtils.setMainColor(StoreAcceptOpenApplyActivity.this, false);
        loadingDialog = new LoadingDialog(this, getString(R.string.progress_submit_normal));
        initViews();
        initTitleBar();
        pageType = getIntent().getIntExtra("pageType", 0);
        menuList.setHasFixedSize(true);
        menuList.setLayoutManager(new MyLinearLayoutManager(StoreAcceptOpenApplyActivity.this));
        adapter = new StoreAcceptAdapter(StoreAcceptOpenApplyActivity.this);
        menuList.setAdapter(adapter);
        // Only pageType 1 loads an existing record. Any other value, including the default 0,
        // loads a blank template for the current storeType.
        if (pageType == 1) {
            loadAcceptDetail();
        } else {
            loadAcceptBills();
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction("prilarex.plus.take.attend.photo");
        filter.addAction("prilarex.plus.commit.accept.store");
        filter.addAction("prilarex.plus.delete.cus.photo");
        // The receiver is registered as not exported, so only broadcasts sent from within this app
        // reach it. It is unregistered in onDestroy.
        ContextCompat.registerReceiver(this, actionReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    private void loadAcceptDetail() {
        if (isDestroyed() || isFinishing()) {
            return;
        }
        loadingDialog.show();
        // The record is requested by the intent's "id" extra; the same id is sent back on commit.
        StoreManageApi.getStoreAcceptDetailList(StoreAcceptOpenApplyActivity.this, getIntent().getStringExtra("id"), new ResultCallback<JSONObject>() {
            @Override
            public void onFailed(String resultMessage) {
                // Each callback returns early once the activity is finishing or destroyed, so
                // dialogs and views are not touched after teardown.
                if (isDestroyed() || isFinishing()) {
                    return;
                }
                loadingDialog.dismiss();
                ToastUtils.showToast(StoreAcceptOpenApplyActivity.this, resultMessage, 2);
            }

            @Override
            public void onSuccess(JSONObject data) {
                if (isDestroyed() || isFinishing()) {
                    return;
                }
                loadingDialog.dismiss();
                if (data != null) {
                    // Copies the record's store, type and date into the fields that
                    // commitAcceptOrder sends, and into the header text.
                    if (pageType == 1) {
                        storeName = data.getString("storeName");
                        storeType = data.getIntValue("storeType");
                        storeId = data.getString("storeId");
                        checkDate = data.getString("checkDate");
                        tvStoreName.setText(storeName);
                        tvTypeName.setText(StringUtils.getStoreType(storeType));
                        // The server date in yyyy-MM-dd is shown as yyyy/MM/dd; checkDate itself
                        // keeps the original format for resubmission.
                        tvSelectTime.setText(DateUtils.formatDate(checkDate, "yyyy-MM-dd", "yyyy/MM/dd"));
                        tvSelectTime.setTextColor(ContextCompat.getColor(StoreAcceptOpenApplyActivity.this, R.color.color_585858));
                        tvStoreName.setTextColor(ContextCompat.getColor(StoreAcceptOpenApplyActivity.this, R.color.color_585858));
                    }
                    JSONArray cfList = data.getJSONArray("cfList");
                    if (cfList != null && cfList.size() > 0) {
                        // cfList is re-serialized and parsed into beans, replacing acceptList with
                        // a new list. A missing or empty cfList leaves the current list as it was.
                        acceptList = JSON.parseArray(cfList.toJSONString(), StoreAcceptCommonBean.class);
                        adapter.setItemList(acceptList);
                    }
                }
            }
        });
    }

    private void loadAcceptBills() {
        if (isDestroyed() || isFinishing()) {
            return;
        }
        loadingDialog.show();
        // Uses whatever storeType is current. This is called at start-up and again after each
        // store selection, so picking a store swaps the checklist.
        StoreManageApi.getStoreAcceptBillList(StoreAcceptOpenApplyActivity.this, storeType, new ResultCallback<JSONArray>() {
            @Override
            public void onFailed(String resultMessage) {
                if (isDestroyed() || isFinishing()) {
                    return;
                }
                loadingDialog.dismiss();
                ToastUtils.showToast(StoreAcceptOpenApplyActivity.this, resultMessage, 2);
            }

            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onSuccess(JSONArray data) {
                if (isDestroyed() || isFinishing()) {
                    return;
                }
                loadingDialog.dismiss();
                if (data != null && data.size() > 0) {
                    // An existing list is cleared and refilled rather than replaced. A null or
                    // empty response leaves the previous checklist untouched.
                    if (acceptList != null) {
                        acceptList.clear();
                    } else {
                        acceptList = new ArrayList<>();
                    }
                    acceptList.addAll(JSON.parseArray(data.toJSONString(),
                            StoreAcceptCommonBean.class));
                    adapter.setItemList(acceptList);
                }
            }
        });
    }

    /**
     * 提交开业验收
     *
     * @param status 验收单状态
     */
    private void commitAcceptOrder(int status) {
        // Set before the request so concurrent triggers are dropped. Both callbacks reset it, but
        // only when the activity is still alive.
        canSubmit = false;
        loadingDialog.show();
        StoreOpenAcceptDetailBean.ResultBean detailBean = new StoreOpenAcceptDetailBean.ResultBean();
        detailBean.setId(getIntent().getStringExtra("id"));
        detailBean.setStoreName(storeName);
        detailBean.setStoreId(storeId);
        detailBean.setStoreType(storeType);
        detailBean.setStatus(status);
        detailBean.setCheckDate(checkDate);
        // Craftsman id and nickname are read from stored preferences under these keys, not from
        // the form.
        detailBean.setCraftsmanId(PreferencesUtils.getString("craftsmanId"));
        detailBean.setCraftsmanName(PreferencesUtils.getString("nickname"));
        // The whole checklist, including photo URLs and remarks, is sent as cfList.
        detailBean.setCfList(acceptList);
        StoreManageApi.commitAcceptOrderBill(StoreAcceptOpenApplyActivity.this, detailBean,
                new ResultCallback<JSONObject>() {
                    @Override
                    public void onFailed(String resultMessage) {
                        if (isDestroyed() || isFinishing()) {
                            return;
                        }
                        canSubmit = true;
                        loadingDialog.dismiss();
                        ToastUtils.showToast(StoreAcceptOpenApplyActivity.this, resultMessage, 2);
                    }

                    @Override
                    public void onSuccess(JSONObject data) {
                        if (isDestroyed() || isFinishing()) {
                            return;
                        }
                        canSubmit = true;
                        loadingDialog.dismiss();
                        // Asks other screens to refresh their application list. The finish is
                        // delayed by 1500 ms while the success toast is shown immediately.
                        sendBroadcast(new Intent("prilarex.plus.refresh.adjust.apply.list"));
                        new Handler().postDelayed(() -> finishActivity(), 1500L);
                        ToastUtils.showToast(StoreAcceptOpenApplyActivity.this, "提交成功", 1);
                    }

                    private void finishActivity() {
                        finish();
                    }
                });
    }

    // 图片上传后处理
    private void uploadPhoto(Uri uri) {
        // The URI is uploaded under a fixed file name with fixed type codes passed to the upload
        // API. The returned JSON's "url" is used on success.
        loadingDialog.show();
        UploadPartParams uploadPartParams = new UploadPartParams(uri,
                StoreAcceptOpenApplyActivity.this);
        uploadPartParams.setmFileName("crop_photo.jpeg");
        uploadPartParams.setBucketNameType(2);
        uploadPartParams.setReturnType(2);
        uploadPartParams.setServiceType(1);
        HairPhotoApi.uploadMyProductionPhoto(this, uploadPartParams, new ResultCallback<JSONObject>() {
            @Override
            public void onFailed(String resultMessage) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                loadingDialog.dismiss();
                ToastUtils.showToast(StoreAcceptOpenApplyActivity.this,
                        "图片上传失败:" + resultMessage, 2);
            }

            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onSuccess(JSONObject data) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                loadingDialog.dismiss();
                // On success, the URL is appended to the first item of every photo section. The
                // picture list is created and attached first when it is null, so later reads see
                // the same list.
                if (data != null && acceptList != null && acceptList.size() > 0) {
                    for (int i = 0; i < acceptList.size(); i++) {
                        if (acceptList.get(i).getName().contains("图片上传")) {
                            List<String> picList = acceptList.get(i).getItemList().get(0).getPicUrl();
                            if (picList == null) {
                                picList = new ArrayList<>();
                                acceptList.get(i).getItemList().get(0).setPicUrl(picList);
                            }
                            picList.add(data.getString("url"));
                        }
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * The activity itself handles clicks for the back button, store row and date row; see onClick.
     */
    private void initViews() {
        tvBack = binding.tvBack;
        tvTitle = binding.tvTitle;
        tvStoreName = binding.tvStoreName;
        tvTypeName = binding.tvTypeName;
        tvSelectTime = binding.tvSelectTime;
        menuList = binding.rcvMenuList;
        tvBack.setOnClickListener(this);
        binding.rlSelectStore.setOnClickListener(this);
        binding.rlSelectTime.setOnClickListener(this);
    }

    private void initTitleBar() {
        StatusBarUtils.setTransColor(StoreAcceptOpenApplyActivity.this);
        tvTitle.setText("提交开业验收");
        if (ToastUtils.typeface != null) {
            tvBack.setTypeface(ToastUtils.typeface);
            tvBack.setText("\uf104");
            tvBack.setTextSize(34);
            tvBack.setTextColor(ContextCompat.getColor(this, R.color.color_ff585858));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger.e("requestCode == " + requestCode + "resultCode == " + resultCode);
        // Results other than OK, such as a cancelled camera or gallery, are ignored.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            // Request code 1 matches PhotoUtil.takePicture(..., 1). If photoUri is null when the
            // result arrives, it is rebuilt from PhotoUtil.fileUri, the same file the capture
            // used.
            case 1:
                // 从相机返回的数据
                if (photoUri == null) {
                    photoUri = PhotoUtil.getUriForFile(StoreAcceptOpenApplyActivity.this,
                            PhotoUtil.fileUri);
                }
                uploadPhoto(photoUri);
                break;
            // Request code 2 matches PhotoUtil.openPic(..., 2). The picked content is resolved to
            // a file path, and that file is turned into a URI via PhotoUtil.getUriForFile before
            // upload.
            case 2:
                if (PhotoUtil.hasSdcard()) {
                    // 从相册返回的数据
                    String imagePath = PhotoUtil.getPath(StoreAcceptOpenApplyActivity.this, data.getData());
                    Uri imageUri = Uri.parse(imagePath);
                    if (imageUri == null || TextUtils.isEmpty(imageUri.getPath())) {
                        return;
                    }
                    File file = new File(imageUri.getPath());
                    Uri albumUri = PhotoUtil.getUriForFile(StoreAcceptOpenApplyActivity.this, file);
                    uploadPhoto(albumUri);
                } else {
                    ToastUtils.showToast(StoreAcceptOpenApplyActivity.this, "设备没有SD卡!", 3);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // A new application (pageType 0) asks through the exit dialog, which can save before
        // leaving; other page types just close.
        if (pageType == 0) {
            showExitDialog(getString(R.string.exit_report), getString(R.string.exit_report_hint));
        } else {
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        // Rapid repeated taps are dropped, so a double tap cannot open two pickers or two exit
        // dialogs.
        if (CommonHelper.isButtonFastDoubleClick()) {
            return;
        }
        if (v.getId() == R.id.tv_back) {
            // 退出报备
            if (pageType == 0) {
                showExitDialog(getString(R.string.exit_report), getString(R.string.exit_report_hint));
            } else {
                finish();
            }
        } else if (v.getId() == R.id.rl_select_store) {
            loadManagerStores();
        } else if (v.getId() == R.id.rl_select_time) {
            showTimePicker();
        }
    }

    /*
     * 显示时间选择框
     * */
    private void showTimePicker() {
        // The picker range runs from today at 00:00:00 to 300 days ahead at 23:59:59. Current
        // times in yyyy-MM-dd HH:mm are cut to yyyy-MM-dd before the fixed times are appended.
        String now = DateUtils.formatDate(DateUtils.getCurrentTime(), "yyyy-MM-dd HH:mm", "yyyy-MM-dd");
        String max = DateUtils.formatDate(DateUtils.plusDay(300, DateUtils.getCurrentTime()), "yyyy-MM-dd HH:mm", "yyyy-MM-dd");
        CustomDatePicker datePicker = new CustomDatePicker(this, StoreAcceptOpenApplyActivity.this::setCheckDate,
                now + " 00:00:00",
                max + " 23:59:59");
        datePicker.setTitle(getString(R.string.return_time));
        // Only the date is chosen, and the picker opens on today.
        datePicker.showSpecificTime(false);
        datePicker.setIsLoop(false);
        datePicker.show(now);
    }

    /**
     * Receives the picker's date string, stores it for submission, and shows it reformatted.
     */
    private void setCheckDate(String date) {
        checkDate = date;
        tvSelectTime.setText(DateUtils.formatDate(date, "yyyy-MM-dd", "yyyy/MM/dd"));
        tvSelectTime.setTextColor(ContextCompat.getColor(StoreAcceptOpenApplyActivity.this, R.color.color_585858));
    }

    /**
     * valId is the list index that loadManagerStores stored as a string. For example, picking the
     * third store gives "2", which reads storeArray entry 2's storeId and storeType. The template
     * checklist is then reloaded for that type, discarding entries already filled in.
     */
    private void onStoreSelected(String name, String valId) {
        int index = Integer.parseInt(valId);
        storeName = name;
        storeId = storeArray.getJSONObject(index).getString("storeId");
        storeType = storeArray.getJSONObject(index).getIntValue("storeType");
        tvStoreName.setText(name);
        tvTypeName.setText(StringUtils.getStoreType(storeType));
        tvStoreName.setTextColor(ContextCompat.getColor(StoreAcceptOpenApplyActivity.this,
                R.color.color_585858));
        loadAcceptBills();
    }

    @Override
    public void onDestroy() {
        if (actionReceiver != null) {
            // Pairs with the registration in initData.
            unregisterReceiver(actionReceiver);
        }
        super.onDestroy();
    }

    /*
     * 调用 拍照或选择照片 的底部dialog
     * */
    public void showDialog() {
        // Options come from an array resource; PhotoPickListener treats position 0 as camera and 1
        // as gallery.
        photoDialog = new ItemPickerDialog(StoreAcceptOpenApplyActivity.this, getResources().getStringArray(R.array.pick_photo_list),
                new PhotoPickListener());
        photoDialog.showDialog();
    }

    // listeners
    private class PhotoPickListener implements ItemPickerDialog.OnItemPickListener {
        // 点击列表后回调
        @Override
        public void onItemClick(int position) {
            switch (position) {
                // 拍照
                case 0:
                    // The dialog is dismissed before launching camera or gallery in either case.
                    if (photoDialog != null) {
                        photoDialog.dismiss();
                    }
                    try {
                        if (PhotoUtil.hasSdcard()) {
                            // photoUri is kept in a field so onActivityResult can upload the same
                            // capture target.
                            photoUri = PhotoUtil.getUriForFile(StoreAcceptOpenApplyActivity.this, PhotoUtil.fileUri);
                            PhotoUtil.takePicture(StoreAcceptOpenApplyActivity.this, photoUri, 1);
                        } else {
                            ToastUtils.showToast(StoreAcceptOpenApplyActivity.this, "未检测到SD卡", 3);
                        }
                    } catch (SecurityException e) {
                        PermissionUtils.startPermissionDialog(StoreAcceptOpenApplyActivity.this,
                                getString(R.string.lack_of_camera_permission),
                                null, Manifest.permission.CAMERA, 2);
                    }
                    break;
                // 选择相册
                case 1:
                    if (photoDialog != null) {
                        photoDialog.dismiss();
                    }
                    PhotoUtil.openPic(StoreAcceptOpenApplyActivity.this, 2);
                    break;
                default:
                    break;
            }
        }
    }

    // 退出对话框 确定事件
    private void onConfirmSubmit(SweetAlertDialog sweetAlertDialog) {
        // Confirming the exit dialog submits with status -1, and does so without the completeness
        // checks that the status 0 path applies. The screen closes only when that request
        // succeeds.
        sweetAlertDialog.dismissWithAnimation();
        if (canSubmit) {
            commitAcceptOrder(-1);
        }
    }

    /*
     * 退出对话框 取消事件
     * */
    private void onCancelExit(SweetAlertDialog sweetAlertDialog) {
        // Cancelling leaves without submitting anything.
        sweetAlertDialog.dismissWithAnimation();
        finish();
    }

    /**
     * The dialog cannot be dismissed by back or by an outside touch, so one of its two buttons
     * decides between submitting and leaving.
     */
    private void showExitDialog(String message, String errorDesc) {
        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(this, SweetAlertDialog.NORMAL_TYPE)
                .setTitleText(message)
                .setConfirmText(getString(R.string.to_confirm))
                .setCancelText(getString(R.string.cancel))
                .setCancelClickListener(this::onCancelExit)
                .setConfirmClickListener(this::onConfirmSubmit);
        sweetAlertDialog.show();
        sweetAlertDialog.showPunchText(errorDesc);
        sweetAlertDialog.setCancelable(false);
        sweetAlertDialog.setCanceledOnTouchOutside(false);
    }

    /*
     * 获取店长的档口列表
     * */
    private void loadManagerStores() {
        if (isDestroyed() || isFinishing()) {
            return;
        }
        loadingDialog.show();
        StoreManageApi.getManagerStoreList(this, new ResultCallback<JSONArray>() {
            @Override
            public void onFailed(String resultMessage) {
                if (isDestroyed() || isFinishing()) {
                    return;
                }
                loadingDialog.dismiss();
                ToastUtils.showToast(StoreAcceptOpenApplyActivity.this, resultMessage, 2);
            }

            @Override
            public void onSuccess(JSONArray data) {
                if (isDestroyed() || isFinishing()) {
                    return;
                }
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                // The previous array is cleared before the reference is replaced by the new
                // response.
                if (storeArray != null) {
                    storeArray.clear();
                }
                storeArray = data;
                // The picker is shown only when stores exist; an empty result just hides the
                // loading dialog.
                if (data != null && data.size() > 0) {
                    List<StoreReasonBean.ResultBean> beanList = new ArrayList<>();
                    for (int i = 0; i < data.size(); i++) {
                        JSONObject jsonObject = data.getJSONObject(i);
                        StoreReasonBean.ResultBean resultBean = new StoreReasonBean.ResultBean();
                        resultBean.setName(jsonObject.getString("storeName"));
                        // Each entry's value is its index in data. onStoreSelected parses it back
                        // to read the store's id and type from storeArray.
                        resultBean.setVal(String.valueOf(i));
                        beanList.add(resultBean);
                    }
                    showReasonPicker(beanList);
                }
            }
        });
    }

    /*
     * 显示工作室选择
     * */
    private void showReasonPicker(List<StoreReasonBean.ResultBean> beans) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        // With nothing to choose, a toast is shown instead of an empty picker.
        if (beans == null || beans.size() == 0) {
            ToastUtils.showToast(StoreAcceptOpenApplyActivity.this, getString(R.string.item_no_related_info));
            return;
        }
        // The selection is delivered to onStoreSelected as the store name and index string.
        ReasonPicker reasonPicker = new ReasonPicker(StoreAcceptOpenApplyActivity.this, "选择工作室",
                beans, StoreAcceptOpenApplyActivity.this::onStoreSelected);
        reasonPicker.setIsLoop(false);
        reasonPicker.show();
    }
}
