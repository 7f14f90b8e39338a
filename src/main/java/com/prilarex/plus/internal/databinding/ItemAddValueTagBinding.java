/*
 * Binds the item_add_value_tag layout, a RelativeLayout root with one required text view. inflate
 * builds the tree and passes the root to bind, which throws a NullPointerException naming
 * tv_tag_type if that view is absent.
 */
package com.prilarex.plus.internal.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class ItemAddValueTagBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyAppCompatTextView tvTagType;

  private ItemAddValueTagBinding(@NonNull RelativeLayout rootView,
      @NonNull MyAppCompatTextView tvTagType) {
    this.rootView = rootView;
    this.tvTagType = tvTagType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddValueTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached row with no parent, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddValueTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false while still giving parent lets the root take the parent's layout params
    // without being added yet.
    View root = inflater.inflate(R.layout.item_add_value_tag, parent, false);
    if (attachToParent) {
      // Attaching here needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddValueTagBinding bind(@NonNull View rootView) {
    // Looks up the required view; if it is missing, it is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tv_tag_type;
      // If a view with this ID exists but is not a MyAppCompatTextView, the generic findViewById
      // assignment throws ClassCastException instead.
      MyAppCompatTextView tvTagType = rootView.findViewById(id);
      if (tvTagType == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after the child is found, so a wrong root class
      // fails here.
      return new ItemAddValueTagBinding((RelativeLayout) rootView, tvTagType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
