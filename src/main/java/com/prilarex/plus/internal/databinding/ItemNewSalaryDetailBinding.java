/*
 * Binds the item_new_salary_detail layout, a LinearLayoutCompat root holding a nested
 * RecyclerView, two text views and a plain view, to typed references. Both inflate overloads hand
 * their root to bind. bind checks the four ids in order and throws a NullPointerException naming
 * the first missing one.
 */
package com.prilarex.plus.internal.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class ItemNewSalaryDetailBinding implements ViewBinding {
  private final LinearLayoutCompat rootView;

  public final RecyclerView rcvSonList;

  public final MyAppCompatTextView tvLeftItem;

  public final MyAppCompatTextView tvRightCount;

  public final View view;

  private ItemNewSalaryDetailBinding(LinearLayoutCompat rootView,
      RecyclerView rcvSonList, MyAppCompatTextView tvLeftItem,
      MyAppCompatTextView tvRightCount, View view) {
    this.rootView = rootView;
    this.rcvSonList = rcvSonList;
    this.tvLeftItem = tvLeftItem;
    this.tvRightCount = tvRightCount;
    this.view = view;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static ItemNewSalaryDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemNewSalaryDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when requested, the root is added to parent afterwards, which
    // fails if parent is null.
    View root = inflater.inflate(R.layout.item_new_salary_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemNewSalaryDetailBinding bind(View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block with id holding the missing id; for example, a
    // missing tv_right_count is reported after rcv_son_list and tv_left_item have been found, and
    // the view lookup never runs.
    missingId: {
      id = R.id.rcv_son_list;
      RecyclerView rcvSonList = rootView.findViewById(id);
      if (rcvSonList == null) {
        break missingId;
      }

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

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The cast requires a LinearLayoutCompat root and throws ClassCastException for any other
      // root type.
      return new ItemNewSalaryDetailBinding((LinearLayoutCompat) rootView, rcvSonList, tvLeftItem,
          tvRightCount, view);
    }
    // Reached only through a break; getResourceName converts the recorded id into its resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
