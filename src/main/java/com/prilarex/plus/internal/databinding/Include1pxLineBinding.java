/*
 * Wraps the include_1px_line layout, which binds no child views, so the holder only keeps its
 * root. The root is typed as a plain View, so bind accepts any non-null view, whether it came from
 * inflate or from elsewhere.
 */
package com.prilarex.plus.internal.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prilarex.plus.internal.R;

public final class Include1pxLineBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private Include1pxLineBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static Include1pxLineBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Include1pxLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null for addView to succeed.
    View root = inflater.inflate(R.layout.include_1px_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Include1pxLineBinding bind(@NonNull View rootView) {
    // A null root is refused here with the message "rootView". With no ids to look up and no cast,
    // every non-null view is accepted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new Include1pxLineBinding(rootView);
  }
}
