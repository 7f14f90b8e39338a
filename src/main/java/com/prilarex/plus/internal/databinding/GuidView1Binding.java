/*
 * Wraps the guid_view_1 layout, a RelativeLayout root with one ImageView and two
 * MyAppCompatTextView children, in an object with one field per view. inflate creates the tree and
 * calls bind; bind finds the three ids in order and either builds the binding or throws naming the
 * first missing id.
 */
package com.prilarex.plus.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class GuidView1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final MyAppCompatTextView tvTextOne;

  @NonNull
  public final MyAppCompatTextView tvTextTwo;

  private GuidView1Binding(@NonNull RelativeLayout rootView, @NonNull ImageView ivOne,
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
  public static GuidView1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuidView1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value; attaching, if requested, is a
    // separate addView on a parent that must then be non-null.
    View root = inflater.inflate(R.layout.guid_view_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuidView1Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // iv_one, tv_text_one and tv_text_two are checked in that order, and each failure breaks out
    // to the throw with its id.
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

      // The root must be a RelativeLayout; other root types fail the cast.
      return new GuidView1Binding((RelativeLayout) rootView, ivOne, tvTextOne, tvTextTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
