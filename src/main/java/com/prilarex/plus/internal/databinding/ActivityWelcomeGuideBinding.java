/*
 * Binds the welcome-guide layout to typed fields, so callers reach its views without their own
 * lookups. Either inflate overload builds the view tree and hands it to bind. bind looks up three
 * image views, a start button and a view pager, and stores them with the root in one immutable
 * holder. A caller can also pass an already inflated tree straight to bind. Because bind throws
 * instead of returning a partial result, every field of a constructed instance is non-null.
 */
package com.prilarex.plus.internal.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.prilarex.plus.internal.R;

public final class ActivityWelcomeGuideBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView imageOne;

  public final ImageView imageThree;

  public final ImageView imageTwo;

  public final Button startHome;

  public final ViewPager viewpager;

  private ActivityWelcomeGuideBinding(RelativeLayout rootView, ImageView imageOne,
      ImageView imageThree, ImageView imageTwo, Button startHome,
      ViewPager viewpager) {
    this.rootView = rootView;
    this.imageOne = imageOne;
    this.imageThree = imageThree;
    this.imageTwo = imageTwo;
    this.startHome = startHome;
    this.viewpager = viewpager;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityWelcomeGuideBinding inflate(LayoutInflater inflater) {
    // Passes no parent and no attach, so the root gets no layout params from a parent and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  public static ActivityWelcomeGuideBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; the parent only supplies layout params. Attaching is
    // done by the explicit addView below, which fails with a NullPointerException if
    // attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.activity_welcome_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityWelcomeGuideBinding bind(View rootView) {
    int id;
    // id always holds the id looked up last, so a break leaves it naming the view that was not
    // found. The lookups run in a fixed order, and only the first missing view is reported.
    missingId: {
      id = R.id.imageOne;
      ImageView imageOne = rootView.findViewById(id);
      if (imageOne == null) {
        break missingId;
      }

      id = R.id.imageThree;
      ImageView imageThree = rootView.findViewById(id);
      if (imageThree == null) {
        break missingId;
      }

      id = R.id.imageTwo;
      ImageView imageTwo = rootView.findViewById(id);
      if (imageTwo == null) {
        break missingId;
      }

      id = R.id.start_home;
      Button startHome = rootView.findViewById(id);
      if (startHome == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root type ends in a ClassCastException
      // even when all five views were found.
      return new ActivityWelcomeGuideBinding((RelativeLayout) rootView, imageOne, imageThree,
          imageTwo, startHome, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
