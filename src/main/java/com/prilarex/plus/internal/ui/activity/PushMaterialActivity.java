/*
 * Lets the user publish a new material entry or edit an existing one, in one of three kinds chosen
 * by materialType: 0 text only, 1 text with a picture grid, 2 text with one video. initData
 * decides between new and edit from an optional JSON extra, lays out the matching inputs and fills
 * in existing content. Pictures and video come from an image picker, opened by clicks or by a
 * broadcast, and are stored by handleSelectedImages in selectedImages and videoPath. submit
 * validates the input, uploads local files (photos on a worker thread, video through a signed form
 * upload), and then publishMaterial sends the fields picUrls and videoUrl that the upload
 * callbacks filled. Leaving the screen goes through a confirmation dialog.
 */
package com.prilarex.plus.internal.ui.activity;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.adapter.CustomerHairstylesAdapter2;
import com.prilarex.plus.internal.api.CultureApi;
import com.prilarex.plus.internal.api.HairPhotoApi;
import com.prilarex.plus.internal.core.bean.CNBean;
import com.prilarex.plus.internal.core.bean.CustomerHairstylesBean;
import com.prilarex.plus.internal.core.net.nethelper.ProgressCallback;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.core.net.nethelper.UploadPartParams;
import com.prilarex.plus.internal.databinding.ActivityPushMaterialBinding;
import com.prilarex.plus.internal.ui.application.GlideApp;
import com.prilarex.plus.internal.ui.application.GlideOptions;
import com.prilarex.plus.internal.ui.viewutils.CenterCropRoundCornerTransform;
import com.prilarex.plus.internal.ui.viewutils.MyGridLayoutManager;
import com.prilarex.plus.internal.ui.viewutils.WeakHandler;
import com.prilarex.plus.internal.ui.viewutils.sweetdialog.SweetAlertDialog;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.GetFilePathUtils;
import com.prilarex.plus.internal.utils.ImagePickerUtils;
import com.prilarex.plus.internal.utils.PhotoUtil;
import com.prilarex.plus.internal.utils.PreferencesUtils;
import com.prilarex.plus.internal.utils.StringUtils;
import com.prilarex.plus.internal.utils.ToastUtils;
import com.ypx.imagepicker.bean.ImageItem;

import java.io.File;
import java.io.FileInputStream;
import java.math.BigDecimal;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * The view binding, progressDialog and setTitleAndBack are used from BaseSwipeBackActivity.
 */
public class PushMaterialActivity extends BaseSwipeBackActivity<ActivityPushMaterialBinding> {
    private EditText contentInput;
    private ImageView videoThumb;
    private ImageView videoPlayHint;
    private ImageView videoRightHint;
    private RelativeLayout videoLayout;
    private RecyclerView imageRecyclerView;
    private TextView saveButton;

    /**
     * Set only when editing; it stays null for a new entry.
     */
    private CNBean.RecruitMaterialBean.ResultBean materialBean;
    private CustomerHairstylesAdapter2 imageAdapter;
    /**
     * Local picks that are not yet uploaded. For type 1 it accumulates across picks, and it stays
     * null until the first pick.
     */
    private ArrayList<ImageItem> selectedImages;
    /**
     * Filled by photo upload callbacks during one submit. publishMaterial is triggered when its
     * size reaches that of selectedImages.
     */
    private List<String> uploadedUrls;
    /**
     * Remote pictures of the edited entry that are still kept. It is created only for type 1
     * edits.
     */
    private List<String> existingPicUrls;
    /**
     * picUrls and videoUrl are set just before publishMaterial reads them. materialId stays null
     * for a new entry.
     */
    private String craftsmanId, picUrls, videoPath, nickname, videoUrl, materialId;
    /**
     * 0 text, 1 pictures, 2 video, matching the layout cases in initData.
     */
    private int materialType;

