/*
 * Inflates the superplayer_quality_popup_view layout, or wraps a view already inflated from it,
 * and binds a list view and a title text view under a RelativeLayout root. The list view is looked
 * up first, so when both are absent the exception names superplayer_lv_quality.
 */
package com.prilarex.plus.internal.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class SuperplayerQualityPopupViewBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ListView superplayerLvQuality;

  public final MyAppCompatTextView superplayerTvTitle;

  private SuperplayerQualityPopupViewBinding(RelativeLayout rootView,
      ListView superplayerLvQuality, MyAppCompatTextView superplayerTvTitle) {
    this.rootView = rootView;
    this.superplayerLvQuality = superplayerLvQuality;
    this.superplayerTvTitle = superplayerTvTitle;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static SuperplayerQualityPopupViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SuperplayerQualityPopupViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the popup's own root and not the parent. A
    // true attachToParent with a null parent throws NullPointerException on addView below.
    View root = inflater.inflate(R.layout.superplayer_quality_popup_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SuperplayerQualityPopupViewBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.superplayer_lv_quality;
      ListView superplayerLvQuality = rootView.findViewById(id);
      if (superplayerLvQuality == null) {
        break missingId;
      }

      id = R.id.superplayer_tv_title;
      MyAppCompatTextView superplayerTvTitle = rootView.findViewById(id);
      // Reaching this break means the list view was found, and id now holds
      // R.id.superplayer_tv_title, which the exception below names.
      if (superplayerTvTitle == null) {
        break missingId;
      }

      // The root cast runs only after both lookups succeed.
      return new SuperplayerQualityPopupViewBinding((RelativeLayout) rootView, superplayerLvQuality,
          superplayerTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
