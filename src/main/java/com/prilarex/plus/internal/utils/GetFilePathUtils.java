/*
 * Turns a content Uri into a path string on local storage. The getFilePath overload that takes a
 * type first finds a source path. On Android N and later it copies the Uri's bytes into the app
 * files directory through getFilePathFromURI, copyFile and copyStream; earlier versions ask
 * PhotoUtil. It then passes the Uri and that path to ImageUtils and returns the resulting file's
 * absolute path, or "" after a toast when there is none. The two-argument overload only picks a
 * path lookup by SDK level and returns "" instead of null or empty.
 */
package com.prilarex.plus.internal.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.loader.content.CursorLoader;

import com.prilarex.plus.internal.R;

import com.orhanobut.logger.Logger;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class GetFilePathUtils {




    /**
     * Decodes the Uri into a Bitmap through ImageUtils: type 0 uses getBitmapFromUri, any other
     * value uses getCrossBitmapFormUri. An IOException is printed and leaves the result null. The
     * log divides by 1024*1024 with integer division, so the size appears in whole MiB: 3,000,000
     * bytes logs 2, and anything under 1 MiB logs 0.
     */
    private static Bitmap copyCompressFile(Activity activity, Uri uri, int type){
        Bitmap  bitmap = null;
        try {
            if (type==0){
                bitmap = ImageUtils.getBitmapFromUri(activity,uri);
            }else {
                bitmap = ImageUtils.getCrossBitmapFormUri(activity,uri);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        Logger.d("bitmapSize:"+getBitmapSize(bitmap)/(1024*1024));
        return bitmap;
    }

    /**
     * Opens the source stream before creating dstFile, so a null stream from the resolver returns
     * without touching the destination. Any exception during the copy is printed and not rethrown,
     * so callers get no sign of failure.
     */
    private static void copyFile(Context context, Uri srcUri, File dstFile) {
        try {
            InputStream inputStream = context.getContentResolver().openInputStream(srcUri);
            if (inputStream == null) return;
            OutputStream outputStream = new FileOutputStream(dstFile);
            copyStream(inputStream, outputStream);
            inputStream.close();
            outputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Copies in 2 KB chunks until read returns -1. The try-with-resources closes the buffered
     * wrappers, and that also closes the wrapped input and output streams.
     */
    private static void copyStream(InputStream input, OutputStream output) throws Exception {
        final int BUFFER_SIZE = 1024 * 2;
        byte[] buffer = new byte[BUFFER_SIZE];
        try (BufferedInputStream in = new BufferedInputStream(input, BUFFER_SIZE);
             BufferedOutputStream out = new BufferedOutputStream(output, BUFFER_SIZE)) {
            int n;
            while ((n = in.read(buffer, 0, BUFFER_SIZE)) != -1) {
                out.write(buffer, 0, n);
            }
            out.flush();
        }
    }

    /**
     * Picks the byte count the running SDK offers. From KitKat it uses the allocation size, which
     * can exceed the pixel data for a reused bitmap. From HONEYCOMB_MR1 it uses getByteCount.
     * Otherwise it computes row bytes times height, e.g. 400 rows of 1600 bytes gives 640,000.
     */
    @SuppressLint("ObsoleteSdkInt")
    private static int getBitmapSize(Bitmap bitmap){
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.KITKAT){
            return bitmap.getAllocationByteCount();
        }
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.HONEYCOMB_MR1){
            return bitmap.getByteCount();
        }
        return bitmap.getRowBytes()*bitmap.getHeight();
    }


    /**
     * Takes the text after the last '/' of the Uri path and prefixes it with the current time in
     * milliseconds, so repeated picks of the same Uri get different names. With no '/' in the path
     * the name stays null, and the concatenation yields the digits followed by "null".
     */
    public static String getFileName(Uri uri) {
        if (uri == null) return null;
        String fileName = null;
        String path = uri.getPath();
        int cut = path.lastIndexOf('/');
        if (cut != -1) {
            fileName = path.substring(cut + 1);
        }
        fileName = System.currentTimeMillis() + fileName;
        return fileName;
    }

    /**
     * 裁切并且压缩图片
     */
    public static String getFilePath(Activity activity, Uri uri, int type){
        // The four-argument copyCompressFile returns null when the path lookup gave null, and that
        // ends in the toast below.
        File file = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            file =  copyCompressFile(activity,uri,getFilePathFromURI(activity,uri),type);
        }else {
            file =  copyCompressFile(activity,uri,PhotoUtil.getPath(activity,uri),type);
        }
        // Failure is reported as an empty string, not null, so callers test for "".
        if (file==null){
            ToastUtils.showToast(activity, activity.getString(R.string.string_cant_find_pictures), 2);
            return "";
        }else {
            return file.getAbsolutePath();
        }

    }


    /**
     * Writes the Uri's content to filesDir/<millis><name>.jpg and returns that path. The .jpg
     * suffix is added whatever the source type. The path is returned even when copyFile failed,
     * because copyFile reports nothing.
     */
    public static String getFilePathFromURI(Context context, Uri uri) {
        if (context==null||uri==null){
            return null;
        }
        File dir = context.getFilesDir();
        String filename = getFileName(uri);
        // 创建保存图片的文件
        if (!TextUtils.isEmpty(filename)) {
            File file = new File(dir + File.separator + filename + ".jpg");
            copyFile(context, uri, file);
            return file.getAbsolutePath();
        }
       return null;
    }


    /**
     * 用于获取Api 11至  18 之间的获取到的绝对路径的方法
     * @param contentUri 要转化的图片的Uri
     * @return 返回获取到的图片绝对路径
     */
    private static String getRealPathFromUri_Api11To18(Context context, Uri contentUri) {
        // loadInBackground runs the query synchronously on the calling thread. Only the DATA
        // column is requested, and the value is read from the first row.
        String result = null;
        String[] proj = {MediaStore.Images.Media.DATA};
        CursorLoader cursorLoader = new CursorLoader( context, contentUri, proj, null, null, null);
        Cursor cursor = cursorLoader.loadInBackground();

        if(cursor != null){
            cursor.moveToFirst();
            int column_index = cursor.getColumnIndex(proj[0]);
            result = cursor.getString(column_index);
            cursor.close();
        }
        return result;
    }

    /**
     * 通过Uri获取图片的绝对路径，用于Api 11以下的版本系统
     * @param contentUri 要转化的图片的Uri
     * @return 返回获取到的图片绝对路径
     */
    private static String getRealPathFromUri_BelowApi11(Context context, Uri contentUri) {
        // Performs the same DATA-column lookup as the API 11 to 18 variant, but queries the
        // ContentResolver directly instead of using a CursorLoader.
        String result = null;
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = context.getContentResolver().query(contentUri, proj, null, null, null);
        if(cursor != null){
            cursor.moveToFirst();
            int column_index = cursor.getColumnIndex(proj[0]);
            result = cursor.getString(column_index);
            cursor.close();
        }
        return result;
    }



    /**
     * Returns null without calling ImageUtils when any argument is null. Otherwise type 0 selects
     * getBitmapFromUri and any other value getCrossBitmapFormUri. An IOException is printed and
     * the result stays null.
     */
    private static File copyCompressFile(Activity activity, Uri uri, String srcFilePath, int type) {
        File dstFile = null;
        if (activity == null || uri == null || srcFilePath == null) return dstFile;

        try {
            if (type==0){
                dstFile = ImageUtils.getBitmapFromUri(activity,uri,srcFilePath);
            }else {
                dstFile = ImageUtils.getCrossBitmapFormUri(activity,uri,srcFilePath);
            }


        } catch (IOException e) {
            e.printStackTrace();
        }
        return dstFile;
    }

    /**
     * 根据Uri获取文件的绝对路径
     * @param contentUri 要获取绝对路径的uri
     * @return 返回文件的绝对路径
     */
    public static String getFilePath(Activity context, Uri contentUri){
        // Branches by SDK level: below HONEYCOMB a direct query, HONEYCOMB up to before KITKAT a
        // CursorLoader query, N and later a copy into app storage, and KITKAT up to before N
        // PhotoUtil. For example, API 23 takes the last branch.
        int sdkVersion = Build.VERSION.SDK_INT;
        String path;
        if(sdkVersion < Build.VERSION_CODES.HONEYCOMB) {
            path  = GetFilePathUtils.getRealPathFromUri_BelowApi11(context, contentUri);
        } else if(sdkVersion < Build.VERSION_CODES.KITKAT) {
            path  = GetFilePathUtils.getRealPathFromUri_Api11To18(context, contentUri);
        }else if(sdkVersion >= Build.VERSION_CODES.N){
            path =  GetFilePathUtils.getFilePathFromURI(context,contentUri);
        }else {
            path =  PhotoUtil.getPath(context,contentUri);
        }

        // Null and empty results both become "".
        return TextUtils.isEmpty(path)?"":path;
    }
}
