package com.ypx.imagepicker.views.wx;

import android.content.Context;

import com.ypx.imagepicker.views.base.PickerItemView;

/** Stand-in for YPX ImagePicker WXItemView (a library served by no registry here): the default grid cell. */
public class WXItemView extends PickerItemView {
    public WXItemView(Context context) {
        super(context);
    }
}
