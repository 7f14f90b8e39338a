/*
 * Wraps the item_comment_common_label layout, whose root is itself the single text view. No child
 * lookup takes place, so tvState and getRoot return the same object.
 */
package com.prilarex.plus.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class ItemCommentCommonLabelBinding implements ViewBinding {
  @NonNull
  private final MyAppCompatTextView rootView;

  @NonNull
  public final MyAppCompatTextView tvState;

  private ItemCommentCommonLabelBinding(@NonNull MyAppCompatTextView rootView,
      @NonNull MyAppCompatTextView tvState) {
    this.rootView = rootView;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public MyAppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentCommonLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentCommonLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The result is returned unattached unless attachToParent asks for addView below.
    View root = inflater.inflate(R.layout.item_comment_common_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentCommonLabelBinding bind(@NonNull View rootView) {
    // Without this check, casting null would succeed and yield a binding whose views are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the label itself, so a root of any other type throws ClassCastException here.
    MyAppCompatTextView tvState = (MyAppCompatTextView) rootView;

    return new ItemCommentCommonLabelBinding((MyAppCompatTextView) rootView, tvState);
  }
}
