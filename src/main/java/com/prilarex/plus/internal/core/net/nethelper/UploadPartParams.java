/*
 * Describes one file upload: a multipart Part plus metadata that callers set before sending, such
 * as uid, orderId, index, and service and bucket types. Three constructors build the Part at once
 * through CommonHelper.getUpImageUtils, from either a path resolved from a Uri or a byte array.
 * They leave the Part null when the input or the resolved path is missing. The fourth compresses
 * the image asynchronously with Luban and returns the file, together with this object, through
 * FileCompressCallback without setting a Part.
 */
package com.prilarex.plus.internal.core.net.nethelper;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;

import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.GetFilePathUtils;

import java.io.File;

import okhttp3.MultipartBody.Part;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 文件上传参数
 */
public class UploadPartParams {
    private Part part;
    private int index;
    private int serviceStatus;
    private String uid;
    private int serviceType;
    private String hairStyleId;
    private String fileName; //上传文件名
    private int bucketNameType;

    //上传图片工具类
    public UploadPartParams(Activity mContext, Uri uri) {
        super();
        if (uri != null) {
            // Path lookup mode 1 here, against mode 0 in the (Uri, Activity) constructor, is the
            // only difference between the two. An empty path leaves part null.
            String path = GetFilePathUtils.getFilePath(mContext, uri, 1);
            if (!TextUtils.isEmpty(path)) {
                this.setPart(CommonHelper.getUpImageUtils(path));
            }
        }
    }

    /**
     * A null array leaves part null.
     */
    public UploadPartParams(byte[] bys) {
        super();
        if (bys != null) {
            this.setPart(CommonHelper.getUpImageUtils(bys));
        }
    }

    public UploadPartParams(Uri uri, Activity mContext) {
        super();
        if (uri != null) {
            String path = GetFilePathUtils.getFilePath(mContext, uri, 0);
            if (!TextUtils.isEmpty(path)) {
                this.setPart(CommonHelper.getUpImageUtils(path));
            }
        }
    }

    public UploadPartParams(Activity activity, Uri uri, FileCompressCallback callback) {
        if (uri != null) {
            // ignoreBy(100) makes Luban skip compressing files under 100 KB. The filter keeps
            // empty paths and names ending in .gif, in any letter case, out of compression. A null
            // Uri starts nothing, so no callback ever fires.
            Luban.with(activity).load(GetFilePathUtils.getFilePath(activity, uri))
                    .ignoreBy(100).filter(s -> !(TextUtils.isEmpty(s) ||
                    s.toLowerCase().endsWith(".gif")))
                    .setCompressListener(new OnCompressListener(){

                        @Override public void onStart() {

                        }

                        // Runs after the constructor has returned, so fields set on this object in
                        // the meantime are visible to the callback. The Part still has to be built
                        // from the returned file.
                        @Override public void onSuccess(File file) {
                            callback.onSuccess(file, UploadPartParams.this);
                        }

                        @Override public void onError(Throwable e) {
                            // A null throwable is dropped without notifying the callback.
                            if (null == e)  return;
                            callback.onError(e);
                        }
                    }).launch();
        }
    }

    public Part getPart() {
        return part;
    }

    public void setPart(Part part) {
        this.part = part;
    }

    /**
     * Always the constant form field name "file", whatever fileName holds.
     */
    public String getName() {
        return "file";
    }

    public int getImageType() {
        return imageType;
    }

    public void setImageType(int imageType) {
        this.imageType = imageType;
    }

    private int imageType;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getServiceStatus() {
        return serviceStatus;
    }

    public void setServiceStatus(int serviceStatus) {
        this.serviceStatus = serviceStatus;
    }
    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public int getServiceType() {
        return serviceType;
    }

    public void setServiceType(int serviceType) {
        this.serviceType = serviceType;
    }

    public String getFileName() {
        return fileName;
    }

    /**
     * Despite its m-prefixed name this sets fileName. The matching getter is getFileName.
     */
    public void setmFileName(String fileName) {
        this.fileName = fileName;
    }

    public int getReturnType() {
        return returnType;
    }

    public void setReturnType(int returnType) {
        this.returnType = returnType;
    }

    /**
     * Defaults to 0 when never set.
     */
    private int returnType = 0;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getHairStyleId() {
        return hairStyleId;
    }

    public void setHairStyleId(String hairStyleId) {
        this.hairStyleId = hairStyleId;
    }

    private String orderId;


    public int getBucketNameType() {
        return bucketNameType;
    }

    public void setBucketNameType(int bucketNameType) {
        this.bucketNameType = bucketNameType;
    }

    /**
     * Receives either the compression error, or the compressed file together with the
     * UploadPartParams that requested it.
     */
    public interface FileCompressCallback{
        void onError(Throwable e);
        void onSuccess(File file, UploadPartParams params);
    }
}
