/*
 * Wraps one inflated item_trace_hair_shopping layout, rooted at a RelativeLayout, holding two text
 * views and a click target as typed fields. The inflate overloads pass the inflated root to bind,
 * which finds each text view by id and throws naming the first missing one. rlItemClick is the
 * root itself, not a looked-up child.
 */
package com.prilarex.plus.internal.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class ItemTraceHairShoppingBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, so setting a listener here sets it on the whole item root.
   */
  public final RelativeLayout rlItemClick;

  public final MyAppCompatTextView tvShopName;

  public final MyAppCompatTextView tvShopValue;

  private ItemTraceHairShoppingBinding(RelativeLayout rootView,
      RelativeLayout rlItemClick, MyAppCompatTextView tvShopName,
      MyAppCompatTextView tvShopValue) {
    this.rootView = rootView;
    this.rlItemClick = rlItemClick;
    this.tvShopName = tvShopName;
    this.tvShopValue = tvShopValue;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemTraceHairShoppingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemTraceHairShoppingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_trace_hair_shopping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemTraceHairShoppingBinding bind(View rootView) {
    int id;
    // The root cast runs before any lookup, so a root of the wrong class fails with
    // ClassCastException before a missing id can be reported.
    missingId: {
      // The root layout itself serves as the clickable item.
      RelativeLayout rlItemClick = (RelativeLayout) rootView;

      id = R.id.tv_shop_name;
      MyAppCompatTextView tvShopName = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_shop_value;
      MyAppCompatTextView tvShopValue = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvShopValue == null) {
        break missingId;
      }

      return new ItemTraceHairShoppingBinding((RelativeLayout) rootView, rlItemClick, tvShopName,
          tvShopValue);
    }
    // id holds the failed lookup's id, and getResourceName turns it into package:type/entry form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
