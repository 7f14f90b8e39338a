/*
 * Binds the item_new_salary_detail_title layout, a LinearLayoutCompat root holding a nested
 * RecyclerView and three text views, to typed references. Its first three ids match those bound
 * for item_new_salary_detail. This layout carries tv_warning_msg where that one carries a plain
 * view. Both inflate overloads end in bind, which throws a NullPointerException naming the first
 * required id it cannot find.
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

public final class ItemNewSalaryDetailTitleBinding implements ViewBinding {
  private final LinearLayoutCompat rootView;

  public final RecyclerView rcvSonList;

  public final MyAppCompatTextView tvLeftItem;

  public final MyAppCompatTextView tvRightCount;

  public final MyAppCompatTextView tvWarningMsg;

  /**
   * Private, so instances come only from bind once all four children have been found.
   */
  private ItemNewSalaryDetailTitleBinding(LinearLayoutCompat rootView,
      RecyclerView rcvSonList, MyAppCompatTextView tvLeftItem,
      MyAppCompatTextView tvRightCount, MyAppCompatTextView tvWarningMsg) {
    this.rootView = rootView;
    this.rcvSonList = rcvSonList;
    this.tvLeftItem = tvLeftItem;
    this.tvRightCount = tvRightCount;
    this.tvWarningMsg = tvWarningMsg;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static ItemNewSalaryDetailTitleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemNewSalaryDetailTitleBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_new_salary_detail_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemNewSalaryDetailTitleBinding bind(View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // A missing view breaks out of this block with id set to it; for example, if only
    // tv_warning_msg is absent, the first three lookups succeed and the error names
    // tv_warning_msg.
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

      id = R.id.tv_warning_msg;
      MyAppCompatTextView tvWarningMsg = rootView.findViewById(id);
      if (tvWarningMsg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayoutCompat.
      return new ItemNewSalaryDetailTitleBinding((LinearLayoutCompat) rootView, rcvSonList,
          tvLeftItem, tvRightCount, tvWarningMsg);
    }
    // getResourceName turns the recorded id into the readable name shown in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
