/*
 * Binds the usalon_left_tab layout, whose LinearLayout root must contain one MyAppCompatTextView
 * with id tab_text_left. inflate creates the tree, and bind checks for that single child before
 * building the binding.
 */
package com.prilarex.plus.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class UsalonLeftTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyAppCompatTextView tabTextLeft;

  private UsalonLeftTabBinding(@NonNull LinearLayout rootView,
      @NonNull MyAppCompatTextView tabTextLeft) {
    this.rootView = rootView;
    this.tabTextLeft = tabTextLeft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UsalonLeftTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UsalonLeftTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.usalon_left_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UsalonLeftTabBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // With only one required child, the block can break only on tab_text_left, so any missing-view
    // error from this class names that id.
    missingId: {
      id = R.id.tab_text_left;
      MyAppCompatTextView tabTextLeft = rootView.findViewById(id);
      if (tabTextLeft == null) {
        break missingId;
      }

      // The LinearLayout cast comes after the lookup. A root of the wrong type that does contain
      // the child therefore throws ClassCastException instead of the missing-view error.
      return new UsalonLeftTabBinding((LinearLayout) rootView, tabTextLeft);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
