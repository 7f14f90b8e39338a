/*
 * Binds a menu item row. inflate creates the layout and passes it to bind, which looks for two
 * image views and one text view by id and throws on the first one that is absent. The
 * RelativeLayout root doubles as rlMenuItem, so getRoot and rlMenuItem return the same view.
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

public final class ItemUsalonOrderMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBlackPoint;

  @NonNull
  public final ImageView ivPassPoint;

  @NonNull
  public final RelativeLayout rlMenuItem;

  @NonNull
  public final MyAppCompatTextView tvMenuStr;

  private ItemUsalonOrderMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBlackPoint, @NonNull ImageView ivPassPoint,
      @NonNull RelativeLayout rlMenuItem, @NonNull MyAppCompatTextView tvMenuStr) {
    this.rootView = rootView;
    this.ivBlackPoint = ivBlackPoint;
    this.ivPassPoint = ivPassPoint;
    this.rlMenuItem = rlMenuItem;
    this.tvMenuStr = tvMenuStr;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUsalonOrderMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUsalonOrderMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added afterwards, so the returned root is the item and not parent; a
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_usalon_order_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUsalonOrderMenuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_black_point;
      ImageView ivBlackPoint = rootView.findViewById(id);
      if (ivBlackPoint == null) {
        break missingId;
      }

      id = R.id.iv_pass_point;
      ImageView ivPassPoint = rootView.findViewById(id);
      if (ivPassPoint == null) {
        break missingId;
      }

      // The root is reused without a lookup; a root that is not a RelativeLayout throws
      // ClassCastException here, before tv_menu_str is checked.
      RelativeLayout rlMenuItem = (RelativeLayout) rootView;

      id = R.id.tv_menu_str;
      MyAppCompatTextView tvMenuStr = rootView.findViewById(id);
      if (tvMenuStr == null) {
        break missingId;
      }

      return new ItemUsalonOrderMenuBinding((RelativeLayout) rootView, ivBlackPoint, ivPassPoint,
          rlMenuItem, tvMenuStr);
    }
    // id holds whichever of iv_black_point, iv_pass_point or tv_menu_str was missing first,
    // checked in that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
