/*
 * Binds the item_order_keep_coup layout: a RelativeLayout root holding a nested RelativeLayout,
 * one MyTextView and four MyAppCompatTextView children. Both inflate overloads pass the new tree
 * to bind. bind finds the six children by id and returns the holder, or throws, naming the first
 * one it cannot find. The root stays private and is reached through getRoot.
 */
package com.prilarex.plus.internal.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;
import com.prilarex.plus.internal.ui.viewutils.MyTextView;

public final class ItemOrderKeepCoupBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * This is found under relative_layout, unlike rootView, which is the view passed to bind.
   */
  public final RelativeLayout relativeLayout;

  /**
   * Uses MyTextView rather than MyAppCompatTextView, so the view under tv_count must be a
   * MyTextView, or its subclass.
   */
  public final MyTextView tvCount;

  public final MyAppCompatTextView tvCoupDate;

  public final MyAppCompatTextView tvCoupName;

  public final MyAppCompatTextView tvCoupStore;

  public final MyAppCompatTextView tvPriceFont;

  private ItemOrderKeepCoupBinding(RelativeLayout rootView,
      RelativeLayout relativeLayout, MyTextView tvCount,
      MyAppCompatTextView tvCoupDate, MyAppCompatTextView tvCoupName,
      MyAppCompatTextView tvCoupStore, MyAppCompatTextView tvPriceFont) {
    this.rootView = rootView;
    this.relativeLayout = relativeLayout;
    this.tvCount = tvCount;
    this.tvCoupDate = tvCoupDate;
    this.tvCoupName = tvCoupName;
    this.tvCoupStore = tvCoupStore;
    this.tvPriceFont = tvPriceFont;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemOrderKeepCoupBinding inflate(LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller places getRoot() later.
    return inflate(inflater, null, false);
  }

  public static ItemOrderKeepCoupBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the root as the returned view, so bind sees the item layout and not the
    // parent.
    View root = inflater.inflate(R.layout.item_order_keep_coup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemOrderKeepCoupBinding bind(View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // relative_layout is looked up first; if it is absent, the other five ids are never
      // searched.
      id = R.id.relative_layout;
      RelativeLayout relativeLayout = rootView.findViewById(id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.tv_count;
      MyTextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_coup_date;
      MyAppCompatTextView tvCoupDate = rootView.findViewById(id);
      if (tvCoupDate == null) {
        break missingId;
      }

      id = R.id.tv_coup_name;
      MyAppCompatTextView tvCoupName = rootView.findViewById(id);
      if (tvCoupName == null) {
        break missingId;
      }

      id = R.id.tv_coup_store;
      MyAppCompatTextView tvCoupStore = rootView.findViewById(id);
      if (tvCoupStore == null) {
        break missingId;
      }

      id = R.id.tv_price_font;
      MyAppCompatTextView tvPriceFont = rootView.findViewById(id);
      if (tvPriceFont == null) {
        break missingId;
      }

      // The root cast happens only after all six children are found, so a missing child is always
      // reported before a wrong root type.
      return new ItemOrderKeepCoupBinding((RelativeLayout) rootView, relativeLayout, tvCount,
          tvCoupDate, tvCoupName, tvCoupStore, tvPriceFont);
    }
    // For example, with tv_coup_store absent, the three earlier lookups pass, and the message
    // names id/tv_coup_store.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
