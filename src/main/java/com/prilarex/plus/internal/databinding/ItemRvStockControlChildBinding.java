/*
 * Wraps the item_rv_stock_control_child layout: a LinearLayout root exposed both through getRoot
 * and as llLayout, plus two required text views. The inflate overloads hand the inflated root to
 * bind. bind casts the root first and then looks up tv_state and tv_time, throwing on the first
 * one missing.
 */
package com.prilarex.plus.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class ItemRvStockControlChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, since bind assigns it from the cast root instead of a lookup.
   */
  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final MyAppCompatTextView tvState;

  @NonNull
  public final MyAppCompatTextView tvTime;

  private ItemRvStockControlChildBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llLayout, @NonNull MyAppCompatTextView tvState,
      @NonNull MyAppCompatTextView tvTime) {
    this.rootView = rootView;
    this.llLayout = llLayout;
    this.tvState = tvState;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvStockControlChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvStockControlChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rv_stock_control_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvStockControlChildBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup. A root that is not a LinearLayout therefore throws
      // ClassCastException immediately, before any ID can be reported missing.
      LinearLayout llLayout = (LinearLayout) rootView;

      id = R.id.tv_state;
      MyAppCompatTextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_time;
      MyAppCompatTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Passes the root twice, once as rootView and once as llLayout, so both fields refer to one
      // view.
      return new ItemRvStockControlChildBinding((LinearLayout) rootView, llLayout, tvState, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
