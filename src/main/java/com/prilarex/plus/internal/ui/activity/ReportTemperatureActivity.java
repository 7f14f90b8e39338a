/*
 * Lets a user report a body temperature with a photo for the current store. The report date and
 * type come from the launching intent, or from a server query when either is missing. Tapping a
 * row opens a hairdresser picker (the list is loaded from the server on first use), a value dialog
 * for the temperature, or the camera; a returned photo is compressed and uploaded, and its URL is
 * kept. Commit checks that a temperature and a photo URL are present, posts every collected field,
 * broadcasts a refresh action on success and closes the screen two seconds later.
 */
package com.prilarex.plus.internal.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.api.CraftsmanApi5;
import com.prilarex.plus.internal.api.HairPhotoApi;
import com.prilarex.plus.internal.api.StoreRequests;
import com.prilarex.plus.internal.dialog.BarberSelectDialog;
import com.prilarex.plus.internal.dialog.TapeValueDialog;
import com.prilarex.plus.internal.core.bean.ServiceBarberListBean;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.core.net.nethelper.UploadPartParams;
import com.prilarex.plus.internal.databinding.ActivityReportTemperatureBinding;
import com.prilarex.plus.internal.ui.viewutils.RoundCornerImageView;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.ImageUtils;
import com.prilarex.plus.internal.utils.PermissionUtils;
import com.prilarex.plus.internal.utils.PhotoUtil;
import com.prilarex.plus.internal.utils.PreferencesUtils;
import com.prilarex.plus.internal.utils.ToastUtils;

import java.io.File;
import java.text.MessageFormat;
import java.util.List;

import com.orhanobut.logger.Logger;

// 上报体温
public class ReportTemperatureActivity extends BaseSwipeBackActivity<ActivityReportTemperatureBinding> {

    /**
     * Report type sent as "type"; -1 after initData means the intent did not carry it, which
     * triggers loadUscTime.
     */
    private int uscType;
    private Uri cameraUri, cropUri;
    /**
     * Each value is filled by its own flow: createDate from the intent or loadUscTime, photoUrl
     * from uploadPhoto, temperature from showTemperature, and barberId from the picker;
     * temperature is reset to "" when a reading is rejected.
     */
    private String createDate, photoUrl, temperature, barberId;
    private TextView barberTitleView, selectBarberView, temperatureTitleView, temperatureDataView, commitButton;
    private TextView temperaturePhotoView;
    private RoundCornerImageView tempPhotoView;
    /**
     * Cached hairdresser list; it stays null until a load returns a non-empty list, so every tap
     * before that sends a new request.
     */
    private List<ServiceBarberListBean.ResultBean> barbers;
    /**
     * Cleared while a report request is in flight and set back when it fails, so repeated taps
     * on commit send only one request.
     */
    private boolean canSubmit = true; //是否可以提交

    /**
     * Builds the report body. The chosen hairdresser, or else craftsmanId from preferences, is sent
     * as craftsmanId; craftsmanId from preferences is sent as operatorId, and storeId also comes
     * from preferences.
     */
    private void submitReport() {
        JSONObject para = new JSONObject();
        para.put("craftsmanId", TextUtils.isEmpty(barberId) ? PreferencesUtils.getString("craftsmanId") : barberId);
        para.put("createDate", createDate);
        para.put("type", uscType);
        para.put("url", photoUrl);
        para.put("temp", temperature);
        para.put("storeId", PreferencesUtils.getString("storeId"));
        para.put("operatorId", PreferencesUtils.getString("craftsmanId"));
        // The flag is cleared before the request starts, so taps on commit while it runs are
        // ignored by the check in onClick.
        canSubmit = false;
        progressDialog.show();
        StoreRequests.bodyOrDisinfectionTempReport(this, para, new ResultCallback<JSONObject>() {
            @Override
            public void onFailed(String msg) {
                canSubmit = true;
                progressDialog.dismiss();
                ToastUtils.showToast(ReportTemperatureActivity.this, msg, 2);
            }

            @Override
            public void onSuccess(JSONObject object) {
                // The flag stays false after success, so no second report can be sent during the
                // two seconds before the screen closes.
                canSubmit = false;
                progressDialog.dismiss();
                // Only finishing is delayed; the broadcast and the success toast below run at
                // once.
                new Handler().postDelayed(() -> finishPage(), 2000);
                Intent intent = new Intent("prilarex.plus.refresh.temp"); //上报成功发送广播
                sendBroadcast(intent);
                ToastUtils.showToast(ReportTemperatureActivity.this, "上报成功", 1);
            }

            private void finishPage() {
                finish();
            }
        });
    }

