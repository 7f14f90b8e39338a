/*
 * Runs a camera screen for photographing a customer's hair from several angles and uploading each
 * photo into a slot of a horizontal list. A camera shot or an album pick is written to a temporary
 * file and opened in CustomerHairPreviewActivity. Cropped bytes later arrive as an ObjectHolder
 * event, are saved again, and go through uploadPhotoAt and submitHairPhoto, which mark the slot as
 * uploading and fill in its server id and URL on success. The selected slot index is shared state:
 * it picks the mask overlay, the upload target and the image type that is sent. initData must run
 * initCamera before initHairstyleList, because the list setup uses the mask view that initCamera
 * assigns.
 */
package com.prilarex.plus.internal.ui.activity;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.StateListDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.controls.Hdr;
import com.otaliastudios.cameraview.gesture.Gesture;
import com.otaliastudios.cameraview.gesture.GestureAction;
import com.otaliastudios.cameraview.markers.DefaultAutoFocusMarker;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.adapter.CustomerHairstylesAdapter;
import com.prilarex.plus.internal.api.HairPhotoApi;
import com.prilarex.plus.internal.core.bean.CustomerHairstylesBean;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.core.net.nethelper.UploadPartParams;
import com.prilarex.plus.internal.databinding.ActivityTakeCustomerHairBinding;
import com.prilarex.plus.internal.event.ObjectHolder;
import com.prilarex.plus.internal.ui.viewutils.photoview.ImagePagerActivity;
import com.prilarex.plus.internal.utils.CameraUtils;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.DateUtils;
import com.prilarex.plus.internal.utils.PhotoUtil;
import com.prilarex.plus.internal.utils.StatusBarUtils;
import com.prilarex.plus.internal.utils.StringUtils;
import com.prilarex.plus.internal.utils.ToastUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

public class TakeCustomerHairActivity extends BaseSwipeBackActivity<ActivityTakeCustomerHairBinding> implements SeekBar.OnSeekBarChangeListener {

    private CustomerHairstylesAdapter hairAdapter;
    /**
     * Position of the highlighted slot. It is also sent as the image type of each upload, so list
     * positions and image types must line up.
     */
    private int selectedIndex = 0;
    private CameraView cameraView;
    private String orderId;
    /**
     * Raw bytes of the last capture. They are uploaded directly only while croppedUri is still
     * null.
     */
    private byte[] photoBytes;
    /**
     * Never reset once set, so every later upload compresses this URI rather than sending
     * photoBytes.
     */
    private Uri croppedUri;
    private ImageView maskImage;
    /**
     * Comes from the launch intent. If it is zero or below, the first upload replaces it with the
     * slot's own status.
     */
    private int serviceStatus;
    private String customerUid;
    private boolean flashOn;
    /**
     * URI of the last saved capture. deleteTempImage removes it through the content resolver only
     * when tempFile is not a file on disk.
     */
    private Uri savedUri;
    /**
     * Set after any successful upload, and gates the refresh broadcast sent from onDestroy.
     */
    private boolean hasUploaded = false;
    /**
     * 1 makes the seek bar drive zoom; 2 makes it drive exposure correction.
     */
    private int adjustMode = 1;
    private TextView flashHint;
    /**
     * Most recent file written by saveCapturedImage; each save replaces this reference.
     */
    private File tempFile;

    /**
     * Starts the screen. hairStyle is a JSON array of saved slots, and typeIndex is the image type
     * to preselect.
     */
    public static void go(Context activity, String orderId, String uid, String hairStyle, int typeIndex, int status) {
        activity.startActivity(new Intent(activity, TakeCustomerHairActivity.class)
                .putExtra("orderId", orderId)
                .putExtra("uid",uid)
                .putExtra("hairStyleData", hairStyle)
                .putExtra("hairIndex", typeIndex)
                .putExtra("serviceStatus",status));
    }

    /**
     * Opens the pager only when the selected slot has a URL. The pager receives only the slots
     * that have URLs, so the start index is found again by id. Example: slots A (no URL), B and C,
     * with C selected, give showList [B, C] and image_index 1.
     */
    private void openImagePreview() {
        List<CustomerHairstylesBean> data = hairAdapter.getData();
        CustomerHairstylesBean bean = data.get(selectedIndex);
        if (TextUtils.isEmpty(bean.getUrl())) {
            return;
        }
        List<CustomerHairstylesBean> showList = new ArrayList<>();
        for (CustomerHairstylesBean hairBean : data) {
            if (!TextUtils.isEmpty(hairBean.getUrl())) {
                showList.add(hairBean);
            }
        }

        int currentIndex = 0;
        for (int i = 0; i < showList.size(); i++) {
            if (showList.get(i).getId().equals(bean.getId())) {
                currentIndex = i;
                break;
            }
        }
        Intent intent = new Intent(this, ImagePagerActivity.class);
        String listTag = JSON.toJSON(showList).toString();
        intent.putExtra("list_tag", listTag);
        intent.putExtra("image_index", currentIndex);
        intent.putExtra("type", 0);
        intent.putExtra("order_id", orderId);
        intent.putExtra("serverStatus", 100);
        startActivity(intent);
    }

