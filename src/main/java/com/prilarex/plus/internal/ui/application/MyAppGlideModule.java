/*
 * Application-wide Glide module that turns off manifest parsing, so Glide does not scan the
 * manifest for other modules; the two other overrides keep Glide's default options and components.
 */
package com.prilarex.plus.internal.ui.application;

import android.content.Context;

import com.bumptech.glide.Registry;
import com.bumptech.glide.module.AppGlideModule;

public final class  MyAppGlideModule extends AppGlideModule {
    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }


    @Override
    public void applyOptions(Context context, com.bumptech.glide.GlideBuilder builder) {
        super.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(Context context, com.bumptech.glide.Glide glide, Registry registry) {
        super.registerComponents(context, glide, registry);
    }
}
