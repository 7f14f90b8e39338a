package com.tencent.liteav.demo.superplayer.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** Plain stand-in for the SuperPlayer module of the Tencent LiteAV demo (a video player not rebuilt here): the panel of video qualities, a part of the player's own layouts. */
public class VodQualityView extends LinearLayout {
    public VodQualityView(Context context) {
        super(context);
    }

    public VodQualityView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VodQualityView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
