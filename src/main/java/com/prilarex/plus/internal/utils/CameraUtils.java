/*
 * Static helpers for photos that are taken or picked for upload: fixed crop sizes, removal of
 * temporary capture files under external storage, a gallery pick intent, and rotation by EXIF
 * orientation. getBitmapDegree and rotateBitmap work as a pair to turn a photo upright; ImageUtils
 * reads the degree from a stream itself and then calls rotateBitmap.
 */
package com.prilarex.plus.internal.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.exifinterface.media.ExifInterface;

import java.io.File;
import java.io.IOException;

/**
 * 相机相关：裁剪尺寸、照片目录、照片方向
 */
public class CameraUtils {
    /**
     * 作品照片裁剪尺寸（10:11）
     */
    public static final int CROP_PRODUCTION_WIDTH = 600;
    public static final int CROP_PRODUCTION_HEIGHT = 660;
    /**
     * 健康证裁剪尺寸（3:2）
     */
    public static final int CROP_HEALTH_CARD_WIDTH = 900;
    /**
     * 900 x 600 is the stated 3:2 ratio.
     */
    public static final int CROP_HEALTH_CARD_HEIGHT1 = 600;

    /**
     * 外部存储根目录，应用的照片目录都建在它下面
     */
    public static final String BASE_PATH = Environment.getExternalStorageDirectory().getAbsolutePath();

    /**
     * 删除拍照、裁剪留下的临时照片
     */
    public static void delete(Context context) {
        // Deletes the two files held in PhotoUtil's static fields, then the capture directory
        // tree.
        PhotoUtil.fileUri.delete();
        PhotoUtil.fileCropUri.delete();
        deleteDir(new File(BASE_PATH + "/PrilaRexBarber/Camera"));
    }

    /**
     * Depth first: children go before their parent, since a directory must be empty to be deleted;
     * a plain file has a null listFiles and is deleted directly. Failed deletes are not reported.
     */
    private static void deleteDir(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteDir(child);
            }
        }
        file.delete();
    }

    /**
     * 从相册选图（网页上传文件时使用）
     */
    public static void startImagePick(Activity activity, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // Limits the picker to images; the result comes back to the activity's onActivityResult
        // with requestCode.
        intent.setType("image/*");
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 读取照片的旋转角度（EXIF），读不到时为 0
     */
    public static int getBitmapDegree(String path) {
        try {
            // getRotationDegrees gives 0, 90, 180 or 270 from the orientation tag.
            return new ExifInterface(path).getRotationDegrees();
        } catch (IOException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * 按角度旋转图片
     */
    public static Bitmap rotateBitmap(Bitmap bitmap, int degrees) {
        // Returns the input unchanged for null or 0 degrees, so callers can pass the value from
        // getBitmapDegree straight in.
        if (bitmap == null || degrees == 0) return bitmap;
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        // createBitmap can return the source itself; only when it made a new bitmap is the source
        // recycled, so callers must not use the passed bitmap afterwards.
        if (rotated != bitmap) bitmap.recycle();
        return rotated;
    }
}
