/*
 * Binds an item layout whose root is a LinearLayout to five final fields: an avatar, three text
 * children, and the root again as llLayout. inflate builds and forwards the tree to bind, or
 * callers call bind directly. bind searches the children in declaration order and creates the
 * binding only when all four are found. Otherwise it throws a NullPointerException naming the
 * first missing child.
 */
package com.prilarex.plus.internal.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.AvatarView;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class ItemDialogInitiativeReceptionBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final AvatarView avImg;

  /**
   * The same LinearLayout as rootView, obtained by casting the root rather than by a lookup.
   */
  public final LinearLayout llLayout;

  public final MyAppCompatTextView tvN;

  public final MyAppCompatTextView tvName;

  public final MyAppCompatTextView tvY;

  private ItemDialogInitiativeReceptionBinding(LinearLayout rootView,
      AvatarView avImg, LinearLayout llLayout, MyAppCompatTextView tvN,
      MyAppCompatTextView tvName, MyAppCompatTextView tvY) {
    this.rootView = rootView;
    this.avImg = avImg;
    this.llLayout = llLayout;
    this.tvN = tvN;
    this.tvName = tvName;
    this.tvY = tvY;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemDialogInitiativeReceptionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches, so the item root is what bind receives. attachToParent decides
   * whether addView runs afterwards, and parent must then be non-null.
   */
  public static ItemDialogInitiativeReceptionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dialog_initiative_reception, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemDialogInitiativeReceptionBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.av_img;
      AvatarView avImg = rootView.findViewById(id);
      if (avImg == null) {
        break missingId;
      }

      // The cast comes after the avatar lookup. A root that is not a LinearLayout gives
      // ClassCastException here only if av_img was found; otherwise the missing-view exception is
      // thrown first.
      LinearLayout llLayout = (LinearLayout) rootView;

      // If tv_n is missing, id holds tv_n at the break, and the tv_name and tv_y lookups are
      // skipped.
      id = R.id.tv_n;
      MyAppCompatTextView tvN = rootView.findViewById(id);
      if (tvN == null) {
        break missingId;
      }

      id = R.id.tv_name;
      MyAppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_y;
      MyAppCompatTextView tvY = rootView.findViewById(id);
      if (tvY == null) {
        break missingId;
      }

      // rootView fills both the root and the llLayout parameter.
      return new ItemDialogInitiativeReceptionBinding((LinearLayout) rootView, avImg, llLayout,
          tvN, tvName, tvY);
    }
    // The message uses the resource name of the saved id instead of its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
