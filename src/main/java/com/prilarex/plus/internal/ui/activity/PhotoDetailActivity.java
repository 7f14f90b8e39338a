/*
 * Shows a photo at full width and lets the user replace it by taking a picture or picking one from
 * the album, then cropping and uploading the crop. onCreate loads the image from the "url" extra,
 * and the update button opens a picker whose choice starts the camera or the album.
 * onActivityResult chains the steps: a camera or album result starts a crop, and the crop result
 * starts the upload. A successful upload sets changed and keeps the server reply, which onDestroy
 * posts on EventBus together with the photoPosition extra.
 */
package com.prilarex.plus.internal.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.api.HairPhotoApi;
import com.prilarex.plus.internal.dialog.ItemPickerDialog;
import com.prilarex.plus.internal.core.net.nethelper.UploadPartParams;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.databinding.ActivityPhotoDetailBinding;
import com.prilarex.plus.internal.event.ProductionPhotoHolder;
import com.prilarex.plus.internal.ui.application.GlideApp;
import com.prilarex.plus.internal.ui.viewutils.RecyclableImageView;
import com.prilarex.plus.internal.utils.CameraUtils;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.PermissionUtils;
import com.prilarex.plus.internal.utils.PhotoUtil;
import com.prilarex.plus.internal.utils.StringUtils;
import com.prilarex.plus.internal.utils.ToastUtils;

import java.io.File;

import de.greenrobot.event.EventBus;

public class PhotoDetailActivity extends BaseSwipeBackActivity<ActivityPhotoDetailBinding> {

    private RecyclableImageView ivPhotoDetail;
    /**
     * Screen width and height from CommonHelper; every image load here is sized to the full width
     * by half the height.
     */
    private int[] size;
    /**
     * Content URI the camera writes to; onActivityResult rebuilds it from PhotoUtil.fileUri when
     * it is null.
     */
    private Uri cameraUri;
    /**
     * 裁剪图片的输出路径
     */
    private Uri cropUri;
    /**
     * Set only by a successful upload and read in onDestroy to decide whether to post the event.
     */
    private boolean changed;
    /**
     * Reply of the latest successful upload, sent in the event.
     */
    private JSONObject result;

    private void initViews() {
        TextView tvUpdatePhoto = binding.tvUpdatePhoto;
        ivPhotoDetail = binding.ivPhotoDetail;

        super.setTitleAndBack(this, "图片详情");
        tvUpdatePhoto.setOnClickListener(this);
        size = CommonHelper.getWidthAndHeight(this);

        // A failed load shows the placeholder drawable instead.
        GlideApp.with(this).load(StringUtils.getIconUrls(getIntent().getStringExtra("url"))).error(R.mipmap.ic_laundry_example).override(size[0], size[1] / 2).centerCrop().into(ivPhotoDetail);
    }

    /**
     * Camera capture returns with REQUEST_CAMERA and an album pick with REQUEST_ALBUM. Both
     * then launch a crop that returns with REQUEST_CROP, which starts the upload.
     */
    private static final int REQUEST_CROP = 0;
    private static final int REQUEST_CAMERA = 1;
    private static final int REQUEST_ALBUM = 2;

    /**
     * Index 0 takes a photo and 1 opens the album, following the order of the picker's option
     * array; any other index does nothing.
     */
    private void onPhotoOptionSelected(int action) {
        // 拍照
        if (action == 0) {
            try {

                if (PhotoUtil.hasSdcard()) {
                    // Stored so the camera result can hand the same URI to the crop step.
                    cameraUri = PhotoUtil.getUriForFile(PhotoDetailActivity.this, PhotoUtil.fileUri);
                    PhotoUtil.takePicture(this, cameraUri, REQUEST_CAMERA);
                } else {
                    ToastUtils.showToast(PhotoDetailActivity.this, "未检测到SD卡", 3);
                }
            } catch (SecurityException e) {
                // A SecurityException while launching the camera is treated as missing camera
                // permission and opens the permission prompt.
                PermissionUtils.startPermissionDialog(this, getString(R.string.need_camera_permission), null, Manifest.permission.CAMERA, 2);
            }
        } else if (action == 1) {// 相册
            PhotoUtil.openPic(PhotoDetailActivity.this, REQUEST_ALBUM);
        }
    }

