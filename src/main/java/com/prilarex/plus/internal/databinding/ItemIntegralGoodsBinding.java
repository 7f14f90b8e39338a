/*
 * Binds the item_integral_goods layout: a round-cornered image, three text views and the root
 * layout. inflate creates the view tree and hands it to bind. bind checks each required child by
 * ID in a fixed order. When all are present it builds the binding; otherwise it throws a
 * NullPointerException that carries the resource name of the first missing ID.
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
import com.prilarex.plus.internal.ui.viewutils.RoundCornerImageView;

public final class ItemIntegralGoodsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * findViewById returns a generic View type, so a view with ID riv_img that is not a
   * RoundCornerImageView fails with ClassCastException when assigned in bind.
   */
  @NonNull
  public final RoundCornerImageView rivImg;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final MyAppCompatTextView tvConversion;

  @NonNull
  public final MyAppCompatTextView tvGoodsCount;

  @NonNull
  public final MyAppCompatTextView tvGoodsName;

  private ItemIntegralGoodsBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundCornerImageView rivImg, @NonNull RelativeLayout rlLayout,
      @NonNull MyAppCompatTextView tvConversion, @NonNull MyAppCompatTextView tvGoodsCount,
      @NonNull MyAppCompatTextView tvGoodsName) {
    this.rootView = rootView;
    this.rivImg = rivImg;
    this.rlLayout = rlLayout;
    this.tvConversion = tvConversion;
    this.tvGoodsCount = tvGoodsCount;
    this.tvGoodsName = tvGoodsName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntegralGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent and never attaches, so the caller decides where the returned
    // root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntegralGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps the step that creates the view
    // separate from the step that attaches it. parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_integral_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntegralGoodsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.riv_img;
      RoundCornerImageView rivImg = rootView.findViewById(id);
      if (rivImg == null) {
        break missingId;
      }

      // rlLayout is the root cast to RelativeLayout, not a looked-up child, so it is the same
      // object as getRoot(). The cast runs after the riv_img lookup, so if the root has the wrong
      // type and riv_img is missing, the missing-view exception is raised first.
      RelativeLayout rlLayout = (RelativeLayout) rootView;

      id = R.id.tv_conversion;
      MyAppCompatTextView tvConversion = rootView.findViewById(id);
      if (tvConversion == null) {
        break missingId;
      }

      id = R.id.tv_goods_count;
      MyAppCompatTextView tvGoodsCount = rootView.findViewById(id);
      if (tvGoodsCount == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      MyAppCompatTextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      return new ItemIntegralGoodsBinding((RelativeLayout) rootView, rivImg, rlLayout, tvConversion,
          tvGoodsCount, tvGoodsName);
    }
    // Example: the tree has riv_img and tv_conversion but no tv_goods_count. The block breaks with
    // id set to tv_goods_count, so that name is reported and tv_goods_name is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