    /**
     * Deletes the local file when one exists; otherwise deletes the media-store entry created by
     * the fallback in saveCapturedImage. Any error is only logged.
     */
    private void deleteTempImage() {
        try {
            if (tempFile != null && tempFile.isFile()) {
                tempFile.delete();
            } else if (savedUri != null) {
                getContentResolver().delete(savedUri, null, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes the bytes to a JPEG named by the current timestamp under the camera Original folder,
     * and returns a URI for that file from PhotoUtil. If any step throws, the bytes are decoded to
     * a bitmap and inserted into the system image store instead, and that entry's URI is returned.
     */
    private Uri saveCapturedImage(byte[] capturedBytes) {
        Uri destinationUri;
        try {
            File baseDir = new File(CameraUtils.BASE_PATH + "/PrilaRexBarber/Camera/Original/");
            if (!baseDir.exists()) {
                baseDir.mkdirs();
            }

            // tempFile is assigned before writing, so even a failed write leaves it pointing at
            // the attempted file.
            tempFile = new File(CameraUtils.BASE_PATH + "/PrilaRexBarber/Camera/Original/" + DateUtils.getCurrTimeStemp() + ".jpeg");
            try (FileOutputStream stream = new FileOutputStream(tempFile)) {
                stream.write(capturedBytes, 0, capturedBytes.length);
                stream.flush();
            }
            destinationUri = PhotoUtil.getUriForFile(this, tempFile);
        } catch (Exception e) {
            e.printStackTrace();
            Bitmap savedBitmap = BitmapFactory.decodeByteArray(capturedBytes, 0, capturedBytes.length);
            destinationUri = Uri.parse(MediaStore.Images.Media.insertImage(getContentResolver(), savedBitmap, null, null));
        }
        return destinationUri;
    }

    /**
     * Builds the slot list from genDefaultData's defaults, overwritten by any saved slots passed
     * in the intent JSON.
     */
    private void initHairstyleList() {
        String hairData = getIntent().getStringExtra("hairStyleData");
        CustomerHairstylesBean defaultBean = new CustomerHairstylesBean();
        List<CustomerHairstylesBean> hairstyleList = defaultBean.genDefaultData();
        if (!TextUtils.isEmpty(hairData)) {
            List<CustomerHairstylesBean> parsedList = JSON.parseArray(hairData, CustomerHairstylesBean.class);
            if (StringUtils.listIsNotEmpty(parsedList)) {
                for (int i = 0; i < parsedList.size(); i++) {
                    // A bean without an image type replaces the default at its own position. A
                    // typed bean goes to the index equal to its type, provided a default with that
                    // type exists. Example: a parsed bean of type 2 lands at index 2 wherever it
                    // sits in the JSON.
                    int imageType = parsedList.get(i).getImageType() == null ? -1 : parsedList.get(i).getImageType();
                    if (imageType == -1) {
                        hairstyleList.set(i, parsedList.get(i));
                    } else {
                        // Put the saved photo into the slot of its image type
                        for (CustomerHairstylesBean item : hairstyleList) {
                            Integer type = item.getImageType();
                            if (type != null && type == imageType) {
                                hairstyleList.set(type, parsedList.get(i));
                            }
                        }
                    }
                }
            }
        }

        // Flags the first slot whose image type equals the requested index. Flags are cleared only
        // on the slots checked before that match. If nothing matches, selectedIndex keeps its
        // previous value and no slot is flagged.
        int imageIndex = getIntent().getIntExtra("hairIndex", 0);
        for (int i = 0; i < hairstyleList.size(); i++) {
            CustomerHairstylesBean bean = hairstyleList.get(i);
            bean.setSelected(false);
            if (bean.getImageType() != null && bean.getImageType() == imageIndex) {
                bean.setSelected(true);
                selectedIndex = i;
                break;
            }
        }

        // Uses maskImage, which initCamera assigns, so initCamera has to run first.
        updateMaskImage(selectedIndex);

        hairAdapter = new CustomerHairstylesAdapter(hairstyleList);
        hairAdapter.setOnItemClickListener((adapter, view, position) -> onHairstyleClick(adapter, view, position));
        binding.rvPic.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.rvPic.setAdapter(hairAdapter);
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private StateListDrawable createShutterDrawable() {
        StateListDrawable drawable = new StateListDrawable();
        drawable.addState(new int[]{android.R.attr.state_pressed}, getResources().getDrawable(R.drawable.take_pic_pressed));
        drawable.addState(new int[]{}, getResources().getDrawable(R.drawable.take_pic));
        return drawable;
    }

    /**
     * Ties the camera to the activity lifecycle and sends each capture to handleCapturedPicture.
     * Every control's clicks go to onClick and seek-bar changes go to onProgressChanged. Tapping
     * the preview triggers autofocus with the default marker.
     */
    private void initCamera() {
        cameraView = binding.cameraView;
        cameraView.setLifecycleOwner(this);
        cameraView.addCameraListener(new CameraListener() {
            @Override
            @SuppressLint("IntentReset")
            public void onPictureTaken(PictureResult result) {
                handleCapturedPicture(result);
            }
        });
        maskImage = binding.ivMask;

        ImageView shutterButton = binding.ivTakePic;
        flashHint = binding.tvFlashlightHint;
        shutterButton.setOnClickListener(this);
        shutterButton.setImageDrawable(createShutterDrawable());
        binding.ivAlbum.setOnClickListener(this);
        binding.ivBack.setOnClickListener(this);
        binding.tvFinish.setOnClickListener(this);
        binding.sbSchedule.setOnSeekBarChangeListener(this);
        binding.ivZoom.setOnClickListener(this);
        binding.ivLuminance.setOnClickListener(this);
        binding.ivFlashlight.setOnClickListener(this);
        cameraView.setHdr(Hdr.ON);
        cameraView.setAutoFocusMarker(new DefaultAutoFocusMarker());
        cameraView.mapGesture(Gesture.TAP, GestureAction.AUTO_FOCUS);
    }

    /**
     * When isButtonFastDoubleRefresh reports true, the tap opens the preview pager instead of
     * changing the selection. Otherwise the new slot is flagged, the old one is unflagged, both
     * rows are redrawn and the mask is swapped. Tapping the slot that is already selected does
     * nothing.
     */
    private void onHairstyleClick(BaseQuickAdapter adapter, View view, int position) {
        if (CommonHelper.isButtonFastDoubleRefresh()) {
            openImagePreview();
            return;
        }
        List<CustomerHairstylesBean> itemData = hairAdapter.getData();
        CustomerHairstylesBean selectedItem = itemData.get(position);
        if (selectedItem.isSelected()) {
            return;
        }

        updateMaskImage(position);
        selectedItem.setSelected(true);
        itemData.get(selectedIndex).setSelected(false);
        hairAdapter.notifyItemChanged(selectedIndex);
        hairAdapter.notifyItemChanged(position);
        selectedIndex = position;
    }

    private void hideFlashHint() {
        if (flashHint != null) {
            flashHint.setVisibility(View.GONE);
        }
    }

    /**
     * Asks receivers of the main-list refresh action to reload, but only after at least one upload
     * succeeded on this screen.
     */
    private void sendRefreshBroadcast() {
        if (!hasUploaded) {
            return;
        }
        Intent refreshIntent = new Intent("prilarex.plus.refresh.main.list");
        sendBroadcast(refreshIntent);
    }

    /**
     * Positions 0, 1 and 2 each have their own overlay; any other position keeps the current
     * overlay.
     */
    private void updateMaskImage(int index) {
        switch (index) {
            case 0:
                maskImage.setImageResource(R.drawable.mask_take_hair_right);
                break;
            case 1:
                maskImage.setImageResource(R.drawable.mask_take_hair_back);
                break;
            case 2:
                maskImage.setImageResource(R.drawable.mask_take_hair_left);
                break;
        }
    }

    /**
     * Switches the seek-bar end labels between the zoom pair and the brightness pair to match
     * adjustMode.
     */
    private void updateLevelLabels() {
        binding.tvLeft.setText(adjustMode == 1 ? "小" : "弱");
        binding.tvRight.setText(adjustMode == 1 ? "大" : "亮");
    }

    @SuppressLint("CheckResult")
    private void handleCapturedPicture(PictureResult result) {
        if (CommonHelper.checkPageIsDead(this)) {
            return;
        }
        photoBytes = result.getData();
        progressDialog.show();
        savedUri = saveCapturedImage(photoBytes);
        progressDialog.dismiss();
        if (savedUri != null) {
            startActivity(new Intent(this, CustomerHairPreviewActivity.class).setData(savedUri));
        } else {
            ToastUtils.showToast(this, "图片加载失败，请重新拍摄", 2);
        }
    }

    /**
     * Marks the slot at imageType as uploading and redraws it. It then either compresses
     * croppedUri through UploadPartParams and submits the resulting file part, or submits
     * photoBytes directly when no cropped URI exists.
     */
    private void uploadPhotoAt(int imageType) {
        CustomerHairstylesBean bean = hairAdapter.getData().get(imageType);
        bean.setUploading(true);
        String hairStyleId = bean.getId();
        hairAdapter.notifyItemChanged(imageType);

        if (croppedUri != null) {
            new UploadPartParams(this, croppedUri, new UploadPartParams.FileCompressCallback() {
                @Override
                public void onError(Throwable e) {
                    if (CommonHelper.checkPageIsDead(TakeCustomerHairActivity.this)) {
                        return;
                    }
                    ToastUtils.showToast(TakeCustomerHairActivity.this, e.toString(), 2);
                    bean.setUploading(false);
                    hairAdapter.notifyItemChanged(imageType);
                }

                @Override
                public void onSuccess(File file, UploadPartParams params) {
                    params.setPart(CommonHelper.getUpImageUtils(file));
                    submitHairPhoto(imageType, bean, hairStyleId, params);
                }
            });
        } else {
            submitHairPhoto(imageType, bean, hairStyleId, new UploadPartParams(photoBytes));
        }
        deleteTempImage();
    }

    /**
     * Fills in the request fields and posts them through HairPhotoApi. On failure the slot's
     * uploading flag is cleared, so finishing becomes possible again. On success the slot takes
     * the server's id, create time, URL and order id, hasUploaded is set, and a modify record with
     * code 3 is saved.
     */
    private void submitHairPhoto(int imageType, CustomerHairstylesBean bean, String hairStyleId, UploadPartParams params) {
        params.setmFileName("crop_photo.jpeg");
        if (!TextUtils.isEmpty(hairStyleId)) {
            params.setHairStyleId(hairStyleId);
        }
        params.setOrderId(orderId);
        params.setUid(customerUid);
        // If the intent gave no positive status, the first upload adopts the slot's status (null
        // counts as 0), and the field keeps that value for later uploads.
        if (serviceStatus <= 0) {
            serviceStatus = bean.getServiceStatus() == null ? 0 : bean.getServiceStatus();
        }
        params.setServiceStatus(serviceStatus);
        params.setImageType(imageType);

        HairPhotoApi.uploadHairPhoto(this, params, new ResultCallback<CustomerHairstylesBean>() {
            @Override
            public void onFailed(String message) {
                if (CommonHelper.checkPageIsDead(TakeCustomerHairActivity.this)) {
                    return;
                }
                ToastUtils.showToast(TakeCustomerHairActivity.this, message, 2);
                hairAdapter.getData().get(imageType).setUploading(false);
                hairAdapter.notifyItemChanged(imageType);
            }

            @Override
            public void onSuccess(CustomerHairstylesBean result) {
                if (CommonHelper.checkPageIsDead(TakeCustomerHairActivity.this)) {
                    return;
                }
                hasUploaded = true;
                CommonHelper.saveModifyRecord(TakeCustomerHairActivity.this, orderId, 3);
                CustomerHairstylesBean targetBean = hairAdapter.getData().get(imageType);
                targetBean.setUploading(false);
                targetBean.setId(result.getId());
                targetBean.setCreateTime(result.getCreateTime());
                targetBean.setUrl(result.getUrl());
                targetBean.setOrderId(result.getOrderId());
                hairAdapter.notifyItemChanged(imageType);
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        orderId = getIntent().getStringExtra("orderId");
        customerUid = getIntent().getStringExtra("uid");
        serviceStatus = getIntent().getIntExtra("serviceStatus", 0);
        initCamera();
        initHairstyleList();
        IntentFilter filter = new IntentFilter();
        filter.addAction("prilarex.plus.refresh.main.list");
        registerReceiver(refreshReceiver, filter);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 0:
                if (croppedUri == null) {
                    croppedUri = Uri.fromFile(PhotoUtil.fileCropUri);
                }
                uploadPhotoAt(selectedIndex);
                break;
            case 2:
                if (data == null) {
                    return;
                }
                try {
                    Uri selectedUri = Uri.parse(PhotoUtil.getPath(this, data.getData()));
                    if (selectedUri != null && selectedUri.getPath() != null) {
                        Uri targetUri = PhotoUtil.getUriForFile(this, new File(selectedUri.getPath()));
                        if (targetUri != null) {
                            startActivity(new Intent(this, CustomerHairPreviewActivity.class).setData(targetUri));
                        } else {
                            ToastUtils.showToast(this, "图片加载失败，请重新选择", 2);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Clicks that isButtonFastDoubleClick flags are dropped before any action runs.
        if (CommonHelper.isButtonFastDoubleClick()) {
            return;
        }
        int viewId = v.getId();
        if (viewId == R.id.iv_back) {
            finish();
        } else if (viewId == R.id.iv_take_pic) {
            // Takes a full picture when flash is on, and otherwise a snapshot of the preview
            // stream.
            if (flashOn) {
                cameraView.takePicture();
            } else {
                cameraView.takePictureSnapshot();
            }
        } else if (viewId == R.id.tv_finish) {
            // Finishing is refused while any slot is still uploading, and also when no slot has a
            // URL.
            boolean hasPhoto = false;
            for (CustomerHairstylesBean hairstylesBean : hairAdapter.getData()) {
                if (hairstylesBean.isUploading()) {
                    ToastUtils.showToast(this, "图片正在上传中...");
                    return;
                }
                if (!TextUtils.isEmpty(hairstylesBean.getUrl())) {
                    hasPhoto = true;
                }
            }
            if (!hasPhoto) {
                ToastUtils.showToast(this, "请拍摄照片");
                return;
            }
            finish();
        } else if (viewId == R.id.iv_album) {
            PhotoUtil.openPic(this, 2);
        } else if (viewId == R.id.iv_zoom) {
            // Zoom mode resets the bar to 0, which onProgressChanged maps to zoom 0.
            adjustMode = 1;
            updateLevelLabels();
            binding.sbSchedule.setProgress(0);
        } else if (viewId == R.id.iv_luminance) {
            // Brightness mode starts the bar at 20, which onProgressChanged turns into exposure
            // correction 20 / 50 = 0.4.
            adjustMode = 2;
            updateLevelLabels();
            binding.sbSchedule.setProgress(20);
        } else if (viewId == R.id.iv_flashlight) {
            flashOn = !flashOn;
            cameraView.setFlash(flashOn ? Flash.ON : Flash.OFF);
            flashHint.setVisibility(View.VISIBLE);
            flashHint.setText(flashOn ? "闪光灯已开启" : "闪光灯已关闭");
            binding.ivFlashlight.setImageResource(flashOn ? R.drawable.icon_flashlight_on :
                    R.drawable.icon_flashlight_off);
            // The flash hint hides itself after 3000 ms.
            new Handler().postDelayed(() -> hideFlashHint(), 3000);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setWindowStatusBarColor(this, R.color.black_status_bar, false);
    }

    @Override
    protected void onDestroy() {
        // The refresh broadcast goes out before the receiver is unregistered, and the last temp
        // image is removed afterwards.
        sendRefreshBroadcast();
        EventBus.getDefault().unregister(this);
        unregisterReceiver(refreshReceiver);
        deleteTempImage();
        super.onDestroy();
    }

    @Subscribe
    public void onEventMainThread(ObjectHolder holder) {
        if (holder.getObject() != null) {
            byte[] croppedBytes = (byte[]) holder.getObject();
            if (croppedBytes != null) {
                deleteTempImage();
                croppedUri = saveCapturedImage(croppedBytes);
            }
            uploadPhotoAt(selectedIndex);
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (adjustMode == 1) {
            cameraView.setZoom(progress / 100F);
        } else if (adjustMode == 2) {
            cameraView.setExposureCorrection(progress / 50F);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    /**
     * Handles the same refresh action this screen sends. A hairStyleId extra clears the URL of the
     * first slot with that id, so the slot shows as empty again. Slots without an id are skipped.
     */
    private final BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("prilarex.plus.refresh.main.list".equals(intent.getAction())) {
                String targetHairId = intent.getStringExtra("hairStyleId");
                if (!TextUtils.isEmpty(targetHairId)) {
                    List<CustomerHairstylesBean> itemData = hairAdapter.getData();
                    for (int i = 0; i < itemData.size(); i++) {
                        CustomerHairstylesBean hairstylesBean = itemData.get(i);
                        if (hairstylesBean == null || TextUtils.isEmpty(hairstylesBean.getId())) {
                            continue;
                        }
                        if (hairstylesBean.getId().equals(targetHairId)) {
                            hairstylesBean.setUrl("");
                            hairAdapter.notifyItemChanged(i);
                            return;
                        }
                    }
                }
            }
        }
    };

}
