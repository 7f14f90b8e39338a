/*
 * Binds the item_park_list_layout layout, which holds a title, a RecyclerView, two text views and
 * two divider views, to typed references. inflate creates the tree from the layout resource and
 * optionally adds it to a parent before calling bind. bind walks the required ids in a fixed order
 * and returns a binding whose final fields point at those children. A layout missing any of the
 * six ids makes bind throw instead of returning a partial binding.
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

public final class ItemParkListLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyAppCompatTextView itemNames;

  @NonNull
  public final View lines;

  @NonNull
  public final RecyclerView rcvWorkableMenus;

  @NonNull
  public final MyAppCompatTextView tvCheckMore;

  @NonNull
  public final MyAppCompatTextView tvNoData;

  @NonNull
  public final View viewLine;

  private ItemParkListLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull MyAppCompatTextView itemNames, @NonNull View lines,
      @NonNull RecyclerView rcvWorkableMenus, @NonNull MyAppCompatTextView tvCheckMore,
      @NonNull MyAppCompatTextView tvNoData, @NonNull View viewLine) {
    this.rootView = rootView;
    this.itemNames = itemNames;
    this.lines = lines;
    this.rcvWorkableMenus = rcvWorkableMenus;
    this.tvCheckMore = tvCheckMore;
    this.tvNoData = tvNoData;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemParkListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root is unattached and gets no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemParkListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when attachToParent is true, because addView below does the
    // attaching; this keeps parent-derived layout parameters while requiring a non-null parent for
    // the attach case.
    View root = inflater.inflate(R.layout.item_park_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemParkListLayoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.item_names;
      MyAppCompatTextView itemNames = rootView.findViewById(id);
      if (itemNames == null) {
        break missingId;
      }

      id = R.id.lines;
      // lines and view_line are looked up as plain View, so any widget type with that id satisfies
      // them; only the id's presence is checked.
      View lines = rootView.findViewById(id);
      if (lines == null) {
        break missingId;
      }

      id = R.id.rcv_workable_menus;
      RecyclerView rcvWorkableMenus = rootView.findViewById(id);
      if (rcvWorkableMenus == null) {
        break missingId;
      }

      id = R.id.tv_check_more;
      MyAppCompatTextView tvCheckMore = rootView.findViewById(id);
      if (tvCheckMore == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      MyAppCompatTextView tvNoData = rootView.findViewById(id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, otherwise the cast fails with a ClassCastException even
      // after every child was found.
      return new ItemParkListLayoutBinding((RelativeLayout) rootView, itemNames, lines,
          rcvWorkableMenus, tvCheckMore, tvNoData, viewLine);
    }
    // The numeric id is turned into its resource name so the message identifies which element the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
