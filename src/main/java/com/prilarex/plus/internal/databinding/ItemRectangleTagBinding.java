/*
 * Wraps the item_rectangle_tag layout, a RelativeLayout root holding the views with IDs iv_tag_img
 * and tv_tag_type. Inflation passes through bind, which checks the two IDs in that order and
 * throws on the first one not found. Otherwise bind returns a binding whose fields are all
 * non-null.
 */
package com.prilarex.plus.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class ItemRectangleTagBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTagImg;

  @NonNull
  public final MyAppCompatTextView tvTagType;

  private ItemRectangleTagBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivTagImg,
      @NonNull MyAppCompatTextView tvTagType) {
    this.rootView = rootView;
    this.ivTagImg = ivTagImg;
    this.tvTagType = tvTagType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRectangleTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRectangleTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through the inflater would return parent rather than the inflated root, so the
    // root is inflated unattached and added explicitly below.
    View root = inflater.inflate(R.layout.item_rectangle_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRectangleTagBinding bind(@NonNull View rootView) {
    int id;
    // If both IDs are missing, the exception names iv_tag_img, because that lookup runs and breaks
    // out first.
    missingId: {
      id = R.id.iv_tag_img;
      ImageView ivTagImg = rootView.findViewById(id);
      if (ivTagImg == null) {
        break missingId;
      }

      id = R.id.tv_tag_type;
      MyAppCompatTextView tvTagType = rootView.findViewById(id);
      if (tvTagType == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here, so a layout whose root has a different type fails
      // with ClassCastException only after both lookups pass.
      return new ItemRectangleTagBinding((RelativeLayout) rootView, ivTagImg, tvTagType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
