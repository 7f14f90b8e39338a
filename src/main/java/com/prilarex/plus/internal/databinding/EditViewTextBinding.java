/*
 * Wraps the edit_view_text layout, whose root is itself a DeletableEditText, so bind does no child
 * lookups and the binding holds only that root.
 */
package com.prilarex.plus.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.richtextedittext.DeletableEditText;

public final class EditViewTextBinding implements ViewBinding {
  @NonNull
  private final DeletableEditText rootView;

  private EditViewTextBinding(@NonNull DeletableEditText rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public DeletableEditText getRoot() {
    return rootView;
  }

  @NonNull
  public static EditViewTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditViewTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the DeletableEditText itself rather than the parent.
    View root = inflater.inflate(R.layout.edit_view_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditViewTextBinding bind(@NonNull View rootView) {
    // Rejects null with a message of rootView instead of storing null in a field marked NonNull.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a DeletableEditText.
    return new EditViewTextBinding((DeletableEditText) rootView);
  }
}
