/*
 * Binds the item_growth_path_menu_node layout: two image views, an inner RelativeLayout, a text
 * view and two plain Views, all under a RelativeLayout root. Both inflate overloads end in bind,
 * which resolves the six ids in declaration order. It passes them, with the cast root, to the
 * private constructor, so each binding carries non-null, final references to one view tree. A
 * missing id stops the lookups and throws a NullPointerException naming it.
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

public final class ItemGrowthPathMenuNodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPointBig;

  @NonNull
  public final ImageView ivPointLittle;

  @NonNull
  public final RelativeLayout rlPoint;

  @NonNull
  public final MyAppCompatTextView tvNodeName;

  @NonNull
  public final View viewLineLeft;

  @NonNull
  public final View viewLineRight;

  private ItemGrowthPathMenuNodeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivPointBig, @NonNull ImageView ivPointLittle,
      @NonNull RelativeLayout rlPoint, @NonNull MyAppCompatTextView tvNodeName,
      @NonNull View viewLineLeft, @NonNull View viewLineRight) {
    this.rootView = rootView;
    this.ivPointBig = ivPointBig;
    this.ivPointLittle = ivPointLittle;
    this.rlPoint = rlPoint;
    this.tvNodeName = tvNodeName;
    this.viewLineLeft = viewLineLeft;
    this.viewLineRight = viewLineRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGrowthPathMenuNodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: with no parent, the root receives no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGrowthPathMenuNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens only through the addView below, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_growth_path_menu_node, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGrowthPathMenuNodeBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // With six lookups, order decides which error is reported. If both view_line_left and
    // view_line_right are missing, the break fires at view_line_left and only that name is
    // reported.
    missingId: {
      id = R.id.iv_point_big;
      ImageView ivPointBig = rootView.findViewById(id);
      if (ivPointBig == null) {
        break missingId;
      }

      id = R.id.iv_point_little;
      ImageView ivPointLittle = rootView.findViewById(id);
      if (ivPointLittle == null) {
        break missingId;
      }

      id = R.id.rl_point;
      RelativeLayout rlPoint = rootView.findViewById(id);
      if (rlPoint == null) {
        break missingId;
      }

      id = R.id.tv_node_name;
      MyAppCompatTextView tvNodeName = rootView.findViewById(id);
      if (tvNodeName == null) {
        break missingId;
      }

      id = R.id.view_line_left;
      View viewLineLeft = rootView.findViewById(id);
      if (viewLineLeft == null) {
        break missingId;
      }

      id = R.id.view_line_right;
      View viewLineRight = rootView.findViewById(id);
      if (viewLineRight == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemGrowthPathMenuNodeBinding((RelativeLayout) rootView, ivPointBig, ivPointLittle,
          rlPoint, tvNodeName, viewLineLeft, viewLineRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
