package com.ypx.imagepicker.views.base;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stand-in for YPX ImagePicker SingleCropControllerView (a library served by no registry here): a part of the picker's
 * own screens, which a PickerUiProvider hands out. The system chooser used here draws its own screens.
 */
public class SingleCropControllerView extends FrameLayout {
    public SingleCropControllerView(Context context) {
        super(context);
    }
}
