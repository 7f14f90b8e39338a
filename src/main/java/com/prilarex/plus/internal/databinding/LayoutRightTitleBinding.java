/*
 * Inflates or wraps the layout_right_title layout and exposes its LinearLayout root and a single
 * MyAppCompatTextView. The inflate overloads pass the inflated root to bind, which finds the child
 * by id and throws if it is missing.
 */
package com.prilarex.plus.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class LayoutRightTitleBinding implements ViewBinding {
  /**
   * The view bind received; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyAppCompatTextView rightTitle;

  /**
   * Reached only from bind, after right_title was found.
   */
  private LayoutRightTitleBinding(@NonNull LinearLayout rootView,
      @NonNull MyAppCompatTextView rightTitle) {
    this.rootView = rootView;
    this.rightTitle = rightTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRightTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRightTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies LayoutParams; attaching is done by addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_right_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Has one lookup, so a failure always reports right_title; a view of another class under that id
   * throws ClassCastException.
   */
  @NonNull
  public static LayoutRightTitleBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.right_title;
      MyAppCompatTextView rightTitle = rootView.findViewById(id);
      if (rightTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after right_title is found.
      return new LayoutRightTitleBinding((LinearLayout) rootView, rightTitle);
    }
    // Reached only through the break, with id holding R.id.right_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
