/*
 * Binds the item_city_personnel_increase_text layout, a ConstraintLayout root holding an image and
 * two text views. inflate creates the tree and hands it to bind, which resolves the three ids in
 * order and either returns a fully populated holder or throws naming the first missing id.
 */
package com.prilarex.plus.internal.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class ItemCityPersonnelIncreaseTextBinding implements ViewBinding {
  /**
   * Typed ConstraintLayout, unlike the RelativeLayout roots used by the other bindings here; bind
   * casts to this type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final MyAppCompatTextView tvTitle;

  @NonNull
  public final MyAppCompatTextView tvValue;

  private ItemCityPersonnelIncreaseTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivMore, @NonNull MyAppCompatTextView tvTitle,
      @NonNull MyAppCompatTextView tvValue) {
    this.rootView = rootView;
    this.ivMore = ivMore;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCityPersonnelIncreaseTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCityPersonnelIncreaseTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while leaving attachment to the code below keeps the root's layout parameters
    // and still returns the inflated root itself.
    View root = inflater.inflate(R.layout.item_city_personnel_increase_text, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCityPersonnelIncreaseTextBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // With three lookups, a tree missing both iv_more and tv_value reports iv_more, because
    // checking stops at the first null.
    missingId: {
      id = R.id.iv_more;
      AppCompatImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MyAppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_value;
      MyAppCompatTextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a ConstraintLayout, even when all three
      // children were found.
      return new ItemCityPersonnelIncreaseTextBinding((ConstraintLayout) rootView, ivMore, tvTitle,
          tvValue);
    }
    // Converts the id left by the failed lookup into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
