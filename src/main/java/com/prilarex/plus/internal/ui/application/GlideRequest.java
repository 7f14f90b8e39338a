package com.prilarex.plus.internal.ui.application;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

/**
 * A request started from GlideRequests; it loads the resource type it is built for.
 */
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> {
  GlideRequest(@NonNull Glide glide, @NonNull RequestManager requestManager,
      @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
    super(glide, requestManager, transcodeClass, context);
  }
}
