/*
 * Inflates or wraps the item_workable_layout layout and exposes its RelativeLayout root, a
 * MyAppCompatTextView and a RecyclerView as final fields. Both inflate overloads end in bind,
 * which finds the two children once by id and throws if either is missing, so an instance never
 * holds a null field.
 */
package com.prilarex.plus.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class ItemWorkableLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyAppCompatTextView itemNames;

  /**
   * Only the view reference is kept; no adapter or layout manager is set anywhere in this class.
   */
  @NonNull
  public final RecyclerView rcvWorkableMenus;

  /**
   * Reached only from bind after both lookups returned non-null.
   */
  private ItemWorkableLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull MyAppCompatTextView itemNames, @NonNull RecyclerView rcvWorkableMenus) {
    this.rootView = rootView;
    this.itemNames = itemNames;
    this.rcvWorkableMenus = rcvWorkableMenus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkableLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkableLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only shapes the root's LayoutParams, and addView
    // attaches it, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_workable_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * item_names is checked before rcv_workable_menus, so if both are missing only item_names is
   * reported.
   */
  @NonNull
  public static ItemWorkableLayoutBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.item_names;
      MyAppCompatTextView itemNames = rootView.findViewById(id);
      if (itemNames == null) {
        break missingId;
      }

      id = R.id.rcv_workable_menus;
      RecyclerView rcvWorkableMenus = rootView.findViewById(id);
      if (rcvWorkableMenus == null) {
        break missingId;
      }

      // The root is cast only here, once both children are found; a root of another class throws
      // ClassCastException.
      return new ItemWorkableLayoutBinding((RelativeLayout) rootView, itemNames, rcvWorkableMenus);
    }
    // Only a break gets here, with id still holding the first id that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
