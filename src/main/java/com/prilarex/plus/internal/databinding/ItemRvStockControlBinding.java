/*
 * Wraps the item_rv_stock_control layout, whose root is a LinearLayout, not the RelativeLayout
 * roots of the neighbouring bindings. getRoot and the constructor are typed to match. The inflate
 * overloads delegate to bind, which requires the views tv_title and tv_title_child and throws
 * naming the first one absent.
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

public final class ItemRvStockControlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyAppCompatTextView tvTitle;

  @NonNull
  public final MyAppCompatTextView tvTitleChild;

  private ItemRvStockControlBinding(@NonNull LinearLayout rootView,
      @NonNull MyAppCompatTextView tvTitle, @NonNull MyAppCompatTextView tvTitleChild) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvTitleChild = tvTitleChild;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvStockControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvStockControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used for layout params only. The explicit addView below attaches it, so bind
    // always receives the inflated LinearLayout root.
    View root = inflater.inflate(R.layout.item_rv_stock_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvStockControlBinding bind(@NonNull View rootView) {
    int id;
    // tv_title is checked before tv_title_child, so if both are missing only tv_title is reported.
    missingId: {
      id = R.id.tv_title;
      MyAppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_child;
      MyAppCompatTextView tvTitleChild = rootView.findViewById(id);
      if (tvTitleChild == null) {
        break missingId;
      }

      // This cast requires the layout root to be a LinearLayout and throws ClassCastException
      // otherwise, after both lookups have passed.
      return new ItemRvStockControlBinding((LinearLayout) rootView, tvTitle, tvTitleChild);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
