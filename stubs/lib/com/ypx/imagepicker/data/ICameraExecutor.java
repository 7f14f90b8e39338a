package com.ypx.imagepicker.data;

/** Stand-in for YPX ImagePicker ICameraExecutor (a library served by no registry here): starts a capture. */
public interface ICameraExecutor {
    void takePhoto();

    void takeVideo();
}
