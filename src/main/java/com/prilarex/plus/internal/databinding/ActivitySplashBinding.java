/*
 * Holds the two image views of the activity_splash layout. inflate builds the tree, and bind finds
 * riv_img_center and then rl_bg, creating the binding only when both exist and otherwise throwing
 * a NullPointerException with the missing view's resource name.
 */
package com.prilarex.plus.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.RecyclableImageView;

public final class ActivitySplashBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final RecyclableImageView rivImgCenter;

  /**
   * Held as a RecyclableImageView, so the view under rl_bg must be of that class or the lookup in
   * bind throws ClassCastException.
   */
  public final RecyclableImageView rlBg;

  private ActivitySplashBinding(RelativeLayout rootView,
      RecyclableImageView rivImgCenter, RecyclableImageView rlBg) {
    this.rootView = rootView;
    this.rivImgCenter = rivImgCenter;
    this.rlBg = rlBg;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivitySplashBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivitySplashBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySplashBinding bind(View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    // If riv_img_center is missing, id never advances to rl_bg, so the message names
    // riv_img_center even when both views are absent.
    missingId: {
      id = R.id.riv_img_center;
      RecyclableImageView rivImgCenter = rootView.findViewById(id);
      if (rivImgCenter == null) {
        break missingId;
      }

      id = R.id.rl_bg;
      RecyclableImageView rlBg = rootView.findViewById(id);
      if (rlBg == null) {
        break missingId;
      }

      return new ActivitySplashBinding((RelativeLayout) rootView, rivImgCenter, rlBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
