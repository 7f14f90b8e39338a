package com.ypx.imagepicker.views.base;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stand-in for YPX ImagePicker PickerFolderItemView (a library served by no registry here): a part of the picker's
 * own screens, which a PickerUiProvider hands out. The system chooser used here draws its own screens.
 */
public class PickerFolderItemView extends FrameLayout {
    public PickerFolderItemView(Context context) {
        super(context);
    }
}