    private void loadBarbers() {
        progressDialog.show();
        // The store comes from preferences and the string argument is passed through unchanged.
        CraftsmanApi5.getCraftmanList(this, PreferencesUtils.getString("storeId"), "1,2,4,5,6", new ResultCallback<ServiceBarberListBean>() {
            @Override
            public void onFailed(String msg) {
                progressDialog.dismiss();
                ToastUtils.showToast(ReportTemperatureActivity.this, msg, 2);
            }

            @Override
            public void onSuccess(ServiceBarberListBean result) {
                progressDialog.dismiss();
                List<ServiceBarberListBean.ResultBean> beans = result.getResult();
                // An empty or null result leaves barbers unset, so the next tap on the row asks
                // the server again.
                if (beans != null && beans.size() > 0) {
                    barbers = beans;
                    showBarberDialog(beans);
                } else {
                    ToastUtils.showToast(ReportTemperatureActivity.this, "暂无已打卡上班的手艺人", 3);
                }
            }
        });
    }

    private void bindViews() {
        barberTitleView = binding.tvBarberTitle;
        selectBarberView = binding.tvSelectBarber;
        temperatureTitleView = binding.tvTemperatureTitle;
        temperatureDataView = binding.tvTemperatureData;
        temperaturePhotoView = binding.tvTemperaturePhoto;
        tempPhotoView = binding.ivTempPhoto;
        commitButton = binding.includeBottomBigBtn.tvCommitApply;
        binding.rlSelectBarber.setOnClickListener(this);
        binding.rlSelectTemperature.setOnClickListener(this);
        tempPhotoView.setOnClickListener(this);
        commitButton.setOnClickListener(this);
    }

    private void showTemperature(float value) {
        // Anything above 37.4 is rejected: 37.5 clears the stored value and shows the empty
        // placeholder in red, while 37.4 is not greater than 37.4F, so it is stored as "37.4" and
        // shown as "37.4℃".
        if (value > 37.4F) {
            ToastUtils.showToast(this, "体温异常，请确认重测", 3);
            temperature = "";
            temperatureDataView.setText(getString(R.string.string_empty_data));
            temperatureDataView.setTextColor(ContextCompat.getColor(this, R.color.red_line_cursor_view));
        } else {
            temperature = String.valueOf(value);
            temperatureDataView.setText(MessageFormat.format("{0}℃", value));
            temperatureDataView.setTextColor(ContextCompat.getColor(this, R.color.bg_null_red));
        }
    }

    /**
     * The display name is kept as the row text, and the number passed in is stored as barberId.
     */
    private void onBarberSelected(BarberSelectDialog sweetAlertDialog, String no, String name) {
        sweetAlertDialog.dismissWithAnimation();
        barberId = no;
        selectBarberView.setText(name);
        selectBarberView.setTextColor(ContextCompat.getColor(ReportTemperatureActivity.this, R.color.title_text_color));
    }

    /**
     * Fills createDate and uscType from the server when the intent did not supply both; a null
     * response leaves them as they were.
     */
    private void loadUscTime() {
        progressDialog.show();
        StoreRequests.queryUscTime(this, new ResultCallback<JSONObject>() {
            @Override
            public void onFailed(String msg) {
                progressDialog.dismiss();
                ToastUtils.showToast(ReportTemperatureActivity.this, "基础信息查询失败，请退出页面重新进入", 2);
            }

            @Override
            public void onSuccess(JSONObject object) {
                progressDialog.dismiss();
                if (object != null) {
                    createDate = object.getString("date");
                    uscType = object.getIntValue("type");
                }
            }
        });
    }

    private void showBarberDialog(List<ServiceBarberListBean.ResultBean> beans) {
        BarberSelectDialog barberDialog = new BarberSelectDialog(this, beans);
        CommonHelper.setWindow(barberDialog, 10, 0, 10, 0);
        // The number and name chosen in the dialog go to onBarberSelected, which closes the dialog
        // and records the choice.
        barberDialog.setOnConfirmClickListener((sweetAlertDialog, no, name) -> onBarberSelected(sweetAlertDialog, no, name));
        barberDialog.show();
        barberDialog.setmTvTitle("选择手艺人");
    }

