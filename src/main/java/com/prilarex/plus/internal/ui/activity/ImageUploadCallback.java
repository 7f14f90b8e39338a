/*
 * Receives the file prepared by UploadPartParams for one picked image, fills in the upload
 * parameters, and sends it through HairPhotoApi. The reply goes to UploadResultCallback, which
 * reaches the activity and target bean through this object's fields. If the page is dead, errors
 * are dropped silently; otherwise the dialog is dismissed and the error text is shown.
 */
package com.prilarex.plus.internal.ui.activity;

import com.prilarex.plus.internal.api.HairPhotoApi;
import com.prilarex.plus.internal.core.bean.HairProductsBean;
import com.prilarex.plus.internal.core.net.nethelper.UploadPartParams;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.ToastUtils;

import java.io.File;

class ImageUploadCallback implements UploadPartParams.FileCompressCallback {
    final HairProductsActivity activity;
    final HairProductsBean.ResultBean bean;

    ImageUploadCallback(HairProductsActivity activity, HairProductsBean.ResultBean bean) {
        this.activity = activity;
        this.bean = bean;
    }

    @Override
    public void onError(Throwable e) {
        if (CommonHelper.checkPageIsDead(activity)) {
            return;
        }
        if (activity.progressDialog != null) {
            activity.progressDialog.dismiss();
        }
        ToastUtils.showToast(activity, e.toString(), 2);
    }

    @Override
    public void onSuccess(File file, UploadPartParams uploadParams) {
        // Fixed file name, bucket, return and service types are set on the same params object
        // before the part is attached and sent.
        uploadParams.setmFileName("crop_photo.jpeg");
        uploadParams.setBucketNameType(2);
        uploadParams.setReturnType(1);
        uploadParams.setServiceType(1);
        uploadParams.setPart(CommonHelper.getUpImageUtils(file));
        HairPhotoApi.uploadImgFile(activity, uploadParams, new UploadResultCallback(this));
    }
}
