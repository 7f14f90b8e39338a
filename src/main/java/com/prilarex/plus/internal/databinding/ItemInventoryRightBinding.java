/*
 * Holds typed references to the item_inventory_right layout: a nested bottom layout, four text
 * views, a plain View and the root, which is also exposed as rlDetail. inflate produces the tree
 * and delegates to bind. bind resolves six children by ID in a fixed order. The first one it
 * cannot find stops the method with a NullPointerException carrying that ID's resource name.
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

public final class ItemInventoryRightBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlBottomButton;

  /**
   * rlDetail is not a separate child; bind fills it with the root, so it is the same object that
   * getRoot() returns.
   */
  @NonNull
  public final RelativeLayout rlDetail;

  @NonNull
  public final MyAppCompatTextView tvCreateTime;

  @NonNull
  public final MyAppCompatTextView tvReInventory;

  @NonNull
  public final MyAppCompatTextView tvStoreName;

  @NonNull
  public final MyAppCompatTextView tvTitleName;

  /**
   * Typed only as View, so whatever carries the ID view is accepted without any cast failure.
   */
  @NonNull
  public final View view;

  private ItemInventoryRightBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlBottomButton, @NonNull RelativeLayout rlDetail,
      @NonNull MyAppCompatTextView tvCreateTime, @NonNull MyAppCompatTextView tvReInventory,
      @NonNull MyAppCompatTextView tvStoreName, @NonNull MyAppCompatTextView tvTitleName,
      @NonNull View view) {
    this.rootView = rootView;
    this.rlBottomButton = rlBottomButton;
    this.rlDetail = rlDetail;
    this.tvCreateTime = tvCreateTime;
    this.tvReInventory = tvReInventory;
    this.tvStoreName = tvStoreName;
    this.tvTitleName = tvTitleName;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInventoryRightBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent and does not attach, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInventoryRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false during inflation and addView runs only when attachToParent is true. In that
    // branch parent must not be null.
    View root = inflater.inflate(R.layout.item_inventory_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInventoryRightBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.rl_bottom_button;
      RelativeLayout rlBottomButton = rootView.findViewById(id);
      if (rlBottomButton == null) {
        break missingId;
      }

      // The root is cast here, after rl_bottom_button is found and before the text lookups. A root
      // that is not a RelativeLayout therefore fails at this point unless rl_bottom_button is
      // missing, which is reported first.
      RelativeLayout rlDetail = (RelativeLayout) rootView;

      id = R.id.tv_create_time;
      MyAppCompatTextView tvCreateTime = rootView.findViewById(id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_re_inventory;
      MyAppCompatTextView tvReInventory = rootView.findViewById(id);
      if (tvReInventory == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      MyAppCompatTextView tvStoreName = rootView.findViewById(id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      MyAppCompatTextView tvTitleName = rootView.findViewById(id);
      if (tvTitleName == null) {
        break missingId;
      }

      // The lookups run in the order rl_bottom_button, tv_create_time, tv_re_inventory,
      // tv_store_name, tv_title_name, view. This is the last one, so it is checked only when every
      // other child exists.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      return new ItemInventoryRightBinding((RelativeLayout) rootView, rlBottomButton, rlDetail,
          tvCreateTime, tvReInventory, tvStoreName, tvTitleName, view);
    }
    // Example: if tv_store_name and view are both absent, id is tv_store_name when the block
    // breaks, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
