/*
 * Binds the item_prerogative_price layout: inflate creates it, and bind resolves its single text
 * view and casts the root to RelativeLayout.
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

public final class ItemPrerogativePriceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Non-null after bind, which throws rather than return an instance without it.
   */
  @NonNull
  public final MyAppCompatTextView tvUDetail;

  private ItemPrerogativePriceBinding(@NonNull RelativeLayout rootView,
      @NonNull MyAppCompatTextView tvUDetail) {
    this.rootView = rootView;
    this.tvUDetail = tvUDetail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrerogativePriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrerogativePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; when attachToParent is true it must be non-null for
    // the addView below.
    View root = inflater.inflate(R.layout.item_prerogative_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrerogativePriceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_u_detail;
      MyAppCompatTextView tvUDetail = rootView.findViewById(id);
      if (tvUDetail == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after the lookup has
      // succeeded.
      return new ItemPrerogativePriceBinding((RelativeLayout) rootView, tvUDetail);
    }
    // tv_u_detail is the only lookup, so this is the only id a failure can name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
