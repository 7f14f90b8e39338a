/*
 * Takes photos, picks gallery images and starts the system crop screen. Each of these uses
 * startActivityForResult, so results return to the calling Activity with the request code given.
 * The two File fields are fixed locations for the capture output and the crop output, to be turned
 * into Uris with getUriForFile; a new write to either one replaces the last. getPath turns a Uri
 * returned from the gallery back into a file path by querying the content provider that matches
 * it.
 */
package com.prilarex.plus.internal.utils;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * 拍照、相册选图、系统裁剪
 */
public class PhotoUtil {
    /**
     * 拍照保存的文件
     */
    public static File fileUri = new File(CameraUtils.BASE_PATH + "/photo.jpg");
    /**
     * 裁剪后保存的文件
     */
    public static File fileCropUri = new File(CameraUtils.BASE_PATH + "/crop_photo.jpg");

    /**
     * 文件的 Uri：7.0 及以上经 FileProvider 提供给其他应用
     */
    public static Uri getUriForFile(Context context, File file) {
        // From Android 7.0 a content Uri is built; the authority "<package>.fileprovider" must
        // match a FileProvider declared in the manifest, or FileProvider throws.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return FileProvider.getUriForFile(context.getApplicationContext(),
                    context.getPackageName() + ".fileprovider", file);
        }
        return Uri.fromFile(file);
    }

    /**
     * 外部存储是否可用
     */
    public static boolean hasSdcard() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * 调用系统相机拍照，照片写入 imageUri
     */
    public static void takePicture(Activity activity, Uri imageUri, int requestCode) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Lets the camera app read and write the content Uri passed as EXTRA_OUTPUT.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        // With EXTRA_OUTPUT set, the full-size photo is written to imageUri instead of coming back
        // as a thumbnail in the result data.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 打开相册选图
     */
    public static void openPic(Activity activity, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 调用系统裁剪
     *
     * @param orgUri  原图
     * @param desUri  裁剪后保存的位置
     * @param aspectX 宽高比 X
     * @param aspectY 宽高比 Y
     * @param width   输出宽度
     * @param height  输出高度
     */
    public static void cropImageUri(Activity activity, Uri orgUri, Uri desUri, int aspectX, int aspectY,
                                    int width, int height, int requestCode) {
        // The extras below use this crop action's own keys: aspectX and aspectY fix the box ratio,
        // and outputX and outputY set the pixel size of the saved image.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.setDataAndType(orgUri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", aspectX);
        intent.putExtra("aspectY", aspectY);
        intent.putExtra("outputX", width);
        intent.putExtra("outputY", height);
        intent.putExtra("scale", true);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, desUri);
        // Asks for the result to be written to desUri rather than returned as a bitmap in the
        // result Intent.
        intent.putExtra("return-data", false);
        intent.putExtra("outputFormat", "JPEG");
        intent.putExtra("noFaceDetection", true);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 由相册返回的 Uri 取得文件路径，取不到时返回 ""（调用方会 Uri.parse 结果）
     */
    public static String getPath(Context context, Uri uri) {
        // resolvePath returns null when nothing matches, and that null becomes an empty string
        // here.
        String path = resolvePath(context, uri);
        return path == null ? "" : path;
    }

    /**
     * Tries, in order: document Uris by provider authority, then generic content Uris through the
     * _data column, then file Uris; anything else yields null.
     */
    private static String resolvePath(Context context, Uri uri) {
        if (uri == null) return null;
        if (DocumentsContract.isDocumentUri(context, uri)) {
            String docId = DocumentsContract.getDocumentId(uri);
            String authority = uri.getAuthority();
            if ("com.android.externalstorage.documents".equals(authority)) {
                // docId looks like "primary:DCIM/a.jpg". "primary" means the main external
                // storage, which gives <external dir>/DCIM/a.jpg; ids for other volumes return
                // null.
                String[] split = docId.split(":");
                if ("primary".equalsIgnoreCase(split[0]) && split.length > 1) {
                    return Environment.getExternalStorageDirectory() + "/" + split[1];
                }
            } else if ("com.android.providers.downloads.documents".equals(authority)) {
                // Some download documents carry the absolute path directly after "raw:".
                if (docId.startsWith("raw:")) return docId.substring(4);
                try {
                    Uri contentUri = ContentUris.withAppendedId(
                            Uri.parse("content://downloads/public_downloads"), Long.parseLong(docId));
                    return getDataColumn(context, contentUri, null, null);
                } catch (NumberFormatException e) {
                    return null;
                }
            } else if ("com.android.providers.media.documents".equals(authority)) {
                // docId looks like "image:42": the prefix picks the media table and 42 is the row
                // _id queried below. Any prefix other than video or audio is looked up in the
                // images table.
                String[] split = docId.split(":");
                Uri contentUri;
                if ("video".equals(split[0])) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(split[0])) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                } else {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                }
                return getDataColumn(context, contentUri, "_id=?", new String[]{split[1]});
            }
            return null;
        }
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            return getDataColumn(context, uri, null, null);
        }
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        return null;
    }

    private static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        String[] projection = {MediaStore.MediaColumns.DATA};
        // try-with-resources closes the cursor on every exit path, including the early return.
        try (Cursor cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null)) {
            // Only the first row is read. A null cursor, no rows or a missing _data column give
            // null, and any exception from the query is logged and also gives null.
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                return index < 0 ? null : cursor.getString(index);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
