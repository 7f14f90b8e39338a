/*
 * Builds a holder for the guid_view3 layout, with typed references to its RelativeLayout root, an
 * ImageView and two text views. inflate creates the view tree and optionally adds it to a parent,
 * then hands off to bind. bind finds each child by id, including any nested below the root, and
 * builds the holder only when every lookup returns a view.
 */
package com.prilarex.plus.internal.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class GuidView3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final MyAppCompatTextView tvTextOne;

  @NonNull
  public final MyAppCompatTextView tvTextTwo;

  private GuidView3Binding(@NonNull RelativeLayout rootView, @NonNull ImageView ivOne,
      @NonNull MyAppCompatTextView tvTextOne, @NonNull MyAppCompatTextView tvTextTwo) {
    this.rootView = rootView;
    this.ivOne = ivOne;
    this.tvTextOne = tvTextOne;
    this.tvTextTwo = tvTextTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuidView3Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent, so the view stays detached and has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuidView3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false and the view is added by hand. When attachToParent is true, parent
    // must not be null or addView throws.
    View root = inflater.inflate(R.layout.guid_view3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuidView3Binding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.iv_one;
      ImageView ivOne = rootView.findViewById(id);
      if (ivOne == null) {
        break missingId;
      }

      id = R.id.tv_text_one;
      MyAppCompatTextView tvTextOne = rootView.findViewById(id);
      if (tvTextOne == null) {
        break missingId;
      }

      id = R.id.tv_text_two;
      MyAppCompatTextView tvTextTwo = rootView.findViewById(id);
      if (tvTextTwo == null) {
        break missingId;
      }

      // Reached only when none of the ids is missing. The root must be a RelativeLayout, or the
      // cast throws ClassCastException.
      return new GuidView3Binding((RelativeLayout) rootView, ivOne, tvTextOne, tvTextTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The lookups run in field order, so only the first missing id is reported. If both text views
    // are absent, the message names tv_text_one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
