/*
 * Binds the item_selected_date layout, holding its ConstraintLayout root plus a CircleImageView
 * and a text view found by ID. The inflate overloads create the tree, add it to a parent only when
 * asked, and hand the root to bind. bind returns a filled binding or throws, naming the first
 * child it could not find.
 */
package com.prilarex.plus.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.CircleImageView;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class ItemSelectedDateBinding implements ViewBinding {
  /**
   * getRoot returns this field as a ConstraintLayout, so constraint-specific calls need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivDate;

  @NonNull
  public final MyAppCompatTextView tvDate;

  private ItemSelectedDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivDate, @NonNull MyAppCompatTextView tvDate) {
    this.rootView = rootView;
    this.ivDate = ivDate;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectedDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectedDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false means the returned view is the layout's root, not the parent; addView
    // below attaches it only when requested, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_selected_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectedDateBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_date;
      // A view with this ID of another type makes this assignment throw ClassCastException instead
      // of reaching the null check.
      CircleImageView ivDate = rootView.findViewById(id);
      if (ivDate == null) {
        break missingId;
      }

      id = R.id.tv_date;
      MyAppCompatTextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; this is checked only after
      // both children are found.
      return new ItemSelectedDateBinding((ConstraintLayout) rootView, ivDate, tvDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
