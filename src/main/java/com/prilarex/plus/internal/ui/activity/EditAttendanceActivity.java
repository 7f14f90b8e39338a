/*
 * Runs a three-step attendance application: pick a type, pick a time range, then enter a reason
 * and an optional photo and submit. The three steps are fragments in a pager that cannot be
 * swiped. Each fragment calls back through AttendanceActionListener; the activity then moves the
 * pager, restyles the step header and broadcasts the chosen values to the next fragment. A
 * receiver opens the photo picker and handles duty-set intents, and a picked photo goes through
 * capture or gallery, then crop, then upload, which fills proveUrl. Submission happens in two
 * passes: a request with urlType 0, then a confirm dialog, then the same request with urlType 1,
 * and canSubmit blocks a second request while one is pending.
 */
package com.prilarex.plus.internal.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.api.AttendanceRequests;
import com.prilarex.plus.internal.api.HairPhotoApi;
import com.prilarex.plus.internal.callback.AttendanceActionListener;
import com.prilarex.plus.internal.core.bean.AttendanceModule;
import com.prilarex.plus.internal.core.bean.SelectTypeListenerModuler;
import com.prilarex.plus.internal.core.bean.UsalonQueryBookModule;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.core.net.nethelper.UploadPartParams;
import com.prilarex.plus.internal.databinding.ActivityEditAttendanceBinding;
import com.prilarex.plus.internal.dialog.ItemPickerDialog;
import com.prilarex.plus.internal.ui.fragment.CommitApplyFragment;
import com.prilarex.plus.internal.ui.fragment.SelectTimesFragment;
import com.prilarex.plus.internal.ui.fragment.SelectTypeFragment;
import com.prilarex.plus.internal.ui.viewutils.NoScrollViewPager;
import com.prilarex.plus.internal.ui.viewutils.ViewPagerAdapter;
import com.prilarex.plus.internal.ui.viewutils.sweetdialog.SweetAlertDialog;
import com.prilarex.plus.internal.utils.CameraUtils;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.DateUtils;
import com.prilarex.plus.internal.utils.PermissionUtils;
import com.prilarex.plus.internal.utils.PhotoUtil;
import com.prilarex.plus.internal.utils.PreferencesUtils;
import com.prilarex.plus.internal.utils.StringUtils;
import com.prilarex.plus.internal.utils.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 考勤申请
 */

public class EditAttendanceActivity extends BaseSwipeBackActivity<ActivityEditAttendanceBinding> implements AttendanceActionListener {

    /**
     * Loaded from a resource array in initData and indexed by attendanceType, so every type a
     * fragment reports must be a valid index into it.
     */
    private String[] attendTypes;//考勤类型
    /**
     * photoUri is the camera output and cropUri the crop target; onActivityResult rebuilds either
     * one from PhotoUtil's files when it is null.
     */
    private Uri photoUri, cropUri;
    /**
     * Taken from the "index" extra (default 0) and shown as the first page after setup.
     */
    private int initialTab;
    private int attendanceType;//考勤类型
    /**
     * Set only by a successful upload from the response's "url" field; it stays null when no photo
     * was uploaded and is sent as the prove field.
     */
    private String proveUrl;//照片网址
    /**
     * Both dates hold millisecond values as strings, because queryBookTimes passes them to
     * Long.parseLong; a non-numeric value would throw there.
     */
    private String leaveStartDate;//开始时间
    private String leaveEndDate;//结束时间
    private float totalDays;//请假天数(单位天)
    private String leaveReason;//请假原因
    private NoScrollViewPager viewPager;
    private ImageView typeImage, commitImage, timeImage;
    private TextView typeText, timeText, commitText;
    private RelativeLayout typeLayout, timeLayout;
    /**
     * Display label of the chosen type, which is forwarded to the commit step in
     * selectTimesListener.
     */
    private String selectedType;
    private ItemPickerDialog pickDialog;
    /**
     * Cleared when a submit request starts and set again in both result callbacks, so a confirm
     * tap during a pending request does not send a second one.
     */
    private boolean canSubmit = true;

