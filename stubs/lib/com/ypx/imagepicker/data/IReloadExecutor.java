package com.ypx.imagepicker.data;

/**
 * Stand-in for YPX ImagePicker IReloadExecutor (a library served by no registry here): handed to a
 * presenter that intercepts an item click; the app calls nothing on it.
 */
public interface IReloadExecutor {
}
