/*
 * Binds item_usalon_stylist_tag_list to a ViewBinding exposing an ImageView, two plain Views, a
 * RecyclerView, a nested RelativeLayout and two MyAppCompatTextView fields; the root itself serves
 * as rlTagItem. bind looks up five children, casts the root, then looks up two more, and the first
 * absent id ends the walk with an exception naming it. So rlTagItem and getRoot return the same
 * object, while rlBottomBtn is a separate child found by id. inflate only creates the tree before
 * calling bind.
 */
package com.prilarex.plus.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class ItemUsalonStylistTagListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final View linePadding;

  /**
   * Only the view is kept; no adapter or layout manager is set on it here.
   */
  @NonNull
  public final RecyclerView rcvLabelsList;

  /**
   * Unlike rlTagItem, this is found by id below the root, and the typed assignment fails with
   * ClassCastException if that view is not a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rlBottomBtn;

  /**
   * The root view, the same instance that getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlTagItem;

  @NonNull
  public final MyAppCompatTextView tvLabelName;

  @NonNull
  public final MyAppCompatTextView tvMore;

  private ItemUsalonStylistTagListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivMore, @NonNull View lineBottom, @NonNull View linePadding,
      @NonNull RecyclerView rcvLabelsList, @NonNull RelativeLayout rlBottomBtn,
      @NonNull RelativeLayout rlTagItem, @NonNull MyAppCompatTextView tvLabelName,
      @NonNull MyAppCompatTextView tvMore) {
    this.rootView = rootView;
    this.ivMore = ivMore;
    this.lineBottom = lineBottom;
    this.linePadding = linePadding;
    this.rcvLabelsList = rcvLabelsList;
    this.rlBottomBtn = rlBottomBtn;
    this.rlTagItem = rlTagItem;
    this.tvLabelName = tvLabelName;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUsalonStylistTagListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the result detached, with the root's layout_* attributes unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUsalonStylistTagListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only builds layout params; attaching is left to the check below, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_usalon_stylist_tag_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUsalonStylistTagListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.line_bottom;
      View lineBottom = rootView.findViewById(id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.line_padding;
      View linePadding = rootView.findViewById(id);
      if (linePadding == null) {
        break missingId;
      }

      id = R.id.rcv_labels_list;
      RecyclerView rcvLabelsList = rootView.findViewById(id);
      if (rcvLabelsList == null) {
        break missingId;
      }

      id = R.id.rl_bottom_btn;
      RelativeLayout rlBottomBtn = rootView.findViewById(id);
      if (rlBottomBtn == null) {
        break missingId;
      }

      // This cast sits between lookups. With all five earlier children present, a root of another
      // type throws ClassCastException before tv_label_name is checked.
      RelativeLayout rlTagItem = (RelativeLayout) rootView;

      id = R.id.tv_label_name;
      MyAppCompatTextView tvLabelName = rootView.findViewById(id);
      if (tvLabelName == null) {
        break missingId;
      }

      id = R.id.tv_more;
      MyAppCompatTextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      // rootView and rlTagItem are passed as the same instance.
      return new ItemUsalonStylistTagListBinding((RelativeLayout) rootView, ivMore, lineBottom,
          linePadding, rcvLabelsList, rlBottomBtn, rlTagItem, tvLabelName, tvMore);
    }
    // Names only the first missing id in the lookup order. If both tv_label_name and tv_more are
    // absent, the message names tv_label_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
