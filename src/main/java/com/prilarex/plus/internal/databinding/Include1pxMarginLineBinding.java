/*
 * Holds the root of the include_1px_margin_line layout. It binds no child views, so there is
 * nothing to look up. The root is kept as a plain View, so inflate and bind succeed for any
 * non-null view of any type.
 */
package com.prilarex.plus.internal.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prilarex.plus.internal.R;

public final class Include1pxMarginLineBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private Include1pxMarginLineBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static Include1pxMarginLineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the view gets no parent-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Include1pxMarginLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given. The view joins parent only if
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.include_1px_margin_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Include1pxMarginLineBinding bind(@NonNull View rootView) {
    // Null is the only input bind rejects, throwing a NullPointerException that carries the
    // message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new Include1pxMarginLineBinding(rootView);
  }
}
