/*
 * Keeps the inflated root of the include_1px_normal_line layout and nothing else, since the layout
 * binds no child views. inflate and bind both come down to the constructor. The only check is that
 * the root is not null, and any View type is accepted.
 */
package com.prilarex.plus.internal.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prilarex.plus.internal.R;

public final class Include1pxNormalLineBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private Include1pxNormalLineBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static Include1pxNormalLineBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves out a parent, so the inflated view is neither attached nor sized for a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Include1pxNormalLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false shapes the layout params only. Attaching is left to
    // the explicit addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.include_1px_normal_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Include1pxNormalLineBinding bind(@NonNull View rootView) {
    // A null root throws a NullPointerException with the message "rootView". Every other view is
    // wrapped as it is.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new Include1pxNormalLineBinding(rootView);
  }
}
