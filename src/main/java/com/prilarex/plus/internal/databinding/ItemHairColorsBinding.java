/*
 * Binds the item_hair_colors layout, whose root is itself a MyAppCompatTextView; no child views
 * are looked up. bind checks the root for null and casts it, so getRoot and tvTitle both return
 * the same view object.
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

public final class ItemHairColorsBinding implements ViewBinding {
  @NonNull
  private final MyAppCompatTextView rootView;

  @NonNull
  public final MyAppCompatTextView tvTitle;

  private ItemHairColorsBinding(@NonNull MyAppCompatTextView rootView,
      @NonNull MyAppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MyAppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHairColorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHairColorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_hair_colors, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHairColorsBinding bind(@NonNull View rootView) {
    // No id lookup happens here, so the only named failure is a null root. A root of another type
    // fails the cast with ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    MyAppCompatTextView tvTitle = (MyAppCompatTextView) rootView;

    return new ItemHairColorsBinding((MyAppCompatTextView) rootView, tvTitle);
  }
}
