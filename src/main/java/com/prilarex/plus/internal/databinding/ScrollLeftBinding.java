/*
 * Holds typed references into scroll_left: a RelativeLayout root exposed twice, through getRoot
 * and as item, plus a text view and a BadgeView. bind checks left_text, then tv_red_circle, and
 * throws with the first missing name.
 */
package com.prilarex.plus.internal.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.BadgeView;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class ScrollLeftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same view as rootView; bind assigns it by casting the root and never looks it up.
   */
  @NonNull
  public final RelativeLayout item;

  @NonNull
  public final MyAppCompatTextView leftText;

  @NonNull
  public final BadgeView tvRedCircle;

  private ScrollLeftBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout item,
      @NonNull MyAppCompatTextView leftText, @NonNull BadgeView tvRedCircle) {
    this.rootView = rootView;
    this.item = item;
    this.leftText = leftText;
    this.tvRedCircle = tvRedCircle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScrollLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScrollLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root rather than the parent because attachToRoot is false; with
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.scroll_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScrollLeftBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The cast runs before the lookups, so a wrong root type shows up as ClassCastException
      // before any missing id.
      RelativeLayout item = (RelativeLayout) rootView;

      id = R.id.left_text;
      MyAppCompatTextView leftText = rootView.findViewById(id);
      if (leftText == null) {
        break missingId;
      }

      id = R.id.tv_red_circle;
      // findViewById only matches the id; the declared BadgeView type is enforced by the cast on
      // assignment.
      BadgeView tvRedCircle = rootView.findViewById(id);
      if (tvRedCircle == null) {
        break missingId;
      }

      return new ScrollLeftBinding((RelativeLayout) rootView, item, leftText, tvRedCircle);
    }
    // Names left_text if both children are missing, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
