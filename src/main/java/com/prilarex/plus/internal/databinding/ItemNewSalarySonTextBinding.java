/*
 * Binds the views of the item_new_salary_son_text layout: a LinearLayoutCompat root and two
 * MyAppCompatTextView children. Both inflate overloads end in bind. bind finds each child by id
 * and returns a holder whose fields are final, or throws, naming the first id it could not find.
 */
package com.prilarex.plus.internal.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class ItemNewSalarySonTextBinding implements ViewBinding {
  private final LinearLayoutCompat rootView;

  public final MyAppCompatTextView tvLeftItem;

  public final MyAppCompatTextView tvRightCount;

  private ItemNewSalarySonTextBinding(LinearLayoutCompat rootView,
      MyAppCompatTextView tvLeftItem, MyAppCompatTextView tvRightCount) {
    this.rootView = rootView;
    this.tvLeftItem = tvLeftItem;
    this.tvRightCount = tvRightCount;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static ItemNewSalarySonTextBinding inflate(LayoutInflater inflater) {
    // With a null parent, the root's XML layout parameters are not resolved against any container,
    // and the view stays detached.
    return inflate(inflater, null, false);
  }

  public static ItemNewSalarySonTextBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; adding by hand afterwards keeps bind working on
    // the layout's own root, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_new_salary_son_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemNewSalarySonTextBinding bind(View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.tv_left_item;
      MyAppCompatTextView tvLeftItem = rootView.findViewById(id);
      if (tvLeftItem == null) {
        break missingId;
      }

      id = R.id.tv_right_count;
      MyAppCompatTextView tvRightCount = rootView.findViewById(id);
      if (tvRightCount == null) {
        break missingId;
      }

      return new ItemNewSalarySonTextBinding((LinearLayoutCompat) rootView, tvLeftItem,
          tvRightCount);
    }
    // getResourceName returns the package:type/entry form, so a missing tv_right_count gives a
    // message ending in id/tv_right_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
