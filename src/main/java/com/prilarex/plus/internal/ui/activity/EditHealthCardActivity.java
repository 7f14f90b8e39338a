/*
 * Lets the user pick a health certificate's start date, upload a front and a back photo, and
 * submit them. Tapping a card records the side in photoType (0 front/left, 1 back/right) and opens
 * a camera or gallery chooser. The camera result (request 1) or gallery result (request 2) is
 * cropped, and the crop result (request 0) is uploaded. The returned URL is stored in healthPicUrl
 * or healthBackUrl and shown in the matching card. Card data passed in the intent pre-fills these
 * fields, and Save sends the date and both URLs, then opens the details screen and finishes.
 */
package com.prilarex.plus.internal.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.api.CraftsmanApi4;
import com.prilarex.plus.internal.api.HairPhotoApi;
import com.prilarex.plus.internal.core.bean.UpdateHealthModule;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.core.net.nethelper.UploadPartParams;
import com.prilarex.plus.internal.databinding.ActivityEditHealthCardBinding;
import com.prilarex.plus.internal.dialog.ItemPickerDialog;
import com.prilarex.plus.internal.ui.application.GlideApp;
import com.prilarex.plus.internal.ui.progress.LoadingDialog;
import com.prilarex.plus.internal.ui.viewutils.RoundCornerImageView;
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
 * class：修改、上传健康卡
 */

public class EditHealthCardActivity extends BaseSwipeBackActivity<ActivityEditHealthCardBinding> {

	private TextView tvSave, tvDate, tvTitle;
	/**
	 * These are the values sent on save: the uploaded front and back image URLs, and the start
	 * date in the unformatted form supplied by the picker or the intent. Each stays null until it
	 * is set.
	 */
	private String healthBackUrl, healthPicUrl, healthStartTime;
	private ItemPickerDialog cameraDialog;
	private RoundCornerImageView ivLeftCard, ivRightCard, ivLeftPhoto, ivRightPhoto;
	// 相机拍照/相册相片 返回后的回调参数
	private int photoType;
	/**
	 * Neither URI is saved in the instance state, so both are rebuilt from PhotoUtil's file fields
	 * when they are null, for example after the activity was recreated while the camera was open.
	 */
	private Uri cameraPhotoUri, cropPhotoUri;
	/**
	 * Cleared while an upload is in flight and set again on success or failure, so a crop result
	 * that arrives during an upload is dropped instead of starting a second upload.
	 */
	private boolean isUploading = true; // 为 true 时才可开始上传图片

	/**
	 * initView must run first because the title setup and loadCardInfo use the views it binds.
	 */
	@Override
	public void initData() {
		super.initData();
		initView();
		super.setTitleAndBack(this, "上传健康证");
		tvSave.setVisibility(View.VISIBLE);
		loadCardInfo();
	}

	private void initView() {
		tvSave = binding.includeTitle.tvSave;
		tvDate = binding.tvDate;
		tvTitle = binding.tvTitleTop;
		ivLeftCard = binding.ivLeftCard;
		ivRightCard = binding.ivRightCard;
		ivLeftPhoto = binding.ivLeftPhoto;
		ivRightPhoto = binding.ivRightPhoto;
		tvSave.setOnClickListener(this);
		ivLeftCard.setOnClickListener(this);
		ivRightCard.setOnClickListener(this);
		binding.rlTopDate.setOnClickListener(this);
	}

