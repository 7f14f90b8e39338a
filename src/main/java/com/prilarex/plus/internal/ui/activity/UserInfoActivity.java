/*
 * Shows the signed-in user's profile, filled from stored preferences and launch extras, and lets
 * the user change the avatar and birthday or open related screens. loadHealthCard fills the
 * health-card and birthday rows at start, and again whenever refreshReceiver gets its action; the
 * receiver is registered in initData and unregistered in onDestroy. An avatar change runs as a
 * chain: camera or album pick, then a crop, then uploadPhoto, then saveAvatar with the uploaded
 * URL. onActivityResult drives that chain by request code. A birthday pick goes through
 * setBirthday to updateBirthday.
 */
package com.prilarex.plus.internal.ui.activity;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.api.CraftsmanApi;
import com.prilarex.plus.internal.api.CraftsmanApi4;
import com.prilarex.plus.internal.api.HairPhotoApi;
import com.prilarex.plus.internal.dialog.ItemPickerDialog;
import com.prilarex.plus.internal.core.bean.UpdateHealthModule;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.core.net.nethelper.UploadPartParams;
import com.prilarex.plus.internal.databinding.ActivityUserInfoBinding;
import com.prilarex.plus.internal.ui.viewutils.AvatarView;
import com.prilarex.plus.internal.ui.viewutils.pickerwidget.CustomDatePicker;
import com.prilarex.plus.internal.utils.CameraUtils;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.DateUtils;
import com.prilarex.plus.internal.utils.PermissionUtils;
import com.prilarex.plus.internal.utils.PhotoUtil;
import com.prilarex.plus.internal.utils.PreferencesUtils;
import com.prilarex.plus.internal.utils.StringUtils;
import com.prilarex.plus.internal.utils.ToastUtils;
import com.orhanobut.logger.Logger;

import java.io.File;

/**
 * 个人资料
 */
