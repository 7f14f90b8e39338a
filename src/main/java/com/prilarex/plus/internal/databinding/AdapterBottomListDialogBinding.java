/*
 * Binds the bottom list dialog item layout, a RelativeLayout whose only looked-up child is a
 * single text view. The root itself also serves as the item container, so just one id lookup can
 * fail. Instances come from inflate or from bind on an existing tree.
 */
package com.prilarex.plus.internal.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class AdapterBottomListDialogBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final RelativeLayout relItem;

  public final MyAppCompatTextView tvItemName;

  private AdapterBottomListDialogBinding(RelativeLayout rootView,
      RelativeLayout relItem, MyAppCompatTextView tvItemName) {
    this.rootView = rootView;
    this.relItem = relItem;
    this.tvItemName = tvItemName;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static AdapterBottomListDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AdapterBottomListDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_bottom_list_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AdapterBottomListDialogBinding bind(View rootView) {
    int id;
    missingId: {
      // The root layout itself is the item container
      RelativeLayout relItem = (RelativeLayout) rootView;

      // relItem is not found by id, so id is first assigned here. That makes tv_item_name the only
      // id the missing-view message can ever name.
      id = R.id.tv_item_name;
      MyAppCompatTextView tvItemName = rootView.findViewById(id);
      if (tvItemName == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as relItem, so getRoot() and relItem return the
      // same view object.
      return new AdapterBottomListDialogBinding((RelativeLayout) rootView, relItem, tvItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