	/**
	 * 设置创建日期
	 */
	private void setStartNtime(String time) {
		// The time is parsed as yyyy-MM-dd and only the display is reformatted, so 2021-10-11
		// shows as 2021/10/11, while the raw value is kept for submission.
		String date = DateUtils.formatDate(time, "yyyy-MM-dd", "yyyy/MM/dd");
		tvDate.setText(date);
		healthStartTime = time;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		Logger.e("requestCode==" + requestCode);
		// Cancelled or failed results are ignored, leaving the current images and URLs untouched.
		if (resultCode == Activity.RESULT_OK) {
			switch (requestCode) {
				//相机返回
				case 1:
					// Camera result: the captured file is sent to the crop activity, which writes
					// into PhotoUtil.fileCropUri using the health-card width and height; the
					// trailing 0 is the code handled by the crop case below.
					cropPhotoUri = Uri.fromFile(PhotoUtil.fileCropUri);
					// cameraPhotoUri is null if the activity was recreated while the camera ran,
					// so it is rebuilt from the same PhotoUtil.fileUri the camera was given.
					if (cameraPhotoUri == null) {
						cameraPhotoUri = PhotoUtil.getUriForFile(this, PhotoUtil.fileUri);
					}
					PhotoUtil.cropImageUri(this, cameraPhotoUri, cropPhotoUri, 3,
							2, CameraUtils.CROP_HEALTH_CARD_WIDTH, CameraUtils.CROP_HEALTH_CARD_HEIGHT1, 0);

					break;
				//相册返回
				case 2:
					if (PhotoUtil.hasSdcard()) {
						cropPhotoUri = Uri.fromFile(PhotoUtil.fileCropUri);
						// Gallery result: the picked URI is resolved to a file path and re-wrapped
						// with getUriForFile, so the crop activity receives the same kind of URI
						// as in the camera case.
						Uri uriFormPhoto = Uri.parse(PhotoUtil.getPath(this, data.getData()));
						if (uriFormPhoto != null && !TextUtils.isEmpty(uriFormPhoto.getPath())) {
							Uri uriPrivate = PhotoUtil.getUriForFile(this, new File(uriFormPhoto.getPath()));
							PhotoUtil.cropImageUri(this, uriPrivate, cropPhotoUri, 3,
									2, CameraUtils.CROP_HEALTH_CARD_WIDTH, CameraUtils.CROP_HEALTH_CARD_HEIGHT1, 0);
						}
					} else {
						ToastUtils.showToast(this, "设备没有SD卡!", 3);
					}
					break;
				//剪切返回
				case 0:
					// Crop result: the crop output file is uploaded, and which card it fills is
					// decided in the upload callback from photoType.
					if (cropPhotoUri == null) {
						cropPhotoUri = Uri.fromFile(PhotoUtil.fileCropUri);
					}
					if (isUploading) {
						uploadPhoto(cropPhotoUri);
					}
					break;
				default:
					break;
			}
		}
	}

	@Override
	public void onClick(View view) {
		super.onClick(view);
		// Fast repeated taps are ignored for every control handled below, after the base class has
		// already seen the click.
		if (CommonHelper.isButtonFastDoubleClick())
			return;
		switch (view.getId()) {
			case R.id.rl_top_date:
				showDatePicker();
				break;
			case R.id.iv_left_card:
				// photoType tells the upload callback which card the next upload fills: 0 is the
				// front (left), 1 is the back (right).
				photoType = 0;
				showCameraDialog();
				break;
			case R.id.iv_right_card:
				photoType = 1;
				showCameraDialog();
				break;
			case R.id.tv_save:
				// Saving needs a date and a front image; the back URL may still be null and is
				// submitted as it is.
				if (TextUtils.isEmpty(healthStartTime)) {
					ToastUtils.showToast(this, getString(R.string.please_select_health_card_date), 3);
				} else if (TextUtils.isEmpty(healthPicUrl)) {
					ToastUtils.showToast(this, getString(R.string.please_select_the_front_of_health_card), 3);
				} else {
					submitHealthCard();
				}
				break;
		}
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		// photoType is restored so that a crop finishing after the activity was recreated still
		// goes to the card that was tapped.
		photoType = savedInstanceState.getInt("photoType");
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		outState.putInt("photoType", photoType);
		super.onSaveInstanceState(outState);
	}

