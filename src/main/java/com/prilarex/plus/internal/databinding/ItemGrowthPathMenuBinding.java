/*
 * Binds the item_growth_path_menu layout: two image views and a text view inside a RelativeLayout
 * root. inflate produces the tree and passes it to bind, which looks up the three ids in order.
 * bind constructs the binding only when all three are present; otherwise it throws a
 * NullPointerException with the resource name of the first missing id.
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
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class ItemGrowthPathMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDownArrow;

  @NonNull
  public final ImageView ivMenuIcon;

  @NonNull
  public final MyAppCompatTextView tvMenuName;

  private ItemGrowthPathMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDownArrow, @NonNull ImageView ivMenuIcon,
      @NonNull MyAppCompatTextView tvMenuName) {
    this.rootView = rootView;
    this.ivDownArrow = ivDownArrow;
    this.ivMenuIcon = ivMenuIcon;
    this.tvMenuName = tvMenuName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGrowthPathMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGrowthPathMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent leads to addView on parent, so parent must then be non-null. The
    // inflater itself never attaches.
    View root = inflater.inflate(R.layout.item_growth_path_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGrowthPathMenuBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // id is reassigned before each lookup, so a break leaves it naming the view that failed, for
    // example R.id.iv_menu_icon when only that image is absent.
    missingId: {
      id = R.id.iv_down_arrow;
      ImageView ivDownArrow = rootView.findViewById(id);
      if (ivDownArrow == null) {
        break missingId;
      }

      id = R.id.iv_menu_icon;
      ImageView ivMenuIcon = rootView.findViewById(id);
      if (ivMenuIcon == null) {
        break missingId;
      }

      id = R.id.tv_menu_name;
      MyAppCompatTextView tvMenuName = rootView.findViewById(id);
      if (tvMenuName == null) {
        break missingId;
      }

      return new ItemGrowthPathMenuBinding((RelativeLayout) rootView, ivDownArrow, ivMenuIcon,
          tvMenuName);
    }
    // getResourceName converts the int id to its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
