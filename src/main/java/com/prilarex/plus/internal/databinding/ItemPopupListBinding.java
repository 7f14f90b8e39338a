/*
 * Binds the item_popup_list layout, whose only looked-up child is one text view. The other field
 * refers to the root layout itself.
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

public final class ItemPopupListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not a child: bind casts the root view and stores it both here and in rootView.
   */
  @NonNull
  public final RelativeLayout rlPopParent;

  @NonNull
  public final MyAppCompatTextView tvItemName;

  private ItemPopupListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlPopParent, @NonNull MyAppCompatTextView tvItemName) {
    this.rootView = rootView;
    this.rlPopParent = rlPopParent;
    this.tvItemName = tvItemName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopupListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below, and only when
    // requested with a non-null parent.
    View root = inflater.inflate(R.layout.item_popup_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopupListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // before tv_item_name is searched.
      RelativeLayout rlPopParent = (RelativeLayout) rootView;

      id = R.id.tv_item_name;
      MyAppCompatTextView tvItemName = rootView.findViewById(id);
      if (tvItemName == null) {
        break missingId;
      }

      return new ItemPopupListBinding((RelativeLayout) rootView, rlPopParent, tvItemName);
    }
    // tv_item_name is the only lookup that can break out, so this message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
