package com.prilarex.plus.internal.ui.viewutils.sweetdialog;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

/**
 * Loads the dialogs' window animations from anim resources.
 */
public class OptAnimationLoader {

    private OptAnimationLoader() {
    }

    /**
     * An anim resource whose root is a set comes back as an AnimationSet.
     */
    public static Animation loadAnimation(Context context, int id) {
        return AnimationUtils.loadAnimation(context, id);
    }
}
