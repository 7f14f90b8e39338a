/*
 * Inflates the superplayer_item_new_vod layout, or wraps a view already inflated from it, and
 * exposes one image view and two text views as final fields. Both inflate overloads end in bind.
 * bind searches the root for each id in a fixed order and throws on the first one it cannot find,
 * so a returned binding never holds a null view.
 */
package com.prilarex.plus.internal.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class SuperplayerItemNewVodBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView superplayerIv;

  public final MyAppCompatTextView superplayerTv;

  public final MyAppCompatTextView superplayerTvDuration;

  private SuperplayerItemNewVodBinding(RelativeLayout rootView, ImageView superplayerIv,
      MyAppCompatTextView superplayerTv, MyAppCompatTextView superplayerTvDuration) {
    this.rootView = rootView;
    this.superplayerIv = superplayerIv;
    this.superplayerTv = superplayerTv;
    this.superplayerTvDuration = superplayerTvDuration;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static SuperplayerItemNewVodBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SuperplayerItemNewVodBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so that inflate returns the layout's
    // own root rather than the parent. A true attachToParent with a null parent then fails at
    // addView below with NullPointerException.
    View root = inflater.inflate(R.layout.superplayer_item_new_vod, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SuperplayerItemNewVodBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.superplayer_iv;
      ImageView superplayerIv = rootView.findViewById(id);
      if (superplayerIv == null) {
        break missingId;
      }

      id = R.id.superplayer_tv;
      MyAppCompatTextView superplayerTv = rootView.findViewById(id);
      // If superplayer_iv is found but superplayer_tv is not, id still holds R.id.superplayer_tv
      // at this break, so the exception names that id.
      if (superplayerTv == null) {
        break missingId;
      }

      id = R.id.superplayer_tv_duration;
      MyAppCompatTextView superplayerTvDuration = rootView.findViewById(id);
      if (superplayerTvDuration == null) {
        break missingId;
      }

      return new SuperplayerItemNewVodBinding((RelativeLayout) rootView, superplayerIv, superplayerTv,
          superplayerTvDuration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
