/*
 * Inflates the superplayer_quality_item_view layout, or wraps a view already inflated from it, and
 * binds its single text view under a RelativeLayout root. bind throws if that text view is absent,
 * so a returned binding always holds it.
 */
package com.prilarex.plus.internal.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class SuperplayerQualityItemViewBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final MyAppCompatTextView superplayerTvQuality;

  private SuperplayerQualityItemViewBinding(RelativeLayout rootView,
      MyAppCompatTextView superplayerTvQuality) {
    this.rootView = rootView;
    this.superplayerTvQuality = superplayerTvQuality;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static SuperplayerQualityItemViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SuperplayerQualityItemViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the item's own root. Attaching, when
    // asked for, happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.superplayer_quality_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SuperplayerQualityItemViewBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.superplayer_tv_quality;
      MyAppCompatTextView superplayerTvQuality = rootView.findViewById(id);
      if (superplayerTvQuality == null) {
        break missingId;
      }

      return new SuperplayerQualityItemViewBinding((RelativeLayout) rootView, superplayerTvQuality);
    }
    // There is only one lookup, so the name reported here is always that of
    // superplayer_tv_quality.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
