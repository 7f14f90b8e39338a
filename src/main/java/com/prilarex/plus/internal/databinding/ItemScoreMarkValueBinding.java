/*
 * Binds the item_score_mark_value layout, whose RelativeLayout root is exposed both through
 * getRoot and as rlScoreMarkValue, together with one text child found by ID. inflate builds the
 * layout, optionally attaches it, then calls bind, which returns the binding or throws if the
 * child is absent.
 */
package com.prilarex.plus.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class ItemScoreMarkValueBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlScoreMarkValue;

  @NonNull
  public final MyAppCompatTextView tvScoreMarkValue;

  private ItemScoreMarkValueBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlScoreMarkValue, @NonNull MyAppCompatTextView tvScoreMarkValue) {
    this.rootView = rootView;
    this.rlScoreMarkValue = rlScoreMarkValue;
    this.tvScoreMarkValue = tvScoreMarkValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScoreMarkValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScoreMarkValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's root rather than the parent; the
    // addView below attaches it only on request, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_score_mark_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScoreMarkValueBinding bind(@NonNull View rootView) {
    // The root layout itself is the rlScoreMarkValue view.
    RelativeLayout rlScoreMarkValue = (RelativeLayout) rootView;

    // The cast above runs before this lookup, so a root that is not a RelativeLayout fails with
    // ClassCastException even when the child exists.
    int id;
    missingId: {
      id = R.id.tv_score_mark_value;
      MyAppCompatTextView tvScoreMarkValue = rootView.findViewById(id);
      if (tvScoreMarkValue == null) {
        break missingId;
      }

      // rootView and rlScoreMarkValue refer to the same object, so getRoot() and the field are
      // interchangeable.
      return new ItemScoreMarkValueBinding((RelativeLayout) rootView, rlScoreMarkValue,
          tvScoreMarkValue);
    }
    // Only one lookup can fail here, so id is always R.id.tv_score_mark_value when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
