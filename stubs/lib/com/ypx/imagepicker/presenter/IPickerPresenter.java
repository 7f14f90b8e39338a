package com.ypx.imagepicker.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import com.ypx.imagepicker.adapter.PickerItemAdapter;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.selectconfig.BaseSelectConfig;
import com.ypx.imagepicker.data.ICameraExecutor;
import com.ypx.imagepicker.data.IReloadExecutor;
import com.ypx.imagepicker.data.ProgressSceneEnum;
import com.ypx.imagepicker.views.PickerUiConfig;

import java.util.ArrayList;

/**
 * Stand-in for YPX ImagePicker IPickerPresenter (a library served by no registry here): the app's hooks
 * into the picker (image loading, tips, progress, ui config and interceptions).
 */
public interface IPickerPresenter {
    /**
     * This stub's picker calls only tip, overMaxCountTip, showProgressDialog and
     * interceptPickerCompleteClick; the library also calls displayImage, getUiConfig and the
     * cancel, item and camera interceptors.
     */
    void displayImage(View view, ImageItem item, int size, boolean isThumbnail);

    PickerUiConfig getUiConfig(Context context);

    void tip(Context context, String msg);

    void overMaxCountTip(Context context, int maxCount);

    DialogInterface showProgressDialog(Activity activity, ProgressSceneEnum progressSceneEnum);

    boolean interceptPickerCompleteClick(Activity activity, ArrayList<ImageItem> selectedList, BaseSelectConfig selectConfig);

    boolean interceptPickerCancel(Activity activity, ArrayList<ImageItem> selectedList);

    boolean interceptItemClick(Activity activity, ImageItem imageItem, ArrayList<ImageItem> selectImageList,
                               ArrayList<ImageItem> allSetImageList, BaseSelectConfig selectConfig,
                               PickerItemAdapter adapter, boolean isClickCheckBox, IReloadExecutor reloadExecutor);

    boolean interceptCameraClick(Activity activity, ICameraExecutor takePhoto);
}
