/*
 * Inflates or wraps the item_workable_menu layout and exposes its RelativeLayout root and six
 * children as final fields. Both inflate overloads end in bind, which looks up five children by
 * id, takes relItem straight from the root, and throws if any lookup fails.
 */
package com.prilarex.plus.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.BadgeView;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class ItemWorkableMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BadgeView bdgRedCircle;

  @NonNull
  public final ImageView imageIconMenu;

  @NonNull
  public final ImageView ivRedBillion;

  @NonNull
  public final ImageView ivRedCircle;

  /**
   * Refers to the root itself, the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout relItem;

  @NonNull
  public final MyAppCompatTextView tvItemText;

  /**
   * Reached only from bind after all lookups succeeded; rootView and relItem are then one object.
   */
  private ItemWorkableMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull BadgeView bdgRedCircle, @NonNull ImageView imageIconMenu,
      @NonNull ImageView ivRedBillion, @NonNull ImageView ivRedCircle,
      @NonNull RelativeLayout relItem, @NonNull MyAppCompatTextView tvItemText) {
    this.rootView = rootView;
    this.bdgRedCircle = bdgRedCircle;
    this.imageIconMenu = imageIconMenu;
    this.ivRedBillion = ivRedBillion;
    this.ivRedCircle = ivRedCircle;
    this.relItem = relItem;
    this.tvItemText = tvItemText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkableMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkableMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes the root's LayoutParams; addView below attaches it and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_workable_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and stop at the first null; a view of a different class throws
   * ClassCastException on its typed assignment.
   */
  @NonNull
  public static ItemWorkableMenuBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.bdg_red_circle;
      BadgeView bdgRedCircle = rootView.findViewById(id);
      if (bdgRedCircle == null) {
        break missingId;
      }

      id = R.id.image_icon_menu;
      ImageView imageIconMenu = rootView.findViewById(id);
      if (imageIconMenu == null) {
        break missingId;
      }

      id = R.id.iv_red_billion;
      ImageView ivRedBillion = rootView.findViewById(id);
      if (ivRedBillion == null) {
        break missingId;
      }

      id = R.id.iv_red_circle;
      ImageView ivRedCircle = rootView.findViewById(id);
      if (ivRedCircle == null) {
        break missingId;
      }

      // relItem is not looked up but taken as the root itself; this cast runs before tv_item_text
      // is checked, so a root that is not a RelativeLayout fails here even if tv_item_text is also
      // missing.
      RelativeLayout relItem = (RelativeLayout) rootView;

      id = R.id.tv_item_text;
      MyAppCompatTextView tvItemText = rootView.findViewById(id);
      if (tvItemText == null) {
        break missingId;
      }

      // Casts the same root again, so the first two arguments are the same object.
      return new ItemWorkableMenuBinding((RelativeLayout) rootView, bdgRedCircle, imageIconMenu,
          ivRedBillion, ivRedCircle, relItem, tvItemText);
    }
    // Only a break reaches this, with id holding the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
