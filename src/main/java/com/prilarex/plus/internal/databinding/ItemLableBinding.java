/*
 * Binds the item_lable layout, whose root is itself a single text view. The same view is exposed
 * both by getRoot() and as tvContent. inflate builds the view and passes it to bind, which checks
 * only for null and casts.
 */
package com.prilarex.plus.internal.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class ItemLableBinding implements ViewBinding {
  @NonNull
  private final MyAppCompatTextView rootView;

  @NonNull
  public final MyAppCompatTextView tvContent;

  private ItemLableBinding(@NonNull MyAppCompatTextView rootView,
      @NonNull MyAppCompatTextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public MyAppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards when asked, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_lable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLableBinding bind(@NonNull View rootView) {
    // No findViewById call happens here that could fail on a null root, and casting null succeeds.
    // Without this check, a null argument would produce a binding whose fields are all null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvContent is the root itself rather than a looked-up child. A root of any other view type
    // fails here with ClassCastException.
    MyAppCompatTextView tvContent = (MyAppCompatTextView) rootView;

    return new ItemLableBinding((MyAppCompatTextView) rootView, tvContent);
  }
}
