package com.ypx.imagepicker.bean;

import java.util.EnumSet;
import java.util.Set;

/**
 * Stand-in for YPX ImagePicker MimeType (a library served by no registry here): the media types the
 * picker can show or filter, grouped by {@link #ofImage()}, {@link #ofVideo()} and {@link #ofAll()}.
 */
public enum MimeType {
    JPEG("image/jpeg"),
    PNG("image/png"),
    GIF("image/gif"),
    BMP("image/x-ms-bmp"),
    WEBP("image/webp"),
    HEIC("image/heic"),
    MPEG("video/mpeg"),
    MP4("video/mp4"),
    QUICKTIME("video/quicktime"),
    THREEGPP("video/3gpp"),
    MKV("video/x-matroska"),
    WEBM("video/webm"),
    AVI("video/avi");

    private final String mimeTypeName;

    MimeType(String mimeTypeName) {
        this.mimeTypeName = mimeTypeName;
    }

    public String getMimeTypeName() {
        return mimeTypeName;
    }

    public boolean isVideo() {
        return mimeTypeName.startsWith("video/");
    }

    public static Set<MimeType> ofImage() {
        return EnumSet.of(JPEG, PNG, GIF, BMP, WEBP, HEIC);
    }

    public static Set<MimeType> ofVideo() {
        return EnumSet.of(MPEG, MP4, QUICKTIME, THREEGPP, MKV, WEBM, AVI);
    }

    public static Set<MimeType> ofAll() {
        return EnumSet.allOf(MimeType.class);
    }

    /** True when {@code name} (e.g. "image/png") is one of {@code types}. */
    public static boolean contains(Set<MimeType> types, String name) {
        if (types == null || name == null) {
            return false;
        }
        for (MimeType type : types) {
            if (type.mimeTypeName.equalsIgnoreCase(name)) {
                return true;
            }
        }
        return false;
    }
}
