/*
 * Handles the server reply for one uploaded image. A non-empty "url" in the reply goes to
 * updateQrcodeImage for the bean held by the ImageUploadCallback. Failure shows the error text.
 * The dialog is dismissed in every case unless the page is already dead.
 */
package com.prilarex.plus.internal.ui.activity;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.ToastUtils;

class UploadResultCallback implements ResultCallback<JSONObject> {
    final ImageUploadCallback imageUploadCallback;

    UploadResultCallback(ImageUploadCallback imageUploadCallback) {
        this.imageUploadCallback = imageUploadCallback;
    }

    @Override
    public void onFailed(String errMsg) {
        if (CommonHelper.checkPageIsDead(imageUploadCallback.activity)) {
            return;
        }
        if (imageUploadCallback.activity.progressDialog != null) {
            imageUploadCallback.activity.progressDialog.dismiss();
        }
        ToastUtils.showToast(imageUploadCallback.activity, errMsg, 2);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onSuccess(JSONObject item) {
        if (CommonHelper.checkPageIsDead(imageUploadCallback.activity)) {
            return;
        }
        // A null reply or a missing or empty url leaves the bean unchanged, and the dialog is
        // still dismissed with no message.
        if (item != null && !TextUtils.isEmpty(item.getString("url"))) {
            String url = item.getString("url");
            imageUploadCallback.activity.updateQrcodeImage(imageUploadCallback.bean, url);
        }
        // The dialog closes without waiting for the updateQrcodeImage request started above, which
        // uses no dialog of its own.
        if (imageUploadCallback.activity.progressDialog != null) {
            imageUploadCallback.activity.progressDialog.dismiss();
        }
    }
}