    /**
     * Registered in initData and unregistered in onDestroy, so it only receives while the activity
     * is alive.
     */
    private final BroadcastReceiver actionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("prilarex.plus.take.attend.photo".equals(intent.getAction())) {
                // A photo request from the commit step opens the camera-or-gallery picker.
                showDialog();
            } else if ("prilarex.plus.refresh.select_dutyset".equals(intent.getAction())) {
                // A duty-set intent with start and end times jumps straight to the time step as a
                // type 2 application.
                applyDutySetIntent(intent);
            }
        }
    };

    /**
     * Called from the commit step. An empty reason only shows a toast; otherwise the reason is
     * stored and the first pass (urlType 0) is sent.
     */
    @Override
    public void commitApplyMsg(View view, String leaveReason) {
        if (TextUtils.isEmpty(leaveReason)) {
            ToastUtils.showToast(EditAttendanceActivity.this, getString(R.string.order_mark_erro_msg));
        } else {
            this.leaveReason = leaveReason;
            submitAttendance(0);
        }
    }

    /**
     * Builds the request from the fields collected so far. A success with urlType 0 opens confirm
     * dialog type 3, whose confirm button leads back here with urlType 1, either directly or
     * through the booking check. A success with urlType 1 toasts, broadcasts a refresh and closes
     * the activity.
     */
    private void submitAttendance(int urlType) {
        canSubmit = false;
        progressDialog.show();
        final AttendanceModule module = new AttendanceModule();
        // attendanceType defaults to 0 until a type is picked, so this always indexes the array
        // but may not reflect a real choice.
        module.setTypeDesc(attendTypes[attendanceType]);
        module.setType(this.attendanceType);
        module.setLeaveStartDate(this.leaveStartDate);
        module.setLeaveEndDate(this.leaveEndDate);
        module.setTotalDays(this.totalDays);
        module.setLeaveReason(this.leaveReason);
        module.setProve(this.proveUrl);
        module.setUrlType(urlType);
        AttendanceRequests.checkAttenApply(EditAttendanceActivity.this, module, new ResultCallback<String>() {
            @Override
            public void onFailed(String msg) {
                canSubmit = true;
                progressDialog.dismiss();
                // On the first pass a failure is only a toast. On the final pass a network or
                // timeout message opens dialog 4 and any other message opens dialog 5; confirming
                // either one retries through onDialogAction.
                if (urlType == 0) {
                    ToastUtils.showToast(EditAttendanceActivity.this, msg, 2);
                } else if (getResources().getString(R.string.error_check_net_work).equals(msg) ||
                        getResources().getString(R.string.msg_timeout_error).equals(msg)) {
                    showResultDialog(getString(R.string.internet_failed_msg), 4);
                } else {
                    showResultDialog(msg, 5);
                }
            }

            @Override
            public void onSuccess(String msgPrompt) {
                canSubmit = true;
                progressDialog.dismiss();
                if (urlType == 0) {
                    showResultDialog(getString(R.string.confirm_commit_msg), 3);
                } else {
                    ToastUtils.showToast(EditAttendanceActivity.this, getString(R.string.commit_success_msg), 1);
                    sendBroadcast(new Intent("prilarex.plus.refresh.atted"));
                    finish();
                }
            }
        });
    }


    /**
     * Caches the binding views that setClickEnabled and updateStepStyle use, so it must run before
     * either of them.
     */
    private void initViews() {
        viewPager = binding.viewpager;
        typeText = binding.tvSelectType;
        typeImage = binding.imageViewType;
        timeImage = binding.imageViewTime;
        timeText = binding.tvSelectTime;
        commitImage = binding.imageViewCommit;
        commitText = binding.tvSelectCommit;
        typeLayout = binding.rlType;
        timeLayout = binding.rlTime;
        // Both header steps route their clicks to onClick, which asks for confirmation before
        // going back.
        typeLayout.setOnClickListener(this);
        timeLayout.setOnClickListener(this);
    }

    @Override
    public void initData() {
        super.initData();
        initViews();
        super.setTitleAndBack(this, "考勤申请");
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("prilarex.plus.take.attend.photo");
        intentFilter.addAction("prilarex.plus.refresh.select_dutyset");
        this.registerReceiver(actionReceiver, intentFilter);
        Intent intent = getIntent();
        if (intent != null) {
            initialTab = intent.getIntExtra("index", 0);
        }
        attendTypes = this.getResources().getStringArray(R.array.attendance_apply_types);
        // A limit of 3 with three pages keeps every step fragment retained while the pager jumps
        // between them.
        viewPager.setOffscreenPageLimit(3);
        SelectTypeFragment typeFragment = SelectTypeFragment.newInstance(EditAttendanceActivity.this);
        // Opening at index 1 passes the start and end times from the launching intent, with mode
        // 2, to the time step.
        SelectTimesFragment selectTimesFragment = initialTab == 1 && intent != null
                ? SelectTimesFragment.newInstance(EditAttendanceActivity.this, intent.getStringExtra("startTime"),
                intent.getStringExtra("endTime"), 2)
                : SelectTimesFragment.newInstance(EditAttendanceActivity.this);
        CommitApplyFragment commitApplyFragment = CommitApplyFragment.newInstance(EditAttendanceActivity.this);
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(typeFragment);
        fragmentList.add(selectTimesFragment);
        fragmentList.add(commitApplyFragment);
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), fragmentList);
        viewPager.setNoScroll(true);
        viewPager.setAdapter(viewPagerAdapter);
        // If the launching intent carries both times, this acts as if type 2 had been picked,
        // which moves the pager to page 1. The next line still sets the page from initialTab, and
        // the call after it disables both header steps again.
        applyDutySetIntent(intent);
        viewPager.setCurrentItem(initialTab); // 设置当前要显示的界面-通过改变该界面的编号
        setClickEnabled(false, false);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        com.orhanobut.logger.Logger.e("requestCode == " + requestCode + "resultCode == " + resultCode);
        // Cancelled or failed camera, crop and gallery results are ignored.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            // Request 0 is the crop result: the cropped file is uploaded, using PhotoUtil's crop
            // file when the field is null.
            case 0: // 裁剪完成，上传
                if (cropUri == null) {
                    cropUri = Uri.fromFile(PhotoUtil.fileCropUri);
                }
                uploadPhoto(cropUri);
                break;
            // Request 1 matches takePicture in the picker listener. The shot is cropped with a
            // 10:11 aspect, and the crop comes back as request 0.
            case 1: // 拍照完成，裁剪
                cropUri = Uri.fromFile(PhotoUtil.fileCropUri);
                if (photoUri == null) {
                    photoUri = PhotoUtil.getUriForFile(this, PhotoUtil.fileUri);
                }
                PhotoUtil.cropImageUri(this, photoUri, cropUri,
                        10, 11,//XY是裁剪框宽高的比例
                        CameraUtils.CROP_PRODUCTION_WIDTH, CameraUtils.CROP_PRODUCTION_HEIGHT, 0);
                break;
            // Request 2 matches openPic. The picked item is resolved to a path, wrapped as a file
            // URI and cropped the same way as a camera shot.
            case 2: // 相册选图完成，裁剪
                if (PhotoUtil.hasSdcard()) {
                    cropUri = Uri.fromFile(PhotoUtil.fileCropUri);//这个地址是存放裁剪之后的图片
                    String path = PhotoUtil.getPath(EditAttendanceActivity.this, data.getData());
                    Uri photoUri = Uri.parse(path);
                    if (photoUri != null && !TextUtils.isEmpty(photoUri.getPath())) {
                        Uri newUri = PhotoUtil.getUriForFile(EditAttendanceActivity.this, new File(photoUri.getPath()));
                        PhotoUtil.cropImageUri(EditAttendanceActivity.this, newUri, cropUri, 10, 11,
                                CameraUtils.CROP_PRODUCTION_WIDTH, CameraUtils.CROP_PRODUCTION_HEIGHT, 0);
                    }
                } else {
                    ToastUtils.showToast(this, "设备没有SD卡!", 3);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Tapping a finished header step asks for confirmation first: type 1 returns to the type step
     * and type 2 to the time step.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.rl_type) {//选择类型
            showResultDialog(getString(R.string.re_select_type_msg), 1);
        } else if (id == R.id.rl_time) {//选择时间
            showResultDialog(getString(R.string.re_select_time_msg), 2);
        }
    }

    @Override
    protected void onDestroy() {
        if (this.actionReceiver != null) {
            this.unregisterReceiver(this.actionReceiver);
        }
        super.onDestroy();
    }

    /**
     * 返回点击事件
     */
    @Override
    public void finishEditAteend() {
        finish();
    }

    /**
     * 选择时间
     */
    @Override
    public void selectTimesListener(String leaveStartDate, String leaveEndDate,
                                    String startTimeDisplay, String endTimeDisplay, float totalTime) {
        this.leaveStartDate = leaveStartDate;
        this.leaveEndDate = leaveEndDate;
        this.totalDays = totalTime;
        updateStepStyle(R.drawable.svg_vector_icon_select_type_selected, R.color.step_active_blue,
                R.drawable.svg_vector_icon_select_time_selected, R.color.step_active_blue,
                R.drawable.svg_vector_icon_submit_applications_selected, R.color.step_active_blue,
                R.drawable.svg_vector_icon_arrow_line_selected, R.drawable.svg_vector_icon_arrow_line_selected);
        viewPager.setCurrentItem(2, false);
        setClickEnabled(true, true);
        Intent intent = new Intent("prilarex.plus.select.commit");
        intent.putExtra("selectAttendType", selectedType);
        intent.putExtra("startTimeDisplay", startTimeDisplay);
        intent.putExtra("endTimeDisplay", endTimeDisplay);
        intent.putExtra("totalTime", getString(R.string.total_times_apply, StringUtils.getFormatFloat("0.0", totalTime)));
        sendBroadcast(intent);
    }

    /**
     * 选择类型
     */
    @Override
    public void selectTypeListener(View v, SelectTypeListenerModuler bean) {
        attendanceType = bean.getAttendanceType();
        // 当前选的类型
        selectedType = attendanceType == 1
                || attendanceType == 5
                ? getString(R.string.usual_holidays_copy, attendTypes[attendanceType])
                : attendTypes[attendanceType];
        setClickEnabled(true, false);
        updateStepStyle(R.drawable.svg_vector_icon_select_type_selected, R.color.step_active_blue,
                R.drawable.svg_vector_icon_select_time_selected, R.color.step_active_blue,
                R.drawable.svg_vector_icon_submit_applications_unselected, R.color.step_inactive_gray,
                R.drawable.svg_vector_icon_arrow_line_selected, R.drawable.svg_vector_icon_arrow_line_unselected);
        viewPager.setCurrentItem(1, false);
        Intent intent = new Intent("prilarex.plus.select.time");
        intent.putExtra("attendType", attendanceType);
        intent.putExtra("remainingDays", bean.getLeaveDays());

        if (bean.getRemarkRemainingDays() > -1) {
            intent.putExtra("remarkRemainingDays", bean.getRemarkRemainingDays());
        }

        if (attendanceType == 9) {
            intent.putExtra("rangeStartTime", bean.getRangeStartTime());
            intent.putExtra("rangeEndTime", bean.getRangeEndTime());
            intent.putExtra("batchStartTime1", bean.getBatchStartTime1());
            intent.putExtra("batchStartTime2", bean.getBatchStartTime2());
            intent.putExtra("batchEndTime1", bean.getBatchEndTime1());
            intent.putExtra("batchEndTime2", bean.getBatchEndTime2());
        } else if (attendanceType == 2) {
            intent.putExtra("startTime", bean.getStartTime());
            intent.putExtra("endTime", bean.getEndTime());
        }
        sendBroadcast(intent);
    }

    /**
     * 设置类型、时间两步是否可点击修改
     */
    private void setClickEnabled(boolean clickType, boolean clickTime) {
        typeLayout.setClickable(clickType);
        timeLayout.setClickable(clickTime);
    }

    /**
     * 模组变化效果
     */
    private void updateStepStyle(int imgType, int colorType, int imgTime, int colorTime, int imgCommit, int colorCommit, int firstLine, int secondLine) {
        typeImage.setImageResource(imgType);
        typeText.setTextColor(ContextCompat.getColor(this, colorType));
        timeImage.setImageResource(imgTime);
        timeText.setTextColor(ContextCompat.getColor(this, colorTime));
        commitImage.setImageResource(imgCommit);
        commitText.setTextColor(ContextCompat.getColor(this, colorCommit));
        binding.view1.setImageResource(firstLine);
        binding.view2.setImageResource(secondLine);
    }


    /**
     * 上传考勤照片
     */
    private void uploadPhoto(Uri imageUri) {
        progressDialog.show();
        UploadPartParams partParams = new UploadPartParams(this, imageUri);
        partParams.setmFileName("crop_photo.jpeg");
        partParams.setBucketNameType(2);
        partParams.setReturnType(2);
        HairPhotoApi.uploadMyProductionPhoto(EditAttendanceActivity.this, partParams, new ResultCallback< JSONObject>() {
            @Override
            public void onFailed(String msg) {
                if (!isFinishing() && !isDestroyed()) {
                    progressDialog.dismiss();
                    ToastUtils.showToast(EditAttendanceActivity.this, "图片上传失败:" + msg, 2);
                }
            }

            @Override
            public void onSuccess(JSONObject imgObj) {
                if (!isFinishing() && !isDestroyed()) {
                    progressDialog.dismiss();
                    if (imgObj != null) {
                        proveUrl = imgObj.getString("url");
                        Intent intent = new Intent("prilarex.plus.display.attend.photo");
                        intent.putExtra("prove", proveUrl);
                        sendBroadcast(intent);
                    }
                }
            }
        });
    }

    /**
     * Runs when a confirm dialog's OK is pressed. Types 1 and 2 step back to the type or time page
     * and restyle the header. Types 3 to 6 submit: type 2 applications submit at once if no
     * request is pending, while every other type first checks the booked times in that range.
     */
    private void onDialogAction(int type, SweetAlertDialog sweetAlertDialog) {
        sweetAlertDialog.dismiss();
        switch (type) {
            case 1: // 点击修改-类型
                updateStepStyle(R.drawable.svg_vector_icon_select_type_selected, R.color.step_active_blue,
                        R.drawable.svg_vector_icon_select_time_unselected, R.color.step_inactive_gray,
                        R.drawable.svg_vector_icon_submit_applications_unselected, R.color.step_inactive_gray,
                        R.drawable.svg_vector_icon_arrow_line_unselected, R.drawable.svg_vector_icon_arrow_line_unselected);
                viewPager.setCurrentItem(0, false);
                setClickEnabled(false, false);
                break;
            case 2: // 点击修改-时间
                updateStepStyle(R.drawable.svg_vector_icon_select_type_selected, R.color.step_active_blue,
                        R.drawable.svg_vector_icon_select_time_selected, R.color.step_active_blue,
                        R.drawable.svg_vector_icon_submit_applications_unselected, R.color.step_inactive_gray,
                        R.drawable.svg_vector_icon_arrow_line_selected, R.drawable.svg_vector_icon_arrow_line_unselected);
                viewPager.setCurrentItem(1, false);
                setClickEnabled(true, false);
                break;
            case 3: // 点击提交
            case 5:
            case 4:
            case 6:
                if (2 == attendanceType) {
                    if (canSubmit) {
                        submitAttendance(1);
                    }
                } else {
                    queryBookTimes();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Builds a booking query from the stored craftsman and store IDs and the chosen range, with
     * each millisecond value formatted as "yyyy-MM-dd HH:mm:ss". A date that is empty is left
     * unset. isPrilarex is the inverse of the stored storeIsTHOH flag.
     */
    private void queryBookTimes() {
        UsalonQueryBookModule qbm = new UsalonQueryBookModule();
        qbm.setCraftsmanId(PreferencesUtils.getString("craftsmanId"));
        qbm.setStoreId(PreferencesUtils.getString("storeId"));
        if (!TextUtils.isEmpty(leaveStartDate)) {
            qbm.setStartTime(DateUtils.getmill2TimeString("yyyy-MM-dd HH:mm:ss", Long.parseLong(leaveStartDate)));
        }
        if (!TextUtils.isEmpty(leaveEndDate)) {
            qbm.setEndTime(DateUtils.getmill2TimeString("yyyy-MM-dd HH:mm:ss", Long.parseLong(leaveEndDate)));
        }
        qbm.setIsPrilarex(!PreferencesUtils.getBoolean("storeIsTHOH"));
        qbm.setType(0);
        // The lambda's canSubmit is the helper's verdict and shadows the field; both are combined
        // in submitIfAllowed.
        CommonHelper.queryBookTime(EditAttendanceActivity.this, qbm, progressDialog, canSubmit -> {
            submitIfAllowed(canSubmit);
        });
    }

    private void submitIfAllowed(boolean canSubmit) {
        // Submits only when the booking check allows it and no other submit request is pending.
        if (canSubmit && this.canSubmit) {
            submitAttendance(1);
        }
    }

    /**
     * Triggered by the take-photo broadcast; the listener receives the position of the chosen
     * option.
     */
    public void showDialog() {
        pickDialog = new ItemPickerDialog(this, getResources().getStringArray(R.array.photo_pick_options),
                new ImageSourceClickListener());
        pickDialog.showDialog();
    }

    /**
     * The type travels with the dialog to onDialogAction. The dialog is shown only while the
     * activity is alive, and tapping outside it cancels without any action.
     */
    private void showResultDialog(String contentStr, int type) {
        final SweetAlertDialog sweetAlertDialog =
                new SweetAlertDialog(this, SweetAlertDialog.NORMAL_TYPE).setTitleText(getString(R.string.title_prompt))
                        .setContentText(contentStr)
                        .setCancelText(getString(android.R.string.cancel))
                        .setConfirmText(getString(android.R.string.ok))
                        .showCancelButton(true)
                        .setCancelClickListener(SweetAlertDialog::dismissWithAnimation)
                        .setConfirmClickListener(sDialog -> onDialogAction(type, sDialog));
        sweetAlertDialog.setCanceledOnTouchOutside(true);
        if (!(isFinishing() || isDestroyed())) {
            sweetAlertDialog.show();
            // For retry dialogs the content text is replaced after showing, so the passed message
            // is overwritten by the retry prompt.
            if (type == 4 || type == 5) {
                TextView contentText = sweetAlertDialog.findViewById(R.id.content_text);
                contentText.setText(getString(R.string.re_try));
            }
        }
    }

    /**
     * Accepts the launching intent or a broadcast. Nothing happens unless both the startTime and
     * endTime extras are non-empty; remarkRemainingDays of -1 keeps that extra out of the
     * broadcast.
     */
    private void applyDutySetIntent(Intent intent) {
        if (intent==null){
            return;
        }
        String startTime = intent.getStringExtra("startTime");
        String endTime = intent.getStringExtra("endTime");
        if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
            SelectTypeListenerModuler module = new SelectTypeListenerModuler();
            module.setAttendanceType(2);
            module.setLeaveDays(0f);
            module.setRemarkRemainingDays(-1f);
            module.setStartTime(startTime);
            module.setEndTime(endTime);
            selectTypeListener(null, module);
        }
    }

    /**
     * Position 0 takes a picture (result request 1) and position 1 opens the gallery (result
     * request 2). A SecurityException from the camera call opens the camera permission dialog
     * instead.
     */
    private class ImageSourceClickListener implements ItemPickerDialog.OnItemPickListener {
        @Override
        public void onItemClick(int position) {
            switch (position) {
                case 0:
                    if (pickDialog != null) {
                        pickDialog.dismiss();
                    }
                    try {
                        if (PhotoUtil.hasSdcard()) {
                            photoUri = PhotoUtil.getUriForFile(EditAttendanceActivity.this, PhotoUtil.fileUri);
                            PhotoUtil.takePicture(EditAttendanceActivity.this, photoUri, 1);
                        } else {
                            ToastUtils.showToast(EditAttendanceActivity.this, "未检测到SD卡", 3);
                        }
                    } catch (SecurityException se) {
                        PermissionUtils.startPermissionDialog(EditAttendanceActivity.this,
                                getString(R.string.permission_msg), null,
                                Manifest.permission.CAMERA, 2);
                    }
                    break;
                case 1:
                    if (pickDialog != null) {
                        pickDialog.dismiss();
                    }
                    PhotoUtil.openPic(EditAttendanceActivity.this, 2);
                    break;
                default:
                    break;
            }
        }
    }


}
