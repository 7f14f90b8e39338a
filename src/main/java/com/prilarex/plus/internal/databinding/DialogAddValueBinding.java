/*
 * Gives typed access to a dialog layout with a LinearLayout root, a RecyclerView, three
 * RelativeLayout fields and three text views. inflate creates the tree and routes it through bind.
 * bind finds all seven views by id before constructing the binding and throws a
 * NullPointerException naming the first id it misses.
 */
package com.prilarex.plus.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class DialogAddValueBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * bind only finds this RecyclerView; no adapter or layout manager is set here.
   */
  public final RecyclerView recycleViewBottomList;

  public final RelativeLayout rl;

  public final RelativeLayout rlBg;

  public final RelativeLayout rlClose;

  public final MyAppCompatTextView tvClose;

  public final MyAppCompatTextView tvSelectClose;

  public final MyAppCompatTextView tvTitle;

  private DialogAddValueBinding(LinearLayout rootView,
      RecyclerView recycleViewBottomList, RelativeLayout rl,
      RelativeLayout rlBg, RelativeLayout rlClose,
      MyAppCompatTextView tvClose, MyAppCompatTextView tvSelectClose,
      MyAppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.recycleViewBottomList = recycleViewBottomList;
    this.rl = rl;
    this.rlBg = rlBg;
    this.rlClose = rlClose;
    this.tvClose = tvClose;
    this.tvSelectClose = tvSelectClose;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout_ attributes are not applied until it is added to a
   * container.
   */
  public static DialogAddValueBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogAddValueBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then attaches through addView when asked, so bind always receives the
    // root whether or not it joined the parent.
    View root = inflater.inflate(R.layout.dialog_add_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogAddValueBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Lookups follow the written order; if both the list and rl are missing,
      // recycle_view_bottom_list is the id reported.
      id = R.id.recycle_view_bottom_list;
      RecyclerView recycleViewBottomList = rootView.findViewById(id);
      if (recycleViewBottomList == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.rl_bg;
      RelativeLayout rlBg = rootView.findViewById(id);
      if (rlBg == null) {
        break missingId;
      }

      id = R.id.rl_close;
      RelativeLayout rlClose = rootView.findViewById(id);
      if (rlClose == null) {
        break missingId;
      }

      id = R.id.tv_close;
      MyAppCompatTextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_select_close;
      MyAppCompatTextView tvSelectClose = rootView.findViewById(id);
      if (tvSelectClose == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MyAppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Requires a LinearLayout root; the cast throws otherwise, even when all seven lookups
      // succeeded.
      return new DialogAddValueBinding((LinearLayout) rootView, recycleViewBottomList, rl, rlBg,
          rlClose, tvClose, tvSelectClose, tvTitle);
    }
    // Reached only by break; e.g. a layout lacking tv_title leaves id at R.id.tv_title and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
