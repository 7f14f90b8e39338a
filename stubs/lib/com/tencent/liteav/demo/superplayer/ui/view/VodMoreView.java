package com.tencent.liteav.demo.superplayer.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** Plain stand-in for the SuperPlayer module of the Tencent LiteAV demo (a video player not rebuilt here): the panel of more settings, a part of the player's own layouts. */
public class VodMoreView extends LinearLayout {
    public VodMoreView(Context context) {
        super(context);
    }

    public VodMoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VodMoreView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
