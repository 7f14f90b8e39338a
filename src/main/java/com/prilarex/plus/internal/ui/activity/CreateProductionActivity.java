/*
 * Builds a new hairstyle work or edits an existing one: the form collects a title, a description,
 * three option picks and up to eight photos, then sends them as one ProductionParamsModule. A
 * photo slot starts from a ProductionPhotoHolder event, which opens a camera or album picker. The
 * chosen image is cropped, and onActivityResult uploads the cropped file, storing the returned id
 * in photoIdMap under the slot index. When the intent carries a non-zero productionId, the saved
 * work is loaded first into the same fields and map. submit turns the chosen labels back into
 * indices and joins the stored ids just before calling ProductionApi.
 */
package com.prilarex.plus.internal.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.adapter.PhotoAdapter;
import com.prilarex.plus.internal.dialog.ItemPickerDialog;
import com.prilarex.plus.internal.api.HairPhotoApi;
import com.prilarex.plus.internal.api.ProductionApi;
import com.prilarex.plus.internal.core.bean.ProductionParamsModule;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.core.net.nethelper.UploadPartParams;
import com.prilarex.plus.internal.databinding.ActivityCreateProductionBinding;
import com.prilarex.plus.internal.event.ProductionPhotoHolder;
import com.prilarex.plus.internal.ui.viewutils.MyGridLayoutManager;
import com.prilarex.plus.internal.utils.CameraUtils;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.PermissionUtils;
import com.prilarex.plus.internal.utils.PhotoUtil;
import com.prilarex.plus.internal.utils.ToastUtils;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.io.File;

/**
 * @ClassName: CreateProductionActivity
 * @Description: 新建作品
 */
public class CreateProductionActivity extends BaseSwipeBackActivity<ActivityCreateProductionBinding> {
    private TextView saveButton;
    private RecyclerView productionRecycler;
    private TextView hairQualityView, hairAmountView, faceTypeView;
    private EditText titleEdit, describeEdit;
    /**
     * cameraUri is where the camera writes its picture (request 1), and cropUri is the crop output
     * that request 0 uploads; both must still be set when the activity result arrives.
     */
    private Uri cameraUri, cropUri;
    private PhotoAdapter photoAdapter;
    private ProgressBar uploadProgress;
    /**
     * Maps a slot index written as a decimal string ("0", "1", ...) to the server id of the photo
     * in that slot; joinPhotoIds builds picIds from its values and skips null ones.
     */
    private final ArrayMap<String, String> photoIdMap = new ArrayMap<>();
    private TextView selectItemsIcon, hairQualitySelectIcon,hairAmountSelectIcon, faceTypeSelectIcon;
    private ItemPickerDialog pickerDialog;
    /**
     * currentOptions points at whichever of the three arrays the open option dialog shows, so
     * setOptionText can turn the picked position back into a label.
     */
    private String[] hairQualityOptions, hairAmountOptions, faceTypeOptions,currentOptions;
    /**
     * The slot position taken from the last ProductionPhotoHolder that carried a ProgressBar;
     * uploadPhoto uses it as the photoIdMap key when the upload returns.
     */
    private int photoIndex;

