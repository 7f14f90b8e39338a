package com.ypx.imagepicker.data;

/** Stand-in for YPX ImagePicker ProgressSceneEnum (a library served by no registry here): why progress shows. */
public enum ProgressSceneEnum {
    loadMediaItem,
    crop
}
