package com.prilarex.plus.internal.ui.viewutils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.bumptech.glide.Glide;
import com.prilarex.plus.internal.R;

/**
 * Round head portrait. A URL is loaded with Glide (a leading "~" marks a full address and is
 * dropped); while loading, and when the URL is empty or fails, the default head shows.
 */
public class AvatarView extends CircleImageView {

    public AvatarView(Context context) {
        super(context);
    }

    public AvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AvatarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAvatarUrl(String url) {
        if (!canLoad()) {
            return;
        }
        if (TextUtils.isEmpty(url)) {
            Glide.with(getContext()).load(R.mipmap.head_defaut).into(this);
            return;
        }
        if (url.startsWith("~")) {
            url = url.substring(1);
        }
        Glide.with(getContext())
                .load(url)
                .placeholder(R.mipmap.head_defaut)
                .error(R.mipmap.head_defaut)
                .into(this);
    }

    public void setAvatarUrl(int resId) {
        if (canLoad()) {
            Glide.with(getContext()).load(resId).into(this);
        }
    }

    /**
     * Glide refuses to start a load for a destroyed activity; such a view keeps what it shows.
     */
    private boolean canLoad() {
        Context context = getContext();
        return !(context instanceof Activity) || !((Activity) context).isDestroyed();
    }
}