    private void submit() {
        // Checks run in a fixed order and stop at the first failure with a toast: title and
        // description, then at least one photo, then hair quality, hair amount and face type. For
        // the three options, the literal "请选择" is the text shown while nothing has been picked.
        if (TextUtils.isEmpty(describeEdit.getText()) || TextUtils.isEmpty(titleEdit.getText())) {     //个人消息不完整
            ToastUtils.showToast(this, "请先完善资料", 3);
            return;
        }
        if (photoAdapter.photos == null || photoAdapter.photos.size() == 0) {
            ToastUtils.showToast(this, "您还没有添加作品", 3);
            return;
        }
        if ("请选择".equals(hairQualityView.getText().toString())) {
            ToastUtils.showToast(this, "请选择发质", 3);
            return;
        }
        if ("请选择".equals(hairAmountView.getText().toString())) {
            ToastUtils.showToast(this, "请选择发量", 3);
            return;
        }
        if ("请选择".equals(faceTypeView.getText().toString())) {
            ToastUtils.showToast(this, "请选择脸型", 3);
            return;
        }
        ProductionParamsModule module = new ProductionParamsModule();
        module.setOperationType(1);
        // A missing productionId reads as 0, the same value used elsewhere to mean a new work.
        module.setId(getIntent().getLongExtra("productionId", 0L));
        module.setTitle(titleEdit.getText().toString());
        module.setMemo(describeEdit.getText().toString());
        // Options are sent 1-based as the label's array index plus one, so the second hair_amount
        // label is sent as 2; a label not found in its array gives -1 and is sent as 0.
        module.setHairCount(indexOfOption(hairAmountOptions, hairAmountView.getText().toString()) + 1);
        module.setHairQuality(indexOfOption(hairQualityOptions, hairQualityView.getText().toString()) + 1);
        module.setFaceType(indexOfOption(faceTypeOptions, faceTypeView.getText().toString()) + 1);
        // picIds comes from photoIdMap rather than from the adapter's photo list.
        module.setPicIds(joinPhotoIds());
        progressDialog.show();
        ProductionApi.upMyProductionPhoto(this, module, new ResultCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject resultBean) {
                progressDialog.dismiss();
                // Result code 2 tells the caller a new work was created (no productionId), and 1
                // tells it an existing one was edited; the page then closes 500 ms later.
                setResult(getIntent().getLongExtra("productionId", 0L) == 0L ? 2 : 1);
                new Handler().postDelayed(() -> finishPage(), 500);
            }

            @Override
            public void onFailed(String message) {
                progressDialog.dismiss();
                ToastUtils.showToast(CreateProductionActivity.this, message, 2);
            }

            private void finishPage() {
                CreateProductionActivity.this.finish();
            }
        });
    }

    /**
     * Joins the non-null ids with commas in the map's index order, e.g.
     * {"0":"11","1":null,"2":"13"} gives "11,13". An empty map returns null, while a map whose
     * values are all null returns an empty string.
     */
    private String joinPhotoIds() {
        if (photoIdMap == null || photoIdMap.size() == 0)
            return null;
        StringBuilder ids = new StringBuilder();
        for (int i = 0; i < photoIdMap.size(); i++) {
            if (photoIdMap.valueAt(i) != null) {
                ids.append(photoIdMap.valueAt(i)).append(",");
            }
        }
        // Drops the comma appended after the last id.
        return ids.length() > 0 ? ids.substring(0, ids.length() - 1) : "";
    }

    /**
     * 上传到后台
     *
     * @param uri
     */
    private void uploadPhoto(final Uri uri) {
        // Shows the slot's ProgressBar, if a slot event supplied one, until either callback hides
        // it.
        if (uploadProgress != null) {
            uploadProgress.setVisibility(View.VISIBLE);
        }

        UploadPartParams partParams = new UploadPartParams(this, uri);
        // The part is always named crop_photo.jpeg, whatever the source file was.
        partParams.setmFileName("crop_photo.jpeg");
        partParams.setBucketNameType(1);
        partParams.setReturnType(2);
        HairPhotoApi.uploadMyProductionPhoto(this, partParams, new ResultCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject resultBean) {
                if (resultBean != null) {
                    // The returned id is keyed by photoIndex, the slot that opened the picker. The
                    // whole result object is appended to the adapter's photo list, and the list is
                    // created on first use.
                    photoIdMap.put(photoIndex + "", resultBean.getString("id"));
                    if (photoAdapter.photos == null) {
                        photoAdapter.photos = new JSONArray();
                    }
                    photoAdapter.photos.add(resultBean);
                }
                if (uploadProgress != null) {
                    uploadProgress.setVisibility(View.GONE);
                }
                // The grid is refreshed even when resultBean is null.
                photoAdapter.setItemList(photoAdapter.photos);
            }

            @Override
            public void onFailed(String message) {
                if (uploadProgress != null) {
                    uploadProgress.setVisibility(View.GONE);
                }
                ToastUtils.showToast(CreateProductionActivity.this, "图片上传失败:" + message, 2);
            }
        });
    }

    /**
     * Linear search for an exact label match; returns -1 for a null array or a label that is not
     * present.
     */
    private int indexOfOption(String[] options, String text) {
        if (options != null) {
            for (int i = 0; i < options.length; i++) {
                if (options[i].equals(text))
                    return i;
            }
        }
        return -1;
    }

    /**
     * Fills the form from the saved work while the progress dialog blocks input.
     */
    private void loadProductionDetail(long productionId) {
        progressDialog.show();
        ProductionApi.getMyProductionDetail(this, productionId, new ResultCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject resultBean) {
                progressDialog.dismiss();
                if (resultBean != null) {
                    titleEdit.setText(resultBean.getString("title"));
                    titleEdit.setSelection(titleEdit.getText().length());
                    describeEdit.setText(resultBean.getString("memo"));
                    if (!TextUtils.isEmpty(resultBean.getString("hairCount"))) {
                        int amountIndex = Integer.parseInt(resultBean.getString("hairCount"));
                        // A stored value n selects option n-1, so hairCount "3" shows the third
                        // hair_amount label. A value of 0 or less falls back to the first label,
                        // and Integer.parseInt throws on a non-numeric string.
                        hairAmountView.setText(optionAt(hairAmountOptions, amountIndex > 0 ? amountIndex - 1 : 0));
                    }
                    if (!TextUtils.isEmpty(resultBean.getString("hairQuality"))) {
                        int qualityIndex = Integer.parseInt(resultBean.getString("hairQuality"));
                        hairQualityView.setText(optionAt(hairQualityOptions, qualityIndex > 0 ? qualityIndex - 1 : 0));
                    }
                    if (!TextUtils.isEmpty(resultBean.getString("faceType"))) {
                        int typeIndex = Integer.parseInt(resultBean.getString("faceType"));
                        faceTypeView.setText(optionAt(faceTypeOptions, typeIndex > 0 ? typeIndex - 1 : 0));
                    }
                    // Each loaded picture's id goes into photoIdMap under its list position. The
                    // keys "0".."n-1" then match the adapter positions that later slot events
                    // refer to, and the pictures array itself becomes the adapter's list.
                    JSONArray photos = resultBean.getJSONArray("pictures");
                    if (photos != null && photos.size() > 0) {
                        for (int i = 0; i < photos.size(); i++) {
                            photoIdMap.put(i + "", photos.getJSONObject(i).getString("id"));
                        }
                        photoAdapter.setItemList(photos);
                    }
                }
            }

            @Override
            public void onFailed(String message) {
                progressDialog.dismiss();
                ToastUtils.showToast(CreateProductionActivity.this, message, 2);
            }
        });
    }

    /**
     * Returns options[index] when options is non-null, and null otherwise. The index must
     * lie inside the array.
     */
    private String optionAt(String[] options, int index) {
        if (options != null) {
            for (String op : options) {
                if (options[index].equals(op))
                    return options[index];
            }
        }
        return null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        com.orhanobut.logger.Logger.e("requestCode == " + requestCode + "resultCode == " + resultCode);
        // Only RESULT_OK results are handled, so a cancelled camera, album or crop leaves the
        // state unchanged. The request codes chain: 1 (camera) and 2 (album) both start a crop
        // with request code 0, and a result for 0 uploads the cropped file.
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    case 0:
                        // If cropUri is unset when the crop returns, it is rebuilt from
                        // PhotoUtil.fileCropUri, the file both crop paths write to.
                        if (cropUri == null)
                            cropUri = Uri.fromFile(PhotoUtil.fileCropUri);
                        uploadPhoto(cropUri);
                        break;
                    case 1:
                        // cameraUri is rebuilt from PhotoUtil.fileUri if it is unset, the same
                        // file the camera launch points at.
                        if (cameraUri == null)
                            cameraUri = PhotoUtil.getUriForFile(this, PhotoUtil.fileUri);
                        cropUri = Uri.fromFile(PhotoUtil.fileCropUri);
                        PhotoUtil.cropImageUri(this, cameraUri, cropUri, 75, 84, CameraUtils.CROP_PRODUCTION_WIDTH, CameraUtils.CROP_PRODUCTION_HEIGHT, 0);
                        break;
                    case 2:
                        if (PhotoUtil.hasSdcard()) {
                            cropUri = Uri.fromFile(PhotoUtil.fileCropUri);
                            // The picked content Uri is resolved to a file path, then wrapped
                            // again through getUriForFile before it is handed to the crop.
                            Uri newUri = Uri.parse(PhotoUtil.getPath(this, data.getData()));
                            if (null != newUri && !TextUtils.isEmpty(newUri.getPath())) {
                                PhotoUtil.cropImageUri(this, PhotoUtil.getUriForFile(this, new File(newUri.getPath())), cropUri, 75, 84, CameraUtils.CROP_PRODUCTION_WIDTH, CameraUtils.CROP_PRODUCTION_HEIGHT, 0);
                            }
                        } else {
                            ToastUtils.showToast(this, "设备没有SD卡!", 3);
                        }
                        break;
                }
                break;
        }
    }


    /**
     * @Title: bindViews
     * @Description: 控件绑定
     */
    private void bindViews() {
        saveButton = binding.includeTitle.tvSave;
        productionRecycler = binding.recycleViewProduction;
        hairQualityView = binding.tvHairQuality;
        hairAmountView = binding.tvHairAmount;
        faceTypeView = binding.tvFaceType;
        titleEdit = binding.etTitle;
        describeEdit = binding.etDescribe;
        selectItemsIcon = binding.tvSelectItems;
        hairQualitySelectIcon = binding.tvSelectHairQuality;
        hairAmountSelectIcon = binding.tvSelectHairAmount;
        faceTypeSelectIcon = binding.tvSelectFaceType;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Rapid repeat taps are dropped before dispatch, after the base class has already seen the
        // click.
        if (CommonHelper.isButtonFastDoubleClick()) return;
        int id = v.getId();
        // The number passed to showSpinnerDialog selects the option array: 2 is hair quality, 3 is
        // hair amount and 4 is face type.
        if (id == R.id.tv_save) {//提交
            submit();
        }else if (id == R.id.tv_hair_quality) {
            showSpinnerDialog(v, 2);
        } else if (id == R.id.tv_hair_amount) {
            showSpinnerDialog(v, 3);
        } else if (id == R.id.tv_face_type) {
            showSpinnerDialog(v, 4);
        }
    }

    /**
     * @Title: showSpinnerDialog
     * @Description: 选项弹窗
     */
    public void showSpinnerDialog(View v, int spinnerType) {
        // Any other spinnerType leaves currentOptions as the previous dialog set it.
        switch (spinnerType) {
            case 2:
                currentOptions = hairQualityOptions;
                break;
            case 3:
                currentOptions = hairAmountOptions;
                break;
            case 4:
                currentOptions = faceTypeOptions;
                break;
        }
        // The tapped TextView itself receives the chosen label, and that text is what submit later
        // matches back to an index.
        new ItemPickerDialog(this, currentOptions, position -> {
            setOptionText(v, position);
        }).showDialog();
    }


    private void setOptionText(View view, int position) {
        // A position past the end of the current array is ignored.
        if(currentOptions != null && position < currentOptions.length)
            ((TextView) view).setText(currentOptions[position]);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views and option arrays are set up before the detail load starts and before EventBus
        // registration lets slot events reach onEventMainThread.
        initViews();
        PermissionUtils.verifyStoragePermissions(this);
        EventBus.getDefault().register(this);
    }

    @SuppressLint("ResourceType")
    private void initViews() {
        bindViews();
        setTitleAndBack(this, getString(R.string.grow_photo));
        saveButton.setVisibility(View.VISIBLE);
        hairQualityOptions = getResources().getStringArray(R.array.hair_quality);
        hairAmountOptions = getResources().getStringArray(R.array.hair_amount);
        faceTypeOptions = getResources().getStringArray(R.array.face_type);
        photoAdapter = new PhotoAdapter(this);
        // Caps the photo grid at eight slots, shown four per row.
        photoAdapter.count = 8;
        productionRecycler.setHasFixedSize(true);
        MyGridLayoutManager layout = new MyGridLayoutManager(this, 4);
        productionRecycler.setLayoutManager(layout);
        productionRecycler.setAdapter(photoAdapter);
        saveButton.setOnClickListener(this);
        hairQualityView.setOnClickListener(this);
        hairAmountView.setOnClickListener(this);
        faceTypeView.setOnClickListener(this);
        // Each select icon uses ToastUtils.typeface so that its character draws from that font.
        selectItemsIcon.setTypeface(ToastUtils.typeface);
        selectItemsIcon.setText("\uF0DD");
        hairAmountSelectIcon.setTypeface(ToastUtils.typeface);
        hairAmountSelectIcon.setText("\uF0DD");
        hairQualitySelectIcon.setTypeface(ToastUtils.typeface);
        hairQualitySelectIcon.setText("\uF0DD");
        faceTypeSelectIcon.setTypeface(ToastUtils.typeface);
        faceTypeSelectIcon.setText("\uF0DD");
        for (int i = 0; i < photoIdMap.size(); i++) {
            photoIdMap.put(i + "", null);
        }
        // A non-zero productionId switches the title to edit mode and loads the saved work;
        // otherwise the form starts empty.
        if (getIntent().getLongExtra("productionId", 0L) != 0L) {
            setTitleAndBack(this, getString(R.string.edit_product));
            loadProductionDetail(getIntent().getLongExtra("productionId", 0L));
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the slot's ProgressBar and unregisters from EventBus, matching the register
        // call in onCreate.
        if (uploadProgress != null)
            uploadProgress = null;
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe
    public void onEventMainThread(ProductionPhotoHolder holder) {
        // An event carrying a new photo JSON replaces the photo at that position in place. Its id
        // goes into photoIdMap, and the url and id of the existing adapter entry are overwritten,
        // so photos must already hold an entry at that index.
        if (holder.getNewProductionJSON() != null) {
            JSONObject resultBean = holder.getNewProductionJSON();
            photoIdMap.put(String.valueOf(holder.getPhotoPosition()), resultBean.getString("id"));
            photoAdapter.photos.getJSONObject(holder.getPhotoPosition()).put("url", resultBean.getString("url"));
            photoAdapter.photos.getJSONObject(holder.getPhotoPosition()).put("id", resultBean.getString("id"));
            photoAdapter.setItemList(photoAdapter.photos);
        } else if (holder.getObject1() instanceof ProgressBar) {
            uploadProgress = (ProgressBar) holder.getObject1();
            photoIndex = holder.getPhotoPosition();
            showDialog();
        }
    }

    /**
     * Opens the take_photo_options picker; PhotoChoiceListener treats position 0 as camera and
     * position 1 as album.
     */
    public void showDialog() {
        String[] arrays = getResources().getStringArray(R.array.take_photo_options);
        pickerDialog = new ItemPickerDialog(this, arrays, new PhotoChoiceListener());
        pickerDialog.showDialog();
    }

    private class PhotoChoiceListener implements ItemPickerDialog.OnItemPickListener {
        @Override
        public void onItemClick(int position) {
            switch (position) {
                case 0:
                    if (pickerDialog != null)
                        pickerDialog.dismiss();
                    //拍照
                    try {
                        if (PhotoUtil.hasSdcard()) {
                            // cameraUri is set before launch so that the request-1 result can find
                            // the picture.
                            cameraUri = PhotoUtil.getUriForFile(CreateProductionActivity.this, PhotoUtil.fileUri);
                            PhotoUtil.takePicture(CreateProductionActivity.this, cameraUri, 1);
                        } else {
                            ToastUtils.showToast(CreateProductionActivity.this, "未检测到SD卡", 3);
                        }
                    } catch (SecurityException se) {
                        // If starting the camera throws SecurityException, a camera permission
                        // dialog is shown instead.
                        PermissionUtils.startPermissionDialog(CreateProductionActivity.this, getString(R.string.for_funtion_input_id_card), null, android.Manifest.permission.CAMERA, 2);
                    }
                    break;
                case 1:
                    if (pickerDialog != null)
                        pickerDialog.dismiss();
                    //相册
                    PhotoUtil.openPic(CreateProductionActivity.this, 2);
                    break;
            }
        }
    }
}
