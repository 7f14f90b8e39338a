/*
 * Binds the bottom share dialog item layout, a RelativeLayout root holding a menu image and a name
 * text view. As in the list variant, the root doubles as the item container. bind looks up the
 * image first, then casts the root, then looks up the text view, and throws on the first missing
 * view.
 */
package com.prilarex.plus.internal.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class AdapterBottomShareDialogBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView ivMenu;

  public final RelativeLayout relItem;

  public final MyAppCompatTextView tvItemName;

  private AdapterBottomShareDialogBinding(RelativeLayout rootView,
      ImageView ivMenu, RelativeLayout relItem,
      MyAppCompatTextView tvItemName) {
    this.rootView = rootView;
    this.ivMenu = ivMenu;
    this.relItem = relItem;
    this.tvItemName = tvItemName;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static AdapterBottomShareDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AdapterBottomShareDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_bottom_share_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AdapterBottomShareDialogBinding bind(View rootView) {
    int id;
    missingId: {
      // Checked before the root is cast, so a layout lacking iv_menu reports the missing id even
      // if its root is not a RelativeLayout.
      id = R.id.iv_menu;
      ImageView ivMenu = rootView.findViewById(id);
      if (ivMenu == null) {
        break missingId;
      }

      // The root layout itself is the item container
      RelativeLayout relItem = (RelativeLayout) rootView;

      // If this lookup fails, id is overwritten here and the message names tv_item_name, even
      // though iv_menu was found.
      id = R.id.tv_item_name;
      MyAppCompatTextView tvItemName = rootView.findViewById(id);
      if (tvItemName == null) {
        break missingId;
      }

      // relItem and the rootView argument are the same object, so changing the item container's
      // properties also changes the root.
      return new AdapterBottomShareDialogBinding((RelativeLayout) rootView, ivMenu, relItem,
          tvItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
