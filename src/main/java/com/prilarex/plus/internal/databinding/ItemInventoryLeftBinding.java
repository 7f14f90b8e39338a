/*
 * Binds the item_inventory_left layout: an image view, a nested RelativeLayout, three text views
 * and the root. inflate builds the tree from the layout resource and hands it to bind. bind
 * resolves five children by ID, one after another. It returns a binding only when all of them
 * exist; otherwise it throws a NullPointerException naming the first absent ID.
 */
package com.prilarex.plus.internal.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class ItemInventoryLeftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as a plain ImageView, so any ImageView subclass carrying riv_material_icon passes the
   * assignment in bind.
   */
  @NonNull
  public final ImageView rivMaterialIcon;

  /**
   * Unlike the root-backed layout fields in the other bindings, rlRl is found by ID, so it is a
   * separate view from getRoot() unless the root itself carries rl_rl.
   */
  @NonNull
  public final RelativeLayout rlRl;

  @NonNull
  public final MyAppCompatTextView tvHisCount;

  @NonNull
  public final MyAppCompatTextView tvMaterialCount;

  @NonNull
  public final MyAppCompatTextView tvMaterialName;

  private ItemInventoryLeftBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView rivMaterialIcon, @NonNull RelativeLayout rlRl,
      @NonNull MyAppCompatTextView tvHisCount, @NonNull MyAppCompatTextView tvMaterialCount,
      @NonNull MyAppCompatTextView tvMaterialName) {
    this.rootView = rootView;
    this.rivMaterialIcon = rivMaterialIcon;
    this.rlRl = rlRl;
    this.tvHisCount = tvHisCount;
    this.tvMaterialCount = tvMaterialCount;
    this.tvMaterialName = tvMaterialName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInventoryLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the root is returned detached and placing it is left to
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInventoryLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards only on request, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_inventory_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInventoryLeftBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.riv_material_icon;
      ImageView rivMaterialIcon = rootView.findViewById(id);
      if (rivMaterialIcon == null) {
        break missingId;
      }

      // A missing rl_rl is reported by name like any other child. A view with that ID that is not
      // a RelativeLayout fails with ClassCastException instead.
      id = R.id.rl_rl;
      RelativeLayout rlRl = rootView.findViewById(id);
      if (rlRl == null) {
        break missingId;
      }

      id = R.id.tv_his_count;
      MyAppCompatTextView tvHisCount = rootView.findViewById(id);
      if (tvHisCount == null) {
        break missingId;
      }

      id = R.id.tv_material_count;
      MyAppCompatTextView tvMaterialCount = rootView.findViewById(id);
      if (tvMaterialCount == null) {
        break missingId;
      }

      id = R.id.tv_material_name;
      MyAppCompatTextView tvMaterialName = rootView.findViewById(id);
      if (tvMaterialName == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all five children are found. A wrong root
      // type with complete children fails here.
      return new ItemInventoryLeftBinding((RelativeLayout) rootView, rivMaterialIcon, rlRl,
          tvHisCount, tvMaterialCount, tvMaterialName);
    }
    // Only the first failure is named. For example, if riv_material_icon is present but both
    // tv_his_count and tv_material_name are missing, the message names tv_his_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
