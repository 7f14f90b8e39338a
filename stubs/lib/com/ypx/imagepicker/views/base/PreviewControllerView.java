package com.ypx.imagepicker.views.base;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stand-in for YPX ImagePicker PreviewControllerView (a library served by no registry here): a part of the picker's
 * own screens, which a PickerUiProvider hands out. The system chooser used here draws its own screens.
 */
public class PreviewControllerView extends FrameLayout {
    public PreviewControllerView(Context context) {
        super(context);
    }
}
