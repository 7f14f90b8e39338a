/*
 * Binds the item_order_project layout to typed view references. inflate builds the view tree from
 * the layout resource and can add it to a parent, then hands the root to bind. bind finds the
 * project name and price text views and wraps them together with the root. The returned object
 * keeps those references for the life of the view tree, so callers reuse it instead of searching
 * the tree again.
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

public final class ItemOrderProjectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyAppCompatTextView tvProjectName;

  @NonNull
  public final MyAppCompatTextView tvProjectPrice;

  private ItemOrderProjectBinding(@NonNull RelativeLayout rootView,
      @NonNull MyAppCompatTextView tvProjectName, @NonNull MyAppCompatTextView tvProjectPrice) {
    this.rootView = rootView;
    this.tvProjectName = tvProjectName;
    this.tvProjectPrice = tvProjectPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderProjectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attach set to false so its layout parameters are still
    // generated for the root, and attaching happens through addView below; parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_order_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderProjectBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_project_name;
      MyAppCompatTextView tvProjectName = rootView.findViewById(id);
      if (tvProjectName == null) {
        break missingId;
      }

      id = R.id.tv_project_price;
      MyAppCompatTextView tvProjectPrice = rootView.findViewById(id);
      if (tvProjectPrice == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout, and any other root type fails
      // here with a ClassCastException.
      return new ItemOrderProjectBinding((RelativeLayout) rootView, tvProjectName, tvProjectPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
