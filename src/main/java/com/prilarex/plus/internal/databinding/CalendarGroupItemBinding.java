/*
 * Binds a layout whose RelativeLayout root contains one required RecyclerViewAtViewPager2. inflate
 * builds and optionally attaches the tree, then bind looks the list up once and keeps it in a
 * final field.
 */
package com.prilarex.plus.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.RecyclerViewAtViewPager2;

public final class CalendarGroupItemBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final RecyclerViewAtViewPager2 rcvCalendarChild;

  private CalendarGroupItemBinding(RelativeLayout rootView,
      RecyclerViewAtViewPager2 rcvCalendarChild) {
    this.rootView = rootView;
    this.rcvCalendarChild = rcvCalendarChild;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static CalendarGroupItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CalendarGroupItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attaching via addView keeps a single code path into bind.
    View root = inflater.inflate(R.layout.calendar_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CalendarGroupItemBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.rcv_calendar_child;
      RecyclerViewAtViewPager2 rcvCalendarChild = rootView.findViewById(id);
      if (rcvCalendarChild == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout, even though the
      // list was found.
      return new CalendarGroupItemBinding((RelativeLayout) rootView, rcvCalendarChild);
    }
    // With a single lookup, reaching here always means rcv_calendar_child was not found; the
    // message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
