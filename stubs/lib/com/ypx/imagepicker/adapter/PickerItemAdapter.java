package com.ypx.imagepicker.adapter;

/**
 * Stand-in for YPX ImagePicker PickerItemAdapter (a library served by no registry here). The picker
 * here uses the system chooser and has no grid of its own; the type is only handed to a presenter
 * that intercepts item clicks, and the app calls nothing on it.
 */
public class PickerItemAdapter {
}
