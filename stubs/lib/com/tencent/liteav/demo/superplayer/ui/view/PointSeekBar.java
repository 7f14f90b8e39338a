package com.tencent.liteav.demo.superplayer.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

/** Plain stand-in for the SuperPlayer module of the Tencent LiteAV demo (a video player not rebuilt here): the progress bar of the player's controls, a part of the player's own layouts. */
public class PointSeekBar extends SeekBar {
    public PointSeekBar(Context context) {
        super(context);
    }

    public PointSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PointSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