public class UserInfoActivity extends BaseSwipeBackActivity<ActivityUserInfoBinding> {
    /**
     * cameraUri is the capture target, kept so the camera result is cropped from the same file.
     * cropUri is the crop output that is later uploaded. Both are rebuilt from PhotoUtil's files
     * in onActivityResult when null.
     */
    private Uri cameraUri, cropUri;
    /**
     * Null until loadHealthCard succeeds; while null, clicks on the health-card row do nothing.
     */
    private UpdateHealthModule healthModule;
    /**
     * Last value from the date picker; updateBirthday sends this field, not a parameter.
     */
    private String birthday;
    /**
     * Kept so handleCameraOption can dismiss the dialog that called it; null until
     * showCameraDialog runs.
     */
    private ItemPickerDialog cameraDialog;
    private TextView nameText, jobNumberText, rankText, craftText, storeText,
            phoneText, healthCardText, birthdayText, rankHintText, craftHintText;
    private AvatarView avatarView;
    /**
     * False while an upload is running, so a crop result arriving in that window does not start a
     * second upload. Both upload callbacks set it back to true unless the activity is finishing.
     */
    private boolean photoUploadEnabled = true;
    /**
     * Reloads the health card when that action is broadcast and ignores every other action.
     */
    private final BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (! "prilarex.plus.refresh.mine.health.card".equals(intent.getAction())) {
                return;
            }
            loadHealthCard();
        }
    };

    /**
     * Caches the rows used later and makes the activity the click listener of seven views; onClick
     * tells them apart by id. The upload and work-record views stay local because they only need
     * the listener.
     */
    private void bindViews() {
        avatarView = binding.ivCircleShader;
        TextView uploadView = binding.tvImg;
        nameText = binding.tvName;
        jobNumberText = binding.tvJobNumber;
        birthdayText = binding.tvBirthday;
        rankText = binding.tvRank;
        rankHintText = binding.tvRankHint;
        craftText = binding.tvCraft;
        craftHintText = binding.tvCraftHint;
        storeText = binding.tvMineStore;
        phoneText = binding.tvMobilePhone;
        healthCardText = binding.tvHealthCard;
        TextView workRecordText = binding.tvWorkRecord;

        avatarView.setOnClickListener(this);
        uploadView.setOnClickListener(this);
        birthdayText.setOnClickListener(this);
        storeText.setOnClickListener(this);
        phoneText.setOnClickListener(this);
        healthCardText.setOnClickListener(this);
        workRecordText.setOnClickListener(this);
    }

    /**
     * bindViews must run before any field is read. The progress dialog is shown here and dismissed
     * by either loadHealthCard callback. Reloads started by the receiver do not show it. The
     * receiver registered at the end must be matched by the unregister in onDestroy.
     */
    @Override
    public void initData() {
        super.initData();
        bindViews();
        setTitleAndBack(this, "个人信息");
        avatarView.setAvatarUrl(StringUtils.getIconUrls(PreferencesUtils.getString("smallPic")));
        nameText.setText(PreferencesUtils.getString("nickname"));
        jobNumberText.setText(PreferencesUtils.getString("employeeNo"));

        // The rank row and its hint become visible only for a non-empty extra; otherwise they keep
        // their layout visibility. The craft row below follows the same rule.
        String rank = getIntent().getStringExtra("rank");
        if (! TextUtils.isEmpty(rank)) {
            rankText.setVisibility(View.VISIBLE);
            rankHintText.setVisibility(View.VISIBLE);
            rankText.setText(rank);
        }

        String craft = getIntent().getStringExtra("craft");
        if (! TextUtils.isEmpty(craft)) {
            craftText.setVisibility(View.VISIBLE);
            craftHintText.setVisibility(View.VISIBLE);
            craftText.setText(craft);
        }

        storeText.setText(PreferencesUtils.getString("storeName"));
        phoneText.setText(PreferencesUtils.getString("username"));
        progressDialog.show();
        loadHealthCard();

        IntentFilter filter = new IntentFilter();
        filter.addAction("prilarex.plus.refresh.mine.health.card");
        registerReceiver(refreshReceiver, filter);
    }

    /**
     * On success the JSON is mapped to UpdateHealthModule. Health status 0 shows "unfilled"; any
     * other status shows the valid date, reformatted from yyyy-MM-dd to yyyy/MM/dd. The birthday
     * row is filled from the same module. A null response shows "unfilled" and leaves healthModule
     * at its earlier value.
     */
    private void loadHealthCard() {
        CraftsmanApi4.getHealthCertifyInfo(this, new ResultCallback<JSONObject>() {
            @Override
            public void onFailed(String errorMessage) {
                progressDialog.dismiss();
                ToastUtils.showToast(UserInfoActivity.this, errorMessage, 0x02);
            }

            @Override
            public void onSuccess(JSONObject response) {
                progressDialog.dismiss();
                // The dialog is dismissed before this check so it is not left showing; views are
                // not touched once the activity is closing.
                if (isFinishing() || isDestroyed())
                    return;

                if (response != null) {
                    healthModule = JSON.toJavaObject(response, UpdateHealthModule.class);
                    if (healthModule != null) {
                        healthCardText.setText(healthModule.getHealthStatus() == 0 ?
                                getString(R.string.unfilled) : getString(R.string.health_card_valid_format,
                                DateUtils.formatDate(healthModule.getHealthValidTime(), "yyyy-MM-dd", "yyyy/MM/dd")));
                        birthdayText.setText(healthModule.getBirthday());
                    }
                } else {
                    healthCardText.setText(getString(R.string.unfilled));
                }
            }
        });
    }

    /**
     * Callback of the camera dialog. Position 0 captures a photo with request code 1 when
     * PhotoUtil reports an SD card, otherwise it shows a toast. A SecurityException opens the
     * camera permission dialog instead. Position 1 opens the album with request code 2. Any other
     * position does nothing.
     */
    private void handleCameraOption(int position) {
        switch (position) {
            case 0:
                if (cameraDialog != null)
                    cameraDialog.dismiss();
                try {
                    if (PhotoUtil.hasSdcard()) {
                        // Saved so the request-code-1 branch of onActivityResult crops this same
                        // URI.
                        cameraUri = PhotoUtil.getUriForFile(this, PhotoUtil.fileUri);
                        PhotoUtil.takePicture(UserInfoActivity.this, cameraUri, 1);
                    } else {
                        ToastUtils.showToast(this, "未检测到SD卡", 3);
                    }

                } catch (SecurityException e) {
                    PermissionUtils.startPermissionDialog(this, getString(R.string.camera_permission), null, Manifest.permission.CAMERA, 2);
                }
                break;
            case 1:         //从相册中选择
                if (cameraDialog != null)
                    cameraDialog.dismiss();
                PhotoUtil.openPic(UserInfoActivity.this, 2);
                break;
        }
    }

    /**
     * Uploads the cropped image with fixed upload parameters. On success it builds {craftsmanId,
     * url} from the response and passes it to saveAvatar. A null response only closes the dialog
     * and saves nothing.
     */
    private void uploadPhoto(Uri imgUrl) {
        photoUploadEnabled = false;
        progressDialog.show();
        UploadPartParams params = new UploadPartParams(imgUrl, this);
        params.setmFileName("crop_photo.jpeg");
        params.setBucketNameType(2);
        params.setReturnType(2);
        params.setServiceType(1);
        HairPhotoApi.uploadMyProductionPhoto(this, params, new ResultCallback<JSONObject>() {
            @Override
            public void onFailed(String errorMessage) {
                // Returning early here also leaves photoUploadEnabled false and the dialog as it
                // is, which only matters while the activity is closing.
                if (isFinishing() || isDestroyed())
                    return;
                photoUploadEnabled = true;
                progressDialog.dismiss();
                ToastUtils.showToast(UserInfoActivity.this, "图片上传失败:" + errorMessage, 0x02);
            }

            @Override
            public void onSuccess(JSONObject response) {
                if (isFinishing() || isDestroyed())
                    return;
                photoUploadEnabled = true;
                progressDialog.dismiss();
                if (response != null) {
                    JSONObject mJsonObject = new JSONObject();
                    mJsonObject.put("craftsmanId", PreferencesUtils.getString("craftsmanId"));
                    mJsonObject.put("url", response.getString("url"));
                    saveAvatar(mJsonObject);
                }
            }
        });
    }

    /**
     * Sends the new avatar URL. On success it stores the URL under "smallPic", the key initData
     * reads the avatar from, shows it, and broadcasts the self-photo refresh action so other
     * receivers can update. On failure only a toast is shown, and the stored avatar stays
     * unchanged.
     */
    private void saveAvatar(JSONObject param) {
        progressDialog.show();
        CraftsmanApi.examStudentSth(this, param,
                new ResultCallback<JSONObject>() {
                    @Override
                    public void onFailed(String errorMessage) {
                        progressDialog.dismiss();
                        ToastUtils.showToast(UserInfoActivity.this, errorMessage, 2);
                    }

                    @Override
                    public void onSuccess(JSONObject response) {
                        progressDialog.dismiss();
                        PreferencesUtils.put("smallPic", param.getString("url"));
                        avatarView.setAvatarUrl(StringUtils.getIconUrls(param.getString("url")));
                        sendBroadcast(new Intent("prilarex.plus.refresh.upload.self.photo"));
                        ToastUtils.showToast(UserInfoActivity.this, "形象照上传成功", 1);
                    }
                });
    }

    /**
     * Date-only picker with no wrap-around, bounded by a fixed earliest date and the current time.
     * Its first selection is the text before the first space of the current time, the date part.
     */
    private void showBirthdayPicker() {
        String dateTime = DateUtils.getCurrentTime();
        CustomDatePicker birthPicker = new CustomDatePicker(this, this::setBirthday, "1949-01-01 00:00", dateTime);
        birthPicker.showSpecificTime(false);
        birthPicker.setIsLoop(false);
        birthPicker.show(dateTime.split(" ")[0]);
    }

    /**
     * birthday is assigned even when the pick is empty. An empty pick, or one equal to the text
     * already shown, stops here, so no request is sent for an unchanged date.
     */
    private void setBirthday(String time) {
        birthday = time;
        if (TextUtils.isEmpty(birthday)) {
            return;
        }
        if (birthday.equals(birthdayText.getText().toString())) {
            return;
        }
        birthdayText.setText(birthday);
        updateBirthday();
    }

    /**
     * 更新生日
     */
    private void updateBirthday() {
        // Sends the birthday field together with the stored craftsmanId. A failure only shows a
        // toast, and the row keeps the new text that setBirthday already set.
        String craftsmanId = PreferencesUtils.getString("craftsmanId");
        progressDialog.show();
        CraftsmanApi4.updateEmployeeBirthday(this, birthday, craftsmanId,
                new ResultCallback<Object>() {
                    @Override
                    public void onFailed(String errorMessage) {
                        progressDialog.dismiss();
                        ToastUtils.showToast(UserInfoActivity.this, errorMessage, 2);
                    }

                    @Override
                    public void onSuccess(Object object) {
                        progressDialog.dismiss();
                    }
                });
    }

    /**
     * Only RESULT_OK results are handled. Request code 2 (album) and 1 (camera) start a crop into
     * cropUri whose last argument is 0. Request code 0 is the crop result and starts the upload.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger.e("requestCode==" + requestCode);
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    case 2: //相冊
                        if (PhotoUtil.hasSdcard()) {
                            //裁剪后的地址
                            cropUri = Uri.fromFile(PhotoUtil.fileCropUri);
                            //相册返回的地址Uri
                            Uri albumUri = Uri.parse(PhotoUtil.getPath(UserInfoActivity.this, data.getData()));
                            // The crop starts only when the album path resolves to a non-empty
                            // path; otherwise the pick is silently dropped.
                            if (albumUri != null && !TextUtils.isEmpty(albumUri.getPath()))
                                PhotoUtil.cropImageUri(this, PhotoUtil.getUriForFile(this, new File(albumUri.getPath())),
                                        cropUri, 10, 11, CameraUtils.CROP_PRODUCTION_WIDTH, CameraUtils.CROP_PRODUCTION_HEIGHT, 0);
                        } else {
                            ToastUtils.showToast(UserInfoActivity.this, "设备没有SD卡!", 3);
                        }
                        break;
                    case 1://相机
                        //裁剪后的地址
                        cropUri = Uri.fromFile(PhotoUtil.fileCropUri);
                        // Rebuilt from the same PhotoUtil.fileUri that handleCameraOption captured
                        // into, so the crop reads that file.
                        if (cameraUri == null)
                            cameraUri = PhotoUtil.getUriForFile(this, PhotoUtil.fileUri);
                        PhotoUtil.cropImageUri(UserInfoActivity.this, cameraUri, cropUri, 10, 11, CameraUtils.CROP_PRODUCTION_WIDTH, CameraUtils.CROP_PRODUCTION_HEIGHT, 0);
                        break;
                    case 0:
                        // Same fallback for the crop output, rebuilt from PhotoUtil.fileCropUri,
                        // which the crop requests wrote to.
                        if (cropUri == null) {
                            cropUri = Uri.fromFile(PhotoUtil.fileCropUri);
                        }
                        //上传操作
                        if (photoUploadEnabled)
                            uploadPhoto(cropUri);
                        break;
                }
                break;
        }
    }

    /**
     * Fast repeated clicks are dropped. The store row opens the tab list with pageType 2 when
     * managerRole is above 1, appType is not 0, or storeIsTHOH is set; otherwise it opens the
     * store list. The health card opens the view page only when managerRole is at most 2 and the
     * status is non-zero; otherwise it opens the edit page.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (CommonHelper.isButtonFastDoubleClick()) {
            return;
        }
        int roleNo = PreferencesUtils.getInt("managerRole");
        if (CommonHelper.isButtonFastDoubleClick()) {
            return;
        }
        Intent intent = new Intent();
        int id = v.getId();
        if (id == R.id.iv_circle_shader || id == R.id.tv_img) {
            // A stored "isCanUpload" of 1 blocks avatar changes; any other value opens the camera
            // dialog.
            if (PreferencesUtils.getInt("isCanUpload") == 1) {
                return;
            } else {
                //调用相机
                showCameraDialog();
            }
        } else if (id == R.id.tv_birthday) {
            showBirthdayPicker();
        } else if (id == R.id.tv_mine_store) {
            if (roleNo > 1 || PreferencesUtils.getInt("appType") != 0 ||
                    PreferencesUtils.getBoolean("storeIsTHOH")) {
                startActivity(new Intent(this, CommonTabListActivity.class)
                        .putExtra("pageType", 2));
            } else {
                startActivity(new Intent(this, MyStoreListActivity.class));
            }
        } else if (id == R.id.tv_mobile_phone) {
            intent.setClass(this, MySettingDetailActivity.class);
            intent.putExtra("setting_type", 2);
            startActivity(intent);
        } else if (id == R.id.tv_health_card) {
            // Nothing opens until loadHealthCard has produced a module.
            if (healthModule != null) {
                if (PreferencesUtils.getInt("managerRole") <= 2 && healthModule.getHealthStatus() != 0) {
                    intent.putExtra("health_card", healthModule);
                    intent.setClass(this, SeeHealthCardActivity.class);
                } else {
                    intent.setClass(this, EditHealthCardActivity.class);
                }
                startActivity(intent);
            }
        } else if (id == R.id.tv_work_record) {
            intent.setClass(this, MyMaterialActivity.class);
            startActivity(intent);
        }
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registerReceiver call in initData.
        if (refreshReceiver != null)
            unregisterReceiver(refreshReceiver);
        super.onDestroy();
    }

    /**
     * A new dialog is built on each call from the camera_type array. The chosen index goes to
     * handleCameraOption, which dismisses this stored instance.
     */
    public void showCameraDialog() {
        cameraDialog = new ItemPickerDialog(this, getResources().getStringArray(R.array.camera_type), this::handleCameraOption);
        cameraDialog.showDialog();
    }

}