    @Override
    public void initData() {
        super.initData();
        initViews();
        String json;
        Intent intent = getIntent();
        if (null != intent) {
            // An empty "json" extra means a new entry, whose type comes from the "type" extra and
            // defaults to 0.
            if (TextUtils.isEmpty(json = intent.getStringExtra("json"))) {
                setTitleAndBack(this, getString(R.string.push_material_oil));
                materialType = intent.getIntExtra("type", 0);
            } else {
                setTitleAndBack(this, getString(R.string.material_info));
                // When editing, the type and id come from the parsed bean, so any "type" extra is
                // ignored. A null intent leaves the type at 0.
                materialBean = JSON.toJavaObject(JSON.parseObject(json), CNBean.RecruitMaterialBean.ResultBean.class);
                if (null != materialBean) {
                    materialType = materialBean.getType();
                    materialId = materialBean.getId();
                }
            }
        }
        // This switch must run before fillExistingData, which adds rows to the imageAdapter
        // created here.
        switch (materialType) {
            case 0:
                // With no media, the text input takes the full height.
                ViewGroup.LayoutParams layoutParams = contentInput.getLayoutParams();
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                contentInput.setLayoutParams(layoutParams);
                break;
            case 1:
                imageRecyclerView.setVisibility(View.VISIBLE);
                imageRecyclerView.setLayoutManager(new MyGridLayoutManager(this, 3));
                imageAdapter = new CustomerHairstylesAdapter2(this, 4, 9);
                imageRecyclerView.setAdapter(imageAdapter);
                break;
            case 2:
                videoLayout.setVisibility(View.VISIBLE);
                // Starts the video area in its empty state: videoPath "" and the placeholder
                // image.
                clearVideo();
                break;
        }
        // The title bar's save button is restyled as an 80dp-wide publish button.
        saveButton.setVisibility(View.VISIBLE);
        saveButton.setText("发布");
        ViewGroup.LayoutParams layoutParams = saveButton.getLayoutParams();
        layoutParams.width = CommonHelper.dip2px(this, 80);
        saveButton.setLayoutParams(layoutParams);
        saveButton.setGravity(Gravity.CENTER);
        CommonHelper.setMargins(saveButton, 0, CommonHelper.dip2px(this, 8), 0, CommonHelper.dip2px(this, 6));
        saveButton.setBackgroundResource(R.drawable.main_time_choice_green_bg);
        saveButton.setTextColor(ContextCompat.getColor(this, R.color.white));
        // These broadcasts open the picker or delete a grid row. The receiver is unregistered in
        // onDestroy.
        IntentFilter filter = new IntentFilter();
        filter.addAction("prilarex.plus.take.attend.photo");
        filter.addAction("prilarex.plus.delete.cus.photo");
        registerReceiver(actionReceiver, filter);
        fillExistingData();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_video_hint:
                // With no video, the play icon opens the picker; with a video, it opens the
                // preview screen.
                if (TextUtils.isEmpty(videoPath)) {
                    pickImageOrVideo();
                    return;
                }
                startActivity(new Intent(this, QueryVideoScreenActivity.class).putExtra("videoPath", videoPath));
                break;
            case R.id.iv_video_right_hint:
                // The right-hand icon removes the current video only when one exists.
                if (!TextUtils.isEmpty(videoPath)) {
                    clearVideo();
                    return;
                }
                break;
            case R.id.tv_save:
                //发布
                submit();
                break;
            case R.id.tv_title_back:
                //提示弹窗
                showExitDialog();
                break;
        }
    }

    private void submit() {
        // The identity is read again from preferences on every submit.
        craftsmanId = PreferencesUtils.getString("craftsmanId");
        nickname = PreferencesUtils.getString("nickname");
        // Content is required for every type and is checked before the dialog appears.
        if (TextUtils.isEmpty(contentInput.getText().toString())) {
            ToastUtils.showToast(this, "输入素材内容不能为空", 3);
            return;
        }
        // The dialog cannot be dismissed by the user while work runs. Every failure path below
        // dismisses it.
        progressDialog.show();
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(false);
        switch (materialType) {
            case 0:
                publishMaterial();
                break;
            case 1:
                // New local picks are uploaded first; uploadPhoto merges them with the kept remote
                // URLs and then publishes.
                if (StringUtils.listIsNotEmpty(selectedImages)) {
                    progressDialog.setDialogText("发布中...");
                    // Cleared so the completion count starts from zero, including on a retry after
                    // a failed attempt.
                    uploadedUrls.clear();
                    new Thread(PushMaterialActivity.this::uploadAllPhotos).start();
                } else {
                    // With only kept remote pictures, nothing is uploaded and their URLs are
                    // published directly.
                    if (StringUtils.listIsNotEmpty(existingPicUrls)) {
                        picUrls = StringUtils.listToStr(existingPicUrls);
                        publishMaterial();
                    } else {
                        progressDialog.dismiss();
                        ToastUtils.showToast(this, "发布图片不能为空", 3);
                    }
                }
                break;
            case 2:
                if (!TextUtils.isEmpty(videoPath)) {
                    // A path starting with "http" is the remote cover set by fillExistingData, so
                    // no upload takes place.
                    if (videoPath.startsWith("http")) {
                        publishMaterial();
                    } else {
                        progressDialog.setDialogText("上传中...");
                        uploadVideoFile();
                    }
                } else {
                    progressDialog.dismiss();
                    ToastUtils.showToast(this, "发布视频不能为空", 3);
                }
                break;
        }
    }

    private void publishMaterial() {
        progressDialog.setDialogText("发布中...");
        // Sends picUrls and videoUrl as the fields hold them at this moment.
        CultureApi.pushRecruitmaterial(this, contentInput.getText().toString(), craftsmanId, nickname, picUrls, videoUrl,
                materialType, materialId, new ResultCallback<Object>() {
                    @Override
                    public void onFailed(String message) {
                        progressDialog.dismiss();
                        ToastUtils.showToast(PushMaterialActivity.this, message, 2);
                    }

                    @Override
                    public void onSuccess(Object data) {
                        progressDialog.dismiss();
                        // Announces the published entry with this action before the screen closes.
                        sendBroadcast(new Intent("prilarex.plus.psuh.material"));
                        ToastUtils.showToast(PushMaterialActivity.this, PushMaterialActivity.this.getString(R.string.push_success), 1);
                        // The screen closes 500 ms after the success toast is shown.
                        new WeakHandler().postDelayed(PushMaterialActivity.this::finish, 500);
                    }
                });
    }

    private void handleSelectedImages(ArrayList<ImageItem> images) {
        // The previous list is kept only for type 1, so that picture picks accumulate.
        ArrayList<ImageItem> previous = materialType == 1 ? selectedImages : null;
        selectedImages = images;
        if (StringUtils.listIsNotEmpty(selectedImages)) {
            switch (materialType) {
                case 1://图片
                    // The adapter gets only the new picks, before the merge. Merging first would
                    // add the earlier picks to the grid a second time.
                    addImagesToAdapter();
                    if (null != previous) {
                        // For example, 2 earlier picks and 3 new ones leave selectedImages holding
                        // 5 in pick order, while the grid gains 3 rows.
                        previous.addAll(selectedImages);
                        selectedImages = previous;
                    }
                    break;
                case 2://视频
                    // The picked URI is turned into a file path differently on API 24 and above.
                    if (Build.VERSION.SDK_INT >= 24) {
                        videoPath = GetFilePathUtils.getFilePathFromURI(this, selectedImages.get(0).getUri());
                    } else {
                        videoPath = PhotoUtil.getPath(this, selectedImages.get(0).getUri());
                    }
                    if (TextUtils.isEmpty(videoPath)) {
                        ToastUtils.showToast(this, "获取视频地址有误，请重新选择", 3);
                        return;
                    }
                    String duration = getVideoDuration(videoPath);
                    if (TextUtils.isEmpty(duration)) {
                        clearVideo();
                        ToastUtils.showToast(this, "获取视频时长失败，请重新选择", 3);
                        return;
                    }
                    // Milliseconds are truncated to whole seconds: 60900 ms gives 60 and is
                    // accepted, while 9990 ms gives 9 and is rejected.
                    long videoDuration = Long.parseLong(duration) / 1000;
                    if (videoDuration > 60 || videoDuration < 10) {
                        clearVideo();
                        ToastUtils.showToast(this, "请选择10秒-1分钟以内的视频", 3);
                        return;
                    }
                    videoRightHint.setVisibility(View.VISIBLE);
                    videoPlayHint.setImageResource(R.drawable.work_del_icon_4);
                    loadVideoScreenshot(this, videoPath, videoThumb);
                    break;
            }
        } else if (null != previous) {
            selectedImages = previous;
        }
    }

    /**
     * Every item of selectedImages, all picks so far, is uploaded once.
     */
    private void uploadAllPhotos() {
        // Runs on the worker thread started by submit. The loop only starts the uploads; their
        // completion is counted in uploadPhoto.
        for (int i = 0; i < selectedImages.size(); i++) {
            uploadPhoto(selectedImages.get(i).getUri());
        }
    }

    private void uploadPhoto(Uri imageUri) {
        new UploadPartParams(this, imageUri, new UploadPartParams.FileCompressCallback() {
            @Override
            public void onError(Throwable e) {
                // Each callback does nothing once checkPageIsDead reports that the screen is gone.
                if (CommonHelper.checkPageIsDead(PushMaterialActivity.this)) return;
                progressDialog.dismiss();
                ToastUtils.showToast(PushMaterialActivity.this, e.toString(), 2);
            }

            @Override
            public void onSuccess(File file, UploadPartParams uploadPartParams) {
                // Upload options are set on the prepared params before the file part is attached
                // and sent.
                uploadPartParams.setmFileName("crop_photo.jpeg");
                uploadPartParams.setBucketNameType(2);
                uploadPartParams.setReturnType(1);
                uploadPartParams.setServiceType(1);
                uploadPartParams.setPart(CommonHelper.getUpImageUtils(file));
                HairPhotoApi.uploadImgFile(PushMaterialActivity.this, uploadPartParams, new ResultCallback<JSONObject>() {
                    @Override
                    public void onFailed(String message) {
                        if (CommonHelper.checkPageIsDead(PushMaterialActivity.this)) return;
                        progressDialog.dismiss();
                        ToastUtils.showToast(PushMaterialActivity.this, message, 2);
                    }

                    @Override
                    public void onSuccess(JSONObject data) {
                        if (CommonHelper.checkPageIsDead(PushMaterialActivity.this)) return;
                        // A missing URL stops the flow: the dialog closes and nothing is
                        // published, with no toast.
                        if (null == data || TextUtils.isEmpty(data.getString("url"))) {
                            progressDialog.dismiss();
                            return;
                        }
                        uploadedUrls.add(data.getString("url"));
                        // Publishing fires when the last upload returns, for example on the third
                        // success when 3 are selected. A failed upload leaves the count short, so
                        // nothing is published.
                        if (selectedImages.size() == uploadedUrls.size()) {
                            if (StringUtils.listIsNotEmpty(existingPicUrls)) {
                                // Kept remote URLs come first, followed by the newly uploaded
                                // ones.
                                List<String> allUrls = new ArrayList<>(existingPicUrls);
                                allUrls.addAll(uploadedUrls);
                                picUrls = StringUtils.listToStr(allUrls);
                            } else {
                                picUrls = StringUtils.listToStr(uploadedUrls);
                            }
                            publishMaterial();
                        }
                    }
                });
            }
        });
    }

    private void uploadVideoFile() {
        // Works in two steps: fetch a signature, then post the file with the signature fields,
        // using key + ".mp4" as the object name.
        CultureApi.getSign(this, new ResultCallback<CNBean.SignBean.ResultBean>() {
            @Override
            public void onFailed(String message) {
                progressDialog.dismiss();
                ToastUtils.showToast(PushMaterialActivity.this, message, 2);
            }

            @Override
            public void onSuccess(CNBean.SignBean.ResultBean data) {
                if (null != data) {
                    CultureApi.uploadVideo(PushMaterialActivity.this, data.getSignUrl(), data.getKey() + ".mp4",
                            data.getOSSAccessKeyId(), data.getPolicy(), data.getSignature(), data.getSuccessActionStatus(),
                            videoPath, new ProgressCallback<Object>() {
                                @Override
                                public void onLoading(final long totalSize, final long currentSize) {
                                    // Progress arrives off the UI thread and is moved onto it
                                    // before the dialog text changes.
                                    PushMaterialActivity.this.runOnUiThread(() -> updateProgress(currentSize, totalSize));
                                }

                                private void updateProgress(final long currentSize, final long totalSize) {
                                    // For example, 1234 of 5000 bytes gives 0.2468, which rounds
                                    // to 0.25 and shows as 25%.
                                    long progress = new BigDecimal(currentSize).
                                            divide(new BigDecimal(totalSize), 2, BigDecimal.ROUND_HALF_UP).
                                            multiply(new BigDecimal(100)).
                                            longValue();
                                    progressDialog.setDialogText(MessageFormat.format("上传{0}%", progress));
                                }

                                @Override
                                public void onSuccess(Object result) {
                                    // Stores the object name built from the signature key, not a
                                    // full URL.
                                    videoUrl = data.getKey() + ".mp4";
                                    publishMaterial();
                                }

                                @Override
                                public void onFailed(String message) {
                                    progressDialog.dismiss();
                                    ToastUtils.showToast(PushMaterialActivity.this, message, 2);
                                }
                            });
                } else {
                    progressDialog.dismiss();
                    ToastUtils.showToast(PushMaterialActivity.this, "获取签名文件失败，请重试", 2);
                }
            }
        });
    }

    private void fillExistingData() {
        if (null != materialBean) {
            // Puts the cursor at the end of the restored text.
            if (!TextUtils.isEmpty(materialBean.getContent())) {
                contentInput.setText(materialBean.getContent());
                contentInput.setSelection(materialBean.getContent().length());
            }
            switch (materialType) {
                case 1://图片
                    if (null == existingPicUrls) existingPicUrls = new ArrayList<>();
                    // This local picUrls hides the field, so the field stays untouched until
                    // submit.
                    String picUrls = materialBean.getPicUrls();
                    if (!TextUtils.isEmpty(picUrls)) {
                        // Splits on commas. Remote rows enter the grid here, ahead of any local
                        // pick, and the index math in actionReceiver relies on that order.
                        List<String> pics = StringUtils.str2List(picUrls, ",");
                        if (StringUtils.listIsNotEmpty(pics)) {
                            existingPicUrls.addAll(pics);
                            CustomerHairstylesBean bean;
                            for (int i = 0; i < pics.size(); i++) {
                                bean = new CustomerHairstylesBean();
                                bean.setUrl(pics.get(i));
                                imageAdapter.hairstyles.add(bean);
                            }
                            imageAdapter.setQueueDetailIcon(imageAdapter.hairstyles);
                        }
                    }
                    break;
                case 2://视频
                    // The cover URL is stored in videoPath, so submit sees an "http" path and
                    // publishes without uploading.
                    if (!TextUtils.isEmpty(videoPath = materialBean.getVideoCover())) {
                        videoRightHint.setVisibility(View.VISIBLE);
                        videoPlayHint.setImageResource(R.drawable.work_del_icon_4);
                        loadVideoScreenshot(this, videoPath, videoThumb);
                    }
                    break;
            }
        }
    }

    private void addImagesToAdapter() {
        if (StringUtils.listIsNotEmpty(selectedImages)) {
            // uploadedUrls is created on the first pick.
            if (null != uploadedUrls) {
                // Each new pick resets the uploaded URL list, so the size check in uploadPhoto
                // starts from an empty list.
                uploadedUrls.clear();
            } else {
                uploadedUrls = new ArrayList<>();
            }
            // Grid rows for local picks show resolved file paths rather than URIs.
            if (Build.VERSION.SDK_INT >= 24) {//Android 7.0以上适配
                for (int i = 0; i < selectedImages.size(); i++) {
                    CustomerHairstylesBean bean = new CustomerHairstylesBean();
                    bean.setUrl(GetFilePathUtils.getFilePathFromURI(this, selectedImages.get(i).getUri()));
                    imageAdapter.hairstyles.add(bean);
                }
            } else {
                for (int i = 0; i < selectedImages.size(); i++) {
                    CustomerHairstylesBean bean = new CustomerHairstylesBean();
                    bean.setUrl(PhotoUtil.getPath(this, selectedImages.get(i).getUri()));
                    imageAdapter.hairstyles.add(bean);
                }
            }
            imageAdapter.setQueueDetailIcon(imageAdapter.hairstyles);
        }
    }

    @SuppressLint("CheckResult")
    public static void loadVideoScreenshot(Context context, String path, ImageView view) {
        // Center-crops with rounded corners. DiskCacheStrategy.RESOURCE caches the transformed
        // bitmap. It is static, so other code can use it, and here it serves both remote covers
        // and local files.
        GlideOptions options = GlideOptions.bitmapTransform(new CenterCropRoundCornerTransform(20));
        GlideApp.with(context).asBitmap().load(StringUtils.getIconUrls(path)).apply(options).
                diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(view);
    }

    private void initViews() {
        // Views are cached from the binding, and three of them send clicks to onClick.
        contentInput = binding.edtInputContent;
        videoThumb = binding.ivVideo;
        videoPlayHint = binding.ivVideoHint;
        videoRightHint = binding.ivVideoRightHint;
        videoLayout = binding.rlVideo;
        imageRecyclerView = binding.rvImg;
        saveButton = binding.includeTitle.tvSave;
        videoRightHint.setOnClickListener(this);
        videoPlayHint.setOnClickListener(this);
        saveButton.setOnClickListener(this);
    }

    private void clearVideo() {
        // An empty path is what onClick and submit read as having no video.
        videoPath = "";
        videoRightHint.setVisibility(View.GONE);
        videoPlayHint.setImageResource(R.drawable.video_choice_del);
        GlideOptions options = GlideOptions.bitmapTransform(new CenterCropRoundCornerTransform(20));
        GlideApp.with(this).load(R.drawable.ic_bg_3_2).apply(options).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(videoThumb);
    }

    @Override
    protected void onDestroy() {
        // Matches the registerReceiver call in initData.
        if (null != actionReceiver) {
            unregisterReceiver(actionReceiver);
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Consumes the back key, so leaving requires confirming in the dialog.
            showExitDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void showExitDialog() {

        // Avoids showing a dialog on an activity window that is going away.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        new SweetAlertDialog(this).setTitleText(getString(R.string.dialog_tips))
                .setContentText("返回后编辑内容将不被保存，确认返回？")
                .setConfirmText(getString(R.string.dialog_ensure))
                .setCancelText(getString(R.string.dialog_cancel))
                .setConfirmClickListener(this::closeDialogAndFinish)
                .setCancelClickListener(SweetAlertDialog::dismissWithAnimation)
                .show();
    }

    private void closeDialogAndFinish(SweetAlertDialog sweetAlertDialog) {
        sweetAlertDialog.dismissWithAnimation();
        finish();
    }

    private String getVideoDuration(String videoPath) {
        // Reads the duration through a file descriptor. The stream closes after setDataSource, and
        // the retriever is released in finally.
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        try {
            if (videoPath != null) {
                HashMap<String, String> headers = new HashMap<>();
                headers.put("User-Agent", "Mozilla/5.0 (Linux; U; Android 4.4.2; zh-CN; MW-KW-001 Build/" +
                        "JRO03C) AppleWebKit/533.1 (KHTML, like Gecko) Version/4.0 UCBrowser/1.0.0.001 U4/0.8.0 Mobile Safari/533.1");
                try (FileInputStream fis = new FileInputStream(new File(videoPath).getAbsolutePath())) {
                    mmr.setDataSource(fis.getFD());
                }
            }
            // The duration string is in milliseconds.
            return mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
        } catch (Exception ex) {
            Log.e("TAG", "MediaMetadataRetriever exception " + ex);
        } finally {
            try { mmr.release(); } catch (java.io.IOException ignored) { }
        }
        return "";
    }

    private void pickImageOrVideo() {
        int maxSize = 1;
        // Type 1 gets the image picker; the other types get the video picker.
        boolean hasVideo = materialType != 1;
        long minVideoDuration = 0, maxVideoDuration = 0;//分别设置视频的最小时长10s，最长60s
        if (materialType == 1) {
            // For example, an adapter count of 4 allows 6 more picks.
            maxSize = 10 - imageAdapter.getItemCount();//剩余可选图片数
        }
        if (materialType == 2) {
            // The limits, 10000 to 60000 ms, are passed to the picker; handleSelectedImages checks
            // the duration again from the file.
            minVideoDuration = 10 * 1000;//10s
            maxVideoDuration = 60 * 1000;//1min
        }
        new ImagePickerUtils().setIntMaxCount(maxSize)
                .setWhich(hasVideo ? 1 : 0)
                .setMimeTypes(hasVideo ? 2 : 1)
                .setFilterMimeTypes(hasVideo ? 2 : 1)
                .setLongMinVideoDuration(minVideoDuration)//10s
                .setLongMaxVideoDuration(maxVideoDuration)//60s
                .selectImgOrVideo(this, this::handleSelectedImages);
    }

    /**
     * A final field, so it exists before initData registers it.
     */
    private final BroadcastReceiver actionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("prilarex.plus.take.attend.photo".equals(intent.getAction())) {
                // Type 0 has no media, so the picker request is ignored.
                if (materialType == 1 || materialType == 2) {
                    pickImageOrVideo();
                }
            } else if ("prilarex.plus.delete.cus.photo".equals(intent.getAction())) {
                // "position" indexes imageAdapter.hairstyles and defaults to -1 when the extra is
                // absent.
                int position = intent.getIntExtra("position", -1);
                if (StringUtils.listIsNotEmpty(imageAdapter.hairstyles)) {
                    String url = imageAdapter.hairstyles.get(position).getUrl();
                    // Only remote entries ("http") are in existingPicUrls. Removing every equal
                    // URL keeps a deleted picture from being republished. Local picks are also
                    // dropped from selectedImages.
                    if (!TextUtils.isEmpty(url) && url.startsWith("http")) {
                        if (null != existingPicUrls) {
                            for (Iterator<String> iter = existingPicUrls.iterator(); iter.hasNext(); ) {
                                String existingUrl = iter.next();
                                if (url.equals(existingUrl)) {
                                    iter.remove();
                                }
                            }
                        }
                    } else if (null != selectedImages) {
                        // Assumes local picks fill the tail of the grid. For example, 2 remote
                        // rows plus 3 local ones with position 3 gives index 3 - (5 - 3) = 1.
                        int index = position - (imageAdapter.hairstyles.size() - selectedImages.size());
                        if (index >= 0 && index < selectedImages.size()) {
                            selectedImages.remove(index);
                        }
                    }
                    // The grid row is removed in both cases.
                    imageAdapter.hairstyles.remove(position);
                }
                // The adapter is refreshed even when the list was empty.
                imageAdapter.notifyDataSetChanged();
            }
        }
    };
}