	public void showCameraDialog() {
		// Option 0 takes a photo with request code 1 and option 1 opens the gallery with request
		// code 2; both results return through onActivityResult.
		cameraDialog = new ItemPickerDialog(this, getResources().getStringArray(R.array.str_array_head_portrait), option -> {
			switch (option) {
				case 0:
					if (cameraDialog != null) {
						cameraDialog.dismiss();
					}
					try {
						if (PhotoUtil.hasSdcard()) {
							cameraPhotoUri = PhotoUtil.getUriForFile(this, PhotoUtil.fileUri);
							//跳转到拍照页面
							PhotoUtil.takePicture(this, cameraPhotoUri, 1);
						} else {
							ToastUtils.showToast(this, "未检测到SD卡", 3);
						}
					} catch (SecurityException exception) {
						PermissionUtils.startPermissionDialog(this, getString(R.string.permission_off_open_camera), null, Manifest.permission.CAMERA, 2);
					}
					break;
				case 1:
					if (cameraDialog != null) {
						cameraDialog.dismiss();
					}
					//跳转到相册选取
					PhotoUtil.openPic(this, 2);
					break;
				default:
					break;
			}
		});
		cameraDialog.showDialog();
	}

	/**
	 * 加载健康卡信息
	 */
	private void loadCardInfo() {
		// The sample photos are shown in every case; the card slots show either the passed-in
		// card's images or the generic card placeholder.
		loadPlaceholder(ivLeftPhoto, R.drawable.health_front);
		loadPlaceholder(ivRightPhoto, R.drawable.health_back);
		String nickName = PreferencesUtils.getString("nickname");
		// The stored nickname is inserted as a coloured span, so the title shows the user's name
		// highlighted.
		String qStr = "请上传 <font color='#FF4E58'>" + nickName + "</font> 本人的健康证照片";
		tvTitle.setText(Html.fromHtml(qStr));
		// Pre-filling the fields from the intent's card means that saving without new uploads
		// resubmits the existing date and image URLs.
		UpdateHealthModule healthCard = (UpdateHealthModule) getIntent().getSerializableExtra("card_date");
		if (null != healthCard) {
			healthStartTime = healthCard.getHealthStartTime();
			healthPicUrl = healthCard.getHealthPic();
			healthBackUrl = healthCard.getHealthBack();
			tvDate.setText(DateUtils.formatDate(healthCard.getHealthStartTime(), "yyyy-MM-dd", "yyyy/MM/dd"));
			ivLeftCard.roundPx = 8;
			ivLeftCard.invalidate();
			ivRightCard.roundPx = 8;
			ivRightCard.invalidate();
			loadCardImage(healthCard.getHealthPic(), ivLeftCard);
			loadCardImage(healthCard.getHealthBack(), ivRightCard);
		} else {
			loadPlaceholder(ivLeftCard, R.mipmap.health_card);
			loadPlaceholder(ivRightCard, R.mipmap.health_card);
		}
	}

	private void loadPlaceholder(RoundCornerImageView imageView, int resId) {
		// The corner radius of 8 is set before loading, and invalidate redraws the view with the
		// new radius.
		imageView.roundPx = 8;
		imageView.invalidate();
		GlideApp.with(this).load(resId).fitCenter().into(imageView);
	}

	/**
	 * 显示日期选择控件
	 */
	private void showDatePicker() {
		String time = DateUtils.getCurrentTime();
		// The selectable range runs from 2015-01-01 00:00 up to the current time, so future dates
		// cannot be chosen. The picker opens on the part of the current time before the first
		// space.
		CustomDatePicker startPick = new CustomDatePicker(this, selectedTime -> setStartNtime(selectedTime), "2015-01-01 00:00", time);
		startPick.showSpecificTime(false);
		startPick.setIsLoop(false);
		startPick.show(time.split(" ")[0]);
	}

