/*
 * Binds the item_growth_detail layout: a RelativeLayout root holding a RecyclerView and a title
 * text view. The one-argument inflate delegates to the three-argument one, which inflates,
 * optionally attaches and calls bind. bind looks up both views and builds the binding through the
 * private constructor, so every instance holds non-null references fixed at creation.
 */
package com.prilarex.plus.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class ItemGrowthDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rcvContentDetailSon;

  @NonNull
  public final MyAppCompatTextView tvTitleNameStr;

  private ItemGrowthDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rcvContentDetailSon, @NonNull MyAppCompatTextView tvTitleNameStr) {
    this.rootView = rootView;
    this.rcvContentDetailSon = rcvContentDetailSon;
    this.tvTitleNameStr = tvTitleNameStr;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGrowthDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGrowthDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, addView is called on parent, so parent must then be non-null.
    // When it is false, parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.item_growth_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGrowthDetailBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.rcv_content_detail_son;
      RecyclerView rcvContentDetailSon = rootView.findViewById(id);
      if (rcvContentDetailSon == null) {
        break missingId;
      }

      id = R.id.tv_title_name_str;
      MyAppCompatTextView tvTitleNameStr = rootView.findViewById(id);
      if (tvTitleNameStr == null) {
        break missingId;
      }

      // Both lookups succeeded. The cast fails with ClassCastException when the root is not a
      // RelativeLayout.
      return new ItemGrowthDetailBinding((RelativeLayout) rootView, rcvContentDetailSon,
          tvTitleNameStr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
