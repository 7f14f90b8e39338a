/*
 * Two groups of static helpers: Glide loads into ImageViews, skipped for a null view or a
 * destroyed activity, and upload preparation that reads a picture from a content URI at reduced
 * size and writes it as JPEG to the cache directory. The upload path runs decodeSampled, then, for
 * the getCrossBitmapFormUri variants, reads the EXIF rotation from a second stream and calls
 * CameraUtils.rotateBitmap, then saveJpeg.
 */
package com.prilarex.plus.internal.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.exifinterface.media.ExifInterface;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.prilarex.plus.internal.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 图片加载（Glide）与上传前的图片压缩
 */
public class ImageUtils {
    /**
     * 上传图片的最大边长，超过时按 2 的幂缩小
     */
    private static final int MAX_WIDTH = 1080;
    private static final int MAX_HEIGHT = 1920;
    /**
     * Quality passed to Bitmap.compress, on its 0 to 100 scale.
     */
    private static final int JPEG_QUALITY = 80;

    /**
     * 加载网络图片，加载中和失败时显示 placeholder
     */
    public static void setIcon(Context context, String url, int placeholder, ImageView imageView) {
        // Glide.with does not accept a destroyed activity, so the load is skipped instead of
        // started.
        if (isDead(context) || imageView == null) return;
        Glide.with(context).load(url).placeholder(placeholder).error(placeholder).into(imageView);
    }

    public static void setIcon(Context context, String url, ImageView imageView) {
        if (isDead(context) || imageView == null) return;
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * 不走缓存加载，用于同一地址内容会变的图片（图形验证码、二维码、菜单图标）
     */
    public static void setIcons(Context context, String url, ImageView imageView) {
        if (isDead(context) || imageView == null) return;
        // With both caches off every call makes a fresh request; dontAnimate avoids a fade on each
        // refresh.
        Glide.with(context).load(url)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .dontAnimate()
                .into(imageView);
    }

    /**
     * U+ 会员标识：memberFlag 大于 0 时显示，否则隐藏
     */
    public static void setUProregative(Context context, ImageView imageView, Long memberFlag) {
        if (imageView == null) return;
        // A null flag counts as not a member, the same as 0 or below.
        if (memberFlag != null && memberFlag > 0) {
            imageView.setImageResource(R.drawable.icon_u);
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.GONE);
        }
    }

    /**
     * 按比例缩小读取图片
     */
    public static Bitmap getBitmapFromUri(Activity activity, Uri uri) throws IOException {
        return decodeSampled(activity, uri);
    }

    /**
     * 按比例缩小并压缩，写入缓存目录，返回压缩后的文件
     */
    public static File getBitmapFromUri(Activity activity, Uri uri, String srcFilePath) throws IOException {
        // Decodes without rotation, then compresses; srcFilePath is used only to name the output
        // file.
        return saveJpeg(activity, getBitmapFromUri(activity, uri), srcFilePath);
    }

    /**
     * 按比例缩小读取图片，并按拍摄方向（EXIF）转正
     */
    public static Bitmap getCrossBitmapFormUri(Activity activity, Uri uri) throws IOException {
        Bitmap bitmap = decodeSampled(activity, uri);
        int degree = 0;
        // The EXIF data is read from a new stream because decodeSampled closed its own; a null
        // stream leaves the degree at 0.
        try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
            if (in != null) {
                degree = new ExifInterface(in).getRotationDegrees();
            }
        }
        // rotateBitmap recycles the sampled bitmap when it makes a rotated copy.
        return degree == 0 ? bitmap : CameraUtils.rotateBitmap(bitmap, degree);
    }

    public static File getCrossBitmapFormUri(Activity activity, Uri uri, String srcFilePath) throws IOException {
        return saveJpeg(activity, getCrossBitmapFormUri(activity, uri), srcFilePath);
    }

    /**
     * Two passes: a bounds-only decode to learn the size, then the real decode at a power-of-two
     * sample size.
     */
    private static Bitmap decodeSampled(Context context, Uri uri) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, options);
        }
        // A zero or negative size means the stream did not decode as an image.
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            throw new IOException("not an image: " + uri);
        }
        int sampleSize = 1;
        // Doubles until both sides fit: for 4000x3000, sample 2 gives 2000 > 1080, sample 4 gives
        // 1000 and 750, so sampleSize is 4.
        while (options.outWidth / sampleSize > MAX_WIDTH || options.outHeight / sampleSize > MAX_HEIGHT) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
            if (bitmap == null) throw new IOException("decode failed: " + uri);
            return bitmap;
        }
    }

    /**
     * The output is compress_ plus the source name without its extension, so IMG_1.png becomes
     * compress_IMG_1.jpg in the cache directory, and the same source name overwrites the earlier
     * file; a name whose only dot is the first character keeps its whole name, as dot > 0 is
     * required.
     */
    private static File saveJpeg(Context context, Bitmap bitmap, String srcFilePath) throws IOException {
        String name = new File(srcFilePath).getName();
        int dot = name.lastIndexOf('.');
        File dst = new File(context.getCacheDir(), "compress_" + (dot > 0 ? name.substring(0, dot) : name) + ".jpg");
        try (OutputStream out = new FileOutputStream(dst)) {
            // Always written as JPEG whatever the source format, so any transparency is dropped.
            bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out);
        }
        return dst;
    }

    private static boolean isDead(Context context) {
        // Any context that is not an activity counts as alive.
        return context == null || (context instanceof Activity && ((Activity) context).isDestroyed());
    }
}
