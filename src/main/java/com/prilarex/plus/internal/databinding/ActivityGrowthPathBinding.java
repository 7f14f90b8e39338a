/*
 * Binds the growth-path layout: a background image, the title include, left and right images, a
 * top RelativeLayout, three lists, a centre label and a divider view. inflate builds the view tree
 * and passes it to bind. bind looks up the ten children in field order and wraps the title include
 * in its own binding. It then builds the object, or throws naming the first child it could not
 * find.
 */
package com.prilarex.plus.internal.databinding;

import com.prilarex.plus.internal.R;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class ActivityGrowthPathBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final IncludeTitleBinding includeTitle;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  /**
   * A RelativeLayout nested inside the tree, separate from rootView even though both have the same
   * type.
   */
  @NonNull
  public final RelativeLayout rlTopView;

  /**
   * Three separate RecyclerView fields, each bound to its own ID.
   */
  @NonNull
  public final RecyclerView rvGrowthPath;

  @NonNull
  public final RecyclerView rvPathDetailNode;

  @NonNull
  public final RecyclerView rvPathList;

  @NonNull
  public final MyAppCompatTextView tvCenterFont;

  /**
   * Typed as plain View, so bind does no cast for it and any widget type with this ID is accepted.
   */
  @NonNull
  public final View viewLineTop;

  /**
   * Private, so instances come only from bind once every view is confirmed non-null.
   */
  private ActivityGrowthPathBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBg,
      @NonNull IncludeTitleBinding includeTitle, @NonNull ImageView ivLeft,
      @NonNull ImageView ivRight, @NonNull RelativeLayout rlTopView,
      @NonNull RecyclerView rvGrowthPath, @NonNull RecyclerView rvPathDetailNode,
      @NonNull RecyclerView rvPathList, @NonNull MyAppCompatTextView tvCenterFont,
      @NonNull View viewLineTop) {
    this.rootView = rootView;
    this.imgBg = imgBg;
    this.includeTitle = includeTitle;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.rlTopView = rlTopView;
    this.rvGrowthPath = rvGrowthPath;
    this.rvPathDetailNode = rvPathDetailNode;
    this.rvPathList = rvPathList;
    this.tvCenterFont = tvCenterFont;
    this.viewLineTop = viewLineTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGrowthPathBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGrowthPathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so a non-null parent can supply layout params; attaching happens in the
    // explicit addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_growth_path, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGrowthPathBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup and survives the labeled block, so the code after it can
    // report which view was missing.
    int id;
    // A null result breaks out at once, leaving later IDs unchecked. For example, if iv_right is
    // missing, img_bg, include_title and iv_left are resolved first, and the error names iv_right.
    missingId: {
      id = R.id.img_bg;
      ImageView imgBg = (ImageView) rootView.findViewById(id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      // Only the include's root is looked up here; the views inside it are resolved by
      // IncludeTitleBinding.bind.
      IncludeTitleBinding binding_includeTitle = IncludeTitleBinding.bind(includeTitle);

      id = R.id.iv_left;
      ImageView ivLeft = (ImageView) rootView.findViewById(id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = (ImageView) rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.rl_top_view;
      RelativeLayout rlTopView = (RelativeLayout) rootView.findViewById(id);
      if (rlTopView == null) {
        break missingId;
      }

      id = R.id.rv_growth_path;
      RecyclerView rvGrowthPath = (RecyclerView) rootView.findViewById(id);
      if (rvGrowthPath == null) {
        break missingId;
      }

      id = R.id.rv_path_detail_node;
      RecyclerView rvPathDetailNode = (RecyclerView) rootView.findViewById(id);
      if (rvPathDetailNode == null) {
        break missingId;
      }

      id = R.id.rv_path_list;
      RecyclerView rvPathList = (RecyclerView) rootView.findViewById(id);
      if (rvPathList == null) {
        break missingId;
      }

      id = R.id.tv_center_font;
      MyAppCompatTextView tvCenterFont = (MyAppCompatTextView) rootView.findViewById(id);
      if (tvCenterFont == null) {
        break missingId;
      }

      id = R.id.view_line_top;
      View viewLineTop = rootView.findViewById(id);
      if (viewLineTop == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; rootView must be a RelativeLayout for this
      // cast.
      return new ActivityGrowthPathBinding((RelativeLayout) rootView, imgBg, binding_includeTitle,
          ivLeft, ivRight, rlTopView, rvGrowthPath, rvPathDetailNode, rvPathList, tvCenterFont,
          viewLineTop);
    }
    // getResourceName gives the package:type/name form of the ID, which becomes part of the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
