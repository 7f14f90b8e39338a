/*
 * Turns the item_shopping_cart layout into an object holding its views. inflate builds the tree
 * and passes the root to bind. bind finds one included layout and three text views by id, then
 * hands them to the private constructor. The included view is not stored as a plain View: it is
 * wrapped in its own IncludeChangeEdittextBinding, so callers reach its children through icEdt.
 */
package com.prilarex.plus.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class ItemShoppingCartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Binding of the included layout found under ic_edt, built by that class's own bind from the
   * found view.
   */
  @NonNull
  public final IncludeChangeEdittextBinding icEdt;

  @NonNull
  public final MyAppCompatTextView tvMaterialName;

  @NonNull
  public final MyAppCompatTextView tvMaterialNameCopy;

  @NonNull
  public final MyAppCompatTextView tvStateStr;

  private ItemShoppingCartBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeChangeEdittextBinding icEdt, @NonNull MyAppCompatTextView tvMaterialName,
      @NonNull MyAppCompatTextView tvMaterialNameCopy, @NonNull MyAppCompatTextView tvStateStr) {
    this.rootView = rootView;
    this.icEdt = icEdt;
    this.tvMaterialName = tvMaterialName;
    this.tvMaterialNameCopy = tvMaterialNameCopy;
    this.tvStateStr = tvStateStr;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only serves the root's layout params; any attaching is done by the addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_shopping_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShoppingCartBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The include is looked up first, so a missing ic_edt is reported before any missing text
      // view.
      id = R.id.ic_edt;
      View icEdt = rootView.findViewById(id);
      if (icEdt == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so any exception it throws leaves this
      // method before tv_material_name is checked.
      IncludeChangeEdittextBinding binding_icEdt = IncludeChangeEdittextBinding.bind(icEdt);

      id = R.id.tv_material_name;
      MyAppCompatTextView tvMaterialName = rootView.findViewById(id);
      if (tvMaterialName == null) {
        break missingId;
      }

      id = R.id.tv_material_name_copy;
      MyAppCompatTextView tvMaterialNameCopy = rootView.findViewById(id);
      if (tvMaterialNameCopy == null) {
        break missingId;
      }

      id = R.id.tv_state_str;
      MyAppCompatTextView tvStateStr = rootView.findViewById(id);
      if (tvStateStr == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout without a check, so a root of another type throws
      // ClassCastException here.
      return new ItemShoppingCartBinding((RelativeLayout) rootView, binding_icEdt, tvMaterialName,
          tvMaterialNameCopy, tvStateStr);
    }
    // id still holds the last id tried, which is exactly the one whose lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
