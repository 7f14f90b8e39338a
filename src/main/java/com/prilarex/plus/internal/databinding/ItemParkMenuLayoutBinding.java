/*
 * Binds the item_park_menu_layout layout, a title text view above a RecyclerView, to typed
 * references. inflate creates the tree from the layout resource, optionally attaches it, and
 * passes the root to bind. bind looks up both children and fails on the first one missing.
 */
package com.prilarex.plus.internal.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class ItemParkMenuLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyAppCompatTextView itemNames;

  @NonNull
  public final RecyclerView rcvParkMenus;

  private ItemParkMenuLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull MyAppCompatTextView itemNames, @NonNull RecyclerView rcvParkMenus) {
    this.rootView = rootView;
    this.itemNames = itemNames;
    this.rcvParkMenus = rcvParkMenus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemParkMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemParkMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters without being attached by the inflater; addView does
    // the attaching, so parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_park_menu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemParkMenuLayoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.item_names;
      MyAppCompatTextView itemNames = rootView.findViewById(id);
      if (itemNames == null) {
        break missingId;
      }

      id = R.id.rcv_park_menus;
      RecyclerView rcvParkMenus = rootView.findViewById(id);
      if (rcvParkMenus == null) {
        break missingId;
      }

      // Both children were found by this point; the root itself must be a RelativeLayout for the
      // cast to succeed.
      return new ItemParkMenuLayoutBinding((RelativeLayout) rootView, itemNames, rcvParkMenus);
    }
    // The resource name of the missing id, in the form package:id/entry, becomes the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
