/*
 * Binds the views of the dialog_progress layout to typed fields. The root must be a
 * BackgroundLayout and is also exposed as background. inflate builds the layout and passes its
 * root to bind, which looks up container and then label by id and throws on the first one missing.
 */
package com.prilarex.plus.internal.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.progress.BackgroundLayout;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class DialogProgressBinding implements ViewBinding {
  @NonNull
  private final BackgroundLayout rootView;

  /**
   * Same object as the root; bind fills it by casting the root, not by searching for an id.
   */
  @NonNull
  public final BackgroundLayout background;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final MyAppCompatTextView label;

  private DialogProgressBinding(@NonNull BackgroundLayout rootView,
      @NonNull BackgroundLayout background, @NonNull FrameLayout container,
      @NonNull MyAppCompatTextView label) {
    this.rootView = rootView;
    this.background = background;
    this.container = container;
    this.label = label;
  }

  @Override
  @NonNull
  public BackgroundLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; a given parent only supplies layout parameters, and
    // addView below runs only on request with a non-null parent.
    View root = inflater.inflate(R.layout.dialog_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProgressBinding bind(@NonNull View rootView) {
    // Cast before any lookup, so a root of the wrong type fails at once with ClassCastException,
    // before container or label are searched for.
    BackgroundLayout background = (BackgroundLayout) rootView;

    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = (FrameLayout) rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.label;
      MyAppCompatTextView label = (MyAppCompatTextView) rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      return new DialogProgressBinding((BackgroundLayout) rootView, background, container, label);
    }
    // Reached only by a break; it reports whichever of container or label was missing first, by
    // its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
