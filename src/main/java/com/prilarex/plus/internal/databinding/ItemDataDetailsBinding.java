/*
 * Binds the children of an item layout to typed fields: a count text, a time text, a divider view,
 * and the RelativeLayout root itself. inflate builds the tree and passes it to bind, or a caller
 * can call bind directly on an existing tree. bind fills the fields once and throws a
 * NullPointerException naming the first missing child.
 */
package com.prilarex.plus.internal.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class ItemDataDetailsBinding implements ViewBinding {
  /**
   * rlLayout below refers to this same object, so getRoot and rlLayout are interchangeable.
   */
  private final RelativeLayout rootView;

  public final RelativeLayout rlLayout;

  public final MyAppCompatTextView tvCount;

  public final MyAppCompatTextView tvTime;

  public final View viewLine;

  private ItemDataDetailsBinding(RelativeLayout rootView,
      RelativeLayout rlLayout, MyAppCompatTextView tvCount,
      MyAppCompatTextView tvTime, View viewLine) {
    this.rootView = rootView;
    this.rlLayout = rlLayout;
    this.tvCount = tvCount;
    this.tvTime = tvTime;
    this.viewLine = viewLine;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemDataDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is false so that the inflater returns the item root, which bind requires. A
   * parent is added only through addView, and that call needs a non-null parent.
   */
  public static ItemDataDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_data_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemDataDetailsBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root itself is the rlLayout view, so it is cast rather than looked up, and no null
      // check applies. The cast runs before any lookup, so a root of another type fails here with
      // ClassCastException.
      RelativeLayout rlLayout = (RelativeLayout) rootView;

      // A child found under this id must be a MyAppCompatTextView, or the assignment throws
      // ClassCastException.
      id = R.id.tv_count;
      MyAppCompatTextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_time;
      MyAppCompatTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as rlLayout.
      return new ItemDataDetailsBinding((RelativeLayout) rootView, rlLayout, tvCount, tvTime,
          viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
