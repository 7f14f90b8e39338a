package com.ypx.imagepicker.views.base;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stand-in for YPX ImagePicker PickerControllerView (a library served by no registry here): a part of the picker's
 * own screens, which a PickerUiProvider hands out. The system chooser used here draws its own screens.
 */
public class PickerControllerView extends FrameLayout {
    public PickerControllerView(Context context) {
        super(context);
    }
}
