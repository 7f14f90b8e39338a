/*
 * Binds the image_detail_pager layout, a FrameLayout root with eight required child views, to
 * final typed fields: a HackyViewPager, an indicator, a tag row with its icon and name, and three
 * more text views. inflate creates the tree and forwards it to bind. bind looks up all eight ids
 * in a fixed order and throws a NullPointerException at the first one it cannot find. The holder
 * is built only after every lookup succeeds, and it keeps the found views, not copies.
 */
package com.prilarex.plus.internal.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.HackyViewPager;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class ImageDetailPagerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MyAppCompatTextView indicator;

  @NonNull
  public final ImageView ivTagIcon;

  @NonNull
  public final HackyViewPager pager;

  /**
   * rlTag is found by id like the other children, so it is a descendant of the root and not the
   * root itself.
   */
  @NonNull
  public final RelativeLayout rlTag;

  @NonNull
  public final MyAppCompatTextView tvArray;

  @NonNull
  public final MyAppCompatTextView tvDeletePhoto;

  @NonNull
  public final MyAppCompatTextView tvRetakePhoto;

  @NonNull
  public final MyAppCompatTextView tvTagName;

  private ImageDetailPagerBinding(@NonNull FrameLayout rootView,
      @NonNull MyAppCompatTextView indicator, @NonNull ImageView ivTagIcon,
      @NonNull HackyViewPager pager, @NonNull RelativeLayout rlTag,
      @NonNull MyAppCompatTextView tvArray, @NonNull MyAppCompatTextView tvDeletePhoto,
      @NonNull MyAppCompatTextView tvRetakePhoto, @NonNull MyAppCompatTextView tvTagName) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.ivTagIcon = ivTagIcon;
    this.pager = pager;
    this.rlTag = rlTag;
    this.tvArray = tvArray;
    this.tvDeletePhoto = tvDeletePhoto;
    this.tvRetakePhoto = tvRetakePhoto;
    this.tvTagName = tvTagName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageDetailPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the view is neither attached nor given parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageDetailPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root layout params suited to that
    // parent. The explicit addView then attaches it only on request, and needs a non-null parent.
    View root = inflater.inflate(R.layout.image_detail_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageDetailPagerBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    // Lookups go indicator, iv_tag_icon, pager, rl_tag, tv_array, tv_delete_photo,
    // tv_retake_photo, tv_tag_name. Moving one changes which id is reported when several are
    // missing.
    missingId: {
      id = R.id.indicator;
      MyAppCompatTextView indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_tag_icon;
      ImageView ivTagIcon = rootView.findViewById(id);
      if (ivTagIcon == null) {
        break missingId;
      }

      // findViewById is generic here, so the pager is returned as HackyViewPager without an
      // explicit cast. A view with this id of another type would fail with ClassCastException at
      // this assignment.
      id = R.id.pager;
      HackyViewPager pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.rl_tag;
      RelativeLayout rlTag = rootView.findViewById(id);
      if (rlTag == null) {
        break missingId;
      }

      id = R.id.tv_array;
      MyAppCompatTextView tvArray = rootView.findViewById(id);
      if (tvArray == null) {
        break missingId;
      }

      id = R.id.tv_delete_photo;
      MyAppCompatTextView tvDeletePhoto = rootView.findViewById(id);
      if (tvDeletePhoto == null) {
        break missingId;
      }

      id = R.id.tv_retake_photo;
      MyAppCompatTextView tvRetakePhoto = rootView.findViewById(id);
      if (tvRetakePhoto == null) {
        break missingId;
      }

      id = R.id.tv_tag_name;
      MyAppCompatTextView tvTagName = rootView.findViewById(id);
      if (tvTagName == null) {
        break missingId;
      }

      // The FrameLayout cast happens last, so a wrongly typed root is noticed only after every id
      // lookup has passed.
      return new ImageDetailPagerBinding((FrameLayout) rootView, indicator, ivTagIcon, pager,
          rlTag, tvArray, tvDeletePhoto, tvRetakePhoto, tvTagName);
    }
    // If rl_tag and tv_tag_name are both absent, the block is left at rl_tag, so id holds
    // R.id.rl_tag and only that name appears.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
