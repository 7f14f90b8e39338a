/*
 * Glide bitmap transformation that centre-crops to the requested size and then rounds the corners
 * by a fixed radius in pixels. Equality, hash and disk-cache key all come from the class ID and
 * the radius, so Glide reuses a cached result only for the same radius.
 */
package com.prilarex.plus.internal.ui.viewutils;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * Glide transformation: centre-crops the picture to the target size, then rounds its corners with
 * the given radius in pixels.
 */
public class CenterCropRoundCornerTransform extends BitmapTransformation {
    /**
     * Fixed class name string; it seeds the hash and the disk-cache key so these differ from other
     * transformations' keys.
     */
    private static final String ID = "com.prilarex.plus.internal.ui.viewutils.CenterCropRoundCornerTransform";
    private final int radius;

    public CenterCropRoundCornerTransform(int radius) {
        this.radius = radius;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Cropping comes first, so the corners are rounded on the final output size and not on the
        // source picture.
        Bitmap cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        return TransformationUtils.roundedCorners(pool, cropped, radius);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CenterCropRoundCornerTransform && ((CenterCropRoundCornerTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() * 31 + radius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(CHARSET));
        // The radius goes in as four big-endian bytes, so radius 12 and radius 13 give different
        // keys.
        messageDigest.update(ByteBuffer.allocate(4).putInt(radius).array());
    }
}
