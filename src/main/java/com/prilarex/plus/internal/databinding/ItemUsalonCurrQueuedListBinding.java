/*
 * Wraps one inflated row layout, giving typed access to two plain views, a RecyclerView and a text
 * view. The inflate overloads create the tree and pass it to bind. bind looks up each id in a
 * fixed order and throws a NullPointerException naming the first missing one. The root itself must
 * be a RelativeLayout.
 */
package com.prilarex.plus.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class ItemUsalonCurrQueuedListBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final View lines;

  public final RecyclerView rcvQueuedMenus;

  public final MyAppCompatTextView tvItemNames;

  public final View viewLineUsalon;

  private ItemUsalonCurrQueuedListBinding(RelativeLayout rootView, View lines,
      RecyclerView rcvQueuedMenus, MyAppCompatTextView tvItemNames,
      View viewLineUsalon) {
    this.rootView = rootView;
    this.lines = lines;
    this.rcvQueuedMenus = rcvQueuedMenus;
    this.tvItemNames = tvItemNames;
    this.viewLineUsalon = viewLineUsalon;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemUsalonCurrQueuedListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemUsalonCurrQueuedListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Parent is passed so the inflater can build layout params from it and still return the layout
    // root. Attachment happens below, and a true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_usalon_curr_queued_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemUsalonCurrQueuedListBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.lines;
      // Kept as a plain View, so no cast can fail here; only its presence is checked.
      View lines = rootView.findViewById(id);
      if (lines == null) {
        break missingId;
      }

      id = R.id.rcv_queued_menus;
      RecyclerView rcvQueuedMenus = (RecyclerView) rootView.findViewById(id);
      if (rcvQueuedMenus == null) {
        break missingId;
      }

      id = R.id.tv_item_names;
      MyAppCompatTextView tvItemNames = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvItemNames == null) {
        break missingId;
      }

      id = R.id.view_line_usalon;
      View viewLineUsalon = rootView.findViewById(id);
      if (viewLineUsalon == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a missing child is reported before a
      // wrong root type would raise ClassCastException.
      return new ItemUsalonCurrQueuedListBinding((RelativeLayout) rootView, lines, rcvQueuedMenus,
          tvItemNames, viewLineUsalon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
