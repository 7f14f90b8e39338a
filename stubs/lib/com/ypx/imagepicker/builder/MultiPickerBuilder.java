package com.ypx.imagepicker.builder;

import android.app.Activity;

import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.MimeType;
import com.ypx.imagepicker.bean.selectconfig.BaseSelectConfig;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;
import com.ypx.imagepicker.presenter.IPickerPresenter;

import java.util.ArrayList;
import java.util.Set;

/**
 * Stand-in for YPX ImagePicker MultiPickerBuilder (a library served by no registry here): collects the
 * settings of a pick; {@link #pick} lets the user choose through the system's document chooser, and
 * {@link #crop} does the same for one image and crops it to the set ratio.
 */
public class MultiPickerBuilder {
    private final IPickerPresenter presenter;
    private final BaseSelectConfig config = new BaseSelectConfig();
    private ArrayList<ImageItem> lastImageList;
    private ArrayList<String> shieldList;

    public MultiPickerBuilder(IPickerPresenter presenter) {
        this.presenter = presenter;
    }

    public MultiPickerBuilder setMaxCount(int maxCount) {
        config.maxCount = maxCount;
        return this;
    }

    /**
     * The column count, like the camera, preview and original-image switches below, is kept in the
     * config, but PickHostFragment never reads it because the system chooser has no grid of its
     * own; in YPX ImagePicker these settings shape the library's gallery screen.
     */
    public MultiPickerBuilder setColumnCount(int columnCount) {
        config.columnCount = columnCount;
        return this;
    }

    public MultiPickerBuilder mimeTypes(Set<MimeType> mimeTypes) {
        config.mimeTypes = mimeTypes;
        return this;
    }

    public MultiPickerBuilder filterMimeTypes(Set<MimeType> filterMimeTypes) {
        config.filterMimeTypes = filterMimeTypes;
        return this;
    }

    public MultiPickerBuilder showCamera(boolean showCamera) {
        config.showCamera = showCamera;
        return this;
    }

    public MultiPickerBuilder setPreview(boolean preview) {
        config.preview = preview;
        return this;
    }

    public MultiPickerBuilder setPreviewVideo(boolean previewVideo) {
        config.previewVideo = previewVideo;
        return this;
    }

    public MultiPickerBuilder setVideoSinglePick(boolean videoSinglePick) {
        config.videoSinglePick = videoSinglePick;
        return this;
    }

    public MultiPickerBuilder setSinglePickImageOrVideoType(boolean singlePickImageOrVideoType) {
        config.singlePickImageOrVideoType = singlePickImageOrVideoType;
        return this;
    }

    public MultiPickerBuilder setSinglePickWithAutoComplete(boolean singlePickWithAutoComplete) {
        config.singlePickWithAutoComplete = singlePickWithAutoComplete;
        return this;
    }

    public MultiPickerBuilder setOriginal(boolean showOriginal) {
        config.showOriginal = showOriginal;
        return this;
    }

    public MultiPickerBuilder setDefaultOriginal(boolean defaultOriginal) {
        config.defaultOriginal = defaultOriginal;
        return this;
    }

    public MultiPickerBuilder setSelectMode(int selectMode) {
        config.selectMode = selectMode;
        return this;
    }

    public MultiPickerBuilder setMaxVideoDuration(long maxVideoDuration) {
        config.maxVideoDuration = maxVideoDuration;
        return this;
    }

    public MultiPickerBuilder setMinVideoDuration(long minVideoDuration) {
        config.minVideoDuration = minVideoDuration;
        return this;
    }

    /** Items picked before, which count as chosen again. */
    public MultiPickerBuilder setLastImageList(ArrayList<ImageItem> lastImageList) {
        this.lastImageList = lastImageList;
        return this;
    }

    /** Paths or uris that may not be chosen. */
    public MultiPickerBuilder setShieldList(ArrayList<String> shieldList) {
        this.shieldList = shieldList;
        return this;
    }

    public MultiPickerBuilder cropSaveInDCIM(boolean saveInDCIM) {
        config.cropSaveInDCIM = saveInDCIM;
        return this;
    }

    public MultiPickerBuilder setCropRatio(int x, int y) {
        config.cropRatioX = x;
        config.cropRatioY = y;
        return this;
    }

    public MultiPickerBuilder cropRectMinMargin(int margin) {
        config.cropRectMargin = margin;
        return this;
    }

    public MultiPickerBuilder cropStyle(int style) {
        config.cropStyle = style;
        return this;
    }

    public MultiPickerBuilder cropGapBackgroundColor(int color) {
        config.cropGapBackgroundColor = color;
        return this;
    }

    public MultiPickerBuilder cropAsCircle() {
        config.cropAsCircle = true;
        return this;
    }

    public void pick(Activity activity, OnImagePickCompleteListener listener) {
        PickHostFragment.start(activity, presenter, config, lastImageList, shieldList, false, listener);
    }

    /**
     * The library opens a crop screen where the user moves the box; this stub instead cuts the
     * centred piece of the set ratio with no user step and ignores the margin, style and gap
     * colour.
     */
    public void crop(Activity activity, OnImagePickCompleteListener listener) {
        PickHostFragment.start(activity, presenter, config, lastImageList, shieldList, true, listener);
    }
}