    /**
     * 上传图片
     */
    private void uploadPhoto(Uri uri) {
        // A null URI stops here before the progress dialog opens, so no dialog is left showing.
        if (uri == null) {
            ToastUtils.showToast(this, "图片地址错误，请重新拍摄", 3);
            return;
        }
        progressDialog.show();
        new UploadPartParams(this, uri, new UploadPartParams.FileCompressCallback() {
            @Override
            public void onError(Throwable e) {
                // When the page is already gone, this returns before touching the dialog or
                // showing a toast.
                if (CommonHelper.checkPageIsDead(ReportTemperatureActivity.this)) { return; }
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                ToastUtils.showToast(ReportTemperatureActivity.this, e.toString(), 2);
            }

            @Override
            public void onSuccess(File file, UploadPartParams imgParams) {
                // The compressed file is sent under a fixed file name with bucket type 2 and
                // return type 2 through the production photo upload.
                imgParams.setmFileName("crop_photo.jpeg");
                imgParams.setBucketNameType(2);
                imgParams.setReturnType(2);
                imgParams.setPart(CommonHelper.getUpImageUtils(file));
                HairPhotoApi.uploadMyProductionPhoto(ReportTemperatureActivity.this, imgParams, new ResultCallback<JSONObject>() {
                    @Override
                    public void onFailed(String msg) {
                        // Responses that arrive after the activity is finishing or destroyed are
                        // dropped, so the dialog and views are not touched.
                        if (isFinishing() || isDestroyed()) {
                            return;
                        }
                        progressDialog.dismiss();
                        ToastUtils.showToast(ReportTemperatureActivity.this, "图片上传失败:" + msg, 2);
                    }

                    @Override
                    public void onSuccess(JSONObject jsonObject) {
                        if (isFinishing() || isDestroyed()) {
                            return;
                        }
                        progressDialog.dismiss();
                        if (jsonObject != null) {
                            // A corner radius of 8 is set and the view redrawn before the uploaded
                            // image is loaded into it.
                            tempPhotoView.roundPx = 8;
                            tempPhotoView.invalidate();
                            // The returned "url" becomes photoUrl, which the commit check requires
                            // to be non-empty.
                            photoUrl = jsonObject.getString("url");
                            ImageUtils.setIcons(ReportTemperatureActivity.this, photoUrl, tempPhotoView);
                        }
                    }
                });
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        bindViews();
        setTitleAndBack(this, "上报体温");
        // A missing extra gives -1 for the type and null for the date; if either is missing, both
        // are refetched by loadUscTime.
        uscType = getIntent().getIntExtra("uscType", -1);
        createDate = getIntent().getStringExtra("uscDate");
        if (TextUtils.isEmpty(createDate) || uscType == -1) {
            loadUscTime();
        }
        barberTitleView.setText(Html.fromHtml("<font color='#FF4E58'>*</font>发型师"));
        temperatureTitleView.setText(Html.fromHtml("<font color='#FF4E58'>*</font>体温"));
        temperaturePhotoView.setText(Html.fromHtml("<font color='#FF4E58'>*</font>上传图片"));
        commitButton.setText(getString(R.string.btn_confirm));
        commitButton.setBackgroundResource(R.drawable.style_selector_bottom_status);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger.e("requestCode == " + requestCode + "resultCode == " + resultCode);
        // Cancelled or failed results are ignored, so an earlier photo URL stays in place.
        if (resultCode != RESULT_OK) { return; }
        switch (requestCode) {
            case 0:
                // Request code 0 reuses cropUri, or builds it from PhotoUtil.fileCropUri when it
                // is not yet set.
                if (cropUri == null) { cropUri = Uri.fromFile(PhotoUtil.fileCropUri); }
                uploadPhoto(cropUri);
                break;
            case 1: //拍照返回
                // Request code 1 answers the camera request started in onClick. The file whose
                // content URI was given to the camera is read back through a file URI.
                cropUri = Uri.fromFile(PhotoUtil.fileUri);
                uploadPhoto(cropUri);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int viewId = v.getId();
        if (viewId == R.id.rl_select_barber) { //选择发型师
            // Once a non-empty list has been loaded it is reused, and the server is not asked
            // again while this screen lives.
            if (barbers != null && barbers.size() > 0) {
                showBarberDialog(barbers);
            } else {
                loadBarbers();
            }
        } else if (viewId == R.id.rl_select_temperature) { //测体温
            // The dialog reports the chosen value to showTemperature, which decides whether to
            // keep it.
            TapeValueDialog tapeValueDialog = new TapeValueDialog(this, this::showTemperature);
            tapeValueDialog.showDialog();
        } else if (viewId == R.id.iv_temp_photo) { //拍照上传
            try {
                if (PhotoUtil.hasSdcard()) {
                    // A content URI for PhotoUtil.fileUri is handed to the camera with request
                    // code 1, and onActivityResult reads that same file back.
                    cameraUri = PhotoUtil.getUriForFile(this, PhotoUtil.fileUri);
                    PhotoUtil.takePicture(this, cameraUri, 1);
                } else {
                    ToastUtils.showToast(this, "未检测到SD卡", 3);
                }
            } catch (SecurityException e) {
                PermissionUtils.startPermissionDialog(this, this.getString(R.string.insufficient_permissions),
                        null, Manifest.permission.CAMERA, 2);
            }
        } else if (viewId == R.id.tv_commit_apply) { //确认上报
            // Only the temperature and the photo URL are checked here; when no hairdresser was
            // chosen, submitReport falls back to craftsmanId from preferences.
            if (TextUtils.isEmpty(temperature) || TextUtils.isEmpty(photoUrl)) {
                ToastUtils.showToast(ReportTemperatureActivity.this, getString(R.string.select_barber_please));
                return;
            }
            if (canSubmit) { submitReport(); }
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }
}
