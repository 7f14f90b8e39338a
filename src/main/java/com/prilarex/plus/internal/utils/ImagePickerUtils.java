/*
 * Collects picker options through chainable setters that return this, then applies them to the
 * ImagePicker multi-picker builder in one of two flows. selectCropImg opens an image-only picker
 * and crops the chosen picture. selectImgOrVideo opens a multi-select picker over images, videos
 * or both. Options are read only when a flow method runs, so setters must be called before it. The
 * flows read different subsets of the options: selectCropImg ignores which, the counts, the
 * mime-type ints, video single pick and the durations, while selectImgOrVideo ignores all crop
 * settings.
 */
package com.prilarex.plus.internal.utils;

import android.app.Activity;
import android.graphics.Color;

import com.prilarex.plus.internal.ui.viewutils.WeChatPresenter;
import com.ypx.imagepicker.ImagePicker;
import com.ypx.imagepicker.bean.MimeType;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;
import com.ypx.imagepicker.builder.MultiPickerBuilder;

public class ImagePickerUtils {

    /**
     * Passed to the WeChatPresenter constructor in selectImgOrVideo only. selectCropImg builds its
     * presenter with no argument.
     */
    private int which=0;
    /**
     * 是否开启相机拍摄功能
     */
    private boolean isShowCamera = true;
    /**
     * 是否开启预览已选项
     */
    private boolean isShowPreview = true;


    /**
     * 设置最大可选项数
     */
    private int intMaxCount=9;

    /**
     * 设置列数
     */
    private int intColumnCount = 4;

    /**
     * 需要过滤的类型 1：过滤视频 其他：过滤图片  default = 1
     */
    private int filterMimeTypes =1;

    /**
     * 需要显示的类型 1：图片 2：视频 其他：全部  default = 1
     */
    private int mimeTypes = 1;

    /**
     * 是否开启 预览视频
     */
    private boolean isShowPreviewVideo = false;

    /**
     * 是否开启视频单选 default = false
     */
    private boolean isShowVideoSinglePick = false;

    /**
     * 视频与图片二选一  default = false
     */
    private boolean isSinglePickImageOrVideoType = false;

    /**
     * 是否开启单选且自动完成 default = false
     */
    private boolean isSinglePickWithAutoComplete = false;

    /**
     * 选择模式下 是否显示原图按钮  default = true
     */
    private boolean isOriginal = true;

    /**
     * 选择模式下 原图按钮默认选中  default = false
     */
    private boolean isDefaultOriginal = false;

    /**
     * 选择模式  default = 0
     */
    private int intSelectMode = 0;

    /**
     * 可选视频最大时长  毫秒  default = 180000
     */
    private long longMaxVideoDuration = 180 * 1000;

    /**
     * 可选视频最短时长  毫秒  default = 3000
     */
    private long longMinVideoDuration = 3 * 1000;

    /**
     * 设置裁剪框比例 __:1  default = 1
     */
    private int intCropRatioX = 1;

    /**
     * 设置裁剪框比例 1:__  default = 1
     */
    private int intCropRatioY = 1;

    /**
     * 设置裁剪框边距  default = 50
     */
    private int intCropRectMinMargin = 50;

    /**
     * 设置截图为圆形图像  default = false
     */
    private boolean isCropAsCircle = false;


    /**
     * Always shows images and filters videos, whatever mimeTypes and filterMimeTypes hold. The
     * crop result is not saved to DCIM, the gap around the crop box is transparent, and the crop
     * style value 1 is passed unchanged.
     */
    public void selectCropImg(Activity activity, OnImagePickCompleteListener onImagePickCompleteListener) {
        MultiPickerBuilder builder =ImagePicker.withMulti(new WeChatPresenter())
                .mimeTypes(MimeType.ofImage())
                .filterMimeTypes(MimeType.ofVideo())
                .showCamera(isShowCamera)
                .setPreview(isShowPreview)
                .setPreviewVideo(isShowPreviewVideo)
                .setSinglePickImageOrVideoType(isSinglePickImageOrVideoType)
                .setSinglePickWithAutoComplete(isSinglePickWithAutoComplete)
                .setOriginal(isOriginal)
                .setDefaultOriginal(isDefaultOriginal)
                .setSelectMode(intSelectMode)
                .setLastImageList(null)
                .setShieldList(null)
                .cropSaveInDCIM(false)
                .setCropRatio(intCropRatioX, intCropRatioY)
                .cropRectMinMargin(intCropRectMinMargin)
                .cropStyle(1)
                .cropGapBackgroundColor(Color.TRANSPARENT);
                // cropAsCircle must be applied to the builder before crop, because crop launches
                // the picker with the builder's current settings.
                if (isCropAsCircle){
                    builder.cropAsCircle();
                }
                // The chosen and cropped result comes back through the listener, not a return
                // value.
                builder.crop(activity, onImagePickCompleteListener);

    }

