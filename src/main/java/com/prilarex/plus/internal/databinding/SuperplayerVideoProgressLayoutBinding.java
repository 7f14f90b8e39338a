/*
 * Inflates the superplayer_video_progress_layout layout, or wraps a view already inflated from it,
 * and binds a thumbnail image, a progress bar and a time text view under a LinearLayout root. The
 * progress head field is not looked up at all: bind stores the root there, so getRoot and
 * superplayerLlProgressHead return the same object. Three ids are checked in order, and the first
 * one missing is named in the thrown exception.
 */
package com.prilarex.plus.internal.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class SuperplayerVideoProgressLayoutBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView superplayerIvProgressThumbnail;

  /**
   * This field is never null and never a separate child view. It has no id check of its own, so it
   * can never trigger the missing-view exception.
   */
  public final LinearLayout superplayerLlProgressHead;

  public final ProgressBar superplayerPbProgressBar;

  public final MyAppCompatTextView superplayerTvProgressTime;

  private SuperplayerVideoProgressLayoutBinding(LinearLayout rootView,
      ImageView superplayerIvProgressThumbnail, LinearLayout superplayerLlProgressHead,
      ProgressBar superplayerPbProgressBar, MyAppCompatTextView superplayerTvProgressTime) {
    this.rootView = rootView;
    this.superplayerIvProgressThumbnail = superplayerIvProgressThumbnail;
    this.superplayerLlProgressHead = superplayerLlProgressHead;
    this.superplayerPbProgressBar = superplayerPbProgressBar;
    this.superplayerTvProgressTime = superplayerTvProgressTime;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static SuperplayerVideoProgressLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SuperplayerVideoProgressLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated root, not the parent, reaches bind, where it
    // serves both as root and as progress head.
    View root = inflater.inflate(R.layout.superplayer_video_progress_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SuperplayerVideoProgressLayoutBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.superplayer_iv_progress_thumbnail;
      ImageView superplayerIvProgressThumbnail = rootView.findViewById(id);
      if (superplayerIvProgressThumbnail == null) {
        break missingId;
      }

      // The root layout itself is the progress head.
      LinearLayout superplayerLlProgressHead = (LinearLayout) rootView;
      // The LinearLayout cast just above has already run. A root of another type therefore throws
      // ClassCastException once the thumbnail is found, before this or any later lookup.
      id = R.id.superplayer_pb_progress_bar;
      ProgressBar superplayerPbProgressBar = rootView.findViewById(id);
      if (superplayerPbProgressBar == null) {
        break missingId;
      }

      id = R.id.superplayer_tv_progress_time;
      MyAppCompatTextView superplayerTvProgressTime = rootView.findViewById(id);
      if (superplayerTvProgressTime == null) {
        break missingId;
      }

      return new SuperplayerVideoProgressLayoutBinding((LinearLayout) rootView,
          superplayerIvProgressThumbnail, superplayerLlProgressHead, superplayerPbProgressBar,
          superplayerTvProgressTime);
    }
    // id holds whichever of the three looked-up ids first came back null. The progress head never
    // sets id, so it can never be named here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