	/**
	 * 上传图片
	 */
	private void uploadPhoto(Uri cropPhotoUri) {
		// Further uploads are blocked until one of the callbacks runs and sets the flag again.
		isUploading = false;
		final LoadingDialog dialog = new LoadingDialog(this, getString(R.string.uploading));
		dialog.show();
		UploadPartParams uploadPartParams = new UploadPartParams(this, cropPhotoUri);
		uploadPartParams.setmFileName("crop_photo.jpeg");
		uploadPartParams.setBucketNameType(2);
		uploadPartParams.setReturnType(1);
		HairPhotoApi.uploadMyProductionPhoto(this, uploadPartParams, new ResultCallback<JSONObject>() {
			@Override
			public void onSuccess(JSONObject response) {
				isUploading = true;
				dialog.dismiss();
				// A null response leaves both URLs unchanged. Otherwise the url field goes to the
				// back when photoType is 1, and any other value counts as the front.
				if (null != response) {
					String picPath = response.getString("url");
					if (photoType == 1) {
						healthBackUrl = picPath;
						loadCardImage(picPath, ivRightCard);
					} else {
						healthPicUrl = picPath;
						loadCardImage(picPath, ivLeftCard);
					}
				}
			}

			@Override
			public void onFailed(String message) {
				isUploading = true;
				dialog.dismiss();
				ToastUtils.showToast(EditHealthCardActivity.this, message, 2);
			}
		});
	}

	/**
	 * 加载证照
	 */
	private void loadCardImage(String picPath, RoundCornerImageView iv) {
		// The stored path is turned into a full URL by StringUtils.getIconUrls; the card
		// placeholder shows while the image loads and if loading fails.
		String url = StringUtils.getIconUrls(picPath);
		GlideApp.with(this).load(url).placeholder(R.mipmap.health_card).error(R.mipmap.health_card).fitCenter().centerInside().into(iv);
	}

	/**
	 * Builds the request body from the current date and both image URLs.
	 */
	private UpdateHealthModule getUpdateHealthModule() {
		UpdateHealthModule module = new UpdateHealthModule();
		module.setHealthStartTime(healthStartTime);
		module.setHealthPic(healthPicUrl);
		module.setHealthBack(healthBackUrl);
		return module;
	}

	private void submitHealthCard() {
		UpdateHealthModule updateHealthModule = getUpdateHealthModule();
		// progressDialog comes from the base class and is dismissed in both callbacks.
		progressDialog.show();
		CraftsmanApi4.UpdateHealthCertify(this, updateHealthModule, new ResultCallback<JSONObject>() {

			@Override
			public void onSuccess(JSONObject response) {
				progressDialog.dismiss();
				// A null response dismisses the dialog but leaves the screen open with no message.
				if (response != null) {
					// The refresh broadcast and the toast go out at once, while opening the
					// details screen and finishing are delayed by 2000 ms.
					new Handler().postDelayed(() -> {
						openSeeHealthCard(response);
						finish();
					}, 2000);
					sendBroadcast(new Intent("prilarex.plus.refresh.mine.health.card"));
					ToastUtils.showToast(EditHealthCardActivity.this, getString(R.string.upload_suc), 1);
				}
			}

			@Override
			public void onFailed(String message) {
				progressDialog.dismiss();
				ToastUtils.showToast(EditHealthCardActivity.this, getString(R.string.upload_failed), 2);
			}
		});
	}

	/**
	 * 调转 查看健康证详情 activity
	 */
	private void openSeeHealthCard(JSONObject jsonObject) {
		Intent intent = new Intent();
		// The server response is converted into UpdateHealthModule, so the details screen shows
		// what the server returned rather than the local fields.
		UpdateHealthModule module = JSON.toJavaObject(jsonObject, UpdateHealthModule.class);
		intent.putExtra("health_card", module);
		intent.setClass(this, SeeHealthCardActivity.class);
		startActivity(intent);
	}
}