    public void selectImgOrVideo(Activity activity, OnImagePickCompleteListener onImagePickCompleteListener) {
        // mimeTypes 1 shows images, 2 (1 << 1) shows videos, and any other value shows all.
        // filterMimeTypes 1 filters videos and any other value filters images. So setting only
        // setMimeTypes(2) passes video types to both the shown and the filtered calls, and
        // filterMimeTypes must be changed too. Durations are in milliseconds, defaulting to 3,000
        // and 180,000.
        ImagePicker.withMulti(new WeChatPresenter(which))
                    .setMaxCount(intMaxCount)
                    .setColumnCount(intColumnCount)
                    .mimeTypes(mimeTypes == 1 ? MimeType.ofImage() : (mimeTypes == 1 << 1 ? MimeType.ofVideo() : MimeType.ofAll()))
                    .filterMimeTypes(filterMimeTypes==1?MimeType.ofVideo():MimeType.ofImage())
                    .showCamera(isShowCamera)
                    .setPreview(isShowPreview)
                    .setPreviewVideo(isShowPreviewVideo)
                    .setVideoSinglePick(isShowVideoSinglePick)
                    .setSinglePickImageOrVideoType(isSinglePickImageOrVideoType)
                    .setSinglePickWithAutoComplete(isSinglePickWithAutoComplete)
                    .setOriginal(isOriginal)
                    .setDefaultOriginal(isDefaultOriginal)
                    .setSelectMode(intSelectMode)
                    .setMaxVideoDuration(longMaxVideoDuration)
                    .setMinVideoDuration(longMinVideoDuration)
                    .setLastImageList(null)
                    .setShieldList(null)
                    .pick(activity, onImagePickCompleteListener);
    }

    /**
     * Used only by selectImgOrVideo.
     */
    public ImagePickerUtils setWhich(int which) {
        this.which = which;
        return this;
    }

    public ImagePickerUtils setShowCamera(boolean showCamera) {
        isShowCamera = showCamera;
        return this;
    }

    public ImagePickerUtils setShowPreview(boolean showPreview) {
        isShowPreview = showPreview;
        return this;
    }

    /**
     * Used only by selectImgOrVideo. selectCropImg sets no maximum count.
     */
    public ImagePickerUtils setIntMaxCount(int intMaxCount) {
        this.intMaxCount = intMaxCount;
        return this;
    }

    public ImagePickerUtils setIntColumnCount(int intColumnCount) {
        this.intColumnCount = intColumnCount;
        return this;
    }

    /**
     * 1 filters videos, and any other value filters images. It is read only by selectImgOrVideo.
     */
    public ImagePickerUtils setFilterMimeTypes(int filterMimeTypes) {
        this.filterMimeTypes = filterMimeTypes;
        return this;
    }

    /**
     * 1 selects images, 2 videos, and any other value all types. It is read only by
     * selectImgOrVideo.
     */
    public ImagePickerUtils setMimeTypes(int mimeTypes) {
        this.mimeTypes = mimeTypes;
        return this;
    }

    public ImagePickerUtils setShowPreviewVideo(boolean showPreviewVideo) {
        isShowPreviewVideo = showPreviewVideo;
        return this;
    }

    /**
     * Used only by selectImgOrVideo.
     */
    public ImagePickerUtils setShowVideoSinglePick(boolean showVideoSinglePick) {
        isShowVideoSinglePick = showVideoSinglePick;
        return this;
    }

    public ImagePickerUtils setSinglePickImageOrVideoType(boolean singlePickImageOrVideoType) {
        isSinglePickImageOrVideoType = singlePickImageOrVideoType;
        return this;
    }

    public ImagePickerUtils setSinglePickWithAutoComplete(boolean singlePickWithAutoComplete) {
        isSinglePickWithAutoComplete = singlePickWithAutoComplete;
        return this;
    }

    public ImagePickerUtils setOriginal(boolean original) {
        isOriginal = original;
        return this;
    }

    public ImagePickerUtils setDefaultOriginal(boolean defaultOriginal) {
        isDefaultOriginal = defaultOriginal;
        return this;
    }

    public ImagePickerUtils setIntSelectMode(int intSelectMode) {
        this.intSelectMode = intSelectMode;
        return this;
    }

    /**
     * The value is in milliseconds and is read only by selectImgOrVideo. The default allows up to
     * 180,000, that is three minutes.
     */
    public ImagePickerUtils setLongMaxVideoDuration(long longMaxVideoDuration) {
        this.longMaxVideoDuration = longMaxVideoDuration;
        return this;
    }

    public ImagePickerUtils setLongMinVideoDuration(long longMinVideoDuration) {
        this.longMinVideoDuration = longMinVideoDuration;
        return this;
    }

    /**
     * The ratio is X to Y, so X = 16 with Y = 9 gives a 16:9 box. It is read only by
     * selectCropImg.
     */
    public ImagePickerUtils setIntCropRatioX(int intCropRatioX) {
        this.intCropRatioX = intCropRatioX;
        return this;
    }

    public ImagePickerUtils setIntCropRatioY(int intCropRatioY) {
        this.intCropRatioY = intCropRatioY;
        return this;
    }

    /**
     * Read only by selectCropImg. The default margin is 50.
     */
    public ImagePickerUtils setIntCropRectMinMargin(int intCropRectMinMargin) {
        this.intCropRectMinMargin = intCropRectMinMargin;
        return this;
    }

    /**
     * When true, selectCropImg calls cropAsCircle on the builder before launching.
     * selectImgOrVideo ignores it.
     */
    public ImagePickerUtils setCropAsCircle(boolean cropAsCircle) {
        isCropAsCircle = cropAsCircle;
        return this;
    }
}
