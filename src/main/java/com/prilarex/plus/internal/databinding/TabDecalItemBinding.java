/*
 * Binds the tab_decal_item layout. inflate turns the resource into a view tree and passes its root
 * to bind, which requires cv_view and tab_text among the root's views and casts the root itself to
 * LinearLayout. The root is kept twice, as rootView and llTab, so getRoot() and llTab are the same
 * object.
 */
package com.prilarex.plus.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.prilarex.plus.internal.R;

public final class TabDecalItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvView;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final TextView tabText;

  private TabDecalItemBinding(@NonNull LinearLayout rootView, @NonNull CardView cvView,
      @NonNull LinearLayout llTab, @NonNull TextView tabText) {
    this.rootView = rootView;
    this.cvView = cvView;
    this.llTab = llTab;
    this.tabText = tabText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabDecalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabDecalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the item root, not parent, reaches bind; a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.tab_decal_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabDecalItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.cv_view;
      CardView cvView = rootView.findViewById(id);
      if (cvView == null) {
        break missingId;
      }

      // Needs no lookup because it is the root; a root that is not a LinearLayout throws
      // ClassCastException here, after cv_view was found.
      LinearLayout llTab = (LinearLayout) rootView;

      id = R.id.tab_text;
      TextView tabText = rootView.findViewById(id);
      if (tabText == null) {
        break missingId;
      }

      return new TabDecalItemBinding((LinearLayout) rootView, cvView, llTab, tabText);
    }
    // Example: when cv_view exists but tab_text does not, id holds R.id.tab_text at the break, and
    // the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