    /**
     * Uploads the cropped file as crop_photo.jpeg; on success the preview reloads from
     * PhotoUtil.fileCropUri rather than from srcFile.
     */
    private void uploadCroppedPhoto(Uri srcFile) {
        progressDialog.show();
        UploadPartParams uploadPartParams = new UploadPartParams(this, srcFile);
        uploadPartParams.setmFileName("crop_photo.jpeg");
        uploadPartParams.setBucketNameType(1);
        uploadPartParams.setReturnType(2);
        HairPhotoApi.uploadMyProductionPhoto(PhotoDetailActivity.this, uploadPartParams, new ResultCallback<JSONObject>() {
            @Override
            public void onFailed(String message) {
                progressDialog.dismiss();
                ToastUtils.showToast(PhotoDetailActivity.this, "图片上传失败:" + message, 2);
            }

            @Override
            public void onSuccess(JSONObject datas) {
                changed = true;
                progressDialog.dismiss();
                GlideApp.with(PhotoDetailActivity.this).load(PhotoUtil.fileCropUri).override(size[0], size[1] / 2).centerCrop().into(ivPhotoDetail);
                result = datas;
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results fall through; only RESULT_OK is handled.
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    case REQUEST_CROP:// 裁剪完成
                        // The camera and album branches set cropUri before starting the crop; this
                        // falls back to the same crop file when it is null.
                        if (cropUri == null) {
                            cropUri = Uri.fromFile(PhotoUtil.fileCropUri);
                        }
                        uploadCroppedPhoto(cropUri);
                        break;
                    case REQUEST_CAMERA:// 拍照
                        this.cropUri = Uri.fromFile(PhotoUtil.fileCropUri);
                        if (this.cameraUri == null)
                            this.cameraUri = PhotoUtil.getUriForFile(PhotoDetailActivity.this, PhotoUtil.fileUri);
                        // The crop writes to cropUri with a 75:84 aspect and the production output
                        // size from CameraUtils, returning with REQUEST_CROP.
                        PhotoUtil.cropImageUri(this, cameraUri, this.cropUri, 75, 84, CameraUtils.CROP_PRODUCTION_WIDTH, CameraUtils.CROP_PRODUCTION_HEIGHT, REQUEST_CROP);
                        break;
                    case REQUEST_ALBUM: {// 本地图片选择
                        if (PhotoUtil.hasSdcard()) {
                            this.cropUri = Uri.fromFile(PhotoUtil.fileCropUri);
                            // The picked content URI is resolved to a file path, which is then
                            // wrapped again as a URI for the crop.
                            Uri srcFile = Uri.parse(PhotoUtil.getPath(this, data.getData()));
                            if (srcFile != null && !TextUtils.isEmpty(srcFile.getPath())) {
                                PhotoUtil.cropImageUri(this, PhotoUtil.getUriForFile(PhotoDetailActivity.this, new File(srcFile.getPath())), this.cropUri, 75, 84, CameraUtils.CROP_PRODUCTION_WIDTH, CameraUtils.CROP_PRODUCTION_HEIGHT, REQUEST_CROP);
                            }

                        } else {
                            ToastUtils.showToast(PhotoDetailActivity.this, "设备没有SD卡!", 3);
                        }
                        break;
                    }
                    default:
                        break;
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Ignores rapid repeated taps so the picker dialog cannot open twice.
        if (CommonHelper.isButtonFastDoubleClick()) return;

        super.onClick(v);
		if (v.getId() == R.id.tv_update_photo) {
		    showDialog();
		}
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initViews();
        PermissionUtils.verifyStoragePermissions(this);
    }

    @Override
    protected void onDestroy() {
        // Posts at most once per screen, carrying only the reply of the last upload.
        if (changed) {
            EventBus.getDefault().post(new ProductionPhotoHolder(result, getIntent().getIntExtra("photoPosition", 0)));
        }

        super.onDestroy();
    }

    /**
     * The picker's chosen index goes to onPhotoOptionSelected.
     */
    public void showDialog() {
        new ItemPickerDialog(this
                , getResources().getStringArray(R.array.user_photo_option)
                , index -> onPhotoOptionSelected(index))
                .showDialog();
    }
}
