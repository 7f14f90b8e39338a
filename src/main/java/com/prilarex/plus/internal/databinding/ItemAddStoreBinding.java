/*
 * Binds the item_add_store layout. inflate creates the view tree and passes it to bind, which
 * finds three text views by ID under a RelativeLayout root and keeps them in final fields. A
 * missing view stops binding with a NullPointerException that names it, so a binding that is
 * returned has every field set.
 */
package com.prilarex.plus.internal.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class ItemAddStoreBinding implements ViewBinding {
  /**
   * getRoot returns this field: the view bind received, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyAppCompatTextView tvAddress;

  @NonNull
  public final MyAppCompatTextView tvApplyJoin;

  @NonNull
  public final MyAppCompatTextView tvStoreNames;

  private ItemAddStoreBinding(@NonNull RelativeLayout rootView, @NonNull MyAppCompatTextView tvAddress,
      @NonNull MyAppCompatTextView tvApplyJoin, @NonNull MyAppCompatTextView tvStoreNames) {
    this.rootView = rootView;
    this.tvAddress = tvAddress;
    this.tvApplyJoin = tvApplyJoin;
    this.tvStoreNames = tvStoreNames;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params, because attachment is always deferred to
    // the addView call below.
    View root = inflater.inflate(R.layout.item_add_store, parent, false);
    if (attachToParent) {
      // This runs only for attachToParent true, and then requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddStoreBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    // The IDs are checked in the order tv_address, tv_apply_join, tv_store_names. If the first two
    // are both missing, only tv_address is reported.
    missingId: {
      id = R.id.tv_address;
      // findViewById is generic, so if a view with this ID exists but is not a
      // MyAppCompatTextView, the assignment throws ClassCastException rather than reaching the
      // null check.
      MyAppCompatTextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_apply_join;
      MyAppCompatTextView tvApplyJoin = rootView.findViewById(id);
      if (tvApplyJoin == null) {
        break missingId;
      }

      id = R.id.tv_store_names;
      MyAppCompatTextView tvStoreNames = rootView.findViewById(id);
      if (tvStoreNames == null) {
        break missingId;
      }

      // The root is cast only after all three children are found. A root that is not a
      // RelativeLayout therefore throws ClassCastException, not the missing-view error.
      return new ItemAddStoreBinding((RelativeLayout) rootView, tvAddress, tvApplyJoin,
          tvStoreNames);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
